/*
 * Builds the Crosstabs dialog. The user moves variables from a source list into row, column and
 * layered lists and sets options through sub-dialogs; generateSyntax then turns the dialog data
 * model into CROSSTABS command syntax, optionally wrapped in bootstrap syntax and followed by
 * table-style and APA OUTPUT MODIFY commands. init creates the controls in initVars, lays them out
 * and sets the focus order, while setupOptionsButtonPanel creates the sub-dialog buttons and
 * decides whether bootstrapping is available. Events from the row and column lists keep OK/Paste
 * enabled only while both lists hold variables, and item events from the bar-chart and
 * suppress-tables checks keep the Cells and Format buttons in step. State is stored and restored
 * through the shared dialog data model, and the layer widget saves its own lists alongside it.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.crosstabs;

import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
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
import com.qualara.java_client.ui.dialogs.post_processing_output.TableStyleDlg;
import com.qualara.java_client.ui.resources.ResUtil;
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

/**
 * Listens to its own row and column list models as a ListDataListener and to the bar-chart and
 * suppress-tables checks as an ItemListener; the sub-dialogs and checks write the same
 * DialogDataModel that generateSyntax reads.
 */
public class CrossTabsDlg extends BaseProcedureDialog implements ListDataListener, ItemListener {
	/**
	 * Created in setupOptionsButtonPanel rather than initVars, and enabled only while the
	 * suppress-tables check is clear.
	 */
	private JButton mCellsButton;
	private JButton mFormatButton;
	private SrcVariableList mSrcVarList;
	private JCheckBox mBarChartCheck;
	/**
	 * Enabled only while at least one layer holds a variable; when its model entry is true,
	 * /SHOWDIM=2 is written and the APA pivot row becomes 1.
	 */
	private JCheckBox mDisplayInTableLayerCheck;
	/**
	 * When selected, no crosstab tables are produced: generateSyntax omits /CELLS, and
	 * itemStateChanged disables Cells and Format.
	 */
	private JCheckBox mSupressTableCheck;
	private ArrowButton mRowListArrow;
	private ArrowButton mColListArrow;
	private JScrollPane mColScrollPane;
	private JScrollPane mRowScrollPane;
	private JScrollPane mSrcScrollPane;
	private TargetVariableList mRowList;
	private TargetVariableList mColList;
    /**
     * Holds the layer lists; each non-empty layer becomes one extra BY clause in /TABLES.
     */
    private LayeredListWidget mLayerWidget;
	
	public static final int MIN_LAYER = 1;
	/**
	 * Layer widget limits: at most 8 layers, 6 variables per layer and MAX_ELEMENTS variables
	 * across all layers; MAX_ELEMENTS also caps the row list and the column list, each on its own.
	 */
	public static final int MAX_NUMBER_OF_LAYER = 8;
    public static final int MAX_ELEMENTS = 76;
    public static final int LAYERED_LIST_MAX_ELEMENTS = 6;
    public static final String LAYERED_LIST_IDENTIFIER = "LINEAR_LAYERED_LIST";
    /**
     * Identifiers given to the row and column target lists in initVars.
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
	/**
	 * These three keys label their checkboxes through ToggleButtonAction and are also the dialog
	 * data model entries that generateSyntax reads back.
	 */
	static final String BAR_CHART = "IDS_CLUSTERED_BAR_CHART";
	static final String SUPRESS_TABLES = "IDS_SUPRESS_TABLES";
	static final String DISPLAY_IN_TABLE_LAYER = "IDS_DISPLAY_IN_TABLE_LAYER";
	static final String PREVIOUS_BUTTON = "IDS_PREVIOUS_BUTTON";
	static final String NEXT_BUTTON = "IDS_NEXT_BUTTON";
	/**
	 * True only when VersionInfo allows bootstrapping and the current dataset is not in MI mode,
	 * as decided in setupOptionsButtonPanel. It gates the bootstrap prefix, the restore syntax and
	 * the strata check in okPastePressed.
	 */
	private boolean mIsBootstrapOK;
	
	public CrossTabsDlg(JFrame parent) {
        super(parent, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());
        setTitle(getResString("IDS_CROSSTABS")); 
        setLocationRelativeTo(getParent());		
	}
	
	/** Call Superclass for Layout and hook in the the glasspane for
	 * drag and drop
	 */
	@Override
	public void pack() {
		super.pack();

		// Drag adapters are attached only when the glass pane is a DragPane. Removing them first
		// keeps repeated pack calls from registering a second set, and the layer widget's move
		// handler is passed in so that drops can also land in the layers.
		if (getGlassPane() instanceof DragPane){
			DialogUtil.removeDragAdapters((DragPane)getGlassPane(), this);
			DialogUtil.addDragAdapters((DragPane)getGlassPane(), 
											this, mLayerWidget.getVarMoveHandler());
		}
	}
	
	/** Overridden ok paste
	 * 
	 */
	@Override
	public boolean okPastePressed() {
		// With bootstrapping available and BootstrapDlg reporting an empty strata list, the
		// Bootstrap sub-dialog opens and false is returned instead of running the superclass
		// OK/Paste handling.
		if(mIsBootstrapOK && BootstrapDlg.isStrataVariableListEmpty(this))
		{
			runSubDialog(new BootstrapDlg(this));
			return false;
		}
		else return super.okPastePressed();
	}

	//------List Data Interface implementation------------
	public void intervalAdded(ListDataEvent arg0) {
		// Registered only on the row and column list models in initVars, so every change to either
		// list re-checks whether OK/Paste may be enabled.
		updateOkPaste();
	}

	public void intervalRemoved(ListDataEvent arg0) {
		updateOkPaste();
	}

	public void contentsChanged(ListDataEvent arg0) {
		updateOkPaste();
	}

	/** Implementation of ItemListener
	 * 
	 */
	public void itemStateChanged(ItemEvent e) {
		// Fires for both the bar-chart check and the suppress-tables check. Cells and Format
		// follow the suppress check, because those options apply to tables.
		mCellsButton.setEnabled(!mSupressTableCheck.isSelected());		
		mFormatButton.setEnabled(!mSupressTableCheck.isSelected());
		// With tables suppressed and no bar chart, the output would hold only statistics; if
		// isAnyStatsRequested finds none, an information message is shown.
		if (!mBarChartCheck.isSelected() && mSupressTableCheck.isSelected()) {
			if (!isAnyStatsRequested()) {
				showInfoDialog(getResString("ERR_SHOW_INFO_MESSAGE"));
			}
		}
	}
	//------Overrides of Dialog-----------------------------------------------
	@Override
	public String generateSyntax() {
		// Output order: an optional bootstrap block, then CROSSTABS with the TABLES, SHOWDIM,
		// FORMAT, STATISTICS, CELLS, COUNT, HIDESMALLCOUNTS, BARCHART and METHOD subcommands, a
		// terminator, then the bootstrap restore, table-style syntax and APA OUTPUT MODIFY.
		StringBuffer sb = SyntaxUtil.startSyntax();
		
		//For the variables decide which ones should be used in bootstrapping and which ones in crosstabs
		String xTab_Variables = mRowList.getVariablesStringList();
		String xTab_Variables2 = mColList.getVariablesStringList();
		//get the layered variables
		ArrayList varListModels = mLayerWidget.getVarListModels();
		Iterator iter = varListModels.iterator();
		
		DialogDataModel layerModel = null;
		layerModel = (DialogDataModel) getDialogDataModel().getObject((BootstrapDlg.DIALOG_KEY));
		// layerCount starts at 1 and rises by one when bootstrap syntax is written and by one for
		// each non-empty layer; it selects the APA pivot row. Example: bootstrap on and two filled
		// layers give 3.
		int layerCount=1;
		if(mIsBootstrapOK && layerModel != null)
		{
			layerCount++;
			String paramVariables = "";
			// The row, column and all layer variables are joined into one space-separated list and
			// passed to BootstrapDlg.getBootstrapSyntax.
			while (iter.hasNext()) {
				VarListModel vlm = (VarListModel)iter.next();
				if (vlm.getSize() > 0) {
					for (int ii=0; ii<vlm.getSize(); ii++) {
						paramVariables = paramVariables + vlm.getElementAt(ii).getName() + " ";
					}
				}
			}
			sb.append(BootstrapDlg.getBootstrapSyntax("",xTab_Variables+" "+xTab_Variables2+" "+paramVariables,layerModel));
			// The loop above used up the iterator, so a fresh one is needed for the BY clauses
			// below; without bootstrap the original iterator is still unused.
			iter = varListModels.iterator();
		}
		
		// crosstabs syntax
		sb.append(SyntaxUtil.getMainCommand("CROSSTABS"));
		sb.append("\n");
		sb.append(SyntaxUtil.getSubCommand("/TABLES="));
		sb.append(xTab_Variables);
		sb.append(" BY ");
		sb.append(xTab_Variables2);
		// Each non-empty layer adds a BY clause and empty layers are skipped. Example: rows a b,
		// columns c, and layers [d] and [e f] give /TABLES=a b BY c BY d BY e f.
		while (iter.hasNext()) {
			VarListModel vlm = (VarListModel)iter.next();
			if (vlm.getSize() > 0) {
				sb.append(" BY");
				layerCount++;
				for (int ii=0; ii<vlm.getSize(); ii++) {
					sb.append(" ").append(vlm.getElementAt(ii).getName());
				}
			}
		}
		DialogDataModel model = getDialogDataModel();
		Boolean boolValue = model.getBoolean(DISPLAY_IN_TABLE_LAYER);
		if (boolValue != null && boolValue.booleanValue()) {
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/SHOWDIM=2"));
		}

		Boolean barBool = model.getBoolean(BAR_CHART);
		Boolean supBool = barBool && model.getBoolean(SUPRESS_TABLES) || model.getBoolean(SUPRESS_TABLES);
		sb.append("\n");
		sb.append(SyntaxUtil.getSubCommand("/FORMAT="));
		String formatStr = "";
		// NOTABLES follows the suppress-tables entry. Otherwise tables are listed in DVALUE or
		// AVALUE order, depending on IDS_DESCENDING.
		if (supBool != null && supBool.booleanValue()) {
			formatStr = "NOTABLES";
		} else {
			Boolean supportBool = model.getBoolean("IDS_DESCENDING");
			if (supportBool != null && supportBool) {
				formatStr = "DVALUE TABLES";
			} else {
				formatStr = "AVALUE TABLES";
			}
		}
		sb.append(formatStr);
	
		String stats = "";
		Map map = getStatsCheckMap();
		// LinkedHashMap keeps insertion order, so keywords appear in the order listed in
		// getStatsCheckMap, each followed by a space.
		for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry m = (Map.Entry) iterator.next();
			Boolean bool = model.getBoolean((String) m.getKey());
			if (bool != null && bool.booleanValue()) {
				stats = stats + (String) m.getValue() + " ";
			}
		}
		// Tracks whether a /STATISTICS= subcommand still has to be opened, so CMH joins an
		// existing one instead of starting a second. Example: chi-square plus CMH with an empty
		// ratio gives /STATISTICS=CHISQ CMH(1).
		boolean isStatsCMHCommand = true;
		if (stats.length() > 0) {
			isStatsCMHCommand = false;
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/STATISTICS="));
			sb.append(stats);
		}
		Boolean boolValueCM = model.getBoolean("IDS_C_M_STATS");
		if ((boolValueCM != null) && boolValueCM.booleanValue()) {
			if (isStatsCMHCommand) {
				sb.append("\n");
				sb.append(SyntaxUtil.getSubCommand("/STATISTICS="));
			}
			
			String commonRatio = model.getString("IDS_TEST_COMMON_RATIO_KEY");
			// An empty common-ratio string falls back to CMH(1).
			if (!commonRatio.equals("")) {
				sb.append("CMH(").append(commonRatio).append(")");
			} else {
				sb.append("CMH(").append("1").append(")");
			}
		}
		stats = "";
		Boolean hasApaOption = model.getBoolean("IDS_APA_TABLE");
		boolean isApaTable = false;
		// IDS_APA_TABLE may be absent. Only a present true value switches to APA mode, which
		// changes the cell keywords and appends the APA OUTPUT MODIFY commands at the end.
		if (hasApaOption != null) {
			isApaTable = model.getBoolean("IDS_APA_TABLE").booleanValue();
		}
		/*Cell statistics syntax*/
		map = getCellsCheckMap(isApaTable);
		for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry m = (Map.Entry) iterator.next();
			Boolean bool = model.getBoolean((String) m.getKey());
			if (bool != null && bool.booleanValue()) {
				stats = stats + (String) m.getValue() + " ";
			}
		}
		// Cell statistics are written only while the suppress-tables check is clear; if no cell
		// statistic is selected, COUNT is written.
		if (!(mSupressTableCheck.isSelected())) {
			//If cell statistics present use that
			if (stats.length() > 0) {
				sb.append("\n");
				sb.append(SyntaxUtil.getSubCommand("/CELLS="));
				sb.append(stats);
			} else {
				sb.append("\n");
				sb.append(SyntaxUtil.getSubCommand("/CELLS=COUNT"));
			}
		}
		sb.append("\n");
		sb.append(SyntaxUtil.getSubCommand("/COUNT "));
		String cellRadioSelected = "";
		Map map2 = getCellsRadioMap();
		// getCellsRadioMap is a HashMap, so its entries are visited in no defined order. The first
		// true entry wins, and ROUND CELL is used when none is true.
		for (Iterator iterator = map2.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry m = (Map.Entry) iterator.next();
			Boolean bool = model.getBoolean((String) m.getKey());
			if (bool != null && bool.booleanValue()) {
				cellRadioSelected = (String) (m.getValue() + "");
				break;
			}
		}
		if (cellRadioSelected.length() > 0) {
			sb.append(cellRadioSelected);
		} else {
			sb.append("ROUND CELL");
		}
		// >> Cell Stats
		
		//Write out Hidesmallcounts Syntax
		Boolean boolValueSmall = model.getBoolean("IDS_HIDE_SMALL");
		// Written only when hide-small-counts is on; the IDS_LESS_THAN string is inserted
		// unchanged as the COUNT threshold.
		if ((boolValueSmall != null) && boolValueSmall.booleanValue()) {
			sb.append("\n");
			String cString = model.getString("IDS_LESS_THAN");
			sb.append(SyntaxUtil.getSubCommand(String.format("/HIDESMALLCOUNTS COUNT=%s", cString)));
		}
		// << Display clustered bar chart
		Boolean boolValue2 = model.getBoolean(BAR_CHART);
		if (boolValue2 != null && boolValue2.booleanValue()) {
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/BARCHART"));
		}
		/* Significance level */
		Boolean boolValueRadio = model.getBoolean("IDS_MONTE_CARLO_RADIO");
		// Monte Carlo: empty confidence and sample strings default to CIN(99) and SAMPLES(10000).
		if (boolValueRadio != null && boolValueRadio.booleanValue()) {
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/METHOD=MC "));
			String percent = model.getString("IDS_CONFIDENCE_PERCENT");
			if (!percent.equals("")) {
				sb.append("CIN(").append(percent).append(") ");
			} else {
				sb.append("CIN(").append("99").append(") ");
			}
			String sample = model.getString("IDS_NUMBER_SAMPLE");
			if (!sample.equals("")) {
				sb.append("SAMPLES(").append(sample).append(")");
			} else {
				sb.append("SAMPLES(").append("10000").append(")");
			}
		}
		boolValueRadio = model.getBoolean("IDS_EXACT_RADIO");
		// Exact: with the time-limit check on, TIMER(value) is added only for a non-empty value;
		// with the check off, TIMER(0) is written.
		if (boolValueRadio != null && boolValueRadio.booleanValue()) {
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/METHOD=EXACT "));
			boolValueRadio = model.getBoolean("IDS_TIME_LIMIT_CHECK");
			if (boolValueRadio) {
				String timeInterval = model.getString("IDS_TIME_LIMIT");
				if (!timeInterval.equals("")) {
					sb.append("TIMER(").append(timeInterval).append(")");
				}
			} else {
				sb.append("TIMER(0)");
			}
		}
		sb.append(SyntaxUtil.terminateSyntax());
		// The restore syntax is written under the same condition as the bootstrap block at the
		// top, so the two always come as a pair.
		if(mIsBootstrapOK && layerModel != null)
			sb.append(BootstrapDlg.getRestoreSyntax((DialogDataModel) getDialogDataModel().getObject((BootstrapDlg.DIALOG_KEY))));
		String tableStyleSyntax = TableStyleDlg.generateSyntax(model,TableStyleDlg.ConditionalFormatDlgType.CrossTabs);
		// Table-style syntax gets its own terminator, and only when TableStyleDlg returns some.
		if(tableStyleSyntax != null)
		{
			sb.append(tableStyleSyntax);
			sb.append(SyntaxUtil.terminateSyntax());
		}
		// When the display-in-table-layer entry is true, the pivot row index is 1; otherwise
		// layerCount sets it.
		if(isApaTable)
		{
			if(boolValue.booleanValue())
				sb = sb.append(getAPASyntax(1));
			else
			sb = sb.append(getAPASyntax(layerCount));
		}
		return sb.toString();
	}
	
	@Override
	public void reset() {
		// Reloads the source list and clears every target list and check. OK/Paste is disabled
		// because the row and column lists are now empty.
		super.reset();
		mSrcVarList.loadFromActiveDataset();
		mRowList.removeAll();
		mColList.removeAll();
		mLayerWidget.resetLayeredListWidget();
		mSupressTableCheck.setSelected(false);
		mBarChartCheck.setSelected(false);
		mDisplayInTableLayerCheck.setSelected(false);
        enableOkPaste(false);
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
	}
	
	@Override
    public String getDialogHelpID() {
        return "idh_xtab";
    }
	
	public String getIActionKey()
	{
		return ("analyze_desc_stat_crosstab");
	}
	
	@Override
	public void loadDialogState() {
	    super.loadDialogState();
	    
	    // The layer widget restores its lists from the same data model after the superclass has
	    // loaded everything else; the display-in-table-layer check is then enabled only if a layer
	    // holds variables.
	    mLayerWidget.loadListState(getDialogDataModel());
	    mDisplayInTableLayerCheck.setEnabled(AreVariablesInLayerWidget());
	    
	    mSupressTableCheck.addItemListener(this);
	    
	    // state specific updates
		mCellsButton.setEnabled(!mSupressTableCheck.isSelected());		
		mFormatButton.setEnabled(!mSupressTableCheck.isSelected());
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
	}
	
	@Override
	public void saveDialogState() {
		super.saveDialogState();
		
		// Layer lists are stored by the widget itself, so that loadDialogState can hand them back
		// through loadListState.
		mLayerWidget.saveListState(getDialogDataModel());
	}
	
	public boolean isSupressTableChecked() {
		// True only when tables are suppressed and no bar chart is requested.
		return !mBarChartCheck.isSelected() && mSupressTableCheck.isSelected();
	}
	
	public boolean isDisplayInTableLayerChecked() {
		return mDisplayInTableLayerCheck.isSelected();
	}
	
	public void showInfoDialog(String message) {
		SpssAlertOptionPane.showInformationMessageDialog(this, message, VersionInfo.getAppVersionString());
	}
	
	@Override
	protected void init() {
		super.init();
        // initVars must run before setupViewPanel and setFocusTraversalPolicy, which use the lists
        // and the layer widget it creates; pack runs last so the drag adapters attach to the
        // finished layout.
        initVars();
        setupViewPanel(getViewPanel());
        updateOkPaste();
        setFocusTraversalPolicy();
        pack();
	}

	@Override
	protected JPanel setupOptionsButtonPanel() {
        JPanel panel = super.setupOptionsButtonPanel();
     
        // The Exact button is added only when the CYTEL license status is VALID.
        if (LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL) 
                                                == LicenseManager.Status.VALID) {
            // exact
            ToggleButtonAction action = new
                    ToggleButtonAction(EXACT_BUTTON) {
                public void actionPerformed(ActionEvent e) {
                	runExactSubDialog();
                }
            };
            JButton exactButton = new JButton(action);
            addOptionsPanelButton(panel, exactButton);
        }
        // statistics
        ToggleButtonAction action = new
            ToggleButtonAction(STATISTICS_BUTTON) {
            public void actionPerformed(ActionEvent e) {
            	runStatsSubDlg();
            }
        };
        JButton statsButton = new JButton(action);
        addOptionsPanelButton(panel, statsButton);
        // cells
        action = new ToggleButtonAction(this, CELLS_BUTTON) {
            public void actionPerformed(ActionEvent e) {
            	runCellsSubDlg();
            }
        };
        // Cells and Format are kept in fields so the suppress-tables check can enable or disable
        // them later.
        mCellsButton = new JButton(action);
        addOptionsPanelButton(panel, mCellsButton);
        // format
        action = new ToggleButtonAction(FORMAT_BUTTON) {
            public void actionPerformed(ActionEvent e) {
            	runFormatSubDlg();
            }
        };
        mFormatButton = new JButton(action);
        addOptionsPanelButton(panel, mFormatButton);
        action = new
            ToggleButtonAction("IDS_TABLE_STYLE_BUTTON_CROSSTABS") {
                public void actionPerformed(ActionEvent e) {
                	runConditionalSubDialog();
                }
            };
            JButton tableStyleButton = new JButton(action);
            addOptionsPanelButton(panel, tableStyleButton);
            
        // Bootstrapping starts off and is turned on only if VersionInfo allows it. In MI mode the
        // button is still added but disabled, and the flag is cleared again.
        mIsBootstrapOK = false;
        if(VersionInfo.allowBootstrapping())
        {
        	mIsBootstrapOK = true;
        	action = new
            ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE") {
                public void actionPerformed(ActionEvent e) {
                    runbootstrapSubDlg();
                }
            };
            JButton bootstrapButton = new JButton(action);
            addOptionsPanelButton(panel, bootstrapButton);
            if(BootstrapDlg.isCurrentDatasetInMIMode())
            {
            	bootstrapButton.setEnabled(false);
            	mIsBootstrapOK = false;
            }
        }
        return panel;
		
	}

	private void initVars() {
		// The source list is filled from the active dataset and its first entry is selected.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		JLabel lbl_MeansSource = DialogUtil.createLabel(this, "IDS_DESC_STATS_FREQ_SOURCE_LABEL");
		lbl_MeansSource.setLabelFor(mSrcVarList);		
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mRowListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right); 
        mRowList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mRowList.setIdentifier(ROW_LIST);
        mRowList.setMaxLimitOfList(MAX_ELEMENTS);
        mRowScrollPane = new JScrollPane(mRowList);
        mRowScrollPane.setPreferredSize(mRowList.getMinimumSize());
        mColListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right); 
        mColList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mColList.setIdentifier(COLUMN_LIST);
        mColList.setMaxLimitOfList(MAX_ELEMENTS);
        mColScrollPane = new JScrollPane(mColList);
        mColScrollPane.setPreferredSize(mColList.getMinimumSize());
        // Only the row and column models notify this dialog; layer changes are handled inside the
        // layer widget subclass.
        mRowList.getModel().addListDataListener(this);
        mColList.getModel().addListDataListener(this);
        ToggleButtonAction action = new ToggleButtonAction(this, BAR_CHART);
        mBarChartCheck = new JCheckBox(action);
        // The bar-chart check gets its item listener here, while the suppress-tables check gets
        // its listener in loadDialogState.
        mBarChartCheck.addItemListener(this);
        
        action = new ToggleButtonAction(this, SUPRESS_TABLES);
        mSupressTableCheck = new JCheckBox(action);
        action = new ToggleButtonAction(this, DISPLAY_IN_TABLE_LAYER);
        mDisplayInTableLayerCheck = new JCheckBox(action);
        // initializeLayerPanel creates mLayerWidget, so it must run before the limits and the
        // source list are set on it.
        initializeLayerPanel();
        mLayerWidget.setMaxNoOfLayers(MAX_NUMBER_OF_LAYER);
        mLayerWidget.setSrcList(mSrcVarList);
        mLayerWidget.setMaxNoOfItemsPerLayers(LAYERED_LIST_MAX_ELEMENTS);
        mLayerWidget.setMaxNoOfItemsInLayers(MAX_ELEMENTS);
        
        
        SpssButtonGroup checkButtonGroup = new SpssButtonGroup();        
        checkButtonGroup.add(mBarChartCheck);
        checkButtonGroup.add(mSupressTableCheck);
	}

	private void setFocusTraversalPolicy(){
		// Tab order: source list, both arrows, row and column lists, the first four layer-widget
		// components, the three checks, the option buttons, then the command buttons.
		Vector<Component> order = new Vector<Component>();		
		order.add(mSrcVarList);
		order.add(mRowListArrow);
		order.add(mColListArrow);
		order.add(mRowList);
		order.add(mColList);
		
		Vector localOrder = mLayerWidget.getTraversalComponent();
		Component[] traverseComp = new Component[(int) localOrder.size()];
		int i = 0;
		for(Iterator iter = localOrder.iterator(); iter.hasNext();)
	    {     
	      traverseComp[ i++ ] = (Component) iter.next();
	    }    
	    // The fixed indexes need getTraversalComponent to supply at least four components; any
	    // beyond the fourth are left out of the order.
	    order.add(traverseComp[0]);
		order.add(traverseComp[1]);
		order.add(traverseComp[2]);
		order.add(traverseComp[3]);
		
        order.add(mDisplayInTableLayerCheck);	
		order.add(mBarChartCheck);
		order.add(mSupressTableCheck);
		int cnt = mOptionButtonPanel.getComponentCount();
		for(int i1=0;i1<cnt;i1++)
		{
			// Only JButton children of the option panel join the order, while every child of the
			// command panel is added.
			if(mOptionButtonPanel.getComponent(i1) instanceof JButton)
				order.add(mOptionButtonPanel.getComponent(i1));
		}
		cnt = mCmdButtonPanel.getComponentCount();
		for(int m=0;m<cnt;m++)
		{
			order.add(mCmdButtonPanel.getComponent(m));
		}
				
			setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));		
		
	}
	
	private void updateOkPaste() {
		// Both the row list and the column list need at least one variable; layers are optional.
		boolean enable = mRowList.getModel().getSize() > 0 && mColList.getModel().getSize() > 0;
		
		enableOkPaste(enable);
	}

	/**
	 * Grid layout: column 0 holds the source label, the source list over rows 1 to 4, and the
	 * checks at rows 6 and 7. Column 1 holds the arrows. Column 2 holds the row and column labels
	 * and lists. The layer widget spans columns 1 and 2 at row 4, with the display-in-layer check
	 * below it at row 5.
	 */
	private void setupViewPanel(JPanel panel) {
		JLabel rowLabel = DialogUtil.createLabel(this, "IDS_ROWS_LABEL");
		rowLabel.setLabelFor(mRowList);
			
		// Each arrow moves variables between the source list and its own target list, depending on
		// direction.
		mRowListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mRowListArrow.registerVariableList(mRowList, SpssArrowButton.ButtonOrientation.left);
		JLabel colLabel = DialogUtil.createLabel(this, "IDS_COLS_LABEL");
		colLabel.setLabelFor(mColList);
		mColListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mColListArrow.registerVariableList(mColList, SpssArrowButton.ButtonOrientation.left);
		Insets arrowBtnInsets = DialogUtil.getArrowButtonInsets();
		GridBagConstraints cons = new GridBagConstraints();
		JLabel srcLabel = DialogUtil.createLabel(this, "IDS_CROSSTABS_SOURCE_LIST_LABEL");
		
		// top left label
		cons.weightx = 0;
		// One GridBagConstraints object is reused, so each weight and fill set here carries over
		// to later components until it is changed.
		cons.weighty = 0;
		cons.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, srcLabel, cons, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		// top left list
		cons.weightx = 1;
		cons.weighty = 1;
		cons.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int gap = DialogUtil.getComponentGroupGap();		
		DialogUtil.addUsingGBL(panel, mSrcScrollPane, cons, 0, 1, 1, 4, anchor, null);
		
		// top right label
		cons.fill = GridBagConstraints.HORIZONTAL;
		cons.weighty = 0;
		DialogUtil.addUsingGBL(panel, rowLabel, cons, 2, 0, 1, 1, anchor, null);
		
		// top middle arrow button
		cons.weightx = 0;
		cons.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mRowListArrow, cons, 1, 1, 1, 1, GridBagConstraints.CENTER, arrowBtnInsets);
		
		// top right list
		cons.weightx = 1;
		cons.weighty = 1;
		Insets insets = new Insets(0, 1, 0, 9);
		cons.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mRowScrollPane, cons, 2, 1, 1, 1, anchor, insets);
		
		cons.fill = GridBagConstraints.HORIZONTAL;
		cons.weighty = 0;
		DialogUtil.addUsingGBL(panel, colLabel, cons, 2, 2, 1, 1, anchor, new Insets(gap, 0, 0, 0));
		
		// lower middle arrow button
		cons.weightx = 0;
		cons.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mColListArrow, cons, 1, 3, 1, 1, GridBagConstraints.CENTER, arrowBtnInsets);
		
		// lower right list
		cons.weightx = 1;
		cons.weighty = 1;
		cons.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mColScrollPane, cons, 2, 3, 1, 1, anchor, insets);
		
		Insets arrowIns = DialogUtil.getStandardControlInsets();
		
		//+++++++ Middle right layered panel including the scroll pane
		insets = new Insets(5, 6, 0, 0);
		DialogUtil.addUsingGBL(panel, mLayerWidget, cons, 1, 4, 2, 1, anchor, insets);
		
		//+++++++ Display clustered barchart check Box
		cons.weighty = 0;
		cons.fill = GridBagConstraints.HORIZONTAL;
		insets = new Insets(0,arrowIns.left, arrowIns.bottom, arrowIns.right);
		DialogUtil.addUsingGBL(panel, mBarChartCheck, cons, 0, 6, 1, 1, anchor, insets);

		//+++++++ Supress tables check Box
		insets = new Insets(arrowIns.top, arrowIns.left, 0, 0);
		DialogUtil.addUsingGBL(panel, mSupressTableCheck, cons, 0, 7, 1, 1, anchor, insets);
		
		cons.weighty = 0;
		cons.fill = GridBagConstraints.HORIZONTAL;
		insets = new Insets(2,9,0,0);
		DialogUtil.addUsingGBL(panel, mDisplayInTableLayerCheck, cons, 1, 5, 2, 1, anchor, insets);
	}

	private void runExactSubDialog() {
		// Each sub-dialog is built fresh with this dialog as its owner and run through
		// runSubDialog.
		runSubDialog(new CrossTabsExact(this));
	}
	private void runStatsSubDlg() {
		runSubDialog(new CrossTabsStats(this));
	}
	private void runCellsSubDlg() {
		runSubDialog(new CrossTabsCells(this));
	}
	private void runFormatSubDlg() {
		runSubDialog(new CrossTabsFormat(this));
	}
	private void runbootstrapSubDlg() {
		runSubDialog(new BootstrapDlg(this));
	}
	
	private void runConditionalSubDialog(){
		runSubDialog(new TableStyleDlg(this,TableStyleDlg.ConditionalFormatDlgType.CrossTabs));
	}

	private Map<String, String> getStatsCheckMap() {
		// Keys are data-model flags and values are STATISTICS keywords; insertion order sets the
		// keyword order in the syntax.
		Map<String, String> map = new LinkedHashMap<String, String>();
		map.put("IDS_CHISQUARE", "CHISQ");
		map.put("IDS_CONT_COEFF", "CC");
		map.put("IDS_PHI_CRAMMER", "PHI");
		map.put("IDS_LAMBDA", "LAMBDA");
		map.put("IDS_UNCERT_COEFF", "UC");
		map.put("IDS_ETA", "ETA");
		map.put("IDS_CROSSTABS_CORRELATIONS", "CORR");
		map.put("IDS_GAMMA", "GAMMA");
		map.put("IDS_SOMMERS", "D");
		map.put("IDS_KENDALLS_B", "BTAU");
		map.put("IDS_KENDALLS_C", "CTAU");
		map.put("IDS_KAPPA", "KAPPA");
		map.put("IDS_RISK", "RISK");
		map.put("IDS_MCNEMARS", "MCNEMAR");
		return map;
	}
	
	private Map<String, String> getCellsCheckMap(boolean isApaTable) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		DialogDataModel dataModel = getDialogDataModel();
		map.put("IDS_OBSERVED", "COUNT");
		map.put("IDS_EXPECTED", "EXPECTED");
		// In APA mode, ROW, COLUMN and TOTAL are replaced by a single COLUMN keyword tied to
		// IDS_APA_TABLE, which is true whenever this branch runs, so COLUMN is always written.
		if(!isApaTable)
		{
			map.put("IDS_ROW", "ROW");
			map.put("IDS_COLUMN", "COLUMN");
			map.put("IDS_TOTAL", "TOTAL");
		}
		else
		{
			map.put("IDS_APA_TABLE", "COLUMN");
		}
		map.put("IDS_UNSTANDARDIZED", "RESID");
		map.put("IDS_STANDARDIZED", "SRESID");
		map.put("IDS_ADJUSTED", "ASRESID");
		// Column-proportion comparison adds BPROP when p-values are adjusted and PROP when they
		// are not; if either flag is absent or the comparison is off, nothing is added.
		Boolean bool = dataModel.getBoolean("IDS_COMPARE_COLUMN_PROPORTIONS");
		if (bool != null) {
			if (bool.booleanValue()) {
				bool = dataModel.getBoolean("IDS_ADJUST_P_VALUES");
				if (bool != null) {
					if (bool.booleanValue()) {
						map.put("IDS_COMPARE_COLUMN_PROPORTIONS", "BPROP");
					} else {
						map.put("IDS_COMPARE_COLUMN_PROPORTIONS", "PROP");
					}
				}
			}
		}
		return map;
	}

	/** Builds the OUTPUT MODIFY syntax that pivots the crosstabulation into APA style;
	 * the row index to pivot grows with the layers and the split variables in layered mode.
	 */
	private String getAPASyntax(int layerCount)
	{
		int rows;
		// pIndex starts at 1 and becomes layerCount when layerCount is above 1; split files that
		// are not separate add one per split variable. Example: layerCount 3 with 2 split
		// variables in layered mode gives R5.
		Integer pIndex = new Integer(1);
		if (layerCount>1)
		{
			rows = pIndex.intValue();
			rows += (layerCount-1);
			pIndex=new Integer(rows);
		}
		// Split information comes from the active document's data source; if there is no source,
		// no split adjustment is made.
		LocallyUniqueId docID = DataMgr.getDataMgr().getActiveDocumentId();
		ISpssDataSrc source = DataMgr.getDataMgr().getDataSource(docID);
		if (source != null) 
		{
			int nSplitVariables = 0;
			nSplitVariables = source.getNSplitVars();
			if (nSplitVariables > 0) 
			{
				boolean separate = source.getSplitqSeparate();
				if (separate == false) 
				{
					rows = pIndex.intValue();
					rows += nSplitVariables;
					pIndex=new Integer(rows);
				}
			}
		}
		// Two OUTPUT MODIFY commands act on the last Crosstabs crosstabulation: the first pivots
		// row R plus pIndex with column C1, and the second relabels the percent and count column
		// headers to % and N.
		String outSyntax = "OUTPUT MODIFY\n  /SELECT TABLES\n" + "  /IF COMMANDS=[\"Crosstabs(LAST)\"] "
				+ "SUBTYPES=[\"Crosstabulation\"]\n"+"  /TABLE PIVOT=[R"+pIndex.toString()+",C1]."+"\nOUTPUT MODIFY\n" + "  /SELECT TABLES\n"
				+ "  /IF COMMANDS=[\"Crosstabs(LAST)\"] SUBTYPES=[\"Crosstabulation\"]\n" 
				+ "  /TABLECELLS SELECT=[PERCENT] APPLYTO=COLUMNHEADER REPLACE=\"%\"\n"
				+ "  /TABLECELLS SELECT=[COUNT] APPLYTO=COLUMNHEADER REPLACE=\"N\".\n";
		return outSyntax;
	}

	private HashMap<String,String> getCellsRadioMap() {
		// Keys are the data-model radio flags and values the COUNT subcommand keywords.
		HashMap<String,String> map = new HashMap<String,String>();
		map.put("IDS_ROUND_CELL", "ROUND CELL");
		map.put("IDS_ROUND_CASE", "ROUND CASE");
		map.put("IDS_TRUNCATE_CELL", "TRUNCATE CELL");
		map.put("IDS_TRUNCATE_CASE", "TRUNCATE CASE");
		map.put("IDS_NO_ADJ", "ASIS");
		return map;
	}

	
	
	public boolean isAnyStatsRequested(){
		// Returns true if any listed statistic flag is true. The list holds the getStatsCheckMap
		// keys except IDS_MCNEMARS, and CMH and cell statistics are not checked.
		boolean statsRequestQ = false;
		 String statsChecks[] = {"IDS_CHISQUARE","IDS_CONT_COEFF","IDS_PHI_CRAMMER","IDS_LAMBDA","IDS_UNCERT_COEFF",
				 "IDS_ETA","IDS_CROSSTABS_CORRELATIONS","IDS_GAMMA","IDS_SOMMERS","IDS_KENDALLS_B","IDS_KENDALLS_C",
				 "IDS_KAPPA","IDS_RISK"};
		 DialogDataModel dataModel = getDialogDataModel();
		 for (String k:statsChecks){
			Boolean BVal = dataModel.getBoolean(k);
			if (BVal != null && BVal){
				statsRequestQ = true;				
			}
		}
		 
		 return statsRequestQ;
	}
	
	private boolean AreVariablesInLayerWidget() {
		// Stops at the first non-empty layer model; true means at least one layer holds a
		// variable.
		ArrayList varListModels = mLayerWidget.getVarListModels();
		boolean hasVarsInLayer = false;
		Iterator iter = varListModels.iterator();
		while (iter.hasNext()) {
			VarListModel vlm = (VarListModel)iter.next();
			if (vlm.getSize() > 0) {
				hasVarsInLayer = true;
				break;
			}
		}
		
		return hasVarsInLayer;
	}
	
	private void initializeLayerPanel(){
		// Anonymous subclass: add and remove events also refresh the display-in-table-layer check,
		// and the layer panel is built with the CrossTabs title and layout.
		mLayerWidget = new LayeredListWidget(getResString("IDS_REG_LINEAR_INDEPENDENT_LABEL"), this) {
			public void intervalAdded(ListDataEvent arg0) {
				super.intervalAdded(arg0);
				mDisplayInTableLayerCheck.setEnabled(AreVariablesInLayerWidget());
			}
			public void intervalRemoved(ListDataEvent arg0) {
				super.intervalRemoved(arg0);
				mDisplayInTableLayerCheck.setEnabled(AreVariablesInLayerWidget());
			}
		
			protected void moreOperationOnNext(){
				super.moreOperationOnNext();
			}
		
			protected void moreOperationOnPrevious() {
				super.moreOperationOnPrevious();
			}
		
			protected void setIndependentBorder() {
			      // The title is set before the superclass call so the border uses it.
			      mBorderTitle = CrossTabsDlg.this.getResString("IDS_REG_LINEAR_LAYERED_TITLE");          
			      super.setIndependentBorder();        
			}
		
			protected JPanel setupIndependentPanel(){    
		        mVarList.setIdentifier(LAYERED_LIST_IDENTIFIER);          	        	
		        mBorderTitle = CrossTabsDlg.this.getResString("IDS_REG_LINEAR_LAYERED_TITLE");		        
		        mArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);		        
		        GridBagConstraints cons = new GridBagConstraints(); 		        
		        cons.fill = GridBagConstraints.HORIZONTAL;   
		        int fill = GridBagConstraints.FIRST_LINE_START;
		        Insets panelInsets = new Insets(2,8,3,0);
		        		        
		        mLayeredListPanel = new JPanel(new GridBagLayout());
		        
		        // Border text is the title, the current layer plus one, a common separator string,
		        // and the number of layers plus one; for example, current layer 0 and a count of 0
		        // give the title, 1, the separator, 1.
		        String labelTxt = mBorderTitle +
		        (getCurrentLayer()+1) + 
				ResUtil.getCommonDlgString("IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2") + 
				(getNoOfLayers()+1);
		        
		        
				mLayeredListPanel.setBorder(new TitledBorder(labelTxt));
				
				//panel that holds the buttons.
				JPanel buttonPanel = setupButtonPanel();
				// The button panel spans three columns at the top of the layer panel; the arrow
				// sits at (0,2), with the list's scroll pane at (1,2) spanning two columns.
				DialogUtil.addUsingGBL(mLayeredListPanel, buttonPanel, cons, 
                        0,0, 3,1, fill, panelInsets);
				
				
		        mIndependentListLabel = new JLabel(labelTxt);
		        mIndependentListLabel.setLabelFor(mVarList);
		        
		        panelInsets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		        
		        cons.weightx = 0;
		        cons.weighty = 0;
		        cons.fill = GridBagConstraints.NONE;		          	        		           
		        //Get the arrow button insets and clone them
		        Insets arrowInsets = (Insets) DialogUtil.getArrowButtonInsets().clone();	        		
		        arrowInsets.top += arrowInsets.top;
		        arrowInsets.bottom+=arrowInsets.bottom;
		        arrowInsets.right = 1;		        		
		        DialogUtil.addUsingGBL(mLayeredListPanel, mArrow, cons, 
		            0, 2, 1, 1, GridBagConstraints.CENTER, arrowInsets);
		        
		        cons.weightx = 1;
		        cons.weighty = 1;
		        cons.fill = GridBagConstraints.BOTH;
		        mVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		        JScrollPane jsp = new JScrollPane(mVarList);	      
		        jsp.setPreferredSize(mVarList.getMinimumSize());
		        //For the scroll pane, increase the top insets to add padding
		        panelInsets.set(DialogUtil.getComponentGroupGap(), 1, 
		                DialogUtil.getGroupBoxInnerMargin(), 
		                DialogUtil.getGroupBoxInnerMargin()-4);	       
		       	        
		        DialogUtil.addUsingGBL(mLayeredListPanel, jsp, cons, 
		                1, 2, 2,1, fill, panelInsets);

		        
		        // Registers the layer list on the arrow's left direction, as the row and column
		        // arrows do for their target lists.
		        mArrow.registerVariableList(mVarList, SpssArrowButton.ButtonOrientation.left);
		        
		        return mLayeredListPanel;
			}
		};
		
	}
}
