/*
 * One pass over the input channel sorts each series record into an in-memory list for exploration,
 * into the CCF result, or into both. Only after that pass are the listed records replayed through
 * TSEExploration, and the results are exported into a new container. The two getters return what
 * proceedMapRecordChannel leaves behind, so they are read after it runs. A second run would add to
 * the same CCF result.
 */
package com.qualara.ac.tse.exploration;

import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.actimeseries.meta.SeriesRecord;
import com.qualara.ac.actimeseries.meta.SeriesRecordIterator;
import com.qualara.ac.tse.base.TSERecordFilter;
import com.qualara.ac.tse.base.TSEUtility;
import com.qualara.ac.tse.mr.CCFAndUnivariateResult;
import com.qualara.ac.tse.output.TSEResults;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.WritableContainer;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.mimetype.MimeType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The map side of the univariate job: reads the series of the input once; the series named in the
 * seriesIDList setting are explored (TSEExploration) and their results written to a "TSEXML"
 * container (StatXML and warnings), and the series named in seriesIDListForCCF go into a
 * CCFAndUnivariateResult, which also lists the IDs of the explored series, for the reducer.
 */
public class TSEUnivariateStatistics {

	private final TSESettings settings;
	private final VarList varList;
	private final ComponentContext context;
	/**
	 * Stays null until a run that has a non-empty univariate list; the early return below leaves
	 * it null otherwise.
	 */
	private ReadableContainer outputContainer = null;
	/**
	 * Built in the constructor, so getDataResult never returns null, even when no record matched.
	 */
	private CCFAndUnivariateResult dataResult;

	public TSEUnivariateStatistics(TSESettings settings, VarList varList, ComponentContext context) {
		this.settings = settings;
		this.varList = varList;
		this.context = context;
		this.dataResult = new CCFAndUnivariateResult(settings);
	}

	public void proceedMapRecordChannel(RecordChannel inputRecordChannel) {
		// The univariate side needs only a non-empty list, while the CCF side also needs the CCF
		// flag.
		boolean univariate = !settings.isSeriesIDListEmpty(settings.getSeriesIDList());
		boolean bivariate = settings.isUseCCFFlag() && !settings.isSeriesIDListEmpty(settings.getSeriesIDListForCCF());
		// A filter is built only when its side is active; the null case is never dereferenced
		// because the checks below test the flag first with &&.
		TSERecordFilter uniFilter = univariate ? new TSERecordFilter(varList, settings, settings.getSeriesIDList()) : null;
		TSERecordFilter ccfFilter = bivariate ? new TSERecordFilter(varList, settings, settings.getSeriesIDListForCCF()) : null;
		// Every accepted record is held at once, so memory grows with the number of explored
		// series.
		final List<SeriesRecord> explored = new ArrayList<SeriesRecord>();
		if (univariate || bivariate) {
			SeriesRecordIterator it = new SeriesRecordIterator(inputRecordChannel.getRecordIterator(), settings);
			while (it.hasNext()) {
				SeriesRecord record = it.next();
				// These are two independent ifs rather than if/else, so a series named in both
				// lists is explored and also fed to the CCF result.
				if (univariate && uniFilter.accept(record.getSeriesID())) {
					explored.add(record);
					dataResult.addUnivariateIds(record.getSeriesID());
				}
				if (bivariate && ccfFilter.accept(record.getSeriesID())) {
					dataResult.update(record);
				}
			}
		}
		// Reached after the pass, so CCF data is already collected even when nothing is to be
		// explored.
		if (!univariate) {
			return;
		}
		TSEExploration exploration = new TSEExploration(settings, varList);
		final Iterator<SeriesRecord> records = explored.iterator();
		// The Traversable wraps the list's iterator, so exploration sees only the accepted
		// records, in input order.
		exploration.processRecords(new Traversable<SeriesRecord>() {
			public boolean hasNext() {
				return records.hasNext();
			}

			public SeriesRecord next() {
				return records.next();
			}
		});
		TSEResults results = new TSEResults();
		// The count of accepted records, not of all records in the input.
		results.setActualTSNum(explored.size());
		results.setSerieIDList(exploration.getSerieIDList());
		results.setSerieData(exploration.getSerieData());
		results.setAutoCorrList(exploration.getAutoCorrList());
		results.setMcpList(exploration.getMcpList());
		results.setMcpDiffList(exploration.getMcpDiffList());
		results.setUrtList(exploration.getUrtList());
		results.setSnPtnAnalysisList(exploration.getSnPtnAnalysisList());
		results.setCcfList(exploration.getCcfList());
		results.setCorrSeries(exploration.getCorrSeries());

		MetaData metaData = new MetaData(new Tuple2("mime-type", MimeType.APPLICATION_VND_SPSS_STAT_XML.getMimeType())); //$NON-NLS-1$
		WritableContainer container = context.getContainerService().buildContainer("TSEXML", metaData); //$NON-NLS-1$
		// Opened before both exports and closed before the readable view is taken at the end.
		container.open();
		List<ReadableContainer> outputs = new ArrayList<ReadableContainer>(1);
		TSEUtility.exportStatXML(container, inputRecordChannel.getDataModel(), null, results, outputs);
		// The warnings go into the same container, after the StatXML.
		TSEUtility.exportWarningJson(container);
		IOUtils.close(container);
		outputContainer = container.asReadableContainer();
	}

	/** The container of the explored series' results, or null when no series was to be explored. */
	public ReadableContainer getOutputContainer() {
		return outputContainer;
	}

	public CCFAndUnivariateResult getDataResult() {
		return dataResult;
	}
}
