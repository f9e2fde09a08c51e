/*
 * Renders the parametric spatial covariance section of a spatio-temporal model output as a table
 * or a curve from Velocity templates. Extract must run first: it reads the settings, model XML and
 * notification from the shared parameter map, builds a ModelParametersHelper only when the model
 * type is parametric, and records a failed status otherwise. Generator then reads that status and
 * helper to pick a template and fill its variables, or to return null when there is nothing to
 * show.
 */
package com.qualara.ac.output.stp.output;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.stp.helper.ModelParametersHelper;
import com.qualara.ac.output.stp.settings.STPOutputSettings;
import com.qualara.ac.output.stp.xmldata.STPXML;
import com.qualara.ac.output.stp.xmldata.SpatialCovarianceStructure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright
public class ParametricSpatialCovarianceModel implements Extractor2
{
	private static final Logger log = Logger.getLogger(ParametricSpatialCovarianceModel.class);

	/**
	 * Built only in Extract and only for the parametric model type; it stays null otherwise, which
	 * the curve branch of Generator checks.
	 */
	private ModelParametersHelper parametric;
	private STPOutputSettings settings;
	private STPXML             stpXML;
	private Notification       notification;

	public String Generator(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters)
	{
		Map<ParameterTuple.ParameterKey, Object> para = null;
		para = ParameterTuple.parse(parameters);
		String parajsonvalue = (String) para.get(ParameterTuple.ParameterKey.json_type);
		// Capitalises the first letter of json_type to form the template suffix, e.g. "table"
		// becomes "Table".
		String firstCharString = parajsonvalue.toString().substring(0, 1);
		String outputName = parajsonvalue.toString().replaceFirst(firstCharString, firstCharString.toUpperCase());
		// Drops the text from the last ".vm" on, so "/vm/parametric.vm" with json_type "table"
		// resolves to "/vm/parametricTable.vm".
		String pathTemp = path.substring(0, path.lastIndexOf(".vm"));
		String ret = "";
		if (parajsonvalue.equalsIgnoreCase(ParameterTuple.ParameterValue.table.toString()))
		{
			// On a failed status the table template still renders, flagged with noParameters so it
			// can show an empty state.
			if (Status() != ProcessStatus.process_status.success)
			{
				Map<String, Object> output = new HashMap<String, Object>();
				output.put("noParameters", true);
				ret = tablegenerator.Generator(pathTemp + outputName + ".vm", output);
			}
			else {
				ret = GeneratoCovarianceTable(tablegenerator, pathTemp + outputName + ".vm");
			}
		}
		if (parajsonvalue.equalsIgnoreCase(ParameterTuple.ParameterValue.curve.toString()))
		{
			// A curve needs both a successful status and a built helper; otherwise no output is
			// produced.
			if (Status() == ProcessStatus.process_status.success && parametric != null) {
				ret = GeneratorCurve(tablegenerator, pathTemp + outputName + ".vm");
			}
			else {
				ret = null;
			}
		}
		if (log.isDebugEnabled())
		{
			log.debug(ret);
		}
		// If json_type matched neither branch, ret still holds the initial empty literal and null
		// is returned.
		return ret == "" ? null : ret;
	}

	private String GeneratoCovarianceTable(TableGenerator tablegenerator, String path)
	{
		Map<String, Object> output = new HashMap<String, Object>();
		output.put("noParameters", false);
		output.put("limit", parametric.getSigmaSquare());
		output.put("range", parametric.getTheta());
		output.put("nugget", parametric.getTauSquare());
		// Spatial variance is the sum of the limit and the nugget, e.g. 2.0 + 0.5 gives 2.5.
		output.put("spatialVariance", (parametric.getSigmaSquare() + parametric.getTauSquare()));
		return tablegenerator.Generator(path, output);
	}

	private String GeneratorCurve(TableGenerator tablegenerator, String path)
	{
		Map<String, Object> output = new HashMap<String, Object>();
		output.put("noParameters", false);
		output.put("distanceName", "Distance");
		output.put("covarianceName", "Covariance");
		// Extract calls parametric.Extract only when the curve setting is present, so these values
		// come from the helper in whatever state that left it.
		output.put("distanceValue", parametric.getDistance());
		output.put("covarianceValue", parametric.getCovariance());

		return tablegenerator.Generator(path, output);
	}

	public List<String> Notification()
	{
		// Without a notification from Extract there are no messages to report.
		if (notification == null) {
			return null;
		}
		return this.notification.getKeyList(MessageKeyList);
	}

	public boolean Validate()
	{
		boolean result = true;
		try
		{
			if (!(Status().equals(ProcessStatus.process_status.success))) {
				return false;
			}
			// A NullPointerException raised by this check is caught below and recorded as
			// validate_failed.
			ProcessStatus.validatenull4class(this);
		}
		catch (NullPointerException e)
		{
			StatusReset(ProcessStatus.process_status.validate_failed, e);
			result = false;
		}
		return result;
	}

	@Override
	public void Extract(Map<ParametersType, Object> parameters)
	{
		try
		{
			settings = (STPOutputSettings) parameters.get(ParametersType.SETTINGS);
			stpXML = (STPXML) parameters.get(ParametersType.STPXML);
			notification = (Notification) parameters.get(ParametersType.NOTIFICATE);
			// Any missing link in this chain throws a NullPointerException, which the first catch
			// turns into extract_failed.
			if (stpXML.getSpatialTemporalRegression().getSpatialCovarianceStructure().getModelType()
					.equals(SpatialCovarianceStructure.STPModelType.spatialCovType_Parametric))
			{
				parametric = new ModelParametersHelper(stpXML);
				if (null != settings.getParameters().get("interpretation.parametricSpatialCovarianceModelCurve")) {
					parametric.Extract();
				}
			} else {
				// A non-parametric model leaves parametric null and marks validation failed, so
				// later table output is the noParameters form and curve output is null.
				StatusReset(ProcessStatus.process_status.validate_failed,
						"this part doesn't display when STP Model Type == "
								+ SpatialCovarianceStructure.STPModelType.spatialCovType_EOF.toString());
			}
		}
		catch (NullPointerException e)
		{
			StatusReset(ProcessStatus.process_status.extract_failed, e);
			log.error("[STP OutputComponent] illegal required: " + e);
			// The failure is recorded in status and logged before being rethrown, so the caller
			// sees the exception while Status reports extract_failed.
			throw new OutputMessageException(OutputMessages.Illegal_Required, new Object[]{e, "[STP]"});
		}
		catch (Exception e)
		{
			StatusReset(ProcessStatus.process_status.extract_failed, e);
			log.error("[STP OutputComponent] illegal required: " + e);
			throw new OutputMessageException(OutputMessages.Illegal_Required, new Object[]{e, "[STP]"});
		}
	}

	/**
	 * Keys passed to the notification to collect this section's messages.
	 */
	static final String[] MessageKeyList = {"AEQSP0007W"};

	/**
	 * Shared by Generator, Validate and Extract; each StatusReset overwrites the previous state.
	 */
	private ProcessStatus status = new ProcessStatus();

	public ProcessStatus.process_status Status()
	{
		return status.getstatus();
	}

	public void StatusReset(ProcessStatus.process_status status, Exception e)
	{
		this.status.setstatus(status, e);
	}

	public void StatusReset(ProcessStatus.process_status status, String message)
	{
		this.status.setstatus(status, message);
	}
}
