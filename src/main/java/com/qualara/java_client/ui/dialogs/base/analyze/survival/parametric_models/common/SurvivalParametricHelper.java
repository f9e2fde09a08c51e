/*
 * Static helpers for the parametric survival dialogs. They turn variable arrays, value lists and
 * data-model entries into command-syntax fragments, check a proposed new variable name, and build
 * numeric text fields wired to a dialog action. Syntax builders read values from a DialogDataModel
 * by key and return strings for the caller to concatenate, so each fragment carries its own
 * leading space or trailing '=' where needed. No state is kept between calls.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

public class SurvivalParametricHelper
{

	/**
	 * Joins the names of the non-null variables with single spaces, so [age, null, sex] gives "age
	 * sex"; an empty or all-null array gives "".
	 */
	public static String getSyntaxVarString(ISpssVariable[] varList)
	{
		String retString = "";
		for(ISpssVariable var :  varList)
			if (var != null)
				retString += var.getName() + " ";
		
		return retString.trim();
	}
	
	/**
	 * Items are joined with itemSpace, and a null item is skipped but its separator is still
	 * written: ["a", null, "b"] with ", " and quotes already present gives "a, , b". trim removes
	 * only outer whitespace.
	 */
	public static String getSyntaxValuesString(boolean targetListHasQuotes, ArrayList<String> list, String itemSpace) 
	{
		StringBuffer buffer = new StringBuffer();
		for (int i=0;i<list.size();i++) {
			String strItem = list.get(i);
			if (strItem != null) {
				// When the list's items do not already carry quotes, each one is passed through
				// CharacterUtil.smartQuote before it is appended.
				if (!targetListHasQuotes) 
					strItem = CharacterUtil.smartQuote(strItem);
				buffer.append(strItem);
			}
			// A separator is written only between items, never after the last, so a one-item list
			// has no separator.
			if ((i+1)<list.size()) {
				buffer.append(itemSpace);
			}
		}
		return buffer.toString().trim();	
	
	}


	/**
	 * Returns "" when hasRange is false. Otherwise it writes a space and the options keyword, and
	 * when chkIntegersOnly is set it adds the model values stored under the keys strFrom and
	 * strTo: options "RANGE", from "1" and to "5" give " RANGE(1 5)".
	 */
	public static String getRangeSyntax(DialogDataModel model, String options, boolean hasRange, boolean chkIntegersOnly, String strFrom, String strTo) {

		StringBuffer buf = new StringBuffer();
		if (hasRange) {
			buf.append(" ");
			buf.append(options);
			if (chkIntegersOnly) {
				String strMinVal = "";
				String strMaxVal = "";
				// A missing model entry becomes an empty string, so the parentheses are still
				// written, e.g. "( 5)".
				if (model.getString(strFrom) != null) 
					strMinVal = model.getString(strFrom);
				if (model.getString(strTo) != null) 
					strMaxVal = model.getString(strTo);
				buf.append("(");
				buf.append(strMinVal);
				buf.append(" ");
				buf.append(strMaxVal);
				buf.append(")");
			}
		}
		return buf.toString();
	}

	/**
	 * True when either checkbox is selected and one of its two fields is blank after trimming; the
	 * fields of an unchecked box are never read.
	 */
	public static boolean hasEmptyFields(JCheckBox chkBox1, FloatTextField fastfTxtFld1, FloatTextField fastfTxtFld2,
			JCheckBox chkBox2, FloatTextField fastfTxtFld3, FloatTextField fastfTxtFld4) {
		boolean isTxtBlank1 = false;
		boolean isTxtBlank2 = false;
		boolean isTxtBlank3 = false;
		boolean isTxtBlank4 = false;
		if (chkBox1.isSelected()) {
			isTxtBlank1 = (fastfTxtFld1.getText().trim().length() <= 0) ? true : false;
			isTxtBlank2 = (fastfTxtFld2.getText().trim().length() <= 0) ? true : false;
		}
		if (chkBox2.isSelected()) {
			isTxtBlank3 = (fastfTxtFld3.getText().trim().length() <= 0) ? true : false;
			isTxtBlank4 = (fastfTxtFld4.getText().trim().length() <= 0) ? true : false;
		}
		return ((isTxtBlank1 || isTxtBlank2 || isTxtBlank3 || isTxtBlank4) ? true : false);
	}

	/**
	 * Single-checkbox form of the check above.
	 */
	public static boolean hasEmptyFields(JCheckBox chkBox1, FloatTextField fastfTxtFld1, FloatTextField fastfTxtFld2) {
		boolean isTxtBlank1 = false;
		boolean isTxtBlank2 = false;
		if (chkBox1.isSelected()) {
			isTxtBlank1 = (fastfTxtFld1.getText().trim().length() <= 0) ? true : false;
			isTxtBlank2 = (fastfTxtFld2.getText().trim().length() <= 0) ? true : false;
		}
		return ((isTxtBlank1 || isTxtBlank2) ? true : false);
	}

	/**
	 * Shows the standard bad-name warning and returns false for any positive validator code other
	 * than 100; zero, negative codes and 100 are accepted without a message.
	 */
	private static boolean isLegalValue(BaseDialog bdlg, String errVal) {
		int varErr = VarNameValidator.validateSPSSName(errVal, true).asInt();
		if (varErr > 0 && varErr != 100) {
			DialogUtil.showBadSpssVarNameWarning(varErr, bdlg);
			return false;
		}
		return true;
	}

	/**
	 * Looks the name up in the data source of the active dataset; an index of 0 or more means a
	 * variable with that name already exists there.
	 */
	public static boolean existsInDataset(String errVal) {
		LocallyUniqueId active = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		return DataMgr.getDataMgr().getDataSource(active).findVarIndex(errVal) >= 0;
	}

	/**
	 * Runs three checks in order and stops at the first failure: naming rules, then the caller's
	 * list, then the active dataset. Each failure shows one warning and puts focus back in the
	 * text field so the user can correct it.
	 */
	public static boolean isValidVarName(BaseDialog bdlg, JTextField txtVarName, Vector<String> varList) {
		String newVal = txtVarName.getText();
		if (!isLegalValue(bdlg, newVal)) {
			txtVarName.requestFocusInWindow();
			return false;
		}
		// Vector.contains uses String.equals, so this match is case-sensitive.
		if (isDuplicateValue(newVal, varList)) {
			SpssAlertOptionPane.showWarningMessageDialog(bdlg, bdlg.getResString("IDS_META_SAVE_ERR_DUPLICATE_VALUE_MSG"),
					VersionInfo.getAppVersionString());
			txtVarName.requestFocusInWindow();
			return false;
		}
		if (existsInDataset(newVal)) {
			SpssAlertOptionPane.showWarningMessageDialog(bdlg,
					MessageFormat.format(bdlg.getResString("IDS_META_SAVE_ERR_EXIST_VALUE_MSG"), newVal),
					VersionInfo.getAppVersionString());
			txtVarName.requestFocusInWindow();
			return false;
		}
		return true;
	}

	private static boolean isDuplicateValue(String newVal, Vector<String> varList) {
		return (varList.contains(newVal));

	}

	/**
	 * Same as the three-argument form with no document listener attached.
	 */
	public static FloatTextField createMaxValuesFloatTextField(BaseProcedureDialog procDld, String actionCmd) {
		return createMaxValuesFloatTextField(procDld, actionCmd, null);
	}

	public static FloatTextField createMaxValuesFloatTextField(BaseProcedureDialog procDld, String actionCmd,
			DocumentListener docLstnr) {
		// The field accepts any finite double, negative or positive; 10 columns set its preferred
		// width.
		FloatTextField floatField = new FloatTextField(-Double.MAX_VALUE, Double.MAX_VALUE, 5, false);
		floatField.setColumns(10);

		floatField.setAction(new TextFieldAction(procDld, actionCmd));
		if (null != docLstnr)
			floatField.getDocument().addDocumentListener(docLstnr);
		return floatField;
	}

	public static FloatTextField createFloatEditField(BaseDialog dlg, String actionCommand, double min, double max,
			boolean canIncludeMin, boolean canIncludeMax) {
		return createFloatEditField(dlg, actionCommand, min, max, canIncludeMin, canIncludeMax, null);
	}

	public static FloatTextField createFloatEditField(BaseDialog dlg, String actionCommand, double min, double max,
			boolean canIncludeMin, boolean canIncludeMax, DocumentListener documentListener) {
		// The min bound's inclusion is always applied; the max bound's inclusion is applied under
		// the check below.
		FloatTextField ftf = new FloatTextField(min, max, 5, false);
		ftf.setIncludeMinRange(canIncludeMin);

		if (max != Double.NaN) {
			ftf.setIncludeMaxRange(canIncludeMax);
		}

		// The action to be taken when the user modifies text
		ftf.setAction(new TextFieldAction(dlg, actionCommand));

		// Fixed preferred size of 50x25 with 5 columns, so the field stays compact whatever the
		// range.
		ftf.setPreferredSize(new Dimension(50, 25));
		ftf.setColumns(5);

		if (documentListener != null) {
			ftf.getDocument().addDocumentListener(documentListener);
		}
		return ftf;
	}

	public static IntTextField createIntEditField(BaseDialog dlg, String actionCommand, int min, int max,
			boolean canIncludeMin, boolean canIncludeMax) {
		return createIntEditField(dlg, actionCommand, min, max, canIncludeMin, canIncludeMax, null);
	}

	public static IntTextField createIntEditField(BaseDialog dlg, String actionCommand, int min, int max,
			boolean canIncludeMin, boolean canIncludeMax, DocumentListener documentListener) {
		return createIntEditField(dlg, actionCommand, min, max, canIncludeMin, canIncludeMax, true, documentListener);
	}

	/**
	 * mustHaveValue is passed straight to IntTextField; the shorter overloads pass true for it.
	 */
	public static IntTextField createIntEditField(BaseDialog dlg, String actionCommand, int min, int max,
			boolean canIncludeMin, boolean canIncludeMax, boolean mustHaveValue, DocumentListener documentListener) {
		IntTextField itf = new IntTextField(min, max, mustHaveValue);

		itf.setAllowMinMax(canIncludeMin, canIncludeMax);

		// The action to be taken when the user modifies text
		itf.setAction(new TextFieldAction(dlg, actionCommand));
		itf.setPreferredSize(new Dimension(50, 25));

		if (documentListener != null) {
			itf.getDocument().addDocumentListener(documentListener);
		}

		return itf;
	}

	/**
	 * Appends " keyword=value" only when the model entry under the key value is non-null and not
	 * blank; the value itself is appended untrimmed, e.g. keyword "ALPHA" with "0.05" gives "
	 * ALPHA=0.05".
	 */
	public static void appendKeywordSyntaxString(DialogDataModel dataModel, StringBuffer buffer, String keyword,
			String value) {
		String keywordValue = (null != dataModel.getString(value)) ? dataModel.getString(value) : null;
		if (null != keywordValue && keywordValue.trim().length() > 0)
		{
			buffer.append(" "); //$NON-NLS-1$
			buffer.append(keyword);
			buffer.append("="); //$NON-NLS-1$
			buffer.append(keywordValue);
		}
	}

	/**
	 * Returns the first variable whose name matches varName ignoring case, or null when none
	 * matches; varName must not be null.
	 */
	public static ISpssVariable findVariable(String varName, ArrayList<ISpssVariable> curSrcVars) {
		ISpssVariable retVar = null;
		for (int cnt = 0; cnt < curSrcVars.size(); cnt++) {
			ISpssVariable var = curSrcVars.get(cnt);
			if (varName.equalsIgnoreCase(var.getName())) {
				retVar = var;
				break;
			}
		}
		return retVar;
	}

	/**
	 * Builds a new list with list1's items first, then list2's; duplicates are kept and neither
	 * input is changed.
	 */
	public static ArrayList<ISpssVariable> combineVarLists(ArrayList<ISpssVariable> list1, ArrayList<ISpssVariable> list2) {
		ArrayList<ISpssVariable> combinedList = new ArrayList<ISpssVariable>();
		combinedList.addAll(list1);
		combinedList.addAll(list2);
		return combinedList;
	}

	/**
	 * Returns only the "option=" prefix when the target list has any variables, and "" otherwise;
	 * the variable names themselves are left for the caller to append.
	 */
	public static String getTargetVariableSyntax(TargetVariableList targetList, String option) {
		StringBuffer buf = new StringBuffer("");
		if (targetList.getVariablesStringList().length() > 0 && targetList.getVariablesStringList().length() > 0) {
			buf.append(option);
			buf.append("=");
		}
		return buf.toString();
	}
}
