/*
 * Lists seven moods, each tied to four resources: a mood image, an image of its word, a page
 * background and a string description. Being Parcelable lets a mood travel in a Bundle or Intent.
 * A mood is written as its constant name, and CREATOR is what Android uses to read it back.
 */
package com.pelvivel.superpower.ui.organ.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.gold.llb.flow.R;

/**
 * A mood told as the weather: its image, its word as an image, the page background behind it and
 * its description.
 */
public enum WeatherMood implements Parcelable {
    RAIN(R.drawable.mood_rain, R.drawable.font_rain, R.drawable.bg_rain, R.string.mood_rain),
    SUNNY(R.drawable.mood_sunny, R.drawable.font_sunny, R.drawable.bg_sunny, R.string.mood_sunny),
    GROGGY(R.drawable.mood_groggy, R.drawable.font_groggy, R.drawable.bg_groggy, R.string.mood_groggy),
    SNOWY(R.drawable.mood_snowy, R.drawable.font_snowy, R.drawable.bg_snowy, R.string.mood_snowy),
    CLOUDY(R.drawable.mood_cloudy, R.drawable.font_cloudy, R.drawable.bg_cloudy, R.string.mood_cloudy),
    CLOUDYTOSUNNY(R.drawable.mood_cloudytosunny, R.drawable.font_cloudytosunny, R.drawable.bg_cloudytosunny,
            R.string.mood_cloudytosunny),
    FOGGY(R.drawable.mood_foggy, R.drawable.font_foggy, R.drawable.bg_foggy, R.string.mood_foggy);

    /**
     * Android looks up this public static field by the name CREATOR when reading a WeatherMood
     * from a parcel.
     */
    public static final Parcelable.Creator<WeatherMood> CREATOR = new WeatherMoodCreator();

    private final int moodImg;
    private final int fontImg;
    private final int bg;
    private final int moodDesc;

    WeatherMood(int moodImg, int fontImg, int bg, int moodDesc) {
        this.moodImg = moodImg;
        this.fontImg = fontImg;
        this.bg = bg;
        this.moodDesc = moodDesc;
    }

    public int getMoodImg() {
        return moodImg;
    }

    public int getFontImg() {
        return fontImg;
    }

    public int getBg() {
        return bg;
    }

    public int getMoodDesc() {
        return moodDesc;
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the constant's name is written, so the value depends on the name, not on the order
        // of constants. Renaming a constant changes what is written.
        dest.writeString(name());
    }
}
