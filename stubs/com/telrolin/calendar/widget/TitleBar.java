// Stand-in for the calendar SDK's title bar (com.telrolin.calendar.widget.TitleBar): a back button
// on the left, a title in the middle, and two image buttons on the right (the first one "back to
// today", hidden until shown; the second one an image loaded from a URL, hidden until set).
package com.telrolin.calendar.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telrolin.calendar.utils.GlideUtils;
import com.telrolin.library.R;

public class TitleBar extends RelativeLayout {
    private final ImageView leftButton;
    private final TextView centerTitle;
    private final ImageView rightOne;
    private final ImageView rightTwo;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = dp(48);
        leftButton = new ImageView(context);
        leftButton.setImageResource(R.drawable.ic_back);
        leftButton.setScaleType(ImageView.ScaleType.CENTER);
        leftButton.setContentDescription(context.getString(R.string.jrl_title_bar_back));
        LayoutParams leftParams = new LayoutParams(size, size);
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftButton, leftParams);

        centerTitle = new TextView(context);
        centerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTitle.setTextColor(0xFF222222);
        centerTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(centerTitle, titleParams);

        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.HORIZONTAL);
        rightOne = new ImageView(context);
        rightOne.setImageResource(R.drawable.jrl_ic_back_today);
        rightOne.setScaleType(ImageView.ScaleType.CENTER);
        rightOne.setContentDescription(context.getString(R.string.jrl_title_bar_today));
        rightOne.setVisibility(GONE);
        right.addView(rightOne, new LinearLayout.LayoutParams(size, size));
        rightTwo = new ImageView(context);
        rightTwo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        rightTwo.setVisibility(GONE);
        right.addView(rightTwo, new LinearLayout.LayoutParams(size, size));
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(right, rightParams);
    }

    public void setLeftBtnGone() {
        leftButton.setVisibility(GONE);
    }

    /** The left button's action (its visibility stays as it is). */
    public void setDisplayBack(View.OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    public void setCenterTitle(String title) {
        centerTitle.setText(title);
    }

    public void setCenterTitleRightDrawable(int drawableRes, int padding) {
        centerTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        centerTitle.setCompoundDrawablePadding(padding);
    }

    public void setCenterTitleClickListener(View.OnClickListener listener) {
        centerTitle.setOnClickListener(listener);
    }

    public ImageView getRightPositionOneImage() {
        return rightOne;
    }

    public void setRightPositionTwoImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            rightTwo.setVisibility(VISIBLE);
            GlideUtils.loadImage(getContext(), url, rightTwo);
        }
    }

    public ImageView getRightPositionTwoImage() {
        return rightTwo;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
