package com.qualara.ac.output.base;

/**
 * Marked interface to convey the concept that a class is a helper object
 * This interface is consumed by getHelper in OutputBase to get helper object by different generic class
 */
public interface Helper {
}
