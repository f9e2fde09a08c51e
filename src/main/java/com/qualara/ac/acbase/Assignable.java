package com.qualara.ac.acbase;

/**
 * Assignable Interface. Simulate "operator =" in C++.
 */
public interface Assignable<T> {
    /**
     * Copies the state of rhs into this object; the returned value is left to each implementation.
     */
    T assign(T rhs);
}
