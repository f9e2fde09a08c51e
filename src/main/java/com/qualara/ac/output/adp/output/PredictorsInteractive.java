/*
 * Builds the interactive predictor table for an automated data preparation model from a PMML
 * document. extract must run first: it stores the PMML data fields, derived fields, univariate
 * statistics and an optional init JSON in instance fields. generate reads those fields to build
 * one row per non-target input field and one per constructed feature. Each row carries a
 * version-to-use dropdown, the measurement level and, when any field has predictive power, a
 * predictive-power column. Each field name cell gets an onclick script carrying that field's
 * distributions, missing-value counts and transformation steps, and each dropdown gets an onchange
 * script that reports the user's choice.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.adp.output.data.ADPLocalizationProcessor;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.adp.AutomatedDataPreparation;
import com.qualara.ac.output.xmldata.pmml.common.UnivariateStats;
import com.qualara.ac.output.xmldata.pmml.dictionary.Action;
import com.qualara.ac.output.xmldata.pmml.dictionary.ClassOfField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Extension;
import com.qualara.ac.output.xmldata.pmml.dictionary.TransformationDictionary;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.TableCreator;
import com.qualara.output.vis.common.util.VisualizationUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PredictorsInteractive implements GeneratorBase {
	/**
	 * Starts true, but extract clears it at the start and sets it again only once a data
	 * dictionary is found; getTableCreator also checks it.
	 */
	private boolean extractSuccess = true;

	/**
	 * Set by extract when at least one field has predictive power; when false, generate adds no
	 * third column at all.
	 */
	private boolean addPredictivePowerColumn = false;
	
	/**
	 * Copied from the output settings by extract and written unescaped into every dropdown's
	 * onchange call, so generate must run after extract for them to hold values.
	 */
	private String callbackActionId = "";
	private String modelId = "";

	/**
	 * Only read by getTableCreator; extract resets it to null, and generate builds its own local
	 * table rather than storing one here.
	 */
	private TableCreator tableCreator;

	/**
	 * Null until extract sees a data dictionary, and generate skips every row while it is null. It
	 * is only assigned when a dictionary exists, so a later PMML without one leaves the earlier
	 * list in place.
	 */
	private List<DataField> dataFieldsList;

	private List<DerivedField> derivedFieldsList;	// includes autofeat fields 

	/**
	 * Univariate statistics from the automated data preparation element; every distribution and
	 * missing-value array is looked up here by field name.
	 */
	private List<UnivariateStats> uniStatsList;
	
	/**
	 * Parsed init JSON holding saved per-field choices under "adp" then "fields". extract never
	 * clears it, so a later run without init JSON keeps the earlier object.
	 */
	private JSONObject initJsonObj = null;

	/* (non-Javadoc)
	 * @see com.qualara.ac.output.base.GeneratorBase#extract(java.lang.String, com.qualara.ac.output.base.OutputSettingBase, com.qualara.ac.output.base.InputContainer)
	 */
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		// Cleared before any reading so that a missing PMML or dictionary reports failure rather
		// than a stale success.
		extractSuccess = false;
		tableCreator = null;

		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (pmml != null) {
			DataDictionary dict = pmml.getDataDictionary();
			if (dict != null) {
				dataFieldsList = dict.getDataFieldList();
				
				TransformationDictionary transformationDictionary = pmml.getTransformationDictionary();
				// Starts as an empty list so later loops can iterate it even when the PMML has no
				// transformation dictionary.
				derivedFieldsList = new ArrayList<DerivedField>();
				if (transformationDictionary != null) {
					derivedFieldsList = transformationDictionary.getDerivedFieldList();
				}
				
				extractSuccess = true;	
			}
			
			// Read whether or not a dictionary was found, so the statistics can be present while
			// the field lists are not.
			AutomatedDataPreparation adp = pmml.getAutomatedDataPreparation();
			if (adp != null) {
				uniStatsList = adp.getUnivariateStatsList();
			}
			
			String initJsonStr = (String)inputContainer.getContainerWithoutException(ContainerType.INIT_JSON);
			// Empty or absent init JSON is skipped; a parse failure returns false at once, before
			// the predictive-power flag and the callback and model ids below are set.
			if (initJsonStr != null && initJsonStr.length() > 0) {
				try {
					initJsonObj = JSONObject.parse(initJsonStr);
				} catch (IOException e) {
					DebugUtils.getInstance().addDebugInfo("Exception extracting from ADP init JSON - " + e.getMessage());
					return false;
				}
				
			}
		}
		// Runs even when no PMML container was found.
		addPredictivePowerColumn = FieldProcessingSummary.getNumberOfFieldsWithPredictivePower(pmml) > 0;
		callbackActionId = outputSettings.getCallbackActionId();
		modelId = outputSettings.getModelId();

		return extractSuccess;
	}

	/**
	 * No checks are made; validation always passes.
	 */
	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {		
		// Uses the ADP-specific localizer, while generateJSONObject uses the common output
		// localizer.
		LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());

		TableCreator tc = new TableCreator(localizationProcessor);
		tc.setTitle("PredictorsInteractive");

		// row headings
		tc.addRowDimension("Name");

		// column dimension - make hidden so it does not appear in UI or exported tables
		tc.addColumnDimensionU("ColumnDim").hideText(); 
		
		// version to use column
		tc.addColumn("VersionToUse");
		// Column index 0 holds raw HTML dropdown markup, so it is marked as a string column.
		tc.setColumnString(0);
		
		// measurement level column
		tc.addColumn("MeasurementLevel");
		// Column index 1 holds localized measurement level names, also as strings.
		tc.setColumnString(1);
		
		// used to distinguish between multiple instances of this visualization
		String uuidStr = outputSettings.getUUID().toString().replace('-', '_');
		
		// row headings - predictor field names
		if (dataFieldsList != null) {
			// Original data fields based on the input fields
			for (int i = 0; i < dataFieldsList.size(); i++) {
				// The table is filled column by column. This pass and the next create the rows
				// together with their VersionToUse cells, and the later passes append
				// MeasurementLevel and PredictivePower cells in the same order. Every pass must
				// apply the same target test and constructed-feature filter, or cells would land
				// on the wrong rows.
				DataField dataField = dataFieldsList.get(i);
				
				// Target fields are never listed as predictors; the derived list is passed because
				// the target test also looks at it.
				if (!FieldsList.isFieldTarget(dataField, derivedFieldsList)) {
					// add row showing the original field name so user can click on it to get details
					CellText fieldNameCellText = tc.addRowU(dataField.getName());
					// A null cell only skips the tooltip and click handler; the dropdown cell is
					// still added so the row stays complete.
					if (fieldNameCellText != null) {
						fieldNameCellText.addAttribute("title", localizationProcessor.process("Predictor_Details_Tooltip")); 
						fieldNameCellText.addOneClass("action_item");
						// The onclick script embeds all of the field's chart data inline, built by
						// the DataField overload of createUpdateFieldDetailsFunctionString.
						fieldNameCellText.addEvent("onclick", createUpdateFieldDetailsFunctionString(dataField, uuidStr, localizationProcessor));
					}
						
					// add cell showing the version to use dropdown combo box
					String dropdownCellText = getDropdownCellString(dataField, uuidStr, localizationProcessor); 		
					tc.addCellU(dropdownCellText);
				}
			}
			
			// Second row pass: only derived fields with a "constructed feature" extension become
			// rows. A row is added for each matching extension, so a field with two such
			// extensions gets two rows; the later passes use the same nested loop, so the cell
			// counts still match.
			for (int i = 0; i < derivedFieldsList.size(); i++) {
				DerivedField derivedField = derivedFieldsList.get(i);
				List<Extension> derivedFieldExtensionList = derivedField.getExtensionList();
				Iterator<Extension> derivedFieldExtensionListIt = derivedFieldExtensionList.iterator();
				while (derivedFieldExtensionListIt.hasNext()) {
					Extension extension = derivedFieldExtensionListIt.next();
					if (extension != null) {
						ClassOfField classOfField = extension.getClassOfField();
						if (classOfField != null) {
							// The comparison ignores case, so "Constructed Feature" also matches.
							if (classOfField.getValue().equalsIgnoreCase("constructed feature")) {
								// add row showing the derived field name so user can click on it to get details
								CellText fieldNameCellText = tc.addRowU(derivedField.getName());
								if (fieldNameCellText != null) {
									fieldNameCellText.addAttribute("title", localizationProcessor.process("Predictor_Details_Tooltip")); 
									fieldNameCellText.addOneClass("action_item");
									fieldNameCellText.addEvent("onclick", createUpdateFieldDetailsFunctionString(derivedField, uuidStr, localizationProcessor));
								}
									
								// add cell showing the version to use dropdown combo box
								String dropdownCellText = getDropdownCellString(derivedField, uuidStr, localizationProcessor); 		
								tc.addCellU(dropdownCellText);
							}
						}
					}
				}
			}
			
			// measurement level
			// Original data fields based on input fields
			for (int i = 0; i < dataFieldsList.size(); i++) {
				DataField dataField = dataFieldsList.get(i);
				
				if (!FieldsList.isFieldTarget(dataField, derivedFieldsList)) {
					// The enum constant name of the field type is used as the localization key.
					String fieldMeasurementLevel = localizationProcessor.process(dataField.getType().name());
					tc.addCellU(fieldMeasurementLevel); 		
				}
			}
			
			// constructed feature fields
			for (int i = 0; i < derivedFieldsList.size(); i++) {
				// Same nested filter as the row pass, so that each constructed-feature row gets
				// exactly one measurement cell.
				DerivedField derivedField = derivedFieldsList.get(i);
				List<Extension> derivedFieldExtensionList = derivedField.getExtensionList();
				Iterator<Extension> derivedFieldExtensionListIt = derivedFieldExtensionList.iterator();
				while (derivedFieldExtensionListIt.hasNext()) {
					Extension extension = derivedFieldExtensionListIt.next();
					if (extension != null) {
						ClassOfField classOfField = extension.getClassOfField();
						if (classOfField != null) {
							if (classOfField.getValue().equalsIgnoreCase("constructed feature")) {								
								// add cell with the measurement level
								String fieldMeasurementLevel = localizationProcessor.process(derivedField.getType().name());
								tc.addCellU(fieldMeasurementLevel); 		
							}
						}
					}
				}
			}
			
			if (addPredictivePowerColumn) {
				// e.g. 0.610
				tc.addColumn("PredictivePower");				
				// Column index 2 shows five decimals, so a value of 0.61 is displayed as 0.61000.
				tc.setColumnDecimals(2, 5); // 5 decimals in the predictive power column
	
				// Original data fields based on input fields
				for (int i = 0; i < dataFieldsList.size(); i++) {
					DataField dataField = dataFieldsList.get(i);
					
					if (!FieldsList.isFieldTarget(dataField, derivedFieldsList)) {
						// The first non-constructed derived field built from this data field, or
						// null when it has none.
						DerivedField derivedField = getTransformedField(dataField.getName());
						
						Double ppValue = PredictivePowerChart.getPredictivePowerValue(dataField);
						
						if (derivedField != null) {
							// compare the predictive power of the original and transformed fields and return the max for the predictive power value
							Double transformedPPValue = PredictivePowerChart.getPredictivePowerValue(derivedField);
							// NaN-aware maximum. Original 0.40 and transformed 0.61 give 0.61;
							// original NaN and transformed 0.61 give 0.61; a NaN transformed value
							// leaves the original value, NaN or not.
							if (!Double.isNaN(transformedPPValue.doubleValue())) {
								if (!Double.isNaN(ppValue.doubleValue())) {									
										ppValue = Math.max(ppValue, transformedPPValue);									
								} else {
									ppValue = transformedPPValue;
								}
							}
						}
						
						// Added as a number, unlike the string cells in the first two columns.
						tc.addCell(ppValue);
					}
					
				}
				
				// constructed feature fields
				for (int i = 0; i < derivedFieldsList.size(); i++) {
					DerivedField derivedField = derivedFieldsList.get(i);
					List<Extension> derivedFieldExtensionList = derivedField.getExtensionList();
					Iterator<Extension> derivedFieldExtensionListIt = derivedFieldExtensionList.iterator();
					while (derivedFieldExtensionListIt.hasNext()) {
						Extension extension = derivedFieldExtensionListIt.next();
						if (extension != null) {
							ClassOfField classOfField = extension.getClassOfField();
							if (classOfField != null) {
								if (classOfField.getValue().equalsIgnoreCase("constructed feature")) {
									// add cell with the predictive power value
									Double ppValue = PredictivePowerChart.getPredictivePowerValue(derivedField);
									tc.addCell(ppValue); 		
								}
							}
						}
					}
				}
			}
		}
				
		String json = tc.getJSON();

		// Returned as a pivot table leaf whose content is the table JSON.
		return new LeafJson("PredictorsInteractive", LeafJson.JSON_TYPE.pivotTable, "PredictorsInteractive", 
				localizationProcessor.process("PredictorsInteractive_description"), json, null);
	}
	
	/**
	 * Builds the dropdown for an input field, rounding both predictive-power values to three
	 * decimals before they are written into the onchange script.
	 */
	private String getDropdownCellString(DataField dataField, String uuid, LocalizationProcessorBase localizationProcessor) {
		String fieldName = dataField.getName();
		DerivedField derivedField = getTransformedField(fieldName);
		
		// round predictive power values to 3 decimal places (or nan if no predictive power value)
		Double originalPPValue = PredictivePowerChart.getPredictivePowerValue(dataField);
		if (!Double.isNaN(originalPPValue)) {
			// For example, 0.61249 becomes 612.49, rounds to 612, and is divided back to 0.612;
			// NaN is left untouched.
			originalPPValue = Math.round(originalPPValue * 1000)/1000.0;
		}
		
		Double transformedPPValue = Double.NaN;
		// The transformed value stays NaN when the field has no transformed version.
		if (derivedField != null) {
			transformedPPValue = PredictivePowerChart.getPredictivePowerValue(derivedField);	
		}
		if (!Double.isNaN(transformedPPValue)) {
			transformedPPValue = Math.round(transformedPPValue * 1000)/1000.0;
		}
		
		return getDropdownCellString(fieldName, originalPPValue, transformedPPValue, uuid, localizationProcessor); 
	}
	
	/**
	 * Builds the dropdown for a constructed feature: its own unrounded value is passed as the
	 * original, the transformed value is NaN, and a null field yields an empty cell text.
	 */
	private String getDropdownCellString(DerivedField derivedField, String uuid, LocalizationProcessorBase localizationProcessor) {
		if (null != derivedField) {
			String fieldName = derivedField.getName();
			Double originalPPValue = PredictivePowerChart.getPredictivePowerValue(derivedField);	
	
			return getDropdownCellString(fieldName, originalPPValue, Double.NaN, uuid, localizationProcessor);
		} else {
			return "";
		}
	}
	
	/**
	 * Assembles the select element and its options, choosing which option starts selected from the
	 * init JSON or a computed default.
	 */
	private String getDropdownCellString(String fieldName, Double originalPPValue, Double transformedPPValue, String uuid, LocalizationProcessorBase localizationProcessor) {
		String cell1Text = localizationProcessor.process("Original");
		String cell2Text = localizationProcessor.process("Transformed");
		String cell3Text = localizationProcessor.process("DoNotUse");
		
		// check to see if the field name is in the original fields list
		boolean originalFieldFound = findOriginalField(fieldName);			
		
		boolean transformedFieldFound = false;
		DerivedField derivedField = getTransformedField(fieldName);
		if (derivedField != null) {
			transformedFieldFound = true;
		} else {
			// With no ordinary transformation, a constructed feature of this name also counts as a
			// transformed version.
			transformedFieldFound = findConstructedField(fieldName);
		}

		// default version of field to use
		String defaultVersion = "Original";
		// The default is Transformed whenever a transformed version exists; otherwise it is "none"
		// when the original has no predictive power, and Original in all other cases.
		if (transformedFieldFound) {
			defaultVersion = "Transformed";
		} else if (Double.isNaN(originalPPValue)) {
			defaultVersion = "none";
		}
	
		// see if the field is specified in the init JSON
		String versionToUse = getFieldVersionToUse(fieldName, defaultVersion);
		
		// The uuid keeps select ids unique when several instances of this table are on one page.
		String selectId = "VersionToUseDropDown" + "_" + uuid + "_" + fieldName;
		String dropdownCellText = "<select id=\"" + escapeHtml(selectId) + "\" ";		
		
		// escapeJs runs first and escapeHtml second, because the browser decodes the attribute
		// before running the script. For the name O'Brien, escapeJs gives O\'Brien, escapeHtml
		// gives O\&#39;Brien, and the browser decodes that back to O\'Brien, which the script
		// reads as O'Brien. NaN values are written as the text NaN, which JavaScript reads as its
		// global NaN.
		String eventFn = "ADPViewer.setFieldVersionToUse('" + escapeHtml(escapeJs(selectId)) + "','" + callbackActionId + "','" + modelId + "','" + escapeHtml(escapeJs(fieldName)) + "',PredictorsInteractive_" + uuid + "," + originalPPValue + "," + transformedPPValue + ")";
		dropdownCellText += "onchange = \"" + eventFn + "\" ";
		dropdownCellText += "style=\"width:120px;height:32px;margin-top:20px;" + "\"" + ">";
				
		// Original is never marked selected; a single-select with no selected option shows its
		// first option, which is Original when it is present.
		if (originalFieldFound) {
			dropdownCellText += "<option value=\"Original\">" + cell1Text + "</option>";
		}
		
		if (transformedFieldFound) {
			dropdownCellText += "<option value=\"Transformed\"";
			// Only the two capitalizations of "transformed" mark this option; any other value,
			// such as "Original", leaves it unmarked.
			if (versionToUse.equals("transformed") || versionToUse.equals("Transformed")) {
				dropdownCellText += " selected";
			}
			dropdownCellText += ">" + cell2Text + "</option>";
		}
		
		// DoNotUse is always offered, even when neither other version exists.
		dropdownCellText += "<option value=\"DoNotUse\"";
		if (versionToUse.equals("none") || versionToUse.equals("None")) {
			dropdownCellText += " selected";
		}			
		dropdownCellText += ">" + cell3Text + "</option>";
		
		dropdownCellText += "</select>";
		
		return dropdownCellText;
	}
	
	/**
	 * The ampersand is replaced first; otherwise the "&" in the "&lt;" produced later would become
	 * "&amp;lt;".
	 */
	private static String escapeHtml(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}
	
	/**
	 * The backslash is replaced first; otherwise the backslashes added by the later replacements
	 * would themselves be doubled.
	 */
	private static String escapeJs(String s) {
		return s.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
				.replace("\n", "\\n").replace("\r", "\\r");
	}
	
	/**
	 * Returns the default unless the init JSON has an "adp" object with a "fields" array; in that
	 * case the first entry whose name matches supplies the value stored under "version_to_use".
	 */
	private String getFieldVersionToUse(String fieldName, String defaultVersion) {
		String versionToUse = defaultVersion;
		
		if (initJsonObj != null) {
			JSONObject adpJSONObj = (JSONObject)initJsonObj.get("adp");
		
			if (adpJSONObj != null) {
				JSONArray fieldsJSONArray = (JSONArray)adpJSONObj.get("fields");
				if (fieldsJSONArray != null) {						
					for (int i=0; i < fieldsJSONArray.size(); i++ ) {
						JSONObject fieldInfoJSONObj = (JSONObject)fieldsJSONArray.get(i);
						if (fieldInfoJSONObj != null) {
							String currentFieldName = (String)fieldInfoJSONObj.get("name");
							// The name match is exact and case-sensitive.
							if (currentFieldName.equals(fieldName)) {
								versionToUse = (String)fieldInfoJSONObj.get("version_to_use");
								return versionToUse;								
							}
						}
					}
				}
			}
		}

		return versionToUse;
	}
	
	/**
	 * Linear, case-sensitive search of the data fields; it expects dataFieldsList to be non-null,
	 * which holds when it is reached through generate.
	 */
	private boolean findOriginalField(String fieldName) {
		boolean fieldFound = false;
		
		Iterator<DataField> dataFieldsListIt = dataFieldsList.iterator();
		while (dataFieldsListIt.hasNext()) {
			DataField dataField = dataFieldsListIt.next();	
			if (dataField.getName().equals(fieldName)) {
				fieldFound = true;
				break;
			}
		}
		
		return fieldFound;
	}
	
	/**
	 * Returns the first derived field whose source is this name and whose own class of field is
	 * absent or not a constructed feature; returns null when none matches. Unlike the other
	 * checks, it reads the field's class of field directly rather than its extensions.
	 */
	private DerivedField getTransformedField(String fieldName) {
		DerivedField derivedField = null;
		
		Iterator<DerivedField> derivedFieldListIt = derivedFieldsList.iterator();
		while (derivedFieldListIt.hasNext()) {
			DerivedField aDerivedField = derivedFieldListIt.next();			
			if (aDerivedField.getSourceFieldName().equals(fieldName)) {
				ClassOfField classOfField = aDerivedField.getClassOfField();
				if (classOfField != null) {
					if (!classOfField.getValue().equalsIgnoreCase("constructed feature")) {
						derivedField = aDerivedField;
						break;
					}
				} else {
					derivedField = aDerivedField;
					break;
				}
			}
		}
		
		return derivedField;
	}
	
	/**
	 * True when any derived field with this exact name has an extension marked as a constructed
	 * feature. The break only leaves the inner loop, which does not change the result.
	 */
	private boolean findConstructedField(String fieldName) {
		// check to see if the field name is in the derived fields or autofeat fields list
		boolean fieldFound = false;		
		for (int i = 0; i < derivedFieldsList.size(); i++) {
			DerivedField derivedField = derivedFieldsList.get(i);			
			if (derivedField.getName().equals(fieldName)) {
				List<Extension> derivedFieldExtensionList = derivedField.getExtensionList();
				Iterator<Extension> derivedFieldExtensionListIt = derivedFieldExtensionList.iterator();
				while (derivedFieldExtensionListIt.hasNext()) {
					Extension extension = derivedFieldExtensionListIt.next();
					if (extension != null) {
						ClassOfField classOfField = extension.getClassOfField();
						if (classOfField != null) {
							if (classOfField.getValue().equalsIgnoreCase("constructed feature")) {
								fieldFound = true;
								break;
							}
						}
					}
				}
			}
		}
		
		return fieldFound;
	}
	
	/**
	 * Overload for constructed features: it starts with empty mutable lists because the shared
	 * builder appends the derived field's actions and details to them.
	 */
	private String createUpdateFieldDetailsFunctionString(DerivedField derivedField, String uuid, LocalizationProcessorBase localizationProcessor) {
		
		String fieldName = derivedField.getName();
		String fieldLabel = derivedField.getDisplayName() != null ? derivedField.getDisplayName() : derivedField.getName();
		boolean isCategorical = derivedField.isCategorical();
		
		List<String> transformationActionsList = new ArrayList<String>();		
		List<String> transformationDetailsList = new ArrayList<String>();	
		
		return createUpdateFieldDetailsFunctionString(fieldName, fieldLabel, isCategorical, derivedField, uuid, localizationProcessor, transformationActionsList, transformationDetailsList);
	}
	
	/**
	 * Overload for input fields: the lists start with the data field's own actions and details,
	 * and its first transformation is passed on as the derived field.
	 */
	private String createUpdateFieldDetailsFunctionString(DataField dataField, String uuid, LocalizationProcessorBase localizationProcessor) {
		
		String fieldName = dataField.getName();
		String fieldLabel = dataField.getDisplayName() != null ? dataField.getDisplayName() : dataField.getName();
		boolean isCategorical = dataField.isCategorical();	
		
		DerivedField derivedField = getTransformedField(fieldName);
		
		List<String> transformationActionsList = FieldTransformationDetails.getDataFieldActionsList(dataField, localizationProcessor);		
		List<String> transformationDetailsList = FieldTransformationDetails.getDataFieldDetailsList(dataField, localizationProcessor);	
		
		return createUpdateFieldDetailsFunctionString(fieldName, fieldLabel, isCategorical, derivedField, uuid, localizationProcessor, transformationActionsList, transformationDetailsList);
	}
	
	/**
	 * Builds the onclick call that fills the details panel: it resolves the final transformed
	 * field, collects category or bin data and valid/missing counts for the original and
	 * transformed names, and concatenates everything into one ADPViewer.updatePredictorDetails
	 * call.
	 */
	private String createUpdateFieldDetailsFunctionString(String fieldName, String fieldLabel, boolean isCategorical, DerivedField derivedField, String uuid, LocalizationProcessorBase localizationProcessor, 
																												List<String> transformationActionsList, List<String> transformationDetailsList) {
		
		String chartTitle = fieldLabel;
		String chartTransformedTitle = fieldLabel + " " + localizationProcessor.process("_transformed");
		
		String functionString = "";
		
		String transformedFieldName = "";
		if (derivedField != null) {
			// Follows the chain of derived fields keyed on each field's name until the lookup
			// returns null, so derivedField ends at the last step of the transformation chain.
			DerivedField nextLevelDerivedField = FieldProcessingSummary.getDerivedField(derivedFieldsList, derivedField.getName());
						
			if (nextLevelDerivedField != null) {
				while (nextLevelDerivedField != null) {
					derivedField = nextLevelDerivedField;
					nextLevelDerivedField = FieldProcessingSummary.getDerivedField(derivedFieldsList, derivedField.getName());					 
				}
			}
			
			transformedFieldName = derivedField.getName();
			
			// Actions and details for the whole chain are appended after the data field's own
			// entries.
			transformationActionsList.addAll(FieldTransformationDetails.getDerivedFieldActionsList(derivedFieldsList, derivedField, localizationProcessor));		
			transformationDetailsList.addAll(FieldTransformationDetails.getDerivedFieldDetailsList(derivedFieldsList, derivedField, localizationProcessor));		
		}
				
		// A constructed feature clears the transformed name so that only the original-side charts
		// get data, and its defining function is shown instead.
		if (findConstructedField(fieldName)) {
			// constructed predictor - get its function
			transformedFieldName = "";
			
			functionString = PredictorFieldTransformationDetails.getConstructedPredictorFunction(derivedField, localizationProcessor);
		}
		
		// A CheckType action on the final derived field means the field's measurement level was
		// changed by recasting.
		boolean recast = false;
		if (derivedField != null) {
			Iterator<Extension> it = derivedField.getExtensionList().iterator();
			while (it.hasNext()) {
				Extension extension = it.next();				
				if (extension != null) {
					Action action = extension.getAction();
					if (action != null) {										
						if (action.getStepKey().equals("CheckType")) {
							recast = true;
							break;															
						}										
					}
				}
			}
		}

		// On a recast, the categorical flag is flipped and the transformed field's statistics are
		// shown as the only side, under its own name.
		if (recast) {
			isCategorical = !isCategorical;
			fieldName = transformedFieldName;
			transformedFieldName = "";
		}
				
		String catValuesOriginal;
		String catCountsOriginal;
		String catValuesTransformed;
		String catCountsTransformed;
		String binValuesOriginal; 
		String binValuesTransformed;
		if (isCategorical) {
			// When no transformed field exists, the transformed lookups below use an empty name.
			JSONArray values = CategoricalDistributionBase.getValues(uniStatsList, fieldName);
			JSONArray counts = CategoricalDistributionBase.getCounts(uniStatsList, fieldName);
			
			JSONArray transformed_values = CategoricalDistributionBase.getValues(uniStatsList, transformedFieldName);
			JSONArray transformed_counts = CategoricalDistributionBase.getCounts(uniStatsList, transformedFieldName);
			
			catValuesOriginal = values.toString();
			catCountsOriginal = counts.toString();
			catValuesTransformed = transformed_values.toString();
			catCountsTransformed = transformed_counts.toString();
			
			binValuesOriginal = "[]";
			binValuesTransformed = "[]";
		} else {
			catValuesOriginal = "[]";
			catCountsOriginal = "[]";
			catValuesTransformed = "[]";
			catCountsTransformed = "[]";
			
			// generate x y pairs for continuous variables
			binValuesOriginal = getBinnedValues(isCategorical, fieldName);
			// Continuous fields get point rows extracted from a generated chart script instead of
			// category arrays.
			binValuesTransformed = getBinnedValues(isCategorical, transformedFieldName);
		}

		// get valid and missing counts
		String missingValuesOriginal = "[";
	
		// With valid 90 and missing 10, the result is "[[90.0,10.0],[90.0,10.0]]": the counts
		// first, then the percentages. Both counts at zero give NaN percentages, because 0.0/0.0
		// is NaN.
		JSONArray missingValues = MissingValuesPieBase.getValidAndMissingValueCounts(uniStatsList, fieldName);
		if (missingValues.size() == 2) {
			double validFreq = ((Number)missingValues.get(0)).doubleValue();		
			double missingFreq = ((Number)missingValues.get(1)).doubleValue();
			
			double totalFreq = validFreq + missingFreq;		
			
			double missingPct = missingFreq / totalFreq * 100;				
			double validPct = 100 - missingPct;					
			
			missingValuesOriginal = missingValuesOriginal + "[" + validFreq + "," + missingFreq + "]" + ",";				
			missingValuesOriginal = missingValuesOriginal + "[" + validPct + "," + missingPct + "]";
		}
		
		// Anything other than exactly two counts leaves the empty array "[]".
		missingValuesOriginal = missingValuesOriginal + "]";
		
		String missingValuesTransformed = "[";
		
		missingValues = MissingValuesPieBase.getValidAndMissingValueCounts(uniStatsList, transformedFieldName);
		if (missingValues.size() == 2) {
			double validFreq = ((Number)missingValues.get(0)).doubleValue();		
			double missingFreq = ((Number)missingValues.get(1)).doubleValue();
			
			double totalFreq = validFreq + missingFreq;		
			
			double missingPct = missingFreq / totalFreq * 100;				
			double validPct = 100 - missingPct;					
			
			missingValuesTransformed = missingValuesTransformed + "[" + validFreq + "," + missingFreq + "]" + ",";				
			missingValuesTransformed = missingValuesTransformed + "[" + validPct + "," + missingPct + "]";
		}
		
		missingValuesTransformed = missingValuesTransformed + "]";
		
		// The arguments are positional and must match the parameter order of
		// ADPViewer.updatePredictorDetails. The unquoted names are client-side globals suffixed
		// with the uuid, and the data arrays are passed as single-quoted strings.
		String fieldNameString =  "ADPViewer.updatePredictorDetails('" +  chartTitle + "', '" +  chartTransformedTitle + "', " +  
																				"'" + catValuesOriginal + "', '" + catCountsOriginal + "', " +  
																				"'" + catValuesTransformed + "', '" + catCountsTransformed + "', " +
																				"'" + binValuesOriginal + "', '" + binValuesTransformed + "', " +
																				"'" + missingValuesOriginal + "', '" + missingValuesTransformed + "', " +
																				"'" + isCategorical + "', '" + fieldName + "', " + 
																				"PredictorsInteractive_" + uuid + ", " +
																				"vCategoricalPredictorDistributionOriginal_" + uuid + ", " +
																				"tableCategoricalPredictorDistributionOriginal_" + uuid + ", " +
																				"visualizationCategoricalPredictorDistributionOriginal_" + uuid + ", " +
																				"chartDivCategoricalPredictorDistributionOriginal_" + uuid + ", " +
																				"vContinuousPredictorDistributionOriginal_" + uuid + ", " +
																				"tableContinuousPredictorDistributionOriginal_" + uuid + ", " +
																				"visualizationContinuousPredictorDistributionOriginal_" + uuid + ", " +
																				"chartDivContinuousPredictorDistributionOriginal_" + uuid + ", " +
																				"vCategoricalPredictorDistributionTransformed_" + uuid + ", " +
																				"tableCategoricalPredictorDistributionTransformed_" + uuid + ", " +
																				"visualizationCategoricalPredictorDistributionTransformed_" + uuid + ", " +
																				"chartDivCategoricalPredictorDistributionTransformed_" + uuid + ", " +
																				"vContinuousPredictorDistributionTransformed_" + uuid + ", " +
																				"tableContinuousPredictorDistributionTransformed_" + uuid + ", " +
																				"visualizationContinuousPredictorDistributionTransformed_" + uuid + ", " +
																				"chartDivContinuousPredictorDistributionTransformed_" + uuid + ", " +
																				"vPredictorMissingValuesPieOriginal_" + uuid + ", " +
																				"tablePredictorMissingValuesPieOriginal_" + uuid + ", " +
																				"visualizationPredictorMissingValuesPieOriginal_" + uuid + ", " +
																				"chartDivPredictorMissingValuesPieOriginal_" + uuid + ", " +
																				"vPredictorMissingValuesPieTransformed_" + uuid + ", " +
																				"tablePredictorMissingValuesPieTransformed_" + uuid + ", " +
																				"visualizationPredictorMissingValuesPieTransformed_" + uuid + ", " +
																				"chartDivPredictorMissingValuesPieTransformed_" + uuid + ", " +
																				"tableDivPredictorFieldTransformationDetails_" + uuid + ", PredictorFieldTransformationDetails_" + uuid + ", " +														 
																				"'" + transformationActionsList.toString() + "', '" + transformationDetailsList.toString() + "', " +
																				"'" + functionString + "'" +
																				")\"";
		
		return fieldNameString;
	}

	/**
	 * Returns "[]" unless the field is continuous and has both values and counts; otherwise it
	 * renders a chart script from them and cuts the row data out of its text.
	 */
	private String getBinnedValues(boolean isCategorical, String fieldName) {
		
		String rowsStr = "[]";

		// Get the values and counts for the continuous variable
		JSONArray values = ContinuousDistributionBase.getValues(uniStatsList, fieldName);
		JSONArray counts = ContinuousDistributionBase.getCounts(uniStatsList, fieldName);
		
		if (values.size() > 0 && counts.size() > 0 && !isCategorical) {	
			// create a visualization JSON object with the required metadata
			JSONObject visualizationJsonObj = new JSONObject();

			visualizationJsonObj.put("itemId", "");
			visualizationJsonObj.put("itemJSImplType", "Brunel");		
			// Names the class the visualization utility uses to build the continuous distribution
			// chart.
			visualizationJsonObj.put("className", "com.qualara.ac.output.adp.output.ContinuousDistributionJSGenerator");		
			visualizationJsonObj.put("title", "Title");					
			visualizationJsonObj.put("isTransformed", false);					
			visualizationJsonObj.put("xAxisLabel", "Value");					
			visualizationJsonObj.put("yAxisLabel", "Count");
			
			visualizationJsonObj.put("values", values);					
			visualizationJsonObj.put("counts", counts);		

			// The 200 by 200 size only affects the generated markup; just the data rows are kept.
			String html = VisualizationUtils.generateBrunelVisualization(visualizationJsonObj, 200, 200);
			
			// pull the rows of the generated table1 data out of the visualization script
			int tableStrIdx = html.indexOf("var table1");
			// If the script contains "var table1 = { rows: [[1,2],[3,4]] };", the text between
			// "rows:" and the next "};" gives "[[1,2],[3,4]]". Any missing marker leaves "[]".
			if (tableStrIdx >= 0) {
				String tableStr = html.substring(tableStrIdx + "var table1".length()); 		
				int rowsStrIdx = tableStr.indexOf("rows:");
				if (rowsStrIdx >= 0) {
					String temp = tableStr.substring(rowsStrIdx + "rows:".length()); 				
					int endRowsStrIdx = temp.indexOf("};");
					if (endRowsStrIdx >= 0) {
						rowsStr = temp.substring(0, endRowsStrIdx).trim(); 			
						// Line breaks are removed so the rows fit inside a single-quoted argument
						// of the onclick script.
						rowsStr = rowsStr.replaceAll("(\\r|\\n)", "");		
					}
				}
			}
		}
		
		return rowsStr;
	}
	
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)  {
		// Uses the common output localizer, unlike generate.
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		
		TableCreator tc = getTableCreator(outputSettings);
		if (tc != null) {
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("PredictorsInteractive");
			tc.setTranslatedTableDescription(localizationProcessor.process("PredictorsInteractive_description"));
			
			// Returns null whenever getTableCreator has no table to give.
			return tc.getJSONObject(true);
		}
		return null;
	}
	
	private TableCreator getTableCreator(OutputSettingBase outputSettings) {
		// Both dimensions are hidden on the stored table before it is handed out; with no
		// successful extract or no stored table the result is null.
		if (extractSuccess && null != tableCreator) {
			tableCreator.hideColumnDimension();
			tableCreator.hideRowDimension();
			
			return tableCreator;
		}
		return null;
	}

	/**
	 * The meta string is ignored.
	 */
	@Override
	public void setInstance(String meta) {
		
	}


}
