/*
 * Checks the mirror screen opened by its route with camera id "1". With the camera permission
 * granted, it previews on the texture view, and the picture button writes pic.jpg to the app's
 * external files directory. When the permission is denied, the screen shows a toast, sets no
 * surface listener and sends no capture request. Cameras is installed before each test, and
 * RecordingCaptureSession is a Robolectric shadow that records requests.
 */
package com.evviza.geek.ui.mirror

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.TextureView
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.evviza.geek.R
import com.evviza.geek.ui.magnifier.Cameras
import com.evviza.geek.ui.magnifier.RecordingCaptureSession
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingCaptureSession::class])
class MirrorActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so each test starts from a fresh Cameras.install(app).
     */
    @Before
    fun setUp() = Cameras.install(app)

    @Test
    fun toolboxRoute_previewsTheFrontCamera_andPictureWritesPicJpg() {
        // The permission is granted before opening, so the activity goes straight to the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val mirror = open()
        Cameras.showSurface(mirror.requireViewById(R.id.texture))
        // The request went to camera "1", the id open() passes as mCameraId.
        assertEquals("1", Cameras.lastRequest().first)

        val pic = File(app.getExternalFilesDir(null), "pic.jpg")
        // The old file is deleted first, so a file left by an earlier run cannot pass the length
        // check.
        pic.delete()
        mirror.requireViewById<View>(R.id.picture).performClick()
        assertTrue(pic.length() > 0)
    }

    @Test
    fun deniedCameraPermission_opensNoCamera() {
        val mirror = open()
        // Nothing was granted, so the activity asked for the camera, and the test answers that
        // request itself with a denial.
        val request = shadowOf(mirror).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        mirror.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("需要相机权限才能使用镜子", ShadowToast.getTextOfLatestToast())
        // A null listener means the preview was never hooked to the texture.
        assertNull(mirror.requireViewById<TextureView>(R.id.texture).surfaceTextureListener)
        assertTrue(RecordingCaptureSession.requests.isEmpty())
    }

    /** Item 106 of the toolbox: the mirror's route with the front camera. */
    private fun open(): MirrorActivity {
        ARouter.getInstance().build("/app/mirror").withString("mCameraId", "1").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        // The route resolves to MirrorActivity.
        assertEquals(MirrorActivity::class.java.name, intent.component!!.className)
        val mirror = Robolectric.buildActivity(MirrorActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return mirror
    }
}
