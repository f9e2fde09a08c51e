/*
 * Builds the Rotation sub-dialog of the Factor Analysis dialog, where the user picks a rotation
 * method, a delta or kappa value, display options and a maximum iteration count. init calls
 * initVars to create the controls and register this object as their item, document and focus
 * listener, then setDefaults, then three panel builders that all reuse the single mGridConstraints
 * object, so each builder resets the weights and fill it relies on. Afterwards itemStateChanged
 * enables only the inputs the chosen method uses, the document callbacks switch Continue on or off
 * as field text appears or disappears, and loadState reapplies the enablement from the saved
 * model.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.data_reduction.factor;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The Rotation... dialog class for the Factor Analysis dialog.
 */
public class FactorRotation extends BaseSubDialog
		implements FocusListener, ItemListener, DocumentListener {
	
	/**
	 * Default texts put into the delta, kappa and iteration fields in initVars, before their
	 * document listeners are attached.
	 */
	private static final String DEF_DELTA_VAL = "0";
	private static final String DEF_KAPPA_VAL = "4";
	private static final String DEF_MAX_ITR_CONV_VAL = "25";

	/**
	 * Delta bounds handed to its FloatTextField along with PRECISION_DELTA; the upper bound is 0.8
	 * and the lower bound is -9999.
	 */
	private static final double MIN_DELTA = -9999.000;
	private static final double MAX_DELTA = 0.800;

	private static final int PRECISION_DELTA = 3;
	
	/**
	 * Kappa bounds handed to its FloatTextField along with PRECISION_KAPPA; the default of 4 lies
	 * inside this range.
	 */
	private static final double MIN_KAPPA = 1.000;
	private static final double MAX_KAPPA = 9999.000;
	
	private static final int PRECISION_KAPPA = 3;

	/**
	 * Bounds handed to the IntTextField for the maximum iteration count; the default of 25 lies
	 * inside them.
	 */
	private static final int MIN_ITERATION	= 1;
	private static final int MAX_ITERATION	= 9999;




	private JRadioButton mNoneRadio;
	private JRadioButton mQuartimaxRadio;
	private JRadioButton mVarimaxRadio;
	private JRadioButton mEquamaxRadio;
	private JRadioButton mDirectRadio;
	private JRadioButton mPromaxRadio;

	private SpssButtonGroup mMethodButtonGrp;

	private JLabel mDeltaLabel;
	private JLabel mKuppaLabel;
	private FloatTextField mDeltaTxt;
	private FloatTextField mKuppaTxt;

	private JCheckBox mRotatedSolCheckbox;
	private JCheckBox mLoadingPlotCheckbox;

	private JLabel mMaxIterationLabel;
	private IntTextField mMaxIterarationTxt;

	/**
	 * One constraints object shared by every panel builder and by init; it is created in initVars,
	 * so initVars must run before any setup method.
	 */
	private GridBagConstraints 	mGridConstraints;



	/**
	 * The title comes from the parent dialog's resource strings, and the parent is stored by the
	 * superclass, which makes it available as mParentDlg for the actions and labels built in
	 * initVars.
	 */
	public FactorRotation(FactorDlg dlg) {
		super(dlg, dlg.getResString("IDS_FA_ROTATION_TITLE"), true);
	}

	/**
	 * Returns the help string for the dialog.
	 *
	 * @return String - help context ID string
	 */
	public String getDialogHelpID() {
		return "idh_fact_rot";
	}


	



	// Listeners for interface ItemListener
	/**
	 * <pre>
	 * Processes the radio button item events in the panel:
	 *   1)  RadioButtons  'None', 'Varimax', 'Direct Oblimin',
	 *              'Quartimax', 'Equamax' and 'Promax'
	 * </pre>
	 */
	public void itemStateChanged(ItemEvent ae) {
		// Each branch sets all eleven enable and opacity states outright, so the result depends
		// only on which radio fired, not on the previous method.
		Object src = ae.getSource();

		// None leaves only the loading plot checkbox active; the delta, kappa and iteration inputs
		// and the rotated solution checkbox are all disabled.
		if (src == mNoneRadio) {
			mDeltaLabel.setEnabled(false);
			mDeltaTxt.setEnabled(false);
			mDeltaTxt.setOpaque(false);
			mKuppaLabel.setEnabled(false);
			mKuppaTxt.setEnabled(false);
			mKuppaTxt.setOpaque(false);
			mRotatedSolCheckbox.setEnabled(false);
			mLoadingPlotCheckbox.setEnabled(true);
			mMaxIterationLabel.setEnabled(false);
			mMaxIterarationTxt.setEnabled(false);
			mMaxIterarationTxt.setOpaque(false);

			// With None, Continue is switched on here only when the iteration field is empty; when
			// it holds text, Continue keeps whatever state it had.
			if (mMaxIterarationTxt.getText().length() == 0)	{enableContinue(true);}
		} else if (src == mQuartimaxRadio) {
			mDeltaLabel.setEnabled(false);
			mDeltaTxt.setEnabled(false);
			mDeltaTxt.setOpaque(false);
			mKuppaLabel.setEnabled(false);
			mKuppaTxt.setEnabled(false);
			mKuppaTxt.setOpaque(false);
			mRotatedSolCheckbox.setEnabled(true);
			mLoadingPlotCheckbox.setEnabled(true);
			mMaxIterationLabel.setEnabled(true);
			mMaxIterarationTxt.setEnabled(true);
			mMaxIterarationTxt.setOpaque(true);

			// Quartimax, Varimax and Equamax need only the iteration count, so Continue follows
			// whether that field holds any text.
			if (mMaxIterarationTxt.getText().length() > 0) {enableContinue(true);}
			else {enableContinue(false);	}
		} else if (src == mVarimaxRadio) {
			mDeltaLabel.setEnabled(false);
			mDeltaTxt.setEnabled(false);
			mDeltaTxt.setOpaque(false);
			mKuppaLabel.setEnabled(false);
			mKuppaTxt.setEnabled(false);
			mKuppaTxt.setOpaque(false);
			mRotatedSolCheckbox.setEnabled(true);
			mLoadingPlotCheckbox.setEnabled(true);
			mMaxIterationLabel.setEnabled(true);
			mMaxIterarationTxt.setEnabled(true);
			mMaxIterarationTxt.setOpaque(true);

			if (mMaxIterarationTxt.getText().length() > 0) {enableContinue(true);
			} else {enableContinue(false);	}
		} else if (src == mEquamaxRadio) {
			mDeltaLabel.setEnabled(false);
			mDeltaTxt.setEnabled(false);
			mDeltaTxt.setOpaque(false);
			mKuppaLabel.setEnabled(false);
			mKuppaTxt.setEnabled(false);
			mKuppaTxt.setOpaque(false);
			mRotatedSolCheckbox.setEnabled(true);
			mLoadingPlotCheckbox.setEnabled(true);
			mMaxIterationLabel.setEnabled(true);
			mMaxIterarationTxt.setEnabled(true);
			mMaxIterarationTxt.setOpaque(true);

			if (mMaxIterarationTxt.getText().length() > 0) {enableContinue(true);
			} else {enableContinue(false);	}
		} else if (src == mDirectRadio) {
			mDeltaLabel.setEnabled(true);
			mDeltaTxt.setEnabled(true);
			mDeltaTxt.setOpaque(true);
			mKuppaLabel.setEnabled(false);
			mKuppaTxt.setEnabled(false);
			mKuppaTxt.setOpaque(false);
			mRotatedSolCheckbox.setEnabled(true);
			mLoadingPlotCheckbox.setEnabled(true);
			mMaxIterationLabel.setEnabled(true);
			mMaxIterarationTxt.setEnabled(true);
			mMaxIterarationTxt.setOpaque(true);

			// Direct needs both delta and the iteration count; for example delta empty and
			// iterations "25" disables Continue, while "0" and "25" enables it.
			if (mDirectRadio.isSelected()&& (mDeltaTxt.getText().length() == 0 || mMaxIterarationTxt.getText().length() == 0))
				{enableContinue(false);	} else {enableContinue(true);	}
		} else if (src == mPromaxRadio) {
			mDeltaLabel.setEnabled(false);
			mDeltaTxt.setEnabled(false);
			mDeltaTxt.setOpaque(false);
			mKuppaLabel.setEnabled(true);
			mKuppaTxt.setEnabled(true);
			mKuppaTxt.setOpaque(true);
			mRotatedSolCheckbox.setEnabled(true);
			mLoadingPlotCheckbox.setEnabled(true);
			mMaxIterationLabel.setEnabled(true);
			mMaxIterarationTxt.setEnabled(true);
			mMaxIterarationTxt.setOpaque(true);

			// Promax mirrors Direct but checks kappa instead of delta; kappa "4" with an empty
			// iteration field disables Continue.
			if (mPromaxRadio.isSelected() &&
					(mKuppaTxt.getText().length() == 0 ||
					mMaxIterarationTxt.getText().length() == 0))
					{enableContinue(false);}
			else {enableContinue(true);	}
		} // if
	} // itemStateChanged()


	/**
	 * <pre>
	 * Processes the FocusGained action events in the panel:
	 *   1)  TextField Focus Gained action
	 * </pre>
	 */
	public void focusGained(FocusEvent fe) {
		// Selecting all text on focus lets a typed value replace the old one rather than be
		// appended to it.
		if (fe.getSource() == mDeltaTxt) {
			mDeltaTxt.selectAll();
		} else if (fe.getSource() == mKuppaTxt) {
			mKuppaTxt.selectAll();
		} else if (fe.getSource() == mMaxIterarationTxt){
			mMaxIterarationTxt.selectAll();
		}
	} // focusGained


	/**
	 * Required by FocusListener; losing focus changes no state here.
	 */
	public void focusLost(FocusEvent fe) {
	} // focusLost


	// Document Listener implementation
	/**
	 * <pre>
	 * Processes the DocumentEvent (insert update) action events in the panel:
	 *   1)  When the text fields needed by the selected method all have text,
	 *           enable the Continue button
	 * </pre>
	 */
	public void insertUpdate(DocumentEvent de) {
		// Insert events only ever enable Continue, once every field the selected method needs
		// holds text; turning it off is left to removeUpdate and itemStateChanged.
		if (mDirectRadio.isSelected() &&
				(mDeltaTxt.getText().length() > 0) &&
				(mMaxIterarationTxt.getText().length() > 0)) {
			enableContinue(true);
		}
		if (mPromaxRadio.isSelected() &&
				(mKuppaTxt.getText().length() > 0) &&
				(mMaxIterarationTxt.getText().length() > 0)) {
			enableContinue(true);
		}
		if ((mQuartimaxRadio.isSelected() || mEquamaxRadio.isSelected() ||
				mVarimaxRadio.isSelected()) && (mMaxIterarationTxt.getText().length()
				> 0)) {
			enableContinue(true);
		}
	} // insertUpdate()

	/**
	 * Attribute changes leave the text length unchanged, so nothing here affects Continue.
	 */
	public void changedUpdate(DocumentEvent de) {
	} // changedUpdate


	/**
	 * Any deletion disables Continue when delta or kappa is empty or the iteration field is empty,
	 * whichever method is selected; for example clearing kappa while Varimax is chosen still
	 * disables it.
	 */
	public void removeUpdate(DocumentEvent de) {
		if (mDeltaTxt.getText().length() == 0 || mMaxIterarationTxt.getText().length() == 0) {
			enableContinue(false);
		}
		if (mKuppaTxt.getText().length() == 0 || mMaxIterarationTxt.getText().length() == 0) {
			enableContinue(false);
		}
	} // removeUpdate()
	

	// Initialization methods

	/**
	 * <pre>
	 * Builds the displays controls for this dialog
	 * </pre>
	 */
	protected void init() {
		// initVars must precede setDefaults, which touches the controls it creates, and both must
		// precede the panel builders, which lay those controls out.
		super.init();

		initVars();
		setDefaults();

		JPanel panel, showAreaPnl;
		showAreaPnl = getViewPanel();

		panel = setupMethodPanel();
		JPanel loadingPlot = setupDisplayPanel();
		JPanel maxIterationPlot =setupRotatePanel();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		// The method and display panels get weight 1 and fill BOTH so they absorb extra space as
		// the dialog grows.
		int gapWidth = DialogUtil.getComponentGroupGap();
		mGridConstraints.weightx = 1.0;
		mGridConstraints.weighty = 1.0;
		mGridConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(showAreaPnl, panel, mGridConstraints, 0, 0, 1, 1,
				anchor, null);

		// The insets object is reused for the third row after this call, so its values are reset
		// before the next add.
		Insets insets = new Insets(gapWidth,0,0,0);

		DialogUtil.addUsingGBL(showAreaPnl, loadingPlot, mGridConstraints, 0, 1, 1, 1,
				anchor, insets);
		// Weight 0 keeps the iteration row at its preferred height, leaving spare vertical space
		// to the two titled panels above.
		mGridConstraints.weighty = 0.0;

		// The left inset indents the iteration row by the group box margin so it lines up with the
		// controls inside the panels above.
		insets.set(gapWidth,DialogUtil.getGroupBoxInnerMargin(),0,0);
		DialogUtil.addUsingGBL(showAreaPnl, maxIterationPlot, mGridConstraints, 0, 2, 1, 1,
				anchor, insets);

		// Set up tab traversal and layout
		setFocusTraversalPolicy(
				new DialogFocusTraversalPolicy(setTabTraversal(),false));
		// pack runs last so the preferred sizes reflect every panel added above.
		pack();
	} // init()


	/**
	 * <pre>
	 * Loads the saved state and enables the controls for the selected method
	 * </pre>
	 */
	protected void loadState(DialogDataModel model) {
		super.loadState(model);
		// Used as the single enable flag; its negation marks the controls a method does not use.
		boolean bActivity = true;
		Boolean bQuartiMax = model.getBoolean("IDS_FA_QUARTIMAX");
		Boolean bVarimax   = model.getBoolean("IDS_FA_VARIMAX");
		Boolean bEquMax    = model.getBoolean("IDS_FA_EQUAMAX");
		Boolean bDirect    = model.getBoolean("IDS_FA_DIRECT");
		Boolean bPromax    = model.getBoolean("IDS_FA_PROMAX");
		Boolean bDesabled  = model.getBoolean("IDS_FA_NONE");
		// Quartimax, Varimax and Equamax share one state: only the iteration count and both
		// display checkboxes are active.
		if ((bQuartiMax != null && bQuartiMax.booleanValue()) || 
		    (bVarimax   != null && bVarimax.booleanValue()  )||
		    (bEquMax    != null && bEquMax.booleanValue()   )) {
			mDeltaLabel.setEnabled(!bActivity);
			mDeltaTxt.setEnabled(!bActivity);
			mDeltaTxt.setOpaque(!bActivity);
			mKuppaLabel.setEnabled(!bActivity);
			mKuppaTxt.setEnabled(!bActivity);
			mKuppaTxt.setOpaque(!bActivity);
			mRotatedSolCheckbox.setEnabled(bActivity);
			mLoadingPlotCheckbox.setEnabled(bActivity);
			mMaxIterationLabel.setEnabled(bActivity);
			mMaxIterarationTxt.setEnabled(bActivity);
			mMaxIterarationTxt.setOpaque(bActivity);
		}	
		// When more than one key is true, the later blocks overwrite the earlier ones, so None,
		// checked last, has the final word.
		if ((bDirect != null && bDirect.booleanValue())) {
			mDeltaLabel.setEnabled(bActivity);
			mDeltaTxt.setEnabled(bActivity);
			mDeltaTxt.setOpaque(bActivity);
			mKuppaLabel.setEnabled(!bActivity);
			mKuppaTxt.setEnabled(!bActivity);
			mKuppaTxt.setOpaque(!bActivity);
			mRotatedSolCheckbox.setEnabled(bActivity);
			mLoadingPlotCheckbox.setEnabled(bActivity);
			mMaxIterationLabel.setEnabled(bActivity);
			mMaxIterarationTxt.setEnabled(bActivity);
			mMaxIterarationTxt.setOpaque(bActivity);
		}
		if ((bPromax != null && bPromax.booleanValue())) {
			mDeltaLabel.setEnabled(!bActivity);
			mDeltaTxt.setEnabled(!bActivity);
			mDeltaTxt.setOpaque(!bActivity);
			mKuppaLabel.setEnabled(bActivity);
			mKuppaTxt.setEnabled(bActivity);
			mKuppaTxt.setOpaque(bActivity);
			mRotatedSolCheckbox.setEnabled(bActivity);
			mLoadingPlotCheckbox.setEnabled(bActivity);
			mMaxIterationLabel.setEnabled(bActivity);
			mMaxIterarationTxt.setEnabled(bActivity);
			mMaxIterarationTxt.setOpaque(bActivity);
		}	
		if ((bDesabled != null && bDesabled.booleanValue())){
			mDeltaLabel.setEnabled(!bActivity);
			mDeltaTxt.setEnabled(!bActivity);
			mDeltaTxt.setOpaque(!bActivity);
			mKuppaLabel.setEnabled(!bActivity);
			mKuppaTxt.setEnabled(!bActivity);
			mKuppaTxt.setOpaque(!bActivity);
			mRotatedSolCheckbox.setEnabled(!bActivity);
			mLoadingPlotCheckbox.setEnabled(bActivity);
			mMaxIterationLabel.setEnabled(!bActivity);
			mMaxIterarationTxt.setEnabled(!bActivity);
			mMaxIterarationTxt.setOpaque(!bActivity);
		}	
		// Continue is enabled after every load, whatever text the fields hold.
		enableContinue(bActivity);
	} // loadState()


	/**
	 * <pre>
	 * Create method buttons, checkboxes for the dialog
	 * </pre>
	 */
	private void initVars() {
		
		// Each radio gets its own action keyed by a resource name; the variable tba is reused for
		// each new action.
		ToggleButtonAction tba = new ToggleButtonAction(mParentDlg, "IDS_FA_NONE");
		mNoneRadio   = new JRadioButton(tba);
		tba = new ToggleButtonAction(mParentDlg, "IDS_FA_QUARTIMAX");
		mQuartimaxRadio = new JRadioButton(tba);
		tba = new ToggleButtonAction(mParentDlg, "IDS_FA_VARIMAX");
		mVarimaxRadio   = new JRadioButton(tba);
		tba = new ToggleButtonAction(mParentDlg, "IDS_FA_EQUAMAX");
		mEquamaxRadio   = new JRadioButton(tba);
		tba = new ToggleButtonAction(mParentDlg, "IDS_FA_DIRECT");
		mDirectRadio   = new JRadioButton(tba);
		tba = new ToggleButtonAction(mParentDlg, "IDS_FA_PROMAX");
		mPromaxRadio   = new JRadioButton(tba);

		// The radios are added to the group in an order that differs from the order in which they
		// are created.
		mMethodButtonGrp = new SpssButtonGroup();
		mMethodButtonGrp.add(mNoneRadio);
		mMethodButtonGrp.add(mVarimaxRadio);
		mMethodButtonGrp.add(mDirectRadio);
		mMethodButtonGrp.add(mQuartimaxRadio);
		mMethodButtonGrp.add(mEquamaxRadio);
		mMethodButtonGrp.add(mPromaxRadio);
		
		mNoneRadio.addItemListener(this);
		mQuartimaxRadio.addItemListener(this);
		mVarimaxRadio.addItemListener(this);
		mEquamaxRadio.addItemListener(this);
		mDirectRadio.addItemListener(this);
		mPromaxRadio.addItemListener(this);

		mDeltaLabel = DialogUtil.createLabel(mParentDlg, "IDS_FA_DELTA");
		mKuppaLabel = DialogUtil.createLabel(mParentDlg, "IDS_FA_KAPPA");

		// The field is given the delta range and three decimals of precision; its text is set
		// before the listener is attached, so the default fires no insertUpdate.
		mDeltaTxt   = new FloatTextField(MIN_DELTA, MAX_DELTA, PRECISION_DELTA, false);
		// set default value
		mDeltaTxt.setText(DEF_DELTA_VAL);
		mDeltaLabel.setLabelFor(mDeltaTxt);

		TextFieldAction tfa = new TextFieldAction(mParentDlg, "IDS_DELTA_TXT");
		mDeltaTxt.setAction(tfa);
		// From here on every edit of delta drives insertUpdate or removeUpdate.
		mDeltaTxt.getDocument().addDocumentListener(this);
		mDeltaTxt.addFocusListener(this);

		// Kappa follows the same pattern as delta, with its own range and a default text of "4".
		mKuppaTxt   = new FloatTextField(MIN_KAPPA, MAX_KAPPA, PRECISION_KAPPA, false);
		// set default value
		mKuppaTxt.setText(DEF_KAPPA_VAL);
		mKuppaLabel.setLabelFor(mKuppaTxt);

		tfa = new TextFieldAction(mParentDlg, "IDS_KAPPA_TXT");
		mKuppaTxt.setAction(tfa);
		mKuppaTxt.getDocument().addDocumentListener(this);
		mKuppaTxt.addFocusListener(this);

		// Both display checkboxes are placed in a SpssButtonGroup of their own, separate from the
		// method group.
		tba = new ToggleButtonAction(mParentDlg, "IDS_FA_ROTATED_SOLUTION");
		mRotatedSolCheckbox = new JCheckBox(tba);
		tba = new ToggleButtonAction(mParentDlg, "IDS_FA_LOADING_PLOT");
		mLoadingPlotCheckbox = new JCheckBox(tba);

		SpssButtonGroup checkGroup;
		checkGroup = new SpssButtonGroup();
		checkGroup.add(mRotatedSolCheckbox);
		checkGroup.add(mLoadingPlotCheckbox);

		mMaxIterationLabel = DialogUtil.createLabel(mParentDlg,"IDS_FA_MAX_ITERATION_CONV");
		// Iteration bounds come from MIN_ITERATION and MAX_ITERATION, and three columns set the
		// field's preferred width.
		mMaxIterarationTxt = new IntTextField(MIN_ITERATION, MAX_ITERATION, true);
		mMaxIterarationTxt.setColumns(3);
		// set default value
		mMaxIterarationTxt.setText(DEF_MAX_ITR_CONV_VAL);
		mMaxIterationLabel.setLabelFor(mMaxIterarationTxt);

		mMaxIterarationTxt.addFocusListener(this);
		tfa = new TextFieldAction(mParentDlg,"IDS_MAX_ITERATION_CONV_TXT");
		mMaxIterarationTxt.setAction(tfa);
		mMaxIterarationTxt.getDocument().addDocumentListener(this);

		// Created here so the panel builders and init can share it.
		mGridConstraints = new GridBagConstraints();

	} // initVars()

	/**
	 * <pre>
	 * Set default
	 * </pre>
	 */
	private void setDefaults() {
		// These defaults match the None branch of itemStateChanged: rotated solution is checked
		// but disabled, and only the loading plot stays enabled.
		mNoneRadio.setSelected(true);
		mRotatedSolCheckbox.setSelected(true);
		mLoadingPlotCheckbox.setSelected(false);

		mDeltaLabel.setEnabled(false);
		mDeltaTxt.setEnabled(false);
		mDeltaTxt.setOpaque(false);

		mKuppaLabel.setEnabled(false);
		mKuppaTxt.setEnabled(false);
		mKuppaTxt.setOpaque(false);

		mRotatedSolCheckbox.setEnabled(false);
		mLoadingPlotCheckbox.setEnabled(true);

		mMaxIterationLabel.setEnabled(false);
		mMaxIterarationTxt.setEnabled(false);
		mMaxIterarationTxt.setOpaque(false);
	} // setDefaults()

	
	/**
	 * <pre>
	 * Build panel of Method area
	 * </pre>
	 */
	private JPanel setupMethodPanel() {
				
		JPanel    panel;
		panel = new JPanel(new GridBagLayout());
		panel.setBorder(
				BorderFactory.createTitledBorder(
						getResString("IDS_FA_METHOD_PANEL")));
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int innerMargin    = DialogUtil.getGroupBoxInnerMargin();
		Insets standardCtrlInsets = DialogUtil.getStandardControlInsets();
		int gapWidth = DialogUtil.getComponentGroupGap();
		Insets arrowBttnInset = DialogUtil.getArrowButtonInsets();
		
		// The panel is a four-column grid: each radio spans two columns, at x 0 or 2, in rows 0 to
		// 2, and row 3 holds the delta and kappa label-field pairs.
		mGridConstraints.weightx = 0.0;
		mGridConstraints.weighty = 0.0;
		mGridConstraints.fill = GridBagConstraints.NONE;
		Insets insets = new Insets(standardCtrlInsets.top, innerMargin,0,0);
		DialogUtil.addUsingGBL(panel,mNoneRadio,mGridConstraints,0,0,2,1,anchor,insets);
		
		// The right-hand radios get horizontal weight, so any extra width goes to that column and
		// the left column stays at its preferred width.
		mGridConstraints.weightx = 1.0;
		insets.set(standardCtrlInsets.top,standardCtrlInsets.left,0,innerMargin);
		DialogUtil.addUsingGBL(panel,mQuartimaxRadio,mGridConstraints,2,0,2,1,anchor,insets);

		mGridConstraints.weightx = 0.0;
		insets.set(standardCtrlInsets.top, innerMargin,0,0);
		DialogUtil.addUsingGBL(panel,mVarimaxRadio,mGridConstraints,0,1,2,1,anchor,insets);

		mGridConstraints.weightx = 1.0;
		insets.set(standardCtrlInsets.top,standardCtrlInsets.left,0,innerMargin);
		DialogUtil.addUsingGBL(panel,mEquamaxRadio,mGridConstraints,2,1,2,1,anchor,insets);

		mGridConstraints.weightx = 0.0;
		insets.set(standardCtrlInsets.top, innerMargin,0,0);
		DialogUtil.addUsingGBL(panel,mDirectRadio,mGridConstraints,0,2,2,1,anchor,insets);

		mGridConstraints.weightx = 1.0;
		insets.set(standardCtrlInsets.top,standardCtrlInsets.left,0,innerMargin);
		DialogUtil.addUsingGBL(panel,mPromaxRadio,mGridConstraints,2,2,2,1,anchor,insets);

		mGridConstraints.weightx = 0.0;
		// Row 3 gets vertical weight, so extra height in the panel falls below the radios rather
		// than between them.
		mGridConstraints.weighty = 1.0;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Adding the arrow button's left inset to the inner margin indents each label under the
		// radio text rather than under the radio circle.
		insets.set(0, arrowBttnInset.left + innerMargin, innerMargin, 0);
		DialogUtil.addUsingGBL(panel,mDeltaLabel,mGridConstraints,0,3,1,1,anchor,insets);
		mGridConstraints.fill = GridBagConstraints.NONE;
		insets.set(0,gapWidth,innerMargin,0);
		DialogUtil.addUsingGBL(panel,mDeltaTxt,mGridConstraints,1,3,1,1,anchor,insets);
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, arrowBttnInset.left + innerMargin, innerMargin,0);
		DialogUtil.addUsingGBL(panel,mKuppaLabel,mGridConstraints,2,3,1,1,anchor,insets);
		mGridConstraints.fill = GridBagConstraints.NONE;
		// Only the kappa field, in the rightmost column, carries the right inner margin, so it
		// clears the panel border.
		insets.set(0, gapWidth,innerMargin,innerMargin);
		DialogUtil.addUsingGBL(panel,mKuppaTxt, mGridConstraints,3,3,1,1,anchor,insets);
		
		return panel;
		
	} // setupMethodPanel()


	/**
	 * setupDisplayPanel - Build panel of Display area
	 *
	 * @return JPanel the completed Display Panel
	 */
	private JPanel setupDisplayPanel() {
		
		JPanel    panel;
		panel = new JPanel(new GridBagLayout());
		panel.setBorder(
				BorderFactory.createTitledBorder(
						getResString("IDS_FA_DISPLAY_ROTATION_PANEL")));
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int innerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets standardCtrlInsets = DialogUtil.getStandardControlInsets();
		
		mGridConstraints.weightx = 0.0;
		// Vertical weight and the bottom inner margin let this single row fill the panel's height
		// inside its titled border.
		mGridConstraints.weighty = 1.0;
		mGridConstraints.fill = GridBagConstraints.NONE;
		Insets insets = new Insets(standardCtrlInsets.top,innerMargin,innerMargin,0);
		DialogUtil.addUsingGBL(panel,mRotatedSolCheckbox,mGridConstraints,0,0,1,1,anchor,insets);
		
		// Weight on the second checkbox pushes leftover width to the right of it, keeping both
		// checkboxes at the left.
		mGridConstraints.weightx = 1.0;
		insets.set(standardCtrlInsets.top,standardCtrlInsets.left,innerMargin,innerMargin);
		DialogUtil.addUsingGBL(panel,mLoadingPlotCheckbox,mGridConstraints,1,0,1,1,anchor,insets);
		
		return panel;
		
	} // setupDisplayPanel()


	/**
	 * <pre>
	 * Build panel of rotate area
	 * @return JPanel of maximum iteration part
	 * </pre>
	 */
	private JPanel setupRotatePanel() {
				
		JPanel    panel;
		panel = new JPanel(new GridBagLayout());
		// An empty border keeps this row untitled, unlike the two panels above it.
		panel.setBorder(BorderFactory.createEmptyBorder());

		// The label uses LINE_START so it is vertically centred beside the field, which stays at
		// FIRST_LINE_START.
		int anchor = GridBagConstraints.LINE_START;
		mGridConstraints.weightx = 0.0;
		mGridConstraints.weighty = 0.0;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel,mMaxIterationLabel,mGridConstraints,0,0,1,1,anchor,null);
		

		anchor = GridBagConstraints.FIRST_LINE_START;
		mGridConstraints.weightx = 1.0;
		mGridConstraints.fill = GridBagConstraints.NONE;
		// The field sits a component-group gap from its label and keeps the inner margin on its
		// right.
		Insets insets  = new Insets(0, DialogUtil.getComponentGroupGap(), 0,
				DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(panel,mMaxIterarationTxt,mGridConstraints,1,0,1,1,anchor,insets);

		return panel;
		
	} // setupRotatePanel()

	

	/**
	 * Builds the tab traversal order for this class
	 *
	 * @return vector - vector of the tab traversal order
	 */
	private Vector<Object> setTabTraversal() {
		// Focus order runs through the method group, delta, kappa, both checkboxes and the
		// iteration field, then the command buttons.
		Vector vector = new Vector();

		vector.add(mMethodButtonGrp);
		vector.add(mDeltaTxt);
		vector.add(mKuppaTxt);
		vector.add(mRotatedSolCheckbox);
		vector.add(mLoadingPlotCheckbox);
		vector.add(mMaxIterarationTxt);
		// Only JButton children of the command panel are added, in their component order; any
		// other children are skipped.
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			if (mCmdButtonPanel.getComponent(i) instanceof JButton) {
				vector.add(mCmdButtonPanel.getComponent(i));
			}
		}
		return vector;
	} // setTabTraversal()
}
