/*
 * Exposes a pivot table to scripts by forwarding each call to the IPvtPivotTable that the
 * constructor fetches from the output item's table UI agent. Nearly every method follows one
 * pattern: delegate inside a try, turn any Exception into a CPSException with the generic
 * pivot-table code and a message from the shared resource bundle, and pass any other Throwable to
 * CPSExceptionUtil.handleGenericPivotTableError. Enum arguments are reduced to their integer
 * values before delegation, and the array accessors wrap what the table returns in new
 * script-facing objects. A few mutators call ScriptingUtil.waitForUI before or after delegating.
 * The class's own state is just the wrapped table reference and a static resource bundle.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.common.SpssFootnoteMarkerTypes;
import com.qualara.java_client.core.common.SpssGraphTypeInfo;
import com.qualara.java_client.core.common.SpssHAlignTypes;
import com.qualara.java_client.core.common.SpssIGraphElementType;
import com.qualara.java_client.core.common.SpssTextStyleTypes;
import com.qualara.java_client.core.common.SpssVAlignTypes;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.table.IPvtPivotTable;
import com.qualara.java_client.core.documents.output.table.ITableItemUIAgent;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;

import java.io.File;
import java.util.ResourceBundle;

/**
 * Script wrapper around the pivot table of an output item
 */
public class SpssPivotTableImpl extends ScriptObject implements SpssPivotTable
{

	// reference to an instance of the real pivot implementation
	private IPvtPivotTable mPivotTable;
	
	
	/**
	 * Resolves the pivot table once, at construction, and every later call goes to that same
	 * IPvtPivotTable. If the output item has no UI agent, construction fails with a CPSException,
	 * so no instance exists without having asked the agent for its table.
	 */
	public SpssPivotTableImpl ( IOutputItem parent ) throws CPSException
	{
		super();
		mPivotTable = null;

		// The cast assumes the item's UI agent is a table agent. A different agent type throws
		// ClassCastException and a null parent throws NullPointerException. Neither is caught
		// here, because the constructor has no try block. A null agent passes the cast and is
		// handled by the else branch.
		ITableItemUIAgent agent = (ITableItemUIAgent) parent.getUIAgent();
		// Whatever the agent returns is kept as is, and a null table is not rejected here. A null
		// table would only surface later as a NullPointerException inside each method's try, which
		// the catch reports as the generic pivot-table CPSException.
		if( agent != null )
			mPivotTable = agent.getPivotTable();
		else
		{
			// The code and the message come from the same enum constant. Its int value is the
			// error code and its toString() is the key looked up in sResBundle. sResBundle is
			// static and is set up when the class is initialised, so it is ready here even though
			// it is declared below the constructor.
			int errCode = CPSErrorCodes.ERR_CPS_UIAgentUnpluged.getIntValue();
			String errMsg = CoreResUtil.getString( 
					sResBundle, CPSErrorCodes.ERR_CPS_UIAgentUnpluged.toString() );
			throw new CPSException( errCode, errMsg );
		}
	}
	
	
	
////// implementation specific data /////////////////////////////////////////
	
	
	private static ResourceBundle	sResBundle      = 
			CoreResUtil.getBundle( CPSResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale() );

	
////// implementation of the SpssPivotTable interface /////////////////////////
	
	public void Autofit() throws CPSException
	{
		// This is the pattern every method below repeats. The catch order matters: Exception comes
		// first, so the Throwable clause only ever sees Errors and other throwables that are not
		// Exceptions.
		try
		{
			mPivotTable.Autofit();
		}
		catch( Exception e )
		{
			// The message is looked up at failure time from the static bundle. The original
			// exception is passed as the cause, so its own detail reaches the script only through
			// the cause chain, not through this message.
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			// Throwables that are not Exceptions go to a shared helper instead of being wrapped
			// here. In a void method nothing follows, so if the helper returns normally the call
			// ends without any error reaching the script.
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}
	
	public void ClearSelection() throws CPSException
	{
		try
		{
			// Delegates with no UI wait, like most methods here. Only HideCaption, InsertFootnote,
			// SetCaptionText, SetBackgroundColor and SetTableLook call waitForUI.
			mPivotTable.ClearSelection();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}
	
	public void HideCaption() throws CPSException
	{
		try
		{
			// This is the only method here that waits for the UI before delegating rather than
			// after. If waitForUI itself throws, the caption is never hidden, and the failure is
			// reported as the generic pivot-table error.
			ScriptingUtil.waitForUI();
			mPivotTable.HideCaption();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}
	
	public void HideFootnote() throws CPSException
	{
		try
		{
			// Hides through the table with no wait; ShowFootnote and ShowAllFootnotes further down
			// are the corresponding show calls.
			mPivotTable.HideFootnote();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}
	
	public void HideTitle() throws CPSException
	{
		try
		{
			mPivotTable.HideTitle();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}
	
	public void InsertFootnote( String footnote ) throws CPSException
	{
		try
		{
			// The footnote text is forwarded unchecked, null included.
			mPivotTable.InsertFootnote( footnote );
			
			// Waits only after a successful insert. An exception from the wait is reported exactly
			// like one from the insert, so a script that sees the error cannot tell whether the
			// footnote was already added.
			ScriptingUtil.waitForUI();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}
	
	public void SelectAllFootnotes() throws CPSException
	{
		try
		{
			// Selection calls take no arguments and return nothing. Whatever they change stays in
			// the table, and no method in this class reads it back.
			mPivotTable.SelectAllFootnotes();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}
	
	public void SelectCaption() throws CPSException
	{
		try
		{
			mPivotTable.SelectCaption();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SelectCorner() throws CPSException
	{
		try
		{
			// Same delegation pattern as the other Select methods, with no check of what is
			// currently selected.
			mPivotTable.SelectCorner();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SelectTable() throws CPSException
	{
		try
		{
			// Selects through the table directly. Clearing it again is left to ClearSelection,
			// which this class never calls on its own.
			mPivotTable.SelectTable();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SelectTableBody() throws CPSException
	{
		try
		{
			mPivotTable.SelectTableBody();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SelectTitle() throws CPSException
	{
		try
		{
			mPivotTable.SelectTitle();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void ShowAll() throws CPSException
	{
		try
		{
			// Forwards to the table with no arguments. Any hidden parts it restores are decided
			// entirely by the table.
			mPivotTable.ShowAll();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}
	
	public void ShowAllFootnotes() throws CPSException
	{
		try
		{
			mPivotTable.ShowAllFootnotes();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void ShowCaption() throws CPSException
	{
		try
		{
			// Counterpart of HideCaption, but with no UI wait on either side of the call.
			mPivotTable.ShowCaption();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void ShowFootnote() throws CPSException
	{
		try
		{
			mPivotTable.ShowFootnote();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void ShowTitle() throws CPSException
	{
		try
		{
			mPivotTable.ShowTitle();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void CreateChart( SpssIGraphElementType cellType, SpssGraphTypeInfo chartType, boolean embedChart ) throws CPSException
	{
		try
		{
			// Both enum arguments are reduced to getIntValue() before delegation. A null cellType
			// or chartType throws NullPointerException on this line, and the catch reports it as a
			// pivot-table error, not as a bad argument. embedChart passes through unchanged.
			mPivotTable.CreateChart( cellType.getIntValue(), chartType.getIntValue(), embedChart );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public String GetCaptionText() throws CPSException
	{
		try
		{
			// A null caption from the table becomes the empty string, so on the success path
			// scripts never receive null.
			String caption = mPivotTable.getCaptionText();
			if( caption == null ){
				return "";
			}
			return caption;
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
		// Reached only when the Throwable branch's helper returns without throwing. The caller
		// then gets the same empty string as for a table with no caption and cannot tell the two
		// apart.
		return "";
	}

	public void SetCaptionText( String caption ) throws CPSException
	{
		try
		{
			// The caption is forwarded unchecked, null included. Unlike SetTitleText, this setter
			// waits for the UI after a successful set.
			mPivotTable.setCaptionText( caption );
			
			ScriptingUtil.waitForUI();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public long GetHeight() throws CPSException
	{
		try
		{
			// The height is returned exactly as the table reports it, with no conversion in this
			// layer.
			return mPivotTable.getHeight();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
		// This 0 is a fallback, returned only after a Throwable that the helper did not rethrow. A
		// script cannot tell it from a real height of 0.
		return 0;
	}

	public void SetHeight( long height ) throws CPSException
	{
		try
		{
			// There is no range check, so zero or negative values go straight to the table, which
			// decides whether to reject them.
			mPivotTable.setHeight( height );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public String GetTitleText() throws CPSException
	{
		try
		{
			// Same null-to-empty rule as GetCaptionText: a table with no title yields "".
			String title = mPivotTable.getTitleText();
			if( title == null ){
				return "";
			}
			return title;
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
		// Fallback after the Throwable branch, again indistinguishable from an empty title.
		return "";
	}

	public void SetTitleText( String title ) throws CPSException
	{
		try
		{
			// Forwarded unchecked, and unlike SetCaptionText it returns without waiting for the
			// UI.
			mPivotTable.setTitleText( title );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public long GetWidth() throws CPSException
	{
		try
		{
			// Returned unchanged from the table, mirroring GetHeight.
			return mPivotTable.getWidth();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
		// Fallback width of 0 when the helper returns, the same ambiguity as in GetHeight.
		return 0;
	}

	public void SetWidth( long width ) throws CPSException
	{
		try
		{
			// Like SetHeight, the width is not range-checked here.
			mPivotTable.setWidth( width );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SetBackgroundColor( long color ) throws CPSException
	{
		try
		{
			// The colour is forwarded as a raw long without interpretation.
			mPivotTable.setBackgroundColor( color );
			
			// Of the three colour setters, only this one waits for the UI. SetForegroundColor and
			// SetTextColor return as soon as the table accepts the value.
			ScriptingUtil.waitForUI();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SetBottomMargin( long bMargin ) throws CPSException
	{
		try
		{
			// Each margin setter (bottom, left, right, top) forwards its long value unvalidated
			// and without a UI wait.
			mPivotTable.setBottomMargin( bMargin );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SetCornerText( String text ) throws CPSException
	{
		try
		{
			// The corner text is forwarded as given, null included.
			mPivotTable.setCornerText( text );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SetDataCellWidths( long width ) throws CPSException
	{
		try
		{
			// A single long is forwarded unchanged; any spreading over cells happens in the table.
			mPivotTable.setDataCellWidths( width );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SetFootnoteMarkers( SpssFootnoteMarkerTypes markerType ) throws CPSException
	{
		try
		{
			// Sends the enum's own integer value. The two getters below map raw integers back
			// using their own constants, 0 and 2, so any change to the enum's values has to be
			// checked against both mappings.
			mPivotTable.setFootnoteMarkers( markerType.getIntValue() );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public SpssFootnoteMarkerTypes GetFootnoteMarkersPosition() throws CPSException
	{
		try
		{
			// For example, a raw position of 1 or -3 yields SpssFtSubscript. Only exactly 0 yields
			// SpssFtSuperscript.
			int position = mPivotTable.getFootnoteMarkersPosition();
			if ( position ==	 0 ) // 0 means superscript, anything else subscript
				return SpssFootnoteMarkerTypes.SpssFtSuperscript;
			else
				return SpssFootnoteMarkerTypes.SpssFtSubscript;
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
		// The fallback here is null rather than an enum constant, so a script that uses the result
		// directly after such a failure gets a null reference.
		return null;
	}

	public SpssFootnoteMarkerTypes GetFootnoteMarkersStyle() throws CPSException
	{
		try
		{
			// For example, a raw style of 0 or 1 gives SpssFtNumeric. Only exactly 2 gives
			// SpssFtAlphabetic.
			int style = mPivotTable.getFootnoteMarkersStyle();
			if ( style ==	 2 ) // 2 means alphabetic, anything else numeric
				return SpssFootnoteMarkerTypes.SpssFtAlphabetic;
			else
				return SpssFootnoteMarkerTypes.SpssFtNumeric;
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
		// Same null fallback as GetFootnoteMarkersPosition.
		return null;
	}

	public void SetForegroundColor( long color ) throws CPSException
	{
		try
		{
			// Forwarded raw, with no UI wait, unlike SetBackgroundColor.
			mPivotTable.setForegroundColor( color );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SetHAlign( SpssHAlignTypes hAlign ) throws CPSException
	{
		try
		{
			// getIntValue() on a null alignment throws NullPointerException, which is reported as
			// the generic pivot-table error.
			mPivotTable.setHAlign( hAlign.getIntValue() );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SetHDecDigits( long decDigits ) throws CPSException
	{
		try
		{
			// The digit count is not checked here, so a negative count reaches the table
			// unchanged.
			mPivotTable.setHDecDigits( decDigits );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SetLeftMargin( long lMargin ) throws CPSException
	{
		try
		{
			mPivotTable.setLeftMargin( lMargin );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void NumericFormat( String format, long decDigits ) throws CPSException
	{
		try
		{
			// The format string and the digit count are both forwarded as given. This class
			// neither parses the format nor checks the count.
			mPivotTable.NumericFormat( format, decDigits );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SetRightMargin( long rMargin ) throws CPSException
	{
		try
		{
			mPivotTable.setRightMargin( rMargin );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SetTextColor( long color ) throws CPSException
	{
		try
		{
			// Raw long colour value, passed on without conversion and without a UI wait.
			mPivotTable.setTextColor( color );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SetTextFont( String fontName ) throws CPSException
	{
		try
		{
			// The font name is not checked against installed fonts here, so an unknown or null
			// name is left for the table to handle.
			mPivotTable.setTextFont( fontName );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SetTextSize( long size ) throws CPSException
	{
		try
		{
			// The size is forwarded unchanged as a long; zero and negative values are not
			// filtered.
			mPivotTable.setTextSize( size );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SetTextHidden( boolean isHidden ) throws CPSException
	{
		try
		{
			// The flag goes straight to the table. This class keeps no copy, so there is no way to
			// read it back through here.
			mPivotTable.setTextHidden( isHidden );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SetTextUnderlined( boolean isUnderlined ) throws CPSException
	{
		try
		{
			// Same pass-through as SetTextHidden, with no cached value.
			mPivotTable.setTextUnderlined( isUnderlined );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SetTextStyle( SpssTextStyleTypes textStyle ) throws CPSException
	{
		try
		{
			// A null style throws on getIntValue() before the table is touched.
			mPivotTable.setTextStyle( textStyle.getIntValue() );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SetTopMargin( long tMargin ) throws CPSException
	{
		try
		{
			mPivotTable.setTopMargin( tMargin );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SetVAlign( SpssVAlignTypes vAlign ) throws CPSException
	{
		try
		{
			// Same enum handling as SetHAlign: the integer value is sent, and null fails before
			// delegation.
			mPivotTable.setVAlign( vAlign.getIntValue() );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public SpssDataCells DataCellArray() throws CPSException
	{
		try
		{
			// Each call builds a new SpssDataCellsImpl around whatever the table returns, so two
			// calls give distinct wrapper objects. The cast is only an upcast to the interface. An
			// exception from the wrapper's constructor is reported like a delegate failure.
			SpssDataCellsImpl dataCells = new SpssDataCellsImpl( mPivotTable.DataCellArray() );
			return (SpssDataCells) dataCells;
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
		// null fallback when the helper returns, so callers may receive no wrapper at all.
		return null;
	}

	public SpssLabels RowLabelArray() throws CPSException
	{
		try
		{
			// Like DataCellArray, a fresh wrapper is built on every call, here around the table's
			// row labels.
			SpssLabelsImpl labels = new SpssLabelsImpl( mPivotTable.RowLabelArray() );
			return (SpssLabels) labels;
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
		return null;
	}

	public SpssLabels ColumnLabelArray() throws CPSException
	{
		try
		{
			// Same construction as RowLabelArray, using the column labels instead.
			SpssLabelsImpl labels = new SpssLabelsImpl( mPivotTable.ColumnLabelArray() );
			return (SpssLabels) labels;
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
		return null;
	}

	public SpssLayerLabels LayerLabelArray() throws CPSException
	{
		try
		{
			// Layer labels get their own wrapper type, SpssLayerLabelsImpl, rather than
			// SpssLabelsImpl.
			SpssLayerLabelsImpl layerLabels = new SpssLayerLabelsImpl( mPivotTable.LayerLabelArray() );
			return (SpssLayerLabels) layerLabels;
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
		return null;
	}

	public SpssPivotMgr PivotManager() throws CPSException
	{
		try
		{
			// A new SpssPivotMgrImpl is created per call around the table's manager, so separate
			// calls do not share one wrapper object.
			SpssPivotMgrImpl pivotMgr = new SpssPivotMgrImpl( mPivotTable.PivotManager() );
			return (SpssPivotMgr) pivotMgr;
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
		return null;
	}

	public SpssFootnotes FootnotesArray() throws CPSException
	{
		try
		{
			// A fresh SpssFootnotesImpl is built on every call, like the other array accessors.
			SpssFootnotesImpl footnotes = new SpssFootnotesImpl( mPivotTable.FootnotesArray() );
			return (SpssFootnotes) footnotes;
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
		return null;
	}

	public void Group() throws CPSException
	{
		try
		{
			// Group and Ungroup take no arguments and act on whatever the table treats as the
			// current target.
			mPivotTable.Group();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void Ungroup() throws CPSException
	{
		try
		{
			mPivotTable.Ungroup();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public boolean GetRotateColumnLabels() throws CPSException
	{
		try
		{
			// The boolean is read live from the table on every call; nothing is cached here.
			return mPivotTable.getRotateColumnLabels();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
		return false;
	}

	public void SetRotateColumnLabels( boolean isColLabelsRotated ) throws CPSException
	{
		try
		{
			// Forwarded directly. GetRotateColumnLabels reads the value back from the table, not
			// from a copy in this class.
			mPivotTable.setRotateColumnLabels( isColLabelsRotated );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public boolean GetRotateRowLabels() throws CPSException
	{
		try
		{
			return mPivotTable.getRotateRowLabels();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
		return false;
	}

	public void SetRotateRowLabels( boolean isRowLabelsRotated ) throws CPSException
	{
		try
		{
			mPivotTable.setRotateRowLabels( isRowLabelsRotated );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public long GetWidowOrphanLines() throws CPSException
	{
		try
		{
			// The count is returned as reported by the table. Its fallback below, 0, cannot be
			// told apart from a real setting of 0.
			return mPivotTable.getWidowOrphanLines();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
		return 0;
	}

	public void SetWidowOrphanLines( long lines ) throws CPSException
	{
		try
		{
			// There is no lower or upper bound check on the line count here.
			mPivotTable.setWidowOrphanLines( lines );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public boolean GetUpdateScreen() throws CPSException
	{
		try
		{
			// Reports the table's flag as is. The UI waits in other methods run regardless of its
			// value.
			return mPivotTable.getUpdateScreen();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
		return false;
	}

	public void SetUpdateScreen( boolean update ) throws CPSException
	{
		try
		{
			// Only stored by the table. No method in this class checks it before delegating or
			// waiting.
			mPivotTable.setUpdateScreen( update );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}
 
	public void SetTableLook( String tblLookFileName ) throws CPSException
	{
		try
		{
			// make sure the file exists
			File file = new File( tblLookFileName );
			// Only existence is checked, and File.exists is also true for a directory, so a
			// directory path passes this check. A null name makes the File constructor throw
			// NullPointerException, which is caught below.
			if ( !file.exists() )
			{
				// This exception is thrown inside the try, so it does not leave the method
				// directly. It passes through the catch clauses below like any other failure. If
				// CPSException is an Exception, the caller receives the generic pivot-table code
				// with this exception as its cause.
				throw new CPSException( CPSErrorCodes.ERR_CPS_FileNotFound.getIntValue(),
					"Can't find file " + tblLookFileName + "!" );
			}
			
			// The original path string is forwarded, not the File object.
			mPivotTable.setTableLook( tblLookFileName );
			
			// Waits only after the look was applied successfully; a missing file never reaches
			// this wait.
			ScriptingUtil.waitForUI();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void DisplayTableByRows( boolean displayByRows ) throws CPSException
	{
		try
		{
			// Only sets the mode. The row count and tolerance setters below, and the navigation
			// calls, are separate calls the script makes itself.
			mPivotTable.DisplayTableByRows( displayByRows );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public boolean IsDisplayTableByRows() throws CPSException
	{
		try
		{
			// Read live from the table, with false as the fallback after an unrethrown Throwable.
			return mPivotTable.IsDisplayTableByRows();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
		return false;
	}

	public void SetRowsToDisplayRowCount( int rowCount ) throws CPSException
	{
		try
		{
			// Unlike the numeric setters above, this setter and the tolerance setter take int, not
			// long. The value is not checked before delegation.
			mPivotTable.SetRowsToDisplayRowCount( rowCount );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void SetRowsToDisplayTolerance( int rowTolerance ) throws CPSException
	{
		try
		{
			// The tolerance is forwarded unchanged. Zero or negative values are not filtered here.
			mPivotTable.SetRowsToDisplayTolerance( rowTolerance );
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void NavigateToFirstRow() throws CPSException
	{
		try
		{
			// The navigation methods take no arguments and do no bounds checks. What happens at
			// either end, such as asking for previous rows while on the first row, is left to the
			// table.
			mPivotTable.NavigateToFirstRow();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void NavigateToPreviousRows() throws CPSException
	{
		try
		{
			// Same pattern as NavigateToFirstRow, with no check of the current position before
			// delegating.
			mPivotTable.NavigateToPreviousRows();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void NavigateToNextRows() throws CPSException
	{
		try
		{
			// Forwards directly. Moving past the last rows is handled, or refused, by the table,
			// not here.
			mPivotTable.NavigateToNextRows();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	public void NavigateToLastRow() throws CPSException
	{
		try
		{
			// Last of the navigation calls. Any failure is reported with the same generic
			// pivot-table code as every other method in this class.
			mPivotTable.NavigateToLastRow();
		}
		catch( Exception e )
		{
			int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
			String errMsg = CoreResUtil.getString( sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString() );
			throw new CPSException( errCode, errMsg, e );
		}
		catch( Throwable t )
		{
			CPSExceptionUtil.handleGenericPivotTableError( t );
		}
	}

	
}
