/*
 * Declares the two Retrofit calls to view_debit.php: one fetches the whole list, the other filters
 * it by the lokasibend query parameter.
 */
package com.tormetra.pantaudebitair.debit.api;

import com.tormetra.pantaudebitair.debit.model.DebitListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiDebitList {

        @GET("view_debit.php")
        Call<DebitListResponse> view();

        @GET("view_debit.php")
        Call<DebitListResponse> search(@Query("lokasibend") String value);

    }
