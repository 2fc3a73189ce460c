// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.widget.corners.widget.RadiusTextView):
// a TextView with a rounded background and stroke set through its delegate.
package com.quatatec.unitionadbase.widget.corners.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RadiusTextView extends AppCompatTextView {

    private final RadiusViewDelegate delegate;

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusViewDelegate(this, 4 * getResources().getDisplayMetrics().density);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
