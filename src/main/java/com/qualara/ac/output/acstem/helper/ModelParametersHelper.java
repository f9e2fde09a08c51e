/*
 * Reads the four variogram parameters of the spatial covariance structure from the STP model
 * document at construction and throws OutputMessageException as soon as one is absent. The
 * distance multiplier is fixed at 3. Extract then fills two parallel 100-entry arrays: evenly
 * spaced distances from 0, and the covariance at each distance from a powered-exponential curve.
 * The getters return the internal arrays themselves, so Extract must run first; until then every
 * entry is null.
 */
package com.qualara.ac.output.acstem.helper;

import com.qualara.ac.output.acstem.xml.STEMXML;
import com.qualara.ac.output.acstem.xml.SpatialCovarianceStructure;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class ModelParametersHelper {
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    private final Logger log = Logger.getLogger(ModelParametersHelper.class);

    /**
     * Entry i of distance pairs with entry i of covariance; both are allocated in the constructor
     * and filled only by Extract.
     */
    private Double[] distance;
    private Double[] covariance;

    private STEMXML stpXML;
    private Double poweredExp;
    private Double sigmaSquare;
    private Double theta;
    private Double range;
    private Double tauSquare;

    /**
     * Each parameter is checked right after it is read, so the first missing one in the order
     * poweredExp, sigmaSquare, theta, tauSquare is the one that throws.
     */
    public ModelParametersHelper(STEMXML stpXML) {

        this.stpXML = stpXML;

        this.distance = new Double[100];
        this.covariance = new Double[100];

        poweredExp = stpXML.getSpatialTemporalRegression().getSpatialCovarianceStructure().getVariogramParameter(
                                                            SpatialCovarianceStructure.variogramParametersName.poweredExp);
        assertParameter(poweredExp,
                             SpatialCovarianceStructure.variogramParametersName.poweredExp);

        sigmaSquare = stpXML.getSpatialTemporalRegression().getSpatialCovarianceStructure().getVariogramParameter(
                                                            SpatialCovarianceStructure.variogramParametersName.sigmaSquare);
        assertParameter(sigmaSquare,
                             SpatialCovarianceStructure.variogramParametersName.sigmaSquare);

        theta = stpXML.getSpatialTemporalRegression().getSpatialCovarianceStructure().getVariogramParameter(
                                                            SpatialCovarianceStructure.variogramParametersName.theta);
        assertParameter(theta,
                             SpatialCovarianceStructure.variogramParametersName.theta);
        /*
         * distances span theta * range, split into 100 steps.
         */
        range = new Double (3.0);

        tauSquare = stpXML.getSpatialTemporalRegression().getSpatialCovarianceStructure().getVariogramParameter(
                                                            SpatialCovarianceStructure.variogramParametersName.tauSquare);
        assertParameter(tauSquare,
                             SpatialCovarianceStructure.variogramParametersName.tauSquare);

    }

    public Double getPoweredExp() {
        return poweredExp;
    }

    public Double getSigmaSquare() {
        return sigmaSquare;
    }

    public Double getTheta() {
        return theta;
    }

    public Double getRange() {
        return range;
    }

    public Double getTauSquare() {
        return tauSquare;
    }

    /*
     * Based equation, calculate covariance according to distance
     */
    public void Extract() {
        // Distances must exist before covariance runs, because each covariance entry divides
        // distance[i] by theta.
        calculateDistance();
        calculateCovariance();
    }

    public Double[] getCovariance() {
        return covariance;
    }

    public Double[] getDistance() {
        return distance;
    }

    private void calculateDistance() {
    	distance[0] = 0D;
    	// The step is theta times range over 100. With theta 2 and range 3 the step is 0.06, so
    	// distance[99] reaches 5.94, one step short of 6. If theta is 0, every distance stays 0.
    	double temp = theta * range / 100 ;
        for (int i = 1; i < 100; i++) {
        	distance[i] = distance[i-1] + temp;
        }
    }

    /*
     * Based equation, calculate covariance according to distance and 4 dimension parameters
     */
    private void calculateCovariance() {
    	// Entry 0 adds tauSquare to sigmaSquare, so the curve jumps at zero distance; the later
    	// entries leave tauSquare out.
    	covariance[0] = sigmaSquare + tauSquare;
        for (int i = 1; i < 100; i++) {
        	// With sigmaSquare 1, theta 2 and poweredExp 1, distance 0.06 gives exp(-0.03), about
        	// 0.970, and distance 5.94 gives exp(-2.97), about 0.051. When theta is 0, 0/0 is NaN
        	// and the entry is NaN unless poweredExp is 0.
        	covariance[i] = sigmaSquare * Math.exp(-1D * Math.pow(distance[i]/theta, poweredExp));
        }
    }

    /*
     * throw Exception if parameter is null.
     */

    private void assertParameter(Double parameter, SpatialCovarianceStructure.variogramParametersName name) {
        // The element name goes into both the error log and the exception arguments, with "[STP]"
        // as the model label.
        if (null == parameter) {
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("Element: " + name.toString() + "is required for " + "[STP]");
            }
            throw new OutputMessageException(OutputMessages.PMML_Element_Missing,
                    new Object[]{name.toString(), "[STP]"});
        }
    }

}
