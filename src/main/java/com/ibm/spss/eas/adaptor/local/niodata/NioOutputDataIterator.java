package com.ibm.spss.eas.adaptor.local.niodata;

import com.ibm.spss.eas.adaptor.data.spi.DataIterator;
import com.ibm.spss.eas.adaptor.data.spi.DataRecord;
import com.ibm.spss.eas.adaptor.local.ByteBufferAdapter;
import com.ibm.spss.eas.adaptor.local.OutputDataIterator;
import com.ibm.spss.eas.adaptor.local.RecordHelper;
import com.qualara.datamodel.DataModel;

/**
 * OutputDataIterator that exposes the iterator as a sequence of bytes using a nio ByteBuffer.
 */
public class NioOutputDataIterator extends OutputDataIterator {

    private RecordHelper helper;
    private DataModel dm;
    private ByteBufferAdapter byteBuffer;
    private int batchSize;

    public NioOutputDataIterator(DataIterator source, long pointer, int batchSize) {
        super(source, pointer);
        this.batchSize = batchSize;
        String dataModel = source.getDataModel();
        dm = new DataModel();
        dm.fromXMLString(dataModel);
        helper = new RecordHelper(dm);
    }

    /**
     * Helper method to bulk move data from DataIterator to byte buffer.
     * Return length of serialized data
     */
    public long getDataLength() {
        // The batch size serves as both the initial buffer capacity and the byte limit checked
        // below.
        byteBuffer = new ByteBufferAdapter(this.batchSize); // reset byte buffer
        long ndx = 0;
        // The limit is checked only before each record, so the last record may take the length
        // past batchSize.
        while (ndx < this.batchSize && hasNext()) {
            DataRecord record = getNextRecord();
            helper.serialize(record, byteBuffer);
            ndx = byteBuffer.position();
        }
        // This is the byte count to read from getData; bytes beyond it are left over in the array.
        return byteBuffer.position();
    }

    /**
     * Return a byte array for the last batch that was serialized to byte buffer.
     * NB ByteBuffer array will return the array underlying the buffer, which may
     * be longer than the serialized data.
     */
    public byte[] getData() {
        return byteBuffer.array();
    }
    
    @Override
    public void dispose() {
        super.dispose();
        // The buffer is null if getDataLength was never called, because the buffer is
        // created there.
        if (this.byteBuffer != null) {
            this.byteBuffer.dispose();
        }
        this.byteBuffer = null;
        this.helper = null;
        this.dm = null;
    }

}
