package com.qualara.ac.joindirector;

import java.util.Collection;
import java.util.Map;

import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.directorapi.plans.JoinExecutionPlan;

/**
 * The join the director asks the engine to run: the matching fields of the sources, the fields
 * each source contributes to the output, the sources whose unmatched records are kept, the kind
 * of join and whether the data is large. The engine runs the join itself, so the plan has no map
 * or reduce streams of its own.
 */
public class JoinPlan implements JoinExecutionPlan {

    private final Collection<MatchingField> matchingFields;
    private final Map<String, Collection<String>> outputFields;
    private final Collection<String> nonMatchingSources;
    private final JoinType joinType;
    private final boolean largeSet;

    public JoinPlan(Collection<MatchingField> matchingFields, Map<String, Collection<String>> outputFields,
            Collection<String> nonMatchingSources, JoinType joinType, boolean largeSet) {
        // The collections are kept by reference, so later changes made by the caller show through
        // the plan.
        this.matchingFields = matchingFields;
        this.outputFields = outputFields;
        this.nonMatchingSources = nonMatchingSources;
        this.joinType = joinType;
        this.largeSet = largeSet;
    }

    @Override
    public Collection<MatchingField> getMatchingFields() {
        return matchingFields;
    }

    @Override
    public Map<String, Collection<String>> getOutputFields() {
        return outputFields;
    }

    @Override
    public Collection<ExecutionStream> getMapStreams() {
        // Always null, because the engine runs the join itself. Callers must handle the absent
        // streams.
        return null;
    }

    @Override
    public ExecutionStream getReduceStream() {
        return null;
    }

    @Override
    public JoinType getJoinType() {
        return joinType;
    }

    @Override
    public Collection<String> getNonMatchingSources() {
        return nonMatchingSources;
    }

    @Override
    public boolean isLargeSet() {
        return largeSet;
    }

    @Override
    public String toString() {
        // Only the number of matching fields is printed.
        return "JoinPlan [joinType=" + joinType + ", matchingFields=" + matchingFields.size() + ", outputFields="
                + outputFields + ", nonMatchingSources=" + nonMatchingSources + ", largeSet=" + largeSet + "]";
    }
}
