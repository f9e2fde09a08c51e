package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.cache.ICacheObserver;
import com.qualara.java_client.core.documents.data.dictionary.ColumnDataProvider;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.server.messages.DataEditorMsg.RowRange;
import com.qualara.java_client.ui.doc_types.data.undo.RowInsertEdit;
import com.qualara.java_client.ui.doc_types.data.undo.TableValueUpdateEdit;
import com.qualara.java_client.ui.doc_types.data.undo.VariableInsertEdit;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.undo.SpssUndoManager;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.format.ValueFormatter;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Toolkit;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.undo.CompoundEdit;

/**
 *             <<<< DataViewTableModel >>>>
 * 
 *  Used to supply cell data to JTables
 *                 (mainly DataViewTable here)
 *
 * - Contains functions to set and get data values
 *
 * - Contains misc. date and m/d information. 
 *
 * - Most column data / dictionary info is
 *   contained within the 'mDataSource'
 *   element within this class.
 *   I.e. mDataSource is just a handle
 *   onto the data /dictionary.
 */
public class DataViewTableModel extends AbstractTableModel implements ICacheObserver
{
		
	// Maximum displayable dataview rows.
	public static final int MAX_VIEWABLE_ROWS = 80000000;

	// Default title for a column
	private static final String DEFAULT_COL_TITLE = ResUtil.getString("IDS_VAR");

	private static final String SYSMIS_STRING = ResUtil.getComponentString("IDS_MISSING_OBS");
	private static final String INDETERMINATE_STRING = ResUtil.getComponentString("IDS_INDETERMINATE_OBS");
	private static final int DEF_ROWS = 40;


	// Handle the setting / getting of columns details (e.g. caption)
	// and their cell data values from the cache etc
	private ISpssDataSrc mDataSource = null; 
	
	// Set to true when this dataview is the child of a read only window.    
	private boolean mReadOnly = false;
	
	private SpssUndoManager mUndoManager;

	// Used in getValueAt
	private int mLargestUnknownRow = 0;

	private static final double DATE_MINIMUM = 86400.0;

	public static int getDisplayableRowCount(int requiredRows)
	{	
		return Math.min(requiredRows, MAX_VIEWABLE_ROWS);
	}

	/**
	 * Sets a new data source for this DataViewTableModel 
	 * @param accessKey
	 */
	public void connectData(LocallyUniqueId accessKey)
	{
		mDataSource = DataMgr.getDataMgr().getDataSource(accessKey);
		if (mDataSource != null)
		{
			// The cache observer is only registered for an internal caller, matching the removal
			// in disconnect.
			if (!CommandLine.isExternalCaller())
				mDataSource.getCacheMgr().addObserver(this);
		}
		else
			assert(false);
	}

	public void disconnect()
	{
		if (mDataSource != null)
		{
			if (!CommandLine.isExternalCaller())
				mDataSource.getCacheMgr().removeObserver(this);
			mDataSource = null;
		}
	}
	
	public boolean isReadOnly() 
	{
		return this.mReadOnly;
	}

	public void setReadOnly(boolean bReadOnly) 
	{
		this.mReadOnly = bReadOnly;
	}

	//---------------------------------------------------------
	//	getColumnCount()
	//
	//	- Returns at least 20 columns; with a larger data source
	//		blank columns are added to the right to allow for
	//		entering of new variables.
	//--------------------------------------------------------
	@Override
	public int getColumnCount()
	{
		if (DataMgr.getDataMgr().isDataFreeClient())
			return 1;

		int columnCount = 20;

		// Once the data reaches 19 or more variables, half the default (10) blank columns are
		// shown past the last variable, for example 30 variables give 40 columns.
		if ((mDataSource != null) && ((mDataSource.columnCount() + 1) >= columnCount))
		{
			columnCount = mDataSource.columnCount() + (columnCount / 2);
		}

		return columnCount;
	}

	//---------------------------------------------------------
	//	getRowCount()
	//
	//	- Returns the number of rows in the attached dataset. 
	//
	//	- Adds extra rows at the bottom so users can still
	//		add rows / put data into the spreadsheet.
	//		Note that these extra rows may change if
	//		attach/detach of data source occurs. 
	//--------------------------------------------------------
	@Override
	public int getRowCount()
	{
		if (DataMgr.getDataMgr().isDataFreeClient())
			return 1;

		if (mDataSource == null)
		{
			return DEF_ROWS;
		}

		int rows = (int)mDataSource.rowCount();

		if (rows < 0)
		{
			// Server hasn't told us the row count yet.
			rows = mLargestUnknownRow;
		}
		// DEF_ROWS blank rows are shown below the data for entry, and the total is capped at
		// MAX_VIEWABLE_ROWS.
		return getDisplayableRowCount(rows + DEF_ROWS);
	}

	//---------------------------------------------------------------------
	//	getValueAt()
	//
	//	- Get's a cell's value. 
	//
	//	- Needs to check whether we're after the last row or column
	//		(i.e. the blank greyed out row / coumn) and deal
	//		with these cases appropriately.	 
	//
	//  - Numeric missing values are returned as system missing 
	//		string 'SYSMIS_STRING.
	//
	//	- The object that's returned is what is represented. 
	//--------------------------------------------------------------------------
	@Override
	public Object getValueAt(int row, int column) 
	{
		if (DataMgr.getDataMgr().isDataFreeClient())
		{
			return ResUtil.getString("ERR_DATA_FREE_CLIENT_MSG");
		}

		if (mDataSource == null || !mDataSource.isVariableInCurrentSet(column))
		{			
			return "";
		}


		// Near the row display cap of a larger dataset the data view is asked to warn that further
		// rows cannot be shown.
		if (mDataSource.rowCount() > MAX_VIEWABLE_ROWS && row + 20 > MAX_VIEWABLE_ROWS) 
		{
			((DataFrame)mUndoManager.getSpssFrame()).getDataView().notifyMaxRowLimit();
		}

		OBS theDataCell = null;  

		if (mDataSource != null && !CommandLine.isExternalCaller())
		{
			theDataCell = mDataSource.getCacheMgr().getCellValue(row, column);
		}


		if (theDataCell == null)
		{		    				
			return "";
		}

		// When the server has not sent a row count yet, the row count grows as higher rows are
		// read; rows are announced with the DEF_ROWS offset to match getRowCount.
		if (mDataSource.rowCount() < 0)
		{
			// Server hasn't told us the row count, so keep track of
			// the largest seen.
			int oldLargest = mLargestUnknownRow;
			mLargestUnknownRow = Math.max(row, mLargestUnknownRow);
			if (oldLargest < mLargestUnknownRow)
				fireTableRowsInserted(oldLargest + DEF_ROWS, mLargestUnknownRow + DEF_ROWS);
		}

		if (theDataCell.isString()) // string value
		{  

			return theDataCell.getString();
		}
		else if (theDataCell.isMissing(mDataSource)) // isMissing a system missing value
		{
			return SYSMIS_STRING;
		}
		else
		{
			return theDataCell.getNum();
		}

	}// getValueAt()


	//----------------------------------------------------------------------
	//	setValueAt() 
	//
	//	- Functions for setting cell data to the SPSS data model.
	//
	//	- Differs to JTable::setValueAt().
	//
	//	- Note that the internal functions will potentially fire off undo 
	//		datamodel events
	//
	//  - The 'SPSSViewTable Textfield editor' used during normal data entry
	//
	//---------------------------------------------------------------------------
	void setValueAt(DataViewTable dataView, Object theCellValueObj, int row, int column)
	{		

		if ((mDataSource == null) 
				||
				CommandLine.isExternalCaller()
				)
		{
			return;
		}

		// Nothing to do for read only data or invalid cells

		if (mReadOnly || row < 0 ||	column < 0)
			return;

		OBS prevCacheEntry;

		if (mDataSource.getCacheMgr().getCacheState())
			prevCacheEntry = mDataSource.getCacheMgr().getCellValue(row, column);
		else
		{    		    		    	
			ColumnDataProvider cdp = new ColumnDataProvider(mDataSource);   		    		    		    		    		    		    		    	 
			prevCacheEntry = cdp.getColumnValue(column,row);    	    	
		}

		this.setValueAt(dataView, theCellValueObj,prevCacheEntry, row, column);
		return;
	}//setValueAt()

	//----------------------------------------------------------------------------
	//	setValueAt() 
	//
	//	- Functions for setting cell data to the SPSS data model.
	//
	//	- Differs to JTable::setValueAt() in that it passes through
	//		information about previous obs.
	//
	//	- Note that the internal functions will potentially fire off undo 
	//		datamodel events
	//
	//---------------------------------------------------------------------------
	void setValueAt(DataViewTable dataView, Object theNewCellValueObj, OBS oldCellValueObj,
			int row, int column)
	{		
		OBS theNewCaseValueObj = null;

		// an empty or system missing value
		boolean isEmptyValue = !(theNewCellValueObj != null  && theNewCellValueObj.toString().length() != 0
				&& (! (theNewCellValueObj instanceof Double) 
						|| ((Double)theNewCellValueObj).doubleValue() != mDataSource.getSystemMissing()) );

		// valid range check
		// an empty value outside the current data does not extend the data
		long currentRowSize = getDisplayableRowCount((int)mDataSource.rowCount());       

		// Only an empty value is refused outside the current data, so clearing a blank cell past
		// the end never adds rows or variables; a real value there extends the data below. A
		// negative row count from the server skips this check.
		boolean isOutOfRange = (isEmptyValue && currentRowSize > -1 &&
				(row >= currentRowSize || column >= mDataSource.columnCount()));
		if (isOutOfRange)
		{
			// should not do autocompletion in invalid range in this case
			return;
		}

		if (!(dataView.getDataView()).canChangeCellValue())
			return;

		if (column >= mDataSource.columnCount() && !(dataView.getDataView()).canAddNewVariable())
			return;

		DataFrame dataFrame = (DataFrame) mUndoManager.getSpssFrame();
		CompoundEdit compoundEdit = null;

		// Typing into row 104 of a 100-row dataset gives delta = 104 - 100 + 1 = 5, so five rows
		// are inserted to make row 104 exist before the value is stored.
		if (currentRowSize > -1 && row >= currentRowSize) {    
			long delta = row - mDataSource.rowCount() + 1;
			// check data limit
			if (!dataFrame.checkDataLimit(true, delta)) 
			{
				return;
			} 
			else 
			{
				// The compound edit is registered with the undo manager before rows or variables
				// are inserted, so the insert edits and the value update can be undone as one
				// step; it is ended also when nothing changed or the value was rejected, so the
				// inserted rows or variables can still be undone.
				if (compoundEdit == null) 
				{
					compoundEdit = new CompoundEdit();
					mUndoManager.addEdit(compoundEdit);
				}
			}

			addRows(getDisplayableRowCount((int)(row - mDataSource.rowCount() + 1)));
		}

		if (column >= mDataSource.columnCount()) 
		{
			// Typing into column 12 with 10 variables gives delta = 12 - 10 + 1 = 3 new variables,
			// the last of which receives the value.
			int delta = column - mDataSource.columnCount() + 1;
			// check data limit
			if (!dataFrame.checkDataLimit(false, delta)) 
			{
				if (compoundEdit != null) 
					compoundEdit.end();
				return;
			}
			else 
			{
				if (compoundEdit == null) 
				{
					compoundEdit = new CompoundEdit();
					mUndoManager.addEdit(compoundEdit);
				}
			}

			addColumnsForValue(theNewCellValueObj, delta);			
		}

		// Convert value to an OBS
		theNewCaseValueObj = null;
		boolean isValid = true;

		boolean bIsDoubleCol = isDoubleCol(column);

		try
		{
			// A blank entry, or the system-missing text typed into a numeric column, is stored as
			// system missing for numbers and as an empty string for string variables.
			if (theNewCellValueObj == null || (theNewCellValueObj.toString().trim()).length() == 0 ||
					(bIsDoubleCol && theNewCellValueObj.toString().equals(SYSMIS_STRING)))
			{
				if (bIsDoubleCol)
				{
					theNewCaseValueObj = new OBS(mDataSource.getSystemMissing());
				}
				else
				{
					String blank = "";
					theNewCaseValueObj = new OBS(blank);
				}
			}
			else
			{
				if (bIsDoubleCol)
				{
					SPSS_Format spssFormat = mDataSource.getVariable(column).getFormat();
					if(theNewCellValueObj instanceof Date)
					{
						Date d = (Date)theNewCellValueObj;
						FormatType formatType = spssFormat.getFormatType();
						// For WKDAY the stored number is the Calendar day of week (Sunday = 1 to
						// Saturday = 7), read in GMT so the local time zone cannot shift the day.
						if (formatType == FormatType.WKDAY )
						{
							Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"));
							cal.setTime(d);
							int dayOfWeekNumber = cal.get(Calendar.DAY_OF_WEEK);
							theNewCaseValueObj = new OBS(dayOfWeekNumber);  
						} 
						else if(formatType == FormatType.MONTH)
						{
							// Calendar months run from 0, so one is added to store January as 1
							// and December as 12, inside the 0..12 range that legalDateValue
							// accepts.
							Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"));
							cal.setTime(d);
							int month = cal.get(Calendar.MONTH);
							theNewCaseValueObj = new OBS(month + 1); 
						}
						else
						{
							// Any other date format stores the date as seconds on the data
							// source's scale and must pass legalDateValue; an illegal date sets
							// isValid to false, which beeps and leaves the cell unchanged.
							double doubleValueObj =  ValueFormatter.convertJavaDateLongToDouble(d.getTime());
							if ( !legalDateValue(mDataSource, doubleValueObj,spssFormat) )
							{
								isValid = false;
							}
							else
								theNewCaseValueObj = new OBS(doubleValueObj);
						}
					}
					else	
					{
						// Create an empty OBS - to do the stringToObs conversion into
						theNewCaseValueObj = new OBS();
						// Long and Double values are stored directly without going through string
						// parsing; only a date or time column checks them against legalDateValue.
						if( (theNewCellValueObj instanceof java.lang.Double) || (theNewCellValueObj instanceof java.lang.Long))
						{
							double dl;
							if(theNewCellValueObj instanceof java.lang.Long)
								dl = ((Long) theNewCellValueObj).longValue();
							else
								dl = ((Double) theNewCellValueObj).doubleValue();

							if(isDateCol(column))
							{
								if ( !legalDateValue(mDataSource,dl,spssFormat) )
								{                    		
									isValid = false;
								}                			                    			                    		
								else
									theNewCaseValueObj.setNum(dl);                			    
							}
							else                    		
								theNewCaseValueObj.setNum(dl);
						}                        		                        	                    	
						else                    	
							isValid = CellValueFormatter.stringToObs(theNewCellValueObj.toString(), spssFormat,theNewCaseValueObj);
					}

				}
				else // isString
				{                	
					String cellString = theNewCellValueObj.toString();
					if(theNewCellValueObj instanceof Double)
					{                                         
						// A Double equal to system missing becomes an empty string in a string
						// variable rather than the printed number.
						if(theNewCellValueObj.equals(mDataSource.getSystemMissing()) )
						{
							cellString = "";
						}                    	
					}            
					theNewCaseValueObj = new OBS(cellString);
				}
			}
		}
		catch ( NumberFormatException e )
		{
			theNewCaseValueObj = new OBS(mDataSource.getSystemMissing());
		}


		if ( isValid)
		{
			// An unchanged value creates no undo edit and fires no update.
			if ( !theNewCaseValueObj.equals(oldCellValueObj))
			{				
				// update
				TableValueUpdateEdit edit =
						new TableValueUpdateEdit(dataView, mDataSource,oldCellValueObj, theNewCaseValueObj, row, column);

				fireTableCellUpdated(row, column);
				if (compoundEdit != null) 
					compoundEdit.end();
			} 
			else 
			{
				if (compoundEdit != null) 
					compoundEdit.end();
			}
		} 
		else 
		{
			Toolkit.getDefaultToolkit().beep();
			if (compoundEdit != null) 
				compoundEdit.end();
		}

	} //setValueAt()

	//-----------------------------------------------------------------------
	//	public void setValueAt(Object theNewCellValueObj, int row, int column) 
	//
	//	This is an interface function required by TableModel
	//-----------------------------------------------------------------------------	
	@Override
	public void setValueAt(Object theNewCellValueObj, int row, int column)
	{
		// Editing must go through the overloads that take the DataViewTable; this TableModel entry
		// point only traces and prints a stack trace, and never changes data.
		try{
			TraceSettings.trace1("Invalid setValueAt() method called", TraceSettings.TRACE_GENERAL);
			assert(false);
		}
		catch (AssertionError err)
		{
			err.printStackTrace();
		}
	} // setValueAt()

	public boolean isDoubleCol(int column)
	{
		boolean bIsDouble = true;
		ISpssVariable var = mDataSource.getVariable(column);
		if (var != null)
		{
			// A type above zero marks a string variable; a column with no variable, such as a
			// blank column past the data, is treated as numeric.
			if (var.getType() > 0)
				bIsDouble = false;
		}

		return bIsDouble;
	}

	public boolean isDateCol(int column)
	{
		boolean isDate = false;
		ISpssVariable var = mDataSource.getVariable(column);
		if (var != null)
		{
			if (var.getType() == 0)
			{
				isDate = var.getFormat().getFormatType().isDateOrTimeFormat();  
			}
		}		
		
		return isDate;		
		
	}
	
	
	public static String getIndterminateString() {
		return INDETERMINATE_STRING;
	}

	public static String getSysmisString() {
		return SYSMIS_STRING;
	}

	public static double getDateMinimum() {
		return DATE_MINIMUM;
	}
	
	/**
	 * Make sure the dates used for some format types are within the allowable
	 * ranges.
	 * 
	 * @param datasrc
	 *            the data source supplying the system missing value
	 * @param value
	 *            the value being checked
	 * @param spssFormat
	 *            the format whose type decides the legal range
	 * @return true if the value is within a legal range
	 */
	public static boolean legalDateValue(ISpssDataSrc datasrc, double value,
			SPSS_Format spssFormat) {

		boolean isValid = false;
		if (datasrc != null && spssFormat != null) {
			if (value == datasrc.getSystemMissing())
				isValid = true;
			else {
				FormatType type = spssFormat.getFormatType();
				// TIME, MTIME and DTIME accept any negative value as a negative duration; for
				// these types a value of zero or more is checked by the final branch against a
				// minimum of 0.
				if ((type == FormatType.TIME
						|| type == FormatType.MTIME
						|| type == FormatType.DTIME)
						&& value < 0)
					isValid = true; // a negative time is a valid negative
									// duration.

				// the above check will fall through to the next one when the
				// value is negative
				else if (type == FormatType.MONTH || type == FormatType.WKDAY) {
					// MONTH accepts a month number 0..12 and WKDAY a day number 0..7; both also
					// accept a full date value of at least DATE_MINIMUM, while values between
					// these ranges are rejected.
					if (type == FormatType.MONTH)
						isValid = ((value >= 0 && value < 13)
								|| value >= DATE_MINIMUM);
					else
						// WKDAY
						isValid = ((value >= 0 && value <= 7)
								|| value >= DATE_MINIMUM);
				} else
					isValid = (value >= (type == FormatType.TIME
							|| type == FormatType.MTIME
							|| type == FormatType.DTIME
							|| type == FormatType.WKDAY
							|| type == FormatType.MONTH 
							? 0 : DATE_MINIMUM));
			}
		}

		return isValid;

	}

	//--------------------------------------------------------------------------
	//				HeaderObj 
	//
	//	- Returns an object for each column of data in the dataview, where
	//		the object contains both the variable label and it's name
	//
	//--------------------------------------------------------------------------
	public static class HeaderObj 
	{
		private String name;
		private String label;

		HeaderObj(String pname, String plabel)
		{
			this.name = pname;
			this.label = plabel;
		}

		public void setName(String pname) 
		{
			name = pname;			
		}

		public String getName() 
		{
			return name;			
		}

		public String toString() 
		{
			return name;
		}

		String toSpeech() 
		{
			return name + " " + label;
		}

	} //  HeaderObj

	public HeaderObj getColumnHeaderObj(int i)
	{
		ISpssVariable var = null;
		if ( mDataSource != null )
			var = mDataSource.getVariable(i);

		if ( var == null)
		{
			return new HeaderObj(DEFAULT_COL_TITLE, "");		 			 
		}
		else
		{
			return new HeaderObj(var.getName(), var.getLabel());
		}

	}

	//--------------------------------------------------------------------------------
	//	getColumnName()
	//
	//	- Returns the SPSS variable name associated with
	//		column number 'i'. 
	//--------------------------------------------------------------------------------
	@Override
	public String getColumnName(int i)
	{
		ISpssVariable var = null;
		if ( mDataSource != null )
			var = mDataSource.getVariable(i);

		if ( var == null)
		{
			return DEFAULT_COL_TITLE;		 			 
		}
		else
		{
			return var.getName();
		}
	}

	/**
	 * Every column reports String because a column can change between numeric and string while a
	 * sort or accessibility tool still holds the earlier class.
	 */
	@Override
	public Class<String> getColumnClass(int col)
	{
		// It would be nice to return Double.class here if the column is
		// a double but we don't know if an accessibility tool or a
		// sort will ask again later for data of the same column which
		// may have changed from double to string or vice versa
		return String.class;
	}

	//-----------------------------------------------------------------------
	//	isCellEditable()
	//
	//	The DataView doesn't allow editing of locked hidden variables
	//	or of read only data.
	//
	//-----------------------------------------------------------------------------
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		boolean isEditable = true;
		ISpssVariable var = mDataSource.getVariable(columnIndex);
		if (var != null)
		{
			if (DataView.isLockedHiddenVariable(var.getName()))
				isEditable = false;
		}
		return isEditable && !mReadOnly;
	}

	//-------------------------------------------------------------------
	// Implement the ICacheObserver interfaces
	//-------------------------------------------------------------------

	public void notifyNewRows(long startRange, long endRange)
	{
		fireTableRowsInserted((int)startRange, (int)endRange); 
	}

	//-------------------------------------------------------------
	// Row caches
	//-------------------------------------------------------------
	public void rowsCached(final RowRange range)
	{
		// do not propagate update events while printing
		if (mUndoManager.getSpssFrame().isPrinting())
		{
			return;
		}

		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				if (ComponentState.getTrace(8192))
				{
					ComponentState.trace1("Server row update: StartRow(" + range.getStartOfRange()
							+ "), EndRow(" + range.getEndOfRange() + ")",
							8192);
				}

				// TODO: What about short/integer overflow????!!
				fireTableRowsUpdated((int)range.getStartOfRange(), (int)range.getEndOfRange());
			}
		});
	}

	// Undo Support

	public void setUndoManager(SpssUndoManager pUndoManager)
	{
		mUndoManager = pUndoManager;
	}

	public SpssUndoManager getUndoManager()
	{
		return mUndoManager;
	}

	public ISpssDataSrc getDataSource()
	{
		return mDataSource;
	}

	//----------------------------------------------
	//	addColumnsForValue()
	//
	//	- Add columns required for inputting cell value
	//
	//----------------------------------------------
	private void addColumnsForValue(Object value, int cnt)
	{
		// determine maximum length string variable for inserted value
		int maxStringLength= 0;
		boolean isImportedString = false;
		String stringValue = "";

		try
		{ // Check if we need a string forced.
			if (value != null)
			{
				if (value instanceof Double)
				{
					// A Double is formatted in the SPSS locale and parsed as a numeric format;
					// text that does not parse makes the new variables strings as wide as that
					// text, otherwise the width stays 0.
					stringValue = String.format(ComponentState.getSPSSLocale(),
							"%f", (Double) value);
				}
				else
				{
					stringValue = value.toString();
				}

				OBS obs = new OBS();
				if (!CellValueFormatter.stringToObs(stringValue, new SPSS_Format(FormatType.F,(short)15,(byte)2), obs)) 
				{
					isImportedString = true;
				}
			}
		}
		catch (Exception e)
		{
			isImportedString = true;
		}

		if (isImportedString) 
		{
			maxStringLength = stringValue.length();
		}

		new VariableInsertEdit(mUndoManager, mDataSource, mDataSource.columnCount(),
				cnt, maxStringLength);
	}

	public void addRows(long nRows)
	{			
		// Rows are inserted after the current displayable row count and the edit is marked
		// significant so undo treats it as its own step.
		RowInsertEdit cse = new RowInsertEdit((DataFrame)mUndoManager.getSpssFrame(), getDisplayableRowCount((int)mDataSource.rowCount()), nRows);
		cse.setIsSignificant(true);				
	}
	
	

}
