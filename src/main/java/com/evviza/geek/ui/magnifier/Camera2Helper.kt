package com.evviza.geek.ui.magnifier

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.TextureView
import kotlin.math.max
import kotlin.math.min

/**
 * Opens the camera [cameraId] names, previews it into [textureView] and keeps one repeating preview
 * request whose crop region (zoom) and flash mode (torch) change while it runs. Camera callbacks
 * arrive on the main thread and are reported through [listener].
 */
class Camera2Helper(
    context: Context,
    private val textureView: TextureView,
    private val cameraId: String,
    private val listener: Camera2Listener
) : TextureView.SurfaceTextureListener {

    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private val handler = Handler(Looper.getMainLooper())
    private var characteristics: CameraCharacteristics? = null
    private var surfaceTexture: SurfaceTexture? = null
    private var previewSize = Size(0, 0)
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var previewRequestBuilder: CaptureRequest.Builder? = null
    private var zoomLevel = 0
    private var maxZoomLevel = 1
    private var torchOn = false

    /** Opens the camera now if the preview surface is there, else once it becomes available. */
    fun start() {
        val texture = textureView.surfaceTexture
        if (textureView.isAvailable && texture != null) {
            openCamera(texture, textureView.width, textureView.height)
        } else {
            textureView.surfaceTextureListener = this
        }
    }

    fun stop() {
        captureSession?.close()
        captureSession = null
        previewRequestBuilder = null
        cameraDevice?.let {
            it.close()
            cameraDevice = null
            listener.onCameraClosed()
        }
    }

    /** Zooms to [level] of [maxLevel]: 0 shows the whole sensor, maxLevel its largest digital zoom. */
    fun zoom(level: Int, maxLevel: Int) {
        zoomLevel = level
        maxZoomLevel = maxLevel
        updatePreview()
    }

    /** Turns the torch on or off in the preview request; false when the camera has no flash. */
    fun setTorch(on: Boolean): Boolean {
        if (characteristics?.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) != true) {
            return false
        }
        torchOn = on
        updatePreview()
        return true
    }

    @SuppressLint("MissingPermission")
    private fun openCamera(texture: SurfaceTexture, width: Int, height: Int) {
        try {
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            this.characteristics = characteristics
            previewSize = choosePreviewSize(characteristics, width, height)
            texture.setDefaultBufferSize(previewSize.width, previewSize.height)
            surfaceTexture = texture
            cameraManager.openCamera(cameraId, deviceCallback, handler)
        } catch (e: CameraAccessException) {
            listener.onCameraError(e)
        } catch (e: IllegalArgumentException) {
            // No camera with this id.
            listener.onCameraError(e)
        } catch (e: SecurityException) {
            listener.onCameraError(e)
        }
    }

    private val deviceCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            cameraDevice = camera
            createPreviewSession(camera)
            listener.onCameraOpened(camera, cameraId, previewSize, displayOrientation(), isMirror())
        }

        override fun onDisconnected(camera: CameraDevice) {
            camera.close()
            cameraDevice = null
            listener.onCameraClosed()
        }

        override fun onError(camera: CameraDevice, error: Int) {
            camera.close()
            cameraDevice = null
            listener.onCameraError(CameraAccessException(CameraAccessException.CAMERA_ERROR, "camera $cameraId error $error"))
        }
    }

    private fun createPreviewSession(camera: CameraDevice) {
        try {
            val surface = Surface(surfaceTexture)
            previewRequestBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply { addTarget(surface) }
            camera.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    if (cameraDevice == null) {
                        return
                    }
                    captureSession = session
                    updatePreview()
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                    listener.onCameraError(IllegalStateException("preview session of camera $cameraId not configured"))
                }
            }, handler)
        } catch (e: CameraAccessException) {
            listener.onCameraError(e)
        }
    }

    /** Sends the preview request again with the current zoom and torch. */
    private fun updatePreview() {
        val session = captureSession ?: return
        val builder = previewRequestBuilder ?: return
        val characteristics = characteristics ?: return
        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
        builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
        builder.set(CaptureRequest.FLASH_MODE, if (torchOn) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF)
        characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)?.let {
            val maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 1f
            builder.set(CaptureRequest.SCALER_CROP_REGION, cropRegion(it, maxZoom, zoomLevel, maxZoomLevel))
        }
        try {
            session.setRepeatingRequest(builder.build(), null, handler)
        } catch (e: CameraAccessException) {
            listener.onCameraError(e)
        } catch (e: IllegalStateException) {
            // The session was closed meanwhile.
            listener.onCameraError(e)
        }
    }

    private fun isMirror() =
        characteristics?.get(CameraCharacteristics.LENS_FACING) == CameraMetadata.LENS_FACING_FRONT

    /** Clockwise degrees the preview must turn to stand upright on the display. */
    private fun displayOrientation(): Int {
        val degrees = (textureView.display?.rotation ?: Surface.ROTATION_0) * 90
        val sensor = characteristics?.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        return if (isMirror()) (360 - (sensor + degrees) % 360) % 360 else (sensor - degrees + 360) % 360
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        openCamera(surface, width, height)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        stop()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    companion object {

        /** The centred part of [activeArray] that shows [level] of [maxLevel] of the way to [maxZoom]. */
        private fun cropRegion(activeArray: Rect, maxZoom: Float, level: Int, maxLevel: Int): Rect {
            val zoom = 1f + (max(maxZoom, 1f) - 1f) * level.coerceIn(0, maxLevel) / maxLevel
            val width = (activeArray.width() / zoom).toInt()
            val height = (activeArray.height() / zoom).toInt()
            val left = activeArray.centerX() - width / 2
            val top = activeArray.centerY() - height / 2
            return Rect(left, top, left + width, top + height)
        }

        /**
         * The smallest preview size of the camera that covers a view of [width] x [height] (the
         * sensor is landscape, so sides are compared long to long), else its largest; the view's size
         * when the camera lists none.
         */
        private fun choosePreviewSize(characteristics: CameraCharacteristics, width: Int, height: Int): Size {
            val sizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(SurfaceTexture::class.java)
            if (sizes.isNullOrEmpty()) {
                return Size(width, height)
            }
            val longSide = max(width, height)
            val shortSide = min(width, height)
            return sizes.filter { it.width >= longSide && it.height >= shortSide }.minByOrNull { it.width * it.height }
                ?: sizes.maxBy { it.width * it.height }
        }
    }
}
