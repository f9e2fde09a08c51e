/*
 * Builds a Swing dialog for choosing numeric variables for proximities, rows, columns and optional
 * sources and weights, then turns those choices into PROXSCAL command syntax. init runs initVars,
 * then setDefaults, the layout and the focus order. initVars loads a separate gating model from
 * the persistent state saved under another dialog key; that model decides whether the Sources list
 * is usable and whether CONDITION and model syntax are emitted. The three required target lists
 * report changes to this dialog as a ListDataListener, so OK/Paste is enabled only while each
 * holds a variable. generateSyntax and okPastePressed read further settings, such as similarity,
 * restriction and dimension choices, from the dialog data model.
 */
package com.qualara.java_client.ui.dialogs.market_research.proxscal;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

@SuppressWarnings("serial")
public class ProximitiesInOneColumnDlg extends BaseProcedureDialog implements
		ListDataListener {

	/**
	 * Identifiers handed to setIdentifier on the proximities, rows, columns, sources and weights
	 * target lists in initVars.
	 */
	static final String PROX_VAR_LIST = "IDS_PROX_VAR_LIST";
	static final String ROWS_VAR_LIST = "IDS_ROWS_VAR_LIST";
	static final String COLS_VAR_LIST = "IDS_COLS_VAR_LIST";
	static final String SOURCES_VAR_LIST = "IDS_SOURCES_VAR_LIST";
	static final String WEIGHTS_VAR_LIST = "IDS_WEIGHTS_VAR_LIST";
	static final String WLSWEIGHT_LIST = "IDS_WLSWEIGHT_LIST";

	/**
	 * Resource keys for the labels of the five option buttons added in setupOptionsButtonPanel.
	 */
	static final String MODEL_BUTTON = "IDS_COMMON_MODEL_BUTTON";
	static final String RESTRICTIONS_BUTTON = "IDS_COMMON_RESTRICT_BUTTON";
	static final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";
	static final String PLOTS_BUTTON = "IDS_COMMON_PLOTS_BUTTON";
	static final String OUTPUT_BUTTON = "IDS_COMMON_OUTPUT_BUTTON";

	private ArrowButton mProxListArrow;
	private ArrowButton mRowsListArrow;
	private ArrowButton mColumnsListArrow;
	private ArrowButton mSourcesListArrow;
	private ArrowButton mWeightsListArrow;

	private JLabel mSourcesVarListLabel;

	private SrcVariableList mSrcVarList;
	private TargetVariableList mProxVarList;
	private TargetVariableList mRowsVarList;
	private TargetVariableList mColumnsVarList;
	private TargetVariableList mSourcesVarList;
	private TargetVariableList mWeightsVarList;

	private JScrollPane mSrcScrollPane;
	private JScrollPane mProxListScrollPane;
	private JScrollPane mRowsListScrollPane;
	private JScrollPane mColumnsListScrollPane;
	private JScrollPane mSourcesListScrollPane;
	private JScrollPane mWeightsListScrollPane;

	private ProximitiesOptions mOptionsDialog;

	/**
	 * Holds the state loaded in initVars from the "analyze_scale_mult_proxscal" key, not this
	 * dialog's own data model. Its one-source and multiple-sources flags enable the Sources
	 * controls and gate the CONDITION and model syntax.
	 */
	DialogDataModel mGatingDialogModel;

	/**
	 * Creates a new Proximities In One Column Data dialog.
	 * 
	 * @param parent
	 *            parent frame
	 */
	public ProximitiesInOneColumnDlg(JFrame parent) {
		super(parent, false,
				MarketResearchResBundle.getDefaultResourceBundleName(),
				MarketResearchResBundle.getImageFolder());
		setTitle(getResString("IDS_PROXSCAL_PROXIMITIES_IN_ONE_COLUMN_TITLE"));
		setLocationRelativeTo(getParent());
	}

	/**
	 * Each of the three listener callbacks recomputes the same rule: OK/Paste is enabled only when
	 * the proximities, rows and columns lists each hold at least one entry. For example, with
	 * proximities and rows filled but columns empty, the result is false. Sources and weights are
	 * optional, and no listener is attached to their lists.
	 */
	public void intervalAdded(ListDataEvent arg0) {
		enableOkPaste((mProxVarList.getModel().getSize() > 0)
				&& (mRowsVarList.getModel().getSize() > 0)
				&& (mColumnsVarList.getModel().getSize() > 0));
	}

	public void intervalRemoved(ListDataEvent arg0) {
		enableOkPaste((mProxVarList.getModel().getSize() > 0)
				&& (mRowsVarList.getModel().getSize() > 0)
				&& (mColumnsVarList.getModel().getSize() > 0));
	}

	public void contentsChanged(ListDataEvent arg0) {
		enableOkPaste((mProxVarList.getModel().getSize() > 0)
				&& (mRowsVarList.getModel().getSize() > 0)
				&& (mColumnsVarList.getModel().getSize() > 0));
	}

	/**
	 * setDefaults runs after the base reset, so the target lists are emptied and the Sources
	 * controls are gated again from the loaded state.
	 */
	@Override
	public void reset() {
		super.reset();
		setDefaults();
	}

	/**
	 * Appends subcommands in a fixed order: VARIABLES, TABLE, optional WEIGHTS, initial,
	 * CONDITION, transformation, PROXIMITIES, model, restriction, acceleration, criteria, print,
	 * outfile and plots, then the terminator and per-attribute syntax. For example, with
	 * proximities "d", rows "r" and columns "c" and one source, the command contains VARIABLES= d
	 * and a TABLE subcommand for r followed by " BY c".
	 */
	public String generateSyntax() {
		DialogDataModel dlgData = getDialogDataModel();
		StringBuffer sbSyntax = SyntaxUtil.startSyntax();
		sbSyntax.append(SyntaxUtil.getMainCommand("PROXSCAL"));

		String proxVars = mProxVarList.getVariablesStringList();
		sbSyntax.append(SyntaxUtil.getMainCommandParamters("VARIABLES=")
				+ proxVars + "\n");

		String rowsVar = mRowsVarList.getVariablesStringList();
		StringBuffer prop = SyntaxUtil.getSingleValueSubCommand("TABLE", rowsVar,
				false);
		sbSyntax.append(prop);

		String colsVar = mColumnsVarList.getVariablesStringList();
		sbSyntax.append(" BY " + colsVar);

		// A sources variable becomes a third BY term only when the gating model is not in
		// one-source mode and the list yields a non-empty string. initVars puts this key in the
		// gating model when it is missing, so the unboxing here has a value to read.
		if (!mGatingDialogModel
				.getBoolean("IDS_PROXSCAL_ONE_MATRIX_SOURCE")) {
			String sourcesVar = mSourcesVarList.getVariablesStringList();
			if ((sourcesVar != null) && (!sourcesVar.equals(""))) {
				sbSyntax.append(" BY " + sourcesVar);
			}
		}
		// Ends the TABLE line after the optional sources term.
		sbSyntax.append("\n");

		// WEIGHTS is emitted only when a weights variable was chosen; an empty or null string
		// skips it.
		String wghtsVar = mWeightsVarList.getVariablesStringList();
		if ((wghtsVar != null) && (!wghtsVar.equals(""))) {
			prop = SyntaxUtil.getSingleValueSubCommand("WEIGHTS", wghtsVar);
			sbSyntax.append(prop);
		}

		sbSyntax.append(ProximitiesUtils.generateInitialSyntax(dlgData));

		// CONDITION appears only with multiple matrix sources. It is UNCONDITIONAL when the
		// all-sources-simultaneously flag is true and MATRIX otherwise, and a missing flag counts
		// as false.
		if (mGatingDialogModel
				.getBoolean("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES")) {
			Boolean allSrc = dlgData
					.getBoolean("IDS_PROXSCAL_ALL_SRC_SIMUL");
			if ((allSrc != null) && allSrc) {
				prop = SyntaxUtil.getSingleValueSubCommand("CONDITION",
						"UNCONDITIONAL");
			} else {
				prop = SyntaxUtil.getSingleValueSubCommand("CONDITION",
						"MATRIX");
			}
			sbSyntax.append(prop);
		}

		sbSyntax.append(ProximitiesUtils.generateTransformationSyntax(dlgData));

		// A missing or false similarities flag yields PROXIMITIES=DISSIMILARITIES, so
		// dissimilarities is the default.
		Boolean similarities = dlgData
				.getBoolean("IDS_PROXSCAL_SIMILARITIES");
		if ((similarities != null) && similarities) {
			prop = SyntaxUtil.getSingleValueSubCommand("PROXIMITIES",
					"SIMILARITIES");
		} else {
			prop = SyntaxUtil.getSingleValueSubCommand("PROXIMITIES",
					"DISSIMILARITIES");
		}
		sbSyntax.append(prop);

		// Model syntax depends on the same multiple-sources flag as CONDITION, so the two appear
		// together or not at all.
		if (mGatingDialogModel
				.getBoolean("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES")) {
			sbSyntax.append(ProximitiesUtils.generateModelSyntax(dlgData));
		}

		sbSyntax.append(ProximitiesUtils.generateRestrictionSyntax(dlgData));

		Boolean noRestrictions = dlgData
				.getBoolean("IDS_PROXSCAL_RESTRICTION_NO_RESTRICTION_RADIOBUTTON");
		boolean bNoRestrictions = ((noRestrictions != null) && noRestrictions) ? true
				: false;
		// Unlike the neighbouring helpers, this one writes into the buffer itself instead of
		// returning text.
		ProximitiesUtils.appendAccelerationSyntax(sbSyntax, dlgData);

		sbSyntax.append(ProximitiesUtils.generateCriteriaSyntax(dlgData));
		sbSyntax.append(ProximitiesUtils.generatePrintSyntax(dlgData));
		sbSyntax.append(ProximitiesUtils.generateOutfileSyntax(dlgData));
		sbSyntax.append(ProximitiesUtils.generatePlotsSyntax(dlgData));

		// The per-attribute syntax goes after the terminator, outside the PROXSCAL command.
		sbSyntax.append(SyntaxUtil.terminateSyntax());
		sbSyntax.append(ProximitiesUtils.generatePerAttributesSyntax());

		return sbSyntax.toString();

	}

	public String getDialogHelpID() {
		return "idh_prxo";
	}

	@Override
	public String getIActionKey() {
		return "analyze_scale_one_matr_prox_in_one_col";
	}

	/**
	 * Overridden to validate the model data.
	 * 
	 * @return true if OK or Paste command successful.
	 */
	public boolean okPastePressed() {
		// Runs two checks that a dimension count equals the number of selected items. If either
		// check fails, a warning is shown and false is returned, so the base OK/Paste handling
		// never runs. A missing MAX_TEXT counts as 2 dimensions.
		DialogDataModel dlgData = getDialogDataModel();

		Boolean copyPropContents = dlgData
				.getBoolean("IDS_PROXSCAL_CUSTOM");
		if ((copyPropContents != null) && (copyPropContents.booleanValue())) {
			String maxTextStr = dlgData
					.getString("MAX_TEXT");
			Object[] idarr = dlgData
					.getArray("SELECTED_FILE");
			// With the custom flag set, a null selection counts as zero items. So a MAX_TEXT of
			// "3" with two selected entries fails, and so does the default of 2 with no selection.
			int nCountID = ((idarr == null) ? 0 : idarr.length);
			int nDimensionValue = (maxTextStr == null) ? 2 : Integer
					.parseInt(maxTextStr);
			if (nDimensionValue != nCountID) {
				SpssAlertOptionPane
						.showWarningMessageDialog(
								this,
								getResString("ERR_DIMENSION_MATCH_WARNING"),
								VersionInfo.getAppVersionString());
				return false;
			}
		}

		Boolean restrCoords = dlgData
				.getBoolean("IDS_PROXSCAL_RESTRICTION_SOME_COORDINATES_RADIOBUTTON");
		// With the some-coordinates restriction chosen, a null targetIdentifier array skips the
		// check entirely instead of counting as zero.
		if ((restrCoords != null) && restrCoords) {
			Object restrCount[] = dlgData
					.getArray("targetIdentifier");
			if (restrCount != null) {
				int nCountID = restrCount.length;
				String maxTextStr = dlgData
						.getString("MAX_TEXT");
				int nDimensionValue = (maxTextStr == null) ? 2 : Integer
						.parseInt(maxTextStr);
				if (nDimensionValue != nCountID) {
					SpssAlertOptionPane
							.showWarningMessageDialog(this,
									getResString("ERR_DIMENSION_MATCH_WARNING"),
									VersionInfo.getAppVersionString());
					return false;
				}
			}
		}

		// Reached only when neither check failed or neither applied.
		return super.okPastePressed();
	}

	/**
	 * After the base restore, selects the first source entry again so an arrow move has a current
	 * item.
	 */
	protected void loadDialogState() {
		super.loadDialogState();
		mSrcVarList.setSelectedIndex(0);
	}

	/**
	 * Returns true after the base validation and the ProximitiesUtils checks of the restriction
	 * and options settings have run on the dialog model.
	 */
	protected boolean validateDialogDataModel(boolean checkAll) {
		super.validateDialogDataModel(checkAll);
		DialogDataModel dialogModel = getDialogDataModel();

		ProximitiesUtils.validateRestrictionSubDialogModel(dialogModel);
		ProximitiesUtils.validateOptionsSubDialogModel(dialogModel);

		return true;
	}

	/**
	 * initVars must come before setDefaults, because setDefaults uses the lists, arrows and gating
	 * model that initVars creates. setFocusTraversalPolicy runs after the layout so the components
	 * it lists are in place before pack sizes the window.
	 */
	protected void init() {
		super.init();
		initVars();
		setDefaults();
		setupViewPanel(getViewPanel());
		setFocusTraversalPolicy();
		pack();
	}

	protected void initVars() {
		// load gating state
		mGatingDialogModel = new DialogDataModel();
		ProcedureDlgMgr.getMgr().loadPersistentState(
				"analyze_scale_mult_proxscal",
				mGatingDialogModel);
		
		// If no saved state supplies the one-source flag, one-source and data-are-proximities
		// defaults are written, along with a source-list index of 1.
		Boolean dummy0 = mGatingDialogModel.getBoolean("IDS_PROXSCAL_ONE_MATRIX_SOURCE");
		if(dummy0 == null){
			mGatingDialogModel.putBoolean("IDS_PROXSCAL_ONE_MATRIX_SOURCE", true);
			mGatingDialogModel.putBoolean("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES", false);
			mGatingDialogModel.putBoolean("IDS_PROXSCAL_DATA_ARE_PROXIMITIES", true);
			mGatingDialogModel.putBoolean("IDS_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA", false);
			mGatingDialogModel.putInteger("ONE_SOURCE_LIST_INDEX", 1);
		}

		// Source variable list
		mSrcVarList = new SrcVariableList(
				VariableList.VarMoveType.eMoveOriginal);
		// The single filter created here is added to the source list and to each of the five
		// target lists.
		SpssVarFilter numericFilter = new SpssVarFilter(8,
				false);
		mSrcVarList.addVarFilter(numericFilter);
		mSrcVarList.loadFromActiveDataset();
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		// Preselects the first variable so an arrow press has something to move straight away.
		mSrcVarList.setSelectedIndex(0);

		// Proximities variable list
		mProxVarList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		// Registering this dialog on the proximities model is what drives the OK/Paste enablement
		// rule; the rows and columns lists below do the same.
		mProxVarList.getModel().addListDataListener(this);
		mProxListScrollPane = new JScrollPane(mProxVarList);
		// Both scrollbars are disabled, since each target list is of the single_item type.
		mProxListScrollPane
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mProxListScrollPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mProxListScrollPane.setPreferredSize(mProxVarList.getMinimumSize());
		mProxVarList.setIdentifier(PROX_VAR_LIST);
		mProxVarList.addVarFilter(numericFilter);

		// Rows variable list
		mRowsVarList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mRowsVarList.getModel().addListDataListener(this);
		mRowsListScrollPane = new JScrollPane(mRowsVarList);
		mRowsListScrollPane.setPreferredSize(mRowsVarList.getMinimumSize());
		mRowsListScrollPane
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mRowsListScrollPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mRowsVarList.setIdentifier(ROWS_VAR_LIST);
		mRowsVarList.addVarFilter(numericFilter);

		// Columns variable list
		mColumnsVarList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mColumnsVarList.getModel().addListDataListener(this);
		mColumnsListScrollPane = new JScrollPane(mColumnsVarList);
		mColumnsListScrollPane.setPreferredSize(mColumnsVarList
				.getMinimumSize());
		mColumnsListScrollPane
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mColumnsListScrollPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mColumnsVarList.setIdentifier(COLS_VAR_LIST);
		mColumnsVarList.addVarFilter(numericFilter);

		// Sources variable list
		mSourcesVarListLabel = DialogUtil.createLabel(this,
				"IDS_PROXSCAL_SOURCES");
		// The sources list gets no ListDataListener, so adding or removing a source never changes
		// whether OK/Paste is enabled.
		mSourcesVarList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mSourcesListScrollPane = new JScrollPane(mSourcesVarList);
		mSourcesListScrollPane.setPreferredSize(mSourcesVarList
				.getMinimumSize());
		mSourcesListScrollPane
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mSourcesListScrollPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mSourcesVarList.setIdentifier(SOURCES_VAR_LIST);
		mSourcesVarList.addVarFilter(numericFilter);
		mSourcesVarListLabel.setLabelFor(mSourcesVarList);

		// Weights variable list
		mWeightsVarList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mWeightsListScrollPane = new JScrollPane(mWeightsVarList);
		mWeightsListScrollPane.setPreferredSize(mWeightsVarList
				.getMinimumSize());
		mWeightsListScrollPane
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mWeightsListScrollPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mWeightsVarList.setIdentifier(WEIGHTS_VAR_LIST);
		mWeightsVarList.addVarFilter(numericFilter);


		// Each arrow button is registered with the source list facing right and with one target
		// list facing left, so it moves variables between the source list and that target only.
		mProxListArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mProxListArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mProxListArrow.registerVariableList(mProxVarList,
				SpssArrowButton.ButtonOrientation.left);

		mRowsListArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mRowsListArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mRowsListArrow.registerVariableList(mRowsVarList,
				SpssArrowButton.ButtonOrientation.left);

		mColumnsListArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mColumnsListArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mColumnsListArrow.registerVariableList(mColumnsVarList,
				SpssArrowButton.ButtonOrientation.left);

		mSourcesListArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mSourcesListArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mSourcesListArrow.registerVariableList(mSourcesVarList,
				SpssArrowButton.ButtonOrientation.left);

		mWeightsListArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mWeightsListArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mWeightsListArrow.registerVariableList(mWeightsVarList,
				SpssArrowButton.ButtonOrientation.left);
	}

	/**
	 * Reloads the source list from the active dataset, empties every target list and disables
	 * OK/Paste explicitly. The Sources label, arrow and list are then enabled only when the gating
	 * model is not in one-source mode.
	 */
	protected void setDefaults() {
		mSrcVarList.loadFromActiveDataset();
		mProxVarList.removeAll();
		mRowsVarList.removeAll();
		mColumnsVarList.removeAll();
		mSourcesVarList.removeAll();
		mWeightsVarList.removeAll();

		enableOkPaste(false);
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();

		boolean bOneSource = mGatingDialogModel.getBoolean("IDS_PROXSCAL_ONE_MATRIX_SOURCE");
		mSourcesVarListLabel.setEnabled(!bOneSource);
		mSourcesListArrow.setEnabled(!bOneSource);
		mSourcesVarList.setEnabled(!bOneSource);

	}

	/**
	 * Adds five buttons after the base panel's contents. Each action opens its sub-dialog through
	 * runSubDialog on the event thread.
	 */
	protected JPanel setupOptionsButtonPanel() {
		JPanel p = super.setupOptionsButtonPanel();

		ToggleButtonAction modelButtonAction = new ToggleButtonAction(
				MODEL_BUTTON) {
			public void actionPerformed(ActionEvent e) {
				runModelSubDlg();
			}
		};
		addOptionsPanelButton(p, new JButton(modelButtonAction));

		ToggleButtonAction restrictButtonAction = new ToggleButtonAction(
				RESTRICTIONS_BUTTON) {
			public void actionPerformed(ActionEvent e) {
				runRestrictionsSubDlg();
			}
		};
		addOptionsPanelButton(p, new JButton(restrictButtonAction));

		ToggleButtonAction optionssButtonAction = new ToggleButtonAction(
				OPTIONS_BUTTON) {
			public void actionPerformed(ActionEvent e) {
				runOptionsSubDlg();
			}
		};
		addOptionsPanelButton(p, new JButton(optionssButtonAction));

		ToggleButtonAction plotsButtonAction = new ToggleButtonAction(
				PLOTS_BUTTON) {
			public void actionPerformed(ActionEvent e) {
				runPlotsSubDlg();
			}
		};
		addOptionsPanelButton(p, new JButton(plotsButtonAction));

		ToggleButtonAction outputButtonAction = new ToggleButtonAction(
				OUTPUT_BUTTON) {
			public void actionPerformed(ActionEvent e) {
				runOutputSubDlg();
			}
		};
		addOptionsPanelButton(p, new JButton(outputButtonAction));

		return p;
	}

	/**
	 * The traversal order is the source list, then the five arrows, then the five target lists,
	 * then only the JButton children of the option panel, then every child of the command panel.
	 */
	private void setFocusTraversalPolicy() {
		Vector<Component> components = new Vector<Component>();

		components.add(mSrcVarList);
		components.add(mProxListArrow);
		components.add(mRowsListArrow);
		components.add(mColumnsListArrow);
		components.add(mSourcesListArrow);
		components.add(mWeightsListArrow);

		components.add(mProxVarList);
		components.add(mRowsVarList);
		components.add(mColumnsVarList);
		components.add(mSourcesVarList);
		components.add(mWeightsVarList);

		int count = mOptionButtonPanel.getComponentCount();
		for (int i = 0; i < count; i++) {
			if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
				components.add(mOptionButtonPanel.getComponent(i));
			}
		}

		count = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < count; i++) {
			components.add(mCmdButtonPanel.getComponent(i));
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components,
				false));
	}

	/**
	 * Uses three grid columns: the source list in column 0, the arrows in column 1 and the label
	 * and list pairs in column 2. The source label sits at (0,0) and the source list spans rows 1
	 * to 9. Once row is reset to 0, each group takes two rows: proximities rows 0 to 1, rows 2 to
	 * 3, columns 4 to 5, sources 6 to 7 and weights 8 to 9.
	 */
	private void setupViewPanel(JPanel vPanel) {
		JLabel proxLabel = DialogUtil.createLabel(this, "IDS_PROXSCAL_PROXIMITIES");
		proxLabel.setLabelFor(mProxVarList);

		JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_PROXSCAL_ROWS");
		rowsLabel.setLabelFor(mRowsVarList);

		JLabel colsLabel = DialogUtil.createLabel(this, "IDS_PROXSCAL_COLUMNS");
		colsLabel.setLabelFor(mColumnsVarList);

		JLabel weightsLabel = DialogUtil
				.createLabel(this, "IDS_PROXSCAL_WEIGHTS");
		weightsLabel.setLabelFor(mWeightsVarList);
		final int labelAnchor = GridBagConstraints.FIRST_LINE_START;
		int row = 0;
		{
			GridBagConstraints gbc = new GridBagConstraints();

			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			JLabel label = DialogUtil.createLabel(this, "IDS_PROXSCAL_PROXIMITIES_IN_ONE_COLUMN_SOURCE_LABEL");
			label.setLabelFor(mSrcVarList);

			DialogUtil.addUsingGBL(vPanel, label, gbc, 0, row++, 1, 1,
					labelAnchor, null);
		}

		{
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.fill = GridBagConstraints.BOTH;
			int top = DialogUtil.getArrowButtonInsets().top;
			int left = DialogUtil.getArrowButtonInsets().left;
			int right = DialogUtil.getArrowButtonInsets().right;
			int space = DialogUtil.getComponentGroupGap();
			Insets arrowPadding = new Insets(0, left, 0, right);

			// the source list spans all target rows
			DialogUtil.addUsingGBL(vPanel, mSrcScrollPane, gbc, 0, row, 1, 9,
					labelAnchor, null);

			// Resetting to 0 lines the first target label up with the source label in row 0.
			row = 0;

			// Each arrow spans its group's two rows and is anchored to the bottom, so it sits
			// beside the list rather than the label.
			final int arrowAnchor = GridBagConstraints.PAGE_END;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(vPanel, mProxListArrow, gbc, 1, row, 1, 2,
					arrowAnchor, arrowPadding);

			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(vPanel, proxLabel, gbc, 2, row++, 1, 1,
					labelAnchor, null);
			DialogUtil.addUsingGBL(vPanel, mProxListScrollPane, gbc, 2, row++,
					1, 1, labelAnchor, null);

			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(vPanel, mRowsListArrow, gbc, 1, row, 1, 2,
					arrowAnchor, arrowPadding);
			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			// The top gap separates each group after the first; the proximities label at the top
			// uses none.
			Insets topPadding = new Insets(space, 0, 0, 0);
			DialogUtil.addUsingGBL(vPanel, rowsLabel, gbc, 2, row++, 1, 1,
					labelAnchor, topPadding);
			DialogUtil.addUsingGBL(vPanel, mRowsListScrollPane, gbc, 2, row++,
					1, 1, labelAnchor, null);

			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(vPanel, mColumnsListArrow, gbc, 1, row, 1, 2,
					arrowAnchor, arrowPadding);
			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(vPanel, colsLabel, gbc, 2, row++, 1, 1,
					labelAnchor, topPadding);
			DialogUtil.addUsingGBL(vPanel, mColumnsListScrollPane, gbc, 2,
					row++, 1, 1, labelAnchor, null);

			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(vPanel, mSourcesListArrow, gbc, 1, row, 1, 2,
					arrowAnchor, arrowPadding);
			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(vPanel, mSourcesVarListLabel, gbc, 2, row++,
					1, 1, labelAnchor, topPadding);
			DialogUtil.addUsingGBL(vPanel, mSourcesListScrollPane, gbc, 2,
					row++, 1, 1, labelAnchor, null);

			// The weights arrow is anchored at the top with weighty 1. Together with weighty 1 on
			// the weights list, this sends extra vertical space to the last row, so the groups
			// above keep their place.
			gbc.weightx = 0;
			gbc.weighty = 1;
			gbc.fill = GridBagConstraints.NONE;
			Insets arrowTop = new Insets(top, left, 0, right);
			DialogUtil.addUsingGBL(vPanel, mWeightsListArrow, gbc, 1, row, 1, 2,
					GridBagConstraints.PAGE_START, arrowTop);
			gbc.weightx = 1;
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(vPanel, weightsLabel, gbc, 2, row++, 1, 1,
					labelAnchor, topPadding);
			gbc.weighty = 1;
			DialogUtil.addUsingGBL(vPanel, mWeightsListScrollPane, gbc, 2,
					row++, 1, 1, labelAnchor, null);
		}
	}

	private void runModelSubDlg() {
		runSubDialog(new ProximitiesModel(this));
	}

	private void runRestrictionsSubDlg() {
		runSubDialog(new ProximitiesRestrictions(this,
				getResString("IDS_PROXSCAL_RESTRICTION_TITLE"), true));
	}

	private void runPlotsSubDlg() {
		runSubDialog(new ProximitiesPlots1(this,
				getResString("IDS_PROXSCAL_PLOTS_DIALOG_TITLE"), true));
	}

	private void runOutputSubDlg() {
		runSubDialog(new ProximitiesOutput(this));
	}

	/**
	 * The options sub-dialog instance is kept in mOptionsDialog, while the other sub-dialogs are
	 * created anew on each button press.
	 */
	private void runOptionsSubDlg() {
		mOptionsDialog = new ProximitiesOptions(this);
		runSubDialog(mOptionsDialog);
	}

}
