/*
 * Supplies the cells of a read-only Swing summary table for one variable, in one of two layouts
 * chosen by BaseChartViewPanel's classification of the VariableInfoModel. Scale or unknown
 * variables get three columns and nine fixed rows: valid and missing N, then mean, standard
 * deviation, minimum, maximum and three quartiles from the formatted summary statistics. Other
 * variables get five columns listing each valid frequency and a valid total. When missing
 * frequencies exist, each missing frequency, a missing total and an overall total follow, and
 * CatInfo precomputes all these rows with counts and percentages. setVariableInfo must run first:
 * it fixes the row count, announces the rows and rebuilds CatInfo, and closeModel later reports
 * the same rows as removed.
 */
package com.qualara.java_client.ui.doc_types.data.chartView;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.dashboard.model.VariableInfoModel;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.resources.ResUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;

/**
 * Cells are computed on demand from mRowCount, mVariableInfo and mCatInfo instead of being read
 * from DefaultTableModel's own storage, which is why getRowCount, getColumnCount and getValueAt
 * are overridden.
 */
public class TableSummaryTableModel extends DefaultTableModel {
   public final static int HEADER_COL = 0;
   public static final int SUBHEADER_COL = 1;
   public static final int CAT_LABEL_COL = 2;
   /**
    * Shares index 2 with CAT_LABEL_COL: the third column holds the statistic value in the scale
    * layout and the category label in the categorical one.
    */
   public static final int SCALE_VALUE_COL = 2;
   public static final int COUNT_COL = 3;
   public static final int PERCENT_COL = 4;
   /**
    * Two N rows (valid, missing) plus seven statistic rows give the nine fixed scale rows, indexed
    * by VALID_ROW through PERCENTILE_75_ROW.
    */
   public static final int NUM_N = 2;
   public static final int NUM_CENTRAL_TENDENCIES = 7;
   public static final int SCALE_STATIC_ROW_COUNT = NUM_N + NUM_CENTRAL_TENDENCIES;			
   /**
    * One row each is added for the valid total, the missing total and the overall total in the
    * categorical layout; setVariableInfo sums them with the frequency counts.
    */
   public static final int CAT_STATIC_VALID_ROW_COUNT = 1;			
   public static final int CAT_STATIC_MISSING_ROW_COUNT = 1;			
   public static final int OVERALL_TOTAL_ROW_COUNT = 1;			
   public static final int SCALE_COL_COUNT = 3;	
   public static final int CAT_COL_COUNT = 5;		
   
   public static final int VALID_ROW = 0; 
   public static final int MISSING_ROW = 1; 
   public static final int MEAN_ROW = 2; 
   public static final int STD_DEVIATION_ROW = 3; 
   public static final int MIN_ROW = 4; 
   public static final int MAX_ROW = 5; 
   public static final int PERCENTILE_25_ROW = 6; 
   public static final int PERCENTILE_50_ROW = 7; 
   public static final int PERCENTILE_75_ROW = 8; 
   /**
    * Formats category percentages with exactly one decimal and no forced integer digit, so 18.5
    * stays "18.5" and 0.5 becomes ".5"; the decimal separator follows the locale from
    * ComponentState.
    */
   DecimalFormat mDecimalFormat = new DecimalFormat("###.0", new DecimalFormatSymbols(ComponentState.getSPSSLocale()));

   VariableInfoModel mVariableInfo = null;
   private ISpssVariable mActiveVariable; 
   /**
    * Starts at the nine scale rows before any variable is set; setVariableInfo recomputes it.
    */
   int mRowCount = SCALE_STATIC_ROW_COUNT;
   /**
    * Built for categorical variables only and null otherwise, in which case getCategoricalValueAt
    * treats both frequency lists as empty.
    */
   private CatInfo mCatInfo;
   /**
    * Remembers the range last announced as inserted so closeModel can announce the same range as
    * deleted; null when nothing is outstanding.
    */
   private TableModelEvent mRowModelEvent;

   // Splits a label into its first two words and the remaining words
   class StringParts {
	   protected String mFirstPart = "";
	   protected String mSecondPart = "";

	   /**
	    * Each word is appended after a space to one of two buffers by its position. Trimming and
	    * re-adding one space turns "a b c d" into " a b" and " c d"; with two words or fewer the
	    * second part is a single space.
	    */
	   StringParts(String text) {
		   String[] parts = text.split(" ");
		   StringBuffer firstPart = new StringBuffer();
		   StringBuffer secondPart = new StringBuffer();
		   int i = 0;
		   for (int j = 0; j < parts.length; j++) {
			   firstPart.append(" ");
			   secondPart.append(" ");
			   // NUM_CENTRAL_TENDENCIES - 5 is 2, the number of words kept in the first part.
			   if (i < NUM_CENTRAL_TENDENCIES - 5) {
				   firstPart.append(parts[j]);
			   } else {
				   secondPart.append(parts[j]);
			   }
			   i++;
		   }
		   mFirstPart = " " + firstPart.toString().trim();
		   mSecondPart = " " + secondPart.toString().trim();
	   }
   }

   /**
    * Both arguments are stored first because the row count, getColumnCount and CatInfo all read
    * them. For a categorical variable with 3 valid and 2 missing frequencies the rows are 1 + 3
    * plus 1 + 2 + 1 = 8; with no missing frequencies the missing block and overall total are
    * dropped, giving 4. A null variableInfo sets zero rows without firing any event.
    */
   public void setVariableInfo(ISpssVariable variable, VariableInfoModel variableInfo)
   {
	   mActiveVariable = variable;
	   mVariableInfo = variableInfo;
	   
	   if (mVariableInfo != null) {
		   // An absent frequencies object or array counts as zero entries.
		   int validFrequencyCount = (mVariableInfo.getFrequencies() != null && mVariableInfo.getFrequencies().getValid() != null) ? mVariableInfo.getFrequencies().getValid().length : 0;
		   int missingFrequencyCount = (mVariableInfo.getFrequencies() != null && mVariableInfo.getFrequencies().getMissing() != null) ? mVariableInfo.getFrequencies().getMissing().length : 0;
		   mRowCount = 0;
		   // Scale or unknown variables get the fixed nine rows whatever the number of
		   // frequencies.
		   if (isScaleOrUnknownVariableSelected()) {
			   mRowCount = SCALE_STATIC_ROW_COUNT;
		   } else {
				   if (validFrequencyCount > 0) {
					   mRowCount += CAT_STATIC_VALID_ROW_COUNT + validFrequencyCount;
				   }
				   if (missingFrequencyCount > 0) {
					   mRowCount += CAT_STATIC_MISSING_ROW_COUNT + missingFrequencyCount + OVERALL_TOTAL_ROW_COUNT;
			   }
		   }
		   // Announces rows 0 to mRowCount - 1 as inserted. If mRowCount is 0, the event range is
		   // 0 to -1. closeModel uses this event's range to report the same rows as removed.
		   mRowModelEvent = new TableModelEvent(this, 0, mRowCount - 1, TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT);
		   newRowsAdded(mRowModelEvent);
		   // DefaultTableModel.setColumnCount fires a structure change, so listeners re-read the
		   // column count and names, which switch between 3 and 5 with the variable kind.
		   setColumnCount(getColumnCount());
		   if (mVariableInfo != null) {
			   // For any variable not classed as categorical, the previous CatInfo is discarded.
			   if (isCategoricalVariableSelected()) {
				    mCatInfo = new CatInfo(mActiveVariable, mVariableInfo);
			   } else {
				   mCatInfo = null;
			   }
		   }
	   } else {
		   mRowCount = 0;
	   }
   }
   /**
    * Reports the rows announced by the last setVariableInfo as removed and clears the saved event,
    * so a second call without an intervening setVariableInfo fires nothing. mRowCount itself is
    * left unchanged.
    */
   public void closeModel(){	   
	   if (mRowModelEvent != null) {
		   rowsRemoved(new TableModelEvent(this, mRowModelEvent.getFirstRow(), mRowModelEvent.getLastRow(), TableModelEvent.ALL_COLUMNS, TableModelEvent.DELETE));
		   mRowModelEvent = null;
	   }
   }
		
   /**
    * Compares the second count to the first, putting the largest counts first; Collections.sort is
    * stable, so equal counts keep their source order.
    */
   private void sortCatsCountsDescending(ArrayList<CatFreqInfo> catInfos)
   {
	   Collections.sort(catInfos, (CatFreqInfo one, CatFreqInfo two) -> { return (two.getCount().compareTo(one.getCount())); } );
   }
   
   /**
    * Fires a full data change so every cell, including the resource-string labels, is read again.
    */
   public void notifyILanguageChange() {
	   fireTableDataChanged();
   }

   /**
    * Only the scale layout has separators; in the categorical layout all rows form one group, so
    * this returns false.
    */
   public boolean isGroupSeparatingRow(int row) {
	   return isScaleOrUnknownVariableSelected() ? isScaleGroupSeparatingRow(row) : false ; //all categorical & nominal(same as categorical) rows are the same group
   }
   
   /**
    * Rows 1 (MISSING_ROW) and 8 (PERCENTILE_75_ROW) are the last rows of the N block and of the
    * statistics block, so true marks the end of each group. The row is not checked against the
    * current layout.
    */
   public boolean isScaleGroupSeparatingRow(int row) {
	   boolean IsGroupSeparatingRow = false;

	   if(row == 1 || row == 8){
		   IsGroupSeparatingRow = true;
	   }

	   return IsGroupSeparatingRow;
   }

   public int getRowCount()
   {
	   return mRowCount;
   }
   
   /**
    * Defaults to the five categorical columns until an active variable is set; afterwards the
    * scale/unknown test picks three or five.
    */
   public int getColumnCount()
   {
	   int columnCount = CAT_COL_COUNT;
	   
	   if (mActiveVariable != null) {
		   columnCount = (isScaleOrUnknownVariableSelected()) ? SCALE_COL_COUNT : CAT_COL_COUNT;
	   }
	   
	   return columnCount;
   }

   public boolean isCellEditable(int row, int column)
   {
	   return false;
   }
   
   /**
    * Only data columns get titles; the header and subheader columns, and any index outside the
    * layout, get an empty name.
    */
   public String getColumnName(int column)
   {
	   String columnName = "";
	   
	   if (isScaleOrUnknownVariableSelected()) {
		   
		   switch (column) {
		      case SCALE_VALUE_COL:
		    	  columnName = ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_VALUE");
		    	  break;
		   }
	   } else {
	      switch (column) {
		      case CAT_LABEL_COL:
		    	  columnName = ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_LABEL");
		    	  break;
		      case COUNT_COL:
		    	  columnName = ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_COUNT");
		    	  break;
		      case PERCENT_COL:
		    	  columnName = ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_PERCENT");
		    	  break;
		   }
	   }
	   return columnName;
   }

   /**
    * Changes only the variable used by getColumnCount; row count and CatInfo stay as
    * setVariableInfo computed them.
    */
   public void setActiveVariable(ISpssVariable variable)
   {
	   mActiveVariable = variable;
   }

   /**
    * These classifications delegate to BaseChartViewPanel using the stored VariableInfoModel, not
    * mActiveVariable.
    */
   protected boolean isScaleOrUnknownVariableSelected()
   {
	  return BaseChartViewPanel.isScaleOrUnknownVariableSelected(mVariableInfo);
   }
   
   protected boolean isCategoricalVariableSelected()
   {
	  return BaseChartViewPanel.isCategoricalVariableSelected(mVariableInfo);
   }

   protected boolean isNominalVariableSelected()
   {
	  return BaseChartViewPanel.isNominalVariableSelected(mVariableInfo);
   }
   
   /**
    * The layout is picked on each call from the current model, so cells follow the latest
    * setVariableInfo.
    */
   public Object getValueAt(int row, int column)
   {
       String returnValue = "";
       
       if (null == mVariableInfo) {
           return "";  //no variable info, nothing to show
       }

       if (isScaleOrUnknownVariableSelected()) {
           returnValue = getScaleValueAt(row, column);
       } else {
    	   returnValue = getCategoricalValueAt(row, column);
       }

       return returnValue;
   }
   /**
    * Row positions come from the CatInfo list sizes. With 3 valid and 2 missing entries, rows 0-2
    * are valid categories, row 3 (totalValidIndex) the valid total, rows 4-5 the missing
    * categories, row 6 (totalMissingIndex) the missing total and row 7 (lastTotalIndex) the
    * overall total.
    */
   public String getCategoricalValueAt(int row, int column)   
   {
	   String returnValue = "";
	   int numValidFreqs = (mCatInfo != null && mCatInfo.mCatValidFreqInfos != null) ? mCatInfo.mCatValidFreqInfos.size() : 0;
	   int numMissingFreqs = (mCatInfo != null && mCatInfo.mCatMissingFreqInfos != null) ? mCatInfo.mCatMissingFreqInfos.size() : 0;
	   int totalValidIndex = CAT_STATIC_VALID_ROW_COUNT + numValidFreqs - 1;
	   int totalMissingIndex = CAT_STATIC_VALID_ROW_COUNT + numValidFreqs + numMissingFreqs;
	   int lastTotalIndex = totalMissingIndex + OVERALL_TOTAL_ROW_COUNT;

	   // The header column carries only the group titles, on the first row of each block and on
	   // the overall total row; other header cells stay blank.
	   if (HEADER_COL == column) {  
		   if (row == 0)  {  
			   returnValue = " " + ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_VALID_VALUES");
		   } else if (row == totalValidIndex + 1) {
			   returnValue = " " + ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_MISSING_VALUES");
		   }else if (row == lastTotalIndex) {
			   returnValue = " " + ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_TOTAL");
		   }
	   } else {
		   // Data columns stay blank when there are no valid entries, including when CatInfo is
		   // null or left its lists empty because the total N was not positive.
		   if  (numValidFreqs > 0) {
			   if (mVariableInfo != null && mVariableInfo.getSummaryStats() != null) {
				   if (row < (totalValidIndex)) {
					   returnValue = getCatFreqLabelORValue((CatFreqInfo) mCatInfo.mCatValidFreqInfos.get(row), column);
				   }  else if (row == totalValidIndex) {
						   returnValue = getTotalInfo(mCatInfo, true, column);						   
				   } else if (row > totalValidIndex &&  mCatInfo.mCatMissingFreqInfos.size() > 0) {	
						if (row == totalMissingIndex) {
							returnValue = getTotalInfo(mCatInfo, false, column);
						} else if (row == lastTotalIndex) {
							returnValue = getOverallTotalInfo(mCatInfo, column );
						}  else {
							// Subtracting the valid entries plus the valid-total row maps the
							// first missing row to index 0; in the example above, row 4 becomes 0
							// and row 5 becomes 1.
							int index = row - (mCatInfo.mCatValidFreqInfos.size() + 1);
					        returnValue = getCatFreqLabelORValue((CatFreqInfo) mCatInfo.mCatMissingFreqInfos.get(index), column);
						}
				   }	
			   }
		   }
	   }
	   return returnValue;
   }

   /**
    * The header column names the groups, splitting the central-tendency title over rows 2 and 3
    * with StringParts; the subheader column names each statistic; the remaining column shows its
    * formatted value.
    */
   public String getScaleValueAt(int row, int column)   
   {
	   String returnValue = "";
	   int validFrequencyCount = mVariableInfo != null && mVariableInfo.getFrequencies() != null && mVariableInfo.getFrequencies().getValid() != null ? 
			   mVariableInfo.getFrequencies().getValid().length : 0;
	   if (HEADER_COL == column) {  
		   switch(row) {
		   		case 0: 
		   			returnValue = " " + ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_N");
		   			break;
		   		case 2:
		   		case 3: 
		   			StringParts centralTendencyParts = new StringParts(ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_CENTRAL_TENDENCY"));
		   			returnValue = (row == 2) ? centralTendencyParts.mFirstPart : centralTendencyParts.mSecondPart;
		   			break;
		   		case 9:
		   			returnValue = " " + ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_LABELED_VALUES");
		   	}
	   } else if (SUBHEADER_COL == column) {
		   switch (row) {
		   		case VALID_ROW:
		   			returnValue = ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_VALID");
		   			break;	
		   		case MISSING_ROW:
		   			returnValue = ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_MISSING");
		   			break;
		   		case MEAN_ROW:
		   			returnValue = ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_MEAN");
		   			break;
		   		case STD_DEVIATION_ROW:
		   			returnValue = ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_STD_DEVIATION");
		   			break;
		   		case MIN_ROW:
		   			returnValue = ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_MINIMUM");
		   			break;
		   		case MAX_ROW:
		   			returnValue = ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_MAXIMUM");
		   			break;
		   		case PERCENTILE_25_ROW:
		   			returnValue = ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_PERCENTILE_25");
		   			break;
		   		case PERCENTILE_50_ROW:
		   			returnValue = ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_PERCENTILE_50");
		   			break;
		   		case PERCENTILE_75_ROW:
		   			returnValue = ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_PERCENTILE_75");
		   			break;
		   }
		   // Rows after the nine fixed ones map to valid frequency entries, with the label here
		   // and the value in the data column; they are filled only when valid frequencies exist.
		   if (row > SCALE_STATIC_ROW_COUNT - 1 && validFrequencyCount > 0) {
		   		  returnValue = getScaleFreqLabelORValue(row, true);
	       }
	   } else {
		   // Values come from the formatted statistics, but this block runs only when the raw
		   // summary statistics are present; each absent formatted part yields an empty cell.
		   if  (mVariableInfo != null && mVariableInfo.getSummaryStats() != null) {
			   mVariableInfo.getSummaryStats();
			   VariableInfoModel.SummaryStatsFormatted summarystatsFormatted = mVariableInfo.getSummaryStatsFormatted();
			   VariableInfoModel.PercentilesFormatted percentilesFormatted = (summarystatsFormatted != null) ? summarystatsFormatted.getPercentiles() : null;
			   VariableInfoModel.NStats nStats = (summarystatsFormatted != null) ? summarystatsFormatted.getnStats() : null;
		   		
			   switch (row) {
			   		case VALID_ROW:
			   			returnValue = (nStats != null) ? "" + nStats.getValid() : "";
			   			break;	
			   		case MISSING_ROW:
			   			returnValue = (nStats != null) ? "" + nStats.getMissing() : "";
			   			break;
			   		case MEAN_ROW:
			   			returnValue = (summarystatsFormatted != null) ? summarystatsFormatted.getMean() : "";
			   			break;
			   		case STD_DEVIATION_ROW:
			   			returnValue = (summarystatsFormatted != null) ? summarystatsFormatted.getStddev() : "";
			   			break;
			   		case MIN_ROW:
			   			returnValue = (summarystatsFormatted != null) ? summarystatsFormatted.getMinimum() : "";
			   			break;
			   		case MAX_ROW:
			   			returnValue = (summarystatsFormatted != null) ? summarystatsFormatted.getMaximum() : "";
			   			break;
			   		case PERCENTILE_25_ROW:
			   			returnValue = (percentilesFormatted != null) ? percentilesFormatted.getQuartile1() : "";
			   			break;
			   		case PERCENTILE_50_ROW:
			   			returnValue = (percentilesFormatted != null) ? percentilesFormatted.getQuartile2() : "";
			   			break;
			   		case PERCENTILE_75_ROW:
			   			returnValue = (percentilesFormatted != null) ? percentilesFormatted.getQuartile3() : "";
			   			break;
			   }
			   
			   if (row > SCALE_STATIC_ROW_COUNT - 1 && validFrequencyCount > 0) {
					  returnValue = getScaleFreqLabelORValue(row, false);
			   }
		   }
	   }
	   return returnValue;
   }

   /**
    * The index is the row minus the nine fixed rows, so row 9 reads the first valid frequency.
    * Callers only get here when valid frequencies exist, so getFrequencies() is not rechecked
    * before the array is read; out-of-range indexes give an empty string.
    */
   private String getScaleFreqLabelORValue(int row, boolean isSubheader) {
	   String returnValue = "";
	   int validFrequencyCount = mVariableInfo.getFrequencies() != null && mVariableInfo.getFrequencies().getValid() != null ? mVariableInfo.getFrequencies().getValid().length : 0;
	   int index = row - SCALE_STATIC_ROW_COUNT;
	   
	   VariableInfoModel.FrequencyCell[] frequencyEntries = mVariableInfo.getFrequencies().getValid();
	   if (index >= 0 && index < validFrequencyCount) {
		   VariableInfoModel.FrequencyCell validObject = frequencyEntries[index];
		   returnValue = isSubheader ? validObject.getLabel() : validObject.getValue();
	   }
	   return returnValue;
   }

   /**
    * Used for the valid-total and missing-total rows: the subheader column shows the total label,
    * the count column the summed count of the chosen list, and the percent column that sum as a
    * share of all N. A null CatInfo gives an empty cell.
    */
   private String getTotalInfo(CatInfo catInfo, boolean isCatValid, int column) {
	   String returnValue = "";
	   String totalLabel = ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_TOTAL");

	   if (catInfo != null) {
		   if (column == HEADER_COL  && ! isCatValid) {
			   returnValue = totalLabel;
		   } else if (column == SUBHEADER_COL) {
			   returnValue = totalLabel;
		   } else if (column == CAT_LABEL_COL) {	
			   returnValue = "";
		   } else if (column == COUNT_COL) {
			   returnValue = (isCatValid) ? ""+ catInfo.mCatValidTotal : "" + catInfo.mCatMissingTotal;
		   } else if (column == PERCENT_COL) {
			   returnValue =  (isCatValid) ? ""+ catInfo.mCatValidTotalPercentString : "" + catInfo.mCatMissingTotalPercentString;
		   }  
	   } else {
		   returnValue = "";
	   }
	   return returnValue;
   }
   /**
    * The count is the valid total plus the missing total, e.g. 150 + 10 gives "160", and the
    * percent column is the fixed text "100%" instead of a computed value.
    */
   private String getOverallTotalInfo(CatInfo catInfo, int column) {
	   String returnValue = "";
	   String totalLabel = ResUtil.getString("IDS_OVERVIEW_VAR_TABLE_TOTAL");
	   
	   if (catInfo != null) {
		   if (column == HEADER_COL ) {
			   returnValue = totalLabel;
		   }  else if (column == SUBHEADER_COL) {
			   returnValue = "";
		   } else if (column == CAT_LABEL_COL) {	
			   returnValue = "";
		   } else if (column == COUNT_COL) {
			   returnValue =  "" + (catInfo.mCatValidTotal + catInfo.mCatMissingTotal);
		   } else if (column == PERCENT_COL) {
			   returnValue = "100%";
		   }
	   } else {
		   returnValue = "";
	   }
	   return returnValue;
   }

   /**
    * The subheader column shows the frequency's value and the label column its label; the header
    * column and any other index stay blank.
    */
   private String getCatFreqLabelORValue(CatFreqInfo catFreqInfo, int column) {
	   String returnValue = "";
	   if (catFreqInfo != null) {
		   if (column == SUBHEADER_COL) {
			   returnValue = catFreqInfo.mSubHeaderValue;
		   } else if (column == CAT_LABEL_COL) {	
			   returnValue = catFreqInfo.mLabel;
		   } else if (column == COUNT_COL) {
			   returnValue = "" + catFreqInfo.getCount();
		   } else if (column == PERCENT_COL) {
			   returnValue = catFreqInfo.mPercent;
		   }
	   } else {
		   returnValue = "";
	   }
	   return returnValue;
   }
   
   /**
    * Divides as doubles and scales to percent: amount 37 of total 200 gives 18.5 and the text
    * "18.5", with no percent sign. CatInfo only calls this with a positive total.
    */
   private String getPercent(Long total, Long amount ) {
	   Double value = ((double) amount.longValue()) / (double) total.longValue();
	   value = value * 100;
       String returnValue = "" + mDecimalFormat.format(value);
	   return  returnValue;
   }
   
   /**
    * Holds one precomputed frequency row; the count is kept as a primitive and boxed by getCount
    * so the sort can compare it.
    */
   private class CatFreqInfo {
		private String mSubHeaderValue;
		private String mLabel;
		private long mCount;
		private String mPercent;
		
		public CatFreqInfo(String subHeaderValue, String label, Long count, String percent) {
			mSubHeaderValue = subHeaderValue;
			mLabel = label;
			mCount = count.longValue();
			mPercent = percent;
		}
		
		public Long getCount() {
			return mCount;
		}
	}

   /**
    * Builds the categorical rows once per setVariableInfo: the valid and missing frequency lists,
    * their summed counts and those sums as percentages.
    */
   private class CatInfo {
	   ISpssVariable mActiveVariable;
	   VariableInfoModel mVariableInfoModel;
	   private ArrayList<CatFreqInfo> mCatValidFreqInfos = new ArrayList<CatFreqInfo>();
	   long mCatValidTotal;
	   String mCatValidTotalPercentString;
	   private ArrayList<CatFreqInfo> mCatMissingFreqInfos = new ArrayList<CatFreqInfo>();
	   long mCatMissingTotal;
	   String mCatMissingTotalPercentString;
	   int mValidFreqCount;
	   int mMissingFreqCount;
	   

	   /**
	    * The total N is the valid plus missing N from the raw summary statistics, read through the
	    * outer model's mVariableInfo. When that total is zero or the statistics are absent, both
	    * lists stay empty, totals stay 0 and the percent strings stay null.
	    */
	   public CatInfo(ISpssVariable variable , VariableInfoModel variableInfo) { 
		   mActiveVariable = variable;
		   mVariableInfoModel = variableInfo;
		   Long total = 0L;
		   total =  (mVariableInfo.getSummaryStats() != null && mVariableInfo.getSummaryStats().getnStats() != null) ? 
				    mVariableInfo.getSummaryStats().getnStats().getValid() + mVariableInfo.getSummaryStats().getnStats().getMissing() : 0L; 
		   
		   mValidFreqCount =  (mVariableInfo.getFrequencies() != null && mVariableInfo.getFrequencies().getValid() != null) ? mVariableInfo.getFrequencies().getValid().length : 0;
		   mMissingFreqCount =  (mVariableInfo.getFrequencies() != null && mVariableInfo.getFrequencies().getMissing() != null) ? mVariableInfo.getFrequencies().getMissing().length : 0;
		   if (total > 0) {
			   mCatValidFreqInfos = createCatInfos(true, total);
			   mCatValidTotal = calculateCountTotal(mCatValidFreqInfos);
			   mCatValidTotalPercentString = getPercent(total,mCatValidTotal);
			   mCatMissingFreqInfos = createCatInfos(false, total);
			   mCatMissingTotal = calculateCountTotal(mCatMissingFreqInfos);
			   mCatMissingTotalPercentString = getPercent(total,mCatMissingTotal);
		   }
	   }
	   
	   /**
	    * Sums the per-entry counts, so the totals reflect the listed frequencies rather than the N
	    * statistics.
	    */
	   private long calculateCountTotal(ArrayList<CatFreqInfo> catFreqInfos) {
		   long returnValue = 0;
		  
		   for (int i = 0; i < catFreqInfos.size(); i++) {
			   returnValue = returnValue + catFreqInfos.get(i).mCount;
		   }
			return returnValue;
	   }
	   
	   /**
	    * Makes one CatFreqInfo per frequency cell, its percent taken against the combined valid
	    * and missing N, e.g. count 30 of 120 gives "25.0". Nominal variables are then reordered by
	    * count; others keep source order.
	    */
	   private ArrayList<CatFreqInfo> createCatInfos(boolean  isValid, Long total) {
		   ArrayList<CatFreqInfo> catInfos  = new ArrayList<CatFreqInfo>();
		   if (mVariableInfo.getFrequencies() != null) {
			   VariableInfoModel.FrequencyCell[] frequencyEntries = isValid ? mVariableInfo.getFrequencies().getValid() : mVariableInfo.getFrequencies().getMissing();
			   if (frequencyEntries != null) {
				   for (int i = 0; i < frequencyEntries.length; i++) {
					   VariableInfoModel.FrequencyCell validObject = frequencyEntries[i];
					   CatFreqInfo catFreqInfo = new CatFreqInfo(validObject.getValue(), validObject.getLabel(), validObject.getCount(), getPercent(total,validObject.getCount()));
					   catInfos.add(catFreqInfo);    
				   }
				   if(isNominalVariableSelected()) {
					   sortCatsCountsDescending(catInfos);
				   }
			   }
		   }
		   return catInfos;
	   }
   }
}
