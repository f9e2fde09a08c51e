/*
 * Defines the output items for a generic simulation evaluation model. The constructor registers
 * six specifications from a private enum in the inherited list: five charts and one percentile
 * distribution table. buildListOfRequestItemsForCanvas requests all six in the MODELVIEWER
 * category, in the same order as the constructor. The charts are HTML charts of 700 by 500, and
 * the table uses the DATATABLES_TABLE format. findFromSpecificModelSpecification maps an id string
 * back to an enum constant, and getModelDescriptionHTML returns null for every locale.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_CATEGORY;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_TYPES;
import com.qualara.ac.output.publicapi.RequestResponseObjects.VISUALIZATION_FORMATS;
import com.qualara.ac.output.publicapi.RequestResponseObjects._FormatOptions;
import com.qualara.ac.output.publicapi.RequestResponseObjects._RequestedItem;
import com.qualara.ac.outputcommon.model.AbstractOutputModel;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class OutputModel_GenericSimulationEvaluation extends AbstractOutputModelTwoInputs {

  /**
   * Model id returned by getModelId.
   */
  public final static String GENERIC_SIMEVAL = "simulationEvaluation";
  
  public OutputModel_GenericSimulationEvaluation() {
    // Add different model specification in hierarchical format.
    mModelSpecifications = new ArrayList<AbstractOutputModel.ModelSpecification>(Arrays.asList(
      
      new ModelSpecification(this, SIMEVAL_MODEL_SPECIFICATIONS.chart_PredictedCategoryChart, ITEM_TYPES.CHART, Default_Chart_Formats), 
      new ModelSpecification(this, SIMEVAL_MODEL_SPECIFICATIONS.chart_PredictedCategoryProbabilitiesChart, ITEM_TYPES.CHART, Default_Chart_Formats), 
      new ModelSpecification(this, SIMEVAL_MODEL_SPECIFICATIONS.chart_PDFchart, ITEM_TYPES.CHART, Default_Chart_Formats), 
      new ModelSpecification(this, SIMEVAL_MODEL_SPECIFICATIONS.chart_CDFchart, ITEM_TYPES.CHART, Default_Chart_Formats), 
      new ModelSpecification(this, SIMEVAL_MODEL_SPECIFICATIONS.chart_Tornado, ITEM_TYPES.CHART, Default_Chart_Formats),
      new ModelSpecification(this, SIMEVAL_MODEL_SPECIFICATIONS.table_DistributionTablePercentile, ITEM_TYPES.TABLE, Default_Table_Formats)
     )
    );
  }
  
  @Override
  public String getModelDisplayNameID() {
    // Resource key for the model's display name.
    return "IDS_GENERIC_SIMEVAL";
  }
  
  @Override
  public String getModelId() {
    return GENERIC_SIMEVAL;
  }

  @Override
  public com.qualara.ac.output.common.ModelType getModelType() {
    return ModelType.GENERIC_SIMEVAL;
  }
  
  @Override
  public String getModelDescriptionHTML(final Locale locale) {
    // There is no description text for any locale, so code that uses this result has to handle
    // null.
    return null;
  }
  
  /**
   * Does a linear, case-sensitive comparison of ids over the private enum. It returns null for an
   * unknown or null specification, and the constant it returns is typed as the public
   * MODEL_SPECIFICATIONS interface.
   */
  @Override
  public MODEL_SPECIFICATIONS findFromSpecificModelSpecification(final String specification) {
    for (SIMEVAL_MODEL_SPECIFICATIONS specs : SIMEVAL_MODEL_SPECIFICATIONS.values()) {
      if (specs.getSpecificationId().equals(specification)) {
        return specs;
      }
    }
    return null;
  }
  
  /**
   * Because the enum is private, code outside this class reaches its constants only through the
   * MODEL_SPECIFICATIONS interface.
   */
  private enum SIMEVAL_MODEL_SPECIFICATIONS implements MODEL_SPECIFICATIONS {
    
    /**
     * Declaration order sets the iteration order of values() in the lookup. Since all six ids are
     * distinct, that order never changes which constant is returned.
     */
    chart_Tornado("chart.TornadoChart", "tornado"),
    chart_PredictedCategoryChart("chart.PredictedCategoryChart", "PredictedCategory"),
    chart_PredictedCategoryProbabilitiesChart("chart.PredictedCategoryProbabilitiesChart", "PredictedProbability_title"),
    chart_PDFchart("chart.PDFchart", "PDF_title"),
    chart_CDFchart("chart.CDFchart", "CDF_title"),
    table_DistributionTablePercentile("table.DistributionTablePercentile", "distribution_table_title");
    
    private final String mSpecification;
    private final String mLocalizationKey;
    
    /** Define each enum with a specification representing a valid OutputModel specification in ModelViewer.
     * @param specification */
    private SIMEVAL_MODEL_SPECIFICATIONS(final String specification, final String localizationKey) {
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
  protected List<_RequestedItem> buildListOfRequestItemsForCanvas(final Locale locale) {
    // Builds six items, one for each registered specification, each with a new _FormatOptions
    // instance.
    List<_RequestedItem> requestedItems = new ArrayList<RequestResponseObjects._RequestedItem>();
    
    // ModelViewer
    _FormatOptions formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
    formatOptions.setHtmlPageElements("no");
    // The five charts all share the 700 by 500 size and the HTML_CHART format.
    formatOptions.setImageSizeX(700);
    formatOptions.setImageSizeY(500);
    _RequestedItem requestedItem = new _RequestedItem(SIMEVAL_MODEL_SPECIFICATIONS.chart_PredictedCategoryChart.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptions);
    requestedItems.add(requestedItem);  
    
    formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
    formatOptions.setHtmlPageElements("no");
    formatOptions.setImageSizeX(700);
    formatOptions.setImageSizeY(500);
    requestedItem = new _RequestedItem(SIMEVAL_MODEL_SPECIFICATIONS.chart_PredictedCategoryProbabilitiesChart.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptions);
    requestedItems.add(requestedItem);
    
    formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
    formatOptions.setHtmlPageElements("no");
    formatOptions.setImageSizeX(700);
    formatOptions.setImageSizeY(500);
    requestedItem = new _RequestedItem(SIMEVAL_MODEL_SPECIFICATIONS.chart_PDFchart.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptions);
    requestedItems.add(requestedItem);
    
    formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
    formatOptions.setHtmlPageElements("no");
    formatOptions.setImageSizeX(700);
    formatOptions.setImageSizeY(500);
    requestedItem = new _RequestedItem(SIMEVAL_MODEL_SPECIFICATIONS.chart_CDFchart.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptions);
    requestedItems.add(requestedItem);
    
    formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
    formatOptions.setHtmlPageElements("no");
    formatOptions.setImageSizeX(700);
    formatOptions.setImageSizeY(500);
    requestedItem = new _RequestedItem(SIMEVAL_MODEL_SPECIFICATIONS.chart_Tornado.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptions);
    requestedItems.add(requestedItem);
    
    // The percentile table uses the single DATATABLES_TABLE format with no image size, whereas the
    // neural network model's tables use the array variant.
    formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
    formatOptions.setHtmlPageElements("no");
    requestedItem = new _RequestedItem(SIMEVAL_MODEL_SPECIFICATIONS.table_DistributionTablePercentile.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptions);
    requestedItems.add(requestedItem);
    
    // The returned list holds only MODELVIEWER items and nothing in the EVALUATION category.
    return requestedItems;
  }

}
