package com.qualara.ac.tse.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.tse.base.TSEMessageService;
import com.qualara.utilities.i18n.LocMsg;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the warnings that the TSE message service has cached during the run as JSON:
 * {"warnings":[{"code":..,"subCode":..,"params":[..],"message":..}, ...]}, in the order sent.
 * The stream is left open for the caller.
 */
public class WarningMessageWriter {

	/**
	 * Warnings come from the shared message service, so everything cached there during the run is
	 * written, not only this caller's warnings.
	 */
	public void export(OutputStream outputStream) {
		JSONArray warnings = new JSONArray();
		for (LocMsg msg : TSEMessageService.getIntance().getWarningMessages()) {
			JSONObject warning = new JSONObject();
			warning.put("code", msg.getCode());
			warning.put("subCode", msg.getSubCode());
			JSONArray params = new JSONArray();
			// Null params give an empty array. A null param stays JSON null, and any other param
			// becomes its String.valueOf text.
			if (msg.getParams() != null) {
				for (Object p : msg.getParams()) {
					params.add(p == null ? null : String.valueOf(p));
				}
			}
			warning.put("params", params);
			warning.put("message", msg.getLocalizedMessage());
			warnings.add(warning);
		}
		JSONObject root = new JSONObject();
		root.put("warnings", warnings);
		try {
			root.serialize(outputStream, false);
			// The stream is flushed but not closed. Its owner closes it.
			outputStream.flush();
		} catch (IOException e) {
			// An IOException is reported as an internal error.
			throw new ACException(e, ACMessages.INTERNAL_ERROR);
		}
	}
}
