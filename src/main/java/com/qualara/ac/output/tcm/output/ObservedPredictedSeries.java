/*
 * Turns the observed-and-predicted series charts in an SPV container into one JSON chart
 * description, plus an HTML dropdown for switching series when several are present. extract clears
 * the accumulated arrays, deserializes the chart data and passes each variable set to
 * handleOneset. handleOneset appends that set's observed, predicted and y-range data, then hands
 * any forecast and confidence columns to handleForecastPoints and adjustValuesForOneCat. Every set
 * writes into the same shared arrays, and the filter array tags each appended x value with its
 * series label. generateJSONObject reads those arrays, so it must be called after extract.
 */
package com.qualara.ac.output.tcm.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.outputcommon.data.CommonLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.SPVChartDeserializer;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.output.vis.common.util.ChartVariable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Objects;
import java.util.UUID;
import java.util.Vector;

/**
 * This class is responsible for extracting output for the Observed and Predicted Series chart from the input SPV container and generating JSON that can be utilized by the front-end code. 
 */
public class ObservedPredictedSeries implements GeneratorBase {
    /**
     * Starts true and is only ever set to false by the extraction methods; extract, validate and
     * generateJSONObject all read it.
     */
    private boolean extractSuccess = true;

    /**
     * One entry per deserialized set. Each inner list holds the x variable and the y variable,
     * then optionally a legend, forecast x and y, and low and high confidence variables, in that
     * order.
     */
    private ArrayList<ArrayList<ChartVariable>> mChartData;//multiple target    
    
    /**
     * Shared across all sets. Each observed point and each forecast point appends one x value
     * here, matched by one entry in the observed and filter arrays.
     */
    private JSONArray mXValues;
    private JSONArray mYValues;
    /**
     * Holds the series label of every appended x value and is emitted as filterValues, so each
     * point can be matched to its series.
     */
    private JSONArray mFilterFieldValues;
    private JSONArray mLegendFieldValues;//legend "Predicted" or "Observed"
    private String mTitle;
    private String mXLabel;
    private String mYLabel;
    private JSONArray mObservedValues;
    private JSONArray mPredictedValues;
    private JSONArray mForcastYValues;    
    private JSONArray mLCIValues;
    private JSONArray mHCIValues;
    /**
     * Receives one label per processed set in processing order, with no duplicate check; more than
     * one entry triggers the dropdown.
     */
    private Vector<String> mUniqueCatValues;//unique category values    
    /**
     * Maps each series label to its ymin and ymax; a later set with the same label replaces the
     * earlier entry.
     */
    private Hashtable<String, JSONObject> mMinMax = null;
    
    /**
     * extract data
     */
    public Boolean extract(String outputWidgetName,  OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException {
        // A missing SPV container leaves converter null, which makes extraction fail below.
        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);

        // Nulling mXValues makes handleOneset allocate fresh shared arrays on its first call, so
        // data from an earlier extract is not appended to.
        mTitle = null;
        mXLabel = null;
        mYLabel = null;
        mXValues = null;
        mYValues = null;
        mFilterFieldValues = null;
        mLegendFieldValues = null;
        mUniqueCatValues = null;
        mMinMax = null;
        mObservedValues = null;
        mPredictedValues = null;
        mForcastYValues = null;
        mLCIValues = null;
        mHCIValues = null;

        if (converter != null) {
            
            SPVChartDeserializer chart = new SPVChartDeserializer();
            ArrayList<String> axisNames = new ArrayList<String>();
            axisNames.add("axisLabelOfDate");
            axisNames.add("axisLabelOfObserved");

            // Asks for the chart by its line name, with the date and observed axis labels and the
            // title label; the result holds one variable list per set.
            mChartData = chart.deserializeJSONCharts(converter,
                    "ObservedAndPredictedSeriesLine",
                    axisNames, "titleLabelOfVis");

            // chart data array is (0, 0) --> (x, y)
            // the 'x' value is the x-axis of chart, the 'y' value is the y-axis
            if(null == mChartData || mChartData.size() == 0)
            {
                extractSuccess = false;
            }
            else
            {
                // Sets are appended in order into the shared arrays. A failing set sets
                // extractSuccess to false, but the loop still processes the remaining sets.
                for (int idx=0; idx<mChartData.size(); idx++) {
                    ArrayList<ChartVariable> chartData = mChartData.get(idx);
                    handleOneset(chartData);
                }
                
                // The dropdown is built only when more than one set was processed and extraction
                // has not failed.
                if (extractSuccess && mUniqueCatValues != null && mUniqueCatValues.size() > 1) {
                    String commonHTML = this.getCommonDropdownHTML(outputSettings.getUUID());
                    // An empty string comes back when the settings have no UUID; in that case no
                    // control HTML is set.
                    if (commonHTML.length() > 0) {
                        outputSettings.setCommonControlHTML(commonHTML);
                    }
                }
            }
        }
        else 
        {
            extractSuccess = false;             
        }
        return extractSuccess;
    }

    /**
     * extraction OK
     */
    public Boolean validate() {
        // Reports the flag left by extract; it is true before any extract call.
        return this.extractSuccess;
    }

    /**
     * do nothing
     */
    public NodeBase generate(OutputSettingBase outputSettings) {
        // No tree node is built; the chart is emitted only as JSON by generateJSONObject.
        return null;
    }

    /**
     * do nothing
     */
    public void setInstance(String meta) {
    }

    /**
     * build the chart JSONObject
     */
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        // Stays null when extraction failed, so callers get null rather than a partial chart.
        JSONObject curChart =  null; 
        // Localized legend and description texts come from this resource bundle, using the client
        // locale.
        LocalizationProcessorBase lp = new CommonLocalizationProcessor("com.qualara.ac.output.tcm.resources.OutputMessages", outputSettings.getClientLocale());
        if (extractSuccess) {
            curChart = new JSONObject();
            
            curChart.put("className", getClassName());
            curChart.put("itemId", getItemId());    
            curChart.put("itemJSImplType", "Brunel");
            curChart.put("title", mTitle);  
            curChart.put("xAxisName", "time");
            curChart.put("xAxisLabel", mXLabel);
            curChart.put("xValues", mXValues);  
            curChart.put("ObservedValues", mObservedValues);
            // Optional series are written only when their arrays exist, so their keys are absent
            // rather than null.
            if (mPredictedValues != null)
                curChart.put("PredictedValues", mPredictedValues);   
            if (mForcastYValues != null)
                curChart.put("ForcastValues", mForcastYValues);   
            if (mLCIValues != null)
                curChart.put("LCIValues", mLCIValues);  
            if (mHCIValues != null)
                curChart.put("HCIValues", mHCIValues);  
            
            curChart.put("filterValues", mFilterFieldValues);  
            // Confidence labels are fixed English strings, unlike the localized legend texts
            // below.
            curChart.put("lciLabel", getLCILabel());
            curChart.put("hciLabel", getHCILabel());
            curChart.put("legend_observed", lp.process("observed")); 
            curChart.put("legend_predicted", lp.process("predicted")); 
            curChart.put("legend_forecasted", lp.process("forecasted")); 
            curChart.put("legend_cfi", lp.process("cfi"));
            curChart.put("description", lp.process("Observed_and_Predicted_Series_Charts_Description"));
        }
        return curChart;
    }
    
    /**
     * Appends one set to the shared arrays and records its y range, failing extraction on any
     * layout problem. It needs an x variable, a y variable and a legend variable in third position
     * whose value count equals the x count.
     */
    private void handleOneset(ArrayList<ChartVariable> chartData) {
        
        if (null == chartData || chartData.size() < 2) {
            extractSuccess = false;
            return;              
        }
        
        // The first set allocates the shared arrays; later sets append to them.
        if (this.mXValues == null)
        {
            //new target
            mXValues = new JSONArray();
            mYValues = new JSONArray();
            mFilterFieldValues = new JSONArray();
            mLegendFieldValues = new JSONArray();
            mUniqueCatValues = new Vector<String>();
            mMinMax = new Hashtable<String, JSONObject>();
        }
        
        //chart data array is (0, 0) --> (x, y)
        int curIdx = 1;
        ChartVariable xVar = chartData.get(0);
        ChartVariable yVar = chartData.get(1); 
        // The y variable's label names the series and serves as the filter value, the dropdown
        // option and the min/max key.
        String cat = yVar.getVarLabel();
        mUniqueCatValues.add(cat);
        ArrayList<Object> xValues = xVar.getValues();  
        ArrayList<Object> yValues = yVar.getValues();        
        int countUniqLegend = 0;
        int sizeOfFirst = 0;
        // A legend variable moves curIdx to 3, the first column after the legend;
        // handleForecastPoints starts reading from there.
        if (chartData.size() > 2) {
            curIdx = 2;
            ChartVariable legendVar = chartData.get(curIdx);   
            if ( legendVar.getRole() == ChartVariable.Role.LEGEND ) {                
                curIdx ++;
                ArrayList<Object> legendValues = legendVar.getValues();
                if (legendValues.size() != xValues.size()) {
                    //error
                    extractSuccess = false;
                    return;              
                }   
                
                //handle legend field
                HashMap<Double, String>relabels = legendVar.getRelabels();
                String previous = "";
                // Stays the full legend length when every code maps to the same label.
                sizeOfFirst = legendValues.size();
                // Counts runs of equal labels rather than distinct labels. Codes A,A,B,B,A give
                // three runs, and sizeOfFirst ends at 4, the start index of the last run.
                for(int idx=0; idx<legendValues.size(); idx++) {
                    Double xVal = (Double)legendValues.get(idx);
                    String relabeledVal = relabels.get(xVal);    
                    //get the labels for the legend, not all the legend value will give a label. a -1 will also give a label
                    if (idx == 0) {
                        previous = relabeledVal;
                        countUniqLegend = 1;
                    }
                    else if (!Objects.equals(previous, relabeledVal)) {
                        previous = relabeledVal;
                        countUniqLegend++;
                        sizeOfFirst = idx;
                    }                          
                    
                    //null == relabeledVal, the label name should be the string representation of the number.               
                    if (null != relabeledVal)
                        this.mLegendFieldValues.add(relabeledVal);
                }
            }
        }

        // Reached with zero when there is no legend variable, when the third variable has another
        // role, or when the legend has no values.
        if (countUniqLegend == 0) {
            //error
            extractSuccess = false;
            return;              
        }         
        
        if (xValues.size() != yValues.size()) {
            //error
            extractSuccess = false;
            return;              
        }

        // Title and axis labels come from the first set that reaches this point.
        if (this.mTitle == null)
        {
            mTitle = xVar.getVarSourceName();   
            mXLabel = xVar.getVarLabel();           
            mYLabel = yVar.getVarLabel();    
        }
        
        // Starting at the opposite extremes lets the first parsed y value replace both; if no y
        // value parses, these extremes are stored unchanged.
        double MAX = -Double.MAX_VALUE;
        double MIN = Double.MAX_VALUE;
        
        // The predicted array is created up front only when the first set has more than one legend
        // run; later sets can still create it in the loop.
        if (this.mObservedValues == null)
        {
            if ( countUniqLegend == 1) //only one continues series
            {
                this.mObservedValues = new JSONArray();
                this.mPredictedValues = null;
            } 
            else
            {
                this.mObservedValues = new JSONArray();
                this.mPredictedValues = new JSONArray();                  
            }
        }        
        //xvalues should be ascending order
        //and the sizeOfObserved should be always in the first
        int sizeOfObserved = 0;
        if ( countUniqLegend == 1) //only one continues series
        {
            sizeOfObserved = xValues.size();
        } 
        else
        {
            // Legend runs are Observed then Predicted, so the observed count is the index where
            // the last run starts. Example: 10 values with the legend switching at
            // index 7 leaves sizeOfFirst 7 and sizeOfObserved 7. With more than two runs only the
            // last switch is kept.
            sizeOfObserved = sizeOfFirst;               
        }      
        int yCount = 0;
        // Points before sizeOfObserved add an x value, an observed value and the series label.
        // Later points are appended only to the predicted array, with no matching x or filter
        // entry. Example: 10 points with sizeOfObserved 7 add 7 x values and 3 predicted values.
        for(int idx=0; idx<xValues.size(); idx++) {
            Object xVal = xValues.get(idx);
            Object yVal = yValues.get(idx);    
            
            if (yCount < sizeOfObserved)
            {
                this.mObservedValues.add(yVal);
                this.mXValues.add(xVal);
                this.mFilterFieldValues.add(cat);
                yCount++;
            }
            else
            {
                if(null == this.mPredictedValues)
                    this.mPredictedValues = new JSONArray();
                this.mPredictedValues.add(yVal);   
            }
            // Every y value, observed or predicted, counts toward the range; empty strings are
            // skipped, and non-numeric text is dropped by the caught parse failure.
            if ((null != yVal) && ( yVal.toString().length() != 0 ) )
            {
                try 
                {
                    double yvalueD = Double.parseDouble(yVal.toString());

                    if (yvalueD > MAX)
                    {
                        MAX = yvalueD;
                    }

                    if (yvalueD < MIN)
                    {
                        MIN = yvalueD;
                    }
                }
                catch ( NumberFormatException e ) {}
            }            
                        
        }
        
        JSONObject obj = new JSONObject();
        obj.put("ymin", Double.valueOf(MIN));
        obj.put("ymax", Double.valueOf(MAX));
        mMinMax.put(cat, obj);
        
        // Forecast columns are read only when at least two variables follow the legend, that is,
        // five or more variables in all.
        if (chartData.size() > (curIdx + 1))
        {
            handleForecastPoints(chartData, curIdx, cat, sizeOfObserved);
        }        
        return;        
    }
    /**
     * Reads the forecast x and y variables at curIdx and curIdx+1 and, when two more follow, the
     * low and high confidence variables, then passes them to adjustValuesForOneCat. A forecast x/y
     * size mismatch fails extraction, while mismatched confidence lengths only return without
     * adding this forecast.
     */
    private void handleForecastPoints(ArrayList<ChartVariable> chartData, int curIdx, String cat, int observedSize)
    {
        //chart data array is (0, 0) --> (x, y)
        ChartVariable xVar = chartData.get(0);
        ChartVariable yVar = chartData.get(1);
        
        ArrayList<Object> xValues = xVar.getValues();  
        ArrayList<Object> yValues = yVar.getValues();        
        // Repeats the x/y size check already made by handleOneset and returns without setting the
        // failure flag.
        if (xValues.size() != yValues.size()) {
            //error
            return;              
        }
        
        if (chartData.size() > (curIdx + 1))
        {
            JSONArray forcastYValues = new JSONArray();
            JSONArray forcastXValues = new JSONArray();
            JSONArray lCIValues = new JSONArray();
            JSONArray hCIValues = new JSONArray();            
         
            // Post-increments move curIdx past each consumed variable, so the confidence check
            // below sees the index after the forecast pair.
            ChartVariable x2Var = chartData.get(curIdx++); 
            x2Var.getVarLabel();
            ChartVariable y2Var = chartData.get(curIdx++); 
            y2Var.getVarLabel();
            ArrayList<Object> x2Values = x2Var.getValues();  
            ArrayList<Object> y2Values = y2Var.getValues();
            if (x2Values.size() != y2Values.size()) {
                //error
                extractSuccess = false;
                return;              
            }  
            
            if (x2Values.size() > 0) 
            {
                for (int idx=0; idx<x2Values.size(); idx++) {
                    Object x2Val = x2Values.get(idx);
                    Object y2Val = y2Values.get(idx);
                    forcastXValues.add(x2Val);
                    forcastYValues.add(y2Val);                       
                }                            
            }
            
            // Confidence bounds need two more variables, that is, seven or more in all.
            if (chartData.size() > (curIdx + 1))
            {                
                ChartVariable ciLowVar = chartData.get(curIdx++); 
                ChartVariable ciHighVar = chartData.get(curIdx++); 
                
                ArrayList<Object> ciLowValues = ciLowVar.getValues();  
                ArrayList<Object> ciHighValues = ciHighVar.getValues();
                if (ciLowValues.size() != ciHighValues.size()) {
                    //error
                    return;            
                }    
                
                if (ciLowValues.size() > 0) 
                {
                    for (int idx=0; idx<ciLowValues.size(); idx++) {
                        Object ciLowVal = ciLowValues.get(idx);
                        Object ciHighVal = ciHighValues.get(idx);
                        lCIValues.add(ciLowVal);
                        hCIValues.add(ciHighVal);                       
                    }                            
                }                
            }
            
            // An empty forecast adds nothing, not even null padding.
            if (forcastYValues.size() > 0 && forcastXValues.size() > 0) {
                adjustValuesForOneCat( lCIValues, hCIValues, forcastXValues,  //lci, hci, forcastxx
                        forcastYValues, cat, observedSize);
            }             
        }       
    }
    
    /**
     * Lines up the forecast after this set's observed points in the shared arrays.
     * handleForecastPoints always passes lciValues as a non-null array, possibly empty, so the
     * confidence arrays are created together with the forecast array.
     */
    private void adjustValuesForOneCat(JSONArray lciValues, JSONArray hciValues, JSONArray forecastX, 
            JSONArray forecastY, String cat, int observedSize) {        

        if (this.mForcastYValues == null)
        {
            this.mForcastYValues = new JSONArray();
        }
            
        if ((lciValues != null) && (this.mLCIValues == null))
        {
            this.mLCIValues = new JSONArray();
            this.mHCIValues = new JSONArray(); 
        }


        // Example: 7 observed and 3 forecast points put 7 nulls and then 3 values here, while this
        // set added 7 x values and the loop below adds 3 more, so both counts reach 10.
        int i=0;
        //pending points are added for the length of filter category observed values. 
        for (i=0; i<observedSize; i++)          // the observed values length of current filter
        {
            mForcastYValues.add(null);         
            if (lciValues != null)
            {
                mLCIValues.add(null);    
                mHCIValues.add(null);                 
            }
        }       
        
        //CFI added at the end of all the values with same sequential with forcastX.
        for (i=0; i<forecastX.size(); i++)
        {
            // Each forecast point extends the x, observed, filter and forecast arrays together,
            // with null observed and predicted entries.
            mXValues.add(forecastX.get(i));
            mObservedValues.add(null);            
            if (mPredictedValues != null)
                mPredictedValues.add(null);
            mForcastYValues.add(forecastY.get(i));
            mFilterFieldValues.add(cat);
            if (lciValues != null)
            {
                // Positions past the end of the CI lists, including when no CI columns exist,
                // are filled with null.
                mLCIValues.add(i < lciValues.size() ? lciValues.get(i) : null);    
                mHCIValues.add(i < hciValues.size() ? hciValues.get(i) : null);                 
            }
        }          
    }    
    /**
     * Builds a labelled select with one option per series, each carrying that series' ymin and
     * ymax from mMinMax as attributes. Returns an empty string without a UUID or with fewer than
     * two series.
     */
    private String getCommonDropdownHTML(UUID mUUID) {
        if (mUUID == null) {
            return "";
        }
        String divStr = "";
        if (null != mUniqueCatValues && mUniqueCatValues.size() > 1) {
            // Hyphens become underscores and a leading underscore is added, so 12ab-34cd becomes
            // _12ab_34cd; this suffix ends every element and variable name below.
            String mvUUID = "_"+mUUID.toString().replace('-', '_');
            
            String ulID = "COMMOM_DROPOWN_UL" + mvUUID;
            String selectID = "COMMOM_DROPOWN_LIST" + mvUUID;
            String vizVar = "[vObservedPredictedSeries" + mvUUID + ", null, null, null]";    
            String tableVar = "[tableObservedPredictedSeries" + mvUUID + ", null, null, null]";    
            
            // Each flag lines up with the entry at the same position in divIDs, vizVar and
            // tableVar; only the first is true.
            String changeRange = "[true, false, false, false]";
            
            String divIDs = "['chartDivObservedPredictedSeries" + mvUUID + "', " + 
                            "'chartDivImpactDiagram_spv" + mvUUID + "', " + 
                            "'tableDivTestofModelEffectsfortarget_spv" + mvUUID + "', " + 
                            "'tableDivParameterEstimatesfortarget_spv" + mvUUID + "']";

            divStr += "\t\t<ul id=\"" + ulID + "\" class=\"mdlvr\" style=\"width: 150px;\">\n";
            divStr += "\t\t\t<p class=\"selectLabel\">" + getDropdownLabel() + ":</p>\n";
            divStr += "\t\t\t<select id=\"" + selectID + "\" class=\"custom_select_01\" \n" + 
            "\t\t\t\t onchange=\"MdlVizUtils.SeriesDropdownChanged('" + mvUUID + "', '"+ 
                         "filterField" + "', '" + selectID + "', " + 
                         divIDs + ", " + vizVar + ", " + tableVar + ",";
            divStr += changeRange + ")\">\n";
            
            for(String svalue:this.mUniqueCatValues){                  
                // Dropdown building requires extraction to have succeeded, and every successful
                // set put its label into mMinMax, so obj is found for each option.
                JSONObject obj = this.mMinMax.get(svalue);
                double ymin = ((Number) obj.get("ymin")).doubleValue();
                double ymax = ((Number) obj.get("ymax")).doubleValue();
                
                // The label is escaped once and used both as the attribute value and as the option
                // text.
                String escapedValue = escapeHtml(svalue);
                divStr += "\t\t\t\t<option  ymin=\"" + ymin + "\" ymax=\"" + ymax + "\" value=\"" + escapedValue + "\">" + escapedValue + "</option>\n";
            }
            divStr += "\t\t\t</select>\n";
            
            divStr += "\t\t\t</ul>\n";          
        }
        return divStr;          
     }
    /**
     * Escapes the five HTML-special characters, so a<b "c" becomes a&lt;b &quot;c&quot;; a null
     * input becomes the text null through String.valueOf.
     */
    private static String escapeHtml(String text) {
        String s = String.valueOf(text);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
    /**
     * Fixed text shown before the select, followed by a colon.
     */
    private String getDropdownLabel() 
    {
        //localization need here
        return "View"; 
    }   
    /**
     * Emitted as itemId in the chart JSON.
     */
    public String getItemId() {
        return "ObservedPredictedSeries";
    }   
    private String getLCILabel() {
        //need localization
        return "Lower Confidence";
    }  
    private String getHCILabel() {
        //need localization
        return "Higher Confidence";
    }    
    
    /**
     * Emitted as className in the chart JSON.
     */
    private String getClassName() {
        return "com.qualara.ac.output.tcm.output.ObservedPredictedSeriesJSGenerator";
    }   
}
