/*
 * Builds one shared OkHttpClient at class load, after loading the native library "ad" that backs
 * bu(); every request sent through httpClient passes through the Utm interceptor.
 */
package com.zalrovan.filmstreamingvfog.interfaces;

import com.zalrovan.filmstreamingvfog.models.Utm;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class TestClient {
    public static Retrofit retrofit = null;

    public static OkHttpClient httpClient;

    static {
        // The library must load before the native bu() can be called.
        System.loadLibrary("ad");
        //OkHttp
        OkHttpClient okHttpClient = new OkHttpClient();
        OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
        clientBuilder.addInterceptor(new Utm());
        TestClient.httpClient = clientBuilder.build();
    }

    public static native String bu();
}
