package request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import callbacks.UpdateListener;

import com.android.volley.Request;
import com.google.android.gms.internal.ads.BasicAuthJsonRequest;
import com.quarovel.util.OTRApp;
import com.quarovel.util.ResultSink;
import com.quarovel.xc.updatecontents.XCUpdateContents;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/** The shared request classes against a loopback server, delivered on the main looper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestsTest {
    private HttpServer server;
    private String base;
    /** What the server saw: method, path with query, Authorization header, body. */
    private final List<String[]> seen = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Points OTRApp.instance at the Robolectric application before any request class runs.
        OTRApp.instance = RuntimeEnvironment.getApplication();
        // Port 0 lets the OS pick a free port, so repeated runs don't collide; backlog 0 means the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            // getRequestURI keeps the query, e.g. /list?action=get_live_categories, which the
            // RequestHolder test compares verbatim.
            String path = exchange.getRequestURI().toString();
            // The server's handler thread adds here while the test thread reads, which is why seen
            // is a CopyOnWriteArrayList; entries keep arrival order, so seen.get(0) is the first
            // request of the test.
            seen.add(new String[] {exchange.getRequestMethod(), path,
                    exchange.getRequestHeaders().getFirst("Authorization"), new String(body, StandardCharsets.UTF_8)});
            int status;
            String reply;
            // Prefixes are tried in order: /api/login matches /api, /missing.txt gives 404, and
            // /version.txt falls through to the plain-text reply.
            if (path.startsWith("/denied")) {
                status = 401;
                reply = "{\"error\":\"bad credentials\"}";
            } else if (path.startsWith("/missing")) {
                status = 404;
                reply = "not here";
            } else if (path.startsWith("/api")) {
                status = 200;
                reply = "{\"status\":\"ok\"}";
            } else if (path.startsWith("/list")) {
                status = 200;
                reply = "[{\"category_id\":\"1\"}]";
            } else {
                status = 200;
                reply = "hello panel";
            }
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            // Passing the exact byte count sends a Content-Length, so the client knows where the
            // body ends.
            exchange.sendResponseHeaders(status, out.length);
            // Closing the response stream ends the exchange.
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // Delay 0 stops at once instead of waiting for open exchanges.
        server.stop(0);
    }

    // --- TextRequest: text GET answering a ResultSink (LoginActivity, CategoriesActivity, PlayStreamEPGActivity) ---

    @Test
    public void dialogFactoryHandsTheReplyTextToTheSink() {
        Sink sink = new Sink();
        new TextRequest(RuntimeEnvironment.getApplication(), sink, "version", base + "/version.txt");

        // Only reportMessage sets response, so an error reply would leave this waiting until the
        // 10 s limit.
        idleUntil(() -> sink.response != null);

        assertEquals("hello panel", sink.response);
        assertEquals("version", sink.title);
        // seen is fresh for each test, since JUnit builds a new instance per test, so index 0 is
        // this test's only request.
        assertEquals("GET", seen.get(0)[0]);
    }

    /** A failed reply reaches the sink's report with its HTTP status; its body is kept on the request. */
    @Test
    public void dialogFactoryReportsAnHttpErrorWithItsStatus() {
        Sink sink = new Sink();
        TextRequest request = new TextRequest(RuntimeEnvironment.getApplication(), sink, "version", base + "/missing.txt");

        // Waits on status because a failure goes to report, which never sets response.
        idleUntil(() -> sink.status != null);

        assertEquals(Integer.valueOf(404), sink.status);
        assertEquals("version", sink.title);
        // The 404 body "not here" ends up on the request, since report in Sink stores no message.
        assertEquals("not here", request.message);
        assertNull(sink.response);
    }

    // --- RequestHolder: JSON-array GET answering XCUpdateContents through UpdateContentsCallback ---

    /**
     * XCUpdateContents passes itself and a content type; the GET goes to the url and the parsed
     * array is delivered to the screen without failing the callback's cast. (What the callback
     * then does depends on the type matching its hidden names, so it is not asserted.)
     */
    @Test
    public void requestHolderFetchesTheListAndDeliversItToTheScreen() {
        // get() returns the activity without running onCreate, so only the instance serves as
        // context and callback.
        XCUpdateContents screen = Robolectric.buildActivity(XCUpdateContents.class).get();
        String type = StringDecryptor.decrypt("ScKit-0d79657a944aa460e5ceefd3fb260553", "ScKit-ab18c4b3732ac3db");
        new RequestHolder(screen, screen, type, base + "/list?action=get_live_categories");

        // wait, without running the looper, until the worker has posted the delivery; then run it
        long end = System.currentTimeMillis() + 10000;
        // seen being non-empty shows the server got the GET, and a non-idle looper shows the
        // worker has posted its delivery; the loop yields rather than idles so that delivery runs
        // exactly once, below.
        while (seen.isEmpty() || shadowOf(Looper.getMainLooper()).isIdle()) {
            assertTrue("no reply within 10 s", System.currentTimeMillis() < end);
            Thread.yield();
        }
        // The looper runs on this thread, so a failure inside the callback surfaces here and fails
        // the test.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("GET", seen.get(0)[0]);
        assertEquals("/list?action=get_live_categories", seen.get(0)[1]);
    }

    // --- BasicAuthJsonRequest: JSON request with basic auth answering an UpdateListener (LoginActivity, OTRUpdateContents) ---

    /** LoginActivity's POST: the credentials go as basic auth, the body as JSON, the reply object to the listener with the tag. */
    @Test
    public void basicAuthRequestSendsCredentialsAndBodyAndAnswersWithTheReply() throws Exception {
        Listener listener = new Listener();
        // Arguments are method, context, listener, tag, url, JSON body, user and password, as the
        // assertions below read them back.
        new BasicAuthJsonRequest(Request.Method.POST, RuntimeEnvironment.getApplication(), listener, "login", base + "/api/login",
                new JSONObject().put("device", "tv"), "user", "secret");

        idleUntil(() -> listener.response != null);

        assertEquals("ok", listener.response.getString("status"));
        assertEquals("login", listener.tag);
        String[] request = seen.get(0);
        assertEquals("POST", request[0]);
        // Expected header built independently: "user:secret" in Base64 is dXNlcjpzZWNyZXQ=, giving
        // "Basic dXNlcjpzZWNyZXQ=".
        assertEquals("Basic " + Base64.getEncoder().encodeToString("user:secret".getBytes(StandardCharsets.UTF_8)), request[2]);
        // request[3] is the raw body the server read; parsing it shows JSON was sent, not just any
        // text.
        assertEquals("tv", new JSONObject(request[3]).getString("device"));
    }

    @Test
    public void basicAuthRequestReportsTheHttpCodeOfAFailedRequest() {
        Listener listener = new Listener();
        // The server answers /denied with 401 whatever the credentials, so "wrong" only mirrors a
        // failed login.
        new BasicAuthJsonRequest(Request.Method.GET, RuntimeEnvironment.getApplication(), listener, "info", base + "/denied", new JSONObject(), "user", "wrong");

        idleUntil(() -> listener.code != null);

        assertEquals(Integer.valueOf(401), listener.code);
        assertEquals("info", listener.tag);
        // Only checked for presence, since the message text is built by the request class.
        assertNotNull(listener.message);
        assertNull(listener.response);
    }

    /** Runs the main looper until the condition holds (replies come from worker threads), at most 10 s. */
    private static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before each idle, so a reply already delivered returns at once.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply within 10 s");
            }
            // Runs whatever the worker has posted so far; the sleep then gives it time to post
            // more without spinning, about 1000 rounds within the 10 s.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs anything posted alongside the delivery that met the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A screen's ResultSink, as LoginActivity implements it. */
    private static final class Sink implements ResultSink {
        Integer status;
        String response;
        String title;

        /**
         * Keeps status and title but drops the message, which is why the error test reads the body
         * from the request.
         */
        @Override
        public void report(int statusCode, String message, String title) {
            this.status = statusCode;
            this.title = title;
        }

        @Override
        public void reportMessage(String response, String title) {
            this.response = response;
            this.title = title;
        }
    }

    /** A screen's UpdateListener, as LoginActivity implements it. */
    private static final class Listener implements UpdateListener {
        JSONObject response;
        Integer code;
        String message;
        String tag;

        @Override
        public void onRequestResponse(JSONObject response, String tag) {
            this.response = response;
            this.tag = tag;
        }

        @Override
        public void onRequestFailed(int code, String message, String tag) {
            this.code = code;
            this.message = message;
            this.tag = tag;
        }
    }
}
