/*
 * Static helpers shared by the component and its iterator. They parse a data model from XML and
 * check that categorical fields are encoded. They compare input and output variable lists, gather
 * category values, and build an output data model whose categorical fields carry integer codes.
 * They also wrap a record channel so that each of its iterators re-encodes records.
 */
package com.qualara.ac.reencodefield.base;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.VariableStorage;
import com.qualara.ac.acmetadata.encoder.CategoricalEncoder;
import com.qualara.ac.acmetadata.encoder.Encoder;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.utilities.i18n.LocMsgId;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Utility class for reencodefield.
 * 
 * 
 */
public class ReencodeFieldUtils {
  public String copyright() {
    return "Copyright Example Vendor 2011";
  }

  private static final Logger log = Logger.getLogger(ReencodeFieldUtils.class);

  /**
   * Create the data model by input stream.
   * 
   * @param inputStream
   *          the XML stream of the data model
   * @return DataModel the data model.
   */
  public static DataModel createDataModel(InputStream inputStream) {
    // Reads the XML through StAX with entity reference replacement and external entities switched
    // off; stream errors are rethrown as ACException with XML_EXPORT_ERROR.
    final DataModel dataModel = new DataModel();

    XMLInputFactory factory = XMLInputFactory.newInstance();
    factory.setProperty(
        XMLInputFactory.IS_REPLACING_ENTITY_REFERENCES, false);
    factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);

    XMLStreamReader xmlReader = null;

    try {
      xmlReader = factory.createXMLStreamReader(inputStream, "UTF-8");
      dataModel.read(xmlReader);

    } catch (XMLStreamException e) {
      throw new ACException(e, ACMessages.XML_EXPORT_ERROR);
    }

    return dataModel;
  }

  /**
   * Check the data model is encoded for nominal, ordinal or flag variables.
   * 
   * @param dataModel
   *          the input data model
   * @param varList
   *          the varList of the data source
   * @return true if the data model is encoded, otherwise false
   */
  public static boolean isEncodedDataModel(DataModel dataModel, VarList varList) {
    // Stops at the first nominal, ordinal or flag field without a base field. Each field name's
    // lookup result is used directly, so every field must exist in varList.
    boolean ret = true;
    Fields fields = dataModel.getFields();

    for (int i = 0; i < fields.getNumberOfFields(); i++) {
      if (varList.getVar(fields.getField(i).getName()).isNominal()
          || varList.getVar(fields.getField(i).getName()).isOrdinal()
          || varList.getVar(fields.getField(i).getName()).isFlag()) {
        if (fields.getField(i).getBaseField() == null) {
          ret = false;
          break;
        }
      }
    }

    return ret;
  }

  /**
   * Check the data field contains <code>Nominal</code> field or not.
   * 
   * @param varList
   *          the input data field
   * @return true if the data field contains Nominal field, otherwise false
   */
  public static boolean isIncludeNominalVar(VarList varList) {
    boolean ret = false;
    for (Variable var : varList) {
      if (var.isNominal()) {
        ret = true;
        break;
      }
    }

    return ret;
  }

  public static boolean isIncludeNominalVar(VarList varList,
      List<String> reencodeFieldList) {
    // True when any named field is nominal; it checks every name without stopping early, and each
    // name must exist in varList because the lookup result is dereferenced.
    boolean ret = false;
    for (String name : reencodeFieldList) {
      Variable var = varList.getVar(name);
      if (var.isNominal()) {
        ret = true;
      }
    }

    return ret;
  }

  public static boolean hasSameVariable(VarList basedVarList,
      VarList cmpVarList) {
    // For example, two lists of three variables whose age variable differs in storage give false;
    // a size mismatch gives false at once.
    boolean ret = true;

    if (cmpVarList.size() == basedVarList.size()) {
      for (Variable var : basedVarList) {
        Variable varCheck = cmpVarList.getVar(var.getName());
        if (varCheck == null
            || varCheck.getMeasureLevel() != var.getMeasureLevel()
            || varCheck.getStorage() != var.getStorage()) {
          ret = false;
          break;
        }
      }
    } else {
      ret = false;
    }

    return ret;
  }

  public static DataModel buildOutputDataModel(
      final VarList varList) {
    // An anonymous DataModel assigns its fields in an instance initializer, in list order:
    // nominal, ordinal and flag variables get an encoded field, and all others get a plain field.
    return new DataModel() {
      {
        fields = new Fields() {
          {
            for (int index = 0; index < varList.size(); index++) {
              Variable var = varList.getVar(index);
              if (!var.isNominal() && !var.isOrdinal() && !var.isFlag()) {
                addField(VarListHelper.createField(var));
              } else {
                addField(createEncodeField(var));
              }
            }
          }
        };
      }
    };
  }

  public static void sendWarningMessage(ACMessageService messageService,
      LocMsgId msgId, Object... params) {
    if (log.isEnabledFor(Level.DEBUG)) {
      log.debug("warning");
    }
    if (messageService != null) {
      messageService.sendWarningMessage(msgId, params);
      if (log.isEnabledFor(Level.DEBUG)) {
        log.debug("warning:" + msgId + ":" + Arrays.toString(params));
      }
    }
  }

  private static Field createEncodeField(Variable var) {
    Encoder orgEncoder = var.getEncoder();
    // The clone gets Integer storage and an encoder holding the codes 0 to n-1, labelled with the
    // original categories' text. For example, low, mid, high become 0, 1, 2 labelled low, mid,
    // high.
    Variable newVar = var.clone();

    newVar.setStorage(VariableStorage.Integer);
    // Create the new encoder by number of categories with
    // 0-based sequence.
    Encoder newEncoder = new CategoricalEncoder();
    List<String> labels = new ArrayList<String>(
        orgEncoder.getNumOfCategories());
    for (int i = 0; i < orgEncoder.getNumOfCategories(); i++) {
      newEncoder.encode(new IntVal(i));
      labels.add(orgEncoder.decode(i).toString());
    }

    newEncoder.setValueLabels(labels);

    if (var.isFlag()) {

      // The loop finds the position of the original true value. If no category matches, i ends at
      // the category count, one past the last code.
      int i;
      for (i = 0; i < orgEncoder.getNumOfCategories(); i++) {
        if (orgEncoder.decode(i).equals(orgEncoder.getTrueValue())) {
          break;
        }
      }

      DataVal encodeTrueValue = new IntVal(i);
      newEncoder.setTrueValue(encodeTrueValue);
    }

    newVar.setEncoder(newEncoder);

    return VarListHelper.createField(newVar, var);
  }

  public static RecordChannel createOutputRecordChannel(
      final RecordChannel inputRecordChannel, final VarList inputVarList,
      final VarList outputVarList, final DataModel outputDataModel) {
    return new RecordChannel() {
      @Override
      public DataModel getDataModel() {
        return outputDataModel;
      }

      public String getName() {
        // Fixed channel name.
        return "Reencode_record_channel";
      }

      @Override
      public RecordIterator getRecordIterator() {
        // Each call wraps a fresh iterator taken from the input channel.
        return new ReencodeFieldIterator(inputVarList, outputVarList,
            inputRecordChannel.getRecordIterator());
      }
    };
  }

  public static void addCategoricalVal(Variable var,
      List<DataVal> categoricalVals) {
    // Appends only the variable's decoded categories not already present, so repeated calls build
    // an ordered union.
    int numOfCates = var.getEncoder().getNumOfCategories();
    for (int i = 0; i < numOfCates; i++) {
      DataVal dataVal = var.getEncoder().decode(i);
      if (!categoricalVals.contains(dataVal)) {
        categoricalVals.add(dataVal);
      }
    }
  }

  public static List<DataVal> getCategoricalVal(Variable var,
      List<String> categoricalStrVals) {
    // A null value list yields null. Otherwise each string is converted by the variable's storage,
    // keeping order and duplicates.
    List<DataVal> categoricalVals = null;
    if (categoricalStrVals != null) {
      categoricalVals = new ArrayList<DataVal>();
      for (String val : categoricalStrVals) {
        DataVal dataVal = VarListHelper.toDataVal(val, var.getStorage());
        categoricalVals.add(dataVal);
      }
    }

    return categoricalVals;
  }
}
