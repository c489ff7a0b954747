/*
 * Declares two Retrofit GET calls to the same view_curahhujan.php endpoint: one with no
 * parameters, and one that adds a lokasibend query parameter for searching.
 */
package com.tormetra.pantaudebitair.curahhujan.api;

import com.tormetra.pantaudebitair.curahhujan.model.CurahhujanResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiCurahhujan {

    @GET("view_curahhujan.php")
    Call<CurahhujanResponse> view();

    @GET("view_curahhujan.php")
    Call<CurahhujanResponse> search(@Query("lokasibend") String lokasibend);
}
