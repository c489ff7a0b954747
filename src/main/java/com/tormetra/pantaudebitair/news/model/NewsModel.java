/*
 * Keeps one news row. Every value is a string except rating, which only app code sets, through a
 * setter that has no matching getter.
 */
package com.tormetra.pantaudebitair.news.model;

/**
 * One news item of a page; the fields are filled from the JSON keys of the same names.
 */
public class NewsModel {

    /**
     * debitair, tanggal and jam stay strings, so any numeric or time use must parse them first.
     */
    private String id_asetbend, lokasibend, desa, kecamatan, tanggal, jam, debitair, status_level, status_awas;
    private Float rating;

    /**
     * Lets Gson create instances through this constructor.
     */
    public NewsModel() {
    }

    public String getId_asetbend() {
        return id_asetbend;
    }

    public String getLokasibend() {
        return lokasibend;
    }

    public String getDesa() {
        return desa;
    }

    public String getKecamatan() {
        return kecamatan;
    }

    public String getTanggal() {
        return tanggal;
    }

    public String getJam() {
        return jam;
    }

    public String getDebitair() {
        return debitair;
    }

    public String getStatus_level() {
        return status_level;
    }

    public String getStatus_awas() {
        return status_awas;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }
}
