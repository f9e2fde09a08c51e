/*
 * Converts metadata in both directions between the data model (DataModel, Field, BaseField and
 * their content) and VarList/Variable objects. Going in, createVarList stores the role settings in
 * the static map, then builds a Variable for each field through createVariable. createVariable
 * picks the encoder and statistics through handleField or handleBaseField, and createVarList then
 * attaches any field summaries. Going out, createDataModel, createFields, createField and
 * createBaseFieldContent write ranges, statistics, valid values or value labels, missing values
 * and model fields back. Paired enum mappers translate measure, storage, role, score result type
 * and rule feature, and handleControlChar and encodeControlChar escape and restore newlines and
 * carriage returns.
 */
package com.qualara.ac.acmetadata;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.encoder.CategoricalEncoder;
import com.qualara.ac.acmetadata.encoder.Encoder;
import com.qualara.ac.acmetadata.encoder.EncoderFactory;
import com.qualara.ac.acmetadata.encoder.EncoderType;
import com.qualara.ac.acmetadata.encoder.ListEncoder;
import com.qualara.ac.acmetadata.score.ScoreResultDescriptor;
import com.qualara.ac.acmetadata.score.ScoreResultType;
import com.qualara.ac.acmetadata.score.ScoreRuleFeatureType;
import com.qualara.ac.acmetadata.stats.CategoricalStats;
import com.qualara.ac.acmetadata.stats.ContinuousStats;
import com.qualara.ac.acmetadata.stats.VariableStats;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.datamodel.BaseField;
import com.qualara.datamodel.BaseFieldContent;
import com.qualara.datamodel.CategoryFreq;
import com.qualara.datamodel.ContinuousStatistics;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.DiscreteStatistics;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.MissingValues;
import com.qualara.datamodel.ModelField;
import com.qualara.datamodel.ModelFieldRole;
import com.qualara.datamodel.PlainValue;
import com.qualara.datamodel.PlainValues;
import com.qualara.datamodel.Range;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.RuleFeature;
import com.qualara.datamodel.Storage;
import com.qualara.datamodel.Structure;
import com.qualara.datamodel.ValidValue;
import com.qualara.datamodel.ValidValues;
import com.qualara.datamodel.ValueLabels;
import com.qualara.datamodel.dataSummaries.ContinuousStat;
import com.qualara.datamodel.dataSummaries.DatasetSummaries;
import com.qualara.datamodel.dataSummaries.FieldSummaries;
import com.qualara.datamodel.dataSummaries.FieldSummary;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.DateVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.StringVal;
import com.qualara.datarecord.TimeVal;
import com.qualara.datarecord.TimestampVal;
import com.qualara.math.MissingValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class is used to provide help functionalities for VarList
 */
public class VarListHelper {
    
    /**
     * An instance method that returns a fixed text; every other member of the class is static.
     */
    public String copyright() {
        return "Copyright Example Vendor 2011"; //$NON-NLS-1$
    }
    
    /**
     * This is static state set by createVarList and read by createVariable. createVarList is
     * synchronized, so concurrent calls do not overwrite each other's roles.
     */
    private static Map<String, VariableRole> rolesOfSettings = null;
    /**
     * Creates a varlist from a data model and its settings
     * @param dataModel API AC DataModel
     * @return To-be-deleted AC VarList
     */
    public static synchronized VarList createVarList(DataModel dataModel, Parameters params) {
        
        Fields fields = dataModel.getFields();
        // Variables, the role map and summary lookups all match field names by exact string, so a
        // model that is not case sensitive is rejected before any variable is built.
        if(!fields.isCaseSensitive()) {
            throw new ACException(ACMessages.METADATA_NOT_CASE_SENSITIVE);
        }
        
        // Variables are added in field index order, so the VarList follows the order of the data
        // model's fields.
        VarList result = new VarList();
        
        // Get roles from settings
        rolesOfSettings = getRolesFromSettings(dataModel, params);
        
        // Create variables
        int nCount = fields.getNumberOfFields();
        // This loop must run after the role map is set just above, because createVariable reads
        // that map for every field.
        for(int i = 0; i < nCount; i++) {
            Field field = fields.getField(i);
            Variable var = createVariable(field, params);
            result.addVar(var);
        }
        
        // Test if variables created
        if(result.size() != nCount) {
            // The VarList size is compared with the field count, so a field that does not end up
            // as its own entry fails the whole conversion instead of returning a partial list.
            throw new ACException(ACMessages.METADATA_ERROR);
        }
        
        // Handle data summaries
        DatasetSummaries dataSummaries = dataModel.getDataSummaries();
        // Summaries are optional: a null dataset summary or a null field summary list skips this
        // step and leaves the variables as createVariable built them.
        if(dataSummaries != null) {
            FieldSummaries fieldSummaries = dataSummaries.getFieldSummaries();
            if(fieldSummaries != null) {
                for (Iterator<FieldSummary> iter = fieldSummaries.iterator(); iter.hasNext();) {
                    FieldSummary fieldSummary = iter.next();
                    
                    // Existed variable in fields list, or else ignore 
                    Variable var = result.getVar(fieldSummary.getFieldName());
                    // A summary whose field name matches no variable is ignored rather than
                    // treated as an error.
                    if(var != null) {
                        var.setSummary(createSummary(fieldSummary));
                        
                        // For continuous variable
                        if(var.isContinuous()) {
                            // This runs after createVariable has filled the stats from the field
                            // content, so each non-null value in the summary's statistics
                            // overrides the value taken from the content. The null check covers
                            // variables whose getStats returns null.
                            ContinuousStats contStats = (ContinuousStats)(var.getStats());
                            if(contStats != null) {
                                setContinuousStats(contStats, fieldSummary.getContinuousStatisticsExt());
                            }
                        }
                    }
                }                
            }
        }
        
        return result;
    }
    
    /**
     * Builds one Variable from a field: label, measure, storage and role, the weight storage
     * checks, encoder and stats, the constant and all-missing flags, and the inclusion settings
     * from params. The role comes from rolesOfSettings when createVarList has set that map, and
     * from the field's data model role otherwise.
     */
    private static Variable createVariable(Field field, Parameters params) {
        
        String name = field.getName();
        
        // if the field is copied from base field
        BaseField baseField = field.getBaseField();
        // When the field was derived from a base field, the label, measure, storage and default
        // role are all read from the base field, not from the derived field.
        Object source = baseField != null ? baseField : field;
        
        
        String label = ((BaseField)source).getDisplayLabel();
        // A null or empty label falls back to the field name, so a field named age with no display
        // label gets the label age.
        if(label == null || label.isEmpty()) {
            label = name;
        }
        
        Variable result = new Variable(name, label, VarListHelper.dataModel2VarList(((BaseField)source).getMeasure()));
        // Storage is set before the isNumeric test below. When the settings map exists, a field
        // that is not named in it gets role None even if the data model gives it a role, so a
        // model TARGET that is not listed in params becomes None.
        result.setStorage(VarListHelper.dataModel2VarList(((BaseField)source).getStorage()));
        
        // Verify roles
        result.setRole(rolesOfSettings != null ? 
                (rolesOfSettings.containsKey(name) ? rolesOfSettings.get(name) : VariableRole.None) : 
                    VarListHelper.dataModel2VarList(((BaseField)source).getRole()));
        
        // Verify weight variable storage
        if(!result.isNumeric()) {
            // These checks apply only to variables that are not numeric. For example, a string
            // field named as analysisWeightField stops the conversion with the analysis-weight
            // error.
            if(result.isFrequencyWeight()) {
                throw new ACException(ACMessages.METADATA_FREQUENCY_WEIGHT_NOT_NUMERIC);
            } else if(result.getRole() == VariableRole.AnalysisWeight) {
                throw new ACException(ACMessages.METADATA_ANALYSIS_WEIGHT_NOT_NUMERIC);
            } else if(result.getRole() == VariableRole.RegressionWeight) {
                throw new ACException(ACMessages.METADATA_REGRESSION_WEIGHT_NOT_NUMERIC);
            }
        }
        
        // Some variables are directly added to the model, and some are copyed from base fields
        if(baseField == null) {
            // A field with no base field gets its encoder and stats from its own content. A
            // derived field mixes its own valid values with the base field's labels, missing
            // values and range.
            handleField(result, field);
        } else {
            handleBaseField(result, field, baseField);
        }
        
        // Both flags stay false for measure levels that are neither categorical nor continuous,
        // such as typeless.
        boolean isConstant = false;
        boolean isAllMissing = false;
        if(result.isCategorical()) {
            // For categorical variables, one category or fewer counts as constant, and zero
            // categories counts as all missing, so an all-missing variable is also constant.
            isConstant = result.getEncoder().getNumOfCategories() <= 1;
            isAllMissing = result.getEncoder().getNumOfCategories() == 0;
        } else if(result.isContinuous()) {
            // The cast relies on continuous variables holding ContinuousStats. When no stats were
            // set, as for a frequency weight given a rounding encoder, the flags stay false.
            ContinuousStats contStats = (ContinuousStats)(result.getStats()); 
            if(contStats != null) {
                isConstant = contStats.getMax() == contStats.getMin();
                // The range defaults are min = -inf and max = +inf, so this test sees all missing
                // only when statistics later set max to -inf and min to +inf, which are the usual
                // accumulator starting values. Note that equal infinities also make isConstant
                // true.
                isAllMissing = contStats.getMax() == Double.NEGATIVE_INFINITY && contStats.getMin() == Double.POSITIVE_INFINITY;
            }
        }
        // These flags are set after the encoder is built, so the category count reflects
        // categories that have already been filtered for missing values.
        result.setConstant(isConstant);
        result.setAllMissing(isAllMissing);
        
        // Apply the user-missing and not-valid inclusion settings to the encoder
        if(params != null && result.getEncoder() != null) {
            // The parser is built again for each variable. A key that is absent leaves the
            // encoder's own setting unchanged, and only present keys overwrite it.
            ParamParser parser = ParamParser.getParser(params);
            if(parser.hasParam("includeUMiss")) {
                result.getEncoder().setIncludeUMissing(parser.getBool("includeUMiss"));
            }
            if(parser.hasParam("includeNotValid")) {
                result.getEncoder().setIncludeNotValid(parser.getBool("includeNotValid"));
            }
        }
        
        return result;
    }
    
    /**
     * Builds a map from field name to role, reading params keys in a fixed order: targetField,
     * targetFieldList, inputFieldList, the three weight fields, recordIDField and
     * recordIDFieldList. Each name passes through verifyRole, so if x is the targetField and also
     * appears in inputFieldList, Target is stored first and Input then fails with the wrong-role
     * error.
     */
    private static Map<String, VariableRole> getRolesFromSettings(DataModel dataModel, Parameters params) {
        
        // This returns null when params is null, and that null tells createVariable to use the
        // roles from the data model.
        HashMap<String, VariableRole> roles = null;
        
        if(params != null) {
            
            Fields fields = dataModel.getFields();
            // When params hold none of the role keys the map stays empty but is not null, so
            // createVariable gives every variable role None.
            roles = new HashMap<String, VariableRole>();

            ParamParser parser = ParamParser.getParser(params);
            
            // Build usages
            
            // Check list support
            boolean isSupportListField = false;
            // This flag is read before any role is checked, because verifyRole rejects
            // list-structured fields unless it is set.
            if(parser.hasParam("isSupportListField")) {
                isSupportListField = parser.getBool("isSupportListField");
            }
            
            // targetField: single target
            if(parser.hasParam("targetField")) {
                // An empty or null string here is skipped by verifyRole and means no target was
                // chosen.
                String target = parser.getString("targetField");
                verifyRole(roles, target, VariableRole.Target, fields, isSupportListField);
            }
            
            // targetFieldList: multiple targets
            if(parser.hasParam("targetFieldList")) {
                // Each list entry is checked separately, so a name repeated in the list under the
                // same role is accepted.
                List<String> targets = parser.getStringList("targetFieldList");
                for(String field : targets) {
                    verifyRole(roles, field, VariableRole.Target, fields, isSupportListField);
                }
            }
            
            // inputFieldList
            if(parser.hasParam("inputFieldList")) {
                List<String> inputs = parser.getStringList("inputFieldList");
                for(String field : inputs) {
                    verifyRole(roles, field, VariableRole.Input, fields, isSupportListField);
                }
            }
            
            // frequencyWeightField
            if(parser.hasParam("frequencyWeightField")) {
                // The storage of the weight fields is not checked here; createVariable rejects
                // non-numeric weights once the variable exists.
                String frequencyWgt = parser.getString("frequencyWeightField");
                verifyRole(roles, frequencyWgt, VariableRole.FrequencyWeight, fields, isSupportListField);
            }
            
            // analysisWeightField
            if(parser.hasParam("analysisWeightField")) {
                String analysisWgt = parser.getString("analysisWeightField");
                verifyRole(roles, analysisWgt, VariableRole.AnalysisWeight, fields, isSupportListField);
            }
            
            // regressionWeightField
            if(parser.hasParam("regressionWeightField")) {
                String regressWgt = parser.getString("regressionWeightField");
                verifyRole(roles, regressWgt, VariableRole.RegressionWeight, fields, isSupportListField);
            }
            
            // recordIDField
            if(parser.hasParam("recordIDField")) {
                // The single recordIDField and the entries of recordIDFieldList share the RecordId
                // role, so naming the same field in both is allowed.
                String recordId = parser.getString("recordIDField");
                verifyRole(roles, recordId, VariableRole.RecordId, fields, isSupportListField);
            }
            
            // recordIDFieldList
            if(parser.hasParam("recordIDFieldList")) {
                List<String> recordIds = parser.getStringList("recordIDFieldList");
                for(String field : recordIds) {
                    verifyRole(roles, field, VariableRole.RecordId, fields, isSupportListField);
                }
            }
        }
        
        return roles;
    }
    
    /**
     * Adds one name with its role to the map, after checking it. Null or empty names are skipped.
     * A name that no field has throws the missing-variable error. A name already mapped to a
     * different role throws the wrong-role error. A LIST-structured field throws unless list
     * fields are supported. A repeat with the same role just stores the role again.
     */
    private static void verifyRole(Map<String, VariableRole> roles, 
        String name, VariableRole role, Fields fields, boolean isSupportListField) {
        
        // Empty field means user doesn't choose it
        if(name != null && !name.isEmpty()) 
        {
            // Unknown name
            if(fields.getField(name) == null) 
            {
                // The name is looked up in the fields with exact case, matching the case-sensitive
                // check in createVarList.
                throw new ACException(ACMessages.METADATA_VAR_IS_MISSING, name);
            } 
            else 
            {
                // If the name is added to roles, it should be the same role 
                VariableRole oldRole = roles.get(name);
                if(oldRole != null && oldRole != role) 
                {
                    // The message carries the field name, so a field given both Target and
                    // FrequencyWeight is reported by its name.
                    throw new ACException(ACMessages.METADATA_VAR_WRONG_ROLE, name);
                } 
                else 
                {
                    // The role is stored before the list check runs, but a list failure throws
                    // anyway, so the partly filled map is thrown away.
                    roles.put(name, role);
                }

                // Check that the field supports List
                if(!isSupportListField && fields.getField(name).getStructure() == Structure.LIST) 
                {
                    // The field is looked up a second time here; it was found above, so this
                    // lookup does not return null.
                    throw new ACException(ACMessages.METADATA_VAR_NOT_SUPPORT_LIST_FIELD, name);
                }
            }            
        }
    }
    
    /**
     * Sets the encoder, stats and score descriptor of a variable built from a field with no base
     * field. The encoder type is chosen by role first and then by measure, and categories come
     * from value labels or valid values. LIST fields get a ListEncoder that wraps the inner
     * encoder. Missing values and the valid range from the same content are then added to the
     * inner encoder.
     */
    private static void handleField(Variable var, Field field) {
        
        BaseFieldContent content = field.getBaseFieldContent();
        
        // Frequency weight is tested first, so a frequency weight gets a rounding encoder whatever
        // its measure level. Note that only continuous variables get stats here.
        Encoder encoder = EncoderFactory.newUnknownEncoder();
        if(var.getRole() == VariableRole.FrequencyWeight) {
            // A rounding encoder gets no stats in this method, which is why createVarList and
            // createVariable check the stats for null.
            encoder = EncoderFactory.newRoundEncoder();
        } else if(var.isContinuous()) {
            encoder = EncoderFactory.newContEncoder();
            // A null content gives ContinuousStats built with no arguments instead of range-based
            // bounds.
            var.setStats(createContinousStats(content));
        } else if(var.isCategorical()) {
            CategoricalStats catStats = null;
            if(content != null) {
                ValueLabels valueLabels = content.getValueLabels();
                ValidValues validValues = content.getValues();
                MissingValues missValues = content.getMissingValues();
                // values feeds the encoder, stringValues holds the raw valid-value strings that
                // are matched against discrete statistics categories, and labels stays
                // index-aligned with values.
                ArrayList<DataVal> values = new ArrayList<DataVal>();
                ArrayList<String> stringValues = new ArrayList<String>();
                ArrayList<String> labels = new ArrayList<String>();
                DataVal trueDataVal = null;
                
                // Value labels, when present, define the categories and their order, and valid
                // values are then ignored. Values listed as plain missing values are left out of
                // the categories.
                if(valueLabels != null) {
                    
                    // Value labels are converted through var.toDataVal with the variable's
                    // storage, so a label value that does not parse for integer or real storage
                    // throws. Unlike valid values, these values do not have their control
                    // characters escaped.
                    PlainValues plainValues = valueLabels.getPlainValues();
                    for (Iterator<PlainValue> iter = plainValues.iterator(); iter.hasNext();) {
                        PlainValue plainValue = iter.next();
                        
                        // The test compares raw strings, so a plain missing value of 9 removes the
                        // label whose value is exactly 9, but not 9.0.
                        if(!isMissingValue(plainValue.getValue(), missValues)) {
                            values.add(var.toDataVal(plainValue.getValue()));
                            labels.add(plainValue.getDisplayLabel());
                        }
                    }
                } else if(validValues != null) {
                    
                    for (Iterator<ValidValue> iter = validValues.iterator(); iter.hasNext();) {
                        ValidValue validValue = iter.next();
                        
                        if(!isMissingValue(validValue.getValue(), missValues)) {
                            // The unescaped string is kept here for the statistics lookup, while
                            // the escaped form goes to the encoder.
                            stringValues.add(validValue.getValue());
                            // Newlines and carriage returns in valid values are escaped as the
                            // two-character sequences \n and \r before conversion.
                            // createValidValue and createValueLabels reverse this with
                            // encodeControlChar.
                            values.add(var.toDataVal(handleControlChar(validValue.getValue())));
                            labels.add(validValue.getDisplayLabel());
                            if(var.isFlag()) {
                                if(validValue.getFlagValue() != null && validValue.getFlagValue()) {
                                    // The true value is the most recent kept valid value flagged
                                    // true, so if several are flagged, the last one wins.
                                    trueDataVal = values.get(values.size() - 1);
                                }
                            }
                        }
                    }
                }
                // Categories keep the order in which they were kept. For example, valid values A,
                // B, C with B listed as plain missing give categories A and C with their two
                // labels.
                encoder = EncoderFactory.newCatEncoder(values);
                encoder.setValueLabels(labels);
                // stringValues stays empty when the categories came from value labels, so the
                // frequency weights there come out as an empty array.
                catStats = createCategoricalStats(stringValues, content);
                
                // A flag variable with no value flagged true keeps the encoder's default true
                // value.
                if(var.isFlag() && trueDataVal != null) {
                    encoder.setTrueValue(trueDataVal);
                }
            } else {
                // With no content the variable gets an empty categorical encoder and stats built
                // with no arguments, and later steps that need content are skipped.
                encoder = EncoderFactory.newCatEncoder();
                catStats = createCategoricalStats(null, null);
            }
            var.setStats(catStats);
        }
        
        // Set lists encoder
        if(encoder != null) {
            // Missing values and the valid interval are added to the inner encoder, not the
            // ListEncoder that wraps it. A missing element count becomes 0.
            if(field.getStructure() == Structure.LIST) {
                int eleCount = field.getElementCount() != null ? field.getElementCount().intValue() : 0;
                int depth = field.getDepth();
                // The depth and element count come from the field, and the sub data type comes
                // from the storage through toDataType, which maps unknown storage to REAL.
                ListEncoder listEncoder = EncoderFactory.newListEncoders(encoder, eleCount, depth);
                listEncoder.setSubDataType(VarListHelper.toDataType(var.getStorage()));
                var.setEncoder(listEncoder);
            } else {
                var.setEncoder(encoder);
            }

            // The encoder variable still refers to the inner encoder here, so for LIST fields the
            // missing values and valid interval go to the wrapped encoder.
            if(content != null) {
                // Set missing values list
                MissingValues missValues = content.getMissingValues();
                if(missValues != null) {
                    Range range = missValues.getRange();
                    if(range != null) {
                        // The missing range becomes a closed interval with infinite ends where the
                        // range has no bound.
                        encoder.addMissingInterval(createInterval(range));
                    }
                    
                    PlainValues plainValues = missValues.getPlainValues();
                    if(plainValues != null) {
                        for (Iterator<PlainValue> iter = plainValues.iterator(); iter.hasNext();) {
                            PlainValue plainValue = iter.next();
                            // Plain missing values are added with their labels even though the
                            // category step has already dropped them, so they are encoded as
                            // missing instead of as unknown categories.
                            encoder.addMissingValue(var.toDataVal(plainValue.getValue()), plainValue.getDisplayLabel());
                        }
                    }
                }
            }
            
            // Set valid interval
            if(content != null) {
                Range validRange = content.getRange();
                if(validRange != null) {
                    // The valid range uses the same closed-interval conversion as the missing
                    // range.
                    encoder.setValidInterval(createInterval(validRange));
                }
            }            
        }
        
        // ScoreResultDescriptor
        var.setScoreResultDescriptor(createScoreResultDescriptor(content));
    }
    
    /**
     * Escapes newline and carriage return as the two-character sequences backslash-n and
     * backslash-r, so that a valid value is stored in one-line form before it is turned into a
     * DataVal; encodeControlChar reverses this on output.
     */
    private static String handleControlChar(String value) {
        String newValue = "";
        // For example, "a\nb" becomes the five characters a, \, n, b. A null value throws here.
        if(value.contains("\n") || value.contains("\r")) {
            // Each character is copied in turn, and only the two control characters are replaced.
            for(int i = 0; i < value.length(); i ++) {
                switch(value.charAt(i)) {
                case '\n':
                    newValue += "\\n";
                    break;
                case '\r':
                    newValue += "\\r";
                    break;
                default:
                    newValue += String.valueOf(value.charAt(i));
                    break;
                }
            }
        } else {
            // A value with no control characters is returned as the same string unchanged.
            newValue = value;
        }
        
        return newValue;
    }
    
    /**
     * Sets up a variable for a field derived from a base field. Categories come from the derived
     * field's valid values, labels come from the base field's value labels matched by value, and
     * missing values, the valid range and the score descriptor come from the base content. Unlike
     * handleField, the frequency-weight test sits inside the continuous branch, so a categorical
     * frequency weight gets a categorical encoder here.
     */
    private static void handleBaseField(Variable var, Field field, BaseField baseField) {
        
        // This cannot happen when called from createVariable, which passes a non-null base field;
        // it is kept as a fallback for other callers.
        if(baseField == null) {
            handleField(var, field);
            return;
        }

        // Create new encoder
        BaseFieldContent content = field.getBaseFieldContent();
        BaseFieldContent baseContent = baseField.getBaseFieldContent();
        
        Encoder encoder = EncoderFactory.newUnknownEncoder();
        if(var.isContinuous()) {
            if(var.getRole() == VariableRole.FrequencyWeight) {
                encoder = EncoderFactory.newRoundEncoder();
            } else {
                encoder = EncoderFactory.newContEncoder();
                // Continuous stats are read from the base content only, and the derived field's
                // own content is not consulted for them.
                var.setStats(createContinousStats(baseContent));
            }
        } else if(var.isCategorical()) {
            CategoricalStats catStats = null;
            if(content != null) {
                
                // stringValues holds the derived values used to look up statistics, rawValues
                // holds the derived display labels that become category values, and rawValueLabels
                // holds the labels taken from the base field.
                ArrayList<String> stringValues = new ArrayList<String>();
                ArrayList<String> rawValues = new ArrayList<String>();
                ArrayList<String> rawValueLabels = new ArrayList<String>();
                String trueValue = null;
                
                // Get missing values of the base field
                MissingValues missValues = baseContent != null ? baseContent.getMissingValues() : null;
                ValidValues validValues = content.getValues();
                if(validValues != null) {
                    // Values come from the derived field's content, while missing values and value
                    // labels come from the base field; the missing test uses the display label
                    // because the base field's missing values are keyed by the raw base value.
                    for(Iterator<ValidValue> iter = validValues.iterator(); iter.hasNext();) {
                        ValidValue validValue = iter.next();
                        
                        if(!isMissingValue(validValue.getDisplayLabel(), missValues)) {
                            stringValues.add(validValue.getValue());
                            // For example, a derived valid value 1 with display label M gives the
                            // category M, takes the base label whose value is M, and takes its
                            // weight from the derived statistics category 1.
                            rawValues.add(validValue.getDisplayLabel());
                            // This placeholder keeps rawValueLabels index-aligned with rawValues,
                            // so the base-label lookup below can set each slot by position; a
                            // value with no base label keeps null.
                            rawValueLabels.add(null); // Add null value for further setting
                            if(var.isFlag() && validValue.getFlagValue() != null && validValue.getFlagValue()) {
                                // trueValue stores the category string, not the derived value,
                                // because the DataVals are created later from rawValues.
                                trueValue = rawValues.get(rawValues.size() - 1);
                            }
                        }
                    }
                }
                
                // With no base content or no base value labels, every entry in rawValueLabels
                // stays null.
                if(baseContent != null) {
                    ValueLabels valueLabelsOfBase = baseContent.getValueLabels();
                    if(valueLabelsOfBase != null) {
                        PlainValues plainValuesOfBase = valueLabelsOfBase.getPlainValues();
                        // For each kept raw value, only the first base value label with an equal
                        // value is used. The nested scan is rawValues.size() times the number of
                        // base labels, so 50 values and 200 labels make at most 10,000
                        // comparisons.
                        for(int i = 0; i < rawValues.size(); i ++) {
                            for(Iterator<PlainValue> iterBase = plainValuesOfBase.iterator(); iterBase.hasNext();) {
                                PlainValue plainValue = iterBase.next();
                                if(rawValues.get(i).equals(plainValue.getValue())) {
                                    rawValueLabels.set(i, plainValue.getDisplayLabel());
                                    break;
                                }
                            }
                        }
                    }                    
                }
                
                // The true value is found by string equality while converting, so if the same
                // string appears twice, the DataVal of the last occurrence is used. These strings
                // are not escaped for control characters as they are in handleField.
                DataVal trueDataVal = null;
                ArrayList<DataVal> values = new ArrayList<>();
                for(String val : rawValues) {
                    DataVal dataVal = var.toDataVal(val);
                    values.add(dataVal);
                
                    if(trueValue != null && trueValue.equals(val)) {
                        trueDataVal = dataVal;
                    }
                }
                
                encoder =  EncoderFactory.newCatEncoder(values);
                encoder.setValueLabels(rawValueLabels);
                
                // Set discrete statistics with sumfreqwts
                catStats = createCategoricalStats(stringValues, content);
                
                if(var.isFlag() && trueDataVal != null) {
                    encoder.setTrueValue(trueDataVal);
                }                
            } else {
                // With no derived content the base labels are not used either, and the encoder
                // starts with no categories.
                encoder = EncoderFactory.newCatEncoder();
                catStats = createCategoricalStats(null, null);
            }
            var.setStats(catStats);
        }
        
        if(encoder != null) {
            // Set lists encoder
            if(field.getStructure() == Structure.LIST) {
                // A null element count becomes 0, as in handleField, and the list settings come
                // from the derived field, not the base field.
                int eleCount = field.getElementCount() != null ? field.getElementCount().intValue() : 0;
                int depth = field.getDepth();
                ListEncoder listEncoder = EncoderFactory.newListEncoders(encoder, eleCount, depth);
                listEncoder.setSubDataType(VarListHelper.toDataType(var.getStorage()));
                var.setEncoder(listEncoder);
            } else {
                var.setEncoder(encoder);
            }

            // Set missing values list
            if(baseContent != null) {
                // The base missing range is added to the inner encoder without any filter, while
                // the plain values below are filtered.
                MissingValues missValues = baseContent.getMissingValues();
                if(missValues != null) {
                    Range range = missValues.getRange();
                    if(range != null) {
                        encoder.addMissingInterval(createInterval(range));
                    }
                    
                    PlainValues plainValues = missValues.getPlainValues();
                    if(plainValues != null) {
                        for (Iterator<PlainValue> iter = plainValues.iterator(); iter.hasNext();) {
                            PlainValue plainValue = iter.next();
                            DataVal val = var.toDataVal(plainValue.getValue());
                            // A base missing value is added only when the new encoder already
                            // encodes it as missing. Values that became valid categories of the
                            // derived field therefore stay valid.
                            if(MissingValue.isMissing(encoder.encodeConst(val))) {
                                // For example, a base missing value of 99 that is not among the
                                // derived categories, and that encodeConst therefore reports as
                                // missing, is added with its base label.
                                encoder.addMissingValue(val, plainValue.getDisplayLabel());
                            }
                        }
                    }
                }
            }
            
            if(baseContent != null) {
                // The valid interval also comes from the base content, and the derived field's own
                // range is not read.
                Range validRange = baseContent.getRange();
                if(validRange != null) {
                    encoder.setValidInterval(createInterval(validRange));
                }
            }            
        }
        
        // Handle scoreresultdescriptor
        var.setScoreResultDescriptor(createScoreResultDescriptor(baseContent));
    }
    
    /**
     * Returns true only when missValues has a plain value whose string equals value exactly. A
     * null missValues or null plain values give false, so nothing is filtered.
     */
    private static boolean isMissingValue(String value, MissingValues missValues) {
        boolean result = false;
        
        if(missValues != null) {
            PlainValues plainValues = missValues.getPlainValues();
            
            if(plainValues != null) {
                for(Iterator<PlainValue> iter = plainValues.iterator(); iter.hasNext();) {
                    PlainValue plainValue = iter.next();
                    // The comparison is exact string equality against the plain missing values
                    // only. Missing ranges are not checked here.
                    if(plainValue.getValue().equals(value)) {
                        result = true;
                        break;
                    }
                }
            }
        }
        
        return result;        
    }
    
    /**
     * Builds categorical stats whose weights line up with values. For example, values A, B, C with
     * statistics A=5 and C=2 give weights 5, 0, 2. A null content gives CategoricalStats built
     * with no arguments.
     */
    private static CategoricalStats createCategoricalStats(List<String> values, BaseFieldContent content) {
        CategoricalStats result = null;
        if(content != null) {
            double[] sumFrqWts = null;
            DiscreteStatistics discreteStats = content.getDiscreteStatistics();
            if(discreteStats != null) {
                HashMap<String, Double> sumFrqWtsMap = new HashMap<String, Double>();
                for(Iterator<CategoryFreq> iter = discreteStats.iterator(); iter.hasNext();) {
                    CategoryFreq categoryFreq = iter.next();
                    // If a category appears twice in the statistics, the later weight replaces the
                    // earlier one in the map.
                    sumFrqWtsMap.put(categoryFreq.getCategory(), categoryFreq.getSumFreqWts());                    
                }
                
                // When discrete statistics exist, values must be non-null. Each category missing
                // from the statistics gets weight 0, so the array always lines up with values.
                sumFrqWts = new double[values.size()];
                for(int i = 0; i < sumFrqWts.length; i ++) {
                    double weight = 0;
                    Double wtsObj = sumFrqWtsMap.get(values.get(i));
                    if(wtsObj != null) {
                        weight = wtsObj;
                    }
                    sumFrqWts[i] = weight;
                }
            }
            // sumFrqWts stays null when the content has no discrete statistics.
            result = new CategoricalStats(sumFrqWts);
        } else {
            result = new CategoricalStats();
        }
        return result;
    }
    
    /**
     * Starts from the content's range bounds and then applies the content's statistics. For
     * example, range 0 to 100 with a statistics minimum of 3 gives min 3 and max 100. A null
     * content gives ContinuousStats built with no arguments.
     */
    private static ContinuousStats createContinousStats(BaseFieldContent content) {
        ContinuousStats result = null;
        if(content != null) {
            // Range bounds set the start values, and any non-null continuous statistics min and
            // max then override them.
            double min = Double.NEGATIVE_INFINITY;
            double max = Double.POSITIVE_INFINITY;
            
            Range range = content.getRange();
            if(range != null) {
                if(range.getMinValue() != null) {
                    min = range.getMinValue().doubleValue();
                }
                
                if(range.getMaxValue() != null) {
                    max = range.getMaxValue().doubleValue();
                }
            }
            
            result = new ContinuousStats(min, max);
            
            ContinuousStatistics contStatistics = content.getContinuousStatistics();
            setContinuousStats(result, contStatistics);
        } else {
            result = new ContinuousStats();
        }
        return result;
    }
    
    /**
     * Copies each non-null value from content statistics into result and returns the same object.
     * Variance is never stored by this overload; it only yields a standard deviation, so a
     * variance of 9 sets stdDev to 3.
     */
    private static ContinuousStats setContinuousStats(ContinuousStats result, ContinuousStatistics contStatistics) {
        if(contStatistics != null) {
            if(contStatistics.getMinimum() != null) {
                result.setMin(contStatistics.getMinimum());
            }
            
            if(contStatistics.getMaximum() != null) {
                result.setMax(contStatistics.getMaximum());
            }
            
            if(contStatistics.getMean() != null) {
                result.setMean(contStatistics.getMean());
            }
            
            if(contStatistics.getVariance() != null) {
                double variance = contStatistics.getVariance();
                // The variance guard skips negative values, for which sqrt would return NaN. NaN
                // also fails the stdDev >= 0 check, so it is never stored.
                if(variance >= 0.0)
                {
                    double stdDev = Math.sqrt(variance);
                    if(stdDev >= 0.0)
                    {
                        result.setStdDev(stdDev);
                    }
                }
            }
            
            if(contStatistics.getSumFreqWts() != null) {
                result.setSumFreqWts(contStatistics.getSumFreqWts());
            }
            
            if(contStatistics.getSumCompWts() != null) {
                result.setSumCompWts(contStatistics.getSumCompWts());
            }
        }
        return result;
    }

    /**
     * The overload used for dataset summaries. It stores both variance and standard deviation, and
     * overrides any values already set from the field content.
     */
    private static ContinuousStats setContinuousStats(ContinuousStats result, ContinuousStat contStatistics) {
        
        if(contStatistics != null) {
            if(contStatistics.getMinimum() != null) {
                result.setMin(contStatistics.getMinimum());
            }
            
            if(contStatistics.getMaximum() != null) {
                result.setMax(contStatistics.getMaximum());
            }
            
            if(contStatistics.getMean() != null) {
                result.setMean(contStatistics.getMean());
            }
            
            if(contStatistics.getStdDev() != null) {
                result.setStdDev(contStatistics.getStdDev());
                // When both are given, the variance overrides the square of the standard
                // deviation, and the standard deviation is derived from the variance only when
                // none was given. For example, variance 4 alone gives stdDev 2.
                result.setVariance(contStatistics.getStdDev() * contStatistics.getStdDev());
            }

            if(contStatistics.getVariance() != null)  {
                double variance = contStatistics.getVariance();
                result.setVariance(variance);
            
                // result is the stats object createVariable has already filled, so a standard
                // deviation set from the field content counts as present and keeps this variance
                // from replacing it.
                if(MissingValue.isMissing(result.getStdDev()) && variance >= 0.0) {
                    double stdDev = Math.sqrt(variance);
                    if(stdDev >= 0.0)
                    {
                        result.setStdDev(stdDev);
                    }
                }
            }
        }
        return result;
    }
    
    /**
     * Returns null unless the content has a model field. Otherwise it maps the model role, target
     * name and target storage, and parses the category with that storage. A null target storage
     * stays null, so the category becomes a StringVal; with Integer storage the value 1 becomes
     * IntVal 1. A null value gives a null category.
     */
    private static ScoreResultDescriptor createScoreResultDescriptor(BaseFieldContent content) {
        ScoreResultDescriptor result = null;
        if(content != null) {
            ModelField modelField = content.getModelField();
            if(modelField != null) {
                
                // Create descriptor
                result = new ScoreResultDescriptor(
                        dataModel2VarList(modelField.getRole()), 
                        modelField.getTargetField(), 
                        modelField.getTargetFieldStorage() != null ? dataModel2VarList(modelField.getTargetFieldStorage()) : null);
                                
                // Fill in the optional attributes
                result.setRuleFeature(modelField.getRuleFeature() != null ? 
                        dataModel2VarList(modelField.getRuleFeature()) : null);
                // The category string is parsed with the target's storage, so a non-numeric value
                // on a numeric target throws NumberFormatException.
                result.setCategory(toDataVal(modelField.getValue(), result.getTargetStorage()));
                // The group and tag are copied as they stand, without conversion.
                result.setGroup(modelField.getModelFieldGroup());
                result.setTag(modelField.getTag());
            }
        }
        return result;
    }
    
    private static Interval createInterval(Range range) {
        double min = Double.NEGATIVE_INFINITY;
        double max = Double.POSITIVE_INFINITY;
        
        // For example, a range with minimum 0 and no maximum gives the closed interval from 0 to
        // positive infinity. createRange turns such an interval back into a range with a null
        // maximum.
        if(range.getMinValue() != null) {
            min = range.getMinValue().doubleValue();
        }
        
        if(range.getMaxValue() != null) {
            max = range.getMaxValue().doubleValue();
        }
        // Both ends are closed. A null end becomes infinite, so a range with neither end covers
        // every value.
        return new Interval(min, max, true, true);
    }
    
    /**
     * Converts the six weighted and unweighted valid, missing and invalid counts of a field
     * summary into a VariableSummary.
     */
    private static VariableSummary createSummary(FieldSummary fieldSummary) {
        
        VariableSummary result = new VariableSummary();
        
        // The counts are truncated through intValue, so a weighted count of 12.7 is stored as
        // 12.0. Null counts become 0.
        result.setValidCount(fieldSummary.getValidCount() != null ? fieldSummary.getValidCount().intValue() : 0.0);
        result.setUnweightedValidCount(fieldSummary.getUnweightedValid() != null ? fieldSummary.getUnweightedValid().intValue() : 0.0);
        result.setMissingCount(fieldSummary.getMissingCount() != null ? fieldSummary.getMissingCount().intValue() : 0.0);
        result.setUnweightedMissingCount(fieldSummary.getUnweightedMissing() != null ? fieldSummary.getUnweightedMissing().intValue() : 0.0);
        result.setInvalidCount(fieldSummary.getInvalidCount() != null ? fieldSummary.getInvalidCount().intValue() : 0.0);
        result.setUnweightedInvalidCount(fieldSummary.getUnweightedInvalid() != null ? fieldSummary.getUnweightedInvalid().intValue() : 0.0);
        return result;
    }
    
    /**
     * DISCRETE and NOMINAL both become Nominal, and toMeasureLevel writes Nominal back as NOMINAL,
     * so DISCRETE does not survive a round trip. Values not listed keep Unknown.
     */
    public static MeasureLevel dataModel2VarList(Measure measure) {
        
        MeasureLevel result = MeasureLevel.Unknown;
        
        switch (measure) {
        case CONTINUOUS:
            result = MeasureLevel.Continuous;
            break;
            
        case DISCRETE:
        case NOMINAL:
            result = MeasureLevel.Nominal;
            break;
            
        case ORDINAL:
            result = MeasureLevel.Ordinal;
            break;
            
        case FLAG:
            result = MeasureLevel.Flag;
            break;
            
        case TYPELESS:
            result = MeasureLevel.Typeless;
            break;
            
         default:
             break;
        }
        
        return result;        
    }

    /**
     * Storage values not listed keep VariableStorage.Unknown, which toStorageType maps back to
     * Storage.UNKNOWN.
     */
    public static VariableStorage dataModel2VarList(Storage storage) {
        
        VariableStorage result = VariableStorage.Unknown;
        
        switch (storage) {
        
        case INT:
            result = VariableStorage.Integer;
            break;
        
        case REAL:
            result = VariableStorage.Real;
            break;
            
        case STRING:
            result = VariableStorage.String;
            break;
            
        case DATE:
            result = VariableStorage.Date;
            break;
        
        case TIME:
            result = VariableStorage.Time;
            break;            

        case TIMESTAMP:
            result = VariableStorage.Timestamp;
            break;
            
        default:
            break;
        }
        
        return result;
    }
    
    /**
     * BOTH becomes Input. No data model role maps to the analysis or regression weight roles, so
     * those roles come only from the params settings.
     */
    public static VariableRole dataModel2VarList(Role role) {
        
        VariableRole result = VariableRole.Unknown;
        
        switch(role) {
        
        case INPUT:
        case BOTH:
            result = VariableRole.Input;
            break;
            
        case TARGET:
            result = VariableRole.Target;
            break;
            
        case PARTITION:
            result = VariableRole.Partition;
            break;
            
        case SPLIT:
            result = VariableRole.Split;
            break;
            
        case FREQ_WEIGHT:
            result = VariableRole.FrequencyWeight;
            break;
            
        case RECORD_ID:
            result = VariableRole.RecordId;
            break;
            
        case NONE:
            result = VariableRole.None;
            break;
            
        default:
            break;
        }
        return result;
    }
    
    /**
     * This switch has no default branch; a role not listed, such as UNKNOWN, keeps
     * ScoreResultType.Unknown.
     */
    public static ScoreResultType dataModel2VarList(ModelFieldRole role) {
        
        ScoreResultType result = ScoreResultType.Unknown;
        
        switch(role) {
        
        case PREDICTED_VALUE:
            result = ScoreResultType.PredictedValue;
            break;
            
        case PROBABILITY:
            result = ScoreResultType.Probability;
            break;
            
        case CONFIDENCE:
            result = ScoreResultType.Confidence;
            break;
            
        case RESIDUAL:
            result = ScoreResultType.Residual;
            break;
            
        case STANDARD_ERROR:
            result = ScoreResultType.StandardError;
            break;
            
        case CLUSTER_ID:
            result = ScoreResultType.ClusterId;
            break;
            
        case CLUSTER_AFFINITY:
            result = ScoreResultType.ClusterAffinity;
            break;
            
        case ENTITY_ID:
            result = ScoreResultType.EntityId;
            break;
            
        case ENTITY_AFFINITY:
            result = ScoreResultType.EntityAffinity;
            break;
            
        case UPPER_CONFIDENCE_LIMIT:
            result = ScoreResultType.UpperConfidenceLimit;
            break;
            
        case LOWER_CONFIDENCE_LIMIT:
            result = ScoreResultType.LowerConfidenceLimit;
            break;
            
        case PROPENSITY: 
            result = ScoreResultType.Propensity;
            break;
            
        case RECORD_ID:
            result = ScoreResultType.RecordId;
            break;
            
        case CUMULATIVE_HAZARD:
            result = ScoreResultType.CumulativeHazard;
            break;
            
        case WARNING:
            result = ScoreResultType.Warning;
            break;
            
        case RULE_VALUE:
            result = ScoreResultType.RuleValue;
            break;
            
        case EXTENDED:
            result = ScoreResultType.Extended;
            break;
        }        
        return result;
    }
    
    /**
     * Rule features not listed keep ScoreRuleFeatureType.Unknown.
     */
    public static ScoreRuleFeatureType dataModel2VarList(RuleFeature rule) {
        
        ScoreRuleFeatureType result = ScoreRuleFeatureType.Unknown;
        
        switch(rule) {
        
        case ANTECEDENT:
            result = ScoreRuleFeatureType.Antecedent;
            break;
            
        case CONSEQUENT:
            result = ScoreRuleFeatureType.Consequent;
            break;
            
        case RULE:
            result = ScoreRuleFeatureType.Rule;
            break;
            
        case RULE_ID:
            result = ScoreRuleFeatureType.RuleId;
            break;
            
        case CONFIDENCE:
            result = ScoreRuleFeatureType.Confidence;
            break;
            
        case SUPPORT:
            result = ScoreRuleFeatureType.Support;
            break;
            
        case LIFT:
            result = ScoreRuleFeatureType.Lift;
            break;
            
        default:
            break;
        }
        return result;
    }
    
    /**
     * Parses a string into the DataVal type for the given storage. A null val returns null. For
     * example, 42 with Integer storage gives IntVal 42, and 3.5 with Date storage gives DateVal
     * 3.5.
     */
    public static DataVal toDataVal(String val, VariableStorage storage) {
        
        Object dataVal = null;
        if(val != null) {
            
            if(storage != null) {
                switch(storage) {
                
                case Integer:
                    // Parsing errors are not caught, so storage that does not match val throws
                    // NumberFormatException. Other storage, and null storage, fall back to
                    // StringVal.
                    dataVal = new IntVal(Long.parseLong(val));
                    break;
                    
                case Date:
                    dataVal = new DateVal(Double.parseDouble(val));
                    break;
                    
                case Time:
                    dataVal = new TimeVal(Double.parseDouble(val));
                    break;
                    
                case Timestamp:
                    dataVal = new TimestampVal(Double.parseDouble(val));
                    break;
                    
                case Real:
                    dataVal = new RealVal(Double.parseDouble(val));
                    break;
    
                default:
                    dataVal = new StringVal(val);
                    break;
                }
            } else {
                dataVal = new StringVal(val);
            }
        }
        return (DataVal)dataVal;
    }
    /**
     * Create model from varlist
     * @param varList Handled varlist
     * @return AC model
     */
    public static DataModel createDataModel(final VarList varList) {
        if(varList == null) {
            return null;
        }

        DataModel model = new DataModel(){ {
            fields = VarListHelper.createFields(varList);
        }};
        return model;
    }
    
    private static Fields createFields(final VarList varList) {
        
        // Marking the fields case sensitive lets the result pass the check in createVarList if it
        // is converted back.
        Fields fields = new Fields(){ { 
            isCaseSensitive = true;
            for(Variable var : varList) {
                addField(VarListHelper.createField(var));
            }
        }};
        return fields;
    }
    
    /**
     * Writes a variable as a base field whose categories are value labels. No structure or element
     * count is written. A null variable returns null, which createField with a reference variable
     * relies on.
     */
    public static BaseField createBaseField(final Variable var) {
        if(var == null) {
            return null;
        }
        
        BaseField field = new BaseField() { { 
            name = var.getName();
            measure = VarListHelper.toMeasureLevel(var);
            storage = VarListHelper.toStorageType(var);
            role = VarListHelper.toRole(var);
            displayLabel = var.getLabel();
            baseFieldContent = VarListHelper.createBaseFieldContent(var, true);
        }};
        return field;
    }
    
    public static Field createField(final Variable var) {
        if(var == null) {
            return null;
        }
        
        // Writes categories as valid values with flags and records list structure. Depth is not
        // written, so a LIST field rebuilt from this output has the depth the data model's Field
        // reports by itself.
        Field field = new Field() { { 
            name = var.getName();
            measure = VarListHelper.toMeasureLevel(var);
            storage = VarListHelper.toStorageType(var);
            role = VarListHelper.toRole(var);
            displayLabel = var.getLabel();
            structure = var.isList() ? Structure.LIST : Structure.PRIMITIVE;
            if(structure == Structure.LIST) {
                // The cast expects list variables to hold a ListEncoder, which handleField and
                // handleBaseField set for LIST fields.
                ListEncoder listEncoder = (ListEncoder)(var.getEncoder());
                elementCount = listEncoder.getElementCount();
            }
            baseFieldContent = VarListHelper.createBaseFieldContent(var);
        }};
        return field;
    }
    
    public static Field createField(final Variable newVar, final Variable referVar) {
        if(newVar == null) {
            return null;
        }
        
        // Writes newVar as a derived field whose base field is built from referVar. Structure and
        // element count are not set here, and a null referVar leaves the base field null.
        Field field = new Field() { { 
            name = newVar.getName();
            measure = VarListHelper.toMeasureLevel(newVar);
            storage = VarListHelper.toStorageType(newVar);
            role = VarListHelper.toRole(newVar);
            displayLabel = newVar.getLabel();
            baseFieldContent = VarListHelper.createBaseFieldContent(newVar);
            baseField = VarListHelper.createBaseField(referVar);
        }};
        return field;
    }
    
    private static BaseFieldContent createBaseFieldContent(final Variable var) {
        return createBaseFieldContent(var, false);
    }
    
    /**
     * Fills field content from a variable: continuous range and statistics, categorical values or
     * value labels with discrete statistics, missing values and the model field. Each section is
     * written only when its source object exists and has the expected type, and otherwise stays at
     * the content's default.
     */
    private static BaseFieldContent createBaseFieldContent(final Variable var, final boolean writeValueLabels) { 
        
        BaseFieldContent baseFieldContent = new BaseFieldContent() { {
            
            Encoder encoder = var.getEncoder();
            VariableStats stats = var.getStats();
            
            // Ranges
            if(var.isContinuous()) {
                if(stats != null && stats instanceof ContinuousStats) {
                    ContinuousStats conts = (ContinuousStats)stats;
                    // A variable whose min and max are both infinite gets a null range, as
                    // createRange decides.
                    range = VarListHelper.createRange(conts.getMin(), conts.getMax());
                    continuousStatistics = VarListHelper.createContinuousStatistics(conts);
                }
            } else if(var.isCategorical()) {
                if(encoder != null && encoder instanceof CategoricalEncoder) {
                    CategoricalEncoder catEncoder = (CategoricalEncoder)encoder;
                    if(writeValueLabels) {
                        valueLabels = VarListHelper.createValueLabels(catEncoder);
                    } else {
                        // A base field, where writeValueLabels is true, writes categories as value
                        // labels. A field writes them as valid values with flags.
                        this.values = VarListHelper.createValidValues(catEncoder, var.isFlag());
                    }
                    
                    // Discrete statistics are written only when there are weights, so stats built
                    // with no arguments or with a null weight array add nothing.
                    if(stats != null && stats instanceof CategoricalStats) {
                        CategoricalStats cates = (CategoricalStats)stats;
                        double[] sumFrqWts = cates.getSumFrqWts();
                        if(sumFrqWts != null && sumFrqWts.length > 0) {
                            discreteStatistics = VarListHelper.createDiscreteStatistics(cates, catEncoder);
                        }
                    }
                }
            }
            
            // Missing values
            if(encoder != null) {
                List<DataVal> values = encoder.getMissingValues();
                List<Interval> intervals = encoder.getMissingIntervals();
                // Missing values are written only when the encoder holds at least one missing
                // value or interval, which createMissingValues tests again.
                if((values != null && values.size() > 0) || 
                   (intervals != null && intervals.size() > 0)) 
                {
                    missingValues = VarListHelper.createMissingValues(encoder);
                }
            }
            
            // Models
            ScoreResultDescriptor descriptor = var.getScoreResultDescriptor();
            if(descriptor != null) {
                modelField = new ModelField() { { 
                    
                    // The model field's role is mapped through toModelFieldRole, so a Derived
                    // result type is written as EXTENDED.
                    role = VarListHelper.toModelFieldRole(descriptor.getResultType());
                    ruleFeature = descriptor.getRuleFeature() != null ? 
                            VarListHelper.toRuleFeature(descriptor.getRuleFeature()) : null;
                    targetField = descriptor.getTarget() != null ? descriptor.getTarget() : null;
                    // The target storage is written only when a target name exists, even if the
                    // descriptor holds a storage.
                    targetFieldStorage = descriptor.getTarget() != null ? 
                            VarListHelper.toStorageType(descriptor.getTargetStorage()) : null;
                    // The category is written with its toString form. createScoreResultDescriptor
                    // parses it again with the target storage when the field is read back.
                    value = descriptor.getCategory() != null ? descriptor.getCategory().toString() : null;
                    modelFieldGroup = descriptor.getGroup();
                    tag = descriptor.getTag();
                    // extendedRole is copied as it stands, while createScoreResultDescriptor does
                    // not read it back into the descriptor.
                    extendedRole = descriptor.getExtendedType();
                }};               
            }
        }};
        return baseFieldContent;
    }
    
    /**
     * Builds a range from double bounds, where infinite ends mean unbounded. Both ends infinite
     * returns null. For example, 5 to positive infinity gives minimum 5 and a null maximum, which
     * createInterval turns back into 5 to positive infinity.
     */
    public static Range createRange(final double dmin, final double dmax) {
        if(dmin == Double.NEGATIVE_INFINITY &&
                dmax == Double.POSITIVE_INFINITY) 
        {
            return null;
        }
        
        Range range = new Range() { {
            minValue = dmin != Double.NEGATIVE_INFINITY ? Double.valueOf(dmin) : null;
            maxValue = dmax != Double.POSITIVE_INFINITY ? Double.valueOf(dmax) : null;
        }};
        return range;
    }
    
    private static ContinuousStatistics createContinuousStatistics(final ContinuousStats conts) {
        
        // Statistics are written only when both weight sums are positive, and otherwise null is
        // returned, so an empty or unweighted variable writes no continuous statistics.
        if(!(conts.getSumCompWts() > 0.0 &&
                conts.getSumFreqWts() > 0.0)) 
        {
            return null;
        }
        
        ContinuousStatistics stats = new ContinuousStatistics() { {
            sumCompWts = conts.getSumCompWts();
            sumFreqWts = conts.getSumFreqWts();
            // Infinite bounds are written as null, matching how createContinousStats reads them
            // back as infinities.
            minimum = conts.getMin() != Double.NEGATIVE_INFINITY ? Double.valueOf(conts.getMin()) : null;
            maximum = conts.getMax() != Double.POSITIVE_INFINITY ? Double.valueOf(conts.getMax()) : null;
            // A missing mean or standard deviation is left unset instead of being written as a
            // number.
            if(!MissingValue.isMissing(conts.getMean())) {
                mean = conts.getMean();
            }
            if(!MissingValue.isMissing(conts.getStdDev())) {
                // The variance is rebuilt from the standard deviation, so it round-trips with
                // setContinuousStats (for example, stdDev 3 gives variance 9).
                variance = conts.getStdDev() * conts.getStdDev();
            }
        }};
        return stats;
    }
    
    /**
     * Returns null when the encoder has no categories, so no empty ValidValues object is written.
     */
    public static ValidValues createValidValues(final Encoder encoder, final boolean flagvar) {
        
        final List<ValidValue> validValueList = createValidValueList(encoder, flagvar);
        ValidValues values = null;
        if(validValueList != null && !validValueList.isEmpty()) {
            values = new ValidValues(){ {
                validValues = validValueList;
            }};
        }
        return values;
    }
    
    private static List<ValidValue> createValidValueList(final Encoder encoder, final boolean flagvar) {
        
        List<ValidValue> list = null;
        
        // The category index runs from 0 to the count minus one and matches the index that decode
        // and getLabelOfValue expect.
        int icount = encoder.getNumOfCategories();
        if(icount > 0) {
            list = new ArrayList<ValidValue>();
            
            for(int i = 0; i < icount; i++) {
                list.add(createValidValue(encoder, flagvar, i));
            }
        }
        return list;
    }
    
    /**
     * Writes one category as a valid value. Date, time and timestamp categories get a null value
     * because getDataVal does not convert them. For a flag variable, flagValue is true only for
     * the category equal to the encoder's true value and false for the others; for other variables
     * it is left unset.
     */
    private static ValidValue createValidValue(final Encoder encoder, final boolean flagvar, final int index) {  
        
        ValidValue value = new ValidValue() { {
            DataVal data = encoder.decode(index);
            this.value = VarListHelper.getDataVal(data);
            
            // Turn escaped "\n" and "\r" sequences back into control chars
            this.value = VarListHelper.encodeControlChar(this.value);
            displayLabel = encoder.getLabelOfValue(index);
            if(displayLabel != null) {
                displayLabel = VarListHelper.encodeControlChar(displayLabel);
            }
            if(flagvar) {
                flagValue = false;
                DataVal trueValue = encoder.getTrueValue();
                if(trueValue != null && trueValue.equals(data)) {
                    flagValue = true;
                }
            }
        }};
        return value;
    }
    
    /**
     * Reverses handleControlChar. The string a, backslash, n, b becomes a, newline, b. Null
     * returns null, and a string with no backslash is returned unchanged.
     */
    private static String encodeControlChar(String value) {
        if(value == null) {
            return null;
        }
        
        String newValue = "";
        if(value.contains("\\")) {
            for(int i = 0; i < value.length(); i ++) {
                // A backslash that is the last character is kept. Only \n and \r are turned back
                // into control characters, and any other escape is copied as it stands.
                if(value.charAt(i) == '\\' &&
                        i < value.length() - 1) 
                {
                    if(value.charAt(i + 1) == 'n') {
                        newValue += "\n";
                        // The extra increment skips the escape letter, so it is not copied again
                        // on the next pass.
                        i ++;
                    } else if(value.charAt(i + 1) == 'r') {
                        newValue += "\r";
                        i ++;
                    } else {
                        newValue += String.valueOf(value.charAt(i));
                    }
                } else {
                    newValue += String.valueOf(value.charAt(i));
                }
            }
        } else {
            newValue = value;
        }
        return newValue;
    }
    
    /**
     * Pairs each weight with the category at the same index, using the category's string form;
     * weights 5 and 2 for categories A and B give A:5 and B:2.
     */
    private final static DiscreteStatistics createDiscreteStatistics(final CategoricalStats cates, final CategoricalEncoder encoder) {
        
        DiscreteStatistics stats = new DiscreteStatistics() { {
            double[] sumFrqWts = cates.getSumFrqWts();
            // This is written only when there is a weight for every category, and the loop runs
            // over all the weights. When there are more weights than categories, decode is called
            // past the last category.
            if(sumFrqWts != null && sumFrqWts.length >= encoder.getNumOfCategories()) {
                int isumfreqws = sumFrqWts.length;
                for(int i = 0; i < isumfreqws; i++) {
                    this.categoryFreqs.add(VarListHelper.createCategoryFreq(
                            VarListHelper.getDataVal(encoder.decode(i)), sumFrqWts[i]));
                }
            }
        }};
        return stats;
    }
    
    private static CategoryFreq createCategoryFreq(
            final String scategory, 
            final double dsumfreqwt) 
    {
        // A small builder, so that createDiscreteStatistics can add entries inside its own
        // initializer.
        CategoryFreq catFreq = new CategoryFreq() { {
            category = scategory;
            sumFreqWts = dsumfreqwt;
        }};
        return catFreq;
    }
    
    /**
     * Returns null when the encoder has no missing values and no missing intervals. Otherwise it
     * writes the first interval as the range and every missing value as a plain value.
     */
    public static MissingValues createMissingValues(final Encoder encoder) {
        
        List<Interval> intervals = encoder.getMissingIntervals();
        List<DataVal> missValues = encoder.getMissingValues();
        MissingValues values = null;
        
        if((intervals != null && intervals.size() > 0) ||
           (missValues != null && missValues.size() > 0)) {
            values = new MissingValues(){ {
                List<Interval> intervals = encoder.getMissingIntervals();
                if(intervals != null && intervals.size() > 0) {
                    // The data model range holds one interval, so only the first missing interval
                    // is written out.
                    Interval interval = intervals.get(0);
                    range = VarListHelper.createRange(interval.getMin(), interval.getMax());
                }
                plainValues = VarListHelper.createPlainValues(encoder);
            }};            
        }
        return values;
    }
    
    public static PlainValues createPlainValues(final Encoder encoder) {
        
        PlainValues values = new PlainValues(){ {
            
            // With no missing values the plainValues member is not assigned here and keeps
            // whatever the PlainValues type starts with.
            List<DataVal> values = encoder.getMissingValues();
            if(values != null && values.size() > 0) {
                
                plainValues = new ArrayList<PlainValue>();
                
                Iterator<DataVal> val_it = values.iterator();
                List<String> labels = encoder.getMissingValueLabels();
                // Labels are paired by position only when the counts match. Otherwise every
                // missing value gets an empty label.
                if(labels.size() == values.size()) {
                    Iterator<String> lab_it = labels.iterator();

                    while(val_it.hasNext() && lab_it.hasNext()) {
                        plainValues.add(VarListHelper.createPlainValue(
                                VarListHelper.getDataVal(val_it.next()), lab_it.next()));
                    }
                } else {
                    while(val_it.hasNext()) {
                        plainValues.add(VarListHelper.createPlainValue(
                                VarListHelper.getDataVal(val_it.next()), ""));
                    }
                }
            }
        }};
        return values;
    }
    
    /**
     * A small builder that lets the anonymous initializers above add plain values by value and
     * label.
     */
    private static PlainValue createPlainValue(final String svalue, final String slabel) {
        
        PlainValue plainValue = new PlainValue() { {
            value = svalue;
            displayLabel = slabel;
        }};
        return plainValue;
    }
    
    /**
     * Measure levels not listed, including Unknown, map to Measure.UNKNONWN.
     */
    public static Measure toMeasureLevel(Variable var) {
       
        Measure measure = Measure.UNKNONWN;
        
        MeasureLevel ml = var.getMeasureLevel();
        if(ml == MeasureLevel.Typeless) {
            measure = Measure.TYPELESS; 
        } else if(ml == MeasureLevel.Continuous) {
            measure = Measure.CONTINUOUS;
        } else if(ml == MeasureLevel.Nominal) {
            measure = Measure.NOMINAL;
        } else if(ml == MeasureLevel.Ordinal) {
            measure = Measure.ORDINAL;
        } else if(ml == MeasureLevel.Flag) {
            measure = Measure.FLAG;
        }
        return measure;
        
    }
    
    /**
     * Delegates to the overload that takes a VariableStorage, so the variable's storage must be
     * set first.
     */
    public static Storage toStorageType(Variable var) {
        
        return VarListHelper.toStorageType(var.getStorage());
    }
    
    /**
     * Any storage not listed, including Unknown and null, maps to Storage.UNKNOWN.
     */
    public static Storage toStorageType(VariableStorage vst) {
        
        Storage storage = Storage.UNKNOWN;
        
        if(vst == VariableStorage.Integer) {
            storage = Storage.INT;
        } else if(vst == VariableStorage.String) {
            storage = Storage.STRING;
        } else if(vst == VariableStorage.Real) {
            storage = Storage.REAL;
        } else if(vst == VariableStorage.Date) {
            storage = Storage.DATE;
        } else if(vst == VariableStorage.Time) {
            storage = Storage.TIME;
        } else if(vst == VariableStorage.Timestamp) {
            storage = Storage.TIMESTAMP;
        }
        return storage;
    }
    
    /**
     * Roles not listed, such as AnalysisWeight and RegressionWeight, keep the starting value NONE.
     * A variable with either role is therefore written with no role.
     */
    public static Role toRole(Variable var) {
        
        Role role = Role.NONE;
        VariableRole varRole = var.getRole();
        
        if(varRole == VariableRole.None) {
            role = Role.NONE;
        } else if(varRole == VariableRole.Input) {
            role = Role.INPUT;
        } else if(varRole == VariableRole.Target) {
            role = Role.TARGET;
        } else if(varRole == VariableRole.Partition) {
            role = Role.PARTITION;
        } else if(varRole == VariableRole.Split) {
            role = Role.SPLIT;
        } else if(varRole == VariableRole.FrequencyWeight) {
            role = Role.FREQ_WEIGHT;
        } else if(varRole == VariableRole.RecordId) {
            role = Role.RECORD_ID;
        } else if(varRole == VariableRole.Unknown) {
            role = Role.NONE;
        }        
        
        return role;
    }
    
    /**
     * Every listed result type maps to a model field role. Derived and Extended both map to
     * EXTENDED, so both come back as Extended.
     */
    public static ModelFieldRole toModelFieldRole(ScoreResultType type) {
        
        ModelFieldRole result = null;
        
        switch(type) {
        case Unknown:
            result = ModelFieldRole.UNKNOWN;
            break;
        case PredictedValue:
            result = ModelFieldRole.PREDICTED_VALUE;
            break;
        case Probability:
            result = ModelFieldRole.PROBABILITY;
            break;
        case Confidence:
            result = ModelFieldRole.CONFIDENCE;
            break;
        case Residual:
            result = ModelFieldRole.RESIDUAL;
            break;
        case StandardError:
            result = ModelFieldRole.STANDARD_ERROR;
            break;
        case ClusterId:
            result = ModelFieldRole.CLUSTER_ID;
            break;
        case ClusterAffinity:
            result = ModelFieldRole.CLUSTER_AFFINITY;
            break;
        case EntityId:
            result = ModelFieldRole.ENTITY_ID;
            break;
        case EntityAffinity:
            result = ModelFieldRole.ENTITY_AFFINITY;
            break;
        case UpperConfidenceLimit:
            result = ModelFieldRole.UPPER_CONFIDENCE_LIMIT;
            break;
        case LowerConfidenceLimit:
            result = ModelFieldRole.LOWER_CONFIDENCE_LIMIT;
            break;
        case Propensity:
            result = ModelFieldRole.PROPENSITY;
            break;
        case RecordId:
            result = ModelFieldRole.RECORD_ID;
            break;
        case Warning:
            result = ModelFieldRole.WARNING;
            break;
        case RuleValue:
            result = ModelFieldRole.RULE_VALUE;
            break;
        case Derived:
            // Derived and Extended both map to EXTENDED, so Derived does not survive a round trip
            // and comes back as Extended.
            result = ModelFieldRole.EXTENDED;
            break;
        case Extended:
            result = ModelFieldRole.EXTENDED;
            break;
        }
        return  result;
    }
    
    /**
     * Unknown is not listed, so it returns null, and createBaseFieldContent then writes a null
     * rule feature.
     */
    public static RuleFeature toRuleFeature(ScoreRuleFeatureType type) {
        
        RuleFeature result = null;
        
        switch(type) {
        case Antecedent:
            result = RuleFeature.ANTECEDENT;
            break;
        case Consequent:
            result = RuleFeature.CONSEQUENT;
            break;
        case Rule:
            result = RuleFeature.RULE;
            break;
        case RuleId:
            result = RuleFeature.RULE_ID;
            break;
        case Confidence:
            result = RuleFeature.CONFIDENCE;
            break;
        case Support:
            result = RuleFeature.SUPPORT;
            break;
        case Lift:
            result = RuleFeature.LIFT;
            break;
        }
        return  result;
    }
    
    /**
     * Real values use Double.toString, so a real category of 2 is written as 2.0, and the text
     * that is read back depends on the storage it is parsed with.
     */
    public static String getDataVal(DataVal val) {
        String svalue = null;
        
        if(val != null) {
            // Date, time and timestamp values are not converted here and yield null.
            if(val instanceof IntVal) {
                long ival = ((IntVal)val).getVal();
                svalue = Long.toString(ival);
            } else if(val instanceof RealVal) {
                double lval = ((RealVal)val).getVal();
                svalue =  Double.toString(lval);
            } else if(val instanceof StringVal) {
                svalue = ((StringVal)val).getVal();
            }
        }
        return svalue;
    }
    
    /**
     * Follows the same order as handleField: a frequency weight is rounding whatever its measure,
     * then continuous, then categorical, and anything else is Unknown.
     */
    public static EncoderType getEncoderType(Variable var) {
        
        EncoderType result = EncoderType.Unknown;
        
        if(var.getRole() == VariableRole.FrequencyWeight) {
            result = EncoderType.Rounding;
        } else if(var.isContinuous()) {
            result = EncoderType.Continuous;
        } else if(var.isCategorical()) {
            result = EncoderType.Categorical;
        }
        return result;
    }

    public static DataVal.DataType toDataType(VariableStorage storage) {
        
        // REAL is also what any unlisted storage, including Unknown, maps to.
        DataVal.DataType result = DataVal.DataType.REAL;
        
        // A null storage cannot reach any case here, because a switch on a null enum throws
        // NullPointerException.
        switch(storage) {
        case Integer:
            result = DataVal.DataType.INT;
            break;
        case Date:
            result = DataVal.DataType.DATE;
            break;
        case Time:
            result = DataVal.DataType.TIME;
            break;
        case Timestamp:
            result = DataVal.DataType.TIMESTAMP;
            break;
        case String:
            result = DataVal.DataType.STRING;
            break;
        case Real:
        default:
            result = DataVal.DataType.REAL;
            break;
        }
        return result;
    }
    
    /**
     * Writes every category as a value label, restoring control characters in both value and
     * label. The loop reads the category count on each pass, and the indexes match those used by
     * decode and getLabelOfValue.
     */
    public static ValueLabels createValueLabels(final Encoder encoder) {
        ValueLabels values = new ValueLabels() { {
            plainValues = new PlainValues() { {
                for(int i = 0; i < encoder.getNumOfCategories(); i ++) {
                    final String iValue = VarListHelper.encodeControlChar(VarListHelper.getDataVal(encoder.decode(i)));
                    final String iLabel = VarListHelper.encodeControlChar(encoder.getLabelOfValue(i));
                    this.plainValues.add(new PlainValue(){ {
                        this.value = iValue;
                        this.displayLabel = iLabel;
                    }});
                }
            }};
        }};
        return values;
    }
}
