/*
 * Extends the map-reduce plan with four more execution streams: a map and a reduce stream for each
 * of two stages, word normalizing and grouping.
 */
package com.qualara.analyticframework.directorapi.plans.ta;

import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.directorapi.plans.MapReduceExecutionPlan;

public interface TextAnalyticsPlan extends MapReduceExecutionPlan {
    public ExecutionStream getWordNormalizerMapStream();

    public ExecutionStream getWordNormalizerReducerStream();

    public ExecutionStream getGroupingMapStream();

    public ExecutionStream getGroupingReduceStream();
}
