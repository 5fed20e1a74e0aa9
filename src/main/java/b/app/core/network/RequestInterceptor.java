package b.app.core.network;

import f.f0;
import f.j0;
import f.o0.h.f_2;
import f.z;

/** Adds the content id to every media request, as the "id" header. */
public class RequestInterceptor implements z {
    private final String id;

    public RequestInterceptor(String id) {
        this.id = id;
    }

    @Override
    public j0 a(z.a chain) {
        f_2 rl = (f_2) chain;
        return rl.a(new f0.a(rl.e).a("id", id).a());
    }
}
