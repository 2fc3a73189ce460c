/*
 * Provides one-shot Android animation helpers for a cleaning screen, none of which hold state
 * between calls. Each method builds an animator, starts it immediately, and either returns it or
 * keeps it only through its own listeners. The scan sweep and the round spin repeat forever and
 * are returned, so the caller must cancel them. The text, size and height helpers run once for 500
 * ms, and the height helper reveals two further views when it finishes.
 */
package com.evviza.geek.libclean.ui.tiktok.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evviza.geek.libclean.utils.DisplayUtils;
import com.evviza.geek.libclean.utils.NumberUtils;

public class TikTokCleanPresenter {
    public ObjectAnimator setScanningAnim(View view) {
        // Sweeps from 99 dp left of the origin, just off the left edge, to the full screen width,
        // so the view crosses the whole screen on each pass.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("translationX", -1 * DisplayUtils.dip2px(99), DisplayUtils.getScreenWidth()));
        objectAnimator.setDuration(600);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // The view is shown only when the sweep starts, so callers can keep it hidden until the
        // animation runs.
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(View.VISIBLE);
            }
        });
        objectAnimator.start();
        return objectAnimator;
    }

    public ValueAnimator setTextAnim(TextView textView, float start, float end) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each frame rewrites the text with the current value formatted by
        // NumberUtils.getFloatStr1, so a call such as 0 to 120 counts up visibly.
        valueAnimator.addUpdateListener(animation ->
                textView.setText(NumberUtils.getFloatStr1((float) animation.getAnimatedValue()) + ""));
        valueAnimator.start();
        return valueAnimator;
    }

    public void setTextSizeAnim(TextView textView, int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The single-argument setTextSize takes scaled pixels, so the int bounds are sp sizes.
        valueAnimator.addUpdateListener(animation ->
                textView.setTextSize((float) animation.getAnimatedValue()));
        valueAnimator.start();
    }

    public void setViewHeightAnim(View view, RelativeLayout rel_selects, View view_result, int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The view must sit in a LinearLayout, or this cast throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        valueAnimator.addUpdateListener(animation -> {
            layoutParams.height = (int) animation.getAnimatedValue();
            // Reassigning the same params object on each frame requests a new layout, so the
            // height change is applied.
            view.setLayoutParams(layoutParams);
        });
        valueAnimator.start();
        // Both views appear only after the height reaches its end value.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                rel_selects.setVisibility(View.VISIBLE);
                view_result.setVisibility(View.VISIBLE);
            }
        });
    }

    public ObjectAnimator playRoundAnim(ImageView iv_round) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(iv_round, "rotation", 0F, 360F);
        objectAnimator.setDuration(500);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Linear timing keeps the speed steady, so there is no pause where the 360 to 0 repeat
        // joins.
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        return objectAnimator;
    }
}
