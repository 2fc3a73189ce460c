/*
 * Copies the first plane of an Image into a file as a Runnable. I/O errors are logged, not thrown,
 * and the Image is closed whether or not the write succeeds.
 */
package com.evviza.geek.utils

import android.media.Image
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImageSaver(
    /**
     * The image to save
     */
    private val mImage: Image,
    /**
     * The file we save the image into.
     */
    private val mFile: File
) : Runnable {
    override fun run() {
        // Only plane 0 is written, which for a single-plane format such as JPEG holds the whole
        // encoded image.
        val buffer = mImage.planes[0].buffer
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        var output: FileOutputStream? = null
        try {
            output = FileOutputStream(mFile)
            output.write(bytes)
        } catch (e: IOException) {
            Log.e(TAG, e.toString())
        } finally {
            // The Image is closed before the stream, on both the success path and the failure
            // path, so its buffer is released even when the write fails.
            mImage.close()
            if (null != output) {
                try {
                    output.close()
                } catch (e: IOException) {
                    Log.e(TAG, e.toString())
                }
            }
        }
    }

    companion object {
        /**
         * Tag for the [Log].
         */
        private const val TAG = "ImageSaver"
    }

}
