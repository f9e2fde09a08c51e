/*
 * Builds and runs a weighted least squares dialog. The user picks a dependent variable, a set of
 * independent variables and a single source variable from the active dataset, enters a start, end
 * and step for a power range, and the dialog turns these into WLS command syntax, with TSET
 * commands placed in front when needed. The dialog listens to its own lists and text fields to
 * decide when OK/Paste is enabled. okPastePressed checks the numbers and may ask for confirmation,
 * which sets a flag that generateSyntax reads and then clears, so validation must run before
 * syntax generation. A drop listener records which list a drag came from, and preMoveVariables
 * uses that to refuse moves that would put the same variable on both sides of the model.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.wt_estimate;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Formatter;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The dialog acts as its own focus, list-data, document and variable-move listener, so every event
 * from its lists, text fields and arrow buttons comes back to the methods below.
 */
public class WeightEstimationDlg extends BaseProcedureDialog implements FocusListener, 
                                                        ListDataListener, DocumentListener, IVarMoveHandler
{

  /**
   * Passed to the FloatTextField constructors of both the power start and power end fields,
   * together with PRECISION_VAL.
   */
  private final static double MIN_VAL = -6.5d;
  private final static double MAX_VAL = 7.5d;
  private final static int PRECISION_VAL = 4;
  
  /**
   * Passed to the step field's FloatTextField. okPastePressed also casts BY_MIN_VAL to int and
   * compares against it, both as a number (0) and as the text "0", to detect a zero step.
   */
  private final static double BY_MIN_VAL = 0d;
  private final static double BY_MAX_VAL = 7.5d;
  private final static int BY_PRECISION_VAL = 4;
  
  /**
   * Set only when the user confirms the save-best-weight warning in okPastePressed. generateSyntax
   * returns null while saving with a nonzero step unless this is true, and clears it after each
   * successful build.
   */
  private boolean mCheckOKPressed = false;
  
  private JButton mOptionsButton;
  
  // variable lists
  private SrcVariableList mSrcVarList;
  private JScrollPane mSrcScrollPane;
  
  /**
   * The dependent and weight lists are created as single_item lists. The independent list takes
   * any number of variables. All three must be non-empty before OK/Paste can be enabled.
   */
  private TargetVariableList mDependentTargetList;
  private TargetVariableList mIndependentTargetList;
  private TargetVariableList mWeightTargetList;
  
  private JScrollPane mDependentTargetListScrollPane;
  private JScrollPane mIndependentTargetListScrollPane;
  private JScrollPane mWeightTargetListScrollPane;
  
  private ArrowButton mDependentArrowButton;
  private ArrowButton mIndependentArrowButton;
  private ArrowButton mWeightArrowButton;
  
  private JLabel mDependentLabel;
  private JLabel mIndependentLabel;
  private JLabel mWeightLabel;
  private JLabel mPowerRangeLabel;
  private JLabel mThroughLabel;
  private JLabel mByLabel;
  
  private JCheckBox mIncludeConstantCheckbox;
  
  /**
   * Power start, power end and step inputs. Their text is parsed with Float.parseFloat during
   * validation, and it is also checked for emptiness to enable or disable OK/Paste.
   */
  private FloatTextField mPowerRangeTextField;
  private FloatTextField mThroughTextField;
  private FloatTextField mByTextField;
  
  
  
  // constants
  private final static String DEF_POWER_RANGE_VAL = "-2";
  /**
   * With the start default of -2, these defaults give the power list -2 TO 2 BY 0.5, which is (2 -
   * -2) / 0.5 + 1 = 9 values.
   */
  private final static String DEF_THROUGH_VAL = "2";
  private final static String DEF_BY_VAL = "0.5";
  
  /**
   * Shared by every layout call. Each addUsingGBL takes whatever weight and fill values were set
   * just before it, so the order of the setter lines in the layout methods decides how each
   * component stretches.
   */
  private GridBagConstraints mGridConstraints;
  
  /**
   * The list that the most recent drag-and-drop started from, written by
   * WeightEstimationDropListener. It stays null until the first drop and is never cleared
   * afterward, so arrow-button moves see the source of the last drop.
   */
  private VariableList mSourceList;  
  
  /**
   * Passes the pro-stats resource bundle and image folder to the base dialog, then sets the title
   * from that bundle.
   */
  public WeightEstimationDlg(final JFrame inParent)
  {
	  super(inParent, false, ProStatsResBundle.getDefaultResourceBundleName(), ProStatsResBundle.getImageFolder());
    this.setTitle(getResString("IDS_WEIGHT_ESTIMATION_TITLE"));
  }
  
  @Override
  public String generateSyntax()
  {
    // Output is built in order: a comment line with the dialog title, optional TSET lines, the WLS
    // command with its subcommands, and a final terminator.
    final StringBuffer sb = SyntaxUtil.startSyntax();
    
    sb.append("* ").append(getResString("IDS_WEIGHT_ESTIMATION_SYNTAX_TITLE")).append(".");
    sb.append("\n");
    
    final DialogDataModel data = this.getDialogDataModel();
    
    // Option values are read from the dialog data model under the same keys that were given to
    // each control's TextFieldAction or ToggleButtonAction, or set by the options sub dialog.
    final Boolean saveBestWeight = data.getBoolean("IDS_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT");
    
    // Saving the best weight with a step other than "0" requires the confirmation given in
    // okPastePressed, and then emits TSET MXNEWVAR=1. If saving is on and the step is exactly "0",
    // neither TSET command is written.
    if(saveBestWeight != null && saveBestWeight == true && 
                     !data.getString("IDS_WEIGHT_ESTIMATION_BY").equals("0"))
    {
      // A null return means no syntax is produced, because validation did not confirm this run.
      if(mCheckOKPressed == false)
      {
        return null;
      }
    
      sb.append(SyntaxUtil.getMainCommand("TSET"));
      sb.append(SyntaxUtil.getMainCommandParamters("MXNEWVAR=1"));
      sb.append(SyntaxUtil.terminateSyntax());
    }
    
    // If saving is off or was never set, new variable creation is turned off with TSET
    // NEWVAR=NONE.
    if(saveBestWeight == null || saveBestWeight == false)
    {
      sb.append(SyntaxUtil.getMainCommand("TSET"));
      sb.append(SyntaxUtil.getMainCommandParamters("NEWVAR=NONE"));
      sb.append(SyntaxUtil.terminateSyntax());
    }
    
    // The dependent, independent and source lists are each written as their variable-name strings.
    // For example, y, x1 x2 and w with the defaults give WLS y WITH x1 x2, then /SOURCE w and
    // /POWER -2 TO 2 BY 0.5.
    sb.append(SyntaxUtil.getMainCommand("WLS"));
    sb.append(SyntaxUtil.getMainCommandParamters(this.mDependentTargetList.getVariablesStringList()));
    sb.append(" WITH ").append(this.mIndependentTargetList.getVariablesStringList()).append("\n"); 
    sb.append(SyntaxUtil.getSubCommand("/SOURCE ")); 
    sb.append(this.mWeightTargetList.getVariablesStringList()).append("\n"); 
    sb.append(SyntaxUtil.getSubCommand("/POWER ")); 
    // The start, end and step are copied exactly as stored in the data model. The numeric range
    // rules are enforced only in okPastePressed.
    sb.append(data.getString("IDS_WEIGHT_ESTIMATION_POWER_RANGE")).append(" "); 
    sb.append("TO "); 
    sb.append(data.getString("IDS_WEIGHT_ESTIMATION_THROUGH")).append(" "); 
    sb.append("BY "); 
    sb.append(data.getString("IDS_WEIGHT_ESTIMATION_BY")).append("\n");
    
    // A null value counts as unchecked and produces /NOCONSTANT. setDefaults ticks the checkbox,
    // so the default output is /CONSTANT.
    final Boolean includeConstant = data.getBoolean("IDS_WEIGHT_ESTIMATION_INCLUDE_CONSTANT");
    
    if(includeConstant != null && includeConstant == true)
    {
      sb.append(SyntaxUtil.getSubCommand("/CONSTANT ")); 
    }
    else
    {
      sb.append(SyntaxUtil.getSubCommand("/NOCONSTANT ")); 
    }
    
    // /SAVE WEIGHT goes with whichever TSET line the first block chose.
    if(saveBestWeight != null && saveBestWeight == true)
    {
      sb.append("\n");
      sb.append(SyntaxUtil.getSubCommand("/SAVE WEIGHT")); 
    }
    
    final Boolean bestPower = data.getBoolean("IDS_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER");
    final Boolean eachPowerValue = data.getBoolean("IDS_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE");
    
    // Only an explicit false for best power can leave out /PRINT BEST. It then prints ALL if
    // each-power-value is true, and prints nothing if that option is false or unset. A null
    // best-power value falls to the else branch and prints BEST.
    if(bestPower != null && bestPower == false)
    {
      if(eachPowerValue != null && eachPowerValue == true)
      {
        sb.append("\n");
        sb.append(SyntaxUtil.getSubCommand("/PRINT ALL")); 
      }
    }
    else
    {
      sb.append("\n");
      sb.append(SyntaxUtil.getSubCommand("/PRINT BEST")); 
    }
    
    sb.append(SyntaxUtil.terminateSyntax());
        
    // Reset after each successful build so that the next save-with-step run has to be confirmed
    // again.
    this.mCheckOKPressed = false;
        
    return sb.toString();
  }

  @Override
  public String getIActionKey() 
  {
    return "analyze_regression_weight";
  }
  
  /**
   * Adding to any of the three target lists clears the source selection, because a variable was
   * just moved out of it. Adding to the source list's own model clears nothing but still rechecks
   * the buttons.
   */
  @Override
  public void intervalAdded(final ListDataEvent inEvent) 
  {
    if((inEvent.getSource() == this.mDependentTargetList.getModel()) ||
       (inEvent.getSource() == this.mWeightTargetList.getModel()))
    {
      this.mSrcVarList.clearSelection();
    }

    if(inEvent.getSource() == this.mIndependentTargetList.getModel())
    {
      this.mSrcVarList.clearSelection();
    }

    // Runs for every list this dialog is registered on, including the source list.
    enableOkPaste(canEnableOkPaste());

  }

  /**
   * Removing from any list may empty a required list, so the full OK/Paste condition is checked
   * again.
   */
  @Override
  public void intervalRemoved(ListDataEvent inEvent) 
  {
    enableOkPaste(canEnableOkPaste());
  }
  
  @Override
  public void contentsChanged(ListDataEvent inEvent) 
  {
  }

  /**
   * Empties all three target lists, reloads the source list and restores the default field values
   * through setDefaults, then disables OK/Paste because the target lists are now empty.
   */
  public void reset() 
  {
    super.reset();
    
    this.mDependentTargetList.removeAll();
    this.mIndependentTargetList.removeAll();
    this.mWeightTargetList.removeAll();
    
    setDefaults();
    
    enableOkPaste(false);
  }

  /**
   * Checks the power fields in order and stops at the first failure, moving focus to the field at
   * fault and selecting its text. It returns false to keep the dialog open and otherwise hands off
   * to the base class.
   */
  public boolean okPastePressed() 
  {
    //verify the values of the power range, through and BY text fields
    final Boolean saveBestWeight = getDialogDataModel().getBoolean("IDS_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT");
    
    //power range value must be <= through value
    if(Float.parseFloat(this.mPowerRangeTextField.getText()) > 
                        Float.parseFloat(this.mThroughTextField.getText()))
    {
      // First rule: start must not exceed end. For example, start 3 with end 2 is rejected, while
      // start 2 with end 2 passes.
      SpssAlertOptionPane.showWarningMessageDialog(this, 
        getResString("ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_ASSOCIATED_TEXTVAL_SMALLER"),
        VersionInfo.getAppVersionString());
      this.mPowerRangeTextField.requestFocus();
      this.mPowerRangeTextField.selectAll();
      return false;
    }
    
    //the value of the BY option must be <= thru-power range
    if(Float.parseFloat(this.mByTextField.getText()) > 
        (Float.parseFloat(this.mThroughTextField.getText()) - 
        Float.parseFloat(this.mPowerRangeTextField.getText())))
    {
      // Second rule: the step may not be larger than the span. With -2 to 2 the span is 4, so a
      // step of 4 passes and 4.5 fails. A step of 0 always passes this check once start is not
      // above end.
      SpssAlertOptionPane.showWarningMessageDialog(this, 
        getResString("ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_BY_TEXTVAL_SMALLER"),
        VersionInfo.getAppVersionString());
      this.mByTextField.requestFocus();
      this.mByTextField.selectAll();
      return false;
    }
    
    // calcVal is the number of powers tested, span / step + 1. The defaults give 4 / 0.5 + 1 = 9.
    // Float division by a zero step gives infinity or NaN instead of throwing.
    final float calcVal = ((Float.parseFloat(this.mThroughTextField.getText()) - 
    Float.parseFloat(this.mPowerRangeTextField.getText())) / 
    Float.parseFloat(this.mByTextField.getText()) + 1);
        
    //limit the number of values to test
    if(Float.parseFloat(this.mByTextField.getText()) != 
                            ((int)BY_MIN_VAL) && calcVal > 150)
    {
      // Third rule: at most 150 powers, checked only for a nonzero step. For example, -6.5 to 7.5
      // by 0.05 gives 14 / 0.05 + 1 = 281 and is rejected.
      SpssAlertOptionPane.showWarningMessageDialog(this, 
        getResString("ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_RANGE_LIMIT"),
        VersionInfo.getAppVersionString());
      this.mByTextField.requestFocus();
      this.mByTextField.selectAll();
      return false;
    }
    
    // The step is compared as text with "0", so only the exact text "0" skips this confirmation.
    if(saveBestWeight != null && saveBestWeight == true &&
           !this.mByTextField.getText().equals((int)BY_MIN_VAL + ""))
    {
      final int result = SpssAlertOptionPane.showConfirmDialog(
        this, 
        getResString("ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_SPECIFICATION"),
        VersionInfo.getAppVersionString(), 
        SpssAlertOptionPane.IconType.eWarning,
        SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
      
      // OK sets the flag that lets generateSyntax emit the saving commands. Cancel keeps the
      // dialog open and leaves the flag false.
      if(SpssAlertOptionPane.OK_OPTION == result)
      {
        this.mCheckOKPressed = true;
      }
      else
      {
        return false;
      }
    }
    
    // All checks passed, so the base class continues with the OK or Paste action.
    return super.okPastePressed();
  }
  
  /**
   * Selects the whole contents of a numeric field when it gains focus, so typing replaces the old
   * value.
   */
  public void focusGained(FocusEvent e) 
  {
    if(e.getSource() == mPowerRangeTextField)
    {
      this.mPowerRangeTextField.selectAll();
    }
    if(e.getSource() == mThroughTextField)
    {
      this.mThroughTextField.selectAll();
    }
    if(e.getSource() == mByTextField)
    {
      this.mByTextField.selectAll();
    }
  }

  public void focusLost(FocusEvent e) 
  {
  }
  
  public String getDialogHelpID()
  {
    return "idh_wlsq";
  }
  
  /**
   * Can only enable OK/Paste, and only when all six conditions of canEnableOkPaste hold. Typing
   * never disables the buttons.
   */
  public void insertUpdate(DocumentEvent inEvent) 
  {
    if((this.mPowerRangeTextField.getText().length() > 0) &&
       (this.mThroughTextField.getText().length() > 0) &&
       (this.mByTextField.getText().length() > 0) &&
       (this.mDependentTargetList.getModel().getSize() > 0) &&
       (this.mIndependentTargetList.getModel().getSize() > 0) &&
       (this.mWeightTargetList.getModel().getSize() > 0))
    {
      enableOkPaste(true);
    }
  }

  /**
   * Can only disable OK/Paste, which happens when any of the three numeric fields becomes empty.
   * Deleting text never enables the buttons.
   */
  public void removeUpdate(DocumentEvent inEvent) 
  {
    if((this.mPowerRangeTextField.getText().length() == 0) ||
       (this.mThroughTextField.getText().length() == 0) ||
       (this.mByTextField.getText().length() == 0))
    {
      enableOkPaste(false);
    }
  }

  /**
   * Plain text fields send no attribute changes that matter here, so this does nothing.
   */
  public void changedUpdate(DocumentEvent e)
  {
  }
  
  /**
   * Called before variables move into inTargetList. Returning false cancels the move. The
   * dependent-versus-independent checks compare variables by name and show one information message
   * for each conflict found.
   */
  public boolean preMoveVariables(final ISpssVariable[] inVariables, final VariableList inTargetList) 
  {
    boolean okToMove = true;
    
    if(inTargetList.equals(this.mDependentTargetList))
    {
      // Because of operator precedence, the test is true when mSourceList is null or is not the
      // independent list. A null source short-circuits before the second equals call, so the check
      // is skipped only for drops that came from the independent list.
      if(!(mSourceList != null && mSourceList.equals(this.mIndependentTargetList)) 
          || mSourceList.equals(this.mWeightTargetList))
      {
        // Only the first incoming variable is checked. This fits the single-item dependent list.
        final String inputVarName = inVariables[0].getName();

        for(int i = 0; i < this.mIndependentTargetList.getModel().getSize(); ++i)
        {
          if(inputVarName.equals(this.mIndependentTargetList.getModel().getElementAt(i).getName()))
          {
            SpssAlertOptionPane.showInformationMessageDialog(this, 
              getResString("ERR_WEIGHT_ESTIMATION_DEPENDENT_INDEPENDENT_MESSAGE"),
            VersionInfo.getAppVersionString());
            okToMove = false;
            break;
          }
        }
      }
    }
    else if(inTargetList.equals(this.mIndependentTargetList))
    {
      // Same precedence as the dependent branch: the check is skipped only when the last drop came
      // from the dependent list.
      if(!(mSourceList != null && mSourceList.equals(this.mDependentTargetList)) || mSourceList.equals(this.mWeightTargetList))
      {
        // The dependent list holds at most one variable, so element 0 is the only one to compare
        // against. An empty list means nothing can conflict.
        ISpssVariable existingDependentVar = null;
        if(this.mDependentTargetList.getModel().getSize() > 0)
        {
          existingDependentVar = this.mDependentTargetList.getModel().getElementAt(0);
        }
        
        // Every incoming variable is tested, and a single match is enough to veto the whole move.
        for(ISpssVariable variable : inVariables)
        {
          if((existingDependentVar != null) && (variable.getName().equals(existingDependentVar.getName())))
          {
            SpssAlertOptionPane.showInformationMessageDialog(this, 
                getResString("ERR_WEIGHT_ESTIMATION_DEPENDENT_INDEPENDENT_MESSAGE"),
              VersionInfo.getAppVersionString());
            okToMove = false;
          }
        }
      }
    }
    else if(inTargetList.equals(this.mWeightTargetList))
    {
      // For a drop that came from the independent list, the check uses the variable already in the
      // weight list, not the incoming ones, and compares it with the dependent variable.
      if(mSourceList != null && mSourceList.equals(this.mIndependentTargetList))
      {
        // the current weight variable must not be the dependent variable
        if(this.mWeightTargetList.getModel().getSize() > 0)
        {
          final ISpssVariable destVar =  this.mWeightTargetList.getModel().getElementAt(0);
          ISpssVariable existingDependentVar = null;
          if(this.mDependentTargetList.getModel().getSize() > 0)
          {
            existingDependentVar = this.mDependentTargetList.getModel().getElementAt(0);
          }

          if((existingDependentVar != null) && (destVar.getName().equals(existingDependentVar.getName())))
          {
            SpssAlertOptionPane.showInformationMessageDialog(this, 
              getResString("ERR_WEIGHT_ESTIMATION_DEPENDENT_INDEPENDENT_MESSAGE"),
              VersionInfo.getAppVersionString());
            okToMove = false;
          }
        }
      }
      else if(mSourceList != null && mSourceList.equals(this.mDependentTargetList))
      {
        // For a drop that came from the dependent list, the variable already in the weight list is
        // compared against every independent variable. Any other source, including none, moves
        // without checks.
        if(this.mWeightTargetList.getModel().getSize() > 0)
        {
          final ISpssVariable destVar =  this.mWeightTargetList.getModel().getElementAt(0);
          final String inputVarName = destVar.getName();

          for(int i = 0; i < this.mIndependentTargetList.getModel().getSize(); ++i)
          {
            if(inputVarName.equals(this.mIndependentTargetList.getModel().getElementAt(i).getName()))
            {
              SpssAlertOptionPane.showInformationMessageDialog(this, 
                getResString("ERR_WEIGHT_ESTIMATION_DEPENDENT_INDEPENDENT_MESSAGE"),
              VersionInfo.getAppVersionString());
              okToMove = false;
              break;
            }
          }
        }
      }
    }
    
    return okToMove;
  }
  
  /**
   * Rebuilds the drag-and-drop wiring every time the dialog is packed, because the adapters and
   * drop listeners are attached to the glass pane.
   */
  @Override
  public void pack() 
  {
    super.pack();
    
    // Existing adapters are removed through DialogUtil before fresh ones are added, and only when
    // the glass pane is a DragPane.
    if(this.getGlassPane() instanceof DragPane)
    {
      DialogUtil.removeDragAdapters((DragPane)this.getGlassPane(), this);
      addDragAdapters();
    }
  }
  
  /**
   * Order matters here. Components must exist (initVars) before defaults are set and before
   * layout, and pack comes last so that the drag adapters attach to the finished lists.
   */
  @Override
  protected void init()
  {
    super.init();
    
    initVars();
        
    setDefaults();
        
    setupMainPanel(this.getViewPanel());
            
    // Tab order comes from setTabTraversal, which also collects the command buttons already in
    // mCmdButtonPanel.
    this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        
    pack();
  }
  
  /**
   * After the base class restores saved state, the first source variable is selected so that the
   * arrow buttons have something to move.
   */
  @Override
  protected void loadDialogState()
  {
    super.loadDialogState();
    
    this.mSrcVarList.setSelectedIndex(0);
  }
  
  /**
   * Each of the four lists gets a ListDragAdapter merged into its mouse listeners, plus a drop
   * listener that records it as mSourceList for preMoveVariables.
   */
  private void addDragAdapters()
  {
    DragPane pane = (DragPane) getGlassPane();
    
    // The string given to each adapter names the list it belongs to. The same pattern repeats
    // below for each target list.
    ListDragAdapter srcListDragAdapter = new ListDragAdapter(this.mSrcVarList, pane, "SrcVariableList");
    DialogUtil.modifyMouseInputListeners(this.mSrcVarList, srcListDragAdapter);
    pane.addDropListener(new WeightEstimationDropListener(this.mSrcVarList, this));
    
    ListDragAdapter dependentListDragAdapter = new ListDragAdapter(this.mDependentTargetList, pane, "DependentTargetList");
    DialogUtil.modifyMouseInputListeners(this.mDependentTargetList, dependentListDragAdapter);
    pane.addDropListener(new WeightEstimationDropListener(this.mDependentTargetList, this));
    
    ListDragAdapter independentListDragAdapter = new ListDragAdapter(this.mIndependentTargetList, pane, "IndependentTargetList");
    DialogUtil.modifyMouseInputListeners(this.mIndependentTargetList, independentListDragAdapter);
    pane.addDropListener(new WeightEstimationDropListener(this.mIndependentTargetList, this));
    
    ListDragAdapter weightListDragAdapter = new ListDragAdapter(this.mWeightTargetList, pane, "WeightTargetList");
    DialogUtil.modifyMouseInputListeners(this.mWeightTargetList, weightListDragAdapter);
    pane.addDropListener(new WeightEstimationDropListener(this.mWeightTargetList, this));
  }
  
  /**
   * All three variable lists must be non-empty and all three numeric fields must contain text.
   * Whether the numbers are valid is checked later, in okPastePressed.
   */
  private boolean canEnableOkPaste()
  {
    boolean crit1 = (this.mDependentTargetList.getModel().getSize() > 0); 
    boolean crit2 = (this.mIndependentTargetList.getModel().getSize() > 0);
    boolean crit3 = (this.mWeightTargetList.getModel().getSize() > 0);
    boolean crit4 = (this.mPowerRangeTextField.getText().length() > 0);
    boolean crit5 = (this.mThroughTextField.getText().length() > 0);
    boolean crit6 = (this.mByTextField.getText().length() > 0);
    
    return (crit1 && crit2 && crit3 && crit4 && crit5 && crit6);
  }
  
  /**
   * Creates the lists, arrow buttons, labels, numeric fields, checkbox and options button, and
   * registers this dialog as the listener each of them reports to. Layout happens separately in
   * setupMainPanel.
   */
  private void initVars()
  {
    this.mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
    this.mSrcVarList.setIdentifier("SourceListIdentifier");
    this.mSrcScrollPane = new JScrollPane(this.mSrcVarList);
    this.mSrcScrollPane.setPreferredSize(this.mSrcVarList.getMinimumSize());
    this.mSrcVarList.getModel().addListDataListener(this);
    
    // The dependent and weight lists are single-item lists with both scroll bars turned off, so
    // each shows just one row. The source and target lists all use eKeepOriginal.
    this.mDependentTargetList = new TargetVariableList(
      TargetVariableList.TargetListType.single_item, VariableList.VarMoveType.eKeepOriginal);
    this.mDependentTargetList.addVarFilter(new SpssVarFilter(8, false));
    this.mDependentTargetList.setIdentifier("DependentListIdentifier");
    this.mDependentTargetListScrollPane = new JScrollPane(this.mDependentTargetList);
    this.mDependentTargetListScrollPane.setPreferredSize(this.mDependentTargetList.getMinimumSize());
    this.mDependentTargetListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    this.mDependentTargetListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    this.mDependentTargetList.getModel().addListDataListener(this);
    
    // The independent list is a normal multi-item list and keeps its default scroll bars.
    this.mIndependentTargetList = new TargetVariableList(
        TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eKeepOriginal);
    this.mIndependentTargetList.addVarFilter(new SpssVarFilter(8, false));
    this.mIndependentTargetList.setIdentifier("IndependentListIdentifier");
    this.mIndependentTargetListScrollPane = new JScrollPane(this.mIndependentTargetList);
    this.mIndependentTargetListScrollPane.setPreferredSize(this.mIndependentTargetList.getMinimumSize());
    this.mIndependentTargetList.getModel().addListDataListener(this);
    
    this.mWeightTargetList = new TargetVariableList(
        TargetVariableList.TargetListType.single_item, VariableList.VarMoveType.eKeepOriginal);
    this.mWeightTargetList.addVarFilter(new SpssVarFilter(8, false));
    this.mWeightTargetList.setIdentifier("WeightListIdentifier");
    this.mWeightTargetListScrollPane = new JScrollPane(this.mWeightTargetList);
    this.mWeightTargetListScrollPane.setPreferredSize(this.mWeightTargetList.getMinimumSize());
    this.mWeightTargetListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    this.mWeightTargetListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    this.mWeightTargetList.getModel().addListDataListener(this);
    
    // Each arrow button is registered with the source list in one direction and its own target
    // list in the other, and sends moves through this dialog's preMoveVariables. Repeating the
    // assignment before each button has no further effect.
    mVarMoveHandler = this;
    this.mDependentArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    this.mDependentArrowButton.setVarMoveHandler(mVarMoveHandler);
    this.mDependentArrowButton.registerVariableList(this.mSrcVarList,
    SpssArrowButton.ButtonOrientation.right);
    this.mDependentArrowButton.registerVariableList(this.mDependentTargetList,
        SpssArrowButton.ButtonOrientation.left);
    
    mVarMoveHandler = this;
    this.mIndependentArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    this.mIndependentArrowButton.setVarMoveHandler(mVarMoveHandler);
    this.mIndependentArrowButton.registerVariableList(this.mSrcVarList,
    SpssArrowButton.ButtonOrientation.right);
    this.mIndependentArrowButton.registerVariableList(this.mIndependentTargetList,
        SpssArrowButton.ButtonOrientation.left);
    
    mVarMoveHandler = this;    
    this.mWeightArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    this.mWeightArrowButton.setVarMoveHandler(mVarMoveHandler);
    this.mWeightArrowButton.registerVariableList(this.mSrcVarList,
    SpssArrowButton.ButtonOrientation.right);
    this.mWeightArrowButton.registerVariableList(this.mWeightTargetList,
        SpssArrowButton.ButtonOrientation.left);
    
    this.mDependentLabel = DialogUtil.createLabel(this, "IDS_WEIGHT_ESTIMATION_DEPENDENT");
    this.mDependentLabel.setLabelFor(this.mDependentTargetList);
    this.mIndependentLabel = DialogUtil.createLabel(this, "IDS_WEIGHT_ESTIMATION_INDEPENDENT");
    this.mIndependentLabel.setLabelFor(this.mIndependentTargetList);
    this.mWeightLabel = DialogUtil.createLabel(this, "IDS_WEIGHT_ESTIMATION_WEIGHT_VARIABLE");
    this.mWeightLabel.setLabelFor(this.mWeightTargetList);
    
    // Each numeric field gets a TextFieldAction keyed by its resource id, a document listener that
    // gates OK/Paste, and a focus listener that selects its text.
    this.mPowerRangeTextField = new FloatTextField(MIN_VAL, MAX_VAL, PRECISION_VAL, false);
    this.mPowerRangeLabel = DialogUtil.createLabel(this, "IDS_WEIGHT_ESTIMATION_POWER_RANGE");
    this.mPowerRangeLabel.setLabelFor(mPowerRangeTextField);
    TextFieldAction textAction = new TextFieldAction(this, "IDS_WEIGHT_ESTIMATION_POWER_RANGE");
    this.mPowerRangeTextField.setAction(textAction);
    this.mPowerRangeTextField.getDocument().addDocumentListener(this);
    this.mPowerRangeTextField.addFocusListener(this);
    
    this.mThroughTextField = new FloatTextField(MIN_VAL, MAX_VAL, PRECISION_VAL, false);
    this.mThroughLabel = DialogUtil.createLabel(this, "IDS_WEIGHT_ESTIMATION_THROUGH");
    this.mThroughLabel.setLabelFor(mThroughTextField);
    TextFieldAction throughAction = new TextFieldAction(this, "IDS_WEIGHT_ESTIMATION_THROUGH");
    this.mThroughTextField.setAction(throughAction);
    this.mThroughTextField.getDocument().addDocumentListener(this);
    this.mThroughTextField.addFocusListener(this);
        
    // The step field takes the BY constants and passes true as its last argument, while the start
    // and end fields pass false.
    this.mByTextField = new FloatTextField(BY_MIN_VAL, BY_MAX_VAL, BY_PRECISION_VAL, true);
    this.mByLabel = DialogUtil.createLabel(this, "IDS_WEIGHT_ESTIMATION_BY");
    this.mByLabel.setLabelFor(mByTextField);
    TextFieldAction byAction = new TextFieldAction(this, "IDS_WEIGHT_ESTIMATION_BY");
    this.mByTextField.setAction(byAction);
    this.mByTextField.getDocument().addDocumentListener(this);
    this.mByTextField.addFocusListener(this);
    
    ToggleButtonAction toggleAction = new ToggleButtonAction(
        this, "IDS_WEIGHT_ESTIMATION_INCLUDE_CONSTANT");
    mIncludeConstantCheckbox = new JCheckBox(toggleAction);
    
    // The options button does not toggle anything. Its action opens WeightEstimationOptions as a
    // sub dialog owned by this dialog.
    ToggleButtonAction optionsAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT")
    {
      public void actionPerformed(final ActionEvent inEvent)
      {
        final WeightEstimationOptions options = new WeightEstimationOptions(WeightEstimationDlg.this);
        WeightEstimationDlg.this.runSubDialog(options);
      }
    };
    this.mOptionsButton = new JButton(optionsAction);
    
    this.mGridConstraints = new GridBagConstraints();
  }
  
  /**
   * Called from init and reset. It fills the source list from the active dataset, selects and
   * focuses its first entry, and resets the three numeric fields and the constant checkbox.
   */
  private void setDefaults()
  {
    this.mSrcVarList.addVarFilter(new SpssVarFilter(8, false));
    this.mSrcVarList.loadFromActiveDataset();
    this.mSrcVarList.setSelectedIndex(0);
    this.mSrcVarList.requestFocus();
    
    this.mPowerRangeTextField.setText(DEF_POWER_RANGE_VAL);
    this.mThroughTextField.setText(DEF_THROUGH_VAL);
    
    // The step default goes through a Formatter using the UI locale from ResUtil before being
    // written to the field.
    Formatter formatter = new Formatter().format(ResUtil.getLocale(), DEF_BY_VAL);
    this.mByTextField.setText(formatter.toString());
    
    this.mIncludeConstantCheckbox.setSelected(true);
  }
  
  /**
   * Lays out a grid. Column 0 holds the source list, spanning rows 1 to 4. Column 2 holds the
   * arrow buttons, column 3 the dependent and independent lists, and row 4 from column 2 onward
   * holds the weight function panel. The checkbox and options button share row 5.
   */
  private void setupMainPanel(JPanel container)
  {
    // Built first because it changes mGridConstraints. The lines that follow reset weight and fill
    // before anything is added here.
    JPanel functionPanel = setupWeightFunctionPanel();
    
    this.mGridConstraints.weightx = 0;
    this.mGridConstraints.weighty = 0;
    int anchor = GridBagConstraints.FIRST_LINE_START;
    
    this.mGridConstraints.fill = GridBagConstraints.NONE;
      
    final int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
    final Insets buttonInsets = DialogUtil.getArrowButtonInsets();
      
    JLabel label = DialogUtil.createLabel(this, "IDS_WEIGHT_ESTIMATION_SRCLIST_LABEL");
    label.setLabelFor(this.mSrcVarList);
    // This label and the other labels and buttons are added with fill NONE and zero weight, so
    // only the lists and the function panel grow when the dialog is resized.
    DialogUtil.addUsingGBL(container, label, this.mGridConstraints, 0, 0, 1, 1, anchor, null);
        
    this.mGridConstraints.weightx = 1.0;
    this.mGridConstraints.weighty = 1.0;
        
    this.mGridConstraints.fill = GridBagConstraints.BOTH;
      
    // The source list takes weight in both directions and spans four rows, so it grows alongside
    // both target lists.
    DialogUtil.addUsingGBL(container, this.mSrcScrollPane, this.mGridConstraints, 0, 1, 1, 4, anchor, null);
        
    this.mGridConstraints.weighty = 0.0;
    
    Insets labelInsets = new Insets(0, buttonInsets.left, 0, 0);
    DialogUtil.addUsingGBL(container, this.mDependentLabel, this.mGridConstraints, 3, 0, 1, 1, anchor, labelInsets);
    
    this.mGridConstraints.fill = GridBagConstraints.NONE;
    this.mGridConstraints.weightx = 0.0;
    
    DialogUtil.addUsingGBL(container, this.mDependentArrowButton, this.mGridConstraints, 2, 0, 1, 2, 
        GridBagConstraints.PAGE_END, labelInsets);
    
    this.mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
    
    labelInsets.set(0, buttonInsets.left, 0, groupBoxInnerMargin * 2);
    DialogUtil.addUsingGBL(container, this.mDependentTargetListScrollPane, this.mGridConstraints, 3, 1, 1, 1, anchor, 
                          labelInsets);
    
    labelInsets.set(groupBoxInnerMargin, buttonInsets.left, 0, 0);
    DialogUtil.addUsingGBL(container, this.mIndependentLabel, this.mGridConstraints, 3, 2, 1, 1, anchor, labelInsets);
    
    this.mGridConstraints.fill = GridBagConstraints.NONE;
    
    labelInsets.set(buttonInsets.top, buttonInsets.left, buttonInsets.bottom, 0);
    DialogUtil.addUsingGBL(container, this.mIndependentArrowButton, this.mGridConstraints, 2, 3, 1, 1, 
        GridBagConstraints.CENTER, labelInsets);
    
    this.mGridConstraints.fill = GridBagConstraints.BOTH;

    this.mGridConstraints.weightx = 1.0;
    this.mGridConstraints.weighty = 1.0;
    
    labelInsets.set(0, buttonInsets.left, 0, groupBoxInnerMargin * 2);
    DialogUtil.addUsingGBL(container, this.mIndependentTargetListScrollPane, this.mGridConstraints, 3, 3, 1, 1, anchor, 
                          labelInsets);
    
    this.mGridConstraints.weighty = 0.0;
    this.mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
    
    labelInsets.set(groupBoxInnerMargin, DialogUtil.getComponentGroupGap() - 3, 0, 0);
    // The function panel spans three columns, which lines it up under the arrow-button and
    // target-list columns.
    DialogUtil.addUsingGBL(container, functionPanel, this.mGridConstraints, 2, 4, 3, 1, anchor, labelInsets);
    
    this.mGridConstraints.fill = GridBagConstraints.NONE;
    
    labelInsets.set(groupBoxInnerMargin, 0, 0, 0);
    // The checkbox sits under the source list, and the options button is anchored to the end of
    // row 5 on the right.
    DialogUtil.addUsingGBL(container, this.mIncludeConstantCheckbox, this.mGridConstraints, 0, 5, 2, 1, anchor, labelInsets);
    
    anchor = GridBagConstraints.FIRST_LINE_END;
    
    labelInsets.set(groupBoxInnerMargin, groupBoxInnerMargin * 4, 0, groupBoxInnerMargin * 9);
    DialogUtil.addUsingGBL(container, this.mOptionsButton, this.mGridConstraints, 3, 5, 2, 1, anchor, labelInsets);
  }
  
  /**
   * Builds a titled panel with two inner grids stacked: the weight variable's arrow, label and
   * list on top, and a single row of start, end and step label-field pairs below.
   */
  private JPanel setupWeightFunctionPanel()
  {
    int anchor = GridBagConstraints.FIRST_LINE_START;
    
    this.mGridConstraints.weightx = 1.0;
    this.mGridConstraints.weighty = 0.0;
    this.mGridConstraints.fill = GridBagConstraints.NONE;
      
    final int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
    final Insets buttonInsets = DialogUtil.getArrowButtonInsets();
    final Insets controlInsets = DialogUtil.getStandardControlInsets();
    final Insets weightLabelInsets = new Insets(0, buttonInsets.left, 0, groupBoxInnerMargin);
    
    // The weight arrow button spans rows 0 and 1 in column 0, next to the label and the list in
    // column 1, matching the main panel's arrow layout.
    final JPanel targetListPanel = new JPanel(new GridBagLayout());
    
    DialogUtil.addUsingGBL(targetListPanel, this.mWeightLabel, this.mGridConstraints, 1, 0, 1, 1, anchor, weightLabelInsets);
        
    this.mGridConstraints.weightx = 0.0;
    
    weightLabelInsets.set(0, controlInsets.bottom * 2, 0, 0);
        
    DialogUtil.addUsingGBL(targetListPanel, this.mWeightArrowButton, this.mGridConstraints, 0, 0, 1, 2,
    GridBagConstraints.PAGE_END, weightLabelInsets);
       
    this.mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
    this.mGridConstraints.weightx = 1.0;
    
    weightLabelInsets.set(0, buttonInsets.left, 0, groupBoxInnerMargin);
    DialogUtil.addUsingGBL(targetListPanel, this.mWeightTargetListScrollPane, this.mGridConstraints, 1, 1, 1, 1, anchor, 
                          weightLabelInsets);
      
    // The labels stretch horizontally while the fields use fill NONE with weight 1, so extra width
    // goes into the space around each field.
    final JPanel rangePanel = new JPanel(new GridBagLayout());
    
    this.mGridConstraints.weightx = 0.0;
    this.mGridConstraints.weighty = 1.0;
    
    weightLabelInsets.set(groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin, 0);
    DialogUtil.addUsingGBL(rangePanel, this.mPowerRangeLabel, this.mGridConstraints, 0, 0, 1, 1, anchor, weightLabelInsets);
    
    this.mGridConstraints.fill = GridBagConstraints.NONE;
    this.mGridConstraints.weightx = 1.0;
    DialogUtil.addUsingGBL(rangePanel, this.mPowerRangeTextField, this.mGridConstraints, 1, 0, 1, 1, anchor, 
                          weightLabelInsets);
    
    this.mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
    this.mGridConstraints.weightx = 0.0;
    DialogUtil.addUsingGBL(rangePanel, this.mThroughLabel, this.mGridConstraints, 2, 0, 1, 1, anchor, weightLabelInsets);
    
    this.mGridConstraints.fill = GridBagConstraints.NONE;
    this.mGridConstraints.weightx = 1.0;
    DialogUtil.addUsingGBL(rangePanel, this.mThroughTextField, this.mGridConstraints, 3, 0, 1, 1, anchor, 
                          weightLabelInsets);
    
    this.mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
    this.mGridConstraints.weightx = 0.0;
    DialogUtil.addUsingGBL(rangePanel, this.mByLabel, this.mGridConstraints, 4, 0, 1, 1, anchor, weightLabelInsets);
    
    this.mGridConstraints.fill = GridBagConstraints.NONE;
    this.mGridConstraints.weightx = 1.0;
    
    weightLabelInsets.set(groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin);
    DialogUtil.addUsingGBL(rangePanel, this.mByTextField, this.mGridConstraints, 5, 0, 1, 1, anchor, 
                          weightLabelInsets);
    
    // Both inner panels are added with horizontal fill. Only the range row takes vertical weight.
    final JPanel functionPanel = new JPanel(new GridBagLayout());
    this.mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
    this.mGridConstraints.weighty = 0.0;
    final TitledBorder weightTitledBorder = BorderFactory.createTitledBorder(
        getResString("IDS_WEIGHT_ESTIMATION_WEIGHT_FUNCTION_TITLE")); 
    functionPanel.setBorder(weightTitledBorder);
    weightLabelInsets.set(groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin, 0);
    DialogUtil.addUsingGBL(functionPanel, targetListPanel, this.mGridConstraints, 0, 0, 1, 1, anchor, weightLabelInsets);
      
    this.mGridConstraints.weighty = 1.0;
    DialogUtil.addUsingGBL(functionPanel, rangePanel, this.mGridConstraints, 0, 1, 1, 1, anchor, weightLabelInsets);
    
    return functionPanel;
  }
  
  /**
   * Lists components in tab order: the source list, the three arrow buttons, the three target
   * lists, the numeric fields, the checkbox, the options button, then every JButton in the command
   * button panel in its component order.
   */
  private Vector<Object> setTabTraversal()
  {
    Vector<Object> aCompVector = new Vector<Object>();
    
    aCompVector.add(this.mSrcVarList);
    aCompVector.add(this.mDependentArrowButton);
    aCompVector.add(this.mIndependentArrowButton);
    aCompVector.add(this.mWeightArrowButton);
    aCompVector.add(this.mDependentTargetList);
    aCompVector.add(this.mIndependentTargetList);    
    aCompVector.add(this.mWeightTargetList);
    aCompVector.add(this.mPowerRangeTextField);
    aCompVector.add(this.mThroughTextField);
    aCompVector.add(this.mByTextField);
    aCompVector.add(this.mIncludeConstantCheckbox);
    aCompVector.add(this.mOptionsButton);
    
    // Only JButton children are included, so other components in the command panel are not part of
    // the tab order.
    for(int i = 0; i < this.mCmdButtonPanel.getComponentCount(); ++i)
    {
      if(this.mCmdButtonPanel.getComponent(i) instanceof JButton)
      {
        aCompVector.add(this.mCmdButtonPanel.getComponent(i));
      }
    }
    
    return aCompVector;
  }
  
  
  /**
   * A drop listener for one list. Apart from the base behaviour, it records where a drag came
   * from.
   */
  class WeightEstimationDropListener extends VarListDropListener
  {
    WeightEstimationDropListener(final VariableList inSourceList, final IVarMoveHandler inMoveHandler) 
    {
      super(inSourceList, inMoveHandler);
    }
    
    @Override
    public void itemDropped(DropEvent inDropEvent)
    {
      final Object source = inDropEvent.getSource();
      // The drop event's source is cast to VariableList and stored before super.itemDropped runs,
      // so that any preMoveVariables call made during the drop sees the list the variables came
      // from.
      mSourceList = (VariableList)source;
      
      super.itemDropped(inDropEvent);
    }
  }
}
