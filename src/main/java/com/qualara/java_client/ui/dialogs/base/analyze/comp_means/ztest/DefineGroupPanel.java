/*
 * Arranges radio buttons, labels and text fields passed in by the dialog into a titled grid for
 * choosing how two groups are defined: by two listed values, a midpoint or a cut point. It then
 * turns that choice into a SELECT syntax fragment. The dialog keeps its own references to these
 * components, so this panel only places them and changes their state. updateEnableStateAndMore
 * adapts input and the available choices to the string/numeric flag and then calls onDGRadio,
 * which enables fields to match the selected radio.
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.text.PlainDocument;

public class DefineGroupPanel extends JPanel {
	private JRadioButton[]		mDGRadios;
	private FloatTextField		mCutPointField;
	/**
	 * Two group entries are expected; mGroupLabels pairs with this array by index.
	 */
	private StringTextField[]	mGroupTexts;
	private JLabel[]			mGroupLabels;
	private CommonUtil.NumericFilter	mNumericFilter;
	private BaseProcedureDialog	mParentDlg;

	public DefineGroupPanel(BaseProcedureDialog parentDlg, JRadioButton[] DGRadios, StringTextField[] groupTexts, JLabel[] groupLabels, FloatTextField cutPointField) {
		mParentDlg = parentDlg;
		mDGRadios = DGRadios;
		mGroupTexts = groupTexts;
		mGroupLabels = groupLabels;
		mCutPointField = cutPointField;

		// The separator comes from the application's locale rather than the JVM default, so
		// numeric filtering matches how that locale writes decimals.
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
		char decimalSeparator = dfs.getDecimalSeparator();
		mNumericFilter = new CommonUtil.NumericFilter(decimalSeparator);

		setupPanel();
	}

	void setupPanel() {
		setLayout(new GridBagLayout());
		setBorder(BorderFactory.createTitledBorder(mParentDlg.getResString("IDS_IND_ZTEST_DG_TITLE") ));
		mCutPointField.setColumns(10);

		// set up layout
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// Cloned so that widening the left inset for indented rows cannot alter the object
		// DialogUtil returns.
		Insets stdInset = (Insets)DialogUtil.getStandardControlInsets().clone();
		Insets lvl1Inset = (Insets)stdInset.clone();
		lvl1Inset.left += 28;

		int currRow = 0;
		// With three radios and two group fields, Values goes on row 0, the label/field pairs on
		// rows 1 and 2, MidPoint on row 3 and CutPoint on row 4.
		for (int i=0; i<mDGRadios.length; ++i) {
			if (i == DGroup.Values.ordinal()) {
				DialogUtil.addUsingGBL(this, mDGRadios[i], gbc, 0, currRow, 2, 1, anchor, stdInset);
				for (int j=0; j<mGroupTexts.length; ++j) {
					mGroupTexts[j].setColumns(10);
					DialogUtil.addUsingGBL(this, mGroupLabels[j], gbc, 0, ++currRow, 1, 1, anchor, lvl1Inset);
					DialogUtil.addUsingGBL(this, mGroupTexts[j], gbc, 1, currRow, 1, 1, anchor, stdInset);
				}
			} else if (i == DGroup.MidPoint.ordinal()) {
				DialogUtil.addUsingGBL(this, mDGRadios[i], gbc, 0, currRow, 2, 1, anchor, stdInset);
			} else {
				// The cut-point radio shares its row with its field, which takes spare width and
				// borrows the radio's text as its accessible name.
				DialogUtil.addUsingGBL(this, mDGRadios[i], gbc, 0, currRow, 1, 1, anchor, stdInset);
				gbc.weightx = 1.0;
				DialogUtil.addUsingGBL(this, mCutPointField, gbc, 1, currRow, 1, 1, anchor, stdInset);
				mCutPointField.getAccessibleContext().setAccessibleName(mDGRadios[i].getText());
			}
			++currRow;
		}
	}

	void setDefaults() {
		mDGRadios[DGroup.Values.ordinal()].setSelected(true);
		mGroupTexts[0].setText("1");
		mGroupTexts[1].setText("2");
		mCutPointField.setText("");
		mCutPointField.setEnabled(false);
	}

	/**
	 * Only enabled fields must be non-empty, so a disabled field may stay blank.
	 */
	boolean isValidTextEntered() {
		boolean isValid = true;
		if (mGroupTexts[0].isEnabled())
			isValid = (mGroupTexts[0].getText().length() > 0);
		if (isValid && mGroupTexts[1].isEnabled())
			isValid = (mGroupTexts[1].getText().length() > 0);

		if (isValid && mCutPointField.isEnabled())
			isValid = (mCutPointField.getText().length() > 0);
		return isValid;
	}

	/**
	 * The result always starts with " SELECT=" and gets LEVEL(a,b), MIDPOINT or CUTPOINT(trimmed
	 * text); with no radio selected, only the prefix is returned.
	 */
	String getGroupSyntaxValue(boolean isStrSelected) {
		StringBuilder sb = new StringBuilder(" SELECT=");
		String groupSyntaxStr = "";
		if (mDGRadios[DGroup.Values.ordinal()].isSelected()) {
			String temp1 = isStrSelected? CommonUtil.getSyntaxQuotedValues(mGroupTexts[0].getText()) : CommonUtil.getSyntaxValues(mGroupTexts[0].getText());
			String temp2 = isStrSelected? CommonUtil.getSyntaxQuotedValues(mGroupTexts[1].getText()) : CommonUtil.getSyntaxValues(mGroupTexts[1].getText());
			groupSyntaxStr = "LEVEL("+temp1+","+temp2+")";
		} else if (mDGRadios[DGroup.MidPoint.ordinal()].isSelected()) {
			groupSyntaxStr = "MIDPOINT";
		} else if (mDGRadios[DGroup.CutPoint.ordinal()].isSelected()) {
			groupSyntaxStr = "CUTPOINT("+mCutPointField.getText().trim() + ")";
		}
		sb.append(groupSyntaxStr);
		return sb.toString();
	}

	void onDGRadio() {
		// A selected radio that is disabled still leaves the cut-point field off.
		boolean isMVSelected = mDGRadios[DGroup.Values.ordinal()].isSelected();
		boolean isCPSelected = mDGRadios[DGroup.CutPoint.ordinal()].isEnabled() && mDGRadios[DGroup.CutPoint.ordinal()].isSelected();

		for (int idx=0; idx<=1; ++idx) {
			mGroupTexts[idx].setEnabled(isMVSelected);
			mGroupLabels[idx].setEnabled(isMVSelected);
		}
		mCutPointField.setEnabled(isCPSelected);
	}

	void updateEnableStateAndMore(boolean isStrSelected) {
		for (int i=0; i<=1; ++i) {
			// The cast assumes a PlainDocument; a null filter lets string values take any text.
			PlainDocument doc = (PlainDocument) mGroupTexts[i].getDocument();
			doc.setDocumentFilter(isStrSelected? null : mNumericFilter);
			mGroupTexts[i].setToolTipText(isStrSelected? mParentDlg.getResString("IDS_ONE_SAMPLE_Z_TEST_VALUES_STR_TOOLTIP") : mParentDlg.getResString("IDS_ONE_SAMPLE_Z_TEST_VALUES_NUM_TOOLTIP"));

			// Any non-empty entry other than its default is reset, so "abc" in the first field
			// becomes "1"; empty fields stay empty so validation still flags them.
			String txt = (i==0)? "1" : "2";
			if (mGroupTexts[i].getText().length() > 0 && !mGroupTexts[i].getText().equals(txt))
				mGroupTexts[i].setText(txt);
		}
		// MidPoint and CutPoint apply only to numeric input; if either is chosen when the flag
		// turns to string, Values is selected instead.
		mDGRadios[DGroup.MidPoint.ordinal()].setEnabled(!isStrSelected);
		mDGRadios[DGroup.CutPoint.ordinal()].setEnabled(!isStrSelected);
		if (isStrSelected && (mDGRadios[DGroup.MidPoint.ordinal()].isSelected() || mDGRadios[DGroup.CutPoint.ordinal()].isSelected()))
			mDGRadios[DGroup.Values.ordinal()].setSelected(true);
		onDGRadio();
	}

	enum DGroup {Values, MidPoint, CutPoint};
	private final static int GROUP1 = 0;
	private final static int GROUP2 = 1;
}
