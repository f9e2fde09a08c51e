/*
 * Builds the crosstabulation dialog and turns its settings into CROSSTABS command syntax. The
 * dialog holds a source variable list, row and column target lists, and a layered list widget for
 * extra layer variables. Buttons open sub-dialogs for statistics, cells, format, exact tests and
 * bootstrapping. Those sub-dialogs record their choices in the shared DialogDataModel under
 * resource-id keys, and generateSyntax reads those keys back when it writes each subcommand.
 * OK/Paste is enabled only while both the row list and the column list hold at least one variable,
 * and changes to either list's model recompute that state through the ListDataListener callbacks.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.crosstabs;

import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.LayeredListWidget;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

@SuppressWarnings("serial")
public class CrossTabsDlg extends BaseProcedureDialog implements ListDataListener, ItemListener {

    /**
     * ROW_LIST and COLUMN_LIST are set as identifiers on the target lists. BAR_CHART and
     * SUPRESS_TABLES serve both as ToggleButtonAction ids and as the keys read from the dialog
     * data model in generateSyntax.
     */
    static final String ROW_LIST = "IDS_CROSSTABS_ROW_LIST";
    static final String COLUMN_LIST = "IDS_CROSSTABS_COLUMN_LIST";
    static final String LAYER_LIST = "IDS_CROSSTABS_LAYER_LIST";
    static final String EXACT_BUTTON = "IDS_COMMON_EXACT_BUTTON";
    static final String STATISTICS_BUTTON = "IDS_COMMON_STATS_3DOT";
    static final String CELLS_BUTTON = "IDS_CELLS_BUTTON";
    static final String FORMAT_BUTTON = "IDS_COMMON_FORMAT_3DOT";
    static final String LAYER_COUNT_KEY = "IDS_LAYER_COUNT";
    static final String LAYERS_KEY = "IDS_LAYERS";
    static final String CURRENT_LAYER_KEY = "IDS_CURRENT_LAYER";
    static final String BAR_CHART = "IDS_CLUSTERED_BAR_CHART";
    static final String SUPRESS_TABLES = "IDS_SUPRESS_TABLES";
    static final String PREVIOUS_BUTTON = "IDS_PREVIOUS_BUTTON";
    static final String NEXT_BUTTON = "IDS_NEXT_BUTTON";

    /**
     * Added to the zero-based current layer index when the layer panel border title is built, so
     * layer index 0 is shown as 1.
     */
    public static final int MIN_LAYER = 1;
	/**
	 * Limits passed to the lists in initVars: at most 8 layers, 76 variables in the row list, in
	 * the column list and across all layers together, and 6 variables in any one layer.
	 */
	public static final int MAX_NUMBER_OF_LAYER = 8;
	public static final int MAX_ELEMENTS = 76;
	public static final int LAYERED_LIST_MAX_ELEMENTS = 6;
    /**
     * Set on the layered widget's own variable list in setupIndependentPanel.
     */
    public static final String LAYERED_LIST_IDENTIFIER = "LINEAR_LAYERED_LIST";

    private LayeredListWidget mLayerWidget;
    private ArrowButton mRowListArrow;
    private ArrowButton mColListArrow;
    private SrcVariableList mSrcVarList;
    private TargetVariableList mRowList;
    private TargetVariableList mColList;
    private JButton mCellsButton;
    private JButton mFormatButton;
    private JButton mBootstrappingButton;
    private JCheckBox mBarChartCheck;
    private JCheckBox mSupressTableCheck;
    private SpssButtonGroup mGroup;
    private JScrollPane mColScrollPane;
    private JScrollPane mRowScrollPane;
    private JScrollPane mSrcScrollPane;
    /**
     * Decided in setupOptionsButtonPanel. It is true only when bootstrapping is allowed and the
     * active dataset is not in MI mode. It controls the strata check in okPastePressed and the
     * bootstrap prefix and restore suffix in generateSyntax.
     */
    private boolean mIsBootstrapOK;

    public CrossTabsDlg(final JFrame theParent) {
        super(theParent, false, AnalyzeResBundle.getDefaultResourceBundleName(),
                	AnalyzeResBundle.getImageFolder());
        // The window title comes from the analyze resource bundle passed to the base dialog.
        setTitle(getResString("IDS_CROSSTABS"));
        setLocationRelativeTo(getParent());
    }

    @SuppressWarnings("unchecked")
	@Override
	public void pack() {
    	// The adapters are removed before they are added again, so a later pack call does not
    	// register a second set. The layer widget's move handler is included so drags can also
    	// reach the layer list. This relies on mLayerWidget already existing, which init ensures
    	// by calling initVars before pack.
    	super.pack();
		if( getGlassPane() instanceof DragPane ) {
			DialogUtil.removeDragAdapters((DragPane) getGlassPane(), CrossTabsDlg.this);
	    	DialogUtil.addDragAdapters((DragPane) getGlassPane(), CrossTabsDlg.this, mLayerWidget.getVarMoveHandler());
		}
    }

    @Override
    public boolean okPastePressed() {
    	// When bootstrapping is active but no strata variable has been chosen, the bootstrap
    	// sub-dialog is reopened and false is returned instead of letting the base class run or
    	// paste the command.
    	if(mIsBootstrapOK && BootstrapDlg.isStrataVariableListEmpty(this)) {
    		runbootstrapSubDlg();
    		return false;
    	}
    	return super.okPastePressed();
    }

    @Override
    public String generateSyntax() {
    	// The output is assembled in order: an optional bootstrap prefix, then /TABLES, /FORMAT,
    	// /STATISTICS, /CELLS, /COUNT, /BARCHART and /METHOD, then the terminator and an optional
    	// bootstrap restore.
    	final StringBuffer syntax = SyntaxUtil.startSyntax();
    	final String rowsSyntax = mRowList.getVariablesStringList();
    	final String colsSyntax = mColList.getVariablesStringList();
    	// The layer models are walked twice when bootstrapping is active: once to collect names
    	// for the bootstrap command and once to write the BY clauses.
    	final ArrayList<VarListModel> arrVarListModel = mLayerWidget.getVarListModels();
    	Iterator<VarListModel> iter = arrVarListModel.iterator();

    	int counter = 0;
    	// Every variable name from every layer is joined into one space-separated string. Rows,
    	// columns and layers are then handed together to the bootstrap syntax builder.
    	if (mIsBootstrapOK) {
    		String layerSyntax = "";
    		while (iter.hasNext()) {
    			final VarListModel varListModel = iter.next();
    			if (varListModel.getSize() > 0) {
    				for (int itemCount = 0; itemCount < varListModel.getSize(); itemCount++) {
    					layerSyntax = layerSyntax + varListModel.getElementAt(itemCount).getName()+ " ";
    				}
    			}
    			counter++;
    		}
    		syntax.append(BootstrapDlg.getBootstrapSyntax("", rowsSyntax + " "+ colsSyntax + " " + layerSyntax, BootstrapDlg.getBootstrapModel()));
    		//reset the counter and the iter
    		counter = 0;
    		// The first loop has used up the iterator, so a fresh one is needed here. Without it
    		// the BY loop below would write no layer variables.
    		iter = arrVarListModel.iterator();
    	}

    	// The base table is written as "/TABLES=rows BY cols". Row and column strings come from
    	// the lists' own formatting.
    	syntax.append(SyntaxUtil.getMainCommand("CROSSTABS"));
    	syntax.append("\n");
    	syntax.append(SyntaxUtil.getSubCommand("/TABLES="));
    	syntax.append(rowsSyntax);
    	syntax.append(" BY ");
    	syntax.append(colsSyntax);

		// Each non-empty layer adds " BY" followed by its variables, and empty layers are skipped.
		// For example, layers [A, B], [] and [C] give "rows BY cols BY A B BY C".
		while (iter.hasNext()) {
			final VarListModel varListModel = iter.next();
			if (varListModel.getSize() > 0) {
				syntax.append(" BY");
				for (int itemCount = 0; itemCount < varListModel.getSize(); itemCount++) {
					syntax.append(" " + varListModel.getElementAt(itemCount).getName());
				}
			}
			counter++;
		}

		// The whole condition is true exactly when SUPRESS_TABLES is true, so the bar chart
		// setting does not change the FORMAT outcome.
		Boolean isNotTabMode = true;
		final DialogDataModel theDialogModel = getDialogDataModel();
		if ((theDialogModel.getBoolean(BAR_CHART) && theDialogModel.getBoolean(SUPRESS_TABLES)) ||
				theDialogModel.getBoolean(SUPRESS_TABLES)) {
			isNotTabMode = false;
		}

		syntax.append("\n");
		syntax.append(SyntaxUtil.getSubCommand("/FORMAT="));
		// Suppressed tables give NOTABLES. Otherwise IDS_DESCENDING set to true gives DVALUE, and
		// false or null gives AVALUE.
		if (isNotTabMode != null && !isNotTabMode) {
			syntax.append("NOTABLES");
		} else {
			final Boolean bIsDescending = theDialogModel.getBoolean("IDS_DESCENDING");
			if (bIsDescending != null && bIsDescending) {
				syntax.append("DVALUE TABLES");
			} else {
				syntax.append("AVALUE TABLES");
			}
		}

		// The stats map is a LinkedHashMap, so keywords come out in insertion order, each followed
		// by a space. For example, chi-square plus gamma gives "CHISQ GAMMA ".
		String statsSyntax = "";
		final Map<String, String> statsMap = getStatsCheckMap();
		for (Map.Entry<String, String> entry : statsMap.entrySet()) {
			final Boolean isStatSelected = theDialogModel.getBoolean(entry.getKey());
			if (isStatSelected != null && isStatSelected) {
				statsSyntax = statsSyntax + entry.getValue() + " ";
			} 
		}

		// Despite its name, statsRequested stays true only when no /STATISTICS= line has been
		// written yet. The CMH block uses it to decide whether it must open that subcommand
		// itself.
		boolean statsRequested = true;
		if(statsSyntax.length() > 0) {
			syntax.append("\n");
			syntax.append(SyntaxUtil.getSubCommand("/STATISTICS="));
			syntax.append(statsSyntax);
			statsRequested = false ; //since statistics was requested, the flag should be turned OFF
		}

		// CMH goes after any other statistics on the same /STATISTICS= line. An empty common-ratio
		// value falls back to CMH(1). For example, CHISQ with ratio 2 gives "/STATISTICS=CHISQ
		// CMH(2)".
		final Boolean isCMHStatisticsRequested = theDialogModel.getBoolean("IDS_C_M_STATS");
		if( isCMHStatisticsRequested != null && isCMHStatisticsRequested ) {
			String cmhSyntax = "";
			if( statsRequested ) {
				syntax.append("\n");
				syntax.append(SyntaxUtil.getSubCommand("/STATISTICS="));
			} 
			
			cmhSyntax = theDialogModel.getString("IDS_TEST_COMMON_RATIO_KEY");
			if(!cmhSyntax.equals("")) {
				syntax.append("CMH(" + cmhSyntax + ")");
			} else {
				syntax.append("CMH(1)");
			}
		}

		// Cell keywords are gathered the same way as statistics, in the fixed insertion order of
		// the cells map.
		String cellsSyntax = "";
		final Map<String, String> cellsMap = getCellsCheckMap();
		for (Map.Entry<String, String> entry : cellsMap.entrySet()) {
			final Boolean isCellsSelected = theDialogModel.getBoolean(entry.getKey());
			if (isCellsSelected != null && isCellsSelected) {
				cellsSyntax = cellsSyntax + entry.getValue() + " ";
			} 
		}

		// The /CELLS subcommand is left out entirely while the suppress checkbox is selected. This
		// reads the checkbox itself rather than the model. With nothing chosen, it defaults to
		// /CELLS=COUNT.
		if( !mSupressTableCheck.isSelected() ) {
			if (cellsSyntax.length() > 0) {
				syntax.append("\n");
				syntax.append(SyntaxUtil.getSubCommand("/CELLS="));
				syntax.append(cellsSyntax);
			} else {
				syntax.append("\n");
				syntax.append(SyntaxUtil.getSubCommand("/CELLS=COUNT"));
			}
		}

		// /COUNT is always written. The radio map loop stops at the first key whose model value is
		// true, and when none is true the text falls back to "ROUND CELL".
		syntax.append("\n");
		syntax.append(SyntaxUtil.getSubCommand("/COUNT "));
		cellsSyntax = "";
		final HashMap<String, String> hashRadioSyntax = getCellsRadioMap();
		for (Map.Entry<String, String> entry : hashRadioSyntax.entrySet()) {
			final Boolean isCellsSelected = theDialogModel.getBoolean(entry.getKey());
			if (isCellsSelected != null && isCellsSelected) {
				cellsSyntax = entry.getValue() + "";
                    break;
			} 
		}

		if (cellsSyntax.length() > 0)
			syntax.append(cellsSyntax);
		else
			syntax.append("ROUND CELL");



		// /BARCHART is added only when the model holds true for the bar chart key; null counts as
		// off.
		final Boolean bBarChart = theDialogModel.getBoolean(BAR_CHART);
		if (bBarChart != null && bBarChart) {
			syntax.append("\n");
			syntax.append(SyntaxUtil.getSubCommand("/BARCHART"));
		}

		// Monte Carlo uses CIN(99) and SAMPLES(10000) when their fields are empty. For example, a
		// confidence of 95 with an empty sample count gives "/METHOD=MC CIN(95) SAMPLES(10000)".
		final Boolean isMonte =  theDialogModel.getBoolean("IDS_MONTE_CARLO_RADIO");
		if((isMonte != null) && isMonte) {
			syntax.append("\n");
			syntax.append(SyntaxUtil.getSubCommand("/METHOD=MC "));
			String MCSyntax = "";
			MCSyntax = theDialogModel.getString("IDS_CONFIDENCE_PERCENT");
			if(!MCSyntax.equals("")) {
				syntax.append("CIN(" +MCSyntax + ") ");
			} else {
				syntax.append("CIN(99) ");
			}
			MCSyntax = "";
			MCSyntax = theDialogModel.getString("IDS_NUMBER_SAMPLE");
			if(!MCSyntax.equals("")) {
				syntax.append("SAMPLES(" +MCSyntax + ")");
			} else {
				syntax.append("SAMPLES(10000)");
			}
		}

		// With the exact method, a checked time limit that has a value gives TIMER(value), and an
		// unchecked limit gives TIMER(0). A checked limit with an empty value leaves
		// "/METHOD=EXACT " with no TIMER keyword.
		final Boolean isExact =  theDialogModel.getBoolean("IDS_EXACT_RADIO");
		if((isExact != null) && isExact) {
			syntax.append("\n");
			syntax.append(SyntaxUtil.getSubCommand("/METHOD=EXACT "));
			String exactSyntax = "";
				if(theDialogModel.getBoolean("IDS_TIME_LIMIT_CHECK")) { 
					exactSyntax = theDialogModel.getString("IDS_TIME_LIMIT");
						
					if(!exactSyntax.equals("")) {
							syntax.append("TIMER(" + exactSyntax+ ")");
					}
				} else {
					syntax.append("TIMER(0)");
				}
		}
       // The restore syntax goes after the terminated CROSSTABS command, so it runs once the
       // procedure has finished.
       syntax.append(SyntaxUtil.terminateSyntax());
       if (mIsBootstrapOK) {
    	   syntax.append(BootstrapDlg.getRestoreSyntax(BootstrapDlg.getBootstrapModel()));
       } 
        return syntax.toString();
    }

    /**
     * These three callbacks are registered on the row and column list models in initVars. Any add,
     * remove or change there re-evaluates OK/Paste.
     */
    public void intervalAdded(final ListDataEvent e) {
        updateOkPaste();
    }

    public void intervalRemoved(final ListDataEvent e) {
        updateOkPaste();
    }

    public void contentsChanged(final ListDataEvent arg0) {
        updateOkPaste();
    }

    /**
     * This fires for both checkboxes: the bar chart one from initVars and the suppress one from
     * loadDialogState. Cells and Format are disabled while tables are suppressed, matching the
     * omitted /CELLS and the NOTABLES format.
     */
    public void itemStateChanged(final ItemEvent arg0) {
    	mCellsButton.setEnabled( !mSupressTableCheck.isSelected());
    	mFormatButton.setEnabled( !mSupressTableCheck.isSelected());
    	// The message appears only when tables are suppressed, no bar chart is chosen and
    	// isAnyStatsRequested finds no statistic. Clearing the suppress box never shows it.
    	if( (!mBarChartCheck.isSelected() 
    			&& mSupressTableCheck.isSelected() // This condition also handles un-check case
    			&& !isAnyStatsRequested() )
   		) {
    		showInfoDialog(getResString("ERR_SHOW_INFO_MESSAGE"));
    	}
    }

    @Override
    public void reset() {
        // After the base reset, the source list is reloaded and every target list and layer is
        // emptied. OK/Paste is then disabled directly, since both required lists are now empty.
        super.reset();
        mSrcVarList.loadFromActiveDataset();
        mRowList.removeAll();
        mColList.removeAll();
        mLayerWidget.resetLayeredListWidget();
        mSupressTableCheck.setSelected(false);
        mBarChartCheck.setSelected(false);
        enableOkPaste(false);
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
    }

    @Override
    public String getDialogHelpID() {
    	final String idh = "idh_xtab";
        return idh;
    }

    @Override
    public String getIActionKey() {
    	final String iActionKey = "analyze_desc_stat_crosstab";
    	return iActionKey;
    }

	@Override
	public void loadDialogState() {
		// The layered lists have their own state in the model and are restored separately after
		// the base state.
		super.loadDialogState();
		mLayerWidget.loadListState(getDialogDataModel());
		// The suppress listener is attached only after the base state has been restored, so that
		// restoring does not reach itemStateChanged. The button enabling below therefore repeats
		// its logic by hand for the restored value.
		mSupressTableCheck.addItemListener(this);
		mCellsButton.setEnabled( !mSupressTableCheck.isSelected());
    	mFormatButton.setEnabled( !mSupressTableCheck.isSelected());
    	mSrcVarList.setSelectedIndex(0);
    	mSrcVarList.requestFocus();
	}
	
	@Override
	public void saveDialogState() {
		super.saveDialogState();
		// The layer contents are stored next to the base dialog state so loadDialogState can
		// rebuild them.
		mLayerWidget.saveListState(getDialogDataModel());
	}

	/**
	 * This returns true only for suppressed tables with no bar chart. Selecting the bar chart
	 * makes it false even when suppress is selected.
	 */
	public boolean isSupressTableChecked() {
		
		if(!mBarChartCheck.isSelected() && mSupressTableCheck.isSelected())
			return true;
		else
			return false;
	}

    public void showInfoDialog(final String Msg) {
        // The message box is owned by this dialog and is also given the application version
        // string.
        SpssAlertOptionPane.showInformationMessageDialog(this, Msg, VersionInfo.getAppVersionString());
    }

    @Override
    protected void init() {
        // The order matters. initVars creates every control that setupViewPanel lays out.
        // updateOkPaste starts with the button disabled while the lists are empty. The focus
        // policy needs the layer widget's components, and pack needs mLayerWidget for the drag
        // adapters.
        super.init();
        initVars();
        setupViewPanel(getViewPanel());
        updateOkPaste();
        setFocusTraversalPolicy();
		pack();
    }

    @SuppressWarnings("unchecked")
	@Override
    protected JPanel setupOptionsButtonPanel() {

        // The options column is built on the base panel. The Cells and Format buttons are kept in
        // fields so the suppress checkbox can enable or disable them later.
        final JPanel buttonPanel = super.setupOptionsButtonPanel();

        // The Exact button is added only on Windows and only when the CYTEL license option reports
        // VALID.
        if (OSCheck.getOSType() == OSInfo.OSType.WIN  && (LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL) == LicenseManager.Status.VALID)) {
            final ToggleButtonAction theExactAction = new ToggleButtonAction("IDS_COMMON_EXACT_BUTTON") {
                @Override
                public void actionPerformed(final ActionEvent arg0) {
                    runExactSubDialog();
                }
            };
            addOptionsPanelButton(buttonPanel, new JButton(theExactAction));
        }

        final ToggleButtonAction theStatsAction = new ToggleButtonAction("IDS_COMMON_STATS_3DOT") {
            @Override
            public void actionPerformed(final ActionEvent arg0) {
                runStatsSubDlg();
            }
        };
        addOptionsPanelButton(buttonPanel, new JButton(theStatsAction));

        final ToggleButtonAction theCellsAction = new ToggleButtonAction(this, "IDS_CELLS_BUTTON") {
            @Override
            public void actionPerformed(final ActionEvent arg0) {
                runCellsSubDlg();
            }
        };
        mCellsButton = new JButton(theCellsAction);
        
        addOptionsPanelButton(buttonPanel, mCellsButton);

        final ToggleButtonAction frmtAction = new ToggleButtonAction("IDS_COMMON_FORMAT_3DOT") {
            @Override
            public void actionPerformed(final ActionEvent arg0) {
                runFormatSubDlg();
            }
        };
        mFormatButton = new JButton(frmtAction);
        addOptionsPanelButton(buttonPanel, mFormatButton);

        // The bootstrap flag starts false. It becomes true only if bootstrapping is allowed, and
        // it is switched back off, with the button disabled, when the current dataset is in MI
        // mode.
        mIsBootstrapOK = false;
        if (VersionInfo.allowBootstrapping()) {
            mIsBootstrapOK = true;
            final ToggleButtonAction bootstrapAction = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE") {
                @Override
                public void actionPerformed(final ActionEvent arg0) {
                    runbootstrapSubDlg();
                }
            };
            mBootstrappingButton = new JButton(bootstrapAction);
            addOptionsPanelButton(buttonPanel, mBootstrappingButton);

            if(BootstrapDlg.isCurrentDatasetInMIMode()){
            	mBootstrappingButton.setEnabled(false);
            	mIsBootstrapOK = false;
            }
        }
        
        return buttonPanel;
    }

    private void initVars() {
        // Variables are moved out of the source list rather than copied, and the source list
        // starts on its first entry.
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcScrollPane = new JScrollPane(mSrcVarList);
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mRowListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mRowList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mRowList.setIdentifier(ROW_LIST);
        // Each target list is capped at MAX_ELEMENTS and gets its own scroll pane, sized to the
        // list's minimum size.
        mRowList.setMaxLimitOfList(MAX_ELEMENTS);
        mRowScrollPane = new JScrollPane(mRowList);
        mRowScrollPane.setPreferredSize(mRowList.getMinimumSize());
        mColListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mColList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mColList.setIdentifier(COLUMN_LIST);
        mColList.setMaxLimitOfList(MAX_ELEMENTS);
        mColScrollPane = new JScrollPane(mColList);
        mColScrollPane.setPreferredSize(mColList.getMinimumSize());
        // The dialog listens to both target models so updateOkPaste runs whenever their contents
        // change.
        mRowList.getModel().addListDataListener(this);
        mColList.getModel().addListDataListener(this);
        // Each arrow is registered with the shared source list and its own target list, with
        // opposite orientations, so it can move variables between the two.
        mRowListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mRowListArrow.registerVariableList(mRowList, SpssArrowButton.ButtonOrientation.left);
        mColListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mColListArrow.registerVariableList(mColList, SpssArrowButton.ButtonOrientation.left);
        final ToggleButtonAction theBarChartAction = new ToggleButtonAction(this, BAR_CHART);
        mBarChartCheck = new JCheckBox(theBarChartAction);
        // Only the bar chart checkbox gets this dialog as an item listener here. The suppress
        // checkbox is hooked up in loadDialogState.
        mBarChartCheck.addItemListener(this);
        final ToggleButtonAction theSupressTbleAction = new ToggleButtonAction(this, "IDS_SUPRESS_TABLES");
        mSupressTableCheck = new JCheckBox(theSupressTbleAction);
        // The layer widget must be created before its limits and source list are set on the next
        // lines.
        initializeLayerPanel();
        
        mLayerWidget.setMaxNoOfLayers(MAX_NUMBER_OF_LAYER);
        mLayerWidget.setSrcList(mSrcVarList);
        mLayerWidget.setMaxNoOfItemsPerLayers(LAYERED_LIST_MAX_ELEMENTS);
        mLayerWidget.setMaxNoOfItemsInLayers(MAX_ELEMENTS);
        // The two checkboxes are placed in one SpssButtonGroup.
        mGroup = new SpssButtonGroup();
		mGroup.add(mBarChartCheck);
		mGroup.add(mSupressTableCheck);
      
    }

    private void setFocusTraversalPolicy() {

        // Tab order runs through the source list, both arrows, both target lists, the first four
        // layer-widget components and both checkboxes. It then covers each JButton in the options
        // panel and every component in the command panel.
        final Vector<Component> focusPolicy = new Vector<Component>();
        focusPolicy.add(mSrcVarList);
    	focusPolicy.add(mRowListArrow);
        focusPolicy.add(mColListArrow);
        focusPolicy.add(mRowList);
        focusPolicy.add(mColList);
        // The traversal components are copied into an array, and the first four are used. This
        // assumes the widget returns at least four components; fewer would throw
        // ArrayIndexOutOfBoundsException.
        final Vector<Component> compVector = (Vector) mLayerWidget.getTraversalComponent();
        final Component[] comps = new Component[compVector.size()];
        final Iterator<Component> compVecIndex =  compVector.iterator();
        int index = 0;
        while(compVecIndex.hasNext()) {
        	comps[index] = compVecIndex.next();
            index++;
        }
        focusPolicy.add(comps[0]);
        focusPolicy.add(comps[1]);
        focusPolicy.add(comps[2]);
        focusPolicy.add(comps[3]);
        focusPolicy.add(mBarChartCheck);
        focusPolicy.add(mSupressTableCheck);
        int tCount = mOptionButtonPanel.getComponentCount();
        for (int opbutton = 0; opbutton < tCount; opbutton++) {
        		if(mOptionButtonPanel.getComponent(opbutton) instanceof JButton)
        			focusPolicy.add(mOptionButtonPanel.getComponent(opbutton));
        }
        tCount = mCmdButtonPanel.getComponentCount();
        for (int cmdbutton = 0; cmdbutton < tCount; cmdbutton++) {
        	focusPolicy.add(mCmdButtonPanel.getComponent(cmdbutton));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusPolicy, false));
    }

    private void updateOkPaste() {
        // Layers are optional. Only the row and column lists must each hold at least one variable,
        // so one row and one column variable enable OK.
        enableOkPaste((mRowList.getModel().getSize() > 0)
                && (mColList.getModel().getSize() > 0));
    }

    private void setupViewPanel(final JPanel viewPanel) {
        // The grid places the source list in column 0 across rows 1 to 4, the arrows in column 1,
        // and labels and target lists in column 2. The layer widget spans columns 1 and 2 in row
        // 4, and the checkboxes sit in rows 5 and 6 of column 0. One GridBagConstraints is shared,
        // so weight and fill are reset before each add.
        final JLabel lblRow = DialogUtil.createLabel(this, "IDS_ROWS_LABEL");
        lblRow.setLabelFor(mRowList);
        final JLabel lblCol = DialogUtil.createLabel(this, "IDS_COLS_LABEL");
        lblCol.setLabelFor(mColList);
        final Insets arrId = DialogUtil.getArrowButtonInsets();
        final GridBagConstraints gc = new GridBagConstraints();

        // covered source list label
        final JLabel lblSrcList = DialogUtil.createLabel(this, "IDS_CROSSTABS_SOURCE_LIST_LABEL");
        gc.weightx = 0;
        gc.weighty = 0;
        gc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, lblSrcList, gc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);
        gc.weightx = 1;
        gc.weighty = 1;
        gc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, mSrcScrollPane, gc, 0, 1, 1, 4,
                GridBagConstraints.FIRST_LINE_START, null);
        //source list label and list finished
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weighty = 0;
        DialogUtil.addUsingGBL(viewPanel, lblRow, gc, 2, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);
        gc.weightx = 0;
        gc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, mRowListArrow, gc, 1, 1, 1, 1,
                GridBagConstraints.CENTER, arrId);
        gc.weightx = 1;
        gc.weighty = 1;
        // The same insets are used for the row and column scroll panes, with a 9-pixel right
        // margin.
        final Insets rlbd = new Insets(0, 1, 0, 9);
        gc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, mRowScrollPane, gc, 2, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, rlbd);
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weighty = 0;
        DialogUtil.addUsingGBL(viewPanel, lblCol, gc, 2, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0));
        gc.weightx = 0;
        gc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, mColListArrow, gc, 1, 3,  1, 1,
                GridBagConstraints.CENTER, arrId);
        gc.weightx = 1;
        gc.weighty = 1;
        gc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, mColScrollPane, gc, 2, 3, 1, 1,
                GridBagConstraints.FIRST_LINE_START, rlbd);
        final Insets insets = DialogUtil.getStandardControlInsets();
        // add layer widget 
        final Insets layeredListInsets = new Insets(5, 6, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, mLayerWidget, gc, 1, 4, 2, 1,
        		GridBagConstraints.FIRST_LINE_START, layeredListInsets);
        gc.weighty = 0;
        gc.fill = GridBagConstraints.HORIZONTAL;
        // The bar chart checkbox takes a group gap above it to set it apart from the lists. The
        // suppress checkbox below it uses standard insets with no bottom or right margin.
        final Insets barChartInsets = new Insets(DialogUtil.getComponentGroupGap(), insets.left, insets.bottom, insets.right);
        DialogUtil.addUsingGBL(viewPanel, mBarChartCheck, gc, 0, 5, 1, 1,
                GridBagConstraints.FIRST_LINE_START, barChartInsets);
        final Insets supressTabInsets = new Insets(insets.top, insets.left, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, mSupressTableCheck, gc, 0, 6, 1, 1,
                GridBagConstraints.FIRST_LINE_START, supressTabInsets);
    }

    private void runExactSubDialog() {
        // Each run method builds a new sub-dialog owned by this dialog and hands it to
        // runSubDialog. Those sub-dialogs fill the model keys that generateSyntax reads.
        final CrossTabsExact exactSubDlg = new CrossTabsExact(this);
        runSubDialog(exactSubDlg);
    }

    private void runStatsSubDlg() {
        final CrossTabsStats statsSubDlg = new CrossTabsStats(this);
        runSubDialog(statsSubDlg);
    }

    private void runCellsSubDlg() {
        final CrossTabsCells cellSubDlg = new CrossTabsCells(this);
        runSubDialog(cellSubDlg);
    }

    private void runFormatSubDlg() {
        final CrossTabsFormat formatSubDlg = new CrossTabsFormat(this);
        runSubDialog(formatSubDlg);
    }
    
    private void runbootstrapSubDlg() {
    	runSubDialog(new BootstrapDlg(this));
    }

    /**
     * This method returns a map which has fourteen string-string pairs;
     * each pair contains the checkbox id and the equivalent syntax required for that
     * statistics used in the crosstab sub dialog box.
     *
     * @return a map containing various statistics checkbox id as a string
     * and the equivalent syntax as string for that statistics.
     */
    private Map<String, String> getStatsCheckMap() {
        // Insertion order here sets the keyword order in the /STATISTICS= line.
        final Map<String, String> statsMap = new LinkedHashMap<String, String>();
        statsMap.put("IDS_CHISQUARE", "CHISQ");
        statsMap.put("IDS_CONT_COEFF", "CC");
        statsMap.put("IDS_PHI_CRAMMER", "PHI");
        statsMap.put("IDS_LAMBDA", "LAMBDA");
        statsMap.put("IDS_UNCERT_COEFF", "UC");
        statsMap.put("IDS_ETA", "ETA");
        statsMap.put("IDS_CROSSTABS_CORRELATIONS", "CORR");
        statsMap.put("IDS_GAMMA", "GAMMA");
        statsMap.put("IDS_SOMMERS", "D");
        statsMap.put("IDS_KENDALLS_B", "BTAU");
        statsMap.put("IDS_KENDALLS_C", "CTAU");
        statsMap.put("IDS_KAPPA", "KAPPA");
        statsMap.put("IDS_RISK", "RISK");
        statsMap.put("IDS_MCNEMARS", "MCNEMAR");
        return statsMap;
    }

    /**
     * This method returns a map which has eight string-string pairs
     * which contains the checkbox id and the equivalent syntax required for that
     * cell used in the crosstab sub dialog box.
     *
     * @return a map containing various cells checkbox id as a string
     * and the equivalent command syntax as string for that cell.
     */
    private Map<String, String> getCellsCheckMap() {
        // Insertion order here sets the keyword order in the /CELLS= line. IDS_OBSERVED maps to
        // COUNT, the same keyword used as the default when nothing is selected.
        final Map<String, String> cellsMap = new LinkedHashMap<String, String>();
        cellsMap.put("IDS_OBSERVED", "COUNT");
        cellsMap.put("IDS_EXPECTED", "EXPECTED");
        cellsMap.put("IDS_ROW", "ROW");
        cellsMap.put("IDS_COLUMN", "COLUMN");
        cellsMap.put("IDS_TOTAL", "TOTAL");
        cellsMap.put("IDS_UNSTANDARDIZED", "RESID");
        cellsMap.put("IDS_STANDARDIZED", "SRESID");
        cellsMap.put("IDS_ADJUSTED", "ASRESID");
        return cellsMap;

    }

    /**
     * This method returns a map which has five string-string pair
     * which contains the radio button id and the equivalent syntax required for that
     * cell used in the crosstab sub dialog box.
     *
     * @return a map containing various cell counts radio buttons id as a string
     * and the equivalent command syntax as string for that cell count.
     */
    private HashMap<String, String> getCellsRadioMap() {
        // A plain HashMap is used here. Its iteration order is not defined, and generateSyntax
        // takes the first key found true.
        final HashMap<String, String> radioCellsMap = new HashMap<String, String>();
        radioCellsMap.put("IDS_ROUND_CELL", "ROUND CELL");
        radioCellsMap.put("IDS_ROUND_CASE", "ROUND CASE");
        radioCellsMap.put("IDS_TRUNCATE_CELL", "TRUNCATE CELL");
        radioCellsMap.put("IDS_TRUNCATE_CASE", "TRUNCATE CASE");
        radioCellsMap.put("IDS_NO_ADJ", "ASIS");
        return radioCellsMap;

    }
    
    public boolean isAnyStatsRequested() {
    	// Thirteen keys are checked: the statistics map keys without IDS_MCNEMARS. The CMH key is
    	// not checked either.
    	final String checkBoxName [] = {"IDS_CHISQUARE","IDS_CONT_COEFF","IDS_PHI_CRAMMER","IDS_LAMBDA",
    			"IDS_UNCERT_COEFF","IDS_ETA","IDS_CROSSTABS_CORRELATIONS","IDS_GAMMA","IDS_SOMMERS",
    			"IDS_KENDALLS_B","IDS_KENDALLS_C","IDS_KAPPA","IDS_RISK"};
    	
    	final DialogDataModel theDataModel = getDialogDataModel();
    	boolean isAnyStatsReq = false;
    	// Every key is read with no early exit, and a null value counts as not selected.
    	for (final String theStr: checkBoxName) {
    		final Boolean isStatSelected = theDataModel.getBoolean(theStr);
    		if (isStatSelected != null && isStatSelected) {
    			isAnyStatsReq = true;
    		}
    	}
    	return isAnyStatsReq;
    }
    
    private void initializeLayerPanel() {
    	
	    // The widget is built as an anonymous subclass. Its list-event and next/previous overrides
	    // only delegate to the superclass, while the border and panel setup are customized.
	    mLayerWidget = new LayeredListWidget(getResString("IDS_REG_LINEAR_INDEPENDENT_LABEL"), this ) {

	    	@Override
	    	public void intervalAdded(final ListDataEvent e) {
	            super.intervalAdded(e); 
	    	}
	    	
	    	@Override
	    	public void intervalRemoved(final ListDataEvent e) {
	    		super.intervalRemoved(e);
	    	}
	
	    	@Override
	    	protected void moreOperationOnNext() {
	    		super.moreOperationOnNext();
	    	}
	
	    	@Override
	    	protected void moreOperationOnPrevious() {
	    		super.moreOperationOnPrevious();
	    	}
	    	
	    	@Override
	    	protected void setIndependentBorder() {
	    		// The border title is set before the superclass uses it to redraw the border.
	    		mBorderTitle = CrossTabsDlg.this.getResString("IDS_REG_LINEAR_LAYERED_TITLE");
	    		super.setIndependentBorder();
	    	}
	    	
	    	@Override
	        protected JPanel setupIndependentPanel() {
	    		
	    		// The identifier lets this list be told apart from the row and column lists.
	    		mVarList.setIdentifier(CrossTabsDlg.LAYERED_LIST_IDENTIFIER);
	    	
	    		mBorderTitle = CrossTabsDlg.this.getResString("IDS_REG_LINEAR_LAYERED_TITLE");
	    		mArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
	    		
	    		final GridBagConstraints gc = new GridBagConstraints();
	    		gc.fill = GridBagConstraints.HORIZONTAL;
	    		final Insets buttonInsets = new Insets(2, 8, 3, 0);
	    		mLayeredListPanel = new JPanel(new GridBagLayout());
	    		// The title joins the layer title, the current layer plus MIN_LAYER, a common
	    		// label and the layer count plus one. For example, current layer 0 with
	    		// getNoOfLayers 0 shows 1 and 1.
	    		mLayeredListPanel.setBorder(new TitledBorder(mBorderTitle + (getCurrentLayer() + CrossTabsDlg.MIN_LAYER) + 
	    				ResUtil.getCommonDlgString("IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2") + (getNoOfLayers() + 1)));
	    		DialogUtil.addUsingGBL(mLayeredListPanel, setupButtonPanel(), gc, 0, 0, 3, 1,
	    				GridBagConstraints.FIRST_LINE_START, buttonInsets);
	    		// buttonInsets is reused: it is reset with set() before each later add instead of
	    		// allocating new Insets.
	    		buttonInsets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
	    		gc.weightx = 0;
	    		gc.weighty = 0;
	    		gc.fill = GridBagConstraints.NONE;
	    		// The shared arrow insets are cloned before their top and bottom are doubled and
	    		// the right is set to 1, so the Insets returned by DialogUtil are left as they
	    		// were.
	    		Insets arrId = (Insets) DialogUtil.getArrowButtonInsets().clone();
	    		arrId.top += arrId.top;
	    		arrId.bottom += arrId.bottom;
	    		arrId.right = 1;
	    		
	    		DialogUtil.addUsingGBL(mLayeredListPanel, mArrow, gc, 0, 2, 1, 1,
	    				GridBagConstraints.CENTER, arrId);
	    		gc.weightx = 1;
	    		gc.weighty = 1;
	    		gc.fill = GridBagConstraints.BOTH;
	    		// As in the source list, dragging out of the layer list moves the original
	    		// variable.
	    		mVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
	    		final JScrollPane scp = new JScrollPane(mVarList);
	    		scp.setPreferredSize(mVarList.getMinimumSize());
	    		buttonInsets.set(DialogUtil.getComponentGroupGap(), 1, DialogUtil.getGroupBoxInnerMargin(), 
	    				DialogUtil.getGroupBoxInnerMargin() - 4);
	    		DialogUtil.addUsingGBL(mLayeredListPanel, scp, gc, 1, 2, 2, 1,
	    				GridBagConstraints.FIRST_LINE_START, buttonInsets);
	    		// The layer arrow is registered only with this layer list. The source list is
	    		// connected through setSrcList in initVars.
	    		mArrow.registerVariableList(mVarList, SpssArrowButton.ButtonOrientation.left);
		        return mLayeredListPanel;
	        }
	    };
    }
}
