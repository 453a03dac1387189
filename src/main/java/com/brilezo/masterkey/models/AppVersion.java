package com.brilezo.masterkey.models;

/**
 * The answer of the version check (ApiService.checkVersion); no screen reads it yet.
 */
public class AppVersion {
}
