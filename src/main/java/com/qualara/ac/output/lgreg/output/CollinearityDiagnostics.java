/*
 * Loads the collinearity-diagnostics table from the input's SPV container and exposes it as
 * localized pivot-table output. extract deserializes the table with rows and columns swapped and
 * keeps the TableCreator in a field. generate wraps its JSON text in a LeafJson node, and
 * generateJSONObject returns its JSON object after setting a self name and translated description.
 * Both go through getTableCreator, so nothing is produced until extract has succeeded.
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

public class CollinearityDiagnostics implements GeneratorBase {
    /**
     * Only ever set to false, by extract, and never restored. One failed extract makes all later
     * extracts on this instance return false.
     */
    private boolean  extractSuccess = true;
    private TableCreator tableCreator;

    @Override
    public Boolean extract(String outputWidgetName,
            OutputSettingBase outputSettings, InputContainer inputContainer) {
        // Cleared up front so that any failure path below leaves no table from an earlier run.
        this.tableCreator = null;
        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
        if (converter != null) {
            SPVTableDeserializer dt =  new SPVTableDeserializer();
            dt.swapRowsAndColumns();
            boolean isOK = dt.DeserializeTable(converter,OXMLModelDataUtil.OXMLTableType.COLLINEARITYDIAGNOSTICS.toString());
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
        // outputSettings has to be non-null here: the client locale is read before checking
        // whether a table exists.
        LocalizationProcessorBase localizationProcessor = new LGREGLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        if (null != tc) {
            tc.setLocalizer(localizationProcessor);
            String json = tc.getJSON();
            return new LeafJson("CollinearityDiagnostics",LeafJson.JSON_TYPE.pivotTable,"CollinearityDiagnostics", localizationProcessor.process("CollinearityDiagnostics_Description"), json, null);
        }
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new LGREGLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        if (null != tc) {
            tc.setLocalizer(localizationProcessor);
            tc.setTableSelfName("CollinearityDiagnostics");
            tc.setTranslatedTableDescription(localizationProcessor.process("CollinearityDiagnostics_Description"));
            return tc.getJSONObject(true);
        }
        return null;
    }

    private TableCreator getTableCreator(OutputSettingBase outputSettings)
    {
        if (!this.extractSuccess || null == this.tableCreator) {
            return null;
        }

        // Called again on every fetch of the same stored table. Both the column and row dimensions
        // are hidden in the output that generate and generateJSONObject return.
        this.tableCreator.hideColumnDimension();
        this.tableCreator.hideRowDimension();
        return this.tableCreator;
    }
    @Override
    public void setInstance(String meta) {
    }
}
