/*
 * Reads the eigenvalues table out of the SPV container and returns it as localized JSON. The
 * caller runs extract first. It deserializes the table, keeps its TableCreator and sets a success
 * flag, which validate reports. generateJSONObject then takes the stored creator, hides its column
 * dimension, adds the name and translated description, and serializes it. Without a successful
 * extract the JSON result is null, and generate never builds a node tree.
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

public class Eigenvalues implements GeneratorBase {
	
	/**
	 * Set only by a successful extract and read by getTableCreator.
	 */
	private TableCreator tableCreator;
    private boolean extractSuccess = false;
    
    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException
    {

        // With no SPV container both fields stay as they are, so extract returns the current flag
        // value, which is false on a new instance.
        SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);

        if(converter != null)
        {
            SPVTableDeserializer dt = new SPVTableDeserializer();
            // The string form of the table type enum selects which table is read from the
            // converter. Only a true result stores a creator.
            boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.EIGENVALUES.toString());
            if(isOK)
            {
                tableCreator = dt.getTableCreator();
                extractSuccess = true;
            }
        }
        return extractSuccess;
    }

    @Override
    public Boolean validate()
    {
        return extractSuccess;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings)
    {
        // Tree output is not produced, so callers must use generateJSONObject.
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings)
    {
        // A new localizer is built from the client locale on every call, before it is known
        // whether a table exists.
        LocalizationProcessorBase localizationProcessor = new DSCLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        if(tc != null)
        {
            tc.setLocalizer(localizationProcessor);
            tc.setTableSelfName("Eigenvalues");
            // The description is translated here directly by key, not through the localizer
            // attached to the creator.
            tc.setTranslatedTableDescription(localizationProcessor.process("Eigenvalues_Description"));
            return tc.getJSONObject(true);
        }
        return null;
    }
	
	private TableCreator getTableCreator(OutputSettingBase outputSettings)
	{
		// The creator is returned only when extract succeeded and stored a non-null creator. Only
		// the column dimension is hidden, and the row dimension is left as it was deserialized.
		if (extractSuccess && null != tableCreator) {
			tableCreator.hideColumnDimension();
			return tableCreator;
		}
		return null;
	}

	/**
	 * Takes no action on the meta string.
	 */
	@Override
	public void setInstance(String meta) {}
}
