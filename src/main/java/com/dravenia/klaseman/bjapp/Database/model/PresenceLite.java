package com.dravenia.klaseman.bjapp.Database.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attendance mark of the local presence table: the santri's name, its absen label and the day
 * (0 for Monday up to 6 for Sunday) and date it was taken for.
 */
public class PresenceLite {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("day")
    private String day;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("absen")
    private String absen;

    public PresenceLite() { }

    public PresenceLite(String date, String day, String name, String absen) {
        this.date = date;
        this.day = day;
        this.name = name;
        this.absen = absen;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbsen() {
        return absen;
    }

    public void setAbsen(String absen) {
        this.absen = absen;
    }
}
