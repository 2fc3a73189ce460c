// Stand-in for the GDT ad SDK's ad data (the types and the shown-state marks the download confirm
// helpers in com.qq.e.comm.plugin.service.action name). Targets showing a confirm dialog are kept
// weakly until it is dismissed.
package com.qq.e.comm.plugin.service.action;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

final class AdData {

    private static final Set<Object> SHOWING = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    static void markShown(Object target) {
        if (target != null) {
            SHOWING.add(target);
        }
    }

    static void markDismissed(Object target) {
        if (target != null) {
            SHOWING.remove(target);
        }
    }

    private AdData() {
    }

    /** One ad. */
    static class AdItem {
    }

    /** Told about an ad's download. */
    interface AdListener {
    }

    /** Answers an ad's requests. */
    interface AdCallback {
    }
}
