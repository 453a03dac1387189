/*
 * Holds one online book as plain strings, amount included. id has no getter, so only title,
 * description, amount and url can be read.
 */
package com.brilezo.masterkey.models;

public class OnlineBooks {
    private String id;
    private String title;
    private String description;
    private String amount;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAmount() {
        return amount;
    }

    public String getUrl() {
        return url;
    }
}
