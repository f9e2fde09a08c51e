/*
 * Extracts one instance of the classification table from the SPV container and returns it as a
 * localized JSON object. The instance is chosen by an index that setInstance reads from JSON
 * metadata. setInstance must run before extract; with no index set, extract returns false without
 * touching the table. The title is replaced with the Block0 or Block1 key and translated in two
 * cases: the index is 1, or the index is 0 and instance 1 also deserializes. Only
 * generateJSONObject produces output, because generate always returns null.
 */
package com.qualara.ac.output.lgreg.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.StringText;
import com.qualara.output.client.table.create.TableCreator;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class Classification implements GeneratorBase {
    private boolean  extractSuccess = true;
    private TableCreator tableCreator;
    /**
     * Table instance index. The value -1 means setInstance has not supplied one. For example, meta
     * {"instance":1} sets it to 1.
     */
    private int mInstance = -1;

    @Override
    public Boolean extract(String outputWidgetName,
            OutputSettingBase outputSettings, InputContainer inputContainer) {
        // Returns false straight away without clearing tableCreator or extractSuccess, so a
        // generator with no index keeps whatever state it had.
        if (this.mInstance < 0) {
            return false;
        }
        this.tableCreator = null;

        // Stays empty when outputSettings is null. This locale only feeds the localizer used for
        // the title replacement below.
        String locale="";
        if (null != outputSettings) {
            locale = outputSettings.getClientLocale();
        }

        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
        if (converter != null) {
            SPVTableDeserializer spvTD =  new SPVTableDeserializer();
            // Placement order handed to the deserializer: one column entry followed by two row
            // entries. No row/column swap is requested for this table.
            List<SPVTableDeserializer.Place> places = Arrays.asList(SPVTableDeserializer.Place._COLUMN, SPVTableDeserializer.Place._ROW, SPVTableDeserializer.Place._ROW);
            spvTD.setPlaceOrder(places);

            boolean isOK = spvTD.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.CLASSIFICATION_TABLE.toString(), this.mInstance);
            if (isOK) {
                tableCreator = spvTD.getTableCreator();
                
                // spvTD2 only serves as a probe for whether instance 1 exists, and its table is
                // never kept. Because of short-circuiting, the probe runs only for instance 0.
                // Instances 2 and up match neither branch and keep their deserialized title.
                SPVTableDeserializer spvTD2 =  new SPVTableDeserializer();
                if (1 == this.mInstance
                        || (0 == this.mInstance && spvTD2.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.CLASSIFICATION_TABLE.toString(), 1))
                        ) {
                    LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(locale);
                    String replacementTitle="";
                    if (0 == this.mInstance) {
                        replacementTitle = "Block0";
                    } else {
                        replacementTitle = "Block1";
                    }
                    
                    tableCreator.setLocalizer(localizationProcessor);

                    // The title is replaced only when it is a StringText; other CellText kinds are
                    // left as deserialized. The localizer is attached above, before translate() is
                    // called on the title.
                    CellText ct = tableCreator.getTitle();
                    if (null != ct && ct instanceof StringText) {
                        StringText st = (StringText) ct;
                        st.setValue(replacementTitle);
                        st.translate();
                    }
                }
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
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        if (null != tc) {
            tc.setLocalizer(localizationProcessor);
            tc.setTableSelfName("Classification");
            tc.setTranslatedTableDescription(localizationProcessor.process("Classification_table_description"));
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
        // On a parse IOException the error is logged and mInstance keeps its previous value. If no
        // index was ever set, extract still returns false.
        try {
            // meta is a JSON object carrying the table instance index under "instance"
            JSONObject jo = JSONObject.parse(meta);
            if (null != jo) {
                Long instance = (Long)jo.get("instance");
                if (null != instance) {
                    this.mInstance = instance.intValue();
                }
            }
        } catch (IOException e) {
            LogUtils.getInstance().addException(e).logError("Exception occurred");
        }
    }
}
