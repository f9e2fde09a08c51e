/*
 * Shared base for generators that show, for each field, the preparation steps applied to it and
 * their reasons as a table. extract checks only that the PMML input has both a data dictionary and
 * a transformation dictionary, and that result gates validate and the table lookup. The static
 * helpers read the Action of each Extension on a data field or derived field and localize its step
 * key or reason key; for derived fields they walk back through the derived fields each was built
 * from, so earlier steps come first. The generate method called by getTableCreator must store its
 * table in tableCreator for generateJSONObject to return anything.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.dictionary.Action;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Extension;
import com.qualara.ac.output.xmldata.pmml.dictionary.TransformationDictionary;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * The details table containing the actions as well as the listed details(ex: [Missing value count] or [mean])
 */
public abstract class FieldTransformationDetails implements GeneratorBase {
	/**
	 * True only after an extract that found both dictionaries.
	 */
	protected boolean extractSuccess = false;
	protected TableCreator tableCreator;
	
	protected List<String> actionsList; // the list of actions to perform
	protected List<String> detailsList; // the list of the details (reasons) of the action to be performed

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {	
		tableCreator = null;		
		extractSuccess = false;
		// Each extract gives fresh empty lists; the static helpers below build and return their
		// own lists rather than filling these.
		actionsList = new ArrayList<String>();
		detailsList = new ArrayList<String>();
		
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (null != pmml) {
	    	DataDictionary dict = pmml.getDataDictionary();
	    	if (null != dict) {
	    		TransformationDictionary transformationDictionary = pmml.getTransformationDictionary();
	    		if (null != transformationDictionary) {
					// The dictionaries are only checked for presence here; their contents are read
					// later by the helpers.
					extractSuccess = true;
	    		}
	    	}
		}		
		return Boolean.valueOf(extractSuccess);
	}
	
	@Override
	public Boolean validate() {
		// Repeats the last extract result, so it is false before any extract has run.
		return Boolean.valueOf(extractSuccess);
	}
	
    /**
     * Finds the derived field with the given name.
     */
    public static DerivedField getDerivedField(List<DerivedField> derivedFieldList, String fieldName) {
        // Matches on the derived field's own name, not its source name; the first match wins and
        // null means none matched.
        Iterator<DerivedField> derivedFieldListIt = derivedFieldList.iterator();
        while (derivedFieldListIt.hasNext()) {
        	DerivedField derivedField = derivedFieldListIt.next();
        	if (derivedField.getName().equals(fieldName)) {
        		return derivedField;
        	}
        }
        return null;
    }
    
    /**
     * Returns the localized action steps of the data field.
     */
    public static List<String> getDataFieldActionsList(DataField dataField, LocalizationProcessorBase localizationProcessor) {
		List<String> actionsList = new ArrayList<String>();
		
		// A null extension list gives an empty result; null extensions and extensions without an
		// Action are skipped, and extension order is kept.
		List<Extension> extensionList = dataField.getExtensionList();
    	if (null != extensionList) {
    	    Iterator<Extension> it = dataField.getExtensionList().iterator();
    	    while (it.hasNext()) {
    	    	Extension extension = it.next();
    	    	if ( null != extension ) {
    	    		Action action = extension.getAction();
    	    		if (null != action) {
    	    			actionsList.add(localizationProcessor.process(action.getStepKey()));
    	            }
    	        }
    	    }
    	}
    	
    	return actionsList;
    }
    
    /**
     * Returns the localized action steps of the derived field, preceded by those of its source derived fields.
     */
    public static List<String> getDerivedFieldActionsList(List<DerivedField> derivedFieldList, DerivedField derivedField, LocalizationProcessorBase localizationProcessor) {
		List<String> actionsList = new ArrayList<String>();
		
    	// A null derived field gives an empty list.
    	if (null != derivedField) {
    		String sourceFieldName = derivedField.getSourceFieldName();
    		// Recursion places the source's steps ahead of this field's own: if B is built from
    		// derived A, the result is A's steps then B's. A source name not found among the
    		// derived fields ends the chain.
    		DerivedField sourceDerivedField = getDerivedField(derivedFieldList, sourceFieldName);
    		if (null != sourceDerivedField) {
    			List<String> sourceFieldActionsList = getDerivedFieldActionsList(derivedFieldList, sourceDerivedField, localizationProcessor);
    			actionsList.addAll(sourceFieldActionsList);
    		}
    		
    		List<Extension> extensionList = derivedField.getExtensionList();
    		if (null != extensionList) {
    		    Iterator<Extension> it = extensionList.iterator();
    		    while (it.hasNext()) {
    		    	Extension extension = it.next();
    		    	if ( null != extension ) {
    		    		Action action = extension.getAction();
    		    		if (null != action) {
    		    			actionsList.add(localizationProcessor.process(action.getStepKey()));
    		            }
    		        }
    		    }
    		}
    	}
    	
    	return actionsList;
    }
       
    /**
     * Returns the localized action reasons of the data field.
     */
    public static List<String> getDataFieldDetailsList(DataField dataField, LocalizationProcessorBase localizationProcessor) {
		List<String> detailsList = new ArrayList<String>();
		
		// Same walk as getDataFieldActionsList, but each Action contributes its reason text
		// instead of its step text.
		List<Extension> extensionList = dataField.getExtensionList();
    	if (null != extensionList) {
    	    Iterator<Extension> it = dataField.getExtensionList().iterator();
    	    while (it.hasNext()) {
    	    	Extension extension = it.next();
    	    	if ( null != extension ) {
    	    		Action action = extension.getAction();
    	    		if (null != action) {
    	    			addReasonToDetailsList(action, detailsList, localizationProcessor);
    	            }
    	        }
    	    }
    	}
    	
    	return detailsList;
    }
    
    /**
     * Returns the localized action reasons of the derived field, preceded by those of its source derived fields.
     */
    public static List<String> getDerivedFieldDetailsList(List<DerivedField> derivedFieldList, DerivedField derivedField, LocalizationProcessorBase localizationProcessor) {
		List<String> detailsList = new ArrayList<String>();
		
    	if (null != derivedField) {
    		String sourceFieldName = derivedField.getSourceFieldName();
    		DerivedField sourceDerivedField = getDerivedField(derivedFieldList, sourceFieldName);
    		if (null != sourceDerivedField) {
    			// Each Action adds exactly one reason here, just as it adds one step in
    			// getDerivedFieldActionsList, so the two lists keep the same length and line up
    			// index by index.
    			List<String> sourceFieldActionsList = getDerivedFieldDetailsList(derivedFieldList, sourceDerivedField, localizationProcessor);
    			detailsList.addAll(sourceFieldActionsList);
    		}
    		
    		List<Extension> extensionList = derivedField.getExtensionList();
        	if (null != extensionList) {
    		    Iterator<Extension> it = extensionList.iterator();
    		    while (it.hasNext()) {
    		    	Extension extension = it.next();
    		    	if ( null != extension ) {
    		    		Action action = extension.getAction();
    		    		if (null != action) {
    		    			addReasonToDetailsList(action, detailsList, localizationProcessor);
    		            }
    		        }
    		    }
        	}
    	}
    	
    	return detailsList;
    }
    
    /**
     * Localizes the action's reason, filling in its parameters, and adds it to the details list.
     */
    private static void addReasonToDetailsList(Action action, List<String> detailsList, LocalizationProcessorBase localizationProcessor) {
		// The message is chosen by which parameters are non-empty and by the reason key, and every
		// branch adds exactly one entry.
		String reasonKey = action.getReasonKey();

		String param = action.getParameter();
		if (null != param && 0 < param.length()) {
			String param2 = action.getParameter2();
			if (null != param2 && 0 < param2.length()) {
				// For ReplaceMissing keys only the second parameter fills the message.
				if (reasonKey.startsWith("ReplaceMissing")) {
					detailsList.add(localizationProcessor.process(reasonKey, new String[]{param2}));
				} else if (reasonKey.startsWith("TargetRescale")) {
					// TargetRescale keys use the BoxCoxTransformToNormalityWithParams message with
					// the three parameters formatted to two decimals, e.g. 3.14159 becomes 3.14;
					// String.format uses the default locale, so the separator may be a comma, and
					// a null or non-numeric parameter makes parsing throw.
					Double meanDbl = Double.parseDouble(param);
					String meanStr = String.format("%.2f", meanDbl);
					Double stdDevDbl = Double.parseDouble(param2);
					String stdDevStr = String.format("%.2f", stdDevDbl);
					
					String param3 = action.getParameter3();
					Double lambdaDbl = Double.parseDouble(param3);
					String lambdaStr = String.format("%.2f", lambdaDbl);
					detailsList.add(localizationProcessor.process("BoxCoxTransformToNormalityWithParams", new String[]{meanStr, stdDevStr, lambdaStr}));
				} else {
					detailsList.add(localizationProcessor.process(reasonKey, new String[]{param, param2}));
				}
			} else if (reasonKey.equals("ScreenFeatureWithTooManyMissing")) {
				// Read as a fraction and shown as a percentage with one decimal, e.g. 0.4567
				// becomes 45.7; this branch is reached only when the second parameter is empty.
				Double pctDbl = Double.parseDouble(param);
				String pctDblStr = String.format("%.1f", pctDbl * 100);
				detailsList.add(localizationProcessor.process("ScreenFeatureWithTooManyMissingWithParam", new String[]{pctDblStr}));
			} else {
				// Any other key gets the first parameter alone.
				detailsList.add(localizationProcessor.process(reasonKey, new String[]{param}));
			}
		} else {
            // Without a first parameter, the second and third are ignored and only the key is
            // localized.
            detailsList.add(localizationProcessor.process(reasonKey));
		}
    }
    
    /**
     * Build and return the table JSON object.
     * 
     * @return the table object
     */
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		// The export localizer replaces whatever localizer generate used to build the table.
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		
    	TableCreator tc = getTableCreator(outputSettings);
    	if (null != tc) {
    		tc.setLocalizer(localizationProcessor);
    		tc.setTableSelfName("FieldTransformationDetails");
    		tc.setTranslatedTableDescription(localizationProcessor.process("FieldTransformationDetails_description"));
            return tc.getJSONObject(true);
    	}
    	
    	return null;    	
    }
    
    public void setInstance(String meta) {
		// not used for this generator class
   }
    
    protected TableCreator getTableCreator(OutputSettingBase outputSettings) {
        // Builds the table on demand only after a successful extract; since extract clears
        // tableCreator, the first call after each extract regenerates it.
        if (extractSuccess && (null == tableCreator)) {
        	generate(outputSettings);
        }
        if (extractSuccess && (null != tableCreator)) {    	
        	// Both dimension labels are hidden on the cached table each time it is handed out.
        	tableCreator.hideColumnDimension();
        	tableCreator.hideRowDimension();
        	return tableCreator;
        }
        
        return null;
    }

}
