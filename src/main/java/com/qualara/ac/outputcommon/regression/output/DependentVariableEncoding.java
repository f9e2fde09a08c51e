/*
 * Extracts the table of type DEPENDENT_VARIABLE_ENCODING from the SPV output container into a
 * TableCreator and serves it only as a JSON object, localized for the client locale. extract
 * resets the creator and the success flag, then records both of them. generateJSONObject returns
 * null unless the earlier extract succeeded. generate always returns null, and setInstance ignores
 * its argument.
 */
package com.qualara.ac.outputcommon.regression.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.TableCreator;

/**
 * Generates the DependentVariableEncoding table from the SPV output.
 */
public class DependentVariableEncoding implements GeneratorBase {
	
	private TableCreator tableCreator;
	private boolean mExtractSuccess = true;

	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) {
		
		// Clearing the creator and flag first means a failed extract cannot leave an older table
		// for generateJSONObject to return.
		mExtractSuccess = true;
		tableCreator = null;
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
		if(converter != null)
		{
			SPVTableDeserializer dt = new SPVTableDeserializer();
			// The swap is set before DeserializeTable, so it applies to the table that is read.
			dt.swapRowsAndColumns();
			boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.DEPENDENT_VARIABLE_ENCODING.toString());
			if(isOK)
			{
				this.tableCreator = dt.getTableCreator();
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
		// This table is not produced as a node
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if(tc != null)
		{
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("DependentVariableEncoding");
			// The description is passed through the localizer before it is handed to the creator.
			tc.setTableDescriptionKey(localizationProcessor.process("DependentVariableEncoding_Description"));
			return tc.getJSONObject(true);
		}
		return null;
	}
	
	/**
	 * Only the column dimension is hidden here. Null is returned when the last extract failed or
	 * found no table.
	 */
	private TableCreator getTableCreator(OutputSettingBase outputSettings) 
	{
		if (mExtractSuccess && null != tableCreator) 
		{
			tableCreator.hideColumnDimension();
			return tableCreator;
		}
		return null;
	}
	
	@Override
	public void setInstance(String meta)
	{
	}

}
