/*
 * Deserializes the correlations table from the input's SPV container and delivers it as a
 * localized pivot table, as a LeafJson node or as a JSON object. extract configures the
 * deserializer with an explicit placement order plus a row/column swap, then stores the
 * TableCreator. getTableCreator hands that table to both generate methods, calling
 * hideColumnDimension and hideRowDimension first. Descriptions come from the
 * Correlations_Description key through an LGREGLocalizationProcessor for the client locale.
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

import java.util.Arrays;
import java.util.List;

public class Correlations implements GeneratorBase {
    /**
     * Only extract clears this flag, and nothing sets it back. One failed extract keeps this
     * instance returning false and null output.
     */
    private boolean  extractSuccess = true;
    private TableCreator tableCreator;

    @Override
    public Boolean extract(String outputWidgetName,
            OutputSettingBase outputSettings, InputContainer inputContainer) {
        // Reset first so a missing container or failed deserialization leaves no earlier table in
        // place.
        this.tableCreator = null;
        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
        if (converter != null) {   
            SPVTableDeserializer dt =  new SPVTableDeserializer();
            // Correlations sets an explicit placement order, one row entry then two column
            // entries, and also requests the row/column swap. Both settings reach the deserializer
            // before DeserializeTable runs.
            List<SPVTableDeserializer.Place> places = Arrays.asList(SPVTableDeserializer.Place._ROW,SPVTableDeserializer.Place._COLUMN,SPVTableDeserializer.Place._COLUMN);
            dt.setPlaceOrder(places);
            dt.swapRowsAndColumns();

            boolean isOK = dt.DeserializeTable(converter,OXMLModelDataUtil.OXMLTableType.CORRELATIONS.toString());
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
        // The localizer is built before the table check, so a null outputSettings fails even when
        // no table was extracted.
        LocalizationProcessorBase localizationProcessor = new LGREGLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        if (null != tc) {
            tc.setLocalizer(localizationProcessor);
            String json = tc.getJSON();
            return new LeafJson("Correlations",LeafJson.JSON_TYPE.pivotTable,"Correlations", localizationProcessor.process("Correlations_Description"), json, null);
        }
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new LGREGLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        if (null != tc) {
            tc.setLocalizer(localizationProcessor);
            tc.setTableSelfName("Correlations");
            tc.setTranslatedTableDescription(localizationProcessor.process("Correlations_Description"));
            return tc.getJSONObject(true);
        }
        return null;
    }
    
    private TableCreator getTableCreator(OutputSettingBase outputSettings)
    {
        if (!this.extractSuccess || null == this.tableCreator) {
            return null;
        }
        this.tableCreator.hideColumnDimension();
        this.tableCreator.hideRowDimension();
        return this.tableCreator;
    }
    
    @Override
    public void setInstance(String meta) {
    }
}
