/*
 * Holds a sub-subcategory's id and name and is Parcelable, so lists of them can pass through
 * extras. SubSubCategoryAdapter shows name and sends id on a tap. The Parcel constructor reads id
 * then name, matching writeToParcel; reversing one side would swap the two strings without any
 * error.
 */
package com.brilezo.masterkey.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SubSubCategory implements Parcelable {
    private String id;
    private String name;

    protected SubSubCategory(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<SubSubCategory> CREATOR = new Creator<SubSubCategory>() {
        @Override
        public SubSubCategory createFromParcel(Parcel in) {
            return new SubSubCategory(in);
        }

        @Override
        public SubSubCategory[] newArray(int size) {
            return new SubSubCategory[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }
}
