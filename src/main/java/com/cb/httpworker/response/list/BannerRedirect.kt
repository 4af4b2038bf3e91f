/*
 * Describes where a banner leads: a RedirectType plus a web URL, with the JSON key web_url mapped
 * to webUrl. Parcelable is implemented by hand, so the object travels as two strings: the enum
 * name, then the URL.
 */
package com.cb.httpworker.response.list

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.cb.httpworker.bean.RedirectType

data class BannerRedirect(
    val type: RedirectType,
    @SerializedName("web_url") val webUrl: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerRedirect> = Creator()
    }

    class Creator : Parcelable.Creator<BannerRedirect> {
        override fun createFromParcel(parcel: Parcel): BannerRedirect {
            // Reads back in write order. A null string throws, and a name that is not a
            // RedirectType constant makes valueOf throw.
            return BannerRedirect(
                RedirectType.valueOf(
                    parcel.readString()!!
                ), parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BannerRedirect?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(webUrl)
    }
}
