/*
 * Retrofit service that fetches one page of items from debit/{page}/{size}, with page and size
 * passed as strings; the search call uses the same path and adds a nama_bendungan query parameter.
 */
package com.tormetra.pantaudebitair.news.api;

import com.tormetra.pantaudebitair.news.model.NewsListResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ApiNewsList {
    @GET("debit/{page}/{size}")
    Call<NewsListResponse> getNewsList(@Path("page") String currentPage, @Path("size") String pageSize);

    @GET("debit/{page}/{size}")
    Call<NewsListResponse> searchNewsList(@Path("page") String currentPage, @Path("size") String pageSize, @Query("nama_bendungan") String judul);
}
