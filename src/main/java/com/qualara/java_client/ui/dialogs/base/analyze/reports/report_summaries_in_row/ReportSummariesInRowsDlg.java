package com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_row;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.ISpssVarFormatter;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.reports.ReportBreakFormat;
import com.qualara.java_client.ui.dialogs.base.analyze.reports.ReportTitles;
import com.qualara.java_client.ui.dialogs.base.analyze.reports.ReportUtils;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to its own target lists and radio buttons: list data events keep OK/Paste, the sort map
 * and the stored per-variable keys in step; selection and focus events decide which sub-dialog
 * buttons are enabled; item events record the sort direction of the selected break variable.
 */
@SuppressWarnings("serial")
public class ReportSummariesInRowsDlg extends BaseProcedureDialog implements
		ListDataListener, ListSelectionListener,
		FocusListener,
		ItemListener {

	/**
	 * Create a new instance of the Summaries in Rows report dialog.
	 * 
	 * @param parent
	 *            The dialog's parent frame.
	 */
	public ReportSummariesInRowsDlg(JFrame parent) {
		// Passes the bundle name and image folder from AnalyzeResBundle to the base dialog, then
		// sets the title from the IDS_ANALYSIS_REPORT string.
		super(parent, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());
		setTitle(getResString("IDS_ANALYSIS_REPORT"));
	}
	

	/**
	 * Called when OK or Paste is pressed; checks the report settings and
	 * warns about settings that can't produce the report.
	 * @return <code>false</code> if the syntax should not be produced
	 */
	public boolean okPastePressed() {
		final DialogDataModel dialogDataModel = getDialogDataModel();
		// saveState runs before any key is read from the data model below; none of the checks in
		// this method writes to the model, so a false return leaves the stored settings as they
		// are.
		saveState(dialogDataModel, this);

		final int dataModelSize = mTargetVarListData.getModel().getSize();

		// Ends up true only when the data list has at least one entry, because each loop pass sets
		// it; together with dataColumnIsNumeric it tells an empty data list apart from one holding
		// only string columns.
		boolean numericVarsInDataVarList = false;
		
		boolean returnValue = true;

		// The statistic checks apply only when cases are not listed; with Display cases ticked the
		// method goes straight on to the width and line checks.
		if (!mDisplayCases.isSelected()) {
				
			// Stays true only while each data column checked has a non-zero type; the first type-0
			// column sets it false and ends the loop, and with no data columns it stays true.
			boolean dataColumnIsNumeric = true;
			
			for (int iter = 0; iter < dataModelSize; iter++) {
				numericVarsInDataVarList = true;
				// Type 0 is treated as the numeric type throughout this dialog's checks and
				// syntax; any other type is handled as a string column.
				if (mTargetVarListData.getModel().getElementAt(iter).getType() == 0) {
					dataColumnIsNumeric = false;
					break;
				}
			}

			// Both flags true means a non-empty list of non-zero-type columns only, for which a
			// number-of-cases summary is the one request that can produce output; an empty data
			// list skips both branches.
			if (dataColumnIsNumeric && numericVarsInDataVarList) {
				// Only string data columns: a number of cases summary must be requested
				// for any case listing to be produced.
				boolean isNumberOfCasesSelected = false;		
				// A final-summary cases count is enough; otherwise each break variable's
				// NUMBER_OF_CASES key is read, and any one stored as true satisfies the rule.
				final Boolean dataColumnNumberOfCases = dialogDataModel
						.getBoolean("IDS_REPORT_CASES");
				if (dataColumnNumberOfCases != null && dataColumnNumberOfCases) {
					isNumberOfCasesSelected = true;
				} else {
					final int nBreakColumns = mTargetVarListBreak.getModel().getSize();	
					final VarListModel breakVarListModel = mTargetVarListBreak.getModel();
			
			    	for (int iter = 0; iter < nBreakColumns; iter++) {
			    		final String varName = breakVarListModel.getElementAt(iter).getName();
			    		final Boolean bbreakNumberOfCases = dialogDataModel
			    		.getBoolean(varName + "NUMBER_OF_CASES");
			    		if (bbreakNumberOfCases != null && bbreakNumberOfCases) {
			    			isNumberOfCasesSelected = true;
			    		}
			    	}
				}
		    	
		    	if (!isNumberOfCasesSelected) {
		    		
		    		SpssAlertOptionPane.showInformationMessageDialog( // Warning
		    				this, getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_2"),
		    				VersionInfo.getAppVersionString());
		    		
		    		// Returning false stops OK/Paste after the message, so no syntax is produced
		    		// and the dialog stays open for correction.
		    		return false;  
		    	}
				
			} else if (dataColumnIsNumeric == false) {
				// Set true either when any final-summary checkbox is ticked or when some break
				// variable has one of its twelve summary keys ticked.
				boolean isAnyStatisticSelected = false;
				
				// The key strings are used as written, including IDS_REPORT_KURTOIS, the same
				// spelling that generateSummarySyntax and isFinalSummaryChecked read.
				if (!(ReportUtils.queryCheckboxStatus("IDS_REPORT_SUM", this)
						|| ReportUtils.queryCheckboxStatus("IDS_REPORT_MEAN", this)
						|| ReportUtils.queryCheckboxStatus("IDS_REPORT_MINIMUM", this)
						|| ReportUtils.queryCheckboxStatus("IDS_REPORT_MAXIMUM", this)
						|| ReportUtils.queryCheckboxStatus("IDS_REPORT_CASES", this)
						|| ReportUtils.queryCheckboxStatus("IDS_REPORT_DEVIATION", this)
						|| ReportUtils.queryCheckboxStatus("IDS_REPORT_KURTOIS", this)
						|| ReportUtils.queryCheckboxStatus("IDS_REPORT_VARIANCE", this)
						|| ReportUtils.queryCheckboxStatus("IDS_REPORT_SKEWNESS", this)
						|| ReportUtils.queryCheckboxStatus("IDS_REPORT_PERCENTAGEABOVE", this)
						|| ReportUtils.queryCheckboxStatus("IDS_REPORT_PERCENTAGEBELOW", this)
						|| ReportUtils.queryCheckboxStatus("IDS_REPORT_PERCENTAGEINSIDE", this)
						)) {
					
					final int nBreakColumns = mTargetVarListBreak.getModel().getSize();
					final VarListModel brkVarListModel = mTargetVarListBreak.getModel();	
					
			    	// The loop condition stops at the first break variable with a summary.
			    	// Example: break variables region and year where only yearMEAN_OF_VALUES is
			    	// ticked: region's twelve queries all fail, year's second one succeeds, the
			    	// flag turns true and the scan ends.
			    	for (int iter = 0; iter < nBreakColumns && !isAnyStatisticSelected; iter++) {
			    		final String breakVarName = brkVarListModel.getElementAt(iter).getName();
			    		
			    		if (ReportUtils.queryCheckboxStatus(breakVarName + "SUM_OF_VALUES", this)
			    				|| ReportUtils.queryCheckboxStatus(breakVarName + "MEAN_OF_VALUES", this)
			    				|| ReportUtils.queryCheckboxStatus(breakVarName + "MINIMUM_VALUES", this)
			    				|| ReportUtils.queryCheckboxStatus(breakVarName + "MAXIMUM_VALUES", this)
			    				|| ReportUtils.queryCheckboxStatus(breakVarName + "NUMBER_OF_CASES", this)
			    				|| ReportUtils.queryCheckboxStatus(breakVarName + "STANDARD_DEVIATION", this)
			    				|| ReportUtils.queryCheckboxStatus(breakVarName + "KURTOSIS", this)
			    				|| ReportUtils.queryCheckboxStatus(breakVarName + "VARIANCE", this)
			    				|| ReportUtils.queryCheckboxStatus(breakVarName + "SKEWNESS", this)
			    				|| ReportUtils.queryCheckboxStatus(breakVarName + "PERCENTAGE_ABOVE", this)
			    				|| ReportUtils.queryCheckboxStatus(breakVarName + "PERCENTAGE_BELOW", this)
			    				|| ReportUtils.queryCheckboxStatus(breakVarName + "PERCENTAGE_INSIDE", this)
			    				) {
			    			isAnyStatisticSelected = true;
			    		}
			    	}
				}
				else {
					isAnyStatisticSelected = true;
				}
				
		    	// The type test repeats the branch condition, so the warning depends only on
		    	// whether any statistic was found.
		    	if (!isAnyStatisticSelected && (dataColumnIsNumeric == false)) {
		    		
		    		SpssAlertOptionPane.showInformationMessageDialog( // Warning
		    				this, getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_1"),
		    				VersionInfo.getAppVersionString());
		    		
		    		return false;
		    	}
			}
		}

		// ERR_ROWS_REQUEST_INCOMPLETE_WARNING_3 --
		// If the page width extends beyond what has been specified on the Layout sub-dialog, display a message.
		String layoutEndsInTextAreaString = dialogDataModel.getString("IDS_REPORT_LAYOUT_ENDS_IN_COLUMN_TEXT");
		String layoutLineBeginsTextAreaString = dialogDataModel.getString("IDS_REPORT_LAYOUT_LINE_BEGIN_TEXT");
	
		// Defaults mean no right edge set (0) and lines starting in column 1; both are replaced
		// only when the right-edge text is present and non-empty, and the left text is then parsed
		// too, so it must hold an integer whenever the right text does, as Integer.parseInt throws
		// NumberFormatException otherwise.
		int endInColumnNumber  = 0;
		int lineBeginsColumnNumber = 1;
		
		if (layoutEndsInTextAreaString != null && !layoutEndsInTextAreaString.equals("")) {
			endInColumnNumber = Integer.parseInt(layoutEndsInTextAreaString);
			
			lineBeginsColumnNumber = Integer.parseInt(layoutLineBeginsTextAreaString);
		}

		// Check here to see if the specified layout will accommodate the options specified for the report. 
		if (endInColumnNumber > 0) { 

			// Columns between the margins inclusive: a line starting at 5 and ending at 80 leaves
			// 80 - 5 + 1 = 76 columns.
			final int nAvailableColumns = (endInColumnNumber - lineBeginsColumnNumber + 1);
			// Starts at -1 so that adding width + 1 per column counts one separator between
			// neighbouring columns but none after the last. Example: data widths 8 and 10 plus one
			// break width 8 give -1 + 9 + 11 + 9 = 28, that is 26 characters of columns and 2
			// separators.
			int iTotalWidth = -1;
			final VarListModel dataModel = mTargetVarListData.getModel();
			final int iDataVarQty = dataModel.getSize();

			// Get width of the data columns...
			for (int iDataVar = 0; iDataVar < iDataVarQty; iDataVar++) {
				iTotalWidth = iTotalWidth
						+ ReportUtils.iComputeDataColumnWidthAtOK(this, dataModel.getElementAt(iDataVar)) + 1;
			}

			// Get the width of the Break columns...
			if (!ReportUtils.queryCheckboxStatus("IDS_REPORT_LAYOUT_BREAK_COLUMN", this)) {
				final VarListModel brkModel = mTargetVarListBreak.getModel();
				final int iBrkVarQty = brkModel.getSize();
				for (int iBrkVar = 0; iBrkVar < iBrkVarQty; iBrkVar++) {
					iTotalWidth = iTotalWidth
							+ ReportUtils.iComputeBrkColumnWidthAtOK(this, brkModel.getElementAt(iBrkVar)) + 1;
				}
			} else {
				// One shared break column adds one width and one separator however many break
				// variables the list holds.
				iTotalWidth = iTotalWidth
						+ ReportUtils.iComputeBrkColumnWidthWhenOneBreakColumn(this, mTargetVarListBreak) + 1;
			}
			
			// We have to account for "Total".
			final int minTotalWidth = this.getResString("IDS_REPORT_COLUMN_OPTIONS_LABEL_TEXT").length();
			if (iTotalWidth < minTotalWidth) {
				if (ReportUtils.queryCheckboxStatus("IDS_REPORT_SUM", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_MEAN", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_MINIMUM", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_MAXIMUM", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_CASES", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_PERCENTAGEABOVE", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_PERCENTAGEBELOW", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_PERCENTAGEINSIDE", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_DEVIATION", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_KURTOIS", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_VARIANCE", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_SKEWNESS", this)
					) {
					iTotalWidth = minTotalWidth; 
				}
			}
			
			// The message is formatted with the needed width first and the available width second,
			// so its format string must take two integers in that order.
			if (iTotalWidth > nAvailableColumns) {
				
				// Display warning.
				SpssAlertOptionPane.showInformationMessageDialog( // Warning
						this, String.format(getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_3"),
								iTotalWidth, nAvailableColumns),
								VersionInfo.getAppVersionString());

				return false;
			} 
		}
		else { // Use the " *) " form to set the right margin.
			
			// With no right edge stored, the page may grow up to MAX_REPORT_PAGE_WIDTH (255), so
			// the room is 255 minus the starting column plus one, e.g. 255 for a line starting in
			// column 1.
			final int nAvailableColumns = (MAX_REPORT_PAGE_WIDTH - lineBeginsColumnNumber + 1);
			int iTotalWidth = -1;
			final VarListModel dataModel = mTargetVarListData.getModel();
			final int iDataVarQty = dataModel.getSize();

			// Get width of the data columns...
			for (int iDataVar = 0; iDataVar < iDataVarQty; iDataVar++) {
				iTotalWidth = iTotalWidth
						+ ReportUtils.iComputeDataColumnWidthAtOK(this, dataModel.getElementAt(iDataVar)) + 1;
			}

			// Get the width of the Break columns...
			if (!ReportUtils.queryCheckboxStatus("IDS_REPORT_LAYOUT_BREAK_COLUMN", this)) {
				final VarListModel brkModel = mTargetVarListBreak.getModel();
				final int iBrkVarQty = brkModel.getSize();
				for (int iBrkVar = 0; iBrkVar < iBrkVarQty; iBrkVar++) {
					iTotalWidth = iTotalWidth
							+ ReportUtils.iComputeBrkColumnWidthAtOK(this, brkModel.getElementAt(iBrkVar)) + 1;
				}
			} else {
				iTotalWidth = iTotalWidth
						+ ReportUtils.iComputeBrkColumnWidthWhenOneBreakColumn(this, mTargetVarListBreak) + 1;
			}
			
			// We have to account for "Total".
			final int minTotalWidth = this.getResString("IDS_REPORT_COLUMN_OPTIONS_LABEL_TEXT").length();
			if (iTotalWidth < minTotalWidth) {
				if (ReportUtils.queryCheckboxStatus("IDS_REPORT_SUM", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_MEAN", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_MINIMUM", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_MAXIMUM", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_CASES", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_PERCENTAGEABOVE", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_PERCENTAGEBELOW", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_PERCENTAGEINSIDE", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_DEVIATION", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_KURTOIS", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_VARIANCE", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_SKEWNESS", this)
					) {
					iTotalWidth = minTotalWidth; 
				}
			}
			
			// The computed right edge is used for the title/footnote overlap check below.
			endInColumnNumber = iTotalWidth + lineBeginsColumnNumber;
			
			// Example: a total width of 250 starting at column 10 reaches column 259, past 255, so
			// the warning reports 250 needed against 255 - 10 + 1 = 246 available.
			if (iTotalWidth + lineBeginsColumnNumber - 1 > MAX_REPORT_PAGE_WIDTH) {
				
				// Display warning.
				SpssAlertOptionPane.showInformationMessageDialog( // Warning
						this, String.format(getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_3"),
								iTotalWidth, nAvailableColumns),
								VersionInfo.getAppVersionString());

				return false;
			} 
		}
		
		
		// ERR_ROWS_REQUEST_INCOMPLETE_WARNING_4 --
		// If the specified number of lines per page is exceeded by the total
		//  required to accommodate the requests made, display a message.
		
		int reportHeaderOffset = 0;
		// The page's first line defaults to 1 when the Layout sub-dialog stored no value; stored
		// text must parse as an integer.
		if (dialogDataModel.getString("IDS_REPORT_LAYOUT_PAGE_BEGIN_TEXT") == null) {
			reportHeaderOffset = 1;
		} else {
			reportHeaderOffset = Integer.parseInt(dialogDataModel.getString("IDS_REPORT_LAYOUT_PAGE_BEGIN_TEXT"));	
		}

		int lineQty = 0;
		
		if (dialogDataModel.getString("IDS_REPORT_LAYOUT_ENDS_ON_LINE_TEXT") == null) {
			lineQty = 40 - 1;
		} else {
			lineQty = Integer.parseInt(dialogDataModel.getString("IDS_REPORT_LAYOUT_ENDS_ON_LINE_TEXT"));
		}
		lineQty = lineQty  - reportHeaderOffset + 1; // Determine the number of lines we actually have to work with.

		// Figure out how many title layer exist before iterating through each row.
		final Integer iNumberOfTitleLayers = dialogDataModel.getInteger("IDS_TITLES_LAYER_COUNT");
		// Title rows are counted only when a layer count is stored; getTitleLayerVector returns
		// one entry per layer, or one blank entry for a count of 0, and one row is taken off when
		// ReportUtils.bCheckLayerEmpty reports the layers empty.
		int iNumberOfTitleRows = 0;
		if (iNumberOfTitleLayers != null) {
			iNumberOfTitleRows = getTitleLayerVector().size();
			if (ReportUtils.bCheckLayerEmpty(getTitleLayerVector())) {
				--iNumberOfTitleRows;
			}
		}

		String temp = null;
		
		temp = dialogDataModel.getString("IDS_REPORT_LAYOUT_LINES_AFTER_TEXT");

		if (temp == null) {
			temp = "0";
		}

		// Lines between the titles and the first line of the page body, written as TSPACE by
		// generateFormatSyntax; an absent value counts as 0 here.
		final int iVerticalTitleOffset = Integer.parseInt(temp);
		
		int nTitleAreaRows = 0;

		final VarListModel dataVarListModel = mTargetVarListData.getModel();
		final int nDataVars = dataVarListModel.getSize();
		// Holds the largest heading height in lines across the data columns and the counted break
		// columns; only this maximum is added to the page total below.
		int maxTitleRows = 0;
		
		// Iterate through all of the data variables calculating number of lines text in title area would take.
		for (int dataVars = 0; dataVars < nDataVars; dataVars++) {  
			final ISpssVariable dataVariable = dataVarListModel.getElementAt(dataVars);
			
			// Only the presence of a Boolean under OFFSET_FROM_RIGHT_LEFT is tested, not its
			// value; temp just becomes a non-null marker for variables set up on the Titles
			// sub-dialog.
			temp = dialogDataModel.getBoolean(dataVariable.getName() + "OFFSET_FROM_RIGHT_LEFT") != null ? "true" : null;
			
			if (temp != null) { // This is a data variable placed on the
								// Titles sub-dialog.
				String titleText = dialogDataModel.getString(dataVariable.getName() + "TEXT_AREA");
				if (titleText == null || titleText.equals("")) {
					// Without typed text the heading height is the wrapped label or name, with no
					// extra line added.
					nTitleAreaRows = iGetNumberOfLinesInDefaultTitleRows(this, dataVariable) ; // Default rows when no text entered in title area.
				}
				else {
					final int nActualWidth = ReportUtils.iComputeDataColumnWidthAtOK(this, dataVariable);		
					// Typed heading text wraps at the column's computed width, plus one line.
					// Example: a heading that ReportUtils wraps into 3 lines at that width counts
					// as 4.
					nTitleAreaRows = ReportUtils.iCountLinesInStringWithWrap(titleText, nActualWidth) + 1;
				}
			}
			else { // All other data variable go here.
				// Variables never set up on the Titles sub-dialog are measured the same default
				// way as those with empty heading text.
				nTitleAreaRows = iGetNumberOfLinesInDefaultTitleRows(this, dataVariable);
			}
			
			if (nTitleAreaRows > maxTitleRows) {
				maxTitleRows = nTitleAreaRows;
			}
		}

		final VarListModel brkVarListModel = mTargetVarListBreak.getModel();
		final int nBrkVars = brkVarListModel.getSize();

		// Iterate through all of the break column variables calculating number of lines text in title area would take.
		for (int brkVars = 0; brkVars < nBrkVars; brkVars++) {
			
			final ISpssVariable brkVariable = brkVarListModel.getElementAt(brkVars);
			final String brkVarName = brkVarListModel.getElementAt(brkVars).getName();

			temp = dialogDataModel.getBoolean(brkVarName + "OFFSET_FROM_RIGHT_LEFT") != null ? "true" : null;
			if (temp != null) { // This is a break variable placed on the
					// Titles sub-dialog.
				final String titleText = dialogDataModel.getString(brkVariable.getName() + "TEXT_AREA");
				if (titleText == null || titleText.equals("")) {
					nTitleAreaRows = iGetNumberOfLinesInDefaultTitleRows(this, brkVariable); // Default rows when no text entered in title area.
				} else {
					// Typed break headings wrap at the break column's own computed width, plus one
					// line, just as data headings do.
					final int nActualWidth = ReportUtils.iComputeBrkColumnWidthAtOK(this, brkVariable);
					nTitleAreaRows = ReportUtils.iCountLinesInStringWithWrap(titleText, nActualWidth) + 1;
				}
			} else { // All other break variables go here.
				nTitleAreaRows = iGetNumberOfLinesInDefaultTitleRows(this, brkVariable);
			}
		// Break headings compete with data headings for the same maximum, so a tall break heading
		// can decide the page total.
		if (nTitleAreaRows > maxTitleRows) {
			maxTitleRows = nTitleAreaRows;
		}
		
		// With all break variables in one column only the first one counts.
		if (ReportUtils.queryCheckboxStatus("IDS_REPORT_LAYOUT_BREAK_COLUMN", this)) {
			break;
		}
	}
	
	final String columnLinesAfterTitleText = dialogDataModel.getString("IDS_REPORT_LAYOUT_COLUMN_LINES_AFTER_TEXT");
	// Lines after the column headings, written as CHDSPACE by generateFormatSyntax; absent counts
	// as 0 here, and stored text must parse as an integer.
	final int iLinesAfterTitles = (columnLinesAfterTitleText == null) ? 0 : Integer.parseInt(columnLinesAfterTitleText);
	
	// The heading underline takes one extra line when IDS_REPORT_LAYOUT_UNDERSCORE is ticked.
	final int iUnderlineLine = ReportUtils.queryCheckboxStatus("IDS_REPORT_LAYOUT_UNDERSCORE", this) ? 1 : 0;
	
	final String linesBeforeText = dialogDataModel.getString("IDS_REPORT_LAYOUT_LINES_BEFORE_TEXT");
	int iLinesBeforeFootnotes = (linesBeforeText == null) ? 0 : Integer.parseInt(linesBeforeText);	

	// Footnote lines are counted only when the title layer count is stored, with the same one-row
	// reduction for empty layers used for titles.
	int iNumberOfLinesFooter = 0;
	

	if (iNumberOfTitleLayers != null) {
		iNumberOfLinesFooter = getFooterLayerVector().size();
		
		if (ReportUtils.bCheckLayerEmpty(getFooterLayerVector())) {
			--iNumberOfLinesFooter;
		}
	}

	if (iNumberOfLinesFooter == 0) { // If no footnotes, ignore footnotes offset.
		// With no footnote lines the lines-before-footnotes value is replaced by 1, whatever the
		// Layout sub-dialog stored.
		iLinesBeforeFootnotes = 1;
	}
	
	// Begin line counting with the various items specified on layout sub-dialog.
	final int iTotalNumberOfLines = iNumberOfTitleRows + iVerticalTitleOffset
			+ maxTitleRows + iUnderlineLine + iLinesAfterTitles + 1
			+ iLinesBeforeFootnotes + iNumberOfLinesFooter;
		
	// If the total number of lines calculated above is greater that what 
	// is specified on the Layout sub-dialog, issue a message and return false.
	if (iTotalNumberOfLines > lineQty) {
		// The total adds title rows, TSPACE lines, the tallest heading, the underline, CHDSPACE
		// lines, one fixed line, the lines before footnotes and the footnote lines; e.g. 2 + 1 + 3
		// + 1 + 0 + 1 + 1 + 1 = 10 against 39 usable lines passes. The message shows the total
		// first and the usable lines second.
		SpssAlertOptionPane.showInformationMessageDialog( // Warning
				this,
				String.format(getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_4"),
						iTotalNumberOfLines, lineQty),
				VersionInfo.getAppVersionString());

		return false;
	}
	
	// If a column's text offset exceeds the amount allowed, issue a message and return false.
	int iTempValue = 0;
	// The loop checks data columns in list order and returns at the first failure, so later
	// columns are not examined after a warning or a cancelled confirm box.
	int iOffsetAmount = 0;
	int nTotalColumnWidth = 0;
	int nOffsetErrorTestValue = nTotalColumnWidth;
	final VarListModel dataVarModel = mTargetVarListData.getModel();
	final int iCountDataVars = dataVarModel.getSize();
	
	for (int iterator = 0; iterator < iCountDataVars; iterator++) {
		final ISpssVariable dataVariable = dataVarModel.getElementAt(iterator);
		
		// ERR_ROWS_REQUEST_INCOMPLETE_WARNING_5 -- Display warning if the offset is not less than the column width.
		nTotalColumnWidth = ReportUtils.iComputeDataColumnWidthAtOK(this, dataVariable); // Get measured width.
		String sOffsetAmount =  dialogDataModel.getString(dataVariable.getName() + "OFFSET_AMOUNT_TEXT");
		iTempValue = 0;

		// An absent or empty offset counts as 0; any other text must parse as an integer.
		if (sOffsetAmount != null) {
			if (!sOffsetAmount.equals("")) {
				iTempValue = Integer.parseInt(sOffsetAmount);
			}
		}
		iOffsetAmount  = iTempValue;
		nOffsetErrorTestValue = nTotalColumnWidth;
		// The offset must leave at least one column for the text: a width of 8 with offset 8
		// fails, while offset 7 passes.
		if (iOffsetAmount >= nOffsetErrorTestValue) { 
			// WARNING_5 is filled with the column width, the variable name and the offset, in that
			// order.
			SpssAlertOptionPane.showInformationMessageDialog( // Warning
					this,
					String.format(getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_5"), nTotalColumnWidth, dataVariable.getName(), iOffsetAmount),
					VersionInfo.getAppVersionString());
			
			return false;
		}	
	
	// ERR_ROWS_REQUEST_INCOMPLETE_WARNING_6 -- Margin is too low.
	if (dataVariable.getType() == 0) { // This is a numeric variable?
		boolean isDataColumnNumeric = false;
		final Boolean dataColumnDisplayValues = dialogDataModel.getBoolean(dataVariable.getName() + "VALUES");
		// For data columns a missing VALUES key counts as showing values, matching the (VALUES)
		// default that generateVariableSyntax writes when the key is absent.
		if (dataColumnDisplayValues == null || dataColumnDisplayValues) {
			isDataColumnNumeric = true;
		}
		
		if (isDataColumnNumeric) {
			// Get the offset field.
			sOffsetAmount =  dialogDataModel.getString(dataVariable.getName() + "OFFSET_AMOUNT_TEXT");
			// The offset is read again under the same rule: absent or empty is 0.
			iTempValue = 0;

			if (sOffsetAmount != null) {
				if (!sOffsetAmount.equals("")) {
					iTempValue = Integer.parseInt(sOffsetAmount);
				}
			}
			iOffsetAmount = iTempValue;

			// Calculate what the implied output width would be.
			iTempValue = 0;
			if (ReportUtils.queryCheckboxStatus(DISPLAY, this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_SUM", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_MEAN", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_MINIMUM", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_MAXIMUM", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_VARIANCE", this)
					|| ReportUtils.queryCheckboxStatus("IDS_REPORT_DEVIATION", this)
					) { 
				
				// The variable's print-format width is the base when cases are listed or any of
				// these six statistics is ticked, plus two more when Sum is ticked; otherwise the
				// base stays 0.
				iTempValue = dataVariable.getFormat().getWidth();
				if (ReportUtils.queryCheckboxStatus("IDS_REPORT_SUM", this)) {
					iTempValue = iTempValue + 2;
				}
			}
			// The next six tests only raise the width: to 5 for skewness, kurtosis or cases, and
			// to 6 for any percentage statistic, the same values as DEFAULT_WIDTH_SKEWNESS,
			// DEFAULT_WIDTH_KURTOSIS, DEFAULT_WIDTH_VALIDN, DEFAULT_WIDTH_PGT, DEFAULT_WIDTH_PLT
			// and DEFAULT_WIDTH_PIN.
			if (iTempValue < 5) { // Test first 
				if (ReportUtils.queryCheckboxStatus("IDS_REPORT_SKEWNESS", this)) {
					iTempValue = 5;
				}
			}
			if (iTempValue < 5) { // Test second 
				if (ReportUtils.queryCheckboxStatus("IDS_REPORT_KURTOIS", this)) {
					iTempValue = 5;
				}
			}
			if (iTempValue < 5) { // Test third
				if (ReportUtils.queryCheckboxStatus("IDS_REPORT_CASES", this)) {
					iTempValue = 5;
				}
			}
			if (iTempValue < 6) { // Test fourth 
				if (ReportUtils.queryCheckboxStatus("IDS_REPORT_PERCENTAGEBELOW", this)) {
					iTempValue = 6;
				}
			}
			if (iTempValue < 6) { // Test fifth
				if (ReportUtils.queryCheckboxStatus("IDS_REPORT_PERCENTAGEINSIDE", this)) {
					iTempValue = 6;
				}
			}
			if (iTempValue < 6) { // Test sixth
				if (ReportUtils.queryCheckboxStatus("IDS_REPORT_PERCENTAGEABOVE", this)) {
					iTempValue = 6;
				}
			}

			// Final category of width test.
			if (iTempValue <= 7) { // Only if the formats above produced a width of
									// at most 7.
				int iImpliedSummaryWidth = ReportUtils.iComputeSummaryImpliedWidthAtOK(this, dataVariable);
				// Example: a width of 6 so far and an implied summary width of 9 from ReportUtils
				// give 9; a width already at 8 skips this step entirely.
				if (iTempValue < iImpliedSummaryWidth) {
					iTempValue = iImpliedSummaryWidth;
				}
			}

			// If output width exceeds column width, ask the user whether to go on.
			if ((nTotalColumnWidth - iOffsetAmount) < 7) {
				// Only a narrow remainder is questioned: column width 12 with offset 6 leaves 6,
				// under 7, and a needed width of 10 brings up the confirm box; a remainder of 7 or
				// more never asks. OK moves on to the next column, Cancel or closing the box
				// returns false.
				if ((nTotalColumnWidth - iOffsetAmount) < iTempValue) {
					int nDisplayResult = SpssAlertOptionPane.showConfirmDialog(this,
							String.format(getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_6"),
									dataVariable.getName()), VersionInfo
									.getAppVersionString(), SpssAlertOptionPane.IconType.eInformation,
							SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
					// If the user pressed cancel, don't proceed to syntax.
					if (nDisplayResult == SpssAlertOptionPane.CANCEL_OPTION || nDisplayResult == SpssAlertOptionPane.CLOSED_OPTION) {
						return false;
					}
				}
			} 
		}
	}
   }

	// iOffset is the indent added per break level when all break variables share one column
	// (INDENT text, 2 when absent); with separate columns it stays 0 so offsets don't accumulate.
	int iOffset = 0;
	int breakColumnWidth = nTotalColumnWidth;
	
	if (ReportUtils.queryCheckboxStatus("IDS_REPORT_LAYOUT_BREAK_COLUMN", this)) {
		// The shared-column width used in these checks includes one extra column beyond the
		// computed width; stored indent text must parse as an integer.
		breakColumnWidth = ReportUtils.iComputeBrkColumnWidthWhenOneBreakColumn(this, mTargetVarListBreak) + 1;
		if (dialogDataModel.getString("IDS_REPORT_LAYOUT_INDENT_EACH_TEXT") == null) {
			iOffset = 2;
		}
		else {
			iOffset = Integer.parseInt(dialogDataModel.getString("IDS_REPORT_LAYOUT_INDENT_EACH_TEXT"));
		}
	} else { // Handle case of each sort column in separate column.
		iOffset = 0;
	}
	
	/*********************************************************************************************
	 * ERR_ROWS_REQUEST_INCOMPLETE_WARNING_7 -- Issue an error message when a break column offset + 
	 * indent setting is greater than or equal to width of column.
	 ************************************************************************************************/
	final VarListModel mBreakVarListModel = mTargetVarListBreak.getModel();
	final int iBreakVarQty = mBreakVarListModel.getSize();
	// Grows by iOffset after each break variable, so the nth variable in the shared column starts
	// (n - 1) times the indent further in. Example: indent 2 and shared width 10: the third
	// variable has a cumulative 4, and its own offset 6 gives 10 >= 10, a failure.
	int nCumulativeOffset = 0;
	
	for (int index = 0 ; index < iBreakVarQty; index++) {
		final ISpssVariable breakColumnVariable = mBreakVarListModel.getElementAt(index);
		if (!ReportUtils.queryCheckboxStatus("IDS_REPORT_LAYOUT_BREAK_COLUMN", this)) {
			// With separate columns each break variable is checked against its own computed width.
			breakColumnWidth = ReportUtils.iComputeBrkColumnWidthAtOK(this, breakColumnVariable); 
		}
		
		 final String sOffsetText = dialogDataModel.getString(breakColumnVariable.getName() + "OFFSET_AMOUNT_TEXT");
		 
		 int iBrkColumnOffset;
		 
		 // Only a null offset counts as 0 here; any stored text must parse as an integer.
		 if (sOffsetText != null) {
		      iBrkColumnOffset = Integer.parseInt(sOffsetText);
		 } else {
		      iBrkColumnOffset = 0;
		 }

		// The shared-column case reports WARNING_7 with just the variable name; the
		// separate-column case reuses WARNING_5 with width, name and offset.
		if ((iBrkColumnOffset + nCumulativeOffset) >= breakColumnWidth) {
			if (ReportUtils.queryCheckboxStatus("IDS_REPORT_LAYOUT_BREAK_COLUMN",
					this)) { 
				SpssAlertOptionPane.showInformationMessageDialog( // Warning
						this,
						String.format(getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_7"),
								breakColumnVariable.getName()),
						VersionInfo.getAppVersionString());
				
				return false;
			}
			else {
				SpssAlertOptionPane.showInformationMessageDialog( // Warning
						this,
						String.format(getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_5"),
								breakColumnWidth, breakColumnVariable.getName(), iBrkColumnOffset),
						VersionInfo.getAppVersionString());
				
				return false;
			}
		}
		
		// ERR_ROWS_REQUEST_INCOMPLETE_WARNING_6 -- Margin is too low.
		if (breakColumnVariable.getType() == 0) {
			// Unlike data columns, a break column with no VALUES key counts as showing labels, so
			// this margin test runs only when values are explicitly chosen.
			final Boolean bColumnDisplayValues = dialogDataModel.getBoolean(breakColumnVariable.getName() + "VALUES");
			boolean columnsDisplayValues = false;
			if (bColumnDisplayValues != null) {
				if (bColumnDisplayValues) {
					columnsDisplayValues = true;
				}
			}
			
			if (columnsDisplayValues) {
				// Get the offset field.
				 final String sOffsetText1 = dialogDataModel.getString(breakColumnVariable.getName() + "OFFSET_AMOUNT_TEXT");
				 
				 int iBrkColumnOffset1;
				 
				 if (sOffsetText1 != null) {
				      iBrkColumnOffset1 = Integer.parseInt(sOffsetText1);
				 } else {
				      iBrkColumnOffset1 = 0;
				 }

				// The print-format width is compared with what remains after the indent and the
				// offset. Example: width 10, cumulative indent 2 and offset 3 leave 5, under 7, so
				// a format width of 8 brings up the confirm box.
				final short iColumnOutputWidth = breakColumnVariable.getFormat().getWidth();

				if ((breakColumnWidth - nCumulativeOffset - iBrkColumnOffset1) < 7) {
					if ((breakColumnWidth - nCumulativeOffset - iBrkColumnOffset1) < iColumnOutputWidth) {
						// OK moves on to the next break variable; Cancel or closing the box
						// returns false.
						int nDisplayResult = SpssAlertOptionPane.showConfirmDialog(this,
								String.format(getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_6"),
										breakColumnVariable.getName()), VersionInfo
										.getAppVersionString(), SpssAlertOptionPane.IconType.eInformation,
								SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
						// If the user pressed cancel, don't proceed to syntax.
						if (nDisplayResult == SpssAlertOptionPane.CANCEL_OPTION || nDisplayResult == SpssAlertOptionPane.CLOSED_OPTION) {
							return false;
						}
					}
				}
			}
		}
		nCumulativeOffset = nCumulativeOffset + iOffset;
	}
	
	
	// Used in place of the title layers when no layer count is stored: one row whose right cell
	// holds the page label followed by the )PAGE code, the same default title that generateSyntax
	// writes.
	final Vector<String[]> titleVector = new Vector<String[]>();
	
	// Create an array list for the title area with three entries.
	if (iNumberOfTitleLayers == null) { // If no layers exist, use the default title.
		String[] saTitle = new String[3];
		saTitle[0] = "";
		saTitle[1] = "";
		saTitle[2] = getResString("IDS_REPORT_PAGE_VALUE") + " )PAGE"; // System keyword page code.
	
		titleVector.add(saTitle);
	}
	
	// The first overlap test uses the footnote layers when a layer count is stored, or the default
	// title row otherwise; bCheckOverlap gets the right edge computed above, which without a
	// stored right margin is the total width plus the start column.
	boolean bTitlesOverlap = ReportUtils.bCheckOverlap(this, endInColumnNumber, lineBeginsColumnNumber,
			iNumberOfTitleLayers == null ? titleVector : getFooterLayerVector());

	
	// A second test runs only when the first finds no overlap: the first entry of the local vector
	// is blanked, then the title layers, or the blanked default row, are checked.
	if (!bTitlesOverlap) {
		final String[] saEmptyTitle = new String[] {"", "", ""};
		if (titleVector.size() == 0) {
			titleVector.add(saEmptyTitle);
		} else {
			titleVector.set(0, saEmptyTitle);
		}
				
		bTitlesOverlap = ReportUtils
				.bCheckOverlap(this, endInColumnNumber, lineBeginsColumnNumber,
						iNumberOfTitleLayers == null ? titleVector
								: getTitleLayerVector());	
	}
								
	if (bTitlesOverlap) {
		// Either overlap test leads to this confirm box; OK accepts the overlap and continues,
		// Cancel or closing returns false.
		int nDisplayResult = SpssAlertOptionPane.showConfirmDialog(this,
				getResString("ERR_ROWS_TITLE_FOOTNOTES_WARNING"), VersionInfo
						.getAppVersionString(), SpssAlertOptionPane.IconType.eInformation,
				SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
		// If the user pressed cancel, don't proceed to syntax.
		if (nDisplayResult == SpssAlertOptionPane.CANCEL_OPTION || nDisplayResult == SpssAlertOptionPane.CLOSED_OPTION) {
			return false;
		}
	}
	
	/***********************************
	 * ERR_ROWS_REQUEST_INCOMPLETE_WARNING_8 -- Missing Master break column(s)
	 ************************************/	
	if (ReportUtils.queryCheckboxStatus("IDS_REPORT_LAYOUT_BREAK_COLUMN", this)) { // Warning not necessary if every break column is in its own column. 
		String tempText;
		int nDisplayResult; // Return value from confirm dialog.
		// The first break variable is skipped; a later one with stored heading text marks the
		// warning when that text is non-empty, its offset is 0, or its justification is centred
		// (value 1). The loop stops on the pass after the warning is marked.
		boolean bFirstBreakColumn = true;
		boolean UserWarningNeeded = false;
		
		final int iBreakColumnQty = mTargetVarListBreak.getModel().getSize();
		for (int iterator = 0; iterator < iBreakColumnQty; iterator++) {
			
			if (UserWarningNeeded) {
				break;
			}
			
			// Skip the 1st break column.
			if (bFirstBreakColumn) {
				bFirstBreakColumn = false;
			}
			else {	
				
				// Text Area:
				final ISpssVariable breakColumnVariable = mBreakVarListModel.getElementAt(iterator);
				tempText = dialogDataModel.getString(breakColumnVariable.getName() + "TEXT_AREA");
				if (tempText != null) { // If it is null, the offset and justification are not checked either.
					// Offset Amount:
					final String sOffsetText = dialogDataModel.getString(breakColumnVariable.getName() + "OFFSET_AMOUNT_TEXT");			 
					int iBrkColumnOffset;
					if (sOffsetText != null) {
						// Only null counts as 0; stored offset text must parse as an integer.
						iBrkColumnOffset = Integer.parseInt(sOffsetText);
					} else {
						iBrkColumnOffset = 0;
					}
					
					// Text in the Text Area or a zero offset needs a warning.
					if (tempText.length() > 0 || iBrkColumnOffset == 0) {
						UserWarningNeeded = true;
					}							
				
					// Justification:
					tempText = dialogDataModel.getString(breakColumnVariable.getName() + "COLUMN_JUSTIFICATION");
					if (tempText != null) {
						// Justification 1 is the value generateBreakSyntax writes as (CENTER).
						if (Integer.parseInt(tempText) == 1) {
							UserWarningNeeded = true;
						}
					}
				}
			}			
		}
			
		if (UserWarningNeeded) {
			// Shown once however many break variables qualify; OK continues, Cancel or closing
			// returns false.
			nDisplayResult = SpssAlertOptionPane.showConfirmDialog(this,
					getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_8"), VersionInfo
							.getAppVersionString(),
					SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			// If the user pressed cancel, don't proceed to syntax.
			if (nDisplayResult == SpssAlertOptionPane.CANCEL_OPTION || nDisplayResult == SpssAlertOptionPane.CLOSED_OPTION) {
				return false;
			}		
		}
	}		
	// Reached only after every check passed or the user chose OK in each confirm box; returnValue
	// is never changed, so the result here is true.
	return returnValue;
	}
	
	/**
	 * @return The break columns VariableList
	 */
	public VariableList getBreakColumnList() {
    	return mTargetVarListBreak;
    }

	/**
	 * @return The data columns VariableList
	 */
	public VariableList getDataColumnList() {
    	return mTargetVarListData;
    }
	
	/**
	 * Called when items are added to the Data Columns or Break Columns
	 * TargetVariableList.
	 * 
	 * This is used by the ListDataListener interface.
	 * @param e The ListDataEvent object.
	 */
	 public void intervalAdded(ListDataEvent e) {
		 
		 //Set the OK and Paste buttons appropriately.
		 enableOkPaste(mTargetVarListData.getModel().getSize() > 0);
		 
		 // OK and Paste follow only the data list size, set just above; for a break-list addition
		 // the direction chosen in the radio buttons is then stored as A or D under the name of
		 // the model's last element, not the event's index range.
		 if (e.getSource() == mTargetVarListBreak.getModel()) {
			 	final VarListModel mModel = mTargetVarListBreak.getModel();
			 	ISpssVariable i;
			 	
			 	i = mModel.getElementAt(mModel.getSize() - 1);
			 	if (mAscending.isSelected()) 
			 		mSortSequence.put(i.getName(), "A");
			 	else mSortSequence.put(i.getName(), "D");
		 }
	 }
	 
	 /**
	  * Called when list items are removed from either of the two 
	  * TargetVariableLists.
	  */
	 public void intervalRemoved(ListDataEvent e) {
		 // Enable/disable the OK/Paste buttons appropriately.
		 enableOkPaste(mTargetVarListData.getModel().getSize() > 0);
				 
		 // mSortSequence is rebuilt from the names still in the break list, so entries for removed
		 // variables drop out while the rest keep their A or D.
		 final VarListModel mModel = mTargetVarListBreak.getModel();
		 final DialogDataModel dialogDataModel = getDialogDataModel();
		 
		 if (e.getSource() == mModel) {
			 final HashMap<String, String> mHash = new HashMap<String, String>();
			 for (int i = 0; i < mModel.getSize(); i++) {
				 if (mSortSequence.containsKey(mModel.getElementAt(i).getName()))
					 mHash.put(mModel.getElementAt(i).getName(), mSortSequence.get(mModel.getElementAt(i).getName()));
			 }
			 mSortSequence = mHash;
		 }
		 
		 
		
			// Part of dialog state management.
			if (e.getSource() == mTargetVarListData.getModel()) {
				
				// Compares the variables recorded in the model under TargetVarList with those now
				// in the data list; each one missing gets its per-column format keys cleared, so
				// if it is added back, generateVariableSyntax finds no VALUES key and writes its
				// defaults.
				final ISpssVariable[] dataTargetVars = dialogDataModel
				.getVarArray("TargetVarList");
				if (dataTargetVars != null && dataTargetVars.length > 0) {
					for (ISpssVariable variable : dataTargetVars) {
						String varName = variable.getName();
						
						if (!isVariablePresent(varName, mTargetVarListData)) {					
							dialogDataModel.putBoolean(varName + "OFFSET_FROM_RIGHT",
										null);
							dialogDataModel.putBoolean(varName + "OFFSET_FROM_LEFT",
									null);
							dialogDataModel.putBoolean(varName + "CENTERED_FROM_COLUMN", null);
							dialogDataModel.putBoolean(varName + "VALUES", null);
							dialogDataModel.putBoolean(varName + "VALUES_LABELS", null);
							dialogDataModel.putString(varName + "OFFSET_AMOUNT_TEXT", null);
							dialogDataModel.putString(varName + "COLUMN_WIDTH_TEXT", null);
							dialogDataModel.putString(varName + "TEXT_AREA", null);
							dialogDataModel.putInteger(varName + "COLUMN_JUSTIFICATION", null);
						}
					}
				}
			}
			
			// Part of dialog state management.
			if (e.getSource() == mTargetVarListBreak.getModel()) {
				// The same clean-up for break variables recorded under ROWS_BREAK_COLS_LIST, the
				// break list identifier set in initVars, covering summary, percentage, skip,
				// heading and format keys.
				final ISpssVariable[] breakTargetVars = dialogDataModel
				.getVarArray("ROWS_BREAK_COLS_LIST");
				if (breakTargetVars  != null && breakTargetVars.length > 0) {
					for (ISpssVariable variable : breakTargetVars) {
						String varName = variable.getName();
		
						if (!isVariablePresent(varName, mTargetVarListBreak)) {
							dialogDataModel.putBoolean(varName + "SUM_OF_VALUES", null);
							dialogDataModel.putBoolean(varName + "MEAN_OF_VALUES", null);
							dialogDataModel.putBoolean(varName + "MINIMUM_VALUES", null);
							dialogDataModel.putBoolean(varName + "MAXIMUM_VALUES", null);
							dialogDataModel.putBoolean(varName + "NUMBER_OF_CASES", null);
							dialogDataModel.putBoolean(varName + "PERCENTAGE_ABOVE", null);
							dialogDataModel.putBoolean(varName + "PERCENTAGE_BELOW", null);
							dialogDataModel.putBoolean(varName + "PERCENTAGE_INSIDE", null);
							dialogDataModel.putBoolean(varName + "STANDARD_DEVIATION", null);
							dialogDataModel.putBoolean(varName + "KURTOSIS", null);
							dialogDataModel.putBoolean(varName + "VARIANCE", null);
							dialogDataModel.putBoolean(varName + "SKEWNESS", null);
							dialogDataModel.putString(varName + "PERCENTAGE_ABOVE_VALUE_TEXT", null);
							dialogDataModel.putString(varName + "PERCENTAGE_BELOW_VALUE_TEXT", null);
							dialogDataModel.putString(varName + "PERCENTAGE_INSIDE_LOW_TEXT", null);
							dialogDataModel.putString(varName + "PERCENTAGE_INSIDE_HIGH_TEXT", null);		
							dialogDataModel.putBoolean(varName + "SKIP_OPTIONS", null);
							dialogDataModel.putBoolean(varName + "BEGIN_NEXT", null); 
							dialogDataModel.putBoolean(varName + "BEGIN_NEW", null);
							dialogDataModel.putString(varName + "SKIP_LINE_TEXT", null);
							dialogDataModel.putString(varName + "BLANK_LINES_TEXT", null);
							dialogDataModel.putString(varName + "TEXT_AREA", null);
							dialogDataModel.putBoolean(varName + "OFFSET_FROM_LEFT", null);
							dialogDataModel.putBoolean(varName + "CENTERED_FROM_COLUMN", null);
							dialogDataModel.putBoolean(varName + "VALUES", null);						
							dialogDataModel.putBoolean(varName + "VALUES_LABELS", null);	
							dialogDataModel.putString(varName + "OFFSET_AMOUNT_TEXT", null);
							dialogDataModel.putString(varName + "COLUMN_WIDTH_TEXT", null);
							dialogDataModel.putInteger(varName + "COLUMN_JUSTIFICATION", null);
						}
					}
				}			
			}			
	 }
	 
	 /**
	  * Called when list items are changed within either of the two
	  * TargetVariableLists.
	  */
	public void contentsChanged(ListDataEvent e)
	{
		 // Enable/disable the OK/Paste buttons appropriately.
		 enableOkPaste(mTargetVarListData.getModel().getSize() > 0);
	}
	
	/**
	 * Called when a Component loses focus.
	 * This is used by the FocusListener interface.
	 * 
	 * @param e The FocusEvent object.
	 */
	public void focusLost(FocusEvent e)
	{

	}

	/**
	 * Called when a Component gains focus.
	 * This is used by the FocusListener interface.
	 *
	 * @param e The FocusEvent object.
	 */
	 public void focusGained(FocusEvent e)
	 {
		 // Enable/disable the "Format" Button.
		 final Object src = e.getSource();
		 // Every sub-dialog runner reads the selected target variable, so focus on the source list
		 // disables all four sub-dialog buttons.
		 if (src == mSrcVarList)
		 {
			// The source list had focus as the event was delivered.
			 mDataColumnsFormatButton.setEnabled(false);
			 mBreakColumnsFormatButton.setEnabled(false);
			 mBreakColumnsSummaryButton.setEnabled(false);
			 mBreakColumnsOptionButton.setEnabled(false);
		 }
		 // With exactly one break variable selected the break buttons are enabled, the sort panel
		 // border is rebuilt with its normal title, and the radio buttons follow the formatter
		 // map; more than one selection disables buttons and radios and dims the border title; no
		 // selection changes nothing.
		 if (src == mTargetVarListBreak)
		 {
			 // The Break Columns target list had focus as the event was delivered.
			 if (mTargetVarListBreak.getSelectedValues().length == 1){
				 mDataColumnsFormatButton.setEnabled(false);
				 mBreakColumnsFormatButton.setEnabled(true);
				 mBreakColumnsSummaryButton.setEnabled(true);
				 mBreakColumnsOptionButton.setEnabled(true);
				 mSortSequenceBorder = BorderFactory.createTitledBorder(this.getResString("IDS_BREAK_SORT"));
				 mSortSequencePanel.setBorder(mSortSequenceBorder);
				 
				 mAscending.setEnabled(true);
				 mDescending.setEnabled(true);
				 // getSelectedValue returns the first selected item, which here is the only one.
				 final ISpssVariable i = (ISpssVariable)mTargetVarListBreak.getSelectedValue();
				 if (i != null) {
					// The map text is ' -- ' plus a direction string; the part after the last
					// space is compared, ignoring case, with the ascending string, and anything
					// else selects Descending. setSelected fires itemStateChanged when the state
					// changes, which stores the matching direction text for this variable.
					final String s = (String)mFormatter.getVarMap().get(i.getId().asInt()); 
				    if (s != null) {
				    	if (s.substring(s.lastIndexOf(" ") + 1).equalsIgnoreCase(this.getResString("IDS_BREAK_ASCENDING")))
				    		mAscending.setSelected(true);
				    	else mDescending.setSelected(true);
				    }
				 }
			 }
			 else if (mTargetVarListBreak.getSelectedValues().length > 1)
			 {
				 mDataColumnsFormatButton.setEnabled(false);
				 mBreakColumnsFormatButton.setEnabled(false);
				 mBreakColumnsSummaryButton.setEnabled(false);
				 mBreakColumnsOptionButton.setEnabled(false);
				 
				 // Darkening the panel background gives the dimmed title colour; the next single
				 // selection replaces the border, which restores the normal title.
				 mSortSequenceBorder.setTitleColor(mViewPanel.getBackground().darker());
				 mAscending.setEnabled(false);
				 mDescending.setEnabled(false);
			 }
		 }
		 // A single data selection enables only the data Format button; several selected data
		 // variables disable all four buttons.
		 if (src == mTargetVarListData)
		 {
			 // The Data Columns target list had focus when the event was delivered.
			 if (mTargetVarListData.getSelectedValues().length == 1)
			 {
				 mDataColumnsFormatButton.setEnabled(true);
				 mBreakColumnsFormatButton.setEnabled(false);
				 mBreakColumnsSummaryButton.setEnabled(false);
				 mBreakColumnsOptionButton.setEnabled(false);
			 }
			 else if (mTargetVarListData.getSelectedValues().length > 1)
			 {
				 mDataColumnsFormatButton.setEnabled(false);
				 mBreakColumnsFormatButton.setEnabled(false);
				 mBreakColumnsSummaryButton.setEnabled(false);
				 mBreakColumnsOptionButton.setEnabled(false);
			 }
		 }

	 }
	 
	
	 /**
	  * Called when a selection change occurs in the
	  * TargetVariableLists.  Enables/disables the "Format"
	  * Button in the case of the Data Columns TargetVariableList
	  * and the Break Columns buttons for the Break Columns TargetVariableList.
	  * 
	  * This is used to satisfy the ListSelectionListener interface.
	  */ 
	 public void valueChanged(ListSelectionEvent event)
	 {
		 // Applies the same enabling rules as focusGained for the two target lists on each
		 // selection change; the source list doesn't register this listener.
		 final Object src = event.getSource();
		 
		 if (src == mTargetVarListBreak)
		 {
			 if (mTargetVarListBreak.getSelectedValues().length == 1){
				 mDataColumnsFormatButton.setEnabled(false);
				 mBreakColumnsFormatButton.setEnabled(true);
				 mBreakColumnsSummaryButton.setEnabled(true);
				 mBreakColumnsOptionButton.setEnabled(true);
				 
				 mSortSequenceBorder = BorderFactory.createTitledBorder(this.getResString("IDS_BREAK_SORT"));
				 mSortSequencePanel.setBorder(mSortSequenceBorder);
				 
				 mAscending.setEnabled(true);
				 mDescending.setEnabled(true);
				 final ISpssVariable i = (ISpssVariable)mTargetVarListBreak.getSelectedValue();
				 if (i != null) {		
					final String s = (String)mFormatter.getVarMap().get(i.getId().asInt()); 
				    if (s != null) {
				    	if (s.substring(s.lastIndexOf(" ") + 1).equalsIgnoreCase(this.getResString("IDS_BREAK_ASCENDING")))
				    		mAscending.setSelected(true);
				    	else mDescending.setSelected(true);
				    }
				 }
			 }
			 else if (mTargetVarListBreak.getSelectedValues().length > 1)
			 {
				 mDataColumnsFormatButton.setEnabled(false);
				 mBreakColumnsFormatButton.setEnabled(false);
				 mBreakColumnsSummaryButton.setEnabled(false);
				 mBreakColumnsOptionButton.setEnabled(false);

				 mSortSequenceBorder.setTitleColor((mViewPanel.getBackground()).darker()); 

				 mAscending.setEnabled(false);
				 mDescending.setEnabled(false);
			 }
		 }
		 if (src == mTargetVarListData)
		 {
			 if (mTargetVarListData.getSelectedValues().length == 1)
			 {
				 mDataColumnsFormatButton.setEnabled(true);
				 mBreakColumnsFormatButton.setEnabled(false);
				 mBreakColumnsSummaryButton.setEnabled(false);
				 mBreakColumnsOptionButton.setEnabled(false);
			 }
			 else if (mTargetVarListData.getSelectedValues().length > 1)
			 {
				 mDataColumnsFormatButton.setEnabled(false);
				 mBreakColumnsFormatButton.setEnabled(false);
				 mBreakColumnsSummaryButton.setEnabled(false);
				 mBreakColumnsOptionButton.setEnabled(false);
			 }
		 }
		 
	 }
	 
	 /**
	  * Called when an item is selected in either JRadioButton for a Break Column.
	  * This is used to satisfy the ItemListener interface.
	  * 
	  * @param e The ItemEvent.
	  */
	 public void itemStateChanged(ItemEvent e) {
			final Object src = e.getSource();
			// Only the newly selected button writes; the deselect event from the other button in
			// the group fails the selected test.
			final boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
			
			if (src == mAscending) {
				// The direction is stored for the variable currently selected in the break list;
				// with none selected nothing is stored.
				final ISpssVariable i = (ISpssVariable)mTargetVarListBreak.getSelectedValue();
				
				// The value is ' -- ' plus the direction resource string, the form that
				// getDisplayText, the radio handlers and the sort syntax read back.
				if (selected && i!= null)
					mFormatter.getVarMap().put(i.getId().asInt(), " -- " + this.getResString("IDS_BREAK_ASCENDING"));	
			}
			else if (src == mDescending) {
				final ISpssVariable i = (ISpssVariable)mTargetVarListBreak.getSelectedValue();
				
				if (selected && i != null)
					mFormatter.getVarMap().put(i.getId().asInt(), " -- " + this.getResString("IDS_BREAK_DESCENDING"));
			}
			// Repaints so the renderer picks up the changed map text for the selected row.
			mTargetVarListBreak.repaint();
		}

	 
	@Override
	public String generateSyntax() {
		
		final DialogDataModel dialogDataModel = getDialogDataModel();
		
		final StringBuffer syntaxText = SyntaxUtil.startSyntax();			
		final VarListModel breakColumnListModel = mTargetVarListBreak.getModel();
		final int breakColumnListModelSize = mTargetVarListBreak.getModel().getSize();
				
			// SORT CASES is written only when break variables exist and the data-sorted key is
			// stored as false; an absent key writes no sort command.
			final Boolean bSortData = dialogDataModel.getBoolean(DATA_SORTED);
			
			if (breakColumnListModelSize > 0 && bSortData != null && !bSortData) {
				 syntaxText.append(SyntaxUtil.getMainCommand("SORT CASES"));
				 syntaxText.append(SyntaxUtil.getMainCommandParamters("BY "));
				 // Each break variable gets (A) or (D) from its rendered text. Example: region
				 // ascending and year descending give BY region (A) year (D).
				 for (int iPtr0 = 0; iPtr0 < breakColumnListModelSize; iPtr0++) {
					 syntaxText.append(breakColumnListModel.getElementAt(iPtr0).getName()).append(" (");
					 
					 // getDisplayText adds an ascending entry to the formatter map for a variable
					 // not yet in it, so every break variable has an entry after this call.
					 final String sCurSortInfo = mFormatter.getDisplayText(breakColumnListModel.getElementAt(iPtr0));
					 
					 // Matching the full direction string or the short suffix covers both forms
					 // getDisplayText produces, with and without variable labels shown.
					 if (sCurSortInfo.contains(this.getResString("IDS_BREAK_ASCENDING")) 
							 || sCurSortInfo.contains(getResString("IDS_BREAK_ASC_SUFFIX_CHAR"))) {
						syntaxText.append("A");
					 }
					 if (sCurSortInfo.contains(this.getResString("IDS_BREAK_DESCENDING"))
							 || sCurSortInfo.contains(getResString("IDS_BREAK_DESC_SUFFIX_CHAR"))) {
						syntaxText.append("D");
					 }
					 syntaxText.append(") ");
				 }
				 // Deletes only the last character, the space after the final ')', so the
				 // terminator follows it directly.
				 syntaxText.delete(syntaxText.length() - 1, syntaxText
							.length());
				 syntaxText.append(SyntaxUtil.terminateSyntax());
			}
			 	
			// The REPORT command is assembled in a fixed order: FORMAT, then MARGINS continuing
			// the FORMAT line without a new line, titles and footnotes, VARIABLES, MISSING, final
			// summaries, and one BREAK per break variable.
			syntaxText.append(SyntaxUtil.getMainCommand("Report"));
					
			syntaxText.append(generateFormatSyntax(dialogDataModel));
		
		syntaxText.append(generateMarginsSyntax(dialogDataModel));
		
		// Fill out /TITLE keyword with titles and footnotes, or the page code only.	
		final Integer iNumberOfTitleLayers = dialogDataModel.getInteger("IDS_TITLES_LAYER_COUNT");

		// With a stored layer count, TITLE and FOOTNOTE come from the layer vectors and each is
		// left out when ReportUtils returns an empty string; without one, a right-aligned page
		// title is written.
		if (iNumberOfTitleLayers != null) {
			// Factor in the titles.
			String temp = ReportUtils.generateTitleFootnoteSyntax(getTitleLayerVector(), "TITLE");
			if (!temp.equals("")) {
				syntaxText.append(temp);
			}
				
			// Factor in the footnotes.
			temp = ReportUtils.generateTitleFootnoteSyntax(getFooterLayerVector(), "FOOTNOTE");
			if (!temp.equals("")) {
				syntaxText.append(temp);
			}
		}
		else {
			// Default case with no titles or footnotes.			
			syntaxText.append("\n");
			syntaxText.append(SyntaxUtil.getSubCommand("/TITLE="));
			syntaxText.append("RIGHT ");
			// The page label and )PAGE code are quoted by CharacterUtil.smartQuote; okPastePressed
			// checks the same text for overlap.
			syntaxText.append(CharacterUtil.smartQuote((getResString("IDS_REPORT_PAGE_VALUE") + " )PAGE")));
		}
		
		syntaxText.append(generateVariableSyntax(dialogDataModel));
				
		// /MISSING=LIST is added only when IDS_REPORT_EXCLUDE is stored as true.
		final Boolean bExcludeMissing = dialogDataModel.getBoolean("IDS_REPORT_EXCLUDE");
		if (bExcludeMissing != null && bExcludeMissing) {
			syntaxText.append("\n");
			syntaxText.append(SyntaxUtil
						.getSubCommand("/MISSING=LIST"));	
		}
				
		// Final summary statistics.
		syntaxText.append(generateSummarySyntax(dialogDataModel));
			// Issue syntax for the Break Columns.
			
			if (mTargetVarListBreak.getModel().getSize() > 0) {
				// Break subcommands follow the final-summary block; with an empty break list none
				// are written.
				syntaxText.append(generateBreakSyntax(dialogDataModel, mTargetVarListBreak.getModel().getSize()));
				}
			
			syntaxText.append(SyntaxUtil.terminateSyntax());
			
		return syntaxText.toString();
	}

	// Used by Format and Break Summary sub-dialog classes. 
    public String getCurrentBreakSelectionName() {
    	// Casts the selection to SpssVariable, so a break variable must be selected when this is
    	// called.
    	final SpssVariable spssVar = (SpssVariable) mTargetVarListBreak
				.getSelectedValue();
		return spssVar.getName();
	}

    // Used by Data Format sub-dialog class. 
    public String getCurrentDataSelectionName() {
    	// Casts the selection to SpssVariable, so a data variable must be selected when this is
    	// called.
    	final SpssVariable spssVar = (SpssVariable) mTargetVarListData
				.getSelectedValue();
		return spssVar.getName();
	}
    
	 // Used by Data Format sub-dialog class.
    public Boolean isCurrentDataSelectedTypeInteger() {
    	final SpssVariable spssVar = (SpssVariable) mTargetVarListData
    	.getSelectedValue();
    	// Type 0 is reported as true and any other type as false.
    	if (spssVar.getType() != 0) {
    		return false;
    	}
		else {
			return true;
		}	
    }
    
    /**
     * Used by Break Summary and Break Format sub-dialog classes.
     * 
     * @return <code>true</code> if type is numeric
     */
    public Boolean isCurrentBreakSelectedTypeInteger() {
    	final SpssVariable spssVar = (SpssVariable) mTargetVarListBreak
    	.getSelectedValue();
    	// Type 0 is reported as true and any other type as false; a break variable must be
    	// selected.
    	if (spssVar.getType() != 0) {
    		return false;
    	}
		else {
			return true;
		}	
    }
	
    /**
     * The help topic id for this dialog.
     * @return The dialog help locator id.
     */
    public String getDialogHelpID()
    {
       return "idh_rptr";
    }

    /**
     * @return The action key of this dialog.
     */
    public String getIActionKey() {
		return "analyze_reports_summ_rows";
    }
    
	public void reset() {
		// After the inherited reset both target lists are emptied, the source list is reloaded
		// from the active dataset, the sub-dialog buttons are disabled, the checkboxes cleared and
		// Ascending chosen again.
		super.reset();
		mTargetVarListData.removeAll();
		mTargetVarListBreak.removeAll();
		mSrcVarList.loadFromActiveDataset();
		mDataColumnsFormatButton.setEnabled(false);
		mBreakColumnsFormatButton.setEnabled(false);
		mBreakColumnsOptionButton.setEnabled(false);
		mBreakColumnsSummaryButton.setEnabled(false);
		mDisplayCases.setSelected(false);
		mPreview.setSelected(false);
		mDataSorted.setSelected(false);
		mAscending.setEnabled(true);
		mAscending.setSelected(true);
		mDescending.setEnabled(true);
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);
		mFormatter.getVarMap().clear();
		// Clearing both maps last means no sort direction survives for variables added after the
		// reset.
		mSortSequence.clear();
	}
	
	protected void loadDialogState() {
		// The saved id-to-direction map is put into the formatter before the inherited load runs;
		// setVarMap ignores null, so with nothing saved the current map stays. saveDialogState
		// stores this map under the same break list identifier.
		mFormatter.setVarMap(getDialogDataModel().getMap(mTargetVarListBreak.getIdentifier()));
		super.loadDialogState();	
		// The first source variable is selected again after the saved state has been applied.
		mSrcVarList.setSelectedIndex(0);
	}
	
	protected void saveDialogState() {
		// Saves the formatter map after the inherited save, under the break list identifier
		// ROWS_BREAK_COLS_LIST, so loadDialogState can restore the sort directions.
		super.saveDialogState();
		getDialogDataModel().putMap(mTargetVarListBreak.getIdentifier(), mFormatter.getVarMap());	
	}
	
	@Override
	protected void init() {
		// initVars creates every control before setTabTraversal and the panel builders use them;
		// the view panel then holds the source panel in column 0 across two rows, with the data
		// and break panels stacked in column 1.
		super.init();

		initVars();
		// The traversal vector is built now, from the controls initVars just created and the
		// inherited button panels.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(),
				false));
		mViewPanel = getViewPanel();
		final JPanel mSrcVarListPanel = setupSourceListPanel();

		final JPanel mDataColumnPanel = setupDataColumnPanel();
		final JPanel mBreakColumnPanel = setupBreakColumnPanel();

		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;

		int iAnchor = GridBagConstraints.FIRST_LINE_START;
		int gap = DialogUtil.getComponentGroupGap();
		// The source panel gets a gap on its right and the data panel a gap below it; the break
		// panel is added with no insets.
		Insets insets = new Insets(0, 0, 0, gap);

		// Setup source var list panel 
		DialogUtil.addUsingGBL(mViewPanel, mSrcVarListPanel, gbc, 0, 0, 1, 2,
				iAnchor, insets);

		// Data Columns
		insets.set(0, 0, gap, 0);
		DialogUtil.addUsingGBL(mViewPanel, mDataColumnPanel, gbc, 1, 0, 1, 1,
				iAnchor, insets);

		// Break Columns
		DialogUtil.addUsingGBL(mViewPanel, mBreakColumnPanel, gbc, 1, 1, 1, 1,
				iAnchor, null);

		// pack sizes the dialog to the preferred sizes of the panels just added.
		pack();
	}
	
	protected JPanel setupOptionsButtonPanel() {
		// Adds four buttons to the inherited options panel in the order Summary, Options, Layout,
		// Titles; each one opens its sub-dialog through runSubDialog.
		JPanel mOptionButtonPanel = super.setupOptionsButtonPanel();
		
		// Summary button added to the option buttons panel.
		ToggleButtonAction summaryToggleAction = new ToggleButtonAction(
				"IDS_COMMON_SUMMARY_3DOT") {

			public void actionPerformed(ActionEvent e) {
				runSummarySubDialog();
			}
		};
		JButton summaryToggleButton = new JButton(summaryToggleAction);
		addOptionsPanelButton(mOptionButtonPanel, summaryToggleButton);

		// Options button added to the option buttons panel.
		ToggleButtonAction rptOptionsToggleAction = new ToggleButtonAction(
				"IDS_REPORT_COMMON_OPTIONS_3DOT") {

			public void actionPerformed(ActionEvent e) {
				runOptionsSubDialog();
			}
		};
		JButton rptOptionToggleButton = new JButton(rptOptionsToggleAction);
		addOptionsPanelButton(mOptionButtonPanel, rptOptionToggleButton);

		
		// Layout button added to the option buttons panel.
		ToggleButtonAction reportRowsLayoutToggleAction = new ToggleButtonAction(
				"IDS_REPORT_COMMON_LAYOUT_3DOT") {

			public void actionPerformed(ActionEvent e) {
				runLayoutSubDialog();
			}
		};
		JButton rptLayoutToggleButton = new JButton(reportRowsLayoutToggleAction);
		addOptionsPanelButton(mOptionButtonPanel, rptLayoutToggleButton);
		

		// Titles button added to the option buttons panel.
		ToggleButtonAction titleModelessAction = new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {

			public void actionPerformed(ActionEvent actionEvent) {
				runTitlesSubDialog();
			}

		};
		JButton titleModelessButton = new JButton(titleModelessAction);
		addOptionsPanelButton(mOptionButtonPanel, titleModelessButton);
		
		return mOptionButtonPanel;
	}
	
// Retrieve a vector containing all of the data in the titles area.
private Vector<String[]> getTitleLayerVector() {

	final DialogDataModel dialogDataModel = getDialogDataModel();	
	// Reads one String[] per stored title layer from IDS_TITLE_LAYERS0, IDS_TITLE_LAYERS1 and so
	// on. tempValue stays -1 when no count is stored, giving one default row with the page code in
	// the right cell; a count of 0 gives one row of three nulls, so callers get at least one row
	// for a count of 0 or more, or none.
	Vector<String[]> titleCentered = new Vector<String[]>();
	int tempValue = -1;
	
	final Integer iNumberOfTitleLayers = dialogDataModel
	.getInteger("IDS_TITLES_LAYER_COUNT");
	String[] saTitle; 
	
	int layer = 0;
	if (iNumberOfTitleLayers != null) {
		tempValue = iNumberOfTitleLayers.intValue();
	}
	for (layer = 0; layer < tempValue; layer++) {
		saTitle = (String[]) dialogDataModel
				.getArray("IDS_TITLE_LAYERS" + layer); 	
		titleCentered.add(saTitle);	
	}
	
	if (tempValue == 0) {
		saTitle = new String[3];
		titleCentered.add(saTitle);	
	}
	else  if (tempValue == -1) {
		saTitle = new String[]{"", "", getResString("IDS_REPORT_PAGE_VALUE") + " )PAGE"}; // Default title setting.
		titleCentered.add(saTitle);	
	}
	return titleCentered;

}

private Vector<String[]> getFooterLayerVector() {

	final DialogDataModel dialogDataModel = getDialogDataModel();	
	// Same pattern for footnotes, except that an absent count is treated like 0 and gives one row
	// of three nulls instead of a default footnote.
	final Vector<String[]> footnoteCentered = new Vector<String[]>();
	int tempValue = 0;
	
	final Integer iNumberOfFootnoteLayers = dialogDataModel
	.getInteger("IDS_FOOTER_LAYER_COUNT");
	String[] saCentered; 
	
	int layer = 0;
	if (iNumberOfFootnoteLayers != null) {
		tempValue = iNumberOfFootnoteLayers.intValue();
	}
	for (layer = 0; layer < tempValue; layer++) {
		saCentered = (String[]) dialogDataModel
				.getArray("IDS_FOOTER_LAYERS" + layer); 	
		footnoteCentered.add(saCentered);	
	}
	
	if (tempValue == 0) {
		saCentered = new String[3];
		footnoteCentered.add(saCentered);	
	}
	
	return footnoteCentered;
}

private int iGetNumberOfLinesInDefaultTitleRows(BaseProcedureDialog parentDlg, ISpssVariable spssVar) {
				// Heading height when no heading text is typed: the variable label, or the name
				// when the label is null or empty, wrapped at the width
				// ReportUtils.iComputeDataColumnWidthAtOK returns for the variable; okPastePressed
				// uses it for break variables as well.
				final int nActualWidth = ReportUtils.iComputeDataColumnWidthAtOK (this, spssVar);
				
				String title = spssVar.getLabel();
				if (title == null || title.length() <= 0) {
					title = spssVar.getName();
				}
				return ReportUtils.iCountLinesInStringWithWrap(title, nActualWidth);
}


private boolean isVariablePresent(String varName, TargetVariableList list) {
	// Linear scan with an exact, case-sensitive name comparison; an empty list gives false.
	boolean isFound = false;
	// Begin iteration for return check for variable in target list.
	final VarListModel varModel = list.getModel();

	for (int varIndex = 0; varIndex < varModel.getSize(); varIndex++) {
		if (varName.equals((varModel.getElementAt(varIndex)).getName())) {
				isFound = true;
			break;
		}
	}		
	return isFound;
}
/**
 * Initialize member variables.
 */
private void initVars()
    {
    	// source list
    	mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
    	mSrcVarList.loadFromActiveDataset();
    	mSrcVarList.setSelectedIndex(0);
    	mSrcVarList.addFocusListener(this);  // Primarily to enable/disable the "Format" Button.
       	
    	// Display cases checkbox
    	ToggleButtonAction displayCasesAction = new ToggleButtonAction(this, "IDS_FORMAT_DISPALY");
    	mDisplayCases = new JCheckBox(displayCasesAction);
    	mDisplayCases.setSelected(false);

       	// Display Preview checkbox

    	ToggleButtonAction previewAction = new ToggleButtonAction(this, "IDS_REPORTS_PREVIEW");
    	mPreview = new JCheckBox(previewAction);
    	mPreview.setSelected(false);

    	
       	// target list 1
    	mTargetVarListData = new TargetVariableList();
    	// LIST_LIMIT (100) caps each target list; this list reports selection, focus and data
    	// changes back to this dialog, which drives the data Format button and OK/Paste.
    	mTargetVarListData.setMaxLimitOfList(LIST_LIMIT);
    	mTargetVarListData.setDragType(VariableList.VarMoveType.eMoveOriginal);
    	mTargetVarListData.addListSelectionListener(this);
    	mTargetVarListData.addFocusListener(this);  // Primarily to enable/disable the "Format" Button.
    	mTargetVarListData.getModel().addListDataListener(this);
    	    	
       	// Data Columns Format Sub-dialog button.
    	final ToggleButtonAction FormatDataColumnsAction = new ToggleButtonAction("IDS_COMMON_DATA_FORMAT_3DOT") {
			public void actionPerformed(ActionEvent actionEvent) {
				runDataColumnFormatSubDialog();
			}
		};
    	mDataColumnsFormatButton = new JButton(FormatDataColumnsAction);
    	mDataColumnsFormatButton.setEnabled(false);
    	
    	// Data add and Remove arrow buttons
    	mDataArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    	// Each arrow button is registered with the source list and one target list, with opposite
    	// orientations for the two.
    	mDataArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
    	mDataArrowButton.registerVariableList(mTargetVarListData, SpssArrowButton.ButtonOrientation.left);
    	
       	// target list 2
		mTargetVarListBreak = new TargetVariableList();
		mTargetVarListBreak.setMaxLimitOfList(LIST_LIMIT);
		mTargetVarListBreak.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// The formatter must exist before the renderer is built around it; it supplies the
		// per-variable sort text shown in the break list.
		mFormatter = new ReportListFormatter();
		mTargetVarListBreak.setCellRenderer(new CustomVarListCellRenderer(
				mFormatter)); // Shows the sort order next to each variable.
		// This identifier is the key under which the sort map is saved and loaded, and the key
		// intervalRemoved reads for the recorded break variables.
		mTargetVarListBreak.setIdentifier("ROWS_BREAK_COLS_LIST");
		mTargetVarListBreak.addFocusListener(this);  // Primarily to enable/disable the "Format" Button.
		mTargetVarListBreak.addListSelectionListener(this);
		mTargetVarListBreak.getModel().addListDataListener(this);
		
		// Data are already sorted checkbox
		ToggleButtonAction sortItemsAction = new ToggleButtonAction(this, "IDS_BREAK_DATA");
		mDataSorted = new JCheckBox(sortItemsAction);
		
		// Break add and remove arrow button
     	mBreakArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
     	mBreakArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
     	mBreakArrowButton.registerVariableList(mTargetVarListBreak, SpssArrowButton.ButtonOrientation.left);
    	
     	
		// The Break Column buttons "Summary", "Options", and "Format"...
     	final ToggleButtonAction BreakSummaryAction = new ToggleButtonAction(this, "IDS_BREAK_SUMMARY_3DOT") {
			public void actionPerformed(ActionEvent actionEvent) {
				runBreakColumnSummarySubDialog();
			}
		};
    	mBreakColumnsSummaryButton = new JButton(BreakSummaryAction);
    	mBreakColumnsSummaryButton.setEnabled(false);
    	
        final ToggleButtonAction BreakOptionsAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
			public void actionPerformed(ActionEvent actionEvent) {
				runBreakColumnOptionsSubdialog();
			}
		};
    	mBreakColumnsOptionButton = new JButton(BreakOptionsAction);    	
    	mBreakColumnsOptionButton.setEnabled(false);
    	
        final ToggleButtonAction BreakFormatAction = new ToggleButtonAction("IDS_COMMON_FORMAT_3DOT") {
			public void actionPerformed(ActionEvent actionEvent) {
				runBreakColumnFormatSubDialog();
			}
		};
    	mBreakColumnsFormatButton = new JButton(BreakFormatAction);    	
    	mBreakColumnsFormatButton.setEnabled(false);
    		
    	final ToggleButtonAction ascendingToggleAction = new ToggleButtonAction(this, "IDS_BREAK_ASCENDING");
    	mAscending = new JRadioButton(ascendingToggleAction);
     	mAscending.setSelected(true);
    	// Each radio button records the direction through itemStateChanged; its action listener
    	// then returns focus to the break list, but only when the list has entries and a
    	// selection.
    	mAscending.addItemListener(this);
    	mAscending.addActionListener(new ActionListener() { // Give the focus back to the break list.
			public void actionPerformed(ActionEvent e) {
				if (mTargetVarListBreak.getModel().getSize() > 0 && !mTargetVarListBreak.isSelectionEmpty()) 
					mTargetVarListBreak.requestFocus();
			}});
    	
    	final ToggleButtonAction descendingToggleAction = new ToggleButtonAction(this, "IDS_BREAK_DESCENDING");
    	mDescending = new JRadioButton(descendingToggleAction);
    	mDescending.setSelected(false);
    	mDescending.addItemListener(this);  
    	mDescending.addActionListener(new ActionListener() { // Give the focus back to the break list.
			public void actionPerformed(ActionEvent e) {
				if (mTargetVarListBreak.getModel().getSize() > 0 && !mTargetVarListBreak.isSelectionEmpty()) 
					mTargetVarListBreak.requestFocus();
			}});    	
		
    	// The group keeps Ascending and Descending exclusive and is itself placed in the tab
    	// order.
    	mRadioButtonGroup = new SpssButtonGroup();
    	mRadioButtonGroup.add(mAscending);
		mRadioButtonGroup.add(mDescending);
		
	}

/**
 * Establish which components and in what order they gain focus.
 */
private Vector<Object> setTabTraversal() {
	// The vector's order is the Tab order: source list and its checkboxes, data arrow, list and
	// Format button, then break arrow, list, sort radios, data-sorted box and the three break
	// buttons, followed by each JButton of the options panel and each component of the command
	// panel.
	Vector<Object> traversal = new Vector<Object>();

	// First add in the main components, including the arrow buttons.
	traversal.add(mSrcVarList);
	traversal.add(mDisplayCases);
	traversal.add(mPreview);
	traversal.add(mDataArrowButton);
	traversal.add(mTargetVarListData);
	traversal.add(mDataColumnsFormatButton);
	traversal.add(mBreakArrowButton);
	traversal.add(mTargetVarListBreak);
	traversal.add(mRadioButtonGroup);
	traversal.add(mDataSorted);
	traversal.add(mBreakColumnsSummaryButton);
	traversal.add(mBreakColumnsOptionButton);
	traversal.add(mBreakColumnsFormatButton);

	// Add the "option" buttons.
	for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
		if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
			traversal.add(mOptionButtonPanel.getComponent(i));
		}
	}
	// Finally add the standard buttons panel.
	for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
		traversal.add(mCmdButtonPanel.getComponent(i));
	}
	return traversal;
}

/**
 * Create the /BREAK syntax for the break columns.
 * @param dialogDataModel The dialog data model.
 * @param size The number of break columns.
 * @return The break syntax
 */
private String generateBreakSyntax(DialogDataModel dialogDataModel, int size)
{
	// Builds one /BREAK subcommand per break variable in list order, each followed by that
	// variable's own /SUMMARY lines; a variable with no format keys gives, for example, region
	// (LABELS) (LEFT) (OFFSET(0)) with its computed width in parentheses after it.
	StringBuffer sortConditions = new StringBuffer();
	boolean curFirstBreakColumn = true; 
	final VarListModel breakColumnListModel = mTargetVarListBreak.getModel();
	
  	for (int iter = 0; iter < size; iter++) {
		// Set syntax for /BREAK subcommand
  	    sortConditions.append("\n");
		sortConditions.append(SyntaxUtil.getSubCommand("/BREAK "));
		sortConditions.append(mTargetVarListBreak.getModel().getElementAt(iter)
				.getName()).append(" ");

		// Labels/Values
		if (dialogDataModel.getBoolean(mTargetVarListBreak.getModel()
				.getElementAt(iter).getName()
				+ "VALUES") == null) {
			// No VALUES key or false gives (LABELS); only true gives (VALUES), the reverse of the
			// data-column default.
			sortConditions.append("(LABELS) ");
		} else if (dialogDataModel.getBoolean(mTargetVarListBreak.getModel()
				.getElementAt(iter).getName()
				+ "VALUES")) {
			sortConditions.append("(VALUES) ");		 
		} else {
			sortConditions.append("(LABELS) ");
		}

		// TextArea:
		final String titleLabelText = dialogDataModel
				.getString(mTargetVarListBreak.getModel().getElementAt(iter)
						.getName()
						+ "TEXT_AREA");
		// Heading text is formatted by ReportUtils.getFormatTitleString only when it is non-empty.
		if (titleLabelText != null) {
			if (!titleLabelText.equals("")) {
				sortConditions.append(ReportUtils.getFormatTitleString(titleLabelText));
			}
		}

		// Column Alignment (justification).
		if (dialogDataModel.getInteger(mTargetVarListBreak.getModel()
				.getElementAt(iter).getName()
				+ "COLUMN_JUSTIFICATION") == null) {
			// Absent justification means (LEFT); values other than 0, 1 and 2 add nothing.
			sortConditions.append("(LEFT) ");
		} else {
			switch (dialogDataModel
							.getInteger(mTargetVarListBreak.getModel()
									.getElementAt(iter).getName()
									+ "COLUMN_JUSTIFICATION").intValue()) {
				case (0): {
					sortConditions.append("(LEFT) ");
					break;
				}
				case (1): {
					sortConditions.append("(CENTER) ");
					break;
				}
				case (2): {
					sortConditions.append("(RIGHT) ");
					break;
				}
			}
		}

		// Offset
		sortConditions.append("(OFFSET(");
		// A null offset text writes OFFSET(0); otherwise CENTERED_FROM_COLUMN is unboxed and so
		// must be stored, true writing OFFSET(CENTER) and false the offset text as typed.
		if (dialogDataModel.getString(mTargetVarListBreak.getModel()
				.getElementAt(iter).getName()
				+ "OFFSET_AMOUNT_TEXT") == null) {
			sortConditions.append("0)) ");
		} else if (dialogDataModel.getBoolean(mTargetVarListBreak.getModel()
				.getElementAt(iter).getName()
				+ "CENTERED_FROM_COLUMN")) {
			sortConditions.append("CENTER");
			sortConditions.append(")) ");
		} else {
			sortConditions.append(dialogDataModel.getString(mTargetVarListBreak
					.getModel().getElementAt(iter).getName()
					+ "OFFSET_AMOUNT_TEXT"));
			sortConditions.append(")) ");
		}

		// Get the column width
		if (dialogDataModel.getBoolean("IDS_REPORT_LAYOUT_BREAK_COLUMN") != null
				&& dialogDataModel.getBoolean("IDS_REPORT_LAYOUT_BREAK_COLUMN")) {
			// All break columns share one column; its width is given once.
			if (curFirstBreakColumn) {
			     curFirstBreakColumn = false;
			     final int nActualWidth = ReportUtils.iComputeBrkColumnWidthWhenOneBreakColumn(this, mTargetVarListBreak);
			     sortConditions.append("(").append(nActualWidth).append(")");
			}				
		} else {
			final int nActualWidth = ReportUtils.iComputeBrkColumnWidthAtOK(this, breakColumnListModel.getElementAt(iter));
			sortConditions.append("(").append(nActualWidth).append(")");
		}
		
		// Skip Options
		final Boolean bSkipOptions = dialogDataModel.getBoolean(mTargetVarListBreak.getModel().getElementAt(iter).getName()	+ "SKIP_OPTIONS");		
		// Skip options are written only when SKIP_OPTIONS is stored; then BEGIN_NEXT and BEGIN_NEW
		// are unboxed and must be stored too. Example: SKIP_OPTIONS true, SKIP_LINE_TEXT 2 and
		// BEGIN_NEXT true write (SKIP(2)) (PAGE).
		if (bSkipOptions != null) {
			if (bSkipOptions) {
				sortConditions.append(" (SKIP(");
				sortConditions.append(dialogDataModel.getString(mTargetVarListBreak.getModel().getElementAt(iter).getName() + "SKIP_LINE_TEXT"));
				sortConditions.append("))");
			}

			final Boolean bBeginOnNextPage = dialogDataModel
			.getBoolean(mTargetVarListBreak.getModel().getElementAt(iter).getName() + "BEGIN_NEXT"); 
			
			if (bBeginOnNextPage) {
				sortConditions.append(" (PAGE)");
			}

			final Boolean bBeginWithNewPageNumber = dialogDataModel
			.getBoolean(mTargetVarListBreak.getModel().getElementAt(iter).getName() + "BEGIN_NEW");

			if (bBeginWithNewPageNumber) {
				sortConditions.append(" (PAGE(RESET))");
			}
		}
		
		// Finally, we add the corresponding summary in the case of
		// break columns.
		sortConditions.append(generateBreakSummarySyntax(dialogDataModel,
				iter));
	}
	return sortConditions.toString();
}

private String generateBreakSummarySyntax(DialogDataModel dialogDataModel, int index) {
	// Appends one /SUMMARY line per statistic stored true for this break variable, in a fixed
	// order: sum, mean, minimum, maximum, valid count, standard deviation, kurtosis, variance,
	// skewness, then percent above, below and inside; each lists one function per type-0 data
	// column and ends with a quoted label.
	final StringBuffer sSummaryConditions = new StringBuffer();
	Boolean bAddSummary = null;

	Boolean bSkipNextBeforeNewColumn = true; // The skip setting is written after
										// the first summary item only.
	
	final String[] saSummaryItemSuffix = getResStringArray("IDS_REPORT_SUMMARY_VALUES");
	
	final String sSkipText;
	
    // Without SKIP_OPTIONS the skip after the first function is SKIP(0); with it, BLANK_LINES_TEXT
    // is inserted as typed.
    if (dialogDataModel
			.getBoolean(mTargetVarListBreak.getModel().getElementAt(index)
					.getName() + "SKIP_OPTIONS") == null) { 
		sSkipText = " SKIP(0)";
	} else {
					// get the number of blank lines to occur after each line.
					final String tempText = " SKIP("
							+ dialogDataModel.getString(mTargetVarListBreak
									.getModel().getElementAt(index).getName()
									+ "BLANK_LINES_TEXT") + ")";
					
					sSkipText = tempText;
	}
	
	ISpssVariable spssSum; // Reused for extensive summaries

    final VarListModel dataColumnVarListModel = mTargetVarListData.getModel();
    final int iDataVarQty = mTargetVarListData.getModel().getSize();

    // For Sum, a data list of only non-zero-type columns switches to valid counts for each column
    // with the count label and returns at once, so no other statistic is written for this break
    // variable; the scan stops at the first type-0 column, and an empty list keeps the normal
    // path.
    bAddSummary = dialogDataModel.getBoolean(mTargetVarListBreak.getModel().getElementAt(index).getName() + "SUM_OF_VALUES");
       if (bAddSummary != null) {
			if (bAddSummary) {
				sSummaryConditions.append("\n");
			    sSummaryConditions.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    boolean bDataColumnsString = false;
				for (int iterInt = 0; iterInt < iDataVarQty; iterInt++) {
					spssSum =  dataColumnVarListModel.getElementAt(iterInt);
					if (spssSum.getType() == 0){
						bDataColumnsString = false;
						break;
					}
					else {
						bDataColumnsString = true;
					}
				}

				if (bDataColumnsString) {
					// Only string data columns: count the cases and stop here.
					for (int iterInt = 0; iterInt < iDataVarQty; iterInt++) {
			        	spssSum =  dataColumnVarListModel.getElementAt(iterInt);
							sSummaryConditions.append(" VALIDN(");
							sSummaryConditions.append(spssSum.getName());
							sSummaryConditions.append(")");
						if (bSkipNextBeforeNewColumn) {
							sSummaryConditions.append(sSkipText);
							bSkipNextBeforeNewColumn = false;
						}
					}	
					sSummaryConditions.append(" ").append(CharacterUtil.smartQuote( saSummaryItemSuffix[4]));
					return sSummaryConditions.toString();
				} 
				else {
					for (int iterInt = 0; iterInt < iDataVarQty; iterInt++) {
			        	spssSum =  dataColumnVarListModel.getElementAt(iterInt);
			        	if (spssSum.getType() == 0) {
							sSummaryConditions.append(" SUM(");
							sSummaryConditions.append(spssSum.getName());
							sSummaryConditions.append(")");
							if (bSkipNextBeforeNewColumn) {
								sSummaryConditions.append(sSkipText);
								bSkipNextBeforeNewColumn = false;
							}
			        	}
					}	
					// Label indexes in IDS_REPORT_SUMMARY_VALUES run 0 sum, 1 mean, 2 minimum, 3
					// maximum, 4 valid count, 5 standard deviation, 6 kurtosis, 7 variance, 8
					// skewness, and 9 is a format string filled with the low and high bounds.
					sSummaryConditions.append(" ").append(CharacterUtil.smartQuote( saSummaryItemSuffix[0]));
				}
			}
		}

    // The skip flag is shared across statistics: only the first function written for this break
    // variable carries the skip text. Example: mean and maximum over columns a and b give MEAN(a)
    // SKIP(0) MEAN(b) with the mean label, then MAX(a) MAX(b) with the maximum label.
    bAddSummary = dialogDataModel.getBoolean(mTargetVarListBreak.getModel().getElementAt(index).getName() + "MEAN_OF_VALUES");
       	   if (bAddSummary != null) {
    		   if (bAddSummary) {
    			   sSummaryConditions.append("\n");
    			   sSummaryConditions.append(SyntaxUtil.getSubCommand("/SUMMARY"));
    			   for (int iterInt = 0; iterInt < iDataVarQty; iterInt++){
    				   spssSum = dataColumnVarListModel.getElementAt(iterInt);
    				   if (spssSum.getType() == 0) {
    					   sSummaryConditions.append(" MEAN(").append(
    						   dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");
    					   if (bSkipNextBeforeNewColumn) {
    						   sSummaryConditions.append(sSkipText);
    						   bSkipNextBeforeNewColumn = false;
    					   }
    				   }
    			   }
    			   sSummaryConditions.append(" ").append(CharacterUtil.smartQuote( saSummaryItemSuffix[1]));
    		   }
    	   }
    bAddSummary = dialogDataModel.getBoolean(mTargetVarListBreak.getModel().getElementAt(index).getName() + "MINIMUM_VALUES");
       	   if (bAddSummary != null) {
    		   if (bAddSummary) {
    			   sSummaryConditions.append("\n");
    			   sSummaryConditions.append(SyntaxUtil.getSubCommand("/SUMMARY"));
      			   for (int iterInt = 0; iterInt < iDataVarQty; iterInt++){
    				   spssSum =  dataColumnVarListModel.getElementAt(iterInt);
    				   if (spssSum.getType() == 0) {
    					   sSummaryConditions.append(" MIN(").append(
    						   dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");
    					   if (bSkipNextBeforeNewColumn) {
    						   sSummaryConditions.append(sSkipText);
    						   bSkipNextBeforeNewColumn = false;
    					   }
    				   }
    			   }
    			   sSummaryConditions.append(" ").append(CharacterUtil.smartQuote(saSummaryItemSuffix[2]));
    		   }
    	   }
    bAddSummary = dialogDataModel.getBoolean(mTargetVarListBreak.getModel().getElementAt(index).getName() + "MAXIMUM_VALUES");
       	   if (bAddSummary != null) {
    		   if (bAddSummary) {
    			   sSummaryConditions.append("\n");
    			   sSummaryConditions.append(SyntaxUtil.getSubCommand("/SUMMARY"));
        		   for (int iterInt = 0; iterInt < iDataVarQty; iterInt++){
    				   spssSum =  dataColumnVarListModel.getElementAt(iterInt);
    				   if (spssSum.getType() == 0) {
    					   sSummaryConditions.append(" MAX(").append(
    						   dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");
    					   if (bSkipNextBeforeNewColumn) {
    						   sSummaryConditions.append(sSkipText);
    						   bSkipNextBeforeNewColumn = false;
    					   }
    				   }
    			   }
    			   sSummaryConditions.append(" ").append(CharacterUtil.smartQuote(saSummaryItemSuffix[3]));
    		   }
    	   }
    // Apart from the all-string Sum case, the valid count is the only break statistic that lists
    // each data column whatever its type.
    bAddSummary = dialogDataModel.getBoolean(mTargetVarListBreak.getModel().getElementAt(index).getName() + "NUMBER_OF_CASES");
       	   if (bAddSummary != null) {
    		   if (bAddSummary) {
    			   sSummaryConditions.append("\n");
    			   sSummaryConditions.append(SyntaxUtil.getSubCommand("/SUMMARY"));
    			   for (int iterInt = 0; iterInt < iDataVarQty; iterInt++) {
        			   sSummaryConditions.append(" VALIDN(").append(
        					   dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");
       					if (bSkipNextBeforeNewColumn) {
       						sSummaryConditions.append(sSkipText);
       						bSkipNextBeforeNewColumn = false;
       					}
    			   }
    			   sSummaryConditions.append(" ").append(CharacterUtil.smartQuote(saSummaryItemSuffix[4]));
       		   }
    	   }
    bAddSummary = dialogDataModel.getBoolean(mTargetVarListBreak.getModel().getElementAt(index).getName() + "STANDARD_DEVIATION");
    	       	   if (bAddSummary != null) {
        		   if (bAddSummary) {
           			   sSummaryConditions.append("\n");
           			   sSummaryConditions.append(SyntaxUtil.getSubCommand("/SUMMARY"));
           			   for (int iterInt = 0; iterInt < iDataVarQty; iterInt++){
           				   spssSum = dataColumnVarListModel.getElementAt(iterInt);
           				   if (spssSum.getType() == 0) {
           					   sSummaryConditions.append(" STDDEV(")
        					   .append(dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");
           					   if (bSkipNextBeforeNewColumn) {
           						   sSummaryConditions.append(sSkipText);
           						   bSkipNextBeforeNewColumn = false;
           					   }
           				   }
           			   }
           			   sSummaryConditions.append(" ").append(CharacterUtil.smartQuote( saSummaryItemSuffix[5]));
        		   }
    	       	   }
    bAddSummary = dialogDataModel.getBoolean(mTargetVarListBreak.getModel().getElementAt(index).getName() + "KURTOSIS");
    	       	   if (bAddSummary != null) {
        		   if (bAddSummary) {
           			   sSummaryConditions.append("\n");
           			   sSummaryConditions.append(SyntaxUtil.getSubCommand("/SUMMARY"));
           			   for (int iterInt = 0; iterInt < iDataVarQty; iterInt++){
           				   spssSum = dataColumnVarListModel.getElementAt(iterInt);
           				   if (spssSum.getType() == 0) {
           					   sSummaryConditions.append(" KURTOSIS(")
        					   .append(dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");
           					   if (bSkipNextBeforeNewColumn) {
           						   sSummaryConditions.append(sSkipText);
           						   bSkipNextBeforeNewColumn = false;
           					   }
           				   }
           			   }
           			   sSummaryConditions.append(" ").append(CharacterUtil.smartQuote( saSummaryItemSuffix[6]));
        		   }
    	       	   }
	bAddSummary = dialogDataModel.getBoolean(mTargetVarListBreak.getModel().getElementAt(index).getName() + "VARIANCE");
			       	   if (bAddSummary != null) {
			        		   if (bAddSummary) {
			           			   sSummaryConditions.append("\n");
			           			   sSummaryConditions.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			           			   for (int iterInt = 0; iterInt < iDataVarQty; iterInt++){
			           				   spssSum = dataColumnVarListModel.getElementAt(iterInt);
			         				   if (spssSum.getType() == 0) {
			        					   sSummaryConditions.append(" VARIANCE(")
			        					   .append(dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");
			        					   if (bSkipNextBeforeNewColumn) {
			        						   sSummaryConditions.append(sSkipText);
			        						   bSkipNextBeforeNewColumn = false;
			        					   }
			         				   }
			           			   }
			           			   sSummaryConditions.append(" ").append(CharacterUtil.smartQuote( saSummaryItemSuffix[7]));
			        		   }
			    	       	   }
	bAddSummary = dialogDataModel.getBoolean(mTargetVarListBreak.getModel().getElementAt(index).getName() + "SKEWNESS");
				       	   if (bAddSummary != null) {
				        		   if (bAddSummary) {
				           			   sSummaryConditions.append("\n");
				           			   sSummaryConditions.append(SyntaxUtil.getSubCommand("/SUMMARY"));
				           			   for (int iterInt = 0; iterInt < iDataVarQty; iterInt++){
				           				   spssSum = dataColumnVarListModel.getElementAt(iterInt);
				           				   if (spssSum.getType() == 0) {
				           					   sSummaryConditions.append(" SKEWNESS(")
				           					   .append(dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");
				           					   if (bSkipNextBeforeNewColumn) {
				           						   sSummaryConditions.append(sSkipText);
				           						   bSkipNextBeforeNewColumn = false;
				           					   }
				           				   }
				           			   }
				           			   sSummaryConditions.append(" ").append(CharacterUtil.smartQuote( saSummaryItemSuffix[8]));
				        		   }
				       	   }
				        		   
bAddSummary = dialogDataModel.getBoolean(mTargetVarListBreak.getModel().getElementAt(index).getName() + "PERCENTAGE_ABOVE");
					       	   if (bAddSummary != null) {
					        		   if (bAddSummary) {
					           			   sSummaryConditions.append("\n");
					           			   sSummaryConditions.append(SyntaxUtil.getSubCommand("/SUMMARY"));
					           			   for (int iterInt = 0; iterInt < iDataVarQty; iterInt++){ 
					           				   spssSum = dataColumnVarListModel.getElementAt(iterInt);
	                				   if (spssSum.getType() == 0) {
	                					   // PGT puts the stored threshold text before the column
	                					   // name, e.g. PGT(50)(income), and the label reads > 50.
	                					   sSummaryConditions.append(" PGT(")
	                					   .append(dialogDataModel.getString(mTargetVarListBreak.getModel().
	                						getElementAt(index).getName() + "PERCENTAGE_ABOVE_VALUE_TEXT"))
	                					   .append(")")
	                					   .append("(").append(dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");
						      					if (bSkipNextBeforeNewColumn) {
						      						sSummaryConditions.append(sSkipText);
						      						bSkipNextBeforeNewColumn = false;
						      					}
	                					}
					           			   }
					           			   sSummaryConditions.append(" ").append(CharacterUtil.smartQuote(
					           				"> " + dialogDataModel.getString(
	                					   mTargetVarListBreak.getModel().getElementAt(index).getName() + "PERCENTAGE_ABOVE_VALUE_TEXT")));
					        		   }
					    	       	   }
bAddSummary = dialogDataModel.getBoolean(mTargetVarListBreak.getModel().getElementAt(index).getName() + "PERCENTAGE_BELOW");
						       	   if (bAddSummary != null) {
						        		   if (bAddSummary) {
						           			   sSummaryConditions.append("\n");
						           			   sSummaryConditions.append(SyntaxUtil.getSubCommand("/SUMMARY"));
						           			   for (int iterInt = 0; iterInt < iDataVarQty; iterInt++){ 
						           				   spssSum = dataColumnVarListModel.getElementAt(iterInt);
		                				   if (spssSum.getType() == 0) {
		                					   sSummaryConditions.append(" PLT(")
		                					   .append(dialogDataModel.getString(mTargetVarListBreak.getModel().
		                						getElementAt(index).getName() + "PERCENTAGE_BELOW_VALUE_TEXT"))
		                					   .append(")")
		                					   .append("(").append(dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");
		                					if (bSkipNextBeforeNewColumn) {
		                						sSummaryConditions.append(sSkipText);
		                						bSkipNextBeforeNewColumn = false;
		                					}
		                					}
						           			   }
						           			   sSummaryConditions.append(" ").append(CharacterUtil.smartQuote(
						           				"< " + dialogDataModel.getString(
	                					   mTargetVarListBreak.getModel().getElementAt(index).getName() + "PERCENTAGE_BELOW_VALUE_TEXT")));
						        		   }
						    	       	   }
bAddSummary = dialogDataModel.getBoolean(mTargetVarListBreak.getModel().getElementAt(index).getName() + "PERCENTAGE_INSIDE");
							       	   if (bAddSummary != null) {
							        		   if (bAddSummary) {
							           			   sSummaryConditions.append("\n");
							           			   sSummaryConditions.append(SyntaxUtil.getSubCommand("/SUMMARY"));
							           			   for (int iterInt = 0; iterInt < iDataVarQty; iterInt++){ 
							           				   spssSum = dataColumnVarListModel.getElementAt(iterInt);
			                				   if (spssSum.getType() == 0){
			                					   // PIN takes the low and high texts separated by a
			                					   // comma, e.g. PIN(10,20)(income); the label is the
			                					   // index-9 format string filled with the same two
			                					   // texts.
			                					   sSummaryConditions.append(" PIN(")
			                					   .append(dialogDataModel.getString(mTargetVarListBreak.getModel().
			                						getElementAt(index).getName() + "PERCENTAGE_INSIDE_LOW_TEXT"))
			                					   .append(",") 
			                					   .append(dialogDataModel.getString(mTargetVarListBreak.getModel().
				                						getElementAt(index).getName() + "PERCENTAGE_INSIDE_HIGH_TEXT"))
			                					   .append(")")
			                					   .append("(").append(dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");
		                					if (bSkipNextBeforeNewColumn) {
		                						sSummaryConditions.append(sSkipText);
		                						bSkipNextBeforeNewColumn = false;
		                					}
			                					}
							           			   }
		                					String sTempText = String.format(saSummaryItemSuffix[9], 
		                							dialogDataModel.getString(mTargetVarListBreak.getModel().getElementAt(index).getName() + "PERCENTAGE_INSIDE_LOW_TEXT"),
		                							dialogDataModel.getString(mTargetVarListBreak.getModel().getElementAt(index).getName() + "PERCENTAGE_INSIDE_HIGH_TEXT"));
						           			   sSummaryConditions.append(" ").append(CharacterUtil.smartQuote(sTempText));
							        		   }
							    	       	   }	
	return sSummaryConditions.toString();
}

/**
 * Create the syntax to cover the format of the dialog entered by the user.
 * 
 * @param dialogDataModel
 *            The dialog data model.
 * @return The format syntax
 */
private String generateFormatSyntax(DialogDataModel dialogDataModel) {
	String tempText;
	final StringBuffer formatSyntax = new StringBuffer();

	// Starts the FORMAT subcommand with CHWRAP(ON); each option that follows ends with a space, so
	// the next one, and the MARGINS part appended by generateSyntax, can follow directly.
	formatSyntax.append("\n").append(SyntaxUtil.getSubCommand("/FORMAT=CHWRAP(ON) "));
	
	// Generate syntax for Preview ON/OFF.
	if (dialogDataModel.getBoolean(PREVIEW)) {
		// PREVIEW is unboxed without a null test, so the preview key must be stored by the time
		// syntax is built.
		formatSyntax.append("PREVIEW(ON) ");
	} else {
		formatSyntax.append("PREVIEW(OFF) ");
	}
	
	// Vertical alignment of column headings - CHALIGN
	tempText = dialogDataModel.getInteger("IDS_REPORT_LAYOUT_VERTICALLY_COMBO") == null ? "0"
			: dialogDataModel.getInteger("IDS_REPORT_LAYOUT_VERTICALLY_COMBO").toString();
	// Combo index 0 gives CHALIGN(BOTTOM) and any other index CHALIGN(TOP); an absent index counts
	// as 0.
	if (Integer.parseInt(tempText) == 0) { // Items aligned on the bottom.
		formatSyntax.append("CHALIGN(BOTTOM) ");
	} else { // Items aligned on the top.
		formatSyntax.append("CHALIGN(TOP) ");
	}

	// Underline headings - UNDERSCORE(ON) or UNDERSCORE(OFF)
	tempText = (dialogDataModel.getBoolean("IDS_REPORT_LAYOUT_UNDERSCORE") == null ? true
			: dialogDataModel
					.getBoolean("IDS_REPORT_LAYOUT_UNDERSCORE").booleanValue()) ? "true"
			: "false";
	// An absent underline key counts as on.
	if (tempText.equals("true")) {
		formatSyntax.append("UNDERSCORE(ON) ");
	} else {
		formatSyntax.append("UNDERSCORE(OFF) ");
	}

	// One break column checkbox - ONEBREAKCOLUMN
	tempText = (dialogDataModel.getBoolean("IDS_REPORT_LAYOUT_BREAK_COLUMN") == null ? false
			: dialogDataModel
					.getBoolean("IDS_REPORT_LAYOUT_BREAK_COLUMN").booleanValue()) ? "true"
			: "false";
	// With one break column, INDENT takes the stored indent text as typed.
	if (tempText.equals("true")) {
		formatSyntax.append("ONEBREAKCOLUMN(ON) ");
		// Indent quantity for sort columns when one sort column enabled.
		tempText = dialogDataModel.getString("IDS_REPORT_LAYOUT_INDENT_EACH_TEXT");
		formatSyntax.append("INDENT(").append(tempText).append(") ");
	} else { // Place all sort columns in individual columns.
		formatSyntax.append("ONEBREAKCOLUMN(OFF) ");
	}

	// Lines between variables and summary values - CHDSPACE
	tempText = dialogDataModel.getString("IDS_REPORT_LAYOUT_COLUMN_LINES_AFTER_TEXT");
	if (tempText == null) {
		formatSyntax.append("CHDSPACE(1) ");
	} else {
		formatSyntax.append("CHDSPACE(").append(tempText).append(") ");
	}

	// Lines between last summary value and report summary - SUMSPACE
	formatSyntax.append("SUMSPACE(0) ");

	// Display cases checkbox - AUTOMATIC List[NoList]
	tempText = dialogDataModel.getBoolean(DISPLAY) ? "true" : "false";
	// Display cases decides AUTOMATIC LIST or NOLIST; like PREVIEW, the DISPLAY key is unboxed and
	// must be stored.
	if (tempText.equals("true")) {
		formatSyntax.append("AUTOMATIC LIST ");
	} else {
		formatSyntax.append("AUTOMATIC NOLIST ");
	}

	// Lines after break column titles - BRKSPACE
	tempText = dialogDataModel.getString("IDS_LINES_AFTER_LABEL_TEXT");
	// BRKSPACE uses IDS_LINES_AFTER_LABEL_TEXT only when display-below is stored as true;
	// otherwise it is 0.
	final Boolean bDisplayBelow = dialogDataModel.getBoolean("IDS_REPORT_LAYOUT_DISPLAY_BELOW");
	if (bDisplayBelow != null && bDisplayBelow) {
		formatSyntax.append("BRKSPACE(").append(tempText).append(") ");
	} else {
		formatSyntax.append("BRKSPACE(0) ");
	}

	// Specify which page number to use as for the first page -
	// PAGE(number)
	tempText = dialogDataModel.getString("IDS_REPORT_NUMBER_TEXT");
	if (tempText == null) {
		formatSyntax.append("PAGE(1) ");
	} else {
		formatSyntax.append("PAGE(").append(tempText).append(") ");
	}

	// Missing value character - MISSING("A")
	tempText = dialogDataModel.getString("IDS_REPORT_MISSING_TEXT");
	// Missing values print as a period unless a character was stored.
	if (tempText == null) {
		formatSyntax.append("MISSING").append(CharacterUtil.smartQuote("."));
		formatSyntax.append(" ");
	} else {
		formatSyntax.append("MISSING").append(CharacterUtil.smartQuote(tempText));
		formatSyntax.append(" ");
	}
	// Lines on which the page begins and ends.  Default is 1, 39.
	// Can be set from the Layout sub-dialog by the user.
	final String lengthText1 = dialogDataModel.getString("IDS_REPORT_LAYOUT_PAGE_BEGIN_TEXT");
	final String lengthText2 = dialogDataModel.getString("IDS_REPORT_LAYOUT_ENDS_ON_LINE_TEXT");
	// LENGTH needs both the begin and end lines; if either is absent both fall back to 1 and 39,
	// the defaults okPastePressed uses for its line count.
	if (lengthText1 != null && lengthText2 != null) {
		formatSyntax.append("LENGTH(").append(lengthText1).append(", ").append(lengthText2).append(") "); 
		
	} else {
		formatSyntax.append("LENGTH(1, 39) ");
	}
	// Align page header items.
	tempText = dialogDataModel.getInteger("IDS_REPORT_LAYOUT_ALIGN_COMBO") == null ? "0"
			: dialogDataModel
					.getInteger("IDS_REPORT_LAYOUT_ALIGN_COMBO").toString();

	// The same 0/1/2 mapping as column justification; other indexes add nothing.
	switch (Integer.parseInt(tempText)) {
		case (0): {
			formatSyntax.append("ALIGN(LEFT) ");
			break;
		}
		case (1): {
			formatSyntax.append("ALIGN(CENTER) ");
			break;
		}
		case (2): {
			formatSyntax.append("ALIGN(RIGHT) ");
			break;
		}
	}

	// Lines between titles and first page line of data - TSPACE
	tempText = dialogDataModel.getString("IDS_REPORT_LAYOUT_LINES_AFTER_TEXT");
	// TSPACE and FTSPACE are written as 1 when their texts are absent.
	if (tempText == null) {
		formatSyntax.append("TSPACE(1) ");
	} else {
		formatSyntax.append("TSPACE(").append(tempText).append(") ");
	}

	// Lines between last page line and footnotes - FTSPACE
	tempText = dialogDataModel.getString("IDS_REPORT_LAYOUT_LINES_BEFORE_TEXT");
	if (tempText == null) {
		formatSyntax.append("FTSPACE(1) ");
	} else {
		formatSyntax.append("FTSPACE(").append(tempText).append(") ");
	}

	return formatSyntax.toString();
}

private String generateMarginsSyntax(DialogDataModel dialogDataModel) {
	// The left margin defaults to 1; the right margin is the stored column when it is greater than
	// 0, and is computed from the columns otherwise.
	int nLeftMargin = 0;
	int nRightMargin = 0;

	final StringBuffer marginsSpecificationSyntax = new StringBuffer();

	marginsSpecificationSyntax.append("MARGINS(");
	String temp = dialogDataModel.getString("IDS_REPORT_LAYOUT_LINE_BEGIN_TEXT");
	if (temp == null) {
		nLeftMargin = 1;
	} else {
		nLeftMargin = Integer.parseInt(temp);
	}
	// No space follows the comma, e.g. MARGINS(1,80).
	marginsSpecificationSyntax.append(nLeftMargin);
	marginsSpecificationSyntax.append(",");
	
	temp = dialogDataModel.getString("IDS_REPORT_LAYOUT_ENDS_IN_COLUMN_TEXT");
	
	if (temp == null || temp.equals("")) {
		nRightMargin = 0;
	} else {
		nRightMargin = Integer.parseInt(temp);
	}

	// An absent or empty right-margin text and a stored 0 all lead to the computed margin.
	if (nRightMargin > 0) {
		marginsSpecificationSyntax.append(nRightMargin);
		marginsSpecificationSyntax.append(")");
	} else { // Figure out right margin based on data and break columns.
		// Starts at -1 and adds width + 2 per column. Example: left margin 1 and two data columns
		// of width 8 with no break variables and no final statistic give -1 + 10 + 10 = 19, so the
		// right margin is 19 + 1 - 1 = 19 and MARGINS(1,19) is written.
		int nTotalColumnWidth = -1;

		// Add together the width of all the data columns.
		for (int i = 0; i < mTargetVarListData.getModel().getSize(); i++) {
			nTotalColumnWidth = nTotalColumnWidth
					+ ReportUtils.iComputeDataColumnWidthAtOK(this,
							(mTargetVarListData.getModel().getElementAt(i)))
					+ 2;

		}

		// Now add the Break column(s).
		if (dialogDataModel.getBoolean("IDS_REPORT_LAYOUT_BREAK_COLUMN") != null
				&& dialogDataModel.getBoolean("IDS_REPORT_LAYOUT_BREAK_COLUMN")) {
			nTotalColumnWidth = nTotalColumnWidth
					+ ReportUtils.iComputeBrkColumnWidthWhenOneBreakColumn(
							this, mTargetVarListBreak) + 2;
		} else {
			for (int i = 0; i < mTargetVarListBreak.getModel().getSize(); i++) {
				nTotalColumnWidth = nTotalColumnWidth
						+ ReportUtils.iComputeBrkColumnWidthAtOK(this,
								mTargetVarListBreak.getModel().getElementAt(i)) + 2;
			}
		}
		
		// We have to account for "Total" and the percentage summary labels.
		final String totalLabel = this.getResString("IDS_REPORT_COLUMN_OPTIONS_LABEL_TEXT");
		// Below 27 columns with a final statistic ticked, the width is raised to fit the total
		// label, to at least 12 for percent above or below, and to 27 for percent inside. Example:
		// width 9 with percent inside ticked becomes 27.
		if (nTotalColumnWidth < 27 && isFinalSummaryChecked(dialogDataModel)) {
			if (nTotalColumnWidth < totalLabel.length()) {
				nTotalColumnWidth = totalLabel.length();
			}
			if ((dialogDataModel.getBoolean("IDS_REPORT_PERCENTAGEABOVE") != null && dialogDataModel.getBoolean("IDS_REPORT_PERCENTAGEABOVE") ||
				dialogDataModel.getBoolean("IDS_REPORT_PERCENTAGEBELOW") != null && dialogDataModel.getBoolean("IDS_REPORT_PERCENTAGEBELOW"))
				&& nTotalColumnWidth < 12) { 
				nTotalColumnWidth = 12;
			}
			if (dialogDataModel.getBoolean("IDS_REPORT_PERCENTAGEINSIDE") != null && dialogDataModel.getBoolean("IDS_REPORT_PERCENTAGEINSIDE")
				&& nTotalColumnWidth < 27) { 
				nTotalColumnWidth = 27;
			}
		}

		nRightMargin = nTotalColumnWidth + nLeftMargin - 1;
		// The right margin is capped at 255; a result under MIN_REPORT_PAGE_WIDTH (10) writes *
		// instead of a number. Example: one column of width 5, left margin 1 and no final
		// statistic give -1 + 7 = 6, so MARGINS(1,*).
		if (nRightMargin > MAX_REPORT_PAGE_WIDTH) {
			nRightMargin = MAX_REPORT_PAGE_WIDTH;
		}
		if (nRightMargin >= MIN_REPORT_PAGE_WIDTH) {
			marginsSpecificationSyntax.append(nRightMargin);
			marginsSpecificationSyntax.append(")");
		} 
		else {
			marginsSpecificationSyntax.append("*");
			marginsSpecificationSyntax.append(")");
		}
	}
	return marginsSpecificationSyntax.toString();
}

/**
 * Create the "/VARIABLES" syntax for the data columns entered by the user.
 * 
 * @param dialogDataModel
 *            The dialog data model.
 * @return The data column syntax
 */
private String generateVariableSyntax(DialogDataModel dialogDataModel) { 
	String tempText;
	final StringBuffer dataColumnSyntax = new StringBuffer();

	dataColumnSyntax.append("\n");
	dataColumnSyntax.append(SyntaxUtil.getSubCommand("/VARIABLES "));
	// Writes each data column on its own line after the first, indented four spaces.
	int iterator = 0;
	while (iterator < mTargetVarListData.getModel().getSize()) {
		if (iterator > 0) {
			dataColumnSyntax.append("\n    ");
		}
		dataColumnSyntax.append(mTargetVarListData.getModel().getElementAt(
				iterator).getName()).append(" ");

		final Boolean bDisplayValues = dialogDataModel
				.getBoolean(mTargetVarListData.getModel().getElementAt(iterator)
						.getName()
						+ "VALUES"); 
		// With no VALUES key the column gets defaults: values, right-aligned for type 0 and
		// left-aligned otherwise, offset 0 and the computed width, e.g. age (VALUES) (RIGHT)
		// (OFFSET(0)) followed by the width in parentheses.
		if (bDisplayValues == null) {
			// No format set: values, numeric columns right aligned, string columns left aligned.
			dataColumnSyntax.append("(VALUES) ");
			if (mTargetVarListData.getModel().getElementAt(iterator).getType() == 0) {
				dataColumnSyntax.append("(RIGHT) ");
			} else {
				dataColumnSyntax.append("(LEFT) ");
			}
			
			// Offset
			dataColumnSyntax.append("(OFFSET(0)) (");			
			dataColumnSyntax.append(ReportUtils
						.iComputeDataColumnWidthAtOK(
								this, 
								mTargetVarListData.getModel()
								.getElementAt(iterator)));
			dataColumnSyntax.append(") ");
		} else {
			// With VALUES stored, COLUMN_JUSTIFICATION and CENTERED_FROM_COLUMN are unboxed, so
			// both must be stored whenever VALUES is.
			if (bDisplayValues) {
				dataColumnSyntax.append("(VALUES) ");
			} else {
				dataColumnSyntax.append("(LABELS) ");
			}
			tempText = dialogDataModel.getString(mTargetVarListData.getModel()
					.getElementAt(iterator).getName()
					+ "TEXT_AREA");
			if (tempText != null) {
				if (!tempText.equals("")) {
					dataColumnSyntax.append(ReportUtils.getFormatTitleString(tempText));
				}
			}
			
			//Justification: 0 left, 1 center, 2 right
			switch (dialogDataModel.getInteger(mTargetVarListData.getModel()
					.getElementAt(iterator).getName()
					+ "COLUMN_JUSTIFICATION")) {
				case (0): {
					dataColumnSyntax.append("(LEFT) ");
					break;
				}
				case (1): {
					dataColumnSyntax.append("(CENTER) ");
					break;
				}
				case (2): {
					dataColumnSyntax.append("(RIGHT) ");
					break;	
				}
			}

			// Offset
			dataColumnSyntax.append("(OFFSET(");
			
			if (dialogDataModel.getBoolean(mTargetVarListData.getModel()
					.getElementAt(iterator).getName()
					+ "CENTERED_FROM_COLUMN")) {
				dataColumnSyntax.append("CENTER))");
			}
			else {
				// The offset text is written as stored; the OFFSET group ends with two closing
				// parentheses and no space before the width group.
				tempText = dialogDataModel.getString(mTargetVarListData.getModel()
						.getElementAt(iterator).getName()
						+ "OFFSET_AMOUNT_TEXT");
				dataColumnSyntax.append(tempText);
				dataColumnSyntax.append("))");
			}

			final int columnWidth = ReportUtils.iComputeDataColumnWidthAtOK(this, 
					mTargetVarListData.getModel().getElementAt(iterator));
			dataColumnSyntax.append("(").append(columnWidth).append(") ");
		}
		iterator = iterator + 1;
	}
	return dataColumnSyntax.toString();
}

/**
 * Create the syntax to cover the data summary statistics entered by the user.
 * @param dialogDataModel The dialog data model.
 * @return The summary statistics syntax
 */ 
private String generateSummarySyntax(DialogDataModel dialogDataModel)
{
	// Final summaries skip one line after their first function, unlike break summaries, whose skip
	// comes from the break options.
	String sSkipText = " SKIP(1)";
	Boolean bAddSummary = null;

	final int iUpper = mTargetVarListData.getModel().getSize();

	final VarListModel dataColumnVarListModel = mTargetVarListData.getModel();
	final StringBuffer summaryStatisticsSyntax = new StringBuffer();

	boolean bSkipNextBeforeNewColumn = true; // The skip setting is written after
										// the first summary item only.
	boolean bFirstSummary = true;

	String[] saSummaryItemSuffix = getResStringArray("IDS_REPORT_SUMMARY_VALUES");

	// A (TOTAL) break labelled with IDS_REPORT_COLUMN_OPTIONS_LABEL_TEXT in plain single quotes
	// opens the final summaries whenever any of them is ticked; the same label's length is the
	// width floor used in okPastePressed.
	if (isFinalSummaryChecked(dialogDataModel)) {
		summaryStatisticsSyntax.append("\n");
		summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/BREAK "));
		summaryStatisticsSyntax.append("(TOTAL) '")
				.append(this.getResString("IDS_REPORT_COLUMN_OPTIONS_LABEL_TEXT"))
				.append("'");
		summaryStatisticsSyntax.append(" (SKIP(1))");
	}
	
	// Final statistics follow the same order and label indexes as break summaries, but each data
	// column is listed regardless of type. Example: Sum over a and b gives SUM(a) SKIP(1) SUM(b)
	// followed by the quoted sum label.
	bAddSummary = dialogDataModel.getBoolean("IDS_REPORT_SUM");
	if (bAddSummary != null) {
		if (bAddSummary) {
			if (bFirstSummary) {
				summaryStatisticsSyntax.append("\n");
				summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
				bFirstSummary = false;
			} else {
				summaryStatisticsSyntax.append("\n");
				summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			}
				for (int iterInt = 0; iterInt < iUpper; iterInt++) { 
					summaryStatisticsSyntax.append(" SUM(").append(dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");	
					if (bSkipNextBeforeNewColumn) {
						summaryStatisticsSyntax.append(sSkipText);
						bSkipNextBeforeNewColumn= false;
					}
				}
					summaryStatisticsSyntax.append(" ").append(CharacterUtil
							.smartQuote( saSummaryItemSuffix[0]));			
		}
	}

	bAddSummary = dialogDataModel.getBoolean("IDS_REPORT_MEAN");
				if (bAddSummary != null) {
					if (bAddSummary) {
						if (bFirstSummary) {
							summaryStatisticsSyntax.append("\n");
							summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
							bFirstSummary = false;
						} else {
							summaryStatisticsSyntax.append("\n");
							summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
						}
						for (int iterInt = 0; iterInt < iUpper; iterInt++) {
							summaryStatisticsSyntax.append(" MEAN(").append(
									dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");
							
							if (bSkipNextBeforeNewColumn) {
								summaryStatisticsSyntax.append(sSkipText);
								bSkipNextBeforeNewColumn= false;
							}
						}
						summaryStatisticsSyntax.append(" ").append(CharacterUtil.smartQuote(saSummaryItemSuffix[1]));
									}
				}

	bAddSummary = dialogDataModel.getBoolean("IDS_REPORT_MINIMUM");
			  	   if (bAddSummary != null) {
			    		   if (bAddSummary) {
			    			   if (bFirstSummary) {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    				   bFirstSummary = false;
			    			   } else {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    			   }
		      				for (int iterInt = 0; iterInt < iUpper; iterInt++) {
			    				   summaryStatisticsSyntax.append(" MIN(").append(
			    						   dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");	   
										
									if (bSkipNextBeforeNewColumn) {
										summaryStatisticsSyntax.append(sSkipText);
										bSkipNextBeforeNewColumn= false;
									}
			    			   }
			    			   summaryStatisticsSyntax.append(" ").append(CharacterUtil.smartQuote(saSummaryItemSuffix[2]));
			    		   } 
			    	   }

	bAddSummary = dialogDataModel.getBoolean("IDS_REPORT_MAXIMUM");
			  	   if (bAddSummary != null) {
			    		   if (bAddSummary) {
			    			   if (bFirstSummary) {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    				   bFirstSummary = false;
			    			   } else {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    			   }
	      				for (int iterInt = 0; iterInt < iUpper; iterInt++) {
			    				   summaryStatisticsSyntax.append(" MAX(").append(
			    						   dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");
			      				if (bSkipNextBeforeNewColumn) {
			   						summaryStatisticsSyntax.append(sSkipText);
			   						bSkipNextBeforeNewColumn= false;
			   					}
								
			    			   }
			    			   summaryStatisticsSyntax.append(" ").append(CharacterUtil.smartQuote(saSummaryItemSuffix[3]));
			    		   } 
			    	   }
	bAddSummary = dialogDataModel.getBoolean("IDS_REPORT_CASES");
			  	   if (bAddSummary != null) {
			    		   if (bAddSummary) {
			    			   if (bFirstSummary) {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    				   bFirstSummary = false;
			    			   } else {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    			   }
	      				for (int iterInt = 0; iterInt < iUpper; iterInt++) {
			    				   summaryStatisticsSyntax.append(" VALIDN(").append(
			    						   dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");
			      				if (bSkipNextBeforeNewColumn) {
			   						summaryStatisticsSyntax.append(sSkipText);
			   						bSkipNextBeforeNewColumn= false;
			   					}
								
			    			   }
			    			   summaryStatisticsSyntax.append(" ")
			    				.append(CharacterUtil.smartQuote( saSummaryItemSuffix[4]));
			    		   }
			    	   }
	bAddSummary = dialogDataModel.getBoolean("IDS_REPORT_DEVIATION");
			  	   if (bAddSummary != null) {
			    		   if (bAddSummary) {
			    			   if (bFirstSummary) {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    				   bFirstSummary = false;
			    			   } else {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    			   }
	      				for (int iterInt = 0; iterInt < iUpper; iterInt++) {
			    				   summaryStatisticsSyntax.append(" STDDEV(").append(
			    						   dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");
			      				if (bSkipNextBeforeNewColumn) {
			   						summaryStatisticsSyntax.append(sSkipText);
			   						bSkipNextBeforeNewColumn= false;
			   					}

			    			   }
			    			   summaryStatisticsSyntax.append(" ").append(CharacterUtil.smartQuote(saSummaryItemSuffix[5]));
			    		   } 
			    	   }
	bAddSummary = dialogDataModel.getBoolean("IDS_REPORT_KURTOIS");
			  	   if (bAddSummary != null) {
			    		   if (bAddSummary) {
			    			   if (bFirstSummary) {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    				   bFirstSummary = false;
			    			   } else {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    			   }
	      				for (int iterInt = 0; iterInt < iUpper; iterInt++) {
			    				   summaryStatisticsSyntax.append(" KURTOSIS(").append(
			    						   dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");
			      				if (bSkipNextBeforeNewColumn) {
			   						summaryStatisticsSyntax.append(sSkipText);
			   						bSkipNextBeforeNewColumn= false;
			   					}

			    			   }
			    			   summaryStatisticsSyntax.append(" ").append(CharacterUtil.smartQuote(saSummaryItemSuffix[6]));
			    		   } 
			    	   }
	bAddSummary = dialogDataModel.getBoolean("IDS_REPORT_VARIANCE");
			  	   if (bAddSummary != null) {
			    		   if (bAddSummary) {
			    			   if (bFirstSummary) {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    				   bFirstSummary = false;
			    			   } else {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    			   }
	      				for (int iterInt = 0; iterInt < iUpper; iterInt++) {
			    				   summaryStatisticsSyntax.append(" VARIANCE(").append(
			    						   dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");
			      				if (bSkipNextBeforeNewColumn) {
			   						summaryStatisticsSyntax.append(sSkipText);
			   						bSkipNextBeforeNewColumn= false;
			   					}

			    			   }
			    			   summaryStatisticsSyntax.append(" ").append(CharacterUtil.smartQuote(saSummaryItemSuffix[7]));
			    		   } 
			    	   }			
	bAddSummary = dialogDataModel.getBoolean("IDS_REPORT_SKEWNESS");
			  	   if (bAddSummary != null) {
			    		   if (bAddSummary) {
			    			   if (bFirstSummary) {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    				   bFirstSummary = false;
			    			   } else {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    			   }
	      				for (int iterInt = 0; iterInt < iUpper; iterInt++) {
			    				   summaryStatisticsSyntax.append(" SKEWNESS(").append(
			    						   dataColumnVarListModel.getElementAt(iterInt).getName()).append(")");
			      				if (bSkipNextBeforeNewColumn) {
			   						summaryStatisticsSyntax.append(sSkipText);
			   						bSkipNextBeforeNewColumn= false;
			   					}
			    			   }
			    			 
			    			   summaryStatisticsSyntax.append(" ").append(CharacterUtil.smartQuote(saSummaryItemSuffix[8]));
			    		   } 
			    	   }
	bAddSummary = dialogDataModel.getBoolean("IDS_REPORT_PERCENTAGEABOVE");
			  	   if (bAddSummary != null) {
			    		   if (bAddSummary) {
			    			   if (bFirstSummary) {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    				   bFirstSummary = false;
			    			   } else {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    			   }
	      				// Percentages read the final-summary threshold keys
	      				// IDS_REPORT_PERCINS_ABOVE_TEXT, BELOW_TEXT, LOW_TEXT and HIGH_TEXT, not
	      				// the per-break-variable keys.
	      				for (int iterInt = 0; iterInt < iUpper; iterInt++) {
			    				   summaryStatisticsSyntax.append(" PGT").append("(")
			    				   .append(dialogDataModel.getString("IDS_REPORT_PERCINS_ABOVE_TEXT")).append(")")
			    				   .append("(").append(dataColumnVarListModel.getElementAt(iterInt)
			    				   .getName()).append(")");		
			      				if (bSkipNextBeforeNewColumn) {
			   						summaryStatisticsSyntax.append(sSkipText);
			   						bSkipNextBeforeNewColumn= false;
			   					}

			    			   }
			    			   summaryStatisticsSyntax.append(" ").append(
			    					   CharacterUtil.smartQuote("> " + dialogDataModel.getString("IDS_REPORT_PERCINS_ABOVE_TEXT")));
			    		   } 
	}	    	   
	
	bAddSummary = dialogDataModel.getBoolean("IDS_REPORT_PERCENTAGEBELOW");
			  	   if (bAddSummary != null) {
			    		   if (bAddSummary) {
			    			   if (bFirstSummary) {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    				   bFirstSummary = false;
			    			   } else {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    			   }
	      				for (int iterInt = 0; iterInt < iUpper; iterInt++) {
			    				   summaryStatisticsSyntax.append(" PLT").append("(")
			    				   .append(dialogDataModel.getString("IDS_REPORT_PERCINS_BELOW_TEXT")).append(")")
			    				   .append("(").append(dataColumnVarListModel.getElementAt(iterInt)
			    				   .getName()).append(")");
			      				if (bSkipNextBeforeNewColumn) {
			   						summaryStatisticsSyntax.append(sSkipText);
			   						bSkipNextBeforeNewColumn= false;
			   					}									
								
			    			   }
			    			   summaryStatisticsSyntax.append(" ").append(
			    					   CharacterUtil.smartQuote("< " + dialogDataModel.getString("IDS_REPORT_PERCINS_BELOW_TEXT")));
		    		        		   }
	}	
	bAddSummary = dialogDataModel.getBoolean("IDS_REPORT_PERCENTAGEINSIDE");
			  	   if (bAddSummary != null) {
			    		   if (bAddSummary) {
			    			   if (bFirstSummary) {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    			   } else {
			    				   summaryStatisticsSyntax.append("\n");
			    				   summaryStatisticsSyntax.append(SyntaxUtil.getSubCommand("/SUMMARY"));
			    			   }
	      				for (int iterInt = 0; iterInt < iUpper; iterInt++) {
			    				   summaryStatisticsSyntax.append(" PIN").append("(")
			    				   .append(dialogDataModel.getString("IDS_REPORT_PERCINS_LOW_TEXT")).append(",")
			    				   .append(dialogDataModel.getString("IDS_REPORT_PERCINS_HIGH_TEXT"))
			    				   .append(")").append("(").append(dataColumnVarListModel.getElementAt(iterInt)
			    				   .getName()).append(")");
			      				if (bSkipNextBeforeNewColumn) {
			   						summaryStatisticsSyntax.append(sSkipText);
			   						bSkipNextBeforeNewColumn= false;
			   					}

								
			    			   }
			    			   String sSummaryText = String.format(saSummaryItemSuffix[9], dialogDataModel.getString("IDS_REPORT_PERCINS_LOW_TEXT"), 
			    					   dialogDataModel.getString("IDS_REPORT_PERCINS_HIGH_TEXT"));
			    			   summaryStatisticsSyntax.append(" ").append(CharacterUtil.smartQuote(sSummaryText));
			    		   } 
			    	   }
	return summaryStatisticsSyntax.toString();
}

private boolean isFinalSummaryChecked(DialogDataModel dialogDataModel) {
	// Returns true at the first of the twelve final-statistic keys stored as true; absent keys
	// count as false. generateSummarySyntax and generateMarginsSyntax both rely on it.
	if (dialogDataModel.getBoolean("IDS_REPORT_SUM") != null && dialogDataModel.getBoolean("IDS_REPORT_SUM")) {
		return true;
	}
	if	(dialogDataModel.getBoolean("IDS_REPORT_MEAN") != null && dialogDataModel.getBoolean("IDS_REPORT_MEAN")) {
		return true;
	}
	if	(dialogDataModel.getBoolean("IDS_REPORT_MINIMUM") != null && dialogDataModel.getBoolean("IDS_REPORT_MINIMUM")) {
		return true;
	}
	if	(dialogDataModel.getBoolean("IDS_REPORT_MAXIMUM") != null && dialogDataModel.getBoolean("IDS_REPORT_MAXIMUM")) {
		return true;
	}
	if	(dialogDataModel.getBoolean("IDS_REPORT_CASES") != null && dialogDataModel.getBoolean("IDS_REPORT_CASES")) {
		return true;
	}
	if	(dialogDataModel.getBoolean("IDS_REPORT_DEVIATION") != null && dialogDataModel.getBoolean("IDS_REPORT_DEVIATION")) {
		return true;
	}
	if	(dialogDataModel.getBoolean("IDS_REPORT_KURTOIS") != null && dialogDataModel.getBoolean("IDS_REPORT_KURTOIS")) {
		return true;
	}
	if	(dialogDataModel.getBoolean("IDS_REPORT_VARIANCE") != null && dialogDataModel.getBoolean("IDS_REPORT_VARIANCE")) {
		return true;
	}
	if	(dialogDataModel.getBoolean("IDS_REPORT_SKEWNESS") != null && dialogDataModel.getBoolean("IDS_REPORT_SKEWNESS")) {
		return true;
	}
	if	(dialogDataModel.getBoolean("IDS_REPORT_PERCENTAGEABOVE") != null && dialogDataModel.getBoolean("IDS_REPORT_PERCENTAGEABOVE")) {
		return true;
	}
	if	((dialogDataModel.getBoolean("IDS_REPORT_PERCENTAGEBELOW") != null) && (dialogDataModel.getBoolean("IDS_REPORT_PERCENTAGEBELOW"))) {
		return true;
	}
	if	((dialogDataModel.getBoolean("IDS_REPORT_PERCENTAGEINSIDE") != null) && (dialogDataModel.getBoolean("IDS_REPORT_PERCENTAGEINSIDE"))) {
		return true;
	}
	return false;
}
	
/**
 * Create the source variable list.
 * 
 * @return JPanel The variable list panel.
 */
private JPanel setupSourceListPanel()
{
  	// The scrollable source list occupies rows 0 and 1; the Display cases and Preview checkboxes
  	// sit below it in rows 2 and 3 with no vertical weight, so extra height goes to the list.
  	JPanel variableListPanel = new JPanel();
	variableListPanel.setLayout(new GridBagLayout());
	int iAnchor = GridBagConstraints.FIRST_LINE_START;
	GridBagConstraints gbc = new GridBagConstraints();
	final Insets insets = DialogUtil.getStandardControlInsets();

	// Create the source variable list.
	setupSourceLists(variableListPanel);
	
	// add checkboxes
	gbc.weightx = 1;
	gbc.weighty = 0;

	// Display Cases checkbox
	DialogUtil.addUsingGBL(variableListPanel, mDisplayCases, gbc, 0, 2, 1, 1, iAnchor,
			insets);
	
	DialogUtil.addUsingGBL(variableListPanel, mPreview, gbc, 0, 3, 1, 1, iAnchor,
			insets);
	
	DialogUtil.createButtonGroup(variableListPanel);

	return variableListPanel;
}

/**
 * Create the source variable list panel. 
 * 
 * @param parent The parent ListPanel container.
 */
private void setupSourceLists(JPanel parent)
{
	GridBagConstraints gbc = new GridBagConstraints();
	int iAnchor = GridBagConstraints.FIRST_LINE_START;

	gbc.weightx = 1;
	gbc.weighty = 1;
	gbc.fill = GridBagConstraints.BOTH;
	final JScrollPane scrollPane = new JScrollPane(mSrcVarList);
	// A JScrollPane otherwise prefers its view's full preferred size; using the list's minimum
	// size keeps a long variable list from widening the dialog.
	scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
	DialogUtil.addUsingGBL(parent, scrollPane, gbc, 0, 0, 1, 2, iAnchor, null);       
}

/**
 * Create the Data Columns group box.
 * @return JPanel The parent container of the group.
 */
private JPanel setupDataColumnPanel() 
{
	// Establish a panel to hold the data columns group box contents.
	JPanel container = new JPanel();
	// Inside the titled Data box the arrow button sits in column 1 beside the list, the label
	// above the list in column 2, and the Format button below it at the right edge.
	container.setLayout(new GridBagLayout());
	container.setBorder(BorderFactory.createTitledBorder(getResString("IDS_DATA")));
	
	JLabel dataColumnLabel = DialogUtil.createLabel(this, "IDS_ANALYSE_REPORT_COLUMN_DATA_LIST_LABEL"); 
	dataColumnLabel.setLabelFor(mTargetVarListData);
	GridBagConstraints gbc = new GridBagConstraints();
	int iAnchor = GridBagConstraints.CENTER;

	gbc.weightx = 0;
	gbc.weighty = 0;
	gbc.fill = GridBagConstraints.NONE;
	// Add the Data arrow Button
	final Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
	// The arrow button keeps its natural size, with no fill and no weight, and is centred in its
	// cell.
	DialogUtil.addUsingGBL(container, mDataArrowButton, gbc, 1, 1, 1, 1, iAnchor, arrowButtonInsets);
      
	// Add the label for the data columns list.
	gbc.weightx = 1;
	gbc.weighty = 0;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	DialogUtil.addUsingGBL(container, dataColumnLabel, gbc, 2, 0, 1, 1, iAnchor, null);
	
	iAnchor = GridBagConstraints.FIRST_LINE_START;
	gbc.weighty = 1;
	gbc.fill = GridBagConstraints.BOTH;
	final JScrollPane scrollPane = new JScrollPane(mTargetVarListData);
	scrollPane.setPreferredSize(mTargetVarListData.getMinimumSize());
	final Insets insets = new Insets(0, 0, 0, DialogUtil.getGroupBoxInnerMargin());
	// Only the list cell gets vertical weight, so it takes the box's extra height.
	DialogUtil.addUsingGBL(container, scrollPane, gbc, 2, 1, 1, 1, iAnchor, insets);
	
	// Add Data Columns "Format..." button to bottom of container panel.
	gbc.weightx = 1;
	gbc.weighty = 0;
	gbc.fill = GridBagConstraints.NONE;
	iAnchor = GridBagConstraints.LINE_END;
	insets.set(DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil
						.getGroupBoxInnerMargin(), DialogUtil
						.getGroupBoxInnerMargin());
	DialogUtil.addUsingGBL(container, mDataColumnsFormatButton, gbc, 2, 2, 1, 1, iAnchor, insets);
	return container;
}

/**
 * Create the Break Columns group box.
 * @return JPanel The parent container of the group.
 */
private JPanel setupBreakColumnPanel() 
{
	// Establish a panel to hold the all the break columns group box contents.
	JPanel container = new JPanel();
	container.setLayout(new GridBagLayout());
	container.setBorder(BorderFactory.createTitledBorder(getResString("IDS_BREAK")));

	JLabel breakColumnsLabel = DialogUtil.createLabel(this, "IDS_ANALYSE_REPORT_COLUMN_BREAK_LIST_LABEL"); 
	breakColumnsLabel.setLabelFor(mTargetVarListBreak);
	
	GridBagConstraints gbc = new GridBagConstraints();
	int iAnchor = GridBagConstraints.FIRST_LINE_START;
	final Insets insets = DialogUtil.getStandardControlInsets();

	// Sort Items
	mSortSequencePanel = setupSortSequencePanel(); // Place Ascending/Descending controls in separate panel.

	// create the Break Column buttons.
	JPanel breakColumnButtonsPanel = setupBreakButtonsPanel();

	// The list panel needs its own container so we can place arrow button properly. 
	final JPanel listPanel = new JPanel();
	// The list panel holds the arrow in column 0 of row 1, the label in row 0 and the list in row
	// 1 across two columns, with a 100 by 400 minimum size.
	listPanel.setLayout(new GridBagLayout());
	listPanel.setMinimumSize(new Dimension(100, 400));

	// Add the Break Columns arrow Button
	gbc.weightx = 0;
	gbc.weighty = 0;
	gbc.fill = GridBagConstraints.NONE;
	final Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
	DialogUtil.addUsingGBL(listPanel, mBreakArrowButton, gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, arrowButtonInsets);
	
	// Add the label for the break columns.
	gbc.weightx = 1;
	gbc.weighty = 0;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	DialogUtil.addUsingGBL(listPanel, breakColumnsLabel, gbc, 1, 0, 1, 1, iAnchor, null);  
	 
	// List panel
	gbc.weighty = 1;
	gbc.fill = GridBagConstraints.BOTH;		
	final Insets insets1 = new Insets(0, 0, 0, DialogUtil.getGroupBoxInnerMargin());
	final JScrollPane scrollPane = new JScrollPane(mTargetVarListBreak);
	scrollPane.setPreferredSize(mTargetVarListBreak.getMinimumSize());	
	DialogUtil.addUsingGBL(listPanel, scrollPane, gbc, 1, 1, 2, 1, iAnchor, insets1);

	// Add list panel to main container
	gbc.fill = GridBagConstraints.BOTH;
	gbc.weightx = 1;
	gbc.weighty = 1;
	// In the Break box the list panel spans columns 1 and 2 of row 0, the sort panel and the
	// button column share row 2, and the data-sorted checkbox is in row 3.
	DialogUtil.addUsingGBL(container, listPanel, gbc, 1, 0, 2, 1, iAnchor, insets);  	 	
	
	// Ascending/Descending panel
	DialogUtil.addUsingGBL(container, mSortSequencePanel, gbc, 1, 2, 1, 1, iAnchor, insets);  
	 
	// Break Columns Summary, Options etc. pushbuttons panel.
	DialogUtil.addUsingGBL(container, breakColumnButtonsPanel, gbc, 2, 2, 1, 1, iAnchor, insets1);
		
	 // Sort data checkbox
	gbc.weightx = 1;
	gbc.weighty = 0;
	DialogUtil.addUsingGBL(container, mDataSorted, gbc, 1, 3, 1, 1, iAnchor, insets);

	return container;
}

private JPanel setupBreakButtonsPanel() {
	// Place the Summary, Options, and Format buttons next to the
	// break columns list.
	JPanel panel = new JPanel();
	panel.setLayout(new GridBagLayout());
	GridBagConstraints gbc = new GridBagConstraints();
	final Insets insets = DialogUtil.getStandardButtonInsets();
	int iAnchor = GridBagConstraints.FIRST_LINE_START;
	int iNumberOfComponentsInColumn = 3;
	int iCurrentTitleLayer = 0;

	// Add the buttons one below the other; the last one takes the extra height.
	gbc.weightx = 1;
	gbc.weighty = 0;
	// iCurrentTitleLayer rises with i, so the switch places Summary, Options and Format in rows 0,
	// 1 and 2; only the last row gets vertical weight, which keeps the buttons packed at the top.
	for (int i = 0; i < iNumberOfComponentsInColumn; i++) {
	    if (i == 2) gbc.weighty = 1; 
		switch (iCurrentTitleLayer % iNumberOfComponentsInColumn) {
		case (0):
		  	DialogUtil.addUsingGBL(panel, mBreakColumnsSummaryButton, gbc, 0, i, 1, 1, iAnchor, insets);
			break;
		case (1):
			DialogUtil.addUsingGBL(panel, mBreakColumnsOptionButton, gbc, 0, i, 1, 1, iAnchor, insets);
			break;
		case (2):
			DialogUtil.addUsingGBL(panel, mBreakColumnsFormatButton, gbc, 0, i, 1, 1, iAnchor, insets);
	}
	++iCurrentTitleLayer;
	}
	
	// Button widths are made equal after all three buttons are added.
	UIToolDialogUtil.normalizeButtonWidths(panel);
	return panel;
}
   
private JPanel setupSortSequencePanel() { 
	// Place the sort sequence controls in their own panel.
	JPanel panel = new JPanel();
	panel.setLayout(new GridBagLayout());

	panel.setMinimumSize(new Dimension(50, 50));
	
	// The titled border is kept in a field so the list handlers can dim its title or replace it.
	mSortSequenceBorder = BorderFactory.createTitledBorder(this.getResString("IDS_BREAK_SORT"));
	panel.setBorder(mSortSequenceBorder);
	
	int iAnchor = GridBagConstraints.FIRST_LINE_START;
	GridBagConstraints gbc = new GridBagConstraints();
	final Insets insets = DialogUtil.getStandardControlInsets();

	gbc.fill = GridBagConstraints.HORIZONTAL;
	
	// Ascending radio button
	gbc.weightx = 1;
	gbc.weighty = 0;
	DialogUtil.addUsingGBL(panel, mAscending, gbc, 0, 0, 1, 1, iAnchor, insets);
	
	// Descending radio button
	gbc.weightx = 1;
	gbc.weighty = 1;
	DialogUtil.addUsingGBL(panel, mDescending, gbc, 0, 1, 1, 0, iAnchor, insets);
	
	return panel;
}

/**
 * Show the Summary subdialog.
 */
private void runSummarySubDialog()
{
		// Each sub-dialog is created afresh with this dialog as its owner and shown through
		// runSubDialog.
		runSubDialog(new ReportRowsSummary(this));
}
/**
 * Show the Layout subdialog
 */
private void runLayoutSubDialog() {
	runSubDialog(new ReportRowsLayout(this));
}

/**
 * Show the options subdialog
 */
private void runOptionsSubDialog()
{
		runSubDialog(new ReportRowsOptions(this));
}

/**
 * Show the titles subdialog.
 */
private void runTitlesSubDialog()
{
    runSubDialog(new ReportTitles(this));
}


/**
 * Show the Data Column Format subdialog
 */
private void runDataColumnFormatSubDialog() {
	// Requires a selected data variable; its name is passed to the Data Format sub-dialog.
	final String sColumnHeading 
			= ((SpssVariable)mTargetVarListData.getSelectedValue()).getName();
	runSubDialog(new ReportRowsDataFormat(this, sColumnHeading));
}

/**
 * Show the Break Column Summary subdialog
 */
private void runBreakColumnSummarySubDialog() {
	// Requires a selected break variable; its name is kept in mCurrentBreakColumnSelection and
	// passed to the sub-dialog.
	mCurrentBreakColumnSelection = ((SpssVariable)mTargetVarListBreak.getSelectedValue()).getName();
	runSubDialog(new ReportRowsBreakSummary(this, mCurrentBreakColumnSelection));
}

/**
 * Show the Break Column Options subdialog
 */
private void runBreakColumnOptionsSubdialog() {
	// Same pattern as the break summary runner, opening the break Options sub-dialog.
	mCurrentBreakColumnSelection = ((SpssVariable)mTargetVarListBreak.getSelectedValue()).getName();
	runSubDialog(new ReportRowsBreakOptions(this, mCurrentBreakColumnSelection));
}

/**
 * Show the Break Column Format subdialog.
 */
private void runBreakColumnFormatSubDialog() {
	// Same pattern as the break summary runner, opening ReportBreakFormat.
	mCurrentBreakColumnSelection = ((SpssVariable)mTargetVarListBreak.getSelectedValue()).getName();
	runSubDialog(new ReportBreakFormat(this, mCurrentBreakColumnSelection));
}

private class ReportListFormatter implements ISpssVarFormatter
{
	/**
	 * Maps a variable's integer id to its sort text, ' -- ' plus the ascending or descending
	 * string; the radio handlers, the state save and load, and generateSyntax all share this map.
	 */
	private HashMap<Integer, Object> mVarMap = new HashMap<Integer, Object>();

    /**
     * Get the text for rendering in the VariableLists.
     * @param variable The SpssVariable to get the text for.
     * @return String The text rendering.
     */
    public String getDisplayText(ISpssVariable variable) {

        final Boolean ascending = getDialogDataModel().getBoolean("IDS_BREAK_ASCENDING");
        
        // A variable missing from the map is given the ascending text first, so each rendered
        // break variable has an entry afterwards.
        if (!mVarMap.containsKey(variable.getId().asInt()))
        	if (ascending != null && !ascending)
        		mVarMap.put(variable.getId().asInt(), " -- " + getResString("IDS_BREAK_ASCENDING"));
        	else 
        		mVarMap.put(variable.getId().asInt(), " -- " + getResString("IDS_BREAK_ASCENDING"));       	        
        
        final boolean showVarLabels = getVarList().getModel().getShowVarLabels();
        final String varName = variable.getName();
        final String varLabel = variable.getLabel();
        
        // With labels shown and a non-empty label the row reads label [name] followed by the
        // direction text; otherwise it is the name plus the short ascending or descending suffix,
        // chosen by the word after the last space.
        if (showVarLabels && varLabel.length() > 0) {
            return varLabel + " [" + varName + "]" + mVarMap.get(variable.getId().asInt());
        }
        
        String s = (String)mVarMap.get(variable.getId().asInt());
        return varName + " " + (s.substring(s.lastIndexOf(" ") + 1).equalsIgnoreCase(getResString("IDS_BREAK_ASCENDING")) ? getResString("IDS_BREAK_ASC_SUFFIX_CHAR") 
        		: getResString("IDS_BREAK_DESC_SUFFIX_CHAR"));
    }

    /**
     * Returns whether the variable should have associated icons rendered.
     * @return <code>true</code> to show icons
     */
    public boolean getShowIcons() {
        return true;
    }

    /**
     * Returns the VariableList the Formatter was registered with.
     * 
     * @return The VariableList.
     */
    public TargetVariableList getVarList()
    {
        // The formatter is bound to the break list, whose model's show-labels setting decides
        // which display form is used.
        return mTargetVarListBreak;
    }
    
    public HashMap<Integer, Object> getVarMap() {
    	return mVarMap;
    }
    
    public void setVarMap(HashMap<Integer, Object>  inputHashMap) {
    	// A null map leaves the current one in place; otherwise the current map is cleared and the
    	// given map object takes its place.
    	if (inputHashMap != null) { 
  		  	mVarMap.clear();
  		  	mVarMap = inputHashMap;
    	}
    }
}

/**
 * Taken from the base dialog in init; the list handlers darken its background colour to dim the
 * sort border title.
 */
private JPanel mViewPanel;
private JPanel mSortSequencePanel;
private TitledBorder mSortSequenceBorder;
private SrcVariableList mSrcVarList;
private TargetVariableList mTargetVarListData;
private TargetVariableList mTargetVarListBreak;
private JButton mDataColumnsFormatButton;
private JButton mBreakColumnsSummaryButton;
private JButton mBreakColumnsOptionButton;
private JButton mBreakColumnsFormatButton;
private ArrowButton mDataArrowButton;
private ArrowButton mBreakArrowButton;
private JCheckBox mDisplayCases;
private JCheckBox mPreview;
private JCheckBox mDataSorted;
private static JRadioButton mAscending;
private JRadioButton mDescending;
private SpssButtonGroup mRadioButtonGroup;
private String mCurrentBreakColumnSelection; // Used for Summary and Format of Breaking Columns.
/**
 * Break variable name to A or D, filled as break variables are added, pruned on removal and
 * cleared by reset; the sort syntax reads the formatter map instead.
 */
private HashMap<String, String> mSortSequence = new HashMap<String, String>();
private ReportListFormatter mFormatter;

// Logical layout constants
public static final int MIN_DATA_COLUMN_WIDTH = 8; 
public static final int MIN_BREAK_COLUMN_WIDTH = 8;	
/**
 * generateMarginsSyntax caps the computed right margin at MAX_REPORT_PAGE_WIDTH and writes * below
 * MIN_REPORT_PAGE_WIDTH; okPastePressed uses the maximum when no right margin is stored.
 */
public static final int MAX_REPORT_PAGE_WIDTH = 255;
public static final int MIN_REPORT_PAGE_WIDTH = 10;
	
// Default widths of summary columns.
public static final int DEFAULT_WIDTH_VALIDN = 5;
public static final int DEFAULT_WIDTH_KURTOSIS = 5;
public static final int DEFAULT_WIDTH_SKEWNESS = 5;
public static final int DEFAULT_WIDTH_PGT = 6;
public static final int DEFAULT_WIDTH_PLT = 6;
public static final int DEFAULT_WIDTH_PIN = 6;
public static final int DEFAULT_WIDTH_PCT = 6;

/**
 * Maximum number of variables each target list accepts, set in initVars.
 */
static final int LIST_LIMIT = 100;
/**
 * Data-model keys, the same strings given to the Preview, Display cases and data-sorted checkbox
 * actions; generateFormatSyntax, generateSyntax and okPastePressed read them.
 */
static final String PREVIEW = "IDS_REPORTS_PREVIEW";
static final String DISPLAY = "IDS_FORMAT_DISPALY";
static final String DATA_SORTED = "IDS_BREAK_DATA";
private static final String REPORT_BREAK_ASCENDING_KEY = "IDS_BREAK_ASCENDING"; // Ascending sort sequence.
private static final String REPORT_BREAK_DESCENDING_KEY = "IDS_BREAK_DESCENDING"; // Descending sort sequence.
}
