/*
 * Shows one simulated field's candidate distributions in a table with their fit statistics and
 * parameters, lets the user refit ticked distributions for a chosen measurement level, and lets
 * the user pick one distribution to keep. The constructor builds the name/type maps, then
 * initialize creates the controls, applies defaults, lays them out and sets the focus order.
 * getTableModel fills the table from the field's detail fit stats if there are any, otherwise from
 * its regular fit stats. runRefit runs a fit-only syntax job and reorders the rows from the parsed
 * results. continuePressed commits the selected row's type and, after a refit, moves the detail
 * stats into the field's fit stats. The maps, the type vectors, mDistParameters and mRefitClicked
 * are shared across these methods, and the column 0 and column 4 renderers and editors must be
 * reinstalled after every model change.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.MC.BaseMCSimulationTab.ScannedVar;
import com.qualara.java_client.ui.dialogs.MC.MonteCarloSimulationDlg.FitToState;
import com.qualara.java_client.ui.dialogs.MC.SimulationHelper.DistributionType;
import com.qualara.java_client.ui.dialogs.MC.SimulationHelper.HelpPanel;
import com.qualara.java_client.ui.dialogs.MC.SimulationHelper.PreviewCanvas;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.shared.core_tools.utils.ZipUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Sub-dialog of MonteCarloSimulationDlg that shows the fitted distributions of a
 * simulated field and allows refitting them.
 */
@SuppressWarnings( { "unchecked",
		"serial" }) public class FitSelectSubDlg extends BaseSubDialog implements ActionListener {
	// Maps a distribution's display name to its type; it is looked up for every table row, so it
	// must be filled before initialize runs.
	HashMap<String, DistributionType> sDistNameTypeMap = null;
	// Reverse of sDistNameTypeMap; runRefit uses it to turn a returned fit type back into the row
	// name it searches for.
	HashMap<DistributionType, String> sDistTypeNameMap = null;
	// Localized fit-statistics text for rows with no stats; mCannotFit is used instead for rows
	// that were ticked for refit but got no result.
	private String mNotFit;
	private String mCannotFit;
	// Row of this field in the parent's simulated-field table; runRefit hands it to the simulation
	// tab to build fit-only syntax.
	private int mIndexInSimulatedTable;

	// Pixel size of the generated preview image; the canvas preferred and minimum sizes are also
	// set to it during layout.
	public static final Dimension mImageSize = new Dimension(270, 110);
	// Combo entries; getSelectedMLevel reads index 0, 1 and 2 as scale, nominal and ordinal. The
	// array is reassigned by each dialog instance in initVars.
	private static String[] FITTED_COMBO_ARRAY;

	private SimulatedField mSelectedField;
	private JLabel mFieldToFitLabel;
	private StringTextField mFitNameField;

	private JLabel mMLeveLabel;
	private JComboBox mMLevelCombo;
	private JButton mFitButton;

	private ImagePanel mImagePanel;
	private PreviewCanvas mCanvas;
	private HelpPanel mInfoPanel;

	private JLabel mFittedDistrTableLabel;
	private PlainTable mFittedDistrTable;

	private FitDetailTableModel mFittedDistrTableModel;
	// Types that received a row with fit statistics in the latest getTableModel call, in fit-stats
	// order.
	private Vector<DistributionType> mFittedDistTypes;
	// Types offered for the current measurement level, in the order of getDistributionNames;
	// mDistNameToShow holds the matching display names at the same indexes.
	private Vector<DistributionType> mCurrentDistTypes;
	private Vector<String> mDistNameToShow = new Vector<String>();

	// boolean indicated the Fitted button is clicked. In this case we need to
	// refit the data for continue() button
	private boolean mRefitClicked;
	// Scan data for the field; it is passed through to preview image creation.
	private ScannedVar mScannedVar;

	// Fitted parameter name/value pairs per type, taken from the last table build;
	// updateImagePanel uses them to overwrite the default preview cells.
	private Hashtable<DistributionType, ArrayList<Pair<String, String>>> mDistParameters;

	// Borders shared by the check box and radio button renderers: the highlight border is shown on
	// the focused cell and the empty border on the others.
	Border mEmptyBorder = BorderFactory.createEmptyBorder();
	Border mHighLightBorder = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");

	/**
	 * The constructor and initialization routines for Fit selected field dialog
	 */
	public FitSelectSubDlg(MonteCarloSimulationDlg parentDlg, SimulatedField selectedField,
			int indexInSimulatedTable, ScannedVar scannedVar) {
		super(parentDlg, parentDlg.getResString("IDS_MC_FIT_SELECTED_TITLE"), // NON-NLS
				true);
		mIndexInSimulatedTable = indexInSimulatedTable;
		this.mSelectedField = selectedField;
		mScannedVar = scannedVar;
		mRefitClicked = false;
		mNotFit = parentDlg.getResString("IDS_MC_FIT_SELECTED_NOT_FIT");
		mCannotFit = parentDlg.getResString("IDS_MC_FIT_SELECTED_CANNOT_BE_FIT");
		mDistParameters = new Hashtable<DistributionType, ArrayList<Pair<String, String>>>();

		// Both maps must exist before initialize, because building the table model looks up every
		// row's name.
		sDistNameTypeMap = SimulationHelper.buildDistributionNameTypeMap();
		sDistTypeNameMap = SimulationHelper.buildDistributionTypeNameMap();
		initialize();
	}

	// The fit button refits and then re-evaluates Continue. A level change rebuilds the model for
	// that level; setModel recreates the table columns, so the column renderers and editors are
	// installed again.
	public void actionPerformed(ActionEvent event) {
		final Object source = event.getSource();
		if (source == mFitButton) {
			runRefit();
			updateContinueButton();
		} else if (source == mMLevelCombo) {
			final int index = mMLevelCombo.getSelectedIndex();
			mFittedDistrTable.setModel(getTableModel(getSelectedMLevel(index)));
			setFitTableRender();
			updateContinueButton();
		}
	}

	// Commits the dialog and always returns true. The first row with Refit ticked and Selected set
	// decides the field's distribution type; if there is no such row, the field keeps its current
	// type. After a refit, the detail stats become the field's fit stats and the detail list is
	// cleared, so the next getTableModel falls back to the regular stats.
	public boolean continuePressed() {
		if (mRefitClicked) {
			// The old fit stats are dropped here so that only the refit results are present after
			// the copy at the end.
			mSelectedField.removeAllFitStats();
		}
		DistributionType selectDistType = mSelectedField.getDistributionType();
		FitDetailTableModel model = (FitDetailTableModel) mFittedDistrTable.getModel();
		for (int i = 0; i < mFittedDistrTable.getRowCount(); ++i) {
			FitDetailTableItem data = model.getValue(i);
			boolean re_fit = data.getRefit();
			DistributionType type = sDistNameTypeMap.get(data.getDistribution());
			if (re_fit && data.getSelected()) {
				selectDistType = type;
				mSelectedField.setDistributionType(type);
				break;
			}
		}

		// put the re-fitted data into real fited data, since it is selected.
		if (mRefitClicked) {
			mSelectedField.setFitStats(mSelectedField.getAllFitStatsForFitDetails());
			mSelectedField.removeAllFitStatsForFitDetails();
		}

		resetParametersForType(selectDistType);
		return true;
	}

	// Called on each mouse press in the table. At combo index 1 (nominal) the fit button is
	// enabled only while some row has Refit unticked; at any other level it is always enabled.
	void enableRefitButton() {
		if ((mMLevelCombo != null) && (mMLevelCombo.getSelectedIndex() == 1)) {
			boolean enableRefit = false;
			FitDetailTableModel model = (FitDetailTableModel) mFittedDistrTable.getModel();
			for (int i = 0; i < mFittedDistrTable.getRowCount(); ++i) {
				FitDetailTableItem data = model.getValue(i);
				if (!data.getRefit()) {
					enableRefit = true;
					break;
				}
			}

			mFitButton.setEnabled(enableRefit);
		} else {
			mFitButton.setEnabled(true);
		}
	}

	// If the field has no parameters for the chosen type, all its parameters are cleared first.
	// The field is then flagged as changed, and the parameters of the first fit-stats entry with
	// that type are added. If no entry matches, nothing is added.
	private void resetParametersForType(DistributionType type) {
		ArrayList<?> parameters = mSelectedField.getParametersFor(type);
		if ((parameters == null) || (parameters.size() == 0)) {
			mSelectedField.removeAllParameters();
		}

		// set the fitState for field as distribution is changed.
		mSelectedField.setAutoFit(FitToState.DistributionFitChanged);

		ArrayList<FitStatistics> allFitStats = mSelectedField.getAllFitStats();
		for (int i = 0; i < allFitStats.size(); ++i) {
			FitStatistics fitStats = allFitStats.get(i);
			if (fitStats.getDistType() == type) {
				mSelectedField.addParameter(type, fitStats.getAllFittedParamAndValues());
				break;
			}
		}
	}

	// Returns NONE only when the map is null; a name missing from the map yields null.
	DistributionType getDistributionType(String disName) {
		DistributionType type = DistributionType.NONE;
		if (sDistNameTypeMap != null) {
			type = sDistNameTypeMap.get(disName);
		}
		return type;
	}

	// Continue is enabled only if the first row that has both Refit ticked and Selected set has a
	// non-empty parameter string. For example, a selected "cannot fit" row has parameters "", so
	// Continue stays disabled.
	private void updateContinueButton() {
		boolean bHasSelectedAndParameters = false;
		FitDetailTableModel model = (FitDetailTableModel) mFittedDistrTable.getModel();
		for (int i = 0; i < mFittedDistrTable.getRowCount(); ++i) {
			FitDetailTableItem item = model.getValue(i);
			boolean bFittedAndSelected = item.getRefit();
			DistributionType type = sDistNameTypeMap.get(item.getDistribution());
			if (bFittedAndSelected && item.getSelected()) {
				bHasSelectedAndParameters = (item.getParameters().length() > 0 ) ? true : false;
				break;
			}
		}

		enableContinue(bHasSelectedAndParameters);
	}

	// The order matters: initVars creates every control and the first table model, setDefaults
	// needs the combo, setUpUI places components that already exist, and pack sizes the dialog
	// after layout.
	protected void initialize() {
		super.init();
		JPanel viewPanel = getViewPanel();

		this.initVars();
		this.setDefaults();
		this.setUpUI(viewPanel);
		this.setFocusTraversalPolicy();

		this.pack();
	}

	@Override
	public String getDialogHelpID() {
		return "idh_simulation_fitdetails"; // NON-NLS
	}

	// Any index other than 1 or 2 yields scale.
	private MeasurementLevel getSelectedMLevel(int index) {
		MeasurementLevel level = MeasurementLevel.scale;
		switch (index) {
		case 0:
			level = MeasurementLevel.scale;
			break;
		case 1:
			level = MeasurementLevel.nominal;
			break;
		case 2:
			level = MeasurementLevel.ordinal;
			break;
		default:
			break;
		}
		return level;
	}

	// Creates the controls. The canvas and help panel must exist before getTableModel runs,
	// because it updates both.
	private void initVars() {
		FITTED_COMBO_ARRAY = getResStringArray("IDS_MC_NAME_TYPE_ML_FIT_SELECT_ARRARY");
		mFieldToFitLabel = DialogUtil.createLabel(this, "IDS_MC_FIT_SELECTED_FIELD_TO_FIT_LABEL"); // NON
		mFitNameField = new StringTextField();
		mFitNameField.setEnabled(true);
		mFitNameField.setFocusable(true);
		mFitNameField.setEditable(false);
		mFitNameField.setOpaque(false);
		mFitNameField.setBorder(BorderFactory.createEmptyBorder());
		mFieldToFitLabel.setLabelFor(mFitNameField);

		mMLeveLabel = DialogUtil.createLabel(this, "IDS_MC_FIT_SELECTED_MLEVL_LABEL"); // NON-NLS
		// The listener is attached before setDefaults changes the selection, so level changes made
		// later go through actionPerformed.
		mMLevelCombo = new JComboBox(FITTED_COMBO_ARRAY);
		mMLevelCombo.addActionListener(this);
		mMLeveLabel.setLabelFor(mMLevelCombo);

		String butText = getResString("IDS_MC_FIT_SELECTED_GENERATE_FIT_BUTTON"); // NON-NLS
		int butHeight = butText.length();

		ToggleButtonAction ve = new ToggleButtonAction(this, "IDS_MC_FIT_SELECTED_GENERATE_FIT_BUTTON");

		mFitButton = new JButton(ve);
		mFitButton.addActionListener(this);
		Dimension dim = mFitButton.getPreferredSize();
		// Widens the fit button to at least 100 pixels while keeping its preferred height.
		if (dim.width < 100) {
			mFitButton.setPreferredSize(new Dimension(100, dim.height));
			mFitButton.setMinimumSize(new Dimension(100, dim.height));
		}

		// disable the fitting controls for fields of a non-zero type
		if (mSelectedField.getType() > 0) {
			mMLeveLabel.setEnabled(false);
			mMLevelCombo.setEnabled(false);
			mFitButton.setEnabled(false);
		}

		String[] nameType = getResStringArray("IDS_MC_FITTED_RESULT_NAME_ARRARY"); // NON-NLS

		// Tooltip per column: 0 used/not used, 1 distribution name, 2 fit statistics text, 3
		// parameters, 4 fit/not fit. Any other column gets the table label text.
		mFittedDistrTable = new PlainTable() {
			@Override
			public String getToolTipText(MouseEvent e) {
				final int row = rowAtPoint(e.getPoint());
				final int col = columnAtPoint(e.getPoint());
				FitDetailTableItem data = ((FitDetailTableModel) getModel()).getValue(row);

				switch (col) {
				case 0:
					final boolean selected = data.getSelected();
					String used = selected ? getResString("IDS_MC_FIT_SELECTED_USE")
							: getResString("IDS_MC_FIT_SELECTED_NOT_USED");
					return used;
				case 1:
					return data.getDistribution();
				case 2:
					return data.getFitStatsStr();
				case 3:
					return data.getParameters();
				case 4:
					boolean re_fit = data.getRefit();
					String refitStr = re_fit ? getResString("IDS_MC_FIT_SELECTED_FIT")
							: getResString("IDS_MC_FIT_SELECTED_NOT_FIT");
					return refitStr;
				}
				return getResString("IDS_MC_FIT_SELECTED_FITTED_TABLE_LABEL");
			}
		};

		mFittedDistrTable.setPreferredScrollableViewportSize(new Dimension(600, 200));
		mFittedDistrTable.setRowHeight(22);
		mFittedDistrTable.setColumnSelectionAllowed(true);
		mFittedDistrTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mFittedDistrTable.setRowSelectionAllowed(true);
		mFittedDistrTable.getTableHeader().setReorderingAllowed(false);
		mFittedDistrTable.getTableHeader().setResizingAllowed(true);
		mFittedDistrTable.setGridColor(Color.darkGray);
		mFittedDistrTable.getTableHeader().setReorderingAllowed(false);

		mFittedDistrTableLabel = DialogUtil.createLabel(this, "IDS_MC_FIT_SELECTED_FITTED_TABLE_LABEL"); // NON-NLS

		mFittedDistrTableLabel.setLabelFor(mFittedDistrTableLabel);

		// Re-evaluates the fit button whenever the user presses a mouse button in the table.
		mFittedDistrTable.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent event) {
				enableRefitButton();
			}
		});

		// mCanvas is created before ImagePanel because the panel's constructor adds mCanvas to
		// itself.
		mCanvas = new PreviewCanvas(null);
		mImagePanel = new ImagePanel();
		mInfoPanel = createHelpPanel();
		// Starts the help panel with no distribution; getTableModel then sets the default type.
		mInfoPanel.setHelpForDistributionType(null);

		// The first model uses the field's own measurement level; setDefaults then moves the combo
		// to the matching index.
		mFittedDistrTableModel = getTableModel(mSelectedField.getMeasurementLevel());
		mFittedDistrTable.setModel(mFittedDistrTableModel);
		setFitTableRender();

		// Width shares for Selected, Distribution, Fit statistics, Parameters and Refit; they add
		// up to 1.0.
		final double columnWidthPercentage[] = { 0.1, 0.15, 0.3, 0.35, 0.1 };
		SimulationHelper.setupColumnWidths(mFittedDistrTable, columnWidthPercentage);

		updateContinueButton();
	}

	private HelpPanel createHelpPanel() {
		// Use a JTextArea to get the plaf's appropriate default font.
		JTextArea textArea = new JTextArea();
		Font textAreaFont = textArea.getFont();

		final HelpPanel helpPanel = new HelpPanel(textAreaFont);
		helpPanel.setFocusable(true);
		helpPanel.setPreferredSize(new Dimension(120, 110));
		helpPanel.setMinimumSize(new Dimension(120, 110));
		return helpPanel;
	}

	private void setDefaults() {
		// The mapped name is shown with a leading space in a borderless, read-only field.
		mFitNameField.setText(" " + mSelectedField.getMappedName());

		// select the measurement level of the field
		MeasurementLevel measureLevel = mSelectedField.getMeasurementLevel();
		// The inverse of getSelectedMLevel: nominal gives 1, ordinal gives 2, and any other level
		// gives 0.
		int scanTabIndex = 0;
		if (measureLevel == MeasurementLevel.nominal) {
			scanTabIndex = 1;
		} else if (measureLevel == MeasurementLevel.ordinal) {
			scanTabIndex = 2;
		}
		mMLevelCombo.setSelectedIndex(scanTabIndex);
	}

	// Builds the rows for one measurement level. First comes one row per fit-stats entry whose
	// type is offered at that level, in fit-stats order, with Refit ticked. Then comes a "not fit"
	// row with Refit unticked for each offered type that got no row. Along the way it rebuilds
	// mDistParameters and both type vectors, enables the fit button, and points the help panel and
	// preview at a default type.
	private FitDetailTableModel getTableModel(MeasurementLevel level) {
		if (mFittedDistrTable != null) {
			mFittedDistrTable.removeAll();
		}

		String[] names;

		// clear the existing items
		mDistParameters.clear();

		Vector<FitDetailTableItem> dataVec = new Vector<FitDetailTableItem>();

		mFittedDistTypes = new Vector<DistributionType>();
		mCurrentDistTypes = new Vector<DistributionType>();

		mDistNameToShow.clear();

		names = SimulationHelper.getDistributionNames(level);
		for (String dName : names) {
			mDistNameToShow.add(dName);
			mCurrentDistTypes.add(sDistNameTypeMap.get(dName));
		}

		boolean reFitState = true;
		DistributionType selectedType;
		// A non-empty detail list means refit results exist that continuePressed has not committed
		// yet; the regular fit stats are used only when that list is empty.
		ArrayList<FitStatistics> allFitStates = mSelectedField.getAllFitStatsForFitDetails();
		if (allFitStates.size() == 0) {
			reFitState = false;
			allFitStates = mSelectedField.getAllFitStats();
		}

		boolean isFitted = false;
		selectedType = mSelectedField.getDistributionType();
		// Only add fitting distributions to the table
		for (int i = 0; i < (allFitStates.size()); i++) {
			final FitStatistics aFitState = allFitStates.get(i);

			// ensure the mDistParameters only has one item for specific distribution
			if (mDistParameters.containsValue(aFitState.getDistType())) {
				mDistParameters.remove(aFitState.getDistType());
			}
			// put replaces any earlier entry for the same type, so a later stats entry wins.
			mDistParameters.put(aFitState.getDistType(), aFitState.getAllFittedParamAndValues());

			if (mCurrentDistTypes.contains(aFitState.getDistType())) {
				FitDetailTableItem item;
				boolean bSelected = false;

				// With committed stats, the row matching the field's current type is selected.
				// With uncommitted refit stats, only the row from list index 0 is selected, so no
				// row is selected when that entry's type is not offered at this level.
				if (!reFitState) {
					if (selectedType == aFitState.getDistType()) {
						bSelected = true;
					}
				} else {
					if (i == 0) {
						bSelected = true;
					}
				}

				item = new FitDetailTableItem(bSelected, aFitState.getDistName(), aFitState
						.getDistType(), aFitState.getFitStatisString(), aFitState
						.getParameterString(), true);
				mFittedDistTypes.add(mFittedDistTypes.size(), sDistNameTypeMap.get(aFitState
						.getDistName()));
				dataVec.add(dataVec.size(), item);
				isFitted = true;
			}
		}

		// check for distributions that don't fit
		int count = mCurrentDistTypes.size();
		for (int i = 0; i < count; i++) {
			FitDetailTableItem item;
			final DistributionType curType = mCurrentDistTypes.get(i);
			if (mFittedDistTypes.contains(curType) == false) {
				item = new FitDetailTableItem(false, mDistNameToShow.get(i), curType, mNotFit, "",
						false);

				dataVec.add(dataVec.size(), item);
			}
		}

		// disable the fitting controls for fields of a non-zero type
		if (mSelectedField.getType() > 0) {
			mFitButton.setEnabled(false);
		} else {
			mFitButton.setEnabled(isFitted);
		}

		String[] nameType = getResStringArray("IDS_MC_FITTED_RESULT_NAME_ARRARY");

		DistributionType defaultType;

		// The preview shows the first fitted type; if nothing is fitted, it shows the first
		// offered type.
		if (mFittedDistTypes.size() > 0) {
			defaultType = mFittedDistTypes.get(0);
		} else {
			defaultType = mCurrentDistTypes.get(0);
		}

		mInfoPanel.setHelpForDistributionType(defaultType);
		updateImagePanel(defaultType);

		// The new model receives the rows, the table and the localized column names.
		return new FitDetailTableModel(this, dataVec, mFittedDistrTable, nameType);
	}

	// Grid layout: row 0 holds the field name, row 1 the level chooser, and row 2 the table with
	// the fit button, which stretches both ways. Row 3 holds the preview panel in column 0 and the
	// help panel in column 1. The constraints object is reused, so each add sets its weights and
	// fill first.
	private void setUpUI(final JPanel panel) {
		GridBagConstraints gb = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int serviceMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insent = new Insets(serviceMargin, 0, serviceMargin, serviceMargin);

		JPanel fieldToFitPanel = PanelFactory.getBasicPanel(new JComponent[] { mFieldToFitLabel,
				mFitNameField }, PanelFactory.PanelType.xaxis, "");
		gb.weightx = 1.0;
		gb.weighty = 0.0;
		gb.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(panel, fieldToFitPanel, gb, 0, 0, 2, 1, anchor, insent);

		JPanel mLevelPanel = PanelFactory.getBasicPanel(new JComponent[] { mMLeveLabel,
				mMLevelCombo }, PanelFactory.PanelType.xaxis, "");
		gb.weightx = 1.0;
		gb.weighty = 0.0;
		gb.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mLevelPanel, gb, 0, 1, 2, 1, anchor, insent);

		gb.weightx = 1.0;
		gb.weighty = 1.0;
		gb.fill = GridBagConstraints.BOTH;
		insent.set(serviceMargin, 0, serviceMargin, serviceMargin);

		JButton[] buttons = new JButton[] { mFitButton };
		JPanel fittedTablePanel = MonteCarloSimulationDlg.setupTablePanel(mFittedDistrTable,
				mFittedDistrTableLabel, buttons);
		DialogUtil.addUsingGBL(panel, fittedTablePanel, gb, 0, 2, 2, 1, anchor, insent);

		gb.weightx = 0.0;
		gb.weighty = 1.0;
		gb.fill = GridBagConstraints.BOTH;
		insent.set(serviceMargin, 0, serviceMargin, serviceMargin);

		int canvasHeight = (int) (fittedTablePanel.getPreferredSize().height / 2.0);

		Dimension canvasSize = new Dimension(240, canvasHeight);
		mCanvas.setPreferredSize(mImageSize);
		mCanvas.setMinimumSize(mImageSize);

		gb.weightx = 0.0;
		gb.weighty = 0.0;
		gb.fill = GridBagConstraints.NONE;
		Dimension panelSize = new Dimension(290, 120);
		mImagePanel.setMinimumSize(panelSize);
		mImagePanel.setPreferredSize(panelSize);
		insent.set(2 * serviceMargin, serviceMargin, serviceMargin, serviceMargin);
		DialogUtil.addUsingGBL(panel, mImagePanel, gb, 0, 3, 1, 1, anchor, insent);

		gb.weightx = 1.0;
		gb.weighty = 0.0;
		gb.fill = GridBagConstraints.BOTH;
		insent
				.set(2 * serviceMargin, serviceMargin, 1 * serviceMargin, 1
						* serviceMargin);

		mInfoPanel.setMinimumSize(panelSize);
		mInfoPanel.setPreferredSize(panelSize);

		DialogUtil.addUsingGBL(panel, mInfoPanel, gb, 1, 3, 1, 1, anchor, insent);
	}

	// Starts from the default cells for the type and overwrites the value column wherever column 0
	// equals a fitted parameter's name. For example, fitted [("a","2.5")] applied to cells
	// [["a","1"],["b","3"]] gives [["a","2.5"],["b","3"]]. A type with no entry in mDistParameters
	// is previewed with its defaults.
	private void updateImagePanel(DistributionType type) {
		String[][] defaultCell = SimulationHelper.getDefaulCells(type);
		ArrayList<Pair<String, String>> parameters = mDistParameters.get(type);
		for (int i = 0; (parameters != null) && (i < parameters.size()); ++i) {
			final Pair<String, String> parm = parameters.get(i);
			String para = parm.getFirst();
			for (int j = 0; j < defaultCell.length; ++j) {
				if (para.equals(defaultCell[j][0])) {
					defaultCell[j][1] = parm.getSecond();
				}
			}
		}

		BufferedImage distribImage = SimulationHelper.createPreviewImage(defaultCell, type,
				mSelectedField, mScannedVar, mImageSize);

		mCanvas.setImage(distribImage);
		mCanvas.setPreferredSize(new Dimension(120, 100));
		mCanvas.setMinimumSize(new Dimension(120, 100));
		mCanvas.setMaximumSize(new Dimension(120, 100));

		mCanvas.setOpaque(true);
		mCanvas.setBackground(Color.white);

		mImagePanel.validate();
		mImagePanel.repaint();
	}

	// Set focus traversal policy

	private void setFocusTraversalPolicy() {
		// Tab order runs through the name field, level combo, table, fit button, preview and help
		// panel, then the base dialog's command buttons in their panel order.
		final Vector<Component> v = new Vector<Component>();
		v.add(mFitNameField);
		v.add(mMLevelCombo);
		v.add(mFittedDistrTable);
		v.add(mFitButton);
		v.add(mImagePanel);
		v.add(mInfoPanel);
		final int count = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < count; i++) {
			final Component comp = mCmdButtonPanel.getComponent(i);
			v.add(comp);
		}
		final DialogFocusTraversalPolicy ftp = new DialogFocusTraversalPolicy(v, false);
		setFocusTraversalPolicy(ftp);
	}

	// Builds a clause from the rows with Refit ticked, for example "\n  /SIMINPUT INPUT=x(MAPTO=y)
	// TYPE = AUTOFIT (A B )" for field x mapped to y. It has the simulation tab wrap that clause
	// into fit-only syntax, runs it, parses the returned fit stats into the field's detail list,
	// and then reorders the table: refitted rows first, then the rest.
	private void runRefit() {
		StringBuffer syntaxBuffer = new StringBuffer("");
		String name = mSelectedField.getName();
		String mappedName = mSelectedField.getMappedName();
		syntaxBuffer.append("\n  " + "/SIMINPUT " + "INPUT=" + name);
		// MAPTO is added only when the mapped name differs from the field name.
		if (!name.equals(mappedName)) {
			syntaxBuffer.append("(MAPTO=");
			syntaxBuffer.append(mappedName);
			syntaxBuffer.append(")");
		}

		int bFoundEmpirical = 0;

		StringBuffer subClause = new StringBuffer("");
		FitDetailTableModel model = (FitDetailTableModel) mFittedDistrTable.getModel();
		int count = 0;

		for (int row = 0; row < mFittedDistrTable.getRowCount(); ++row) {
			FitDetailTableItem sampleItem = model.getValue(row);
			boolean re_fit = sampleItem.getRefit();
			if (re_fit) {
				DistributionType type = sDistNameTypeMap.get(sampleItem.getDistribution());
				// An empirical row only sets a flag and adds no syntax to the clause.
				if (type == DistributionType.EMPIRICAL) {
					bFoundEmpirical = 1;
				} else {
					String tempStr = SimulationHelper.getDistributionSyntax(type);
					if (tempStr.length() > 0) {
						subClause.append(tempStr + " ");
					}
				}
			}
		}

		// If no ticked distribution contributed syntax, the method returns without running
		// anything, leaving the table and mRefitClicked unchanged.
		if (subClause.length() == 0) {
			return;
		}

		if (subClause.length() > 0) {
			syntaxBuffer.append(" TYPE = AUTOFIT (");
			syntaxBuffer.append(subClause + ")");
		}

		// The constructor takes a MonteCarloSimulationDlg as parent, so this cast matches the
		// dialog passed in.
		MonteCarloSimulationDlg simDlg = (MonteCarloSimulationDlg) mParentDlg;
		String simFitsyntax = simDlg.getSimulationTab().getFitOnlySyntax(mIndexInSimulatedTable,
				syntaxBuffer.toString());

		boolean bSuccessed = SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(simFitsyntax);
		if (bSuccessed) {
			final ByteBuffer simFitStatsXML = OutputManager.getOutputManager()
					.getSimulationFitStatsXML();
			try {
				// If the output manager has no fit stats, success still stands and the table is
				// rebuilt from the existing detail stats.
				if (simFitStatsXML != null) {
					// The detail list is cleared before parsing so that it holds only this run's
					// results.
					mSelectedField.removeAllFitStatsForFitDetails();
					final ByteArrayInputStream bais = new ByteArrayInputStream(ZipUtil
							.decompressBytes(simFitStatsXML.array()));

					final InputStreamReader isreader = new InputStreamReader(bais, "UTF-8"); // NON-NLS
					SimulationPlanHandler handler = new SimulationPlanHandler();

					@SuppressWarnings("unchecked")
					ArrayList<SimulatedField> tempSourceVars = new ArrayList<SimulatedField>();

					// The list holds only this field, so the parsed stats attach to it.
					tempSourceVars.add(mSelectedField);
					bSuccessed = handler.parsingFitStats(isreader, tempSourceVars, true);
				}
			} catch (IOException e1) {
				// swallow the exception
				bSuccessed = false;
			}
		}

		// A failed run, a failed parse, or an IOException while decompressing or reading ends here
		// with an information message, and the table stays unchanged.
		if (bSuccessed == false) {
			SpssAlertOptionPane.showInformationMessageDialog(this,
					getResString("IDX_MC_FIT_DETAILS_DIST_REFIT_ERROR"), VersionInfo
							.getAppVersionString());
		} else {
			if (bSuccessed) {
				// set mFittedDistrTable with the output of Fitting
				Vector<FitDetailTableItem> dataVec = new Vector<FitDetailTableItem>();
				Vector<Integer> refitTypes = new Vector<Integer>();

				ArrayList<FitStatistics> fitedStatsForFitDetails = mSelectedField
						.getAllFitStatsForFitDetails();

				// Marks that continuePressed must commit the detail stats; this is set only on the
				// success path.
				mRefitClicked = true;
				FitStatistics bestEmpirical = null;
				int empiricalIndex = -1;
				int selectedIndex = 0;
				for (int i = 0; i < fitedStatsForFitDetails.size(); ++i) {
					FitStatistics fitStas = fitedStatsForFitDetails.get(i);
					// The row is found by the distribution's display name; -1 means the level has
					// no row for that type.
					int reti = model.getDistRowIndex(sDistTypeNameMap.get(fitStas.getDistType()));
					if (reti != -1) {
						FitDetailTableItem curItem = model.getValue(reti);
						// remember the empirical distribution fitting
						if (fitStas.getDistType() == DistributionType.EMPIRICAL) {
							bestEmpirical = fitStas;
							empiricalIndex = reti;
						}

						// Stats for rows whose Refit box is unticked are ignored.
						if (curItem.getRefit()) {
							curItem.setFitStatsStr(fitStas.getFitStatisString());
							curItem.setParameters(fitStas.getParameterString());

							// selectedIndex is 0 only before the first refitted row is added, so
							// that row becomes the selected one.
							if (selectedIndex == 0) {
								curItem.setSelected(true);
								mFittedDistrTable.setValueAt(Boolean.TRUE, reti, 0);
							}
							// Inserting at the running index appends rows in the order of the
							// returned stats.
							dataVec.add(selectedIndex++, curItem);
							refitTypes.add(reti);
						}
					}
				}

				// fall back to the empirical distribution when nothing else was refitted
				if ((dataVec.size() == 0) && (bestEmpirical != null) && (empiricalIndex != -1)) {
					FitDetailTableItem empiricalItem = model.getValue(empiricalIndex);
					empiricalItem.setFitted(true);
					empiricalItem.setFitStatsStr("");
					empiricalItem.setParameters("");
					empiricalItem.setSelected(true);
					mFittedDistrTable.setValueAt(Boolean.TRUE, empiricalIndex, 0);
					dataVec.add(selectedIndex++, empiricalItem);
					refitTypes.add(empiricalIndex);
				}

				// traverse the table to set the cannot fit.
				Vector<FitDetailTableItem> allItems = model.getTableData();
				// refitTypes holds original row indexes, so every row not yet placed is appended
				// with empty parameters and a status text: "cannot fit" if Refit was ticked,
				// otherwise "not fit".
				for (int j = 0; j < allItems.size(); ++j) {
					if (refitTypes.contains(j) == false) {
						if (allItems.get(j).getRefit()) {
							// the selected distribution cannot be fitted
							allItems.get(j).setFitStatsStr(mCannotFit);
						} else {
							allItems.get(j).setFitStatsStr(mNotFit);
						}

						allItems.get(j).setParameters("");
						dataVec.add(selectedIndex++, allItems.get(j));
					}
				}

				// The model keeps its identity but gets the reordered rows; setting it again
				// recreates the columns, so the renderers are reinstalled.
				mFittedDistrTable.removeAll();
				model.setData(dataVec);
				mFittedDistrTable.setModel(model);
				setFitTableRender();
			}
		}
	}

	// Must run after every setModel. Column 0 gets the radio button editor and renderer, column 4
	// the check box editor and renderer, and all other cells the default renderer.
	private void setFitTableRender() {
		mFittedDistrTable.setDefaultRenderer(Object.class, new SaveTableRenderer());

		// Set the editor and renderer for “Selected” column
		mFittedDistrTable.getColumnModel().getColumn(0)
				.setCellEditor(new RadioButtonEditor(new JCheckBox()));
		mFittedDistrTable.getColumnModel().getColumn(0)
				.setCellRenderer(new RadioButtonRenderer());

		// Set the editor and renderer for “Refit” column
		JCheckBox box1 = new JCheckBox();
		box1.setVerticalAlignment(JLabel.TOP);
		box1.setHorizontalAlignment(JCheckBox.CENTER);

		mFittedDistrTable.getColumnModel().getColumn(4)
				.setCellEditor(new DefaultCellEditor(box1));
		mFittedDistrTable.getColumnModel().getColumn(4)
				.setCellRenderer(new CheckBoxRenderer());
	}

	// Default renderer for the text columns. Non-empty strings are prepared for bidirectional
	// display when ComponentState requires it. Unselected cells get the table background, and
	// selected cells get the selection background only when the component reports focus.
	class SaveTableRenderer extends DefaultTableCellRenderer {
		boolean mSave;
		Border mEmptyBorder = BorderFactory.createEmptyBorder();
		@SuppressWarnings("static-access")
		Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");

		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			if (null == table) {
				return this;
			}

			Component c;
			if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String
					&& ((String) value).length() > 0) {
				String val = (String) value;
				c = super.getTableCellRendererComponent(table, ComponentState
						.prepareStringForBidiRendering(val), isSelected, hasFocus, row, column);
			} else {
				c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
						column);
			}

			final FitDetailTableItem item = ((FitDetailTableModel) table.getModel()).getValue(row);
			if (isSelected) {
				if (c.hasFocus()) {
					c.setBackground(table.getSelectionBackground());
				}
			} else {
				c.setBackground(table.getBackground());
			}

			return c;
		}
	}

	// The renderer for the "Refit" column
	class CheckBoxRenderer extends JCheckBox implements TableCellRenderer {
		public CheckBoxRenderer() {
			super();

			setBorder(null);
			setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
			setBorder(mHighLightBorder);
			setBorderPainted(true);
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			if (null == table) {
				return this;
			}

			if (isSelected) {
				setForeground(table.getSelectionForeground());
				setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}

			setHorizontalAlignment(JCheckBox.CENTER);
			setBorder(hasFocus ? mHighLightBorder : mEmptyBorder);
			Boolean plot = (value != null) && ((Boolean) value);
			setSelected(plot);
			setEnabled(table.isCellEditable(row, column));
			return this;
		}
	}

	/*
	 * The radio button cell editor for the “Selected” column.
	 */
	class RadioButtonEditor extends DefaultCellEditor implements ItemListener, ActionListener {
		private JRadioButton mButton;
		private int mRow;
		private String mDistName;

		/**
		 * The constructor of the built-in editor wrapper
		 * 
		 * @param checkBox
		 *            the inside JCheckBox
		 * 
		 */

		public RadioButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			mButton = new JRadioButton();
			mButton.setHorizontalAlignment(JRadioButton.CENTER);
			mRow = 0;
			mDistName = "";
			mButton.getAccessibleContext().setAccessibleName("");
		}

		public Component getTableCellEditorComponent(JTable table, Object value,
				boolean isSelected, int row, int column) {
			mRow = row;
			if (value == null) {
				// A null cell value gives no editor component.
				return null;
			}

			mButton.addItemListener(this);
			mButton.addActionListener(this);

			Boolean selected = (Boolean) value;
			if (selected) {
				mButton.setSelected(true);
			} else {
				mButton.setSelected(false);
			}

			// Remembers the distribution name from column 1 of the edited row for the action
			// handler.
			mDistName = (String) table.getModel().getValueAt(row, 1);

			return mButton;
		}

		/**
		 * Returns a Boolean because this column's values are Booleans.
		 */
		public Object getCellEditorValue() {
			// this type return value must be consistent with
			// getColumnClass()
			if (mButton.isSelected()) {
				return new Boolean(true);
			} else {
				return new Boolean(false);
			}
		}

		public void itemStateChanged(ItemEvent e) {
			super.fireEditingStopped();
		}

		public void actionPerformed(ActionEvent e) {
			DistributionType type = sDistNameTypeMap.get(mDistName);
			mInfoPanel.setHelpForDistributionType(type);
			updateImagePanel(type);
			updateContinueButton();
		}
	}

	/*
	 * The class and routines for the possible radio button selection box in the “Selected” column
	 */
	class RadioButtonRenderer implements TableCellRenderer {
		private JRadioButton mButton;

		public RadioButtonRenderer() {
			mButton = new JRadioButton();
			mButton.setHorizontalAlignment(JRadioButton.CENTER);
			mButton.setBorder(mHighLightBorder);
			mButton.setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			if ((value == null) || (table == null)) {
				return mButton;
			}

			String accessibleMsg;
			Boolean selected = (Boolean) value;
			if (selected) {
				mButton.setSelected(true);
				accessibleMsg = getResString("IDS_MC_FIT_SELECTED_USE");
			} else {
				mButton.setSelected(false);
				accessibleMsg = getResString("IDS_MC_FIT_SELECTED_NOT_USED");
			}

			if (isSelected) {
				mButton.setForeground(table.getSelectionForeground());
				mButton.setBackground(table.getSelectionBackground());
			} else {
				mButton.setForeground(table.getForeground());
				mButton.setBackground(table.getBackground());
			}

			mButton.setHorizontalAlignment(JRadioButton.CENTER);
			mButton.setBorder(hasFocus ? mHighLightBorder : mEmptyBorder);
			mButton.getAccessibleContext().setAccessibleName("");
			mButton.getAccessibleContext().setAccessibleDescription(accessibleMsg);

			return mButton;
		}
	}

	// Framed container for the preview canvas. It repaints on focus gain and loss so that the
	// dashed focus ring appears and disappears.
	class ImagePanel extends JPanel {
		public ImagePanel() {
			setLayout(new GridBagLayout());
			setBorder(new TitledBorder(""));
			initLayout();
			this.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					repaint();
				}

				public void focusLost(FocusEvent e) {
					repaint();
				}
			});
		}

		/**
		 * Puts the canvas into a single grid cell that fills the panel in both directions.
		 */
		protected void initLayout() {
			GridBagConstraints gb = new GridBagConstraints();
			int anchor = GridBagConstraints.FIRST_LINE_START;
			int serviceMargin = DialogUtil.getGroupBoxInnerMargin();

			mCanvas.setPreferredSize(mImageSize);
			mCanvas.setMinimumSize(mImageSize);

			gb.weightx = 1.0;
			gb.weighty = 1.0;
			gb.fill = GridBagConstraints.BOTH;

			Insets inset = new Insets(serviceMargin, serviceMargin, serviceMargin, serviceMargin);
			DialogUtil.addUsingGBL(this, mCanvas, gb, 0, 0, 1, 1, anchor, null);
		}

		@Override
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			if (hasFocus()) {
				paintFocus(g);
			}
		}

		/**
		 * Paints the focus rectangle.
		 * 
		 * @param g
		 *            Graphics used for the rendering.
		 */
		public void paintFocus(Graphics g) {
			// The ring is inset 4 pixels on each side; for a 290 by 120 panel it is drawn at (4,4)
			// with a size of 282 by 112.
			g.setColor(UIManager.getColor("ToggleButton.focus"));
			Rectangle focusRect = new Rectangle(0, 0, getBounds().width, getBounds().height);
			focusRect.grow(-4, -4);
			BasicGraphicsUtils.drawDashedRect(g, focusRect.x, focusRect.y, focusRect.width,
					focusRect.height);
		}
	}
}
