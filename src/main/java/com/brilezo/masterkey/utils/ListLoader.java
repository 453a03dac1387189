package com.brilezo.masterkey.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the list that the backend answers under "data", with the progress dialog shown meanwhile,
 * and hands it to the screen. An answer without "data", or a failure, hands on nothing.
 */
public class ListLoader {

    public interface OnList<T> {
        void onList(ArrayList<T> list);
    }

    public static <T> void load(Context context, Call<JsonObject> call, final Type listType, final OnList<T> onList) {
        final ProgressDialogUtils progressDialogUtils = new ProgressDialogUtils(context);
        progressDialogUtils.showProgressDialog();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialogUtils.dismiss();
                if (response.code() == 200 && response.body().has("data")) {
                    ArrayList<T> list = new Gson().fromJson(response.body().get("data"), listType);
                    onList.onList(list);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialogUtils.dismiss();
            }
        });
    }
}
