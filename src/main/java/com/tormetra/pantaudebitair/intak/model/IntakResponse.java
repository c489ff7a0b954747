package com.tormetra.pantaudebitair.intak.model;

import java.util.List;

/**
 * Callers treat value "1" as success and read result only then.
 */
public class IntakResponse {

    String value;
    List<IntakModel> result;

    public String getValue() {
        return value;
    }

    public List<IntakModel> getResult() {
        return result;
    }
}
