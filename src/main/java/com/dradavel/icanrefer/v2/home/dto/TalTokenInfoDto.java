/*
 * Holds an id, title, icon and token amount in a Serializable bean whose getters and setters pass
 * values through unchanged.
 */
package com.dradavel.icanrefer.v2.home.dto;

import java.io.Serializable;

public class TalTokenInfoDto implements Serializable {
    /**
     * The token amount is a String, not a number, so callers must parse it before doing
     * arithmetic.
     */
    private String TALTokens;
    private String icon;
    private int id;
    private String title;

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getTALTokens() {
        return TALTokens;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTALTokens(String TALTokens) {
        this.TALTokens = TALTokens;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
