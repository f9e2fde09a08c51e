/*
 * Materializes Parquet rows as Record objects shaped by a data model, which arrives as XML in the
 * "parquet.target.datamodel" configuration key. init requests the whole file schema.
 * prepareForRead builds a materializer whose root RecordConverter owns one converter and one value
 * holder per data-model field. For each row, Parquet calls start, feeds field values into the
 * holders through the converters, and then calls end, which freezes the values into the Record
 * that getCurrentRecord returns.
 */
package com.qualara.ae.parquetinput.split;

import com.qualara.ae.parquetinput.converter.Converters;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;

import java.util.Map;

import org.apache.hadoop.conf.Configuration;
import org.apache.parquet.hadoop.api.ReadSupport;
import org.apache.parquet.io.api.Converter;
import org.apache.parquet.io.api.GroupConverter;
import org.apache.parquet.io.api.RecordMaterializer;
import org.apache.parquet.schema.MessageType;

public class ParquetReadSupport extends ReadSupport<Record> {

    @Override
    public ReadContext init(Configuration configuration, Map<String, String> keyValueMetaData, MessageType fileSchema) {
        return new ReadContext(fileSchema);
    }

    @Override
    public RecordMaterializer<Record> prepareForRead(Configuration conf, Map<String, String> keyValueMetaData, MessageType fileSchema,
            ReadContext readContext) {
        DataModel dataModel = new DataModel();
        // The key must hold the model's XML before reading starts; ParquetSplit.iterator sets it
        // on the same Configuration.
        dataModel.fromXMLString(conf.get("parquet.target.datamodel"));
        return new ParquetRecordMaterializer(dataModel);
    }

    /**
     * A single RecordConverter serves both as the root converter and as the source of finished
     * records.
     */
    class ParquetRecordMaterializer extends RecordMaterializer<Record> {
        private RecordConverter converter;

        public ParquetRecordMaterializer(DataModel dataModel) {
            this.converter = new RecordConverter(dataModel);
        }

        @Override
        public Record getCurrentRecord() {
            return converter.getCurrentRecord();
        }

        @Override
        public GroupConverter getRootConverter() {
            return converter;
        }

    }

    class RecordConverter extends GroupConverter {
        private Converter[] converters;
        private Converters.DataValHolder[] values;
        private Record record;

        public RecordConverter(DataModel dataModel) {
            // Converter i and holder i both belong to data-model field i. Parquet asks for
            // converters by field index of the requested schema, so file-schema fields are paired
            // with model fields purely by position.
            converters = new Converter[dataModel.getFields()
                    .getNumberOfFields()];
            values = new Converters.DataValHolder[converters.length];
            for (int i = 0; i < converters.length; i++) {
                values[i] = new Converters.DataValHolder();
                converters[i] = Converters.makeConverter(dataModel.getFields()
                        .getField(i), values[i]);
            }
        }

        @Override
        public Converter getConverter(int i) {
            // The index must be below the data-model field count, or the array access throws.
            return converters[i];
        }

        @Override
        public void start() {
            // Every holder is cleared, so a field missing from this row gets the cleared value and
            // never a value left over from the previous row.
            record = null;
            for (Converters.DataValHolder v : values) {
                v.clear();
            }
        }

        @Override
        public void end() {
            // snapshot the holder values, since the holders are cleared for the next record
            record = new Record() {
                private static final long serialVersionUID = 1L;
                private DataVal[] vals = new DataVal[values.length];
                {
                    for (int i = 0; i < vals.length; i++) {
                        vals[i] = values[i].get();
                    }
                }

                @Override
                public DataVal getField(int pos) {
                    return vals[pos];
                }

                @Override
                public int getNumFields() {
                    return vals.length;
                }

            };
        }

        public Record getCurrentRecord() {
            return record;
        }

    }

}
