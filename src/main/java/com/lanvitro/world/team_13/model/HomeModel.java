package com.lanvitro.world.team_13.model;

import java.io.Serializable;

/**
 * A row or frame with an image: url is an asset path, or "" when image is a drawable id.
 */
public class HomeModel implements Serializable {

    private final String name;
    private final String text;
    private final String url;
    private final int image;
    private final boolean unlock;
    /**
     * An ad row leaves the other fields empty.
     */
    private final boolean ads;

    /**
     * Instances go into fragment arguments, so every field must stay serializable.
     */
    public HomeModel(String name, String text, String url, int image, boolean unlock, boolean ads) {
        this.name = name;
        this.text = text;
        this.url = url;
        this.image = image;
        this.unlock = unlock;
        this.ads = ads;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public int getImage() {
        return image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public boolean isAds() {
        return ads;
    }
}
