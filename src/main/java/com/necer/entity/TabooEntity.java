/*
 * Carries a set of int and String values together with two lists of YJEntity pairs, and can be
 * handed between Android components as a Parcelable. writeToParcel writes twelve values in a fixed
 * order, and the Parcel constructor reads them back in exactly that order. CREATOR is what Android
 * calls to rebuild an instance from a Parcel. getType and setType override the inherited methods
 * and use this class's own type field.
 */
package com.necer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TabooEntity extends BaseEntity {
    private int type;
    private int nowLunarHour;
    private String hour;
    private String hout_gz;
    private int jx_type;
    private String xiangchong;
    private String xicaifu;
    private String xiPostion;
    private String caiPostion;
    private String fuPostion;
    /**
     * Both lists may be null: writeTypedList writes a null list as a marker and
     * createTypedArrayList returns null for it, so null survives a round trip.
     */
    private List<YJEntity> ykv;
    private List<YJEntity> jkv;


    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    public int getNowLunarHour() {
        return nowLunarHour;
    }

    public void setNowLunarHour(int nowLunarHour) {
        this.nowLunarHour = nowLunarHour;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getHout_gz() {
        return hout_gz;
    }

    public void setHout_gz(String hout_gz) {
        this.hout_gz = hout_gz;
    }

    public int getJx_type() {
        return jx_type;
    }

    public void setJx_type(int jx_type) {
        this.jx_type = jx_type;
    }

    public String getXiangchong() {
        return xiangchong;
    }

    public void setXiangchong(String xiangchong) {
        this.xiangchong = xiangchong;
    }

    public String getXicaifu() {
        return xicaifu;
    }

    public void setXicaifu(String xicaifu) {
        this.xicaifu = xicaifu;
    }

    public List<YJEntity> getYkv() {
        return ykv;
    }

    public void setYkv(List<YJEntity> ykv) {
        this.ykv = ykv;
    }

    public List<YJEntity> getJkv() {
        return jkv;
    }

    public void setJkv(List<YJEntity> jkv) {
        this.jkv = jkv;
    }


    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. Each write must be matched by a read of the same type at
        // the same position in TabooEntity(Parcel), or every later value is read from the wrong
        // bytes, so a new field has to be added to both places at the same point.
        dest.writeInt(this.type);
        dest.writeInt(this.nowLunarHour);
        dest.writeString(this.hour);
        dest.writeString(this.hout_gz);
        dest.writeInt(this.jx_type);
        dest.writeString(this.xiangchong);
        dest.writeString(this.xicaifu);
        dest.writeString(this.xiPostion);
        dest.writeString(this.caiPostion);
        dest.writeString(this.fuPostion);
        dest.writeTypedList(this.ykv);
        dest.writeTypedList(this.jkv);
    }

    public TabooEntity() {
    }

    /**
     * Reads the twelve values back in writeToParcel's order. The lists are rebuilt through
     * YJEntity.CREATOR, so each element comes back as a new YJEntity.
     */
    protected TabooEntity(Parcel in) {
        this.type = in.readInt();
        this.nowLunarHour = in.readInt();
        this.hour = in.readString();
        this.hout_gz = in.readString();
        this.jx_type = in.readInt();
        this.xiangchong = in.readString();
        this.xicaifu = in.readString();
        this.xiPostion = in.readString();
        this.caiPostion = in.readString();
        this.fuPostion = in.readString();
        this.ykv = in.createTypedArrayList(YJEntity.CREATOR);
        this.jkv = in.createTypedArrayList(YJEntity.CREATOR);
    }

    public static final Parcelable.Creator<TabooEntity> CREATOR = new Parcelable.Creator<TabooEntity>() {
        @Override
        public TabooEntity createFromParcel(Parcel source) {
            return new TabooEntity(source);
        }

        @Override
        public TabooEntity[] newArray(int size) {
            // Only allocates the array; every slot stays null until filled.
            return new TabooEntity[size];
        }
    };

    /**
     * The three position strings are parcelled right after xicaifu; where their accessors sit in
     * the class has no bearing on that order.
     */
    public String getXiPostion() {
        return xiPostion;
    }

    public void setXiPostion(String xiPostion) {
        this.xiPostion = xiPostion;
    }

    public String getCaiPostion() {
        return caiPostion;
    }

    public void setCaiPostion(String caiPostion) {
        this.caiPostion = caiPostion;
    }

    public String getFuPostion() {
        return fuPostion;
    }

    public void setFuPostion(String fuPostion) {
        this.fuPostion = fuPostion;
    }
}
