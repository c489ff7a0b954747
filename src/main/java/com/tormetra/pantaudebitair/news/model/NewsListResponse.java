/*
 * One page of list results, where Gson fills the items from the content key and the page count
 * from totalPage.
 */
package com.tormetra.pantaudebitair.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewsListResponse {
    @SerializedName("content")
    private ArrayList<NewsModel> listNews = new ArrayList<>();

    public ArrayList<NewsModel> getListNews() {
        return listNews;
    }

    public void setListNews(ArrayList<NewsModel> listNews) {
        this.listNews = listNews;
    }

    @SerializedName("totalPage")
    private int totalPages;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

}
