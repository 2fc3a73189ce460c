/*
 * Stateless helpers that build Android property animators for a screen's scan sweep, number
 * count-up, text resizing, panel height change and spinning icon. Each method makes a fresh
 * animator and starts it at once. The sweep, number and rotation animators are returned so the
 * caller can cancel or inspect them, while the text-size and height animators are not kept. No
 * state is shared between calls.
 */
package com.evviza.geek.libclean.ui.gifmaker.presenter;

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

public class GifShowClearPresenter {
    /**
     * 扫描中的动画
     */
    public ObjectAnimator setScanningAnim(View view) {
        // Moves translationX from minus the converted 99 dip value to the screen width, so the
        // view starts left of the screen and leaves past the right edge.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("translationX", DisplayUtils.dip2px(99.0F) * -1, DisplayUtils.getScreenWidth()));
        objectAnimator.setDuration(600);
        // Repeats forever, so the caller must cancel the returned animator.
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The view becomes visible only when the sweep begins, so it can stay hidden until
                // then.
                view.setVisibility(View.VISIBLE);
            }
        });
        objectAnimator.start();
        return objectAnimator;
    }

    /**
     * 数字变化动画
     */
    public ValueAnimator setTextAnim(TextView tvShow, float start, float end) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Each frame formats the current interpolated value with NumberUtils.getFloatStr1, so
            // the text counts smoothly from start to end over 500 ms.
            tvShow.setText("" + NumberUtils.getFloatStr1(value));
        });
        valueAnimator.start();
        return valueAnimator;
    }

    public void setTextSizeAnim(TextView tvShow, int start, int end) {
        // The int bounds become float values so the size changes smoothly, and setTextSize(float)
        // reads each value as sp.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            tvShow.setTextSize(value);
        });
        valueAnimator.start();
    }

    /**
     * 改变布局高度，结束后显示 relSelects 和 contentView
     */
    public void setViewHeightAnim(View view, RelativeLayout relSelects, View contentView, int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The cast needs the view's parent to be a LinearLayout, or it throws ClassCastException.
        // The same params object is changed and set again on each frame to trigger a relayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        valueAnimator.addUpdateListener(animation -> {
            params.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        valueAnimator.start();
        // The listener is added after start(), which still works because the end callback comes on
        // a later frame.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                relSelects.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.VISIBLE);
            }
        });
    }

    public ObjectAnimator playRoundAnim(ImageView iv_round) {
        ObjectAnimator round = ObjectAnimator.ofFloat(iv_round, "rotation", 0.0f, 360.0f);
        round.setDuration(500);
        round.setRepeatCount(ValueAnimator.INFINITE);
        // A linear interpolator keeps the speed even. Because 0 and 360 degrees look the same,
        // each repeat joins without a visible jump.
        round.setInterpolator(new LinearInterpolator());
        round.start();
        return round;
    }

}
