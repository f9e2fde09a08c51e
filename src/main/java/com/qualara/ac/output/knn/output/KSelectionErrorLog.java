/*
 * Reads the "KSelection" table stored in the extension of a nearest-neighbor PMML model and turns
 * it into the data for a line chart of error against candidate K. extract fills three JSON arrays
 * (K values, error values and a "1"/"0" flag marking the lowest error), so it must run before
 * generate or generateJSONObject. createChartJSON then packs these arrays with localized labels
 * and the name of the class that renders them. Whether the model quality reports a sum of squared
 * errors decides whether the error axis is labeled as a sum of squares or as a rate.
 */
package com.qualara.ac.output.knn.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.knn.output.data.KNNLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.ModelExplanation;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.PredictiveModelQuality;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.Extension;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.NearestNeighborModel;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.Row;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.SimpleTable;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.io.IOException;
import java.util.List;

public class KSelectionErrorLog implements GeneratorBase {
  private String mTitle = "";
  /**
   * Nothing in this class sets this to false, so createChartJSON builds a chart object whenever it
   * is called.
   */
  private boolean extractSuccess = true;
  String[] columnNames = null;
  /**
   * Holds only rows that have exactly two items, in table order; the K value is kept as the raw
   * string.
   */
  private JSONArray kValuesJSONArray = new JSONArray();
  private JSONArray errorValuesJSONArray = new JSONArray();
  /**
   * Has one entry per row of the table, skipped rows included, so its positions follow rowIndex
   * rather than the other two arrays.
   */
  private JSONArray colorValuesJSONArray = new JSONArray();
  private boolean targetIsContinuous = false;
  
  @Override
  public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
    PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
    if (pmml != null) {
      NearestNeighborModel kNNModel = pmml.getNearestNeighborModel();
      if (kNNModel != null) {
        ModelExplanation modelExplanation = kNNModel.getModelExplanation();
        if (modelExplanation != null) {
          PredictiveModelQuality pmq = modelExplanation.getPredictiveModelQuality();
          if (pmq != null) {
            // A reported sum of squared errors other than NaN marks the target as continuous,
            // which later picks the "ErrorSumOfSquares" label over "ErrorRate".
            targetIsContinuous = !Double.isNaN(pmq.getSumSquaredError());
          }
        }
        Extension extension = kNNModel.getExtension();
        if (extension != null) {
          SimpleTable simpleTable = extension.getSimpleTable("KSelection");
          if (simpleTable != null) {
            columnNames = simpleTable.getColumnNames().asStringArray();
            // Starting at Double.MAX_VALUE lets the first parsed error win; a row whose error is
            // NaN never passes the strict less-than test.
            int indexOfMinErrorValue = -1; // start with invalid index.
            double minErrorValue = Double.MAX_VALUE;
            // Counts every row, including those skipped for not having two items, so the stored
            // index matches the row's position in rowList.
            int rowIndex = 0;
            List<Row> rowList = simpleTable.getRowList();
            for (Row row : rowList) {
              String[] rowItems = row.asStringArray();
              // Rows with any other number of items add nothing to the K or error arrays but still
              // advance rowIndex.
              if (rowItems.length == 2) {
                try {
                  String kValue = rowItems[0];
                  kValuesJSONArray.add(kValue);

                  double errorValue = Double.parseDouble(rowItems[1]);
                  errorValuesJSONArray.add(errorValue);
                  // The strict comparison keeps the first of equal minimums: errors 0.30, 0.20,
                  // 0.20 give index 1.
                  if (errorValue < minErrorValue) {
                    indexOfMinErrorValue = rowIndex;
                    minErrorValue = errorValue;
                  }
                } catch (NumberFormatException e) {
                  // parse error for double
                  return false;
                }
              }
              rowIndex++;
            }
            // Stays -1 when no row parsed, so an empty or fully skipped table makes extract return
            // false.
            if (indexOfMinErrorValue >= 0) {
              for (int i = 0; i < rowList.size(); i++) {
                // For four rows with the minimum at index 2 this adds "0", "0", "1", "0".
                colorValuesJSONArray.add((i == indexOfMinErrorValue) ? "1" : "0");
              }
              return true;
            }
          }
        }
      }
    }
    // Reached when the PMML, the model, its extension or the "KSelection" table is absent, or when
    // no minimum was found.
    return false;
  }

  @Override
  public Boolean validate() {
    return true;
  }

  @Override
  public NodeBase generate(OutputSettingBase outputSettings) {
    LocalizationProcessorBase localizationProcessor = new KNNLocalizationProcessor(outputSettings.getClientLocale());
    // createChartJSON returns null only when extractSuccess is false, and then generate returns
    // null too.
    JSONObject jsonObject = createChartJSON(outputSettings);
    if (null != jsonObject) {
      try {
        String json = jsonObject.serialize();
        return new LeafJson(getItemId(), LeafJson.JSON_TYPE.visualizationJS, getItemId(), localizationProcessor.process("K_Feature_Selection_Error_Log_Description"), json, null);
      } catch (IOException e) {
        // A serialization failure is logged and generate falls through to return null.
        LogUtils.getInstance().addException(e).logError("generate error");
      }
    }
    return null;
  }

  @Override
  public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
    JSONObject dataJSON = createChartJSON(outputSettings);
    if (dataJSON != null) {
      LocalizationProcessorBase localizationProcessor = new KNNLocalizationProcessor(outputSettings.getClientLocale());
      // JSONUtils wraps the data object with the item id, chart type and description, instead of
      // serializing it into a LeafJson as generate does.
      return JSONUtils.getFullChartJSONObject(getItemId(), LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("K_Feature_Selection_Error_Log_Description"), dataJSON);
    }
    return null;      
  }

  @Override
  public String getItemId() {
    return "KSelectionErrorLog";
  }

  @Override
  public String getTitle() {
    // Stays empty until createChartJSON has run, because only that method sets mTitle.
    return mTitle;
  }

  private JSONObject createChartJSON(OutputSettingBase outputSettings) {
    if (extractSuccess) {
      LocalizationProcessorBase localizationProcessor = new KNNLocalizationProcessor(outputSettings.getClientLocale());
        OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
      // Must run before the "title" entry is put, since that entry reads mTitle through getTitle.
      mTitle = generator.getProcessor().process("K_Selection_Error_Log");
      JSONObject obj = new JSONObject();
      obj.put("itemId", getItemId());
      obj.put("itemJSImplType", "Brunel");
      // The renderer class reads the kValues, errorValues, colorValues, title and both label
      // entries set here.
      obj.put("className", "com.qualara.ac.output.knn.output.KSelectionErrorLogJSGenerator");
      obj.put("title", getTitle());
      obj.put("kFieldLabel", generator.getProcessor().process("NumNearestNeighborsK")); // the "K" label
      obj.put("errorFieldLabel", targetIsContinuous ? generator.getProcessor().process("ErrorSumOfSquares") : generator.getProcessor().process("ErrorRate"));
      obj.put("kValues", kValuesJSONArray);
      obj.put("errorValues", errorValuesJSONArray);
      obj.put("colorValues", colorValuesJSONArray);
      return obj;
    } else {
      return null;
    }
  }

  @Override
  public void setInstance(String meta) {
  }
}
