package com.qualara.ac.acpmml.model;

import com.qualara.ac.acmetadata.VarList;

/**
 * A model read from PMML: its name, its mining function and the fields it uses (the data
 * dictionary, with the fields it derives).
 */
public interface ScoreModel {

	String getModelName();

	String getFunctionName();

	VarList getVarList();
}
