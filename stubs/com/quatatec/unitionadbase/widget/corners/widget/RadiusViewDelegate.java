// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.widget.corners.widget.RadiusViewDelegate):
// gives its view a rounded background whose fill and stroke can be set, and a text view its text colour.
package com.quatatec.unitionadbase.widget.corners.widget;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

public class RadiusViewDelegate {

    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    private int strokeColor;
    private int strokeWidth;

    RadiusViewDelegate(View view, float radius) {
        this.view = view;
        background.setCornerRadius(radius);
    }

    public void setBackgroundColor(int color) {
        background.setColor(color);
        view.setBackground(background);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        background.setStroke(strokeWidth, strokeColor);
        view.setBackground(background);
    }

    /**
     * @param inDp true when width is in dp, false when it is already in px
     */
    public void setStrokeWidth(int width, boolean inDp) {
        strokeWidth = inDp ? Math.round(width * view.getResources().getDisplayMetrics().density) : width;
        background.setStroke(strokeWidth, strokeColor);
        view.setBackground(background);
    }

    /**
     * Only a TextView has a text colour; for other views this does nothing.
     */
    public void setTextColor(int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }
}
