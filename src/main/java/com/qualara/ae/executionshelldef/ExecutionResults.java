/*
 * Holds an ordered list of LocInfo entries copied from its constructor arguments, and exposes them
 * through a read-only iterator plus size and emptiness checks. combine concatenates several
 * holders into a new one, and close releases each entry that is Closeable through IOUtils.close.
 */
package com.qualara.ae.executionshelldef;

import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.utilities.io.IOUtils;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Iterable over LocInfo objects. Also supplies helper methods
 */

public class ExecutionResults implements Iterable<LocInfo>, Closeable {

    private List<LocInfo> results;


    /**
     * Copies each element in iteration order into a new list, so later changes to the source
     * iterable do not change this holder.
     */
    public ExecutionResults(Iterable<? extends LocInfo> results)
    {
        this.results = new ArrayList<LocInfo>();
        for(LocInfo locInfo : results){
            this.results.add(locInfo);
        }
    }
    public ExecutionResults(LocInfo ... results)
    {
        this.results = new ArrayList<LocInfo>();
        this.results.addAll(Arrays.asList(results));
    }
    
    /**
     * Keeps argument order, then the order within each holder; called with no arguments it returns
     * an empty holder.
     */
    public static ExecutionResults combine(ExecutionResults ... results) {
        List<LocInfo> l = new ArrayList<LocInfo>();
        for(ExecutionResults ex : results) {
            for(LocInfo resultHolder : ex) {
                l.add(resultHolder);
            }
        }
        return new ExecutionResults(l);
    }

    public Iterator<LocInfo> iterator() {
        final Iterator<LocInfo> iterator = results.iterator();
        // read-only view: remove is not supported
        return new Iterator<LocInfo>() {

            public boolean hasNext() {
                return iterator.hasNext();
            }

            public LocInfo next() {
                return iterator.next();
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    public boolean isEmpty(){
        return results.isEmpty();
    }
    public int getNumberOfItems(){
        return results.size();
    }

    /**
     * Two entries a and b give "[\na,\nb\n]"; an empty holder gives "[\n\n]".
     */
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("[\n");
        int i=0;
        for (LocInfo r : results){
            // The counter puts the separator before every entry except the first, so there is no
            // trailing comma.
            if (i>0)
                sb.append(",\n");
            sb.append(r);
            i++;
        }
        sb.append("\n").append("]");
        return sb.toString();
    }

    /**
     * Entries that are not Closeable are skipped, and the list itself is kept, so the holder can
     * still be iterated after close.
     */
    public void close() {
        for (LocInfo locInfo : results) {
            if(locInfo instanceof Closeable) {
                IOUtils.close((Closeable)locInfo);
            }
        }
    }
}
