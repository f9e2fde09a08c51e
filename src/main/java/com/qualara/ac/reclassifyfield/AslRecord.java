/*
 * Adapts a data-record `Record` to the ASL `RecordData` interface. The data model's `Fields` map
 * each field name to a position and supply its ASL type, while values are read from `record` when
 * asked for, not copied. Because every accessor reads `record` at call time, swapping or
 * augmenting it changes what already-issued `FieldData` objects return. `augment` wraps the
 * current record so that positions flagged in `augmentedIndex` return a supplied value and all
 * other positions fall through to the earlier record. The record type is built once, in the
 * data-model constructor, from the same `Fields`.
 */
package com.qualara.ac.reclassifyfield;

import com.qualara.ae.asl.compiler.types.RecordType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.util.StorageUtils;
import com.qualara.ae.asl.values.FieldData;
import com.qualara.ae.asl.values.FieldDataImpl;
import com.qualara.ae.asl.values.RecordData;
import com.qualara.aslafconversions.UnderlyingConvertor;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;

import java.util.Iterator;
import java.util.List;

/**
 * A RecordData implementation that contains a reference to an AF record, similar
 * to AslRecord in AslAfConversions.
 */
class AslRecord implements RecordData {
    
    /**
     * Wrapped input record; callers replace it per row, and `augment` replaces it with a wrapper
     * around the previous value.
     */
    Record record;
    
    Fields dmFields;
    
    RecordType recordType;
    
    /**
     * One flag per output position, with true marking where `augment`'s value goes; neither
     * constructor sets it, so it must be assigned before an augmented record is read.
     */
    List<Boolean> augmentedIndex;
    
    /**
     * Leaves every field null, so the caller must assign `dmFields`, `recordType`, `record` and
     * `augmentedIndex` before use.
     */
    AslRecord() { }
    
    AslRecord(DataModel dataModel) {
        dmFields = dataModel.getFields();
        makeRecordType();
    }
    

    /**
     * Each call wraps the record current at that moment. Example: index [false,true,false] over a
     * 2-field record gives position 1 the supplied value, position 0 the old value, position 2
     * null, and a count of 3.
     */
    public void augment(final DataVal field) {
        final Record oldRecord = record;
        record = new Record() {
            // Captured once, so later changes to the old record's size are not seen by this
            // wrapper.
            int num = (oldRecord != null ? oldRecord.getNumFields() : 0);
            
            @Override
            public DataVal getField(int pos) {
                if (pos > augmentedIndex.size()) {
                    return null;
                }
                else if (augmentedIndex.get(pos)) {
                    return field;
                }
                else if (pos < num) {
                    return oldRecord.getField(pos);                    
                }
                return null;
            }
            
            @Override
            public int getNumFields() {
                // The count follows the index, not the wrapped record, so an appended position is
                // counted.
                return augmentedIndex.size();
            }
        };
    }
    
    @Override
    public Iterator<FieldData> iterator() {
        return new Iterator<FieldData>() {
            // Walks data-model fields in order, not the record's own fields.
            Iterator<Field> it = dmFields.iterator();

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public FieldData next() {
                final Field next = it.next();
                final String name = next.getName();
                return new FieldData() {
                    @Override
                    public boolean hasMember(String name) {
                        return false;
                    }

                    @Override
                    public Object getMember(String name) {
                        return null;
                    }

                    @Override
                    public String getName() {
                        return name;
                    }

                    @Override
                    public Object getValue() {
                        // The position is re-resolved from the name on each call, and the value
                        // comes from whatever `record` holds then.
                        return record.getField(dmFields.getFieldPos(name))
                                .getUnderlyingValue();
                    }

                    @Override
                    public Type getType() {
                        return StorageUtils.fieldToType(next);
                    }
                };
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }
    
    /**
     * If the data model contains a field with the given name.
     * @param name
     * @return true if the field is defined in the data model.
     */
    @Override
    public boolean hasMember(String name) {
        return dmFields.getField(name) != null;
    }
    
    @Override
    public Object getMember(String name) {
        Integer fieldPos = dmFields.getFieldPos(name);
        // Null when the name is not in the data model or no record has been set; otherwise the
        // `DataVal` is converted by `UnderlyingConvertor`.
        return fieldPos != null && record != null ? 
            UnderlyingConvertor.fromDataVal(fieldOf(fieldPos)) : null;
    }
    
    private DataVal fieldOf(int pos) {
        // Positions past the record's end yield null. Example: a 5-field model over a 4-field
        // record returns null for position 4.
        int recNum = record.getNumFields();
        if (pos < recNum) {
            return record.getField(pos);
        }
        return null;
    }
    
    @Override
    public FieldData getField(String name) {
        Integer fieldPos = dmFields.getFieldPos(name);
        Field dmField = dmFields.getField(name);
        // Position and type come from the data model, and the value comes from the record at that
        // position.
        DataVal field = record.getField(fieldPos);
        return new FieldDataImpl(name, StorageUtils.fieldToType(dmField), field.getUnderlyingValue());
    }
    
    @Override
    public FieldData getField(int index) {
        Field dmField = dmFields.getField(index);
        return new FieldDataImpl(dmField.getName(), StorageUtils.fieldToType(dmField), 
                record.getField(index).getUnderlyingValue());
    }
    
    @Override
    public int getNumberOfFields() {
        // Counts the record's fields, not the data model's; after `augment` this is the index
        // size.
        return record.getNumFields();
    }
    
    @Override
    public RecordType getType() {
        return recordType;
    }
    
    private void makeRecordType() {
        // The `Iterable` is lazy: each iteration walks `dmFields` afresh, so field types are
        // derived when the type is traversed.
        recordType = new RecordType(new Iterable<RecordType.FieldType>() {
            @Override
            public Iterator<RecordType.FieldType> iterator() {
                return new Iterator<RecordType.FieldType>() {
                    Iterator<Field> it = dmFields.iterator();
                    
                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }
                    @Override
                    public RecordType.FieldType next() {
                        Field f = it.next();
                        return new RecordType.FieldType(f.getName(), StorageUtils.fieldToType(f));
                    }
                    @Override
                    public void remove() {
                        throw new UnsupportedOperationException();
                    }
                };
            }
        });    
    }
}
