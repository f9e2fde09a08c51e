/*
 * Chooses a Parquet converter for a field and connects it to a DataValHolder, the slot where the
 * converter writes each decoded value for the caller to read. Primitive fields get one converter
 * per storage kind. List fields get a ParquetArrayConverter, which calls back into makeConverter
 * for its elements.
 */
package com.qualara.ae.parquetinput.converter;

import com.qualara.datamodel.Field;
import com.qualara.datamodel.Storage;
import com.qualara.datamodel.Structure;
import com.qualara.datarecord.DataVal;

import org.apache.parquet.io.api.Converter;

/**
 * Factory methods to generate data converters.
 */
public class Converters {

    /**
     * Holds the current reading DataVal.
     */
    public static class DataValHolder {
        /**
         * Holds at most one value. Each set replaces the previous one, and clear resets it to
         * null, so a slot not written since the last clear reads as null.
         */
        private DataVal val;

        public void set(DataVal val) {
            this.val = val;
        }

        public DataVal get() {
            return val;
        }
        
        public void clear() {
            this.val = null;
        }
    }

    public static Converter makeConverter(Field field, DataValHolder holder) {
        if (field.getStructure() == Structure.PRIMITIVE) {
            Storage storage = field.getStorage();
            switch (storage) {
            case INT:
                return new ParquetIntConverter(holder);
            case REAL:
                return new ParquetRealConnverter(holder);
            case STRING:
                return new ParquetStringConnverter(holder);
            case DATE:
                return new ParquetDateConnverter(holder);
            case TIME:
                return new ParquetTimeConverter(holder);
            case TIMESTAMP:
                return new ParquetTimestampConverter(holder);
            case UNKNOWN:
                return new ParquetOpaqueConverter(holder);
            }
        } else {
            return new ParquetArrayConverter(field, holder);
        }
        // should be impossible
        return null;
    }
}
