/*
 * Holds one kos card of the recap: the kos name and id, a percentage kept as a double, a member
 * count, and type, color and status values whose meaning is set where the cards are built. It
 * carries the date range twice, once in each of the two forms that DetailReview reads from its
 * intent extras.
 */
package com.dravenia.klaseman.bjapp.review;

/**
 * One kos card of the recap: its percentage for the range dateStart to dateEnd (as sent,
 * "yyyy-MM-dd") and the texts of the date buttons that the detail screen shows again.
 */
public class ReviewModel {

    private String kos;
    private String idKos;
    /**
     * The percentage is a double here, while DetailReview receives its Persen extra as a string
     * and appends a percent sign.
     */
    private double percentace;
    private int amountMember;
    private String type;
    private int color;
    private String status;
    /**
     * This is the year-first form that DetailReview sends as tgl1; dateEnd is the form sent as
     * tgl2.
     */
    private String dateStart;
    private String dateEnd;
    /**
     * This is the label form, a leading space and then day-month-year, which DetailReview's
     * buttons show and later trim and split.
     */
    private String btndateStart;
    private String btndateEnd;

    public String getKos() {
        return kos;
    }

    public void setKos(String kos) {
        this.kos = kos;
    }

    public String getIdKos() {
        return idKos;
    }

    public void setIdKos(String idKos) {
        this.idKos = idKos;
    }

    public double getPercentace() {
        return percentace;
    }

    public void setPercentace(double percentace) {
        this.percentace = percentace;
    }

    public int getAmountMember() {
        return amountMember;
    }

    public void setAmountMember(int amountMember) {
        this.amountMember = amountMember;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDateStart() {
        return dateStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public String getBtndateStart() {
        return btndateStart;
    }

    public void setBtndateStart(String btndateStart) {
        this.btndateStart = btndateStart;
    }

    public String getBtndateEnd() {
        return btndateEnd;
    }

    public void setBtndateEnd(String btndateEnd) {
        this.btndateEnd = btndateEnd;
    }
}
