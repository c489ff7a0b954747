/*
 * Wraps the server reply. The activity checks value against "1" before reading result, a list of
 * ContohModel rows.
 */
package com.tormetra.pantaudebitair.contoh;

import java.util.List;

public class ContohResponse {

    String message;

    List<ContohModel> result;

    String value;

    public String getValue() {
        return value;
    }

    public String getMessage() {
        return message;
    }

    public List<ContohModel> getResult() {
        return result;
    }
}
