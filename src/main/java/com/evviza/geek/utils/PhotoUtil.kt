package com.evviza.geek.utils

object PhotoUtil {
    //YUV422PToYUV420SP
    fun yuv422ToYuv420sp(y: ByteArray, u: ByteArray, v: ByteArray?, nv21: ByteArray?, stride: Int, height: Int) {
        System.arraycopy(y, 0, nv21, 0, y.size)
        // Every second byte of u and v is taken, so only half of each plane is used.
        var size: Int = y.size + u.size / 2
        val v_size: Int = size + v!!.size / 2
        var pos = 0
        var count = 0
        // Chroma is written right after the luma at stride * height, V before U in each pair.
        var i: Int = stride * height
        while (i < v_size) {
            nv21!![i] = v[pos]
            nv21[i + 1] = u[count]
            pos += 2
            count += 2
            i += 2
        }
    }

    //YUV420PToYUV420SP
    fun yuv420ToYuv420sp(y: ByteArray, u: ByteArray, v: ByteArray?, nv21: ByteArray?, stride: Int, height: Int) {
        System.arraycopy(y, 0, nv21, 0, y.size)
        val u_size: Int = y.size + u.size
        val v_size: Int = u_size + v!!.size
        var pos_v = 0
        var pos_u = 0
        var i: Int = stride * height
        while (i < v_size) {
            nv21!![i] = v[pos_v]
            i++
            nv21[i] = u[pos_u]
            i++
            pos_u++
            pos_v++
        }
    }
}
