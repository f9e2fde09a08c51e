package com.qualara.ac.datawrite;

import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.expectedparams.AnyStructParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;

/**
 * Describes the data writing component: dataDestination is the file written, dataModelDestination
 * where its data model goes, output_stream_id names an output stream given in the context instead
 * of a file, and writer is a structure whose "class" names the writer to use.
 */
public class DataWriteComponentDescriptor implements ComponentDescriptor {

	@Override
	public String getComponentId() {
		// The component id and the module id are the same string, and both are part of the
		// identity this descriptor reports.
		return "datawrite";
	}

	@Override
	public String getModuleId() {
		return "datawrite";
	}

	@Override
	public String getDescription() {
		return "Writes records to a file";
	}

	@Override
	public String getVendor() {
		return "Qualara";
	}

	@Override
	public String getCopyright() {
		return "";
	}

	@Override
	public Parameters getSupportedParameters() {
		// Renaming a parameter changes the name it must be configured under. The writer parameter
		// accepts any structure, so its contents, such as "class", are not checked by this list.
		return new Parameters(new Parameter[] {
				new ExpectParam("dataDestination", new ExpectStringParam(), false),
				new ExpectParam("dataModelDestination", new ExpectStringParam(), true),
				new ExpectParam("output_stream_id", new ExpectStringParam(), true),
				new ExpectParam("writer", new AnyStructParam(), true) });
	}

	@Override
	public String getVersion() {
		return "0.0.1";
	}
}
