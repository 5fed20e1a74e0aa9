package com.zalrovan.filmstreamingvfog.clients;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.zalrovan.filmstreamingvfog.interfaces.Htr;

import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class RetrofitClient {

	public static Retrofit retrofit = null;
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
	public static Retrofit getRetrofit() {
		if (retrofit == null) {
			Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
			String baseUrl = bu();
			// If decoding throws, path stays empty and the base URL is used with no suffix.
			byte[] path = new byte[0];
			try {
				path = Base64.decode("L29nYXBpLw==".getBytes("UTF-8"), Base64.DEFAULT);
			} catch (UnsupportedEncodingException e) {}
			retrofitBuilder.baseUrl(baseUrl + new String(path));
			retrofitBuilder.client(httpClient);
			// Callbacks run on the main thread, as they do by default on Android.
			retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
			Gson gson = new Gson();
			GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
			retrofitBuilder.addConverterFactory(gsonConverterFactory);
			retrofit = retrofitBuilder.build();
		}
		return retrofit;
	}
}
