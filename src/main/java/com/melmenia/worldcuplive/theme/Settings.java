/*
 * Carries one settings row's display data; the fields are set only by the two constructors and
 * read through getters. Parcel round trips go through writeToParcel and the Parcel constructor,
 * which must keep one field order (title, imageId, value, isPremium), since the Parcel stores no
 * field names.
 */
package com.melmenia.worldcuplive.theme;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the settings list: a title, an icon resource, the current value shown under the
 * title and whether the user is premium. Parcelable so the list can go into fragment arguments.
 */
public class Settings implements Parcelable {
    private String title;
    private int imageId;
    private String value;
    private boolean isPremium;

    public Settings(String title, int imageId, String value, boolean isPremium) {
        this.title = title;
        this.imageId = imageId;
        this.value = value;
        this.isPremium = isPremium;
    }

    /**
     * Reads in writeToParcel's order; reordering one side without the other shifts every later
     * value.
     */
    protected Settings(Parcel in) {
        title = in.readString();
        imageId = in.readInt();
        value = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes 1 or 0.
        isPremium = in.readByte() != 0;
    }

    /**
     * Android rebuilds rows from a Parcel through this static CREATOR field.
     */
    public static final Creator<Settings> CREATOR = new Creator<Settings>() {
        @Override
        public Settings createFromParcel(Parcel in) {
            return new Settings(in);
        }

        @Override
        public Settings[] newArray(int size) {
            return new Settings[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public int getImageId() {
        return imageId;
    }

    public String getValue() {
        return value;
    }

    public boolean isPremium() {
        return isPremium;
    }

    @Override
    public int describeContents() {
        // 0: the row holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(imageId);
        dest.writeString(value);
        dest.writeByte((byte) (isPremium ? 1 : 0));
    }

    @Override
    public String toString() {
        return "Settings{" +
                "title='" + title + '\'' +
                ", imageId=" + imageId +
                ", value='" + value + '\'' +
                ", isPremium=" + isPremium +
                '}';
    }
}
