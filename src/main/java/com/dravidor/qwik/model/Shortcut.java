/*
 * Plain data holder for a shortcut's title, description and icon bitmap, with a getter and setter
 * for each; every field stays null until set.
 */
package com.dravidor.qwik.model;

import android.graphics.Bitmap;

public class Shortcut {

    /**
     * Package-private fields, so classes in this package can read or write them without the
     * accessors.
     */
    String title;
    String description;
    Bitmap icon;

    public String getTitle() {
        return title;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Bitmap getIcon() {
        return icon;
    }
}
