package com.zalrovan.filmstreamingvfog.interfaces;

import android.util.Base64;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class Htr implements Interceptor {
	static {
		System.loadLibrary("ad");
	}

	public static native String apiKey(String key);

	public static native String dk();

	public static native String PID();

	@Override public Response intercept(Interceptor.Chain chain) throws IOException {
		Request request = chain.request();
		// headers is the request's existing headers plus api-key. It replaces the whole header set,
		// so it is applied first, before the headers added below.
		Headers headers = request.headers().newBuilder().add("api-key", apiKey("c6ceb4ad")).build();

		Request.Builder builder = request.newBuilder();
		builder.headers(headers);

		byte[] pidBytes = new byte[0];
		try {
			pidBytes = PID().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {}
		// Base64.DEFAULT ends the output with a newline, and trim removes it because header values
		// cannot contain line breaks.
		builder.addHeader("Ct-Pid",  Base64.encodeToString(pidBytes, Base64.DEFAULT).trim());
		builder.addHeader("Accept", "application/json");
		builder.addHeader("Dk", dk());
		builder.addHeader("Connection", "close");

		request = builder.build();

		return chain.proceed(request);
	}
}
