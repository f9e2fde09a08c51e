/*
 * Abstract wizard page where the user sets the sample size for one stage (1 to 3) of a
 * prepare-for-analysis design. The user picks one of three ways to give the size: a single value
 * in count or proportion units, unequal per-category values edited through a Define sub-dialog, or
 * values read from one variable dropped into a single-item target list. init builds and lays out
 * the controls once. aboutToShowPanel runs on every display: it copies the stage-1 design page's
 * source list model, may load settings from the plan-file Specification, and sets Next and the
 * tree state. Document listeners on the value field keep PFAWizardDlg's stage-completion flags and
 * tree nodes in step as the user types, and validate checks the value when Next is pressed.
 * Subclasses supply the stage title and the Define action, and must implement the item and
 * list-data callbacks.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Specification;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;
import com.qualara.java_client.ui.dialogs.complex_samples.common.VariableCategoryList;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.ParsePosition;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.text.Position;

/**
 * Being abstract, the class takes on the ItemListener and ListDataListener interfaces without
 * implementing itemStateChanged or the list-data callbacks, so each concrete subclass must supply
 * them; addListeners registers this page for those events.
 */
public abstract class BasePFAStageSizePage extends AbstractWizardPage implements ItemListener, ListDataListener, DocumentListener
{
  /**
   * The IDS_ constants are resource keys turned into text through the dialog's resource lookup,
   * DialogUtil.createLabel or ToggleButtonAction; UNIT_COMBO_ACTION is the key handed to the units
   * combo's ComboboxAction.
   */
  protected static final String  PREPARE_FOR_ANALYSIS_WIZARD_TITLE = "IDS_PFA_PREPARE_FOR_ANALYSIS_WIZARD";
  protected static final String  VARIABLES_LABEL                   = "IDS_PFA_VARIABLES_LABEL";
  protected static final String  UNITS_LABEL_COLON                 = "IDS_PFA_UNITS_COLON";
  protected static final String  UNITS_COMBO_VALUES                = "IDS_PFA_UNITS_COMBO_VALUES";
  protected static final String  UNIT_COMBO_ACTION                 = "UNIT_COMBO_ACTION";
  protected static final String  VALUE_RADIO_KEY                   = "IDS_PFA_VALUE_COLON";
  protected static final String  UNEQUAL_VALUE_RADIO_KEY           = "IDS_PFA_UNEQUAL_VALUES_COLON";

  protected static final String  DEFINE_BUTTON_LABEL               = "IDS_PFA_DEFINE_3_DOTS";
  protected static final String  READ_VALUES_FROM_VAR_RADIO_KEY   = "IDS_PFA_READ_VALUES_FROM_VAR_COLON";

  /**
   * Registered with both the source and the target list in initVars, so it moves variables between
   * them.
   */
  protected ArrowButton mTargetReadValueArrowButton;


  /**
   * Groups the three size radios so that only one of them is selected at a time.
   */
  protected SpssButtonGroup   mButtonGroup;
  protected JButton           mDefineButton;
  /**
   * Built as a single_item list, so readValueFromVariable only ever reads its element 0.
   */
  protected TargetVariableList mTargetReadValueList;

  /**
   * Set to true when a BY_VARCATLIST stage is loaded from the plan file; continueIsPressedOnDefine
   * reads it to decide Next, stage completion and tree node state.
   */
  protected boolean           mContinuePressedOnDefine = false;

  /**
   * Only read and written through isUnitValueChanged and setUnitValue in this class.
   */
  protected boolean           mIsUnitValueChanged        = false;

  /**
   * These table collections are only stored and handed out through the accessors; several of them
   * stay null until a caller sets them, because initVars does not create them.
   */
  protected Map<String, Vector<Object>> mTableRowData;
  protected Vector<String>           mTableColData;

  protected Vector<String>           mExcludeListData;

  protected Map<String, Vector<Object>> mDefaultCellValMap;
  protected Map<String, Vector<Object>> mDefaultCellValMapAfterContinue;

  protected Map<String, Vector<Object>> mCellMap;
  /**
   * Set by populateEditTableContents to the length of the first table column, which is the key-row
   * count plus the three blank trailing cells.
   */
  protected int                      mRowSize;
  protected int                      mMaxSize;

  protected JLabel                   mVariablesLabel;
  protected StringTextField          mValueTextField;
  /**
   * Index 0 means COUNT (integer values) and index 1 means PROPORTION (fractional values);
   * initVars selects 1 as the default.
   */
  protected JComboBox                mUnitsComboBox;
  /**
   * Filled by populateEditTableContents with the category variable names, in list order, and then
   * the units heading appended last.
   */
  protected Vector<String>           mColumnVector;
  /**
   * Holds the design variables of this and earlier stages, minus those that are columns of the
   * edit table.
   */
  protected Vector<String>           mExcludeListVect;
  /**
   * Maps each category variable name, and the units heading, to that column's cell values.
   */
  protected Map<String,Vector<Object>> mEditMatrixMap;

  protected SrcVariableList mSrcVariableList;

  protected JRadioButton     mValueRadio;
  protected JRadioButton     mUnequalValuesRadio;
  protected JRadioButton     mReadValuesFromVarRadio;

  /**
   * The page removes the tree's own selection listener while it selects its node in code, then
   * adds it back.
   */
  protected PFATree          mMenuTree;
  /**
   * Stages 2 and 3 load from the plan file only while this is true; it is cleared once that load
   * has run.
   */
  protected boolean          mFirstVisit;

  /**
   * Shown beside the value field and enabled or disabled together with it.
   */
  protected JLabel           mSizeValueLabel;
  protected JScrollPane mSrcScrollPane;
  protected JScrollPane mTargetReadValueScrollPane;
  protected JLabel           mUnitslabel;

  // int value validation
  protected FixedLengthNumericDocument mValueIntegerDocument;

  // float value validation
  protected FixedLengthNumericDocument mValueFloatDocument;

  // Stage number (1 to 3) this size page belongs to
  private int                stage;
  
  /**
   * The constructor only stores the tree and the stage; no controls exist until init runs, so init
   * must be called before the page is shown. The assert on the stage number only runs when
   * assertions are enabled.
   */
  public BasePFAStageSizePage(String id, String title, BaseWizardDialog parent, boolean hasHelp, PFATree menuTree, int stage)
  {
    super(id, title, parent, hasHelp);
    mMenuTree = menuTree;
    mFirstVisit = true;
    
    this.stage = stage;
    assert(this.stage == 1 ||
           this.stage == 2 ||
           this.stage == 3);
  }

  /**
   * The size page is never the final page, so the wizard always offers a following page.
   */
  public boolean isLastPage()
  {
    return false;
  }

  public boolean hasNextPage()
  {
    return true;
  }

  /**
   * Runs when the user leaves the page. Only the Value radio with non-empty text is checked, so
   * the other two radios always pass. On a failure a warning is shown, the field text is selected
   * and focused for retyping, and false keeps the wizard on this page.
   */
  public boolean validate()
  {


	  // The source list selection is dropped first, even when validation goes on to fail.
	  mSrcVariableList.clearSelection();

	  if (mValueRadio.isSelected() && mValueTextField.getText().length() > 0)
	  {
		  // Proportion units: the text is parsed with the application locale's separators and
		  // accepted only if the whole string is consumed; otherwise Float.parseFloat is tried. If
		  // both fail, value stays 0 and the zero warning below is shown.
		  if (mUnitsComboBox.getSelectedIndex() == 1)
		  {
			  Float value = 0.0f;
			  try
			  {
				  String text = mValueTextField.getText();
				  ParsePosition pos = new ParsePosition(0);
				  Number parsed = new DecimalFormat("###.###############", new DecimalFormatSymbols(ComponentState.getSPSSLocale())).parse(text, pos);
				  if (parsed != null && pos.getIndex() == text.length())
					  value = parsed.floatValue();
				  else
					  value = Float.parseFloat(text);
			  }
			  catch (NumberFormatException e)
			  {
				  e.printStackTrace();
			  }
			  // The zero check runs before the range check, so "0" gets the greater-than-zero
			  // message. A value such as 1.5 passes this check and is then rejected by the 0 to 1
			  // range check.
			  if(value.floatValue() == 0.0f)
			  {
				  SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
						  mWizardDialog.getResString("ERR_PFA_VALUE_MUST_BE_GREATER_THAN_ZERO"),  //$NON-NLS-1$
						  VersionInfo.getAppVersionString());

				  mValueTextField.selectAll();
				  mValueTextField.requestFocus();
				  return false;
			  }

			  if ((value.floatValue() < 0) || (value.floatValue() > 1))
			  {
				  String msg = mWizardDialog.getResString("ERR_PFA_ERR_INCLUSION_PROBABILITIES_LIMIT"); //$NON-NLS-1$
				  SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
						  msg,
						  VersionInfo.getAppVersionString());

				  mValueTextField.requestFocus();
				  mValueTextField.selectAll();

				  return false;
			  }
		  }

		  else if(mUnitsComboBox.getSelectedIndex() == 0)
		  {

			  // Count units: Integer.parseInt rejects anything above Integer.MAX_VALUE
			  // (2147483647), so "3000000000" reaches the catch and shows the not-exceed message
			  // with that limit filled in.
			  try
			  {
				  if(Integer.parseInt(mValueTextField.getText()) == 0)
				  {
					  SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
							  mWizardDialog.getResString("ERR_PFA_VALUE_MUST_BE_GREATER_THAN_ZERO"),  //$NON-NLS-1$
							  VersionInfo.getAppVersionString());

					  mValueTextField.selectAll();
					  mValueTextField.requestFocus();
					  return false;
				  }
			  }
			  catch (NumberFormatException e)
			  {
				  final String errMsg = MessageFormat.format(
						  mWizardDialog.getResString("ERR_PFA_INT_MUST_NOT_EXCEED_WARNING"),
						  Integer.valueOf(Integer.MAX_VALUE) );
				  SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
						  errMsg,
						  VersionInfo.getAppVersionString());
				  mValueTextField.selectAll();
				  mValueTextField.requestFocus();
				  return false;

			  }
		  }
	  }



	   return true;
  }

  /**
   * Order matters here: the stage-specific setup may swap the value field's document, so the
   * document listener is attached afterwards, to the document actually in the field.
   */
  protected void aboutToShowPanel()
  {
	setTreeNodeSelected();	
	  
    setupLabelPanel();

    if( stage == 1 )
      aboutToShowPanelForStage1();
    else if( stage == 2 )
      aboutToShowPanelForStage2();
    else if( stage == 3 )
      aboutToShowPanelForStage3();
    
    mValueTextField.getDocument().addDocumentListener(this);
    
    // Next follows the chosen radio: Value needs non-empty text, and read-from-variable needs
    // exactly one variable in the target list. With the unequal-values radio none of these
    // branches runs, and Next keeps whatever state it already had.
    if(mValueRadio.isSelected() && mValueTextField.getText().length() == 0)
    {
    	mWizardDialog.enableNext(false);
	}
    else if(mValueRadio.isSelected() && mValueTextField.getText().length() >= 1)
    {
    	mWizardDialog.enableNext(true);
	}
    else if(mReadValuesFromVarRadio.isSelected() && mTargetReadValueList.getModel().getSize() == 1)
    {
    	mWizardDialog.enableNext(true);
    }
    else if(mReadValuesFromVarRadio.isSelected() && mTargetReadValueList.getModel().getSize() == 0)
    {
    	mWizardDialog.enableNext(false);
    }
    
    ((PFAWizardDlg)mWizardDialog).pushPageInStack(this);
    

    // Reset the drop listeners on the glass pane for this page's lists.
    if (mWizardDialog.getGlassPane() instanceof DragPane)
    {
      DragPane myWaitPane = (DragPane) mWizardDialog.getGlassPane();
      // The glass pane is shared by all wizard pages, so drop listeners left by another page are
      // cleared first; drops then only reach this page's source and target lists.
      myWaitPane.getDropListeners().removeAllElements();
      myWaitPane.addDropListener(new VarListDropListener(mSrcVariableList));
      myWaitPane.addDropListener(new VarListDropListener(mTargetReadValueList));
    }
    
    // The traversal policy is rebuilt on each display, because the dialog's focus policy is shared
    // between pages.
    mWizardDialog.setFocusTraversalPolicy(getTabTraversalPolicy());
    mSrcVariableList.requestFocus();
  }


  /**
   * Any index other than 1, including no selection, yields the COUNT string.
   * populateEditTableContents also uses this value as the heading of the units column.
   */
  public String getUnitsValue()
  {
    if (mUnitsComboBox.getSelectedIndex() == 1)               // if PROPORTION is selected
      return mWizardDialog.getResString("IDS_PFA_PROPORTION");    //$NON-NLS-1$
    else
      return mWizardDialog.getResString("IDS_PFA_COUNT");  //$NON-NLS-1$
  }

  /**
   * The typed text is returned as it stands, without parsing, and only for the Value radio. The
   * other radios get the not-applicable resource string.
   */
  public String getSizeValue()
  {
    if(mValueRadio.isSelected())
    {
    	return mValueTextField.getText();
    }

    return mWizardDialog.getResString("IDS_PFA_NOT_APPLICABLE");
  }

  /**
   * Mirrors the Define flag into the Next button and the stage-completion mark. On success the
   * later tree nodes are enabled for stages 1 and 2, while stage 3 instead clears the dialog's
   * list of nodes to disable; on failure the matching nodes from this stage onward are disabled.
   */
  public void continueIsPressedOnDefine()
  {
	  	mWizardDialog.enableNext(isContinuePressedOnDefine());
	    if(isContinuePressedOnDefine())
	    {
	    	((PFAWizardDlg) mWizardDialog).markStageComplete(stage, true);
	    	
	    	if( stage == 1 )
	    		((PFAWizardDlg) mWizardDialog).enableStage1OnwardsNodes();
	    	else if( stage == 2 )
	    		((PFAWizardDlg) mWizardDialog).enableStage2OnwardsNodes();
	    	else if( stage == 3 )
	    		((PFAWizardDlg) mWizardDialog).getNodesToDisable().clear();
	    	
	    	// Reselects this page's node after the enable calls.
	    	setTreeNodeSelected();
	    }
	    else
	    {
	    	((PFAWizardDlg) mWizardDialog).markStageComplete(stage, false);
	    	
	    	if( stage == 1 )
		    	((PFAWizardDlg) mWizardDialog).disableStage1OnwardsTreeNodes();
	    	else if( stage == 2 )
	    		((PFAWizardDlg) mWizardDialog).disableStage2OnwardsNodes();
	    	else if( stage == 3 )
	    		((PFAWizardDlg) mWizardDialog).disableStage3SizeOnwardsTreeNodes();
	    }

  }
  
  

  /**
   * In edit-plan mode, every insertion marks this stage's plan as modified. Because an insertion
   * always leaves the text non-empty, each keystroke with the Value radio on repeats the
   * completion path used by continueIsPressedOnDefine.
   */
  @Override
public void insertUpdate(DocumentEvent arg0)
  {
	  PFAWelcomePage wp = (PFAWelcomePage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID");
	  if(wp.isEditPlanFileRadioSelected())
	  {
		  // Setting the flag here when there is modification in the page.
		  ((PFAWizardDlg) mWizardDialog).setPlanFileModified(stage, true);
	  
	  }
	  
	  if(mValueRadio.isSelected() && mValueTextField.getText().length() > 0)
	  {
		  mWizardDialog.enableNext(true);
		  ((PFAWizardDlg) mWizardDialog).markStageComplete(stage, true);
		  if( stage == 1 )
			  ((PFAWizardDlg) mWizardDialog).enableStage1OnwardsNodes();
		  else if( stage == 2 )
			  ((PFAWizardDlg) mWizardDialog).enableStage2OnwardsNodes();
		  else if( stage == 3 )
			  ((PFAWizardDlg) mWizardDialog).getNodesToDisable().clear();

		  setTreeNodeSelected();
	  }
  }

  /**
   * This is the counterpart of insertUpdate. Only a removal that empties the field, with the Value
   * radio on, disables Next and the later tree nodes; deleting "12" down to "1" leaves everything
   * enabled. Unlike insertUpdate, no tree node is reselected here.
   */
  @Override
public void removeUpdate(DocumentEvent arg0)
  {

	  PFAWelcomePage wp = (PFAWelcomePage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID");
	  if(wp.isEditPlanFileRadioSelected())
	  {
		  // Setting the flag here when there is modification in the page.
		  ((PFAWizardDlg) mWizardDialog).setPlanFileModified(stage, true);	  
	  }
	  
	  if(mValueRadio.isSelected() && mValueTextField.getText().length() == 0)
	  {
		  mWizardDialog.enableNext(false);
		  ((PFAWizardDlg) mWizardDialog).markStageComplete(stage, false);
		  if( stage == 1 )
			  ((PFAWizardDlg) mWizardDialog).disableStage1OnwardsTreeNodes();
		  else if( stage == 2 )
			  ((PFAWizardDlg) mWizardDialog).disableStage2OnwardsNodes();
		  else if( stage == 3 )
			  ((PFAWizardDlg) mWizardDialog).disableStage3SizeOnwardsTreeNodes();
	  }
}

/**
 * Attribute changes only mark the plan as modified; they never touch Next or completion, since the
 * text itself is unchanged.
 */
@Override
  public void changedUpdate(DocumentEvent arg0)
  {
	  PFAWelcomePage wp = (PFAWelcomePage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID");
	  if(wp.isEditPlanFileRadioSelected())
	  {
		  // Setting the flag here when there is modification in the page.
		  ((PFAWizardDlg) mWizardDialog).setPlanFileModified(stage, true);
	  }
  }

/**
 * Codes 1, 2 and 3 match those returned by selectedRadio. Any other code leaves the selection
 * unchanged.
 */
public void setSelectedRadio(int selectedBtn)
{
	switch (selectedBtn)
	{
	case 1:
		mValueRadio.setSelected(true);
		break;
	case 2:
		mUnequalValuesRadio.setSelected(true);
		break;
	case 3:
		mReadValuesFromVarRadio.setSelected(true);
		break;
	default:
		break;
	}
}

/**
 * Returns 3 whenever neither of the first two radios is selected, which includes the case where
 * none is selected at all.
 */
public int selectedRadio()
{
	if(mValueRadio.isSelected())
		return 1;
	else if(mUnequalValuesRadio.isSelected())
		return 2;
	else
		return 3;
}


public int getUnitsComboBoxSelectedIndex()
{
  return mUnitsComboBox.getSelectedIndex();
}


/**
 * Returns an empty string when no variable has been dropped; otherwise returns the name of the
 * only list element.
 */
public String readValueFromVariable()
{
  if (mTargetReadValueList.getModel().getSize() > 0)
    return mTargetReadValueList.getModel().getElementAt(0).getName();

  return "";
}

public VarListModel getReadValueModel()
{
	  return mTargetReadValueList.getModel();
}

/**
 * The accessors below store and return the references themselves. populateEditTableContents clears
 * and refills mEditMatrixMap, mColumnVector and mExcludeListVect in place, so holders of those
 * references see the new contents.
 */
public Map<String, Vector<Object>> getTableRowData() {
	return mTableRowData;
}

public void setTableRowData(Map<String, Vector<Object>> rowData) {
	this.mTableRowData = rowData;
}

public Vector<String> getTableColumnData() {
	return mTableColData;
}

public void setTableColumnData(Vector<String> colData) {
	this.mTableColData = colData;
}

public Vector<String> getExcludeListData() {
	return mExcludeListData;
}

public void setExcludeListData(Vector<String> listValues) {
	this.mExcludeListData = listValues;
}

public Map<String, Vector<Object>> getDefaultCellValueMap() {
	return mDefaultCellValMap;
}

public void setDefaultCellValueMap(Map<String, Vector<Object>> defaultCellVal) {
	this.mDefaultCellValMap = defaultCellVal;
}

public Map<String, Vector<Object>> getDefaultCellValueMapAfterContinue() {
	return mDefaultCellValMapAfterContinue;
}

public void setDefaultCellValueMapAfterContinue(
		Map<String, Vector<Object>> defaultCellValAfterContinue) {
	this.mDefaultCellValMapAfterContinue = defaultCellValAfterContinue;
}

public Map<String, Vector<Object>> getCellValueMap() {
	return mCellMap;
}

public void setCellValueMap(Map<String, Vector<Object>> cellVal) {
	this.mCellMap = cellVal;
}

public int getRowSize() {
	return mRowSize;
}

public void setRowSize(int rowSize) {
	this.mRowSize = rowSize;
}

public Vector<String> getEditColumnVector() {
	return mColumnVector;
}

public Map<String, Vector<Object>> getEditColumnDataMap() {
	return mEditMatrixMap;
}

public Vector<String> getEditExcludeListValues() {
	return mExcludeListVect;
}

public void setEditColumnVector(Vector<String> columnVector) {
	this.mColumnVector = columnVector;
}

public void setEditColumnDataMap(Map<String, Vector<Object>> matrixMap) {
	this.mEditMatrixMap = matrixMap;
}

/**
 * The tree's own listener is removed while the selection is set in code, so this selection does
 * not reach the tree's selection handler; it is added back at the end.
 */
protected void setTreeNodeSelected()
{
	mMenuTree.removeTreeSelectionListener(mMenuTree);
	
	// Selecting the tree node of this page
	PFATreeNode node = ((PFAWizardDlg) mWizardDialog).getFromPageNodeMap(getID());
	// The node is marked visited every time the page selects it.
	node.setIsVisited(true);
	
	// Tree row from which the search for this stage's node starts
	int start = 0;
	if( stage == 2)
		start = 6;
	else if( stage == 3)
		start = 11;	
  
	// getNextMatch compares the start of each row's text with the node's menu name, searching
	// forward from the start row. A matching row at or after the per-stage start row therefore
	// wins over an earlier row with the same prefix.
	mMenuTree.setSelectionPath(mMenuTree.getNextMatch(node.getMenuName(), start, Position.Bias.Forward));
	mMenuTree.addTreeSelectionListener(mMenuTree);
}


public void setContinuePressedOnDefine(boolean continuePressedOnDefine) {
	this.mContinuePressedOnDefine = continuePressedOnDefine;
}

public boolean isContinuePressedOnDefine() {
	return mContinuePressedOnDefine;
}


public boolean isUnitValueChanged() {
	return mIsUnitValueChanged;
}


public void setUnitValue(boolean unitValueChanged) {
	this.mIsUnitValueChanged = unitValueChanged;
}


public int getMaxSize() {
	return mMaxSize;
}


public void setMaxSize(int maxRows) {
	this.mMaxSize = maxRows;
}

/**
*
* @return DialogFocusTraversalPolicy
* This method defines the tab traversal for the different components in the dialog.
* <br><br>The order is: <br><br>
* 1. source variable list<br>
* 2. arrow button<br>
* 3. units combo box<br>
* 4. button group<br>
* 5. value text field<br>
* 6. define button<br>
* 7. target variable list
*/
private FocusTraversalPolicy getTabTraversalPolicy()
{
    Vector v = new Vector();
    v.add(mSrcVariableList);
    v.add(mTargetReadValueArrowButton);       
    v.add(mUnitsComboBox);
    v.add(mButtonGroup);
    v.add(mValueTextField);
    v.add(mDefineButton);
    v.add(mTargetReadValueList);
    
    // The page's own order is passed through the dialog's getTabTraversal, and the vector it
    // returns becomes the cycle of the new policy.
    Vector components = ((PFAWizardDlg)mWizardDialog).getTabTraversal(v);
    DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(components, false);
    return policy;
    }


/**
 * This function is used to set the fields enabled/disabled
 * @param enabledstate1 To value text field and size value label (also opacity of the text field)
 * @param enabledstate2 To Define button
 * @param enabledstate3 To arrow button, target list, source list and variables label
 */
protected void setEnabled(boolean enabledstate1, boolean enabledstate2, boolean enabledstate3)
{
  mValueTextField.setEnabled(enabledstate1);
  // Opacity follows the enabled state, so a disabled field or list does not paint its background.
  mValueTextField.setOpaque(enabledstate1);
  mSizeValueLabel.setEnabled(enabledstate1);
  
  mDefineButton.setEnabled(enabledstate2);
  
  mTargetReadValueArrowButton.setEnabled(enabledstate3);
  mTargetReadValueList.setEnabled(enabledstate3);
  mTargetReadValueList.setOpaque(enabledstate3);
  mSrcVariableList.setEnabled(enabledstate3);
  mVariablesLabel.setEnabled(enabledstate3);

}


/**
 * Puts the Value radio on and disables the read-from-variable controls to match. The value field
 * and Define button are left as initVars made them.
 */
private void setDefaults()
{
  mSrcVariableList.setSelectedIndex(0);
  mValueRadio.setSelected(true);
  mTargetReadValueList.setEnabled(false);
  mTargetReadValueList.setOpaque(false);
  mTargetReadValueArrowButton.setEnabled(false);
  mSrcVariableList.setEnabled(false);
  mVariablesLabel.setEnabled(false);
}


/**
 * Column 0 holds the Variables label above the source list, which stretches both ways. Column 1
 * holds the controls panel, which spans both rows, and the whole group box is placed at cell (1,1)
 * of the wizard page.
 */
private void addComponentsToSampleSizePanel()
{
  JPanel samplePanel = new JPanel(new GridBagLayout());
  samplePanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
  GridBagConstraints gbc = new GridBagConstraints();
  int iAnchor = GridBagConstraints.FIRST_LINE_START;
  Insets inset = new Insets(DialogUtil.getGroupBoxInnerMargin(),  DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);

  DialogUtil.addUsingGBL(samplePanel, mVariablesLabel, gbc,
                    0, 0, 1, 1, iAnchor, inset);
  
  // gbc is shared across the addUsingGBL calls, so the weight and fill set before one add stay in
  // force for later adds until they are changed.
  gbc.weightx = 1.0;
  gbc.weighty = 1.0;
  gbc.fill = GridBagConstraints.BOTH;
  inset.set(0, DialogUtil.getGroupBoxInnerMargin() * 2,
		   DialogUtil.getGroupBoxInnerMargin() * 2, 0);
  
  //Add the source variable list
  DialogUtil.addUsingGBL(samplePanel, mSrcScrollPane, gbc,
                    0, 1, 1, 1, iAnchor, inset);

  JPanel controlsPanel = setupControlsPanel();
  gbc.fill = GridBagConstraints.HORIZONTAL;
  DialogUtil.addUsingGBL(samplePanel, controlsPanel, gbc,
                    1, 0, 1, 2, iAnchor, inset);
  
  gbc.fill = GridBagConstraints.BOTH;
  inset.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, DialogUtil.getGroupBoxInnerMargin() * 2);
  DialogUtil.addUsingGBL(mWizardPage, samplePanel, gbc,
                    1, 1, 1, 1, iAnchor, inset);
}


/**
 * Paired with removeListeners. loadPageFromPlanFile brackets its changes with the two, so setting
 * the combo, the radios and the target list in code does not reach this page's item or list-data
 * handlers.
 */
private void addListeners()
{
  mUnitsComboBox.addItemListener(this);
  mValueRadio.addItemListener(this);
  mUnequalValuesRadio.addItemListener(this);
  mReadValuesFromVarRadio.addItemListener(this);
  mTargetReadValueList.getModel().addListDataListener(this);
}

private void removeListeners()
{
  mUnitsComboBox.removeItemListener(this);
  mValueRadio.removeItemListener(this);
  mUnequalValuesRadio.removeItemListener(this);
  mReadValuesFromVarRadio.removeItemListener(this);
  mTargetReadValueList.getModel().removeListDataListener(this);
}

/**
 * Puts the units label and combo in one row. The combo's weightx of 1 with fill NONE keeps it at
 * its preferred width, anchored left, while it takes up the spare space.
 */
private JPanel setupUnitsPanel()
{
  JPanel unitsPanel = new JPanel(new GridBagLayout());
  GridBagConstraints gbc = new GridBagConstraints();
  int iAnchor =  GridBagConstraints.FIRST_LINE_START;
  Insets inset = new Insets(DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0, 0);

  DialogUtil.addUsingGBL(unitsPanel, mUnitslabel, gbc,
                    0, 0, 1, 1, iAnchor, inset);
  
  
  gbc.weightx = 1.0;
  gbc.weighty = 0.0;
  gbc.fill = GridBagConstraints.NONE;
  inset.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
  DialogUtil.addUsingGBL(unitsPanel, mUnitsComboBox, gbc,
                    1, 0, 1, 1, iAnchor, inset);
  return unitsPanel;
}

/**
 * Rows from top to bottom: units, separator, Value radio, value field with size label, unequal
 * radio, Define button, read-from-variable radio, and target list. The arrow button sits in column
 * 0 across the last two rows. The six-margin left inset indents each sub-control under its radio.
 */
private JPanel setupControlsPanel()
{
  JPanel controlsPanel = new JPanel(new GridBagLayout());
  GridBagConstraints gbc = new GridBagConstraints();
  int iAnchor = GridBagConstraints.FIRST_LINE_START;

  //Layout
  gbc.weightx = 1.0;
  gbc.weighty = 0.0;
  gbc.fill = GridBagConstraints.HORIZONTAL;
  Insets inset = new Insets(DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0, 0);
  
  DialogUtil.addUsingGBL(controlsPanel, setupUnitsPanel(), gbc,
                    1, 0, 2, 1, iAnchor, inset);
  
  
  //add the separator
  JSeparator separator=new JSeparator();
  inset.set(DialogUtil.getComponentGroupGap(), 0, 0, DialogUtil.getGroupBoxInnerMargin() * 2);
  DialogUtil.addUsingGBL(controlsPanel, separator, gbc,
                    1, 1, 2, 1, GridBagConstraints.CENTER, inset);
  
  iAnchor = GridBagConstraints.LAST_LINE_START;
  gbc.fill = GridBagConstraints.NONE;
  inset.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 2 , 0, 0);

  //Add Value and TextField

  DialogUtil.addUsingGBL(controlsPanel, mValueRadio, gbc,
                    1, 2, 2, 1, iAnchor, inset);
  

  gbc.weightx = 0.0;
  iAnchor = GridBagConstraints.CENTER;
  inset.set(0, DialogUtil.getGroupBoxInnerMargin() * 6, 0, DialogUtil.getGroupBoxInnerMargin() * 2);
  
  DialogUtil.addUsingGBL(controlsPanel, mValueTextField, gbc,
                    1, 3, 1, 1, iAnchor, inset);

  iAnchor = GridBagConstraints.FIRST_LINE_START;
  inset.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin() * 2);
  
  DialogUtil.addUsingGBL(controlsPanel, mSizeValueLabel, gbc,
                    2, 3, 1, 1, iAnchor, inset);

  inset.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);

  DialogUtil.addUsingGBL(controlsPanel, mUnequalValuesRadio, gbc,
                    1, 4, 2, 1, iAnchor, inset);
  
  inset.set(0, DialogUtil.getGroupBoxInnerMargin() * 6, 0, DialogUtil.getGroupBoxInnerMargin() * 2);
  DialogUtil.addUsingGBL(controlsPanel, mDefineButton, gbc,
                    1, 5, 2, 1, iAnchor, inset);

  inset.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);

  DialogUtil.addUsingGBL(controlsPanel, mReadValuesFromVarRadio, gbc,
                    1, 6, 2, 1, iAnchor, inset);

  //Add the arrow button  and target variable list

  iAnchor = GridBagConstraints.PAGE_END;
  Insets gapArrowButton = DialogUtil.getArrowButtonInsets();
  inset.set(0, gapArrowButton.left, 0, gapArrowButton.right);
  
  DialogUtil.addUsingGBL(controlsPanel, mTargetReadValueArrowButton, gbc,
                 0, 6, 1, 2, iAnchor, inset);

  iAnchor = GridBagConstraints.FIRST_LINE_START;
  gbc.weightx = 1.0;
  inset.set(0, DialogUtil.getGroupBoxInnerMargin() * 6, DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 2);

  DialogUtil.addUsingGBL(controlsPanel, mTargetReadValueScrollPane, gbc,
                    1, 7, 2, 1, iAnchor , inset);

  return controlsPanel;
}



/**
 * The label panel is a static panel shared through PFAWizardDlg. When it has children, they are
 * expected in the order JLabel, JTextArea, JLabel; the label widths are normalized even when it is
 * empty.
 */
protected void setupLabelPanel()
{
	if (PFAWizardDlg.sLabelPanel.getComponentCount() > 0)
	{
	    ((JLabel)PFAWizardDlg.sLabelPanel.getComponent(0)).setText(getStageTitle());
	    
	    ((JTextArea)PFAWizardDlg.sLabelPanel.getComponent(1)).setText(mWizardDialog.getResString("IDS_PFA_SIZE_PAGE_FIRST_LABEL"));
	    ((JLabel)PFAWizardDlg.sLabelPanel.getComponent(2)).setText(mWizardDialog.getResString("IDS_PFA_SIZE_PAGE_SECOND_LABEL"));
	}
  
  DialogUtil.normalizeLabelWidths(PFAWizardDlg.sLabelPanel);
}

/**
 * Performs post-construction initialization of the object.
 */
public void init()
{ 

  // initVars creates every control that setDefaults and the layout use. Listeners are added last,
  // so the default selections are not reported to this page's handlers.
  initVars();
  setDefaults();
  addComponentsToSampleSizePanel();

  addListeners();
}

public String getDialogHelpID()
{
	  return "idh_idd_anal_wiz_size";
}


/**
 * Supplies the title placed in the shared label panel each time the page is shown.
 */
protected abstract String getStageTitle();

/**
 * Called from initVars to build the Define button, so the subclass must be able to return its
 * action by the time init runs.
 */
protected abstract Action getDefineSubDialogAction();

protected void initVars()
{

	mSrcVariableList = new SrcVariableList();    // source variables list
	mSrcScrollPane = new JScrollPane(mSrcVariableList);
	mSrcScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());
	

	mVariablesLabel = DialogUtil.createLabel(mWizardDialog,VARIABLES_LABEL);
	mVariablesLabel.setLabelFor(mSrcVariableList);


	mUnitslabel = DialogUtil.createLabel(mWizardDialog, UNITS_LABEL_COLON);

	// The combo items come from a resource string array, so their order must keep COUNT at index 0
	// and PROPORTION at index 1 for the index checks throughout the class.
	String names[] = mWizardDialog.getResStringArray(UNITS_COMBO_VALUES);
	mUnitsComboBox = new JComboBox<String>(names);
	mUnitsComboBox.setAction(new ComboboxAction(mWizardDialog, UNIT_COMBO_ACTION));
	mUnitsComboBox.setSelectedIndex(1); //default value Proportions

	mUnitslabel.setLabelFor(mUnitsComboBox);

	mButtonGroup = new SpssButtonGroup();
	// Value Radio Button
	Action btnAction = new ToggleButtonAction(mWizardDialog, VALUE_RADIO_KEY);
	mValueRadio = new JRadioButton(btnAction);
	mButtonGroup.add(mValueRadio);
	// Value text field
	mValueTextField = new StringTextField(10);

	// Unequal values Radio Button
	btnAction = new ToggleButtonAction(mWizardDialog, UNEQUAL_VALUE_RADIO_KEY);
	mUnequalValuesRadio = new JRadioButton(btnAction);
	mButtonGroup.add(mUnequalValuesRadio);

	// Read values from variable Radio Button
	btnAction = new ToggleButtonAction(mWizardDialog, READ_VALUES_FROM_VAR_RADIO_KEY);
	mReadValuesFromVarRadio = new JRadioButton(btnAction);
	mButtonGroup.add(mReadValuesFromVarRadio);

	// Define Button
	btnAction = getDefineSubDialogAction();
	mDefineButton = new JButton(btnAction);
	// Define starts disabled; it is enabled by the stage-1 setup or by a plan-file load.
	mDefineButton.setEnabled(false);

	// Arrow Button
    mTargetReadValueList = new TargetVariableList(TargetVariableList.TargetListType.single_item);   // Target variables list
    SpssVarFilter filter = new SpssVarFilter(8, true, false);
    mTargetReadValueList.addVarFilter(filter);
    
    mTargetReadValueScrollPane = new JScrollPane(mTargetReadValueList);
    mTargetReadValueScrollPane.setPreferredSize(mTargetReadValueList.getMinimumSize());
    
    // Setting default scroll bar policy
    mTargetReadValueScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    mTargetReadValueScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

    
    
    mTargetReadValueArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    mTargetReadValueArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
    mTargetReadValueArrowButton.registerVariableList(mTargetReadValueList, SpssArrowButton.ButtonOrientation.left);
    
    // The two documents are created once and swapped into the value field by units. Each keeps its
    // own text, so switching units shows whatever that document last held, not a converted value.
    mValueIntegerDocument = new FixedLengthNumericDocument(Integer.MAX_VALUE, true, false);
    mValueFloatDocument = new FixedLengthNumericDocument(Integer.MAX_VALUE, true, true);
    
    mSizeValueLabel = new JLabel();
    // Only these edit collections are created here; the table-row, default-cell and cell maps stay
    // null until a setter is called.
    mEditMatrixMap = new HashMap<String,Vector<Object>>();
    mColumnVector = new Vector<String>();
    mExcludeListVect = new Vector<String>();
    mTableColData = new Vector<String>();
}



/**
 * Stage 1 shares the stage-1 design page's source list model, so the same model object backs both
 * lists.
 */
private void aboutToShowPanelForStage1()
{
	// Copying the current selected value set in sourcevar list from design page 1.
	PFAStage1DesignPage pg = (PFAStage1DesignPage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("STAGE1_DESIGN_PAGE_ID");
	if(pg != null)
	{
		mSrcVariableList.setModel(pg.getSrcVarList().getModel());
    mSrcVariableList.setSelectedIndex(0);
    
    // Enabling the unequal value radio if an entry is choosed in strata list
    // of page 1
    mUnequalValuesRadio.setEnabled(pg.getStrataTargetList().getModel().getSize() > 0);
    
    // Now, define button will be enabled only when an entry is choosed in strata list
    // and unequal value radio has been choosed.
    mDefineButton.setEnabled(pg.getStrataTargetList().getModel().getSize() > 0 && mUnequalValuesRadio.isSelected());
    
    // If no entry in strata list and unequal value radio choosed, make the
    // "Value:" radio checked instead.
    if(pg.getStrataTargetList().getModel().getSize() <= 0 && mUnequalValuesRadio.isSelected())
    	mValueRadio.setSelected(true);
	}
	PFAWelcomePage wp = (PFAWelcomePage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID");
    // In edit-plan mode, the page reloads from the plan file on every visit until the plan is
    // marked modified. Otherwise the value field gets the document that matches the current units.
    if (wp.isEditPlanFileRadioSelected()
       && !((PFAWizardDlg) mWizardDialog).isPlanFileModified())
    {
    	loadPageFromPlanFile();
    }
    else
    {
        if (mUnitsComboBox.getSelectedIndex() == 0)
        {
            // its integer
            mValueTextField.setDocument(mValueIntegerDocument);
        } else if (mUnitsComboBox.getSelectedIndex() == 1)
            {
                // its float
                mValueTextField.setDocument(mValueFloatDocument);
            }
    }
}

/**
 * Unlike stage 1, the plan-file load happens only on the first visit, and only if the plan is
 * unmodified; after that the document just follows the units combo.
 */
private void aboutToShowPanelForStage2()
{
    PFAWelcomePage wp = (PFAWelcomePage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID");
    if (wp.isEditPlanFileRadioSelected())
    {
    	if(mFirstVisit  && !((PFAWizardDlg) mWizardDialog).isPlanFileModified())
    	{
    		loadPageFromPlanFile();
    		mFirstVisit = false;
    	}
    	else
        {
            if (mUnitsComboBox.getSelectedIndex() == 0)
            {
                // its integer
                mValueTextField.setDocument(mValueIntegerDocument);
            } 
            else if (mUnitsComboBox.getSelectedIndex() == 1)
                {
                    // its float
                    mValueTextField.setDocument(mValueFloatDocument);
                }
        }
    }
    else
    {
        if (mUnitsComboBox.getSelectedIndex() == 0)
            {
                // its integer
                mValueTextField.setDocument(mValueIntegerDocument);
            } 
            else if (mUnitsComboBox.getSelectedIndex() == 1)
                {
                    // its float
                    mValueTextField.setDocument(mValueFloatDocument);
                }
        }
    
    
	// The source model is copied after the plan-file step, on every visit.
	PFAStage1DesignPage pg = (PFAStage1DesignPage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("STAGE1_DESIGN_PAGE_ID");
	if(pg != null)
	{
		mSrcVariableList.setModel(pg.getSrcVarList().getModel());
		mSrcVariableList.setSelectedIndex(0);
	}
}

/**
 * Stage 3 uses exactly the same setup as stage 2.
 */
private void aboutToShowPanelForStage3()
{
	aboutToShowPanelForStage2();
}
    

/**
 * Restores the controls from this stage's entry in the dialog's Specification. The local variable
 * stage shadows the field, so the field is reached through this.stage. Listeners are re-added even
 * when there is no specification or no entry for the stage.
 */
void loadPageFromPlanFile()
{
	removeListeners();
    Specification spec = ((PFAWizardDlg)mWizardDialog).getSpecification();
    if (spec != null)
    {
        StageInformation stage = spec.getStage(this.stage);
        if (stage != null)
        {
            // For INCLPROB, the stored parameter is written with up to fifteen fraction digits, no
            // grouping, and the application locale's decimal separator, matching the way validate
            // parses it back.
            if (stage.getKeySubcommand().equals(StageInformation.KeySubcommandType.INCLPROB))
            {
                mUnitsComboBox.setSelectedIndex(1);  // PROPORTION selected in Units

                // Use the float document for the value text field
                mValueTextField.setDocument(mValueFloatDocument);

                // Convert and set stage parameter value using current locale
                DecimalFormat df = new DecimalFormat("###.###############", new DecimalFormatSymbols(ComponentState.getSPSSLocale()));
                mValueTextField.setText(df.format(stage.getParameterValue()));
            } 
            else if (stage.getKeySubcommand().equals(StageInformation.KeySubcommandType.POPSIZE))
            {
                // For POPSIZE, the cast truncates toward zero, so a stored 1234.9 shows as "1234"
                // in the integer document.
                mUnitsComboBox.setSelectedIndex(0);  // COUNT selected in Units

                // Use the integer document for the value text field
                mValueTextField.setDocument(mValueIntegerDocument);

                // Set stage parameter value as an integer
                mValueTextField.setText(Integer.toString((int)stage.getParameterValue()));
            }

            // Each way of giving the parameter selects its radio and enables only the matching
            // controls through setEnabled. For BY_VARCATLIST the edit table is also rebuilt, and
            // the Define step is marked as completed.
            if (stage.getParameterGiven().equals(StageInformation.ParameterGivenType.BY_VALUE))
            {
                mValueRadio.setSelected(true);
                setEnabled(true, false, false);
            }
            else if (stage.getParameterGiven().equals(StageInformation.ParameterGivenType.BY_VARCATLIST))
            {
                mUnequalValuesRadio.setSelected(true);
                setEnabled(false, true, false);
                populateEditTableContents();
                setContinuePressedOnDefine(true);
            }
            else if (stage.getParameterGiven().equals(StageInformation.ParameterGivenType.BY_VARNAME))
            {
                mReadValuesFromVarRadio.setSelected(true);
                setEnabled(false, false, true);

                // Put the stage's parameter variable into the target list
                LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
                ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(datasetId);
                // If the stored variable name is not found in the active dataset (index -1), the
                // target list is left as it was. Listeners are off at this point, so the addition
                // is not reported to this page.
                int index = dataSrc.findVarIndex(stage.getParameterVariable());
                if (index != -1)
                {
                    ISpssVariable variable = dataSrc.getVariable(index);
                    mTargetReadValueList.getModel().addElement(variable);
                }
            }
            
           
        }
   }
   addListeners();
   
}


/**
 * Turns a raw category value into its value label, using the stage-1 design page's label map for
 * the named variable. With a comma decimal separator, "1.5" becomes "1,5" before the lookup. If no
 * label is found, the converted string itself is returned.
 */
private Object getValue(Object data, String categoryVarName)
{
	  Map catMap = (Map) ((PFAStage1DesignPage) ((PFAWizardDlg) mWizardDialog).getWizardModel()
			  .getPage("STAGE1_DESIGN_PAGE_ID")).getValueLabelMap().get(categoryVarName); 
	  String cellvalue = data.toString();
	  
	  // When the locale's decimal separator is a comma, convert the
	  // cell value so it matches the value label keys.
	  Locale spsslocale = ComponentState.getSPSSLocale();
	  DecimalFormatSymbols decimalformatSymbles = new DecimalFormatSymbols(spsslocale);
	  char separator = decimalformatSymbles.getDecimalSeparator();
	  
	  if(separator == ',')
		  	cellvalue = cellvalue.replace('.', ',');
	  
	  if (catMap != null && catMap.get(cellvalue) != null)
    {
      return catMap.get(cellvalue);
    }
    else
    {
    	return cellvalue;
    }

}

protected abstract Map<String, Map<String, String>> getDesignVarPageValueLabelMap();

/**
 * Builds the edit table for the unequal-values option, using the stage's variable category list
 * from the Specification. Nothing changes unless that list has variables and
 * copyCategoryKeysValues returns at least one category value.
 */
public void populateEditTableContents()
  {  	  
  	PFAStage1DesignPage pg1 = (PFAStage1DesignPage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("STAGE1_DESIGN_PAGE_ID");
      Specification spec = ((PFAWizardDlg)mWizardDialog).getSpecification();
      if (spec != null)
      {
          StageInformation stage = spec.getStage(this.stage);
          if (stage != null)
          {
    
              VariableCategoryList vcl = stage.getVariableCategoryList();
              if (vcl != null)
              {
              
                  if (vcl.getVariableListSize() > 0)
                  {
                      mEditMatrixMap.clear();
                      mColumnVector.clear();
                                      
                      ISpssDataSrc dataSrc = null;
                      // The data source is only known when the designated data window is a
                      // DataFrame; otherwise null is passed on to copyCategoryKeysValues.
                      SpssFrame df = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
                      if (df instanceof DataFrame)
                      {
                          LocallyUniqueId ludId = ((DataFrame) df).getDatasetId();      
                          dataSrc = DataMgr.getDataMgr().getDataSource(ludId);
                      }
                      
                      Vector<String> keyList = new Vector<String>();
                      Vector<Vector<String>> keyValues = new Vector<Vector<String>>();
                      
                      Vector<Double> catValues = new Vector<Double>();
                      
                      for (int i = 0; i < vcl.getVariableListSize(); i++)
                      {
                          keyList.add(i, vcl.getVariable(i));
                          mColumnVector.add(i, vcl.getVariable(i));
                      }
                      
                      // The first entry of keyValues is the list of variable names itself, so each
                      // table column starts with its own variable name, run through getValue.
                      keyValues.add(keyList);
                      
                      // Fill the category keys and their values for the key list
                      vcl.copyCategoryKeysValues(keyValues, catValues, dataSrc);
                      
                      
                      Vector<Vector<Object>> rowData = new Vector<Vector<Object>>();
                      
                      int catCount = 0;                     
                      
                      if (catValues.size() > 0)
                      {
                          // Column i takes the i-th string of every vector in keyValues, looked up
                          // against variable i. For example, with keyValues [A, B], [1, 2], [1,
                          // 3], column A gets A, 1, 1 and column B gets B, 2, 3, each followed by
                          // three blank cells.
                          for (int i = 0 ; i < mColumnVector.size(); i ++)
                          {
                              int keySize = keyValues.size();
                              
                              
                              Vector<Object> colData = new Vector<Object>();
                              for (int k = 0; k < keySize; k++)
                              {
                                  Vector<String> keys = keyValues.get(k);     
                                  
                                  if (catCount < keys.size())
                                    {
                                      colData.add(getValue(keys.get(catCount), mColumnVector.get(catCount)));
                                  }
                              }
                              catCount++;                                                                       
                              colData.add("");
                              colData.add("");
                              colData.add("");
                              rowData.add(colData);
                          }
                          
                          for (int k = 0; k < mColumnVector.size(); k++)
                          {
                        	  mEditMatrixMap.put(mColumnVector.get(k), rowData.get(k));
                          }
      				
      	    		// The units name heads the values column
      	      		String unitsString = getUnitsValue();	    	                        
                      
      	    		// The names are copied before the units heading is appended, so that the
      	    		// heading is not used when the table columns are later removed from the
      	    		// exclude list.
      	    		Vector<String> tempColumnVector = new Vector<String>(mColumnVector);
      	    		mColumnVector.add(unitsString);
      	    		
      	    		Vector<Object> colData = new Vector<Object>();
                                        
                      // Build the values for the units column
                      for (Double dobj: catValues)
                      {
						  // Each category value becomes its Double text, so 0.25 shows as "0.25"
						  // and 100 as "100.0".
						  colData.add(dobj.toString());  							    
					  }
                      // Three empty trailing cells, as in the other columns
                      colData.add("");
                      colData.add("");
                      colData.add("");
                      mEditMatrixMap.put(unitsString, colData);
                      // The row count is taken from the first category column, which equals
                      // keyValues.size() plus the three blank cells.
                      setRowSize(rowData.get(0).size());
                      
                      mExcludeListVect.clear();                      
                      
                      PFAStage2DesignPage pg2 = (PFAStage2DesignPage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("STAGE2_DESIGN_PAGE_ID");
                  	  PFAStage3DesignPage pg3 = (PFAStage3DesignPage) ((PFAWizardDlg) mWizardDialog).getWizardModel().getPage("STAGE3_DESIGN_PAGE_ID");
                      
                      // The exclude list gathers the strata and cluster variables of earlier
                      // stages plus this stage's strata. Each design page's edit-plan-updated flag
                      // is reset for the stages involved.
                      switch(this.stage)
                      {
                      case 1:
                          mExcludeListVect.addAll(new Vector<String>(pg1.getStrataVarList()));
                          pg1.setEditPlanFileStage1Updated(false);
                          break;
                              
                      case 2:
                      	mExcludeListVect.addAll(new Vector<String>(pg1.getStrataVarList()));
                      	mExcludeListVect.addAll(new Vector<String>(pg1.getClusterVarList()));                          
                          
                       	mExcludeListVect.addAll(new Vector<String>(pg2.getStrataVarList()));
                      		 
                          	pg1.setEditPlanFileStage1Updated(false);
                      		pg2.setEditPlanFileStage2Updated(false);
                          break;
                              
                      case 3:
                      	mExcludeListVect.addAll(new Vector<String>(pg1.getStrataVarList()));
                      	mExcludeListVect.addAll(new Vector<String>(pg1.getClusterVarList()));
							
						mExcludeListVect.addAll(new Vector<String>(pg2.getStrataVarList()));
						mExcludeListVect.addAll(new Vector<String>(pg2.getClusterVarList()));
							
						mExcludeListVect.addAll(new Vector<String>(pg3.getStrataVarList()));
							 
							pg1.setEditPlanFileStage1Updated(false);
							pg2.setEditPlanFileStage2Updated(false);
                      	pg3.setEditPlanFileStage3Updated(false);
                          break;
                      }
                      
                      // Variables that are already table columns are taken out of the exclude
                      // list.
                      mExcludeListVect.removeAll(tempColumnVector);                                                                                                                              
                                                                                                                                                                                      
                  }                                        
              }
          }
          
      }
      
  }

  }
/**
 * Shows an OK/Cancel confirmation and returns the option the user picked. Stage 2 uses a warning
 * icon; the other stages use a question icon.
 */
protected int showMessage(String message)
{
	int selected = -1;
	if(stage == 2)
	{
		selected = SpssAlertOptionPane.showConfirmDialog(
				mWizardDialog, 
				message,
				VersionInfo.getAppVersionString(),SpssAlertOptionPane.IconType.eWarning,SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
	}
	else
	{
		selected = SpssAlertOptionPane.showConfirmDialog(
				mWizardDialog, 
				message,
				VersionInfo.getAppVersionString(),SpssAlertOptionPane.IconType.eQuestion,SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);	
	}
	
	return selected;
}
}
