/*
 * Holds one guest row from the server reply. The fields have getters only. RecycleViewAdapter
 * reads id, fullname, jabatan and alamat into a row, and adds a VIP tag when vip is "Y".
 */
package com.tormetra.pantaudebitair.contoh;

public class ContohModel {
    private String id;

    public String getId() {
        return id;
    }

    public String getFullname() {
        return fullname;
    }

    public String getJabatan() {
        return jabatan;
    }

    public String getAlamat() {
        return alamat;
    }

    public String getVip() {
        return vip;
    }

    public String getHadir() {
        return hadir;
    }

    private String fullname;
    private String jabatan;
    private String alamat;
    private String vip;
    private String hadir;

}
