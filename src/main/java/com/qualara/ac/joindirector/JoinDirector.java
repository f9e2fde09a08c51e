/*
 * Builds a join configuration from framework parameters and hands it to the framework as an
 * execution plan. init must run before getExecutionPlan. It reads the join type, a large-set flag,
 * the pairs of matching fields, the per-stream output field lists and the optional non-matching
 * sources into instance fields. getExecutionPlan then passes those fields to a new JoinPlan.
 * postAnalyze has no post-processing to do.
 */
package com.qualara.ac.joindirector;

import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.directorapi.DirectorContext;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.ExecutionDirector;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.analyticframework.directorapi.plans.JoinExecutionPlan;
import com.qualara.utilities.functional.Tuple2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class JoinDirector implements ExecutionDirector {
    private static final Logger log = LogManager.getLogger(JoinDirector.class);
    /**
     * Each entry pairs a left and a right field, in the order the matchFields list gives them.
     */
    private List<JoinExecutionPlan.MatchingField> matchingFields = new ArrayList<>();
    /**
     * Keyed by stream name; the LinkedHashMap keeps streams in the order the outputFields struct
     * yields them.
     */
    private Map<String /* stream */, Collection<String>> outputFields = new LinkedHashMap<>();
    /**
     * A HashSet, so repeated source names collapse into one and their order is not kept.
     */
    private Set<String> nonMatchingSources = new HashSet<>();
    /**
     * Stays null until init sets it; parseJoinType always returns a value.
     */
    private JoinExecutionPlan.JoinType joinType;
    private boolean isLargeSet = false;

    @Override
    public DirectorDescriptor getDescriptor() {
        return new JoinDirectorDescriptor();
    }

    @Override
    public void init(final Parameters params, final DirectorContext context) {

        if (log.isEnabled(Level.DEBUG)) log.debug("Init component : " + this.getClass().getName());
        joinType = parseJoinType(params);

        Parameter isLarge = params.getParameter("largeSet");
    	try {
    		// A null parameter, a null value or a non-Boolean raw value throws here, and the catch
    		// turns every such case into false.
    		isLargeSet = (boolean)isLarge.getValue().getRawValue();
    	} catch (Exception e) {
    		isLargeSet = false;
    	}
    	Parameter joinFieldsParam = params.getParameter("matchFields");
        final ListParamValue listParams = joinFieldsParam.getValueAs(ListParamValue.class);

        // Each element must be a struct whose first two Properties entries give (source name,
        // field name) for the left and right side. Properties is a Hashtable, so which entry comes
        // first follows hash order, not the order written. For {orders=id, customers=orderId},
        // either pair may become the left field.
        for (ParamValue pv : listParams) {
            final StructParamValue pvStruct = (StructParamValue) pv;
            Properties tuples = pvStruct.getRawValue();
            // Fewer than two entries throws ArrayIndexOutOfBoundsException; entries beyond the
            // second are ignored.
            final Object[] entries = tuples.entrySet().toArray();
            final Tuple2<String, String> t1 = new Tuple2<>((String) ((Map.Entry) entries[0]).getKey(),
                    (String) ((Map.Entry) entries[0]).getValue());
            final Tuple2<String, String> t2 = new Tuple2<>((String) ((Map.Entry) entries[1]).getKey(),
                    (String) ((Map.Entry) entries[1]).getValue());
            if (log.isEnabled(Level.DEBUG)) log.debug("Adding join criteria " + t1 + t2);
            // The anonymous classes capture t1 and t2, so each getter call builds a fresh
            // JoinField over the same values.
            matchingFields.add(new JoinExecutionPlan.MatchingField() {
                @Override
                public JoinExecutionPlan.JoinField getLeftField() {
                    return new JoinExecutionPlan.JoinField() {
                        public String getSourceName() {
                            return t1._1();
                        }

                        public String getFieldName() {
                            return t1._2();
                        }
                    };
                }

                @Override
                public JoinExecutionPlan.JoinField getRightField() {
                    return new JoinExecutionPlan.JoinField() {
                        public String getSourceName() {
                            return t2._1();
                        }

                        public String getFieldName() {
                            return t2._2();
                        }
                    };
                }
            });
        }

        Parameter outFieldsParam = params.getParameter("outputFields");
        StructParamValue outParamsValue = outFieldsParam.getValueAs(StructParamValue.class);
        Iterator<Parameter> outParams = outParamsValue.iterator();
        // Each nested parameter's name is a stream and its value a list of string field names. For
        // example, "orders" with ["id","total"] maps orders to [id, total]. A repeated name
        // replaces the earlier list.
        while (outParams.hasNext()) {
            Parameter outParam = outParams.next();
            String keyStreamName = outParam.getName();
            List<String> streamFields = new ArrayList<>();
            final ListParamValue listFields = outParam.getValueAs(ListParamValue.class);
            for (ParamValue pv : listFields) {
                final StringParamValue pvStr = (StringParamValue) pv;
                streamFields.add(pvStr.getRawValue());
            }
            outputFields.put(keyStreamName, streamFields);
        }
        if (log.isEnabled(Level.DEBUG)) log.debug("Output fields: " + outputFields);

        Parameter nonMatchingSourcesDSParam = params.getParameter("nonMatchingSources");
        // The parameter is optional; when it is absent, the set stays empty.
        if (nonMatchingSourcesDSParam != null) {
            final ListParamValue nonMatchingSourcesListParams = nonMatchingSourcesDSParam.getValueAs(ListParamValue.class);

            for (ParamValue pv : nonMatchingSourcesListParams) {
                final StringParamValue pvStr = (StringParamValue) pv;
                nonMatchingSources.add(pvStr.getRawValue());
            }
            if (log.isEnabled(Level.DEBUG)) log.debug("nonMatching Data Sources: " + nonMatchingSources);
        }
    }

    @Override
    public ExecutionPlan getExecutionPlan() {
        // Hands over these instance collections themselves. init never clears them, so a second
        // init call would add to the same collections.
        return new JoinPlan(matchingFields, outputFields, nonMatchingSources, joinType, isLargeSet);
    }

    @Override
    public DirectorExecutionResults postAnalyze(DirectorExecutionResults results) {
        return results;
    }

    private JoinExecutionPlan.JoinType parseJoinType(Parameters params) {
        Parameter joinTypeParam = params.getParameter("joinType");
        try {
            // valueOf needs the exact, case-sensitive constant name. A null name throws
            // NullPointerException and an unknown name throws IllegalArgumentException; both are
            // caught below.
            String type = (String) joinTypeParam.getValue().getRawValue();
            return JoinExecutionPlan.JoinType.valueOf(type);
        } catch (Exception e) {
            // missing or unknown join type: fall back to an inner join
        }
        return JoinExecutionPlan.JoinType.Inner;
    }
}
