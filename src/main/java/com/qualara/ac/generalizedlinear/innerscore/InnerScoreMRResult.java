/*
 * Scores each record against a fitted generalized linear model and accumulates diagnostics that
 * partial results can merge. Init unpacks the shared fit (design matrix, G matrix, beta, phi, px,
 * case count) and builds the variance, link and deviance functions, the outlier keeper and one
 * kind of scatter plot. updateForIterator then calls score per record. score expands the row into
 * fvIndices and fvNonZeroValues, sets predictedValue through computeMu, and derives leverage,
 * Cook's distance and deviance residual from these. Partial results are serialized, read back and
 * merged, and computeAfterMR then turns the merged probability counts into a critical probability,
 * class table and ROC curve.
 */
package com.qualara.ac.generalizedlinear.innerscore;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmath.ScatterPlotData;
import com.qualara.ac.acmath.TopNKeeper;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.FactorTables;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.linkfunctions.LinkFunction;
import com.qualara.ac.acregres.linkfunctions.LinkFunctionFactory;
import com.qualara.ac.generalizedlinear.base.GLEMRResult;
import com.qualara.ac.generalizedlinear.deviancefunction.DevianceFunc;
import com.qualara.ac.generalizedlinear.deviancefunction.DevianceFuncFactory;
import com.qualara.ac.generalizedlinear.model.YAdapter;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.ac.generalizedlinear.variancefunction.VarianceFunc;
import com.qualara.ac.generalizedlinear.variancefunction.VarianceFunctionFactory;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseRectMatrix;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.matrix.DenseSymSquareMatrix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Comparator;
import java.util.List;

/**
 * Implementation of GLE MapReduce model.
 */

public class InnerScoreMRResult implements GLEMRResult{
    /**
	 * serial id
	 */
	private static final long serialVersionUID = -3498278345932405876L;

	public String copyright()
    {
        return "Copyright Example Holdings 2011";
    }    
    
    /**
     * Holds at most maxOutlierNum outliers ranked by OutlierComparator; Init and readObject each
     * build a new one.
     */
    private TopNKeeper<InfluentialOutlier> influentialOutlierList = null;  //InfluentialOutlier[] list
    private GLESettings gleSettings = null;
    private double pxValue = 0.0d;
    private DesignMatrix designMatrix = null;
    /**
     * Square form of the shared G matrix; its quadratic form with the expanded row gives the
     * leverage.
     */
    DenseSymSquareMatrix gMatrix = null;
    private double[] beta = null;
    private double phi = 0.0d;
    private VarList varList = null;
    
    /**
     * Scratch buffers sized to the fixed-effect count. expandRowX refills them for each record,
     * and computeMu and computeLeverageValue then read them, so they only ever describe the record
     * being scored.
     */
    int[] fvIndices = null;
    double[] fvNonZeroValues = null;
    
    /**
     * Counts this instance as 1 and grows by one for each non-null merge.
     */
    private int nMerged = 1;  //number of Object merged
    private int nPlot = 0;    //number of points needed in ARF scatterplot
    private int nCaseNumber = 0;
    private int combinationNumber;
    private int combinationMaxNumber;
    private ScatterPlotData scatterPlotData = null;
    /**
     * Linear predictor of the record being scored, without the offset. computeMu sets it and score
     * reads it afterwards, so computeMu must run before it is used.
     */
    private double predictedValue = 0.0d;
    private YAdapter yAdapter = null;
    private VarianceFunc vFunc = null;
    private LinkFunction lFunc = null;
    private DistributionType distributionType = null;
    private LinkFunctionType linkfunctionType = null;
    private DevianceFunc dFunc = null;
    private double distParamter = 0.0d;
    private double linkParamter = 0.0d;
    /**
     * Built only for binomial models with a single dependent; score, merge and computeAfterMR skip
     * it when it is null.
     */
    private CriticalProbability cProbMat = null;
    private DenseRectMatrix classTable = null;
    private ROCCurveCompute rocCurveResult = null;
    private double rocCurveTotalFreq = 0.0d;
    /**
     * Keeps this default of 0.5 when computeAfterMR has no probability counts to work from.
     */
    private double criticalProbability = 0.5d;
    private int nCut;

    /**
     * A record becomes an outlier candidate only when it exceeds both this Cook's distance cutoff
     * and devResCrit on the absolute deviance residual; Init sets both.
     */
    private double cookDistCrit = 0.0d;
    private double devResCrit = 0.0d;
    private int maxOutlierNum = 0;

    /**
     * Ranks outliers by Cook's distance and uses the deviance residual only to break ties; it is
     * passed to the TopNKeeper as its ordering.
     */
    static class OutlierComparator implements Comparator<InfluentialOutlier> {
        public String copyright()
        {
            return "Copyright Example Holdings 2011";
        }    
        @Override
        public int compare(InfluentialOutlier object1, InfluentialOutlier object2) {
            if (Double.compare(object1.getCooksDistance(), object2.getCooksDistance()) == 1) {
                return 1;
            }

            if (Double.compare(object1.getCooksDistance(), object2.getCooksDistance()) == -1) {
                return -1;
            }

            // Reached only when the two Cook's distances compare equal.
            if (Double.compare(object1.getDevianceResidual(), object2.getDevianceResidual()) == 1) {
                return 1;
            }

            if (Double.compare(object1.getDevianceResidual(), object2.getDevianceResidual()) == -1) {
                return -1;
            }

            // Both keys compare equal, which under Double.compare includes two NaN values.
            return 0;
        }
    }
    
    /**
     * Constructor.
     */
    public InnerScoreMRResult()
    {
    }

    /**
     * Constructor.
     */
    public InnerScoreMRResult( GLESettings settings, VarList list, DataInput dataInput) {
        // The shared fit is read from the stream before Init uses it. If an IOException occurs,
        // the trace is printed and Init is skipped, so the fields keep their defaults.
        InnerScoreSharedData sharedDataObj = new InnerScoreSharedData();
        try {
            sharedDataObj.readObject(dataInput);
            Init(settings, varList, sharedDataObj);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Constructor.
     */
    public InnerScoreMRResult( GLESettings settings, VarList list, InnerScoreSharedData sharedDataObj) {
        Init(settings, varList, sharedDataObj);
    }
    
    private void Init( GLESettings settings, VarList list, InnerScoreSharedData sharedDataObj) {
        gleSettings = settings;
        
        nCut = gleSettings.getPlotCutPointNum();
        // Three times the bin count; with nCut = 10 this is 33, the case count at or below which a
        // plain scatter plot is chosen.
        nPlot = 3*(nCut + 1);
        nCaseNumber = sharedDataObj.getCaseNumber();
        combinationNumber = sharedDataObj.getNcf();
        combinationMaxNumber = gleSettings.getPlotMaxFacBinNum();        
        this.varList = list;
        this.designMatrix = sharedDataObj.getDesignMatrix();
        DenseSymMatrix gaMatrix = sharedDataObj.getGMatrix();
        this.gMatrix = new  DenseSymSquareMatrix(gaMatrix);
        // The row count of the shared symmetric matrix is cleared only after the square matrix has
        // been built from it. The shared data object sees this change, because getGMatrix returns
        // its own instance.
        gaMatrix.setNRows(0);
        this.beta = sharedDataObj.getBeta();
        this.phi = sharedDataObj.getPhi();
        this.pxValue = sharedDataObj.getPxValue();
        
        devResCrit = 2.0d;
        // The Cook's cutoff is 4/(n - px); with n = 104 and px = 4 it is 0.04. When phi or the
        // negative binomial k is also estimated, the extra parameter is counted, giving 4/99 ≈
        // 0.0404.
        if (!gleSettings.isEstNegbinK() && !gleSettings.isEstPhi()){
            cookDistCrit = 4.0d / (nCaseNumber - pxValue);
        } else {
            cookDistCrit = 4.0d / (nCaseNumber - (pxValue + 1));
        }
        
        // Both buffers are sized to the fixed-effect count.
        fvIndices = new int[designMatrix.getNFixedEffects()];
        fvNonZeroValues = new double[designMatrix.getNFixedEffects()];
        
        maxOutlierNum = gleSettings.getOutlierMaxNum();
        influentialOutlierList = new TopNKeeper<InfluentialOutlier>( maxOutlierNum, new OutlierComparator());
        yAdapter = new YAdapter( gleSettings, designMatrix, beta);
        
      //If phi parameter is included in beta vector, then it must be put in the last
        if( gleSettings.getScaleParaEstType() == ScaleParaEstType.FIXED ){
            // A fixed scale setting overrides the shared phi. Otherwise an estimated phi is taken
            // from the last beta element, and if neither applies the shared phi stays.
            this.phi = gleSettings.getScaleParaFixedValue();
        } else if ( gleSettings.isEstPhi()) {
            this.phi = beta[ beta.length - 1];
        }
        
       //DistributionType and LinkFunctionType
        distributionType = settings.getDistributionType();
        linkfunctionType = settings.getLinkFunctionType();
        distParamter = settings.getDistParam();
        linkParamter = settings.getLinkParam();
        // An estimated negative binomial k sits in the last beta slot. It replaces both the
        // distribution and the link parameter, and this must happen before the factories below
        // read them.
        if( settings.isEstNegbinK()){
            distParamter= beta[beta.length - 1];
            linkParamter= beta[beta.length - 1];
        }
        vFunc = VarianceFunctionFactory.createVarianceFunction( distributionType, distParamter);
        lFunc = LinkFunctionFactory.createLinkFunction(linkfunctionType, linkParamter);
        dFunc = DevianceFuncFactory.createDevianceFunc( distributionType, distParamter);
        
        //initialize cProbMat for later use
      if(( distributionType == DistributionType.BINOMIAL) && ( settings.isSingleDependentForBinomial())){
            // Sized by the ROC probability limit from the settings; it gathers probability counts
            // per record in score.
            cProbMat = new CriticalProbability( gleSettings, designMatrix, beta, settings.getRocProbMaxNum());
            }
      
      // initialize scatterPlotData for later use
      if ( this.combinationNumber < this.combinationMaxNumber  )
      {
          // One of three plots is chosen. With fewer factor combinations than the maximum, a
          // per-combination plot is used. Otherwise, at most nPlot cases (for example 20 ≤ 33)
          // gives a plain ScatterPlotData, and more cases give a binned plot.
          scatterPlotData  = new ScatterPlotOfSDRByPLPForFactorCombination(gleSettings);
      }
      else if (nCaseNumber <= nPlot) 
      {
          scatterPlotData = new ScatterPlotData();
      } 
      else 
      {
          // The binned plot's x range is the minimum and maximum of the last covariate column in
          // the factor tables.
          FactorTables tables = designMatrix.getFactorTables();  
          double[] maxArray = tables.getMaxCovarValues();
          double[] minArray = tables.getMinCovarValues();
          double xLow = minArray[ minArray.length -1];
          double xUp = maxArray[ maxArray.length -1];
          scatterPlotData = new ScatterPlotOfSDRByPLP(nCut, xLow, xUp, gleSettings);
      }
    }
    
    @Override
    public void writeObject(DataOutput dataOutput) throws IOException {
        // Write order must match readObject: capacity, outlier count, the outliers, the scatter
        // plot, then cProbMat.
        dataOutput.writeInt(maxOutlierNum);
        dataOutput.writeInt(influentialOutlierList.size());
        List<InfluentialOutlier> in = influentialOutlierList.getAll();
        for (int i = 0; i < in.size(); i++) {
            if (in.get(i) != null) {
                in.get(i).writeObject(dataOutput);
            }
        }

        scatterPlotData.writeObject(dataOutput);

        ACSerializationUtils.writeObject(CriticalProbability.class, cProbMat, dataOutput);
    }

    @Override
    public Object readObject(DataInput dataInput) throws IOException {
        maxOutlierNum = dataInput.readInt();
        int length = dataInput.readInt();
        // Rebuilds the keeper with the same capacity and comparator and offers it each outlier
        // that was read.
        influentialOutlierList = new TopNKeeper<InfluentialOutlier>( maxOutlierNum, new OutlierComparator());
        for (int i = 0; i < length; i++) {
            InfluentialOutlier in=new InfluentialOutlier();
            in.readObject(dataInput);
            influentialOutlierList.update(in);
        }
        
        // The plot is read into a base ScatterPlotData whichever subclass wrote it, so overrides
        // such as ScatterPlotOfSDRByPLP.getVariateData do not apply to the read object.
        scatterPlotData = new ScatterPlotData();
        scatterPlotData.readObject(dataInput);

       cProbMat = ACSerializationUtils.readObject(CriticalProbability.class, dataInput);

        return this;
    }    
    
    /**
     * Get the number of objects which have been merged into this instance.
     * 
     * @return the number of merged objects
     */
    public int getNMerged()
    {
        return nMerged;
    }
 
    /**
     * merge the given object.
     * 
     * @param result
     *            the object to be merged
     */
    @Override
    public void merge(GLEMRResult result) {
        // A null argument is ignored and not counted. Any GLEMRResult that is not an
        // InnerScoreMRResult fails the cast.
        if (result != null) {
            InnerScoreMRResult obj = (InnerScoreMRResult) result;
            // Each outlier of the other result is offered to this keeper, so this instance's
            // capacity and ranking decide what is kept.
            for (InfluentialOutlier in : obj.getInfluentialOutlierList()) {
                influentialOutlierList.update(in);
            }

            scatterPlotData.merge(obj.getScatterPlotData());

            // Probability counts are merged only when this instance has its own cProbMat.
            if (cProbMat != null) {
                cProbMat.merge(obj.getcProbMat());
            }
            this.nMerged++;
        }
    }

    @Override
    public void updateForIterator(Traversable<double[]> iter) {
        // The combination counts are pushed into the plot before any record is scored.
        scatterPlotData.setCombinationNumber(combinationNumber);
        scatterPlotData.setCombinationMaxNumber(combinationMaxNumber);
        processRecordIterator(iter);
    }

    /**
     * Update the record iterator.
     * 
     * @param recordIterator
     *            the record iterator
     */
    public void processRecordIterator(Traversable<double[]> recordIterator)
    {
        while (recordIterator.hasNext())
        {
            // process one record
            double[] record = recordIterator.next();
            // Every record is scored with the phi that Init settled on.
            score( record, phi);
        }
    }

    /* return scatter plot data. some statistics are unknown
     * pre phase statistics: mean, std, var, min, max
     */
    public ScatterPlotData getScatterPlotData() {
        return scatterPlotData;
    }

    /**
     * Process a record.
     * 
     * @param record
     *            the record
     */
    private boolean score(double[] record, double phi) {
      //expand the row X. 
        boolean result = false;
        
        // Probability counts are updated from the raw record before the row is expanded.
        if( cProbMat != null)
            cProbMat.updateForRecord(record);
        
        // Fills fvIndices and fvNonZeroValues with this record's nonzero design entries; computeMu
        // and computeLeverageValue depend on this step having run. Its return value is what score
        // returns.
        result = designMatrix.expandRowX( record, fvIndices, fvNonZeroValues, gleSettings.isTransformEffects());

        int recordIdFieldIndex = gleSettings.getRecordIdField();
        double dependentValue = yAdapter.getY(record);
        double freqWeight = yAdapter.getFrequencyWeight(record);        
        double  mu = computeMu( record);
        double vVal = vFunc.compute( mu);
        double gInvVal = lFunc.get1stDerivativeValue( mu);
        // Square of the link's first derivative at mu.
        double gInvVal2 = gInvVal*gInvVal;
 
        double omiga = yAdapter.getRegressionWeight(record);
        // Working weight omega / (phi * V(mu) * g'(mu)^2). With omega = 1, phi = 2, V = 0.5 and g'
        // = 1 it is 1, and computeLeverageValue multiplies it by x'Gx.
        double weightI = omiga/(phi*vVal*gInvVal2);
        double h = computeLeverageValue(weightI);
        // Cook's distance and the deviance residual use the same leverage h. The predictedValue
        // that computeMu set above is what the plot and the outlier record.
        double cooksDistance = computeCooksDistence(mu, h, dependentValue, omiga);
        double devianResidual = computeDevianceResidual( record, mu, h, dependentValue, freqWeight, omiga);

        // Every record feeds the plot, whether or not it becomes an outlier.
        scatterPlotData.updateData(freqWeight, omiga, predictedValue, devianResidual);
        
        //put into the top-n container if necessary
        if (cooksDistance > cookDistCrit && Math.abs(devianResidual) > devResCrit) {

            // Reached only when Cook's distance exceeds cookDistCrit and the absolute deviance
            // residual exceeds 2; the keeper then decides whether this outlier is retained.
            InfluentialOutlier influentialOutlier = new InfluentialOutlier();
            // A value of -1 means there is no record ID field, and the ID is then left unset.
            if (recordIdFieldIndex != -1) {
                double recordId=record[gleSettings.getRecordIdField()];
                influentialOutlier.setRecordID(recordId);
            }
            influentialOutlier.setObserved(dependentValue);
            influentialOutlier.setCooksDistance(cooksDistance);
            influentialOutlier.setDevianceResidual(devianResidual);
            influentialOutlier.setPredicted(predictedValue);
            
            influentialOutlierList.update(influentialOutlier);
        }
        return result;
    }

    /**
     * Leverage h = gk * x'Gx over the row's nonzero entries. With no fixed effects it is 0, and a
     * missing quadratic form gives a missing leverage.
     */
    private double computeLeverageValue(double gk) {
        double leverageVal=MissingValue.getMissing();
        if (fvIndices.length == 0 || fvNonZeroValues.length == 0) {
            leverageVal = 0.0d;
        } else {
            double xGx = gMatrix.computeVSV(fvIndices, fvNonZeroValues);
            if (!MissingValue.isMissing(xGx))
                leverageVal = gk*xGx;
        }
        return leverageVal;        
    }

    private double computeDevianceResidual( double[] record, double mu, double h, double dependentValue, double f, double omega) {
        double dr=MissingValue.getMissing();

        // Computes sign(y - mu) * sqrt(d) * sqrt((1 - h)/phi), where d comes from the deviance
        // function with the frequency weight, regression weight and trial count. For y = 3, mu =
        // 2, d = 0.5, phi = 1 and h = 0.5 the result is 0.5. When y equals mu the sign is
        // positive.
        double value=dependentValue-mu;
        double sign=1.0d;
        if (value < 0.0d){
            sign =-1.0d;
        }

        //Compute the first multiplicator
        double fstMultiplicator = sign;
        //Compute the second multiplicator
        double trials = yAdapter.getTrial( record);
        double scdMultiplicator = Math.sqrt(dFunc.compute( mu, dependentValue, f, omega, trials));
        
        //Compute the third multiplicator
        double trdMultiplicator = Math.sqrt((1.0d/phi)*(1.0d - h));        
        
        dr = fstMultiplicator*scdMultiplicator*trdMultiplicator;
        
        return dr;
    }
    
    /**
     * Computes (1/px) * h/(1 - h) * r^2, with r from computePersonResidual; px = 4, h = 0.2 and r
     * = 2 give 0.25 * 0.25 * 4 = 0.25.
     */
    private double computeCooksDistence( double mu, double h, double dependentValue, double regrWeightValue) {
        double cooksDistence = MissingValue.getMissing();
        
        double rsp = computePersonResidual( mu, h, dependentValue, regrWeightValue);
        //Compute the first multiplicator
        double fstMultiplicator = 1.0d/pxValue;
        //Compute the second multiplicator
        double scdMultiplicator = h/(1.0d - h);
        //Compute the third multiplicator
        double trdMultiplicator = Math.pow(rsp,2.0d);
        
        cooksDistence =  fstMultiplicator*scdMultiplicator*trdMultiplicator;
        
        return cooksDistence;
    }

    /**
     * Computes (y - mu) * sqrt(omega / (phi * V(mu) * (1 - h))), using the phi field as
     * computeDevianceResidual does.
     */
    private double computePersonResidual( double mu, double h, double dependentValue, double regrWeightValue) {
        double pr=MissingValue.getMissing();
        //Compute the first multiplicator
        double fstMultiplicator = dependentValue - mu;
        
        //Compute the second multiplicator
        double denominator = (phi)*vFunc.compute(mu)*(1.0d - h);
        double scdMultiplicator = Math.sqrt(regrWeightValue/denominator);
       
        pr = fstMultiplicator*scdMultiplicator;
        return pr;
    }

    /**
     * Sums x_j * beta_j over the row's nonzero entries into predictedValue, then applies the
     * inverse link to that sum plus the offset, so predictedValue excludes the offset. For
     * example, entries 1 and 2.5 with coefficients 0.3 and 0.2 give 0.8.
     */
    private double computeMu(double[] record){
        double mu=0.0d;
        double offsetValue = yAdapter.getOffsetVal(record);
        predictedValue = 0.0d;
        for (int i = 0; i< fvIndices.length; i++){
            predictedValue += fvNonZeroValues[i]*beta[fvIndices[i]];
        }
        mu = lFunc.getInverseValue( predictedValue + offsetValue);
        
        return mu;
    }
    
    /*Compute the Critical Probability
     *
     */
    @Override
    public void computeAfterMR(){
        
        // Without probability counts nothing is computed: criticalProbability keeps 0.5, and the
        // class table and ROC result stay null.
        if( cProbMat != null){
            //create the CriticalProbabilitySelection instance to compute critical probability
            CriticalProbabilitySelection selection 
                = new CriticalProbabilitySelection( cProbMat.getProbCountsResult(), gleSettings.getCritProbSelType());
         selection.compute();
            criticalProbability = selection.getPt();
            classTable = selection.getClassTable();
            // The ROC curve is built from the same merged counts as the critical probability.
            rocCurveResult = new ROCCurveCompute( cProbMat.getProbCountsResult());
            rocCurveResult.compute();
            rocCurveTotalFreq = rocCurveResult.getTotalFreq();
        }
    }
    /**
     * This is the list that merge iterates over when taking in another result's outliers.
     */
    public List<InfluentialOutlier> getInfluentialOutlierList() {
        return influentialOutlierList.getAll();
    }

    public CriticalProbability getcProbMat() {
        return cProbMat;
    }
    
    public DenseRectMatrix getClassTable() {
        return classTable;
    }

    public ROCCurveCompute getRocCurveResult() {
        return rocCurveResult;
    }

    public double getRocCurveTotalFreq() {
        return rocCurveTotalFreq;
    }

    public double getCriticalProbability() {
        return criticalProbability;
    }
}
