/*
 * Wraps one ProgressDialog built for the given context. showProgressDialog displays it, and
 * dismiss hides it only while it is showing, so calling dismiss twice or before a show does
 * nothing.
 */
package com.brilezo.masterkey.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The "Please wait" dialog shown while a screen waits for the backend.
 */
public class ProgressDialogUtils {

    private ProgressDialog progressDialog;

    public ProgressDialogUtils(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        // Not cancelable, so back presses and outside taps cannot close it. Each show needs a
        // matching dismiss, which ListLoader calls on both success and failure.
        progressDialog.setCancelable(false);
    }

    public void showProgressDialog() {
        progressDialog.show();
    }

    public void dismiss() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
