/*
 * Holds one row of data: an id, a name, three more descriptive strings, the attendance label and
 * an update flag, each read and written through its own getter and setter.
 */
package com.dravenia.klaseman.bjapp.presence;

public class PresenceModel {

    private String IdSantri;
    private String Name;
    private String Kos;
    private String Angkatan;
    private String Jurusan;
    /**
     * Holds the label written by PresenceAdapter: "Hadir", "Izin", "Alfa", "Pulang" or "Sakit";
     * the adapter also recognises "Empty". Null, like "Empty", checks the row's default button.
     */
    private String Absen;
    /**
     * Starts false and changes only through setUpdate.
     */
    private boolean isUpdate = false;

    /**
     * Leaves every string field null, so a fresh model makes the adapter check the default button
     * until setAbsen is called.
     */
    public PresenceModel() {
    }

    public String getIdSantri() {
        return IdSantri;
    }

    public void setIdSantri(String idSantri) {
        IdSantri = idSantri;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public String getAbsen() {
        return Absen;
    }

    public void setAbsen(String absen) {
        Absen = absen;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getKos() {
        return Kos;
    }

    public void setKos(String kos) {
        Kos = kos;
    }

    public String getAngkatan() {
        return Angkatan;
    }

    public void setAngkatan(String angkatan) {
        Angkatan = angkatan;
    }

    public String getJurusan() {
        return Jurusan;
    }

    public void setJurusan(String jurusan) {
        Jurusan = jurusan;
    }
}
