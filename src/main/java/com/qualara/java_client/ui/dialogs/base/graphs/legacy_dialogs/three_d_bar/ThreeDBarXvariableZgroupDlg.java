/*
 * Dialog that builds XGRAPH command syntax for a 3-D bar chart. Several bar variables, each with
 * its own summary function, share one axis, and a single grouping variable goes on the X or Z axis
 * as chosen by radio buttons. Arrow buttons move variables from the source list into the target
 * lists, and list-model events keep two position-keyed maps aligned with the bar list: one holds
 * the summary function index, the other whether that function still shows a "?" placeholder.
 * Parameter values edited in the one- and two-parameter sub-dialogs are written into the shared
 * combo item text, so generateSyntax reads both the map and the combo text. Stack and cluster
 * lists gate each other through the hm usage table, and checkEnableOkPaste reruns after most
 * events to decide whether OK and Paste are available.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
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
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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

public class ThreeDBarXvariableZgroupDlg extends BaseProcedureDialog implements ItemListener, ListDataListener,
		ActionListener, ListSelectionListener, FocusListener
{
	private JCheckBox	mNestVariableColumnsCheck;
	private JCheckBox	mNestVariableRowsCheck;
	private JCheckBox	mUseChartSpecCheck;
	private JButton		mFileButton;
	private JLabel		mVariableLabel;

	private SrcVariableList	mSrcVariableList;

	private ArrowButton			mVariablesArrowButton;
	private ArrowButton			mRowsArrowButton;
	private ArrowButton			mColumnsArrowButton;
	private TargetVariableList	mVariablesTargetList;
	private TargetVariableList	mRowsTargetList;
	private TargetVariableList	mColumnsTargetList;
	/**
	 * Read-only path of the chart template file; generateSyntax and checkEnableOkPaste both read
	 * its text, and only the file button changes it.
	 */
	private FileTextField		mFilePathEdit;

	/**
	 * Identifiers given to the lists and the path field, and keys under which combo and map state
	 * is stored in the dialog data model.
	 */
	private static final String	FILEPATH_EDIT					= "IDS_FILEPATH_EDIT";
	private static final String	COLUMNS_TARGET_VARIABLE_LIST	= "COLUMNS_TARGET_VARIABLE_LIST";
	private static final String	ROWS_TARGET_VARIABLE_LIST		= "ROWS_TARGET_VARIABLE_LIST";
	private static final String	VARIABLE_TARGET_VARIABLE_LIST	= "VARIABLE_TARGET_VARIABLE_LIST";
	private static final String	BAR_TARGET_VARIABLE_LIST		= "BAR_TARGET_VARIABLE_LIST";
	private static final String	STACK_TARGET_VARIABLE_LIST		= "STACK_TARGET_VARIABLE_LIST";
	private static final String	CLUSTER_X_TARGET_VARIABLE_LIST	= "CLUSTER_X_TARGET_VARIABLE_LIST";
	private static final String	CLUSTER_Z_TARGET_VARIABLE_LIST	= "CLUSTER_Z_TARGET_VARIABLE_LIST";
	private static final String	SOURCE_VARIABLE_LIST			= "SOURCE_VARIABLE_LIST";
	private static final String	COMBO_BOX_KEY					= "COMBO_BOX_KEY";
	private static final String	COMBO_HASHMAP_KEY				= "COMBO_HASHMAP_KEY";
	private static final String	VALUE_HASHMAP_KEY				= "VALUE_HASHMAP_KEY";
	private static final String	COMBO_STR_KEY					= "COMBO_STR_KEY";

	private RemoteFileChooser	mFileChooser;
	/**
	 * Shared summary-function combo; for indexes 9 to 15 its item texts also carry the parameter
	 * values that generateSyntax puts into the syntax.
	 */
	private JComboBox			mBarCombo;
	private JButton				mParamButton;
	private ArrowButton			mStackArrow;
	private ArrowButton			mClusterXArrow;
	private ArrowButton			mClusterZArrow;
	private TargetVariableList	mStackTargetList;
	private TargetVariableList	mClusterXTargetList;
	private TargetVariableList	mClusterZTargetList;

	/**
	 * Summary-function texts read from resources in initVars; used only to seed mBarCombo.
	 */
	private String[]					mComboStrArray;
	private TargetVariableList			mBarTargetVarList;
	private ArrowButton					mBarArrowButton;
	private JRadioButton				mOnXaxisButton;
	private JRadioButton				mOnZaxisButton;
	/**
	 * Bar-list position to index into mBarCombo and summaryKeywords for that bar's summary
	 * function; a position without an entry is treated as function 0.
	 */
	private HashMap<Integer, Integer>	mHashMap;
	/**
	 * Bar-list position to false while that bar's function still shows a "?" placeholder;
	 * checkEnableOkPaste and valueChanged read it.
	 */
	private HashMap<Integer, Boolean>	mHashMapIsValueSet;
	private SpssButtonGroup				mAxisButtonGroup;
	/**
	 * Bar-list selection captured in valueChanged; intervalRemoved treats these positions as the
	 * ones just removed.
	 */
	private int[]						mSelectedIndexes;
	/**
	 * Snapshot of the bar list taken at the last selection change; its length bounds the remapping
	 * loop in intervalRemoved.
	 */
	private ISpssVariable[]				mBarVariables;
	/**
	 * Usage flags for the stack, cluster X and cluster Z lists as "1" or "0"; enableDisableList
	 * calls toString on each lookup, so all three keys must always be present.
	 */
	private Hashtable<TargetVariableList, String> hm;

	public ThreeDBarXvariableZgroupDlg(JFrame parent) throws HeadlessException
	{
		super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_3D_X_GRP_Z_VAR_TITLE"));
	}

	/**
	 * Return the IAction ID for this dialog, this is used for various services
	 * to call this dialog.
	 */
	@Override
	public String getIActionKey()
	{
		return "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group";
	}

	@Override
	public void paint(Graphics g)
	{
		// Runs on every repaint, so mFilePathEdit must already have been created by initVars
		// before the dialog is painted.
		mFilePathEdit.setText(mFilePathEdit.getText());
		super.paint(g);
		super.validate();

	}

	/**
	 * mandatory override. When the dialogs OK button is pressed this method is
	 * called and it should return the dialog generated syntax
	 * 
	 * @return The syntax string that should be inserted in the active syntax
	 *         window.
	 */
	@Override
	public String generateSyntax()
	{
		// Syntax is assembled in this order: XGRAPH with the CHART= bar spec, the axis expression,
		// /MISSING, optional /PANEL, optional /MISSING=REPORT, optional /TITLES, optional
		// /TEMPLATE, then the terminator.
		StringBuffer sbuffSyntax = SyntaxUtil.startSyntax();
		DialogDataModel ddm = getDialogDataModel();
		String sPanel = "";
		
		// Indexed by the summary-function index stored in mHashMap: 0 to 8 take no parameter, 9 to
		// 13 carry one "?" that is replaced by the value in the combo item, and 14 and 15 are
		// completed below with two values and a closing ")]".
		String[] summaryKeywords = new String[] { "[MEAN]", "[MEDIAN]", "[MODE]", "[SUM]", "[STDDEV]", "[VARIANCE]",
				"[MINIMUM]", "[MAXIMUM]", "[CUSUM]", "[PGT(?)]", "[PLT(?)]", "[PTILE(?)]", "[NGT(?)]", "[NLT(?)]",
				"[PIN(", "[NIN(" };

		String sBarSyntaxPart = "";

		// Each bar contributes "name keyword [BAR] + ". For example, bars a (index 0) and b (index
		// 3) give "a [MEAN] [BAR] + b [SUM] [BAR] + ".
		VarListModel vlBar = mBarTargetVarList.getModel();
		int nSize = vlBar.getSize();
		for (int i = 0; i < nSize; i++)
		{
			sBarSyntaxPart += vlBar.getElementAt(i).getName() + " ";
			// A position with no map entry falls back to index 0, the first keyword.
			Integer nSelectedItemIndex = mHashMap.get(i);

			if (nSelectedItemIndex == null)
			{
				nSelectedItemIndex = 0;
			}
			// Parameters live in the combo item text rather than per bar, so every bar using the
			// same function index gets the value currently shown in that item.
			String comboItemStr = (String) mBarCombo.getItemAt(nSelectedItemIndex);

			// For index 9 and an item of the form "name (50)", get1Param yields "50" and the
			// keyword becomes "[PGT(50)]". For index 14 and an item holding "(1)" and "(9)",
			// get2Param yields "1" and "9", giving "[PIN(1 9)]".
			if (nSelectedItemIndex >= 0 && nSelectedItemIndex < 9)
				sBarSyntaxPart = sBarSyntaxPart + summaryKeywords[nSelectedItemIndex.intValue()];
			else if (nSelectedItemIndex > 8 && nSelectedItemIndex < 14)
				sBarSyntaxPart = sBarSyntaxPart
						+ summaryKeywords[nSelectedItemIndex.intValue()].replaceAll("\\?", get1Param(comboItemStr));
			else if (nSelectedItemIndex > 13 && nSelectedItemIndex < 16)
				sBarSyntaxPart = sBarSyntaxPart + summaryKeywords[nSelectedItemIndex.intValue()]
						+ get2Param(comboItemStr)[1] + " " + get2Param(comboItemStr)[2] + ")]";

			// each bar variable element is joined with the next one
			sBarSyntaxPart = sBarSyntaxPart + " [BAR] + ";
		}

		// Dropping the last three characters removes the trailing " + ", so the example becomes
		// "(a [MEAN] [BAR] + b [SUM] [BAR])". This needs at least one bar, and checkEnableOkPaste
		// only enables OK with two or more.
		sBarSyntaxPart = '(' + sBarSyntaxPart.substring(0, sBarSyntaxPart.length() - 3) + ')';
		sbuffSyntax.append(SyntaxUtil.getMainCommand("XGRAPH"));
		String sBarSpec = "CHART=" + sBarSyntaxPart;
		sbuffSyntax.append(SyntaxUtil.getMainCommandParamters(sBarSpec));

		String sAxisSyntaxPart = "";
		String sStackSyntaxPart = "";
		String sClusterXPart = "";
		String sClusterZPart = "";
		String sGroupVarPart = "";

		VarListModel vlStack = mStackTargetList.getModel();

		// The chart preference cycle_option chooses which aesthetic goes to the first split
		// variable: 0 puts colour first and pattern second, and any other value reverses them.
		int userCycleColorSetting = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("charts")
				.getInt("cycle_option", 0);

		// stack syntax
		if (vlStack.getSize() > 0)
		{
			// The stack and cluster lists are single_item, so only element 0 is read.
			sStackSyntaxPart = sStackSyntaxPart + " > " + vlStack.getElementAt(0).getName();

			if (userCycleColorSetting == 0)
				sStackSyntaxPart = sStackSyntaxPart + " [COLOR]";
			else
				sStackSyntaxPart = sStackSyntaxPart + " [PATTERN]";
		}

		// process Cluster X axis
		VarListModel vlClusterXTarget = mClusterXTargetList.getModel();
		if (vlClusterXTarget.getSize() > 0)
		{
			sClusterXPart = sClusterXPart + " > " + vlClusterXTarget.getElementAt(0).getName();

			// Cluster X takes the first aesthetic only when no stack variable has already taken
			// it.
			if (userCycleColorSetting == 0)
			{
				if (mStackTargetList.getModel().getSize() == 0)
					sClusterXPart = sClusterXPart + " [COLOR]";
				else
					sClusterXPart = sClusterXPart + " [PATTERN]";
			}
			else
			{
				if (mStackTargetList.getModel().getSize() == 0)
					sClusterXPart = sClusterXPart + " [PATTERN]";
				else
					sClusterXPart = sClusterXPart + " [COLOR]";
			}
		}

		// process Cluster Z Axis

		VarListModel vlClusterZTarget = mClusterZTargetList.getModel();

		if (vlClusterZTarget.getSize() > 0)
		{
			sClusterZPart = sClusterZPart + " > " + vlClusterZTarget.getElementAt(0).getName();

			// Cluster Z takes the first aesthetic only when neither stack nor cluster X is
			// present. For example, with cycle_option 0, stack empty and cluster X filled, Z gets
			// [PATTERN].
			if (userCycleColorSetting == 0)
			{
				if (mStackTargetList.getModel().getSize() == 0 && mClusterXTargetList.getModel().getSize() == 0)
					sClusterZPart = sClusterZPart + " [COLOR]";
				else
					sClusterZPart = sClusterZPart + " [PATTERN]";
			}
			else
			{
				if (mStackTargetList.getModel().getSize() == 0 && mClusterXTargetList.getModel().getSize() == 0)
					sClusterZPart = sClusterZPart + " [PATTERN]";
				else
					sClusterZPart = sClusterZPart + " [COLOR]";

			}
		}

		// build group variable list
		VarListModel vlVariables = mVariablesTargetList.getModel();
		if (vlVariables.getSize() > 0)
		{
			// The grouping variable gets [s] for scale and [c] otherwise; with none chosen this
			// part stays empty, but OK requires one.
			sGroupVarPart = sGroupVarPart + vlVariables.getElementAt(0).getName()
					+ getVarType(mVariablesTargetList.getModel().getElementAt(0));
		}

		// The group variable goes into the dimension chosen by the radio buttons, and the other
		// dimension uses the constant 1. For example, the Z button with stack s and group g gives
		// " > s [COLOR] BY 1 BY g[c]".
		if (mOnXaxisButton.isSelected())
		{
			sAxisSyntaxPart = sAxisSyntaxPart + sStackSyntaxPart + " BY " + sGroupVarPart + sClusterXPart + " BY 1"
					+ sClusterZPart;
		}

		if (mOnZaxisButton.isSelected())
		{
			sAxisSyntaxPart = sAxisSyntaxPart + sStackSyntaxPart + " BY 1" + sClusterXPart + " BY " + sGroupVarPart
					+ sClusterZPart;
		}

		// Empty only if neither axis button is selected; setDefaults selects the Z button.
		if (sAxisSyntaxPart.length() > 0)
			sbuffSyntax.append(sAxisSyntaxPart);

		String missingSyntax = "";
		Boolean boolMissing = ddm.getBoolean("IDS_3D_BAR_EXCLUDE_CASES_VARIABLE_BY_VARIABLE");
		// An unset key counts as false, so the defaults are USE=LISTWISE and REPORT=NO.
		missingSyntax += boolMissing != null && boolMissing ? " USE=VARIABLEWISE" : " USE=LISTWISE";
		boolMissing = ddm.getBoolean("IDS_3D_BAR_GROUPS_DEFINED_BY_MISSING_VALUES");
		sbuffSyntax.append("\n");
		missingSyntax += boolMissing != null && boolMissing ? " REPORT=YES" : " REPORT=NO";
		// missingSyntax always holds both settings at this point, so /MISSING is always written.
		if (missingSyntax.length() > 0)
		{
			sbuffSyntax.append(SyntaxUtil.getSubCommand("/MISSING") + missingSyntax);
		}

		// panel
		boolean columnPanelSyntax = false;
		// /PANEL is written only when the rows or the columns list is non-empty; each filled list
		// adds its variables and NEST or CROSS according to its nest check.
		boolean rowSummaryPanelSyntax = false;

		if (mColumnsTargetList.getModel().getSize() > 0)
			columnPanelSyntax = true;
		if (mRowsTargetList.getModel().getSize() > 0)
			rowSummaryPanelSyntax = true;
		if (columnPanelSyntax || rowSummaryPanelSyntax)
		{
			sPanel += "\n" + SyntaxUtil.getSubCommand("/PANEL");
			if (columnPanelSyntax)
			{
				sPanel += " COLVAR=" + mColumnsTargetList.getVariablesStringList();
				sPanel += " COLOP=";
				if (mNestVariableColumnsCheck.isSelected())
				{
					sPanel = sPanel + "NEST";
				}
				else
				{
					sPanel = sPanel + "CROSS";
				}
			}
			if (rowSummaryPanelSyntax)
			{
				sPanel += " ROWVAR=" + mRowsTargetList.getVariablesStringList();
				sPanel += " ROWOP=";
				if (mNestVariableRowsCheck.isSelected())
				{
					sPanel = sPanel + "NEST";
				}
				else
				{
					sPanel = sPanel + "CROSS";
				}
			}
		}
		sbuffSyntax.append(sPanel);

		// options.display Summary for group check
		Boolean isDisplayGroupCheck = ddm.getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
		if (isDisplayGroupCheck != null && isDisplayGroupCheck)
		{
			sbuffSyntax.append("\n" + SyntaxUtil.getSubCommand("/MISSING=REPORT"));
		}

		// titles
		String strTitle;
		boolean hasTitle = false;
		boolean hasSubtitle = false;
		boolean hasFootnote = false;
		String line1 = null;
		String line2 = null;
		String subtitle;
		String footnote = null;
		StringBuffer sbuffTitles = new StringBuffer();
		// Title and footnote lines come from the data model; each non-empty line is quoted with
		// smartQuote.
		line1 = ddm.getString("IDS_TITLE_LINE1_EDIT");
		line2 = ddm.getString("IDS_TITLE_LINE2_EDIT");

		if (line1 != null && line1.length() > 0)
		{
			hasTitle = true;
		}
		if (line2 != null && line2.length() > 0)
		{
			hasTitle = true;
		}

		// title
		if (hasTitle)
		{
			sbuffTitles.append("\n   TITLE=");
			if (line1 != null && line1.length() > 0)
			{
				strTitle = CharacterUtil.smartQuote(line1);
				sbuffTitles.append(strTitle);
			}
			if (line2 != null && line2.length() > 0)
			{
				if (line1 == null || line1.length() == 0)
				{
					sbuffTitles.append("' '");
				}
				strTitle = CharacterUtil.smartQuote(line2);
				sbuffTitles.append(" " + strTitle);
			}
		}

		subtitle = ddm.getString("IDS_SUBTITLE_EDIT");
		if (subtitle != null && subtitle.length() > 0)
		{
			hasSubtitle = true;
			sbuffTitles.append("\n   SUBTITLE=" + CharacterUtil.smartQuote(subtitle));
		}

		line1 = ddm.getString("IDS_FOOTNOTE_LINE1_EDIT");
		line2 = ddm.getString("IDS_FOOTNOTE_LINE2_EDIT");

		if (line1 != null && line1.length() > 0)
		{
			hasFootnote = true;
		}
		if (line2 != null && line2.length() > 0)
		{
			hasFootnote = true;
		}

		// footnote
		if (hasFootnote)
		{
			sbuffTitles.append("\n   FOOTNOTE=");
			if (line1 != null && line1.length() > 0)
			{
				footnote = CharacterUtil.smartQuote(line1);
				sbuffTitles.append(footnote);
			}
			if (line2 != null && line2.length() > 0)
			{
				if (line1 == null || line1.length() == 0)
				{
					sbuffTitles.append("' '");
				}
				footnote = CharacterUtil.smartQuote(line2);
				sbuffTitles.append(" " + footnote);
			}
		}

		// /TITLES is written only when at least one title, subtitle or footnote line is non-empty.
		if (hasTitle || hasSubtitle || hasFootnote)
		{
			sbuffSyntax.append("\n" + SyntaxUtil.getSubCommand("/TITLES") + sbuffTitles.toString());
		}

		// The template is added only when the checkbox is on and a path has been chosen.
		if (mUseChartSpecCheck.isSelected())
		{
			String sFileName = mFilePathEdit.getText();
			if (sFileName != null && sFileName.length() > 0)
			{
				sbuffSyntax.append("\n " + SyntaxUtil.getSubCommand("/TEMPLATE") + " FILE="
						+ CharacterUtil.smartQuote(sFileName));
			}
		}
		sbuffSyntax.append(SyntaxUtil.terminateSyntax().toString());
		return sbuffSyntax.toString();
	}

	@Override
	public void reset()
	{

		// Clears every list and the template path, then restores the arrow directions and the
		// default control states.
		super.reset();

		// remove any contents
		mSrcVariableList.removeAll();
		mBarTargetVarList.removeAll();
		mRowsTargetList.removeAll();
		mColumnsTargetList.removeAll();
		mStackTargetList.removeAll();
		mClusterXTargetList.removeAll();
		mClusterZTargetList.removeAll();
		mVariablesTargetList.removeAll();
		mFilePathEdit.setText("");

		// set defaults
		mVariablesArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mBarArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mStackArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mClusterXArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mClusterZArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		setDefaults();
		// The item listener is detached while the combo items are rebuilt, so itemStateChanged
		// does not run on half-built contents. Replacing each item in place restores any "?"
		// placeholders that parameter edits had filled in.
		mBarCombo.removeItemListener(this);
		String strCombo[] = getResStringArray("IDS_3D_BAR_REPRESENTS_COMBO_WITHOUT_CASES");
		for (int i = 0; i < strCombo.length; i++)
		{
			mBarCombo.removeItemAt(i);
			mBarCombo.insertItemAt(strCombo[i], i);
		}
		mBarCombo.setSelectedIndex(0);
		mBarCombo.addItemListener(this);
		// The combo is usable only once the bar list holds a variable.
		mBarCombo.setEnabled(mBarTargetVarList.getModel().getSize() > 0);
	}

	@Override
	public void itemStateChanged(ItemEvent e)
	{
		Object source = e.getSource();
		// The file button follows the template checkbox. Indexes above 8 are the functions that
		// take parameters, and only they enable the parameter button.
		if (source.equals(mUseChartSpecCheck))
		{
			boolean bIsSelected = mUseChartSpecCheck.isSelected();
			mFileButton.setEnabled(bIsSelected);
		}

		else if (source.equals(mBarCombo))
		{
			int selItem = mBarCombo.getSelectedIndex();
			mParamButton.setEnabled(selItem > 8);

		}
		checkEnableOkPaste();
	}

	@Override
	public void intervalAdded(ListDataEvent e)
	{
		if (e.getSource().equals(mBarTargetVarList.getModel()))
		{
			ISpssVariable selVar[] = mSrcVariableList.getSelectedValues();
			// Each position in the interval reported by the event gets function 0 with no
			// pending parameter.
			for (int counter = e.getIndex0(); counter <= e.getIndex1(); counter++)
			{
				mHashMap.put(counter, 0);
				mHashMapIsValueSet.put(counter, true);
			}
			mBarCombo.setEnabled(mBarTargetVarList.getModel().getSize() > 0);
		}
		// doListDataChange then recomputes every "?" flag from the function indexes, and
		// checkEnableOkPaste re-evaluates OK.
		doListDataChange(e);
		checkEnableOkPaste();

		// Filling a stack or cluster list marks it used in hm and recomputes which of the three
		// arrows and lists stay enabled.
		if (e.getSource().equals(mStackTargetList.getModel()))
		{
			hm.put(mStackTargetList, "1");
			enableDisableList(mStackTargetList, mClusterXTargetList, mClusterZTargetList);
		}
		else if (e.getSource().equals(mClusterXTargetList.getModel()))
		{
			hm.put(mClusterXTargetList, "1");
			enableDisableList(mStackTargetList, mClusterXTargetList, mClusterZTargetList);
		}
		else if (e.getSource().equals(mClusterZTargetList.getModel()))
		{
			hm.put(mClusterZTargetList, "1");
			enableDisableList(mStackTargetList, mClusterXTargetList, mClusterZTargetList);
		}
	}

	@Override
	public void intervalRemoved(ListDataEvent e)
	{
		// Remaps both maps so that positions after the removed ones close the gap. The removed
		// positions come from mSelectedIndexes and the old length from mBarVariables, both
		// captured in valueChanged before the removal. For example, functions {0:2, 1:5, 2:7} with
		// position 1 selected and removed: 0 keeps 2, entry 1 is dropped and 2 moves to 1, giving
		// {0:2, 1:7}.
		if (e.getSource().equals(mBarTargetVarList.getModel()))
		{
			int nCount = 0;
			for (int i = 0; mBarVariables != null && i < mBarVariables.length; i++)
			{
				if (isIndexInSelected(i))
				{
					nCount++;
					mHashMap.remove(i);
					mHashMapIsValueSet.remove(i);
				}
				else
				{
					// shift the remaining entries down past the removed ones
					int tempCount = i - nCount;
					Integer nValue = mHashMap.get(i);
					if (nValue != null)
					{
						mHashMap.remove(i);
						mHashMap.put(tempCount, nValue);
					}

					// The flag is set to true here; doListDataChange below recomputes it from the
					// function index.
					mHashMapIsValueSet.remove(i);
					mHashMapIsValueSet.put(tempCount, true);

				}
			}
			mBarCombo.setEnabled(mBarTargetVarList.getModel().getSize() > 0);

		}
		doListDataChange(e);
		checkEnableOkPaste();

		// Emptying a stack or cluster list marks it unused in hm and recomputes the enabled
		// controls.
		if (e.getSource().equals(mStackTargetList.getModel()))
		{
			hm.put(mStackTargetList, "0");
			enableDisableList(mStackTargetList, mClusterXTargetList, mClusterZTargetList);
		}
		else if (e.getSource().equals(mClusterXTargetList.getModel()))
		{
			hm.put(mClusterXTargetList, "0");
			enableDisableList(mStackTargetList, mClusterXTargetList, mClusterZTargetList);
		}
		else if (e.getSource().equals(mClusterZTargetList.getModel()))
		{
			hm.put(mClusterZTargetList, "0");
			enableDisableList(mStackTargetList, mClusterXTargetList, mClusterZTargetList);
		}
	}

	private boolean isIndexInSelected(int i)
	{
		// Linear scan of the captured selection. It is reached only when mBarVariables is set, and
		// the same valueChanged call sets mSelectedIndexes, so the array is not null here.
		int sel[] = mSelectedIndexes;
		for (int x : sel)
		{
			if (i == x)
				return true;
		}
		return false;

	}

	@Override
	public void contentsChanged(ListDataEvent e)
	{
		// Changes in any watched model, not only the bar list, refresh the combo enablement, the
		// nest checks, the flags and the OK state.
		mBarCombo.setEnabled(mBarTargetVarList.getModel().getSize() > 0);
		doListDataChange(e);
		checkEnableOkPaste();

	}

	@Override
	public void focusGained(FocusEvent e)
	{
		if (e.getSource() == mSrcVariableList)
		{
			// When the source list gains focus with an item selected, the stack and cluster arrows
			// are turned to the right and their enablement is recomputed from hm.
			if (mSrcVariableList.getSelectedIndex() != -1)
			{
				mStackArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
				mClusterXArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
				mClusterZArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

				enableDisableList(mStackTargetList, mClusterXTargetList, mClusterZTargetList);
			}
		}
	}

	@Override
	public void focusLost(FocusEvent e)
	{
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source.equals(mFileButton))
		{
			// The chosen path from the remote chooser fills the read-only path field; any result
			// other than approve leaves the field unchanged.
			int returnVal = mFileChooser.showOpenDialog(this);
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				String fileName = mFileChooser.getSelectedFilePath();
				mFilePathEdit.setText(fileName);
			}
		}
		else if (source.equals(mBarCombo))
		{
			// Applies the chosen function to every selected bar position. An index above 8 whose
			// item still shows "?" marks that position as waiting for a parameter, which keeps OK
			// disabled.
			int tgtSel[] = mBarTargetVarList.getSelectedIndices();
			for (int Selp : tgtSel)
			{
				int selItem = mBarCombo.getSelectedIndex();
				if (mHashMap.containsKey(Selp))
				{
					mHashMap.remove(Selp);
					mHashMapIsValueSet.remove(Selp);
				}
				mHashMap.put(Selp, selItem);

				if (selItem > 8 && ((String) mBarCombo.getSelectedItem()).contains("?"))
				{
					mHashMapIsValueSet.put(Selp, false);
				}
				else
				{
					mHashMapIsValueSet.put(Selp, true);
				}
			}
		}
		checkEnableOkPaste();
	}

	@Override
	public void valueChanged(ListSelectionEvent e)
	{
		if (e.getSource().equals(mBarTargetVarList))
		{
			// Captures the list contents and the selection that intervalRemoved later needs to
			// remap the maps.
			mBarVariables = new SpssVariable[mBarTargetVarList.getModel().getSize()];
			for (int i = 0; i < mBarTargetVarList.getModel().getSize(); i++)
				mBarVariables[i] = mBarTargetVarList.getModel().getElementAt(i);

			int sel[] = mBarTargetVarList.getSelectedIndices();
			mSelectedIndexes = sel;
			if (sel.length > 0)
				mBarCombo.setEnabled(true);
			// With nothing selected, the combo returns to function 0 and both the combo and the
			// parameter button are disabled.
			if (sel.length == 0)
			{
				mBarCombo.setSelectedIndex(0);
				mParamButton.setEnabled(false);
				mBarCombo.setEnabled(false);
				return;
			}
			// The combo shows the selection's function when one bar is selected, or several bars
			// that share one function. When their functions differ it shows index 0 with the
			// action listener detached, so the selected bars keep their own functions.
			if (sel.length == 1)
			{
				if (mHashMap.get(sel[0]) != null)
					mBarCombo.setSelectedIndex(mHashMap.get(sel[0]));
			}
			else if (isAllEqual(sel))
			{
				if (mHashMap.get(sel[0]) != null)
					mBarCombo.setSelectedIndex(mHashMap.get(sel[0]));
			}
			else
			{
				mBarCombo.removeActionListener(this);
				mBarCombo.setSelectedIndex(0);
				mBarCombo.addActionListener(this);
			}
			// Any position still waiting for a parameter gets "0" in place of "?" in its
			// function's combo item, so "name (?)" becomes "name (0)", and is then marked as set.
			int size = mBarTargetVarList.getModel().getSize();
			for (int i = 0; i < size; i++)
			{
				Boolean vValue = mHashMapIsValueSet.get(i);
				if (vValue != null && vValue == false)
				{
					int index = mHashMap.get(i);
					String str = (String) mBarCombo.getItemAt(index);
					str = str.replaceAll("\\?", "0");

					// re-add the item after
					// replacing ? with 0
					mBarCombo.removeItemAt(index);
					mBarCombo.insertItemAt(str, index);
					mHashMapIsValueSet.remove(i);
					mHashMapIsValueSet.put(i, true);
				}
			}
		}
		// A selection in the source list recomputes the stack and cluster enablement.
		if (e.getSource() == mSrcVariableList)
		{
			if (mSrcVariableList.getSelectedIndex() != -1)
			{
				enableDisableList(mStackTargetList, mClusterXTargetList, mClusterZTargetList);
			}
		}
		checkEnableOkPaste();

	}

	/**
	 * It returns a ID for the dialog which extends this class. This ID will be
	 * used for invoking the help for that Dialog.
	 * 
	 * @return - String ID for the dialog.
	 */
	@Override
	public String getDialogHelpID()
	{
		return "idh_idd_3dbar_summ_sepvar_group_dlg";
	}

	@Override
	public void dispose()
	{
		super.dispose();
		// The file chooser is released after the dialog; the null check covers a dialog disposed
		// before initVars created it.
		if (mFileChooser != null)
			mFileChooser.onDispose();
	}

	/**
	 * store persistent dialog values to the session
	 */
	@Override
	protected void saveDialogState()
	{
		super.saveDialogState();
		DialogDataModel model = getDialogDataModel();
		// Both maps are stored together with the sixteen combo texts, so edited parameter values
		// are saved along with the function indexes. The loop reads items 0 to 15.
		model.putObject(COMBO_HASHMAP_KEY, mHashMap);
		model.putObject(VALUE_HASHMAP_KEY, mHashMapIsValueSet);

		String[] comboStr = new String[16];
		for (int i = 0; i < 16; i++)
			comboStr[i] = (String) mBarCombo.getItemAt(i);
		model.putArray(COMBO_STR_KEY, comboStr);
	}

	/**
	 * loads persistent dialog values from the session
	 */
	@Override
	protected void loadDialogState()
	{
		super.loadDialogState();

		// Selects the first source variable first. The combo texts are replaced in place only when
		// saved texts exist, and the loop writes sixteen entries.
		mSrcVariableList.setSelectedIndex(0);

		DialogDataModel model = getDialogDataModel();

		String[] comboStr = new String[16];

		comboStr = (String[]) model.getArray(COMBO_STR_KEY);
		if (comboStr != null)
		{
			for (int i = 0; i < 16; i++)
			{
				mBarCombo.removeItemAt(i);
				mBarCombo.insertItemAt(comboStr[i], i);
			}
		}
		Integer index = model.getInteger(COMBO_BOX_KEY);
		if (null != index) // initialized
		{
			mBarCombo.setSelectedIndex(index);
		}

		// Saved maps replace the live ones only when present; the unchecked casts rely on
		// saveDialogState having stored these map types.
		if (model.getObject(COMBO_HASHMAP_KEY) != null)
			mHashMap = (HashMap<Integer, Integer>) model.getObject(COMBO_HASHMAP_KEY);

		if (model.getObject(VALUE_HASHMAP_KEY) != null)
			mHashMapIsValueSet = (HashMap<Integer, Boolean>) model.getObject(VALUE_HASHMAP_KEY);

		// Selection returns to function 0. The combo, and then the parameter button, stay enabled
		// only when bars are present and selected.
		mBarCombo.setSelectedIndex(0);
		mBarCombo.setEnabled(mBarTargetVarList.getModel().getSize() > 0
				&& mBarTargetVarList.getSelectedValues().length > 0);

		mParamButton.setEnabled(mBarCombo.isEnabled() && mBarCombo.getSelectedIndex() > 8);

		checkEnableOkPaste();

	}

	@Override
	protected void init()
	{
		// initVars must run before setupUI, which places the created components, and before
		// setTabTraversalOrder, which lists them along with the option and command button panels.
		// pack then sizes the dialog.
		super.init();
		initVars();
		setupUI(getViewPanel());
		setTabTraversalOrder();
		pack();
	}

	@Override
	protected JPanel setupOptionsButtonPanel()
	{
		// Adds Titles and Options buttons to the inherited panel, each opening its sub-dialog;
		// generateSyntax later reads title and option keys from the data model.
		JPanel panel = super.setupOptionsButtonPanel();
		ToggleButtonAction ta = new ToggleButtonAction(this, "IDS_3D_BAR_TITLES_BUTTON")
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				runTitlesSubDialog();
			}
		};
		addOptionsPanelButton(panel, new JButton(ta));

		ta = new ToggleButtonAction(this, "IDS_3D_BAR_OPTIONS_BUTTON")
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				runOptionsSubDialog();
			}
		};
		addOptionsPanelButton(panel, new JButton(ta));

		return panel;
	}

	private void runOptionsSubDialog()
	{
		ThreeDBarOptions subdlg = new ThreeDBarOptions(this, true, true);
		runSubDialog(subdlg);

	}

	private void runTitlesSubDialog()
	{
		TitlesSubDialog subdlg = new TitlesSubDialog(this);
		runSubDialog(subdlg);
	}

	/**
	 * create components for UI and initialize model for them all
	 * 
	 */
	private void initVars()
	{
		// /SOURCE LIST
		mSrcVariableList = new SrcVariableList();
		mSrcVariableList.setContextMenuFlags(mSrcVariableList.getContextMenuFlags() | 8);
		mSrcVariableList.setIdentifier(SOURCE_VARIABLE_LIST);
		mSrcVariableList.setLoadFromPersistent(true);

		mSrcVariableList.addFocusListener(this);
		mSrcVariableList.addListSelectionListener(this);

		// LEFT GROUPBOX

		// /TARGET LIST
		mBarTargetVarList = new TargetVariableList();
		// Bars keep the original variable in the source list and accept duplicates, so one
		// variable can appear several times with different summary functions; a variable filter is
		// also applied.
		mBarTargetVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mBarTargetVarList.setIdentifier(BAR_TARGET_VARIABLE_LIST);
		mBarTargetVarList.setAllowDuplicates(true);
		mBarTargetVarList.addListSelectionListener(this);
		mBarTargetVarList.getModel().addListDataListener(this);
		mBarTargetVarList.addVarFilter(new SpssVarFilter(8, false));

		mBarArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mBarArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mBarArrowButton.registerVariableList(mBarTargetVarList, SpssArrowButton.ButtonOrientation.left);

		// summary function index per bar variable
		mHashMap = new HashMap<Integer, Integer>();
		// whether the summary parameter is set per bar variable
		mHashMapIsValueSet = new HashMap<Integer, Boolean>();
		// RIGHT GROUPBOX

		// 1
		// /TARGET LIST
		mVariablesTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mVariablesTargetList.setIdentifier(VARIABLE_TARGET_VARIABLE_LIST);
		// /ARROW BUTTON FOR "VARIABLES"
		mVariablesArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

		mFileChooser = new GraphsRemoteFileChooser(this);

		// /2
		// /TARGET LIST
		mRowsTargetList = new TargetVariableList();
		mRowsTargetList.setIdentifier(ROWS_TARGET_VARIABLE_LIST);
		// /ARROW BUTTON FOR "ROWS"
		mRowsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

		// /3
		// /TARGET LIST
		mColumnsTargetList = new TargetVariableList();
		mColumnsTargetList.setIdentifier(COLUMNS_TARGET_VARIABLE_LIST);
		// /ARROW BUTTON FOR COLUMNS GROUPBOX
		mColumnsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

		mNestVariableRowsCheck = DialogUtil.createCheckBox(this, "IDS_3D_BAR_ON_NEST_ROW_CHECK", null);
		mNestVariableColumnsCheck = DialogUtil.createCheckBox(this, "IDS_3D_BAR_ON_NEST_COLUMN_CHECK", null);
		mUseChartSpecCheck = DialogUtil.createCheckBox(this, "IDS_3D_BAR_USE_CHART_CHECK", null);
		mFileButton = DialogUtil.createButton(this, "IDS_3D_BAR_FILE_BUTTON", null);
		mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE");
		mVariableLabel.setLabelFor(mVariablesTargetList);

		// The path field gets a TextFieldAction under FILEPATH_EDIT and no border; setDefaults
		// makes it read-only.
		mFilePathEdit = new FileTextField();
		mFilePathEdit.setAction(new TextFieldAction(this, FILEPATH_EDIT));
		mFilePathEdit.setBorder(BorderFactory.createEmptyBorder());

		mVariablesTargetList.getModel().addListDataListener(this);
		mRowsTargetList.getModel().addListDataListener(this);
		mColumnsTargetList.getModel().addListDataListener(this);
		mUseChartSpecCheck.addItemListener(this);
		mFileButton.addActionListener(this);

		mVariablesArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mVariablesArrowButton.registerVariableList(mVariablesTargetList, SpssArrowButton.ButtonOrientation.left);

		mRowsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);

		mColumnsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.registerVariableList(mColumnsTargetList, SpssArrowButton.ButtonOrientation.left);

		// The combo starts from the resource list; reset and loadDialogState rewrite its items in
		// place.
		mComboStrArray = getResStringArray("IDS_3D_BAR_REPRESENTS_COMBO_WITHOUT_CASES");

		mBarCombo = new JComboBox(mComboStrArray);
		mBarCombo.setPreferredSize(new Dimension(195, 22));
		mBarCombo.setSelectedIndex(0);
		mBarCombo.addItemListener(this);
		// The parameter button's action opens the one- or two-parameter sub-dialog for the
		// selected function.
		ToggleButtonAction ta = new ToggleButtonAction(this, "IDS_3D_BAR_SET_PARAM_BUTTON")
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				runParamSubDialog();
			}
		};
		// The combo has this dialog as action listener, which records the function per selected
		// bar, plus a ComboboxAction under COMBO_BOX_KEY.
		mBarCombo.addActionListener(this);
		mParamButton = new JButton(ta);
		final ComboboxAction ca = new ComboboxAction(this, COMBO_BOX_KEY);
		mBarCombo.setAction(ca);

		// arrow buttons
		mStackArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mClusterXArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mClusterZArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

		// target lists
		mStackTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mStackTargetList.setIdentifier(STACK_TARGET_VARIABLE_LIST);
		mStackTargetList.getModel().addListDataListener(this);

		mClusterXTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mClusterXTargetList.setIdentifier(CLUSTER_X_TARGET_VARIABLE_LIST);
		mClusterXTargetList.getModel().addListDataListener(this);

		mClusterZTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mClusterZTargetList.setIdentifier(CLUSTER_Z_TARGET_VARIABLE_LIST);
		mClusterZTargetList.getModel().addListDataListener(this);

		// register target lists to arrow buttons
		mStackArrow.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mStackArrow.registerVariableList(mStackTargetList, SpssArrowButton.ButtonOrientation.left);

		mClusterXArrow.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mClusterXArrow.registerVariableList(mClusterXTargetList, SpssArrowButton.ButtonOrientation.left);

		mClusterZArrow.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mClusterZArrow.registerVariableList(mClusterZTargetList, SpssArrowButton.ButtonOrientation.left);

		mOnXaxisButton = DialogUtil.createRadioButton(this, "IDS_3D_BAR_ON_X_AXIS_RADIO", null);
		mOnZaxisButton = DialogUtil.createRadioButton(this, "IDS_3D_BAR_ON_Z_AXIS_RADIO", null);

		mAxisButtonGroup = new SpssButtonGroup();
		mAxisButtonGroup.add(mOnXaxisButton);
		mAxisButtonGroup.add(mOnZaxisButton);

		// "1" marks a stack/cluster list as being used, "0" as empty
		hm = new Hashtable<TargetVariableList, String>();
		hm.put(mStackTargetList, "0");
		hm.put(mClusterXTargetList, "0");
		hm.put(mClusterZTargetList, "0");

		// setDefaults touches almost every component created above and installs the move handler,
		// so it runs last.
		setDefaults();

	}

	private boolean isAllEqual(int[] sel)
	{
		// True when every selected position's function equals the first one's; if the first
		// position has no entry, the method returns true without comparing.
		if (mHashMap.get(sel[0]) != null)
		{
			int tabStatus = mHashMap.get(sel[0]);
			for (int i : sel)
			{
				if (tabStatus != mHashMap.get(i))
				{
					return false;
				}
			}

		}
		return true;
	}

	private boolean isAllSelected(Vector<Integer> sel)
	{
		// Fewer than two positions returns false, so OK stays disabled until at least two bars are
		// present. Otherwise, when the first flag is true, any position whose flag differs gives
		// false; when the first flag is missing or false, the comparison is skipped and true is
		// returned.
		if (sel.size() < 2)
			return false;
		Boolean tabStatus = mHashMapIsValueSet.get(sel.elementAt(0));
		if (tabStatus != null && tabStatus == true)
		{
			for (int i : sel)
			{
				if (tabStatus != mHashMapIsValueSet.get(i))
				{

					return false;
				}
			}

		}
		return true;
	}

	private void setupMoveHandler()
	{
		// One handler, built on the source list and the bar model, serves the six group, panel,
		// stack and cluster arrows; the bar arrow is not given it. It is also stored as the
		// inherited mVarMoveHandler. setDefaults calls this method, so each reset installs a new
		// handler.
		GraphsThreeDBarTargetListMoveHandler vmh = new GraphsThreeDBarTargetListMoveHandler(this, mSrcVariableList,
				mBarTargetVarList.getModel());
		mRowsArrowButton.setVarMoveHandler(vmh);
		mColumnsArrowButton.setVarMoveHandler(vmh);
		mVariablesArrowButton.setVarMoveHandler(vmh);
		mStackArrow.setVarMoveHandler(vmh);
		mClusterXArrow.setVarMoveHandler(vmh);
		mClusterZArrow.setVarMoveHandler(vmh);

		mVarMoveHandler = vmh;
	}

	private void setTabTraversalOrder()
	{
		// Tab order follows the layout: source list, bar controls, group-by, panel-by, stack and
		// cluster, then template. After these come the option-panel buttons (JButtons only) and
		// every command button.
		Vector v = new Vector();
		v.add(mSrcVariableList);
		v.add(mBarArrowButton);
		v.add(mBarTargetVarList);
		v.add(mBarCombo);
		v.add(mParamButton);
		v.add(mVariablesArrowButton);
		v.add(mVariablesTargetList);
		v.add(mAxisButtonGroup);
		v.add(mRowsArrowButton);
		v.add(mRowsTargetList);
		v.add(mNestVariableRowsCheck);
		v.add(mColumnsArrowButton);
		v.add(mColumnsTargetList);
		v.add(mNestVariableColumnsCheck);
		v.add(mStackArrow);
		v.add(mStackTargetList);
		v.add(mClusterXArrow);
		v.add(mClusterXTargetList);
		v.add(mClusterZArrow);
		v.add(mClusterZTargetList);
		v.add(mUseChartSpecCheck);
		v.add(mFileButton);

		Component comp[] = mOptionButtonPanel.getComponents();
		for (Component c : comp)
			if (c instanceof JButton)
				v.add(c);
		comp = mCmdButtonPanel.getComponents();
		for (Component c : comp)
			v.add(c);

		DialogFocusTraversalPolicy dftp = new DialogFocusTraversalPolicy(v, false);
		this.setFocusTraversalPolicy(dftp);
	}

	private void doListDataChange(ListDataEvent e)
	{
		Object source = e.getSource();
		if (source == mRowsTargetList.getModel())
		{
			// Nesting needs two or more panel variables, so each nest check is enabled only when
			// its list holds more than one.
			mNestVariableRowsCheck.setEnabled(mRowsTargetList.getModel().getSize() > 1);
		}
		else if (source == mColumnsTargetList.getModel())
		{
			mNestVariableColumnsCheck.setEnabled(mColumnsTargetList.getModel().getSize() > 1);
		}
		else if (source == mBarTargetVarList.getModel())
		{
			// The "?" state is keyed by the positions in the bar list and follows the summary
			// function held at each position.
			int size = mBarTargetVarList.getModel().getSize();
			for (int sel = 0; sel < size; sel++)
			{
				if (mHashMapIsValueSet.containsKey(sel))
					mHashMapIsValueSet.remove(sel);

				// For example, a position mapped to index 10 whose combo item still contains "?"
				// gets false; index 3, or an item already filled in, gets true.
				Integer fn = mHashMap.get(sel);
				if (fn != null && fn > 8 && ((String) mBarCombo.getItemAt(fn)).contains("?"))
				{
					mHashMapIsValueSet.put(sel, false);
				}
				else
				{
					mHashMapIsValueSet.put(sel, true);
				}
			}
		}
	}

	/*
	 * enables or disables the stack and cluster arrows and lists depending on
	 * which of them are in use
	 */
	private void enableDisableList(TargetVariableList mStackTargetList, TargetVariableList mClusterXTargetList,
			TargetVariableList mClusterZTargetList)
	{

		// if all usable and empty
		if (hm.get(mStackTargetList).toString().equals("0") && hm.get(mClusterXTargetList).toString().equals("0")
				&& hm.get(mClusterZTargetList).toString().equals("0"))

		{

			// All three lists unused: every arrow and list is enabled. The parameters shadow the
			// fields of the same names, and every caller passes those fields.
			mStackArrow.setEnabled(true);
			mStackTargetList.setEnabled(true);
			mClusterXArrow.setEnabled(true);
			mClusterXTargetList.setEnabled(true);
			mClusterZArrow.setEnabled(true);
			mClusterZTargetList.setEnabled(true);

		}

		// if only clustorZVar is being used
		else if (hm.get(mStackTargetList).toString().equals("0") && hm.get(mClusterXTargetList).toString().equals("0")
				&& hm.get(mClusterZTargetList).toString().equals("1"))

		{

			// In every state, the arrow of a used single-item list is disabled because the list
			// cannot take another variable, while the list itself stays enabled.
			mStackArrow.setEnabled(true);
			mStackTargetList.setEnabled(true);
			mClusterXArrow.setEnabled(true);
			mClusterXTargetList.setEnabled(true);
			mClusterZArrow.setEnabled(false);
			mClusterZTargetList.setEnabled(true);

		}

		// if only clustorXVar is being used
		else if (hm.get(mStackTargetList).toString().equals("0") && hm.get(mClusterXTargetList).toString().equals("1")
				&& hm.get(mClusterZTargetList).toString().equals("0"))
		{

			mStackArrow.setEnabled(true);
			mStackTargetList.setEnabled(true);
			mClusterXArrow.setEnabled(false);
			mClusterXTargetList.setEnabled(true);
			mClusterZArrow.setEnabled(true);
			mClusterZTargetList.setEnabled(true);

		}

		// if both clusterXVar and ClusterZVar are being used
		else if (hm.get(mStackTargetList).toString().equals("0") && hm.get(mClusterXTargetList).toString().equals("1")
				&& hm.get(mClusterZTargetList).toString().equals("1"))
		{

			// With two lists in use, the remaining list and its arrow are disabled. For cluster X
			// and Z in use, that is the stack list.
			mStackArrow.setEnabled(false);
			mStackTargetList.setEnabled(false);
			mClusterXArrow.setEnabled(false);
			mClusterXTargetList.setEnabled(true);
			mClusterZArrow.setEnabled(false);
			mClusterZTargetList.setEnabled(true);

		}

		// if stackVar is being used
		else if (hm.get(mStackTargetList).toString().equals("1") && hm.get(mClusterXTargetList).toString().equals("0")
				&& hm.get(mClusterZTargetList).toString().equals("0"))
		{

			mStackArrow.setEnabled(false);
			mStackTargetList.setEnabled(true);
			mClusterXArrow.setEnabled(true);
			mClusterXTargetList.setEnabled(true);
			mClusterZArrow.setEnabled(true);
			mClusterZTargetList.setEnabled(true);
		}

		// if both stackVar and ClusterZVar are being used
		else if (hm.get(mStackTargetList).toString().equals("1") && hm.get(mClusterXTargetList).toString().equals("0")
				&& hm.get(mClusterZTargetList).toString().equals("1"))
		{

			mStackArrow.setEnabled(false);
			mStackTargetList.setEnabled(true);
			mClusterXArrow.setEnabled(false);
			mClusterXTargetList.setEnabled(false);
			mClusterZArrow.setEnabled(false);
			mClusterZTargetList.setEnabled(true);

		}

		// if both stackVar and ClusterXVar being used
		else if (hm.get(mStackTargetList).toString().equals("1") && hm.get(mClusterXTargetList).toString().equals("1")
				&& hm.get(mClusterZTargetList).toString().equals("0"))

		{

			mStackArrow.setEnabled(false);
			mStackTargetList.setEnabled(true);
			mClusterXArrow.setEnabled(false);
			mClusterXTargetList.setEnabled(true);
			mClusterZArrow.setEnabled(false);
			mClusterZTargetList.setEnabled(false);
		}

		// if all are being used
		else if (hm.get(mStackTargetList).toString().equals("1") && hm.get(mClusterXTargetList).toString().equals("1")
				&& hm.get(mClusterZTargetList).toString().equals("1"))
		{

			// All three in use: every arrow is disabled while the lists stay enabled.
			mStackArrow.setEnabled(false);
			mStackTargetList.setEnabled(true);
			mClusterXArrow.setEnabled(false);
			mClusterXTargetList.setEnabled(true);
			mClusterZArrow.setEnabled(false);
			mClusterZTargetList.setEnabled(true);

		}

	}

	/*
	 * enables or disables ok/paste button depending on the bar variables, the
	 * group variable, the template file and the selected summary function
	 */
	private void checkEnableOkPaste()
	{
		Vector<Integer> v = new Vector<Integer>();
		boolean ok = true;
		boolean bVarGroup;
		for (int i = 0; i < mBarTargetVarList.getModel().getSize(); i++)
			v.add(i);
		// OK needs the bar flags to pass isAllSelected (so two or more bars), a grouping variable,
		// a path when the template check is on, and a selected combo item without "?". For
		// example, two bars, a group variable, template off and "name (0)" selected enables it.
		ok = isAllSelected(v);
		bVarGroup = mVariablesTargetList.getModel().getSize() > 0;
		ok = ok && bVarGroup;
		boolean bTemplate = true;
		if (mUseChartSpecCheck.isSelected())
		{
			bTemplate = mFilePathEdit.getText() != null && mFilePathEdit.getText().length() > 0;
		}
		ok = ok && bTemplate;

		String comboBoxItem = (String) mBarCombo.getSelectedItem();

		boolean param = false;

		// Both branches reduce to the same result: param is true only when the selected item text
		// has no "?".
		if (comboBoxItem.contains("?"))
		{
			param = false;
		}
		else
		{

			param = !comboBoxItem.contains("?");
		}

		ok = ok && param;
		enableOkPaste(ok);
	}

	/*
	 * checks if the variable is scale or categorical
	 */
	private String getVarType(ISpssVariable srcVariable)
	{

		MeasurementLevel level = srcVariable.getDisplayMeasurementLevel();
		String m;

		// Only the scale level maps to [s]; any other display level yields [c].
		if (level.equals(MeasurementLevel.scale))
		{
			m = "[s]";
		}
		else
		{
			m = "[c]";
		}
		return m;
	}

	private void setDefaults()
	{
		// The Z-axis button starts selected and the path field is read-only. The source list is
		// reloaded from the active dataset, with its first variable selected and focused.
		mOnZaxisButton.setSelected(true);
		mFilePathEdit.setOpaque(false);
		mFilePathEdit.setEditable(false);
		mSrcVariableList.loadFromActiveDataset();
		mSrcVariableList.setSelectedIndex(0);
		mSrcVariableList.requestFocus();

		// Panel target boxes and "nest" options which are not pre-selected
		mNestVariableRowsCheck.setEnabled(false);
		mNestVariableColumnsCheck.setEnabled(false);
		mNestVariableRowsCheck.setSelected(false);
		mNestVariableColumnsCheck.setSelected(false);

		// Depending on the selection of "Use chart specifications from" button
		// which is not pre-selected
		mFileButton.setEnabled(false);
		// The parameter button starts disabled because function 0 takes no parameter.
		mParamButton.setEnabled(false);
		mBarCombo.setEditable(false);

		mBarCombo.setSelectedIndex(0);
		mUseChartSpecCheck.setSelected(false);
		setupMoveHandler();

	}

	/**
	 * build the actual UI from the components. Create groupboxes/panels and
	 * layout the different controls of the UI
	 * 
	 * @param panel
	 *            - The main view panel that holds all the components
	 */

	private void setupUI(JPanel panel)
	{
		JPanel swPanel = setupSummariesSepVarsPanel();
		JPanel tPanel = setupTemplatePanel();

		GridBagConstraints panelLC = new GridBagConstraints();
		panelLC.weightx = panelLC.weighty = 1d;
		panelLC.fill = GridBagConstraints.BOTH;

		// The variable area fills row 0 and takes extra height; the template panel sits below in
		// row 1 with weighty 0, so it keeps its preferred height.
		int dlgheight = DialogUtil.getGroupBoxInnerMargin();
		Insets cc = new Insets(dlgheight, dlgheight, 0, 0);
		DialogUtil.addUsingGBL(panel, swPanel, panelLC, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		cc.set(dlgheight, 0, dlgheight, 0);
		panelLC.weighty = 0;
		DialogUtil.addUsingGBL(panel, tPanel, panelLC, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, cc);

	}

	private JPanel setupSummariesSepVarsPanel()
	{
		JPanel swPanel = new JPanel();
		swPanel.setLayout(new GridBagLayout());
		JScrollPane scrPane = new JScrollPane();
		scrPane.setViewportView(mSrcVariableList);
		scrPane.setPreferredSize(mSrcVariableList.getMinimumSize());
		JPanel barPanel = setupBarRepresentPanel();
		JPanel chartByPanel = setupGroupByPanel();

		JPanel panelsByPanel = setupPanelByPanel();
		JPanel stackClusterPanel = setupStackPanel();
		JPanel barList = setupBarListPanel();

		// Column 0 holds the source label and the source list, which spans rows 1 to 3. Columns 1
		// and 2 hold labels in row 0, the bar list and summary controls in row 1, and the group-by
		// panel across both in row 2. The panel-by and stack/cluster panels share row 3.
		GridBagConstraints cc = new GridBagConstraints();
		JLabel titleLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_SOURCE_LIST_LABEL");
		titleLabel.setLabelFor(mSrcVariableList);
		cc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(swPanel, titleLabel, cc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		cc.weightx = cc.weighty = 1d;
		cc.fill = GridBagConstraints.BOTH;
		int dlgheight = DialogUtil.getGroupBoxInnerMargin();
		int dlgwidth = DialogUtil.getComponentGroupGap();
		Insets cc1 = new Insets(dlgheight, 0, 0, 0);
		DialogUtil.addUsingGBL(swPanel, scrPane, cc, 0, 1, 1, 3, GridBagConstraints.FIRST_LINE_START, null);

		cc.fill = GridBagConstraints.BOTH;

		JLabel barLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_BARS_REPRESENTS_LABEL");
		barLabel.setLabelFor(mBarTargetVarList);
		// The bar label's left inset is seven component gaps, plus one inner margin, plus 1 pixel.
		cc1.set(0, dlgwidth * 7 + dlgheight + 1, 0, 0);
		cc.weighty = 0;
		DialogUtil.addUsingGBL(swPanel, barLabel, cc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, cc1);

		JLabel comboLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_SUMMARY_FUN_LABEL");
		comboLabel.setLabelFor(mBarCombo);
		cc1.set(0, dlgheight, 0, dlgheight);
		DialogUtil.addUsingGBL(swPanel, comboLabel, cc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, cc1);

		cc.weighty = 1d;
		cc1.set(0, dlgwidth, 0, dlgheight);
		DialogUtil.addUsingGBL(swPanel, barList, cc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, cc1);
		cc1.set(0, dlgheight, 0, dlgheight);

		DialogUtil.addUsingGBL(swPanel, barPanel, cc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, cc1);

		cc.weighty = 0;
		cc.fill = GridBagConstraints.HORIZONTAL;

		cc1.set(dlgheight, dlgheight, 0, 0);
		DialogUtil.addUsingGBL(swPanel, chartByPanel, cc, 1, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, cc1);

		cc.weighty = 1d;
		cc.fill = GridBagConstraints.BOTH;
		cc1.set(dlgwidth, dlgheight, 0, 0);
		DialogUtil.addUsingGBL(swPanel, panelsByPanel, cc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, cc1);
		cc1.set(dlgwidth, dlgwidth, 0, 0);
		DialogUtil.addUsingGBL(swPanel, stackClusterPanel, cc, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START,
				cc1);

		return swPanel;
	}

	private JPanel setupBarRepresentPanel()
	{
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		GridBagConstraints sc = new GridBagConstraints();
		int dlgwidth = DialogUtil.getGroupBoxInnerMargin();

		sc.weightx = 1d;
		JLabel comboLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_SUMMARY_FUN_LABEL");
		comboLabel.setLabelFor(mBarCombo);
		Insets barCCIn = new Insets(0, 0, 0, dlgwidth);
		// Combo in row 0 and parameter button in row 1; only the button row has weighty 1, so
		// spare height falls below the button and both stay at the top.
		DialogUtil
				.addUsingGBL(panel, mBarCombo, sc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, barCCIn);

		sc.weighty = 1d;
		barCCIn = new Insets(dlgwidth, 0, 0, dlgwidth);
		DialogUtil
				.addUsingGBL(panel, mParamButton, sc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, barCCIn);

		return panel;
	}

	private void runParamSubDialog()
	{
		// to be called only if the item has got an ? in it
		int selectedIndex = mBarCombo.getSelectedIndex();
		String comboStr = (String) mBarCombo.getSelectedItem();
		String resultStr = "";
		final String sOldValue = "";
		// The selected item text is stored under IDS_3D_BAR_COMBO_STR for the sub-dialogs. Current
		// values go out and come back through VAL_KEY, or MIN_KEY and MAX_KEY, in the data model.
		getDialogDataModel().putString("IDS_3D_BAR_COMBO_STR", comboStr);
		// Indexes 9 to 13 take one value. A "?" placeholder is passed as null, and a value in
		// scientific notation is expanded to plain decimal with at most ten fraction digits, so
		// "1.5E-5" becomes "0.000015".
		if (selectedIndex > 8 && selectedIndex < 14)
		{
			String tStr = get1Param((String) mBarCombo.getSelectedItem());
			if (tStr.equals("?"))
				getDialogDataModel().putString("VAL_KEY", null);
			else
			{
				// scientific notation number to be converted to decimal number
				// before setting to dialog
				if (tStr.contains("E") || tStr.contains("e"))
				{
					Double d = Double.parseDouble(tStr);
					tStr = new DecimalFormat("#.##########", new DecimalFormatSymbols(Locale.US)).format(d);
				}
				getDialogDataModel().putString("VAL_KEY", tStr);
			}
			String label="";
			
			// The label is the resource prefix plus the lowercased function name. For "Abc (?)",
			// removing "?" gives "Abc ()" and dropping two characters gives "Abc ", so the label
			// ends in "abc :". A filled item is cut at "(" instead.
			if (comboStr.contains("?"))
			{
				label = getResString("IDS_3D_BAR_BARS_REPRESENT_STR");
				comboStr =comboStr.replaceAll("\\?", "");
				comboStr = comboStr.substring(0, comboStr.length() - 2);
				comboStr = comboStr.toLowerCase()+":";
				label+=comboStr;
				
			}
			else
			{

				// colon is added at the end of the label
				label = getResString("IDS_3D_BAR_BARS_REPRESENT_STR");

				comboStr = comboStr.substring(0, comboStr.indexOf("("));
				comboStr = comboStr.toLowerCase();
				comboStr += ":";
				label +=comboStr;
				
			}
			ThreeDBar1Param subdlg = new ThreeDBar1Param(this, label);
			runSubDialog(subdlg);
			// A null VAL_KEY after the sub-dialog leaves the item text as it was.
			if (getDialogDataModel().getString("VAL_KEY") != null)
			{

				String sNewValue = getDialogDataModel().getString("VAL_KEY");
				String intPart = "";
				// A value with no positive integer part, more than four fraction digits and below
				// 0.0001 is rewritten in scientific notation; all others are kept as returned. For
				// example, "0.00001234" has integer part 0 and ".00001234" is longer than five
				// characters, so it becomes "1.234E-005".
				if (sNewValue.contains(".") == true)
				{
					intPart = sNewValue.substring(0, sNewValue.indexOf("."));
				}
				boolean qualifes;
				qualifes = !intPart.equals("") && Integer.parseInt(intPart) > 0;
				if (qualifes == false)
				{
					if (sNewValue.contains("."))
					{
						if (sNewValue.substring(sNewValue.indexOf("."), sNewValue.length()).length() > 5)
						{
							if (Double.parseDouble(sNewValue) < 0.0001)
							{
								double d = Double.parseDouble(sNewValue);
								sNewValue = new DecimalFormat("0.######E000", new DecimalFormatSymbols(Locale.US)).format(d);
								resultStr = setValue((String) mBarCombo.getSelectedItem(), sNewValue);
							}
							else
							{
								resultStr = setValue((String) mBarCombo.getSelectedItem(),
										getDialogDataModel().getString("VAL_KEY"));
							}
						}
						else
						{
							resultStr = setValue((String) mBarCombo.getSelectedItem(),
									getDialogDataModel().getString("VAL_KEY"));
						}
					}
					else
					{
						resultStr = setValue((String) mBarCombo.getSelectedItem(),
								getDialogDataModel().getString("VAL_KEY"));
					}
				}
				else
				{
					resultStr = setValue((String) mBarCombo.getSelectedItem(),
							getDialogDataModel().getString("VAL_KEY"));
				}
			}
			else
			{
				resultStr = (String) mBarCombo.getSelectedItem();
			}
		}
		// Indexes 14 and 15 take a low and a high value through MIN_KEY and MAX_KEY. A "?" in
		// either slot clears both, and each bound is expanded from scientific notation as above.
		if (selectedIndex == 14 || selectedIndex == 15)
		{
			String tStr[] = get2Param((String) mBarCombo.getSelectedItem());
			if (tStr[1].equals("?") || tStr[2].equals("?"))
			{
				getDialogDataModel().putString("MIN_KEY", null);
				getDialogDataModel().putString("MAX_KEY", null);
			}
			else
			{
				if (tStr[1].contains("E") || tStr[1].contains("e"))
				{
					Double d = Double.parseDouble(tStr[1]);
					tStr[1] = new DecimalFormat("#.##########", new DecimalFormatSymbols(Locale.US)).format(d);
				}

				if (tStr[2].contains("E") || tStr[2].contains("e"))
				{
					Double d = Double.parseDouble(tStr[2]);
					tStr[2] = new DecimalFormat("#.##########", new DecimalFormatSymbols(Locale.US)).format(d);
				}
				getDialogDataModel().putString("MIN_KEY", tStr[1]);
				getDialogDataModel().putString("MAX_KEY", tStr[2]);
			}
			String label;
			// Index 14 and index 15 each use their own range label resource.
			if (selectedIndex == 14)
				label = getResString("IDS_3D_BAR_PCT_RANGE");
			else
				label = getResString("IDS_3D_BAR_NUM_RANGE");
			ThreeDBar2Param subdlg = new ThreeDBar2Param(this, label);
			runSubDialog(subdlg);
			// Both bounds must come back non-null. Each is then shortened to scientific notation
			// under the same rule as the single value, and the item is rebuilt with the two-value
			// form of setValue.
			if (getDialogDataModel().getString("MIN_KEY") != null
					&& getDialogDataModel().getString("MAX_KEY") != null)
			{

				String min = getDialogDataModel().getString("MIN_KEY");
				String max = getDialogDataModel().getString("MAX_KEY");
				String intPartMin = "";
				String intPartMax = "";
				if (min.contains(".") == true)
				{
					intPartMin = min.substring(0, min.indexOf("."));
				}
				if (max.contains(".") == true)
				{
					intPartMax = max.substring(0, max.indexOf("."));
				}
				boolean qualifes1;
				boolean qualifes2;
				qualifes1 = !intPartMin.equals("") && Integer.parseInt(intPartMin) > 0;
				qualifes2 = !intPartMax.equals("") && Integer.parseInt(intPartMax) > 0;
				if (qualifes1 == false)
				{
					if (min.contains("."))
					{
						if (min.substring(min.indexOf("."), min.length()).length() > 5)
						{
							if (Double.parseDouble(min) < 0.0001)
							{
								double d = Double.parseDouble(min);
								min = new DecimalFormat("0.######E000", new DecimalFormatSymbols(Locale.US)).format(d);
							}
						}
					}
				}
				if (qualifes2 == false)
				{
					if (max.contains("."))
					{
						if (max.substring(max.indexOf("."), max.length()).length() > 5)
						{
							if (Double.parseDouble(max) < 0.0001)
							{
								double d = Double.parseDouble(max);
								max = new DecimalFormat("0.######E000", new DecimalFormatSymbols(Locale.US)).format(d);
							}
						}
					}
				}
				resultStr = setValue((String) mBarCombo.getSelectedItem(), min, max);

			}
			else
			{
				resultStr = (String) mBarCombo.getSelectedItem();
			}
		}

		// The edited text replaces the item in place and is reselected; each selected bar is then
		// flagged by whether the new text still contains "?".
		mBarCombo.removeItemAt(selectedIndex);
		mBarCombo.insertItemAt(resultStr, selectedIndex);
		mBarCombo.setSelectedIndex(selectedIndex);
		int tgtSel[] = mBarTargetVarList.getSelectedIndices();
		for (int Selp : tgtSel)
		{
			if (mHashMapIsValueSet.containsKey(Selp))
				mHashMapIsValueSet.remove(Selp);
			if (((String) mBarCombo.getSelectedItem()).contains("?"))
			{
				mHashMapIsValueSet.put(Selp, false);
			}
			else
			{
				mHashMapIsValueSet.put(Selp, true);
			}
		}
		checkEnableOkPaste();
	}

	private String setValue(String comboStr, String value)
	{
		String sReturnValue = "";
		// Keeps the text before the first "(" and appends the value in parentheses, so "Abc (?)"
		// with "50" gives "Abc (50)".
		String helpCmd[] = comboStr.split("\\(");

		sReturnValue = helpCmd[0] + "(" + value + ")";

		return sReturnValue;
	}

	private String setValue(String comboStr, String minStr, String maxStr)
	{
		String sReturnValue = "";
		String helpCmd[] = comboStr.split("\\(");

		// Builds "prefix(min) word (max)", with the connecting word taken from
		// IDS_3D_BAR_REPRESENTS_TO; get2Param later splits this text on "(" to read the two values
		// back.
		sReturnValue = helpCmd[0] + "(" + minStr + ") " + getResString("IDS_3D_BAR_REPRESENTS_TO") + " (" + maxStr
				+ ")";
		return sReturnValue;
	}

	private String get1Param(String comboStr)
	{
		String[] helpCmd = null;
		// Returns the second piece after splitting on "(", with ")" removed: "Abc (50)" gives "50"
		// and "Abc (?)" gives "?". The text must contain at least one "(".
		helpCmd = comboStr.split("\\(");
		helpCmd[1] = helpCmd[1].replaceAll("\\)", "");
		return helpCmd[1];
	}

	private String[] get2Param(String comboStr)
	{
		String[] helpCmd = null;
		// Splitting "Abc (1) to (9)" on "(" gives "Abc ", "1) to " and "9)". Element 1 is cut at
		// its ")" and element 2 loses its ")", returning {"Abc ", "1", "9"}; callers use elements
		// 1 and 2, so the text needs two "(".
		helpCmd = comboStr.split("\\(");
		helpCmd[1] = helpCmd[1].substring(0, helpCmd[1].indexOf(')'));
		helpCmd[2] = helpCmd[2].replaceAll("\\)", "");
		return helpCmd;
	}

	private JPanel setupBarListPanel()
	{
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		final JScrollPane scrollPane = new JScrollPane(mBarTargetVarList);

		// Minimum height is three list rows plus 2 pixels, and the scroll pane prefers that size.
		mBarTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mBarTargetVarList
				.getFixedCellHeight() * 3 + 2));

		scrollPane.setPreferredSize(mBarTargetVarList.getMinimumSize());

		GridBagConstraints cc = new GridBagConstraints();

		cc.weightx = 0d;
		cc.weighty = 0d;

		int dlgheight = DialogUtil.getGroupBoxInnerMargin();
		int dlgwidth = DialogUtil.getComponentGroupGap();
		Insets barCCIn = new Insets(dlgheight, dlgheight, 0, 0);
		barCCIn.set(0, dlgwidth + 1, 0, DialogUtil.getArrowButtonInsets().right);
		// Arrow centred in column 0; the list in column 1 takes all extra space.
		DialogUtil.addUsingGBL(panel, mBarArrowButton, cc, 0, 0, 1, 1, GridBagConstraints.CENTER, barCCIn);
		cc.weightx = cc.weighty = 1d;
		cc.fill = GridBagConstraints.BOTH;
		barCCIn.set(0, 2, 0, 0);
		DialogUtil.addUsingGBL(panel, scrollPane, cc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(0, dlgheight - 3, dlgheight, dlgheight - 1));
		return panel;
	}

	private JPanel setupGroupByPanel()
	{
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_3D_BAR_GROUP_BY_TITLE")));

		JLabel varLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_VAR_LABEL");
		varLabel.setLabelFor(mVariablesTargetList);

		JScrollPane scrPane = new JScrollPane();
		scrPane.setViewportView(mVariablesTargetList);
		// The group list holds one variable, so its scroll pane shows no scroll bars and is sized
		// to the list's minimum.
		scrPane.setPreferredSize(mVariablesTargetList.getMinimumSize());
		scrPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		scrPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		int dlgheight = DialogUtil.getGroupBoxInnerMargin();
		GridBagConstraints cc = new GridBagConstraints();
		cc.weightx = 0d;
		cc.weighty = 0d;
		cc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, varLabel, cc, 1, 0, 1, 1, GridBagConstraints.LAST_LINE_START, new Insets(0,
				3 * dlgheight - 4, 0, 0));

		// Under first row
		cc.fill = GridBagConstraints.NONE;
		cc.weightx = 0;

		// The arrow spans both rows beside the label and the list. The X and Z radio buttons sit
		// in column 2 on rows 0 and 1, with a right inset of 22 inner margins.
		DialogUtil.addUsingGBL(panel, mVariablesArrowButton, cc, 0, 0, 1, 2, GridBagConstraints.LINE_START,
				new Insets(0, dlgheight, 0, 0));

		cc.weightx = 1d;
		cc.weighty = 0d;
		cc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, scrPane, cc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,
				3 * dlgheight - 5, 3 * dlgheight, dlgheight - 2));

		cc.weightx = 1d;
		cc.weighty = 0d;
		cc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mOnXaxisButton, cc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(0, 0, 0, dlgheight * 22));
		DialogUtil.addUsingGBL(panel, mOnZaxisButton, cc, 2, 1, 1, 1, GridBagConstraints.LAST_LINE_START,
				new Insets(0, 0, dlgheight, dlgheight * 22));

		return panel;
	}

	private JPanel setupPanelByPanel()
	{
		JLabel rowsLable = DialogUtil.createLabel(this, "IDS_3D_BAR_ROWS_LABEL");
		rowsLable.setLabelFor(mRowsTargetList);
		JLabel columnsLable = DialogUtil.createLabel(this, "IDS_3D_BAR_COLUMNS_LABEL");
		columnsLable.setLabelFor(mColumnsTargetList);
		// PanelFactory receives the components in this order: rows label, arrow, list and nest
		// check, then the same four for columns.
		JComponent[] comps = {rowsLable, mRowsArrowButton, mRowsTargetList, mNestVariableRowsCheck,
				columnsLable, mColumnsArrowButton, mColumnsTargetList, mNestVariableColumnsCheck};

		String panelHeader = "IDS_3D_BAR_PANEL_BY_TITLE";
		JPanel panelByPanel = PanelFactory.getGraphsPanelByPanel(comps, getResString(panelHeader));

		return panelByPanel;
	}

	private JPanel setupStackPanel()
	{
		// panel for this group
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		panel.setBorder(javax.swing.BorderFactory.createTitledBorder(getResString("IDS_3D_BAR_STACK_CLUSTER_TITLE")));
		final int PREF_STACK_PANEL_WIDTH = 260;

		final int PREF_STACK_PANEL_HEIGHT = 124;

		panel.setPreferredSize(new Dimension(PREF_STACK_PANEL_WIDTH, PREF_STACK_PANEL_HEIGHT));

		int dlgwidth = DialogUtil.getComponentGroupGap();
		int dlgheight = DialogUtil.getGroupBoxInnerMargin();
		// gridy advances after each row in column 1: stack label 0, stack list 1, X label 2, X
		// list 3, Z label 4, Z list 5. Each arrow sits in column 0, spanning its label row and
		// list row, anchored PAGE_END.
		int gridy = 0;
		GridBagConstraints cc = new GridBagConstraints();
		cc.weightx = 0d;
		cc.weighty = 0d;
		cc.fill = GridBagConstraints.NONE;
		int align = GridBagConstraints.FIRST_LINE_START;

		JLabel stackLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_STACK_LABEL");
		stackLabel.setLabelFor(mStackTargetList);
		JLabel xLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_CLUSTER_X_LABEL");
		xLabel.setLabelFor(mClusterXTargetList);
		JLabel zLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_CLUSTER_Z_LABEL");
		zLabel.setLabelFor(mClusterZTargetList);

		DialogUtil.addUsingGBL(panel, stackLabel, cc, 1, gridy++, 1, 1, align, new Insets(0, dlgwidth, 0,
				dlgheight));

		// arrow for the stack list
		align = GridBagConstraints.PAGE_END;
		DialogUtil.addUsingGBL(panel, mStackArrow, cc, 0, 0, 1, 2, align, new Insets(0, dlgheight, 0, 0));

		// stack target list
		JScrollPane tlScrollPane = new JScrollPane();
		tlScrollPane.setViewportView(mStackTargetList);
		tlScrollPane.setPreferredSize(mStackTargetList.getMinimumSize());
		tlScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		tlScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		cc.weightx = 1d;
		cc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, tlScrollPane, cc, 1, gridy++, 1, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(0, dlgwidth, 0, dlgheight));

		// below stack target list
		cc.weightx = 0d;
		cc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, xLabel, cc, 1, gridy++, 1, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(dlgwidth, dlgwidth, 0, dlgheight));

		// arrow for the cluster x list
		DialogUtil.addUsingGBL(panel, mClusterXArrow, cc, 0, gridy - 1, 1, 2, align, new Insets(dlgwidth,
				dlgheight, 0, 0));

		// cluster x target list
		JScrollPane grpScrollPane = new JScrollPane();
		grpScrollPane.setViewportView(mClusterXTargetList);
		grpScrollPane.setPreferredSize(mClusterXTargetList.getMinimumSize());
		grpScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		grpScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		cc.weightx = 1d;
		cc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, grpScrollPane, cc, 1, gridy++, 1, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(0, dlgwidth, 0, dlgheight));

		// below cluster x target list
		cc.weightx = 0d;
		cc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, zLabel, cc, 1, gridy++, 1, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(dlgwidth, dlgwidth, 0, dlgheight));

		// arrow for the cluster z list
		DialogUtil.addUsingGBL(panel, mClusterZArrow, cc, 0, gridy - 1, 1, 2, align, new Insets(dlgwidth,
				dlgheight, dlgheight, 0));

		// cluster z target list
		JScrollPane clScrollPane = new JScrollPane();
		clScrollPane.setViewportView(mClusterZTargetList);
		clScrollPane.setPreferredSize(mClusterZTargetList.getMinimumSize());
		clScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		clScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		cc.weightx = 1d;
		cc.weighty = 0d;
		cc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, clScrollPane, cc, 1, gridy++, 1, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(0, dlgwidth, dlgheight, dlgheight));
		cc.weightx = 1d;
		cc.weighty = 1d;
		cc.fill = GridBagConstraints.BOTH;

		// The filler in row 6 spans both columns and takes all extra height, keeping the lists
		// packed at the top.
		final JPanel filler = new JPanel();
		DialogUtil.addUsingGBL(panel, filler, cc, 0, gridy, 2, 1, GridBagConstraints.FIRST_LINE_START, null);

		return panel;
	}

	private JPanel setupTemplatePanel()
	{
		// The checkbox, file button and path field are handed to PanelFactory in this order to
		// build the titled template panel.
		JComponent[] comps = {mUseChartSpecCheck, mFileButton, mFilePathEdit};

		String panelHeader = "IDS_3D_BAR_TEMPLATE_TITLE";
		JPanel panel = PanelFactory.getGraphsChartTemplatePanel(comps, getResString(panelHeader));
		return panel;
	}
}
