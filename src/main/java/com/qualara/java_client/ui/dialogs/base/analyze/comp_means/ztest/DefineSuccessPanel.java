/*
 * Lays out radio buttons and two text fields passed in by the dialog in a titled grid for choosing
 * which value counts as success: last, first, a listed value, a midpoint or a cut point. It then
 * converts that choice into a syntax keyword. The dialog shares these components, so this panel
 * only arranges them and toggles their state. updateEnableStateAndMore adapts filtering and the
 * available choices to the string/numeric flag, then calls onDSRadio so that field enablement
 * follows the selection.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.ztest;

import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.DecimalFormatSymbols;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.text.PlainDocument;

public class DefineSuccessPanel extends JPanel {
	/**
	 * Indexed by DSuccess ordinal (Last, First, Values, MidPoint, CutPoint); layout and every
	 * lookup depend on that order.
	 */
	private JRadioButton[]		mDSRadios;
	private FloatTextField		mCutPointField;
	private StringTextField		mValuesField;
	/**
	 * Built with the locale's decimal separator and attached to the values field only for numeric
	 * input.
	 */
	private CommonUtil.NumericFilter	mNumericFilter;
	private BaseProcedureDialog	mParentDlg;

	public DefineSuccessPanel(BaseProcedureDialog parentDlg, JRadioButton[] DSRadios, StringTextField valuesField, FloatTextField cutPointField) {
		mParentDlg = parentDlg;
		mDSRadios = DSRadios;
		mValuesField = valuesField;
		mCutPointField = cutPointField;

		DecimalFormatSymbols dfs = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
		char decimalSeparator = dfs.getDecimalSeparator();
		mNumericFilter = new CommonUtil.NumericFilter(decimalSeparator);

		setupPanel();
	}

	void setupPanel() {
		setLayout(new GridBagLayout());
		setBorder(BorderFactory.createTitledBorder(mParentDlg.getResString("IDS_ONE_SAMPLE_Z_TEST_SUCCESS") ));
		mCutPointField.setColumns(10);
		mValuesField.setColumns(10);

		// set up layout
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets stdInset = (Insets)DialogUtil.getStandardControlInsets().clone();

		int currRow = 0;
		// With five radios, Last and First span both columns on rows 0 and 1, Values and its field
		// sit on row 2, MidPoint on row 3, and CutPoint and its field on row 4.
		for (int i=0; i<mDSRadios.length; ++i) {
			if (i == DSuccess.Values.ordinal()) {
				DialogUtil.addUsingGBL(this, mDSRadios[i], gbc, 0, currRow, 1, 1, anchor, stdInset);
				DialogUtil.addUsingGBL(this, mValuesField, gbc, 1, currRow, 1, 1, anchor, stdInset);
				mValuesField.getAccessibleContext().setAccessibleName(mDSRadios[i].getText());
			} else if (i == DSuccess.CutPoint.ordinal()) {
				DialogUtil.addUsingGBL(this, mDSRadios[i], gbc, 0, currRow, 1, 1, anchor, stdInset);
				// Both weights on the last row absorb spare space right and below, keeping the
				// grid packed at the top-left.
				gbc.weightx = 1.0;
				gbc.weighty = 1.0;
				DialogUtil.addUsingGBL(this, mCutPointField, gbc, 1, currRow, 1, 1, anchor, stdInset);
				mCutPointField.getAccessibleContext().setAccessibleName(mDSRadios[i].getText());
			} else {
				DialogUtil.addUsingGBL(this, mDSRadios[i], gbc, 0, currRow, 2, 1, anchor, stdInset);
			}
			++currRow;
		}
	}

	/**
	 * Both fields start disabled because neither of their radios is selected by default; Values
	 * still gets "1" ready for when it is chosen.
	 */
	void setDefaults() {
		mDSRadios[DSuccess.Last.ordinal()].setSelected(true);
		mValuesField.setText("1");
		mCutPointField.setText("");
		mValuesField.setEnabled(false);
		mCutPointField.setEnabled(false);
	}

	/**
	 * Blank text fails only in enabled fields; checking stops at the first failure.
	 */
	boolean isValidTextEntered() {
		boolean isValid = true;
		if (mValuesField.isEnabled())
			isValid = (mValuesField.getText().length() > 0);
		if (isValid && mCutPointField.isEnabled())
			isValid = (mCutPointField.getText().length() > 0);
		return isValid;
	}

	/**
	 * No prefix is added here; an empty string comes back when no radio is selected, and
	 * isStrSelected picks the quoting helper for Values.
	 */
	String getSuccessSyntaxValue(boolean isStrSelected) {
		String successSyntaxStr = "";
		if (mDSRadios[DSuccess.Last.ordinal()].isSelected()) {
			successSyntaxStr = "LAST";
		} else if (mDSRadios[DSuccess.First.ordinal()].isSelected()) {
			successSyntaxStr = "FIRST";
		} else if (mDSRadios[DSuccess.Values.ordinal()].isSelected()) {
			String temp = isStrSelected? CommonUtil.getSyntaxQuotedValues(mValuesField.getText()) : CommonUtil.getSyntaxValues(mValuesField.getText());
			successSyntaxStr = "LEVEL(" + temp + ")";
		} else if (mDSRadios[DSuccess.MidPoint.ordinal()].isSelected()) {
			successSyntaxStr = "MIDPOINT";
		} else if (mDSRadios[DSuccess.CutPoint.ordinal()].isSelected()) {
			successSyntaxStr = "CUTPOINT("+mCutPointField.getText()+")";
		}
		return successSyntaxStr;
	}

	void onDSRadio() {
		boolean isMVSelected = mDSRadios[DSuccess.Values.ordinal()].isSelected();
		// The cut-point field is enabled only when its radio is both enabled and selected.
		boolean isCPSelected = mDSRadios[DSuccess.CutPoint.ordinal()].isEnabled() && mDSRadios[DSuccess.CutPoint.ordinal()].isSelected();

		mValuesField.setEnabled(isMVSelected);
		mCutPointField.setEnabled(isCPSelected);
	}

	void updateEnableStateAndMore(boolean isStrSelected) {
		// The cast assumes a PlainDocument; dropping the filter for strings lets any text through.
		PlainDocument doc = (PlainDocument) mValuesField.getDocument();
		doc.setDocumentFilter(isStrSelected? null : mNumericFilter);
		mValuesField.setToolTipText(isStrSelected? mParentDlg.getResString("IDS_ONE_SAMPLE_Z_TEST_VALUES_STR_TOOLTIP") : mParentDlg.getResString("IDS_ONE_SAMPLE_Z_TEST_VALUES_NUM_TOOLTIP"));

		// A non-empty value other than "1" is reset to "1" each time this runs; an empty field
		// stays empty.
		if (mValuesField.getText().length() > 0 && !mValuesField.getText().equals("1"))
			mValuesField.setText("1");

		// MidPoint and CutPoint are numeric-only; if either was chosen for string input, Last
		// becomes the choice before onDSRadio re-syncs the fields.
		mDSRadios[DSuccess.MidPoint.ordinal()].setEnabled(!isStrSelected);
		mDSRadios[DSuccess.CutPoint.ordinal()].setEnabled(!isStrSelected);
		if (isStrSelected && (mDSRadios[DSuccess.MidPoint.ordinal()].isSelected() || mDSRadios[DSuccess.CutPoint.ordinal()].isSelected()))
			mDSRadios[DSuccess.Last.ordinal()].setSelected(true);
		onDSRadio();
	}

	enum DSuccess {Last, First, Values, MidPoint, CutPoint};
}
