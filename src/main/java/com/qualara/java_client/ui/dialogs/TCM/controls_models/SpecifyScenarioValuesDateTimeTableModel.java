/*
 * Builds and serves a Swing table of scenario values for a time-series forecast, one row per time
 * point, covering estimation dates and later forecast dates. The nested info object reads date
 * bounds and formats from the gating info and the period settings, then builds its rows either
 * from interval numbers or from user start and end times. Estimation rows are numbered up to 0 and
 * forecast rows from 1, with each step made by incrementDateTime in GMT. The outer model maps
 * three or four columns onto those rows, lets only the scenario value column be edited, and resets
 * to the estimation bounds captured at construction.
 */
package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.TCM.Scenarios.TCMScenarioPeriodDlg.ScenarioPeriodInfo;
import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo;
import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo.DateTimeInfo;
import com.qualara.java_client.ui.utilities.SpssDateFormatHelper.SimpleDateTimeType;
import com.qualara.uitools.res.UIToolResUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class SpecifyScenarioValuesDateTimeTableModel extends AbstractTableModel {
    
    /**
     * Holds every row and the date-time settings behind the table, so a dialog can clone, keep or
     * re-init it separately from the model. Construction runs init, which fills all fields and
     * then builds the rows. Being an inner class, it reaches the enclosing model's table events
     * through reset.
     */
    public class SpecifyScenarioValuesDateTimeTableInfo implements Cloneable
    {
    	/**
    	 * Bounds of the estimation period, from the DateTimeInfo. Forecast rows count their steps
    	 * from mEndEstimationTime, and the outer model's reset restores both bounds from its saved
    	 * defaults.
    	 */
    	protected Long mStartEstimationTime = null, mEndEstimationTime=null;
    	/**
    	 * User-chosen start and end of the scenario period. The date-centric builders compare them
    	 * with > and <=, so they must not be null in that mode or unboxing throws.
    	 */
    	protected Long mUserSetStartTime;
    	protected Long mUserSetEndTime;
    	/**
    	 * True when the period is given by interval numbers rather than start and end times; this
    	 * adds the leading interval column to the model.
    	 */
    	boolean mHasIntervalColumn = false;
    	SimpleDateTimeType mSimpleDateTimeType;
    	String mDefaultDateTimePattern = null, mSPSSDateTimeFormat=null, mDateTimePattern = null;; 
        ArrayList<RowData> mRowDatas = new ArrayList<RowData>();
        ISpssVariable mActiveVar;
        Long mIncrement = null;
    	/**
    	 * Picks which header label the root field column gets.
    	 */
    	boolean mIsRootField = true;
        
    	public SpecifyScenarioValuesDateTimeTableInfo(TCMForecastGatingInfo forecastingGatingInfo, ScenarioPeriodInfo scenarioPeriodInfo, boolean rootField) {
    		init(forecastingGatingInfo, scenarioPeriodInfo, rootField); 
    	}
    	
    	/**
    	 * Re-reads every setting from the two info objects and rebuilds the rows;
    	 * updateNewScenarioPeriodInfo calls it again to swap in a new period.
    	 */
    	protected void init(TCMForecastGatingInfo forecastingGatingInfo, ScenarioPeriodInfo scenarioPeriodInfo, boolean rootField)
    	{
    		DateTimeInfo dateTimeInfo = forecastingGatingInfo.getDateTimeInfo();
    		mStartEstimationTime = dateTimeInfo.getStartTime();
    		mEndEstimationTime = dateTimeInfo.getEndTime();
            mUserSetStartTime = scenarioPeriodInfo.getPredictDateTimeTableInfo().getStartTime();
            mUserSetEndTime = scenarioPeriodInfo.getPredictDateTimeTableInfo().getEndTime();
    		mHasIntervalColumn = !scenarioPeriodInfo.isSpecifyByStartEndPredictTimes();
    		mIncrement = dateTimeInfo.getOutputTimeIncrement();
    		mSimpleDateTimeType = dateTimeInfo.getDateTimeType();
    		mDefaultDateTimePattern = dateTimeInfo.getLocalizedDateTimeFormatString();
    		mSPSSDateTimeFormat = dateTimeInfo.getSPSSDateTimeFormatKey();
    		mDateTimePattern = dateTimeInfo.getDateTimePattern();
    		mIsRootField = rootField;
    		
    		initRowDatas(forecastingGatingInfo, scenarioPeriodInfo);
    	}
    	
        /**
         * Starts from a fresh list, then appends the estimation rows before the forecast rows, so
         * row order follows time. Either builder may add nothing.
         */
        private void initRowDatas(TCMForecastGatingInfo forecastingGatingInfo, ScenarioPeriodInfo scenarioPeriodInfo)
        {
        	mRowDatas = new ArrayList<RowData>();
        	
        	boolean specifyByStartEndPredictingTimes = scenarioPeriodInfo.isSpecifyByStartEndPredictTimes();
            if(specifyByStartEndPredictingTimes)
            {
                createRowDatasForEstimationPeriodDateCentric(forecastingGatingInfo);
                createRowDatasForForecastDateCentric(forecastingGatingInfo);
            }
            else
            {
                createRowDatasForEstimationPeriodIntervalCentric(forecastingGatingInfo, scenarioPeriodInfo);
                createRowDatasForForecastIntervalCentric(forecastingGatingInfo, scenarioPeriodInfo);
            }
        }
        
        /**
         * Builds the estimation rows when the period is given by interval numbers. Dates are
         * counted back from the last one, which is interval 0.
         */
        private void createRowDatasForEstimationPeriodIntervalCentric(TCMForecastGatingInfo forecastingGatingInfo, ScenarioPeriodInfo scenarioPeriodInfo){
            int startingPredIntervalScenarioValue = new Integer(scenarioPeriodInfo.getStartingIntervalScenarioValue()).intValue();
            int endingPredIntervalScenarioValue = new Integer(scenarioPeriodInfo.getEndingIntervalScenarioValue()).intValue();
            
            DateTimeInfo dateTimeInfo = forecastingGatingInfo.getDateTimeInfo();
            ArrayList<Long> alldates = dateTimeInfo.getOutputTimeIntervals();
            // A start above 0 lies wholly in the forecast range, so then no estimation rows are
            // made.
            if(startingPredIntervalScenarioValue <= 0){

                int  endingEstPeriodInterval = Math.min(endingPredIntervalScenarioValue, 0);
                ArrayList<Long> estimationPeriodIntervalValues = new ArrayList<Long>();
                for(int i=0; i<alldates.size(); i++){
                    // estimation period intervals are numbered backwards from 0 at the last date
                    int intervalNumber = -1*(alldates.size() - i - 1);
                    // Example: 5 dates give intervals -4,-3,-2,-1,0; with start -2 and end 3, the
                    // dates at indexes 2, 3 and 4 are kept.
                    if(intervalNumber >= startingPredIntervalScenarioValue && intervalNumber <= endingPredIntervalScenarioValue){
                        estimationPeriodIntervalValues.add(alldates.get(i));           
                    }
                }
                // The first row gets interval startingPredIntervalScenarioValue, or the first
                // date's interval when the start is before the first available date.
                createRowDatas(estimationPeriodIntervalValues, Math.max(startingPredIntervalScenarioValue, 1 - alldates.size()), true);
            }
        }
        
        /**
         * Builds forecast rows for interval numbers start..end, stepping from the end of the
         * estimation period. The helper returns the first row's interval, which is never below 1.
         */
        private void createRowDatasForForecastIntervalCentric(TCMForecastGatingInfo forecastingGatingInfo, ScenarioPeriodInfo scenarioPeriodInfo){
            ArrayList<Long> intervals = new ArrayList<Long>();
            int startingIntervalScenarioValue = new Integer(scenarioPeriodInfo.getStartingIntervalScenarioValue()).intValue(); 
            int endingIntervalScenarioValue = new Integer(scenarioPeriodInfo.getEndingIntervalScenarioValue()).intValue();
            
            String outputTimeInterval = forecastingGatingInfo.getOutputTimeInterval();
            int count = createForecastTimeIntervals(intervals, outputTimeInterval, mEndEstimationTime, startingIntervalScenarioValue, endingIntervalScenarioValue);
            createRowDatas(intervals, count, false);
        }
        
        /**
         * Builds estimation rows from the user's start and end times, but only if the start lies
         * within the estimation period. The end is clipped to the end of that period.
         */
        private void createRowDatasForEstimationPeriodDateCentric(TCMForecastGatingInfo forecastingGatingInfo){
            String outputTimeInterval = forecastingGatingInfo.getOutputTimeInterval();
            DateTimeInfo dateTimeInfo = forecastingGatingInfo.getDateTimeInfo();
            ArrayList<Long> allDates = dateTimeInfo.getOutputTimeIntervals();
            Long startTime = null, endTime = null;
            int intervalNumber = 0;
            boolean doCreateRowDatas = (mUserSetStartTime >= mStartEstimationTime && mUserSetStartTime <= mEndEstimationTime);

            if(doCreateRowDatas){
                startTime = mUserSetStartTime;
                endTime = Math.min(mUserSetEndTime,  mEndEstimationTime);
                
                ArrayList<Long> estimationIntervals = dateTimeInfo.getOutputTimeIntervals(outputTimeInterval, startTime, endTime);
                int  endingEstPeriodInterval = getTimeIndex(allDates, endTime);
                // The last row's number is minus the count of dates after endTime; subtracting
                // (rows - 1) then gives the first. Example: 10 dates, endTime at index 7 and 4
                // rows give -(10-8) = -2, then -5, so the rows run -5..-2.
                intervalNumber = (allDates.size() - (endingEstPeriodInterval + 1)) * -1;
                intervalNumber -= (estimationIntervals.size()-1);
                createRowDatas(estimationIntervals, intervalNumber, true);
            }
            
        }
        
        /**
         * Builds forecast rows between the user's start and end times. The rows' first interval
         * number comes from the helper's count of steps.
         */
        private void createRowDatasForForecastDateCentric(TCMForecastGatingInfo forecastingGatingInfo){
            ArrayList<Long> intervals = new ArrayList<Long>();
            String outputTimeInterval = forecastingGatingInfo.getOutputTimeInterval();
            int count = createForecastTimeIntervals(intervals, outputTimeInterval, mEndEstimationTime, mUserSetStartTime, mUserSetEndTime);
            createRowDatas(intervals, count, false);
        }
        
        /**
         * Collects each time after referenceStartTime, one step apart, from the first step that
         * reaches userSetStartTime through userSetEndTime, and returns that step's number.
         * Example, monthly from December with a March start: Jan is 1, Feb is 2, Mar is 3, so it
         * returns 3. A start at or before the reference begins at the first step and returns 1. An
         * end before that first step adds nothing.
         */
        private int createForecastTimeIntervals(ArrayList<Long> list, String outputTimeInterval, Long referenceStartTime, Long userSetStartTime, Long userSetEndTime){
            int intervalOfDateHavingUserTime = 0;
            Long startTime;
            if(userSetStartTime > referenceStartTime){
                intervalOfDateHavingUserTime++;
                startTime = incrementDateTime(referenceStartTime, outputTimeInterval);
                while(startTime < userSetStartTime){
                    startTime = incrementDateTime(startTime, outputTimeInterval);
                    intervalOfDateHavingUserTime++;
                }
            }
            else{
                startTime = incrementDateTime(referenceStartTime, outputTimeInterval);
            }  
            Long endTime = userSetEndTime;
            while(startTime <= endTime){           
                list.add(startTime);
                startTime = incrementDateTime(startTime, outputTimeInterval);
            }
            
            if(intervalOfDateHavingUserTime == 0) {
            	intervalOfDateHavingUserTime = 1;
            }
            return intervalOfDateHavingUserTime;
        }
        
        /**
         * Steps i = 1..endIntervalNumber from referenceStartTime and keeps the steps whose number
         * is at least starIntervalNumber. Example: start -2 and end 3 keeps steps 1, 2 and 3 and
         * returns 1; start 2 and end 3 keeps steps 2 and 3 and returns 2. An end below 1 adds
         * nothing.
         */
        private int createForecastTimeIntervals(ArrayList<Long> list, String outputTimeInterval, Long referenceStartTime, int starIntervalNumber, int endIntervalNumber){
            int startIntervalNumber = 0;
            
            Long intervalTime = referenceStartTime;

            for(int i=1; i<=endIntervalNumber; i++){
                intervalTime = incrementDateTime(intervalTime, outputTimeInterval);
                if(i >= starIntervalNumber && i <= endIntervalNumber){
                    list.add(intervalTime);
                }
            }
           
            startIntervalNumber = Math.max(1, starIntervalNumber);
            return startIntervalNumber;
        }
        
        /**
         * Returns the index of the first date equal to targetDate, or -1 if none matches.
         */
        private int getTimeIndex(ArrayList<Long> allDates, Long targetDate){
            int targetIndex = -1;
            for(int i=0; i<allDates.size(); i++){
                if(allDates.get(i).longValue() == targetDate.longValue()){
                    targetIndex = i;
                    break;
                }
            }
            return targetIndex;
        }
    
        /**
         * Appends one row per date, numbered in a row from estIntervalNumber upward. New rows have
         * no scenario or root value and share the given estimation flag.
         */
        private void createRowDatas(ArrayList<Long> intervalDates, int estIntervalNumber, boolean isEstimableTime ){
            int intervalNumber = estIntervalNumber-1; 
            for(int i=0; i<intervalDates.size(); i++){
                Long dateTime = intervalDates.get(i);
                RowData rdata = new RowData(++intervalNumber, dateTime, null, null, isEstimableTime);
                mRowDatas.add(rdata);
            }
        }

        public ArrayList<RowData> getRowDatas() {
    		return mRowDatas;
    	}

		public boolean isRootField() {
			return mIsRootField;
		}

		public SimpleDateTimeType getSimpleDateTimeType()
		{
			return mSimpleDateTimeType;
		}
		
		public boolean hasIntervalColumn()
		{
			return mHasIntervalColumn;
		}

		public void setHasIntervalColumn(boolean hasIntervalColumn) {
			this.mHasIntervalColumn = hasIntervalColumn;
		}

		public Long getStartEstimationTime() {
			return mStartEstimationTime;
		}

		public void setStartEstimationTime(Long startEstimationTime) {
			this.mStartEstimationTime = startEstimationTime;
		}
		
 		public void setEndEstimationTime(Long endEstimationTime) {
			this.mEndEstimationTime = endEstimationTime;
		}

		public Long getEndEstimationTime() {
			return mEndEstimationTime;
		}

		public String getDefaultDateTimePattern() {
			return mDefaultDateTimePattern;
		}     
		
		public String getSPSSDateTimeFormat()
		{
			return mSPSSDateTimeFormat;
		}
		
		public String getDateTimePattern()
		{
			return mDateTimePattern;
		}

		public Long getUserSetStartTime() {
			return mUserSetStartTime;
		}

		public Long getUserSetEndTime() {
			return mUserSetEndTime;
		}
		
		/**
		 * Rebuilds the rows for a new period and carries over each old row that has a scenario
		 * value, matching on its date. Old rows whose date is gone are dropped. Returns true if at
		 * least one value was carried over.
		 */
		public boolean updateNewScenarioPeriodInfo(TCMForecastGatingInfo forecastingGatingInfo, ScenarioPeriodInfo scenarioPeriodInfo, boolean rootField) 
		{
			boolean changed = false;
			
			ArrayList<RowData> oldRowData = mRowDatas;
			
			mRowDatas = new ArrayList<RowData>();
			
			init(forecastingGatingInfo, scenarioPeriodInfo, rootField);
			
			for (int i = 0; i < oldRowData.size(); i++)
			{
				RowData oldRd = oldRowData.get(i);
				Double val = oldRd.getScenarioValue();
				
				if (val != null)
				{
					RowData rd = findRowByDate(oldRd);
					if (rd != null)
					{
						// copyRowData copies all five fields, so the row keeps the old interval
						// number and estimation flag along with its values.
						rd.copyRowData(oldRd);
						changed = true;
					}
				}
			}
			
			return changed;
		}

		/**
		 * Linear search for the first current row with the same millisecond date; null if none.
		 */
		private RowData findRowByDate(RowData rdata)
		{
			RowData rd = null;
			for (int i = 0; i < mRowDatas.size(); i++)
			{
				if (mRowDatas.get(i).getDate().longValue() == rdata.getDate().longValue())
				{
					rd = mRowDatas.get(i);
					break;
				}
			}
			return rd;
		}

		/**
		 * Switching to a variable with another name clears all entered values; the first call and
		 * calls with the same name keep them. Once a variable is set, activeVar must be non-null,
		 * since its name is read.
		 */
		public void setActiveVariable(ISpssVariable activeVar) {
			if (mActiveVar != null && !mActiveVar.getName().equals(activeVar.getName()))
			{
				reset();
			}
			mActiveVar = activeVar;
		}
		
		/**
		 * An empty row list counts as all defined.
		 */
		public boolean areAllScenarioValuesDefined()
		{
			boolean alldefined = true;
			ArrayList<RowData> rdatas = getRowDatas();
			for (int i = 0; i < rdatas.size(); i++)
			{
				if (rdatas.get(i).getScenarioValue() == null)
				{
					alldefined = false;
					break;
				}
			}
			return alldefined;
		}
		
		public ISpssVariable getActiveVariable() {
			return mActiveVar;
		}
		
		/**
		 * Clears scenario and root values on every row but keeps dates and interval numbers. It
		 * then fires a row update on the enclosing model.
		 */
		public void reset()
		{
			for (int i = 0; i < mRowDatas.size(); i++)
			{
				mRowDatas.get(i).reset();
			}
			fireTableRowsUpdated(0, mRowDatas.size() - 1);
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			SpecifyScenarioValuesDateTimeTableInfo cinfo =  (SpecifyScenarioValuesDateTimeTableInfo)super.clone();
			ArrayList<RowData> clonedRds = new ArrayList<RowData>();
			for (int i = 0; i < mRowDatas.size(); i++)
			{
				clonedRds.add((RowData)mRowDatas.get(i).clone());
			}
			cinfo.mRowDatas = clonedRds;
			return cinfo;
		}
		
		/**
		 * One table row: its interval number, its time in milliseconds, the entered scenario
		 * value, the root field value as text, and whether the time lies in the estimation period.
		 */
		public class RowData implements Cloneable
    	{
    		int interval;
    		Long date;
    		Double scenarioValue;
    		String rootFieldValue;
    		boolean withinEstimationPeriod;
    		
    		RowData(int interval, Long date, Double scenarioValue, String rootFieldValue, boolean withinEstimationPeriod)
    		{
    			this.interval = interval;
    			this.date = date;
    			this.scenarioValue = scenarioValue;
    			this.rootFieldValue = rootFieldValue;
    			this.withinEstimationPeriod = withinEstimationPeriod;
    		}
    		
    		public boolean isWithinEstimationPeriod() {
				return withinEstimationPeriod;
			}

			public int getInterval() {
				return interval;
			}

			public void setInterval(int interval) {
				this.interval = interval;
			}

			public Long getDate() {
				return date;
			}

			public void setDate(Long date) {
				this.date = date;
			}

			public Double getScenarioValue() {
				return scenarioValue;
			}

			public void setScenarioValue(Double scenarioValue) {
				this.scenarioValue = scenarioValue;
			}

			public String getRootFieldValue() {
				return rootFieldValue;
			}

			public void setRootFieldValue(String rootFieldValue) {
				this.rootFieldValue = rootFieldValue;
			}
			
			@Override
			public Object clone() throws CloneNotSupportedException {
				return (RowData)super.clone();
			}

			public void copyRowData(RowData other)
			{
				interval = other.getInterval();
				date = other.getDate();
				scenarioValue = other.getScenarioValue();
				rootFieldValue = other.getRootFieldValue();
				withinEstimationPeriod = other.isWithinEstimationPeriod();
			}

			/**
			 * Only the user-entered values are cleared; position and period flag stay.
			 */
			public void reset() {
				this.scenarioValue = null;
				rootFieldValue = null;
			}
			
    	}
    }
    

    /**
     * Estimation bounds saved at construction, which reset() puts back.
     */
    protected Long mDefaultStartTime = null, mDefaultEndTime = null;
  
    /**
     * Column indexes in the three-column layout; isCellEditable shifts indexes back to this layout
     * when the interval column exists.
     */
    public final static int DATE_COL_NO_INTERVAL = 0;
    public final static int SCENARIO_VALUE_COL_NO_INTERVAL = DATE_COL_NO_INTERVAL + 1;
    public final static int ROOT_FIELD_COL_NO_INTERVAL = SCENARIO_VALUE_COL_NO_INTERVAL + 1;
    
    private SpecifyScenarioValuesDateTimeTableInfo mSpecifyScenarioValuesDateTimeTableInfo;
    /**
     * When false, no cell is editable.
     */
    boolean mIsEditable = true;
    
    ResourceBundle mResourceBundle;
    
    /**
     * Builds a fresh info from the gating and period settings, then saves its estimation bounds as
     * the reset defaults.
     */
    public SpecifyScenarioValuesDateTimeTableModel(ResourceBundle resourceBundle, TCMForecastGatingInfo forecastingGatingInfo, ScenarioPeriodInfo scenarioPeriodInfo, boolean rootField){
    	mResourceBundle = resourceBundle;
    	initSpecifyScenarioValuesDateTimeTableInfo(forecastingGatingInfo, scenarioPeriodInfo, rootField);  
    	saveDefaultDateTimeInfo(getSpecifyScenarioValuesDateTimeTableInfo());
    }
    
    /**
     * Wraps an info that already exists rather than copying it, so changes through this model
     * reach that same object.
     */
    public SpecifyScenarioValuesDateTimeTableModel(ResourceBundle resourceBundle, SpecifyScenarioValuesDateTimeTableInfo rdatasInfo){
    	mResourceBundle = resourceBundle;
    	saveDateTimeTableInfo(rdatasInfo);
    	saveDefaultDateTimeInfo(getSpecifyScenarioValuesDateTimeTableInfo());
    }
    
    protected void initSpecifyScenarioValuesDateTimeTableInfo(TCMForecastGatingInfo forecastingGatingInfo, ScenarioPeriodInfo scenarioPeriodInfo, boolean rootField)
    {
    	saveDateTimeTableInfo(new SpecifyScenarioValuesDateTimeTableInfo(forecastingGatingInfo, scenarioPeriodInfo, rootField));
    }

     protected void saveDateTimeTableInfo(SpecifyScenarioValuesDateTimeTableInfo info){
     	mSpecifyScenarioValuesDateTimeTableInfo = info;
     }
     
     protected void saveDefaultDateTimeInfo(SpecifyScenarioValuesDateTimeTableInfo info){
        mDefaultStartTime = info.getStartEstimationTime();
        mDefaultEndTime = info.getEndEstimationTime();
     }
     
     public void setEditable(boolean editable){
     	mIsEditable = editable;
     }
     
    @Override
    public int getRowCount() {
        return mSpecifyScenarioValuesDateTimeTableInfo.getRowDatas().size();  
    }

    /**
     * Index -1 (no interval column) never matches a column. An index matching no column gets an
     * empty name.
     */
    @Override
    public String getColumnName(int arg0) {
        String cnme = "";
                
        if (getIntervalColIndex() == arg0) {
        	cnme = getLabel("IDS_TCM_SCENARIO_DEFINITION_INTERVAL_COL");
        }
        else if (arg0 == getDateTimeTableColIndex()) {
        	SimpleDateTimeType type = getSpecifyScenarioValuesDateTimeTableInfo().getSimpleDateTimeType();
            if (type == SimpleDateTimeType.DATE) {
            	cnme = getLabel("IDS_TCM_FORCASTING_DATE_LABEL");
            }
            else if (type == SimpleDateTimeType.TIME) {
            	cnme = getLabel("IDS_TCM_FORCASTING_TIME_LABEL");
            }
            else if (type == SimpleDateTimeType.DATETIME) {
            	cnme = getLabel("IDS_TCM_FORCASTING_DATE_AND_TIME_LABEL");
            }
            else {
                cnme = "error unknown date_time type";
            }
        }
        else if (arg0 == getScenarioValueTableColIndex()) {
        	cnme = getLabel("IDS_TCM_SCENARIO_DEFINITION_SCENARIO_VALUE_COL");
        }
        else if (arg0 == getRootFieldTableColIndex()) {
        	if (mSpecifyScenarioValuesDateTimeTableInfo.isRootField())
        	{
        		cnme = getLabel("IDS_TCM_SCENARIO_DEFINITION_ROOT_FIELD_VALUE_COL");
        	}
        	else
        	{
        		cnme = getLabel("IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_ROOT_SERIES_VALUE_COL");
        	}
        }
        
        return cnme;
    }

    /**
     * A null lookup becomes an empty label, so headers are never null.
     */
    private String getLabel(String key)
    {
    	String lbl = UIToolResUtil.getString(mResourceBundle,key);
    	if (lbl == null) lbl = "";
    	return lbl;
    }
    
    @Override
    public int getColumnCount() {
        return getSpecifyScenarioValuesDateTimeTableInfo().hasIntervalColumn() ? 4 : 3;
    }

    @Override
    public Class<?> getColumnClass(int colIndex) {
    	return String.class;    	
    }
    
    public SpecifyScenarioValuesDateTimeTableInfo getSpecifyScenarioValuesDateTimeTableInfo(){
    	return mSpecifyScenarioValuesDateTimeTableInfo;
    }
    
    /**
     * Returns an Integer interval, a Long time in milliseconds, a Double or a String, and "" for
     * any null or unmatched column.
     */
    @Override
    public Object getValueAt(int arg0, int arg1) {
    	Object value = null;
       ArrayList<SpecifyScenarioValuesDateTimeTableInfo.RowData> rdatas = getSpecifyScenarioValuesDateTimeTableInfo().getRowDatas();
       if (arg1  == getIntervalColIndex()) {
    	   value = rdatas.get(arg0).getInterval();
        }
        else  if (arg1  == getDateTimeTableColIndex()) {
            value =rdatas.get(arg0).getDate();
        }
        else  if (arg1  == getScenarioValueTableColIndex() ) {
            value = rdatas.get(arg0).getScenarioValue();
        }
        else if (arg1  == getRootFieldTableColIndex() ) {
            value = rdatas.get(arg0).getRootFieldValue();
        }
        
        value = (value != null) ? value : "";
        
        return value;
    }

    /**
     * Only Double values written to the scenario value column are stored; anything else is ignored
     * without error.
     */
    @Override
    public void setValueAt(Object newVal, int arg0, int arg1) {
    	ArrayList<SpecifyScenarioValuesDateTimeTableInfo.RowData> rdatas = getSpecifyScenarioValuesDateTimeTableInfo().getRowDatas();
        if (arg1  == getScenarioValueTableColIndex() && (newVal instanceof Double)) {
        	rdatas.get(arg0).setScenarioValue((Double)newVal);
        }
    }
    
    /**
     * Builds a new formatter from the info's pattern on every call, so pattern changes take effect
     * at once.
     */
    public String formatDateValue(Date datetime){
        SimpleDateFormat sdf = getDateTimeFormatter();
        sdf.setTimeZone(TimeZone.getTimeZone("GMC"));
        String dateString = sdf.format(datetime);
        return dateString;
    }
    
    public String formatDateValueToISO8601(Date datetime, SimpleDateTimeType type){
        SimpleDateFormat sdf = TCMUtilities.getISO8601DateTimeFormatter(type);
        String dateString = sdf.format(datetime);
        return dateString;
    }
    
    public SimpleDateFormat getDateTimeFormatter(){
        String userPattern = getSpecifyScenarioValuesDateTimeTableInfo().getDateTimePattern();
        SimpleDateFormat sdf = new SimpleDateFormat(userPattern);
        return sdf;
    }
    
    /**
     * Returns the localized date-time format string, not a formatted date.
     */
    public String getUserExampleDateTimePattern()
    {
        String localizedExampleDateTime = getSpecifyScenarioValuesDateTimeTableInfo().getDefaultDateTimePattern();
        return localizedExampleDateTime;
    }
    
    @Override
    public boolean isCellEditable(int row, int col)
    {  
    	int idx = col;
        if (getSpecifyScenarioValuesDateTimeTableInfo().hasIntervalColumn())
        {
        	idx--;
        }
        
        // Shifting by one when the interval column exists maps the index back to the 3-column
        // layout. That way only the scenario value column is editable, and only when the model is.
        return mIsEditable && (idx == SCENARIO_VALUE_COL_NO_INTERVAL);
    }
    
    /**
     * Accepts a String, Long, Float or Double and clamps the result to at least 1; other types
     * give 1. A non-numeric String throws NumberFormatException.
     */
    private Long getLongValue(Object o){
        long longValue = 1;
        if(o instanceof String){
            longValue = Long.parseLong((String)o);
        }
        else if(o instanceof Long){
            longValue = (Long)o;
        }
        else if(o instanceof Float){
            longValue = ((Float)o).longValue();
        }
        else if(o instanceof Double){
            longValue = ((Double)o).longValue();
        }
        
        longValue = longValue > 1 ? longValue : 1;
        return longValue;
    }
    
    /**
     * Puts back the estimation bounds saved at construction, clears all entered values and redraws
     * the whole table. Rows are not rebuilt.
     */
    public void reset()
    {
    	getSpecifyScenarioValuesDateTimeTableInfo().setStartEstimationTime(mDefaultStartTime);
    	getSpecifyScenarioValuesDateTimeTableInfo().setEndEstimationTime(mDefaultEndTime);
    	getSpecifyScenarioValuesDateTimeTableInfo().reset();
    	fireTableDataChanged();
    	
    }
   
    /**
     * -1 when there is no interval column, so no real column index matches it.
     */
    public int getIntervalColIndex()
    {
    	int idx = -1;
    	
    	if (getSpecifyScenarioValuesDateTimeTableInfo().hasIntervalColumn())
    	{
    		idx = 0;
    	}
    	return idx;
    }
    
    /**
     * Each column shifts right by one when the interval column is shown first.
     */
    public int getDateTimeTableColIndex()
    {
    	return getSpecifyScenarioValuesDateTimeTableInfo().hasIntervalColumn() ? 1 : 0;
    }
    
    public int getScenarioValueTableColIndex()
    {
    	return getSpecifyScenarioValuesDateTimeTableInfo().hasIntervalColumn() ? 2 : 1;
    }
    
    public int getRootFieldTableColIndex()
    {
    	return getSpecifyScenarioValuesDateTimeTableInfo().hasIntervalColumn() ? 3 : 2;
    }
    
    public boolean isRowTimeWithinEstimationPeriod(int row){
        return getSpecifyScenarioValuesDateTimeTableInfo().getRowDatas().get(row).isWithinEstimationPeriod();
    }
    
    public boolean hasReadIntervals(){
        return hasReadForecastIntervals(true);
    }
    
    public boolean hasForecastIntervals(){
        return hasReadForecastIntervals(false);
    }
    
    /**
     * True if any row's estimation flag equals hasReadInterval, so true finds estimation rows and
     * false finds forecast rows. An empty table gives false for both.
     */
    protected boolean hasReadForecastIntervals(boolean hasReadInterval){
        boolean hasReadForecastIntervalValues = false;
        
        ArrayList<SpecifyScenarioValuesDateTimeTableInfo.RowData> rdatas = getSpecifyScenarioValuesDateTimeTableInfo().getRowDatas();

        for(int i=0; i<rdatas.size(); i++){
            SpecifyScenarioValuesDateTimeTableInfo.RowData rdata = rdatas.get(i);
            if((hasReadInterval && rdata.isWithinEstimationPeriod()) || (!hasReadInterval && !rdata.isWithinEstimationPeriod())){
                hasReadForecastIntervalValues = true;
                break;
            }
        }
        return hasReadForecastIntervalValues;
    }
    
    /**
     * Adds one unit in a GMT calendar, so no local daylight shift alters the step. QUARTERS adds 3
     * months and WEEK adds 7 days. An unrecognized unit returns the input time unchanged.
     */
    private static Long incrementDateTime(Long dateTime, String outputTimeInterval){
        Long incrementedDateTime = null;
        Date date = new Date(dateTime.longValue());
        
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"));
        cal.setTime(date);
        if(outputTimeInterval.equals("YEAR")){
            cal.add(Calendar.YEAR, 1);
        }
        else if(outputTimeInterval.equals("MONTH")){
            cal.add(Calendar.MONTH, 1);
        }
        else if(outputTimeInterval.equals("DAY")){
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }
        else if(outputTimeInterval.equals("HOUR")){
            cal.add(Calendar.HOUR, 1);
        }
        else if(outputTimeInterval.equals("MINUTE")){
            cal.add(Calendar.MINUTE, 1);
        }
        else if(outputTimeInterval.equals("SECONDS")){
            cal.add(Calendar.SECOND, 1);
        }
        else if(outputTimeInterval.equals("QUARTERS")){
            cal.add(Calendar.MONTH, 3);
        }
        else if(outputTimeInterval.equals("WEEK")){
            cal.add(Calendar.WEEK_OF_MONTH, 1);
        }
        
        date = cal.getTime();
        
        incrementedDateTime = date.getTime();
        
        return incrementedDateTime;
    }
    
    /**
     * Static form of the interval-number builder: starts from the DateTimeInfo end time and
     * returns the dates of steps startIntervalNumber..endIntervalNuber, from step 1 at the
     * earliest.
     */
    public static ArrayList<Long> createForecastTimeIntervals(TCMForecastGatingInfo forecastingGatingInfo, int startIntervalNumber, int endIntervalNuber){
        ArrayList<Long> intervalTimes = new ArrayList<Long>();
        
        DateTimeInfo dateTimeInfo = forecastingGatingInfo.getDateTimeInfo();
        Long intervalTime = dateTimeInfo.getEndTime();
        String outputTimeInteval = forecastingGatingInfo.getOutputTimeInterval();
        for(int i=1; i<=endIntervalNuber; i++){
            
            intervalTime = incrementDateTime(intervalTime, outputTimeInteval);
            if(i >= startIntervalNumber && i <= endIntervalNuber){
                intervalTimes.add(intervalTime);
            }
        }
        
        return intervalTimes;
    }
    
	public ISpssVariable getActiveVariable() {
		return mSpecifyScenarioValuesDateTimeTableInfo.getActiveVariable();
	}
	
	public void setActiveVariable(ISpssVariable variable)
	{
		mSpecifyScenarioValuesDateTimeTableInfo.setActiveVariable(variable);
	}
	
	/**
	 * Time of the first row, or null when there are no rows.
	 */
	public Long getModelStartTime()
	{
		ArrayList<SpecifyScenarioValuesDateTimeTableInfo.RowData> rdatas = getSpecifyScenarioValuesDateTimeTableInfo().getRowDatas();
		return rdatas.size() >= 1 ? rdatas.get(0).getDate() : null;
	}
	
	/**
	 * Time of the last row, or null when there are no rows.
	 */
	public Long getModelEndTime()
	{
        ArrayList<SpecifyScenarioValuesDateTimeTableInfo.RowData> rdatas = getSpecifyScenarioValuesDateTimeTableInfo().getRowDatas();
        return rdatas.size() >= 1 ? rdatas.get(rdatas.size() - 1).getDate() : null;
	}
	
	/**
	 * First row's interval number as text, or null when empty.
	 */
	public String getModelStartInterval()
	{
		ArrayList<SpecifyScenarioValuesDateTimeTableInfo.RowData> rdatas = getSpecifyScenarioValuesDateTimeTableInfo().getRowDatas();
		return rdatas.size() >= 1 ? "" + rdatas.get(0).getInterval() : null;
	}
	
	public String getModelEndInterval()
	{
        ArrayList<SpecifyScenarioValuesDateTimeTableInfo.RowData> rdatas = getSpecifyScenarioValuesDateTimeTableInfo().getRowDatas();
        return rdatas.size() >= 1 ? "" + rdatas.get(rdatas.size() - 1).getInterval() : null;
	}

	/**
	 * Writes estimation values into rows from index 0, then predicted values into the rows after
	 * them, as text. A null element is stored as the text "null". The two vectors together must
	 * not hold more values than there are rows.
	 */
	public void setRootFieldValue(Vector<Double> estimationValues, Vector<Double> predictedValues) {
		ArrayList<SpecifyScenarioValuesDateTimeTableInfo.RowData> rdatas = getSpecifyScenarioValuesDateTimeTableInfo().getRowDatas();
		int idx = 0;
		for (idx = 0; idx < estimationValues.size(); idx++)
		{
			Double val = estimationValues.elementAt(idx); 
			rdatas.get(idx).setRootFieldValue("" + val);
		}
		for (int i = 0; i < predictedValues.size(); i++, idx++)
		{
			Double val = predictedValues.elementAt(i); 
			rdatas.get(idx).setRootFieldValue("" + val);
		}
		fireTableRowsUpdated(0, rdatas.size() - 1);		
	}
}
