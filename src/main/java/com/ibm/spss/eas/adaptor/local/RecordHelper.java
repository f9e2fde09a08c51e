package com.ibm.spss.eas.adaptor.local;

import com.ibm.json.java.JSONArray;
import com.ibm.spss.eas.adaptor.data.spi.DataRecord;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Structure;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * A helper class that can encode/decode a number of data records given a data model.
 */
public class RecordHelper {

    /**
     * The field order in this model fixes the order of values in every serialized record; writer
     * and reader must use the same model.
     */
    public RecordHelper(DataModel dm) {
        this.dm = dm;
    }

    /**
     * Serializes one record into a ByteBufferAdapter.
     *
     * @param rec the record.
     * @param buffer the adapter the record is appended to.
     */
    public void serialize(DataRecord rec, ByteBufferAdapter buffer) {
        for(int i = 0; i < dm.getFields().getNumberOfFields(); i++) {
            Field field = dm.getFields().getField(i);
            if (field.getStructure() == Structure.PRIMITIVE) {
                switch (field.getStorage()) {
                    case INT:
                        Long longValue = rec.getLongValue(i);
                        if (longValue == null) {
                            // Empty is represented by size=0 and no data
                            buffer.putLong(0L);
                        } else {
                            // Put the size of the int value, which is 8 (long) bytes
                            buffer.putLong(8L);
                            buffer.putLong(longValue);
                        }
                        break;
                    case REAL:
                        Double doubleValue = rec.getDoubleValue(i);
                        if (doubleValue == null) {
                            // Empty is represented by size=0 and no data
                            buffer.putLong(0L);
                        } else {
                            // Put the size of the double value, which is 8 (long) bytes
                            buffer.putLong(8L); // Put the size
                            buffer.putDouble(doubleValue);
                        }
                        break;
                    case STRING:
                        String stringValue = rec.getStringValue(i);
                        byte[] bytes;
                        try {
                            // A string that is empty, or cannot be encoded, is written the same as
                            // null, so on read it comes back as null.
                            bytes = stringValue != null ? stringValue.getBytes("UTF-8") : null;
                        } catch (UnsupportedEncodingException e) {
                            bytes = null;
                        }
                        if (bytes != null && bytes.length > 0) {
                            // Put the size of the string value
                            buffer.putLong(bytes.length);
                            buffer.put(bytes);
                        } else {
                            // Empty is represented by size=0 and no data
                            buffer.putLong(0L);
                        }
                        break;
                    case TIME:
                        Double timeValue = rec.getTimeValue(i);
                        if (timeValue == null) {
                            // Empty is represented by size=0 and no data
                            buffer.putLong(0L);
                        } else {
                            // Put the size of the double value, which is 8 (long) bytes
                            buffer.putLong(8L); // Put the size
                            buffer.putDouble(timeValue);
                        }
                        break;
                    case DATE:
                        Double dateValue = rec.getDateValue(i);
                        if (dateValue == null) {
                            // Empty is represented by size=0 and no data
                            buffer.putLong(0L);
                        } else {
                            // Put the size of the double value, which is 8 (long) bytes
                            buffer.putLong(8L); // Put the size
                            buffer.putDouble(dateValue);
                        }
                        break;
                    case TIMESTAMP:
                        Double timestampValue = rec.getTimestampValue(i);
                        if (timestampValue == null) {
                            // Empty is represented by size=0 and no data
                            buffer.putLong(0L);
                        } else {
                            // Put the size of the double value, which is 8 (long) bytes
                            buffer.putLong(8L); // Put the size
                            buffer.putDouble(timestampValue);
                        }
                        break;
                    // Storage types not listed carry no data and always read back as empty.
                    default:
                        // Empty is represented by size=0 and no data
                        buffer.putLong(0L);
                        break;
                }
            }

            else {
                // List are stored in their serialized format using UTF-8 encoding
                JSONArray list = rec.getListValue(i);
                if (list == null) {
                    // Empty is represented by size=0 and no data
                    buffer.putLong(0L);
                } else {
                    byte[] bytes;
                    try {
                        // A list that fails to serialize is written as empty rather than stopping
                        // the record.
                        bytes = list.serialize().getBytes("UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        bytes = null;
                    } catch (IOException ioex) {
                        bytes = null;
                    }
                    if (bytes != null && bytes.length > 0) {
                        buffer.putLong(bytes.length);
                        buffer.put(bytes);
                    } else {
                        buffer.putLong(0L);
                    }
                }
            }
        }
    }

    /**
     * Creates a list of records from a buffer.
     *
     * @param buffer The buffer containing the records.
     * @return The list of records.
     */
    public List<DataRecord> deserialize(ByteBufferAdapter buffer) {
        List<DataRecord> recs = new ArrayList<DataRecord>();
        while(buffer.hasRemaining()) {
            List<Object> values = new ArrayList<Object>();
            for(int i = 0; i < dm.getFields().getNumberOfFields(); i++) {
                // Read the size of the buffer for this value. A length equal to 0 means that
                // the value is empty.
                Long dataSize = buffer.getLong();
                // A null length only happens after the buffer is disposed; it is taken as an empty
                // value.
                if (dataSize == null || dataSize == 0) {
                    values.add(null);
                    continue;
                }

                // Otherwise extract the value from the buffer
                Field field = dm.getFields().getField(i);
                if (field.getStructure() == Structure.PRIMITIVE) {
                    switch (field.getStorage()) {
                        case INT:
                            // Fixed-size values ignore the stored length and read exactly 8 bytes,
                            // so a length other than 8 would misalign every later field.
                            values.add(buffer.getLong());
                            break;
                        case REAL:
                            values.add(buffer.getDouble());
                            break;
                        case STRING:
                            // The 0 is not used; the string bytes are read from the current
                            // position, dataSize bytes long.
                            byte[] bytes = buffer.get(0, dataSize.intValue());
                            if (bytes != null) {
                                String stringValue = null;
                                try {
                                    stringValue = new String(bytes, "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    // Can't use UTF-8 to handle this string
                                    stringValue = null;
                                }
                                values.add(stringValue);
                            } else {
                                values.add(null);
                            }
                            break;
                        case TIME:
                            values.add(buffer.getDouble());
                            break;
                        case DATE:
                            values.add(buffer.getDouble());
                            break;
                        case TIMESTAMP:
                            values.add(buffer.getDouble());
                            break;
                        // An unknown storage type with a non-zero length leaves its data bytes
                        // unread, so the following fields would be misread.
                        default:
                            values.add(null);
                    }
                }

                else {
                    // List are stored in their serialized format using UTF-8 encoding
                    byte[] bytes = buffer.get(0, dataSize.intValue());
                    if (bytes != null) {
                        JSONArray jsonObj = null;
                        try {
                            jsonObj = JSONArray.parse(new String(bytes, "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            // Can't use UTF-8 to handle this string; the value stays empty
                        } catch (IOException ioex) {
                            // Not a valid JSON array; the value stays empty
                        }
                        values.add(jsonObj);
                    } else {
                        values.add(null);
                    }
                }
            }
            recs.add(new DataRecordImp(values));
        }
        return recs;
    }

    /**
     * Holds a record's values by field position; each getter returns null when the value has
     * another type.
     */
    private class DataRecordImp implements DataRecord {
        DataRecordImp(List<Object> values) {
            this.values = values;
        }

        @SuppressWarnings("unchecked")
        public Long getLongValue(int pos) {
            if (values.size() > pos) {
                // Any Number is accepted and converted, so a long stored value can be read through
                // a double getter and the other way round.
                return (values.get(pos) instanceof Number) ? ((Number)values.get(pos)).longValue() : null;
            }
            // Asking for a position past the field count throws rather than returning null.
            throw new ArrayIndexOutOfBoundsException();
        }

        @SuppressWarnings("unchecked")
        public Double getDoubleValue(int pos) {
            if (values.size() > pos) {
                return (values.get(pos) instanceof Number) ? ((Number)values.get(pos)).doubleValue() : null;
            }
            throw new ArrayIndexOutOfBoundsException();
        }

        @SuppressWarnings("unchecked")
        public String getStringValue(int pos) {
            if (values.size() > pos) {
                return values.get(pos) instanceof String ? (String)values.get(pos) : null;
            }
            throw new ArrayIndexOutOfBoundsException();
        }
        @SuppressWarnings("unchecked")
        public Double getTimeValue(int pos) {
            if (values.size() > pos) {
                return (values.get(pos) instanceof Number) ? ((Number)values.get(pos)).doubleValue() : null;
            }
            throw new ArrayIndexOutOfBoundsException();
        }

        @SuppressWarnings("unchecked")
        public Double getDateValue(int pos) {
            if (values.size() > pos) {
                return (values.get(pos) instanceof Number) ? ((Number)values.get(pos)).doubleValue() : null;
            }
            throw new ArrayIndexOutOfBoundsException();
        }

        @SuppressWarnings("unchecked")
        public Double getTimestampValue(int pos) {
            if (values.size() > pos) {
                return (values.get(pos) instanceof Number) ? ((Number)values.get(pos)).doubleValue() : null;
            }
            throw new ArrayIndexOutOfBoundsException();
        }

        @SuppressWarnings("unchecked")
        public JSONArray getListValue(int pos) {
            if (values.size() > pos) {
                return values.get(pos) instanceof JSONArray ? (JSONArray)values.get(pos) : null;
            }
            throw new ArrayIndexOutOfBoundsException();
        }

        private List<Object> values;
    }

    private DataModel dm;
}
