/*
 * Wraps the ordered list of valid values so callers can loop over it. A null list, possible
 * because the protected field can be reassigned, counts as empty in both size() and iterator().
 */
package com.qualara.datamodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The valid values (categories) of a discrete field, in order. */
public class ValidValues implements Iterable<ValidValue> {
    protected List<ValidValue> validValues = new ArrayList<ValidValue>();

    public int size() { return validValues == null ? 0 : validValues.size(); }

    @Override
    public Iterator<ValidValue> iterator() {
        return validValues == null ? new ArrayList<ValidValue>().iterator() : validValues.iterator();
    }
}
