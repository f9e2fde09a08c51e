/*
 * Carries a single case count as a long, written after the base message content inside a version 1
 * block and read back in the same order. A value of -1 marks a count not yet set, both after
 * construction and after initialize. getVerb returns the fixed verb 1205.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

// ****************** case count response message class ********************

public class CaseCountMsg
    extends BaseDataMsg {

	// ------- data members --------

	long mCaseCount;

	// ------- construction --------
	public CaseCountMsg() {
		super();

		mCaseCount = -1;
	}

	// ------- implementation methods --------
	public void initialize() {

		mCaseCount = -1;
	}

	public long getCaseCount() {
		return mCaseCount;
	}

	// ------- ISerializable methods --------
	public int version() {
		return 1;
	}

	public String signature() {
		return "atmsgs::CaseCountMsg";
	}

	public short getVerb() {
		return 1205;
	}

	public void writeContent(OutputDataStream os)
			throws Exception {
		os.startBlock();
        os.process( this.version() );

		super.writeContent(os);

		os.process(mCaseCount);

		os.endBlock();
	}

	public void readContent(InputDataStream is)
												throws Exception {
        long block = is.retrieveLong();
        int datum;

        datum = is.retrieveInt();
        assert (datum == this.version());

		super.readContent(is);

		// Read as a long to match the long written by writeContent, so counts beyond the int range
		// survive the round trip.
		mCaseCount = is.retrieveLong();
	}
}
