// Stand-in for NCalendar's entity base (com.necer.entity.BaseEntity): a parcelable entity that
// carries a type.
package com.necer.entity;

import android.os.Parcelable;

public abstract class BaseEntity implements Parcelable {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
