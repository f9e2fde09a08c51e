/*
 * A record producer that re-encodes selected categorical fields of one incoming record stream.
 * setInputContainers parses a data model from each container in the first container channel and
 * keys it by container name, and setInputData keeps the first record channel. getRecordChannels
 * then builds the input variable list, parses the settings, and merges category lists into a new
 * output variable list and data model. It returns a channel whose iterator rewrites every record.
 * getRecordChannels reads the context, parameters, record channel and container maps, so init,
 * setInputData and setInputContainers must run before it.
 */
package com.qualara.ac.reencodefield;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.MeasureLevel;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.encoder.CategoricalEncoder;
import com.qualara.ac.acmetadata.encoder.Encoder;
import com.qualara.ac.reencodefield.base.ReencodeFieldUtils;
import com.qualara.ac.reencodefield.setting.ParameterParser;
import com.qualara.ac.reencodefield.setting.Settings;
import com.qualara.ac.reencodefield.setting.SupportedParameter;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.analyticframework.directorapi.DataModelConsumer;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.utilities.mimetype.MimeType;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class ReencodeFieldAnalyticComponent implements AnalyticComponent,
    DataModelConsumer, RecordProducer {
  private static final Logger log = Logger
      .getLogger(ReencodeFieldAnalyticComponent.class);

  private ComponentContext context = null;
  private Parameters parameters = null;
  /**
   * Filled by ParameterParser in getRecordChannels; getMergedDataModel reads the reencode field
   * names, container names and ordinal and flag value lists from it.
   */
  private Settings settings = new Settings();

  private List<DataModel> dataModelList = new ArrayList<DataModel>();
  /**
   * Names of the containers whose data model was loaded, in iteration order; getMergedDataModel
   * checks every configured container name against this list.
   */
  private List<String> inputConNameList = new ArrayList<String>();
  private Map<String, DataModel> conNameDMMap = new HashMap<String, DataModel>();
  /**
   * Filled only by getMergedDataModel, and only when at least one reencode field is nominal.
   */
  private Map<String, VarList> conNameVarListMap = new HashMap<String, VarList>();

  /**
   * Set by setDataModel; when it is still null, getRecordChannels takes the record channel's data
   * model instead.
   */
  private DataModel inputDataModel = null;
  private VarList inputDataVarList = null;
  private RecordChannel inputRecordChannel = null;
  /**
   * Built by getMergedDataModel, then compared with the input variable list and handed to each
   * record iterator.
   */
  private VarList outputVarList = null;

  @Override
  public void cancel() {
  }

  /**
   * Get the component descriptor
   * 
   * @return the component descriptor
   */
  public ComponentDescriptor getDescriptor() {
    if (log.isEnabledFor(Level.DEBUG)) {
      log.debug("+");
    }
    // Creates a new descriptor on every call from fixed identifiers and the supported parameter
    // list.
    return new ACComponentDescriptor("ref", "ref_", "Reencode field engine",
        SupportedParameter.getSupportedParameters());
  }

  /**
   * Only stores its arguments; getRecordChannels dereferences both later.
   */
  public void init(ComponentContext context, Parameters parameters) {
    this.context = context;
    this.parameters = parameters;
  }

  @Override
  public void setInputContainers(
      TraversableBuilder<ContainerChannel> inputContainers) {
    // Only the first container channel is read. With none, nothing is recorded, so any nominal
    // reencode field later fails with METADATA_ERROR.
    Traversable<ContainerChannel> it = inputContainers.build();
    ContainerChannel inputContainer = null;
    if (it.hasNext()) {
      inputContainer = it.next();
    }

    if (inputContainer == null) {
      return;
    }
    ContainerIterator conItor = inputContainer.getContainerIterator();

    while (conItor.hasNext()) {
      ReadableContainer readCont = conItor.next();
      // Each container is opened before its metadata and entries are read.
      readCont.open();

      if (log.isEnabledFor(Level.INFO)) {
        log.info("Readable container name: " + readCont.getName());
      }

      MetaData metaData = readCont.getMetaData();
      if (log.isEnabledFor(Level.DEBUG)) {
        log.debug("Readable container metadata: " + metaData);
      }

      String mimeType = metaData.getAttribute("mime-type");
      // Without a mime-type attribute, the data model entry is found by its mime type rather than
      // by the fixed entry name used below.
      if (mimeType == null) {
        // No mime-type attribute: look the data model entry up by its mime type
        InputStream dataModelStream = null;
        dataModelStream = readCont.getEntryByMimeType(
            MimeType.APPLICATION_VND_SPSS_DATAMODEL_XML.getMimeType())
            .getData();
        // A container name seen twice is listed twice, while the map keeps only the later model.
        inputConNameList.add(readCont.getName());
        conNameDMMap.put(readCont.getName(),
            ReencodeFieldUtils.createDataModel(dataModelStream));

      } else {
        // A container whose mime-type is not the data model XML type is skipped, so it never
        // counts as a valid container name.
        if (mimeType
            .equals(MimeType.APPLICATION_VND_SPSS_DATAMODEL_XML.getMimeType())) {
          InputStream dataModelStream = null;
          dataModelStream = readCont.getEntry("DataModel.xml").getData();
          inputConNameList.add(readCont.getName());
          conNameDMMap.put(readCont.getName(),
              ReencodeFieldUtils.createDataModel(dataModelStream));
        }
      }
    }

    if (inputConNameList.size() == 0) {
    }
  }

  @Override
  public void setInputData(TraversableBuilder<RecordChannel> inputData) {
    // Only the first record channel is used; an empty set fails at once.
    Traversable<RecordChannel> it = inputData.build();
    if (it.hasNext()) {
      this.inputRecordChannel = it.next();
    } else {
      throw new ACException(ACMessages.RECORD_CHANNEL_ERROR);
    }
  }

  public void release() {

  }

  @Override
  public void setDataModel(DataModel dataModel) {
    // Takes precedence over the record channel's own data model in getRecordChannels.
    inputDataModel = dataModel;
  }

  /**
   * The steps run in a fixed order: the parser needs the variable list, the merge needs the parsed
   * settings, and the sameness check needs the outputVarList that the merge assigns.
   */
  @Override
  public Traversable<? extends RecordChannel> getRecordChannels() {
    // Get the input data model to inputDataModel
    if (inputDataModel == null) {
      inputDataModel = inputRecordChannel.getDataModel();
    }
    // Build variable list from the data model of data source
    inputDataVarList = VarListHelper.createVarList(inputDataModel, parameters);

    // Every nominal, ordinal or flag field of the input must have a base field, otherwise
    // METADATA_ERROR.
    if (!ReencodeFieldUtils.isEncodedDataModel(inputDataModel, inputDataVarList)) {
      throw new ACException(ACMessages.METADATA_ERROR);
    }

    // Create settings
    settings.setMessageService(new ACMessageService(context.getMessageService()));
    ParameterParser.parse(settings, parameters, inputDataVarList);

    // Also assigns outputVarList as a side effect, which the check below reads.
    DataModel dataModel = getMergedDataModel();

    // The output variables must match the input variables
    if (!ReencodeFieldUtils.hasSameVariable(inputDataVarList, outputVarList)) {
      throw new ACException(ACMessages.RECORD_CHANNEL_ERROR);
    }

    if (log.isEnabledFor(Level.INFO)) {
      log.info(dataModel.toXmlString());
    }

    // Create custom record channel
    return (AFUtils.toTraversable(ReencodeFieldUtils.createOutputRecordChannel(
        inputRecordChannel, inputDataVarList, outputVarList, dataModel)));
  }

  /**
   * Builds the output variable list from a fresh variable list of the input model, assigns it to
   * outputVarList, and returns the data model built from it.
   */
  private DataModel getMergedDataModel() {
    DataModel mergedDataModel = null;
    VarList basedVarList = VarListHelper.createVarList(inputDataModel,
        parameters);
    List<String> validConNameList = new ArrayList<String>();

    // Container data models are consulted only when some reencode field is nominal. Every
    // configured container name must have been loaded and at least one must be configured. For
    // example, if containers A and B were loaded and the settings name A and C, C throws
    // METADATA_ERROR.
    if (ReencodeFieldUtils.isIncludeNominalVar(basedVarList,
        settings.getReencodeFileNameList())) {
      for (String conName : settings.getContainerNameList()) {
        if (inputConNameList.contains(conName)) {
          validConNameList.add(conName);
          VarList varList = VarListHelper.createVarList(
              conNameDMMap.get(conName), parameters);
          conNameVarListMap.put(conName, varList);
        } else {
          throw new ACException(ACMessages.METADATA_ERROR);
        }
      }

      if (validConNameList.size() == 0) {
        throw new ACException(ACMessages.METADATA_ERROR);
      }
    }

    // Create new DataModel
    outputVarList = new VarList();
    List<String> reencodeFieldList = settings.getReencodeFileNameList();
    // Every input variable yields exactly one output variable, in input order; only fields named
    // in the settings get a new encoder.
    for (Variable var : basedVarList) {

      if (reencodeFieldList.contains(var.getName())) {

        // For a nominal field, the new categories are the union of the same-named nominal
        // variable's categories across the valid containers, in container order with duplicates
        // dropped. For example, A with red, green and B with green, blue give red, green, blue.
        if (var.getMeasureLevel() == MeasureLevel.Nominal) {
          Variable newVar = var.clone();

          List<DataVal> categoricalVals = new ArrayList<DataVal>();
          List<Variable> mergeVarList = new ArrayList<Variable>();
          for (String conName : validConNameList) {
            VarList varList = conNameVarListMap.get(conName);
            Variable tmpVar = varList.getVar(var.getName());
            // Containers that lack the field, or hold it as non-nominal, are skipped; if no
            // container contributes, the merge fails.
            if (tmpVar != null && tmpVar.isNominal()) {
              mergeVarList.add(tmpVar);
            }
          }

          if (mergeVarList.size() > 0) {
            for (Variable mergeVar : mergeVarList) {
              ReencodeFieldUtils.addCategoricalVal(mergeVar, categoricalVals);
            }
          } else {
            throw new ACException(ACMessages.METADATA_ERROR);
          }

          Encoder newEncoder = new CategoricalEncoder(categoricalVals);
          newVar.setEncoder(newEncoder);
          outputVarList.addVar(newVar);

        } else if (var.getMeasureLevel() == MeasureLevel.Ordinal) {

          Variable newVar = var.clone();
          // For an ordinal field, the categories are the setting's string values for this field
          // name, converted to the variable's storage in the given order.
          List<DataVal> categoricalVals = ReencodeFieldUtils.getCategoricalVal(
              var, settings.getOrdinalValValues().get(var.getName()));
          Encoder newEncoder = new CategoricalEncoder(categoricalVals);
          newVar.setEncoder(newEncoder);
          outputVarList.addVar(newVar);
        } else if (var.getMeasureLevel() == MeasureLevel.Flag) {

          Variable newVar = var.clone();
          List<DataVal> categoricalVals = ReencodeFieldUtils.getCategoricalVal(
              var, settings.getFlagValValues().get(var.getName()));
          Encoder newEncoder = new CategoricalEncoder(categoricalVals);
          // The flag's original true value is copied onto the new encoder so it survives
          // re-encoding.
          newEncoder.setTrueValue(var.getEncoder().getTrueValue());
          newVar.setEncoder(newEncoder);
          outputVarList.addVar(newVar);
        } else {

          // A listed field that is not nominal, ordinal or flag is copied unchanged.
          outputVarList.addVar(var.clone());
        }
      }

      else {

        outputVarList.addVar(var.clone());
      }
    }

    mergedDataModel = ReencodeFieldUtils.buildOutputDataModel(outputVarList);

    return mergedDataModel;
  }
}
