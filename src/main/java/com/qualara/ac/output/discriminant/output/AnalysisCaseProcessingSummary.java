/*
 * Pulls the analysis case processing summary table out of the SPV container into a TableCreator
 * and renders it as localized table JSON. extract has to succeed first: it swaps rows and columns
 * before parsing, keeps the creator, and sets the flag that validate and getTableCreator check.
 * generateJSONObject then hides the column dimension, names the table and attaches a localized
 * description.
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

public class AnalysisCaseProcessingSummary implements GeneratorBase {

    private TableCreator tableCreator;
    private boolean extractSuccess = false;

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        // Without an SPV container nothing is parsed, and extract returns the flag unchanged.
        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
        // Go to parser

        if (converter != null) {
            SPVTableDeserializer dt = new SPVTableDeserializer();
            // Called before DeserializeTable so that the swap applies to the parse.
            dt.swapRowsAndColumns();
            boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.ANALYSIS_CASE_PROCESSING_SUMMARY.toString());
            if (isOK) {
                tableCreator = dt.getTableCreator();
                extractSuccess = true;
            }
        }

        return extractSuccess;
    }

    @Override
    public Boolean validate() {
        return this.extractSuccess;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {

        // Always null; output goes through generateJSONObject only.
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {

        LocalizationProcessorBase localizationProcessor = new DSCLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        // A null creator means extract has not succeeded, so null is returned.
        if (tc != null) {
            tc.setLocalizer(localizationProcessor);
            tc.setTableSelfName("AnalysisCaseProcessingSummary");
            tc.setTranslatedTableDescription(localizationProcessor.process("Analysis_Case_processing_summary_Description"));
            return tc.getJSONObject(true);
        }
        return null;
    }

    @Override
    public void setInstance(String meta) {

    }

    private TableCreator getTableCreator(final OutputSettingBase outputSettings) {

        if (this.extractSuccess && (null != this.tableCreator)) {

            // Runs on every call and hides the column dimension on the stored creator itself, so
            // repeated calls act on the same object.
            this.tableCreator.hideColumnDimension();
            return this.tableCreator;
        } else {
            return null;
        }
    }
}
