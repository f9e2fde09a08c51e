package com.qualara.ae.mapreduce.psm.aslfuncs;

import com.qualara.ae.asl.compiler.terms.json.JObject;
import com.qualara.ae.aslcodegen.PsmExecution;

/**
 * PSM where the records are scattered at random over "modelsNum" groups (0 or none: the run
 * chooses), each group building one base model.
 */
public class ScatterPsmExecutionCodeBuilder extends PsmExecutionCodeBuilder {

    @Override
    protected PsmExecution.Algorithm getAlgorithm() {
        return PsmExecution.Algorithm.SCATTER;
    }

    @Override
    protected void configure(PsmExecution execution, JObject conf) {
        // 0 when "modelsNum" is absent. The job then uses one group per reduce slot.
        execution.setScatterModelsNum(getLong(conf, "modelsNum", 0));
    }
}
