/*
 * Holds the tuning values for a categorical target: inner and outer iteration limits, a
 * step-halving limit, two tolerances, three measure thresholds and two top-K counts. Each field
 * starts at the same default declared in SRSupportedparameters. parseAndValidateParameters builds
 * a ParamParser, stores it in a field, then calls one private reader per value in a fixed order,
 * each copying one parameter into its field. The getters return whatever those readers left, or
 * the defaults if parsing never ran.
 */
package com.qualara.ac.smartreports.settings;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.analyticframework.api.parameters.Parameters;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class SettingsForCatTarget {
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    private static Logger log = Logger.getLogger(SettingsForCatTarget.class);

    /**
     * Set at the start of each parse and used by every private reader, so the readers may run only
     * after it is assigned.
     */
    private ParamParser paramParser = null;

    /**  maximum iterations for inner loop of categorical dependent variable. */
    protected int maxIterCatInner = 100;
    
    /** maximum iterations for outer loop of categorical dependent variable. */
    protected int maxIterCatOuter = 100;

    /** maximum step of step halving for categorical dependent variable. */
    protected int maxStepHalving = 5;


    /** Tolerance of inner loop of categorical dependent variable. */
    protected double tolCategInner = 0.000001;
    
    /** Tolerance of outer loop of categorical dependent variable. */
    protected double tolCategOuter = 0.000001;
    
    /**
     * Read from tMeasureCat, whose declared range is -1.0 to 1.0; the default -1.0 is its lower
     * bound.
     */
    protected double measureCat = -1.0;
    /**
     * This field and the next are read from tAdjMForOneWayCat and tAdjMForTwoWayCat respectively.
     */
    protected double measureAdjM4OneWay = 0.005;
    protected double measureAdjM4TwoWay = 0.001;
    
    /**
     * This field and topKInflCats are read from the keys of the same names, with defaults of 3 and
     * 1.
     */
    protected int topKSigCells = 3;
    
    protected int topKInflCats = 1;


    public void parseAndValidateParameters(Parameters parameters) {
        if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("parseAndValidateParameters");
        }
                
        // If a reader throws, the readers after it are skipped. For example, a failure on
        // tolCategInner leaves tolCategOuter and every later field at its earlier value, while the
        // three iteration and step limits are already updated.
        try {
            paramParser = ParamParser.getParser(parameters);

            parseAndValidateMaxIterCatInner();
            parseAndValidateMaxIterCatOuter();
            parseAndValidateMaxStepHalving();
            parseAndValidateTolCatInner();
            parseAndValidateTolCatOuter();
            parseAndValidateMeasureForCat();
            parseAndValidateMeasureAdjM4OneWay();
            parseAndValidateMeasureAdjM4TwoWay();
            parseAndValidateTopKSigCells();
            parseAndValidateTopKInflCats();
        }
        catch (ACException acEx) {
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Parsing parameters failed" + acEx);
            }
            // An ACException is rethrown as is; any other exception is wrapped below with
            // SETTINGS_ERROR.
            throw acEx;
        }
        catch (Exception ex) {
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Parsing parameters failed\n" + ex);
            }
            throw new ACException(ex, ACMessages.SETTINGS_ERROR);
        }
    }
    
    private void parseAndValidateMaxIterCatInner() {
        // The readers only copy values and add no range checks of their own.
        maxIterCatInner = paramParser.getInt("maxIterCatInner");
    }
    
    private void parseAndValidateMaxIterCatOuter() {
        maxIterCatOuter = paramParser.getInt("maxIterCatOuter");
    }
    
    private void parseAndValidateMaxStepHalving() {
        maxStepHalving = paramParser.getInt("maxStepHalving");
    }
    
    private void parseAndValidateTolCatInner() {
        tolCategInner = paramParser.getDouble("tolCategInner");
    }
    
    private void parseAndValidateTolCatOuter() {
        tolCategOuter = paramParser.getDouble("tolCategOuter");
    }
    
    private void parseAndValidateMeasureForCat() {
        // The field is measureCat but the key is tMeasureCat, and the keys of the two tAdjM
        // readers below likewise differ from their field names.
        measureCat = paramParser.getDouble("tMeasureCat");
    }

    private void parseAndValidateMeasureAdjM4OneWay() {
        measureAdjM4OneWay = paramParser.getDouble("tAdjMForOneWayCat");
    }

    private void parseAndValidateMeasureAdjM4TwoWay() {
        measureAdjM4TwoWay = paramParser.getDouble("tAdjMForTwoWayCat");
    }
    
    private void parseAndValidateTopKSigCells() {
        topKSigCells = paramParser.getInt("topKSigCells");
    }
    
    private void parseAndValidateTopKInflCats() {
        topKInflCats = paramParser.getInt("topKInflCats");
    }
    
    public int getMaxIterCatInner() {
        return maxIterCatInner;
    }
    
    public int getMaxIterCatOuter() {
        return maxIterCatOuter;
    }
    
    public int getMaxStepHalving() {
        return maxStepHalving;
    }
    
    public double getTolCategInner() {
        return tolCategInner;
    }

    public double getTolCategOuter() {
        return tolCategOuter;
    }

    public double getMeasureCat() {
        return measureCat;
    }
    
    public double getMeasureAdjM4OneWay() {
        return measureAdjM4OneWay;
    }

    public double getMeasureAdjM4TwoWay() {
        return measureAdjM4TwoWay;
    }
    
    public int getTopKSigCells() {
        return topKSigCells;
    }
    
    public int getTopKInflCats() {
        return topKInflCats;
    }
}
