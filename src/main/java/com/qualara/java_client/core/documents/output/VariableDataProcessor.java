package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.report.CrashReportMgr;

import java.lang.ref.WeakReference;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;

/**
 * The VariableDataProcessor handles the reading and writing of data for a chart's 
 * variable data processor. Data chunks are appended to this object until the 
 * buffer is full.
 * 
 * The VDPListener and several related functions allow this object to let the listener
 * know about the data status changes.
 */
public class VariableDataProcessor implements IVariableDataProcessor
{
    long mId;
    private WeakReference<IVDPListener> mVDPListener = new WeakReference<IVDPListener>(null);
    
    private ByteBuffer mData;
    
    public VariableDataProcessor(long vdpId)
    {
        this.mId = vdpId;
    }
    
    public long getVDPId()
    {
        return mId;
    }
    
    /**
     * @return the capacity of the attached ByteBuffer object. 
     */
    public int getLength()
    {
        if(mData == null) {
            return 0;
        }
        // For a heap buffer that has not been flipped, the limit equals the capacity, so this
        // reports the expected total length rather than the bytes received so far.
        return mData.limit();
    }
    
    /**
     * @param length : the maximum length for the VDP. If there is currently no ByteBuffer 
     * in this object's mData then a new one will be allocated. This should only be used as 
     * a pre-requisite before appending data with appendCompressedData().
     */
    public void setLength(int length)
    {
        if(mData == null) {
            // Allocates once; later calls keep the existing buffer, so the length cannot be
            // changed after the first call.
            mData = ByteBuffer.allocate(length);
        }
    }
    
    /**
     * Use this function to append data to the buffer. 
     * 
     * @param buffer : the new data to append to this object's data
     */
    public boolean appendCompressedData(ByteBuffer buffer)
    {
        if(mData == null) {
            return false;
        }
        boolean succeeded = false;
        int curPos = mData.position(); 
        // Rejects the whole chunk rather than writing part of it, so a chunk that would overflow
        // leaves mData unchanged. For example, at position 90 with capacity 100, a 20-byte chunk
        // is refused.
        if (curPos + buffer.limit() > mData.capacity())
        {
            ComponentState.trace1("Attempt to write past the VDP data limit!", 512);
            return succeeded;
        }
        
        // The size check uses buffer.limit(), which only matches the bytes put() copies when the
        // source position is 0.
        assert buffer.position() == 0;
        try
        {
            mData.put(buffer);
            succeeded = true;
        }
        catch (BufferOverflowException boe)
        {
        	CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(boe, true);
        }
        catch (IllegalArgumentException iae)
        {
        	CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(iae, true);
        }
        catch (ReadOnlyBufferException obe)
        {
        	CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(obe, true);
        }

        // Completion is checked even when the put failed, so the listener is notified exactly when
        // the last byte lands.
        if(isComplete()) {
            completeVDP();
        }
        return succeeded;
    }
    
    /**
     * Use this function to check whether all data has been appended, i.e. that the 
     * capacity of mData is equal to its current position
     */
    public boolean isComplete()
    {
        if(mData == null) {
            return false;
        }
        return mData.position()==mData.capacity();
    }
    
    /**
     * @return a readable ByteBuffer object containing the data for this VariableDataProcessor
     */
    public ByteBuffer getData()
    {
        return mData;
    }
    
    /**
     * Notifies the listener, if it is still reachable, that the VDP is complete.
     * The listener is held through a WeakReference.
     */
    public void completeVDP()
    {
        IVDPListener vdpListener = mVDPListener.get();
        if(vdpListener!=null) {
            vdpListener.notifyCompleteVDP(this);
        }
    }
    
    /*
     * In the case where the data might be completed before the listener has been 
     * added, we should double check completion when the listener is added.
     */
    public void addVDPListener(IVDPListener chartListener)
    {
        if(chartListener!=null) {
            // A null listener leaves any earlier listener in place. Only the latest non-null
            // listener is kept, and weakly, so the caller must hold a strong reference to it.
            mVDPListener = new WeakReference<IVDPListener>(chartListener);
        }
        // Covers data that finished before a listener was attached. A listener added after
        // completion is notified at once, and one re-added may be notified again.
        if(isComplete()) {
            completeVDP();
        }
    }
}
