/*
 * Extracts one numbered instance of the TESTS_OF_MODEL_COEFFICIENTS table from the SPV output
 * container and serves it as a tree leaf or a JSON object. setInstance must first store a
 * non-negative instance number parsed from JSON metadata, or extract returns false at once. For
 * some instances, extract replaces the table title with Block0 or Block1. validate always reports
 * true.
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

public class OmnibusTestsOfModelCoefficients implements GeneratorBase {
	private boolean extractSuccess = true;
    private TableCreator tableCreator;
    /**
     * -1 means no instance has been set. setInstance overwrites it only when the metadata holds an
     * instance value.
     */
    private int mInstance = -1;
	
	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) {
		// Returns before touching extractSuccess or tableCreator, so both keep whatever an earlier
		// extract left in them.
		if(mInstance < 0)
			return false;
		
		extractSuccess = true;
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
		if(converter != null)
		{
			SPVTableDeserializer spvTD = new SPVTableDeserializer();
			spvTD.swapRowsAndColumns();
			boolean isOK = spvTD.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.TESTS_OF_MODEL_COEFFICIENTS.toString(), mInstance);
			if(isOK)
			{
				tableCreator = spvTD.getTableCreator();
				SPVTableDeserializer spvTD2 = new SPVTableDeserializer();
				// && binds tighter than ||, so this reads 1 == mInstance || (0 == mInstance &&
				// instance 1 deserializes). For example, instance 0 with a second table present
				// gets Block0, and instance 0 alone keeps its title. Instance 1 becomes Block1
				// without any probe, and instance 2 is never retitled. spvTD2 serves only as the
				// probe.
				if(1 == mInstance || 0 == mInstance && spvTD2.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.TESTS_OF_MODEL_COEFFICIENTS.toString(), 1))
				{
					//We need also to change the table title:
					//for instance=0, use the "Block0" title
					//for instance=1, use the "Block1" title
					//only when we have two instances.
					LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale()); 
					String replacementTitle;
					if(0 == mInstance)
						replacementTitle = "Block0";
					else
						replacementTitle = "Block1";
					//change the table creator's title
					tableCreator.setLocalizer(localizationProcessor);
					CellText ct = tableCreator.getTitle();
					// Only a StringText title is replaced. The localizer was attached above,
					// before translate() runs on the new value.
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
	public NodeBase generate(OutputSettingBase outputSettings)
	{
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if(tc != null)
		{
			tc.setLocalizer(localizationProcessor);
			String json = tc.getJSON();
			return new LeafJson(
					"OmnibusTestsOfModelCoefficients", 
					LeafJson.JSON_TYPE.pivotTable, 
					"OmnibusTestsOfModelCoefficients", 
					localizationProcessor.process("Omnibus_Tests_Of_Model_Coefficients_description"), 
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
			tc.setTableSelfName("OmnibusTestsOfModelCoefficients");
			tc.setTableDescriptionKey(localizationProcessor.process("Omnibus_Tests_Of_Model_Coefficients_description"));
			return tc.getJSONObject(true);
		}
		return null;
	}
	
	/**
	 * Hides only the column dimension, on the shared creator, each time either generate method
	 * asks for it.
	 */
	private TableCreator getTableCreator(OutputSettingBase outputSettings) 
	{
		if (extractSuccess && null != tableCreator) 
		{
			tableCreator.hideColumnDimension();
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
				// and a parse IOException is only logged, so extract still returns false if no
				// instance was ever set.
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
