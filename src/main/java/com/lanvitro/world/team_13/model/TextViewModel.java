package com.lanvitro.world.team_13.model;

/**
 * An entry of a text page: a title ("" for none) and an HTML body.
 */
public class TextViewModel {

    private final String title;
    private final String desc;

    /**
     * An empty title means no title is shown.
     */
    public TextViewModel(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
