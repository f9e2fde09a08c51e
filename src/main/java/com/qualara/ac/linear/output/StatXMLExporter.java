/*
 * Streams one UTF-8 StatXML document from precomputed model output in a single pass. exportStatXML
 * creates a StAX writer and keeps it in the field w. It then calls the section writers in a fixed
 * order, and each reads OutputStats and appends its own elements. Sections whose source object is
 * null are skipped, and statistics that are missing or NaN are left out. Effect and parameter
 * names are rebuilt from varList indexes and the model effects in settings, and any
 * XMLStreamException is rethrown as an ACException.
 */
package com.qualara.ac.linear.output;

import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.acregres.RegANOVA;
import com.qualara.ac.acregres.RegANOVARow;
import com.qualara.ac.acregres.RegrParameter;
import com.qualara.ac.acregres.RegrParameterStats;
import com.qualara.ac.acregres.TypeIIIStats;
import com.qualara.ac.acregres.emmeans.EmmeansStats;
import com.qualara.ac.acxml.StatXMLHelper;
import com.qualara.ac.acxml.XMLHelper;
import com.qualara.ac.linear.model.CatUniStat;
import com.qualara.ac.linear.model.CatUniStats;
import com.qualara.ac.linear.model.CollectStats;
import com.qualara.ac.linear.model.ContUniStats;
import com.qualara.ac.linear.model.ModelInfoCriteria;
import com.qualara.ac.linear.model.OutputStats;
import com.qualara.ac.linear.model.TopFactorEffectEmmeans;
import com.qualara.ac.linear.settings.LinearSettings;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.datamodel.DataModel;
import com.qualara.math.MissingValue;

import java.io.OutputStream;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes the StatXML of a linear model: the build settings, the data model, and a PMMLModel
 * holding the record counts, the model summary (R squared, adjusted R squared, information
 * criteria), the ANOVA table, the tests of the effects (Type III), the parameter estimates, the
 * descriptives of the active fields and the estimated marginal means of the top significant
 * factor effects.
 */
public class StatXMLExporter {

	private final DataModel dataModel;
	private final VarList varList;
	private final Parameters parameters;
	private final LinearSettings settings;
	private final OutputStats outputStats;
	/**
	 * Set at the start of each exportStatXML call and read by every private writer, so those
	 * methods can only run while an export is in progress.
	 */
	private XMLStreamWriter w;

	public StatXMLExporter(DataModel dataModel, VarList varList, Parameters parameters, LinearSettings settings,
			OutputStats outputStats) {
		this.dataModel = dataModel;
		this.varList = varList;
		this.parameters = parameters;
		this.settings = settings;
		this.outputStats = outputStats;
	}

	/**
	 * Writes to the given stream and flushes the writer at the end, but the stream itself is not
	 * closed here.
	 */
	public void exportStatXML(OutputStream outputStream) {
		try {
			w = XMLOutputFactory.newInstance().createXMLStreamWriter(outputStream, "UTF-8");
			w.writeStartDocument("UTF-8", "1.0");
			w.writeStartElement("StatXML");
			StatXMLHelper.writeStatXMLElementAttributes(w);
			if (parameters != null) {
				StatXMLHelper.writeBuildSettingsElement(w, parameters);
			}
			if (dataModel != null) {
				StatXMLHelper.writeDataModelElement(w, dataModel);
			}
			// modelID and modelType are constants, so every export carries the same identifier and
			// type.
			w.writeStartElement("PMMLModel");
			XMLHelper.writeAttributeIfNotEmpty(w, "modelID", "0");
			XMLHelper.writeAttributeIfNotEmpty(w, "modelType", "linear");
			writeCounts();
			writeModelSummary();
			writeAnova();
			writeEffects();
			// Only the parameter estimates are wrapped in TrainingSummary. The descriptives and
			// marginal means that follow are direct children of PMMLModel.
			w.writeStartElement("TrainingSummary");
			writeParameterEstimates();
			w.writeEndElement();
			writeDescriptives();
			writeEmmeans();
			w.writeEndElement();
			w.writeEndElement();
			w.writeEndDocument();
			w.flush();
		} catch (XMLStreamException e) {
			throw new ACException(e, ACMessages.STATXML_EXPORT_ERROR);
		}
	}

	private void writeCounts() throws XMLStreamException {
		w.writeStartElement("PredictiveSummary");
		w.writeStartElement("Counts");
		XMLHelper.writeAttributeIfNotMissing(w, "totalFreq", outputStats.getTotalFreqWeight());
		XMLHelper.writeAttributeIfNotEmpty(w, "totalCount", outputStats.getUnweightedTotalRecords());
		XMLHelper.writeAttributeIfNotEmpty(w, "validCount", outputStats.getUnweightedValidRecords());
		XMLHelper.writeAttributeIfNotMissing(w, "weightedCases", outputStats.getWeightedCasesCount());
		XMLHelper.writeAttributeIfNotMissing(w, "removedCases", outputStats.getRemovedCasesCount());
		w.writeEndElement();
		w.writeEndElement();
	}

	private void writeModelSummary() throws XMLStreamException {
		w.writeStartElement("ModelDiagnostics");
		// varList must have a target. A null target here throws a NullPointerException, which the
		// catch above does not wrap.
		XMLHelper.writeAttributeIfNotEmpty(w, "targetField", varList.getTarget().getName());
		XMLHelper.writeAttributeIfNotEmpty(w, "dataUsage", "training");
		CollectStats selected = outputStats.getSelectedModelCollectStats();
		// R squared needs both the selected model and its summary. The information criteria come
		// from a separate object, so either block can appear without the other.
		if (selected != null && selected.getModelSummaryStats() != null) {
			statistic("rSquare", selected.getModelSummaryStats().getRSquare());
			statistic("adjustedRSquare", selected.getModelSummaryStats().getAdjRSquare());
		}
		ModelInfoCriteria ic = outputStats.getRecomputedModelInfoCriteria();
		if (ic != null) {
			statistic("AIC", ic.getAIC());
			statistic("AICC", ic.getAICC());
			// The BIC statistic is taken from getSBC, the Schwarz criterion under another name.
			statistic("BIC", ic.getSBC());
		}
		// errorDF is always attempted, even when both blocks above are skipped, so
		// ModelDiagnostics may hold only this statistic or none at all.
		statistic("errorDF", outputStats.getNDegFreedom());
		w.writeEndElement();
	}

	/**
	 * The missing-value marker and NaN are tested separately, and either one drops the element
	 * entirely instead of writing a placeholder.
	 */
	private void statistic(String name, double value) {
		if (!MissingValue.isMissing(value) && !Double.isNaN(value)) {
			StatXMLHelper.writeStatisticElement(w, name, value);
		}
	}

	private void writeAnova() throws XMLStreamException {
		RegANOVA anova = outputStats.getAnova();
		if (anova == null) {
			return;
		}
		w.writeStartElement("Anova");
		// Each row is skipped on its own when null, so Anova may end up with fewer than three
		// rows, or none.
		anovaRow("model", anova.getANOVARowOfModel());
		anovaRow("error", anova.getANOVARowOfError());
		anovaRow("total", anova.getANOVARowOfTotal());
		w.writeEndElement();
	}

	private void anovaRow(String type, RegANOVARow row) throws XMLStreamException {
		if (row == null) {
			return;
		}
		w.writeStartElement("AnovaRow");
		XMLHelper.writeAttributeIfNotEmpty(w, "type", type);
		XMLHelper.writeAttributeIfNotMissing(w, "sumOfSquares", row.getSumOfSquares());
		XMLHelper.writeAttributeIfNotMissing(w, "df", row.getDegreeOfFreedom());
		XMLHelper.writeAttributeIfNotMissing(w, "meanSquare", row.getMeanOfSquares());
		XMLHelper.writeAttributeIfNotMissing(w, "fValue", row.getfValue());
		XMLHelper.writeAttributeIfNotMissing(w, "sig", row.getpValue());
		w.writeEndElement();
	}

	private void writeEffects() throws XMLStreamException {
		List<TypeIIIStats> tests = outputStats.getTypeIIIStats();
		// A null or empty list writes nothing, not an empty EffectTests element.
		if (tests == null || tests.isEmpty()) {
			return;
		}
		w.writeStartElement("EffectTests");
		XMLHelper.writeAttributeIfNotEmpty(w, "type", "III");
		for (TypeIIIStats t : tests) {
			w.writeStartElement("EffectTest");
			XMLHelper.writeAttributeIfNotEmpty(w, "effect", effectName(t.getEffectIndx()));
			XMLHelper.writeAttributeIfNotMissing(w, "sumOfSquares", t.getTypeIIISumSquare());
			XMLHelper.writeAttributeIfNotMissing(w, "meanSquare", t.getTypeIIIMeanSquare());
			XMLHelper.writeAttributeIfNotMissing(w, "partialEtaSquared", t.getPartialEtaSquared());
			XMLHelper.writeAttributeIfNotMissing(w, "etaSquared", t.getEtaSquared());
			// The F test values pass through str, so a missing or NaN value reaches the helper as
			// null rather than as a number string.
			StatXMLHelper.writeFTestElement(w, str(t.getfStatistics()), str(t.getSig()), str(t.getdF1()),
					str(t.getdF2()));
			w.writeEndElement();
		}
		w.writeEndElement();
	}

	private static String str(double v) {
		// For example, 2.5 gives "2.5", while NaN or the missing marker gives null.
		return MissingValue.isMissing(v) || Double.isNaN(v) ? null : Double.toString(v);
	}

	/** -2 the corrected model, -1 the intercept, otherwise the effect's fields joined by '*' */
	private String effectName(int index) {
		if (index == -2) {
			return "Corrected Model";
		}
		if (index == -1) {
			return "Intercept";
		}
		List<ModelEffect> effects = settings.getModelEffects();
		// An index outside the settings' effect list falls back to the bare number, such as "7",
		// instead of throwing.
		if (effects == null || index < 0 || index >= effects.size()) {
			return Integer.toString(index);
		}
		ModelEffect e = effects.get(index);
		StringBuilder sb = new StringBuilder();
		// Factors come first, then each covariate repeated by its multiplicity. For example,
		// factors A and B with covariate X at multiplicity 2 give "A*B*X*X".
		for (int f : e.getFactors()) {
			sb.append(sb.length() > 0 ? "*" : "").append(varList.getVar(f).getName());
		}
		for (int i = 0; i < e.getNCovariates(); i++) {
			for (int m = 0; m < e.getCovMultiplicities().get(i); m++) {
				sb.append(sb.length() > 0 ? "*" : "").append(varList.getVar(e.getCovariates().get(i)).getName());
			}
		}
		return sb.toString();
	}

	private String paramName(RegrParameter p) {
		// Each factor adds a bracketed field=category term and each covariate its bare name, all
		// joined by '*'. For example, factor Region at a category decoding to "North" plus
		// covariate Age gives "[Region=North]*Age".
		if (p.isIntercept()) {
			return "Intercept";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < p.getNFactors(); i++) {
			Variable v = varList.getVar(p.getFactors().get(i));
			String cat = Integer.toString(p.getFactorCategories().get(i));
			// If the encoder returns null or throws, the numeric category code stays as the label.
			try {
				Object d = v.getEncoder().decode((int) p.getFactorCategories().get(i));
				if (d != null) {
					cat = d.toString();
				}
			} catch (RuntimeException e) {
				// keep the encoded category
			}
			sb.append(sb.length() > 0 ? "*" : "").append('[').append(v.getName()).append('=').append(cat).append(']');
		}
		for (int c : p.getCovariates()) {
			sb.append(sb.length() > 0 ? "*" : "").append(varList.getVar(c).getName());
		}
		return sb.toString();
	}

	private void writeParameterEstimates() throws XMLStreamException {
		List<RegrParameterStats> stats = outputStats.getParamStats();
		List<RegrParameter> params = outputStats.getParameters();
		// params is checked separately below. When it is null or too short, the stats are still
		// written but are named by their index.
		if (stats == null || stats.isEmpty()) {
			return;
		}
		w.writeStartElement("ParameterEstimates");
		for (RegrParameterStats s : stats) {
			int pi = s.getParameterIndex();
			if (pi < 0) {
				continue; // a parameter of an effect left out of the model
			}
			w.writeStartElement("ParameterStats");
			// pi >= 0 already holds because of the continue above, so only the upper bound and
			// null matter here.
			String name = params != null && pi >= 0 && pi < params.size() ? paramName(params.get(pi))
					: Integer.toString(pi);
			XMLHelper.writeAttributeIfNotEmpty(w, "paramName", name);
			XMLHelper.writeAttributeIfNotMissing(w, "estimate", s.getParameterEstimate());
			XMLHelper.writeAttributeIfNotMissing(w, "stdError", s.getStandardError());
			XMLHelper.writeAttributeIfNotMissing(w, "tValue", s.getTTest());
			XMLHelper.writeAttributeIfNotMissing(w, "sig", s.getSignificance());
			XMLHelper.writeAttributeIfNotMissing(w, "confIntervalLower", s.getConfIntervalLower());
			XMLHelper.writeAttributeIfNotMissing(w, "confIntervalUpper", s.getConfIntervalUpper());
			XMLHelper.writeAttributeIfNotEmpty(w, "isRedundant", s.getRedundantFlag());
			w.writeEndElement();
		}
		w.writeEndElement();
	}

	private void writeDescriptives() throws XMLStreamException {
		ContUniStats cont = outputStats.getContUniDescriptives();
		CatUniStats cat = outputStats.getCatUniFrequencies();
		// Descriptives is written if either part exists, and each part is then written only when
		// it is non-null.
		if (cont == null && cat == null) {
			return;
		}
		w.writeStartElement("Descriptives");
		if (cont != null) {
			// The loop is driven by the field names. attr guards each statistics array, so a null
			// or shorter array just omits that attribute for the later fields instead of throwing.
			for (int i = 0; i < cont.getFieldNames().size(); i++) {
				w.writeStartElement("ContinuousField");
				XMLHelper.writeAttributeIfNotEmpty(w, "field", cont.getFieldNames().get(i));
				attr("min", cont.getFieldMinimums(), i);
				attr("max", cont.getFieldMaximums(), i);
				attr("mean", cont.getFieldMeans(), i);
				attr("stdDev", cont.getFieldStdDevs(), i);
				w.writeEndElement();
			}
		}
		if (cat != null) {
			for (CatUniStat s : cat.getCatUniStats()) {
				w.writeStartElement("CategoricalField");
				XMLHelper.writeAttributeIfNotEmpty(w, "field", s.getFieldName());
				for (int c = 0; c < s.getCatValueNumbers().size(); c++) {
					w.writeStartElement("Category");
					XMLHelper.writeAttributeIfNotEmpty(w, "value",
							c < s.getCatValues().size() ? s.getCatValues().get(c) : Integer.toString(c));
					XMLHelper.writeAttributeIfNotMissing(w, "count", s.getCatValueNumbers().get(c));
					w.writeEndElement();
				}
				w.writeEndElement();
			}
		}
		w.writeEndElement();
	}

	private void attr(String name, double[] values, int i) {
		// Guards against both a null and a short array. A negative i never arrives, because
		// callers count up from zero.
		if (values != null && i < values.length) {
			XMLHelper.writeAttributeIfNotMissing(w, name, values[i]);
		}
	}

	private void writeEmmeans() throws XMLStreamException {
		int[] effects = outputStats.getTopSigFactorEffects();
		// The marginals object is not read here, only checked for null, and both it and the effect
		// array must be present.
		if (effects == null || outputStats.getMarginalsSigEffects() == null) {
			return;
		}
		int n = outputStats.getNTopSigFactorEffects();
		if (n <= 0) {
			return;
		}
		w.writeStartElement("EstimatedMarginalMeans");
		// The loop stops at the smaller of n and the array length, so a count larger than the
		// array cannot index past its end.
		for (int i = 0; i < n && i < effects.length; i++) {
			// Both the position and the effect index are passed. A null result skips that effect,
			// so no empty EffectMeans is written.
			TopFactorEffectEmmeans em = outputStats.getTopFactorEffectEmmeans(i, effects[i]);
			if (em == null) {
				continue;
			}
			w.writeStartElement("EffectMeans");
			XMLHelper.writeAttributeIfNotEmpty(w, "effect", effectName(em.getEffectIndex()));
			// The median, mad and range attributes, and the subset flags on each mean, are written
			// only when the effect has categorical groups.
			if (em.hasCategGroups()) {
				XMLHelper.writeAttributeIfNotMissing(w, "median", em.getMedian());
				XMLHelper.writeAttributeIfNotMissing(w, "mad", em.getMad());
				XMLHelper.writeAttributeIfNotMissing(w, "rangeLower", em.getRangeLower());
				XMLHelper.writeAttributeIfNotMissing(w, "rangeUpper", em.getRangeUpper());
			}
			List<EmmeansStats> cells = em.getEmmeansStats();
			for (int c = 0; c < cells.size(); c++) {
				EmmeansStats s = cells.get(c);
				w.writeStartElement("Mean");
				XMLHelper.writeAttributeIfNotMissing(w, "estimate", s.getEstimatedMean());
				XMLHelper.writeAttributeIfNotMissing(w, "stdError", s.getStdError());
				XMLHelper.writeAttributeIfNotMissing(w, "confIntervalLower", s.getLowerCI());
				XMLHelper.writeAttributeIfNotMissing(w, "confIntervalUpper", s.getUpperCI());
				// Only the size of the subsets list is checked, so getUnusuals must be at least as
				// long as getSubsets for this index.
				if (em.hasCategGroups() && c < em.getSubsets().size()) {
					XMLHelper.writeAttributeIfNotEmpty(w, "subset", em.getSubsets().get(c));
					XMLHelper.writeAttributeIfNotEmpty(w, "unusual", em.getUnusuals().get(c));
				}
				// Factors and categories are paired by position, and the loop stops at the shorter
				// list. Decoding falls back to the numeric code in the same way as in paramName.
				for (int f = 0; f < s.getFactors().size() && f < s.getFactorCategories().size(); f++) {
					Variable v = varList.getVar(s.getFactors().get(f));
					String cat = Integer.toString(s.getFactorCategories().get(f));
					try {
						Object d = v.getEncoder().decode((int) s.getFactorCategories().get(f));
						if (d != null) {
							cat = d.toString();
						}
					} catch (RuntimeException e) {
						// keep the encoded category
					}
					StatXMLHelper.writeFieldInfoElement(w, v.getName(), cat);
				}
				w.writeEndElement();
			}
			w.writeEndElement();
		}
		w.writeEndElement();
	}
}
