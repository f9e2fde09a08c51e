package com.qualara.ac.dbcomponent;

import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectIntParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;

/**
 * Describes the database reading component: it runs the SQL statement through the JDBC driver
 * and connection given, optionally skipping startRecord rows and reading at most maxRecordsCount
 * (a negative value for no limit).
 */
public class DBComponentDescriptor implements ComponentDescriptor {

	@Override
	public String getComponentId() {
		// The component id and the module id are the same string, and both are part of the
		// identity this descriptor reports.
		return "dbcomponent";
	}

	@Override
	public String getModuleId() {
		return "dbcomponent";
	}

	@Override
	public String getDescription() {
		return "Reads the records of an SQL query from a database";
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
		// Both integer parameters are built with -1. For maxRecordsCount a negative value means
		// reading without limit. Renaming a parameter changes the name it must be configured
		// under.
		return new Parameters(new Parameter[] {
				new ExpectParam("driver", new ExpectStringParam(), true),
				new ExpectParam("connection", new ExpectStringParam(), false),
				new ExpectParam("sqlStatement", new ExpectStringParam(), false),
				new ExpectParam("maxRecordsCount", new ExpectIntParam(-1), true),
				new ExpectParam("startRecord", new ExpectIntParam(-1), true) });
	}

	@Override
	public String getVersion() {
		return "0.0.1";
	}
}
