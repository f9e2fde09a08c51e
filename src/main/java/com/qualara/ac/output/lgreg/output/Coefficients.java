/*
 * Deserializes the coefficients table from the input's SPV container, with rows and columns
 * swapped, and turns it into localized output. extract must be called first. It stores the
 * TableCreator that both generate and generateJSONObject later fetch through getTableCreator. The
 * node form is a LeafJson pivot table, and the object form is the TableCreator's own JSON with a
 * self name and translated description set. Both use an LGREGLocalizationProcessor for the client
 * locale.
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

public class Coefficients implements GeneratorBase {
    /**
     * Cleared on a failed extract and never set true again. After one failure, later calls on this
     * instance return false and emit nothing.
     */
    private boolean  extractSuccess = true;
    private TableCreator tableCreator;

    @Override
    public Boolean extract(String outputWidgetName,
            OutputSettingBase outputSettings, InputContainer inputContainer) {
        // Nulling the old table first ensures that a failed extract cannot leave a stale table for
        // the generate methods.
        this.tableCreator = null;
        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
        if (converter != null) {
            SPVTableDeserializer dt =  new SPVTableDeserializer();
            dt.swapRowsAndColumns();
            boolean isOK = dt.DeserializeTable(converter,OXMLModelDataUtil.OXMLTableType.COEFFICIENTS.toString());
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
        LocalizationProcessorBase localizationProcessor = new LGREGLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        if (null != tc) {
            tc.setLocalizer(localizationProcessor);
            String json = tc.getJSON();
            return new LeafJson("Coefficients",LeafJson.JSON_TYPE.pivotTable,"Coefficients", localizationProcessor.process("Coefficients_Description"), json, null);
        }
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        // Each call builds its own localizer from the client locale. A later call with another
        // locale attaches a different localizer to the same stored table.
        LocalizationProcessorBase localizationProcessor = new LGREGLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        if (null != tc) {
            tc.setLocalizer(localizationProcessor);
            tc.setTableSelfName("Coefficients");
            tc.setTranslatedTableDescription(localizationProcessor.process("Coefficients_Description"));
            return tc.getJSONObject(true);
        }
        return null;
    }
    
    private TableCreator getTableCreator(OutputSettingBase outputSettings)
    {
        // null here covers both a failed extract and an extract that was never called, since
        // tableCreator starts out null.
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
