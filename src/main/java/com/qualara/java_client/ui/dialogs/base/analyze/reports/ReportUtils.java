package com.qualara.java_client.ui.dialogs.base.analyze.reports;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_column.ReportSummariesInColumnsDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_row.ReportSummariesInRowsDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JList;

public class ReportUtils {
	public final static int REPO_DEFAULT_WIDTH_VALIDN = 5;
	public final static int REPO_DEFAULT_WIDTH_KURTOSIS = 5;
	public final static int REPO_DEFAULT_WIDTH_SKEWNESS = 5;
	public final static int REPO_DEFAULT_WIDTH_PGT = 6;
	public final static int REPO_DEFAULT_WIDTH_PLT = 6;
	public final static int REPO_DEFAULT_WIDTH_PIN = 6;
	public final static int REPO_MIN_DATA_COLUMN_WIDTH = 8;
	public final static int REPO_MAX_REPORT_PAGE_WIDTH = 255;
	public final static int REPO_MIN_BRK_COLUMN_WIDTH = 8;
	public final static int REPO_MIN_COLUMNS_SCIENTIFIC_NOTATION = 7;
	public final static int REPO_MAX_LINES_IN_TITLES_FOOTNOTES = 10;
	public final static int SPSS_NAME_8 = 64; 
	public final static int SPSS_NAME_9 = 65;
	public final static int REPO_DEFAULT_WIDTH_PCT = 6;
	
	public ReportUtils () {
		
	}
	
	/**
	 * compute the width of a column=break column after OK button is clicked 
	 * @param xcurDlg
	 * @param xcurComp
	 * @return width
	 */
	public static int iComputeBrkColumnWidthAtOK(BaseProcedureDialog xcurDlg, Object xcurComp) {
		
		String strStmp = null, strColumnWidth = null, strColumnTitle = null;
		
		ISpssVariable svVar=null;
		DialogDataModel model = xcurDlg.getDialogDataModel();
		int iLabel, iMaxLabel, iMaxFormatTitle=0, iSummary, iFinalWidth = 0;
		if (xcurComp instanceof ISpssVariable) {
			svVar = (ISpssVariable)xcurComp;
			strColumnWidth = model.getString(svVar.getName() + "COLUMN_WIDTH_TEXT");
			strColumnTitle = model.getString(svVar.getName() + "TEXT_AREA");
		}
		
		int iColumnWidth = 0, iActualColumnWidth, iCalculatedFormatTitle;
		iActualColumnWidth = iCalculatedFormatTitle = iLabel = iMaxLabel = iSummary = 0;
	
		if((strColumnWidth != null) && (!strColumnWidth.equals(""))) {
			iActualColumnWidth = Integer.parseInt(strColumnWidth);
		}
		
		
		if (iActualColumnWidth == 0) {		// if column width not set explictly by user
			if (strColumnWidth != null) {
				strStmp = getLongestFormatTitleString(strColumnTitle);
				iCalculatedFormatTitle = iMaxWordLengthInLines(strStmp);
			}
			if (iCalculatedFormatTitle == 0) {
				if (svVar != null) {
					String strVarLabel = svVar.getLabel();
					if (strVarLabel == null) {				// if variable has no label, use its name as the label
						iLabel = svVar.getName().length();
					} else {									// if there is a variable label
						iLabel = iMaxWordLengthInLines(strVarLabel);
					}
					
				}
			}
			
			iSummary = svVar.getFormat().getWidth();
			if (strColumnWidth != null ) {
				iMaxLabel = iGetMaxLabelWidth(svVar);
				if (iSummary < iMaxLabel)
					iSummary = iMaxLabel;
			}

			iFinalWidth = iLabel>iCalculatedFormatTitle ? iLabel : iCalculatedFormatTitle;
			if (iActualColumnWidth > iFinalWidth)
				iFinalWidth = iActualColumnWidth;
			if (iSummary > iFinalWidth)
				iFinalWidth = iSummary;
			if (iFinalWidth < REPO_MIN_BRK_COLUMN_WIDTH)
				iFinalWidth = REPO_MIN_BRK_COLUMN_WIDTH;
		} else {
			iFinalWidth = iActualColumnWidth;
		}

		return iFinalWidth;	
	}
	
	/**
	 * compute the width of a column=data column after OK button is clicked 
	 * column width is computed in this method
	 * @param xcurDlg
	 * @param xcurComp
	 * @return width
	 */
	public static int iComputeDataColumnWidthAtOK(BaseProcedureDialog xcurDlg, Object xcurComp ) {

		
		String strStmp = null, strColumnWidth = null, strColumnTitle = null;
		String strTempValue = null;
		
		ISpssVariable svVar=null;
		ReportSummariesInColumnsDlg.DataColsListVariable currentItem=null;
		DialogDataModel model = xcurDlg.getDialogDataModel();
		int iLabel, iMaxLabel, iSummary, iFinalWidth = 0, iMaxFormatTitle=0;

		if (xcurComp instanceof ReportSummariesInColumnsDlg.DataColsListVariable) {
			int iIndex=-1;
			currentItem = (ReportSummariesInColumnsDlg.DataColsListVariable)xcurComp;
		    LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		    ISpssDataSrc dsDataSource = DataMgr.getDataMgr().getDataSource(id);
		    if (!currentItem.getName().equals(xcurDlg.getResString("IDS_COLUMN_DATA_TOTAL"))) {
				if ((iIndex = dsDataSource.findVarIndex(currentItem.getName())) > -1) {
					svVar = dsDataSource.getVariable(iIndex);
					strColumnWidth = currentItem.getFormatColumnWidth();
					strColumnTitle = currentItem.getFormatColumnTitle();
				}
		    }
		} else if (xcurComp instanceof ISpssVariable) {
			svVar = (ISpssVariable)xcurComp;
			strColumnWidth = model.getString(svVar.getName() + "COLUMN_WIDTH_TEXT");
			strColumnTitle = model.getString(svVar.getName() + "TEXT_AREA");
		}
		
		int iColumnWidth = 0, iActualColumnWidth, iCalculatedFormatTitle;
		iActualColumnWidth = iCalculatedFormatTitle = iLabel = iMaxLabel = iSummary = 0;
		strTempValue="";
		String strSum=null;
		if((strColumnWidth != null) && (!strColumnWidth.equals(""))) {
			iActualColumnWidth = Integer.parseInt(strColumnWidth);
		}
		
		
		if (iActualColumnWidth == 0) {		// if column width not set explictly by user
			if (strColumnWidth != null) {
				strStmp = getLongestFormatTitleString(strColumnTitle);
				iCalculatedFormatTitle = iMaxWordLengthInLines(strStmp);
			}
			if (iCalculatedFormatTitle == 0) {
				if ((xcurDlg instanceof ReportSummariesInColumnsDlg) && (svVar != null)) {
					iLabel = REPO_MIN_DATA_COLUMN_WIDTH;
					String strVarLabel = svVar.getLabel();
					if (strVarLabel == null) {				// if variable has no variable label, use its
						iLabel = svVar.getName().length();	// name as the label
					} else {
						iLabel = iMaxWordLengthInLines(strVarLabel);
					}
					String strReportSummaryValue[] = xcurDlg.getResStringArray ("IDS_REPORT_SUMMARY_VALUES");
					if (currentItem != null) 
						strSum = currentItem.getSummaryCheckValue();
					if (strSum == null || (strSum != null && strSum.equals(""))) 
						strSum = strReportSummaryValue[0];
					// map the summary keyword to the text shown in the column
					if (strSum.equals("Sum") == true) {
						strSum = strReportSummaryValue[0];
					} else if (strSum.equals("Mean") == true) {
						strSum = strReportSummaryValue[1];
					} else if (strSum.equals("Minimum") == true) {
						strSum = strReportSummaryValue[2];
					} else if (strSum.equals("Maximum") == true) {
						strSum = strReportSummaryValue[3];
					} else if (strSum.equals("N") == true) {
						strSum = strReportSummaryValue[4];
					} else if (strSum.equals("StdDev") == true) {
						strSum = strReportSummaryValue[5];
					} else if (strSum.equals("Kurtosis") == true) {
						strSum = strReportSummaryValue[6];
					} else if (strSum.equals("Variance") == true) {
						strSum = strReportSummaryValue[7];
					} else if (strSum.equals("Skewness") == true) {
						strSum = strReportSummaryValue[8];
					} else if (strSum.equals("Above") == true) {
						String str[] = currentItem.getPercentValues();
						strSum = "> " + str[0];
					} else if (strSum.equals("Below") == true) {
						String str[] = currentItem.getPercentValues();
						strSum = "< " + str[0];
					} else if (strSum.equals("Inside") == true) {
						String str[] = currentItem.getPercentValues();
						strSum = String.format(xcurDlg.getResStringArray ("IDS_REPORT_SUMMARY_VALUES")[9], str[0], str[1]);
					}
					iSummary = iMaxWordLengthInLines(strSum);
					if (iSummary > iLabel)
						iLabel = iSummary;
					
				}
					else if (svVar != null) {
						String strVarLabel = svVar.getLabel();
						if (strVarLabel == null) {				// if variable has no label, use its name as the label
							iLabel = svVar.getName().length();
						} else {									// if there is a variable label
							iLabel = iMaxWordLengthInLines(strVarLabel);
						}
								
					}
			}
			
			if (!(xcurDlg instanceof ReportSummariesInColumnsDlg)) {
			
				iSummary = 0;
				
				
				String str = model.getString(svVar.getName() + "COLUMN_WIDTH_TEXT");
				if(str == null) {
					if (svVar.getType() == 0) {
						iSummary = iGetMaxLabelWidth(svVar);
					}
					
					if (iSummary < svVar.getFormat().getWidth())
						iSummary = svVar.getFormat().getWidth();
				} else if (str != null) {
					iSummary = svVar.getFormat().getWidth();
				}	else {
						iSummary = iGetMaxLabelWidth(svVar);
						if (iSummary < svVar.getFormat().getWidth())
						iSummary = svVar.getFormat().getWidth();
					}
				
				int iTempSummary = iComputeSummaryImpliedWidthAtOK(xcurDlg, svVar);
				if (iSummary < iTempSummary) {
					iSummary = iTempSummary;
				}
			
				
				if (queryCheckboxStatus("IDS_REPORT_SUM", xcurDlg) == true)
					if (iSummary < (svVar.getFormat().getWidth() + 2))
						iSummary = (svVar.getFormat().getWidth() + 2);
				if (queryCheckboxStatus("IDS_REPORT_MEAN", xcurDlg) == true ||
					queryCheckboxStatus("IDS_REPORT_MINIMUM", xcurDlg) == true ||
					queryCheckboxStatus("IDS_REPORT_MAXIMUM", xcurDlg) == true ||
					queryCheckboxStatus("IDS_REPORT_DEVIATION", xcurDlg) == true ||
					queryCheckboxStatus("IDS_REPORT_VARIANCE", xcurDlg) == true)
					if (iSummary < svVar.getFormat().getWidth())
						iSummary = svVar.getFormat().getWidth();
				
				if (queryCheckboxStatus("IDS_REPORT_CASES", xcurDlg) == true)
					if (iSummary < REPO_DEFAULT_WIDTH_VALIDN)
						iSummary = REPO_DEFAULT_WIDTH_VALIDN;
				if (queryCheckboxStatus("IDS_REPORT_KURTOIS", xcurDlg) == true)
					if (iSummary < REPO_DEFAULT_WIDTH_KURTOSIS)
						iSummary = REPO_DEFAULT_WIDTH_KURTOSIS;
				if (queryCheckboxStatus("IDS_REPORT_SKEWNESS", xcurDlg) == true)
					if (iSummary < REPO_DEFAULT_WIDTH_SKEWNESS)
						iSummary = REPO_DEFAULT_WIDTH_SKEWNESS;
				
				if (queryCheckboxStatus("IDS_REPORT_PERCENTAGEABOVE", xcurDlg) == true)
					if (iSummary < REPO_DEFAULT_WIDTH_PGT)
						iSummary = REPO_DEFAULT_WIDTH_PGT;	
				
				if (queryCheckboxStatus("IDS_REPORT_PERCENTAGEBELOW", xcurDlg) == true)
					if (iSummary < REPO_DEFAULT_WIDTH_PLT)
						iSummary = REPO_DEFAULT_WIDTH_PLT;
				
				if (queryCheckboxStatus("IDS_REPORT_PERCENTAGEINSIDE", xcurDlg) == true)
					if (iSummary < REPO_DEFAULT_WIDTH_PIN)
						iSummary = REPO_DEFAULT_WIDTH_PIN;
				
				if (iSummary < REPO_MIN_DATA_COLUMN_WIDTH ) {
					iSummary = REPO_MIN_DATA_COLUMN_WIDTH;
				}
			} else {
				ReportSummariesInColumnsDlg.DataColsListVariable crrtDcv=null;
				ReportSummariesInColumnsDlg dlg = (ReportSummariesInColumnsDlg) xcurDlg;
				if (xcurComp instanceof ReportSummariesInColumnsDlg.DataColsListVariable) {
					crrtDcv = (ReportSummariesInColumnsDlg.DataColsListVariable)xcurComp;
				}
				iSummary = iSummaryWidthForInColumnsDataColumn(xcurDlg, crrtDcv);
			}

			iFinalWidth = iLabel>iCalculatedFormatTitle ? iLabel : iCalculatedFormatTitle;
			if (iActualColumnWidth > iFinalWidth)
				iFinalWidth = iActualColumnWidth;
			if (iSummary > iFinalWidth)
				iFinalWidth = iSummary;
			if (iFinalWidth < REPO_MIN_DATA_COLUMN_WIDTH)
				iFinalWidth = REPO_MIN_DATA_COLUMN_WIDTH;
		} else {
			iFinalWidth = iActualColumnWidth;
		}
		return iFinalWidth;	
	}
	
	/**
	 * compute the summary width for a column=data column if command like REPORT SUMMARIES COLUMNS with explictly 
	 * summarized columns item are selected
	 * @param xcurDlg - Dialog containing the list
	 * @param ReportVar  - data column item whose summary is used
	 * @return iSummaryWidth, -1 if the dialog is not a summaries in columns dialog
	 */
	public static int iSummaryWidthForInColumnsDataColumn(BaseProcedureDialog xcurDlg, ReportSummariesInColumnsDlg.DataColsListVariable ReportVar) {
		
		DialogDataModel model = xcurDlg.getDialogDataModel();
		int i = -1;
		
		if (xcurDlg instanceof ReportSummariesInColumnsDlg){
	
		if (ReportVar == null)
			return REPO_MIN_DATA_COLUMN_WIDTH;
		
		String strSummaryCheckValue = ReportVar.getSummaryCheckValue();
		if (strSummaryCheckValue == null)
			strSummaryCheckValue = "Sum";
		int iSummary = REPO_MIN_DATA_COLUMN_WIDTH;
		LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
	    ISpssDataSrc dsDataSource = DataMgr.getDataMgr().getDataSource(id);
		
	    ISpssVariable svVar = dsDataSource.getVariable(dsDataSource.findVarIndex(ReportVar.getName()));
		
			if(strSummaryCheckValue.equals("Sum"))
				iSummary = svVar.getFormat().getWidth() + 2;
			if(strSummaryCheckValue.equals("Mean") || strSummaryCheckValue.equals("Minimum") || strSummaryCheckValue.equals("Maximum") || strSummaryCheckValue.equals("StdDev") || strSummaryCheckValue.equals("Variance"))
				iSummary = svVar.getFormat().getWidth();
			if(strSummaryCheckValue.equals("N")) {
				iSummary = svVar.getFormat().getWidth();
				if (iSummary < REPO_DEFAULT_WIDTH_VALIDN)
						iSummary = REPO_DEFAULT_WIDTH_VALIDN;	
			}
			if(strSummaryCheckValue.equals("Kurtosis")) {
				iSummary = REPO_DEFAULT_WIDTH_KURTOSIS;
			}	
			if(strSummaryCheckValue.equals("Skewness")) {
				iSummary = REPO_DEFAULT_WIDTH_SKEWNESS;
			}
			
			if(strSummaryCheckValue.equals("Above")) {
				iSummary = REPO_DEFAULT_WIDTH_PGT;
			}
			if(strSummaryCheckValue.equals("Below")) {
				iSummary = REPO_DEFAULT_WIDTH_PLT;
			}
			if(strSummaryCheckValue.equals("Inside")) {
				iSummary = REPO_DEFAULT_WIDTH_PIN;
			}
				
			return iSummary;
	}
		return i;
		
	}

	/**
	 * compute the width implied by the summaries chosen for the break columns
	 * after OK button is clicked
	 * @param xcurDlg - Dialog containing the list
	 * @param xcurComp  - variable whose format width is used
	 * @return iSummary
	 */
	public static int iComputeSummaryImpliedWidthAtOK(BaseProcedureDialog xcurDlg, Object xcurComp) {
		String strStmp = null, strColumnWidth = null, strColumnTitle = null;
		
		DialogDataModel model = xcurDlg.getDialogDataModel();
		ISpssVariable varEnt = null;
		VariableList lstReportBreaks=null;
		VarListModel vlmReportBreaks;
		if (xcurComp instanceof ISpssVariable) {
			varEnt = (ISpssVariable)xcurComp;
		}
		
		String strBrkVar;
		
		int iFinalWidth=0, iGotResult, iSize, i=0;
		LocallyUniqueId ulID;
		
		if (xcurDlg instanceof ReportSummariesInRowsDlg) {
			lstReportBreaks = ((ReportSummariesInRowsDlg)xcurDlg).getBreakColumnList();
		}
		vlmReportBreaks=lstReportBreaks.getModel();
		iSize = vlmReportBreaks.getSize();
		int iSummary = 0;
		for (i=0;i<iSize;i++) {
			strBrkVar = "";
			ISpssVariable currentVar = vlmReportBreaks.getElementAt(i);
			ulID = currentVar.getId();
			strBrkVar = strBrkVar+ulID.asInt();
			
			// break variables without stored summary settings are skipped
			if (model.getBoolean(strBrkVar+"SUM_OF_VALUES")== null)
				continue;
				if (model.getBoolean(strBrkVar+"SUM_OF_VALUES")) {
				
					if (iSummary < (varEnt.getFormat().getWidth() + 2))
						iSummary = (varEnt.getFormat().getWidth() + 2);
				}
				if (model.getBoolean(strBrkVar+"MEAN_OF_VALUES") ||
						model.getBoolean(strBrkVar+"MINIMUM_VALUES") ||
						model.getBoolean(strBrkVar+"MAXIMUM_VALUES") ||
						model.getBoolean(strBrkVar+"STANDARD_DEVIATION") ||
						model.getBoolean(strBrkVar+"VARIANCE")) {
							if (iSummary < varEnt.getFormat().getWidth())
								iSummary = varEnt.getFormat().getWidth();
					}	
				if (model.getBoolean(strBrkVar+"NUMBER_OF_CASES")) {
					if (iSummary < REPO_DEFAULT_WIDTH_VALIDN)
						iSummary = REPO_DEFAULT_WIDTH_VALIDN;
				}
				if (model.getBoolean(strBrkVar+"KURTOSIS")) {
					if (iSummary < REPO_DEFAULT_WIDTH_KURTOSIS)
						iSummary = REPO_DEFAULT_WIDTH_KURTOSIS;
				}
				if (model.getBoolean(strBrkVar+"SKEWNESS")) {
					if (iSummary < REPO_DEFAULT_WIDTH_SKEWNESS)
						iSummary = REPO_DEFAULT_WIDTH_SKEWNESS;
				}
				if (model.getBoolean(strBrkVar+"PERCENTAGE_ABOVE")) {
					if (iSummary < REPO_DEFAULT_WIDTH_PGT)
						iSummary = REPO_DEFAULT_WIDTH_PGT;
				}
				if (model.getBoolean(strBrkVar+"PERCENTAGE_BELOW")) {
					if (iSummary < REPO_DEFAULT_WIDTH_PLT)
						iSummary = REPO_DEFAULT_WIDTH_PLT;
				}
				if (model.getBoolean(strBrkVar+"PERCENTAGE_INSIDE")) {
					if (iSummary < REPO_DEFAULT_WIDTH_PIN)
						iSummary = REPO_DEFAULT_WIDTH_PIN;
				}
			
		}
		
		return iSummary;
	}
	
	
   /*
    * get the length of the longest value label of the variable,
    * or its format width when it has no value labels
    * @param svVar
    * @return maxLabel 
    */
	
	public static int iGetMaxLabelWidth(ISpssVariable svVar) {

		int iMaxLabel = 0;
		IValueLabelMap valuemap = null;
		valuemap = svVar.getValueLabels();
			if (valuemap.size() > 0) {
				Set set = valuemap.getValueLabelEntries();
				if (set != null) {
					Iterator iter = set.iterator();
					while (iter.hasNext()) {
						Map.Entry me = (Map.Entry) iter.next();
						String strTemp = (String) me.getValue();
						
						if (iMaxLabel < strTemp.length())
							iMaxLabel = strTemp.length();
					}
					return iMaxLabel;
				}
			}
			int width = svVar.getFormat().getWidth();
			return  width;		
	}
	
	
	/**
	 * return the length of the longest word
	 * @param xstrText
	 * @return iMaxLength
	 */
	public static int iMaxWordLengthInLines(String xstrText) {
		// Each line on the REPORT is one word, so the pasted spec must also be one word.
		// Here we want the length of the largest string that will be placed in the syntax.
		StringTokenizer st = new StringTokenizer(xstrText, " ");
		int iMaxLength = 0;
		int iTemp = 0;
		while (st.hasMoreTokens()) {
			String str = st.nextToken();
			iTemp = str.length();
			if (iMaxLength < iTemp)
				iMaxLength = iTemp;
		}
		return iMaxLength;
	}

	/**
	 * return the stored state of a checkbox, false if it is not set
	 * @param strCheckboxStatus
	 * @param xcurDlg
	 * @return boolean status
	 */
	public static boolean queryCheckboxStatus(String strCheckboxStatus, BaseProcedureDialog xcurDlg) {
		Boolean bStat = null;
		DialogDataModel model = xcurDlg.getDialogDataModel();
		if((bStat = model.getBoolean(strCheckboxStatus)) != null)
			return bStat.booleanValue();
		else
			return false;
	}
	
	/**
	 * compute the width of a column=break column before the OK button is clicked;
	 * each further item in the list box is indented by one more step
	 * @param xcurDlg - Dialog containing the list
	 * @param xlstTarget  - List box containing the item
	 * @return iFinalWidth
	 */
	public static int iComputeBrkColumnWidthWhenOneBreakColumn (BaseProcedureDialog xcurDlg, JList xlstTarget) {
		String strStmp = null, strColumnWidth = null, strColumnTitle = null;
		
		DialogDataModel model = xcurDlg.getDialogDataModel();
		
		boolean bFirstTime = true;
		int iLabel=0, iMaxLabel=0, iSummary;
		VariableList xlstTemp = null;
		VarListModel vlmModel = null;
		String strIndentText = null;
		int iIndentSpaces = 0;	
		int iIndentValue=0;
		int iTitleLength = 0;
		ISpssVariable currentItem = null;



		if (xcurDlg instanceof ReportSummariesInRowsDlg) {
			strIndentText = model.getString("IDS_REPORT_LAYOUT_INDENT_EACH_TEXT");
		} else {
			strIndentText = model.getString("IDS_REPORT_COLUMN_LAYOUT_INDENT_EACH_TEXT");
		}
		if(strIndentText != null){
			iIndentSpaces = Integer.parseInt(strIndentText);
		}
		
	
		if (xlstTarget instanceof VariableList ) {
			xlstTemp = (VariableList)xlstTarget;
		}
		int iRealItems = 0;
		
		if (xlstTemp != null) {
			vlmModel = xlstTemp.getModel();
			iRealItems = vlmModel.getSize();
		}
		
		int iActualColumnWidth = 0, iCalculatedBrkColumnWidth = 0;
		for (int i=0;i<iRealItems;i++) {

			iActualColumnWidth = iLabel = iMaxLabel = iSummary = 0;
			strStmp = strColumnWidth = strColumnTitle = null;
			currentItem = vlmModel.getElementAt(i);
			if (bFirstTime == true) {
				bFirstTime = false;
			
				strColumnWidth = model.getString(currentItem.getId() + "COLUMN_WIDTH_TEXT");
				if ((strColumnWidth != null )&& (!strColumnWidth.equals(""))) {
					iActualColumnWidth = Integer.parseInt(strColumnWidth);
				}
				if (iActualColumnWidth != 0)
					return iActualColumnWidth;
			
				if (strColumnWidth != null) {
					strColumnTitle = model.getString(currentItem.getId() + "TEXT_AREA");
					strStmp = getLongestFormatTitleString(strColumnTitle);
					iLabel = iMaxWordLengthInLines(strStmp);
					strColumnTitle = model.getString(currentItem.getId() + "TEXT_AREA");
					iTitleLength = strColumnTitle.length();
				}
				if (iTitleLength == 0) {				// no column title, use the variable label
					if (currentItem != null) {
						String strVarLabel = currentItem.getLabel();
						if (strVarLabel == null) {			// if variable has no label, use its name as the label
							iLabel = currentItem.getName().length();
						} else {
							iLabel = iMaxWordLengthInLines(strVarLabel);
						}
					}
				}
				iSummary = currentItem.getFormat().getWidth();
				if (strColumnWidth != null ) {
					if (iSummary < currentItem.getFormat().getWidth())
						iSummary = currentItem.getFormat().getWidth();
				}
				if (strColumnWidth == null ) {
					iMaxLabel = iGetMaxLabelWidth(currentItem);
					if (iSummary < iMaxLabel)
						iSummary = iMaxLabel;
				}
                iActualColumnWidth=iCalculatedBrkColumnWidth=iLabel>iSummary ? iLabel : iSummary;						
			} else {
				int iCalculatedBrkColumnWidth1 = 0;
			
				strColumnWidth = model.getString(currentItem.getId() + "COLUMN_WIDTH_TEXT");
			
				iSummary = currentItem.getFormat().getWidth();
				if (strColumnWidth != null ) {
					if (iSummary < currentItem.getFormat().getWidth())
						iSummary = currentItem.getFormat().getWidth();
				}
				if (strColumnWidth == null ) {
					iMaxLabel = iGetMaxLabelWidth(currentItem);
					if (iSummary < iMaxLabel)
						iSummary = iMaxLabel;
					}
				
				if((iSummary+iIndentValue)>iCalculatedBrkColumnWidth1)
					iCalculatedBrkColumnWidth1 = iSummary+iIndentValue;
				
				if (iCalculatedBrkColumnWidth1>iCalculatedBrkColumnWidth)
					iCalculatedBrkColumnWidth = iCalculatedBrkColumnWidth1;
			}	
			iIndentValue += iIndentSpaces;		// indent grows by one step per item
		}
		return iCalculatedBrkColumnWidth;
		
	}
	
	
	/**
	 * look for any layer column is empty
	 * in Title and Footnote dialog box each layer is a vector 
	 * @param xVecLayers
	 * @return boolean
	 */
	public static boolean bCheckLayerEmpty (Vector<String[]> xVecLayers) {
		Vector<String[]> vTemp = xVecLayers;
		int iSize=0;
		boolean bLayerEmpty = false;
		
		if (vTemp != null)
			iSize = vTemp.size();
		for (int i=0;i<iSize;i++) {
			String[] strTemp = vTemp.elementAt(i);
			if ((strTemp[0] == null || strTemp[0].equals("")) && 
				(strTemp[1] == null || strTemp[1].equals("")) &&
				(strTemp[2] == null || strTemp[2].equals(""))) {
					bLayerEmpty = true;
					break;
			}
		}
		return bLayerEmpty;
	}
	
	/**
	 * count the number of lines of a string wrap at each symbol space ' '
	 * @param  xstrText the string passed to count
	 * @param  xiMaxLength max possible size of a string
	 * @return count number of lines
	 */
	public static int iCountLinesInStringWithWrap (String xstrText, int xiMaxLength) {

		if (xstrText == null)
			return 1;  // minimum 1 line

		boolean bFirstCall = true;
		StringTokenizer st = null;
		StringBuffer sb = new StringBuffer();
		int iMaxSize = xiMaxLength;
		int iRowCount = 1;
		
		st = new StringTokenizer(xstrText, " ");
		
		for(;st.hasMoreElements();){


		String txt = null;
		if (bFirstCall == true) {
			txt = st.nextToken();
			bFirstCall = false;
		} else {
			txt = " "+st.nextToken();
		}

			if ((sb.length() + txt.length()) <= iMaxSize) {
				sb.append(txt);
			} else if (txt.length() <= iMaxSize){  
					iRowCount++;
					sb.setLength(0);
					sb.append(txt);
				} else {
					for (int i=0;i<txt.length();i++) {
						char c = txt.charAt(i);
						if ((sb.length()+1) <= iMaxSize) {
							sb.append(c);
						} else {
								iRowCount++;
								sb.setLength(0);
								sb.append(c);
							}
					}
				}
		}
		return iRowCount;
		
	}
	
	/**
	 * Function to check if any cell overlap in row of the main page
	 * @param xcurDlg
	 * @param iTotVal maximum number of possible characters
	 * @param iLeftLenWithBack left margin length
	 * @param xvLayers Vector of layer
	 * @return boolean value Overlap
	 */	
 	public static boolean bCheckOverlap(BaseProcedureDialog xcurDlg, int iTotVal,int iLeftLenWithBack, Vector<String[]> xvLayers) {

		int[] iCell0Len = new int[REPO_MAX_LINES_IN_TITLES_FOOTNOTES];
		int[] iCell1Len = new int[REPO_MAX_LINES_IN_TITLES_FOOTNOTES];
		int[] iCell2Len = new int[REPO_MAX_LINES_IN_TITLES_FOOTNOTES];

		boolean bOverlap = false;
		int iSize = xvLayers.size();
		int iLayerLen = iSize;
		
		for (int i = 0; i < iSize; i++) {
			iCell1Len[i] = iCell0Len[i] = iCell2Len[i] = 0;
			String[] arr = xvLayers.elementAt(i);
			iCell0Len[i] = iCalculateLengthWhenExpanded(arr[0], xcurDlg);
			iCell1Len[i] = iCalculateLengthWhenExpanded(arr[1], xcurDlg);
			iCell2Len[i] = iCalculateLengthWhenExpanded(arr[2], xcurDlg);
			
			// an empty last layer is not checked
			if (i == iSize - 1 && (iCell0Len[i] <= 0 && iCell1Len[i] <= 0 && iCell2Len[i] <= 0 )) {
				iLayerLen--;
			}
		}
		for(int i=0;i<iLayerLen;i++) {
			
			if(iCell1Len[i] != 0) {
				
				if(iLeftLenWithBack + iCell0Len[i]-1 >= ((iTotVal-iLeftLenWithBack+2)/2)-iCell1Len[i]/2) {//ends at or in center
					bOverlap = true;
				}
				
			}
			if (iCell1Len[i] != 0) {
				if(iTotVal-iCell2Len[i]+1 <= ((iTotVal-iLeftLenWithBack+2+iCell1Len[i])/2)) {//ends at or in center
					bOverlap = true;
				}
			}
			
			if (iLeftLenWithBack + iCell0Len[i]-1 >= iTotVal-iCell2Len[i]+1) {//overlaps left margin
				bOverlap = true;
			}
			
		}
	
		return bOverlap;
	}
 	
 	
	 /**
	  * compute the length of a title text once )DATE, )PAGE and )variable
	  * references are expanded
	 * @param xstrText title text
	 * @param xcurDlg
	 * @return int, expanded length
	 */	
	public static int iCalculateLengthWhenExpanded(String xstrText, BaseProcedureDialog xcurDlg) {
		char[] carrTmp =new char[SPSS_NAME_9];
		int iPosition = 0;
		int iTotalLen = 0;
		
		
		if (xstrText == null)
			return 0;
		char[] c = xstrText.toCharArray();
		int iLength = xstrText.length();
		
		while(iPosition < iLength) {
			if (c[iPosition] == ')') {
				int iScan;
				iPosition++;		// advance past close parens
				iScan = iScanForIdentifier(c, iPosition, carrTmp);
				StringBuffer sbTemp = new StringBuffer(carrTmp.length);
				for (int j=0;j<carrTmp.length && carrTmp[j] != '\0';j++) {
					sbTemp.append(carrTmp[j]);
				}
				
				if (iScan == 0) {
					if (Character.toUpperCase(carrTmp[0]) == 'D' && Character.toUpperCase(carrTmp[1]) == 'A' && Character.toUpperCase(carrTmp[2]) == 'T' && Character.toUpperCase(carrTmp[3]) == 'E') {
						iTotalLen += 9;					// insert today's date
						iPosition += 4;
					} else if ((sbTemp.toString().length() == 4) && (Character.toUpperCase(carrTmp[0]) == 'P' && Character.toUpperCase(carrTmp[1]) == 'A' && Character.toUpperCase(carrTmp[2]) == 'G' && Character.toUpperCase(carrTmp[3]) == 'E')) {
						iTotalLen += 5;					// insert current page number
						iPosition += 4;
					} else {
						LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
					    ISpssDataSrc dsDataSource = DataMgr.getDataMgr().getDataSource(id);
					    ISpssVariable svVar=null;
				    	svVar = dsDataSource.getVariable(dsDataSource.findVarIndex(sbTemp.toString()));		
						if (svVar != null && svVar.getValueLabels().size() > 0)
							iTotalLen += iGetMaxLabelWidth(svVar);
						else
							iTotalLen += sbTemp.toString().length();
						iPosition += sbTemp.toString().length();
					}
				} else {
					iTotalLen += sbTemp.toString().length();
					iPosition += sbTemp.toString().length();
				}
			} else {
				iTotalLen++;
				iPosition++;
			}
		}
		return iTotalLen;
	}
	
	
	/**
	 * copy the variable name starting at offset into parmTemp and validate it
	 * @return 0 for a valid name
	 */
	public static int iScanForIdentifier(char[] parmString, int offset, char parmTemp[]) {

		int returnValue = 6;		// not an identifier
		int iIndex = 0;
		int iLength = parmString.length;
		
		for(int iValue = 0; iValue < parmTemp.length;iValue++) {
	          parmTemp[iValue] = '\u0000';
		}
		
		String strPattern1 = "[ABCDEFGHIJKLMNOPQRSTUVWXYZ@abcdefghijklmnopqrstuvwxyz]";
		String strPattern2 = "[ABCDEFGHIJKLMNOPQRSTUVWXYZ@#$_.1234567890abcdefghijklmnopqrstuvwxyz]";
		
		if((offset < iLength) && Pattern.matches(strPattern1, Character.toString(parmString[offset]))) {
			iIndex = 0;
			parmTemp[iIndex++] = parmString[offset++];		// sets the first character
			
			while((offset < iLength) && (Pattern.matches(strPattern2, Character.toString(parmString[offset])) && (iIndex < SPSS_NAME_8))) {
				parmTemp[iIndex++] = parmString[offset++];
			}
			// collect the scanned name
			StringBuffer sbTmp = new StringBuffer(parmTemp.length);
			for (int k=0;k<parmTemp.length && parmTemp[k] != '\0';k++) {
				sbTmp.append(parmTemp[k]);
			}
			returnValue = VarNameValidator.validateSPSSName(new String(sbTmp), true).asInt();
		}
		return returnValue;
	}
	
	/**.
	 * computes the column width for The Column=Total Column ("Column data Total") when command like REPORT SUMMARIES COLUMN with -
	 * with explictly summarized columns item are selected.
	 * @return iFinalWidth
	 * @param Dialog object
	 */	
	public static int iComputeTotalColumnWidthAtOk(BaseProcedureDialog xcurDlg, JList xlstTarget, Object xcurComp) {
		
		int iFinalWidth = 0;
		String strColumnWidth = null;
		String strColumnTitle = null;
		ReportSummariesInColumnsDlg.DataColsListVariable currentItem = null;
		int iMaxic; 

		if (xcurComp instanceof ReportSummariesInColumnsDlg.DataColsListVariable) {
			currentItem = (ReportSummariesInColumnsDlg.DataColsListVariable)xcurComp;
		}
		
		if ((currentItem != null) && (currentItem.getFormatColumnTitle() !=null)) {
			strColumnWidth = currentItem.getFormatColumnWidth();
			if (strColumnWidth != null) 
				iFinalWidth = strColumnWidth.equals("") ? 0 : Integer.parseInt(strColumnWidth);
			if (iFinalWidth == 0) {		// if column width not set explictly by user
					strColumnTitle = currentItem.getFormatColumnTitle();
					if ((strColumnTitle != null) && (strColumnTitle.length() > 0)) {			
						String strStmp = getLongestFormatTitleString(strColumnTitle);
						iFinalWidth = iMaxWordLengthInLines(strStmp);
					} else {
						iFinalWidth = iMaxWordLengthInLines(xcurDlg.getResString("IDS_COLUMN_DATA_TOTAL"));
					}
					String strSummary = currentItem.getSummaryCheckValue();
					if (strSummary == null || ((strSummary!=null) && (strSummary.equals(""))))
						strSummary = "Sum";
					boolean bAbove = strSummary.equals("Above");
					boolean bBelow = strSummary.equals("Below");
					boolean bInside = strSummary.equals("Inside");
						if (bAbove == true || bBelow == true || bInside == true)
						iMaxic = REPO_DEFAULT_WIDTH_PCT;
					else {
						iMaxic = iComputeSummaryWidthForTotalColumn (xcurDlg, xlstTarget, xcurComp);
						if (iMaxic < REPO_MIN_DATA_COLUMN_WIDTH)
							iMaxic = REPO_MIN_DATA_COLUMN_WIDTH;
					}
					
					if (iFinalWidth < iMaxic)
						iFinalWidth = iMaxic;
			}
		} else {
			int iLabel = iMaxWordLengthInLines(xcurDlg.getResString("IDS_COLUMN_DATA_TOTAL"));
			String strSummary = currentItem.getSummaryCheckValue();
			if (strSummary == null)
				strSummary = "Sum";
			boolean bAbove = strSummary.equals("Above");
			boolean bBelow = strSummary.equals("Below");
			boolean bInside = strSummary.equals("Inside");
				if (bAbove == true || bBelow == true || bInside == true)
				iMaxic = REPO_DEFAULT_WIDTH_PCT;
			else {
				iMaxic = iComputeSummaryWidthForTotalColumn (xcurDlg, xlstTarget, xcurComp);
				if (iMaxic < REPO_MIN_DATA_COLUMN_WIDTH)
					iMaxic = REPO_MIN_DATA_COLUMN_WIDTH;
			}
			if (iLabel < iMaxic)
				iLabel = iMaxic;
			iFinalWidth = iLabel;

		}
		return iFinalWidth;
	}
	
	/**.
	 * computes the column width for The Column=Total Column ("dummy 'Total' column")
	 * @return iMaxWidth
	 * @param xcurDlg
	 * @param xlstTarget
	 * @param xcurComp
	 */	
	public static int iComputeSummaryWidthForTotalColumn (BaseProcedureDialog xcurDlg, JList xlstTarget, Object xcurComp) {
		int iWidth = 0, iVlmWidth = 0;
		int iMaxWidth = 0;
		VarListModel vlmModel = null;
		ReportSummariesInColumnsDlg.DataColsListVariable currentItem = null;
		currentItem = (ReportSummariesInColumnsDlg.DataColsListVariable)xcurComp;
		String strSummary = currentItem.getSummaryCheckValue();
		if (strSummary == null)
			strSummary = "Sum";
		
		int iSize = currentItem.getSummaryListModel().getSize();
		
		vlmModel = ((VarListModel)xlstTarget.getModel());
		int iRealItems = vlmModel.getSize();
		boolean bAbove = strSummary.equals("Above");
		boolean bBelow = strSummary.equals("Below");
		boolean bInside = strSummary.equals("Inside");
		if (bAbove == true || bBelow == true || bInside == true)
			iMaxWidth = REPO_DEFAULT_WIDTH_PCT;
		else
		for (int i = 0; i < iSize; i++ ) {
			 String[] strVarName = currentItem.getSummaryListModel().getElementAt(i).toString().split(":");
			 for (int k = 0; k < iRealItems ;k++) {
				 ReportSummariesInColumnsDlg.DataColsListVariable lstTemp = (ReportSummariesInColumnsDlg.DataColsListVariable)vlmModel.getElementAt(k);
				 if (strVarName[0].equalsIgnoreCase(lstTemp.getName())) {
					 iVlmWidth = iSummaryWidthForInColumnsDataColumn (xcurDlg, lstTemp);
				 }
			 }
			 if (iMaxWidth < iVlmWidth)
				 iMaxWidth = iVlmWidth;
		}
		return iMaxWidth;
	}
	
	/**
	 * quote each line of a title for pasting into syntax
	 * @param text String
	 * @return format title string
	 */
	public static String getFormatTitleString(String text) {
		StringBuffer formatTitle = new StringBuffer();
		int start = 0;
		int endOfLine = 0;
		if (text.contains("\n"))
		{
			Pattern p1 = Pattern.compile("\n");
			Matcher m = p1.matcher(text);
			while (m.find())
			{
				endOfLine = m.start();
				String str = text.substring(start, endOfLine);
				if (str.equals(""))
				{
					formatTitle.append("'' "); 
				}
				else
				{
					str = CharacterUtil.smartQuote(str);
					formatTitle.append(str + " ");
				}
				start = endOfLine + 1;
			}
			if (start - 1 <= text.length()-1)
			{
				if (text.charAt(text.length() - 1) == '\n')
					formatTitle.append("'' ");
				else
				{
					text = CharacterUtil.smartQuote(text.substring(start));
					formatTitle.append(text + " ");
				}
			}
	    }
	    else
        {
			text = CharacterUtil.smartQuote(text);
			formatTitle.append(text + " ");
	    }
		return formatTitle.toString();
	}
	
	/**.
	 * Forming titles/footnotes syntax.
	 * @param xRtfTitleLyrs - layers of left, center and right texts
	 * @param xsReportCommandName - subcommand name
	 */	
	public static String generateTitleFootnoteSyntax (Vector<String[]> xRtfTitleLyrs, String xsReportCommandName) {
		int iCount;
		boolean bLeftTitles = false;
		boolean bRightTitles = false;
		boolean bCenterTitles = false;
		String str_left, str_center, str_right;
		StringBuffer sbReturnString = new StringBuffer ();
		str_left = str_center = str_right = "";
		iCount=0;		
		Vector<String[]> vTemp;

		Vector vTmp = xRtfTitleLyrs;
		vTemp= vTmp;
		iCount= vTemp.size();
		for(int i=0;i<iCount;i++){
			String[] str = vTemp.elementAt(i);
			if (str[0] != null) {
				if (str[0].equals(""))
					str_left += " ''";
				else
					str_left += " " + CharacterUtil.smartQuote(str[0]);
				if (bLeftTitles == false)
					bLeftTitles = true;
			}
			if (str[1] != null) {
				if (str[1].equals(""))
					str_center += " ''";
				else
					str_center += " " + CharacterUtil.smartQuote(str[1]);
				if (bCenterTitles == false)
					bCenterTitles = true;
			}
			if (str[2] != null) {
				if (str[2].equals(""))
					str_right += " ''";
				else
					str_right += " " + CharacterUtil.smartQuote(str[2]);
				if (bRightTitles == false)
					bRightTitles = true;
			}
		}
		str_left = getTitlesToBePasted(str_left);
		str_right = getTitlesToBePasted(str_right);
		str_center = getTitlesToBePasted(str_center);
		if (!str_left.equals("") || !str_center.equals("") || !str_right.equals("")){
			sbReturnString.append("\n");
			sbReturnString.append(SyntaxUtil.getSubCommand("/"+ xsReportCommandName + "="));
			if ((str_left != null) && (!str_left.equals(""))) 				
				sbReturnString.append("LEFT" + str_left + " ");
			if ((str_center != null) && (!str_center.equals("")))
				sbReturnString.append("CENTER" + str_center + " ");
			if ((str_right != null) && (!str_right.equals("")))
				sbReturnString.append("RIGHT" + str_right + " ");
		}
		
	
	return sbReturnString.toString();
	}
	
	private static String getTitlesToBePasted(String xText) {
		String strTemp = "";
		if (!xText.equals("")) {
			String[] toks = xText.split(" ");
			int iStart = -1, i;
			for (i = (toks.length - 1); i >= 0; i--) {
				if (!toks[i].equals("''")) {
					iStart = i;
					break;
				}
				toks[i] = "";
			}
			for (i = 0; i <= iStart; i++)
				strTemp += " " + toks[i];
			if (strTemp.trim().equals(""))
				return "";
			else
				return strTemp.substring(1);
		}
		return strTemp;
	}
	
	/**.
	 * get the longest word of the formatted title, without quotes
	 * @param strs - String
	 * @return result
	 */	
	private static String getLongestFormatTitleString (String strs) {
		String result = "";
		if (strs == null)
			return result;
		String temp = getFormatTitleString(strs);
		String[] strss = temp.split(" ");
		for (String s : strss) {
			if (s.length() > result.length())
				result = s;
		}
		if (result.length() > 0)
			result = result.replace("'", "");
		return result;
	}
}
