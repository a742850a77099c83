/*
 * Reads one string from the parcel and turns it into a WeatherMood through valueOf, throwing if
 * the string is null.
 */
package com.pelvivel.superpower.ui.organ.weather

import android.os.Parcel
import android.os.Parcelable

class WeatherMoodCreator : Parcelable.Creator<WeatherMood> {
    override fun createFromParcel(parcel: Parcel): WeatherMood {
        return WeatherMood.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<WeatherMood?> {
        return arrayOfNulls(size)
    }
}
