/*
 * Extends the map-reduce plan with two more execution streams, one for a map phase and one for a
 * reduce phase.
 */
package com.qualara.analyticframework.directorapi.plans.ta;

import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.directorapi.plans.MapReduceExecutionPlan;

public interface CategoryBuilderPlan extends MapReduceExecutionPlan {

    public ExecutionStream getTextLinkLinksMapStream();

    public ExecutionStream getTextLinkLinksReduceStream();

}
