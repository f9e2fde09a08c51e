/*
 * Extracts one numbered instance of the VARIABLES_NOT_IN_THE_EQUATION table from the SPV output
 * container, may retitle it Block0 or Block1, and serves it as a tree leaf or a JSON object.
 * setInstance must first store a non-negative instance number, or extract returns false at once.
 * extract also builds the localization processor kept in mLPS, which generate uses for the leaf
 * description. validate always reports true.
 */
package com.qualara.ac.outputcommon.regression.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.StringText;
import com.qualara.output.client.table.create.TableCreator;

import java.io.IOException;

public class VariablesNotInTheEquation implements GeneratorBase {
    private boolean extractSuccess = true;
    private TableCreator tableCreator;
    /**
     * Set by extract and read only in generate. generate reaches this field only when a table
     * exists, and a table exists only after an extract that also set this field.
     */
    private LocalizationProcessorBase mLPS;
    private int mInstance = -1;
	
	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer)
	{
		// Returns before the reset below, so a skipped extract leaves the previous table and flag
		// in place.
		if(mInstance < 0)
			return false; 
		
		// tableCreator and extractSuccess are reset, so each extract starts from a clean state.
		tableCreator = null;
		extractSuccess = true;
		// Stays empty when outputSettings is null. It feeds both mLPS and the localizer used for
		// retitling.
		String locale = "";
		if (null != outputSettings )
		{
			locale = outputSettings.getClientLocale();
		}
		mLPS = new CommonOutputLocalizationProcessor(locale);
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
		if(converter!= null)
		{
			SPVTableDeserializer spvTD = new SPVTableDeserializer();
			spvTD.swapRowsAndColumns();
			boolean isOK = spvTD.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.VARIABLES_NOT_IN_THE_EQUATION.toString(), mInstance);
			if(isOK)
			{
				tableCreator = spvTD.getTableCreator();
				SPVTableDeserializer spvTD2 = new SPVTableDeserializer();
				// && binds tighter than ||, so instance 1 is always retitled Block1. Instance 0
				// becomes Block0 only if instance 1 also deserializes through the probe spvTD2,
				// and any higher instance keeps its title.
				if(1 == mInstance || 0 == mInstance && spvTD2.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.VARIABLES_NOT_IN_THE_EQUATION.toString(), 1))
				{
					//We need also to change the table title:
					//for instance=0, use the "Block0" title
					//for instance=1, use the "Block1" title
					//only when we have two instances.
					LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(locale); 
					String  replacementTitle;
					if(0 == mInstance)
						replacementTitle = "Block0";
					else
						replacementTitle = "Block1";
					//change the table creator's title
					tableCreator.setLocalizer(localizationProcessor);
					CellText ct = tableCreator.getTitle();
					// Only a StringText title is replaced, after the localizer has been attached
					// so that translate() can use it.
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
				extractSuccess = false;
			}
		}
		else
		{
			extractSuccess = false;	
		}
		return extractSuccess;
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings){
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if(tc != null)
		{
			tc.setLocalizer(localizationProcessor);
			String json = tc.getJSON();
			// The description comes from mLPS, built with the locale passed to extract. The table
			// itself uses the processor built here from the locale passed to generate.
			return new LeafJson(
					"VariablesNotInTheEquation",
					LeafJson.JSON_TYPE.pivotTable,
					"VariablesNotInTheEquation",
					mLPS.process("Variables_Not_In_The_Equation_description"),
					json,
					null);
		}
		return null;
	}
	
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if(tc != null)
		{
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("VariablesNotInTheEquation");
			tc.setTranslatedTableDescription(localizationProcessor.process("Variables_Not_In_The_Equation_description"));
			return tc.getJSONObject(true);
		}
		return null;
	}
	
	/**
	 * Hides both dimensions on the shared creator, on every call from either generate method.
	 */
	private TableCreator getTableCreator(OutputSettingBase outputSettings) 
	{
		if (extractSuccess&& null != tableCreator)
		{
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
				// The instance value is read as a Long. A missing key leaves mInstance unchanged,
				// and a parse IOException is only logged.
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
