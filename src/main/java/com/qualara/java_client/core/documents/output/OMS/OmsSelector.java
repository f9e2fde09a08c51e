/*
 * Holds the filter lists of one OMS condition, namely commands, subtypes, names and instance
 * numbers, plus a trailing flag, and decodes them from a buffer. readData reads each list as a
 * 4-byte count followed by that many entries. Strings come through OmsObjectSelector.readOmString,
 * instances are 4-byte ints, and a single flag byte comes last. OmsObjectSelector holds two of
 * these, one for the if options and one for the except-if options, and reads them back to back.
 */
package com.qualara.java_client.core.documents.output.OMS;

import java.nio.ByteBuffer;
import java.util.Vector;

/** Commands, subtypes, names and instances
 *  that can be simplified for both the Viewer and the client
 */
public class OmsSelector {

	Vector<String> mCommands = new Vector<String>();
	Vector<String> mSubtypes = new Vector<String>();
	Vector<String> mNames = new Vector<String>();
	Vector<Integer> mInstances = new Vector<Integer>();
	boolean mLastInstanceAdded = false;

	public Vector<String> getCommands() {return mCommands;}
	public void setCommands(Vector<String> mCommands) { this.mCommands = mCommands;	}
	public Vector<String> getSubtypes() { return mSubtypes; }
	public void setSubtypes(Vector<String> mSubtypes) {	this.mSubtypes = mSubtypes; }
	public Vector<String> getNames() { return mNames; }
	public void setNames(Vector<String> mNames) { this.mNames = mNames; }
	public Vector<Integer> getInstances() { return mInstances; }
	public void setInstances(Vector<Integer> mInstances) { this.mInstances = mInstances; }
	public boolean getLastInstanceAdded() { return mLastInstanceAdded; }
	public void setLastInstanceAdded(boolean mLastInstanceAdded) { this.mLastInstanceAdded = mLastInstanceAdded; }

	public void readData(ByteBuffer buf)
	{
	    // Each list is cleared before it is refilled, so reusing an instance for a new message
	    // keeps no old entries; a count of zero or below adds nothing.
	    mCommands.clear();
	    
        int cmdSize = buf.getInt();	// number of commands
        for (int i = 0; i < cmdSize; i++) {
            String cmdstr = OmsObjectSelector.readOmString(buf);

            mCommands.add(cmdstr);
        }
        
        mSubtypes.clear();

        int subtypeSize = buf.getInt();
        for (int j = 0; j < subtypeSize; j++)
        {
            String subtypestr = OmsObjectSelector.readOmString(buf);

            mSubtypes.add(subtypestr);
        }

        mNames.clear();
        
        int nameSize = buf.getInt();
        for (int j = 0; j < nameSize; j++)
        {
            String namestr = OmsObjectSelector.readOmString(buf);

            mNames.add(namestr);
        }

        mInstances.clear();
        
        int instanceSize = buf.getInt();
        for (int j = 0; j < instanceSize; j++)
        {
            int instint = buf.getInt(); 

            mInstances.add(Integer.valueOf(instint));
        }
        
        // Any nonzero byte counts as true.
        mLastInstanceAdded = buf.get() != 0 ? true : false;
	}
}
