/*
 * Builds a dialog for a 3D bar chart that summarizes groups of cases, and turns the dialog's state
 * into XGRAPH command syntax. init creates the controls (initVars), lays them out (setupUI) and
 * sets the tab order. After that, list-model, item, focus and selection events keep controls
 * enabled or disabled, and each of these paths ends in checkEnableOkPaste so the OK/Paste state
 * stays current. For the statistics at combo indices 13 to 19, the parameter values live inside
 * the combo item's own text: runParamSubDialog writes them into the parentheses, and
 * generateSyntax reads them back with get1Param and get2Param. The hm table records which of the
 * stack and two cluster lists currently hold a variable, and enableDisableList uses it to limit
 * how many of them can be filled.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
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
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.res.UIToolResUtil;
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
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 3D Bar summaries of groups of cases
 */
public class ThreeDBarXgroupZgroupDlg extends BaseProcedureDialog implements ItemListener,
        ListDataListener, ActionListener, FocusListener, ListSelectionListener {
    /**
     * Key for the path field's TextFieldAction.
     */
    private static final String FILEPATH_EDIT = "IDS_FILEPATH_EDIT";
    /**
     * Identifiers given through setIdentifier to the source list and to each target list created
     * in initVars.
     */
    private static final String COLUMNS_TARGET_VARIABLE_LIST = "COLUMNS_TARGET_VARIABLE_LIST";
    private static final String ROWS_TARGET_VARIABLE_LIST = "ROWS_TARGET_VARIABLE_LIST";
    private static final String X_AXIS_CAT_TARGET_VARIABLE_LIST =
            "X_AXIS_CAT_TARGET_VARIABLE_LIST";
    private static final String Z_AXIS_CAT_TARGET_VARIABLE_LIST =
            "Z_AXIS_CAT_TARGET_VARIABLE_LIST";
    private static final String VARIABLE_TARGET_VARIABLE_LIST = "VARIABLE_TARGET_VARIABLE_LIST";
    private static final String STACK_TARGET_VARIABLE_LIST = "STACK_TARGET_VARIABLE_LIST";
    private static final String CLUSTER_X_TARGET_VARIABLE_LIST = "CLUSTER_X_TARGET_VARIABLE_LIST";
    private static final String CLUSTER_Z_TARGET_VARIABLE_LIST = "CLUSTER_Z_TARGET_VARIABLE_LIST";
    private static final String SOURCE_VARIABLE_LIST = "SOURCE_VARIABLE_LIST";
    /**
     * Key given to the combo's ComboboxAction. loadDialogState reads an Integer stored under this
     * key and uses it as the index of the combo item to restore.
     */
    private static final String COMBO_BOX_KEY = "COMBO_BOX_KEY";
    /**
     * Despite its name, this key holds the selected combo item's text, written by saveDialogState.
     * Storing the text lets a parameter value shown inside the item survive when the dialog is
     * reopened.
     */
    private static final String COMBO_SEL_INDEX_KEY = "COMBO_SEL_INDEX_KEY";

    /**
     * Enabled only while its rows or columns list holds two or more variables (see
     * doListDataChange). When checked, generateSyntax writes NEST in the /PANEL subcommand;
     * otherwise it writes CROSS.
     */
    private JCheckBox mNestVariableColumnsCheck;
    private JCheckBox mNestVariableRowsCheck;
    /**
     * When checked, the OK state requires a non-empty template path, and generateSyntax writes a
     * /TEMPLATE subcommand.
     */
    private JCheckBox mUseChartSpecCheck;
    private JButton mFileButton;
    private JLabel mVariableLabel;
    private SrcVariableList mSrcVariableList;
    private ArrowButton mVariablesArrowButton;
    private ArrowButton mXaxisArrowButton;
    private ArrowButton mRowsArrowButton;
    private ArrowButton mColumnsArrowButton;
    private TargetVariableList mVariablesTargetList;
    private TargetVariableList mXaxisCatTargetList;
    private TargetVariableList mRowsTargetList;
    private TargetVariableList mColumnsTargetList;
    /**
     * Path display that only the file chooser fills; setDefaults makes it transparent and not
     * editable.
     */
    private FileTextField mFilePathEdit;
    private RemoteFileChooser mFileChooser;
    /**
     * Bars-represent statistic. Its selected index picks the syntax token in generateSyntax. Items
     * at indices 13 to 19 carry their parameter values in parentheses within the displayed text,
     * and runParamSubDialog rewrites that text.
     */
    private JComboBox mBarCombo;
    private JButton mParamButton;
    private ArrowButton mZAxisArrowButton;
    /**
     * Arrow buttons for the stack and two cluster lists; enableDisableList switches them on and
     * off together with their lists.
     */
    private ArrowButton mStackArrow;
    private ArrowButton mClusterXArrow;
    private ArrowButton mClusterZArrow;
    /**
     * Single-item lists for the stack variable and the X and Z cluster variables. generateSyntax
     * appends each one with a colour or pattern style that depends on which of the three are
     * filled.
     */
    private TargetVariableList mStackTargetList;
    private TargetVariableList mClusterXTargetList;
    private TargetVariableList mClusterZTargetList;
    private TargetVariableList mZaxisCatTargetList;
    /**
     * Maps the stack, cluster X and cluster Z lists to "1" after an item is added and to "0" after
     * one is removed. initVars seeds all three with "0". enableDisableList reads all three keys,
     * so these must be the only lists it is called with.
     */
    private Hashtable<TargetVariableList, String> hm;

    public ThreeDBarXgroupZgroupDlg(JFrame owner) throws HeadlessException {
        super(owner, false, GraphsResBundle.getDefaultResourceBundleName(),
                GraphsResBundle.getImageFolder());
        // The title comes from the graphs resource bundle passed to the base class.
        setTitle(getResString("IDS_3D_X_GRP_Z_GRP_TITLE"));
    }

    @Override
    public String getIActionKey() {
        // Key under which this dialog is registered as an action.
        return "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group";
    }

    @Override
    public void paint(Graphics g) {
        // This runs on every repaint. The path field's text is set again to its current value
        // before painting, and the dialog is validated after painting, so any work added here is
        // repeated on each paint.
        mFilePathEdit.setText(mFilePathEdit.getText());
        super.paint(g);
        super.validate();
    }

    @Override
    public String generateSyntax() {
        // Syntax is built in this order: the XGRAPH chart expression, the stack/category/cluster
        // chain, /MISSING, /PANEL, /TITLES, and /TEMPLATE.
        StringBuffer sb = SyntaxUtil.startSyntax();
        DialogDataModel ddm = getDialogDataModel();
        String param = "";
        // The array is indexed by combo position, so its order must match the
        // IDS_3D_BAR_REPRESENTS_COMBO resource array. Entries 13 to 17 hold a '?' placeholder for
        // one value. Entries 18 and 19 are left open so a minimum and maximum can be appended.
        String[] strCommand =
                {"[COUNT]", "[PCT]", "[MEAN]", "[MEDIAN]", "[MODE]", "[SUM]", "[STDDEV]",
                        "[VARIANCE]", "[MINIMUM]", "[MAXIMUM]", "[CUSUM]", "[CUFREQ]", "[CUPCT]",
                        "[PGT(?)]", "[PLT(?)]", "[PTILE(?)]", "[NGT(?)]", "[NLT(?)]", "[PIN(",
                        "[NIN("};

        // If nothing is selected, the index is -1. No branch matches, param stays empty, and the
        // command becomes just " [BAR]".
        int policy = mBarCombo.getSelectedIndex();

        if (policy >= 0 && policy < 13) {
            param = strCommand[policy];
        } else if (policy > 12 && policy < 18) {
            // VAL_KEY only decides whether a value was ever set; the value itself is read back
            // from the item text. For example, an item ending in "(25)" at index 15 yields
            // [PTILE(25)]. With no value set, the placeholder becomes 0.
            if (ddm.getString("VAL_KEY") != null) {
                String str = mBarCombo.getItemAt(policy).toString();
                String str2 = get1Param(str);
                str2 = UIToolResUtil.removeLocale(str2);
                param = strCommand[policy].replaceAll("\\?", str2);
            } else {
                param = strCommand[policy].replaceAll("\\?", "0");
            }
        } else if (policy > 17 && policy < 20) {
            // Both bounds come from the item text. For an item "Abc (1) to (5)", get2Param gives
            // "1" and "5", so index 18 yields [PIN(1 5)]. If either key is unset, the code writes
            // "[PIN(0 0 )]" instead.
            if ((ddm.getString("MIN_KEY")) != null && (ddm.getString("MAX_KEY")) != null) {
                param =
                        strCommand[policy]
                                + get2Param(mBarCombo.getItemAt(policy).toString())[1] + " "
                                + get2Param(mBarCombo.getItemAt(policy).toString())[2] + ")]";
            } else {
                param = strCommand[policy] + "0 0 )]";
            }
        }
        String command = param + " [BAR]";
        String xVar = "(";

        // The variable is included only when its list is enabled, which itemStateChanged allows
        // for statistics other than indices 0, 1, 11 and 12. For example, with variable salary and
        // index 2 the expression is "(salary [MEAN] [BAR])". With index 0 it is "([COUNT] [BAR])".
        VarListModel varListXModel = mVariablesTargetList.getModel();
        if (mVariablesTargetList.isEnabled() && varListXModel.getSize() > 0) {
            xVar += varListXModel.getElementAt(0).getName() + " ";
        }

        xVar += command + ")";
        sb.append(SyntaxUtil.getMainCommand("XGRAPH"));
        sb.append(SyntaxUtil.getMainCommandParamters("CHART=" + xVar));

        String xGroup = "";

        // get stack statement
        VarListModel stackListModel = mStackTargetList.getModel();
        // Reads the chart cycle preference from the options/charts node, defaulting to 0. A value
        // of 0 gives the first grouping variable [COLOR] and later ones [PATTERN]; any other value
        // swaps the two styles.
        int cycleOption =
                PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("charts")
                        .getInt("cycle_option", 0);
        if (stackListModel.getSize() > 0) {
            // The stack variable always takes the cycle's first style, because it comes first in
            // the chain.
            xGroup += " > " + stackListModel.getElementAt(0).getName();

            if (cycleOption == 0) {
                xGroup += " [COLOR]";
            } else {
                xGroup += " [PATTERN]";
            }
        }

        // category for X-axis
        VarListModel catListXModel = mXaxisCatTargetList.getModel();

        if (catListXModel.getSize() > 0) {
            // The X category variable is joined with BY and marked [c] as categorical.
            xGroup += " BY " + catListXModel.getElementAt(0).getName() + " [c]";
        }

        // get cluster X statement
        VarListModel clusterListXModel = mClusterXTargetList.getModel();

        if (clusterListXModel.getSize() > 0) {
            xGroup += " > " + clusterListXModel.getElementAt(0).getName();
            // The X cluster takes the first style only when no stack variable precedes it. With
            // cycle 0 and a stack variable present, the cluster gets [PATTERN].
            if (cycleOption == 0) {
                if (mStackTargetList.getModel().getSize() == 0) {
                    xGroup += " [COLOR]";
                } else {
                    xGroup += " [PATTERN]";
                }
            } else {
                if (mStackTargetList.getModel().getSize() == 0) {
                    xGroup += " [PATTERN]";
                } else {
                    xGroup += " [COLOR]";
                }
            }
        }

        // category for Z-axis
        VarListModel catListZModel = mZaxisCatTargetList.getModel();
        if (catListZModel.getSize() > 0) {
            // The Z category variable is appended after the X cluster, if any, forming the second
            // BY term.
            xGroup += " BY " + catListZModel.getElementAt(0).getName() + " [c]";
        }

        // Cluster for Z-axis

        VarListModel clusterListZModel = mClusterZTargetList.getModel();
        if (clusterListZModel.getSize() > 0) {
            xGroup += " > " + clusterListZModel.getElementAt(0).getName();
            // The Z cluster takes the first style only when neither the stack nor the X cluster is
            // filled. For example, with cycle 0, cluster X region and cluster Z gender, the chain
            // reads " > region [COLOR] ... > gender [PATTERN]".
            if (cycleOption == 0) {
                if (mStackTargetList.getModel().getSize() == 0
                        && mClusterXTargetList.getModel().getSize() == 0) {
                    xGroup += " [COLOR]";
                } else {
                    xGroup += " [PATTERN]";
                }
            } else {
                if (mStackTargetList.getModel().getSize() == 0
                        && mClusterXTargetList.getModel().getSize() == 0) {
                    xGroup += " [PATTERN]";
                } else {
                    xGroup += " [COLOR]";
                }
            }
        }
        // Example chain with cycle 0, stack s, categories x and z, and no clusters: " > s [COLOR]
        // BY x [c] BY z [c]".
        sb.append(xGroup);

        String strOption = "";

        // This value is null until the options sub-dialog stores it, and in that case no /MISSING
        // REPORT subcommand is written. The newline is appended before the option text is built.
        Boolean bRepotValues = ddm.getBoolean("IDS_3D_BAR_GROUPS_DEFINED_BY_MISSING_VALUES");
        if (bRepotValues != null) {
            sb.append("\n");
            if (bRepotValues == true) {
                strOption += " REPORT=YES";
            } else {
                strOption += " REPORT=NO";
            }
        }
        if (strOption.length() > 0) {
            sb.append(SyntaxUtil.getSubCommand("/MISSING") + strOption);
        }

        // /PANEL is written only if at least one of the rows or columns lists has variables. Each
        // side that is present gets its variable list plus NEST or CROSS from its checkbox.
        boolean bColExist = (mColumnsTargetList.getModel().getSize() > 0);
        boolean bRowsExist = (mRowsTargetList.getModel().getSize() > 0);
        if (bColExist || bRowsExist) {
            sb.append("\n" + SyntaxUtil.getSubCommand("/PANEL"));
            if (bColExist) {
                sb.append(" COLVAR=" + mColumnsTargetList.getVariablesStringList());
                sb.append(" COLOP=");
                if (mNestVariableColumnsCheck.isSelected()) {
                    sb.append("NEST");
                } else {
                    sb.append("CROSS");
                }
            }
            if (bRowsExist) {
                sb.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());
                sb.append(" ROWOP=");
                if (mNestVariableRowsCheck.isSelected()) {
                    sb.append("NEST");
                } else {
                    sb.append("CROSS");
                }
            }
        }

        // Options group
        Boolean bDisplayGroup = ddm.getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
        // The display-groups option from the options sub-dialog adds a separate /MISSING=REPORT
        // line when it is true.
        if (bDisplayGroup != null && bDisplayGroup.booleanValue()) {
            // has display group in output
            sb.append("\n" + SyntaxUtil.getSubCommand("/MISSING=REPORT"));
        }

        // Titles
        StringBuffer sbTitles = new StringBuffer();
        String sLine1 = ddm.getString("IDS_TITLE_LINE1_EDIT");
        String sLine2 = ddm.getString("IDS_TITLE_LINE2_EDIT");
        boolean hasLine1 = ((sLine1 != null) && (sLine1.length() > 0));
        boolean hasLine2 = ((sLine2 != null) && (sLine2.length() > 0));

        // If only the second title line is set, a quoted blank "' '" is written in the first
        // position so that the second line keeps its place. Footnotes follow the same rule below.
        if (hasLine1 || hasLine2) {
            sbTitles.append("\n   TITLE=");
            if (hasLine1) {
                sbTitles.append(CharacterUtil.smartQuote(sLine1));
            }
            if (hasLine2) {
                if (!hasLine1) {
                    sbTitles.append("' '");
                }
                sbTitles.append(" " + CharacterUtil.smartQuote(sLine2));
            }
        }

        String sSubtitle = ddm.getString("IDS_SUBTITLE_EDIT");

        if ((sSubtitle != null) && (sSubtitle.length() > 0)) {
            sbTitles.append("\n   SUBTITLE=" + CharacterUtil.smartQuote(sSubtitle));
        }

        String sFoot1 = ddm.getString("IDS_FOOTNOTE_LINE1_EDIT");
        String sFoot2 = ddm.getString("IDS_FOOTNOTE_LINE2_EDIT");
        boolean hasFoot1 = ((sFoot1 != null) && (sFoot1.length() > 0));
        boolean hasFoot2 = ((sFoot2 != null) && (sFoot2.length() > 0));

        if (hasFoot1 || hasFoot2) {
            sbTitles.append("\n   FOOTNOTE=");
            if (hasFoot1) {
                sbTitles.append(CharacterUtil.smartQuote(sFoot1));
            }
            if (hasFoot2) {
                if (!hasFoot1) {
                    sbTitles.append("' '");
                }
                sbTitles.append(" " + CharacterUtil.smartQuote(sFoot2));
            }
        }
        // /TITLES is written only if at least one title, subtitle or footnote string is non-empty.
        if (hasLine1 || hasLine2 || (sSubtitle != null && sSubtitle.length() > 0) || hasFoot1
                || hasFoot2) {
            sb.append("\n" + SyntaxUtil.getSubCommand("/TITLES") + sbTitles.toString());
        }
        // Template
        if (mUseChartSpecCheck.isSelected()) {
            // The template is written only if the checkbox is on and the path is non-empty;
            // checkEnableOkPaste already blocks OK when the checkbox is on and the path is empty.
            String strPath = mFilePathEdit.getText();
            if ((strPath != null) && (strPath.length() > 0)) {
                sb.append("\n " + SyntaxUtil.getSubCommand("/TEMPLATE FILE=")
                        + CharacterUtil.smartQuote(strPath));
            }
        }
        sb.append(SyntaxUtil.terminateSyntax().toString());
        return sb.toString();
    }

    @Override
    public void reset() {
        // The base reset runs first; then every target list is emptied and the four arrows in the
        // variable, axis and panel-by groups are pointed back to the right.
        super.reset();
        mVariablesTargetList.removeAll();
        mXaxisCatTargetList.removeAll();
        mRowsTargetList.removeAll();
        mColumnsTargetList.removeAll();
        mFilePathEdit.setText("");
        mStackTargetList.removeAll();
        mClusterXTargetList.removeAll();
        mClusterZTargetList.removeAll();
        mXaxisCatTargetList.removeAll();
        mZaxisCatTargetList.removeAll();
        mVariablesArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mXaxisArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mColumnsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

        // clear combo
        mBarCombo.removeItemListener(this);
        mBarCombo.removeAllItems();
        String sReps[] = getResStringArray("IDS_3D_BAR_REPRESENTS_COMBO");
        for (int i = 0; i < sReps.length; i++) {
            mBarCombo.insertItemAt(sReps[i], i);
        }
        mBarCombo.setSelectedIndex(0);
        mBarCombo.addItemListener(this);

        // setDefaults runs last. It disables the variable and parameter controls, which matches
        // the index 0 selection made above.
        setDefaults();
    }

    /*------------------------------------------------------------------------------------------------------
     * INTERFACE METHODS
     *------------------------------------------------------------------------------------------------------*/
    @Override
    public void itemStateChanged(ItemEvent e) {
        Object source = e.getSource();
        // The template checkbox only controls the file button; the OK state is rechecked at the
        // end either way.
        if (source.equals(mUseChartSpecCheck)) {
            mFileButton.setEnabled(mUseChartSpecCheck.isSelected());
        } else if (source.equals(mBarCombo)) {
            int iIndex = mBarCombo.getSelectedIndex();
            // Indices 0, 1, 11 and 12 map to the COUNT, PCT, CUFREQ and CUPCT tokens, which take
            // no variable, so the variable controls are disabled for them.
            boolean isVisible = iIndex == 0 || iIndex == 1 || iIndex == 11 || iIndex == 12;
            setVariableEnable(!isVisible);

            // Only the single-parameter indices 13 to 17 and the two-parameter indices 18 and 19
            // need the parameter button.
            mParamButton.setEnabled(iIndex > 12 && iIndex < 20);
        }
        checkEnableOkPaste();
    }

    /**************************************************
     * Method: listener for ListModels
     **************************************************/
    @Override
    public void intervalAdded(ListDataEvent arg0) {
        // Rows and columns changes update the nest checkboxes first. The stack and cluster lists
        // then record that they are filled and recompute which of the three can still accept a
        // variable.
        doListDataChange(arg0);
        checkEnableOkPaste();

        if (arg0.getSource().equals(mStackTargetList.getModel())) {
            hm.put(mStackTargetList, "1");
            enableDisableList(mStackTargetList, mClusterXTargetList, mClusterZTargetList);
        } else if (arg0.getSource().equals(mClusterXTargetList.getModel())) {
            hm.put(mClusterXTargetList, "1");
            enableDisableList(mStackTargetList, mClusterXTargetList, mClusterZTargetList);
        } else if (arg0.getSource().equals(mClusterZTargetList.getModel())) {
            hm.put(mClusterZTargetList, "1");
            enableDisableList(mStackTargetList, mClusterXTargetList, mClusterZTargetList);
        }
    }

    /**************************************************
     * Method: listener for ListModels
     **************************************************/
    @Override
    public void intervalRemoved(ListDataEvent arg0) {
        doListDataChange(arg0);
        checkEnableOkPaste();

        // This mirrors intervalAdded: a removal marks the list as empty ("0") in hm before the
        // enable states are recomputed.
        if (arg0.getSource().equals(mStackTargetList.getModel())) {
            hm.put(mStackTargetList, "0");
            enableDisableList(mStackTargetList, mClusterXTargetList, mClusterZTargetList);
        } else if (arg0.getSource().equals(mClusterXTargetList.getModel())) {
            hm.put(mClusterXTargetList, "0");
            enableDisableList(mStackTargetList, mClusterXTargetList, mClusterZTargetList);
        } else if (arg0.getSource().equals(mClusterZTargetList.getModel())) {
            hm.put(mClusterZTargetList, "0");
            enableDisableList(mStackTargetList, mClusterXTargetList, mClusterZTargetList);
        }
    }

    /**************************************************
     * Method: listener for ListModels
     **************************************************/
    @Override
    public void contentsChanged(ListDataEvent arg0) {
        // This handler leaves hm untouched, so only additions and removals change the
        // stack/cluster enable table.
        doListDataChange(arg0);
        checkEnableOkPaste();
    }

    /*------------------------------------------------------------------------------------------------------
     * INTERFACE METHODS
     *------------------------------------------------------------------------------------------------------*/
    @Override
    public void focusGained(FocusEvent arg0) {
        // listen for the source variable list gaining focus
        if (arg0.getSource() == mSrcVariableList && mSrcVariableList.getSelectedIndex() != -1) {
            // When the source list gains focus with an item selected, the three stack/cluster
            // arrows are pointed right again. enableDisableList then reapplies the enable state
            // recorded in hm.
            mStackArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
            mClusterXArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
            mClusterZArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
            enableDisableList(mStackTargetList, mClusterXTargetList, mClusterZTargetList);
        }
    }

    /*------------------------------------------------------------------------------------------------------
     * INTERFACE METHODS
     *------------------------------------------------------------------------------------------------------*/
    @Override
    public void focusLost(FocusEvent e) {

    }

    /*------------------------------------------------------------------------------------------------------
     * INTERFACE METHODS
     *------------------------------------------------------------------------------------------------------*/
    @Override
    public void valueChanged(ListSelectionEvent arg0) {
        // A new selection in the source list reapplies the stack/cluster enable table from hm.
        if (arg0.getSource() == mSrcVariableList && mSrcVariableList.getSelectedIndex() != -1) {
            enableDisableList(mStackTargetList, mClusterXTargetList, mClusterZTargetList);
        }
    }

    /*------------------------------------------------------------------------------------------------------
     * overwritten methods
     *------------------------------------------------------------------------------------------------------*/
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == mFileButton) {
            // A path is copied into the field only when the chooser returns APPROVE_OPTION;
            // cancelling leaves the previous path in place.
            if (mFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                mFilePathEdit.setText(mFileChooser.getSelectedFilePath());
            }
        }
        // The OK state is rechecked because the path can decide whether OK is allowed.
        checkEnableOkPaste();
    }

    @Override
    public String getDialogHelpID() {
        // Help topic identifier for this dialog.
        final String HELP_ID = "idh_idd_3dbar_summ_groups_cases_dlg";
        return HELP_ID;
    }

    @Override
    public void dispose() {
        super.dispose();

        // The chooser is created only in initVars, so the null check covers a dialog disposed
        // before init ran.
        if (mFileChooser != null)
            mFileChooser.onDispose();
    }

    @Override
    protected void saveDialogState() {
        super.saveDialogState();
        // Saves the selected item's text, including any parameter value written into it, so that
        // loadDialogState can put that text back in the combo.
        String str = (String) mBarCombo.getSelectedItem();
        getDialogDataModel().putString(COMBO_SEL_INDEX_KEY, str);
    }

    @Override
    protected void loadDialogState() {
        super.loadDialogState();
        // The first source variable is selected after the base state is loaded.
        mSrcVariableList.setSelectedIndex(0);
        DialogDataModel ddm = getDialogDataModel();
        String itemStored = ddm.getString(COMBO_SEL_INDEX_KEY);
        // The item is restored only when both the saved text and an index under COMBO_BOX_KEY
        // exist. The item at that index is replaced with the saved text and then selected, so a
        // parameter value set earlier reappears.
        if (itemStored != null) {
            Integer selectedIndex = ddm.getInteger(COMBO_BOX_KEY);
            if (selectedIndex != null) {
                mBarCombo.removeItemAt(selectedIndex);
                mBarCombo.insertItemAt(itemStored, selectedIndex);
                mBarCombo.setSelectedIndex(selectedIndex);
            }
        }
        checkEnableOkPaste();
    }

    /*------------------------------------------------------------------------------------------------------
     * Protected METHODS
     *------------------------------------------------------------------------------------------------------*/
    @Override
    protected void init() {
        // The order matters. initVars creates the controls that setupUI lays out, and
        // setTabTraversalOrder needs both those controls and the option and command button panels
        // before pack sizes the dialog.
        super.init();
        initVars();
        setupUI(getViewPanel());
        setTabTraversalOrder();
        pack();
    }

    @Override
    protected JPanel setupOptionsButtonPanel() {
        JPanel buttonPanel = super.setupOptionsButtonPanel();
        // Adds two option buttons, Titles and Options, each of which opens its own sub-dialog
        // through runSubDialog.
        Action titlesAction = new ToggleButtonAction(this, "IDS_3D_BAR_TITLES_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent e) {
                runTitlesSubDialog();
            }
        };
        JButton titlesBtn = new JButton(titlesAction);
        addOptionsPanelButton(buttonPanel, titlesBtn);

        Action optionsAction = new ToggleButtonAction(this, "IDS_3D_BAR_OPTIONS_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent e) {
                runOptionsSubDialog();
            }
        };
        JButton optionsBtn = new JButton(optionsAction);
        addOptionsPanelButton(buttonPanel, optionsBtn);
        return buttonPanel;
    }

    /**************************************************
     * Method: Run Options sub dialog
     **************************************************/
    private void runOptionsSubDialog() {
        // Opens the options sub-dialog; generateSyntax reads the missing-value and display-groups
        // booleans it stores in the data model.
        runSubDialog(new ThreeDBarOptions(this, false, true));
    }

    /**************************************************
     * Method: Run titles sub dialog
     **************************************************/
    private void runTitlesSubDialog() {
        // Opens the shared titles sub-dialog, which stores the title, subtitle and footnote
        // strings that generateSyntax reads.
        runSubDialog(new TitlesSubDialog(this));
    }

    /*------------------------------------------------------------------------------------------------------
     * Private METHODS
     *------------------------------------------------------------------------------------------------------*/
    private void initVars() {
        // Source Variables List
        mSrcVariableList = new SrcVariableList();
        mSrcVariableList
                .setContextMenuFlags(mSrcVariableList.getContextMenuFlags() | 8);
        // The source list is set to load from persistent state and reports focus and selection
        // changes back to this dialog.
        mSrcVariableList.setLoadFromPersistent(true);
        mSrcVariableList.setIdentifier(SOURCE_VARIABLE_LIST);
        mSrcVariableList.addFocusListener(this);
        mSrcVariableList.addListSelectionListener(this);
        // Variable target list

        mVariablesTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mVariablesTargetList.setIdentifier(VARIABLE_TARGET_VARIABLE_LIST);
        mVariablesTargetList.addVarFilter(new SpssVarFilter(8, false));
        mVariablesArrowButton =
                new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // The chooser is created here and released in dispose.
        mFileChooser = new GraphsRemoteFileChooser(this);

        // X axis category list
        mXaxisCatTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mXaxisCatTargetList.setIdentifier(X_AXIS_CAT_TARGET_VARIABLE_LIST);
        mXaxisArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        // rows list
        mRowsTargetList = new TargetVariableList();
        mRowsTargetList.setIdentifier(ROWS_TARGET_VARIABLE_LIST);
        mRowsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        // columns list
        mColumnsTargetList = new TargetVariableList();
        mColumnsTargetList.setIdentifier(COLUMNS_TARGET_VARIABLE_LIST);
        mColumnsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        // check boxes
        mNestVariableRowsCheck =
                DialogUtil.createCheckBox(this, "IDS_3D_BAR_ON_NEST_ROW_CHECK", null);
        mNestVariableColumnsCheck =
                DialogUtil.createCheckBox(this, "IDS_3D_BAR_ON_NEST_COLUMN_CHECK", null);
        mUseChartSpecCheck =
                DialogUtil.createCheckBox(this, "IDS_3D_BAR_USE_CHART_CHECK", null);

        // Text & button
        mFileButton = DialogUtil.createButton(this, "IDS_3D_BAR_FILE_BUTTON", null);

        // String labels
        mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE");
        mVariableLabel.setLabelFor(mVariablesTargetList);

        mFilePathEdit = new FileTextField();
        mFilePathEdit.setAction(new TextFieldAction(this, FILEPATH_EDIT));
        mFilePathEdit.setBorder(BorderFactory.createEmptyBorder());

        // add listeners
        mVariablesTargetList.getModel().addListDataListener(this);
        mXaxisCatTargetList.getModel().addListDataListener(this);
        mRowsTargetList.getModel().addListDataListener(this);
        mColumnsTargetList.getModel().addListDataListener(this);

        mUseChartSpecCheck.addItemListener(this);
        mFileButton.addActionListener(this);

        // register list
        mVariablesArrowButton.registerVariableList(mSrcVariableList,
                SpssArrowButton.ButtonOrientation.right);
        mVariablesArrowButton.registerVariableList(mVariablesTargetList,
                SpssArrowButton.ButtonOrientation.left);
        mRowsArrowButton.registerVariableList(mSrcVariableList,
                SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mRowsTargetList,
                SpssArrowButton.ButtonOrientation.left);
        mColumnsArrowButton.registerVariableList(mSrcVariableList,
                SpssArrowButton.ButtonOrientation.right);
        mColumnsArrowButton.registerVariableList(mColumnsTargetList,
                SpssArrowButton.ButtonOrientation.left);

        // The combo starts from the resource array; reset and runParamSubDialog later replace
        // items in place by index.
        String sReps[] = getResStringArray("IDS_3D_BAR_REPRESENTS_COMBO");
        mBarCombo = new JComboBox(sReps);
        mBarCombo.setPreferredSize(new Dimension(195, 22));
        mBarCombo.addItemListener(this);
        Action paramAction =
                new ToggleButtonAction(this, "IDS_3D_BAR_SET_PARAM_BUTTON") {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        runParamSubDialog();
                    }
                };
        mParamButton = new JButton(paramAction);

        // Setting this action on the combo links the combo's state to the COMBO_BOX_KEY key that
        // loadDialogState reads back.
        Action comboAction = new ComboboxAction(this, COMBO_BOX_KEY);
        mBarCombo.setAction(comboAction);

        // Stack or cluster group
        mStackArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        // Cluster X
        mClusterXArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        // Cluster Z
        mClusterZArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        mStackTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mStackTargetList.setIdentifier(STACK_TARGET_VARIABLE_LIST);
        mStackTargetList.getModel().addListDataListener(this);

        mClusterXTargetList =
                new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mClusterXTargetList.setIdentifier(CLUSTER_X_TARGET_VARIABLE_LIST);
        mClusterXTargetList.getModel().addListDataListener(this);

        mClusterZTargetList =
                new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mClusterZTargetList.setIdentifier(CLUSTER_Z_TARGET_VARIABLE_LIST);
        mClusterZTargetList.getModel().addListDataListener(this);
        // register list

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
        // category for z axis
        mZaxisCatTargetList =
                new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mZaxisCatTargetList.getModel().addListDataListener(this);
        mZaxisCatTargetList.setIdentifier(Z_AXIS_CAT_TARGET_VARIABLE_LIST);
        // list button for mZAxisArrowButton
        mZAxisArrowButton =
                new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mZAxisArrowButton.registerVariableList(mSrcVariableList,
                SpssArrowButton.ButtonOrientation.right);
        mZAxisArrowButton.registerVariableList(mZaxisCatTargetList,
                SpssArrowButton.ButtonOrientation.left);

        // The three keys must be present before any list event or focus change reaches
        // enableDisableList, because it calls toString on each lookup.
        hm = new Hashtable<TargetVariableList, String>();
        hm.put(mStackTargetList, "0");
        hm.put(mClusterXTargetList, "0");
        hm.put(mClusterZTargetList, "0");

        // Applies the initial enable and selection states to the controls that now exist.
        setDefaults();
    }

    /**************************************************
     * Method: setTabTraversalOrder for dialog; sets the tab order for all components
     **************************************************/
    private void setTabTraversalOrder() {
        // Tab order runs from the source list and the statistic controls, through the variable,
        // axis, panel-by and stack/cluster groups, to the template controls.
        Vector<Component> vFocusPolicyOrder = new Vector<Component>();
        vFocusPolicyOrder.add(mSrcVariableList);
        vFocusPolicyOrder.add(mBarCombo);
        vFocusPolicyOrder.add(mParamButton);
        vFocusPolicyOrder.add(mVariablesArrowButton);
        vFocusPolicyOrder.add(mVariablesTargetList);
        vFocusPolicyOrder.add(mXaxisArrowButton);
        vFocusPolicyOrder.add(mXaxisCatTargetList);
        vFocusPolicyOrder.add(mZAxisArrowButton);
        vFocusPolicyOrder.add(mZaxisCatTargetList);
        vFocusPolicyOrder.add(mRowsArrowButton);
        vFocusPolicyOrder.add(mRowsTargetList);
        vFocusPolicyOrder.add(mNestVariableRowsCheck);
        vFocusPolicyOrder.add(mColumnsArrowButton);
        vFocusPolicyOrder.add(mColumnsTargetList);
        vFocusPolicyOrder.add(mNestVariableColumnsCheck);
        vFocusPolicyOrder.add(mStackArrow);
        vFocusPolicyOrder.add(mStackTargetList);
        vFocusPolicyOrder.add(mClusterXArrow);
        vFocusPolicyOrder.add(mClusterXTargetList);
        vFocusPolicyOrder.add(mClusterZArrow);
        vFocusPolicyOrder.add(mClusterZTargetList);
        vFocusPolicyOrder.add(mUseChartSpecCheck);
        vFocusPolicyOrder.add(mFileButton);

        // From the options panel, only JButton children join the order.
        Component[] cl = mOptionButtonPanel.getComponents();
        for (Component element : cl) {
            if (element instanceof javax.swing.JButton) {
                vFocusPolicyOrder.add(element);
            }
        }

        // Every component of the command button panel is appended last, in its panel order.
        cl = mCmdButtonPanel.getComponents();
        for (Component element : cl) {
            vFocusPolicyOrder.add(element);
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vFocusPolicyOrder, false));
    }

    /**************************************************
     * Method: enableDisableList
     **************************************************/
    private void enableDisableList(TargetVariableList stack, TargetVariableList ClusterX,
            TargetVariableList ClusterZ) {

        // Decides which stack/cluster arrows and lists are active from the three hm flags. A
        // filled list's arrow is disabled. Once two of the three lists are filled, the third is
        // blocked: its arrow is disabled, and its list is disabled too.
        if (hm.get(stack).toString().equals("0") && hm.get(ClusterX).toString().equals("0")
                && hm.get(ClusterZ).toString().equals("0")) {
            // Nothing is filled, so every arrow and list is active.
            mStackArrow.setEnabled(true);
            mStackTargetList.setEnabled(true);
            mClusterXArrow.setEnabled(true);
            mClusterXTargetList.setEnabled(true);
            mClusterZArrow.setEnabled(true);
            mClusterZTargetList.setEnabled(true);
        } else if (hm.get(stack).toString().equals("0") && hm.get(ClusterX).toString().equals("0")
                && hm.get(ClusterZ).toString().equals("1")) {
            // Only cluster Z is filled, so only its arrow is disabled.
            mStackArrow.setEnabled(true);
            mStackTargetList.setEnabled(true);
            mClusterXArrow.setEnabled(true);
            mClusterXTargetList.setEnabled(true);
            mClusterZArrow.setEnabled(false);
            mClusterZTargetList.setEnabled(true);
        } else if (hm.get(stack).toString().equals("0") && hm.get(ClusterX).toString().equals("1")
                && hm.get(ClusterZ).toString().equals("0")) {
            // Only cluster X is filled, so only its arrow is disabled.
            mStackArrow.setEnabled(true);
            mStackTargetList.setEnabled(true);
            mClusterXArrow.setEnabled(false);
            mClusterXTargetList.setEnabled(true);
            mClusterZArrow.setEnabled(true);
            mClusterZTargetList.setEnabled(true);
        } else if (hm.get(stack).toString().equals("0") && hm.get(ClusterX).toString().equals("1")
                && hm.get(ClusterZ).toString().equals("1")) {
            // Both clusters are filled, so the stack arrow and list are disabled, and so are both
            // cluster arrows.
            mStackArrow.setEnabled(false);
            mStackTargetList.setEnabled(false);
            mClusterXArrow.setEnabled(false);
            mClusterXTargetList.setEnabled(true);
            mClusterZArrow.setEnabled(false);
            mClusterZTargetList.setEnabled(true);
        } else if (hm.get(stack).toString().equals("1") && hm.get(ClusterX).toString().equals("0")
                && hm.get(ClusterZ).toString().equals("0")) {
            // Only the stack is filled, so only its arrow is disabled.
            mStackArrow.setEnabled(false);
            mStackTargetList.setEnabled(true);
            mClusterXArrow.setEnabled(true);
            mClusterXTargetList.setEnabled(true);
            mClusterZArrow.setEnabled(true);
            mClusterZTargetList.setEnabled(true);
        }

        else if (hm.get(stack).toString().equals("1") && hm.get(ClusterX).toString().equals("0")
                && hm.get(ClusterZ).toString().equals("1")) {
            // The stack and cluster Z are filled, so cluster X's arrow and list are disabled,
            // along with the other two arrows.
            mStackArrow.setEnabled(false);
            mStackTargetList.setEnabled(true);
            mClusterXArrow.setEnabled(false);
            mClusterXTargetList.setEnabled(false);
            mClusterZArrow.setEnabled(false);
            mClusterZTargetList.setEnabled(true);
        }

        else if (hm.get(stack).toString().equals("1") && hm.get(ClusterX).toString().equals("1")
                && hm.get(ClusterZ).toString().equals("0")) {
            // The stack and cluster X are filled, so cluster Z's arrow and list are disabled,
            // along with the other two arrows.
            mStackArrow.setEnabled(false);
            mStackTargetList.setEnabled(true);
            mClusterXArrow.setEnabled(false);
            mClusterXTargetList.setEnabled(true);
            mClusterZArrow.setEnabled(false);
            mClusterZTargetList.setEnabled(false);
        }

        else if (hm.get(stack).toString().equals("1") && hm.get(ClusterX).toString().equals("1")
                && hm.get(ClusterZ).toString().equals("1")) {
            // All three are filled, so all three arrows are disabled while the lists stay active.
            mStackArrow.setEnabled(false);
            mStackTargetList.setEnabled(true);
            mClusterXArrow.setEnabled(false);
            mClusterXTargetList.setEnabled(true);
            mClusterZArrow.setEnabled(false);
            mClusterZTargetList.setEnabled(true);
        }
    }

    /**************************************************
     * Method: doListDataChange
     **************************************************/
    private void doListDataChange(ListDataEvent arg0) {
        Object source = arg0.getSource();
        // variable list targets
        if (source == mRowsTargetList.getModel()) {
            // A nest checkbox is enabled only with two or more variables. For example, one row
            // variable disables it, and two enable it.
            mNestVariableRowsCheck.setEnabled(mRowsTargetList.getModel().getSize() > 1);
        } else if (source == mColumnsTargetList.getModel()) {
            mNestVariableColumnsCheck.setEnabled(mColumnsTargetList.getModel().getSize() > 1);
        }
    }

    /**************************************************
     * Method: check if ok button should be enabled
     **************************************************/
    private void checkEnableOkPaste() {
        // Make sure the categories axis variables are set.
        boolean bCatVarPresentX = (mXaxisCatTargetList.getModel().getSize() > 0);
        // OK/Paste needs both category axes filled, a variable when the statistic takes one, a
        // parameter item with no '?' left, and a path when the template checkbox is on.
        boolean bCatVarPresentZ = (mZaxisCatTargetList.getModel().getSize() > 0);
        boolean bVarSet = true;
        int iIndex = mBarCombo.getSelectedIndex();
        boolean isVisible = iIndex == 0 || iIndex == 1 || iIndex == 11 || iIndex == 12;
        // The variable controls' enable state is recomputed from the combo index here as well, so
        // bVarSet below reflects the current statistic.
        setVariableEnable(!isVisible);
        if (mVariablesTargetList.isEnabled()) {
            bVarSet = mVariablesTargetList.getModel().getSize() > 0;
        }
        // A '?' left in the item text marks a parameter that has not been set. For example, an
        // item ending in "(?)" keeps OK disabled until runParamSubDialog writes a value.
        boolean bValid = !(((String) mBarCombo.getSelectedItem()).contains("?"));

        boolean bFileSet = true;
        if (mUseChartSpecCheck.isSelected()) {
            bFileSet =
                    (mFilePathEdit.getText() != null) && (mFilePathEdit.getText().length() > 0);
        }

        // All five conditions must hold; any one of them failing disables both OK and Paste.
        boolean bEnable = (bCatVarPresentX && bCatVarPresentZ && bVarSet && bValid && bFileSet);
        enableOkPaste(bEnable);
    }

    /**************************************************
     * Method: setDefaults
     **************************************************/
    private void setDefaults() {

        // The path field is made transparent and read-only, so only the file chooser can set it.
        mFilePathEdit.setOpaque(false);
        mFilePathEdit.setEditable(false);
        // The source list is refilled from the active dataset, its first variable is selected, and
        // focus is requested for it.
        mSrcVariableList.loadFromActiveDataset();
        mSrcVariableList.setSelectedIndex(0);
        mSrcVariableList.requestFocus();

        // variable target list
        setVariableEnable(false);

        // The nest checkboxes are disabled and cleared until a rows or columns list has two or
        // more variables.
        mNestVariableRowsCheck.setEnabled(false);
        mNestVariableColumnsCheck.setEnabled(false);

        mNestVariableRowsCheck.setSelected(false);
        mNestVariableColumnsCheck.setSelected(false);

        // default for useChartSpecCheck
        mFileButton.setEnabled(false);
        // The file button, variable controls and parameter button are disabled, and the template
        // checkbox is cleared, matching a combo at index 0.
        setVariableEnable(false);
        mParamButton.setEnabled(false);
        mUseChartSpecCheck.setSelected(false);
    }

    private void setVariableEnable(boolean b) {
        mVariableLabel.setEnabled(b);
        mVariablesArrowButton.setEnabled(b);
        mVariablesTargetList.setEnabled(b);
        // Opacity follows the enabled flag, so a disabled variable list is drawn transparent.
        mVariablesTargetList.setOpaque(b);
    }

    /**************************************************
     * Method: setupUI
     **************************************************/
    private void setupUI(JPanel p) {
        // setup panels
        JPanel summariesGroupCasesPanel = setupSummariesGroupCasesPanel();
        JPanel templatePanel = setupTemplatePanel();

        // populate main panel
        GridBagConstraints gbc = new GridBagConstraints();
        // The summaries panel takes all spare height (weighty 1), while the template panel below
        // it is added with weighty 0 and keeps its preferred height.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        int iGroupboxMargin = DialogUtil.getGroupBoxInnerMargin();
        int iGroupboxVgroupGap = iGroupboxMargin;

        Insets margin = new Insets(iGroupboxVgroupGap, iGroupboxMargin, 0, 0);
        DialogUtil.addUsingGBL(p, summariesGroupCasesPanel, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);

        margin.set(iGroupboxMargin, 0, iGroupboxMargin, 0);
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(p, templatePanel, gbc, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, margin);
    }

    /**************************************************
     * Method: setup summaries of groups of cases panel
     **************************************************/
    private JPanel setupSummariesGroupCasesPanel() {
        JPanel sumGroupPanel = new JPanel(new GridBagLayout());

        // The source list's scroll pane is sized to the list's minimum size and spans rows 1 to 5
        // of column 0, so it is as tall as every group on the right.
        JScrollPane scrollPane = new JScrollPane(mSrcVariableList);
        scrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());

        // add group panels
        JPanel barsRepPanel = setupBarRepresentPanel();
        JPanel varPanel = setupVariablePanel();
        JPanel axisPanel = setupAxisPanel();
        JPanel panelBy = setupPanelByPanel();
        JPanel stackPanel = setupStackPanel();

        GridBagConstraints gbc = new GridBagConstraints();

        JLabel l = DialogUtil.createLabel(this, "IDS_3D_BAR_SOURCE_LIST_LABEL");
        l.setLabelFor(mSrcVariableList);

        // add src var list label
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(sumGroupPanel, l, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);

        // add src var list
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        int iGroupboxMargin = DialogUtil.getGroupBoxInnerMargin();
        int iVgroupMargin = DialogUtil.getComponentGroupGap();
        Insets margin = new Insets(iGroupboxMargin, 0, 0, 0);
        DialogUtil.addUsingGBL(sumGroupPanel, scrollPane, gbc, 0, 1, 1, 5,
                GridBagConstraints.FIRST_LINE_START, null);

        // add bars represent panel
        gbc.weighty = 0;
        // The bars-represent label and row are indented by the group-box margin plus seven
        // component gaps. For example, a margin of 6 and a gap of 4 give 6 + 28 = 34 pixels.
        margin.set(0, iGroupboxMargin + iVgroupMargin * 7, 0, 0);
        l = DialogUtil.createLabel(this, "IDS_3D_BAR_BARS_REPRESENTS_LABEL");
        l.setLabelFor(this.mBarCombo);
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(sumGroupPanel, l, gbc, 1, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, margin);

        margin.set(0, iGroupboxMargin + iVgroupMargin * 7, 0, 0);
        // The combo row spans two columns so it reaches over the stack/cluster column.
        DialogUtil.addUsingGBL(sumGroupPanel, barsRepPanel, gbc, 1, 1, 2, 1,
                GridBagConstraints.FIRST_LINE_START, margin);

        // add variable group panel with margin
        margin.set(iVgroupMargin, iGroupboxMargin, 0, iGroupboxMargin);
        DialogUtil.addUsingGBL(sumGroupPanel, varPanel, gbc, 1, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, margin);

        // spacer separator
        JSeparator separator = new JSeparator(SwingConstants.HORIZONTAL);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        separator.setEnabled(true);
        separator.setSize(250, 1);
        margin.set(iVgroupMargin, iGroupboxMargin, 0, 0);
        // The separator spans columns 1 and 2 in row 3, dividing the statistic controls from the
        // axis controls.
        DialogUtil.addUsingGBL(sumGroupPanel, separator, gbc, 1, 3, 2, 1,
                GridBagConstraints.FIRST_LINE_START, margin);

        // add axis panel
        gbc.fill = GridBagConstraints.HORIZONTAL;
        margin.set(iGroupboxMargin, iGroupboxMargin, 0, iGroupboxMargin);
        DialogUtil.addUsingGBL(sumGroupPanel, axisPanel, gbc, 1, 4, 1, 1,
                GridBagConstraints.FIRST_LINE_START, margin);

        // add panel-by panel
        gbc.weighty = 1;
        // The panel-by and stack/cluster groups share row 5 and take all spare height with BOTH
        // fill.
        gbc.fill = GridBagConstraints.BOTH;
        margin.set(iVgroupMargin, iGroupboxMargin, 0, 0);
        DialogUtil.addUsingGBL(sumGroupPanel, panelBy, gbc, 1, 5, 1, 1,
                GridBagConstraints.FIRST_LINE_START, margin);

        // add stack/cluster panel
        margin.set(iVgroupMargin, 5, 0, 0);
        DialogUtil.addUsingGBL(sumGroupPanel, stackPanel, gbc, 2, 5, 1, 1,
                GridBagConstraints.FIRST_LINE_START, margin);
        return sumGroupPanel;
    }

    /**************************************************
     * Method: set up bars represent panel
     **************************************************/
    private JPanel setupBarRepresentPanel() {
        JPanel barsRepPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        int iVgroupMargin = DialogUtil.getComponentGroupGap();

        JLabel l = DialogUtil.createLabel(this, "IDS_3D_BAR_BARS_REPRESENTS_LABEL");
        l.setLabelFor(this.mBarCombo);
        // The combo sits at cell (0,0) and the parameter button at (1,0), with a component-group
        // gap to the button's left.
        DialogUtil.addUsingGBL(barsRepPanel, mBarCombo, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);

        Insets margin = new Insets(0, iVgroupMargin, 0, 0);
        DialogUtil.addUsingGBL(barsRepPanel, mParamButton, gbc, 1, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, margin);

        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;

        return barsRepPanel;
    }

    /**************************************************
     * Method: run Parameter sub dialog
     **************************************************/
    private void runParamSubDialog() {
        int index = mBarCombo.getSelectedIndex();
        String str = (String) mBarCombo.getSelectedItem();
        String vars = "";
        String strItem = "";
        // The current item text is stored under IDS_3D_BAR_COMBO_STR before either parameter
        // sub-dialog opens.
        getDialogDataModel().putString("IDS_3D_BAR_COMBO_STR", str);

        // For a single-parameter item, VAL_KEY passes the current value to the sub-dialog. If the
        // item still shows "?", VAL_KEY is cleared, meaning no value has been set yet.
        if (index > 12 && index < 18) {
            String strVal = get1Param((String) mBarCombo.getSelectedItem());
            if (strVal.equals("?")) {
                getDialogDataModel().putString("VAL_KEY", null);
            } else {
                // A value shown in E-notation is expanded into a plain decimal with US symbols and
                // up to ten fraction digits before being passed on. For example, 2.5E003 becomes
                // 2500.
                if (strVal.contains("E") || strVal.contains("e")) {
                    Double d = Double.parseDouble(strVal);
                    strVal = new DecimalFormat("#.##########", new DecimalFormatSymbols(Locale.US)).format(d);
                }
                getDialogDataModel().putString("VAL_KEY", strVal);
            }
            String dialogTitle;
            // Builds the sub-dialog title from the resource prefix plus the lowercased item name.
            // "Abc (?)" loses its '?' to give "Abc ()", and dropping the last two characters
            // leaves "abc ". "Abc (25)" is cut at '(' and also gives "abc ".
            if (str.contains("?")) {
                dialogTitle = getResString("IDS_3D_BAR_BARS_REPRESENT_STR");
                String str1 = str.replaceAll("\\?", "");
                str1 = str1.substring(0, str1.replaceAll("\\?", "").length() - 2).toLowerCase();
                dialogTitle += str1 + ":";
            } else {
                dialogTitle = getResString("IDS_3D_BAR_BARS_REPRESENT_STR");
                String str1 = str.substring(0, str.indexOf("(")).toLowerCase();
                dialogTitle += str1 + ":";
            }

            // The sub-dialog reads and updates VAL_KEY; it stays null if no value is set.
            runSubDialog(new ThreeDBar1Param(this, dialogTitle));

            if (getDialogDataModel().getString("VAL_KEY") != null) {
                str = getDialogDataModel().getString("VAL_KEY");
                String str1 = "";
                // str1 takes the integer part only when the value has a decimal point; otherwise
                // it stays empty.
                if (str.contains(".")) {
                    str1 = str.substring(0, str.indexOf("."));
                }
                // value1 is true only when there is a non-empty integer part that parses above 0.
                // For example, "0.00005" gives "0", which is false, while "3.5" gives true.
                boolean value1 = !(str1.equals("") || !(Integer.parseInt(str1) > 0));

                // If the value in less than 0.0001 display it in Exponential Format
                if (!value1 && str.contains(".")
                        && str.substring(str.indexOf("."), str.length()).length() > 5
                        && Double.parseDouble(str) < 0.0001) {
                    // The exponent form is used only when value1 is false, the fraction has five
                    // or more digits and the value is below 0.0001. For example, 0.00005 passes
                    // all three tests and is shown as 5E-005 inside the parentheses.
                    double value = Double.parseDouble(str);
                    DecimalFormat d = new DecimalFormat("0.######E000", new DecimalFormatSymbols(Locale.US));
                    String formatValue = d.format(value);
                    strItem = setValue((String) mBarCombo.getSelectedItem(), formatValue);
                } else {
                    strItem =
                            setValue((String) mBarCombo.getSelectedItem(), getDialogDataModel().getString("VAL_KEY"));
                }
            } else
                strItem = (String) mBarCombo.getSelectedItem();
        } else if (index == 18 || index == 19) {
            // For an item "Abc (1) to (5)", elements 1 and 2 hold "1" and "5". If either is still
            // "?", both MIN_KEY and MAX_KEY are cleared.
            String[] strParam = get2Param((String) mBarCombo.getSelectedItem());

            if (strParam[1].equals("?") || strParam[2].equals("?")) {
                getDialogDataModel().putString("MIN_KEY", null);
                getDialogDataModel().putString("MAX_KEY", null);
            } else {
                // Each bound in E-notation is expanded to a plain decimal on its own, the same way
                // as the single value above.
                if (strParam[1].contains("E") || strParam[1].contains("e")) {
                    Double d = Double.parseDouble(strParam[1]);
                    strParam[1] = new DecimalFormat("#.##########", new DecimalFormatSymbols(Locale.US)).format(d);
                }

                if (strParam[2].contains("E") || strParam[2].contains("e")) {
                    Double d = Double.parseDouble(strParam[2]);
                    strParam[2] = new DecimalFormat("#.##########", new DecimalFormatSymbols(Locale.US)).format(d);
                }

                getDialogDataModel().putString("MIN_KEY", strParam[1]);
                getDialogDataModel().putString("MAX_KEY", strParam[2]);
            }
            // Index 18 opens the sub-dialog with the percentage-range label and index 19 with the
            // number-range label, matching the PIN and NIN tokens in generateSyntax.
            if (index == 18) {
                vars = getResString("IDS_3D_BAR_PCT_RANGE");
            } else {
                vars = getResString("IDS_3D_BAR_NUM_RANGE");
            }

            runSubDialog(new ThreeDBar2Param(this, vars));
            if ((getDialogDataModel().getString("MIN_KEY") != null)
                    && (getDialogDataModel().getString("MAX_KEY") != null)) {
                String strMin = getDialogDataModel().getString("MIN_KEY");
                String strMax = getDialogDataModel().getString("MAX_KEY");
                String str1 = "";
                String str2 = "";

                if (strMin.contains(".")) {
                    str1 = strMin.substring(0, strMin.indexOf("."));
                }
                if (strMax.contains(".")) {
                    str2 = strMax.substring(0, strMax.indexOf("."));
                }

                // Each bound gets the same positive-integer-part test as the single value, and is
                // then switched to exponent form on its own.
                boolean value1 = !(str1.equals("") || !(Integer.parseInt(str1) > 0));
                boolean value2 = !(str2.equals("") || !(Integer.parseInt(str2) > 0));

                // If the value in less than 0.0001 display it in Exponential Format
                if (!value1 && strMin.contains(".")) {
                    if (strMin.substring(strMin.indexOf("."), strMin.length()).length() > 5) {
                        double value = Double.parseDouble(strMin);
                        if (value < 0.0001) {
                            DecimalFormat d = new DecimalFormat("0.######E000", new DecimalFormatSymbols(Locale.US));
                            strMin = d.format(value);
                        }
                    }
                }

                if (!value2 && strMax.contains(".")) {
                    if (strMax.substring(strMax.indexOf("."), strMax.length()).length() > 5) {
                        double value = Double.parseDouble(strMax);
                        if (value < 0.0001) {
                            DecimalFormat d = new DecimalFormat("0.######E000", new DecimalFormatSymbols(Locale.US));
                            strMax = d.format(value);
                        }
                    }
                }
                strItem =
                        setValue((String) mBarCombo.getSelectedItem(), strMin, strMax);
            } else
                strItem = (String) mBarCombo.getSelectedItem();
        }
        // The item at the same index is replaced and selected again, so the combo keeps its
        // position while showing the new value text. The button that runs this is enabled by
        // itemStateChanged only for indices 13 to 19.
        mBarCombo.removeItemAt(index);
        mBarCombo.insertItemAt(strItem, index);
        mBarCombo.setSelectedIndex(index);
    }

    /**************************************************
     * Method: Set Value for 1 Parameters
     **************************************************/
    private String setValue(String strDisKey, String val) {
        String sc = "";
        // Keeps everything before the first '(' and appends the value in parentheses. For example,
        // "Abc (?)" with 25 becomes "Abc (25)".
        String[] spl = strDisKey.split("\\(");
        sc = spl[0] + "(" + val + ")";
        return sc;
    }

    /**************************************************
     * Method: Set Value for 2 Parameters
     **************************************************/
    private String setValue(String strDisKey, String val1, String val2) {
        String sc = "";
        // Rebuilds a two-value item as name, "(min)", the resource word for "to" and "(max)". For
        // example, "Abc (?) to (?)" with 1 and 5 becomes "Abc (1) <to> (5)", where <to> is that
        // resource string.
        String[] spl = strDisKey.split("\\(");
        sc =
                spl[0] + "(" + val1 + ") " + getResString("IDS_3D_BAR_REPRESENTS_TO") + " ("
                        + val2 + ")";
        return sc;
    }

    /**************************************************
     * Method: get 1 parameter
     **************************************************/
    private String get1Param(String str) {
        String[] sc = null;
        // Takes the text after the first '(' and strips every ')'. For example, "Abc (25)" gives
        // "25" and "Abc (?)" gives "?". Input without '(' fails on sc[1].
        sc = str.split("\\(");
        sc[1] = sc[1].replaceAll("\\)", "");
        return sc[1];
    }

    /**************************************************
     * Method: get 2 parameters (elements 1 and 2 of the result)
     **************************************************/
    private String[] get2Param(String str) {
        String[] sc = null;
        // Splitting "Abc (1) to (5)" on '(' gives ["Abc ", "1) to ", "5)"]. Element 1 is cut at
        // its ')' to "1", and element 2 has its ')' removed to give "5". Element 0 is returned
        // unchanged.
        sc = str.split("\\(");
        sc[1] = sc[1].substring(0, sc[1].indexOf(')'));
        sc[2] = sc[2].replaceAll("\\)", "");
        return sc;
    }

    /**************************************************
     * Method: setupVariablePanel
     **************************************************/

    private JPanel setupVariablePanel() {
        JPanel varPanel = new JPanel(new GridBagLayout());

        JScrollPane scrollPane = new JScrollPane(mVariablesTargetList);
        scrollPane.setPreferredSize(mVariablesTargetList.getMinimumSize());

        // Both scroll bars are turned off because the list holds a single item.
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;

        int iGroupboxMargin = DialogUtil.getGroupBoxInnerMargin();
        int iVgroupMargin = DialogUtil.getComponentGroupGap();
        Insets margin = new Insets(iGroupboxMargin, iGroupboxMargin, 0, 0);

        // Add this dialogs label
        final Insets lblIndent = new Insets(0, iVgroupMargin + iGroupboxMargin, 0, iGroupboxMargin);
        DialogUtil.addUsingGBL(varPanel, mVariableLabel, gbc, 1, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, lblIndent);

        margin.set(0, DialogUtil.getArrowButtonInsets().left, 0, 0);
        // The arrow spans rows 0 and 1 and anchors at PAGE_END, so it lines up with the list
        // rather than with the label.
        DialogUtil.addUsingGBL(varPanel, mVariablesArrowButton, gbc, 0, 0, 1, 2,
                GridBagConstraints.PAGE_END, margin);

        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        margin.set(0, iVgroupMargin + iGroupboxMargin, 0, iGroupboxMargin);
        DialogUtil.addUsingGBL(varPanel, scrollPane, gbc, 1, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, margin);

        return varPanel;
    }

    /**************************************************
     * Method: setup X and Z category axis panel
     **************************************************/
    private JPanel setupAxisPanel() {
        JPanel axisPanel = new JPanel(new GridBagLayout());
        // The X-axis arrow is registered here rather than in initVars; the Z-axis arrow was
        // registered there.
        mXaxisArrowButton.registerVariableList(mSrcVariableList,
                SpssArrowButton.ButtonOrientation.right);
        mXaxisArrowButton.registerVariableList(mXaxisCatTargetList,
                SpssArrowButton.ButtonOrientation.left);

        JLabel axisXLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_X_CAT_AXIS_LABEL");
        axisXLabel.setLabelFor(this.mXaxisCatTargetList);
        JScrollPane axisXScrollPane = new JScrollPane(mXaxisCatTargetList);
        axisXScrollPane.setPreferredSize(mXaxisCatTargetList.getMinimumSize());
        axisXScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        axisXScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        int iGroupboxMargin = DialogUtil.getGroupBoxInnerMargin();
        int iVgroupMargin = DialogUtil.getComponentGroupGap();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 0;
        // The X label and list go in column 1, rows 0 and 1, and the Z label and list in rows 2
        // and 3. Each arrow sits in column 0, spanning its pair of rows.
        DialogUtil.addUsingGBL(axisPanel, axisXLabel, gbc, 1, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START,
                new Insets(0, iVgroupMargin + iGroupboxMargin, 0, iGroupboxMargin));
        gbc.weightx = 0;
        DialogUtil.addUsingGBL(axisPanel, mXaxisArrowButton, gbc, 0, 0, 1, 2,
                GridBagConstraints.PAGE_END, new Insets(0, DialogUtil.getArrowButtonInsets().left,
                        0, 0));
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(axisPanel, axisXScrollPane, gbc, 1, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(0, iVgroupMargin + iGroupboxMargin, 0,
                        iGroupboxMargin));

        JLabel axisZLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_Z_CAT_AXIS_LABEL");
        axisZLabel.setLabelFor(this.mZaxisCatTargetList);
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(axisPanel, axisZLabel, gbc, 1, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START,
                new Insets(iVgroupMargin, iVgroupMargin + iGroupboxMargin, 0, iGroupboxMargin));
        DialogUtil.addUsingGBL(axisPanel, mZAxisArrowButton, gbc, 0, 2, 1, 2,
                GridBagConstraints.PAGE_END, new Insets(0, DialogUtil.getArrowButtonInsets().left,
                        0, 0));

        JScrollPane axisZScrollPane = new JScrollPane(mZaxisCatTargetList);
        axisZScrollPane.setPreferredSize(mZaxisCatTargetList.getMinimumSize());
        axisZScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        axisZScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(axisPanel, axisZScrollPane, gbc, 1, 3, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(0, iVgroupMargin + iGroupboxMargin, 0,
                        iGroupboxMargin));
        return axisPanel;
    }

    /**************************************************
     * Method: setup panel-by (rows/columns) panel
     **************************************************/
    private JPanel setupPanelByPanel() {

        // Rows Label , Arrow and List
        JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_ROWS_LABEL");
        rowsLabel.setLabelFor(this.mRowsTargetList);

        // Columns Label , Arrows and List
        JLabel colLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_COLUMNS_LABEL");
        colLabel.setLabelFor(this.mColumnsTargetList);

        // The element order is rows label, arrow, list, nest checkbox, then the same four for
        // columns, as handed to PanelFactory.
        JComponent[] layoutElemArry =
                {rowsLabel, mRowsArrowButton, mRowsTargetList, mNestVariableRowsCheck, colLabel,
                        mColumnsArrowButton, mColumnsTargetList, mNestVariableColumnsCheck};

        return PanelFactory.getGraphsPanelByPanel(layoutElemArry,
                getResString("IDS_3D_BAR_PANEL_BY_TITLE"));
    }

    /**************************************************
     * Method: setup Stack/Cluster panel
     **************************************************/
    private JPanel setupStackPanel() {
        // setup panel
        JPanel stackPanel = new JPanel(true);
        stackPanel.setLayout(new GridBagLayout());
        stackPanel.setBorder(BorderFactory
                .createTitledBorder(getResString("IDS_3D_BAR_STACK_CLUSTER_TITLE")));
        // A fixed preferred size of 260 by 124 is set for the titled stack/cluster group.
        stackPanel.setPreferredSize(new Dimension(260, 124));

        int iVgroupMargin = DialogUtil.getComponentGroupGap();
        int iGroupboxMargin = DialogUtil.getGroupBoxInnerMargin();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // add stack panel
        JLabel stackLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_STACK_LABEL");
        stackLabel.setLabelFor(this.mStackTargetList);
        // Each of the three lists takes two rows in column 1, label above list, with its arrow in
        // column 0 anchored at the bottom of the pair.
        DialogUtil.addUsingGBL(stackPanel, stackLabel, gbc, 1, 0, 1, 1, anchor, new Insets(0,
                iVgroupMargin, 0, iGroupboxMargin));

        DialogUtil.addUsingGBL(stackPanel, mStackArrow, gbc, 0, 0, 1, 2,
                GridBagConstraints.PAGE_END, new Insets(0, iGroupboxMargin, 0, 0));

        JScrollPane stackListScrollPane = new JScrollPane(mStackTargetList);
        stackListScrollPane.setPreferredSize(mStackTargetList.getMinimumSize());
        stackListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        stackListScrollPane
                .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(stackPanel, stackListScrollPane, gbc, 1, 1, 1, 1, anchor,
                new Insets(0, iVgroupMargin, 0, iGroupboxMargin));

        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        // add cluster x list
        JLabel clusterXLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_CLUSTER_X_LABEL");
        clusterXLabel.setLabelFor(this.mClusterXTargetList);
        DialogUtil.addUsingGBL(stackPanel, clusterXLabel, gbc, 1, 2, 1, 1, anchor, new Insets(
                iVgroupMargin, iVgroupMargin, 0, iGroupboxMargin));

        DialogUtil.addUsingGBL(stackPanel, mClusterXArrow, gbc, 0, 2, 1, 2,
                GridBagConstraints.PAGE_END, new Insets(iVgroupMargin, iGroupboxMargin, 0, 0));

        JScrollPane clusterXListScrollPane = new JScrollPane(mClusterXTargetList);
        clusterXListScrollPane.setPreferredSize(mClusterXTargetList.getMinimumSize());
        clusterXListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        clusterXListScrollPane
                .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(stackPanel, clusterXListScrollPane, gbc, 1, 3, 1, 1, anchor,
                new Insets(0, iVgroupMargin, 0, iGroupboxMargin));

        // add cluster z list
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        JLabel clusterZLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_CLUSTER_Z_LABEL");
        clusterZLabel.setLabelFor(this.mClusterZTargetList);
        DialogUtil.addUsingGBL(stackPanel, clusterZLabel, gbc, 1, 4, 1, 1, anchor, new Insets(
                iVgroupMargin, iVgroupMargin, 0, iGroupboxMargin));

        DialogUtil.addUsingGBL(stackPanel, mClusterZArrow, gbc, 0, 4, 1, 2,
                GridBagConstraints.PAGE_END, new Insets(iVgroupMargin, iGroupboxMargin,
                        iGroupboxMargin, 0));

        JScrollPane clusterZListScrollPane = new JScrollPane(mClusterZTargetList);
        clusterZListScrollPane.setPreferredSize(mClusterZTargetList.getMinimumSize());
        clusterZListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        clusterZListScrollPane
                .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(stackPanel, clusterZListScrollPane, gbc, 1, 5, 1, 1, anchor,
                new Insets(0, iVgroupMargin, iGroupboxMargin, iGroupboxMargin));
        // filler component at the bottom that takes up the remaining vertical space
        JPanel fillPanel = new JPanel(new GridBagLayout());
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1;
        // The filler in row 6 spans both columns with weighty 1 and takes up the spare height,
        // keeping the three lists at the top of the group.
        DialogUtil.addUsingGBL(stackPanel, fillPanel, gbc, 0, 6, 2, 1, anchor, new Insets(0,
                iGroupboxMargin, iGroupboxMargin, iGroupboxMargin));
        return stackPanel;
    }

    /**************************************************
     * Method: setup template panel
     **************************************************/
    private JPanel setupTemplatePanel() {
        // The element order is checkbox, file button, then path field, as handed to PanelFactory
        // for the template group.
        JComponent[] layoutElemArry =
                {mUseChartSpecCheck, mFileButton, mFilePathEdit};
        return PanelFactory.getGraphsChartTemplatePanel(layoutElemArry,
                getResString("IDS_3D_BAR_TEMPLATE_TITLE"));
    }
}
