package com.qualara.utilities.thread;

/**
 * A value bound to the current thread for the duration of a piece of work: doWith sets the
 * value, runs the scope and restores the previous value. With inheritable set, threads started
 * inside the scope see the value too.
 */
public class ThreadScope<T> {

    /** Work run with the value set. */
    public interface Scope<K> {
        K apply();
    }

    /** Work run with the value set that may throw a checked exception. */
    public interface ScopeEx<K, E extends Exception> {
        K apply() throws E;
    }

    /** Work run with the value set that may throw two kinds of checked exception. */
    public interface ScopeEx2<K, E1 extends Exception, E2 extends Exception> {
        K apply() throws E1, E2;
    }

    private final ThreadLocal<T> value;

    public ThreadScope() {
        this(false);
    }

    public ThreadScope(boolean inheritable) {
        // A thread started inside the scope copies the value when it starts. It does not see later
        // changes.
        value = inheritable ? new InheritableThreadLocal<T>() : new ThreadLocal<T>();
    }

    /** The value of the current thread's scope, or null outside any scope. */
    public T getValue() {
        return value.get();
    }

    public <K> K doWith(T state, Scope<K> scope) {
        // Saved so that nested doWith calls restore the outer value.
        T prev = value.get();
        value.set(state);
        try {
            return scope.apply();
        } finally {
            restore(prev);
        }
    }

    public <K, E extends Exception> K doWith(T state, ScopeEx<K, E> scope) throws E {
        T prev = value.get();
        value.set(state);
        try {
            return scope.apply();
        } finally {
            restore(prev);
        }
    }

    public <K, E1 extends Exception, E2 extends Exception> K doWith(T state, ScopeEx2<K, E1, E2> scope) throws E1, E2 {
        T prev = value.get();
        value.set(state);
        try {
            return scope.apply();
        } finally {
            restore(prev);
        }
    }

    private void restore(T prev) {
        // Removing the entry instead of setting null leaves no entry on the thread; getValue still
        // reads null.
        if (prev == null) {
            value.remove();
        } else {
            value.set(prev);
        }
    }
}
