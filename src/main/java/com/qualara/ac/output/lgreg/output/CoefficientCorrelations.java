/*
 * Reads the coefficient-correlations table from the input's SPV container and publishes it as a
 * localized pivot table. generate returns it as a LeafJson node and generateJSONObject as a JSON
 * object. extract swaps rows and columns while deserializing and stores the resulting
 * TableCreator. The generate methods obtain it through getTableCreator, which calls
 * hideColumnDimension and hideRowDimension before handing it back. Text is localized with an
 * LGREGLocalizationProcessor for the client locale.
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

public class CoefficientCorrelations implements GeneratorBase {
    /**
     * Only extract writes this flag, and only ever to false. It is never restored, so one failure
     * leaves this instance returning false and null output from then on.
     */
    private boolean  extractSuccess = true;
    private TableCreator tableCreator;

    @Override
    public Boolean extract(String outputWidgetName,
            OutputSettingBase outputSettings, InputContainer inputContainer) {
        // Reset before the container lookup so the generate methods cannot return a table left
        // over from a previous extract.
        this.tableCreator = null;
        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
        if (converter != null) {
            SPVTableDeserializer dt =  new SPVTableDeserializer();
            dt.swapRowsAndColumns();
            boolean isOK = dt.DeserializeTable(converter,OXMLModelDataUtil.OXMLTableType.COEFFICIENTCORRELATIONS.toString());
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
        // The localizer is created before the null check, so outputSettings must not be null even
        // when there is nothing to emit.
        LocalizationProcessorBase localizationProcessor = new LGREGLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        if (null != tc) {
            tc.setLocalizer(localizationProcessor);
            String json = tc.getJSON();
            return new LeafJson("CoefficientCorrelations",LeafJson.JSON_TYPE.pivotTable,"CoefficientCorrelations", localizationProcessor.process("CoefficientCorrelations_Description"), json, null);
        }
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new LGREGLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        if (null != tc) {
            tc.setLocalizer(localizationProcessor);
            tc.setTableSelfName("CoefficientCorrelations");
            tc.setTranslatedTableDescription(localizationProcessor.process("CoefficientCorrelations_Description"));
            return tc.getJSONObject(true);
        }
        return null;
    }
    
    private TableCreator getTableCreator(OutputSettingBase outputSettings)
    {
        if (!this.extractSuccess || null == this.tableCreator) {
            return null;
        }

        // Runs on every call against the same stored TableCreator. generate and generateJSONObject
        // therefore both configure and read one shared object.
        this.tableCreator.hideColumnDimension();
        this.tableCreator.hideRowDimension();
        return this.tableCreator;
    }

    @Override
    public void setInstance(String meta) {
        
    }
}
