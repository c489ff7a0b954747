/*
 * Result of an edit request, holding an info text and a Success flag that the rating dialog checks
 * after a 2xx reply.
 */
package com.tormetra.pantaudebitair.news.model;

public class EditNewsResponse {
    private String Info;
    private Boolean Success;

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }

    public Boolean getSuccess() {
        return Success;
    }

    public void setSuccess(Boolean success) {
        Success = success;
    }
}
