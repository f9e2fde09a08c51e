/*
 * Lists the target fields of the PMML data dictionary with their measurement levels. extract keeps
 * the data field list and the derived field list in fields and succeeds once any data field is
 * reported as a target by FieldsList. generate walks the same lists and adds one row per target
 * field, with the name as an HTML link. generateJSONObject reuses the table kept in tableCreator
 * through getTableCreator, which calls generate when none exists yet. Unlike the other generators,
 * validate reports the extract result.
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
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.output.xmldata.pmml.dictionary.TransformationDictionary;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.TableCreator;

import java.util.List;

public class TargetInteractive implements GeneratorBase{
	private boolean extractSuccess = false;
	private TableCreator tableCreator;
	private List<DataField> dataFieldsList;
    private List<DerivedField> derivedFieldList;

	@Override
	public void setInstance(String meta)
	{
	}

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer){
		// generate assigns tableCreator; it is reset here so a table is built from this extract.
		tableCreator = null;

		PMML pmml = (PMML)inputContainer.getContainerWithoutException(ContainerType.PMML);

        if (pmml != null)
        {
        	DataDictionary dict = pmml.getDataDictionary();

    	    if (null != dict)
    	    {
    	        dataFieldsList = dict.getDataFieldList();

    	        TransformationDictionary transformationDictionary = pmml.getTransformationDictionary();
            	if(transformationDictionary!=null){
            	    // derivedFieldList stays as it was when there is no transformation dictionary,
            	    // and it is passed to isFieldTarget as it is.
            	    derivedFieldList = transformationDictionary.getDerivedFieldList();
            	}

            	if (dataFieldsList != null)
    			{
            		for (int i = 0; i < dataFieldsList.size(); i++)
    				{
    				    DataField dataField = dataFieldsList.get(i);
    				    if(FieldsList.isFieldTarget(dataField, derivedFieldList)){
    				    	// Stopping at the first target is enough to decide success. generate
    				    	// still lists every target.
    				    	extractSuccess = true;
    				    	break;
    				    }
    				}
    			}
            }
        }

        return extractSuccess;
	}

	@Override
	public Boolean validate() {
		return extractSuccess;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());

		TableCreator tc = new TableCreator(localizationProcessor);
		tableCreator = tc;
		tc.setTitle("TargetInteractive");
		tc.addRowDimension("Name");
		tc.addColumnDimensionU("ColumnDim").hideText();
		// Column
		tc.addColumn("MeasurementLevel");
		tc.setColumnString(0);
		if (dataFieldsList != null)
		{
			for (int i = 0; i < dataFieldsList.size(); i++)
			{
			    DataField dataField = dataFieldsList.get(i);
			    if(FieldsList.isFieldTarget(dataField, derivedFieldList)){
			    	tc.addRowU(createFieldNameString(dataField));
			    	// The name of the type's enum constant is used as the localization key for the
			    	// level.
			    	String fieldMeasurementLevel = localizationProcessor.process(dataField.getType().name());
			    	tc.addCellU(fieldMeasurementLevel);
			    }
			}
		}
        String json = tc.getJSON();
        return new LeafJson("TargetInteractive", LeafJson.JSON_TYPE.pivotTable, "TargetInteractive",
        		localizationProcessor.process("TargetInteractive_description"), json, null);
	}

/**
 * The label falls back to the field name when there is no display name, and both are escaped. For
 * example, a name "a<b" with no display name yields `<a class="mdlvr" title="a&lt;b" >a&lt;b</a>`
 * followed by a newline.
 */
private String createFieldNameString(DataField dataField){

	String fieldName = escapeHtml(dataField.getName());
	String fieldLabel = escapeHtml(dataField.getDisplayName() != null ? dataField.getDisplayName() : dataField.getName());

	String fieldNameString = "<a class=\"mdlvr";

	fieldNameString += "\" title=\"" + fieldLabel + "\" >" + fieldName + "</a>\n";

	return fieldNameString;
}

// Field names and labels come from the model data and are placed into HTML markup.
private static String escapeHtml(String text){
	// A null input is passed back as null.
	if (text == null)
	{
		return null;
	}
	// "&" is replaced first so that the entities produced by the later replacements are not
	// escaped again. Escaping `"` keeps the label inside the double-quoted title attribute.
	return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		// A null here means no target field was found, so no JSON object is produced.
		TableCreator tc = getTableCreator(outputSettings);
		if (tc != null)
		{
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("TargetInteractive");
			tc.setTranslatedTableDescription(localizationProcessor.process("TargetInteractive_description"));
			return tc.getJSONObject(true);
		}
		return null;
	}

    private TableCreator getTableCreator(OutputSettingBase outputSettings)
	{
		// generate is invoked only after a successful extract that has not yet built a table.
		if (extractSuccess && null == tableCreator)
		{
			generate(outputSettings);
		}
		if (extractSuccess && null != tableCreator)
		{
			tableCreator.hideColumnDimension();
			tableCreator.hideRowDimension();
			return tableCreator;
		}
		return null;
	}
}
