/*
 * Wraps one reply from view_curahhujan.php. It holds a value flag, which the activity compares
 * with "1", a message, and the list of records.
 */
package com.tormetra.pantaudebitair.curahhujan.model;

import java.util.List;

public class CurahhujanResponse {

    String value, message;
    List<CurahhujanModel> result;

    public String getValue() {
        return value;
    }

    public String getMessage() {
        return message;
    }

    public List<CurahhujanModel> getResult() {
        return result;
    }
}
