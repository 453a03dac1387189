/*
 * Describes one subscription plan, with its id, title, month and amount all kept as strings. It is
 * Parcelable, so plans can travel in intent extras. The Parcel constructor and writeToParcel must
 * keep the same order (id, title, month, amount); every field is a string, so a swap would go
 * unnoticed and, for example, put the amount where the month should be.
 */
package com.brilezo.masterkey.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Subscription implements Parcelable {
    private String id;
    private String title;
    private String month;
    private String amount;

    protected Subscription(Parcel in) {
        id = in.readString();
        title = in.readString();
        month = in.readString();
        amount = in.readString();
    }

    public static final Creator<Subscription> CREATOR = new Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(Parcel in) {
            return new Subscription(in);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMonth() {
        return month;
    }

    public String getAmount() {
        return amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(month);
        dest.writeString(amount);
    }
}
