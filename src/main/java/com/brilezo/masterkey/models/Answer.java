/*
 * Holds one question's answer state in an online test and travels between screens as a Parcelable.
 * given_answer starts at "0" and the three flags start false. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them: the string first, then correct, answred
 * and attend as one byte each.
 */
package com.brilezo.masterkey.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answer given to one question of an online test: "0" while none is chosen, "1" to "4" an
 * option, "5" "Not to Answer".
 */
public class Answer implements Parcelable {
    private String given_answer = "0";
    private boolean correct;
    private boolean answred;
    private boolean attend;

    public Answer() {
    }

    protected Answer(Parcel in) {
        given_answer = in.readString();
        // Any nonzero byte reads back as true; writeToParcel writes only 0 or 1.
        correct = in.readByte() != 0;
        answred = in.readByte() != 0;
        attend = in.readByte() != 0;
    }

    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel in) {
            return new Answer(in);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };

    public String getGiven_answer() {
        return given_answer;
    }

    public void setGiven_answer(String given_answer) {
        this.given_answer = given_answer;
    }

    public boolean isCorrect() {
        return correct;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public void setAnswred(boolean answred) {
        this.answred = answred;
    }

    public boolean isAttend() {
        return attend;
    }

    public void setAttend(boolean attend) {
        this.attend = attend;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding or reordering a field here needs the same change in the Parcel constructor, or
        // every later field reads the wrong bytes.
        dest.writeString(given_answer);
        dest.writeByte((byte) (correct ? 1 : 0));
        dest.writeByte((byte) (answred ? 1 : 0));
        dest.writeByte((byte) (attend ? 1 : 0));
    }
}
