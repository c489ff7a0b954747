/*
 * Carries one record of a CurahhujanResponse result as read-only values. It has ten fields with
 * one getter each and no setters or constructor. Every field except id is a String, so dates and
 * readings reach the screen as text.
 */
package com.tormetra.pantaudebitair.curahhujan.model;

public class CurahhujanModel {

    private Integer id;
    private String lokasibend,desa,kecamatan,tanggal,curahhujan,cuaca,status_level, status_awas,petugas;

    public Integer getId() {
        return id;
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

    public String getCurahhujan() {
        return curahhujan;
    }

    public String getCuaca() {
        return cuaca;
    }

    public String getStatus_level() {
        return status_level;
    }

    public String getStatus_awas() {
        return status_awas;
    }

    public String getPetugas() {
        return petugas;
    }
}
