package com.lanvitro.world.team_13.model;

import com.lanvitro.world.team_13.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu row: texts, a drawable id, whether it is unlocked, and whether it is an ad row.
 */
public class MenuModel {

    private String mainText;
    private String subText;
    private int image;
    private boolean unlock;
    private boolean ads;

    /**
     * Gson uses this no-argument constructor when it reads stored entries.
     */
    public MenuModel() {
    }

    public MenuModel(String mainText, String subText, int image, boolean unlock, boolean ads) {
        this.mainText = mainText;
        this.subText = subText;
        this.image = image;
        this.unlock = unlock;
        this.ads = ads;
    }

    /**
     * The Menu page's defaults: entries 1 to 4 (the first two unlocked), then an ad row.
     */
    public List<MenuModel> getMenus2() {
        List<MenuModel> menus = new ArrayList<>();
        menus.add(new MenuModel("Getting Started", "", R.drawable.menu_1, true, false));
        menus.add(new MenuModel("Useful Tips", "", R.drawable.menu_2, true, false));
        // Entries 3 and 4 start locked.
        menus.add(new MenuModel("Advanced Guide", "", R.drawable.menu_3, false, false));
        menus.add(new MenuModel("Hidden Secrets", "", R.drawable.menu_4, false, false));
        // The ad row comes last, after the four entries.
        menus.add(new MenuModel("", "", 0, false, true));
        return menus;
    }

    public String getMainText() {
        return mainText;
    }

    public String getSubText() {
        return subText;
    }

    public int getImage() {
        return image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    /**
     * This is the only mutable field. A change persists only once the list is saved with
     * LocalDataSource.setMenu2.
     */
    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public boolean isAds() {
        return ads;
    }
}
