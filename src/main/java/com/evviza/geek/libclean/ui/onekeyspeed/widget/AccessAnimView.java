/*
 * Inflates a layout holding a number counter, a title, image views and a Lottie animation frame,
 * then plays a bundled Lottie animation on request and reports when it finishes. Both constructors
 * run initView, which inflates the layout and caches its child views, so every setter and getter
 * relies on those fields. setData and setTitleName only write text into the cached views.
 * startFinishAnimator, also reached through planFlyInAnimator, shows the animation frame, plays
 * the asset and, when it ends, saves a clean count before calling the listener. The listener must
 * be registered with setListener before the animation ends, or the end is not reported.
 */
package com.evviza.geek.libclean.ui.onekeyspeed.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.interfac.AnimationEnd;
import com.evviza.geek.libclean.utils.PreferenceUtil;

public class AccessAnimView extends RelativeLayout {

    public void setAnimationEnd(AnimationEnd animationEnd) {
        mAnimationEnd = animationEnd;
    }

    private AnimationEnd mAnimationEnd;

    TextView tv_size, tv_gb;
    LinearLayout line_size, line_title,
            line_allnum;
    String strGb;
    /**
     * Last value passed to setData, kept alongside the text shown in the counter.
     */
    int sizeMb;
    ValueAnimator mValueAnimator;
    boolean canPlaying = true;
    LottieAnimationView mAnimationView;
    FrameLayout mFlAnim;
    private int mListInfoSize = -1;
    TextView tv_title_name;
    ImageView iv_yu1, iv_yu2, iv_yu3, iv_yu4;
    ImageView iv_yu5, iv_yu6, iv_yu7, iv_yu8;
    private Context mContext;
    /**
     * Receives the animation end; it stays null until setListener is called.
     */
    AccessAnimView.onAnimEndListener listener;

    public void setListInfoSize(int listInfoSize) {
        mListInfoSize = listInfoSize;
    }

    public void setListener(AccessAnimView.onAnimEndListener listener) {
        this.listener = listener;
    }

    public interface onAnimEndListener {
        void onStatusBarColorChanged(int color);
        void onAnimEnd();
    }

    public AccessAnimView(Context context) {
        super(context);
        initView(context);
    }

    public AccessAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TextView getTv_gb() {
        return tv_gb;
    }

    public void initView(Context context) {
        mContext = context;
        // With attachToRoot true the layout's children are added to this view, so the lookups
        // below search those children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_access_anim, this, true);
        tv_size = rootView.findViewById(R.id.tv_size_show);
        // The counter uses a font loaded from the app's assets each time a view is built.
        tv_size.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/FuturaRound-Medium.ttf"));
        tv_gb = rootView.findViewById(R.id.tv_gb);
        line_size = rootView.findViewById(R.id.line_size);
        line_allnum = rootView.findViewById(R.id.line_allnum);
        line_title = rootView.findViewById(R.id.line_title);

        iv_yu1 = rootView.findViewById(R.id.iv_yu1);
        iv_yu2 = rootView.findViewById(R.id.iv_yu2);
        iv_yu3 = rootView.findViewById(R.id.iv_yu3);
        iv_yu4 = rootView.findViewById(R.id.iv_yu4);

        iv_yu5 = rootView.findViewById(R.id.iv_yu5);
        iv_yu6 = rootView.findViewById(R.id.iv_yu6);
        iv_yu7 = rootView.findViewById(R.id.iv_yu7);
        iv_yu8 = rootView.findViewById(R.id.iv_yu8);

        tv_title_name = rootView.findViewById(R.id.tv_title_name);
        mAnimationView = rootView.findViewById(R.id.view_lottie);
        mFlAnim = rootView.findViewById(R.id.fl_anim);
    }

    public void setData(int scanNum) {
        sizeMb = scanNum;
        // Appending an empty string turns the int into text, so 42 shows "42"; setText(int) would
        // instead look up a resource id.
        tv_size.setText(scanNum + "");
    }

    public void setTitleName(String titleName) {
        tv_title_name.setText(titleName);
    }

    public View getLineTitle() {
        return line_title;
    }

    public TextView getTv_size() {
        return tv_size;
    }

    /**
     * Each call reloads and restarts the animation, so calling it again replays it from the start.
     */
    public void startFinishAnimator() {
        mFlAnim.setVisibility(VISIBLE);
        // The image folder and the JSON file sit under the same asset directory, which the
        // animation needs to resolve its images.
        mAnimationView.setImageAssetsFolder("scanning_junk/images/");
        mAnimationView.setAnimation("scanning_junk/data.json");
        mAnimationView.playAnimation();
        // One listener at a time, however often the animation is started.
        mAnimationView.removeAllAnimatorListeners();
        mAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The count is saved before the listener check, so it is recorded even when no
                // listener is set.
                PreferenceUtil.saveCleanNum();
                mAnimationView.cancelAnimation();
                if (listener != null) {
                    listener.onAnimEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void planFlyInAnimator() {
        startFinishAnimator();
    }
}
