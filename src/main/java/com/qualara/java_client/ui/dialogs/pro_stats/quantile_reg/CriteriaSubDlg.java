/*
 * Builds and runs a modal sub-dialog for quantile regression criteria: a sorted list of quantile
 * values, a choice of estimation algorithm, iid and bandwidth options, numeric limits for the
 * solver, missing-value treatment and a confidence level. The constructor creates the controls,
 * lays them out in a two-column grid, applies defaults and only then attaches document listeners,
 * so filling in the defaults does not re-check the Continue button once per field. Afterwards
 * every text edit in the five numeric fields and every quantile list change funnels into
 * canEnableContinue. That check gates Continue on non-empty numeric fields and a non-empty
 * quantile list. A list-model listener keeps the quantiles in ascending numeric order after each
 * addition.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.quantile_reg;

import com.qualara.java_client.ui.controls.ACREvent;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.IACRListener;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Acts as its own listener twice over: as a DocumentListener for typed field text and as an
 * IACRListener for add/change/remove actions on the quantile list.
 */
@SuppressWarnings("serial")
public class CriteriaSubDlg extends BaseSubDialog implements DocumentListener, IACRListener {

	// Field in which the user enters the quantile values to be estimated
	private FloatTextField mQuantilesField;

	// Add-change-remove widget associated with the mQuantilesField
	private QuantileWidget mACRWidget;
	
	// Radio buttons to set the algorithm from which the solution of the quantile
	// regression will be obtained
	private SpssButtonGroup mEstimationRadioGroup;
	private JRadioButton mAutoRadio,
						 mSimplexRadio,
						 mInteriorPointRadio;

	// Check box to request that the solution be based on an independent and identically
	// distributed (iid) error process
	private JCheckBox mIidCheck;

	// Radio buttons selecting the bandwidth method
	private SpssButtonGroup mBandwidthRadioGroup;
	private JRadioButton mBofingerRadio,
						 mHallSheatherRadio;

	// Fields in which the user enters:
	// - the tolerance
	// - the algorithm's convergence criterion
	// - the maximum number of iterations of the algorithm
	private FloatTextField mToleranceField;
	private FloatTextField mConvergenceField;
	private IntTextField mMaxIterationField;

	// Radio buttons setting how missing values are treated
	private SpssButtonGroup mMissingRadioGroup;
	private JRadioButton mExcludeRadio,
						 mIncludeRadio;

	// Field where the user sets the confidence level (in percent) of the
	// confidence interval of the parameter estimates
	private FloatTextField mIntervalField;
	
	// Constructor
	CriteriaSubDlg(BaseProcedureDialog parentDlg, String title) {
		// The steps run in a fixed order. Controls must exist before layout, and layout attaches
		// the sorting listener that setDefaults relies on. Document listeners come after the
		// defaults are set. The focus policy is built last because it reads the widget's children
		// and the command button panel.
		super(parentDlg, title, true);
		initVars();
		setupPanel(getViewPanel());
		pack();
		setDefaults();
		addListeners();
		setFocusTraversalPolicy();
		setLocationRelativeTo(parentDlg);
    }

	@Override
	public String getDialogHelpID() {
		return "idh_quantile_criteria";
	}

	private void initVars() {
		// Values typed here are not used directly: the add/change/remove widget built next takes
		// its input from this field and stores the accepted values in its list.
		mQuantilesField = new FloatTextField(0, 1, 4, true);
		mQuantilesField.setColumns(10);
		mQuantilesField.setAction(new TextFieldAction(mParentDlg, "IDS_QUANTILE_VALUES_FIELD"));
		// QuantileWidget replaces the widget's duplicate test with a numeric comparison.
		mACRWidget = new QuantileWidget(mQuantilesField);
		
		// Radio buttons with the algorithms available for computing the solution of the quantile
		// regression estimator
		mAutoRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_ESTIMATION_AUTO_RADIO"));
		mSimplexRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_ESTIMATION_SIMPLEX_RADIO"));
		mInteriorPointRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_ESTIMATION_INTERIOR_POINT_RADIO"));
		mEstimationRadioGroup = new SpssButtonGroup();
		mEstimationRadioGroup.add(mAutoRadio);
		mEstimationRadioGroup.add(mSimplexRadio);
		mEstimationRadioGroup.add(mInteriorPointRadio);
		
		// Check box to request that the solution be based on an independent and identically
		// distributed error process.
		mIidCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_POSTESTIMATION_IID"));
		
		// Radio buttons used to set the bandwidth method
		mBofingerRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_POSTESTIMATION_BOFINGER_RADIO"));
		mHallSheatherRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_POSTESTIMATION_HALLSHEATHER_RADIO"));
		mBandwidthRadioGroup = new SpssButtonGroup();
		mBandwidthRadioGroup.add(mBofingerRadio);
		mBandwidthRadioGroup.add(mHallSheatherRadio);
		
		// Numeric fields in which the user specifies: the tolerance, the convergence criterion,
		// the maximum number of iterations of the algorithm that computes the solution of the
		// quantile regression estimator
		mToleranceField = new FloatTextField(0, 0.001, 3, true);
		mToleranceField.setIncludeMinRange(false);
		mToleranceField.setAction(new TextFieldAction(mParentDlg, "IDS_NUMERIC_METHOD_TOLERANCE"));
		mToleranceField.setColumns(6);
		
		mConvergenceField = new FloatTextField(0, 0.001, 3, true);
		mConvergenceField.setIncludeMinRange(false);
		mConvergenceField.setIncludeMaxRange(true);
		mConvergenceField.setAction(new TextFieldAction(mParentDlg, "IDS_NUMERIC_METHOD_CONVERGENCE"));
		mConvergenceField.setColumns(6);
		
		// The iteration limit is an integer field, so the default text set later must be a whole
		// number such as 2000.
		mMaxIterationField = new IntTextField(1, Integer.MAX_VALUE, true);				
		mMaxIterationField.setAction(new TextFieldAction(mParentDlg, "IDS_NUMERIC_METHOD_MAXITERATION"));
		mMaxIterationField.setColumns(6);
		
		// Radio buttons that indicate how the procedure should treat missing values
		// (either exclude cases of missing values from the analysis or not)
		mExcludeRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_MISSING_EXCLUDE"));					
		mIncludeRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_MISSING_INCLUDE"));
		mMissingRadioGroup = new SpssButtonGroup();
		mMissingRadioGroup.add(mExcludeRadio);
		mMissingRadioGroup.add(mIncludeRadio);
		
		// Both ends of this field's range are marked as excluded, and the default of 95 lies
		// strictly between them.
		mIntervalField = new FloatTextField(0, 100, 3, true);
		mIntervalField.setIncludeMinRange(false);
		mIntervalField.setIncludeMaxRange(false);
		mIntervalField.setAction(new TextFieldAction(mParentDlg, "IDS_QUANTILE_CONFIDENCE_INTERVAL"));
	}
	
	/**
	 * The quantiles field is listened to as well, but canEnableContinue reads only the list size
	 * and not that field's text. Typing there re-runs the check without changing its outcome.
	 */
	private void addListeners() {
		mQuantilesField.getDocument().addDocumentListener(this);
		mToleranceField.getDocument().addDocumentListener(this);
		mConvergenceField.getDocument().addDocumentListener(this);
		mMaxIterationField.getDocument().addDocumentListener(this);
		mIntervalField.getDocument().addDocumentListener(this);
	}
	
	/**
	 * Also restores the dialog to a known state. Clearing the list first and then inserting a
	 * single element means the sorting listener sees a one-item list, and "0.5" comes back
	 * unchanged from Float.toString.
	 */
	private void setDefaults() {
		mQuantilesField.setText("");
		mAutoRadio.setSelected(true);
		mIidCheck.setSelected(true);
		mBofingerRadio.setSelected(true);
		mToleranceField.setText("0.000000000001");
		mConvergenceField.setText("0.000001");
		mIntervalField.setText("95");
		mExcludeRadio.setSelected(true);
		mMaxIterationField.setText("2000");
		// The list goes last: its changes already update Continue, which needs the fields above.
		((DefaultListModel) mACRWidget.getList().getModel()).removeAllElements();
		((DefaultListModel) mACRWidget.getList().getModel()).add(0, "0.5");
	}
	
	private void setupPanel(JPanel parentPnl) {
		// define border and insets used for all child panels
		final int nVertGap = DialogUtil.getComponentGroupGap();
		// Each group gets half the gap above and half below, so two stacked groups are separated
		// by one full gap.
		Insets groupInsets = new Insets(nVertGap/2, 0, nVertGap/2, 0);

		// tell GridBagLayout to make all components grow and fill their cells shared equally
		// resize equally
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weighty = 1;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.BOTH;

		// The grid has two columns. Quantiles sit beside Estimation, and Postestimation beside
		// Numerical method. The Missing group and the interval row each span both columns in rows
		// 2 and 3.
		DialogUtil.addUsingGBL(parentPnl, createQuantilePanel(), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, groupInsets);
		DialogUtil.addUsingGBL(parentPnl, createEstimationPanel(), gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, groupInsets);
		DialogUtil.addUsingGBL(parentPnl, createPostestimationPanel(), gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, groupInsets);
		DialogUtil.addUsingGBL(parentPnl, createNumericMethodPanel(), gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, groupInsets);
		DialogUtil.addUsingGBL(parentPnl, createMissingPanel(), gbc, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, groupInsets);
		
		JPanel pnlInterval = new JPanel(new FlowLayout(FlowLayout.LEADING, 20, 0));
		pnlInterval.add(DialogUtil.createLabel(this, "IDS_QUANTILE_INTEVAL_LABEL"));
		pnlInterval.add(mIntervalField);
		DialogUtil.addUsingGBL(parentPnl, pnlInterval, gbc, 0, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, groupInsets);
	}
		
	private JPanel createQuantilePanel() {
		Insets insets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints gbc = new GridBagConstraints();

		JPanel pnl = new JPanel(new GridBagLayout());
		pnl.setBorder(BorderFactory.createTitledBorder(getResString("IDS_QUANTILE_VALUES_TITLE")));

		// field with quantiles
		mQuantilesField.setPreferredSize(new Dimension(100, 26));
		mQuantilesField.setMinimumSize(new Dimension(70, 26));
		
		JLabel lblQuantileValues = DialogUtil.createLabel(this, "IDS_QUANTILE_VALUES_LABEL");
		lblQuantileValues.setLabelFor(mQuantilesField);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0;
		DialogUtil.addUsingGBL(pnl, lblQuantileValues, gbc, 0, 0, 1, 1, anchor, insets);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(pnl, mQuantilesField, gbc, 1, 0, 1, 1, anchor, insets);
		
		// set up quantiles widget
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int nHomGap = DialogUtil.getGroupBoxInnerMargin();		
		// The list is indented 20 pixels from the left, which sets it apart from the label and
		// field row above it.
		Insets listInsets = new Insets(insets.top, 20, nHomGap, nHomGap);
		DialogUtil.addUsingGBL(pnl, mACRWidget, gbc, 0, 1, 2, 1, anchor, listInsets);
		// Both listeners attach here while the panel is built. The list-data listener is therefore
		// already on the model when the constructor later calls setDefaults.
		mACRWidget.addACRListener(this);
		addListDataListenerToACRList();
		
		return pnl;
	}
	
	private JPanel createEstimationPanel() {
		Insets insets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;

		JPanel pnl = new JPanel(new GridBagLayout());
		pnl.setBorder(BorderFactory.createTitledBorder(getResString("IDS_ESTIMATION_TITLE")));
		
		DialogUtil.addUsingGBL(pnl, mAutoRadio, gbc, 0, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(pnl, mSimplexRadio, gbc, 0, 1, 1, 1, anchor, insets);
		// Only the last radio button takes vertical weight, so spare height collects below the
		// group rather than spreading the buttons apart.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(pnl, mInteriorPointRadio, gbc, 0, 2, 1, 1, anchor, insets);

		return pnl;
	}
	
	private JPanel createPostestimationPanel() {
		Insets insets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;		

		JPanel pnl = new JPanel(new GridBagLayout());
		pnl.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POSTESTIMATION_TITLE")));
		
		// iid check box
		DialogUtil.addUsingGBL(pnl, mIidCheck, gbc, 0, 0, 1, 1, anchor, insets);

		// bandwidth panel
		JPanel pnlBandwidth = new JPanel(new FlowLayout(FlowLayout.LEADING, 10, 0));
		pnlBandwidth.setBorder(BorderFactory.createTitledBorder(getResString("IDS_BANDWIDTH_TITLE")));
		pnlBandwidth.add(mBofingerRadio);
		pnlBandwidth.add(mHallSheatherRadio);
		DialogUtil.addUsingGBL(pnl, pnlBandwidth, gbc, 0, 1, 1, 1, anchor, insets);

		return pnl;
	}
	
	private JPanel createNumericMethodPanel() {
		Insets insets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints gbc = new GridBagConstraints();

		mToleranceField.setPreferredSize(new Dimension(100, 26));
		mToleranceField.setMinimumSize(new Dimension(70, 26));
		
		mConvergenceField.setPreferredSize(new Dimension(100, 26));
		mConvergenceField.setMinimumSize(new Dimension(70, 26));
		
		mMaxIterationField.setPreferredSize(new Dimension(100, 26));
		mMaxIterationField.setMinimumSize(new Dimension(70, 26));
		
		JPanel pnl = new JPanel(new GridBagLayout());
		pnl.setBorder(BorderFactory.createTitledBorder(getResString("IDS_QUANTILE_NUMERICAL_TITLE")));
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0;
		
		JLabel lblTolerance = DialogUtil.createLabel(this, "IDS_QUANTILE_TOLERANCE_LABEL");
		lblTolerance.setLabelFor(mToleranceField);
		DialogUtil.addUsingGBL(pnl, lblTolerance, gbc, 0, 0, 1, 1, anchor, insets);
		
		JLabel lblConvergence = DialogUtil.createLabel(this, "IDS_QUANTILE_CONVERGENCE_LABEL");
		lblConvergence.setLabelFor(mConvergenceField);
		DialogUtil.addUsingGBL(pnl, lblConvergence, gbc, 0, 1, 1, 1, anchor, insets);
		
		JLabel lblIteration = DialogUtil.createLabel(this, "IDS_QUANTILE_ITERATION_LABEL");
		lblIteration.setLabelFor(mMaxIterationField);
		DialogUtil.addUsingGBL(pnl, lblIteration, gbc, 0, 2, 1, 1, anchor, insets);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(pnl, mToleranceField, gbc, 1, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(pnl, mConvergenceField, gbc, 1, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(pnl, mMaxIterationField, gbc, 1, 2, 1, 1, anchor, insets);
		
		return pnl;
	}
	
	private JPanel createMissingPanel() {
		Insets insets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		
		JPanel pnl = new JPanel(new GridBagLayout());
		pnl.setBorder(BorderFactory.createTitledBorder(getResString("IDS_QUANTILE_MISSING_TITLE")));
		
		DialogUtil.addUsingGBL(pnl, mExcludeRadio, gbc, 1, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(pnl, mIncludeRadio, gbc, 1, 1, 1, 1, anchor, insets);

		return pnl;
	}
	
	// Keeps the quantile list sorted whenever values are added
	private void addListDataListenerToACRList() {
		// Sorting is numeric, not textual. For example, with ["0.25","0.75"] and "0.5" appended,
		// the floats [0.25, 0.75, 0.5] sort to [0.25, 0.5, 0.75] and are written back as strings.
		// Every element must be a String that parses as a float; otherwise the cast or parseFloat
		// throws. Entries are re-rendered by Float.toString, so ".5" comes back as "0.5".
		mACRWidget.getList().getModel().addListDataListener(new ListDataListener() {
			
			public void intervalAdded(ListDataEvent e) {				
				if (e.getSource() instanceof DefaultListModel) {
					DefaultListModel model = (DefaultListModel) e.getSource();
					// The listener detaches itself before rewriting the model. Each addElement
					// below fires intervalAdded, and without this step the sort would call itself
					// again for every element it writes back. Other listeners on the model still
					// receive those events.
					model.removeListDataListener(this);
					Object[] values = model.toArray();
					float[] qtls = new float[values.length];
					for (int i = 0; i < values.length; i++) {
						qtls[i] = Float.parseFloat((String) values[i]);
					}
					Arrays.sort(qtls);
					model.removeAllElements();
					for (float qtl : qtls) {
						model.addElement(Float.toString(qtl));
					}
					// It re-attaches only after the rebuild is complete, so the next user addition
					// is sorted again. Removals and in-place changes reach the empty handlers
					// below, which leave the order as it is.
					model.addListDataListener(this);
				}
			}
			
			public void intervalRemoved(ListDataEvent e) {}
			
			public void contentsChanged(ListDataEvent e) {}

		});
	}
	
	private void setFocusTraversalPolicy() {
		Vector v = new Vector();
		v.add(mQuantilesField);
		
		// get add, change, remove buttons
		Component[] objects = new Component[3];
		// The loop copies all but the last child of the widget into a three-slot array. It relies
		// on the widget holding exactly four children with the add, change and remove buttons
		// first; a different child count would not fit this array.
		for (int i = 0; i < mACRWidget.getComponentCount()-1; i++) {
			objects[i] = mACRWidget.getComponent(i);
		}
		v.add(objects[0]);
		v.add(objects[1]);
		v.add(objects[2]);
		v.add(mACRWidget.getList());
		// Each button group is added as one entry rather than as its separate buttons.
		v.add(mEstimationRadioGroup);
		v.add(mIidCheck);
		v.add(mBandwidthRadioGroup);
		
		v.add(mToleranceField);
		v.add(mConvergenceField);
		v.add(mMaxIterationField);
		
		v.add(mMissingRadioGroup);
		v.add(mIntervalField);
		
		// add command buttons to traversal list
		int nBtns = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < nBtns; i++) {
			v.add(mCmdButtonPanel.getComponent(i));
		}
		
		setFocusTraversalPolicy( new DialogFocusTraversalPolicy(v, false) );
	}

	// Returns true if all numeric fields are filled in and at least one quantile is listed
	private boolean canEnableContinue() {
		// Only checks that text is present, not that it is a valid value. Clearing the tolerance
		// field disables Continue, for example, and any non-empty text enables it again once the
		// other conditions hold. An empty quantile list also keeps Continue disabled, whatever the
		// fields contain.
		return (mToleranceField.getText().length()>0 &&
				mIntervalField.getText().length()>0 &&
				mConvergenceField.getText().length()>0 &&
				mMaxIterationField.getText().length()>0 &&
				mACRWidget.getList().getModel().getSize()>0);
	}
	
	/**
	 * All three document callbacks run the same full re-check, since any edit in any field can
	 * change the outcome.
	 */
	public void insertUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}

	public void removeUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}	

	public void changedUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}	
			
	// Override new event handler that is fired when a list changes
	public void listChanged(ACREvent e) {
		// Called by the widget after an add, change or remove action. Removing the last quantile
		// disables Continue here even though no field text changed.
		enableContinue(canEnableContinue());
	}	

	/**
	 * Keeps the base widget's add/change/remove behaviour and changes only how duplicates are
	 * detected.
	 */
	class QuantileWidget extends ACRWidget {
		public QuantileWidget(JTextField field) {
			super(field);
		}

		/**
		 * Compares values as floats, so "0.5", "0.50" and ".5" all count as the same quantile and
		 * the second one is reported as a duplicate. When mAllowDuplicates is true it returns
		 * false without looking at the list. The text s must parse as a float, because
		 * Float.valueOf throws on anything else.
		 */
		public boolean isDuplicate(String s) {
			if (!mAllowDuplicates) {
				for (int i = 0; i < mItemList.getModel().getSize(); i++) {
					Object o = mItemList.getModel().getElementAt(i);
					if (Float.valueOf(o.toString()).equals(Float.valueOf(s))) {
						return true;
					}
				}
			}
			return false;
		}
	}

}
