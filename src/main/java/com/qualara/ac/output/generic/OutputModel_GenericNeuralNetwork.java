/*
 * Defines the output items for a generic neural network model. The constructor fills the inherited
 * mModelSpecifications list with nine entries, most of them shared specifications from
 * AbstractOutputModel plus the network diagram chart from the nested enum.
 * buildListOfRequestItemsForCanvas turns those specifications into requested items with a
 * visualization format, a category and sometimes an image size, listing evaluation items before
 * model viewer items. getRepackageInfo stacks the model performance chart above the additional
 * measures table under one localized title. findFromSpecificModelSpecification maps an id string
 * back to the nested enum.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.base.util.RepackageItem;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_CATEGORY;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_TYPES;
import com.qualara.ac.output.publicapi.RequestResponseObjects.VISUALIZATION_FORMATS;
import com.qualara.ac.output.publicapi.RequestResponseObjects._FormatOptions;
import com.qualara.ac.output.publicapi.RequestResponseObjects._RequestedItem;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.model.AbstractOutputModel;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Definition of all valid specifications for the Generic Neural Network
 */
public class OutputModel_GenericNeuralNetwork extends AbstractOutputModelTwoInputs {

  /**
   * Model id returned by getModelId.
   */
  public final static String GENERIC_NNET = "genericNeuralNetwork";
  
  /**
   * Each entry pairs a specification with its item type and the inherited default format set for
   * that type, so CHART entries take Default_Chart_Formats and TABLE entries take
   * Default_Table_Formats.
   */
  public OutputModel_GenericNeuralNetwork() {
    // Add different model specification in hierarchical format.
    mModelSpecifications = new ArrayList<AbstractOutputModel.ModelSpecification>(Arrays.asList(
      new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance,               ITEM_TYPES.CHART, Default_Chart_Formats), 
      new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasuresArray,       ITEM_TYPES.TABLE, Default_Table_Formats),
      new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_ModelInformation,              ITEM_TYPES.TABLE, Default_Table_Formats),
      new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance,            ITEM_TYPES.CHART, Default_Chart_Formats),
      new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ObservedByPredictedChartArray, ITEM_TYPES.CHART, Default_Chart_Formats),
      new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_ConfusionMatrixArray,          ITEM_TYPES.TABLE, Default_Table_Formats),
      
      new ModelSpecification(this, NNET_MODEL_SPECIFICATIONS.chart_NetworkDiagramChart,         ITEM_TYPES.CHART, Default_Chart_Formats),
      new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_BuildSettings,                 ITEM_TYPES.TABLE, Default_Table_Formats),     
      new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary,               ITEM_TYPES.TABLE, Default_Table_Formats)
          
      ));
  }
  
  @Override
  public List<RequestResponseObjects._Input> getModelInputs() {
      // A new list is built on each call, so a caller that changes the result does not change what
      // later calls return.
      ArrayList<RequestResponseObjects._Input> inputs = new ArrayList<RequestResponseObjects._Input>();
      // The model takes one input, registered under the name "pmml" with the value
      // "uri_to_location".
      inputs.add(new RequestResponseObjects._Input("pmml", "uri_to_location"));
      return inputs;
  }
  
  /**
   * Holds the specifications that belong only to this model; each constant carries an id string
   * used in requested items and a key used for localization.
   */
  public enum NNET_MODEL_SPECIFICATIONS implements MODEL_SPECIFICATIONS {
    
    /**
     * The id "chart.NetworkDiagramChart" is what findFromSpecificModelSpecification matches, and
     * "Network_Diagram" is its localization key.
     */
    chart_NetworkDiagramChart("chart.NetworkDiagramChart", "Network_Diagram");
    
    private final String mSpecification;
    private final String mLocalizationKey;
    
    /** Define each enum with a specification representing a valid OutputModel specification in ModelViewer.
     * @param specification */
    private NNET_MODEL_SPECIFICATIONS(final String specification, final String localizationKey) {
      mSpecification = specification;
      mLocalizationKey = localizationKey;
    }
    
    @Override
    public String getSpecificationId() {
      
      return mSpecification;
    }

    @Override
    public String getLocalizationKey() {
      return mLocalizationKey;
    }
  }
  
  @Override
  public String getModelDisplayNameID() {
    // Resource key for the display name; getModelDescriptionHTML looks up the same key with a
    // "_tooltip" suffix.
    return "IDS_GENERIC_NNET";
  }
  
  @Override
  public String getModelId() {
    return GENERIC_NNET;
  }
  
  @Override
  public ModelType getModelType() {
    return ModelType.GENERIC_NNET;
  }
  
  /**
   * Walks the nested enum's values and compares ids with case-sensitive equals, so only
   * "chart.NetworkDiagramChart" matches. Shared ids such as a model performance chart id return
   * null, and a null argument also returns null, because equals(null) is false.
   */
  @Override
  public NNET_MODEL_SPECIFICATIONS findFromSpecificModelSpecification(final String specification) {
    for (NNET_MODEL_SPECIFICATIONS specs : NNET_MODEL_SPECIFICATIONS.values()) {
      if (specs.getSpecificationId().equals(specification)) {
        return specs;
      }
    }
    return null;
  }
  
  @Override
  protected List<_RequestedItem> buildListOfRequestItemsForCanvas(final Locale locale) {
    // Builds nine items: four in the EVALUATION category, then five in MODELVIEWER. A new
    // _FormatOptions is created for every item instead of reusing the previous one, so a size set
    // for one item never ends up in another item's options.
    List<_RequestedItem> requestedItems = new ArrayList<RequestResponseObjects._RequestedItem>();
    //row 1
    _FormatOptions formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
    // Every item in this list sets the HTML page elements option to "no".
    formatOptions.setHtmlPageElements("no");
    // 300 by 100 gives a wide, short chart; its 100 height matches the 100px top pane in
    // getRepackageInfo.
    formatOptions.setImageSizeX(300);
    formatOptions.setImageSizeY(100);
    _RequestedItem requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance.getSpecificationId(), ITEM_CATEGORY.EVALUATION, formatOptions);
    requestedItems.add(requestedItem);
    
    // Table array items set no image size; only the chart items set width and height.
    formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.DATATABLES_TABLE_ARRAY.toString());
    formatOptions.setHtmlPageElements("no");
    requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasuresArray.getSpecificationId(), ITEM_CATEGORY.EVALUATION, formatOptions);
    requestedItems.add(requestedItem);
    
    //row 2
    formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART_ARRAY.toString());
    formatOptions.setHtmlPageElements("no");
    // The observed-by-predicted chart array is requested square, at 500 by 500.
    formatOptions.setImageSizeX(500);
    formatOptions.setImageSizeY(500);
    requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ObservedByPredictedChartArray.getSpecificationId(), ITEM_CATEGORY.EVALUATION, formatOptions);
    requestedItems.add(requestedItem);
    
    formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.DATATABLES_TABLE_ARRAY.toString());
    formatOptions.setHtmlPageElements("no");
    requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_ConfusionMatrixArray.getSpecificationId(), ITEM_CATEGORY.EVALUATION, formatOptions);
    requestedItems.add(requestedItem);
    
    // ModelViewer
    formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
    formatOptions.setHtmlPageElements("no");
    requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_ModelInformation.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptions);
    requestedItems.add(requestedItem);
    
    formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
    formatOptions.setHtmlPageElements("no");
    // The feature importance chart is the largest one here, at 600 by 500.
    formatOptions.setImageSizeX(600);
    formatOptions.setImageSizeY(500);
    requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptions);
    requestedItems.add(requestedItem);
    
    // The network diagram is the only item requested in the INTERACTIVE_JS_BRUNEL format, and the
    // only one that comes from this model's own enum.
    formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
    formatOptions.setHtmlPageElements("no");
    requestedItem = new _RequestedItem(NNET_MODEL_SPECIFICATIONS.chart_NetworkDiagramChart.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptions);
    requestedItems.add(requestedItem);
    
    // Build Settings 
    formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
    formatOptions.setHtmlPageElements("no");
    requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_BuildSettings.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptions);
    requestedItems.add(requestedItem);
    
    // Training Summary
    formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
    formatOptions.setHtmlPageElements("no");
    requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptions);
    requestedItems.add(requestedItem);
    
    return requestedItems;
  }
  
  @Override
  protected RepackageInfo getRepackageInfo(final Locale locale) {
    // Title and tooltip come from GenericLocalizationProcessor, while the model description uses
    // CommonOutputLocalizationProcessor.
    final LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(locale);
    RepackageInfo repackage = new RepackageInfo();
    RepackageItem item = new RepackageItem();
    // The top pane is 100px high, the same height as the 300 by 100 model performance chart. The
    // bottom pane is placed at top 100px, so the additional measures table sits directly below the
    // chart.
    item.addItem("chart.ModelPerformance", "combo_top_pane_div", " style=\"height: 100px;\"");
    item.addItem("table.AdditionalMeasuresArray", "combo_bottom_pane_div", " style=\"top: 100px; \"");
    // The title and the tooltip are both looked up by key for the given locale.
    item.setTitle(localizationProcessor.process("Model_Evaluation"));
    item.setTooltip(localizationProcessor.process("Model_Evaluation_Description"));
    // Orientation
    item.setOrientation(RepackageItem.Orientation.TOPTOBOTTOM);
    // Type
    item.setType(RepackageItem.Type.STANDARD);
    // Add this item to the RepackageInfo collection
    repackage.addItem(item);
    
    // Holds one repackage item, the evaluation group; every other item is left as its own entry.
    return repackage;
  }
  
  @Override
  public String getModelDescriptionHTML(final Locale locale) {
    final LocalizationProcessorBase lp = new CommonOutputLocalizationProcessor(locale);
    // The description is the localized tooltip text for the model, not separate HTML markup.
    final String modelTooltip = lp.process("IDS_GENERIC_NNET_tooltip");
    return modelTooltip;
  }
  
  @Override
  protected List<String> getCommonItemIDs() {
    // Returns a list whose only element is the confusion matrix array id.
    List<String> ids = new Vector<String>();

    ids.add("table.ConfusionMatrixArray");

    return ids;
  }
  
}
