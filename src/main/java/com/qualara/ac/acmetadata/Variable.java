package com.qualara.ac.acmetadata;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.encoder.BinningEncoder;
import com.qualara.ac.acmetadata.encoder.CategoricalEncoder;
import com.qualara.ac.acmetadata.encoder.ContinuousEncoder;
import com.qualara.ac.acmetadata.encoder.Encoder;
import com.qualara.ac.acmetadata.encoder.EncoderType;
import com.qualara.ac.acmetadata.encoder.ListEncoder;
import com.qualara.ac.acmetadata.encoder.RoundEncoder;
import com.qualara.ac.acmetadata.encoder.UnknownEncoder;
import com.qualara.ac.acmetadata.score.DateTimeType;
import com.qualara.ac.acmetadata.score.OutlierTreatmentMethod;
import com.qualara.ac.acmetadata.score.ScoreResultDescriptor;
import com.qualara.ac.acmetadata.stats.CategoricalStats;
import com.qualara.ac.acmetadata.stats.ContinuousStats;
import com.qualara.ac.acmetadata.stats.StatsType;
import com.qualara.ac.acmetadata.stats.VariableStats;
import com.qualara.datarecord.DataVal;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Metadata for a single variable: its name, label, measure level, storage, role, encoder,
 * statistics and summary. It serializes through ACSerializable and clones the nested objects it
 * owns.
 */
public class Variable implements ACSerializable, Cloneable {

    private static final long	             serialVersionUID	= 2331356338236332343L;

    /**
     * Returns a fixed string and touches no field.
     */
    public String copyright(){
        return "Copyright Example Corp. 2011";  //$NON-NLS-1$
    }

    /**
     * The name of the variable.
     */
    protected String	         name;

    /**
     * The label of the variable.
     */
    protected String	         label;

    /**
     * The measure level of the variable.
     */
    protected MeasureLevel	     mLevel		  = MeasureLevel.Unknown;

    protected VariableStorage	 storage	  = VariableStorage.Unknown;

    protected VariableRole	     role		   = VariableRole.Unknown;

    protected Encoder	         encoder;

    protected VariableStats	     stats;

    protected VariableSummary	 summary;

    protected boolean	         bConstant	 = false;

    protected boolean	         bAllMissing	= false;

    protected OutlierTreatmentMethod outlierTreatmentMethod = OutlierTreatmentMethod.asIs;

    protected DateTimeType	     dateTimeType	     	  = DateTimeType.Unknown;
    
    /**
     * Minus one means no index has been assigned yet. The value is serialized as given.
     */
    protected int	             valueIndex               = -1;
    
    protected ScoreResultDescriptor	scoreResultDescriptor;
    
    /**
     * Leaves the name null. This constructor is used by readObject, which fills in every field.
     */
    public Variable() {
        super();
    }

    /**
     * The name must be non-null and non-empty. Label and measure level are stored as given and are
     * not checked.
     */
    public Variable(String vName, String vLabel, MeasureLevel vMLevel) {
        super();
        if (null == vName) {
            throw new NullPointerException();
        }
        if (vName.isEmpty()) {
            throw new java.lang.IllegalArgumentException("vName is empty"); //$NON-NLS-1$
        }

        this.name = vName;
        this.label = vLabel;
        this.mLevel = vMLevel;
    }

    /**
     * Get the name of this variable.
     * 
     * @return the name
     */
    public String getName() {
        return this.name;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String vLabel) {
        this.label = vLabel;
    }

    /**
     * Get the measure level of this variable.
     * 
     * @return this measure level
     */
    public MeasureLevel getMeasureLevel() {
        return this.mLevel;
    }

    /**
     * Set the measure level of variable, only can set between Nominal, Ordinal and Flag.
     * 
     * @param vMLevel
     *            the measure level to be set
     * @return the old measure level
     * @exception ACException
     *               <li>if this variable is non-categorical.
     *               <li>if the vMLevel is not Nominal, Ordinal or Flag.
     */
    public MeasureLevel setMeasureLevel(MeasureLevel vMLevel) {
        // Only a variable that is already categorical may change level, and only to Nominal,
        // Ordinal or Flag. This means a variable can never switch between continuous and
        // categorical through this method.
        if (this.isCategorical()
                && (MeasureLevel.Nominal == vMLevel || MeasureLevel.Ordinal == vMLevel || MeasureLevel.Flag == vMLevel)) {
            MeasureLevel result = this.mLevel;
            this.mLevel = vMLevel;
            return result;
        } else {
            throw new ACException(ACMessages.METADATA_VAR_WRONG_MEASURE, new Object[] { this.name });
        }
    }

    /**
     * Judge whether measure level is Continuous.
     * 
     * @return true if measure level is Continuous
     */
    public boolean isContinuous() {
        return MeasureLevel.Continuous == this.mLevel;
    }

    /**
     * Judge whether measure level is one of Nominal, Ordinal and Flag.
     * 
     * @return true if measure level is one of Nominal, Ordinal and Flag
     */
    public boolean isCategorical() {
        return MeasureLevel.Nominal == this.mLevel || MeasureLevel.Ordinal == this.mLevel || MeasureLevel.Flag == this.mLevel;
    }

    /**
     * Judge wether measure level is Nominal.
     * 
     * @return true if measure level is Nominal.
     */
    public boolean isNominal() {
        return MeasureLevel.Nominal == this.mLevel;
    }

    /**
     * Judge wether measure level is Ordinal.
     * 
     * @return true if measure level is Ordinal.
     */
    public boolean isOrdinal() {
        return MeasureLevel.Ordinal == this.mLevel;
    }

    /**
     * Judge wether measure level is Flag.
     * 
     * @return true if measure level is Flag.
     */
    public boolean isFlag() {
        return MeasureLevel.Flag == this.mLevel;
    }

    /**
     * Get the storage type of this variable.
     * 
     * @return the storage type of this variable
     * @see VariableStorage
     */
    public VariableStorage getStorage() {
        return this.storage;
    }

    /**
     * Set the storage type of this variable.
     * 
     * @param vStorage
     *            the storage type
     */
    public void setStorage(VariableStorage vStorage) {
        // A continuous variable may not have String storage. The check uses the current measure
        // level, so the level should be set before the storage.
        if (this.isContinuous() && vStorage == VariableStorage.String) {
            throw new ACException(ACMessages.METADATA_VAR_WRONG_STORAGE, new Object[] { this.name });
        }
        this.storage = vStorage;
    }

    /**
     * Get the role of this variable.
     * 
     * @return the role of this variable
     * @see VariableRole
     */
    public VariableRole getRole() {
        return this.role;
    }

    /**
     * Set the role of this variable.
     * 
     * @param vRole
     *            the role
     */
    public void setRole(VariableRole vRole) {
        this.role = vRole;
    }

    /**
     * Get the encoder of this variable.
     * 
     * @return the encoder
     */
    public Encoder getEncoder() {
        return this.encoder;
    }

    /**
     * Set the encoder of this variable.
     * 
     * @param vEncoder
     *            the encoder
     */
    public void setEncoder(Encoder vEncoder) {
        this.encoder = vEncoder;
    }

    /**
     * Get the statistics of this variable.
     * 
     * @return the statistics of this variable
     */
    public VariableStats getStats() {
        return this.stats;
    }

    /**
     * Set the statistics of this variable.
     * 
     * @param vStats
     *            the statistics
     */
    public void setStats(VariableStats vStats) {
        // Rejects stats whose kind does not match the measure level. A variable that is neither
        // continuous nor categorical accepts either kind. A null vStats fails on getStatsType
        // before anything is stored.
        if ((this.isContinuous() && vStats.getStatsType() == StatsType.Categorical)
                || (this.isCategorical() && vStats.getStatsType() == StatsType.Continuous)) {
            throw new ACException(ACMessages.METADATA_VAR_WRONG_STATISTICS, new Object[] { this.name });
        } else {
            this.stats = vStats;
        }
    }

    public VariableSummary getSummary() {
        return summary;
    }

    public void setSummary(VariableSummary vSummary) {
        this.summary = vSummary;
    }

    public boolean isConstant() {
        return bConstant;
    }

    public void setConstant(boolean flag) {
        this.bConstant = flag;
    }

    public boolean isAllMissing() {
        return bAllMissing;
    }

    public void setAllMissing(boolean bAllMissing) {
        this.bAllMissing = bAllMissing;
    }

    /**
     * Get whether the variable is String.
     * 
     * @return true if the variable is String
     */
    public boolean isString() {
        return VariableStorage.isString(this.storage);
    }

    /**
     * Judge whether the variable is numeric.
     * 
     * @return true if the variable is Numeric.
     */
    public boolean isNumeric() {
        return VariableStorage.isNumeric(this.storage);
    }

    /**
     * Judge whether the variable is DateTime.
     * 
     * @return true if the variable is DateTime.
     */
    public boolean isDateTime() {
        return VariableStorage.isDateTime(this.storage);
    }

    /**
     * Judge whether the variable role is Target.
     * 
     * @return true if the variable role is Target.
     */
    public boolean isTarget() {
        return VariableRole.Target == this.role;
    }
    
    
    /**
     * Judge whether the variable role is FrequencyWeight.
     * 
     * @return true if the variable role is FrequencyWeight.
     */
    public boolean isFrequencyWeight(){
        return VariableRole.FrequencyWeight == this.role;
    }

    /**
     * Judge whether the variable role is Input.
     * 
     * @return true if the variable role is Input.
     */
    public boolean isInput() {
        return VariableRole.Input == this.role;
    }

    /**
     * Judge whether the variable use the List Encoder.
     * 
     * @return true if the variable use the List Encoder.
     */
    public boolean isList() {
        // False when no encoder is set, so callers need not check the encoder for null first.
        return this.encoder != null && this.encoder.getEncoderType() == EncoderType.List;
    }

    public OutlierTreatmentMethod getOutlierTreatmentMethod() {
        return outlierTreatmentMethod;
    }

    public void setOutlierTreatmentMethod(OutlierTreatmentMethod method) {
        this.outlierTreatmentMethod = method;
    }

    public DateTimeType getDateTimeType() {
        return dateTimeType;
    }

    public void setDateTimeType(DateTimeType type) {
        this.dateTimeType = type;
    }
    
    public int getValueIndex() {
        return valueIndex;
    }

    public void setValueIndex(int index) {
        this.valueIndex = index;
    }
    
    public ScoreResultDescriptor getScoreResultDescriptor(){
        return scoreResultDescriptor;
    }
    
    public void setScoreResultDescriptor(ScoreResultDescriptor descriptor){
        this.scoreResultDescriptor = descriptor;
    }

    /**
     * Get the data value.
     * 
     * @param val
     *            the string value
     * @return the data value
     */
    public DataVal toDataVal(String val) {
        // Conversion depends on the storage type, so the storage should be set before this method
        // is used.
        return VarListHelper.toDataVal(val, storage);
    }

    @Override
    public void writeObject(DataOutput dataOutput) throws IOException {
        ACSerializationUtils.writeString(name, dataOutput);
        ACSerializationUtils.writeString(label, dataOutput);
        // The enum fields are written with toString and read back with fromString, so renaming an
        // enum constant changes the stream format.
        ACSerializationUtils.writeString(this.mLevel.toString(), dataOutput);
        ACSerializationUtils.writeString(this.storage.toString(), dataOutput);
        ACSerializationUtils.writeString(this.role.toString(), dataOutput);
        ACSerializationUtils.writeObjectExistFlag("Encoder", null != this.encoder, dataOutput); //$NON-NLS-1$
        if (null != this.encoder) {
            EncoderType et = this.encoder.getEncoderType();
            ACSerializationUtils.writeString(et.toString(), dataOutput);
            this.encoder.writeObject(dataOutput);
        }

        ACSerializationUtils.writeObjectExistFlag("VariableStats", null != this.stats, dataOutput); //$NON-NLS-1$
        if (null != this.stats) {
            StatsType st = this.stats.getStatsType();
            ACSerializationUtils.writeString(st.toString(), dataOutput);
            this.stats.writeObject(dataOutput);
        }

        ACSerializationUtils.writeObjectExistFlag("VariableSummary", null != this.summary, dataOutput); //$NON-NLS-1$
        if (null != this.summary) {
            this.summary.writeObject(dataOutput);
        }

        dataOutput.writeBoolean(this.bConstant);
        dataOutput.writeBoolean(this.bAllMissing);
        
        ACSerializationUtils.writeString(this.outlierTreatmentMethod.toString(), dataOutput);
        ACSerializationUtils.writeString(this.dateTimeType.toString(), dataOutput);
        dataOutput.writeInt(this.valueIndex);
        ACSerializationUtils.writeObject(ScoreResultDescriptor.class, scoreResultDescriptor, dataOutput);
    }

    @Override
    public Object readObject(DataInput dataInput) throws IOException {
        this.name = ACSerializationUtils.readString(dataInput);
        this.label = ACSerializationUtils.readString(dataInput);
        this.mLevel = MeasureLevel.fromString(ACSerializationUtils.readString(dataInput));
        this.storage = VariableStorage.fromString(ACSerializationUtils.readString(dataInput));
        this.role = VariableRole.fromString(ACSerializationUtils.readString(dataInput));

        this.encoder = null;
        boolean bHasObject = ACSerializationUtils.readObjectExistFlag("Encoder", dataInput); //$NON-NLS-1$
        if (bHasObject) {
            String type = ACSerializationUtils.readString(dataInput);
            EncoderType et = EncoderType.fromString(type);
            // The type name read from the stream picks which concrete encoder class to build
            // before its own data is read. A type name not listed here leaves the encoder null.
            switch (et) {
                case Continuous:
                    this.encoder = (Encoder) (new ContinuousEncoder().readObject(dataInput));
                    break;
                case Binning:
                    this.encoder = (Encoder) (new BinningEncoder().readObject(dataInput));
                    break;
                case Categorical:
                    this.encoder = (Encoder) (new CategoricalEncoder().readObject(dataInput));
                    break;
                case Rounding:
                    this.encoder = (Encoder) (new RoundEncoder().readObject(dataInput));
                    break;
                case List:
                    this.encoder = (Encoder) (new ListEncoder().readObject(dataInput));
                    break;
                case Unknown:
                    this.encoder = (Encoder) (new UnknownEncoder().readObject(dataInput));
                default:
                    break;
            }
        }

        this.stats = null;
        bHasObject = ACSerializationUtils.readObjectExistFlag("VariableStats", dataInput); //$NON-NLS-1$
        if (bHasObject) {
            String type = ACSerializationUtils.readString(dataInput);
            StatsType st = StatsType.fromString(type);
            // The stats type name picks the concrete stats class. Any other type leaves stats
            // null, which is why stats was cleared just above.
            switch (st) {
                case Continuous:
                    this.stats = (VariableStats) (new ContinuousStats().readObject(dataInput));
                    break;
                case Categorical:
                    this.stats = (VariableStats) (new CategoricalStats().readObject(dataInput));
                    break;
                default:
                    break;
            }
        }

        this.summary = null;
        bHasObject = ACSerializationUtils.readObjectExistFlag("VariableSummary", dataInput); //$NON-NLS-1$
        if (bHasObject) {
            this.summary = (VariableSummary) (new VariableSummary().readObject(dataInput));
        }

        this.bConstant = dataInput.readBoolean();
        this.bAllMissing = dataInput.readBoolean();
        
        this.outlierTreatmentMethod = OutlierTreatmentMethod.fromString(ACSerializationUtils.readString(dataInput));
        
        this.dateTimeType = DateTimeType.fromString(ACSerializationUtils.readString(dataInput));
        
        this.valueIndex = dataInput.readInt();
        
        this.scoreResultDescriptor = ACSerializationUtils.readObject(ScoreResultDescriptor.class, dataInput);
        
        return this;
    }

    @Override
    public Variable clone() {
        Variable result;
        try {
            result = (Variable) super.clone();
            // Encoder, stats, summary and score descriptor are cloned one by one, so a copy never
            // shares these objects with the original. String and enum fields stay shared from
            // super.clone.
            result.encoder = this.encoder != null ? (Encoder) this.encoder.clone() : null;
            result.stats = this.stats != null ? (VariableStats) this.stats.clone() : null;
            result.summary = this.summary != null ? this.summary.clone() : null;
            result.scoreResultDescriptor = this.scoreResultDescriptor != null ? (ScoreResultDescriptor) this.scoreResultDescriptor.clone() : null;
        } catch (CloneNotSupportedException e) {
            throw new ACException(e, ACMessages.INTERNAL_ERROR, new Object[0]);
        }
        return result;
    }

    @Override
    public String toString() {
        return "Variable {name=" + name + ", label=" + label + ", mLevel=" + mLevel + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                ", storage=" + storage + ", role=" + role + ", encoder=" + encoder +//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
                ", stats=" + stats + ", bConstant=" + bConstant + ", bAllMissing=" + bAllMissing + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                ", outlierHandleMethod=" + outlierTreatmentMethod + ", dateTimeType=" + dateTimeType +//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                ", valueIndex=" + valueIndex + ", scoreResultDescriptor=" + scoreResultDescriptor + "}";
    }
}
