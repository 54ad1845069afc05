package com.dravenia.klaseman.bjapp.Menu;

import java.io.Serializable;

/**
 * One item of the context menu: an icon and, where given, a title.
 */
public class MenuObject implements Serializable {
    private String title;
    private int resource;

    public MenuObject() {
    }

    public MenuObject(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }
}
