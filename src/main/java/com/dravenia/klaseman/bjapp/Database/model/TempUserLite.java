/*
 * Holds one user record made of id, username, role, listkos, kos and jumlah_anggota. It serves
 * both as a Gson-mapped object and as a row of the SQLite user table. All six values, the id
 * included, are strings, matching the TEXT columns in CREATE_TABLE.
 */
package com.dravenia.klaseman.bjapp.Database.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TempUserLite {

    // attribute

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("role")
    private String role;

    /**
     * The Java name differs in case from its JSON key and column name, which are both listkos.
     */
    @Expose
    @SerializedName("listkos")
    private String listKos;

    @Expose
    @SerializedName("kos")
    private String kos;

    /**
     * Neither constructor sets this value, so it comes only from setJumlah_anggota or from the
     * JSON key.
     */
    @Expose
    @SerializedName("jumlah_anggota")
    private String jumlah_anggota;

    public TempUserLite() { }

    /**
     * Leaves id and jumlah_anggota null. No setter for id is declared, so id gets a value only
     * when Gson writes the field while parsing.
     */
    public TempUserLite(String username, String role, String listKos, String kos) {
        this.username = username;
        this.role = role;
        this.listKos = listKos;
        this.kos = kos;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getListKos() {
        return listKos;
    }

    public void setListKos(String listKos) {
        this.listKos = listKos;
    }

    public String getKos() {
        return kos;
    }

    public void setKos(String kos) {
        this.kos = kos;
    }

    public String getJumlah_anggota() {
        return jumlah_anggota;
    }

    public void setJumlah_anggota(String jumlah_anggota) {
        this.jumlah_anggota = jumlah_anggota;
    }

    // list table user
    public static final String TABLE_NAME = "user";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_USERNAME = "username";
    public static final String COLUMN_ROLE = "role";
    public static final String COLUMN_LIST_KOS = "listkos";
    public static final String COLUMN_KOS = "kos";
    public static final String COLUMN_JUMLAH_ANGGOTA = "jumlah_anggota";

    /**
     * The id column is a TEXT primary key with no value generated by SQLite, so two rows sharing
     * an id conflict on insert.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " TEXT PRIMARY KEY,"
                    + COLUMN_USERNAME+ " TEXT,"
                    + COLUMN_ROLE+ " TEXT,"
                    + COLUMN_LIST_KOS+ " TEXT,"
                    + COLUMN_KOS+ " TEXT,"
                    + COLUMN_JUMLAH_ANGGOTA + " TEXT"
                    + ")";
}
