package com.qualara.ae.valueconverter;

/**
 * A converter that can check whether a value fits its type and report which formats matched.
 */
interface Discoverer extends Initable {
    /**
     * @param value value to inspect
     * @return matching ValueType if any; ValueType.UNKNOWN if no match found
     */
    ValueType discoverType(String value);

    /**
     * @return type corresponding to a specific converter class
     */
    ValueType getType();

    /**
     * Retrieves a list of matched patterns, if any.
     *
     * @return array of type Pattern
     */
    Discovery.Pattern[] getPatterns();
}
