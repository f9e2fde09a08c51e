package com.qualara.ac.acregres;

import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acxml.PMMLHelper;
import com.qualara.analyticframework.api.ApplicationInfo;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.CCBitSet;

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
		// The target is written first with usage "predicted". A null target writes only the active
		// predictors.
		w.writeStartElement("MiningSchema");
		if (target != null) {
			miningField(w, target.getName(), "predicted");
		}
		for (int i : predictors) {
			// Negative entries mark unused fields (-1) and are skipped, not looked up in varList.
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
		// A null or empty label leaves the attribute out.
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
			// The getters return null, not an empty list, when there are none. Factor values and
			// covariate powers line up by index with these names.
			if (factors != null) {
				for (int i = 0; i < factors.size(); i++) {
					ppCell(w, p.getFactorValues().get(i), factors.get(i), p.getName());
				}
			}
			List<String> covs = p.getActiveCovariatesNames();
			if (covs != null) {
				for (int i = 0; i < covs.size(); i++) {
					// The power becomes the cell value. A covariate x used twice gives value "2".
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
		// A null beta is written as 0.0.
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
	/** The PMML Header of a regression model */
	public static void exportPMMLHeader(XMLStreamWriter w, ApplicationInfo appInfo, String description)
			throws XMLStreamException {
		PMMLHelper.writeHeaderElement(w, appInfo, description);
	}

	/**
	 * The attributes of a GeneralRegressionModel element: the model type, the target, the function
	 * (classification for a categorical target), the model name when given and the algorithm.
	 */
	public static void addGeneralRegressionModelAttributes(XMLStreamWriter w, Variable target, String modelType,
			String modelName, String algorithmName) throws XMLStreamException {
		// This writes attributes only, so the caller must have just opened the
		// GeneralRegressionModel element, before any child is written.
		if (modelName != null && !modelName.isEmpty()) {
			w.writeAttribute("modelName", modelName);
		}
		if (modelType != null) {
			w.writeAttribute("modelType", modelType);
		}
		if (target != null) {
			w.writeAttribute("targetVariableName", target.getName());
		}
		// Only a categorical target gives "classification". A null target gives "regression".
		w.writeAttribute("functionName", target != null && target.isCategorical() ? "classification" : "regression");
		if (algorithmName != null) {
			w.writeAttribute("algorithmName", algorithmName);
		}
	}

	/** An Extension holding the identifier of the model */
	public static void exportExtensionWithModelID(XMLStreamWriter w, int modelID) throws XMLStreamException {
		w.writeStartElement("Extension");
		w.writeAttribute("name", "modelID");
		w.writeAttribute("value", Integer.toString(modelID));
		w.writeEndElement();
	}

	/**
	 * ParamMatrix: a PCell per parameter with its estimate; a redundant parameter (its bit off in
	 * redundancy, which flags the parameters taking part) gets df 0 and beta 0, the others df 1.
	 */
	public static void exportParamMatrix(XMLStreamWriter w, String targetCategory, List<RegParamAttributes> params,
			List<Double> estimates, CCBitSet redundancy) throws XMLStreamException {
		w.writeStartElement("ParamMatrix");
		for (int i = 0; i < params.size(); i++) {
			// When estimates are null or shorter than params, the remaining parameters get a null
			// beta, which is written as 0.0.
			Double beta = estimates != null && i < estimates.size() ? estimates.get(i) : null;
			// a set bit marks a parameter that takes part in the model
			boolean redundant = redundancy != null && (i >= redundancy.size() || !redundancy.isIn(i));
			// A missing estimate is written as 0, and a redundant parameter is forced to 0
			// whatever its estimate.
			if (beta != null && MissingValue.isMissing(beta)) {
				beta = 0.0;
			}
			exportPCell(w, targetCategory, params.get(i).getName(), redundant ? Double.valueOf(0.0) : beta,
					redundant ? 0 : 1);
		}
		w.writeEndElement();
	}

	/** UnivariateStats of the target with its Anova table (model, error and total rows) */
	public static void exportUnivariateStatsForAnova(XMLStreamWriter w, Variable target, RegANOVA anova)
			throws XMLStreamException {
		w.writeStartElement("UnivariateStats");
		w.writeAttribute("field", target.getName());
		if (anova != null) {
			w.writeStartElement("Anova");
			anovaRow(w, "Model", anova.getANOVARowOfModel());
			anovaRow(w, "Error", anova.getANOVARowOfError());
			anovaRow(w, "Total", anova.getANOVARowOfTotal());
			w.writeEndElement();
		}
		w.writeEndElement();
	}

	private static void anovaRow(XMLStreamWriter w, String type, RegANOVARow row) throws XMLStreamException {
		if (row == null) {
			return;
		}
		w.writeStartElement("AnovaRow");
		w.writeAttribute("type", type);
		w.writeAttribute("sumOfSquares", num(row.getSumOfSquares()));
		w.writeAttribute("degreesOfFreedom", num(row.getDegreeOfFreedom()));
		// The Total row gets only SS and df. Error adds MS, and Model adds F and pValue when they
		// are not missing.
		if (!"Total".equals(type)) {
			if (!MissingValue.isMissing(row.getMeanOfSquares())) {
				w.writeAttribute("meanOfSquares", num(row.getMeanOfSquares()));
			}
			if ("Model".equals(type)) {
				if (!MissingValue.isMissing(row.getfValue())) {
					w.writeAttribute("fValue", num(row.getfValue()));
				}
				if (!MissingValue.isMissing(row.getpValue())) {
					w.writeAttribute("pValue", num(row.getpValue()));
				}
			}
		}
		w.writeEndElement();
	}

	/** UnivariateStats of a covariate: its count and mean */
	public static void exportUnivariateStatsForCovariate(XMLStreamWriter w, double count, double mean, Variable covariate)
			throws XMLStreamException {
		w.writeStartElement("UnivariateStats");
		w.writeAttribute("field", covariate.getName());
		w.writeStartElement("Counts");
		w.writeAttribute("totalFreq", num(count));
		w.writeEndElement();
		// Counts is always written. NumericInfo appears only for a mean that is not missing.
		if (!MissingValue.isMissing(mean)) {
			w.writeStartElement("NumericInfo");
			w.writeAttribute("mean", num(mean));
			w.writeEndElement();
		}
		w.writeEndElement();
	}

	private static String num(double v) {
		// Both the missing marker and NaN are written as "NaN", so required attributes are never
		// left out.
		return MissingValue.isMissing(v) || Double.isNaN(v) ? "NaN" : Double.toString(v);
	}
}
