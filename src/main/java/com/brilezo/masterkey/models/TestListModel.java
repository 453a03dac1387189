/*
 * Holds one test's id and title; both have getters only.
 */
package com.brilezo.masterkey.models;

public class TestListModel {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
