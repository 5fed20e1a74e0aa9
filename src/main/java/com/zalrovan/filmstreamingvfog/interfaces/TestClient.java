package com.zalrovan.filmstreamingvfog.interfaces;

import com.zalrovan.filmstreamingvfog.models.Utm;

import f.c0;

import h.h0;

public class TestClient {
    public static h0 retrofit = null;

    public static c0 httpClient;

    static {
        // Loaded first so the native bu and Utm's native t can link.
        System.loadLibrary("ad");
        //OkHttp
        c0 okHttpClient = new c0();
        c0.b_2 clientBuilder = new c0.b_2(okHttpClient);
        // Every request sent through httpClient passes through Utm.
        clientBuilder.a(new Utm());
        TestClient.httpClient = new c0(clientBuilder);
    }

    public static native String bu();
}
