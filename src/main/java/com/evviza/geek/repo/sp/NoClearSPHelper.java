package com.evviza.geek.repo.sp;

/**
 * Helper for the preferences meant to survive the app clearing its own data. The splash page
 * creates one and calls nothing on it.
 */
public class NoClearSPHelper {
}
