package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.common.SpssWindowStates;
import com.qualara.java_client.core.documents.output.IOutputDocumentUIAgent;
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
 * Represents the user interface associated with an output document 
 * (an output document UI can be hidden, regardless of what the state of the underlying output document is).
 * The member functions of SpssOutputUI are used to set the document window and splitter window size and position.
 */
public class SpssOutputUIImpl extends ScriptObject implements SpssOutputUI{

	/**
	 * One bundle is shared by every instance and loaded once for the locale in effect when the
	 * class is first used; error messages follow that locale even if it later changes.
	 */
	private static ResourceBundle sResBundle = CoreResUtil.getBundle(CPSResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

	private IOutputDocumentUIAgent mOutputDocUIAgent;

	/**
	 * This is used to create an instance of SpssOutputUIImpl with the specified
	 * IOutputDocumentUIAgent.
	 * 
	 * @param outputDocUIAgent
	 *            is an instance of IOutputDocumentUIAgent.
	 */
	public SpssOutputUIImpl(IOutputDocumentUIAgent outputDocUIAgent) {
		// The check runs only with assertions enabled; otherwise a null agent is stored and each
		// later call fails inside its try block and is reported through the generic error handler.
		assert (outputDocUIAgent != null);
		this.mOutputDocUIAgent = outputDocUIAgent;
	}

	/**
	 * SetVisible method
	 * Hides or shows the UI for an output document 
	 * and throws CPSException.
	 */
	public void SetVisible(boolean isVisible) throws CPSException {
		// Every failure from the agent, including runtime errors, is routed through
		// handleGenericSpssClientError so scripts see one error style.
		try {
			mOutputDocUIAgent.setUIVisible(isVisible);

		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
	}

	/**
	 * SetHeight method
	 * Sets the height of the document window, in pixels, takes an integer
	 * and throws CPSException.
	 */
	public void SetHeight(int Height) throws CPSException {
		try {

			// Negative sizes are rejected before the agent is called; zero is accepted. The
			// CPSException thrown here is caught by the catch below and passed to the generic
			// handler as well.
			if (Height < 0) {
				int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				throw new CPSException(errCode, errMsg);
			}

			mOutputDocUIAgent.setHeight(Height);

		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}

	}

	/**
	 * SetWidth method
	 * Sets the Width of the document window, in pixels, takes an integer
	 * and throws CPSException.
	 */
	public void SetWidth(int Width) throws CPSException {
		try {

			if (Width < 0) {
				int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				throw new CPSException(errCode, errMsg);
			}

			mOutputDocUIAgent.setWidth(Width);

		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
	}

	/**
	 * SetTop method
	 * Sets the Top position of the document window, in pixels, 
	 * takes an integer and throws CPSException.
	 */
	public void SetTop(int Top) throws CPSException {
		try {

			// Only negative values are refused, so a window can be placed at the screen edge with
			// 0; the upper bound is left to the agent.
			if (Top < 0) {
				int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				throw new CPSException(errCode, errMsg);
			}

			mOutputDocUIAgent.setTop(Top);

		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
	}

	/**
	 * SetLeft method
	 * Sets the Left position of the document window, in pixels, 
	 * takes an integer and throws CPSException.
	 */
	public void SetLeft(int Left) throws CPSException {
		try {

			if (Left < 0) {
				int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				throw new CPSException(errCode, errMsg);
			}

			mOutputDocUIAgent.setLeft(Left);

		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
	}

	/**
	 * SetWindowState method
	 * Sets the current state of the document window. 
	 * Takes the new window state and throws CPSException.
	 */
	public void SetWindowState(SpssWindowStates nWindowState) throws CPSException {
		// No range or null check is made here; any problem with the state value is reported by the
		// agent through the catch below.
		try {
			mOutputDocUIAgent.setWindowState(nWindowState);

		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
	}

	/**
	 * SetSplitterPosition method
	 * Sets the splitter bar position. 
	 * Takes the new splitter bar position and throws CPSException.
	 */
	public void SetSplitterPosition(long nPosition) throws CPSException {
		// Unlike the size and position setters, a negative splitter position is passed through
		// unchanged.
		try {
			mOutputDocUIAgent.setSplitterPosition(nPosition);

		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
	}

	/**
	 * PrintOutputDoc method
	 * Prints an output document without a dialog
	 * and throws CPSException.
	 */
	public void PrintOutputDoc() throws CPSException {
		try {
			mOutputDocUIAgent.printDocNoDialog();

		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
	}

	/**
	 * GetVisible method
	 * Returns the current visibility of the document user interface: visible or not visible. 
	 * Returns a Boolean and throws CPSException.
	 */
	public boolean GetVisible() throws CPSException {
		// The default of true is returned only if the generic handler returns instead of throwing.
		boolean visible = true;
		try {

			visible = mOutputDocUIAgent.getUIVisible();

		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
		return visible;
	}

	/**
	 * GetHeight method
	 * Returns the current height of the document window, in pixels. 
	 * Returns an integer and throws CPSException.
	 */
	public int GetHeight() throws CPSException {
		// The value 0 is returned only when the agent call failed and the handler did not throw.
		int height = 0;
		try {
			height = mOutputDocUIAgent.getHeight();

		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
		return height;
	}

	/**
	 * GetWidth method
	 * Returns the current width of the document window, in pixels. 
	 * Returns an integer and throws CPSException.
	 */
	public int GetWidth() throws CPSException {
		int width = 0;
		try {
			width = mOutputDocUIAgent.getWidth();

		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}

		return width;
	}

	/**
	 * GetTop method
	 * Returns the current top position of the document window, in pixels. 
	 * Returns an integer and throws CPSException.
	 */
	public int GetTop() throws CPSException {
		int top = 0;
		try {
			top = mOutputDocUIAgent.getTop();

		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}

		return top;
	}

	/**
	 * GetLeft method
	 * Returns the current left position of the document window, in pixels. 
	 * Returns an integer and throws CPSException.
	 */
	public int GetLeft() throws CPSException {
		int left = 0;
		try {
			left = mOutputDocUIAgent.getLeft();

		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}

		return left;
	}

	/**
	 * GetWindowState method
	 * Returns the window state of the document window. 
	 * Returns a window state and throws CPSException.
	 */
	public SpssWindowStates GetWindowState() throws CPSException {
		// SpssNormal is the fallback result when reading the state fails without an exception
		// reaching the caller.
		SpssWindowStates winState = SpssWindowStates.SpssNormal;
		try {
			winState = mOutputDocUIAgent.getWindowState();

		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}

		return winState;
	}

	/**
	 * GetTitleText method
	 * Returns the title of the output document. 
	 * Returns a string and throws CPSException.
	 */
	public String GetTitleText() throws CPSException {
		// An empty string, not null, is the fallback title when the agent call fails.
		String titleText = "";
		try {
			titleText = mOutputDocUIAgent.getTitleText();

		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}

		return titleText;
	}

	/**
	 * GetSplitterPosition method
	 * Returns the splitter bar position of the document window. 
	 * Returns a long and throws CPSException.
	 */
	public long GetSplitterPosition() throws CPSException {
		long splitterPos = 0;
		try {
			splitterPos = mOutputDocUIAgent.getSplitterPosition();

		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}

		return splitterPos;
	}

	/**
	 * InvokeDialog method
	 * @param menuPath Menu path string.
	 * @param parentIsOutputEditorWin is convertable to true or false
	 * @param bringToFront should it be brought to the front is convertable to true or false 
	 * @return a String containing the object returned 
	 * @throws CPSException 
	 * InvokeDialog method allows users to invoke only those menu items which are automatable, 
	 * for others, it returns error.
	 */
	public String InvokeDialog(String menuPath, boolean parentIsOutputEditorWin, boolean bringToFront)
			throws CPSException {
		// The third argument to the agent is always true; callers cannot change it through this
		// method.
		String invokeArgs = "";
		try {
			invokeArgs = mOutputDocUIAgent.invokeDialog(menuPath, parentIsOutputEditorWin, true, bringToFront);
		} catch (InvalidMenuPathException e1) {
			int errCode = CPSErrorCodes.ERR_CPS_Invalid_Menupath.getIntValue();
			String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_Invalid_Menupath.toString());
			throw new CPSException(errCode, errMsg);
		} catch (NonInvokableActionException e2) {
			int errCode = CPSErrorCodes.ERR_CPS_UnableToInvokeDialog.getIntValue();
			String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_UnableToInvokeDialog.toString());
			throw new CPSException(errCode, errMsg);
		} catch (Throwable e3) {
			CPSExceptionUtil.handleGenericSpssClientError(e3);
		}

		// A null result from the agent is turned into an empty string, so scripts never receive
		// null here.
		if (invokeArgs == null)
			invokeArgs = "";

		return invokeArgs;
	}
}
