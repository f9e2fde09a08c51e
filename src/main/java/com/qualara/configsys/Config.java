package com.qualara.configsys;

/** Configured values, read by key with a default for a key that is not set. */
public interface Config
{
    /**
     * @return the value of the key as a whole number, or the default when the key is not set or
     *         its value is not a whole number
     */
    int getPropertyValue(String key, int defaultValue);
}
