/*
 * Turns the case processing summary pivot table from the SPV container into client output. extract
 * deserializes the table into the tableCreator field. generate and generateJSONObject then read
 * that field through getTableCreator, localize it, and either wrap its JSON string in a LeafJson
 * node or return it as a JSONObject. extract must run first; until it succeeds, both output
 * methods return null.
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

public class CaseProcessingSummary implements GeneratorBase {
	/**
	 * Starts true and is set to false when no SPV container is found or deserialization fails;
	 * getTableCreator hands out nothing while it is false.
	 */
	private boolean extractSuccess = true;
	private TableCreator tableCreator;

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		// Clears any table kept from an earlier call, so a failed extract leaves nothing for the
		// output methods to emit.
		tableCreator = null;
		
		SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
		if (converter != null) {
			SPVTableDeserializer deserializer = new SPVTableDeserializer();
			boolean isOK = deserializer.DeserializeTable(converter, "CaseProcessingSummary", false);
			// On a false result tableCreator stays null and the extraction is marked failed.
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
		// Built from the client locale on each call; it is handed to the creator and also
		// translates the description key.
		final LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());

		final TableCreator tc = getTableCreator(outputSettings);
		if (tc != null) {
			// Set before getJSON so the serialized table is produced with this locale's localizer.
			tc.setLocalizer(localizationProcessor);
			final String json = tc.getJSON();
		
			// The table name serves as both identifier and display name; the localized description
			// and JSON string follow, with null as the last argument.
			return new LeafJson( "CaseProcessingSummary",
					LeafJson.JSON_TYPE.pivotTable, "CaseProcessingSummary", localizationProcessor.process("CaseProcessingSummary_Description"),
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
			// Name and translated description are stored on the creator itself before
			// getJSONObject builds the object.
			tc.setTableSelfName("CaseProcessingSummary");
			tc.setTranslatedTableDescription(localizationProcessor.process("CaseProcessingSummary_Description"));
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
		// Both checks are needed, because the flag is still true when extract was never called and
		// tableCreator is null; hideColumnDimension runs on every call before the creator is
		// returned.
		if (extractSuccess && null != tableCreator) {
			tableCreator.hideColumnDimension();
			return tableCreator;
		}
		return null;
	}
	
	
	
}
