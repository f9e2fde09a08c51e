/*
 * Deserializes the covariance matrices table from the SPV container into a TableCreator and emits
 * it as localized table JSON. extract clears any earlier creator, parses with default settings and
 * records success in a flag. getTableCreator checks both the flag and the creator, hides the row
 * and column dimensions, and hands the creator to generateJSONObject for naming, description and
 * serialization.
 */
package com.qualara.ac.output.discriminant.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.discriminant.output.data.DSCLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.TableCreator;

public class CovarianceMatrices implements GeneratorBase
{
	private TableCreator tableCreator;
	private boolean extractSuccess = false;
	
	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException 
	{
		// Clears a creator left over from an earlier call; because getTableCreator checks both the
		// flag and the creator, a later failed parse yields no table.
		this.tableCreator = null;
		SPVConverter converter = (SPVConverter) inputContainer
				.getContainerWithoutException(ContainerType.SPV);
		// Go to parser

		if (converter != null) 
		{

			SPVTableDeserializer dt = new SPVTableDeserializer();
			// Parsed with default deserializer settings.
			boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.COVARIANCE_MATRICES.toString());
			if (isOK)
			{
				this.tableCreator = dt.getTableCreator();
				this.extractSuccess = true;
			}
		}
		return this.extractSuccess;
	}

	@Override
	public Boolean validate() 
	{
		return this.extractSuccess;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) 
	{
		// Always null; output goes through generateJSONObject only.
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)	
	{
		LocalizationProcessorBase localizationProcessor = new DSCLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		// A null creator means there is no parsed table, so null is returned.
		if(tc!=null)
		{
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("CovarianceMatrices");
            tc.setTranslatedTableDescription(localizationProcessor.process("CovarianceMatrices_Description"));
			return tc.getJSONObject(true);
		}
		return null;
	}

	@Override
	public void setInstance(String meta) 
	{
		
	}

    private TableCreator getTableCreator(final OutputSettingBase outputSettings) 
    {
    	
        if (this.extractSuccess && (null != this.tableCreator)) 
        {
            // Hiding is applied to the stored creator on every call, so repeated
            // generateJSONObject calls act on the same object.
            this.tableCreator.hideColumnDimension();
            this.tableCreator.hideRowDimension();
            return this.tableCreator;
        } 
        else
        {
            return null;
        }
    }

}
