/*
 * Builds a legacy error-bar chart dialog in which the user moves variables into an error-bars list
 * and, optionally, into row and column panel lists, picks what the bars show, and may choose a
 * chart template file. initVars creates the widgets and binds each to a data-model key through its
 * action, setupViewPanel lays them out, and the list, document and action listeners keep OK and
 * Paste enabled only while the input is complete. generateSyntax reads those keys back from the
 * dialog data model to produce a GRAPH command with ERRORBAR, PANEL, TEMPLATE, TITLE, SUBTITLE,
 * FOOTNOTE and MISSING subcommands. init must build the widgets before defaults, layout and focus
 * order, since each of those steps uses them.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.errorbar;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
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
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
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
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class SimpleSeparateVariablesDlg extends BaseProcedureDialog implements ListDataListener, FocusListener,
		ActionListener, DocumentListener {

	 /**
	  * Initial texts of the level and multiplier fields, written again by reset.
	  */
	 private final static String DEFAULT_LEVEL = "95"; //$NON-NLS-1$
	 private final static String DEFAULT_MULTIPLIER = "2"; //$NON-NLS-1$

	 /**
	  * Lower bound, upper bound and precision passed to the level FloatTextField in initVars.
	  */
	 private final static double MIN_LEVEL_TXT = 50;
	 private final static double MAX_LEVEL_TXT = 99.9;
	 private final static int PRECISION_LEVEL_TXT = 2;

	 /**
	  * Lower bound, upper bound and precision passed to the multiplier FloatTextField in initVars.
	  */
	 private final static double MIN_MULTIPLIER_TXT = 1;
	 private final static double MAX_MULTIPLIER_TXT = 99999;
	 private final static int PRECISION_MULTIPLIER_TXT = 3;


	 /**
	  * Identifiers given to the three target lists through setIdentifier.
	  */
	 static final String ERROR_BARS_LIST = "IDS_SIMPLE_SEPARATE_VARIABLES_ERROR_BARS_LIST_IDENTIFIER"; //$NON-NLS-1$

	 static final String ROWS_LIST = "IDS_SIMPLE_SEPARATE_VARIABLES_ROWS_LIST_IDENTIFIER"; //$NON-NLS-1$
	 static final String COLUMNS_LIST = "IDS_SIMPLE_SEPARATE_VARIABLES_COLUMNS_LIST_IDENTIFIER"; //$NON-NLS-1$

	 /**
	  * Resource keys of the Titles and Options buttons added in setupOptionsButtonPanel.
	  */
	 static final String TITLES_BUTTON = "IDS_ERROR_BAR_TITLES_BUTTON"; //$NON-NLS-1$
	 static final String OPTIONS_BUTTON = "IDS_ERROR_BAR_OPTIONS_BUTTON"; //$NON-NLS-1$

	 private ArrowButton mErrorBarsListArrow;
	 private SrcVariableList mSrcVarList;
	 private TargetVariableList mErrorBarsList;
	 private JLabel mErrorBarsLabel;
	 private JScrollPane mSrcScrollPane;
	 private JScrollPane mErrorBarsListScrollPane;
	 private JComboBox mBarsRepresentCombo;
	 /**
	  * One constraints object shared by every layout call, so weights and fill left by one add
	  * carry over to the next unless reset.
	  */
	 private GridBagConstraints mGridConstraints;

	 private JLabel mLevelLabel;
	 private FloatTextField mLevelTxt;

	 private JLabel mMultiplierLabel;
	 private FloatTextField mMultiplierTxt;
	 private JLabel mPercentLabel;

	 private ArrowButton mRowsListArrow;
	 private ArrowButton mColumnsListArrow;
	 private TargetVariableList mRowsList;
	 private TargetVariableList mColumnsList;
	 private JLabel mRowsLabel;
	 private JLabel mColumnsLabel;
	 private JCheckBox mRowsCheckbox;
	 private JCheckBox mColumnsCheckbox;
	 private JCheckBox mUseChartCheckbox;
	 private JButton mFileButton;
	 private FileTextField mFileTxt;



	 /**
	  * Creates a non-modal dialog using the graphs resource bundle and image folder, then sets the
	  * localized title.
	  */
	 public SimpleSeparateVariablesDlg(JFrame inFrame) {
		 super(inFrame, false, GraphsResBundle
				 .getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());

		 setTitle(getResString("IDS_SIMPLE_SEPARATE_VARIABLES_TITLE")); //$NON-NLS-1$
	 }

	 public void paint(final Graphics graphics) {
		 // Setting the file field's text to itself replaces the document contents; in standard
		 // Swing documents this fires remove and insert events, so this dialog's document listener
		 // re-evaluates OK and Paste on each paint.
		 mFileTxt.setText(mFileTxt.getText());
		 super.paint(graphics);
		 super.validate();
	 }

	 /**
	  * ListDataListener methods.
	  */
	 public void intervalAdded(ListDataEvent e) {
		 // Fired by any of the three target lists; OK/Paste depends on the error-bars list, and
		 // the nest checkboxes depend on the rows and columns lists.
		 enableOkPaste(canEnableOkPaste());
		 enableCheckBox();
	 }

	 public void intervalRemoved(ListDataEvent e) {
		 enableOkPaste(canEnableOkPaste());
		 enableCheckBox();
	 }

	 public void contentsChanged(ListDataEvent e) {
		 enableOkPaste(canEnableOkPaste());
		 enableCheckBox();
	 }
	 /**
	  * Returns true only when the error-bars list has at least one variable, the field used by the
	  * selected statistic is non-empty (level for index 0, multiplier for 1 and 2), and
	  * isFileTextFieldEmpty allows it. Example: index 1 with an empty multiplier gives false even
	  * if the level holds 95; any other index, such as -1, also gives false.
	  */
	 public boolean canEnableOkPaste() {
		 boolean retVal = false;

		 if (mErrorBarsList.getModel().getSize() > 0) {
			 if (mBarsRepresentCombo.getSelectedIndex() == 0 && mLevelTxt.getText().length() > 0) {
				 retVal = isFileTextFieldEmpty();
			 } else if (mBarsRepresentCombo.getSelectedIndex() == 1 && mMultiplierTxt.getText().length() > 0) {
				 retVal = isFileTextFieldEmpty();
			 } else if (mBarsRepresentCombo.getSelectedIndex() == 2 && mMultiplierTxt.getText().length() > 0) {
				 retVal = isFileTextFieldEmpty();
			 }
		 }

		 return retVal;
	 }

	 /**
	  * Implementation of FocusListener interface...
	  */
	 public void focusGained(FocusEvent e) {
		 // Selecting all text on focus lets typing replace the whole value; the target lists also
		 // register this listener but fall through both branches.
		 if (e.getSource().equals(mLevelTxt)) {
			 mLevelTxt.selectAll();
		 } else if (e.getSource().equals(mMultiplierTxt)) {
			 mMultiplierTxt.selectAll();
		 }
	 }

	 public void focusLost(FocusEvent e) {
	 }

	 /**
	  * Restores defaults after the base reset: clears the template path, rewrites the default
	  * level and multiplier, and selects the confidence-interval statistic.
	  */
	 public void reset() {
		 super.reset();
		 setDefaults();
		 mFileTxt.setText(""); //$NON-NLS-1$
		 mLevelTxt.setText(DEFAULT_LEVEL);
		 mMultiplierTxt.setText(DEFAULT_MULTIPLIER);
		 mBarsRepresentCombo.setSelectedIndex(0);
	 }

	 /**
	  * Assembles the command from values stored in the dialog data model under the keys bound in
	  * initVars, plus the live contents of the three target lists.
	  */
	 public String generateSyntax() {
		 StringBuffer command = SyntaxUtil.startSyntax();

		 DialogDataModel dataModel = this.getDialogDataModel();
		 command.append(SyntaxUtil.getMainCommand("GRAPH"));		      //$NON-NLS-1$
		 command.append("\n" + SyntaxUtil.getSubCommand("/ERRORBAR(")); //$NON-NLS-1$ //$NON-NLS-2$
		 // The combo index picks the statistic: 0 gives "CI <level>)=", 1 gives "STERROR
		 // <multiplier>)=", 2 gives "STDDEV <multiplier>)=". Example: index 0 with level 95 yields
		 // "/ERRORBAR(CI 95)=" followed by the error-bars variables.
		 int intValue = dataModel.getInteger("IDS_ERROR_BAR_BARS_REPRESENT_COMBO").intValue();
		 if (intValue == 0) {
			 command.append("CI ");
			 command.append(dataModel.getString("IDS_ERROR_BAR_LEVEL") + ")="); //$NON-NLS-1$ //$NON-NLS-2$
		 } else if (intValue == 1) {
			 command.append("STERROR ");
			 command.append(dataModel.getString("IDS_ERROR_BAR_MULTIPLIER") + ")="); //$NON-NLS-1$ //$NON-NLS-2$
		 } else if (intValue == 2) {
			 command.append("STDDEV ");
			 command.append(dataModel.getString("IDS_ERROR_BAR_MULTIPLIER") + ")="); //$NON-NLS-1$ //$NON-NLS-2$
		 }
		 command.append(mErrorBarsList.getVariablesStringList());

		 // PANEL is written only when rows or columns hold variables; COLVAR is emitted before
		 // ROWVAR, and each uses NEST when its checkbox value is true and CROSS when it is false
		 // or absent.
		 if (mRowsList.getModel().getSize() > 0 || mColumnsList.getModel().getSize() > 0) {
			 command.append("\n" + SyntaxUtil.getSubCommand("/PANEL"));   //$NON-NLS-1$ //$NON-NLS-2$
		 if (mColumnsList.getModel().getSize() > 0) {
			 command.append(" COLVAR=" + mColumnsList.getVariablesStringList()); //$NON-NLS-1$
			if (dataModel.getBoolean("IDS_ERROR_BAR_COLUMNS_CHECK_BOX") != null && dataModel.getBoolean("IDS_ERROR_BAR_COLUMNS_CHECK_BOX")) { //$NON-NLS-1$ //$NON-NLS-2$
				 command.append(" COLOP=NEST"); //$NON-NLS-1$
			 } else {
				 command.append(" COLOP=CROSS"); //$NON-NLS-1$
			 }
		 }
		 if (mRowsList.getModel().getSize() > 0) {
			 command.append(" ROWVAR=" + mRowsList.getVariablesStringList()); //$NON-NLS-1$
			if (dataModel.getBoolean("IDS_ERROR_BAR_ROWS_CHECK_BOX") != null && dataModel.getBoolean("IDS_ERROR_BAR_ROWS_CHECK_BOX")) { //$NON-NLS-1$ //$NON-NLS-2$
				 command.append(" ROWOP=NEST"); //$NON-NLS-1$
			 } else {
				 command.append(" ROWOP=CROSS"); //$NON-NLS-1$
			 }
		 }
		 }
		 // The template path is quoted only when the use-chart value is true; a null value counts
		 // as false.
		 if (dataModel.getBoolean("IDS_ERROR_BAR_USE_CHART_CHECK_BOX") != null && dataModel.getBoolean("IDS_ERROR_BAR_USE_CHART_CHECK_BOX")) { //$NON-NLS-1$ //$NON-NLS-2$
			 command.append("\n" + SyntaxUtil.getSubCommand("/TEMPLATE="));    //$NON-NLS-1$ //$NON-NLS-2$
			 command.append(CharacterUtil.smartQuote(dataModel.getString("IDS_ERROR_BAR_FILE_TXT")));  //$NON-NLS-1$
		 }
		 // /TITLE is written if either line is non-empty. An empty or missing first line becomes
		 // "' '" so that the second line keeps its position.
		 if ((dataModel.getString("IDS_TITLE_LINE1_EDIT") != null && !dataModel.getString("IDS_TITLE_LINE1_EDIT").equals("")) || //$NON-NLS-1$ //$NON-NLS-2$
				 (dataModel.getString("IDS_TITLE_LINE2_EDIT") != null && !dataModel.getString("IDS_TITLE_LINE2_EDIT").equals("")) ) { //$NON-NLS-1$ //$NON-NLS-2$
			 command.append("\n" + SyntaxUtil.getSubCommand("/TITLE=")); //$NON-NLS-1$ //$NON-NLS-2$
			 if (dataModel.getString("IDS_TITLE_LINE1_EDIT") != null && !dataModel.getString("IDS_TITLE_LINE1_EDIT").equals("")) { //$NON-NLS-1$
				 command.append(CharacterUtil.smartQuote(dataModel.getString("IDS_TITLE_LINE1_EDIT")) + " ");     //$NON-NLS-1$ //$NON-NLS-2$
			 } else {
				 command.append("' ' ");     //$NON-NLS-1$
			 }
			 if (!dataModel.getString("IDS_TITLE_LINE2_EDIT").equals("")) { //$NON-NLS-1$
				 command.append(CharacterUtil.smartQuote(dataModel.getString("IDS_TITLE_LINE2_EDIT")));  //$NON-NLS-1$
			 }
		 	 String strCmd = command.toString();
			 int cmdLen = strCmd.length();
			 if (strCmd.endsWith(" ")) {
				 command.replace(cmdLen - 1, cmdLen, "");
			 }
		 }
		 if (dataModel.getString("IDS_SUBTITLE_EDIT") != null  && !dataModel.getString("IDS_SUBTITLE_EDIT").equals("")) { //$NON-NLS-1$ //$NON-NLS-2$
			 command.append("\n" + SyntaxUtil.getSubCommand("/SUBTITLE=")); //$NON-NLS-1$ //$NON-NLS-2$
			 command.append(CharacterUtil.smartQuote(dataModel.getString("IDS_SUBTITLE_EDIT"))); //$NON-NLS-1$
		 }
		// Footnotes follow the same rule as titles: written if either line is non-empty, with "'
		// '" holding the first line's place when it is empty.
		if ((dataModel.getString("IDS_FOOTNOTE_LINE1_EDIT") != null && !dataModel.getString("IDS_FOOTNOTE_LINE1_EDIT").equals("")) ||	//$NON-NLS-1$ //$NON-NLS-2$
				(dataModel.getString("IDS_FOOTNOTE_LINE2_EDIT") != null && !dataModel.getString("IDS_FOOTNOTE_LINE2_EDIT").equals("")) ) {	//$NON-NLS-1$ //$NON-NLS-2$
			command.append("\n" + SyntaxUtil.getSubCommand("/FOOTNOTE=")); //$NON-NLS-1$ //$NON-NLS-2$
			if (dataModel.getString("IDS_FOOTNOTE_LINE1_EDIT") != null && !dataModel.getString("IDS_FOOTNOTE_LINE1_EDIT").equals("")) {	 //$NON-NLS-1$
				command.append(CharacterUtil.smartQuote(dataModel.getString("IDS_FOOTNOTE_LINE1_EDIT")) + " ");    //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				command.append("' ' ");    //$NON-NLS-1$
			}
			if (!dataModel.getString("IDS_FOOTNOTE_LINE2_EDIT").equals("")) { //$NON-NLS-1$
				command.append(CharacterUtil.smartQuote(dataModel.getString("IDS_FOOTNOTE_LINE2_EDIT"))); //$NON-NLS-1$
			}
		 	 String strCmd = command.toString();
			 int cmdLen = strCmd.length();
			 if (strCmd.endsWith(" ")) {
				 command.replace(cmdLen - 1, cmdLen, "");
			 }
		}
         	//Options for cases with missing values
	     if (dataModel.getBoolean("IDS_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO") != null && dataModel.getBoolean("IDS_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO")) { //$NON-NLS-1$
		     command.append("\n" + SyntaxUtil.getSubCommand("/MISSING=VARIABLEWISE")); //$NON-NLS-1$ //$NON-NLS-2$
	     } else {
		     command.append("\n" + SyntaxUtil.getSubCommand("/MISSING=LISTWISE")); //$NON-NLS-1$  //$NON-NLS-2$
	     }
		 command.append(SyntaxUtil.terminateSyntax());
		 return command.toString();
	 }

	 /**
	  * Help topic identifier for this dialog.
	  */
	 public String getDialogHelpID() {
		 return "idh_ghev"; //$NON-NLS-1$
	 }

   /**
    * Key under which this dialog's action is registered.
    */
   public String getIActionKey() {
      return "graphs_legacy_dialogs_error_bar_simple_separate_variables"; //$NON-NLS-1$
   }

	 /**
	  * ActionListener interface methods..
	  */
	 public void actionPerformed(ActionEvent actionEvent) {
		 // Both the combo and the use-chart checkbox route here; the combo's own ComboboxAction
		 // has already stored its value, and this listener updates enabling.
		 Object source = actionEvent.getSource();
		 if (source == mBarsRepresentCombo) {
			 enableOkPaste(canEnableOkPaste());
			 int selected = mBarsRepresentCombo.getSelectedIndex();
			 // Index 0 enables the level field and percent sign and disables the multiplier;
			 // indexes 1 and 2 do the reverse, matching the start state set at the end of
			 // initVars.
			 if(selected == 0) {
				mLevelLabel.setEnabled(true);
				mLevelTxt.setEnabled(true);
				mLevelTxt.setOpaque(true);
				mPercentLabel.setEnabled(true);

			    mMultiplierLabel.setEnabled(false);
				mMultiplierTxt.setEnabled(false);
				mMultiplierTxt.setOpaque(false);

			 } else if(selected == 1 || selected == 2) {
				mLevelLabel.setEnabled(false);
				mLevelTxt.setEnabled(false);
				mLevelTxt.setOpaque(false);
				mPercentLabel.setEnabled(false);

				mMultiplierLabel.setEnabled(true);
				mMultiplierTxt.setEnabled(true);
				mMultiplierTxt.setOpaque(true);
			 }
		 }

		 // The template checkbox changes whether a file path is required, so OK/Paste is rechecked
		 // before the file controls are toggled.
		 if (source == mUseChartCheckbox)  {
			 enableOkPaste(canEnableOkPaste());
		 }
		 // The file button and field follow the checkbox: enabled only while it is selected.
		 if(source == mUseChartCheckbox && mUseChartCheckbox.isSelected()) {
			 mFileButton.setEnabled(true);
			 mFileTxt.setEnabled(true);
		 } else if (source == mUseChartCheckbox && !mUseChartCheckbox.isSelected()) {
			 mFileButton.setEnabled(false);
			 mFileTxt.setEnabled(false);
		 }
	 }

	 /**
	  * Document events come from the level, multiplier and file fields; each edit rechecks
	  * OK/Paste.
	  */
	 public void insertUpdate(DocumentEvent de) {
		 enableOkPaste(canEnableOkPaste());
	 }

	 public void removeUpdate(DocumentEvent de) {
		 enableOkPaste(canEnableOkPaste());
	 }

	 public void changedUpdate(DocumentEvent de) {
		  enableOkPaste(canEnableOkPaste());
	 }

	 /**
	  * Perform some visual setup during instantiation
	  */
	 protected void init() {
		 // initVars must run before setDefaults, layout and focus order because they all touch the
		 // widget fields; pack comes last so the window is sized to the finished layout.
		 super.init();
		 initVars();
		 setDefaults();
		 setupViewPanel(getViewPanel());
		 setFocusTraversalPolicy();
		 pack();
	 }

	 /**
	  * Reloads the source list from the active dataset, empties the target lists and disables
	  * OK/Paste, the template controls and both nest checkboxes, since no panel variables remain
	  * to nest.
	  */
	 protected void setDefaults() {
		 mSrcVarList.loadFromActiveDataset();
		 mErrorBarsList.removeAll();
		 enableOkPaste(false);
		 mSrcVarList.setSelectedIndex(0);
		 mSrcVarList.requestFocus();

		 mUseChartCheckbox.setSelected(false);
		 mFileButton.setEnabled(false);
		 mFileTxt.setEnabled(false);

		 mRowsCheckbox.setSelected(false);
		 mColumnsCheckbox.setSelected(false);
		 mRowsCheckbox.setEnabled(false);
		 mColumnsCheckbox.setEnabled(false);

		 mRowsList.removeAll();
		 mColumnsList.removeAll();
	 }

	 /**
	 * Overrides base to add Options and Titles buttons
	 * @return JPanel
	 */
	 protected JPanel setupOptionsButtonPanel() {
		 // Takes the base panel and appends Titles and Options buttons whose actions open the
		 // matching sub-dialogs.
		 JPanel mOptionButtonPanel = super.setupOptionsButtonPanel();
		 ToggleButtonAction titlesButtonAction = new ToggleButtonAction(this, TITLES_BUTTON) {
			 public void actionPerformed(ActionEvent e) {
				 runTitlesSubDlg();
			 }
		 };
		 addOptionsPanelButton(mOptionButtonPanel, new JButton(
			 titlesButtonAction));
		 ToggleButtonAction optionsButtonAction = new ToggleButtonAction(this, OPTIONS_BUTTON) {
			 public void actionPerformed(ActionEvent e) {
				 runOptionsSubDlg();
			 }
		 };
		 addOptionsPanelButton(mOptionButtonPanel, new JButton(
			 optionsButtonAction));

		 return (mOptionButtonPanel);
	 }

	 /**
	  * After the base restores stored values, the file controls are re-enabled when the saved
	  * use-chart value is true, because setDefaults leaves them disabled; a false or missing value
	  * leaves them as they are.
	  */
	 protected void loadDialogState() {
		 super.loadDialogState();
		 if (getDialogDataModel().getBoolean("IDS_ERROR_BAR_USE_CHART_CHECK_BOX") != null && getDialogDataModel().getBoolean("IDS_ERROR_BAR_USE_CHART_CHECK_BOX")) { //$NON-NLS-1$ //$NON-NLS-2$
			 mFileButton.setEnabled(true);
			 mFileTxt.setEnabled(true);
		 }
      mSrcVarList.setSelectedIndex(0);
	 }

	 /**
	  * Initialize dialog widget instance variables,
	  */
	 private void initVars() {
		 // Source list of variables; items moved out leave it and return when moved back, per
		 // eMoveOriginal.
		 mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		 mSrcVarList.loadFromActiveDataset();
		 mSrcScrollPane = new JScrollPane(mSrcVarList);
		 mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		 mSrcVarList.setSelectedIndex(0);

		 // Error-bars target list: this dialog listens to its model so OK/Paste and checkboxes
		 // follow its contents, and the filter restricts which variables it accepts.
		 mErrorBarsList = new TargetVariableList(TargetVariableList.TargetListType.normal, 
			 VariableList.VarMoveType.eMoveOriginal);
		 mErrorBarsList.getModel().addListDataListener(this);
		 mErrorBarsList.addFocusListener(this);
		 mErrorBarsList.setIdentifier(ERROR_BARS_LIST);
		 mErrorBarsList.addVarFilter(new SpssVarFilter(8, false));
		 mErrorBarsListScrollPane = new JScrollPane(mErrorBarsList);
		 // Preferred height is six times the minimum so the list shows several rows.
		 mErrorBarsListScrollPane.setPreferredSize(new Dimension(mErrorBarsListScrollPane.getMinimumSize().width,
		  mErrorBarsListScrollPane.getMinimumSize().height   * 6));
		 // Each arrow button is registered with the source list and one target list, moving
		 // variables between the two.
		 mErrorBarsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		 mErrorBarsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		 mErrorBarsListArrow.registerVariableList(mErrorBarsList, SpssArrowButton.ButtonOrientation.left);
		 mErrorBarsLabel = DialogUtil.createLabel(this, "IDS_SIMPLE_SEPARATE_VARIABLES_ERROR_BARS_LIST"); //$NON-NLS-1$
		 mErrorBarsLabel.setLabelFor(mErrorBarsList);
		 String[] representLabels = {getResString("IDS_ERROR_BAR_CONFIDENCE_INTERVAL_MEAN"),	//$NON-NLS-1$
				 getResString("IDS_ERROR_BAR_STANDARD_ERROR_MEAN"),	//$NON-NLS-1$
				 getResString("IDS_ERROR_BAR_STANDARD_DEVIATION")	//$NON-NLS-1$
		 };

		 // The combo's labels are in index order 0, 1, 2, which generateSyntax and
		 // canEnableOkPaste rely on for CI, STERROR and STDDEV.
		 mBarsRepresentCombo = new JComboBox(representLabels);
		 ComboboxAction comboboxAction = new ComboboxAction(this, "IDS_ERROR_BAR_BARS_REPRESENT_COMBO"); 	//$NON-NLS-1$
		 mBarsRepresentCombo.setAction(comboboxAction);
		 mBarsRepresentCombo.addActionListener(this);

		 mLevelTxt = new FloatTextField(MIN_LEVEL_TXT, MAX_LEVEL_TXT, PRECISION_LEVEL_TXT, true);
		 mLevelTxt.setText(DEFAULT_LEVEL);
		 mLevelLabel = DialogUtil.createLabel(this, "IDS_SIMPLE_SEPARATE_VARIABLES_LEVEL"); //$NON-NLS-1$
		 mLevelLabel.setLabelFor(mLevelTxt);
		 // The action's key is where the level value is stored and later read by generateSyntax.
		 TextFieldAction levelTxtAction = new TextFieldAction(this, "IDS_ERROR_BAR_LEVEL"); //$NON-NLS-1$
		 mLevelTxt.setAction(levelTxtAction);
		 mLevelTxt.addFocusListener(this);
		 mLevelTxt.getDocument().addDocumentListener(this);


		 mMultiplierTxt = new FloatTextField(MIN_MULTIPLIER_TXT, MAX_MULTIPLIER_TXT, PRECISION_MULTIPLIER_TXT, true);
		 mMultiplierTxt.setText(DEFAULT_MULTIPLIER);
		 mMultiplierLabel = DialogUtil.createLabel(this, "IDS_ERROR_BAR_MULTIPLIER"); //$NON-NLS-1$
		 mMultiplierLabel.setLabelFor(mMultiplierTxt);
		 // The multiplier key is shared by the STERROR and STDDEV cases in generateSyntax.
		 TextFieldAction multiplierTxtAction = new TextFieldAction(this, "IDS_ERROR_BAR_MULTIPLIER"); //$NON-NLS-1$
		 mMultiplierTxt.setAction(multiplierTxtAction);
		 mMultiplierTxt.addFocusListener(this);
		 mMultiplierTxt.getDocument().addDocumentListener(this);

		 mPercentLabel = new JLabel(getResString("IDS_ERROR_BAR_PERCENT"));

		 // Rows and columns lists mirror the error-bars list wiring but have no variable filter.
		 mRowsList = new TargetVariableList(TargetVariableList.TargetListType.normal, 
			 VariableList.VarMoveType.eMoveOriginal);
		 mRowsList.getModel().addListDataListener(this);
		 mRowsList.addFocusListener(this);
		 mRowsList.setIdentifier(ROWS_LIST);
		 mRowsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		 mRowsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		 mRowsListArrow.registerVariableList(mRowsList, SpssArrowButton.ButtonOrientation.left);
		 mRowsLabel = DialogUtil.createLabel(this, "IDS_ERRORBAR_ROWS"); //$NON-NLS-1$
		 mRowsLabel.setLabelFor(mRowsList);

		 mColumnsList = new TargetVariableList(TargetVariableList.TargetListType.normal, 
			 VariableList.VarMoveType.eMoveOriginal);
		 mColumnsList.getModel().addListDataListener(this);
		 mColumnsList.addFocusListener(this);
		 mColumnsList.setIdentifier(COLUMNS_LIST);
		 mColumnsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		 mColumnsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		 mColumnsListArrow.registerVariableList(mColumnsList, SpssArrowButton.ButtonOrientation.left);
		 mColumnsLabel = DialogUtil.createLabel(this, "IDS_ERRORBAR_COLUMNS"); //$NON-NLS-1$
		 mColumnsLabel.setLabelFor(mColumnsList);
		 // Checkbox values for nesting are stored under these keys and select NEST or CROSS in the
		 // PANEL subcommand.
		 ToggleButtonAction rowCheckBoxAction = new ToggleButtonAction(this, "IDS_ERROR_BAR_ROWS_CHECK_BOX"); //$NON-NLS-1$
		 mRowsCheckbox = new JCheckBox(rowCheckBoxAction);
		 ToggleButtonAction columnCheckBoxAction = new ToggleButtonAction(this, "IDS_ERROR_BAR_COLUMNS_CHECK_BOX"); //$NON-NLS-1$
		 mColumnsCheckbox = new JCheckBox(columnCheckBoxAction);

		 ToggleButtonAction useChartCheckBoxAction = new ToggleButtonAction(this, "IDS_ERROR_BAR_USE_CHART_CHECK_BOX"); //$NON-NLS-1$
		 mUseChartCheckbox = new JCheckBox(useChartCheckBoxAction);
		 mUseChartCheckbox.addActionListener(this);

		 // The path field is not editable and has no border or background, so the only way to fill
		 // it is the chooser button below.
		 mFileTxt = new FileTextField();
		 mFileTxt.setBorder(BorderFactory.createEmptyBorder());
		 mFileTxt.setColumns(30);
		 mFileTxt.setText(""); //$NON-NLS-1$
		 TextFieldAction fileTextFieldAction = new TextFieldAction(this, "IDS_ERROR_BAR_FILE_TXT"); //$NON-NLS-1$
		 mFileTxt.setAction(fileTextFieldAction);

		 // Opens the graphs file chooser and copies the chosen path into the field, which fires
		 // the document listener and rechecks OK/Paste.
		 ToggleButtonAction fileButtonAction = new ToggleButtonAction(this, "IDS_ERROR_BAR_FILE") {
			 public void actionPerformed(ActionEvent e) {
				 GraphsRemoteFileChooser fileChooser = new GraphsRemoteFileChooser(SimpleSeparateVariablesDlg.this);
				 // 0 means the user approved a selection
				 if (fileChooser.showOpenDialog(SimpleSeparateVariablesDlg.this) == JFileChooser.APPROVE_OPTION) {
					 mFileTxt.setText(fileChooser.getSelectedFilePath());
				 }
			 }
		 };
		 mFileTxt.getDocument().addDocumentListener(this);
		 mFileTxt.setEditable(false);
		 mFileTxt.setOpaque(false);
		 mFileButton = new JButton(fileButtonAction);

		 // Start state matches combo index 0: level controls enabled, multiplier controls
		 // disabled.
		 mGridConstraints = new GridBagConstraints();
		 mLevelLabel.setEnabled(true);
		 mLevelTxt.setEnabled(true);
		 mLevelTxt.setOpaque(true);
		 mPercentLabel.setEnabled(true);

		 mMultiplierLabel.setEnabled(false);
		 mMultiplierTxt.setEnabled(false);
		 mMultiplierTxt.setOpaque(false);
	 }

	 /**
	  * A nest checkbox is usable only while its list holds at least one variable.
	  */
	 private void enableCheckBox() {
		 if(mRowsList.getModel().getSize() >= 1) {
			 mRowsCheckbox.setEnabled(true);
		 } else if (mRowsList.getModel().getSize() == 0) {
			 mRowsCheckbox.setEnabled(false);
		 }
		 if (mColumnsList.getModel().getSize() > 0) {
			 mColumnsCheckbox.setEnabled(true);
		 } else if (mColumnsList.getModel().getSize() == 0) {
			 mColumnsCheckbox.setEnabled(false);
		 }
	 }

	 /**
	  * Returns true when no template is requested, or when one is requested and a path has been
	  * chosen; false only for a checked box with an empty path.
	  */
	 private boolean isFileTextFieldEmpty() {
		boolean retVal = false;

		if (mUseChartCheckbox.isSelected() && mFileTxt.getText().length() == 0) {
			retVal = false;
		} else if (mUseChartCheckbox.isSelected() && mFileTxt.getText().length() > 0) {
			retVal = true;
		} else if (!mUseChartCheckbox.isSelected()) {
			retVal = true;
		}

		return retVal;
	 }

	 /**
	  * Create and set a FocusTraversalPolicy for this dialog.
	  */
	 private void setFocusTraversalPolicy() {
		 // Tab order runs source list, the three arrows, the target lists and their controls, then
		 // the option buttons and command buttons.
		 Vector vFocusComponents = new Vector();

		 vFocusComponents.add(mSrcVarList);
		 vFocusComponents.add(mErrorBarsListArrow);
		 vFocusComponents.add(mRowsListArrow);
		 vFocusComponents.add(mColumnsListArrow);
		 vFocusComponents.add(mErrorBarsList);
		 vFocusComponents.add(mBarsRepresentCombo);
		 vFocusComponents.add(mLevelTxt);
		 vFocusComponents.add(mMultiplierTxt);
		 vFocusComponents.add(mRowsList);
		 vFocusComponents.add(mRowsCheckbox);
		 vFocusComponents.add(mColumnsList);
		 vFocusComponents.add(mColumnsCheckbox);
		 vFocusComponents.add(mUseChartCheckbox);
		 vFocusComponents.add(mFileButton);


		 // Only JButton children of the option panel join the order; every child of the command
		 // panel is included.
		 int optionComponentsCount = mOptionButtonPanel.getComponentCount();

		 for (int i = 0; i < optionComponentsCount; i++) {
			 if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
				 vFocusComponents.add(mOptionButtonPanel.getComponent(i));
			 }
		 }

		 int componentCount = mCmdButtonPanel.getComponentCount();
		 for (int i = 0; i < componentCount; i++) {
			 vFocusComponents.add(mCmdButtonPanel.getComponent(i));
		 }

		 setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
			 vFocusComponents, false));
	 }

	 /**
	  * Layout components in the passed container.
	  */
	 private void setupViewPanel(JPanel inPanel) {
		 // Grid layout: column 0 holds the source list over rows 1 to 3, column 1 the arrow,
		 // column 2 the error-bars list; rows 2 and 3 hold the statistic group and panel-by group
		 // across columns 1 and 2, and row 4 the template group across all three columns.
		 int defaultMargin = DialogUtil.getGroupBoxInnerMargin();

		 mGridConstraints.weightx = 0;
		 mGridConstraints.weighty = 0;
		 mGridConstraints.fill = GridBagConstraints.NONE;
		 int anchor = GridBagConstraints.FIRST_LINE_START;
		 Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();

		 int groupVSpace = DialogUtil.getComponentGroupGap();

		 JLabel	fakeLabel = DialogUtil.createLabel(this, "IDS_SIMPLE_SEPARATE_VARIABLES_SRCLIST_LABEL");
		 fakeLabel.setLabelFor(mSrcVarList);

		 DialogUtil.addUsingGBL(inPanel, fakeLabel,
										mGridConstraints, 0, 0,
										1, 1, anchor, null);
		 
		 // Source list takes extra space both ways so it grows with the dialog.
		 mGridConstraints.weightx = 1;	
		 mGridConstraints.weighty = 1;
		 mGridConstraints.fill = GridBagConstraints.BOTH;
		 DialogUtil.addUsingGBL(inPanel, mSrcScrollPane,
										mGridConstraints, 0, 1,
										1, 3, anchor, null);
		 anchor = GridBagConstraints.CENTER;
		 mGridConstraints.weightx = 0;	
		 mGridConstraints.weighty = 0;
		 mGridConstraints.fill = GridBagConstraints.NONE;

		 Insets insets = new Insets(0, defaultMargin + groupVSpace + 5, 0, 0);
		 DialogUtil.addUsingGBL(inPanel, mErrorBarsListArrow,
										mGridConstraints, 1, 1, 1, 1, anchor, insets);

		mGridConstraints.weightx = 1;
		 anchor = GridBagConstraints.FIRST_LINE_START;
		 mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		 insets = new Insets(0, arrowButtonInsets.left + 3, 0, defaultMargin);
		 DialogUtil.addUsingGBL(inPanel, mErrorBarsLabel,
										mGridConstraints, 2, 0, 1, 1, anchor, insets);

		 mGridConstraints.weighty = 1;
		 insets = new Insets(0, arrowButtonInsets.left + 3, 0, defaultMargin + 4);
		 mGridConstraints.fill = GridBagConstraints.BOTH;
		 DialogUtil.addUsingGBL(inPanel, mErrorBarsListScrollPane,
										mGridConstraints, 2, 1, 1, 1, anchor, insets);

		 // setupBarsRepresentPanel changes the shared constraints, so the weights are reset right
		 // after it.
		 JPanel barsRepresentPanel = setupBarsRepresentPanel();
		 mGridConstraints.weightx = 0;	
		 mGridConstraints.weighty = 0;
		 anchor = GridBagConstraints.FIRST_LINE_START;
		 insets = new Insets(groupVSpace, groupVSpace, 0, 0);
		 DialogUtil.addUsingGBL(inPanel, barsRepresentPanel,
										mGridConstraints, 1, 2, 2, 1, anchor, insets);

		mGridConstraints.weightx = 1;
		// Rows and columns widgets passed in label, arrow, list, checkbox order for each of the
		// two groups.
		JComponent[] panelComponents = new JComponent[8];
		panelComponents[0] = mRowsLabel;
		panelComponents[1] = mRowsListArrow;
		panelComponents[2] = mRowsList;
		panelComponents[3] = mRowsCheckbox;
		panelComponents[4] = mColumnsLabel;
		panelComponents[5] = mColumnsListArrow;
		panelComponents[6] = mColumnsList;
		panelComponents[7] = mColumnsCheckbox;

		 mGridConstraints.weighty = 1;	
		 mGridConstraints.fill = GridBagConstraints.BOTH;
		 insets = new Insets(groupVSpace, groupVSpace, 0, 0);
	    DialogUtil.addUsingGBL(inPanel, PanelFactory.getGraphsPanelByPanel(panelComponents, 
	    														  									 getResString("IDS_ERRORBAR_PANEL_BY")), 
	    								mGridConstraints, 1, 3, 2, 1, anchor, insets); 
		
		// Checkbox, button and path field passed in that order to the template group builder.
		JComponent[] chartComponenets = new JComponent[3];
		chartComponenets[0] = mUseChartCheckbox;
		chartComponenets[1] = mFileButton;
		chartComponenets[2] = mFileTxt;
		 mGridConstraints.weighty = 0;
		 mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		 insets = new Insets(groupVSpace, 0, 0, 0);
	    DialogUtil.addUsingGBL(inPanel, PanelFactory.getGraphsChartTemplatePanel(chartComponenets,
	    																														 getResString("IDS_ERRORBAR_TEMPLATE")),
	    								mGridConstraints, 0, 4, 3, 1, anchor, insets); 
	 }

	 /**
	  * Builds the statistic group: the combo spans five columns in row 0, and row 1 holds level
	  * label, level field, percent sign, multiplier label and multiplier field.
	  */
	 private JPanel setupBarsRepresentPanel() {
		 JPanel barsRepresentPanel = new JPanel(new GridBagLayout());
		 int anchor = GridBagConstraints.FIRST_LINE_START;

		 JPanel barsRepresentHeaderPanel = new JPanel(new GridBagLayout());
		 // The border title is a single space; the real heading is an opaque label drawn in that
		 // title's font and color.
		 TitledBorder titledBorder = new TitledBorder(" ");
		 JLabel headerLabel = DialogUtil.createLabel(this, "IDS_ERROR_BAR_BARS_REPRESENT_PANEL"); //$NON-NLS-1$
		 headerLabel.setOpaque(true);
		 headerLabel.setFont(titledBorder.getTitleFont());
		 headerLabel.setForeground(titledBorder.getTitleColor());
		 headerLabel.setLabelFor(mBarsRepresentCombo);

		 int groupBoxLeftMargin = DialogUtil.getGroupBoxInnerMargin();
		 int groupVSpace = DialogUtil.getComponentGroupGap();

		 mGridConstraints.weightx = 1;
		 mGridConstraints.weighty = 0;
		 mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		 Insets paddingInsets = new Insets(0, groupBoxLeftMargin, 0, groupBoxLeftMargin);
		 DialogUtil.addUsingGBL(barsRepresentPanel, mBarsRepresentCombo, 
		 									mGridConstraints, 0, 0, 5, 1, anchor, paddingInsets);

		mGridConstraints.weightx = 0;
		mGridConstraints.weighty = 1;
		Insets insets = new Insets(groupBoxLeftMargin* 2 + 2, groupBoxLeftMargin, 0, 	0);
		DialogUtil.addUsingGBL(barsRepresentPanel, mLevelLabel, mGridConstraints, 0, 1, 1, 1, anchor, insets);

		mGridConstraints.weightx = 1;
		insets = new Insets(groupBoxLeftMargin* 2, groupVSpace, groupBoxLeftMargin, 	0);
		DialogUtil.addUsingGBL(barsRepresentPanel, mLevelTxt, mGridConstraints, 1, 1, 1, 1, anchor, insets);

		mGridConstraints.weightx = 0;
		insets = new Insets(groupBoxLeftMargin* 2 + 2, 0, 0, 	0);
		DialogUtil.addUsingGBL(barsRepresentPanel, mPercentLabel, mGridConstraints, 2, 1, 1, 1, anchor, insets);

		mGridConstraints.weightx = 0;
		insets = new Insets(groupBoxLeftMargin * 2 + 2, groupVSpace, 00, 	0);
		DialogUtil.addUsingGBL(barsRepresentPanel, mMultiplierLabel, mGridConstraints, 3, 1, 1, 1, anchor, insets);

		mGridConstraints.weightx = 1;
		insets = new Insets(groupBoxLeftMargin * 2, groupVSpace, groupBoxLeftMargin, 	groupBoxLeftMargin);
		DialogUtil.addUsingGBL(barsRepresentPanel, mMultiplierTxt, mGridConstraints, 4, 1, 1, 1, anchor, insets);

		// The header label and the bordered panel share cell 0,0 of the outer panel; the label,
		// added first, is painted on top and covers the border line, and unlike a border title it
		// can carry a mnemonic for the combo.
		barsRepresentPanel.setBorder(titledBorder);
		insets = new Insets(groupBoxLeftMargin, groupVSpace - 3, 0,	0);
		mGridConstraints.fill = GridBagConstraints.NONE;
		mGridConstraints.weighty = 0;
		DialogUtil.addUsingGBL(barsRepresentHeaderPanel, headerLabel,
											mGridConstraints, 0, 0, 1, 1, anchor,
											insets);

		insets = new Insets(groupBoxLeftMargin, 0, 0,	0);
		mGridConstraints.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.PAGE_START;
		mGridConstraints.weighty = 1;
		DialogUtil.addUsingGBL(barsRepresentHeaderPanel, barsRepresentPanel,
											mGridConstraints, 0, 0, 1, 1, anchor,
											insets);

		return barsRepresentHeaderPanel;
		 
	 }

	 /**
	  * Opens the titles sub-dialog modally-flagged with the localized title.
	  */
	 private void runTitlesSubDlg() {
		 runSubDialog(new TitlesSubDialog(this, getResString("IDS_ERROR_BAR_TITLES"), true));
	 }

	 /**
	  * Opens the shared options sub-dialog for this dialog.
	  */
	 private void runOptionsSubDlg() {
		 runSubDialog(new OptionsSubDialog(this, 1025));
	 }
 }
