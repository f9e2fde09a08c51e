/*
 * Request message that names, by a LocallyUniqueId, the open operation to cancel, inside a
 * versioned block. writeContent emits the version, the base-class content, then the id as two ints
 * (originator value, then sequence). readContent consumes the same fields in the same order and
 * builds a new id from the two ints.
 */
package com.qualara.java_client.core.server.messages.DataAccess.excelmsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/*******************************************
  * ExcelDacCancelOpenRequest(NID = 1003)
  * - tells server to cancel processing ExcelDacOpenRequest (1002),
  *			and the associated ExcelDacCellRangeRequest (1004) - if it is being
  *			processed.
  *******************************************/
public class ExcelDacCancelOpenRequest  extends BaseDataMsg    {
	//
	//  Data
	//
	private LocallyUniqueId mLuidEdsBldr = null;

	//
	//  Construction & Destruction
	//
	public ExcelDacCancelOpenRequest()  {
		initialize();	
	}
	
	
	//
	//  Operations
	//
	public void initialize()  {
		mLuidEdsBldr = null;
	}
	
	public short getVerb() {
		return 1003;
	}

	public LocallyUniqueId getLuidEdsBldr() {
		return mLuidEdsBldr;
	}
	public void setLuidEdsBldr(LocallyUniqueId luid) {
		this.mLuidEdsBldr = luid;
	}
            
	public int version()  {
		return 1;
	}
	
	public String signature()  {
		return "VSerializable::ExcelDacCancelOpenRequest";
	}
	
	
	public void writeContent(OutputDataStream stream) throws Exception {
		stream.startBlock();
		stream.process(version());
		super.writeContent(stream);
		// The assert only runs when assertions are enabled. Otherwise a null id fails with a
		// NullPointerException on the next line, so setLuidEdsBldr has to be called before
		// writing.
		assert(mLuidEdsBldr != null);
		stream.process(mLuidEdsBldr.getOriginator().value());
		stream.process(mLuidEdsBldr.getSequence());
		stream.endBlock();
	}
	
	public void readContent(InputDataStream stream) throws Exception {
		// Consumes the block's leading long before the version; the value is not checked.
		long size = stream.retrieveLong();
		int blockVersion = stream.retrieveInt();
		assert(blockVersion == version());
		super.readContent(stream);

		int originator = stream.retrieveInt();
		int sequence = stream.retrieveInt();
		mLuidEdsBldr = new LocallyUniqueId(originator, sequence);
	}
	
}
