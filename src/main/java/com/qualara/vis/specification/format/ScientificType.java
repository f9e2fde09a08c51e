package com.qualara.vis.specification.format;

/** When numbers use scientific notation. */
public enum ScientificType {
    /**
     * TRUE and FALSE are enum constants stored in the scientific attribute, not booleans.
     */
    TRUE, FALSE, ONLY_FOR_SMALL, ONLY_FOR_LARGE, WHEN_NEEDED
}
