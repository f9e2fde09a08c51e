/*
 * Loads the Cox regression case processing summary table from the input container and turns it
 * into localized pivot-table JSON. extract prefers an OXML string, parsing it and finding the case
 * processing summary table element in it; only when no OXML is present does it deserialize the
 * same table from an SPV converter. The resulting TableCreator and the extractSuccess flag are
 * instance state, so extract must run before generate or generateJSONObject. Both output methods
 * go through getTableCreator, which returns null after a failed or empty extract and hides the row
 * and column dimensions otherwise.
 */
package com.qualara.ac.output.coxreg.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.coxreg.output.data.CoxRegLocalizationProcessor;
import com.qualara.ac.output.xmlhelper.XmlSerialization;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.TableCreator;
import com.qualara.output.client.table.util.OXMLConverter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Cox Regression Output item - CaseProcessingSummary
 *
 */
public class CaseProcessingSummary implements GeneratorBase
{
    /**
     * Built only on the OXML path, from the located table element; it supplies the table creator.
     */
    private OXMLConverter tableConverter;
    /**
     * Table produced by the latest extract; null means there is nothing to render.
     */
    private TableCreator tableCreator;

    /**
     * Starts true and is reset to true at the start of each extract; a failure during that extract
     * clears it.
     */
    private boolean extractSuccess = true;

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
    {
        // Clearing the previous table first keeps a failed extract from leaving an old table for
        // generate to render.
        tableCreator = null;
        extractSuccess = true;

        // OXML takes precedence, and the SPV converter is consulted only when no OXML string is
        // present.
        String oxmlStr = (String)inputContainer.getContainerWithoutException(ContainerType.OXML);
        if (oxmlStr != null)
        {
            try
            {
                XmlSerialization xs = new XmlSerialization();
                Document doc = xs.parse(oxmlStr);

                Element pivotTableElem = OXMLModelDataUtil.getTableElement(doc,
                        OXMLModelDataUtil.OXMLTableType.CASE_PROCESSING_SUMMARY);
                // A document without a case processing summary table counts as a failed extract.
                if (pivotTableElem == null)
                {
                    extractSuccess = false;
                    return false;
                }

                tableConverter = new OXMLConverter(pivotTableElem);
                tableCreator = tableConverter.getTableCreator();
            }
            catch (Exception exp)
            {
                // The exception is logged and not rethrown, and extractSuccess is left as it was.
                // Whether anything is rendered then depends on whether tableCreator was assigned
                // before the throw, because getTableCreator checks it for null.
                LogUtils.getInstance().addException(exp).logError("Exception occurred");
            }
        }
        else
        {
            SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
            if (converter != null)
            {
                SPVTableDeserializer dt = new SPVTableDeserializer();
                // The SPV deserializer finds the table by the string form of the table type.
                boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.CASE_PROCESSING_SUMMARY.toString());
                if (isOK)
                {
                    tableCreator = dt.getTableCreator();
                }
                else
                {
                    extractSuccess = false;
                }
            }
            else
            {
                // Neither OXML nor SPV input is available, so there is no table to extract.
                extractSuccess = false;
            }
        }
        // True only if no failure was recorded on this call.
        return extractSuccess;
    }

    /**
     * Always true whatever extract returned; the guard on output lives in getTableCreator.
     */
    @Override
    public Boolean validate()
    {
        return true;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings)
    {
        // A new localizer is built for each call from the client locale, so each output follows
        // the locale of that call's settings.
        LocalizationProcessorBase localizationProcessor =
                new CoxRegLocalizationProcessor(outputSettings.getClientLocale());

        TableCreator tc = getTableCreator(outputSettings);
        if (null != tc)
        {
            // The localizer is attached before getJSON so the table text comes out translated.
            tc.setLocalizer(localizationProcessor);
            String tableAsJSON = tc.getJSON();

            // Return a new JSON leaf with the table, not its HTML
            return new LeafJson("CaseProcessingSummary", LeafJson.JSON_TYPE.pivotTable, "CaseProcessingSummary",
                    localizationProcessor.process("Case_processing_summary_Description"),
                    tableAsJSON, null);
        }
        // Null when extract failed or produced no table.
        return null;
    }

    /**
     * Unlike generate, this returns the table's own JSON object and stores the name and translated
     * description on the creator instead of in a LeafJson.
     */
    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings)
    {
        LocalizationProcessorBase localizationProcessor =
                new CoxRegLocalizationProcessor(outputSettings.getClientLocale());

        TableCreator tc = getTableCreator(outputSettings);
        if (tc != null)
        {
            tc.setLocalizer(localizationProcessor);
            tc.setTableSelfName("CaseProcessingSummary");
            tc.setTranslatedTableDescription(
                    localizationProcessor.process("Case_processing_summary_Description"));
            return tc.getJSONObject(true);
        }

        return null;
    }

    private TableCreator getTableCreator(OutputSettingBase outputSettings)
    {
        // Both checks are needed: a successful-looking extract can still leave tableCreator null,
        // as when an exception is caught on the OXML path.
        if ((extractSuccess == false) || (null == tableCreator))
            return null;

		// Hiding changes the shared creator in place, so each later call hides the dimensions on
		// the same object again.
		tableCreator.hideColumnDimension();
		tableCreator.hideRowDimension();
        return tableCreator;
    }

    @Override
    public void setInstance(String meta) { }

}
