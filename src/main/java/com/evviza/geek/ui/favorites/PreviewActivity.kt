/*
 * Shows one photo full screen with the system bars hidden. A tiling image view is used for very
 * tall photos, and the configured image engine is used for all others. Tapping either view closes
 * the screen with its exit transition.
 */
package com.evviza.geek.ui.favorites

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evviza.geek.common.album.entity.Photo
import com.evviza.geek.common.album.setting.Setting
import com.evviza.geek.databinding.ActivityPreviewBinding
import com.davemorrissey.labs.subscaleview.ImageSource
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

class PreviewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        // The photo extra is required. If KEY_PHOTO is missing, the non-null assertion throws and
        // onCreate crashes.
        val intentPhoto = intent.getParcelableExtra<Photo>(KEY_PHOTO)!!
        //显示长图
        if (intentPhoto.height.toDouble() / intentPhoto.width > 2.3) {
            // A photo counts as long when height divided by width is above 2.3. For example,
            // 1080x2700 gives 2.5 and lands here, while 1080x1920 gives about 1.78 and goes to the
            // else branch. This view loads from the file path, not the uri.
            binding.ivLongPhoto.visibility = View.VISIBLE
            binding.ivLongPhoto.setImage(ImageSource.uri(intentPhoto.path))
            binding.ivLongPhoto.setOnClickListener {
                finishAfterTransition()
            }
            //显示其他
        } else {
            binding.ivPhotoView.visibility = View.VISIBLE
            Setting.imageEngine.loadPhoto(this, intentPhoto.uri, binding.ivPhotoView)
            binding.ivPhotoView.setOnClickListener {
                finishAfterTransition()
            }
        }
    }

    companion object {
        const val KEY_PHOTO = "photo_key"
    }
}
