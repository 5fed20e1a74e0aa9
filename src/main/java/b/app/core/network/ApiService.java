package b.app.core.network;

import java.util.List;

import b.app.core.model.Source;

import h.d_2;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {
    /** The sources of a stream, each with its qualities. */
    @GET
    d_2<List<Source>> getStream(@Url String url);
}
