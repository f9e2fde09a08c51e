package com.qualara.ac.smartreports.settings;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.analyticframework.api.parameters.Parameters;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Routines for parsing parameters specified by user. Here define default values
 * for parameters not specified, and parse them from user specified
 * parameters.
 * 
 */
public class BaseSettings
{

    /**
     * @return the copyright statement
     */
    public String copyright()
    {
        return "Copyright Example Vendor 2011";
    }


    /** Log object. */
    private static Logger log = Logger.getLogger(BaseSettings.class);

    /** Parameter parser. */
    private ParamParser paramParser = null;

    /** Significance level. */
    protected double sigLevel = 0.05;

    /** Threshold of cell counts used in contingency table search. */
    protected int thresholdK = 100;

    /** The contingency table sampling acceptance threshold. */
    protected int thresholdL = 50;

    /** Number of objects returned. */
    protected int topN = 50;

    /** Number of best one-way reports. */
    protected int topQOneWay = 50;
    protected int topPTwoWayReports = 50;
    protected int topRTwoWayReports = 50;
    protected boolean produce3Groups = false;
    /**
     * Default tolerance for comparing the two kinds of sum.
     */
    protected double computeTol = 1.e-12;

    /** Parameter of the proportional rank method. */
    protected double proportionalValue = 0;
    /**
     * Sample size and seed passed to the PI computations. A fixed seed makes repeated runs draw
     * the same sample.
     */
    protected int sampleSizePI = 1000;
    protected int randomSeedPI = 293847;

    protected boolean useListwiseDelete = true;

    /**
     * Memory threshold for one two-way analysis pass. Unit follows the caller.
     */
    protected double maxMemInOneMapper = 300.0;


    /**
     * Get method for significance level.
     * 
     * @return The significance level.
     */
    public double getSigLevel()
    {
        return sigLevel;
    }


    /**
     * Get method for threshold K.
     * 
     * @return Threshold K.
     */
    public int getThresholdK()
    {
        return thresholdK;
    }


    /**
     * Get method for threshold L.
     * 
     * @return Threshold L.
     */
    public int getThresholdL()
    {
        return thresholdL;
    }


    /**
     * Get method for number of objects returned in search.
     * 
     * @return The number of objects returned.
     */
    public int getTopN()
    {
        return topN;
    }


    /**
     * Get method for q.
     * 
     * @return q.
     */
    public int getTopQOneWay()
    {
        return topQOneWay;
    }


    /**
     * Get method for p.
     * 
     * @return the top p regions.
     */
    public int getTopPTwoWayReports()
    {
        return topPTwoWayReports;
    }


    /**
     * Get method for r.
     * 
     * @return the top r regions.
     */
    public int getTopRTwoWayReports()
    {
        return topRTwoWayReports;
    }


    /**
     * Get method for the is3Groups value.
     * 
     * @return the is3Groups value.
     */
    public boolean isProduce3Groups()
    {
        return produce3Groups;
    }


    /**
     * Get method for computeTol.
     * 
     * @return the computeTol
     */
    public double getComputeTol()
    {
        return computeTol;
    }


    /**
     * Get method for the a value.
     * 
     * @return a
     */
    public double getA()
    {
        return proportionalValue;
    }


    /**
     * Get method for the sample size for the PI measure.
     * 
     * @return the sampleSizePI
     */
    public int getSampleSizePI()
    {
        return sampleSizePI;
    }


    /**
     * Get method for the random seed for the PI measure.
     * 
     * @return the randomSeedPI
     */
    public int getRandomSeedPI()
    {
        return randomSeedPI;
    }


    /**
     * Get method for the useListwiseDelete value.
     * 
     * @return the useListwiseDelete
     */
    public boolean isUseListwiseDelete()
    {
        return useListwiseDelete;
    }


    /**
     * Get method for the desired max memory threshold for étas and tallys for
     * one two way analysis pass.
     * 
     * @return the maxMemInOneMapper
     */
    public double getMaxMemInOneMapper()
    {
        return maxMemInOneMapper;
    }


    /**
     * Parse and validate input parameters.
     * 
     * @param aParameters
     *            The parameters specified by user
     * @throws ACException
     *             If the input parameters are invalid.
     */
    public void parseAndValidateParameters(final Parameters aParameters)
    {

        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("parseAndValidateParameters");
        }

        try
        {
            // The parser must be set first, because every parse step below reads from it.
            paramParser = ParamParser.getParser(aParameters);

            // Parsing significance level.
            parseAndValidateSigLevel();

            // Parsing thresholds.
            parseAndValidateThresholdK();
            parseAndValidateThresholdL();

            // Parsing algorithm parameters.
            parseAndValidateTopN();

            // Parsing algorithm parameters.
            parseAndValidateComputationalTol();

            // Parsing algorithm parameters.
            parseAndValidatePISampleSize();
            parseAndValidatePIRandomSeed();

            parseAndValidateProportionRankParam();

            parseAndValidateUseListwiseDelete();

            parseAndValidateMaxMemInOneMapper();

            parseAndValidateTopQOneWay();
            parseAndValidateTopPTwoWay();
            parseAndValidateTopRTwoWay();
            parseAndValidateProduce3Groups();
        }
        catch (ACException ace)
        {
            // rethrow the exception as is
            if (log.isEnabledFor(Level.DEBUG))
            {
                log.debug("Parsing parameters failed" + ace);
            }
            throw ace;
        }
        catch (Exception anY)
        {
            if (log.isEnabledFor(Level.DEBUG))
            {
                log.debug("Parsing parameters failed" + anY);
            }
            // Fields parsed before the failure keep their new values.
            throw new ACException(anY, ACMessages.SETTINGS_ERROR, new Object[] {});
        }

    }


    /**
     * Parse method for significance level.
     * <p>
     * Parameter name: significanceLevel
     * 
     * Default Value: 0.05
     */
    private void parseAndValidateSigLevel()
    {
        if (paramParser.hasParam(SRSettingTags.ParName_SigLevel))
        {
            sigLevel = paramParser.getDouble(SRSettingTags.ParName_SigLevel);
        }

        return;
    }


    /**
     * Parse method for threshold parameter.
     * <p>
     * Parameter name: searchThreshold_K
     * 
     * Default Value: 100
     */
    private void parseAndValidateThresholdK()
    {
        if (paramParser.hasParam(SRSettingTags.ParName_TwoWayThreshold_K))
        {
            thresholdK = paramParser.getInt(SRSettingTags.ParName_TwoWayThreshold_K);
        }

        return;
    }


    /**
     * Parse method for threshold parameter.
     * <p>
     * Parameter name: searchThreshold_L
     * 
     * Default Value: 50
     */
    private void parseAndValidateThresholdL()
    {
        if (paramParser.hasParam(SRSettingTags.ParName_TwoWayThreshold_L))
        {
            thresholdL = paramParser.getInt(SRSettingTags.ParName_TwoWayThreshold_L);
        }

        return;
    }


    /**
     * Parse method for number of output objects.
     * <p>
     * Parameter name: topN
     * 
     * Default value: 50
     */
    private void parseAndValidateTopN()
    {
        if (paramParser.hasParam(SRSettingTags.ParName_TopN))
        {
            topN = paramParser.getInt(SRSettingTags.ParName_TopN);
        }
        return;
    }


    /**
     * Parameter name: topQOneWay. Default value: 50.
     */
    private void parseAndValidateTopQOneWay()
    {
        if (paramParser.hasParam(SRSettingTags.ParName_TopQOneWay))
        {
            topQOneWay = paramParser.getInt(SRSettingTags.ParName_TopQOneWay);
        }
        return;
    }
    /**
     * Parse method for top p two-way regions.
     * <p>
     * Parameter name: topPTwoWayReports
     * 
     * Default value: 50
     */
    private void parseAndValidateTopPTwoWay()
    {
        if (paramParser.hasParam(SRSettingTags.ParName_TopPTwoWayReports))
        {
            topPTwoWayReports = paramParser.getInt(SRSettingTags.ParName_TopPTwoWayReports);
        }
        return;
    }


    /**
     * Parse method for top r two-way regions.
     * <p>
     * Parameter name: topRTwoWayReports
     * 
     * Default value: 50
     */
    private void parseAndValidateTopRTwoWay()
    {
        if (paramParser.hasParam(SRSettingTags.ParName_TopRTwoWayReports))
        {
            topRTwoWayReports = paramParser.getInt(SRSettingTags.ParName_TopRTwoWayReports);
        }
        return;
    }


    /**
     * Parse method for computation tolerance used verifying p-sums vs eta-sums.
     * <p>
     * Parameter name: computeTolerance
     * 
     * Default value: 1.e-12
     */
    private void parseAndValidateComputationalTol()
    {
        if (paramParser.hasParam(SRSettingTags.ParName_ComputeTol))
        {
            computeTol = paramParser.getDouble(SRSettingTags.ParName_ComputeTol);
        }
        return;
    }


    /**
     * Parse method for the parameter used in the proportional rank method.
     * <p>
     * Parameter name: proportionalValue
     * 
     * Default value: 0
     */
    private void parseAndValidateProportionRankParam()
    {
        if (paramParser.hasParam(SRSettingTags.ParName_a))
        {
            proportionalValue = paramParser.getDouble(SRSettingTags.ParName_a);
        }
        return;
    }


    /**
     * Parse method for sample size used in a PI measure.
     * <p>
     * Parameter name: sampleSizeForPI
     * 
     * Default Value: 1000
     */
    private void parseAndValidatePISampleSize()
    {
        if (paramParser.hasParam(SRSettingTags.ParName_PISampleSize))
        {
            sampleSizePI = paramParser.getInt(SRSettingTags.ParName_PISampleSize);
        }

        return;
    }


    /**
     * Parse method for random seed used in a PI measure.
     * <p>
     * Parameter name: randomSeed
     * 
     * Default Value: 293847
     * 
     * Validation: none
     */
    private void parseAndValidatePIRandomSeed()
    {
        if (paramParser.hasParam(SRSettingTags.ParName_RandomSeed))
        {
            randomSeedPI = paramParser.getInt(SRSettingTags.ParName_RandomSeed);
        }

        return;
    }


    /**
     * Parse method for use list-wise delete parameter.
     * <p>
     * Parameter name: listwiseDelete
     * 
     * Default Value: true
     * 
     * Validation: none
     */
    private void parseAndValidateUseListwiseDelete()
    {
        if (paramParser.hasParam(SRSettingTags.ParName_ListwiseDelete))
        {
            useListwiseDelete = paramParser.getBool(SRSettingTags.ParName_ListwiseDelete);
        }

        return;
    }

    /**
     * Parameter name: produce3Groups. Default value: false.
     */
    private void parseAndValidateProduce3Groups()
    {
        if (paramParser.hasParam(SRSettingTags.ParName_Produce3Groups))
        {
            produce3Groups = paramParser.getBool(SRSettingTags.ParName_Produce3Groups);
        }

        return;
    }

    /**
     * Parse method for desired memory allocation for étas and tally tables.
     * <p>
     * Parameter name: maxReportsMemInMapper
     * 
     * Default Value: 300.0
     */
    private void parseAndValidateMaxMemInOneMapper()
    {
        if (paramParser.hasParam(SRSettingTags.ParName_MaxReportsMemInMapper))
        {
            maxMemInOneMapper = paramParser.getDouble(SRSettingTags.ParName_MaxReportsMemInMapper);
        }

        return;
    }

}
