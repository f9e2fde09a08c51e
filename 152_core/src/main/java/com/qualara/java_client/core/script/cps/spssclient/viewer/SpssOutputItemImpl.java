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
import com.qualara.java_client.core.script.cps.spssclient.SpssExportSubset;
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
 * Script object wrapping a single SPSS Statistics viewer output item.
 *
 */
public class SpssOutputItemImpl extends ScriptObject implements SpssOutputItem
{
    /**
     * Constructor.
     *
     * @param docItem output item that this script object wraps
     * @param docWin reference to output document to wrap
     */
    public SpssOutputItemImpl(IOutputItem docItem, IOutputDocument docWin)
    {
        assert docItem != null;
        assert docWin != null;

        // The item must be an OutputItem; any other IOutputItem fails this cast.
        mOutputItem = (OutputItem)docItem;
        mOutputDocument = docWin;
    }

    /**
     * Get the item alignment.
     *
     * @return the SPSS Statistics alignment constant
     * @throws CPSException
     */
    @Override
    public OutputItemAlignment GetAlignment()
            throws CPSException
    {
        try
        {
            return mOutputItem.getAlignment();
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }

        // The error handler is expected to throw; this fallback is returned only if it does not.
        return OutputItemAlignment.Left;
    }

    /**
     * Set the item alignment.
     *
     * @param pAlignment the SPSS Statistics alignment constant
     * @throws CPSException
     */
    @Override
    public void SetAlignment(OutputItemAlignment pAlignment)
            throws CPSException
    {
        try
        {
            // Text items set alignment through their UI agent rather than on the item itself.
            if (mOutputItem instanceof TextItem)
            {
                ((ITextItemUIAgent)mOutputItem.getUIAgent()).setAlignment(pAlignment);
            }
            else
            {
                mOutputItem.setAlignment(pAlignment);
            }
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }
    }

    /**
     * Get the item description, which appears in the output viewer directly
     * under the icon.  For instance, "Notes"
     *
     * @return description
     * @throws CPSException
     */
    @Override
    public String GetDescription()
            throws CPSException
    {
        try
        {
            // For the root item the description is read from the document's root item rather than
            // from this wrapper's item.
            if (mOutputItem.getType() == OutputItemType.ROOT)
            {
                return mOutputDocument.getRootItem().getDescription();
            }
            else
            {
                return mOutputItem.getDescription();
            }
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }

        return "";
    }

    /**
     * Set the item description, which appears in the output viewer directly
     * under the icon.  For instance, "Notes"
     *
     * @param pDescription new description
     * @throws CPSException
     */
    @Override
    public void SetDescription(String pDescription)
            throws CPSException
    {
        try
        {
            // The description is converted with rtf2Html before it is used as the label, and then
            // the tree pane is refreshed for this item.
            String description = ScriptingUtil.rtf2Html(pDescription);
            IOutputItemUIAgent agent = mOutputItem.getUIAgent();

            if (agent != null)
            {
                agent.setLabel(description);
            }

            IOutputDocumentUIAgent docAgent =
                    (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();

            if (docAgent != null)
            {
                docAgent.updateTreePaneForItem(mOutputItem);
            }
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }
    }

    /**
     * Get the name of the procedure that created this item
     *
     * @return procedure name
     * @throws CPSException
     */
    @Override
    public String GetProcedureName()
            throws CPSException
    {
        try
        {
            return mOutputItem.getProcedureName();
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }

        return "";
    }

    /**
     * Set the name of the procedure that created this item.
     *
     * @param sProcedureName procedure name
     * @throws CPSException
     */
    @Override
    public void SetProcedureName(String sProcedureName)
            throws CPSException
    {
        try
        {
            mOutputItem.setProcedureName(sProcedureName);
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }
    }

    /**
     * Get the subtype for the item.  For instance, a pivot table item might
     * have a subtype like "Correlations"
     *
     * @return item subtype
     * @throws CPSException
     */
    @Override
    public String GetSubType()
            throws CPSException
    {
        try
        {
            return mOutputItem.getSubType();
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }

        return "";
    }

    /**
     * Set the subtype for the item.  For instance, a pivot table item might
     * have a subtype like "Correlations"
     *
     * @param pSubType item subtype
     * @throws CPSException
     */
    @Override
    public void SetSubType(String pSubType)
            throws CPSException
    {
        try
        {
            mOutputItem.setSubType(pSubType);
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }
    }

    /**
     * Get the item type (human-readable string)
     *
     * @return item type
     * @throws CPSException
     */
    @Override
    public String GetTypeString()
            throws CPSException
    {
        try
        {
            return mOutputItem.getItemTypeString();
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }

        return "";
    }

    /**
     * Get parent viewer item. Null if the item has no parent.
     *
     * @return parent viewer item
     * @throws CPSException
     */
    @Override
    public SpssOutputItem GetParentItem()
            throws CPSException
    {
        try
        {
            IOutputItem item = mOutputItem.getParentItem();

            if (null == item)
            {
                return null;
            }

            // A new wrapper is made on each call, so use IsEqualTo rather than == to compare
            // items.
            return new SpssOutputItemImpl(item, mOutputDocument);
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }

        return null;
    }

    /**
     * Get the tree depth of this item.
     *
     * @return tree level
     * @throws CPSException
     */
    @Override
    public int GetTreeLevel()
            throws CPSException
    {
        try
        {
            return mOutputItem.getTreeLevel();
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }

        // -1 is returned only when the error handler returns without throwing.
        return -1;
    }

    /**
     * Returns true if this item can be edited.
     *
     * @return true if we can edit
     * @throws CPSException
     */
    @Override
    public boolean IsEditable()
            throws CPSException
    {
        try
        {
            return mOutputItem.isEditable();
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }

        return false;
    }

    /**
     * Get the XML describing this item, decompressed from the item's stored XML.
     *
     * @return the item XML, or an empty string if there is none
     * @throws CPSException
     */
    @Override
    public String GetXML()
            throws CPSException
    {
        try
        {
            ByteBuffer compressBuff = mOutputItem.getCompressedXML();

            if (compressBuff == null)
            {
                return "";
            }

            // The stored XML is kept compressed; array() reads the buffer's whole backing array,
            // whatever its position or limit, and decodes it as UTF-8.
            byte [] unzipped = ZipUtil.decompressBytes(compressBuff.array());

            return new String(unzipped, "UTF-8");
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }

        return "";
    }

    /**
     * Get current item display width
     *
     * @return viewer item display width
     * @throws CPSException
     */
    @Override
    public int GetWidth()
            throws CPSException
    {
        try
        {
            return mOutputItem.getWidth();
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }

        return 0;
    }

    /**
     * Set the current display width of this item and refresh its display.
     *
     * @param pWidth item display width
     * @throws CPSException
     */
    @Override
    public void SetWidth(int pWidth)
            throws CPSException
    {
        try
        {
            // Negative sizes are rejected; zero is accepted.
            if (pWidth < 0)
            {
                int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
                String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
                throw new CPSException(errCode, errMsg);
            }

            mOutputItem.setWidth(pWidth);
            // After resizing, the display is refreshed and the call waits for the UI, so a read
            // right afterwards sees the new layout.
            mOutputItem.getUIAgent().refreshContent();

            ScriptingUtil.waitForUI();
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }
    }

    /**
     * Get the current display height of this item.
     *
     * @return item display height
     * @throws CPSException
     */
    @Override
    public int GetHeight()
            throws CPSException
    {
        try
        {
            return mOutputItem.getHeight();
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }

        return 0;
    }

    /**
     * Set the current display height of this item and refresh its display.
     *
     * @param pHeight item display height
     * @throws CPSException
     */
    @Override
    public void SetHeight(int pHeight)
            throws CPSException
    {
        try
        {
            if (pHeight < 0)
            {
                int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
                String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
                throw new CPSException(errCode, errMsg);
            }

            mOutputItem.setHeight(pHeight);
            mOutputItem.getUIAgent().refreshContent();

            ScriptingUtil.waitForUI();
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }
    }

    /**
     * Get item visibility status.
     *
     * @return true if visibility is on
     * @throws CPSException
     */
    @Override
    public boolean IsVisible()
            throws CPSException
    {
        try
        {
            return mOutputItem.getVisible();
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }

        return false;
    }

    /**
     * Set item visibility status.
     *
     * @param bVisible new value
     * @throws CPSException
     */
    @Override
    public void SetVisible(boolean bVisible)
            throws CPSException
    {
        try
        {
            // The document agent's setVisible is called only when the requested state differs from
            // the current one, so repeating the same value does nothing.
            if (IsVisible() != bVisible)
            {
                IOutputDocumentUIAgent docAgent =
                        (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();

                if (docAgent != null)
                {
                    docAgent.setVisible(mOutputItem);
                }
            }
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }
    }

    /**
     * Get selection status
     *
     * @return true if selected
     * @throws CPSException
     */
    @Override
    public boolean IsSelected()
            throws CPSException
    {
        try
        {
            return mOutputItem.isSelected();
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }

        return false;
    }

    /**
     * Set item selection status
     *
     * @param bState new selection state
     * @throws CPSException
     */
    @Override
    public void SetSelected(boolean bState)
            throws CPSException
    {
        try
        {
            // Selecting the root selects the whole document whatever bState is; headers select all
            // of their descendants too.
            if (mOutputItem.getType() == OutputItemType.ROOT)
            {
                ((IOutputDocumentUIAgent)mOutputDocument.getUIAgent()).selectAll();
            }
            else if (mOutputItem.getType() == OutputItemType.HEAD)
            {
                selectRecursiveHeaderItem(mOutputItem, bState);
            }
            else
            {
                ((IOutputDocumentUIAgent)mOutputDocument.getUIAgent()).setSelected(mOutputItem, bState);
            }
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }
    }

    /**
     * Get the type of this item.
     *
     * @return viewer item type
     * @throws CPSException
     */
    @Override
    public OutputItemType GetType()
            throws CPSException
    {
        try
        {
            // Charts, images and generic items all report CHART, and tree models report TREEMODEL,
            // whatever their own getType value is; exact-class comparison means subclasses fall
            // through to getType.
            if (mOutputItem.getClass() == ChartItem.class
                    || mOutputItem.getClass() == ImageItem.class
                    || mOutputItem.getClass() == GenericItem.class)
            {
                return OutputItemType.CHART;
            }
            else if (mOutputItem.getClass() == TreeModelItem.class)
            {
                return OutputItemType.TREEMODEL;
            }
            else
            {
                return mOutputItem.getType();
            }
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }

        return OutputItemType.UNKNOWN;
    }

    /**
     * Get the script object wrapping this item's specific type.  Pivot tables
     * return a pivot table object, headers a header item, logs a log item, text
     * items a text item, title and page title items a title item, charts, images,
     * generic items and tree models a chart item, and models a model item.
     *
     * @return script representation for the underlying item type, or null
     * @throws CPSException
     */
    @Override
    public ScriptObject GetSpecificType()
            throws CPSException
    {
        try
        {
            // The specific wrappers below need the item's UI agent, so this blocks, repeatedly
            // yielding to the UI, until the agent exists; if it never appears, this does not
            // return.
            while (null == mOutputItem.getUIAgent())
            {
                ScriptingUtil.waitForUI();
            }
            //  Pivot tables get a pivot table wrapper
            if (mOutputItem instanceof TableItem)
            {
                return new SpssPivotTableImpl(mOutputItem);
            }
            else if (mOutputItem instanceof HeaderItem)
            {
                return new SpssHeaderItemImpl((HeaderItem)mOutputItem, mOutputDocument);
            }
            else if (LogItem.class == mOutputItem.getClass())
            {
                return new SpssLogItemImpl((LogItem)mOutputItem, mOutputDocument);
            }
            else if (TextItem.class == mOutputItem.getClass())
            {
                return new SpssTextItemImpl((TextItem)mOutputItem, mOutputDocument);
            }
            else if (TitleItem.class == mOutputItem.getClass())
            {
                return new SpssTitleItemImpl((TitleItem)mOutputItem, mOutputDocument);
            }
            else if (mOutputItem instanceof ChartItem)
            {
                return new SpssChartItemImpl((ChartItem)mOutputItem);
            }
            else if (mOutputItem instanceof ImageItem)
            {
                return new SpssChartItemImpl((ImageItem)mOutputItem);
            }
            else if (mOutputItem instanceof GenericItem)
            {
                return new SpssChartItemImpl((GenericItem)mOutputItem);
            }
            else if (mOutputItem instanceof ModelItem)
            {
                return new SpssModelItemImpl((ModelItem)mOutputItem);
            }
            else if (PageTitleItem.class == mOutputItem.getClass())
            {
                // Page title items use the same interface as title items
                return new SpssTitleItemImpl((TextItem)mOutputItem, mOutputDocument);
            }
            else if (TreeModelItem.class == mOutputItem.getClass())
            {
                return new SpssChartItemImpl((TreeModelItem)mOutputItem);
            }
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }

        // This is reached when no branch matches, or when the error handler returns instead of
        // throwing.
        return null;
    }

    /**
     * Set the viewer page break flag
     *
     * @param bPageBreakBefore new value
     * @throws CPSException
     */
    @Override
    public void SetPageBreak(boolean bPageBreakBefore)
            throws CPSException
    {
        try
        {
            mOutputItem.setPageBreak(bPageBreakBefore);
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }
    }

    /**
     * Get current page break flag
     *
     * @return value of current page break flag
     * @throws CPSException
     */
    @Override
    public boolean GetPageBreak()
            throws CPSException
    {
        try
        {
            return mOutputItem.getPageBreak();
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }

        return false;
    }

    /**
     * Return true if this is the document's current item.  This item should
     * not be confused with the group of items that are selected.
     *
     * @return true if this item is the current item
     * @throws CPSException
     */
    @Override
    public boolean IsCurrentItem()
            throws CPSException
    {
        try
        {
            IOutputDocumentUIAgent docUIAgent =
                    (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();

            IOutputItem currItem = docUIAgent.getCurrentItem();
            if (currItem != null && currItem == mOutputItem)
            {
                return true;
            }
        }
        catch (Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }

        return false;
    }

    /**
     * Mark this item as the document's current item.
     *
     * @throws CPSException
     */
    @Override
    public void SetCurrentItem()
            throws CPSException
    {
        try
        {
            IOutputDocumentUIAgent docUIAgent =
                    (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();

            docUIAgent.setCurrentItem(mOutputItem, true);
        }
        catch (Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }
    }

    @Override
    public boolean IsEqualTo(SpssOutputItem pTestItem) throws CPSException
    {
        try
        {
            if (pTestItem == null)
            {
                return false;
            }

            // This cast assumes the argument is a SpssOutputItemImpl; any other implementation
            // fails the cast and goes to the error handler.
            IOutputDocument testDocWin =
                ((SpssOutputItemImpl)pTestItem).mOutputDocument;

            IOutputItem testItem =
                ((SpssOutputItemImpl)pTestItem).mOutputItem;

            // Two wrappers are equal only when both the document and the wrapped item are equal.
            return mOutputDocument.equals(testDocWin) && mOutputItem.equals(testItem);
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }

        return false;
    }

    /**
     * Export a single item to document.
     *
     * @param sPath file path to export to
     * @param eFormat document format to export to
     * @throws CPSException
     */
    @Override
    public void ExportToDocument(String sPath, DocExportFormat eFormat)
            throws CPSException
    {
        try //throws CPSEXception
        {
            if (eFormat == DocExportFormat.SpssFormatPpt)
            {
                // PowerPoint export is rejected on anything other than Windows, and also when
                // PowerPoint is not installed, before the path is checked.
                if (OSInfo.getOSType() != OSInfo.OSType.WIN)
                {
                    int errCode =
                    CPSErrorCodes.ERR_CPS_InvalidExportFormatException.getIntValue();
                    String errMsg = CoreResUtil.getString(sResBundle,
                        CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
                    throw new CPSException(errCode, errMsg);
                }
                if (ExportOutputMgr.isPowerPointInstalled() == false)
                {
                    int errCode = CPSErrorCodes.ERR_CPS_PowerPointNotInstalled.getIntValue();
                    String errMsg = CoreResUtil.getString(sResBundle,
                        CPSErrorCodes.ERR_CPS_PowerPointNotInstalled.toString());
                    throw new CPSException(errCode, errMsg);
                }
            }
            // A null or empty path is rejected before any export work begins.
            if (sPath == null || sPath.equals(""))
            {
                int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
                String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
                throw new CPSException(errCode, errMsg);
            }

            Exporter exporter = new Exporter();
            int docExportFormat = DocExportFormat.getIntFormatValue(eFormat);

            // Verify the format
            if(docExportFormat == -1)
            {
                int errCode =
                    CPSErrorCodes.ERR_CPS_InvalidExportFormatException.getIntValue();
                String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_InvalidExportFormatException.toString());
                throw new CPSException(errCode, errMsg);
            }

            // Page and wide-table options are merged into the document before either export branch
            // reads the document's export options.
            mergePageOptions();
            mergeCurrentWideTableOption();

            // PowerPoint export goes through the selection
            if (docExportFormat == 4)
            {
                Vector <IOutputItem> vSelectedItems = new Vector<IOutputItem>();
                // The current selection is cleared and saved into vSelectedItems so that only this
                // item is selected for export.
                prepearExport(vSelectedItems);

                // This must follow prepearExport; otherwise this item would be deselected along
                // with the others.
                mOutputItem.setSelected(true);

                exportPPTDocument(SpssExportSubset.getIntSubsetValue(SpssExportSubset.SpssSelected),
                    sPath,
                    DocExportFormat.getIntFormatValue(eFormat),
                    true);
            }
            else
            {
                DocumentExportOptions exportOptions = mOutputDocument.getExportOption();

                if (exportOptions != null)
                {
                    // The export options object is shared with the document, so this HTML header
                    // flag stays set after the export.
                    exportOptions.setExportHTMLHeaders(true);
                }

                exporter.exportToDocument(sPath,
                    DocExportFormat.getIntFormatValue(eFormat),
                    exportOptions,
                    mOutputItem);
            }
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }
    }

    /**
     * Export a chart item to and image file.
     *
     * @param sPath file path to export to
     * @param eFormat image format to export to
     * @throws CPSException
     */
    @Override
    public void ExportToImage(String sPath, ChartExportFormat eFormat)
            throws CPSException
    {
        try //throws CPSException
        {
            OutputItemType type = mOutputItem.getType();

            // Only chart-like types are exported; any other item type returns without exporting
            // and without an error.
            if (type == OutputItemType.CHART
                || type == OutputItemType.GRAPHBOARD
                || type == OutputItemType.MODEL
                || type == OutputItemType.TREEMODEL
                || type == OutputItemType.IMAGE)
            {
                ScriptingUtil.waitForUI();

                Exporter exporter = new Exporter();

                String imageType = ChartExportFormat.ToString(eFormat);

                // ChartExportFormat.ToString returns "invalid" for an unmappable format, and that
                // is reported as an invalid export format.
                if (imageType.equals("invalid"))
                {
                    int errCode =
                        CPSErrorCodes.ERR_CPS_InvalidExportFormatException.getIntValue();
                    String errMsg = CoreResUtil.getString(sResBundle,
                        CPSErrorCodes.ERR_CPS_InvalidExportFormatException.toString());
                    throw new CPSException(errCode, errMsg);
                }

                exporter.export(sPath, imageType, mOutputItem);
            }
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }
    }

    /**
     * Set the item outline level (tree depth) for this item.
     *
     * @param level new treeLevel
     * @throws CPSException
     */
    @Override
    public void SetTreeLevel(long level)
            throws CPSException
    {
        try //throws CPSEXception
        {
            if (level < 0)
            {
                int errCode = CPSErrorCodes.ERR_CPS_InvalidLevelValue.getIntValue();
                String errMsg = CoreResUtil.getString(sResBundle,
                        CPSErrorCodes.ERR_CPS_InvalidLevelValue.toString());
                throw new CPSException(errCode, errMsg);
            }

            long maxLevel = 0;
            long currentLevel = 0;
            long targetLevel = level;
            long numItems = mOutputDocument.getItemCount();

            //  Find the deepest level among all items
            for (long ii = 0; ii < numItems; ++ii)
            {
                OutputItem viewerItem =
                        (OutputItem)mOutputDocument.getItemAtIndex(ii);
                currentLevel = viewerItem.getTreeLevel();

                if (maxLevel < currentLevel)
                {
                    maxLevel = currentLevel;
                }
            }

            //  If the max is 3 and the target is 4, do nothing
            if ((targetLevel != 0)
                    && (targetLevel > 0)
                    && (targetLevel < maxLevel + 1))
            {
                //  Determine the current level.  Unselect previously selected items and
                //  select just this one.
                IOutputDocumentUIAgent docAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();

                if (docAgent != null)
                {
                    //  Clear existing items
                    docAgent.deSelectAll();

                    currentLevel = mOutputItem.getTreeLevel();

                    if (targetLevel < currentLevel)
                    {
                        // Each pass selects the item again and promotes it one level, so going
                        // from level 3 to level 1 takes two promotions.
                        for (long ii = currentLevel; ii != targetLevel; --ii)
                        {
                            SetSelected(true);
                            docAgent.Promote();
                        }
                    }
                    else if (targetLevel > currentLevel)
                    {
                        // Each pass demotes the item one level until it reaches the target, for
                        // example two demotions to go from level 1 to level 3.
                        for (long ii = currentLevel; ii != targetLevel; ++ii)
                        {
                            SetSelected(true);
                            docAgent.Demote();
                        }
                    }
                }
                else
                {
                    // Without a document UI agent the level cannot be changed, so this is reported
                    // as a UI agent error.
                    CPSExceptionUtil.handleUIAgentError();
                }
            }
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }
    }

    /**
     * Select the header item and all its children recursively
     *
     * @param selectedItem header item to select
     * @param bState new selection state
     */
    private void selectRecursiveHeaderItem (IOutputItem selectedItem, boolean bState)
    {
        IOutputDocumentUIAgent docAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();

        HeaderItem headerItem = (HeaderItem)selectedItem;

        docAgent.setSelected(headerItem, bState);

        int childCount = headerItem.getChildCount();
        for (int i = 1; i <= childCount; i++)
        {
            OutputItem childAt = (OutputItem)headerItem.getChildItem(i - 1);
            if (childAt.getType() == OutputItemType.HEAD)
            {
                selectRecursiveHeaderItem(childAt, bState);
            }
            else
            {
                docAgent.setSelected(childAt, bState);
            }
        }
    }

    /**
     * Default non-positive page sizes and margins to 1, then merge the
     * export page options of the document
     */
    private void mergePageOptions()
    {
        // Page sizes and margins that are zero or negative are raised to 1 before merging, so the
        // export always gets positive page dimensions.
        if (mOutputDocument.getExportHeight() <= 0)
        {
            mOutputDocument.setExportHeight(1);
        }
        if (mOutputDocument.getExportWidth() <= 0)
        {
            mOutputDocument.setExportWidth(1);
        }
        if (mOutputDocument.getExportTopMargin() <= 0)
        {
            mOutputDocument.setExportTopMargin(1);
        }
        if (mOutputDocument.getExportBottomMargin() <= 0)
        {
            mOutputDocument.setExportBottomMargin(1);
        }
        if (mOutputDocument.getExportRightMargin() <= 0)
        {
            mOutputDocument.setExportRightMargin(1);
        }
        if (mOutputDocument.getExportLeftMargin() <= 0)
        {
            mOutputDocument.setExportLeftMargin(1);
        }
        mOutputDocument.mergeExportPageOptions();
    }

    /**
     * Copy the current wide table option to the document
     */
    private void mergeCurrentWideTableOption()
    {
       mOutputDocument.setExportWideTablesOption(mOutputItem.getWideTableOption());
    }

    /**
     * Deselect all the selected items and save them in the vector
     * @param selectedItems - vector to save the selected items
     */
    private void prepearExport(Vector <IOutputItem> selectedItems)
    {
        int numItems = (int)mOutputDocument.getItemCount();
        for (int ii = 0; ii < numItems; ++ii)
        {
            IOutputItem item = mOutputDocument.getItemAtIndex(ii);
            if (item.isSelected())
            {
                selectedItems.add(item);
                item.setSelected(false);
            }
        }
    }

    /**
     * Select items that were selected before export
     * @param selectedItems items to select again
     */

    private void finishExport(Vector <IOutputItem> selectedItems)
    {
        // When nothing was saved, the current selection is left unchanged; otherwise the whole
        // document is cleared and then only the saved items are reselected.
        int size = selectedItems.size();
        int numItems = (int)mOutputDocument.getItemCount();
        if (size > 0)
        {
            //  Clear existing items
            for (int ii = 0; ii < numItems; ++ii)
            {
                OutputItem item = (OutputItem)mOutputDocument.getItemAtIndex(ii);
                item.setSelected(false);
            }

            //  select items that were selected earlier
            for (int ii = 0; ii < size; ++ii)
            {
                IOutputItem item = selectedItems.get(ii);
                item.setSelected(true);
            }
        }
    }

/**
 * Export the item to a PowerPoint document.
 * @param subset subset to export
 * @param sPath file path to export to
 * @param format document format to export to
 */
private void exportPPTDocument(int subset, String sPath, int format, boolean selectedOnly)
{
    // On Windows, WWD_PROLOG_PATH is set to the installation directory
    String statsHome = System.getProperty("statistics.home");
    // On Windows, WWD_PROLOG_PATH is set to statistics.home with a trailing separator; a missing
    // statistics.home property would make endsWith throw.
    if (OSCheck.getOSType() == OSInfo.OSType.WIN)
    {
        if (!statsHome.endsWith(File.separator))
        {
            statsHome += File.separator;
        }

        System.setProperty("WWD_PROLOG_PATH", statsHome);
    }

    ExportOutputMgr expMgr = new ExportOutputMgr();
    OutputDocument outputDoc = (OutputDocument)mOutputDocument;

AutoscriptEvent event = new AutoscriptEvent(mOutputDocument, mOutputItem);
    expMgr.exportItemToPowerPoint(outputDoc,
        new PPTDocumentExportOptions(mOutputDocument.getExportOption()),
        sPath,
        event);
}

    // Pointer to the viewer item (generic for all viewer items)
    protected IOutputItem mOutputItem = null;

    // Pointer to the item's containing viewer document
    protected IOutputDocument mOutputDocument = null;

    // Private resources
    static private ResourceBundle sResBundle =
            CoreResUtil.getBundle(CPSResBundle.getDefaultResourceBundleName(),
                CoreResUtil.getLocale());
}
