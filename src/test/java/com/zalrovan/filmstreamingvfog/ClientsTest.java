/*
 * Shared Robolectric helpers and the API client tests. A local ApiServer is started before each
 * test and its recorded requests are cleared, so assertions on REQUESTS see only the current
 * test's traffic. Retrofit callbacks are delivered on the paused main looper, so tests poll with
 * await, which alternately sleeps and idles that looper. Other test classes reuse server, failing,
 * api and localPicasso to aim one screen's client at a broken server and to keep image loading off
 * the network.
 */
package com.zalrovan.filmstreamingvfog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import app.film.core.api.ApiService;
import app.film.core.models.Settings;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zalrovan.filmstreamingvfog.clients.RetrofitClient;
import com.zalrovan.filmstreamingvfog.interfaces.TestClient;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ClientsTest {
    @Before
    public void startServer() throws Exception {
        ApiServer.start();
        // Clearing after start makes index 0 of REQUESTS the first request of this test, which the
        // header checks rely on.
        ApiServer.REQUESTS.clear();
    }

    /** Idles the main looper until the condition holds, as the app's callbacks run there. */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep plus 10 ms of looper time, about 5 s in all. The
        // sleep lets network threads finish, and the idle runs whatever callbacks they posted.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
        // The condition is checked again so that a timeout fails the test instead of returning
        // quietly.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Lets the responses still on their way arrive, then runs their callbacks. */
    public static void settle() throws InterruptedException {
        // A fixed 300 ms wait with no condition, used to show that late replies do not change
        // state that was already asserted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A server of the test's own on localhost; its address, with no trailing slash. */
    public static String server(HttpHandler handler) throws IOException {
        // Port 0 lets the system choose a free port, which getAddress then reports.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", handler);
        server.start();
        return "http://localhost:" + server.getAddress().getPort();
    }

    /** The address of a server that answers every request with an error status. */
    public static String failing() throws IOException {
        // Length -1 sends no body, so clients get a 500 with an empty response. The trailing slash
        // is added because Retrofit requires base URLs to end in one.
        return server(exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        }) + "/";
    }

    /** The app's API client (headers, converter, main-looper callbacks) pointed at another address. */
    public static <T> T api(String base, Class<T> service) {
        // newBuilder keeps the shared client's headers, converter and callback executor and
        // replaces only the base URL.
        return RetrofitClient.getRetrofit().newBuilder().baseUrl(base).build().create(service);
    }

    /** Picasso answering every image locally, so that no outside host is contacted. */
    public static void localPicasso() {
        try {
            // Picasso accepts a singleton only once per process, so the IllegalStateException is
            // ignored when an earlier test has already set one.
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                    .addRequestHandler(new RequestHandler() {
                        @Override
                        public boolean canHandleRequest(Request data) {
                            // Claiming every request means no built-in handler ever fetches
                            // anything.
                            return true;
                        }

                        @Override
                        public Result load(Request request, int networkPolicy) {
                            // A blank 4x4 bitmap is enough for image views to bind.
                            return new Result(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.MEMORY);
                        }
                    }).build());
        } catch (IllegalStateException alreadySet) {
        }
    }

    @Test
    public void apiCallCarriesTheKeyHeadersAndReturnsTheData() throws Exception {
        AtomicReference<Settings> settings = new AtomicReference<>();
        // The call goes through the production Retrofit instance, so the request carries whatever
        // headers its client adds.
        RetrofitClient.getRetrofit().create(ApiService.class).getSettings().enqueue(new Callback<Settings>() {
            @Override
            public void onResponse(Call<Settings> call, Response<Settings> response) {
                settings.set(response.body());
            }

            @Override
            public void onFailure(Call<Settings> call, Throwable t) {
            }
        });
        await(() -> settings.get() != null);
        // The expected value is read from the same JSON the server served, so the test follows the
        // fixture.
        assertEquals(ApiServer.data.getAsJsonObject("settings").get("an").getAsString(), settings.get().an);
        Headers headers = ApiServer.REQUESTS.get(0).getRequestHeaders();
        assertEquals("local-api-key", headers.getFirst("api-key"));
        assertEquals("bG9jYWwtcGlk", headers.getFirst("Ct-Pid"));
        assertEquals("application/json", headers.getFirst("Accept"));
        assertEquals("local-dk", headers.getFirst("Dk"));
        assertEquals("close", headers.getFirst("Connection"));
        // findMatchingPins is reached by reflection, and a non-empty result shows that the client
        // pins certificates for localhost.
        List<?> pins = ReflectionHelpers.callInstanceMethod(RetrofitClient.httpClient.certificatePinner(),
                "findMatchingPins", ClassParameter.from(String.class, "localhost"));
        assertFalse(pins.isEmpty());
    }

    @Test
    public void streamClientCarriesTheToken() throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(ApiServer.BASE + "settings").build();
        // execute is synchronous, so REQUESTS can be read right away without idling the looper.
        try (okhttp3.Response response = TestClient.httpClient.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        // The token header comes from TestClient's own OkHttp client, not from the Retrofit client
        // checked above.
        assertEquals("local-token", ApiServer.REQUESTS.get(0).getRequestHeaders().getFirst("token"));
    }
}
