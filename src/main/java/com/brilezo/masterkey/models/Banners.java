/*
 * Holds one banner entry; only its image can be read from outside.
 */
package com.brilezo.masterkey.models;

public class Banners {
    private String id;
    private String image;

    public String getImage() {
        return image;
    }
}
