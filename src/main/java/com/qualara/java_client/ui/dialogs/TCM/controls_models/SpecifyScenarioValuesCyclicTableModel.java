/*
 * Supplies a Swing table that lists one row per cycle of a scenario period and lets the user type
 * a scenario value for each row. The inner info object builds the rows from the forecast gating
 * cyclic info and the scenario period settings, either from a user-given start and end cycle or
 * from a range of interval numbers, where interval 0 is the last cycle of the estimation period.
 * The outer model only maps table rows and columns onto that row list. Columns run as an optional
 * interval column, one column per cyclic field, the scenario value column, then the root field
 * column. Cycles advance like the digits of a counter, each field rolling over within its own
 * range.
 */
package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.TCM.Scenarios.TCMScenarioPeriodDlg;
import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.SpecifyScenarioValuesCyclicTableModel.SpecifyScenarioValuesCyclicTableInfo.RowData;
import com.qualara.uitools.res.UIToolResUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class SpecifyScenarioValuesCyclicTableModel extends AbstractTableModel {

	/**
	 * Column indexes for the layout with no interval column and no cyclic fields, where the
	 * scenario value is column 0 and the root field column 1; the index getters below compute the
	 * general layout.
	 */
	public static final int	SCENARIO_VALUE_COL_NO_INTERVAL_NO_CYCLIC =0;
	public static final int ROOT_FIELD_COL_NO_INTERVAL = SCENARIO_VALUE_COL_NO_INTERVAL_NO_CYCLIC+1;
	public static final int LAST_COL_NO_INTERVAL = ROOT_FIELD_COL_NO_INTERVAL;
	
	/**
	 * Holds the rows and column setup; every table method reads through it, so a constructor must
	 * set it before the model is used.
	 */
	private SpecifyScenarioValuesCyclicTableInfo mCyclicTableInfo;
	
	protected Long	mDefaultStartTime = null, mDefaultEndTime = null;

    /**
     * When false, no cell is editable; isCellEditable checks it together with the scenario value
     * column.
     */
    boolean mIsEditable = true;
    
    ResourceBundle mResourceBundle ;
	
    /**
     * Builds a fresh info object, so the rows are computed from the gating info and period
     * settings at construction.
     */
    public SpecifyScenarioValuesCyclicTableModel(ResourceBundle resourceBundle, TCMForecastGatingInfo tcmForecastGatingInfo,
    			TCMScenarioPeriodDlg.ScenarioPeriodInfo scenarioPeriodInfo, boolean isRootField){
    	mResourceBundle = resourceBundle;
		initSpecifyScenarioValuesCyclicTableInfo(tcmForecastGatingInfo, scenarioPeriodInfo , isRootField);
	}
    
    /**
     * Wraps an existing info object without rebuilding its rows; since the info class is an inner
     * class, its reset events go to the model that created it, which need not be this one.
     */
    public SpecifyScenarioValuesCyclicTableModel(ResourceBundle resourceBundle, SpecifyScenarioValuesCyclicTableInfo cyclicTableInfo){
    	mResourceBundle = resourceBundle;
    	saveCyclicTableInfo(cyclicTableInfo);
    }
    
    protected void initSpecifyScenarioValuesCyclicTableInfo(TCMForecastGatingInfo tcmForecastGatingInfo,
    		TCMScenarioPeriodDlg.ScenarioPeriodInfo scenarioPeriodInfo , boolean isRootField){
    	SpecifyScenarioValuesCyclicTableInfo cyclicTableInfo = 
    			new SpecifyScenarioValuesCyclicTableInfo(tcmForecastGatingInfo , scenarioPeriodInfo, isRootField);
    	saveCyclicTableInfo(cyclicTableInfo);			
	}
    
    protected void saveCyclicTableInfo(SpecifyScenarioValuesCyclicTableInfo cyclicTableInfo){
    	mCyclicTableInfo = cyclicTableInfo;
    }
    
    
    public void setEditable(boolean isEditable){
    	mIsEditable = isEditable;
    }

    public int getRowCount() {
    	 return (mCyclicTableInfo.getRowDatas().size());
    }

    /**
     * Returns the cyclic field name behind a column, or an empty string for the interval, scenario
     * value and root field columns; getValueAt uses it as the key into each row's map.
     */
    public String getCycleName(int col) {
		 String columnName = ""; 
	     if (isCyclicTableColIndex(col))
	     	columnName = mCyclicTableInfo.getCyclicNames().get(col - getCyclicColStartindex());

	     return (columnName);
    }

    /**
     * Columns are tested in layout order; the interval test is safe to run first because
     * getIntervalColIndex is -1 when that column is absent and so never matches. The reserved name
     * $casecount is shown with a localized label instead of the raw field name.
     */
    public String getColumnName(int col) {
    	String columnName = "";
    	if(getIntervalColIndex() == col)	columnName = getLabel("IDS_TCM_SCENARIO_DEFINITION_INTERVAL_COL");
    	else if (isCyclicTableColIndex(col)) {
        	columnName = mCyclicTableInfo.getCyclicNames().get(col - getCyclicColStartindex());
        	if(columnName.equals("$casecount"))
        		columnName = getLabel("IDS_TCM_CASECOUNT_DISPLAY_LABEL");
        } else if (col == getScenarioValueTableColIndex())
        	columnName = getLabel("IDS_TCM_SCENARIO_DEFINITION_SCENARIO_VALUE_COL");
        else if (col == getRootFieldTableColIndex())
        	columnName = getCyclicTableInfo().isRootField() ? getLabel("IDS_TCM_SCENARIO_DEFINITION_ROOT_FIELD_VALUE_COL") : getLabel("IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_ROOT_SERIES_VALUE_COL");
         return (columnName);
    }

    /**
     * A missing resource key gives an empty header instead of null.
     */
    private String getLabel(String key){
    	String label = UIToolResUtil.getString( mResourceBundle, key);
    	return label!=null ? label : "";
    }
    
    
    /**
     * Example: with an interval column and the fields year and month, the count is 1 + 2 + 1 + 1 =
     * 5, with the scenario value at column 3 and the root field at column 4.
     */
    public int getColumnCount() {
    	return (getCyclicTableInfo().hasIntervalColumn() ? 1 : 0) + getNumCycleColumns() + 1 + 1; 
    }

	private int getNumCycleColumns() {
			return mCyclicTableInfo.getCyclicNames().size();
	}


    /**
     * Rows are built in ascending interval order, so the first row holds the earliest interval;
     * returns null when there are no rows.
     */
    public String getModelStartInterval() {
    	ArrayList<RowData> rowData = getCyclicTableInfo().getRowDatas();
    	return (rowData.size() >= 1 ? rowData.get(0).getInterval() + "" : null);
    }

    /**
     * Same as getModelStartInterval, taken from the last row.
     */
    public String getModelEndInterval() {
    	ArrayList<RowData> rowData = getCyclicTableInfo().getRowDatas();
    	return (rowData.size() >= 1 ? rowData.get(rowData.size() - 1).getInterval() + "" : null);
    }
    
    /**
     * Every column reports String, whatever object getValueAt returns for it.
     */
    public Class<?> getColumnClass(int c) {
		return (String.class);
    }

    public SpecifyScenarioValuesCyclicTableInfo getCyclicTableInfo() {
        return mCyclicTableInfo;
    }

    /**
     * The interval column yields the row's int interval, a cyclic column the row's value for that
     * field name or null when the row holds none, and the two value columns their stored value;
     * any other index yields null.
     */
    public Object getValueAt(int row, int col) {
    	Object value = null;
    	ArrayList<RowData> rowDatas = getCyclicTableInfo().getRowDatas();	
    	
    	if(col == getIntervalColIndex())
    		value = rowDatas.get(row).getInterval();
    	else if (isCyclicTableColIndex(col))
    		value = rowDatas.get(row).getCyclicNameToValueMap().get(getCycleName(col));
    	else if (col == getScenarioValueTableColIndex())
    		value = rowDatas.get(row).getScenarioValue();
    	else if (col == getRootFieldTableColIndex())
    		value = rowDatas.get(row).getRootFieldValue();
    	
    	return value;
    }
  
    /**
     * Only a Double written into the scenario value column is stored; writes to other columns or
     * of other types are ignored.
     */
    public void setValueAt(Object val, int row, int col) {
    	ArrayList<RowData> rowDatas = getCyclicTableInfo().getRowDatas();
    	
    	 if (col == getScenarioValueTableColIndex() && val instanceof Double) {
        	 rowDatas.get(row).setScenarioValue((Double)val);
         }
    }
    
    public boolean isCellEditable(int row, int col) {
    	return mIsEditable && (col == getScenarioValueTableColIndex());
    }

    /**
     * Converts a String, Long, Float or Double to a long, truncating any fraction, and clamps the
     * result to at least 1; null and other types give 1. A String that is not a whole number makes
     * Long.valueOf throw NumberFormatException.
     */
    private Long getLongValue(Object obj) {
        long retVal = 1;

        if (obj instanceof String)
            retVal = (Long.valueOf((String) obj)).longValue();
        else if (obj instanceof Long)
            retVal = ((Long) obj).longValue();
        else if (obj instanceof Float)
            retVal = ((Float) obj).longValue();
        else if (obj instanceof Double)
            retVal = ((Double) obj).longValue();

        return (retVal > 1 ? retVal : 1);
    }

    public void reset(){
		
	}
    
    /**
     * Returns -1 when there is no interval column, so comparing a real column index against it
     * never matches.
     */
    public int getIntervalColIndex(){
    	return getCyclicTableInfo().hasIntervalColumn() ? 0 : -1;
    }
    
    /**
     * Example: with an interval column and two cyclic fields, columns 1 and 2 are cyclic.
     */
    public  boolean isCyclicTableColIndex(int col){
    	int cyclicColStartindex = getCyclicColStartindex();
    	return col >= cyclicColStartindex && col < cyclicColStartindex + getNumCycleColumns();
    }
    /**
     * The scenario value column sits right after the last cyclic column.
     */
    public int getScenarioValueTableColIndex(){
       	return (getCyclicTableInfo().hasIntervalColumn() ? 1 : 0) + getNumCycleColumns();
    }
    
	/**
	 * The cyclic columns start at 1 after the interval column, else at 0.
	 */
	private int getCyclicColStartindex() {
		return getCyclicTableInfo().hasIntervalColumn() ? 1 : 0;
	}        
    
    public int getRootFieldTableColIndex(){
    	return getScenarioValueTableColIndex() + 1;
    }
	
	/**
	 * True when the row's cycle is at or before the end of the estimation period.
	 */
	public boolean isRowTimeWithinEstimationPeriod(int row){
		ArrayList<RowData> rowDatas = getCyclicTableInfo().getRowDatas();
		return rowDatas.get(row).isWithinEstimationPeriod();		
	}
	
	public boolean hasReadIntervals(){
		return hasReadForecastIntervals(true);
	}
	
	public boolean hasForecastIntervals(){
		return hasReadForecastIntervals(false);		
	}
	
	/**
	 * Stops at the first row on the requested side of the estimation end: wantRead true looks for
	 * a row within the estimation period, false for one after it. An empty table gives false.
	 */
	protected boolean hasReadForecastIntervals(boolean wantRead){
		ArrayList<RowData> rowDatas = getCyclicTableInfo().getRowDatas();
		boolean foundRequested = false;
		for(int i = 0; i < rowDatas.size(); i++){
			RowData rowData = rowDatas.get(i);
			boolean isRead = rowData.isWithinEstimationPeriod();
			if(wantRead && isRead || !wantRead && !isRead){
				foundRequested = true;
				break;
			}
		}
		return foundRequested;
	}

	public void setActiveVariable(TCMForecastGatingInfo forecastGatingInfo, TCMScenarioPeriodDlg.ScenarioPeriodInfo scenPeriodInfo, ISpssVariable activeVariable) {
		
		// Clears previous entries when the active variable changes
		mCyclicTableInfo.setActiveVariable(forecastGatingInfo, scenPeriodInfo, activeVariable);
	}

	public ISpssVariable getActiveVariable(){
		return mCyclicTableInfo.getActiveVariable();
	}

	/**
	 * Copies the cyclic field names, in column order, into a new Vector, so changes to it do not
	 * touch the model's list.
	 */
	public Vector<String> getCyclicNamesV() {
		ArrayList<String> cyclicNames = mCyclicTableInfo.getCyclicNames();
		Vector<String> v = new Vector<String>();
		for (String cyclicName : cyclicNames) {
			v.add(cyclicName);			
		}
		return v;
	}

	/**
	 * Reads the cyclic values of the first row when startValues is true, else of the last row, in
	 * the order of the given names; a name the row holds no value for adds null. Returns null
	 * rather than an empty Vector when there are no rows.
	 */
	public Vector<Long> getModelCyclicStartEndValues(Vector<String> cyclicNames, boolean startValues) {
		
		Vector<Long> values = mCyclicTableInfo.getRowDatas().size() >= 1 ? new Vector<Long>() : null;
		if (values != null) {
			RowData rd = mCyclicTableInfo.getRowDatas().get(startValues ? 0 : mCyclicTableInfo.getRowDatas().size() - 1);
			for (String cyclicName : cyclicNames) {
				Long value = rd.getCyclicNameToValueMap().get(cyclicName);
				values.add(value);
			}
		}
		return values;
	}

	/**
	 * Sets the root field values of the rows: the values of workingVector go to the
	 * leading rows, the values of holdoutVector to the rows after them.
	 */
	public void setRootFieldValue(Vector<Double> workingVector,
			Vector<Double> holdoutVector) {
		
		// The rows must number at least the combined size of both vectors, or get throws
		// IndexOutOfBoundsException. Values are stored as strings, so 2.5 becomes "2.5". Example:
		// working [1.0, 2.0] and holdout [3.0] fill rows 0, 1 and 2.
		ArrayList<RowData> rowDatas = getCyclicTableInfo().getRowDatas();
		
		// i is declared outside the loop so the holdout loop starts at the row after the last
		// working value.
		int i = 0;
		for(; i < workingVector.size(); i++){
			Double value = workingVector.elementAt(i);
			rowDatas.get(i).setRootFieldValue(value +"");
		}
		
		// The holdout values follow the working values.
		for (int j = 0; j < holdoutVector.size(); j++) {
			Double value = holdoutVector.elementAt(j);
			rowDatas.get(i + j).setRootFieldValue(value + "");
		}
		
		// One update event covers every row, including rows neither vector reached.
		fireTableRowsUpdated(0, rowDatas.size()-1);
	}
	
	
	
	/**
	 * Holds the row list and column setup for the model. It is an inner class, so reset fires its
	 * update event on the enclosing model, and areAllScenarioValuesDefined reads that model's
	 * current info rather than this object.
	 */
	public class SpecifyScenarioValuesCyclicTableInfo implements Cloneable {
	    
	    private TCMForecastGatingInfo.CyclicInfo mCyclicInfo;
	    ArrayList<String> mCyclicNames = new ArrayList<String>();
	    /**
	     * The user's start cycle by field name; cycle-centric rows run from it to the end cycle in
	     * the next map.
	     */
	    public HashMap<String, Long> mCyclicNameToUserSetStartValueMap = new HashMap<String, Long>();
	    public HashMap<String, Long> mCyclicNameToUserSetEndValueMap = new HashMap<String, Long>();
	    /**
	     * True when rows are identified by interval numbers, which is when the period is not given
	     * by start and end predict times.
	     */
	    boolean mHasIntervalColumn = false;
	    /**
	     * Step between consecutive rows, added to the last cyclic field before any rollover.
	     */
	    Long mIncrement;
	    ArrayList<RowData> mRowDatas = new ArrayList<RowData>();
	    ISpssVariable mActiveVar;
	    /**
	     * Picks which root field column header the model shows.
	     */
	    boolean mIsRootField = false;
	    
	    public SpecifyScenarioValuesCyclicTableInfo(TCMForecastGatingInfo tcmForecastGatingInfo, 
	    		TCMScenarioPeriodDlg.ScenarioPeriodInfo scenariolPeriodInfo, boolean isRootField){
	    	init(tcmForecastGatingInfo, scenariolPeriodInfo, isRootField);
	    }
	
	    /**
	     * Order matters: the names, user start and end maps and increment must be set before
	     * initRowDatas, which reads them through the helpers below.
	     */
	    protected void init(TCMForecastGatingInfo tcmForecastGatingInfo, 
	    		TCMScenarioPeriodDlg.ScenarioPeriodInfo scenariolPeriodInfo, boolean isRootField){
	    	mCyclicInfo = tcmForecastGatingInfo.getCyclicInfo();
	    	mHasIntervalColumn = !scenariolPeriodInfo.isSpecifyByStartEndPredictTimes();
	    	mCyclicNames = mCyclicInfo.getCyclicFieldNames();
	    	TCMScenarioPeriodDlg.PredictCyclicTableModel.PredictCyclicTableInfo predictCyclicTableInfo = scenariolPeriodInfo.getPredictCyclicTableInfo();
	    	mCyclicNameToUserSetStartValueMap = predictCyclicTableInfo.getCyclicNameToStartValueMap();
	    	mCyclicNameToUserSetEndValueMap = predictCyclicTableInfo.getCyclicNameToEndValueMap();
	    	
		    mIncrement = mCyclicInfo.getIncrement();
		    mIsRootField = isRootField;
		
		    initRowDatas(tcmForecastGatingInfo, scenariolPeriodInfo);
	    }
	    
	    
	    public boolean isRootField(){
	    	return mIsRootField;
	    }
	    public ArrayList<String> getCyclicNames(){
	    	return mCyclicNames;
	    }
	
		/**
		 * Clears the scenario and root field values of every row but keeps the rows and their
		 * cycles, then fires one update over all rows.
		 */
		public void reset(){
			for(int i = 0; i < mRowDatas.size(); i++){
				mRowDatas.get(i).reset();
			}
			fireTableRowsUpdated(0, mRowDatas.size()-1);
		}
	    
	    /**
	     * Both branches fill a fresh list, discarding any earlier rows.
	     */
	    private void initRowDatas(TCMForecastGatingInfo tcmForecastGatingInfo, 
	    		TCMScenarioPeriodDlg.ScenarioPeriodInfo scenariolPeriodInfo) {

	    	mRowDatas = new ArrayList<RowData>();

	    	if(scenariolPeriodInfo.isSpecifyByStartEndPredictTimes())
	    		createRowDatasForCycleCentric(tcmForecastGatingInfo);
	    	else
	    		createRowDatasForIntervalCentric(tcmForecastGatingInfo, scenariolPeriodInfo);
	    	
	    }
	    


	    /**
	     * Runs from the user's start cycle to the user's end cycle, both given per cyclic field
	     * name.
	     */
	    private void createRowDatasForCycleCentric(TCMForecastGatingInfo tcmForecastGatingInfo) {
	    	   
	    	ArrayList<Long> startValues = TCMForecastGatingInfo.getCyclicValues(mCyclicNames, mCyclicNameToUserSetStartValueMap);
	    	ArrayList<Long> endValues = TCMForecastGatingInfo.getCyclicValues(mCyclicNames, mCyclicNameToUserSetEndValueMap);
	    	Long increment = mIncrement;
	    	
			createRowDatas(tcmForecastGatingInfo, startValues, endValues, increment);
		} 

	    private void createRowDatasForIntervalCentric(TCMForecastGatingInfo tcmForecastGatingInfo,
	    		TCMScenarioPeriodDlg.ScenarioPeriodInfo scenariolPeriodInfo) {
	    	
	    	ArrayList<Long> startValues = TCMForecastGatingInfo.getCyclicValues(mCyclicNames, mCyclicNameToUserSetStartValueMap);
	    	ArrayList<Long> endValues = TCMForecastGatingInfo.getCyclicValues(mCyclicNames, mCyclicNameToUserSetEndValueMap);
	    	
	    	// Interval numbers count cycles relative to the end of estimation: 0 is the last
	    	// estimation cycle, negatives lie before it and positives are forecast cycles.
	    	// Example: start -2 and end 3 give rows -2, -1, 0 from the estimation branch and 1, 2,
	    	// 3 from the forecast branch, in that order.
	    	int startingInterval = (new Integer(scenariolPeriodInfo.getStartingIntervalScenarioValue())).intValue();
	    	int endingInterval = (new Integer(scenariolPeriodInfo.getEndingIntervalScenarioValue())).intValue();
	    	
	    	// Only a range reaching interval 0 or below has estimation rows, and only one reaching
	    	// above 0 has forecast rows.
	    	if (startingInterval <= 0) {	    		
	    		createEstimationPeriodCycles(tcmForecastGatingInfo, startingInterval, endingInterval);
	    	}
	    	
	    	if (endingInterval > 0) {	    		
	    		createForecastPeriodCycles(tcmForecastGatingInfo, startingInterval, endingInterval);
	    	}
		}

	    /**
	     * Walks forward from interval 1 even when the start is later, so the cyclic values stay in
	     * step with i; rows are added only once i reaches startingInterval. Example: start 2, end
	     * 4 steps through interval 1 without a row and adds 2, 3 and 4.
	     */
	    private void createForecastPeriodCycles(
	    		TCMForecastGatingInfo tcmForecastGatingInfo,
	    		int startingInterval, int endingInterval) {
	    	
	    	// Interval 1 is the cycle following the end of the estimation period.
	    	ArrayList<Long> cyclicValues = incrementCyclicValues(tcmForecastGatingInfo,
	    			tcmForecastGatingInfo.getCyclicInfo().getCycleNameToEndEstimationValues(), mIncrement);
	    	for(int i = 1; i <= endingInterval; i++) {
	    		if(i >= startingInterval && i <= endingInterval){    			
	    			RowData rowData = createRowData(tcmForecastGatingInfo, cyclicValues, i);
					mRowDatas.add(rowData);
				}
	    		cyclicValues = incrementCyclicValues(tcmForecastGatingInfo, cyclicValues, mIncrement);
	    	}
	    }
	    
	    

	    private void createEstimationPeriodCycles(
	    		TCMForecastGatingInfo tcmForecastGatingInfo,
	    		int startingInterval, int endingInterval) {
	    	// When the range ends before interval 0, rows closer to 0 than endingInterval are
	    	// skipped. Example: start -5, end -2 gives earliestInterval 2, so only i from 2 to 5
	    	// add rows, for intervals -2 to -5.
	    	int earliestInterval = -Math.min(0, endingInterval);
	    	// Walks backwards from the end of the estimation period (interval 0).
	    	ArrayList<Long> cyclicValues = tcmForecastGatingInfo.getCyclicInfo().getCycleNameToEndEstimationValues();
	    	for(int i = 0; i <= -startingInterval; i++) {
	    		if(i >= earliestInterval){    			
	    			RowData rowData = createRowData(tcmForecastGatingInfo, cyclicValues, -i);
					// Each row goes to the front because the walk runs backward, leaving the list
					// in ascending interval order.
					mRowDatas.add(0, rowData);
				}
	    		cyclicValues = decrementCyclicValues(tcmForecastGatingInfo, cyclicValues, mIncrement);
	    	}
		}



		/**
		 * Adds one row per step from startValues up to and including endValues; the loop stops
		 * only on exact equality, so endValues must be reachable from startValues in whole
		 * increments. The first row's interval is its distance from the end of estimation, and
		 * each step adds 1.
		 */
		private void createRowDatas(TCMForecastGatingInfo tcmForecastGatingInfo,
				ArrayList<Long> startValues, ArrayList<Long> endValues, Long increment) {
			
	    	int intervalOffset = getStartingInterval(tcmForecastGatingInfo, startValues);
			
			while(!TCMForecastGatingInfo.CyclicInfo.areValuesEqual(startValues, endValues)) {
				addRowData(tcmForecastGatingInfo, startValues, intervalOffset);
				startValues = incrementCyclicValues(tcmForecastGatingInfo, startValues, increment);
				intervalOffset++;
			}
			addRowData(tcmForecastGatingInfo, startValues, intervalOffset);
		}

		
		/**
		 * Counts the steps between startValues and the last estimation cycle and returns them as
		 * an interval number. Example, monthly with estimation ending at month 12 of 2000: a start
		 * at month 10 is two steps earlier and gives -2; a start at month 2 of 2001 is two steps
		 * later, the counter runs down to -2 and negating gives 2. Equal cycles give 0.
		 */
		private int getStartingInterval(TCMForecastGatingInfo tcmForecastGatingInfo,
				ArrayList<Long> startValues) {

			int retVal = 0; 
	    	ArrayList<Long> modelStartValues = tcmForecastGatingInfo.getCyclicInfo().getCycleNameToEndEstimationValues();
	    	int result = TCMForecastGatingInfo.CyclicInfo.compareCyclicPeriods(startValues, modelStartValues);
	    	if(result < 0) {
	    		while(!TCMForecastGatingInfo.CyclicInfo.areValuesEqual(startValues, modelStartValues)) {
	    			startValues = incrementCyclicValues(tcmForecastGatingInfo, startValues, mIncrement);
	    			retVal++;
	    		}
	    		retVal = -retVal;
	    	}
	    	else if (result > 0 ){
	    		while(!TCMForecastGatingInfo.CyclicInfo.areValuesEqual(startValues, modelStartValues)) {
	    			startValues = decrementCyclicValues(tcmForecastGatingInfo, startValues, mIncrement);
	    			retVal--;
	    		}
	    		retVal = -retVal;

	    	}
	    	
			return retVal;
		}

		/**
		 * Returns a new list and leaves oldCyclicValues unchanged. The range start and end lists
		 * are aligned with mCyclicNames, so index i in every list is the same field.
		 */
		private ArrayList<Long> incrementCyclicValues(TCMForecastGatingInfo tcmForecastGatingInfo, ArrayList<Long> oldCyclicValues, Long increment){
	    	
	    	// Create a record of the range we're dealing with.
			HashMap<String, Long> cycleNameToRangeStartMap = tcmForecastGatingInfo.getCyclicInfo().getCycleNameToRangeStartMap();
			HashMap<String, Long> cycleNameToRangeEndMap = tcmForecastGatingInfo.getCyclicInfo().getCycleNameToRangeEndMap();
			
			// Update to next date, rolling over appropriately as necessary. Postulates that rollover
			// is the same for each field- roll back to the start date for each field.
			Long [] newOldCyclicValues = new Long[oldCyclicValues.size()];
			for(int i = 0; i< oldCyclicValues.size(); i++)
				newOldCyclicValues[i] = oldCyclicValues.get(i);
			
			ArrayList<Long> cycleRangeStartValues = TCMForecastGatingInfo.getCyclicValues(mCyclicNames, cycleNameToRangeStartMap);
			ArrayList<Long> cycleRangeEndValues = TCMForecastGatingInfo.getCyclicValues(mCyclicNames, cycleNameToRangeEndMap);

			
			// An increment larger than a field's span can carry more than 1: with month range 1 to
			// 12, month 10 plus 5 gives offset 14, month 1 + 14 % 12 = 3 and carry 14 / 12 = 1.
			// When the first field also passes its range end, the leftover carry is not applied
			// anywhere.
			Long carry = increment;
			for (int i = oldCyclicValues.size() -1; i >=0; i--) {
				// If incrementing a value exceeds the range, wrap the value around from the beginning of the range
				// and move to the next element if any. 
				Long lastValue = cycleRangeEndValues.get(i);
				// Each cyclic field is a digit that rolls over: walking from the last (fastest)
				// field toward the first, a field past its range end wraps around from the range start and
				// carries into the one before it, and the loop stops at the first field that takes
				// the step. A field with no range end never rolls over. Example with fields year
				// and month, month range 1 to 12 and increment 1: year 2000, month 12 becomes year
				// 2001, month 1.
				if(lastValue != null && oldCyclicValues.get(i) + carry > lastValue){
					Long reintializedValue = cycleRangeStartValues.get(i);
					long span = lastValue - reintializedValue + 1;
					long offset = oldCyclicValues.get(i) + carry - reintializedValue;
					newOldCyclicValues[i] = reintializedValue + offset % span;
					carry = offset / span;
				}else{
					newOldCyclicValues[i] = oldCyclicValues.get(i) + carry;
					break;
				}
			}   	
			
			ArrayList<Long> newCyclicValueArray = new ArrayList<Long>();
			for (Long val : newOldCyclicValues) {
				newCyclicValueArray.add(val);
			}
	    	return newCyclicValueArray;
	    }

		/*Note that this method is a copy of the incrementCyclicValues method,
		 * except that add is a minus sign.
		 */
		private ArrayList<Long> decrementCyclicValues(TCMForecastGatingInfo tcmForecastGatingInfo, ArrayList<Long> oldCyclicValues, Long increment){
	     
			// Create a record of the range we're dealing with.
			HashMap<String, Long> cycleNameToRangeStartMap = tcmForecastGatingInfo.getCyclicInfo().getCycleNameToRangeStartMap();
			HashMap<String, Long> cycleNameToRangeEndMap = tcmForecastGatingInfo.getCyclicInfo().getCycleNameToRangeEndMap();
			
			// Update to previous date, rolling over appropriately as necessary. Postulates that rollover
			// is the same for each field- roll forward to the end date for each field.
			Long [] newOldCyclicValues = new Long[oldCyclicValues.size()];
			for(int i = 0; i< oldCyclicValues.size(); i++)
				newOldCyclicValues[i] = oldCyclicValues.get(i);
			
			ArrayList<Long> cycleRangeStartValues = TCMForecastGatingInfo.getCyclicValues(mCyclicNames, cycleNameToRangeStartMap);
			ArrayList<Long> cycleRangeEndValues = TCMForecastGatingInfo.getCyclicValues(mCyclicNames, cycleNameToRangeEndMap);

			
			// Same digit walk as incrementCyclicValues, with borrow taking the place of carry.
			// Example with month range 1 to 12: month 3 minus 5 gives offset 12 - (-2) = 14, month
			// 12 - 14 % 12 = 10 and a borrow of 1 from the year.
			Long borrow = increment;
			for (int i = oldCyclicValues.size() -1; i >=0; i--) {
				// If decrementing a value goes below the range, wrap the value around from the end of the range
				// and move to the next element if any. 
				Long lastValue = cycleRangeStartValues.get(i);
				// Mirror of the increment rule: a field that would drop below its range start wraps
				// around from its range end and borrows from the field before it. A field with no range
				// start never rolls back. Example with month range 1 to 12: year 2001, month 1
				// becomes year 2000, month 12.
				if(lastValue != null && oldCyclicValues.get(i) - borrow < lastValue){
					Long reintializedValue = cycleRangeEndValues.get(i);
					long span = reintializedValue - lastValue + 1;
					long offset = reintializedValue - (oldCyclicValues.get(i) - borrow);
					newOldCyclicValues[i] = reintializedValue - offset % span;
					borrow = offset / span;
				}else{
					newOldCyclicValues[i] = oldCyclicValues.get(i) - borrow;
					break;
				}
			}   	
			
			ArrayList<Long> newCyclicValueArray = new ArrayList<Long>();
			for (Long val : newOldCyclicValues) {
				newCyclicValueArray.add(val);
			}
	    	return newCyclicValueArray;
	    }


		private void addRowData(
				TCMForecastGatingInfo tcmForecastGatingInfo, ArrayList<Long> cyclicValues, int intervalOffset) {
			RowData rowData = createRowData(tcmForecastGatingInfo, cyclicValues, intervalOffset);
			mRowDatas.add(rowData);
		}
		
		/**
		 * Fields whose value is null are left out of the row's map; the scenario and root field
		 * values start null.
		 */
		private RowData createRowData(
				TCMForecastGatingInfo tcmForecastGatingInfo, ArrayList<Long> cyclicValues, int intervalOffset) {
			HashMap<String, Long> cyclicDef = new HashMap<String, Long>();	
	
			for(int i = 0; i < mCyclicNames.size(); i++){
				String cycleName = mCyclicNames.get(i);
				Long cycleValue = cyclicValues.get(i);
				if(cycleValue != null)
					cyclicDef.put(cycleName, cycleValue);
			}
			
			// The row is marked within estimation when its cycle is at or before the last
			// estimation cycle.
			boolean isWithinEstimationPeriod = isCyclicPeriodWithinEstimationPeriod(cyclicValues, tcmForecastGatingInfo.getCyclicInfo().getCycleNameToEndEstimationValues());
			return new RowData(intervalOffset, cyclicDef, null, null, isWithinEstimationPeriod);
		}

		/**
		 * Returns true if intervalCycleValues is at or before the end of the estimation period.
		 * @param intervalCycleValues
		 * @param modelEndEstimationValues end estimation values
		 * @return true if this cycle is within the estimation period.
		 */
		
		protected boolean isCyclicPeriodWithinEstimationPeriod(ArrayList<Long> intervalCycleValues, ArrayList<Long> modelEndEstimationValues){
			int comparison = TCMForecastGatingInfo.CyclicInfo.compareCyclicPeriods(intervalCycleValues, modelEndEstimationValues);
			return comparison <= 0;
		}
		
		/**
		 * Returns the live list, so rows added or changed through it change the table.
		 */
		public ArrayList<RowData> getRowDatas(){
			return mRowDatas;
		}
	        
	    public boolean hasIntervalColumn() {
	        return mHasIntervalColumn;
	    }
	
	    public void setHasIntervalColumn(boolean hasIntervalColumn) {
	        mHasIntervalColumn = hasIntervalColumn;
	    }

		/**
		 * Initializes the table with a new scenario definition while also checking to see
		 * if any values specified in the old scenario are still usable based on their cyclic times.
		 * 
		 * @param tcmForecastGatingInfo
		 * @param scenariolPeriodinfo
		 */
		public boolean updateNewScenarioPeriodInfo(TCMForecastGatingInfo tcmForecastGatingInfo,
				TCMScenarioPeriodDlg.ScenarioPeriodInfo scenariolPeriodinfo, boolean isRootField) {
			
			// Only old rows with a scenario value are carried over, each into the first new row
			// with the same cyclic values; copyRowData copies the whole old row, so the new row
			// also takes the old interval number, root field value and estimation flag. Old rows
			// whose cycle has no match are dropped, and the result is true when at least one row
			// was carried over.
			boolean madeUserSetChange = false;
			ArrayList<RowData> oldDatas = mRowDatas;
			mRowDatas = new ArrayList<RowData>();
			
			// init rebuilds mRowDatas from the new settings, so the matching loop below searches
			// only the new rows.
			init(tcmForecastGatingInfo, scenariolPeriodinfo, isRootField);
			
			for(int i = 0; i < oldDatas.size(); i++){
				RowData oldDatum = oldDatas.get(i);
				if(oldDatum.getScenarioValue() != null) {
					RowData newDatum = findRowByCycle(oldDatum);
					if (newDatum != null) {
						newDatum.copyRowData(oldDatum);
						madeUserSetChange = true;
					}
				}
			}
			
			return madeUserSetChange;
		}

		/**
		 * Linear search comparing cyclic values listed in the current name order; returns the
		 * first match, or null.
		 */
		private RowData findRowByCycle(RowData oldRowData) {
			
			RowData retVal = null;
			ArrayList<Long> oldDatumCycle = TCMForecastGatingInfo.getCyclicValues(mCyclicNames, oldRowData.getCyclicNameToValueMap());
			for(int i = 0; i < mRowDatas.size(); i++){
				ArrayList<Long> newDatumCycle = TCMForecastGatingInfo.getCyclicValues(mCyclicNames, mRowDatas.get(i).getCyclicNameToValueMap());
				if(TCMForecastGatingInfo.CyclicInfo.areValuesEqual(newDatumCycle, oldDatumCycle)){
					retVal = mRowDatas.get(i);
					break;
					
				}
			}
			return retVal;
		}



	
	
		public void setActiveVariable(TCMForecastGatingInfo forecastGatingInfo,
				TCMScenarioPeriodDlg.ScenarioPeriodInfo scenPeriodInfo, ISpssVariable activeVariable) {
			
			// The rows are reset only when a variable was already set and the new one has another
			// name; the first call just records the variable and keeps the rows.
			if(mActiveVar != null && !mActiveVar.getName().equals(activeVariable.getName())){
				reset();
			}
			mActiveVar = activeVariable;
			
		}
	
	public ISpssVariable getActiveVariable(){
		return mActiveVar;
	}
	

	public boolean areAllScenarioValuesDefined() {
		// Returns true only if every row in the table has a non null scenario value.
		
		boolean allSpecified = true;
		
		// An empty table counts as fully defined. The rows come from the enclosing model's current
		// info, which need not be this object.
		ArrayList<RowData> rowDatas = mCyclicTableInfo.getRowDatas();
		for(int i = 0; i < rowDatas.size(); i++){
			Object scenarioValueObj = rowDatas.get(i).getScenarioValue();
			if(scenarioValueObj == null){
				allSpecified = false;
				break;
			}
		}

		return allSpecified;
	}
	    
	    /**
	     * Gives the copy its own row list and row objects; the other fields, such as the name list
	     * and the user start and end maps, are shared with the original by Object.clone.
	     * RowData.clone is itself a plain Object.clone, so each cloned row shares its cyclic value
	     * map with its source.
	     */
	    public Object clone() throws CloneNotSupportedException {
	    	SpecifyScenarioValuesCyclicTableInfo ti2 = (SpecifyScenarioValuesCyclicTableInfo) super.clone();
	    	
	    	ArrayList<RowData>  rowDataClone = new ArrayList<RowData>();
	    	for(int i = 0; i < mRowDatas.size(); i++){
	    		RowData rowDatum = mRowDatas.get(i);
	    		RowData rowDatumClone = (RowData) rowDatum.clone();
	    		rowDataClone.add(rowDatumClone);
	    	}
	    	ti2.mRowDatas = rowDataClone;
	      return ti2;
	    }
	    
	    /**
	     * One table row: its interval number, the value of each cyclic field by name, the user's
	     * scenario value, the root field value shown beside it, and whether the cycle lies within
	     * the estimation period.
	     */
	    public class RowData implements Cloneable {
	    	int interval;
	    	HashMap<String, Long> mCyclicNameToValueMap = new HashMap<String, Long>();
	    	Double scenarioValue;
	    	String rootFieldValue;
	    	boolean withinEstimationPeriod;
	    	
			/**
			 * The fifth argument becomes the within-estimation flag.
			 */
			RowData(int interval, HashMap<String, Long> cycleNameToValueMap, Double scenarioValue,
					String rootFieldValue, boolean isReadOnly){
				this.interval = interval;
				mCyclicNameToValueMap = cycleNameToValueMap;
				this.scenarioValue = scenarioValue;
				this.rootFieldValue = rootFieldValue;
				withinEstimationPeriod = isReadOnly;
			}
			
			public boolean isWithinEstimationPeriod(){
				return withinEstimationPeriod;
			}
			
			public int getInterval() {
				return interval;
			}
			public void setInterval(int interval) {
				this.interval = interval;
			}
			public Long getCyclicValueForName(String cyclicName) {
				return mCyclicNameToValueMap.get(cyclicName);
			}
			/**
			 * Writes into the cyclic map, which a cloned row shares with its source.
			 */
			public void setDate(String cycleName, Long cycleValue) {
				mCyclicNameToValueMap.put(cycleName, cycleValue);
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

			public Object clone() throws CloneNotSupportedException {
				RowData clone = (RowData) super.clone();
				return clone;
			}

			public HashMap<String, Long> getCyclicNameToValueMap() {
				return mCyclicNameToValueMap;
			}
			
			/** Copy the attributes of rowDatum into this instance.
			 */
			public void copyRowData(RowData rowDatum) {
				this.interval = rowDatum.getInterval();
				// The map is cloned here, unlike in clone, so this row does not share it with
				// rowDatum.
				this.mCyclicNameToValueMap = (HashMap<String, Long>) rowDatum.getCyclicNameToValueMap().clone();
				this.scenarioValue = rowDatum.getScenarioValue();
				this.rootFieldValue = rowDatum.getRootFieldValue();		
				this.withinEstimationPeriod = rowDatum.isWithinEstimationPeriod();
			}

			/**
			 * Keeps the interval, cycle and estimation flag; only the values filled in by the user
			 * or by setRootFieldValue are cleared.
			 */
			public void reset() {
				scenarioValue = null;
				rootFieldValue = null;
			}

			
	    }
	}
}
