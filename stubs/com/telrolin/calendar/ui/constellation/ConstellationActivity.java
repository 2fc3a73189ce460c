// Stand-in for the calendar SDK's constellation page (com.telrolin.calendar.ui.constellation.ConstellationActivity).
// That page is not part of this app, so starting it opens nothing.
package com.telrolin.calendar.ui.constellation;

import android.app.Activity;

import java.util.Calendar;

public class ConstellationActivity {

    public static void startForResult(Activity activity, int requestCode, Calendar calendar) {
    }
}
