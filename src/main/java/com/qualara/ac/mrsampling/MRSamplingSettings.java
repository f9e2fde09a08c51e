package com.qualara.ac.mrsampling;

import com.qualara.ac.acbase.ExpectParamGenerator;
import com.qualara.ac.acbase.ParamParser;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentContext;

/**
 * Settings of map-reduce sampling: each mapper keeps a record with probability samplingRatio
 * (or, with discard, drops it with that probability); when a maximumSample is given, a reducer
 * then draws at most that many of the mappers' records (two stages). The random generator is
 * seeded with randomSeed. The mapper's task id comes from the context property "task.id".
 */
public class MRSamplingSettings {

    private static final ExpectParamGenerator SUPPORTED = new ExpectParamGenerator();

    static {
        // The defaults here must match the fallbacks in the constructor.
        SUPPORTED.addRealParam("samplingRatio", 1.0, 0.0, 1.0);
        SUPPORTED.addIntParam("randomSeed", 0);
        // -1 means no maximum, so only one stage runs.
        SUPPORTED.addIntParam("maximumSample", -1);
        SUPPORTED.addBoolParam("discard", false);
    }

    private final double samplingRatio;
    private final int randomSeed;
    private final long maxSample;
    private final boolean discard;
    private final int taskId;

    /** The settings of the director, which runs no task of its own (task id 0). */
    public MRSamplingSettings(Parameters params) {
        this(params, null);
    }

    public MRSamplingSettings(Parameters params, ComponentContext context) {
        ParamParser p = ParamParser.getParser(params);
        // An absent parameter falls back to the same default as in SUPPORTED.
        samplingRatio = p.hasParam("samplingRatio") ? p.getDouble("samplingRatio") : 1.0;
        randomSeed = p.hasParam("randomSeed") ? p.getInt("randomSeed") : 0;
        maxSample = p.hasParam("maximumSample") ? p.getLong("maximumSample") : -1L;
        discard = p.hasParam("discard") && p.getBool("discard");
        // With no context, no properties or no "task.id", the task id is 0, as for the director.
        Integer id = context == null || context.getProperties() == null ? null : context.getProperties().getInt("task.id");
        taskId = id == null ? 0 : id;
    }

    public static Parameters getSupportedParameters() {
        return SUPPORTED.getParameters();
    }

    public double getSamplingRatio() {
        return samplingRatio;
    }

    public int getRandomSeed() {
        return randomSeed;
    }

    /** The most records the reducer keeps; -1 for no limit. */
    public long getMaxSample() {
        return maxSample;
    }

    /** Whether records are dropped (rather than kept) with the sampling ratio's probability. */
    public boolean getDiscard() {
        return discard;
    }

    public int getTaskId() {
        return taskId;
    }

    /** The key of this mapper's records: one more than the task id, as key 0 marks summary records. */
    public int getTaskKey() {
        return taskId + 1;
    }

    /** Without a maximum sample the mappers' output is final and no reducer stage is needed. */
    public boolean isSingleStage() {
        return maxSample < 0;
    }

    public String getDisplayable() {
        return "MRSamplingSettings[samplingRatio=" + samplingRatio + ", randomSeed=" + randomSeed + ", maximumSample="
                + maxSample + ", discard=" + discard + ", taskId=" + taskId + "]";
    }
}
