/*
 * Holds a user profile whose fields are all nullable, and writes it to and reads it back from a
 * Parcel by hand. writeToParcel and createFromParcel must handle the fields in the same order.
 * dept is flattened to its id followed by a presence flag.
 */
package cn.selsalia.cargoownerclient.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The logged-in user's profile (user/profile/get), stored as a Parcelable under "key_user_info".
 */
data class UserInfo(
    val id: Int?,
    val mobile: String?,
    val userType: Int?,
    val frequentPlaceName: String?,
    val alternateMobile: String?,
    val dept: Dept?,
    var phone: String? = null
) : Parcelable {

    data class Dept(val id: Int?)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(mobile)
        parcel.writeValue(userType)
        parcel.writeString(frequentPlaceName)
        parcel.writeString(alternateMobile)
        /**
         * The flag follows the id, so a Dept whose id is null comes back as Dept(null) rather than
         * as a missing dept.
         */
        parcel.writeValue(dept?.id)
        parcel.writeInt(if (dept == null) 0 else 1)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // readValue returns the boxed Integer, or the null that writeValue recorded, so each
            // nullable Int survives the round trip.
            val id = parcel.readValue(Int::class.java.classLoader) as Int?
            val mobile = parcel.readString()
            val userType = parcel.readValue(Int::class.java.classLoader) as Int?
            val frequentPlaceName = parcel.readString()
            val alternateMobile = parcel.readString()
            val deptId = parcel.readValue(Int::class.java.classLoader) as Int?
            val hasDept = parcel.readInt() == 1
            val phone = parcel.readString()
            // Fields are read in writeToParcel's order, so a new field must go in at the same
            // position in both methods.
            return UserInfo(
                id, mobile, userType, frequentPlaceName, alternateMobile,
                if (hasDept) Dept(deptId) else null, phone
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }
}
