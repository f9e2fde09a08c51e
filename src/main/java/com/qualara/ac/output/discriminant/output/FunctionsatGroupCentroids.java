/*
 * Takes the functions-at-group-centroids table from the SPV container and serves it as localized
 * JSON. extract must run before generateJSONObject. It deserializes the table, stores the
 * TableCreator and raises the success flag that validate returns. generateJSONObject then takes
 * the stored creator, hides its column dimension, attaches a localizer for the client locale along
 * with a name and description, and serializes it. Without a successful extract it returns null,
 * and no node tree is ever produced.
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

public class FunctionsatGroupCentroids implements GeneratorBase {
	
	private TableCreator tableCreator;
	/**
	 * Starts false and is set to true only in extract. Both validate and getTableCreator depend on
	 * it.
	 */
	private boolean extractSuccess = false;

	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
		// If there is no SPV container, deserialization is skipped and the current flag value is
		// returned.
		if(converter != null)
        {
            SPVTableDeserializer dt = new SPVTableDeserializer();
            // A false result leaves tableCreator unset, so on a new instance later JSON generation
            // returns null.
            boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.FUNCTIONS_AT_GROUP_CENTROIDS.toString());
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
		// Always returns null, because this table is offered only as JSON.
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new DSCLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if(tc != null)
		{
			tc.setLocalizer(localizationProcessor);
			// The self name matches the class name, while the description key separates its words
			// with underscores.
			tc.setTableSelfName("FunctionsatGroupCentroids");
			tc.setTranslatedTableDescription(localizationProcessor.process("Functions_at_Group_Centroids_Description"));
			return tc.getJSONObject(true);
		}
		return null;
	}

	@Override
	public void setInstance(String meta) {}
	
	private TableCreator getTableCreator(OutputSettingBase outputSettings)
	{
		// Only the column dimension is hidden, and the row dimension is kept as it was
		// deserialized.
		if (extractSuccess && null != tableCreator) {
			tableCreator.hideColumnDimension();
			return tableCreator;
		}
		return null;
	}	
}
