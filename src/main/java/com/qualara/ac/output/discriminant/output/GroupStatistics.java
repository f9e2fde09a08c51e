/*
 * Extracts the group statistics table from the SPV container and renders it as localized JSON.
 * extract first clears the stored TableCreator. It then deserializes the table with the second
 * unpack algorithm selected, and on success it keeps the creator and sets the flag that validate
 * returns. generateJSONObject gets the creator through getTableCreator, which hides both the
 * column and row dimensions. It then adds the localizer, name and translated description before
 * serializing. When extraction gave no creator, the JSON result is null, and generate builds no
 * tree.
 */
package com.qualara.ac.output.discriminant.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.discriminant.output.data.DSCLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.TableCreator;

public class GroupStatistics implements GeneratorBase{
    
    private TableCreator tableCreator;
    /**
     * Only ever set to true. getTableCreator also checks tableCreator, so the two fields together
     * decide whether output is produced.
     */
    private boolean extractSuccess = false;

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
    {
        // Because the creator is cleared first, a later extract that fails makes getTableCreator
        // return null, even if the flag is still true from an earlier success.
        tableCreator = null;
        SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);

        if(converter != null)
        {
            SPVTableDeserializer dt = new SPVTableDeserializer();
            // The algorithm is chosen on the deserializer before DeserializeTable, so it applies
            // when this table is read.
            dt.useUnpackAlgorithm2();
            boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.GROUP_STATISTICS.toString());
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
        // Always null, because this table is available only through generateJSONObject.
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings)
    {
        // A new localizer is created from the client locale on each call.
        LocalizationProcessorBase localizationProcessor = new DSCLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        if(tc != null)
        {
            tc.setLocalizer(localizationProcessor);
            tc.setTableSelfName("GroupStatistics");
            tc.setTranslatedTableDescription(localizationProcessor.process("GroupStatistics_Description"));
            return tc.getJSONObject(true);
        }
        return null;
    }

    private TableCreator getTableCreator(OutputSettingBase outputSettings)
    {
        // Both dimensions are hidden before the creator is passed back for localization and
        // serialization.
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
