package com.qualara.analyticframework.directorapi.plans.mixins;

import com.qualara.utilities.functional.Tuple2;

import java.util.Set;

/**
 * Indicates that the plan has a sort specification.
 *
 */
public interface SortSpec {

    enum Direction { ASC, DESC };

    /**
     * Sort keys as field name and direction pairs; a Set keeps no key order unless the
     * implementation does.
     */
    Set<Tuple2<String, Direction>> getSortingFields();

    /**
     * Keys that order records further within equal primary sort keys.
     */
    Set<Tuple2<String, Direction>> getSecondarySortingFields();
}
