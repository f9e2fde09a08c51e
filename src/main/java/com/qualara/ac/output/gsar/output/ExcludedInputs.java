/*
 * Collects the original names of the input fields that the association model's mining schema does
 * not use, and hands them to the table generator with a flag saying whether the list is empty.
 * Extract reads the field registry from the parameters under FIELDS and maps each mining field
 * back to its original name. It then keeps, once each, every registry field whose original name
 * was not matched. A NullPointerException in Extract, such as from a missing registry or schema,
 * records extract_failed, and Generator then returns null.
 */
package com.qualara.ac.output.gsar.output;

import com.qualara.ac.output.common.Extractor;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.gsar.data.field.GSARField;
import com.qualara.ac.output.gsar.data.field.GSARGlobalFields;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.statxml.StatXML;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The input fields the model left out: the original fields of the model's data whose fields are
 * none in the association model's mining schema, in data order.
 */
public class ExcludedInputs implements Extractor {
	private List<String> inputs;

	@Override
	public void Extract(PMML pmml, StatXML statxml, Map<ParametersType, Object> parameters) {
		try {
			GSARGlobalFields fields = (GSARGlobalFields) parameters.get(ParametersType.FIELDS);
			List<String> used = new ArrayList<String>();
			for (MiningField miningField : pmml.getAssociationModel().getMiningSchema().getMiningFieldList()) {
				// A mining field the registry does not know is matched by its own name, so a
				// schema field named "age" with no registry entry still excludes a registry field
				// whose original name is "age".
				GSARField field = fields.getField(miningField.getName());
				used.add(field == null ? miningField.getName() : field.getOriginalName());
			}
			// The list is replaced only after the schema loop finishes, so if that loop throws,
			// inputs keeps its previous value.
			inputs = new ArrayList<String>();
			for (GSARField field : fields.getfieldsList()) {
				// The second check drops repeats, so two registry fields that share the original
				// name "x" give one entry.
				if (!used.contains(field.getOriginalName()) && !inputs.contains(field.getOriginalName())) {
					inputs.add(field.getOriginalName());
				}
			}
		} catch (NullPointerException e) {
			StatusReset(process_status.extract_failed, e);
		}
	}

	@Override
	public String Generator(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
		if (Status() != process_status.success) {
			return null;
		}
		Map<String, Object> output = new HashMap<String, Object>();
		// This is true when the schema matched every registry field, and the template receives
		// both the flag and the list.
		output.put("noExcludedInputs", inputs.isEmpty());
		output.put("inputs", inputs);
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
