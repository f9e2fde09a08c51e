package com.qualara.java_client.ui.dialogs.common;

import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 *  This AbstractWizardPage class is the abstract base class from which all wizard pages derive.
 *  It provides a single JPanel upon which any wizard page specific dialog elements can be
 *  placed.  Each page is controlled by its BaseWizardDialog.
 */
public abstract class AbstractWizardPage {
		
	private String mWizardPagelID = "wizardPageID";	// The ID of this page within the pages collection.
	private String mTitle = "";		//	The title for this page.
	private boolean mInitialized;	//	Has this page been initialized at some point?
	protected JPanel mWizardPage;   // The JPanel representing the UI portion of the page.
	
	protected com.qualara.java_client.ui.dialogs.common.BaseWizardDialog mWizardDialog; // The wizard dialog that controls this page collection.
	
	public AbstractWizardPage(String pageID, String pageTitle, BaseWizardDialog wizDlg, boolean initNow)
	{
		super();
				
		mWizardDialog = wizDlg;
		mWizardPagelID = pageID;
		mTitle = pageTitle;
		
		mWizardPage = new JPanel();
		mWizardPage.setLayout(new GridBagLayout());
		
		// init() runs here, inside the base constructor, so a subclass's own field initializers
		// and constructor body have not run yet when initNow is true.
		if (initNow) {
			this.init();
			mInitialized = true;
		}
		
		// mWizardDialog must be non-null at this point, because the glass pane is read from it
		// even when initNow is false.
		if (mWizardDialog.getGlassPane() instanceof DragPane){
	        DialogUtil.addDragAdapters((DragPane)(mWizardDialog.getGlassPane()), this.getPanel(), mWizardDialog.mVarMoveHandler);
		}
				
	}
	
	
	/**
	 * each derived page should override this function to instantiate the elements to
	 * be placed upon the page.
	 */
	public abstract void init();
	
	/**
	 * Does this page provide the next page?
	 */
	public abstract boolean hasNextPage();
	
	/**
	 * 	Find out what page is "next" from this page.
	 */
	public abstract String getNextPage();
	
			
	/**
	 * Derived dialogs can override this to provide their own "Help ID" for special circumstances.
	 */
	public String getDialogHelpID() {
		// The literal "none" is the default help ID that a page returns when it does not override
		// this method.
		return "none";
	}
	
	/**
	 * @return true if this is the 'last' page in its collection. [Not to be confused with the 'next' page.]
	 */
	public abstract boolean isLastPage();    
	/**
	 * @return the mWizardPagelID
	 */
	public String getID() {
		return mWizardPagelID;
	}

	
	
	/**
	 * 	This is the name of the page as displayed in the "tree view".  It should be a translated string.
	 *	@param pageTitle	The translated string to use.
	 */
	public void setTitle(String pageTitle) {
		mTitle = pageTitle;
	}
	
	/**
	 * 	Retrieve the page's title.
	 *	@return The page's title.
	 */
	public String getTitle() {
		return mTitle;
	}
	
	
	/**
	 * 	This function will be called to determine if the information set by the user on this
	 * 	page is valid.  Every page behaves the same by default, so we always return true from here.
	 * 	To make any specific validation, derived class can override this function.
	 *	@return	Is valid?
	 */
	public boolean validate() {
		
		return true;
	}
	
	/**
	 * 	This function will be called to determine if the information set by the user on this
	 * 	page is valid.  Every page behaves the same by default, so we always return true from here.
	 * 	To make any specific validation, derived class can override this function.
	 *	@return	Is valid?
	 */
	public boolean validateOnBack() {
		
		return true;
	}
	
	
	
	/**
	 *  Called just before the page is shown; derived pages may override.
	 */
	protected void aboutToShowPanel() { }
		
   
    /**
     *	Just before we leave a page, decide what to do.
     */
    protected void aboutToHidePanel() { }
    

	
	/**
	 * 	Get the actual panel that contains all the controls to be added to the BaseWizardDialog.
	 *	@return	The controls.
	 */
	public JPanel getPanel() {
		return mWizardPage;
	}    
    

	/**
	 *  Has init() been called yet?
	 *
	 *  @return true if init() has been called at least once.
	 */
	public boolean isInitialized() {
		return mInitialized;
	}
	
	/**
	 * 	Set the "initialized" state for this page.
	 *	@param bSet	Setting it to true means it won't be initialized again later.
	 */
	public void setInitialized(boolean bSet) {
		mInitialized = bSet;
	}
	
	
	/**
	 *	Override in derived classes to provide page-specific disposal.  By default, all pages
	 *	can be disposed.
	 */
	public boolean canDispose() { return true; }
	
	
	/**
	 *	Shows and packs every page in the wizard page collection so the dialog
	 *	accommodates the widgets of all pages.
	 */
	protected void packAllWizardDialogPages() {
		// Each page is shown and the dialog is packed once per page. When the loop ends, the page
		// on display is the last one in the model's iteration order.
		for (AbstractWizardPage wizPage : mWizardDialog.getWizardModel().getValues()) {
			mWizardDialog.showPage(wizPage);
			mWizardDialog.justPack();
		}
	}
}
