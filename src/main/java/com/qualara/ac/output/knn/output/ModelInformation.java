/*
 * Collects the model type, target field, neighbor count and distance measure of a nearest-neighbor
 * PMML model and shows them as a localized one-column table. extract stores these in fields, and
 * getTableCreator adds one row for each value that is present, so the table has between zero and
 * four rows. generate and generateJSONObject build the same table and differ only in how they wrap
 * it.
 */
package com.qualara.ac.output.knn.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.knn.output.data.KNNLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.ModelExplanation;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.PredictiveModelQuality;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.ComparisonMeasure;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.NearestNeighborModel;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.TableCreator;

import java.util.List;

public class ModelInformation implements GeneratorBase {
  private boolean extractSuccess = true;
  
  private String functionName = "";
  private String targetField = null;
  private Integer numNearestNeighbors = null;
  private String distanceMeasure = null;
  
  @Override
  public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
    PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
    if (pmml != null) {
      NearestNeighborModel kNNModel = pmml.getNearestNeighborModel();
      if (kNNModel != null) {
        functionName = kNNModel.getFunctionName();
        // Stored as an Integer so a missing count can stay null and drop its row from the table.
        numNearestNeighbors = kNNModel.getNumberOfNeighbors();
        ModelExplanation modelExplanation = kNNModel.getModelExplanation();
        if (modelExplanation != null) {
          PredictiveModelQuality pmq = modelExplanation.getPredictiveModelQuality();
          if (pmq != null) {
            targetField = pmq.getTargetField();
          }
        }
        // Falls back to the mining schema when model quality gave no target: the first field whose
        // usage is target or predicted is taken, and the loop stops there.
        if (targetField == null) {
          MiningSchema miningSchema = kNNModel.getMiningSchema();
          List<MiningField> miningFields = miningSchema.getMiningFieldList();
          if (miningFields != null && miningFields.size() > 0) {
            for (MiningField miningField : miningFields) {
              if ((miningField.getUsageType() == MiningField.FieldUsageType.target) || (miningField.getUsageType() == MiningField.FieldUsageType.predicted)) {
                targetField = miningField.getName();
                break;
              }
            }
          }
        }
        ComparisonMeasure comparisonMeasure = kNNModel.getComparisonMeasure();
        if (comparisonMeasure != null) {
          // Euclidean is checked before city block; when neither is present distanceMeasure stays
          // null and its row is left out.
          if (comparisonMeasure.getEuclidean() != null) {
            distanceMeasure = "euclidean";
          } else if (comparisonMeasure.getCityBlock() != null) {
            distanceMeasure = "city_block";
          }
        }
        // A PMML without a nearest-neighbor model skips this and leaves extractSuccess as it was,
        // which is true on a fresh instance; only a missing PMML sets it to false.
        extractSuccess = true;
      }
    } else {
      extractSuccess = false;
    }
    return extractSuccess;
  }

  @Override
  public Boolean validate() {
    return true;
  }

  @Override
  public NodeBase generate(OutputSettingBase outputSettings) {
    LocalizationProcessorBase localizationProcessor = new KNNLocalizationProcessor(outputSettings.getClientLocale());
    TableCreator tc = getTableCreator(outputSettings);
    String json = tc.getJSON();
    // Wraps the table JSON as a pivotTable leaf, with the same name used as its id.
    return new LeafJson("ModelInformation", LeafJson.JSON_TYPE.pivotTable,
        "ModelInformation", localizationProcessor.process("Model_Information_Description"), json, null);
  }

  @Override
  public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
    LocalizationProcessorBase localizationProcessor = new KNNLocalizationProcessor(outputSettings.getClientLocale());
    TableCreator tc = getTableCreator(outputSettings);
    // Here the name and translated description are set on the creator itself, because
    // getJSONObject builds the whole item.
    tc.setTableSelfName("ModelInformation");
    tc.setTranslatedTableDescription(localizationProcessor.process("Model_Information_Description"));
    return tc.getJSONObject(true);            
  }
  
  private TableCreator getTableCreator(OutputSettingBase outputSettings) {
    LocalizationProcessorBase localizationProcessor = new KNNLocalizationProcessor(outputSettings.getClientLocale());
    TableCreator tc = new TableCreator(localizationProcessor);
    tc.setTitle("Model_Information");
    tc.addRowDimensionU("ModelInformation").hideText(); // hide the row dimension label
    // Holds the index of the row just added, not a fixed position, because each row is
    // conditional: with no function name the target row is index 0.
    int rowIdx = 0;
    if (functionName != null && functionName.length() > 0) {
      // The function name is used as a localization key, while the target field below is shown
      // exactly as stored.
      String modelTypeDisplayName = localizationProcessor.process(functionName);
      tc.addRow("TypeOfModel");
      tc.setRowString(rowIdx);
      tc.addCellU(modelTypeDisplayName);
      rowIdx++;
    }
    if (targetField != null && targetField.length() > 0) {
      tc.addRow("TargetField");
      tc.setRowString(rowIdx);
      tc.addCellU(targetField);
      rowIdx++;
    }
    if (numNearestNeighbors != null) {
      tc.addRow("NumNearestNeighbors");
      // The count goes in as a number formatted with zero decimals, while the other rows are text
      // cells marked with setRowString.
      tc.addCell(numNearestNeighbors);
      tc.setRowDecimals(rowIdx, 0);
      rowIdx++;
    }
    if (distanceMeasure != null && distanceMeasure.length() > 0) {
      // The internal "euclidean" or "city_block" key set in extract is translated here for
      // display.
      String distanceMeasureDisplayName = localizationProcessor.process(distanceMeasure);
      tc.addRow("DistanceMeasure");
      tc.setRowString(rowIdx);
      tc.addCellU(distanceMeasureDisplayName);
      rowIdx++;
    }
    return tc;
  }

  @Override
  public void setInstance(String meta) {
  }
}
