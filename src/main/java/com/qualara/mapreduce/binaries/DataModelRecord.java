/*
 * Carries a DataModel through BinRecord's stream format as a one-field record whose field 0 holds
 * the model's XML in a StringVal. That record is built once, in the constructor, so model changes
 * made afterwards are not written.
 */
package com.qualara.mapreduce.binaries;

import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;

import java.io.DataInput;
import java.io.IOException;

public class DataModelRecord extends BinRecord {
    private DataModel dataModel;

    public DataModelRecord(){
        dataModel = new DataModel();
    }

    public DataModelRecord(DataModel dataModel){
        this.dataModel = dataModel;
        final StringVal dm = new StringVal( this.dataModel.toXmlString());
        record = new Record() {
            public DataVal getField(int pos) {
                return dm;
            }

            public int getNumFields() {
                return 1;
            }
        };
    }

    public DataModelRecord copy(){
        return new DataModelRecord(dataModel);
    }

    public DataModel getDataModel() {
        return dataModel;
    }

    /**
     * Field 0 must be a StringVal; its XML is loaded into the model already held rather than into
     * a new one.
     */
    public void readFields(DataInput in) throws IOException {
        super.readFields(in);
        dataModel.fromXMLString(((StringVal)record.getField(0)).getVal());
    }
}
