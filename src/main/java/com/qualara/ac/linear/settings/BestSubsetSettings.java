package com.qualara.ac.linear.settings;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.analyticframework.api.parameters.Parameters;

/**
 * The class for main effects best subset settings
 */
public class BestSubsetSettings {

    public String copyright() {
        return "Copyright Example Vendor 2011";
    }

    private boolean isIntercept = true;
    private int numOfTopNModels = 10;
    private ModelSettings.SelectCriterion selectCriterion = ModelSettings.SelectCriterion.ARS;
    //whether use hybrid searching method
    private boolean bIsHybridSearching = false;

    /**
     * Parse parameters for best subset settings.
     */
    public void parseParameters(Parameters parameters, VarList varList) {
        ParamParser parser = ParamParser.getParser(parameters);
        // Any ACException is rethrown unchanged, so parse errors propagate to the caller.
        try {
            if (parser.hasParam("intercept")) {
                isIntercept = parser.getBool("intercept");
            }
            if (parser.hasParam("numOfModelsToExport")) {
                numOfTopNModels = parser.getInt("numOfModelsToExport");
                // Values outside 1..100 fall back to the default of 10 rather than failing. For
                // example, 0 or 250 both become 10.
                if (numOfTopNModels < 1 || numOfTopNModels > 100) {
                    numOfTopNModels = 10;
                }
            }
            // An empty or unrecognised criterion matches no branch and keeps the current value,
            // which by default is ARS. The comparison is case-sensitive, so "aicc" does not select
            // AICC.
            String criteria = "";
            if (parser.hasParam("criteriaForBestSubsets")) {
                criteria = parser.getString("criteriaForBestSubsets");
            }
            if (criteria.compareTo("adjustedRSquare") == 0) {
                selectCriterion = ModelSettings.SelectCriterion.ARS;
            } else if (criteria.compareTo("AICC") == 0) {
                selectCriterion = ModelSettings.SelectCriterion.AICC;
            } else if (criteria.compareTo("ASE") == 0) {
                selectCriterion = ModelSettings.SelectCriterion.ASE;
            }
            if (parser.hasParam("isHybridSearching")) {
                bIsHybridSearching = parser.getBool("isHybridSearching");
            }
        } catch (ACException e) {
            throw e;
        }
    }

    /**
     * Returns the intercept.
     */
    public boolean isIntercept() {
        return isIntercept;
    }

    /**
     * Returns how many best models are to be exported.
     */
    public int getNumOfTopNModels() {
        return numOfTopNModels;
    }

    /**
     * Returns the selection criterion.
     */
    public ModelSettings.SelectCriterion getSelectCriterion() {
        return selectCriterion;
    }

    /**
     * Returns the flag of using hybrid searching method
     *
     * @return true: use the hybrid searching method; false: use other methods
     *         for searching
     */
    public boolean isbIsHybridSearching() {
        return bIsHybridSearching;
    }

}
