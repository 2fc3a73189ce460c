/*
 * Shows a live camera preview in the texture view through Camera2Helper and saves the frame on
 * screen as a JPEG when the picture button is pressed. onViewCreated builds the helper and asks
 * for the camera permission if needed. The camera is started from onResume, or from the permission
 * result while resumed, and is stopped in onPause. When the camera opens, the texture's aspect
 * ratio is set from the preview size and the screen orientation, and the binding and helper are
 * dropped with the view.
 */
package com.evviza.geek.ui.mirror

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.hardware.camera2.CameraDevice
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evviza.geek.databinding.FragmentCamera2BasicBinding
import com.evviza.geek.ui.magnifier.Camera2Helper
import com.evviza.geek.ui.magnifier.Camera2Listener
import com.hjq.toast.ToastUtils
import java.io.File
import java.io.FileOutputStream

private const val PIC_FILE_NAME = "pic.jpg"

const val REQUEST_CAMERA_PERMISSION = 1

/**
 * The camera the activity's `mCameraId` extra names (the mirror: "1", the front one) previewed into
 * the texture; `picture` saves what the preview shows as [PIC_FILE_NAME] in the app's files folder.
 */
class Camera2BasicFragment : Fragment(), Camera2Listener {

    private var _binding: FragmentCamera2BasicBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws on
     * the null check.
     */
    private val binding get() = _binding!!
    private var camera2Helper: Camera2Helper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCamera2BasicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no extra in the launching intent, the camera with id "1" is used.
        val cameraId = requireActivity().intent.getStringExtra("mCameraId") ?: FRONT_CAMERA_ID
        camera2Helper = Camera2Helper(requireContext(), binding.texture, cameraId, this)
        binding.picture.setOnClickListener { takePicture() }
        // Asking here does not start the camera; the start happens in onResume or in the
        // permission result callback.
        if (!hasCameraPermission()) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasCameraPermission()) {
            camera2Helper?.start()
        }
    }

    override fun onPause() {
        // Stopping before super releases the camera every time the fragment leaves the foreground,
        // and onResume opens it again.
        camera2Helper?.stop()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The helper was built around this view's texture, so it goes away with the view and a new
        // one is made in the next onViewCreated.
        camera2Helper = null
        _binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        // Only one permission is asked for, so exactly one result is expected; an empty result
        // array, as from a cancelled request, counts as a denial and shows the toast.
        if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // If the grant arrives while not resumed, the next onResume finds the permission and
            // starts the camera.
            if (isResumed) {
                camera2Helper?.start()
            }
        } else {
            ToastUtils.show("需要相机权限才能使用镜子")
        }
    }

    private fun hasCameraPermission() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /** Writes the frame the preview shows as a JPEG. */
    private fun takePicture() {
        // With no frame available, nothing is written and no toast appears.
        val bitmap = binding.texture.bitmap ?: return
        val file = File(requireContext().getExternalFilesDir(null), PIC_FILE_NAME)
        // Quality 90, and each press overwrites the same file; use closes the stream even if
        // compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ToastUtils.show("已保存：${file.path}")
    }

    override fun onCameraOpened(
        cameraDevice: CameraDevice?,
        cameraId: String,
        previewSize: Size,
        displayOrientation: Int,
        isMirror: Boolean
    ) {
        // The callback can arrive after the view is gone, so a null binding ends it quietly.
        val texture = _binding?.texture ?: return
        // The preview size is used as is in landscape and swapped in portrait: a 1920x1080 preview
        // gives the texture a 1080:1920 ratio when the phone is upright.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            texture.setAspectRatio(previewSize.width, previewSize.height)
        } else {
            texture.setAspectRatio(previewSize.height, previewSize.width)
        }
    }

    override fun onPreview(y: ByteArray, u: ByteArray, v: ByteArray, previewSize: Size, stride: Int) {
    }

    override fun onCameraClosed() {
    }

    override fun onCameraError(e: Exception?) {
        ToastUtils.show("相机打开失败")
    }

    companion object {
        private const val FRONT_CAMERA_ID = "1"
    }
}
