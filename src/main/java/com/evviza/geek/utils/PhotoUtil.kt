/*
 * Packs separate Y, U and V planes into one buffer. Y is copied unchanged, then V and U bytes
 * alternate starting at index stride times height.
 */
package com.evviza.geek.utils

object PhotoUtil {
    //YUV422PToYUV420SP
    fun yuv422ToYuv420sp(y: ByteArray, u: ByteArray, v: ByteArray?, nv21: ByteArray?, stride: Int, height: Int) {
        System.arraycopy(y, 0, nv21, 0, y.size)
        // For 4:2:2 input only every second chroma byte is kept. An 8-byte Y with 4-byte U and V
        // fills nv21[8..11] with v[0], u[0], v[2], u[2].
        val uEnd: Int = y.size + u.size / 2
        val vEnd: Int = uEnd + v!!.size / 2
        var vPos = 0
        var uPos = 0
        var i: Int = stride * height
        while (i < vEnd) {
            nv21!![i] = v[vPos]
            nv21[i + 1] = u[uPos]
            vPos += 2
            uPos += 2
            i += 2
        }
    }

    //YUV420PToYUV420SP
    fun yuv420ToYuv420sp(y: ByteArray, u: ByteArray, v: ByteArray?, nv21: ByteArray?, stride: Int, height: Int) {
        System.arraycopy(y, 0, nv21, 0, y.size)
        // For 4:2:0 input every chroma byte is kept. An 8-byte Y with 2-byte U and V fills
        // nv21[8..11] with v[0], u[0], v[1], u[1].
        val uEnd: Int = y.size + u.size
        val vEnd: Int = uEnd + v!!.size
        var vPos = 0
        var uPos = 0
        var i: Int = stride * height
        while (i < vEnd) {
            nv21!![i] = v[vPos]
            i++
            nv21[i] = u[uPos]
            i++
            uPos++
            vPos++
        }
    }
}
