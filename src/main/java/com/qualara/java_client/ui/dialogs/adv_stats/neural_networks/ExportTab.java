package com.qualara.java_client.ui.dialogs.adv_stats.neural_networks;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Export Tab for the Neural Networks MLP and RBF dialogs.
 *
 */
public class ExportTab extends BaseProcedureTab	implements  FocusListener, ItemListener,ActionListener{
   
	// Model as XML: check box. 
	private JCheckBox mExportModelAsXMLCheck;
	
    // prefix of the action key for each file name text field.
	static private String FILE_NAME_PREFIX = "IDS_MLP_EXPORT_FILE_NAME";

    //    variable list
    private Vector<String> mDependentVariableNames = new Vector<String>();
    private Vector<String> mDependentVariableNamesPre = new Vector<String>();

//  "Browse..." buttons.
	private Vector<JButton> mBrowseButtons	 = new Vector<JButton>(); 
		
	// text file name edit boxes.
	private Vector<FileTextField> mFilePath = new Vector<FileTextField>();
	private Vector<FileTextField> mFilePathPre = new Vector<FileTextField>();

	// text for row header for dependent variables. 
	private Vector<StringTextField> mDepVarField = new Vector<StringTextField>();			
	
	//    panel listing the dependent variables and their export file names
    private JLabel mFileLabel;
    private JPanel mFilePanel;
    private JScrollPane mFileScrollPane;
   
    //    label for Dep Var, File name
    private JTextField mDepVariable, mFileName, mEmpty;
    
    //
    //    indicate if current tab belongs to mlp or rbf
    private boolean mIsRBF;
    
    /**
     * Constructs the export tab panel.
     *
     * @param theParentDialog
     *            the parent dialog
     * @param mIsRBF
     *            true if the tab belongs to the RBF dialog, false for MLP
     */
    public ExportTab(BaseTabbedDialog theParentDialog, boolean mIsRBF) {
        super(theParentDialog, true);
        
        this.mIsRBF = mIsRBF;
  
        // Generate the UI controls for this dialog.
        initialize();
    }
    
	
    /**
     * Loads this tab with data saved in a state table
     *
     */
	@Override
	public void loadTabState(DialogDataModel datamodel, BaseProcedureDialog.NameLabelOption option) {
        //
        //  clear file path vector
        mFilePath.clear();
        
        Object[] objDepVarName  = datamodel.getArray("IDS_MLP_DEP_VAR_NAMES");
        Object[] objFileName = datamodel.getArray("IDS_MLP_FILE_NAMES_PRE");
        
        // A missing array or a length mismatch leaves the Pre lists untouched and mFilePath empty,
        // so no saved file names are restored.
        if ((objFileName == null) || (objDepVarName == null) || (objDepVarName.length != objFileName.length)) {
        	return;
        } else {
        	//
        	//	Current dependent variable name list and related file_path filed created here.
        	//  Using pre saved name + file_path as current name + file_path
        	//
        	for (int i = 0; i < objDepVarName.length; i++) {
        		// Entries are appended rather than replacing the Pre lists, so loading twice
        		// without a tab show in between duplicates names; indexOf later finds only the
        		// first copy.
        		mDependentVariableNamesPre.add((String) objDepVarName[i]);
        		FileTextField temp = new FileTextField();
        		temp.setText(objFileName[i].toString());
        		mFilePathPre.add(temp);
        		// The same field object goes into both vectors, so an edit through either is seen
        		// by the other.
        		mFilePath.add(temp);
        	}
   	
       
        	return;
        }
	} 
	
    /**
     * Saves this tab with data from dialog
     *
     */
	@Override
	public void saveTabState(DialogDataModel datamodel) {
		// Only the Pre lists are saved; they hold the rows as of the last time the tab was shown.
		datamodel.putArray("IDS_MLP_DEP_VAR_NAMES", mDependentVariableNamesPre.toArray());		
		
		Object categoricalFile[] = new Object[mFilePathPre.size()];
		int index = 0;
		for (FileTextField textField : mFilePathPre) {
			categoricalFile[index++] = textField.getText();
    	}      
		datamodel.putArray("IDS_MLP_FILE_NAMES_PRE", categoricalFile);		
	}


	
    /**
     * Overridden to revalidate the layout after painting
     */
    @Override
    public void paint(Graphics g) {
    	// The layout is revalidated after each paint so rows rebuilt in aboutToShowTab get laid
    	// out.
    	super.paint(g);
    	
        super.validate();
    }

    public void focusGained(FocusEvent evt) {
    	
    }
    

	
    public void focusLost(FocusEvent evt) {
    	
    }


    /**
     * Called when the tab is selected from the pane containing it.
     *  
     */
    @Override
    protected void aboutToShowTab() {
        super.aboutToShowTab();
        
        // save the variable names.
        VarListModel varListModel = getTargetVars();           
        int targetCount = varListModel.getSize();
        	      
        //
        //                  enable checkbox and panel components depending on the mode
        //
        mExportModelAsXMLCheck.setEnabled(true); //enable check box first
        
        //
        //                  check if we are in Desktop Mode
        if (RemoteFileChooser.enableSaveInModeler() == false) {
            // Desktop Mode
            mExportModelAsXMLCheck.setSelected(true); //select check box
            mExportModelAsXMLCheck.setEnabled(false); //disable check box
        }
        
        // With a split variable the rows are kept as they were, and only the controls are
        // disabled.
        if(hasSplitVar()==false){
        	
        //
        //                  reset misc vectors first
        //
        mDependentVariableNames.clear();
        // The rows are rebuilt from the current targets on every show, so the old text field
        // objects are dropped here.
        mFilePath.clear();         	
        mBrowseButtons.clear();
        mDepVarField.clear(); 
            //
            //                  create the table
            //
    		DialogDataModel datamodel = getDialogDataModel();
    		// Read once before the loop; it is only used in Desktop Mode.
    		String path = datamodel.getString("EXPORT_XML_FILE_PATH");
    		
		     for (int targetIdx = 0; targetIdx < targetCount; targetIdx++) {
		    	 
		    	 //
		    	 //                  collect dependent variable names
		    	 //
			      String depVarName = varListModel.getElementAt(targetIdx).getName();
			      mDependentVariableNames.add(depVarName);
			      	            
		            //
		            //                depended variable name for row header
		            //
				      StringTextField depVarField = new StringTextField(depVarName);
				      depVarField.setEditable(false);
				      mDepVarField.add(depVarField);
			     
		            //
		            //                            Create a "Browse..." button for the target field.
		            //
				        ToggleButtonAction action = new ToggleButtonAction(mParent, "IDS_BROWSE_3_DOT");
						JButton browseButton = new JButton(action);
						browseButton.setEnabled(true);
						browseButton.addActionListener(this);        
					    Dimension d = browseButton.getPreferredSize();
					    // This width change only affects the returned copy, since the button's
					    // preferred size is never set from it; only d.height is used, to size the
					    // text field below.
					    d.width = 40;
			            mBrowseButtons.add(browseButton);
			            
				          //  look up the previously saved file name for this dependent variable
				          int indexFound = mDependentVariableNamesPre.indexOf(depVarName);	         
			              
		                            //	
				                            //                                   Add new file name text field
				                            //
		                FileTextField outputFileTextField = new FileTextField(); 
		                // Each field's action key is the prefix plus the target's position, e.g.
		                // IDS_MLP_EXPORT_FILE_NAME0 for the first target, so the key follows row
		                // order rather than the variable name.
		                String fieldAction = FILE_NAME_PREFIX.concat(String.valueOf(targetIdx)); 
		                outputFileTextField.setAction( new TextFieldAction(mParent, fieldAction));
	                    Dimension f = outputFileTextField.getPreferredSize();
		                // Matching the Browse button's height keeps each row's text field and
		                // button aligned.
		                f.height = d.height;		                
		                outputFileTextField.setPreferredSize(f); // created pre-sized text box.
		                outputFileTextField.setEditable(true);
		                mFilePath.add(outputFileTextField);
		                
		                // A file name typed earlier is carried over by variable name, not by
		                // position, so reordering the target list keeps each variable's file name.
		                if (indexFound >= 0) {
		                	outputFileTextField.setText(mFilePathPre.get(indexFound).getText());
		              }
		                
						//
						//	   If we're not in design mode - and there's already an XML file path in this tab's data model -
						// then the sequenced file names are created here.
						//
						if ((RemoteFileChooser.enableSaveInModeler() == false) && (path != null)) {
							// In Desktop Mode the design-time path overwrites any carried-over
							// name; with path "out.xml" the row at index 2 becomes "out2.xml".
							String outputPath = getSequencedFileName(path, targetIdx);							
							mFilePath.get(targetIdx).setText(outputPath);
						}  
						
		 }//endfor
		     
		     //  clean up name list and file text field pre
		     mDependentVariableNamesPre.clear();
		     // Clearing before the clone is safe because the clones below replace these vectors.
		     mFilePathPre.clear();
		     
		     //
		     //	save file name information that saved now as the information in the past
		     //
		     mDependentVariableNamesPre = (Vector<String>) mDependentVariableNames.clone();
		     // The Pre vectors become shallow clones, so they share the same FileTextField objects
		     // with mFilePath; text typed into a visible field is therefore what saveTabState
		     // writes out.
		     mFilePathPre = (Vector<FileTextField>) mFilePath.clone();
		     
             //
             //                      Set the tab panel design
             //		             		
		    	 mFilePanel.removeAll();
			     //                      
		 		 //                      setup the export as XML panel contents
			     //
		 		 setupExportAsXMLPanel();
            
		    	   		
			    this.validate();
			     //
		 		 //   Enable & disable panel components depending on what's selected 
		 		 //				     
		 		 if (mExportModelAsXMLCheck.isSelected()) {
		 			 mFilePanel.setEnabled(true);
		 			 mDepVariable.setEnabled(true);
		 			 mFileName.setEnabled(true);
					 for (int targetCount1 = 0; targetCount1 < mBrowseButtons.size(); targetCount1++) {
						 mBrowseButtons.get(targetCount1).setEnabled(true);
						 mFilePath.get(targetCount1).setEnabled(true);
						 mDepVarField.get(targetCount1).setEnabled(true);
					 }
		 		 } else {
		 			 mFilePanel.setEnabled(false);
		 			 mDepVariable.setEnabled(false);
		 			 mFileName.setEnabled(false);
					 for (int targetCount1 = 0; targetCount1 < mBrowseButtons.size(); targetCount1++) {
						 mBrowseButtons.get(targetCount1).setEnabled(false);
						 mFilePath.get(targetCount1).setEnabled(false);
						 mDepVarField.get(targetCount1).setEnabled(false);
					 }		 			
		 		 }
		 		 	         
        // The traversal order is rebuilt because the Browse buttons were just replaced.
        setFocusTraversalPolicy();
        }else{     //when split file variable assigned
        	//
            //                      disabled export as XML panel and its components
            //
       	 mExportModelAsXMLCheck.setEnabled(false); //disable check box
         mFilePanel.setEnabled(false);
		 mDepVariable.setEnabled(false);
		 mFileName.setEnabled(false);
		 for (int targetCount1 = 0; targetCount1 < mBrowseButtons.size(); targetCount1++) {
				 mBrowseButtons.get(targetCount1).setEnabled(false);
				 mFilePath.get(targetCount1).setEnabled(false);
				 mDepVarField.get(targetCount1).setEnabled(false);
		 }
        }             
               
    
        this.repaint();
    }
    

	   //
	   //      Check if a split variable has been assigned
	   //
	   private boolean hasSplitVar(){
		   boolean result = false;
		   if(mIsRBF){
			   NeuralNetworksRBFModelDlg dlg = (NeuralNetworksRBFModelDlg)this.mParent;
			   result = dlg.hasSplitVar();
		   } else {
			   NeuralNetworksMLPModelDlg dlg = (NeuralNetworksMLPModelDlg)this.mParent;
			   result = dlg.hasSplitVar();
		   }
		   return result;
	   }
    
	   //	     
	   // Helper method for obtaining the target list
	   // 
	   private VarListModel getTargetVars(){
		   VarListModel result;
		   
		   if(mIsRBF){
			   NeuralNetworksRBFModelDlg mlp = (NeuralNetworksRBFModelDlg)this.mParent;
			   result = mlp.getVariablesTab().getTargetListModel();
		   } else {
			   NeuralNetworksMLPModelDlg mlp = (NeuralNetworksMLPModelDlg)this.mParent;
			   result = mlp.getVariablesTab().getTargetListModel();
		   }
		
		   
		   return result;
	   }	
	//
    // ItemListener implementation:
    //	  user pressed Model as XML check box.
	//
	public void itemStateChanged(ItemEvent e) {
		int index = e.getStateChange();

		if(e.getSource() == mExportModelAsXMLCheck && index == ItemEvent.SELECTED){
			//
			//	 enable panel components
			//
			mFilePanel.setEnabled(true);
			mDepVariable.setEnabled(true);
			mFileName.setEnabled(true);
			for (int targetCount1 = 0; targetCount1 < mBrowseButtons.size(); targetCount1++) {
					mBrowseButtons.get(targetCount1).setEnabled(true);
					mFilePath.get(targetCount1).setEnabled(true);
					mDepVarField.get(targetCount1).setEnabled(true);
			}    

		}
		
		if (e.getSource() == mExportModelAsXMLCheck && index == ItemEvent.DESELECTED) {
			//
			//	disable panel components
			//
			mFilePanel.setEnabled(false);
			mDepVariable.setEnabled(false);
			mFileName.setEnabled(false);
			 for (int targetCount1 = 0; targetCount1 < mBrowseButtons.size(); targetCount1++) {
				   mBrowseButtons.get(targetCount1).setEnabled(false);
				   mFilePath.get(targetCount1).setEnabled(false);
				   mDepVarField.get(targetCount1).setEnabled(false);
			  }    
		}

		//
		// If not in Modeller Mode (Desktop Mode), components should be disabled.
		//
	    if(RemoteFileChooser.enableSaveInModeler() == false){
	    	mFilePanel.setEnabled(false);
	    	mDepVariable.setEnabled(false);
	    	mFileName.setEnabled(false);
	    	 for (int targetCount1 = 0; targetCount1 < mBrowseButtons.size(); targetCount1++) {
			       mBrowseButtons.get(targetCount1).setEnabled(false);
			       mFilePath.get(targetCount1).setEnabled(false);
			       mDepVarField.get(targetCount1).setEnabled(false);
		      }  
	    }
    }

    /**
     * Opens the save dialog for the pressed "Browse..." button.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        for (int targetCount1 = 0; targetCount1 < mBrowseButtons.size(); targetCount1++) {
            if (source == mBrowseButtons.get(targetCount1)) {
                // The loop keeps going after a match, but each button appears only once, so at
                // most one dialog opens.
                showSaveDialog(targetCount1);
            }
        }
    }
    
    @Override
	public String getDialogHelpID() {
    	if(this.mIsRBF){
    		return "idh_idd_rbf_export";
    	} else {
    		return "idh_idd_mlp_export";
    	}
	
	}

	@Override
	public void reset() {
	       super.reset();
	       setDefaults();
	}

    public String getExportTabSyntax(){
        String result = "";
        
		StringBuffer subCommand = new StringBuffer("");
		// Showing the tab here rebuilds the rows from the current targets, so syntax reflects them
		// even if the tab was never opened.
		this.aboutToShowTab();
		VarListModel varList;
		//
		//				[DESKTOP MODE] Method of using checkBox for Model as XML
		//
		if(RemoteFileChooser.enableSaveInModeler() == false){
			DialogDataModel dataModel = getDialogDataModel();
	        //
	        //   split file? -- in this case, XML won't generate
	        //
	        if(hasSplitVar()){
	        	// A zero count records that no model files are written when the data is split.
	        	dataModel.putInteger("PMML_COUNT_KEY", 0);
	        	return "";
	        }
	        
	        //
			//          read the data stored in design dialog
			//          basic assumption is that the size of variables saved in design mode is as same as from the target list
			//
			String POutPath = dataModel.getString("EXPORT_XML_FILE_PATH");
			 varList = getTargetVars();
			// The count assumes the design-time data matches the current target list; nothing here
			// checks this.
			int ParameterCount = varList.getSize();
			
			if(POutPath != null){
			      subCommand = SyntaxUtil.getSubCommand("\n  /OUTFILE MODEL=");

				for (int targetCount1 = 0; targetCount1 < ParameterCount; targetCount1++) {
			        String outputPath = getSequencedFileName(POutPath, targetCount1);
	            	// One path per target is stored under the key with the index appended, e.g.
	            	// EXPORT_XML_FILE_PATH0.
	            	dataModel.putString("EXPORT_XML_FILE_PATH" + targetCount1 , outputPath);
	                subCommand.append("'").append(outputPath).append("' ");	                
				}
			}
            // The count is stored even when no path exists and no OUTFILE subcommand is built.
            dataModel.putInteger("PMML_COUNT_KEY", ParameterCount);			
		} else { //Modeller Mode
				// The disabled check box in split mode blocks output here even when it is still
				// selected.
				if ((this.mExportModelAsXMLCheck.isEnabled()) && (this.mExportModelAsXMLCheck.isSelected()) && (mFilePath.size() > 0)) {
					subCommand = SyntaxUtil.getSubCommand("\n  /OUTFILE MODEL=");
					for (FileTextField textField : mFilePath){
						subCommand.append("'").append(textField.getText()).append("' ");	                
					}	
				}
		}
		
        result = subCommand.toString();
        
        return result;
    }    

    
    
    public void removeDependentVariable(String paramName){
    	
    	if (mDependentVariableNamesPre.contains(paramName)) {
    		int index = mDependentVariableNamesPre.indexOf(paramName);
    		if (index >= 0) {
        		// The name and its field are removed together so both Pre lists stay aligned by
        		// index.
        		mFilePathPre.remove(index);
    		}
    		mDependentVariableNamesPre.remove(paramName);
    	}
    }
    
    
    private DialogDataModel getDialogDataModel(){
    	
        DialogDataModel dataModel;

        if(mIsRBF){
        	NeuralNetworksRBFModelDlg dlg = (NeuralNetworksRBFModelDlg)this.mParent;
        	dataModel = dlg.getDialogDataModel();
        } else {
        	NeuralNetworksMLPModelDlg dlg = (NeuralNetworksMLPModelDlg)this.mParent;
        	dataModel = dlg.getDialogDataModel();
        }    	
    	
    	return dataModel;
    }
    
    /**
     * Utility: convert file path with sequence number
     */

    private String getSequencedFileName(String filePath, int fileNumber){
    	 
    	 String sequencedFileName = "";
			// The split is at the last dot in the file name, so a dot in a folder
			// name is left alone: "a.b/m.xml" with 1 gives "a.b/m1.xml".
			int startIndex = filePath.lastIndexOf('.');
			if (startIndex <= Math.max(filePath.lastIndexOf('/'), filePath.lastIndexOf('\\'))) {
				startIndex = filePath.length();
			}
     		if (startIndex >= 0) {
     			String temp = filePath.substring(0, startIndex);
     			temp = temp + fileNumber;
     			sequencedFileName = temp + filePath.substring(startIndex);
     		}
     		
     	// A file name without an extension gets the number appended at its end.
     	return sequencedFileName;
    }
    
    @Override
    protected boolean validateTab() {
    	return doValidation();
    }
    
    //
    //   Overridden -- get the focus element
    @Override
    protected JComponent getDefaultFocusComponent() {
    	return mExportModelAsXMLCheck;
    }

    
    //
    //   Initialization helper
    private void initialize(){

        // Set default things.
        initVars();
        super.initPanel();

        // GridBagLayout Manager for Neural Networks Export Tab Dialog
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 0;

        //
        //                      label of export check box
        //
        int margin = DialogUtil.getGroupBoxInnerMargin();
        // Only the check box row gets the standard top inset, which separates it from the tab
        // edge.
        Insets insets = new Insets(UIToolDialogUtil.getStandardDialogInsets().top, margin, margin, margin);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(
                this, mExportModelAsXMLCheck, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        //
        //                      label of file list
        //
        gbc.fill = GridBagConstraints.NONE;
        insets.set(margin, margin, 0, margin);
        DialogUtil.addUsingGBL(
                this, mFileLabel, gbc, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        //
        //                     file list (dependent variable, filename, Browser button)
        //
        gbc.weighty = 1;
        insets.set(0, margin, margin, margin);
        gbc.fill = GridBagConstraints.BOTH;
        // The panel is built before it is added, so the initial layout already holds the header
        // row.
        setupExportAsXMLPanel();
        DialogUtil.addUsingGBL(
                this, mFileScrollPane, gbc, 0, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);

        // Defaults run after layout because they enable and disable the controls created above.
        setDefaults();

        setFocusTraversalPolicy();
    }

    private void setFocusTraversalPolicy(){
        
        // Create a list of Dialog components in the desired order.
        Vector<Component> order = new Vector<Component>();
        order.add(mExportModelAsXMLCheck);
        for (JButton button : this.mBrowseButtons) {
        	order.add(button);
        }
        
        // append the dialog's command buttons
        JPanel buttonPanel = mParent.getCmdButtonPanel();
        for(int i = 0; i < buttonPanel.getComponentCount(); i++){
            final Component compAtI = buttonPanel.getComponent(i);
            if(compAtI instanceof JButton){
                order.add(compAtI);
            }
        }
        
        setComponentOrder(order);
    }
    
    //
    //   Initialization helper
    //
    private void setDefaults(){

    	mExportModelAsXMLCheck.setEnabled(true); //enable check box first
    	mFilePanel.setEnabled(false);
    	mDepVariable.setEnabled(false);
    	mFileName.setEnabled(false);

    	
        mExportModelAsXMLCheck.setSelected(false);

    	// Clearing the text also clears the Pre lists' names, because they share the same field
    	// objects.
    	for(FileTextField textField : mFilePath ){
        	textField.setText("");
        }
        
        
        for(int i = 0; i < mBrowseButtons.size() ; i++){
            mBrowseButtons.get(i).setEnabled(false);
            mFilePath.get(i).setEnabled(false);
        	mDepVarField.get(i).setEnabled(false);
        }
        
        //
        //                  check if we are in Desktop Mode and no split file variables have been assigned
        if (RemoteFileChooser.enableSaveInModeler() == false && !hasSplitVar()) {
            // Desktop Mode without a split variable forces export on and locks the check box.
            mExportModelAsXMLCheck.setSelected(true); //select check box
            mExportModelAsXMLCheck.setEnabled(false); //disable check box	
        }
        
    }
    
    //
    //   Initialization helper
    //
    private void initVars(){
    	
    	//		panel listing the dependent variables and their export file names
    	mFilePanel = PanelFactory.getEmptyPanel("");
    	mFileLabel = DialogUtil.createLabel(mParent, "IDS_NNET_MLP_EXPORT_VARIBLE_AND_FILE_NAME");
    	mFileLabel.setLabelFor(mFilePanel);
    	//		scroll pane
    	mFileScrollPane = new JScrollPane(mFilePanel);
    	//		Table panel  hack -- hard-wired panel size
    	mFilePanel.setMinimumSize(new Dimension(300,420));
    	mFileScrollPane.setPreferredSize(new Dimension(300,420));
    	//		scroll behavior
    	mFileScrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    	mFileScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

    	//		Create the check box
    	ToggleButtonAction action = new ToggleButtonAction(mParent,
    	"IDS_NNET_MLP_EXPORT_TO_XML");
    	mExportModelAsXMLCheck = new JCheckBox(action);
    	mExportModelAsXMLCheck.addItemListener(this);

    	
    	//		set title for Dependent variable
    	mDepVariable = new JTextField(" " + getResString("IDS_NNET_MLP_SAVE_DEPENDENT_VARIABLE"));
    	mDepVariable.setEditable(false);
    	
    	mFileName = new JTextField(getResString("IDS_NNET_MLP_EXPORT_FILE_NAME"));
    	mFileName.setEditable(false);
    	
    	mEmpty = new JTextField("       ");
    	mEmpty.setEditable(false);
    }
    
    /**
     * Creates the Panel containing a list of variable names and output filenames - with a "Browse..."
     *  button to pop up the "Choose File to Save..." dialog.
     *
     * 
     */
    private void setupExportAsXMLPanel() {
        // The row count comes from the name list, which must match mFilePath, mDepVarField and
        // mBrowseButtons in length.
        int targetCount = mDependentVariableNames.size(); // number of target variables.
        
        GridBagConstraints gbcListPanel = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbcListPanel.weightx = 0; // zero means "takes up minimum amount of space required".
        gbcListPanel.weighty = 0;
        gbcListPanel.fill = GridBagConstraints.HORIZONTAL;        

       	if(targetCount == 0){
       		gbcListPanel.weighty = 1;
       	}        

        // first row headers.
        DialogUtil.addUsingGBL(
        		mFilePanel, 
        		mDepVariable, 
        		gbcListPanel, 
        		0, 
        		0, 
        		1, 
        		1, 
                anchor,
                null);
        // first row headers.
        gbcListPanel.weightx = 1;
        DialogUtil.addUsingGBL(
        		mFilePanel, 
        		mFileName, 
        		gbcListPanel, 
        		1, 
        		0, 
        		1, 
        		1, 
                anchor,
                null);	
        // first row headers.
        gbcListPanel.weightx = 0;
        gbcListPanel.fill = GridBagConstraints.HORIZONTAL;     
        Dimension d = mEmpty.getPreferredSize();
        DialogUtil.addUsingGBL(
        		mFilePanel, 
        		mEmpty, 
        		gbcListPanel, 
        		2, 
        		0, 
        		1, 
        		1, 
                anchor,
                null);	            
        for (int i = 0; i < targetCount; i++) {
        	// Only the last row gets vertical weight, which pushes the rows up to the top; with no
        	// targets the header row takes it instead.
        	if(i == targetCount - 1){
        		gbcListPanel.weighty = 1;
        	}
        	          	
            int targetCount1 = i + 1;

            gbcListPanel.fill = GridBagConstraints.HORIZONTAL;
            
		    // The spacer header above the Browse column takes the button's width so the columns
		    // line up.
		    Dimension f = mBrowseButtons.get(i).getPreferredSize();
		    d.width = f.width;
		    mEmpty.setPreferredSize(d);
		    
		    Dimension p = mDepVarField.get(i).getPreferredSize();
		    p.height = f.height;
		    mDepVarField.get(i).setPreferredSize(p);

            gbcListPanel.weightx = 0;
            DialogUtil.addUsingGBL(
            		mFilePanel, 
            		mDepVarField.get(i), 
            		gbcListPanel, 
            		0, 
            		targetCount1, 
            		1, 
            		1, 
                    anchor,
                    null);
            
            gbcListPanel.weightx = 1;
            DialogUtil.addUsingGBL(
            		mFilePanel, 
            		mFilePath.get(i), 
            		gbcListPanel, 
            		1, 
            		targetCount1, 
            		1, 
            		1, 
                    anchor,
                    null);           
                gbcListPanel.weightx = 0;
                gbcListPanel.fill = GridBagConstraints.HORIZONTAL;
                
	             // This button is built but never added; the panel shows the button already kept
	             // in mBrowseButtons.
	             ToggleButtonAction action = new ToggleButtonAction(mParent, "IDS_BROWSE_3_DOT");
				 JButton browseButton = new JButton(action);
				 browseButton.setEnabled(true);
				 browseButton.addActionListener(this);
	                
            DialogUtil.addUsingGBL(
            		mFilePanel, 
            		mBrowseButtons.get(i), 
            		gbcListPanel, 
            		2, 
            		targetCount1, 
            		1, 
            		1, 
                    anchor,
                    null);
        }
    }

    //
    //                  Action helper -- show the save dialog
    private void showSaveDialog(int targetCount) {
        String fileExtension = getResString("IDS_NNET_MLP_EXPORT_XML_FILE_FILTER_EXTN");
    	RemoteFileChooser remoteFileChooser = new RemoteFileChooser(
    			RemoteFileChooser.ChooserType.SaveFile, 
				RemoteFileChooser.ChooserOption.Generic,
				FileLocationsUtil.getDataFilesDirectoryPath(),
				true);		            

    	      remoteFileChooser.setDialogTitle(
    	          getResString("IDS_NNET_MLP_EXPORT_SAVE_DIALOG_TITLE"));	
    	      remoteFileChooser.setFileFilter(new RefFileFilter(
    	    		  getResString("IDS_NNET_MLP_EXPORT_XML_FILE_FILTER"), fileExtension));
    	      remoteFileChooser.setAcceptAllFileFilterUsed(false);		        
                      
		        // display the dialog
		        int result = remoteFileChooser.showSaveDialog(mParent);
		        		      
		        if (result == JFileChooser.APPROVE_OPTION) {
		            //
		            //	Save XML file path information
		            //
		            String path = remoteFileChooser.getSelectedFilePath();
		            FileLocationsUtil.setDataFilesDirectoryPath(remoteFileChooser.getCurrentDirectory().getAbsolutePath());
		            
		            // If the path is shorter than the extension, begin is negative and
		            // regionMatches returns false, so the extension is appended.
		            int begin = path.length() - fileExtension.length();
		            // The comparison ignores case, so "MODEL.XML" is not given a second extension.
		            if(!fileExtension.regionMatches(true, 0, path, begin, fileExtension.length())){
		                path += fileExtension;		                    
		            }
		            // The index is the row of the pressed button, from actionPerformed.
		            this.mFilePath.get(targetCount).setText(path);
		        }
    }
    
    //
    //   Validation helper
    private boolean doValidation(){
    	boolean result = true;
    	
        //
		// Dont bother validating if not in Modeller Mode
		//
	    if(RemoteFileChooser.enableSaveInModeler() == true){
		    if(this.mExportModelAsXMLCheck.isSelected()){

		    	  // 	validate if there is a file name for one given dependent variable names
		    	int varCount = getTargetVars().getSize();	
		    	
		        // Fewer fields than targets, or none, fails at once; extra fields are allowed and
		        // go on to the checks below.
		        if(this.mFilePath.size() != varCount ){

		            if( (this.mFilePath.size() == 0) ||(varCount > this.mFilePath.size())){ 
	        		result = false;
	        		SpssAlertOptionPane.showWarningMessageDialog(this, getResString(
	        		  "ERR_NNET_MLP_EXPORT_WARNING_MESG1"), VersionInfo.getAppVersionString());
	        		return result;
		            }	    		                     	
		        }
       	
        	for(int i = 0; i < this.mFilePath.size(); i++){
        		String prev =  this.mFilePath.get(i).getText();
              
        		//			make sure each entry in the file names field list is not empty
        		if(prev.equals("")){
        			result = false;
        			SpssAlertOptionPane.showWarningMessageDialog(this, getResString(
        	        		  "ERR_NNET_MLP_EXPORT_WARNING_MESG1"), VersionInfo.getAppVersionString());
	        		NeuralNetworksMLPModelDlg.setSelectionText(this.mFilePath.get(i), 0);
        			return result;
        		}
            //                none of two files should be the same.
        		for(int j = (i + 1); j < this.mFilePath.size(); j++){
        			String current =  mFilePath.get(j).getText();
        			if(prev.equals(current)){
        			  result = false;
        			  SpssAlertOptionPane.showWarningMessageDialog(this, getResString(
      	        		  "ERR_NNET_MLP_EXPORT_WARNING_MESG2"), VersionInfo.getAppVersionString());
        			  NeuralNetworksMLPModelDlg.setSelectionText(this.mFilePath.get(j), 0);
        			  return result;
        		}
        	}	
        }	
       }
	}
    	
    	return result;
    }
    
}
