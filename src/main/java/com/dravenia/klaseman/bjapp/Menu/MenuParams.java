package com.dravenia.klaseman.bjapp.Menu;

import java.io.Serializable;
import java.util.List;

/**
 * What the context menu shows: its items, the height of the action bar it opens under, and whether
 * a tap outside it closes it.
 */
public class MenuParams implements Serializable {
    private int actionBarSize;
    private List<MenuObject> menuObjects;
    private boolean closableOutside;

    public int getActionBarSize() {
        return actionBarSize;
    }

    public void setActionBarSize(int actionBarSize) {
        this.actionBarSize = actionBarSize;
    }

    public List<MenuObject> getMenuObjects() {
        return menuObjects;
    }

    public void setMenuObjects(List<MenuObject> menuObjects) {
        this.menuObjects = menuObjects;
    }

    public boolean isClosableOutside() {
        return closableOutside;
    }

    public void setClosableOutside(boolean closableOutside) {
        this.closableOutside = closableOutside;
    }
}
