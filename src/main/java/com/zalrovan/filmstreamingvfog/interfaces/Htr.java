package com.zalrovan.filmstreamingvfog.interfaces;

import android.util.Base64;

import f.f0;
import f.j0;
import f.o0.h.f_2;
import f.y;
import f.z;

import java.io.UnsupportedEncodingException;

public class Htr implements z {
	static {
		System.loadLibrary("ad");
	}

	public static native String apiKey(String key);

	public static native String dk();

	public static native String PID();

	@Override public j0 a(z.a chain) {
		f0 request = ((f_2) chain).e;
		// headers is the request's existing headers plus api-key. It replaces the whole header set,
		// so it is applied first, before the headers added below.
		y headers = request.a_4.f().a("api-key", apiKey("c6ceb4ad")).a();

		f_2 rl = (f_2) chain;
		f0.a builder = new f0.a(request);
		builder.a(headers);

		byte[] byte_array = new byte[0];
		try {
			byte_array = PID().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {}
		// Base64 flag 0 ends the output with a newline, and trim removes it because header values
		// cannot contain line breaks.
		builder.a("Ct-Pid",  Base64.encodeToString(byte_array, 0).trim());
		builder.a("Accept", "application/json");
		builder.a("Dk", dk());
		builder.a("Connection", "close");

		request = builder.a();

		return rl.a(request);
	}
}
