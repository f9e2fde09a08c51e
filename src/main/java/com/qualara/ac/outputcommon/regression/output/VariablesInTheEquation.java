/*
 * Extracts one numbered instance of the VARIABLES_IN_THE_EQUATION table from the SPV output
 * container, may retitle it Block0 or Block1, and serves it only as a localized JSON object.
 * setInstance parses the instance number from JSON metadata. extract passes mInstance, which stays
 * -1 until setInstance stores a value, straight to the deserializer. generateJSONObject returns
 * null unless the last extract succeeded, and generate always returns null.
 */
package com.qualara.ac.outputcommon.regression.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.StringText;
import com.qualara.output.client.table.create.TableCreator;

import java.io.IOException;

/**
 * Generates the VariablesInTheEquation table from the SPV output.
 */
public class VariablesInTheEquation implements GeneratorBase {

	private TableCreator tableCreator;
	private boolean mExtractSuccess = true;
	private int mInstance = -1;
	
	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {
		
		mExtractSuccess = true;
		// A null outputSettings is accepted. The locale then stays empty and is used only for the
		// localizer that retitles the table.
		String locale = "";
		if (null != outputSettings )
		{
			locale = outputSettings.getClientLocale();
		}
		// Cleared together with the flag, so a failed extract cannot leave an older table for
		// generateJSONObject.
		tableCreator = null;
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
		if(converter != null)
		{
			SPVTableDeserializer spvTD = new SPVTableDeserializer();
			spvTD.swapRowsAndColumns();
			boolean isOK = spvTD.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.VARIABLES_IN_THE_EQUATION.toString(), mInstance);
			if (isOK)
			{
				tableCreator = spvTD.getTableCreator();
				SPVTableDeserializer spvTD2 = new SPVTableDeserializer();
				// Because && binds tighter than ||, a table is retitled if it is instance 1, or if
				// it is instance 0 and an instance 1 also deserializes. For example, instance 0
				// with a second table becomes Block0, while instance 0 alone keeps its title.
				// spvTD2 is used only for that probe.
				if(1 == mInstance || 0 == mInstance && spvTD2.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.VARIABLES_IN_THE_EQUATION.toString(), 1))
				{
					//We need also to change the table title:
					//for instance=0, use the "Block0" title
					//for instance=1, use the "Block1" title
					//only when we have two instances.
					LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(locale); 
					String replacementTitle;
					if(0 == mInstance)
						replacementTitle = "Block0";
					else
						replacementTitle = "Block1";
					//change the table creator's title
					tableCreator.setLocalizer(localizationProcessor);
					CellText ct = tableCreator.getTitle();
					// A title of any other CellText kind keeps its deserialized text. The
					// localizer was set above, before translate() is called.
					if(null != ct && ct instanceof StringText)
					{
						StringText st = (StringText)ct;
						st.setValue(replacementTitle);
						st.translate();
					}
				}
			}
			else
			{
				mExtractSuccess = false;
			}
		}
		else
		{
			mExtractSuccess = false;
		}
		return mExtractSuccess;
	}

	@Override
	public Boolean validate() {
		return mExtractSuccess;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if(tc != null)
		{
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("VariablesInTheEquation");
			tc.setTableDescriptionKey(localizationProcessor.process("VariablesInTheEquation_Description"));
			return tc.getJSONObject(true);
		}
		return null;
	}
	
	/**
	 * Hides both dimensions on the shared creator. Returns null when the last extract failed or
	 * found no table.
	 */
	private TableCreator getTableCreator(OutputSettingBase outputSettings) {
		if (mExtractSuccess && null != tableCreator) {
			tableCreator.hideColumnDimension();
			tableCreator.hideRowDimension();
			return tableCreator;
		}
		return null;
	}
	
	@Override
	public void setInstance(String meta)
	{
		try
		{
			JSONObject jo = JSONObject.parse(meta);
			if (null != jo)
			{
				// A missing instance key keeps the current value, and an IOException from parsing
				// is only logged.
				Long instance = (Long)jo.get("instance");
				if (null != instance)
				{
					mInstance = instance.intValue();
				}
			}
		}
		catch(IOException e)
		{
			LogUtils.getInstance().addException(e).logError("Exception occurred");
		}
	}

}
