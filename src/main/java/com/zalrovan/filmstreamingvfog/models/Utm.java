/*
 * Interceptor that adds a "token" header, read from the native t(), and an Accept header for JSON
 * to every request before passing it on.
 */
package com.zalrovan.filmstreamingvfog.models;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class Utm implements Interceptor {
	static {
		System.loadLibrary("ad");
	}

	public static native String t();

	@Override 
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Request request = chain.request();
		// Headers.Builder.add appends, so a token header already on the request is kept alongside
		// this one.
		Headers headers = request.headers().newBuilder().add("token", t()).build();
		
		Request.Builder builder = request.newBuilder();
		// headers() replaces the whole header set, so it runs before addHeader.
		builder.headers(headers);

		builder.addHeader("Accept", "application/json");
		
		request = builder.build();
		
		return chain.proceed(request);
	}
}
