/*
 * Shows the result screen after a clean by playing a Lottie animation and, once it starts,
 * counting a formatted byte total down to zero on screen. When the Lottie clip ends, it opens a
 * finish screen that carries the title extra, then closes itself. The byte total arrives in the
 * "data" extra and is split by CleanUtil into a number and a unit. The size layout shows only
 * while the count runs. Either back control just finishes the activity.
 */
package com.evviza.geek.libclean.ui.wechat.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.bean.CountEntity;
import com.evviza.geek.libclean.databinding.ActivityWxcleanResultBinding;
import com.evviza.geek.libclean.ui.base.BaseActivity;
import com.evviza.geek.libclean.utils.CleanUtil;
import com.evviza.geek.libclean.utils.StartFinishActivityUtil;
import com.evviza.geek.libclean.utils.ToastUtils;
import com.evviza.geek.libclean.utils.statusbarcompat.StatusBarCompat;

public class WechatCleanResultActivity extends BaseActivity<ActivityWxcleanResultBinding> implements View.OnClickListener {

    private boolean mIsFinish;
    String mTitle;
    private String title = "";

    @Override
    public void showToast(String str) {
        ToastUtils.showShort(str);
    }

    @Override
    public ActivityWxcleanResultBinding getViewBinding() {
        return ActivityWxcleanResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);
        // Status-bar tint matches the screen's light background color.
        showBarColor(getResources().getColor(R.color.color_ccecff));
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
        }
        // A missing "data" value counts as 0 bytes.
        CountEntity countEntity = CleanUtil.formatShortFileSize(getIntent().getExtras().getLong("data", 0));
        // Runs from the formatted size to 0. For example, size 12.5 with unit MB starts at 13
        // after rounding and steps down to 0 over three seconds.
        ValueAnimator sizeCountDown = ObjectAnimator.ofFloat(Float.valueOf(countEntity.getTotalSize()), 0);
        sizeCountDown.setDuration(3000);
        String unit = countEntity.getUnit();
        // The unit is read once before the count starts, and every frame rewrites both the number
        // and the unit.
        sizeCountDown.addUpdateListener((ValueAnimator animation) -> {
            float value = (float) animation.getAnimatedValue();
            // Math.round shows whole numbers only, so values below 0.5 display as 0.
            binding.tvSize.setText(String.format("%s", Math.round(value)));
            binding.tvUnit.setText(unit);
        });
        sizeCountDown.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The size layout is visible only while the count runs.
                binding.layoutSzie.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                binding.layoutSzie.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        binding.lottieAnimationView.setAnimation("data_one_key_clean.json");
        binding.lottieAnimationView.setImageAssetsFolder("images_one_key_clean");
        binding.lottieAnimationView.playAnimation();
        binding.lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Starting the count here ties it to the Lottie clip rather than to initView.
                sizeCountDown.start();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Hidden again here in case the clip ends before the three-second count does.
                binding.layoutSzie.setVisibility(View.GONE);
                // Forwards the title read in initView, which may be null if the extra was absent.
                Intent intent = new Intent().putExtra("title", title);
                StartFinishActivityUtil.Companion.gotoFinish(WechatCleanResultActivity.this, intent);
                // Finishing after the hand-off keeps this screen out of the back stack.
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back icon and back text both close the screen without opening the finish screen.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The flag is set before the default back handling finishes the activity.
        mIsFinish = true;
        super.onBackPressed();
    }

    public void showBarColor(int color) {
        // The third argument is true only on Android M and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, color, true);
        } else {
            StatusBarCompat.setStatusBarColor(this, color, false);
        }
    }
}
