// Stand-in for the calendar SDK's collection helper (com.telrolin.calendar.utils.CollectionUtils).
package com.telrolin.calendar.utils;

import java.util.Collection;

public class CollectionUtils {

    public static boolean isEmptyOrNull(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
