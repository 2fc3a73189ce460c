/*
 * An immutable pair of a display name and an int resource ID, both fixed at construction.
 */
package com.evviza.geek.libclean.bean;

public class AnimationItem {
    private final String mName;
    private final int mResourceId;

    public AnimationItem(String name, int resourceId) {
        mName = name;
        mResourceId = resourceId;
    }

    public String getName() {
        return mName;
    }

    public int getResourceId() {
        return mResourceId;
    }
}
