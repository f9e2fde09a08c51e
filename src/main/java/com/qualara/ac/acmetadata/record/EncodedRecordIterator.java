/*
 * Reads records from a RecordIterator and encodes the fields that the VarList marks by role into a
 * double array indexed by VarList position. The roles are target, inputs, frequency, regression
 * and analysis weights, and record IDs. The constructor resolves each role's index and encoder
 * once. nextRecord then fetches one record and writes only those slots into the array it is given,
 * while next() passes a shared internal buffer. String record IDs are not encoded: their text goes
 * to strIDValue and strIDListValues, and their slot holds 0.0 when the text is present. Subclasses
 * may override fillOtherFields to write further slots.
 */
package com.qualara.ac.acmetadata.record;

import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VariableRole;
import com.qualara.ac.acmetadata.encoder.Encoder;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.control.Progressable;

import java.util.ArrayList;
import java.util.List;

/**
 * The class {@code EncodedRecordIterator} provides convenient method to get encoded
 * value({@code double[]}) from the {@link RecordIterator} based on {@link VarList}.
 *
 */
public class EncodedRecordIterator implements Traversable<double[]>, Progressable {
    protected final RecordIterator recordIterator;
    protected final VarList varList;
    /**
     * -1 means the VarList has no variable with this role. The weight and record ID indexes below
     * use the same sentinel, and their encoders then stay null.
     */
    protected int targetIndex = -1;
    protected Encoder targetEncoder = null;
    protected List<Integer> inputFields = null;
    protected List<Encoder> inputsEncoder = null;
    protected int freWeightIndex = -1;
    protected Encoder freWeightEncoder = null;
    protected int regWeightIndex = -1;
    protected Encoder regWeightEncoder = null;
    protected int anaWeightIndex = -1;
    protected Encoder anaWeightEncoder = null;
    protected int recordIDIndex = -1;
    protected Encoder recordIDEncoder = null;
    protected List<Integer> recordIDIndexList = null;
    /**
     * Runs parallel to recordIDIndexList. A null entry marks a string ID that is read as text
     * rather than encoded.
     */
    protected List<Encoder> recordIDListEncoders = null;
    protected double[] recVals = null;
    /**
     * Set only when the first record ID variable is a string. It holds that ID's text for the
     * latest record, or null when the value is missing.
     */
    protected String strIDValue;
    /**
     * Rebuilt for every record. It gathers the string ID texts in order and skips null or
     * non-string values.
     */
    protected List<String> strIDListValues = null;

    /**
     * Constructs an {@code EncodedRecordIterator} object that encodes record through
     * input {@code recordIterator} using the information in the metadata.
     *
     * @param recordIterator
     *            the original record iterator
     * @param varList
     *            the metadata information
     */
    public EncodedRecordIterator(RecordIterator recordIterator, VarList varList) {
        this.recordIterator = recordIterator;
        this.varList = varList;
        // The buffer spans every VarList position, so role indexes can address it directly.
        recVals = ACUtils.newArray(varList.size(), Double.NaN);

        // get the target field index
        targetIndex = varList.indexOfTarget();
        if (targetIndex != -1) {
            targetEncoder = varList.getVar(targetIndex).getEncoder();
        }
        // get input fields index
        inputFields = varList.indexesOfInputs();
        inputsEncoder = new ArrayList<>();
        for (Integer ind : inputFields) {
            inputsEncoder.add(varList.getVar(ind).getEncoder());
        }

        // get freWeightIndex
        freWeightIndex = varList.indexOfFrequenceWeight();
        if (freWeightIndex != -1) {
            freWeightEncoder = varList.getVar(freWeightIndex).getEncoder();
        }

        // get regWeightIndex
        regWeightIndex = varList.indexOfVar(VariableRole.RegressionWeight);
        if (regWeightIndex != -1) {
            regWeightEncoder = varList.getVar(regWeightIndex).getEncoder();
        }

        // get anaWeightIndex
        anaWeightIndex = varList.indexOfVar(VariableRole.AnalysisWeight);
        if (anaWeightIndex != -1) {
            anaWeightEncoder = varList.getVar(anaWeightIndex).getEncoder();
        }

        // get recordIDIndex
        recordIDIndex = varList.indexOfVar(VariableRole.RecordId);
        // String IDs get no encoder. nextRecord reads their raw text instead.
        if (recordIDIndex != -1 && !varList.getVar(recordIDIndex).isString()) {
            recordIDEncoder = varList.getVar(recordIDIndex).getEncoder();
        }

        if (recordIDIndex != -1) {
            // get recordIDIndexList
            recordIDIndexList = varList.indexesOfVars(VariableRole.RecordId);
            int numOfRecordID = recordIDIndexList.size();
            // The capacity is only a hint. Entries are added in list order, so get(i) lines up
            // with recordIDIndexList.get(i).
            recordIDListEncoders = new ArrayList<>(recordIDIndexList.size());

            for (int i = 0; i < numOfRecordID; i++) {
                int varIndex = recordIDIndexList.get(i);
                if (!varList.getVar(varIndex).isString()) {
                    recordIDListEncoders.add(varList.getVar(varIndex).getEncoder());
                } else {
                    recordIDListEncoders.add(null);
                }

            }
        }
    }

    public boolean hasNext() {
        return recordIterator.hasNext();
    }

    public double[] next() {
        nextRecord(recVals);
        // The shared buffer is returned, so the previous call's values are overwritten.
        return recVals;
    }

    public float getProgress() {
        return recordIterator.getProgress();
    }

    /**
     * Collects the VarList positions this iterator writes: the target, the inputs, the three
     * weights and all record IDs, each only when present. FilterRecordIterator feeds this to its
     * default ListWiseRecordFilter, so each listed slot must be non-missing for a record to pass.
     */
    public List<Integer> indexesOfUsedVars() {
        List<Integer> result = new ArrayList<Integer>(varList.size());
        if (targetIndex != -1) {
            result.add(targetIndex);
        }
        result.addAll(inputFields);
        if (freWeightIndex != -1) {
            result.add(freWeightIndex);
        }
        if (regWeightIndex != -1) {
            result.add(regWeightIndex);
        }
        if (anaWeightIndex != -1) {
            result.add(anaWeightIndex);
        }
        if (recordIDIndex != -1) {
            for (int i = 0; i < recordIDIndexList.size(); i++) {
                result.add(recordIDIndexList.get(i));
            }
        }
        return result;
    }

    public int getFreWeightIndex() {
        return freWeightIndex;
    }

    public int size() {
        return recVals.length;
    }

    public String getRecordIDValue() {
        return strIDValue;
    }

    /**
     * Returns the list built for the last record read. It is null before any record is read, and
     * also when the VarList has no RecordId role.
     */
    public List<String> getRecordIDListValues() {
        return strIDListValues;
    }

    /**
     * Callers such as FilterRecordIterator pass their own array here so they can alternate
     * buffers. Only the slots for roles found in the constructor are written, so other slots keep
     * whatever the array held before.
     */
    protected void nextRecord(double[] nextRec) {
        Record record = recordIterator.next();
        // target value
        if (targetIndex != -1) {
            nextRec[targetIndex] = targetEncoder.encodeConst(record.getField(targetIndex));
        }
        // inputs value
        for (int i = 0; i < inputFields.size(); i++) {
            int index = inputFields.get(i);
            nextRec[index] = inputsEncoder.get(i).encodeConst(record.getField(index));
        }
        // frequency weight
        if (freWeightIndex != -1) {
            nextRec[freWeightIndex] = freWeightEncoder.encodeConst(record.getField(freWeightIndex));
        }
        // regression weight
        if (regWeightIndex != -1) {
            nextRec[regWeightIndex] = regWeightEncoder.encodeConst(record.getField(regWeightIndex));
            // A non-positive regression weight counts as missing. For example, an encoded 0.0 or
            // -2.5 becomes NaN, and a list-wise filter then drops the record.
            if (nextRec[regWeightIndex] <= 0) {
                nextRec[regWeightIndex] = Double.NaN;
            }
        }
        // analysis weight
        if (anaWeightIndex != -1) {
            nextRec[anaWeightIndex] = anaWeightEncoder.encodeConst(record.getField(anaWeightIndex));
            // The same rule applies as for the regression weight: zero or a negative value becomes
            // NaN.
            if (nextRec[anaWeightIndex] <= 0) {
                nextRec[anaWeightIndex] = Double.NaN;
            }
        }
        // record id
        if (recordIDIndex != -1) {
            // A new list is made for each record, so IDs from an earlier record never carry over
            // into this one.
            strIDListValues = new ArrayList<>();
            // the first record id, encoded when it is not a string
            if (recordIDEncoder != null) {
                nextRec[recordIDIndex] = recordIDEncoder.encodeConst(record
                        .getField(recordIDIndex));
            } else {
                // The slot starts as missing. Only a non-null string value replaces it with 0.0,
                // so the slot passes a missing-value check while the real text is kept in
                // strIDValue. A null field or a non-string type leaves NaN.
                nextRec[recordIDIndex] = Double.NaN;
                strIDValue = null;
                // get strValue and encode a value to validate
                DataVal val = record.getField(recordIDIndex);
                // A null or null-valued field leaves the slot NaN and adds nothing to
                // strIDListValues.
                if (val == null || val.isNull()) {
                } else if (val.getDataType() == DataVal.DataType.STRING) {
                    strIDValue = (String) val.getUnderlyingValue();
                    if (strIDValue != null) {
                        nextRec[recordIDIndex] = 0.0;
                    }
                    strIDListValues.add(strIDValue);
                }

            }
            // the other record ids
            for (int i = 1; i < recordIDIndexList.size(); i++) {
                int nextRecordIDIndex = recordIDIndexList.get(i);
                Encoder nextRecordIDEncoder = recordIDListEncoders.get(i);
                if (nextRecordIDEncoder != null) {
                    nextRec[nextRecordIDIndex] = nextRecordIDEncoder.encodeConst(record
                            .getField(nextRecordIDIndex));
                } else {
                    nextRec[nextRecordIDIndex] = Double.NaN;
                    String nextStrIDValue = null;
                    // get strValue and encode a value to validate
                    DataVal val = record.getField(nextRecordIDIndex);
                    if (val == null || val.isNull()) {
                    } else if (val.getDataType() == DataVal.DataType.STRING) {
                        // The same string handling applies as for the first ID: present text gives
                        // a 0.0 slot, and the text is appended to strIDListValues.
                        nextStrIDValue = (String) val.getUnderlyingValue();
                        if (nextStrIDValue != null) {
                            nextRec[nextRecordIDIndex] = 0.0;
                        }
                        strIDListValues.add(nextStrIDValue);
                    }
                }
            }
        }
        // fill in other fields.
        fillOtherFields(record, nextRec);
    }

    /**
     * Empty by default. Subclasses override it to write extra fields.
     */
    protected void fillOtherFields(Record record, double[] nextRec) {
    }
}
