/*
 * Shared base for histogram generators. extractFrom reads bin values and their frequencies from
 * the first model's univariate diagnostics in StatXML. Without usable StatXML it falls back to a
 * model JSON container, where extractFromJSON derives per-row residuals (observed minus predicted)
 * alongside per-row frequencies. Subclasses supply the univariate and feature names, ids and
 * titles, and read the results through the getters and protected arrays. The static helpers turn
 * raw values and frequencies into a binned data string and supply the JavaScript that draws each
 * bin as a bar, both laying out each bin as low, high, frequency.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wml.echartbuilder.ChartOptions;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Array;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.UnivariateData;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.General;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;
import org.brunel.data.util.Range;

public abstract class HistogramBase
{
  protected String mTitle;
  protected String xAxisLabel = "";
  protected String yAxisLabel = "";
  protected String targetName = "";
  /**
   * Set true by either extraction path once both value and frequency data were found; read through
   * isSuccess.
   */
  private Boolean extractSuccess = false;
  protected Array valuesArray;
  protected Array frequencyArray;
  /**
   * Filled only by the JSON path: residualJsonArray holds observed minus predicted per row, and
   * frequencyJsonArray holds the matching frequencies.
   */
  protected JSONArray residualJsonArray;
  protected JSONArray frequencyJsonArray;
  protected static DecimalFormat mFormatter = new DecimalFormat(".000");

  protected  Boolean extractFrom(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer, String univariateName, String featureName) {

      // Cleared first so arrays left from an earlier JSON extraction are not taken as results of
      // this call.
      residualJsonArray = null;
      frequencyJsonArray = null;

      StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);

      // The else branch runs whenever StatXML, model "0" or its diagnostics is absent, not only
      // when StatXML itself is missing.
      if (statXML != null
              && statXML.getPMMLModelByID("0") != null
              && statXML.getPMMLModelByID("0").getModelDiagnostics() != null) {

          ModelDiagnostics modelDiags = statXML.getPMMLModelByID("0").getModelDiagnostics();
          if (modelDiags != null) {
              UnivariateData histogram = modelDiags.getUnivariateData(univariateName);
              if (histogram != null) {
                  List<Coordinates> featureCoords = histogram.getCoordinateByFeature(featureName);
                  if (featureCoords != null && featureCoords.size() > 0) {
                      // Only the first coordinate for the feature is used: its field becomes the
                      // target name and its statistic name becomes the x-axis label.
                      targetName = featureCoords.get(0).getField();
                      xAxisLabel = featureCoords.get(0).getStatistic();
                      valuesArray = featureCoords.get(0).getArray();

                      List<Coordinates> frequencyCoords = histogram.getCoordinateByFeature("frequency");
                      if (frequencyCoords != null && frequencyCoords.size() > 0) {
                          frequencyArray = frequencyCoords.get(0).getArray();
                          extractSuccess = true;
                      }
                  }
              }
          }
          // Returns true whenever the StatXML path was taken, even if no histogram data was found;
          // whether data was actually extracted is reported by isSuccess.
          return true;
      } else {
         MokshaJson mokshaJson = (MokshaJson) inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
         if (mokshaJson != null) {
           return extractFromJSON(mokshaJson);
          } else {
           // Records why extraction failed before false is returned.
           DebugUtils.getInstance().setFailureReason("StatXML, Moksha Json, and Visualization Json not present");
          }
      }
      return false;
  }
  
  public Boolean extractFromJSON(MokshaJson mokshaJson) {
     JSONObject json = mokshaJson.getJSON();
     if (json != null) {
      Model model = mokshaJson.getModel();
      if ( null == model) {
        return false;
      }
       JSONObject modelJson = model.getJSON();
       if (modelJson != null) {            
         JSONObject observedJSON = null;
         // The version is read from the model JSON, or else from its general section. It decides
         // whether observed and predicted data come from evaluation.data of the top-level JSON or
         // from observedByPredicted of the model JSON; the latter is also used when no version is
         // found.
         Object versionObj = modelJson.get("version");
         if (versionObj == null) {
              General general = model.getGeneral();
              versionObj = general.getVersion();
         }
          if (versionObj != null) {
              String versionStr = versionObj.toString();
              if (JSONUtils.compareVersions("1.0.1",versionStr) >= 0) {
                  JSONObject evaluationJson = (JSONObject)json.get("evaluation");
                  if (evaluationJson != null) {
                      observedJSON = (JSONObject)evaluationJson.get("data");
                  }                
              } else {
                  observedJSON = (JSONObject)modelJson.get("observedByPredicted");
              }
              
          } else {
              observedJSON = (JSONObject)modelJson.get("observedByPredicted");
          }

         if (observedJSON != null) {
              if (observedJSON.get("observed") == null
                      || observedJSON.get("predicted") == null) {
                  return false;
              }

              JSONArray observedJsonArray = (JSONArray) observedJSON.get("observed");
              JSONArray predictedJsonArray = (JSONArray) observedJSON.get("predicted");

              // Observed and predicted must pair one to one, because residuals are taken index by
              // index.
              if (observedJsonArray == null
                      || predictedJsonArray == null
                      || observedJsonArray.size() != predictedJsonArray.size()) {
                  return false;
              }
              // create our residualArray.
              residualJsonArray = new JSONArray();
              // Each residual is observed minus predicted; for example, observed 5 and predicted
              // 3.5 give 1.5. Entries that are not numbers throw a ClassCastException.
              for (int i = 0; i < observedJsonArray.size(); i++) {
                  residualJsonArray.add(((Number) observedJsonArray.get(i)).doubleValue() - ((Number) predictedJsonArray.get(i)).doubleValue());
              }

              Object tempObj = observedJSON.get("frequency");
              if (tempObj == null) {
                  return false;
              }
              frequencyJsonArray = (JSONArray) tempObj;
              int size = residualJsonArray.size();
              // Frequencies must match the residuals one per row, with at least one row; otherwise
              // false is returned without setting extractSuccess.
              if (size != frequencyJsonArray.size() || size ==0 ) {
                  return false;
              }

              extractSuccess = true;
          }
       }
     }
     return extractSuccess;

   }

    protected boolean isSuccess() {
        return extractSuccess;
    }

    public abstract String getFeatureName();
    public abstract String histogramName();
    public abstract String getItemId();
    public abstract String getClassName();

    public abstract String getTitle();
    

    public  String getXAxisLabel() {
        return xAxisLabel;
    }
  
    /**
     * valuesArray is set only by the StatXML path, so this needs that path to have succeeded;
     * while the field is still null it throws a NullPointerException.
     */
    public List<Double> getValues() {
       List<Double> retval = new ArrayList<Double>();
        Double[] values = valuesArray.asDoubleArray();
        for (int valIdx = 0; valIdx < values.length; valIdx ++) {
            retval.add(values[valIdx]);
        }
        return retval;
    }

    /**
     * Like getValues, this depends on frequencyArray having been set by the StatXML path.
     */
    public List<Double> getFrequencies() {
        List<Double> retval = new ArrayList<Double>();
        Double[] freqs = frequencyArray.asDoubleArray();
        for (int freqIdx = 0; freqIdx < freqs.length; freqIdx ++) {
            retval.add(freqs[freqIdx]);
        }
        return retval;
    }


    /**
     * Each value is unboxed into a double, so a null entry throws a NullPointerException.
     */
    protected JSONArray convertToJSONarray(Array valueArray) {
        Double[] dvalues = valueArray.asDoubleArray();

        JSONArray jsonArray = new JSONArray();
        for (double val : dvalues) {
            jsonArray.add(val);
        }
        return jsonArray;
    }

     public static String getBarColor(String style) {
         // Wraps the style's color in a one-element JavaScript array literal, such as ['<color>'],
         // ready to embed in chart options.
         return "['"+ChartOptions.getColor(style) + "']";
    }

    public static String getCustomRenderFunction() {
        // Render callback for a custom series. Data values 0, 1 and 2 are the bin's low edge, high
        // edge and frequency, matching the order written by getHistogramDataString. Each bar spans
        // low to high with height equal to the frequency, inset one pixel per side (x+1, width-2)
        // so adjacent bins show a gap.
        final  String renderHistogram = "function renderHistogram(params, api) {\n" +
                "    var yValue = api.value(2);\n" +
                "    var start = api.coord([api.value(0), yValue]);\n" +
                "    var size = api.size([api.value(1) - api.value(0), yValue]);\n" +
                "    var style = api.style();\n" +
                "    return {type: 'rect', shape: {\n" +
                "            x: start[0] + 1,\n" +
                "            y: start[1],\n" +
                "            width: size[0] - 2,\n" +
                "            height: size[1]\n" +
                "        }, style: style};" +
                "}\n";

        return renderHistogram;
    }

    // if outstats is not null, then it should be a Double[3] array in which the min, max, and interval will be stored.
    public static String getHistogramDataString(Double[] xValues, Double[] freqValues, Double[] outstats) {
        // NaN keeps raw frequency sums, and a null bin count leaves the number of bins to the
        // library's default binning.
        return getHistogramDataString(xValues, freqValues, Double.NaN, outstats, null);
    }
    // if totalFreq is NaN then assume its values, not percentages(freqValues)
    public static String getHistogramDataString(Double[] xValues, Double[] freqValues, double totalFreq, Double[] outstats, Integer numBins) {

        String dataStr = "";
        // Null inputs, an empty x array or arrays of different lengths give an empty string rather
        // than an empty list.
        if (xValues == null || freqValues == null || xValues.length == 0 || xValues.length != freqValues.length) {
           return dataStr;
        }

        double min =0d, max=0d, interval = 0d;


        dataStr += "[";
        // Brunel does the binning: a single-column dataset is transformed with "x=bin" or
        // "x=bin:N", and each category of the result is a Range with low and high edges.
        Field xField = Fields.makeColumnField("x", "", xValues);
        String binStr = "x=bin";
        // A bin count of zero or less is ignored, the same as null.
        if (numBins != null && numBins > 0) {
            binStr += ":"+numBins;
        }

        Dataset transformed = Dataset.make(new Field[]{xField}).transform(binStr);
        Field binnedField = transformed.fields[0];

        Object[] cats = binnedField.categories();
        for (int c=0; c<cats.length; c++) {
            dataStr += "[";
            Range range = (Range)cats[c];
            double high = (Double)range.high;
            double low = (Double)range.low;
            String name = range.toString();

            double newFreq = 0d;
            // min and interval come from the first bin, so interval is that bin's width; max comes
            // from the last bin.
            if (c == 0) {
                min = low;
                interval = high - low;
            }
            if (c == cats.length-1) {
                max = high;
            }

            // Every original value is tested against every bin. With bins [0,10) and [10,20], x
            // values [1, 5, 10, 20] and frequencies [2, 3, 4, 1], the first bin sums 2+3=5. The
            // second sums 4+1=5, and 20 counts there because it is the last bin's upper edge.
            for (int orig=0; orig<xValues.length; orig ++) {
                // The low end is inclusive and the high end exclusive, except for the last bin, so a
                // value lying exactly on a shared edge is counted in the upper bin only.
                if (xValues[orig] >= low && (xValues[orig] < high || (c == cats.length-1 && xValues[orig] <= high))) {
                    newFreq += freqValues[orig];
                }
            }
            newFreq = getFreq(totalFreq, newFreq); // if totalFreq is not used, return original unmodified

            // Each bin is written as [low,high,frequency,'name'], with commas between bins and the
            // whole list in brackets; name comes from the Range's toString.
            dataStr += low +","+ high+","+ newFreq+",'"+name+"'";
            dataStr += "]";
            if (c < cats.length -1) {
                dataStr += ",";
            }
        }
        dataStr += "]";
        // outstats is written only when it has exactly three slots; any other array is left
        // untouched.
        if (outstats != null && outstats.length == 3) {
            outstats[0] = min;
            outstats[1] = max;
            outstats[2] = interval;
        }

        return dataStr;

    }
   // return the percentage of orig in totalFreq
    private static double getFreq(double totalFreq, double orig) {
        double result = orig;
        // A NaN or non-positive total leaves the sum unchanged. Otherwise the sum becomes a
        // percentage rounded to three decimals: 1 of 3 gives 33.333, and 7 of 20 gives 35.0.
        if (! Double.isNaN(totalFreq) && totalFreq > 0d) {
            double percent = (orig / totalFreq) * 100d;
            // Locale.ROOT fixes '.' as the decimal separator, so Double.parseDouble can read the
            // formatted text whatever the default locale is.
            result = Double.parseDouble(new DecimalFormat(".000", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(percent));
        }
       return result;
    }
}
