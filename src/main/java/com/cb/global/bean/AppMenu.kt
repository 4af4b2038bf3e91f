/*
 * Holds one menu entry as an id, a possibly styled label and a packed color int, and lets it
 * travel through a Parcel. writeToParcel and CREATOR.createFromParcel must use the same field
 * order, and equals and hashCode compare all three fields.
 */
package com.cb.global.bean

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class AppMenu @JvmOverloads constructor(
    val menuId: Int = 0,
    val text: CharSequence = "",
    val textColor: Int = Color.parseColor("#333333")
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes int, CharSequence, int in the exact order createFromParcel reads them, and
     * TextUtils.writeToParcel keeps spans on the label so styled text survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(menuId)
        TextUtils.writeToParcel(text, parcel, flags)
        parcel.writeInt(textColor)
    }

    companion object CREATOR : Parcelable.Creator<AppMenu> {
        override fun createFromParcel(parcel: Parcel): AppMenu {
            return AppMenu(
                parcel.readInt(),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppMenu?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "AppMenu(" + "menuId=" + menuId + ", text=" + text + ", textColor=" + textColor + ")"
    }

    override fun hashCode(): Int {
        var _hash = 0
        _hash = 31 * _hash + menuId
        _hash = 31 * _hash + text.hashCode()
        _hash = 31 * _hash + textColor
        return _hash
    }

    /**
     * Label equality uses the CharSequence's own equals, so a plain String and a styled text with
     * the same characters can compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppMenu) return false

        if (menuId != other.menuId) return false
        if (text != other.text) return false
        if (textColor != other.textColor) return false
        return true
    }

}
