/*
 * Builds a table of the processing steps applied to the target field. extract finds the first data
 * field that FieldsList reports as a target and looks up its derived field by name. It then joins
 * the data field's action and detail texts with those of its derived field, taking them from the
 * inherited list helpers. generate pairs the two lists row by row under a caption naming the
 * derived field. generateJSONObject exports the table kept in the inherited tableCreator, obtained
 * through the inherited getTableCreator.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.adp.output.data.ADPLocalizationProcessor;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.output.xmldata.pmml.dictionary.TransformationDictionary;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TargetFieldTransformationDetails extends FieldTransformationDetails
{
    /**
     * Holds the derived field's name for the caption. It stays empty, or keeps a value from an
     * earlier extract, when no derived field is found.
     */
    protected String targetFieldName = "";

	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
	{
		// All inherited state is reset so that nothing from an earlier extract leaks into this
		// one.
		tableCreator = null;
		extractSuccess = false;
		actionsList = new ArrayList<String>();
		detailsList = new ArrayList<String>();
		PMML pmml = (PMML)inputContainer.getContainerWithoutException(ContainerType.PMML);

        if (pmml != null)
        {
        	LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());
			DataDictionary dict = pmml.getDataDictionary();

    	    if (null != dict)
    	    {
    	        TransformationDictionary transformationDictionary = pmml.getTransformationDictionary();
    	        if(transformationDictionary!=null){

    	            List<DerivedField> derivedFieldList = transformationDictionary.getDerivedFieldList();
    			    List<DataField> dataFieldsList = dict.getDataFieldList();
    			    if (dataFieldsList != null)
    			    {
    				    for (int i = 0; i < dataFieldsList.size(); i++)
    				    {
    				    	DataField dataField = dataFieldsList.get(i);

    				    	if(FieldsList.isFieldTarget(dataField, derivedFieldList)){
    				    		DerivedField derivedField = FieldProcessingSummary.getDerivedField(derivedFieldList, dataField.getName());
    				    		if(derivedField!=null){
    				    			targetFieldName = derivedField.getName();
    				    			// Data field entries come first and derived field entries are
    				    			// appended after them. generate relies on the same order in
    				    			// both lists to line actions up with details.
    				    			actionsList = getDataFieldActionsList(dataField, localizationProcessor);
    				    			actionsList.addAll(getDerivedFieldActionsList(derivedFieldList, derivedField, localizationProcessor));

    				                detailsList = getDataFieldDetailsList(dataField, localizationProcessor);
    				                detailsList.addAll(getDerivedFieldDetailsList(derivedFieldList, derivedField, localizationProcessor));
    				    		}
    						    // Only the first target field is examined. If it has no derived
    						    // field, the lists stay empty from the reset and success is false.
    						    extractSuccess = actionsList.size() > 0;
                                break;
    				    	}
    				    }
    			    }
    	        }
    	    }
        }

        return extractSuccess;
	}

    public NodeBase generate(OutputSettingBase outputSettings)
    {
        LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = new TableCreator(localizationProcessor);
        tableCreator = tc;
        tc.setTitle("FieldTransformationDetails");
        // The caption is localized with targetFieldName as its single parameter.
        tc.setCaptionU(localizationProcessor.process("ProcessingDetailsForTransformedTargetField", new String[] { targetFieldName }));

        tc.addRowDimension("Action");
        tc.addColumnDimensionU("ColumnDim").hideText();
        // Column
        tc.addColumn("Details");
        tc.setColumnString(0);
        tc.addColumn("Function");
        tc.setColumnString(0);
        Iterator<String> actionsIt = actionsList.iterator();
        Iterator<String> detailsIt = detailsList.iterator();
        
        // Actions and details are paired by position, and output stops at the shorter list. For
        // example, 3 actions and 2 details give 2 rows. A pair with a null on either side is
        // skipped.
        while(actionsIt.hasNext()&&detailsIt.hasNext())
         {
            String action = actionsIt.next();
            String detail = detailsIt.next();
            if (action != null&&detail!=null)
            {
                tc.addRowU(action);
                tc.addCellU(detail);
                // The Function column is left empty for every row.
                tc.addNullCell();
            }
         }
        

        String json = tc.getJSON();
        return new LeafJson("TargetFieldTransformationDetails", LeafJson.JSON_TYPE.pivotTable, "TargetFieldTransformationDetails",
        		localizationProcessor.process("TargetFieldTransformationDetails_description"), json, null);
    }



    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        // getTableCreator is inherited, and a null result means there is nothing to export.
        TableCreator tc = getTableCreator(outputSettings);
        if (tc != null)
        {
            tc.setLocalizer(localizationProcessor);
            tc.setTableSelfName("TargetFieldTransformationDetails");
            tc.setTranslatedTableDescription(localizationProcessor.process("TargetFieldTransformationDetails_description"));
            return tc.getJSONObject(true);
        }
   	    return null;
    }
}
