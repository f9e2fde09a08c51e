/*
 * Builds the Swing controls for a tab's distribution-function options: PDF and CDF check boxes,
 * slider bounds with infinity toggles, reference-line options (mean, median, sigma level,
 * percentile bounds, custom values), an overlay check box and two radio-button groups.
 * initDFunctionVars creates each control from a resource key through DialogUtil and registers this
 * tab as action, focus, item or table-model listener on some of them, so the tab's own listener
 * methods receive those events. Only the two infinity check boxes carry their own anonymous
 * listeners. The fields stay null until initDFunctionVars runs.
 */
package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

@SuppressWarnings("serial")
public class MCSimulationTab extends BaseMCSimulationTab
	implements ItemListener, ActionListener, IFrequencyScannerListener,
		FocusListener, TableModelListener {
	
	//variables with regard to distribution function tab
	private JCheckBox mPDF, mCDF, mRefMeanCheck, mRefMedianCheck, mRefSigmaCheck,
	mOverlayCheck, mSliderSetCheck, mSliderNegInfCheck, mSliderPosInfCheck;
	private JLabel mRefSigmaNumberLabel;
	/**
	 * Spinner for the sigma level of the reference line; its model and its editor field are both
	 * set up in initDFunctionVars.
	 */
	private NumberSpinner mSigmaValue;
	private JCheckBox mRefPercentileCheck;
	private JLabel mTopLabel, mBottomLabel;
	/**
	 * Percentile bounds: top is built with the range 50 to 100 with its maximum excluded, bottom
	 * with 0 to 50 with its minimum excluded.
	 */
	private FloatTextField mTopValue, mBottomValue;
	private JCheckBox mRefCustomCheck;
	private JLabel mCustomLabel, mSliderLowLabel, mSliderUppLabel;
	private FloatTextField mSliderLowValue, mSliderUppValue;
	private PlainTable mCustomValueTable;
	/**
	 * Model behind mCustomValueTable: one column with a blank header, one starting row, every cell
	 * editable.
	 */
	private DefaultTableModel mValueTableModel;
	private StringTextField mCatGroupLabel, mGroupingLabel;
	private JRadioButton mPredCatCheck, mPredProbCheck, mBothPredProb, mCatGroupButton, mIterGroupButton;
	private  SpssButtonGroup mCatButtonGroup, mGroupingGroup;	
	
	/**
	 * Init distribution function tab
	 */
	private void initDFunctionVars() {
		// Reused as the resource key for each control in turn, so each assignment must come right
		// before the DialogUtil call that reads it.
		String propName;
		
		propName = "IDS_MC_DFUNCTIONS_PDF_CHECK";
		mPDF = DialogUtil.createCheckBox(mParent, propName, null);
		mPDF.addActionListener(this);
		// PDF and CDF are the only check boxes here that also report focus changes to the tab.
		mPDF.addFocusListener(this);
		
		propName = "IDS_MC_DFUNCTIONS_CDF_CHECK";
		mCDF = DialogUtil.createCheckBox(mParent, propName, null);
		mCDF.addActionListener(this);
		mCDF.addFocusListener(this);
		
		// slider info
		propName = "IDS_MC_DFUNCTIONS_SLIDER_SET_CHECK";
		mSliderSetCheck = DialogUtil.createCheckBox(mParent, propName, null);
		// Changes to this box are routed to the tab's actionPerformed, like the sigma, percentile
		// and custom reference boxes below.
		mSliderSetCheck.addActionListener(this);
		
		// slider lower bound
		mSliderLowValue = new FloatTextField();
		mSliderLowValue.setIncludeMaxRange(false);
		// Each text field's action is tied to its own resource key; the upper bound below uses the
		// same pattern with a different key.
		mSliderLowValue.setAction(new TextFieldAction(mParent, "IDS_MC_DF_SLIDER_LOW_VALUE"));
		mSliderLowValue.setColumns(10);
		
		propName = "IDS_MC_DFUNCTIONS_SLIDER_LOWER_LABEL";
		mSliderLowLabel = DialogUtil.createLabel(mParent, propName);
		mSliderLowLabel.setLabelFor(mSliderLowValue);
		
		// slider upper bound
		mSliderUppValue = new FloatTextField();
		mSliderUppValue.setIncludeMaxRange(false);
		mSliderUppValue.setAction(new TextFieldAction(mParent, "IDS_MC_DF_SLIDER_UPPER_VALUE"));
		mSliderUppValue.setColumns(10);
		
		propName = "IDS_MC_DFUNCTIONS_SLIDER_UPPER_LABEL";
		mSliderUppLabel = DialogUtil.createLabel(mParent, propName);
		mSliderUppLabel.setLabelFor(mSliderUppValue);
		
		propName = "IDS_MC_DFUNCTIONS_SLIDER_NEG_INF_CHECK";
		mSliderNegInfCheck = DialogUtil.createCheckBox(mParent, propName, null);		
		// Checking negative infinity disables the lower-bound label and field, and unchecking
		// enables them again; the typed value is not cleared, so it is still there when the field
		// comes back.
		mSliderNegInfCheck.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				if (((JCheckBox)event.getSource()).isSelected()) {
					mSliderLowLabel.setEnabled(false);
					mSliderLowValue.setEnabled(false);
				} else {
					mSliderLowLabel.setEnabled(true);
					mSliderLowValue.setEnabled(true);
				}
			}	
		}); 	
		
		propName = "IDS_MC_DFUNCTIONS_SLIDER_POS_INF_CHECK";
		mSliderPosInfCheck = DialogUtil.createCheckBox(mParent, propName, null);		
		// Mirror of the negative-infinity handler, applied to the upper-bound label and field.
		mSliderPosInfCheck.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				if (((JCheckBox)event.getSource()).isSelected()) {
					mSliderUppLabel.setEnabled(false);
					mSliderUppValue.setEnabled(false);
				} else {
					mSliderUppLabel.setEnabled(true);
					mSliderUppValue.setEnabled(true);
				}
			}	
		}); 		
		
		propName = "IDS_MC_DFUNCTIONS_REF_MEAN_CHECK";
		// Mean and median get no listener here; among the reference options only sigma, percentile
		// and custom notify the tab.
		mRefMeanCheck = DialogUtil.createCheckBox(mParent, propName, null);
		
		propName = "IDS_MC_DFUNCTIONS_REF_MEDIAN_CHECK";
		mRefMedianCheck = DialogUtil.createCheckBox(mParent, propName, null);
		
		propName = "IDS_MC_DFUNCTIONS_REF_SIGMA_CHECK";
		mRefSigmaCheck = DialogUtil.createCheckBox(mParent, propName, null);
		mRefSigmaCheck.addActionListener(this);
		
		propName = "IDS_MC_DFUNCTIONS_SIGMA_NUMBER_LABEL";
		mRefSigmaNumberLabel = DialogUtil.createLabel(mParent, propName);
		// Model starts at 3 and steps by 1 within 1 to 10; the editor field is built with the same
		// 1 to 10 bounds, so typed values and arrow steps cover the same range.
		SpinnerNumberModel sigmaValueModel = new SpinnerNumberModel(3, 1, 10, 1);
		IntTextField sigmaValueField = new IntTextField(1, 10, true);
		sigmaValueField.setHorizontalAlignment(SwingConstants.RIGHT);
		sigmaValueField.setAction(new TextFieldAction(mParent, "IDS_MC_DF_SIGMA_LEVEL_VALUE"));
		mSigmaValue = new NumberSpinner(sigmaValueField, sigmaValueModel);
		// The label targets the spinner's editor component rather than the spinner, so the label
		// is tied to the part that takes typing.
		mRefSigmaNumberLabel.setLabelFor(mSigmaValue.getEditor());

		mRefPercentileCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_REF_PERCENTILE_CHECK", null);                 
		mRefPercentileCheck.addActionListener(this);
		
		propName = "IDS_MC_DFUNCTIONS_REF_TOP_LABEL";
		mTopLabel = DialogUtil.createLabel(mParent, propName);

		// With the maximum excluded, 100 is outside the accepted range while values just below it,
		// such as 99.5, stay inside.
		mTopValue = new FloatTextField(50.0, 100.0, 2, true, true);
		mTopValue.setIncludeMaxRange(false);
		mTopValue.setHorizontalAlignment(SwingConstants.RIGHT);
		mTopValue.setAction(new TextFieldAction(mParent, "IDS_MC_DF_PERCENTILE_TOP_VALUE"));
		mTopValue.setColumns(10);
		mTopLabel.setLabelFor(mTopValue);
		
		propName = "IDS_MC_DFUNCTIONS_REF_BOTTOM_LABEL";
		mBottomLabel = DialogUtil.createLabel(mParent, propName);

		// Here the lower end is excluded instead, so 0 is outside the range while 50 remains
		// inside.
		mBottomValue = new FloatTextField(0.0, 50.0, 2, true, true);
		mBottomValue.setIncludeMinRange(false);
		mBottomValue.setHorizontalAlignment(SwingConstants.RIGHT);
		mBottomValue.setColumns(10);
		mBottomValue.setAction(new TextFieldAction(mParent, "IDS_MC_DF_PERCENTILE_BOTTOM_VALUE"));
		mBottomLabel.setLabelFor(mBottomValue);

		mRefCustomCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_REF_CUSTOM_CHECK", null);
		mRefCustomCheck.addActionListener(this);
		
		propName = "IDS_MC_DFUNCTIONS_REF_VALUE_LABEL";
		mCustomLabel = DialogUtil.createLabel(mParent, propName);
	
		// Table to hold custom values 
		mValueTableModel = new DefaultTableModel(new String[] { " " }, 1) {
			public boolean isCellEditable(int row, int col) {
				return true;
			}
		};
		mCustomValueTable = new PlainTable();
		mCustomValueTable.setModel(mValueTableModel);
		// Several of the calls below are repeated (reordering off, single selection); the second
		// call just sets the same value again.
		mCustomValueTable.setRowHeight(22);
		mCustomValueTable.setColumnSelectionAllowed(false);
		mCustomValueTable.setRowSelectionAllowed(true);
		mCustomValueTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mCustomValueTable.getTableHeader().setReorderingAllowed(false);
		mCustomValueTable.getTableHeader().setResizingAllowed(true);
		mCustomValueTable.setGridColor(Color.darkGray);	
		mCustomValueTable.getTableHeader().setReorderingAllowed(false);
		mCustomValueTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);		
		mCustomLabel.setLabelFor(mCustomValueTable);
		// The tab is notified of every change to the custom-value model, including cell edits.
		mCustomValueTable.getModel().addTableModelListener(this);
		
		// Overlay Check 
		mOverlayCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_OVERLAY_CHECK", null);
		
		// Category groups label, read-only text field
		mCatGroupLabel = new StringTextField();
		// A non-editable text field with no border and no opaque background stands in for a
		// heading label; it stays enabled and focusable.
		mCatGroupLabel.setText(" " + getResString("IDS_MC_DFUNCTIONS_CAT_GROUP_LABEL"));
		mCatGroupLabel.setEnabled(true);
		mCatGroupLabel.setFocusable(true);
		mCatGroupLabel.setEditable(false);
		mCatGroupLabel.setOpaque(false);
		mCatGroupLabel.setBorder(BorderFactory.createEmptyBorder());
		
		// Category groups options
		mPredCatCheck = DialogUtil.createRadioButton(mParent, "IDS_MC_DFUNCTIONS_PRED_CAT_CHECK", null);		
				
		mPredProbCheck = DialogUtil.createRadioButton(mParent, "IDS_MC_DFUNCTIONS_PRED_PROB_CHECK", null);
		
		mBothPredProb = DialogUtil.createRadioButton(mParent,  "IDS_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK", null);
		
		// The three category options share one button group; none of them gets a listener here.
		mCatButtonGroup = new SpssButtonGroup();
		mCatButtonGroup.add(mPredCatCheck);
		mCatButtonGroup.add(mPredProbCheck);	
		mCatButtonGroup.add(mBothPredProb);
		
		// Grouping label, read-only text field
		mGroupingLabel = new StringTextField();
		// Same read-only heading setup as the category-groups label above.
		mGroupingLabel.setText(" " + getResString("IDS_MC_DFUNCTIONS_GROUPING_LABEL"));
		mGroupingLabel.setEnabled(true);
		mGroupingLabel.setFocusable(true);
		mGroupingLabel.setEditable(false);
		mGroupingLabel.setOpaque(false);
		mGroupingLabel.setBorder(BorderFactory.createEmptyBorder());
		
		// Category or iteration groups options
		mCatGroupButton = DialogUtil.createRadioButton(mParent, "IDS_MC_DFUNCTIONS_GROUP_CAT_BUTTON", null);
		// Both grouping buttons report item (selection) changes to the tab's itemStateChanged.
		mCatGroupButton.addItemListener(this);		
				
		mIterGroupButton = DialogUtil.createRadioButton(mParent, "IDS_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON", null);
		mIterGroupButton.addItemListener(this);		
		
		// Second group, holding only the two grouping options.
		mGroupingGroup = new SpssButtonGroup();
		mGroupingGroup.add(mCatGroupButton);
		mGroupingGroup.add(mIterGroupButton);
	}


}
