/*
 * Produces the Cox regression covariate means table as localized pivot-table JSON from SPV input.
 * extract deserializes the covariate means table with rows and columns swapped and stores the
 * resulting TableCreator along with mExtractSuccess. validate reports that flag, so validate is
 * false after a failed extract. generate and generateJSONObject both attach a locale-specific
 * localizer, but they take the table only through getTableCreator, which returns null unless the
 * latest extract succeeded.
 */
package com.qualara.ac.output.coxreg.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.coxreg.output.data.CoxRegLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.TableCreator;

public class CovariateMeans implements GeneratorBase
{
    /**
     * Table from the latest extract; null when that extract failed.
     */
    private TableCreator tableCreator;
    /**
     * Success flag of the latest extract, read by validate and getTableCreator.
     */
    private boolean mExtractSuccess = true;

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException
    {
        // The flag is reset before the table is cleared, so every extract starts from success with
        // no table.
        mExtractSuccess = true;
        tableCreator = null;

        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
        if (converter != null)
        {
            SPVTableDeserializer dt = new SPVTableDeserializer();
            // Rows and columns are swapped before DeserializeTable runs, so they are already
            // exchanged in the table creator.
            dt.swapRowsAndColumns();
            boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.COVARIATE_MEANS.toString());
            if (isOK)
            {
                tableCreator = dt.getTableCreator();
            }
            else
            {
                mExtractSuccess = false;
            }
        }
        else
        {
            // With no SPV converter in the container the extract fails and leaves tableCreator
            // null.
            mExtractSuccess = false;
        }
        return mExtractSuccess;
    }

    /**
     * Unlike the other output items, validate reflects the extract result.
     */
    @Override
    public Boolean validate()
    {
        return mExtractSuccess;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings)
    {
        LocalizationProcessorBase localizationProcessor =
                new CoxRegLocalizationProcessor(outputSettings.getClientLocale());

        TableCreator tc = getTableCreator(outputSettings);
        if (tc != null)
        {
            // The localizer is attached before getJSON so the labels in the JSON are translated.
            tc.setLocalizer(localizationProcessor);
            String tableAsJSON = tc.getJSON();
            LeafJson table = new LeafJson("CovariateMeans",
                    LeafJson.JSON_TYPE.pivotTable, "CovariateMeans",
                    localizationProcessor.process("CovariateMeans_Description"),
                    tableAsJSON, null);

            return table;
        }

        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings)
    {
        LocalizationProcessorBase localizationProcessor =
                new CoxRegLocalizationProcessor(outputSettings.getClientLocale());

        TableCreator tc = getTableCreator(outputSettings);
        if (tc != null)
        {
            tc.setLocalizer(localizationProcessor);
            // The name and translated description are stored on the creator and included in the
            // JSON object it returns.
            tc.setTableSelfName("CovariateMeans");
            tc.setTranslatedTableDescription(
                    localizationProcessor.process("CovariateMeans_Description"));
            return tc.getJSONObject(true);
        }

        return null;
    }

    /**
     * The meta string is ignored.
     */
    @Override
    public void setInstance(String meta)
    {
        // do nothing
    }

    /**
     * Both guards matter: the flag covers a failed deserialization, and the null check covers a
     * creator that was never set.
     */
    private TableCreator getTableCreator(OutputSettingBase outputSettings)
    {
        if ((mExtractSuccess == false) || (null == tableCreator))
            return null;

        tableCreator.hideColumnDimension();
        tableCreator.hideRowDimension();
        return tableCreator;
    }

}
