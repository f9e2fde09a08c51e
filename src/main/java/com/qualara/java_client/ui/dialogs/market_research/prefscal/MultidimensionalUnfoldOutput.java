/*
 * Builds the output options sub-dialog for the multidimensional unfolding dialog: eleven display
 * check boxes and four save panels, each offering a new dataset or a file for one result. init()
 * creates the controls, applies defaults from the parent dialog's DialogDataModel, lays them out,
 * sets the tab order and packs the window. loadState() and saveState() carry each save panel's
 * radio choice, dataset name and file text through the same DialogDataModel under the string keys
 * declared below. After loading, loadState() works out whether the continue button should be
 * enabled. paint() writes each save panel's current file text back into it before painting.
 */
package com.qualara.java_client.ui.dialogs.market_research.prefscal;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.dialogs.market_research.MultiDimensionalCommonSavePanel;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * The parent must be a MultidimensionalUnfoldDlg, because setDefaults() casts getParent() to that
 * type to read its DialogDataModel.
 */
public class MultidimensionalUnfoldOutput extends BaseSubDialog {

   /**
    * Each of the first eleven keys is given to one ToggleButtonAction together with this dialog.
    * The last four are passed as the key argument of the four save panels, and their string values
    * also appear as literal resource ids in initVars().
    */
   static final String MULTI_UNFOLD_INPUT_DATA = "IDS_MULTI_UNFOLD_INPUT_DATA";
   static final String MULTI_UNFOLD_MULTI_START = "IDS_MULTI_UNFOLD_MULTI_START";
   static final String MULTI_UNFOLD_INITIAL_DATA = "IDS_MULTI_UNFOLD_INITIAL_DATA";
   static final String MULTI_UNFOLD_ITERATE_HIST = "IDS_MULTI_UNFOLD_ITERATE_HIST";
   static final String MULTI_UNFOLD_FIT_MEASURE = "IDS_MULTI_UNFOLD_FIT_MEASURE";
   static final String MULTI_UNFOLD_STRESS_DECOMP = "IDS_MULTI_UNFOLD_STRESS_DECOMP";
   static final String MULTI_UNFOLD_TRANS_PROX = "IDS_MULTI_UNFOLD_TRANS_PROX";
   static final String MULTI_UNFOLD_FINAL_COMM = "IDS_MULTI_UNFOLD_FINAL_COMM";
   static final String MULTI_UNFOLD_SPACE_WT = "IDS_MULTI_UNFOLD_SPACE_WT";
   static final String MULTI_UNFOLD_INDI_SPACE = "IDS_MULTI_UNFOLD_INDI_SPACE";
   static final String MULTI_UNFOLD_FIT_DIST = "IDS_MULTI_UNFOLD_FIT_DIST";
   static final String MULTI_UNFOLD_COMM_SPACE = "IDS_MULTI_UNFOLD_COMM_SPACE";
   static final String MULTI_UNFOLD_IND_SPACE_WT = "IDS_MULTI_UNFOLD_IND_SPACE_WT";
   static final String MULTI_UNFOLD_DIST = "IDS_MULTI_UNFOLD_DIST";
   static final String MULTI_UNFOLD_TRANS_PROX_SAVE = "IDS_MULTI_UNFOLD_TRANS_PROX_SAVE";

   // state variables
   static final String COMMON_TEXT_FIELD = "IDS_COMMON_TEXT_FIELD";
   /**
    * Keys in four groups of four, each group in the order common, space, dist, trans, which maps
    * to mSpaceCoordiPanel, mIndividualSpWtPanel, mDistancesPanel and mTransformProxPanel.
    * saveState() writes these keys and loadState() reads the same constants, so the two methods
    * must keep the same key-to-panel pairing.
    */
   static final String SPACE_TEXT_FIELD = "IDS_SPACE_TEXT_FIELD";
   static final String DIST_TEXT_FIELD = "IDS_DIST_TEXT_FIELD";
   static final String TRANS_TEXT_FIELD = "IDS_TRANS_TEXT_FIELD";
   static final String COMMON_DATASET_SELECTION_STATE = "IDS_COMMON_DATASET_SELECTION_STATE";
   static final String SPACE_DATASET_SELECTION_STATE = "IDS_SPACE_DATASET_SELECTION_STATE";
   static final String DIST_DATASET_SELECTION_STATE = "IDS_DIST_DATASET_SELECTION_STATE";
   static final String TRANS_DATASET_SELECTION_STATE = "IDS_TRANS_DATASET_SELECTION_STATE";
   static final String COMMON_DATASETNAME_TEXT_FIELD = "IDS_DATASETNAME_COMMON_TEXT_FIELD";
   static final String SPACE_DATASETNAME_TEXT_FIELD = "IDS_DATASETNAME_SPACE_TEXT_FIELD";
   static final String DIST_DATASETNAME_TEXT_FIELD = "IDS_DATASETNAME_DIST_TEXT_FIELD";
   static final String TRANS_DATASETNAME_TEXT_FIELD = "IDS_DATASETNAME_TRANS_TEXT_FIELD";

   /**
    * All these check boxes are created in initVars(). setDefaults(), the layout methods and
    * setTabTraversal() dereference them, so initVars() must run before any of those.
    */
   private JCheckBox mInputDataCheck;
   private JCheckBox mMultiStartCheck;
   private JCheckBox mInitialDataCheck;
   private JCheckBox mIterateHistCheck;
   private JCheckBox mFitMeasureCheck;
   private JCheckBox mStressDecompCheck;
   private JCheckBox mTransformProxCheck;
   private JCheckBox mFinalComSpaceCheck;
   private JCheckBox mSpaceWtCheck;
   private JCheckBox mIndividualSpaceCheck;
   private JCheckBox mFitDistCheck;
   /**
    * paint() dereferences all four save panels without a null check, so the dialog may only be
    * painted after init() has created them.
    */
   private MultiDimensionalCommonSavePanel mSpaceCoordiPanel;
   private MultiDimensionalCommonSavePanel mIndividualSpWtPanel;
   private MultiDimensionalCommonSavePanel mDistancesPanel;
   private MultiDimensionalCommonSavePanel mTransformProxPanel;

   public MultidimensionalUnfoldOutput(MultidimensionalUnfoldDlg parent) {
      super(parent, parent.getResString("IDS_MULTI_DIMENSION_UNFOLD_OUTPUT_TITLE"), true);
   }

   public String getDialogHelpID() {
      return "idh_prfa_output";
   }

	/**
	 * @see java.awt.Container#paint(Graphics)
	 */
	public void paint(Graphics g)	{
		// Each panel's file text is read and set back on the same panel. The null test means
		// setFileText is never called with null. After that the dialog paints and revalidates its
		// layout.
		if (mSpaceCoordiPanel.getFileText() != null)
			mSpaceCoordiPanel.setFileText(mSpaceCoordiPanel.getFileText());
		if (mIndividualSpWtPanel.getFileText() != null)
			mIndividualSpWtPanel.setFileText(mIndividualSpWtPanel.getFileText());
		if (mDistancesPanel.getFileText() != null)
			mDistancesPanel.setFileText(mDistancesPanel.getFileText());
		if (mTransformProxPanel.getFileText() != null)
			mTransformProxPanel.setFileText(mTransformProxPanel.getFileText());
		super.paint(g);
      super.validate();
	}   

   /**
    * The steps run in a fixed order. Controls are created first, then defaults are applied to
    * them, then they are placed in the view panel. The focus policy is built next from those same
    * controls, and pack() comes last so the size reflects everything that was added.
    */
   protected void init() {
      super.init();
      initVars();
      setDefaults();
      
      addComponentToViewPanel(getViewPanel());
      setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
      pack();
   }

   /**
    * Opens a save-mode RemoteFileChooser at the shared data files directory, with the remote flag
    * taken from the data proxy. It allows only files and only the one extension filter, with no
    * accept-all option. On approval it returns the chosen path with the extension ensured. If the
    * user cancels, it returns an empty string, which a caller must read as "no file chosen".
    */
   private String saveFileChooseDialog() {
      RemoteFileChooser chooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, 
                                                        RemoteFileChooser.ChooserOption.Generic, 
                                                        FileLocationsUtil.getDataFilesDirectoryPath(), 
                                                        DataServerProxy.getDataProxy().isRemoteConnection());
      chooser.setDialogTitle(getResString("IDS_MULTI_UNFOLD_SAVE_FILE_CHOOSER_TITLE"));
      chooser.setFileFilter(
         new RefFileFilter(getResString("IDS_MULTI_UNFOLD_FILE_FILTER"), getResString("IDS_MULTI_UNFOLD_FILE_EXTENSION")));
      chooser.setAcceptAllFileFilterUsed(false);
      chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

      if(chooser.showSaveDialog(getParent()) == JFileChooser.APPROVE_OPTION) { 
         // The approved directory is stored back into FileLocationsUtil so the next chooser starts
         // there.
         FileLocationsUtil.setDataFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());
         String retFile = chooser.getSelectedFilePath();
         // The extension is appended only when it is missing. For example, "results" becomes
         // "results" plus the extension, while a path that already ends in the extension is
         // returned unchanged, so it is never doubled.
         if (!retFile.endsWith(getResString("IDS_MULTI_UNFOLD_FILE_EXTENSION")))
            return retFile + getResString("IDS_MULTI_UNFOLD_FILE_EXTENSION");
         return retFile;
      }
      return "";
   }
   
   /**
    * Every check box gets its own ToggleButtonAction, bound to this dialog and one key. The four
    * save panels share the same chooser title, filter and extension resources. They differ only in
    * their label resource and their key.
    */
   private void initVars() {     
      ToggleButtonAction inputDataAction = new ToggleButtonAction(this, MULTI_UNFOLD_INPUT_DATA);         
      mInputDataCheck = new JCheckBox(inputDataAction);         
      ToggleButtonAction multiStartAction = new ToggleButtonAction(this, MULTI_UNFOLD_MULTI_START);         
      mMultiStartCheck = new JCheckBox(multiStartAction);         
      ToggleButtonAction initialDataAction = new ToggleButtonAction(this, MULTI_UNFOLD_INITIAL_DATA);         
      mInitialDataCheck = new JCheckBox(initialDataAction);         
      ToggleButtonAction iterateHistAction = new ToggleButtonAction(this, MULTI_UNFOLD_ITERATE_HIST);         
      mIterateHistCheck = new JCheckBox(iterateHistAction);         
      ToggleButtonAction fitMeasureAction = new ToggleButtonAction(this, MULTI_UNFOLD_FIT_MEASURE);         
      mFitMeasureCheck = new JCheckBox(fitMeasureAction);         
      ToggleButtonAction stressDecompAction = new ToggleButtonAction(this, MULTI_UNFOLD_STRESS_DECOMP);         
      mStressDecompCheck = new JCheckBox(stressDecompAction);         
      ToggleButtonAction transformProxAction = new ToggleButtonAction(this, MULTI_UNFOLD_TRANS_PROX);         
      mTransformProxCheck = new JCheckBox(transformProxAction);         
      ToggleButtonAction finalComSpaceAction = new ToggleButtonAction(this, MULTI_UNFOLD_FINAL_COMM);         
      mFinalComSpaceCheck = new JCheckBox(finalComSpaceAction);         
      ToggleButtonAction spaceWtAction = new ToggleButtonAction(this, MULTI_UNFOLD_SPACE_WT);         
      mSpaceWtCheck = new JCheckBox(spaceWtAction);         
      ToggleButtonAction individualSpaceAction = new ToggleButtonAction(this, MULTI_UNFOLD_INDI_SPACE);         
      mIndividualSpaceCheck = new JCheckBox(individualSpaceAction);         
      ToggleButtonAction fitDistAction = new ToggleButtonAction(this, MULTI_UNFOLD_FIT_DIST);         
      mFitDistCheck = new JCheckBox(fitDistAction);         
      mSpaceCoordiPanel = new MultiDimensionalCommonSavePanel(
         this, 
         getResString("IDS_MULTI_UNFOLD_COMM_SPACE"), 
         getResString("IDS_MULTI_UNFOLD_SAVE_FILE_CHOOSER_TITLE"),
         getResString("IDS_MULTI_UNFOLD_FILE_FILTER"), 
         getResString("IDS_MULTI_UNFOLD_FILE_EXTENSION"),
         MULTI_UNFOLD_COMM_SPACE);         
      mIndividualSpWtPanel = new MultiDimensionalCommonSavePanel(
         this, 
         getResString("IDS_MULTI_UNFOLD_IND_SPACE_WT"), 
         getResString("IDS_MULTI_UNFOLD_SAVE_FILE_CHOOSER_TITLE"),
         getResString("IDS_MULTI_UNFOLD_FILE_FILTER"), 
         getResString("IDS_MULTI_UNFOLD_FILE_EXTENSION"),
         MULTI_UNFOLD_IND_SPACE_WT);         
      mDistancesPanel = new MultiDimensionalCommonSavePanel(
         this, 
         getResString("IDS_MULTI_UNFOLD_DIST"), 
         getResString("IDS_MULTI_UNFOLD_SAVE_FILE_CHOOSER_TITLE"),
         getResString("IDS_MULTI_UNFOLD_FILE_FILTER"), 
         getResString("IDS_MULTI_UNFOLD_FILE_EXTENSION"),
         MULTI_UNFOLD_DIST);         
      mTransformProxPanel = new MultiDimensionalCommonSavePanel(
         this, 
         getResString("IDS_MULTI_UNFOLD_TRANS_PROX_SAVE"), 
         getResString("IDS_MULTI_UNFOLD_SAVE_FILE_CHOOSER_TITLE"),
         getResString("IDS_MULTI_UNFOLD_FILE_FILTER"), 
         getResString("IDS_MULTI_UNFOLD_FILE_EXTENSION"),
         MULTI_UNFOLD_TRANS_PROX_SAVE);         
   }
    
   /**
    * The multi-start check is enabled only when the parent's random-start option is an explicit
    * TRUE; null and FALSE both disable it. For the identity option, null and TRUE both disable the
    * space weight and individual space checks and the individual weights panel's create check.
    * Only an explicit FALSE enables all three.
    */
   private void setDefaults() {
      DialogDataModel ddm = ((MultidimensionalUnfoldDlg)getParent()).getDialogDataModel();
      // multi start
      Boolean optionStatus = ddm.getBoolean("IDS_MULTI_UNFOLD_OPT_RANDOM");
      if (optionStatus != null && optionStatus.booleanValue())
         mMultiStartCheck.setEnabled(true);
      else
         mMultiStartCheck.setEnabled(false);
      // identity or individual space 
      optionStatus = ddm.getBoolean("IDS_MULTI_UNFOLD_IDENTITY");
      if (optionStatus == null) {
         mSpaceWtCheck.setEnabled(false); 
         mIndividualSpaceCheck.setEnabled(false); 
         mIndividualSpWtPanel.setCreateCheckEnabled(false);
      }
      else if (optionStatus.booleanValue()) {
         mSpaceWtCheck.setEnabled(false); 
         mIndividualSpaceCheck.setEnabled(false); 
         mIndividualSpWtPanel.setCreateCheckEnabled(false);
      }
      else {
         mSpaceWtCheck.setEnabled(true); 
         mIndividualSpaceCheck.setEnabled(true);
         mIndividualSpWtPanel.setCreateCheckEnabled(true);
      }
      
      // File selection starts disabled on all four save panels, whatever option the parent model
      // holds.
      mSpaceCoordiPanel.setFileSelectionEnabled(false);
      mIndividualSpWtPanel.setFileSelectionEnabled(false);
      mDistancesPanel.setFileSelectionEnabled(false);
      mTransformProxPanel.setFileSelectionEnabled(false);
        
      // Selection is set independently of enablement. For example, mSpaceWtCheck is selected even
      // when the identity option has just disabled it.
      mFitMeasureCheck.setSelected(true);
      mSpaceWtCheck.setSelected(true);
      mFinalComSpaceCheck.setSelected(true);
      //and for Clementine option
      if (CommandLine.isClementineCaller()){
         mSpaceCoordiPanel.setCreateCheckEnabled(false);
         mIndividualSpWtPanel.setCreateCheckEnabled(false);
         mDistancesPanel.setCreateCheckEnabled(false);
         mTransformProxPanel.setCreateCheckEnabled(false);  
      } 
   }   
    
   /**
    * The display grid and the save panel are added with the same constraints object c. Both
    * therefore get weight 1.0 and fill BOTH and can grow with the dialog. They are separated by
    * the component group gap set as the top inset. The calls differ only in the second numeric
    * argument, 1 and then 2.
    */
   private void addComponentToViewPanel(JPanel panel) {
      JPanel tmp = setupDisplayPanel();
      
      GridBagConstraints c = new GridBagConstraints();
      c.weightx = 1.0;
      c.weighty = 1.0;
      final int anchorFlag = GridBagConstraints.FIRST_LINE_START;
      final Insets insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
      c.fill = GridBagConstraints.BOTH;
      DialogUtil.addUsingGBL(panel, tmp, c, 0, 1, 3, 1, anchorFlag, insets);
      
      JPanel saveFilePanel = setupSaveNewFilePanel();
      DialogUtil.addUsingGBL(panel, saveFilePanel, c, 0, 2, 3, 1, anchorFlag, insets);
   }   
  
   /**
    * The array length must equal the number of entries. There are eleven check boxes plus the
    * blank label at index 3, making twelve. Adding a check box means growing the array and
    * shifting the later indices. The number 4 is passed to the grid factory together with the
    * display title resource.
    */
   private JPanel setupDisplayPanel() {
      JComponent[] comp = new JComponent[12];
      
      comp[0] =  mInputDataCheck;
      comp[1] = mMultiStartCheck;
      comp[2] = mInitialDataCheck;
      // empty cell to keep the grid layout aligned
      comp[3] = new JLabel(" ");
      comp[4] = mIterateHistCheck;
      comp[5] = mFitMeasureCheck;
      comp[6] = mStressDecompCheck;
      comp[7] = mTransformProxCheck;
      comp[8] = mFinalComSpaceCheck;
      comp[9] = mSpaceWtCheck;
      comp[10] = mIndividualSpaceCheck;
      comp[11] = mFitDistCheck;

      JPanel panel = PanelFactory.getGridPanel(comp, getResString("IDS_MULTI_UNFOLD_DISPLAY"), 4);
      DialogUtil.createButtonGroup(panel);
      return panel;
   }
   
   /**
    * The four save panels are added with fill NONE and zero weights, so they keep their preferred
    * size. Space coordinates and individual weights use the numeric arguments 0,1 and 0,2.
    * Distances and transformed proximities use 1,1 and 1,2.
    */
   private JPanel setupSaveNewFilePanel() {
      JPanel panel = new JPanel(new GridBagLayout(), true) ;
      panel.setBorder(new TitledBorder(getResString("IDS_MULTI_UNFOLD_SAVE_NEW_FILE")));   
      GridBagConstraints c = new GridBagConstraints();
      final int anchorFlag = GridBagConstraints.FIRST_LINE_START;
      c.fill = GridBagConstraints.NONE;
      c.weightx = 0.0;
      c.weighty = 0.0;

      final Insets insets = DialogUtil.getStandardControlInsets();
      DialogUtil.addUsingGBL(panel, mSpaceCoordiPanel, c, 0, 1, 1, 1, anchorFlag, insets); 
      DialogUtil.addUsingGBL(panel, mIndividualSpWtPanel, c, 0, 2, 1, 1, anchorFlag, insets); 
      DialogUtil.addUsingGBL(panel, mDistancesPanel, c, 1, 1, 1, 1, anchorFlag, insets); 
      DialogUtil.addUsingGBL(panel, mTransformProxPanel, c, 1, 2, 1, 1, anchorFlag, insets); 
      
      DialogUtil.createButtonGroup(panel);
      return panel;
   }
  
   // state variables loader & storer
   protected void loadState(DialogDataModel dataModel) {
      // Each stored value is applied only when it is non-null. A key that was never saved leaves
      // the control as setDefaults() configured it. Values are applied in a fixed order: radio
      // choices first, then file texts, then dataset names.
      super.loadState(dataModel);
      // The logic is retrieving saved state from the dataModel's state variables.
      // The settings were stored in saveState().
      if (dataModel.getBoolean(COMMON_DATASET_SELECTION_STATE) != null)
         mSpaceCoordiPanel.setCreateNewDataSetRadio(dataModel.getBoolean(COMMON_DATASET_SELECTION_STATE));
      if (dataModel.getBoolean(SPACE_DATASET_SELECTION_STATE) != null)
         mIndividualSpWtPanel.setCreateNewDataSetRadio(dataModel.getBoolean(SPACE_DATASET_SELECTION_STATE));
      if (dataModel.getBoolean(DIST_DATASET_SELECTION_STATE) != null)
         mDistancesPanel.setCreateNewDataSetRadio(dataModel.getBoolean(DIST_DATASET_SELECTION_STATE));
      if (dataModel.getBoolean(TRANS_DATASET_SELECTION_STATE) != null)
         mTransformProxPanel.setCreateNewDataSetRadio(dataModel.getBoolean(TRANS_DATASET_SELECTION_STATE));
      String fileText;
      if (((fileText = dataModel.getString(COMMON_TEXT_FIELD)) != null))
         mSpaceCoordiPanel.setFileText(fileText);
      if (((fileText = dataModel.getString(SPACE_TEXT_FIELD)) != null))
         mIndividualSpWtPanel.setFileText(fileText);
      if (((fileText = dataModel.getString(DIST_TEXT_FIELD)) != null))
         mDistancesPanel.setFileText(fileText);
      if (((fileText = dataModel.getString(TRANS_TEXT_FIELD)) != null))
         mTransformProxPanel.setFileText(fileText);
      if ((fileText = dataModel.getString(COMMON_DATASETNAME_TEXT_FIELD)) != null)
         mSpaceCoordiPanel.setDatasetNameText(fileText);
      if ((fileText = dataModel.getString(SPACE_DATASETNAME_TEXT_FIELD)) != null)
         mIndividualSpWtPanel.setDatasetNameText(fileText);
      if ((fileText = dataModel.getString(DIST_DATASETNAME_TEXT_FIELD)) != null)
         mDistancesPanel.setDatasetNameText(fileText);
      if ((fileText = dataModel.getString(TRANS_DATASETNAME_TEXT_FIELD)) != null)
         mTransformProxPanel.setDatasetNameText(fileText);

      // Now that state data has been loaded, re-init the OK button properly.
      boolean enableOK = saveToNewFileSelectedAndChecked(false);
      enableContinue(enableOK);
   }

   /**
    * All twelve keys are written every time, whatever the panels hold. A file text can be null, as
    * paint() allows for, and loadState() skips null values on the way back. The superclass result
    * is returned unchanged, so this override never turns a successful save into a failure.
    */
   protected boolean saveState(DialogDataModel dataModel) {
      // The logic is saving the settings to the dataModel's state variables.
      boolean b = super.saveState(dataModel);
      dataModel.putBoolean(COMMON_DATASET_SELECTION_STATE, mSpaceCoordiPanel.isCreateNewDataSetRadioSelected());
      dataModel.putBoolean(SPACE_DATASET_SELECTION_STATE, mIndividualSpWtPanel.isCreateNewDataSetRadioSelected());
      dataModel.putBoolean(DIST_DATASET_SELECTION_STATE, mDistancesPanel.isCreateNewDataSetRadioSelected());
      dataModel.putBoolean(TRANS_DATASET_SELECTION_STATE, mTransformProxPanel.isCreateNewDataSetRadioSelected());
      dataModel.putString(COMMON_DATASETNAME_TEXT_FIELD, mSpaceCoordiPanel.getDatasetNameText());
      dataModel.putString(SPACE_DATASETNAME_TEXT_FIELD, mIndividualSpWtPanel.getDatasetNameText());
      dataModel.putString(DIST_DATASETNAME_TEXT_FIELD, mDistancesPanel.getDatasetNameText());
      dataModel.putString(TRANS_DATASETNAME_TEXT_FIELD, mTransformProxPanel.getDatasetNameText());
      dataModel.putString(COMMON_TEXT_FIELD, mSpaceCoordiPanel.getFileText());
      dataModel.putString(SPACE_TEXT_FIELD, mIndividualSpWtPanel.getFileText());
      dataModel.putString(DIST_TEXT_FIELD, mDistancesPanel.getFileText());
      dataModel.putString(TRANS_TEXT_FIELD, mTransformProxPanel.getFileText());

      return b;
   }

   // Returns false as soon as a selected save panel either has requireCheckBoxAndText set
   // or reports true from its own saveToNewFileSelectedAndChecked check; otherwise true.
   private boolean saveToNewFileSelectedAndChecked(boolean requireCheckBoxAndText) {      
      // The panels are tested in a fixed order and the first match returns. With
      // requireCheckBoxAndText true, a selected panel short-circuits to false before its own check
      // is called.
      if (mSpaceCoordiPanel.isSelected() && (requireCheckBoxAndText || mSpaceCoordiPanel.saveToNewFileSelectedAndChecked(requireCheckBoxAndText)))
         return false;
      if (mIndividualSpWtPanel.isSelected() && (requireCheckBoxAndText || mIndividualSpWtPanel.saveToNewFileSelectedAndChecked(requireCheckBoxAndText)))
         return false;
      if (mDistancesPanel.isSelected() && (requireCheckBoxAndText || mDistancesPanel.saveToNewFileSelectedAndChecked(requireCheckBoxAndText)))
         return false;
      if (mTransformProxPanel.isSelected() && (requireCheckBoxAndText || mTransformProxPanel.saveToNewFileSelectedAndChecked(requireCheckBoxAndText)))
         return false;
      
      return true;
   }
   
   /**
    * Tab order follows the check boxes' declaration order, not the grid, so the blank label is
    * never a stop. It then takes each save panel's direct children, panel by panel: space
    * coordinates, individual weights, distances, transformed proximities. That moves through the
    * first column of the save grid before the second. The command button panel's children come
    * last.
    */
   private Vector<Object> setTabTraversal() {
      Vector<Object> v = new Vector<Object>();
      v.add(mInputDataCheck);
      v.add(mMultiStartCheck);
      v.add(mInitialDataCheck);
      v.add(mIterateHistCheck);
      v.add(mFitMeasureCheck);
      v.add(mStressDecompCheck);
      v.add(mTransformProxCheck);
      v.add(mFinalComSpaceCheck);
      v.add(mSpaceWtCheck);
      v.add(mIndividualSpaceCheck);
      v.add(mFitDistCheck);
      for (int i = 0 ; i < mSpaceCoordiPanel.getComponentCount(); i++)
         v.add(mSpaceCoordiPanel.getComponent(i));
      for (int i = 0 ; i < mIndividualSpWtPanel.getComponentCount(); i++)
         v.add(mIndividualSpWtPanel.getComponent(i));
      for (int i = 0 ; i < mDistancesPanel.getComponentCount(); i++)
         v.add(mDistancesPanel.getComponent(i));
      for (int i = 0 ; i < mTransformProxPanel.getComponentCount(); i++)
         v.add(mTransformProxPanel.getComponent(i));

      for (int i = 0 ; i < mCmdButtonPanel.getComponentCount(); i++)
         v.add(mCmdButtonPanel.getComponent(i));
      for (int i = 0 ; i < mCmdButtonPanel.getComponentCount(); i++)
         v.add(mCmdButtonPanel.getComponent(i));
      return v;
   }
}
