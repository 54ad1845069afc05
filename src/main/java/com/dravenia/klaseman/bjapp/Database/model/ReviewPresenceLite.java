/*
 * Carries one attendance review record in two forms. Gson maps it to and from JSON through the
 * @SerializedName keys. The static constants describe the SQLite table that stores it locally. The
 * column name constants repeat the JSON keys, so a row's columns and the JSON object use the same
 * names. Every value except the id is kept as a string, matching the TEXT columns in CREATE_TABLE.
 */
package com.dravenia.klaseman.bjapp.Database.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewPresenceLite {

    /**
     * Stays 0 when built with the eight-argument constructor. In the table this column is an
     * autoincrementing integer key, so SQLite assigns a value when a row is inserted without one.
     */
    @Expose
    @SerializedName("id_presence")
    private int idPresence;

    @Expose
    @SerializedName("id_santri")
    private String idSantri;

    /**
     * Read from and written to the JSON key type_pengajian, not type, and stored in the column of
     * the same name.
     */
    @Expose
    @SerializedName("type_pengajian")
    private String type;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("hadir")
    private String hadir;

    @Expose
    @SerializedName("izin")
    private String izin;

    @Expose
    @SerializedName("alfa")
    private String alfa;

    @Expose
    @SerializedName("pulang")
    private String pulang;

    @Expose
    @SerializedName("sakit")
    private String sakit;

    /**
     * Appears only in the JSON mapping, because CREATE_TABLE has no error column to hold it.
     */
    @Expose
    @SerializedName("error")
    private String error;

    /**
     * Leaves every field at its default, 0 or null, so it can be filled one field at a time, as
     * Gson does when it parses into a class with a no-argument constructor.
     */
    public ReviewPresenceLite() {}

    /**
     * Sets the eight table values other than the id; idPresence stays 0 and error stays null.
     */
    public ReviewPresenceLite(String idSantri, String type, String date, String hadir, String izin, String alfa, String pulang, String sakit) {
        this.idSantri = idSantri;
        this.type = type;
        this.date = date;
        this.hadir = hadir;
        this.izin = izin;
        this.alfa = alfa;
        this.pulang = pulang;
        this.sakit = sakit;
    }

    public String getSakit() {
        return sakit;
    }

    public void setSakit(String sakit) {
        this.sakit = sakit;
    }

    public String getIdSantri() {
        return idSantri;
    }

    public void setIdSantri(String idSantri) {
        this.idSantri = idSantri;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns 0 until setIdPresence is called or the JSON supplies id_presence.
     */
    public int getIdPresence() {
        return idPresence;
    }

    public void setIdPresence(int idPresence) {
        this.idPresence = idPresence;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHadir() {
        return hadir;
    }

    public void setHadir(String hadir) {
        this.hadir = hadir;
    }

    public String getIzin() {
        return izin;
    }

    public void setIzin(String izin) {
        this.izin = izin;
    }

    public String getAlfa() {
        return alfa;
    }

    public void setAlfa(String alfa) {
        this.alfa = alfa;
    }

    public String getPulang() {
        return pulang;
    }

    public void setPulang(String pulang) {
        this.pulang = pulang;
    }

    // list table review presence
    public static final String TABLE_NAME = "review_presence";

    public static final String COLUMN_ID_PRESENCE = "id_presence";
    public static final String COLUMN_ID_SANTRI = "id_santri";
    public static final String COLUMN_TYPE_PENGAJIAN = "type_pengajian";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_HADIR = "hadir";
    public static final String COLUMN_IZIN = "izin";
    public static final String COLUMN_ALFA = "alfa";
    public static final String COLUMN_PULANG = "pulang";
    public static final String COLUMN_SAKIT = "sakit";

    /**
     * With SQLite, AUTOINCREMENT also keeps ids from being reused after rows are deleted. The nine
     * columns follow the order in which the fields are declared.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID_PRESENCE + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_ID_SANTRI+ " TEXT,"
                    + COLUMN_TYPE_PENGAJIAN+ " TEXT,"
                    + COLUMN_DATE+ " TEXT,"
                    + COLUMN_HADIR+ " TEXT,"
                    + COLUMN_IZIN+ " TEXT,"
                    + COLUMN_ALFA+ " TEXT,"
                    + COLUMN_PULANG+ " TEXT,"
                    + COLUMN_SAKIT+ " TEXT"
                    + ")";
}
