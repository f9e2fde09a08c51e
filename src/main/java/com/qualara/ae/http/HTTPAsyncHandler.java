package com.qualara.ae.http;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The reply of a request answered later (long polling): the request's processor commits a
 * NoopResponse and the reply is sent once by sendResponse, from any thread. When none is sent within
 * the timeout the listener's onTimeout runs; a request still unanswered after it gets 204.
 */
public class HTTPAsyncHandler {

	public enum ResponseState {
		SUCCESS, ALREADY_SENT, FAILED
	}

	/** Told how an asynchronous reply ended. */
	public interface Listener {
		void onComplete();

		void onError(Throwable cause);

		void onTimeout();
	}

	/**
	 * One daemon thread serves every handler, so pending timeouts never keep the JVM alive. All
	 * onTimeout calls run on this thread, so a slow listener delays the other timeouts.
	 */
	private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "http-async-timeout");
		t.setDaemon(true);
		return t;
	});

	private final HttpExchange exchange;
	private final Listener listener;
	private ScheduledFuture<?> timeout;
	private boolean sent;
	private final List<Map.Entry<String, String>> carried = new ArrayList<Map.Entry<String, String>>();

	HTTPAsyncHandler(HttpExchange exchange, Listener listener, long timeoutMillis) {
		this.exchange = exchange;
		this.listener = listener;
		// The timeout runs from construction, not from when the processor commits.
		this.timeout = TIMER.schedule(this::expire, timeoutMillis, TimeUnit.MILLISECONDS);
	}

	private void expire() {
		listener.onTimeout();
		// onTimeout runs before the sent check, so it can fire when a reply got in just as the
		// timer ran; the 204 then ends as ALREADY_SENT.
		sendResponse(new HTTPResponse(204, null, (byte[]) null));
	}

	/** Headers of the request's processing (session token, nonce) that go out with the later reply. */
	synchronized void carryHeaders(List<Map.Entry<String, String>> headers) {
		// Headers offered after the reply is sent are dropped.
		if (!sent) {
			carried.addAll(headers);
		}
	}

	public synchronized boolean isSent() {
		return sent;
	}

	public ResponseState sendResponse(HTTPResponse response) {
		synchronized (this) {
			if (sent) {
				return ResponseState.ALREADY_SENT;
			}
			// The flag is set under the lock so only one caller ever writes. The write happens
			// outside the lock so a slow client does not block isSent or carryHeaders.
			sent = true;
			// false, so a running expire, which itself calls sendResponse, is not interrupted.
			timeout.cancel(false);
			for (Map.Entry<String, String> h : carried) {
				response.addHeader(h.getKey(), h.getValue());
			}
		}
		try {
			HTTPServer.write(exchange, response);
			listener.onComplete();
			return ResponseState.SUCCESS;
		} catch (IOException | RuntimeException e) {
			listener.onError(e);
			return ResponseState.FAILED;
		} finally {
			// The exchange is closed whether or not the write worked.
			exchange.close();
		}
	}
}
