/*
 * Builds a tab of a Swing procedure dialog with one source list of variables, loaded from the
 * active dataset, and four target lists, each fed from that source list by its own arrow button.
 * The constructor runs initialize, which creates the controls in initVars, fills them in
 * setDefaults, places them on a GridBagConstraints grid and then sets the focus order. reset runs
 * setDefaults again to reload the source list. The tab registers itself as a ListDataListener on
 * all five list models. getFieldNames lets other classes in this package read the names currently
 * placed in the four target lists.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Fields tab for TCM dialog
 */
public class FieldsTab extends BaseProcedureTab implements ActionListener, ListDataListener {
	
	/**
	 * Identifier strings given to the lists in initVars: SRC_VAR_LIST to the source list,
	 * TARGET_LIST_KEY to the Both list, FEATURE_TARGET_LIST_KEY to the Targets list,
	 * CASE_IDENTIFICATION_KEY to the Forced list and FOCAL_CASE_IDENTIFIER_KEY to the Candidate
	 * list.
	 */
	private static final String SRC_VAR_LIST = "IDS_KNN_VARIABLE_SRC_VARLIST";
	static final String FEATURE_TARGET_LIST_KEY = "IDS_KNN_VARIABLE_FEATURE_TARGET_LIST";
	static final String TARGET_LIST_KEY = "IDS_KNN_VARIABLE_TARGET_LIST";
	static final String CASE_IDENTIFICATION_KEY = "IDS_KNN_VARIABLE_CASE_IDENTIFICATION_TARGET_LIST_KEY";
	static final String FOCAL_CASE_IDENTIFIER_KEY = "IDS_KNN_VARIABLE_FOCAL_CASE_IDENTIFIER_TARGET_LIST_KEY";
	
	
	Border mEmptyBorder = BorderFactory.createEmptyBorder();

	/**
	 * UIManager.getBorder returns null when the current look and feel defines no border under this
	 * key.
	 */
	Border mHighLightBorder = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");

	
	/** Variable source/available list. */
	
	private JLabel mSrcListLabel;
	
	private SrcVariableList mVariableSrcList;
	private JScrollPane mSrcScrollPane;
	private TargetVariableList mBothVarList;
	private TargetVariableList mTargetVarList;
	private TargetVariableList mForcedPredVarList;
	private TargetVariableList mCandiPredVarList;
	
	private JScrollPane mBothVarListScrollPane;
	private JScrollPane mTargetVarListScrollPane;
	private JScrollPane mCaseIdenScrollPane;
	private JScrollPane mCandiPredVarListScrollPane;
	
	
	private ArrowButton mBothArrowButton;
	private ArrowButton mTargetArrowButton;
	private ArrowButton mForcedPredArrowButton;
	private ArrowButton mCandiPredArrowButton;

	/**
	 * Constructor
	 * @param parent the owning tabbed dialog
	 */
	public FieldsTab(BaseTabbedDialog parent) {
		super(parent, true);
		// Every control field stays null until initialize has run initVars.
		this.initialize();
	}
	

	@Override
	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();

	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		
	}

	@Override
	public void loadTabState(DialogDataModel dialogDataModel, BaseProcedureDialog.NameLabelOption nameLabelOption) {
		
	}

	@Override
	public void saveTabState(DialogDataModel dialogDataModel) {
		
	}
	
	
	@Override protected void aboutToShowTab()
	{
		super.aboutToShowTab();
	}
	

	@Override public String getDialogHelpID()
	{
		return "IDH_IDD_MI_METHOD";
	}

	/**
	 * @see BaseProcedureTab#reset
	 */
	@Override public void reset()
	{
		super.reset();
		this.setDefaults();
	}

	/**
	 * The tab is always valid.
	 * 
	 * @see BaseProcedureTab#validateTab
	 */
	@Override protected boolean validateTab()
	{
		return true;
	}

	/** @see BaseProcedureTab#getDefaultFocusComponent */
	@Override protected JComponent getDefaultFocusComponent()
	{
		// Focus starts on the source list, the list the user picks variables from first.
		return mVariableSrcList;
	}

	/**
	 * Initialize the FieldsTab
	 */
	private void initialize() {
		
		// initVars must run first, because both setDefaults and the layout code below dereference
		// the fields it creates.
		this.initVars();
	
		this.setDefaults();

		Insets fullInset;
		Insets rightInset;
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		// Only the source scroll pane's preferred size is read here, after initVars has set it to
		// the source list's minimum size.
		Dimension srs = mSrcScrollPane.getPreferredSize();

		final int ANCHOR = GridBagConstraints.FIRST_LINE_START;
		final int BOTH = GridBagConstraints.BOTH;
		final int INNER_GAP = DialogUtil.getGroupBoxInnerMargin();
		
		fullInset = new Insets(INNER_GAP, 0, 0, 0); 
		rightInset = DialogUtil.getArrowButtonInsets();

		// Column 0 holds the source label in row 0 and the source scroll pane below it, spanning
		// rows 1 to 8 so it runs beside all four target groups.
		DialogUtil.addUsingGBL(this, mSrcListLabel, gbc, 0, 0, 1, 1, ANCHOR, fullInset);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = BOTH;
		// With fill BOTH and both weights at 1.0, the source pane takes a share of any extra width
		// and height when the dialog grows.
		DialogUtil.addUsingGBL(this, mSrcScrollPane, gbc, 0, 1, 1, 8, ANCHOR, null);

	
		JLabel bvl = DialogUtil.createLabel(mParent, "IDS_TCM_FIELD_TAB_BOTH_LIST");
		bvl.setLabelFor(mBothVarList);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		// A new Insets object is created here, and every later placement changes it in place with
		// set() instead of allocating another one.
		fullInset = new Insets(INNER_GAP, rightInset.left, 1, INNER_GAP);
		DialogUtil.addUsingGBL(this, bvl, gbc, 2, 0, 1, 1, ANCHOR, fullInset);

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		fullInset.set(1, rightInset.left, 0, 0);
		// Column 1 holds the arrow buttons, each in the same row as the scroll pane it feeds in
		// column 2, with its label in the row above.
		DialogUtil.addUsingGBL(this, mBothArrowButton, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, fullInset);


		gbc.fill = GridBagConstraints.HORIZONTAL;
		fullInset.set(1, rightInset.left, INNER_GAP, INNER_GAP);
		gbc.weighty = 0.0;
		gbc.weightx = 1.0;		
		// weighty 0.0 keeps the Both pane at its preferred height of four rows, so extra height
		// goes elsewhere.
		DialogUtil.addUsingGBL(this, mBothVarListScrollPane, gbc, 2, 1, 1, 1, ANCHOR, fullInset);
		

		JLabel dvl = DialogUtil.createLabel(mParent, "IDS_TCM_FIELD_TAB_TARGET_LIST");
		dvl.setLabelFor(mTargetVarList);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0.0;
		fullInset.set(INNER_GAP, rightInset.left, 1, INNER_GAP);
		DialogUtil.addUsingGBL(this, dvl, gbc, 2, 2, 1, 1, ANCHOR, fullInset);
		

		gbc.weightx = 0.0;
		// This arrow button's row gets weighty 1.0, which lets row 3 grow along with the Targets
		// pane placed beside it.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		fullInset.set(0, rightInset.left, 0, 0);
		DialogUtil.addUsingGBL(this, mTargetArrowButton, gbc, 1, 3, 1, 1, GridBagConstraints.CENTER, fullInset);

		gbc.fill = BOTH;
		gbc.weightx = 1.0;		
		gbc.weighty = 1.0;		
		fullInset.set(1, rightInset.left, 0, INNER_GAP);
		// The Targets pane is the only target list with fill BOTH and weighty 1.0, so it is the
		// only one that grows in height.
		DialogUtil.addUsingGBL(this, mTargetVarListScrollPane, gbc, 2, 3, 1, 1, ANCHOR, fullInset);			

		/*
		 * Rows 4 and 5 hold the candidate predictors
		 */
		JLabel fvl = DialogUtil.createLabel(mParent, "IDS_TCM_FIELD_TAB_CANDI_PREDICTOR");
		fvl.setLabelFor(mCandiPredVarList);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0.0;
		fullInset.set(INNER_GAP, rightInset.left, 1, INNER_GAP);
		DialogUtil.addUsingGBL(this, fvl, gbc, 2, 4  , 1, 1, ANCHOR, fullInset);
		
		
		gbc.fill = GridBagConstraints.NONE;
		// The bottom inset of 10 leaves a gap below row 5 before the Forced predictors label.
		fullInset.set(1, rightInset.left,10, 0);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(this, mCandiPredArrowButton, gbc, 1, 5, 1, 1, GridBagConstraints.CENTER, fullInset);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;       
		gbc.weighty = 0.0;
		fullInset.set(1, rightInset.left, 10, INNER_GAP);
		DialogUtil.addUsingGBL(this, mCandiPredVarListScrollPane, gbc, 2, 5, 1, 1, ANCHOR, fullInset);
		
		
		
		JLabel focal_vl = DialogUtil.createLabel(mParent, "IDS_TCM_FIELD_TAB_FORCED_PREDICTOR");
		focal_vl.setLabelFor(mForcedPredVarList);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0.0;
		// The top inset of 6 here is a fixed number, unlike the INNER_GAP used above the other
		// labels.
		fullInset.set(6, rightInset.left, 1, INNER_GAP);
		DialogUtil.addUsingGBL(this, focal_vl, gbc, 2, 6, 1, 1, ANCHOR, fullInset);
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		fullInset.set(1, rightInset.left, 0, 0);
		DialogUtil.addUsingGBL(this, mForcedPredArrowButton, gbc, 1, 7, 1, 1, GridBagConstraints.CENTER, fullInset);
		
		
		
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;       
		gbc.weighty = 0.0;
		fullInset.set(1, rightInset.left, 0, INNER_GAP);
		// mCaseIdenScrollPane wraps mForcedPredVarList, so this puts the Forced list in row 7 next
		// to its arrow button.
		DialogUtil.addUsingGBL(this, mCaseIdenScrollPane, gbc, 2, 7, 1, 1, ANCHOR, fullInset);
		
		
		setFocusTraversalPolicy();
	}

	private void setFocusTraversalPolicy()
	{
		
		// The order holds only the JButton children of the parent's command button panel, in their
		// order within that panel; any other child component is skipped.
		Vector<Component> order = new Vector<Component>();
		
		
		JPanel pnl = mParent.getCmdButtonPanel();
		for (int i=0; i < pnl.getComponentCount(); i++)
		{
			Component cmp = pnl.getComponent(i);

			if (cmp instanceof JButton)
			{
				order.add(cmp);
			}
		}
		
		setComponentOrder(order);
	}
	

	/**
	 * Names of the fields in the Targets, Both, Candidate inputs and Forced inputs lists, in that order.
	 */
	String[][] getFieldNames() {
		// The array order fixes the order of the result: index 0 Targets, 1 Both, 2 Candidate, 3
		// Forced.
		TargetVariableList[] lists = { mTargetVarList, mBothVarList, mCandiPredVarList, mForcedPredVarList };
		String[][] names = new String[lists.length][];
		for (int i = 0; i < lists.length; i++) {
			// Each inner array is sized from the list model at call time, so an empty list yields
			// a zero-length array and never null. For example, with a and b in Targets and nothing
			// elsewhere, the result is {{"a","b"},{},{},{}}.
			names[i] = new String[lists[i].getModel().getSize()];
			for (int j = 0; j < names[i].length; j++) {
				names[i][j] = lists[i].getModel().getElementAt(j).getName();
			}
		}
		return names;
	}

	/**
	 * Set dialog defaults.
	 */
	private void setDefaults() {
		
		// The source list is refilled from the active dataset here, and the first row is selected.
		// The method runs both at construction and on reset.
		mVariableSrcList.loadFromActiveDataset();
		mVariableSrcList.setSelectedIndex(0);
		mVariableSrcList.getModel();

		// Only the Both and Targets arrow buttons are reset to point right here; the Candidate and
		// Forced buttons keep the orientation they were given in initVars.
		mBothArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mBothArrowButton.setEnabled(true);
		mTargetArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);



	}
	/**
	 * Initialize the controls 
	 */
	private void initVars()
	{

		// The source list starts empty and is filled later by setDefaults.
		mVariableSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);//empty list
		// Each of the five list models gets this tab as a ListDataListener, so additions, removals
		// and changes in any list reach the listener methods above.
		mVariableSrcList.getModel().addListDataListener(this);
		mVariableSrcList.setIdentifier(SRC_VAR_LIST);
		// The OR keeps any context-menu flags the list already has and adds bit 8 to them.
		mVariableSrcList.setContextMenuFlags(mVariableSrcList.getContextMenuFlags() | 8);
		mSrcListLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FIELD_TAB_SRC_LIST");  
		mSrcListLabel.setLabelFor(mVariableSrcList);
		mSrcScrollPane = new JScrollPane(mVariableSrcList);
		// Setting the preferred size to the list's minimum size gives the layout a starting size
		// for the source pane; it can still grow through its grid weights.
		mSrcScrollPane.setPreferredSize(mVariableSrcList.getMinimumSize());
		mSrcScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mSrcScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		
		mBothVarList = new TargetVariableList();
		mBothVarList.getModel().addListDataListener(this);
		mBothVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mBothVarList.setIdentifier(TARGET_LIST_KEY);
		// The minimum height fits four rows plus 2 pixels. For example, a fixed cell height of 20
		// gives 20 * 4 + 2 = 82. The scroll pane's preferred size then copies this minimum.
		mBothVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mBothVarList.getFixedCellHeight() * 4 + 2));
		mBothVarListScrollPane = new JScrollPane(mBothVarList);
		mBothVarListScrollPane.setPreferredSize(mBothVarList.getMinimumSize());
		
		mTargetVarList = new TargetVariableList();
		mTargetVarList.getModel().addListDataListener(this);
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetVarList.setIdentifier(FEATURE_TARGET_LIST_KEY);
		mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetVarList.getFixedCellHeight() * 4 + 2));
		mTargetVarListScrollPane = new JScrollPane(mTargetVarList);
		mTargetVarListScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
		
		mForcedPredVarList = new TargetVariableList();
		mForcedPredVarList.getModel().addListDataListener(this);
		mForcedPredVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mForcedPredVarList.setIdentifier(CASE_IDENTIFICATION_KEY);
		mForcedPredVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mForcedPredVarList.getFixedCellHeight() * 4 + 2));
		mCaseIdenScrollPane = new JScrollPane(mForcedPredVarList);
		// Both scroll bars are turned off for the Forced pane, so entries beyond what its
		// preferred height shows are not reachable by scrolling.
		mCaseIdenScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mCaseIdenScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mCaseIdenScrollPane.setPreferredSize(mForcedPredVarList.getMinimumSize());
		
		mCandiPredVarList = new TargetVariableList();
		mCandiPredVarList.getModel().addListDataListener(this);
		mCandiPredVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Of the four target lists, only the Candidate list gets a variable filter.
		mCandiPredVarList.addVarFilter(new SpssVarFilter(8, true, false));
		mCandiPredVarList.setIdentifier(FOCAL_CASE_IDENTIFIER_KEY);
		mCandiPredVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mCandiPredVarList.getFixedCellHeight() * 4 + 2));
		mCandiPredVarListScrollPane = new JScrollPane(mCandiPredVarList);
		// The Candidate pane also has both scroll bars turned off, like the Forced pane.
		mCandiPredVarListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mCandiPredVarListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mCandiPredVarListScrollPane.setPreferredSize(mCandiPredVarList.getMinimumSize());
		
		mBothArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Every arrow button is registered with the same shared source list under the right
		// orientation and with its own target list under the left orientation. This pairing ties
		// one button to one source list and one destination list.
		mBothArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mBothArrowButton.registerVariableList(mBothVarList, SpssArrowButton.ButtonOrientation.left);
		
		mTargetArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mTargetArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mTargetArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
		
		mForcedPredArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mForcedPredArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mForcedPredArrowButton.registerVariableList(mForcedPredVarList, SpssArrowButton.ButtonOrientation.left);
		
		mCandiPredArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mCandiPredArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mCandiPredArrowButton.registerVariableList(mCandiPredVarList, SpssArrowButton.ButtonOrientation.left);

	}	
}
