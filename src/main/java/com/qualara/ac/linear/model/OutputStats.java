/*
 * Gathers the results of a linear regression run into one object that callers read after fitting:
 * parameter estimates, per-model collected statistics, inference results, scoring diagnostics,
 * univariate summaries and estimated marginal means (EMMEANS) for the most significant factor
 * effects. Filling it takes several steps in order. Construct it with the settings, design matrix
 * and means/cross-products, then call computeMeanValues and addOneCollectStats for each candidate
 * model. Call setEffectFlags before setParamEstimates, and setInference after the collected stats
 * exist. setScoringDataPass must run before the diagnostic getters, setUniStats before the
 * univariate builders, and createCatUniStats before createMarginals and getTopFactorEffectEmmeans
 * when category counts come from single-factor frequencies. Several fields are shared between
 * these steps: the participation flags in redundancy, the covariance matrix, the error degrees of
 * freedom and the two-factor count tables.
 */
package com.qualara.ac.linear.model;

import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.acbase.FromCppClass;
import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.acmath.ACCategGrouping;
import com.qualara.ac.acmath.HistogramData;
import com.qualara.ac.acmath.HistogramData4Outliers;
import com.qualara.ac.acmath.InteractTwoFactorsForContTarget;
import com.qualara.ac.acmath.MeansXProdData;
import com.qualara.ac.acmath.PPPlotData;
import com.qualara.ac.acmath.ScatterPlotData;
import com.qualara.ac.acmath.TopNKeeper;
import com.qualara.ac.acregres.FactorCounts;
import com.qualara.ac.acregres.FactorTables;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.LiteDesignMatrix;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.acregres.RegANOVA;
import com.qualara.ac.acregres.RegSettings;
import com.qualara.ac.acregres.RegrParameter;
import com.qualara.ac.acregres.RegrParameterStats;
import com.qualara.ac.acregres.TypeIIIStats;
import com.qualara.ac.acregres.emmeans.EmmeansSpec;
import com.qualara.ac.acregres.emmeans.EmmeansStats;
import com.qualara.ac.acregres.emmeans.Marginals;
import com.qualara.ac.linear.base.LinearMessageService;
import com.qualara.ac.linear.correlationmatrix.CorrMatUniStats;
import com.qualara.ac.linear.i18n.Messages;
import com.qualara.ac.linear.scoring.ScoringDPResult;
import com.qualara.ac.linear.settings.LinearSettings;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseRectMatrix;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.matrix.RectMatrix;
import com.qualara.math.statistics.CCBitSet;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/** Class placing together output statistics to be accessed from outside */
@FromCppClass("LEOutputStats")
public class OutputStats
    {
    public String copyright()
        {
        return "Copyright Example Corp. 2011";
        }

    private static final Logger log = Logger.getLogger(OutputStats.class);

    /**
     * Run settings; the regression, inference, post-estimation, detect-interaction and EMMEANS
     * sections are all read from here.
     */
    private final LinearSettings settings;

    /**
     * One mean per covariate, in the order of the covariate list in the regression settings,
     * filled by computeMeanValues and passed to Marginals as covariate values.
     */
    private final List<Double> meanValues = new ArrayList<Double>();

    private final List<RegrParameter> parameters;
    /**
     * Estimates for every design-matrix parameter, indexed like parameters; replaced by the
     * selected model's estimates in setInference.
     */
    private double[] paramEstimates;
    /**
     * Parameters of the intercept (when present) and of the flagged effects, kept in step with
     * vUsedParamEstimates and usedRedundancy.
     */
    private final List<RegrParameter> vUsedParameters = new ArrayList<RegrParameter>();
    private final List<Double> vUsedParamEstimates = new ArrayList<Double>(); // including redundants

    private double totalFreqWeight;
    private double totalRegrWeight;
    private double totalCasesCount;
    private long nUnweightedTotalRecords = 0;
    private long nUnweightedValidRecords = 0;
    private long nWeightedTotalRecords = 0;
    private long nWeightedValidRecords = 0;

    private double nDegFreedom;
    /**
     * Participation flags per parameter: the incoming redundancy set is cloned and negated, so a
     * set bit means the parameter is not redundant.
     */
    private CCBitSet redundancy;
    /**
     * Participation flag for each entry of vUsedParameters, built in the same loop so the three
     * used-lists keep equal lengths.
     */
    private final CCBitSet usedRedundancy = new CCBitSet();
    private final List<RegrParameterStats> vParamStats;
    private List<TypeIIIStats> vTypeIIIStats;

    private final LiteDesignMatrix designMatrix;
    private final MeansXProdData meansXPD;
	private DenseSymMatrix covarMatrix;

    /**
     * Statistics of each candidate model, addressed by model index; setInference picks one of them
     * through the inference's model index.
     */
    private final List<CollectStats> vCollectStats = new ArrayList<CollectStats>();
    /**
     * The model chosen by inference; the ANOVA, the warnings and the redundancy/estimates taken in
     * setInference all come from it.
     */
    private CollectStats selectedCollectStats;

    private Inference inference;
    private ArrayList<Integer> factorCats;

    // diagnostics data
    private ScoringDPResult fpScoringDataPass;

    // EMMEANS
    private Marginals marginalsSigEffects;
    /**
     * Full-set effect indices of the effects whose EMMEANS were requested, one per EmmeansSpec and
     * in the same order; null until getEmmeansByTopNSignificantEffects runs.
     */
    private int[] vTopSigFactorEffects;

    private double removedCases;

    private ModelInfoCriteria modelInfoCriteria;
    private CCBitSet effectFlags;

    /**
     * Stays NaN until setMBP stores a value; returned through getMBP's array argument.
     */
    private double pValue;

    private double mBP;

    /**
     * Two-factor count tables; setInference replaces null with an empty list, so the EMMEANS count
     * lookups can test isEmpty without a null check.
     */
    private List<InteractTwoFactorsForContTarget> vTwoFactorCounts;

    private CorrMatUniStats uniStats;
    private CatUniStats catUniFrequencies;
    private ContUniStats contUniDescriptives;

    /** constructor and constant related initializations */
    public OutputStats(LinearSettings compSettings, LiteDesignMatrix pDesignMatrix,
            MeansXProdData pMeansXPD)
        {
        // Explicit defaults: no removed cases, empty flag sets, NaN test results and no univariate
        // summaries until the matching setters run.
        removedCases = 0.0;

        redundancy = new CCBitSet();

        effectFlags = new CCBitSet();

        pValue = Double.NaN;
        mBP = Double.NaN;

        vTwoFactorCounts = null;

        uniStats = null;
        catUniFrequencies = null;
        contUniDescriptives = null;

        settings = compSettings;
        designMatrix = pDesignMatrix;
        meansXPD = pMeansXPD;
        // The parameter list is shared with the design matrix, so indices into paramEstimates,
        // redundancy and vParamStats all follow design-matrix parameter order.
        parameters = pDesignMatrix.getParameters();
        vParamStats = new ArrayList<RegrParameterStats>(pDesignMatrix.getNParameters());
        // Presizes the parameter-stats list to one entry per design parameter so that setInference
        // can set entries by parameter index instead of appending.
        ACUtils.resize(vParamStats, pDesignMatrix.getNParameters(), new RegrParameterStats());
        }

    /**
     * For each covariate in settings order, finds the design parameter made of that covariate
     * alone and takes the mean at that parameter's index. It appends without clearing, so it is
     * meant to run once; createMarginalsSigEffects later requires exactly one value per covariate.
     */
    public void computeMeanValues()
        {
        double[] allMeans = meansXPD.getMeans();
        List<Integer> covars = settings.getRegSettings().getCovariates();
        for (int i = 0; i < covars.size(); i++)
            {
            int covar = covars.get(i);
            int index = -1;
            List<RegrParameter> params = designMatrix.getParameters();
            for (int j = 0; j < params.size(); j++)
                {
                RegrParameter par = params.get(j);
                // A match needs exactly one covariate, no factors and that covariate equal to the
                // current one, so interaction columns such as X*A or X*X are skipped.
                if (ACUtils.size(par.getCovariates()) == 1 && ACUtils.isEmpty(par.getFactors())
                        && (ACUtils.back(par.getCovariates()) == covar)) // only covariate in designMatrx
                    {
                    index = j;
                    break;
                    }
                }
            // When no pure covariate column exists, or its index is past the means array, 0 is
            // stored so the list still holds one value per covariate.
            if (index >= 0 && index < allMeans.length)
                meanValues.add(allMeans[index]);
            else
                {
                meanValues.add(0.);
                }
            }
        }

    public void setRecordsSummary(long totalRecords, long validRecords,
            long weightedTotalRecords, long weightedValidRecords)
        {
        nUnweightedTotalRecords = totalRecords;
        nUnweightedValidRecords = validRecords;
        nWeightedTotalRecords = weightedTotalRecords;
        nWeightedValidRecords = weightedValidRecords;
        }

    public long getUnweightedTotalRecords()
        {
        return nUnweightedTotalRecords;
        }

    public long getUnweightedValidRecords()
        {
        return nUnweightedValidRecords;
        }

    public long getWeightedTotalRecords()
        {
        return nWeightedTotalRecords;
        }

    public long getWeightedValidRecords()
        {
        return nWeightedValidRecords;
        }

    public List<Double> getMeanValues()
        {
        return meanValues;
        }

    public double[] getParamEstimates()
        {
        return paramEstimates;
        }

    /** Used parameters (modelEffects + intercept), including redundant */
    public List<Double> getUsedParamEstimates()
        {
        return vUsedParamEstimates;
        }

    /**
     * Stores the estimates and rebuilds the used-parameter lists from the current effectFlags, so
     * setEffectFlags must be called first. Example with an intercept and flags {0,2}: parameter 0
     * is added, then the parameters of design effects 1 and 3.
     */
    public void setParamEstimates(double[] est, CCBitSet redund)
        {
        paramEstimates = est;
        // The caller's set is cloned before negation so their redundancy bits are not flipped.
        redundancy = redund.clone();
        redundancy.negate(); // True = participates
        vUsedParamEstimates.clear();
        vUsedParameters.clear();
        usedRedundancy.resize(0);

        // The design matrix counts the intercept as effect 0, so settings effect i is design
        // effect i+1 when an intercept is fitted.
        int interceptAdjustment = 0;
        if (settings.getRegSettings().isIntercept())
            {
            interceptAdjustment = 1;
            vUsedParamEstimates.add(paramEstimates[0]);
            vUsedParameters.add(parameters.get(0));
            usedRedundancy.append(true);
            }

        int nPars = 0;
        int firstPar = -1;
        for (int i = 0; i < settings.getModelEffects().size(); i++)
            {
            if (effectFlags.isIn(i))
                {
                firstPar = designMatrix.getFirstParam4Effect(i + interceptAdjustment);
                nPars = designMatrix.getNParams4Effect(i + interceptAdjustment);
                // The bound on paramEstimates.length stops the copy at the end of the estimates
                // array when an effect's parameter range reaches past it.
                for (int j = firstPar; j < firstPar + nPars && j < paramEstimates.length; j++)
                    {
                    vUsedParamEstimates.add(paramEstimates[j]);
                    vUsedParameters.add(parameters.get(j));
                    // Because redundancy was negated above, usedRedundancy holds participation
                    // flags (true means not redundant), not redundancy flags.
                    usedRedundancy.append(redundancy.isIn(j));
                    }
                }
            }
        }

    public List<RegrParameter> getParameters()
        {
        return parameters;
        }

    public List<RegrParameter> getUsedParameters()
        {
        return vUsedParameters;
        }

    public double getTotalFreqWeight()
        {
        return totalFreqWeight;
        }

    public double getTotalRegrWeight()
        {
        return totalRegrWeight;
        }

    public double getNDegFreedom()
        {
        return nDegFreedom;
        }

    public CCBitSet getEffectFlags() {
        return effectFlags;
    }

    public void setEffectFlags(CCBitSet ef) {
        // Cloned, so later changes to the caller's set do not alter which effects
        // setParamEstimates and selectTopNSignificantEffects treat as used.
        effectFlags = ef.clone();
    }

    public List<TypeIIIStats> getTypeIIIStats()
        {
        return vTypeIIIStats;
        }

    public void setTypeIIIStats(List<TypeIIIStats> vTypeIIIStats)
        {
        this.vTypeIIIStats = vTypeIIIStats;
        }

    public List<RegrParameterStats> getParamStats()
        {
        return vParamStats;
        }

    public DenseSymMatrix getCovarianceMatrix()
        {
        return covarMatrix;
        }

    /** Indicator that parameter participates (is not redundant) */
    public CCBitSet getRedundancyIndicators()
        {
        return redundancy;
        }

    public CCBitSet getUsedRedundancy()
        {
        return usedRedundancy;
        }

    /**
     * Both overloads delegate to the design matrix, expanding a raw record into a dense row or
     * into sparse index/value arrays; the boolean is the design matrix's own success result.
     */
    public boolean expandRow(double[] rec, double[] row)
        {
        return designMatrix.expandRowXY(rec, row);
        }

    public boolean expandRow(double[] rec, int[] vIndices, double[] vValues)
        {
        return designMatrix.expandRowXY(rec, vIndices, vValues);
        }

    /**
     * An index inside the current list replaces that slot. Any other index, including negative
     * ones, appends at the end. Example: with two entries, index 5 stores the stats at position 2,
     * so callers must add models in index order for getOneModelCollectStats to match.
     */
    public void addOneCollectStats(CollectStats oneCollectStats, int index)
        {
        // replace existing one
        if ((0 <= index) && (index < vCollectStats.size()))
            {
            vCollectStats.set(index, oneCollectStats);
            }
        // append new one
        else
            {
            vCollectStats.add(oneCollectStats);
            }
        }

    /**
     * Adopts the inference result: it sets covariance, count tables and factor categories, selects
     * the collected stats of the inferred model, and overwrites redundancy, estimates, info
     * criteria and error degrees of freedom. The model index must already have an entry from
     * addOneCollectStats.
     */
    public void setInference(Inference theInference, List<InteractTwoFactorsForContTarget> factorCnts, ArrayList<Integer> factorCats)
        {
        inference = theInference;
        this.factorCats = factorCats;
        covarMatrix = inference.getCovarMatrix();

        if (factorCnts != null)
            {
            vTwoFactorCounts = factorCnts;
            }
        else
            {
            vTwoFactorCounts = new ArrayList<InteractTwoFactorsForContTarget>();
            }

        int index = inference.getModelIndex();
        selectedCollectStats = vCollectStats.get(index);

        // Each stat is stored at its own parameter index. Stats with a negative index have no
        // design parameter and are skipped, and slots with no incoming stat keep their constructor
        // defaults.
        List<RegrParameterStats> paramStats = theInference.getParamStats();
        for (int i = 0; i < paramStats.size(); i++)
            {
            if (paramStats.get(i).getParameterIndex() >= 0)
                {
                vParamStats.set(paramStats.get(i).getParameterIndex(), paramStats.get(i));
                }
            }

        vTypeIIIStats = theInference.getTypeIIIStats();
        // Redundancy is rebuilt from the selected model and negated again to participation flags.
        // This replaces what setParamEstimates stored, and the used-parameter lists are not
        // rebuilt here.
        redundancy = selectedCollectStats.getRedundancyIndicators().clone();
        redundancy.negate(); // True = participates
        paramEstimates = selectedCollectStats.getParamEstimates();

        modelInfoCriteria = theInference.getRecomputedModelInfoCriteria();

        nDegFreedom = theInference.getDegreesOfFreedomError();
        }

    /**
     * Reads from the model chosen in setInference, so it needs setInference to have run.
     */
    public RegANOVA getAnova()
        {
        return selectedCollectStats.getModelANOVA();
        }

    public List<CollectStats> getModelsCollectStats()
        {
        return vCollectStats;
        }

    public CollectStats getOneModelCollectStats(int modelIndx)
        {
        return vCollectStats.get(modelIndx);
        }

    public CollectStats getSelectedModelCollectStats()
        {
        return selectedCollectStats;
        }

    /**
     * The outlier count is checked as the result arrives, so the warning about zero Cook's
     * distance outliers goes out once per scoring pass.
     */
    public void setScoringDataPass(ScoringDPResult pScoringDPRes)
        {
        if (pScoringDPRes.getNOutliers() == 0)
            LinearMessageService.getIntance().sendWarningMessage(Messages.LE_ZeroOutlierofCooksDistance);
        fpScoringDataPass = pScoringDPRes;
        }

    /**
     * This and the next four getters return null when diagnostic plots are turned off; when they
     * are on, setScoringDataPass must already have stored a result.
     */
    public ScatterPlotData getPredictedByObserved()
        {
        ScatterPlotData predictedByObserved = null;
        if (settings.getPostEstimationStatistics().isDiagnosticPlots())
            predictedByObserved = fpScoringDataPass.getPredictedByObserved();
        return predictedByObserved;
        }

    public ScatterPlotData getResidByPredicted()
        {
        ScatterPlotData residualByPredicted = null;
        if (settings.getPostEstimationStatistics().isDiagnosticPlots())
            residualByPredicted = fpScoringDataPass.getResidualByPredicted();
        return residualByPredicted;
        }

    public HistogramData4Outliers getHistogramOfResidual()
        {
        HistogramData4Outliers histogramOfResidual = null;
        if (settings.getPostEstimationStatistics().isDiagnosticPlots())
            histogramOfResidual = fpScoringDataPass.getResidualHistogram();
        return histogramOfResidual;
        }

    public PPPlotData getPPPlotOfResidual()
        {
        PPPlotData ppplotOfResidual = null;
        if (settings.getPostEstimationStatistics().isDiagnosticPlots())
            ppplotOfResidual = fpScoringDataPass.getResidualPPPlot();
        return ppplotOfResidual;
        }

    public HistogramData getHistogramOfTarget()
        {
        HistogramData histogramOfTarget = null;
        if (settings.getPostEstimationStatistics().isDiagnosticPlots())
            histogramOfTarget = fpScoringDataPass.getTargetHistogram();
        return histogramOfTarget;
        }

    /**
     * Unlike the plot getters, this and the next two getters read the scoring result whatever the
     * diagnostic-plot setting is.
     */
    public double getNOutliers()
        {
        return fpScoringDataPass.getNOutliers();
        }

    public List<CooksDistInfo> getTopNCooksDistInfo()
        {
        return fpScoringDataPass.getOutliers();
        }

    /**
     * Valid only after getEmmeansByTopNSignificantEffects has run with a non-null list; before
     * that the array is null.
     */
    public int getNTopSigFactorEffects()
        {
		return vTopSigFactorEffects.length;
		}

	public int[] getTopSigFactorEffects()
		{
		return vTopSigFactorEffects;
		}

    /** Takes the category counts of a single factor from the categorical frequencies. */
    protected boolean pickUpCategoryCountsFromFactor(int factor,
            ArrayList<EmmeansStats> emmeansStats, double[] categCounts)
        {
        boolean found = false;

        CatUniStat curCatUniStat = null;
        String varName = uniStats.getVarList().getVar(factor).getName();
        List<CatUniStat> catUniStats = catUniFrequencies.getCatUniStats();
        for (CatUniStat stat : catUniStats)
            {
            if (stat.getFieldName().equals(varName))
                {
                curCatUniStat = stat;
                break;
                }
            }

        if (curCatUniStat != null)
            {
            found = true;

            for (int j = 0; j < emmeansStats.size(); j++)
                {
                EmmeansStats emStat = emmeansStats.get(j);
                // Only the first category index is read, so this lookup fits single-factor EMMEANS
                // where each row names one category.
                int index = emStat.getFactorCategories().get(0);
                double count = curCatUniStat.getCatValueNumbers().get(index);
                categCounts[j] = count;
                }
            }

        return found;
        }

    /**
     * Uses the first two-factor table whose first factor equals factor1 and reads column 0 of its
     * record-count matrix for each row's category. It stops at the first match and returns false
     * with categCounts unchanged when no table matches.
     */
    protected boolean pickUpCategoryCountsFromSingleFactorInteraction(
            ArrayList<EmmeansStats> emmeansStats, int factor1, double[] categCounts)
        {
        boolean found = false;
        int i = 0;
        for (; i < vTwoFactorCounts.size(); i++)
            {
            InteractTwoFactorsForContTarget pFF = vTwoFactorCounts.get(i);
            int fctr1 = pFF.getFactor1XIndex();   // factor1 as input

            if (fctr1 == factor1)
                found = true;
            if (found)
                {
                RectMatrix nRecs = pFF.getNRecsMat();
                for (int j = 0; j < emmeansStats.size(); j++)
                    {
                    double count = 0.;
                    int cat1 = emmeansStats.get(j).getFactorCategories().get(0);
                    count = nRecs.getElem(cat1,0);
                    categCounts[j] = count;
                    }
                break;
                }
            }

        return found;
        }

    /**
     * Finds the two-factor table for the pair in either order and copies the record count of each
     * EMMEANS row's category pair. It needs non-null stats, both factor indices set and one output
     * slot per row; otherwise it returns false without reading the tables.
     */
    protected boolean pickUpCategoryCountsFromTwoFactorsInteraction(
            ArrayList<EmmeansStats> emmeansStats, int factor1, int factor2, double[] categCounts)
        {
        boolean found = false;
        if (emmeansStats != null && factor1 != -1 && factor2 != -1
                && categCounts.length == emmeansStats.size())
            {
            boolean reverseOrder = false;
            for (int i = 0; i < vTwoFactorCounts.size(); i++)
                {
                InteractTwoFactorsForContTarget pFF = vTwoFactorCounts.get(i);
                int fctr1 = pFF.getFactor1XIndex();
                int fctr2 = pFF.getFactor2XIndex();

                // Tables store one fixed factor order, so a reversed match sets a flag and the
                // matrix lookup swaps the row and column indices.
                if (fctr1 == factor1 && fctr2 == factor2)
                    found = true;
                else if (fctr1 == factor2 && fctr2 == factor1)
                    {
                    found = true;
                    reverseOrder = true;
                    }

                if (found)
                    {
                    RectMatrix nRecs = pFF.getNRecsMat();
                    for (int j = 0; j < emmeansStats.size(); j++)
                        {
                        double count = 0.;
                        int cat1 = emmeansStats.get(j).getFactorCategories().get(0);
                        int cat2 = emmeansStats.get(j).getFactorCategories().get(1);
                        // Example: the table holds (factor 3, factor 1), the spec asks for (factor
                        // 1, factor 3), and a row has categories (2, 0); the count is then read at
                        // row 0, column 2.
                        if (reverseOrder)
                            count = nRecs.getElem(cat2, cat1);
                        else
                            count = nRecs.getElem(cat1, cat2);
                        categCounts[j] = count;
                        }

                    break;
                    }
                }
            }

        return found;
        }

    /**
     * Chooses the count source by spec size. Without two-factor tables, only one-factor specs get
     * counts, taken from frequencies. With tables, two-factor specs use the tables and one-factor
     * specs still use frequencies. Any other case returns the zero-filled array, and null comes
     * back only when emmeansStats is null.
     */
    protected double[] getCategoryCountsOfEmmeans(
            ArrayList<EmmeansStats> emmeansStats, EmmeansSpec emmeansSpec)
        {
        double[] categCounts = null;
        if (emmeansStats != null)
            {
            categCounts = new double[emmeansStats.size()];
            int factor1 = emmeansSpec.getFactors().get(0);
            int factor2 = -1;
            boolean found = false;

            List<Integer> factors = emmeansSpec.getFactors();
            if (vTwoFactorCounts.isEmpty())
                {
                if (factors.size() == 1)
                    found = pickUpCategoryCountsFromFactor(factors.get(0), emmeansStats, categCounts);
                }
            else
                {
                if (emmeansSpec.getFactors().size() == 2)
                    {
                    factor2 = emmeansSpec.getFactors().get(1);
                    found = pickUpCategoryCountsFromTwoFactorsInteraction(emmeansStats,
                            factor1, factor2, categCounts);
                    }
                else if (emmeansSpec.getFactors().size() == 1)
                    {
                    // NOTE: what if factors.size() is greater than 2?
                    found = pickUpCategoryCountsFromFactor(factors.get(0), emmeansStats, categCounts);
                    }
                }
            }

        return categCounts;
        }

    /**
     * Copies each row's estimated mean in row order, so means[i] and categCounts[i] describe the
     * same category.
     */
    protected double[] getMeansOfEmmeans(ArrayList<EmmeansStats> emmeansStats)
        {
        double[] means = null;
        if (emmeansStats != null)
            {
            int totalCats = emmeansStats.size();
            means = new double[totalCats];
            for (int i = 0; i < totalCats; i++)
                means[i] = emmeansStats.get(i).getEstimatedMean();
            }

        return means;
        }

    /**
     * Runs ACCategGrouping on the means and counts using the detect-interaction significance level
     * and the error degrees of freedom, then turns its index lists into one high/low/middle label
     * and one unusual label per category. It returns null on the one error code handled below and
     * rethrows every other ACException.
     */
    protected TopFactorEffectEmmeans computeCategGroups(int effectIndex, EmmeansSpec emmeansSpec,
            DenseRectMatrix lMatrix, ArrayList<EmmeansStats> emmeansStats, double[] categCounts,
            double[] means)
        {
        double sig = settings.getDetectInteractionSettings().getDetectInteractionSig();
        ACCategGrouping grouper = new ACCategGrouping(lMatrix, covarMatrix, means,
                categCounts, nDegFreedom, sig);

        try
            {
            grouper.computeCategGroups(); // execution related exceptions come back here!
            }
        catch (ACException e)
            {
            // NOTE: not treat it as error
            // if more error exceptions occurred, need to be handled...
            if (e.getLocMsg().getCode().equalsIgnoreCase("AEQAC0164E"))
                {
                return null; // early exit
                }
            throw e;
            }

        // proceed
        int totalCats = categCounts.length;
        ArrayList<Integer> vHigh = new ArrayList<Integer>();
        ArrayList<Integer> vLow = new ArrayList<Integer>();
        ArrayList<Integer> vMed = new ArrayList<Integer>();
        grouper.getCategGroups(vHigh, vLow, vMed);

        // set subsets messages
        ArrayList<String> subsets = new ArrayList<String>(totalCats);
        // Every category starts as "." and the group lists then overwrite it in the order high,
        // low, middle, so an index found in more than one list keeps the last label written.
        for (int i = 0; i < totalCats; i++)
            subsets.add(".");
        for (int i = 0; i < vHigh.size(); i++)
            {
            int ind = vHigh.get(i);
            subsets.set(ind, "high");
            }
        for (int i = 0; i < vLow.size(); i++)
            {
            int ind = vLow.get(i);
            subsets.set(ind, "low");
            }
        for (int i = 0; i < vMed.size(); i++)
            {
            int ind = vMed.get(i);
            subsets.set(ind, "middle");
            }

        // Unusual categories
        ArrayList<String> unusuals = new ArrayList<String>(totalCats);
        // Categories not reported as unusual keep "None". Low-unusual is written after
        // high-unusual, so UL wins if an index is in both lists.
        for (int i = 0; i < totalCats; i++)
            unusuals.add("None");
        ArrayList<Integer> vUnusHigh = new ArrayList<Integer>();
        ArrayList<Integer> vUnusLow = new ArrayList<Integer>();
        grouper.getUnusualCategs(vUnusHigh, vUnusLow);
        for (int i = 0; i < vUnusHigh.size(); i++)
            {
            int ind = vUnusHigh.get(i);
            unusuals.set(ind, "UH");
            }
        for (int i = 0; i < vUnusLow.size(); i++)
            {
            int ind = vUnusLow.get(i);
            unusuals.set(ind, "UL");
            }

        // medians values
        double median = grouper.getMedianOfMeans();
        double mad = grouper.getMedianOfAbsoluteDeviation();
        double rangeLower = grouper.getLowBoundOfRange();
        double rangeUpper = grouper.getUpperBoundOfRange();

        return new TopFactorEffectEmmeans(effectIndex, emmeansSpec, lMatrix, emmeansStats,
                subsets, unusuals, median, mad, rangeLower, rangeUpper);
        }

    /**
     * Builds the result for EMMEANS entry index of marginalsSigEffects, so createMarginals must
     * have returned true. It returns null when the marginals cannot supply stats for that entry or
     * when grouping hits the handled error code; without unusual-category detection, counts and
     * means are computed but not used.
     */
    public TopFactorEffectEmmeans getTopFactorEffectEmmeans(int index, int effectIndex)
        {
        TopFactorEffectEmmeans emmeans = null;

        DenseRectMatrix lMatrix = new DenseRectMatrix();
        ArrayList<EmmeansStats> emmeansStats = new ArrayList<EmmeansStats>();
        boolean result = marginalsSigEffects.getEmmeansStats(index, lMatrix, emmeansStats);
        if (result)
            {
            // computing category groups requires category counts
            EmmeansSpec emmeansSpec = marginalsSigEffects.getEmmeansSpec(index);

            double[] categoryCounts = getCategoryCountsOfEmmeans(emmeansStats, emmeansSpec);
            double[] means = getMeansOfEmmeans(emmeansStats);
            boolean isDetectUnusualCategory = settings.getPostEstimationStatistics().isDetectUnusualCategory();
            if (isDetectUnusualCategory)
                {
                emmeans = computeCategGroups(effectIndex, emmeansSpec, lMatrix, emmeansStats,
                        categoryCounts, means);
                }
            else
                {
                emmeans = new TopFactorEffectEmmeans(effectIndex, emmeansSpec, lMatrix, emmeansStats);
                }
            }

        return emmeans;
        }

    public double getReComputedSSE()
        {
        return fpScoringDataPass.getSSE();
        }

    /**
     * Managing warning messages.
     */
    public void manageWarningMessages()
        {
        // Any removed cases, weighted or not, trigger the excluded-records warning once per call.
        if (removedCases > 0)
            LinearMessageService.getIntance().sendWarningMessage(Messages.LE_HasExcludedRecords);

        CCBitSet selectedEffs = selectedCollectStats.getSelectedEffects();
        int selectedEffsNum = selectedEffs.inSet();
        // With an intercept, zero selected effects means the chosen model holds only the
        // intercept, which gets its own warning.
        if (settings.getRegSettings().isIntercept() && selectedEffsNum == 0)
            LinearMessageService.getIntance().sendWarningMessage(Messages.LE_NoEffectsSelected);
        }

    public void setRemovedCasesCount(double count)
        {
        removedCases = count;
        }

    public double getRemovedCasesCount()
        {
        return removedCases;
        }

    public void setWeightedCasesCount(double count)
        {
        totalCasesCount = count;
        }

    public double getWeightedCasesCount()
        {
        return totalCasesCount;
        }

    public ModelInfoCriteria getRecomputedModelInfoCriteria()
        {
        return modelInfoCriteria;
        }

    public void setRecomputedLEModelInfoCriteria(ModelInfoCriteria recomputedModelInfoCriteria)
        {
        modelInfoCriteria = recomputedModelInfoCriteria;
        }

    /** return <pValue> (in the array) and <mBP> (as result)
     */
    public double getMBP(double[] pValue)
        {
        pValue[0] = this.pValue;
        return mBP;
        }

    public void setMBP(double pValue, double mBP)
        {
        this.pValue = pValue;
        this.mBP = mBP;
        }

    /**
     * Tags each index as two-way (2) or one-way (1) and lists all two-way effects before all
     * one-way effects, each group keeping the keeper's order. topN only sets the initial capacity
     * and does not limit the number of entries.
     */
    protected List<Tuple2<Integer, Integer>> addCurrentWaysSignificantEffects(int topN,
    		List<Tuple2<Integer, Double>> firstWayEffectsIndxPVal,
    		List<Tuple2<Integer, Double>> secondWayEffectsIndxPVal)
    	{
		List<Tuple2<Integer, Integer>> finalSignificantEffsIndxAndWays =
				new ArrayList<Tuple2<Integer, Integer>>(topN);
		for (Tuple2<Integer, Double> tuple2 : secondWayEffectsIndxPVal)
			{
			finalSignificantEffsIndxAndWays.add(new Tuple2<Integer, Integer>(tuple2.first, 2));
			}
		for (Tuple2<Integer, Double> tuple2 : firstWayEffectsIndxPVal)
			{
			finalSignificantEffsIndxAndWays.add(new Tuple2<Integer, Integer>(tuple2.first, 1));
			}

		return finalSignificantEffsIndxAndWays;
		}

    /**
     * Orders entries by the p-value stored in the outer tuple's first element, in ascending order.
     * A missing value is treated as negative infinity, so it sorts before every real p-value.
     */
    protected TopNKeeper<Tuple2<Double, Tuple2<Integer, Double>>> createKeeperOfSortAscending(int topN)
    	{
		TopNKeeper<Tuple2<Double, Tuple2<Integer, Double>>> keeper =
				new TopNKeeper<Tuple2<Double, Tuple2<Integer, Double>>>(topN,
	                    new Comparator<Tuple2<Double, Tuple2<Integer, Double>>>()
            {
			@Override
			public int compare(Tuple2<Double, Tuple2<Integer, Double>> o1,
					Tuple2<Double, Tuple2<Integer, Double>> o2)
				{
				if (MissingValue.isMissing(o1.first))
					o1.first = Double.NEGATIVE_INFINITY;
				if (MissingValue.isMissing(o2.first))
					o2.first = Double.NEGATIVE_INFINITY;

				return Double.compare(o1.first, o2.first);
				}
            });

		return keeper;
    	}

    /**
     * "Unpack" the significant effects by used flags
     * and order by ascending index. */
    public List<ModelEffect> getUsedEffects(CCBitSet flags, List<ModelEffect> effects)
        {
        int nEffects = flags.inSet();
        List<ModelEffect> usedEffects = new ArrayList<ModelEffect>(nEffects);

        for (int i = 0; i < flags.size(); i++)
            {
            if (flags.isIn(i))
                usedEffects.add(effects.get(i));
            }

        return usedEffects;
        }

    /**
     * "Unpack" the flags and order by ascending index.
     * This method is mainly for after-inference use.
     */
    public List<Integer> getUsedEffectIndices(CCBitSet flags, List<ModelEffect> effects)
        {
        int nEffects = flags.inSet();
        List<Integer> usedEffectIndices = new ArrayList<Integer>(nEffects);

        for (int i = 0; i < flags.size(); i++)
            {
            if (flags.isIn(i))
                usedEffectIndices.add(i);
            }

        return usedEffectIndices;
        }

    /**
     * A p-value is significant when present and below one minus the confidence level. Example:
     * confidence 0.95 gives the threshold 0.05, so 0.03 counts and 0.05 or a missing value does
     * not.
     */
    protected boolean isSignificantOfPValue(double pVal)
        {
        return ((!MissingValue.isMissing(pVal)) && (pVal < 1.0 - this.settings.getInferenceSettings().getConfidenceLevel()));
        }

    /**
     * Pure factor effects return their factor count (A gives 1, A*B gives 2). Any covariate gives
     * -1, so covariate effects and effects with three or more factors never reach either keeper.
     */
    protected int getWayOfSignificantEffect(ModelEffect effect)
        {
        return ((effect.getNCovariates() == 0) ? effect.getNFactors() : -1);
        }

    /**
     * Feeds the significant one-way and two-way effects of the inferred model into two keepers and
     * then merges them. It returns null when there are no Type III tests or when their count is
     * not one more than the number of flagged effects. It returns an empty list, after a
     * no-EMMEANS warning, when nothing qualifies.
     */
    protected List<Tuple2<Integer, Integer>> selectTopNSignificantEffects(int topN)
        {
        List<Tuple2<Integer, Integer>> vTopNSigEffsIndxListAndWays = null;

        /* used ONLY after inference. */
        int nEffects = effectFlags.inSet();
        List<ModelEffect> usedEffects = getUsedEffects(effectFlags, settings.getModelEffects());
        List<Integer> usedEffectIndices = getUsedEffectIndices(effectFlags, settings.getModelEffects());

        // pick up all and keep only 1st/2nd way effects separately
        int nTests = vTypeIIIStats.size();
        // There is at least one effect
        if (nTests > 0 && nEffects == nTests - 1) // exclude intercept
            {
            TopNKeeper<Tuple2<Double, Tuple2<Integer, Double>>> way1Keeper = createKeeperOfSortAscending(topN);
            TopNKeeper<Tuple2<Double, Tuple2<Integer, Double>>> way2Keeper = createKeeperOfSortAscending(topN);
            for (int eff = 0; eff < nTests - 1; eff++) // exclude intercept
                {
                double pVal = vTypeIIIStats.get(eff).getSig();
                if (isSignificantOfPValue(pVal))
                    {
                    // The keepers store full-set effect indices, so later lookups into the
                    // settings' model effects need no extra translation.
                    int index = usedEffectIndices.get(eff); // position index in full set of effects
                    int ways = getWayOfSignificantEffect(usedEffects.get(eff));
                    if (ways == 1)
                        {
                        Tuple2<Integer, Double> pair = new Tuple2<Integer, Double>(index, pVal);
                        way1Keeper.update(new Tuple2<Double, Tuple2<Integer, Double>>(pVal, pair));
                        }
                    else if (ways == 2)
                        {
                        Tuple2<Integer, Double> pair = new Tuple2<Integer, Double>(index, pVal);
                        way2Keeper.update(new Tuple2<Double, Tuple2<Integer, Double>>(pVal, pair));
                        }
                    }
                }

            if (log.isDebugEnabled())
                {
                if (log.isEnabledFor(Level.DEBUG))
                    log.debug("way1Keeper.getAll() = " + way1Keeper.getAll().size());
                if (log.isEnabledFor(Level.DEBUG))
                    log.debug("way2Keeper.getAll() = " + way2Keeper.getAll().size());
                }

            if (way1Keeper.getAll().isEmpty() && way2Keeper.getAll().isEmpty())
                {
                LinearMessageService.getIntance().sendWarningMessage(Messages.LE_NoEMMEANS);
                vTopNSigEffsIndxListAndWays = new ArrayList<Tuple2<Integer, Integer>>(topN);
                }
            else
                {
                /* add 2nd way first then 1st way */
                List<Tuple2<Integer, Double>> oneWayEffectsIndxPVal =
                		new ArrayList<Tuple2<Integer, Double>>(way1Keeper.getAll().size());
                for (Tuple2<Double, Tuple2<Integer, Double>> pair : way1Keeper.getAll())
                    oneWayEffectsIndxPVal.add(pair.second);

                List<Tuple2<Integer, Double>> twoWayEffectsIndxPVal =
                		new ArrayList<Tuple2<Integer, Double>>(way2Keeper.getAll().size());
                for (Tuple2<Double, Tuple2<Integer, Double>> pair : way2Keeper.getAll())
                    twoWayEffectsIndxPVal.add(pair.second);

                int totalSigEffects = oneWayEffectsIndxPVal.size() + twoWayEffectsIndxPVal.size();
                // Capping topN only shrinks the capacity hint passed on; the merged list always
                // holds every kept entry.
                if (topN > totalSigEffects)
                	topN = totalSigEffects;

                vTopNSigEffsIndxListAndWays = addCurrentWaysSignificantEffects(topN,
                        oneWayEffectsIndxPVal, twoWayEffectsIndxPVal);
                }
            }

        return vTopNSigEffsIndxListAndWays;
        }

    /**
     * Builds one EMMEANS spec per selected effect by cloning the settings' EMMEANS options and
     * adding that effect's factors. It also records the effect indices in vTopSigFactorEffects in
     * the same order. A null input returns null and leaves vTopSigFactorEffects unchanged.
     */
    protected List<EmmeansSpec> getEmmeansByTopNSignificantEffects(
    		List<Tuple2<Integer, Integer>> vTopSigEffs)
    	{
    	List<EmmeansSpec> topNEmmeansSpec = null;

    	if (vTopSigEffs != null)
    		{
    		int count = vTopSigEffs.size();
    		vTopSigFactorEffects = new int[count];
    		topNEmmeansSpec = new ArrayList<EmmeansSpec>(count); // init empty EmmeansSpec

			// create proper EmmeansSpec
			EmmeansSpec options = settings.getEmmeansOptions();
	        List<ModelEffect> modelEffects = settings.getModelEffects();
	        int effectIndex = -1;
	        ModelEffect curEffect = null;
	        for (int i = 0; i < count; i++)
				{
		        effectIndex = vTopSigEffs.get(i).first;
		        curEffect = modelEffects.get(effectIndex);  // get the corresponding ModelEffect
				// Cloning keeps the shared options untouched, so factors added for one effect do
				// not pile up in the specs of the next.
				EmmeansSpec newOptions = options.clone();    // create a copy
				newOptions.addFactors(curEffect.getFactors());
				topNEmmeansSpec.add(newOptions);

				vTopSigFactorEffects[i] = effectIndex;
				}
    		}

    	return topNEmmeansSpec;
    	}

    /**
     * Builds per-effect factor lists and covariate indicators for FactorTables. With an intercept,
     * slot 0 gets an empty factor list and indicator -1. Example with an intercept and effects [A,
     * X, A*X], X a covariate: indicators become [-1, -1, 0, 1] and the covariate lists [[X], [X]].
     * The factor categories stored by setInference are passed on, and the RegSettings parameter
     * hides the settings field.
     */
    protected FactorCounts createFactorTables(RegSettings settings,
    		LiteDesignMatrix designMat)
        {
        ArrayList<ArrayList<Integer>> modelEffectsFactors = new ArrayList<ArrayList<Integer>>();
        if (settings.isIntercept())
            modelEffectsFactors.add(new ArrayList<Integer>());

        // One RegrParameter is reused and reset for every effect by setupFromEffect; only freshly
        // built lists are stored, never the parameter itself.
        RegrParameter param = new RegrParameter();
        List<ModelEffect> effects = designMat.getModelEffects();
        int nEffects = effects.size();
        int[] covStatIndices = new int[settings.isIntercept() ? nEffects + 1 : nEffects];
        if (settings.isIntercept())
            covStatIndices[0] = -1;

        // covariate record indices of each effect containing covariates
        ArrayList<ArrayList<Integer>> vvCovEffRecIndices = new ArrayList<ArrayList<Integer>>();
        int nCovEff = 0;

        boolean areCatVarsUsed = false;
        int stillNecessary = nEffects;
        for (int ef = 0; ef < stillNecessary; ef++)
            {
            // keep columns effect-wise
            param.setupFromEffect(effects.get(ef), ef);
            ArrayList<Integer> f = new ArrayList<Integer>();
            if (param.getNFactors() > 0)
                {
                f = new ArrayList<Integer>(param.getFactors());
                if (!areCatVarsUsed && f.size() > 0)
                    areCatVarsUsed = true;
                }
            modelEffectsFactors.add(f);

            int indicator = -1;
            if (param.getCovariates() != null && !param.getCovariates().isEmpty())
                {
                // Covariate-containing effects are numbered 0, 1, 2... in effect order, and pure
                // factor effects get -1.
                indicator = nCovEff++;
                vvCovEffRecIndices.add(param.getCovariates());
                }
            // indexing of covStats: 0=intercept, 1.....K=covariates
            covStatIndices[settings.isIntercept() ? ef + 1 : ef] = indicator; // intercept at [0]
            }

        FactorTables factorTables = new FactorTables(designMat.getFactors(),
                										factorCats,
                                                        designMat.getCovariates(),
                                                        -1,
                                                        0,
                                                        settings.getFrequencyWeightVar(),
                                                        settings.getRegrWeightVar(),
                                                        -1,
                                                        0.0,
                                                        modelEffectsFactors,
                                                        covStatIndices,
                                                        vvCovEffRecIndices );
        return factorTables;
        }

    /**
     * Builds Marginals with the identity link from the inference's design matrix and coefficients
     * and the covariate means. It returns null without a message when the coefficient count or
     * mean count does not match the design matrix, and returns null with a turn-off warning when
     * the marginals report incomplete counts cannot be computed.
     */
    protected Marginals createMarginalsSigEffects(List<EmmeansSpec> emmeansSpecs)
    	{
		Marginals marginals = null;

	    LiteDesignMatrix designMat = inference.getLiteDesignMatrix();
    	// The dimension checks guard Marginals against a coefficient vector or covariate-mean list
    	// of another length, for example if computeMeanValues ran twice or not at all.
    	if (inference.getBeta().length == designMat.getNParameters() &&
    			meanValues.size() == designMat.getNCovariates())
    		{
    		marginals = new Marginals(settings.getRegSettings(),
    				emmeansSpecs,
    				inference.getLiteDesignMatrix(), inference.getBeta(),
    				ACUtils.toDArray(meanValues),
    				null, LinkFunctionType.IDENTITY,// LIMITS TO linear regression
    				0.);

    		if (marginals.isComputeIncompleteCounts())
    			{
    			// Testing uses the covariance matrix, participation flags and error degrees of
    			// freedom from setInference, so it must follow that call.
    			marginals.setEmmeansTesting(covarMatrix, redundancy, nDegFreedom);
    			}
    		else
    			{
    			// other cases like "Matrix is singular..." etc, should just forget about EMMEANS
    			marginals = null;
    			LinearMessageService.getIntance().sendWarningMessage(Messages.LE_TurnOffEMMEANS);
    			}
    		}

    	return marginals;
    	}

    /**
     * When EMMEANS are requested, selects at most ten significant one-way or two-way effects,
     * builds their specs and the marginals, and returns true only if marginals were built. It
     * needs setEffectFlags and setInference to have run first.
     */
    public boolean createMarginals()
    	{
        boolean result = false;

        boolean isComputeEMMEANS = settings.getPostEstimationStatistics().isComputeEMMEANS();
        if (isComputeEMMEANS)
        	{
    		final int topN = 10;

        	/* Pick up only those effects we are interested in, i.e.,
        	 * effects that are SIGNIFICANT,
        	 * from the chosen model (CollectStats) presumably,
        	 * with biggest 1st/2nd WAYs of effect modelling only,
        	 * and then compute their EMMEANS.
        	 */
        	List<Tuple2<Integer, Integer>> vTopSigEffs = selectTopNSignificantEffects(topN);
            List<EmmeansSpec> vEmmeansSpecs = getEmmeansByTopNSignificantEffects(vTopSigEffs);
	        marginalsSigEffects = createMarginalsSigEffects(vEmmeansSpecs);

	        if (marginalsSigEffects != null)
        		{
	        	result = true;
        		}
        	}

        return result;
        }

    public CorrMatUniStats getUniStats()
        {
        return uniStats;
        }

    public void setUniStats(CorrMatUniStats uniStats)
        {
        this.uniStats = uniStats;
        }

    /**
     * Builds one categorical frequency entry per selected categorical index, in the order uniStats
     * reports them; pickUpCategoryCountsFromFactor later finds these entries by field name.
     */
    protected CatUniStats createCatUniStats(CorrMatUniStats uniStats)
        {
        CatUniStats stats = new CatUniStats();
        List<Integer> indexes = uniStats.getIndexesOfSelectedCats();
        for (int i = 0; i < indexes.size(); i++)
            stats.addCatUniStat(uniStats.generateCatUniStatByIndex(indexes.get(i)));
        return stats;
        }

    /**
     * Copies names, minimums and maximums from uniStats and picks the selected continuous
     * variables' entries out of the full mean and standard-deviation arrays passed in.
     */
    protected ContUniStats createContUniStats(CorrMatUniStats uniStats,
            double[] allMeans, double[] allStdDevs)
        {
        ContUniStats stats = new ContUniStats();
        stats.setFieldNames(uniStats.getFieldNamesOfSelectedConts());
        stats.setFieldMinimums(uniStats.getMinsOfSelectedConts());
        stats.setFieldMaximums(uniStats.getMaxsOfSelectedConts());
        stats.setFieldMeans(uniStats.getMeansOfSelectedConts(allMeans));
        stats.setFieldStdDevs(uniStats.getStdDevsOfSelectedConts(allStdDevs));
        return stats;
        }

    /**
     * Does nothing while uniStats is unset, leaving the descriptives null; setUniStats has to run
     * first.
     */
    public void createContUniStats(double[] means, double[] stddevs)
        {
        if (uniStats != null)
            contUniDescriptives = createContUniStats(uniStats, means, stddevs);
        }

    /**
     * Same rule as the continuous builder: without uniStats the frequencies stay null, and
     * single-factor EMMEANS count lookups then cannot read them.
     */
    public void createCatUniStats()
        {
        if (uniStats != null)
            catUniFrequencies = createCatUniStats(uniStats);
        }

    public CatUniStats getCatUniFrequencies()
        {
        return catUniFrequencies;
        }

    public ContUniStats getContUniDescriptives()
        {
        return contUniDescriptives;
        }

    public Marginals getMarginalsSigEffects() {
		return marginalsSigEffects;
	}

    }
