/*
 * Carries one birthday reminder between Android components through a Parcel. writeToParcel writes
 * the fields in a fixed order and the private Parcel constructor reads them back in exactly that
 * order, so any field change must be made in both places. The map and the list are each written as
 * a count followed by their entries. The static CREATOR hands out a Creator that the Parcelable
 * framework calls to rebuild instances or allocate arrays.
 */
package com.evviza.geek.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date

data class BirthdayReminderAddItem(
    val id: Long = -1L,
    var calendarEventId: Long = -1L,
    var name: String = "",
    var avatarUri: String = "",
    var birthday: Date = Calendar.getInstance().time,
    var lunarCalendar: Boolean = false,
    var reminderStateMap: Map<String, Boolean> = mapOf(),
    var localReminderIdList: List<Long> = listOf()
) : Parcelable {

    /**
     * Each read here must mirror the matching write in writeToParcel; a shifted order would
     * misread later values rather than fail cleanly.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readInt() != 0,
        mutableMapOf<String, Boolean>().also {
            // The count prefix drives the loop, for example 2 reads two key and flag pairs, then
            // stops.
            var remindStateSize = parcel.readInt()
            while (remindStateSize != 0) {
                it[parcel.readString()!!] = parcel.readInt() != 0
                remindStateSize--
            }
        },
        mutableListOf<Long>().also {
            var reminderIdSize = parcel.readInt()
            while (reminderIdSize != 0) {
                it.add(parcel.readLong())
                reminderIdSize--
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeLong(this.calendarEventId)
        parcel.writeString(this.name)
        parcel.writeString(this.avatarUri)
        parcel.writeSerializable(this.birthday)
        // Booleans travel as 1 or 0 and are restored by testing for nonzero.
        parcel.writeInt(if (lunarCalendar) 1 else 0)
        parcel.writeInt(this.reminderStateMap.size)
        this.reminderStateMap.forEach {
            parcel.writeString(it.key)
            parcel.writeInt(if (it.value) 1 else 0)
        }
        parcel.writeInt(localReminderIdList.size)
        localReminderIdList.forEach(parcel::writeLong)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BirthdayReminderAddItem> {
        override fun createFromParcel(parcel: Parcel): BirthdayReminderAddItem {
            return BirthdayReminderAddItem(parcel)
        }

        override fun newArray(size: Int): Array<BirthdayReminderAddItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, where Android's Parcelable lookup
         * expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BirthdayReminderAddItem> = Creator()
    }
}
