package com.qualara.ae.mapreduce.psm.aslfuncs;

import com.qualara.ae.aslcodegen.PsmExecution;

/**
 * PSM where each block (split) of the input builds one base model.
 */
public class BlockPsmExecutionCodeBuilder extends PsmExecutionCodeBuilder {

    @Override
    protected PsmExecution.Algorithm getAlgorithm() {
        // Adds no settings beyond the shared configuration.
        return PsmExecution.Algorithm.BLOCK;
    }
}
