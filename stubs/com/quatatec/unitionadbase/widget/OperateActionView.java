// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.widget.OperateActionView): the ad's
// action arrow, drawn as a chevron in a settable colour.
package com.quatatec.unitionadbase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class OperateActionView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OperateActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft() + w / 3;
        float top = getPaddingTop() + h / 4;
        canvas.drawLine(left, top, left + w / 3, top + h / 4, paint);
        canvas.drawLine(left + w / 3, top + h / 4, left, top + h / 2, paint);
    }
}
