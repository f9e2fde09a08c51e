/*
 * Describes one output of a scoring step: what kind of result it is, which target variable and
 * category it belongs to, and optional labels such as group, tag, extended type and a position
 * index. Callers build it through the constructor chain or setters, and its whole state can be
 * written to a DataOutput and rebuilt from a DataInput in the same field order. Copies made with
 * clone share the referenced objects with the original.
 */
package com.qualara.ac.acmetadata.score;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmetadata.VariableStorage;
import com.qualara.datarecord.DataVal;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ScoreResultDescriptor implements ACSerializable, Cloneable {

    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }
    private static final long serialVersionUID = -6886266221310513265L;

    /**
     * Starts as Unknown so a default-constructed descriptor can be written; the four-argument
     * constructor overwrites it with whatever is passed, including null, which writeObject cannot
     * handle because it calls toString on this field.
     */
    protected ScoreResultType resultType = ScoreResultType.Unknown;
    protected ScoreRuleFeatureType ruleType;
    protected String target;
    protected VariableStorage targetStorage;
    protected DataVal category;
    protected String group;
    protected String tag;            
    protected String extendedType;
    /**
     * Holds -1 until setIndex is called; it is written and read as a plain 4-byte int with no
     * presence flag.
     */
    protected int index = -1;

    /**
     * Default constructor
     */
    public ScoreResultDescriptor() {
    }

    /**
     * Constructor
     * 
     * @param resultType 
     */
    public ScoreResultDescriptor(ScoreResultType resultType) {
        // Delegates down the chain, so this equals the four-argument constructor with target,
        // targetStorage and category all null.
        this(resultType, null, null);
    }

    /**
     * Constructor
     * 
     * @param resultType 
     * @param target
     * @param targetStorage 
     */
    public ScoreResultDescriptor(ScoreResultType resultType, String target, VariableStorage targetStorage) {
        this(resultType, target, targetStorage, null);
    }
    
    /**
     * Constructor
     * 
     * @param resultType 
     * @param target
     * @param targetStorage 
     * @param category 
     */
    public ScoreResultDescriptor(ScoreResultType resultType, String target, VariableStorage targetStorage,
                                 DataVal category) {
        this.resultType = resultType;
        this.target = target;
        this.targetStorage = targetStorage;
        this.category = category;
    }

    /**
     * Getter for resultType
     * 
     * @return ScoreResultType for given field
     */
    public ScoreResultType getResultType() {
        return resultType;
    }
        
    /**
     * Getter for ruleType
     * 
     * @return ScoreRuleFeatureType for given field
     */
    public ScoreRuleFeatureType getRuleFeature() {
        return ruleType;
    }

    /**
     * Setter for ruleType
     */
    public void setRuleFeature(ScoreRuleFeatureType type) {
        ruleType = type;
    }
    
    /**
     * Getter for target
     * 
     * @return target
     */
    public String getTarget() {
        return target;
    }

    /**
     * Setter for target
     */
    public void setTarget(String target) {
        this.target = target;
    }
    
    /**
     * Getter for targetStorage
     * 
     * @return targetStorage
     */
    public VariableStorage getTargetStorage() {
        return targetStorage;
    }

    /**
     * Setter for targetStorage
     * 
     * @param targetStorage 
     */
    public void setTargetStorage(VariableStorage targetStorage) {
        this.targetStorage = targetStorage;
    }
    
    /**
     * Getter for category
     * 
     * @return DataVal
     */
    public DataVal getCategory() {
        return this.category;
    }

    /**
     * Setter for Category
     * 
     * @param val 
     */
    public void setCategory(DataVal val) {
        this.category = val;
    }    
    
    /**
     * Getter for group
     * 
     * @return group String
     */
    public String getGroup() {
        return group;
    }

    /**
     * Setter for group
     * 
     * @param group 
     */
    public void setGroup(String group) {
        this.group = group;
    }    
    
    /**
     * Getter for tag
     * 
     * @return tag String
     */
    public String getTag() {
        return tag;
    }

    /**
     * Setter for tag
     * 
     * @param tag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }    
    
    /**
     * Getter for index
     * 
     * @return index int
     */
    public int getIndex() {
        return index;
    }

    /**
     * Setter for index
     * 
     * @param index
     */
    public void setIndex(int index) {
        this.index = index;
    }    
    
    /**
     * Getter for extendedType
     * 
     * @return extendedType String
     */
    public String getExtendedType() {
        return extendedType;
    }

    /**
     * Setter for extendedType
     * 
     * @param extendedType
     */
    public void setExtendedType(String extendedType) {
        this.extendedType = extendedType;
    }        
    
    /**
     * Write object
     * 
     * @param dataOutput java.io.DataOutput 
     */
    public void writeObject(DataOutput dataOutput) throws IOException {        
        // Field order here is the wire format and must match readObject step for step; resultType
        // goes first as its text name.
        ACSerializationUtils.writeString(resultType.toString(), dataOutput);
        // ruleType and targetStorage are written as a presence flag followed by their text only
        // when non-null, so a null ruleType puts the flag and then target directly, with no
        // ruleType string between them.
        ACSerializationUtils.writeObjectExistFlag("ruleType", (ruleType != null), dataOutput);
        if (ruleType != null) {            
            ACSerializationUtils.writeString(ruleType.toString(), dataOutput);
        }
        ACSerializationUtils.writeString(target, dataOutput);
        ACSerializationUtils.writeObjectExistFlag("targetStorage", (targetStorage != null), dataOutput);
        if (targetStorage != null) {
            // Stored as text and rebuilt by VariableStorage.fromString in readObject, so the two
            // must agree on spelling.
            ACSerializationUtils.writeString(targetStorage.toString(), dataOutput);
        }
        ACSerializationUtils.writeDataVal(category, dataOutput);
        ACSerializationUtils.writeString(group, dataOutput);
        ACSerializationUtils.writeString(tag, dataOutput);
        ACSerializationUtils.writeString(extendedType, dataOutput);
        dataOutput.writeInt(index);
    }

    /**
     * Read object
     * 
     * @param dataInput java.io.DataInput
     * 
     * @return this object
     */
    public Object readObject(DataInput dataInput) throws IOException {
        // Overwrites every field of this instance rather than creating a new one; a resultType
        // name the enum does not know becomes Unknown.
        this.resultType = ScoreResultType.fromString(ACSerializationUtils.readString(dataInput)); 
        // Reset first so that a false flag leaves null instead of a value from this object's
        // earlier state.
        this.ruleType = null;
        if (ACSerializationUtils.readObjectExistFlag("ruleType", dataInput)) {
            this.ruleType = ScoreRuleFeatureType.fromString(ACSerializationUtils.readString(dataInput));
        }
        this.target = ACSerializationUtils.readString(dataInput);
        this.targetStorage = null;
        if (ACSerializationUtils.readObjectExistFlag("targetStorage", dataInput)) {
            this.targetStorage = VariableStorage.fromString(ACSerializationUtils.readString(dataInput));
        }
        this.category = ACSerializationUtils.readDataVal(dataInput);   
        this.group = ACSerializationUtils.readString(dataInput);
        this.tag = ACSerializationUtils.readString(dataInput);
        this.extendedType = ACSerializationUtils.readString(dataInput);
        this.index = dataInput.readInt();
        // Returns this same instance, so the caller gets the object it read into.
        return this;
    }

    /**
     * Gets object's clone
     * 
     * @return object clone
     * 
     * @throws CloneNotSupportedException 
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: category, targetStorage and ruleType references are shared with the
        // original, so any mutable state inside category is seen through both, while reassigning a
        // field on the clone, e.g. with setTarget, leaves the original unchanged.
        ScoreResultDescriptor result = (ScoreResultDescriptor) super.clone();
        
        return result;
    }

    @Override
    public String toString() {
         // Null fields appear as the text null through string concatenation, and the enums print
         // their text names.
         return "ScoreResultDescriptor {resultType=" + resultType + 
                                      ", ruleType=" + ruleType + 
                                      ", target=" + target + 
                                      ", targetStorage=" + targetStorage + 
                                      ", category=" + category +
                                      ", group=" + group +            
                                      ", tag=" + tag + 
                                      ", index=" + index +
                                      "}";   
    }
}
