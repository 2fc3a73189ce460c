// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.widget.corners.widget.RadiusConstraintLayout):
// a ConstraintLayout with a rounded background set through its delegate.
package com.quatatec.unitionadbase.widget.corners.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RadiusConstraintLayout extends ConstraintLayout {

    private final RadiusViewDelegate delegate;

    public RadiusConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusViewDelegate(this, 8 * getResources().getDisplayMetrics().density);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
