package com.evviza.geek.ui.magnifier

import android.Manifest
import android.hardware.camera2.CameraDevice
import android.os.Bundle
import android.util.Size
import android.view.View
import android.widget.SeekBar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evviza.geek.common.base.BaseActivity
import com.evviza.geek.databinding.ActivityMagnifierBinding
import com.hjq.toast.ToastUtils

/**
 * Magnifier: the camera [mCameraId] names (the toolbox passes "0", the rear one) previewed full
 * screen, zoomed by the seek bar and the +/- buttons, with the torch on the flash label.
 */
@Route(path = "/app/magnifier")
class MagnifierActivity : BaseActivity(), Camera2Listener {

    @Autowired
    @JvmField
    var mCameraId: String = "0"

    private lateinit var binding: ActivityMagnifierBinding
    private var camera2Helper: Camera2Helper? = null
    private var torchOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMagnifierBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.seekBar.max = MAX_ZOOM_LEVEL
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                camera2Helper?.zoom(progress, MAX_ZOOM_LEVEL)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        binding.ivZoomIn.setOnClickListener { binding.seekBar.progress += ZOOM_STEP }
        binding.ivZoomOut.setOnClickListener { binding.seekBar.progress -= ZOOM_STEP }
        binding.tvFlashLight.setOnClickListener { switchTorch() }

        rxPermissions.request(Manifest.permission.CAMERA).subscribe { granted ->
            if (granted) {
                camera2Helper = Camera2Helper(this, binding.textureView, mCameraId, this).also {
                    it.zoom(binding.seekBar.progress, MAX_ZOOM_LEVEL)
                    it.start()
                }
            } else {
                ToastUtils.show("需要相机权限才能使用放大镜")
            }
        }
    }

    private fun switchTorch() {
        val helper = camera2Helper ?: return
        if (!helper.setTorch(!torchOn)) {
            ToastUtils.show("当前摄像头没有闪光灯")
            return
        }
        torchOn = !torchOn
        binding.tvFlashLight.isSelected = torchOn
        binding.tvFlashLight.text = if (torchOn) "关闭手电筒" else "打开手电筒"
    }

    override fun onDestroy() {
        camera2Helper?.stop()
        super.onDestroy()
    }

    override fun onCameraOpened(
        cameraDevice: CameraDevice?,
        cameraId: String,
        previewSize: Size,
        displayOrientation: Int,
        isMirror: Boolean
    ) {
        binding.viewMask.visibility = View.GONE
    }

    override fun onPreview(y: ByteArray, u: ByteArray, v: ByteArray, previewSize: Size, stride: Int) {
    }

    override fun onCameraClosed() {
        binding.viewMask.visibility = View.VISIBLE
    }

    override fun onCameraError(e: Exception?) {
        binding.viewMask.visibility = View.VISIBLE
        ToastUtils.show("相机打开失败")
    }

    companion object {
        private const val MAX_ZOOM_LEVEL = 100
        private const val ZOOM_STEP = 10
    }
}
