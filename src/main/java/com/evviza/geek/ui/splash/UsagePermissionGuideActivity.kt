/*
 * Plays a bundled animated GIF in binding.imageGuide and closes the screen as soon as the activity
 * receives a touch.
 */
package com.evviza.geek.ui.splash

import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.evviza.geek.R
import com.evviza.geek.databinding.ActivityUsagePermissionGuideBinding

class UsagePermissionGuideActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUsagePermissionGuideBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUsagePermissionGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // asGif makes Glide decode the resource as an animation, so it plays instead of showing
        // one still frame. The cross-fade smooths its appearance in the view.
        Glide.with(this)
            .asGif()
            .load(R.drawable.gif_usage_permission_guide)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imageGuide)
    }

    // Any touch closes the guide
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Activity.onTouchEvent only receives touches that no view consumed. Returning true marks
        // the event as handled.
        finish()
        return true
    }
}
