/*
 * Builds and drives the last page of the Prepare For Analysis wizard, where the user chooses
 * between saving the design settings and pasting syntax and, when an edited plan file has been
 * modified, between writing a new plan file and keeping the existing one. init must run first:
 * initVars creates the controls and registers this page as their listener, then
 * addComponentsToCompletionPanel lays them out. aboutToShowPanel runs each time the page is shown.
 * It refreshes the shared header labels, the tree selection, the visibility of the file choice,
 * the completion state and the focus order. Radio changes, edits to the new-file field and the
 * browse button all feed markCompletionNodeComplete and enableFinish. With the new-plan radio
 * selected, Finish therefore stays enabled only while the file name is non-empty, and validate
 * checks that path before the wizard finishes.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.awt.FocusTraversalPolicy;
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
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Position;

/* 
 * Class for representing the completion page in the Prepare For Analyis wizard.
 * 
 */
class PFACompletionPage extends AbstractWizardPage implements ItemListener, ActionListener, DocumentListener {
		// Resource identifiers
		static final String COMPLETION_PAGE_TITLE_LABEL  			= "IDS_PFA_COMPLETION_PAGE_TITLE_LABEL";
		/**
		 * Resource keys for the three header texts that setupLabelPanel writes into the label
		 * panel shared by the wizard pages.
		 */
		static final String COMPLETION_PAGE_FIRST_LABEL 			= "IDS_PFA_COMPLETION_PAGE_FIRST_LABEL";
		static final String COMPLETION_PAGE_SECOND_LABEL 			= "IDS_PFA_COMPLETION_PAGE_SECOND_LABEL";
		private static final String PREPARE_FOR_ANALYSIS_WIZARD_TITLE 		= "IDS_PFA_PREPARE_FOR_ANALYSIS_WIZARD";

		/**
		 * Passed to the superclass as this page's ID; setTreeNodeSelected also uses it to look up
		 * this page's node in the dialog's page-to-node map.
		 */
		static final String COMPLETION_PAGE_ID  = "COMPLETION_PAGE_ID";
		private static final String COMPLETION_QUESTION_LABEL  = "IDS_PFA_COMPLETION_QUESTION_LABEL";
		private static final String SAVE_DESIGN = "IDS_PFA_SAVE_DESIGN";
		private static final String PASTE_SYNTAX = "IDS_PFA_PASTE_SYNTAX";
		private static final String FINISH_LABEL = "IDS_PFA_FINISH_LABEL";
		private static final String FINISH_LABEL_MAC = "IDS_PFA_FINISH_LABEL_MAC";

		private static final String NEW_PLAN_FILE = "IDS_PFA_EDIT_NEW_PLAN_FILE";
		private static final String EXISTING_PLAN_FILE = "IDS_PFA_EDIT_EXISTING_PLAN";
		private static final String EDIT_FILE_LABEL = "IDS_PFA_FILE_COLON";
		private static final String EDIT_BROWSE = "IDS_PFA_EDIT_BROWSE";
		
		private static final String PFA_COMPLETION_PAGE_HELP_ID="idh_idd_anal_wiz_finish";

		// Dialog components
		private JLabel			mQuestionLabel;
		private JRadioButton	mSaveSpecificationRadio;
		private JRadioButton	mPasteSyntaxRadio ;
		private SpssButtonGroup	mRadioButtonGroup;
		private SpssButtonGroup	mPlanFileRadioButtonGroup;
		private JLabel			mFinishLabel;
		private JRadioButton	mNewPlanRadio;
		private JRadioButton	mExistingPlanRadio;
		private JButton			mNewPlanFileBrowseButton;
		/**
		 * Receives the chosen new plan file name; its document listener keeps the Finish state in
		 * step with whether the name is empty.
		 */
		private StringTextField		mNewFileTextField;
		/**
		 * Read-only and borderless, so it reads as a label; setupSaveToFilePanel fills it with the
		 * welcome page's file name in parentheses.
		 */
		private FileTextField 	mExistingFileLabel;
	    private JTextArea avoid1Label;
	    private JLabel fileLabel;
		
	    private PFATree 	mMenuTree;
	    
	    
	/*******************************************************************
	* Constructor 
	*********************************************************************/
   PFACompletionPage(BaseWizardDialog wizardDialog, PFATree menuTree){
        super(COMPLETION_PAGE_ID, wizardDialog.getResString(PREPARE_FOR_ANALYSIS_WIZARD_TITLE), wizardDialog, true);
        mMenuTree = menuTree;
    }

   /*******************************************************************
   * Gets the context sensitive help ID for the  when this page is 
   * active.
   * 
   * @return String A id to be appended for retrieving the page specific help topic, given by "idd" id.
   *********************************************************************/								
   public String getDialogHelpID() {
	    return PFA_COMPLETION_PAGE_HELP_ID;
   }
   
   /**
    * Acts only on a selection, not a deselection, because switching radios in one group fires an
    * event for each button. Example: selecting the new-plan radio with an empty name field marks
    * the node incomplete and disables Finish. Selecting the existing-plan radio always allows
    * Finish.
    */
   public void itemStateChanged( ItemEvent ev ){
	   if( ev.getSource().equals( mNewPlanRadio ) && mNewPlanRadio.isSelected()){
		   mNewPlanFileBrowseButton.setEnabled(true);
		   mNewFileTextField.setEnabled(true);
		   mNewFileTextField.setOpaque( true );
		   fileLabel.setEnabled(true);
		   ((PFAWizardDlg)mWizardDialog).markCompletionNodeComplete(mNewFileTextField.getText().length() > 0);
		   mWizardDialog.enableFinish( mNewFileTextField.getText().length() > 0 );
	   }
	   else if( ev.getSource().equals( mExistingPlanRadio ) && mExistingPlanRadio.isSelected()){
		   mNewPlanFileBrowseButton.setEnabled(false);
		   mNewFileTextField.setEnabled(false);
		   mNewFileTextField.setOpaque( false );
		   fileLabel.setEnabled(false);
		   ((PFAWizardDlg)mWizardDialog).markCompletionNodeComplete(true);
		   mWizardDialog.enableFinish( true );
	   }
   }

   
   /**
    * Only the browse button registers this listener, so every action is handled as a browse. The
    * welcome page's saveRemoteFile supplies the name.
    */
   public void actionPerformed( ActionEvent ev ){
   		// assume this is the "new file" button
   		String filename = ((PFAWelcomePage)mWizardDialog.getWizardModel().getPage("WELCOME_PAGE_ID")).saveRemoteFile();
   		// an empty name leaves the text field unchanged
   		if( !filename.equals( "") ){
   			// setText replaces the document content, which fires the document listener below and
   			// so recomputes the completion state without an explicit call here.
   			mNewFileTextField.setText( filename );
   		}
   }
   
   /**
    * The state is recomputed from the field's whole text, not from the event, so typing and
    * pasting give the same result.
    */
   public void insertUpdate( DocumentEvent ev) {
	   ((PFAWizardDlg)mWizardDialog).markCompletionNodeComplete(mNewFileTextField.getText().length() > 0);
	   mWizardDialog.enableFinish( mNewFileTextField.getText().length() > 0 );
   }

   
   public void removeUpdate( DocumentEvent ev ) {
	   ((PFAWizardDlg)mWizardDialog).markCompletionNodeComplete(mNewFileTextField.getText().length() > 0);
	   mWizardDialog.enableFinish( mNewFileTextField.getText().length() > 0 );
   }
   
   /**
    * Unlike the insert and remove handlers, this one updates only the Finish button and leaves the
    * tree node's completion mark unchanged.
    */
   public void changedUpdate( DocumentEvent ev ) {
	   mWizardDialog.enableFinish( mNewFileTextField.getText().length() > 0 );
   }
   
   public boolean isNewPlanFileRadioSelected( ){ return mNewPlanRadio.isSelected(); }
   
   public boolean isExistingPlanFileRadioSelected( ){ return mExistingPlanRadio.isSelected();}
   
   
   /**
    * Returns the raw field text, which may be empty.
    */
   String getNewPlanFileName(){return mNewFileTextField.getText();}
   
   /*****************************************************************************
	 * This method is used to [re]initialize its
	 * data upon invocation
	 ******************************************************************************/
   public void init(){
	   // The order matters: the layout step places the controls that initVars creates.
	   initVars();
	   addComponentsToCompletionPanel();
   }

   /**
    * Marks this page as the final wizard step; together with hasNextPage and getNextPage it ends
    * navigation here.
    */
   public boolean isLastPage(){
	   return true;
   }
   
  public boolean hasNextPage(){
       return false;
   }
   
  /**
   * The path is checked only while the new-plan radio is selected. The remote-connection flag is
   * passed so the path is judged against the data server when connected remotely. On failure,
   * focus returns to the name field and finishing is blocked.
   */
  public boolean validate(){
	  if( mNewPlanRadio.isSelected() && !FileValidator.validatePath(mWizardDialog, 
              mNewFileTextField.getText(), true, DataServerProxy.getDataProxy().isRemoteConnection() )){
		  mNewFileTextField.requestFocus();
		  return false;
	  }
	  else
		  return true;
  }
  
  public String getNextPage(){
       return "";	
   }
  
  protected void aboutToShowPanel(){
	  
	  // setup the label panel
	  setupLabelPanel();
	  
	  // The tree selection is updated before the file panel, and setupSaveToFilePanel may enable
	  // Finish outright before the completion mark is set below.
	  setTreeNodeSelected();
	  
	  setupSaveToFilePanel();
	  
	  PFAWelcomePage welcomePage = (PFAWelcomePage)((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID");
	  
	  // The completion mark is set here only in edit mode. A modified plan with the new-plan radio
	  // selected needs a non-empty name; any other combination counts as complete.
	  if (welcomePage.isEditPlanFileRadioSelected())
	  	{
		  if( mNewPlanRadio.isSelected() && ((PFAWizardDlg)mWizardDialog).isPlanFileModified() )
		  {
		      ((PFAWizardDlg)mWizardDialog).markCompletionNodeComplete(mNewFileTextField.getText().length() > 0);
		  }
		  else
		  {
		      ((PFAWizardDlg)mWizardDialog).markCompletionNodeComplete(true);
		  }
	  	}
	  
	  // The policy is rebuilt on every show, so the dialog's tab order follows this page while it
	  // is visible.
	  mWizardDialog.setFocusTraversalPolicy(getTabTraversalPolicy());
	  	  
  }

  /**
   * Returns 1 for saving design settings and 2 for pasting syntax; 2 is returned whenever the
   * first radio is not selected.
   */
  int getSelectedRadio(){
      if( mSaveSpecificationRadio.isSelected())
    	  return 1;
      else
    	  return 2;
  }
  
  private void setupSaveToFilePanel(){
	  
	  PFAWelcomePage welcomePage = (PFAWelcomePage)mWizardDialog.getWizardModel().getPage("WELCOME_PAGE_ID");
	  
	  // For example, a welcome-page file name of x is shown as (x).
	  mExistingFileLabel.setText("(" + welcomePage.fileName() + ")");
	  
	  // The new-or-existing file choice is shown only when an existing plan file is being edited
	  // and has been modified.
	  if (welcomePage.isEditPlanFileRadioSelected() && ((PFAWizardDlg)mWizardDialog).isPlanFileModified() )
	  	{
		  mNewPlanFileBrowseButton.setVisible(true);
		  mNewPlanRadio.setVisible(true);
		  mExistingPlanRadio.setVisible(true);
		  mNewFileTextField.setVisible(true);
		  mExistingFileLabel.setVisible(true);
		  avoid1Label.setVisible(true);
		  fileLabel.setVisible(true);
	  	}
	  else
	  	{
		  mNewPlanFileBrowseButton.setVisible(false);
		  mNewPlanRadio.setVisible(false);
		  mExistingPlanRadio.setVisible(false);
		  mNewFileTextField.setVisible(false);
		  mExistingFileLabel.setVisible(false);
		  avoid1Label.setVisible(false);
		  fileLabel.setVisible(false);

		  // With the choice hidden, nothing on this page can block finishing.
		  mWizardDialog.enableFinish(true);
	  	}
  }
  
  private void setTreeNodeSelected(){
	// set correct selection in the jtree
	mMenuTree.removeTreeSelectionListener(mMenuTree);
	  
	PFATreeNode selectedNode = ((PFAWizardDlg)mWizardDialog).getFromPageNodeMap(getID()); 
	selectedNode.setIsVisited(true);
	// JTree.getNextMatch searches forward from row 0 for a row whose text starts with the node's
	// menu name, ignoring case, and selects the first such row.
	mMenuTree.setSelectionPath( mMenuTree.getNextMatch(selectedNode.getMenuName(), 0, Position.Bias.Forward));

	mMenuTree.addTreeSelectionListener(mMenuTree);
  }

  /**
   * Formats the text to be displayed in the label area at the top of the dialog.
   */
  private void setupLabelPanel(){
	  // Runs only when the panel is populated, and relies on children 0, 1 and 2 being a JLabel, a
	  // JTextArea and a JLabel, in that order.
	  if( PFAWizardDlg.sLabelPanel.getComponentCount() > 0 ){
		   ((JLabel)PFAWizardDlg.sLabelPanel.getComponent(0)).setText( mWizardDialog.getResString(COMPLETION_PAGE_TITLE_LABEL));
		   ((JTextArea)PFAWizardDlg.sLabelPanel.getComponent(1)).setText( mWizardDialog.getResString(COMPLETION_PAGE_FIRST_LABEL));
		   ((JLabel)PFAWizardDlg.sLabelPanel.getComponent(2)).setText( mWizardDialog.getResString(COMPLETION_PAGE_SECOND_LABEL));
	  }
	   // Runs even when the panel is empty, so widths are normalized on every show.
	   DialogUtil.normalizeLabelWidths( PFAWizardDlg.sLabelPanel );

   } 
	  
  /**
    * Adds the various components to the completion page
    */
   private void addComponentsToCompletionPanel(){
		JPanel ioPanel = new JPanel( new GridBagLayout());
		ioPanel.setBorder( BorderFactory.createLineBorder( Color.LIGHT_GRAY ));
		  
		// create the avoid label
		   avoid1Label = new JTextArea( mWizardDialog.getResString( "IDS_PFA_EDIT_AVOID_FIRST_LABEL" ));
		   avoid1Label.setLineWrap( true );
		   avoid1Label.setWrapStyleWord( true );
		   avoid1Label.setBorder(null);
		   avoid1Label.setOpaque( false );
		   avoid1Label.setFocusable(false);
		   
		  // One constraints object and one Insets object are reused for every cell. Weight and
		  // fill values carry over from call to call until they are reset, and the insets are
		  // changed in place with set.
		  GridBagConstraints c = new GridBagConstraints();
		  int anchor = GridBagConstraints.FIRST_LINE_START;
		  Insets insets;
		  
	      //add the question
	   	  insets = new Insets(30,60,0,0);
	      // The grid rows are: 0 the question, 1 the output radios, 2 the explanatory text, 4 the
	      // new-plan radio, 5 the file field row, 6 the existing-plan radio with its file name in
	      // column 1, and 7 the finish text. Row 3 stays empty.
	      DialogUtil.addUsingGBL(ioPanel, mQuestionLabel, c, 0, 0, 2, 1, anchor, insets);
	      
	      // add the save design settings or the paste syntax button
	      JComponent[] radioArr = new JComponent[]{mSaveSpecificationRadio, mPasteSyntaxRadio};
	      JPanel radioPanel = PanelFactory.getBasicPanel( radioArr, 
			  PanelFactory.PanelType.yaxis, null );
	      c.weightx = 0;
	      c.weighty = 0;
	      c.fill = GridBagConstraints.NONE;
	      insets.set(10,55,0,0);
	      DialogUtil.addUsingGBL(ioPanel, radioPanel, c, 0, 1, 2, 1, anchor, insets);
	      
	      // avoid1Label
	      insets.set(28,58,0,0);
	      c.weightx = 1;
	      c.fill = GridBagConstraints.BOTH;
	      // BOTH fill with weightx 1 lets the wrapping text area take the full width, so its word
	      // wrap follows the panel width.
	      DialogUtil.addUsingGBL(ioPanel, avoid1Label, c, 0, 2, 2, 1, anchor, insets);
	      
	   	  c.weightx = 0;
	   	  c.fill = GridBagConstraints.NONE;
	   	  insets.set(15,55,0,0);
	   	  DialogUtil.addUsingGBL(ioPanel, mNewPlanRadio, c, 0, 4, 2, 1, anchor, insets);
	   	  
	   	  insets.set(8,80,0,0);
	   	  c.weightx = 1;
	   	  c.fill = GridBagConstraints.HORIZONTAL;
	   	  DialogUtil.addUsingGBL(ioPanel, setUpFilePanel(), c, 0, 5, 2, 1, anchor, insets);
	   	  
	   	  c.weightx = 0;
	   	  insets.set(8,55,0,0);
	   	  c.fill = GridBagConstraints.NONE;
	   	  DialogUtil.addUsingGBL(ioPanel, mExistingPlanRadio, c, 0, 6, 1, 1, anchor, insets);
	   	  
	   	  insets.set(13,0,0,0);
	   	  c.fill = GridBagConstraints.HORIZONTAL;
	   	  c.weightx = 1;
	   	  DialogUtil.addUsingGBL(ioPanel, mExistingFileLabel, c, 1, 6, 1, 1, anchor, insets);
	   	  
	   	  // weighty 1 on the last row gives it the spare vertical space, and PAGE_END pins the
	   	  // finish text to the bottom of the panel. The value is still in effect when ioPanel is
	   	  // added to the page.
	   	  c.weighty = 1;
	   	  insets.set(DialogUtil.getGroupBoxInnerMargin()*2, 60, DialogUtil.getGroupBoxInnerMargin()*2,0);
	   	  DialogUtil.addUsingGBL(ioPanel, mFinishLabel, c, 0, 7, 2, 1, GridBagConstraints.PAGE_END, insets);
		  
		  // Add the selection panel onto the page panel
		  c.weightx = 1;
		  c.fill = GridBagConstraints.BOTH;
		  anchor = GridBagConstraints.FIRST_LINE_START;
		  insets.set(DialogUtil.getComponentGroupGap(),DialogUtil.getComponentGroupGap(),0,DialogUtil.getComponentGroupGap());
		  // The whole group is placed in cell (1,1) of the wizard page panel.
		  DialogUtil.addUsingGBL(mWizardPage, ioPanel, c, 1, 1, 1, 1, anchor, insets);
   }

   /**
    * Creates fileLabel and needs the new-file field and browse button that initVars has already
    * built. Until this runs, fileLabel is null.
    */
   private JPanel setUpFilePanel(){
	   
	   fileLabel = DialogUtil.createLabel(mWizardDialog, EDIT_FILE_LABEL );
	   fileLabel.setLabelFor( mNewFileTextField );
	   
	   JPanel result = new JPanel( new GridBagLayout());
	   GridBagConstraints c = new GridBagConstraints();
	   Insets ins = null;
	   int anchor = GridBagConstraints.FIRST_LINE_START;	   

	   c.weightx = 0;
	   c.weighty = 0;
	   c.fill = GridBagConstraints.NONE;
	   ins = new Insets( 0, DialogUtil.getComponentGroupGap(), 0, 0 );
	   DialogUtil.addUsingGBL(result, fileLabel, c, 0,0,1,1, anchor, ins);
	   
	   ins.set(0, DialogUtil.getComponentGroupGap(), 0, 0 );
	   // The insets are reset to the same value they already hold, so the label and the field get
	   // the same left gap.
	   DialogUtil.addUsingGBL(result, mNewFileTextField, c, 1,0,1,1, anchor, ins);
	   
	   c.weightx = 1;
	   c.weighty = 1;
	   // Giving only the browse button weight 1 sends the spare space to that last cell, which
	   // keeps the label and field at their preferred sizes on the left.
	   DialogUtil.addUsingGBL(result, mNewPlanFileBrowseButton, c, 2,0,1,1, anchor, ins);
	   
	   return result;
   }
   
   private void initVars(){
      mQuestionLabel = new JLabel(mWizardDialog.getResString(COMPLETION_QUESTION_LABEL));
      
      ToggleButtonAction action = new ToggleButtonAction( mWizardDialog, SAVE_DESIGN );
      mSaveSpecificationRadio = new JRadioButton( action );
      // Saving the design settings is the default output choice.
      mSaveSpecificationRadio.setSelected( true );
      action = new ToggleButtonAction( mWizardDialog, PASTE_SYNTAX );
      mPasteSyntaxRadio = new JRadioButton(action);
      
      mRadioButtonGroup = new SpssButtonGroup();
      mRadioButtonGroup.add( mSaveSpecificationRadio);
      mRadioButtonGroup.add( mPasteSyntaxRadio );
      
      mNewPlanRadio = new JRadioButton( new ToggleButtonAction(mWizardDialog, NEW_PLAN_FILE));
      // Selected before the item listener is attached, so no item event fires during init while
      // fileLabel is still null.
      mNewPlanRadio.setSelected( true );
      mNewPlanRadio.addItemListener( this );
      mExistingPlanRadio = new JRadioButton( new ToggleButtonAction(mWizardDialog, EXISTING_PLAN_FILE));
      mExistingPlanRadio.addItemListener( this );
      
      mPlanFileRadioButtonGroup = new SpssButtonGroup();
      mPlanFileRadioButtonGroup.add( mNewPlanRadio );
      mPlanFileRadioButtonGroup.add( mExistingPlanRadio );
      
	  // On Mac, the label is slightly different
      String labelKey = FINISH_LABEL;
	  // On Mac a different resource key is used for the finish text.
	  if( OSInfo.getOSType() == OSInfo.OSType.MAC )
		  labelKey = FINISH_LABEL_MAC;
		  
      mFinishLabel = new JLabel(mWizardDialog.getResString(labelKey));
      
      mExistingFileLabel = new FileTextField();
      mExistingFileLabel.setBorder( BorderFactory.createEmptyBorder() );
      mExistingFileLabel.setOpaque( false );
      mExistingFileLabel.setEditable( false );
      
      mNewPlanFileBrowseButton = new JButton( new ToggleButtonAction(mWizardDialog, EDIT_BROWSE));
      mNewPlanFileBrowseButton.addActionListener( this );
      
      
      // 20 columns wide. The document listener is what keeps Finish in step with typing.
      mNewFileTextField = new StringTextField( 20 );
      mNewFileTextField.getDocument().addDocumentListener( this );
   }
   
   
   /*******************************************************************
 	 * Sets up the focus traversal policy of the dialog
 	 * 
 	 * @return FocusTraversalPolicy The object defining the focus traversal policy.
 	 *********************************************************************/								
 	 private FocusTraversalPolicy getTabTraversalPolicy ( )
 	 {
 	     // Holds both button groups and the two file controls in tab order. The dialog's
 	     // getTabTraversal expands this list into the full sequence that the policy walks.
 	     Vector sequence = new Vector ();
 	     
 	     sequence.add(mRadioButtonGroup);
		 sequence.add(mPlanFileRadioButtonGroup);
	     sequence.add( mNewFileTextField );
	     sequence.add( mNewPlanFileBrowseButton );
 	     
 	     Vector traversalSequence = ((PFAWizardDlg)mWizardDialog).getTabTraversal(sequence);
 	     return new DialogFocusTraversalPolicy(traversalSequence, false);
 	  }
}
