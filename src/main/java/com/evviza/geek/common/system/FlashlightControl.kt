package com.evviza.geek.common.system

import android.Manifest
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FlashlightUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable

/**
 * Asks for the camera permission and toggles the torch: emits 0 when it was turned on, 1 when it
 * was turned off; an error when the permission is refused, the device has no flash, or the torch
 * did not turn on.
 */
fun controlFlashlight(fragment: Fragment): Observable<Int> =
    RxPermissions(fragment.requireActivity()).request(Manifest.permission.CAMERA).map { granted ->
        if (!granted) throw SecurityException("camera permission refused")
        if (!FlashlightUtils.isFlashlightEnable()) throw IllegalStateException("no flashlight")
        if (FlashlightUtils.isFlashlightOn()) {
            FlashlightUtils.setFlashlightStatus(false)
            1
        } else {
            FlashlightUtils.setFlashlightStatus(true)
            if (!FlashlightUtils.isFlashlightOn()) throw IllegalStateException("torch did not turn on")
            0
        }
    }
