/*
 * Describes the sequence model to the output framework. The constructor registers two table
 * specifications, model information and sequence rules, both as TABLE items with the default table
 * formats. findFromSpecificModelSpecification maps a specification id string back to one of those
 * enum constants. getModelInputs and getPrimaryInputLabel both name a single "pmml" input.
 * buildListOfRequestItemsForCanvas asks for the model information table as a plain HTML table and
 * for the rules table as a DataTables table sorted descending on column index 4.
 */
package com.qualara.ac.output.sequence;

import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.sequence.output.data.SequenceLocalizationProcessor;
import com.qualara.ac.outputcommon.model.AbstractOutputModel;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class OutputModel_Sequence extends AbstractOutputModelTwoInputs {

  public OutputModel_Sequence() {

    // Model information is registered first, then the rules. Wrapping Arrays.asList in a new
    // ArrayList gives a list that can grow, which the fixed-size Arrays.asList view cannot.
    mModelSpecifications =
        new ArrayList<AbstractOutputModel.ModelSpecification>(Arrays.asList(new AbstractOutputModel.ModelSpecification[] {
            new AbstractOutputModel.ModelSpecification(this,
                Sequence_MODEL_SPECIFICATIONS.table_ModelInformation,
                RequestResponseObjects.ITEM_TYPES.TABLE,
                Default_Table_Formats),
                new AbstractOutputModel.ModelSpecification(this,
                    Sequence_MODEL_SPECIFICATIONS.tableSequenceRules,
                    RequestResponseObjects.ITEM_TYPES.TABLE,
                    Default_Table_Formats) }));
  }

  @Override
  public List<RequestResponseObjects._Input> getModelInputs() {
    List<RequestResponseObjects._Input> inputs = new ArrayList<RequestResponseObjects._Input>();
    // TODO what kind of inputs do we have here? how differentiate them?
    inputs.add(new RequestResponseObjects._Input("pmml", "uri_to_location"));
    return inputs;
  }

  /*
   * each node should define his display name id
   */
  @Override
  public String getModelDisplayNameID() {
    return "IDS_SPSS_SEQUNCE";
  }

  /**
   * each model generator should know his model Id
   */
  @Override
  public String getModelId() {
    // The same "sequence" id is returned by SequenceOutputModel.getModelId and by
    // SequenceStatsJsonGenerator.componentName.
    return "sequence";
  }

  @Override
  public ModelType getModelType() {
    return ModelType.SEQUENCE;
  }

  @Override
  public String getPrimaryInputLabel() {
    return "pmml";
  }

  /**
   * Each constant pairs a specification id with a localization key. The id is what
   * findFromSpecificModelSpecification matches and what the canvas request items carry.
   */
  public static enum Sequence_MODEL_SPECIFICATIONS implements AbstractOutputModel.MODEL_SPECIFICATIONS {
    tableSequenceRules("table.SequenceRules", "IDS_Sequence_Sequence_Rules"),
    table_ModelInformation("table.ModelInformation",
        "Model_Information");

    private final String mSpecification;
    private final String mLocalizationKey;

    Sequence_MODEL_SPECIFICATIONS(String specification, String localizationKey) {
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
  public Sequence_MODEL_SPECIFICATIONS findFromSpecificModelSpecification(
      String specification) {
    // A linear scan over the two constants. An unknown id gives null, and so does a null argument,
    // because String.equals(null) is false.
    for (Sequence_MODEL_SPECIFICATIONS enu : Sequence_MODEL_SPECIFICATIONS
        .values()) {
      if (enu.getSpecificationId().equals(specification)) {
        return enu;
      }
    }
    return null;
  }

  /**
   * return a list of items to be requested for canvas.
   *
   * @return the model information table and the sorted sequence rules table
   */
  @Override
  protected List<RequestResponseObjects._RequestedItem> buildListOfRequestItemsForCanvas(Locale locale) {
    List<RequestResponseObjects._RequestedItem> requestedItems = new ArrayList<RequestResponseObjects._RequestedItem>();

    // just request a table, for the first pass
    RequestResponseObjects._FormatOptions formatOptions =
        new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE
            .toString());
    formatOptions.setHtmlPageElements("no");

    RequestResponseObjects._RequestedItem requestedItem =
        new RequestResponseObjects._RequestedItem(Sequence_MODEL_SPECIFICATIONS.table_ModelInformation
            .getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
            formatOptions);
    requestedItems.add(requestedItem);

    // just request a table, for the first pass
    RequestResponseObjects._FormatOptions dataTablesFormatOptions =
        new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE
            .toString());
    dataTablesFormatOptions.setHtmlPageElements("no");

    // The sort index and the direction are given as arrays and passed together to JSONUtils, so
    // this requests one descending sort on column index 4.
    int[] sortIndecies = { 4 };

    String[] directions = { "desc" };
    dataTablesFormatOptions.setTableSortJson(JSONUtils.buildDataTablesSortTableJson(
        sortIndecies, directions));

    RequestResponseObjects._RequestedItem sequenceRulesItem =
        new RequestResponseObjects._RequestedItem(Sequence_MODEL_SPECIFICATIONS.tableSequenceRules
            .getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
            dataTablesFormatOptions);
    requestedItems.add(sequenceRulesItem);

    return requestedItems;
  }

  /**
   * The processor is built from the locale's language code only (for example "en" for Locale.US),
   * and then the "Sequence_node_title" key is resolved.
   */
  public String getModelDescriptionHTML(Locale locale) {
    LocalizationProcessorBase localizationProcessor =
        new SequenceLocalizationProcessor(locale.getLanguage());
    return localizationProcessor.process("Sequence_node_title");
  }
}
