/*
 * Holds the reply from view_debit.php: a value flag, a message and the list of DebitModel rows,
 * which other code reads through getters only.
 */
package com.tormetra.pantaudebitair.debit.model;

import java.util.List;

public class DebitListResponse {

    String value;
    String message;
    List<DebitModel> result;

    public String getValue() {
        return value;
    }

    public String getMessage() {
        return message;
    }

    public List<DebitModel> getResult() {
        return result;
    }
}
