/*
 * Collects a payload of known size in chunks and tells a weakly held listener once every byte has
 * arrived. setLength allocates the buffer once, appendCompressedData copies each chunk in, and
 * completeVDP fires when the write position reaches capacity. addVDPListener also fires at once if
 * the data is already full, so a listener added late still hears of it.
 */
package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.uitools.util.TraceSettings;

import java.lang.ref.WeakReference;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;

public class VariableDataProcessor implements IVariableDataProcessor 
{
	/**
	 * Weak so this object does not keep the listener alive; it starts empty, so completion is
	 * silent until a listener is added.
	 */
	private WeakReference<IVDPListener> mVDPListener = new WeakReference<IVDPListener>(null);
	long mId;

	// The ByteBuffer of the container contents.
	private ByteBuffer mData;
	
	public VariableDataProcessor(long id)
	{
		mId = id;
	}

	@Override
	public long getVDPId()
	{
		return mId;
	}
	
	public int getLength()
	{
		if( mData == null )
			return 0;
		return mData.limit();
	}
	
	/**
	 * Only the first call allocates, and later sizes are ignored; until then appends fail and
	 * getLength returns 0.
	 */
	public void setLength(int content)
	{
		if( mData == null )
			mData = ByteBuffer.allocate(content);
	}
	
	public boolean appendCompressedData(ByteBuffer data)
	{
		boolean result = false;
		if( mData == null )
			return result;
		// The check uses the source's limit, not its remaining bytes, so the source must start at
		// position 0; with capacity 100 and position 60, a 50-byte chunk is refused whole.
		if( mData.position() + data.limit() > mData.capacity() )
		{
			ComponentState.trace1("Attempt to write past the VDP data limit!", 512);
			return result;
		}
		// The source buffer is expected to be positioned at its start.
		assert data.position() == 0;
		try
		{
			mData.put(data);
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
		// Checked after every append, so the chunk that lands exactly on capacity triggers
		// notification.
		if( mData.position() == mData.capacity() )
			completeVDP();
		return result;
	}

	public boolean isComplete()
	{
		if( mData == null )
			return false;
		return mData.position() == mData.capacity();
	}
	
	@Override
	public void completeVDP()
	{
		TraceSettings.tracePerformance("VDP data complete: " + mId);
		IVDPListener listener = mVDPListener.get();
		if( listener != null )
		{
			listener.notifyCompleteVDP(this);
		}
	}

	@Override
	public ByteBuffer getData()
	{
		return mData;
	}

	@Override
	public void addVDPListener(IVDPListener listener)
	{
		if( listener != null )
			mVDPListener = new WeakReference<IVDPListener>( listener );

		if( isComplete() )
			completeVDP();
	}
}
