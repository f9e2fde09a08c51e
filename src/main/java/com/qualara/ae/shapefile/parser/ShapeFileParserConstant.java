package com.qualara.ae.shapefile.parser;

/**
 * This file contains Shape file parser constants
 *
 */
public interface ShapeFileParserConstant {

	/**
	 * Name under which the parser is registered; it is returned from getParserName in the module.
	 */
	String PARSER_NAME = "shapefile_parser";
	// property key for shape file path
	String SHAPEFILEPATH = "shpPath";
	// property for dbf file path
	String DBFFILEPATH = "dbfPath";
	// property for prj file path
	String PRJPATH = "prjPath";
	// property for cpg file path
	String CPGFILEPATH = "cpgPath";
	// Property for source origin
	String SHAPE_FIlE_PATH = "sourceOrigin";
	// Property for Maximum records count for a chunk
	String MAX_RECORDS_COUNT = "maxRecordsCount";
}
