/*
 * Holds one row of the debit list as the server returns it, readable only through getters. Every
 * value except id is kept as a string, including debit and tanggal, so any number or date parsing
 * is left to the caller.
 */
package com.tormetra.pantaudebitair.debit.model;

public class DebitModel {

    /**
     * id is an Integer rather than an int, so it can be null.
     */
    private Integer id;
    private String lokasibend;
    private String desa;
    private String kecamatan;
    private String tanggal;
    private String debit;
    private String status_level;
    private String status_awas;
    private String petugas;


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

    public String getDebit() {
        return debit;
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
