package com.qualara.ae.aslcodegen;

import com.qualara.ae.asl.compiler.terms.codegen.Code;

/**
 * Code of a PSM run (the "psm" ASL function): base models are built in parallel by the modeling
 * stream, over blocks of the input (BLOCK) or over randomly scattered groups of records
 * (SCATTER), while validation and holdout samples are drawn; a reference model is built on the
 * validation sample, the base models are ranked on it, the best ones ensembled and the ensemble
 * evaluated on the holdout sample. The ensembled model is written as PMML and StatXML containers.
 */
public class PsmExecution extends ExecutionCode {

	/** How the input records are split between the base models. */
	public enum Algorithm {
		/**
		 * scatterModelsNum gives the group count for SCATTER runs.
		 */
		BLOCK, SCATTER
	}

	protected Algorithm algorithm;
	protected String tempPath;
	protected long validationSampleSize;
	protected long holdoutSampleSize;
	protected long ensembleModelsNum;
	protected long scatterModelsNum;
	protected String pmmlUri;
	protected String statXMLUri;
	/**
	 * Each stage is a separate stream. Modeling runs on the input; reference and ranking run on
	 * the validation sample; ensembling combines the selected models; evaluation runs on the
	 * holdout sample.
	 */
	protected LocalExecution modelingExecution;
	protected LocalExecution referenceModelExecution;
	protected LocalExecution rankingExecution;
	protected LocalExecution ensemblingExecution;
	protected LocalExecution modelEvaluationExecution;

	public PsmExecution() {
	}

	/**
	 * The base constructor copies the execution state first; copyPsm then adds the PSM fields.
	 */
	public PsmExecution(PsmExecution in) {
		super(in);
		copyPsm(in, this);
	}

	/**
	 * Every PSM field must be copied here, or copy and the copy constructor lose it. The stage
	 * streams are shared with the original, not copied.
	 */
	private static void copyPsm(PsmExecution from, PsmExecution to) {
		to.algorithm = from.algorithm;
		to.tempPath = from.tempPath;
		to.validationSampleSize = from.validationSampleSize;
		to.holdoutSampleSize = from.holdoutSampleSize;
		to.ensembleModelsNum = from.ensembleModelsNum;
		to.scatterModelsNum = from.scatterModelsNum;
		to.pmmlUri = from.pmmlUri;
		to.statXMLUri = from.statXMLUri;
		to.modelingExecution = from.modelingExecution;
		to.referenceModelExecution = from.referenceModelExecution;
		to.rankingExecution = from.rankingExecution;
		to.ensemblingExecution = from.ensemblingExecution;
		to.modelEvaluationExecution = from.modelEvaluationExecution;
	}

	@Override
	protected Code build() {
		return new PsmExecution();
	}

	@Override
	public PsmExecution copy() {
		// super.copy already carries the ExecutionCode fields; only the PSM fields are added here.
		PsmExecution c = (PsmExecution) super.copy();
		copyPsm(this, c);
		return c;
	}

	/** The name of the shell that runs it. */
	public String getName() {
		// A fixed name, the same for every PSM run.
		return "PsmExecution";
	}

	public Algorithm getAlgorithm() {
		return algorithm;
	}

	/**
	 * Setters return this, so a run can be configured in one chain.
	 */
	public PsmExecution setAlgorithm(Algorithm algorithm) {
		this.algorithm = algorithm;
		return this;
	}

	/** The folder, relative to the context path, where the jobs write their intermediate files. */
	public String getTempPath() {
		return tempPath;
	}

	public PsmExecution setTempPath(String tempPath) {
		this.tempPath = tempPath;
		return this;
	}

	/** Records in the validation sample the base models are ranked on (and the reference model built on). */
	public long getValidationSampleSize() {
		return validationSampleSize;
	}

	public PsmExecution setValidationSampleSize(long validationSampleSize) {
		this.validationSampleSize = validationSampleSize;
		return this;
	}

	/** Records in the holdout sample the ensemble is evaluated on. */
	public long getHoldoutSampleSize() {
		return holdoutSampleSize;
	}

	public PsmExecution setHoldoutSampleSize(long holdoutSampleSize) {
		this.holdoutSampleSize = holdoutSampleSize;
		return this;
	}

	/** Most base models kept in the ensemble. */
	public long getEnsembleModelsNum() {
		return ensembleModelsNum;
	}

	public PsmExecution setEnsembleModelsNum(long ensembleModelsNum) {
		this.ensembleModelsNum = ensembleModelsNum;
		return this;
	}

	/** Number of base models (record groups) of a SCATTER run; 0 lets the run choose. */
	public long getScatterModelsNum() {
		return scatterModelsNum;
	}

	public PsmExecution setScatterModelsNum(long scatterModelsNum) {
		this.scatterModelsNum = scatterModelsNum;
		return this;
	}

	/** Where the ensembled PMML container goes; relative to the context path unless absolute. */
	public String getPmmlUri() {
		return pmmlUri;
	}

	public PsmExecution setPmmlUri(String pmmlUri) {
		this.pmmlUri = pmmlUri;
		return this;
	}

	/** Where the ensembled StatXML container goes; relative to the context path unless absolute. */
	public String getStatXMLUri() {
		return statXMLUri;
	}

	public PsmExecution setStatXMLUri(String statXMLUri) {
		this.statXMLUri = statXMLUri;
		return this;
	}

	/** The stream building one base model (the mapper function of the psm call). */
	public LocalExecution getModelingExecution() {
		return modelingExecution;
	}

	public PsmExecution setModelingExecution(LocalExecution modelingExecution) {
		this.modelingExecution = modelingExecution;
		return this;
	}

	/** The modeling stream reading the validation sample (its "dataread" component). */
	public LocalExecution getReferenceModelExecution() {
		return referenceModelExecution;
	}

	public PsmExecution setReferenceModelExecution(LocalExecution referenceModelExecution) {
		this.referenceModelExecution = referenceModelExecution;
		return this;
	}

	/**
	 * Scores the validation sample with one base model and ranks it; its last two components read
	 * the PMML and the StatXML container.
	 */
	public LocalExecution getRankingExecution() {
		return rankingExecution;
	}

	public PsmExecution setRankingExecution(LocalExecution rankingExecution) {
		this.rankingExecution = rankingExecution;
		return this;
	}

	/** Ensembles the selected base models ("ensembler" component). */
	public LocalExecution getEnsemblingExecution() {
		return ensemblingExecution;
	}

	public PsmExecution setEnsemblingExecution(LocalExecution ensemblingExecution) {
		this.ensemblingExecution = ensemblingExecution;
		return this;
	}

	/** Scores the holdout sample with the ensemble and evaluates it. */
	public LocalExecution getModelEvaluationExecution() {
		return modelEvaluationExecution;
	}

	public PsmExecution setModelEvaluationExecution(LocalExecution modelEvaluationExecution) {
		this.modelEvaluationExecution = modelEvaluationExecution;
		return this;
	}

	@Override
	public String asString(String tab) {
		String t = tab + "  ";
		// scatterModelsNum is not printed.
		StringBuilder sb = new StringBuilder(tab).append("PsmExecution [algorithm=").append(algorithm);
		sb.append(", streamName=").append(streamName).append("] {\n");
		sb.append(t).append("inputLocations : ").append(inputLocations).append("\n");
		sb.append(t).append("tempPath : ").append(tempPath).append("\n");
		sb.append(t).append("validationSampleSize : ").append(validationSampleSize).append("\n");
		sb.append(t).append("holdoutSampleSize : ").append(holdoutSampleSize).append("\n");
		sb.append(t).append("ensembleModelsNum : ").append(ensembleModelsNum).append("\n");
		sb.append(t).append("pmml : ").append(pmmlUri).append("\n");
		sb.append(t).append("statXML : ").append(statXMLUri).append("\n");
		// Of the stage streams, only the modeling stream is printed, and only when set.
		if (modelingExecution != null) {
			sb.append(t).append("modeling : {\n").append(modelingExecution.asString(t + "  ")).append("\n");
			sb.append(t).append("}\n");
		}
		sb.append(tab).append("}");
		return sb.toString();
	}
}
