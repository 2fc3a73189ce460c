package com.evviza.geek.libclean.utils;

import android.app.Application;

/**
 * The cleaning module's handle on the application, set once by CyApp.
 */
public class ContextUtils {
    private static Application application;

    public static void initApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
