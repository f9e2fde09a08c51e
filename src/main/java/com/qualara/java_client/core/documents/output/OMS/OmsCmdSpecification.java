package com.qualara.java_client.core.documents.output.OMS;

import java.nio.ByteBuffer;

/** Class that holds all information intended to be sent to the client regarding
 * OMS specifications as a whole, such as the object selector,
 * name, destination format, etc. "client" meaning either
 * the JSIClient or the viewer
 */
public class OmsCmdSpecification {

	/**
	 * Owned here and handed to OmsManager, which stores this same selector instance in its list.
	 */
	private OmsObjectSelector mObjectSelector = new OmsObjectSelector();
	private OmsDestinationFormat mDestFormat = OmsDestinationFormat.kFORMAT;
	private OmsOutputSpecification mOutputSpecification = new OmsOutputSpecification();

	private boolean mSavNumColNameSpecified = false;
	private boolean mDestFolderSpecified = false;
	private boolean mDestIsViewerSpecified = false;

	public OmsObjectSelector getObjectSelector() { return mObjectSelector; }
	public OmsDestinationFormat getDestFormat() { return mDestFormat; }
	public OmsOutputSpecification getOutputSpecification() { return mOutputSpecification; }
	public void setOutputSpecification(OmsOutputSpecification mOutputSpecification) { this.mOutputSpecification = mOutputSpecification; }
	public boolean getSavNumColNameSpecified() { return mSavNumColNameSpecified; }
	public boolean getDestFolderSpecified() { return mDestFolderSpecified; }
	public boolean getDestIsViewerSpecified() { return mDestIsViewerSpecified; }


	/** Read the specification from a ByteBuffer */
	public boolean readData(ByteBuffer buf) {

        // The selector must be read before the output specification because the sender writes them
        // in that order.
        if (!mObjectSelector.readData(buf))
            return false;
        
        // OmsOutputSpecification.readData always returns true, so a malformed buffer there
        // surfaces as an exception from readData rather than a false result.
        if (!mOutputSpecification.readData(buf))
            return false;

        try {
            // Value 7 has no mapping in fromInt and gives null with assertions off.
            mDestFormat = OmsDestinationFormat.fromInt(buf.getInt());

            // The three trailing flags are one byte each, read in this fixed order.
            mSavNumColNameSpecified = buf.get() != 0 ? true : false;

            mDestFolderSpecified = buf.get() != 0 ? true : false ;

            mDestIsViewerSpecified = buf.get() != 0 ? true : false;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
		return true;
	}
}
