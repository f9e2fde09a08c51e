package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.report.CrashReportMgr;

import java.lang.ref.WeakReference;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;

/**
 * The ViZmlContainer handles the reading and writing of data for a chart's 
 * ViZml. Data chunks are appended to this object until the buffer is full.
 * 
 * This object also holds onto the associated VDPId.
 * 
 * The ViZmlListener and several related functions allow this object to let the listener
 * know about the data status changes.
 */
public class ViZmlContainer implements IViZmlContainer
{
    long mViZmlId;
    long mVDPId = -1;
    private WeakReference<IViZmlListener> mViZmlListener = new WeakReference<IViZmlListener>(null);
    
    private ByteBuffer mContent;
    
    public ViZmlContainer(long id)
    {
        this.mViZmlId = id;
    }
    
    public void setVDPId(long vdpId)
    {
        // The VDP id can be set only once; -1 marks it as unset, so later calls are ignored.
        if(mVDPId==-1) {
            this.mVDPId = vdpId;
        }
    }
    
    /**
     * @return the size of the content that will be streamed to this container
     */
    public int size()
    {
        if(mContent==null) {
            return 0;
        }
        // Reports the expected content size, not the bytes received, because the buffer is never
        // flipped.
        return mContent.limit();
    }
    
    /**
     * @param size : the maximum size of the content that is expected for this container
     */
    public void size(int size)
    {
        if(mContent==null) {
            // The buffer is created only on the first call; later calls with a different size have
            // no effect.
            mContent = ByteBuffer.allocate(size);
        }
    }
    
    /**
     * Use this function to append data to the buffer. 
     * 
     * @param content : the new data to append to this object's data
     */
    public boolean appendContent(ByteBuffer content)
    {
        if(mContent==null) {
            return false;
        }
        boolean succeeded = false;
        
        int curPos = mContent.position(); 
        // Refuses a chunk that would go past capacity, leaving mContent unchanged. For example, at
        // position 50 with capacity 60, a 12-byte chunk is rejected without copying anything.
        if (curPos+content.limit()>mContent.capacity())
        {
            ComponentState.trace1("Attempt to write past the ViZmlContainer content limit!", 512);
            return succeeded;
        }
        
        // The capacity check relies on content.limit(), which equals the copied length only when
        // the content's position is 0.
        assert(content.position()==0);
        try
        {
            mContent.put(content);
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

        // This runs whether or not the put succeeded, so completion fires on whichever call fills
        // the buffer exactly.
        if(isComplete()) {
            completeViZml();
        }
        return succeeded;
    }
    
    /**
     * Use this function to check whether all data has been appended, i.e. that the 
     * capacity of mContent is equal to its current position
     */
    public boolean isComplete()
    {
        if(mContent==null) {
            return false;
        }
        // Nothing is complete before size() allocates the buffer. A size of zero counts as
        // complete at once, but only the next append or listener registration triggers the
        // notification.
        return mContent.position()==mContent.capacity();
    }
    
    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.documents.output.IViZmlContainer#getViZmlId()
     */
    public long getViZmlId()
    {
        return mViZmlId;
    }
    
    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.documents.output.IViZmlContainer#getVDPId()
     */
    public long getVDPId()
    {
        return mVDPId;
    }
    
    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.documents.output.IViZmlContainer#getViZml()
     */
    public ByteBuffer getViZml()
    {
        return mContent;
    }
    
    /**
     * Notifies the listener, if it is still reachable, that the ViZml content is complete.
     */
    public void completeViZml()
    {
        IViZmlListener vdpListener = mViZmlListener.get();
        if(vdpListener != null) {
            vdpListener.notifyCompleteViZml(this);
        }
    }
    
    /*
     * In the case where our content might be completed before the listener has been 
     * added, we should double check completion when the listener is added.
     * 
     * The listener is held through a WeakReference.
     * 
     * @param vizmlContainer : the listener to notify on completion
     */
    public void addViZmlListener(IViZmlListener vizmlContainer)
    {
        if(vizmlContainer!=null) {
            // A null argument keeps the current listener. The reference is weak, so a listener
            // with no other strong reference may be collected before it is notified.
            mViZmlListener = new WeakReference<IViZmlListener>(vizmlContainer);
        }
        // Notifies immediately if the content was already complete before this listener arrived.
        if(isComplete()) {
            completeViZml();
        }
    }
    
}
