/*
 * Caches the records of a native data source in a temporary file so that they can be read in
 * several passes. initialize() has the native code write the cache, then stores the record count
 * and the per-block byte sizes. Each getIterator() call returns an inner iterator that opens its
 * own stream on that file and decodes one block at a time with RecordHelper. cancel() reaches
 * native code only while initialization is unfinished. dispose() closes every iterator it handed
 * out and then deletes the cache file.
 */
package com.ibm.spss.eas.adaptor.local;

import com.ibm.spss.eas.adaptor.common.ASAdaptorException;
import com.ibm.spss.eas.adaptor.common.AnalyticServerAdaptor;
import com.ibm.spss.eas.adaptor.common.DataModelHelper;
import com.ibm.spss.eas.adaptor.data.spi.DataIterator;
import com.ibm.spss.eas.adaptor.data.spi.DataIteratorProvider;
import com.ibm.spss.eas.adaptor.data.spi.DataRecord;
import com.qualara.datamodel.DataModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Vector;

public class MultiPassDataIteratorProvider implements DataIteratorProvider {

    static {
        System.loadLibrary("embedded_as_native");
    }

    @SuppressWarnings("WeakerAccess,SameParameterValue")
    public MultiPassDataIteratorProvider(String iteratorName, String dataModel, long handle) {
        providerPtr = handle;
        this.iteratorName = iteratorName;
        this.dataModel = dataModel;
        cacheFileName = null;
        // -1 and a null block size mark a provider that has not been initialized, so
        // getRecordCount returns -1 until initialize succeeds.
        recordCount = -1;
        blockSize = null;
        iterators = new Vector<DataIterator>();
        initialized = false;
    }

    public void initialize() throws ASAdaptorException {

        File tmp = AnalyticServerAdaptor.getTempFolder();
        DataModel dm = new DataModel();
        dm.fromXMLString(dataModel);

        if (tmp == null) {
            throw new ASAdaptorException("FailedToOpenProjectTempFolder");
        }
        try {
            // Create a temporary cache file
            File cacheFile = File.createTempFile(iteratorName + "_cache", ".bin", tmp);
            cacheFileName = cacheFile.getCanonicalPath();

            // Fill the cache with the data provided by the native embedded AS and keep the block size
            recordCount = fillCache(providerPtr, dm.getFields().getNumberOfFields(), cacheFileName);
            blockSize = getBlockSize(providerPtr);
            initialized = true;

        } catch (IOException ex) {
            throw new ASAdaptorException(ex);
        } catch (Throwable t) {
            // Failure in the native code; report it to the caller and leave the provider uninitialized
            t.printStackTrace();
            throw new ASAdaptorException(String.valueOf(t));
        }
    }

    public DataIterator getIterator() {
        // Each iterator opens its own stream on the same cache file, so every pass starts again at
        // the first block. Iterators are remembered so that dispose can close them.
        DataIterator iterator = new CachedDataIterator(iteratorName, cacheFileName, dataModel, blockSize);
        iterators.add(iterator);
        return iterator;
    }

    public String getDataModel() {
        return DataModelHelper.toASDataModel(dataModel);
    }

    public long getRecordCount() {
        return recordCount;
    }

    public String getIteratorName() {
        return iteratorName;
    }

    public void dispose() {
        // Clean up the iterators created by this provider
        for(DataIterator it : iterators) {
            it.dispose();
        }

        // Clean up the cache file
        if (cacheFileName == null) {
            return;
        }
        File cacheFile = new File(cacheFileName);
        if (cacheFile.exists()) {
            cacheFile.delete();
        }
    }

    public void cancel() {
        // Once initialization has finished there is nothing for native code to cancel, so this is
        // a no-op.
        if (initialized) {
            return;
        }

        cancelInit(providerPtr);
    }

    private class CachedDataIterator implements DataIterator {
        CachedDataIterator(String name, String cacheFileName, String dataModel, int[] blocks) {
            this.name = name;
            try {
                cachedStream = new FileInputStream(cacheFileName);
            }
            catch (FileNotFoundException fnfex) {
                // A missing cache file leaves the stream null.
                cachedStream = null;
            }
            this.dataModel = dataModel;
            this.blockSize = blocks;
            currentBlock = 0;
            DataModel dm = new DataModel();
            dm.fromXMLString(this.dataModel);
            helper = new RecordHelper(dm);
        }

        public String getName() {
            return name;
        }

        public String getDataModel() {
            return dataModel;
        }

        public boolean hasNext() {
            // Read the next block of the cache file, using the block sizes reported by
            // the native code, and deserialize the records it contains.
            if (records != null && records.size() != 0) {
                return true;
            }

            ByteBufferAdapter buffer = null;
            while (currentBlock < blockSize.length) {
                byte[] data = new byte[blockSize[currentBlock]];
                try {
                    cachedStream.read(data);
                }
                catch (IOException ioex) {
                    // A block that fails to read is skipped, and the index still advances so that
                    // it lines up with the next block size.
                    currentBlock++;
                    continue;
                }
                currentBlock++;
                buffer = new ByteBufferAdapter(data);
                break;
            }

            if (buffer != null) {
                records = helper.deserialize(buffer);
            } else {
                return false;
            }
            // The result reflects only the block just decoded.
            return records != null && records.size() > 0;
        }

        public DataRecord next() {
            // Reads no data itself, so hasNext must be called first to load a block. Returns null
            // when nothing is buffered.
            return (records != null && records.size() != 0) ?  records.remove(0) : null;
        }

        public void dispose() {
            if (cachedStream != null) {
                try {
                    cachedStream.close();
                } catch (IOException e) {
                    // Can't close the stream, we don't need the object anymore so just let it be garbage collected
                }
                cachedStream = null;
            }
        }

        private String name;
        private String dataModel;
        private InputStream cachedStream;
        private int currentBlock;
        private int[] blockSize;
        private List<DataRecord> records;
        private RecordHelper helper;
    }

    private native int fillCache(long ptr, int fieldCount, String cacheFileName);
    private native int[] getBlockSize(long ptr);
    private native void cancelInit(long ptr);

    private long providerPtr;
    private String cacheFileName;
    private String dataModel;
    private String iteratorName;
    private long recordCount;
    private List<DataIterator> iterators;
    private int[] blockSize;
    private boolean initialized;
}
