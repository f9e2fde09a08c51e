/*
 * Reads the variogram parameters poweredExp, sigmaSquare, theta and tauSquare from the model's
 * spatial covariance structure, and throws as soon as any of them is missing. Extract() then fills
 * a 100-point distance grid and the matching covariance curve
 * sigmaSquare·exp(-(d/theta)^poweredExp). getDistance and getCovariance return arrays of nulls
 * until Extract has run.
 */
package com.qualara.ac.output.stp.helper;

import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.stp.xmldata.STPXML;
import com.qualara.ac.output.stp.xmldata.SpatialCovarianceStructure;

import org.apache.log4j.Logger;

public class ModelParametersHelper {

	private final Logger log = Logger
			.getLogger(DenseSysMatrixReader.class);
	private Double[] distance;
	private Double[] covariance;
	private STPXML stpXML;
	private Double poweredExp;
	private Double sigmaSquare;
	private Double theta;
	private Double range;
	private Double tauSquare;

	public ModelParametersHelper(STPXML stpXML) {

		this.stpXML = stpXML;
		
		distance = new Double[100];
		covariance = new Double[100];
		poweredExp = stpXML.getSpatialTemporalRegression()
				.getSpatialCovarianceStructure()
				.getVariogramParameter(SpatialCovarianceStructure.variogramParametersName.poweredExp);
		assertParameter(poweredExp, SpatialCovarianceStructure.variogramParametersName.poweredExp);
		
		sigmaSquare = stpXML.getSpatialTemporalRegression()
				.getSpatialCovarianceStructure()
				.getVariogramParameter(SpatialCovarianceStructure.variogramParametersName.sigmaSquare);
		assertParameter(sigmaSquare, SpatialCovarianceStructure.variogramParametersName.sigmaSquare);
		
		theta = stpXML.getSpatialTemporalRegression()
				.getSpatialCovarianceStructure()
				.getVariogramParameter(SpatialCovarianceStructure.variogramParametersName.theta);
		assertParameter(theta, SpatialCovarianceStructure.variogramParametersName.theta);
		
		// The distance grid spans about range times theta.
		range = new Double(3.0);
		
		tauSquare = stpXML.getSpatialTemporalRegression()
				.getSpatialCovarianceStructure()
				.getVariogramParameter(SpatialCovarianceStructure.variogramParametersName.tauSquare);
		assertParameter(tauSquare, SpatialCovarianceStructure.variogramParametersName.tauSquare);
	}

	public Double getSigmaSquare(){
		return sigmaSquare;
	}
	
	public Double getTheta(){
		return theta;
	}
	
	public Double getTauSquare(){
		return tauSquare;
	}
	
	public void Extract() {
		// Distances must be filled first because calculateCovariance reads them.
		calculateDistance();
		calculateCovariance();
	}

	public Double[] getCovariance() {
		return this.covariance;
	}

	public Double[] getDistance() {
		return this.distance;
	}

	private void calculateDistance() {
		// Example with theta 2: the step is 2·3/100 = 0.06, distance[0] is 0.0006, and
		// distance[99] is 0.0006 + 99·0.06 = 5.9406.
		double temp = theta * range / 100;
		distance[0] = temp * 0.01;
		for(int i = 1; i<100; i++) {
			distance[i] = distance[i - 1] + temp;
		}
	}
	
	private void calculateCovariance() {
		for(int i = 0; i<100; i++) {
			// At d equal to theta the value is sigmaSquare/e whatever poweredExp is, for example
			// 4/e ≈ 1.47 when sigmaSquare is 4.
			covariance[i] = sigmaSquare * Math.exp(-1.0 * Math.pow(distance[i]/theta, poweredExp));
		}
	}
	
	private void assertParameter(Double parameter,
			SpatialCovarianceStructure.variogramParametersName name) {
		if (null == parameter) {
			final String e = name.toString();
			log.error("Element: " + name.toString() + "is required for [STP]");
			throw new OutputMessageException(OutputMessages.PMML_Element_Missing,
					e, "[STP]");
		}
	}

}
