/*
 * Converts the structure matrix table in the SPV container into localized JSON. The caller first
 * invokes extract. It deserializes this table type, stores the TableCreator and sets the success
 * flag that validate reports. generateJSONObject then asks getTableCreator for the creator with
 * the column and row dimensions hidden, sets the localizer, self name and translated description,
 * and serializes it. When no table was extracted, the JSON output is null, and generate produces
 * no node tree.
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

public class StructureMatrix implements GeneratorBase {
	
	private TableCreator tableCreator;
	/**
	 * Set to true only inside extract, and checked by validate and getTableCreator.
	 */
	private boolean extractSuccess = false;

	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
		// Without an SPV container, nothing is deserialized and the existing flag is returned
		// unchanged.
		if(converter != null)
        {
            SPVTableDeserializer dt = new SPVTableDeserializer();
            // The table type string picks the structure matrix out of the converter's content. A
            // false result leaves tableCreator untouched.
            boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.STRUCTURE_MATRIX.toString());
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
		// Returns null, because output is produced only as JSON.
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		// The localizer depends on the client locale and is recreated on each call.
		LocalizationProcessorBase localizationProcessor = new DSCLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if(tc != null)
		{
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("StructureMatrix");
			// The description key uses underscores, while the self name matches the class name.
			tc.setTranslatedTableDescription(localizationProcessor.process("Structure_Matrix_Description"));
			return tc.getJSONObject(true);
		}
		return null;
	}
	

	@Override
	public void setInstance(String meta) {}
	
	private TableCreator getTableCreator(OutputSettingBase outputSettings)
	{
		// The creator is returned only after a successful extract with a non-null creator, with
		// both dimensions hidden.
		if (extractSuccess && null != tableCreator) {
			tableCreator.hideColumnDimension();
			tableCreator.hideRowDimension();
			return tableCreator;
		}
		return null;
	}
}
