/*
 * Turns the case-processing-summary table from the input's SPV container into a localized pivot
 * table, either as a LeafJson node or as a JSON object. extract deserializes the table with rows
 * and columns swapped and keeps the TableCreator. generate and generateJSONObject then fetch it
 * through getTableCreator and attach an LGREGLocalizationProcessor for the client locale. Call
 * extract before either generate method, since until then the stored table is null.
 */
package com.qualara.ac.output.lgreg.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.lgreg.output.data.LGREGLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.TableCreator;

public class CaseProcessingSummary implements GeneratorBase {
    /**
     * Never reset to true once cleared. A single failed extract keeps this instance returning
     * false, and null output, from then on.
     */
    private boolean  extractSuccess = true;
    private TableCreator tableCreator;
    
    @Override
    public Boolean extract(String outputWidgetName,
            OutputSettingBase outputSettings, InputContainer inputContainer) {
        // Dropping the previous table here means a failed run cannot leave an earlier table behind
        // for the generate methods.
        this.tableCreator = null;
        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
        if (converter != null) {
            SPVTableDeserializer dt =  new SPVTableDeserializer();
            dt.swapRowsAndColumns();
            boolean isOK = dt.DeserializeTable(converter,OXMLModelDataUtil.OXMLTableType.CASE_PROCESSING_SUMMARY.toString());
            if (isOK) {
                tableCreator = dt.getTableCreator();
            } else {
                this.extractSuccess = false;    
            }
        } else {
            this.extractSuccess = false;
        }
        return this.extractSuccess;
    }

    @Override
    public Boolean validate() {
        return true;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        // Builds a fresh localizer on each call from outputSettings, which must therefore be
        // non-null.
        LocalizationProcessorBase localizationProcessor = new LGREGLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        if (null != tc) {
            tc.setLocalizer(localizationProcessor);
            String json = tc.getJSON();
            return new LeafJson("CaseProcessingSummary",LeafJson.JSON_TYPE.pivotTable,"CaseProcessingSummary", localizationProcessor.process("CaseProcessingSummary_Description"), json, null);
        }
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new LGREGLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        if (null != tc) {
            tc.setLocalizer(localizationProcessor);
            tc.setTableSelfName("CaseProcessingSummary");
            tc.setTranslatedTableDescription(localizationProcessor.process("CaseProcessingSummary_Description"));
            return tc.getJSONObject(true);
        }
        return null;
    }
    
    private TableCreator getTableCreator(OutputSettingBase outputSettings)
    {
        // Returns null when extract failed or has not yet stored a table. Both generate methods
        // pass that on as null output.
        if (!this.extractSuccess || null == this.tableCreator) {
            return null;
        }
        
        // Unlike ANOVA and Coefficients, only hideColumnDimension is called here; hideRowDimension
        // is not.
        this.tableCreator.hideColumnDimension();
        return this.tableCreator;
    }

    @Override
    public void setInstance(String meta) {
        
    }
}
