package com.qualara.analyticframework.directorapi.plans;

import com.qualara.analyticframework.api.stream.ExecutionStream;

import java.util.Collection;
import java.util.Map;

/**
 * Provides the details of a join operation between two or more data sources.
 *
 *
 */
public interface JoinExecutionPlan extends MultiBranchPlan {

    /**
     * Returns the pairs of data fields to join.
     *
     * @return a collection containing the matches between source fields.
     */
    public Collection<MatchingField> getMatchingFields();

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
     * Returns the type of join to perform.
     *
     * @return the join operation
     */
    public JoinExecutionPlan.JoinType getJoinType();

    /**
     * Provides a list of sources to pass-through to the output stream
     * regardless of whether or not they contain a field name in
     * {@link #getMatchingFields()}.
     *
     * @return a list of source names to pass-through
     */
    public Collection<String> getNonMatchingSources();

    /**
     * Indicates whether the join involves a large data set.
     *
     * @return <tt>true</tt> for a large data set
     */
    public boolean isLargeSet();

    /**
     * A pair of fields matched by the join.
     *
     */
    public static interface MatchingField {

        /**
         * Returns the left-hand side of the join operation.
         *
         * @return the left-hand source-field pair
         */
        public JoinField getLeftField();

        /**
         * Returns the right-hand side of the join operation.
         *
         * @return the right-hand source-field pair
         */
        public JoinField getRightField();

    }

    /**
     * A field of a data source taking part in the join.
     *
     */
    public static interface JoinField {

        /**
         * Returns the name of the data source containing this
         * field.
         *
         * @return the name of the source
         */
        public String getSourceName();

        /**
         * The name of the field within the dataset.
         *
         * @return the name of the field
         */
        public String getFieldName();
    }

    /**
     * Identifies the type of join to be done.
     *
     *
     */
    public static enum JoinType {Inner, Outer, Anti, Cartesian};

}
