/*
 * Exposes one open data document to scripting clients through the COM-style ISpssDataDoc methods,
 * forwarding each call either to the wrapped IDataDocument (data, dictionary, saving, flags) or to
 * the document's IDataDocumentUIAgent (window geometry, toolbar, menus, selection, clipboard,
 * dialogs). Nearly every method wraps its work in a try that catches Throwable and passes it to
 * COMExceptionUtil.handleGenericSpsswinError, so even COMExceptions raised inside the try reach
 * that handler. Bulk queries return a Vector whose elements are parallel Vectors (one per
 * property) often followed by a Long row count, so callers read results by position. The only
 * state is the wrapped document and a constant toolbar name.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.IDataDocumentUIAgent;
import com.qualara.java_client.core.documents.data.dictionary.CaseIterator;
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.base.exception.InvalidMenuPathException;
import com.qualara.java_client.core.script.base.exception.NonInvokableActionException;

import java.io.File;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import java.util.prefs.BackingStoreException;

/** ScriptObject class representing the data document
 *
 */
public class SpssDataDoc extends ScriptObject  implements ISpssDataDoc
{
	
	/**
	 * Wrapped document that every member reads from or writes to; the UI agent is fetched from it
	 * again on each call rather than cached, so a window created or closed between calls is seen
	 * by the next call.
	 */
	private IDataDocument mDataDoc = null;
	
	/**
	 * Toolbar name passed to the agent by both toolbar accessors, so getToolbarVisible and
	 * setToolbarVisible always act on the same toolbar.
	 */
	private static final String DATA_EDITOR_TOOLBAR = "Data Editor";

	public SpssDataDoc(IDataDocument dataDoc)
	{
		mDataDoc = dataDoc;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#getType()
	 */
	public SpssDocTypes getType() throws COMException
	{
		// The try only keeps the same error-handling shape as the other members; returning an enum
		// constant cannot itself throw.
		try {
			return SpssDocTypes.SpssDataDoc;
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#getVisible()
	 */
	public boolean getVisible() throws COMException
	{
		try{
			// Getters follow one pattern: ask the agent when one exists, otherwise report through
			// handleUIAgentError, and fall through to a default return only if that handler
			// returns normally.
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();

			if ( dataUIAgent != null)
				return dataUIAgent.getUIVisible();
			
			// Reached only when the document has no UI agent; the false below is returned only if
			// this call does not throw.
			COMExceptionUtil.handleUIAgentError();
			
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#setVisible(boolean)
	 */
	public void setVisible(boolean visible) throws COMException
	{
		try{
			// Unlike getVisible, a missing agent makes this setter a silent no-op with no error
			// report.
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();
			if ( dataUIAgent != null)
				dataUIAgent.setUIVisible(visible);
		
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#getHeight()
	 */
	public long getHeight() throws COMException
	{
		try {
			// Returns the agent's height widened to long; 0 is the fallback when the agent is
			// missing and the error handler returns.
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();

            if (dataUIAgent != null)
                return dataUIAgent.getHeight();

            COMExceptionUtil.handleUIAgentError();
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
            return 0;
    }

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#setHeight(long)
	 */
	public void setHeight(long nHeight) throws COMException
	{
		try {
			// The long argument is cast to int because the agent's setter takes int.
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();

			if (dataUIAgent != null)
				dataUIAgent.setHeight((int) nHeight);
		} catch ( IllegalArgumentException iae) {
			// An IllegalArgumentException from the agent is turned into a localized invalid-height
			// COMException; because it is thrown from a catch clause, the Throwable clause below
			// does not intercept it.
			ResourceBundle comResourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(),
					                                                  CoreResUtil.getLocale());
			throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
	                 CoreResUtil.getString(comResourceBundle, COMErrorCodes.ERR_COM_InvalidHeightValue.toString()));
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#getWidth()
	 */
	public long getWidth() throws COMException
	{
		// Defaults to 0 so a missing agent or a handled failure yields width 0.
		long retVal = 0;
		try{
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();

			if ( dataUIAgent != null)
				retVal = dataUIAgent.getWidth();
			else
				COMExceptionUtil.handleUIAgentError();
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return retVal;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#setWidth(long)
	 */
    public void setWidth(long nWidth) throws COMException
	{
		try{
			// Same pattern as setHeight: int cast, silent no-op without an agent, and
			// IllegalArgumentException mapped to the invalid-width message.
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();
			
			if ( dataUIAgent != null)
				dataUIAgent.setWidth((int) nWidth);
		} catch (IllegalArgumentException iae) {
			ResourceBundle comResourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(),
                    CoreResUtil.getLocale());
			throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
	                 CoreResUtil.getString(comResourceBundle, COMErrorCodes.ERR_COM_InvalidWidthValue.toString()));
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#getLeft()
	 */
    public long getLeft() throws COMException
	{
		// Defaults to 0 for the same reasons as getWidth.
		long retVal = 0;
		try{
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();

			if ( dataUIAgent != null)
				retVal = dataUIAgent.getLeft();
			else
				COMExceptionUtil.handleUIAgentError();
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return retVal;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#setLeft(long)
	 */
	public void setLeft(long nLeft) throws COMException
	{
		try{
			// Same pattern as setHeight, reporting the invalid-left message when the agent rejects
			// the value.
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();
	
			if ( dataUIAgent != null)
				dataUIAgent.setLeft((int) nLeft);
		} catch (IllegalArgumentException iae) {
			ResourceBundle comResourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(),
                    CoreResUtil.getLocale());
			throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
	                 CoreResUtil.getString(comResourceBundle, COMErrorCodes.ERR_COM_InvalidLeftValue.toString()));
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#getTop()
	 */
    public long getTop() throws COMException
	{
		// Defaults to 0 for the same reasons as getWidth.
		long retVal = 0;
		try{
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();
			
			if ( dataUIAgent != null)
				retVal = dataUIAgent.getTop();
			else
				COMExceptionUtil.handleUIAgentError();
	
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return retVal;
	}

    /* (non-Javadoc)
     * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#setTop(long)
     */
    public void setTop(long nTop) throws COMException
    {
    	try {
			// Same pattern as setHeight, reporting the invalid-top message when the agent rejects
			// the value.
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();
	
			if ( dataUIAgent != null)
				dataUIAgent.setTop((int) nTop);
		} catch (IllegalArgumentException iae) {
			ResourceBundle comResourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(),
                    CoreResUtil.getLocale());
			throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
	                 CoreResUtil.getString(comResourceBundle, COMErrorCodes.ERR_COM_InvalidTopValue.toString()));
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#getWindowState()
	 */
	public short getWindowState() throws COMException
	{
		// The agent returns a window-state enum; its int value is narrowed to short to match the
		// COM signature.
		short retVal = 0;
		try{
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();
	
			if ( dataUIAgent != null)
				retVal = (short) dataUIAgent.getWindowState().getIntValue();
			else
				COMExceptionUtil.handleUIAgentError();
	
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return retVal;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#setWindowState(short)
	 */
	public void setWindowState(short nWinState) throws COMException
	{
		try{	
			// Valid codes run from 0 to the number of SpssWindowStates minus two; with n states,
			// codes 0 through n-2 pass and n-1, the last state, is refused along with negatives.
			if (  (nWinState < 0) || (nWinState >= com.qualara.java_client.core.common.SpssWindowStates.values().length - 1))  //the last state is excluded
			{
				ResourceBundle comResourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(),
		                												  CoreResUtil.getLocale());
				// This COMException is thrown inside the try, so it is caught by the Throwable
				// clause below and passes through handleGenericSpsswinError.
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
						               CoreResUtil.getString(comResourceBundle, COMErrorCodes.ERR_COM_InvalidWindowState.toString()));
			}
				
			// The agent is fetched only after validation, so an out-of-range code fails even when
			// no window exists.
			IDataDocumentUIAgent dataUIAgent  = (IDataDocumentUIAgent) mDataDoc.getUIAgent();
	
			if ( dataUIAgent != null)
				dataUIAgent.setWindowState(com.qualara.java_client.core.common.SpssWindowStates.getState(nWinState));	
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#getToolbarVisible()
	 */
	public boolean getToolbarVisible() throws COMException
	{
		try {
			// Reads the visibility of the toolbar named by DATA_EDITOR_TOOLBAR.
			IDataDocumentUIAgent dataUIAgent  = (IDataDocumentUIAgent) mDataDoc.getUIAgent();
	
			if ( dataUIAgent != null)
				return dataUIAgent.getToolbarVisible(DATA_EDITOR_TOOLBAR);	
			
			COMExceptionUtil.handleUIAgentError();
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#setToolbarVisible(boolean)
	 */
	public void setToolbarVisible(boolean visible) throws COMException
	{
		try {
			// The agent's setter can throw the checked BackingStoreException from java.util.prefs;
			// it is mapped to a localized toolbar-state-failed COMException.
			IDataDocumentUIAgent dataUIAgent  = (IDataDocumentUIAgent) mDataDoc.getUIAgent();
	
			if ( dataUIAgent != null)
				dataUIAgent.setToolbarVisible(DATA_EDITOR_TOOLBAR, visible);
		
		} catch (BackingStoreException bse) {
			ResourceBundle comResourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(),
                    CoreResUtil.getLocale());
			throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
	                 CoreResUtil.getString(comResourceBundle, COMErrorCodes.ERR_COM_ToolBarStateSetFailed.toString()));

		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#getValueLabels()
	 */
	public boolean getValueLabels() throws COMException
	{
		try{
			// Reports whether the grid shows value labels instead of raw values, as held by the
			// agent.
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent)mDataDoc.getUIAgent();
		
			if ( dataUIAgent != null)
				return dataUIAgent.getValueLabels();	
		
			COMExceptionUtil.handleUIAgentError();
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return false;  //to keep the compiler happy
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#setValueLabels(boolean)
	 */
	public void setValueLabels(boolean bValueLabels) throws COMException
	{
		try {
			// Silent no-op when there is no agent, like the other simple setters.
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent)mDataDoc.getUIAgent();
	
			if ( dataUIAgent != null) 
				dataUIAgent.setValueLabels(bValueLabels);
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#getGridLines()
	 */
	public boolean getGridLines() throws COMException
	{
		try {
			// Same pattern as getValueLabels, for the grid-line setting.
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent)mDataDoc.getUIAgent();
	
			if ( dataUIAgent != null)
				return dataUIAgent.getGridLines();	
			
			COMExceptionUtil.handleUIAgentError();
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
        return false;  //to keep the compiler happy

	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#setGridLines(boolean)
	 */
	public void setGridLines(boolean bGridLines) throws COMException
	{
		try{
			// Silent no-op when there is no agent.
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent)mDataDoc.getUIAgent();
	
			if ( dataUIAgent != null)
				dataUIAgent.setGridLines(bGridLines);
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#getAutoNewCase()
	 */
	public boolean getAutoNewCase()
	{
		// Always false; setAutoNewCase below ignores its argument, so the getter never reflects a
		// set call.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#setAutoNewCase(boolean)
	 */
	public void setAutoNewCase(boolean autoNewCase)
	{
		//no op
	}

	/**
	 * Get the menu table object
	 * @return instance of Vector containing the object
	 */
	public Vector<Object> GetMenuTable() throws COMException
	{
		try {
			// The agent's menu table is wrapped as the single element of a new Vector.
			Vector<Object> menuVector = new Vector<Object>();
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent)mDataDoc.getUIAgent();
		
			if ( dataUIAgent != null)
				menuVector.add(dataUIAgent.getMenuTable());	
			else {
				COMExceptionUtil.handleUIAgentError();
				// With no agent, null is returned, not an empty Vector, once the handler returns.
				return null;
			}
		
			return menuVector;
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return null;  //to keep the compiler happy
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#DeleteMenuItem(java.lang.String)
	 */
	public void DeleteMenuItem(String menuItem) throws COMException
	{
		try{
			// Passes false as the second argument; DeleteMenuItemFromAll makes the same call with
			// true.
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent)mDataDoc.getUIAgent();
		
			if ( dataUIAgent != null){
				try {
					dataUIAgent.deleteMenuItem(menuItem, false);
					// The scripting menu registry is updated only after the agent deletion
					// succeeds, so an invalid path leaves both untouched.
					ScriptingUtil.removeMenu(menuItem, "dataeditor");
				} catch (InvalidMenuPathException imp) {
                    ResourceBundle comResourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(),
                                                                              CoreResUtil.getLocale());
					// This COMException leaves the inner try and is then caught by the outer
					// Throwable clause, so it also goes through handleGenericSpsswinError.
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
                                           CoreResUtil.getString(comResourceBundle, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString() ));
				}
			}
			else
				COMExceptionUtil.handleUIAgentError();
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#GetNumberOfVariables()
	 */
	public int GetNumberOfVariables() throws COMException
	{
		try {
			// Variable count is the document's column count.
			return mDataDoc.columnCount();
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return 0;  //to keep the compiler happy
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#GetNumberOfCases()
	 */
	public long GetNumberOfCases() throws COMException
	{
		try {
	        // Case count is the document's row count.
	        return  mDataDoc.rowCount();
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return 0;  //to keep the compiler happy
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#GetFilterVariable(boolean)
	 */
	public String GetFilterVariable(boolean includeLabel) throws COMException
	{
        // Stays empty when no filter is set or when the lookup fails and the handler returns.
        String filter="";

		try {    
            // An index of -1 or less means no filter variable is active.
            int filterVarIndex = mDataDoc.getDataSrc().getFilterVarIndex();
            if ( filterVarIndex > -1 ){
                ISpssVariable var = mDataDoc.getVariable(filterVarIndex);
                filter = var.getName();
                if ( includeLabel){
					String varLabel = var.getLabel();
					if ( varLabel.length() != 0){
						// Name and label are tab-separated, e.g. "age\tAge in years"; an empty
						// label leaves just the name with no tab.
						filter += "\t";   // SPSTAB Format
						filter += varLabel;                  
					}
                }
            }
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
        return filter;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#GetWeightingVariable(boolean)
	 */
	public String GetWeightingVariable(boolean includeLabel) throws COMException
	{
        // Same logic as GetFilterVariable, using the weight variable index instead.
        String weight="";
        
        try {
	        // An index of -1 or less means no weighting is active, giving an empty string.
	        int weightVarIndex = mDataDoc.getDataSrc().getWeightVarIndex();
            if ( weightVarIndex > -1){
                ISpssVariable var = mDataDoc.getVariable(weightVarIndex);
                weight = var.getName();
                if ( includeLabel){
					String varLabel = var.getLabel();
					if ( varLabel.length() != 0){
						weight += "\t";     // SPSTAB Format
						weight += varLabel;                        
					}
                }
            }
        } catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
        return weight;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#GetVariables(boolean)
	 */
	@SuppressWarnings("unchecked")
	public Vector<Object> GetVariables(boolean includeLabels) throws COMException
	{
		// The names go into strArray, which becomes the single element of returnVec, so callers
		// read element 0 for the list.
		Vector<Object> returnVec  = new Vector<Object>();
		Vector<Object> strArray =  new Vector<Object>();
		String name;

		try { 
			// Variables are walked in dictionary order, 0 to columnCount-1.
			int nVars = mDataDoc.columnCount();    
			for (int i=0; i<nVars; i++)
			{
	            ISpssVariable var = mDataDoc.getVariable(i);
				name = var.getName();
				if ( includeLabels){
					String varLabel = var.getLabel();
					if ( varLabel.length() != 0){
						name += "\t";                    //SPSTAB Format
						name += varLabel;                        
					}
                }
				// Each entry is the name, or "name\tlabel" when labels are requested and
				// non-empty.
				strArray.add(name);
			}
	        // Added only after the whole loop, so a failure part-way leaves returnVec empty.
	        returnVec.add(strArray);
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}

      return returnVec;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#GetTextData(java.lang.String, java.lang.String, long, long)
	 */
	@SuppressWarnings("unchecked")
	public Vector<Object> GetTextData(String firstVar, String lastVar, long firstRow, long lastRow) throws COMException
	{
		// Returns a block of cell values as text: returnVec holds dataVector, whose elements are
		// one Vector per variable, each listing that variable's values for the requested rows.
		Vector<Object> returnVec = new Vector<Object>();  // top level vector
		Vector<Object> dataVector = new Vector<Object>(); // list of columns
		Vector<Object> columnVec;  //one column of data
		
		try {
			ISpssDataSrc dataSrc = mDataDoc.getDataSrc();
			// Variable names are resolved to dictionary positions by uppercasing the arguments, so
			// a match needs the stored name list to hold that exact uppercase form.
			Vector<String> varNrs = dataSrc.getALLVARIABLES().getVariableNames();
			
			// convert to number
			int firstVarNr = varNrs.indexOf(firstVar.toUpperCase());
			int lastVarNr  = varNrs.indexOf(lastVar.toUpperCase());
			
			// Reversed row bounds are swapped, so rows 5..3 are read as 3..5.
			if ( firstRow>lastRow ){
				long temp = lastRow;
				lastRow   = firstRow;
				firstRow  = temp; 
			}
			// The swap runs before the -1 check; an unknown name moves to the first position and
			// is still caught below.
			if ( firstVarNr> lastVarNr){
				int temp = lastVarNr;
				lastVarNr   = firstVarNr;
				firstVarNr  = temp; 
			}
	
			// Either name missing from the dictionary raises the invalid-variable error, which the
			// Throwable clause then routes through the generic handler.
			if ( firstVarNr ==-1 || lastVarNr ==-1)
			{
				ResourceBundle comResourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(),
                													      CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
						               CoreResUtil.getString(comResourceBundle, COMErrorCodes.ERR_COM_InvalidVariableName.toString()));
			}

			// Rows are 1-based and inclusive, so firstRow must be at least 1 and lastRow at most
			// the data source row count.
			if ( firstRow<=0 || lastRow> dataSrc.rowCount()){
				ResourceBundle comResourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(),
                													      CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
						               CoreResUtil.getString(comResourceBundle, COMErrorCodes.ERR_COM_InvalidRowNumber.toString()));
			}
	        
			// Row-major buffer sized rows by variables; e.g. rows 2..4 and variables at positions
			// 1..3 give a 3-by-3 array.
			String[][] data = new String[ (int)(lastRow-firstRow+1) ][lastVarNr-firstVarNr+1];
			// The iterator starts at the 0-based case firstRow-1 and covers only the chosen
			// contiguous run of variables.
			CaseIterator cIter = new CaseIterator(dataSrc, firstRow-1,firstVarNr,lastVarNr-firstVarNr+1);
			String valString;
			for ( int j=0; j<=lastRow-firstRow; j++ )
			{  
				for (int i=firstVarNr; i<=lastVarNr; i++)
				{
					// Type 0 marks a numeric variable; any other type is read as a string.
					if(dataSrc.getVariable(i).getType()== 0){ 	      // numeric variable
						double value = (cIter).getNumericValue(i);
						// User-missing values and the system-missing value both become empty
						// strings.
						if(dataSrc.getVariable(i).isMissing(value) || value==dataSrc.getSystemMissing())
							data[j][i-firstVarNr] = "";
						else
							if((long)value!=value){           
								// Values with a fractional part keep Double text, e.g. 2.5 gives
								// "2.5", while whole values go through Long, so 3.0 gives "3"
								// rather than "3.0".
								data[j][i-firstVarNr] = new Double(value).toString();
							}
							else{                                      
								data[j][i-firstVarNr] = new Long((long)value).toString();
							}
					}else{		
						// String values are returned as stored unless the variable marks them
						// missing, in which case the cell is empty.
						valString = (cIter).getStringValue(i);
						if(dataSrc.getVariable(i).isMissing(valString))
							data[j][i-firstVarNr] = "";
						else 
							data[j][i-firstVarNr] = valString;
					}
				}
				// Advances the shared iterator once per row, after every column of that row has
				// been read.
				cIter.nextCase();
			}
			
			// Transposes the row-major buffer into one Vector per variable, the column-major
			// layout the caller expects.
			for (int i=0; i<=lastVarNr-firstVarNr; i++)
			{	
				columnVec = new Vector<Object>();
				for (int j=0; j<=lastRow-firstRow; j++)
				  columnVec.add(data[j][i]);
				dataVector.add(columnVec);
			}
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		// dataVector is added after the catch, so a handled failure still returns a one-element
		// Vector holding an empty or partial column list.
		returnVec.add(dataVector);
		return returnVec;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#SelectVariables(java.lang.String, java.lang.String)
	 */
	public void SelectVariables(String firstVar, String lastVar) throws COMException
	{
		// The name lookup runs outside any try, so a failure here is not routed through
		// handleGenericSpsswinError.
		Vector<String> varNrs = mDataDoc.getDataSrc().getALLVARIABLES().getVariableNames();
		
		// convert to number
		int firstVarNr = varNrs.indexOf(firstVar.toUpperCase());
		int lastVarNr  = varNrs.indexOf(lastVar.toUpperCase());
		// An unknown name yields index -1, which SelectVariablesByIndices treats as a request to
		// do nothing.
		SelectVariablesByIndices(firstVarNr, lastVarNr);
	}
	
	public void SelectVariablesByIndices(long firstVarNr, long lastVarNr) throws COMException
	{
		try {
			// Negative indices return silently with no error.
			if (firstVarNr<0 || lastVarNr < 0)
				return;
				
            IDataDocumentUIAgent uiAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();
			if ( uiAgent == null ){
				COMExceptionUtil.handleUIAgentError();
				return;
			}
            // Waits for the UI before selecting columns by their 0-based indices.
            ScriptingUtil.waitForUI();
            uiAgent.selectColumns((int)firstVarNr,(int)lastVarNr);
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#SelectCases(long, long)
	 */
	public void SelectCases(long firstRowNr, long lastRowNr) throws COMException
	{
		try {
			mDataDoc.getDataSrc();
			
			// Reversed bounds are swapped, so 4..2 selects rows 2..4.
			if ( firstRowNr> lastRowNr){
				long temp = lastRowNr;
				lastRowNr   = firstRowNr;
				firstRowNr  = temp; 
			}
			
			// Rows are 1-based for callers; after this check rows 1..3 reach the agent as
			// selectRows(0, 2), and a first row of 0 or less returns silently.
			if (firstRowNr <=0)
				return;
	
            IDataDocumentUIAgent uiAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();
			if ( uiAgent == null ){
				COMExceptionUtil.handleUIAgentError();
				return;
			}
	
			//to sync with UI, substract 1 from user input
			uiAgent.selectRows((int)firstRowNr-1,(int)lastRowNr-1);
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#SelectCells(java.lang.String, java.lang.String, long, long)
	 */
	public void SelectCells(String firstVar, String lastVar,long firstRowNr, long lastRowNr) throws COMException
	{
		try {
			// Variable names are resolved as in GetTextData, but an unknown name makes this return
			// silently instead of raising an error.
			Vector<String> varNrs = mDataDoc.getDataSrc().getALLVARIABLES().getVariableNames();
			
			// convert to number
			int firstVarNr = varNrs.indexOf(firstVar.toUpperCase());
			int lastVarNr  = varNrs.indexOf(lastVar.toUpperCase());
			
			if (firstVarNr==-1 || lastVarNr==-1)
				return;
			
			if ( firstRowNr> lastRowNr){
				long temp  = lastRowNr;
				lastRowNr   = firstRowNr;
				firstRowNr  = temp;
			}
			
			// Non-positive first rows return silently; the row range is then shifted to 0-based
			// indices as in SelectCases.
			if (firstRowNr <=0)
				return;
	
			IDataDocumentUIAgent uiAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();
			if ( uiAgent == null ){
				COMExceptionUtil.handleUIAgentError();
				return;
			}
	
			//to sync with UI, substract 1 from user input
			uiAgent.selectCells(firstVarNr,lastVarNr,(int)firstRowNr-1,(int)lastRowNr-1);
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#Cut()
	 */
	public void Cut() throws COMException
	{
		try {
			// Cut, Copy and Clear act on the agent's current selection and report a missing agent
			// through handleUIAgentError.
			IDataDocumentUIAgent uiAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();
			if ( uiAgent == null ){
				COMExceptionUtil.handleUIAgentError();
				return;
			}
			uiAgent.cut();
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}

	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#Copy()
	 */
	public void Copy() throws COMException
	{
		try {
			IDataDocumentUIAgent uiAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();
			if ( uiAgent == null ){
				COMExceptionUtil.handleUIAgentError();
				return;
			}
			uiAgent.copy();
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#Clear()
	 */
	public void Clear() throws COMException
	{
		try {
			IDataDocumentUIAgent uiAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();
			if ( uiAgent == null ){
				COMExceptionUtil.handleUIAgentError();
				return;
			}
			uiAgent.clear();
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#Paste()
	 */
	public void Paste() throws COMException
	{
		try {
			IDataDocumentUIAgent uiAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();
			if ( uiAgent == null ){
				COMExceptionUtil.handleUIAgentError();
				return;
			}
			// Paste alone waits for the UI before acting, as SelectVariablesByIndices does before
			// selecting.
			ScriptingUtil.waitForUI();
			uiAgent.paste();
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#SaveAs(java.lang.String)
	 */
	public void SaveAs(String filePath) throws COMException
	{
		try {
			// Saves to the given path with false as the second argument, the same call
			// SaveAsWithPassword makes after setting a password.
			mDataDoc.saveDocument( new File(filePath), false );
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/**
	 * Save document with the password
	 * @param docPath - path of the data file
	 * @param password - password to associate with the data doc
	 */
	public void SaveAsWithPassword(String docPath, String password) throws COMException
	{
		try{	
			// An empty password is refused with the invalid-password error code itself, not the
			// generic window-operation code the other errors use.
			if(password.length()!=0)
			{
				// The password is set before saving, so the saved file carries it.
				mDataDoc.setPassword(password,false);
				mDataDoc.saveDocument( new File(docPath), false);
			}
			else
			{
				ResourceBundle comResourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(),
		                												  CoreResUtil.getLocale());
				int errno = COMErrorCodes.ERR_COM_InvalidPassword.getIntValue();
				throw new COMException(errno, CoreResUtil.getString(comResourceBundle, COMErrorCodes.ERR_COM_InvalidPassword.toString()));				
			}
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#PrintDoc()
	 */
	public void PrintDoc() throws COMException
	{
		try {
			// Prints without showing a dialog; a missing agent makes this a silent no-op.
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();
	
			if ( dataUIAgent != null)
				dataUIAgent.printDocNoDialog();
			
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#InvokeDialogAndExecuteSyntax(java.lang.String, short, boolean)
	 */
	public void InvokeDialogAndExecuteSyntax(String dialogIdentifier, short bUseDesktopAsParent, boolean bExecuteSyntax) throws COMException
	{
		try {
		    IDataDocumentUIAgent dataDocUIAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();
		    if (dataDocUIAgent == null ) {
		    	COMExceptionUtil.handleUIAgentError();
		    }

		    // Only the desktop-parent code selects desktop-relative placement; any other short
		    // value means relative to the document window.
		    boolean relativeToDesktop = (bUseDesktopAsParent == SpssDialogParents.SpssDesktopParent.getIntValue()) ;
			try {
				// Passes true and the caller's execute flag as the last two arguments;
				// InvokeDialogAndReturnSyntax passes false and true and keeps the returned string.
				dataDocUIAgent.invokeDialog(dialogIdentifier, relativeToDesktop, true, bExecuteSyntax);
		    } catch ( InvalidMenuPathException imle){
                ResourceBundle comResourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(),
                                                                          CoreResUtil.getLocale());
                int errno = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				throw new COMException(errno, CoreResUtil.getString(comResourceBundle, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString()));
		    } catch ( NonInvokableActionException niae){
		    	ResourceBundle comResourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(),
                                                                          CoreResUtil.getLocale());
		    	int errno = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				throw new COMException(errno, CoreResUtil.getString(comResourceBundle, COMErrorCodes.ERR_COM_UnableToInvokeDialog.toString()));
		    }
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#InvokeDialogAndReturnSyntax(java.lang.String, short)
	 */
	public String InvokeDialogAndReturnSyntax(String dialogIdentifier, short bUseDesktopParent) throws COMException
	{
		// Stays empty when the agent is missing or the call fails and the handler returns.
		String retVal = "";
		try {
            IDataDocumentUIAgent dataDocUIAgent = (IDataDocumentUIAgent) mDataDoc.getUIAgent();
            
            if (dataDocUIAgent == null ) {
                COMExceptionUtil.handleUIAgentError();
            }
        
            boolean relativeToDesktop = (bUseDesktopParent == SpssDialogParents.SpssDesktopParent.getIntValue()) ;

            try {
                // The dialog's result string is the return value; menu-path and non-invokable
                // errors are mapped to localized messages as in the execute variant.
                retVal = dataDocUIAgent.invokeDialog(dialogIdentifier, relativeToDesktop, false, true);
            } catch ( InvalidMenuPathException imle){
                ResourceBundle comResourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(),
                                                                          CoreResUtil.getLocale());
                int errno = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
                throw new COMException(errno,CoreResUtil.getString(comResourceBundle, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString()));
            } catch ( NonInvokableActionException niae){
                ResourceBundle comResourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(),
                                                                          CoreResUtil.getLocale());
                int errno = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
                throw new COMException(errno,CoreResUtil.getString(comResourceBundle, COMErrorCodes.ERR_COM_UnableToInvokeDialog.toString()));
            }
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return retVal;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#GetBannerText()
	 */
	public String GetBannerText() throws COMException
	{
		try { 
			// The banner text is the agent's title text; "" is the fallback when no agent exists
			// and the handler returns.
			IDataDocumentUIAgent uiAgent = (IDataDocumentUIAgent)mDataDoc.getUIAgent();
			if ( uiAgent != null){
				return uiAgent.getTitleText();
			}
			COMExceptionUtil.handleUIAgentError();
			
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return "";
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#GetDocumentPath()
	 */
	public String GetDocumentPath() throws COMException
	{
		// Empty for a document with no file spec, otherwise the absolute form of its file path.
		String path = "";
		try{
			File docFileSpec = mDataDoc.getFileSpec();
			if (docFileSpec != null) {
				path = docFileSpec.getAbsolutePath();
			}
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return path;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#DeleteMenuItemFromAll(java.lang.String)
	 */
	public void DeleteMenuItemFromAll(String menuItem) throws COMException
	{
		try{
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent)mDataDoc.getUIAgent();
		
			if ( dataUIAgent != null){
				try {
					// Passes true as the second argument, unlike DeleteMenuItem; the registry
					// update and error mapping are otherwise the same.
					dataUIAgent.deleteMenuItem(menuItem, true);
					ScriptingUtil.removeMenu(menuItem, "dataeditor");
				} catch (InvalidMenuPathException imp) {
					ResourceBundle comResourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName(),
		    			  												      CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
							   			   CoreResUtil.getString(comResourceBundle, COMErrorCodes.IDS_AUTO_INVALID_MENUPATH.toString() ));
				}
			}
			else
				COMExceptionUtil.handleUIAgentError();
			
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/**
	 * Tells whether or not contents of the data document have been altered
	 */
	public boolean getModified() throws COMException
	{
		try {		
			// Reports the document's own modified flag, with false as the fallback after a handled
			// failure.
			return mDataDoc.getModifiedFlag();
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return false;
	}

	/**
	 * Writes the flag straight through to the document.
	 */
	public void setModified(boolean bMod) throws COMException
	{
		try {
			mDataDoc.setModifiedFlag(bMod);
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}	
	}

	/**
	 * Tells whether user should be prompted to save the modifications
	 */
	public boolean getPromptToSave() throws COMException
	{
		try {		
			// Reports the document's prompt-to-save flag directly.
			return mDataDoc.getPromptToSaveFlag();
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return false;
	}

	/**
	 * Set the flag which determines whether user should be prompted to save the modifications
	 */
	public void setPromptToSave(boolean bSaveFlag) throws COMException
	{
		try {
			// Writes the prompt-to-save flag straight through to the document.
			mDataDoc.setPromptToSaveFlag(bSaveFlag);
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
	}

	/**
	 * Get the names of split-file-variables
	 * @return instance of Vector containing a list of split variables and their count
	 */
	@SuppressWarnings("unchecked")
	public Vector<Object> GetSplitVariables() throws COMException
	{
		// Result layout: element 0 is the list of split variable names in split order, element 1
		// is their count as a Long.
		Vector<Object> returnVec = new Vector<Object>();
		Vector<Object> returnVecList = new Vector<Object>();

		try {
			ISpssDataSrc dataSrc = mDataDoc.getDataSrc();
			int splitVarCount = dataSrc.getNSplitVars();
			
			for( int i=0; i<splitVarCount; i++){
				// Split positions map to dictionary indices, which are then resolved to names.
				int splitInd = dataSrc.getSplitVarIndex(i);
                returnVecList.add(dataSrc.getVariable(splitInd).getName()) ;	         
			}
			returnVec.add(returnVecList);
			// The count is added only after the list, so a handled failure returns an empty
			// Vector.
			returnVec.add(new Long(splitVarCount));
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return returnVec;
	}

	/**
	 * Get the various information about the variables in the dictionary
	 * 
	 */
	@SuppressWarnings("unchecked")
	public Vector<Object> GetVariableInfo() throws COMException
	{
		// Result layout: five parallel Vectors (names, labels, types, measurement levels,
		// value-label counts) then the variable count as a Long.
		Vector<Object> returnVec = new Vector<Object>();
		
		try {
			ISpssDataSrc dataSrc = mDataDoc.getDataSrc();
			int nVars = mDataDoc.columnCount();
			
			// new array for names, etc.
			Vector<Object> varNames  = new Vector<Object>();
			Vector<Object> varLabels = new Vector<Object>();
			Vector<Object> varTypes  = new Vector<Object>();
			Vector<Object> varMeasurementLevels = new Vector<Object>();
			Vector<Object> varValueLabelsNumber = new Vector<Object>();

			// get attributes for each
			for (int v = 0; v < nVars; v++) {
				ISpssVariable var = dataSrc.getVariable(v);
				
				varNames.add(var.getName()); 
				varLabels.add(var.getLabel());
				// Type is widened to Long; 0 marks numeric, as in GetTextData.
				varTypes.add(Long.valueOf(var.getType()));
				varMeasurementLevels.add(Long.valueOf(var.getMeasurementLevel().value()));
				// Stores only how many value labels the variable has; GetVariableValueLabels
				// returns the labels themselves.
				varValueLabelsNumber.add(Long.valueOf(var.getValueLabels().size()));
			}
			returnVec.add(varNames);
			returnVec.add(varLabels);
			returnVec.add(varTypes);
			returnVec.add(varMeasurementLevels);
			returnVec.add(varValueLabelsNumber);
			// A failure inside the loop leaves returnVec empty, since all six elements are added
			// only afterward.
			returnVec.add(new Long(nVars));   // number of rows returned
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return returnVec;
	}

	/**
	 * Get the formats of the variables in the dictionary
	 * @return -  instance of Vector containing the info
	 */
	@SuppressWarnings("unchecked")
	public Vector<Object> GetVariableFormats() throws COMException
	{
		// Result layout: format types, widths and decimals as three parallel Vectors, then the
		// variable count.
		Vector<Object> returnVec = new Vector<Object>();
		
		try {
			ISpssDataSrc dataSrc = mDataDoc.getDataSrc();
			int nVars = mDataDoc.columnCount();
			
			// new array for names, etc.
			Vector<Object> varFormatTypes   = new Vector<Object>();
			Vector<Object> varFormatWidths  = new Vector<Object>();
			Vector<Object> varFormatDecimals = new Vector<Object>();

			// get attributes for each
			for (int v = 0; v < nVars; v++) {
				ISpssVariable var = dataSrc.getVariable(v);
				SPSS_Format format = var.getFormat();				
				
				varFormatTypes.add(Long.valueOf(format.getFormatType().value())); 
				varFormatWidths.add(Long.valueOf(format.getWidth()));
				// Decimals come back as a byte and are boxed through Byte before widening to long.
				varFormatDecimals.add(Long.valueOf(Byte.valueOf(format.getDecimals()).longValue()));
			}
			returnVec.add(varFormatTypes);
			returnVec.add(varFormatWidths);
			returnVec.add(varFormatDecimals);
			returnVec.add(new Long(nVars));   // number of rows returned
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return returnVec;
	}

	/**
	 * Get the missing values of the variables in the dictionary
	 * @return -  instance of Vector containing the info
	 */
	@SuppressWarnings("unchecked")
	public Vector<Object> GetVariableMissingValues() throws COMException
	{
		// Result layout: missing-value type codes, then one three-string Vector per variable (low,
		// high, discrete), then the variable count.
		Vector<Object> returnVec = new Vector<Object>();
		
		try {
			ISpssDataSrc dataSrc = mDataDoc.getDataSrc();
			// Counts columns on the data source itself, where the other dictionary queries use the
			// document's column count.
			int nVars = dataSrc.columnCount();
			
			// new array for names, etc.
			Vector<Object> varMissingTypes  = new Vector<Object>();
			Vector<Object> varMissingValues = new Vector<Object>();

			// get attributes for each
			for (int v = 0; v < nVars; v++) {
				Vector<String> varPropValues = new Vector<String>(); 
				ISpssVariable var = dataSrc.getVariable(v);
				// Fresh OBS holders per variable act as output parameters that getMissingValues
				// fills.
				OBS missingValLo = new OBS();
				OBS missingValHi = new OBS();
				OBS missingValue = new OBS();
				
				// The call fills the three holders and returns the missing-value type, whose int
				// code is stored.
				varMissingTypes.add(Long.valueOf(var.getMissingValues(missingValLo,missingValHi,missingValue).value()));

				// Numeric variables report their three values as Double text, e.g. "9.0".
				if (var.getType()  == 0) {  // numeric variable
				  varPropValues.add(Double.toString(missingValLo.getNum()));
				  varPropValues.add(Double.toString(missingValHi.getNum()));
				  varPropValues.add(Double.toString(missingValue.getNum()));
				  varMissingValues.add(varPropValues);
				}else {  // its a string 
                  // Null strings in the holders become empty strings, so every entry has exactly
                  // three non-null strings.
                  varPropValues.add((missingValLo.getString()==null)?"":missingValLo.getString());                     
                  varPropValues.add((missingValHi.getString()==null)?"":missingValHi.getString());
                  varPropValues.add((missingValue.getString()==null)?"":missingValue.getString());
                  varMissingValues.add(varPropValues);				  
				}  
			}
			returnVec.add(varMissingTypes);			
			returnVec.add(varMissingValues);
			returnVec.add(new Long(nVars));   // number of rows returned
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return returnVec;
	}

	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#GetVariableColumnWidths()
	 */
	@SuppressWarnings("unchecked")
	public Vector<Object> GetVariableColumnWidths() throws COMException
	{
		// Result layout: one Vector of display widths as Longs, then the variable count.
		Vector<Object> returnVec = new Vector<Object>();
		
		try {
			ISpssDataSrc dataSrc = mDataDoc.getDataSrc();
			int nVars = mDataDoc.columnCount();
			
			// new array for names, etc.
			Vector<Object> varColumnWidths = new Vector<Object>();
			
			// get attributes for each
			for (int v = 0; v < nVars; v++) {
				ISpssVariable var = dataSrc.getVariable(v);				
				varColumnWidths.add(Long.valueOf(var.getDisplayWidth())); 
			}
			returnVec.add(varColumnWidths);
			returnVec.add(new Long(nVars));   // number of rows returned
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return returnVec;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssDataDoc#GetVariableJustification()
	 */
	@SuppressWarnings("unchecked")
	public Vector<Object> GetVariableJustification() throws COMException
	{
		// Result layout: one Vector of alignment codes as Longs, then the variable count.
		Vector<Object> returnVec = new Vector<Object>();
		
		try {
			ISpssDataSrc dataSrc = mDataDoc.getDataSrc();
			int nVars = mDataDoc.columnCount();
			
			// new array for names, etc.
			Vector<Object> varColumnAlignment = new Vector<Object>();

			// get attributes for each
			for (int v = 0; v < nVars; v++) {
				ISpssVariable var = dataSrc.getVariable(v);				
				varColumnAlignment.add(Long.valueOf(var.getDisplayAlignment().value())); 
			}
			returnVec.add(varColumnAlignment);
			returnVec.add(new Long(nVars));   // number of rows returned
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return returnVec;
	}

	/**
	 * Get the value labels of a variable in the dictionary
	 * @return -  instance of Vector containing the info
	 */
	@SuppressWarnings("unchecked")
	public Vector<Object> GetVariableValueLabels(long nVarNr) throws COMException
	{
				
		// Result layout: the value codes (numbers for numeric, strings otherwise), then the
		// labels, then the entry count as a Long.
		Vector<Object> returnVec = new Vector<Object>();
		
		try {
			ISpssVariable var = mDataDoc.getDataSrc().getVariable((int) nVarNr);
			short varType = var.getType();
			
			// Entries are read from the variable's value-label table as code-to-label pairs.
			Set<Map.Entry<OBS, String>> locTableVal = var.getValueLabels().getValueLabelEntries();
			
			Vector<Object> stringCodes = new Vector<Object>();
			Vector<Object> numberCodes = new Vector<Object>();
			Vector<Object> labelCodes  = new Vector<Object>();
			
			for (Map.Entry<OBS, String> entry : locTableVal) {
				OBS obs            = entry.getKey();
				String valueLabel  = entry.getValue();

			  // Every label is added before the empty-key check, so the code list can be shorter
			  // than the label list when a key is empty.
			  labelCodes.add(valueLabel);
			  if ( obs.isEmpty()) continue;
			  
			  if ( varType == 0 )  // numeric variable
			    numberCodes.add(Double.valueOf(obs.getNum()));
			  else
				stringCodes.add(obs.getString());
			}
			// Only the list matching the variable type is returned; the other stays empty and is
			// dropped.
			if ( varType == 0 )
			  returnVec.add(numberCodes);
			else
			  returnVec.add(stringCodes);

			returnVec.add(labelCodes);
			// The count is the number of table entries, which matches the label list, not
			// necessarily the code list.
			returnVec.add(new Long(locTableVal.size()));   // number of rows returned
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return returnVec;
	}

	/**
	 * Get the data file attributes
	 * @return -  instance of Vector containing the info
	 */
	@SuppressWarnings("unchecked")
	public Vector<Object> GetDatafileAttributes() throws COMException
	{		
		// Result layout: attribute names and values as two parallel Vectors, then the pair count.
		Vector<Object> returnVec = new Vector<Object>();
		
		try {
			IDatasourceAttributes dataAttr = mDataDoc.getDataSrc().getAttributes();
			
			Vector<Object> attrName = new Vector<Object>();
			Vector<Object> attrVal  = new Vector<Object>();

			// A null attribute set yields two empty Vectors and a count of 0.
			if ( dataAttr != null ){
				for ( int idx = 0; idx < dataAttr.size(); idx++){
					String name = dataAttr.name(idx);
					// Multi-valued attributes are flattened, so an attribute with three values
					// gives three rows repeating its name.
					for(String val : dataAttr.values(idx) ){
						attrName.add(name);
						attrVal.add(val);					  
					}
				}
			}
			returnVec.add(attrName);
			returnVec.add(attrVal);
			// The count is the number of flattened name/value pairs, not the number of distinct
			// attributes.
			returnVec.add(new Long(attrName.size()));   // number of rows returned
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return returnVec;
	}

	/**
	 * Get the variable attributes
	 * @return -  instance of Vector containing the info
	 */
	@SuppressWarnings("unchecked")
	public Vector<Object> GetVariableAttributes(long nVarNr) throws COMException
	{		
		// Same flattened layout as GetDatafileAttributes, for one variable given by its 0-based
		// dictionary index.
		Vector<Object> returnVec = new Vector<Object>();
		
		try {
			ISpssDataSrc dataSrc = mDataDoc.getDataSrc();
			
			// The index is cast from long to int before the lookup.
			IDatasourceAttributes attr = dataSrc.getVariable((int) nVarNr).getAttributes();
			
			Vector<Object> attrName = new Vector<Object>();
			Vector<Object> attrVal  = new Vector<Object>();

			// Each value becomes its own row paired with the repeated attribute name, matching the
			// datafile layout.
			for ( int idx = 0; idx < attr.size(); idx++){
				String name = attr.name(idx);
				for(String val : attr.values(idx) ){
					attrName.add(name);
					attrVal.add(val);					  
				}
			}
			returnVec.add(attrName);
			returnVec.add(attrVal);
			returnVec.add(new Long(attrName.size()));   // number of rows returned
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
		}
		return returnVec;
	}

	
}
