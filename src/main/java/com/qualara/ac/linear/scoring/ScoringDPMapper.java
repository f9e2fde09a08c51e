package com.qualara.ac.linear.scoring;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmapreduce.Mapper;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.record.FilterRecordIterator;
import com.qualara.ac.acregres.LiteDesignMatrix;
import com.qualara.ac.acregres.RegConstants;
import com.qualara.ac.linear.base.LinearUtils;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.StringVal;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseSymMatrix;

import java.io.DataInput;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Data processing mapper for Scoring 
 */
public class ScoringDPMapper implements Mapper {
    
    public String copyright(){
        return "Copyright Example Corp. 2011";
    }

    /**
     * log4j object.
     */
    final static private Logger log =
            Logger.getLogger(ScoringDPMapper.class);
    /**
     * VarList for processing data.
     */
    private VarList varList = null;
    /**
     * The parameters subcommand
     */
    private ParamParser parser = null;
    /**
     * Design matrix object.
     */
    private LiteDesignMatrix fpDesignMatrix = null; // will create in init.
    /**
     * index of target variable in the selected list.
     */
    private int fTargetIndex = -1;
    /**
     * index of frequency weight in the selected list.
     */
    private int fFreqWeightIndex = -1;
    /**
     * index of regression weight in the selected list.
     */
    private int fRegrWeightIndex = -1;
    /**
     * index list of caseID in the selected list.
     */
    private List<Integer> fRecordIDIndexList = null;

    /**
     * Score DP scorer object;
     */
    private ScoringDPScorer fpScorer = null;
    /**
     * G matrix from the scoring state
     */
    private DenseSymMatrix fpGMatrix = null;
    /**
     * DPResult object.
     */
    private ScoringDPResult fpMapperResult = null;
    private String taskId;

    /**
     * Constructor
     */
    public ScoringDPMapper() {
        super();
    }

    /**
     * The init method is for initializing all the variables and other Mapper
     * objects. The shared data from job configuration is DataInput instead of
     * byte array.
     *
     * @param parameters all parameters in the request
     * @param varList VarList contains information of all selected variables
     * @param sharedData DataInput that contains shared data from job
     * configuration.(optional).
     */
    @Override
    public void initMapper(Parameters parameters, VarList varList,
            DataInput sharedData) {
        this.varList = varList;
        parser = ParamParser.getParser(parameters);
        taskId = LinearUtils.getTaskId(parameters);

        if (sharedData == null) {
            return; // this is a weird kind of mapper with nothing to do
        }

        // Everything below reads the state decoded here, so the design matrix, indices, G matrix
        // and scorer are only set when shared data was supplied; without it they stay null and
        // processRecords cannot score.
        ScoringDPState state = 
            LinearUtils.readObject(ScoringDPState.class, sharedData);
        this.fpDesignMatrix = state.getDesignMatrixObject();
        fTargetIndex = fpDesignMatrix.getDepVar();
        fFreqWeightIndex = state.getFrequencyWeightVar();
        fRegrWeightIndex = state.getRegrWeightVar();
        fRecordIDIndexList = state.getRecordIDIndexList();
        fpGMatrix = state.getGMatrix();
        // The scorer must be created before the result, because it reads fpDesignMatrix and
        // fRegrWeightIndex, which are assigned just above.
        fpScorer = createScoreDPScorer(state, parameters);
        // createScoreDPResult assigns fpMapperResult itself as well as returning it, since the
        // setup helpers it calls write to that field directly.
        fpMapperResult = createScoreDPResult(state, parameters);
    }

    /**
     * check detect outlier parameter
     * 
     * @return if detect outlier
     */
    protected boolean isDetectOutlier(Parameters parameters){
        // judge if the outlier should be detected
        boolean outlier = true;
        if (parser.hasParam("detectInfluentialOutlier")){
            outlier = parser.getBool("detectInfluentialOutlier");
        }
        return outlier;
    }
    /**
     * Create the ScoreDPScorer Object 
     * 
     * @param state   Score DP state object
     * @param parameters   all parameters in the request
     * 
     * @return   the ScoreDPScorer object.
     */
    protected ScoringDPScorer createScoreDPScorer(ScoringDPState state,
                                                  Parameters parameters){
        // Construction alone is not enough: setEstimatedParameters must succeed before the G
        // matrix, error variance, weights and degrees of freedom are applied.
        ScoringDPScorer scorer = new ScoringDPScorer(fpDesignMatrix,
                                                     state.getIfDeleteMatrices(),
                                                     state.getInterceptUse());
        boolean allOK = scorer.setEstimatedParameters(state.getEstimatedParameters(),
                                                      state.getNonParamsNum());
        if (allOK) {
            scorer.setGMatrix(fpGMatrix);
            scorer.setMeanSquareError(state.getMeanSquareError());
            scorer.setRegWeightVar(fRegrWeightIndex);
            scorer.setIfDetInfOutlier(isDetectOutlier(parameters));
            scorer.setToleranceForSSE(state.getToleranceForSSE());
            scorer.setDFe(state.getDegreesOfFreedomError());
        } else {
            if(log.isEnabledFor(Level.ERROR)){
                log.error("Failed to set scorer");
            }
            throw new ACException(ACMessages.INTERNAL_ERROR);
        }
        return scorer;
    }
    /**
     * Determine whether plots should be computed on result object and 
     * set up the plots
     * 
     * @param state   Score DP state object
     * @param parameters   all parameters in the request
     * 
     */
    protected void setupPlotsToResult(ScoringDPState state, Parameters parameters){
        // judge if the diagnostic plots should be computed
        boolean isDiagnosticPlots = true;
        if (parser.hasParam("diagnosticPlots")){
            isDiagnosticPlots = parser.getBool("diagnosticPlots");
        }
        // Plots are on by default. The plot ranges are built from the target's min and max, and
        // the root of the mean square error is passed as the residual scale, so an error variance
        // of 4.0 gives a scale of 2.0.
        if (isDiagnosticPlots){
            fpMapperResult.setComputeDiagnosticsPlots();
            double targetMin = state.getMinTargetVal();
            double targetMax = state.getMaxTargetVal();
            boolean res = fpMapperResult.setUpPlots(targetMin, targetMax, 
                                                    Math.sqrt(state.getMeanSquareError()));
            if(!res){
                if(log.isEnabledFor(Level.ERROR)){
                    log.error("Failed to fpMapperResult.setupPlots()");
                }
                throw new ACException(ACMessages.INTERNAL_ERROR);
            }
        }
    }
    /**
     * Determine whether homoscedasticity test should be computed on result object and 
     * set up the homoscedasticity test object.
     *  
     * @param parameters   all parameters in the request 
     */
    protected void setupHomoscedasticityTest(Parameters parameters){
        // judge if the homoscedasticity test should be computed
        boolean homoTest = true;
        if (parser.hasParam("homoTest")){
            homoTest = parser.getBool("homoTest");
        }
        if (homoTest){
            fpMapperResult.setConductHomoskedasticity();
            // HC0 is the default; any robustEstimator value other than exactly HC1, HC2 or HC3
            // (the comparison is case sensitive) also falls back to HC0.
            RegConstants.RobustType etype = RegConstants.RobustType.RobustHC0;
            if (parser.hasParam("robustEstimator")){
                String type = parser.getString("robustEstimator");
                if (type.compareTo("HC1") == 0){
                    etype = RegConstants.RobustType.RobustHC1;
                }else if (type.compareTo("HC2") == 0){
                    etype = RegConstants.RobustType.RobustHC2;
                }else if (type.compareTo("HC3") == 0){
                    etype = RegConstants.RobustType.RobustHC3;
                }
            }
            boolean res = fpMapperResult.setUpHomoscedasticityTest(fpGMatrix, etype);
            if(!res){
                if(log.isEnabledFor(Level.ERROR)){
                    log.error("Failed to fpMapperResult.setupHomoscedasticityTest()");
                }
                throw new ACException(ACMessages.INTERNAL_ERROR);
            } 
        }
    }

    /**
     * Set up the threshold values for cook distance outlier and student deleted resid outlier.
     * 
     * @param parameters   all parameters in the request 
     */
    protected void setupThresholdValues(Parameters parameters){
        // set the cook's distance threshold
        double dCookDisThreshold = MissingValue.getMissing();
        if (parser.hasParam("cookDistanceOuterlierThreshold")){
            dCookDisThreshold = parser.getDouble("cookDistanceOuterlierThreshold");
        }
        fpMapperResult.setCookDisThreshold(dCookDisThreshold);
        
        // set the student deleted residuals threshold
        double dStuDelResidThreshold = MissingValue.getMissing();
        if (parser.hasParam("studentizedDeleteResidualThreshold")){
            dStuDelResidThreshold = parser.getDouble("studentizedDeleteResidualThreshold");
        }
        fpMapperResult.setStuDelResidThreshold(dStuDelResidThreshold);
    }
    /**
     * Determine whether outliers should be computed on result object and 
     * set up the outlier type conditions and outlier exported number 
     * 
     * @param parameters   all parameters in the request 
     */
    protected void setupOutliers(Parameters parameters) {
        // if cook's distance or studentized deleted residuals
        // need to decide if output the outlier cases
        if (isDetectOutlier(parameters)){
            // set outlier flag
            fpMapperResult.setComputeOutliers();
            // set total number of exported outliers
            Integer number = 0;
            if (parser.hasParam("numOfExportedOutlier")){
                number = parser.getInt("numOfExportedOutlier");
            }
            fpMapperResult.setUpExportedOutlier(number);
        }
    }
    /**
     * Create ScoreDPResult object
     * 
     * @param state   Score DP state object
     * @param parameters   all parameters in the request
     * 
     * @return ScoreDPResult object
     */
    protected ScoringDPResult createScoreDPResult(ScoringDPState state,
                                               Parameters parameters){
        // The field is replaced before the setup helpers run, because each of them configures
        // fpMapperResult rather than a local object.
        fpMapperResult = new ScoringDPResult();
        setupPlotsToResult(state, parameters);
        setupHomoscedasticityTest(parameters);
        // Thresholds are always set, even when outlier detection is off; an absent parameter
        // leaves them as the missing-value marker.
        setupThresholdValues(parameters);
        setupOutliers(parameters);
        return fpMapperResult;
    }

    /**
     * Scores each valid record and accumulates the results.
     *
     * @param recordIterator the records of this chunk
     */
    @Override
    public void processRecords(RecordIterator recordIterator) {
        // Only records accepted by FilterRecordIterator are seen here; records the scorer rejects
        // are also skipped and contribute to no statistic.
        FilterRecordIterator filterRecordIterator =
                new FilterRecordIterator(recordIterator, varList);
        boolean hasRecordID = false;
        if (fRecordIDIndexList != null && !fRecordIDIndexList.isEmpty()){
            hasRecordID = true;
        }
        // step through each record in this chunk
        while (filterRecordIterator.hasNext()) {
            double[] record = filterRecordIterator.next();
            // predict the response for the new record
            if (fpScorer.score(record)){
                // An index of -1 means no such weight variable, so each case counts with weight 1.
                double freqWeight = 1.0;
                if (fFreqWeightIndex != -1) {
                    freqWeight = record[fFreqWeightIndex];
                }
                double regrWeight = 1.0;
                if (fRegrWeightIndex != -1) {
                    regrWeight = record[fRegrWeightIndex];
                }
                
                double observedVal = record[fTargetIndex];
                double predictedVal = fpScorer.getPredictedValue();
                double residualVal = fpScorer.getResidual();
                double stuDelResidualVal = fpScorer.getStudentizedDeletedResidual();
                double cooksDistVal = fpScorer.getCooksDistance();
                
                if (hasRecordID){
                    // One entry is added per record ID variable, so both lists stay parallel to
                    // fRecordIDIndexList: a string ID stores -1.0 in the numeric list and a
                    // numeric ID stores "" in the string list.
                    int numOfRecordID = fRecordIDIndexList.size();
                    List<Double> dCaseIDs = new ArrayList<Double>(numOfRecordID);
                    List<String> strCaseIDs = new ArrayList<String>(numOfRecordID);
                    for (int i = 0; i < fRecordIDIndexList.size(); i ++) {
                        int varIndex = fRecordIDIndexList.get(i);
                        if (varList.getVar(fRecordIDIndexList.get(i)).isString()) {
                            // String values arrive as their encoded integer code in the double
                            // record, and are decoded back to text through the variable's encoder.
                            int intID = (int) record[varIndex];
                            StringVal value = (StringVal) varList.getVar(varIndex)
                                                                 .getEncoder()
                                                                 .decode(intID);
                            String strID = value.getVal();
                            dCaseIDs.add(-1.0);
                            strCaseIDs.add(strID);
                        } else {
                            double dCaseID = record[varIndex];
                            dCaseIDs.add(dCaseID);
                            strCaseIDs.add("");
                        }
                    }
                    fpMapperResult.update(observedVal, predictedVal, residualVal,
                                          freqWeight, regrWeight,
                                          stuDelResidualVal, cooksDistVal, 
                                          dCaseIDs, strCaseIDs);
                } else {
                    // With no record ID variables, the single-ID overload is used with the same
                    // -1.0 and "" placeholders.
                    fpMapperResult.update(observedVal, predictedVal, residualVal,
                                          freqWeight, regrWeight,
                                          stuDelResidualVal, cooksDistVal, 
                                          -1.0, "");
                }
                
                // calculate the homoscedasticity test data
                if (fpMapperResult.getConductHomoskedasticityFlag()){
                    // The homoscedasticity update uses the sparse design row of the record just
                    // scored, so it must follow score() on the same record.
                    int[] indices = fpScorer.getIndices();
                    double[] matrixRow = fpScorer.getNonZeroValues();
                    boolean res = fpMapperResult.getHomoscedasticity().update(matrixRow, indices, 0,
                                                                              residualVal, freqWeight, regrWeight);
                    if (!res){
                        if (log.isEnabledFor(Level.ERROR)) {
                            log.error(
                                    "Failed to fpMapperResult.getConductHomoskedasticityFlag()");
                        }
                        throw new ACException(ACMessages.INTERNAL_ERROR);
                    } 
                }
            }
        }
        if (log.isDebugEnabled()) {
            if(log.isEnabledFor(Level.DEBUG)){
                log.debug("Records = " + filterRecordIterator.getNValidRecords());
            }
        }
    }

    /**
     * Provide the result of the mapper, keyed by the task id, so the
     * result values can be passed from the mapper to the reducer.
     * @return Map a Map of the results from the mapper.
     */
    @Override
    public Map<String, ACSerializable> getMapperResults() {
        // Need to handle case where no records were found in this mapper
        if (fpMapperResult == null) {
            fpMapperResult = new ScoringDPResult();
        }
        Map<String, ACSerializable> result = 
            LinearUtils.createResults(taskId, fpMapperResult);
        // The result is handed over once; clearing the field means a second call produces a fresh
        // empty result rather than resending the same data.
        fpMapperResult = null;
        return result;
    }
}
