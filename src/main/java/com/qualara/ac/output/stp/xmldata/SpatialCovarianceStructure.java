/*
 * Holds the spatial covariance part of a model read from XML: its model type, the variogram
 * parameters bound from VariogramParameters/Statistic, and the matrices bound from
 * Extension/Matrix. It also offers lookups by name into both lists.
 */
package com.qualara.ac.output.stp.xmldata;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.xmldata.statxml.common.Statistic;
import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.List;

@Copyright
public class SpatialCovarianceStructure {

    public enum STPModelType {
	spatialCovType_Parametric, 
	spatialCovType_EOF
    };
    
    public enum variogramParametersName{
	poweredExp,
	sigmaSquare,
	theta,
	range,
	tauSquare
    };

    private STPModelType modelType;

    private List<Matrix> matrixList;
    private List<Statistic> variogramParameters;
    
    @Path(xpath = "VariogramParameters/Statistic")
    public void setVariogramParameters(List<Statistic> value) {
	this.variogramParameters = value;
    }
    public List<Statistic> getVariogramParameters() {
	return this.variogramParameters;
    }
    /**
     * Compares each statistic's name with the enum constant's name as spelled. For example,
     * sigmaSquare finds a Statistic named "sigmaSquare". The first match wins, and null means
     * absent; the list must be set before calling.
     */
    public Double getVariogramParameter(variogramParametersName name) {
	for(Statistic stat: this.variogramParameters) {
	    if(stat.getName().equals(name.toString())) {
		return stat.getValue();
	    }
	}
	return null;
    }

    public STPModelType getModelType() {
	return modelType;
    }

    public void setModelType(STPModelType modelType) {
	this.modelType = modelType;
    }

    public List<Matrix> getMatrixList() {
	return matrixList;
    }
    
    /**
     * Returns the first matrix whose description equals the argument, or null. Every matrix needs
     * a non-null description, because equals is called on it.
     */
    public Matrix getMatrix(String description) {
	for(Matrix matrix: matrixList) {
	    if(matrix.getDescription().equals(description)) {
		return matrix;
	    }
	}
	return null;
    }

    @Path(xpath = "Extension/Matrix")
    public void setMatrixList(List<Matrix> matrixList) {
	this.matrixList = matrixList;
    }

}
