/*
 * Builds one shared Retrofit instance on first use and returns that same instance on every later
 * call. Gson turns replies into the response classes, and the RxJava2 adapter lets API methods
 * return Rx types that callers subscribe to.
 */
package com.garrizo.data.remote;

import com.garrizo.util.AppConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The Retrofit client for AppConstants.BASE_URL; callers add the Authorization header per call. */
public final class ApiFactory {
    private static Retrofit retrofit;

    private ApiFactory() {
    }

    /**
     * synchronized keeps two threads from each building a client on the first call.
     */
    public static synchronized Retrofit getClientWithoutHeader() {
        if (retrofit == null) {
            // Connecting may take up to 30 seconds, and each read or write up to 60 seconds,
            // before the call fails.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppConstants.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
