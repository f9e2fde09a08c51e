/*
 * Builds the frequencies format sub-dialog, where the user picks how tables are ordered, how
 * output for several variables is arranged, and whether tables are suppressed beyond a maximum
 * number of categories. Each control is bound to a resource key through a ToggleButtonAction or
 * TextFieldAction created with the parent dialog. init lays out two titled radio groups, then the
 * checkbox and the category field, disables them when the parent's checkOutputSelections(false) is
 * false, and finally fixes the tab order and packs. The checkbox and field-edit listeners keep
 * Continue enabled only while canEnableContinue holds, and the static orderByCounts reads the two
 * counts keys back from a data model.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.frequencies;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Frequencies Format Dialog. */
public class FreqFormat extends BaseSubDialog implements ItemListener, DocumentListener
{
  /**
   * Keys passed to the actions; orderByCounts reads the data model under the two counts keys, so
   * those strings must match what the actions store.
   */
  static final String 	ASCENDING_RADIO_KEY   = "IDS_ASCENDING_RADIO"; 
  static final String 	DESCENDING_RADIO_KEY  = "IDS_DESCENDING_RADIO";
  static final String   ASCENDING_COUNTS_RADIO_KEY = "IDS_AS_COUNTS_RADIO"; 
  static final String   DESCENDING_COUNTS_RADIO_KEY = "IDS_DES_COUNTS_RADIO"; 
  static final String 	COMP_VARS_RADIO_KEY = "IDS_COMPARE_VARS_RADIO";
  static final String   ORG_OUTPUT_RADIO_KEY = "IDS_ORG_OUTPUT_RADIO";
  static final String   SUPPRESS_TABLES_CHECK_KEY = "IDS_SUPPRESS_TABLES_CHECK";
  static final String   MAX_CATS_EDIT_KEY = "IDS_MAX_CATS_EDIT";
  static final String   IDS_MAX_CAT_DEFAULT_VAL = "10";
  
  private JCheckBox  mSuppressTablesCheck;
  
  private JLabel	 mMaxCatsLabel;
  private IntTextField mMaxCatsEdit;

  /**
   * Each group keeps one radio selected at a time and also appears as a single entry in the focus
   * order.
   */
  private SpssButtonGroup mOderByButtonGroup;
  private SpssButtonGroup mMultipleVariableButtonGroup;
  
  /** Constructor */
  public FreqFormat(BaseProcedureDialog parentDlg)
  {    
    super(parentDlg, parentDlg.getResString("IDS_FREQ_FORMAT_TITLE"), true);
  }
  
  
  /** returns if the table are ordered by counts, ascending or descending */
  public static boolean orderByCounts(DialogDataModel dataModel)
  {
    // The null checks treat a key with no stored value as false; for example, with only the plain
    // ascending radio chosen both counts values are false or null and the method returns false.
    Boolean asCounts =  dataModel.getBoolean(ASCENDING_COUNTS_RADIO_KEY);
    Boolean desCounts = dataModel.getBoolean(DESCENDING_COUNTS_RADIO_KEY);
    
    return (asCounts != null && asCounts.booleanValue()) || ( desCounts != null && desCounts.booleanValue());
  }  

    
  /** Event handler for the checkbox. */
  public void itemStateChanged(ItemEvent ie)
  {
	// Fires on both select and deselect, so the field and label follow the checkbox state;
	// toggling opacity also stops a disabled field from painting its background.
	boolean enabled = mSuppressTablesCheck.isSelected();
    mMaxCatsEdit.setEnabled(enabled);
    mMaxCatsEdit.setOpaque(enabled);
    mMaxCatsLabel.setEnabled(enabled);	
    // Toggling the checkbox alone can change the result, since checking it while the field is
    // empty must disable Continue.
    enableContinue(canEnableContinue());
  }
  
  /** return if the dialog can enable the continue buttons */
  boolean canEnableContinue()
  {
	// OK when tables are not suppressed or a maximum number of categories is entered.
    boolean enabled = !mSuppressTablesCheck.isSelected();

    // Example: unchecked gives true whatever the text; checked with "" gives false; checked with
    // "5" gives true.
    if (!enabled)
    {
      // Only emptiness is tested here; the numeric content is left to the IntTextField itself.
      enabled = mMaxCatsEdit.getText().length() > 0;
    }

    return enabled;
  }
  
  
  /** called when changes happend on the maximum categories text field */
  public void insertUpdate(DocumentEvent e)
  {
	 // Every edit reruns the check, so clearing the field disables Continue at once while
	 // suppression is checked.
	 enableContinue(canEnableContinue());
  }
  
  /** called when changes happend on the maximum categories text field */
  public void removeUpdate(DocumentEvent e)
  {
	 enableContinue(canEnableContinue());
  }
  
  /** called when changes happened on the maximum categories text field */
  public void changedUpdate(DocumentEvent e)
  {
	 enableContinue(canEnableContinue());
  }
    
  public String getDialogHelpID()
  {
    return "idh_freq_format";
  }

  protected void init()
  {    
	// Base initialisation runs first, because the view panel and the command button panel used
	// below come from it.
	super.init(); 
    JPanel mainPanel = this.getViewPanel();
	GridBagConstraints gbc;

	// The order-by group takes column 0 over three rows, the multiple-variable group takes columns
	// 1 and 2 of row 0, and the checkbox and field fill rows 1 and 2.
	setupOrderByPanel(mainPanel);
	setupMultipleVariablesPanel(mainPanel);

	gbc = new GridBagConstraints();
    gbc.weightx = 0;
    gbc.weighty = 0;

    Insets ctrlInsets = DialogUtil.getStandardControlInsets();

	// suppress tables checkbox
	int iAnchor =  GridBagConstraints.FIRST_LINE_START;
	
	ToggleButtonAction cba = new ToggleButtonAction(mParentDlg,SUPPRESS_TABLES_CHECK_KEY);
	mSuppressTablesCheck = new JCheckBox(cba);
	// Spans columns 1 and 2 of row 1, so the label and field below can line up beneath it.
	DialogUtil.addUsingGBL(mainPanel, mSuppressTablesCheck, gbc, 1, 1, 2, 1, iAnchor, ctrlInsets);
	mSuppressTablesCheck.addItemListener(this);
	
	// Maximum number of categories edit.
	mMaxCatsLabel = DialogUtil.createLabel(this, "IDS_MAX_CATS_LABEL");
	// The label is pushed 20 pixels further right than the standard inset so it sits under the
	// checkbox it depends on.
	Insets lblInsets = new Insets(ctrlInsets.top, ctrlInsets.left + 20, ctrlInsets.bottom,
		                          ctrlInsets.right);
	// A vertical weight on row 2 collects extra height below the last row, keeping the rows above
	// compact.
	gbc.weighty = 1.0;
	DialogUtil.addUsingGBL(mainPanel, mMaxCatsLabel, gbc, 1, 2, 1, 1, iAnchor, lblInsets);

	gbc.weightx = 1.0;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	mMaxCatsEdit = new IntTextField(1, 999, true);
	mMaxCatsEdit.setText(IDS_MAX_CAT_DEFAULT_VAL);
	// Copied before the width is set to 60 so the object returned by getPreferredSize is not
	// changed in place.
	Dimension maxCatsEditPrefSize = (Dimension)mMaxCatsEdit.getPreferredSize().clone();
	maxCatsEditPrefSize.width = 60;
	mMaxCatsEdit.setPreferredSize(maxCatsEditPrefSize);
	mMaxCatsEdit.setAction(new TextFieldAction(mParentDlg, MAX_CATS_EDIT_KEY));
	DialogUtil.addUsingGBL(mainPanel, mMaxCatsEdit, gbc, 2, 2, 1, 1, iAnchor, ctrlInsets);
	// Pins the preferred size to a copy of its current value after the field is added.
	mMaxCatsEdit.setPreferredSize((Dimension)mMaxCatsEdit.getPreferredSize().clone());
	// Starts disabled to match the unchecked checkbox; itemStateChanged re-enables it.
	mMaxCatsEdit.setEnabled(false);
	mMaxCatsEdit.setOpaque(false);
	// Registered after the default text is set, so setText does not run the handler during
	// construction.
	mMaxCatsEdit.getDocument().addDocumentListener(this);
	mMaxCatsLabel.setLabelFor(mMaxCatsEdit);
	mMaxCatsLabel.setEnabled(false);

    FrequenciesDlg parentDlg = (FrequenciesDlg)mParentDlg;
    // These direct setEnabled(false) calls do not go through itemStateChanged, so the checkbox
    // stays unusable for the whole session.
    if (!parentDlg.checkOutputSelections(false))
    {
      mSuppressTablesCheck.setEnabled(false);
      mMaxCatsEdit.setEnabled(false);
      mMaxCatsLabel.setEnabled(false);
      mMaxCatsEdit.setOpaque(false);
    }

    // Must follow creation of every control because the order refers to them; pack then sizes the
    // dialog to their preferred sizes.
    setFocusTraversalPolicy();
    pack();
  }
  
  
  /** creates the ord by group for the dialog */
  private void setupOrderByPanel(JPanel mainPanel)
  {
	JPanel orderByPanel = new JPanel(true);
	orderByPanel.setLayout(new GridBagLayout());
    orderByPanel.setBorder(new TitledBorder(getResString("IDS_ORDER_BY")));
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 1;
    gbc.weighty = 0;

    Insets ctrlInsets = DialogUtil.getStandardControlInsets();
    int iAnchor =  GridBagConstraints.FIRST_LINE_START;
	
	// creates radio buttons for the pannel
	mOderByButtonGroup = new SpssButtonGroup();
	
	// ascending
	ToggleButtonAction ascendingRadioAction = new ToggleButtonAction(mParentDlg,ASCENDING_RADIO_KEY);
    JRadioButton ascendingRadio = new JRadioButton(ascendingRadioAction);
    DialogUtil.addUsingGBL(orderByPanel, ascendingRadio, gbc, 0, 0, 1, 1, iAnchor, ctrlInsets);
    mOderByButtonGroup.add(ascendingRadio);
	// Plain ascending is the initial choice of the four.
	ascendingRadio.setSelected(true);
	
	// descending
	ToggleButtonAction descendRadioAction = new ToggleButtonAction(mParentDlg,DESCENDING_RADIO_KEY);
    JRadioButton descendRadio = new JRadioButton(descendRadioAction);
    DialogUtil.addUsingGBL(orderByPanel, descendRadio, gbc, 0, 1, 1, 1, iAnchor, ctrlInsets);
	mOderByButtonGroup.add(descendRadio);
		
	// ascending by counts
	ToggleButtonAction ascendingCountsRadioAction = new ToggleButtonAction(mParentDlg,ASCENDING_COUNTS_RADIO_KEY);
    JRadioButton ascendingCountsRadio = new JRadioButton(ascendingCountsRadioAction);
    DialogUtil.addUsingGBL(orderByPanel, ascendingCountsRadio, gbc, 0, 2, 1, 1, iAnchor, ctrlInsets);
	mOderByButtonGroup.add(ascendingCountsRadio);
	
	// descending by counts 
	ToggleButtonAction descendingCountsRadioAction = new ToggleButtonAction(mParentDlg,DESCENDING_COUNTS_RADIO_KEY);
    JRadioButton descendingCountsRadio = new JRadioButton(descendingCountsRadioAction);
    // Only the last radio gets vertical weight, so spare height gathers below it and the radios
    // stay at the top.
    gbc.weighty = 1;
    DialogUtil.addUsingGBL(orderByPanel, descendingCountsRadio, gbc, 0, 3, 1, 1, iAnchor, ctrlInsets);
	mOderByButtonGroup.add(descendingCountsRadio);
	
	// add the panel to the main pannel
    int iComponentGroupGap = DialogUtil.getComponentGroupGap();
    // A right-hand gap separates this group from the right column.
    Insets grpInsets = new Insets(0, 0, 0, iComponentGroupGap);
    gbc.fill = GridBagConstraints.BOTH;
    // Spanning three rows with BOTH fill stretches the group to the full height of the right-hand
    // content.
    DialogUtil.addUsingGBL(mainPanel, orderByPanel, gbc, 0, 0, 1, 3, iAnchor, grpInsets);
    FrequenciesDlg parentDlg = (FrequenciesDlg)mParentDlg;
    if (!parentDlg.checkOutputSelections(false))
    {
      // Disabling the panel does not disable its children, so each radio is disabled on its own.
      orderByPanel.setEnabled(false);
    	ascendingRadio.setEnabled(false);
    	descendRadio.setEnabled(false);
    	ascendingCountsRadio.setEnabled(false);
    	descendingCountsRadio.setEnabled(false);    	
    }
  }
  
  
  /** creates the multiple variable group */
  private void setupMultipleVariablesPanel(JPanel mainPanel)
  {
	// create the panel
	JPanel multiVarPanel = new JPanel(true);
	multiVarPanel.setLayout(new GridBagLayout());
    multiVarPanel.setBorder(new TitledBorder(getResString("IDS_MULTI_VARS")));
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 1;
    gbc.weighty = 0;

    Insets ctrlInsets = DialogUtil.getStandardControlInsets();
    int iAnchor =  GridBagConstraints.FIRST_LINE_START;
	
	// creates radio buttons for the pannel
	mMultipleVariableButtonGroup = new SpssButtonGroup();
	
	// compare Variables
	ToggleButtonAction compVarsRadioAction = new ToggleButtonAction(mParentDlg,COMP_VARS_RADIO_KEY);
    JRadioButton compVarsRadio = new JRadioButton(compVarsRadioAction);
    DialogUtil.addUsingGBL(multiVarPanel, compVarsRadio, gbc, 0, 0, 1, 1, iAnchor, ctrlInsets);
    mMultipleVariableButtonGroup.add(compVarsRadio);
	// Comparing variables is the initial choice.
	compVarsRadio.setSelected(true);
	
	// organize output
	ToggleButtonAction orgOutputRadioAction = new ToggleButtonAction(mParentDlg, ORG_OUTPUT_RADIO_KEY);
    JRadioButton orgOutputRadio = new JRadioButton(orgOutputRadioAction);
    gbc.weighty = 1;
    DialogUtil.addUsingGBL(multiVarPanel, orgOutputRadio, gbc, 0, 1, 1, 1, iAnchor, ctrlInsets);
	mMultipleVariableButtonGroup.add(orgOutputRadio);
		
	// add the panel to the main pannel
    int iComponentGroupGap = DialogUtil.getComponentGroupGap();
    // A bottom gap separates this group from the checkbox beneath it.
    Insets grpInsets = new Insets(0, 0, iComponentGroupGap, 0);
    gbc.fill = GridBagConstraints.BOTH;
    DialogUtil.addUsingGBL(mainPanel, multiVarPanel, gbc, 1, 0, 2, 1, iAnchor, grpInsets);
  }
  
  
  /** Set up focus traversal policy. */
  private void setFocusTraversalPolicy()
  {
    // Entries are added in tab order: the two radio groups, the checkbox, the field, then the
    // command buttons.
    Vector order = new Vector();
    order.add(mOderByButtonGroup);
    order.add(mMultipleVariableButtonGroup);
    order.add(mSuppressTablesCheck);
    order.add(mMaxCatsEdit);

    // The buttons are appended in their panel order, however many the panel holds.
    for (int i = 0, n = mCmdButtonPanel.getComponentCount(); i < n; i++)
    {
      order.add(mCmdButtonPanel.getComponent(i));
    }

    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
  }
}
