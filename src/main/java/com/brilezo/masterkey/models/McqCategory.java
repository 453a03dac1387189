/*
 * Holds one Mcq category's id and name; both have getters only.
 */
package com.brilezo.masterkey.models;

public class McqCategory {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
