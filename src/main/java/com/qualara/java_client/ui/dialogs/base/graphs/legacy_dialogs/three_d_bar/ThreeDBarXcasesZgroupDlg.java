/*
 * Builds a Swing dialog for a legacy 3-D bar chart and turns its state into XGRAPH command syntax.
 * In the chart, cases lie along one axis (X or Z) and a grouping variable lies along the other.
 * init() calls initVars() to create the controls and wire their listeners, setupUI() to lay them
 * out, and setTabTraversalOrder() to set the focus order; setDefaults() sets the starting state
 * both at creation and after reset(). Item, list-data and action events all end in
 * checkEnableOkPaste(), which enables OK and Paste only when the required selections are made.
 * generateSyntax() reads the target lists, radio buttons, check boxes and the title strings in the
 * dialog data model, and assembles the CHART, /PANEL, /TITLES and /TEMPLATE parts.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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

/**
 * Legacy 3-D Bar dialog with cases on one axis and groups on the other.
 */
public class ThreeDBarXcasesZgroupDlg extends BaseProcedureDialog implements
    ItemListener, ListDataListener, ActionListener {

  /** Identifiers for the remote file path text field */
  private final static String FILEPATH_EDIT = "IDS_FILEPATH_EDIT";

  /** Identifier for the Panel by columns list */
  private final static String COLUMNS_TARGET_VARIABLE_LIST = "COLUMNS_TARGET_VARIABLE_LIST";

  /** Identifier for the Panel by rows list */
  private final static String ROWS_TARGET_VARIABLE_LIST = "ROWS_TARGET_VARIABLE_LIST";
  /**
   * Identifier for the single-item Show cases with list, whose variable labels cases when the
   * Variable radio is chosen.
   */
  private final static String VARIABLE_TARGET_VARIABLE_LIST = "VARIABLE_TARGET_VARIABLE_LIST";

  /** Identifier for the Bars target variable lists */
  private final static String BAR_TARGET_VARIABLE_LIST = "BAR_TARGET_VARIABLE_LIST";

  /** Identifier for source variable list box */
  private final static String SOURCE_VARIABLE_LIST = "SOURCE_VARIABLE_LIST";

  /** Identifiers for the stack, cluster and group by target lists */
  private final static String STACK_TARGET_VARIABLE_LIST = "STACK_TARGET_VARIABLE_LIST";
  /**
   * Cluster X and cluster Z lists each have their own identifier; generateSyntax uses only one of
   * them at a time, depending on the axis the cases are on.
   */
  private final static String CLUSTER_X_TARGET_VARIABLE_LIST = "CLUSTER_X_TARGET_VARIABLE_LIST";
  private final static String CLUSTER_Z_TARGET_VARIABLE_LIST = "CLUSTER_Z_TARGET_VARIABLE_LIST";
  /**
   * Identifier for the single-item Group by list, whose variable fills the non-case BY term of the
   * chart.
   */
  private final static String GROUP_BY_TARGET_VARIABLE_LIST = "GROUP_BY_TARGET_VARIABLE_LIST";

  /** Check field Panel by and its components */
  private JCheckBox mNestVariableColumnsCheck;
  private JCheckBox mNestVariableRowsCheck;

  /** Check and Button to use Chart Template */
  private JCheckBox mUseChartSpecCheck;
  /**
   * Opens the remote file chooser; it is enabled only while mUseChartSpecCheck is selected, and
   * the path field it fills cannot be typed into.
   */
  private JButton mFileButton;

  /**
   * Label of the Show cases with list; it is enabled and disabled together with that list and its
   * arrow.
   */
  private JLabel mVariableLabel;

  /** Source variable list box instance variable */
  private SrcVariableList mSrcVariableList;

  /** Add Button for the Show cases with variable */
  private ArrowButton mVariablesArrowButton;

  /** Add Button for Panel Rows variables */
  private ArrowButton mRowsArrowButton;

  /** Add Button for Panel Columns variables */
  private ArrowButton mColumnsArrowButton;

  /** For Show cases with list */
  private TargetVariableList mVariablesTargetList;

  /** For Bars represent list */
  private TargetVariableList mBarRepresentTargetList;
  /**
   * Arrow that moves a variable between the source list and mBarRepresentTargetList.
   */
  private ArrowButton mBarRepresentArrow;

  /** For Group by list */
  private TargetVariableList mGroupByTargetList;
  /**
   * Arrow that moves a variable between the source list and mGroupByTargetList.
   */
  private ArrowButton mGroupByArrow;

  /** For panel rows list */
  private TargetVariableList mRowsTargetList;

  /** For panel columns list */
  private TargetVariableList mColumnsTargetList;

  /** Edit box instance for remote file path */
  private FileTextField mFilePathEdit;

  /** Instance of the file open dialog */
  private RemoteFileChooser mFileChooser;

  /** Arrow buttons for Stack and cluster lists */
  private ArrowButton mStackArrow;
  /**
   * The cluster X arrow and list are disabled while cases are on the X axis, and the cluster Z
   * pair while cases are on the Z axis; see itemStateChanged.
   */
  private ArrowButton mClusterXArrow;
  private ArrowButton mClusterZArrow;

  /** Stack and cluster lists */
  private TargetVariableList mStackTargetList;
  private TargetVariableList mClusterXTargetList;
  private TargetVariableList mClusterZTargetList;

  /** Bar target variable list */
  private TargetVariableList mBarTargetVarList;

  /** Arrow button for the bar target variable list */
  private ArrowButton mBarArrowButton;

  /**
   * Radio buttons and groups for the axis the cases go on and how the cases
   * are labelled
   */
  private JRadioButton mOnXaxisButton;
  /**
   * mOnXaxisButton and mOnZaxisButton form mCasesOnGroup, which picks where $CASENUM goes in the
   * chart; mCaseNumberButton and mVariableButton form mCasesWithGroup, which picks whether cases
   * get a LABEL variable.
   */
  private JRadioButton mOnZaxisButton;
  private JRadioButton mCaseNumberButton;
  private JRadioButton mVariableButton;
  private SpssButtonGroup mCasesOnGroup;
  private SpssButtonGroup mCasesWithGroup;

  /**
   * Builds no controls itself; they are created in init(). The title comes from the graphs
   * resource bundle passed to the super class.
   */
  public ThreeDBarXcasesZgroupDlg(JFrame frame) throws HeadlessException {
    super(frame, false, GraphsResBundle.getDefaultResourceBundleName(), 
        GraphsResBundle.getImageFolder());
    setTitle(getResString("IDS_3D_X_GRP_Z_IND_TITLE"));
  }

  /**
   * Fixed action key that identifies this dialog.
   */
  public String getIActionKey() {
    return "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group";
  }

  /**
   * Re-sets the file path text, then paints and validates the dialog.
   */
  public void paint(Graphics g) {
    mFilePathEdit.setText(mFilePathEdit.getText());
    super.paint(g);
    super.validate();
  }

  /**
   * Builds the XGRAPH syntax for the current dialog state.
   */
  public String generateSyntax() {
    // Builds the chart expression from the inside out: bar element, then stack, then the BY terms
    // with group-by, clusters and $CASENUM, then the optional label. The subcommands are appended
    // after it.
    StringBuffer syntaxBuff = SyntaxUtil.startSyntax();
    DialogDataModel dds = getDialogDataModel();
    String chartSpec = "";

    // Select bars and variables
    String varName2 = "";
    // Each single-item list is read only at index 0. An empty list adds an empty string, so the
    // matching part of the expression is left out.
    VarListModel vm1 = mBarRepresentTargetList.getModel();
    // The charts preference cycle_option, 0 when unset, picks which aesthetic comes first. With 0,
    // the first filled list among stack, cluster X and cluster Z gets COLOR and later ones get
    // PATTERN; any other value swaps the two.
    int cycle = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")
        .node("charts").getInt("cycle_option", 0);
    if (vm1.getSize() > 0) {
      ISpssVariable var2 = vm1.getElementAt(0);
      // Example: bar variable sales gives ((sales) [VALUE] [BAR]), the element that the stack and
      // BY terms are appended to.
      varName2 += "((" + var2.getName() + ") [VALUE] [BAR])";
    }
    String varName1 = "";
    VarListModel vm2 = mStackTargetList.getModel();
    if (vm2.getSize() > 0) {
      ISpssVariable var1 = vm2.getElementAt(0);
      // The stack variable nests under the bar element with >, e.g. ((sales) [VALUE] [BAR]) >
      // region [COLOR] when cycle is 0. Stack is checked first, so it always gets the first
      // aesthetic.
      varName1 += "" + varName2 + " > " + var1.getName() + "";
      if (0 == cycle) {
        varName1 += " [COLOR]";
      } else {
        varName1 += " [PATTERN]";
      }
    } else {
      // Without a stack variable the bar element stands alone as the left side of the chart.
      varName1 = varName2;
    }

    // Group by
    String varName4 = "";
    String varName5 = "";
    String varName6 = "";
    String varName7 = "";
    String varNameScale = "";
    VarListModel vm7 = mGroupByTargetList.getModel();
    if (vm7.getSize() > 0) {
      ISpssVariable var7 = vm7.getElementAt(0);
      varName6 += var7.getName();
      // The group-by name is followed directly, with no space, by [s] or [c] from getVarType, e.g.
      // year[s] for a scale variable.
      varNameScale = getVarType(var7);
    }

    // clusters
    VarListModel vm4 = mClusterXTargetList.getModel();
    // Cluster X text goes into the chart only when cases are on the Z axis, after the group-by
    // variable. It gets the first aesthetic only when the stack list is empty.
    if (vm4.getSize() > 0) {
      ISpssVariable var4 = vm4.getElementAt(0);
      varName4 += " > " + var4.getName() + "";
      if (0 == cycle) {
        if (mStackTargetList.getModel().getSize() == 0) {
          varName4 += " [COLOR]";
        } else {
          varName4 += " [PATTERN]";
        }
      } else {
        if (mStackTargetList.getModel().getSize() == 0) {
          varName4 += " [PATTERN]";
        } else {
          varName4 += " [COLOR]";
        }
      }
    }
    VarListModel vm5 = mClusterZTargetList.getModel();
    // Cluster Z text goes into the chart only when cases are on the X axis. It gets the first
    // aesthetic only when both the stack and cluster X lists are empty, and both are read by size
    // whatever their enabled state.
    if (vm5.getSize() > 0) {
      ISpssVariable var5 = vm5.getElementAt(0);
      varName5 += " > " + var5.getName() + "";
      if (0 == cycle) {
        if ((mStackTargetList.getModel().getSize() == 0 && mClusterXTargetList
            .getModel().getSize() == 0)) {
          varName5 += " [COLOR]";
        } else {
          varName5 += " [PATTERN]";
        }
      } else {
        if (mStackTargetList.getModel().getSize() == 0
            && mClusterXTargetList.getModel().getSize() == 0) {
          varName5 += " [PATTERN]";
        } else {
          varName5 += " [COLOR]";
        }
      }
    }

    // with
    VarListModel vm = mVariablesTargetList.getModel();
    if (vm.getSize() > 0) {
      ISpssVariable var = vm.getElementAt(0);
      // Name of the case label variable; it is empty when the Show cases with list is empty.
      varName7 += var.getName();
    }

    // on
    String varName3 = "";
    // Cases on X: $CASENUM is the first BY term and the group-by variable with its cluster Z the
    // second. Example with sales, stack region, group year (scale), cluster Z dept, cycle 0:
    // ((sales) [VALUE] [BAR]) > region [COLOR] BY $CASENUM BY year[s] > dept [PATTERN].
    if (mOnXaxisButton.isSelected()) {
      varName3 += " BY $CASENUM BY " + varName6 + varNameScale + varName5;
    }
    if (mOnZaxisButton.isSelected()) {
      // Cases on Z: the order flips, so the group-by variable with its cluster X comes first and
      // $CASENUM last, e.g. BY year[s] > dept [PATTERN] BY $CASENUM.
      varName3 += " BY " + varName6 + varNameScale + varName4 + " BY $CASENUM";
    }

    // Variable name label
    if (mVariableButton.isSelected()) {
      // The label is attached by rewriting the $CASENUM term, so this must run after varName3 is
      // built. With label variable id, " BY $CASENUM" becomes " BY $CASENUM [LABEL=id]".
      varName3 = varName3.replace(" BY $CASENUM", " BY $CASENUM [LABEL=" + varName7 + "]");
    }

    // Bar element (with stack) first, then the BY terms, giving the value that follows CHART=.
    chartSpec = varName1 + varName3;

    syntaxBuff.append(SyntaxUtil.getMainCommand("XGRAPH"));
    syntaxBuff.append(SyntaxUtil.getMainCommandParamters("CHART=") + chartSpec);

    // "/PANEL" subcommand
    boolean broup = mColumnsTargetList.getModel().getSize() > 0;
    boolean browp = mRowsTargetList.getModel().getSize() > 0;
    if (broup || browp) {
      syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/PANEL"));

      if (broup) {
        syntaxBuff.append(" COLVAR=" + mColumnsTargetList.getVariablesStringList());
        syntaxBuff.append(" COLOP=");
        if (mNestVariableColumnsCheck.isSelected()) {
          syntaxBuff.append("NEST");
        } else {
          syntaxBuff.append("CROSS");
        }
      }

      if (browp) {
        syntaxBuff.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());
        syntaxBuff.append(" ROWOP=");
        if (mNestVariableRowsCheck.isSelected()) {
          syntaxBuff.append("NEST");
        } else {
          syntaxBuff.append("CROSS");
        }
      }
    }

    // "/TITLES"
    StringBuffer titles = new StringBuffer();
    // Title, subtitle and footnote text comes from the dialog data model under these keys, not
    // from controls in this dialog.
    String line1 = dds.getString("IDS_TITLE_LINE1_EDIT");
    String line2 = dds.getString("IDS_TITLE_LINE2_EDIT");
    boolean l1 = null != line1 && line1.length() > 0;
    boolean l2 = null != line2 && line2.length() > 0;
    if (l1 || l2) {
      titles.append("\n   TITLE=");

      if (l1) {
        titles.append(CharacterUtil.smartQuote(line1));
      }
      if (l2) {
        if (!l1) {
          // empty first title line when only the second one is given
          titles.append("' '");
        }
        titles.append(" " + CharacterUtil.smartQuote(line2));
      }
    }

    // subtitle
    String subtitle = dds.getString("IDS_SUBTITLE_EDIT");
    // The subtitle has a single line, so no placeholder is needed.
    if (null != subtitle && subtitle.length() > 0) {
      titles.append("\n   SUBTITLE=" + CharacterUtil.smartQuote(subtitle));
    }

    // footnotes
    String footLine1 = dds.getString("IDS_FOOTNOTE_LINE1_EDIT");
    String footLine2 = dds.getString("IDS_FOOTNOTE_LINE2_EDIT");
    // Footnotes follow the same two-line rule as titles, including the ' ' placeholder when only
    // the second line is set.
    boolean f1 = null != footLine1 && footLine1.length() > 0;
    boolean f2 = null != footLine2 && footLine2.length() > 0;
    if (f1 || f2) {
      titles.append("\n   FOOTNOTE=");

      if (f1) {
        titles.append(CharacterUtil.smartQuote(footLine1));
      }
      if (f2) {
        if (!f1) {
          // empty first footnote line when only the second one is given
          titles.append("' '");
        }
        titles.append(" " + CharacterUtil.smartQuote(footLine2));
      }
    }

    // The /TITLES heading is added only when at least one title, subtitle or footnote line exists;
    // each collected line already starts on its own indented line.
    if ((l1 || l2)
        || (null != subtitle && subtitle.length() > 0)
        || (f1 || f2)) {
      syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/TITLES")
          + titles.toString());
    }

    // chart template file
    if (mUseChartSpecCheck.isSelected()) {
      // The template path is written only when the check box is on and the path is non-empty, the
      // same condition checkEnableOkPaste requires for OK.
      String filePath = mFilePathEdit.getText();
      if (null != filePath && filePath.length() > 0) {
        syntaxBuff.append("\n " + SyntaxUtil.getSubCommand("/TEMPLATE FILE=")
            + CharacterUtil.smartQuote(filePath));
      }
    }

    // SyntaxUtil's terminator is appended after every subcommand, so it closes the whole command.
    syntaxBuff.append(SyntaxUtil.terminateSyntax().toString());

    return syntaxBuff.toString();

  }

  /**
   * Reset all fields of the dialog.
   */
  public void reset() {
    // Lists are emptied and arrows pointed right before setDefaults(), which reloads the source
    // list and selects the X axis and Case number radios. Any radio that changes state fires
    // itemStateChanged, which refreshes the cluster and label controls.
    super.reset();
    mVariablesTargetList.removeAll();
    mBarRepresentTargetList.removeAll();
    mGroupByTargetList.removeAll();
    mStackTargetList.removeAll();
    mClusterXTargetList.removeAll();
    mClusterZTargetList.removeAll();
    mRowsTargetList.removeAll();
    mColumnsTargetList.removeAll();
    // Clearing the path here keeps an old template from surviving a reset while the check box is
    // turned off.
    mFilePathEdit.setText("");
    mVariablesArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    mRowsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    mColumnsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    mStackArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    mClusterXArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    mClusterZArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    // setDefaults() also clears the nest and template check boxes.
    setDefaults();
  }

  /**
   * {@inheritDoc}
   * 
   * This method is used to handle item events triggered from the following
   * buttons, and enable/disable various controls
   * <ul>
   * <li>mUseChartSpecCheck</li>
   * <li>mOnXaxisButton</li>
   * <li>mOnZaxisButton</li>
   * <li>mVariableButton</li>
   * <li>mCaseNumberButton</li>
   * </ul>
   */
  public void itemStateChanged(ItemEvent event) {
    // Sources are compared by identity through equals, so only the five listened controls below
    // have any effect before the final OK check.
    Object src = event.getSource();

    if (src.equals(mUseChartSpecCheck)) {
      // The template button follows the check box; the path field is not editable, so the chooser
      // is the only way to set the path.
      mFileButton.setEnabled(mUseChartSpecCheck.isSelected());
    } else if (src.equals(mOnXaxisButton) || src.equals(mOnZaxisButton)) {
      // With cases on X, the X slot is taken by $CASENUM, so cluster X is disabled; Z works the
      // same way below. Opaque follows enabled so a disabled list shows the panel background.
      mClusterXTargetList.setEnabled(!mOnXaxisButton.isSelected());
      mClusterXTargetList.setOpaque(!mOnXaxisButton.isSelected());
      if (!mOnXaxisButton.isSelected()) {
        // A right-pointing arrow with a filled single-item list has nothing left to add, so it is
        // disabled; otherwise it stays enabled.
        if (mClusterXTargetList.getModel().getSize() > 0
            && (mClusterXArrow.getArrowOrientation()
                .equals(SpssArrowButton.ButtonOrientation.right))) {

          mClusterXArrow.setEnabled(false);
        } else {
          mClusterXArrow.setEnabled(true);
        }

      } else {
        mClusterXArrow.setEnabled(false);
      }
      mClusterZTargetList.setEnabled(!mOnZaxisButton.isSelected());
      mClusterZTargetList.setOpaque(!mOnZaxisButton.isSelected());
      // Same rule as cluster X, applied to the cluster Z arrow and list.
      if (!mOnZaxisButton.isSelected()) {
        if (mClusterZTargetList.getModel().getSize() > 0
            && (mClusterZArrow.getArrowOrientation()
                .equals(SpssArrowButton.ButtonOrientation.right))) {

          mClusterZArrow.setEnabled(false);
        } else {
          mClusterZArrow.setEnabled(true);
        }

      } else {
        mClusterZArrow.setEnabled(false);

      }
      // After an axis change this resets the label controls to the label radio's state; when
      // Variable is selected it enables the label arrow whatever the list holds.
      setVariableEnable(mVariableButton.isSelected());
    } else if (src.equals(mVariableButton)) {

      // Only the selected transition is handled here. The deselect event from switching to Case
      // number does nothing, and the mCaseNumberButton branch disables the controls.
      if (mVariableButton.isSelected()) {

        mVariableLabel.setEnabled(true);
        mVariablesTargetList.setEnabled(true);
        mVariablesTargetList.setOpaque(true);

        // Filled list with a non-right arrow: the arrow is enabled and the item selected, so it
        // can be moved back out at once.
        if (mVariablesTargetList.getModel().getSize() > 0
            && SpssArrowButton.ButtonOrientation.right != (mVariablesArrowButton
                .getArrowOrientation())) {
          mVariablesArrowButton.setEnabled(true);
          mVariablesTargetList.setSelectedIndex(0);
        } else if (mVariablesTargetList.getModel().getSize() > 0
            && SpssArrowButton.ButtonOrientation.right == (mVariablesArrowButton
                .getArrowOrientation())) {
          // Filled list with a right arrow: the single slot is full, so nothing can be added.
          mVariablesArrowButton.setEnabled(false);

        } else if (mSrcVariableList.getSelectedValue() != null
            && mSrcVariableList.getSelectedIndices().length == 1) {
          // Empty list: the arrow can add only when exactly one source variable is selected,
          // because the target takes one item.
          mVariablesArrowButton.setEnabled(true);
        } else {
          mVariablesArrowButton.setEnabled(false);
        }
      }
    }

    else if (src.equals(mCaseNumberButton)) {
      if (mCaseNumberButton.isSelected()) {
        // Case number labels need no variable, so the label, list and arrow are disabled, but the
        // list keeps any variable it held.
        mVariableLabel.setEnabled(false);
        mVariablesTargetList.setEnabled(false);
        mVariablesTargetList.setOpaque(false);
        mVariablesArrowButton.setEnabled(false);
      }
    }

    // Every item event ends with the OK check, since both the label radio and the template check
    // box change what OK requires.
    checkEnableOkPaste();
  }

  /**
   * Method called by JList's ListDataListener. This method is called whenever a
   * variable is added to the target lists
   * 
   * @param event ListDataEvent instance
   */
  public void intervalAdded(ListDataEvent event) {
    // Runs for every model that registered this dialog as listener; doListDataChange acts only on
    // rows and columns, then the OK state is recomputed.
    doListDataChange(event);
    checkEnableOkPaste();
  }

  /**
   * Method called by Javax.Swing's ListDataListener. This method is used when a
   * variable is removed from one of the target list boxes
   * 
   * @param event ListDataEvent instance
   */
  public void intervalRemoved(ListDataEvent event) {
    // Removing a variable can drop a panel list to one entry, which disables its nest box, and can
    // empty a required list, which disables OK.
    doListDataChange(event);
    checkEnableOkPaste();
  }

  public void contentsChanged(ListDataEvent e) {
    // Replacing a list's content is treated like an add or remove: nest boxes and OK are
    // recomputed.
    doListDataChange(e);
    checkEnableOkPaste();
  }

  /**
   * {@inheritDoc} Opens the file chooser when the template file button is
   * pressed and puts the chosen path into the file path field.
   */
  public void actionPerformed(ActionEvent event) {
    if (event.getSource().equals(mFileButton)) {
      // The path changes only when the chooser is approved; a cancelled chooser keeps the old
      // path. The OK check that follows sees the new text.
      if (mFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
        mFilePathEdit.setText(mFileChooser.getSelectedFilePath());
      }
    }
    checkEnableOkPaste();
  }

  /**
   * {@inheritDoc}
   */
  public String getDialogHelpID() {
    return "idh_idd_3dbar_vals_cases_grp_dlg";
  }

  public void dispose() {
    // The chooser is released after the dialog; the null test covers a dialog whose chooser was
    // never created.
    super.dispose();
    if (mFileChooser != null) {
      mFileChooser.onDispose();
    }
  }

  @Override
  protected void loadDialogState() {
    // After the saved state is restored, the first source variable is selected so an arrow has
    // something to move, and OK is recomputed for the restored lists.
    super.loadDialogState();
    mSrcVariableList.setSelectedIndex(0);
    checkEnableOkPaste();
  }

  protected void init() {
    // The order matters: setupUI and setTabTraversalOrder use the controls initVars creates, and
    // pack() sizes the dialog only after every panel is added.
    super.init();
    initVars();
    setupUI(getViewPanel());
    setTabTraversalOrder();
    pack();
  }

  /**
   * Adds the Titles and (disabled) Options buttons to the options button panel
   * built by the super class.
   */
  protected JPanel setupOptionsButtonPanel() {
    // The Titles button opens TitlesSubDialog; the Options button is built with its action but
    // added disabled.
    JPanel optionsBtnPanel = super.setupOptionsButtonPanel();

    /*
     * Titles button
     */
    ToggleButtonAction titlesAction = new ToggleButtonAction(this,
        "IDS_3D_BAR_TITLES_BUTTON") {

      public void actionPerformed(ActionEvent e) {
        // Titles are edited in the sub-dialog and read back in generateSyntax through the dialog
        // data model keys.
        runTitlesSubDialog();
      }
    };
    JButton titlesBtn = new JButton(titlesAction);
    addOptionsPanelButton(optionsBtnPanel, titlesBtn);

    /*
     * Options button
     */
    ToggleButtonAction optionsAction = new ToggleButtonAction(this,
        "IDS_3D_BAR_OPTIONS_BUTTON") {

      public void actionPerformed(ActionEvent e) {
        runOptionsSubDialog();
      }
    };
    JButton templateBtn = new JButton(optionsAction);
    templateBtn.setEnabled(false);
    addOptionsPanelButton(optionsBtnPanel, templateBtn);

    return optionsBtnPanel;
  }

  private void runOptionsSubDialog() {
    // initialize and run the Options subdialog
    ThreeDBarOptions optionsDlg = new ThreeDBarOptions(this);
    runSubDialog(optionsDlg);
  }

  private void runTitlesSubDialog() {
    // initialize and run the Titles subdialog
    TitlesSubDialog titlesDlg = new TitlesSubDialog(this);
    runSubDialog(titlesDlg);
  }

  /**
   * Instantiates instance variables and wires up their listeners.
   */
  private void initVars() {

    // The source list is created first because every arrow below registers it as its right-side
    // list.
    mSrcVariableList = new SrcVariableList();
    // Keeps the list's existing context menu flags and sets one more bit.
    mSrcVariableList.setContextMenuFlags(mSrcVariableList.getContextMenuFlags()
        | 8);
    mSrcVariableList.setIdentifier(SOURCE_VARIABLE_LIST);
    // Source list content may be restored from persisted state.
    mSrcVariableList.setLoadFromPersistent(true);

    mBarTargetVarList = new TargetVariableList();
    mBarTargetVarList.setIdentifier(BAR_TARGET_VARIABLE_LIST);
    // mBarTargetVarList is given a listener and an arrow like the other lists, so changes in it
    // also trigger the OK check.
    mBarTargetVarList.getModel().addListDataListener(this);

    mBarArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    mBarArrowButton.registerVariableList(mSrcVariableList,
        SpssArrowButton.ButtonOrientation.right);
    mBarArrowButton.registerVariableList(mBarTargetVarList,
        SpssArrowButton.ButtonOrientation.left);

    // Show cases with
    mVariablesTargetList = new TargetVariableList(
        TargetVariableList.TargetListType.single_item);
    mVariablesTargetList.setIdentifier(VARIABLE_TARGET_VARIABLE_LIST);
    mVariablesArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

    // The remote chooser is created once here and reused for every click of the template button.
    mFileChooser = new GraphsRemoteFileChooser(this);
    // Bars represent
    mBarRepresentTargetList = new TargetVariableList(
        TargetVariableList.TargetListType.single_item);
    mBarRepresentTargetList.setIdentifier(BAR_TARGET_VARIABLE_LIST);
    // Bar represent accepts only variables that pass this SpssVarFilter.
    mBarRepresentTargetList.addVarFilter(new SpssVarFilter(8, false));

    // Group by
    mGroupByTargetList = new TargetVariableList(
        TargetVariableList.TargetListType.single_item);
    mGroupByTargetList.setIdentifier(GROUP_BY_TARGET_VARIABLE_LIST);
    // Listeners on bar represent and group by matter, because OK requires both to hold a variable.
    mBarRepresentTargetList.getModel().addListDataListener(this);
    mGroupByTargetList.getModel().addListDataListener(this);
    mBarRepresentArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    mBarRepresentArrow.registerVariableList(mSrcVariableList,
        SpssArrowButton.ButtonOrientation.right);
    mBarRepresentArrow.registerVariableList(mBarRepresentTargetList,
        SpssArrowButton.ButtonOrientation.left);
    mGroupByArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    mGroupByArrow.registerVariableList(mSrcVariableList,
        SpssArrowButton.ButtonOrientation.right);
    mGroupByArrow.registerVariableList(mGroupByTargetList,
        SpssArrowButton.ButtonOrientation.left);

    // Rows
    mRowsTargetList = new TargetVariableList();
    mRowsTargetList.setIdentifier(ROWS_TARGET_VARIABLE_LIST);
    // Rows and columns are multi-item lists, unlike the single-item lists above; their size
    // decides whether the nest boxes are enabled.
    mRowsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

    // Columns
    mColumnsTargetList = new TargetVariableList();
    mColumnsTargetList.setIdentifier(COLUMNS_TARGET_VARIABLE_LIST);
    mColumnsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

    // Check boxes and button
    mNestVariableRowsCheck = DialogUtil.createCheckBox(this,
        "IDS_3D_BAR_ON_NEST_ROW_CHECK", null);

    mNestVariableColumnsCheck = DialogUtil.createCheckBox(this,
        "IDS_3D_BAR_ON_NEST_COLUMN_CHECK", null);

    mUseChartSpecCheck = DialogUtil.createCheckBox(this,
        "IDS_3D_BAR_USE_CHART_CHECK", null);

    // The template button, like the check boxes above, reports to this dialog through listeners
    // added below.
    mFileButton = DialogUtil.createButton(this, "IDS_3D_BAR_FILE_BUTTON", null);

    mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE");
    mVariableLabel.setLabelFor(mVariablesTargetList);
    mFilePathEdit = new FileTextField();
    // The text field's action uses the FILEPATH_EDIT identifier.
    mFilePathEdit.setAction(new TextFieldAction(this, FILEPATH_EDIT));
    mFilePathEdit.setBorder(BorderFactory.createEmptyBorder());

    // Variables, rows and columns models report changes here; the stack and cluster models get no
    // listener, and checkEnableOkPaste does not read them.
    mVariablesTargetList.getModel().addListDataListener(this);
    mRowsTargetList.getModel().addListDataListener(this);
    mColumnsTargetList.getModel().addListDataListener(this);
    mUseChartSpecCheck.addItemListener(this);
    mFileButton.addActionListener(this);

    // Each arrow is registered with the source list as its right side and its own target as its
    // left side.
    mVariablesArrowButton.registerVariableList(mSrcVariableList,
        SpssArrowButton.ButtonOrientation.right);
    mVariablesArrowButton.registerVariableList(mVariablesTargetList,
        SpssArrowButton.ButtonOrientation.left);
    mRowsArrowButton.registerVariableList(mSrcVariableList,
        SpssArrowButton.ButtonOrientation.right);
    mRowsArrowButton.registerVariableList(mRowsTargetList,
        SpssArrowButton.ButtonOrientation.left);
    mColumnsArrowButton
        .registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
    mColumnsArrowButton.registerVariableList(mColumnsTargetList,
        SpssArrowButton.ButtonOrientation.left);

    // The stack and both cluster targets are single-item lists.
    mStackArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    mClusterXArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    mClusterZArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    mStackTargetList = new TargetVariableList(
        TargetVariableList.TargetListType.single_item);
    mStackTargetList.setIdentifier(STACK_TARGET_VARIABLE_LIST);
    mClusterXTargetList = new TargetVariableList(
        TargetVariableList.TargetListType.single_item);
    mClusterXTargetList.setIdentifier(CLUSTER_X_TARGET_VARIABLE_LIST);

    mClusterZTargetList = new TargetVariableList(
        TargetVariableList.TargetListType.single_item);
    mClusterZTargetList.setIdentifier(CLUSTER_Z_TARGET_VARIABLE_LIST);
    mStackArrow.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
    mStackArrow.registerVariableList(mStackTargetList, SpssArrowButton.ButtonOrientation.left);

    mClusterXArrow.registerVariableList(mSrcVariableList,
        SpssArrowButton.ButtonOrientation.right);
    mClusterXArrow.registerVariableList(mClusterXTargetList,
        SpssArrowButton.ButtonOrientation.left);

    mClusterZArrow.registerVariableList(mSrcVariableList,
        SpssArrowButton.ButtonOrientation.right);
    mClusterZArrow.registerVariableList(mClusterZTargetList,
        SpssArrowButton.ButtonOrientation.left);
    // radio buttons and group
    mOnXaxisButton = DialogUtil.createRadioButton(this,
        "IDS_3D_BAR_X_AXIS_RADIO", null);
    mOnZaxisButton = DialogUtil.createRadioButton(this,
        "IDS_3D_BAR_Z_AXIS_RADIO", null);
    // Grouping makes each pair mutually exclusive, so exactly one of each pair is selected once
    // setDefaults has chosen X axis and Case number.
    mCasesOnGroup = new SpssButtonGroup();
    mCasesOnGroup.add(mOnXaxisButton);
    mCasesOnGroup.add(mOnZaxisButton);

    mCaseNumberButton = DialogUtil.createRadioButton(this,
        "IDS_3D_BAR_CASE_NUM_RADIO", null);
    mVariableButton = DialogUtil.createRadioButton(this, "IDS_VARIABLE", null);
    mCasesWithGroup = new SpssButtonGroup();
    mCasesWithGroup.add(mCaseNumberButton);
    mCasesWithGroup.add(mVariableButton);

    // Item listeners are added after grouping so each selection change reaches itemStateChanged,
    // including those made by setDefaults below.
    mOnXaxisButton.addItemListener(this);
    mOnZaxisButton.addItemListener(this);
    mCaseNumberButton.addItemListener(this);
    mVariableButton.addItemListener(this);

    // setDefaults must come last because it touches the file field, source list, label controls
    // and radio buttons created above.
    setDefaults();
  }

  /**
   * Sets the focus order: the dialog controls top to bottom, then the option
   * buttons, then the command buttons.
   */
  private void setTabTraversalOrder() {

    // Focus moves down the dialog in layout order: source list, bar and group-by pairs, radio
    // groups, label pair, panel lists, stack and clusters, then template.
    Vector<Object> focusOrder = new Vector<Object>();

    focusOrder.add(mSrcVariableList);
    focusOrder.add(mBarRepresentArrow);
    focusOrder.add(mBarRepresentTargetList);
    focusOrder.add(mGroupByArrow);
    focusOrder.add(mGroupByTargetList);
    // Each button group is added as one entry, not its separate radio buttons.
    focusOrder.add(mCasesOnGroup);
    focusOrder.add(mCasesWithGroup);
    focusOrder.add(mVariablesArrowButton);
    focusOrder.add(mVariablesTargetList);
    focusOrder.add(mRowsArrowButton);
    focusOrder.add(mRowsTargetList);
    focusOrder.add(mNestVariableRowsCheck);
    focusOrder.add(mColumnsArrowButton);
    focusOrder.add(mColumnsTargetList);
    focusOrder.add(mNestVariableColumnsCheck);
    focusOrder.add(mStackArrow);
    focusOrder.add(mStackTargetList);
    focusOrder.add(mClusterXArrow);
    focusOrder.add(mClusterXTargetList);
    focusOrder.add(mClusterZArrow);
    focusOrder.add(mClusterZTargetList);
    focusOrder.add(mUseChartSpecCheck);
    focusOrder.add(mFileButton);

    // add the buttons in the option button panel
    Component[] optionBtnPnlComps = mOptionButtonPanel.getComponents();
    // Only JButtons are taken from the option panel, so labels or fillers there are skipped.
    for (Component comp : optionBtnPnlComps) {
      if (comp instanceof JButton) {
        focusOrder.add(comp);
      }
    }

    // add command button panel buttons in L-to-R order
    Component[] cmdPnlComps = mCmdButtonPanel.getComponents();
    // Every component of the command panel is added, in the order the panel holds them.
    for (Component comp : cmdPnlComps) {
      focusOrder.add(comp);
    }

    // set Vector into our custom focus traversal policy
    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
  }

  /**
   * Returns [s] only for a scale display measurement level; any other level gives [c].
   * generateSyntax appends this right after the group-by name.
   */
  private String getVarType(ISpssVariable saVar) {
    String s = "[c]";
    if (saVar.getDisplayMeasurementLevel().equals(MeasurementLevel.scale)) {
      s = "[s]";
    }
    return s;
  }

  /**
   * Enables the nest check boxes when their panel list holds more than one
   * variable.
   * */
  private void doListDataChange(ListDataEvent event) {
    // Compares by identity against each list's model, since the event source is the model. A nest
    // box is enabled only when its list holds two or more variables, because NEST or CROSS
    // combines at least two.
    Object obj = event.getSource();
    if (obj == mRowsTargetList.getModel()) {
      if (mRowsTargetList.getModel().getSize() > 1) {
        mNestVariableRowsCheck.setEnabled(true);
      } else {
        mNestVariableRowsCheck.setEnabled(false);

      }

    } else if (obj == mColumnsTargetList.getModel()) {
      if (mColumnsTargetList.getModel().getSize() > 1) {
        mNestVariableColumnsCheck.setEnabled(true);
      } else {
        mNestVariableColumnsCheck.setEnabled(false);
      }

    }
  }

  /**
   * Enables the OK and Paste buttons based on the state of the dialog's
   * controls.
   */
  private void checkEnableOkPaste() {

    // OK needs a bar represent variable and a group-by variable, plus a label variable when
    // Variable is chosen and a non-empty path when the template box is on; stack, clusters and
    // panels are optional.
    boolean selected = false;
    boolean selectedPanel = false;
    boolean selectedGroupBy = false;
    boolean selectedTemplate = false;
    selected = mBarRepresentTargetList.getModel().getSize() > 0;
    selectedGroupBy = mGroupByTargetList.getModel().getSize() > 0;
    if (mVariableButton.isSelected()) {
      selectedPanel = mVariablesTargetList.getModel().getSize() > 0;
    } else {
      // Case number labels need no variable, so this condition is met.
      selectedPanel = true;
    }

    if (mUseChartSpecCheck.isSelected()) {
      selectedTemplate = null != mFilePathEdit.getText()
          && mFilePathEdit.getText().length() > 0;
    } else {
      // With the template box off the path is ignored, so this condition is met.
      selectedTemplate = true;
    }

    // Example: bar and group-by filled, Variable chosen, label list empty gives false, so OK and
    // Paste stay disabled.
    enableOkPaste(selectedTemplate && selected && selectedGroupBy
        && selectedPanel);
  }

  private void setDefaults() {
    // The path field is transparent and read-only, so the file button is the only way to set the
    // path.
    mFilePathEdit.setOpaque(false);
    mFilePathEdit.setEditable(false);
    // Reloads the source list from the active dataset on each call, then selects its first
    // variable and gives it focus.
    mSrcVariableList.loadFromActiveDataset();
    mSrcVariableList.setSelectedIndex(0);
    mSrcVariableList.requestFocus();

    // Label controls start disabled, matching the Case number radio selected below.
    setVariableEnable(false);
    mNestVariableRowsCheck.setEnabled(false);
    mNestVariableColumnsCheck.setEnabled(false);
    mNestVariableRowsCheck.setSelected(false);
    mNestVariableColumnsCheck.setSelected(false);
    // The file button starts disabled, matching the template box that is cleared below.
    mFileButton.setEnabled(false);
    mVariablesTargetList.setEnabled(false);
    // Selecting X axis disables the cluster X controls through itemStateChanged when the selection
    // changes.
    mOnXaxisButton.setSelected(true);
    mCaseNumberButton.setSelected(true);
    mUseChartSpecCheck.setSelected(false);

  }

  /**
   * Opaque follows enabled so the disabled list blends into the panel.
   */
  private void setVariableEnable(boolean b) {
    mVariableLabel.setEnabled(b);
    mVariablesArrowButton.setEnabled(b);
    mVariablesTargetList.setEnabled(b);
    mVariablesTargetList.setOpaque(b);
  }

  /**
   * Lays out the variables panel above the chart template panel using a
   * GridBagLayout.
   */
  private void setupUI(JPanel mainPanel) {

    // The variables panel is on row 0 and the template panel on row 1.
    JPanel leftMainPanel = setupSummariesGroupCasesPanel();
    JPanel rightMainPanel = setupTemplatePanel();

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.fill = GridBagConstraints.BOTH;

    // margins
    int boxMargin = DialogUtil.getGroupBoxInnerMargin();
    Insets insets = new Insets(boxMargin, 0, 0, 0);

    // add summmaries
    DialogUtil.addUsingGBL(mainPanel, leftMainPanel, constraints, 0, 0, 1, 1,
        GridBagConstraints.FIRST_LINE_START, insets);

    insets.set(boxMargin, 0, boxMargin, 0);
    // With weighty 0 the template panel keeps its height, and extra vertical space goes to the
    // variables panel.
    constraints.weighty = 0;
    DialogUtil.addUsingGBL(mainPanel, rightMainPanel, constraints, 0, 1, 1, 1,
        GridBagConstraints.FIRST_LINE_START, insets);
  }

  private JPanel setupSummariesGroupCasesPanel() {

    JPanel summariesPanel = new JPanel(new GridBagLayout());

    JScrollPane scrollPaneFunction = new JScrollPane(mSrcVariableList);
    // The scroll pane's preferred size is the list's minimum size, so the layout rather than the
    // list length decides its final size.
    scrollPaneFunction.setPreferredSize(mSrcVariableList.getMinimumSize());

    JPanel byPanel = setupGroupByPanel();

    JPanel panelByPanel = setupPanelByPanel();

    JPanel stackpanel = setupStackPanel();

    JPanel withPanel = setupShowCasesWithPanel();

    GridBagConstraints constraints = new GridBagConstraints();
    JLabel sourceVariableLabel = DialogUtil.createLabel(this,
        "IDS_3D_BAR_SOURCE_LIST_LABEL");
    sourceVariableLabel.setLabelFor(mSrcVariableList);
    // "Source" label
    constraints.fill = GridBagConstraints.NONE;
    // Column 0 holds the source label and list; column 1 holds the arrows; columns 2 and 3 hold
    // the targets and the grouped panels.
    DialogUtil.addUsingGBL(summariesPanel, sourceVariableLabel, constraints, 0,
        0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

    int grouppad = DialogUtil.getGroupBoxInnerMargin();
    int padding = DialogUtil.getComponentGroupGap();

    // "source list"

    Insets hpad = new Insets(0, 0, 0, 0);

    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.fill = GridBagConstraints.BOTH;
    hpad.set(grouppad, 0, 0, 0);
    hpad.set(grouppad, padding, 0, 0);

    // The source list spans rows 1 to 6 so it runs beside every target control on its right.
    DialogUtil.addUsingGBL(summariesPanel, scrollPaneFunction, constraints, 0,
        1, 1, 6,
        GridBagConstraints.FIRST_LINE_START, null);

    constraints.weighty = 0;
    constraints.fill = GridBagConstraints.NONE;
    // "bars represents" label
    JLabel lblBarsRepresent = DialogUtil.createLabel(this,
        "IDS_3D_BAR_BARS_REPRESENTS_LABEL");
    lblBarsRepresent.setLabelFor(mBarRepresentTargetList);
    DialogUtil.addUsingGBL(summariesPanel, lblBarsRepresent, constraints, 2, 0,
        1, 1,
        GridBagConstraints.FIRST_LINE_START, new Insets(0, grouppad + padding - 2, 0, 0));

    // "bars represents" arrow button
    constraints.weightx = 0;
    // Each arrow spans two rows, so it sits between its label and its list.
    DialogUtil.addUsingGBL(summariesPanel, mBarRepresentArrow, constraints, 1,
        0, 1, 2,
        GridBagConstraints.PAGE_START, new Insets(0, 2 * grouppad + padding, 0, 0));
    constraints.weightx = 1.0;

    constraints.fill = GridBagConstraints.HORIZONTAL;
    // "bars represents list"
    JScrollPane subjectscroll = new JScrollPane(mBarRepresentTargetList);
    // Single-item target lists show no scroll bars; their preferred size is the list's minimum
    // size.
    subjectscroll.setHorizontalScrollBarPolicy(
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    subjectscroll
        .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

    subjectscroll.setPreferredSize(mBarRepresentTargetList.getMinimumSize());

    DialogUtil.addUsingGBL(summariesPanel, subjectscroll, constraints, 2, 1, 1,
        1,
        GridBagConstraints.FIRST_LINE_START, new Insets(0, grouppad + padding - 2, 0,
            padding + 3));
    constraints.weightx = 0;
    constraints.fill = GridBagConstraints.NONE;
    // "group by" label
    JLabel lblBarsRepresent1 = DialogUtil.createLabel(this,
        "IDS_3D_BAR_GROUP_BY_LABEL");
    lblBarsRepresent1.setLabelFor(mGroupByTargetList);
    // The group-by label and list use column 2 like bar represent, one row pair lower.
    DialogUtil.addUsingGBL(summariesPanel, lblBarsRepresent1, constraints, 2, 2,
        1, 1,
        GridBagConstraints.FIRST_LINE_START, new Insets(0, grouppad + padding - 1, 0, 0));

    // "group by" arrow button
    constraints.weightx = 0;

    DialogUtil.addUsingGBL(summariesPanel, mGroupByArrow, constraints, 1, 2, 1,
        2,
        GridBagConstraints.PAGE_START,
        new Insets(0, 2 * grouppad + padding, grouppad, 0));
    // "Group by" target list
    JScrollPane subjectscroll1 = new JScrollPane(mGroupByTargetList);
    subjectscroll1.setHorizontalScrollBarPolicy(
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    subjectscroll1
        .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    subjectscroll1.setPreferredSize(mGroupByTargetList.getMinimumSize());

    constraints.weightx = 1.0;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(summariesPanel, subjectscroll1, constraints, 2, 3, 1,
        1,
        GridBagConstraints.FIRST_LINE_START, new Insets(0, grouppad + padding - 1,
            grouppad, padding + 3));

    // "Show cases on" panel added
    constraints.fill = GridBagConstraints.BOTH;
    hpad.set(grouppad, padding, 0, 0);

    // Row 4 places Show cases on (columns 1 to 2) beside Show cases with (column 3).
    DialogUtil.addUsingGBL(summariesPanel, byPanel, constraints, 1, 4, 2, 1,
        GridBagConstraints.FIRST_LINE_START, hpad);

    // show cases with panel
    DialogUtil.addUsingGBL(summariesPanel, withPanel, constraints, 3, 4, 1, 1,
        GridBagConstraints.FIRST_LINE_START, hpad);

    // "Panel by" panel
    constraints.weighty = 1.0;
    // Row 5 places Panel by beside Stack and cluster; weighty 1 gives this row the spare height.
    hpad.set(padding, padding, 0, 0);
    DialogUtil.addUsingGBL(summariesPanel, panelByPanel, constraints, 1, 5, 2,
        1, GridBagConstraints.FIRST_LINE_START, hpad);
    // "Stack Cluster" list panel added
    DialogUtil.addUsingGBL(summariesPanel, stackpanel, constraints, 3, 5, 1, 1,
        GridBagConstraints.FIRST_LINE_START, hpad);

    return summariesPanel;

  }

  private JPanel setupGroupByPanel() {

    // The panel holds the two axis radio buttons under a titled border.
    JPanel groupByPanel = new JPanel(new GridBagLayout());
    TitledBorder statusDesignate = new TitledBorder(
        getResString("IDS_3D_BAR_SHOW_CASES_ON_TITLE"));
    groupByPanel.setBorder(statusDesignate);

    // Radio buttons
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.weightx = 1.0;
    constraints.fill = GridBagConstraints.HORIZONTAL;

    Insets hpad = DialogUtil.getStandardControlInsets();
    DialogUtil.addUsingGBL(groupByPanel, mOnXaxisButton, constraints, 0, 0, 1,
        1,
        GridBagConstraints.FIRST_LINE_START, hpad);
    // Spare height goes to the second radio's row, which keeps both buttons at the top.
    constraints.weighty = 1.0;
    DialogUtil.addUsingGBL(groupByPanel, mOnZaxisButton, constraints, 0, 1, 1,
        1,
        GridBagConstraints.FIRST_LINE_START, hpad);
    return groupByPanel;
  }

  private JPanel setupShowCasesWithPanel() {

    JPanel withPanel = new JPanel(new GridBagLayout());
    TitledBorder statusDesignate = new TitledBorder(
        getResString("IDS_3D_BAR_SHOW_CASES_WITH_TITLE"));
    withPanel.setBorder(statusDesignate);
    // The label list has no scroll bars and is sized to its minimum, like the other single-item
    // targets.
    JScrollPane jsp2 = new JScrollPane(mVariablesTargetList);
    jsp2.setPreferredSize(mVariablesTargetList.getMinimumSize());
    jsp2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    jsp2.setHorizontalScrollBarPolicy(
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

    int padding = DialogUtil.getComponentGroupGap();
    int grouppad = DialogUtil.getGroupBoxInnerMargin();

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.weightx = 0;
    constraints.weighty = 0;

    Insets hpad = DialogUtil.getStandardControlInsets();
    // Both radios span two columns, so the arrow and list can sit side by side on row 2.
    DialogUtil.addUsingGBL(withPanel, mCaseNumberButton, constraints, 0, 0, 2,
        1,
        GridBagConstraints.FIRST_LINE_START, hpad);
    DialogUtil.addUsingGBL(withPanel, mVariableButton, constraints, 0, 1, 2, 1,
        GridBagConstraints.FIRST_LINE_START, hpad);

    Insets listPad = new Insets(0, grouppad, grouppad, 0);
    DialogUtil.addUsingGBL(withPanel, mVariablesArrowButton, constraints, 0, 2,
        1,
        1, GridBagConstraints.FIRST_LINE_START, listPad);

    constraints.weightx = 1.0;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    // listPad is changed after the arrow is added, and the new values are passed for the list.
    listPad.set(grouppad, padding, grouppad, grouppad);
    DialogUtil.addUsingGBL(withPanel, jsp2, constraints, 1, 2, 1, 1,
        GridBagConstraints.FIRST_LINE_START, listPad);

    return withPanel;

  }

  private JPanel setupPanelByPanel() {

    // "rows" label
    JLabel lblRows = DialogUtil.createLabel(this, "IDS_3D_BAR_ROWS_LABEL");
    lblRows.setLabelFor(mRowsTargetList);
    // "Columns" label
    JLabel lblCols = DialogUtil.createLabel(this, "IDS_3D_BAR_COLUMNS_LABEL");
    lblCols.setLabelFor(mColumnsTargetList);

    // The components go in pairs of label, arrow, list and nest box, rows first and columns
    // second.
    return PanelFactory
        .getGraphsPanelByPanel(new JComponent[] { lblRows, mRowsArrowButton,
            mRowsTargetList, mNestVariableRowsCheck,
            lblCols, mColumnsArrowButton, mColumnsTargetList,
            mNestVariableColumnsCheck }, getResString("IDS_3D_BAR_PANEL_BY_TITLE"));
  }

  private JPanel setupStackPanel() {
    JPanel panel7 = new JPanel(true);
    panel7.setLayout(new GridBagLayout());
    int padding = DialogUtil.getComponentGroupGap();
    int padding1 = DialogUtil.getGroupBoxInnerMargin();
    panel7.setBorder(BorderFactory.createTitledBorder(getResString("IDS_3D_BAR_STACK_CLUSTER_TITLE")));

    // Fixed preferred size for the stack and cluster box.
    panel7.setPreferredSize(new Dimension(260, 124));
    GridBagConstraints c1 = new GridBagConstraints();
    c1.weightx = 0.0;
    c1.weighty = 0.0;
    c1.fill = GridBagConstraints.NONE;

    // "stack" label
    JLabel lblSTack = DialogUtil.createLabel(this, "IDS_3D_BAR_STACK_LABEL");
    lblSTack.setLabelFor(mStackTargetList);
    // "Cluster X" label
    JLabel lblCluster = DialogUtil.createLabel(this, "IDS_3D_BAR_CLUSTER_X_LABEL");
    lblCluster.setLabelFor(mClusterXTargetList);

    JLabel lblCluster2 = DialogUtil.createLabel(this, "IDS_3D_BAR_CLUSTER_Z_LABEL");
    lblCluster2.setLabelFor(mClusterZTargetList);
    Insets hGap = new Insets(0, padding, 0, padding1);
    int anchor = GridBagConstraints.FIRST_LINE_START;

    DialogUtil.addUsingGBL(panel7, lblSTack, c1, 1, 0, 1, 1, anchor, hGap);

    // Arrows sit in column 0 and span two rows; labels and lists sit in column 1.
    DialogUtil.addUsingGBL(panel7, mStackArrow, c1, 0, 0, 1, 2,
        GridBagConstraints.PAGE_START, new Insets(0, padding1, 0, 0));

    JScrollPane jsp1 = new JScrollPane(mStackTargetList);
    jsp1.setPreferredSize(mStackTargetList.getMinimumSize());
    jsp1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    jsp1.setHorizontalScrollBarPolicy(
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

    c1.weightx = 1.0;
    c1.fill = GridBagConstraints.HORIZONTAL;

    // hGap is set again before it is passed for the list.
    hGap.set(0, padding, 0, padding1);
    DialogUtil.addUsingGBL(panel7, jsp1, c1, 1, 1, 1, 1, anchor, hGap);

    c1.weightx = 0.0;
    c1.fill = GridBagConstraints.NONE;

    DialogUtil.addUsingGBL(panel7, lblCluster, c1, 1, 2, 1, 1,
        anchor, new Insets(padding, padding, 0, padding1));

    DialogUtil.addUsingGBL(panel7, mClusterXArrow, c1, 0, 2, 1, 2,
        GridBagConstraints.PAGE_START, new Insets(padding, padding1, 0, 0));

    JScrollPane jsp2 = new JScrollPane(mClusterXTargetList);
    jsp2.setPreferredSize(mClusterXTargetList.getMinimumSize());
    jsp2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    jsp2.setHorizontalScrollBarPolicy(
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

    c1.weightx = 1.0;
    c1.fill = GridBagConstraints.HORIZONTAL;

    hGap.set(0, padding, 0, padding1);

    DialogUtil.addUsingGBL(panel7, jsp2, c1, 1, 3, 1, 1, anchor, hGap);

    c1.weightx = 0.0;
    c1.fill = GridBagConstraints.NONE;

    DialogUtil.addUsingGBL(panel7, lblCluster2, c1, 1, 4, 1, 1,
        anchor, new Insets(padding, padding, 0, padding1));

    // The last arrow and list get bottom padding so they do not touch the border.
    DialogUtil.addUsingGBL(panel7, mClusterZArrow, c1, 0, 4, 1, 2,
        GridBagConstraints.PAGE_START, new Insets(padding, padding1, padding1, 0));

    JScrollPane jspa2 = new JScrollPane(mClusterZTargetList);
    jspa2.setPreferredSize(mClusterZTargetList.getMinimumSize());
    jspa2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    jspa2.setHorizontalScrollBarPolicy(
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

    c1.weightx = 1.0;
    c1.weighty = 0.0;
    c1.fill = GridBagConstraints.HORIZONTAL;

    hGap.set(0, padding, padding1, padding1);
    DialogUtil.addUsingGBL(panel7, jspa2, c1, 1, 5, 1, 1, anchor, hGap);

    // filler panel taking up the remaining space
    JPanel panel8 = new JPanel();
    c1.weightx = 1.0;
    c1.weighty = 1.0;
    c1.fill = GridBagConstraints.BOTH;
    DialogUtil.addUsingGBL(panel7, panel8, c1, 0, 6, 2, 1, anchor, null);

    return panel7;

  }

  private JPanel setupTemplatePanel() {

    // "use template check" + "file browse(button)" + "file path textfield"
    String templatelbl = "IDS_3D_BAR_TEMPLATE_TITLE";
    // Builds the template row from the check box, button and path field in this order, under the
    // template title.
    return PanelFactory.getGraphsChartTemplatePanel(new JComponent[] {
        mUseChartSpecCheck, mFileButton,
        mFilePathEdit }, getResString(templatelbl));
  }
}
