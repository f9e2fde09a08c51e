/*
 * Holds the settings of a time-series trends dialog and keeps them consistent with a dataset. The
 * settings are a set of date-variable slots plus period, "use" and "predict" range bounds. Callers
 * set the slot count with setNDateVars and then fill the slots with setDateVar. They attach the
 * dataset with setDataSource, after which validate rechecks each slot against the dataset's
 * current columns. setUse and setPred store the range flags and clear the per-slot date bounds, so
 * setUseVar and setPredVar must be called after them. serialize writes and reads every field in
 * one fixed order shared by both directions.
 */
package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Vector;

/**
 * SpssTrendsInfo
 * -------------------
 * Contains information from the trends dialog settings.
 */

public class SpssTrendsInfo implements ITrendsInfo {
	/**
	 * Upper bound checked by the assertion in setNDateVars, so at most 10 date variables are
	 * allowed.
	 */
	public final int mMaxDateVars = 11;

	private int mMaxNewVars = 60;

	/**
	 * Number of ordinary date slots; mVInfos holds one more entry, at index mDateVarCount, which
	 * only setDateVar's assertion lets take a DATE key or NONE.
	 */
	private int mDateVarCount = 0;
	private Vector<VInfo> mVInfos = new Vector<VInfo>();
	private int mStartMajor;
	private int mIncrMinor;
	private boolean mqPeriodSet;
	private int mPeriod;
	private boolean mqUseLoSet;
	private boolean mqUseLoDate;
	private int mUseLoCase;
	private boolean mqUseHiSet;
	private boolean mqUseHiDate;
	private int mUseHiCase;
	private boolean mqPredLoSet;
	private boolean mqPredLoDate;
	private int mPredLoCase;
	private boolean mqPredHiSet;
	private boolean mqPredHiDate;
	private int mPredHiCase;
	private ISpssDataSrc mSpssDataSrc = null;
	/**
	 * Expected upper-case dataset variable names, looked up by a slot type's value() in validate.
	 */
	private String mPszDateVarNames[] = { "", "CYCLE_", "YEAR_", "QUARTER_",
			"MONTH_", "WEEK_", "DAY_", "HOUR_", "MINUTE_", "SECOND_", "OBS_",
			"DATE_" };

	/**
	 * Marker for an unset per-slot bound; setVarEmpty, setUse and setPred write it, and setSysMis
	 * can change it.
	 */
	private double mSysMis = -Double.MAX_VALUE;

	public SpssTrendsInfo() {
		reset(false);
	}

	/**
	 * Builds a new VInfo for each source slot, so editing the copy's slots leaves the original's
	 * alone; the id objects and the data source are shared by reference.
	 */
	public SpssTrendsInfo(SpssTrendsInfo trendsInfo) {

		mMaxNewVars = trendsInfo.mMaxNewVars;
		mDateVarCount = trendsInfo.mDateVarCount;
		for (VInfo src : trendsInfo.mVInfos) {
			VInfo vi = new VInfo();
			vi.mUseLo = src.mUseLo;
			vi.mUseHi = src.mUseHi;
			vi.mPredLo = src.mPredLo;
			vi.mPredHi = src.mPredHi;
			vi.mLuid = src.mLuid;
			vi.mIndex = src.mIndex;
			vi.mType = src.mType;
			vi.mPeriod = src.mPeriod;
			mVInfos.add(vi);
		}
		mStartMajor = trendsInfo.mStartMajor;
		mIncrMinor = trendsInfo.mIncrMinor;
		mqPeriodSet = trendsInfo.mqPeriodSet;
		mPeriod = trendsInfo.mPeriod;
		mqUseLoSet = trendsInfo.mqUseLoSet;
		mqUseLoDate = trendsInfo.mqUseLoDate;
		mUseLoCase = trendsInfo.mUseLoCase;
		mqUseHiSet = trendsInfo.mqUseHiSet;
		mqUseHiDate = trendsInfo.mqUseHiDate;
		mUseHiCase = trendsInfo.mUseHiCase;
		mqPredLoSet = trendsInfo.mqPredLoSet;
		mqPredLoDate = trendsInfo.mqPredLoDate;
		mPredLoCase = trendsInfo.mPredLoCase;
		mqPredHiSet = trendsInfo.mqPredHiSet;
		mqPredHiDate = trendsInfo.mqPredHiDate;
		mPredHiCase = trendsInfo.mPredHiCase;

		mSpssDataSrc = trendsInfo.mSpssDataSrc;
		mSysMis = trendsInfo.mSysMis;
	}

	public int getMaxNewVars() {
		return mMaxNewVars;
	}

	public void setMaxNewVars(int mMaxNewVars) {
		this.mMaxNewVars = mMaxNewVars;
	}

	/**
	 * Returns false if any step throws, for example when the stream is not the Output/Input class
	 * its isStoring flag implies. Slot records follow the header only when the count is above
	 * zero, and then count + 1 of them, including the trailing DATE slot.
	 */
	public boolean serialize(IDataStream ds) {
		boolean quit = true;
		try {
			if (ds.isStoring()) {
				OutputDataStream ods = (OutputDataStream) ds;
				ods.process(mDateVarCount);
				ods.process(mStartMajor);
				ods.process(mIncrMinor);
				ods.process(mqPeriodSet);
				ods.process(mPeriod);
				ods.process(mqUseLoSet);
				ods.process(mqUseLoDate);
				ods.process(mUseLoCase);
				ods.process(mqUseHiSet);
				ods.process(mqUseHiDate);
				ods.process(mUseHiCase);
				ods.process(mqPredLoSet);
				ods.process(mqPredLoDate);
				ods.process(mPredLoCase);
				ods.process(mqPredHiSet);
				ods.process(mqPredHiDate);
				ods.process(mPredHiCase);
				// Writes entries 0..mDateVarCount, so the vector must already hold count + 1
				// slots, as buildDateVarVector ensures.
				if (mDateVarCount > 0) {
					for (int i = 0; i <= mDateVarCount; ++i) {
						mVInfos.get(i).serialize(ods);
					}
				}
			} else {
				InputDataStream ids = (InputDataStream) ds;
				mDateVarCount = ids.retrieveInt();
				mStartMajor = ids.retrieveInt();
				mIncrMinor = ids.retrieveInt();
				mqPeriodSet = ids.retrieveBoolean();
				mPeriod = ids.retrieveInt();
				mqUseLoSet = ids.retrieveBoolean();
				mqUseLoDate = ids.retrieveBoolean();
				mUseLoCase = ids.retrieveInt();
				mqUseHiSet = ids.retrieveBoolean();
				mqUseHiDate = ids.retrieveBoolean();
				mUseHiCase = ids.retrieveInt();
				mqPredLoSet = ids.retrieveBoolean();
				mqPredLoDate = ids.retrieveBoolean();
				mPredLoCase = ids.retrieveInt();
				mqPredHiSet = ids.retrieveBoolean();
				mqPredHiDate = ids.retrieveBoolean();
				mPredHiCase = ids.retrieveInt();
				// VInfo.serialize does not store ids, so restored slots have no mLuid until
				// updateVarIds or setDateVar assigns one.
				mVInfos.clear();
				if (mDateVarCount > 0) {
					for (int i = 0; i <= mDateVarCount; ++i) {
						VInfo vinfo = new VInfo();
						boolean retCode = vinfo.serialize(ids);
						if (retCode)
							mVInfos.add(vinfo);
					}
				}
			}
			quit = true;
		} catch (Exception e) {
			e.printStackTrace();
			quit = false;
		}
		return quit;
	}

	/**
	 * Always drops all slots and resets the start/increment to 1. With keepDSetting true, a
	 * user-set period is kept, and so is each bound set as a case number; a bound that is unset or
	 * date-based is cleared, since its per-slot date values go with the slots. For example,
	 * use-low set as case 5 survives, but use-low set as a date becomes unset with case 0.
	 */
	public void reset(boolean keepDSetting) {
		mDateVarCount = 0;
		mVInfos.clear();
		mStartMajor = 1;
		mIncrMinor = 1;
		if (keepDSetting) {
			// these are settings that come from a dataset so have to
			// be at least valid if not specifically set.
			if (!mqPeriodSet)
				mPeriod = 1;
			if (!mqUseLoSet || mqUseLoDate) {
				mqUseLoDate = false;
				mqUseLoSet = false;
				mUseLoCase = 0;
			}
			if (!mqUseHiSet || mqUseHiDate) {
				mqUseHiDate = false;
				mqUseHiSet = false;
				mUseHiCase = 0;
			}
			if (!mqPredLoSet || mqPredLoDate) {
				mqPredLoDate = false;
				mqPredLoSet = false;
				mPredLoCase = 0;
			}
			if (!mqPredHiSet || mqPredHiDate) {
				mqPredHiDate = false;
				mqPredHiSet = false;
				mPredHiCase = 0;
			}
		} else {
			mPeriod = 1;
			mqUseLoSet = false;
			mqUseLoDate = false;
			mUseLoCase = 0;
			mqUseHiSet = false;
			mqUseHiDate = false;
			mUseHiCase = 0;
			mqPredLoSet = false;
			mqPredLoDate = false;
			mPredLoCase = 0;
			mqPredHiSet = false;
			mqPredHiDate = false;
			mPredHiCase = 0;
		}
	}

	/**
	 * Makes a slot read as unused: all bounds missing, index -1 so updateVarIds skips it, type
	 * NONE and period 1.
	 */
	private void setVarEmpty(VInfo vinfo) {
		if (vinfo == null)
			return;
		vinfo.mUseLo = mSysMis;
		vinfo.mUseHi = mSysMis;
		vinfo.mPredLo = mSysMis;
		vinfo.mPredHi = mSysMis;
		vinfo.mLuid = new LocallyUniqueId();
		vinfo.mIndex = -1;
		vinfo.mType = DateVarTypes.e_NONE;
		vinfo.mPeriod = 1;
	}

	/**
	 * Creates mDateVarCount + 1 empty slots; e.g. a count of 2 gives slots 0, 1 and the trailing
	 * DATE slot 2.
	 */
	void buildDateVarVector() {
		mVInfos.clear();
		for (int i = 0; i <= mDateVarCount; ++i) {
			VInfo vi = new VInfo();
			setVarEmpty(vi);
			mVInfos.add(vi);
		}
	}

	/**
	 * Returns true only when every typed slot still matches the dataset. Any failure other than a
	 * lost trailing DATE variable resets the settings with reset(true) and returns false. Does
	 * nothing while no data source is attached or the count is zero.
	 */
	public boolean validate() {
		boolean quit = false;
		boolean retCode = true;
		if (mDateVarCount > 0 && mSpssDataSrc != null) {
			for (int i = 0; i <= mDateVarCount && !quit; ++i) {
				VInfo vinfo = mVInfos.get(i);
				if (vinfo.mType != DateVarTypes.e_NONE) {
					int index = vinfo.mIndex;
					int colcount = mSpssDataSrc.columnCount();
					// A slot counts as moved if its stored index is past the last column or the
					// column there carries a different id.
					boolean dif = (index >= colcount);
					if (!dif) {
						ISpssVariable lvar = mSpssDataSrc.getVariable(index);
						LocallyUniqueId varId = lvar.getId();
						dif = !vinfo.mLuid.equals(varId);
					}
					if (dif) {
						index = mSpssDataSrc.findVarIndex(vinfo.mLuid);
						// Found by id elsewhere means the column moved, so only the stored index
						// is updated.
						if (index == -1) {// the variable has been deleted
							// Losing the trailing DATE variable only empties that slot; losing any
							// earlier slot invalidates the whole setup.
							if (i == mDateVarCount) {
								// Last one difference is not show stopper
								setVarEmpty(vinfo);
								retCode = false;
							} else {
								quit = true;
								break;
							}
						} else {// the variable has moved
							vinfo.mIndex = index;
						}

					}
					// index is -1 here only after the trailing slot was emptied, which skips the
					// name and type checks.
					if (index != -1) {
						ISpssVariable lvar = mSpssDataSrc.getVariable(index);
						String varName = lvar.getName();
						String upvarName = varName.toUpperCase();
						String name = mPszDateVarNames[vinfo.mType.value()];
						// The dataset column must still be named as the generated date variable
						// for this type, compared in upper case.
						boolean difname = !upvarName.equals(name);
						if (difname) {
							quit = true;
						} else {
							// check that the type matches.
							int varType = lvar.getType();
							// DATE-key slots need a column whose getType() is not 0; every other
							// typed slot needs getType() equal to 0.
							if (vinfo.mType.equals(DateVarTypes.e_DATKEY)) {
								quit = (varType == 0);
							} else {
								quit = (varType != 0);
							}
							if (quit)
								break;
						}
					}
				}
			}
		}
		if (quit) {
			retCode = false;
			reset(true);
		}
		return retCode;
	}

	public void setDataSource(ISpssDataSrc source) {
		mSpssDataSrc = source;
	}

	/**
	 * reset must run before the count is stored, because reset zeroes mDateVarCount and
	 * buildDateVarVector sizes the vector from it.
	 */
	public void setNDateVars(int nVars) {
		assert nVars < mMaxDateVars;
		reset(true);
		mDateVarCount = nVars;
		buildDateVarVector();
	}

	public int getNDateVars() {
		return mDateVarCount;
	}

	/**
	 * setDateVar sets variable information about the date value. It identifies
	 * the variable, it's type, and it's periodicity.
	 * 
	 * @param index
	 *            the date variable slot
	 * @param varIndex
	 *            the datastream index of the variable
	 * @param varType
	 *            the variable type
	 * @param varPeriod
	 *            the variable periodicity
	 **/
	public void setDateVar(int index, int varIndex,
			ITrendsInfo.DateVarTypes varType, int varPeriod) {
		// The trailing slot at index mDateVarCount accepts only a DATE key or NONE; the ordinary
		// slots take any type.
		assert index >= 0 && mVInfos != null;
		assert index < mDateVarCount
				|| (index == mDateVarCount && (varType == DateVarTypes.e_DATKEY || varType == DateVarTypes.e_NONE));
		VInfo vinfo = mVInfos.get(index);
		// Setting NONE changes only the type and leaves the old index and id in place.
		if (varType == DateVarTypes.e_NONE) {
			vinfo.mType = varType;
		} else {
			vinfo.mIndex = varIndex;
			// Without a data source the slot gets a fresh id, which cannot match any dataset
			// column in validate or findVarIndex.
			vinfo.mLuid = (mSpssDataSrc != null) ? mSpssDataSrc
					.getVariable(varIndex).getId()
					: new LocallyUniqueId();
			vinfo.mType = varType;
			vinfo.mPeriod = varPeriod;
		}
	}

	/**
	 * returns the data stream index of a date variable.
	 **/
	public int getDateVarDSIndex(int index) {
		assert index >= 0 && index <= mDateVarCount && mVInfos != null;
		return mVInfos.get(index).mIndex;
	}

	/**
	 * returns the date type for the given date index.
	 **/
	public DateVarTypes getDateVarType(int index) {
		assert index >= 0 && index <= mDateVarCount && mVInfos != null;
		return mVInfos.get(index).mType;
	}

	/**
	 * Unknown or NONE types give "NONE"; these labels differ from the mPszDateVarNames entries,
	 * which carry a trailing underscore.
	 */
	public String getDateVarString(int iVar) {
		assert iVar >= 0 && iVar <= mDateVarCount && mVInfos != null;
		String result = "NONE";
		switch (mVInfos.get(iVar).mType) {
		case e_NONE:
			result = "NONE";
			break;
		case e_CYCKEY:
			result = "CYCLE";
			break;
		case e_YRKEY:
			result = "YEAR";
			break;
		case e_QTRKEY:
			result = "QUARTER";
			break;
		case e_MONKEY:
			result = "MONTH";
			break;
		case e_WKKEY:
			result = "WEEK";
			break;
		case e_DAYKEY:
			result = "DAY";
			break;
		case e_HRKEY:
			result = "HOUR";
			break;
		case e_MINKEY:
			result = "MINUTE";
			break;
		case e_SECKEY:
			result = "SECOND";
			break;
		case e_OBSKEY:
			result = "OBSERVATION";
			break;
		case e_DATKEY:
			result = "DATE";
			break;
		}
		return result;
	}

	public int getDateVarPeriodicity(int iVar) {
		assert iVar >= 0 && iVar <= mDateVarCount && mVInfos != null;
		return mVInfos.get(iVar).mPeriod;
	}

	/**
	 * setStart sets the starting major/minor ids value for syntax generation.
	 * this defaults to 1.
	 * 
	 * @param start
	 *            the starting major id
	 * @param incr
	 *            the minor increment
	 **/
	public void setStart(int start, int incr) {
		mStartMajor = start;
		mIncrMinor = incr;
	}

	public int getMajorVarStart() {
		return mStartMajor;
	}

	public int getMinorIncr() {
		return mIncrMinor;
	}

	/**
	 * setPeriod sets the period
	 * 
	 * @param setPeriod
	 *            indicates if set or not
	 * @param period
	 *            value to use
	 **/
	public void setPeriod(boolean setPeriod, int period) {
		mqPeriodSet = setPeriod;
		mPeriod = period;
	}

	public boolean getPeriodSet() {
		return mqPeriodSet;
	}

	public int getPeriod() {
		return mPeriod;
	}

	/**
	 * setUse define the use lower/upper bounds
	 * 
	 * @param setUseLo
	 *            whether lower bound set
	 * @param lowerIsDate
	 *            whether is date value or obs number
	 * @param lowerNo
	 *            the date value or obs number
	 * @param setUseHi
	 *            whether upper bound set
	 * @param higherIsDate
	 *            whether upper is date value or obs number
	 * @param higherNo
	 *            the upper bound
	 **/
	public void setUse(boolean setUseLo, boolean lowerIsDate, long lowerNo,
			boolean setUseHi, boolean higherIsDate, long higherNo) {
		// The date flag is true only when the bound is set; the case number is kept only for a
		// set, non-date bound, and narrowing the long to int keeps its low 32 bits.
		mqUseLoSet = setUseLo;
		mqUseLoDate = setUseLo && lowerIsDate;
		mUseLoCase = ((setUseLo && !lowerIsDate) ? (int) lowerNo : 0);

		mqUseHiSet = setUseHi;
		mqUseHiDate = setUseHi && higherIsDate;
		mUseHiCase = ((setUseHi && !higherIsDate) ? (int) higherNo : 0);

		// Only slots 0..count-1 are cleared, so the trailing DATE slot keeps its bounds; callers
		// then supply dates through setUseVar.
		for (int i = 0; i < mDateVarCount; ++i) {

			mVInfos.get(i).mUseLo = mSysMis;
			mVInfos.get(i).mUseHi = mSysMis;
		}
	}

	public boolean getUseLo() {
		return mqUseLoSet;
	}

	public boolean getUseLoDate() {
		return mqUseLoDate;
	}

	public long getUseLoCase() {
		return mUseLoCase;
	}

	public boolean getUseHi() {
		return mqUseHiSet;
	}

	public boolean getUseHiDate() {
		return mqUseHiDate;
	}

	public long getUseHiCase() {
		return mUseHiCase;
	}

	/**
	 * Stores a date only when the matching bound was set as a date by setUse; otherwise the slot
	 * keeps the missing marker, whatever pLo or pHi hold.
	 */
	public void setUseVar(int iVar, OBS pLo, OBS pHi) {
		assert iVar >= 0 && iVar < mDateVarCount;
		mVInfos.get(iVar).mUseLo = (mqUseLoSet && mqUseLoDate) ? pLo.getNum()
				: mSysMis;
		mVInfos.get(iVar).mUseHi = (mqUseHiSet && mqUseHiDate) ? pHi.getNum()
				: mSysMis;
	}

	/**
	 * Wraps the stored double in a new OBS; unset bounds come back holding mSysMis.
	 */
	public OBS getUseVarLo(int iVar) {
		assert iVar >= 0 && iVar < mDateVarCount;
		return new OBS(mVInfos.get(iVar).mUseLo);
	}

	public OBS getUseVarHi(int iVar) {
		assert iVar >= 0 && iVar < mDateVarCount;
		return new OBS(mVInfos.get(iVar).mUseHi);
	}

	/**
	 * setPred define the predicted lower/upper bounds
	 * 
	 * @param setPredLo
	 *            whether the predicted bound is user specified
	 * @param lowerIsDate
	 *            whether is date or obs value
	 * @param lowerNo
	 *            the lower no.
	 * @param setPredHi
	 *            whehter upper bound specified
	 * @param higherIsDate
	 *            whether upper bound is date or obs value
	 * @param higherNo
	 *            the upper bound
	 **/
	public void setPred(boolean setPredLo, boolean lowerIsDate, long lowerNo,
			boolean setPredHi, boolean higherIsDate, long higherNo) {
		// Same rules as setUse, applied to the prediction range.
		mqPredLoSet = setPredLo;
		mqPredLoDate = setPredLo && lowerIsDate;
		mPredLoCase = ((setPredLo && !lowerIsDate) ? (int) lowerNo : 0);

		mqPredHiSet = setPredHi;
		mqPredHiDate = setPredHi && higherIsDate;
		mPredHiCase = ((setPredHi && !higherIsDate) ? (int) higherNo : 0);

		for (int i = 0; i < mDateVarCount; ++i) {
			mVInfos.get(i).mPredLo = mSysMis;
			mVInfos.get(i).mPredHi = mSysMis;
		}
	}

	public boolean getPredLo() {
		return mqPredLoSet;
	}

	public boolean getPredLoDate() {
		return mqPredLoDate;
	}

	public long getPredLoCase() {
		return mPredLoCase;
	}

	public boolean getPredHi() {
		return mqPredHiSet;
	}

	public boolean getPredHiDate() {
		return mqPredHiDate;
	}

	public long getPredHiCase() {
		return mPredHiCase;
	}

	/**
	 * Reads the flags stored by setPred, so setPred must be called first.
	 */
	public void setPredVar(int iVar, OBS pLo, OBS pHi) {
		assert iVar >= 0 && iVar < mDateVarCount;

		mVInfos.get(iVar).mPredLo = (mqPredLoSet && mqPredLoDate) ? pLo
				.getNum() : mSysMis;
		mVInfos.get(iVar).mPredHi = (mqPredHiSet && mqPredHiDate) ? pHi
				.getNum() : mSysMis;
	}

	public OBS getPredVarLo(int iVar) {
		assert iVar >= 0 && iVar < mDateVarCount;
		return new OBS(mVInfos.get(iVar).mPredLo);
	}

	public OBS getPredVarHi(int iVar) {
		assert iVar >= 0 && iVar < mDateVarCount;
		return new OBS(mVInfos.get(iVar).mPredHi);
	}

	/**
	 * Refreshes each slot's id from the column at its stored index, which restores ids after
	 * serialize reads slots back. Returns false if a typed slot has a negative index or a column
	 * returns a null id; untyped slots with index -1 are skipped.
	 */
	public boolean updateVarIds(ISpssDataSrc pSrcVars) {
		boolean retCode = true;
		if ((pSrcVars != null) && (mDateVarCount > 0)) {
			for (int i = 0; i <= mDateVarCount; ++i) {
				VInfo vinfo = mVInfos.get(i);
				int index = vinfo.mIndex;
				if (index < 0) {
					if (vinfo.mType != DateVarTypes.e_NONE)
						retCode = false;
				} else {
					ISpssVariable lvar = pSrcVars.getVariable(index);
					vinfo.mLuid = lvar.getId();
					if (vinfo.mLuid == null)
						retCode = false;
				}
			}
		}
		return retCode;
	}

	public double getSysMis() {
		return mSysMis;
	}

	public void setSysMis(double sysMvVal) {
		mSysMis = sysMvVal;
	}

	/*
	 * VInfo ---------- Contains variable information for the selected date
	 * variables
	 */
	class VInfo {
		double mUseLo;
		double mUseHi;
		double mPredLo;
		double mPredHi;
		LocallyUniqueId mLuid;
		int mIndex;
		ITrendsInfo.DateVarTypes mType;
		int mPeriod;

		VInfo() {
		}

		/**
		 * Uses a fixed order of index, type value, period and then the four bounds. mLuid is left
		 * out, so readers must restore it from mIndex.
		 */
		boolean serialize(IDataStream ds) {
			boolean quit = true;
			try {
				if (ds.isStoring()) {
					OutputDataStream ods = (OutputDataStream) ds;
					ods.process(mIndex);
					ods.process(mType.value());
					ods.process(mPeriod);
					ods.process(mUseLo);
					ods.process(mUseHi);
					ods.process(mPredLo);
					ods.process(mPredHi);
				} else {
					InputDataStream ids = (InputDataStream) ds;
					mIndex = ids.retrieveInt();
					mType = DateVarTypes.fromInt(ids.retrieveInt());
					mPeriod = ids.retrieveInt();
					mUseLo = ids.retrieveDouble();
					mUseHi = ids.retrieveDouble();
					mPredLo = ids.retrieveDouble();
					mPredHi = ids.retrieveDouble();
				}
				quit = true;
			} catch (Exception e) {
				e.printStackTrace();
				quit = false;
			}
			return quit;
		}
	}
}
