/*
 * Generator for the model information table. extract reads the sequence model from the PMML input
 * and caches the algorithm, function name, transaction count, rule count, and the group, order and
 * active field names. generate and generateJSONObject then build a pivot table from these cached
 * values through getTableCreator, so extract has to run first. After a failed extract, both return
 * null. Each row appears only when its value is present.
 */
package com.qualara.ac.output.sequence.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.sequence.output.data.SequenceLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.sequence.SequenceModel;
import com.qualara.ac.output.xmldata.sequence.SequenceRule;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.TableCreator;

import java.util.List;
import java.util.Vector;

public class ModelInformation implements GeneratorBase {

  /**
   * Starts as true and is reset at the start of every extract. getTableCreator checks it to return
   * null.
   */
  private boolean extractSuccess = true;

  private String mAlgorithm = "";
  private String mFunctionName = "";

  /**
   * -1 means the value was not read. The count rows are added only for values above 0, so both -1
   * and 0 leave the row out.
   */
  private int mNumRules = -1;
  private int mNumValidTrans = -1;

  private String mGroupField = "";
  private String mOrderField;
  private Vector<String> mPredictorField;
  private int mNumPredictors = -1;

  @Override
  public Boolean extract(String table_name, OutputSettingBase setting,
      InputContainer inputs) {

    // The reset stops a failure from an earlier extract on this instance from carrying over.
    extractSuccess = true;

    // get the pmml model from inputs
    PMML pmml = (PMML) inputs.getContainerWithoutException(ContainerType.PMML);
    if (null == pmml) {
      extractSuccess = false;
      return false;
    }
    SequenceModel model = pmml.getSequenceModel();

    if (model == null) {
      extractSuccess = false;
      return false;
    }

    // The function name text is used later as a localization key for the model type row.
    mFunctionName = model.getFunctionName().toString();
    mAlgorithm = model.getAlgorithmName();
    mNumValidTrans = model.getNumberOfTransactions();

    List<SequenceRule> rules = model.getSequenceRuleList();
    // Without a rule list, mNumRules keeps its earlier value, which is -1 on a fresh instance, and
    // the rule count row is then omitted.
    if (null != rules)
      mNumRules = rules.size();

    // The predictor state is rebuilt on each extract, so repeated calls do not append to the
    // earlier names.
    mNumPredictors = 0;
    mPredictorField = new Vector<String>();

    if (model.getMiningSchema() != null) {
      List<MiningField> miningFields =
          model.getMiningSchema().getMiningFieldList();

      for (MiningField miningField : miningFields) {
        MiningField.FieldUsageType type = miningField.getUsageType();
        String name = miningField.getName();

        // Usage types other than order, group and active are ignored. A later order or group field
        // overwrites an earlier one, while every active field is kept.
        if (type == MiningField.FieldUsageType.order)
          mOrderField = name;
        else if (type == MiningField.FieldUsageType.group)
          mGroupField = name;
        else if (type == MiningField.FieldUsageType.active) {
          mPredictorField.add(name);
          mNumPredictors++;
        }
      }
    }
    return extractSuccess;
  }

  @Override
  public Boolean validate() {

    return true;
  }

  @Override
  public NodeBase generate(OutputSettingBase setting) {

    LocalizationProcessorBase localizationProcessor =
        new SequenceLocalizationProcessor(setting.getClientLocale());

    TableCreator tc = getTableCreator(setting);

    if (null == tc)
      return null;

    String json = tc.getJSON();

    // The leaf wraps the serialized table string. generateJSONObject returns the table object
    // instead.
    LeafJson leaf =
        new LeafJson("ModelInformation", LeafJson.JSON_TYPE.pivotTable,
            "ModelInformation",
            localizationProcessor.process("ModelInformation_Description"),
            json, null);
    return leaf;
  }

  @Override
  public JSONObject generateJSONObject(OutputSettingBase setting) {

    LocalizationProcessorBase localizationProcessor =
        new SequenceLocalizationProcessor(setting.getClientLocale());

    TableCreator tc = getTableCreator(setting);

    if (null == tc)
      return null;

    // The self name and the translated description must be set before getJSONObject builds the
    // object.
    tc.setTableSelfName("ModelInformation");
    tc.setTranslatedTableDescription(localizationProcessor
        .process("ModelInformation_Description"));

    return tc.getJSONObject(true);
  }

  private TableCreator getTableCreator(OutputSettingBase setting) {

    LocalizationProcessorBase localizationProcessor =
        new SequenceLocalizationProcessor(setting.getClientLocale());

    if (!extractSuccess)
      return null;

    TableCreator tc = new TableCreator(localizationProcessor);
    tc.setTitle("Model_Information");
    tc.addRowDimensionU("ModelInformation").hideText();

    // rowIdx counts the string rows added so far, so setRowString targets the row just added. For
    // example, with no algorithm name the model type row gets index 0.
    int rowIdx = 0;

    if (mAlgorithm.length() > 0)
    {
      tc.addRow("algorithmName");
      tc.setRowString(rowIdx);
      tc.addCellU(mAlgorithm);
      rowIdx++;
    }

    if (mFunctionName.length() > 0)// need to translate
    {
      tc.addRow("modeltype");
      tc.setRowString(rowIdx);
      // Only the function name is translated. The field names and the algorithm name are shown as
      // stored.
      tc.addCellU(localizationProcessor.process(mFunctionName));
      rowIdx++;
    }

    if (null != mGroupField && mGroupField.length() > 0) {
      tc.addRow("GroupField");
      tc.setRowString(rowIdx);
      tc.addCellU(mGroupField);
      rowIdx++;
    }

    if (null != mOrderField && mOrderField.length() > 0) {
      tc.addRow("OrderField");
      tc.setRowString(rowIdx);
      tc.addCellU(mOrderField);
      rowIdx++;
    }

    if (mPredictorField.size() > 0) {
      tc.addRow("PredictorField");

      String predStr = "";
      int count = 0;
      // Names are joined with ", " only between entries, because count is compared with
      // mNumPredictors, which equals the vector size after extract. For example, [a, b, c] becomes
      // "a, b, c".
      for (String pred : mPredictorField) {
        predStr += pred;
        count++;
        if (count < mNumPredictors)
          predStr += ", ";
      }

      tc.setRowString(rowIdx);
      tc.addCellU(predStr);
      rowIdx++;
    }

    if (mNumRules > 0) {
      tc.addRow("Number_rules");
      // The count rows use zero decimals instead of the string format used by the rows above.
      tc.setRowDecimals(0);
      tc.addCell(Integer.valueOf(mNumRules));
      rowIdx++;
    }

    if (mNumValidTrans > 0) {
      tc.addRow("Number_valid_trans");
      tc.setRowDecimals(0);
      tc.addCell(Integer.valueOf(mNumValidTrans));
      rowIdx++;
    }

    return tc;
  }

  @Override
  public void setInstance(String outputWidgetName) {
  }
}
