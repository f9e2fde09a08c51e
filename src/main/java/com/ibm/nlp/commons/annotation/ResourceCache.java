/*
 * Caches values loaded by path and drops each entry 30 minutes after its last access. Each value
 * is wrapped in Optional, so a loader's null result is cached as well. Loaders run inside
 * AccessController.doPrivileged, and AutoCloseable values are closed when the Guava cache removes
 * them. A random UUID per instance tags every log line, so entries from different caches can be
 * told apart.
 */
package com.ibm.nlp.commons.annotation;

import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ResourceCache {

	private final UUID uuid = UUID.randomUUID();
	private final Cache<String, Optional<Object>> cache = CacheBuilder.newBuilder()
			.concurrencyLevel(Runtime.getRuntime().availableProcessors())
	        .expireAfterAccess(EXPIRE_AFTER_ACCESS, TimeUnit.MINUTES)
            .removalListener((notification) -> {
            	// Values are stored inside Optional, so the listener unwraps them first; an empty
            	// Optional gives null, which is not closed.
            	Object value = notification.getValue() instanceof Optional
            			? ((Optional<?>) notification.getValue()).orElse(null) : notification.getValue();
            	try {
	                if (value instanceof AutoCloseable) {
	                    (AutoCloseable.class).cast(value).close();
                	}
            	} catch (Exception e) {
                	// A close failure is rethrown wrapped with the thread, cache id and path, and
                	// the FINEST removal log below is then skipped.
                	throw new RuntimeException(String.format(
                			"Failed to close: thread: {id: %#x, name: %s}, pool: %s, path: \"%s\"",
                			Thread.currentThread().getId(),
                			Thread.currentThread().getName(),
                			this.uuid,
                			notification.getKey()), e);
            	}
            	if (LOGGER.isLoggable(Level.FINEST)) {
            		LOGGER.log(Level.FINEST, String.format(
	                			"Removed: thread: {id: %#x, name: %s}, pool: %s, path: \"%s\", cause: %s",
	                			Thread.currentThread().getId(),
                                Thread.currentThread().getName(),
                                this.uuid,
                                notification.getKey(),
                                notification.getCause() ));
            	}
            })
	        .build();

	private static final int EXPIRE_AFTER_ACCESS = 30;

	private static final Logger LOGGER = Logger.getLogger(ResourceCache.class.getName());

	public <R> R get(String path, Function<String, R> valueLoader) {
		// Adapts a path-taking function to a Callable by binding the path, so both overloads share
		// one cache entry per path.
		return this.get(path, () -> valueLoader.apply(path));
	}
	
	public <R> R get(String path, Callable<R> valueLoader) {
		Preconditions.checkNotNull(path);
		Preconditions.checkNotNull(valueLoader);
		// Timing starts before the lookup, so the logged time includes any wait for another thread
		// loading the same path.
		Stopwatch stopwatch = Stopwatch.createStarted();
		try {
			// The raw Optional cast bridges the cache's Optional<Object> to Optional<R>. It is
			// unchecked, so a path loaded earlier with another type fails with a
			// ClassCastException at the caller.
			return ((Optional<R>)(Optional)this.cache.get(path, () -> {
					R value = AccessController.doPrivileged((PrivilegedExceptionAction<R>)() -> valueLoader.call());
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.log(Level.FINEST, String.format(
						    	"Loaded: thread: {id: %#x, name: %s}, pool: %s, path: \"%s\", value: %s, time: %s",
								Thread.currentThread().getId(),
								Thread.currentThread().getName(), 
								this.uuid,
								path,
								value,
								stopwatch ));
					}
					return Optional.ofNullable(value);
				}))
					.orElse(null);
		} catch (ExecutionException e) {
			// Checked loader failures reach this block wrapped by Guava. Unchecked ones propagate
			// as Guava's UncheckedExecutionException without this log. A failed load is not
			// cached, so the next call for the path retries it.
			String message = String.format(
		    	"Failed to load: thread: {id: %#x, name: %s}, pool: %s, path: \"%s\", time: %s",
		    	Thread.currentThread().getId(),
		    	Thread.currentThread().getName(),
				this.uuid,
				path,
				stopwatch);
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.log(Level.SEVERE, message, e);
			}
			throw new UncheckedExecutionException(message, e);
		}
	}
	
}
