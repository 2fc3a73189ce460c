/*
 * Receives camera lifecycle events and preview frames, which arrive as separate Y, U and V byte
 * arrays with a row stride; the error callback may get null.
 */
package com.evviza.geek.ui.magnifier

import android.hardware.camera2.CameraDevice
import android.util.Size

interface Camera2Listener {

    fun onCameraOpened(
        cameraDevice: CameraDevice?,
        cameraId: String,
        previewSize: Size,
        displayOrientation: Int,
        isMirror: Boolean
    )

    fun onPreview(
        y: ByteArray,
        u: ByteArray,
        v: ByteArray,
        previewSize: Size,
        stride: Int
    )

    fun onCameraClosed()

    fun onCameraError(e: Exception?)
}
