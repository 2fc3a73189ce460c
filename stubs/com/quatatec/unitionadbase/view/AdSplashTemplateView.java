// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.view.AdSplashTemplateView): a splash ad
// view that shows the bound ad's title and description.
package com.quatatec.unitionadbase.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.widget.AdBaseView;

public class AdSplashTemplateView extends AdBaseView {

    private final TextView textView;

    public AdSplashTemplateView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void bindView(View parentView, AdInfoModel model) {
        if (TextUtils.isEmpty(model.description)) {
            textView.setText(model.title);
        } else {
            textView.setText(model.title + "\n" + model.description);
        }
    }
}
