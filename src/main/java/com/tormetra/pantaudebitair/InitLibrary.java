package com.tormetra.pantaudebitair;

import android.app.Application;
import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Application. The server host comes from the "ipserver" setting in "kfData", read on
 * each call, so a changed setting holds for the next request.
 */
public class InitLibrary extends Application {
    private static InitLibrary instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The host (or host:port) of the server, or asal when the setting is unset.
     */
    public static String getIpServer(String asal) {
        return instance.getSharedPreferences("kfData", Context.MODE_PRIVATE).getString("ipserver", asal);
    }

    public static Retrofit getBaseClient() {
        return new Retrofit.Builder()
                .baseUrl("http://" + getIpServer("203.0.113.10") + "/sipandanow/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
