// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.widget.LeagueLogoLayout): the ad
// network's logo badge; its outline and text colour can be set, and it can sit at the top instead
// of the bottom of its space.
package com.quatatec.unitionadbase.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LeagueLogoLayout extends LinearLayout {

    public LeagueLogoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Outlines the badge in strokeColor and colours the text of its TextView children.
     */
    public void set(int strokeColor, int textColor) {
        GradientDrawable outline = new GradientDrawable();
        outline.setCornerRadius(2 * getResources().getDisplayMetrics().density);
        outline.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density / 2)), strokeColor);
        setBackground(outline);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(textColor);
            }
        }
    }

    public void setPickOrientationTop(boolean top) {
        setGravity((top ? Gravity.TOP : Gravity.BOTTOM) | Gravity.END);
    }
}
