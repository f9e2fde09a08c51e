package com.ibm.spss.eas.adaptor.local.niodata;

import com.ibm.spss.eas.adaptor.data.spi.DataRecord;
import com.ibm.spss.eas.adaptor.local.ByteBufferAdapter;
import com.ibm.spss.eas.adaptor.local.InputDataIterator;
import com.ibm.spss.eas.adaptor.local.RecordHelper;
import com.qualara.datamodel.DataModel;

import java.nio.ByteBuffer;
import java.util.List;

public class NioInputDataIterator extends InputDataIterator {

    static {
        try {
            // A failed load is only printed, so the class still initializes and the error appears
            // later, when nextRecords is first called.
            System.loadLibrary("embedded_as_native"); //$NON-NLS-1$
        } catch (Throwable e) {
            // swallow this exception
            e.printStackTrace();
        }
    }

    private List<DataRecord> records;
    private RecordHelper helper;
    private DataModel dm;

    public NioInputDataIterator(long pointer) {
        super(pointer);
        // The field layout comes from the native side as XML; every batch is deserialized against
        // this model, so it must be built before any hasNext call.
        String dataModel = getDataModel();
        dm = new DataModel();
        dm.fromXMLString(dataModel);
        helper = new RecordHelper(dm);
    }

    @Override
    /**
     * Check if there are more records to read. If there are more records in the buffer
     * this returns true but if there are currently no records in the buffer we 
     * fetch the next batch of records from the native side and 
     * if more records are found we return true; otherwise false.
     */
    public boolean hasNext() {
        // A non-empty buffer answers without a native call, so hasNext may be called repeatedly
        // without skipping a batch.
        if (records != null && records.size() != 0)
            return true;
        else {
            ByteBuffer nioData = nextRecords(getIteratorPointer(), dm.getFields().getNumberOfFields());
            // An empty or null result means the native side has no more data, and hasNext returns
            // false.
            this.records = helper.deserialize(new ByteBufferAdapter(nioData));
            if (records != null && records.size() > 0)
                return true;
            else
                return false;
        }
    }

    @Override
    /**
     * Return the next DataRecord in the buffer. If there are no more records
     * in the buffer then believe it or not, this implementation returns null!
     */
    public DataRecord next() {
        if (records != null && records.size() != 0) {
            // Records come back in batch order; removing from the front of the list shifts the
            // rest on every call.
            return records.remove(0);
        } else {
            // next does not fetch; a caller that skips hasNext gets null after each batch runs
            // out.
            return null;
        }
    }

    @Override
    public void dispose() {
    }

    private native ByteBuffer nextRecords(long iteratorPointer, int fields);
}
