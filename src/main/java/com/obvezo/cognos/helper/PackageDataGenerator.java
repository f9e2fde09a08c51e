package com.obvezo.cognos.helper;

/**
 * Data of a query on a package's items; see PackageHelper: the query's report specification
 * cannot be made in this build, so generating ends with error 201.
 */
public class PackageDataGenerator extends DataGenerator {

	public PackageDataGenerator(CognosConnection connection) {
		super(connection);
	}

	public int generateData(String packageSearchPath, String[] items, String[] parameters, String[] values, boolean autoSummary) {
		getConnection().setErrorInfo(201, PackageHelper.NO_GENERATOR);
		return 201;
	}
}
