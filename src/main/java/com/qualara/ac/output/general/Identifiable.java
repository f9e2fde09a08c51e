/*
 * Declares a single getter for objects that expose a string identifier.
 */
package com.qualara.ac.output.general;

import com.qualara.ac.output.copyright.Copyright;

@Copyright
public interface Identifiable {
    String getId();
}
