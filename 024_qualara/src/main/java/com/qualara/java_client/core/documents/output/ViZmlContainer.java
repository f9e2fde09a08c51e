/*
 * Collects one fixed-size content payload in chunks and tells a weakly held listener when it is
 * full. It also carries a related id that can be set only once. size(int) allocates the buffer,
 * appendContent fills it, and completeViZml notifies on the append that reaches capacity. A
 * listener added after the content is full is notified straight away.
 */
package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.uitools.util.TraceSettings;

import java.lang.ref.WeakReference;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;

public class ViZmlContainer implements IViZmlContainer 
{
	/**
	 * Weak so the listener is not kept alive by this container; until one is added, completion
	 * goes unreported.
	 */
	private WeakReference<IViZmlListener> mViZmlListener = new WeakReference<IViZmlListener>(null);
	long mViZmlId;
	long mVDPId;

	// The ByteBuffer of the container contents.
	private ByteBuffer mContent;
	
	public ViZmlContainer(long viZmlId)
	{
		// -1 marks the id as unset, which is what lets setVDPId accept its first value.
		mVDPId = -1;
		mViZmlId = viZmlId;
	}

	/**
	 * Only the first id is stored and later calls are ignored, unless an id of -1 is passed, which
	 * leaves the slot open.
	 */
	public void setVDPId(long id)
	{
		if( mVDPId == -1 )
			mVDPId = id;
	}
	
	public int size()
	{
		if( mContent == null )
			return 0;
		return mContent.limit();
	}
	
	/**
	 * The size can be fixed only once; until this runs, appendContent returns false and isComplete
	 * stays false.
	 */
	public void size(int content)
	{
		if( mContent == null )
			mContent = ByteBuffer.allocate(content);
	}
	
	public boolean appendContent(ByteBuffer content)
	{
		boolean result = false;
		if( mContent == null )
			return result;
		// The source is measured by its limit and assumed to be at position 0; with capacity 10
		// and position 8, a 3-byte chunk is rejected before any copy.
		if( mContent.position() + content.limit() > mContent.capacity() )
		{
			ComponentState.trace1("Attempt to write past the ViZmlContainer content limit!", 512);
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
			completeViZml();
		return result;
	}
	
	public boolean isComplete()
	{
		if( mContent == null )
			return false;
		return mContent.position() == mContent.capacity();
	}
	
	@Override
	public void completeViZml()
	{
		TraceSettings.tracePerformance("ViZml data complete: " + mViZmlId);
		IViZmlListener listener = mViZmlListener.get();
		if( listener != null )
		{
			listener.notifyCompleteViZml(this);
		}
	}

	@Override
	public long getViZmlId()
	{
		return mViZmlId;
	}

	@Override
	public long getVDPId()
	{
		return mVDPId;
	}

	@Override
	public ByteBuffer getViZml()
	{
		return mContent;
	}

	@Override
	public void addViZmlListener(IViZmlListener listener)
	{
		if( listener != null )
			mViZmlListener = new WeakReference<IViZmlListener>( listener );

		// Covers a listener registered after the last chunk arrived, which would otherwise never
		// be told.
		if( isComplete() )
			completeViZml();
	}
}
