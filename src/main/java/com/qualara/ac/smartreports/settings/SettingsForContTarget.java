/*
 * Holds the four tuning values for a continuous target: an iteration limit, a tolerance, a measure
 * threshold and an eta-square threshold for two-way tests. parseAndValidateParameters stores a
 * ParamParser and runs the four private readers in order, each copying one parameter into its
 * field. The field defaults match those declared in SRSupportedparameters, and the getters return
 * them if parsing never ran.
 */
package com.qualara.ac.smartreports.settings;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.analyticframework.api.parameters.Parameters;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class SettingsForContTarget {
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    private static Logger log = Logger.getLogger(SettingsForContTarget.class);
    
    /**
     * Assigned at the start of parsing, and the private readers depend on it.
     */
    private ParamParser paramParser = null;

    protected int maxIterForCont = 10;
    protected double tolForCont = 0.000001;
    protected double measureCont = 0.1;
    protected double measureEtaSquareForTwoWay = 0.02;


    public void parseAndValidateParameters(Parameters parameters) {
        if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("parseAndValidateParameters");
        }
        
        // A failure stops the remaining readers, so fields read later keep their earlier values.
        // An ACException passes through, and any other exception becomes an ACException with the
        // settings error message.
        try {
            paramParser = ParamParser.getParser(parameters);
            parseAndValidateMaxIterForCont();
            parseAndValidateTolForCont();
            parseAndValidateMeasureForCont();
            parseAndValidatMeasureEtaSquareForTwoWay();
        }
        catch (ACException acEx) {
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Parsing parameters failed" + acEx);
            }
            throw acEx;
        }
        catch (Exception ex) {
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Parsing parameters failed\n" + ex);
            }
            throw new ACException(ex, ACMessages.SETTINGS_ERROR);
        }
    }
    
    private void parseAndValidateMaxIterForCont() {
        // The key maxIterationsCont differs from the field name. toleranceCont, tMeasureCont and
        // tEtaSquareForTwoWayCont likewise map to tolForCont, measureCont and
        // measureEtaSquareForTwoWay.
        maxIterForCont = paramParser.getInt("maxIterationsCont");
    }
    
    private void parseAndValidateTolForCont() {
        tolForCont = paramParser.getDouble("toleranceCont");
    }
    
    private void parseAndValidateMeasureForCont() {
        measureCont = paramParser.getDouble("tMeasureCont");
    }

    private void parseAndValidatMeasureEtaSquareForTwoWay() {
        measureEtaSquareForTwoWay = paramParser.getDouble("tEtaSquareForTwoWayCont");
    }
    
    public int getMaxIterForCont() {
        return maxIterForCont;
    }
    
    public double getTolForCont() {
        return tolForCont;
    }

    public double getMeasureCont() {
        return measureCont;
    }
    
    public double getMeasureEtaSquareForTwoWay() {
        return measureEtaSquareForTwoWay;
    }
}
