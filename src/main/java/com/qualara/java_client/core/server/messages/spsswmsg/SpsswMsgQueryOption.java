/*
 * Holds a set of licence values, including option, type, expiration, grace days, simultaneous
 * count, limits on variables, cases and release, OEM code and feature, along with licence and
 * network flags. It moves them over a data stream. The flags are kept as ints 0 or 1 so they
 * travel as ints, and their getters turn any nonzero value into true. The message is at version 2:
 * writeContent always appends the subscription day count, while readContent accepts older versions
 * and reads that field only when the received version is 2 or more. The wire order in writeContent
 * differs from the field declaration order, and readContent must follow it exactly.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Java version of SpsswMsgQueryOption.
 */

public class SpsswMsgQueryOption extends BaseDataMsg {
	
	/**
	 * Stored as 0 or 1 so it can be written as an int; setLicense and getLicense convert to and
	 * from boolean.
	 */
	private int mLicense;
	private int mExpirationDay;
	private int mExpirationType;
	private int mFeature;
	private int mGraceDays;
	private int mLicenseType;
	private int mMaximumCases;
	private double mMaximumRelease;
	private int mMaximumVariables;
	private int mNetwork;
	private int mOemCode;
	private int mOption;
	private int mSimultaneous;
	private int mSubExpirationDay;	// days left of a subscription licence
	

	public SpsswMsgQueryOption() {
		initialize();
	}
	

	/**
	 * Sets every field to zero. After a version 1 read, mSubExpirationDay keeps this 0 on a fresh
	 * instance, or its previous value on a reused one.
	 */
	@Override
	public void initialize() {
		mMaximumRelease = 0.0;
		mOption = 0;
		mLicenseType = 0;
		mExpirationType = 0;
		mExpirationDay  = 0;
		mGraceDays = 0;
		mSimultaneous = 0;
		mMaximumVariables = 0;
		mMaximumCases = 0;
		mOemCode = 0;
		mLicense = 0;
		mFeature = 0;
		mNetwork = 0;
		mSubExpirationDay = 0;
	}


	@Override
	public int version() {
		// Version 2 is the one that adds mSubExpirationDay at the end of the content; readContent
		// compares the received number against 2 to decide whether to read it.
		return 2;
	}


	@Override
	public String signature() {
		return "VSerializable::SpsswMsgServerTaskStatus";
	}


	@Override
	public short getVerb() {
		return 1012;
	}

	
	public boolean getLicense() {
		// Any nonzero value counts as true, not only 1.
		return mLicense != 0;
	}
	
	public void setLicense(boolean value) {
		mLicense = value ? 1 : 0;
	}
	
	public int getExpirationDay() {
		return mExpirationDay;
	}
	
	public void setExpirationDay(int value) {
		mExpirationDay = value;
	}
	
	public int getExpirationType() {
		return mExpirationType;
	}
	
	public void setExpirationType(int value) {
		this.mExpirationType = value;
	}
	
	public int getFeature() {
		return mFeature;
	}
	
	public void setFeature(int value) {
		mFeature = value;
	}
	
	public int getGraceDays() {
		return mGraceDays;
	}
	
	public void setGraceDays(int value) {
		mGraceDays = value;
	}
	
	public int getLicenseType() {
		return mLicenseType;
	}
	
	public void setLicenseType(int value) {
		mLicenseType = value;
	}
	
	public int getMaximumCases() {
		return mMaximumCases;
	}
	
	public void setMaximumCases(int value) {
		mMaximumCases = value;
	}
	
	public double getMaximumRelease() {
		return mMaximumRelease;
	}
	
	public void setMaximumRelease(double value) {
		mMaximumRelease = value;
	}
	
	public int getMaximumVariables() {
		return mMaximumVariables;
	}
	
	public void setMaximumVariables(int value) {
		mMaximumVariables = value;
	}
	
	public boolean getNetwork() {
		return mNetwork != 0;
	}
	
	public void setNetwork(boolean value) {
		this.mNetwork = value ? 1 : 0;
	}
	
	public int getOemCode() {
		return mOemCode;
	}
	
	public void setOemCode(int value) {
		this.mOemCode = value;
	}
	
	public int getOption() {
		return mOption;
	}
	
	public void setOption(int value) {
		this.mOption = value;
	}
	
	public int getSimultaneous() {
		return mSimultaneous;
	}
	
	public void setSimultaneous(int value) {
		mSimultaneous = value;
	}

	public int getSubExpirationDay() {
		return mSubExpirationDay;
	}

	public void setSubExpirationDay(int value) {
		mSubExpirationDay = value;
	}
	
	
	@Override
	public void writeContent(OutputDataStream dataOut) throws Exception {
		dataOut.startBlock();
		dataOut.process(this.version());
		super.writeContent(dataOut);
		// The double comes first and the ints follow in this fixed order; readContent reads them
		// in the same sequence.
		dataOut.process(mMaximumRelease);
		dataOut.process(mOption);
		dataOut.process(mLicenseType);
		dataOut.process(mExpirationType);
		dataOut.process(mExpirationDay);
		dataOut.process(mGraceDays);
		dataOut.process(mSimultaneous);
		dataOut.process(mMaximumVariables);
		dataOut.process(mMaximumCases);
		dataOut.process(mOemCode);
		dataOut.process(mFeature);
		dataOut.process(mLicense);
		dataOut.process(mNetwork);
		dataOut.process(mSubExpirationDay); // version 2
		dataOut.endBlock();
	}


	@Override
	public void readContent(InputDataStream dataIn) throws Exception {
		dataIn.retrieveLong();
		int version = dataIn.retrieveInt();
		// Accepts the same or an older version, unlike the other messages here; the check runs
		// only when assertions are enabled.
		assert(version <= this.version()); // "Version mismatch"
		super.readContent(dataIn);
		mMaximumRelease = dataIn.retrieveDouble();
		mOption = dataIn.retrieveInt();
		mLicenseType = dataIn.retrieveInt();
		mExpirationType = dataIn.retrieveInt();
		mExpirationDay = dataIn.retrieveInt();
		mGraceDays = dataIn.retrieveInt();
		mSimultaneous = dataIn.retrieveInt();
		mMaximumVariables = dataIn.retrieveInt();
		mMaximumCases = dataIn.retrieveInt();
		mOemCode = dataIn.retrieveInt();
		mFeature = dataIn.retrieveInt();
		mLicense = dataIn.retrieveInt();
		mNetwork = dataIn.retrieveInt();
		// A version 1 sender writes nothing after mNetwork, so this field is read only for version
		// 2 or later.
		if (version >= 2)
			mSubExpirationDay = dataIn.retrieveInt();
	}
}
