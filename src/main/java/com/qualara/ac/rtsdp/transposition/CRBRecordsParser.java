/*
 * Rebuilds a CRBRecords from a record laid out as the dimension fields, then the time offset, then
 * the serialized object, and reattaches the dimension values that serialization leaves out.
 */
package com.qualara.ac.rtsdp.transposition;

import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.Record;

import java.util.ArrayList;
import java.util.List;

public class CRBRecordsParser {

    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }
    
	private int numOfDims = 0;

	public CRBRecordsParser(int numOfDims){
		this.numOfDims = numOfDims;
	}

	public CRBRecords parse(Record r) {
		List<DataVal> dimValues = null;
		if (this.numOfDims > 0) {
			dimValues = new ArrayList<DataVal>(this.numOfDims);
			for (int i = 0; i < numOfDims; i++) {
				dimValues.add(r.getField(i));
			}
		}

		// Field numOfDims holds the offset as an IntVal, which the decoded object already carries,
		// so only field numOfDims + 1 is decoded.
		CRBRecords result = ComponentUtils.readOjbect(
				CRBRecords.class, (OpaqueVal) r.getField(numOfDims + 1));
		result.dimValues = dimValues;
		return result;
	}

}
