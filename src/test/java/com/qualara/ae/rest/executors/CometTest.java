/*
 * Drives the Comet listen executor with fake HTTP exchanges inside a session scope and a request
 * scope. Each test registers a scheduler that drops its tasks, makes a fresh session, and runs one
 * listen that ends without taking a message. In one test that is a nowait listen answered with
 * 201, and in the other it is a listen whose exchange throws when headers are sent. A message is
 * then sent to the session's listener for the same path. A second plain listen must return a body
 * holding the message text.
 */
package com.qualara.ae.rest.executors;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.SessionScope;
import com.qualara.ae.http.requeststate.RequestState;
import com.qualara.ae.http.session.HTTPSession;
import com.qualara.ae.http.session.SessionManager;
import com.qualara.ae.rest.comet.CometMessage;
import com.qualara.ae.rest.comet.CometState;
import com.qualara.ae.scheduler.TaskSchedulerProvider;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.thread.ThreadScope;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpPrincipal;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import org.junit.jupiter.api.Test;

/** The listen service hands queued comet messages to the session's next listen request. */
class CometTest {

    /**
     * Both the fake exchange's URI and the path used to look up the listener, so the sent message
     * and the listen requests reach the same listener.
     */
    private static final String URI_PATH = "/services/listen/handle/jobs";

    @Test
    void messageSentAfterANowaitListenReachesTheNextListen() {
        // Each scheduled task is dropped, so nothing the code schedules runs in the background
        // during the test.
        ServiceRegistrar.get().registerService(TaskSchedulerProvider.class, task -> { });
        HTTPSession session = SessionManager.get().makeSession(null, Locale.ENGLISH, "test");
        Comet comet = new Comet();

        FakeExchange first = new FakeExchange(true);
        listen(comet, session, first);
        // 201 shows that the nowait listen returned at once without a message.
        assertEquals(201, first.status);

        // The message is sent only after the first listen has finished, so no waiting request is
        // there to take it.
        CometState.getComet().get(session).getListener(new Path(URI_PATH).subPath(2)).send(new Message("done"));

        HTTPResponse second = listen(comet, session, new FakeExchange(false));
        assertTrue(new String(second.getBody(), StandardCharsets.UTF_8).contains("done"));
    }

    @Test
    void messageTheWaitingListenCouldNotTakeReachesTheNextListen() {
        ServiceRegistrar.get().registerService(TaskSchedulerProvider.class, task -> { });
        HTTPSession session = SessionManager.get().makeSession(null, Locale.ENGLISH, "test");
        Comet comet = new Comet();

        FakeExchange gone = new FakeExchange(false);
        // Makes sendResponseHeaders throw, so this listen fails at the point where it tries to
        // answer.
        gone.broken = true;
        listen(comet, session, gone);

        CometState.getComet().get(session).getListener(new Path(URI_PATH).subPath(2)).send(new Message("done"));

        HTTPResponse second = listen(comet, session, new FakeExchange(false));
        assertTrue(new String(second.getBody(), StandardCharsets.UTF_8).contains("done"));
    }

    /**
     * The session scope is outermost and the request scope is inside it, so comet.execute runs
     * with both this session and this request in place. Whatever execute returns is passed back
     * out.
     */
    private static HTTPResponse listen(final Comet comet, HTTPSession session, FakeExchange exchange) {
        final HTTPRequest req = new HTTPRequest(exchange);
        ThreadScope.Scope<HTTPResponse> execute = () -> comet.execute();
        ThreadScope.Scope<HTTPResponse> inRequest = () -> RequestState.get().doWith(req, execute);
        return SessionScope.get().doWith(session, inRequest);
    }

    private static final class Message implements CometMessage {
        private final String text;
        /**
         * Set when the message is built, before it is sent.
         */
        private final long time = System.currentTimeMillis();

        Message(String text) {
            this.text = text;
        }

        @Override
        public long getTimestamp() {
            return time;
        }

        @Override
        public void toJson(JsonWriter writer) {
            // The text is written as a single JSON value, which is why the second body contains
            // "done".
            writer.value(text);
        }
    }

    /**
     * Keeps the status code and the response body in memory, and throws from sendResponseHeaders
     * when broken is set.
     */
    private static final class FakeExchange extends HttpExchange {
        private final Headers requestHeaders = new Headers();
        private final Headers responseHeaders = new Headers();
        private final ByteArrayOutputStream body = new ByteArrayOutputStream();
        /**
         * Stays -1 until headers are sent without error, so a broken exchange never gets a status.
         */
        int status = -1;
        boolean broken;

        /**
         * Only the first test asks for nowait, and every other exchange makes a plain listen.
         */
        FakeExchange(boolean noWait) {
            if (noWait) {
                requestHeaders.add("nowait", "true");
            }
        }

        @Override public Headers getRequestHeaders() { return requestHeaders; }
        @Override public Headers getResponseHeaders() { return responseHeaders; }
        /**
         * Every fake request is a GET to the listen path, with an empty body.
         */
        @Override public URI getRequestURI() { return URI.create(URI_PATH); }
        @Override public String getRequestMethod() { return "GET"; }
        @Override public HttpContext getHttpContext() { return null; }
        @Override public void close() { }
        @Override public InputStream getRequestBody() { return new ByteArrayInputStream(new byte[0]); }
        @Override public OutputStream getResponseBody() { return body; }
        @Override public void sendResponseHeaders(int rCode, long responseLength) throws IOException {
            if (broken) {
                throw new IOException("client gone");
            }
            status = rCode;
        }
        @Override public InetSocketAddress getRemoteAddress() { return null; }
        @Override public int getResponseCode() { return status; }
        @Override public InetSocketAddress getLocalAddress() { return null; }
        @Override public String getProtocol() { return "HTTP/1.1"; }
        @Override public Object getAttribute(String name) { return null; }
        @Override public void setAttribute(String name, Object value) { }
        @Override public void setStreams(InputStream i, OutputStream o) { }
        @Override public HttpPrincipal getPrincipal() { return null; }
    }
}
