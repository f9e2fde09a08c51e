/*
 * Shows a dialog for a three-dimensional bar chart and turns its choices into an XGRAPH command.
 * The user moves source variables into several target lists: the variables the bars sum, an
 * optional case-label variable, and the panel rows, panel columns, stack, cluster-X and cluster-Z
 * variables. init() must run its steps in order: initVars creates every control and listener,
 * setupUI lays them out, and the tab order reads the base dialog's button panels. Item, list-data,
 * action and document events all end in checkEnableOkPaste, which gates OK and Paste.
 * generateSyntax reads the control states, the chart preferences and values stored in the dialog
 * data model under string keys.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class ThreeDBarXvariableZcasesDlg extends BaseProcedureDialog implements ItemListener, ListDataListener,ActionListener, DocumentListener {
	
	private static final String FILEPATH_EDIT														= "IDS_FILEPATH_EDIT";
	
	/**
	 * Identifiers handed to setIdentifier in initVars, one per variable list.
	 */
	private static final String COLUMNS_TARGET_VARIABLE_LIST										= "COLUMNS_TARGET_VARIABLE_LIST";
	private static final String ROWS_TARGET_VARIABLE_LIST										= "ROWS_TARGET_VARIABLE_LIST";
	private static final String VARIABLE_TARGET_VARIABLE_LIST										= "VARIABLE_TARGET_VARIABLE_LIST";
	private static final String BAR_TARGET_VARIABLE_LIST											= "BAR_TARGET_VARIABLE_LIST"	;
	private static final String SOURCE_VARIABLE_LIST												= "SOURCE_VARIABLE_LIST";
	private static final String STACK_TARGET_VARIABLE_LIST										= "STACK_TARGET_VARIABLE_LIST";
	private static final String CLUSTER_X_TARGET_VARIABLE_LIST									= "CLUSTER_X_TARGET_VARIABLE_LIST";
	private static final String CLUSTER_Z_TARGET_VARIABLE_LIST									= "CLUSTER_Z_TARGET_VARIABLE_LIST";
	
	/**
	 * These two checkboxes choose NEST over CROSS for the panel columns and rows; doListDataChange
	 * enables each only while its list holds two or more variables.
	 */
	private JCheckBox mNestVariableColumnsCheck;
	private JCheckBox mNestVariableRowsCheck;
	/**
	 * When checked, generateSyntax adds a /TEMPLATE subcommand and checkEnableOkPaste requires a
	 * non-empty file path.
	 */
	private JCheckBox mUseChartSpecCheck;
	
	private JButton mFileButton;
	
	private JLabel mVariableLabel;
	
	private SrcVariableList mSrcVariableList;

	private ArrowButton mVariablesArrowButton;
	
	private ArrowButton mXaxisArrowButton;
	private ArrowButton mRowsArrowButton;
	private ArrowButton mColumnsArrowButton;
	/**
	 * Single-item list whose variable labels the cases when mVariableButton is selected;
	 * generateSyntax reads only element 0.
	 */
	private TargetVariableList mVariablesTargetList;
	/**
	 * Variables joined with " + " into the bar value expression; checkEnableOkPaste keeps OK and
	 * Paste disabled until it holds at least two.
	 */
	private TargetVariableList mBarRepresentTargetList;
	private ArrowButton mBarRepresentArrow;
	private TargetVariableList mRowsTargetList;
	private TargetVariableList mColumnsTargetList;
	
	/**
	 * The template path shown here is set only by the file chooser, because setDefaults makes the
	 * field non-editable.
	 */
	private FileTextField mFilePathEdit;
	private RemoteFileChooser mFileChooser;	
	private ArrowButton mStackArrow;
	private ArrowButton mClusterXArrow;
	private ArrowButton mClusterZArrow;
	/**
	 * Stack and cluster lists are single-item, so each adds at most one " > name [COLOR|PATTERN]"
	 * term to the chart expression.
	 */
	private TargetVariableList mStackTargetList;
	private TargetVariableList mClusterXTargetList;
	private TargetVariableList mClusterZTargetList;
	/**
	 * This button group decides which BY term of the chart expression carries $CASENUM; the other
	 * carries the constant 1.
	 */
	private JRadioButton mOnXaxisButton;
	private JRadioButton mOnZaxisButton;
	/**
	 * This button group chooses between plain case numbers and a label variable taken from
	 * mVariablesTargetList.
	 */
	private JRadioButton mCaseNumberButton;
	private JRadioButton mVariableButton;
	private SpssButtonGroup mCasesOnGroup;
	private SpssButtonGroup mCasesWithGroup;

	/**
	 * No controls exist after the constructor; they are built later in init(), so the fields stay
	 * null until then.
	 */
	public ThreeDBarXvariableZcasesDlg(final JFrame parent) throws HeadlessException {
		super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_3D_X_VAR_Z_IND_TITLE"));
	}

	public String getIActionKey() {
		return "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases"; //$NON-NLS-1$
	}

	/**
	 * Assigns the path field's current text back to itself before each paint, then validates so
	 * the dialog layout is recomputed after painting.
	 */
	public void paint(Graphics g) {
		mFilePathEdit.setText(mFilePathEdit.getText());
		super.paint(g);
		super.validate();
	}

	/**
	 * Appends its parts in a fixed order: the CHART expression, /MISSING USE, an optional /PANEL,
	 * an optional /MISSING=REPORT, an optional /TITLES and an optional /TEMPLATE, then the
	 * terminator. Each part is added only when its control or data-model value calls for it, so an
	 * empty dialog still yields a command with the MISSING line.
	 */
	public String generateSyntax() {

		final StringBuffer syntaxBuffer = SyntaxUtil.startSyntax();
		final DialogDataModel dataModel = getDialogDataModel();
		syntaxBuffer.append(SyntaxUtil.getMainCommand("XGRAPH"));//$NON-NLS-1$
		syntaxBuffer.append(SyntaxUtil.getMainCommandParamters("CHART="));//$NON-NLS-1$

		String chartString = "";//$NON-NLS-1$
		String completeChartString = "";//$NON-NLS-1$
		String stackChartString = "";//$NON-NLS-1$
		String clusterChartStringX = "";//$NON-NLS-1$
		String clusterChartStringZ = "";//$NON-NLS-1$
		String  labelString = "";//$NON-NLS-1$
		// Each bar variable is appended with a trailing " + ", and the substring then removes the
		// last three characters. For A and B this gives "A + B + ", which becomes "((A + B)
		// [VALUE] [BAR])". The size guard matters: on an empty list chartString is "", so
		// substring(0, -3) would throw; instead the expression is left empty.
		final VarListModel barVariableModel = mBarRepresentTargetList.getModel();
		final int rowCount = barVariableModel.getSize();
		if (rowCount > 0) {
			for (int i = 0; i < rowCount; i++) {
				chartString += barVariableModel.getElementAt(i).getName() + " + ";	//$NON-NLS-1$
			}
			chartString = "((" + chartString.substring(0,//$NON-NLS-1$
			        chartString.length() - 3) + ") [VALUE] [BAR])";	//$NON-NLS-1$	//$NON-NLS-2$
		}
		String variableName = "";//$NON-NLS-1$
		
		final VarListModel stackModel = mStackTargetList.getModel();
		// Reads the chart cycle preference, which defaults to 0. With 0 the first grouping
		// dimension present gets [COLOR] and a later one gets [PATTERN]; with any other value the
		// two attributes are swapped.
		int colorCondition = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("charts").getInt("cycle_option", 0);//$NON-NLS-1$ //$NON-NLS-2$
		// The stack variable is the first dimension, so it always takes the preferred attribute.
		// For example, stack S with preference 0 yields " > S [COLOR]".
		if (stackModel.getSize() > 0) {
			variableName = stackChartString;
			variableName = variableName + " > " + stackModel.getElementAt(0).getName();//$NON-NLS-1$
			if ( colorCondition == 0 ) {
				variableName = variableName + " [COLOR]";	//$NON-NLS-1$
			} else {
				variableName = variableName + " [PATTERN]";	//$NON-NLS-1$
			}
			stackChartString = variableName;
		}
		// Cluster X takes the preferred attribute only when there is no stack variable, and the
		// other attribute when there is one. With preference 0 and a stack present, S gets [COLOR]
		// and cluster X gets [PATTERN].
		final VarListModel clusterXModel = mClusterXTargetList.getModel();
		if (clusterXModel.getSize() > 0) {
			variableName = clusterChartStringX;
			variableName = variableName + " > " + clusterXModel.getElementAt(0).getName();	//$NON-NLS-1$
			if ( colorCondition == 0 ) { // "By color"
				if (mStackTargetList.getModel().getSize() == 0) {
					variableName = variableName + " [COLOR]";	//$NON-NLS-1$
				} else {
					variableName = variableName + " [PATTERN]";	//$NON-NLS-1$
				}
			} else { // "By pattern"
				if (mStackTargetList.getModel().getSize() == 0) {
					variableName = variableName + " [PATTERN]";	//$NON-NLS-1$
				} else {
					variableName = variableName + " [COLOR]";	//$NON-NLS-1$
				}
			}
			clusterChartStringX = variableName;
		}
		// Cluster Z takes the preferred attribute only when both the stack and cluster-X lists are
		// empty; otherwise it takes the other one. With preference 0 and only cluster X set,
		// cluster X gets [COLOR] and cluster Z gets [PATTERN].
		final VarListModel clusterZModel = mClusterZTargetList.getModel();
		if (clusterZModel.getSize() > 0) {
			variableName = clusterChartStringZ;
			variableName = variableName + " > " + clusterZModel.getElementAt(0).getName();	//$NON-NLS-1$
			if ( colorCondition == 0 ) { // "By color"
				if (mStackTargetList.getModel().getSize() == 0 && mClusterXTargetList.getModel().getSize() == 0) {
					variableName = variableName + " [COLOR]";	//$NON-NLS-1$
				} else {
					variableName = variableName + " [PATTERN]";	//$NON-NLS-1$
				}
			} else { // "By pattern"
				if (mStackTargetList.getModel().getSize() == 0 && mClusterXTargetList.getModel().getSize() == 0) {
					variableName = variableName + " [PATTERN]";	//$NON-NLS-1$
				} else {
					variableName = variableName + " [COLOR]";	//$NON-NLS-1$
				}
			}
			clusterChartStringZ = variableName;
		}
		// Holds the label variable's name, or "" when the list is empty; it is used only if the
		// Variable radio button is selected.
		String caseVariableString = "";//$NON-NLS-1$
		final VarListModel variablesModel = mVariablesTargetList.getModel();
		if (variablesModel.getSize() > 0) {
			caseVariableString = caseVariableString + variablesModel.getElementAt(0).getName();
		}
		// The cluster-X term always follows the first BY and the cluster-Z term the second,
		// whichever axis holds $CASENUM. With the X axis chosen and cluster X named C, the result
		// is " BY $CASENUM > C [..] BY 1". The two buttons share a group, and setDefaults selects
		// Z, so one of these branches runs.
		String casesOn = "";//$NON-NLS-1$
		if (mOnXaxisButton.isSelected()) {
			casesOn = casesOn + " BY $CASENUM" + clusterChartStringX + " BY 1" + clusterChartStringZ;	//$NON-NLS-1$	//$NON-NLS-2$ //$NON-NLS-3$ 
		}
		if (mOnZaxisButton.isSelected()) {
			casesOn = casesOn + " BY 1" + clusterChartStringX + " BY $CASENUM" + clusterChartStringZ;	//$NON-NLS-1$	//$NON-NLS-2$ //$NON-NLS-3$ 
		}
		// For A and B, stack S with preference 0, the Z axis and no clusters, this gives "((A + B)
		// [VALUE] [BAR]) > S [COLOR] BY 1 BY $CASENUM".
		completeChartString = chartString + stackChartString + casesOn;
		// The label is inserted by text replacement after the single $CASENUM term. For a label
		// variable V this becomes " BY $CASENUM [LABEL=V]". An empty label list cannot reach here
		// through OK, because checkEnableOkPaste requires a variable while this button is
		// selected.
		if (mVariableButton.isSelected()) {
			completeChartString = completeChartString.replace(" BY $CASENUM", " BY $CASENUM [LABEL=" + caseVariableString + "]");	//$NON-NLS-1$	//$NON-NLS-2$ //$NON-NLS-3$
		}
		syntaxBuffer.append(completeChartString);

		// Check for Missing Value Options
		final Boolean excludeVariableByVariable = dataModel.getBoolean("IDS_3D_BAR_EXCLUDE_CASES_VARIABLE_BY_VARIABLE");	//$NON-NLS-1$
		// A missing value (null) or false for the key falls back to LISTWISE.
		if (excludeVariableByVariable != null && excludeVariableByVariable.booleanValue()) {
			syntaxBuffer.append("\n" + SyntaxUtil.getSubCommand("/MISSING USE=VARIABLEWISE"));//$NON-NLS-1$	//$NON-NLS-2$
		} else {
			syntaxBuffer.append("\n" + SyntaxUtil.getSubCommand("/MISSING USE=LISTWISE"));//$NON-NLS-1$	//$NON-NLS-2$
		}

		// Check for Panel Variable options
		boolean showColumnPanelSyntax = false;
		// /PANEL is written only when at least one of the row or column lists is non-empty. Each
		// side adds its variables and a NEST or CROSS operator read from its checkbox, even while
		// that checkbox is disabled.
		if (mColumnsTargetList.getModel().getSize() > 0) {
			showColumnPanelSyntax = true;
		}
		boolean showRowPanelSyntax = false;
		if (mRowsTargetList.getModel().getSize() > 0) {
			showRowPanelSyntax = true;
		}
		if (showColumnPanelSyntax || showRowPanelSyntax) {
			syntaxBuffer.append("\n" + SyntaxUtil.getSubCommand("/PANEL"));//$NON-NLS-1$	//$NON-NLS-2$
			if (showColumnPanelSyntax) {
				syntaxBuffer.append(" COLVAR=" + mColumnsTargetList.getVariablesStringList());//$NON-NLS-1$
				syntaxBuffer.append(" COLOP=");//$NON-NLS-1$
				if (mNestVariableColumnsCheck.isSelected()) {
					syntaxBuffer.append("NEST");//$NON-NLS-1$
				} else {
					syntaxBuffer.append("CROSS");//$NON-NLS-1$
				}
			}
			if (showRowPanelSyntax) {
				syntaxBuffer.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());//$NON-NLS-1$
				syntaxBuffer.append(" ROWOP=");//$NON-NLS-1$
				if (mNestVariableRowsCheck.isSelected()) {
					syntaxBuffer.append("NEST");//$NON-NLS-1$
				} else {
					syntaxBuffer.append("CROSS");//$NON-NLS-1$
				}
			}
		}

		// Options Sub-Dialog
		final Boolean displayGroupCodes = dataModel.getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");	//$NON-NLS-1$
		// Written as a separate /MISSING=REPORT subcommand after the panel syntax whenever the
		// stored flag is true.
		if (displayGroupCodes != null && displayGroupCodes.booleanValue()) {
			syntaxBuffer.append("\n" + SyntaxUtil.getSubCommand("/MISSING=REPORT"));//$NON-NLS-1$	//$NON-NLS-2$
		}

		// Titles Sub-Dialog
		final StringBuffer titleSyntaxBuffer = new StringBuffer();
		// Title, subtitle and footnote pieces go into their own buffer, so the /TITLES header is
		// added only when at least one of them is non-empty; both null and "" count as empty.
		final String titleLine1 = dataModel.getString("IDS_TITLE_LINE1_EDIT");	//$NON-NLS-1$
		final String titleLine2 = dataModel.getString("IDS_TITLE_LINE2_EDIT");	//$NON-NLS-1$
		boolean showTitleLine1Syntax = (titleLine1 != null && titleLine1.length() > 0) ? true : false;
		boolean showTitleLine2Syntax = (titleLine2 != null && titleLine2.length() > 0) ? true : false;
		if (showTitleLine1Syntax || showTitleLine2Syntax) {
			titleSyntaxBuffer.append("\n   TITLE=");//$NON-NLS-1$
			if (showTitleLine1Syntax) {
				titleSyntaxBuffer.append(CharacterUtil.smartQuote(titleLine1));
			}
			if (showTitleLine2Syntax) {
				// When only the second title line is set, a quoted blank placeholder fills the
				// first slot so the text stays on line two: TITLE=' ' followed by the quoted
				// second line.
				if (!showTitleLine1Syntax) {
					titleSyntaxBuffer.append("' '");//$NON-NLS-1$
				}
				titleSyntaxBuffer.append(" " + CharacterUtil.smartQuote(titleLine2));//$NON-NLS-1$
			}
		}
		final String subTitle = dataModel.getString("IDS_SUBTITLE_EDIT");	//$NON-NLS-1$
		if (subTitle != null && subTitle.length() > 0) {
			titleSyntaxBuffer.append("\n   SUBTITLE=" + CharacterUtil.smartQuote(subTitle));//$NON-NLS-1$
		}
		final String footnoteLine1 = dataModel.getString("IDS_FOOTNOTE_LINE1_EDIT");	//$NON-NLS-1$
		final String footnoteLine2 = dataModel.getString("IDS_FOOTNOTE_LINE2_EDIT");	//$NON-NLS-1$
		boolean showFootnoteLine1Syntax = (footnoteLine1 != null && footnoteLine1.length() > 0) ? true : false;
		boolean showFootnoteLine2Syntax = (footnoteLine2 != null && footnoteLine2.length() > 0) ? true : false;
		if (showFootnoteLine1Syntax || showFootnoteLine2Syntax) {
			titleSyntaxBuffer.append("\n   FOOTNOTE=");//$NON-NLS-1$
			if (showFootnoteLine1Syntax) {
				titleSyntaxBuffer.append(CharacterUtil.smartQuote(footnoteLine1));
			}
			if (showFootnoteLine2Syntax) {
				// Footnotes follow the same rule as titles: a lone second line gets a blank
				// first-line placeholder.
				if (showFootnoteLine1Syntax == false) {
					titleSyntaxBuffer.append("' '");//$NON-NLS-1$
				}
				titleSyntaxBuffer.append(" " + CharacterUtil.smartQuote(footnoteLine2));//$NON-NLS-1$
			}
		}
		// Repeats the five emptiness tests, so that the header and the buffered pieces appear
		// together or not at all.
		if (showTitleLine1Syntax || showTitleLine2Syntax
		        || (subTitle != null && subTitle.length() > 0)
		        || showFootnoteLine1Syntax || showFootnoteLine2Syntax) {
			syntaxBuffer.append("\n" + SyntaxUtil.getSubCommand("/TITLES") + titleSyntaxBuffer.toString());//$NON-NLS-1$	//$NON-NLS-2$
		}

		// Use Chart sub-Dialog
		if (mUseChartSpecCheck.isSelected()) {
			// A checked template box with an empty path adds nothing; checkEnableOkPaste disables
			// OK in that state anyway.
			final String chartSepc = mFilePathEdit.getText();
			if (chartSepc != null && chartSepc.length() > 0) {
				syntaxBuffer.append("\n "//$NON-NLS-1$
				        + SyntaxUtil.getSubCommand("/TEMPLATE FILE=")//$NON-NLS-1$
				        + CharacterUtil.smartQuote(chartSepc));
			}
		}

		// The terminator goes last, after all optional subcommands.
		syntaxBuffer.append(SyntaxUtil.terminateSyntax().toString());
		return syntaxBuffer.toString();

	}

	/**
	 * Clears every target list and the template path, and turns the four group arrows back to
	 * pointing right. setDefaults then restores the radio buttons and checkboxes and reloads the
	 * source list. super.reset() runs first so this dialog's defaults are applied on top of the
	 * base reset.
	 */
	public void reset() {
		super.reset();
		mBarRepresentTargetList.removeAll();
		mVariablesTargetList.removeAll();
		mRowsTargetList.removeAll();
		mColumnsTargetList.removeAll();
		mStackTargetList.removeAll();
		mClusterXTargetList.removeAll();
		mClusterZTargetList.removeAll();
		mFilePathEdit.setText("");//$NON-NLS-1$
		mVariablesArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mXaxisArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		setDefaults();
	}

	// ItemListener methods
	public void itemStateChanged(ItemEvent event) {
		// ItemEvents also fire on deselection, so the radio branches test isSelected and act only
		// for the button that became selected. The chart-spec branch toggles only the file button,
		// because the path field stays non-editable.
		final Object source = event.getSource();
		if (source.equals(mUseChartSpecCheck)) {
			final boolean enableControls = mUseChartSpecCheck.isSelected();
			mFileButton.setEnabled(enableControls);
		} else if (source.equals(mVariableButton) && mVariableButton.isSelected()) {
			// Choosing Variable enables the label list and then sets the arrow from the list's
			// state, as follows.
			mVariableLabel.setEnabled(true);
			mVariablesTargetList.setEnabled(true);
			mVariablesTargetList.setOpaque(true);
			// A variable is present and the arrow does not point right, so the arrow can move it
			// back; the item is selected so the arrow has something to act on.
			if ((mVariablesTargetList.getModel().getSize() > 0)
			        && (SpssArrowButton.ButtonOrientation.right != mVariablesArrowButton.getArrowOrientation())) {
				mVariablesArrowButton.setEnabled(true);
				mVariablesTargetList.setSelectedIndex(0);
			} else if ((mVariablesTargetList.getModel().getSize() > 0)
			        && (SpssArrowButton.ButtonOrientation.right == mVariablesArrowButton.getArrowOrientation())) {
				// The single-item list is already full while the arrow points right, so another
				// variable cannot be added.
				mVariablesArrowButton.setEnabled(false);
			} else {
				// The list is empty, so the arrow is enabled only when exactly one source variable
				// is selected. Two selected source variables, for example, leave it disabled.
				if ((mSrcVariableList.getSelectedValue() != null)
				        && (mSrcVariableList.getSelectedIndices().length == 1)) {
					mVariablesArrowButton.setEnabled(true);
				} else {
					mVariablesArrowButton.setEnabled(false);
				}
			}
		} else if (source.equals(mCaseNumberButton) && mCaseNumberButton.isSelected()) {
			// Case numbers need no label variable, so the label, the list and the arrow are all
			// disabled. The list's contents are kept and are ignored by generateSyntax.
			mVariableLabel.setEnabled(false);
			mVariablesTargetList.setEnabled(false);
			mVariablesTargetList.setOpaque(false);
			mVariablesArrowButton.setEnabled(false);
		}

		// enable or disable OK,Paste
		checkEnableOkPaste();
	}

	// ListDataListener methods
	public void intervalAdded(ListDataEvent event) {
		// These list-data callbacks come from the bar, label, row and column list models
		// registered in initVars; changes to the stack and cluster lists do not reach them.
		doListDataChange(event);
		checkEnableOkPaste();
	}

	public void intervalRemoved(ListDataEvent event) {
		doListDataChange(event);
		checkEnableOkPaste();
	}

	public void contentsChanged(ListDataEvent event) {
		doListDataChange(event);
		checkEnableOkPaste();
	}

	// ActionListener methods
	// fileName event
	public void actionPerformed(ActionEvent event) {
		// The path changes only when the chooser is approved; cancelling keeps the previous text.
		// OK and Paste are rechecked for every action source.
		if (event.getSource().equals(mFileButton)) {
			if (mFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
				mFilePathEdit.setText(mFileChooser.getSelectedFilePath());
			}
		}
		checkEnableOkPaste();
	}
	

	// Document Event methods
	public void insertUpdate(DocumentEvent documentEvent) {
		// Each document change simply re-runs the OK and Paste rule.
		checkEnableOkPaste();
	}

	public void removeUpdate(DocumentEvent documentEvent) {
		checkEnableOkPaste();
	}

	public void changedUpdate(DocumentEvent documentEvent) {
		checkEnableOkPaste();
	}

	public String getDialogHelpID() {
		return "idh_idd_3dbar_vals_cases_sep_dlg"; //$NON-NLS-1$
	}

	/**
	 * The chooser is null if init() never ran, hence the guard before onDispose.
	 */
	public void dispose() {
		super.dispose();
		if (mFileChooser != null) {
			mFileChooser.onDispose();
		}
	}

	/**
	 * After the base restores the saved state, the first source variable is selected and OK and
	 * Paste are recomputed, because the restored lists may now meet or miss the rules.
	 */
	@Override
	protected void loadDialogState() {
		super.loadDialogState();
		mSrcVariableList.setSelectedIndex(0);
		checkEnableOkPaste();
	}
	
	/**
	 * Order matters: initVars must create the controls before setupUI places them.
	 * setTabTraversalOrder reads mOptionButtonPanel and mCmdButtonPanel, which must already exist
	 * by then. pack sizes the dialog to the finished layout.
	 */
	@Override
	protected void init() {
		super.init();
		initVars();
		setupUI(getViewPanel());
		setTabTraversalOrder();
		pack();
	}  

	/**
	 * Adds a Titles button and an Options button to the base options panel; each opens its
	 * sub-dialog through runSubDialog.
	 */
	@Override
	protected JPanel setupOptionsButtonPanel() {
		final JPanel panel = super.setupOptionsButtonPanel();
		final ToggleButtonAction titlesAction = new ToggleButtonAction(this, "IDS_3D_BAR_TITLES_BUTTON") { //$NON-NLS-1$
			public void actionPerformed(ActionEvent e) {
				runTitlesSubDialog();
			}
		};
		addOptionsPanelButton(panel, new JButton(titlesAction));
		final ToggleButtonAction optionsAction = new ToggleButtonAction(this, "IDS_3D_BAR_OPTIONS_BUTTON") { //$NON-NLS-1$
			public void actionPerformed(ActionEvent e) {
				runOptionsSubDialog();
			}
		};
		addOptionsPanelButton(panel, new JButton(optionsAction));
		return panel;
	}

	private void runOptionsSubDialog() {
		final ThreeDBarOptions optionsDlg = new ThreeDBarOptions(this, true, false);
		runSubDialog(optionsDlg);
	}

	private void runTitlesSubDialog() {
		final TitlesSubDialog titlesDlg = new TitlesSubDialog(this);
		runSubDialog(titlesDlg);
	}

	/**
	 * Creates every control, pairs each arrow with the source list and its own target list, and
	 * wires listeners. setDefaults runs near the end, because it touches most of these fields and
	 * its radio-button changes already fire into itemStateChanged.
	 */
	private void initVars() {
		mSrcVariableList = new SrcVariableList();
		mSrcVariableList.setContextMenuFlags(mSrcVariableList.getContextMenuFlags() | 8);
		mSrcVariableList.setIdentifier(SOURCE_VARIABLE_LIST);
		// The source list is marked to load from persistent state.
		mSrcVariableList.setLoadFromPersistent(true);

		// Single-item type: the list holds at most one variable, which generateSyntax uses as the
		// case label.
		mVariablesTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mVariablesTargetList.setIdentifier(VARIABLE_TARGET_VARIABLE_LIST);
		mVariablesArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		
		mFileChooser = new GraphsRemoteFileChooser(this);
		// Bars Represent
		mBarRepresentTargetList = new TargetVariableList();
		mBarRepresentTargetList.setIdentifier(BAR_TARGET_VARIABLE_LIST);
		// The bar list reports its changes here so that the two-variable minimum is rechecked on
		// every add or remove.
		mBarRepresentTargetList.getModel().addListDataListener(this);
		mBarRepresentArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Register along with the source and target list
		mBarRepresentArrow.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mBarRepresentArrow.registerVariableList(mBarRepresentTargetList, SpssArrowButton.ButtonOrientation.left);
		// X - axis controls
		mXaxisArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Rows for Panel by
		mRowsTargetList = new TargetVariableList();
		// Rows and columns lists take many variables; their size decides whether the matching nest
		// checkbox is enabled.
		mRowsTargetList.setIdentifier(ROWS_TARGET_VARIABLE_LIST);
		mRowsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

		mColumnsTargetList = new TargetVariableList();
		mColumnsTargetList.setIdentifier(COLUMNS_TARGET_VARIABLE_LIST);
		mColumnsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

		mNestVariableRowsCheck = DialogUtil.createCheckBox(this, "IDS_3D_BAR_ON_NEST_ROW_CHECK", null);//$NON-NLS-1$
		mNestVariableColumnsCheck = DialogUtil.createCheckBox(this,"IDS_3D_BAR_ON_NEST_COLUMN_CHECK", null);//$NON-NLS-1$

		mUseChartSpecCheck = DialogUtil.createCheckBox(this,"IDS_3D_BAR_USE_CHART_CHECK", null);//$NON-NLS-1$
		mFileButton = DialogUtil.createButton(this,"IDS_3D_BAR_FILE_BUTTON", null);//$NON-NLS-1$

		mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE");//$NON-NLS-1$
		mVariableLabel.setLabelFor(mVariablesTargetList);
		mFilePathEdit = new FileTextField();
		// The path field gets a TextFieldAction under the IDS_FILEPATH_EDIT key.
		mFilePathEdit.setAction(new TextFieldAction(this,"IDS_FILEPATH_EDIT"));//$NON-NLS-1$
		mFilePathEdit.setBorder(BorderFactory.createEmptyBorder());

		// Only the label, row and column models are registered here, alongside the bar model
		// above; the stack and cluster models are not.
		mVariablesTargetList.getModel().addListDataListener(this);
		mRowsTargetList.getModel().addListDataListener(this);
		mColumnsTargetList.getModel().addListDataListener(this);
		mUseChartSpecCheck.addItemListener(this);
		mFileButton.addActionListener(this);

		// add listeners to group cases arrows and target lists
		mVariablesArrowButton.registerVariableList(mSrcVariableList,SpssArrowButton.ButtonOrientation.right);
		// The source list is registered as the arrow's right-pointing side and the label list as
		// its left-pointing side; the other arrow pairs below follow the same pattern.
		mVariablesArrowButton.registerVariableList(mVariablesTargetList,SpssArrowButton.ButtonOrientation.left);

		mRowsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
		mColumnsArrowButton.registerVariableList(mSrcVariableList,SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.registerVariableList(mColumnsTargetList,SpssArrowButton.ButtonOrientation.left);

		mStackArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mClusterXArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mClusterZArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Stack, cluster-X and cluster-Z lists are single-item, which is why generateSyntax reads
		// only element 0 from each.
		mStackTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mStackTargetList.setIdentifier(STACK_TARGET_VARIABLE_LIST);

		mClusterXTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mClusterXTargetList.setIdentifier(CLUSTER_X_TARGET_VARIABLE_LIST);

		mClusterZTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mClusterZTargetList.setIdentifier(CLUSTER_Z_TARGET_VARIABLE_LIST);

		mStackArrow.registerVariableList(mSrcVariableList,SpssArrowButton.ButtonOrientation.right);
		mStackArrow.registerVariableList(mStackTargetList,SpssArrowButton.ButtonOrientation.left);

		mClusterXArrow.registerVariableList(mSrcVariableList,SpssArrowButton.ButtonOrientation.right);
		mClusterXArrow.registerVariableList(mClusterXTargetList,SpssArrowButton.ButtonOrientation.left);

		mClusterZArrow.registerVariableList(mSrcVariableList,SpssArrowButton.ButtonOrientation.right);
		mClusterZArrow.registerVariableList(mClusterZTargetList,SpssArrowButton.ButtonOrientation.left);

		// X and Z axis radios share one group, so selecting one deselects the other; setDefaults
		// preselects Z.
		mOnXaxisButton = DialogUtil.createRadioButton(this, "IDS_3D_BAR_X_AXIS_RADIO", null);
		mOnZaxisButton = DialogUtil.createRadioButton(this, "IDS_3D_BAR_Z_AXIS_RADIO", null);
			
		mCasesOnGroup = new SpssButtonGroup();
		mCasesOnGroup.add(mOnXaxisButton);
		mCasesOnGroup.add(mOnZaxisButton);
				
		// Case-number and Variable radios share the second group; setDefaults preselects case
		// number.
		mCaseNumberButton = DialogUtil.createRadioButton(this, "IDS_3D_BAR_CASE_NUM_RADIO", null);
		mVariableButton = DialogUtil.createRadioButton(this, "IDS_VARIABLE", null);
				
		mCasesWithGroup = new SpssButtonGroup();
		mCasesWithGroup.add(mCaseNumberButton);
		mCasesWithGroup.add(mVariableButton);
		
		// The listeners are attached before setDefaults, so its setSelected calls run
		// itemStateChanged and then checkEnableOkPaste.
		mCaseNumberButton.addItemListener(this);
		mVariableButton.addItemListener(this);

		setDefaults();
		// Variable Filtering on bar represent control only
		mBarRepresentTargetList.addVarFilter(new SpssVarFilter(8, false));
	}

	/**
	 * Builds the keyboard focus order: source list, bar arrow and list, the two radio groups, the
	 * label controls, the panel rows and columns with their nest checks, stack and cluster
	 * controls, the template check and file button, then the option and command buttons.
	 */
	private void setTabTraversalOrder() {
		final Vector tabOrderVector = new Vector();
		tabOrderVector.add(mSrcVariableList);
		tabOrderVector.add(mBarRepresentArrow);
		tabOrderVector.add(mBarRepresentTargetList);
		tabOrderVector.add(mCasesOnGroup);
		tabOrderVector.add(mCasesWithGroup);
		tabOrderVector.add(mVariablesArrowButton);
		tabOrderVector.add(mVariablesTargetList);
		tabOrderVector.add(mRowsArrowButton);
		tabOrderVector.add(mRowsTargetList);
		tabOrderVector.add(mNestVariableRowsCheck);
		tabOrderVector.add(mColumnsArrowButton);
		tabOrderVector.add(mColumnsTargetList);
		tabOrderVector.add(mNestVariableColumnsCheck);
		tabOrderVector.add(mStackArrow);
		tabOrderVector.add(mStackTargetList);
		tabOrderVector.add(mClusterXArrow);
		tabOrderVector.add(mClusterXTargetList);
		tabOrderVector.add(mClusterZArrow);
		tabOrderVector.add(mClusterZTargetList);
		tabOrderVector.add(mUseChartSpecCheck);
		tabOrderVector.add(mFileButton);

		// Only JButton children of the options panel are added, so any other component in it is
		// skipped; every child of the command panel is added.
		final Component[] controls1 = mOptionButtonPanel.getComponents();
		for (int i = 0; i < controls1.length; i++) {
			if (controls1[i] instanceof JButton) {
				tabOrderVector.add(controls1[i]);
			}
		}
		final Component[] controls2 = mCmdButtonPanel.getComponents();
		for (int i = 0; i < controls2.length; i++) {
			tabOrderVector.add(controls2[i]);
		}
		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabOrderVector, false));

	}

	/**
	 * A nest operator only matters with two or more variables, so each checkbox is enabled at
	 * sizes of 2 and up. Removing down to one variable disables it but does not clear its
	 * selection.
	 */
	private void doListDataChange(ListDataEvent event) {
		final Object source = event.getSource();
		if (source == mRowsTargetList.getModel()) {
			mNestVariableRowsCheck.setEnabled(mRowsTargetList.getModel().getSize() > 1);
		} else if (source == mColumnsTargetList.getModel()) {
			mNestVariableColumnsCheck.setEnabled(mColumnsTargetList.getModel().getSize() > 1);
		}
	}

	/**
	 * OK and Paste are enabled only when all three hold: at least two bar variables, a label
	 * variable if the Variable radio button is selected, and a non-empty path if the template box
	 * is checked. For example, two bar variables with the Variable radio selected and an empty
	 * label list keep both disabled.
	 */
	private void checkEnableOkPaste() {
		boolean enable = true;
		final boolean haveAtLeastTwoBarRepresents = mBarRepresentTargetList.getModel().getSize() > 1;
		boolean haveAtLeastOneVariable = true;
		if (mVariableButton.isSelected()) {
			haveAtLeastOneVariable = mVariablesTargetList.getModel().getSize() > 0;
		}
		boolean chartSpecFileSelected = true;
		if (mUseChartSpecCheck.isSelected()) {
			chartSpecFileSelected = (null != mFilePathEdit.getText())
			        && (mFilePathEdit.getText().length() > 0) ? true : false;
		}
		// Failing any one of the three conditions disables both buttons; the result goes to the
		// base enableOkPaste.
		if (!chartSpecFileSelected || !haveAtLeastTwoBarRepresents
		        || !haveAtLeastOneVariable) {
			enable = false;
		}
		enableOkPaste(enable);
	}

	/**
	 * Sets the defaults used after initVars and after reset: case-number labels, cases on the Z
	 * axis, an unchecked template box, and disabled nest checks, label controls and file button.
	 * The source list is reloaded from the active dataset, and its first variable is selected and
	 * focused.
	 */
	private void setDefaults() {
		// Selecting case number fires itemStateChanged, which disables the label controls;
		// setVariableEnable below repeats that directly.
		mCaseNumberButton.setSelected(true);
		mOnZaxisButton.setSelected(true);
		// The path field is transparent and read-only, so its text comes only from the file
		// chooser in actionPerformed.
		mFilePathEdit.setOpaque(false);
		mFilePathEdit.setEditable(false);
		mSrcVariableList.loadFromActiveDataset();
		// select the first item
		mSrcVariableList.setSelectedIndex(0);
		mSrcVariableList.requestFocus();
		// The nest selections are cleared as well as disabled, so a later reset does not carry
		// NEST into the syntax.
		mNestVariableRowsCheck.setSelected(false);
		mNestVariableColumnsCheck.setSelected(false);
		setVariableEnable(false);
		mNestVariableRowsCheck.setEnabled(false);
		mNestVariableColumnsCheck.setEnabled(false);
		mFileButton.setEnabled(false);
		mVariablesTargetList.setEnabled(false);
		mUseChartSpecCheck.setSelected(false);

	}

	/**
	 * Turns the label, arrow and label list on or off together.
	 */
	private void setVariableEnable(boolean enabled) {
		mVariableLabel.setEnabled(enabled);
		mVariablesArrowButton.setEnabled(enabled);
		mVariablesTargetList.setEnabled(enabled);
	}

	/**
	 * The summaries panel fills row 0 and takes the extra height; the template panel sits in row 1
	 * with weighty 0, so it keeps its preferred height. The shared insets object is changed after
	 * the first add and then used for the template panel.
	 */
	private void setupUI(final javax.swing.JPanel panel) {
		final javax.swing.JPanel summarisePanel = setupSummariesGroupCasesPanel();
		final javax.swing.JPanel chartSpecPanel = setupTemplatePanel();

		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		final int innerMargin = DialogUtil.getGroupBoxInnerMargin();
		final Insets insets = new Insets(innerMargin, innerMargin, 0, 0);
		DialogUtil.addUsingGBL(panel, summarisePanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		insets.set(innerMargin, 0, innerMargin, 0);
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, chartSpecPanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
	}

	/**
	 * Grid layout: column 0 holds the source label and list, which spans rows 1 to 3. Row 1 holds
	 * the bar arrow in column 1 and the bar list in column 2. Row 2 holds the axis panel across
	 * columns 1 and 2 and the case-label panel in column 3. Row 3 holds the panel-by group and the
	 * stack and cluster group in the same columns.
	 */
	private JPanel setupSummariesGroupCasesPanel() {
		final javax.swing.JPanel panel = new javax.swing.JPanel(new GridBagLayout());
		final javax.swing.JScrollPane scrollPane = new javax.swing.JScrollPane(mSrcVariableList);
		// The scroll pane's preferred size is tied to the list's minimum size.
		scrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());

		final javax.swing.JPanel groupAxisPanel = setupaxisPanel();
		final javax.swing.JPanel panelByPanel = setupPanelByPanel();
		final javax.swing.JPanel stackClusterPanel = setupStackPanel();
		final javax.swing.JPanel groupCasesPanel = setupShowCasesWithPanel();

		final GridBagConstraints gbc = new GridBagConstraints();
		final JLabel sourceVariablesLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_SOURCE_LIST_LABEL");//$NON-NLS-1$
		sourceVariablesLabel.setLabelFor(mSrcVariableList);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, sourceVariablesLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;

		final int innerMargin = DialogUtil.getGroupBoxInnerMargin();
		final int componentGap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(innerMargin, 0, 0, 0);
		// The source list spans three grid rows and fills both directions, so it grows with the
		// dialog.
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 0, 1, 1, 3, GridBagConstraints.FIRST_LINE_START, null);

		final JLabel barRepresentsLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_BARS_REPRESENTS_LABEL");//$NON-NLS-1$
		barRepresentsLabel.setLabelFor(mBarRepresentTargetList);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weighty = 0;
		// The left inset is innerMargin plus componentGap minus 2, so the label lines up with the
		// bar list placed below it with the same left inset.
		DialogUtil.addUsingGBL(panel, barRepresentsLabel, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,
		        innerMargin + componentGap - 2, 0, 0));

		gbc.weightx = 0;
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(panel, mBarRepresentArrow, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, new Insets(0,
		        innerMargin * 2 + componentGap, 0, 0));

		// Both scroll bars are turned off, so the list shows only what fits in its sized area.
		final JScrollPane barRepresentScrollPane = new JScrollPane(mBarRepresentTargetList);
		barRepresentScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		barRepresentScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		// Set the minimum size of the target list
		mBarRepresentTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
		        mBarRepresentTargetList.getFixedCellHeight() * 3 + 2));
		// The minimum height is three rows plus 2 pixels; with a 16-pixel cell that is 16*3+2 =
		// 50. The same size is used as the scroll pane's preferred size.
		barRepresentScrollPane.setPreferredSize(mBarRepresentTargetList.getMinimumSize());
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, barRepresentScrollPane, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,
		        innerMargin + componentGap - 2, 0, componentGap + innerMargin * 2 - 1));

		gbc.weighty = 0;
		insets.set(componentGap, componentGap, 0, 0);
		// Axis and case-label panels share row 2 with weighty 0, so they keep their height while
		// row 3 takes the extra space.
		DialogUtil.addUsingGBL(panel, groupAxisPanel, gbc, 1, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
		DialogUtil.addUsingGBL(panel, groupCasesPanel, gbc, 3, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		// Now add stack Cluster Panel
		gbc.weighty = 1;
		insets.set(componentGap, componentGap, 0, 0);
		DialogUtil.addUsingGBL(panel, panelByPanel, gbc, 1, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
		DialogUtil.addUsingGBL(panel, stackClusterPanel, gbc, 3, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		return panel;
	}

	private JPanel setupaxisPanel() {
		final javax.swing.JPanel panel = new javax.swing.JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_3D_BAR_SHOW_CASES_ON_TITLE")));//$NON-NLS-1$
		
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		final Insets insets = DialogUtil.getStandardControlInsets();
		
		gbc.weightx = 1;
		// The Z radio gets weighty 1, so any extra height in the titled box falls below it and
		// both radios stay at the top.
		DialogUtil.addUsingGBL(panel, mOnXaxisButton, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(panel, mOnZaxisButton, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		return panel;
	}
	
	/**
	 * Holds the case-number and Variable radios on two rows spanning both columns, with the label
	 * arrow and the single-item label list side by side on row 3.
	 */
	private JPanel setupShowCasesWithPanel() { 
		final javax.swing.JPanel panel = new javax.swing.JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_3D_BAR_SHOW_CASES_WITH_TITLE")));//$NON-NLS-1$
		final int componentGap = DialogUtil.getComponentGroupGap();
		final int innerMargin = DialogUtil.getGroupBoxInnerMargin();
		
		final JScrollPane scrollPane = new javax.swing.JScrollPane(mVariablesTargetList);
		// The list's scroll pane has no scroll bars and takes the list's minimum size, so it shows
		// one fixed-height entry.
		scrollPane.setPreferredSize(mVariablesTargetList.getMinimumSize());
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		
		final GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, mCaseNumberButton, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
		DialogUtil.addUsingGBL(panel, mVariableButton, gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		// A new Insets object is made here and then changed in place for the list, so the arrow
		// and the list get different margins.
		insets = new Insets(0, innerMargin, innerMargin, 0);
		DialogUtil.addUsingGBL(panel, mVariablesArrowButton, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(innerMargin, componentGap, innerMargin, innerMargin);
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		return panel;
	}

	private JPanel setupPanelByPanel() {
		final JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_ROWS_LABEL");//$NON-NLS-1$
		rowsLabel.setLabelFor(mRowsTargetList);
		final JLabel columnsLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_COLUMNS_LABEL");//$NON-NLS-1$
		columnsLabel.setLabelFor(mColumnsTargetList);
		// The row and column labels, arrows, lists and nest checks are handed to PanelFactory in
		// one array under the panel-by title.
		return PanelFactory.getGraphsPanelByPanel(new JComponent[] {//
		        rowsLabel, mRowsArrowButton, mRowsTargetList, mNestVariableRowsCheck, //
		                columnsLabel, mColumnsArrowButton, mColumnsTargetList, mNestVariableColumnsCheck },//
		        getResString("IDS_3D_BAR_PANEL_BY_TITLE"));//$NON-NLS-1$
	}

	/**
	 * Lays out three label, arrow and list groups, for stack, cluster X and cluster Z, within a
	 * fixed 260 by 124 preferred size.
	 */
	private javax.swing.JPanel setupStackPanel() {
		final javax.swing.JPanel panel = new javax.swing.JPanel(true);
		panel.setLayout(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_3D_BAR_STACK_CLUSTER_TITLE")));//$NON-NLS-1$
		panel.setPreferredSize(new Dimension(260, 124));
		
		final int componentGap = DialogUtil.getComponentGroupGap();
		final int innerMargin = DialogUtil.getGroupBoxInnerMargin();
		
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		final JLabel stackLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_STACK_LABEL");//$NON-NLS-1$
		stackLabel.setLabelFor(mStackTargetList);
		final JLabel clusterXLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_CLUSTER_X_LABEL");//$NON-NLS-1$
		clusterXLabel.setLabelFor(mClusterXTargetList);
		final JLabel clusterZLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_CLUSTER_Z_LABEL");//$NON-NLS-1$
		clusterZLabel.setLabelFor(mClusterZTargetList);
		
		DialogUtil.addUsingGBL(panel, stackLabel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,
		        componentGap, 0, innerMargin));
		// Each arrow spans its label row and its list row and is anchored PAGE_END, so it lines up
		// with the list rather than the label.
		DialogUtil.addUsingGBL(panel, mStackArrow, gbc, 0, 0, 1, 2, GridBagConstraints.PAGE_END, new Insets(0,
		        innerMargin, 0, 0));

		final javax.swing.JScrollPane scrollPane = new javax.swing.JScrollPane(mStackTargetList);
		scrollPane.setPreferredSize(mStackTargetList.getMinimumSize());
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,
		        componentGap, 0, innerMargin));
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, clusterXLabel, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(
		        componentGap, componentGap, 0, innerMargin));
		// Cluster-X labels and arrows add componentGap on top to separate them from the stack
		// group.
		DialogUtil.addUsingGBL(panel, mClusterXArrow, gbc, 0, 2, 1, 2, GridBagConstraints.PAGE_END, new Insets(
		        componentGap, innerMargin, 0, 0));

		final javax.swing.JScrollPane scrollPane1 = new javax.swing.JScrollPane(mClusterXTargetList);
		scrollPane1.setPreferredSize(mClusterXTargetList.getMinimumSize());
		scrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		scrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, scrollPane1, gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,
		        componentGap, 0, innerMargin));
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, clusterZLabel, gbc, 1, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(
		        componentGap, componentGap, 0, innerMargin));
		// The last arrow and list also take innerMargin at the bottom, so they clear the border.
		DialogUtil.addUsingGBL(panel, mClusterZArrow, gbc, 0, 4, 1, 2, GridBagConstraints.PAGE_END, new Insets(
		        componentGap, innerMargin, innerMargin, 0));

		final javax.swing.JScrollPane scrollPane2 = new javax.swing.JScrollPane(mClusterZTargetList);
		scrollPane2.setPreferredSize(mClusterZTargetList.getMinimumSize());
		scrollPane2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		scrollPane2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, scrollPane2, gbc, 1, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,
		        componentGap, innerMargin, innerMargin));
		
		// A filler panel in row 6 takes all remaining weight in both directions, so the groups
		// above stay packed at the top-left.
		final javax.swing.JPanel dummyPanel = new javax.swing.JPanel();
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, dummyPanel, gbc, 0, 6, 2, 1, GridBagConstraints.FIRST_LINE_START, null);		
		
		return panel;
	}

	/**
	 * The template checkbox, file button and path field are passed to PanelFactory in one array
	 * under the template title.
	 */
	private JPanel setupTemplatePanel() {
		return PanelFactory.getGraphsChartTemplatePanel(
				new JComponent[] { mUseChartSpecCheck, mFileButton, mFilePathEdit	},
				getResString("IDS_3D_BAR_TEMPLATE_TITLE")); //$NON-NLS-1$
	}
}
