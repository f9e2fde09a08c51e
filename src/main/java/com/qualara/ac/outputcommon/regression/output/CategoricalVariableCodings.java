/*
 * Builds a pivot table from the table of type CATEGORICAL_VARIABLE_CODINGS in the SPV output
 * container. extract deserializes the table into a TableCreator and records whether that worked.
 * generate or generateJSONObject later turn the stored creator into a tree leaf or a JSON object,
 * localized for the client locale. Both fields are instance state, so extract must run before
 * either generate method, and both return null after a failed extract. setInstance ignores its
 * argument here.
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
 * Generates the CategoricalVariableCodings table from the SPV output.
 */
public class CategoricalVariableCodings implements GeneratorBase {
	
	private TableCreator tableCreator;
	private boolean mExtractSuccess = true;

	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) {
		
		// Both fields are reset first, so a failed extract cannot leave the creator from an
		// earlier run for the generate methods to return.
		mExtractSuccess = true;
		tableCreator = null;
		// If no SPV container comes back, extract reports failure instead of deserializing.
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
		if(converter!= null)
		{
			SPVTableDeserializer dt = new SPVTableDeserializer();
			// The swap is requested before DeserializeTable, so it is in effect when the table is
			// read.
			dt.swapRowsAndColumns();
			boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.CATEGORICAL_VARIABLE_CODINGS.toString());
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
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if(tc != null)
		{
			tc.setLocalizer(localizationProcessor);
			String tableAsJSON = tc.getJSON();
			return new LeafJson("CategoricalVariableCodings", LeafJson.JSON_TYPE.pivotTable, 
					"CategoricalVariableCodings", localizationProcessor.process("CategoricalVariableCodings_Description"), tableAsJSON, null);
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
			tc.setTableSelfName("CategoricalVariableCodings");
			tc.setTranslatedTableDescription(localizationProcessor.process("CategoricalVariableCodings_Description"));
			return tc.getJSONObject(true);
		}
		return null;
	}
	
	/**
	 * Returns the stored creator only after a successful extract, hiding both its row and column
	 * dimensions. The hiding is applied to the same shared creator on every call, so generate and
	 * generateJSONObject both work on that modified object.
	 */
	private TableCreator getTableCreator(OutputSettingBase outputSettings)
	{
		if (mExtractSuccess && null != tableCreator) 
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
	}
	
}
