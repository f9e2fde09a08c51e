package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.common.SpssWindowStates;
import com.qualara.java_client.core.documents.data.IDataDocumentUIAgent;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.base.exception.InvalidMenuPathException;
import com.qualara.java_client.core.script.base.exception.NonInvokableActionException;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;

import java.util.ResourceBundle;

/****
 * This class is the implementation of the SpssDataUI interface. It wraps the ui agent 
 * of a data document 
 *  
 */
public class SpssDataUIImpl extends ScriptObject implements SpssDataUI {
		
	/**
	 * Bundle for this wrapper's error texts, loaded once in the client locale.
	 */
	private static ResourceBundle sResBundle = CoreResUtil.getBundle(CPSResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			
	// data document ui agent object that this wrapper object represents 
	private IDataDocumentUIAgent mDataUiAgent = null;
	
	/****
	 * Constructor 
	 * @param dataUiAgent  ui agent that this will wrap 
	 */
	public SpssDataUIImpl(IDataDocumentUIAgent dataUiAgent) 
	{
		// The agent is not checked here; callers pass an agent they have already checked for null.
		mDataUiAgent = dataUiAgent;
	}	
	
	/*****
	 * Makes the data UI visible or invisible depending on the input argument. 
	 * 
	 * @param visibleFlag   true value will make the UI visible
	 * @throws CPSException 
	 */
	public void SetVisible(boolean visibleFlag) throws CPSException
	{
		try
		{
			// Every call to the ui agent is wrapped so failures reach scripts as client errors.
			this.mDataUiAgent.setUIVisible(visibleFlag);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}					
	}

	/****
	 * Sets the height of the data UI 
	 * 
	 * @param height   new height  
	 * @throws CPSException 
	 */	
	public void SetHeight(int height) throws CPSException
	{
		try
		{
			// input argument validation. make sure number is not negative
			if(height < 0)
			{
				int iError = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());			
				throw new CPSException(iError, sError);								
			}
			
			this.mDataUiAgent.setHeight(height);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}	
	}
	
	/****
	 * Sets the width of the data UI 
	 * 
	 * @param width   new width  
	 * @throws CPSException 
	 */	
	public void SetWidth(int width) throws CPSException 
	{
		try
		{
			// input argument validation. make sure number is not negative
			if(width < 0)
			{
				int iError = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());			
				throw new CPSException(iError, sError);								
			}
			
			this.mDataUiAgent.setWidth(width);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}	
	}
	
	/****
	 * Sets the top coordinate of the data UI 
	 * 
	 * @param top   new top coordinate  
	 * @throws CPSException 
	 */	
	public void SetTop(int top) throws CPSException
	{
		try
		{
			// input argument validation. make sure number is not negative
			if(top < 0)
			{
				int iError = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());			
				throw new CPSException(iError, sError);								
			}
			
			this.mDataUiAgent.setTop(top);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}		
	}
	
	/****
	 * Sets the left coordinate of the data UI 
	 * 
	 * @param left   new left coordinate  
	 * @throws CPSException 
	 */		
	public void SetLeft(int left) throws CPSException
	{
		try
		{
			// input argument validation. make sure number is not negative
			if(left < 0)
			{
				int iError = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());			
				throw new CPSException(iError, sError);								
			}
			
			mDataUiAgent.setLeft(left);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}	
	}

	/****
	 * Sets the window state of the data UI 
	 * 
	 * @param windowState   new window state   
	 * @throws CPSException 
	 */	
	public void SetWindowState(SpssWindowStates windowState) throws CPSException
	{
		try
		{
			this.mDataUiAgent.setWindowState(windowState);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}					
	}	

	/****
	 * Prints this data document without a dialog 
	 * @throws CPSException 
	 */		
	public void PrintDataDoc() throws CPSException
	{
		try
		{
			this.mDataUiAgent.printDocNoDialog();
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
	}

	/****
	 * Answers whether this data UI is visible 
	 * @return  true for visible
	 * @throws CPSException 
	 */		
	public boolean GetVisible() throws CPSException
	{
		try
		{
			return this.mDataUiAgent.getUIVisible();
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
		return false;
	}
	
	
	/****
	 * Returns the height of the data UI 
	 * 
	 * @return   height  
	 * @throws CPSException 
	 */	
	public int GetHeight() throws CPSException
	{
		try
		{
			return this.mDataUiAgent.getHeight();
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}	
		return 0;
	}
	
	/****
	 * Returns the width of the data UI 
	 * 
	 * @return   width  
	 * @throws CPSException 
	 */		
	public int GetWidth() throws CPSException
	{
		try 
		{
			return this.mDataUiAgent.getWidth();
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}	
		return 0;
	}

	/****
	 * Returns the top coordinate of the data UI 
	 * 
	 * @return   top coordinate  
	 * @throws CPSException 
	 */			
	public int GetTop() throws CPSException
	{
		try {
			return this.mDataUiAgent.getTop();
		}	
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);		
		}
		return 0;
	}

	/****
	 * Returns the left coordinate of the data UI 
	 * 
	 * @return   left coordinate
	 * @throws CPSException 
	 */		
	public int GetLeft() throws CPSException
	{
		try
		{
			return this.mDataUiAgent.getLeft();			
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);	
		}

		return 0;
	}

	/****
	 * Returns the window state of the data UI  
	 * 
	 * @return   window state   
	 * @throws CPSException 
	 */			
	public SpssWindowStates GetWindowState() throws CPSException
	{
		try
		{
			return mDataUiAgent.getWindowState();
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);	
		}
		
		// Normal window state is the fallback when the agent cannot be read.
		return SpssWindowStates.SpssNormal;
	}

	/****
	 * Returns the title bar text of the data UI  
	 * 
	 * @return   title 
	 * @throws CPSException 
	 */				
	public String GetTitleText() throws CPSException
	{
		try
		{
			return this.mDataUiAgent.getTitleText();
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
		return "";
	}

	/****
	 * Sets whether to show grid lines and cells in the data grid 
	 * @param showGridLines  true to make lines and cells visible 
	 */
	public void SetShowGridLines(boolean showGridLines) throws CPSException
	{
		try
		{
			this.mDataUiAgent.setGridLines(showGridLines);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}		
	}

	/****
	 * Sets whether to show value labels instead of data values in data grid cells 
	 * 
	 * @param showValueLabels  true to show value labels in the data grid cells 
	 */	
	public void SetShowValueLabels(boolean showValueLabels) throws CPSException
	{
		try
		{
			this.mDataUiAgent.setValueLabels(showValueLabels);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}	
	}	

	/****
	 * Gets whether grid lines and cells in the data grid are visible 
	 * @return   true if cells and lines are visible 
	 */	
	public boolean GetShowGridLines() throws CPSException
	{
		try
		{
			return this.mDataUiAgent.getGridLines();
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}	
		// Grid lines are assumed shown if the state cannot be read.
		return true;
	}
	
	public boolean GetShowValueLabels() throws CPSException
	{
		try
		{
			return this.mDataUiAgent.getValueLabels();
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}	
		return false;
	}	
	
	/****
	 * Invokes a dialog specified via a menu path and returns the string answered by the ui agent, 
	 * or an empty string if there is none 
	 * @param menuItemPath   full path of the menu item to invoke 
	 * @param showUI         passed on to the ui agent 
	 * @param waitForDialogClose  passed on to the ui agent 
	 */
	public String InvokeDialog(String menuItemPath, boolean showUI, boolean waitForDialogClose) throws CPSException
	{
		String dialogName = "";
		try
		{
			// The third argument is always true; scripts cannot set it.
			dialogName = this.mDataUiAgent.invokeDialog(menuItemPath, showUI, true, waitForDialogClose);
		}
		catch(InvalidMenuPathException exc)
		{
			int iError = CPSErrorCodes.ERR_CPS_Invalid_Menupath.getIntValue();
			String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_Invalid_Menupath.toString());			
			throw new CPSException(iError, sError);														
		}				
		catch (NonInvokableActionException exc)
		{
			int iError = CPSErrorCodes.ERR_CPS_UnableToInvokeDialog.getIntValue();
			String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_UnableToInvokeDialog.toString());			
			throw new CPSException(iError, sError);			
		}		
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}					

		// A null answer from the agent is turned into an empty string for scripts.
		if(dialogName == null)
		{
			return "";
		}
		
		return dialogName;
	}	
}
