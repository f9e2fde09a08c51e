package com.obvezo.cognos.helper;

/**
 * Data model and parameters of a query on a package's items. Such a query is run from a report
 * specification made of the items, which the report specification generator (ReportGenerator)
 * builds; that generator is not in the build (the report specification bindings it fills are
 * incomplete), so both requests end with error 201 and an empty answer.
 */
public class PackageHelper {

	static final String NO_GENERATOR = "Package queries need the report specification generator, which is not built";

	private final CognosConnection connection;

	public PackageHelper(CognosConnection connection) {
		this.connection = connection;
	}

	public String getDataModel(String packagePath, String[] items) {
		connection.setErrorInfo(201, NO_GENERATOR);
		return "";
	}

	public String getParameters(String packagePath, String[] items, String[] filters) {
		connection.setErrorInfo(201, NO_GENERATOR);
		return "";
	}
}
