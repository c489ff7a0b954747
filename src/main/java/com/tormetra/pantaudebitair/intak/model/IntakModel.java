package com.tormetra.pantaudebitair.intak.model;

/**
 * One intake row; the fields are filled from the JSON keys of the same names.
 */
public class IntakModel {

    private String lokasibend, kecamatan, tanggal, intak_kanan, intak_kiri, status_level, status_awas;

    public String getLokasibend() {
        return lokasibend;
    }

    public String getKecamatan() {
        return kecamatan;
    }

    public String getTanggal() {
        return tanggal;
    }

    public String getIntak_kanan() {
        return intak_kanan;
    }

    public String getIntak_kiri() {
        return intak_kiri;
    }

    public String getStatus_level() {
        return status_level;
    }

    public String getStatus_awas() {
        return status_awas;
    }
}
