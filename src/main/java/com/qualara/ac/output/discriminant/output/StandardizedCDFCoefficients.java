/*
 * Pulls the standardized CDF coefficients table out of the SPV container and returns it as
 * localized JSON. extract comes first. It deserializes the table, keeps the resulting TableCreator
 * and sets the success flag that validate exposes. generateJSONObject relies on that state:
 * getTableCreator hides the column and row dimensions of the stored creator, then the creator gets
 * a localizer, a name and a translated description before it is serialized. Without a successful
 * extract, null is returned, and generate produces no tree.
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

public class StandardizedCDFCoefficients implements GeneratorBase {
	
	private TableCreator tableCreator;
	/**
	 * False until extract succeeds, and from then on it is read by validate and getTableCreator.
	 */
	private boolean extractSuccess = false;

	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
		// When the SPV container is absent, the method falls through and returns the current flag.
		if(converter != null)
        {
            SPVTableDeserializer dt = new SPVTableDeserializer();
            // Only a true result from DeserializeTable stores a creator and sets the flag.
            boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.STANDARDIZED_CDF_COEFFICIENTS.toString());
            if(isOK)
            {
                tableCreator = dt.getTableCreator();
                extractSuccess = true;
            }
        }
        return extractSuccess;
	}

	@Override
	public Boolean validate() {
		return extractSuccess;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		// Always null, because tree generation is not supported for this table.
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		// A localizer for the client locale is made on each call, even when no table is available.
		LocalizationProcessorBase localizationProcessor = new DSCLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if(tc != null)
		{
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("StandardizedCDFCoefficients");
			// The description text is translated from its key here, separately from the localizer
			// set on the creator.
			tc.setTranslatedTableDescription(localizationProcessor.process("Standardized_CDF_Coefficients_Description"));
			return tc.getJSONObject(true);
		}
		return null;
	}
	

	@Override
	public void setInstance(String meta) {}
	
	private TableCreator getTableCreator(OutputSettingBase outputSettings)
	{
		// Both the flag and a non-null creator are required. Both table dimensions are hidden
		// before returning.
		if (extractSuccess && null != tableCreator) {
			tableCreator.hideColumnDimension();
			tableCreator.hideRowDimension();
			return tableCreator;
		}
		return null;
	}
}
