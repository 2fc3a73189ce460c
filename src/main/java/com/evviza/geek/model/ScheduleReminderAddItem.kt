/*
 * Schedule reminder entry that can be passed through an Android Parcel. writeToParcel writes its
 * five fields in a fixed order, and CREATOR reads them back in that same order.
 */
package com.evviza.geek.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date

data class ScheduleReminderAddItem(
    var id: Long = 0,
    var content: String = "",
    var date: Date = Calendar.getInstance().time,
    var complete: Boolean = false,
    var localReminderId: Long = -1L

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ScheduleReminderAddItem> {
        override fun createFromParcel(parcel: Parcel): ScheduleReminderAddItem {
            // Fields must be read in the exact order writeToParcel wrote them; a null content
            // makes readString()!! throw.
            return ScheduleReminderAddItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ScheduleReminderAddItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(content)
        dest.writeSerializable(date)
        // The Boolean is stored as 1 or 0, since Parcel holds it as an int.
        dest.writeInt(if (complete) 1 else 0)
        dest.writeLong(localReminderId)
    }
}
