/*
 * Declares two GET requests on "lihattamu/1/5": view() sends it plain, and search() adds a
 * fullname query parameter.
 */
package com.tormetra.pantaudebitair.contoh;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiContoh {
    @GET("lihattamu/1/5")
    Call<ContohResponse> view();

    @GET("lihattamu/1/5")
    Call<ContohResponse> search(@Query("fullname") String query);

}
