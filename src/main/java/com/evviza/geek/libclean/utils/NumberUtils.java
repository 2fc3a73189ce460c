package com.evviza.geek.libclean.utils;

import java.util.Locale;
import java.util.Random;

public class NumberUtils {
    private static final Random RANDOM = new Random();

    /**
     * The number in the text, or 0 when it is not one.
     */
    public static float getFloat(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * The value with one decimal, e.g. 12.34 gives "12.3".
     */
    public static String getFloatStr1(double value) {
        return String.format(Locale.US, "%.1f", value);
    }

    /**
     * A random whole number from min to max, both included.
     */
    public static int mathRandom(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
