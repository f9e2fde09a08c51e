/*
 * Turns the record counts of the StatXML's model "0" into one six-cell row: included, its percent,
 * excluded, its percent, total and 100. Extract stores the predictive summary's total count as
 * included and its dropped count as excluded. A missing model or summary records extract_failed,
 * after which Generator returns null.
 */
package com.qualara.ac.output.gsar.output;

import com.qualara.ac.output.common.Extractor;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.PredictiveSummary;
import com.qualara.ac.output.xmldata.statxml.StatXML;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The records the rules were built from: included, excluded and total, each with its percentage
 * of the total, from the predictive summary of the StatXML's model "0".
 */
public class RecordsSummary implements Extractor {
	private Integer included;
	private Integer excluded;

	@Override
	public void Extract(PMML pmml, StatXML statxml, Map<ParametersType, Object> parameters) {
		try {
			PredictiveSummary summary = statxml.getPMMLModelByID("0").getPredictiveSummary();
			included = summary.getTotalCount();
			excluded = summary.getDroppedCount();
		} catch (NullPointerException e) {
			StatusReset(process_status.extract_failed, e);
		}
	}

	@Override
	public String Generator(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
		// A null count means Extract never got as far as setting it.
		if (Status() != process_status.success || included == null || excluded == null) {
			return null;
		}
		// Included 90 and excluded 10 give total 100 and the cells 90, 90.0, 10, 10.0, 100, 100.0.
		int total = included + excluded;
		List<Number> cells = new ArrayList<Number>();
		cells.add(included);
		// With no records every percentage is 0.0, because the double division 0 * 100.0 / 0 would
		// give NaN.
		cells.add(total == 0 ? 0.0 : included * 100.0 / total);
		cells.add(excluded);
		cells.add(total == 0 ? 0.0 : excluded * 100.0 / total);
		cells.add(total);
		cells.add(total == 0 ? 0.0 : 100.0);
		Map<String, Object> output = new HashMap<String, Object>();
		output.put("cells", cells);
		return tablegenerator.Generator(path, output);
	}

	@Override
	public boolean Validate() {
		boolean result = true;
		try {
			ProcessStatus.validatenull4class(this);
		} catch (NullPointerException e) {
			StatusReset(process_status.validate_failed, e);
			result = false;
		}
		return result;
	}

	private ProcessStatus status = new ProcessStatus();

	public process_status Status() {
		return status.getstatus();
	}

	public void StatusReset(process_status status, Exception e) {
		this.status.setstatus(status, e);
	}
}
