/*
 * Both methods call view_intak.php. search adds the lokasibend query parameter, which
 * ChartIntakActivity fills with a dam name.
 */
package com.tormetra.pantaudebitair.intak.api;

import com.tormetra.pantaudebitair.intak.model.IntakResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiIntak {

    @GET("view_intak.php")
    Call<IntakResponse> view();

    @GET("view_intak.php")
    Call<IntakResponse> search(@Query("lokasibend") String lokasibend);
}
