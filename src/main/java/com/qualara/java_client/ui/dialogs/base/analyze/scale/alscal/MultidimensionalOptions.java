/*
 * Builds an options sub-dialog with three parts: a titled Display panel of checkboxes, a titled
 * Criteria panel with two float fields and one integer field, and a row holding a float distance
 * field and a label. init() creates the controls, fills in defaults, lays them out, sets the focus
 * order and packs. That order is required because each later step uses fields that an earlier step
 * assigns. One object listens to all four text-field documents, so every edit re-checks whether
 * Continue may be enabled. The parent dialog decides once, at init, whether the individual-plots
 * checkbox is enabled.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.scale.alscal;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MultidimensionalOptions extends BaseSubDialog implements DocumentListener
{
	public MultidimensionalOptions(final BaseProcedureDialog parentFrame, 
                                 String       key,
                                 boolean      modal)
	{
		super(parentFrame, key, modal);
		setLocationRelativeTo(getParent());
	}
	public String getDialogHelpID()
	{
		return "idh_alsc_opt";
	}

	/**
	 * Keys passed to the ToggleButtonAction and TextFieldAction instances built in
	 * setUpDisplayPanel() and initVars().
	 */
	static final String GROUP_PLOTS_KEY		    = "IDS_ALSCAL_GROUP_PLOTS";
  static final String INDIVIDUAL_PLOTS_KEY  = "IDS_ALSCAL_INDIVIDUAL_SUB";
	static final String DATA_MATRIX_KEY		    = "IDS_ALSCAL_DATA_MATRIX";
	static final String MODEL_N_OPTIONS_KEY	  = "IDS_ALSCAL_MODELNOPTION";
	static final String STRESS_CONV_KEY		    = "IDS_ALSCAL_SYMMETRIC";
	static final String MIN_STRESS_KEY		    = "IDS_ALSCAL_ASYMMETRIC";
	static final String MAX_ITER_KEY		      = "IDS_ALSCAL_RECTANGLE";
	static final String DISTANCE_KEY		      = "IDS_ALSCAL_DIS_KEY";

	/**
	 * Initial texts that setDefaults() writes into the fields; each is non-empty, so Continue ends
	 * up enabled once all four are set.
	 */
	private static final String sSTRESS_DEAFULT_VALUE		= "0.001";
	private static final String sMINIMUM_STRESS_DEAFULT_VALUE	= "0.005";
	private static final String sMAX_ITERATIONS_DEAFULT_VALUE	= "30";
	private static final String sDISTANCE_DEAFULT_VALUE			= "0";

	/**
	 * Created in initVars(); these four text fields are the ones whose non-empty text gates the
	 * Continue button.
	 */
	private FloatTextField mStressField;
	private FloatTextField mMinimumField;
	private IntTextField mMaximumField;
	private FloatTextField mDistanceField;
  /**
   * Built in initVars() rather than setUpDisplayPanel() so that setDefaults(), which runs before
   * layout, can already set its enabled state.
   */
  private JCheckBox mIndividualSubjectPlots;
  /**
   * Kept as a field so setFocusTraversalPolicy() can walk its children after setUpUI() assigns it.
   */
  private JPanel mDisplayPanel;

  /**
   * We're implementing the DocumentListener interface so that we 
   * can check to see if the state of the Continue button should
   * be updated after an update to one of the text fields
   */
  public void insertUpdate(DocumentEvent e)
  {
    updateContinueButton();
  }
  
  public void removeUpdate(DocumentEvent e)
  {
    updateContinueButton();
  }
  
  public void changedUpdate(DocumentEvent e) 
  {
    updateContinueButton();
  }
  
  protected void init()
	{
		super.init();
    JPanel base = this.getViewPanel();  
    // initVars() must run first, because setDefaults() and setUpUI() dereference the controls it
    // creates.
    initVars();
  // The document listeners are already attached, so each setText here fires
  // updateContinueButton(); only after the fourth value is written are all fields non-empty.
  setDefaults();
	setUpUI(base);
    // Must follow setUpUI(), because the focus list is read from mDisplayPanel, which that call
    // assigns.
    setFocusTraversalPolicy();
    pack();
  }
  
  /**
   * Sets the focus order: display panel controls, text fields, then command buttons
   */
  private void setFocusTraversalPolicy()
  {
    int i;
    Vector v = new Vector ();
    // Resulting order: the Display panel's children in container order, then the stress, minimum,
    // maximum and distance fields, then each command button.
    int nComps = mDisplayPanel.getComponentCount();
    
    for (i=0; i<nComps; i++)
    	v.add (mDisplayPanel.getComponent (i));
    v.add(mStressField);
    v.add(mMinimumField);
    v.add(mMaximumField);
    v.add(mDistanceField);
    nComps = mCmdButtonPanel.getComponentCount();
    for (i=0; i<nComps; i++)
      v.add (mCmdButtonPanel.getComponent (i));
    setFocusTraversalPolicy(new DialogFocusTraversalPolicy (v, false));
  }
  
  /**
   * Enable the Continue button only if there is some text in all text fields
   */
  private void updateContinueButton ()
  {
    // Only emptiness is tested here, not whether the text is in range. Example: clearing just the
    // distance field disables Continue even while the other three hold values.
    enableContinue(mStressField.getText().length() > 0
          &&  mMinimumField.getText().length() > 0 
          &&  mMaximumField.getText().length() > 0
          &&  mDistanceField.getText().length() > 0);
  }

  private void setDefaults()
  {
    mDistanceField.setText (sDISTANCE_DEAFULT_VALUE);	
  	mStressField.setText (sSTRESS_DEAFULT_VALUE);
		mMinimumField.setText (sMINIMUM_STRESS_DEAFULT_VALUE);
  	mMaximumField.setText (sMAX_ITERATIONS_DEAFULT_VALUE);
    // The cast assumes the parent is a MultidimensionalScalingDlg; when getSymmeticState() returns
    // true, the individual-plots checkbox is disabled.
    mIndividualSubjectPlots.setEnabled(!(((MultidimensionalScalingDlg)mParentDlg).getSymmeticState()));
  }

	private void setUpUI(JPanel aBase)
	{
    // Stored in the field rather than a local so setFocusTraversalPolicy() can read its components
    // later.
    mDisplayPanel = setUpDisplayPanel();
		GridBagConstraints lGBC = new GridBagConstraints();
		lGBC.weightx = 1.0;
		lGBC.weighty = 1.0;
		lGBC.fill = GridBagConstraints.BOTH;
		int lAnchor = GridBagConstraints.FIRST_LINE_START;
    int tempValue = DialogUtil.getComponentGroupGap();
		// The bottom inset separates the stacked panels and the right inset adds 20 beyond the
		// group gap; with a gap of 8 the insets are 0, 0, 8, 28.
		Insets lTIns = new Insets (0, 0, tempValue, tempValue+20);
		DialogUtil.addUsingGBL(aBase, mDisplayPanel, lGBC, 0, 0, 1, 1, lAnchor, lTIns);
		DialogUtil.addUsingGBL(aBase, setUpCriteriaPanel(), lGBC, 0, 1, 1, 1, lAnchor, lTIns);
		// The distance row spans two columns and gets no insets, unlike the two panels above it.
		DialogUtil.addUsingGBL(aBase, setUpDistancePanel(), lGBC, 0, 2, 2, 1, lAnchor, null);
	}

  /**
   * Builds the Display panel with its four checkboxes. The "Individual Subject Plots"
   * checkbox is disabled in setDefaults() when the parent dialog reports the symmetric state.
   */
	private JPanel setUpDisplayPanel()
	{
    JCheckBox lGroupPlots = new JCheckBox(new ToggleButtonAction(this,GROUP_PLOTS_KEY));
		JCheckBox lDataMatrix = new JCheckBox(new ToggleButtonAction(this,DATA_MATRIX_KEY));
		JCheckBox lModelOptinos = new JCheckBox(new ToggleButtonAction(this,MODEL_N_OPTIONS_KEY));
    JPanel retPanel = new JPanel(new GridBagLayout());
		retPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_ALSCAL_DISPLAY")));
		GridBagConstraints lGBC = new GridBagConstraints();
		lGBC.weightx = 1.0;
		lGBC.weighty = 0.0;
		int lAnchor = GridBagConstraints.FIRST_LINE_START;
		Insets lTIns = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(retPanel, lGroupPlots, lGBC, 0, 0, 1, 1, lAnchor, lTIns);
		DialogUtil.addUsingGBL(retPanel, mIndividualSubjectPlots, lGBC, 0, 1, 1, 1, lAnchor, lTIns);
		DialogUtil.addUsingGBL(retPanel, lDataMatrix, lGBC, 0, 2, 1, 1, lAnchor, lTIns);
		// Only the last checkbox row takes vertical weight, so spare height collects below it and
		// the first three rows stay packed at the top.
		lGBC.weighty = 1.0;
		DialogUtil.addUsingGBL(retPanel, lModelOptinos, lGBC, 0, 3, 1, 1, lAnchor, lTIns);
		DialogUtil.createButtonGroup(retPanel);
    return retPanel;
	}

	private JPanel setUpCriteriaPanel()
	{
    JPanel retPanel = new JPanel(new GridBagLayout());
		retPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_ALSCAL_CRITERIA")));
		JLabel lStressLabel = DialogUtil.createLabel (this, "IDS_ALSCAL_S_STRESS");
		JLabel lMinStressLabel = DialogUtil.createLabel (this, "IDS_ALSCAL_MINIMUM_STRESS");
		JLabel lMaxIterLabel = DialogUtil.createLabel (this, "IDS_ALSCAL_MAXIMUM_ITER");
		lStressLabel.setLabelFor(mStressField);
		lMinStressLabel.setLabelFor(mMinimumField);
		lMaxIterLabel.setLabelFor(mMaximumField);
		GridBagConstraints lGBC = new GridBagConstraints();
		int lAnchor = GridBagConstraints.FIRST_LINE_START;
    int tempValue = DialogUtil.getComponentGroupGap();
		lGBC.weightx = 0.0;
		lGBC.weighty = 0.0;
		// The same Insets object is changed with set() between rows: the first row has only a left
		// gap, the second adds a top gap, and the third adds both top and bottom gaps.
		Insets lTIns = new Insets (0, tempValue, 0, 0);
		DialogUtil.addUsingGBL(retPanel, lStressLabel, lGBC, 0, 0, 1, 1, lAnchor, lTIns);
		// Labels get zero horizontal weight and fields get weight 1, so extra width goes to the
		// field column.
		lGBC.weightx = 1.0;
		DialogUtil.addUsingGBL(retPanel, mStressField, lGBC, 1, 0, 1, 1, lAnchor, lTIns);
		lTIns.set(tempValue, tempValue, 0, 0);
		lGBC.weightx = 0.0;
		DialogUtil.addUsingGBL(retPanel, lMinStressLabel, lGBC, 0, 1, 1, 1, lAnchor, lTIns);
		lGBC.weightx = 1.0;
		DialogUtil.addUsingGBL(retPanel, mMinimumField, lGBC, 1, 1, 1, 1, lAnchor, lTIns);
		lTIns.set(tempValue, tempValue, tempValue, 0);
		lGBC.weightx = 0.0;
		// Vertical weight is given only to the last row, which keeps all three rows pinned to the
		// top of the panel.
		lGBC.weighty = 1.0;
		DialogUtil.addUsingGBL(retPanel, lMaxIterLabel, lGBC, 0, 2, 1, 1, lAnchor, lTIns);
		lGBC.weightx = 1.0;
		DialogUtil.addUsingGBL(retPanel, mMaximumField, lGBC, 1, 2, 1, 1, lAnchor, lTIns);
    return (retPanel);

	}

	private JPanel setUpDistancePanel()
	{ 
    JLabel lTreatLabel = DialogUtil.createLabel(this, "IDS_ALSCAL_TREAT_DIS");
		lTreatLabel.setLabelFor(mDistanceField);
		JLabel misLabel = new JLabel(getResString("IDS_ALSCAL_MISSING"));
		JPanel retPanel = new JPanel(new GridBagLayout());
    GridBagConstraints lGBC = new GridBagConstraints();
		int lAnchor = GridBagConstraints.FIRST_LINE_START;
    int tempValue = DialogUtil.getComponentGroupGap();
		lGBC.weightx = 0.0;
		lGBC.weighty = 0.0;
		Insets lTIns = new Insets (0,tempValue,0,0);
		DialogUtil.addUsingGBL(retPanel, lTreatLabel, lGBC, 0, 0, 1, 1, lAnchor, lTIns);
		DialogUtil.addUsingGBL(retPanel, mDistanceField, lGBC, 1, 0, 1, 1, lAnchor, lTIns);
		// The label and field take no extra width; the trailing label absorbs all spare space,
		// behind a fixed left inset of 4.
		lGBC.weightx = 1.0;
		lGBC.weighty = 1.0;
		lTIns.set(0,4,0,0);
		DialogUtil.addUsingGBL(retPanel, misLabel, lGBC, 2, 0, 1, 1, lAnchor, lTIns);
    return (retPanel);

	}

	private void initVars()
	{
		mStressField = new FloatTextField(0.0, 99999.0, 4, true);
		mMinimumField = new FloatTextField(0.0, 1.0, 4, true);
		mMaximumField = new IntTextField(1, 999, true);
		mDistanceField = new FloatTextField(-999.0, 9999.0, 4, false);
    mDistanceField.setColumns(4);
    mMaximumField.setColumns(4);
	
    // Each document reports to this dialog, so every insert or remove in any of the four fields
    // runs updateContinueButton().
    mMinimumField.getDocument().addDocumentListener(this);
    mMaximumField.getDocument().addDocumentListener(this);
    mDistanceField.getDocument().addDocumentListener(this);
    mStressField.getDocument().addDocumentListener(this);
   
  	mMinimumField.setAction(new TextFieldAction(this, MIN_STRESS_KEY));
		mMaximumField.setAction(new TextFieldAction(this, MAX_ITER_KEY));
		mStressField.setAction(new TextFieldAction(this, STRESS_CONV_KEY));
		mDistanceField.setAction(new TextFieldAction(this, DISTANCE_KEY));

    mIndividualSubjectPlots = new JCheckBox(new ToggleButtonAction(this, INDIVIDUAL_PLOTS_KEY));

  }
}
