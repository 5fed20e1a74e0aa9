package com.zalrovan.filmstreamingvfog.clients;

import android.net.Uri;
import android.util.Base64;

import com.zalrovan.filmstreamingvfog.interfaces.Htr;

import f.c0;
import f.j;
import f.l;
import f.o;
import f.o0.e_2;

import h.h0;
import h.m0.a.a;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public class RetrofitClient {

	public static h0 retrofit = null;
	public static c0 httpClient;

	static {
		// The native methods below live in the "ad" library, so it must load before bu and p1 to
		// p3 are called in this block.
		System.loadLibrary("ad");

		//OkHttp
		c0 okHttpClient = new c0();
		c0.b_2 clientBuilder = new c0.b_2(okHttpClient);

		clientBuilder.a(new Htr());
		clientBuilder.d = e_2.a(Arrays.asList(
				o.g,
				o.h
		));

		// bu() is read again before each pin, and each entry pairs its host name with one pin. A
		// null pattern throws here, failing class initialisation, so every later use of
		// RetrofitClient fails too.
		List<l.a> pins_ = new ArrayList<l.a>();
		String pattern = Uri.parse(bu()).getHost();
		for (String pin : new String[] {p1()}) {
			if (pattern == null) throw new NullPointerException("pattern == null");
			pins_.add(new l.a(pattern, pin));
		}

		pattern = Uri.parse(bu()).getHost();
		for (String pin : new String[] {p2()}) {
			if (pattern == null) throw new NullPointerException("pattern == null");
			pins_.add(new l.a(pattern, pin));
		}

		pattern = Uri.parse(bu()).getHost();
		for (String pin : new String[] {p3()}) {
			if (pattern == null) throw new NullPointerException("pattern == null");
			pins_.add(new l.a(pattern, pin));
		}

		// The LinkedHashSet drops entries that compare equal and keeps insertion order.
		final l CERTIFICATE_PINNER = new l(new LinkedHashSet<l.a>(pins_), null);
		clientBuilder.p = CERTIFICATE_PINNER;

		RetrofitClient.httpClient = new c0(clientBuilder);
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
			retrofitClient.b = Objects.<j.a>requireNonNull(Objects.<c0>requireNonNull(httpClient, "client == null"), "factory == null");
			b.d.d.j jsonFactory = new b.d.d.j();
			a gsonConverterFactory = new a(jsonFactory);
			retrofitClient.d.add(Objects.requireNonNull(gsonConverterFactory, "factory == null"));
			retrofit = retrofitClient.a();
		}
		return retrofit;
	}
}
