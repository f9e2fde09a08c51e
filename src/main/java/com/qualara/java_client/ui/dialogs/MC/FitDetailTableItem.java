/*
 * Holds one row of a distribution-fit table: the distribution label and its type, whether the row
 * is chosen, the fit-statistics and parameter text, and a flag read by getRefit and written by
 * setFitted. The fields round-trip through the SerializableObject stream methods, where the read
 * order must match the write order exactly.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.ui.dialogs.MC.SimulationHelper.DistributionType;
import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class FitDetailTableItem implements SerializableObject {

	private String mDistribution = "";

	private DistributionType mDistType = SimulationHelper.DistributionType.NONE;

	private boolean mSelected = false;

	private String mFitStats = "";

	private String mParameters = "";

	private boolean mFitted = true;

	static String copyright() {
		return "\n\n(C) Copyright Example Corp. 1989, 2013.\n\n";
	}

	/**
	 * Defaults match the field initializers: empty strings, type NONE, not selected, fitted true;
	 * the empty strings keep writeUTF from throwing NullPointerException when a default item is
	 * written.
	 */
	public FitDetailTableItem() {
		mDistribution = "";
		mDistType = SimulationHelper.DistributionType.NONE;
		mSelected = false;
		mFitStats = "";
		mParameters = "";
		mFitted = true;
	}

	public FitDetailTableItem(boolean selected, String distribution, DistributionType distributionType, String fitStats, String parameters,
			boolean isFitted) {
		mSelected = selected;
		mDistribution = distribution;
		mDistType = distributionType;
		mFitStats = fitStats;
		mParameters = parameters;
		mFitted = isFitted;
	}

	public String getDistribution() {
		return mDistribution;
	}

	public DistributionType getDistributionType() {
		return mDistType;
	}

	public void setDistribution(String distStr, DistributionType dtype) {
		mDistribution = distStr;
		mDistType = dtype;
	}

	public boolean getSelected() {
		return mSelected;
	}

	public void setSelected(boolean selected) {
		mSelected = selected;
	}

	public String getFitStatsStr() {
		return mFitStats;
	}

	public void setFitStatsStr(String fitStats) {
		mFitStats = fitStats;
	}

	public String getParameters() {
		return mParameters;
	}

	public void setParameters(String parameters) {
		mParameters = parameters;
	}

	/**
	 * Returns the same flag that setFitted writes; FitDetailTableModel shows it as the check box
	 * in column 4.
	 */
	public boolean getRefit() {
		return mFitted;
	}

	public void setFitted(boolean isFitted) {
		mFitted = isFitted;
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		// Builds a new item from the current field values instead of calling Object.clone, so no
		// Cloneable check applies.
		return new FitDetailTableItem(mSelected, mDistribution, mDistType, mFitStats, mParameters, mFitted);
	}

	/**
	 * Returns a unique string identifying the class.
	 */
	public String getClassName() {
		return "com.qualara.java_client.ui.dialogs.MC.FitDetailTableItem";
	}

	/**
	 * readVersionedObject() should read from the stream exactly the same number of fields that writeVersionedObject would have written
	 */
	public boolean readVersionedObject(ObjectInputStream is, int version) throws Exception {
		// The version argument is ignored; fields come back in write order: boolean, UTF, int,
		// UTF, UTF, boolean.
		mSelected = is.readBoolean();
		mDistribution = is.readUTF();
		int temp = is.readInt();
		// The type is stored as its enum ordinal, so reordering or inserting DistributionType
		// constants changes how stored data reads back, and an ordinal outside values() throws
		// ArrayIndexOutOfBoundsException.
		mDistType = SimulationHelper.DistributionType.values()[temp];

		mFitStats = is.readUTF();
		mParameters = is.readUTF();
		mFitted = is.readBoolean();
		return true;
	}

	/**
	 * writeVersionedObject() writes to the stream the fields defined by this class.
	 */
	public boolean writeVersionedObject(ObjectOutputStream os, int version) throws Exception {
		os.writeBoolean(mSelected);
		os.writeUTF(mDistribution);
		os.writeInt(mDistType.ordinal());

		os.writeUTF(mFitStats);
		os.writeUTF(mParameters);
		os.writeBoolean(mFitted);
		return true;
	}

}
