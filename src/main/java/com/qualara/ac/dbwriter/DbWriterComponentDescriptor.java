package com.qualara.ac.dbwriter;

import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.expectedparams.AnyStructParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectBoolParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;

/**
 * Describes the database writing component: dataDestination is a structure of "db.*" settings
 * (database type, server, port, database, user, password, table and optional keys, batch size,
 * string size, Oracle connect type and Kerberos token); overwrite replaces the table;
 * actionOnBatchFail ("ignore" or "yield") says what to do when a batch insert fails; dataModelDestination is where the
 * written data model goes.
 */
public class DbWriterComponentDescriptor implements ComponentDescriptor {

	@Override
	public String getComponentId() {
		// The component id and the module id are the same string, and both are part of the
		// identity this descriptor reports.
		return "dbwriter";
	}

	@Override
	public String getModuleId() {
		return "dbwriter";
	}

	@Override
	public String getDescription() {
		return "Writes records to a database table";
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
		// actionOnBatchFail lists "ignore" and "yield" after a null first argument, so a new
		// action needs its string added here. dataDestination accepts any structure, so its "db.*"
		// keys are not checked by this list.
		return new Parameters(new Parameter[] {
				new ExpectParam("dataDestination", new AnyStructParam(), false),
				new ExpectParam("overwrite", new ExpectBoolParam(false), true),
				new ExpectParam("actionOnBatchFail", new ExpectStringParam(null, "ignore", "yield"), true),
				new ExpectParam("dataModelDestination", new ExpectStringParam(), true) });
	}

	@Override
	public String getVersion() {
		return "0.0.1";
	}
}
