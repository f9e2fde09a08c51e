/*
 * Streams the ranked smart reports as a StatXML document. The caller constructs the writer with
 * the one-way and mixed lists and the report counts, may add the third group's reports, then calls
 * buildStatXML once. buildStatXML writes the header elements, then the SmartReports attributes,
 * then the Report elements of each group through writeReports and writeCells. Each number goes
 * through number, which drops missing and NaN values. Stream failures are rethrown as an
 * ACException.
 */
package com.qualara.ac.smartreports.output;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmath.AccumStats4InteractTests;
import com.qualara.ac.acmath.AccumTestStats4CatTarget;
import com.qualara.ac.acmath.AccumTestStats4ContTarget;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acxml.StatXMLHelper;
import com.qualara.ac.acxml.XMLHelper;
import com.qualara.ac.smartreports.settings.SRSettings;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.datamodel.DataModel;
import com.qualara.math.MissingValue;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes the ranked smart reports as a StatXML document: the data model, the build settings, then
 * a SmartReports element with the report counts and one Report per selected report (one-way, mixed
 * and, with three groups, the further two-way reports), in rank order. A report names its fields
 * and gives its test (an F test for a continuous target, a likelihood-ratio chi-square test for a
 * categorical one), its measures and the statistics of its cells.
 */
public class SRStatXMLWriter {

	private final XMLStreamWriter xmlWriter;
	private final VarList varList;
	private final Parameters parameters;
	private final SRSettings settings;
	private final DataModel dataModel;
	private final List<AccumStats4InteractTests> oneWayReps;
	private final List<AccumStats4InteractTests> mixedReps;
	/**
	 * Starts empty and is filled only by addMoreTwoWayReports. Its emptiness also decides whether
	 * the mixed list is labelled "mixed" or "twoWay", so reports must be added before
	 * buildStatXML.
	 */
	private final List<AccumStats4InteractTests> moreTwoWayReps = new ArrayList<AccumStats4InteractTests>();
	private final int[] numTotalReports;
	private final int[] numEligibleReports;

	/**
	 * @param numTotalReports the numbers of one-way and two-way reports computed
	 * @param numEligibleReports the numbers of eligible reports: one-way, mixed (or P group), R group
	 */
	public SRStatXMLWriter(XMLStreamWriter xmlWriter, VarList varList, Parameters parameters, SRSettings settings,
			DataModel dataModel, List<AccumStats4InteractTests> oneWayReps, List<AccumStats4InteractTests> mixedReps,
			int[] numTotalReports, int[] numEligibleReports) {
		this.xmlWriter = xmlWriter;
		this.varList = varList;
		this.parameters = parameters;
		this.settings = settings;
		this.dataModel = dataModel;
		// A null list becomes empty, so writeReports writes no Report for that group instead of
		// failing.
		this.oneWayReps = oneWayReps == null ? new ArrayList<AccumStats4InteractTests>() : oneWayReps;
		this.mixedReps = mixedReps == null ? new ArrayList<AccumStats4InteractTests>() : mixedReps;
		// A null count array becomes empty, so the attribute loops below write no count
		// attributes.
		this.numTotalReports = numTotalReports == null ? new int[0] : numTotalReports;
		this.numEligibleReports = numEligibleReports == null ? new int[0] : numEligibleReports;
	}

	/** Add the reports of the third group (R) of two-way reports. */
	public void addMoreTwoWayReports(List<AccumStats4InteractTests> reports) {
		// A null list is ignored, and repeated calls append, so the reports keep the order in
		// which they were added.
		if (reports != null) {
			moreTwoWayReps.addAll(reports);
		}
	}

	public void buildStatXML() {
		try {
			xmlWriter.writeStartDocument();
			xmlWriter.writeStartElement("StatXML");
			StatXMLHelper.writeStatXMLElementAttributes(xmlWriter);
			if (dataModel != null) {
				StatXMLHelper.writeDataModelElement(xmlWriter, dataModel);
			}
			if (parameters != null) {
				StatXMLHelper.writeBuildSettingsElement(xmlWriter, parameters);
			}
			xmlWriter.writeStartElement("SmartReports");
			// With no settings the target is -1, and the target attributes are skipped.
			int target = settings == null ? -1 : settings.getFieldSettings().getTargetIndex();
			if (target >= 0) {
				XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "target", varList.getVar(target).getName());
				XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "targetType",
						varList.getVar(target).isContinuous() ? "continuous" : "categorical");
			}
			if (settings != null) {
				XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "sigLevel", settings.getBaseSettings().getSigLevel());
			}
			String[] totals = { "totalOneWayReports", "totalTwoWayReports" };
			// The loop is bounded by both lengths: a one-entry count array writes only
			// totalOneWayReports, and extra entries beyond the names are ignored.
			for (int i = 0; i < totals.length && i < numTotalReports.length; i++) {
				XMLHelper.writeAttributeIfNotEmpty(xmlWriter, totals[i], numTotalReports[i]);
			}
			String[] eligible = { "eligibleOneWayReports", "eligibleTwoWayReports", "eligibleMoreTwoWayReports" };
			for (int i = 0; i < eligible.length && i < numEligibleReports.length; i++) {
				XMLHelper.writeAttributeIfNotEmpty(xmlWriter, eligible[i], numEligibleReports[i]);
			}
			writeReports("oneWay", oneWayReps);
			// With a third group present, the mixed list holds the two-way P group and is labelled
			// "twoWay"; otherwise it is labelled "mixed".
			writeReports(moreTwoWayReps.isEmpty() ? "mixed" : "twoWay", mixedReps);
			writeReports("moreTwoWay", moreTwoWayReps);
			// Closes SmartReports and then StatXML; both must close before the document ends.
			xmlWriter.writeEndElement();
			xmlWriter.writeEndElement();
			xmlWriter.writeEndDocument();
		} catch (XMLStreamException e) {
			throw new ACException(e, ACMessages.STATXML_EXPORT_ERROR);
		}
	}

	private void writeReports(String group, List<AccumStats4InteractTests> reports) throws XMLStreamException {
		// Ranks restart at 1 for each group and follow the list order; the pre-increment makes the
		// first report's rank 1.
		int rank = 0;
		for (AccumStats4InteractTests rep : reports) {
			xmlWriter.writeStartElement("Report");
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "group", group);
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "rank", ++rank);
			// A report with more than one factor index is labelled twoWay; with one or none it is
			// labelled oneWay.
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "type", rep.getFactorIndices().length > 1 ? "twoWay" : "oneWay");
			for (int f : rep.getFactorIndices()) {
				StatXMLHelper.writeFieldInfoElement(xmlWriter, varList.getVar(f).getName(), null);
			}
			// Only categorical-target accumulators get the chi-square test and McFadden R2; every
			// other report gets an F test with both degrees of freedom.
			if (rep instanceof AccumTestStats4CatTarget) {
				StatXMLHelper.writeStatisticElement(xmlWriter, "chiSquare", number(rep.getTestStatistic()));
				StatXMLHelper.writeChiTestElement(xmlWriter, number(rep.getPValue()), number(rep.getDf1()));
				StatXMLHelper.writeStatisticElement(xmlWriter, "mcFaddenR2",
						number(((AccumTestStats4CatTarget) rep).getMcFaddenR2()));
			} else {
				StatXMLHelper.writeFTestElement(xmlWriter, number(rep.getTestStatistic()), number(rep.getPValue()),
						number(rep.getDf1()), number(rep.getDf2()));
			}
			StatXMLHelper.writeStatisticElement(xmlWriter, "fitMeasure", number(rep.getFitMeasure()));
			StatXMLHelper.writeStatisticElement(xmlWriter, "effectSize", number(rep.getEffectSize()));
			StatXMLHelper.writeStatisticElement(xmlWriter, "interestingness", number(rep.getInterestingness()));
			StatXMLHelper.writeStatisticElement(xmlWriter, "validRecords", number(rep.getValidNRecs()));
			writeCells(rep);
			xmlWriter.writeEndElement();
		}
	}

	/**
	 * Writes one Cell per cell of the report. For a continuous target each cell gets its count and
	 * mean; for a categorical target each cell gets one TargetCount per target category. Any other
	 * accumulator type writes no cells.
	 */
	private void writeCells(AccumStats4InteractTests rep) throws XMLStreamException {
		if (rep instanceof AccumTestStats4ContTarget) {
			AccumTestStats4ContTarget c = (AccumTestStats4ContTarget) rep;
			// counts must have at least as many entries as means, because both arrays are indexed
			// by k.
			double[] means = c.getTargetMeans(), counts = c.getCellCounts();
			for (int k = 0; k < means.length; k++) {
				xmlWriter.writeStartElement("Cell");
				XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "index", k);
				XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "count", number(counts[k]));
				XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "mean", number(means[k]));
				xmlWriter.writeEndElement();
			}
		} else if (rep instanceof AccumTestStats4CatTarget) {
			// Rows are cells and columns are target categories, so table[2][1] is the count of
			// category 1 in cell 2.
			double[][] table = ((AccumTestStats4CatTarget) rep).getNRecs();
			for (int k = 0; k < table.length; k++) {
				xmlWriter.writeStartElement("Cell");
				XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "index", k);
				for (int t = 0; t < table[k].length; t++) {
					xmlWriter.writeStartElement("TargetCount");
					XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "category", t);
					XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "count", number(table[k][t]));
					xmlWriter.writeEndElement();
				}
				xmlWriter.writeEndElement();
			}
		}
	}

	/** @return the value as text, null (left out) when missing */
	private static String number(double v) {
		// Missing and NaN values both become null and are left out; for example 2.5 becomes "2.5".
		return (MissingValue.isMissing(v) || Double.isNaN(v)) ? null : String.valueOf(v);
	}
}
