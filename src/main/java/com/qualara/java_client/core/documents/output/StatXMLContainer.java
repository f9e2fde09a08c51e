/*
 * Collects one fixed-size statistics payload in chunks and tells a weakly held listener when it is
 * full. The size method allocates the buffer once, appendContent copies chunks in, and
 * completeStatXMLContainer notifies on the append that fills it. Registering a listener on already
 * full content notifies it at once. The constructor's id is kept only for the getter and the trace
 * line.
 */
package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.uitools.util.TraceSettings;

import java.lang.ref.WeakReference;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;

public class StatXMLContainer implements IStatXMLContainer 
{
	/**
	 * Held weakly, so a listener dropped elsewhere just stops receiving the completion call.
	 */
	private WeakReference<IStatXMLContainerListener> mStatXMLContainerListener = new WeakReference<IStatXMLContainerListener>(null);
	private long mStatXMLContainerId;

	// The ByteBuffer of the container contents.
	private ByteBuffer mContent;

	public StatXMLContainer(long viZmlId)
	{
		mStatXMLContainerId = viZmlId;
	}

	@Override
	public void completeStatXMLContainer()
	{
		TraceSettings.tracePerformance("ViZml data complete: " + mStatXMLContainerId);
		IStatXMLContainerListener listener = mStatXMLContainerListener.get();
		if( listener != null )
		{
			listener.notifyCompleteStatXML(this);
		}
	}

	@Override
	public long getStatXMLContainerId()
	{
		return mStatXMLContainerId;
	}

	@Override
	public ByteBuffer getStatXMLContainer()
	{
		return mContent;
	}

	@Override
	public void addStatXMLContainerListener(IStatXMLContainerListener listener)
	{
		if( listener != null )
			mStatXMLContainerListener = new WeakReference<IStatXMLContainerListener>( listener );

		// Lets a late listener still learn of content that filled before it was registered.
		if( isComplete() )
			completeStatXMLContainer();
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
		// Compares the source's limit, so a source not at position 0 is measured wrongly; capacity
		// 20, position 15, a 6-byte chunk is refused.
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
		// Fires only when a chunk ends exactly at capacity, which the bounds check above allows.
		if( mContent.position() == mContent.capacity() )
			completeStatXMLContainer();
		return result;
	}
	
	/**
	 * Allocates only once; before this, appends fail and isComplete returns false.
	 */
	public void size(int content)
	{
		if( mContent == null )
			mContent = ByteBuffer.allocate(content);
	}
}
