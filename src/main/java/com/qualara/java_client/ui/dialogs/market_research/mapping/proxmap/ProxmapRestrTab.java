/*
 * Builds a proxmap dialog tab where the user chooses either fixed coordinates, moved from a source
 * variable list into a coordinates list, or an attributes table with transformations, plus a full
 * or diagonal model. initPanel creates the components, applies defaults, lays them out on a grid
 * and sets focus order, in that order. Both fixed/attributes radio buttons route through
 * onFARadio, which enables one side, disables the other, and decides whether the diagonal option
 * and define-transformation button are usable. The dimension count arrives through
 * numberDimChanged as label text, which onFARadio compares with the table's row count.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class ProxmapRestrTab extends ProxmapBaseTab implements ListDataListener, INumberDimsChangeListener
{
	private JLabel mCoordinatesLabel;
	private JLabel mAttributesTableLabel;
	private ArrowButton mCoordinatesListArrow;
	private ArrowButton mAttributesArrow;

	private SrcVariableList mSrcVarList;

	/**
	 * Fixed and attributes modes are mutually exclusive through mFAButtonGroup; whichever is
	 * selected decides which half of the tab is enabled.
	 */
	private JRadioButton mFixedRadio;
	private JRadioButton mAttributesRadio;

	private ButtonGroup mFAButtonGroup;

	private TargetVariableList mCoordinatesVarList;
	/**
	 * Declared as PlainTable, but initVars ends by assigning a TransformationTable with an
	 * attribute column and a transformation column.
	 */
	private PlainTable mATTable;

	/**
	 * Holds the dimension count as plain digits or nothing; onFARadio parses this text, so it must
	 * stay either empty or an integer string.
	 */
	private JLabel mNumberDimensionsLabel;

	private JRadioButton mFullRadio;
	private JRadioButton mDiagonalRadio;

	private ButtonGroup mModelButtonGroup;

	private JButton mDefineTransButton;

	public ProxmapRestrTab (BaseTabbedDialog parent)
	{
		super(parent, true);
	}

	@Override
	public String getDialogHelpID()
	{
		// TODO Provide help id for restriction tab
		return "??";
	}

	@Override
	protected void initPanel()
	{
		// Each step needs the previous one: setDefaults and onFARadio dereference the components
		// initVars creates, and layout and focus order need them to exist.
		super.initPanel();

		initVars();

		setDefaults();

		setupViewPanel(this);

		setFocusTraversalPolicy();
	}

	@Override
	protected JComponent getDefaultFocusComponent()
	{
		return mSrcVarList;
	}

	@Override
	protected void saveTabState(DialogDataModel dataModel)
	{
		super.saveTabState(dataModel);

		// TODO implement saveTabState()
	}

	@Override
	protected void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption option )
	{
		super.loadTabState(dataModel, option);

		// TODO implement loadTabState()
	}

	String getRestrictionSyntax()
	{
		StringBuilder syntax = new StringBuilder();

		return syntax.toString();
	}

	@Override
	protected void setDefaults()
	{
		// setSelected does not fire the buttons' actions, so onFARadio is called explicitly below
		// to bring the enabled states in line with these defaults.
		mFullRadio.setSelected(true);
		mAttributesRadio.setSelected(true);

		// set the rest of the components related to the FA radio buttons.
		onFARadio();
	}

	private void onFARadio()
	{
		// True means fixed-coordinates mode: the coordinates label, list and arrow are enabled and
		// every attribute-table control is disabled; false is the reverse.
		boolean shouldBeChecked = mFixedRadio.isSelected();
		mCoordinatesLabel.setEnabled(shouldBeChecked);
		mCoordinatesVarList.setEnabled(shouldBeChecked);
		mCoordinatesListArrow.setEnabled(shouldBeChecked);

		mAttributesTableLabel.setEnabled(!shouldBeChecked);
		mATTable.setEnabled(!shouldBeChecked);
		mAttributesArrow.setEnabled(!shouldBeChecked);

		mFullRadio.setEnabled(!shouldBeChecked);
		String text = mNumberDimensionsLabel.getText();
		boolean diagonalFlag = false;
		boolean defineTransFlag = false;
		// With no dimension count yet, both flags stay false, so Diagonal and Define
		// Transformation remain disabled.
		if (text.length() > 0)
		{
			// Diagonal is usable only in attributes mode when the table has exactly one row per
			// dimension, e.g. label "2" with 2 rows enables it, 3 rows does not.
			diagonalFlag = !shouldBeChecked && ((mATTable.getModel().getRowCount()) == Integer.parseInt(mNumberDimensionsLabel.getText()));
			// The transformation button also requires at least one selected row, so an empty table
			// or no selection keeps it disabled.
			defineTransFlag = !shouldBeChecked && (mATTable.getModel().getRowCount() > 0) && (mATTable.getSelectedRows().length > 0);
		}

		mDiagonalRadio.setEnabled(diagonalFlag);
		mDefineTransButton.setEnabled(defineTransFlag);
	}

	private void initVars()
	{
		mCoordinatesLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_RESTR_COORDINATES");
		mAttributesTableLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_RESTR_TABLE_TITLE");

		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
		mSrcVarList.loadFromActiveDataset(false);

		// Both mode buttons override actionPerformed so any user switch between fixed and
		// attributes re-runs onFARadio.
		mFixedRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_RESTR_FIXED"){ public void actionPerformed(ActionEvent e){onFARadio();}});
		mAttributesRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_RESTR_ATTRIBUTES" ) { public void actionPerformed(ActionEvent e){onFARadio();}});

		mFAButtonGroup = new SpssButtonGroup();
		mFAButtonGroup.add(mFixedRadio);
		mFAButtonGroup.add(mAttributesRadio);

		mCoordinatesVarList = new TargetVariableList();
		mCoordinatesVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		// This tab becomes the listener for every insert, removal or change in the coordinates
		// list's model.
		mCoordinatesVarList.getModel().addListDataListener(this);
		mCoordinatesVarList.setIdentifier("IDS_TAB_R_TARGET_VARIABLES_LIST");

		mCoordinatesLabel.setLabelFor(mCoordinatesVarList);
		mATTable = new PlainTable();

		mCoordinatesLabel.setLabelFor(mCoordinatesVarList);
		mAttributesTableLabel.setLabelFor(mATTable);

		mCoordinatesListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Registering the source list as right and the coordinates list as left lets this one
		// arrow move variables between those two lists.
		mCoordinatesListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mCoordinatesListArrow.registerVariableList(mCoordinatesVarList, SpssArrowButton.ButtonOrientation.left);

		mAttributesArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

		String [ ] colHeaders = {getResString("IDS_PROXMAP_RESTR_ATTRIBUTE_COLUMN"), getResString("IDS_PROXMAP_MODEL_TRANSFORMATION_COLUMN")};

		// The table is rebuilt here with localized column headers, and the label is re-pointed
		// below so it refers to this instance, the one placed in the layout.
		mATTable = new TransformationTable(colHeaders);

		mAttributesTableLabel.setLabelFor(mATTable);

		mFullRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_RESTR_FULL"));
		mDiagonalRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_RESTR_DIAGONAL"));

		mModelButtonGroup = new SpssButtonGroup();
		mModelButtonGroup.add(mFullRadio);
		mModelButtonGroup.add(mDiagonalRadio);

		mNumberDimensionsLabel = new JLabel();

		mDefineTransButton = createDefineTransformationButton();
	}

	private void setFocusTraversalPolicy()
	{
		// holds both components and button groups
		Vector v = new Vector();
		v.add(mSrcVarList);
		v.add(mFAButtonGroup);
		v.add(mAttributesArrow);
		v.add(mCoordinatesVarList);
		v.add(mATTable);
		v.add(mDefineTransButton);
		v.add(mModelButtonGroup);

		setComponentOrder(v);
	}

	private void setupViewPanel(JPanel parent)
	{
		JLabel srcLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_SOURCE_VARIABLES");
		srcLabel.setLabelFor(mSrcVarList);

		GridBagConstraints gbc = new GridBagConstraints();
		Insets rootInsets = DialogUtil.getStandardControlInsets();

		// top controls
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Column 0 holds the source list, column 1 the arrows, and column 2 stacks fixed radio,
		// coordinates label and list, attributes radio, table label, table and define button in
		// rows 0 to 6; row 7 holds the bottom panels.
		DialogUtil.addUsingGBL(parent, srcLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, rootInsets);
		DialogUtil.addUsingGBL(parent, mFixedRadio, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, rootInsets);
		DialogUtil.addUsingGBL(parent, mAttributesRadio, gbc, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, rootInsets);

		// The insets are cloned so the 27-pixel indent, which sets the coordinates and table
		// controls under their radio buttons, changes only this copy.
		Insets indent = (Insets)rootInsets.clone();
		indent.left += 27;
		DialogUtil.addUsingGBL(parent, mCoordinatesLabel, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, indent);
		DialogUtil.addUsingGBL(parent, mAttributesTableLabel, gbc, 2, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, indent);

		// lists
		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		JScrollPane scroller = new JScrollPane(mSrcVarList);
		// Preferred size is kept at the minimum so the list's size comes mainly from the grid
		// weights and BOTH fill set above.
		scroller.setPreferredSize(mSrcVarList.getMinimumSize());
		// The source list spans rows 1 to 6 so it runs alongside both the coordinates and
		// attributes sections.
		DialogUtil.addUsingGBL(parent, scroller, gbc, 0, 1, 1, 6, GridBagConstraints.NORTHWEST, rootInsets);

		scroller = new JScrollPane(mCoordinatesVarList);
		scroller.setPreferredSize(mCoordinatesVarList.getMinimumSize());
		DialogUtil.addUsingGBL(parent, scroller, gbc, 2, 2, 1, 1, GridBagConstraints.NORTHWEST, indent);

		scroller = new JScrollPane(mATTable);
		scroller.setPreferredSize(new Dimension(300,100));
		DialogUtil.addUsingGBL(parent, scroller, gbc, 2, 5, 1, 1, GridBagConstraints.NORTHWEST, indent);

		// arrow buttons
		Insets tmpInsets = DialogUtil.getArrowButtonInsets();
		// Same horizontal spacing as the standard arrow insets but with no top or bottom gap, used
		// for the attributes arrow.
		Insets buttonInsets =  new Insets(0, tmpInsets.left, 0, tmpInsets.right);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(parent, mCoordinatesListArrow, gbc, 1, 2, 1, 1, GridBagConstraints.CENTER, tmpInsets);

		DialogUtil.addUsingGBL(parent, mAttributesArrow, gbc, 1, 5, 1, 1, GridBagConstraints.CENTER, buttonInsets);
		DialogUtil.addUsingGBL(parent, mDefineTransButton, gbc, 2, 6, 1, 1, GridBagConstraints.EAST, rootInsets);

		// bottom controls
		Insets bottomInsets = (Insets)rootInsets.clone();
		// Extra top gap separates the bottom row of panels from the lists above.
		bottomInsets.top += 10;

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0.0;
		JPanel pnl = new JPanel(new FlowLayout( FlowLayout.LEADING ));
		pnl.add(DialogUtil.createLabel(mParent, "IDS_PROXMAP_INITIAL_NUMBER_DIMENSIONS"));
		pnl.add(mNumberDimensionsLabel);
		DialogUtil.applyTopBorder(pnl);
		DialogUtil.addUsingGBL(parent, pnl, gbc, 0, 7, 1, 1, GridBagConstraints.FIRST_LINE_START, bottomInsets);

		pnl = new JPanel(new FlowLayout( FlowLayout.LEADING ) );
		pnl.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_TAB4_TITLE")));
		pnl.add(mFullRadio);
		pnl.add(mDiagonalRadio);
		DialogUtil.addUsingGBL(parent, pnl, gbc, 2, 7, 1, 1, GridBagConstraints.FIRST_LINE_START, indent);
	}

	/**
	 * Stores n as text for onFARadio to parse; it does not re-run onFARadio, so the enabled states
	 * pick up the new count the next time that method runs.
	 */
	public void numberDimChanged( int n )
	{
		mNumberDimensionsLabel.setText(String.valueOf(n));
	}

	////////////////////////////////////////////////////////////
	// ListDataListener implementation follows...             //
	////////////////////////////////////////////////////////////

	public void intervalAdded(ListDataEvent e)
	{
		// values may have been added to or removed from the coordinates (target list) variable list
	}

	/**
	 * This and the other list callbacks run for changes in the coordinates list model, to which
	 * initVars registered this tab.
	 */
	public void intervalRemoved(ListDataEvent e)
	{
		// values may have been added to or removed from the coordinates (target list) variable list
	}

	public void contentsChanged( ListDataEvent e )
	{
		// labels changed in the coordinates list.
	}
}
