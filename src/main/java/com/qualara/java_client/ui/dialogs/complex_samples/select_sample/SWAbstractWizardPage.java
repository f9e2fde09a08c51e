package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;

/**
 * Base class for the SW wizard pages.
 */
public abstract class SWAbstractWizardPage extends AbstractWizardPage {

	
	@Override
	public boolean hasNextPage() {
		return false;
	}

	@Override
	public String getNextPage() {
		return null;
	}
	
	@Override
	public boolean isLastPage() {		
		return false;
	}

	@Override
	public void init() {
		
	}

	/**
	 * Constructor.
	 *
	 * @param iID the page id
	 * @param iDialogTitle the dialog title
	 * @param iParentDlg the parent dialog
	 * @param iCanBeEmpty whether the page can be empty
	 */
	public SWAbstractWizardPage(String iID,String iDialogTitle,BaseWizardDialog iParentDlg, boolean iCanBeEmpty)
	{
		super(iID,iDialogTitle,iParentDlg,iCanBeEmpty);
	}

	
	
	// Normalizes spsscr: paths to forward slashes and appends the expected extension if missing.
	protected String verifySelectedFile(String selectedFile,String expectedFileExt)
	{
		String fileName = new String(selectedFile);
		String toCompare = fileName.toLowerCase();
	      if(toCompare.contains("spsscr:\\") || toCompare.contains("spsscr:/"))
	      {
	    	  if(toCompare.contains("spsscr:\\"))
	    	  {
	    		  fileName = fileName.substring(toCompare.indexOf("spsscr:\\"),fileName.length());
	    	  }
	    	  fileName = fileName.replaceAll("\\\\", "/");
	    	  toCompare = fileName.toLowerCase();
	      }
	      if(expectedFileExt!=null)
	      {	    	  	    	  
	    	  int index = toCompare.indexOf(expectedFileExt);
	    	  if(index==-1)
	    		  fileName = fileName.concat(expectedFileExt);
	    	  else
	    	  {
	    		String substring = toCompare.substring(index);
	    		if(!substring.equals(expectedFileExt))
	    			fileName = fileName.concat(expectedFileExt);
	    	  }
	      }
	      return fileName;
	}

}
