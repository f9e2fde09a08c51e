/*
 * Fills a Swing combo box with graph template entries found as readable ".sgt" files in the
 * "Looks" folder under the directory named by the "application.home" system property, and maps
 * between those entries and their files. populateInstalledTemplates builds one TemplateSelection
 * per template name; its set method resolves the display label through the parent dialog's
 * resource strings and checks the file on disk, and only entries whose file was found are added.
 * hasFile and setSelectedItem then scan the same combo, while getSelectedFile reads whichever
 * combo it is given.
 */
package com.qualara.java_client.ui.dialogs.base.graphs;

import com.qualara.uitools.dialogs.BaseDialog;

import java.io.File;

import javax.swing.JComboBox;

public class InstalledTemplates {    

	//  Local identifier of the template to be used when the current graph properties
	//  are based on the user's preference options settings.
	public static final int USE_OPTIONS_SETTINGS = 0;
	
	//  Local identifier of the template to be used when the 
	//  user has selected a template for the current graph.
	public static final int USER_SELECTED_TEMPLATE = 1;
	
	private	BaseDialog	mParent;
	private	JComboBox	mInstalledTemplatesCombo;
	
	/**
	 * Each constant is turned by TemplateSelection.set into a resource key for the label and a
	 * base file name.
	 */
	enum	templateNames { APA, BRIGHT, LEGACY,
		LEGACY_26, MELLO, PASTEL, PUBLICATION, WEB };
	
	public InstalledTemplates( JComboBox comboInstTemplates, BaseDialog parent )
	{
		mInstalledTemplatesCombo = comboInstTemplates;
		mParent = parent;
	}
	
	public boolean hasFile (File checkFile )
	{
		boolean fileFound = false;
		if (null != mInstalledTemplatesCombo) {
			int items = mInstalledTemplatesCombo.getItemCount();
			for (int indx = 0; indx < items; indx++) {
				// The cast assumes every combo item is a TemplateSelection; any other item type
				// throws ClassCastException.
				TemplateSelection item = (TemplateSelection) mInstalledTemplatesCombo.getItemAt(indx);
				if (null != item) {
					File checkItemFile = item.getFileLocation();
					// Only the bare file names are compared, so "/home/u/Bright.sgt" counts as
					// found when ".../Looks/Bright.sgt" is installed, even though the directories
					// differ.
					if (checkFile.getName().equals(checkItemFile.getName())) {
						fileFound = true;
						break;
					}
				}				
			}			
		}
		return fileFound;
	}
	
	public void populateInstalledTemplates()
	{
		// Both the owning dialog (needed for labels) and the combo must be present, otherwise
		// nothing is added.
		if (null == mParent || null == mInstalledTemplatesCombo)		
			return;
		
		//  Add the template choices to the combo
		if (null != mInstalledTemplatesCombo && null != mParent) {
			String appDir = System.getProperty("application.home");
			if (null != appDir && ! appDir.isEmpty()) {
				// For example, application.home "/opt/app" gives "/opt/app/Looks" on a system
				// whose separator is '/'.
				String templateDir = new String( appDir + File.separatorChar + "Looks");
				File installedDirectory = new File(templateDir);
				if (installedDirectory.exists() && installedDirectory.isDirectory()) {
					TemplateSelection tSelection = new  TemplateSelection( mParent, installedDirectory).set(templateNames.APA);
					// templateExists is false when set found no readable file, because the
					// location then stays null; such templates are left out of the combo.
					if (tSelection.templateExists()) {
						mInstalledTemplatesCombo.addItem(tSelection);
					}
					tSelection = new  TemplateSelection( mParent, installedDirectory).set(templateNames.BRIGHT);
					if (tSelection.templateExists()) {
						mInstalledTemplatesCombo.addItem(tSelection);
					}
					tSelection = new  TemplateSelection( mParent, installedDirectory).set(templateNames.LEGACY);
					if (tSelection.templateExists()) {
						mInstalledTemplatesCombo.addItem(tSelection);
					}
					tSelection = new  TemplateSelection( mParent, installedDirectory).set(templateNames.LEGACY_26);
					if (tSelection.templateExists()) {
						mInstalledTemplatesCombo.addItem(tSelection);
					}
					tSelection = new  TemplateSelection( mParent, installedDirectory).set(templateNames.PASTEL);
					if (tSelection.templateExists()) {
						mInstalledTemplatesCombo.addItem(tSelection);
					}
					tSelection = new  TemplateSelection( mParent, installedDirectory).set(templateNames.PUBLICATION);
					if (tSelection.templateExists()) {
						mInstalledTemplatesCombo.addItem(tSelection);
					}
					tSelection = new  TemplateSelection( mParent, installedDirectory).set(templateNames.WEB);
					if (tSelection.templateExists()) {
						mInstalledTemplatesCombo.addItem(tSelection);
					}
				}
			}			
		}
	}
	
	/**
	 * Reads the combo passed in rather than the stored one; returns null when nothing is selected
	 * or the selection is not a TemplateSelection.
	 */
	public File getSelectedFile(  JComboBox comboC )
	{
		File selectedFile = null;
		if (null != comboC) {
			Object selection;
			selection = comboC.getSelectedItem();		
			if (selection instanceof TemplateSelection) {
				TemplateSelection sel = (TemplateSelection) selection;
				selectedFile = sel.getFileLocation();
			}
		}
		return selectedFile;
	}
	

	public boolean setSelectedItem(String absoluteFilePath) {
		boolean selectionMade = false;

		if (null != mInstalledTemplatesCombo) {
			int items = mInstalledTemplatesCombo.getItemCount();
			for (int indx = 0; indx < items; indx++) {
				TemplateSelection item = (TemplateSelection) mInstalledTemplatesCombo.getItemAt(indx);
				if (null != item && null != item.getFileLocation()) {
					File checkItemFile = item.getFileLocation();
					// The match is an exact string comparison with the absolute path, so a
					// relative path or a differently spelled equivalent path does not select
					// anything; only the first match is selected.
					if (absoluteFilePath.equals(checkItemFile.getAbsolutePath())) {
						mInstalledTemplatesCombo.setSelectedIndex(indx);
						selectionMade = true;
						break;
					}
				}				
			}			
		}
		
		return selectionMade;		
	}

	/**
	 * Inner class, so each instance is tied to an enclosing InstalledTemplates; the
	 * package-private constructor plus set is the only way to build a usable one.
	 */
	public class TemplateSelection {
	
		private	BaseDialog	mParentDialog;
		private	File		mInstalledDir;
		private	File		mTemplateLocation;
		private		String		mTemplateName;
		private		String		mTemplateKey;
		
		@SuppressWarnings("unused")
		private TemplateSelection()
		{
			/**
			 * Purpose of disabling the default constructor is to prevent its use
			 */
		}
		
		TemplateSelection( BaseDialog parentDialog,  File installedTemplatesDir )
		{
			mParentDialog = parentDialog;
			mInstalledDir = installedTemplatesDir;
		}
				
		/**
		 * Returns this so creation and resolution chain in one expression. If the file is missing
		 * or unreadable, name, key and location all stay null and toString returns null. Example:
		 * BRIGHT with "/opt/app/Looks" checks "/opt/app/Looks/Bright.sgt" and takes its label from
		 * "IDS_BRIGHT_TEMPLATE".
		 */
		public TemplateSelection set(templateNames tPick)
		{
			if ( (null != mInstalledDir) && (null != tPick)) {
				String  journeyKey = "";
				String  fileBase = "";
				switch (tPick)
				{
				case APA:
					journeyKey = "IDS_APA_TEMPLATE";
					fileBase = "APA_Styles";
					break;
				case BRIGHT:
					journeyKey = "IDS_BRIGHT_TEMPLATE";
					fileBase = "Bright";
					break;
				case LEGACY:
					journeyKey = "IDS_LEGACY_TEMPLATE";
					fileBase = "LegacyDefault";
					break;
				case LEGACY_26:
					journeyKey = "IDS_26LEGACY_TEMPLATE";
					fileBase = "Statistics26ChartLook";
					break;
				case MELLO:
					journeyKey = "IDS_MELLO_TEMPLATE";
					fileBase = "Mellow";
					break;
				case PASTEL:
					journeyKey = "IDS_PASTEL_TEMPLATE";
					fileBase = "Pastels";
					break;
				case PUBLICATION:
					journeyKey = "IDS_PUBLICATION_TEMPLATE";
					fileBase = "PublicationGray";
					break;
				case WEB:
					journeyKey = "IDS_WEB_REPORT_TEMPLATE";
					fileBase = "WebReport";
					break;
				}
				
				String prettyName = mParentDialog.getResString(journeyKey);
				File selectedFile = new File(mInstalledDir.getAbsolutePath() + File.separator + fileBase + ".sgt");
				if (selectedFile.exists() && selectedFile.canRead()) {					
					mTemplateLocation = selectedFile;
					mTemplateName = prettyName;
					mTemplateKey = journeyKey;
				}
			}
			return this;
		}
		
		//  As the name of the template shows in the dialog screen
		@Override
		public String toString()
		{
			return mTemplateName;
		}
		
		public File getFileLocation()
		{
			return mTemplateLocation;
		}
		
		public boolean templateExists()
		{
			if (null != mTemplateLocation) {
				// Checks the disk again at call time, so a file removed after set makes this
				// false.
				if ((mTemplateLocation.exists()) && (mTemplateLocation.canRead())) {
					return true;
				}
			}
			
			return false;
		}
	}	
}
