/*
 * A modal dialog that lets the user choose which columns of the designated data-editor data set to
 * keep when saving, shown as a table with a keep check box, name, label and order number per
 * variable. The Keep All, Drop All and Visible Only buttons change the check column through the
 * table model, and the kept and dropped names are later turned into syntax by getKeepSyntaxString
 * and getDropSyntaxString. Continue checks the keep count against the limit set by
 * setMaxAllowedVars. It then stores the wrappers at the table model's indexes in a DialogDataModel
 * and persists that model under "SAVE_DATA_VARIABLES". The same key is loaded back on the event
 * thread after construction. Callers read wasContinuePressed to learn whether the dialog ended
 * through Continue.
 */
package com.qualara.java_client.ui.dialogs.base.file;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.IVariableSet;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicFileChooserUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class SaveDataVariablesDlg extends BaseDialog implements ActionListener{
	/**
	 * Key under which saveState writes the kept wrappers and loadState reads them back.
	 */
	private static final String SAVEDATA_VARIABLES_TABLE_DATA = "IDS_SAVEDATA_VARIABLES_TABLE_DATA";
	private DialogDataModel mDialogDataModel = new DialogDataModel();
	private ContinueAction mContinueAction;
	/**
	 * Set to true when Continue is pressed and reset to false if the limit check or the save
	 * fails, so it stays true only when the dialog closed through Continue.
	 */
	private boolean mContinuePressed;
	/**
	 * Sort direction for header clicks; it is passed to sortByColumn and replaced by that call's
	 * return value.
	 */
	private boolean mIsAscent;
	private PlainTable mVarTable;
	private JButton mKeepAllButton;
	private JButton mVisibleOnlyButton;
	private JButton mDropAllButton;
	private JScrollPane mTableScrollPane;
	private SaveDataVariablesTableModel mTableModel;
	/**
	 * One wrapper per data-set column, in data-set order; index i here is treated as table row i
	 * by actionPerformed and restoreTableState.
	 */
	private Vector<SaveDataVariablesWrapper> mVarsVector;
	/**
	 * Label showing "kept of total"; being static, it is one field shared by every instance of
	 * this dialog.
	 */
	private static JLabel sSelectedVarsLabel;
	/**
	 * Upper bound on kept variables; it stays zero until setMaxAllowedVars is called, and then any
	 * keep count above zero triggers the warning.
	 */
	private int mMaxAllowedVars;

	public SaveDataVariablesDlg(SpssFrame f, BasicFileChooserUI fcUI) throws HeadlessException {
		super(f, true, ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				FileResBundle.getImageFolder());
		setTitle (getResString("IDS_SAVE_DATA_AS_VARIABLES_TITLE"));
		this.setLocationRelativeTo(getParent());
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// Deferred with invokeLater so the persisted state loads on the event thread after the
		// constructor has returned.
		SwingUtilities.invokeLater( new Runnable(){
			public void run(){
				ProcedureDlgMgr.getMgr().loadPersistentState("SAVE_DATA_VARIABLES", getDialogDataModel() );
				loadState();
			}

		});

	}

	public boolean wasContinuePressed() {
		return mContinuePressed;
	}
	
	/**
	 * Returns true when the keep count is within the limit, or when the user answers OK to the
	 * warning; e.g. with a limit of 10 and 12 kept, the message is formatted with 10 and Cancel
	 * returns false.
	 */
	public boolean continuePressed() {
		if(getKeepCount() > mMaxAllowedVars){
				if(SpssAlertOptionPane.OK_OPTION != SpssAlertOptionPane.showConfirmDialog(
						SaveDataVariablesDlg.this, 
						String.format(ComponentState.getSPSSLocale(), getResString("ERR_MAX_VARS_WARNING"), mMaxAllowedVars), 
                        VersionInfo.getAppVersionString(),
                        SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION)){
					return false;				
				}
			}
		return true;
    }

	public void setMaxAllowedVars(int maxAllowedVars) {
		this.mMaxAllowedVars = maxAllowedVars;
	}

	/**
	 * Keep All writes true into column 0 of every row, Drop All writes false, and Visible Only
	 * checks exactly the rows whose variable is in the data source's current variable set; each
	 * loop runs only when there are variables.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == mKeepAllButton ){
			int size = mVarsVector.size();
			if ( size > 0 ) {
				for (int i = 0; i < size; i++){
					mVarTable.getModel().setValueAt(true, i, 0);
				}
				mKeepAllButton.setEnabled(false);
				mDropAllButton.setEnabled(true);
			}
		} else if (e.getSource() == mDropAllButton ){
			int size = mVarsVector.size();
			if ( size > 0 ) {
				for (int i = 0; i < size; i++){
					mVarTable.getModel().setValueAt(false, i, 0);
				}
				mKeepAllButton.setEnabled(true);
			}
		} else if (e.getSource() == mVisibleOnlyButton ){
			ISpssDataSrc dataSrc = getDataSource();
			Vector vars = mVarsVector;
			if( vars != null && vars.size()>0 ){
				int size = vars.size();
				for(int i = 0; i < size; i++){
					SaveDataVariablesWrapper sdvw = (SaveDataVariablesWrapper) vars.get(i);
					ISpssVariable spssVar = sdvw.getSpssVar();
					boolean isInset = dataSrc.isVariableInCurrentSet(spssVar);
					mTableModel.setValueAt(isInset, i, 0);
				}
			}
		}
	}

	public int getVariablesCount() {
		return mVarsVector.size();
	}

	/**
	 * Builds a newline, the /DROP= subcommand and the unchecked names separated by spaces; e.g.
	 * with a, b, c and only b unchecked, the result ends in "b". Returns null when nothing is
	 * dropped.
	 */
	public String getDropSyntaxString() {
		StringBuffer dropCmd = new StringBuffer();
		boolean dropFlag = false;
		dropCmd.append("\n").append(SyntaxUtil.getSubCommand("/DROP="));
		SaveDataVariablesWrapper wrapper;
		int size = mVarsVector.size();
		if( mVarsVector != null && size > 0 ) {
			for (int i = 0; i < size; i++){
				wrapper = mVarsVector.get(i);
				if ( !wrapper.isChecked() ) {
					dropCmd.append(wrapper.getSpssVar().getName());
					dropCmd.append(" ");
					dropFlag = true;
				}
			}
		}
		if ( dropFlag ) {
			String cmd = dropCmd.toString();
			// Removes the single space left after the last dropped name.
			return  cmd.substring(0,cmd.length()-1);
		}
		else 
			return null;
	}

	/**
	 * Starts with "  /" and appends each checked name followed by a space, so a checked and b
	 * unchecked gives "  /a ". Returns null when every variable is checked, so no keep list is
	 * produced when all are kept.
	 */
	public String getKeepSyntaxString() {
		StringBuffer keepCmd = new StringBuffer();
		int keepCounter = 0;
		keepCmd.append("  /");
		SaveDataVariablesWrapper wrapper;
		int size = mVarsVector.size();
		if( mVarsVector != null && size > 0 ) {
			for (int i = 0; i < size; i++){
				wrapper = mVarsVector.get(i);

				if ( wrapper.isChecked() ) {
					keepCmd.append(wrapper.getSpssVar().getName());
					keepCmd.append(" ");
					keepCounter++;
				}
			}
		}
		if( mVarsVector == null || keepCounter != mVarsVector.size() ) {
			return keepCmd.toString();
		}
		else 
			return null;
	}

	/**
	 * Kept count is the total minus the unchecked ones; e.g. 8 variables with 3 unchecked gives 5.
	 */
	public int getKeepCount() {
		int dropCount = getDropCount();
		int allCount = getVariablesCount();
		return (allCount - dropCount);
	}

	/**
	 * Refreshes the shared label with the kept and total counts, using the same resource pattern
	 * as the initial text.
	 */
	void setSelectedVariable(){
		int dropCount = getDropCount();
        int allCount = getVariablesCount();
        
        String keep = String.valueOf(allCount - dropCount);
        String all = String.valueOf(allCount);
        
        sSelectedVarsLabel.setText(MessageFormat.format( getResString("IDS_SELECTED_LABEL"),
        		new Object[]{keep, all}));
	}

	/**
	 * Three states: when all are dropped, Continue is disabled and focus returns to the table;
	 * when none are dropped, Keep All is disabled; in the mixed case, both bulk buttons are
	 * enabled.
	 */
	void enableDisableKeepDrop(){
		int dropCount = getDropCount();
		if( dropCount == getVariablesCount() ) {
			mDropAllButton.setEnabled(false);
			mKeepAllButton.setEnabled(true);
			mContinueAction.setEnabled(false);
			mVarTable.requestFocusInWindow();
		}
		else if( dropCount == 0 ) {
			mDropAllButton.setEnabled(true);
			mKeepAllButton.setEnabled(false);
			mContinueAction.setEnabled(true);
		}
		else {
			mDropAllButton.setEnabled(true);
			mKeepAllButton.setEnabled(true);
			mContinueAction.setEnabled(true);
		}
	}

	/**
	 * Replaces mVarsVector with a fresh list built from the designated data-editor window; when
	 * that window is not a DataFrame, it returns null and leaves the vector empty.
	 */
	Vector<SaveDataVariablesWrapper> getVarNamesInUse() {
		mVarsVector = new Vector<SaveDataVariablesWrapper>();
		SpssFrame docFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);

		if ( docFrame instanceof DataFrame ){
			ISpssDataSrc dataSrc = getDataSource();
			IVariableSet varSet = dataSrc.getALLVARIABLES();
			// Names are fetched without case change so each one can be looked up again with
			// findVarIndex to get its variable.
			Vector allVars = varSet.getVariableNames(IVariableSet.ChangeCase.kNoChange );
			int colCount = dataSrc.columnCount();

			// Loops over columnCount and reads allVars by the same index, so the name list must
			// hold at least that many entries.
			for (int i=0; i < colCount; i++){
				int varIdx = dataSrc.findVarIndex((String) allVars.get(i));
				ISpssVariable var =  dataSrc.getVariable( varIdx );

				// Every variable starts checked (kept), with a 1-based order number equal to its
				// column position.
				SaveDataVariablesWrapper tableObject = new SaveDataVariablesWrapper(var, true, i + 1);
				mVarsVector.add(tableObject);
			}
			return mVarsVector;
		}
		return null;
	}

	/**
	 * Places Continue, Cancel and Help either below the main panel or in a column beside it, as
	 * UIToolDialogUtil reports; on Mac the buttons use a grid bag layout, elsewhere a centred flow
	 * layout.
	 */
	protected JPanel setupCmdButtonPanel() {
		JPanel btPanel = new JPanel(true);
		JButton rightButton;
		Insets buttonMargins = DialogUtil.getStandardButtonInsets();
		boolean commandButtonsBelow = UIToolDialogUtil.areCommandButtonsBelow();

		// Kept in a field so enableDisableKeepDrop can disable Continue when every variable is
		// dropped.
		mContinueAction = new ContinueAction();
		JButton continueButton = new JButton(mContinueAction) ;
		JButton cancelButton = new JButton(new CancelAction()) ;

		JButton helpButton = new JButton(new HelpAction()) ;
		DialogUtil.setupMacHelpButton(helpButton);
		if(commandButtonsBelow){
			btPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			
			final int totalButtonHoriInsets = buttonMargins.left + buttonMargins.right;
			
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				int hgap = totalButtonHoriInsets;
				btPanel.setLayout( new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				Insets insets = new Insets(0, hgap, 0, 0);
				int anchor = GridBagConstraints.FIRST_LINE_START;

				// Add help button
				gbc.weightx = 0.0D;
				gbc.weighty = 1.0D;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				rightButton = helpButton;

				DialogUtil.addUsingGBL(btPanel, rightButton, gbc, 0, 0, 1, 1, anchor, null);

				// Add main buttons
				anchor = GridBagConstraints.FIRST_LINE_END;
				// The weight on Cancel's cell takes all extra width, and with the end anchor this
				// pushes Cancel and Continue right while Help stays at the left.
				gbc.weightx = 1.0D;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(btPanel, cancelButton, gbc, 1, 0, 1, 1, anchor, insets);
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0.0D;
				DialogUtil.addUsingGBL(btPanel, continueButton, gbc, 2, 0, 1, 1, anchor, insets);

			} else {
				btPanel.setLayout(new FlowLayout( FlowLayout.CENTER, totalButtonHoriInsets, 0 ));
				btPanel.add(continueButton);
				btPanel.add(cancelButton);
				btPanel.add(helpButton);
			}
		} else {
			btPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			int totalButtonVertInsets = buttonMargins.top + buttonMargins.bottom;
			btPanel.setLayout(new BoxLayout(btPanel, BoxLayout.Y_AXIS));
			// The top strut is twice the others, which separates Continue from the panel's top
			// edge.
			btPanel.add(Box.createVerticalStrut(totalButtonVertInsets * 2));
			btPanel.add(continueButton);
			btPanel.add(Box.createVerticalStrut(totalButtonVertInsets));
			btPanel.add(cancelButton);
			btPanel.add(Box.createVerticalStrut(totalButtonVertInsets));
			btPanel.add(helpButton);
			btPanel.add(Box.createVerticalStrut(totalButtonVertInsets));
		}

		// Makes Enter trigger Continue.
		getRootPane().setDefaultButton(continueButton); 

		DialogUtil.createCmdButtonGroup(btPanel);

		return btPanel;

	}

	/**
	 * Order matters: initVars creates the table and buttons before setupMainPanel lays them out,
	 * the focus policy reads the command button panel, and pack sizes the dialog last.
	 */
	protected void init() {
		super.init();

		initVars();
		setupMainPanel(getViewPanel());
		enableVisibleOnlyButton();
		setFocusTraversalPolicy();
		pack();
	}

	/**
	 * Stores the wrappers at the table model's current indexes under the table-data key; it
	 * returns false only for a null model, which makes Continue keep the dialog open. Each index
	 * must be a valid position in mVarsVector.
	 */
	private boolean saveState(DialogDataModel dataModel){
		if ( null != dataModel) {
			int[] selIndexes = mTableModel.getIndexes();
			
			Vector<SerializableObject> aVec = new Vector<SerializableObject>();
			
			for (int k : selIndexes) {
				SerializableObject fileWrapper = mVarsVector.get(k);
				aVec.add(fileWrapper);
			}
			
			dataModel.putSerializableArray(
					SAVEDATA_VARIABLES_TABLE_DATA, 
					aVec.toArray(new SerializableObject[aVec.size()])
					);	
			
			return true;
		}
		return false;
	}

	private void initVars() {
		mTableModel = new SaveDataVariablesTableModel(this);
		mVarTable = new PlainTable(mTableModel);
		AbstractAction nextAction = new AbstractAction(){
			public void actionPerformed(ActionEvent arg0){
				KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
			}
		};
		AbstractAction preAction = new AbstractAction(){
			public void actionPerformed(ActionEvent arg0){
				KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
			}
		};
		// Tab and Shift+Tab are rebound so focus leaves the table instead of moving between its
		// cells.
		mVarTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke
				.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");

		mVarTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke
				.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), "tabIn");

		mVarTable.getActionMap ().put ("tabIn", preAction);
		mVarTable.getActionMap ().put ("tabOut", nextAction);
		TableColumnModel cModel = mVarTable.getColumnModel();
		JTableHeader head = mVarTable.getTableHeader ();
		// Columns 1 to 3 each get their own text renderer instance, so centring column 3 does not
		// affect the others; column 0 shows the keep flag as a check box.
		cModel.getColumn(3).setCellRenderer(new OrderColumnCellRenderer());
		cModel.getColumn(2).setCellRenderer(new OrderColumnCellRenderer());
		cModel.getColumn(1).setCellRenderer(new OrderColumnCellRenderer());
		cModel.getColumn(0).setCellRenderer(new CheckBoxRenderer());	
		
		// With reordering off, the view column numbers stay equal to the model columns, which the
		// renderers' column tests depend on.
		head.setReorderingAllowed(false);
		head.addMouseListener(new HeaderListener(head));
		mVarTable.setRowSelectionAllowed(false);
		mVarTable.setCellSelectionEnabled(true);
		mVarTable.setShowGrid(false);

		// The label starts by showing all variables as kept, e.g. "5 of 5" style counts from the
		// same number.
		String vars = String.valueOf(mVarsVector.size());
		sSelectedVarsLabel = new JLabel( MessageFormat.format( getResString("IDS_SELECTED_LABEL"),
				new Object[]{vars, vars}));
		mVarTable.getTableHeader().setVisible(true);

		mTableScrollPane = new JScrollPane(mVarTable);
		AbstractAction action = new ToggleButtonAction(this, "IDS_KEEP_ALL");
		mKeepAllButton = new JButton(action);
		// Keep All starts disabled because every wrapper starts checked; Visible Only stays
		// disabled until enableVisibleOnlyButton decides.
		mKeepAllButton.setEnabled(false);
		action = new ToggleButtonAction(this, "IDS_DROP_ALL");
		mDropAllButton = new JButton(action);
		action = new ToggleButtonAction(this, "IDS_VISIBLE_ONLY");
		mVisibleOnlyButton = new JButton(action);
		mVisibleOnlyButton.setEnabled(false);
		mDropAllButton.addActionListener(this);
		mKeepAllButton.addActionListener(this);
		mVisibleOnlyButton.addActionListener(this);
		Dimension d = mVarTable.getMinimumSize();
		d.width *= 6;
		d.height +=4;
		// The table gets a fixed 200 by 180 minimum, which the scroll pane then uses as its
		// preferred size.
		mVarTable.setMinimumSize(new Dimension(200, 180));
		mTableScrollPane.setPreferredSize(mVarTable.getMinimumSize());

	}

	/**
	 * Grid layout: the note sits in row 0; the table spans rows 1 to 3 of column 0, beside Keep
	 * All, Visible Only and Drop All in column 1; the selected-count label sits in row 4. One
	 * Insets object is reset before each use.
	 */
	private void setupMainPanel(JPanel mainPanel) {
		
		JLabel noteLabel = new JLabel(getResString("IDS_MARKED_VARIABLES_NOTE"));
		int groupGap = DialogUtil.getComponentGroupGap();
		int diHoriInsets = DialogUtil.getGroupBoxInnerMargin();
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0d;
		gbc.weighty = 0.0d;
		Insets insets = new Insets(0, diHoriInsets, groupGap, 0);
		DialogUtil.addUsingGBL(mainPanel, noteLabel, gbc, 0, 0, 1, 1, anchor, insets);

		insets.set(diHoriInsets, diHoriInsets, groupGap, 0);
		gbc.weightx = 1.0d; gbc.weighty = 1.0d;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mainPanel, mTableScrollPane, gbc, 0, 1, 1, 3, anchor, insets);

		insets.set(diHoriInsets, groupGap, groupGap, 0);
		gbc.fill = GridBagConstraints.HORIZONTAL; 
		gbc.weightx = 0.0d; gbc.weighty = 0.0d;
		DialogUtil.addUsingGBL(mainPanel, mKeepAllButton, gbc, 1, 1, 1, 1, anchor, insets);

		insets.set(diHoriInsets, groupGap, groupGap, 0);
		DialogUtil.addUsingGBL(mainPanel, mVisibleOnlyButton, gbc, 1, 2, 1, 1, anchor, insets);

		insets.set(diHoriInsets, groupGap, groupGap, 0);
		DialogUtil.addUsingGBL(mainPanel, mDropAllButton, gbc, 1, 3, 1, 1, anchor, insets);

		gbc.fill = GridBagConstraints.NONE; 
		gbc.weightx = 1.0d; gbc.weighty = 0.0d;
		DialogUtil.addUsingGBL(mainPanel, sSelectedVarsLabel, gbc, 0, 4, 1, 1, anchor, insets);
		
	}

	private DialogDataModel getDialogDataModel (){
		return mDialogDataModel ;
	}

	@SuppressWarnings("unchecked")
	private void loadState(){
		SerializableObject[] temp = mDialogDataModel.getSerializableArray(SAVEDATA_VARIABLES_TABLE_DATA);
		if (temp != null){
			try {
				mVarsVector.removeAllElements();
				for (SerializableObject curObj : temp) {
					SaveDataVariablesWrapper curWrapper = (SaveDataVariablesWrapper)curObj;
					mVarsVector.add(curWrapper.clone());
				}
				restoreTableState();
			}
			catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
		}
		
		Object[] indexes = mDialogDataModel.getArray("IDS_INDEXES_ARRAY"); 

		if( indexes != null ) {
			// Each element must be an Integer, because the loop below casts it before unboxing.
			indexes = indexes.clone();
		}

		if (indexes != null){
			int[] intIdx = new int[indexes.length];
			for (int i=0; i < indexes.length; i++) {
				intIdx[i] = ((Integer)indexes[i]).intValue();
			}
			mTableModel.setIndexes (intIdx);
		}

	}

	/**
	 * When the saved list size differs from the current row count, for example after the data set
	 * gained a column, the list is rebuilt from the data source. Each row's four columns are then
	 * written from its wrapper, up to the row count read at the start.
	 */
	private void restoreTableState(){
		int rows = mVarTable.getRowCount();
		if(rows != mVarsVector.size()){
			getVarNamesInUse();
		}
		
		for (int row=0; row < rows; row++) {
			SaveDataVariablesWrapper fw = mVarsVector.get(row);
		
			mTableModel.setValueAt(fw.isChecked(), row, 0);
			mTableModel.setValueAt(fw, row, 1);
			mTableModel.setValueAt(fw.getSpssVar().getLabel(), row, 2);
			mTableModel.setValueAt(fw.getOrderNumber(), row, 3);
		}
		
	}

	/**
	 * Returns null unless the designated data-editor window is a DataFrame; otherwise it looks up
	 * the data source by that frame's dataset id.
	 */
	private ISpssDataSrc getDataSource(){
		ISpssDataSrc dataSource = null;
		SpssFrame docFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		if ( docFrame instanceof DataFrame ){
			LocallyUniqueId dataDocId = ((DataFrame) docFrame).getDatasetId();
			dataSource = DataMgr.getDataMgr().getDataSource(dataDocId);
		}
		return dataSource;
	}

	/**
	 * Visible Only is disabled when the variable sets in use contain the all-variables entry named
	 * by the resource string, and enabled otherwise.
	 */
	private void enableVisibleOnlyButton(){
		ISpssDataSrc dataSource = getDataSource();
		Vector varSets = dataSource.getVariableSetsInUse();

		if( varSets.contains(getResString("IDS_ALLVARIABLES_CHECK"))){
			mVisibleOnlyButton.setEnabled(false);
		} else {
			mVisibleOnlyButton.setEnabled(true);
		}
	}

	/**
	 * Counts wrappers whose keep flag is cleared; an empty list gives zero.
	 */
	private int getDropCount() {
		int counter = 0;
		SaveDataVariablesWrapper wrapper;
		int size = mVarsVector.size();
		if( mVarsVector != null && size > 0 ) {
			for (int i = 0; i < size; i++){
				wrapper = mVarsVector.get(i);
				if ( !wrapper.isChecked() ) 
					counter++;
			}
		}
		return counter;
	}

	/**
	 * Focus moves through the table, Keep All, Visible Only and Drop All, then through each
	 * command button in panel order.
	 */
	private void setFocusTraversalPolicy() {
		Vector<Component> v = new Vector<Component>();
		v.add(mVarTable);
		v.add(mKeepAllButton);
		v.add(mVisibleOnlyButton);
		v.add(mDropAllButton);

		int count = mCmdButtonPanel.getComponentCount();
		for(int i = 0; i< count; i++){
			v.add(mCmdButtonPanel.getComponent(i));
		}
		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
	}

	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_save_variables");
	}

	/**
	 * Draws the column 0 Boolean as a centred check box, with a null value shown as unchecked;
	 * when the table is null, it returns itself unchanged.
	 */
	class CheckBoxRenderer extends JCheckBox implements TableCellRenderer {
		private Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

		public CheckBoxRenderer(){
			setBorderPainted(true);
			setHorizontalAlignment(SwingConstants.CENTER);
			setVerticalAlignment(SwingConstants.CENTER);
		}

		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus,
				int row, int column) {

			if( null == table ) 
				return this;

			if (isSelected) {
				super.setBackground(table.getSelectionBackground());
				setForeground(table.getSelectionForeground());
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}
			setSelected((value != null && ((Boolean) value).booleanValue()));

			if (hasFocus) {
				// The focused cell uses the look and feel's selected-cell focus border; other
				// cells use a one-pixel empty border so their size does not change.
				setBorder(UIManager.getBorder("Table.focusSelectedCellHighlightBorder"));
			} else {
				setBorder(noFocusBorder);
			}

			return this;
		}
	}

	/**
	 * Text renderer whose colours follow cell focus rather than row selection; column 3, the order
	 * number, is centred.
	 */
	public class OrderColumnCellRenderer extends DefaultTableCellRenderer {

		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus,
				int row, int col) {

			if( null == table )
				return this;

			if (hasFocus) {
				setForeground(table.getSelectionForeground());
				setBackground(table.getSelectionBackground());
				setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
				setBorder(noFocusBorder);
			}
			// the variable order column is centered
			if (col == 3) {
				this.setHorizontalAlignment(SwingConstants.CENTER);
			}
			setValue(value);
			return this;
		}

		/**
		 * Non-empty strings go through bidi preparation when the component state reports
		 * right-to-left or mixed direction.
		 */
		public void setText(String str) {
			if ((ComponentState.isBtdRtlOrLtr()) && str != null && (str.length() > 0)) {
				super.setText(ComponentState.prepareStringForBidiRendering(str));
			} else {
				super.setText(str);
			}
		}
	}

	/**
	 * Converts the clicked header position to a model column and stops any edit in progress so a
	 * pending check-box value is committed before the model sorts.
	 */
	class HeaderListener extends MouseAdapter{
		JTableHeader tableHead ;

		HeaderListener(JTableHeader head) {
			tableHead = head;
		}
		public void mouseClicked(MouseEvent e) {
			int col = tableHead.columnAtPoint(e.getPoint());
			int realCol = tableHead.getTable().convertColumnIndexToModel(col);
			if( tableHead.getTable().isEditing() ) {
				tableHead.getTable().getCellEditor().stopCellEditing();
			}
			mIsAscent = ((SaveDataVariablesTableModel)tableHead.getTable().getModel()).sortByColumn(realCol, mIsAscent);
		}			
	}

	class HelpAction extends AbstractAction {
		HelpAction () {
			putValue(Action.NAME,ResUtil.getCommonDlgString("IDS_HELP"));
		}
		public void actionPerformed(ActionEvent e) {
			doHelp();
		}
	}

	/**
	 * Closes the dialog without saving, so wasContinuePressed stays false.
	 */
	class CancelAction extends AbstractAction {
		CancelAction () {
			putValue(Action.NAME,ResUtil.getCommonDlgString("IDS_CANCEL"));
		}
		public void actionPerformed(ActionEvent e) {
			dispose();
		}
	}

	/**
	 * Sets the flag before the limit check, then saves, persists under "SAVE_DATA_VARIABLES" and
	 * disposes; if either the check or the save fails, the flag is reset and the dialog stays
	 * open.
	 */
	class ContinueAction extends AbstractAction {
		ContinueAction () {
			putValue(Action.NAME,ResUtil.getCommonDlgString("IDS_CONTINUE"));
		}
		public void actionPerformed(ActionEvent e) {
			mContinuePressed = true;
			if( continuePressed() ){
				if (saveState(getDialogDataModel())) {
					ProcedureDlgMgr.getMgr().savePersistentState("SAVE_DATA_VARIABLES", mDialogDataModel);
					dispose();
				}
				else {
					mContinuePressed = false;
				}
			}
			else {
				mContinuePressed = false;
			}
		}
	}

}
