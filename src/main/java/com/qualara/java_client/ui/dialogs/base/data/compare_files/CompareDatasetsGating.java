/*
 * Shows a dialog that picks the second source to compare with the active dataset: either another
 * open data window from a list, or an external data file typed in or chosen with a remote file
 * chooser. init builds the controls through initVars and lays them out. The item, document and
 * list-selection listeners enable mDefineButton only when the chosen source has a usable
 * selection. continuePressed splits the variables of both sources into matching and unmatched
 * lists by name and numeric/string kind. It stores those lists, the chosen name or path, the
 * dataset id and any encrypted-file data in static fields that outlive the dialog instance, and
 * the constructor resets them first.
 */
package com.qualara.java_client.ui.dialogs.base.data.compare_files;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseGatingDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Registers itself as the listener for its own radio buttons, file text field and dataset list, so
 * one set of handlers decides when the continue button is enabled.
 */
public class CompareDatasetsGating extends BaseGatingDialog implements ItemListener, DocumentListener,
		ListSelectionListener {

	/**
	 * Kept parallel to the list model: initVars appends an id here in the same step as each list
	 * entry, so list index i selects id i.
	 */
	Vector<LocallyUniqueId> mLocallyUniqueIDs;
	
	// dialog bundle keys 
	private static final String SAVE_BROWSE_KEY = "IDS_ADD_VARIABLES_BROWSE";
    private static final String ADD_VARIABLES_EXTERNAL_RADIO_KEY = "IDS_ADD_VARIABLES_EXTERNAL_RADIO";
    private static final String ADD_VARIABLES_OPEN_DATASET_RADIO_KEY = "IDS_ADD_VARIABLES_OPEN_DATASET_RADIO";
   
    private FileTextField mFileNameText;
    private JRadioButton mOpenDataSetRadioButton;
    private JRadioButton mExternalSorceRadioButton;
    private PlainList mList;
    private JButton mBrowseButton;
    private SpssButtonGroup mButtonGroup;
    
    /**
     * Maps each list display string, "docName[datasetName]", to its bare dataset name; two windows
     * with the same display string would leave only the last mapping.
     */
    private Hashtable<String, String> mFileDatasetNames;
    
    /**
     * After a successful continue this holds the selected dataset's name for the open-dataset
     * choice, or the typed path for the external-file choice.
     */
    static String sFileNameKey;
    static String sFileBasedDataSetName; 
    
    /**
     * Null means the comparison is against a file, which is what isCompareDataFileBased reports.
     */
    static LocallyUniqueId sLocallyUniqueDatasetIdKey = null;
    /**
     * Filled by initStaticInfo and replaced by null when empty, so readers must test for null
     * rather than size.
     */
    static Vector<ISpssVariable> mMatchingVars = new Vector<ISpssVariable>();
	static Vector<ISpssVariable> mUnMatchingVarsActiveDataset = new Vector<ISpssVariable>();
	static Vector<ISpssVariable> mUnMatchingVarsOtherDataset = new Vector<ISpssVariable>();
    
	///// encrypted file logic
	static String sMANGLED_PASSWORD; 
	/**
	 * Set only when an external file passes continuePressed; otherwise left null by
	 * clearStaticInfo.
	 */
	static Vector<VariableBlock> sVARBLOCKS_FROM_ENCRYPTEDFILE; 
	
    
	public CompareDatasetsGating(JFrame parentFrame) throws HeadlessException {
		super(parentFrame, DataResBundle.getDefaultResourceBundleName(), DataResBundle.getImageFolder());

		// The title is built from the active dataset, e.g. "<title> Data1[DataSet1]".
		LocallyUniqueId activeClientDatasetId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		IDataDocument IDoc = DataMgr.getDataMgr().findDataDocument(activeClientDatasetId);
         
		// set frame title as same as de_doc 
        setTitle(getResString("IDS_COMPARE_DATASETS_GATING_TITLE") + " " + IDoc.getDocName() + "[" + IDoc.getDatasetName() + "]");  
 	
		setLocationRelativeTo(getParent());
		
		// The statics survive from any earlier dialog, so they are reset before this one can be
		// used.
		clearStaticInfo();
		pack();
	}

	/**
	 * Resets every static result except sFileBasedDataSetName, giving fresh empty vectors so
	 * initStaticInfo can append to mMatchingVars.
	 */
	private void clearStaticInfo() {
		sFileNameKey = null;
		sLocallyUniqueDatasetIdKey = null;
		mMatchingVars = new Vector<ISpssVariable>();
    	mUnMatchingVarsActiveDataset = new Vector<ISpssVariable>();
		mUnMatchingVarsOtherDataset = new Vector<ISpssVariable>();
		
		// encrypted file
		sMANGLED_PASSWORD = null; 
		sVARBLOCKS_FROM_ENCRYPTEDFILE = null;
	}

	@Override
	public String getNextProcDlgActionKey() {
        return "data_compare_dataset_continue_gating";
    }

	@Override
	public String getIActionKey() {
		return "data_compare_dataset";
	}

    @Override
	public String getDialogHelpID() {
        return "idh_compare_to";
    }	
	
	/**
	 * Enables the controls of whichever source radio is selected and disables the other's, then
	 * recomputes mDefineButton: a non-empty list with a selection for open datasets, non-empty
	 * text for an external file.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
    	if (mOpenDataSetRadioButton.isSelected())
    	{
    		 mFileNameText.setEnabled(false);
    		 mFileNameText.setOpaque(false);
             mBrowseButton.setEnabled(false);
             mList.setEnabled(true);
             mList.setOpaque(true);
             
             if (mList.getModel().getSize() > 0 && !mList.isSelectionEmpty()) {
                 mDefineButton.setEnabled(true);
             } else {
                 mDefineButton.setEnabled(false);
             }    		
    	}
    	
    	if (mExternalSorceRadioButton.isSelected())
    	{
    		 mFileNameText.setEnabled(true);
    		 mFileNameText.setOpaque(true);
    		 mBrowseButton.setEnabled(true);
    		 mList.setEnabled(false);
    		 mList.setOpaque(false);
             
    		 if (mFileNameText.getText().length() > 0)
        	 {
                 mDefineButton.setEnabled(true);
        	 }
             else
             {
                 mDefineButton.setEnabled(false);
             }	
    	}
    }

	@Override
	protected void loadDialogState() {
        setVisible(true);
	}
  
    /*
     * DocumentListener methods
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
        if (mExternalSorceRadioButton.isSelected() && mFileNameText.getDocument().getLength() > 0) {
            mDefineButton.setEnabled(true);
        } else {
            mDefineButton.setEnabled(false);
        }
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        if (mExternalSorceRadioButton.isSelected() && mFileNameText.getDocument().getLength() > 0) {
            mDefineButton.setEnabled(true);
        } else {
            mDefineButton.setEnabled(false);
        }
    }

	@Override
	public void changedUpdate(DocumentEvent e) {
        if (mExternalSorceRadioButton.isSelected() && mFileNameText.getDocument().getLength() > 0) {
            mDefineButton.setEnabled(true);
        } else {
            mDefineButton.setEnabled(false);
        }
	}

	/**
	 * A list selection only enables the button while the open-dataset radio is selected.
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		 if (!mList.isSelectionEmpty() && mOpenDataSetRadioButton.isSelected()) {
             mDefineButton.setEnabled(true);
         } else {
             mDefineButton.setEnabled(false);
         }
	}

	/**
	 * Returning false keeps the dialog open; every failure path leaves the statics cleared.
	 */
	@Override
	public boolean continuePressed() {
		// The id and name must be stored before initStaticInfo, because getOtherVariablesList
		// reads sLocallyUniqueDatasetIdKey to load the other dataset's variables.
		if(mOpenDataSetRadioButton.isSelected()) {	
			sLocallyUniqueDatasetIdKey = mLocallyUniqueIDs.get(mList.getSelectedIndex());
			sFileNameKey = mFileDatasetNames.get(mList.getSelectedValue().toString());

			if (!initStaticInfo()) {
				return false;
			}
		}
		
		// Here getOtherVariablesList takes the variable-block path only while
		// sLocallyUniqueDatasetIdKey is null, as clearStaticInfo leaves it.
		if (mExternalSorceRadioButton.isSelected()) {

			// test encrypted file
			DocUtil.DataEncryptionTestResults results = DocUtil.testOpenEncryptedData(getParentFrame(), mFileNameText.getText());

			// An error message is shown only when the password dialog was confirmed and an error
			// text came back; otherwise, such as on cancel, it returns without a message.
			if (!results.isCanContinue()) {
				if(results.isPasswordDlgOKPressed()) {
					
					// significant error condition occurred with encrypted file
					if (results.getErrorMsg() != null) {
						SpssAlertOptionPane.showErrorMessageDialog(this, results.getErrorMsg(),
								VersionInfo.getAppVersionString());
						
				        mFileNameText.requestFocus();
				        mFileNameText.selectAll();
					}
				}
				
				clearStaticInfo();
				return false;
			}
		
			if (!initStaticInfo(results.getVarBlocks())) {
				clearStaticInfo();
				return false;
			}
			
			sFileNameKey = mFileNameText.getText();
			
			sLocallyUniqueDatasetIdKey = null;
			// A fresh name from DataDocument is kept for the file-based source, since no open
			// dataset name applies.
			sFileBasedDataSetName = DataDocument.getNextFreeDatasetName();
			
			
			// need these var blocks so that compare is done against
			// encrypted file when encrypted file is being entered
			sMANGLED_PASSWORD = results.getMangledPassword(); 
			sVARBLOCKS_FROM_ENCRYPTEDFILE = results.getVarBlocks();
		}

		return true;
	}

	/**
	 * Also true before any successful continue, because the constructor nulls the id.
	 */
	public static boolean isCompareDataFileBased() {
		return sLocallyUniqueDatasetIdKey == null;
	}

	private boolean initStaticInfo() {
		return initStaticInfo(null);
	}

	/**
	 * Walks the active variables from the end so remove(i) never shifts an unvisited index. Each
	 * match is removed from the other list too, so a variable pairs at most once. Example: active
	 * [A num, b str, C num], other [a num, B num, D str]. C finds nothing, b fails on kind against
	 * B, and A matches a. The result is matching [A], active unmatched [b, C], other unmatched [B,
	 * D]. Matches are appended in reverse active order.
	 */
	private boolean initStaticInfo(Vector<VariableBlock> varBlocks) {
		LocallyUniqueId activeClientDatasetId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		ISpssDataSrc src = DataMgr.getDataMgr().getDataSource(activeClientDatasetId);
		boolean errorTest = false;
		Vector<ISpssVariable> activeVarsList = null;
		Vector<ISpssVariable> otherVarsList = null;
	
		if (src != null) {
			activeVarsList = getActiveVariablesList(src);
			otherVarsList = getOtherVariablesList(varBlocks);
			
			// find matching variables
			if (otherVarsList != null && activeVarsList != null && otherVarsList.size() > 0 && activeVarsList.size() > 0)  
			{
				for (int i=activeVarsList.size()-1;i>=0;i--) {
					ISpssVariable var = activeVarsList.get(i);
					int k = findMatchVarInList(otherVarsList, var);
					
					if (k >= 0) {
						mMatchingVars.add(var);
						activeVarsList.remove(i);
						otherVarsList.remove(k);
					}
				}
			}
		} else {
			// No data source for the active dataset counts as an error even if the other list
			// loaded.
			errorTest = true;
		}

		// set matching and non-matching lists
		mMatchingVars = mMatchingVars != null && mMatchingVars.size() > 0   ? mMatchingVars : null;
		mUnMatchingVarsActiveDataset = activeVarsList != null && activeVarsList.size() > 0   ? activeVarsList : null;
		mUnMatchingVarsOtherDataset = otherVarsList != null && otherVarsList.size() > 0   ? otherVarsList : null;
	  	
		// Succeeds only with at least one matching variable; both unmatched lists may be null.
		boolean RC = !errorTest && mMatchingVars != null;
        
		// On failure the message is shown, focus returns to the path field, and the statics are
		// reset, including the fresh vector initStaticInfo appends to next time.
		if (!RC){		
            SpssAlertOptionPane.showErrorMessageDialog(this,
                    getResString("IDS_COMPARE_DATASETS_GATING_NOTHING_TO_COMPARE_MSG"),
                    VersionInfo.getAppVersionString());
            
            mFileNameText.requestFocus();
            mFileNameText.selectAll();    
            
            clearStaticInfo();
		}
			
		return RC;
	}
	
	/**
	 * Returns the first index whose name equals ignoring case and whose type falls in the same
	 * class: both 0, or both at least 1. Types 8 and 20 therefore match, while a negative type
	 * matches nothing.
	 */
	private int findMatchVarInList(Vector<ISpssVariable> list, ISpssVariable var) {
		int RC = -1;

		// walk list 
		for (int i=0;i<list.size();i++) 
		{
			ISpssVariable var1 = list.get(i);
			boolean eqTypes =  (var1.getType() == 0 && var.getType() == 0) || (var1.getType() >= 1 && var.getType() >= 1);	
			
			// same name (ignoring case), numeric and numeric types or string and string types
			if (var1.getName().equalsIgnoreCase(var.getName()) && eqTypes)
			{
				RC = i;
				break;
			}
		}
		
		return RC;
	}

	/**
	 * Skips null variables and returns null rather than an empty list when none remain.
	 */
	private Vector<ISpssVariable> getActiveVariablesList(ISpssDataSrc src) {
		Vector<ISpssVariable> varsList = new Vector<ISpssVariable>();	
		for (int i=0; i<src.columnCount(); i++) {
			ISpssVariable varNew = src.getVariable(i);
			
			if (varNew != null) {
				varsList.add(varNew);
			}
		}			
		
		varsList = varsList.size() > 0 ? varsList : null;
		return varsList;
	}
	
	
	/**
	 * A chosen dataset id loads that dataset's variables. Otherwise each variable block becomes a
	 * new variable made by the active source, with only its type, name and label set. Null blocks
	 * give an empty list, which becomes null. Nothing is returned when the active source is
	 * missing.
	 */
	private Vector<ISpssVariable> getOtherVariablesList(Vector<VariableBlock> varBlocks) {
		Vector<ISpssVariable> varsList = null;
		
		LocallyUniqueId activeClientDatasetId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		ISpssDataSrc src = DataMgr.getDataMgr().getDataSource(activeClientDatasetId);

		if (src != null) {	
			if (sLocallyUniqueDatasetIdKey != null) {
				// get list of variables from other dataset 
				varsList = populateSourceList(sLocallyUniqueDatasetIdKey);
			} else {
				varsList = new Vector<ISpssVariable>();
				if (varBlocks != null) {
					for (VariableBlock v : varBlocks) {	
						ISpssDataSrc.ReturnIndex ret = new ISpssDataSrc.ReturnIndex();
						ISpssVariable var = src.makeVariable(v.getDiType(), ret);
						var.setName(v.getVarName());
						var.setLabel(v.getVarLabel());
						varsList.addElement(var);
					}
				}
			}
		}
		
	      varsList = varsList != null && varsList.size() > 0   ? varsList : null;
		
		return varsList;
	}
	
	/**
	 * Unlike getActiveVariablesList, adds each variable without a null check. It returns an empty
	 * list when the source is missing, which getOtherVariablesList then turns into null.
	 */
	private Vector<ISpssVariable> populateSourceList(LocallyUniqueId id) {
        if (id == null || id.isNull()) {
            return null;
        }
        
        // get data src from DataMgr
        ISpssDataSrc dSrc = DataMgr.getDataMgr().getDataSource(id);
        Vector<ISpssVariable> list = new Vector<ISpssVariable>();
        
        // get variables from src
        if (dSrc != null) {
            final int varCount = dSrc.columnCount();
            
            for (int index = 0; index < varCount; index++) {
            	list.addElement(dSrc.getVariable(index));
            }
        } // end if data source non-null

        return list;
    }
	  
    
    /**
     * mFileDatasetNames must exist before initVars, which fills it while building the dataset
     * list.
     */
    @Override
    protected void init() {
    	super.init();
    	
        // map of display name "docName[datasetName]" to dataset name
        mFileDatasetNames = new Hashtable<>();

    	// init gui vars
    	initVars();  	
    	
        JPanel viewPanel = getViewPanel();
		int nComponentGroupGap = DialogUtil.getComponentGroupGap();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        gbc.fill = GridBagConstraints.BOTH;

        // Main panel
        DialogUtil.addUsingGBL(
            viewPanel, 
            setupExportPanel(), 
            gbc, 
            0, 0, 1, 1, 
            GridBagConstraints.NORTHWEST,
            new Insets(0 ,0, nComponentGroupGap, 0));
        
        // Tab order is set only after every control exists, then the dialog is packed again for
        // the added panel.
        setTabTraversalOrder();
    	pack();
    }
    
    /**
     * The chosen directory is saved through FileLocationsUtil for the next chooser. Writing the
     * path into the text field fires the document listener, which enables the button.
     */
    private void doLoadRemote(){

        RemoteFileChooser fc = new RemoteFileChooser(
        		RemoteFileChooser.ChooserType.OpenFile, 
				RemoteFileChooser.ChooserOption.Generic, 
				FileLocationsUtil.getDataFilesDirectoryPath(),
				DataServerProxy.getDataProxy().isRemoteConnection());

        fc.setFileFilter(new RefFileFilter(getResString("IDS_COMPARE_DATASETS_BASE_FILE_DESC"), getResString("IDS_COMPARE_DATASETS_BASE_FILE_EXT")));
        fc.setAcceptAllFileFilterUsed(false);    
        fc.setDialogTitle(getResString("IDS_COMPARE_DATASETS_OPEN_FILE_TITLE"));

        if (fc.showOpenDialog(getParent()) == JFileChooser.APPROVE_OPTION) {
            FileLocationsUtil.setDataFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
            fc.setCurrentDirectory(fc.getSelectedFile());
            
            mFileNameText.setText(fc.getSelectedFilePath());
        }   
    	
    }
    

    /**
     * Constructs the export panel
     *
     * @return  the panel containing the export options
     */
    private JPanel setupExportPanel() {
        // Rows: 0 is the top text across two columns, 1 the open-dataset radio, 2 the list, and 3
        // the external radio. Row 4 is skipped, so it takes no height; 5 holds the path field with
        // the browse button beside it, and 6 the bottom label.
        Insets insControlXY     = com.qualara.java_client.ui.dialogs.common.DialogUtil.getStandardControlInsets();
        int nComponentGroupGap  = DialogUtil.getComponentGroupGap();

        JPanel exportPanel = new JPanel(true);
        exportPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc =  new GridBagConstraints();

        int xPos = 0;
        int yPos = 0;
        
        // instructions
        JTextArea instructionLabel = new JTextArea(getResString("IDS_COMPARE_DATASETS_GATING_TOP_LABEL"));
        instructionLabel.setLineWrap(true);
        instructionLabel.setWrapStyleWord(true);
        instructionLabel.setBorder(null);
        instructionLabel.setOpaque(false);
        instructionLabel.setFocusable(false);
        gbc.weightx = 1.0D;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        Insets insets = null;
        
        DialogUtil.addUsingGBL(
            exportPanel, 
            instructionLabel, 
            gbc, 
            xPos, yPos, 2, 1, 
            GridBagConstraints.NORTHWEST,
            insets);
        
        // reset fill mode
        gbc.weightx = 0.0D;
        gbc.fill = GridBagConstraints.NONE;
        
        // existing dataset radio button
        DialogUtil.addUsingGBL(
            exportPanel, 
            mOpenDataSetRadioButton, 
            gbc, 
            xPos, ++yPos, 1, 1, 
            GridBagConstraints.NORTHWEST,
            insControlXY);
        
        JScrollPane mListScrollPane = new JScrollPane(mList);
        int rows = 10;
        int horizontal = 30;
		// The preferred list size scales with the group gap; with a gap of 6 it would be 180 by 60
		// pixels.
		Dimension dim = new Dimension(horizontal*nComponentGroupGap, rows*nComponentGroupGap);
		
		mListScrollPane.setPreferredSize(dim);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        DialogUtil.addUsingGBL(
            exportPanel, 
            mListScrollPane, 
            gbc, 
            xPos, ++yPos, 1, 1, 
            GridBagConstraints.NORTHWEST,
            new Insets(0 ,nComponentGroupGap * 3, 0, 0));
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0D;
        gbc.weighty = 0.0D;
        
        // external file radio button
        DialogUtil.addUsingGBL(
            exportPanel, 
            mExternalSorceRadioButton, 
            gbc, 
            xPos, ++yPos, 1, 1, 
            GridBagConstraints.NORTHWEST,
            insControlXY);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        // file name text box
        yPos += 2;
        DialogUtil.addUsingGBL(
            exportPanel, 
            mFileNameText, 
            gbc, 
            xPos, yPos, 1, 1, 
            GridBagConstraints.NORTHWEST,
            new Insets(0, nComponentGroupGap * 3, 0, 0));
        gbc.fill = GridBagConstraints.NONE;
        
        // browse button
        DialogUtil.addUsingGBL(
            exportPanel, 
            mBrowseButton, 
            gbc, 
            xPos+1, yPos, 1, 1, 
            GridBagConstraints.NORTHWEST,
            new Insets(-3, 6, insControlXY.bottom, insControlXY.right));
        mBrowseButton.addItemListener(this);
        
        // instructions
        JLabel instructionLabelBottom = new JLabel(getResString("IDS_COMPARE_DATASETS_GATING_BOTTOM_LABEL"));

        DialogUtil.addUsingGBL(
            exportPanel, 
            instructionLabelBottom, 
            gbc, 
            xPos, ++yPos, 2, 1, 
            GridBagConstraints.NORTHWEST,
            insets);
      
        gbc.gridy = 1;
        
        return  exportPanel;
    }
    
    /**
     * Both radios join one button group, so selecting one deselects the other and fires
     * itemStateChanged on each.
     */
    private void initVars() {
        mFileNameText = new FileTextField();
        mFileNameText.setColumns(30);
        mFileNameText.setFocusable(true);
        mFileNameText.getDocument().addDocumentListener(this);
        
        mButtonGroup = new SpssButtonGroup();

        // set up the external source radio button
        ToggleButtonAction externalFileSourceAction = new ToggleButtonAction(this, ADD_VARIABLES_EXTERNAL_RADIO_KEY);
        mExternalSorceRadioButton = new JRadioButton(externalFileSourceAction);
        mExternalSorceRadioButton.addItemListener(this);
        mButtonGroup.add(mExternalSorceRadioButton);

        // set up the open dataset radio button
        ToggleButtonAction openDatasetSourceAction = new ToggleButtonAction(this, ADD_VARIABLES_OPEN_DATASET_RADIO_KEY);
        mOpenDataSetRadioButton = new JRadioButton(openDatasetSourceAction);
        mOpenDataSetRadioButton.addItemListener(this);
        mButtonGroup.add(mOpenDataSetRadioButton);


        // Overrides the toggle action so a browse click opens the file chooser instead.
        ToggleButtonAction browseAction = new ToggleButtonAction(this, SAVE_BROWSE_KEY) {
             @Override
             public void actionPerformed(ActionEvent e) {
             	doLoadRemote();
             }
         };
         mBrowseButton = new JButton(browseAction);

    	// build list of datasets
         DefaultListModel hModel = new DefaultListModel();
         // Only data windows other than the designated data window are listed, and ones with an
         // empty dataset name are skipped. Each kept window adds its display string, name mapping
         // and id together, so indices stay aligned.
         SpssFrame sfs [] = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
         DataMgr dMgr = DataMgr.getDataMgr();
 		 mLocallyUniqueIDs = new Vector<LocallyUniqueId>();
 		 
         if (sfs != null) {
             for (SpssFrame sf : sfs) {
            	 
            	 // only datasets other than Active Dataset
                 if (sf.docType() == DocType.DE_DOC && sf != SpssFrameMgr.getSpssFrameMgr().
                         getDesignatedWindow(DocType.DE_DOC)) {
              	 	
                	IDataDocument sfd = dMgr.findDataDocument(((DataFrame)sf).getDatasetId());               	 
                	if (sfd.getDatasetName().length() != 0) {
                	 	String userNameDataset = sfd.getDocName() + "[" + sfd.getDatasetName() + "]";
                	 	hModel.addElement(userNameDataset);
                	 	mFileDatasetNames.put(userNameDataset, sfd.getDatasetName());
                	 	
                	 	mLocallyUniqueIDs.add(((DataFrame)sf).getDatasetId());
                    }
                }
            }
        }
        
   		 // The list is built after the model is filled and allows one selection, which
   		 // continuePressed relies on for getSelectedIndex.
   		 mList = new PlainList(hModel, "", PlainList.DragType.eNoAutoDrag);
        // disable multi select
         mList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
         mList.addListSelectionListener(this);
         
         setDefault();
	}

    /**
     * With open datasets present, the open-dataset radio is chosen; otherwise it is disabled and
     * only the file source is usable. Selecting and focusing the radio is deferred to the event
     * queue, while the enable states apply at once. The later selection fires itemStateChanged,
     * which sets the states again.
     */
    private void setDefault()
    {
        if (mList.getModel().getSize() > 0)
        {
        	SwingUtilities.invokeLater(new Runnable() {
        		@Override
        		public void run() {        		
        			mOpenDataSetRadioButton.requestFocus();        
        			mOpenDataSetRadioButton.setSelected(true);
        			mOpenDataSetRadioButton.setEnabled(true);
        		}
            });
            mList.setEnabled(true);
        	mFileNameText.setEnabled(false);
        	mBrowseButton.setEnabled(false);
        }
        else
        {
        	SwingUtilities.invokeLater(new Runnable() {
        		@Override
        		public void run() {
        			mExternalSorceRadioButton.requestFocus();
        			mExternalSorceRadioButton.setSelected(true);
        			mOpenDataSetRadioButton.setEnabled(false);
        		}
            });        	
        	mList.setEnabled(false);
			mOpenDataSetRadioButton.setEnabled(false);
        	mFileNameText.setEnabled(true);
        	mBrowseButton.setEnabled(true);
        }    
    }
    
    /**
     * Cycles the radio group, the list, the path field, the browse button, then the command
     * buttons.
     */
    private void setTabTraversalOrder() {
        Vector focusControls = new Vector();
        focusControls.add(mButtonGroup);
        focusControls.add(mList);
        focusControls.add(mFileNameText);
        focusControls.add(mBrowseButton);
        focusControls.addAll(Arrays.asList(mCmdButtonPanel.getComponents()));
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusControls, false));	
    }
}
