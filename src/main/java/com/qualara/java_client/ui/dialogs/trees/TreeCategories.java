/*
 * Runs the sub-dialog that splits the dependent variable's categories between an included table
 * and an exclude list; the table's second column marks target categories. The arrow button and
 * drag-and-drop both move the selected entries. Moves from table to list happen at once, while
 * moves from list to table need isAllowInclude to accept first. The dialog and its TableModel
 * share the mVector field, so every move edits mVector and wraps it in a new TableModel, which
 * re-sorts it and enables Continue only with at least two rows. loadState fills both sides from
 * the parent TreeDlg, saveState writes the table's vector to the formatter's map under the
 * dependent variable's id, and continuePressed refuses more than 64 rows.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.drag_drop.AbstractListDropListener;
import com.qualara.java_client.ui.controls.drag_drop.AbstractTableDropListener;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainTableDragAdapter;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.trees.TreeDlg.Categories;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * The dialog is its own listener for the arrow button's actions, the exclude list model's data
 * events, selection changes and focus changes of both the table and the list.
 */
public class TreeCategories extends BaseSubDialog implements ActionListener, ListSelectionListener, ListDataListener, FocusListener {
	
	static final String TARGET_CATEGORY_DEFINED = "IDS_TREE_CATEGORIES_TARGET_CATEGORY_DEFINED";
	/**
	 * loadState treats a non-null serializable array under this key as a saved state; initVars
	 * names the exclude list with the same string.
	 */
	static final String EXCLUDE_LIST_KEY = "IDS_TREE_CATEGORIES_EXCLUDE_LIST_KEY"; // data model used for saving exclude list
	
	private PlainList mTargetVarList;
	private PlainTable mTable;
	private JScrollPane mScrollPane;
	private JScrollPane mListScrollPane;
	private ComponentsArrowButton mArrowButton; //Arrow button to differentiate between target categories"Include" and exclude category table;
	/**
	 * Backing model of the exclude list; its add and remove events reach intervalAdded and
	 * intervalRemoved.
	 */
	private DefaultListModel mModel;
	/**
	 * Categories currently shown in the table. Each TableModel constructor reassigns this field,
	 * so it always refers to the vector of the model last set on mTable.
	 */
	private Vector<Categories> mVector;
	
	/**
	 * Upper bound checked by continuePressed: 64 rows pass, 65 rows trigger the warning.
	 */
	static final int TABLE_ROW_COUNT = 64;
	private final int TABLE_WIDTH = 310; 
	private final int TABLE_HEIGHT = 120;
	
	private final int LIST_WIDTH = 160; 
	private final int LIST_HEIGHT = 120;
	/**
	 * Header texts for the two table columns; every TableModel built in this class receives this
	 * array.
	 */
	private String[] mColumnNames = { getResString("IDS_TREE_CATE_CATEGORY"),
				                   getResString("IDS_TREE_CATE_TARGET")} ;

	public TreeCategories(BaseProcedureDialog inProcDialog) {
		super(inProcDialog, inProcDialog.getResString("IDS_TREE_CATE_TITLE"), true); //$NON-NLS-1$
		// Centres the dialog over its parent window.
		setLocationRelativeTo(getParent());
	}
	
	/*
	 *To keep mutual exclusion behavior of mTable and mTargetVarList 
	 * 
	 * (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent e) {
		// Focus on one side clears the other side's selection, so only one side ever has a
		// selection for the arrow to act on.
		if(e.getSource().equals(mTable)){
			mTargetVarList.getSelectionModel().clearSelection();
			// The arrow is enabled only when the focused side has at least one entry to move.
			mArrowButton.setEnabled(mTable.getModel().getRowCount()>0?true:false);
		}
		else if(e.getSource().equals(mTargetVarList)){
			mTable.getSelectionModel().clearSelection();
			mArrowButton.setEnabled(mTargetVarList.getModel().getSize()>0?true:false);
		}
			
	}

	 
	public void focusLost(FocusEvent e) { }

	/**
	 * Fires for every add to the exclude list, including the adds made by the right-arrow branch
	 * and by drops on the list.
	 */
	public void intervalAdded(ListDataEvent e) {
		//if TargetVarList is added with items then enable arrow button of mTable
		mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
		
	}

	public void intervalRemoved(ListDataEvent e) {
		//if TargetVarList is empty then enable arrow button of mTargetList
		mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
	}
	public void contentsChanged(ListDataEvent arg0) { 
	}
	
	
	
	/**
	 * The arrow's orientation picks the direction: left moves the selected exclude-list entries
	 * into the table, and right moves the table's selected rows into the exclude list.
	 */
	public void actionPerformed(ActionEvent e) {
		if ( e.getSource()== mArrowButton ) {
			//If arrow points to left
			if(mArrowButton.getArrowOrientation()==SpssArrowButton.ButtonOrientation.left) {
				// Moving into the table needs both the user's consent from isAllowInclude and a
				// non-empty list selection; if either is missing nothing moves, but the column
				// widths are still reapplied below.
				if(isAllowInclude()&&!mTargetVarList.isSelectionEmpty()){
					Object [] l_array = mTargetVarList.getSelectedValues();
					int count=l_array.length;
					//To add an item from the mTargetvarList
					for(int i=0; i<count; i++) {
						Categories elem = (Categories)l_array[i];
						mModel.removeElement(elem);
						mVector.add(elem);
					}
					// A fresh model makes mVector the table's data again, sorts it and re-checks
					// the two-row minimum. Selecting row 0 afterwards cannot fall outside the
					// table, because at least one category was just added.
					mTable.setModel(new TableModel(mVector, mColumnNames));
						//To add an item to selection model of the mTable
						mTable.addRowSelectionInterval(0,0);
					
				}
			}
			else { //If arrow points to right
				
				//To make them remove from the exclude list and add them in mVector, in other words move them to different list.
				int []getindex=mTable.getSelectedRows();//get selected rows
				// Column 0 returns the Categories object itself, so the list receives the same
				// objects the table showed.
				for(int i : getindex){
					mModel.addElement(mTable.getModel().getValueAt(i, 0));//get the value at rows
				}
				int length=mModel.getSize(); //sets selection interval
				// Selects only the newly appended entries: if the list held 3 items and 2 rows
				// were moved, the size is 5 and the interval is 3 to 4.
				mTargetVarList.setSelectionInterval(length-getindex.length,length-1);
				Vector fv=new Vector(); 
				// Matches are collected before anything is removed because the row indices refer
				// to positions in mVector as it stands now; removing inside the loop would shift
				// later indices.
				for(int i : getindex){
					for(int j=0;j<mVector.size();j++){
						if(mVector.get(j).equals(mTable.getModel().getValueAt(i, 0))) {
							fv.add(mVector.get(j));
						}
					}
				}
				mVector.removeAll(fv); //remove the value from the vector
				mTable.setModel(new TableModel(mVector, mColumnNames));
				
			}
			
				
			// Runs after either branch because setModel normally makes JTable rebuild its columns,
			// which drops the earlier preferred widths.
			updateTableSize();
		}
	}
	
	//Called when any item is selected either in mTargetList or in Mtable
	public void valueChanged(ListSelectionEvent e) {
		//If selection Changes in mTargetVarList 
		if (e.getSource() == mTargetVarList) {
			// A selection change in the exclude list points the arrow toward the table; a change
			// reported by the table's selection model points it toward the list.
			mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
		}
		//If selection Changes in mTable
		if(e.getSource()==mTable.getSelectionModel()){
			mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		}
	}
	
	@Override 
	public void pack() {
		super.pack();
		
		// Drag adapters can only be installed once the components are in place, which is why this
		// hook runs after super.pack; init calls pack as its last step.
		if ( this.getGlassPane() instanceof DragPane ) {
			addDragAdapters((DragPane)getGlassPane(),this, mVarMoveHandler);
		}
	}
	
	@Override 
    public String getDialogHelpID() {
   		return "idh_idd_tree_categories"; 
    }
    
	/**
	 * Rejects the dialog while the table holds more than TABLE_ROW_COUNT categories, after showing
	 * a warning.
	 */
	@Override 
	public boolean continuePressed() {
		//If more than 64 categories user should not click ok
		if (mTable.getModel().getRowCount() > TABLE_ROW_COUNT) {
			SpssAlertOptionPane.showWarningMessageDialog(this,
					getResString("ERR_TREE_CATEGORIES_WRNING_MSG"),
					VersionInfo.getAppVersionString());
			return false;
		} return true;
	}	
	
	@Override 
	protected void loadState(DialogDataModel inModel) {
		super.loadState(inModel);

		// Two sources: the formatter's saved map entry when a target category is defined or an
		// exclude list was saved, otherwise the parent's category and exclude vectors.
		boolean defined = ((TreeDlg)mParentDlg).isTargetCategoryDefined();
		
		TreeDlg.DependentVarFormatter formatter=((TreeDlg)mParentDlg).getDepVarListFormatter();
		
		if (defined || inModel.getSerializableArray(EXCLUDE_LIST_KEY) != null) {
			//Populating the mTable with the saved categories of the dependent variable
			ISpssVariable varName =((TreeDlg)mParentDlg).getDependentVariable();
			// Looks up the map under the dependent variable's numeric id, the same key saveState
			// writes.
			Vector<Categories> vec = (Vector<Categories>)formatter.getVarMap().get(varName.getId().asInt());
			
			//getting copy of the original vector
			Vector<Categories> tempvec = new Vector<Categories>();
			// Building a new Vector means moves in this dialog do not add to or remove from the
			// map's vector until saveState stores the new one. The Categories objects are still
			// shared, so target flags set in the table change them at once.
			for(Categories cats:vec){
				try {
					tempvec.add(cats); 
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			//setting the copied Vector in mTable
			mTable.setModel(new TableModel(tempvec, mColumnNames));
		} else {		
			// populate category table
			Vector<Categories> cateTableVector = ((TreeDlg)mParentDlg).getCategoryTableModel();			
			// This TableModel makes the parent's returned vector the table data and sorts it in
			// place.
			mTable.setModel(new TableModel(cateTableVector, mColumnNames)); 
						
			// populate exclude list, if any item exists in dep Var cat list item
			Vector<Categories> exclude = ((TreeDlg)mParentDlg).getExcludeCategoryVector();			
			// Only this branch fills the exclude list; the saved-map branch above fills just the
			// table.
			if ( exclude.size() > 0 ) {
				for (Categories cat : exclude)
				mModel.addElement(cat);
			}
		}		
		// Needs at least one row, since JTable rejects a row index outside the table.
		mTable.setRowSelectionInterval(0, 0);
		
		updateTableSize();
	}

	@Override 
	protected boolean saveState(DialogDataModel inModel) {
		super.saveState(inModel);
						
		// Stores only the table's vector, so only the included categories with their target flags
		// go into the map; loadState reads this entry back on the next opening.
		ISpssVariable depVar=((TreeDlg)mParentDlg).getDependentVariable();
		((TreeDlg)mParentDlg).getDepVarListFormatter().getVarMap().put(depVar.getId().asInt(),((TableModel) mTable.getModel()).getTableData());
		return true;
	}
	
	@Override 
	protected void init() {
		// initVars must run first because both panel builders place the table, list, scroll panes
		// and arrow button it creates.
		super.init();
		
		initVars();
		
	    JPanel mainPanel = getViewPanel();		
		mainPanel.setBorder(new TitledBorder(getResString("IDS_TREE_CATE_DEP_VAR_CATE")));
	    
	    GridBagConstraints gbc = new GridBagConstraints();
			      
	    // Anchors each panel at the top-left of its cell.
	    int align = GridBagConstraints.LINE_START | GridBagConstraints.FIRST_LINE_START;
	    int groupGap = DialogUtil.getComponentGroupGap();
	    // Only the top and left get the group gap, which spaces the two panels from the titled
	    // border and from each other.
	    Insets comp_insets = new Insets(groupGap, groupGap, 0, 0);
	   
	    // variable label panel
	    JPanel labelPanel = setupLabelPanel();
	    gbc.weightx = 1; gbc.weighty = 0;
	    // The label row spans two columns and takes no extra height, so all spare vertical space
	    // goes to the categories panel below.
	    DialogUtil.addUsingGBL(mainPanel, labelPanel, gbc, 0, 0, 2, 1, align, comp_insets);

	    // variable categories panel
	    JPanel centralPanel = setupPanel();
	    gbc.weighty = 1; gbc.fill=GridBagConstraints.BOTH;
	    DialogUtil.addUsingGBL(mainPanel, centralPanel, gbc, 0, 1, 2, 1, align, comp_insets);
				
	    // Set after both panels exist so the policy can list the table, arrow, exclude list and
	    // command buttons.
	    setFocusTraversalPolicy();
	    
		// Also installs the drag adapters through the pack override.
		pack();	
	}
	
	
	//To update size of the mTable
	private void updateTableSize() {
		// The work is deferred with invokeLater so it runs after the current event, by which time
		// the new model's columns exist.
		final PlainTable varTable = mTable;   // must be final to reference from inner class
				
		SwingUtilities.invokeLater(new Runnable() { 
			public void run() { 
				TableColumnModel columnModel = ((JTable)varTable).getColumnModel();
				// The widths 400 and 100 give the category column four times the share of the
				// checkbox column when the table resizes its columns.
				columnModel.getColumn(0).setPreferredWidth(400);
				columnModel.getColumn(1).setPreferredWidth(100);
				((JTable)varTable).revalidate();
			} 
		});
	}
	
	//If the Include category is allowed
	private boolean isAllowInclude() {
		// Each custom option flag is read as a Boolean that may be null; only a non-null true adds
		// its message part.
		DialogDataModel Model=((TreeDlg)getParent()).getDialogDataModel();
		Boolean isCustomCF= Model.getBoolean("IDS_TREE_POT_CUSTOM");
		List<String> optionsCustomList= new ArrayList<String>();
		if((isCustomCF!=null&&isCustomCF==true)) optionsCustomList.add(getResString("IDS_TREE_CATE_MESSAGE_PART_COST"));
		
		 isCustomCF= Model.getBoolean("IDS_TREE_OPT_PROFIT_CUSTOM");
		if((isCustomCF!=null&&isCustomCF==true)) optionsCustomList.add(getResString("IDS_TREE_CATE_MESSAGE_PART_PROFIT"));
		
		isCustomCF= Model.getBoolean("IDS_TREE_OPT_PP_CUSTOM");
		if((isCustomCF!=null&&isCustomCF==true)) optionsCustomList.add(getResString("IDS_TREE_CATE_MESSAGE_PART_PPT"));
		
		isCustomCF= Model.getBoolean("IDS_TREE_OPT_SCR_CUSTOM");
		if((isCustomCF!=null&&isCustomCF==true)) optionsCustomList.add(getResString("IDS_TREE_CATE_MESSAGE_PART_SCORE"));
		
		String message="";
		
		// Joins the parts with commas and the resource word for "and": three parts A, B, C give "
		// A," then " A, B and" then " A, B and C", trimmed to "A, B and C"; two parts give "A and
		// B"; one gives "A".
		for(int i=0;i<optionsCustomList.size();i++) {
			message+=" "+optionsCustomList.get(i);
			if(optionsCustomList.size()>=2) {
				if(i==optionsCustomList.size()-2) message+=" "+getResString("IDS_TREE_CATE_MESSAGE_PART_AND");
				else if(i!=optionsCustomList.size()-1) message+=",";
			}
		}
		// With no custom option set there is nothing to warn about, so inclusion is allowed
		// without asking.
		if(message.length()>0){
			// Inclusion is allowed only when the user answers OK; Cancel or closing the dialog
			// returns false.
			if(SpssAlertOptionPane.showConfirmDialog(this,
					String.format(ComponentState.getSPSSLocale(),getResString("ERR_TREE_CATE_MESSAGE"),message.trim()),VersionInfo.getAppVersionString(),
					SpssAlertOptionPane.IconType.eInformation, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION)==SpssAlertOptionPane.OK_OPTION ){
				return true;
			}
			return false;
		}
		return true;
	}
	
	private void setFocusTraversalPolicy() {
		// Tab order runs table, arrow button, exclude list, then each command button in panel
		// order.
		Vector<Component>components = new Vector<Component>(10);
		components.add(mTable);
		components.add(mArrowButton);
		components.add(mTargetVarList);
		// The command buttons are added in whatever order mCmdButtonPanel holds them.
		int i = mCmdButtonPanel.getComponentCount();
		
		for(int j =0; j<i; j++) {
			components.add(mCmdButtonPanel.getComponent(j));
		}
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
	}
	
	private JPanel setupLabelPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
				
		GridBagConstraints gbc = new GridBagConstraints();
		int align = GridBagConstraints.LINE_START | GridBagConstraints.FIRST_LINE_START;
		
	    // Cloned so that zeroing the right inset does not alter the object DialogUtil returned;
	    // the label then sits flush against the variable's label.
	    Insets comp_insets = (Insets)DialogUtil.getStandardControlInsets().clone();
	    comp_insets.right = 0;
	    
		JLabel var = new JLabel(getResString("IDS_TREE_CATE_VAR"));
		gbc.weightx = 0;	gbc.weighty = 0;
		DialogUtil.addUsingGBL(panel, var, gbc, 0, 0, 1, 1, align, comp_insets);
		
		// Shows the dependent variable's label, so the parent must already have a dependent
		// variable when init runs.
		JLabel varLabel = new JLabel(((TreeDlg)mParentDlg).getDependentVariable().getLabel());
		gbc.weightx = 1; gbc.weighty = 0;
		DialogUtil.addUsingGBL(panel, varLabel, gbc, 1, 0, 1, 1, align, DialogUtil.getStandardControlInsets());
		
		return panel;
	}

	// Category table ("use in analysis"), arrow and exclude list side by side, with the target
	// category hint below.
	private JPanel setupPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int align = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();

		JLabel useInLabel = DialogUtil.createLabel(this, "IDS_TREE_CATE_USE_IN");
		useInLabel.setLabelFor(mTable);
		DialogUtil.addUsingGBL(panel, useInLabel, gbc, 0, 0, 1, 1, align, insets);
		JLabel excludeLabel = DialogUtil.createLabel(this, "IDS_TREE_CATE_EXCLUDE");
		excludeLabel.setLabelFor(mTargetVarList);
		DialogUtil.addUsingGBL(panel, excludeLabel, gbc, 2, 0, 1, 1, align, insets);

		// The table grows in both directions while the arrow keeps its size, centred in column 1.
		gbc.weightx = 1; gbc.weighty = 1; gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mScrollPane, gbc, 0, 1, 1, 1, align, insets);
		gbc.weightx = 0; gbc.weighty = 0; gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mArrowButton, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, DialogUtil.getArrowButtonInsets());
		gbc.weighty = 1; gbc.fill = GridBagConstraints.VERTICAL;
		// The exclude list grows only vertically, so extra width goes to the table.
		DialogUtil.addUsingGBL(panel, mListScrollPane, gbc, 2, 1, 1, 1, align, insets);

		// A read-only, unfocusable, transparent text area with the label font acts as a label that
		// wraps at word boundaries across all three columns.
		JTextArea hint = new JTextArea(getResString("IDS_TREE_CATE_LABEL"));
		hint.setEditable(false);
		hint.setFocusable(false);
		hint.setLineWrap(true);
		hint.setWrapStyleWord(true);
		hint.setOpaque(false);
		hint.setFont(UIManager.getFont("Label.font"));
		gbc.weightx = 1; gbc.weighty = 0; gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, hint, gbc, 0, 2, 3, 1, align, insets);
		return panel;
	}
	 
	private void initVars() {
		mModel = new DefaultListModel();
		// The list is named with the same string as EXCLUDE_LIST_KEY.
		mTargetVarList=new PlainList("IDS_TREE_CATEGORIES_EXCLUDE_LIST_KEY");
		mTargetVarList.setModel(mModel);
		mTargetVarList.getModel().addListDataListener(this);
		//Custom Renderer to set the image on the Exclusion list;
		mTargetVarList.setCellRenderer(new CustomListRenderer());
		//add Focuslistener to Target VarList
		mTargetVarList.addFocusListener(this);
		
		mListScrollPane = new JScrollPane(mTargetVarList);
		mListScrollPane.setPreferredSize(new Dimension(LIST_WIDTH, LIST_HEIGHT));
		
		mListScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mListScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		
		// This second focus listener only sets orientation; the dialog's own focusGained handles
		// selection clearing and enabling.
		mTargetVarList.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if(e.getSource()== mTable) {
					mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
				}
				if(e.getSource()== mTargetVarList) {
					mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
				}
			}
		});
		
		mTable = new PlainTable();
		// Registered for Object.class, so it draws column 0; column 1 reports Boolean.class and
		// keeps JTable's default checkbox renderer.
		mTable.setDefaultRenderer(Object.class, new TableRenderer());
	    mTable.setRowHeight(80, 100);
	    //add focus listener to the table
		mTable.addFocusListener(this);
		//To disable row selection
		mTable.setRowSelectionAllowed(false);
		//To enable cell selection
		mTable.setCellSelectionEnabled(true);
		// Arrow button should point right
		mArrowButton = new ComponentsArrowButton();
		// Starts pointing right, toward the exclude list, since loadState puts the categories into
		// the table.
		mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		
		// Registers each side with the arrow button together with the orientation paired with it.
		mArrowButton.registerComponents(mTable, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerComponents(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
		mArrowButton.addActionListener(this);
		
		
		mScrollPane = new JScrollPane(mTable);

		mScrollPane.setPreferredSize(new Dimension(TABLE_WIDTH, TABLE_HEIGHT)); 
		
		// Column order is fixed so the index-based column handling in this class always holds.
		mTable.getTableHeader().setReorderingAllowed(false);
		
		//Make bold
		Font font = mTable.getTableHeader().getFont();
		// Bold header font keeps the current header font's name and size.
		Font newFont = new Font(font.getFontName(),
				          Font.BOLD, font.getSize());
		
		mTable.getTableHeader().setFont(newFont);
		
		// valueChanged is registered on the column model's selection model.
		mTable.getColumnModel().getSelectionModel().addListSelectionListener(this);	
		
		// JTable uses Tab to move between cells by default; these actions and the bindings below
		// make Tab and Shift+Tab leave the table instead.
		AbstractAction forwardTab = new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
			}
		};
		
		AbstractAction backwardTab = new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
			}
		};
		
		mTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
		mTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK), "tabIn");

		mTable.getActionMap().put("tabIn", backwardTab);
		mTable.getActionMap().put("tabOut", forwardTab);

	}

	/**
	 * Walks the component tree depth-first. PlainList and PlainTable are tested before Container
	 * because they are containers too and would otherwise only be recursed into.
	 */
	private void addDragAdapters(DragPane dp, Component rootCom, IVarMoveHandler varMoveHandler) {
		JComponent otherComponent = null;
		
		// Only the exclude list is paired with the table as its other component; any other
		// PlainList gets a null partner.
		if ( rootCom instanceof PlainList ) {
			PlainList list = (PlainList)rootCom;
			if(list==mTargetVarList)
				otherComponent=mTable;
			DialogUtil.modifyMouseInputListeners(list, new ListDragAdapter(list, dp, "PlainList"));  // this replaces the old listener	
			dp.addDropListener(new CatsListDropListener(list, varMoveHandler,otherComponent));
			    			 
		} else if ( rootCom instanceof PlainTable ) {
			PlainTable table = (PlainTable)rootCom;
			if(table==mTable)
				otherComponent=mTargetVarList;
			
			DialogUtil.modifyMouseInputListeners(table, new PlainTableDragAdapter(table, dp, "PlainTable"));  // this replaces the old listener	
			dp.addDropListener(new CatsTableDropListener(table, varMoveHandler,otherComponent));
			    			 
		} else if ( rootCom instanceof Container ) {
			// Plain containers get no adapter themselves; only their children are visited.
			Component[] coms = ((Container)rootCom).getComponents();
			for ( int i = 0; i < coms.length; i++) {
				addDragAdapters(dp, coms[i], varMoveHandler);
			}	
		} 
	}
	
	/**
	 * Handles dropping of one or more elements (as a vector) from a list. 
	 */
	private class CatsListDropListener extends AbstractListDropListener {		
		public CatsListDropListener(PlainList target, Component delegate) {
			super(target,delegate);
		}
		
		public CatsListDropListener(PlainList target, IVarMoveHandler varMoveHandler, Component delegate) {
			super(target, varMoveHandler,delegate);
		}

		// importData() is framework's way of notifying us of a completed drop.
		// It will pass us the data (which is a vector of Object in this case).
		@Override
		protected void importData(Object transferData, JComponent dest, int dropAction) {
			// Ignores what was dragged beyond this type check and moves the table's currently
			// selected rows, the same steps as the right-arrow branch of actionPerformed.
			if ( !(transferData instanceof Vector) ) { return; }  	// ordinarily shouldn't happen
			
			int []getindex=mTable.getSelectedRows();
			for(int i : getindex){
				mModel.addElement(mTable.getModel().getValueAt(i, 0));
			}
			int length=mModel.getSize();
			// Selects just the appended entries, as in actionPerformed: 3 items plus 2 moved gives
			// the interval 3 to 4.
			mTargetVarList.setSelectionInterval(length-getindex.length,length-1);
			Vector fv=new Vector();
			for(int i : getindex){
				for(int j=0;j<mVector.size();j++){
					if(mVector.get(j).equals(mTable.getModel().getValueAt(i, 0))) fv.add(mVector.get(j));
				}
			}
			mVector.removeAll(fv);
			mTable.setModel(new TableModel(mVector, mColumnNames));
			
			
			// Focus is requested later so it lands after the drop handling finishes.
			final PlainList varList = (PlainList) mDropTarget;
			SwingUtilities.invokeLater(
					new Runnable() { 
						public void run() { 
							varList.requestFocusInWindow();
						} 
			});
		
			// Needed because setModel above rebuilt the table's columns.
			updateTableSize(); // Force update on table
		}
		
		// Is called after all of the (potentially multiple frameworks-level imports) complete
		@Override
		protected void finish(JComponent real, int dropAction, int[] indices, int num) { 
			
		}
	}		
	
	/**
	 * Handles dropping of one or more elements (as a vector) from a table. 
	 */
	private class CatsTableDropListener extends AbstractTableDropListener {		
		
		public CatsTableDropListener(PlainTable target, Component delegate) {
			super(target,delegate);
		}
	
		public CatsTableDropListener(PlainTable target, IVarMoveHandler varMoveHandler, Component delegate) {
			super(target, varMoveHandler,delegate);
		}
		
		// importData() is framework's way of notifying us of a completed drop.
		// It will pass us the data (which is a vector of Object in this case).
		@Override
		protected void importData(Object transferData, JComponent dest, int dropAction) {
			// Only a table target is handled; anything else leaves both sides unchanged.
			if ( !(mDropTarget instanceof PlainTable) ) {
				assert(false);
				return;
			}
			
			// Same path as the left-arrow branch of actionPerformed: the exclude list's selected
			// entries move into the table only if isAllowInclude accepts.
			if(isAllowInclude()&&!mTargetVarList.isSelectionEmpty()){
				Object [] l_array = mTargetVarList.getSelectedValues();
				
				int count=l_array.length;
				for(int i=0; i<count; i++) {
					Categories elem = (Categories)l_array[i];
					mModel.removeElement(elem);
					mVector.add(elem);
					
				}
				mTable.setModel(new TableModel(mVector, mColumnNames));

					mTable.addRowSelectionInterval(0,0);
			}
			
			// Focus goes to the table even when nothing moved.
			final PlainTable varTable = (PlainTable) mDropTarget;
			SwingUtilities.invokeLater(
					new Runnable() { 
						public void run() {
							varTable.requestFocus() ;
						} 
			});
			
			updateTableSize(); // Force update on table
		}
		
		// Is called after all of the (potentially multiple frameworks-level imports) complete
		@Override
		protected void finish(JComponent real, int dropAction, int[] indices, int num) { 
		}
		
	}
	
	/**
	 * Draws the category column as the category's label with an icon; the icon marks categories
	 * that also appear in the parent's exclude vector.
	 */
	class TableRenderer extends DefaultTableCellRenderer{
		JLabel label;
		JLabel label1;
		JCheckBox check=new JCheckBox();
		
		Border mEmptyBorder = BorderFactory.createEmptyBorder();
		Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");//$NON-NLS-1$
		
		public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focused, int row,int column)
		{
			// Nothing to render without a table
			if ( null == table ){
				// A renderer called without a table returns itself unchanged.
				return this;
			}
			
			// The base renderer returns this same object, so label and this refer to one
			// component.
			label =(JLabel)super.getTableCellRendererComponent(table, value, selected, focused, row, column);
			
			// Column 1 never reaches this renderer because of its Boolean column class, so only
			// column 0 gets the icon and label.
			if(column == 0){
					Categories element = null;
					if (value instanceof Categories){
						element = (Categories)value;
					}
					
				try {
					
					// The default image is replaced only if a category in the parent's exclude
					// vector has an equal getObs value; the loop stops at the first match.
					URL imageURL = ResUtil.getCommonDlgImageResource(getResString("IDS_TREE_CATEGORIES_TABLW_IMAGE"));
					
					Vector excludeVector=((TreeDlg)TreeCategories.this.mParentDlg).getExcludeCategoryVector();
					for(Iterator itr = excludeVector.iterator(); itr.hasNext();) {
					       Object element1 = itr.next();
					       Categories f = (Categories)element1;
					       if((element!=null)&&f.getObs().equals(element.getObs())) {
					    	   imageURL = ResUtil.getCommonDlgImageResource(getResString("IDS_TREE_CATEGORIES_TABLW_MISSING_IMAGE"));
					    	   break;
					       }
					   }
					
					
					label.setHorizontalAlignment(SwingConstants.LEFT);
					// Shows the category's label, or an empty string when the value is not a
					// Categories object.
					setText(element!=null ? element.getLabel() : "" );
					setIcon(new ImageIcon(imageURL));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			return this;
		}
		
		public void setText(String text)
		{
			// The base renderer sets its text through this method, so all cell text passes here.
			// When ComponentState.isBtdRtlOrLtr() is true, non-empty text goes through
			// prepareStringForBidiRendering; null or empty text is set as is.
			if(ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0) {
				super.setText(ComponentState.prepareStringForBidiRendering(text));
			} else {
				super.setText(text);
			}	
		}
		public void setToolTipText(String text)
		{
			// Tooltips follow the same rule as setText.
			if(ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0) {
				super.setToolTipText(ComponentState.prepareStringForBidiRendering(text));
			} else {
				super.setToolTipText(text);
			}	
		}
		
	}
	
	/**
	 * Reads and writes the outer mVector rather than its own data vector, so the dialog's move
	 * code and the table always see the same list.
	 */
	class TableModel extends DefaultTableModel {

		private String [] columnNames;
		Boolean tableFlag;
		
		public TableModel(Vector<Categories> model, String[] colName) {
			// Reassigns the dialog's shared field; any earlier model now reads the new vector too.
			mVector = model;
			tableFlag = false;
			this.columnNames = colName;
			fireTableDataChanged();
		}
		
		@Override
		public int getColumnCount() {
			// Falls back to two columns when no names are given.
			if(this.columnNames!=null)
				return this.columnNames.length;
			else 
				return 2;
		}
		
		@Override 
		public int getRowCount() {
			if ( mVector != null )
				return mVector.size();
			else
				return 0;
		}
	
		@Override 
		public String getColumnName(int columnIndex) {
			return columnNames[columnIndex];		
			}
		
		@Override 
		public Object getValueAt(int rowIndex, int columnIndex) {
	    	 // Column 0 returns the whole Categories object, which the renderer and the move code
	    	 // rely on; column 1 returns its target flag.
	    	 Categories element = mVector.get(rowIndex);
			 if(columnIndex == 1) {
					return element.isTargetCategory(); 
			 }
			 else{
				 return element;
			 }
			
		}
		
		public Object getValue(int rowIndex) {
			return mVector.get(rowIndex);
		}

		@Override
		public boolean isCellEditable(int row, int column) {
			return (column==1);
		}
		
		@Override
		public void setValueAt(Object value, int row, int column) {
			// Only column 1 is editable; the checkbox value is written straight into the shared
			// Categories object.
			if(column==1){
				//Overidden to store user selection
				Boolean targetFlag = (Boolean)value;
				Categories element = mVector.get(row);
				element.setTargetCategory(targetFlag);
			}
		}
					
			@Override
			public Class<?> getColumnClass(int columnIndex) {
			// Boolean.class is what makes JTable show and edit column 1 as a checkbox.
			if(columnIndex==1){
				return Boolean.class;
			}
			return super.getColumnClass(columnIndex);
		}
		
		@Override
		public void fireTableDataChanged() {
			// Listeners are notified first; then Continue is enabled only with two or more rows
			// (one row disables it), and mVector is sorted in place with the parent's
			// CategoriesTableSorter.
			super.fireTableDataChanged();
			TreeCategories.this.enableContinue(getRowCount() >= 2 ? true : false);
			if(mVector!=null)
			{
				
				Collections.sort(mVector,((TreeDlg)mParentDlg).new CategoriesTableSorter());
			}
			
		}
		
		//Returns the categories shown in the table
		public Vector<Categories> getTableData(){		
			// Returns the shared mVector itself; saveState stores this same object in the
			// formatter's map.
			return mVector;
		}
	}
	
	/**
	 * Draws exclude-list entries with the same icon rule as the table's category column.
	 */
	public class CustomListRenderer extends DefaultListCellRenderer {
		
		 public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean hasFocus) {
		        
			  	// Every list entry must be a non-null Categories, since the value is cast and then
			  	// dereferenced without a check.
			  	Categories element=(Categories)value;
		        JLabel listCellRendererComponent = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, hasFocus); 
		        //Getting image from path.    
		        Vector excludeVector=((TreeDlg)TreeCategories.this.mParentDlg).getExcludeCategoryVector();
		        URL imageURL = ResUtil.getCommonDlgImageResource(getResString("IDS_TREE_CATEGORIES_TABLW_IMAGE"));
				for(Iterator itr = excludeVector.iterator(); itr.hasNext();) {
				       Object element1 = itr.next();
				       Categories f = (Categories)element1;
				       // Switches to the second image on the first entry in the parent's exclude
				       // vector with an equal getObs value.
				       if(f.getObs().equals(element.getObs())) {
				    	   imageURL = ResUtil.getCommonDlgImageResource(getResString("IDS_TREE_CATEGORIES_TABLW_MISSING_IMAGE"));
				    	   break;
				       }
				}
				
		        // Applies the same bidi preparation as TableRenderer.setText to non-empty labels.
		        if(ComponentState.isBtdRtlOrLtr() && (element.getLabel() != null) && element.getLabel().length() > 0) {
		        	listCellRendererComponent.setText(ComponentState.prepareStringForBidiRendering(element.getLabel()));
		        } else {
		        	listCellRendererComponent.setText(element.getLabel());
		        }
		        listCellRendererComponent.setIcon(new ImageIcon(imageURL));
		
		        return listCellRendererComponent;
		    }
	}
	
}
