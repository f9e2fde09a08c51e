package com.qualara.ac.acregres;

import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;

import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes the parts of a PMML GeneralRegressionModel that the regression engines share: the
 * mining schema, the parameter, factor and covariate lists, the predictor-to-parameter matrix, the
 * parameter cells and the parameter covariance cells.
 */
public final class RegPMMLExporter {

	private RegPMMLExporter() {
	}

	/** MiningSchema: the target (predicted) and the predictors (active) */
	public static void exportMiningSchema(XMLStreamWriter w, Variable target, VarList varList, List<Integer> predictors)
			throws XMLStreamException {
		w.writeStartElement("MiningSchema");
		if (target != null) {
			miningField(w, target.getName(), "predicted");
		}
		for (int i : predictors) {
			if (i >= 0) {
				miningField(w, varList.getVar(i).getName(), "active");
			}
		}
		w.writeEndElement();
	}

	private static void miningField(XMLStreamWriter w, String name, String usage) throws XMLStreamException {
		w.writeStartElement("MiningField");
		w.writeAttribute("name", name);
		w.writeAttribute("usageType", usage);
		w.writeEndElement();
	}

	public static void exportParameter(XMLStreamWriter w, String name, String label) throws XMLStreamException {
		w.writeStartElement("Parameter");
		w.writeAttribute("name", name);
		if (label != null && !label.isEmpty()) {
			w.writeAttribute("label", label);
		}
		w.writeEndElement();
	}

	public static void exportParameterList(XMLStreamWriter w, List<RegParamAttributes> params)
			throws XMLStreamException {
		w.writeStartElement("ParameterList");
		for (RegParamAttributes p : params) {
			exportParameter(w, p.getName(), p.getLabel());
		}
		w.writeEndElement();
	}

	public static void exportFactorList(XMLStreamWriter w, VarList varList, List<Integer> factors)
			throws XMLStreamException {
		predictorList(w, "FactorList", varList, factors);
	}

	public static void exportCovariateList(XMLStreamWriter w, VarList varList, List<Integer> covariates)
			throws XMLStreamException {
		predictorList(w, "CovariateList", varList, covariates);
	}

	private static void predictorList(XMLStreamWriter w, String element, VarList varList, List<Integer> fields)
			throws XMLStreamException {
		w.writeStartElement(element);
		for (int i : fields) {
			if (i >= 0) {
				w.writeStartElement("Predictor");
				w.writeAttribute("name", varList.getVar(i).getName());
				w.writeEndElement();
			}
		}
		w.writeEndElement();
	}

	/** PPMatrix: a cell per factor of a parameter (its category value) and per covariate (its power) */
	public static void exportPPMatrix(XMLStreamWriter w, List<RegParamAttributes> params) throws XMLStreamException {
		w.writeStartElement("PPMatrix");
		for (RegParamAttributes p : params) {
			List<String> factors = p.getActiveFactorNames();
			if (factors != null) {
				for (int i = 0; i < factors.size(); i++) {
					ppCell(w, p.getFactorValues().get(i), factors.get(i), p.getName());
				}
			}
			List<String> covs = p.getActiveCovariatesNames();
			if (covs != null) {
				for (int i = 0; i < covs.size(); i++) {
					ppCell(w, Integer.toString(p.getCovariatePowers().get(i)), covs.get(i), p.getName());
				}
			}
		}
		w.writeEndElement();
	}

	private static void ppCell(XMLStreamWriter w, String value, String predictor, String param)
			throws XMLStreamException {
		w.writeStartElement("PPCell");
		w.writeAttribute("value", value);
		w.writeAttribute("predictorName", predictor);
		w.writeAttribute("parameterName", param);
		w.writeEndElement();
	}

	/** PCell: the estimate (beta) of a parameter, for a target category when given */
	public static void exportPCell(XMLStreamWriter w, String targetCategory, String parameterName, Double beta, int df)
			throws XMLStreamException {
		w.writeStartElement("PCell");
		if (targetCategory != null) {
			w.writeAttribute("targetCategory", targetCategory);
		}
		w.writeAttribute("parameterName", parameterName);
		w.writeAttribute("beta", Double.toString(beta == null ? 0.0 : beta));
		w.writeAttribute("df", Integer.toString(df));
		w.writeEndElement();
	}

	/** PCovCell: a covariance of two parameters (rows and columns with their target categories when given) */
	public static void exportPCovCell(XMLStreamWriter w, String pRow, String pCol, String tRow, String tCol,
			double value, String targetCategory) throws XMLStreamException {
		w.writeStartElement("PCovCell");
		w.writeAttribute("pRow", pRow);
		w.writeAttribute("pCol", pCol);
		if (tRow != null) {
			w.writeAttribute("tRow", tRow);
		}
		if (tCol != null) {
			w.writeAttribute("tCol", tCol);
		}
		w.writeAttribute("value", Double.toString(value));
		if (targetCategory != null) {
			w.writeAttribute("targetCategory", targetCategory);
		}
		w.writeEndElement();
	}
}
