package com.qualara.mapreduce.hadoop.job;

import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.mapreduce.input.InputSplitBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Service holding the input split builders of Hadoop jobs, keyed by location name (input modules
 * register under their LocInfo class name, which their locations carry as name).
 */
public class HadoopInputSplitBuilderRegistrar {
    /**
     * A concurrent map lets modules register and remove while jobs look builders up; it rejects
     * null names and builders with NullPointerException.
     */
    private final Map<String, InputSplitBuilder<?>> builders = new ConcurrentHashMap<String, InputSplitBuilder<?>>();

    /** A later registration under the same name replaces the earlier one. */
    public void register(String locationName, InputSplitBuilder<?> builder) {
        builders.put(locationName, builder);
    }

    public void remove(String locationName) {
        builders.remove(locationName);
    }

    /** @return the builder for the location's name, or null when none is registered */
    public InputSplitBuilder<?> get(LocInfo location) {
        // Checked first because the concurrent map throws on a null key.
        return location == null || location.getName() == null ? null : builders.get(location.getName());
    }
}
