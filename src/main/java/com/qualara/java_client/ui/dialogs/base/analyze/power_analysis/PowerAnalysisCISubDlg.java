/*
 * Builds a modal sub-dialog in which the user ticks confidence-interval types and keeps a list of
 * CI half widths through an add/change/remove list widget fed by a numeric text field. The static
 * methods turn the values saved in a DialogDataModel into /PRECISION syntax, reading the checkbox
 * lookup keys and MY_ARC_LIST_ACTION_KEY, so they work without a dialog instance. The constructor
 * builds, lays out, clears and then wires the controls in that order. Every checkbox toggle, text
 * edit or list change reruns canEnableContinue to enable or disable Continue.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ACREvent;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.IACRListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Listens to its own half-width field's document, the list widget and item events, all to refresh
 * the Continue state.
 */
public class PowerAnalysisCISubDlg extends BaseSubDialog implements DocumentListener, IACRListener, ItemListener {

	/*
	 * The ACR's list action key is prefixed here so this ACR's list gets its own
	 * data model entry.
	 */
	public static final String MY_ARC_LIST_ACTION_KEY = "PowerAnalysisCISubDlg_" + ACRWidget.LIST_ACTION_KEY; //$NON-NLS-1$

	private QuantileWidget mACRWidget;
	private FloatTextField mHalfWidthCIField;
	private JLabel mHalfWidthCIFieldLabel;

	/**
	 * Entries flagged isNewLine only mark a row break in the CI-types panel; every other entry
	 * gets a checkbox in initVars.
	 */
	ArrayList<CICheckBoxOption> mCheckboxCIOptionsList;

	/**
	 * Bounds and inclusiveness handed to the half-width FloatTextField in initVars; they must be
	 * set before initVars runs.
	 */
	Double mHalfWidthMin;
	boolean mInclusiveMin;
	Double mHalfWidthMax;
	boolean mInclusiveMax;

	/**
	 * When true, Continue needs at least one CI type ticked and at least one half width in the
	 * list.
	 */
	boolean mCIAndHalfWidthRequired;

	public PowerAnalysisCISubDlg(BaseProcedureDialog parent, String dlgTitleKey, ArrayList<CICheckBoxOption> checkboxCIOptionsList) {
		// Defaults to a lower bound of 0 that is excluded and an upper bound of NaN, also not
		// inclusive.
		this(parent, dlgTitleKey, checkboxCIOptionsList,
				Double.valueOf(0), false, Double.valueOf(Double.NaN), false);
	}

	public PowerAnalysisCISubDlg(BaseProcedureDialog parent, String dlgTitleKey, ArrayList<CICheckBoxOption> checkboxCIOptionsList,
			Double halfWidthMin, boolean inclusiveMin, Double halfWidthMax, boolean inclusiveMax) {
		super(parent, dlgTitleKey, true);
		this.mCheckboxCIOptionsList = checkboxCIOptionsList;
		this.mHalfWidthMin = halfWidthMin;
		this.mInclusiveMin = inclusiveMin;
		this.mHalfWidthMax = halfWidthMax;
		this.mInclusiveMax = inclusiveMax;

		// setDefaults runs after pack, and addListeners after setDefaults, so clearing the field
		// fires no document event into this dialog. The focus policy comes last because it reads
		// the widget's children and the command button panel.
		initVars();
		setupPanel(getViewPanel());
		pack();
		setDefaults();
		addListeners();
		setFocusTraversalPolicy();

		setLocationRelativeTo(parent);

		// No listener has fired yet, so the initial Continue state is computed here once.
		enableContinue(canEnableContinue());
	}

	/**
	 * A null Boolean in the model counts as unticked. For example, with ticked options whose
	 * syntax texts are X and Y and half widths 0.1 and 0.2, the result is the CITYPES subcommand
	 * "X Y" followed by " HALFWIDTH=0.1 0.2". With no types and no half widths it returns an empty
	 * string.
	 */
	public static String getSubDialogSyntax(DialogDataModel model, ArrayList<CICheckBoxOption> checkboxCIOptionsList) {
		StringBuffer sb = new StringBuffer();
		if (checkboxCIOptionsList != null) {
			StringBuffer ciType = new StringBuffer();
			for(int i = 0; i < checkboxCIOptionsList.size(); i++) {
				CICheckBoxOption ciBox = checkboxCIOptionsList.get(i);
				if (!ciBox.isNewLine()) {
					String key = ciBox.getBundleLookupKey();
					boolean obj;

					if (model.getBoolean(key)!= null)
						obj = model.getBoolean(key).booleanValue();
					else
						obj = false;
					if (obj) {
						ciType.append(" " +ciBox.getSyntaxText()); //$NON-NLS-1$
					}
				}
			}
			if (ciType.toString().trim().length() > 0) {
				sb.append(SyntaxUtil.getSubCommand("/PRECISION CITYPES=")); //$NON-NLS-1$
				sb.append(ciType.toString().trim());
			}
		}

		String halfWidth = createHalfWidthCISytnax(model);
		if(halfWidth.trim().length() > 0) {
			// If no CI type was written, a bare /PRECISION subcommand must come first so HALFWIDTH
			// has a subcommand to belong to.
			if(sb.toString().trim().length() ==0) {
				sb.append(SyntaxUtil.getSubCommand("/PRECISION"));
			}
			sb.append(" HALFWIDTH="); //$NON-NLS-1$
			sb.append(halfWidth.toString().trim());
		}

		return sb.toString();
	}

	@Override
	public String getDialogHelpID() {
		return "idh_power_precision";
	}

	/**
	 * Always returns true.
	 *
	 * @return true
	 */
	@Override
	public boolean continuePressed() {
		return true;
	}

	public void setCIAndHalfWidthRequired(boolean require) {
		this.mCIAndHalfWidthRequired = require;
		// Re-evaluated at once because the rule changes while the dialog may already be showing.
		enableContinue(canEnableContinue());
	}

	/**
	 * Setup variables.
	 */
	private void initVars() {
		if (mCheckboxCIOptionsList != null) {
			for(int i = 0; i < mCheckboxCIOptionsList.size(); i++) {
				// Each real checkbox reruns the Continue check when toggled and is handed back to
				// its option, which getCheckBox later relies on.
				JCheckBox checkbox = (mCheckboxCIOptionsList.get(i).isNewLine()) ? null : DialogUtil.createCheckBox(this, mCheckboxCIOptionsList.get(i).getBundleLookupKey());
				if(checkbox != null) { // add listener
					checkbox.addItemListener(new ItemListener(){
						public void itemStateChanged(ItemEvent ie) {
							enableContinue(canEnableContinue());
						}

					});
					mCheckboxCIOptionsList.get(i).setCombobox(checkbox);
				}
			}
		}

		mHalfWidthCIFieldLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_SPECIFY_HALFWIDTH_OF_CI");
		// Whether each bound is inclusive is set separately below, using the flags from the
		// constructor.
		mHalfWidthCIField = new FloatTextField(mHalfWidthMin, mHalfWidthMax, 4, true);
		mHalfWidthCIFieldLabel.setLabelFor(mHalfWidthCIField);
		mHalfWidthCIField.setColumns(10);
		mHalfWidthCIField.setIncludeMinRange(mInclusiveMin);
		mHalfWidthCIField.setIncludeMaxRange(mInclusiveMax);
		mHalfWidthCIField.setAction(new TextFieldAction(mParentDlg, "IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_FIELD"));
		mHalfWidthCIField.setPreferredSize(new Dimension(100, 26));

		// Quantile ACR
		mACRWidget = new QuantileWidget(mHalfWidthCIField);
		mACRWidget.addACRListener(this);
		mACRWidget.setChangeMnemonic(getDlgAccessKey("IDK_POWER_ANALYSIS_GRID_COMMOM_VALUES_CHANGE_KEY"));
	}

	/**
	 * Adds all listeners to their respective components.
	 */
	private void addListeners() {
		mHalfWidthCIField.getDocument().addDocumentListener(this);
	}

	/**
	 * Sets the opening default values for all GUI components.
	 */
	private void setDefaults() {
		// Starts with an empty field and an empty half-width list; the model supplies any saved
		// values later.
		mHalfWidthCIField.setText(""); //$NON-NLS-1$
		((DefaultListModel)mACRWidget.getList().getModel()).removeAllElements();
	}

	/**
	 * Sets up the dialog panel with all the widgets.
	 *
	 * @param p
	 *            The panel to which to add the child GUI components.
	 */
	private void setupPanel(JPanel p) {
		GridBagConstraints gbc = new GridBagConstraints();
		int componentGroupGap = DialogUtil.getComponentGroupGap();

		Insets componentGroupGapInsets = new Insets(componentGroupGap / 2, 0, componentGroupGap / 2, 0);
		gbc.weighty = 1.0d;
		gbc.weightx = 1.0d;
		gbc.fill = GridBagConstraints.BOTH;

		int gridx0 = 0;
		int gridy;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		JPanel quantilePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		quantilePanel.add(mHalfWidthCIFieldLabel);
		quantilePanel.add(mHalfWidthCIField);

		// Starts at -1 so the first pre-increment gives row 0. Without a CI option list, the
		// half-width row becomes row 0.
		gridy = -1;

		if (mCheckboxCIOptionsList != null) {
			DialogUtil.addUsingGBL(p, getCITypesPanel(), gbc, gridx0, ++gridy, 1, 1, anchor, componentGroupGapInsets);
		}

		DialogUtil.addUsingGBL(p, quantilePanel, gbc, gridx0, ++gridy, 1, 1, anchor, componentGroupGapInsets);
		DialogUtil.addUsingGBL(p, mACRWidget, gbc, gridx0, ++gridy, 1, 1, anchor, componentGroupGapInsets);
	}

	private JPanel getCITypesPanel() {
		Insets insets = DialogUtil.getStandardControlInsets();

		GridBagConstraints gbc1 = new GridBagConstraints();
		gbc1.fill = GridBagConstraints.HORIZONTAL;
		gbc1.weightx = 1;

		int gridx;
		int gridy;

		JPanel targetACRPanel 	= new JPanel(new GridBagLayout());
		targetACRPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_CI_TYPES")));
		gridx = 0;
		gridy = 0;
		JPanel tempPanel 		= new JPanel(new FlowLayout(FlowLayout.LEADING, 10, 0));

		// A new-line entry moves to the next row and resets the column. Each checkbox spans
		// getWidth columns, but gridx advances by only one. For example, [A, B, new line, C]
		// places A at (0,0), B at (1,0) and C at (0,1).
		for(int i = 0; i < mCheckboxCIOptionsList.size(); i++) {
			if(mCheckboxCIOptionsList.get(i).isNewLine()) {
				gridy++;
				gridx = 0;
			}
			else {
				CICheckBoxOption cbb = mCheckboxCIOptionsList.get(i);
				DialogUtil.addUsingGBL(targetACRPanel, cbb.getCheckBox(), gbc1, gridx, gridy, cbb.getWidth(), 1, GridBagConstraints.FIRST_LINE_START, insets);
				gridx++;
			}
		}
		return targetACRPanel;
	}

	private void addListDataListenerToACRList() {
		// add listener to sort the list numerically
		mACRWidget.getList().getModel().addListDataListener(new ListDataListener(){

			@Override
			public void intervalAdded(ListDataEvent e) {
				if (e.getSource() instanceof DefaultListModel) {
					DefaultListModel dlm = (DefaultListModel)e.getSource();
					// remove itself from the model to prevent endless method-call loop
					dlm.removeListDataListener(this);
					// sort a copy of the current list data
					Object[] objArray = dlm.toArray();
					float[] values = new float[objArray.length];
					for (int i = 0; i < objArray.length; i++) {
						values[i] = Float.parseFloat((String)objArray[i]);
					}

					// sort
					Arrays.sort(values);

					// replace list data
					dlm.removeAllElements();
					for (float value : values) {
						dlm.addElement("" + value); //$NON-NLS-1$
					}

					// add itself again
					dlm.addListDataListener(this);
				}
			}

			@Override
			public void intervalRemoved(ListDataEvent e) {
			}

			@Override
			public void contentsChanged(ListDataEvent e) {
			}

		});
	}

	/**
	 * Set up the focus traversal policy for this dialog. The component vector (v) must contain all
	 * objects that should receive focus on keyboard navigation (TAB), cannot be null.
	 */
	@SuppressWarnings("unchecked")
	private void setFocusTraversalPolicy() {
		// The Tab order is: CI checkboxes, the half-width field, the widget's first three child
		// components, its list, then the command buttons.
		Vector v = new Vector<>();

		if (mCheckboxCIOptionsList != null) {
			for(int i = 0; i < mCheckboxCIOptionsList.size(); i++) {
				if(!mCheckboxCIOptionsList.get(i).isNewLine())
					v.add(mCheckboxCIOptionsList.get(i).getCheckBox());
			}
		}

		v.add(mHalfWidthCIField);
		Component[] halfwidthCI_ACRComps = new Component[3];
		for (int i = 0; i < mACRWidget.getComponentCount() - 1; i++) {
			halfwidthCI_ACRComps[i] = mACRWidget.getComponent(i);
		}

		v.add(halfwidthCI_ACRComps[0]);
		v.add(halfwidthCI_ACRComps[1]);
		v.add(halfwidthCI_ACRComps[2]);
		v.add(mACRWidget.getList());

		int count = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < count; i++) {
			v.add(mCmdButtonPanel.getComponent(i));
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
	}

	/**
	 * Trace: with Grid unchecked, Single unset (taken as true) and two listed half widths, the
	 * result is true. With Single explicitly false and Grid unchecked, the result is false
	 * whatever the list holds.
	 */
	public static boolean isMultiValuePower(DialogDataModel model) {
		// Multi-Values is always checked if Grid Values are selected.
		Boolean isMultiValuePower;
		Boolean isGridValue = model.getBoolean("IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_GRID_CHECK");

		isMultiValuePower = (isGridValue != null) && isGridValue.booleanValue();

		if(!isMultiValuePower) { // if it is false
			// If Grid Values is not selected and Single Value is selected (or unset), the number of values decides.
			boolean isSingleValuePower = (model.getBoolean("IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_SINGLE_CHECK") != null) ?
			model.getBoolean("IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_SINGLE_CHECK").booleanValue() : true;

			if(isSingleValuePower) {
				// Look for how many grid values is specified. If its greater than 1, multi-values is checked.
				Object[] obj = model.getArray(MY_ARC_LIST_ACTION_KEY);
				isMultiValuePower = ((obj != null) && obj.length > 1);
			}
		}

		return isMultiValuePower;
	}

	/**
	 * Joins the toString of each saved list entry with spaces and trims the result. For example,
	 * ["0.1", "0.25"] gives "0.1 0.25", and a missing list gives "".
	 */
	public static String createHalfWidthCISytnax(DialogDataModel model) {
		Object[] obj;
		StringBuffer sb = new StringBuffer();

		StringBuilder buffer = new StringBuilder();
		String syntax = null;
		obj = model.getArray(MY_ARC_LIST_ACTION_KEY);
		if (obj == null) {
			obj = new Object[0];
		}
		for (Object object : obj) {
			buffer.append(object.toString()).append(" ");
		}
		syntax = buffer.toString();

		sb.append(syntax.trim());

		return sb.toString();
	}

	/**
	 * Decides whether the dialog's continue button can be enabled. It is disabled while the half
	 * width field holds a value that is not a duplicate of a listed one. If CI types and half widths
	 * are required, at least one CI type must be selected and at least one half width listed.
	 *
	 * @return boolean that says whether the continue can be enabled.
	 */
	private boolean canEnableContinue() {
		// qs is true when the field holds text that has not yet been added to the list. In that
		// case Continue stays off no matter what ks says. For example, field "0.3" with list
		// ["0.1"] returns false, while field "0.1" falls through to ks. Text that does not parse
		// is never a duplicate, so it also blocks Continue. Passing false avoids a warning popup
		// on every keystroke.
		boolean ctisvalid = hasCISelected();
		boolean hwvvalid = (mACRWidget.getList().getModel().getSize() > 0);
		boolean ks = (mCIAndHalfWidthRequired) ? (ctisvalid && hwvvalid) : true;

		boolean qs = (mHalfWidthCIField.getText().trim().length() != 0
				&& !mACRWidget.isDuplicate(mHalfWidthCIField.getText(), false));

		if (qs) {
			return false;
		}

		return ks;
	}

	private boolean hasCISelected() {
		boolean isSelected = false;
		// A null option list means no CI type can be selected. New-line entries have no checkbox
		// and are skipped.
		if (mCheckboxCIOptionsList != null) {
			for(int i = 0; i < mCheckboxCIOptionsList.size(); i++) {
				CICheckBoxOption checkBoxBin = mCheckboxCIOptionsList.get(i);
				if((checkBoxBin.getCheckBox() != null) && checkBoxBin.getCheckBox().isSelected()) {
					isSelected = true;
					break;
				}
			}
		}
		return isSelected;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		e.getSource();
		enableContinue(canEnableContinue());
	}

	//************Start of DocumentListener Interface*************
	public void insertUpdate(DocumentEvent de) {
		enableContinue(canEnableContinue());
	}

	public void removeUpdate(DocumentEvent de) {
		enableContinue(canEnableContinue());
	}

	public void changedUpdate(DocumentEvent de) {
		enableContinue(canEnableContinue());
	}

	//************Start of IACRListener Interface*************
	public void listChanged(ACREvent e) {
		// Adding or removing a half width changes both the list size and the duplicate test.
		enableContinue(canEnableContinue());
	}

	//************Internal Class Definition*************
	class QuantileWidget extends ACRWidget {
		public QuantileWidget(JTextField valueField) {
			super(valueField);
		}

		/**
		 * Override the list action key so the list is unique between two ACR's.
		 *
		 * @return String key
		 */
		public String getListActionKey() {
			// The prefixed key gives this list its own model entry, which the static syntax
			// methods read back.
			return MY_ARC_LIST_ACTION_KEY;
		}

		public boolean isDuplicate(String val) {
			// This one-argument form always shows the duplicate warning when a match is found.
			return isDuplicate(val, true);
		}

		public boolean isDuplicate(String val, boolean showWarningMessage) {
			Float tmpNew = null, tmp;
			boolean dup = false;

			try {
				// Text that cannot be parsed after removing locale formatting is reported as not a
				// duplicate, with no warning.
				tmpNew = Float.valueOf(UIToolResUtil.removeLocale(val));
			} catch (Exception e) {
				return false;
			}

			if (!mAllowDuplicates) {
				// The values are compared as parsed Floats, so "0.10" matches a listed "0.1". When
				// duplicates are allowed, the result is always false.
				for (int ii = 0; ii < mItemList.getModel().getSize(); ii++) {
					tmp = Float.valueOf(UIToolResUtil.removeLocale((mItemList.getModel().getElementAt(ii).toString())));
					if (tmp.equals(tmpNew)) {
						dup = true;
						break;
					}
				}
			}

			if (dup && showWarningMessage) {
				String msg = PowerAnalysisCISubDlg.this.getResString("ERR_DUPLICATE_POWER_ANALYSIS_GRID_COMMOM_VALUE"); //$NON-NLS-1$
				SpssAlertOptionPane.showWarningMessageDialog(this, msg, VersionInfo.getAppVersionString());
			}
			return dup;
		}
	}
}
