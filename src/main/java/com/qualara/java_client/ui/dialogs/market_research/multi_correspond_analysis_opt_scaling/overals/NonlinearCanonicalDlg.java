/*
 * Builds the dialog that produces OVERALS syntax from variables picked in a source list. Variables
 * move into numbered sets, which the set manager pages through with Previous and Next, and up to
 * five variables can go into an object-score plot list; range and scale values come from
 * sub-dialogs. Every list, text or focus change funnels into updateOkPaste, which decides whether
 * OK and Paste are usable. generateSyntax reads the set models, the plot model and option flags
 * from the dialog data model. saveDialogState and loadDialogState keep the plot ranges, the set
 * counters and the per-set data under keys built from a shared prefix plus the set index.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.overals;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.MultiVarListAccessor;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.base.analyze.AnalyzeDefineRange;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class NonlinearCanonicalDlg extends BaseProcedureDialog implements ActionListener, FocusListener,
		ListSelectionListener, ListDataListener, DocumentListener
{
	/**
	 * Left-hand pool of variables, loaded from the active dataset in setDefaults; both arrow
	 * buttons register it as their right-pointing source.
	 */
	private SrcVariableList mSrcVariableList;
	/**
	 * Shows the variables of the currently selected set; its model is read as a
	 * RangeAndScaleListModel holding each variable's maximum and measurement scale.
	 */
	private TargetVariableList mSetTargetVariableList;
	/**
	 * Object-score plot list, capped at five entries by the custom mPlotsArrowButton; its
	 * RangeListModel is created in setupPlotsPanel.
	 */
	private TargetVariableList mPlotsTargetVariableList;
	/**
	 * Number of dimensions, limited to 1..99 and defaulting to DEFAULT_DIMENSIONS; an empty field
	 * keeps OK and Paste disabled.
	 */
	private IntTextField mDimensionsEdit;
	/**
	 * Enabled only while the set list has focus and a selection; see focusGained.
	 */
	private JButton mDefineRangeAndScaleButton;
	/**
	 * Enabled only while the plot list has focus or a selection; see focusGained and valueChanged.
	 */
	private JButton mDefineRangeButton;
	private JButton mPreviousButton;
	private JButton mNextButton;
	private ArrowButton mSetArrowButton;
	private ArrowButton mPlotsArrowButton;
	private MySetsPanel mSetsPanel;
	/**
	 * Owns the per-set models and current/total set counters and is handed the Previous, Next and
	 * Define buttons in initVars.
	 */
	private VariablesSetManager mSetManager;
	/**
	 * Holds the maximum string for each plot variable; the same formatter feeds the plot model and
	 * its cell renderer and is serialized in saveDialogState.
	 */
	private RangeVarFormatter mPlotsVarFormatter;
	/**
	 * Format string taking the current set and the total number of sets, in that order, for the
	 * sets panel border.
	 */
	private String mSetsTitle;
	private JButton mOptionsButton;

	@Override
	protected void init()
	{
		// initVars must run before setDefaults and the panel setup, because both dereference the
		// fields it creates.
		super.init();
		initVars();
		setDefaults();

		JPanel viewPanel = getViewPanel();
		JScrollPane scrollPane = new JScrollPane(mSrcVariableList);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		// The scroll pane takes the list's minimum size as its preferred size, so the list starts
		// at that size and grows only through the weights below.
		scrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());

		// Build panels for the dialog
		setupSetsPanel();
		JPanel plotsPanel = setupPlotsPanel();
		// Create the labels and add all the controls to the dialog
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// var source list
		JLabel srcVarLabel = DialogUtil.createLabel(this, "IDS_CORR_ANA_SOURCE_LIST_LABEL");
		srcVarLabel.setLabelFor(mSrcVariableList);
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(viewPanel, srcVarLabel, gridBagConstraints, 0, 0, 1, 1, anchor, null);
		Insets ins = DialogUtil.getStandardControlInsets();
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0f;
		gridBagConstraints.weighty = 1.0f;
		// The source list spans seven grid rows in column 0 and takes all spare space through
		// weightx and weighty of 1.
		DialogUtil.addUsingGBL(viewPanel, scrollPane, gridBagConstraints, 0, 1, 1, 7, anchor, ins);
		// mSetsPanel
		DialogUtil.addUsingGBL(viewPanel, mSetsPanel, gridBagConstraints, 1, 0, 2, 2, anchor, null);
		DialogUtil.addUsingGBL(viewPanel, plotsPanel, gridBagConstraints, 2, 3, 2, 1, anchor, ins);
		// set the initial state of the OK and Paste buttons
		updateOkPaste();
	}

	@Override
	protected JPanel setupOptionsButtonPanel()
	{
		JPanel buttonPanel = super.setupOptionsButtonPanel();
		// The button reports to actionPerformed, which opens the OVERALS options sub-dialog.
		mOptionsButton = DialogUtil.createButton(this, "IDS_OVERALS_OPTIONS", this);
		addOptionsPanelButton(buttonPanel, mOptionsButton);
		return buttonPanel;
	}

	public NonlinearCanonicalDlg(JFrame parentFrame)
	{
		super(parentFrame, false, MarketResearchResBundle.getDefaultResourceBundleName(), MarketResearchResBundle
				.getImageFolder());
		setTitle(getResString("IDS_OVERALS_TITLE"));
		// pack sizes the window to the preferred sizes of the laid-out controls before it is
		// centered on the parent frame.
		pack();
		setLocationRelativeTo(parentFrame);
	}

	@Override
	public String getDialogHelpID()
	{
		return "idh_over";
	}

	@Override
	public String generateSyntax()
	{
		// Builds the command in one buffer while two side buffers collect text for later
		// subcommands: subAnalysisCmd gathers name(scale) pairs, buffer2 all set variable names,
		// buffer3 all plot variable names.
		StringBuffer syntax = SyntaxUtil.startSyntax();
		syntax.append(SyntaxUtil.getMainCommand("OVERALS"));
		syntax.append("\n").append(SyntaxUtil.getSubCommand("/VARIABLES="));
		int sets = 0;
		StringBuffer subAnalysisCmd = new StringBuffer();
		// sizes of the non-empty sets
		List sizes = new ArrayList();
		List rangeAndScaleModels = mSetManager.getRangeAndScaleListModels();
		StringBuffer buffer2 = new StringBuffer();
		// Empty sets are skipped, so they count toward neither sets nor sizes. Example: set 1 = {a
		// max 3}, set 2 empty, set 3 = {b max 5} gives "a(3) b(5)", sets 2 and sizes [1, 1].
		for (Object object : rangeAndScaleModels)
		{
			RangeAndScaleListModel model = (RangeAndScaleListModel) object;
			int size = model.getSize();
			if (size > 0)
			{
				++sets;
				sizes.add(size);
				for (int i = 0; i < size; i++)
				{
					ISpssVariable var = model.getElementAt(i);
					String varName = var.getName();
					VariableDecoration decoration = model.getDecoration(var);
					syntax.append(varName).append("(");
					syntax.append(decoration.getMaximum());
					syntax.append(") ");
					subAnalysisCmd.append(varName).append("(");
					subAnalysisCmd.append(decoration.getMeasurementScale().getSyntax());
					subAnalysisCmd.append(") ");
					buffer2.append(varName).append(" ");
				}
			}
		}
		// Plot variables follow the set variables in /VARIABLES, each with the maximum string
		// stored for it, e.g. "c(4)".
		RangeListModel model = (RangeListModel) mPlotsTargetVariableList.getModel();
		int varsCount = model.getSize();
		StringBuffer buffer3 = new StringBuffer();
		if (varsCount > 0)
		{
			for (int i = 0; i < varsCount; i++)
			{
				ISpssVariable var = model.getElementAt(i);
				String varName = var.getName();
				syntax.append(varName).append("(");
				syntax.append(model.getDecoration(var));
				syntax.append(") ");
				buffer3.append(varName).append(" ");
			}
			if (buffer3.length() > 0)
			{
				// Drops the trailing space, so buffer3 reads "c d" for plot variables c and d.
				buffer3.delete(buffer3.length() - 1, buffer3.length());
			}
		}
		// Removes the trailing space left by the last "name(max) " entry before the next
		// subcommand begins.
		syntax.deleteCharAt(syntax.length() - 1);
		syntax.append("\n").append(SyntaxUtil.getSubCommand("/ANALYSIS="));
		syntax.append(subAnalysisCmd);
		// Same trailing-space removal for the last "name(scale) " pair of /ANALYSIS.
		syntax.deleteCharAt(syntax.length() - 1);
		syntax.append("\n").append(SyntaxUtil.getSubCommand("/SETS "));
		syntax.append(sets);
		syntax.append(" (");
		// With sizes [1, 1] the loop writes "(1, 1, ", the two deletes below cut the final ", "
		// and the closing parenthesis gives "/SETS 2 (1, 1)".
		for (Object object : sizes)
		{
			int size = (Integer) object;
			syntax.append(size).append(", ");
		}
		// delete the last ", "
		syntax.deleteCharAt(syntax.length() - 1);
		syntax.deleteCharAt(syntax.length() - 1);
		syntax.append(")");
		syntax.append("\n").append(SyntaxUtil.getSubCommand("/DIMENSION="));
		// The field text goes in as typed; IntTextField restricts it to 1..99 and updateOkPaste
		// blocks generation while it is blank.
		syntax.append(mDimensionsEdit.getText());
		// PRINT subcommand
		syntax.append("\n").append(SyntaxUtil.getSubCommand("/PRINT"));
		// subAnalysisCmd is reused as a scratch buffer for the PRINT keywords; clearing it here
		// discards the /ANALYSIS text already copied into syntax.
		subAnalysisCmd.setLength(0);
		DialogDataModel dm = getDialogDataModel();
		// Each PRINT keyword follows one Boolean key: FREQ, CENTROID, FIT and QUANT are written
		// when the key is true or missing, HISTORY, WEIGHTS and OBJECT only when it is true.
		Boolean varOnOff = dm.getBoolean("IDS_OVERALS_OPT_FREQ");
		// an unset option (null) counts as on for the default keywords
		if (varOnOff != null && varOnOff)
		{
			subAnalysisCmd.append(" FREQ");
		}
		else if (varOnOff == null)
		{
			// default
			subAnalysisCmd.append(" FREQ");
		}
		varOnOff = dm.getBoolean("IDS_OVERALS_OPT_CENTROID");
		if (varOnOff != null && varOnOff)
			subAnalysisCmd.append(" CENTROID");
		else if (varOnOff == null)
		{
			subAnalysisCmd.append(" CENTROID");
		}
		varOnOff = dm.getBoolean("IDS_OVERALS_OPT_ITER_HISTORY");
		if (varOnOff != null && varOnOff)
			subAnalysisCmd.append(" HISTORY");
		varOnOff = dm.getBoolean("IDS_OVERALS_OPT_WEIGHT_COMPLOAD");
		if (varOnOff != null && varOnOff)
			subAnalysisCmd.append(" WEIGHTS");
		varOnOff = dm.getBoolean("IDS_OVERALS_OPT_SING_MULT");
		if (varOnOff != null && varOnOff)
			subAnalysisCmd.append(" FIT");
		else if (varOnOff == null)
		{
			subAnalysisCmd.append(" FIT");
		}
		varOnOff = dm.getBoolean("IDS_OVERALS_OPT_CATEGORY_QUANT");
		if (varOnOff != null && varOnOff)
			subAnalysisCmd.append(" QUANT");
		else if (varOnOff == null)
		{
			subAnalysisCmd.append(" QUANT");
		}
		varOnOff = dm.getBoolean("IDS_OVERALS_OPT_OBJ_SCORE");
		if (varOnOff != null && varOnOff)
			subAnalysisCmd.append(" OBJECT");
		// NONE appears only when the four default-on keys are explicitly false and the other three
		// are false or missing.
		if (subAnalysisCmd.length() > 0)
		{
			syntax.append(subAnalysisCmd);
		}
		else
		{
			syntax.append(" NONE");
		}
		// PLOT subcommand
		syntax.append("\n").append(SyntaxUtil.getSubCommand("/PLOT"));
		// Cleared again for the PLOT keywords; OBJECT and LOADINGS default to on when their key is
		// missing, QUANT, CENTROID and TRANS need an explicit true.
		subAnalysisCmd.setLength(0);
		varOnOff = dm.getBoolean("IDS_OVERALS_OPT_CATEG_COORD");
		if (varOnOff != null && varOnOff)
		{
			subAnalysisCmd.append(" QUANT");
		}
		varOnOff = dm.getBoolean("IDS_OVERALS_OPT_PLOT_OBJ_SCORE");
		// default
		if (varOnOff == null || varOnOff)
		{
			// include object
			subAnalysisCmd.append(" OBJECT");
			// With plot variables c and d this adds "OBJECT(c d)"; with none, OBJECT is written
			// bare.
			if (buffer3.length() > 0)
			{
				subAnalysisCmd.append("(").append(buffer3).append(")");
			}
		}
		varOnOff = dm.getBoolean("IDS_OVERALS_OPT_COMPLOAD");
		if (varOnOff != null && varOnOff)
		{
			subAnalysisCmd.append(" LOADINGS");
		}
		else if (varOnOff == null)
		{
			subAnalysisCmd.append(" LOADINGS");
		}
		varOnOff = dm.getBoolean("IDS_OVERALS_OPT_CATEG_CENTROID");
		if (varOnOff != null && varOnOff)
		{
			// CENTROID lists every variable of every non-empty set, e.g. " CENTROID(a b)", trimmed
			// of the trailing space buffer2 ends with.
			subAnalysisCmd.append(" CENTROID(").append(buffer2.toString().trim()).append(")");
		}
		varOnOff = dm.getBoolean("IDS_OVERALS_OPT_TRANS");
		if (varOnOff != null && varOnOff)
		{
			subAnalysisCmd.append(" TRANS");
		}
		if (subAnalysisCmd.length() > 0)
		{
			// NDIM is added once after the keyword list, e.g. " OBJECT LOADINGS NDIM(1,MAX)"; it
			// is left out when NONE is written.
			subAnalysisCmd.append(" NDIM(1,MAX)");
			syntax.append(subAnalysisCmd);
		}
		else
		{
			syntax.append(" NONE");
		}

		varOnOff = dm.getBoolean("IDS_OVERALS_OPT_SAVE_OBJSCORE");
		if (varOnOff != null && varOnOff)
		{
			// The saved object score count reuses the dimensions text, so 2 dimensions give
			// "/SAVE=(2)".
			syntax.append("\n").append(SyntaxUtil.getSubCommand("/SAVE=("));
			syntax.append(mDimensionsEdit.getText());
			syntax.append(")");
		}
		// /MAXITER=
		syntax.append("\n").append(SyntaxUtil.getSubCommand("/MAXITER="));
		// A non-empty string stored under this key is written as is; null or an empty string falls
		// back to 100.
		String ss = dm.getString("100");
		if (ss != null && ss.length() > 0)
		{
			syntax.append(ss);
		}
		else
		{
			// default
			syntax.append("100");
		}
		// /CONVERGENCE=
		syntax.append("\n").append(SyntaxUtil.getSubCommand("/CONVERGENCE="));
		// Index 4 of CONVERGENCE_COMBO is used when no combo index is stored in the data model.
		Integer defaultComboIndex = 4;
		Integer comboIndex = dm.getInteger("IDS_COMBO_KEY");
		if (dm.getInteger("IDS_COMBO_KEY") != null)
			defaultComboIndex = (int) comboIndex;
		// The combo text is shown in the application locale; replacing its decimal separator with
		// '.' keeps the syntax value period-based whatever the locale.
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
		String s = NonlinearCanonicalOption.CONVERGENCE_COMBO[defaultComboIndex].trim();
		if (s.indexOf(dfs.getDecimalSeparator()) != -1)
		{
			s = s.replace(dfs.getDecimalSeparator(), '.');
		}
		syntax.append(s);
		Boolean use_randconf = dm.getBoolean("IDS_OVERALS_OPT_USE_RANDCONF");
		// RANDOM is used only when the key is explicitly true; false or missing gives NUMERIC.
		if (use_randconf != null && use_randconf)
		{
			syntax.append("\n").append(SyntaxUtil.getSubCommand("/INITIAL=RANDOM"));
		}
		else
		{
			syntax.append("\n").append(SyntaxUtil.getSubCommand("/INITIAL=NUMERIC"));
		}
		syntax.append(SyntaxUtil.terminateSyntax());
		return syntax.toString();
	}

	@Override
	public String getIActionKey()
	{
		return "analyze_data_reduction_opt_scaling_nonlinear_can";
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == mDefineRangeAndScaleButton)
		{
			VariableDecoration decoration = null;
			// The current decoration is passed to the sub-dialog only for a single selection; with
			// zero or several rows selected it gets null.
			if (mSetTargetVariableList.getSelectedIndices().length == 1)
			{
				RangeAndScaleListModel model = (RangeAndScaleListModel) mSetTargetVariableList.getModel();
				decoration = model.getDecoration(model.getElementAt(mSetTargetVariableList.getSelectedIndex()));
			}
			runSubDialog(new DefineRangeAndScale(this, getResString("IDS_OVERALS_DEFINE_RANGE_AND_SCALE_TITLE"), true,
					decoration));
		}
		else if (e.getSource() == mDefineRangeButton)
		{
			// "?" is the prefill when zero or several plot variables are selected; a single
			// selection prefills its stored maximum.
			String maximum = "?";
			if (mPlotsTargetVariableList.getSelectedIndices().length == 1)
			{
				RangeListModel model = (RangeListModel) mPlotsTargetVariableList.getModel();
				maximum = model.getDecoration(model.getElementAt(mPlotsTargetVariableList.getSelectedIndex()));
			}
			// The prefill goes into the data model before the sub-dialog runs, and the result is
			// read back from the same key once it returns.
			getDialogDataModel().putString("IDS_DEFINE_RANGE_MAXIMUM", maximum);
			// Passes 2 and 999 as the bounds for the maximum and the help id for this range
			// dialog.
			runSubDialog(new AnalyzeDefineRange(this, getResString("IDS_OVERALS_DEFINE_RANGE_TITLE"), "idh_defr_rng2",
					2, 999, false, true, true));
			DialogDataModel dm = getDialogDataModel();
			// Whether the user confirmed is read from the static
			// AnalyzeDefineRange.isContinueButtonPressed, and only then is the new maximum applied
			// to every selected plot variable.
			if (AnalyzeDefineRange.isContinueButtonPressed)
			{
				defineRange(dm.getString("IDS_DEFINE_RANGE_MAXIMUM"));
			}
			// reset the state so that a later cancel of the range dialog is not taken as continue
			AnalyzeDefineRange.isContinueButtonPressed = false;
		}
		else if (e.getSource() == mOptionsButton)
		{
			runSubDialog(new NonlinearCanonicalOption(this));
		}
	}

	@Override
	public void focusGained(FocusEvent e)
	{
		// At most one define button is enabled at a time, chosen by which list has focus; the
		// source list enables neither.
		if (e.getSource() == mSrcVariableList)
		{
			mDefineRangeAndScaleButton.setEnabled(false);
			mDefineRangeButton.setEnabled(false);
		}
		else if (e.getSource() == mSetTargetVariableList)
		{
			mDefineRangeButton.setEnabled(false);
			// The set button needs at least one selected row; several rows can share one range and
			// scale, see defineRangeAndScale.
			mDefineRangeAndScaleButton.setEnabled(mSetTargetVariableList.getSelectedIndices().length > 0);
		}
		else if (e.getSource() == mPlotsTargetVariableList)
		{
			mDefineRangeAndScaleButton.setEnabled(false);
			mDefineRangeButton.setEnabled(mPlotsTargetVariableList.getSelectedIndices().length > 0);
		}
	}

	@Override
	public void focusLost(FocusEvent e)
	{
	}

	@Override
	public void valueChanged(ListSelectionEvent e)
	{
		// the only selection listener registration is on mPlotsTargetVariableList
		mDefineRangeButton.setEnabled(mPlotsTargetVariableList.getSelectedIndices().length > 0);
	}

	@Override
	public void intervalAdded(ListDataEvent e)
	{
		// The set list model and the plot list model both report here, so adding, removing or
		// redefining a variable re-evaluates OK and Paste.
		updateOkPaste();
	}

	@Override
	public void intervalRemoved(ListDataEvent e)
	{
		updateOkPaste();
	}

	@Override
	public void contentsChanged(ListDataEvent e)
	{
		updateOkPaste();
	}

	@Override
	public void insertUpdate(DocumentEvent e)
	{
		// Document events come from the dimensions field, so typing or clearing it re-evaluates OK
		// and Paste.
		updateOkPaste();
	}

	@Override
	public void removeUpdate(DocumentEvent e)
	{
		updateOkPaste();
	}

	@Override
	public void changedUpdate(DocumentEvent e)
	{
		updateOkPaste();
	}

	@Override
	public void reset()
	{
		// The plot list, set manager and plot ranges are cleared before the title is redrawn, so
		// the border shows the reset set counters; setDefaults then reloads the source list.
		super.reset();
		mPlotsTargetVariableList.removeAll();
		mSetManager.resetState();
		mPlotsVarFormatter.clear();
		updateSetsPanelTitle();
		setDefaults();
	}

	@Override
	protected void saveDialogState()
	{
		super.saveDialogState();
		DialogDataModel dm = getDialogDataModel();
		// Plot ranges are stored under the plot list's identifier, "PLOTS_TARGET_LIST".
		dm.putMap(mPlotsTargetVariableList.getIdentifier(), mPlotsVarFormatter.getVarMapForSerialization());
		// The set counters are stored before the per-set data so loadDialogState can read the
		// total and rebuild that many sets.
		dm.putInteger("IDS_CURRENT_SELECTED_SET", mSetManager.getCurrentSet());
		dm.putInteger("IDS_TOTAL_NUMBER_OF_SETS", mSetManager.getTotalSets());
		putArraysAndMaps(dm, mSetManager.getMapsAndVarsLists());
	}

	@Override
	protected void loadDialogState()
	{
		super.loadDialogState();
		// select the first source variable before the state is restored
		mSrcVariableList.setSelectedIndex(0);
		// The plot list is emptied before its saved ranges are restored into the formatter.
		mPlotsTargetVariableList.removeAll();
		DialogDataModel dm = getDialogDataModel();
		HashMap varMap = dm.getMap(mPlotsTargetVariableList.getIdentifier());
		if (varMap != null)
		{
			mPlotsVarFormatter.setVarMap(varMap);
		}
		// A missing key leaves the set manager's current value unchanged; the same holds for the
		// total below.
		Integer idx = dm.getInteger("IDS_CURRENT_SELECTED_SET");
		if (idx != null)
		{
			mSetManager.setCurrentSet(idx);
		}
		Integer total = dm.getInteger("IDS_TOTAL_NUMBER_OF_SETS");
		if (total != null)
		{
			mSetManager.setTotalSets(total);
		}
		Object[] mapsAndVarsLists = getArraysAndMaps(dm);
		if (mapsAndVarsLists != null)
		{
			// Maps and variable lists are loaded last, after the current set and total have been
			// restored.
			mSetManager.loadMapsAndVarsLists(mapsAndVarsLists);
		}
	}

	// An Object[] of size 2 holds the per-set decoration maps and variable arrays; these are stored set by set,
	// keyed by the set index. Any other Object[] is stored as a whole.
	private void putArraysAndMaps(DialogDataModel dm, Object[] mapsAndVarsLists)
	{
		// Example: two sets give keys "IDS_TOTAL_NUMBER_OF_SETS0" and "IDS_TOTAL_NUMBER_OF_SETS1",
		// each used once for the decoration map and once for the variable array.
		if (mapsAndVarsLists.length == 2)
		{
			// 1st Object holds the maps from a variable index to a decoration.
			Object[] maps = (Object[]) mapsAndVarsLists[0];
			Object[] arrays = (Object[]) mapsAndVarsLists[1];
			// should always be true
			assert (maps.length == arrays.length);
			int index = 0;
			for (Object map : maps)
			{
				// These maps are always of type map<Integer,SerializableObject>.
				Map<Integer, SerializableObject> oldMap = (Map<Integer, SerializableObject>) map;
				HashMap<String, SerializableObject> newMap = new HashMap<String, SerializableObject>();
				Set<Map.Entry<Integer, SerializableObject>> entrySet = oldMap.entrySet();
				for (Map.Entry<Integer, SerializableObject> entry : entrySet)
				{
					// Integer keys are turned into strings because putSerializableMap takes a
					// HashMap with String keys; getArraysAndMaps turns them back.
					newMap.put(entry.getKey().toString(), entry.getValue());
				}
				dm.putSerializableMap("IDS_TOTAL_NUMBER_OF_SETS" + index, newMap);
				index++;
			}
			index = 0;
			for (Object arr : arrays)
			{
				ISpssVariable[] strings = (ISpssVariable[]) arr;
				dm.putVarArray("IDS_TOTAL_NUMBER_OF_SETS" + index, strings);
				index++;
			}
		}
		else
		{
			// Any other shape is stored whole under the bare prefix, which getArraysAndMaps checks
			// first.
			dm.putArray("IDS_TOTAL_NUMBER_OF_SETS", mapsAndVarsLists);
		}
	}

	private Object[] getArraysAndMaps(DialogDataModel dm)
	{
		// A stored whole array is returned only when it has the two-element shape; otherwise the
		// per-set keys are read.
		Object[] array = dm.getArray("IDS_TOTAL_NUMBER_OF_SETS");
		// an array of size 2 was stored as a whole and can be used directly
		if (array != null && array.length == 2)
		{
			return array;
		}
		// otherwise the sets were stored one by one
		Integer total = dm.getInteger("IDS_TOTAL_NUMBER_OF_SETS");
		if (total == null)
		{
			return null;
		}
		// Both arrays are sized from the stored total, so every index below it needs a map and a
		// variable array under its indexed key.
		Object[] maps = new Object[total];
		Object[] arrays = new Object[total];
		// rebuild the maps and arrays in the form given by putArraysAndMaps
		int index = 0;
		for (int i = 0; i < total; i++)
		{
			HashMap<String, SerializableObject> map = dm.getSerializableMap("IDS_TOTAL_NUMBER_OF_SETS" + index);
			HashMap<Integer, SerializableObject> newMap = new HashMap<Integer, SerializableObject>();
			Set<Map.Entry<String, SerializableObject>> entrySet = map.entrySet();
			for (Map.Entry<String, SerializableObject> entry : entrySet)
			{
				// Integer.valueOf undoes the toString done in putArraysAndMaps, restoring the
				// variable-index keys.
				newMap.put(Integer.valueOf(entry.getKey()), entry.getValue());
			}
			maps[index] = newMap;
			arrays[index] = dm.getVarArray("IDS_TOTAL_NUMBER_OF_SETS" + index);
			index++;
		}
		// Returns the same two-element shape {maps, arrays} that putArraysAndMaps takes apart.
		return new Object[] { maps, arrays };
	}

	/**
	 * Prepares all the inner widgets to work
	 */
	private void initVars()
	{
		mSrcVariableList = new SrcVariableList();
		mSetsPanel = new MySetsPanel(new GridBagLayout());
		mSetTargetVariableList = new TargetVariableList();
		mSetTargetVariableList.setIdentifier("SETS_TARGET_LIST");
		// Both target lists get the same filter arguments that the source list gets in
		// setDefaults.
		mSetTargetVariableList.addVarFilter(new SpssVarFilter(8, true, false));
		mPlotsTargetVariableList = new TargetVariableList();
		mPlotsTargetVariableList.setIdentifier("PLOTS_TARGET_LIST");
		mPlotsTargetVariableList.addVarFilter(new SpssVarFilter(8, true, false));
		// The formatter is bound to the plot list here; setupPlotsPanel shares it with the model
		// and the renderer.
		mPlotsVarFormatter = new RangeVarFormatter(mPlotsTargetVariableList);
		// Bounds for the dimensions field: 1 to 99.
		mDimensionsEdit = new IntTextField(1, 99, true);
		mDimensionsEdit.setAction(new TextFieldAction(this, "IDS_DIMENSIONS_TEXT_FIELD"));
		mSetsTitle = getResString("IDS_OVERALS_SET_PANEL_TITLE");
		mDefineRangeButton = new JButton(getResString("IDS_OVERALS_DEFINE_RANGE_3DOT"));
		mDefineRangeAndScaleButton = new JButton(getResString("IDS_OVERALS_DEFINE_RANGE_AND_SCALE_3DOT"));
		// Mnemonics are set only off the Mac, matching the Next and Previous buttons in
		// setupSetsPanel.
		if (OSInfo.getOSType() != OSInfo.OSType.MAC)
		{
			mDefineRangeButton.setMnemonic(getDlgAccessKey("IDK_OVERALS_DEFINE_RANGE_3DOT_KEY"));
			mDefineRangeAndScaleButton.setMnemonic(getDlgAccessKey("IDK_OVERALS_DEFINE_RANGE_AND_SCALE_3DOT_KEY"));
		}
		// Moving to the plot list is capped at five variables in total; moving back to the source
		// list is not limited.
		mPlotsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.left)
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// the left way takes you back so we can let the action go
				if (mArrowOrientation == SpssArrowButton.ButtonOrientation.right)
				{
					// we are before the swap, so the selected indices are from the source list
					int selectedIdxToCheck[] = mSrcVariableList.getSelectedIndices();
					// Variables already in the plot list count toward the cap of five.
					int varsInTargetList = mPlotsTargetVariableList.getModel().getSize();
					// up to five variables can be picked; otherwise offer to move only the first ones that fit
					if (varsInTargetList + selectedIdxToCheck.length <= 5)
					{
						super.actionPerformed(e);
					}
					else if (SpssAlertOptionPane.OK_OPTION == SpssAlertOptionPane.showConfirmDialog(this, String.format(
							NonlinearCanonicalDlg.this.getResString("ERR_OVERALS_MAX_FIVE_VARS_MSG"), 5,
							varsInTargetList, 5 - varsInTargetList, selectedIdxToCheck.length),
							VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion,
							SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION))
					{
						// Example: 3 variables already listed and 4 selected; after OK only the
						// first 2 selected indices are kept and moved, and Cancel moves nothing.
						int[] selected = new int[5 - varsInTargetList];
						System.arraycopy(selectedIdxToCheck, 0, selected, 0, 5 - varsInTargetList);
						mSrcVariableList.setSelectedIndices(selected);
						super.actionPerformed(e);
					}
				}
				else
				{
					super.actionPerformed(e);
				}
			}
		};
		mPreviousButton = new JButton(getResString("IDS_OVERALS_PREVIOUS"));
		mNextButton = new JButton(getResString("IDS_OVERALS_NEXT"));
		// The set arrow button has no cap, unlike mPlotsArrowButton.
		mSetArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.left);
		// The set manager gets the Previous, Next and Define buttons so it can enable them as sets
		// change, and this dialog for callbacks.
		mSetManager = new VariablesSetManager(mSetTargetVariableList, mPreviousButton, mNextButton,
				mDefineRangeAndScaleButton, this);
		mDefineRangeButton.addActionListener(this);
		mDefineRangeAndScaleButton.addActionListener(this);
	}

	private void setDefaults()
	{
		// The filter is added before the list is loaded from the active dataset.
		mSrcVariableList.addVarFilter(new SpssVarFilter(8, true, false));
		mSrcVariableList.loadFromActiveDataset();
		mSrcVariableList.addFocusListener(this);
		mSetTargetVariableList.addFocusListener(this);
		mSetTargetVariableList.getModel().addListDataListener(this);
		mPlotsTargetVariableList.addFocusListener(this);
		mDefineRangeAndScaleButton.setEnabled(false);
		mDefineRangeButton.setEnabled(false);
		mPlotsTargetVariableList.addListSelectionListener(this);
		mDimensionsEdit.setColumns(2);
		mDimensionsEdit.setText(String.valueOf(DEFAULT_DIMENSIONS));
		mDimensionsEdit.getDocument().addDocumentListener(this);
		// Selects the first variable only when the filtered dataset has any, so an empty list is
		// left without a selection.
		if (mSrcVariableList.getModel().getSize() > 0)
		{
			mSrcVariableList.setSelectedIndex(0);
		}
		mSrcVariableList.requestFocusInWindow();
		// OK and Paste start disabled; init calls updateOkPaste afterwards to set the real state.
		enableOkPaste(false);

		// Set up the focus traversal keys and policy of this dialog
		Vector<Component> focusOrder = new Vector<Component>();
		focusOrder.add(mSrcVariableList);
		focusOrder.add(mSetArrowButton);
		focusOrder.add(mSetTargetVariableList);
		focusOrder.add(mDefineRangeAndScaleButton);
		focusOrder.add(mNextButton);
		focusOrder.add(mPreviousButton);
		focusOrder.add(mPlotsArrowButton);
		focusOrder.add(mPlotsTargetVariableList);
		focusOrder.add(mDefineRangeButton);
		focusOrder.add(mDimensionsEdit);
		focusOrder.add(mOptionsButton);
		// The command buttons are appended after the dialog's own controls, so Tab reaches them
		// last.
		CommonOneSetMainDlg.fillVectorWithPanelComponents(mCmdButtonPanel, focusOrder);
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
	}

	/**
	 * Lays out the plots panel
	 */
	private JPanel setupPlotsPanel()
	{
		JPanel plotsPanel = new JPanel(new GridBagLayout());
		// Model and renderer read the same formatter, so the shown maxima and those written to
		// syntax match.
		RangeListModel model = new RangeListModel(mPlotsVarFormatter);
		CustomVarListCellRenderer cellRenderer = new CustomVarListCellRenderer(mPlotsVarFormatter);
		mPlotsTargetVariableList.setModel(model);
		// listen to the model so that OK and Paste follow the list contents
		model.addListDataListener(this);
		mPlotsTargetVariableList.setCellRenderer(cellRenderer);
		JScrollPane scrollPane = new JScrollPane(mPlotsTargetVariableList);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		// Minimum height of two rows plus 2 pixels; the scroll pane copies it as its preferred
		// size.
		mPlotsTargetVariableList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mPlotsTargetVariableList
				.getFixedCellHeight() * 2 + 2));
		scrollPane.setPreferredSize(mPlotsTargetVariableList.getMinimumSize());
		JLabel varTargetLabel = DialogUtil.createLabel(this, "IDS_OVERALS_LABEL_OBJECT_SCORES_PLOT_BY");
		varTargetLabel.setLabelFor(mPlotsTargetVariableList);
		// do not forget to register the VariableList. the arrow button listens to the VariableList's selection.
		mPlotsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mPlotsArrowButton.registerVariableList(mPlotsTargetVariableList, SpssArrowButton.ButtonOrientation.left);
		JLabel dimensionsLabel = DialogUtil.createLabel(this, "IDS_OVERALS_DIMENSIONS_IN_SOL_COLON");
		dimensionsLabel.setLabelFor(mDimensionsEdit);
		// Layout the controls...
		GridBagConstraints gbc = new GridBagConstraints();
		Insets ins = DialogUtil.getStandardControlInsets();
		Insets buttonInsets = DialogUtil.getArrowButtonInsets();
		int groupGap = DialogUtil.getComponentGroupGap();
		// The group gap above the dimensions row sets it apart from the plot list and its button.
		Insets fivePixInsets = new Insets(groupGap, buttonInsets.left, ins.bottom, ins.right);
		int anchor = GridBagConstraints.CENTER;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		// The arrow button sits at column 0 beside the plot list at column 1 row 1; Define Range
		// is at row 2 and the dimensions label and field share row 3.
		DialogUtil.addUsingGBL(plotsPanel, mPlotsArrowButton, gbc, 0, 1, 1, 1, anchor, buttonInsets);
		anchor = GridBagConstraints.LINE_START;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		ins = DialogUtil.getStandardButtonInsets();
		DialogUtil.addUsingGBL(plotsPanel, mDefineRangeButton, gbc, 1, 2, 2, 1, anchor, ins);
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(plotsPanel, dimensionsLabel, gbc, 0, 3, 2, 1, anchor, fivePixInsets);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(plotsPanel, mDimensionsEdit, gbc, 2, 3, 1, 1, anchor, fivePixInsets);
		anchor = GridBagConstraints.FIRST_LINE_START;
		ins = DialogUtil.getStandardControlInsets();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(plotsPanel, varTargetLabel, gbc, 1, 0, 3, 1, anchor, ins);
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(plotsPanel, scrollPane, gbc, 1, 1, 3, 1, anchor, ins);
		return plotsPanel;
	}

	private void setupSetsPanel()
	{
		// Previous stays disabled while the first set is shown; Next waits for the set manager to
		// allow browsing forward.
		mPreviousButton.setEnabled(false);
		// no mnemonics on the Mac
		if (OSInfo.getOSType() != OSInfo.OSType.MAC)
		{
			mNextButton.setMnemonic(getDlgAccessKey("IDK_OVERALS_NEXT_KEY"));
			mPreviousButton.setMnemonic(getDlgAccessKey("IDK_OVERALS_PREVIOUS_KEY"));
		}
		// Disable these until there is something to browse forward or backward to
		mNextButton.setEnabled(false);
		// Next is made as wide as the larger of the minimum button width and the text width of
		// Previous, plus Next's own insets. Example: minimum 80, text 60 gives 80 plus the left
		// and right insets.
		int minButtonWidth = DialogUtil.getPushbuttonMinWidth();
		Font font = mPreviousButton.getFont();
		int pushbuttonMinWidth = mPreviousButton.getFontMetrics(font).stringWidth(mPreviousButton.getText());
		int actualWidth = minButtonWidth > pushbuttonMinWidth ? minButtonWidth : pushbuttonMinWidth;
		Dimension nextButtonDim = mNextButton.getPreferredSize();
		nextButtonDim.width = actualWidth + mNextButton.getInsets().left + mNextButton.getInsets().right;
		mNextButton.setPreferredSize(nextButtonDim);
		mNextButton.setMaximumSize(nextButtonDim);
		mNextButton.setMinimumSize(nextButtonDim);
		// For the variables line
		JLabel varLabel = DialogUtil.createLabel(this, "IDS_OVERALS_VARIABLES_COLON");
		varLabel.setLabelFor(mSetTargetVariableList);
		// The border title is set before any layout; updateSetsPanelTitle is called again whenever
		// the set counters change, e.g. in reset.
		updateSetsPanelTitle();
		JScrollPane scrollPane = new JScrollPane(mSetTargetVariableList);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		// Minimum height of six rows plus 2 pixels, so the set list starts three times as tall as
		// the plot list.
		mSetTargetVariableList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mSetTargetVariableList
				.getFixedCellHeight() * 6 + 2));
		scrollPane.setPreferredSize(mSetTargetVariableList.getMinimumSize());
		// do not forget to register the VariableList. the arrow button listens to the VariableList's selection.
		mSetArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mSetArrowButton.registerVariableList(mSetTargetVariableList, SpssArrowButton.ButtonOrientation.left);

		// Layout the controls...
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.LINE_START;
		Insets ins = DialogUtil.getStandardControlInsets();
		Insets fivePixInsets = new Insets(ins.top, ins.left, ins.bottom, ins.right);
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0;
		gbc.weighty = 0;
		// Previous and Next share row 0; Next is anchored east so the two sit at opposite edges of
		// the panel.
		DialogUtil.addUsingGBL(mSetsPanel, mPreviousButton, gbc, 0, 0, 2, 1, anchor, fivePixInsets);
		DialogUtil.addUsingGBL(mSetsPanel, mNextButton, gbc, 1, 0, 2, 1, GridBagConstraints.EAST, fivePixInsets);
		anchor = GridBagConstraints.CENTER;
		DialogUtil.addUsingGBL(mSetsPanel, mSetArrowButton, gbc, 0, 2, 1, 1, anchor, arrowButtonInsets);
		DialogUtil.addUsingGBL(mSetsPanel, varLabel, gbc, 1, 1, 1, 1, anchor, fivePixInsets);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(mSetsPanel, scrollPane, gbc, 1, 2, 1, 1, anchor, fivePixInsets);
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets buttonInsets = DialogUtil.getStandardButtonInsets();
		DialogUtil.addUsingGBL(mSetsPanel, mDefineRangeAndScaleButton, gbc, 1, 3, 1, 1, anchor, buttonInsets);
	}

	protected void updateSetsPanelTitle()
	{
		// The current set and the total are passed in that order to the format string read in
		// initVars.
		String setTitle = String.format(mSetsTitle, mSetManager.getCurrentSet(), mSetManager.getTotalSets());
		mSetsPanel.setBorder(BorderFactory.createTitledBorder(setTitle));
	}

	protected void defineRangeAndScale(int maximum, MeasurementScale level)
	{
		// Every selected row gets the same maximum and scale; an empty selection changes nothing
		// but still re-evaluates OK and Paste.
		int selectedIndices[] = mSetTargetVariableList.getSelectedIndices();
		RangeAndScaleListModel model = (RangeAndScaleListModel) mSetTargetVariableList.getModel();
		for (int index : selectedIndices)
		{
			model.setMaximumAt(index, maximum);
			model.setMeasurementScaleAt(index, level);
		}
		updateOkPaste();
	}

	protected void defineRange(String maximum)
	{
		// Every selected plot variable gets the same maximum string, e.g. "4", which
		// generateSyntax writes as "name(4)".
		int selectedIndices[] = mPlotsTargetVariableList.getSelectedIndices();
		RangeListModel model = (RangeListModel) mPlotsTargetVariableList.getModel();
		for (int index : selectedIndices)
		{
			model.setMaximumAt(index, maximum);
		}
		updateOkPaste();
	}

	// The default number of dimensions in the solution
	private static final int DEFAULT_DIMENSIONS = 2;

	protected void updateOkPaste()
	{
		// Trimming means a field holding only spaces counts as empty.
		if (mDimensionsEdit.getText().trim().length() <= 0)
		{
			enableOkPaste(false);
		}
		else
		{
			RangeListModel rangeListModel = (RangeListModel) mPlotsTargetVariableList.getModel();
			// Without defined sets the plot list is not checked at all.
			if (!mSetManager.hasDefinedSets())
			{
				enableOkPaste(false);
			}
			else if (rangeListModel.getSize() > 0)
			{
				// With plot variables present, OK and Paste follow the model's isSetDefined
				// result.
				enableOkPaste(rangeListModel.isSetDefined());
			}
			else
			{
				// An empty plot list is allowed; OBJECT is then written without variable names.
				enableOkPaste(true);
			}
		}
	}

	/**
	 * Sets panel that gives access to the variable lists of the set manager
	 */
	private class MySetsPanel extends JPanel implements MultiVarListAccessor
	{
		/**
		 * Gives the set manager's lists to code that works through MultiVarListAccessor; each
		 * method delegates to mSetManager.
		 */
		public MySetsPanel(GridBagLayout layout)
		{
			super(layout);
		}

		@Override
		public ArrayList<VarListModel> getVarListModels()
		{
			return mSetManager.getVarListModels();
		}

		@Override
		public TargetVariableList getTargetVariableList()
		{
			return mSetManager.getTargetVariableList();
		}

		@Override
		public int getMaxNoOfLayers()
		{
			return mSetManager.getMaxNoOfLayers();
		}
	}
}
