/*
 * Reads the summary Wilks lambda table from the SPV container and delivers it as localized JSON.
 * The required order is extract first, then generateJSONObject. extract deserializes the table and
 * stores its TableCreator together with a success flag, which validate reports. generateJSONObject
 * gets the creator from getTableCreator with its column and row dimensions hidden, then attaches
 * the localizer, name and translated description and serializes it. Without a successful extract
 * it returns null, and generate never builds a node tree.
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

public class WilksLambda implements GeneratorBase{
    
    private TableCreator tableCreator;
    /**
     * Only extract sets this flag, and it is read by validate and getTableCreator.
     */
    private boolean extractSuccess = false;
    
    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException
    {
        // If no SPV container is present, deserialization is skipped and the flag is returned as
        // it stands.
        SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
        
        if(converter != null)
        {
            SPVTableDeserializer dt = new SPVTableDeserializer();
            // The summary Wilks lambda table type selects the table to read. The creator and the
            // flag are stored only when the deserializer reports success.
            boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.SUMMARYWILKSLAMBDA.toString());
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
        // Always null, because this table is offered only as JSON.
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings)
    {
        // A new localizer is built from the client locale on each call, before the creator is
        // checked.
        LocalizationProcessorBase localizationProcessor = new DSCLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator();
        if(tc != null)
        {
            tc.setLocalizer(localizationProcessor);
            tc.setTableSelfName("WilksLambda");
            // The description is translated by key here rather than through the creator.
            tc.setTranslatedTableDescription(localizationProcessor.process("WilksLambda_Description"));
            return tc.getJSONObject(true);
        }
        return null;
    }
    
    private TableCreator getTableCreator()
    {
        // Unlike the other generators, this takes no settings argument. It returns the creator,
        // with both dimensions hidden, only after a successful extract that stored one.
        if (extractSuccess && null != tableCreator) {
            tableCreator.hideColumnDimension();
            tableCreator.hideRowDimension();
            return tableCreator;
        }
        return null;
    }

	@Override
	public void setInstance(String meta) {
		
	}
}
