package com.evviza.geek.ui.magnifier

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.Looper
import android.view.TextureView
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics

/** The device's cameras for the tests: "0" rear with flash, "1" front without, 4000x3000 sensors, 4x zoom. */
object Cameras {
    val ACTIVE_ARRAY = Rect(0, 0, 4000, 3000)

    fun install(app: Application) {
        val manager = shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
        manager.addCamera("0", characteristics(CameraMetadata.LENS_FACING_BACK, true))
        manager.addCamera("1", characteristics(CameraMetadata.LENS_FACING_FRONT, false))
        RecordingCaptureSession.requests.clear()
    }

    private fun characteristics(facing: Int, flash: Boolean): CameraCharacteristics {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = shadowOf(characteristics)
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, ACTIVE_ARRAY)
        shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
        shadow.set(CameraCharacteristics.LENS_FACING, facing)
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash)
        return characteristics
    }

    /** The display's part: the preview surface comes up, as it does once the view is drawn. */
    fun showSurface(textureView: TextureView) {
        val surface = SurfaceTexture(0)
        textureView.setSurfaceTexture(surface)
        textureView.surfaceTextureListener!!.onSurfaceTextureAvailable(surface, textureView.width, textureView.height)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The last repeating request sent to the camera, with that camera's id. */
    fun lastRequest(): Pair<String, CaptureRequest> = RecordingCaptureSession.requests.last()
}

/** Capture sessions that keep each repeating request with the id of the camera it went to. */
@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
class RecordingCaptureSession : ShadowCameraCaptureSessionImpl() {

    @RealObject
    private lateinit var session: CameraCaptureSession

    @Implementation
    override fun setRepeatingRequest(request: CaptureRequest, listener: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
        requests.add(session.device.id to request)
        return super.setRepeatingRequest(request, listener, handler)
    }

    companion object {
        val requests = mutableListOf<Pair<String, CaptureRequest>>()
    }
}
