/*
 * Bundles one binning job: the input field to read, the output field to write, and fixed bin
 * definitions, binning algorithm settings, or both. The constructor and setBinDefinitions reject a
 * request that lacks a field name or lacks both binning parts, throwing ComponentException with a
 * localised message. The request converts to and from JSON text and the framework's structured
 * parameter values. It delegates the nested parts to BinDefinitions and BinningAlgorithmSettings,
 * so their formats sit inside the request's own format.
 */
package com.qualara.ac.binning;

import com.qualara.ac.binning.i18n.Messages;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStructParam;
import com.qualara.json.JObject;
import com.qualara.json.JsonDeflater;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.strings.StringUtils;

import java.io.IOException;
import java.io.StringReader;

/**
 *
 * Class which contains everything that is necessary to specify an individual bin request
 *
 */
public class BinRequest {

  /**
   * These keys are shared by the JSON form and the parameter-value form; binDefinition and
   * binOptions hold the nested parts.
   */
  private static final String IN_FIELD = "inField";

  private static final String OUT_FIELD = "outField";

  private static final String BIN_DEFINITIONS = "binDefinition";

  private static final String BIN_OPTIONS = "binOptions";

  // //////////////////////////////////////////////////////////////////////////////////
  // Fields
  // //////////////////////////////////////////////////////////////////////////////////
  private String inputFieldName;

  private String outputFieldName;

  /**
   * In any constructed request at least one of binDefinitions and binSettings is non-null, though
   * either one alone may be null.
   */
  private BinDefinitions binDefinitions;

  private BinningAlgorithmSettings binSettings;

  /**
   * Fields are assigned before validation, but a failing check throws, so no invalid instance
   * reaches the caller. The name check runs first, so a request missing both a name and the
   * binning parts reports the missing name.
   */
  public BinRequest(String inputFieldName, String outputFieldName, BinDefinitions binDefinitions,
          BinningAlgorithmSettings binSettings) {

    this.inputFieldName = inputFieldName;
    this.outputFieldName = outputFieldName;
    this.binDefinitions = binDefinitions;
    this.binSettings = binSettings;

    /*
     * If both bin definitions and bin settings are missing, a bin request isn't valid. Both may
     * be passed together.
     */
    if (this.inputFieldName == null || this.outputFieldName == null) {
      throw new ComponentException(new LocMsg(Messages.MISSING_FIELD_NAME));
    }
    else if (this.binDefinitions == null && this.binSettings == null) {
      throw new ComponentException(new LocMsg(Messages.MISSING_BIN_DEF_OR_BIN_METHOD));
    }
  }

  public String getInputFieldName() {
    return inputFieldName;
  }

  public String getOutputFieldName() {
    return outputFieldName;
  }

  public BinDefinitions getBinDefinitions() {
    return binDefinitions;
  }

  public BinningAlgorithmSettings getBinSettings() {
    return binSettings;
  }

  @Override
  public String toString() {
    return "BinRequest [inputFieldName=" + inputFieldName + ", outputFieldName=" + outputFieldName
            + ", binDefinitions=" + binDefinitions + ", binSettings=" + binSettings + "]";
  }

  /**
   * Combines the same four fields that equals compares, with null hashing to 0, so equal requests
   * share a hash.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((binDefinitions == null) ? 0 : binDefinitions.hashCode());
    result = prime * result + ((binSettings == null) ? 0 : binSettings.hashCode());
    result = prime * result + ((inputFieldName == null) ? 0 : inputFieldName.hashCode());
    result = prime * result + ((outputFieldName == null) ? 0 : outputFieldName.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    BinRequest other = (BinRequest) obj;
    // Each field is compared with null handled explicitly; the nested parts compare through their
    // own equals.
    if (binDefinitions == null) {
      if (other.binDefinitions != null)
        return false;
    } else if (!binDefinitions.equals(other.binDefinitions))
      return false;
    if (binSettings == null) {
      if (other.binSettings != null)
        return false;
    } else if (!binSettings.equals(other.binSettings))
      return false;
    if (inputFieldName == null) {
      if (other.inputFieldName != null)
        return false;
    } else if (!inputFieldName.equals(other.inputFieldName))
      return false;
    if (outputFieldName == null) {
      if (other.outputFieldName != null)
        return false;
    } else if (!outputFieldName.equals(other.outputFieldName))
      return false;
    return true;
  }

  /**
   * Parses the text with JsonDeflater, then builds the request through the JObject overload, which
   * applies the same checks.
   */
  public static BinRequest createBinRequest(String jsonString) throws IOException {
    JsonDeflater deflater = new JsonDeflater();
    return createBinRequest(deflater.deflateObject(new StringReader(jsonString)));
  }

  /**
   * The nested definitions and settings are first rendered to their own JSON strings with the same
   * compact flag, then passed to the writer as Object values. An absent part is left out rather
   * than written as null.
   */
  public String toJsonString(boolean compact) {
    JsonWriter writer = new JsonWriter(compact);
    writer.openObject();

    writer.field(IN_FIELD, getInputFieldName());
    writer.field(OUT_FIELD, getOutputFieldName());

    if (binDefinitions != null) {
      writer.field(BIN_DEFINITIONS, (Object) binDefinitions.toJsonString(compact));
    }
    if (binSettings != null) {
      writer.field(BIN_OPTIONS, (Object) binSettings.toJsonString(compact));
    }

    writer.closeObject();

    return writer.toString();
  }

  /**
   * Only the output name is checked for control characters. The input name goes straight to the
   * constructor, which still rejects a null name. Each nested object is parsed only when present,
   * so a request with neither part is refused by the constructor.
   */
  public static BinRequest createBinRequest(JObject jObject) {
    String inName = jObject.getString(IN_FIELD);
    String outName = jObject.getString(OUT_FIELD);
    if (outName != null && StringUtils.containsCtrlChar(outName)) {
      throw new ComponentException(new LocMsg(Messages.INVALID_ENCODING, OUT_FIELD));
    }
    JObject binObject = jObject.getObject(BIN_DEFINITIONS);
    JObject methodObject = jObject.getObject(BIN_OPTIONS);

    BinDefinitions bins = (binObject == null) ? null : BinDefinitions.createBinDefinitionCollection(binObject);
    BinningAlgorithmSettings method = (methodObject == null) ? null : BinningAlgorithmSettings.createBinningAlgorithmSettings(methodObject);

    return new BinRequest(inName, outName, bins, method);

  }

  /**
   * Both field names are declared with false as the third argument and both nested parts with
   * true. The nested parts reuse the structures built by their own classes.
   */
  public static ExpectStructParam createExpectParam() {

    Parameter inFieldParm = new ExpectParam(
            IN_FIELD, new ExpectStringParam(), false);

    Parameter outFieldParm = new ExpectParam(
            OUT_FIELD, new ExpectStringParam(), false);

    Parameter binDefsParm = new ExpectParam(
            BIN_DEFINITIONS, BinDefinitions.createExpectParam(), true);

    Parameter methodParm = new ExpectParam(
            BIN_OPTIONS, BinningAlgorithmSettings.createExpectParam(), true);

    return new ExpectStructParam(new Parameter[] { inFieldParm, outFieldParm, binDefsParm,
            methodParm });

  }

  /**
   * An absent definitions or settings part becomes a null entry in the parameter array, so the
   * four positions stay fixed.
   */
  public StructParamValue toStructParameterValue() {
    Parameter inFieldParm = new Parameter(IN_FIELD, new StringParamValue(
            getInputFieldName()));
    Parameter outFieldParm = new Parameter(OUT_FIELD, new StringParamValue(
            getOutputFieldName()));

    Parameter binDefsParm = null;
    Parameter methodParm = null;

    if (binDefinitions != null) {
      binDefsParm = new Parameter(BIN_DEFINITIONS,
              binDefinitions.toStructParameterValue());
    }

    if (binSettings != null) {
      methodParm = new Parameter(BIN_OPTIONS,
              binSettings.toStructParameterValue());
    }

    return new StructParamValue(new Parameter[] { inFieldParm, outFieldParm, binDefsParm,
            methodParm });
  }

  /**
   * The two field names are read without null checks, while the nested parts are converted only
   * when present. The final constructor call enforces the same rules as the other factories.
   */
  public static BinRequest createBinRequest(StructParamValue paramValue) {

    String inField = paramValue.get(IN_FIELD)
            .getValueAs(StringParamValue.class).getValue();

    String outField = paramValue.get(OUT_FIELD)
            .getValueAs(StringParamValue.class).getValue();

    BinDefinitions binDefs = null;
    BinningAlgorithmSettings algoSettings = null;

    Parameter binsParm = paramValue.get(BIN_DEFINITIONS);
    if (binsParm != null) {
      StructParamValue binDefsParm = binsParm
              .getValueAs(StructParamValue.class);

      binDefs = BinDefinitions.createBinDefinitions(binDefsParm);
    }

    Parameter methodParm = paramValue.get(BIN_OPTIONS);
    if (methodParm != null) {
      StructParamValue methodParmValue = methodParm
              .getValueAs(StructParamValue.class);
      algoSettings = BinningAlgorithmSettings.createBinningAlgorithmSettings(methodParmValue);
    }

    BinRequest binRequest = new BinRequest(inField, outField, binDefs, algoSettings);

    return binRequest;
  }
  
  /**
   * Null definitions are accepted only while settings exist. Otherwise the exception is thrown
   * before the field changes, so the request keeps its earlier, valid state.
   */
  public void setBinDefinitions(BinDefinitions newBinDefs) {
    
    // if both the new bin definitions and the bin settings are null, the bin request is invalid
    if (newBinDefs == null && binSettings == null) {
      throw new ComponentException(new LocMsg(Messages.MISSING_BIN_DEF_OR_BIN_METHOD));
    }
    
    this.binDefinitions = newBinDefs;
  }
}
