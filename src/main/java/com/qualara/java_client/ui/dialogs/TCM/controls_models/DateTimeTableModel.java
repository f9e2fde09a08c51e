package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo;
import com.qualara.java_client.ui.utilities.SpssDateFormatHelper.SimpleDateTimeType;
import com.qualara.uitools.res.UIToolResUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.table.AbstractTableModel;

/**
 * DateTime Table model for a Date Period Table
 *
 *
 */

public class DateTimeTableModel extends AbstractTableModel {
	/**
	 * Holds the start and end times in epoch milliseconds together with the patterns used to
	 * display them. A null time means that row is not set.
	 */
	public class DateTimeTableInfo implements Cloneable{
        protected Long mStartTime = null;
        protected Long mEndTime = null;
        SimpleDateTimeType mSimpleDateTimeType;
        
        String mLocalizedDisplayDateTimePattern = null;
        String mSPSSDateTimeFormatKey = null;
        String mDateTimePattern;

    	public DateTimeTableInfo(TCMForecastGatingInfo TCMForecastGatingInfo, boolean initStartEndRow){
    		init(TCMForecastGatingInfo, initStartEndRow);
    	}

        protected void init(TCMForecastGatingInfo TCMForecastGatingInfo, boolean initStartEndRow){
            // When false, both times stay null, so the table starts with empty start and end rows.
            if(initStartEndRow){
            	// Initialize the Start/End TableRows for the Date/Time Model
            	mStartTime = TCMForecastGatingInfo.getDateTimeInfo().getStartTime();
            	mEndTime = TCMForecastGatingInfo.getDateTimeInfo().getEndTime();
            }
        	// Initialize the DateTimeTableInfo object used to format the Date/Time Table
            // based on Date or Time columns, Month or Year, etc...
        	mSimpleDateTimeType = TCMForecastGatingInfo.getDateTimeInfo().getDateTimeType();
        	
        	mLocalizedDisplayDateTimePattern = TCMForecastGatingInfo.getDateTimeInfo().getLocalizedDateTimeFormatString();
        	mSPSSDateTimeFormatKey = TCMForecastGatingInfo.getDateTimeInfo().getSPSSDateTimeFormatKey();
        	mDateTimePattern = TCMForecastGatingInfo.getDateTimeInfo().getDateTimePattern();
        }
        
        public boolean areAllStartEndPeriodsDefined(){
        	return (getStartTime() != null && getEndTime() != null);
        }

        public boolean isStartBeforeEndPeriod(){
        	// Returns false if either time is null. Equal times count as "before", so use
        	// isStartEqualToEndPeriod to tell the two cases apart.
        	return (getStartTime() != null && getEndTime() != null && (getStartTime() <= getEndTime() ));
        }
        public boolean isStartEqualToEndPeriod(){
        	return (getStartTime() != null && getEndTime() != null &&
        			(getStartTime().longValue() == getEndTime().longValue() ));
        }
        public SimpleDateTimeType getSimpleDateTimeType(){
        	return mSimpleDateTimeType;
        }
        
        public Long getStartTime(){
        	return mStartTime;
        }
        
        public void setStartTime(Long time){
        	mStartTime = time;
        }
        
        public Long getEndTime(){
        	return mEndTime;
        }
        
        public void setEndTime(Long time){
        	mEndTime = time;
        }

        public String getLocalizedDisplayDateTimePattern(){
        	return mLocalizedDisplayDateTimePattern;
        }
        
        public String getSPSSDateTimeFormat(){
        	return mSPSSDateTimeFormatKey;
        }
        
        public String getDateTimePattern(){
        	return mDateTimePattern;
        }

        /**
         * Make shallow copy of object
         *
         * @return
         */
        public Object clone(){
             // This is a shallow copy. The Long and String fields are immutable, so a copy's
             // setStartTime or setEndTime never changes the original's times.
             DateTimeTableInfo newTableInfo = null;

             try {
                 newTableInfo = (DateTimeTableInfo) super.clone();

             } catch(CloneNotSupportedException e) {
                 // Won't happen - just to handle the clone()'s inherited exception.
                 e.printStackTrace();
             }
             return newTableInfo;
        }
    }

	/**
	 * ResourceBundle to get labels from
	 */
	ResourceBundle mResourceBundle;
	private DateTimeTableInfo mDateTimeTableInfo;

	// Store the initial values of the Date/Time Table
	protected Long mDefaultStartTime = null;
	protected Long mDefaultEndTime = null;
	boolean mIsEditable = true;
	
	/**
	 * Inputs Constructor
	 * 
	 * @param resBundle
	 * @param TCMForecastGatingInfo
	 */
	public DateTimeTableModel(ResourceBundle resBundle, TCMForecastGatingInfo TCMForecastGatingInfo){
		this(resBundle, TCMForecastGatingInfo, true);
	}

	public DateTimeTableModel(ResourceBundle resBundle, TCMForecastGatingInfo TCMForecastGatingInfo, boolean initStartEndRow){
		mResourceBundle = resBundle;
		initDateTimeTableInfo(TCMForecastGatingInfo, initStartEndRow);
    	// Save the initial Date/Time Table values
    	saveDefaultDateTimeInfo(getDateTimeTableInfo());
	}

	public DateTimeTableModel(ResourceBundle resBundle, DateTimeTableInfo dateTimeTableInfo){
		mResourceBundle = resBundle;
		// The given info object is shared, not copied, so edits made through this model show up in
		// the caller's object.
		saveDateTimTableInfo(dateTimeTableInfo);
		// Save the initial Date/Time Table values
		saveDefaultDateTimeInfo(getDateTimeTableInfo());
	}
	
	protected void initDateTimeTableInfo(TCMForecastGatingInfo TCMForecastGatingInfo, boolean initStartEndRow){
		saveDateTimTableInfo(new DateTimeTableInfo(TCMForecastGatingInfo, initStartEndRow));
	}
	
	protected void saveDateTimTableInfo(DateTimeTableInfo dateTimeTableInfo){
		mDateTimeTableInfo = dateTimeTableInfo;
	}
	
	protected void saveDefaultDateTimeInfo(DateTimeTableInfo dateTimeTableInfo){
        // Only the times are captured as defaults. The patterns and the type are not restored by
        // reset().
        mDefaultStartTime = dateTimeTableInfo.getStartTime();
        mDefaultEndTime = dateTimeTableInfo.getEndTime();
	}
	
	/**
	 * 
	 * @param isEditable
	 */
	public void setEditable(boolean isEditable){
		mIsEditable = isEditable;
	}
	
	/**
     * Returns the number of rows
     *
     */
    public int getRowCount() {
		//-- The Date/Time Start and End.
    	return 2;
	}

	/**
	 * Returns the column name
	 *
	 * @param column number to get the name...
	 */
	public String getColumnName(int col) {
		String name = "";
		// Column 0 holds the row names and has no header, so it keeps the empty name.
		if (col > 0)
		{
			SimpleDateTimeType dateTimeType = getDateTimeTableInfo().getSimpleDateTimeType();
	    	if(dateTimeType == SimpleDateTimeType.DATE){
	    		name = getLabel("IDS_TCM_FORCASTING_DATE_LABEL");	
	    	}
	    	else if(dateTimeType == SimpleDateTimeType.TIME){
	    		name = getLabel("IDS_TCM_FORCASTING_TIME_LABEL");	
	    	}
	    	else if(dateTimeType == SimpleDateTimeType.DATETIME){
	    		name = getLabel("IDS_TCM_FORCASTING_DATE_AND_TIME_LABEL");	
	    	}
	    	else{
	    		name = "error unknown date_time type";
	    	}
		}
		return name;
	}

	/**
	 * Return the name of the given row, shown in the first column.
	 *
	 * @return
	 */
	public String getRowName(int rowNumber) {
		String name = "";
		// Any row other than 0 gets the end label.
		if (rowNumber == 0)
		{
			name = getLabel("IDS_TCM_FORCASTING_START_ROW_NAME");	
		}
		else
		{
			name = getLabel("IDS_TCM_FORCASTING_END_ROW_NAME");	
		}
		return name;
	}

	/**
	 *
	 * @param key
	 * @return
	 */
	private String getLabel(String key)
	{
		String label = UIToolResUtil.getString(mResourceBundle, key);
		// A missing resource key shows as an empty label instead of null.
		if(label == null)
			label = "";
		return label;
	}

	/**
	 * Returns the number of columns
	 *
	 */
	public int getColumnCount() {
		return 2;
	}

	/**
	 * Returns the column's class...
	 */
	public Class<?> getColumnClass(int column) {
		return String.class;
	}

	/**
     * Get the DateTimeTableInfo associated with the Table information
     * Note: the info, start and end times can be used independently of each other.
     *
     * @return
     */
	public DateTimeTableInfo getDateTimeTableInfo(){
        return mDateTimeTableInfo;
    }
	
	/**
	 * Returns the value of the cell specified...
	 *
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		Object value = null;
		// Column 0 holds the row name, the other column the start/end time
		if(columnIndex == 0){
			value = getRowName(rowIndex);
		}
		else{
			 // Row 0 is the start time and any other row index is the end time. The value is the
			 // raw Long in milliseconds, or null when it is unset.
			 value = (rowIndex == 0 ? getDateTimeTableInfo().getStartTime() : getDateTimeTableInfo().getEndTime());
		}
		return value;
	}

	/*
	 * Stores a Date as the start (row 0) or end (row 1) time; any other value clears it.
	 */
	public void setValueAt(Object value, int row, int column) {
		if(column > 0){
			// A Date is stored as epoch milliseconds. Anything else, including null or a String,
			// clears that row's time to null.
			if(value != null && value instanceof Date){
				Date d = (Date)value;
				if(d != null){
					if(row ==0){
						getDateTimeTableInfo().setStartTime(d.getTime());
					}
					else if(row == 1){
						getDateTimeTableInfo().setEndTime(d.getTime());
					}
				}
			}else{
				if(row ==0){
					getDateTimeTableInfo().setStartTime(null);
				}
				else if(row == 1){
					getDateTimeTableInfo().setEndTime(null);
				}
			}
		}
	}

	/*
	 * Formats the date with the table's date/time pattern
	 */
	public String formatDateValue(Date dateValue){
		String ret = getDateTimeFormatter().format(dateValue);
		return ret;
	}
	
	/*
	 * Formats the date as ISO 8601 for the given date/time type
	 */
	public String formatDateValueToISO8601(Date dateValue, SimpleDateTimeType simpleDateTimeType){
		SimpleDateFormat dateFormatter = TCMUtilities.getISO8601DateTimeFormatter(simpleDateTimeType);
		String ret = dateFormatter.format(dateValue);
		return ret;
	}

	public SimpleDateFormat getDateTimeFormatter(){
		String patternKey = getDateTimeTableInfo().getDateTimePattern();
		// A new formatter is built on every call because SimpleDateFormat is not thread-safe and
		// the pattern may change when the info is replaced.
		SimpleDateFormat f = new SimpleDateFormat(patternKey);
		// The zone ID is passed as written; TimeZone.getTimeZone falls back to GMT for an ID it
		// does not recognise, so the formatter applies no local offset.
		f.setTimeZone(TimeZone.getTimeZone("GMC"));
		return f;
	}

	public String getUserExampleDateTimePattern(){
		return getDateTimeTableInfo().getLocalizedDisplayDateTimePattern();
	}
	/**
	 * Returns true if the cell located at rowIndex and columnIndex is editable.
	 *
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// only cells outside the first column, and only while the model is editable
		if(columnIndex != 0 && mIsEditable){
			return true;
		}
		return false;
	}

	/**
	 * 
	 * @param obj
	 * @return
	 */
	private Long getLongValue(Object obj)
	{
		long longValue = 1;
		if (obj instanceof String)
		{
			String val = (String) obj;
			longValue = Long.parseLong(val);
		}
		else if (obj instanceof Long){
			Long val = (Long) obj; 
			longValue = val;
		}
		else if (obj instanceof Float){
			Float val = (Float) obj; 
			longValue = val.longValue();
		}
		else if (obj instanceof Double){
			Double val = (Double) obj; 
			longValue = val.longValue();
		}

		// Results of 1 or less are raised to 1, so 0, negative values and unsupported types all
		// give 1. For example, 0.5 becomes 0 and is then returned as 1. A non-numeric String
		// throws NumberFormatException.
		return longValue > 1 ? longValue : 1;
	}
	/**
	 * Reset the state of the parameters 
	 *
	 */
	public void reset() {
		// Restore the current state to the default state
		getDateTimeTableInfo().setStartTime(mDefaultStartTime);
		getDateTimeTableInfo().setEndTime(mDefaultEndTime);
		// Listeners are notified so the table repaints the restored values.
		fireTableDataChanged();
	} 
}
