// Stand-in for the calendar SDK's host config (com.telrolin.calendar.ui.evviza.CyConfig). Nothing
// in this app sets a callback, so it holds one naming the calendar page's two ad positions (every
// ad request answers "no ad" here).
package com.telrolin.calendar.ui.evviza;

public class CyConfig {
    private static final CyConfig INSTANCE = new CyConfig();

    private final CyConfigCallback cyConfigCallback = new CyConfigCallback() {
        @Override
        public String getCapsuleAdId() {
            return "calendar_capsule";
        }

        @Override
        public String getBottomAdId() {
            return "calendar_bottom";
        }
    };

    public static CyConfig getInstance() {
        return INSTANCE;
    }

    public CyConfigCallback getCyConfigCallback() {
        return cyConfigCallback;
    }
}
