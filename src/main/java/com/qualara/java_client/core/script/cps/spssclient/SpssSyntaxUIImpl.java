/*
 * Lets scripts control one syntax window by forwarding each call to the ISyntaxDocumentUIAgent
 * given at construction; SpssSyntaxDocImpl.GetSyntaxUI creates a new instance on every request.
 * The four size and position setters reject negative values with InvalidArgument before the agent
 * is called, and the other setters pass values straight through. Failures go to
 * CPSExceptionUtil.handleGenericSpssClientError. The getters return false, 0, SpssNormal or an
 * empty string only if that handler returns. InvokeDialog alone maps two agent exceptions to their
 * own error codes.
 */
package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.common.SpssWindowStates;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocumentUIAgent;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.base.exception.InvalidMenuPathException;
import com.qualara.java_client.core.script.base.exception.NonInvokableActionException;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;

import java.util.ResourceBundle;

/**
 * SpssSyntaxUIImpl implements SpssSyntaxUI whose instances represent a syntax disposition
 * 
 */
public class SpssSyntaxUIImpl extends ScriptObject implements SpssSyntaxUI
{
	/**
	 * Loaded once, when the class loads; messages are looked up in it by each error code's
	 * toString() key.
	 */
	private static ResourceBundle sResBundle = CoreResUtil.getBundle(
			CPSResBundle.getDefaultResourceBundleName(),
			CoreResUtil.getLocale());

	/*
	 * instance of syntax doc UI agent
	 */
	private ISyntaxDocumentUIAgent mSyntaxUIAgent = null;
    
	/*
	 * constructor initializing the instance of syntax doc UI agent
	 */
	public SpssSyntaxUIImpl(ISyntaxDocumentUIAgent agent)
	{
		// The agent is stored as given, with no null check, and every method works through this
		// one agent.
		mSyntaxUIAgent = agent;
	
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxUI#SetVisible(boolean)
	 */
	public void SetVisible(boolean flag) throws CPSException
	{
		try
		{
			mSyntaxUIAgent.setUIVisible(flag);
		}
		catch (Throwable th)
		{
			 CPSExceptionUtil.handleGenericSpssClientError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxUI#SetHeight(int)
	 */
	public void SetHeight(int height) throws CPSException
	{
		try
		{
			// Zero is accepted and only negative values are rejected: -1 throws InvalidArgument,
			// while 0 reaches setHeight. The exception is thrown inside the try, so it reaches the
			// Throwable catch and the generic handler, just like an agent failure.
			if (height < 0)
			{
				int errno = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String errmsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg);
			}
		
			mSyntaxUIAgent.setHeight(height);
		}
		catch (Throwable th)
		{
			 CPSExceptionUtil.handleGenericSpssClientError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxUI#SetWidth(int)
	 */
	public void SetWidth(int width) throws CPSException
	{
		try
		{
			// Same rule as SetHeight: a negative width is refused before the agent is called, and
			// 0 is passed through.
			if (width < 0)
			{
				int errno = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String errmsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg);
			}
			mSyntaxUIAgent.setWidth(width);
		}
		catch (Throwable th)
		{
			 CPSExceptionUtil.handleGenericSpssClientError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxUI#SetTop(int)
	 */
	public void SetTop(int position) throws CPSException
	{
		try
		{
			// Top positions below 0 are refused before the agent sees them; 0 is allowed.
			if (position < 0)
			{
				int errno = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String errmsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg);
			}
			mSyntaxUIAgent.setTop(position);
		}
		catch (Throwable th)
		{
			 CPSExceptionUtil.handleGenericSpssClientError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxUI#SetLeft(int)
	 */
	public void SetLeft(int position) throws CPSException
	{
		try
		{
			// Same bound as SetTop: any left position below 0 raises InvalidArgument.
			if (position < 0)
			{
				int errno = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String errmsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg);
			}
			mSyntaxUIAgent.setLeft(position);
		}
		catch (Throwable th)
		{
			 CPSExceptionUtil.handleGenericSpssClientError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxUI#SetWindowState(SpssWindowStates)
	 */
	public void SetWindowState(SpssWindowStates state) throws CPSException
	{
		try
		{
			// No checks are made here; the state, whatever it is, goes straight to the agent, and
			// any rejection by the agent reaches the generic handler.
			mSyntaxUIAgent.setWindowState(state);
		}
		catch (Throwable th)
		{
			 CPSExceptionUtil.handleGenericSpssClientError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxUI#PrintSyntaxDoc()
	 */
	public void PrintSyntaxDoc() throws CPSException
	{
		try
		{
			mSyntaxUIAgent.printDocNoDialog();
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericSpssClientError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxUI#GetVisible()
	 */
	public boolean GetVisible() throws CPSException
	{
		try
		{
			return mSyntaxUIAgent.getUIVisible();
		}
		catch (Throwable th)
		{
			 CPSExceptionUtil.handleGenericSpssClientError(th);
		}
		
		return false;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxUI#GetHeight()
	 */
	public int GetHeight() throws CPSException
	{
		try
		{
			return mSyntaxUIAgent.getHeight();
		}
		catch (Throwable th)
		{
			 CPSExceptionUtil.handleGenericSpssClientError(th);
		}
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxUI#GetWidth()
	 */
	public int GetWidth() throws CPSException
	{
		try
		{
			return mSyntaxUIAgent.getWidth();
		}
		catch (Throwable th)
		{
			 CPSExceptionUtil.handleGenericSpssClientError(th);
		}
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxUI#GetTop()
	 */
	public int GetTop() throws CPSException
	{
		try
		{
			return mSyntaxUIAgent.getTop();
		}
		catch (Throwable th)
		{
			 CPSExceptionUtil.handleGenericSpssClientError(th);
		}
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxUI#GetLeft()
	 */
	public int GetLeft() throws CPSException
	{
		try
		{
			return mSyntaxUIAgent.getLeft();
		}
		catch (Throwable th)
		{
			 CPSExceptionUtil.handleGenericSpssClientError(th);
		}
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxUI#GetWindowState()
	 */
	public SpssWindowStates GetWindowState() throws CPSException
	{
		try
		{
			return mSyntaxUIAgent.getWindowState();
		}
		catch (Throwable th)
		{
			 CPSExceptionUtil.handleGenericSpssClientError(th);
		}
		// This fallback state is returned only if the generic handler returns without throwing.
		return SpssWindowStates.SpssNormal;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxUI#GetTitleText()
	 */
	public String GetTitleText() throws CPSException
	{
		try
		{
			return mSyntaxUIAgent.getTitleText();
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericSpssClientError(th);
		}
		return "";
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxUI#InvokeDialog(String, boolean, boolean)
	 */
	public String InvokeDialog(String strDialogID, boolean bCloseAfter, boolean bModal) throws CPSException
	{
		// Starts as an empty string and is never returned as null. It stays empty after a handled
		// failure, and a null result from the agent is replaced below.
		String strValue = "";
		
		try
		{
			// The caller's bCloseAfter and bModal are passed through unchanged, with the third
			// argument fixed to true.
			strValue = mSyntaxUIAgent.invokeDialog(strDialogID, bCloseAfter, true, bModal);
		}
		catch (InvalidMenuPathException imp)
		{
			// The specific exceptions are caught before Throwable so that each gets its own code:
			// InvalidMenuPathException maps to Invalid_Menupath and NonInvokableActionException
			// maps to UnableToInvokeDialog. The original exception is not chained as a cause.
			int errno = CPSErrorCodes.ERR_CPS_Invalid_Menupath.getIntValue();
			String errmsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_Invalid_Menupath.toString());
			throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg);
		}
		catch (NonInvokableActionException nia)
		{
			int errno = CPSErrorCodes.ERR_CPS_UnableToInvokeDialog.getIntValue();
			String errmsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_UnableToInvokeDialog.toString());
			throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg);
		}
		catch (Throwable th)
		{
			 CPSExceptionUtil.handleGenericSpssClientError(th);
		}
		if (strValue == null)
		{
		   strValue = "";
		}
		return strValue;
	}


}
