/*
 * Renders the continuous variable information pivot table found in the SPV container for the
 * client. extract fills the tableCreator field and clears extractSuccess on failure.
 * getTableCreator gates both output paths on that state and hides the column dimension. generate
 * localizes the creator and wraps its JSON string in a LeafJson node, while generateJSONObject
 * stores name and description on the creator and returns its JSONObject.
 */
package com.qualara.ac.output.gle.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.gle.output.data.LocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.TableCreator;

public class ContinuousVariableInformation implements GeneratorBase {
	/**
	 * True until a missing SPV container or a failed deserialization sets it to false; while false
	 * no table is returned for output.
	 */
	private boolean extractSuccess = true;

	private TableCreator tableCreator;

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		// Resetting first means a failed call cannot leave a table from a previous extract in
		// place.
		tableCreator = null;
		
		SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
		if (converter != null) {
			
			SPVTableDeserializer deserializer = new SPVTableDeserializer();
			boolean isOK = deserializer.DeserializeTable(converter, "ContinuousVariableInformation", false);
		
			// A false result keeps tableCreator null and records the failure in the flag.
			if(isOK){
				tableCreator = deserializer.getTableCreator();
			}else{
				extractSuccess = false;
			}
		} else {
			extractSuccess = false;
		}
		
		return extractSuccess;
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		// Created fresh from the client locale; it localizes the creator and resolves the
		// description key.
		final LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());

		final TableCreator tc = getTableCreator(outputSettings);
		if (tc != null) {
			// Must be set before getJSON for the JSON string to use this locale.
			tc.setLocalizer(localizationProcessor);
			final String json = tc.getJSON();
		
			// The table name is passed as identifier and as name, followed by the localized
			// description, the JSON string and null.
			return new LeafJson( "ContinuousVariableInformation",
					LeafJson.JSON_TYPE.pivotTable, "ContinuousVariableInformation", localizationProcessor.process("ContinuousVariableInformation_Description"),
					json, null);
		}

		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		final LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());

		final TableCreator tc = getTableCreator(outputSettings);
		if (tc != null) {
			tc.setLocalizer(localizationProcessor);
			// Stored on the shared creator so getJSONObject includes the name and translated
			// description.
			tc.setTableSelfName("ContinuousVariableInformation");
			tc.setTranslatedTableDescription(localizationProcessor.process("ContinuousVariableInformation_Description"));
			return tc.getJSONObject(true);
		}		
		return null;
		
	}
	
	@Override
	public void setInstance(String meta) {
	}
	
	/**
	 * Return Table Creator
	 */
	private TableCreator getTableCreator(OutputSettingBase outputSettings){
		// Checks the field too, since the flag starts true and stays true if extract was never
		// called; hideColumnDimension is reapplied on every successful lookup.
		if (extractSuccess && null != tableCreator) {
			tableCreator.hideColumnDimension();
			return tableCreator;
		}
		return null;
	}
	
}
