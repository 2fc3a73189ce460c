// Stand-in for XPopup (com.lxj.xpopup, not served by any registry): Builder(Context).asCustom(popup) as the
// calendar's month dialog is shown.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {

        public Builder(Context context) {
        }

        /** The popup itself, to be shown with show(); the builder sets no options. */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
