// Stand-in for the calendar SDK's text view (com.telrolin.calendar.widget.PalaceBookTextView): a
// TextView in a serif face, as the almanac's headings are set.
package com.telrolin.calendar.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PalaceBookTextView extends AppCompatTextView {

    public PalaceBookTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
    }
}
