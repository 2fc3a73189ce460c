// Stand-in for the calendar SDK's host callback (com.telrolin.calendar.ui.evviza.CyConfigCallback):
// the ad positions of the calendar page.
package com.telrolin.calendar.ui.evviza;

public interface CyConfigCallback {
    String getCapsuleAdId();

    String getBottomAdId();
}
