// Stand-in for IBM M3R's com.ibm.m3r.java.MultipleExceptions (not served by any registry): the failures of the
// tasks of one job, thrown together.
package com.ibm.m3r.java;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class MultipleExceptions extends RuntimeException implements Iterable<Throwable> {
    private static final long serialVersionUID = 1L;
    private final List<Throwable> causes;

    public MultipleExceptions(Collection<? extends Throwable> causes) {
        super(causes.size() + " task(s) failed", causes.isEmpty() ? null : causes.iterator().next());
        this.causes = new ArrayList<>(causes);
    }

    @Override
    public Iterator<Throwable> iterator() {
        return causes.iterator();
    }
}
