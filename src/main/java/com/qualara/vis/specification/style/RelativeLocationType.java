package com.qualara.vis.specification.style;

/** Where something sits relative to a reference point. */
public enum RelativeLocationType {
    /**
     * Values of label-location-x and label-location-y in StyleSpecification.
     */
    NEGATIVE, CENTER, POSITIVE
}
