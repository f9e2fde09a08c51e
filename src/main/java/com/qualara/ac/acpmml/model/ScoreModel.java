package com.qualara.ac.acpmml.model;

import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acpmml.common.Header;
import com.qualara.ac.acpmml.common.ModelType;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;

/**
 * A model read from PMML: its name, its mining function and the fields it uses (the data
 * dictionary, with the fields it derives).
 * <p>
 * Scoring: preScore binds the model's input fields to the positions of the input fields, then
 * score gives the score record of each input record; the score fields are described by
 * getOutputDataModel.
 */
public interface ScoreModel {

	/**
	 * The modelName attribute. AssociationModel gives null when it is absent.
	 */
	String getModelName();

	/**
	 * AssociationModel gives "associationRules" when the attribute is absent.
	 */
	String getFunctionName();

	/**
	 * In AssociationModel this holds data dictionary fields first, then derived fields, global
	 * before local. Item field indexes point into it.
	 */
	VarList getVarList();

	/** The kind of model (its PMML element). */
	ModelType getType();

	/**
	 * The PMML element name of the model, followed by ":" and the model's own kind when it has
	 * one (for example "GeneralRegressionModel:multinomialLogistic").
	 */
	String getSubType();

	/** The algorithm that built the model, or null. */
	String getAlgorithmName();

	/** The Header of the PMML document. */
	Header getHeader();

	/** The fields the model needs as input. */
	DataModel getInputDataModel();

	/** The score fields. */
	DataModel getOutputDataModel();

	/** The input fields followed by the score fields. */
	DataModel getOutputDataModel(DataModel inputDataModel);

	/**
	 * Whether the input fields are output before the score fields.
	 *
	 * @param requested what the settings ask for
	 */
	boolean isOutputInputData(boolean requested);

	/**
	 * Finds the model's input fields among the fields of the input data (by name).
	 *
	 * @param inputVarList the fields of the input records, in record order
	 * @return false when the input lacks a field the model needs (no record can be scored)
	 */
	boolean preScore(VarList inputVarList);

	/**
	 * Scores a record of the input data (after preScore).
	 *
	 * @param inputRecord the input record
	 * @param withInputData whether the result holds the input fields before the score fields
	 * @return the score fields (null values where no score can be given)
	 */
	Record score(Record inputRecord, boolean withInputData);
}
