/*
 * Holds one test question, its four option texts and its correct value, all as strings, and
 * travels between screens as a Parcelable. No Gson annotations are needed because each JSON key
 * would match its field name. The Parcel constructor reads the seven strings back in the order
 * writeToParcel writes them.
 */
package com.brilezo.masterkey.models;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionNew implements Parcelable {
    private String id;
    private String question;
    private String ans1;
    private String ans2;
    private String ans3;
    private String ans4;
    private String correct;

    protected QuestionNew(Parcel in) {
        id = in.readString();
        question = in.readString();
        ans1 = in.readString();
        ans2 = in.readString();
        ans3 = in.readString();
        ans4 = in.readString();
        correct = in.readString();
    }

    public static final Creator<QuestionNew> CREATOR = new Creator<QuestionNew>() {
        @Override
        public QuestionNew createFromParcel(Parcel in) {
            return new QuestionNew(in);
        }

        @Override
        public QuestionNew[] newArray(int size) {
            return new QuestionNew[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAns1() {
        return ans1;
    }

    public String getAns2() {
        return ans2;
    }

    public String getAns3() {
        return ans3;
    }

    public String getAns4() {
        return ans4;
    }

    public String getCorrect() {
        return correct;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the constructor: id, question, ans1 to ans4, correct. Every
        // field is a String, so a swap would not fail; it would silently exchange the values, for
        // example putting ans2's text into ans3.
        dest.writeString(id);
        dest.writeString(question);
        dest.writeString(ans1);
        dest.writeString(ans2);
        dest.writeString(ans3);
        dest.writeString(ans4);
        dest.writeString(correct);
    }
}
