/*
 * Empty marker type shared by metric kinds; it declares no methods.
 */
package com.qualara.ae.instrument;

public interface Metric {
}
