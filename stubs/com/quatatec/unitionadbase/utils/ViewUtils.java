// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.utils.ViewUtils): colouring a text
// view found under a root view.
package com.quatatec.unitionadbase.utils;

import android.view.View;
import android.widget.TextView;

public class ViewUtils {

    /**
     * Sets the text colour of the TextView with the given id under root. A color of -1, a missing
     * view or one that is no TextView leaves everything as it is.
     */
    public static void setTextViewColor(View root, int id, int color) {
        if (root == null || color == -1) {
            return;
        }
        View view = root.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }
}
