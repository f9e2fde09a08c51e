/*
 * Exposes four getters for input handling: source locations, job properties, algorithm name and
 * context path.
 */
package com.qualara.mapreduce.input;

import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.utilities.path.Path;

import java.util.List;

public interface InputDataContext {
    List<LocInfo> getInputSources();
    JobProperties getJobProperties();
    String getAlgorithm();
    Path getContextPath();
}
