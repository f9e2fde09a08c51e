package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.vis.maptool.DataBundle;
import com.qualara.vis.maptool.EsriShapefileReader;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * 
 *Implementation of the STEM wizard dialog.
 * 
 * @see BaseWizardDialog
*/
public class STEMWizardDlg extends BaseWizardDialog {
	/** The size for the header label. */
	public static final int HEADER_LABEL_SIZE = 18;
	/** The model for the data in the dialog. */
	protected	DialogDataModel	mDialogDataModel	= new DialogDataModel();
	/** The page for selecting a STEM model. */
	private		STEMStepOne		mStepOnePage;
	/** The page for baseboatds and their relationships. */
	private		STEMGeoRelationshipPage	mSelectMapPage;
	/** The page for specifying the context data file. */
	private		STEMDataSourcePage	mContextDataPage;
	/**The page for specifying where to get the event data*/
	private		MergeEventDataPage	mMergeEventPage;
	/** The page for specifying how to select the roles of the variable. */
	private		GSARDefineRolePage	mGSARSelectRolePage;
	/** The page for specifying the roles played by the STP data classification variables. */
	private		 STPDefineRolePage	mSTPSelectRolePage;
	/** The page for the settings used for STEM adjustment. */
	private		STEMSettingsPage    mSTEMSettingsPage;
	/** The page for the settings used for STP adjustment  */
	private		STPSettingsPage     mSTPSettingsPage;
	/** The page for the finish. */
	private		STEMFinishPage		mFinishPage;
	/** The parent FRAME for the wizard panel. */
	private	 JFrame				mParent;
	
	/** The vector of Variables from the active dataset. */
	private Vector<ISpssVariable> mVarsFromActiveDataset;
	/** the vector containing all unique IDs handed out so far. */
	private Vector<String>		mUniqIDs; 
	
	/**
	 * Builds a STEM wizard for <code>pParentFrame</code>.
	 * 
	 * @param pParentFrame the parent frame
	 */
	public STEMWizardDlg(JFrame pParentFrame) {
		super(pParentFrame, true /* is modal */, 
				STEMResBundle.getDefaultResourceBundleName(),
				STEMResBundle.getImageFolder());
		mParent = pParentFrame;
		mUniqIDs = new Vector<String>();
		// Size the dialog to the standard height.
		Dimension dm = getSize();
		// The height is capped at 550, but a width over 700 is set to 600, so widths from 601 to
		// 700 are kept as they are.
		if (dm.height > 550) {
			dm.height = 550;
		}
		if (dm.width > 700) {
			dm.width = 600;
		}
		setPreferredSize(dm);
		// Center the dialog over the parent frame.
		setLocationRelativeTo(pParentFrame);
		/*
		 * Open the last saved states
		 */

		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				try {
					// The short sleep runs on the event thread and blocks it for 10 ms; an
					// interrupt just ends the wait early.
					Thread.sleep(10);
				} catch (InterruptedException ex) {
				}

				if (isDisplayable()) {
					/* Load the persistent state for this dialog. */
					ProcedureDlgMgr.getMgr().loadPersistentState(getIActionKey(), getDialogDataModel());

					/* Now load the current state into the dialog.  In most cases this
					 *must be done after calling loadPersistentState.
					 */ 
					loadDialogState();
				}
			}
		});
	}
	
	/**
	 * Loads the current state of the data model into the dialog.
	 */
	protected void loadDialogState() {
		BaseProcedureDialog.loadState(getDialogDataModel(), this, BaseProcedureDialog.NameLabelOption.no_override);

	}
	
	
	/**
	 * Saves the dialog state into the data model and persists it.
	 */
	protected void saveDialogState() {
		// The controls are saved into the model first, so the persisted state matches what the
		// user last saw.
		BaseProcedureDialog.saveState(getDialogDataModel(), this);
		ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());
	}
	
	
	/**
	 * Getter for the dialog data model
	 */
	public DialogDataModel getDialogDataModel() {
		return mDialogDataModel;
	}

	
	/** Returns the name of the resource bundle. */
	public String getResBundleName() {
		return UtilitiesResBundle.getDefaultResourceBundleName();
	}
	
	public String getImageFolderName() {
		return UtilitiesResBundle.getImageFolder();
	}

	/** Set the var handler for the dialog's var select list */
	void setVarMoveHandler(IVarMoveHandler pMoveHandler) {
		mVarMoveHandler = pMoveHandler;
	}

	/* Getters for each wizard page */

	/** Get the context data source page	 */
	STEMDataSourcePage getContextPage() {
		return mContextDataPage;
	}

	/** Get the GSAR select role page*/
	GSARDefineRolePage getGSARDefineRolePage() {
		return mGSARSelectRolePage;
	}

	/** Get the STP select role page*/
	STPDefineRolePage getSTPDefineRolePage() {
		return mSTPSelectRolePage;
	}
	
	/** Get the STP Settings page*/
	STPSettingsPage getSTPSettingsPage() {
		return mSTPSettingsPage;
	}


	/**Get the STEP ONE page*/
	STEMStepOne getStepOnePage() {
		return mStepOnePage;
	}
	
	/** Get the geographical relationship page */
	STEMGeoRelationshipPage getGeoRelationPage() {
		return mSelectMapPage;
	}

	/** Get the GSAR Settings page*/
	STEMSettingsPage getGSARSettingsPage() {
		return mSTEMSettingsPage;
	}
	
	/**get the Merge and Event data page*/
	MergeEventDataPage getMergePage() {
		return mMergeEventPage;
	}
	
	/**
	 * Initializes this dialog instance
	 */
	@Override
	public void init() {
		super.init();
		// The variable list is read before any page is built, so page constructors can call
		// getVarsFromActiveDataset.
		mVarsFromActiveDataset = loadVarsFromActiveDataset();
		mStepOnePage = new STEMStepOne(this);
		mSelectMapPage = new STEMGeoRelationshipPage(this);
		mContextDataPage = new STEMDataSourcePage(this);
		mMergeEventPage = new MergeEventDataPage(this);
		mGSARSelectRolePage = new GSARDefineRolePage(this);
		mSTPSelectRolePage = new STPDefineRolePage(this);
		mSTEMSettingsPage = new STEMSettingsPage(this);
		mSTPSettingsPage = new STPSettingsPage(this);
		mFinishPage = new STEMFinishPage(this);
		// Finish starts disabled, and canFinish later depends on the first page being valid.
		enableFinish(false);
		try {
			/*
			 * Register the pages.
			 */
			registerPage(mStepOnePage);
			registerPage(mSelectMapPage);
			registerPage(mContextDataPage);
			registerPage(mMergeEventPage);
			registerPage(mGSARSelectRolePage);
			registerPage(mSTPSelectRolePage);
			registerPage(mSTEMSettingsPage);
			registerPage(mSTPSettingsPage);
			registerPage(mFinishPage);
		} catch (PageAlreadyRegistered pare) {
			pare.printStackTrace();
		}
		// pack runs after every page is registered, so the size fits the largest page.
		pack();
	}
	

	/** Shows an open file dialog.
	 @param pParent	the parent dialog
     @param pTitle	the tile of the dialog
	 @param pFilterDescription	the descriptions of all filters
	 @param pFilterExtension	the extension of all filters
	 @param pDefaultFilterIndex	the default filter index
	 @return the selected full path and file name, or <code>null</code> if the file popup has been canceled
	*/
	public static String[] showOpenFileDialog(BaseDialog pParent,
													String pTitle,
													String[] pFilterDescription,
													String[] pFilterExtension,
													int pDefaultFilterIndex) {
		String sreStrFullFilePath = null;
		final RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
				RemoteFileChooser.ChooserOption.Generic,
				FileLocationsUtil.getOtherFilesDirectoryPath(), //get the last dir that was used
				DataServerProxy.getDataProxy().isRemoteConnection());
		fileChooser.setDialogTitle(pTitle);
		//Only allow file selection
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		//Add filters, starting with i = 1
		for (int i = 1; i < pFilterDescription.length; i++) {
			fileChooser.addChoosableFileFilter(new RefFileFilter(pFilterDescription[i], pFilterExtension[i]));
		}
		//Set the default file filter
		fileChooser.setFileFilter(new RefFileFilter(pFilterDescription[pDefaultFilterIndex], pFilterExtension[pDefaultFilterIndex]));
		//disable the "accept all files" filter option
		fileChooser.setAcceptAllFileFilterUsed(false);
		//show the dialog (this is blocking)
		int iResult = fileChooser.showOpenDialog(pParent);
		if (iResult == JFileChooser.APPROVE_OPTION) {
			sreStrFullFilePath =  fileChooser.getSelectedFilePath();
			//store the directory path for future use
			FileLocationsUtil.setOtherFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
			// Element 0 is the full path and element 1 is the bare file name.
			return new String[] {sreStrFullFilePath, fileChooser.getSelectedFileName()};
		} else
			return null;
	}
	

	/** a method to return available attributes from attributes names
	* return a string for all Attribute names with "; " as delimiter.
    * @param fileName the file name.
	* @return  available attributes names with "; " as delimiter in a single string
	*/
	public static String getAttributes(String fileName) {
		DataBundle dbf = null;
		String[]attributesnamesArray = null;
		String attributeNames = "";

		// dbf file extensions
		String dbfFileName = null;
		// The last four characters are taken off as the extension, so "roads.shp" reads
		// "roads.dbf"; a name with a longer extension, or one shorter than four characters, gives
		// a wrong name or an exception.
		dbfFileName = fileName.substring(0, fileName.length()-4);
		dbfFileName = dbfFileName + ".dbf";
		
		try {
			dbf = EsriShapefileReader.loadDataFile(new File(dbfFileName));
		} catch (IOException e) {
			// An unreadable attribute file gives an empty string, the same result as a file with
			// no attributes.
			return "";
		}
		
		attributesnamesArray = dbf.getAttributeNames();
		if (attributesnamesArray == null)
			return "";

		int i = 0;
		// The loop uses its own counter i rather than str, so the separator comes between items
		// only; {"A","B"} gives "A; B".
		for (String str: attributesnamesArray) {
			attributeNames += attributesnamesArray[i++];
			if (i < attributesnamesArray.length)
				attributeNames += "; ";
		}
		return attributeNames;
	}// getAttributes

	
	/** a method to return available attributes names
	  * return a string Array with the attributes names.
	  * @param fileName the file name.
	  * @return	return available attribute names
	 */
	public static String[] getAttributesNames(String fileName) {
		DataBundle dbf = null;

		// dbf file extensions
		String dbfFileName = null;
		dbfFileName = fileName.substring(0, fileName.length()-4);
		dbfFileName = dbfFileName + ".dbf";
		
		try {
			// This method returns null on a read error, where getAttributes returns "".
			dbf = EsriShapefileReader.loadDataFile(new File(dbfFileName));
		} catch (IOException e) {
			return null;
		}

		return 	dbf.getAttributeNames();
		
	}// getAttributesNames

	
	/**
     * This a geter for the first page in the STEM wizard
     * @return the first page 
     */
	public STEMStepOne getSelectModelPage(){
		return mStepOnePage;
	}

	/**
	 *  This method is used to return an identifier for a base board.
	 *  Spaces are removed and "_1" is appended until the identifier is unused.
	 *  @param currentName the current base board name
	 *  @return an unique  base board identifier.
	 */ 
	String findUniqueId(String currentName) {
		String str2 = STEMUtil.removeSpaceFrom(currentName);
	  
		// Each clash adds one more "_1"; the IDs "Map" and "Map_1" already handed out make the
		// next "Map" become "Map_1_1".
		while (mUniqIDs.contains(str2))
			str2 = str2 + "_1";
		
		// Every ID returned is recorded and never removed, so IDs stay unique for the life of this
		// dialog.
		mUniqIDs.add(str2);
		return str2;
	}

		
	/**
	 * Returns the help topic associated with this specific dialog
	 */
	public String getDialogHelpID() {
		return "idh_stem_gating";
	}

	/** a method to load the vector of Variables from the active dataset */
	private Vector<ISpssVariable> loadVarsFromActiveDataset(){
		SpssFrameMgr sfm = SpssFrameMgr.getSpssFrameMgr();
		SpssFrame sf = sfm.getDesignatedWindow(DocType.DE_DOC);
		Vector<ISpssVariable> spssVar = new Vector<ISpssVariable>();
		// With no designated data window, or no data source for its dataset, the list comes back
		// empty rather than null.
		if (sf instanceof DataFrame){
		   LocallyUniqueId dataSetId = ((DataFrame)sf).getDatasetId();
		   ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(dataSetId);
			if (ds != null) {
				//variables
				for(int i = 0; i < ds.columnCount(); i++){
				     spssVar.add(ds.getVariable(i));
				}
			}
		}
		return spssVar;
		
	}
	
	
	@Override
	public String generateSyntax() {
		StringBuffer buffer = SyntaxUtil.startSyntax();

		String mapSpecSyntax = mSelectMapPage.getMapSpecSyntax();
		// The map spec block is written only when the map page produced syntax; it closes with its
		// own terminator before the main command.
		if (mapSpecSyntax.length() > 0) {
			//we have Data set/
			buffer.append(mContextDataPage.getDatasetNameSyntax());
			buffer.append(mapSpecSyntax);
			buffer.append(mContextDataPage.getDataSourceSyntax());
			if(mStepOnePage.isGSARSelected()){
				buffer.append(mSTEMSettingsPage.getMapSpecSyntax());
			}else if(mStepOnePage.isSTPSelected()){
				buffer.append(mSTPSettingsPage.getMapSpecSyntax());
			}
			
			buffer.append(SyntaxUtil.terminateSyntax());
		}
		if(mStepOnePage.isGSARSelected()){
		  
		   buffer.append(mSTEMSettingsPage.getDeclareSyntax());
		}
		buffer.append(mStepOnePage.getStepOneSyntax());
	    //ADD THE FILE PATH 
		   
		String filePath = "";
		// With no generated map spec, the path comes from the map page; otherwise it comes from
		// the settings page of the selected model.
		if(mapSpecSyntax.length() == 0){
		   filePath = mSelectMapPage.getMapSpecPath();
	    }else {
	    	if(mStepOnePage.isGSARSelected())
			   filePath = mSTEMSettingsPage.getMapSpecFilePath();
	    	else
	    		   filePath = mSTPSettingsPage.getMapSpecFilePath();
		}
		
		
		// Any choice other than GSAR falls into the STP branch, even if isSTPSelected is false.
		if(mStepOnePage.isGSARSelected()) {
			
		   // map spec
		    buffer.append("\n /MAPSPEC FILE=")
			.append(CharacterUtil.smartQuote(filePath));
		    
		    //binning
		    buffer.append(mSTEMSettingsPage.getAutoBinSyntax());
		    
		    // data roles  
		    buffer.append(mGSARSelectRolePage.getDataRoleSyntax());
				
		    //GSARSETTINGS
		    buffer.append(mSTEMSettingsPage.generateGSARSettingsSyntax());
		    
		}else 
                {
		     // select map spec 
			 buffer.append("\n /MAPSPEC FILE=")
			 .append(CharacterUtil.smartQuote(filePath));
		   
			//STP BINNING
			
			buffer.append(mSTPSettingsPage.getAggregationSyntax());
			
			//aggregation data
		    buffer.append(mSTPSelectRolePage.getDataRoleSyntax());
		  
		
		 //SETTINGS
		    buffer.append(mSTPSettingsPage.getSTPSettingsSyntax());
	   }
		
		// The final period ends the main command.
		buffer.append(".");
		return buffer.toString();
		
	}//generateSyntax()

	//Gets the Aggregation syntax in the map spec sub command mapping an index to a syntax string.
	public static String getContAggregationSyntax(int ind){
		// An index outside 0 to 2 gives an empty string.
		String retVal = "";
		switch(ind) {
			case 0:
				retVal = "MEAN";
				break;
			case 1: 
				retVal = "MEDIAN";
				break;
			case 2:
				retVal = "SUM";
				break;
		}
		return retVal;
	}
	
/** Get the syntax value from the index ordinal
	@param ind	the ordinal index 
	@return	the syntax value of the ordinal index
	*/
 public static String getOrdinalSyntax(int ind){
		// An index outside 0 to 3 gives an empty string.
		String retVal = "";
		switch(ind) {
			case 0:
				retVal = "MEDIAN";
				break;
			case 1: 
				retVal = "MODE";
				break;
			case 2:
				retVal = "HIGHEST";
				break;
			case 3:
				retVal = "LOWEST";
				break;
		}
		return retVal;
	}

	/**
	 * The argument is compared with localized display strings; the default entry and any unknown
	 * text both give an empty string.
	 */
	public String getAggregationSyntax(String aggrString){
        String retAggregationSyntax = "";
        
        if (aggrString.equals(getResString("IDS_STEM_BIN_AGGRE_DEFAULT")))
            return retAggregationSyntax;
        
        if (aggrString.equals(getResString("IDS_STEM_BIN_AGGRE_MEAN")))
            retAggregationSyntax = "MEAN";
        else if (aggrString.equals(getResString("IDS_STEM_BIN_AGGRE_MEDIAN")))
            retAggregationSyntax = "MEDIAN";
        else if (aggrString.equals(getResString("IDS_STEM_BIN_AGGRE_MODE")))
            retAggregationSyntax = "MODE";
        else if (aggrString.equals(getResString("IDS_STEM_BIN_AGGRE_SUM")))
            retAggregationSyntax = "SUM";
        else if (aggrString.equals(getResString("IDS_STEM_BIN_AGGRE_HIGH")))
            retAggregationSyntax = "HIGH";
        else if (aggrString.equals(getResString("IDS_STEM_BIN_AGGRE_LOW")))
            retAggregationSyntax = "LOW";
        
        return retAggregationSyntax;
    }
	/**
	 * Sets the name and optional mnemonic key for the action argument.
	 * On platforms other than Mac, the mnemonic is looked up with the
	 * <code>IDS_</code> prefix of the key replaced by <code>IDK_</code>.
	 * 
	 * @param pAction	the action whose key and label are to be set
	 * @param pKey		resource-bundle key for this action's label/accelerator
	 */
	private void setActionInfo(AbstractAction pAction, String pKey){
   // Prefix name key lookup with "IDS_", but prefix accelerator with "IDK_".;
	   pAction.putValue(AbstractAction.NAME, ResUtil.getCommonDlgString(pKey));
	   if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
	   // On Mac no mnemonic is set. Elsewhere a missing IDK_ key leaves the action with no
	   // mnemonic.
	   Integer mnemonicVal = ResUtil.getCommonDlgAccessKey(pKey.replaceFirst("IDS_","IDK_"));
	   if (mnemonicVal != null) {
		 pAction.putValue(AbstractAction.MNEMONIC_KEY, mnemonicVal);
	 
		 }
	   }
	 }//setActionInfo()



	/*
	 * Returns whether the wizard can finish, which is the case when the
	 * first page is valid to continue.
	 */
	public boolean canFinish() {
		// Before init builds the first page, the wizard cannot finish.
		return (mStepOnePage != null)
					? mStepOnePage.isPageValidToContinue()
					: false;
	}

	@Override
	protected	DoFinishAction doFinish() {
		// Paste is chosen when the finish page asks for it; in all other cases the wizard finishes
		// with OK.
		if	(mFinishPage.isPasteSelected())
			return DoFinishAction.ePaste;
		return DoFinishAction.eOK;
	}

	@Override
	protected	boolean	validateOnFinish() {
		if	(super.validateOnFinish())
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Asjusts the tab traversal sequence for the wizard.
	 */
	public Vector<Component> addBaseWizardTabTraversal(Vector<Component> pNewSequence)
	{
		Vector<Component>	lvResult = new Vector<Component>();
		for	(int i = 0; i < pNewSequence.size(); i++)
			lvResult.add(pNewSequence.elementAt(i));
		// The command buttons always come after the page controls in the tab order.
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
			lvResult.add(mCmdButtonPanel.getComponent(i));
		return lvResult;
	}

	/** 
	 * Get the action key	 */
	@Override
	public String getIActionKey() {
		return "analyze_stem_data_preparation";
	}

	@Override
	public String getTitle() {
		return getResString("IDS_STEM_STEP_ONE_TITLE");
	}
	
	public Vector<ISpssVariable> getVarsFromActiveDataset(){
		return mVarsFromActiveDataset;
	}
	
	public JFrame getParentFrame(){
		return mParent;
	}

	public static JPanel createButtonsPanel(JButton[] buttons) {
		JPanel buttonPnl = PanelFactory.getEmptyPanel("");

		GridBagConstraints constrs		= new GridBagConstraints();
		int								buttonAlignment	= GridBagConstraints.FIRST_LINE_START;
		int								margin			= 0;
		int								inset			= DialogUtil.getGroupBoxInnerMargin();
		Insets							insets			= new Insets(margin, inset, inset, inset);

		constrs.fill	= GridBagConstraints.HORIZONTAL;
		constrs.weightx	= 0;
		constrs.weighty	= 0;

		for (int i = 0; i < buttons.length; i++) {
			// Only the last button gets vertical weight and four times the top inset, so it sits
			// apart and takes up the leftover height. Since insets is shared, buttons added
			// earlier keep the plain margin only if addUsingGBL copies it.
			if (i == (buttons.length - 1)) {
				constrs.weighty = 1.0;
				insets.set(inset * 4, inset, inset, inset);
			}
			DialogUtil.addUsingGBL(buttonPnl, buttons[i], constrs, 0, i,
					1, 1, buttonAlignment, insets);
		}
		return buttonPnl;
	}
	
	class PreviewCanvas extends JPanel {
		// Currently available image.
		private BufferedImage mPrevImage;

		/**
		 * Constructor.
		 */
		public PreviewCanvas(BufferedImage img) {
			mPrevImage = img;
		}

		/**
		 * Updates image.
		 */
		public void setImage(BufferedImage img) {
			mPrevImage = img;
			repaint();
		}

		/**
		 * Draws the image onto the canvas.
		 */
		@Override
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			if (mPrevImage != null) {
				// The image is drawn at its own size from the top-left corner, without scaling.
				g.drawImage(mPrevImage, 0, 0, null);
			}

		}

	}

}
