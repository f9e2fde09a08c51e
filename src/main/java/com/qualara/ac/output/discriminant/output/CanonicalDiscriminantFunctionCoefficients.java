/*
 * Deserializes the canonical discriminant function coefficients table from the SPV container into
 * a TableCreator and emits it as localized table JSON. extract parses the table with default
 * deserializer settings and records success in a flag. generateJSONObject relies on that flag
 * through getTableCreator, which hides both the row and the column dimension before the table is
 * named, described and serialized.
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

public class CanonicalDiscriminantFunctionCoefficients implements GeneratorBase
{

	private TableCreator tableCreator;
	private boolean extractSuccess = false;
	
	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException 
	{
		SPVConverter converter = (SPVConverter) inputContainer
				.getContainerWithoutException(ContainerType.SPV);
		// Go to parser

		if (converter != null) 
		{

			SPVTableDeserializer dt = new SPVTableDeserializer();
			// Parsed with the deserializer's default settings; nothing is swapped or reordered
			// first.
			boolean isOK = dt.DeserializeTable(converter,
					OXMLModelDataUtil.OXMLTableType.CANONICAL_DISCRIMINANT_FUNCTION_COEFFICIENTS.toString());

			// TableCreator is good and ready to go
			if (isOK) 
			{
				this.tableCreator = dt.getTableCreator();
				this.extractSuccess = true;
			}

		}
		
		// A failed parse leaves both tableCreator and the flag as they were before the call.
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
		// Always null; this table is produced only through generateJSONObject.
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)	
	{
		LocalizationProcessorBase localizationProcessor = new DSCLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		// A null creator means extract has not succeeded, so no JSON is built.
		if(tc!=null)
		{
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("CanonicalDiscriminantFunctionCoefficients");
            tc.setTranslatedTableDescription(localizationProcessor.process("Canonical_Discriminant_Function_Coefficients_Description"));
			return tc.getJSONObject(true);
		}
		return null;
	}

	@Override
	public void setInstance(String meta) 
	{
		
	}

    private TableCreator getTableCreator(final OutputSettingBase outputSettings) {

        // Both conditions are required, and the hiding is applied to the stored creator each time
        // it is fetched.
        if (this.extractSuccess && (null != this.tableCreator)) {
            this.tableCreator.hideColumnDimension();
            this.tableCreator.hideRowDimension();
            return this.tableCreator;
        } else {
            return null;
        }
    }

}
