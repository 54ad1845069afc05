/*
 * Holds one settings record, made of a version, keterangan and three iklan values, as a
 * Gson-mapped object and as a row of the SQLite setting table built by CREATE_TABLE. Field names,
 * JSON keys and column names are spelled the same, including iklan_intertitial. Changing one
 * spelling breaks the match with the other two.
 */
package com.dravenia.klaseman.bjapp.Database.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingLite {

    /**
     * Not set by the five-argument constructor, so it stays 0 unless setId is called or the JSON
     * carries an id.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("version")
    private String version;

    @Expose
    @SerializedName("keterangan")
    private String keterangan;

    @Expose
    @SerializedName("iklan_banner")
    private String iklan_banner;

    @Expose
    @SerializedName("iklan_reward")
    private String iklan_reward;

    @Expose
    @SerializedName("iklan_intertitial")
    private String iklan_intertitial;

    /**
     * Filled only from JSON, since CREATE_TABLE has no matching column.
     */
    @Expose
    @SerializedName("error")
    private String error;

    public SettingLite() { }

    /**
     * Takes the five descriptive values, while id and error keep their defaults of 0 and null.
     */
    public SettingLite(String version, String keterangan, String iklan_banner, String iklan_reward, String iklan_intertitial){
        this.version = version;
        this.keterangan = keterangan;
        this.iklan_banner = iklan_banner;
        this.iklan_reward = iklan_reward;
        this.iklan_intertitial = iklan_intertitial;
    }

    public int getId (){
        return id;
    }

    public void setId (int id){
        this.id = id;
    }

    public String getError (){
        return error;
    }

    public void setError (String error){
        this.error = error;
    }

    public String getVersion (){
        return version;
    }

    public void setVersion (String version){
        this.version = version;
    }

    public String getKeterangan (){
        return keterangan;
    }

    public void setKeterangan (String keterangan){
        this.keterangan = keterangan;
    }

    public String getIklan_reward (){
        return iklan_reward;
    }

    public void setIklan_reward (String iklan_reward){
        this.iklan_reward = iklan_reward;
    }

    public String getIklan_intertitial (){
        return iklan_intertitial;
    }

    public void setIklan_intertitial (String iklan_intertitial){
        this.iklan_intertitial = iklan_intertitial;
    }

    public String getIklan_banner (){
        return iklan_banner;
    }

    public void setIklan_banner (String iklan_banner){
        this.iklan_banner = iklan_banner;
    }


    // list table setting
    public static final String TABLE_NAME = "setting";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_VERSION = "version";
    public static final String COLUMN_KETERANGAN = "keterangan";
    public static final String COLUMN_IKLAN_BANNER = "iklan_banner";
    public static final String COLUMN_IKLAN_REWARD = "iklan_reward";
    public static final String COLUMN_IKLAN_INTERTITIAL = "iklan_intertitial";

    /**
     * Unlike an INTEGER PRIMARY KEY, this TEXT key gets no generated value from SQLite. Inserting
     * a second row with an id already present fails the primary key constraint.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " TEXT PRIMARY KEY,"
                    + COLUMN_VERSION+ " TEXT,"
                    + COLUMN_KETERANGAN+ " TEXT,"
                    + COLUMN_IKLAN_BANNER+ " TEXT,"
                    + COLUMN_IKLAN_REWARD+ " TEXT,"
                    + COLUMN_IKLAN_INTERTITIAL + " TEXT"
                    + ")";
}
