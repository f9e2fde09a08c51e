/*
 * Turns the measures-chart data object into a Brunel bar chart and the script call that drives it.
 * getDataset reads the model list and the label keys from visualizationJSON, and it lays out seven
 * measure rows per model: precision, recall, false positive rate, F-measure, accuracy, area under
 * ROC and area under PR. While doing this it also stores three strings: the first model's name, a
 * JS array of all model names, and a list of per-model value arrays. getDefalultScaleValueStr puts
 * those three into a ModelEvaViewer.DisplayPPChartForModel call, so it depends on getDataset
 * having run first. getCommandSyntax layers a grey bar at a total of 1.0 behind each value bar,
 * and filters both layers by model name.
 */
package com.qualara.ac.outputcommon.evaluation.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.UUID;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class MeasuresBarChartJSGenerator extends BrunelGenerator {

    
    /**
     * The argument list for the DisplayPPChartForModel call, set in getDataset; it stays null
     * until getDataset runs.
     */
    private String mArrayString;
    /**
     * The name of the model the chart shows first, taken from ALLModels index 0.
     */
    private String mFirstModelName = "";
    /**
     * A JS array literal of the escaped model names, such as ['m1','m2'].
     */
    private String mModelNameArrayStr = "";
    


    /**
     * Two bar layers are joined by "+": the first draws the grey total of 1.0 for each measure,
     * and the second draws the measured value on top. Both are sorted by the order field, filtered
     * by model name and transposed into horizontal bars.
     */
    @Override
    public String getCommandSyntax() {
        String totalBarColor = "#D8D8D8";
        // The value color is the first entry of a one-color palette read from the style sheet
        // folder.
        String valueBarColor = LegendColorUtil.getColorArray(1, this.getStyleSheetBaseFolder()).get(0);
        String commandSyntax = "bar y(" + getTotalName() + ")  x(" + getXFieldName() 
            + ") sort(" + getOrderFieldName() + ":ascending) " ;

        commandSyntax += " filter( " + getModelFieldName() + ")";

        commandSyntax += " style('.element.bar{stroke-width: 1px;  stroke: transparent; width: 20px;} .element.bar.filled{fill: " + totalBarColor + ";}') transpose ";

        commandSyntax += " + bar y(" + this.getMeasureValueName() + ") x(" + getXFieldName() + ") sort(" + getOrderFieldName() + ":ascending) " ;
        commandSyntax += " filter( " + getModelFieldName() + ")";
        commandSyntax += "style('.element.bar{stroke-width: 1px;  stroke: transparent; width: 20px;} " +
                                ".element2 .element.filled{fill: " + valueBarColor + ";}')" + 
                                " transpose axes(x:'') ";

        // All three color slots are set to the same value color, so every measure bar looks the
        // same.
        commandSyntax += " color(" + getXFieldName() + ":[" + valueBarColor +  "," + valueBarColor 
            + "," + valueBarColor + "]) "; 
        
        commandSyntax += "label(value: middle) style(' .tick line{visibility: hidden;}  path.domain{visibility: hidden;}') legends(none) interaction(none) ";

        // The tooltip shows the measure name under "Measure" and its value under "Value".
        commandSyntax += this.getTooltipWithLabel("Measure", "Value", getXFieldName(),
            getMeasureValueName());
        commandSyntax += " interaction(none) ";
        return commandSyntax;
    }

    /**
     * Builds a long-format table with seven rows per model, one for each measure. The same pass
     * fills the fields that getDefalultScaleValueStr later reads. It needs at least one model,
     * because modelNames[0] is read after the loop.
     */
    @Override
    public Dataset getDataset() {        
        mArrayString = "\n";
        String measureLabelArray[] = new String[] {this.getMeasureLabelStr("precisionLabel"),
                this.getMeasureLabelStr("recallLabel"), 
                this.getMeasureLabelStr("falsePositiveRateLabel"),
                this.getMeasureLabelStr("fmeasureLabel"),
                this.getMeasureLabelStr("accuracyLabel"),
                this.getMeasureLabelStr("aurocLabel"),
                this.getMeasureLabelStr("auprLabel") };
        // Each measure gets a total of 1.0 for the grey backing bar, and an order from 1 to 7 that
        // fixes its position in the sort.
        Double[] totalValues = new Double[] {1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0};
        Integer[] order = new Integer[] {1,2,3,4,5,6,7 };
        
        JSONArray modelArray = (JSONArray)visualizationJSON.get("ALLModels");
        String modelNames[] = new String[modelArray.size()];
        Double aurocValues[] = new Double[modelArray.size()];
        Double auprValues[] = new Double[modelArray.size()];
        
        int numModels = modelArray.size();
        mModelNameArrayStr = "[";
        for (int i=0; i< numModels; i++) {
            JSONObject oneModel = (JSONObject)modelArray.get(i);
            modelNames[i] = (String)oneModel.get("modelName");
            aurocValues[i] = (Double)oneModel.get("auroc");
            auprValues[i] = (Double)oneModel.get("aupr");
            
            // Names are escaped before being placed between single quotes, so a quote inside a
            // name cannot end the literal.
            mModelNameArrayStr += "'" + escapeJsString(modelNames[i]) + "'";
            if (i < numModels -1) {
                mModelNameArrayStr += ",";
            }
        }
        mModelNameArrayStr += "]";  
        mFirstModelName = modelNames[0];
        
        
        
        // The argument order is fixed: the point count, then five measure arrays, then the quoted
        // table id, then four confusion-count arrays. DisplayPPChartForModel receives them in this
        // order.
        mArrayString += getMeasureValue("numOfPoints") + ", \n";
        
        Double[] precisionArray = new Double[numModels];
        // Besides adding the nested array to the arguments, this fills precisionArray with each
        // model's first precision value for the chart rows.
        mArrayString += getOneStringArray("Precision", precisionArray) + ", \n";
        
        
        Double[] recallArray = new Double[numModels];
        mArrayString += getOneStringArray("Recall", recallArray) + ", \n";
        
        
        Double[] fprArray = new Double[numModels];
        mArrayString += getOneStringArray("FPR", fprArray) + ", \n";
        
        
        Double[] fmeasureArray = new Double[numModels];
        mArrayString += getOneStringArray("fmeasure", fmeasureArray) + ", \n";
        
        
        Double[] accuracyArray = new Double[numModels];
        mArrayString += getOneStringArray("accuracy", accuracyArray) + ", \n";
        mArrayString +=  "'" + getMeasureLabelStr("tableID") + "',  ";
        // An empty array means the count arrays are only written into the arguments and never
        // copied out, because its length matches the model count only when there are no models.
        Double[] array = new Double[]{};
        
        mArrayString += getOneStringArray("truePositive", array) + ", \n";
        mArrayString += getOneStringArray("trueNegative", array) + ", \n";
        mArrayString += getOneStringArray("falsePositive", array) + ", \n";
        mArrayString += getOneStringArray("falseNegative", array);
        
        
        // Each column has 7 × numModels entries, with model m using indices 7m to 7m+6.
        Double[] measureValues = new Double[7 * numModels];
        String[] measureLabelValues = new String[7 * numModels];
        Double[] totals = new Double[7 * numModels];
        Integer[] allOrder = new Integer[7 * numModels];
        
        String[] allModelNames = new String[7 * numModels];
        
        for (int m= 0; m< numModels; m++) {
            // For example, model m=2 fills indices 14 to 20, and index ends at 21 after its AUPR
            // entry.
            int index = 7 * m;
            
            totals[index] =  totalValues[0];
            allOrder[index] = order[0];
            measureLabelValues[index] = measureLabelArray[0];
            allModelNames[index] = modelNames[m];
            measureValues[index++] = precisionArray[m];
        
            totals[index] =  totalValues[1];
            allOrder[index] = order[1];
            measureLabelValues[index] = measureLabelArray[1];
            allModelNames[index] = modelNames[m];
            measureValues[index++] = recallArray[m];
        
            totals[index] =  totalValues[2];
            allOrder[index] = order[2];
            measureLabelValues[index] = measureLabelArray[2];
            allModelNames[index] = modelNames[m];
            measureValues[index++] = fprArray[m];
        
            totals[index] =  totalValues[3];
            allOrder[index] = order[3];
            measureLabelValues[index] = measureLabelArray[3];
            allModelNames[index] = modelNames[m];
            measureValues[index++] = fmeasureArray[m];
        
            totals[index] =  totalValues[4];
            allOrder[index] = order[4];
            measureLabelValues[index] = measureLabelArray[4];
            allModelNames[index] = modelNames[m];
            measureValues[index++] = accuracyArray[m];
                    
            totals[index] =  totalValues[5];
            allOrder[index] = order[5];
            measureLabelValues[index] = measureLabelArray[5];
            allModelNames[index] = modelNames[m];
            measureValues[index++] = aurocValues[m];
            
            totals[index] =  totalValues[6];
            allOrder[index] = order[6];
            measureLabelValues[index] = measureLabelArray[6];
            allModelNames[index] = modelNames[m];
            measureValues[index++] = auprValues[m];        
        }
        
        // The five columns are index-aligned, so row i pairs a measure label, its total, its
        // value, its order and its model name.
        Field xField = Fields.makeColumnField(getXFieldName(), "", measureLabelValues);
        
        Field totalField = Fields.makeColumnField(getTotalName(), "", totals);
        
        Field measureField = Fields.makeColumnField(getMeasureValueName(), "",
                measureValues);
        
        Field orderField = Fields.makeColumnField(getOrderFieldName(), "", allOrder);
        
        Field modelField = Fields.makeColumnField(getModelFieldName(), "", allModelNames );
        
        Dataset dataset = Dataset.make(new Field[] { xField, totalField, measureField, orderField, modelField});

        return dataset;
    }
    

    public String getXFieldName() {
        return "Measures";
    }
    

    
    public String getTotalName() {
        return "total";
    }
    
    public String getMeasureValueName() {
        return "value";
    }

    public String getOrderFieldName() {
        return "orderedBy";
    }

    public String getModelFieldName() {
        return "ModelName";
    }

 
    /**
     * Reads a string value from the data object, such as a label, the table id or the table HTML.
     */
    private String getMeasureLabelStr(String measureName) {
        return (String) visualizationJSON.get(measureName);
    }

    private Double[] getMeasureValueArray(String measureKey) {
        JSONArray valueArray = (JSONArray) visualizationJSON.get(measureKey);
        return DataHelper.jsonArrayToDoubleValuesArray(valueArray);
    }
    
    /**
     * Accepts any JSON number, since numOfPoints may be stored as an integer.
     */
    private double getMeasureValue(String measureKey) {
        return ((Number)visualizationJSON.get(measureKey)).doubleValue();
    }
    
    /**
     * Joins values as a JS array literal; for example, {0.5, 0.25} gives "[0.5, 0.25]", a null
     * entry prints as null, and an empty array gives "[]".
     */
    public static String getArrayString(Double[] dvalues) {
        String result = "[";
        for (int i=0; i< dvalues.length; i++) {
            result += dvalues[i];
            if (i < dvalues.length - 1) {
                result = result + ", ";
            }
        }
        
        result += "]";
        return result;
    }
    
    @Override
    protected String getAboveChartDiv() {
        // The confusion-matrix HTML made by MeasuresBarChart is placed above the chart.
        return getMeasureLabelStr("tableDiv");   
    }

    @Override
    public String getAdditionalStyleString() {
        return " clear:left;";
    }
    
    @Override
    protected  boolean needZoomControls() {
        return true;
    }
    
    @Override
    protected  boolean needZoomScript() {
        return false;
    }
    
    
    @Override
    protected String  getZoomDiv() {
        return "";      
    }

    /**
     * Builds the call that shows the chart for the first model. The UUID is created lazily, so
     * repeated calls share one suffix for the element names.
     */
    @Override
    protected String getDefalultScaleValueStr() {
        if (mUUID == null) {
            mUUID = UUID.randomUUID();            
        }

        String mvUUID = "_"+ mUUID.toString().replace('-', '_');

        // The radio root id joins a fixed prefix to the UUID stored under "DisplayRadioUUID".
        String ensembleModelRadioRootID = "MODEL_USE_radio" + getMeasureLabelStr("DisplayRadioUUID");
        
        String result = " ModelEvaViewer.DisplayPPChartForModel(";
        result += "'visualizationMeasuresBarChart"  + mvUUID + "', ";
        result += "'" + escapeJsString(mFirstModelName) + "' ,";
        result += "'" + getModelFieldName() + "' ," ;
        result +=  mModelNameArrayStr +  ", ";
        result += "'" + ensembleModelRadioRootID + "', ";
        result += "vMeasuresBarChart";
        // The element names all share the same suffix; for example, "_ab_cd" gives
        // visualizationMeasuresBarChart_ab_cd and tableMeasuresBarChart_ab_cd.
        result += mvUUID + ", 'visualizationChurnLineChart" + mvUUID + "' , tableMeasuresBarChart" + mvUUID 
            + ", tableChurnLineChart" + mvUUID + ", " + mArrayString
            + "); \n";
        return result;
    }

    @Override
    public String getTitle() {
        return null;
    }
    
    @Override
    public String getInteractionChartId() {
        return "MeasuresBarChart";
    }
    

    
    // Makes a value safe to place inside a single-quoted script string literal.
    private static String escapeJsString(String s) {
        // A null name becomes the text null, which ends up quoted as 'null'.
        if (s == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>'
                    || c == '&' || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // Builds a JS array of each model's values for the key; firstValue receives each
    // model's first value only when it is sized for all models.
    private String getOneStringArray(String key, Double[] firstValue) {
        // For example, with two models whose Precision arrays are [0.9, 0.8] and [0.7], the result
        // is "[[0.9, 0.8], \n[0.7]]" and firstValue becomes {0.9, 0.7}.
        JSONArray modelArray = (JSONArray)visualizationJSON.get("ALLModels");
        String result = "[";
        for (int i=0; i< modelArray.size(); i++) {
            JSONObject oneModel = (JSONObject)modelArray.get(i);
            Double[] oneArray = DataHelper.jsonArrayToDoubleValuesArray((JSONArray)oneModel.get(key));
            // A model whose array for the key is empty would make oneArray[0] fail here when
            // firstValue is sized for all models.
            if ( firstValue.length == modelArray.size()) {
                firstValue[i] = oneArray[0];
            }
            result += getArrayString(oneArray);                    
            if (i < modelArray.size() - 1) {
                result += ", \n";                
            }
        }    
        result += "]";
        return result;
    }
}
