/*
 * Builds the model tab of the Monte Carlo simulation dialog, where the user picks one of three
 * model sources: a PMML model file, equations typed into a table, or new data made from dataset
 * variables and newly defined fields. The three radio buttons share one group, and each switch
 * enables only the controls of the chosen source. Leaving a source that already holds content asks
 * for confirmation, and a yes resets the whole parent dialog. Equation rows (target, equation,
 * inputs, comment) are mirrored in hashtables keyed by target name, which every add, edit, copy
 * and delete keeps in step. getSimPrepSyntax turns the rows into an EXPR syntax block, and
 * updatePlanTable rebuilds the rows from a saved plan by parsing its converted syntax.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.ValueLabelMap;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FunctionList;
import com.qualara.java_client.ui.controls.ListTravArrowButtonGroup;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PanelFactory.PanelType;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.VariableList.VarMoveType;
import com.qualara.java_client.ui.dialogs.MC.SimulationHelper.DistributionType;
import com.qualara.java_client.ui.dialogs.MC.SimulationPlanHandler.ModelFile;
import com.qualara.java_client.ui.dialogs.MC.SimulationPlanHandler.TargetField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * This class is responsable for generating the Model Tab for
 * Monte Carlo Simulation procedure.
 *
 */
public class MCModelTab extends BaseProcedureTab implements ActionListener, ListSelectionListener, ListDataListener {
	
	/**
	 * Resource key of the action attached to the read-only model type field; it is also the name
	 * under which that action is registered with the parent dialog.
	 */
	public static final String NEW_MODEL_PMML_FILE_TYPE = "IDS_MC_MODEL_NEW_MODEL_PMML_FILE_TYPE";
	/**
	 * Key under which saveTabState stores the target-to-comment table in the dialog data model;
	 * reset clears it with a null string.
	 */
	public static final String EQUATION_COMMENT_KEY = "IDS_MC_MODEL_TAB_EQUATION_COMMENT_KEY";
	public static final String NEW_MODEL_PMML_FILE_PATH = "IDS_MC_MODEL_NEW_MODEL_PMML_FILE_PATH";
	/**
	 * Key under which saveTabState stores the target-to-SimulatedField table built from equations.
	 */
	public static final String EQUATION_TARGET_KEY = "IDS_MC_MODEL_TAB_EQUATION_TARGET_KEY";
	private static final int TEXT_FIELD_COLUMNS = 40;
	/**
	 * Action-map name shared by the Delete key bindings of the equation table and of the
	 * create-data target list; each component keeps its own action under it.
	 */
	private static final String DELETE_KEY = "IDS_MC_DELETE_ONE_ROW";
	/**
	 * Prefix, trailing space included, that marks an equation statement in converted plan syntax;
	 * updatePlanTable keeps only lines starting with it and strips exactly its length to get
	 * "target = equation".
	 */
	private static final String MC_COMPUTE = "COMPUTE ";
	
	/**
	 * Chooses which radio button and controls the tab starts with; MODEL selects the model file
	 * source, EQUATION the equation table, and CREATE_DATA the create-data lists. CREATE_DATA also
	 * keeps the equation table from stretching vertically.
	 */
	public enum TableType {
		MODEL,
		EQUATION,
		CREATE_DATA
	}
	
	private JTable mPlanTable;
	private DefaultTableModel mPlanTableModel;
	private JLabel mPlanTableLabel;

	private JButton mNewEquation;
	private JButton mEditPlan;
	private JButton mCopyPlan;
	private JButton mDeletePlan;

	private String[] mPlaneTableHeaderNames;
	private JPanel mPlanPanel;
	/**
	 * Filled only by updatePlanTable, in the order the COMPUTE lines appear in the plan, and then
	 * copied row by row into the table.
	 */
	private ArrayList<Pair<String, String>> mTargetAndEquations;// target field and its equation
	/**
	 * Only targets whose SimulatedField is known get an entry, because runNewEquationSub stores a
	 * comment only when the sub dialog returned a target field variable.
	 */
	private Hashtable<String, String> mTargetAndComments; // value is the comment, target field is the key.
	/**
	 * Each value is the array of SimulatedField inputs the equation for that target uses. Its keys
	 * also serve as the set of taken target names when a copy needs a new name.
	 */
	private Hashtable<String, Object[]> mTargetAndSimInputs;// target field is the key, value is the sim fields.

	private JLabel mModelSource;
	private JRadioButton mLoadModelFile;
	private JRadioButton mEquationButton;
	private SpssButtonGroup mGroup;

	private JPanel mModelInfoPanel;

	private JLabel mPathLabel;
	private FileTextField mModelPmmlPath;
	private JLabel mTypeLabel;
	private StringTextField mModelTypeField;
	private JLabel mInputLabel;
	private StringTextField mModelInputField;
	private JLabel mTargetLabel;
	private StringTextField mTargetField;
	private JButton mModelBrowerButton;
	private ArrowButton mUpArrowButton;
	private ArrowButton mDownArrowButton;
	private JPanel mArrowPanel;
	private DisplayTableRenderer mTableRender;

	/**
	 * Set from the loaded PMML file's targets; isPMMLModelMatch and runPMMLModelHandler treat a
	 * non-null value as meaning a model was loaded before.
	 */
	private ArrayList<SimulatedField> mTargetFromModel = null; // will be null when user manually defines target using equations.
	private ArrayList<SimulatedField> mInputsFromModel = null;// will be null when user manually defines target using equations.
	private TableType mType;
	
	/**
	 * Per-target field description for targets defined by equations, holding measurement level,
	 * role, value labels and output settings; getSimPrepSyntax uses it to declare the target and
	 * label it.
	 */
	private Hashtable<String, SimulatedField> mTargetsFromEquation;

	private JRadioButton mCreateDataButton;
	private SrcVariableList mSrcVarList;
	private JLabel mSourceListLabel;
	private TargetVariableList mTargetVarList;
	private JLabel mTargetListLabel;
	/**
	 * Package-visible model of the create-data target list; reset tests it for null before
	 * clearing, since it exists only after setupLists has run.
	 */
	MCTargetVarListModel mTargetListModel = null;
	private JButton mNewFieldButton;
	private JButton mEditFieldButton;
	private JButton mDeleteFieldButton;
	private ArrowButton mArrowButton;
	/**
	 * Snapshot of the source list's variable names taken when the lists are built; later moves
	 * between the lists do not change it, so it always lists the dataset variables present at that
	 * time.
	 */
	private Vector<String> mSrcVarNames = null;
	/**
	 * Default value typed for each fixed-value field, kept so the edit dialog can show it again;
	 * entries are removed when the field is deleted or redefined.
	 */
	private Hashtable<String, Object> mFixedFieldDefaultValues; // <field name, value>

	/**
	 * Construct a MCModelTab object. This object could be Model tab, Equation tab, or Create Data tab.
	 *
	 * @param parent
	 * @param planHandler
	 * @param tableType
	 */
	public MCModelTab(BaseTabbedDialog parent, SimulationPlanHandler planHandler, TableType tableType) {
		// The base tab is built before initialize, which lays out components into this panel.
		super(parent,true);
		mType = tableType;
		// initialize runs before the hashtables below are created, so nothing reached from it may
		// touch mTargetAndSimInputs, mTargetsFromEquation, mTargetAndComments or
		// mFixedFieldDefaultValues.
		initialize(tableType);	
		
		setTabThroughCells(true);

		mTargetAndSimInputs = new Hashtable<String, Object[]>();

		setTabThroughCells(true);
		mTargetsFromEquation = new Hashtable<String, SimulatedField>();
		mTargetAndComments = new Hashtable<String, String>();
		mFixedFieldDefaultValues = new Hashtable<String,Object>();
	}
	
	/**
	 * The tab is valid when the chosen source holds something: at least one table row for
	 * equations (the blank placeholder row counts), a non-empty inputs text for a model file, or
	 * at least one field in the create-data target list.
	 */
	public boolean doValidateTab() {
		if (mEquationButton.isSelected()) {
			return (mPlanTable.getRowCount() > 0);
		} else if (mLoadModelFile.isSelected()) {
			return mModelInputField.getText().length() > 0;
		} else {
			return mTargetVarList.getModel().getSize() > 0;
		}
	}
	/**
	 * Reset for not finished procedure dialog.
	 */
	public void reset() {
		// Replacing the data vector rebuilds the table columns, so the renderer is set on all four
		// columns again further down.
		mPlanTableModel.setDataVector(new Object[][] {}, mPlaneTableHeaderNames);
		mModelPmmlPath.setText("");
		mModelTypeField.setText("");
		mModelInputField.setText("");
		mTargetField.setText("");

		if (mTargetFromModel != null)
			mTargetFromModel.clear();
		if (mInputsFromModel != null)
			mInputsFromModel.clear();
		if (mTargetAndEquations != null)
			mTargetAndEquations.clear();
		if (mTargetAndSimInputs != null)
			mTargetAndSimInputs.clear();
		if (mTargetAndComments != null)
			mTargetAndComments.clear();
		if (mTargetsFromEquation != null)
			mTargetsFromEquation.clear();
		// A fresh renderer bound to the same up and down arrow buttons is installed, because
		// resetting the data vector discarded the column renderers.
		mTableRender = new DisplayTableRenderer(mUpArrowButton, mDownArrowButton);
		mPlanTable.getColumnModel().getColumn(0).setCellRenderer(mTableRender);
		mPlanTable.getColumnModel().getColumn(1).setCellRenderer(mTableRender);
		mPlanTable.getColumnModel().getColumn(2).setCellRenderer(mTableRender);
		mPlanTable.getColumnModel().getColumn(3).setCellRenderer(mTableRender);
		// Clears every value the equation sub dialog and the plan loader exchange through the
		// shared dialog data model, so a reopened sub dialog or a later save starts empty.
		DialogDataModel dataModel = ((MonteCarloSimulationDlg) mParent).getDialogDataModel();
		dataModel.putString("IDS_MC_TARGET_FIELD_STRING", null);
		dataModel.putString("IDS_MC_INPUT_FIELD_STRING", null);
		dataModel.putString("IDS_MC_EQUATION_COMMEMENTS", null);
		dataModel.putArray("IDS_MC_USED_SIM_FIELD", null);
		dataModel.putArray("IDS_MC_EQUATION_SIM_ALL", null);
		dataModel.putObject("IDS_MC_TARGET_FIELD_VARIABLE",null);
		dataModel.putString(EQUATION_COMMENT_KEY, null);
		dataModel.putString("SimulationPlanPath", null);
		
		// The target list exists only once setupLists has run; its fields are dropped and the
		// source list is reloaded from the active dataset so moved variables show up there again.
		if(mTargetListModel != null) {
			mTargetListModel.removeAll();
			mSrcVarList.loadFromActiveDataset();
		}
		
		mFixedFieldDefaultValues.clear();
	}
	
	public String getDialogHelpID(){
		return "idh_simulation_model";
	}
	
	/**
	 * Get the simulation preperation syntax for expression equation usage.
	 *
	 * @return simulation preperation syntax string.
	 */
	public String getSimPrepSyntax() {
		// The active dataset's dictionary decides which referenced names already exist and
		// therefore need no STRING or NUMERIC declaration.
		LocallyUniqueId id = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(id);
		StringBuffer buffer = new StringBuffer("");
		
		// Syntax is produced only for the equation source; for the other sources the returned
		// string is empty.
		if (mEquationButton.isSelected()) {
			buffer.append("\n*Simulation preparation.");
			buffer.append("\nBEGIN EXPR");
			buffer.append("\n/OUTFILE PREPXML='");
			buffer.append(SimulationHelper.getTransFileNamePath());
			buffer.append("'.");

			int size = mTargetAndSimInputs.size();
			Vector clientAddedVars = new Vector();
			// First pass: declare each simulated input that is neither in the active dataset nor
			// itself a target of another row, then give it a level and value labels. Rows are read
			// from the table, so the order follows the table after any up or down moves.
			for (int i = 0; i < mPlanTable.getRowCount(); i++) {
				String target = mPlanTable.getValueAt(i, 0).toString();
				Object[] simFields = mTargetAndSimInputs.get(target);
				for (int j = 0, n = (simFields == null) ? 0 : simFields.length; j < n; j++) {
					SimulatedField var = (SimulatedField) simFields[j];
					String name = var.getName();
					// Inputs that are themselves equation targets are skipped here because their
					// COMPUTE line creates them.
					if (ds.findVarIndex(name) < 0 && mTargetAndSimInputs.get(name) == null) {
						// clientAddedVars keeps an input shared by several equations from being
						// declared twice.
						if (clientAddedVars.contains(name)) {
							continue;
						} else {
							clientAddedVars.add(name);
						}

						int length = 0;
						// A type greater than zero marks a string field. Example: a fixed-value
						// field "city" with values "NY" and "Boston" yields STRING city (A6),
						// since getFixValueLength returns the longest value's length.
						if (var.getType() > 0) {
							buffer.append("\nSTRING ");
							buffer.append(name);
							buffer.append(" (A");
							buffer.append(getFixValueLength(var));
							buffer.append(").");
							length = 1;
						} else {
							buffer.append("\nNUMERIC " + name + ".");
						}
						buffer.append(getMLevelSyntax(var));
						buffer.append(getValueLabelSyntax(var));
					}
				}
				// The equation's target gets a NUMERIC declaration only when the dataset lacks it,
				// but its level and value labels are always written.
				SimulatedField ef = mTargetsFromEquation.get(target);
				if (ef != null) {
					if (ds.findVarIndex(ef.getName()) < 0) {
						buffer.append("\nNUMERIC " + ef.getName() + ".");
					}
					buffer.append(getMLevelSyntax(ef));
					buffer.append(getValueLabelSyntax(ef));
				}
			}

			// Second pass: one COMPUTE per row in table order, so a target used by a later
			// equation must sit on an earlier row.
			for (int i = 0; i < mPlanTable.getRowCount(); i++) {
				String target = mPlanTable.getValueAt(i, 0).toString();
				buffer.append("\nCOMPUTE ");
				buffer.append(target + " = ");
				buffer.append(mPlanTable.getValueAt(i, 1));
				buffer.append(".");
			} // end for planTableRow

			buffer.append("\nEND EXPR.");
		} // end for entering an equation.
		return buffer.toString();
	}
	
	/**
	 * validate tab
	 * @return boolean
	 */
	protected boolean validateTab() {
		// In create-data mode the simulation tab is fed from the target list, with dataset
		// variables wrapped as SimulatedFields that have no distribution. The tab always reports
		// success.
		if(mCreateDataButton.isSelected()) {
			VarListModel model = mTargetVarList.getModel();
			int size = model.getSize();
			SimulatedField[] vars = new SimulatedField[size];
			for(int i=0; i<size; i++) {
				ISpssVariable var = model.getElementAt(i);
				if(var instanceof SimulatedField) {
					vars[i] = (SimulatedField)var;
				} else {
					// The wrapper copies name, mapped name, level, type, format and value labels
					// from the dataset variable, and DistributionType.NONE leaves the distribution
					// to be chosen on the simulation tab.
					SimulatedField field = new SimulatedField(var.getName());
					field.setMappedName(var.getName());
					field.setMeasurementLevel(var.getMeasurementLevel());
					field.setType(var.getType());
					field.setFormat(var.getFormat());
					field.setDistributionType(DistributionType.NONE);
					field.setValueLabels(var.getValueLabels());
					vars[i] = field;
				}
			}
			
			((MonteCarloSimulationDlg)mParent).updateSimulationTab(vars, null);
		}
		
		// Runs for every source, so the simulation tab also learns when create-data mode has been
		// turned off.
		MCSimulationTab simTab = ((MonteCarloSimulationDlg)mParent).getSimulationTab();
		simTab.updateSimulationPanelControlsForCreateData(isCreateDataButtonSelected());
		
		return true;
	}

	/**
	 * add create data related controls to panel
	 * @param panel
	 */
	private void addCreateDataPanel(JPanel panel) {
		// Adding the create-data button to the same group as the other two radios makes the three
		// sources mutually exclusive.
		mGroup.add(mCreateDataButton);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		int align = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(margin, margin, margin, 2);
		// The radio button sits in grid row 8 and the lists panel in row 9 of the panel that
		// initialize fills, below the equation table in row 6.
		DialogUtil.addUsingGBL(panel, mCreateDataButton, gbc, 0, 8, 1, 1, align, insets);
		
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(2, 5*margin, margin, 2*margin);
		gbc.weighty = 1;
		gbc.weightx = 0;
		JPanel cdPanel = setupLists();
		cdPanel.setMinimumSize(new Dimension(350, 130));
		DialogUtil.addUsingGBL(panel, cdPanel, gbc, 0, 9, 1, 1, align, insets);
		
		// Only a CREATE_DATA tab starts with this button selected; the enable call below then
		// matches the list controls to that state.
		if(mType==TableType.CREATE_DATA) {
			mCreateDataButton.setSelected(true);
		} else {
			mCreateDataButton.setSelected(false);
		}
		enableCreateDataControls(mCreateDataButton.isSelected());
	}
	
	/**
	 * setup create data source and target list related controls
	 * @return JPanel
	 */
	private JPanel setupLists() {
		JPanel cdPanel = PanelFactory.getEmptyPanel("");
		
		// The source list is loaded from the active dataset, and its names are copied once into
		// mSrcVarNames for the new-field name check.
		mSrcVarList = new SrcVariableList(VarMoveType.eMoveOriginal);
		mSrcVarList.loadFromActiveDataset();
		mSrcVarNames = new Vector<String>();
		VarListModel model = mSrcVarList.getModel();
		for(int i=0; i<model.getSize(); i++) {
			mSrcVarNames.add(model.getElementAt(i).getName());
		}
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		int align = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		mSourceListLabel = DialogUtil.createLabel(mParent, "IDS_MC_MODEL_CREATE_DATA_SOURCE_LABEL");
		mSourceListLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(cdPanel, mSourceListLabel, gbc, 0, 0, 1, 1, align, null);
		
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		Insets insets = new Insets(0,0,0, 0);
		JScrollPane scrollPane = new JScrollPane(mSrcVarList);
		// Both lists are sized to show four rows plus a two-pixel allowance for the list border.
		int height = mSrcVarList.getFixedCellHeight()*4+2;
		mSrcVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), height));
		scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		scrollPane.setMinimumSize(mSrcVarList.getMinimumSize());
		DialogUtil.addUsingGBL(cdPanel, scrollPane, gbc, 0, 1, 1, 1, align, insets);
		
		mArrowButton = new ArrowButton(ButtonOrientation.right);
		int align1 = GridBagConstraints.CENTER;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		Insets defaultBtnInsets = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(cdPanel, mArrowButton, gbc, 1, 1, 1, 1, align1, defaultBtnInsets);
		
		mTargetListLabel = DialogUtil.createLabel(mParent, "IDS_MC_MODEL_CREATE_DATA_TARGET_LABEL");
		gbc.weightx=1;
		int align2 = GridBagConstraints.LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(cdPanel, mTargetListLabel, gbc, 2, 0, 1, 1, align2, insets);
		
 		mTargetVarList = new TargetVariableList();
 		mTargetListLabel.setLabelFor(mTargetVarList);
 		// At most 500 fields may be placed in the target list.
 		int maxVar = 500;
 		mTargetVarList.setMaxLimitOfList(maxVar);
 		mTargetVarList.setDragType(VarMoveType.eMoveOriginal);
 		mTargetVarList.addListSelectionListener(this);
 		// Single selection is needed because the edit, delete and double-click handlers act on
 		// getSelectedIndex only.
 		mTargetVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
 		mTargetListModel = new MCTargetVarListModel(mTargetVarList);
 		mTargetVarList.setModel(mTargetListModel);
 		
 		/* The following code provides the functionality for the delete key on the target list.*/
  		Action delete = new AbstractAction() {
			public void actionPerformed(ActionEvent ev){
				deleteOnesimulatedField();
			}
		};
		mTargetVarList.getActionMap().put(DELETE_KEY, delete);
		mTargetVarList.getInputMap().put(
				KeyStroke.getKeyStroke(
					KeyEvent.VK_DELETE,0), DELETE_KEY);
		// Double-clicking a newly defined field removes it; dataset variables in the list ignore
		// double-clicks.
		mTargetVarList.addMouseListener(new SimDoubleClickHandler());
 		int align3 = GridBagConstraints.FIRST_LINE_START;
 		gbc.weighty=1;
 		gbc.weightx = 0;
 		gbc.fill = GridBagConstraints.BOTH;
 		JScrollPane scrollPane2 = new JScrollPane(mTargetVarList);
 		int varHeight = mTargetVarList.getFixedCellHeight()*4+2;
 		mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), varHeight));
		scrollPane2.setPreferredSize(mTargetVarList.getMinimumSize());
		scrollPane2.setMinimumSize(mTargetVarList.getMinimumSize());
		DialogUtil.addUsingGBL(cdPanel, scrollPane2, gbc, 2, 1, 1, 1, align3, insets);
		
		Action newFiledAction = new ToggleButtonAction(mParent,"IDS_MC_MODEL_CREATE_DATA_NEW_BUTTON");
		mNewFieldButton = new JButton(newFiledAction);
    	mNewFieldButton.addActionListener(this);
    	
    	Action editFiledAction = new ToggleButtonAction(mParent,"IDS_MC_MODEL_CREATE_DATA_EDIT_BUTTON");
    	mEditFieldButton = new JButton(editFiledAction);
    	mEditFieldButton.addActionListener(this);
   	
    	Action deleteFielAction = new ToggleButtonAction(mParent,"IDS_MC_MODEL_CREATE_DATA_DELETE_BUTTON");
    	mDeleteFieldButton = new JButton(deleteFielAction);
    	mDeleteFieldButton.addActionListener(this);
    	
		JPanel buttonPanel = PanelFactory.getEmptyPanel("");
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;// one column's weight
		gbc.weighty = 0;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		insets.set(0, 0, 0, margin);
		DialogUtil.addUsingGBL(buttonPanel, mNewFieldButton, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, insets);
		insets.set(0, margin, 0, 0);
		DialogUtil.addUsingGBL(buttonPanel, mEditFieldButton, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, insets);
		insets.set(0, margin, 0, 0);
		DialogUtil.addUsingGBL(buttonPanel, mDeleteFieldButton, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, insets);
		insets.set(margin, margin, 0, margin);
		DialogUtil.addUsingGBL(cdPanel, buttonPanel, gbc, 2, 2, 1, 1, align3, insets);
		
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		// An empty filler panel in column 3 absorbs extra width so the lists and buttons stay at
		// the left.
		DialogUtil.addUsingGBL(cdPanel, new JPanel(), gbc, 3, 1, 1, 2, align3, insets);
		
		// The arrow button moves selected variables right from the source list into the target
		// list and left back into the source list.
		mArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
        mArrowButton.registerVariableList(mTargetVarList, ButtonOrientation.left);
		
		return cdPanel;
	}

	/**
	 * Width used in the STRING declaration. For a fixed-value field it is the length of its
	 * longest fixed value, e.g. values "ab" and "xyz" give 3. In every other case, including a
	 * fixed field with no values, the width is 8.
	 */
	private int getFixValueLength(SimulatedField var) {
		int length = 8;
		if (var.getDistributionType() == DistributionType.FIXED) {
			ArrayList al = var.getParametersFor(DistributionType.FIXED);
			// With one value its length is used directly; otherwise the loop takes the first
			// value's length and raises it to any longer one.
			if (al.size() == 1) {
				Pair pp = (Pair) al.get(0);
				length = ((String) pp.getSecond()).length();
			} else {
				for (int j = 0; j < al.size(); j++) {
					int jLength = ((String) ((Pair) al.get(j)).getSecond()).length();
					if (j == 0) {
						length = jLength;
					} else if (jLength > length) {
						length = jLength;
					}
				}
			}
		}
		return length;
	}

	/**
	 * Writes a VARIABLE LEVEL command for the field; any level other than ordinal or nominal is
	 * written as SCALE.
	 */
	private String getMLevelSyntax(SimulatedField var) {
		StringBuffer buffer = new StringBuffer("");
		MeasurementLevel mLevel = var.getMeasurementLevel();
		buffer.append("\nVARIABLE LEVEL " + var.getName());
		if (mLevel == MeasurementLevel.ordinal) {
			buffer.append(" (ORDINAL).");
		} else if (mLevel == MeasurementLevel.nominal) {
			buffer.append(" (NOMINAL).");
		} else { // scale
			buffer.append(" (SCALE).");
		}
		return buffer.toString();
	}

	/**
	 * Writes a VALUE LABELS command when the field has at least one label, and nothing otherwise.
	 */
	private String getValueLabelSyntax(SimulatedField var) {
		StringBuffer buffer = new StringBuffer("");
		IValueLabelMap vMap = var.getValueLabels();
		if (vMap != null) {
			// Values are quoted when the print format is a string format or the type is greater
			// than zero; otherwise the numeric value is written bare.
			boolean isValueString = (var.getFormat().getFormatType().isStringFormat()) ? true : ((var.getType() > 0) ? true: false);
			Set entries = vMap.getValueLabelEntries();
			if (entries.size() > 0) {
				Iterator vIt = entries.iterator();
				Map.Entry entry;
				buffer.append("\nVALUE LABELS " + var.getName());
				while (vIt.hasNext()) {
					entry = (Map.Entry) vIt.next();
					if (isValueString) {
						buffer.append(" " + CharacterUtil.smartQuote(((OBS) entry.getKey()).getString()));
					} else {
						buffer.append(" " + ((OBS) entry.getKey()).getNum());
					}
					// Labels are always quoted through CharacterUtil.smartQuote, and the command
					// ends with a single period after the last pair.
					buffer.append(" " + CharacterUtil.smartQuote((String) entry.getValue()));
				}
				buffer.append(".");
			}
		}
		return buffer.toString();
	}
	
	/**
	 * load tab state from dialog data model
	 *
	 * @param dataModel
	 * @param nameLabelOption
	 */
    protected void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption nameLabelOption) {
    	super.loadTabState(dataModel, nameLabelOption);
    }


    /**
	 * save tab state into dialog data model
	 *
	 * @param dataModel
	 */
    protected void saveTabState(DialogDataModel dataModel){
    	super.saveTabState(dataModel);
		
    	// Empty tables are not written, so a key cleared by reset stays null unless equations with
    	// targets or comments have been defined since.
    	if (mTargetAndComments.size() > 0)
    		dataModel.putObject(EQUATION_COMMENT_KEY, mTargetAndComments);
    	if (mTargetsFromEquation.size() > 0)
    		dataModel.putObject(EQUATION_TARGET_KEY, mTargetsFromEquation);
    }


	/**
	 * When the target list model reports a removal, the parent dialog is told to drop the input
	 * named by the element that is selected at that moment.
	 */
	public void intervalRemoved(ListDataEvent e) {
		if(e.getSource()==mTargetVarList.getModel()) {
			int index=mTargetVarList.getSelectedIndex();
			if(index!=-1){
				ISpssVariable var=mTargetVarList.getModel().getElementAt(index);
				((MonteCarloSimulationDlg)mParent).removeOneInput(var.getName());
			}
		}
	}

	public void intervalAdded(ListDataEvent e) {
	}


	public void contentsChanged(ListDataEvent e) {
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent e) {
		// Selecting a dataset variable in the target list enables moving it back and disables edit
		// and delete. Selecting a newly defined field does the reverse, since such a field has no
		// source list to return to.
		if (e.getSource() == mTargetVarList) {
			int index = mTargetVarList.getSelectedIndex();
			if (index != -1) {
				// Clearing the source selection makes the shared arrow button act on the target
				// list only.
				mSrcVarList.clearSelection();
				if (mTargetVarList.getModel().getElementAt(index) instanceof SimulatedField) {
					mArrowButton.setEnabled(false);
					mDeleteFieldButton.setEnabled(true);
					mEditFieldButton.setEnabled(true);
				} else {
					mArrowButton.setEnabled(true);
					mDeleteFieldButton.setEnabled(false);
					mEditFieldButton.setEnabled(false);
				}
			} 
		}	
		
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		// The browse button opens a file chooser with the resource filters and extensions; an
		// empty name means the chooser was cancelled.
		if (source == mModelBrowerButton) {
			String[] filters = getResStringArray("IDS_MC_XML_FILE_FILTER_ARRY");
			String[] extensions= getResStringArray("IDS_MC_XML_FILE_EXT_ARRY");
			String fileName = SimulationHelper.showOpenPlanFileDialog(mParent, getResString("IDS_SIMULATION_LOAD_MODEL_LABEL"), filters, extensions);
			if(fileName.length()!=0) {
				runPMMLModelHandler(fileName);
			}
		} else if (source == mNewEquation) {
			// An index of -1 opens the equation sub dialog for a new equation.
			runNewEquationSub(-1);
			enableEquationControls(true);
		} else if (source == mEditPlan) {
			int row = mPlanTable.getSelectedRow();
			runNewEquationSub(row);
		} else if (source == mDeletePlan) {
			deleteOneRow();
		} else if (source == mCopyPlan) {
			// Copy needs a selected row; insertOneRowAfter also refuses the blank placeholder row.
			int row = mPlanTable.getSelectedRow();
			if (row >= 0) {
				insertOneRowAfter(row);
			}
		} else if (source instanceof ArrowButton) {
			final ArrowButton arrowButton = (ArrowButton) e.getSource();
			int targetRow = mPlanTable.getSelectedRow();
			// Up and down move the selected row. The renderer disables up on the first row and
			// down on the last, which keeps the new positions inside the table.
			if (targetRow >= 0) {
				if (arrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.up) {
					manipulateUp(targetRow);
				} else if (arrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.down) {
					manipulateDown(targetRow);
				}
			}
		} else if(source instanceof JRadioButton) {
			JRadioButton lb = (JRadioButton)source;
			boolean newSelection = lb.isSelected();
			
			// lb2 is a previously used source that still holds content, checked as equations
			// first, then model file, then create-data list. Example: choosing the model file
			// while the table has rows makes the equation button lb2 and triggers the
			// confirmation.
			JRadioButton lb2 = null;
			// oldmodelButton, oldEquationButton, old CreateDataButton
			
			if(source == mEquationButton) {
				if(mModelInputField.getText().length() > 0) {
					lb2 = mLoadModelFile;
				} else if(mTargetListModel.getSize() > 0) {
					lb2 = mCreateDataButton;
				}
			} else if(source == mLoadModelFile) {
				if(mPlanTable.isEnabled() && mPlanTable.getRowCount() > 0) {
					lb2 = mEquationButton;
				} else if(mTargetListModel.getSize() > 0) {
					lb2 = mCreateDataButton;
				}
			} else if(source == mCreateDataButton) {
				if(mPlanTable.isEnabled() && mPlanTable.getRowCount() > 0) {
					lb2 = mEquationButton;
				} else if(mModelInputField.getText().length() > 0) {
					lb2 = mLoadModelFile;
				}
			}
			
			// On a yes the whole dialog is reset; on a no checkModelSourceStatus has already
			// reselected lb2, so the enable branches below follow the old source.
			if(lb2 != null && checkModelSourceStatus(lb, lb2)) {
				((MonteCarloSimulationDlg)mParent).reset();
			}
			if(mEquationButton.isSelected()) { // old: model or other
				enableModelPMMLControls(false);
				enableEquationControls(true);
				enableCreateDataControls(false);
			} else if(mLoadModelFile.isSelected()) { //old equation or other
				enableModelPMMLControls(true);
				enableEquationControls(false);
				enableCreateDataControls(false);
			} else if(mCreateDataButton.isSelected()) { //old equation or other
				enableModelPMMLControls(false);
				enableEquationControls(false);
				enableCreateDataControls(true);
			}
		} else if(source == mNewFieldButton || source == mEditFieldButton) {
			// New and Edit share one handler, which tells them apart by the source.
			handleNewOrEditFieldAction(source);
		} else if(source == mDeleteFieldButton) {
			deleteOnesimulatedField();
		}

	}

	public boolean isCreateDataButtonSelected() {
		return mCreateDataButton.isSelected();
	}
	
	/**
	 * Opens the new-field sub dialog, empty for New or filled from the selected field for Edit,
	 * and on Continue rebuilds the field from the values the sub dialog left in the dialog data
	 * model.
	 */
	private void handleNewOrEditFieldAction(Object source) {

		ISpssVariable var = null;
		int index = mTargetVarList.getSelectedIndex();
		if(source == mEditFieldButton) {
			// Edit is enabled only while a SimulatedField is selected (see valueChanged), which
			// makes this cast hold.
			var = (SimulatedField)mTargetVarList.getSelectedValue();
		}
		NewFieldNameAndTypeSubDlg newFieldDlg =
			new NewFieldNameAndTypeSubDlg((MonteCarloSimulationDlg)mParent, null, false, getExistingVarNames(), var, getFixedDefaultValue(var));
		newFieldDlg.setVisible(true);
		if(newFieldDlg.wasContinuePressed()) {
			DialogDataModel ddm =((MonteCarloSimulationDlg)mParent).getDialogDataModel();
			VarListModel model = mTargetVarList.getModel();	
			String fieldName = ddm.getString("IDS_MC_FIELD_NAME_COMBO");
			ISpssVariable sv = null;
			if(source == mEditFieldButton) {
				sv = var;
			} else {
				sv = new SimulatedField(fieldName);
			}
			short stringType = 0;
			// The distribution choice gives an input field, whose level comes from the measurement
			// combo. Combo index 1 also marks the field as a string, and indexes 2 and 3 are
			// shifted down by one before EquationSubDlg.getMLevel maps them. Example: index 3 is
			// passed on as 2.
			if(ddm.getBoolean("IDS_MC_NAME_TYPE_DISTRIBUTION_BUTTON")) {
				sv.setRole(Role.input);
				int mLevel = ddm.getInteger("IDS_MC_INPUT_MEASUREMENT_COMBO").intValue();
				if(mLevel==1) {
					stringType = 1;
				}
				if(mLevel==2 || mLevel==3) {
					mLevel--;
				}
				sv.setMeasurementLevel(EquationSubDlg.getMLevel(mLevel));
				sv.setType(stringType);	
			} else {
				// The fixed-value choice gives a partition field with a FIXED distribution holding
				// one ("value", v) pair. A numeric field becomes scale and a string field nominal,
				// and the typed value is remembered for the next edit.
				sv.setRole(Role.partition);
				int index1 = ddm.getInteger("IDS_MC_FIELD_TYPE_COMBO").intValue();
				if(index1==1) {
					stringType = 1;
				}
				String value = ddm.getString("IDS_MC_FIXED_DEFAULT_VALUE");
				// The old default is removed before the new one is stored, so a changed value
				// replaces it.
				removeFixedDefaultValue(sv.getName());
				mFixedFieldDefaultValues.put(sv.getName(), value);
				if(stringType==0) {
					sv.setMeasurementLevel(MeasurementLevel.scale);
				} else {
					sv.setMeasurementLevel(MeasurementLevel.nominal);
				}
				sv.setType(stringType);
				((SimulatedField)sv).removeAllParameters();
				ArrayList parameters = new ArrayList();
				parameters.add(new Pair("value",value));//"value" is the key.
				((SimulatedField)sv).setDistributionType(DistributionType.FIXED);
				((SimulatedField)sv).addParameter(DistributionType.FIXED,parameters);
				((SimulatedField)sv).setAutoFit(MonteCarloSimulationDlg.FitToState.ManualDefined);
			}
			
			// Value labels are set only when the sub dialog supplied a table; otherwise any
			// existing labels on an edited field are kept.
			Object obj = ddm.getObject("IDS_MC_NAME_TYPE_VALUE_LABEL_TABLE");
			if(obj != null)
				sv.setValueLabels((ValueLabelMap)obj);
			
			// Edit replaces the element at the selected index in place, keeping list order; New
			// appends to the end.
			if(source == mEditFieldButton) {
				model.setElementAt(index, sv);
			} else {
				model.addElement(sv);
			}
			// The sub dialog is disposed only after Continue; when it is cancelled this method
			// does not dispose it.
			newFieldDlg.dispose();
		}
	}
	
	/**
	 * Names passed to the new-field sub dialog: the dataset names captured at setup plus every
	 * target-list name not already present.
	 */
	private Vector<String> getExistingVarNames() {
		Vector<String> names = new Vector<String>();
		names.addAll(mSrcVarNames);
		VarListModel model = mTargetVarList.getModel();
		for(int i=0; i<model.getSize(); i++) {
			String name = model.getElementAt(i).getName();
			if(!names.contains(name)) {
				names.add(name);
			}
		}
		
		return names;
	}
	
	
	/**
	 * Deletes the selected equation after confirmation, then drops its entries from all three
	 * tables and the simulation inputs that no other equation still uses.
	 */
	private void deleteOneRow() {
		int[] selection = mPlanTable.getSelectedRows();
		if (selection.length < 1) {//nothing is selected
			return;
		}
		String delTarget=mPlanTable.getValueAt(selection[0], 0).toString();
		String format = getResString("IDS_MC_ERROR_DELETE_EQUATION");
		// The confirmation text is the resource pattern formatted with the target name in the
		// application locale.
		int userInput=SpssAlertOptionPane.showConfirmDialog(this, String.format(ComponentState.getSPSSLocale(),format, delTarget), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
		if(userInput==SpssAlertOptionPane.CANCEL_OPTION){
			return;
		}
		// The blank placeholder row is never removed, so the table keeps one row to double-click.
		if (!isRowEmpty(selection[0])) {
			mPlanTableModel.removeRow(selection[0]);
			// This must run before mTargetAndSimInputs loses delTarget, because it reads the
			// deleted target's inputs from that table.
			Vector<SimulatedField> unUsedFilds=deleteInputsFromSimulationTab(delTarget);
			mTargetAndSimInputs.remove(delTarget);
			mTargetsFromEquation.remove(delTarget);
			mTargetAndComments.remove(delTarget);
			// Selection moves to the row that took the deleted row's place, or to the new last row
			// when the last row was deleted.
			if (selection[0] < mPlanTable.getRowCount()) {
				mPlanTable.setRowSelectionInterval(selection[0], selection[0]);
				mPlanTable.setColumnSelectionInterval(0, 0);
			} else if (selection[0] - 1 >= 0) {
				mPlanTable.setRowSelectionInterval(selection[0] - 1, selection[0] - 1);
				mPlanTable.setColumnSelectionInterval(0, 0);
			}
			// With nothing left to select, the row buttons and arrows are disabled and focus goes
			// to the New button.
			if (mPlanTable.getSelectedRowCount() == 0) {
				mDeletePlan.setEnabled(false);
				mEditPlan.setEnabled(false);
				mCopyPlan.setEnabled(false);
				mDownArrowButton.setEnabled(false);
				mUpArrowButton.setEnabled(false);
				mNewEquation.requestFocusInWindow();
			}
			((MonteCarloSimulationDlg)mParent).removeInput(unUsedFilds);
		}
	}
	
	/**
	 * Returns the inputs of delTarget that no other row uses, and rewrites the dialog's list of
	 * all equation fields without delTarget and those inputs. Example: T uses x and y, another row
	 * uses y, and the list is [T, x, y, z]; the result is [x] and the list becomes [y, z].
	 */
	Vector<SimulatedField> deleteInputsFromSimulationTab(String delTarget) {
		Object[] sFs =mTargetAndSimInputs.get(delTarget);
		boolean[] flags = new boolean[sFs.length];
		for(int i=0;i<sFs.length;i++)
			flags[i]=false;
		// Each other row's inputs mark the matching names of the deleted target's inputs as still
		// in use.
		for(int i=0;i<mPlanTable.getRowCount();i++){
			String target=mPlanTable.getValueAt(i, 0).toString();
			if(target.equals(delTarget))
				continue;
			Object[] inputs =mTargetAndSimInputs.get(target);
			for(Object obj:inputs){
				String name = ((SimulatedField)obj).getName();
				for(int j=0;j<sFs.length;j++){
					if(name.equals(((SimulatedField) sFs[j]).getName())){
						flags[j]=true;
					}
				}
			}
		}
		
		Vector<SimulatedField> unselectedFields = new Vector<SimulatedField>();
		for(int i=0;i<sFs.length;i++){
			if(flags[i] == false)
				unselectedFields.add((SimulatedField)sFs[i]);
		}
		
		DialogDataModel ddm =((MonteCarloSimulationDlg)mParent).getDialogDataModel();
		Object[] allFields = ddm.getArray("IDS_MC_EQUATION_SIM_ALL");
		// Despite its name, this vector collects the fields that are kept.
		Vector<ISpssVariable> deleted = new Vector<ISpssVariable>();
		for(int i=0;i<allFields.length;i++){
			ISpssVariable item = (ISpssVariable)allFields[i];
			boolean flag = delTarget.equals(item.getName());
			for(SimulatedField v:unselectedFields){
				if(v.getName().equals(item.getName()) || delTarget.equals(item.getName())){
					flag = true;
					break;
				}
			}
			if(flag == false) {
				deleted.add(item);
			}
		}
		
		ddm.putArray("IDS_MC_EQUATION_SIM_ALL", deleted.toArray());
		return unselectedFields;
	}
	
	/**
	 * Asks a yes/no question; on No the previous source button is selected again and false is
	 * returned, so the caller skips the reset.
	 */
	private boolean checkModelSourceStatus(JRadioButton newSelection, JRadioButton oldSelection) {
		String strMessage = getResString("IDS_MC_MODEL_CHANGE_FROM_EQUATION_TO_MODEL");
		int userInput = SpssAlertOptionPane.showConfirmDialog(this , strMessage,
				VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION);
		
		if (userInput == SpssAlertOptionPane.NO_OPTION) {
			oldSelection.setSelected(true);			
			return false;
		}
		
		return true;
	}

	/**
	 * Besides enabling the model file controls, the info panel takes the text field background
	 * when enabled and the label background when disabled.
	 */
	private void enableModelPMMLControls(boolean b) {
		mModelBrowerButton.setEnabled(b);
		mPathLabel.setEnabled(b);
		mModelPmmlPath.setEnabled(b);
		mTypeLabel.setEnabled(b);
		mModelTypeField.setEnabled(b);
		mInputLabel.setEnabled(b);
		mModelInputField.setEnabled(b);
		mTargetLabel.setEnabled(b);
		mTargetField.setEnabled(b);
		if(b) {
			mModelInfoPanel.setBackground(mModelInputField.getBackground());			
		} else {			
			mModelInfoPanel.setBackground(mPathLabel.getBackground());
		}
	}

	/**
	 * Delete, edit and copy are enabled only while the table is enabled and a row is selected; New
	 * and the table itself follow the flag alone.
	 */
	private void enableEquationControls(boolean b) {
		mNewEquation.setEnabled(b);
		mEditPlan.setEnabled(b);
		mCopyPlan.setEnabled(b);
		mPlanTable.setEnabled(b);
		mPlanTableLabel.setEnabled(b);
		if (b && mPlanTable.getSelectedRow() >= 0) {
			mDeletePlan.setEnabled(b);
			mEditPlan.setEnabled(b);
			mCopyPlan.setEnabled(b);
		} else {
			mDeletePlan.setEnabled(false);
			mEditPlan.setEnabled(false);
			mCopyPlan.setEnabled(false);
		}
	}
	
	/**
	 * Edit and delete need the list enabled, non-empty and with a selection. The arrow button and
	 * New follow the flag alone.
	 */
	private void enableCreateDataControls(boolean b) {

		mSrcVarList.setEnabled(b);
		mSourceListLabel.setEnabled(b);
		mTargetVarList.setEnabled(b);
		mTargetListLabel.setEnabled(b);
		
		mArrowButton.setEnabled(b);
		mNewFieldButton.setEnabled(b);
		if(b) {
			if(mTargetVarList.getModel().getSize() ==0 || mTargetVarList.getSelectedIndex()<0) {
				mEditFieldButton.setEnabled(false);
				mDeleteFieldButton.setEnabled(false);
			} else {
				mEditFieldButton.setEnabled(b);
				mDeleteFieldButton.setEnabled(b);				
			}
		}  else{
			mEditFieldButton.setEnabled(b);
			mDeleteFieldButton.setEnabled(b);
		}		
	}

	/**
	 * Opens the equation sub dialog, empty for a new equation or filled from table row index, and
	 * on OK writes the result back into the table and the per-target tables. Results come back
	 * through the dialog data model rather than the sub dialog object.
	 */
	private void runNewEquationSub(int index) {
		((MonteCarloSimulationDlg)mParent).getDialogDataModel().putArray("IDS_MC_USED_SIM_FIELD", null);
		EquationSubDlg subDlg;
		if (index < 0) {
			subDlg = new  EquationSubDlg((MonteCarloSimulationDlg)mParent);
		} else {
			String exisitingTarget = mPlanTableModel.getValueAt(index, 0).toString();
			String exisitingEquation = mPlanTableModel.getValueAt(index, 1).toString();
			String exisitingComments = "";
			// The comment column may hold null, so an empty string is passed then.
			if (mPlanTableModel.getValueAt(index, 3) != null)
				exisitingComments = mPlanTableModel.getValueAt(index, 3).toString();
			subDlg = new EquationSubDlg((MonteCarloSimulationDlg)mParent, exisitingTarget, exisitingEquation, exisitingComments, 
						mTargetsFromEquation.get(exisitingTarget));
		}
		boolean runOK = ((MonteCarloSimulationDlg)mParent).runSubDialog(subDlg);
		FunctionList fl = FunctionList.getInstance();
		// The shared function list is reset after every run, whether it was OK or cancelled.
		fl.reset();
		if (runOK) {
			DialogDataModel ddm = ((MonteCarloSimulationDlg)mParent).getDialogDataModel();
			String target = ddm.getString("IDS_MC_TARGET_FIELD_STRING");
			String inputs = ddm.getString("IDS_MC_INPUT_FIELD_STRING");
			String comments = ddm.getString("IDS_MC_EQUATION_COMMEMENTS");
			Object[] selectFields = ddm.getArray("IDS_MC_USED_SIM_FIELD");
			Object obj = ddm.getObject("IDS_MC_TARGET_FIELD_VARIABLE");
			
			// An OK with an empty target changes nothing.
			if(target.length()>0) {
				if (index >= 0) {
					String oldTarget = mPlanTableModel.getValueAt(index, 0).toString();
					// When an edit renames the target, entries under the old name are dropped so
					// they cannot linger under a name no row uses.
					if (!oldTarget.equals(target)) {
						mTargetAndSimInputs.remove(oldTarget);
						mTargetsFromEquation.remove(oldTarget);
						mTargetAndComments.remove(oldTarget);
					}
				}
				mTargetAndSimInputs.put(target, selectFields);
				// A target field and comment are stored only when the sub dialog returned a target
				// field variable.
				if(obj != null) {
					mTargetsFromEquation.put(target, (SimulatedField)obj);
					if(comments != null && comments.length()>0) {
						mTargetAndComments.put(target, comments);
					}
				}
				
				if (index >= 0) {
					updateEquationToPlanTable(target,
						ddm.getString("IDS_MC_EQUATION_FIELD_STRING"),
						inputs, comments, index);
				} else {
					addOneEquationToPlanTable(target, ddm
						.getString("IDS_MC_EQUATION_FIELD_STRING"),
						inputs,comments);
				}
				((MonteCarloSimulationDlg)mParent).updateSimulationTab(selectFields, mTargetAndSimInputs, mTargetsFromEquation);
			}
		}
	}

	/**
	 * Appends a row, or replaces the last row when it is the blank placeholder. An empty table
	 * gives index -1, which isRowEmpty rejects, so the row is appended.
	 */
	private void addOneEquationToPlanTable(String target, String equation, String inputs, String comments) {

		int index = mPlanTableModel.getRowCount() - 1;
		Vector newRow = new Vector();
		newRow.add(0, target);
		newRow.add(1, equation);
		newRow.add(2, inputs);
		newRow.add(3, comments);
		if (isRowEmpty(index)) {
			mPlanTableModel.removeRow(index);
			mPlanTableModel.insertRow(index, newRow);
		} else {
			mPlanTableModel.addRow(newRow);
		}
		// Setting the same model again makes the table refresh from it.
		mPlanTable.setModel(mPlanTableModel);
	}

	/**
	 * An edit replaces the row in place by removing and reinserting at the same index, so the row
	 * order is kept.
	 */
	private void updateEquationToPlanTable(String target, String equation, String inputs, String comments, int index) {

		Vector newRow = new Vector();
		newRow.add(0, target);
		newRow.add(1, equation);
		newRow.add(2, inputs);
		newRow.add(3, comments);
		mPlanTableModel.removeRow(index);
		mPlanTableModel.insertRow(index, newRow);
		mPlanTable.setModel(mPlanTableModel);
	}

	/**
	 * A row is empty when its index is inside the table and its target cell is null or an empty
	 * string; out-of-range indexes, including -1, count as not empty.
	 */
	private boolean isRowEmpty(int rowIndex) {
		if (rowIndex >= 0 && rowIndex < mPlanTable.getRowCount()
			&& (mPlanTableModel.getValueAt(rowIndex, 0) == null
				|| mPlanTableModel.getValueAt(rowIndex, 0).toString().length() == 0)) {
				return true;
		}
		return false;
	}

	/**
	 * Rebuilds the create-data target list from saved fields. A name found in the active dataset
	 * is shown as the dataset's own variable and removed from the source list so it is not listed
	 * twice. Any other name is added as the SimulatedField itself.
	 */
	void updateCreateDataTargetList(ArrayList<SimulatedField> fields) {
		LocallyUniqueId id = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(id);
		
		mTargetListModel.removeAll();
		for(int i=0; i<fields.size(); i++) {
			SimulatedField field = fields.get(i);
			int index = ds.findVarIndex(field.getName());
			if(index>=0) {  //if the field already exists in the active data file, find the variable for it
				ISpssVariable var = ds.getVariable(index);
				mTargetListModel.addElement(var);
				mSrcVarList.getModel().removeElement(var);
			} else {
				mTargetListModel.addElement(field);
			}
		}
		
	}
	
	/**
	 * Loads a model chosen by the user, with no imported file part.
	 */
	void runPMMLModelHandler(String fileName) {
		runPMMLModelHandler(fileName, "");
	}
	
	/**
	 * The handler reads fileName with importedFile appended. A non-empty importedFile marks a load
	 * from a saved plan: it skips the mismatch check, shows importedFile as the path, and leaves
	 * the simulation and correlation tabs as they are.
	 */
	void runPMMLModelHandler(String fileName, String importedFile) {
		ModelPMMLFileHandler pmmlHandler = new ModelPMMLFileHandler(fileName+importedFile);
		// Only a second load chosen by the user is compared with the model loaded before; a
		// mismatch asks whether to continue, No keeps the old model, and any other answer resets
		// the whole dialog first.
		if(mTargetFromModel != null && importedFile.length()==0) {
			boolean probMatch = isPMMLModelMatch(pmmlHandler);
			if(!probMatch) {			
				int userInput = SpssAlertOptionPane.showConfirmDialog(this, getResString("IDS_MC_MODEL_PMML_NOT_MATCH"), 
						VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION);
				switch(userInput) {
				case SpssAlertOptionPane.NO_OPTION: return;					
				default:((MonteCarloSimulationDlg)mParent).reset();						
						break;
					    
				}
			}
		}
		// An empty error message means the file was read successfully.
		if(pmmlHandler.getErrorMessage().length()==0) {
			String inputNames = pmmlHandler.createFieldNamesText(pmmlHandler.getInputFieldNames());
			String targetNames = pmmlHandler.createFieldNamesText(pmmlHandler.getTargetFieldNames());
			String modelType = pmmlHandler.getModelTypeName();
			mTargetFromModel = pmmlHandler.getTargets();
			mInputsFromModel = pmmlHandler.getSimulatedPredictors();
			
			String path = importedFile;
			if(path.length() == 0) {
				path = fileName;
			}
			updateModelInfo(inputNames, modelType, path, targetNames);
			if(importedFile.length()==0) {
				MonteCarloSimulationDlg owner=((MonteCarloSimulationDlg)mParent);
				owner.reloadSimulationTab(pmmlHandler.getSimulatedPredictors(), pmmlHandler.getTargets());
				owner.reloadCorrelation(pmmlHandler.getCorrelationMatrix());
			}
		} else {						
			String message = pmmlHandler.getErrorMessage();
			// The error message is tried as a resource key first; if no string exists for it, the
			// message itself is shown.
			String propName = getResString(message);
			if (propName.length() == 0)
				propName = message;
			SpssAlertOptionPane.showWarningMessageDialog(this, propName, VersionInfo.getAppVersionString());			
		}
	}

	void setTargetAndInputsFromModelPMML(ArrayList<SimulatedField> targets,
			ArrayList<SimulatedField> inputs) {
		mTargetFromModel = targets;
		mInputsFromModel = inputs;
	}
	
	/**
	 * True for the first load, which is detected by an empty model type field; otherwise the model
	 * type name, targets and simulated predictors must all match the previous model.
	 */
	private boolean isPMMLModelMatch(ModelPMMLFileHandler pmmlHandler) {
		boolean matched = true;
		if(mModelTypeField.getText().length() == 0) { // this is the first time loading a pmml file, so it has to be match
			return matched;
		}
		
		matched = pmmlHandler.getModelTypeName().equals(mModelTypeField.getText());
		if(!matched) return matched;
		
		matched = areTwoListMatch(pmmlHandler.getTargets(), mTargetFromModel);
		if(!matched) return matched;
		
		matched = areTwoListMatch(pmmlHandler.getSimulatedPredictors(), mInputsFromModel);
		if(!matched) return matched;
		
		return matched;
	}
	
	/**
	 * Order-independent comparison: sizes must be equal, and each field of list1 must match a
	 * field of list2 by name with the same measurement level and the same format object (compared
	 * with ==). Example: [a, b] matches [b, a] when levels and formats agree.
	 */
	private boolean areTwoListMatch(ArrayList<SimulatedField> list1, ArrayList<SimulatedField> list2) {
		
		if(list1.size()!=list2.size()) return false;
		
		for(int i=0; i<list1.size(); i++) {
			SimulatedField simVar = list1.get(i);
			
			boolean match = false;
			for(int j=0; j<list2.size(); j++) {
				SimulatedField simVar2 = list2.get(j);
				// A later field with the same name overwrites the result of an earlier one, so the
				// last name match decides.
				if(simVar.getName().equals(simVar2.getName())) {					
					match = true;						
					match &= simVar.getMeasurementLevel() == simVar2.getMeasurementLevel() && simVar.getFormat() == simVar2.getFormat();
				}
			}
			
			if(!match) return match;
		}
		
		return true;
	}
	
	/**
	 * Fills the equation table from the equations stored in the given simulation plan.
	 * @param spHandler
	 */
	void updatePlanTable(SimulationPlanHandler spHandler) {
		try {
			// A null handler empties the table's rows and leaves the per-target tables as they
			// are.
			if (spHandler == null) {
				DefaultTableModel model = (DefaultTableModel) mPlanTable.getModel();
				model.getDataVector().clear();
				return;
			}

			mTargetAndEquations = new ArrayList<Pair<String, String>>();

			ArrayList<ModelFile> modelFiles = spHandler.getModelFiles();
			//find the syntax file with actual syntax data.
			String fileName = modelFiles.get(0).getFileName();

			String userPrefDataDirectory = PrefsMgr.getPrefsMgr().getTempPath();
			File tempFile = new File(userPrefDataDirectory + fileName);

			BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(tempFile), "UTF-8"));
			String xmlMsg = reader.readLine();
			if (xmlMsg == null)
				return;
			SysFileProxy sfp = SysFileProxy.getSysFileProxy();
			// The converted syntax holds comment lines starting with a newline and "**" that name
			// each target's inputs, and statements ending with a period and a newline.
			String batchSyn = sfp.convertPmmlToSyntax(xmlMsg, false, true);

			int batchSynLen = batchSyn.length();
			int index1 = 0;
			ArrayList<String> varListAL = new ArrayList<String>();
			int j = 0;// the counter of pure equations in the syntax
			String newlineAndPeriod = ".\n";
			Vector<String> simInputNames = new Vector<String>();
			int linePosition = -1;
			while (index1 < batchSynLen) {
				// A comment line is kept without its leading newline and "**", up to its first
				// period. Example: "\n** Target - profit, Inputs - revenue cost." keeps " Target -
				// profit, Inputs - revenue cost".
				if (batchSyn.startsWith("\n**", index1)) {
					int n = batchSyn.indexOf('.', index1);
					if (n > 0) {
						simInputNames.add(batchSyn.substring(index1 + 3, n));// skip the leading "\n**" of the line
						index1 = n + 1;
					}
				}

				if (index1 >= batchSynLen) {
					break;
				}

				if (batchSyn.charAt(index1) == '\n') {
					index1++;
				}

				// A statement runs to the next period followed by a newline, and only statements
				// starting with COMPUTE are kept; scanning resumes at that newline.
				linePosition = batchSyn.indexOf(newlineAndPeriod, index1);
				if (linePosition < 0) {
					break;
				}
				String line = batchSyn.substring(index1, linePosition);
				if (line.length() > 0 && line.startsWith(MC_COMPUTE)) {
					varListAL.add(j++, line);
				}

				index1 = linePosition + 1;
			}

			// Without any COMPUTE lines the table is left unchanged.
			if (varListAL.size() == 0)
				return;

			for (int i = 0; i < varListAL.size(); i++) {
				String str = varListAL.get(i);
				str = str.substring(MC_COMPUTE.length());

				// The split is at the first "=". Example: "COMPUTE profit = revenue - cost" gives
				// target "profit" and equation " revenue - cost", whose leading space is kept.
				int middle = str.indexOf("=");
				String target = str.substring(0, middle).trim();
				String equation = str.substring(middle + 1);
				mTargetAndEquations.add(i, new Pair<String, String>(target,
						equation));
			}

			// This fills mTargetAndSimInputs as a side effect and returns each target's
			// comma-joined input names for the inputs column.
			Hashtable<String, String> targetAndInputs = parsingInputs(
					simInputNames, spHandler);
			// The following code fills the SimulatedFields used for exclucing
			// and or formatting the output.
			fillTargetInfo(spHandler.getTargets());

			DefaultTableModel model = (DefaultTableModel) mPlanTable.getModel();
			// Rows are rebuilt from scratch. A target with no input comment gets a null inputs
			// cell, and a missing comment becomes an empty string.
			model.getDataVector().clear();
			for (int i = 0; i < mTargetAndEquations.size(); i++) {
				Vector rowV = new Vector();
				Pair pair = (Pair) mTargetAndEquations.get(i);
				rowV.add(0, pair.getFirst());
				rowV.add(1, pair.getSecond());
				rowV.add(2, targetAndInputs.get(pair.getFirst()));
				String comment = mTargetAndComments.get(pair.getFirst());
				if (comment == null)
					comment = "";
				rowV.add(3, comment);
				model.addRow(rowV);
			}

			mPlanTable.setModel(model);
		} catch (FileNotFoundException e) {
			// Ignore could not find this file
		} catch (IOException e) {
			// Ignore could not read this file
		}
	}
	
	/**
	 * Adds a scale-level target field, with the plan's output format and comment, for each target
	 * in the saved plan, replacing entries with the same name.
	 */
	private void fillTargetInfo(ArrayList<TargetField> targets) {
		
		if (targets == null || targets.size() == 0)
			return;
		if (mTargetsFromEquation == null)
			mTargetsFromEquation = new Hashtable<String, SimulatedField> ();
		if (mTargetAndComments == null)
			mTargetAndComments = new Hashtable<String, String> ();
		for (TargetField tf : targets) {
			SimulatedField target = new SimulatedField(tf.getName());
			target.setExcludeFromOutput(target.isExcludeFromOutput());
			target.setOutputFormat(tf.getOutputFormat());
			
			target.setMeasurementLevel(MeasurementLevel.scale);
			target.setRole(Role.target);
			mTargetsFromEquation.put(tf.getName(), target);
			mTargetAndComments.put(tf.getName(), tf.getComment());
		}
	}

	void setSimFields(ArrayList<SimulatedField> arrayList) {
		
	}

	/**
	 * Parses the input comment lines of the plan syntax, records the simulated
	 * input fields of each target and returns the input names of each target.
	 *
	 * @param targetAndTgtEquation
	 *            the comment lines naming a target and its inputs
	 * @param spHandler
	 */
	private Hashtable<String, String> parsingInputs(Vector<String> targetAndTgtEquation, SimulationPlanHandler spHandler) {
		ArrayList<SimulatedField> sFs = spHandler.getSimulatedPredictors();
		Hashtable<String, String> inputTable = new Hashtable<String, String>();
		int firstQuoteIndex = 0;
		int secondQuoteIndex = 0;
		String tempTtgt = "";
		String currentLine = "";
		for (int i = 0; i < targetAndTgtEquation.size(); i++) {
			String w = "";
			currentLine = targetAndTgtEquation.get(i);

			String req = " Target - ";
			firstQuoteIndex = currentLine.indexOf(req);
			secondQuoteIndex = currentLine.indexOf(',', firstQuoteIndex);
			String currTarget = currentLine.substring(firstQuoteIndex
				+ req.length(), secondQuoteIndex).trim();

			String tempWo = "Inputs -";
			int index = currentLine.indexOf(tempWo, secondQuoteIndex);
			int length = currentLine.length();
			// A line without "Inputs -" after the target adds nothing for that target.
			if (index > 0 && length > 0) {
				StringTokenizer st = new StringTokenizer(currentLine
					.substring(index + tempWo.length(), length));
				int tkCount = st.countTokens();
				int count = 0;
				Object[] simFlds = new SimulatedField[tkCount];
				while (st.hasMoreTokens()) {
					String strg = st.nextToken();
					SimulatedField var=new SimulatedField(strg);
					// Each input takes its measurement level and type from the plan's simulated
					// predictor of the same name, compared ignoring case; an input with no such
					// predictor keeps its defaults.
					for (SimulatedField s : sFs) {
						if (strg.equalsIgnoreCase(s.getName())) {
							var.setMeasurementLevel(s.getMeasurementLevel());
							var.setType(s.getType());
							break;
						}
					}
					simFlds[count++] = var;
					w += strg;
					if (count<tkCount) {
						w += ",";
					}
				}
				inputTable.put(currTarget, w);
				mTargetAndSimInputs.put(currTarget, simFlds);
			}
		}
		return inputTable;

	}

	/**
	 * Fills the four read-only model info fields; runPMMLModelHandler calls it after a successful
	 * load.
	 */
	void updateModelInfo(String inputNames, String modelType, String modelPMMLPath, String targetFilds) {
		mModelPmmlPath.setText(modelPMMLPath);
		mModelTypeField.setText(modelType);
		mModelInputField.setText(inputNames);
		mTargetField.setText(targetFilds);
	}
	
	class SimulatedFieldTargetHandler implements IVarMoveHandler {

		/**
		 * Accepts every move by returning true.
		 */
		public boolean preMoveVariables(ISpssVariable[] vars, VariableList destList) {
			return true;
		}
		
	}

	/**
	 * Lays out the tab top to bottom: source label, model file radio, model info panel, browse
	 * button, equation radio, equation table panel, then the create-data radio and lists. initVars
	 * must run first because the layout uses the components it creates.
	 */
	private void initialize(TableType tableType) {
		initVars();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		int align = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(margin, 0, 3, 2);
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1;
		gbc.weighty = 0;
		JPanel modelPanel = PanelFactory.getEmptyPanel("");
		DialogUtil.addUsingGBL(modelPanel, mModelSource, gbc, 0, 0, 1, 1, align, insets);

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1;
		gbc.weighty = 0;
		insets.set(2, 3, 0, 0);
		DialogUtil.addUsingGBL(modelPanel, mLoadModelFile, gbc, 0, 1, 1, 1, align, insets);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 0;
		insets.set(0, 0, 0, 0);
		
		JComponent[] comps0 = new JComponent[2];
		comps0[0] = mPathLabel;
		comps0[1] = mModelPmmlPath;
		
		JPanel compPanel = PanelFactory.getBasicPanel(comps0, PanelType.xaxis, "");
		DialogUtil.addUsingGBL(mModelInfoPanel, compPanel, gbc, 0, 1, 1, 1, align, insets);
		
		JComponent[] comps1 = new JComponent[2];
		comps1[0] = mTypeLabel;
		comps1[1] = mModelTypeField;
		compPanel = PanelFactory.getBasicPanel(comps1, PanelType.xaxis, "");
		DialogUtil.addUsingGBL(mModelInfoPanel, compPanel, gbc, 0, 2, 1, 1, align, insets);

		JComponent[] comps2 = new JComponent[2];
		comps2[0] = mTargetLabel;
		comps2[1] = mTargetField;
		
		compPanel = PanelFactory.getBasicPanel(comps2, PanelType.xaxis, "");
		DialogUtil.addUsingGBL(mModelInfoPanel, compPanel, gbc, 0, 3, 1, 1, align, insets);

		compPanel = PanelFactory.getBasicPanel(new JComponent[]{mInputLabel,mModelInputField}, PanelType.xaxis, "");
		DialogUtil.addUsingGBL(mModelInfoPanel, compPanel, gbc, 0, 4, 1, 1, align, insets);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 0;
		insets.set(2, 5*margin, 2, 2);
		DialogUtil.addUsingGBL(modelPanel, mModelInfoPanel, gbc, 0, 2, 1, 1, align, insets);

		gbc.fill = GridBagConstraints.NONE;
		insets.set(2, 5*margin, margin, 0);
		DialogUtil.addUsingGBL(modelPanel, mModelBrowerButton, gbc, 0, 3, 1, 1, align, insets);

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1;
		gbc.weighty = 0;
		insets.set(2, margin, margin, 2);
		DialogUtil.addUsingGBL(modelPanel, mEquationButton, gbc, 0, 4, 1, 1, align, insets);
		
		mArrowPanel = getArrowButtonPanel();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		// For a create-data tab the equation table gets no vertical weight, so extra height goes
		// to the create-data lists.
		if (tableType == TableType.CREATE_DATA)
			gbc.weighty = 0;// the table will not resize for creating data.
		else
			gbc.weighty = 1;
		insets.set(2, 5*margin, margin, margin);
		mPlanPanel = MonteCarloSimulationDlg.setupTablePanel(mPlanTable, mPlanTableLabel, new JButton[] { mNewEquation, mEditPlan, mCopyPlan, mDeletePlan }, mArrowPanel);
		DialogUtil.addUsingGBL(modelPanel, mPlanPanel, gbc, 0, 6, 1, 1, align, insets);
		
		addCreateDataPanel(modelPanel);
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		gbc.weighty = 1;
		insets.set(0, margin, 2, 0);
		// Cap the preferred size of a panel that grew too tall.
		if (modelPanel.getPreferredSize().height > 600) {
			modelPanel.setPreferredSize(MCSimulationTab.sMinPanelSize);
		}

		DialogUtil.addUsingGBL(this, modelPanel, gbc, 0, 0, 1, 1, align, insets);
		
		// setDefaults runs after addCreateDataPanel, which has already selected the create-data
		// button for a CREATE_DATA tab.
		setDefaults(tableType);

		setFocusTraversalPolicy();
	}

	/**
	 * Stacks the up arrow above the down arrow; the down arrow's vertical weight pushes extra
	 * space below both.
	 */
	private JPanel getArrowButtonPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setLayout(new GridBagLayout());
		int align = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		Insets insets = new Insets(0, 0, 0, 0);

		insets.set(margin, margin, 0, margin);
		DialogUtil.addUsingGBL(panel, mUpArrowButton, gbc, 0, 0, 1, 1, align, insets);
		gbc.weighty = 1;
		insets.set(margin, margin, margin, margin);
		DialogUtil.addUsingGBL(panel, mDownArrowButton, gbc, 0, 1, 1, 1, align, insets);
		return panel;
	}

	/**
	 * Copies the selected row to a new row just below it, under a fresh target name, with a note
	 * about the source target added to the comment. The placeholder row cannot be copied.
	 */
	private void insertOneRowAfter(int rowIndex) {

		if (isRowEmpty(rowIndex))
			return;

		int toRow = rowIndex + 1;

		DefaultTableModel model = (DefaultTableModel) mPlanTable.getModel();
		Vector vectorN = model.getDataVector().get(rowIndex);
		Vector vectorN2 = new Vector();
		String patternStr = getResString("IDS_MC_DUPLICATE_EQUATION_COMMENTS");
		String existTarget = vectorN.get(0).toString();
		String commentsAppendix = String.format(ComponentState.getSPSSLocale(), patternStr, existTarget);
		String newTarget = "";
		for (int i = 0; i < vectorN.size(); i++) {
			// Every cell is converted with toString, so each cell of the copied row must be
			// non-null.
			String columnVal = vectorN.get(i).toString();
			if (i == 0) {
				newTarget = getNextTargetName(columnVal);
				vectorN2.add(i, newTarget);
			} else if (i == 3) {
				vectorN2.add(i, columnVal + commentsAppendix);
			} else {
				vectorN2.add(i, vectorN.get(i).toString());
			}
		}
		// The copy shares the original's input array object, so both targets list the same inputs.
		mTargetAndSimInputs.put(newTarget, mTargetAndSimInputs.get(existTarget));
		SimulatedField oldTargetField = mTargetsFromEquation.get(existTarget);
		// A target field is copied only when the original has one, and then role, value labels,
		// exclusion and level are copied; only in that case is the comment table updated for the
		// copy.
		if(oldTargetField != null) {
			SimulatedField newTargetField = new SimulatedField(newTarget);
			newTargetField.setRole(oldTargetField.getRole());
			newTargetField.setValueLabels(oldTargetField.getValueLabels());
			newTargetField.setExcludeFromOutput(oldTargetField.isExcludeFromOutput());
			newTargetField.setMeasurementLevel(oldTargetField.getMeasurementLevel());
			mTargetsFromEquation.put(newTarget, newTargetField);
			String oldComments = mTargetAndComments.get(existTarget);
			mTargetAndComments.put(newTarget, oldComments + commentsAppendix);
		}
		
		
		model.insertRow(toRow, vectorN2);
		mPlanTable.getSelectionModel().setSelectionInterval(toRow, toRow);
	}

	/**
	 * Appends _1, _2 and so on until the name is not a key of mTargetAndSimInputs. Example: with
	 * profit_1 taken, "profit" gives "profit_2".
	 */
	private String getNextTargetName(String oldTarget) {
		int i = 1;
		String nextTargetName = oldTarget + "_"+ i;
		while (mTargetAndSimInputs.get(nextTargetName) != null) {
			i++;
			nextTargetName = oldTarget + "_" + i;
		}
		return nextTargetName;
	}

	/**
	 * Moves a row down one place by inserting its row vector two places below and then removing
	 * the original. Example: rows A, B, C with A selected become A, B, A, C and then B, A, C. In
	 * single selection mode the second index, to - 1, is the one selected, which is the moved row.
	 */
	private void manipulateDown(int targetRow) {

		int from = targetRow;
		int to = targetRow + 2;
		DefaultTableModel model = (DefaultTableModel) mPlanTable.getModel();
		model.insertRow(to, model.getDataVector().get(targetRow));
		model.removeRow(from);// in front of the element to be insert
		mPlanTable.getSelectionModel().setSelectionInterval(to, to - 1);
	}

	/**
	 * Example: rows A, B, C with C selected become A, C, B, C after the insert and A, C, B once
	 * index 3 is removed.
	 */
	private void manipulateUp(int targetRow) {
// the row is inserted before the row above it, then the original row is removed.
		int to = targetRow - 1;
		int from = targetRow + 1;
		DefaultTableModel model = (DefaultTableModel) mPlanTable.getModel();
		model.insertRow(to, model.getDataVector().get(targetRow));
		
		model.removeRow(from);// just in rear of the element to be moved up.
		mPlanTable.getSelectionModel().setSelectionInterval(to, to); 
	}

	/**
	 * Each time the tab is shown, an empty table gets one blank row to double-click, and the
	 * columns are sized 20, 40, 20 and 20 percent of the width.
	 */
	protected void aboutToShowTab() {
		if (mPlanTable != null) {
			if (mPlanTable.getModel().getRowCount() == 0) {//add a blank new row
				addOneEquationToPlanTable("", "", "",""); // need to excute once.
			} 
			SimulationHelper.setupColumnWidths(mPlanTable, new double[] { 0.2d, 0.4d, 0.2d, 0.2d });
		}
	}
	
	/**
	 * Creates every component, wires this tab as their action listener, and builds the equation
	 * table. The model file and equation radios join the group here, and the create-data radio is
	 * added to it later in addCreateDataPanel.
	 */
	private void initVars() {
		mModelInfoPanel = PanelFactory.getEmptyPanel("");
		mModelInfoPanel.setBorder(new TitledBorder(""));
		mModelSource = DialogUtil.createLabel(mParent, "IDS_MC_MODEL_TAB_MODEL_SOURCE_LABEL");

		mLoadModelFile = DialogUtil.createRadioButton(mParent, "IDS_MC_LOAD_MODEL_FILE_BUTTON", null);
		mLoadModelFile.addActionListener(this);

		mEquationButton = DialogUtil.createRadioButton(mParent, "IDS_MC_MODEL_ENTER_EQUATION_BUTTON", null);
		mEquationButton.addActionListener(this);

		mGroup = new SpssButtonGroup();
		mGroup.add(mLoadModelFile);
		mGroup.add(mEquationButton);

		Action browerAction = new ToggleButtonAction(mParent, "IDS_MC_MODEL_PMML_BROWER_BUTTON");
		mModelBrowerButton = new JButton(browerAction);
		mModelBrowerButton.addActionListener(this);

		mCreateDataButton = DialogUtil.createRadioButton(mParent, "IDS_MC_MODEL_CREATE_DATA_BUTTON", null);
		mCreateDataButton.addActionListener(this);
		
		mPathLabel = DialogUtil.createLabel(mParent, "IDS_MC_MODEL_PATH_LABEL");
		
		mModelPmmlPath = new FileTextField(true);
		mModelPmmlPath.setOpaque(false);
		mModelPmmlPath.setBorder(BorderFactory.createEmptyBorder());
		mModelPmmlPath.setColumns(TEXT_FIELD_COLUMNS);
		mModelPmmlPath.setAction(new TextFieldAction(mParent, NEW_MODEL_PMML_FILE_PATH));
		mPathLabel.setLabelFor(mModelPmmlPath);
		
		mTypeLabel = DialogUtil.createLabel(mParent, "IDS_MC_MODEL_MODEL_LABEL");		
		
		mModelTypeField = new StringTextField();
		mModelTypeField.setEnabled(true);
		mModelTypeField.setEditable(false);
		mModelTypeField.setOpaque(false);
		mModelTypeField.setAction(new TextFieldAction(mParent, NEW_MODEL_PMML_FILE_TYPE));
		mModelTypeField.setBorder(BorderFactory.createEmptyBorder());
		mTypeLabel.setLabelFor(mModelTypeField);
		
		mInputLabel = DialogUtil.createLabel(mParent, "IDS_MC_MODEL_INPUTS_LABEL");
		mModelInputField = new StringTextField(TEXT_FIELD_COLUMNS);
		mModelInputField.setEnabled(true);
	    mModelInputField.setFocusable(true);
		mModelInputField.setEditable(false);
		mModelInputField.setOpaque(false);
		mModelInputField.setBorder(BorderFactory.createEmptyBorder());
		mInputLabel.setLabelFor(mModelInputField);
		
		mTargetLabel = DialogUtil.createLabel(mParent, "IDS_MC_MODEL_TARGET_LABEL");
		mTargetField = new StringTextField(TEXT_FIELD_COLUMNS);
		mTargetField.setFocusable(true);
	    mTargetField.setEnabled(true);
		mTargetField.setEditable(false);
		mTargetField.setOpaque(false);
		mTargetField.setBorder(BorderFactory.createEmptyBorder());
		mTargetLabel.setLabelFor(mTargetField);
		
		Action newEquation = new ToggleButtonAction(mParent, "IDS_MC_NEW_EQUATION_BUTTON");
		mNewEquation = new JButton(newEquation);
		mNewEquation.addActionListener(this);
		Dimension btnSize = mNewEquation.getPreferredSize();

		mEditPlan = DialogUtil.createButton(mParent, "IDS_MC_MODEL_EDIT_BUTTON",null);
		mEditPlan.setEnabled(false);
		mEditPlan.addActionListener(this);
		mEditPlan.setPreferredSize(btnSize);

		mCopyPlan = DialogUtil.createButton(mParent, "IDS_MC_MODEL_COPY_BUTTON",null);
		mCopyPlan.setEnabled(false);
		mCopyPlan.addActionListener(this);
		mCopyPlan.setPreferredSize(btnSize);

		mDeletePlan = DialogUtil.createButton(mParent, "IDS_MC_MODEL_DELETE_BUTTON",null);
		mDeletePlan.setEnabled(false);
		mDeletePlan.addActionListener(this);
		mDeletePlan.setPreferredSize(btnSize);

		mPlanTableLabel = DialogUtil.createLabel(mParent, "IDS_MC_MODEL_EQUATION_TABLE_LABEL");
		mPlanTableLabel.setLabelFor(mPlanTable);
		
		@SuppressWarnings("unused")
		Vector<Object> planTabledata = new Vector<Object>();
		mPlaneTableHeaderNames = getResStringArray("IDS_MC_EQUATION_TABLE_HEADER_ARRARY");
		// The model starts with one all-null row. Only the comment column is editable in place,
		// and every other change goes through the sub dialog.
		mPlanTableModel = new DefaultTableModel(mPlaneTableHeaderNames, 1) {
			public boolean isCellEditable(int row, int column) {
				if (column == 3)
					return true;
				else
					return false;
			}
		};
		mPlanTable = new PlainTable(mPlanTableModel){
			@Override
			public String getToolTipText(MouseEvent event) {
				return getResString("IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT");
			}
		};
		// Double-click opens the equation sub dialog for the clicked row, or for a new equation
		// when that row is the blank placeholder.
		mPlanTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent ev) {
				int pointedCol = mPlanTable.getSelectedColumn();
				int pointedRowIndex = mPlanTable.getSelectedRow();
				// Check that it was the left mouse button.
				if ((ev.getButton() == MouseEvent.BUTTON1)
						&& (ev.getClickCount() == 2)) {
					if (isRowEmpty(pointedRowIndex)) {
						runNewEquationSub(-1);
					} else {
						runNewEquationSub(pointedRowIndex);
					}
				}
			}
		});
		AbstractAction delAciton = new AbstractAction() {
			public void actionPerformed(ActionEvent ev){
				deleteOneRow();
			}
		};
		mPlanTable.getActionMap().put(DELETE_KEY, delAciton);
		mPlanTable.getInputMap().put(
				KeyStroke.getKeyStroke(
					KeyEvent.VK_DELETE,0), DELETE_KEY);
		mPlanTable.setRowHeight(22);
		mPlanTable.setColumnSelectionAllowed(false);
		mPlanTable.setRowSelectionAllowed(true);
		mPlanTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mPlanTable.getTableHeader().setReorderingAllowed(false);
		mPlanTable.getTableHeader().setResizingAllowed(true);
		Color theColor = Color.darkGray;
		mPlanTable.setGridColor(theColor);
		mPlanTable.getTableHeader().setReorderingAllowed(false);

		mUpArrowButton = new ArrowButton();
		mUpArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.up);
		mUpArrowButton.addActionListener(this);
		mUpArrowButton.setEnabled(false);

		mDownArrowButton = new ArrowButton();
		mDownArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.down);
		mDownArrowButton.addActionListener(this);
		mDownArrowButton.setEnabled(false);
		mUpArrowButton.getAccessibleContext().setAccessibleDescription(ResUtil.getCommonDlgString("TXT_MOVE_UP_MESSAGE"));
		mDownArrowButton.getAccessibleContext().setAccessibleDescription(ResUtil.getCommonDlgString("TXT_MOVE_DOWN_MESSAGE"));

		ListTravArrowButtonGroup arrowButtonGroup = new ListTravArrowButtonGroup();
		arrowButtonGroup.add(mUpArrowButton);
		arrowButtonGroup.add(mDownArrowButton);

		// The renderer also turns the arrows and row buttons on or off as the selection is
		// painted, so it is given the two arrow buttons.
		mTableRender = new DisplayTableRenderer(mUpArrowButton, mDownArrowButton);
		mPlanTable.getColumnModel().getColumn(0).setCellRenderer(mTableRender);
		mPlanTable.getColumnModel().getColumn(1).setCellRenderer(mTableRender);
		mPlanTable.getColumnModel().getColumn(2).setCellRenderer(mTableRender);
		mPlanTable.getColumnModel().getColumn(3).setCellRenderer(mTableRender);	
	}
	
	/**
	 * Selects the starting radio button for the tab type and enables only that source's controls.
	 */
	private void setDefaults(TableType tableType) {
		if(tableType==TableType.EQUATION) {
			mEquationButton.setSelected(true);
			mLoadModelFile.setSelected(false);
			enableModelPMMLControls(false);
			enableEquationControls(true);
		} else if(tableType == TableType.MODEL){
			mLoadModelFile.setSelected(true);
			mEquationButton.setSelected(false);
			enableModelPMMLControls(true);
			enableEquationControls(false);
		} else { // if tableType is CREATE_DATA
			enableCreateDataControls(true);
			enableModelPMMLControls(false);
			enableEquationControls(false);
		}
	}
	
	/**
	 * Focus starts on the model file radio when it is selected, and on the equation radio in every
	 * other case, the create-data source included.
	 */
	protected JComponent getDefaultFocusComponent() {
		if(mLoadModelFile.isSelected()) {
			return mLoadModelFile;
		} else {
			return mEquationButton;
		}
		
	}
	
	/**
	 * Tab order runs through the model file controls, then the equation controls, then the
	 * create-data controls, and ends with each JButton of the parent's command panel.
	 */
	private Vector<Object> setFocusTraversalPolicy() {
		Vector<Object> order = new Vector<Object>();
		
		order.add(mLoadModelFile);
		order.add(mModelPmmlPath);
		order.add(mModelTypeField);
		order.add(mTargetField);
		order.add(mModelInputField);
		order.add(mModelBrowerButton);
		
		order.add(mEquationButton);

        order.add(mNewEquation);
        order.add(mEditPlan);
        order.add(mCopyPlan);
        order.add(mDeletePlan);
        order.add(mUpArrowButton);
        order.add(mDownArrowButton);
        order.add(mPlanTable);
        
        order.add(mCreateDataButton);
        order.add(mSrcVarList);
        order.add(mArrowButton);
        order.add(mTargetVarList);
        order.add(mNewFieldButton);
        order.add(mEditFieldButton);
        order.add(mDeleteFieldButton);
        JPanel btnPanel = mParent.getCmdButtonPanel();
        for(int n=0; n< btnPanel.getComponentCount(); n++) {
        	Component c = btnPanel.getComponent(n);
        	if(c instanceof JButton) {
        		order.add(c);
        	}
        }

        setComponentOrder(order);
        
        return order;
	}
	
    /**
     * deletes one source field
     */
    private void deleteOnesimulatedField() {
		// Removes the selected target-list field and drops it from the parent's inputs. A dataset
		// variable goes back to the source list, while a newly defined field is discarded along
		// with its remembered default value.
		int index = mTargetVarList.getSelectedIndex();
		if(index>=0) {
			ISpssVariable var = mTargetVarList.getModel().getElementAt(index);
			String name = var.getName();
			((MonteCarloSimulationDlg)mParent).removeOneInput(name);
			mTargetVarList.getModel().removeElementAt(index);
			if(!(var instanceof SimulatedField)) {
				mSrcVarList.getModel().addElement(var);
			}
			
			removeFixedDefaultValue(name);
			
			enableTargetListButtons();
		}    	
    }
    
    /**
     * Same enabling rule as valueChanged, and it also disables edit and delete when nothing is
     * selected.
     */
    private void enableTargetListButtons() {
    	int selIdx = mTargetVarList.getSelectedIndex();
    	if(selIdx != -1) {
    		mSrcVarList.clearSelection();
    		if(mTargetVarList.getModel().getElementAt(selIdx) instanceof SimulatedField) {
					mArrowButton.setEnabled(false);
					mDeleteFieldButton.setEnabled(true);
					mEditFieldButton.setEnabled(true);
			} else {
					mArrowButton.setEnabled(true);
					mDeleteFieldButton.setEnabled(false);
					mEditFieldButton.setEnabled(false);
			}    		
    	} else {
    		mDeleteFieldButton.setEnabled(false);
			mEditFieldButton.setEnabled(false);
    	}
    }
    
    private void removeFixedDefaultValue(String fieldName) {
		if(mFixedFieldDefaultValues.get(fieldName) != null) {
			mFixedFieldDefaultValues.remove(fieldName);
		}    	
    }
    
    /**
     * Returns the remembered fixed value for the field, or an empty string for a null field or one
     * with no stored value.
     */
    private String getFixedDefaultValue(ISpssVariable var) {
    	if(var == null) return "";
    	
    	String value = "";
    	Object obj = mFixedFieldDefaultValues.get(var.getName());
    	if(obj != null) {
    		value = (String)obj;
    	}
    	
    	return value;
    }

	/**
	 * Handles double-clicks on the target list: only a left double-click on an enabled list with a
	 * SimulatedField selected deletes that field.
	 */
	class SimDoubleClickHandler extends MouseAdapter {
		public void mouseClicked(MouseEvent ev) {
			if (mTargetVarList.isEnabled() && (ev.getButton() == MouseEvent.BUTTON1) && (ev.getClickCount() == 2)) {
				int index = mTargetVarList.getSelectedIndex();
				if (index >= 0 && mTargetVarList.getModel().getElementAt(index) instanceof SimulatedField) {
					deleteOnesimulatedField();
				}
			}
		}
	}
	
	/**
	 * Target list model that tells the parent dialog to drop an input whenever removeElement
	 * removes that variable from this list.
	 */
	class MCTargetVarListModel extends VarListModel {

		MCTargetVarListModel(VariableList parent) {
			super(parent);
		}
		

		/* (non-Javadoc)
		 * @see com.qualara.java_client.ui.controls.VarListModel#removeElement(com.qualara.java_client.core.documents.data.dictionary.ISpssVariable)
		 */
		public boolean removeElement(ISpssVariable variable) {
			// The index is taken before removal because the removal event needs the old position;
			// nothing is fired when the variable is not in the list.
			int index = mVariables.indexOf(variable);
			if(index>=0) {
				((MonteCarloSimulationDlg)MCModelTab.this.mParent).removeOneInput(variable.getName());
			}
			
			final boolean result = mVariables.removeElement(variable);
			
			if(index>=0) {
				fireIntervalRemoved(this, index, index);				
			}
			return result;
		}
	}

	/**
	 * Renders the equation cells and, as a side effect of painting a selected row, enables the
	 * arrows for that row's position along with the delete, edit and copy buttons. It disables all
	 * of them when the table is disabled or empty.
	 */
	class DisplayTableRenderer extends DefaultTableCellRenderer {

		private ArrowButton mUpArrow;
		private ArrowButton mDownArrow;

		public DisplayTableRenderer(final ArrowButton upBtn, final ArrowButton downBtn) {
			mUpArrow = upBtn;
			mDownArrow = downBtn;
		}

		public Component getTableCellRendererComponent(JTable table, Object value, 
				boolean isSelected, boolean hasFocus, int row, int column) {
			if (null == table)
				return this;
			else {
				if (table.isEnabled() && table.getRowCount() > 0) {
					if (isSelected) {
						// A single row cannot move, the first row can only go down, the last only
						// up, and any middle row either way.
						if (table.getRowCount() == 1) {
							mUpArrow.setEnabled(false);
							mDownArrow.setEnabled(false);
						} else {
							if (row == 0) {
								mUpArrow.setEnabled(false);
								mDownArrow.setEnabled(true);
							} else if (row == table.getRowCount() - 1) {
								mUpArrow.setEnabled(true);
								mDownArrow.setEnabled(false);
							} else {
								mUpArrow.setEnabled(true);
								mDownArrow.setEnabled(true);
							}
						}
						mDeletePlan.setEnabled(true);
						mEditPlan.setEnabled(true);
						mCopyPlan.setEnabled(true);
					}
				} else {
					mDeletePlan.setEnabled(false);
					mEditPlan.setEnabled(false);
					mCopyPlan.setEnabled(false);
					mDownArrow.setEnabled(false);
					mUpArrow.setEnabled(false);
				}
				
				// When the bidirectional text option is on, non-empty string cells are prepared
				// for bidirectional rendering before drawing.
				if (ComponentState.isBtdRtlOrLtr() && (value != null) && (value instanceof String)) {
					String strVal = (String) value;
					if (strVal.length() > 0)
						strVal = ComponentState.prepareStringForBidiRendering(strVal);
					value = strVal;
				}

				return super.getTableCellRendererComponent(table, value, 
					isSelected, hasFocus, row, column);
			}
		}
	}
}
