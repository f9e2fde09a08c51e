/*
 * Reads the association model's minimum support, minimum confidence and length limit in Extract,
 * and Generator later turns them into one row of cells that it passes to the table generator with
 * the given path. A NullPointerException while reading, such as from a missing association model,
 * records extract_failed in the shared status, and Generator then returns null, so Extract has to
 * run before Generator.
 */
package com.qualara.ac.output.gsar.output;

import com.qualara.ac.output.common.Extractor;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.association.AssociationModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The settings the rules were built with, as the association model records them: the minimum
 * rule support and confidence (shown as percentages) and the most items a rule may hold.
 */
public class BuildSettings implements Extractor {
	private Double minimumSupport;
	private Double minimumConfidence;
	private Integer lengthLimit;

	@Override
	public void Extract(PMML pmml, StatXML statxml, Map<ParametersType, Object> parameters) {
		try {
			AssociationModel model = pmml.getAssociationModel();
			minimumSupport = model.getMinimumSupport();
			minimumConfidence = model.getMinimumConfidence();
			lengthLimit = model.getLengthLimit();
		} catch (NullPointerException e) {
			StatusReset(process_status.extract_failed, e);
		}
	}

	@Override
	public String Generator(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
		// A missing length limit alone does not stop the row; only a missing support or
		// confidence, or a status other than success, makes this return null.
		if (Status() != process_status.success || minimumSupport == null || minimumConfidence == null) {
			return null;
		}
		List<Object> cells = new ArrayList<Object>();
		// Support and confidence are scaled to percentages for display, so a support of 0.05
		// becomes 5.0.
		cells.add(minimumSupport * 100);
		cells.add(minimumConfidence * 100);
		// A model without a length limit shows an empty cell.
		cells.add(lengthLimit == null ? "" : lengthLimit);
		Map<String, Object> output = new HashMap<String, Object>();
		output.put("cells", cells);
		return tablegenerator.Generator(path, output);
	}

	@Override
	public boolean Validate() {
		boolean result = true;
		try {
			// A NullPointerException from the check records validate_failed in the same status
			// that Generator reads, so a failed validation also suppresses the table.
			ProcessStatus.validatenull4class(this);
		} catch (NullPointerException e) {
			StatusReset(process_status.validate_failed, e);
			result = false;
		}
		return result;
	}

	/**
	 * Holds the outcome that Extract and Validate record and that Generator checks before building
	 * anything.
	 */
	private ProcessStatus status = new ProcessStatus();

	public process_status Status() {
		return status.getstatus();
	}

	public void StatusReset(process_status status, Exception e) {
		this.status.setstatus(status, e);
	}
}
