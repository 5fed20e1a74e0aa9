package com.zalrovan.filmstreamingvfog.models;

import f.f0;
import f.j0;
import f.o0.h.f_2;
import f.y;
import f.z;

public class Utm implements z {
	static {
		System.loadLibrary("ad");
	}

	public static native String t();

	@Override 
	public j0 a(z.a chain) {
		f0 request = ((f_2) chain).e;
		// The token comes from native code on every request and is not cached.
		y headers = request.a_4.f().a("token", t()).a();
		
		f_2 rl = (f_2) chain;
		f0.a builder = new f0.a(request);
		builder.a(headers);

		builder.a("Accept", "application/json");
		
		request = builder.a();
		
		return rl.a(request);
	}
}
