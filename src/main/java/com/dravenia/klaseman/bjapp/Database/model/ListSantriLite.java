/*
 * Holds one santri as two strings, an id and a name; Gson maps each field to the JSON key named in
 * its SerializedName annotation when the object is read or written.
 */
package com.dravenia.klaseman.bjapp.Database.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A santri of the local list_santri table.
 */
public class ListSantriLite {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
