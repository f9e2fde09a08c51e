/*
 * Reads the model-if-term-removed table from the SPV container into a TableCreator during extract,
 * then serves it as a localized pivot-table leaf or a JSON object. extract must run first, because
 * generate and generateJSONObject both go through getTableCreator. That method returns null unless
 * the last extract succeeded and a creator is held. Each output call builds a localizer from the
 * settings' client locale and sets it on the shared creator before serializing.
 */
package com.qualara.ac.outputcommon.regression.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.TableCreator;

/**
 * extractSuccess is reset in extract, so each extract starts from a clean state; a failed extract
 * keeps any earlier table, but getTableCreator then returns null.
 */
public class ModelIfTermRemoved implements GeneratorBase {
	private boolean extractSuccess = true;
    private TableCreator tableCreator;
	
	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) {
		extractSuccess = true;
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
		if(converter != null)
		{
			SPVTableDeserializer dt = new SPVTableDeserializer();
			// The swap is requested on the deserializer before DeserializeTable reads the table.
			dt.swapRowsAndColumns();
			// Only the table type name is passed here, with no instance index.
			boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.MODEL_TERM_REMOVED.toString());
			if (isOK)
			{
				this.tableCreator = dt.getTableCreator();
			}
			else
			{
				extractSuccess = false;
			}
		}
		else
		{
			// A missing SPV container counts as a failed extract, just like a failed deserialize.
			extractSuccess = false;
		}
		return extractSuccess;
	}

	/**
	 * Always true, whatever extract returned; generate and generateJSONObject still return null
	 * when extraction failed.
	 */
	@Override
	public Boolean validate() {
		return true;
	}
	
	/**
	 * Passes "ModelIfTermRemoved" twice and the localized description to LeafJson, or returns null
	 * when getTableCreator has no table.
	 */
	@Override
	public NodeBase generate(OutputSettingBase outputSettings)
	{
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if(tc != null)
		{
			// The localizer is replaced on every call, so the serialized text follows the locale
			// of the latest settings.
			tc.setLocalizer(localizationProcessor);
			String json = tc.getJSON();
			return new LeafJson(
					"ModelIfTermRemoved", 
					LeafJson.JSON_TYPE.pivotTable, 
					"ModelIfTermRemoved",
					localizationProcessor.process("ModelIfTermRemoved_description"), 
					json, 
					null);
		}
		return null;
	}
	
	/**
	 * Uses the same gating as generate, but puts the name and description on the creator itself
	 * and returns its JSON object.
	 */
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if(tc != null)
		{
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("ModelIfTermRemoved");
			tc.setTableDescriptionKey(localizationProcessor.process("ModelIfTermRemoved_description"));
			return tc.getJSONObject(true);
		}
		return null;
	}
	
	/**
	 * Both dimensions are hidden on the shared creator each time it is handed out.
	 */
	private TableCreator getTableCreator(OutputSettingBase outputSettings) 
	{
		if (extractSuccess && null != tableCreator) 
		{
			tableCreator.hideColumnDimension();
			tableCreator.hideRowDimension();
			return tableCreator;
		}
		return null;
	}
	
	/**
	 * meta is ignored, since this table is not chosen by instance.
	 */
	@Override
	public void setInstance(String meta)
	{
	}
}
