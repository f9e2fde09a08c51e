/*
 * Builds and runs a Swing dialog for a clustered boxplot of separate variables, and turns the
 * user's choices into EXAMINE command syntax. The user moves variables from one source list into
 * five target lists: boxes, category, case labels, panel rows and panel columns. The dialog
 * listens to the models of four of these lists to switch OK/Paste and the nest checkboxes on and
 * off. init builds the fields before setDefaults and the layout use them, and reset and
 * setDefaults return the dialog to that same starting state. generateSyntax reads the lists, the
 * checkboxes and the options stored in the dialog data model when the command is produced.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.boxplot;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

@SuppressWarnings("serial")
public class BoxplotClusteredSeparateVarsDlg extends BaseProcedureDialog implements ListDataListener{
	
	/**
	 * Assigned in setupOptionsButtonPanel rather than initVars; setFocusTraversalPolicy adds it to
	 * the tab order, so it must exist by then.
	 */
	private JButton 					mOptionsButton;
	private ArrowButton 				mCasesByListArrow; 
	private ArrowButton 				mBoxesListArrow;
	private ArrowButton 				mCategoryListArrow;
	private TargetVariableList 			mCasesByList;
	private TargetVariableList 			mCategoryList;
	private TargetVariableList 			mBoxList;
	private SrcVariableList    			mSrcVarList;
	private ArrowButton 				mRowsListArrow;		
	private ArrowButton 				mColumnsListArrow;		
	private TargetVariableList 			mRowsList;
	private TargetVariableList 			mColumnsList;
	/**
	 * When selected, the row panel variables are joined with NEST in the syntax; otherwise they
	 * are joined with CROSS.
	 */
	private JCheckBox  					mRowsCheckbox;
	private JCheckBox  					mColumnsCheckbox;
	
	
	public BoxplotClusteredSeparateVarsDlg(JFrame parent) {
		super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_CLUSTERED_BOXPLOT_SEPARATE_TITLE"));
		
	}

	// overriding base class reset method
	public void reset(){
        // The base state is reset first; then the five target lists are emptied and setDefaults
        // reloads the source list, which leaves OK/Paste disabled.
        super.reset();  
        mBoxList.removeAll();
        mCategoryList.removeAll(); 
        mCasesByList.removeAll();
        mRowsList.removeAll();
        mColumnsList.removeAll();
        setDefaults();
	}
	
	
	
	/**
	 * Builds one EXAMINE command in a fixed order: variables, BY, fixed subcommands, optional /ID,
	 * optional /PANEL, then /MISSING. Example: boxes a and b, category g, case list id, and one
	 * column variable r with its checkbox clear gives roughly "VARIABLES=a b BY g … /ID=id /PANEL
	 * COLVAR=r COLOP=CROSS /MISSING=LISTWISE".
	 */
	public String generateSyntax(){
		StringBuffer syntax = SyntaxUtil.startSyntax();
		
		
		syntax.append(SyntaxUtil.getMainCommand(("EXAMINE")));
		syntax.append(SyntaxUtil.getMainCommandParamters("VARIABLES=")); 
		// Every box variable is followed by a space, so the "BY" that comes next is already
		// separated from the last name.
		for (int i=0; i<mBoxList.getModel().getSize(); i++) {
			syntax.append((mBoxList.getModel().getElementAt(i)).getName() + " ");
		}
		// Reads only element 0 of the category list. OK/Paste is enabled only when that list holds
		// exactly one variable.
		syntax.append("BY " + (mCategoryList.getModel().getElementAt(0)).getName());
		syntax.append("\n" + SyntaxUtil.getSubCommand("/COMPARE VARIABLE"));
		syntax.append("\n" + SyntaxUtil.getSubCommand(("/PLOT=BOXPLOT")));
		syntax.append("\n" + SyntaxUtil.getSubCommand(("/STATISTICS=NONE")));
		syntax.append("\n" + SyntaxUtil.getSubCommand(("/NOTOTAL")));
		
		// The case label list is single-item, so at most one /ID variable is written, and only if
		// one was chosen.
		if (mCasesByList.getModel().getSize() > 0) {
			syntax.append("\n" + SyntaxUtil.getSubCommand("/ID=") +  (mCasesByList.getModel().getElementAt(0)).getName());			
		}
		
		// A single /PANEL keyword is written if either the row list or the column list has
		// variables; the COLVAR and ROWVAR clauses below are appended to that same line.
		if (mColumnsList.getModel().getSize() > 0 || mRowsList.getModel().getSize() >0) {
			syntax.append("\n" + SyntaxUtil.getSubCommand("/PANEL")); 
		}
		
		// Columns are written before rows, and each list's nest checkbox decides its operator.
		// Example: rows x and y with the checkbox selected gives " ROWVAR=" plus the list text and
		// " ROWOP=NEST".
		if (mColumnsList.getModel().getSize() > 0) {
			syntax.append(" COLVAR=");
			syntax.append(mColumnsList.getVariablesStringList());
			syntax.append(" COLOP=");
			if (mColumnsCheckbox.isSelected()) {
				syntax.append("NEST");
			} else if (!mColumnsCheckbox.isSelected()) {
				syntax.append("CROSS");
			}
		}
		
		if (mRowsList.getModel().getSize() > 0) {
			syntax.append(" ROWVAR=");
			syntax.append(mRowsList.getVariablesStringList());
			syntax.append(" ROWOP=");
			if (mRowsCheckbox.isSelected()) {
				syntax.append("NEST");
			} else if (!mRowsCheckbox.isSelected()) {
				syntax.append("CROSS");
			}
		}
		
		syntax.append("\n" + SyntaxUtil.getSubCommand("/MISSING=") );
		
		// A missing value is treated like true, so the default is LISTWISE; PAIRWISE is written
		// only when the stored value is explicitly false.
		Boolean excludeListwise = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_EX_CASES_LISTWISE_RADIO");
		if ( ((excludeListwise != null) && (excludeListwise)) || excludeListwise == null){			
			syntax.append("LISTWISE");		
		}
		else{
			syntax.append("PAIRWISE");
		}
		
		// Unlike the listwise flag, null here counts as off, so REPORT is added only when the
		// value was explicitly set to true.
		Boolean displayGroups = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
		if ( ((displayGroups != null) && (displayGroups)) ){
			syntax.append(" REPORT");
		}
		
		
	
		syntax.append(SyntaxUtil.terminateSyntax());
		return syntax.toString();
	}
	
	public String getDialogHelpID() {
		return "idh_gxcv";
	}

	public String getIActionKey() {
		return "graphs_legacy_dialogs_clustered_boxplot_separate";
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		// Additions and removals both go to the same handler, which rechecks list sizes.
		enableRespectiveComponents(e);
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		enableRespectiveComponents(e);		
	}

	/**
	 * Content changes need no handling in this dialog.
	 */
	@Override
	public void contentsChanged(ListDataEvent e) {

	}


	/**
	 * Order matters: initVars creates every list, arrow and checkbox that setDefaults,
	 * setupViewPanel and setFocusTraversalPolicy use. pack runs last, after all components have
	 * been added.
	 */
	protected void init() {
        super.init();
        initVars();
        setDefaults();
		setupViewPanel(getViewPanel());
		setFocusTraversalPolicy();
		pack();
		
	}

	// override this method so we can force the first variable in the source variable list to be selected
	protected void loadDialogState() {
		// Runs after the base class restores saved state, so the source list ends with focus and
		// its first entry selected.
		super.loadDialogState();
		
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);			
	}
	
	protected JPanel setupOptionsButtonPanel() {
		JPanel optionsMainButtonPanelParent = super.setupOptionsButtonPanel();
        

        // The options button uses an anonymous action that opens the options sub-dialog rather
        // than toggling a value.
        ToggleButtonAction o = new ToggleButtonAction(this, "IDS_BOXPLOT_BUTTON") {
            public void actionPerformed(ActionEvent e) {
            	runOptionSubDlg();
            }
        };
        
        mOptionsButton = new JButton(o);
        addOptionsPanelButton(optionsMainButtonPanelParent, mOptionsButton);
		
		return optionsMainButtonPanelParent;
	}	
		
	/**
	 * Finds which list model fired the event. Row or column events enable that list's nest
	 * checkbox only while the list is non-empty. Any other event comes from the box or category
	 * model, because only those four models have this listener. OK/Paste is enabled only with at
	 * least two box variables and exactly one category variable; for example, two boxes and no
	 * category keeps it disabled.
	 */
	private void enableRespectiveComponents(ListDataEvent e) {
		if (e.getSource() == mRowsList.getModel()) {
			if (mRowsList.getModel().getSize() >= 1) {
				mRowsCheckbox.setEnabled(true);
			} else {
				mRowsCheckbox.setEnabled(false);
			}
		} else if (e.getSource() == mColumnsList.getModel()) {
			if (mColumnsList.getModel().getSize() >= 1) {
				mColumnsCheckbox.setEnabled(true);
			} else {
				mColumnsCheckbox.setEnabled(false);
			}
		} else {			
			if (mBoxList.getModel().getSize() >= 2 && mCategoryList.getModel().getSize() == 1) {
				enableOkPaste(true);	
			} else {
				enableOkPaste(false);					
				}			
			}

	}
	/**
	 * Shared by init and reset. It reloads variables from the active dataset, disables OK/Paste
	 * until the lists meet the size rule, selects the first source variable, and clears and
	 * disables both nest checkboxes because the panel lists start empty.
	 */
	private void setDefaults() {
        mSrcVarList.loadFromActiveDataset();
        enableOkPaste(false);
        // set focus to first variable in source list 
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
        mRowsCheckbox.setSelected(false);
        mColumnsCheckbox.setSelected(false);
        mRowsCheckbox.setEnabled(false);
        mColumnsCheckbox.setEnabled(false);
	}	
	private void initVars() {
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);			
		mSrcVarList.setIdentifier(getResString("IDS_BOXPLOT_SOURCE_LIST"));
		
		// The case label list is single-item and has no list listener, so changing it never
		// affects OK/Paste.
		mCasesByList = new TargetVariableList(TargetVariableList.TargetListType.single_item);	
		mCasesByList.setIdentifier(getResString("IDS_BOXPLOT_CASES_TARGET_LIST"));
		
		// The category list is single-item; its listener feeds the exactly-one rule in
		// enableRespectiveComponents.
		mCategoryList = new TargetVariableList(TargetVariableList.TargetListType.single_item); 
		mCategoryList.getModel().addListDataListener(this);
		mCategoryList.setIdentifier(getResString("IDS_BOXPLOT_CATEGORY_TARGET_LIST"));
		
		mBoxList = new TargetVariableList();
		mBoxList.setIdentifier(getResString("IDS_BOXPLOT_BOX_TARGET_LIST"));
		// The box list accepts only variables that pass the SpssVarFilter given here, and its
		// listener feeds the at-least-two rule for OK/Paste.
		mBoxList.getModel().addListDataListener(this);
		mBoxList.addVarFilter(new SpssVarFilter(8, false)); 
		
		// Each arrow is registered with the source list on one side and its own target list on the
		// other, so it moves variables between that pair.
		mBoxesListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mBoxesListArrow.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
		mBoxesListArrow.registerVariableList(mBoxList, SpssArrowButton.ButtonOrientation.left);
		
		mCasesByListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mCasesByListArrow.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
		mCasesByListArrow.registerVariableList(mCasesByList, SpssArrowButton.ButtonOrientation.left);
		
		mCategoryListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mCategoryListArrow.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
		mCategoryListArrow.registerVariableList(mCategoryList, SpssArrowButton.ButtonOrientation.left);

		// Row and column lists take the normal multi-item type and register the dialog as a list
		// listener, which drives their nest checkboxes.
		mRowsList = new TargetVariableList(TargetVariableList.TargetListType.normal,VariableList.VarMoveType.eMoveOriginal);
		mRowsList.getModel().addListDataListener(this);
		mRowsList.setIdentifier(getResString("IDS_BOXPLOT_ROW_TARGET_LIST"));		
		mRowsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mRowsListArrow.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
		mRowsListArrow.registerVariableList(mRowsList, SpssArrowButton.ButtonOrientation.left);
		
		mColumnsList = new TargetVariableList(TargetVariableList.TargetListType.normal,VariableList.VarMoveType.eMoveOriginal);
		mColumnsList.getModel().addListDataListener(this);
		mColumnsList.setIdentifier(getResString("IDS_BOXPLOT_COLUMN_TARGET_LIST"));		
		mColumnsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mColumnsListArrow.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
		mColumnsListArrow.registerVariableList(mColumnsList, SpssArrowButton.ButtonOrientation.left);
		
		ToggleButtonAction a = new ToggleButtonAction(this,"IDS_BOXPLOT_ROW_CHECK_BOX");
		mRowsCheckbox = new JCheckBox(a);
		
		ToggleButtonAction b = new ToggleButtonAction(this,"IDS_BOXPLOT_COLUMN_CHECK_BOX");
		mColumnsCheckbox = new JCheckBox(b);
	}
	
	/**
	 * Tab order runs from the source list to the five arrows, then through the target lists, with
	 * each nest checkbox right after its list. The options button and every component of
	 * mCmdButtonPanel come last, in their panel order.
	 */
	private void setFocusTraversalPolicy() {
		Vector<JComponent> tabOrder = new Vector<JComponent>();
		
		tabOrder.add((JComponent) mSrcVarList);
		tabOrder.add((JComponent) mBoxesListArrow);
		tabOrder.add((JComponent) mCategoryListArrow);
		tabOrder.add((JComponent) mCasesByListArrow);
		tabOrder.add((JComponent) mRowsListArrow);
		tabOrder.add((JComponent) mColumnsListArrow);
		tabOrder.add((JComponent) mBoxList);
		tabOrder.add((JComponent) mCategoryList);
		tabOrder.add((JComponent) mCasesByList);
		tabOrder.add((JComponent) mRowsList);
		tabOrder.add((JComponent) mRowsCheckbox);
		tabOrder.add((JComponent) mColumnsList);
		tabOrder.add((JComponent) mColumnsCheckbox);
		tabOrder.add((JComponent) mOptionsButton);
		
		int len = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < len; i++){
			tabOrder.add((JComponent) mCmdButtonPanel.getComponent(i));
		}
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabOrder,
				false));		
	}
	
	private void setupViewPanel(JPanel mainPanel) {
		
		// The case label and category lists each hold a single variable, so their scroll panes
		// take the list's minimum size and never show scroll bars.
		JScrollPane casesByListScroll = new JScrollPane(mCasesByList);
		casesByListScroll.setPreferredSize(mCasesByList.getMinimumSize());
		casesByListScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		casesByListScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		
		
		JScrollPane boxListScroll = new JScrollPane(mBoxList);
		// Keeps the box list's preferred width but fixes its height at 100 pixels, so it can show
		// several variables.
		boxListScroll.setPreferredSize(new Dimension((int) mBoxList.getPreferredSize().getWidth(), 100));
		
		JScrollPane categoryListScroll = new JScrollPane(mCategoryList);
		categoryListScroll.setPreferredSize(mCategoryList.getMinimumSize());
		categoryListScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		categoryListScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		
		JScrollPane srcListScroll = new JScrollPane(mSrcVarList);
		srcListScroll.setPreferredSize(mSrcVarList.getMinimumSize());
		
		JLabel casesByListLabel = DialogUtil.createLabel(this,"IDS_CLUSTERED_BOXPLOT_SEPARATE_CASES_LABEL");
		casesByListLabel.setLabelFor(mCasesByList);
		
		JLabel catListLabel = DialogUtil.createLabel(this,"IDS_BOXPLOT_CATEGORY_LABEL");
		catListLabel.setLabelFor(mCategoryList);
		
		JLabel boxListLabel = DialogUtil.createLabel(this,"IDS_BOXPLOT_BOXES_LABEL");
		boxListLabel.setLabelFor(mBoxList);
		
		GridBagConstraints g = new GridBagConstraints();
		
		int padding = DialogUtil.getGroupBoxInnerMargin();		
		// 10 and 23 are the GridBagConstraints values CENTER and FIRST_LINE_START, passed here as
		// anchors.
		int c = 10; // anchor: centre 
		int size = 23; // anchor: first line start
		
		
		g.weightx = 1;
		g.fill = GridBagConstraints.HORIZONTAL;
		
		JLabel sourceVarListLabel = DialogUtil.createLabel(this,"IDS_CLUSTERED_BOXPLOT_SEPARATE_SOURCE_LABEL");
		sourceVarListLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(mainPanel, sourceVarListLabel, g, 0, 0, 1, 1, size, null);
		
		g.weighty = 1;
		g.fill = GridBagConstraints.BOTH;
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		
		// The source list fills column 0 across rows 1 to 6 and takes both horizontal and vertical
		// extra space.
		DialogUtil.addUsingGBL(mainPanel, srcListScroll, g, 0, 1, 1, 6, size, null);
		
		g.weightx=0;
		g.weighty=0;
		g.fill=GridBagConstraints.NONE;
		// One Insets object is reused for each later placement. Each call to i.set below replaces
		// it before the next add, so earlier components keep the values they were given.
		Insets i = new Insets(0,arrowButtonInsets.left + padding + 3,0,arrowButtonInsets.right); 
		DialogUtil.addUsingGBL(mainPanel, mBoxesListArrow, g, 1, 1, 1, 1, c, i);				

		g.weightx=1;
		g.fill=GridBagConstraints.HORIZONTAL;	
		i.set(0,3,0, padding); 
		DialogUtil.addUsingGBL(mainPanel, boxListLabel, g, 2, 0, 1, 1, size, i);
		
		
		i.set(0,3,0, padding + 4); 
		g.weighty = 1;
		g.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mainPanel, boxListScroll, g, 2, 1, 1, 1, size, i);
		
		g.weightx=0;		
		g.weighty=0;  
		g.fill=GridBagConstraints.NONE;
		// 20 is GridBagConstraints.PAGE_END, so an arrow that spans two rows sits at the bottom of
		// its cell, level with the list in the lower row rather than with the label above it.
		c=20;
		i.set(0,arrowButtonInsets.left + padding + 3,0,arrowButtonInsets.right);
		DialogUtil.addUsingGBL(mainPanel, mCategoryListArrow, g, 1, 2, 1, 2, c, i);

		g.weightx=1;

		g.fill=GridBagConstraints.HORIZONTAL;	
		c=23;
		i.set(padding,3,0, padding); 
		DialogUtil.addUsingGBL(mainPanel, catListLabel, g, 2, 2, 1, 1, c, i);
		
		i.set(0,3,0, padding + 4);

		DialogUtil.addUsingGBL(mainPanel, categoryListScroll, g, 2, 3, 1, 1, c, i);
		
		g.weightx=0;
		g.fill=GridBagConstraints.NONE;
		c=20;
		i.set(0,arrowButtonInsets.left + padding + 3,0,arrowButtonInsets.right);
		DialogUtil.addUsingGBL(mainPanel, mCasesByListArrow, g, 1, 4, 1, 2, c, i);

		g.weightx=1;		
		g.fill=GridBagConstraints.HORIZONTAL;	
		c=23;
		i.set(padding,3,0, padding);
		DialogUtil.addUsingGBL(mainPanel, casesByListLabel, g, 2, 4, 1, 1, c, i);
		
		i.set(0,3,0, padding + 4); 		
		DialogUtil.addUsingGBL(mainPanel, casesByListScroll, g, 2, 5, 1, 1, c, i);
		// The panel-by group goes at row 6 and spans the arrow and target columns, and it takes
		// both fill and vertical weight.
		JPanel byGroupPanelPanel = setupPanelByPanel();
		
		
		g.fill=GridBagConstraints.BOTH;	
		g.weighty=1;

		i.set(DialogUtil.getComponentGroupGap(),DialogUtil.getComponentGroupGap(),0,0);
		DialogUtil.addUsingGBL(mainPanel, byGroupPanelPanel, g, 1, 6, 2, 1, c, i);	
		

		
		
	}
	
	private JPanel setupPanelByPanel() {
		
		JLabel rowListLabel = DialogUtil.createLabel(this,"IDS_BOXPLOT_ROW_LABEL");
		rowListLabel.setLabelFor(mRowsList);
		
		JLabel colListLabel = DialogUtil.createLabel(this,"IDS_BOXPLOT_COLUMN_LABEL");
		colListLabel.setLabelFor(mColumnsList);

		// The row controls come before the column controls, each group as label, arrow, list and
		// checkbox; PanelFactory receives them in this order along with the border title.
		JComponent[] panels = {rowListLabel, 
							   mRowsListArrow,
							   mRowsList,
							   mRowsCheckbox,
							   colListLabel,
							   mColumnsListArrow,
							   mColumnsList,
							   mColumnsCheckbox};

		return PanelFactory.getGraphsPanelByPanel(panels,getResString("IDS_BOXPLOT_PANEL_BY_BORDER"));

	}	

	
	private void runOptionSubDlg() {
		// Opens the shared options sub-dialog for this dialog, passing the numeric argument shown.
		OptionsSubDialog optionsSubDlg = new OptionsSubDialog(this, 1027);
		
		runSubDialog(optionsSubDlg);
	}
	
}
