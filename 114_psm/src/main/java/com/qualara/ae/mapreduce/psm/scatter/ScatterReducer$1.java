/*
 * Extends ExecutionStream around a mock stream and stores a reducer, a data model and an iterable
 * of values. It also sets its application input data to a ScatterReducer$1$1 built from itself.
 * isMultiPass reports whether any multi-data-pass ids are found.
 */
package com.qualara.ae.mapreduce.psm.scatter;

import com.qualara.ae.orchestrator.shell.local.LocalExecutionConfig;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.datamodel.DataModel;

import java.util.Set;

class ScatterReducer$1
extends ExecutionStream {
    final DataModel val$dataModel;
    final Iterable val$values;
    final ScatterReducer this$0;

    ScatterReducer$1(ScatterReducer scatterReducer, ExecutionStream mockStream, DataModel dataModel, Iterable iterable) {
        super(mockStream);
        this.this$0 = scatterReducer;
        this.val$dataModel = dataModel;
        this.val$values = iterable;
        // Runs after the fields are assigned, so the object handed this already sees them set.
        this.applicationInputData = new ScatterReducer$1$1(this);
    }

    /**
     * Builds a new LocalExecutionConfig on each call and returns true only when the id set from
     * its component provider is non-empty.
     */
    final boolean isMultiPass() {
        LocalExecutionConfig afConfig = new LocalExecutionConfig();
        Set<String> multiPassIds = this.getMultiDataPassIds(afConfig.getComponentProvider());
        return !multiPassIds.isEmpty();
    }
}
