/*
 * Caches a native data source in a temporary file so that several iterators can each read it from
 * start to end. initialize runs once: the native fillCache writes every record to the file and
 * returns the record count, and getBlockSize then reports the byte length of each block. Each
 * DiskCacheIterator opens its own stream on the file and loads one whole block at a time into a
 * heap buffer, which BufferHelper decodes. initialize must run before getIterator, since
 * createIterator uses the file name and block sizes it sets. dispose closes the iterators and then
 * deletes the file.
 */
package com.ibm.spss.eas.adaptor.local.provider;

import com.ibm.spss.eas.adaptor.common.ASAdaptorException;
import com.ibm.spss.eas.adaptor.common.AnalyticServerAdaptor;
import com.ibm.spss.eas.adaptor.data.spi.DataIterator;
import com.ibm.spss.eas.adaptor.local.utils.BufferHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DiskCachedMPIProvider extends MultiPassDataIteratorProvider {

    static{
        System.loadLibrary("embedded_as_native");
    }
    private static Logger outerLoger = LogManager.getLogger(DiskCachedMPIProvider.class);
    private String cacheFileName = null;
    /**
     * Byte length of each cached block, in file order, as reported by the native side after
     * filling the cache.
     */
    private int[] blockSize;

    public DiskCachedMPIProvider(String iteratorName,String dataModel,long providerPtr){
        super(iteratorName,dataModel,providerPtr);
    }
    public void initialize() throws ASAdaptorException
    {
        synchronized(initialized)
        {
            // The cache is built only on the first successful call; later calls do nothing.
            if(!initialized)
            {
                File tempFolder = AnalyticServerAdaptor.getTempFolder();
                if(tempFolder==null)
                    throw new ASAdaptorException("FailedToOpenProjectTempFolder");
                try {
                    // The fixed "_cache" suffix keeps the prefix at least three characters long,
                    // as File.createTempFile requires, even when the iterator name is empty.
                    cacheFileName = File.createTempFile(getIteratorName()+"_cache", ".bin", tempFolder).getCanonicalPath();
                    // The native side writes records by field type code, so the codes are derived
                    // from the parsed data model and passed in. The returned count becomes the
                    // provider's record count.
                    setRecordCount(fillCache(this.getProviderPtr(), BufferHelper.getFieldsTypes(getDataModelObject()), cacheFileName));
                    blockSize = this.getBlockSize(this.getProviderPtr());
                    initialized = true;
                    outerLoger.debug("Cache for Provider "+this+" is "+cacheFileName);
                    outerLoger.debug("Provider "+this+" has "+(blockSize == null ? 0:blockSize.length) +" blocks");
                } catch (IOException e) {
                    outerLoger.error("Init provider cache failed", e);
                    throw new ASAdaptorException(e);
                } catch (Throwable e) {
                    outerLoger.error("Unknown error occured when init provider",e);
                    throw new ASAdaptorException(e.toString());
                }
            } 
        }
    }

    @Override public void dispose(){
        super.dispose();
        // super.dispose runs first, so every iterator's stream is closed before the file is
        // deleted.
        File file = new File(cacheFileName);
        if(file.exists()) {
            outerLoger.debug("Delete cache "+cacheFileName + " for provider "+this);
            if(!file.delete()){
                outerLoger.warn("Failed to delete cache file " +cacheFileName);
            }
        }
        else {
            outerLoger.debug(cacheFileName+"did not exists");
        }
    }

    @Override protected DataIterator createIterator() {
        return new DiskCacheIterator(getIteratorName(),cacheFileName,dataModel,blockSize);
    }

    private native int fillCache(long providerPtr,int[] fieldType,String cacheFileName);
    private native int[] getBlockSize(long providerPtr);
    private native void cancelInit(long providerPtr);

    /**
     * Cancels a native cache fill that is still running. The base class calls this only while the
     * provider is not initialized.
     */
    @Override protected void cancelInitLocal(long providerPtr){
        cancelInit(providerPtr);
    }
    private class DiskCacheIterator extends CachedDataIterator{

        private final Logger innerLog = LogManager.getLogger(DiskCacheIterator.class);
        /**
         * Each iterator opens its own stream, so iterators read independently and each starts at
         * block 0. If the file cannot be opened, the error is logged and the stream stays null.
         */
        DiskCacheIterator(String name,String cacheFileName,String dataModel,int[] blockSize){
            super(name,dataModel);
            innerLog.debug("Provider "+DiskCachedMPIProvider.this+" cache file is "+cacheFileName);
            innerLog.debug("Totally get "+(blockSize == null ? 0 : blockSize.length) + " blocks");
            try {
                this.cachedStream = new FileInputStream(cacheFileName);
            } catch (FileNotFoundException e) {
                innerLog.error("Failed to create cache file "+cacheFileName, e);
                this.cachedStream = null;
            }
            this.blockSize = blockSize;
        }
        private InputStream cachedStream;
        private int[] blockSize;
        /**
         * Index of the block currently held in buffer. It is -1 before the first block is read.
         */
        private int pos = -1;
        private ByteBuffer buffer;

        @Override
        public void dispose() {
            if(cachedStream != null){
                try {
                    cachedStream.close();
                } catch (IOException e) {
                    innerLog.warn("Failed to close cache stream "+cachedStream, e);
                }
                cachedStream = null;
            }
        }

        @Override
        public ByteBuffer getBuffer(int size) {
            // Loads the next whole block whenever the current one cannot supply size bytes, and
            // any bytes left unread in the old block are skipped. For example, with block sizes
            // {100, 80}, the first call reads 100 bytes (pos 0); once fewer than size bytes
            // remain, the next call reads 80 bytes (pos 1).
            if(buffer == null || buffer.remaining() < size){
                innerLog.debug("Read data from block "+(pos+1));
                byte[] dataBuffer = new byte[blockSize[++pos]];
                try {
                    cachedStream.read(dataBuffer);
                } catch (IOException e) {
                    innerLog.error("Exception occured when read data from cache file", e);
                }
                buffer = ByteBuffer.wrap(dataBuffer);
                // The wrapped bytes are read in the platform's native byte order, the same order
                // BufferedOutputDataIterator sets on its buffers.
                buffer.order(ByteOrder.nativeOrder());
            }
            return buffer;
        }

        @Override
        protected ByteBuffer getByteBuffer() {
            // The first call loads block 0, if there is one.
            if(buffer == null){
                return hasMoreBuffer() ? getBuffer(1) : null;
            }
            // The current block is kept while it still has unread bytes. After that the iterator
            // moves to the next block, or returns null once none is left.
            if(buffer.hasRemaining()){
                return buffer;
            }
            if(hasMoreBuffer()){
                return getBuffer(1);
            }
            return null;
        }

        @Override
        protected boolean hasMoreBuffer() {
            innerLog.debug("Has more buffer? Total block is "+blockSize.length+", Pos is "+pos);
            // Is true while a block after pos exists. With two blocks it is true at pos -1 and pos
            // 0, and false at pos 1.
            return blockSize.length > pos + 1;
        }
        
    }
    
}
