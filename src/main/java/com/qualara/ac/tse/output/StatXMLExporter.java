/*
 * Builds a StatXML document on the caller's stream: export writes the root element and delegates
 * the data model and build settings to StatXMLHelper, then writeResults walks the TSEResults
 * lists. Per-series statistics are matched to series IDs by list position through item, so a
 * shorter or null list only drops that block for the affected series. Double arrays pass through
 * boxed before StatXMLHelper writes them as coordinates, and any exception reaches the caller as
 * an ACException.
 */
package com.qualara.ac.tse.output;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acxml.StatXMLHelper;
import com.qualara.ac.tse.cluster.ClusterResults;
import com.qualara.ac.tse.statistics.impl.AutoCorrelation;
import com.qualara.ac.tse.statistics.impl.CrossCorrelation;
import com.qualara.ac.tse.statistics.impl.MeanChangePointDetection;
import com.qualara.ac.tse.statistics.impl.SeasonalPatternAnalysis;
import com.qualara.ac.tse.statistics.impl.UnitRootTest;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.datamodel.DataModel;

import java.io.OutputStream;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes the StatXML of a TSE run: the data model and build settings (when given), then per
 * explored series its auto-correlations, unit root test, mean change points and seasonal pattern,
 * the cross-correlations of the series pairs, and the clusters (label, number of series, feature
 * means, represent series). Results may be null (settings only). The stream is left open.
 */
public class StatXMLExporter {

	/**
	 * Any of the three inputs may be null; export skips the matching section instead of failing.
	 */
	private final DataModel dataModel;
	private final Parameters parameters;
	private final TSEResults results;

	public StatXMLExporter(DataModel dataModel, Parameters parameters, TSEResults results) {
		this.dataModel = dataModel;
		this.parameters = parameters;
		this.results = results;
	}

	public void export(OutputStream outputStream) {
		try {
			// The writer's encoding is given as UTF-8 so that the bytes agree with the encoding
			// declared in the start-document line that follows.
			XMLStreamWriter w = XMLOutputFactory.newInstance().createXMLStreamWriter(outputStream, "UTF-8");
			w.writeStartDocument("UTF-8", "1.0");
			w.writeStartElement("StatXML");
			StatXMLHelper.writeStatXMLElementAttributes(w);
			if (dataModel != null) {
				StatXMLHelper.writeDataModelElement(w, dataModel);
			}
			if (parameters != null) {
				StatXMLHelper.writeBuildSettingsElement(w, parameters);
			}
			if (results != null) {
				writeResults(w);
			}
			w.writeEndElement();
			w.writeEndDocument();
			w.flush();
		} catch (ACException e) {
			throw e;
		} catch (Exception e) {
			throw new ACException(e, ACMessages.STATXML_EXPORT_ERROR);
		}
	}

	/**
	 * Everything sits under one ModelDiagnostics element, written in a fixed order: series count,
	 * per-series blocks, cross-correlation pairs, then cluster data.
	 */
	private void writeResults(XMLStreamWriter w) throws Exception {
		w.writeStartElement("ModelDiagnostics");
		w.writeAttribute("dataUsage", "training");
		StatXMLHelper.writeStatisticElement(w, "numberOfSeries", results.getActualTSNum());
		List<String> ids = results.getSerieIDList();
		// A null ID list writes no Series elements. Each statistics list is read by the same index
		// i, so its i-th entry must belong to ids.get(i).
		for (int i = 0; ids != null && i < ids.size(); i++) {
			w.writeStartElement("Series");
			w.writeAttribute("id", ids.get(i));
			// When a list is null or shorter than the ID list, item gives null and the block is
			// left out; with 3 IDs and 2 unit root results, the third Series gets no unit root
			// elements.
			AutoCorrelation acf = item(results.getAutoCorrList(), i);
			if (acf != null) {
				StatXMLHelper.writeCoordinatesElement(w, "series", ids.get(i), "ACF", boxed(acf.getCorrArr()), 1);
				StatXMLHelper.writeCoordinatesElement(w, "series", ids.get(i), "PACF", boxed(acf.getPartCorrArr()), 1);
				StatXMLHelper.writeCoordinatesElement(w, "series", ids.get(i), "ACFStdError", boxed(acf.getStdErrACFArr()), 1);
				StatXMLHelper.writeStatisticElement(w, "PACFStdError", acf.getStdErrPACF());
			}
			UnitRootTest urt = item(results.getUrtList(), i);
			if (urt != null) {
				StatXMLHelper.writeStatisticElement(w, "unitRootStatistic", urt.getStatistics());
				StatXMLHelper.writeStatisticElement(w, "unitRootPValue", urt.getPValue());
				StatXMLHelper.writeStatisticElement(w, "unitRootSignificance", String.valueOf(urt.getSign()));
			}
			MeanChangePointDetection mcp = item(results.getMcpList(), i);
			if (mcp != null) {
				StatXMLHelper.writeStatisticElement(w, "meanChangePointFirst", mcp.getMcpFx());
				StatXMLHelper.writeStatisticElement(w, "meanChangePointLast", mcp.getMcpLx());
				StatXMLHelper.writeStatisticElement(w, "meanChangePointIndex", mcp.getMcpIx());
			}
			SeasonalPatternAnalysis sn = item(results.getSnPtnAnalysisList(), i);
			if (sn != null) {
				StatXMLHelper.writeStatisticElement(w, "seasonalLag", sn.getSnLag());
				StatXMLHelper.writeStatisticElement(w, "seasonalSignificance", String.valueOf(sn.getSnSign()));
				StatXMLHelper.writeStatisticElement(w, "nonSeasonalLag", sn.getNonSnLag());
				StatXMLHelper.writeStatisticElement(w, "nonSeasonalSignificance", String.valueOf(sn.getNonSnSign()));
			}
			w.writeEndElement();
		}
		if (results.getCcfList() != null) {
			for (CrossCorrelation ccf : results.getCcfList()) {
				w.writeStartElement("CrossCorrelation");
				w.writeAttribute("series1", String.valueOf(ccf.getSerieID1()));
				w.writeAttribute("series2", String.valueOf(ccf.getSerieID2()));
				StatXMLHelper.writeCoordinatesElement(w, "pair", null, "CCF", boxed(ccf.getCrossCorrArr()), 1);
				StatXMLHelper.writeCoordinatesElement(w, "pair", null, "CCFStdError", boxed(ccf.getStdErrCCFArr()), 1);
				StatXMLHelper.writeStatisticElement(w, "strength", ccf.getStrength());
				StatXMLHelper.writeStatisticElement(w, "lag", ccf.getLagK());
				w.writeEndElement();
			}
		}
		ClusterResults clusters = results.getClusterResult();
		if (clusters != null) {
			StatXMLHelper.writeStatisticElement(w, "numberOfClusters", clusters.getClusterNum());
			// The label list sets the cluster count, so the series-count and feature-mean lists
			// must have at least as many entries, because they are read with the same index c.
			for (int c = 0; c < clusters.getClusterLableList().size(); c++) {
				w.writeStartElement("Cluster");
				w.writeAttribute("label", clusters.getClusterLableList().get(c));
				StatXMLHelper.writeStatisticElement(w, "numberOfSeries", clusters.getNumOfSeriesInClusters().get(c));
				StatXMLHelper.writeCoordinatesElement(w, "cluster", null, "featureMeans", boxed(clusters.getFeatMeansInClusters().get(c)), 1);
				List<? extends List<String>> reps = clusters.getRepresentRecords();
				// Represent series are optional per cluster and are written only when an entry
				// exists for index c.
				if (reps != null && c < reps.size()) {
					StatXMLHelper.writeCoordinatesElement(w, "cluster", null, "representSeries", reps.get(c).toArray(new String[0]), 2);
				}
				w.writeEndElement();
			}
		}
		w.writeEndElement();
	}

	/**
	 * Returns null both for a null list and for an index at or past the end; callers pass only
	 * non-negative indexes.
	 */
	private static <T> T item(List<T> list, int i) {
		return list == null || i >= list.size() ? null : list.get(i);
	}

	/**
	 * Null input gives an empty array rather than null, so the coordinate writer always gets an
	 * array; {0.5, 1.0} becomes the boxed {0.5, 1.0}.
	 */
	private static Double[] boxed(double[] values) {
		Double[] result = new Double[values == null ? 0 : values.length];
		for (int i = 0; i < result.length; i++) {
			result[i] = values[i];
		}
		return result;
	}
}
