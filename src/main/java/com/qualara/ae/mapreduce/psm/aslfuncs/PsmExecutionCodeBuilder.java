package com.qualara.ae.mapreduce.psm.aslfuncs;

import com.qualara.ae.asl.compiler.terms.json.JObject;
import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.aslcodegen.ExecutionCode;
import com.qualara.ae.aslcodegen.LocalExecution;
import com.qualara.ae.aslcodegen.PsmExecution;
import com.qualara.ae.mapreduce.psm.PsmHelpers;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.stream.StreamComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the PsmExecution of a psm call from its JSON configuration and the stream of its modeling
 * function. The configuration:
 * <pre>
 * { "algorithm" : "block" | "scatter",
 *   "pmml" : uri of the ensembled PMML container, "statXML" : uri of its StatXML container,
 *   "validationSampleSize" : 10000, "holdoutSampleSize" : 10000, "ensembleModelsNum" : 10,
 *   "tempPath" : "temp", "frequencyWeightField" : field, "ensembleCatMethod" : "Voting",
 *   "ensembleConMethod" : "Mean" }
 * </pre>
 * Besides the modeling stream, the execution gets the streams its jobs run: the reference model
 * (the modeling stream behind a "dataread" of the validation sample), ranking (scoring the sample
 * with a base model's PMML and ranking it with its StatXML), ensembling and model evaluation. The
 * "dataread" components are placeholders the jobs point at the sample they read.
 */
public abstract class PsmExecutionCodeBuilder {

    public static final long DEFAULT_SAMPLE_SIZE = 10000;
    public static final long DEFAULT_ENSEMBLE_MODELS = 10;
    public static final String DEFAULT_TEMP_PATH = "temp";

    /** The algorithm of the execution built. */
    protected abstract PsmExecution.Algorithm getAlgorithm();

    /** Settings only this algorithm has. */
    protected void configure(PsmExecution execution, JObject conf) {
    }

    public ExecutionCode build(JObject conf, LocalExecution eXml) {
        PsmExecution execution = new PsmExecution();
        execution.setAlgorithm(getAlgorithm());
        execution.setPmmlUri(conf.getString("pmml"));
        execution.setStatXMLUri(conf.getString("statXML"));
        // Absent keys, or keys holding null, take the defaults: 10000 records per sample and 10
        // ensemble models.
        execution.setValidationSampleSize(getLong(conf, "validationSampleSize", DEFAULT_SAMPLE_SIZE));
        execution.setHoldoutSampleSize(getLong(conf, "holdoutSampleSize", DEFAULT_SAMPLE_SIZE));
        execution.setEnsembleModelsNum(getLong(conf, "ensembleModelsNum", DEFAULT_ENSEMBLE_MODELS));
        String temp = conf.getString("tempPath");
        execution.setTempPath(temp != null ? temp : DEFAULT_TEMP_PATH);

        String weightField = conf.getString("frequencyWeightField");

        execution.setModelingExecution(eXml);

        // The reference model runs the same ComponentCode objects as the modeling stream, preceded
        // by a dataread that a job points at the validation sample.
        LocalExecution reference = new LocalExecution(dataRead());
        for (ComponentCode c : eXml.getComponents()) {
            reference.add(c);
        }
        execution.setReferenceModelExecution(reference);

        // A null weight parameter is dropped by component(), so the ranking component gets only
        // IsReference.
        execution.setRankingExecution(new LocalExecution(dataRead(), component("scoring", "scoring"),
                component("ranking", "ensembler", weightField != null ? Parameter.makeStringParam("FrequencyWeightField", weightField) : null,
                        Parameter.makeBoolParam("IsReference", false))));

        String cat = conf.getString("ensembleCatMethod");
        String con = conf.getString("ensembleConMethod");
        // The ensembler takes at most ensembleModelsNum base models, combining with "Voting" and
        // "Mean" when no methods are given.
        execution.setEnsemblingExecution(new LocalExecution(component(PsmHelpers.ENSEMBLER_ID, "ensembler",
                Parameter.makeIntParam(PsmHelpers.MAX_BASE_MODEL_NUM, execution.getEnsembleModelsNum()),
                Parameter.makeStringParam("EnsembleCatMethod", cat != null ? cat : "Voting"),
                Parameter.makeStringParam("EnsembleConMethod", con != null ? con : "Mean"))));

        // Same shape as the ranking stream. The evaluation relies on its last two components,
        // scoring and ranking, to receive the PMML and StatXML inputs.
        execution.setModelEvaluationExecution(new LocalExecution(dataRead(), component("scoring", "scoring"),
                component("ranking", "ensembler", weightField != null ? Parameter.makeStringParam("FrequencyWeightField", weightField) : null,
                        Parameter.makeBoolParam("IsReference", false))));

        // the run's output data model is the one of the modeling stream
        execution.setOutputDataModel(eXml.getOutputDataModel());
        // Runs last, so a subclass can override any value set above.
        configure(execution, conf);
        return execution;
    }

    protected static long getLong(JObject conf, String key, long def) {
        Long v = conf.has(key) ? conf.getLong(key) : null;
        return v != null ? v.longValue() : def;
    }

    /** The read of a sample; the job running the stream sets what it reads. */
    private static ComponentCode dataRead() {
        return component("dataread", "dataread");
    }

    private static ComponentCode component(final String component, final String module, final Parameter... params) {
        final List<Parameter> ps = new ArrayList<Parameter>();
        // Null entries are skipped, which lets callers pass optional parameters as null.
        for (Parameter p : params) {
            if (p != null) {
                ps.add(p);
            }
        }
        return new ComponentCode(new StreamComponent() {
            {
                this.componentId = component;
                this.moduleId = module;
                this.parameters = new Parameters(ps);
            }
        });
    }
}
