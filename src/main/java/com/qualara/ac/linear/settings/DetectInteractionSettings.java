/*
 * Holds the settings that govern the search for two-way interaction effects and derives the
 * parameter budget they may use. The constructor fixes the factor and covariate counts and the
 * main-effect parameter counts; parseParameters then resets the tunable values, reads overrides,
 * and works out how many parameters remain for interactions. Construct before parsing, because
 * parseAndValidateInteraction and parseAndValidateMaxParams read the counts the constructor sets.
 * A call to turnOffInteraction outlasts later parses, since the reset leaves that flag alone.
 */
package com.qualara.ac.linear.settings;

import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.linear.base.LinearMessageService;
import com.qualara.ac.linear.i18n.Messages;
import com.qualara.analyticframework.api.parameters.Parameters;

import java.util.List;

/**
 * The class for saving settings related to detecting interaction effect.
 */
public class DetectInteractionSettings {

    public String copyright() {
        return "Copyright Example Vendor 2011";
    }

    // number of learning variables
    private int factors = 0;
    private int covariates = 0;

    private boolean isDetectTwoWayInteraction = true; //default is true
    private boolean isTurnOffInteraction = false;
    private double detectInteractionTolerance = 1e-6; // detect interaction
                                                      // tolerance value
    private int detectInteractionMaxIter = 10; // detect interaction max
                                               // iterations, default is 10
    private double detectInteractionSig = 0.05; // detect interaction
                                                // significance, default is
                                                // 0.05.
    private final double MAX_MEM_INMAPPER = 1024 * 1024 * 300; // 300M
    private double maxMemInOneMapper = MAX_MEM_INMAPPER;

    // default values, will reset when running program
    private int maxParamsAllEffects = 5000; // user set
    private int m1InteractionEffects = 100;
    private int m2SelectedMainEffects = 50;

    private int mainEffects = 0;
    private int paramsMainEffects = 0;
    private int paramsSquaredCovariateEffects = 0;

    private int paramsInteractionEffects = 0;

    private boolean isSelectedEffects = false;

    // selected main effects
    private List<ModelEffect> selectedMainEffects = null;

    /**
     * Constructs the DetectInteractionSettings
     *
     * @param factors
     *            factors count
     * @param factorsCategories
     *            factors categories count
     * @param covariates
     *            covariates count
     */
    public DetectInteractionSettings(int factors,
            List<Integer> factorsCategories, int covariates) {
        this.factors = factors;
        this.covariates = covariates;

        // One main effect per factor and per covariate, whatever the number of categories.
        mainEffects = this.factors + this.covariates;

        // compute main effects parameters
        paramsMainEffects = this.covariates;
        // Each covariate adds one parameter, and each factor adds one per category. For example,
        // factors=2 with categories [3, 4] and covariates=5 gives 5+3+4=12. If the list is null or
        // its size differs from factors, no category counts are added and only the covariates
        // count.
        if (this.factors > 0 && factorsCategories != null
                && factorsCategories.size() == this.factors) {
            for (int i = 0; i < this.factors; i++) {
                paramsMainEffects += factorsCategories.get(i);
            }
        }

        // One squared term per covariate, so this equals the covariate count.
        paramsSquaredCovariateEffects = this.covariates;
    }

    /**
     * Parses parameters for detecting interaction.
     */
    public void parseParameters(Parameters parameters, VarList varList) {

        // reset;
        resetAllSettings();

        ParamParser parser = ParamParser.getParser(parameters);
        try {

            // The interaction flag is read and checked first; the budget check below uses only the
            // counts fixed in the constructor.
            parseAndValidateInteraction(parser);

            if (parser.hasParam("detectInteractionTolerance")) {
                detectInteractionTolerance = parser.getDouble("detectInteractionTolerance");
            }

            if (parser.hasParam("detectInteractionMaxIter")) {
                detectInteractionMaxIter = parser.getInt("detectInteractionMaxIter");
            }

            if (parser.hasParam("detectInteractionSig")) {
                detectInteractionSig = parser.getDouble("detectInteractionSig");
            }

            // Must run after the constructor has set paramsMainEffects and
            // paramsSquaredCovariateEffects, because the interaction budget is derived from them.
            parseAndValidateMaxParams(parser);

            // Receives the raw parameters as well as the parser, because it may delete the memory
            // entry from them.
            calcMaxMemoryInOneMapper(parameters, parser);

        } catch (ACException e) {
            // ACException is rethrown unchanged; other runtime exceptions also pass straight
            // through.
            throw e;
        }
    }

    public boolean isDetectTwoWayInteraction() {
        return isDetectTwoWayInteraction;
    }

    public double getDetectInteractionTolerance() {
        return detectInteractionTolerance;
    }

    public int getDetectInteractionMaxIter() {
        return detectInteractionMaxIter;
    }

    public double getDetectInteractionSig() {
        return detectInteractionSig;
    }

    public double getMaxMemInOneMapper() {
        return maxMemInOneMapper;
    }

    public int getMaxParamsAllEffects() {
        return maxParamsAllEffects;
    }

    public int getM1InteractionEffects() {
        return m1InteractionEffects;
    }

    public int getM2SelectedMainEffects() {
        return m2SelectedMainEffects;
    }

    public int getMainEffects() {
        return mainEffects;
    }

    public int getParamsMainEffects() {
        return paramsMainEffects;
    }

    public int getParamsSquaredCovariateEffects() {
        return paramsSquaredCovariateEffects;
    }

    public int getParamsInteractionEffects() {
        return paramsInteractionEffects;
    }

    public boolean isTwoWayTestSearchStrategy() {
        // True when there are more main effects than the m2 limit. For example, 60 main effects
        // with the default limit of 50 gives true.
        return mainEffects > m2SelectedMainEffects;
    }

    public boolean isSelectedEffects() {
        return isSelectedEffects;
    }

    public List<ModelEffect> getSelectedMainEffects() {
        return selectedMainEffects;
    }

    public void setSelectedMainEffects(List<ModelEffect> selectedMainEffects) {
        // A null or empty list is ignored and the previous selection is kept; after a parse reset,
        // the flag stays false until a non-empty list arrives.
        if (selectedMainEffects != null && !selectedMainEffects.isEmpty()) {
            this.isSelectedEffects = true;
            this.selectedMainEffects = selectedMainEffects;
        }
    }

    /**
     * Sets both flags. resetAllSettings restores only isDetectTwoWayInteraction, so
     * isTurnOnInteraction keeps returning false after any later parse.
     */
    public void turnOffInteraction() {
        isDetectTwoWayInteraction = false;
        isTurnOffInteraction = true;
    }

    /**
     * Test if interaction detecting is turned on during the running.
     */
    public boolean isTurnOnInteraction() {
        // Both conditions are needed: a reparse can set isDetectTwoWayInteraction back to true
        // while isTurnOffInteraction is still set.
        return !isTurnOffInteraction && isDetectTwoWayInteraction;
    }

    /**
     * Reset all settings
     */
    private void resetAllSettings() {
        // Counts from the constructor (factors, covariates, mainEffects and the main and squared
        // parameter counts) and isTurnOffInteraction are not reset here.
        isDetectTwoWayInteraction = true;
        // Unless the parameter is supplied, this reset value, not the field initializer, is the
        // tolerance in force after parsing.
        detectInteractionTolerance = 1e-12;
        detectInteractionMaxIter = 10;
        detectInteractionSig = 0.05;
        maxMemInOneMapper = MAX_MEM_INMAPPER;

        // default values, will reset when running program
        maxParamsAllEffects = 5000; // user set
        m1InteractionEffects = 100;
        m2SelectedMainEffects = 50;
        paramsInteractionEffects = 0;
        isSelectedEffects = false;
        selectedMainEffects = null;
    }

    private void parseAndValidateInteraction(ParamParser parser) {

        if (parser.hasParam("detectTwoWayInteraction")) {
            isDetectTwoWayInteraction = parser.getBool("detectTwoWayInteraction");
        }

        // also, if there is only one factor, we will not detect two way
        // interactions.
        if (isDetectTwoWayInteraction && covariates == 0 && factors == 1) {
            isDetectTwoWayInteraction = false;
            LinearMessageService.getIntance().sendWarningMessage(
                    Messages.LE_CanNotDetectTwoWayInteraction);
        }

    }

    private void parseAndValidateMaxParams(ParamParser parser) {
        if (parser.hasParam("maxParamsAllEffects")) {
            maxParamsAllEffects = parser.getInt("maxParamsAllEffects");
        }

        if (parser.hasParam("m1InteractionEffects")) {
            m1InteractionEffects = parser.getInt("m1InteractionEffects");
        }

        if (parser.hasParam("m2SelectedMainEffects")) {
            m2SelectedMainEffects = parser.getInt("m2SelectedMainEffects");
        }

        // For example, the default 5000 minus 12 main-effect parameters minus 5 squared-covariate
        // parameters leaves 4983 for interactions.
        paramsInteractionEffects = maxParamsAllEffects - paramsMainEffects
                - paramsSquaredCovariateEffects;

        // A negative budget only triggers a warning that reports the main plus squared parameter
        // count, 17 in the example above; the field keeps the negative value.
        if (paramsInteractionEffects < 0) {
            LinearMessageService.getIntance().sendWarningMessage(
                    ACMessages.ALG_REACH_PARAMETERS_THRESHOLD, paramsMainEffects
                            + paramsSquaredCovariateEffects);
        }
    }

    private void calcMaxMemoryInOneMapper(Parameters parameters, ParamParser parser) {
        if (parser.hasParam("maxReportsMemInMapper")) {
            // The parameter is given in megabytes and stored in bytes. For example, 2 becomes 2 *
            // 1024 * 1024 = 2,097,152.
            maxMemInOneMapper = 0;
            maxMemInOneMapper = parser.getDouble("maxReportsMemInMapper");
            maxMemInOneMapper = maxMemInOneMapper * 1024 * 1024;

            // The cast throws ClassCastException if parameters is not a MutableParameters; the
            // null check covers only a null argument.
            MutableParameters mutableParameters = (MutableParameters) parameters;
            if(mutableParameters != null) {
                // Once the entry is removed, a later parseParameters on the same object no longer
                // finds it, so the limit returns to the 300M default.
                mutableParameters.removeParameter(parameters.getParameter("maxReportsMemInMapper"));
            }
        }
    }

    @Override
    public String toString() {
        // Lists every field, derived counts included, for logging and debugging.
        return "DetectInteractionSettings [MAX_MEM_INMAPPER=" + MAX_MEM_INMAPPER + ", covariates="
                + covariates + ", detectInteractionMaxIter=" + detectInteractionMaxIter
                + ", detectInteractionSig=" + detectInteractionSig
                + ", detectInteractionTolerance=" + detectInteractionTolerance + ", factors="
                + factors + ", isDetectTwoWayInteraction=" + isDetectTwoWayInteraction
                + ", isSelectedEffects=" + isSelectedEffects + ", isTurnOffInteraction="
                + isTurnOffInteraction + ", m1InteractionEffects=" + m1InteractionEffects
                + ", m2SelectedMainEffects=" + m2SelectedMainEffects + ", mainEffects="
                + mainEffects + ", maxMemInOneMapper=" + maxMemInOneMapper
                + ", maxParamsAllEffects=" + maxParamsAllEffects + ", paramsInteractionEffects="
                + paramsInteractionEffects + ", paramsMainEffects=" + paramsMainEffects
                + ", paramsSquaredCovariateEffects=" + paramsSquaredCovariateEffects
                + ", selectedMainEffects=" + selectedMainEffects + "]";
    }

}
