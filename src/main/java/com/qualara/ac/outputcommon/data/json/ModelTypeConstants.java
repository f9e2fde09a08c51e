package com.qualara.ac.outputcommon.data.json;

/**
 * Key names shared by the package when reading the model type.
 */
interface ModelTypeConstants {
	
	  // Keys for parsing JSON
	  /* package local */ final static String MODEL_TYPE = "model_type";
}
