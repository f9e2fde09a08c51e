package com.qualara.ac.output.xmldata.pmml.modelexplanation;

import com.qualara.ac.output.xmldata.pmml.cluster.ClassLabels;
import com.qualara.ac.output.xmldata.pmml.cluster.Matrix;

/**
 * The PMML ConfusionMatrix element: the class labels and the counts matrix (observed by row,
 * predicted by column).
 */
public class ConfusionMatrix {
	/**
	 * Both null until set; the class labels name the matrix's rows and columns.
	 */
	private ClassLabels classLabels;
	private Matrix matrix;

	public ClassLabels getClassLabels() {
		return classLabels;
	}

	public void setClassLabels(ClassLabels classLabels) {
		this.classLabels = classLabels;
	}

	public Matrix getMatrix() {
		return matrix;
	}

	public void setMatrix(Matrix matrix) {
		this.matrix = matrix;
	}
}
