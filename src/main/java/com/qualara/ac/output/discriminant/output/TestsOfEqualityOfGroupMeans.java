/*
 * Turns the tests of equality of group means table from the SPV container into localized JSON.
 * extract has to be called before generateJSONObject. It deserializes the table, keeps the
 * TableCreator and sets the flag that validate returns. generateJSONObject takes that creator
 * through getTableCreator, which hides the column and row dimensions, then adds the localizer,
 * name and translated description and serializes it. If extract did not succeed, the JSON result
 * is null, and generate always returns null.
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

public class TestsOfEqualityOfGroupMeans implements GeneratorBase {
	
	private TableCreator tableCreator;
	/**
	 * Becomes true only when extract succeeds. validate returns it as is.
	 */
	private boolean extractSuccess = false;

	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
		// A null SPV container means no deserialization happens and the current flag is returned.
		if(converter != null)
        {
            SPVTableDeserializer dt = new SPVTableDeserializer();
            // The table type string tells the deserializer which table to build. Only a true
            // result stores the creator.
            boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.TESTS_OF_EQUALITY_OF_GROUP_MEANS.toString());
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
		// Tree output is not supported for this table, so null is returned.
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		// Each call creates a fresh localizer for the client locale.
		LocalizationProcessorBase localizationProcessor = new DSCLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if(tc != null)
		{
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("TestsOfEqualityOfGroupMeans");
			// The description is resolved from its key by the localizer itself before being set on
			// the creator.
			tc.setTranslatedTableDescription(localizationProcessor.process("Tests_Of_Equality_Of_Group_Means_Description"));
			return tc.getJSONObject(true);
		}
		return null;
	}
	

	@Override
	public void setInstance(String meta) {}
	
	private TableCreator getTableCreator(OutputSettingBase outputSettings)
	{
		// Both checks must pass. The column and row dimensions are hidden before the creator is
		// returned.
		if (extractSuccess && null != tableCreator) {
			tableCreator.hideColumnDimension();
			tableCreator.hideRowDimension();
			return tableCreator;
		}
		return null;
	}
}
