/*
 * Stream endpoint whose request address is given in full at call time through @Url instead of a
 * fixed path.
 */
package b.app.core.network;

import java.util.List;

import b.app.core.model.Source;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {
    /** The sources of a stream, each with its qualities. */
    @GET
    Call<List<Source>> getStream(@Url String url);
}
