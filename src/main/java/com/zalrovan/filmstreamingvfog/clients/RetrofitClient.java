package com.zalrovan.filmstreamingvfog.clients;

import android.net.Uri;
import android.util.Base64;

import com.zalrovan.filmstreamingvfog.interfaces.Htr;

import h.h0;
import h.m0.a.a;

import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Objects;

public class RetrofitClient {

	public static h0 retrofit = null;
	public static OkHttpClient httpClient;

	static {
		// The native methods below live in the "ad" library, so it must load before bu and p1 to
		// p3 are called in this block.
		System.loadLibrary("ad");

		//OkHttp
		OkHttpClient okHttpClient = new OkHttpClient();
		OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();

		clientBuilder.addInterceptor(new Htr());
		clientBuilder.connectionSpecs(Arrays.asList(
				ConnectionSpec.MODERN_TLS,
				ConnectionSpec.CLEARTEXT
		));

		// bu() is read again before each pin, and each entry pairs its host name with one pin. A
		// null pattern throws here, failing class initialisation, so every later use of
		// RetrofitClient fails too.
		CertificatePinner.Builder pins = new CertificatePinner.Builder();
		String pattern = Uri.parse(bu()).getHost();
		pins.add(pattern, p1());

		pattern = Uri.parse(bu()).getHost();
		pins.add(pattern, p2());

		pattern = Uri.parse(bu()).getHost();
		pins.add(pattern, p3());

		// build() drops entries that compare equal and keeps insertion order.
		final CertificatePinner CERTIFICATE_PINNER = pins.build();
		clientBuilder.certificatePinner(CERTIFICATE_PINNER);

		RetrofitClient.httpClient = clientBuilder.build();
	}

	public static native String bu();

	public static native String p1();

	public static native String p2();

	public static native String p3();

	/**
	 * Builds retrofit on the first call and returns that same instance afterwards.
	 */
	public static h0 getRetrofit() {
		if (retrofit == null) {
			h0.b_2 retrofitClient = new h0.b_2();
			String baseUrl = bu();
			// If decoding throws, path stays empty and the base URL is used with no suffix.
			byte[] path = new byte[0];
			try {
				path = Base64.decode("L29nYXBpLw==".getBytes("UTF-8"), 0);
			} catch (UnsupportedEncodingException e) {}
			retrofitClient.a(baseUrl + new String(path));
			retrofitClient.b = Objects.<Call.Factory>requireNonNull(Objects.<OkHttpClient>requireNonNull(httpClient, "client == null"), "factory == null");
			b.d.d.j jsonFactory = new b.d.d.j();
			a gsonConverterFactory = new a(jsonFactory);
			retrofitClient.d.add(Objects.requireNonNull(gsonConverterFactory, "factory == null"));
			retrofit = retrofitClient.a();
		}
		return retrofit;
	}
}
