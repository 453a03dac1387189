/*
 * Keeps one process-wide instance, set in onCreate, through which screens read and write private
 * shared preferences and pass a plan list from one screen to the next. save keeps booleans as
 * booleans and turns anything else into a string, and getUserData parses the USERDATA string as
 * User JSON.
 */
package com.brilezo.masterkey;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.Gson;
import com.brilezo.masterkey.api.Const;
import com.brilezo.masterkey.models.Subscription;
import com.brilezo.masterkey.models.User;

import java.util.ArrayList;

/**
 * The application: keeps the saved settings (LOGIN, USERDATA) and the plans of the row tapped last,
 * which the plans screen lists.
 */
public class App extends Application {

    /**
     * Null until onCreate runs, so getApp must not be called before the application is created.
     */
    private static App app;
    private SharedPreferences preferences;
    private ArrayList<Subscription> subscriptions = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
    }

    public static App getApp() {
        return app;
    }

    public void save(String key, Object value) {
        if (value instanceof Boolean) {
            preferences.edit().putBoolean(key, (Boolean) value).apply();
        } else {
            // Non-booleans are stored through String.valueOf, so a null value is saved as the text
            // "null" and numbers come back only as strings.
            preferences.edit().putString(key, String.valueOf(value)).apply();
        }
    }

    public boolean getBoolean(String key) {
        // A key that was never saved reads as false; HomeActivity relies on this for LOGIN.
        return preferences.getBoolean(key, false);
    }

    public User getUserData() {
        // With nothing saved under USERDATA the stored string is null, and Gson returns null for a
        // null string, so this yields null.
        return new Gson().fromJson(preferences.getString(Const.USERDATA, null), User.class);
    }

    public String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public void setSubscriptions(ArrayList<Subscription> subscriptions) {
        // Keeps the list reference exactly as passed; SubscriptionListActivity reads it later
        // through getSubscriptions.
        this.subscriptions = subscriptions;
    }

    public ArrayList<Subscription> getSubscriptions() {
        return subscriptions;
    }
}
