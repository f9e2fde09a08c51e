/*
 * Builds the sequence rules table. extract fails unless the rule, sequence, itemset and item lists
 * are all present and non-empty. It turns each rule's antecedent and consequent sequence ids into
 * readable item text, and it stores support and confidence as percentages. getTableCreator lays
 * these out with one row per rule and four columns: antecedent, consequent, support, confidence.
 * generate and generateJSONObject wrap the result, and both return null after a failed extract.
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
import com.qualara.ac.output.xmldata.pmml.association.Item;
import com.qualara.ac.output.xmldata.pmml.association.ItemRef;
import com.qualara.ac.output.xmldata.pmml.association.Itemset;
import com.qualara.ac.output.xmldata.sequence.Sequence;
import com.qualara.ac.output.xmldata.sequence.SequenceModel;
import com.qualara.ac.output.xmldata.sequence.SequenceRule;
import com.qualara.ac.output.xmldata.sequence.SetReference;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.StringText;
import com.qualara.output.client.table.create.TableCreator;

import java.util.List;
import java.util.Vector;

public class SequenceRules implements GeneratorBase {

  private boolean extractSuccess = true;

  /**
   * The PMML is kept so that getTableCreator can hand it to the table.
   */
  private PMML pmml;

  // node properties
  private Vector<String> mAnteNames;
  /**
   * Supports and confidences get one entry per rule. A name entry is added only when the rule's
   * sequence has a reference.
   */
  private Vector<String> mConsqNames;
  private Vector<Double> mConfs;
  private Vector<Double> mSupports;

  @Override
  public Boolean extract(String table_name, OutputSettingBase setting,
      InputContainer inputs) {
    extractSuccess = true;

    // get the pmml model from inputs
    pmml = (PMML) inputs.getContainerWithoutException(ContainerType.PMML);
    if (null == pmml) {
      extractSuccess = false;
      return false;
    }

    SequenceModel sequenceModel = pmml.getSequenceModel();

    if (sequenceModel == null) {
      extractSuccess = false;
      return false;
    }

    List<SequenceRule> ruleList = sequenceModel.getSequenceRuleList();
    if (ruleList == null || ruleList.size() == 0) {
      extractSuccess = false;
      return false;
    }

    List<Sequence> sequenceList = sequenceModel.getSequenceList();

    List<Itemset> itemSetList = sequenceModel.getItemsetList();
    List<Item> itemList = sequenceModel.getItemList();

    if (sequenceList == null || sequenceList.size() == 0) {
      extractSuccess = false;
      return false;
    }

    if (itemSetList == null || itemSetList.size() == 0) {
      extractSuccess = false;
      return false;
    }

    if (itemList == null || itemList.size() == 0) {
      extractSuccess = false;
      return false;
    }

    mAnteNames = new Vector<String>();
    mConsqNames = new Vector<String>();
    mConfs = new Vector<Double>();
    mSupports = new Vector<Double>();

    for (SequenceRule rule : ruleList) {
      // Fractions become percentages; for example, a confidence of 0.425 is stored as 42.5.
      double conf = rule.getConfidence() * 100.0;
      mConfs.add(Double.valueOf(conf));

      double support = rule.getSupport() * 100.0;
      mSupports.add(Double.valueOf(support));

      // Both null checks are needed, because the id is reached through two chained getters.
      if (null != rule.getAntecedentSequence()
          && null != rule.getAntecedentSequence().getSequenceReference()) {
        String seqID =
            rule.getAntecedentSequence().getSequenceReference().getSeqId();
        mAnteNames.add(getItemValue(seqID, sequenceList, itemSetList, itemList));
      }

      if (null != rule.getConsequentSequence()
          && null != rule.getConsequentSequence().getSequenceReference()) {
        String seqID =
            rule.getConsequentSequence().getSequenceReference().getSeqId();
        mConsqNames.add(getItemValue(seqID, sequenceList, itemSetList, itemList));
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

    TableCreator table = getTableCreator(setting);
    if (null != table) {
      String json = table.getJSON();

      LeafJson leaf =
          new LeafJson("SequenceRules", LeafJson.JSON_TYPE.pivotTable,
              "SequenceRules",
              localizationProcessor.process("SequenceRules_Description"), json,
              null);
      return leaf;
    }

    return null;
  }

  @Override
  public JSONObject generateJSONObject(OutputSettingBase setting) {

    TableCreator table = getTableCreator(setting);

    if (null != table) {
      table.setTableSelfName("SequenceRules");

      // A description key is set here, whereas ModelInformation sets text it has already
      // translated.
      table.setTableDescriptionKey("SequenceRules_Description");

      return table.getJSONObject(true);
    }
    return null;
  }

  private TableCreator getTableCreator(OutputSettingBase setting) {
    LocalizationProcessorBase localizationProcessor =
        new SequenceLocalizationProcessor(setting.getClientLocale());

    if (!extractSuccess)
      return null;

    TableCreator table = new TableCreator(localizationProcessor);

    table.setPMML(pmml);
    table.setTitle("ListofDecisionRules");
    table.addRowDimension("Rule_ID").hideText();
    table.addColumnDimension("Statistics").hideText();

    // One shared placeholder label "0" serves every row, and hideRowCategories hides these labels
    // later. The number of rows is the number of rules, taken from mSupports.
    StringText dummy = new StringText(table, "0");

    for (int i = 0; i < mSupports.size(); i++)
      table.addRow(dummy);

    // colIdx advances after each column is configured, so each setter targets the column just
    // added.
    int colIdx = 0;

    table.addColumn("Antecedent");// text
    table.setColumnString(colIdx++);
    table.addColumn("Consequent");// text
    table.setColumnString(colIdx++);
    table.addColumn("Support");
    // Support and confidence show three decimals; for example, 42.5 is displayed with three
    // decimal places.
    table.setColumnDecimals(colIdx++, 3);
    table.addColumn("Confidence");
    table.setColumnDecimals(colIdx++, 3);

    // Values are added grouped by column in the order antecedents, consequents, supports,
    // confidences, each group in rule order.
    int idx = 0;
    for (idx = 0; idx < mAnteNames.size(); idx++)
      table.addCellU(mAnteNames.get(idx));

    for (idx = 0; idx < mConsqNames.size(); idx++)
      table.addCellU(mConsqNames.get(idx));

    for (idx = 0; idx < mSupports.size(); idx++)
      table.addCell(mSupports.get(idx));

    for (idx = 0; idx < mConfs.size(); idx++)
      table.addCell(mConfs.get(idx));

    table.hideRowCategories();
    return table;
  }

  @Override
  public void setInstance(String outputWidgetName) {
  }

  /**
   * Resolves a sequence id into display text. It finds the first sequence with that id, then each
   * itemset it references, then the value of each item in that itemset. Items within a set are
   * joined by " and " and sets are separated by "<br>"; for example, sets {A, B} and {C} give "A
   * and B<br>C". If no sequence matches, the result is "".
   */
  private String getItemValue(String sequenceID, List<Sequence> sequenceList,
      List<Itemset> itemSetList, List<Item> itemList) {
    String itemValue = "";
    for (Sequence seq : sequenceList) {
      if (seq.getId().equals(sequenceID)) {
        List<SetReference> setRefList = seq.getSetReferenceList();

        for (int index = 0; index < setRefList.size(); index++) {
          SetReference seqRef = setRefList.get(index);
          String setid = seqRef.getSetId();

          for (Itemset itemset : itemSetList) {
            if (itemset.getId().equals(setid)) {
              for (ItemRef itemRef : itemset.getItemRef()) {
                for (Item item : itemList) {
                  if (item.getId().equals(itemRef.getItemRef()))
                    itemValue += item.getValue() + " and ";
                }
              }
            }
          }
          // This strips the trailing 5-character " and " left after the last item, before a
          // separator is added.
          if (itemValue.endsWith(" and "))
            itemValue = itemValue.substring(0, itemValue.length() - 5);

          // The separator is added only between sets, never after the last one.
          if (index < setRefList.size() - 1)
            itemValue += "<br>";
        }
        break;
      }
    }
    // Any trailing 4-character "<br>" is removed before the text is returned.
    if (itemValue.endsWith("<br>"))
      itemValue = itemValue.substring(0, itemValue.length() - 4);

    return itemValue;
  }
}
