/*
 * Defines a non-modal dialog for a clustered bar chart of summaries for groups of cases, and turns
 * its controls into GRAPH command syntax. initVars builds the controls: the source list, the
 * single-item variable, category and clusters-by lists, the row and column panel lists, the
 * statistic radios and the template controls. This class listens to all of them. Each list or
 * control change ends in checkEnableOkPaste, which decides whether OK/Paste is allowed.
 * generateSyntax reads the controls and the dialog data model shared with the statistic, options
 * and titles sub-dialogs. mFormatter's per-variable statistic map is saved and restored with the
 * dialog state.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar;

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
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.AbstractGroupOfCasesDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.LegacyVarListCellRenderer;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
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
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Implements the list-data, action, item and selection listener interfaces itself. One method per
 * interface therefore handles events from several controls and tells them apart by comparing the
 * event source.
 */
public class ClusteredGroupOfCasesDlg extends AbstractGroupOfCasesDlg implements ListDataListener, ActionListener, ItemListener, ListSelectionListener
{
  /**
   * Identifiers that initVars gives to the column, category, clusters-by and row target lists
   * through setIdentifier.
   */
  private static final String COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER     = "COLUMNS_TARGET_VARIABLE_LIST";
  private static final String CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER    = "CATEGORY_TARGET_VARIABLE_LIST";
  private static final String CLUSTERS_BY_TARGET_VARIABLE_LIST_IDENTIFIER = "CLUSTERS_BY_TARGET_VARIABLE_LIST";
  private static final String ROWS_TARGET_VARIABLE_LIST_IDENTIFIER        = "ROWS_TARGET_VARIABLE_LIST";

  /**
   * Statistic keywords for the start of the BAR(GROUPED) value. Each ends in BY because
   * generateSyntax appends the category name, another BY and the cluster name after it.
   */
  private final String COUNT_BY = "COUNT BY";
  private final String CUFREQ_BY = "CUFREQ BY";
  private final String PCT_BY = "PCT BY";
  private final String CUPCT_BY = "CUPCT BY";
  private final String BY = "BY";

  /**
   * Holds at most one summary variable, which only the other-statistic radio uses. Its model is a
   * GraphRepresentsListModel, and the element property at index 0 shows the statistic chosen for
   * that variable.
   */
  private TargetVariableList                  mVariableTargetList;
  private TargetVariableList                  mCategoryTargetList;
  /**
   * Multi-item lists that feed the PANEL subcommand. A non-empty list enables its nest check box.
   */
  private TargetVariableList                  mRowsTargetList;
  private TargetVariableList                  mColumnTargetList;
  private SrcVariableList                     mSrcList;
  private JButton                             mStatisticsButton;
  private JButton                             mFileButton;
  private ArrowButton                         mVariableArrowButton;
  private JCheckBox                           mChartSpecificationsCheckBox;
  private JCheckBox                           mNestVariableColumnsCheckBox;
  private JCheckBox                           mNestVariableRowsCheckBox;
  private JRadioButton                        mNOfCasesRadioButton;
  private JRadioButton                        mCumDotNRadioButton;
  private JRadioButton                        mOtherStatisticRadioButton;
  private JRadioButton                        mPercentOfCasesRadioButton;
  private JRadioButton                        mCumulativePercentRadioButton;
  private FileTextField                       mFilePath;
  private JLabel                              mVariableLabel;
  private GraphsVarFormatter                  mFormatter;
  private SpssVarFilter                       mFilter;
  private ArrowButton                         mCategoryArrowButton;
  private ArrowButton                         mRowsArrowButton;
  private ArrowButton                         mColumnsArrowButton;
  private RemoteFileChooser                   mFileChooser;

  /**
   * Error-bar flags that the base class reads and sets through the overridden accessors. When
   * either is true, generateSyntax ignores getSyntaxForErrorBars. When mIsConfInterval is true, it
   * writes a CI interval from the stored level instead.
   */
  private boolean mIsConfInterval = false;
  private boolean mNoErrorBar = false;

  /**
   * Single-item list for the cluster variable. generateSyntax reads its element 0, so
   * checkEnableOkPaste keeps OK/Paste off until the list holds one variable.
   */
  private ArrowButton                         mClustersByArrowButton;
  private TargetVariableList                  mClustersByTargetList;

  /**
   * Passes false for modality along with the graphs resource bundle and image folder, then sets
   * the localized title. The controls are built later, in init.
   */
  public ClusteredGroupOfCasesDlg(JFrame parent)
  {
    super(parent, false, // Non-Modal
            GraphsResBundle.getDefaultResourceBundleName(),
            GraphsResBundle.getImageFolder());
    setTitle(getResString("IDS_DEFINE_CLUSTERED_BAR_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE"));
  }

  @Override
  public String getDialogHelpID()
  {
    return "idh_gbcg";
  }

  @Override
  public String getIActionKey()
  {
    return "graphs_legacy_dialogs_bar_clustered_group_of_cases";
  }

  @Override
  public void paint(Graphics g)
  {
    mFilePath.setText(mFilePath.getText());
    super.paint(g);
    super.validate();
  }

  /**
   * Writes the command in a fixed order: GRAPH, the BAR(GROUPED) value, PANEL, options and error
   * bars, TEMPLATE, titles, then the terminator. It reads element 0 of the category and
   * clusters-by lists, which checkEnableOkPaste requires to be filled. Example: N of cases,
   * category region and cluster gender give the value COUNT BY region BY gender. Other statistic
   * with the mean of salary gives MEAN(salary) BY region BY gender.
   */
  @Override
  public String generateSyntax()
  {
    StringBuffer syntax = SyntaxUtil.startSyntax();
    syntax.append(SyntaxUtil.getCommand("GRAPH", true));
    syntax.append(SyntaxUtil
                    .getSingleValueSubCommand("BAR(GROUPED)",
                                              getSyntaxForRadioButton() + " "
                                              + mCategoryTargetList.getModel().getElementAt(0).getName() + " " +
                                              BY + " " + mClustersByTargetList.getModel().getElementAt(0).getName(),
                                              false));
    // set panel syntax
    String panelSyntax = getSyntaxForPanelBy();
    // The panel syntax is empty when no row or column variables are chosen, so PANEL and its
    // preceding newline are left out.
    if (panelSyntax.length() != 0)
    {
      syntax.append("\n");
      syntax.append(SyntaxUtil.getSubCommand("/PANEL"));
      syntax.append(panelSyntax);
    }

    // set Options panel syntax
    String optionsSyntax = getSyntaxForOptionsDialog();
    String errorBars = getSyntaxForErrorBars();
    // The two flags take precedence over the error-bar settings in the data model. With a
    // confidence interval, the options syntax is followed by INTERVAL CI with the stored percent
    // level. With no error bar, only the options syntax is written. Only when both flags are false
    // is getSyntaxForErrorBars' text appended.
    if (mIsConfInterval || mNoErrorBar)
    {
      if (mIsConfInterval)
      {
        syntax.append(optionsSyntax);
        syntax.append("\n" + SyntaxUtil.getSubCommand("/INTERVAL CI(") + getDialogDataModel().
                getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT") + ")");
      }
      else if (mNoErrorBar)
      {
        syntax.append(optionsSyntax);
      }
    }
    else
    {
      if (optionsSyntax.length() != 0)
      {
        syntax.append(optionsSyntax);
      }
      if (errorBars.length() != 0)
      {
        syntax.append(errorBars);
      }
    }

    // set FILE syntax.
    String fileSyntax = getSyntaxForFile();
    // Non-empty only when the template box is checked and a path has been chosen.
    if (fileSyntax.length() != 0)
    {
      syntax.append("\n");
      syntax.append(fileSyntax);
    }
    //set Titles syntax
    String titlesSyntax = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
    // GraphsUtil builds the title subcommands from the same data model, so an empty result adds
    // nothing.
    if (titlesSyntax.length() != 0)
    {
      syntax.append(titlesSyntax);
    }
    // terminate syntax
    syntax.append(SyntaxUtil.terminateSyntax());
    return syntax.toString();
  }

  @Override
  protected boolean okPastePressed()
  {
    // Delegates OK/Paste handling to the base class without extra checks here.
    return super.proccessOkPastePressed ();
  }

  @Override
  protected boolean isPercentCasesSelected()
  {
    return mPercentOfCasesRadioButton.isSelected();
  }

  @Override
  protected boolean isNOfCasesSelected()
  {
    return mNOfCasesRadioButton.isSelected();
  }

  @Override
  protected boolean isOtherStatsSelected()
  {
    return mOtherStatisticRadioButton.isSelected();
  }

  /**
   * Accessors through which the base class reads and sets the error-bar flags that generateSyntax
   * consults.
   */
  @Override
  protected boolean getIsConfInterval()
  {
    return mIsConfInterval;
  }

  @Override
  protected void setIsConfInterval(boolean isConfInterval)
  {
    this.mIsConfInterval = isConfInterval;
  }

  @Override
  protected boolean getIsNoError()
  {
    return mNoErrorBar;
  }

  @Override
  protected void setIsNoError(boolean isNoError)
  {
    this.mNoErrorBar = isNoError;
  }

  @Override
  protected GraphsVarFormatter getFormatter()
  {
    return mFormatter;
  }

  /**
   * Clears the formatter's statistic map, then empties every target list. Removing the summary
   * variable fires intervalRemoved, which resets the statistic sub-dialog values in the data model
   * and rechecks OK/Paste. The source list is then reloaded from the active dataset and focused,
   * and setDefaults restores the control states. The data model is cleared last, so anything those
   * listeners stored is discarded too.
   */
  @Override
  public void reset()
  {
    super.reset();
    mFormatter.getVarMap().clear();
    // reset all variable lists
    mVariableTargetList.removeAll();
    mCategoryTargetList.removeAll();
    mClustersByTargetList.removeAll();
    mRowsTargetList.removeAll();
    mColumnTargetList.removeAll();
    // reset src list
    mSrcList.loadFromActiveDataset();
    mSrcList.requestFocus();
    // reset all components to initial state
    setDefaults();
    // clear dialogDataModel
    getDialogDataModel().clear();
  }

  // ListDataListener interface
  @Override
  public void intervalAdded(ListDataEvent e)
  {
    if ((e.getSource() == mRowsTargetList.getModel()))
    {
      mNestVariableRowsCheckBox.setEnabled(true);
    }
    if (e.getSource() == mColumnTargetList.getModel())
    {
      mNestVariableColumnsCheckBox.setEnabled(true);
    }
    checkEnableOkPaste();
  }

  @Override
  public void intervalRemoved(ListDataEvent e)
  {
    if (e.getSource() == mVariableTargetList.getModel())
    {
      GraphsVarDecorator.resetComponentsOfStatisticDialog(getDialogDataModel());
    }
    if ((e.getSource() == mRowsTargetList.getModel()) && (mRowsTargetList.getModel().getSize() == 0))
    {
      mNestVariableRowsCheckBox.setEnabled(false);
    }
    if (e.getSource() == mColumnTargetList.getModel() && (mColumnTargetList.getModel().getSize() == 0))
    {
      mNestVariableColumnsCheckBox.setEnabled(false);
    }
    checkEnableOkPaste();
  }

  @Override
  public void contentsChanged(ListDataEvent e)
  {
  } // not used

  // ActionListener interface
  @Override
  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    if (source.equals(mFileButton))
    {
      if (mFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
      {
        mFilePath.setText(mFileChooser.getSelectedFilePath());
      }
      checkEnableOkPaste();
    }
    if (source.equals(mStatisticsButton))
    {
      // Seeds the statistic sub-dialog with the variable's current statistic from the formatter
      // map, keyed by the variable's integer id. This reads element 0; the focus, mouse and
      // selection handlers enable the button only while a variable is present or selected.
      ISpssVariable variable = mVariableTargetList.getModel().getElementAt(0);
      getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", (String)mFormatter.getVarMap().get(variable.getId().asInt()));
      // When the sub-dialog is confirmed, the decoration built from the data model replaces the
      // element property at index 0, so the list shows the new statistic beside the variable.
      if (runSubDialog(new DefineStatisticSubDlg(this, getResString("IDS_GRAPHS_STATISTIC_TITLE"), true)))
      {
        String representsText = GraphsVarDecorator.getDecoration(getDialogDataModel(), GraphsVarDecorator.getVariableTargetMap());
        ((GraphRepresentsListModel)mVariableTargetList.getModel()).setElementPropertyAt(0, representsText);
      }
    }
  }

  // ItemListener interface
  @Override
  public void itemStateChanged(ItemEvent e)
  {
    // Item events fire for both the deselected and the newly selected radio, so the branches test
    // the current selection instead of the event source. The template check box toggles the file
    // button and path. The other-statistic radio enables the variable controls. Any of the four
    // count or percent radios disables them but leaves a variable already in the list where it is.
    if (e.getSource() == mChartSpecificationsCheckBox)
    {
      boolean enable = mChartSpecificationsCheckBox.isSelected();
      // enable/disable file component
      mFileButton.setEnabled(enable);
      mFilePath.setEnabled(enable);
    }
    else if (mOtherStatisticRadioButton.isSelected())
    {
      enableCompOnOtherStatRadio();
    }
    else if (mNOfCasesRadioButton.isSelected() ||
             mPercentOfCasesRadioButton.isSelected() ||
             mCumDotNRadioButton.isSelected() ||
             mCumulativePercentRadioButton.isSelected())
    {
      mVariableArrowButton.setEnabled(false);
      mVariableLabel.setEnabled(false);
      mVariableTargetList.setEnabled(false);
      mVariableTargetList.setOpaque(false);
      mStatisticsButton.setEnabled(false);
    }
    checkEnableOkPaste();
  }

  // ListSelectionListener interface
  public void valueChanged(ListSelectionEvent e)
  {
    // Selecting in the source list disables the statistics button. Selecting in the variable list
    // enables it only under the other-statistic radio, and clearing that selection disables it.
    if (e.getSource() == mSrcList)
    {
      mStatisticsButton.setEnabled(false);
    }
    else if (e.getSource() == mVariableTargetList && mVariableTargetList.getSelectedIndex() != -1)
    {
      // check if other statistic is chosen
      mStatisticsButton.setEnabled(mOtherStatisticRadioButton.isSelected());
    }
    else if (e.getSource() == mVariableTargetList && mVariableTargetList.getSelectedIndex() == -1)
    {
      mStatisticsButton.setEnabled(false);
    }
  }

  /* Dispose file chooser resources. */
  @Override
  public void dispose()
  {
    super.dispose();
    // The null check covers a dispose before initVars has created the chooser.
    if (mFileChooser != null)
    {
      mFileChooser.onDispose();
    }
  }

  @Override
  protected void loadDialogState()
  {
    // The base class restores the lists first, then OK/Paste is rechecked. The formatter's
    // statistic map is rebuilt from the map stored under the variable list's identifier.
    // saveDialogState writes that map under the same key, so the two must stay in step.
    super.loadDialogState();
    checkEnableOkPaste();
    mFormatter.setLegacyVarMap(getDialogDataModel().getMap(
                    mVariableTargetList.getIdentifier()));
    mSrcList.setSelectedIndex(0);
  }

  @Override
  protected void saveDialogState()
  {
    super.saveDialogState();
    getDialogDataModel()
            .putMap(mVariableTargetList.getIdentifier(), mFormatter.getVarMapForSerialization());
  }

  protected void init()
  {
    // initVars must run before setDefaults and the layout methods, which all read the fields it
    // creates. pack runs last, so the computed size reflects the finished layout.
    super.init();

    initVars();
    setDefaults();

    JPanel viewPanel = getViewPanel();
    JPanel contentsPanel = setupViewPanel();

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.fill = GridBagConstraints.BOTH;
    DialogUtil.addUsingGBL(viewPanel, contentsPanel, constraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
    // Builds the focus order from the panels assembled above, so it has to follow the layout code.
    setTabTraversalOrder();

    // calculate dialog size
    pack();
  }

  /**
   * Adds Titles and Options buttons to the base panel. The Options button goes through
   * runOptionsDialog, which picks the sub-dialog variant from the selected statistic.
   */
  protected JPanel setupOptionsButtonPanel()
  {
    JPanel optionsPanel = super.setupOptionsButtonPanel();
    addOptionsPanelButton(optionsPanel, new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT")
    {
      @Override
      public void actionPerformed(ActionEvent ae)
      {
        ClusteredGroupOfCasesDlg.this.runSubDialog(new TitlesSubDialog(ClusteredGroupOfCasesDlg.this));
      } // end action performed
    }));
    addOptionsPanelButton(optionsPanel, new JButton(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT")
    {
      @Override
      public void actionPerformed(ActionEvent ae)
      {
        ClusteredGroupOfCasesDlg.this.runOptionsDialog();
      } // end action performed
    }));
    return optionsPanel;
  }

  private void initVars()
  {
    mSrcList = new SrcVariableList();
    mSrcList.loadFromActiveDataset();
    mSrcList.addListSelectionListener(this);

    mStatisticsButton = new JButton();
    mStatisticsButton.setAction(new ToggleButtonAction(this,
                                                       "IDS_GRAPH_BAR_CHANGE_STATISTIC_BUTTON"));

    mStatisticsButton.addActionListener(this);
    // filter used by the variable target list
    mFilter = new SpssVarFilter(8,
                                true,
                                false);
    // list for variable to show summaries for clustered groups
    mVariableTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
    mVariableTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
    mVariableTargetList.addVarFilter(mFilter);
    mVariableTargetList.addListSelectionListener(this);
    // Moving focus to the source list clears the variable list's selection and disables the
    // statistics button.
    mSrcList.addFocusListener(new FocusAdapter()
    {
      @Override
      public void focusGained(FocusEvent fe)
      {
        mStatisticsButton.setEnabled(false);
        mVariableTargetList.clearSelection();
      }
    });
    // Focusing the variable list selects its single variable and enables the statistics button,
    // whichever radio is chosen.
    mVariableTargetList.addFocusListener(new FocusAdapter()
    {
      @Override
      public void focusGained(FocusEvent fe)
      {
        // select the variable and allow changing its statistic
        if (mVariableTargetList.getModel().getSize() > 0)
        {
          mVariableTargetList.setSelectedIndex(0);
          mStatisticsButton.setEnabled(true);
        }
      }
    });
    // Under the other-statistic radio, a press on a selected variable enables the arrow and the
    // statistics button. Under any other radio, both are turned off. A press with nothing selected
    // only disables the statistics button.
    mVariableTargetList.addMouseListener(new MouseAdapter()
    {
      @Override
      public void mousePressed(MouseEvent me)
      {
        if (mVariableTargetList.getSelectedValue() != null)
        {
          mVariableArrowButton.setEnabled(mOtherStatisticRadioButton.isSelected());
          mStatisticsButton.setEnabled(mOtherStatisticRadioButton.isSelected());
        }
        else
        {
          mStatisticsButton.setEnabled(false);
        }
      }
    });

    // radio buttons variables -------------------------------------------------------------------------------
    mNOfCasesRadioButton = DialogUtil.createRadioButton(this,
                                                        "IDS_GRAPHS_BAR_N_OF_CASES_RADIO",
                                                        null);
    mCumDotNRadioButton = DialogUtil.createRadioButton(this,
                                                       "IDS_GRAPHS_BAR_CUM_DOT_N_RADIO",
                                                       null);
    mOtherStatisticRadioButton = DialogUtil.createRadioButton(this,
                                                              "IDS_GRAPHS_BAR_OTHER_STATISTIC_RADIO",
                                                              null);
    mPercentOfCasesRadioButton = DialogUtil.createRadioButton(this,
                                                              "IDS_GRAPHS_BAR_PERCENT_OF_CASES_RADIO",
                                                              null);
    mCumulativePercentRadioButton = DialogUtil.createRadioButton(this,
                                                                 "IDS_GRAPHS_BAR_CUM_DOT_PERCENT_RADIO",
                                                                 null);
    // ItemListener
    mNOfCasesRadioButton.addItemListener(this);
    // All five radios report item changes to this class, so itemStateChanged reacts to every
    // change of statistic.
    mCumDotNRadioButton.addItemListener(this);
    mOtherStatisticRadioButton.addItemListener(this);
    // ActionListener
    mOtherStatisticRadioButton.addActionListener(this);

    mPercentOfCasesRadioButton.addItemListener(this);
    mCumulativePercentRadioButton.addItemListener(this);

    mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE");
    mVariableLabel.setLabelFor(mVariableTargetList);
    // Each arrow button is registered with the source list and exactly one target list, with
    // opposite orientations, and moves variables between that pair.
    mVariableArrowButton = new ArrowButton();
    mVariableArrowButton.registerVariableList(mSrcList,
                                              SpssArrowButton.ButtonOrientation.right);
    mVariableArrowButton.registerVariableList(mVariableTargetList,
                                              SpssArrowButton.ButtonOrientation.left);

    ToggleButtonAction action = new ToggleButtonAction(this, "IDS_NEST_VARIABLES_ROWS");
    mNestVariableRowsCheckBox = new JCheckBox();
    mNestVariableRowsCheckBox.setAction(action);

    ToggleButtonAction action2 = new ToggleButtonAction(this, "IDS_GRAPHS_BAR_NEST_VARIABLES_COLUMNS_CHECK");
    mNestVariableColumnsCheckBox = new JCheckBox();
    mNestVariableColumnsCheckBox.setAction(action2);

    // The path field is read-only and borderless and is filled only from the file chooser.
    // checkEnableOkPaste and getSyntaxForFile read its text.
    mFilePath = new FileTextField();
    mFilePath.setAction(new TextFieldAction(this, getResString("IDS_GRAPHS_BAR_SIMPLE_GROUPS_OF_CASES_FILEPATH")));
    mFilePath.setEditable(false);
    mFilePath.setOpaque(false);
    mFilePath.setBorder(BorderFactory.createEmptyBorder());

    mChartSpecificationsCheckBox = DialogUtil.createCheckBox(this,
                                                             "IDS_GRAPHS_BAR_USE_CHART_SPECIFICATIONS_FROM_CHECK",
                                                             null);
    mChartSpecificationsCheckBox.addItemListener(this);

    // mFormatter wraps mVariableTargetList, so the list must exist first. The list's model is
    // replaced before the data listener is attached, because a listener on the previous model
    // would never hear about changes to the new one.
    mFormatter = new GraphsVarFormatter(getTargetVariableList());
    mVariableTargetList.setModel(new GraphRepresentsListModel(mFormatter));
    mVariableTargetList.getModel().addListDataListener(this);
    mVariableTargetList.setCellRenderer(new LegacyVarListCellRenderer(mFormatter));

    // The category and clusters-by lists each accept one variable. Their element 0 names are
    // placed after the statistic keyword in the BAR(GROUPED) value.
    mCategoryTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
    mCategoryTargetList.getModel().addListDataListener(this);
    mCategoryTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
    mCategoryTargetList.setIdentifier(CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER);
    mCategoryArrowButton = new ArrowButton();
    mCategoryArrowButton.registerVariableList(mSrcList,
                                              SpssArrowButton.ButtonOrientation.right);
    mCategoryArrowButton.registerVariableList(mCategoryTargetList,
                                              SpssArrowButton.ButtonOrientation.left);

    // Clusters By
    mClustersByTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
    mClustersByTargetList.getModel().addListDataListener(this);
    mClustersByTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
    mClustersByTargetList.setIdentifier(CLUSTERS_BY_TARGET_VARIABLE_LIST_IDENTIFIER);
    mClustersByArrowButton = new ArrowButton();
    mClustersByArrowButton.registerVariableList(mSrcList,
                                                SpssArrowButton.ButtonOrientation.right);
    mClustersByArrowButton.registerVariableList(mClustersByTargetList,
                                                SpssArrowButton.ButtonOrientation.left);

    // The row and column lists accept several variables. Their data listeners drive the nest check
    // boxes.
    mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
    mRowsTargetList.getModel().addListDataListener(this);
    mRowsTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
    mRowsTargetList.setIdentifier(ROWS_TARGET_VARIABLE_LIST_IDENTIFIER);

    mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
    mColumnTargetList.getModel().addListDataListener(this);
    mColumnTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
    mColumnTargetList.setIdentifier(COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER);
    mRowsArrowButton = new ArrowButton();
    mRowsArrowButton.registerVariableList(mSrcList,
                                          SpssArrowButton.ButtonOrientation.right);
    mRowsArrowButton.registerVariableList(mRowsTargetList,
                                          SpssArrowButton.ButtonOrientation.left);

    mColumnsArrowButton = new ArrowButton();
    mColumnsArrowButton.registerVariableList(mSrcList,
                                             SpssArrowButton.ButtonOrientation.right);
    mColumnsArrowButton.registerVariableList(mColumnTargetList,
                                             SpssArrowButton.ButtonOrientation.left);

    // The file button opens the remote chooser from actionPerformed. setDefaults disables it until
    // the template box is checked.
    mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_BAR_SIMPLE_GROUPS_OF_CASES_FILEPATH", null);
    mFileChooser = new GraphsRemoteFileChooser(this);
    mFileButton.addActionListener(this);
  }

  /**
   * Restores the initial state: N of cases selected; the variable controls and statistics button
   * disabled; nest boxes unchecked and disabled; template unchecked with its button disabled and
   * the path empty. Selecting the N-of-cases radio, when it was not already selected, fires
   * itemStateChanged, which rechecks OK/Paste.
   */
  private void setDefaults()
  {
    mSrcList.setSelectedIndex(0);
    mVariableTargetList.setEnabled(false);
    mVariableTargetList.setOpaque(false);
    mVariableLabel.setEnabled(false);
    // Disable/enable radio buttons
    mNOfCasesRadioButton.setSelected(true);
    mVariableArrowButton.setEnabled(false);
    mStatisticsButton.setEnabled(false);
    mNestVariableRowsCheckBox.setEnabled(false);
    mNestVariableColumnsCheckBox.setEnabled(false);
    mNestVariableRowsCheckBox.setSelected(false);
    mNestVariableColumnsCheckBox.setSelected(false);
    mChartSpecificationsCheckBox.setSelected(false);
    mFileButton.setEnabled(false);
    mFilePath.setText("");
  }

  /**
   * Maps the selected radio to its keyword, falling back to COUNT BY when none of the other four
   * radios is selected. Under other statistic, the mean is used when the data model has no mean
   * entry or the entry is true. Otherwise the formatter map's entry for the variable supplies the
   * function name. For example, an entry X for variable salary gives X(salary) BY.
   */
  private String getSyntaxForRadioButton()
  {
    String radio = "";

    if (mCumDotNRadioButton.isSelected())
    {
      radio = CUFREQ_BY;
    }
    else if (mPercentOfCasesRadioButton.isSelected())
    {
      radio = PCT_BY;
    }
    else if (mCumulativePercentRadioButton.isSelected())
    {
      radio = CUPCT_BY;
    }
    else if (mOtherStatisticRadioButton.isSelected())
    {
      // get variable list used by CLI to get first variable and concatenate it to string
      ISpssVariable variable = mVariableTargetList.getModel().getElementAt(0);
      // get default value of pop up
      Boolean isMeanSelected = getDialogDataModel().getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO");
      // A missing mean entry is treated the same as a selected mean.
      if (isMeanSelected == null || isMeanSelected)
      {
        radio = new StringBuilder()
                  .append("MEAN")
                  .append("(").append(variable.getName()).append(") ")
                  .append(BY)
                  .toString();
      }
      else
      {
        radio = new StringBuilder()
                  .append(getDecorationType(0))
                  .append("(").append(variable.getName()).append(") ")
                  .append(BY).toString();
      }
    }
    else
    {
      radio = COUNT_BY;
    }
    return radio;
  }

  /**
   * Writes COLVAR and COLOP, then ROWVAR and ROWOP, each only when its list is non-empty; an
   * unchecked nest box gives CROSS, a checked one NEST. Example: two column variables, nest
   * unchecked and no rows give COLVAR= followed by the list's variable string, then COLOP=CROSS.
   */
  private String getSyntaxForPanelBy()
  {
    StringBuffer panelSyntax = new StringBuffer();
    boolean isColumnTarget = mColumnTargetList.getModel().getSize() > 0;
    boolean isRowTarget = mRowsTargetList.getModel().getSize() > 0;

    if (isColumnTarget || isRowTarget)
    {
      if (isColumnTarget)
      {
        panelSyntax.append(" COLVAR=" + mColumnTargetList.getVariablesStringList());
        panelSyntax.append(" COLOP=");
        if (mNestVariableColumnsCheckBox.isSelected())
        {
          panelSyntax.append("NEST");
        }
        else
        {
          panelSyntax.append("CROSS");
        }
      }
      if (isRowTarget)
      {
        panelSyntax.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());
        panelSyntax.append(" ROWOP=");
        if (mNestVariableRowsCheckBox.isSelected())
        {
          panelSyntax.append("NEST");
        }
        else
        {
          panelSyntax.append("CROSS");
        }
      }
    }
    return panelSyntax.toString();
  }

  /**
   * The path is wrapped by CharacterUtil.smartQuote before going into TEMPLATE=. An unchecked box
   * or an empty path yields an empty string.
   */
  private String getSyntaxForFile()
  {
    StringBuffer fileSyntax = new StringBuffer();
    if (mChartSpecificationsCheckBox.isSelected())
    {
      String path = mFilePath.getText();
      if (path != null && path.length() > 0)
      {
        fileSyntax.append(SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(path));
      }
    }
    return fileSyntax.toString();
  }

  /**
   * Missing values are reported only when the display-groups option is stored as true; a missing
   * entry counts as false.
   */
  private String getSyntaxForOptionsDialog()
  {
    StringBuffer optionsSyntax = new StringBuffer();
    // REPORT MISSING VALUES
    Boolean isDisplayGroup = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
    if (isDisplayGroup != null && isDisplayGroup)
    {
      optionsSyntax.append("\n" + SyntaxUtil.getSubCommand("/MISSING=REPORT"));
    }
    return optionsSyntax.toString();
  }

  /**
   * Writes INTERVAL only when error bars are stored as displayed. It uses CI with the stored level
   * when the confidence radio is true, else SE when the standard-error radio is true, else SD,
   * each with its stored value. Example: confidence radio true and stored level 95 append a new
   * line with INTERVAL CI(95).
   */
  private String getSyntaxForErrorBars()
  {
    StringBuffer errorSyntax = new StringBuffer();
    // DISPLAY ERROR BARS
    Boolean isDisplayErrorBars = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK");
    if (isDisplayErrorBars != null && isDisplayErrorBars)
    {
      errorSyntax.append("\n" + SyntaxUtil.getSubCommand("/INTERVAL "));
      // USE CI OR STD ERROR BARS
      Boolean isConfidenceIntervales = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO");
      Boolean isStdErrorRadio = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_STD_ERROR_RADIO");
      if (isConfidenceIntervales != null && isConfidenceIntervales)
      {
        String confidenceInterval = getDialogDataModel().getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT");
        errorSyntax.append("CI(" + confidenceInterval + ")");
      }
      else if (isStdErrorRadio != null && isStdErrorRadio)
      {
        String stdErrorValue = getDialogDataModel().getString("IDS_STD_ERROR_MULTIPLIER_EDIT");
        errorSyntax.append("SE(" + stdErrorValue + ")");
      }
      else // Std Dev option - default.
      {
        String stdDevValue = getDialogDataModel().getString("IDS_STD_DEVIATION_MULTIPLIER_EDIT");
        errorSyntax.append("SD(" + stdDevValue + ")");
      }
    }
    return errorSyntax.toString();
  }

  private JPanel setupViewPanel()
  {
    JPanel panel = new JPanel(true);
    panel.setLayout(new GridBagLayout());

    // JScrollPane, Varaible list - combined together on top left of panel.
    JScrollPane scroller = new JScrollPane(mSrcList);
    // The source list's scroller prefers the list's minimum size, and the layout weights let it
    // grow from there.
    scroller.setPreferredSize(mSrcList.getMinimumSize());

    JPanel represents = setupBarsRepresentPanel();
    JPanel category = setupCategoryPanel();
    JPanel clustersBy = setupClustersByPanel();
    JPanel panelBy = setupPanelBy();
    JPanel contents = setupSummariesPanel(scroller, represents, category, clustersBy, panelBy);

    GridBagConstraints gridConstraints = new GridBagConstraints();
    gridConstraints.weightx = 1.0;
    gridConstraints.weighty = 1.0;
    gridConstraints.fill = GridBagConstraints.BOTH;
    int subpanelMargin = DialogUtil.getGroupBoxInnerMargin();
    //Add panel to parent
    DialogUtil.addUsingGBL(panel, contents, gridConstraints, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, null);

    //template panel
    gridConstraints.weightx = 1.0;
    gridConstraints.weighty = 0.0;
    gridConstraints.fill = GridBagConstraints.HORIZONTAL;
    subpanelMargin = DialogUtil.getGroupBoxInnerMargin();
    Insets templateInset = new Insets(subpanelMargin, 0, 0, 0);
    JPanel templatePanel = setupTemplatePanel();

    DialogUtil.addUsingGBL(panel, templatePanel, gridConstraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, templateInset);
    return panel;
  }

  /**
   * Lays the radios out in two columns: N of cases, cumulative N and other statistic on the left;
   * percent and cumulative percent on the right. The variable subpanel then spans both columns in
   * row 3. Only the right column has horizontal weight, so it takes the spare width.
   */
  private JPanel setupBarsRepresentPanel()
  {
    JPanel panel = new JPanel(new GridBagLayout());
    panel.setBorder(new TitledBorder(getResString("IDS_GRAPHS_BAR_BARS_REPRESENT_RADIO")));
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.weightx = 0.0;
    int subpanelMargin = DialogUtil.getGroupBoxInnerMargin();
    Insets groupInsets = DialogUtil.getStandardControlInsets();

    Insets insets = new Insets(subpanelMargin, subpanelMargin, 0, 0);
    // first column
    // Line 1
    DialogUtil.addUsingGBL(panel, mNOfCasesRadioButton, constraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
    // Line 2
    insets.set(groupInsets.top, subpanelMargin, 0, 0);
    DialogUtil.addUsingGBL(panel, mCumDotNRadioButton, constraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
    // Line 3
    insets.set(groupInsets.top, subpanelMargin, subpanelMargin, subpanelMargin);
    DialogUtil.addUsingGBL(panel, mOtherStatisticRadioButton, constraints, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

    // second column - column takes remaining width, rows take min height.
    constraints.weightx = 1.0;
    constraints.weighty = 0.0;
    // Line 1
    insets.set(subpanelMargin, groupInsets.left, 0, subpanelMargin);
    DialogUtil.addUsingGBL(panel, mPercentOfCasesRadioButton, constraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
    // Line 2
    insets.set(groupInsets.top, groupInsets.left, 0, subpanelMargin);
    DialogUtil.addUsingGBL(panel, mCumulativePercentRadioButton, constraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

    JPanel variablePanel = setupVariablePanel();
    constraints.weighty = 1.0;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    insets.set(groupInsets.top, 0, 0, 0);
    DialogUtil.addUsingGBL(panel, variablePanel, constraints, 0, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
    return panel;
  }

  /**
   * The arrow spans rows 0 and 1 in column 0, and the label sits above the list in column 1.
   * Scroll bars are turned off because the list holds one variable and is sized to its minimum.
   * The statistics button sits centred below the list in row 2.
   */
  private JPanel setupVariablePanel()
  {
    JPanel panel = new JPanel(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.weightx = 0.0;
    constraints.weighty = 0.0;
    int subpanelMargin = DialogUtil.getGroupBoxInnerMargin();
    Insets groupInsets = DialogUtil.getStandardControlInsets();

    int componentGap = DialogUtil.getComponentGroupGap();

    Insets insets = new Insets(subpanelMargin, 3, 0, 0);
    DialogUtil.addUsingGBL(panel, mVariableLabel, constraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

    insets.set(0, subpanelMargin, 0, DialogUtil.getArrowButtonInsets().right);
    DialogUtil.addUsingGBL(panel, mVariableArrowButton, constraints, 0, 0, 1, 2, GridBagConstraints.PAGE_END, insets);

    constraints.weightx = 1.0;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    insets.set(0, 3, 0, subpanelMargin);
    JScrollPane scroller = new JScrollPane(mVariableTargetList);
    scroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    scroller.setPreferredSize(mVariableTargetList.getMinimumSize());
    DialogUtil.addUsingGBL(panel, scroller, constraints, 1, 1, 1, 1, GridBagConstraints.PAGE_END, insets);

    constraints.fill = GridBagConstraints.NONE;
    constraints.weighty = 1.0;
    insets.set(subpanelMargin * 2, groupInsets.left, subpanelMargin, componentGap);
    DialogUtil.addUsingGBL(panel, mStatisticsButton, constraints, 1, 2, 1, 1, GridBagConstraints.CENTER, insets);

    return panel;
  }

  /**
   * The label sits over a one-row list, with the arrow spanning both rows at the left. The
   * clusters-by panel below uses the same structure.
   */
  private JPanel setupCategoryPanel()
  {
    JPanel panel = new JPanel(new GridBagLayout());

    int componentGap = DialogUtil.getComponentGroupGap();
    int subpanelMargin = DialogUtil.getGroupBoxInnerMargin();

    JLabel jlabel = DialogUtil.createLabel(this, "IDS_GRAPHS_BAR_CATEGORY_AXIS_LABEL");
    jlabel.setLabelFor(mCategoryTargetList);
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.weightx = 1.0;
    constraints.weighty = 0.0;
    Insets insets = new Insets(componentGap, 3, 0, subpanelMargin);
    DialogUtil.addUsingGBL(panel, jlabel, constraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

    constraints.weightx = 0.0;
    insets.set(0, subpanelMargin + DialogUtil.getArrowButtonInsets().left + 3, 0, DialogUtil.getArrowButtonInsets().right);
    DialogUtil.addUsingGBL(panel, mCategoryArrowButton, constraints, 0, 0, 1, 2, GridBagConstraints.PAGE_END, insets);

    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    insets.set(0, 3, 0, subpanelMargin + 4);
    JScrollPane scroller = new JScrollPane(mCategoryTargetList);
    scroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    scroller.setPreferredSize(mCategoryTargetList.getMinimumSize());
    DialogUtil.addUsingGBL(panel, scroller, constraints, 1, 1, 1, 1, GridBagConstraints.PAGE_END, insets);

    return panel;
  }

  /**
   * Mirrors setupCategoryPanel for the cluster variable, with the same insets and weights.
   */
  private JPanel setupClustersByPanel()
  {
    JPanel panel = new JPanel(new GridBagLayout());

    int componentGap = DialogUtil.getComponentGroupGap();
    int subpanelMargin = DialogUtil.getGroupBoxInnerMargin();

    JLabel jlabel = DialogUtil.createLabel(this, "IDS_GRAPHS_BAR_CLUSTERS_BY_LABEL");
    jlabel.setLabelFor(mClustersByTargetList);
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.weightx = 1.0;
    constraints.weighty = 0.0;
    Insets insets = new Insets(componentGap, 3, 0, subpanelMargin);
    DialogUtil.addUsingGBL(panel, jlabel, constraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

    constraints.weightx = 0.0;
    insets.set(0, subpanelMargin + DialogUtil.getArrowButtonInsets().left + 3, 0, DialogUtil.getArrowButtonInsets().right);
    DialogUtil.addUsingGBL(panel, mClustersByArrowButton, constraints, 0, 0, 1, 2, GridBagConstraints.PAGE_END, insets);

    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    insets.set(0, 3, 0, subpanelMargin + 4);
    JScrollPane scroller = new JScrollPane(mClustersByTargetList);
    scroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    scroller.setPreferredSize(mClustersByTargetList.getMinimumSize());
    DialogUtil.addUsingGBL(panel, scroller, constraints, 1, 1, 1, 1, GridBagConstraints.PAGE_END, insets);

    return panel;
  }

  private JPanel setupPanelBy()
  {
    // Create PanelBy panel.
    JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_BAR_ROWS_COLON_LABEL");
    rowsLabel.setLabelFor(mRowsTargetList);
    JLabel columnsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_BAR_COLUMNS_COLON_LABEL");
    columnsLabel.setLabelFor(mColumnTargetList);
    // Controls go in a fixed order, rows first and then columns, each as label, arrow, list and
    // nest box. Reordering the array changes what PanelFactory finds in each slot.
    JComponent[] components = new JComponent[]
    {
      rowsLabel,
      mRowsArrowButton,
      mRowsTargetList,
      mNestVariableRowsCheckBox,
      columnsLabel,
      mColumnsArrowButton,
      mColumnTargetList,
      mNestVariableColumnsCheckBox
    };

    JPanel panel = PanelFactory.getGraphsPanelByPanel(components, getResString("IDS_GRAPHS_BAR_PANEL_BY_TITLE"));
    return panel;
  }

  private JPanel setupTemplatePanel()
  {
    // PanelFactory receives the check box, file button and path field in slots 0 to 2.
    JComponent[] components = new JComponent[8];
    components[0] = mChartSpecificationsCheckBox;
    components[1] = mFileButton;
    components[2] = mFilePath;
    JPanel panel = PanelFactory.getGraphsChartTemplatePanel(components, getResString("IDS_GRAPH_BAR_TEMPLATE_TITLE"));
    return panel;
  }

  /**
   * The source list column spans four rows. The right column stacks the represents, category,
   * clusters-by and panel-by panels, and only panel-by gets vertical weight, so it absorbs any
   * extra height.
   */
  private JPanel setupSummariesPanel(JScrollPane scroller, JPanel represents,
                                     JPanel category, JPanel clustersBy, JPanel panelBy)
  {
    JPanel summariesPanel = new JPanel(new GridBagLayout());
    JLabel lblSrcLabel = DialogUtil.createLabel(this,
                                                "IDS_SOURCE_LIST_LABEL");
    lblSrcLabel.setLabelFor(mSrcList);
    /// lay out
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.NONE; // for list and label
    JPanel listPanel = new JPanel(new GridBagLayout());
    listPanel.setBorder(BorderFactory.createEmptyBorder());
    DialogUtil.addUsingGBL(listPanel, lblSrcLabel, constraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.fill = GridBagConstraints.BOTH;

    int sep = DialogUtil.getComponentGroupGap();

    DialogUtil.addUsingGBL(listPanel, scroller, constraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
    DialogUtil.addUsingGBL(summariesPanel, listPanel, constraints, 0, 0, 1, 4, GridBagConstraints.FIRST_LINE_START, null);

    // Represents panel
    Insets insets = new Insets(0, sep, 0, 0);
    constraints.weighty = 0.0;
    DialogUtil.addUsingGBL(summariesPanel, represents, constraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

    //Category
    constraints.weighty = 0.0;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    insets.set(0, 0, 0, 0);
    DialogUtil.addUsingGBL(summariesPanel, category, constraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

    // Clusters By Panel
    DialogUtil.addUsingGBL(summariesPanel, clustersBy, constraints, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

    // PanelBy
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.fill = GridBagConstraints.BOTH;
    insets.set(sep, sep, 0, 0);

    DialogUtil.addUsingGBL(summariesPanel, panelBy, constraints, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
    return summariesPanel;
  }

  /**
   * Returns the statistic stored in the formatter map for the variable at that index, keyed by its
   * integer id. The map must hold an entry for that variable.
   */
  private String getDecorationType(int selection)
  {
    ISpssVariable variable = mVariableTargetList.getModel().getElementAt(selection);
    return mFormatter.getVarMap().get(variable.getId().asInt()).toString();
  }

  /**
   * OK/Paste needs a category and a cluster variable. The summary variable is required only under
   * the other-statistic radio, and a file path only when the template box is checked. Example:
   * other statistic with category and cluster set but no summary variable keeps OK/Paste disabled.
   */
  private void checkEnableOkPaste()
  {
    boolean isCatEnabled = mCategoryTargetList.getModel().getSize() > 0;
    boolean isVarEnabled = true;
    boolean isClusteredBy = mClustersByTargetList.getModel().getSize() > 0;

    if (mOtherStatisticRadioButton.isSelected())
    {
      isVarEnabled = mVariableTargetList.getModel().getSize() > 0;
    }
    boolean isFileEnabled = true;
    if (mChartSpecificationsCheckBox.isSelected())
    {
      isFileEnabled = mFilePath.getText() != null && mFilePath.getText().length() > 0;
    }
    enableOkPaste(isCatEnabled && isVarEnabled && isFileEnabled && isClusteredBy);
  }

  public TargetVariableList getTargetVariableList()
  {
    return mVariableTargetList;
  }

  /**
   * Chooses the OptionsSubDialog variant from the selected statistic: N or percent of cases passes
   * 42, and the cumulative radios pass 18. Under other statistic, a stored mean without grouped
   * midpoints passes 74, a stored median without them 42, and anything else 18. With no stored
   * mean entry, it passes 18 when no variable is chosen and 74 otherwise.
   */
  private void runOptionsDialog()
  {
    DialogDataModel dataModel = getDialogDataModel();
    if (mNOfCasesRadioButton.isSelected() || mPercentOfCasesRadioButton.isSelected())
    {
      runSubDialog(new OptionsSubDialog(ClusteredGroupOfCasesDlg.this, 42));
    }
    else if (mCumDotNRadioButton.isSelected() || mCumulativePercentRadioButton.isSelected())
    {
      runSubDialog(new OptionsSubDialog(ClusteredGroupOfCasesDlg.this, 18));
    }
    else if (mOtherStatisticRadioButton.isSelected())
    {
      if (dataModel.getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO") != null)
      {
        if (dataModel.getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO") && !dataModel.getBoolean("IDS_GRAPHS_VALUES_ARE_GROUPED_MIDPOINTS_CHECK"))
        {
          runSubDialog(new OptionsSubDialog(ClusteredGroupOfCasesDlg.this, 74));
        }
        else if (dataModel.getBoolean("IDS_GRAPHS_MEDIAN_OF_VALUES_RADIO") && !dataModel.getBoolean("IDS_GRAPHS_VALUES_ARE_GROUPED_MIDPOINTS_CHECK"))
        {
          runSubDialog(new OptionsSubDialog(ClusteredGroupOfCasesDlg.this, 42));
        }
        else
        {
          runSubDialog(new OptionsSubDialog(ClusteredGroupOfCasesDlg.this, 18));
        }
      }
      else
      {
        if (mVariableTargetList.getModel().getSize() == 0)
        {
          runSubDialog(new OptionsSubDialog(ClusteredGroupOfCasesDlg.this, 18));
        }
        else
        {
          runSubDialog(new OptionsSubDialog(ClusteredGroupOfCasesDlg.this, 74));
        }
      }
    }
  }

  /**
   * Focus runs from the source list through the radio group and the variable controls, then all
   * arrows, then the target lists with their nest boxes, then the template controls. The option
   * buttons and the command buttons come last.
   */
  private void setTabTraversalOrder()
  {
    Vector order = new Vector<>();
    order.add(mSrcList);
    SpssButtonGroup radios = new SpssButtonGroup();
    radios.add(mNOfCasesRadioButton);
    radios.add(mCumDotNRadioButton);
    radios.add(mOtherStatisticRadioButton);
    radios.add(mPercentOfCasesRadioButton);
    radios.add(mCumulativePercentRadioButton);
    order.add(radios);
    order.add(mVariableArrowButton);
    order.add(mVariableTargetList);
    order.add(mStatisticsButton);
    order.add(mCategoryArrowButton);
    order.add(mClustersByArrowButton);
    order.add(mRowsArrowButton);
    order.add(mColumnsArrowButton);
    order.add(mCategoryTargetList);
    order.add(mClustersByTargetList);
    order.add(mRowsTargetList);
    order.add(mNestVariableRowsCheckBox);
    order.add(mColumnTargetList);
    order.add(mNestVariableColumnsCheckBox);
    order.add(mChartSpecificationsCheckBox);
    order.add(mFileButton);
    // Only JButton components of the option panel are taken, while every component of the command
    // panel is added. Both panels are read when this method runs.
    Component[] components = mOptionButtonPanel.getComponents();

    for (Component component : components)
    {
      if (component instanceof JButton)
      {
        order.add(component);
      }
    }

    components = mCmdButtonPanel.getComponents();
    for (Component component : components)
    {
      order.add(component);
    }
    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
  }

  /**
   * Enables the variable label and list and sets the arrow to the right orientation before
   * deciding its state. With a variable already in the list and the arrow reporting the right
   * orientation, the arrow and statistics button are disabled. With an empty list, the arrow is
   * enabled only when exactly one source variable is selected.
   */
  private void enableCompOnOtherStatRadio()
  {
    mVariableLabel.setEnabled(true);
    mVariableTargetList.setEnabled(true);
    mVariableTargetList.setOpaque(true);
    mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    if (mVariableTargetList.getModel().getSize() > 0 && SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation())
    {
      mVariableArrowButton.setEnabled(true);
      mVariableTargetList.setSelectedIndex(0);
      mStatisticsButton.setEnabled(true);
    }
    else if (mVariableTargetList.getModel().getSize() > 0 && SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation())
    {
      mVariableArrowButton.setEnabled(false);
      mStatisticsButton.setEnabled(false);
    }
    else
    {
      if (mSrcList.getSelectedValue() != null && mSrcList.getSelectedIndices().length == 1)
      {
        mVariableArrowButton.setEnabled(true);
      }
      else
      {
        mVariableArrowButton.setEnabled(false);
      }
    }
  }
}
