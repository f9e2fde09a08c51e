/*
 * Adapts a table output item to the scripting pivot table interface by forwarding each scripting
 * call to the IPvtPivotTable taken from the item's UI agent. The constructor resolves that table
 * once, and every later table call reads the same mPivotTable field. Most delegating methods run
 * their call inside a try block that catches any Throwable, including COMExceptions raised by
 * their own argument checks, and pass it to COMExceptionUtil.handleGenericPivotTableError. If that
 * handler returns normally, getters fall back to an empty string, zero, false or null. A few
 * methods throw a method-not-supported COMException directly, and DumpTable goes to the
 * IOutputItem instead of the table.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.table.IPvtPivotTable;
import com.qualara.java_client.core.documents.output.table.ITableItemUIAgent;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;

import java.io.File;
import java.util.ResourceBundle;

public class SpssPivotTable extends ScriptObject implements ISpssPivotTable 
{
	/**
	 * Table that every delegating method calls; it is assigned only in the constructor. It stays
	 * null when the item has no UI agent, and then each table call throws NullPointerException
	 * inside its try block and goes to the error handler.
	 */
	private IPvtPivotTable mPivotTable;
	/**
	 * Item the table was taken from; DumpTable writes through it rather than through the table.
	 */
	private IOutputItem mOutputItem;
	
	/**
	 * The item's UI agent must be an ITableItemUIAgent, because any other agent type makes the
	 * cast throw ClassCastException out of the constructor. A null agent is accepted and leaves
	 * the table unset. An agent that returns no table makes construction fail with
	 * NullPointerException, so a constructed object whose item has an agent always holds a table.
	 */
	public SpssPivotTable( IOutputItem outputItem )
	{
		mOutputItem = outputItem;
		mPivotTable = null;
		ITableItemUIAgent outputItemUIAgent = ( ITableItemUIAgent )outputItem.getUIAgent();
		if ( outputItemUIAgent != null )
		{
			mPivotTable =outputItemUIAgent.getPivotTable();
			if ( mPivotTable == null )
			{
				throw new NullPointerException();
			}
		}
	}
	/**
	 * Every delegating method below follows this pattern: the table call runs inside try, and any
	 * Throwable, checked or not, goes to handleGenericPivotTableError. How a failure reaches the
	 * script is therefore decided by that handler, not by this class.
	 */
	public void Autofit() throws COMException 
	{
		try
		{
			mPivotTable.Autofit();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void ClearSelection() throws COMException 
	{
		try
		{
			mPivotTable.ClearSelection();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	/**
	 * Passes only the name and the recent-charts flag to the output item's DumpItem. Unlike the
	 * table methods it has no try block, so anything DumpItem throws reaches the caller unchanged.
	 */
	public void DumpTable( String name, String filePath, boolean addToRecentCharts ) 
	{
		mOutputItem.DumpItem( name, addToRecentCharts );
	}
	public void Int4() 
	{
	}
	public void HideCaption() throws COMException {
		try
		{
			mPivotTable.HideCaption();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void HideFootnote() throws COMException 
	{
		try
		{
			mPivotTable.HideFootnote();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void Int1() 
	{
	}
	public void HideTitle() throws COMException 
	{
		try
		{
			mPivotTable.HideTitle();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void InsertFootnote( String footnote ) throws COMException 
	{
		try
		{
			mPivotTable.InsertFootnote( footnote );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void SelectAllFootnotes() throws COMException 
	{
		try
		{
			mPivotTable.SelectAllFootnotes();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void SelectCaption() throws COMException 
	{
		try
		{
			mPivotTable.SelectCaption();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void SelectCorner() throws COMException 
	{
		try
		{
			mPivotTable.SelectCorner();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void SelectTable() throws COMException 
	{
		
		try
		{
			mPivotTable.SelectTable();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void SelectTableBody() throws COMException 
	{
		try
		{
			mPivotTable.SelectTableBody();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void SelectTitle() throws COMException 
	{
		try
		{
			mPivotTable.SelectTitle();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void ShowAll() throws COMException 
	{
		try
		{
			mPivotTable.ShowAll();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void ShowAllFootnotes() throws COMException 
	{
		try
		{
			mPivotTable.ShowAllFootnotes();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void Int2() 
	{
		
	}
	public void Int3() 
	{
		
	}
	public void ShowCaption() throws COMException 
	{
		try
		{
			mPivotTable.ShowCaption();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void ShowFootnote() throws COMException 
	{
		try
		{
			mPivotTable.ShowFootnote();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void Int5( String s) 
	{
	}
	public void ShowTitle() throws COMException 
	{
		try
		{
			mPivotTable.ShowTitle();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	/**
	 * Always throws. The message is looked up under the ERR_COM_MethodNotSupported key in the
	 * default COM resource bundle for the current locale, and it is paired with the unknown-error
	 * code. The throw is outside any try block, so it reaches the caller without passing through
	 * the pivot table error handler.
	 */
	public void ShowWindow(boolean unkValue) throws COMException 
	{
		ResourceBundle resourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName() , CoreResUtil.getLocale() );
		int messageCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String messageFormat = CoreResUtil.getString(resourceBundle,COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException( messageCode , messageFormat );
		
	}
	/**
	 * Both enum arguments are turned into their int values before the table is called. A null enum
	 * throws NullPointerException inside the try and goes to the error handler like any table
	 * failure.
	 */
	public void CreateChart( SpssIGraphElementType graphElementType,  SpssGraphTypeInfo graphTypeInfo, boolean errFlag) throws COMException {
		try
		{
			mPivotTable.CreateChart( graphElementType.getIntValue(), graphTypeInfo.getIntValue(), errFlag );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	/**
	 * A null caption from the table becomes "", so a successful call always yields a string. "" is
	 * also the result when the handler returns after a failure, so callers cannot tell an empty
	 * caption from a handled error.
	 */
	public String getCaptionText() throws COMException {
		
		try
		{
			String captionText = mPivotTable.getCaptionText();
			if ( captionText == null )
			{
				return "";
			}
			else
			{
				return captionText;
			}
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
			return "";
		}
	}
	public void setCaptionText(String text) throws COMException {
		try
		{
			mPivotTable.setCaptionText( text );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	/**
	 * Returns 0 when the error handler returns instead of throwing, so a height of 0 can be either
	 * a real value or a handled failure.
	 */
	public long getHeight() throws COMException {
		try
		{
			return mPivotTable.getHeight();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
			return 0;
		}
	}
	public void setHeight(long layoutHeight) throws COMException 
	{
		try
		{
			mPivotTable.setHeight( layoutHeight );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	/**
	 * Returns an empty string without consulting the table or the output item.
	 */
	public String getDataFile() 
	{
		return "";
		
	}
	public void setDataFile( String path ) 
	{
		//do nothing
	}

	public boolean getUpdateScreen() throws COMException {
		try
		{
			return mPivotTable.getUpdateScreen();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
			return false;
		}
	}
	/**
	 * waitForUI runs only after setUpdateScreen succeeds, because a throw from the table jumps
	 * straight to the catch. On success the method returns only once that wait has completed.
	 */
	public void setUpdateScreen(boolean iValue) throws COMException 
	{
		try
		{
			mPivotTable.setUpdateScreen( iValue );
			ScriptingUtil.waitForUI();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	/**
	 * The existence check runs before the table sees the path. For a missing file it builds a
	 * COMException with ERR_COM_InvalidDirectoryPath and a message naming the path. Because that
	 * exception is thrown inside the try, the Throwable catch takes it to
	 * handleGenericPivotTableError like any other failure. A null path makes the File constructor
	 * throw NullPointerException, which takes the same route. waitForUI follows only a successful
	 * apply.
	 */
	public void setTableLook(String filePath) throws COMException 
	{
		try
		{
			File tableLook = new File( filePath );
			if ( !tableLook.exists() )
			{
				throw new COMException( COMErrorCodes.ERR_COM_InvalidDirectoryPath.getIntValue() , "Can't find file " + filePath + "!" );
			}
			mPivotTable.setTableLook( filePath );
			
			ScriptingUtil.waitForUI();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public boolean InsertCategories( ISpssDimension dimension1,ISpssDimension dimension2, ISpssDimension dimension3) 
	{
		return false;
	}
	/**
	 * Throws the same not-supported COMException as ShowWindow before any value can be returned,
	 * so no caller ever receives a help ID from this class.
	 */
	public long getHelpID() throws COMException 
	{
		ResourceBundle resourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName() , CoreResUtil.getLocale() );
		int messageCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String messageFormat = CoreResUtil.getString(resourceBundle,COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException( messageCode , messageFormat );
	}
	/**
	 * Same null-to-empty rule as getCaptionText: a missing title and a handled failure both yield
	 * "".
	 */
	public String getTitleText() throws COMException 
	{
		
		try
		{
			String titleText = mPivotTable.getTitleText();
			if ( titleText == null )
			{
				return "";
			}
			else
			{
				return titleText;
			}
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
			return "";
		}
	}
	public void setTitleText(String text) throws COMException 
	{
		try
		{
			mPivotTable.setTitleText( text );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	/**
	 * Like getHeight, a result of 0 may come from the table or from the fallback after a handled
	 * failure.
	 */
	public long getWidth() throws COMException 
	{
		try
		{
			return mPivotTable.getWidth();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
			return 0;
		}
	}
	public void setWidth(long layoutWidth) throws COMException {
		try
		{
			mPivotTable.setWidth( layoutWidth );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void setBackgroundColor( long color) throws COMException 
	{
		try
		{
			mPivotTable.setBackgroundColor( color );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	/**
	 * Margins accept values up to 36 inclusive. For example, 36 reaches the table, while 37 builds
	 * a COMException with the ERR_COM_Invalid_Margin_Value code and its localized message. There
	 * is no lower bound, so 0 and negative values are forwarded unchanged. The exception is thrown
	 * inside the try, so it passes through the error handler instead of reaching the caller
	 * directly.
	 */
	public void setBottomMargin(int value) throws COMException 
	{
		try
		{
			if ( value > 36 )
			{
				ResourceBundle resourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName() , CoreResUtil.getLocale() );
				int messageCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
				String messageFormat = CoreResUtil.getString(resourceBundle,COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
				throw new COMException( messageCode , messageFormat );
			}
			mPivotTable.setBottomMargin( value );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void setCornerText( String cornerLabel) throws COMException 
	{
		try
		{
			mPivotTable.setCornerText( cornerLabel );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void setDataCellWidths(int value) throws COMException 
	{
		try
		{
			mPivotTable.setDataCellWidths( value );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	/**
	 * The marker style goes to the table as its int value. A null style fails inside the try and
	 * is routed to the error handler.
	 */
	public void setFootnoteMarkers( SpssFootnoteMarkerTypes markerStyle) throws COMException 
	{
		try
		{
			mPivotTable.setFootnoteMarkers( markerStyle.getIntValue() );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void setForegroundColor( long color) throws COMException 
	{
		try
		{
			mPivotTable.setForegroundColor( color );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	/**
	 * Passes the alignment as its int value; setVAlign and setTextStyle below convert their enums
	 * the same way.
	 */
	public void setHAlign( SpssHAlignTypes value ) throws COMException {
		try
		{
			mPivotTable.setHAlign( value.getIntValue() );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void setHDecDigits(int modifyCode) throws COMException 
	{
		try
		{
			mPivotTable.setHDecDigits( modifyCode );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	/**
	 * Same upper bound of 36 and the same handler routing as setBottomMargin. For example, 40 is
	 * rejected, while 0 or -5 are forwarded.
	 */
	public void setLeftMargin(int value) throws COMException 
	{
		try
		{
			if ( value > 36 )
			{
				ResourceBundle resourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName() , CoreResUtil.getLocale() );
				int messageCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
				String messageFormat = CoreResUtil.getString(resourceBundle,COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
				throw new COMException( messageCode , messageFormat );
			}
			mPivotTable.setLeftMargin( value );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	/**
	 * Both arguments are forwarded unchanged with no checks here, so any validation is left to the
	 * table.
	 */
	public void NumericFormat(String dumpType, int formatType) throws COMException {
		try
		{
			mPivotTable.NumericFormat( dumpType, formatType );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	/**
	 * Same check as the other margin setters: only values above 36 are rejected.
	 */
	public void setRightMargin(int value) throws COMException 
	{
		try
		{
			if ( value > 36 )
			{
				ResourceBundle resourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName() , CoreResUtil.getLocale() );
				int messageCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
				String messageFormat = CoreResUtil.getString(resourceBundle,COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
				throw new COMException( messageCode , messageFormat );
			}
			mPivotTable.setRightMargin( value );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	/**
	 * Always throws the not-supported COMException outside any try block, and the argument never
	 * reaches the table.
	 */
	public void setShading(int iValue) throws COMException 
	{
		ResourceBundle resourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName() , CoreResUtil.getLocale() );
		int messageCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String messageFormat = CoreResUtil.getString(resourceBundle,COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException( messageCode , messageFormat );
	}
	public void setTextColor( long color) throws COMException {
		try
		{
			mPivotTable.setTextColor( color );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void setTextFont( String fontName) throws COMException {
		try
		{
			mPivotTable.setTextFont( fontName );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	/**
	 * Unlike the margin setters, there is no range check here, so any int is handed to the table.
	 */
	public void setTextSize(int value) throws COMException 
	{
		try
		{
			mPivotTable.setTextSize( value );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
		
	}
	public void setTextHidden(boolean onOff) throws COMException {
		try
		{
			mPivotTable.setTextHidden( onOff );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
		
	}
	public void setTextUnderlined(boolean onOff) throws COMException 
	{
		try
		{
			mPivotTable.setTextUnderlined( onOff );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void setTextStyle( SpssTextStyleTypes value ) throws COMException 
	{
		try
		{
			mPivotTable.setTextStyle( value.getIntValue() );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	/**
	 * Same upper bound of 36 as the other three margin setters, with the rejection also routed
	 * through the error handler.
	 */
	public void setTopMargin(int value) throws COMException 
	{
		try
		{
			if ( value > 36 )
			{
				ResourceBundle resourceBundle = CoreResUtil.getBundle( COMResBundle.getDefaultResourceBundleName() , CoreResUtil.getLocale() );
				int messageCode = COMErrorCodes.ERR_COM_Invalid_Margin_Value.getIntValue();
				String messageFormat = CoreResUtil.getString(resourceBundle,COMErrorCodes.ERR_COM_Invalid_Margin_Value.toString());
				throw new COMException( messageCode , messageFormat );
			}
			mPivotTable.setTopMargin( value );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	public void setVAlign( SpssVAlignTypes value ) throws COMException {
		try
		{
			mPivotTable.setVAlign( value.getIntValue() );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	/**
	 * Each call wraps whatever the table returns in a new SpssDataCells, so two calls give two
	 * distinct wrapper objects. Null is returned only when the error handler returns after a
	 * failure.
	 */
	public ISpssDataCells DataCellArray() throws COMException {
		try
		{
			return new SpssDataCells( mPivotTable.DataCellArray() );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
			return null;
		}
	}
	/**
	 * Row and column labels use the same SpssLabels wrapper and differ only in which table array
	 * is wrapped. A fresh wrapper is built on every call.
	 */
	public ISpssLabels RowLabelArray() throws COMException {
		try
		{
			return new SpssLabels( mPivotTable.RowLabelArray() );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
			return null;
		}
	}
	public ISpssLabels ColumnLabelArray() throws COMException  {
		try
		{
			return new SpssLabels( mPivotTable.ColumnLabelArray() );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
			return null;
		}
	}
	/**
	 * Layer labels get their own SpssLayerLabels wrapper; the null fallback follows the same rule
	 * as the other array accessors.
	 */
	public ISpssLayerLabels LayerLabelArray() throws COMException 
	{
		try
		{
			return new SpssLayerLabels( mPivotTable.LayerLabelArray() );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
			return null;
		}
	}
	/**
	 * A new SpssPivotMgr is created around the table's pivot manager on every call, so holding one
	 * returned object does not keep later calls tied to it.
	 */
	public ISpssPivotMgr  PivotManager() throws COMException {
		try
		{
			return new SpssPivotMgr( mPivotTable.PivotManager() );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
			return null;
		}
	}
	/**
	 * The footnotes wrapper is rebuilt on each call, with a null fallback after a handled failure.
	 */
	public ISpssFootnotes FootnotesArray() throws COMException {
		try
		{
			return new SpssFootnotes( mPivotTable.FootnotesArray() );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
			return null;
		}
	}

	/**
	 * Group and Ungroup pass no arguments and act on whatever the table itself treats as current.
	 */
	public void Group() throws COMException 
	{
		try
		{
			mPivotTable.Group();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
		
	}
	public void Ungroup() throws COMException 
	{
		try
		{
			mPivotTable.Ungroup();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	/**
	 * The fallback false cannot be told apart from a real false, because both come back through
	 * the same return type.
	 */
	public boolean getRotateColumnLabels() throws COMException 
	{
		try
		{
			return mPivotTable.getRotateColumnLabels();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
			return false;
		}
	}

	public void setRotateColumnLabels(boolean state) throws COMException {
		try
		{
			mPivotTable.setRotateColumnLabels( state );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}

	/**
	 * Same fallback rule as getRotateColumnLabels.
	 */
	public boolean getRotateRowLabels() throws COMException 
	{
		try
		{
			return mPivotTable.getRotateRowLabels();
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
			return false;
		}
	}

	public void setRotateRowLabels(boolean state) throws COMException {
		try
		{
			mPivotTable.setRotateRowLabels( state );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	
	}

	
	public void SetItemData( Object iUnkData) 
	{
	}

	/**
	 * Returns 0 after a handled failure, which looks the same as a table that reports zero lines.
	 */
	public long getWidowOrphanLines() throws COMException 
	{
		 try
		 {
			 return mPivotTable.getWidowOrphanLines();
		 }
		 catch ( Throwable exception )
		 {
			 COMExceptionUtil.handleGenericPivotTableError( exception );
			 return 0;
		 }
	}

	/**
	 * The long value is forwarded unchanged; no range check is made here.
	 */
	public void setWidowOrphanLines(long numberOfLines) throws COMException {
		try
		{
			mPivotTable.setWidowOrphanLines( numberOfLines );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}


	public void WriteControlData( String filePath) 
	{
		//Not Supported in this implementation
		
	}
	public void ReadControlData( String filePath) 
	{
		//Not Supported in this implementation
		
	}

	/**
	 * A null value from the table becomes "", so scripts always receive a string. A handled
	 * failure also yields "".
	 */
	public String getVarValuesDisplay() throws COMException 
	{
		try
		{
			String value = mPivotTable.getVarValuesDisplay();
			if ( value == null )
			{
				return "";
			}
			else
			{
				return value;
			}
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
			return "";
		}
	}

	/**
	 * The string is forwarded as given, and null is not replaced before reaching the table.
	 */
	public void setVarValuesDisplay(String iValue) throws COMException {
		try
		{
			mPivotTable.setVarValuesDisplay( iValue );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}
	
	/**
	 * Same null-to-empty rule as getVarValuesDisplay, applied to the variable names setting.
	 */
	public String getVarNamesDisplay() throws COMException 
	{
		try
		{
			String varNamesDisplay = mPivotTable.getVarNamesDisplay();
			if ( varNamesDisplay == null )
			{
				return "";
			}
			else
			{
				return varNamesDisplay;
			}
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
			return "";
		}
	}

	/**
	 * The string is passed straight to the table, mirroring setVarValuesDisplay.
	 */
	public void setVarNamesDisplay( String iValue) throws COMException 
	{
		try
		{
			mPivotTable.setVarNamesDisplay( iValue );
		}
		catch ( Throwable exception )
		{
			COMExceptionUtil.handleGenericPivotTableError( exception );
		}
	}

	
}
