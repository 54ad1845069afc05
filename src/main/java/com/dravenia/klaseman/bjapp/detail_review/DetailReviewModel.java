/*
 * Holds one row of the member list that DetailReview fills from the "result" array. All six values
 * stay strings exactly as the JSON gave them: the id from id_mahasiswa, the name from nama, and
 * the four counts from h, i, a and p. None of them is parsed as a number here.
 */
package com.dravenia.klaseman.bjapp.detail_review;

/**
 * One member of a kos with the counts of Hadir, Izin, Alfa and Pulang in the chosen range.
 */
public class DetailReviewModel {

    private String id;
    private String name;
    private String hadir;
    private String izin;
    private String alfa;
    private String pulang;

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
}
