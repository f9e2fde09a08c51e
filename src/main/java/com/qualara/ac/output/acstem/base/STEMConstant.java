/*
 * Shared names and limits: keys for settings, data-point fields, matrices and JSON containers,
 * file names for the time index and geo-key map, and numeric bounds.
 */
package com.qualara.ac.output.acstem.base;

public class STEMConstant {

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	public static final String LOCATIONFIELDLIST = "locationFieldList";
	public static final String STEMDPGEO = "STEMDPGEO";
	public static final String STEMDPTIME = "STEMDPTIME";
	public static final String SPATIALCOVARIANCEMATRIX = "SpatialCovarianceMatrix";
	public static final String CORRELATIONCOVARIANCEMATRIX = "CorrelationCovarianceMatrix";
	public static final String STATJSON_CONTAINER = "stpStatJSON";
	/**
	 * Three axes, matching the X, Y and Z coordinates a Location can hold.
	 */
	public static final int LOCATION_DIMENSION = 3;
	/**
	 * Tolerance of 1e-8 for numeric comparisons.
	 */
	public static final double TOL = 0.00000001;
	public static final int MIN_LOCATIONS = 1;
	public static final int MAX_SHOW_LOCATIONS = 5; 
	/**
	 * Cluster count bounds run from 1 to 100, with 10 as the default.
	 */
	public static final int MAX_ClUSTERS = 100; 
	public static final int MIN_ClUSTERS = 1; 
	public static final int Default_ClUSTERS = 10; 
	/**
	 * Allowed location counts run from 2 to 2000, with 500 as the default.
	 */
	public static final int MAX_ALLOW_LOCATIONS = 2000; 
	public static final int MIN_AllOW_LOCATIONS = 2; 
	public static final int Default_AllOW_LOCATIONS = 500; 
	public static final int COUNT_PARAMETRIC_CURVE = 100; 
	
	public static final String TIMEINDEX = "TimeIndexGenerationRule.json"; 
	public static final String GEOKEYMAP = "GeoMapTable.json"; 
	public static final String HEXBINCONFIGINFO = "HEXBININFO";
	public static final String HEXBINCOFINENTRY = "hexBinConfig";
	public static final String NUMOFINCLUDEDLOCATIONS = "numOfIncludedLocations";
	public static final String NUMOFEXCLUDEDLOCATIONS = "numOfExcludedLocations";
	
	public static final String TESTOFDECAYOVERSPACE = "testOfDecayOverSpace";
	public static final String TESTHOMOGENEITYOFVARIANCES = "testHomogeneityOfVariances";
	public static final String SPATIALCOVARIANCEMATRIXMETHOD = "spatialCovarianceMaxtrixMethod";
	
	public static final String STP_OUTPUT_REGION_NAMES = "**STP_Output_Region_Names**";	
}
