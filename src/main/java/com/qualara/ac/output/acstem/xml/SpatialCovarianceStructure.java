/*
 * Holds the spatial covariance part of the model: the model type, matrices read from
 * Extension/Matrix and named statistics read from VariogramParameters/Statistic. Lookups return
 * the first entry whose name or description matches, or null.
 */
package com.qualara.ac.output.acstem.xml;

import com.qualara.ac.output.xmldata.statxml.common.Statistic;
import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.List;

public class SpatialCovarianceStructure {
	public String copyright() {
		return "Copyright Sample Vendor 2011";
	}

	public static enum STPModelType {
		spatialCovType_Parametric, spatialCovType_EOF
	}

	/**
	 * Each constant's name is the statistic name that getVariogramParameter searches for.
	 */
	public static enum variogramParametersName {
		poweredExp, sigmaSquare, theta, range, tauSquare
	}

	private STPModelType modelType;

	private List<Matrix> matrixList;

	private List<Statistic> variogramParameters;

	@Path(xpath = "VariogramParameters/Statistic")
	public void setVariogramParameters(List<Statistic> variogramParameters) {
		this.variogramParameters = variogramParameters;
	}

	public List<Statistic> getVariogramParameters() {
		return variogramParameters;
	}

	/**
	 * Compares each statistic's name with the enum constant's name, so theta finds the statistic
	 * named theta; returns its value, or null when absent.
	 */
	public Double getVariogramParameter(variogramParametersName name) {
		for (Statistic statistic : variogramParameters) {
			if (statistic.getName().equals(name.toString())) {
				return statistic.getValue();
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

	// Match Matrix by its description
	public Matrix getMatrix(String description) {
		// Uses equals on the stored description, so matching is exact and case-sensitive, and the
		// first matrix in list order wins.
		for (Matrix matrix : matrixList) {
			if (matrix.getDescription().equals(description)) {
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
