/*
 * Collects one question's outcome through setters only, for Gson to write out. Each
 * @SerializedName sets the JSON key; for example, questionId goes out as question_id.
 */
package com.brilezo.masterkey.models;

import com.google.gson.annotations.SerializedName;

/**
 * One question's entry of the result that TestResultActivity uploads as JSON.
 */
public class UploadResultModel {
    @SerializedName("question_id")
    private String questionId;
    private boolean correct;
    /**
     * correct and attempt have no annotation, so their JSON keys are the field names. A setter
     * left uncalled leaves its boolean false and its string null, and Gson leaves nulls out by
     * default.
     */
    private boolean attempt;
    @SerializedName("correct_ans")
    private String correctAns;
    @SerializedName("given_ans")
    private String givenAns;
    @SerializedName("correct_ans_option")
    private String correctAnsOption;
    @SerializedName("given_ans_option")
    private String givenAnsOption;

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public void setAttempt(boolean attempt) {
        this.attempt = attempt;
    }

    public void setCorrectAns(String correctAns) {
        this.correctAns = correctAns;
    }

    public void setGivenAns(String givenAns) {
        this.givenAns = givenAns;
    }

    public void setCorrectAnsOption(String correctAnsOption) {
        this.correctAnsOption = correctAnsOption;
    }

    public void setGivenAnsOption(String givenAnsOption) {
        this.givenAnsOption = givenAnsOption;
    }
}
