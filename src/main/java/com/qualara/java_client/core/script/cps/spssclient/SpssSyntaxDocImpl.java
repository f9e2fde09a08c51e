/*
 * Wraps one ISyntaxDocument so scripts can use it as an SpssSyntaxDoc. Most calls pass straight
 * through to the document, its UI agent, SyntaxMgr or SpssApplication. Each method catches
 * Throwable and hands it to CPSExceptionUtil.handleGenericSpssClientError. Some checks throw their
 * own CPSException, built from a CPSErrorCodes value and the message found under that code in the
 * shared resource bundle. The two nested read-only lists differ in how they hold data:
 * MenuTableList keeps a snapshot of menu strings taken by GetMenuTable, while SyntaxDocsList asks
 * SyntaxMgr on every call and so always shows the documents open at that moment.
 */
package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocumentUIAgent;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.CoreRuntimeException;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.base.SpssApplication;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.SpssList;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssMenuItem;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssMenuItemImpl;
import com.qualara.java_client.core.script.engine.ScriptEngine;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ResourceBundle;

/**
 * SpssSyntaxDocImpl implements SpssSyntaxDoc whose instances represents a Syntax Document
 * 
 */
public class SpssSyntaxDocImpl extends ScriptObject implements SpssSyntaxDoc
{
	/**
	 * Loaded once, when the class loads, from the default CPS bundle name and the CoreResUtil
	 * locale. Each error message in this file, including those raised by the nested list classes,
	 * is looked up here by its error code's toString() key.
	 */
	private static ResourceBundle sResBundle = CoreResUtil.getBundle(
			CPSResBundle.getDefaultResourceBundleName(),
			CoreResUtil.getLocale());

	/** 
	 * The instance which this object wraps
	 */
	private ISyntaxDocument mSyntaxDocument = null;
	

	/*
	 * Sets the syntax document
	 * @param document  the syntax document
	 * 
	 */
	public SpssSyntaxDocImpl(ISyntaxDocument document)
	{
		// This check runs only when assertions are enabled with -ea. Without it, a null document
		// is stored, and later calls either fail inside their try blocks and reach the generic
		// handler, or, in GetSyntaxUI, return null.
		assert(document != null);
		
		mSyntaxDocument = document;
	}	
	
	/**
	 *  @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#GetSyntax()
	 */
	public String GetSyntax() throws com.qualara.java_client.core.script.cps.CPSException
	{
		try
		{
			return mSyntaxDocument.getSyntax();
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericSpssClientError(th);
		}
		
		// This fallback runs only if handleGenericSpssClientError returns instead of throwing;
		// scripts then receive an empty string rather than null.
		return "";
	}
	
    /**
     * Sets the syntax in the syntax document
     * @param newSyntax the syntax string
	 *
	 * @throws CPSException
     */
	public void SetSyntax(String newSyntax) throws com.qualara.java_client.core.script.cps.CPSException
	{
		try
		{
			mSyntaxDocument.setSyntax(newSyntax);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericSpssClientError(th);
		}
	}
	
	/**
	 *  @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#RunSyntax()
	 */
	public void RunSyntax() throws com.qualara.java_client.core.script.cps.CPSException
	{
		try
		{
			// RunSyntax is refused while the script engine reports getIsRunSCRIPTSyntax as set.
			// The CPSException is thrown inside the try, so it passes through the catch blocks
			// below before it leaves the method.
			if (ScriptEngine.getScriptEngine().getIsRunSCRIPTSyntax())
			{
				int errno = CPSErrorCodes.ERR_CPS_UnableCallRunSyntax.getIntValue();
				String errmsg = CoreResUtil.getString(
						sResBundle, CPSErrorCodes.ERR_CPS_UnableCallRunSyntax.toString());
				throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg);
			}
				
			// The syntax is read from the document at this moment and passed as one string to
			// SpssApplication.executeCommands.
			SpssApplication.getInstance().executeCommands(mSyntaxDocument.getSyntax(), true);
		}
		catch (CoreRuntimeException e)
		{
			// A CoreRuntimeException from running the commands is reported as a connection
			// failure, with the original exception chained as the cause. Any other Throwable goes
			// to the generic handler.
			int errno = CPSErrorCodes.ERR_CPS_ConnectionFailed.getIntValue();
			String errmsg = CoreResUtil.getString(
					sResBundle, CPSErrorCodes.ERR_CPS_ConnectionFailed.toString());
			throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg, e);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericSpssClientError(th);
		}
	}

	/**
	 *  @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#GetDocumentPath()
	 */
	public String GetDocumentPath() throws com.qualara.java_client.core.script.cps.CPSException
	{
		try
		{
			// A document with no file spec yields an empty string instead of null, so scripts can
			// test the result against the empty string.
			File docFile = mSyntaxDocument.getFileSpec();
			if (docFile == null)
  				return "";
			else
  				return docFile.getAbsolutePath();
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericSpssClientError(th);
		}
		
		return "";
	}

	/**
	 *  @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#SaveAs(String)
	 */
	public void SaveAs(String filePath) throws com.qualara.java_client.core.script.cps.CPSException
	{
		try
		{
			// The path is used exactly as given. new File(null) throws NullPointerException, which
			// the catch hands to the generic handler.
			mSyntaxDocument.saveDocument(new File(filePath), false);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericSpssClientError(th);
		}
	}

	/**
	 *  @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#SaveAsEx(String, String)
	 */
	public void SaveAsEx(String filePath, String encoding) throws com.qualara.java_client.core.script.cps.CPSException
	{
		try
		{
			// Charset.forName runs before saveDocument is called. A null, illegal or unsupported
			// encoding name therefore raises an exception before any save starts, and the catch
			// sends it to the generic handler.
			mSyntaxDocument.saveDocument(new File(filePath), Charset.forName(encoding));
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericSpssClientError(th);
		}
	}

	/**
	 *  @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#IsModified()
	 */
	public boolean IsModified() throws com.qualara.java_client.core.script.cps.CPSException
	{
		try
		{
			return mSyntaxDocument.getModifiedFlag();
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericSpssClientError(th);
		}
		
		// This fallback runs only if the generic handler returns, so a failed query reads as "not
		// modified".
		return false;
	}

	/**
	 *  @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#SetModified(boolean)
	 */
	public void SetModified(boolean flag) throws com.qualara.java_client.core.script.cps.CPSException
	{
    	try
		{
    		mSyntaxDocument.setModifiedFlag(flag);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericSpssClientError(th);
		}
	}

	/**
	 *  @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#CloseDocument()
	 */
	public void CloseDocument() throws com.qualara.java_client.core.script.cps.CPSException
	{
		try
		{
			//Always close the syntax without prompting
			//to save changes even though user may have
			//changed the document
			mSyntaxDocument.setPromptToSaveFlag(false);

    		// The prompt flag is already cleared at this point. If no UI agent is attached, the
    		// close fails but the document keeps prompting turned off. The UIAgentUnpluged
    		// exception is thrown inside the try, so it also reaches the Throwable catch.
    		ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent) mSyntaxDocument.getUIAgent();
    		if (uiAgent == null)
    		{
    			int errno = CPSErrorCodes.ERR_CPS_UIAgentUnpluged.getIntValue();
    			String errmsg = CoreResUtil.getString(
						sResBundle, CPSErrorCodes.ERR_CPS_UIAgentUnpluged.toString());
    			throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg);
    		}
    		uiAgent.closeDocument();
    		//wait for UI to complete
    		ScriptingUtil.waitForUI();
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericSpssClientError(th);
		}
	}

	/**
	 *  @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#IsDesignatedSyntaxDoc()
	 */
	public boolean IsDesignatedSyntaxDoc() throws com.qualara.java_client.core.script.cps.CPSException
	{
		try
		{
			// This compares by reference, not with equals(), so only the exact ISyntaxDocument
			// instance wrapped here counts; IsEqualTo uses equals() instead.
			ISyntaxDocument designatedDoc = SyntaxMgr.getSyntaxMgr().getDesignatedDocument();
			if (designatedDoc == mSyntaxDocument)
				return true;
			else
				return false;
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericSpssClientError(th);
		}

        //never getting here...
		return false;
	}

	/**
	 *  @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#SetAsDesignatedSyntaxDoc()
	 */
	public void SetAsDesignatedSyntaxDoc() throws com.qualara.java_client.core.script.cps.CPSException
	{
		try
		{
			 // After this call, IsDesignatedSyntaxDoc on any wrapper around this same document
			 // instance returns true, for as long as SyntaxMgr keeps returning it.
			 SyntaxMgr.getSyntaxMgr().designateDocument(mSyntaxDocument);
		}
		catch (Throwable th)
		{
			CPSExceptionUtil.handleGenericSpssClientError(th);
		}
	}

	/**
	 * Gets the syntax window UI
	 * @return The syntax UI wrapping the document's UI agent
	 * @throws CPSException
	 */
	public SpssSyntaxUI GetSyntaxUI() throws CPSException
	{
	    try
	    {
	        // Returns null when no document is wrapped. Otherwise every call builds a new
	        // SpssSyntaxUIImpl around the document's current UI agent; that wrapper holds nothing
	        // but the agent reference.
	        if (mSyntaxDocument == null)
	            return null;
	    	
	    	return new SpssSyntaxUIImpl((ISyntaxDocumentUIAgent)mSyntaxDocument.getUIAgent());
	    }
	    catch (Throwable th)
	    {
			CPSExceptionUtil.handleGenericSpssClientError(th);
	    }
	    
	    return null;
	}

    /* (non-Javadoc)
     * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#IsPromptToSave()
     */
    public boolean IsPromptToSave() throws CPSException
    {
        try
        {
            return mSyntaxDocument.getPromptToSaveFlag();
        }
        catch (Throwable th)
        {
            CPSExceptionUtil.handleGenericSpssClientError(th);
        }
        
        return false;
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#SetPromptToSave(boolean)
     */
    public void SetPromptToSave(boolean flag) throws CPSException
    {
        try
        {
            // CloseDocument sets this same flag to false before closing, so a value set here does
            // not survive a close made through this wrapper.
            mSyntaxDocument.setPromptToSaveFlag(flag);
        }
        catch (Throwable th)
        {
            CPSExceptionUtil.handleGenericSpssClientError(th);
        }
    }


    /* (non-Javadoc)
     * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#IsEqualTo(SpssSyntaxDoc)
     */
    public boolean IsEqualTo(SpssSyntaxDoc otherSyntaxDoc) throws CPSException
    {
        try
        {
            // A null argument simply counts as not equal; no exception is raised.
            if (otherSyntaxDoc == null)
                return false;

            // This reads the other wrapper's private field, so the argument must be an
            // SpssSyntaxDocImpl. Any other SpssSyntaxDoc makes the cast throw ClassCastException,
            // which goes to the generic handler. Equality is delegated to ISyntaxDocument.equals,
            // so two separate wrappers around one document compare equal.
            return mSyntaxDocument.equals(((SpssSyntaxDocImpl)otherSyntaxDoc).mSyntaxDocument);
        }
        catch (Throwable th)
        {
            CPSExceptionUtil.handleGenericSpssClientError(th);
        }
        
        //we're nopt getting here
        return false;
    }
	
    /* (non-Javadoc)
     * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#GetMenuTable()
     */
    public MenuTableList GetMenuTable() throws CPSException
    {
        try
        {
        	ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent) mSyntaxDocument.getUIAgent();
        	if (uiAgent == null)
        		CPSExceptionUtil.handleUIAgentError();
        	
        	// Copies the agent's menu table into a new array of matching size. The returned list
        	// is therefore a snapshot and does not see later changes to the agent's menu table.
        	String[] menuTable = new String[uiAgent.getMenuTable().size()];
        	uiAgent.getMenuTable().toArray(menuTable);
        	return new MenuTableList(menuTable);
        }
        catch (Throwable th)
        {
            CPSExceptionUtil.handleGenericSpssClientError(th);
        }
        
        //we're nopt getting here
        return null;
    }

    /**
     * A read-only, fixed-size list over an array of menu entry strings. Only Size and GetItemAt
     * work; Contains, Add, Remove, RemoveItemAt and Clear each throw OperationNotSupported.
     */
    public static class MenuTableList extends ScriptObject 
                                       implements SpssList<SpssMenuItem>
    {
    	private String[] mMenuTable = null;
    	
        /**
         * The array is kept by reference, not copied, so anyone who writes to it later changes
         * what this list returns.
         */
        public MenuTableList(String[] menuTable)
        {
       	    mMenuTable = menuTable;
        }
    
        /* (non-Javadoc)
         * @see com.qualara.java_client.core.script.cps.SpssList#Size()
         */
        public int Size() throws CPSException
        {
            try
            {
            	return mMenuTable.length;
            }
            catch (Throwable th)
            {
                CPSExceptionUtil.handleGenericSpssClientError(th);
            }
            
            //we're nopt getting here
            return 0;
        }
    	
    	/* (non-Javadoc)
    	 * @see com.qualara.java_client.core.script.cps.SpssList#Contains(T)
    	 */
    	public boolean Contains(SpssMenuItem item) throws CPSException
    	{
    		// Contains is refused along with the mutators, so to find an item callers must loop
    		// with Size and GetItemAt.
    		int errno = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errmsg = CoreResUtil.getString(sResBundle,
            										CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg);
    	}
    
    	/* (non-Javadoc)
    	 * @see com.qualara.java_client.core.script.cps.SpssList#Add(T)
    	 */
    	public void Add(SpssMenuItem item) throws CPSException
    	{
    		int errno = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errmsg = CoreResUtil.getString(sResBundle,
            		CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg);
    	}
    
    	/* (non-Javadoc)
    	 * @see com.qualara.java_client.core.script.cps.SpssList#Remove(T)
    	 */
    	public void Remove(SpssMenuItem item) throws CPSException
    	{
    		int errno = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errmsg = CoreResUtil.getString(sResBundle,
            									  CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg);
    	}
    
    	/* (non-Javadoc)
    	 * @see com.qualara.java_client.core.script.cps.SpssList#RemoveItemAt(int)
    	 */
    	public void RemoveItemAt(int index) throws CPSException
    	{
    		int errno = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errmsg = CoreResUtil.getString(sResBundle,
            		CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg);
    	}
    
    	/* (non-Javadoc)
    	 * @see com.qualara.java_client.core.script.cps.SpssList#Clear()
    	 */
    	public void Clear() throws CPSException
    	{
    		int errno = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errmsg = CoreResUtil.getString(sResBundle,
            			 CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg);
    	}
        
    	/* (non-Javadoc)
    	 * @see com.qualara.java_client.core.script.cps.SpssList#GetItemAt(int)
    	 */
    	public SpssMenuItem GetItemAt(int index) throws CPSException, ArrayIndexOutOfBoundsException
    	{
    		try
        	{
              	// Only the upper bound is checked here. With four entries, index 4 throws this
              	// exception explicitly, index 3 wraps mMenuTable[3], and index -1 fails on the
              	// array access itself. Both exceptions are raised inside the try, so they reach
              	// the Throwable catch and the generic handler.
              	if (index >= mMenuTable.length)
              		throw new ArrayIndexOutOfBoundsException("com.qualara.java_client.core.script.cps.OutputDocImpl.MenuTableList.GetItemAt():ArrayIndexOutOfBoundsException"); 

              	// Each call builds a new SpssMenuItemImpl from the stored string, so repeated
              	// calls for one index return distinct objects.
              	return new SpssMenuItemImpl(mMenuTable[index]);
        	}
        	catch (Throwable th)
        	{
        		CPSExceptionUtil.handleGenericSpssClientError(th);
        	}
        	
        	// we're not getting here
        	return null;
    	}
    }
    
    /**
     * A stateless live view of SyntaxMgr's syntax documents. Size and GetItemAt ask SyntaxMgr on
     * every call, so results reflect documents opened or closed between calls. Like MenuTableList,
     * it rejects every search and mutating method with OperationNotSupported.
     */
    public static class SyntaxDocsList extends ScriptObject 
                                       implements SpssList<SpssSyntaxDoc>
    {
        /* (non-Javadoc)
         * @see com.qualara.java_client.core.script.cps.SpssList#Size()
         */
        public int Size() throws CPSException
        {
            try
            {
            	return SyntaxMgr.getSyntaxMgr().getSyntaxDocumentCount();
            }
            catch (Throwable th)
            {
                CPSExceptionUtil.handleGenericSpssClientError(th);
            }
            
            //we're nopt getting here
            return 0;
        }
    	
    	/* (non-Javadoc)
    	 * @see com.qualara.java_client.core.script.cps.SpssList#Contains(T)
    	 */
    	public boolean Contains(SpssSyntaxDoc syntaxDoc) throws CPSException
    	{
    		int errno = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errmsg = CoreResUtil.getString(sResBundle,
            										CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg);
    	}
    
    	/* (non-Javadoc)
    	 * @see com.qualara.java_client.core.script.cps.SpssList#Add(T)
    	 */
    	public void Add(SpssSyntaxDoc syntaxDoc) throws CPSException
    	{
    		int errno = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errmsg = CoreResUtil.getString(sResBundle,
            		CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg);
    	}
    
    	/* (non-Javadoc)
    	 * @see com.qualara.java_client.core.script.cps.SpssList#Remove(T)
    	 */
    	public void Remove(SpssSyntaxDoc syntaxDoc) throws CPSException
    	{
    		int errno = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errmsg = CoreResUtil.getString(sResBundle,
            									  CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg);
    	}
    
    	/* (non-Javadoc)
    	 * @see com.qualara.java_client.core.script.cps.SpssList#RemoveItemAt(int)
    	 */
    	public void RemoveItemAt(int index) throws CPSException
    	{
    		int errno = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errmsg = CoreResUtil.getString(sResBundle,
            		CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg);
    	}
    
    	/* (non-Javadoc)
    	 * @see com.qualara.java_client.core.script.cps.SpssList#Clear()
    	 */
    	public void Clear() throws CPSException
    	{
    		int errno = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errmsg = CoreResUtil.getString(sResBundle,
            			 CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg);
    	}
    
    	/* (non-Javadoc)
    	 * @see com.qualara.java_client.core.script.cps.SpssList#GetItemAt(int)
    	 */
    	public SpssSyntaxDoc GetItemAt(int index) throws CPSException
    	{
    		try
        	{
              	// Each call wraps the document in a new SpssSyntaxDocImpl, so two calls for one
              	// index give different wrapper objects. Compare them with IsEqualTo or
              	// IsDesignatedSyntaxDoc rather than with ==.
              	ISyntaxDocument syntaxDoc = SyntaxMgr.getSyntaxMgr().getSyntaxDocument(index);
              	if (syntaxDoc != null)
              		return new SpssSyntaxDocImpl(syntaxDoc);
              	else
              		return null;
        	}
    		catch (IndexOutOfBoundsException e)
    		{
    			// Suppose SyntaxMgr rejects an index with IndexOutOfBoundsException, for example
    			// index 3 when Size reports 3. That error becomes the IndexOutOfBounds code. It is
    			// thrown from the catch clause, so the generic handler below is skipped, and the
    			// original exception is not attached as a cause.
    			int errno = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
                String errmsg = CoreResUtil.getString(sResBundle,
                			 CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
                throw new com.qualara.java_client.core.script.cps.CPSException(errno, errmsg); 
    		}
        	catch (Throwable th)
        	{
        		CPSExceptionUtil.handleGenericSpssClientError(th);
        	}
        	
        	// we're not getting here
        	return null;
    	}
    }
}
