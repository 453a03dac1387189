package com.brilezo.masterkey.activity;

import com.google.gson.JsonObject;
import com.brilezo.masterkey.api.ApiService;
import com.brilezo.masterkey.api.Const;

import retrofit2.Call;

/**
 * The strategy videos of a subcategory; strategy rows carry no CanPlay, and every one plays.
 */
public class StrategyVideosActivity extends AllVideosActivity {

    @Override
    protected Call<JsonObject> loadVideos() {
        return ApiService.createService(ApiService.ApiCall.class).getData(Const.STRATEGY, bundle.getString("category"),
                bundle.getString("subcategory"));
    }

    @Override
    protected boolean canPlay() {
        return true;
    }
}
