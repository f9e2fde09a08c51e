/*
 * Collects a PMML document whose total size is known ahead: size allocates a buffer of that many
 * bytes, appendContent copies each received part after the previous ones, and filling the buffer
 * exactly calls completePMMLContainer, which tells the one registered listener. size must come
 * before any appendContent, or parts are refused.
 */
package com.qualara.java_client.core.documents.output;

import com.qualara.uitools.util.TraceSettings;

import java.lang.ref.WeakReference;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;

public class PMMLContainer implements IPMMLContainer 
{
	/**
	 * Held weakly, so a listener no other object keeps alive may be collected and then is not
	 * told.
	 */
	private WeakReference<IPMMLContainerListener> mPMMLContainerListener = new WeakReference<IPMMLContainerListener>(null);
	private long mPMMLContainerId;

	// The ByteBuffer of the container contents.
	private ByteBuffer mContent;

	public PMMLContainer(long containerId)
	{
		mPMMLContainerId = containerId;
	}

	@Override
	public void completePMMLContainer()
	{
		TraceSettings.tracePerformance("PMML data complete: " + mPMMLContainerId);
		IPMMLContainerListener listener = mPMMLContainerListener.get();
		if( listener != null )
		{
			listener.notifyCompletePMML(this);
		}
	}

	@Override
	public long getPMMLContainerId()
	{
		return mPMMLContainerId;
	}

	@Override
	public ByteBuffer getPMMLContainer()
	{
		return mContent;
	}

	@Override
	public void addPMMLContainerListener(IPMMLContainerListener listener)
	{
		if( listener != null )
			mPMMLContainerListener = new WeakReference<IPMMLContainerListener>( listener );

		// A listener added after the last part arrived is told at once.
		if( isComplete() )
			completePMMLContainer();
	}
	
	public boolean isComplete()
	{
		if( mContent == null )
			return false;
		return mContent.position() == mContent.capacity();
	}

	public boolean appendContent(ByteBuffer content)
	{
		boolean result = false;
		if( mContent == null )
			return result;
		// With capacity 100, position 80 and a 30-byte part, 110 exceeds 100, so nothing is
		// written.
		if( mContent.position() + content.limit() > mContent.capacity() )
		{
			java.util.logging.Logger.getLogger(PMMLContainer.class.getName()).fine("Attempt to write past the PMMLContainer content limit!");
			return result;
		}
		// The source buffer is expected to be positioned at its start.
		assert content.position() == 0;
		try
		{
			mContent.put(content);
			result = true;
		}
		catch(BufferOverflowException e)
		{
			e.printStackTrace();
		}
		catch(IllegalArgumentException e)
		{
			e.printStackTrace();
		}
		catch(ReadOnlyBufferException e)
		{
			e.printStackTrace();
		}
		if( mContent.position() == mContent.capacity() )
			completePMMLContainer();
		return result;
	}
	
	/**
	 * Only the first call allocates; later sizes are ignored.
	 */
	public void size(int content)
	{
		if( mContent == null )
			mContent = ByteBuffer.allocate(content);
	}
}
