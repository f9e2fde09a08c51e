package com.qualara.java_client.core.script.cps.spssclient.viewer;

import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputDocumentUIAgent;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.IOutputItemUIAgent;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.text.ITextItemUIAgent;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.output.text.PageTitleItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.autoscripts.AutoscriptEvent;
import com.qualara.java_client.core.script.base.Exporter;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;
import com.qualara.java_client.core.script.cps.spssclient.ChartExportFormat;
import com.qualara.java_client.core.script.cps.spssclient.DocExportFormat;
import com.qualara.java_client.core.script.cps.spssclient.viewer.pivot.SpssPivotTableImpl;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * 
 * The base class for all individual item classes.
 * 
 */
public class SpssOutputItemImpl extends ScriptObject implements SpssOutputItem
{
	/*protected members*/
	protected IOutputItem 		mOutputItem = null; //Item wrapped by this object
	protected IOutputDocument	mOutputDocument = null; //Document that Item is in

	private static ResourceBundle  sResBundle     		= CoreResUtil.getBundle(CPSResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

	// Constructor
	public SpssOutputItemImpl (IOutputItem OutputItem, IOutputDocument OutputDocument)
	{
		assert	(OutputItem != null);
		assert	(OutputDocument != null);

		mOutputItem = OutputItem;
		mOutputDocument = OutputDocument;
	}


	/**
	 * Gets the contained Item's ID, which should be unique
	 * within the document
	 *  
	 */
	public int hashCode() { return mOutputItem.getId();}


	/**
	 * Returns this item as a String
	 *  
	 */
	public String toString()
	{
		// This uses the identity hash, not the item id.
		return '@' + Integer.toHexString(super.hashCode());
	}


	/**
	 * Returns the alignment enum for this item
	 * @return 
	 * @exception CPSException
	 */
	public OutputItemAlignment GetAlignment() throws CPSException 
	{
		OutputItemAlignment eRet = OutputItemAlignment.Left;

		try {
			eRet = mOutputItem.getAlignment();
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }

		return eRet;
	}


	/**
	 * Sets the alignment attribute of this item
	 * @param itemAlignment 
	 * @exception CPSException
	 */
	public void SetAlignment(OutputItemAlignment itemAlignment) throws CPSException 
	{
		try {
			// Text items take their alignment through their UI agent. All other items set it
			// directly on the model.
			if(mOutputItem instanceof TextItem)
				((ITextItemUIAgent)(mOutputItem.getUIAgent())).setAlignment(itemAlignment);
			else
				mOutputItem.setAlignment(itemAlignment);
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }
	}


	/**
	 * Gets the label of this item.
	 * 
	 * For a root item, returns the description of the document's root item.
	 * 
	 * @return the label for this item
	 * @exception CPSException
	 */
	public String GetDescription() throws CPSException 
	{
		String ret = "";

		try {
			// A root wrapper reports the description of the document's root item.
			if(mOutputItem.getType() == OutputItemType.ROOT)
				ret = mOutputDocument.getRootItem().getDescription();
			else
				ret = (mOutputItem.getDescription()); // For normal items, return the label as shown in the UI
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }

		return ret;
	}


	/**
	 * Sets the label of this item and refreshes the document's tree pane for it.
	 * 
	 * @param description the new label, converted from RTF to HTML
	 * @exception CPSException
	 */
	public void SetDescription(String description) throws CPSException 
	{
		try {
			String sDesc_HTML;
			IOutputItemUIAgent itemAgent;
			// The incoming label is treated as RTF and stored as HTML.
			sDesc_HTML = ScriptingUtil.rtf2Html(description);
			itemAgent = mOutputItem.getUIAgent();
			// Without a UI agent, the label is not set, but the tree pane refresh below is still
			// attempted.
			if(itemAgent != null) 
				itemAgent.setLabel(sDesc_HTML);

			IOutputDocumentUIAgent outputDocumentUIAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			if (outputDocumentUIAgent != null)
				outputDocumentUIAgent.updateTreePaneForItem(mOutputItem);

		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }
	}


	/**
	 * Returns the name of the Procedure in which this item was created.
	 * @return 
	 * @exception CPSException
	 */
	public String GetProcedureName() throws CPSException 
	{
		String ret = "";

		try {
			ret = mOutputItem.getProcedureName();
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }

		return ret;
	}


	/**
	 * Sets a string which will appear when the UI is presenting this item's procedure name.
	 * @param procedureName
	 * @exception CPSException
	 */
	public void SetProcedureName(String procedureName) throws CPSException 
	{
		try {
			mOutputItem.setProcedureName(procedureName);
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }
	}


	/**
	 * Returns the subtype of this object
	 * @return 
	 * @exception CPSException
	 */
	public String GetSubType() throws CPSException 
	{
		String ret = "";

		try {
			ret = mOutputItem.getSubType();
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }

		return ret;
	}


	/**
	 * Sets the subtype of this object.
	 * @param subType
	 * @exception CPSException
	 */
	public void SetSubType(String subType) throws CPSException 
	{
		try {
			mOutputItem.setSubType(subType);
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }
	}


	/**
	 * Gets the type string of this Output Item
	 * @return the item type string
	 * @exception CPSException
	 */
	public String GetTypeString() throws CPSException 
	{
		String ret = "";

		try {
			ret = mOutputItem.getItemTypeString();
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }

		return ret;
	}


	/**
	 * Gets the parent object of this item.
	 * For a root, returns null.
	 * @return 
	 * @exception CPSException
	 */
	public SpssOutputItem GetParentItem() throws CPSException 
	{
		SpssOutputItem ret = null;

		try {
			IOutputItem parent = mOutputItem.getParentItem();
			if(null == parent)
				return null;

			// Each call returns a new wrapper around the parent item. Use IsEqualTo to compare
			// wrappers, not reference equality.
			ret = new SpssOutputItemImpl(parent, mOutputDocument);
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }

		return ret;
	}


	/**
	 * Gets the level within the output tree of this item
	 * @return the level of this object relative to other objects in the output tree.
	 * @exception CPSException
	 */
	public int GetTreeLevel() throws CPSException 
	{
		int ret = -1;

		try {
			ret = mOutputItem.getTreeLevel();
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }

		return ret;
	}


	/**
	 * Returns true if this output item is editable.
	 * @return whether this item is editable
	 * @exception CPSException
	 */
	public boolean IsEditable() throws CPSException 
	{
		boolean ret = false;

		try {
			// Light tables are always reported as not editable, whatever the item itself says.
			if(mOutputItem instanceof LightTableItem)
				ret = false;
			else
				ret = mOutputItem.isEditable();
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }

		return ret;
	}


	/**
	 * Gets the XML representation of this item.
	 * @return 
	 * @exception CPSException
	 */
	public String GetXML() throws CPSException 
	{
		String strRet = "";

		try {
			// A null buffer means the item has no XML, and an empty string is returned.
			ByteBuffer buffer = mOutputItem.getCompressedXML();
			if( null == buffer){
				strRet = "";
				return strRet;
			}
			//decompress the xml data:
			byte[] outbuf = ZipUtil.decompressBytes(buffer.array());
			//transfer to string in UTF-8 format:
			strRet = new String(outbuf, "UTF-8");
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }

		return strRet;
	}


	/**
	 * Gets the width of this table object in screen pixels.
	 * @return 
	 * @exception CPSException
	 */
	public int GetWidth() throws CPSException 
	{
		int ret = 0;

		try {
			ret = mOutputItem.getWidth();
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }

		return ret;
	}


	/**
	 * Sets the width of this table object in screen pixels. Light tables are left unchanged.
	 * @param width the width of the item in pixels.
	 * @exception CPSException
	 */
	public void SetWidth(int width) throws CPSException 
	{
		try {
			// Negative widths are rejected before anything changes. A width of zero is accepted.
			if(width < 0) {
				int errorCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String errorMessage = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				throw new CPSException(errorCode, errorMessage);
			}

			// The exact-class check means that only LightTableItem itself is skipped. Other
			// classes, including subclasses, are resized.
			if(mOutputItem.getClass() != LightTableItem.class)
			{
				mOutputItem.setWidth(width);
				// Resize only changes the next document content refresh, so we have to trigger that
				(mOutputItem.getUIAgent()).refreshContent();
				ScriptingUtil.waitForUI(); //Make sure Document is visible when method returns
			}
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }
	}


	/**
	 * Gets the height of this table object in screen pixels.
	 * @return 
	 * @exception CPSException
	 */
	public int GetHeight() throws CPSException 
	{
		int ret = 0;

		try {
			ret = mOutputItem.getHeight();
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }

		return ret;
	}


	/**
	 * Sets the Height of this table object in screen pixels. Light tables are left unchanged.
	 * @param height the height of the item in pixels.
	 * @exception CPSException
	 */
	public void SetHeight(int height) throws CPSException
	{
		try {
			// Negative heights are rejected before anything changes. A height of zero is accepted.
			if(height < 0) {
				int errorCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String errorMessage = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				throw new CPSException(errorCode, errorMessage);
			}

			if(mOutputItem.getClass() != LightTableItem.class)
			{
				mOutputItem.setHeight(height);
				// Resize only changes the next document content refresh, so we have to trigger that
				mOutputItem.getUIAgent().refreshContent();
				ScriptingUtil.waitForUI(); //Make sure Document is visible when method returns
			}
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }
	}


	/**
	 * Returns true if the output item is visible.
	 * @return true if the item is visible, false if not
	 * @exception CPSException
	 */
	public boolean IsVisible() throws CPSException 
	{
		boolean visible;

		try {
			visible = mOutputItem.getVisible();
		}
		catch(Throwable e) 
		{
			// If reading the visibility fails, the item is reported as not visible.
			visible = false;
			CPSExceptionUtil.handleGenericViewerError(e); 
		}

		return visible;
	}


	/**
	 * Sets the visibility of this output item.
	 * @param visible whether the item should be made visible or not
	 * @exception CPSException
	 */
	public void SetVisible(boolean visible) throws CPSException
	{
		try {
			// The document agent's setVisible is called only when the requested state differs from
			// the current one. If the document has no UI agent, nothing happens.
			if (IsVisible() != visible) //Only entertain when visibility is to be changed
			{
				//Change state to visible by raising GUI Controller action
				IOutputDocumentUIAgent outputUIAgent = (IOutputDocumentUIAgent)(mOutputDocument.getUIAgent());
				if( null != outputUIAgent)
					outputUIAgent.setVisible(mOutputItem);
			}
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }
	}


	/**
	 * Returns true if the output item is selected.
	 * @return true if the item is selected, false if not
	 * @exception CPSException
	 */
	public boolean IsSelected() throws CPSException
	{
		boolean selected;

		try {
			selected = mOutputItem.isSelected();
		}
		catch (Throwable e) 
		{
			selected = false;
			CPSExceptionUtil.handleGenericViewerError(e);
		}

		return selected;
	}


	/**
	 * Set whether the output item is selected.  An item's parent is not automatically
	 * selected if an item is selected.
	 * @param selected true if the item is selected, false if not
	 * @exception CPSException
	 */
	public void SetSelected(boolean selected) throws CPSException 
	{
		try {
			// For the root, selectAll is used and the selected flag is not read, so passing false
			// to the root still selects every item.
			if(mOutputItem.getType() == OutputItemType.ROOT) //for root, select all items in the document
			{
				((IOutputDocumentUIAgent)mOutputDocument.getUIAgent()).selectAll();
			}
			else if (mOutputItem.getType() == OutputItemType.HEAD) //For Heading, select all the children
			{
				selectRecursiveHeaderItem(mOutputItem, selected);
			}
			else
				((IOutputDocumentUIAgent)mOutputDocument.getUIAgent()).setSelected(mOutputItem, selected);
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }
	}


	/**
	 * Returns the type for this output item.
	 * @return 
	 * @exception CPSException
	 */
	public OutputItemType GetType() throws CPSException 
	{
		OutputItemType type;

		try {
			// These checks compare exact classes, so subclasses of these types fall through to the
			// item's own reported type.
			if(mOutputItem.getClass() == ChartItem.class || mOutputItem.getClass() == ImageItem.class || mOutputItem.getClass() == GenericItem.class)
				return OutputItemType.CHART; //Chart, Image and Generic items are all reported as charts
			if(mOutputItem.getClass() == TreeModelItem.class)
				return OutputItemType.TREEMODEL;
			type = mOutputItem.getType();
		}
		catch(Throwable e) 
		{
			// If reading the type fails, UNKNOWN is reported.
			type = OutputItemType.UNKNOWN;
			CPSExceptionUtil.handleGenericViewerError(e);
		}

		return type;
	}


	/**
	 * Gets the actual object of this output item.
	 * 
	 * @return null if the output item doesn't support a more specific object type
	 * @exception CPSException
	 */
	public ScriptObject GetSpecificType() throws CPSException 
	{
		ScriptObject CObj = null;

		try {
			//Wait until UIAgent is set for item before the specific type is devised
			while (null == mOutputItem.getUIAgent())
				ScriptingUtil.waitForUI();

			// A table wrapper is created first. It stays in place unless one of the branches below
			// matches the same item and replaces it.
			if (mOutputItem instanceof TableItem || LightTableItem.class == mOutputItem.getClass())
				CObj = new SpssPivotTableImpl (mOutputItem);
			if (mOutputItem instanceof HeaderItem)
				CObj = new SpssHeaderItemImpl((HeaderItem)mOutputItem, mOutputDocument);
			else if (LogItem.class == mOutputItem.getClass())
				CObj = new SpssLogItemImpl((LogItem)mOutputItem, mOutputDocument);
			else if (TextItem.class == mOutputItem.getClass())
				CObj = new SpssTextItemImpl((TextItem)mOutputItem, mOutputDocument);
			else if (TitleItem.class == mOutputItem.getClass())
				CObj = new SpssTitleItemImpl((TitleItem)mOutputItem, mOutputDocument);

			else if (mOutputItem instanceof ChartItem)
				CObj = new SpssChartItemImpl((ChartItem)mOutputItem);
			else if (mOutputItem instanceof ImageItem)
				CObj = new SpssChartItemImpl((ImageItem)mOutputItem);
			else if (mOutputItem instanceof GenericItem)
				CObj = new SpssChartItemImpl((GenericItem)mOutputItem);
			else if (mOutputItem instanceof ModelItem)
				CObj = new SpssModelItemImpl(mOutputItem);
			else if (PageTitleItem.class == mOutputItem.getClass()) //If type is 'PageTitleItem' then treat it as TitleItem
				CObj = new SpssTitleItemImpl((TextItem)mOutputItem, mOutputDocument);
			else if (TreeModelItem.class == mOutputItem.getClass()) //If type is 'TreeModelItem' then treat it as Chart Item
				CObj = new SpssChartItemImpl((TreeModelItem)mOutputItem);
			//Wait until the UI has processed pending work
			ScriptingUtil.waitForUI();
		}
		catch (Throwable e) 
		{
			CObj = null;
			CPSExceptionUtil.handleGenericViewerError(e);
		}

		return CObj;
	}


	/**
	 * Sets whether this output object should start on a new page when printed or exported.
	 * @param pageBreak true if a page break should be inserted, false otherwise
	 * @exception CPSException
	 */
	public void SetPageBreak(boolean pageBreak) throws CPSException
	{
		try {
			mOutputItem.setPageBreak(pageBreak);
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }
	}


	/**
	 * Returns whether this output object should start on a new page when printed or exported.
	 * @return true if a page break should be inserted, false otherwise
	 * @exception CPSException
	 */
	public boolean GetPageBreak() throws CPSException 
	{
		boolean ret = false;

		try {
			ret = mOutputItem.getPageBreak();
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }

		return ret;
	}


	/**
	 * Returns true if this object is the document's current item
	 * @return 
	 * @exception CPSException
	 */
	public boolean IsCurrentItem() throws CPSException 
	{
		boolean current;

		try {
			// The comparison uses reference identity with the model item.
			IOutputItem currItem = ((IOutputDocumentUIAgent)(mOutputDocument.getUIAgent())).getCurrentItem();
			if(currItem != null && (currItem == mOutputItem))
				current = true;
			else
				current = false;
		}
		catch(Throwable e) 
		{
			current = false;
			CPSExceptionUtil.handleGenericViewerError(e);
		}

		return current;
	}


	/**
	 * Sets this item to be the document's current item.
	 * @exception CPSException
	 */
	public void SetCurrentItem() throws CPSException
	{
		try {
			((IOutputDocumentUIAgent)(mOutputDocument.getUIAgent())).setCurrentItem(mOutputItem, true);
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }
	}


	/**
	 * Converts a concise pivot table into a normal pivot table
	 */
	public void ConvertToStdTable() throws CPSException
	{
		try {
			//Only light tables are converted; standard tables are left as they are
			if(mOutputItem.getClass() == LightTableItem.class)
			{
				// The conversion returns a new item, and this wrapper then refers to the converted
				// table in place of the light table.
				mOutputItem = ((IOutputDocumentUIAgent)mOutputDocument.getUIAgent()).convertToStdTable(mOutputItem);
				//Ensure GUI updates
				ScriptingUtil.waitForUI();
			}
			else if(mOutputItem.getClass() != TableItem.class)
			{
				int errorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
				String errorMessage = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
				throw new CPSException(errorCode, errorMessage);
			}
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }
	}


	/**
	 * Check if the object references the same item as another.
	 * @param item the item to check.
	 * @return true if the item references the same item, false if not
	 * @exception CPSException
	 */
	public boolean IsEqualTo(SpssOutputItem item) throws CPSException
	{
		boolean equal;

		try {
			if(null == item)
				equal = false;
			else
				equal =  (mOutputDocument.equals(((SpssOutputItemImpl)item).mOutputDocument) && 
				mOutputItem.equals(((SpssOutputItemImpl)item).mOutputItem)) ? true : false;
		}
		catch(Throwable e) 
		{
			equal = false;
			CPSExceptionUtil.handleGenericViewerError(e);
		}

		return equal;

	}


	/**
	 * Exports this output item to a document
	 * @param fileName the path name of the file to which the output item is exported
	 * @param exportType the type of document (DocExportFormat)
	 * @exception CPSException
	 */
	public void ExportToDocument(String fileName, DocExportFormat exportType) throws CPSException
	{
		try {
			CPSException cpsException = null;
			//Check PPT format here
			if (exportType == DocExportFormat.SpssFormatPpt){
				// PowerPoint export is allowed only on Windows and only when PowerPoint is
				// installed. These checks run before the file name is validated.
				if (OSInfo.getOSType() != OSInfo.OSType.WIN){
					int errorCode = CPSErrorCodes.ERR_CPS_InvalidExportFormatException.getIntValue();
					String errorMessage = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
					cpsException = new CPSException(errorCode, errorMessage);
					throw cpsException;
				}
				//Ensure PowerPoint is installed
				if (ExportOutputMgr.isPowerPointInstalled() == false)
				{
					int errorCode = CPSErrorCodes.ERR_CPS_PowerPointNotInstalled.getIntValue();
					String errorMessage = CoreResUtil.getString(sResBundle, 
							CPSErrorCodes.ERR_CPS_PowerPointNotInstalled.toString());
					cpsException = new CPSException(errorCode, errorMessage);
					throw cpsException;
				}
			}

			// A null or empty file name is rejected before any export options are changed.
			if(fileName == null || fileName.equals("")) {
				int errorCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String errorMessage = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				cpsException = new CPSException(errorCode, errorMessage);
				throw cpsException;
			}

			Exporter exporter = new Exporter();			
			int formatInt = DocExportFormat.getIntFormatValue(exportType);
			// A return value of -1 means the format has no numeric code, and the export is
			// refused.
			if(formatInt == -1) {
				int errorCode = CPSErrorCodes.ERR_CPS_InvalidExportFormatException.getIntValue();
				String errorMessage = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidExportFormatException.toString());
				cpsException = new CPSException(errorCode, errorMessage);
				throw cpsException;
			}
			// Page sizes and margins that are not positive are raised to 1 before export, because
			// the export methods require them to be defined.
			mergePageOptions();
			mergeCurrentWideTableOption();

			// Format code 4 is handled as PowerPoint export.
			if (formatInt == 4){ //PowerPoint export
				Vector<IOutputItem> selectedItems = new Vector<IOutputItem>();
				// All currently selected items are deselected first, so that only this item is
				// selected when the export runs. The collected list is not used again afterwards.
				prepearExport(selectedItems);
				mOutputItem.setSelected(true);	
				exportPPTDocument(fileName);
			}
			else {
				DocumentExportOptions docExportOptions = mOutputDocument.getExportOption();
				if(docExportOptions != null) {
					// HTML headers are turned on in the document's shared export options, so the
					// change remains after this call returns.
					docExportOptions.setExportHTMLHeaders(true);
				}
				if(exportType == DocExportFormat.SpssFormatPdf)
				{
					((IOutputDocumentUIAgent)mOutputDocument.getUIAgent()).clearSelection();
					mOutputItem.setSelected(true);
					mOutputDocument.mergeExportPageOptions();
					exporter.exportDocument(2, fileName, DocExportFormat.getIntFormatValue(exportType), true, mOutputDocument);

				}
				else
					exporter.exportToDocument(fileName, DocExportFormat.getIntFormatValue(exportType), docExportOptions, mOutputItem);
			}
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }
	}


	/**
	 * Exports this output item to an image file
	 * @param fileName the path name of the file to which the output item is exported
	 * @param exportType the type of image (ChartExportFormat)
	 * @exception CPSException
	 */
	public void ExportToImage(String fileName, ChartExportFormat exportType) throws CPSException
	{
		try {
			//Only graphical item types can be exported as images
			OutputItemType type = mOutputItem.getType();
			// Items of other types are ignored without any error.
			if (type == OutputItemType.CHART ||
					type == OutputItemType.GRAPHBOARD ||
					type == OutputItemType.MODEL ||
					type == OutputItemType.TREEMODEL ||
					type == OutputItemType.IMAGE)
			{
				ScriptingUtil.waitForUI();
				Exporter exporter = new Exporter();
				String exportExt = ChartExportFormat.ToString(exportType);
				// The format converter returns "invalid" for formats it cannot map to an
				// extension.
				if(exportExt.equals("invalid"))
				{
					int errorCode = CPSErrorCodes.ERR_CPS_InvalidExportFormatException.getIntValue();
					String errorMessage = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidExportFormatException.toString());
					throw new CPSException(errorCode, errorMessage);
				}
				exporter.export(fileName, exportExt, mOutputItem);
			}
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }
	}


	/**
	 * Sets the item's <code>TreeLevel</code>
	 * This method automatically selects the item
	 * @param level
	 * @exception CPSException
	 */
	public void SetTreeLevel(long level) throws CPSException
	{
		try {
			//Check for invalid inputs
			if(level < 0) {
				int errorCode = CPSErrorCodes.ERR_CPS_InvalidLevelValue.getIntValue();
				String errorMessage = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidLevelValue.toString());
				throw new CPSException(errorCode, errorMessage);
			}

			//Check for out of boundary cases
			//Calculate maximum level
			long max = 0;
			long count = mOutputDocument.getItemCount();
			// The scan covers every item of the document, and the largest tree level found
			// there sets the upper bound for the requested level.
			for(long i = 0; i < count; i++) {
				long val = mOutputDocument.getItemAtIndex(i).getTreeLevel();
				if(max < val) max = val;
			}

			// A level of zero, or one deeper than the deepest level among the items scanned above
			// plus one, is ignored and the method returns without error or any change. For
			// example, if the deepest level found is 3, requests for 1 to 3 are carried out and a
			// request for 4 or more does nothing.
			if(level == 0 || level <= 0 || level >= (max+1)) {
				return;
			}

			IOutputDocumentUIAgent outputUIAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
			if(outputUIAgent != null) 
			{
				//deSelect ALL items in the document
				outputUIAgent.deSelectAll();
				//Select this item before each promote/demote step
				long myLevel, depth;
				myLevel = mOutputItem.getTreeLevel();
				// Each Promote or Demote call moves the selection one level, so the loop runs
				// exactly |level - myLevel| times. For example, going from level 4 to level 2
				// takes two Promote calls.
				if(level < myLevel) {
					depth = myLevel;
					while(depth != level) {
						// The item is selected again before every step, because Promote and Demote
						// act on the current selection, and all other items were deselected above.
						this.SetSelected(true);
						outputUIAgent.Promote();
						depth--;
					}
				}
				else if(level > myLevel) {
					depth = myLevel;
					while(depth != level) {
						this.SetSelected(true);
						outputUIAgent.Demote();
						depth++;
					}
				}
			}
			else
				CPSExceptionUtil.handleUIAgentError();
		}
		catch(Throwable e) { CPSExceptionUtil.handleGenericViewerError(e); }
	}


	/************************************************************
	 * Private Utility functions
	 ************************************************************/

	/**
	 * Recursively handles the child objects of HeaderItem, in case of
	 * nested HeaderItem objects
	 * @param item
	 * @param flag
	 * 
	 */
	private void selectRecursiveHeaderItem(IOutputItem item, boolean flag)
	{
		IOutputDocumentUIAgent outputUIAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
		HeaderItem header = (HeaderItem)item;
		outputUIAgent.setSelected((IOutputItem)header, flag);
		int count = header.getChildCount();
		for(int i = 1; i <= count; i++) {
			IOutputItem tempItem = header.getChildItem(i - 1);
			// Nested headings recurse so that their own children are also set to the same
			// selection state.
			if(tempItem.getType() == OutputItemType.HEAD)
				selectRecursiveHeaderItem(tempItem, flag);
			else
				outputUIAgent.setSelected(tempItem, flag);
		}
	}


	/**
	 * make sure all the required option settings are set to
	 * at least default values. If not set them, since the
	 * export methods require them.
	 * 
	 */
	private void mergePageOptions()
	{
		//Set each option to 1 if it is not defined
		if(mOutputDocument.getExportHeight() <= 0)
			mOutputDocument.setExportHeight(1.0);
		if(mOutputDocument.getExportWidth() <= 0)
			mOutputDocument.setExportWidth(1.0);
		if(mOutputDocument.getExportTopMargin() <= 0)
			mOutputDocument.setExportTopMargin(1.0);
		if(mOutputDocument.getExportBottomMargin() <= 0)
			mOutputDocument.setExportBottomMargin(1.0);
		if(mOutputDocument.getExportRightMargin() <= 0)
			mOutputDocument.setExportRightMargin(1.0);
		if(mOutputDocument.getExportLeftMargin() <= 0)
			mOutputDocument.setExportLeftMargin(1.0);

		// The page options are merged after all values have been raised to at least 1.
		mOutputDocument.mergeExportPageOptions();
	}


	/**
	 * Merges the current item's wide table option into the document's export options.
	 * 
	 */
	private void mergeCurrentWideTableOption()
	{
		// The wide-table setting of this item replaces the document-wide export setting.
		mOutputDocument.setExportWideTablesOption(mOutputItem.getWideTableOption());
	}


	/**
	 * Unselects the selected items and collects them in the given vector
	 * @param selectedItems
	 * 
	 */
	private void prepearExport(Vector<IOutputItem> selectedItems)
	{
		int count = (int)mOutputDocument.getItemCount();
		for (int i = 0; i < count ; i++)
		{
			IOutputItem curItem = mOutputDocument.getItemAtIndex(i);
			if (curItem.isSelected()) {

				selectedItems.add(curItem);
				curItem.setSelected(false);
			}
		}
	}


	/**
	 * Uses ExportOutputMgr to export the item to PPT
	 * @param Outputfilename
	 * 
	 */
	private void exportPPTDocument(String Outputfilename)
	{
		//Construct the full path to 'prolog Folder' - via System.property and set it -- IMP
		String APP_HOME_PATH = System.getProperty("application.home");
		// On Windows, the application home path, ending in a separator, is published as the system
		// property WWD_PROLOG_PATH before export. If application.home is not set, this line
		// throws.
		if (OSCheck.getOSType() == OSInfo.OSType.WIN) {
			//Add terminating slash to application home
			if (APP_HOME_PATH.endsWith(File.separator) == false)
				APP_HOME_PATH += File.separator;
			//Set the System property
			System.setProperty("WWD_PROLOG_PATH", APP_HOME_PATH);
		}

		//Use ExportOutputMgr to generate the exported document 
		ExportOutputMgr exportMgr = new ExportOutputMgr();
		// This cast requires the document to be an OutputDocument.
		OutputDocument doc = (OutputDocument)mOutputDocument;
		//Autoscript event
		AutoscriptEvent event = new AutoscriptEvent(mOutputDocument, mOutputItem);
		//Call standardized output document exportItemToPowerPoint to create export PPT
		exportMgr.exportItemToPowerPoint(doc, new PPTDocumentExportOptions(mOutputDocument.getExportOption()), Outputfilename, event);
	}
}
