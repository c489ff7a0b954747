/*
 * Creates a new Retrofit on every call, with Gson converting request and reply bodies, and returns
 * an implementation of serviceClass. Retrofit rejects a baseUrl whose path does not end in "/".
 */
package com.tormetra.pantaudebitair;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a retrofit2 service on the given base URL.
 */
public class BasicClient {

    public static <S> S createService(Class<S> serviceClass, String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
