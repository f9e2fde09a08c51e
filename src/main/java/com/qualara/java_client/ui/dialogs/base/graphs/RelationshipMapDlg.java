/*
 * Builds a dialog where the user moves categorical variables from a source list into a target list
 * and turns that choice into RELATIONSHIP MAP command syntax. The source list sits above a
 * categories list in a split pane, and an arrow button moves variables between the two lists. init
 * lays out the lists, adds an Options button, selects the first source variable, then sets the
 * keyboard order and packs. The dialog listens to the target list model, so OK and Paste are
 * enabled only while the target holds at least two variables. generateSyntax joins the main
 * command, the target variable names and the option subcommands that RelationshipMapOptionsDlg
 * builds from the dialog data model.
 */
package com.qualara.java_client.ui.dialogs.base.graphs;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CategoriesList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Represents the Relationship Map Dialog box.
 * 
 * 
 */
public class RelationshipMapDlg extends BaseProcedureDialog implements ListDataListener{

//	 Fields
	private SrcVariableList mSrcVarList;
	/**
	 * Receives the variables to map; setupLists caps it at 500 entries and restricts it to
	 * categorical measurement.
	 */
	private TargetVariableList mTargetVarList;
	/**
	 * Null until setupLists runs; it serves both the source and the target list.
	 */
	private ArrowButton mArrowButton = null;
	// CONSTRUCTOR
	public RelationshipMapDlg(JFrame parent) throws HeadlessException {
		// Passes the parent, a false flag, and the resource bundle and image folder used for
		// strings and icons.
		super(parent, false, AnalyzeResBundle.getDefaultResourceBundleName(),AnalyzeResBundle.getImageFolder());
		setTitle(getResString("IDS_RELMAP"));
		setLocationRelativeTo( ( java.awt.Component) getParent());
	}
	@Override
	public String getIActionKey() {
		return "graphs_relationship_map";
	}

	@Override
	public String getDialogHelpID() {
		return "idh_relationship_map";
	}
	public void intervalAdded(ListDataEvent arg0) {
		// At least two target variables are required: with one, OK and Paste stay disabled, and
		// adding a second enables them.
		enableOkPaste(mTargetVarList.getModel().getSize() > 1);
	}
	public void intervalRemoved(ListDataEvent arg0) {
		enableOkPaste(mTargetVarList.getModel().getSize() > 1);
	}
	public void contentsChanged(ListDataEvent arg0) {
		enableOkPaste(mTargetVarList.getModel().getSize() > 1);
	}
	public void reset() {
		super.reset();
		// After the base reset, the target list is emptied and the source list is reloaded from
		// the active dataset.
		mTargetVarList.removeAll();
		mSrcVarList.loadFromActiveDataset();
	}
	@Override
	protected void loadDialogState() {
		super.loadDialogState();
		// The size check keeps an empty dataset from getting a first-item selection.
		if (mSrcVarList.getModel().getSize() > 0)
			mSrcVarList.setSelectedIndex(0);
	}
	@Override
	protected void init() {
		super.init();
		
		// setupLists must run first, because it creates the three fields that setDefaults and
		// setFocusTraversalPolicy read.
		setupLists(getViewPanel());
		setupOptionsButtonPanel();
		setDefaults();
		setFocusTraversalPolicy();
		// pack comes last, so the preferred sizes set during layout decide the dialog size.
		pack();
		
	}

	private void setDefaults() {
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);
	}
	/**
	 * Helper method to set up the source, target and arrow button lists.
	 */
	private void setupLists(JPanel panel) {
		// Created and loaded before createCatgoriesList, which binds the categories list to it.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.loadFromActiveDataset();
		int r = 0;
		// Column 0 holds the source label and the split pane, column 1 holds the arrow button on
		// row 1, and column 2 holds the target label and list. r steps through rows, and the
		// single gbc is reused, so each weight and fill is reset before the add it affects.
		final int c = 0;
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets ins = new Insets(0, 0, 0, 0);
		JLabel lab = DialogUtil.createLabel(this, "IDS_RELMAP_SOURCE_LABEL");
		lab.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(panel, lab, gbc, c, r++, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		JScrollPane sp1 = new JScrollPane(mSrcVarList);
		sp1.setPreferredSize(mSrcVarList.getMinimumSize());
		// The 150x150 floor keeps the variable list from collapsing when the window shrinks.
		sp1.setMinimumSize(new Dimension(150, 150));
		JPanel categories = createCatgoriesList();
		JSplitPane sources = new JSplitPane(JSplitPane.VERTICAL_SPLIT, sp1, categories);
		// A resize weight of 0.7 gives 70% of extra height to the variable list and 30% to the
		// categories list; the divider starts 180 pixels down.
		sources.setResizeWeight(.7);// this must be first
		sources.setDividerLocation(180);
		sources.setMinimumSize(new Dimension(150, 400));
		DialogUtil.addUsingGBL(panel, sources, gbc, c, r++, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Back to row 1, so the arrow sits beside the lists rather than below them.
		r = 1;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		Insets buttonIns = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(panel, mArrowButton, gbc, c + 1, r++, 1, 1, GridBagConstraints.CENTER, buttonIns);
		// layout target component
		lab = DialogUtil.createLabel(this, "IDS_RELMAP_VARIABLES_COLON");
		// The row resets to 0 so the target label lines up with the source label.
		r = 0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, lab, gbc, c + 2, r++, 1, 1, GridBagConstraints.LINE_START, ins);
		mTargetVarList = new TargetVariableList();
		// The target accepts at most 500 variables, uses the same eMoveOriginal drag type as the
		// source, and takes only categorical measurement.
		mTargetVarList.setMaxLimitOfList(500);
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetVarList.setTargetMeasurementType( TargetVariableList.TargetMeasurementType.categorical );
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		JScrollPane sp3 = new JScrollPane(mTargetVarList);
		// The minimum height is seven rows plus 2 pixels; with 16-pixel cells that is 7*16+2 =
		// 114.
		mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),mTargetVarList.getFixedCellHeight() * 7 + 2));
		sp3.setPreferredSize(mTargetVarList.getMinimumSize());
		DialogUtil.addUsingGBL(panel, sp3, gbc, c + 2, r++, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);
		// Listeners
		mTargetVarList.getModel().addListDataListener(this);
		// Assign label
		lab.setLabelFor(mTargetVarList);
		
		// The source is registered with the right orientation and the target with the left, so one
		// button serves both directions.
		mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
	}
	private void setFocusTraversalPolicy() {
		Vector<Component> comps = new Vector<Component>();
		comps.add(mSrcVarList);
		comps.add(mArrowButton);
		comps.add(mTargetVarList);
		// Tab order is source list, arrow button, target list, then each command button in panel
		// order.
		int numBtns = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < numBtns; i++) {
			comps.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps, false));
	}
	/**
	 * Create a panel to hold the categories list.
	 */
	private JPanel createCatgoriesList() {
		JPanel panel = new JPanel(new GridBagLayout());
		JLabel lab = new JLabel(getResString("IDS_CATEGORIES_LABEL"));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, lab, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0));
		CategoriesList cl = new CategoriesList(mSrcVarList);
		Dimension d = mSrcVarList.getMinimumSize();
		// A height of 1 lets the split pane shrink the categories pane almost to nothing while it
		// keeps the source list's width.
		d.height = 1;
		cl.setMinimumSize(d);
		JScrollPane sp2 = new JScrollPane(cl);
		// Starts 100 pixels tall; the split pane divider then decides its real height.
		sp2.setPreferredSize(new Dimension(cl.getMinimumSize().width, 100));
		sp2.setMinimumSize(cl.getMinimumSize());
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, sp2, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0));
		cl.setBackground(SystemColor.control);
		return panel;
	}
	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel buttonPanel = super.setupOptionsButtonPanel();
		JButton optionsBtn = new JButton();
		// Options... opens the sub-dialog with this dialog as owner.
		optionsBtn.setAction(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
			public void actionPerformed(ActionEvent e) {
				runOptionsSubDialog();
			}
		});

		addOptionsPanelButton(buttonPanel, optionsBtn);

		return buttonPanel;
	}
	/**
	 * Run the Options sub-dialog.
	 */
	private void runOptionsSubDialog() {
		// No reference to the sub-dialog is kept here; generateSyntax reads the options only from
		// the dialog data model.
		new RelationshipMapOptionsDlg(this);
	}
	@Override
	public String generateSyntax() {
		DialogDataModel model = this.getDialogDataModel();
		// The result is the main command, a space and the target variable list on the first line,
		// then the option subcommands on a new line, then the terminator.
		String syntax = "" + SyntaxUtil.getMainCommand("RELATIONSHIP MAP").toString(); //$NON-NLS-1$
		syntax+= " " + mTargetVarList.getVariablesStringList();//$NON-NLS-1$
		//options
		String subCommandsSyntax = RelationshipMapOptionsDlg.getOptionSyntax(model);
		// The newline is added even when the options produce no subcommand text.
		syntax = syntax + "\n" + subCommandsSyntax;
		syntax += SyntaxUtil.terminateSyntax();
		return syntax;
	}



}
