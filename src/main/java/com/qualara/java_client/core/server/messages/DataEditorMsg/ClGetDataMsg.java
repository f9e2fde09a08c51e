/*
 * Defines a data set message that requests the values of chosen columns over a row range, together
 * with a time counter. The second initialize overload fills a request for the data manager.
 * writeContent sends the counter, the range ends and the column id list after the DataSetMsg
 * content, and readContent rebuilds them in that order.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Vector;

public class ClGetDataMsg extends DataSetMsg
{
	private int					mTimeCounter;
	/**
	 * Created once with the object; initialize clears it rather than replacing it, and clone gives
	 * the copy its own list.
	 */
	private Vector<LocallyUniqueId>		mColumnIds = new Vector<LocallyUniqueId>();
	private RowRange			mRange;

	public ClGetDataMsg() { initialize(); }
	public RowRange getRowRange() { return mRange; }

	@Override
	public void initialize()
	{
		super.initialize();

		mRange = new RowRange();
		mTimeCounter = 0;
		mColumnIds.clear();
	}

	/**
	 * Copies the caller's ids into this message's own list and builds a new RowRange, so later
	 * changes to the caller's list or range do not reach this message; the originator is always
	 * DATAMGR_ORIGINATOR.
	 */
	public void initialize(int timeCounter, Vector<LocallyUniqueId> columnIds, RowRange rowRange, LocallyUniqueId dataId, int version)
	{
		super.initialize();
		setDataSetId(dataId);
		setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
		setDataSetVersion(version);
		mTimeCounter = timeCounter;
		mColumnIds.clear();
		mColumnIds.addAll(columnIds);
        mRange = new RowRange(rowRange.getStartOfRange(), rowRange.getEndOfRange());
	}

	@Override
	public int version()
	{
		return 1;
	}

	@Override
	public String signature()
	{
		return "DEMessages::ClGetDataMsg";
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// The copy gets a new empty list and a default range instead of sharing the original's
		// objects.
		ClGetDataMsg msg = (ClGetDataMsg) super.clone();
		msg.mRange = new RowRange();
		msg.mColumnIds = new Vector<LocallyUniqueId>();
		return msg;
	}

	@Override
	public void writeContent(OutputDataStream os) throws Exception
	{
		os.startBlock();
		os.process(version());

		super.writeContent(os);

		os.process(mTimeCounter);
		os.process(mRange.getStartOfRange());
		os.process(mRange.getEndOfRange());

		// The count is written first, followed by one originator/sequence pair per column; three
		// columns give int 3 and then six ints.
		int count = mColumnIds.size();
		os.process(count);
		for (LocallyUniqueId id : mColumnIds)
		{
			os.process(id.getOriginator().value());
			os.process(id.getSequence());
		}

		os.endBlock();
	}


	@Override
	public void readContent(InputDataStream is) throws Exception
	{
		// Resetting first empties the column list, so a message that is read more than once does
		// not pile up ids from earlier reads.
		initialize();

		is.retrieveLong();		// block length
		int version = is.retrieveInt(); 
		assert version == version();

		super.readContent(is);

		mTimeCounter = is.retrieveInt();
		mRange.setStartOfRange( is.retrieveLong() );
		mRange.setEndOfRange( is.retrieveLong() );

		int count = is.retrieveInt();
		for (int i = 0; i < count; i++)
		{
			int type = is.retrieveInt();
			int seq = is.retrieveInt();

			LocallyUniqueId id = new LocallyUniqueId(type, seq);
			mColumnIds.add(id);
		}
	}
}
