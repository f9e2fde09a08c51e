/*
 * Pulls the ANOVA pivot table out of the input's SPV container and serves it as a localized pivot
 * table, either as a LeafJson node or as a JSON object. extract must run first. It deserializes
 * the table with rows and columns swapped and stores the resulting TableCreator in a field. Both
 * generate methods read that field through getTableCreator, which returns null unless extraction
 * succeeded. Both output paths attach an LGREGLocalizationProcessor built from the client locale
 * and take the description from the ANOVA_Description key.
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

public class ANOVA implements GeneratorBase {
    /**
     * Starts true and is only ever set to false, never back to true. After one failed extract,
     * every later extract on this instance returns false and the generate methods produce no
     * output.
     */
    private boolean  extractSuccess = true;
    private TableCreator tableCreator;

    /**
     * Clears any table from an earlier call first, so a missing SPV container or a failed
     * deserialization leaves tableCreator null.
     */
    @Override
    public Boolean extract(String outputWidgetName,
            OutputSettingBase outputSettings, InputContainer inputContainer) {
        this.tableCreator = null;
        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
        if (converter != null) {
            SPVTableDeserializer dt =  new SPVTableDeserializer();
            dt.swapRowsAndColumns();
            boolean isOK = dt.DeserializeTable(converter,OXMLModelDataUtil.OXMLTableType.ANOVA.toString());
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
        // outputSettings must be non-null, because its locale is read before the table is checked.
        LocalizationProcessorBase localizationProcessor = new LGREGLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        if (null != tc) {
            tc.setLocalizer(localizationProcessor);
            String json = tc.getJSON();
            return new LeafJson("ANOVA",LeafJson.JSON_TYPE.pivotTable,"ANOVA", localizationProcessor.process("ANOVA_Description"), json, null);
        }
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new LGREGLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        if (null != tc) {
            tc.setLocalizer(localizationProcessor);
            tc.setTableSelfName("ANOVA");
            tc.setTranslatedTableDescription(localizationProcessor.process("ANOVA_Description"));
            return tc.getJSONObject(true);
        }
        return null;
    }

    private TableCreator getTableCreator(OutputSettingBase outputSettings)
    {
        // Guards both generate paths: without a successful extract there is no table to emit, so
        // callers get null.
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
