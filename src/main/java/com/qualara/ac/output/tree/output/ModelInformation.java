/*
 * Builds the localized Model Information pivot table for a tree model. extract fills the instance
 * fields from the PMML container when one is present, and otherwise from the parsed model JSON.
 * getTableCreator later turns whichever fields were set into table rows, so extract must run
 * before generate or generateJSONObject. Fields left unset keep their sentinels, and their rows
 * are left out of the table. The PMML path also publishes depth and node count to
 * TreeInformationSingleton, whose support checks decide whether warning footnotes go on those two
 * rows.
 */
package com.qualara.ac.output.tree.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.TreeModelType;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.tree.output.data.TreeLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.tree.Node;
import com.qualara.ac.output.xmldata.pmml.tree.TreeModel;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.Features;
import com.qualara.ac.outputcommon.data.json.General;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.ac.outputcommon.util.CommonPMML;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.StringText;
import com.qualara.output.client.table.create.TableCreator;
import com.qualara.output.client.table.create.VariableText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ModelInformation implements GeneratorBase {
  
  /**
   * Tree kind derived from the target field or the JSON model type; in the table it only matters
   * for MULTICLASSTREE, which enables the class-count row.
   */
  public enum SarkTreeModelType {
    UNDEFINED, REGTREE, BINARYTREE, MULTICLASSTREE
  };

  private String algorithmName = "";
  private String targetField = "";
  private String mModelType = "";
  private String mCreatedAt = "";
  /**
   * Names of active mining fields from the PMML path; its size is shown as the predictor count
   * when mNumFeatures is unset.
   */
  private ArrayList<String> predictorFieldsValues = new ArrayList<>();



  // unset values are marked by sentinels: -1 for node count and depth,
  // NaN for doubles, Integer.MAX_VALUE for integers
  private int numberOfNodes = -1;
  private int treeDepth = -1; // default to -1 (it is invalid value for tree
                              // depth)

  private int mNumOfClasses = Integer.MAX_VALUE;
  private int mNumFeatures = Integer.MAX_VALUE;
  private int mNumOfInstances = Integer.MAX_VALUE;


  private String mImpurityMeasure = "";
  private int mMaxNumBins = Integer.MAX_VALUE;
  private int mMaxDepth = Integer.MAX_VALUE;
  private double mMinInfoGain = Double.NaN;
  private int mMinInstancesPerNode = Integer.MAX_VALUE;
  /**
   * Null or empty means no thresholds row is written.
   */
  private Double[] mClassfiThresholds = null;

  /**
   * Long.MAX_VALUE marks an unset seed and hides the Seed row.
   */
  private long mSeed = Long.MAX_VALUE;
  /**
   * Set only for a C5.0 ensemble PMML; it hides the depth and node rows and adds the boosting
   * suffix and the trials row.
   */
  private boolean mIsC5BoostedTree;
  /**
   * Number of tree models in the PMML when boosted; reset to 1 on each extract.
   */
  private int mNumTrials;
  private SarkTreeModelType mTreeType;
  /**
   * Localized description chosen in getTableCreator and read by generate and generateJSONObject.
   */
  private String mTableDescription;


  @Override
  public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
      InputContainer inputContainer) {
    // Reset the shared depth and node count to 0 first, so a JSON input or a PMML without a top
    // node does not keep the values of an earlier model.
    TreeInformationSingleton.setInformation(0, 0);
    mTreeType = SarkTreeModelType.UNDEFINED;
    mIsC5BoostedTree = false;
    mNumTrials = 1;

    // A missing PMML container is not an error; the method then returns whatever the JSON fallback
    // reports.
    PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
    if (pmml == null) {
      return extractFromJSON(inputContainer);
    }

    TreeModelType treeModelType = CommonPMML.getTreeModelType(pmml);
    outputSettings.setTreeModelType(treeModelType);

    StatXML statxml = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);

    TreeModel treeModel = pmml.getTreeModel();
    if (treeModel != null) {

      algorithmName = treeModel.getAlgorithmName();
      // A C5.0 algorithm in an ensemble counts as a boosted tree, and its trial count is the size
      // of the PMML tree model list.
      if (algorithmName != null && algorithmName.equalsIgnoreCase("C5.0") && CommonPMML.isEnsembleModel(pmml)) {
        mIsC5BoostedTree = true;
        mNumTrials = pmml.getTreeModelList().size();
      }
      
      MiningSchema miningSchema = CommonPMML.getMiningSchema(pmml);
      if(null != miningSchema) {
        List<MiningField> miningFields = miningSchema.getMiningFieldList();
        if (miningFields.size() > 0) {
          // Predicted or target fields set the target name, so if several exist the last one wins;
          // active fields are collected as predictors, and other usage types are ignored.
          for (MiningField miningField : miningFields) {
            if (miningField.getUsageType() == MiningField.FieldUsageType.predicted
                || miningField.getUsageType() == MiningField.FieldUsageType.target) {
              String targetFieldName = miningField.getName();
              targetField = targetFieldName;
            } else if (miningField.getUsageType() == MiningField.FieldUsageType.active) {
              predictorFieldsValues.add(miningField.getName());
            }
          }
        }
      }

      DataDictionary dict = pmml.getDataDictionary();
      if(null != dict) {
        DataField target = dict.getDataField(targetField);
        if(null != target) {
          // A non-categorical target is a regression tree; a categorical one is multiclass when it
          // lists more than two values, and binary otherwise, including with one value or none. If
          // the target is not in the dictionary, the type stays UNDEFINED and the model-type row
          // is omitted.
          if ( ! target.isCategorical()) {
            mTreeType = SarkTreeModelType.REGTREE;
            mModelType =  "RegressionTree";
          } else if (target.getValueList().size() > 2) {
            mTreeType = SarkTreeModelType.MULTICLASSTREE;
            mModelType = "MultiClassTree";
          } else {
            mTreeType = SarkTreeModelType.BINARYTREE;
            mModelType = "BinaryClassTree";
          }
        }
      }

      Node topNode = treeModel.getNode();
      if(null != topNode) {
        if(topNode.getRecordCount() != null) {
          topNode.getRecordCount().intValue();
        } else {
          calculateTotalNumberOfRecords(topNode, 0);
        }

        // Counting starts at 1 for the root and adds one per descendant.
        numberOfNodes = countNodes(topNode, 1); // top node
        List<Node> nodesAtCurrentLevel = Collections.singletonList(topNode);
        // Depth counts levels including the root, so a tree with only a root has depth 1.
        treeDepth = findTreeDepth(nodesAtCurrentLevel, 1);
        
        // Publishes the computed depth and node count for the support checks used when the table
        // is built.
        TreeInformationSingleton.setInformation(treeDepth, numberOfNodes);
      }

      if(null != statxml) {
        if(null != statxml.getDataModel()) {
          statxml.getDataModel().getUnweightedCount();
        }

        PMMLModel pmmlModel = statxml.getPMMLModelByID("0");
        if(null != pmmlModel && null != pmmlModel.getModelDiagnostics()) {
          pmmlModel.getModelDiagnostics().getStatistic(StatisticName.classificationAccuracy);
          pmmlModel.getModelDiagnostics().getStatistic(StatisticName.rSquare);
        }
      }
    }

    return true;
  }

  /**
   * Preorder recursion: counter is incremented once per child before descending into it, and the
   * running total comes back through the return values. Example with counter 1: a root whose
   * children are A (with one child) and B returns 4, counting A as 2, A's child as 3 and B as 4.
   */
  public int countNodes(Node curNode, int counter) {
    List<Node> childNodes = curNode.getNodeList();
    if (childNodes != null && childNodes.size() >= 1) {
      for (Node node : childNodes) {
        counter++;
        counter = countNodes(node, counter);
      }
    }
    return counter;
  }

  /**
   * Post-order sum of the record counts of every node in the subtree, children first, skipping
   * nodes whose count is null; the running sum is passed down and returned.
   */
  private int calculateTotalNumberOfRecords(Node curNode, int totalRecords) {

    List<Node> childNodes = curNode.getNodeList();

    if (childNodes != null && childNodes.size() > 0) {
      // get the records from children nodes
      for (Node node : childNodes) {
        totalRecords = calculateTotalNumberOfRecords(node, totalRecords);
      }
    }

    if (curNode.getRecordCount() != null) {
      totalRecords += curNode.getRecordCount();
    }

    return totalRecords;
  }

  /**
   * Breadth-first walk: gathers all children of the current level into the next level and recurses
   * with depth plus one until a level has no children. Example: a root with child A, which has
   * child B, starting at 1 returns 3. A null or empty list returns the given depth unchanged.
   */
  public int findTreeDepth(List<Node> nodesAtCurrentLevel, int treeDepth) {
    List<Node> nodesAtNextLevel = new ArrayList<Node>();

    // no more child nodes
    if (nodesAtCurrentLevel == null || nodesAtCurrentLevel.isEmpty()) {
      return treeDepth;
    }

    // get child nodes from all parent nodes at the current depth
    for (Node node : nodesAtCurrentLevel) {
      if (node.getNodeList() != null && !node.getNodeList().isEmpty()) {
        nodesAtNextLevel.addAll(node.getNodeList());
      }
    }

    // increment tree depth by one level
    if (!nodesAtNextLevel.isEmpty()) {
      return findTreeDepth(nodesAtNextLevel, treeDepth + 1);
    }

    return treeDepth;
  }



  @Override
  public Boolean validate() {
    return true;
  }

  /**
   * Returns true when no parsed JSON container exists. Returns false when it has no model, no
   * model JSON, or a general section whose algorithm class is not Tree, ignoring case.
   */
  private boolean extractFromJSON(InputContainer inputContainer) {

    boolean success = true;
    Object tmpObj;

    MokshaJson mokshaJson = (MokshaJson) inputContainer
        .getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
    if (mokshaJson != null) {

      Model model = mokshaJson.getModel();
      if(null == model) {
        return false;
      }

      JSONObject modelJson = model.getJSON();
      
      if (modelJson != null) {
        
        TreeJSONParser parser = new TreeJSONParser();
        
        General general = model.getGeneral();

        if (general != null) {
          if (general.getAlgorithmClass() != null) {
            algorithmName = general.getAlgorithmClass().toString();
          }
          // Only tree models are accepted here; if the general section is absent, this check is
          // skipped.
          if (algorithmName == null || !algorithmName.equalsIgnoreCase("Tree")) {
            return false;
          }
          targetField = general.getTargetField();
          // getModelType must be non-null here; the raw string is then normalized by
          // checkTreeType.
          mModelType = general.getModelType().toString();

          // for algo, we have several types in JSON; and also mTreeType
          // we will use tree-type as the hint to decide the model type string
            
          checkTreeType();


          // An explicit feature count wins; otherwise the number of feature names is used. If
          // neither exists, the predictor row falls back to the size of predictorFieldsValues.
          if (general.getNumFeatures() != null) {
            mNumFeatures = general.getNumFeatures().intValue();
          } else {
            // fall back to the number of feature names
            Features features = general.getFeatures();
            if (null != features && null != features.getNames()) {
              mNumFeatures = features.getNames().size();
            }
          }
          if (general.getNumInstances() != null) {
            mNumOfInstances = general.getNumInstances().intValue();
          }

          if (general.getCreatedAt() != null) {
            mCreatedAt = general.getCreatedAt();
          }
        } // if(null != general)

        // The snake_case key is tried first, then the camelCase one. Values are read through
        // Number, so any JSON number is accepted and a fractional one is truncated by intValue.
        tmpObj = modelJson.get("num_classes");
        if(null == tmpObj) {
          tmpObj = modelJson.get("numClasses");
        }
        if (tmpObj != null) {
          mNumOfClasses = ((Number) tmpObj).intValue();
        }

        tmpObj = modelJson.get("impurity");
        if (tmpObj != null) {
          mImpurityMeasure = (String) tmpObj;
        }

        tmpObj = modelJson.get("max_bins");
        if (tmpObj != null) {
          mMaxNumBins = ((Number) tmpObj).intValue();
        }

        tmpObj = modelJson.get("max_depth");
        if (tmpObj != null) {
          mMaxDepth = ((Number) tmpObj).intValue();
        }

        // An explicit depth or node count from the JSON replaces the -1 sentinel, so the tree
        // below is parsed only when one of them is missing.
        tmpObj = modelJson.get("depth");
        if (tmpObj != null) {
          treeDepth = ((Number) tmpObj).intValue();
        }

        tmpObj = modelJson.get("num_nodes");
        if (tmpObj != null) {
          numberOfNodes = ((Number) tmpObj).intValue();
        }

        tmpObj = modelJson.get("min_info_gain");
        if (tmpObj != null) {
          mMinInfoGain = ((Number) tmpObj).doubleValue();
        }

        tmpObj = modelJson.get("min_instances_per_node");
        if (tmpObj != null) {
          mMinInstancesPerNode = ((Number) tmpObj).intValue();;
        }

        // A non-empty threshold array is converted to Double values for the comma-separated row.
        tmpObj = modelJson.get("thesholds");
        if (tmpObj != null) {
          JSONArray threshArray = (JSONArray) tmpObj;
          if(null != threshArray && threshArray.size() > 0) {
            mClassfiThresholds = DataHelper.jsonArrayToDoubleValuesArray(threshArray);
          }
        }

        tmpObj = modelJson.get("seed");
        if (tmpObj != null) {
          mSeed = ((Number) tmpObj).longValue();
        }

        // when the depth or the number of nodes is missing, parse the
        // tree JSON to calculate them
        if (numberOfNodes < 0
            || treeDepth < 0
            )  {
          // The tree is parsed into a Node hierarchy only when needed, and each value is computed
          // only if it is still unset, using the same counting as the PMML path. Without a tree
          // object both keep -1.
          JSONObject treeJSON = (JSONObject) modelJson.get("tree");
          if(null != treeJSON) {
            JSONObject rootNodeJSON = (JSONObject) treeJSON.get("node");
            Node node = parser.getNodeCountAndLevel(rootNodeJSON);
            if (numberOfNodes < 0) {
              numberOfNodes = countNodes(node, 1);
            }
            if (treeDepth < 0) {
              List<Node> nodesAtCurrentLevel = Collections.singletonList(node);
              treeDepth = findTreeDepth(nodesAtCurrentLevel, 1);
            }
          }
        }
        // Clearing the algorithm name leaves the Algorithm_Name row out and keeps the generic
        // table description for JSON models.
        algorithmName = "";
      } else { // if(null != modelJson)
        // A model without JSON content is reported as a failure.
        success = false;
      }
    } // if(null != mokshaJson)

    return success;
  }

  @Override
  public NodeBase generate(OutputSettingBase outputSettings) {
    
    // getTableCreator must run first because it sets mTableDescription, which is passed to the
    // LeafJson below.
    TableCreator tc = getTableCreator(outputSettings);
    
    String json = tc.getJSON();

    return new LeafJson("ModelInformation", LeafJson.JSON_TYPE.pivotTable, "ModelInformation",
        mTableDescription, json, null);
  }
  
  /**
   * Same table as generate, returned as a JSON object with the self name and the translated
   * description attached.
   */
  public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
    TableCreator tc = getTableCreator(outputSettings);
    if (null != tc) {
      tc.setTableSelfName("ModelInformation");
      tc.setTranslatedTableDescription(mTableDescription);
      return tc.getJSONObject(true);
    }
    return null;
  }

  /**
   * Rebuilds the localized table from the fields set by extract. Rows appear in a fixed order, and
   * optional rows are added only when their field differs from its sentinel or empty default.
   */
  private TableCreator getTableCreator(OutputSettingBase outputSettings) {    
    LocalizationProcessorBase localizationProcessor = new TreeLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
    mTableDescription = localizationProcessor.process("Model_Information_Description");
    // Algorithm name C5 selects the C5 description, and CHAID or C&RT the shared CART/CHAID one;
    // any other name keeps the generic text.
    if (null != algorithmName && algorithmName.length() > 0) {
      // we have algo, so specialize the description a bit
      if (algorithmName.equals("C5")) {
        mTableDescription = localizationProcessor.process("Model_Information_Description_C5");
      } else if (algorithmName.equals("CHAID")
          || algorithmName.equals("C&RT")) {
        mTableDescription = localizationProcessor.process("Model_Information_Description_CART_CHAID");
      }
    }

    TableCreator tc = new TableCreator(localizationProcessor);
    tc.setTitle("Model_Information");

    tc.addRowDimension("Statistics").hideText();

    // target-field
    tc.addRow("Target_Field");
    tc.setRowString();
    VariableText target = new VariableText(tc, targetField);
    tc.addCell(target);

    // model -type
    if (mModelType.length() > 0) {
      // The normalized model-type string is itself the localization key.
      String mtypeShowName = localizationProcessor.process(mModelType);
      tc.addRow("modelType");
      tc.setRowString();
      tc.addCellU(mtypeShowName);
    }

    if (null != algorithmName && algorithmName.length() > 0) {
      tc.addRow("Algorithm_Name");
      tc.setRowString();

      // Boosted C5 trees show the algorithm name followed by the localized boosting suffix.
      if(!this.mIsC5BoostedTree)
      {
        tc.addCellU(algorithmName);
      } 
      else
      {
        String withboostring = localizationProcessor.process("with_boosting");
        tc.addCellU(algorithmName + " " + withboostring);
      }
    }

    // The class count is shown only for multiclass trees whose class count was read from JSON.
    if (mTreeType == SarkTreeModelType.MULTICLASSTREE && mNumOfClasses != Integer.MAX_VALUE) {
      tc.addRow("NumberofClasses");
      tc.setRowDecimals(0);
      tc.addCell(mNumOfClasses);
    }

    tc.addRow("Number_of_Predictor_Fields");
    tc.setRowDecimals(0);
    // Without an explicit feature count, the number of active PMML fields is shown, which is 0 on
    // the JSON path.
    if(mNumFeatures == Integer.MAX_VALUE) {
      tc.addCell(predictorFieldsValues.size());
    } else {
      tc.addCell(mNumFeatures);
    }

    if(mNumOfInstances != Integer.MAX_VALUE) {
      tc.addRow("NumberofInstances");
      tc.setRowDecimals(0);
      tc.addCell(mNumOfInstances);
    }
    
    // Depth and node count describe a single tree, so boosted C5 models omit both rows.
    if(!this.mIsC5BoostedTree)
    {
      CellText depth = tc.addRow("treeDepth");
      tc.setRowDecimals(0);
      tc.addCell(treeDepth);
      // The footnote is attached when the singleton reports the depth as unsupported; the node row
      // below works the same way.
      if (!TreeInformationSingleton.isSupportedDepth()) {
        // add warning:
        String footer = localizationProcessor.process("WARNING_greater_than_max_depth");
        StringText stFooter = new StringText(tc, footer);
        depth.addFootnote(stFooter);
      }

      CellText node = tc.addRow("Number_of_Nodes");
      tc.setRowDecimals(0);
      tc.addCell(numberOfNodes);
      if (!TreeInformationSingleton.isSupportedNode()) {
        // add warning:
        String footer = localizationProcessor.process("WARNING_greater_than_max_node");
        StringText stFooter = new StringText(tc, footer);
        node.addFootnote(stFooter);
      }
    }
    

    if (mImpurityMeasure.length() > 0) {
      String showName = localizationProcessor.process(mImpurityMeasure);
      tc.addRow("ImpurityMeasure");
      tc.setRowString();
      tc.addCellU(showName);
    }

    if (mMaxNumBins != Integer.MAX_VALUE) {
      tc.addRow("MaximumNumberofBins");
      tc.setRowDecimals(0);
      tc.addCell(mMaxNumBins);
    }

    if (mMaxDepth != Integer.MAX_VALUE) {
      tc.addRow("MaximumDepth");
      tc.setRowDecimals(0);
      tc.addCell(mMaxDepth);
    }

    if (!Double.isNaN(mMinInfoGain)) {
      tc.addRow("MinInformationGain");
      tc.setRowDecimals(3);
      tc.addCell(mMinInfoGain);
    }

    if (mMinInstancesPerNode != Integer.MAX_VALUE) {
      tc.addRow("MinInstancesPerNode");
      tc.setRowDecimals(0);
      tc.addCell(mMinInstancesPerNode);
    }

    // Example: thresholds 0.5 and 0.7 give "0.5, 0.7"; the separator is added after every value
    // but the last.
    if (mClassfiThresholds != null && mClassfiThresholds.length > 0) {
      // comma-separated list of the threshold values
      String valueStr = "";
      int count= 0;
      for (double dvalue : mClassfiThresholds) {
        valueStr += dvalue;
        ++count;
        if (count < mClassfiThresholds.length) {
          valueStr += ", ";
        }
      }
      tc.addRow("ClassificationThresholds");
      tc.setRowString();
      tc.addCellU(valueStr);
    }

    if (mSeed != Long.MAX_VALUE) {
      tc.addRow("Seed");
      tc.setRowDecimals(0);
      // The seed is passed as a double for the numeric cell, which is exact only up to 2^53.
      tc.addCell((double) mSeed);
    }
    
    if(mIsC5BoostedTree) {
      tc.addRow("num_trials");
      tc.setRowDecimals(0);
      tc.addCell(mNumTrials);
    }

    if (mCreatedAt != null && mCreatedAt.length() > 0) {
      tc.addRow("IDS_CREATED_AT");
      tc.setRowString();
      tc.addCellU(mCreatedAt);
    }

    return tc;
  }

  /**
   * Maps the JSON model type, in either its spaced or compact spelling and ignoring case, to the
   * compact form used as a localization key, and sets mTreeType. A string matching none of the
   * names is left unchanged, and the type stays UNDEFINED.
   */
  private void checkTreeType() {
    if (mModelType.equalsIgnoreCase("Multi Classification Tree")
        || mModelType.equalsIgnoreCase("MultiClassTree")) {
      mTreeType = SarkTreeModelType.MULTICLASSTREE;
      mModelType = "MultiClassTree";
    } else if (mModelType.equalsIgnoreCase("Binary Classification Tree")
        || mModelType.equalsIgnoreCase("BinaryClassTree")) {
      mTreeType = SarkTreeModelType.BINARYTREE;
      mModelType = "BinaryClassTree";
    } 

    if(mModelType.equalsIgnoreCase("Regression Tree")
        || mModelType.equalsIgnoreCase("RegressionTree")) {
      mTreeType = SarkTreeModelType.MULTICLASSTREE;
      mModelType = "RegressionTree";
    }
  }

  @Override
  public void setInstance(String meta) {
  }
}
