package com.brilezo.masterkey.models;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-up user, as signup returns it and App keeps it under USERDATA.
 */
public class User {
    private String id;
    private String name;
    private String emailid;
    private String mobile;
    @SerializedName("user_token")
    private String userToken;

    public String getId() {
        return id;
    }

    public String getUserToken() {
        return userToken;
    }
}
