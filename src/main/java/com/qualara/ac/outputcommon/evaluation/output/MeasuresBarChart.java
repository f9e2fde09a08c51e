/*
 * Builds the data object for a bar chart of evaluation measures and returns it either as a tree
 * leaf or as a full chart JSON object. createDataJSON gathers localized labels, the list of
 * models, a point count, a radio-group UUID and an HTML block for the confusion-matrix table.
 * generate and generateJSONObject both call createDataJSON, then wrap its result in different
 * ways. The table HTML and the id of its outer div are made together, so the script side can find
 * the table by the id it gets in "tableID".
 */
package com.qualara.ac.outputcommon.evaluation.output;

import com.ibm.json.java.JSONObject;
import com.ibm.statistics.lighttable.util.LtFormatSettings;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.model.AbstractOutputModel;
import com.qualara.output.client.table.ExportToHTML;
import com.qualara.output.client.table.JsonTableToHTML;
import com.qualara.output.client.table.create.TableCreator;

import java.io.IOException;
import java.util.Locale;
import java.util.UUID;

public class MeasuresBarChart extends PredictiveProbabilityBase {
    /**
     * Used as the item id, as the leaf name and type key, and as the chart key passed to
     * JSONUtils.
     */
    private static String MeasuresBarChart = "MeasuresBarChart";
    
    /**
     * Every value the chart script needs goes into one flat JSON object, and the labels are
     * translated for the client locale before they are stored.
     */
    private JSONObject createDataJSON(OutputSettingBase outputSettings){
        JSONObject obj = new JSONObject();
        // The locale comes from the client's language tag, so labels match the user's language
        // rather than the server's.
        LocalizationProcessorBase localizationProcessor =  new CommonOutputLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
        OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
        // Each label is looked up by a resource key, and the output key it is stored under is the
        // one MeasuresBarChartJSGenerator reads back.
        String title = generator.getProcessor().process("Measures_Bar_Chart_Chart");
        String precisionLabel =  generator.getProcessor().process("Precision");
        String recallLabel = generator.getProcessor().process("Recall");
        String falsePositiveRateLabel = generator.getProcessor().process("FalsePositiveRate");
        String fmeasureLabel = generator.getProcessor().process("F_measure");
        String accuracyLabel = generator.getProcessor().process("Accuracy");
        String aurocLabel = generator.getProcessor().process("Area_under_ROC");
        String auprLabel = generator.getProcessor().process("Area_under_PR");
        
        obj.put("itemId", getItemId());
        obj.put("itemJSImplType", "Brunel");
        // The value under "className" names the generator class that turns this data into chart
        // script.
        obj.put("className", "com.qualara.ac.outputcommon.evaluation.output.MeasuresBarChartJSGenerator");
        obj.put("title", title);
        obj.put("precisionLabel", precisionLabel);
        obj.put("recallLabel", recallLabel);
        obj.put("falsePositiveRateLabel", falsePositiveRateLabel);
        obj.put("fmeasureLabel", fmeasureLabel);
        obj.put("accuracyLabel", accuracyLabel);
        obj.put("aurocLabel", aurocLabel);
        obj.put("auprLabel", auprLabel);
        // The number of points is the size of the inherited cutoff list, not the number of models.
        obj.put("numOfPoints", mCuttoff.size());
        obj.put("ALLModels", models);
        obj.put("DisplayRadioUUID", mRadioRootUUID);        
        
        // The one-element array works as an out parameter, so the helper can return both the HTML
        // and the div id it made.
        String tableID[] = new String[1];
        String tableDiv= getConfusionMatrixTableHTML(outputSettings, tableID);
        obj.put("tableDiv", tableDiv);
        obj.put("tableID", tableID[0]);
        return obj;
    }
    
    /**
     * Serializes the data object and wraps it in a visualization leaf with a localized
     * description; if serializing throws IOException, the error is logged and null is returned.
     */
    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor =  new CommonOutputLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
        JSONObject obj = createDataJSON(outputSettings);
        String json = null;
        if (obj != null) {
            try {
                json = obj.serialize();
                
                return new LeafJson(MeasuresBarChart, LeafJson.JSON_TYPE.visualizationJS, MeasuresBarChart, localizationProcessor.process("MeasuresBarChart_description"), json, null );
            } catch (IOException e) {
                LogUtils.getInstance()
                .addException(e)
                .logError("error");
            }
        }
        return null;
    }
    
    /**
     * Returns the same data as generate, but wrapped by JSONUtils into a full chart object instead
     * of serialized into a leaf.
     */
    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        JSONObject obj =  createDataJSON(outputSettings);
        if (obj != null) {
            LocalizationProcessorBase localizationProcessor =  new CommonOutputLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
            return JSONUtils.getFullChartJSONObject(MeasuresBarChart, LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("MeasuresBarChart_description"), obj);
        }
        return obj;
    }

   
    /**
     * Renders the inherited confusion-matrix table as an HTML fragment inside a titled div and
     * writes that div's id into tableID[0].
     */
    private String getConfusionMatrixTableHTML(OutputSettingBase outputSettings, String[] tableID) {
        TableCreator tc = this.getConfusionMatrixTableCreator(outputSettings, false); 
        if (tc != null) {
            RequestResponseObjects._FormatOptions formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
            formatOptions.setHtmlPageElements("no");
            
            tc.setTableSelfName("InteractiveConfusionMatrix");
            tc.setTableDescriptionKey("InteractiveConfusionMatrix_description");
            // The table is first built as JSON, then the item part named
            // "InteractiveConfusionMatrix" is pulled out of it and turned into a pivot table for
            // HTML export.
            JSONObject json = tc.getJSONObject(true);
            JSONObject itemJson = AbstractOutputModel.getOutputItemJSONPart(
                    json, "InteractiveConfusionMatrix", "table",
                    null, Locale.forLanguageTag(outputSettings.getClientLocale()));
            JsonTableToHTML mInternalTable = new JsonTableToHTML(itemJson);
            
            // The same UUID is given to ExportToHTML and used to make the div id, so the table
            // markup and its wrapper are made as a pair.
            UUID uuid = UUID.randomUUID();            
            LtFormatSettings ltfs = null;
            mInternalTable.setFormatSettings(ltfs);
            mInternalTable.createPivotTable();
            LocalizationProcessorBase localizationProcessor =  new CommonOutputLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
            String itemName = localizationProcessor.process("Confusion_Matrix");
            ExportToHTML eth = new ExportToHTML(mInternalTable, localizationProcessor, formatOptions, uuid).setFormatSettings(ltfs);

            // Hyphens are replaced and an underscore is put first so the id can be used in script
            // names; for example, a UUID "ab-cd" gives "_ab_cd" and the id "tableDiv_ab_cd".
            String mvUUID = "_" + uuid.toString().replace('-', '_');
            tableID[0] = "tableDiv" + mvUUID;
            String html = "               <div id=\"tableDiv" + mvUUID +  "\"" + " class="+ "\"" + "tableDiv vDiv" + "\"";
            html += " data-t1=\"" + itemName + "\"";
            html += " style=\"margin-bottom: 20px;\"";
            // The data-id is built from ModelType.UNKNOWN plus
            // ".table.InteractiveConfusionMatrix".
            html += " data-id=\"" + ModelType.UNKNOWN.toString() + ".table.InteractiveConfusionMatrix" +"\"" +  ">\n";
            html += "          <div style=\"display: block;\" class=\"clusterTh\">";
            html+= itemName  + "</div>\n";
            html+=   "          " + eth.getTable(uuid) +  "\n               </div>\n";
            return html;
        }
        // When no table creator is returned, the HTML is empty and tableID[0] is left null.
        return "";        
    }
    
    public String getItemId(){
        return MeasuresBarChart;
    }   
}
