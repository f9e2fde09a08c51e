/*
 * Drives a generalized linear model build as a state machine over map-reduce phases, with jobType
 * naming the current phase and ModelBuilder holding the model state between phases. The code needs
 * init first, since it creates the ModelBuilder and sets the first phase. For each phase,
 * getExecutionPlan must run before createFinalizerResult: it stores the phase's shared data in
 * mapperSharedData, which createFinalizerResult then casts. beforeConsume deserializes reducer
 * output into that result, and consumeMRResults hands it to the builder and picks the next phase
 * until finish is set. For model types other than MODEL_BUILD, effects and distribution settings
 * are also written into the job parameters.
 */
package com.qualara.ac.generalizedlinear;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.BlockArrayInputStream;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.RecordChannelHelper;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.acregres.modeltests.EffectAnalysisType;
import com.qualara.ac.acregres.modeltests.parallelmodeltests.ModelEffectsTypeIIIList;
import com.qualara.ac.acregres.modeltests.parallelmodeltests.ModelTestTypeIIIMRResult;
import com.qualara.ac.acregres.modeltests.parallelmodeltests.ModelTestTypeIIIPlan;
import com.qualara.ac.acregres.modeltests.parallelmodeltests.ModelTestTypeIIISharedData;
import com.qualara.ac.generalizedlinear.base.DummySharedData;
import com.qualara.ac.generalizedlinear.base.GLEDataRelatedWarningType;
import com.qualara.ac.generalizedlinear.base.GLEMRResult;
import com.qualara.ac.generalizedlinear.base.GLEMessageService;
import com.qualara.ac.generalizedlinear.base.GLEPlan;
import com.qualara.ac.generalizedlinear.base.MapReduceJob;
import com.qualara.ac.generalizedlinear.estimation.EstimationMRResult;
import com.qualara.ac.generalizedlinear.estimation.EstimationSharedData;
import com.qualara.ac.generalizedlinear.i18n.Messages;
import com.qualara.ac.generalizedlinear.initialvalue.InitialValueMRResult;
import com.qualara.ac.generalizedlinear.initialvalue.InitialValueSharedData;
import com.qualara.ac.generalizedlinear.innerscore.InnerScoreMRResult;
import com.qualara.ac.generalizedlinear.innerscore.InnerScoreSharedData;
import com.qualara.ac.generalizedlinear.linear.LinearRegMRResult;
import com.qualara.ac.generalizedlinear.model.ModelBuilder;
import com.qualara.ac.generalizedlinear.modelpreparation.ModelPreMRResult;
import com.qualara.ac.generalizedlinear.output.ModelSelectionHistory;
import com.qualara.ac.generalizedlinear.postestimation.PostDeviancePearsonResult;
import com.qualara.ac.generalizedlinear.postestimation.PostEstimationPlan;
import com.qualara.ac.generalizedlinear.postestimation.PostEstimationResult;
import com.qualara.ac.generalizedlinear.postestimation.PostEstimationSharedData;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectIntParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectListParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStructParam;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.Record;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class represents the controller of the GeneralizedLinear algorithm.
 * It has two jobs: the first is to created executionPlans (essentially
 * Sequences of Maps and Reduces) as well as directing the flow of data between
 * Maps and Reduces. The second is managing what it does by acting on the
 * directives asked for by the various MapReduce methods.
 */
public class GLEModelBuildDirector implements GLEBaseDirector {

	public String copyright() {
		return "Copyright IBM Corp. 2011"; //$NON-NLS-1$
	}

	/**
	 * The internal builder for the algorithm
	 */
	private ModelBuilder modelBuilder = null;

	private GLESettings settings = null;
	private VarList varList = null;
	/**
	 * Shared data built for the current phase by getExecutionPlan. createFinalizerResult casts it
	 * to the type that phase expects, so it must come from the same jobType.
	 */
	private ACSerializable mapperSharedData = null;
	/**
	 * Current phase. It stays UNKNOWN until init sets MODEL_PREPARATION, and consumeMRResults
	 * moves it forward after each phase's results.
	 */
	private MapReduceJob jobType = MapReduceJob.UNKNOWN;
	/**
	 * Set once no further phase is needed, or just before the exception for a data set with no
	 * valid records.
	 */
	private boolean finish = false;
	/**
	 * The "effects" list parameter, built once in the constructor for model types other than
	 * MODEL_BUILD; for MODEL_BUILD it stays null and is never read.
	 */
	private Parameter effectsPara = null;
	private GLEModelType modelType = null;
	private GLEMessageService messageServ = GLEMessageService.getIntance();
	private ModelSelectionHistory history = null;
	/**
	 * Keeps the too-many-parameters warning to at most once, even when MODEL_PREPARATION results
	 * are consumed again.
	 */
	private boolean parameterSizeWarning = false;

	/**
	 * Constructs a GeneralizedLinear director
	 * 
	 * @param settings
	 *            ALG settings specified by the user
	 * @param varList
	 *            list of variables of type/measure specified by the user
	 * @param modelType
	 *            kind of model build this director runs
	 */
	public GLEModelBuildDirector(GLESettings settings, VarList varList, GLEModelType modelType) {
		this.settings = settings;
		this.varList = varList;
		this.modelType = modelType;
		// parseEffectsToParameter reads settings and varList, so both are assigned first. A
		// MODEL_BUILD run never needs the effects parameter.
		if(!modelType.equals(GLEModelType.MODEL_BUILD)){
			parseEffectsToParameter();
		}
	}

	@Override
	public void init() {
		modelBuilder = new ModelBuilder(settings, varList);
		jobType = MapReduceJob.MODEL_PREPARATION;
	}

	@Override
	public ExecutionPlan getExecutionPlan(MutableParameters parameters) {
		// Parameters are adjusted before any plan is built, so every plan type receives the same
		// parameters for this run.
		parseSettingsToParameter(parameters);
		parameters.setParameter(Parameter.makeStringParam("jobType", jobType.name())); //$NON-NLS-1$
		mapperSharedData = generateMapSharedData();
		// Comparing enum names gives the same outcome as comparing the constants directly.
		if (jobType.name().equals(MapReduceJob.POST_ESTIMATION.name())) {
			return new PostEstimationPlan(parameters, varList, mapperSharedData);
		} else if (jobType.name().equals(MapReduceJob.MODEL_TEST.name())) {
			// One index per model effect, in settings order. For example, three effects give [0,
			// 1, 2]. createFinalizerResult builds the same list, so the plan and the result cover
			// the same effects.
			ArrayList<Integer> index = new ArrayList<Integer>();
			for (int i = 0; i < settings.getModelEffects().size(); i++) {
				index.add(i);
			}
			return new ModelTestTypeIIIPlan(mapperSharedData, index);
		}
		// Every other phase, including UNKNOWN, uses the generic plan.
		return new GLEPlan(parameters, varList, mapperSharedData);
	}

	@Override
	public ACSerializable generateMapSharedData() {
		Object o = null;
		int px = 0;
		int i = 0;
		switch (jobType) {
		case MODEL_PREPARATION:
			o = new DummySharedData(0);
			break;
		case COMPUTE_INITIAL_VALUE:
			o = new InitialValueSharedData(modelBuilder.getDesignMatrix(), false);
			break;
		case LINEAR_REGRESSION:
			// For linear regression the design matrix itself is the shared data;
			// createFinalizerResult casts it back to DesignMatrix.
			o = modelBuilder.getDesignMatrix();
			break;
		case ESTIMATION:
			// Carries the optimizer's current estimates and step-halving changes. Because
			// getExecutionPlan rebuilds shared data on every call, each repeated ESTIMATION pass
			// sees the values from the previous pass.
			o =
					new EstimationSharedData(modelBuilder.getDesignMatrix(), modelBuilder.getPassiveOptimizer().getEstParams(),
							modelBuilder.getPassiveOptimizer().getEstParamsChgForStepHalving(), modelBuilder.getRedundancy(),
							modelBuilder.getPassiveOptimizer().getAccumStatsIndicator(), modelBuilder.getMinjTweedie(), modelBuilder
							.getMaxjTweedie(), modelBuilder.getMaxLogz(), modelBuilder.getMinLogz(), modelBuilder.getMaxj(),
							modelBuilder.getMinj());
			break;
		case POST_ESTIMATION:
			o =
					new PostEstimationSharedData(modelBuilder.getDesignMatrix(), modelBuilder.getParamEstimation(), modelBuilder
							.getRedundancy(), modelBuilder.getTarDistCount(), modelBuilder.getInitModelEst(), modelBuilder
							.getLogLikelihoodVal(), modelBuilder.getPhi(), modelBuilder.getMinjTweedie(),
							modelBuilder.getMaxjTweedie(), modelBuilder.getHessian());
			break;
		// Gets exactly the same shared data as POST_ESTIMATION.
		case POST_DEVIANCE_PEARSON:
			o =
					new PostEstimationSharedData(modelBuilder.getDesignMatrix(), modelBuilder.getParamEstimation(), modelBuilder
							.getRedundancy(), modelBuilder.getTarDistCount(), modelBuilder.getInitModelEst(), modelBuilder
							.getLogLikelihoodVal(), modelBuilder.getPhi(), modelBuilder.getMinjTweedie(),
							modelBuilder.getMaxjTweedie(), modelBuilder.getHessian());
			break;
		case INNER_SCORE:
			// px counts the non-redundant parameters (the rank); a true entry in the redundancy
			// list marks a parameter that is not redundant.
			for (i = 0, px = 0; i < modelBuilder.getRedundancy().size(); i++) {
				if (modelBuilder.getRedundancy().get(i)) {
					px++;
				}
			}
			// Example: a redundancy list of [true, false, true] gives px = 2, which is passed
			// along with the record count cast to int.
			o =
					new InnerScoreSharedData(modelBuilder.getDesignMatrix(), modelBuilder.getHatMatrixPart(),
							modelBuilder.getParamEstimation(), modelBuilder.getPhi(), px, (int) modelBuilder.getNValidRecords(),
							settings.getPlotMaxFacBinNum());
			break;
		case MODEL_TEST:
			o = modelBuilder.getModelTestSharedData();
			break;
		// UNKNOWN falls through here, so a null is returned.
		default:
			break;

		}
		return (ACSerializable) o;
	}

	@Override
	public void consumeMRResults(ACSerializable finalizerResult) {
		switch (jobType) {
		case MODEL_PREPARATION:
			// The counts are stored on the builder before the validity check, so they are recorded
			// even when the phase fails.
			ModelPreMRResult result = (ModelPreMRResult) finalizerResult;
			long nTotalRecords = result.getNTotalRecords();
			long nValidRecords = result.getNValidRecords();
			long nTotalFreqRecords = result.getNTotalFreqRecords();
			long nValidFreqRecords = result.getNValidFreqRecords();
			modelBuilder.setNTotalFreqRecords(nTotalFreqRecords);
			modelBuilder.setNTotalRecords(nTotalRecords);
			modelBuilder.setNValidFreqRecords(nValidFreqRecords);
			modelBuilder.setNValidRecords(nValidRecords);
			// With no valid records, finish is set and the build stops by exception. If only some
			// records are invalid, a warning is sent and the build goes on.
			if (nValidRecords == 0) {
				this.finish = true;
				throw new ACException(ACMessages.REGR_NO_VALID_RECORDS_RECS4MODEL, new Object[0]);
			} else if (nValidRecords < nTotalRecords) {
				this.messageServ.sendWarningMessage(Messages.ALG_CASE_SKIP);
			}
			DistributionType dist = this.settings.getDistributionType();
			// display data related warnings
			for (GLEDataRelatedWarningType e : result.getWarnings()) {
				switch (e) {
				case EVENTSINVALID:
					this.messageServ.sendWarningMessage(Messages.EVENTSINVALID);
					break;
				case TRIALSFIELDINVALID:
					this.messageServ.sendWarningMessage(Messages.TRIALSFIELDINVALID);
					break;
				case TRIALSVALUEINVALID:
					this.messageServ.sendWarningMessage(Messages.TRIALSVALUEINVALID);
					break;
				case GAMMAIGAUSSINALID:
					// The distribution-specific warnings are sent only when the configured
					// distribution is one the warning names; otherwise the flag is dropped
					// silently.
					if (dist.name().equals(DistributionType.GAMMA.toString()))
						this.messageServ.sendWarningMessage(Messages.GAMMAIGAUSSINALID, DistributionType.GAMMA);
					else if (dist.name().equals(DistributionType.INVERSE_GAUSS.toString()))
						this.messageServ.sendWarningMessage(Messages.GAMMAIGAUSSINALID, DistributionType.INVERSE_GAUSS);
					break;
				case NEGBINPOISSONINVALID:
					if (dist.name().equals(DistributionType.NEG_BINOMIAL.toString()))
						this.messageServ.sendWarningMessage(Messages.NEGBINPOISSONINVALID, DistributionType.NEG_BINOMIAL);
					else if (dist.name().equals(DistributionType.POISSON.toString()))
						this.messageServ.sendWarningMessage(Messages.NEGBINPOISSONINVALID, DistributionType.POISSON);
					break;
				case TWEEDIEINVALID:
					this.messageServ.sendWarningMessage(Messages.TWEEDIEINVALID);
					break;
				default:
					break;
				}
			}

			// The preparation result must be handed over before the design matrix is read below.
			modelBuilder.completeModelPreparation(result);
			DistributionType distType = settings.getDistributionType();
			LinkFunctionType linkFun = settings.getLinkFunctionType();
			// The normal distribution with an identity link skips both the initial-value and the
			// iterative estimation phases. LINEAR_REGRESSION goes straight on to the
			// post-estimation phases.
			if (distType == DistributionType.NORMAL && linkFun == LinkFunctionType.IDENTITY) {
				// skip the initial value step
				jobType = MapReduceJob.LINEAR_REGRESSION;
			} else {
				boolean useSpecInitVals = settings.isUseSpecifyIntialValues();
				// User-supplied starting values replace the initial-value phase, and the optimizer
				// is seeded with them here.
				if (useSpecInitVals) {
					jobType = MapReduceJob.ESTIMATION;
					List<Double> userSpecBeta = settings.getParaEstInitialValues();
					double[] paramEst = new double[userSpecBeta.size()];
					// Copies the boxed list into the array setupOptimizer takes; a null element
					// would fail on unboxing.
					for (int i = 0; i < userSpecBeta.size(); i++) {
						paramEst[i] = userSpecBeta.get(i);
					}
					modelBuilder.setupOptimizer(paramEst);
				} else {
					jobType = MapReduceJob.COMPUTE_INITIAL_VALUE;
				}
			}
			// warn once if the number of parameters exceeds the configured maximum
			if (!parameterSizeWarning) {
				// Example with 5 fixed parameters and 4 target categories: a nominal target gives
				// 5 × 3 = 15, an ordinal target gives 5 + 3 = 8, and any other distribution keeps
				// 5.
				int paramSize = modelBuilder.getDesignMatrix().getNFixedParameters();
				if (distType == DistributionType.NOMINAL || distType == DistributionType.ORDINAL) {
					int catNum = varList.getTarget().getEncoder().getNumOfCategories();
					if (distType == DistributionType.NOMINAL) {
						paramSize *= (catNum - 1);
					} else {
						paramSize += (catNum - 1);
					}
				}
				if (paramSize > settings.getMaxParameterSize()) {
					this.messageServ.sendWarningMessage(Messages.PARAMETERTOOLARGE, settings.getMaxParameterSize());
					this.parameterSizeWarning = true;
				}
			}
			// Attaches whatever history was set through setHistory, which may be null.
			modelBuilder.getOutputStats().setModelSelectionHistory(history);
			break;
		case COMPUTE_INITIAL_VALUE:
			// The initial-value results are stored first, so the optimizer is seeded from the
			// builder's updated parameter estimates.
			InitialValueMRResult initValRes = (InitialValueMRResult) finalizerResult;
			modelBuilder.setInitialValue(initValRes.getParamEstimation(), initValRes.getRedundancy(), initValRes
					.getInitialModelEst());
			jobType = MapReduceJob.ESTIMATION;
			modelBuilder.setupOptimizer(modelBuilder.getParamEstimation());
			break;
		case LINEAR_REGRESSION:
			LinearRegMRResult linRegRes = (LinearRegMRResult) finalizerResult;
			// Linear regression needs no convergence loop. When the scale parameter comes from the
			// Pearson chi-square or the deviance, that computation comes first; otherwise the
			// build goes straight to post-estimation.
			modelBuilder.setLinearRegStats(linRegRes);
			if (settings.getScaleParaEstType() == ScaleParaEstType.PEARSON_CHISQUARE
					|| settings.getScaleParaEstType() == ScaleParaEstType.DEVIANCE) {
				jobType = MapReduceJob.POST_DEVIANCE_PEARSON;
			} else {
				jobType = MapReduceJob.POST_ESTIMATION;
			}
			break;
		case ESTIMATION:
			EstimationMRResult estRes = (EstimationMRResult) finalizerResult;
			// Without convergence the phase stays ESTIMATION, so another pass runs with shared
			// data rebuilt from the optimizer's new state.
			boolean isConv = modelBuilder.checkForEstConvergence(estRes.getOptAccumStats());
			if (isConv) {
				if (settings.getScaleParaEstType() == ScaleParaEstType.PEARSON_CHISQUARE
						|| settings.getScaleParaEstType() == ScaleParaEstType.DEVIANCE) {
					this.jobType = MapReduceJob.POST_DEVIANCE_PEARSON;

				} else {
					this.jobType = MapReduceJob.POST_ESTIMATION;
				}
			} else {
				jobType = MapReduceJob.ESTIMATION;
			}
			break;
		case POST_ESTIMATION:
			PostEstimationResult postEstRes = (PostEstimationResult) finalizerResult;
			modelBuilder.completePostEstimation(postEstRes);
			// Ordinal and nominal targets never go to INNER_SCORE, whatever diagnostic options are
			// set.
			if (this.settings.getDistributionType() == DistributionType.ORDINAL
					|| this.settings.getDistributionType() == DistributionType.NOMINAL) {

				// The Type III test runs only when there is at least one fixed effect, the
				// analysis type is TYPEIII or BOTH, and the fixed-parameter count reaches the
				// threshold. For example, a threshold of 10 with 8 parameters ends the build here.
				if (modelBuilder.getDesignMatrix().getNFixedEffects() > 0
						&& (settings.getAnalysisType() == EffectAnalysisType.TYPEIII || settings.getAnalysisType() == EffectAnalysisType.BOTH)
						&& modelBuilder.getDesignMatrix().getNFixedParameters() >= this.settings.getModelEffectsThreshold()) {
					jobType = MapReduceJob.MODEL_TEST;
				} else {
					this.finish = true;
				}
			} else {
				// Any diagnostic option routes through INNER_SCORE, and the model-test decision is
				// then made after that phase.
				if (settings.isConductDiagPlot() || settings.isConductInflOutliers() || settings.isConductRocCurve()
						|| settings.isConductTrendAnalysis()) {
					jobType = MapReduceJob.INNER_SCORE;
				} else {
					if ((modelBuilder.getDesignMatrix().getNFixedEffects() > 0)
							&& (settings.getAnalysisType() == EffectAnalysisType.TYPEIII || settings.getAnalysisType() == EffectAnalysisType.BOTH)
							&& modelBuilder.getDesignMatrix().getNFixedParameters() >= this.settings.getModelEffectsThreshold()) {
						jobType = MapReduceJob.MODEL_TEST;
					} else {
						this.finish = true;
					}
				}
			}
			break;
		case POST_DEVIANCE_PEARSON:
			PostDeviancePearsonResult postDevPearRes = (PostDeviancePearsonResult) finalizerResult;
			// Both flags only raise warnings; the phase still completes and moves on.
			if (postDevPearRes.getIsFreedomZero()) {
				this.messageServ.sendWarningMessage(Messages.DEGREEFREEDOMISZERO);
			}
			if (postDevPearRes.getIsPhiByDPZero()) {
				this.messageServ.sendWarningMessage(Messages.PHIBYDPISZERO);
			}
			modelBuilder.completePostDeviancePearson(postDevPearRes);
			// Always followed by POST_ESTIMATION, which then uses the scale estimate computed
			// here.
			jobType = MapReduceJob.POST_ESTIMATION;
			break;
		case INNER_SCORE:
			InnerScoreMRResult innerScoreRes = (InnerScoreMRResult) finalizerResult;
			modelBuilder.completeInnerScore(innerScoreRes);
			if ((modelBuilder.getDesignMatrix().getNFixedEffects() > 0)
					&& (settings.getAnalysisType() == EffectAnalysisType.TYPEIII || settings.getAnalysisType() == EffectAnalysisType.BOTH)
					&& modelBuilder.getDesignMatrix().getNFixedParameters() >= this.settings.getModelEffectsThreshold()) {
				jobType = MapReduceJob.MODEL_TEST;
			} else {
				this.finish = true;
			}
			break;
		case MODEL_TEST:
			ModelTestTypeIIIMRResult modelTestRes = (ModelTestTypeIIIMRResult) finalizerResult;
			modelBuilder.completeModelTest(modelTestRes);
			// MODEL_TEST is always the last phase.
			this.finish = true;
			break;
		default:
			break;

		}
	}

	@Override
	public DirectorExecutionResults.Result beforeConsume(final DirectorExecutionResults results,
			final ACSerializable finalizerResult) {
		// Directly add the serialized data into the class to avoid creating the opaque value objects from the
		// serialized map reduced result object
		final Iterator<DirectorExecutionResults.Result> it = results.iterator();
		if (it.hasNext()) {
			final DirectorExecutionResults.Result result = it.next();
			// Filter out Opaque Values and get the datarecord
			RecordIterator iter = RecordChannelHelper.filterOutCustomRecordIteratorMultiChunks(result.asRecordChannel()
					.getRecordIterator());

			while (iter.hasNext()) {
				Record keyedRecord = iter.next();
				final int numFields = keyedRecord.getNumFields();
				long buffersize = 0;
				// Each record's opaque fields are gathered in field order and read below as one
				// continuous byte stream.
				ArrayList<byte[]> buffers = new ArrayList<byte[]>(numFields);
				for (int i = 0; i < numFields; i++) {
					final DataVal dataVal = keyedRecord.getField(i);
					if (dataVal.getDataType() == DataVal.DataType.OPAQUE) {
						final OpaqueVal opaqueVal = (OpaqueVal) dataVal;
						final ByteBuffer byteBuff = opaqueVal.getVal();
						buffersize += byteBuff.array().length;
						buffers.add(byteBuff.array());
					}
				}
				DataVal val = keyedRecord.getField(0);

				// Field 0 must be opaque; otherwise the record cannot hold a serialized result.
				if (DataVal.DataType.OPAQUE != val.getDataType()) {
					throw new ACException(ACMessages.SERIALIZATION_ERROR, new Object[0]);
				}
				BlockArrayInputStream inStream = new BlockArrayInputStream(buffers);
				DataInput dataInput = new DataInputStream(inStream);
				try {
					// POST_ESTIMATION reads each record into a fresh result and merges it into the
					// caller's result. Every other phase reads each record into the caller's
					// result directly and runs computeAfterMR after each read.
					if (this.getMapReduceJob() == MapReduceJob.POST_ESTIMATION) {
						// Post-Estimation results are read separately and merged into the finalizerResult.
						ACSerializable tempResult = createFinalizerResult();
						tempResult.readObject(dataInput);
						((GLEMRResult) finalizerResult).merge((GLEMRResult) tempResult);
					} else {
						finalizerResult.readObject(dataInput);
						if (this.getMapReduceJob() == MapReduceJob.MODEL_TEST) {
							((ModelTestTypeIIIMRResult) finalizerResult).computeAfterMR();
						} else
							((GLEMRResult) finalizerResult).computeAfterMR();
					}
				} catch (IOException e) {
					e.printStackTrace();
					throw new ACException(ACMessages.SERIALIZATION_ERROR, new Object[0]);
				}

			}
		}
		// Always returns null; the outcome is carried in finalizerResult.
		return null;

	}

	@Override
	public void afterConsume() {
	}

	@Override
	public ACSerializable createFinalizerResult() {
		// Most branches cast mapperSharedData to this phase's type, so getExecutionPlan for the
		// same jobType must run first. Otherwise a cast fails or the result gets null shared data.
		GLEMRResult result = null;
		switch (this.jobType) {
		case MODEL_PREPARATION:
			result = new ModelPreMRResult(this.settings, varList);
			break;
		case COMPUTE_INITIAL_VALUE:
			result =
					new InitialValueMRResult(this.settings, varList, (InitialValueSharedData) this.mapperSharedData);
			break;
		case LINEAR_REGRESSION:
			result = new LinearRegMRResult(this.settings, varList, (DesignMatrix) this.mapperSharedData);
			break;
		case ESTIMATION:
			result = new EstimationMRResult(this.settings, varList, (EstimationSharedData) this.mapperSharedData);
			break;
		case POST_ESTIMATION:
			// Needs no shared data. beforeConsume also calls this method for each POST_ESTIMATION
			// record to get a temporary result to merge.
			result = new PostEstimationResult();
			break;
		case POST_DEVIANCE_PEARSON:
			result =
					new PostDeviancePearsonResult(this.settings, varList, (PostEstimationSharedData) this.mapperSharedData);
			break;
		case INNER_SCORE:
			result = new InnerScoreMRResult(this.settings, this.varList, (InnerScoreSharedData) this.mapperSharedData);
			break;
		case MODEL_TEST:
			// Matches the effect indices given to ModelTestTypeIIIPlan in getExecutionPlan.
			ArrayList<Integer> index = new ArrayList<Integer>();
			for (int i = 0; i < settings.getModelEffects().size(); i++) {
				index.add(i);
			}
			return new ModelTestTypeIIIMRResult((ModelTestTypeIIISharedData) this.mapperSharedData,
					new ModelEffectsTypeIIIList(index));
		// UNKNOWN returns null.
		default:
			break;
		}
		return result;
	}

	public ModelBuilder getModelBuilder() {
		return modelBuilder;
	}

	@Override
	public boolean isFinish() {
		return this.finish;
	}

	@Override
	public MapReduceJob getMapReduceJob() {
		return this.jobType;
	}

	@Override
	public void setMapReduceJob(MapReduceJob mapReduceJob) {
		jobType = mapReduceJob;
	}

	@Override
	public ModelSelectionHistory getHistory() {
		return this.history;
	}

	@Override
	public void setHistory(ModelSelectionHistory history) {
		this.history = history;
	}

	@Override
	public DataModel getDataModel() {
		// Always null for this director.
		return null;
	}

	@Override
	public GLESettings getSettings() {
		return this.settings;
	}

	@Override
	public VarList getVarList() {
		return varList;
	}

	/**
	 * Builds the "effects" list parameter. It holds one struct per model effect, each with a
	 * "fields" list of variable names and a "nestingLevels" list of the same length.
	 */
	private void parseEffectsToParameter() {
		final List<ExpectStructParam> aEffectList = new ArrayList<ExpectStructParam>();
		List<ModelEffect> effects = this.settings.getModelEffects();

		for (int i = 0; i < effects.size(); i++) {
			ModelEffect eff = effects.get(i);

			final List<String> fields = new ArrayList<String>();
			final List<Integer> nestInd = new ArrayList<Integer>();
			ArrayList<Integer> varsIdxInSetting = eff.getVarsIndicesForTheEffectInSetting();
			ArrayList<Integer> covVarInds = eff.getCovariates();
			ArrayList<Integer> factorInds = eff.getFactors();
			ArrayList<Integer> factorNests = eff.getFactorNestLevels();
			int nestPre = 0;
			// Walks the effect's variables in settings order. A factor takes its own nesting level
			// and becomes the current level; a covariate takes the level of the last factor seen
			// before it, or 0 if none. Example: factor A at level 1 then covariate X gives fields
			// [A, X] and levels [1, 1]; the reverse order gives [X, A] and [0, 1].
			for (int t = 0; t < varsIdxInSetting.size(); t++) {
				int varInd = varsIdxInSetting.get(t);
				Variable var = varList.getVar(varInd);
				String varName = var.getName();
				if (covVarInds != null && covVarInds.indexOf(varInd) >= 0) {
					fields.add(varName);
					nestInd.add(nestPre);
				}
				if (factorInds != null && factorInds.indexOf(varInd) >= 0) {
					int factInd = factorInds.indexOf(varInd);
					int nestVal = factorNests.get(factInd);
					fields.add(varName);
					nestInd.add(nestVal);
					nestPre = nestVal;
				}
			}
			// Each iterator() call returns a new cursor starting at 0, so the framework can walk
			// these lists more than once. The values are read from the captured lists only as the
			// walk proceeds.
			aEffectList.add(new ExpectStructParam(new Parameter[] {
					new ExpectParam("fields", new ExpectListParam(new Iterable<ParamValue>() {
						@Override
						public Iterator<ParamValue> iterator() {
							return new Iterator<ParamValue>() {
								private int ind;

								{
									ind = 0;
								}

								@Override
								public boolean hasNext() {
									return ind < fields.size();
								}

								@Override
								public ParamValue next() {
									ParamValue ret = new ExpectStringParam(fields.get(ind));
									ind++;
									return ret;
								}

								@Override
								public void remove() {
									// don't need this now
								}
							};
						}
					})), new ExpectParam("nestingLevels", new ExpectListParam(new Iterable<ParamValue>() {
						@Override
						public Iterator<ParamValue> iterator() {
							return new Iterator<ParamValue>() {
								private int ind;

								{
									ind = 0;
								}

								@Override
								public boolean hasNext() {
									return ind < nestInd.size();
								}

								@Override
								public ParamValue next() {
									ParamValue ret = new ExpectIntParam(nestInd.get(ind));
									ind++;
									return ret;
								}

								@Override
								public void remove() {
									// don't need this now
								}
							};
						}
					})) }));
		}
		// The outer list follows the same pattern over the per-effect structs.
		final ExpectListParam effectListValue = new ExpectListParam(new Iterable<ParamValue>() {
			@Override
			public Iterator<ParamValue> iterator() {
				return new Iterator<ParamValue>() {
					private int ind;

					{
						ind = 0;
					}

					@Override
					public boolean hasNext() {
						return ind < aEffectList.size();
					}

					@Override
					public ParamValue next() {
						ParamValue ret = (ParamValue) aEffectList.get(ind);
						ind++;
						return ret;
					}

					@Override
					public void remove() {
						// don't need this now
					}
				};
			}
		});
		this.effectsPara = new Parameter("effects", effectListValue);

	}

	private void parseSettingsToParameter(MutableParameters parameters) {
		// MODEL_BUILD leaves the parameters exactly as given.
		if(!modelType.equals(GLEModelType.MODEL_BUILD)){
			// Each key is removed and then set again, so the value from settings replaces any
			// earlier value.
			parameters.removeParameter("effects");
			parameters.setParameter(this.effectsPara);
			
			parameters.removeParameter("scaleParaEst");
			parameters.setParameter(Parameter.makeStringParam("scaleParaEst", this.settings.getScaleParaEstType().name()));
			
			parameters.removeParameter("scaleParaFixedValue");
			parameters.setParameter(Parameter.makeRealParam("scaleParaFixedValue", this.settings.getScaleParaFixedValue()));
			
			parameters.removeParameter("negBinomAncParaEst");
			// A missing negative binomial estimation type is sent as an empty string instead of
			// null.
			if (this.settings.getNegBinomAncParaEst() == null) {
				parameters.setParameter(Parameter.makeStringParam("negBinomAncParaEst", ""));
			} else {
				parameters.setParameter(Parameter.makeStringParam("negBinomAncParaEst", this.settings.getNegBinomAncParaEst()
						.name()));
			}
			
			parameters.removeParameter("negBinomAncFixedVal");
			// The fixed ancillary value comes from the same distribution parameter that the
			// Tweedie branch below sends as tweedieParam.
			parameters.setParameter(Parameter.makeRealParam("negBinomAncFixedVal", this.settings.getDistParam()));
			
			parameters.removeParameter("useVariableSelection");
			// Variable selection is always switched off for these model types.
			parameters.setParameter(Parameter.makeBoolParam("useVariableSelection", false));
			
			// Distribution and link settings are written only for the two selection model types.
			if(modelType.equals(GLEModelType.DISTLINKFUNC_SELECTION) || modelType.equals(GLEModelType.AUTO_DISTLINKFUNC_SELECTION)){
				parameters.removeParameter("distribution");
				// Nominal and ordinal distributions are both sent as "MULTINOMIAL"; every other
				// distribution is sent by its enum name.
				if (!this.settings.getDistributionType().equals(DistributionType.NOMINAL) && !this.settings.getDistributionType().equals(DistributionType.ORDINAL)) {
					parameters.setParameter(Parameter.makeStringParam("distribution", this.settings.getDistributionType().name()));
				} else{
					parameters.setParameter(Parameter.makeStringParam("distribution", "MULTINOMIAL"));
				}
				
				parameters.removeParameter("linkFunction");
				parameters.setParameter(Parameter.makeStringParam("linkFunction", this.settings.getLinkFunctionType().name()));
				
				// tweedieParam is replaced only for the Tweedie distribution; otherwise any
				// existing value is left in place.
				if(this.settings.getDistributionType().equals(DistributionType.TWEEDIE)){
					parameters.removeParameter("tweedieParam");
					parameters.setParameter(Parameter.makeRealParam("tweedieParam", this.settings.getDistParam()));
				}
				
				parameters.removeParameter("linkParam");
				parameters.setParameter(Parameter.makeRealParam("linkParam", this.settings.getLinkParam()));
			}
			
		}
		
		
	}

	@Override
	public boolean parameterSizeWarningSent() {
		// Reports whether the too-many-parameters warning has been sent, so the caller can carry
		// the flag into another director.
		return this.parameterSizeWarning;
	}

	@Override
	public void setParameterSizeWarningSent(boolean parameterSizeWarningSent) {
		this.parameterSizeWarning = parameterSizeWarningSent;
		
	}

}
