/*
 * Builds a legacy GRAPH /HISTOGRAM command from one chosen variable, optional row and column panel
 * variables, a normal-curve option and an optional chart template file. initVars creates the
 * controls and registers the dialog as listener on the three target-list models, the template
 * checkbox and the path field's document. Each of these events recomputes whether OK/Paste is
 * enabled: exactly one variable must be chosen and, when the template box is checked, the path
 * must be non-empty. init builds the controls before setDefaults and layout use them, and
 * generateSyntax reads the final control state into the command text.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The dialog listens to its own controls, so the enablement rules live in the handlers below.
 */
public class HistogramDlg extends BaseProcedureDialog
	implements ListDataListener, DocumentListener, ItemListener
{
	private JButton mTitlesButton;

	private ArrowButton mVariableListArrow;
	/**
	 * Single-item target list; a size of exactly 1 is part of the OK/Paste condition and lets
	 * generateSyntax read element 0.
	 */
	private TargetVariableList mVariableList;

	private SrcVariableList mSrcVarList;

	private ArrowButton mRowsListArrow;
	private ArrowButton mColumnsListArrow;
	/**
	 * Row and column panel lists; either one being non-empty adds a /PANEL subcommand.
	 */
	private TargetVariableList mRowsList;
	private TargetVariableList mColumnsList;

	private JCheckBox mRowsCheckbox;
	private JCheckBox mColumnsCheckbox;
	private JCheckBox mDisplayCheckbox;

	private JCheckBox mUseChartCheckbox;
	private JButton mFileButton;
	private FileTextField mFileTxt;
	/**
	 * Path last approved in the file chooser; paint writes it back into the text field whenever it
	 * is non-empty.
	 */
	private String mFileTxtpath;

	public HistogramDlg (JFrame parent)
	{
		super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString(  "IDS_HISTOGRAM_TITLE" ));

	}

	/**
	 * Empties all three target lists, clears both option checkboxes, then lets setDefaults reload
	 * the source list and disable OK/Paste again.
	 */
	public void reset ()
	{
		super.reset();
		mVariableList.removeAll();
		mRowsList.removeAll();
		mColumnsList.removeAll();
		mUseChartCheckbox.setSelected (false);
		mDisplayCheckbox.setSelected(false);
		setDefaults();
	}

	/**
	 * Example: variable age, normal curve checked, one column variable, columns box unchecked, no
	 * rows gives "GRAPH", then "  /HISTOGRAM(NORMAL)=age", then "  /PANEL COLVAR=" plus the column
	 * list string and " COLOP=CROSS", followed by any titles syntax.
	 */
	public String generateSyntax ()
	{
		StringBuffer histogramSyntax = SyntaxUtil.startSyntax();

		histogramSyntax.append("GRAPH").append("\n");
		histogramSyntax.append("  /HISTOGRAM");
		if (mDisplayCheckbox.isSelected())
			histogramSyntax.append("(NORMAL)");

		histogramSyntax.append("=").append(mVariableList.getModel().getElementAt(0).getName());
		// /PANEL is written once when either list has entries, with COLVAR always placed before
		// ROWVAR.
		if ((mColumnsList.getModel().getSize() > 0) ||
		    (mRowsList.getModel().getSize() > 0))
		{
			histogramSyntax.append("\n");
			histogramSyntax.append("  /PANEL");
		}
		if(mColumnsList.getModel().getSize() > 0)
		{
			histogramSyntax.append(" COLVAR=").append((mColumnsList.getVariablesStringList()));
			histogramSyntax.append(" COLOP=");
			// A checked box gives NEST; otherwise the panel variables are crossed.
			if (mColumnsCheckbox.isSelected())
				histogramSyntax.append("NEST");
			else
				histogramSyntax.append("CROSS");
		}
		if (mRowsList.getModel().getSize() > 0)
		{
			histogramSyntax.append(" ROWVAR=").append((mRowsList.getVariablesStringList()));
			histogramSyntax.append(" ROWOP=");
			if (mRowsCheckbox.isSelected())
				histogramSyntax.append("NEST");
			else
				histogramSyntax.append("CROSS");
		}
		if(mUseChartCheckbox.isSelected())
		{
			histogramSyntax.append("\n");
			// The template path is written inside single quotes as the field shows it.
			histogramSyntax.append("  /TEMPLATE=").append(  "'"+ mFileTxt.getText() +"'");
		}

		// Titles entered in the sub-dialog are read from the dialog data model, and the terminator
		// goes last.
		histogramSyntax.append(GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel()));

		histogramSyntax.append(SyntaxUtil.terminateSyntax());

		return histogramSyntax.toString();
	}

	public String getDialogHelpID ()
	{
		return "idh_ghis";
	}

	public String getIActionKey(){
		return "graphs_legacy_dialogs_histogram";
	}

	/**
	 * Additions and removals both go through enableRespectiveComponents; contentsChanged does
	 * nothing.
	 */
	public void intervalAdded (ListDataEvent e)
	{
		enableRespectiveComponents(e);
	}
	public void intervalRemoved (ListDataEvent e)
	{
		enableRespectiveComponents(e);
	}
	public void contentsChanged (ListDataEvent e)
	{
	}
	public void insertUpdate (DocumentEvent e)
	{
		// Typing into or clearing the path field applies the same rule as a list change.
		enableOkPaste(isFilePathEmpty() && mVariableList.getModel().getSize() == 1);
	}
	public void removeUpdate (DocumentEvent e)
	{
		enableOkPaste(isFilePathEmpty() && mVariableList.getModel().getSize() == 1);
	}

	public void changedUpdate (DocumentEvent e)
	{
	}

	/**
	 * Registered on the template checkbox, so toggling it re-checks the path requirement and
	 * updates the file controls.
	 */
	public void itemStateChanged (ItemEvent e) {
		enableOkPaste(isFilePathEmpty() &&  (mVariableList.getModel().getSize() == 1));
	}

	/**
	 * On every repaint a stored chooser path overwrites the field text.
	 */
	public void paint (final Graphics g) {
		super.paint(g);
		if (null != mFileTxtpath && !mFileTxtpath.equals(""))
			mFileTxt.setText(mFileTxtpath);

	}

	/**
	 * Controls must exist before setDefaults and layout touch them, the focus policy needs every
	 * control in place, and pack comes last so the size fits the finished layout.
	 */
	protected void init ()
	{
		super.init();
		initVars();
		setDefaults();
		setupViewPanel(getViewPanel());
		setFocusTraversalPolicy();
		pack();
	}

	/**
	 * After saved state is loaded, focus returns to the source list with its first entry selected.
	 */
	protected void loadDialogState()
	{
		super.loadDialogState();
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);
	}

	protected JPanel setupOptionsButtonPanel ()
	{
		JPanel buttonPanel = super.setupOptionsButtonPanel();

     // The titles button opens the titles sub-dialog.
     ToggleButtonAction addElementsAction = new ToggleButtonAction (this, "IDS_HISTOGRAM_OPTION_BUTTON") {
		  public void actionPerformed(ActionEvent e)
		  {
			runTitlesSubDlg();
		  }
		};
		mTitlesButton = new JButton (addElementsAction);
		addOptionsPanelButton (buttonPanel, mTitlesButton);
		return buttonPanel;

	}
	/**
	 * Loads variables from the active dataset and starts with OK/Paste, the file button and both
	 * nesting checkboxes disabled and the path field empty.
	 */
	private void setDefaults ()
	{
		mSrcVarList.loadFromActiveDataset();
		enableOkPaste(false);
		mFileButton.setEnabled(false);
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);
	    mRowsCheckbox.setSelected(false);
		mRowsCheckbox.setEnabled(false);
		mColumnsCheckbox.setSelected(false);
		mColumnsCheckbox.setEnabled(false);
		mFileTxt.setText("");
	}
	/**
	 * Returns true when the template box is off or the path has text, so callers use it as the
	 * template requirement. As a side effect it enables the file button and field only while the
	 * box is checked.
	 */
	private boolean isFilePathEmpty () {
		 if(mUseChartCheckbox.isSelected()){
			 mFileButton.setEnabled(true);
			 mFileTxt.setEnabled(true);
			 return mFileTxt.getText().length() > 0;
		 } else{
				mFileButton.setEnabled(false);
				mFileTxt.setEnabled(false);
			 return true;
		 }
	}
	/**
	 * Dispatches on which model fired: row and column changes only toggle their nesting checkbox
	 * and leave OK/Paste alone, and any other source re-evaluates OK/Paste.
	 */
	private void enableRespectiveComponents (ListDataEvent e) {
		 if(e.getSource() == mRowsList.getModel()){
			 if(mRowsList.getModel().getSize() >= 1)
				 mRowsCheckbox.setEnabled(true);
			 else
				 mRowsCheckbox.setEnabled(false);
		 } else if(e.getSource() == mColumnsList.getModel()){
			 if(mColumnsList.getModel().getSize() >= 1)
				 mColumnsCheckbox.setEnabled(true);
			 else
				 mColumnsCheckbox.setEnabled(false);
		 } else if(mVariableList.getModel().getSize() == 1 && isFilePathEmpty()){
			 enableOkPaste(true);
		 } else
			 enableOkPaste(false);
	}

	private void initVars ()
	{
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier(getResString(  "IDS_HISTOGRAM_SOURCE_LIST" ));

		// single_item keeps the analysis list to one variable.
		mVariableList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mVariableList.setIdentifier(getResString(  "IDS_HISTOGRAM_VARIABLE_TARGET_LIST" ));
		mVariableList.getModel().addListDataListener(this);
		mVariableList.addVarFilter(new SpssVarFilter(8, false));

		mVariableListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Each arrow is registered with the source list and with its own target, so it moves
		// variables between that pair.
		mVariableListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mVariableListArrow.registerVariableList(mVariableList, SpssArrowButton.ButtonOrientation.left);

		mRowsList = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eMoveOriginal);
		mRowsList.getModel().addListDataListener(this);
		mRowsList.setIdentifier(getResString(  "IDS_HISTOGRAM_ROW_TARGET_LIST" ));
		mRowsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mRowsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mRowsListArrow.registerVariableList(mRowsList, SpssArrowButton.ButtonOrientation.left);

		mColumnsList = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eMoveOriginal);
		mColumnsList.getModel().addListDataListener(this);
		mColumnsList.setIdentifier(getResString(  "IDS_HISTOGRAM_COLUMN_TARGET_LIST" ));
		mColumnsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mColumnsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mColumnsListArrow.registerVariableList(mColumnsList, SpssArrowButton.ButtonOrientation.left);

	     ToggleButtonAction rowsCheckboxAction = new ToggleButtonAction (this, "IDS_HISTOGRAM_ROW_CHECK_BOX");
	     mRowsCheckbox = new JCheckBox(rowsCheckboxAction);

	     ToggleButtonAction ColumnsCheckboxAction = new ToggleButtonAction (this, "IDS_HISTOGRAM_COLUMN_CHECK_BOX");
	     mColumnsCheckbox = new JCheckBox(ColumnsCheckboxAction);

	     ToggleButtonAction showNormalCurveCheckboxAction = new ToggleButtonAction (this, "IDS_HISTOGRAM_DISPLAY_CHECK_BOX");
	     mDisplayCheckbox = new JCheckBox(showNormalCurveCheckboxAction);

	     ToggleButtonAction applyProCheckboxAction = new ToggleButtonAction (this, "IDS_HISTOGRAM_TEMPLATE_CHART_CHECK_BOX");
	     mUseChartCheckbox = new JCheckBox(applyProCheckboxAction);
			// The dialog must hear template toggles because the file controls and OK/Paste depend
			// on them.
			mUseChartCheckbox.addItemListener(this);

			mFileTxt = new FileTextField();
			mFileTxt.setBorder(BorderFactory.createEmptyBorder());
			TextFieldAction tfAction = new TextFieldAction(this,"IDS_HISTOGRAM_FILE_TXT");
			mFileTxt.setAction(tfAction);
			// The field cannot be typed into, so the path changes only through the chooser, paint
			// or setDefaults.
			mFileTxt.setEditable(false);
			mFileTxt.setOpaque(false);
			mFileTxt.setColumns(30);
			ToggleButtonAction fileChooseAction = new ToggleButtonAction (this, "IDS_HISTOGRAM_FILE") {
			  public void actionPerformed(ActionEvent e)
			  {
					// On approve the chosen path is kept in mFileTxtpath as well as the field, so
					// paint can restore it.
					GraphsRemoteFileChooser chooser = new GraphsRemoteFileChooser(HistogramDlg.this);

			     int returnVal = chooser.showOpenDialog(HistogramDlg.this);
			     if(returnVal == JFileChooser.APPROVE_OPTION)
			     {
			    	 mFileTxtpath = chooser.getSelectedFilePath();
			    	 mFileTxt.setText(mFileTxtpath);
			     }
			    }
			  };
			// Path text changes re-run the OK/Paste rule through insertUpdate and removeUpdate.
			mFileTxt.getDocument().addDocumentListener(this);

			mFileButton = new JButton(fileChooseAction);

	}
	/**
	 * Sets the tab order: source list, arrows, targets with their checkboxes, template controls,
	 * titles button, then every button found in the command panel.
	 */
	private void setFocusTraversalPolicy () {
	    Vector comps = new Vector();

	    comps.add(mSrcVarList);
	    comps.add(mVariableListArrow);
	    comps.add(mRowsListArrow);
	    comps.add(mColumnsListArrow);
	    comps.add(mVariableList);
	    comps.add(mDisplayCheckbox);
	    comps.add(mRowsList);
	    comps.add(mRowsCheckbox);
	    comps.add(mColumnsList);
	    comps.add(mColumnsCheckbox);
	    comps.add(mUseChartCheckbox);
	    comps.add(mFileButton);
	    comps.add(mTitlesButton);


	 int cntComps = mCmdButtonPanel.getComponentCount();
		for (int i=0; i < cntComps; i++)
		{
			comps.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps, false));
	}

	/**
	 * Grid layout: column 0 holds the source list over rows 1–3, column 1 the arrow, and column 2
	 * the variable label and list. The normal-curve box and the panel group span columns 1–2, and
	 * the template panel spans all three columns in row 4.
	 */
	private void setupViewPanel (JPanel props)
	{

		JScrollPane mVarScrollPane = new JScrollPane(mVariableList);
		// The variable pane is sized to the list's minimum and has no scroll bars, since the list
		// holds at most one item.
		mVarScrollPane.setPreferredSize(mVariableList.getMinimumSize());
		mVarScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mVarScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		JScrollPane mVarScrollPane1 = new JScrollPane(mSrcVarList);
		mVarScrollPane1.setPreferredSize(mSrcVarList.getMinimumSize());

		JLabel variableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE");
		variableLabel.setLabelFor(mVariableList);


		GridBagConstraints gridBagConstrains = new GridBagConstraints();

		int dlgUnitCntr = DialogUtil.getGroupBoxInnerMargin();
		int anchor = GridBagConstraints.FIRST_LINE_START;


		gridBagConstrains.weightx = 1.0F;
		gridBagConstrains.fill = GridBagConstraints.HORIZONTAL;

		JLabel srcVarlistImagelabel = DialogUtil.createLabel(this, "IDS_HISTOGRAM_SOURCE_LABEL");
		srcVarlistImagelabel.setLabelFor(mSrcVarList);

		DialogUtil.addUsingGBL(props, srcVarlistImagelabel, gridBagConstrains, 0, 0, 1, 1, anchor, null);
		gridBagConstrains.weighty = 1.0F;
		gridBagConstrains.fill = GridBagConstraints.BOTH;

		Insets movBtnMrgn = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(props, mVarScrollPane1, gridBagConstrains, 0, 1, 1, 3, anchor, null);

		anchor = GridBagConstraints.PAGE_END;
		gridBagConstrains.weightx = 0.0F;
		gridBagConstrains.weighty = 0.0F;
		gridBagConstrains.fill = GridBagConstraints.NONE;
		// This Insets object is reset with set before each later add instead of allocating new
		// margins.
		Insets movBtnMrgnLeft = new Insets(0, movBtnMrgn.left + dlgUnitCntr + 3, 0, movBtnMrgn.right);
		DialogUtil.addUsingGBL(props, mVariableListArrow, gridBagConstrains, 1, 0, 1, 2, anchor, movBtnMrgnLeft);


		gridBagConstrains.weightx = 1.0F;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gridBagConstrains.fill = GridBagConstraints.HORIZONTAL;

		movBtnMrgnLeft.set(0, 3, 0, dlgUnitCntr);
		DialogUtil.addUsingGBL(props, variableLabel, gridBagConstrains, 2, 0, 1, 1, anchor, movBtnMrgnLeft);

		movBtnMrgnLeft.set(0, 3, 0, dlgUnitCntr + 4);
		DialogUtil.addUsingGBL(props, mVarScrollPane, gridBagConstrains, 2, 1, 1, 1, anchor, movBtnMrgnLeft);

		gridBagConstrains.fill = GridBagConstraints.NONE;
		movBtnMrgnLeft.set(dlgUnitCntr, movBtnMrgn.left, 0, 0);
		DialogUtil.addUsingGBL(props, mDisplayCheckbox, gridBagConstrains, 1, 2, 2, 1, anchor, movBtnMrgnLeft);
		JPanel panelByPanel = setupPanelByPanel();

		gridBagConstrains.weighty = 1.0F;
		gridBagConstrains.fill = GridBagConstraints.BOTH;
		movBtnMrgnLeft.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);

		DialogUtil.addUsingGBL(props, panelByPanel, gridBagConstrains, 1, 3, 2, 1, anchor, movBtnMrgnLeft);

		JPanel templatePanel = setupTemplatePanel();
		gridBagConstrains.fill = GridBagConstraints.BOTH;
		 gridBagConstrains.weighty = 0.0F;
       movBtnMrgnLeft.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
       DialogUtil.addUsingGBL(props, templatePanel, gridBagConstrains, 0, 4, 3, 1, anchor, movBtnMrgnLeft);

	}


 private JPanel setupTemplatePanel() {
		JComponent[] templateComps = new JComponent[3];
		templateComps[0] = mUseChartCheckbox;
		templateComps[1] = mFileButton;
		templateComps[2] = mFileTxt;

		JPanel templatePanel = PanelFactory.getGraphsChartTemplatePanel(templateComps, getResString("IDS_HISTOGRAM_TEMPLATE"));
		return templatePanel;
	}
 /**
  * The eight slots are passed in this order: label, arrow, list and checkbox for rows, then the
  * same four for columns.
  */
 private JPanel setupPanelByPanel() {

		 JLabel rowLabel = DialogUtil.createLabel(this,"IDS_HISTOGRAM_ROW_LABEL");
		 rowLabel.setLabelFor(mRowsList);
		 JLabel columnLabel = DialogUtil.createLabel(this,"IDS_HISTOGRAM_COLUMN_LABEL");
		 columnLabel.setLabelFor(mColumnsList);

	 	JComponent[] panelByPanelComps = new JComponent[8];

	 	panelByPanelComps[0] = rowLabel;
	 	panelByPanelComps[1] = mRowsListArrow;
	 	panelByPanelComps[2] = mRowsList;
	 	panelByPanelComps[3] = mRowsCheckbox;
	 	panelByPanelComps[4] = columnLabel;
	 	panelByPanelComps[5] = mColumnsListArrow;
	 	panelByPanelComps[6] = mColumnsList;
	 	panelByPanelComps[7] = mColumnsCheckbox;

	 	JPanel panelByPanel = PanelFactory.getGraphsPanelByPanel(panelByPanelComps, getResString("IDS_HISTOGRAM_PANEL_BY_BORDER"));
		return panelByPanel;
	}

	/**
	 * Opens the titles sub-dialog modally; its entries end up in the data model that
	 * generateSyntax reads.
	 */
	private void runTitlesSubDlg ()
	{
		TitlesSubDialog subDlg = new TitlesSubDialog(this, getResString("IDS_HISTOGRAM_SUB_DIALOG_TITLES"),true);

		runSubDialog(subDlg);

	}
}
