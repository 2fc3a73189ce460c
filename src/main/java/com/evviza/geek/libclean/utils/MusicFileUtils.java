/*
 * Reads a media file's duration and formats it as minutes and seconds.
 */
package com.evviza.geek.libclean.utils;

import android.media.MediaMetadataRetriever;

import java.util.Locale;

public class MusicFileUtils {

    /**
     * The play length of a media file as "mm:ss" ("00:00" when it can't be read).
     */
    public static String getPlayDuration(String path) {
        long millis = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Any failure leaves millis at 0, so the result is "00:00". The retriever is released in
        // finally, whatever happened.
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                millis = Long.parseLong(duration);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // Milliseconds are truncated to whole seconds and minutes are not capped at 59: 3725000 ms
        // gives "62:05".
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
