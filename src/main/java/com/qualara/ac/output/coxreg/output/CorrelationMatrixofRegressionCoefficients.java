/*
 * Converts the Cox regression correlation matrix of regression coefficients from SPV input into
 * localized pivot-table JSON. extract only reads the SPV converter, and it swaps rows and columns
 * on the deserializer before deserializing the correlation matrix table. It stores the resulting
 * TableCreator and a success flag. generate wraps the table JSON in a LeafJson, and
 * generateJSONObject returns the creator's JSON object. Both obtain the table through
 * getTableCreator, so they must run after extract and return null when extraction failed.
 */
package com.qualara.ac.output.coxreg.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.coxreg.output.data.CoxRegLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.TableCreator;

/**
 * Cox Regression Output item - CorrelationMatrixofRegressionCoefficients
 *
 */
public class CorrelationMatrixofRegressionCoefficients implements GeneratorBase
{
    /**
     * Reset to true at the start of each extract and set to false when that extract fails.
     */
    private boolean   extractSuccess = true;
    /**
     * Table from the latest extract; cleared at the start of every extract.
     */
    private TableCreator tableCreator;

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) 
    {
        // Resetting both fields makes each extract's result independent of earlier calls.
        tableCreator = null;
        extractSuccess = true;

        SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
        if (converter != null)
        {
            SPVTableDeserializer dt = new SPVTableDeserializer();
            // The swap is set before DeserializeTable, so it takes effect on the table this
            // deserialization builds.
            dt.swapRowsAndColumns();
            boolean isOK = dt.DeserializeTable(converter, 
                    OXMLModelDataUtil.OXMLTableType.CORRELATION_MATRIX.toString());
            if (isOK)
            {
                tableCreator = dt.getTableCreator();
            }
            else
            {
                // The SPV data holds no readable correlation matrix table.
                extractSuccess = false;
            }
        }
        else
        {
            // Without an SPV converter this item has no other source, so extraction fails.
            extractSuccess = false;
        }
        return extractSuccess;
    }

    /**
     * Always true; failed extractions are filtered out later by getTableCreator.
     */
    @Override
    public Boolean validate() 
    {
        return true;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) 
    {
        LocalizationProcessorBase localizationProcessor = new CoxRegLocalizationProcessor(outputSettings.getClientLocale());
        new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
        
        // Null unless the latest extract succeeded and produced a table.
        TableCreator tc = getTableCreator(outputSettings);
        if (tc != null)
        {
            tc.setLocalizer(localizationProcessor);
            String json = tc.getJSON();
            // The JSON is wrapped with a fixed id and name, plus a description looked up through
            // the localizer for the client locale.
            return new LeafJson("CorrelationMatrixofRegressionCoefficients", 
                    LeafJson.JSON_TYPE.pivotTable, 
                    "CorrelationMatrixofRegressionCoefficients",
                    localizationProcessor.process("Correlation_Matrix_of_Regression_Coefficients_description"),
                    json,
                    null);
        }
        return null;
    }
    
    /**
     * Here only the description is run through the localizer before the creator's JSON object is
     * returned; no localizer is set on the creator in this method.
     */
    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings)
    {
        LocalizationProcessorBase localizationProcessor = new CoxRegLocalizationProcessor(outputSettings.getClientLocale());
        
        TableCreator tc = getTableCreator(outputSettings);
        if (tc != null)
        {
            tc.setTableSelfName("CorrelationMatrixofRegressionCoefficients");
            tc.setTranslatedTableDescription(
                    localizationProcessor.process("Correlation_Matrix_of_Regression_Coefficients_description"));
            return tc.getJSONObject(true);
        }

        return null;
    }

    /**
     * Returns null on a failed extract; otherwise it hides both dimensions on the stored creator
     * and hands it out.
     */
    private TableCreator getTableCreator(OutputSettingBase outputSettings)
    {
        if ((extractSuccess == false) || (null == tableCreator))
            return null;

		tableCreator.hideColumnDimension();
		tableCreator.hideRowDimension();
        return tableCreator;
    }

    /**
     * The meta string is ignored because this item needs no per-instance configuration.
     */
    @Override
    public void setInstance(String meta) 
    {
        // do nothing
    }

}
