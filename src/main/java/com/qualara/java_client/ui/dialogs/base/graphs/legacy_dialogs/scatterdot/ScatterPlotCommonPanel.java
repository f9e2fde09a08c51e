package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.scatterdot;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * This class contains the components shared by the scatter plot dialogs,
 * i.e. used either in the 2-D plot OR in the 3-D plot.
 * 
 */
public class ScatterPlotCommonPanel extends JPanel implements ListDataListener, ItemListener, ActionListener {
	
	public SrcVariableList mSrcVarList;
	static final String Y_AXIS_VAR_LIST		   = "IDS_Y_AXIS_VAR_LIST";
	static final String X_AXIS_VAR_LIST        = "IDS_X_AXIS_VAR_LIST";
	static final String Z_AXIS_VAR_LIST = 		  "IDS_Z_AXIS_VAR_LIST";
	static final String SET_MARKERS_VAR_LIST   = "IDS_SET_MARKERS_VAR_LIST";
	static final String LABEL_CASES_VAR_LIST   = "IDS_LABEL_CASES_VAR_LIST";
	static final String TITLES_BUTTON 	       = "IDS_REPORT_COMMON_TITLES_3DOT";
	static final String OPTIONS_BUTTON         = "IDS_COMMON_OPTIONS_3DOT";
	static final String CHART_SPEC_CHECK       = "IDS_SD_CHART_SPEC_CHECK";
	static final String FILE_BUTTON            = "IDS_SD_FILE_3DOT";
	static final String ROWS_LIST_IDENTIFIER = "ROWS_TARGET_LIST";
	static final String COLUMNS_LIST_IDENTIFIER = "COLUMNS_TARGET_LIST";
	
	/**
	 * Common Controls used by 2D Scatter Plot Dialog
	 * and 3D Scatter Plot Dialog
	 */
	private BaseProcedureDialog mBaseDialog=null;
	private boolean mAllVisible = false;
	private ArrowButton mXAxisListArrow, mYAxisListArrow, mZAxisListArrow,
	mSetMarkersListArrow, mLabelCasesListArrow,
	mRowsArrowButton, mColumnsArrowButton;
	private TargetVariableList mXAxisVarList, mYAxisVarList, mZAxisVarList,
	mSetMarkersVarList, mLabelCasesVarList, mRowsTargetList,
	mColumnTargetList;

	private JLabel mSetMarkersVarListLabel, mLabelCasesVarListLabel;
	private JScrollPane mSrcScrollPane, mYAxisListScrollPane,
	mXAxisListScrollPane, mZAxisListScrollPane,
	mSetMarkersListScrollPane, mLabelCasesListScrollPane;
		private JCheckBox mChartSpecCheckBox, mNestVariableColumnsCheckBox, mNestVariableRowsCheckBox;
		private JButton mFileButton;
		private FileTextField mFilePath;
	private String mSourceLabelString;

	/**
	 * Constructor
	 * @param baseDialog -  Reference of BaseProcedureDialog
	 * @param allVisible - if true, its used for 3d Dialog Else for 2d Dialog.
	 * @param sourceString - label for the source List
	 */
	public ScatterPlotCommonPanel(BaseProcedureDialog baseDialog, boolean allVisible, String sourceString) {
		// initVars must run first: setDefaults, addComponentsToPanel and enableOkPasteOnControls
		// all dereference the controls it creates.
		mBaseDialog = baseDialog;
		mAllVisible = allVisible;
		mSourceLabelString = sourceString;
		setLayout(new GridBagLayout());
		initVars();
		// setDefaults casts mBaseDialog to ScatterPlotThreeDimensionalDlg when allVisible is true
		// and to ScatterPlotSimpleDlg otherwise, so the dialog passed in must match the flag or a
		// ClassCastException follows.
		setDefaults();
		addComponentsToPanel(this);
		// Runs once after layout so OK and Paste start in the state the current lists and check
		// box allow.
		enableOkPasteOnControls();
	}

	/**
	 * intervalAdded
	 * Invoked after the indices in the model have been inserted 
	 */
	@Override
	public void intervalAdded(ListDataEvent e) {
		// Only the X, Y, Z, rows and columns lists register this listener, so only changes in
		// those lists re-evaluate OK/Paste and the nest check boxes.
		enableOkPasteOnControls();
		// A nest check box is enabled only while its list holds at least one variable, and it is
		// disabled again when that list empties. Its selection is left as it is.
		mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 0);
		mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 0);
	}

	/**
	 * intervalRemoved
	 * Invoked after the indices in the model have been removed 
	 */
	@Override
	public void intervalRemoved(ListDataEvent e) {
		// Same rule as intervalAdded: recheck OK/Paste and the nest check boxes after a removal.
		enableOkPasteOnControls();
		mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 0);
		mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 0);
	}

	/**
	 * contentsChanged
	 * Invoked when the contents of the model have changed 
	 */
	@Override
	public void contentsChanged(ListDataEvent e) {
		// Same rule as intervalAdded, applied when list contents are replaced.
		enableOkPasteOnControls();
		mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 0);
		mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 0);
	}

	/**
	 * itemStateChanged
	 * @param e
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Only the chart specification check box registers this listener, but the source check
		// keeps other item sources from toggling the file controls.
		if (e.getSource().equals(mChartSpecCheckBox)) {
			// The file button and path field follow the check box, so a template can be chosen
			// only while the check box is selected.
			mFileButton.setEnabled(mChartSpecCheckBox.isSelected());
			mFilePath.setEnabled(mChartSpecCheckBox.isSelected());
			// Selecting the check box with an empty path disables OK/Paste until a file is chosen.
			enableOkPasteOnControls();
		}
		
	}

	/**
	 * Invoked when an action occurs.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// The only registered action source is mFileButton, so every action here opens the
		// template file chooser and writes the chosen file into mFilePath.
		ScatterPlotUtils.openTemplateFilesDialog(mBaseDialog, mFilePath);
		// The path may have changed, which decides OK/Paste when a chart specification is
		// required.
		enableOkPasteOnControls();
	}

	/**
	 * getLabelCaseByTargetList
	 * @return TargetVariableList
	 */
	public TargetVariableList getLabelCaseByTargetList() {
		return mLabelCasesVarList;
	}
	
	/**
	 * getSetMarkersByTargetList
	 * @return TargetVariableList
	 */
	public TargetVariableList getSetMarkersByTargetList() {
		return mSetMarkersVarList;
	}

	/**
	 * getRowsTargetList
	 * @return TargetVariableList
	 */
	public TargetVariableList getRowsTargetList() {
		return mRowsTargetList;
	}

	/**
	 * getColumnsTargetList
	 * @return TargetVariableList
	 */
	public TargetVariableList getColumnsTargetList() {
		return mColumnTargetList;
	}
	
	/**
	 * getXAxisTargetList
	 * @return TargetVariableList
	 */
	public TargetVariableList getXAxisTargetList() {
		return mXAxisVarList;
	}

	public TargetVariableList getYAxisTargetList() {
		return mYAxisVarList;
	}
	
	/**
	 * getZAxisTargetList
	 * @return TargetVariableList
	 */
	public TargetVariableList getZAxisTargetList() {
		return mZAxisVarList;
	}

	/**
	 * getTemplateFileText
	 * @return String
	 */
	public String getTemplateFileText() {
		return mFilePath.getText();
	}

	/**
	 * isUseChartCheckSelected
	 * @return boolean
	 */
	public boolean isUseChartCheckSelected() {
		return mChartSpecCheckBox.isSelected();
	}
	
	/**
	 * isNestVarCheckSelectedForRows
	 * @return boolean
	 */
	public boolean isNestVarCheckSelectedForRows() {
		return mNestVariableRowsCheckBox.isSelected();
	}
	
	/**
	 * isNestVarCheckSelectedForColumns
	 * @return boolean
	 */
	public boolean isNestVarCheckSelectedForColumns() {
		return mNestVariableColumnsCheckBox.isSelected();
	}
	
	/**
	 * This method sets the tabTraversal
	 * @return the components of the panel in tab order
	 */
	public Vector<Object>  setTabTraversal() {
		// The order of this vector is the tab order: the source list, then every arrow button,
		// then the target lists with each nest check box after its list, then the template
		// controls.
		Vector<Object> tabTraversal = new Vector<Object>();		 
		tabTraversal.add(mSrcVarList);
		tabTraversal.add(mYAxisListArrow);
		tabTraversal.add(mXAxisListArrow);		 
		// Z axis controls exist only in the 3-D panel. In the 2-D panel their fields are null and
		// must not be added.
		if (mAllVisible) 
		{
			tabTraversal.add(mZAxisListArrow);
		}
		tabTraversal.add(mSetMarkersListArrow);
		tabTraversal.add(mLabelCasesListArrow);
		tabTraversal.add(mRowsArrowButton);
		tabTraversal.add(mColumnsArrowButton);	 
		tabTraversal.add(mYAxisVarList);
		tabTraversal.add(mXAxisVarList);
		// Skipped in the 2-D panel, where mZAxisVarList is never created.
		if (mAllVisible) tabTraversal.add(mZAxisVarList);
		tabTraversal.add(mSetMarkersVarList);		 
		tabTraversal.add(mLabelCasesVarList);
		tabTraversal.add(mRowsTargetList);
		tabTraversal.add(mNestVariableRowsCheckBox);
		tabTraversal.add(mColumnTargetList);
		tabTraversal.add(mNestVariableColumnsCheckBox);
		tabTraversal.add(mChartSpecCheckBox);
		tabTraversal.add(mFileButton);
		return tabTraversal;
	}

	/**
	 * @param g
	 */
	@Override
	public void paint(Graphics g) {
		// Resets the path field to its own text before each paint.
		if (   mFilePath.getText()  != null	)
		{
			mFilePath.setText(mFilePath.getText());
		}
		super.paint(g);
		super.validate();
	}

	/**
	 * Resets the controls of the panel to their default state.
	 */
	protected void setDefaults() {
		// Reloads the source variables from the active dataset before the target lists are
		// cleared.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.requestFocus();
		mXAxisVarList.removeAll();
		mYAxisVarList.removeAll();
		mSetMarkersVarList.removeAll();
		mLabelCasesVarList.removeAll();
		mRowsTargetList.removeAll();
		mColumnTargetList.removeAll();
		mFileButton.setEnabled(false);
		mFilePath.setEnabled(false);
		mFilePath.setText("");
		mChartSpecCheckBox.setSelected(false);
		mNestVariableRowsCheckBox.setSelected(false);
		mNestVariableColumnsCheckBox.setSelected(false);
		mNestVariableRowsCheckBox.setEnabled(false);
		mNestVariableColumnsCheckBox.setEnabled(false);
		// mZAxisVarList exists only when mAllVisible is true, so clearing it is guarded. The cast
		// picks the dialog type that matches the flag.
		if (mAllVisible) {
			mZAxisVarList.removeAll();			 
			((ScatterPlotThreeDimensionalDlg) mBaseDialog).enableOkPasteButtons(false);
		}
		else
		{
			((ScatterPlotSimpleDlg) mBaseDialog).enableOkPasteButtons(false);
		}

		// Selects the first source variable. With an empty dataset there is no index 0 to select.
		mSrcVarList.setSelectedIndex(0);
	}


	/**
	 * Initialise the discrete objects used by the panel.
	 */
	private void initVars() {
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.loadFromActiveDataset();
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		// Scroll panes are sized from their lists' minimum sizes so the lists do not grow beyond
		// that preferred size.
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		//Source List Ends
		
		
		//Y Axis List Code Starts
		mYAxisVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		// Each axis list takes a single variable and is filtered by the same SpssVarFilter
		// settings as the other axis lists.
		mYAxisVarList.addVarFilter(new SpssVarFilter(8, false));
		// The axis lists report changes to this panel because their contents decide whether
		// OK/Paste are enabled.
		mYAxisVarList.getModel().addListDataListener(this);
		mYAxisVarList.setIdentifier(Y_AXIS_VAR_LIST);
		mYAxisListScrollPane = new JScrollPane(mYAxisVarList);
		// Scroll bars are turned off because a single_item list holds at most one entry.
		mYAxisListScrollPane.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mYAxisListScrollPane.setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mYAxisListScrollPane.setPreferredSize(mYAxisVarList.getMinimumSize());
		//Y Axis List Code Ends
		
		
		//X Axis List Code Starts
		mXAxisVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mXAxisVarList.addVarFilter(new SpssVarFilter(8, false));
		mXAxisVarList.getModel().addListDataListener(this);
		mXAxisVarList.setIdentifier(X_AXIS_VAR_LIST);
		mXAxisListScrollPane = new JScrollPane(mXAxisVarList);
		mXAxisListScrollPane.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mXAxisListScrollPane.setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mXAxisListScrollPane.setPreferredSize(mXAxisVarList.getMinimumSize());
		//X Axis List Code-End
		
		//Z Axis List Code Start
		if (mAllVisible)
		{
			mZAxisVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
			mZAxisVarList.addVarFilter(new SpssVarFilter(8, false));
			mZAxisVarList.getModel().addListDataListener(this);
			mZAxisVarList.setIdentifier(Z_AXIS_VAR_LIST);
			mZAxisListScrollPane = new JScrollPane(mZAxisVarList);
			mZAxisListScrollPane.setHorizontalScrollBarPolicy(
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			mZAxisListScrollPane.setVerticalScrollBarPolicy(
					JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			mZAxisListScrollPane.setPreferredSize(mYAxisVarList.getMinimumSize());
		}
		//Z Axis List Code-End
		
		//Set Markers By List Code Start
		mSetMarkersVarListLabel = DialogUtil.createLabel(mBaseDialog, "IDS_SD_SET_MARKERS_BY");
		// Set Markers By and Label Cases By register no data listener, so filling or emptying them
		// never changes OK/Paste.
		mSetMarkersVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mSetMarkersVarList.setIdentifier(SET_MARKERS_VAR_LIST);
		mSetMarkersVarListLabel.setLabelFor(mSetMarkersVarList);
		mSetMarkersListScrollPane = new JScrollPane(mSetMarkersVarList);
		mSetMarkersListScrollPane.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mSetMarkersListScrollPane.setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mSetMarkersListScrollPane.setPreferredSize(
				mSetMarkersVarList.getMinimumSize());
		//Set Markers By List Code-End
		 
		//Label Cases By List Code Start
		mLabelCasesVarListLabel = DialogUtil.createLabel(mBaseDialog, "IDS_SD_LABEL_CASES_BY");
		mLabelCasesVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mLabelCasesVarList.setIdentifier(LABEL_CASES_VAR_LIST);
		mLabelCasesVarListLabel.setLabelFor(mLabelCasesVarList);
		mLabelCasesListScrollPane = new JScrollPane(mLabelCasesVarList);
		mLabelCasesListScrollPane.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mLabelCasesListScrollPane.setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mLabelCasesListScrollPane.setPreferredSize(
				mLabelCasesVarList.getMinimumSize());
		//Label Cases By List Code-End

		//Arrow Buttons Starts
		
		//Y Axis Arrow Button Code Start
		mYAxisListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Each arrow button links the source list and one target list, moving variables in the
		// direction the orientations give.
		mYAxisListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mYAxisListArrow.registerVariableList(mYAxisVarList, SpssArrowButton.ButtonOrientation.left);
		//Y Axis Arrow Button Code-End
		
		//Z Axis Arrow Button Code Start
		if (mAllVisible)
		{
			mZAxisListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
			mZAxisListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
			mZAxisListArrow.registerVariableList(mZAxisVarList, SpssArrowButton.ButtonOrientation.left);	
		}
		//Z Axis Arrow Button Code - End
		
		//X Axis Arrow Button Code Start
		mXAxisListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mXAxisListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mXAxisListArrow.registerVariableList(mXAxisVarList, SpssArrowButton.ButtonOrientation.left);
		//X Axis Arrow Button code-End

		//Label Cases By Arrow Button Code start 
		mLabelCasesListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mLabelCasesListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mLabelCasesListArrow.registerVariableList(mLabelCasesVarList, SpssArrowButton.ButtonOrientation.left);
		//Label Cases By Arrow Button Code end
		
		//Set Markers By Arrow Button Code start 
		mSetMarkersListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mSetMarkersListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mSetMarkersListArrow.registerVariableList(mSetMarkersVarList, SpssArrowButton.ButtonOrientation.left);
		//Set Markers By Arrow Button Code end

		//Rows SubDialog List Code Start
		mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mRowsTargetList.getModel().addListDataListener(this);
		// eMoveOriginal matches the source list's move type, so dragged variables move rather than
		// copy.
		mRowsTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mRowsTargetList.setIdentifier(ROWS_LIST_IDENTIFIER);
		//Rows SubDialog List Code-End
		
		//Columns SubDialog List Code Start
		mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mColumnTargetList.getModel().addListDataListener(this);
		mColumnTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mColumnTargetList.setIdentifier(COLUMNS_LIST_IDENTIFIER);
		//Columns SubDialog List Code-End

		//Rows Arrow Button Code Start 
		mRowsArrowButton = new ArrowButton();
		mRowsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
		//Rows Arrow Button Code Ends 
		
		//Columns Arrow Button Code Start 
		mColumnsArrowButton = new ArrowButton();
		mColumnsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);
		//Columns Arrow Button Code Ends

		//Nest Variable check boxes
		ToggleButtonAction nestVarsRowCheckAction = new ToggleButtonAction(mBaseDialog, "IDS_SD_NEST_VARS_ROWS");
		mNestVariableRowsCheckBox = new JCheckBox();
		mNestVariableRowsCheckBox.setAction(nestVarsRowCheckAction);

		ToggleButtonAction nestVarsColumnsCheckAction = new ToggleButtonAction(mBaseDialog, "IDS_SD_NEST_VARS_COLUMNS");
		mNestVariableColumnsCheckBox = new JCheckBox();
		mNestVariableColumnsCheckBox.setAction(nestVarsColumnsCheckAction);
		//Nest Variable check boxes end

		// '...' button and FilePath
		ToggleButtonAction moreButtonAction = new ToggleButtonAction(
				mBaseDialog, FILE_BUTTON);
		mFileButton = new JButton(moreButtonAction);
		// This panel handles the button's click in actionPerformed by opening the template
		// chooser.
		mFileButton.addActionListener(this);
		
		mFilePath = new FileTextField();
		mFilePath.setAction(new TextFieldAction(mBaseDialog,
				"IDS_SD_COMMON_TEMPLATE_FILE_TEXT"));
		// Edits to the path text, including those made by the chooser, recheck OK/Paste.
		mFilePath.getDocument().addDocumentListener(new fileTextListener());
		// The path is read only. It changes only through the file button's chooser or setDefaults.
		mFilePath.setEditable(false);
		mFilePath.setOpaque(false);
		mFilePath.setBorder(BorderFactory.createEmptyBorder());
		
		//Use Chart Specification file check box (This Check box is of type Toggle Button)
		ToggleButtonAction chartSpecificationCheckAction = new ToggleButtonAction(
				mBaseDialog, CHART_SPEC_CHECK);
		mChartSpecCheckBox = new JCheckBox(chartSpecificationCheckAction);
		// The item listener keeps the file controls' enabled state and OK/Paste in step with this
		// check box.
		mChartSpecCheckBox.addItemListener(this);
	}
	
	

	/**
	 * Add all the above initialized components to the panel.
	 * @param panel - panel to which the components has to be added.
	 */
	private void addComponentsToPanel(JPanel panel) { 

		JLabel yAxisLabel = DialogUtil.createLabel(mBaseDialog, "IDS_SD_Y_AXIS_COLON");
		yAxisLabel.setLabelFor(mYAxisVarList);

		JLabel xAxisLabel = DialogUtil.createLabel(mBaseDialog, "IDS_SD_X_AXIS_COLON");
		xAxisLabel.setLabelFor(mXAxisVarList);

		// get template panel
		JPanel chartTemplatePanel = PanelFactory.getGraphsChartTemplatePanel(
				new JComponent[] { mChartSpecCheckBox, mFileButton, mFilePath },
				mBaseDialog.getResString("IDS_SD_TEMPLATE"));

		JPanel setupByPanel = setupPanelBy();

		// Layout the panel
		GridBagConstraints panelConstraints = new GridBagConstraints(); 
		
		// Grid columns: 0 holds the source list, 1 the arrow buttons, and 2 the labels with their
		// target lists.
		panelConstraints.weightx = 1.0;
		panelConstraints.fill = GridBagConstraints.HORIZONTAL;
		JLabel sourceListLabel = DialogUtil.createLabel(mBaseDialog, mSourceLabelString);
		sourceListLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(panel, sourceListLabel, panelConstraints, 0,
				0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		panelConstraints.weighty = 1.0;
		panelConstraints.fill = GridBagConstraints.BOTH;
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		int vcomponents = DialogUtil.getComponentGroupGap();
		int panelInset = DialogUtil.getGroupBoxInnerMargin();

		// insets of the arrow buttons; reused later for the bottom panels
		Insets bottomComponentInsets = new Insets(0,
				arrowButtonInsets.left + panelInset + 3, 0,
				arrowButtonInsets.right);

		// The source list spans rows 1 to 10 so it runs alongside every target group.
		DialogUtil.addUsingGBL(panel, mSrcScrollPane, panelConstraints, 0,
				1, 1, 10, GridBagConstraints.FIRST_LINE_START, null);

		panelConstraints.weightx = 0;
		panelConstraints.weighty = 0;
		panelConstraints.fill = GridBagConstraints.NONE;
		// Each arrow spans two rows and is anchored at PAGE_END, so it lines up with the list
		// under the label.
		DialogUtil.addUsingGBL(panel, mYAxisListArrow, panelConstraints, 1,
				0, 1, 2, GridBagConstraints.PAGE_END, bottomComponentInsets);

		Insets gap3SpaceInset = new Insets(0, 3, 0, 0);
		panelConstraints.weightx = 1.0;
		panelConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, yAxisLabel, panelConstraints, 2, 0,
				1, 1, GridBagConstraints.FIRST_LINE_START, gap3SpaceInset);
		Insets indentedListInset = new Insets(0, 3, 0, panelInset + 4);
		DialogUtil.addUsingGBL(panel, mYAxisListScrollPane, panelConstraints,
				2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, indentedListInset);
		
		panelConstraints.weightx = 0;
		panelConstraints.weighty = 0;
		panelConstraints.fill = GridBagConstraints.NONE;
		//Add arrow button for X Axis Source to Target List
		DialogUtil.addUsingGBL(panel, mXAxisListArrow, panelConstraints, 1,
				2, 1, 2, GridBagConstraints.PAGE_END, bottomComponentInsets);
		
		//Add X Axis List label ('X Axis') starts
		gap3SpaceInset.set(vcomponents, 3, 0, 0);
		panelConstraints.weightx = 1.0;
		panelConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, xAxisLabel, panelConstraints, 2, 2,
				1, 1, GridBagConstraints.FIRST_LINE_START, gap3SpaceInset);
		DialogUtil.addUsingGBL(panel, mXAxisListScrollPane, panelConstraints,
				2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, indentedListInset);

		// rows 4 and 5 hold the Z Axis controls
		if (mAllVisible) {
			JLabel zAxisLabel = DialogUtil.createLabel(mBaseDialog, "IDS_SD_Z_AXIS_COLON");
			zAxisLabel.setLabelFor(mZAxisVarList);
			
			panelConstraints.weightx = 0;
			panelConstraints.weighty = 0;
			panelConstraints.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(panel, mZAxisListArrow,
					panelConstraints, 1, 4, 1, 2,
					GridBagConstraints.PAGE_END, bottomComponentInsets);
			
			panelConstraints.weightx = 1.0;
			panelConstraints.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(panel, zAxisLabel, panelConstraints, 2,
					4, 1, 1, GridBagConstraints.FIRST_LINE_START, gap3SpaceInset);
			DialogUtil.addUsingGBL(panel, mZAxisListScrollPane, panelConstraints,
					2, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, indentedListInset);
		}
		
		panelConstraints.weightx = 0;
		panelConstraints.weighty = 0;
		panelConstraints.fill = GridBagConstraints.NONE;
		//Add arrow button for Set Markers By Source to Target List
		DialogUtil.addUsingGBL(panel, mSetMarkersListArrow, panelConstraints,
				1, 6, 1, 2, GridBagConstraints.PAGE_END,
				bottomComponentInsets);
		
		panelConstraints.weightx = 1.0;
		panelConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mSetMarkersVarListLabel, panelConstraints,
				2, 6, 1, 1, GridBagConstraints.FIRST_LINE_START,
				gap3SpaceInset);
		DialogUtil.addUsingGBL(panel, mSetMarkersListScrollPane,
				panelConstraints, 2, 7, 1, 1,
				GridBagConstraints.FIRST_LINE_START, indentedListInset);

		panelConstraints.weightx = 0;
		panelConstraints.weighty = 0;
		panelConstraints.fill = GridBagConstraints.NONE;
		//Add arrow button for Label Cases By Source to Target List
		DialogUtil.addUsingGBL(panel, mLabelCasesListArrow, panelConstraints,
				1, 8, 1, 2, GridBagConstraints.PAGE_END,
				bottomComponentInsets);
		
		panelConstraints.weightx = 1.0;
		panelConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mLabelCasesVarListLabel, panelConstraints,
				2, 8, 1, 1, GridBagConstraints.FIRST_LINE_START,
				gap3SpaceInset);
		DialogUtil.addUsingGBL(panel, mLabelCasesListScrollPane,
				panelConstraints, 2, 9, 1, 1,
				GridBagConstraints.FIRST_LINE_START, indentedListInset);
		panelConstraints.weighty = 1.0;
		panelConstraints.fill = GridBagConstraints.BOTH;
		// Reset before reuse because addUsingGBL receives this same Insets object for each call.
		bottomComponentInsets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
		// Panel by starts at column 1 and spans the arrow and list columns. It takes the remaining
		// vertical space.
		DialogUtil.addUsingGBL(panel, setupByPanel, panelConstraints, 1, 10, 2, 1,
				GridBagConstraints.FIRST_LINE_START, bottomComponentInsets);
		panelConstraints.weighty = 0;
		panelConstraints.fill = GridBagConstraints.HORIZONTAL;
		bottomComponentInsets.set(DialogUtil.getComponentGroupGap(),0,0,0);
		// The template panel spans all three columns on the last row, row 11.
		DialogUtil.addUsingGBL(panel, chartTemplatePanel, panelConstraints, 0, 11, 3,
				1, GridBagConstraints.FIRST_LINE_START,
				bottomComponentInsets);

	}
	
	/**
	 * Builds the "Panel by" panel holding the rows and columns lists.
	 * @return return Handle of the created panel
	 */
	private JPanel setupPanelBy() {

		JLabel rowsLabel = DialogUtil.createLabel(mBaseDialog, "IDS_SD_ROWS_COLON");
		rowsLabel.setLabelFor(mRowsTargetList);

		JLabel columnsLabel = DialogUtil.createLabel(mBaseDialog, "IDS_SD_COLUMNS_COLON");
		columnsLabel.setLabelFor(mColumnTargetList);

		// PanelFactory lays out these components in this order: the rows group followed by the
		// columns group.
		JPanel panelByPanel = PanelFactory.getGraphsPanelByPanel(
				new JComponent[] { rowsLabel, mRowsArrowButton,
						mRowsTargetList, mNestVariableRowsCheckBox,
						columnsLabel, mColumnsArrowButton ,
						mColumnTargetList,mNestVariableColumnsCheckBox },
				mBaseDialog.getResString("IDS_SD_PANEL_BY_TITLE"));

		return panelByPanel;
	}

	/**
	 * Enable or disable the ok & paste buttons.
	 */
	private void enableOkPasteOnControls() {
		// OK/Paste need every axis list filled: X and Y in 2-D, X, Y and Z in 3-D. With the chart
		// specification check box selected, the file path must also be non-blank after trimming.
		// For example, X and Y filled, check box on and path "  " leaves the buttons disabled,
		// while a path of "a.sgt" enables them.
		if (mAllVisible) {
			if ((mXAxisVarList.getModel().getSize() > 0)
					&& (mYAxisVarList.getModel().getSize() > 0)
					&& (mZAxisVarList.getModel().getSize() > 0)) {
				if ((!mChartSpecCheckBox.isSelected())) {
					((ScatterPlotThreeDimensionalDlg) mBaseDialog)
					.enableOkPasteButtons(true);
				} else if ((mChartSpecCheckBox.isSelected())
						&& (mFilePath.getText().trim().length() > 0)) {
					((ScatterPlotThreeDimensionalDlg) mBaseDialog)
					.enableOkPasteButtons(true);
				} else {
					((ScatterPlotThreeDimensionalDlg) mBaseDialog)
					.enableOkPasteButtons(false);
				}
			} else {
				((ScatterPlotThreeDimensionalDlg) mBaseDialog)
				.enableOkPasteButtons(false);
			}
		} else {
			// 2-D rule: only X and Y must be filled, and the same chart specification check
			// applies.
			if ((mXAxisVarList.getModel().getSize() > 0)
					&& (mYAxisVarList.getModel().getSize() > 0)) {
				if ((!mChartSpecCheckBox.isSelected())) {
					((ScatterPlotSimpleDlg) mBaseDialog)
					.enableOkPasteButtons(true);
				} else if ((mChartSpecCheckBox.isSelected())
						&& (mFilePath.getText().trim().length() > 0)) {
					((ScatterPlotSimpleDlg) mBaseDialog).enableOkPasteButtons(true);
				} else {
					((ScatterPlotSimpleDlg) mBaseDialog)
					.enableOkPasteButtons(false);
				}
			} else {
				((ScatterPlotSimpleDlg) mBaseDialog).enableOkPasteButtons(false);
			}
		}
	}

	/**
	 * Inner class implementing DocumentListener
	 */
	class fileTextListener implements DocumentListener {

		/**
		 * changedUpdate
		 * Invoked after an attribute or set of attributes changed.
		 */
		@Override
		public void changedUpdate(DocumentEvent e) {
			enableOkPasteOnControls();
		}

		/**
		 * insertUpdate
		 * Invoked after an insertion into a Document.
		 */
		@Override
		public void insertUpdate(DocumentEvent e) {
			enableOkPasteOnControls();
		}

		/**
		 * removeUpdate
		 * Invoked after a removal from a Document.
		 */
		@Override
		public void removeUpdate(DocumentEvent e) {
			enableOkPasteOnControls();
		}
	}
}
