package com.qualara.analyticframework.directorapi.plans;

import com.qualara.analyticframework.api.stream.ExecutionStream;

import java.util.Collection;
import java.util.Map;

/**
 * Represents a special type of join operation between a large record set
 * and smaller data.
 *
 *
 */
public interface NonEquiJoinPlan extends MultiBranchPlan {

    /**
     * Returns a mapping of the table names to the fields to include
     * in the output.
     *
     * @return a map of output fields
     */
    public Map<String, Collection<String>> getOutputFields();

    /**
     * Returns the mapped streams that are joined during the reduce operation.
     *
     * @return a collection of output streams
     */
    public Collection<ExecutionStream> getMapStreams();

    /**
     * Returns the reduced output stream, which represents the final output.
     *
     * @return the reduced stream
     */
    public ExecutionStream getReduceStream();

    /**
     * Identifies the table that is considered to be the large set.
     *
     * @return the name of the large table
     */
    public String getLargeSet();

    /**
     * Returns what data must be shared in order to execute this plan.
     *
     * @return the data shared by this plan for execution
     */
    public Collection<String> getShareData();
    
}
