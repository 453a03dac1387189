/*
 * Describes one PDF entry. Gson maps pdf_file and thumbnail_image onto the camelCase fields, and
 * the Parcelable methods let a PdfModel travel in intent extras; ViewPdfFileActivity reads it
 * under "data". pdfFile holds only a file name, which the viewer joins to a module's upload path.
 */
package com.brilezo.masterkey.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PdfModel implements Parcelable {
    private String id;
    private String title;
    @SerializedName("pdf_file")
    private String pdfFile;
    @SerializedName("thumbnail_image")
    private String thumbnailImage;

    protected PdfModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        pdfFile = in.readString();
        thumbnailImage = in.readString();
    }

    public static final Creator<PdfModel> CREATOR = new Creator<PdfModel>() {
        @Override
        public PdfModel createFromParcel(Parcel in) {
            return new PdfModel(in);
        }

        @Override
        public PdfModel[] newArray(int size) {
            return new PdfModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getPdfFile() {
        return pdfFile;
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
        // Order must match the Parcel constructor: id, title, pdfFile, thumbnailImage. id is
        // carried even though it has no getter.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(pdfFile);
        dest.writeString(thumbnailImage);
    }
}
