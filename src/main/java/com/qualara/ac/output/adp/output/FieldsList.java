/*
 * Builds a pivot table listing every field of the PMML data dictionary with its measurement level,
 * and marks each field name as target, predictor or unused predictor. extract caches the data
 * field list and the derived field list from the PMML. generate turns them into a TableCreator,
 * renders it to JSON and keeps the creator. generateJSONObject reuses that creator, or calls
 * generate first when none exists yet, then hides both dimension headers and returns a JSON
 * object. The static checks isFieldTarget and isFieldUnused read only their arguments, so other
 * generators can call them.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.adp.output.data.ADPLocalizationProcessor;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.dictionary.ClassOfField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Extension;
import com.qualara.ac.output.xmldata.pmml.dictionary.PredictivePower;
import com.qualara.ac.output.xmldata.pmml.dictionary.TransformationDictionary;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.TableCreator;

import java.util.Iterator;
import java.util.List;

public class FieldsList implements GeneratorBase {

	/**
	 * This is never set false in this class, so getTableCreator builds a table on demand whenever
	 * none is cached.
	 */
	private boolean extractSuccess = true;
	private TableCreator tableCreator;
	/**
	 * Set only when the PMML has a data dictionary; otherwise it keeps whatever an earlier extract
	 * stored (null at first), and generate then emits a table with no rows.
	 */
	private List<DataField> dataFieldsList;
	/**
	 * Stays unset when there is no transformation dictionary; it is handed to
	 * FieldProcessingSummary.getDerivedField to find the derived field that shares a data field's
	 * name.
	 */
	private List<DerivedField> derivedFieldList;
	
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		// generate assigns tableCreator; it is reset here so a table is built from this extract.
		tableCreator = null;
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (pmml != null) {
			DataDictionary dict = pmml.getDataDictionary();
			if (dict != null) {
				dataFieldsList = dict.getDataFieldList();
				TransformationDictionary transformationDictionary = pmml.getTransformationDictionary();
				if (transformationDictionary != null) {
					derivedFieldList = transformationDictionary.getDerivedFieldList();
				}
			}
		}
		extractSuccess = true;
		return extractSuccess;
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = new TableCreator(localizationProcessor);
		tableCreator = tc;
		tc.setTitle("FieldsList");
		tc.addRowDimension("Name");
		tc.addColumnDimensionU("ColumnDim").hideText();
		tc.addColumn("MeasurementLevel");
		tc.setColumnString(0);

		// One row per data field, in dictionary order: the row header is the HTML anchor from
		// createFieldNameString, and the single cell is the field type's enum name run through the
		// localization processor as a key.
		if (dataFieldsList != null) {
			for (int i=0; i<dataFieldsList.size(); i++) {
				DataField dataField = dataFieldsList.get(i);
				tc.addRowU(createFieldNameString(dataField));
				String fieldMeasurementLevel = localizationProcessor.process(dataField.getType().name());
				tc.addCellU(fieldMeasurementLevel);
			}
		}
		// The JSON string is wrapped in a pivot-table leaf whose description is the localized
		// FieldsList_description entry; tableCreator stays set so generateJSONObject can reuse the
		// same table.
		String json = tc.getJSON();
		return new LeafJson("FieldsList", LeafJson.JSON_TYPE.pivotTable, "FieldsList", localizationProcessor.process("FieldsList_description"),
				json, null);
	}
	
	/**
	 * The anchor's class tells the client how the field is used, and its title attribute carries
	 * the display name, falling back to the field name when there is none.
	 */
	private String createFieldNameString(DataField dataField) {
		String fieldName = dataField.getName();
		String fieldLabel = (dataField.getDisplayName() != null) ? dataField.getDisplayName() : dataField.getName();
		DerivedField derivedField = FieldProcessingSummary.getDerivedField(derivedFieldList, dataField.getName());
		String fieldNameString = "<a class=\"mdlvr";
		// A target is never tested for unused status, so target takes precedence over the other
		// two classes.
		if (isFieldTarget(dataField, derivedFieldList)) {
			fieldNameString += " target";
		} else if (isFieldUnused(dataField, derivedField)) {
			fieldNameString += " unused_predictor";
		} else {
			fieldNameString += " predictor";
		}
		// Example: a field "a<b" with no label renders as <a class="mdlvr predictor"
		// title="a&lt;b" >a&lt;b</a> followed by a newline.
		fieldNameString += "\" title=\"" + escapeHtml(fieldLabel) + "\" >" + escapeHtml(fieldName) + "</a>\n";
		return fieldNameString;
	}

	// Field names and labels come from the model data and are placed into HTML markup
	private static String escapeHtml(String text) {
		// A null passes through as null, which the string concatenation in createFieldNameString
		// prints as the text null.
		if (text == null) {
			return null;
		}
		// The ampersand is replaced first so that the entities added by the later replacements are
		// not escaped a second time; for example "<" becomes "&lt;" and not "&amp;lt;".
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
	
	/**
	 * Returns true when the data field's own extensions mark it "target", or, failing that, when
	 * the derived field of the same name is marked "transformed target", both compared without
	 * case. Within each list every extension with a class of field overwrites the result, so the
	 * last such extension decides; extensions classed "target" then "input" give false.
	 */
	public static boolean isFieldTarget(DataField dataField, List<DerivedField> derivedFieldList) {
		boolean targetFound = false;
		List<Extension> extensionList = dataField.getExtensionList();
		for (Extension extension : extensionList) {
			if (extension != null) {
				ClassOfField classOfField = extension.getClassOfField();
				if (classOfField != null) {
					targetFound = classOfField.getValue().equalsIgnoreCase("target");
				}
			}
		}

		// If not found in the DataField extension, also check the DerivedField extension
		String fieldName = dataField.getName();
		if (!targetFound) {
			DerivedField derivedField = FieldProcessingSummary.getDerivedField(derivedFieldList, fieldName);
			if (derivedField != null) {
				List<Extension> derivedFieldExtensionList = derivedField.getExtensionList();
				Iterator<Extension> derivedFieldExtensionListIt = derivedFieldExtensionList.iterator();
				while (derivedFieldExtensionListIt.hasNext()) {
					Extension extension = derivedFieldExtensionListIt.next();
					if (extension != null) {
						ClassOfField classOfField = extension.getClassOfField();
						if (classOfField != null) {
							targetFound = classOfField.getValue().equalsIgnoreCase("transformed target");
						}
					}
				}
			}
		}
		return targetFound;
	}
	
	/**
	 * A field counts as used as soon as any non-null extension of the data field, or after that of
	 * the given derived field, carries a class of field or a predictive power, whatever its value.
	 * Only a field with neither in either place is unused, and a null derivedField skips the
	 * second check.
	 */
	public static boolean isFieldUnused(DataField dataField, DerivedField derivedField) {
		List<Extension> extensionList = dataField.getExtensionList();
		for (Extension extension : extensionList) {
			if (extension != null) {
				ClassOfField classOfField = extension.getClassOfField();
				PredictivePower predictivePower = extension.getPredictivePower();
				if (classOfField != null || predictivePower != null) {
					return false;
				}
			}
		}
		
		// If this is not used in the DataField extensions then also check the DerivedFields extensions since this field could be a
		// derived field. If found in any of the extensions for this DerivedField then it is not an unused field.
		if (derivedField != null) {
			extensionList = derivedField.getExtensionList();
			for (Extension extension : extensionList) {
				if (extension != null) {
					ClassOfField classOfField = extension.getClassOfField();
					PredictivePower predictivePower = extension.getPredictivePower();
					if (classOfField != null || predictivePower != null) {
						return false;
					}
				}
			}
		}
		return true;
	}
	
	@Override
	public void setInstance(String meta) {
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if (tc != null) {
			// Swaps the ADP localizer used in generate for the common-output one, then sets the
			// table's self name and translated description before it is serialized.
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("FieldsList");
			tc.setTranslatedTableDescription(localizationProcessor.process("FieldsList_description"));
			return tc.getJSONObject(true);
		} else {
			return null;
		}
	}
	
	/**
	 * Lazily builds the table through generate when none is cached, and on each call hides the
	 * column and row dimension headers of the cached creator before returning it.
	 */
	private TableCreator getTableCreator(OutputSettingBase outputSettings) {
		if (extractSuccess && null == tableCreator) {
			generate(outputSettings);
		}
		if (extractSuccess && null != tableCreator) {
			// grab the TableCreator and set the flags for columnDim and rowDim
			tableCreator.hideColumnDimension();
			tableCreator.hideRowDimension();
			return tableCreator;
		} else {
			return null;
		}
	}

}
