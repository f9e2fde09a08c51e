/*
 * Asks the server for frequencies over a dataset by sending the dataset id, a list of further
 * LocallyUniqueIds, an update interval in seconds, a maximum case count and a weighted flag.
 * writeContent and readContent walk these fields in the same order after the base content, each id
 * as an originator and sequence pair. The constructor creates only the empty id list, so the
 * dataset id must be set by initialize or setDatasetId before writeContent reads it.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.util.Iterator;
import java.util.Vector;

// ****************** freq request message class ********************

public class FreqRequestMsg
    extends BaseDataMsg {

	// ------- data members --------

	private long 					mMaxCases;
	private LocallyUniqueId mDatasetId;
	private Vector<LocallyUniqueId> 	mIdList;
	private int 		mUpdateInterval;
	private boolean mWeighted;

	// ------- construction --------
	public FreqRequestMsg() {
		super();
		mIdList = new Vector<LocallyUniqueId>();
	}

	// ------- implementation methods --------
	public void initialize() {
		this.mMaxCases = -1;
		this.mDatasetId = new LocallyUniqueId();
		// Clears the list in place rather than replacing it, so a vector handed in through
		// setIdList is itself emptied.
		this.mIdList.clear();
		mUpdateInterval = 0;
		mWeighted = false;
	}

	public void setMaxCases(long max) {
		this.mMaxCases = max;
	}

	public void setDatasetId(LocallyUniqueId id) {
		this.mDatasetId = id;
	}

	public void setWeighted(boolean weighted) {
		this.mWeighted = weighted;
	}

	public void setIdList( Vector<LocallyUniqueId> idlist ) {
		// Keeps the caller's vector, so later changes to it, and the clear in initialize or
		// readContent, act on that same vector.
		this.mIdList = idlist;
	}

	public void setUpdateInterval( int requestedIntervalInSecs ) {
		this.mUpdateInterval = requestedIntervalInSecs;
	}

	// ------- ISerializable methods --------
	public int version() {
		return 1;
	}

	public String signature() {
		return "atmsgs::FreqRequestMsg";
	}

	public short getVerb() {
		return 1204;
	}

	public void writeContent(OutputDataStream os)
			throws Exception {
		os.startBlock();
        os.process( this.version() );

		super.writeContent(os);

		// write out the LUID's
		os.process(this.mDatasetId.getOriginator().value());
		os.process(this.mDatasetId.getSequence());
		// The id count goes first so readContent knows how many originator and sequence pairs
		// follow; with two ids the stream holds 2 and then four values.
		os.process(this.mIdList.size());

		Iterator itr = this.mIdList.iterator();
		while (itr.hasNext()) {
			LocallyUniqueId id = (LocallyUniqueId)itr.next();
			os.process(id.getOriginator().value());
			os.process(id.getSequence());
		}

		os.process( this.mUpdateInterval );
		os.process(this.mMaxCases);
		os.process( this.mWeighted );
		os.endBlock();
	}

	public void readContent(InputDataStream is)
												throws Exception {
        long block = is.retrieveLong();
        int datum;

        datum = is.retrieveInt();
        assert (datum == this.version());

		super.readContent(is);

		this.mIdList.clear();

		{
            int originator = is.retrieveInt();
            int sequence = is.retrieveInt();
            this.mDatasetId = new LocallyUniqueId( originator, sequence );
        }

		datum = is.retrieveInt();
		for( int i = 0; i < datum; i++ ) {
            int originator = is.retrieveInt();
            int sequence = is.retrieveInt();
            LocallyUniqueId id = new LocallyUniqueId( originator, sequence );

			this.mIdList.add( id );
		}

		this.mUpdateInterval = is.retrieveInt();
		this.mMaxCases = is.retrieveLong();
		this.mWeighted = is.retrieveBoolean();
	}
}
