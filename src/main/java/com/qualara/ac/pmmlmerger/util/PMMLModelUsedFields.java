package com.qualara.ac.pmmlmerger.util;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.pmmlmerger.i18n.Messages;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Sorts the model's DataDictionary field names by where they come from, compared with the
 * transformation document, and records the derived-to-source links used for the merge.
 */
public class PMMLModelUsedFields {
	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	/** logger, registered under PMMLMergerUtility */
	private static final Logger LOGGER =
			Logger.getLogger(PMMLMergerUtility.class);

	PMMLMergerReader helperOfTransform = null;
	PMMLMergerReader helperOfModel = null;
	PMMLMergerUtility mergeHelper = null;


	private ArrayList<String> originalFieldsInModel = null;
	private ArrayList<String> derivedFieldsInModel = null;
	private ArrayList<String> originalFieldsInTransformation = null;
	private ArrayList<String> derivedFieldsInTransformation = null;
	private HashMap<String, ArrayList<String>> mapOfDerivedFieldsToOriginalFields = null;


	public PMMLModelUsedFields(PMMLMergerReader helperOfTransform, PMMLMergerReader helperOfModel, PMMLMergerUtility mergeHelper) {
		// check prerequisite
		if (helperOfTransform == null || helperOfModel == null || mergeHelper == null)
			return;
		else {
			this.helperOfTransform = helperOfTransform;
			this.helperOfModel = helperOfModel;
			this.mergeHelper = mergeHelper;
		}

		// Get original fields lists from transformation
		ArrayList<String> origFieldsOfTransform = helperOfTransform.getDataFieldNames();
		if (origFieldsOfTransform.isEmpty()) {
			LOGGER.error("PMMLModelUsedFields() : PM_INVALID_TRANSFORM_ERR");
			throw new ACException(Messages.PM_INVALID_TRANSFORM_ERR, new Object[0]);
		}

		// Get derived fields list from transformation stream
		ArrayList<String> derivedFieldsOfTransform = helperOfTransform.getDerivedFieldNames();

		// Get original fields list from model
		ArrayList<String> origFieldsOfModel = helperOfModel.getDataFieldNames();

		if (origFieldsOfModel.isEmpty()) {
			LOGGER.error("PMMLModelUsedFields() : PM_INVALID_MODELBUILD_ERR");
			throw new ACException(Messages.PM_INVALID_MODELBUILD_ERR, new Object[0]);
		}

		// prepare of the return
		ArrayList<String> deCopyDFNames = new ArrayList<String>();
		ArrayList<String> deCopyTFNames = new ArrayList<String>();
		ArrayList<String> modelCopyDFNames = new ArrayList<String>();
		ArrayList<String> modelTranDFNames = new ArrayList<String>();
		HashMap<String, ArrayList<String>> mapOfTFNameToDFName = new HashMap<String, ArrayList<String>>();

		// check validation, and put filted results into two categories
		for (String modelDF : origFieldsOfModel) {
			// Derived fields are checked first, so a name that is both derived and a data field in
			// the transformation is handled as derived.
			if ((derivedFieldsOfTransform.size() > 0) && derivedFieldsOfTransform.contains(modelDF)) {

				modelTranDFNames.add(modelDF);

				// Update the related DF/TF (original) : updateRelatedFieldsByRecursive
				if (!deCopyTFNames.contains(modelDF))
					updateRelatedFieldsByRecursive(modelDF, deCopyDFNames, deCopyTFNames, mapOfTFNameToDFName, modelCopyDFNames, modelTranDFNames);

			} else if (origFieldsOfTransform.contains(modelDF)) {
				// Copy from transformation : ModelCopyDFNames
				modelCopyDFNames.add(modelDF);

			} else {
				// Cannot find input DF field from DataDictionary of transformation
				LOGGER.error("PMMLModelUsedFields() : PM_VAR_CONFLICT_ERR");
				throw new ACException(Messages.PM_VAR_CONFLICT_ERR, new Object[]{modelDF});
			}
		}

		// The lists are assigned only after every field has passed, so a failed check leaves no
		// partial result.
		originalFieldsInModel = modelCopyDFNames;
		derivedFieldsInModel = modelTranDFNames;
		originalFieldsInTransformation = deCopyDFNames;
		derivedFieldsInTransformation = deCopyTFNames;
		mapOfDerivedFieldsToOriginalFields = mapOfTFNameToDFName;

	}

	/**
	 * Adds modelDF to the derived list and walks its referenced fields, going deeper for each
	 * derived field not seen yet and collecting source fields the model lacks; the stored list is
	 * the one that getRelatedOriginalField later follows.
	 */
	protected void updateRelatedFieldsByRecursive(
			String modelDF,
			ArrayList<String> deCopyDFNames,
			ArrayList<String> deCopyTFNames,
			HashMap<String, ArrayList<String>> MapOfTFNameToDFName,
			ArrayList<String> modelCopyDFNames,
			ArrayList<String> modelTranDFNames) {

		ArrayList<String> modelDFNames = null;
		ArrayList<String> deDFNames = helperOfTransform.getDataFieldNames();
		ArrayList<String> deTFNames = helperOfTransform.getDerivedFieldNames();
		HashMap<String, ArrayList<String>> deMappedTFNames = helperOfTransform.getMapOfDerivedFields();

		// Need include of model, be careful
		modelDFNames = helperOfModel.getDataFieldNames();

		// Abstract the relative information
		ArrayList<String> relatedFields = mergeHelper.abstractRelatedFieldsByRecursive(modelDF, deDFNames, deTFNames, deMappedTFNames);
		if ((relatedFields != null) && !(relatedFields.isEmpty())) {

			// Map DF-ref to TF
			deCopyTFNames.add(modelDF);

			int cnt = relatedFields.size();
			if (cnt > 0) {

				// Enumerate the relatedFields
				for (int i=0; i<cnt; i++) {

					// Current field name
					String curField = relatedFields.get(i);

					// Check if this field should be put into Copy/Tran DF
					if (deTFNames.contains(curField)) {

						// Already included
						if (deCopyTFNames.contains(curField))
							continue;

						// Transform field, process recursively
						updateRelatedFieldsByRecursive(curField, deCopyDFNames, deCopyTFNames, MapOfTFNameToDFName, modelCopyDFNames, modelTranDFNames);

					} else if (!modelDFNames.contains(curField)) {

						// Original but not in modelBuild, Copy from helperOfTransform
						// remove the redundant
						if (deCopyDFNames.isEmpty()) {
							deCopyDFNames.add(curField);
						} else if (!deCopyDFNames.contains(curField)) {
							deCopyDFNames.add(curField);
						}
					}
				}
				// save into Map
				MapOfTFNameToDFName.put(modelDF, relatedFields);
			}

		} else {

			// check to see if the input field is in the DataDictionary of transformation
			if (!deDFNames.contains(modelDF)) {
				// Cannot find input DF field from DataDictionary of transformation
				LOGGER.error("PMMLModelUsedFields() : PM_VAR_CONFLICT_ERR");
				throw new ACException(Messages.PM_VAR_CONFLICT_ERR, new Object[]{modelDF});
			} else {

				// Input DF -> Copy from model
				modelCopyDFNames.add(modelDF);
			}
		}
	}

	/**  getOriginalFieldsInModel
	 * @return the originalFieldsInModel
	 */
	public ArrayList<String> getOriginalFieldsInModel() {
		return originalFieldsInModel;
	}

	/**  getDerivedFieldsInModel
	 * @return the derivedFieldsInModel
	 */
	public ArrayList<String> getDerivedFieldsInModel() {
		return derivedFieldsInModel;
	}

	/**  getOriginalFieldsInTransformation
	 * @return the originalFieldsInTransformation
	 */
	public ArrayList<String> getOriginalFieldsInTransformation() {
		return originalFieldsInTransformation;
	}

	/**  getDerivedFieldsInTransformation
	 * @return the derivedFieldsInTransformation
	 */
	public ArrayList<String> getDerivedFieldsInTransformation() {
		return derivedFieldsInTransformation;
	}

	/**  getMapOfDerivedFieldsToOriginalFields
	 * @return the mapOfDerivedFieldsToOriginalFields
	 */
	public HashMap<String, ArrayList<String>> getMapOfDerivedFieldsToOriginalFields() {
		return mapOfDerivedFieldsToOriginalFields;
	}

	@Override
	public String toString() {
		return "PMMLModelUsedFields [helperOfTransform="
				+ helperOfTransform + ", helperOfModel=" + helperOfModel
				+ ", mergeHelper=" + mergeHelper + ", originalFieldsInModel="
				+ originalFieldsInModel + ", derivedFieldsInModel="
				+ derivedFieldsInModel + ", originalFieldsInTransformation="
				+ originalFieldsInTransformation
				+ ", derivedFieldsInTransformation="
				+ derivedFieldsInTransformation
				+ ", mapOfDerivedFieldsToOriginalFields="
				+ mapOfDerivedFieldsToOriginalFields + "]";
	}

}
