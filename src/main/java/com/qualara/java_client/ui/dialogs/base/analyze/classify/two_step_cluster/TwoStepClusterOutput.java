/*
 * Builds the output options sub-dialog for two-step clustering and keeps its controls' enabled
 * state consistent with the user's choices. init() first creates the widgets in initVars(), then
 * builds the tab order and three titled panels from them: model viewer options with an
 * evaluation-field picker, a working-data option, and two XML export paths. Item, document and
 * button events converge on enableContinueButton() and the file chooser, and continuePressed()
 * checks the two export paths before the dialog may close. Widget state is bound to the parent
 * dialog's data model through the actions created in initVars().
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.two_step_cluster;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The ListDataListener and ListSelectionListener methods have empty bodies, so only item, action
 * and document events change anything in this dialog.
 */
public class TwoStepClusterOutput extends BaseSubDialog implements ItemListener, ActionListener, DocumentListener, ListDataListener, ListSelectionListener
{
	static final String XML_FILE_EXT = ".xml";
	
	/**
	 * These keys are passed to ToggleButtonAction together with the parent dialog, which supplies
	 * each check box's label and its binding in the parent's data model.
	 */
	static final String IDS_IVOT_TABLE_CHECK_KEY  = "IDS_PIVOT_TABLES_CHECK";
	static final String IDS_CHARTS_AND_TABLES_KEY = "IDS_CHARTS_AND_TABLES";
													
	static final String IDS_CREATE_CLUST_VAR_KEY  = "IDS_CREATE_CLUST_VAR";
													
	static final String IDS_EXPORT_FINAL_MODEL_KEY= "IDS_EXPORT_FINAL_MODEL";
	static final String IDS_EXPORT_CF_TREE_KEY    = "IDS_EXPORT_CF_TREE";
	
    /**
     * The suffixes are public and are not read anywhere in this class.
     */
    public static final String MODEL_SUFFIX = "_MODEL";
	public static final String CF_SUFFIX = "_CF";
	
	
	static final String IDS_BROWSE_3_DOT_KEY="IDS_BROWSE_3_DOT";
	
	static final String IDS_BROWSE_3DOT_KEY="IDS_BROWSE_3DOT";
	
	//widgets
	private JCheckBox    mPivotTableCheck, mChartTableCheck, mClustVarCheck, mExportModel, mExportCFTree;
	private JButton      mBrowseButton1, mBrowseButton2;
	private JLabel       mModelNameLabel, CFTreeNameLabel;
	/**
	 * Text fields for the two export paths. They start disabled and transparent and are enabled
	 * only while their export check box is selected.
	 */
	private FileTextField mModelName, mCFTreeName;		 
	private JLabel mChartTableLbl1, mChartTableLbl2;
	private SrcVariableList mSrcVarList;
	private TargetVariableList mTargetVarList;
	private ArrowButton  mEvalArrow;
	/**
	 * Identifier given to the evaluation target list.
	 */
	static final String TARGETLIST1KEY = "TARGET_LIST_EVAL";  
	private JScrollPane  mSrcScrollPane, mTargetScrollPane;
	
	/**
	 * Holds the panel built by setupLists() so the charts-and-tables check box can enable or
	 * disable the whole picker at once.
	 */
	private JPanel mEvalPanel;


	public TwoStepClusterOutput( BaseProcedureDialog parentDlg)
	{

		// The title comes from the parent's resource strings, so the parent must already be able
		// to resolve resources when this dialog is constructed.
		super(parentDlg, parentDlg.getResString("IDS_TWO_STEP_CLUSTER_OUTPUT_TITLE"), true);
		setLocationRelativeTo(this.getParent());
	}

	//
	// ItemListener Methods
	// 

	public void itemStateChanged(ItemEvent e)
	{
		Object src = e.getItem();
		final boolean isSelected = e.getStateChange() == ItemEvent.SELECTED;
		
		// A control is enabled only when its box has just been checked and
		// RemoteFileChooser.enableSaveInModeler() also returns true; unchecking always disables
		// it.
		boolean canSave = (isSelected && RemoteFileChooser.enableSaveInModeler());
		
		// on check state change update model name field and text
		if (src == mExportModel) {
			// The label, field and browse button of an export row are switched together, and
			// opacity follows the enabled state so that a disabled field is drawn transparent.
			mModelNameLabel.setEnabled (canSave);
			mModelName.setEnabled (canSave);
			mModelName.setOpaque(canSave);
			mBrowseButton1.setEnabled(canSave);
		} 
		if (src == mExportCFTree) {
			CFTreeNameLabel.setEnabled (canSave);
			mCFTreeName.setEnabled (canSave);
			mCFTreeName.setOpaque(canSave);
			mBrowseButton2.setEnabled(canSave);
		} 

		if (src == mChartTableCheck)
		{
			// Enables or disables every control inside the evaluation panel.
			setComponentEnableState(mEvalPanel, canSave);
		}
		// Recomputed on every check change, because unchecking an export box lifts that row's
		// empty-path requirement.
		enableContinueButton();

	}

	public void actionPerformed(ActionEvent e)
	{

		// check valid sources - is JButton?
		if ( !( e.getSource() instanceof JButton)) {
			// Only the two browse buttons are registered as action listeners, but any other source
			// is ignored here.
			return;
		}

		// make & show a save file chooser
		int aApprove = JFileChooser.CANCEL_OPTION;

		// The chooser opens in the data files directory and works against the server when the data
		// proxy reports a remote connection.
		RemoteFileChooser fc = new RemoteFileChooser(
			RemoteFileChooser.ChooserType.SaveFile,
			RemoteFileChooser.ChooserOption.Generic, 
			FileLocationsUtil.getDataFilesDirectoryPath(),
			DataServerProxy.getDataProxy().isRemoteConnection());

		fc.setDialogTitle(getResString("IDS_SAVE_TO_FILE"));
		
		// filters		
		RefFileFilter f = new RefFileFilter(getResString("IDS_TWOSTEP_XML_FILE_FILTER"),
											getResString("IDS_TWOSTEP_XML_FILE_EXT"));
		// Removing the accept-all filter leaves the XML filter as the only choice.
		fc.setAcceptAllFileFilterUsed(false);
		fc.setApproveButtonText(getResString("IDS_SAVE_BUTTON"));
        
		// The model branch adds the filter as a choosable filter, while the CF branch below sets
		// it as the current filter.
		if(e.getSource()==mBrowseButton1) {
		    fc.addChoosableFileFilter(f);		    
			aApprove = fc.showSaveDialog(this.mParentDlg);
			if (aApprove == JFileChooser.APPROVE_OPTION) {
				String lastPath = fc.getSelectedFilePath();
				// Only the model branch stores the chosen directory as the other-files directory;
				// the CF branch does not update it.
				FileLocationsUtil.setOtherFilesDirectoryPath
				(fc.getCurrentDirectory().getAbsolutePath());
				
				//append .xml if missing; the suffix check ignores case
				boolean findXmlSuffixMatch = ".xml".regionMatches 
								   (true, 0, lastPath, lastPath.length()-".xml".length(), 
								    ".xml".length());
				if (!findXmlSuffixMatch) {
					// Setting the text fires the document listener, which re-evaluates the
					// Continue button.
					mModelName.setText(lastPath+".xml");	
				}
				else {
					mModelName.setText(lastPath);
				}
			}
		}
		else if(e.getSource()==mBrowseButton2) {
			fc.setFileFilter(f);
			aApprove = fc.showSaveDialog(this.mParentDlg);
			if (aApprove == JFileChooser.APPROVE_OPTION) {
				String lastPath = fc.getSelectedFilePath();
				
				
				//append .xml if missing; the suffix check ignores case
				boolean findXmlSuffixMatch = ".xml".regionMatches 
									   (true, 0, lastPath, lastPath.length()-".xml".length(), 
										".xml".length());
				if (!findXmlSuffixMatch) {
					mCFTreeName.setText(lastPath+".xml");	
				}
				else {
					mCFTreeName.setText(lastPath);
				}
			}
		}
		
	}

	// ---------------------------------------------------------------------
	// little lister interfaces to text fields
	// ---------------------------------------------------------------------
 
	public void insertUpdate(DocumentEvent e)
	{
			// Every edit to either path field re-checks whether Continue may be enabled.
			enableContinueButton();
	}

	public void removeUpdate(DocumentEvent e)
	{
			enableContinueButton();
	}

	public void changedUpdate(DocumentEvent e)
	{

			enableContinueButton();
	}

	// ---------------------------------------------------------------------
	// Dummies
	// ---------------------------------------------------------------------

	public void intervalAdded(ListDataEvent e)
	{
	
	}

	public void intervalRemoved(ListDataEvent e)
	{
	
	}

	public void contentsChanged(ListDataEvent e)
	{
			
	}

	public void valueChanged(ListSelectionEvent e)
	{
	
	}
	// ---------------------------------------------------------------------
	// inherited methods
	// ---------------------------------------------------------------------

	public String getDialogHelpID()
	{
		// Help topic identifier reported to the base dialog.
		return "idh_twostep_output";
	}


	public boolean continuePressed()
	{
		// Both paths are compared ignoring case, so "Out.xml" and "out.XML" count as the same
		// file. The CF field gets the focus because it is the one the user is asked to change.
		if (mExportModel.isSelected() && mExportCFTree.isSelected()
			&& mModelName.getText().equalsIgnoreCase(mCFTreeName.getText()))
		{
			SpssAlertOptionPane.showWarningMessageDialog(
				this,
				getResString("ERR_UNIQUE_WARNING"),
				VersionInfo.getAppVersionString());
			mCFTreeName.requestFocus();
			return false;
		}
		
		// When the caller is Clementine and no browse callback is registered, path validation is
		// skipped and both paths are accepted.
		if (CommandLine.isClementineCaller() && RemoteFileChooser.getFileBrowseCallback()==null) {
			//do not check file path if browse call with no file test implementation.
		}
		else {
			// Each selected export path is validated separately. The first one that fails stops
			// the check, so a bad model path is reported before the CF path is examined.
			if(mExportModel.isSelected() && !FileValidator.validatePath(this, 
					mModelName.getText(), true, DataServerProxy.getDataProxy().isRemoteConnection())){
				return false;
			}
			if(mExportCFTree.isSelected() && !FileValidator.validatePath(this, 
					mCFTreeName.getText(), true, DataServerProxy.getDataProxy().isRemoteConnection())){
				return false;
			}
		}
				
		// Reaching here means that no duplicate was found and every path that was checked passed.
		return true;
	}


	
	protected void init()
	{
		// super.init() runs first, and initVars() must run before setTabTraversal() and the panel
		// builders, because they all read the widget fields it fills in.
		super.init();
		
		initVars();
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false)); 
		
		JPanel contentPanel  = getViewPanel(); 
		// setupModelViewerPanel() also assigns mEvalPanel, which itemStateChanged relies on.
		JPanel viewerPanel = setupModelViewerPanel();
		JPanel workingFilePanel = setupDataFilePanel();
		JPanel xmlFilePanel = setupXmlFilesPanel();

		//positioning widgets		
		GridBagConstraints gbc = new GridBagConstraints();		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill    = GridBagConstraints.BOTH;
		int     anchor = GridBagConstraints.FIRST_LINE_START;
		Insets  internalMargin = new Insets(DialogUtil.getComponentGroupGap(), 0,
											DialogUtil.getComponentGroupGap(), 0);

		// Groups the controls of the viewer panel and of the XML panel.
		DialogUtil.createButtonGroup(viewerPanel);
		DialogUtil.createButtonGroup(xmlFilePanel);
		
		// The three panels are stacked in rows 0 to 2 of one column. Only the middle one gets
		// vertical margins, which separate it from its neighbours.
		DialogUtil.addUsingGBL(contentPanel, viewerPanel, gbc, 0, 0, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(contentPanel, workingFilePanel, gbc, 0, 1, 1, 1, anchor, internalMargin);
		DialogUtil.addUsingGBL(contentPanel, xmlFilePanel, gbc, 0, 2, 1, 1, anchor, null);
		
		// When enableSaveInModeler() returns false, the cluster variable and both export boxes are
		// locked. The model box still shows as checked if the data model already holds a non-empty
		// model path, even though it cannot be changed.
		if (!RemoteFileChooser.enableSaveInModeler()) {
			DialogDataModel dataModel = mParentDlg.getDialogDataModel();
			mClustVarCheck.setEnabled(false);
			mExportCFTree.setEnabled(false);
			mExportModel.setEnabled(false);
			boolean modelFileNameSet = dataModel.getSafeString("EXPORT_XML_FILE_PATH_MODEL").length()>0; 
			mExportModel.setSelected(modelFileNameSet);
		}
		
	 	pack();
	}

	// --------------------------------------------------------------------
	// private methods
	// --------------------------------------------------------------------

	private void initVars()
	{

		// Every check box and button is built from an action bound to the parent dialog, so labels
		// and stored state come from there instead of being set here.
		final ToggleButtonAction ptcAction = new ToggleButtonAction(mParentDlg, IDS_IVOT_TABLE_CHECK_KEY);
		mPivotTableCheck = new JCheckBox(ptcAction);	
		
		final ToggleButtonAction ctcAction = new ToggleButtonAction(mParentDlg, IDS_CHARTS_AND_TABLES_KEY);
		mChartTableCheck = new JCheckBox(ctcAction);
		// Starts checked so that the evaluation picker starts out usable.
		mChartTableCheck.setSelected(true);
		mChartTableCheck.addItemListener(this);
		
		mChartTableLbl1 = DialogUtil.createLabel(this, "IDS_MODEL_DESCRIPTION1");
		mChartTableLbl2 = DialogUtil.createLabel(this, "IDS_MODEL_DESCRIPTION2");
		
		
		// ceate src list from cluster dialog
		TwoStepClusterDlg clusterDlg = (TwoStepClusterDlg)this.getParent();
		SrcVariableList     clustSrcList = clusterDlg.getSourceVarList();
		
		
		// create output dialog evaluation lists
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier("OutputSrcList");
		VarListModel newSrcModel = mSrcVarList.getModel();
		VarListModel clustSrcModel  = clustSrcList.getModel();

		// populate new src list with clustering src list
		int size = clustSrcModel.getSize();
		// Copies each element of the cluster dialog's source list, in order, into this dialog's
		// own model. An empty source list leaves the output list empty.
		if (size > 0)
		{
			for (int i=0; i<size; i++)
			{
					newSrcModel.addElement(clustSrcModel.getElementAt(i));
			}
		}
		Dimension dim = mSrcVarList.getMinimumSize();
		// The minimum height is cut to two thirds using integer arithmetic. A height of 150
		// becomes 150*2/3 = 100, and 100 becomes 66.
		mSrcVarList.setMinimumSize(new Dimension(dim.width, dim.height*2/3));

		mTargetVarList = new TargetVariableList();
		mTargetVarList.getModel().addListDataListener(this);
		mTargetVarList.setIdentifier(TARGETLIST1KEY);

		mSrcScrollPane    = new JScrollPane(mSrcVarList);
		// The scroll panes prefer the lists' minimum sizes, so the reduced source height above
		// also limits the pane.
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		mTargetScrollPane = new JScrollPane(mTargetVarList);
		mTargetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());

		// create arrow button to transfer variables between lists
		mEvalArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

		// register/map source to right and target to left
		mEvalArrow.registerVariableList(mSrcVarList,  SpssArrowButton.ButtonOrientation.right);
		// The source list is registered with the right direction and the target list with the
		// left, so the same arrow moves variables both ways.
		mEvalArrow.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

		final ToggleButtonAction cvAction = new ToggleButtonAction(mParentDlg,  IDS_CREATE_CLUST_VAR_KEY);
		mClustVarCheck = new JCheckBox(cvAction);
		

		final ToggleButtonAction modelChkAction = new ToggleButtonAction(mParentDlg, IDS_EXPORT_FINAL_MODEL_KEY);
		mExportModel = new JCheckBox(modelChkAction);
		mExportModel.addItemListener(this);
		
		mModelNameLabel = DialogUtil.createLabel(this, "IDS_NAME_COLON");
		mModelNameLabel.setEnabled(false);
		
		
		mModelName = new FileTextField();
		// Sets the preferred size to the field's own current preferred size before setColumns(20)
		// is applied.
		mModelName.setPreferredSize(mModelName.getPreferredSize());
		final TextFieldAction modelTFAction = new TextFieldAction(mParentDlg, 
		                                                       "EXPORT_XML_FILE_PATH_MODEL");
		
		// The action binds the field text to the data-model key EXPORT_XML_FILE_PATH_MODEL, which
		// init() reads back.
		mModelName.setAction(modelTFAction);
		mModelName.setEnabled(false);
		mModelName.setOpaque(false);
		mModelName.setColumns(20);
		// The listener is attached only when the field has a document, which keeps
		// enableContinueButton() in step with typing.
		if ( mModelName.getDocument() != null){
				mModelName.getDocument().addDocumentListener(this);
		}
		mModelNameLabel.setLabelFor(mModelName);
		

		final ToggleButtonAction cfChkAction = new ToggleButtonAction(mParentDlg,  
		                                                              IDS_EXPORT_CF_TREE_KEY);
		mExportCFTree = new JCheckBox(cfChkAction);
		mExportCFTree.addItemListener(this);

		CFTreeNameLabel = DialogUtil.createLabel(this, "IDS_EXT_CF_TREE_NAME_COLON");
		CFTreeNameLabel.setEnabled(false);

		mCFTreeName = new FileTextField();
		// Binds the CF path field to the key EXPORT_XML_FILE_PATH_CF.
		final TextFieldAction cfTFAction = new TextFieldAction(mParentDlg, 
		                                                       "EXPORT_XML_FILE_PATH_CF");
		mCFTreeName.setAction(cfTFAction);
		
		mCFTreeName.setPreferredSize(mCFTreeName.getPreferredSize());
		mCFTreeName.setEnabled(false);
		mCFTreeName.setOpaque(false);
		mCFTreeName.setColumns(20);
		if ( mCFTreeName.getDocument() != null){
				mCFTreeName.getDocument().addDocumentListener(this);
		}
		CFTreeNameLabel.setLabelFor(mCFTreeName);


		final ToggleButtonAction button1Action = 
			new ToggleButtonAction(mParentDlg, IDS_BROWSE_3_DOT_KEY);	

		// Both browse buttons start disabled and become usable only through itemStateChanged.
		mBrowseButton1 = new JButton(button1Action);
		mBrowseButton1.setEnabled(false);
		// The dialog itself handles the click, and actionPerformed tells the two buttons apart by
		// source.
		mBrowseButton1.addActionListener(this);

		final ToggleButtonAction button2Action = 
			new ToggleButtonAction(mParentDlg, IDS_BROWSE_3DOT_KEY);	

		mBrowseButton2 = new JButton(button2Action);
		mBrowseButton2.setEnabled(false);
		mBrowseButton2.addActionListener(this);
	}
	
	protected void loadState(DialogDataModel dialogDataModel){
		super.loadState(dialogDataModel);
		
		// Focus goes to the source list, and the first variable is selected when element 0 is not
		// null.
		mSrcVarList.requestFocus();
		if (mSrcVarList.getModel().getElementAt(0)!=null) {
			mSrcVarList.setSelectedIndex(0);
		}
	}
	
	private Vector<Object> setTabTraversal() {
		Vector<Object> TabSeq = new Vector<Object>();
		//tab sequence: pivot, chart chkbx, evaluation list(s) incl. scroll and arrows,
		//create ass. var, model path, cf path, cmd buttons
		TabSeq.add(mPivotTableCheck);
		TabSeq.add(mChartTableCheck);
		TabSeq.add(mSrcVarList);
		TabSeq.add(mEvalArrow);
		TabSeq.add(mTargetVarList);
		TabSeq.add(mClustVarCheck);
		TabSeq.add(mExportModel);
		TabSeq.add(mModelName);
		TabSeq.add(mBrowseButton1);
		TabSeq.add(mExportCFTree);
		TabSeq.add(mCFTreeName);
		TabSeq.add(mBrowseButton2);
		// The command buttons come last, in the order they appear in the inherited button panel at
		// the time of this call.
		for (int button=0;button<mCmdButtonPanel.getComponentCount();button++) {
			TabSeq.add(mCmdButtonPanel.getComponent(button));	
		}
		return TabSeq;
	}

	private JPanel setupModelViewerPanel()
	{
		
			final String topLabel = getResString("IDS_TWO_STEP_MODEL_VIEWER");
			JPanel viewPanel = new JPanel();
			viewPanel.setLayout(new GridBagLayout());
			viewPanel.setBorder(new TitledBorder(topLabel));
			GridBagConstraints gbc = new GridBagConstraints();
			int anchor = GridBagConstraints.FIRST_LINE_START;
			
			final Insets checkBoxInsets = DialogUtil.getStandardControlInsets();
			// The description labels and the evaluation panel are indented three group gaps from
			// the check boxes.
			final Insets labelInsets = new Insets(0, DialogUtil.getComponentGroupGap() * 3, 0, 0); 

			// first row is left aligned check boxes for ivot and chart tables
			gbc.weightx = 1.0;
			// A zero vertical weight keeps the check boxes and labels at their natural height.
			gbc.weighty = 0.0;

			DialogUtil.addUsingGBL(viewPanel, mPivotTableCheck, 
								   gbc, 0, 0, 1, 1, anchor, checkBoxInsets);
			DialogUtil.addUsingGBL(viewPanel, mChartTableCheck, 
								   gbc, 0, 1, 1, 1, anchor, checkBoxInsets);

			// lables and lists of varialbes
			DialogUtil.addUsingGBL(viewPanel, mChartTableLbl1,
								   gbc, 0, 2, 1, 1, anchor, labelInsets);
			DialogUtil.addUsingGBL(viewPanel, mChartTableLbl2,
								   gbc, 0, 3, 1, 1, anchor, labelInsets);

			mEvalPanel = setupLists();
			final Insets evalMargins = new Insets(5,DialogUtil.getComponentGroupGap() * 3,5,0);
			DialogUtil.addUsingGBL(viewPanel, mEvalPanel,
								   gbc, 0, 4, 1, 1, anchor, evalMargins);
			return viewPanel;
	}
	
	/**
	 * Builds a three-column grid: the source list in column 0 spanning three rows, the arrow
	 * centered in column 1, and the target list in column 2, with a label above each list.
	 */
	private JPanel setupLists()
	{
			JPanel list = new JPanel(true);
			list.setLayout(new GridBagLayout());
			GridBagConstraints gbc2 = new GridBagConstraints();
			final JLabel varLabel = DialogUtil.createLabel(this, "IDS_TWO_STEP_VARIABLES_LABEL");
			varLabel.setLabelFor(mSrcVarList);

			gbc2.weightx = 1.0;
			gbc2.fill  = GridBagConstraints.HORIZONTAL;

			final int anchor = GridBagConstraints.FIRST_LINE_START;

			DialogUtil.addUsingGBL(list, varLabel, 
								   gbc2, 0, 0, 1, 1, anchor, null);
			// Only the scroll panes get vertical weight, so they take any extra height and the
			// labels do not.
			gbc2.weighty = 1.0;
			gbc2.fill  = GridBagConstraints.BOTH;
			final Insets srcListMargins = new Insets(0,0,0,0);
			DialogUtil.addUsingGBL(list, mSrcScrollPane, 
								   gbc2, 0, 1, 1, 3, anchor, srcListMargins);
			// The arrow keeps its own size, and its zero weight leaves extra width to the two
			// lists.
			gbc2.weightx = 0.0;
			gbc2.weighty = 0.0;
			gbc2.fill    = GridBagConstraints.NONE;
			final int arrowAnchor = GridBagConstraints.CENTER;
			final Insets arrowInsets =  DialogUtil.getArrowButtonInsets();
			DialogUtil.addUsingGBL(list, mEvalArrow, 
								   gbc2, 1, 1, 1, 1, arrowAnchor, arrowInsets);
												   
			final JLabel targetLabel = DialogUtil.createLabel(this, "IDS_TWO_STEP_EVALUATION_FIELDS_LABEL");

			targetLabel.setLabelFor(mTargetVarList);
			gbc2.weightx = 1.0;
			gbc2.fill  = GridBagConstraints.HORIZONTAL;
			// The target label spans two columns and is centered.
			DialogUtil.addUsingGBL(list, targetLabel, 
								   gbc2, 2, 0, 2, 1, arrowAnchor, srcListMargins);
			gbc2.weighty = 1.0;
			gbc2.fill  = GridBagConstraints.BOTH;
			final Insets targetMargins = new Insets(0,0,0,DialogUtil.getGroupBoxInnerMargin());
			DialogUtil.addUsingGBL(list, mTargetScrollPane,
								   gbc2, 2, 1, 1, 1, anchor, targetMargins);

			return list;
	}

	private JPanel setupDataFilePanel()
	{

			final JPanel dataPanel = new JPanel();

			dataPanel.setLayout(new GridBagLayout());
			dataPanel.setBorder(new TitledBorder(getResString("IDS_WORKING_DATA_FILE")));

			final GridBagConstraints gbc3 = new GridBagConstraints();
			final int anchor       = GridBagConstraints.FIRST_LINE_START;
			// Standard control insets on the only control in this panel.
			final Insets intInsets = DialogUtil.getStandardControlInsets();
			gbc3.weightx = 1.0;
			gbc3.weighty = 1.0;
			
			DialogUtil.addUsingGBL(dataPanel, mClustVarCheck, 
			                       gbc3, 0, 0, 1, 1, anchor, intInsets);

			return dataPanel;
	}
	
	/**
	 * The two export rows share one four-column grid. Each check box spans all four columns, while
	 * the label, field and browse button sit in columns 1 to 3 below it, indented by labInsets.
	 */
	private JPanel setupXmlFilesPanel()
	{
			JPanel xmlPanel = new JPanel();

			xmlPanel.setLayout(new GridBagLayout());
			xmlPanel.setBorder(new TitledBorder(getResString("IDS_XML_FILES")));

			final GridBagConstraints gbc4 = new GridBagConstraints();
			gbc4.weightx = 1.0;
			gbc4.weighty = 0.0;
			final int anchor = GridBagConstraints.FIRST_LINE_START;
			gbc4.fill= GridBagConstraints.HORIZONTAL;
			
			final Insets    chkInsets = DialogUtil.getStandardControlInsets();
			final Insets    labInsets = new Insets( 0, DialogUtil.getComponentGroupGap() * 3, 0, 0);
			final int groupMargin = DialogUtil.getGroupBoxInnerMargin();
			final Insets    buttonInsets = new Insets( 0, groupMargin, groupMargin, groupMargin);

			// create and attach export model widgets.
			DialogUtil.addUsingGBL(xmlPanel, mExportModel, 
								   gbc4, 0, 0, 4, 1, anchor, chkInsets);

			// Zero weight keeps the label and browse button at their natural width, so the text
			// field between them takes the spare width.
			gbc4.weightx = 0.0;
			gbc4.fill= GridBagConstraints.NONE;

			DialogUtil.addUsingGBL(xmlPanel, mModelNameLabel, 
			                       gbc4, 1, 1, 1, 1, anchor, labInsets);

			gbc4.weightx = 1.0;
			gbc4.fill= GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(xmlPanel, mModelName,
			                       gbc4, 2, 1, 1, 1, anchor, labInsets);

			gbc4.weightx = 0.0;
			gbc4.fill= GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(xmlPanel, mBrowseButton1, 
			                       gbc4, 3, 1, 1, 1, anchor, buttonInsets);

			// create and attach export cf tree check, label and text field
			gbc4.weightx = 1.0;
			gbc4.weighty = 0.0;
			gbc4.fill= GridBagConstraints.HORIZONTAL;

			DialogUtil.addUsingGBL(xmlPanel, mExportCFTree, 
								   gbc4, 0, 2, 4, 1, anchor, chkInsets);

			gbc4.weightx = 0.0;
			// The CF row alone gets vertical weight, so any extra height in this panel goes below
			// the last row.
			gbc4.weighty = 1.0;
			gbc4.fill= GridBagConstraints.NONE;

			DialogUtil.addUsingGBL(xmlPanel, CFTreeNameLabel,
								   gbc4, 1, 3, 1, 1, anchor, labInsets);

			gbc4.weightx = 1.0;
			gbc4.fill= GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(xmlPanel, mCFTreeName,
								   gbc4, 2, 3, 1, 1, anchor, labInsets);

			gbc4.weightx = 0.0;
			gbc4.fill= GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(xmlPanel, mBrowseButton2,
								   gbc4, 3, 3, 1, 1, anchor, buttonInsets);

			return xmlPanel;
	}
	
	/**
	 * Continue stays disabled while any checked export has an empty path. With the model export
	 * checked and its field empty, enable becomes false; unchecked exports are not considered.
	 */
	private void enableContinueButton()
	{
		boolean enable = true;
		if (mExportModel.isSelected()) {
			enable &= (mModelName.getText().length() != 0);
		}
		if (mExportCFTree.isSelected()) {
			enable &= (mCFTreeName.getText().length() != 0);
		}
		enableContinue(enable);
	}

}
