/*
 * Holds one key string and one value string and can be copied through an Android Parcel, writing
 * yjkey and then yijivalue and reading them back in the same order. TabooEntity relies on its
 * CREATOR to rebuild its ykv and jkv lists.
 */
package com.necer.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class YJEntity extends BaseEntity {
    private String yjkey;
    private String yijivalue;

    public String getYjkey() {
        return yjkey;
    }

    public void setYjkey(String yjkey) {
        this.yjkey = yjkey;
    }

    public String getYijivalue() {
        return yijivalue;
    }

    public void setYijivalue(String yijivalue) {
        this.yijivalue = yijivalue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes without swapping the reads in YJEntity(Parcel) would swap key
        // and value on every copy.
        dest.writeString(this.yjkey);
        dest.writeString(this.yijivalue);
    }

    public YJEntity() {
    }

    protected YJEntity(Parcel in) {
        this.yjkey = in.readString();
        this.yijivalue = in.readString();
    }

    public static final Parcelable.Creator<YJEntity> CREATOR = new Parcelable.Creator<YJEntity>() {
        @Override
        public YJEntity createFromParcel(Parcel source) {
            return new YJEntity(source);
        }

        @Override
        public YJEntity[] newArray(int size) {
            return new YJEntity[size];
        }
    };
}
