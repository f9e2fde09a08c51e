/*
 * Holds the start and end values of each cycle field of a forecast cyclic period as a two-row
 * Swing table model, and checks them against an increment and per-cycle ranges. All data lives in
 * the inner CyclicTableModelInfo, which is either built from the TCMForecastGatingInfo's cyclic
 * info or passed in ready-made. The table methods map column k greater than 0 to the (k-1)th cycle
 * name, and row 0 or 1 to the start or end map. Edits pass through setValueAt and getLongValue
 * into those maps, and the validation methods read the same maps, increment and range maps.
 */
package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo;
import com.qualara.uitools.res.UIToolResUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.table.AbstractTableModel;

/**
 * Example Model with format
 * Season: Jan - June
 *  0   1    2    3  ...  n
 * sp  ap   mp   jp
 *  e   e    e    e        e
 */
@SuppressWarnings("serial")
public class CyclicPeriodModel extends AbstractTableModel {


	/**
	 * All cell data, cycle names, ranges and the increment come from this object; it is replaced
	 * only through saveCyclicTableModelInfo.
	 */
	private CyclicTableModelInfo mCyclicTableModelInfo;

	/**
	 * Read only by isCellEditable; when false every cell is read-only to the table, though
	 * setValueAt itself still writes.
	 */
	boolean mIsEditable = true;
	
	ResourceBundle mResourceBundle;	
	/**
	 * Used by reset; the constructor that takes a ready-made CyclicTableModelInfo does not set it.
	 */
	private TCMForecastGatingInfo mTCMForecastGatingInfo;
	
	public CyclicPeriodModel(ResourceBundle rb,TCMForecastGatingInfo tcmForecastModel, boolean setDefaultStartEndTimes) 
	{
		mResourceBundle = rb;
		mTCMForecastGatingInfo = tcmForecastModel;
		// Passing setDefaultStartEndTimes false gives empty start and end maps, so every cycle
		// cell reads as null until it is edited.
		initCyclicTableInfo(tcmForecastModel, setDefaultStartEndTimes);

	}
	 public CyclicPeriodModel(ResourceBundle rb, TCMForecastGatingInfo tcmForecastModel) {
		this(rb,tcmForecastModel, true);
	 }
	 
 	/**
 	 * Protected so a subclass can build the info differently; it must end by storing the result
 	 * through saveCyclicTableModelInfo, since every table method reads it.
 	 */
 	protected void initCyclicTableInfo(TCMForecastGatingInfo tcmForecastModel, boolean setDefaultStartEndTimes) {
 		saveCyclicTableModelInfo(new CyclicTableModelInfo(tcmForecastModel, setDefaultStartEndTimes));
 	}
 	protected void saveCyclicTableModelInfo(CyclicTableModelInfo cyclicTableModelInfo) {
 		mCyclicTableModelInfo = cyclicTableModelInfo;
 	} 
 	
 	/**
 	 * Stores the given info by reference, so edits made through this model change the caller's
 	 * object.
 	 */
 	public CyclicPeriodModel(ResourceBundle rb, CyclicTableModelInfo cyclicTableModelInfo) {
 		mResourceBundle = rb;
 		saveCyclicTableModelInfo(cyclicTableModelInfo);
 	}

 	public void setEditable(boolean b) {
 		mIsEditable = b;
 	}
	/**
	 * Two rows: start and end values of each cyclic item (values can
	 * be null)
	 */
	public int getRowCount() {
		return 2;
	}
	
	
	/**
	 * Column 0 is the row-label column and has an empty header. Example: with cycle names [Jan,
	 * Mar], column 2 is headed Mar, and a cycle named $casecount shows the localized label
	 * instead.
	 */
	public String getColumnName(int col) {
		String columnName = "";
		if (col > 0) {
			columnName = this.getCyclicTableModelInfo().getCyclicNames().get(col-1);
			if (columnName.equals("$casecount"))
					columnName = this.getLabel("IDS_TCM_CASECOUNT_DISPLAY_LABEL");
		}
		return columnName;  
	}
	
	/**
	 * Falls back to an empty string when the bundle lookup gives null, so headers and row labels
	 * are never null.
	 */
	private String getLabel(String label) {
		String string = UIToolResUtil.getString(mResourceBundle, label);
		return (string == null) ? "" : string;
	}
	
	/**
	 * One label column plus one per cycle name; with no cycle names the table has only column 0.
	 */
	public int getColumnCount() {
		return this.getNumCycleColumns() + 1;
	}
	private int getNumCycleColumns() {
		return  this.getCyclicTableModelInfo().getCyclicNames().size();
	}

	public Class<?> getColumnClass(int col) {

		if (col == 0) return String.class;
		return Long.class;
	}

	/**
	 * Column 0 holds the row label. Cycle cells return the Long from the start map on row 0 and
	 * from the end map on any other row, or null when the cycle has no entry.
	 */
	public Object getValueAt(int row, int col) {
		
		Long ret = Long.valueOf(-1);
		if (col == 0) 
			return this.getRowName(row);
		String cyclicName = this.getCyclicTableModelInfo().getCyclicNames().get(col-1);
		return (row == 0) ? this.getCyclicTableModelInfo().getCyclicNameToStartValueMap().get(cyclicName) :
			this.getCyclicTableModelInfo().getCyclicNameToEndValueMap().get(cyclicName);
	}
	
	public String getRowName(int row) {
		
		String ret = "";
		if (row == 0)
			ret = this.getLabel("IDS_TCM_FORCASTING_START_ROW_NAME");
		else
			ret = this.getLabel("IDS_TCM_FORCASTING_END_ROW_NAME");
		return ret;
	}
	/**
	 * Column 0 is ignored. The value is converted by getLongValue before it is stored, so stored
	 * values are at least 1. When the conversion throws, the exception is swallowed and the
	 * previous value stays.
	 */
	public void setValueAt(Object value, int row, int col) {
		
		if (col > 0) {
			String cycleName = this.getCyclicTableModelInfo().getCyclicNames().get(col-1);
			if (row == 0) {
				try { // if it isnt a long (or the String converter to long won't work exception is thrown)
					Long val = this.getLongValue(value);
					this.getCyclicTableModelInfo().getCyclicNameToStartValueMap().put(cycleName, val);
				}
				catch (Exception e ) {
					// user entered bad data
				}
			}
			else {
				try { // if it isnt a long (or the String converter to long won't work exception is thrown)
					Long val = this.getLongValue(value);
					this.getCyclicTableModelInfo().getCyclicNameToEndValueMap().put(cycleName, val);
				}
				catch (Exception e ) {
					// user entered bad data
				}				
			}
		}
	}
	
	/**
	 * Row labels in column 0 are never editable; cycle cells follow setEditable.
	 */
	public boolean isCellEditable(int row, int col) {
		if (col == 0 || !mIsEditable) return false;
		return true;
	}

	
	
	/**
	 * Converts an editor value to a Long clamped to at least 1. Strings are parsed and may throw
	 * NumberFormatException; Float and Double are truncated; null and any other type give 1.
	 * Examples: "12" gives 12, "0" or "-5" give 1, 3.9 gives 3, and "abc" throws.
	 */
	protected Long getLongValue(Object value) {
		long longVal = 1;
		if (value instanceof String)
			longVal = Long.parseLong((String) value);
		else if (value instanceof Long)
			longVal = (Long) value;
		else if (value instanceof Float)
			longVal = ((Float) value).longValue();
		else if (value instanceof Double)
			longVal = ((Double) value).longValue();
		return (longVal > 1) ? longVal : 1;
	}
	
	/**
	 * Column 0 is always valid. Cycle columns are checked by their cycle name, not their
	 * header text, so the "$casecount" column is checked under "$casecount".
	 */
	public boolean validatePeriodValueForColumn(Long value, int col) {
		boolean isValid = true;
		if (col > 0)
			isValid = this.validateCyclePeriodValue(this.getCyclicTableModelInfo().getCyclicNames().get(col-1), value);
		return isValid;
	}
	
	/**
	 * Checks against the range maps of the enclosing model's info.
	 */
	public boolean validateCyclePeriodValue(String cycleName, Long value) {
		return this.validateCyclePeriodValue(cycleName, value, this.getCyclicTableModelInfo().getCyclicNameToToRangeStartMap(), 
				this.getCyclicTableModelInfo().getCyclicNameToToRangeEndMap());
	}
	
	/**
	 * A null cycle name is always valid. Without a range start for the name, the value only has to
	 * be a multiple of the increment; with one, it must also lie between the range start and end
	 * inclusive. Example: with increment 5 and range 10 to 60, 25 is valid, 27 fails the increment
	 * and 65 is above the range.
	 */
	public boolean validateCyclePeriodValue(String cycleName, Long value, HashMap<String, Long> startMap, HashMap<String, Long> endMap) {
		boolean isValid = true;
		if (cycleName != null) {
			// Whether a range applies is decided by the start map alone.
			boolean isRangeDefined = ((startMap != null) && (startMap.get(cycleName) != null)) ? true : false;
			// get the range
			Long rangeStart = (startMap != null) ? startMap.get(cycleName) : null;
			Long rangeEnd = (endMap != null) ? endMap.get(cycleName) :  null;
			Long increment = this.getCyclicTableModelInfo().getIncrement();
			if (isRangeDefined == false) {
				if ((value % increment) != 0)
					isValid = false;
			} 
			else {
				if ((value % increment != 0) || (value < rangeStart) || (value > rangeEnd))
					isValid = false;
			}
		}
		return isValid;
	}
	

	 /**
	  * Reloads the info from the gating info given at construction, dropping user edits, and then
	  * tells listeners that all cell data changed.
	  */
	 public void reset() {
		this.getCyclicTableModelInfo().reset(mTCMForecastGatingInfo);
		this.fireTableDataChanged();
	 }
	 
	 public CyclicTableModelInfo getCyclicTableModelInfo() {
		return mCyclicTableModelInfo;
	 }
	 
	 
	 /**
	  * Non-static so that its validity checks can call the enclosing model's
	  * validateCyclePeriodValue. The maps and the name list are public or returned directly, so
	  * callers change them in place.
	  */
	 public class CyclicTableModelInfo implements Cloneable {
		
		/**
		 * Edited start and end values keyed by cycle name; a missing key means there is no value
		 * yet.
		 */
		public HashMap<String, Long> mCyclicNameToStartValueMap = new HashMap<String, Long>();
		public HashMap<String, Long> mCyclicNameToEndValueMap = new HashMap<String, Long>();
		/**
		 * Allowed value ranges per cycle name; init replaces both with the maps from the gating
		 * info.
		 */
		public HashMap<String, Long> mCycleNameToRangeStartMap = new HashMap<String, Long>();
		public HashMap<String, Long> mCycleNameToRangeEndMap = new HashMap<String, Long>();
		long mIncrement = 1;
		boolean mSetDefaultStartEndTimes;
		
		/**
		 * Column order of the table; column k greater than 0 shows the (k-1)th name.
		 */
		ArrayList<String> mCyclicNames = new ArrayList<String>();
		
		public CyclicTableModelInfo(TCMForecastGatingInfo tcmForecastModel, boolean setDefaultStartEndTimes) {
				this.init(tcmForecastModel, setDefaultStartEndTimes);
		}

		/**
		 * Rebuilds the names and value maps from scratch. The range maps and the increment are
		 * assigned as the cyclic info returns them, with no copy made here.
		 */
		protected void init(TCMForecastGatingInfo tcmForecastModel, boolean setDefaultStartEndTimes) {
			
			mCyclicNameToStartValueMap = new HashMap<String, Long>();
			mCyclicNameToEndValueMap = new HashMap<String, Long>();
			mCyclicNames = new ArrayList<String>();
			TCMForecastGatingInfo.CyclicInfo cyclicInfo = tcmForecastModel.getCyclicInfo();
			ArrayList cycles = cyclicInfo.getCyclicFieldNames();
			
			for (int i = 0; i < cycles.size(); i++) {
				// setup the name of the cyclic item
				String cyclicItemName = (String) cycles.get(i);
				mCyclicNames.add(cyclicItemName);
			}
			
			mSetDefaultStartEndTimes = setDefaultStartEndTimes;
			mCycleNameToRangeStartMap = cyclicInfo.getCycleNameToRangeStartMap();
			mCycleNameToRangeEndMap = cyclicInfo.getCycleNameToRangeEndMap();
			mIncrement = cyclicInfo.getIncrement();
			if (mSetDefaultStartEndTimes) {
				// load the start and end times
				for (int i = 0; i < cycles.size(); i++) {
					// setup the name of the cyclic item
					String cyclicItemName = (String) cycles.get(i);
					mCyclicNameToStartValueMap.put(cyclicItemName, tcmForecastModel.getCyclicInfo().getStartValueForCycleName(cyclicItemName));	
					mCyclicNameToEndValueMap.put(cyclicItemName, tcmForecastModel.getCyclicInfo().getEndValueForCycleName(cyclicItemName));
				}
			} else {

				mCyclicNameToStartValueMap = new HashMap<String, Long>();
				mCyclicNameToEndValueMap = new HashMap<String, Long>();
			}

		}
		
		 /**
		  * Uses the enclosing model's gating info and the flag saved by the last init.
		  */
		 public void reset(TCMForecastGatingInfo tcmForecastModel) {
			 this.init(mTCMForecastGatingInfo, mSetDefaultStartEndTimes);
		 }
		
		public ArrayList<String> getCyclicNames() {
			return mCyclicNames;
		}
		public HashMap<String, Long> getCyclicNameToStartValueMap() {
			return mCyclicNameToStartValueMap;
		}
		public HashMap<String, Long> getCyclicNameToEndValueMap() {
			return mCyclicNameToEndValueMap;
		}
		public HashMap<String, Long> getCyclicNameToToRangeStartMap() {
			return mCycleNameToRangeStartMap;
		}
		public HashMap<String, Long> getCyclicNameToToRangeEndMap() {
			return mCycleNameToRangeEndMap;
		}

		public long getIncrement() {
			return mIncrement;
		}

		/**
		 * Stops at the first cycle that is missing a start or an end; with no cycle names the
		 * result is true.
		 */
		public boolean areAllStartEndPeriodsDefined() {
		boolean isOK = true;
		Iterator iter = this.getCyclicNames().iterator();
			while (iter.hasNext() && isOK) {
				String cycleName = (String) iter.next();
				if ((this.getCyclicNameToStartValueMap().get(cycleName) == null) || 
					(this.getCyclicNameToEndValueMap().get(cycleName) == null))
				isOK =  false;
			}
			return isOK;
		}
		
		/**
		 * Orders the start and end values by cycle name and compares them with
		 * compareCyclicPeriods; a start equal to the end also passes. A null value map counts as
		 * passing.
		 */
		public boolean isStartBeforeEndPeriod() {
			
			boolean isOK = false;
			
			ArrayList startPeriod =  (this.getCyclicNameToStartValueMap() != null) ? TCMForecastGatingInfo.getCyclicValues(mCyclicNames, this.getCyclicNameToStartValueMap()) : null;
			ArrayList endPeriod =  (this.getCyclicNameToEndValueMap() != null) ? TCMForecastGatingInfo.getCyclicValues(mCyclicNames, this.getCyclicNameToEndValueMap()) : null;
			if ((startPeriod == null) || (endPeriod == null))
				isOK = true;					
			else if (TCMForecastGatingInfo.CyclicInfo.compareCyclicPeriods(startPeriod, endPeriod) <= 0)
				isOK = true;

		   return isOK;
		}
		
		
		/**
		 * Uses the same comparison as isStartBeforeEndPeriod, but only an equal start and end
		 * passes.
		 */
		public boolean isStartEqualToEndPeriod() {
			
			boolean isOK = false;
			
			ArrayList startPeriod =  (this.getCyclicNameToStartValueMap() != null) ? TCMForecastGatingInfo.getCyclicValues(mCyclicNames, this.getCyclicNameToStartValueMap()) : null;
			ArrayList endPeriod =  (this.getCyclicNameToEndValueMap() != null) ? TCMForecastGatingInfo.getCyclicValues(mCyclicNames, this.getCyclicNameToEndValueMap()) : null;
			if ((startPeriod == null) || (endPeriod == null))
				isOK = true;					
			else if (TCMForecastGatingInfo.CyclicInfo.compareCyclicPeriods(startPeriod, endPeriod) == 0)
				isOK = true;

		   return isOK;
		}
		

		/**
		 * Checks the start and end of every cycle without stopping early, using the enclosing
		 * model's increment and ranges.
		 */
		public boolean areAllPeriodsValidValues() {
			boolean isOK = true;
			Iterator iter = this.getCyclicNames().iterator();
			while (iter.hasNext()) {
				String cycleName = (String) iter.next();
				Long startValue = this.getCyclicNameToStartValueMap().get(cycleName);
				Long endValue = this.getCyclicNameToEndValueMap().get(cycleName);
				boolean isStartPeriodOK =  CyclicPeriodModel.this.validateCyclePeriodValue(cycleName, startValue);
				boolean isEndPeriodOK =  CyclicPeriodModel.this.validateCyclePeriodValue(cycleName, endValue);
				if ((isStartPeriodOK == false) || (isEndPeriodOK == false))
					isOK = false;
			}
			return isOK;
		}
	 }
}
