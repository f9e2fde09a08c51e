/*
 * Extracts the pooled within-groups matrices table from the SPV container and produces it as
 * localized JSON. Calls must follow a fixed order. extract deserializes the table and stores its
 * TableCreator along with a success flag, and validate simply returns that flag.
 * generateJSONObject then takes the creator from getTableCreator with its column and row
 * dimensions hidden, attaches a localizer, name and translated description, and serializes it. If
 * extract has not succeeded, the JSON result is null, and generate never returns a tree.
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

public class PooledWithinGroupsMatrices implements GeneratorBase {
	
	private TableCreator tableCreator;
	/**
	 * Raised only by a successful extract and never cleared in this class.
	 */
	private boolean extractSuccess = false;

	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
		// A missing SPV container skips deserialization, and the existing flag value is returned.
		if(converter != null)
        {
            SPVTableDeserializer dt = new SPVTableDeserializer();
            // The string form of the table type tells the deserializer which table to read. A
            // creator is stored only when it reports success.
            boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.POOLED_WITHIN_GROUPS_MATRICES.toString());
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
		// There is no tree output, so this returns null.
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new DSCLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if(tc != null)
		{
			tc.setLocalizer(localizationProcessor);
			// The self name is the class name, and the description key is looked up through the
			// same localizer.
			tc.setTableSelfName("PooledWithinGroupsMatrices");
			tc.setTranslatedTableDescription(localizationProcessor.process("PooledWithinGroupsMatrices_Description"));
			return tc.getJSONObject(true);
		}
		return null;
	}

	@Override
	public void setInstance(String meta) {}
	
	private TableCreator getTableCreator(OutputSettingBase outputSettings)
	{
		// A creator is returned only after a successful extract that stored one. Both the column
		// and row dimensions are hidden first.
		if (extractSuccess && null != tableCreator) {
			tableCreator.hideColumnDimension();
			tableCreator.hideRowDimension();
			return tableCreator;
		}
		return null;
	}
}
