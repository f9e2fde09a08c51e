/*
 * Builds the paired-samples t-test dialog and turns its state into T-TEST command syntax.
 * Variables picked in the source list move into a three-column pair table through the arrow
 * button, drag and drop, or a double-click. Each table change re-evaluates whether the Options
 * button is enabled, and focus changes update the OK/Paste state. generateSyntax reads the pair
 * table, the effect-size controls and the values stored in the shared dialog data model by the
 * Options and Bootstrap sub-dialogs. It optionally wraps the command in bootstrap setup and
 * restore syntax. init must build the controls with initVars before any layout or tab-order code
 * touches them.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PairedVariablesDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PairedVariablesDropListener;
import com.qualara.java_client.ui.dialogs.adv_stats.rep_measures.ListTraversalArrowButton;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.PairedVariableUtility;
import com.qualara.java_client.ui.dialogs.common.PairedVariablesTable;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SwapTableContentListener;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

public class PairedTTestDlg extends BaseProcedureDialog implements ActionListener, FocusListener {
	static final String SWAP_PAIR_BUTTON = "IDS_PAIRED_TTEST_SWAP_PAIR";
	static final String IDS_OPTIONS_KEY = "IDS_PAIRED_TTEST_OPTIONS_3DOT";
    /**
     * Key under which the serialized pair list is stored in the dialog data model; reset clears it
     * by storing null.
     */
    public static final String PAIRED_TARGET_LIST_KEY = "PAIRED_TTEST_TARGET_LIST";
    /**
     * Default confidence level in percent, used when the data model holds no IDS_CONF_INTERVAL
     * value.
     */
    static final String CONF_VALUE = "95";
	private SrcVariableList srcVarList; // source list
	private JButton swapButton; // swaps target table pairs
	private ComponentsArrowButton arrowButton; // transfers between source and/or target table
	/**
	 * Ordered components handed to the focus traversal policy in setTabPolicy.
	 */
	private Vector<Object> tabOrder;
	private JButton optionsButton;
	private JButton bootstrappingButton;
	private PairedVariablesTable pairedTable; // paired variables target table
	private JScrollPane pairTableScrollPane;
	/**
	 * Border captured from the table scroll pane before layout, so focusLost can restore it after
	 * the blue focus border.
	 */
	private Border defaultScrollPaneBorder;
	private Border blueBorder = BorderFactory.createLineBorder(Color.blue);
	private JPanel panel; // up and down arrow buttons
	private ListTraversalArrowButton jPopupPanel;
	private JCheckBox estimateCheck;
	private SpssButtonGroup calculateRadioGroup;
	private JRadioButton sdRadio;
	private JRadioButton correctedRadio;
	private JRadioButton averageRadio;
	/**
	 * True only when bootstrapping is allowed and the active dataset is not in MI mode; it gates
	 * the bootstrap syntax and the strata check in okPastePressed.
	 */
	private boolean isBootstrapOK;
	 
	public PairedTTestDlg(JFrame parent) {
		super(parent, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
		setTitle(getResString("IDS_PAIRED_TTEST_TITLE"));
	}

	@Override
	public void reset() {
		// The superclass reset runs first, so the table, data-model entry and control defaults
		// below are applied on top of it.
		super.reset();
		srcVarList.clearSelection();
		arrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		PairedVariableUtility.resetTable(this.pairedTable);
	    // Clears the stored pair list, so a later state load does not bring back the pairs just
	    // removed.
	    getDialogDataModel().putSerializableArray(PAIRED_TARGET_LIST_KEY, null);
		enableOkPaste(false);
		setDefaults();
		this.swapButton.setEnabled(false);
		// Disables OK/Paste until a valid pair table exists again, then restores the estimate and
		// standardizer defaults.
		this.jPopupPanel.resetArrowButtons();
	}

	@Override
	public String getIActionKey() {
		return "analyze_comp_means_paired_ttest";
	}
	
	@Override
	public String getDialogHelpID() {
		return "idh_ttpr";
	}

	@Override
	public String generateSyntax() {
		StringBuffer sbReturnString = SyntaxUtil.startSyntax();
		// The bootstrap sub-dialog's own model is nested in this dialog's model; it is null if the
		// Bootstrap dialog has not stored one.
		DialogDataModel bootstrapModel = (DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);
		// The bootstrap prefix and the restore suffix use the same condition, so setup and restore
		// syntax are always emitted as a pair.
		if (isBootstrapOK && bootstrapModel != null)
			sbReturnString.append(BootstrapDlg.getBootstrapSyntax("", getVariableString(), bootstrapModel));
		sbReturnString.append(SyntaxUtil.getMainCommand("T-TEST"));
		sbReturnString.append(SyntaxUtil.getMainCommandParamters("PAIRS="));
		// Emits the pairs from the table after "PAIRS=".
		sbReturnString.append(PairedVariableUtility.getSyntaxString(pairedTable, true));
		sbReturnString.append("\n");
		sbReturnString.append(SyntaxUtil.getSubCommand("/ES DISPLAY("));
		// DISPLAY is always written; STANDARDIZER follows only when the estimate box is checked.
		// The radios are tested in order SD, then CORRECTED_SD, with AVERAGE as the fallback.
		sbReturnString.append(((estimateCheck.isSelected()) ? "TRUE" : "FALSE")).append(")");
		if (estimateCheck.isSelected()) {
			sbReturnString.append(" STANDARDIZER(");
			sbReturnString.append(((sdRadio.isSelected()) ? "SD" : ((correctedRadio.isSelected()) ? "CORRECTED_SD" : "AVERAGE"))).append(")");
		}
		DialogDataModel ddm = getDialogDataModel();
  		//Get the Confidence Interval
  		String sConfi = ddm.getString("IDS_CONF_INTERVAL");
  		String sConfiVal = CONF_VALUE;
  		if (sConfi != null) {
  			sConfiVal = sConfi;
  		}
  		float ciVal = Float.parseFloat(sConfiVal);
  		float ciValDecimalFraction = ciVal / 100f;
  		DecimalFormat df = new DecimalFormat();
  		// The fraction digits in the float's string form set the output precision. For "95", 0.95
  		// prints as "0.95", which has 2 fraction digits, so at least 4 are kept.
  		String ciValStr = new Float(ciValDecimalFraction).toString();
  		int decimalIndex = ciValStr.indexOf('.');
  		int numOfRightPlacesOfDecimal = ciValStr.substring(decimalIndex + 1).length();
  		// Raising the minimum fraction digits also lifts the maximum, so 0.95 formats as "0.9500".
  		df.setMinimumFractionDigits(numOfRightPlacesOfDecimal + 2);
  		String ciValText = df.format(ciValDecimalFraction);
  		// Dropping the first character removes the leading integer digit, turning "0.9500" into
  		// ".9500" before removeLocale runs.
  		ciValText = UIToolResUtil.removeLocale(ciValText.substring(1));

		sbReturnString.append("\n");
		sbReturnString.append(SyntaxUtil.getBracedSingleValueSubCommand("CRITERIA", "CI", ciValText));
	
		// A null value from the model counts as false, so MISSING=ANALYSIS is the default.
		Boolean bExcludeGlobal = ddm.getBoolean("IDS_EXC_CASE_LIST_RADIO");
	
	    if (null != bExcludeGlobal && bExcludeGlobal)  {
	        sbReturnString.append(SyntaxUtil.getSingleValueSubCommand("MISSING", "LISTWISE", false));
	    } else {
	        sbReturnString.append(SyntaxUtil.getSingleValueSubCommand("MISSING", "ANALYSIS", false));
	    }

		sbReturnString.append(SyntaxUtil.terminateSyntax());
		if (isBootstrapOK && bootstrapModel != null){
			sbReturnString.append(BootstrapDlg.getRestoreSyntax((DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY)));
		}
		return sbReturnString.toString();
	}

	/**
	 * Lists each distinct variable name in the pair table once, for the bootstrap syntax.
	 * First-column names come first, then second-column names, each in the order first seen. The
	 * loop stops before the last table row and casts every cell it reads to ISpssVariable, so
	 * earlier rows must hold two variables. For example, pairs (A,B) and (B,C) give col1 [A] and
	 * col2 [B,C], so the result is "A B C".
	 */
	private String getVariableString() {
		ArrayList<String> col1Names = new ArrayList<String>();
		ArrayList<String> col2Names = new ArrayList<String>();
		StringBuilder builder = new StringBuilder();
		String name1;
		String name2;
		for (int i =0; i< this.pairedTable.getRowCount() - 1; i++) {
			name1 = ((ISpssVariable)this.pairedTable.getValueAt(i, 1)).getName();
			name2 = ((ISpssVariable)this.pairedTable.getValueAt(i, 2)).getName();
			// A name already present in either list is skipped, so a variable used in both columns
			// appears only once.
			if (!col1Names.contains(name1) && !col2Names.contains(name1)) {
				col1Names.add(name1);
			}
			if (!col2Names.contains(name2) && !col1Names.contains(name2)) {
				col2Names.add(name2);
			}
		}
		for (String name:col1Names) {
			builder.append(name).append(" ");
		}
		for (String name:col2Names) {
			builder.append(name).append(" ");
		}
		return builder.toString().trim();
	}

	@Override
	public boolean okPastePressed() {
		// A duplicate pair cancels the action.
		if (PairedVariableUtility.isDuplicatePairAvailable(this.pairedTable)) {
			return false;
		}
		// With bootstrapping on, an empty strata list opens the Bootstrap dialog instead of
		// running, and the action returns false.
		if (isBootstrapOK && BootstrapDlg.isStrataVariableListEmpty(this)) {
			runBootstrapSubDialog();
		    return false;
		}
		return super.okPastePressed();
	}
	
	/**
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// Only the arrow button is registered with this listener, so the source is cast to
		// ComponentsArrowButton. A right-pointing arrow adds the selected source variables to the
		// table; any other direction removes the selected table entries.
		if (SpssArrowButton.ButtonOrientation.right != ((ComponentsArrowButton)e.getSource()).getArrowOrientation()) {
			PairedVariableUtility.removeElementFromTable(pairedTable,srcVarList);
		} else {
			PairedVariableUtility.addElementToTable(pairedTable, srcVarList);
		}
	}

	/**
	 * @see FocusListener#focusGained(FocusEvent)
	 */
	public void focusGained(FocusEvent e) {
		// Focus in the source list points the arrow right so that the next click adds variables,
		// and greys the table selection.
		if (e.getSource() instanceof SrcVariableList) {
			arrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			pairedTable.setSelectionBackground(Color.lightGray);
			arrowButton.setEnabled(true);
			//OkPaste button is enabled when user clicks in srcVarList, and pair information is available in pairedTable
			enableOkPasteButton();
		} else if (e.getSource() instanceof PlainTable) {
			pairTableScrollPane.setBorder(blueBorder);
			enableOkPasteButton();
		}
	}

	/**
	 * @see FocusListener#focusLost(FocusEvent)
	 */
	public void focusLost(FocusEvent e) {
		// Both the list and the table report here, so the default border is restored whenever
		// either loses focus.
		pairTableScrollPane.setBorder(defaultScrollPaneBorder);
	}
	
	@Override
	public void pack() {
		super.pack();
	    // Existing drag adapters on the source list are removed before new ones are added, so
	    // repeated pack calls do not stack adapters.
	    DialogUtil.removeDragAdapters((DragPane)this.getGlassPane(), this.srcVarList);
	    if (this.getGlassPane() instanceof DragPane) {
	    	// Walks the whole dialog tree from this, so every VariableList and PlainTable inside
	    	// it gets drag handling.
	    	addDragAdapters((DragPane)this.getGlassPane(), this, this.mVarMoveHandler);
	    }
	}
	
	@Override
	protected boolean validateDialogDataModel(boolean isDBUpdating) {
		// Pair data in the model is checked before the superclass validation runs.
		PairedVariableUtility.validateTableData(getDialogDataModel());
		return super.validateDialogDataModel(isDBUpdating);
	}
	
	protected void setDefaults() {
		srcVarList.ensureIndexIsVisible(0);
		// Selecting index 0 requires at least one variable in the list, which depends on the
		// active dataset.
		srcVarList.setSelectedIndex(0);
		srcVarList.requestFocus();
		this.estimateCheck.setSelected(true);
		this.sdRadio.setSelected(true);
	}
	
	@Override
	protected void init() {
		super.init();
		// initVars must run before setDefaults, the layout and the tab policy, because all of them
		// use the controls it creates.
		initVars();
		setDefaults();
		JPanel viewPanel = getViewPanel();
	    setupViewPanel(viewPanel);
		setTabPolicy();
		pack();
	}

	@Override
	protected void saveDialogState() {
		PairedVariableUtility.saveTableData(getDialogDataModel(), pairedTable);
		super.saveDialogState();
	}
	
	@Override
	protected void loadDialogState() {
		super.loadDialogState();
		// The table is filled after the superclass load, so it reads the model state that load has
		// just restored.
		PairedVariableUtility.loadTableData(getDialogDataModel(), this.pairedTable);
		validateSerializableLists();
		// OK/Paste is enabled only when the loaded table has more than two rows.
		enableOkPaste(this.pairedTable.getRowCount() > 2);
		// Brings the standardizer radios' enabled state into line with the restored check box.
		onEstimateCheck();
		setVisible(true);
    }
	
	protected void validateSerializableLists() {}

	/**
	 * Adds the Options and, when allowed, Bootstrapping buttons to the options button panel.
	 * 
	 * @return the options button panel
	 */
	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel buttonpanel = super.setupOptionsButtonPanel();
		ToggleButtonAction optionsButtonAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
			@Override
			public void actionPerformed(final ActionEvent e) {
				runOptionsSubDialog();
			}
		};
		optionsButton = new JButton(optionsButtonAction);
		// Starts disabled; the pair table's model listener enables it once isPairTableValid
		// returns true.
		optionsButton.setEnabled(false);
		addOptionsPanelButton(buttonpanel, optionsButton);
		// Reset here on each call, then set to true only when bootstrapping is allowed, and
		// cleared again in MI mode.
		isBootstrapOK = false;
		if (VersionInfo.allowBootstrapping()) {
			isBootstrapOK = true;
			ToggleButtonAction bootstrapAction = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON") {
				@Override
				public void actionPerformed(ActionEvent e) {
					runBootstrapSubDialog();
				}
			};
			bootstrappingButton = new JButton(bootstrapAction);
			addOptionsPanelButton(buttonpanel, bootstrappingButton);
			// In MI mode the button is still added but disabled, and the bootstrap syntax and
			// strata check are off.
			if (BootstrapDlg.isCurrentDatasetInMIMode()) {
			    bootstrappingButton.setEnabled(false);
				isBootstrapOK = false;
		    }
		}
		return buttonpanel;
	}
	
	
	private void initVars() {
		srcVarList = new SrcVariableList(VariableList.VarMoveType.eDoNothing );
		// Source list shows only variables passing SpssVarFilter(8, false).
		srcVarList.addVarFilter(new SpssVarFilter(8, false));
	    srcVarList.loadFromActiveDataset();
		srcVarList.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					// A double-click acts like pressing the arrow, moving variables in whatever
					// direction the arrow currently points.
					arrowButton.doClick();
				}
			}

		});
		srcVarList.addFocusListener(this);
		
		ArrayList<String> colNames = new ArrayList<String>();
		colNames.add(getResString("IDS_PAIRED_TTEST_TABLE_COL_FIRST"));
		colNames.add(getResString("IDS_PAIRED_TTEST_TABLE_COL_SECOND"));
		colNames.add(getResString("IDS_PAIRED_TTEST_TABLE_COL_THREE"));
		pairedTable = new PairedVariablesTable(srcVarList, colNames);
		// Each table change recomputes whether the Options button is enabled.
		pairedTable.getModel().addTableModelListener(new TableModelListener() {

			public void tableChanged(TableModelEvent e) {
				optionsButton.setEnabled(isPairTableValid());
			}
		});
		pairedTable.addFocusListener(this);
		pairTableScrollPane = new JScrollPane(pairedTable);
		Dimension pairedTabDim = pairedTable.getPreferredSize();
		pairTableScrollPane.setPreferredSize(new Dimension(pairedTabDim.width, 215));
		arrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);
		arrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		// Focus on the source list points the arrow right and focus on the table points it left,
		// which actionPerformed uses to choose add or remove.
		arrowButton.registerComponents(srcVarList, SpssArrowButton.ButtonOrientation.right);
		arrowButton.registerComponents(pairedTable, SpssArrowButton.ButtonOrientation.left);
		// The arrow stays disabled until the source list first gains focus.
		arrowButton.setEnabled(false);
		arrowButton.addActionListener(this);
		this.swapButton = new JButton();
	    URL swapURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE"));
	    this.swapButton.setIcon(new ImageIcon(swapURL));
		this.swapButton.addActionListener(new SwapTableContentListener(this.pairedTable, this.swapButton));
		this.jPopupPanel = new ListTraversalArrowButton(pairedTable, false, srcVarList.getSelectionBackground());
		this.swapButton.setEnabled(false);
		// panel holds the up and down buttons built by the traversal component, which moves rows
		// in the pair table.
		panel = jPopupPanel.setupArrowButtonPanel();
		
		// estimate panel and variables
		estimateCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_PAIR_ESTIMATE_CHECK") {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Toggling the check box enables or disables the three standardizer radios
				// together.
				onEstimateCheck();
			}
		});
		// The group keeps exactly one standardizer selected; setDefaults picks SD.
		calculateRadioGroup = new SpssButtonGroup();
		sdRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PAIR_SD_RADIO"));
		correctedRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PAIR_CORRECTED_RADIO"));
		averageRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PAIR_AVERAGE_RADIO"));
		calculateRadioGroup.add(sdRadio);
		calculateRadioGroup.add(correctedRadio);
		calculateRadioGroup.add(averageRadio);
		tabOrder = new Vector<Object>();
	}
	
	private void onEstimateCheck() {
		boolean isSelected = estimateCheck.isSelected();
		sdRadio.setEnabled(isSelected);
		correctedRadio.setEnabled(isSelected);
		averageRadio.setEnabled(isSelected);		
	}

	/**
	 * Recursively installs drag support. A VariableList gets a list drag adapter. A PlainTable
	 * gets the paired-variables drag adapter, plus a drop listener that puts dropped variables
	 * into the pair table. Any other container passes the call on to each child.
	 */
	private void addDragAdapters(DragPane glassPane, Component comp, IVarMoveHandler varMoveHandler) {
        if (comp instanceof VariableList) {
	    	VariableList vl = (VariableList)comp;
	    	DialogUtil.modifyMouseInputListeners(vl, new ListDragAdapter(vl, glassPane, VariableList.class.getSimpleName()));
	    } else if(comp instanceof PlainTable) {
			// The adapter and drop listener are bound to pairedTable itself rather than comp, so
			// they target the pair table even if the found table is a different PlainTable.
			PairedVariablesDragAdapter ptda = new PairedVariablesDragAdapter(this.pairedTable, glassPane, PlainTable.class.getSimpleName());
			DialogUtil.modifyMouseInputListeners(this.pairedTable, ptda);
			PairedVariablesDropListener pvdl = new PairedVariablesDropListener(this.pairedTable, varMoveHandler, this.srcVarList);
			glassPane.addDropListener(pvdl);
	    } else if (comp instanceof Container) {
	    	// treat all children
	    	Component[] children = ((Container) comp).getComponents();
	    	for (Component child : children) {
	    		addDragAdapters(glassPane, child, varMoveHandler);
	    	}
	    }
	}

	private boolean needToAddRow() {
		DefaultTableModel model = (DefaultTableModel) pairedTable.getModel();
		for (int i =0; i <model.getRowCount();i++) {
			for (int j = 1; j <3; j++) {
				if (pairedTable.getValueAt(i, j) instanceof String && j != 2 && pairedTable.getValueAt(i, (j+1)) instanceof String )
					return true;
			}
		}
		return false;

	}

	private boolean addSingleColumn() {
		ISpssVariable[] vars =  srcVarList.getSelectedValues();
		for (int i = 0; i <((DefaultTableModel) pairedTable.getModel()).getRowCount(); i++) {
			boolean hasValues = false;
			for (int j = 1; j<3; j++) {
				if (pairedTable.getValueAt(i, j) instanceof String) {
					//does not have values; need to check if this var is in another columnn
					ISpssVariable v = null;
					if (j == 1) {
						Object neighborValue = pairedTable.getValueAt(i, (j+1));
						if (neighborValue instanceof ISpssVariable) {
							//there are values
							hasValues = true;
							v = (ISpssVariable) neighborValue;
						}
					} else if (j == 2) {
						Object neighborValue = pairedTable.getValueAt(i, (j-1));
						if (neighborValue instanceof ISpssVariable) {
							//there are values
							hasValues = true;
							v = (ISpssVariable) neighborValue;
						}
					}
					if (hasValues && v.getId().equals(vars[0].getId())) {
						SpssAlertOptionPane.showWarningMessageDialog(PairedTTestDlg.this, getResString("IDS_PAIRED_TTEST_TOO_SAME_VARS_WARNING"), VersionInfo.getAppVersionString());
						int position = srcVarList.getModel().findElementIndex(vars[0]);
						srcVarList.setSelectedIndex(position);
						return true;
					}  else {
						this.pairedTable.setValueAt(vars[0], i, j);
						return false;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Updates OK/Paste from the same check used for the Options button.
	 */
	private void enableOkPasteButton() {
		enableOkPaste(isPairTableValid());
	}

	/**
	 * Returns whether or not the dialog is in a valid state.
	 * 
	 */
	private boolean isPairTableValid() {
		// A table with a single row has no usable pair, so it is invalid; otherwise the result
		// comes from isBlankCellAvailable.
		if (this.pairedTable.getRowCount() == 1) {
			return false;
		}
		return PairedVariableUtility.isBlankCellAvailable(this.pairedTable);
	}

	private JPanel setupSrcListPanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel panel = new JPanel(new GridBagLayout());
		JLabel	jlblSrcListLabel = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL");
		jlblSrcListLabel.setLabelFor(srcVarList);

		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, jlblSrcListLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		int margin = DialogUtil.getGroupBoxInnerMargin();
	    final Insets listInsets = new Insets(0, margin, 0, 0);
	    final Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
	    final int gbcAnchor = GridBagConstraints.FIRST_LINE_START;
	    final JScrollPane listScrollPane = new JScrollPane(srcVarList);
        Dimension d = srcVarList.getMinimumSize();
        // Widens the list 100 pixels past its minimum size so longer variable labels fit.
        d.width += 100;
        listScrollPane.setPreferredSize(d);
	    DialogUtil.addUsingGBL(panel, listScrollPane, gbc, 0, 1, 2, 1, gbcAnchor, listInsets);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// The negative top inset and the larger bottom inset shift the arrow button upward within
		// its cell.
		final Insets buttonInsets = new Insets(-50, arrowButtonInsets.left, arrowButtonInsets.bottom + 50, arrowButtonInsets.right - margin); 
		DialogUtil.addUsingGBL(panel, arrowButton, gbc, 2, 1, 1, 1, GridBagConstraints.CENTER, buttonInsets);
		return panel;
	}

	private JPanel setupTargetListPanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		final int gbcAnchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets listInsets = new Insets(0, margin, 0, 0);

		JPanel panel = new JPanel(new GridBagLayout());
		JLabel jlblPairedVarLabel = DialogUtil.createLabel(this, "IDS_PAIRED_TTEST_PAIRED_VAR_LABEL");
		jlblPairedVarLabel.setLabelFor(pairedTable);
		DialogUtil.addUsingGBL(panel, jlblPairedVarLabel, gbc, 0, 0, 1, 1, gbcAnchor, listInsets);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;	
		gbc.fill = GridBagConstraints.BOTH;
		// The border must be captured here, before any focus event replaces it with the blue
		// border.
		this.defaultScrollPaneBorder = this.pairTableScrollPane.getBorder();
		DialogUtil.addUsingGBL(panel, pairTableScrollPane, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, listInsets);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
        listInsets.set(20, margin + 80, 0, margin + 80);
		DialogUtil.addUsingGBL(panel, swapButton, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, listInsets);
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;	
		gbc.fill = GridBagConstraints.NONE;
		listInsets.set(20, margin + 80, 0, margin + 80);
		
		DialogUtil.addUsingGBL(panel, this.panel, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, listInsets);
	
		return panel;
	}

	private void setupViewPanel(JPanel viewPanel)  {
		GridBagConstraints gbc = new GridBagConstraints();
		final int gbcAnchor = GridBagConstraints.FIRST_LINE_START;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        Insets viewInsets = new Insets(17, 0, 0, 0);
        // The source panel spans two rows, matching the target panel and estimate panel stacked in
        // column 2.
        DialogUtil.addUsingGBL(viewPanel, setupSrcListPanel(), gbc, 0, 0, 1, 2, gbcAnchor, viewInsets);
        viewInsets.set(0, margin, 0, 0);
		DialogUtil.addUsingGBL(viewPanel, setupTargetListPanel(), gbc, 2, 0, 1, 1, gbcAnchor, viewInsets);
		
		DialogUtil.addUsingGBL(viewPanel, setupEstimatePanel(), gbc, 2, 1, 1, 1, gbcAnchor, viewInsets);
	    
		// A zero horizontal weight keeps the button column at its preferred width while the other
		// columns take the extra space.
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(viewPanel, setupButtonsPanel(), gbc, 3, 0, 1, 1, gbcAnchor, viewInsets);
	}
	
	private JComponent setupButtonsPanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		final int gbcAnchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets listInsets = new Insets(0, margin, 0, 0);

		JPanel panel = new JPanel(new GridBagLayout());
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;	
		listInsets.set(40, margin, 0, margin);
		DialogUtil.addUsingGBL(panel, this.panel, gbc, 0, 0, 1, 1, gbcAnchor, listInsets);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;	
		gbc.fill = GridBagConstraints.NONE;
		listInsets.set(20, margin, 0, margin);
		DialogUtil.addUsingGBL(panel, this.swapButton, gbc, 0, 1, 1, 1, gbcAnchor, listInsets);
		
		return panel;
	}
	
	private JPanel setupEstimatePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		// Works on a clone so the inset changes below do not alter the object returned by
		// getStandardControlInsets.
		Insets p = (Insets) DialogUtil.getStandardControlInsets().clone();
		DialogUtil.addUsingGBL(panel, estimateCheck, gbc, 0, 0, 1, 1, anchor, p);
		
		JPanel calculatePanel = new JPanel(new GridBagLayout());
		calculatePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PAIR_CALCULATE_TITLE")));
		DialogUtil.addUsingGBL(calculatePanel, sdRadio, gbc, 0, 0, 1, 1, anchor, p);
		DialogUtil.addUsingGBL(calculatePanel, correctedRadio, gbc, 0, 1, 1, 1, anchor, p);
		DialogUtil.addUsingGBL(calculatePanel, averageRadio, gbc, 0, 2, 1, 1, anchor, p);
		gbc.weighty = 1.0;
		Insets p1 = (Insets)p.clone();
		// The extra left inset indents the standardizer group under the estimate check box.
		p1.left += 20;
		DialogUtil.addUsingGBL(panel, calculatePanel, gbc, 0, 1, 1, 1, anchor, p1);
		return panel;
	}
	
	private void setTabPolicy() {
		// Adds the tab order of the components in the dialog to a vector.
		tabOrder.add(srcVarList);
		tabOrder.add(arrowButton);
		tabOrder.add(pairedTable);
		tabOrder.add(this.estimateCheck);
		// The radio group goes into the tab order as one entry.
		tabOrder.add(this.calculateRadioGroup);
        // Adds each up/down button from the traversal panel in its own order.
        for (int i = 0; i < this.panel.getComponentCount(); i++) {
            tabOrder.add(this.panel.getComponent(i));
        }
		tabOrder.add(swapButton);
		tabOrder.add(optionsButton);
	    // Added whenever bootstrapping is allowed, even when MI mode has disabled the button.
	    if (VersionInfo.allowBootstrapping()) {
		  tabOrder.add(bootstrappingButton);
		}
		
		// The inherited command buttons come last in the tab order.
		int numButtons = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < numButtons; i++) {
			tabOrder.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabOrder, false ));
	}
	
	
	private void runOptionsSubDialog() {
		// Opens the Options sub-dialog under this dialog's paired t-test title.
		CompareMeansOptions optSubDlg = new CompareMeansOptions(this, getResString("IDS_PAIRED_TTEST_OPTIONS_TITLE"));
		runSubDialog(optSubDlg);
	}

	private void runBootstrapSubDialog() {
		runSubDialog(new BootstrapDlg(this));
	}
}
