package com.qualara.java_client.ui.dialogs.base.analyze.classify.nearest_neighbor;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.cox_reg.CSCoxRegSaveVariable;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.font.TextAttribute;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.text.JTextComponent;

public class KNNSaveTab extends BaseProcedureTab implements ItemListener, DocumentListener {
	private JRadioButton mAutoNameRadio;
	private JRadioButton mCustomNameRadio;

	
	private PlainTable mSaveTable;  
	private KNNSaveTableModel mSaveTableModel; 

	private JLabel mMaxCatsToSaveLabel;
	private IntTextField mMaxCatsToSaveField;

	private StringBuffer mSavedSyntax = new StringBuffer(""); 
									// save the generated syntax when Continue button pushed for
									// later recall in order to do deletion of variable names

	private boolean mHasTargetVar = false;
	private boolean mIsCateTargetVar = false;
	private boolean mRandomAssignToPartition = false; 
	private boolean mRandomAssignToFold = false; 

	private Vector <String>mCustomNames = new Vector<String>();
	
	private static final String MAX_CATS_TO_SAVE = "IDS_NEAREST_NEIGHBOR_SAVE_MAX_CATS";
	private static final String SAVE_TABLE_DATA = "IDS_NEAREST_NEIGHBOR_SAVE_TABLE_MODEL_DATA";

	private static final String SAVE_NAME_PREFIX = "KNN_";   // prefix of default save names

	static final int VAR_ROOT_COL_IND = 2;    //index of column in table where save names are entered
	

	/************************************************************************************
	 * Constructor
	 * @param parent - BaseTabbedDialog
	 ***********************************************************************************/
	public KNNSaveTab(BaseTabbedDialog parent) {
		super(parent, true);
		initialize();
	}

	public String getDialogHelpID() {
		return "IDH_IDD_KNN_SAVE";   // return help file name
	}					

	/*************************************************************************************
	 * User has entered text in the Maximum categories text field.
	 * @param event DocumentEvent 
	 ************************************************************************************/
	public void insertUpdate(DocumentEvent event) {
	}

	/*************************************************************************************
	 * User has deletes text from the Maximum categories text field.
	 * @param event DocumentEvent 
	 ************************************************************************************/
	public void removeUpdate(DocumentEvent event) {
	}

    /*************************************************************************************
     * User changed text in the Maximum categories text field.
     * @param event DocumentEvent 
     ************************************************************************************/
    public void changedUpdate(DocumentEvent event) {
    }

    /***********************************************************************************
    * Callback invoked when item state changes.
    * 
    * @param  event        ItemEvent
    **********************************************************************************/
    public void itemStateChanged(ItemEvent event) {
    	// Choosing automatic naming discards any custom names and restores the generated defaults.
    	if (event.getSource() == mAutoNameRadio){
    		mSaveTableModel.resetNames();
    	}
    	
    	// Changing the enable flags refreshes the table and can lose the selection, so the current
    	// cell is saved and selected again afterwards.
    	if (event.getSource() == mCustomNameRadio) {
			int row = mSaveTable.getSelectedRow();   //get current selection so that selection can be reapplied
			int column = mSaveTable.getSelectedColumn();

			mSaveTableModel.setEnableFlags(mCustomNameRadio.isSelected(), mHasTargetVar, mIsCateTargetVar, 
					mRandomAssignToPartition, mRandomAssignToFold);
			mSaveTable.changeSelection(row, column, false, false);
    	}
    }

	/*************************************************************************************
	 * Generate syntax responsible for deleting old save variable names, and store
	 * the /SAVE subcommand for later retrieval by getSaveTabSyntax().
	 * @model  -  DialogDataModel
	 * @return  String
	 ************************************************************************************/
	public String getDeleteVariableNameSyntax(DialogDataModel model) {

		LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();  //access current data source
		ISpssDataSrc src = DataMgr.getDataMgr().getDataSource(id);

		boolean bFlag = model.getBoolean("IDS_NEAREST_NEIGHBOR_SAVE_CUSTOM_VARIABLE_NAME");  //get state of custom names box

		// mSavedSyntax is cleared first because getSaveTabSyntax returns whatever this call leaves
		// behind; without the reset a second Continue would repeat the /SAVE subcommand.
		mSavedSyntax.delete(0, mSavedSyntax.length());  //clear save syntax for next cycle from Save tab

		StringBuffer varBuf = SyntaxUtil.startSyntax(); // scratch buffer used to build syntax string for delete command
		
		// The array is read from the dialog data model, so the syntax reflects the state last
		// written by saveTabState, not whatever is currently in the table widget.
		SerializableObject[] arr       //get saved data from dialog data model
			= model.getSerializableArray("IDS_NEAREST_NEIGHBOR_SAVE_TABLE_MODEL_DATA");
		
		StringBuffer buff = new StringBuffer("");  // start off with clear buffer
		boolean bPredProbChecked = false;
		
		if (arr != null) {
			// The loop assumes the fixed row order built by getSaveTableModel: 0 predicted value,
			// 1 predicted probability, 2 partition, 3 fold. Adding or reordering rows there means
			// changing this bound and the index checks here, in doValidation and in updateTable.
			for (int i = 0; i < 4; i++) {
				if (i == 1) {   // pred. probability
					bPredProbChecked = ((CSCoxRegSaveVariable) arr[i]).isSelected();
				}
				addSaveVariable(arr, buff, i, varBuf, bFlag, src);
			}
		}

		// Convert varBuf to a string and append it to buff if there is content for
		// the /SAVE subcommand.  (That is, if user has done something with the SAVE tab.)
		//
		StringBuffer bufTemp = new StringBuffer("");

		// DELETE VARIABLES is emitted only when a custom name matched existing variables. With
		// automatic names, or no matches, the returned string is empty.
		if (varBuf.length() > 0) {
			bufTemp.append("\nDELETE VARIABLES").append(varBuf).append(".");
		}

		if (buff.length() > 0) {
			
			// If target var. is categorical and pred. probability is selected
			// add a Maximum number of categories to include in saved var(s) sub-subcommand
			
			mSavedSyntax.append("\n  /SAVE ").append(buff);
			// MAXCAT is added only when the target is categorical and predicted probability is
			// checked, because only that row produces per-category variables. The field text is
			// inserted as typed; doValidation has already rejected empty and zero values.
			if (mIsCateTargetVar && bPredProbChecked == true) {
				mSavedSyntax.append(" MAXCAT(").append(mMaxCatsToSaveField.getText()).append(") ");				
			}
		}
		// Only the delete syntax is returned here; the /SAVE text is fetched afterwards through
		// getSaveTabSyntax, so this method must run before that one in each cycle.
		return bufTemp.toString();
	}

	/************************************************************************************
	 * The saved subcommand will either be added to a procedure's command, or will 
	 * be used to build another string, and the DELETE VARIABLES <old names>. This method
	 * returns only the SAVE list, which is saved as a class variable.
	 * 
	 * @return String - SPSS syntax for "/SAVE"
	 ***********************************************************************************/
	public String getSaveTabSyntax() {
		return (mSavedSyntax.toString());
	}

	/************************************************************************************
	 * Restore tab to initial state, error handling data, table data, etc.
	 ***********************************************************************************/
	public void reset() {

		super.reset();
		setDefaults();
		
		// Every checkbox in column 0 is cleared, so after a reset nothing is saved until the user
		// checks a row again.
		for (int row = 0; row < mSaveTable.getModel().getRowCount(); row++) {
			boolean value = false;
			mSaveTable.getModel().setValueAt(value, row, 0); // reset state of checkboxes
		} 
		
		setupColumnWidths();   // set table column widths within JTable
		updateTable();         // set table values

		validate();  
		setFocusTraversalPolicy();
		repaint();
	}

	/*************************************************************************************
	 * Perform validation on this tab: custom variable names and the maximum
	 * number of categories.
	 * @return true if input is valid, false otherwise
	 *************************************************************************************/
	public boolean validateTab() {
		return doValidation();
	}

	/*************************************************************************************
	 * Fill this tab's table with data obtained from the 
	 * recall of a previously executed procedure.
	 *
	 * @param model DialogDataModel holding all dialog data
	 * @param nameLabelOption  NameLabelOption - option with the name label by
	 *                         the variable list box for this dialog.
	 ************************************************************************************/
	public void loadTabState(DialogDataModel model,
			BaseProcedureDialog.NameLabelOption nameLabelOption) {
		SerializableObject[] arr = model.getSerializableArray(SAVE_TABLE_DATA);
		
		if (arr != null && mSaveTable != null) {
			((KNNSaveTableModel) mSaveTable.getModel()).copyData(arr);
		}
	}

	/*************************************************************************************
	 * Sync up this tab's DataModel with this tab's GUI components.
	 *
	 * @param model DialogDataModel with data from this dialog
	 ************************************************************************************/
	public void saveTabState(DialogDataModel model) {
		Vector data = mSaveTableModel.getTableData();
		model.putSerializableArray(SAVE_TABLE_DATA,
				(SerializableObject[])data.toArray(new SerializableObject[data.size()]));
	}

	/***************************************************************************
	 * Return the component which should normally gain focus when this
	 * tab becomes visible.
	 *
	 * @return JComponent - the auto name radio button
	 **************************************************************************/
	protected JComponent getDefaultFocusComponent() {
		return mAutoNameRadio;
	}

	/*************************************************************************************
	 * Action taken immediately before this tab becomes visible following a 
	 * tab switch.
	 *************************************************************************************/
	protected void aboutToShowTab() {
		super.aboutToShowTab();
		
		// The widths and enable flags are recomputed on each show because the table width and the
		// state of the other tabs may have changed since the last visit.
		setupColumnWidths();   // set table column widths within JTable
		updateTable();         // set table values
		// The maximum categories field applies only to a categorical target, so it is disabled
		// otherwise. Its value is also used only in that case.
		if (((NearestNeighborAnalysisDlg) mParent).getVariablesTab().hasCategoricalTarget() == true) {
			mMaxCatsToSaveField.setEnabled(true);
			mMaxCatsToSaveLabel.setEnabled(true);
		}
		else {
			mMaxCatsToSaveField.setEnabled(false);
			mMaxCatsToSaveLabel.setEnabled(false);
		}
		
		validate();
		setFocusTraversalPolicy();
		repaint();		
	}
	
	/*************************************************************************************
	 * Set the tab order for the components in this dialog in the sequence which requires
	 * that components are traversed when the tab key is pressed.  The sequence is:
	 * 
	 * 1. Auto name radio button
	 * 2. Custom name radio button
	 * 3. Variable table
	 * 4. Maximum number of categories field
	 * 5. Command buttons
	 ***********************************************************************************/
	private void setFocusTraversalPolicy() {
		Vector<Component>vect2 = new Vector<Component>();
		vect2.add(mAutoNameRadio);
		vect2.add(mCustomNameRadio);
		vect2.add(mSaveTable);
		vect2.add(mMaxCatsToSaveField);
		
		// Only the JButton children of the command panel join the tab order; any other components
		// in that panel are skipped.
		JPanel p = mParent.getCmdButtonPanel();
		for (int i = 0; i < p.getComponentCount(); i++) {
			Component comp = p.getComponent(i);
			if (comp instanceof JButton) {
				vect2.add(comp);
			}
		}
		setComponentOrder(vect2);
	}

	/*************************************************************************************
	 * Create the Swing components for this tab
	 * 
	 * Assumption:  GridBagLayout is the layout manager for this tab. 
	 *************************************************************************************/
	private void initialize() {
		initVars();
		super.initPanel();

		GridBagConstraints gbc = new GridBagConstraints();

		final int ANCHOR_DEFAULT = GridBagConstraints.FIRST_LINE_START;

		int inset = DialogUtil.getGroupBoxInnerMargin();
		Insets inset1 = new Insets(inset, inset, inset, inset);

		gbc.weighty = 0;
		gbc.weightx = 1.0;	
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, setupNamesOfSavedVariablesPanel(), gbc, 0, 0, 2, 1,
				ANCHOR_DEFAULT, inset1);

		JLabel saveListLabel = DialogUtil.createLabel(mParent, 
				"IDS_NEAREST_NEIGHBOR_SAVE_VARIABLE_TO_SAVE");

		JScrollPane spTable = new JScrollPane(mSaveTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, 
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		saveListLabel.setLabelFor(mSaveTable);

		Rectangle rect = mSaveTable.getCellRect(0, 0, true);
		int height = (int) rect.getHeight();

		gbc.weighty = 0.0;	
		gbc.weightx = 0.0;	
		gbc.fill = GridBagConstraints.NONE;
		inset1.set(inset, inset, 2, inset);
		DialogUtil.addUsingGBL(this, saveListLabel, gbc, 0, 1, 2, 1,
				ANCHOR_DEFAULT, inset1);
		
		// The table height is fixed and its scroll bars are disabled, so all four rows must fit
		// within this height at a row height of 20.
		final int FIXED_TABLE_HEIGHT = 102;
		spTable.setMinimumSize(new Dimension(spTable.getPreferredSize().width, FIXED_TABLE_HEIGHT));
		spTable.setPreferredSize(new
				Dimension(spTable.getPreferredSize().width, FIXED_TABLE_HEIGHT));

		gbc.weightx = 1.0;	
		gbc.weighty = 0.0;	
		gbc.fill = GridBagConstraints.HORIZONTAL;
		inset1.set(2, inset, inset, inset);
		DialogUtil.addUsingGBL(this, spTable, gbc, 0, 2, 2, 1,
				ANCHOR_DEFAULT, inset1);			
		
		gbc.weighty = 1.0;	
		gbc.weightx = 0.0;	
		gbc.fill = GridBagConstraints.NONE;
		inset1.set(inset, inset, inset, inset);
		DialogUtil.addUsingGBL(this, mMaxCatsToSaveLabel, gbc, 0, 3, 1, 1,
				ANCHOR_DEFAULT, inset1);

		gbc.weighty = 1.0;	
		gbc.weightx = 0.0;	
		gbc.fill = GridBagConstraints.NONE;
		inset1.set(inset, inset, inset, inset);
		DialogUtil.addUsingGBL(this, mMaxCatsToSaveField, gbc, 1, 3, 1, 1,
				ANCHOR_DEFAULT, inset1);
     
		setDefaults();		
		setFocusTraversalPolicy();
	}

	/*************************************************************************************
	 * Set default states of the name radio buttons, the maximum categories field
	 * and the enable flags of the save table.
     ************************************************************************************/
	private void setDefaults() {
		mAutoNameRadio.setSelected(true);
		
		mMaxCatsToSaveField.setText("25");      // default max cats should be 25
		// The defaults assume no target and no fold, with only the partition row enabled.
		// updateTable replaces these flags from the Variables and Partitions tabs whenever the tab
		// is shown.
		mSaveTableModel.setEnableFlags(mCustomNameRadio.isSelected(), false, false, true, false);
	}

	/*************************************************************************************
	 * Initialize components, actions, actionlisteners for components in this dialog.
	 ************************************************************************************/
	private void initVars() {
		ToggleButtonAction autoNameAction = new ToggleButtonAction(mParent,
				"IDS_NEAREST_NEIGHBOR_SAVE_AUTO_VARIABLE_NAME");
		mAutoNameRadio = new JRadioButton(autoNameAction);

		mAutoNameRadio.setEnabled(true);
		mAutoNameRadio.addItemListener(this);

		ToggleButtonAction customNameAction = new ToggleButtonAction(mParent,
				"IDS_NEAREST_NEIGHBOR_SAVE_CUSTOM_VARIABLE_NAME");
		mCustomNameRadio = new JRadioButton(customNameAction);
		mCustomNameRadio.setEnabled(true);
		mCustomNameRadio.addItemListener(this);

		SpssButtonGroup autoCustButtonGroup = new SpssButtonGroup();

		autoCustButtonGroup.add(mAutoNameRadio);
		autoCustButtonGroup.add(mCustomNameRadio);

		// Set up the variable table for the list of components to save - instantiate
		// JTable within anonymous class in order to override editCellAt method
		//
		// This is done in order to default a table's edit cell text to be highlighted so that 
		// when a cell is entered without adjustment the text is will be selected and will
		// be replaced by input from the keyboard.
		
		mSaveTable  = new PlainTable() {
			public boolean editCellAt(int row, int column, EventObject e){
				boolean result = super.editCellAt(row, column, e);
				final java.awt.Component editor = getEditorComponent();
				if (editor != null && editor instanceof JTextComponent ) {

					// Run direction is set only for the name column and only when a bidirectional
					// display mode is active. A getBTD value of 1 selects right to left; every
					// other value selects left to right.
					if (ComponentState.isBtdRtlOrLtr()) {
						if (column == VAR_ROOT_COL_IND && (JTextComponent)editor != null && 
								((JTextComponent)editor).getDocument() != null) {
							if (ComponentState.getBTD() == 1) {
								((JTextComponent)editor).getDocument().putProperty(
										TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
							}
							else {
								((JTextComponent)editor).getDocument().putProperty(
										TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
							}
						}
					}
					
					// A null event means editing was started from code, for example by
					// errorMessageFor*, so the text can be selected at once. For a mouse or key
					// event, selection is deferred until the event has been processed, because
					// processing it would otherwise move the caret and clear the selection.
					if (e == null){
						((JTextComponent)editor).selectAll();
					}
					else{
						SwingUtilities.invokeLater(new Runnable(){
							public void run(){
								((JTextComponent)editor).selectAll();
							}
						});
					}
				}
				return result;
			}
		};
		
		mSaveTableModel = getSaveTableModel();  // get model to be used for this JTable
		mSaveTableModel.setDefaultNames();
		
		// COLUMN_NAMES is static, so these localized headers are shared by every KNNSaveTableModel
		// instance. They must be set before setModel so the header is built with them.
		KNNSaveTableModel.COLUMN_NAMES[0] = getResString("IDS_NEAREST_NEIGHBOR_SAVE_VARIABLE_TABLE_SAVE");
		KNNSaveTableModel.COLUMN_NAMES[1] = getResString("IDS_NEAREST_NEIGHBOR_SAVE_VARIABLE_TABLE_DESCRIP");
		KNNSaveTableModel.COLUMN_NAMES[2] = getResString("IDS_NEAREST_NEIGHBOR_SAVE_VARIABLE_TABLE_ROOT");

		mSaveTable.setModel(mSaveTableModel);

		// Per the ordering rule, row selection must be turned off before cell selection is
		// enabled; reversing the two calls changes the resulting selection mode.
		mSaveTable.setRowSelectionAllowed(false); // Disallowing Row selection must be done before
		// setColumnSelectionAllowed OR
		// setSelectionMode
		mSaveTable.setCellSelectionEnabled(true);

		Rectangle rect = mSaveTable.getCellRect(0, 0, true);
		int height = (int) rect.getHeight();
		mSaveTable.setRowHeight(20);
		mSaveTable.setPreferredScrollableViewportSize(new Dimension(300, 100));

		mSaveTable.setDefaultRenderer(Object.class, new SaveTableRenderer());
		JTableHeader tableHeader = mSaveTable.getTableHeader();

		tableHeader.setReorderingAllowed(false);
		tableHeader.setDefaultRenderer(new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(
					JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {

				if (null == table) {
					return this;
				}
				
				JLabel comp = null;

				if (ComponentState.isBtdRtlOrLtr() && 
						value != null && value instanceof String && ((String)value).length() > 0) {
					comp = (JLabel) super.getTableCellRendererComponent(table,
							ComponentState.prepareStringForBidiRendering((String)value), isSelected, hasFocus, 
							row, column);
				}
				else {
					comp = (JLabel) super.getTableCellRendererComponent(table, value,
							isSelected, hasFocus, row, column);
				}

				// The checkbox column header is centered; the other headers are left-aligned.
				if (column == 0) {
					comp.setHorizontalAlignment(JLabel.CENTER);
				} else {
					comp.setHorizontalAlignment(JLabel.LEFT);
				}

				comp.setBorder(UIManager.getBorder("TableHeader.cellBorder"));

				comp.setBackground(table.getTableHeader().getBackground());
				comp.setForeground(table.getTableHeader().getForeground());
				return comp;
			}
		});
        
		// Render the first column as check boxes
		mSaveTable.getColumnModel().getColumn(0).setCellRenderer(new CheckBoxRenderer());
		
		AbstractAction tab_key_action = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				KeyboardFocusManager key = KeyboardFocusManager.getCurrentKeyboardFocusManager();
				key.focusNextComponent();
			}
		};
		
		AbstractAction shift_tab_key_action = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				KeyboardFocusManager key = KeyboardFocusManager.getCurrentKeyboardFocusManager();
				key.focusPreviousComponent();
			}
		};
		
		// Tab and Shift+Tab are rebound so the keys move focus out of the table instead of moving
		// between cells. This keeps the order set in setFocusTraversalPolicy.
		mSaveTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0),
		"tabOut");
		mSaveTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB,
				InputEvent.SHIFT_MASK), "tabIn");
		
		mSaveTable.getActionMap().put("tabIn", shift_tab_key_action);
		mSaveTable.getActionMap().put("tabOut", tab_key_action);
		
		mMaxCatsToSaveLabel = DialogUtil.createLabel(mParent,
				"IDS_NEAREST_NEIGHBOR_SAVE_MAX_NUM_CATEGORIES_LABEL");

		// The field accepts only non-negative integers. Zero is still accepted here and is
		// rejected in doValidation when the target is categorical.
		mMaxCatsToSaveField = new IntTextField(0, Integer.MAX_VALUE, true);
		mMaxCatsToSaveField.setAction(new TextFieldAction(mParent, MAX_CATS_TO_SAVE));
		mMaxCatsToSaveField.setColumns(5);
		mMaxCatsToSaveField.getDocument().addDocumentListener(this);
		mMaxCatsToSaveLabel.setLabelFor(mMaxCatsToSaveField);
	}

	/**************************************************************************************
	 * Put the Radio buttons for deciding on how the save variables are supposed to be 
	 * named, along with small descriptive texts into a panel for ease of layout. 
	 * 
	* @return JPanel
	 *************************************************************************************/
	private JPanel setupNamesOfSavedVariablesPanel() {

		JPanel sourcePanel = new JPanel(true); // panel to return - will hold buttons and messages
		sourcePanel.setLayout(new GridBagLayout());

		TitledBorder tb = new TitledBorder(getResString("IDS_NEAREST_NEIGHBOR_SAVE_SAVED_VARIABLE_NAMES"));
		sourcePanel.setBorder(tb);

		JTextArea autoText = new JTextArea();
		autoText.setRows(2);
		autoText.setOpaque(false);
		autoText.setFont(mAutoNameRadio.getFont());
		autoText.setLineWrap(true);
		autoText.setWrapStyleWord(true);  // Wrap at word boundaries, rather than characters
		autoText.setText(
				getResString("IDS_NEAREST_NEIGHBOR_SAVE_AUTO_VARIABLE_NAME_MESG"));  
		autoText.setFocusable(false);   // Do not allow descriptive text to get the focus
		
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		int inset = DialogUtil.getGroupBoxInnerMargin();
		Insets inset1 = new Insets(0, inset, 0, inset);

		int ANCHOR_ = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(sourcePanel, mAutoNameRadio, gbc, 0, 0, 1, 1,
				ANCHOR_, inset1);

		inset1.set(0, inset * 5, 0, inset);
		DialogUtil.addUsingGBL(sourcePanel, autoText, gbc, 0, 1, 1, 1,
				ANCHOR_, inset1);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		inset1.set(0, inset, 0, inset);
		DialogUtil.addUsingGBL(sourcePanel, mCustomNameRadio, gbc, 0, 2, 1, 1,
				ANCHOR_, inset1);

		JTextArea customText = new JTextArea();
		customText.setRows(2);
		customText.setOpaque(false);
		customText.setFont(mCustomNameRadio.getFont());
		customText.setLineWrap(true);
		customText.setWrapStyleWord(true);
		customText.setText(
				getResString("IDS_NEAREST_NEIGHBOR_SAVE_CUSTOM_VARIABLE_NAME_MESG"));  //descriptive text
		customText.setFocusable(false);   // Do not allow descriptive text to get the focus
		
		gbc.weighty = 1.0;
		inset1.set(0, inset * 5, 0, inset);
		DialogUtil.addUsingGBL(sourcePanel, customText, gbc, 0, 3, 1, 1,
				ANCHOR_, inset1);

		return (sourcePanel);
	}

	/**************************************************************************************
	 * Instantiate the model to be used for the save table model
	 * @return KNNSaveTableModel
	 *************************************************************************************/
	private KNNSaveTableModel getSaveTableModel() {

		Vector<CSCoxRegSaveVariable> listSaveVars = new Vector<CSCoxRegSaveVariable>();
        
		listSaveVars.addElement(
				new CSCoxRegSaveVariable(false,
						getResString("IDS_NEAREST_NEIGHBOR_SAVE_PREDICTED_VALUE_LABEL"),
						SAVE_NAME_PREFIX + 
						getResString("IDS_NEAREST_NEIGHBOR_SAVE_PREDICTED_VALUE_ROOT"),
						"PREDVAL"));
		listSaveVars.addElement(
				new CSCoxRegSaveVariable(false,
						getResString("IDS_NEAREST_NEIGHBOR_SAVE_PREDICTED_PROB_LABEL"),
				       SAVE_NAME_PREFIX + 
				       getResString("IDS_NEAREST_NEIGHBOR_SAVE_PREDICTED_PROB_ROOT"),
				       "PREDPROB"));
		listSaveVars.addElement(
				new CSCoxRegSaveVariable(false,
						getResString("IDS_NEAREST_NEIGHBOR_SAVE_PARTITION_VAR_LABEL"),
				       SAVE_NAME_PREFIX + 
				       getResString("IDS_NEAREST_NEIGHBOR_SAVE_PARTITION_VAR_ROOT"),
				       "PARTITION"));
		listSaveVars.addElement(
				new CSCoxRegSaveVariable(false,
						getResString("IDS_NEAREST_NEIGHBOR_SAVE_CROSS_FOLD_VAR_LABEL"),
				       SAVE_NAME_PREFIX + 
				       getResString("IDS_NEAREST_NEIGHBOR_SAVE_CROSS_FOLD_VAR_ROOT"),
				       "FOLD"));
		return (new KNNSaveTableModel(listSaveVars));
	}

	/*************************************************************************************
	 * Add the save variable information that the user has entered for a single saved variable
	 * to an existing syntax buffer.  If the custom names radio button is selected, add
	 * the custom name information, otherwise only put in the command and keyword items.
	 * @param arr - Object[]  
	 * @param bufTemp - StringBuffer
	 * @param ind - int  index of the saved variable being addressed within the table
	 * @param varBuf StringBuffer   
	 * @param bCustomNames boolean - true if custom names are used
	 * @param src ISpssDataSrc 
	 ************************************************************************************/
	private void addSaveVariable(Object[] arr, StringBuffer bufTemp,
			int ind, StringBuffer varBuf, boolean bCustomNames, ISpssDataSrc src)
	{
		CSCoxRegSaveVariable var = (CSCoxRegSaveVariable) arr[ind];

		if (var.isSelected()) {
			bufTemp.append(" "); 					
            bufTemp.append(var.getKeyword());

			// Custom names are written as KEYWORD(name); with automatic names only the keyword is
			// written. Example: a checked predicted value row with name "MyPred" gives "
			// PREDVAL(MyPred)".
			if (bCustomNames) {

				bufTemp.append("(");
				String varName = var.getName().trim();
				bufTemp.append(varName).append(")");

				// Now add markers to delete old variable names.
				// First check for case that an incrementing suffixes not used, then add to
				// delete variable list varName

				if (src.findVarIndex(varName) > -1)  {  // Then varName is a name in current data dictionary
					varBuf.append(" ").append(varName); 
				}

				// Now handle case that user incremented generated names: add all names
				// in the data dictionary that start with varName

				for (String rootVar: DocUtil.findVariablesWithRootName(varName)) {
					varBuf.append(" ").append(rootVar);
				}
			}
		}
	}

	/*************************************************************************************
	 * Check validity of the custom names and of the maximum number of categories number
	 * that the user has entered. Don't allow it to be zero if the target is categorical.
	 * @return boolean - true if no input error detected
	 *************************************************************************************/
	private boolean doValidation() {
        
		mCustomNames.clear();   // empty list in which to put new custom names
		
		// Any edit still in progress is committed first; otherwise the name being typed would not
		// yet be in the model and would escape validation.
		TableCellEditor editor = mSaveTable.getCellEditor();

		if (editor != null) {
			editor.stopCellEditing();
		}
		
		// Each row is checked only when the matching flag makes it applicable. An invalid name in
		// a row that is not applicable never blocks validation.
		if (mCustomNameRadio.isSelected()) {  // validate names only if custom is selected
			if (mHasTargetVar) {
				if (!validateName(0)) {
					return false;
				}				
			}
			if (mIsCateTargetVar) {
				if (!validateName(1)) {
					return false;
				}				
			}
			if (mRandomAssignToPartition) {
				if (!validateName(2)) {
					return false;
				}				
			}
			if (mRandomAssignToFold) {
				if (!validateName(3)) {
					return false;
				}				
			}
		}
		
		if (mIsCateTargetVar) {
			String s = mMaxCatsToSaveField.getText();
			
			// Empty text and zero are both rejected. Integer.parseInt could throw if the field
			// ever held text that is not a number, but IntTextField limits input to integers.
			if (s.length() == 0 || Integer.parseInt(s) == 0) {
				SpssAlertOptionPane.showWarningMessageDialog(mParent,
						getResString("ERR_NEAREST_NEIGHBOR_TARGET_MAX_CATS_WARNING"),
						VersionInfo.getAppVersionString());
				NearestNeighborAnalysisDlg.setSelectionText(mMaxCatsToSaveField); // Select entire name          

				return false;
			}
		}

		return true;   // validation successful, proceed
	}

	/************************************************************************************
	 * Validate the variable name in a single row of the table.  First check for 
	 * having a valid name, then check to make sure the name is unique.
	 * @int row  int row of table being checked
	 * @return boolean false if the row is checked and its name is invalid or not unique
	 ***********************************************************************************/
	private boolean validateName(int row) {
		
		// This cast assumes column 0 always holds a non-null Boolean.
		Boolean bVal = (Boolean) mSaveTableModel.getValueAt(row, 0);  //read value of first column

		if (bVal.booleanValue() == true) {  // then current checkbox is 
			// checked and we need to check name 
			String varName = ((String) mSaveTableModel.getValueAt(row, VAR_ROOT_COL_IND)).trim();
			
			if (varName.length() < 1) {
				errorMessageForValue(row);
				return false;
			}
			// Names longer than 64 characters are rejected before the general name check, so the
			// user gets the specific length message. The same limit of 64 is formatted into that
			// message.
			if (varName.length() > 64) {
				errorMessageForLength(row);
				return false;
			}   

			if (VarNameValidator.ValidNameCode.SPSSNAME_STANDARD 
					!= VarNameValidator.validateSPSSName(varName, true)) {
				errorMessageForValue(row);
				return false;
			}
			
			// Uniqueness is checked without regard to case by storing upper-case copies, so "Pred"
			// and "PRED" count as duplicates. mCustomNames is cleared at the start of each
			// doValidation pass.
			String varTest = varName.toUpperCase();    // entry for varName in mCustomNameVector should be upper case
			if (mCustomNames.contains(varTest)) {
				errorMessageForUnique(row);
				return false;
			}
			
			mCustomNames.add(varTest);			
		}
		return true;
	}
	
	/*************************************************************************************
	 * Generate error message for too long a custom name
	 * 
	 * @param row int - row in table that name is to correspond to
     ************************************************************************************/
	private void errorMessageForLength(int row) {
		
		String strError = getResString("ERR_NEAREST_NEIGHBOR_VAR_NAME_TO_LONG_WARNING");
		strError = String.format(strError, 64);
		
		SpssAlertOptionPane.showWarningMessageDialog(mParent, strError, VersionInfo.getAppVersionString());

		mSaveTable.setRowSelectionInterval(row, row);
		mSaveTable.editCellAt(row, 2);
	}
	
	/*************************************************************************************
	 * Generate error message for invalid name.
	 * 
	 * @param row int - row in table that name is to correspond to
     ************************************************************************************/
	private void errorMessageForValue(int row) {
		SpssAlertOptionPane.showWarningMessageDialog(mParent,
				getResString("ERR_NEAREST_NEIGHBOR_INVALID_VAR_NAME_WARNING"), 
				VersionInfo.getAppVersionString());
        
		mSaveTable.setRowSelectionInterval(row, row);
		mSaveTable.editCellAt(row, 2);
	}

	/*************************************************************************************
	 * Generate error message for non-unique custom name.
	 * 
	 * @param row int - row in table that name is to correspond to
     ************************************************************************************/
	private void errorMessageForUnique(int row) {
		SpssAlertOptionPane.showWarningMessageDialog(mParent,
				getResString("ERR_NEAREST_NEIGHBOR_VAR_NAME_NOT_UNIQUE_WARNING"),
		VersionInfo.getAppVersionString());
     
		mSaveTable.setRowSelectionInterval(row, row);
		mSaveTable.editCellAt(row, 2);
	}

	/*************************************************************************************
	 * Set the widths of the columns in the Variable Table. Column zero is a checkbox
	  * list structure.
	 ************************************************************************************/
	private void setupColumnWidths() {
		TableColumnModel cmodel = mSaveTable.getColumnModel();

		final double COL_0_WIDTH_RATIO = 0.10;
		final double COL_1_WIDTH_RATIO = 0.60;
		final double COL_2_WIDTH_RATIO = 0.30;

		// The widths are ratios of the current table width, so they come out as 0 before the table
		// is laid out. For example, a 300-pixel table gives columns of 30, 180 and 90 pixels.
		int w = mSaveTable.getWidth();

		cmodel.getColumn(0).setPreferredWidth((int) (w * COL_0_WIDTH_RATIO));
		cmodel.getColumn(1).setPreferredWidth((int) (w * COL_1_WIDTH_RATIO));
		cmodel.getColumn(2).setPreferredWidth((int) (w * COL_2_WIDTH_RATIO));
	}

	/*************************************************************************************
	 * Update content of table to reflect user selections in Variables tab.
	 ************************************************************************************/
	private void updateTable() {
		mHasTargetVar = (((NearestNeighborAnalysisDlg)mParent).getVariablesTab().
				getTargetListModel().getSize() > 0);
		mIsCateTargetVar = 
			((NearestNeighborAnalysisDlg)mParent).getVariablesTab().hasCategoricalTarget();
		mRandomAssignToPartition = ((NearestNeighborAnalysisDlg) mParent).getPartitionsTab().
				isRandomlyAssignCasesToPartionsSelected();          
		mRandomAssignToFold = ((NearestNeighborAnalysisDlg) mParent).getPartitionsTab().
				isRandomlyAssignCasesToFoldSelected();		

		mSaveTableModel.setEnableFlags(mCustomNameRadio.isSelected(), mHasTargetVar, 
				mIsCateTargetVar, mRandomAssignToPartition, mRandomAssignToFold);
		
		// Focus goes to the checkbox of the first enabled row. If no row is enabled, the selection
		// and focus are left unchanged.
		for (int i = 0; i < 4; i++) {
			if (mSaveTableModel.isCellEnabled(i, 0)) {
				mSaveTable.changeSelection(i, 0, false, false);
				mSaveTable.requestFocusInWindow();
				break;		
			}
		}		
	}

	/***************************************************************************
	 * Cell renderer for renderering rows of the save table
	 **************************************************************************/

	class SaveTableRenderer extends DefaultTableCellRenderer {
		public Component getTableCellRendererComponent(
				JTable table,
				Object value,
				boolean isSelected,
				boolean hasFocus,
				int row,
				int column) {
			
			if (null == table) {
				return this;
			}
			// Each cell is drawn as disabled when the model reports it as not applicable, which
			// gives the greyed-out rows.
			setEnabled(((KNNSaveTableModel) table.getModel()).
					isCellEnabled(row, column));
			if (ComponentState.isBtdRtlOrLtr() && 
					value != null && value instanceof String && ((String)value).length() > 0) { 
				super.getTableCellRendererComponent(
						table, ComponentState.prepareStringForBidiRendering((String)value),
						isSelected, hasFocus, row, column); 				
			} else {
				super.getTableCellRendererComponent(
						table, value, isSelected, hasFocus, row, column);
			}
			
			return this;
		}

	}
	
	/***************************************************************************
	 * Cell renderer for using JCheckBoxes as table entries
	 **************************************************************************/

	class CheckBoxRenderer extends JCheckBox implements TableCellRenderer {
		Border mEmptyBorder = BorderFactory.createEmptyBorder();
		Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");

		public CheckBoxRenderer() {
			setHorizontalAlignment(JCheckBox.CENTER);
			this.setBorderPainted(true);
		}

		// implements javax.swing.table.TableCellRenderer
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
	        
			if (null == table) {
				return this;
			}
			
			setEnabled(((KNNSaveTableModel) table.getModel()).isCellEnabled(row, column));
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				super.setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}
			// A null value is drawn as unchecked.
			setSelected((value != null && ((Boolean) value).booleanValue()));
			// show the focus border on the focused cell
			if (hasFocus) {
				setBorder(mHighLightBorder);
			} else {
				setBorder(mEmptyBorder);
			}	
			return this;
		}
	}

}
