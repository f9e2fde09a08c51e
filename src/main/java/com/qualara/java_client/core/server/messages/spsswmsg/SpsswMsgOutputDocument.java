/*
 * Describes one output document by its name, file path, active flag and type, and moves it over a
 * data stream. Values arrive either through the four-argument initialize or through readContent.
 * The no-argument initialize, which the constructor uses, resets them to empty strings, false and
 * kUNSPECIFIED. On the wire the type travels as its enum ordinal and fromInt turns it back into a
 * constant. writeContent, readContent and the enum's declaration order must therefore stay in
 * step.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Java version of SpsswMsgOutputDocument.
 *
 */
public class SpsswMsgOutputDocument extends BaseDataMsg {
	private String mName;
	private String mFilePath;
	private boolean mDocumentActive;
	private OutputDocumentType mType;
	
	public SpsswMsgOutputDocument() {
		initialize();
	}
	
	/**
	 * Resets the base state first, then stores the given values as they are, with no null checks.
	 */
	public void initialize(String name, String filePath, boolean documentActive, OutputDocumentType type) {
		super.initialize();
		mName = name;
		mFilePath = filePath;
		mDocumentActive = documentActive;
		mType = type;
	}
	
	@Override
	public void initialize() {
		super.initialize();
		mName = "";
		mFilePath = "";
		mDocumentActive = false;
		mType = OutputDocumentType.kUNSPECIFIED;
	}

	@Override
	public int version() {
		return 1;
	}

	@Override
	public String signature() {
		return "VSerializable::SpsswMsgOutputDocument";
	}
	
	@Override
	public void writeContent(OutputDataStream dataOut) throws Exception {
		dataOut.startBlock();
		dataOut.process(this.version());
		super.writeContent(dataOut);
		dataOut.process(mName);
		dataOut.process(mFilePath);
		dataOut.process(mDocumentActive);
		// The type is written as its ordinal, so reordering the enum constants changes what the
		// receiver decodes.
		dataOut.process(mType.ordinal());
		dataOut.endBlock();
	}
	
	@Override
	public void readContent(InputDataStream dataIn) throws Exception {
		dataIn.retrieveLong();
		int version = dataIn.retrieveInt();
		assert(version == this.version()); // "Version mismatch"
		super.readContent(dataIn);
		mName = dataIn.retrieveString();
		mFilePath = dataIn.retrieveString();
		mDocumentActive = dataIn.retrieveBoolean();
		// For example, a written kDRAFT arrives as 1, and fromInt(1) returns kDRAFT.
		mType = OutputDocumentType.fromInt(dataIn.retrieveInt());
	}
	
	public String getDocumentName() {
		return mName;
	}
	
	public String getDocumentFilePath() {
		return mFilePath;
	}
	
	public boolean isDocumentActive() {
		return mDocumentActive;
	}
	
	public OutputDocumentType getDocumentType() {
		return mType;
	}
	
	public enum OutputDocumentType {
		kVIEWER,
		kDRAFT,
		kUNSPECIFIED;
		
		/**
		 * Maps 0, 1 and 2 to the constants in declaration order; any other number, such as -1 or
		 * 7, yields kUNSPECIFIED rather than an exception.
		 */
		public static OutputDocumentType fromInt(int i) {
		    switch (i) {
		      case 0:
		        return kVIEWER;
		      case 1:
		        return kDRAFT;
		      case 2:
		        return kUNSPECIFIED;
		    }
			// Unknown values fall back to unspecified
			return kUNSPECIFIED;
		}
	}
}
