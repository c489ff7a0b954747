package com.tormetra.pantaudebitair;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

/**
 * Builds services of the old Retrofit (package retrofit) on the news API of the server that the
 * "ipserver" setting names.
 */
public class ServiceGenerator {

    public static <S> S createService(Class<S> serviceClass) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://" + InitLibrary.getIpServer("203.0.113.10") + "/perpus/index.php/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
