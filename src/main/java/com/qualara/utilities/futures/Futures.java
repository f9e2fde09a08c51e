/*
 * Submits no-argument functions to the executor given at construction and returns their futures;
 * an exception thrown by a function comes out of Future.get wrapped in an ExecutionException.
 */
package com.qualara.utilities.futures;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import com.qualara.utilities.functional.Function0;

/** Runs functions asynchronously on an executor. */
public final class Futures {

    private final ExecutorService executor;

    private Futures(ExecutorService executor) {
        this.executor = executor;
    }

    public static Futures make(ExecutorService executor) {
        return new Futures(executor);
    }

    public <T> Future<T> future(final Function0<T> f) {
        // Wrapping the function in a Callable rather than a Runnable lets its result come back
        // through the Future.
        return executor.submit(new Callable<T>() {
            @Override
            public T call() {
                return f.apply();
            }
        });
    }
}
