package com.valnovel.dactarbarieducation.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one ApiInterface that Api calls through. Its answers are delivered on the main thread.
 */
public class ApiClient {

    /**
     * The server's base URL. The system property "api.url" points it elsewhere, e.g. at the stub
     * server of stubs/.
     */
    public static String BASE_URL = System.getProperty("api.url", "https://health-portal.example/api/");

    private static ApiInterface apiInterface;
    private static String apiInterfaceUrl;

    /**
     * Creates the ApiInterface on first use, and again only when BASE_URL has changed.
     */
    public static ApiInterface getApiInterface() {
        if (apiInterface == null || !BASE_URL.equals(apiInterfaceUrl)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            apiInterface = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build()
                    .create(ApiInterface.class);
            apiInterfaceUrl = BASE_URL;
        }
        return apiInterface;
    }
}
