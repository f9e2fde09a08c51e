/*
 * Builds XGRAPH command text for a dot scatter chart from a dialog in which the user moves one
 * variable into an x-axis slot and, optionally, variables into row and column panel lists. init
 * creates the controls in initVars, resets them in setDefaults, lays them out and sets the tab
 * order. The list-model listeners, the template check box, the file button and the path field's
 * document listener all call enableOkPasteOnControls, which keeps OK/Paste in step with the
 * controls. generateSyntax combines the live controls with title, footnote and option values read
 * from the dialog data model.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.scatterdot;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Serves as the list-data listener for all three target lists, as the item listener for the chart
 * template check box and as the action listener for the template file button.
 */
public class ScatterPlotSimpleDotDlg extends BaseProcedureDialog implements ListDataListener, ItemListener, ActionListener {
	/**
	 * Constants
	 */
	final static String X_AXIS_VAR_LIST = "IDS_X_AXIS_VAR_LIST";
	final static String TITLES_BUTTON = "IDS_REPORT_COMMON_TITLES_3DOT";
	final static String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";
	final static String CHART_SPEC_CHECK = "IDS_SD_CHART_SPEC_CHECK";
	final static String FILE_BUTTON = "IDS_SD_FILE_3DOT"; 
	final static String ROWS_LIST_IDENTIFIER = "ROWS_TARGET_LIST";
	final static String COLUMNS_LIST_IDENTIFIER = "COLUMNS_TARGET_LIST";

	/**
	 * Member vars
	 */	
	private ArrowButton mXAxisListArrow, mRowsArrowButton, mColumnsArrowButton; 
	private SrcVariableList mSrcVarList;
	/**
	 * The x-axis list is created as a single-item target list, while the rows and columns lists
	 * are normal lists that can hold several variables.
	 */
	private TargetVariableList mXAxisVarList, mRowsTargetList, mColumnTargetList; 
	private JScrollPane mSrcScrollPane, mXAxisListScrollPane;
	private JCheckBox mChartSpecCheckBox;
	private JButton mFileButton;
	private JCheckBox mNestVariableColumnsCheckBox, mNestVariableRowsCheckBox;
	/**
	 * Read-only and borderless, so its text changes only through the template file chooser or
	 * setDefaults.
	 */
	private FileTextField mFilePath;
	/**
	 * Created in setupOptionsButtonPanel and kept here so it can be enabled only while the x-axis
	 * list holds a variable.
	 */
	private JButton mOptionsButton;
	
	
	/**
	 * Constructor.
	 * @param parent the owning frame
	 */
	public ScatterPlotSimpleDotDlg(JFrame parent) {
		super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_SD_SCATTERPLOT_SIMPLE_DOT_TITLE"));
		setLocationRelativeTo(getParent());
	}
	
	/**
	 * Requires a variable in the x-axis list, because element 0 is read here and in
	 * getOptionsSyntax; OK/Paste stays disabled while that list is empty. Output order is the x
	 * variable, the /DISPLAY and /MISSING options, the panel subcommand, the template and then
	 * /TITLES.
	 */
	public String generateSyntax(){
		StringBuffer sCmd = SyntaxUtil.startSyntax();
		DialogDataModel ddm = getDialogDataModel();
		
		//Append main commands
		sCmd.append(SyntaxUtil.getMainCommand("XGRAPH"));
		sCmd.append(SyntaxUtil.getMainCommandParamters("CHART=[POINT] BY "));

		//x axis variable followed by [c] or [s]
		sCmd.append(mXAxisVarList.getVariablesStringList()).append("[");
		// A display measurement level value below 3 appends "c" and any other value appends "s";
		// for example, value 3 gives "age[s]" for a variable named age.
		if (mXAxisVarList.getModel().getElementAt(0).getDisplayMeasurementLevel().value() < 3) sCmd.append("c");
		else sCmd.append("s");
		sCmd.append("]");
		
		// Options go straight after the x-axis variable and before the panel and template
		// subcommands.
		sCmd.append(getOptionsSyntax());
		
		//BY Panel
		sCmd.append(ScatterPlotUtils.generatePanelSyntax(mRowsTargetList, mNestVariableRowsCheckBox.isSelected(), mColumnTargetList, mNestVariableColumnsCheckBox.isSelected()));
		
		//Template
		sCmd.append(ScatterPlotUtils.generateTemplateSyntax(mChartSpecCheckBox.isSelected(), mFilePath.getText().trim(), true));

		/*
		 * title info
		 */
		String title1 = ddm.getString("IDS_TITLE_LINE1_EDIT");
		// A null or empty string from the data model counts as an absent line for both titles and
		// footnotes.
		String title2 = ddm.getString("IDS_TITLE_LINE2_EDIT");
		boolean bDoTitle1 = false;
		boolean bDoTitle2 = false;
		if(title1 != null && title1.length() > 0){
			bDoTitle1 = true;
		}
		if(title2 != null && title2.length() > 0){
			bDoTitle2 = true;
		}
		
		//Footnote info
		String fnLine1 = ddm.getString("IDS_FOOTNOTE_LINE1_EDIT");
		String fnLine2 = ddm.getString("IDS_FOOTNOTE_LINE2_EDIT");
		boolean bDoFnLine1 = false;
		boolean bDoFnLine2 = false;
		if(fnLine1 != null && fnLine1.length() > 0){
			bDoFnLine1 = true;
		}
		if(fnLine2 != null && fnLine2.length() > 0){
			bDoFnLine2 = true;
		}

		
		// /TITLES is written only if at least one title, subtitle or footnote line is non-empty.
		String subtitle = ddm.getString("IDS_SUBTITLE_EDIT");
		boolean bDoSubtitle = subtitle != null && subtitle.length() > 0;
		// /TITLES is written once and is then followed by whichever of TITLE, SUBTITLE and
		// FOOTNOTE have text.
		if(bDoTitle1 || bDoTitle2 || bDoSubtitle || bDoFnLine1 || bDoFnLine2)				{	sCmd.append("\n  /TITLES"); }
		if(bDoTitle1 || bDoTitle2){	
			sCmd.append(" TITLE=");}
		if(bDoTitle1){	sCmd.append(CharacterUtil.smartQuote(title1)); } //NOTE: use smartquotes - method is in the CharacterUtil class
		if(bDoTitle2){
			// When only the second title line has text, the literal ' ' fills the first position
			// so the given text stays second: TITLE=' ' followed by the quoted second line.
			if (!bDoTitle1)					sCmd.append("' '");
			sCmd.append(" ").append(CharacterUtil.smartQuote(title2));
		}
		if(bDoSubtitle){
			sCmd.append(" SUBTITLE=");
			sCmd.append(CharacterUtil.smartQuote(subtitle));
		}
		if(bDoFnLine1 || bDoFnLine2){		sCmd.append(" FOOTNOTE=");}
		if(bDoFnLine1){		sCmd.append(CharacterUtil.smartQuote(fnLine1));}
		if(bDoFnLine2)			{
			// The footnote uses the same placeholder rule: with only the second line set,
			// FOOTNOTE=' ' is followed by that quoted line.
			if (!bDoFnLine1)					sCmd.append("' '");
			sCmd.append(" ").append(CharacterUtil.smartQuote(fnLine2));
		}

		sCmd.append(SyntaxUtil.terminateSyntax());
		return sCmd.toString();
	}
	
	/*
	 * return the help ID of this dialog.
	 */
	public String getDialogHelpID() {
		return "idh_idd_scatter_dot";
	}

	/*
	 * return the action key of this dialog.
	 */
	public String getIActionKey() {
		return "graphs_legacy_dialogs_simple_dot_scatter";
	}

	/*
	 * Capture events when the 'ok' or 'paste' button is pressed.
	 */
	public boolean okPastePressed() {
		// Performs no validation, so the dialog always closes on OK or Paste.
		return true; //returns true to close dialog, false to keep it open
	}

	/**
	 * Any change to the x-axis, rows or columns list re-evaluates OK/Paste and the Options button.
	 * A nest check box is enabled only when its list holds two or more variables; one row variable
	 * leaves nesting disabled.
	 */
	public void intervalAdded(ListDataEvent arg0) {
		enableOkPasteOnControls();
		mOptionsButton.setEnabled(mXAxisVarList.getModel().getSize()>0);
		mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 1);
		mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 1);
		
	}

	/**
	 * Same updates as intervalAdded, for variables removed from a target list.
	 */
	public void intervalRemoved(ListDataEvent arg0) {
		enableOkPasteOnControls();
		mOptionsButton.setEnabled(mXAxisVarList.getModel().getSize()>0);
		mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 1);
		mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 1);
		
	}
	/**
	 * Same updates as intervalAdded, for changed list contents.
	 */
	public void contentsChanged(ListDataEvent arg0) {
		enableOkPasteOnControls();
		mOptionsButton.setEnabled(mXAxisVarList.getModel().getSize()>0);
		mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 1);
		mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 1);
	}

	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
		// Only the chart template check box registers this listener. Its state enables the file
		// button and the path field, and because a checked box needs a path, OK/Paste is
		// rechecked.
		if(source.equals(mChartSpecCheckBox)){
			mFileButton.setEnabled(mChartSpecCheckBox.isSelected());
			mFilePath.setEnabled(mChartSpecCheckBox.isSelected());
			enableOkPasteOnControls();
		}
	}

	public void actionPerformed(ActionEvent e) {
		// Only mFileButton registers this listener, so every action opens the template file
		// chooser for mFilePath. OK/Paste is then rechecked against the chosen path.
		ScatterPlotUtils.openTemplateFilesDialog(this, mFilePath); 
		enableOkPasteOnControls();
	}

	
	public void reset(){
		// Runs the base reset first, then clears this dialog's lists, check boxes and path.
		super.reset();
		setDefaults();
	}
	
	/**
	 * Method to return the measurement level of the first item in the x axis list
	 * @return the measurement level value
	 */
	public int getTypeOfElementInXAxisList(){
		// Assumes the x-axis list holds a variable. It reads getMeasurementLevel, not the display
		// level used in generateSyntax.
		return mXAxisVarList.getModel().getElementAt(0).getMeasurementLevel().value();
	}
	
	public void paint(Graphics g){
		if(mFilePath.getText() != null){
			// setText replaces the document content and fires document events, so
			// enableOkPasteOnControls runs on every paint while the text is non-null.
			mFilePath.setText(mFilePath.getText()); //re-apply the current text before painting
		}
		super.paint(g);
		// Validates the layout again after each paint.
		super.validate();
	}
	
	protected JPanel setupOptionsButtonPanel() {
		JPanel opPanel = super.setupOptionsButtonPanel();
		// Adds the Titles button first and then the Options button, so they appear in that order
		// on the option panel.
		ToggleButtonAction tba = new ToggleButtonAction(TITLES_BUTTON) {
			public void actionPerformed(ActionEvent e) {
				runTitlesSubDlg();
			}
		};
		addOptionsPanelButton(opPanel, new JButton(tba));
		
		tba = new ToggleButtonAction(OPTIONS_BUTTON) {
			public void actionPerformed(ActionEvent e) {
				runOptionsSubDlg();
			}
		};
		// Kept in a field because the list listeners and setDefaults change its enabled state.
		this.mOptionsButton = new JButton(tba);
		addOptionsPanelButton(opPanel, this.mOptionsButton);
		return opPanel;
	}
	
	protected void init(){
		// initVars must run before setDefaults and the layout, because both use the controls it
		// creates. setDefaults also needs mOptionsButton to exist already. setTabTraversal reads
		// the inherited option and command button panels.
		super.init();
		initVars();
		setDefaults();
		addComponentsToPanel(getViewPanel());
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		pack();
		
	}
	
	/**
	 * Overrides the method from super class.
	 */
	@Override
	protected void loadDialogState() {
		// After the base state is restored, the first source variable is selected and focused.
		super.loadDialogState();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
	}

	private void initVars() {
		// eMoveOriginal is used both for this source list and for the drag type of the panel
		// lists.
		this.mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		this.mSrcVarList.loadFromActiveDataset();
		this.mSrcVarList.setLoadFromPersistent(true);
		this.mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		
		this.mXAxisVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		this.mXAxisVarList.addVarFilter(new SpssVarFilter(8, false));
		// Registers this dialog on the list model, so moves into or out of the x-axis slot reach
		// intervalAdded and intervalRemoved.
		this.mXAxisVarList.getModel().addListDataListener(this);
		this.mXAxisVarList.setIdentifier(X_AXIS_VAR_LIST);
		this.mXAxisListScrollPane = new JScrollPane(mXAxisVarList);
		// Both scroll bars are turned off because the single-item list is sized to its minimum.
		this.mXAxisListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		this.mXAxisListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mXAxisListScrollPane.setPreferredSize(mXAxisVarList.getMinimumSize());

		this.mXAxisListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// One arrow button links the source list and a target list, with the source registered as
		// right and the target as left. The rows and columns arrows below repeat this pattern.
		this.mXAxisListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		this.mXAxisListArrow.registerVariableList(mXAxisVarList, SpssArrowButton.ButtonOrientation.left);
		
		this.mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		// Same listener registration as the x-axis list, so list size changes reach the nest check
		// box enabling.
		this.mRowsTargetList.getModel().addListDataListener(this);
		this.mRowsTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		this.mRowsTargetList.setIdentifier(ROWS_LIST_IDENTIFIER);

		this.mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		this.mColumnTargetList.getModel().addListDataListener(this);
		this.mColumnTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		this.mColumnTargetList.setIdentifier(COLUMNS_LIST_IDENTIFIER);
		
		this.mRowsArrowButton = new ArrowButton();
		this.mRowsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		this.mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
		this.mColumnsArrowButton = new ArrowButton();
		this.mColumnsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		this.mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);
		
		ToggleButtonAction tba = new ToggleButtonAction(this,"IDS_SD_NEST_VARS_ROWS");
		mNestVariableRowsCheckBox = new JCheckBox();
		mNestVariableRowsCheckBox.setAction(tba);
		
		tba = new ToggleButtonAction(this,"IDS_SD_NEST_VARS_COLUMNS");
		mNestVariableColumnsCheckBox = new JCheckBox();
		mNestVariableColumnsCheckBox.setAction(tba);
		
		
		tba = new ToggleButtonAction(this,CHART_SPEC_CHECK);
		mChartSpecCheckBox = new JCheckBox(tba);
		// Item events from the template check box enable the file controls and recheck OK/Paste.
		mChartSpecCheckBox.addItemListener(this);
		
		tba = new ToggleButtonAction(this,FILE_BUTTON);
		mFileButton = new JButton(tba);
		mFileButton.addActionListener(this);
		mFilePath = new FileTextField();
		mFilePath.setAction(new TextFieldAction(this,"IDS_SD_SIMPLE_DOT_TEMPLATE_FILE_TEXT"));
		// Each insert, remove or change in the path text reruns enableOkPasteOnControls through
		// fileTextListener.
		mFilePath.getDocument().addDocumentListener(new fileTextListener()); 
		mFilePath.setEditable(false);
		mFilePath.setOpaque(false);
		mFilePath.setBorder(BorderFactory.createEmptyBorder());
	}
	
	private void setDefaults(){
		// Reloads the source variables from the active dataset before the target lists are
		// emptied.
		this.mSrcVarList.loadFromActiveDataset();
		this.mSrcVarList.requestFocus();
		
		//clear target lists
		this.mXAxisVarList.removeAll();
		this.mRowsTargetList.removeAll();
		this.mColumnTargetList.removeAll();
		
		//disable suplimentary buttons
		this.mFileButton.setEnabled(false);
		this.mFilePath.setEnabled(false);
		this.mFilePath.setText("");
		
		//set checkboxes to unselected
		this.mChartSpecCheckBox.setSelected(false);
		this.mNestVariableRowsCheckBox.setSelected(false);
		this.mNestVariableColumnsCheckBox.setSelected(false);
		
		//disable the nest variable checkboxes
		this.mNestVariableRowsCheckBox.setEnabled(false);
		this.mNestVariableColumnsCheckBox.setEnabled(false);
		
		// With an empty x-axis list, OK/Paste and Options both start disabled.
		enableOkPaste(false);
		mOptionsButton.setEnabled(false);
		mSrcVarList.setSelectedIndex(0);
	}
	
	/**
	 * Uses a grid layout. The source list sits in column 0 across rows 1 and 2, the x-axis arrow
	 * in column 1, and the x-axis label and list in column 2. The panel-by box spans columns 1 and
	 * 2 on row 2, and the template box spans all three columns on row 3.
	 */
	private void addComponentsToPanel(JPanel viewPanel){
		JLabel xAxixVarListLabel = DialogUtil.createLabel(this, "IDS_SD_X_AXIS_VAR_COLON");
		xAxixVarListLabel.setLabelFor(this.mXAxisVarList);
		
		JPanel templatePanel = PanelFactory.getGraphsChartTemplatePanel(new JComponent[] {mChartSpecCheckBox, mFileButton, mFilePath}, getResString("IDS_SD_TEMPLATE"));
		JPanel byPanel = setupPanelBy();

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		Insets insets = null;
		int gridX, gridY, gridWidth, gridHeight, anchor;

		// Source list label
		gridWidth = 1;
		gridHeight = 1;
		gridX = 0;
		gridY = 0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

		JLabel simpleScatter = DialogUtil.createLabel(this, "IDS_SD_SCATTERPLOT_SIMPLE_DOT_SOURCE_LABEL");
		simpleScatter.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(viewPanel, simpleScatter, gridBagConstraints, gridX, gridY, gridWidth, gridHeight, anchor, insets);

		// Add the scroll pane and arrow button
		gridY += 1;
		gridHeight = 2;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		int marginVal = DialogUtil.getGroupBoxInnerMargin();
		// This Insets object is used for the arrow and is later reset with set() for the by-panel
		// and template panel.
		insets = new Insets(0, arrowInsets.left + marginVal + 3, 0, arrowInsets.right);
		// The source scroll pane is added with null insets; the left offset computed just above is
		// not applied to it.
		DialogUtil.addUsingGBL(viewPanel, mSrcScrollPane, gridBagConstraints, gridX, gridY, gridWidth, gridHeight, anchor, null);
		
		gridX += 1;
		gridY = 0;
		gridHeight = 1;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.PAGE_END;
		// gridHeight*2 gives the arrow rows 0 and 1, and PAGE_END pulls it down beside the x-axis
		// list rather than its label.
		DialogUtil.addUsingGBL(viewPanel, mXAxisListArrow, gridBagConstraints, gridX, gridY, gridWidth, gridHeight*2, anchor, insets);

		// X axis label and list
		gridX += 1;
		gridWidth = 1;
		gridHeight = 1;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		Insets xAxisInsets = new Insets(0,3,0,0);
		// The list gets a wider right margin than its label: the group box inner margin plus 4.
		Insets yAxisInsets = new Insets(0,3,0,marginVal+4);
		
		DialogUtil.addUsingGBL(viewPanel, xAxixVarListLabel, gridBagConstraints, gridX, gridY, gridWidth, gridHeight, anchor, xAxisInsets);
		
		gridY += 1;

		DialogUtil.addUsingGBL(viewPanel, mXAxisListScrollPane, gridBagConstraints, gridX, gridY, gridWidth, gridHeight, anchor, yAxisInsets);		
		
		//panel by panel
		gridY += 1;
		gridX = 1;
		gridWidth = 2;
		gridHeight = 1;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		// Adds a group gap above and to the left of the by-panel.
		insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
		DialogUtil.addUsingGBL(viewPanel, byPanel, gridBagConstraints, gridX, gridY, gridWidth, gridHeight, anchor, insets);
		
		//chart template panel
		gridX = 0;
		gridY += 1;
		gridWidth = 3;
		gridHeight = 1;
		gridBagConstraints.weighty = 0.0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Adds only a top group gap, since the template panel starts at column 0.
		insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(viewPanel, templatePanel, gridBagConstraints, gridX, gridY, gridWidth, gridHeight, anchor, insets);
		
	}
	
	private JPanel setupPanelBy(){
		JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_SD_ROWS_COLON");
		rowsLabel.setLabelFor(this.mRowsTargetList);
		JLabel columnsLabel = DialogUtil.createLabel(this, "IDS_SD_COLUMNS_COLON");
		columnsLabel.setLabelFor(this.mColumnTargetList);
		// Passes the rows label, arrow, list and nest box, then the same four for columns,
		// together with the panel title.
		return PanelFactory.getGraphsPanelByPanel(new JComponent[] {rowsLabel, mRowsArrowButton, mRowsTargetList, mNestVariableRowsCheckBox, columnsLabel, mColumnsArrowButton, mColumnTargetList, this.mNestVariableColumnsCheckBox}, getResString("IDS_SD_PANEL_BY_TITLE"));
	}
	
	/**
	 * Sets tab order: the source list, the three arrows, then the target lists and nest boxes.
	 * Next come the template check box and file button, then only the JButtons of the option
	 * panel, and last every component of the command panel. The read-only path field is not
	 * included.
	 */
	private Vector<Object> setTabTraversal(){
		Vector<Object> comps = new Vector<>();
		comps.add(mSrcVarList);
		comps.add(mXAxisListArrow);
		comps.add(mRowsArrowButton);
		comps.add(mColumnsArrowButton);
		comps.add(mXAxisVarList);
		comps.add(mRowsTargetList);
		comps.add(mNestVariableRowsCheckBox);
		comps.add(mColumnTargetList);
		comps.add(mNestVariableColumnsCheckBox);
		comps.add(mChartSpecCheckBox);
		comps.add(mFileButton);
		
		int compCount = this.mOptionButtonPanel.getComponentCount();
		for (int i = 0; i < compCount; i++) {
			if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
				comps.add(mOptionButtonPanel.getComponent(i));
			}
		}
		
		compCount = this.mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < compCount; i++) {
			comps.add(mCmdButtonPanel.getComponent(i));
		}
		return comps;
	}
	
	private void runTitlesSubDlg() {
		// Opens the Titles sub-dialog, which shares this dialog as its owner.
		runSubDialog(new TitlesSubDialog(this));
	}

	private void runOptionsSubDlg() {		
		// Opens the Options sub-dialog, which shares this dialog as its owner.
		ScatterPlotSimpleDotOptions option = new ScatterPlotSimpleDotOptions(this,  getResString("IDS_SD_SCATTERPLOT_SIMPLE_DOT_OPTIONS_TITLE"), true);
		runSubDialog(option);
	}
	
	/**
	 * OK/Paste is enabled only when the x-axis list has a variable and either the template box is
	 * unchecked or the trimmed path is non-empty. For example, a variable with the box checked and
	 * a path of "  " leaves it disabled.
	 */
	private void enableOkPasteOnControls(){
		if(mXAxisVarList.getModel().getSize() > 0){
			if(!mChartSpecCheckBox.isSelected()){
				enableOkPaste(true);
			}else if(mChartSpecCheckBox.isSelected() && mFilePath.getText().trim().length()>0){
				enableOkPaste(true);
			}else{
				enableOkPaste(false);
			}
		}else{
			enableOkPaste(false);
		}
	}
	/**
	 * The stored choice maps null or 0 to ASYMMETRIC, 1 to SYMMETRIC and 2 to FLAT. Any other
	 * integer leaves "/DISPLAY DOT=" with no value.
	 */
	private String getOptionsSyntax(){
		StringBuffer sOps = new StringBuffer();
		sOps.append("\n").append(SyntaxUtil.getSubCommand("/DISPLAY DOT="));
		DialogDataModel ddm = getDialogDataModel();
		
		Integer optionSelected = ddm.getInteger("IDS_SCATTER_PLOT_SIMPLE_DOT_OPTIONS_SELECTED_IMAGE");
		if(optionSelected== null || optionSelected == 0){
			sOps.append("ASYMMETRIC");
		}else if(optionSelected == 1){
			sOps.append("SYMMETRIC");
		}else if(optionSelected == 2){
			sOps.append("FLAT");
		}
		
		//missing value report only for a non-scale x axis variable
		if(mXAxisVarList.getModel().getElementAt(0).getMeasurementLevel().value() < 3){
			sOps.append("\n").append(SyntaxUtil.getSubCommand("/MISSING REPORT="));
			Boolean displayGroups = ddm.getBoolean("IDS_OPT_SUBDLG_FOR_SIMPLE_DOT_DISPLAY_GROUPS_CHECK");
			
			// A missing Boolean is treated as unchecked, so REPORT=NO is written.
			if(displayGroups != null && displayGroups){
				sOps.append("YES");
			}else{
				sOps.append("NO");
			}
		}
		
		return sOps.toString();
	}
	
	/**
	 * Relays every kind of document edit to the same OK/Paste check, so typed or programmatic path
	 * changes are handled alike.
	 */
	class fileTextListener implements DocumentListener{

		public void changedUpdate(DocumentEvent e) {
			enableOkPasteOnControls();
		}

		public void insertUpdate(DocumentEvent e) {
			enableOkPasteOnControls();
		}

		public void removeUpdate(DocumentEvent e) {
			enableOkPasteOnControls();
		}
		
	}
}
