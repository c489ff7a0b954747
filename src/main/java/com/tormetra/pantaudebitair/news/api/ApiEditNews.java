/*
 * Retrofit service whose one call sends a PUT to updatenews/{id} with a NewsModel as the request
 * body and reads back an EditNewsResponse.
 */
package com.tormetra.pantaudebitair.news.api;

import com.tormetra.pantaudebitair.news.model.EditNewsResponse;
import com.tormetra.pantaudebitair.news.model.NewsModel;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface ApiEditNews {
    @PUT("updatenews/{id}")
    Call<EditNewsResponse> editNews(@Path("id")String id, @Body NewsModel body);
}
