package com.qualara.ae.mapreduce.common.sort;

import com.qualara.mapreduce.Binary;

import java.util.Comparator;

/**
 * Groups the map output keys of a sorting job by their sort values: keys of different tasks with
 * the same values reach the reducer as one group.
 */
public class SortKeyGroupingComparator implements Comparator<Binary> {

    @Override
    public int compare(Binary o1, Binary o2) {
        // Uses compareSortKey, which ignores the task id, so that equal values from different
        // tasks form one group; other key types fall back to their own ordering.
        if (o1 instanceof DualSortableBinRecord && o2 instanceof DualSortableBinRecord) {
            return ((DualSortableBinRecord) o1).compareSortKey((DualSortableBinRecord) o2);
        }
        return o1.compareTo(o2);
    }
}
