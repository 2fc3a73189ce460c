/*
 * Opens MagnifierActivity through its ARouter route and checks the preview, the zoom crop, the
 * torch label and a denied camera permission. The cameras are the ones set up by Cameras, and each
 * repeating capture request is recorded by the RecordingCaptureSession shadow registered in the
 * config. A test first opens the activity, then calls Cameras.showSurface to make the preview
 * surface available, then reads Cameras.lastRequest to see what reached the camera. setUp
 * reinstalls the cameras before every test, which also clears the requests recorded before.
 */
package com.evviza.geek.ui.magnifier

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.camera2.CaptureRequest
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.evviza.geek.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingCaptureSession::class])
class MagnifierActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Adds cameras "0" and "1" and clears the recorded requests, so lastRequest only reflects this
     * test.
     */
    @Before
    fun setUp() = Cameras.install(app)

    @Test
    fun toolboxRoute_previewsTheRearCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val magnifier = open()
        // The mask covers the screen until the preview starts.
        assertEquals(View.VISIBLE, magnifier.requireViewById<View>(R.id.view_mask).visibility)

        Cameras.showSurface(magnifier.requireViewById(R.id.textureView))
        assertEquals("0", Cameras.lastRequest().first)
        assertEquals(View.GONE, magnifier.requireViewById<View>(R.id.view_mask).visibility)
        // With no zoom, the crop region is the whole 4000x3000 active array.
        assertEquals(Cameras.ACTIVE_ARRAY, Cameras.lastRequest().second.get(CaptureRequest.SCALER_CROP_REGION))
    }

    @Test
    fun seekBarAndButtons_cropTheSensorForTheZoom() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val magnifier = open()
        Cameras.showSurface(magnifier.requireViewById(R.id.textureView))

        magnifier.requireViewById<SeekBar>(R.id.seekBar).progress = 50
        // Progress 50 gives a 2.5x zoom: 1 plus half of the 3x range up to the 4x maximum. That is
        // a 1600x1200 crop centred on the sensor, at (4000-1600)/2 = 1200 and (3000-1200)/2 = 900.
        assertEquals(Rect(1200, 900, 2800, 2100), Cameras.lastRequest().second.get(CaptureRequest.SCALER_CROP_REGION))
        magnifier.requireViewById<SeekBar>(R.id.seekBar).progress = 95
        magnifier.requireViewById<View>(R.id.iv_zoom_in).performClick()
        // A 1000x750 centred crop is 4x, the maximum, so zoom-in from 95 ends at full zoom.
        // Zoom-out then takes the progress down to 90.
        assertEquals(Rect(1500, 1125, 2500, 1875), Cameras.lastRequest().second.get(CaptureRequest.SCALER_CROP_REGION))
        magnifier.requireViewById<View>(R.id.iv_zoom_out).performClick()
        assertEquals(90, magnifier.requireViewById<SeekBar>(R.id.seekBar).progress)
    }

    @Test
    fun flashLabel_switchesTheTorch() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val magnifier = open()
        Cameras.showSurface(magnifier.requireViewById(R.id.textureView))
        val torch = magnifier.requireViewById<TextView>(R.id.tv_flash_light)

        torch.performClick()
        // Camera "0" has a flash, and turning on the torch sends a request with FLASH_MODE_TORCH.
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, Cameras.lastRequest().second.get(CaptureRequest.FLASH_MODE))
        assertEquals("关闭手电筒", torch.text.toString())
        torch.performClick()
        assertEquals(CaptureRequest.FLASH_MODE_OFF, Cameras.lastRequest().second.get(CaptureRequest.FLASH_MODE))
        assertEquals("打开手电筒", torch.text.toString())
    }

    @Test
    fun deniedCameraPermission_opensNoCamera() {
        val magnifier = open()
        // The camera permission is not granted in this test, so opening the activity only requests
        // it.
        val request = shadowOf(magnifier).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Passes the denial to the activity by hand, as the system would after the user refused.
        magnifier.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("需要相机权限才能使用放大镜", ShadowToast.getTextOfLatestToast())
        // Without a surface listener the preview can never start, and no request reaches any
        // camera.
        assertNull(magnifier.requireViewById<TextureView>(R.id.textureView).surfaceTextureListener)
        assertTrue(RecordingCaptureSession.requests.isEmpty())
        assertEquals(View.VISIBLE, magnifier.requireViewById<View>(R.id.view_mask).visibility)
    }

    /** Item 103 of the toolbox: the magnifier's route with the rear camera. */
    private fun open(): MagnifierActivity {
        // Navigating with the application context only records the started intent. The activity is
        // then built from that intent so that the route's mCameraId extra reaches it.
        ARouter.getInstance().build("/app/magnifier").withString("mCameraId", "0").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MagnifierActivity::class.java.name, intent.component!!.className)
        val magnifier = Robolectric.buildActivity(MagnifierActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return magnifier
    }
}
