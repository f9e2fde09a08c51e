package com.qualara.ac.complexSampling.mapper;

import com.qualara.ac.complexSampling.common.ComplexSamplingRecordUtilities;
import com.qualara.ac.complexSampling.common.ComplexSamplingSettings;
import com.qualara.ac.complexSampling.stratified.StratumKeyValue;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.Record;

/**
 * Class to read and create records.
 */
public class MapperRecordUtilities extends ComplexSamplingRecordUtilities {

    MapperRecordUtilities(ComplexSamplingSettings settings) {

        super(settings);
    }

    /**
     * Field order must match addExtraFields: the record type comes first, then the split id and
     * record id, then the input fields. Each extra field is present only when the settings require
     * it.
     */
    DataModel getOutputDataModel() {

        return new DataModel(getSettings().getDataModel()) {
            {
                fields = new Fields() {
                    {
                        if (!getSettings().hasRecordCount()) {
                            addField(new Field("__record_type__", Measure.CONTINUOUS, Storage.INT, Role.INPUT));
                        }
                        if (getSettings().isRepeatable()) {
                            addField(new Field("__split_id__", Measure.CONTINUOUS, Storage.INT, Role.INPUT));
                            addField(new Field("__record_id__", Measure.CONTINUOUS, Storage.INT, Role.INPUT));
                        }
                        for (Field f: getSettings().getDataModel().getFields()) {
                                addField(f);
                        }
                    }
                };
            }
        };
    }

    Record makeDataRecord(final Record inputRecord, final long recordId) {

        // Record type 1 marks a data record; summary records use 0.
        return addExtraFields(inputRecord, recordId, 1);
    }

    public Record makeDataRecord(final Record inputRecord, final long selectionWeight, final long recordId) {

        // Without a frequency field, the selection weight is dropped and the record stands for a
        // count of one.
        if (getFrequencyFieldPosition() == null) {
            // No field for weighting the record so make it a count of one
            return addExtraFields(inputRecord, recordId, 1);
        }

        // Set the frequency weight field to the sampling weight
        return addExtraFields(setFrequencyWeight(inputRecord, selectionWeight), recordId, 1);
    }

    /**
     * Returns a new summary record for the specified strata key and strata count.
     * The key values are placed in the data model positions of the stratification fields,
     * the strata count is placed after the last data model field.
     * @param key
     * @param count
     * @return
     */
    Record makeSummaryRecord(final StratumKeyValue key, final Long count) {

        // A summary record gets record id 0 and record type 0, which tells it apart from data
        // records of type 1.
        return addExtraFields(makeStratumCountRecord(key, count), 0, 0);
    }

    /**
     * Returns the record with the repeatability fields and the record type field
     * prepended, as required by the settings.
     *
     * @param inpuRecord
     * @param recordId
     * @param recordType
     * @return
     */
    private Record addExtraFields(final Record inpuRecord, final long recordId, final int recordType) {

        Record record = inpuRecord;

        if (getSettings().isRepeatable()) {
            // The repeatability fields are added before the record type, so the record type ends
            // up at position 0 ahead of them. This matches the order in getOutputDataModel.
            record =  addRepeatabilityFields(record, recordId);
        }
        if (!getSettings().hasRecordCount()) {
            record = addRecordTypeField(record, recordType);
        }
        return record;
    }

    /**
     * Returns a new Record that contains 2 additional fields - split id and record id
     * @param inputRecord
     */
    private Record addRepeatabilityFields(final Record inputRecord, final long recordId) {

        return new Record() {

            @Override
            public DataVal getField(int pos) {
                if (pos == 0) {
                    return new IntVal(getSettings().getTaskKey());
                } else if (pos == 1) {
                    return new IntVal(recordId);
                } else {
                    // For example, output position 2 maps to input field 0.
                    return inputRecord.getField(pos - 2);
                }
            }

            @Override
            public int getNumFields() {
                return inputRecord.getNumFields() + 2;
            }
        };
    }

    /**
     * Returns a new Record that contains 1 additional field - record type
     * @param inputRecord
     */
    private Record addRecordTypeField(final Record inputRecord, final int recordType) {

        return new Record() {

            @Override
            public DataVal getField(int pos) {
                if (pos == 0) {
                    return new IntVal(recordType);
                } else {
                    return inputRecord.getField(pos - 1);
                }
            }

            @Override
            public int getNumFields() {
                return inputRecord.getNumFields() + 1;
            }
        };
    }

    private Record makeStratumCountRecord(final StratumKeyValue keyValue, final Long stratumCount) {

        return new Record() {

            @Override
            public DataVal getField(int pos) {
                // Stratification fields keep their own data model positions. All other positions
                // are null, apart from the extra position holding the count.
                if (getSettings().getKeyFields().containsDataModelPosition(pos)) {
                    return keyValue.get(getSettings().getKeyFields()
                            .keyPositionByDataModelPosition(pos));
                } else if (pos == getSettings().getDataModel().getFields().getNumberOfFields()) {
                    return new IntVal(stratumCount.longValue());
                } else {
                    return IntVal.makeNull();
                }
            }

            @Override
            public int getNumFields() {
                return getSettings().getDataModel().getFields().getNumberOfFields()  + 1;
            }
        };
    }
}
