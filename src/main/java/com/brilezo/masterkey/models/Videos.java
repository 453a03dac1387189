/*
 * Describes one video: title, file name and thumbnail, with thumbnail_image mapped by Gson. As a
 * Parcelable it reaches VideoDetailActivity under "data" and inside "data_list". video is only a
 * file name, which that screen puts after Const.VIDEOPATH.
 */
package com.brilezo.masterkey.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Videos implements Parcelable {
    private String id;
    private String title;
    private String video;
    @SerializedName("thumbnail_image")
    private String thumbnailImage;

    protected Videos(Parcel in) {
        id = in.readString();
        title = in.readString();
        video = in.readString();
        thumbnailImage = in.readString();
    }

    public static final Creator<Videos> CREATOR = new Creator<Videos>() {
        @Override
        public Videos createFromParcel(Parcel in) {
            return new Videos(in);
        }

        @Override
        public Videos[] newArray(int size) {
            return new Videos[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matches the Parcel constructor; id is carried even though it has no getter.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(video);
        dest.writeString(thumbnailImage);
    }
}
