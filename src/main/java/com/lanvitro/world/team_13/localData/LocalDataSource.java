package com.lanvitro.world.team_13.localData;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitro.world.team_13.model.MenuModel;

import java.util.List;

/**
 * Keeps the Menu page's entries, with their unlocks, as JSON in SharedPreferences.
 */
public class LocalDataSource {

    private static final String MENU_2 = "menu2";
    private static SharedPreferences preferences;

    /**
     * Called once, when the app starts.
     */
    public static void init(Context context) {
        // The other methods use preferences, so they throw until this has run.
        preferences = context.getSharedPreferences("local_data", Context.MODE_PRIVATE);
    }

    /**
     * The stored entries, or null while nothing is stored.
     */
    public static List<MenuModel> getMenu2() {
        String json = preferences.getString(MENU_2, null);
        // TypeToken keeps the element type, so Gson builds MenuModel objects instead of maps.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<MenuModel>>() {}.getType());
    }

    public static void setMenu2(List<MenuModel> menus) {
        // apply writes in the background. Reads that follow already see the new value.
        preferences.edit().putString(MENU_2, new Gson().toJson(menus)).apply();
    }
}
