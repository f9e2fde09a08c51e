/*
 * Builds the Swing dialog that defines a drop-line chart summarizing groups of cases, and turns
 * its state into GRAPH command syntax with a LINE(DROP) subcommand. initVars creates the lists,
 * radio buttons and checkboxes and registers this class as their listener; init then applies
 * setDefaults, lays out the panels and sets the tab order. Listener callbacks keep the Statistics
 * button, the variable controls, the nest checkboxes and OK/Paste enablement in step with the list
 * contents and the selected radio button. On OK or Paste, okPastePressed checks the error-bar
 * options against the chosen statistic and records two flags that generateSyntax later reads. The
 * formatter's map from variable id to statistic is saved and restored with the dialog state.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.DefineStatisticSubDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphRepresentsListModel;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsVarDecorator;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsVarFormatter;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.LegacyVarListCellRenderer;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DropLineGroupOfCasesDlg
    extends BaseProcedureDialog
    implements ListDataListener, ActionListener, ItemListener, ListSelectionListener{

  /**
   * Identifiers given to the single-item and multi-item target lists through setIdentifier in
   * initVars, so each list can be told apart by its identifier.
   */
  private static final String COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER = "COLUMNS_TARGET_VARIABLE_LIST";
  private static final String CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER = "CATEGORY_TARGET_VARIABLE_LIST";
  private static final String POINTS_BY_TARGET_VARIABLE_LIST_IDENTIFIER = "POINTS_BY_TARGET_VARIABLE_LIST";
  private static final String ROWS_TARGET_VARIABLE_LIST_IDENTIFIER = "ROWS_TARGET_VARIABLE_LIST";
    
  /**
   * Holds at most one variable whose statistic is summarized when the "other statistic" radio is
   * chosen; its model is replaced in initVars by a GraphRepresentsListModel backed by mFormatter.
   */
  private TargetVariableList mVariableTargetList;
  private TargetVariableList mCategoryTargetList;
  private TargetVariableList mRowsTargetList;
  private TargetVariableList mColumnTargetList;
  /**
   * Source list loaded from the active dataset; every arrow button moves variables from here into
   * its own target list.
   */
  private SrcVariableList mSrcList;

  private JButton mStatisticsButton;
  private JButton mFileButton;
  
  private ArrowButton mVariableArrowButton;
  
  private JCheckBox mChartSpecificationsCheckBox;
  private JCheckBox mNestVariableColumnsCheckBox;
  private JCheckBox mNestVariableRowsCheckBox;
  
  private JRadioButton mNOfCasesRadioButton;
  private JRadioButton mCumDotNRadioButton;
  private JRadioButton mOtherStatisticRadioButton;
  private JRadioButton mPercentOfCasesRadioButton;
  private JRadioButton mCumulativePercentRadioButton;
  
  private FileTextField mFilePath;

  private JLabel mVariableLabel;
  
  /**
   * Keeps, per variable id, the statistic tag shown next to the variable in mVariableTargetList;
   * getDecorationType reads it and save/loadDialogState persist it.
   */
  private GraphsVarFormatter mFormatter;
  
  private ArrowButton mCategoryArrowButton;
  private ArrowButton mRowsArrowButton;
  private ArrowButton mColumnsArrowButton;
  private RemoteFileChooser mFileChooser;

  
  /**
   * Set by okPastePressed when error bars were requested with a statistic that gets a confidence
   * interval instead; generateSyntax then writes an /INTERVAL CI clause from the stored level.
   */
  private boolean mIsConfInterval = false;
  /**
   * Set by okPastePressed when error bars were requested for a statistic that cannot carry them;
   * generateSyntax then omits every /INTERVAL clause.
   */
  private boolean mNoErrorBar = false;

  
  private ArrowButton mPointsByArrowButton;

  
  private TargetVariableList mPointsByTargetList;

  
  public DropLineGroupOfCasesDlg(JFrame parentFrame) {
    super(parentFrame, false,
      GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
    // The title text comes from the graphs resource bundle passed to the base dialog.
    setTitle(getResString("IDS_DEFINE_DROPLINE_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE"));
  }

  /**
   * Return the help id
   * 
   * @return help id
   */
  public String getDialogHelpID() {
    return "idh_gldg";
  }

  /**
   * Return the associated IAction key
   * 
   * @return action key
   */
  public String getIActionKey() {
    return "graphs_legacy_dialogs_line_dropline_group_of_cases";
  }
  
  
  /*
   * (non-Javadoc)
   * 
   * @see java.awt.Container#paint(java.awt.Graphics)
   */
  
  public void paint(Graphics g) {
    // Writes the field's current text back to itself before painting, so this runs on every
    // repaint; validate after painting lays the dialog out again.
    mFilePath.setText(mFilePath.getText());
    super.paint(g);
    super.validate();
  }


  /**
   * generate syntax for the dialog.
   * 
   * @return syntax string
   */
  public String generateSyntax() {
    // Assembles GRAPH /LINE(DROP)=<statistic> <category> BY <points-by>, then the optional /PANEL,
    // /MISSING, /INTERVAL, /TEMPLATE and titles parts, in that order.
    final StringBuffer retval = SyntaxUtil.startSyntax();
    retval.append(SyntaxUtil.getCommand("GRAPH", true));
    
    String subCommand = 
        "LINE(DROP)";
    // Both single-item lists are read at index 0, so this relies on checkEnableOkPaste having
    // enabled OK/Paste only when the category and points-by lists each hold a variable. Example: N
    // of cases, category region and points-by gender gives "COUNT BY region BY gender".
    String values = 
        getSyntaxForRadioButton() + " " + mCategoryTargetList.getModel().getElementAt(0).getName() + 
        " BY " + mPointsByTargetList.getModel().getElementAt(0).getName();
    retval.append(SyntaxUtil.getSingleValueSubCommand(subCommand, values, false));

    final String panelSyntax = getSyntaxForPanelBy();
    // An empty string means neither rows nor columns hold a variable, so no /PANEL subcommand is
    // written.
    if(panelSyntax.length() != 0) {
      retval.append("\n");
      retval.append(SyntaxUtil.getSubCommand("/PANEL"));
      retval.append(panelSyntax);
    }
    
    final String missingSyntax = getSyntaxForOptionsDialog();
    final String errorBarSyntax = getSyntaxForErrorBars();
   
    // The flags come from the last okPastePressed call. A confidence-interval case writes the
    // missing-values part and then a CI clause built from the stored level; a no-error-bar case
    // writes only the missing-values part; otherwise the Options values pass through unchanged.
    if(mIsConfInterval||mNoErrorBar){
        if(mIsConfInterval){
            retval.append(missingSyntax);
            retval.append("\n"+SyntaxUtil.getSubCommand("/INTERVAL CI(") + 
              getDialogDataModel().getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT") + ")");
        } else if(mNoErrorBar) {
            retval.append(missingSyntax);
        }
    } else {
        if(missingSyntax.length()!=0){
            retval.append(missingSyntax);
        }
        if(errorBarSyntax.length()!=0) {
            retval.append(errorBarSyntax);
        } 
    }
    
    final String templateSyntax = getSyntaxForFile();
    if (templateSyntax.length() != 0) {
      retval.append("\n");
      retval.append(templateSyntax);
    }
    final String titlesSyntax = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
    if (titlesSyntax.length() != 0) {
      retval.append(titlesSyntax);
    }
    
    retval.append(SyntaxUtil.terminateSyntax());
    return retval.toString();
  }
  
  
    /**
     * A Paste or an Ok was pressed.
     * 
     * @return whether to close the dialog
     */
    public boolean okPastePressed() {
      
     // Returns whether the dialog may close. The two flags are cleared first so that each press
     // works out the error-bar handling again from scratch.
     boolean success = false;
      int oneVarInTarget = 0;
      int oneGroupVar = 0;
      mIsConfInterval = false;
      mNoErrorBar = false;
      
      // The error-bar checks only matter when a variable is in the variable target list; with an
      // empty list the dialog closes with no prompt.
      if (mVariableTargetList.getModel().getSize() > oneVarInTarget) {
        // Statistic tag stored for the variable in the formatter map, e.g. "MEAN" or "MED".
        String statType = getDecorationType(0);
        final boolean meanType = (statType.equals("MEAN")) ? true : false;
        final boolean medianType = (statType.equals("MED")) ? true : false;
        final Boolean stdDev = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_STD_DEVIATION_RADIO");
        final Boolean stdErr = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_STD_ERROR_RADIO");
        final Boolean errBar = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK");

        // Any of the standard deviation, standard error or display-error-bars options counts as an
        // error-bar request; null values (the Options dialog was never run) count as false.
        if (((stdDev != null && stdDev) || (stdErr != null && stdErr)) || 
            (errBar != null && errBar)) {
          
          // Median, N of cases or percent of cases: the user is asked to accept a confidence
          // interval instead. Example: tag "MED" with error bars checked shows the
          // confidence-interval message, and Cancel returns false so the dialog stays open.
          if (medianType || (mNOfCasesRadioButton.isSelected() || mPercentOfCasesRadioButton.isSelected())) {
            mIsConfInterval = true;
            final int ans = SpssAlertOptionPane.showConfirmDialog(this,
              getResString("ERR_GRAPH_ERROR_BAR_INCLUDE_CONF_INTERVAL_MSG"),
              VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
            success = (ans == JOptionPane.OK_OPTION);
          } else if (!meanType || (mCumDotNRadioButton.isSelected() || mCumulativePercentRadioButton.isSelected())) {
            mNoErrorBar = true;
            final int ans = SpssAlertOptionPane.showConfirmDialog(this,
              getResString("ERR_GRAPH_ERROR_BAR_MSG"),
              VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
            success = (ans == JOptionPane.OK_OPTION);
          } else if (!meanType && !medianType && (!mNOfCasesRadioButton.isSelected() && !mPercentOfCasesRadioButton.isSelected())) {
            final int ans = SpssAlertOptionPane.showConfirmDialog(this,
              getResString("ERR_GRAPH_ERROR_BAR_MSG"),
              VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
            success = (ans == JOptionPane.OK_OPTION);
          } else {
            success = true;
          }
        } else if (mIsConfInterval || mNoErrorBar) {
          success = false;
        } else {
          success = true;
        }
      } else {
        success = true;
      }
      return success;
    }
    
  /**
   * reset the dialog. Remove all the variables from the
   * target variable list and add them back to souce variable
   * list.
   */
  
  public void reset() {
    // Clears the stored statistic tags and all five target lists, then reloads the source list, so
    // variables return to the source list before setDefaults restores the initial control states.
    super.reset();
    mFormatter.getVarMap().clear();
    mVariableTargetList.removeAll();
    mCategoryTargetList.removeAll();
    mPointsByTargetList.removeAll();

    mRowsTargetList.removeAll();
    mColumnTargetList.removeAll();
    mSrcList.loadFromActiveDataset();
    mSrcList.requestFocus();
    setDefaults();
  }
  
 
  /*
   * (non-Javadoc)
   * 
   * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
   */
  
  public void intervalAdded(ListDataEvent e) {
    // The nest checkbox for rows or columns becomes usable as soon as its list gains a variable.
    if (e.getSource() == mRowsTargetList.getModel()) {
      mNestVariableRowsCheckBox.setEnabled(true);
    }
    if (e.getSource() == mColumnTargetList.getModel()) {
      mNestVariableColumnsCheckBox.setEnabled(true);
    }
    // Any list change can alter whether OK/Paste is allowed.
    checkEnableOkPaste();
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
   */
  
  public void intervalRemoved(ListDataEvent e) {

      // Removing the summarized variable clears the statistic sub-dialog values in the data model,
      // so a later variable does not inherit the old statistic settings.
      if (e.getSource() == mVariableTargetList.getModel()) {
          GraphsVarDecorator.resetComponentsOfStatisticDialog(getDialogDataModel());
          mStatisticsButton.setEnabled(false);
      }
      // The nest checkboxes are disabled again only when their list becomes empty, not on every
      // removal.
      if (e.getSource() == mRowsTargetList.getModel() && mRowsTargetList.getModel().getSize() == 0) {
          mNestVariableRowsCheckBox.setEnabled(false);
      }
      if (e.getSource() == mColumnTargetList.getModel() && mColumnTargetList.getModel().getSize() == 0) {
          mNestVariableColumnsCheckBox.setEnabled(false);
      }
      checkEnableOkPaste();

  }
  
  /*
   * (non-Javadoc)
   * 
   * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
   */
  
  public void contentsChanged(ListDataEvent e) {
  }
  
  public void actionPerformed(ActionEvent e) {
    
	  // Handles the template file button and the Statistics button; other registered sources fall
	  // through with no effect.
	  final Object src = e.getSource();
    
	  if (src == mFileButton) {
		  // The path is replaced only when the chooser is approved; OK/Paste is checked again
		  // either way, because a selected template checkbox needs a non-empty path.
		  if(mFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			  mFilePath.setText(mFileChooser.getSelectedFilePath());
		  }
		  checkEnableOkPaste();
	  }
	  
    if (src == mStatisticsButton) {
        // Passes the variable's current statistic tag to the sub-dialog through the data model key
        // it reads, so the sub-dialog opens showing the present choice.
        final ISpssVariable var = mVariableTargetList.getModel().getElementAt(0);
        getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", (String)mFormatter.getVarMap().get(var.getId().asInt()));
        DefineStatisticSubDlg subDlg = new DefineStatisticSubDlg(this, getResString("IDS_GRAPHS_STATISTIC_TITLE"), true);
        // On acceptance the new decoration is computed from the data model and stored as the
        // property of the selected element, which updates the tag shown next to the variable.
        if (runSubDialog(subDlg)) {
            String statType = GraphsVarDecorator.getDecoration(getDialogDataModel(), GraphsVarDecorator.getVariableTargetMap());
            ((GraphRepresentsListModel)mVariableTargetList.getModel()).setElementPropertyAt(mVariableTargetList.getSelectedIndex(), 
                statType);
        }
    }
}
  
  public void itemStateChanged(ItemEvent e) {
    // The template checkbox drives the file button and path field; all other item events come from
    // the five radio buttons.
    if (e.getSource() == mChartSpecificationsCheckBox) {
        final boolean isTemplateChecked = mChartSpecificationsCheckBox.isSelected();
        mFileButton.setEnabled(isTemplateChecked);
        mFilePath.setEnabled(isTemplateChecked);
    } else {
        // Because only isSelected states are tested, both the deselect and the select events of a
        // radio change lead to the same final state.
        if(mOtherStatisticRadioButton.isSelected()){
            enableOnOtherStatRadio();
        }else if ((mNOfCasesRadioButton.isSelected()||mPercentOfCasesRadioButton.isSelected())||mCumDotNRadioButton.isSelected()||mCumulativePercentRadioButton.isSelected()){
            mVariableArrowButton.setEnabled(false);
            mVariableLabel.setEnabled(false);
            mVariableTargetList.setEnabled(false);
            mVariableTargetList.setOpaque(false);
            mStatisticsButton.setEnabled(false);
        }
    }
    checkEnableOkPaste();
  }

  
  /**
   * 
   * Handle value changes for component events
   * 
   *  @param e
   *  Source of the event.
   *  
   */
  
  public void valueChanged(ListSelectionEvent e) {
      // Selecting in the source list always disables the Statistics button; selecting in the
      // variable target list enables it only while the other-statistic radio is selected.
      if ((e.getSource() == mSrcList)) {
          mStatisticsButton.setEnabled(false);
      } else if (e.getSource() == mVariableTargetList
              && mVariableTargetList.getSelectedIndex() != -1) {
          mStatisticsButton.setEnabled(mOtherStatisticRadioButton.isSelected());
          
      }else if(e.getSource() == mVariableTargetList && mVariableTargetList.getSelectedIndex() == -1){
          mStatisticsButton.setEnabled(false);
      }
  }
  
  /**
   * When this dialog is disposed check if the file chooser is disposed
   */
  
  public void dispose() {
    // The file chooser is told about the disposal after the dialog itself has been disposed.
    super.dispose();
    if (mFileChooser != null) {
      mFileChooser.onDispose();
    }
  }
  
  /**
   * Loads previous state of dialog components.
   */
  
  protected void loadDialogState() {
    super.loadDialogState();
    // Restores the statistic tags saved under the variable target list's identifier; this must
    // follow super.loadDialogState so that the restored lists and the tags match.
    mFormatter.setLegacyVarMap(getDialogDataModel().getMap(mVariableTargetList.getIdentifier()));
    checkEnableOkPaste();
    // Selects the first source variable after the state has been restored.
    mSrcList.setSelectedIndex(0);

  }
  
  /**
   * Saves current states of the dialog's components.
   */
  
  protected void saveDialogState() {
    super.saveDialogState();
    // Stores the formatter's tag map under the same key that loadDialogState reads.
    getDialogDataModel().putMap(mVariableTargetList.getIdentifier(), mFormatter.getVarMapForSerialization());
  }
  
  /**
   * Initializes the dialog
   */
  protected void init() {
      // Order matters: components must exist (initVars) before defaults are applied and before the
      // layout and tab order refer to them.
      super.init();
      initVars();
      setDefaults();
      final GridBagConstraints gbc = new GridBagConstraints();
      final JPanel contentPane = getViewPanel();
      final JPanel outerPanel = setupViewPanel();

      gbc.weightx = 1;
      gbc.weighty = 1;
      gbc.fill = GridBagConstraints.BOTH;

      DialogUtil.addUsingGBL(contentPane, outerPanel, gbc, 0, 0, 1, 1,
              GridBagConstraints.FIRST_LINE_START, null);

      // Reads the option and command button panels, so it runs after the panels have been laid out
      // and just before pack sizes the dialog.
      setTabTraversalOrder();
      pack();
  }
 
  /**
   * Provide the 'Titles...' and 'Options...' buttons for the dialog.
   */
  protected JPanel setupOptionsButtonPanel() {
    // Adds Titles and Options buttons to the panel from the base class; each opens its sub-dialog.
    JPanel buttonPanel = super.setupOptionsButtonPanel();
    JButton titlesButton = new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
        public void actionPerformed(ActionEvent ae) {
            runSubDialog(new TitlesSubDialog(DropLineGroupOfCasesDlg.this));
        }
    });
    addOptionsPanelButton(buttonPanel,titlesButton);
    
    JButton optionsButton= new JButton(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
        public void actionPerformed(ActionEvent ae) {
            runOptionsDialog();
        }
    });
    
    addOptionsPanelButton(buttonPanel, optionsButton);
    return buttonPanel;
  }
    
  /**
   * Creates and wires every component; the later panel builders and setTabTraversalOrder assume
   * all these fields are non-null.
   */
  private void initVars() {

      mSrcList = new SrcVariableList();
      mSrcList.loadFromActiveDataset();
      mSrcList.addListSelectionListener(this);

      mStatisticsButton = new JButton();
      mStatisticsButton.setAction(new ToggleButtonAction(this, "IDS_GRAPH_LINE_CHANGE_STATISTIC_BUTTON"));
      mStatisticsButton.addActionListener(this);
      
      // Filter added to the variable target list to restrict which variables it accepts.
      final SpssVarFilter filter = new SpssVarFilter(8,
              true, false);

      mVariableTargetList = new TargetVariableList(
              TargetVariableList.TargetListType.single_item);
      mVariableTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
      mVariableTargetList.addVarFilter(filter);
      mVariableTargetList.addListSelectionListener(this);
      
      // Focus in the source list clears the target selection so that the Statistics button cannot
      // act on a variable that is no longer selected.
      mSrcList.addFocusListener(new FocusAdapter() {
          public void focusGained(FocusEvent e) {
              mStatisticsButton.setEnabled(false);
              mVariableTargetList.clearSelection();
          }
      });
      
      // Focusing a non-empty variable target selects its only entry and enables the Statistics
      // button, whichever radio is selected.
      mVariableTargetList.addFocusListener(new FocusAdapter() {
          public void focusGained(FocusEvent e) {
              if (mVariableTargetList.getModel().getSize() > 0) {
                  mVariableTargetList.setSelectedIndex(0);
                  mStatisticsButton.setEnabled(true);
              }
          }
      });
      
      // A click keeps the arrow and the Statistics button usable only while the other-statistic
      // radio is selected.
      mVariableTargetList.addMouseListener(new MouseAdapter() {
          public void mousePressed(MouseEvent e) {
              if (mVariableTargetList.getSelectedValue() != null) {
                  mVariableArrowButton.setEnabled(mOtherStatisticRadioButton.isSelected());
                  mStatisticsButton.setEnabled(mOtherStatisticRadioButton.isSelected());
              }else{
                  mStatisticsButton.setEnabled(false);
              }
          }
      });
      
      mNOfCasesRadioButton = DialogUtil.createRadioButton(this,
              "IDS_GRAPHS_LINE_N_OF_CASES_RADIO", null);
      mCumDotNRadioButton =  DialogUtil.createRadioButton(this,
              "IDS_GRAPHS_LINE_CUM_DOT_N_RADIO", null);
      mOtherStatisticRadioButton = DialogUtil.createRadioButton(this,
              "IDS_GRAPHS_LINE_OTHER_STATISTIC_RADIO", null);
      mPercentOfCasesRadioButton = DialogUtil.createRadioButton(this,
              "IDS_GRAPHS_LINE_PERCENT_OF_CASES_RADIO", null);
      mCumulativePercentRadioButton = DialogUtil.createRadioButton(this,
              "IDS_GRAPHS_LINE_CUM_DOT_PERCENT_RADIO", null);
      
      // All radios report through itemStateChanged; only the other-statistic radio also sends
      // action events.
      mNOfCasesRadioButton.addItemListener(this);
      mCumDotNRadioButton.addItemListener(this);
      mOtherStatisticRadioButton.addItemListener(this);
      mOtherStatisticRadioButton.addActionListener(this);
      mPercentOfCasesRadioButton.addItemListener(this);
      mCumulativePercentRadioButton.addItemListener(this);
      
      mVariableLabel =  DialogUtil.createLabel(this, "IDS_VARIABLE");
      mVariableLabel.setLabelFor(mVariableTargetList);
      mVariableArrowButton = new ArrowButton(); 
      // The arrow moves right from the source list into the variable target list and left back out
      // of it.
      mVariableArrowButton.registerVariableList(mSrcList,
              SpssArrowButton.ButtonOrientation.right);
      mVariableArrowButton.registerVariableList(mVariableTargetList,
              SpssArrowButton.ButtonOrientation.left);
      
      ToggleButtonAction nestRowsAction = new ToggleButtonAction(this,
              "IDS_LINE_NEST_VARIABLES_ROWS");
      mNestVariableRowsCheckBox = new JCheckBox();
      mNestVariableRowsCheckBox.setAction(nestRowsAction);

      ToggleButtonAction nestColumnsAction = new ToggleButtonAction(this,
              "IDS_GRAPHS_LINE_NEST_VARIABLES_COLUMNS_CHECK");
      mNestVariableColumnsCheckBox = new JCheckBox();
      mNestVariableColumnsCheckBox.setAction(nestColumnsAction);
      
      mFilePath = new FileTextField();
      // The path field is read-only and borderless; it is filled only by the file chooser or
      // cleared by setDefaults.
      mFilePath.setAction(new TextFieldAction(this, 
              getResString("IDS_GRAPHS_LINE_SIMPLE_GROUPS_OF_CASES_FILEPATH")));
      mFilePath.setEditable(false);
      mFilePath.setOpaque(false);
      mFilePath.setBorder(BorderFactory.createEmptyBorder());
      
      mChartSpecificationsCheckBox = DialogUtil.createCheckBox(this,
              "IDS_GRAPHS_LINE_USE_CHART_SPECIFICATIONS_FROM_CHECK", null);
      mChartSpecificationsCheckBox.addItemListener(this);
      
      // The formatter is built on the list and then supplies the list's model and cell renderer.
      mFormatter = new GraphsVarFormatter(mVariableTargetList);
      mVariableTargetList.setModel(new GraphRepresentsListModel(mFormatter));
      // The listener is attached after setModel; attached earlier, it would sit on the replaced
      // model and the callbacks would never fire.
      mVariableTargetList.getModel().addListDataListener(this);
      mVariableTargetList.setCellRenderer(new LegacyVarListCellRenderer(mFormatter));
      
      // Single-item target for the category axis variable; generateSyntax reads its element 0.
      mCategoryTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
      mCategoryTargetList.getModel().addListDataListener(this);
      mCategoryTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
      mCategoryTargetList.setIdentifier(CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER);
      mCategoryArrowButton = new ArrowButton();
      mCategoryArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
      mCategoryArrowButton.registerVariableList(mCategoryTargetList, SpssArrowButton.ButtonOrientation.left);
    
      // Single-item target for the variable that the points are split by, written after " BY " in
      // the syntax.
      mPointsByTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
      mPointsByTargetList.getModel().addListDataListener(this);
      mPointsByTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
      mPointsByTargetList.setIdentifier(POINTS_BY_TARGET_VARIABLE_LIST_IDENTIFIER);
      mPointsByArrowButton = new ArrowButton();
      mPointsByArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
      mPointsByArrowButton.registerVariableList(mPointsByTargetList, SpssArrowButton.ButtonOrientation.left);
      
      // Rows and columns lists accept several variables; their contents feed ROWVAR and COLVAR in
      // the /PANEL subcommand.
      mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
      mRowsTargetList.getModel().addListDataListener(this);
      mRowsTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
      mRowsTargetList.setIdentifier(ROWS_TARGET_VARIABLE_LIST_IDENTIFIER);

      mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
      mColumnTargetList.getModel().addListDataListener(this);
      mColumnTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
      mColumnTargetList.setIdentifier(COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER);
      
      mRowsArrowButton = new ArrowButton();
      mRowsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
      mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);

      mColumnsArrowButton = new ArrowButton();
      mColumnsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
      mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);
      
      mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_LINE_SIMPLE_GROUPS_OF_CASES_FILEPATH", null);

      // Kept in a field so dispose can notify it.
      mFileChooser = new GraphsRemoteFileChooser(this);
      mFileButton.addActionListener(this);
  }

  /**
   * Initial state: N of cases selected, so all variable controls start disabled, panel nesting is
   * off and the template is cleared.
   */
  private void setDefaults() {
      mSrcList.setSelectedIndex(0);

      mVariableTargetList.setEnabled(false);
      mVariableTargetList.setOpaque(false);
      mVariableLabel.setEnabled(false);
      mNOfCasesRadioButton.setSelected(true);
      mVariableArrowButton.setEnabled(false);
      mStatisticsButton.setEnabled(false);

      mNestVariableRowsCheckBox.setEnabled(false);
      mNestVariableColumnsCheckBox.setEnabled(false);

      mNestVariableRowsCheckBox.setSelected(false);
      mNestVariableColumnsCheckBox.setSelected(false);
      
      // template
      mChartSpecificationsCheckBox.setSelected(false);
      mFileButton.setEnabled(false);
      mFilePath.setText("");
  }

  /**
   * Maps the selected radio to the statistic keyword. Other statistic uses MEAN when the mean
   * option is null or true, otherwise the stored tag; e.g. tag "MED" on variable salary gives
   * "MED(salary) BY". With none of the other four selected it falls back to COUNT.
   */
  private String getSyntaxForRadioButton() {
      String errorBarText = "";
      if (mCumDotNRadioButton.isSelected()) {   
          errorBarText = "CUFREQ BY";
      } else if (mPercentOfCasesRadioButton.isSelected()) {
          errorBarText = "PCT BY";
      } else if (mCumulativePercentRadioButton.isSelected()) {
          errorBarText = "CUPCT BY";
      } else if (mOtherStatisticRadioButton.isSelected()) {
          // Reads element 0, so this assumes a variable is present, which checkEnableOkPaste
          // requires whenever the other-statistic radio is selected.
          final ISpssVariable var = mVariableTargetList.getModel().getElementAt(0);
          final Boolean meanType = getDialogDataModel().getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO");
          if (meanType==null||meanType) {
              errorBarText = "MEAN(" + var.getName() + ") BY";
          } else {
              String statType = getDecorationType(0);
              errorBarText = statType + "(" + var.getName() + ") BY";
          }
      } else {
          errorBarText = "COUNT BY"; 
      }
      return errorBarText;
  }

  /**
   * gets syntax for the PANEL portion of the command
   * 
   * @return syntax command
   */
  private String getSyntaxForPanelBy() {
    // Columns come before rows. Example: two column variables, not nested, gives " COLVAR=<list>
    // COLOP=CROSS"; nesting writes NEST instead. The result is empty when both lists are empty.
    final StringBuffer sb = new StringBuffer();
    boolean hasColumnVars = (mColumnTargetList.getModel().getSize() > 0) ? true : false;
    boolean hasRowVars = (mRowsTargetList.getModel().getSize() > 0) ? true : false;

    if (hasColumnVars) {
      sb.append(" COLVAR=" + mColumnTargetList.getVariablesStringList());
      sb.append(" COLOP=");
      if (mNestVariableColumnsCheckBox.isSelected()) {
        sb.append("NEST");
      } else {
        sb.append("CROSS");
      }
    }

    if (hasRowVars) {
      sb.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());
      sb.append(" ROWOP=");
      if (mNestVariableRowsCheckBox.isSelected()) {
        sb.append("NEST");
      } else {
        sb.append("CROSS");
      }
    }
    return sb.toString();
  }
  
  /**
   * Get the file name and location for "Use chart specifications from" checkbox. 
   * 
   * @return filename and location syntax 
   */
  private String getSyntaxForFile() {
    final StringBuffer sb = new StringBuffer();
    // A template is written only when the checkbox is selected and the path is non-empty; the path
    // is quoted through CharacterUtil.smartQuote.
    if(mChartSpecificationsCheckBox.isSelected()){
      String fileName = mFilePath.getText();
      if (fileName != null && fileName.length() > 0){
        sb.append(SyntaxUtil.getSubCommand("/TEMPLATE=") + 
                CharacterUtil.smartQuote(fileName));
      }
    }
    return sb.toString();
  }

  /**
   * get statements for the options dialog.
   */
  private String getSyntaxForOptionsDialog() {
    // Adds /MISSING=REPORT only when the display-groups option is explicitly true.
    final StringBuffer sb = new StringBuffer();
    final Boolean displayGroups = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
    if (displayGroups != null && displayGroups.booleanValue()) {
      sb.append("\n" + SyntaxUtil.getSubCommand("/MISSING=REPORT"));
    }
    return sb.toString();
  }

  /**
   * Only when error bars are displayed: confidence interval takes priority, then standard error,
   * and standard deviation is the fallback. Example: CI selected with level 95 gives "/INTERVAL
   * CI(95)".
   */
  private String getSyntaxForErrorBars() {
    final StringBuffer errBarMap = new StringBuffer();
    final Boolean errBar = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK");
    if (errBar != null && errBar.booleanValue()) {
      errBarMap.append("\n" + SyntaxUtil.getSubCommand("/INTERVAL "));
      final Boolean confIntervals = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO");
      final Boolean stdError = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_STD_ERROR_RADIO");
      if (confIntervals != null && confIntervals.booleanValue()) {
        errBarMap.append("CI(" + getDialogDataModel().getString(
          "IDS_CONF_INTERVAL_LEVEL_PCT_EDIT") + ")");
      } else if (stdError != null && stdError.booleanValue()) {
        errBarMap.append("SE(" + getDialogDataModel().getString(
        "IDS_STD_ERROR_MULTIPLIER_EDIT") + ")");
      } else {
        errBarMap.append("SD(" + getDialogDataModel().getString(
        "IDS_STD_DEVIATION_MULTIPLIER_EDIT") + ")");
      }
    } 
    return errBarMap.toString();
  }
  
  private JPanel setupViewPanel() {

      // Summary area in row 0 grows in both directions; the template panel in row 1 grows
      // horizontally only.
      final JPanel retval = new JPanel(true);
      retval.setLayout(new GridBagLayout());

      final GridBagConstraints jpanelConstraint = 
          new GridBagConstraints();

      // The scroll pane's preferred size is the list's minimum size.
      JScrollPane sp = new JScrollPane(mSrcList);
      sp.setPreferredSize(mSrcList.getMinimumSize());

      JPanel summaryPanel = setupSummariesPanel(sp, setupPointsRepresentPanel(), 
          setupCategoryPanel(), setupPointsByPanel(), setupPanelBy());
 
      jpanelConstraint.weightx = 1.0;
      jpanelConstraint.weighty = 1.0;
      jpanelConstraint.fill = GridBagConstraints.BOTH;

      int pad = DialogUtil.getGroupBoxInnerMargin();
      DialogUtil.addUsingGBL(retval, summaryPanel, jpanelConstraint, 0, 0, 1, 1, 
          GridBagConstraints.FIRST_LINE_START, null);
      
      // make sure the template panel doesn't grow in the y direction
      jpanelConstraint.weightx = 1.0;
      jpanelConstraint.weighty = 0.0;
      jpanelConstraint.fill = GridBagConstraints.HORIZONTAL;
      pad = DialogUtil.getGroupBoxInnerMargin();
      Insets templatePanelInset = new Insets(pad,0,0,0);
      DialogUtil.addUsingGBL(retval, setupTemplatePanel(), jpanelConstraint, 
              0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, templatePanelInset);

      return retval;
  }

  /**
   * Radios are laid out in two columns: N, cumulative N and other statistic at column 0 rows 0–2,
   * percent and cumulative percent at column 1 rows 0–1.
   */
  private JPanel setupPointsRepresentPanel(){

      final JPanel retval = new JPanel(new GridBagLayout());
      retval.setBorder(new TitledBorder(getResString("IDS_GRAPHS_DROPLINE_REPRESENT_TITLE")));

      final GridBagConstraints pGridBagConstraints = 
          new GridBagConstraints();
      pGridBagConstraints.weightx = 0.0;

      final int groupBoxMargin = DialogUtil.getGroupBoxInnerMargin();
      final Insets dialogInset = DialogUtil.getStandardControlInsets();
      // One Insets object is reused and reset before each add, so the layout helper must take the
      // values when called.
      Insets currentInset = new Insets(groupBoxMargin, groupBoxMargin, 0, 0);
      DialogUtil.addUsingGBL(retval, this.mNOfCasesRadioButton,
          pGridBagConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
          currentInset);
      currentInset.set(dialogInset.top, groupBoxMargin, 0, 0);
      DialogUtil.addUsingGBL(retval, this.mCumDotNRadioButton,
          pGridBagConstraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
          currentInset);
      currentInset.set(dialogInset.top, groupBoxMargin, groupBoxMargin, groupBoxMargin);
      DialogUtil.addUsingGBL(retval, this.mOtherStatisticRadioButton,
          pGridBagConstraints, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START,
          currentInset);
      // Column 1 takes the spare width, which keeps column 0 at its natural width.
      pGridBagConstraints.weightx = 1.0;
      pGridBagConstraints.weighty = 0.0;
      currentInset.set(groupBoxMargin, dialogInset.left, 0, groupBoxMargin);
      DialogUtil.addUsingGBL(retval, this.mPercentOfCasesRadioButton,
          pGridBagConstraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
          currentInset);
      currentInset.set(dialogInset.top, dialogInset.left, 0, groupBoxMargin);
      DialogUtil.addUsingGBL(retval, this.mCumulativePercentRadioButton,
          pGridBagConstraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
          currentInset);
      
      // add the variable panel
      JPanel varPanel = setupVariablePanel();
      pGridBagConstraints.weighty = 1.0;
      pGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      currentInset.set(dialogInset.top, 0, 0, 0);
      // The variable panel spans both radio columns in row 3.
      DialogUtil.addUsingGBL(retval, varPanel,
          pGridBagConstraints, 0, 3, 2, 1, GridBagConstraints.FIRST_LINE_START,
          currentInset);
      
      return retval;
     }

  private JPanel setupVariablePanel() {

      final JPanel retval = new JPanel(new GridBagLayout());

      final GridBagConstraints gbc = 
          new GridBagConstraints();
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;

      final int groupBoxMargin = DialogUtil.getGroupBoxInnerMargin();
      final Insets dialogInset = DialogUtil.getStandardControlInsets();
      final int componentGroupGap = DialogUtil.getComponentGroupGap();
      Insets currentInset = new Insets(groupBoxMargin, 3, 0, 0);

      // Label sits above the list at (1,0); the arrow spans rows 0–1 in column 0 and anchors to
      // the bottom so it lines up with the list.
      DialogUtil.addUsingGBL(retval, mVariableLabel, gbc, 1, 0, 1, 1,
      GridBagConstraints.FIRST_LINE_START, currentInset);
      
      final Insets arrowInsets = DialogUtil.getArrowButtonInsets();
      currentInset.set(0, groupBoxMargin, 0, arrowInsets.right);
      DialogUtil.addUsingGBL(retval, this.mVariableArrowButton, gbc, 0,
          0, 1, 2, GridBagConstraints.PAGE_END, currentInset);

      gbc.weightx = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      currentInset.set(0, 3, 0, groupBoxMargin);

      // Both scroll bars are off because the list holds at most one item.
      JScrollPane sp = new JScrollPane(mVariableTargetList);
      sp.setHorizontalScrollBarPolicy(ScrollPaneConstants
          .HORIZONTAL_SCROLLBAR_NEVER);
      sp.setVerticalScrollBarPolicy(ScrollPaneConstants
          .VERTICAL_SCROLLBAR_NEVER);
      sp.setPreferredSize(mVariableTargetList.getMinimumSize());

      DialogUtil.addUsingGBL(retval, sp, gbc, 1, 1, 1, 1,
          GridBagConstraints.PAGE_END, currentInset);

      gbc.fill = GridBagConstraints.NONE;
      // The Statistics button alone takes the spare height, below the list.
      gbc.weighty = 1.0;
      currentInset.set(groupBoxMargin * 2, dialogInset.left, groupBoxMargin, componentGroupGap);
      DialogUtil.addUsingGBL(retval,this.mStatisticsButton, gbc, 1, 2, 1, 1,
          GridBagConstraints.CENTER, currentInset);

      return retval;
  }
  
  /**
   * Same arrangement as setupVariablePanel: label at (1,0), arrow spanning rows 0–1, list at
   * (1,1).
   */
  private JPanel setupCategoryPanel() {
      final JPanel retval = new JPanel(new GridBagLayout());
      final int r3pad = DialogUtil.getComponentGroupGap();
      final JLabel jlab = DialogUtil.createLabel(this, "IDS_GRAPHS_LINE_CATEGORY_AXIS_LABEL");
      jlab.setLabelFor(mCategoryTargetList);

      final GridBagConstraints r3constraints = new GridBagConstraints();
      r3constraints.weightx = 1.0;
      r3constraints.weighty = 0.0;
      final Insets r3insets = new Insets(r3pad, 3, 0,
              DialogUtil.getGroupBoxInnerMargin());
      DialogUtil.addUsingGBL(retval, jlab, r3constraints, 1, 0, 1, 1,
              GridBagConstraints.FIRST_LINE_START, r3insets);

      r3constraints.weightx = 0.0;
      // The left inset adds the group box margin and the arrow's left inset, presumably to line
      // the arrow up with the arrow above.
      r3insets.set(0, 3 + DialogUtil.getGroupBoxInnerMargin()
              + DialogUtil.getArrowButtonInsets().left, 0,
              DialogUtil.getArrowButtonInsets().right);
      DialogUtil.addUsingGBL(retval, mCategoryArrowButton, r3constraints, 0, 0,
          1, 2, GridBagConstraints.PAGE_END, r3insets);

      r3constraints.weightx = 1.0;
      r3constraints.weighty = 1.0;
      r3constraints.fill = GridBagConstraints.HORIZONTAL;
      r3insets.set(0, 3, 0, DialogUtil.getGroupBoxInnerMargin() + 4);

      final JScrollPane sp = new JScrollPane(mCategoryTargetList);
      sp.setHorizontalScrollBarPolicy(ScrollPaneConstants
              .HORIZONTAL_SCROLLBAR_NEVER);
      sp.setVerticalScrollBarPolicy(ScrollPaneConstants
              .VERTICAL_SCROLLBAR_NEVER);
      sp.setPreferredSize(mCategoryTargetList.getMinimumSize());

      DialogUtil.addUsingGBL(retval, sp, r3constraints, 1, 1, 1, 1,
              GridBagConstraints.PAGE_END, r3insets);

      return retval;
  }

  /**
   * Built exactly like setupCategoryPanel, but for the points-by list.
   */
  private JPanel setupPointsByPanel() {
      final JPanel retval = new JPanel(new GridBagLayout());
      final int groupVarPad = DialogUtil.getComponentGroupGap();
      final JLabel jlab = DialogUtil.createLabel(this, "IDS_GRAPHS_DROPLINE_POINTS_BY_LABEL");
      jlab.setLabelFor(mPointsByTargetList);

      final GridBagConstraints gbc = new GridBagConstraints();
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      final Insets insets = new Insets(groupVarPad, 3, 0, DialogUtil
              .getGroupBoxInnerMargin());
      DialogUtil.addUsingGBL(retval, jlab, gbc, 1, 0, 1, 1,
              GridBagConstraints.FIRST_LINE_START, insets);

      gbc.weightx = 0.0;
      insets.set(0, 3 + DialogUtil.getGroupBoxInnerMargin()
              + DialogUtil.getArrowButtonInsets().left, 0, DialogUtil
              .getArrowButtonInsets().right);
      DialogUtil.addUsingGBL(retval, mPointsByArrowButton, gbc, 0, 0,
          1, 2, GridBagConstraints.PAGE_END, insets);

      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      insets.set(0, 3, 0, DialogUtil.getGroupBoxInnerMargin() + 4);

      final JScrollPane sp =
      new JScrollPane(mPointsByTargetList);
      sp.setHorizontalScrollBarPolicy(ScrollPaneConstants
              .HORIZONTAL_SCROLLBAR_NEVER);
      sp.setVerticalScrollBarPolicy(ScrollPaneConstants
              .VERTICAL_SCROLLBAR_NEVER);

      sp.setPreferredSize(mPointsByTargetList.getMinimumSize());

      DialogUtil.addUsingGBL(retval, sp, gbc, 1, 1, 1, 1,
          GridBagConstraints.PAGE_END, insets);

      return retval;
  }
  
  private JPanel setupPanelBy() {
      final JLabel rowsLab = DialogUtil.createLabel(this, "IDS_GRAPH_LINE_ROWS_COLON_LABEL");

      rowsLab.setLabelFor(mRowsTargetList);

      final JLabel colsLab = DialogUtil.createLabel(this, "IDS_GRAPH_LINE_COLUMNS_COLON_LABEL"); 

      colsLab.setLabelFor(mColumnTargetList);

      // Components are passed by array position: slots 0–3 hold the rows label, arrow, list and
      // nest checkbox, and slots 4–7 the same for columns.
      JComponent[] components = new JComponent[8];
      components[0] = rowsLab;
      components[1] = mRowsArrowButton;
      components[2] = mRowsTargetList;
      components[3] = mNestVariableRowsCheckBox;
      components[4] = colsLab;
      components[5] = mColumnsArrowButton;
      components[6] = mColumnTargetList;
      components[7] = mNestVariableColumnsCheckBox;

      return PanelFactory.getGraphsPanelByPanel(components,
              getResString("IDS_GRAPHS_LINE_PANEL_BY_TITLE"));
  }
  
  private JPanel setupTemplatePanel() {

      // Passed by position: checkbox, file button, path field.
      JComponent[] components = new JComponent[3];
      components[0] = mChartSpecificationsCheckBox;
      components[1] = mFileButton;
      components[2] = mFilePath;

      return PanelFactory.getGraphsChartTemplatePanel(components,
    		  getResString("IDS_GRAPH_LINE_TEMPLATE_TITLE"));
  }
  
  /**
   * The source list column spans rows 0–3 at the left; the right column stacks the represents,
   * category, points-by and panel-by panels in rows 0–3.
   */
  private JPanel setupSummariesPanel(JScrollPane sp, JPanel rpPanel,
          JPanel catPanel, JPanel groupPanel, JPanel byPanel) {

      final JPanel retval = new JPanel(new GridBagLayout());

      final JLabel jlabel = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL");
      jlabel.setLabelFor(mSrcList);

      final GridBagConstraints gbc1 = 
          new GridBagConstraints();
      gbc1.fill = GridBagConstraints.NONE;

      JPanel newPanel = new JPanel(new GridBagLayout());
      newPanel.setBorder(BorderFactory.createEmptyBorder());
      DialogUtil.addUsingGBL(newPanel, jlabel, gbc1, 0, 0, 1, 1,
              GridBagConstraints.FIRST_LINE_START, null);

      gbc1.weightx = 1.0;
      gbc1.weighty = 1.0;
      gbc1.fill = GridBagConstraints.BOTH;

      final int groupVarPad = DialogUtil.getComponentGroupGap();
      DialogUtil.addUsingGBL(newPanel,
          sp, gbc1, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

      // gbc1 keeps weightx 1.0 from here on, so every right-column panel also shares the spare
      // width.
      DialogUtil.addUsingGBL(retval, newPanel, gbc1, 0, 0, 1, 4,
          GridBagConstraints.FIRST_LINE_START, null);

      gbc1.weighty = 0.0;
      Insets currentInset = new Insets(0, groupVarPad, 0, 0);
      DialogUtil.addUsingGBL(retval, rpPanel, gbc1, 1, 0, 1, 1,
          GridBagConstraints.FIRST_LINE_START, currentInset);

      gbc1.weighty = 0.0;
      gbc1.fill = GridBagConstraints.HORIZONTAL;
      currentInset.set(0, 0, 0, 0);
      DialogUtil.addUsingGBL(retval, catPanel, gbc1, 1, 1, 1, 1,
          GridBagConstraints.FIRST_LINE_START, currentInset);
      DialogUtil.addUsingGBL(retval, groupPanel, gbc1, 1, 2, 1, 1,
          GridBagConstraints.FIRST_LINE_START, currentInset);

      gbc1.weightx = 1.0;
      gbc1.weighty = 1.0;
      gbc1.fill = GridBagConstraints.BOTH;
      currentInset.set(groupVarPad, groupVarPad, 0, 0);
      // The panel-by panel is the only right-column panel that grows vertically.
      DialogUtil.addUsingGBL(retval, byPanel, gbc1, 1, 3, 1, 1,
          GridBagConstraints.FIRST_LINE_START, currentInset);

      return retval;
  }
  
  /**
   * Expects the formatter map to hold an entry for the variable's id; the stored value is returned
   * as its string form.
   */
  private String getDecorationType(int index) {
      final ISpssVariable var = mVariableTargetList.getModel().getElementAt(index);
      return mFormatter.getVarMap().get(var.getId().asInt()).toString();
  }
 
  /**
   * OK/Paste requires a category and a points-by variable, a summarized variable only under the
   * other-statistic radio, and a non-empty path only when the template is selected. Example: other
   * statistic with an empty variable list disables OK/Paste even when both axes are set.
   */
  private void checkEnableOkPaste() {
     
      boolean isValid = true;
      boolean isCategorySet = (mCategoryTargetList.getModel().getSize() > 0) ? true : false;
      boolean isVariable = true;
      boolean isPointBySet = (mPointsByTargetList.getModel().getSize() > 0) ? true : false;
      boolean isFile = true;
      
      if (mOtherStatisticRadioButton.isSelected()) {
          isVariable = (mVariableTargetList.getModel().getSize() > 0) ? true : false;
      }
      
      if (mChartSpecificationsCheckBox.isSelected()) {    
        isFile = (mFilePath.getText() != null && mFilePath.getText().length() > 0) ? true : false;
      }
      
      isValid = isCategorySet&&isVariable&&isFile&&isPointBySet;     
      enableOkPaste(isValid);
  }

  /**
   * Launches Options sub-dialog in the main dialog
   */
  private void runOptionsDialog() {
    // The sub-dialog is built with a value chosen from the selected radio and, for the other
    // statistic, from the mean, median and grouped-midpoints options; if no radio is selected,
    // nothing is shown.
    DialogDataModel dataModel = getDialogDataModel();
    if (mNOfCasesRadioButton.isSelected() || mPercentOfCasesRadioButton.isSelected()) {
        runSubDialog(new OptionsSubDialog(this, 42));
    } else if (mCumDotNRadioButton.isSelected() || mCumulativePercentRadioButton.isSelected()) {
        runSubDialog(new OptionsSubDialog(this, 18));
    } else if (mOtherStatisticRadioButton.isSelected()) {
        // A null mean option means the statistic sub-dialog has not set it; the choice then
        // depends only on whether a variable is present.
        if (dataModel.getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO")!= null) {
            if (dataModel.getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO") && !dataModel
                    .getBoolean("IDS_GRAPHS_VALUES_ARE_GROUPED_MIDPOINTS_CHECK")) {
                runSubDialog(new OptionsSubDialog(this, 74));
            } else if (dataModel.getBoolean(
                    "IDS_GRAPHS_MEDIAN_OF_VALUES_RADIO") && !dataModel.getBoolean(
                            "IDS_GRAPHS_VALUES_ARE_GROUPED_MIDPOINTS_CHECK")) {
                    runSubDialog(new OptionsSubDialog(this, 42));
            } else {
                runSubDialog(new OptionsSubDialog(this,  18));
            }
        } else if (mVariableTargetList.getModel().getSize() == 0) {
            runSubDialog(new OptionsSubDialog(this,  18));
        }  else {
            runSubDialog(new OptionsSubDialog(this, 74));
        }
    }
  }
  
  /**
   * Set tab traversal order for components of this dialog
   */
  private void setTabTraversalOrder() {

      // Focus order used by DialogFocusTraversalPolicy; components not listed here, such as the
      // path field, are skipped by Tab.
      final Vector finalFocusOrder = new Vector();
      finalFocusOrder.add(mSrcList);

      // The five radios are grouped so that Tab treats them as one stop.
      SpssButtonGroup radioGroup = new SpssButtonGroup();
      radioGroup.add(mNOfCasesRadioButton);
      radioGroup.add(mCumDotNRadioButton);
      radioGroup.add(mOtherStatisticRadioButton);
      radioGroup.add(mPercentOfCasesRadioButton);
      radioGroup.add(mCumulativePercentRadioButton);
      finalFocusOrder.add(radioGroup);

      finalFocusOrder.add(mVariableArrowButton);
      finalFocusOrder.add(mVariableTargetList);
      finalFocusOrder.add(mStatisticsButton);
      finalFocusOrder.add(mCategoryArrowButton);
      finalFocusOrder.add(mCategoryTargetList);
      finalFocusOrder.add(mPointsByArrowButton);
      finalFocusOrder.add(mPointsByTargetList);

      // Both arrow buttons come before the rows and columns lists in this order.
      finalFocusOrder.add(mRowsArrowButton);
      finalFocusOrder.add(mColumnsArrowButton);
      finalFocusOrder.add(mRowsTargetList);
      finalFocusOrder.add(mNestVariableRowsCheckBox);
      finalFocusOrder.add(mColumnTargetList);
      finalFocusOrder.add(mNestVariableColumnsCheckBox);
      finalFocusOrder.add(mChartSpecificationsCheckBox);
      finalFocusOrder.add(mFileButton);
      
      // Add the dialog option buttons in order of creation
      Component[] components = mOptionButtonPanel.getComponents();
      // Only button children of the options panel join the order; every component of the command
      // panel joins.
      for(Component comp: components){
          if (comp instanceof JButton) {
              finalFocusOrder.add(comp);
          }
      }
      
      final Component[] btns = mCmdButtonPanel.getComponents();
      for (int i = 0; i < btns.length; i++) {
          finalFocusOrder.add(btns[i]);
      }
      setFocusTraversalPolicy(new DialogFocusTraversalPolicy(finalFocusOrder, false));
  }
  
  /**
   * Enables the variable label and list. If the list already holds a variable while the arrow
   * points right, the arrow and Statistics button are disabled; with an empty list the arrow is
   * enabled only when exactly one source variable is selected.
   */
  private void enableOnOtherStatRadio(){
      mVariableLabel.setEnabled(true);
      mVariableTargetList.setEnabled(true);
      mVariableTargetList.setOpaque(true);
      // The arrow is pointed right before the checks below, so the orientation they test is the
      // one just set.
      mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
      if(mVariableTargetList.getModel().getSize() > 0 && 
              SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation()){
          mVariableArrowButton.setEnabled(true);
          mVariableTargetList.setSelectedIndex(0);
          mStatisticsButton.setEnabled(true);
      }else if(mVariableTargetList.getModel().getSize() > 0
              && SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation()){
          mVariableArrowButton.setEnabled(false);
          mStatisticsButton.setEnabled(false);
      }else if (mSrcList.getSelectedValue() != null && mSrcList.getSelectedIndices().length == 1) {
          mVariableArrowButton.setEnabled(true);
      } else {
          mVariableArrowButton.setEnabled(false);
      }
  }
  
}
