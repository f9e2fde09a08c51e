/*
 * Wraps one output item of an output document for script callers, turning each property read or
 * write into calls on the item, on its own UI agent or on the document's UI agent. Activation
 * methods select the item, wait on ScriptingUtil.waitForUI, start editing or activation through
 * the agent and return a wrapper for the item type, such as a pivot table, chart, text, tree or
 * model wrapper; Deactivate ends that editing. Export methods put options on the shared document
 * or on a fresh options object and hand the item to Exporter or ExportOutputMgr. Most methods
 * catch every Throwable and pass it to COMExceptionUtil, returning 0, false, null or an empty
 * string if that handler returns.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.ICoreDocumentUIAgent;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputDocumentUIAgent;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.IOutputItemUIAgent;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.chart.IChartItemUIAgent;
import com.qualara.java_client.core.documents.output.chart.IGraphBoardItemUIAgent;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.java_client.core.documents.output.table.ITableItemUIAgent;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.text.ITextItemUIAgent;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.modelviewer.IModelViewerControl;
import com.qualara.java_client.core.script.COM.modelviewer.ModelViewerControl;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.COM.spsspvt.ISpssLightPivotTable;
import com.qualara.java_client.core.script.COM.spsspvt.ISpssPivotTable;
import com.qualara.java_client.core.script.COM.spsspvt.SpssLightPivotTable;
import com.qualara.java_client.core.script.COM.spsspvt.SpssPivotTable;
import com.qualara.java_client.core.script.COM.spssrtf.ISpssrtf;
import com.qualara.java_client.core.script.COM.spssrtf.Spssrtf;
import com.qualara.java_client.core.script.COM.treeview.ITreeModel;
import com.qualara.java_client.core.script.COM.treeview.TreeModel;
import com.qualara.java_client.core.script.COM.vischart.ISpssChart;
import com.qualara.java_client.core.script.COM.vischart.IVisChartControl;
import com.qualara.java_client.core.script.COM.vischart.SpssChart;
import com.qualara.java_client.core.script.COM.vischart.VisChartControl;
import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.autoscripts.AutoscriptEvent;
import com.qualara.java_client.core.script.base.Exporter;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.shared.export.PageSetupExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;

import java.io.File;
import java.util.ResourceBundle;

/**
 * Internal representation of SPSS script interface (windows) with SpssDoc application
 * by a class which implements ISpssItem interface
 *
 */
public class SpssItem extends ScriptObject implements ISpssItem
{
    /**
     * The wrapped item, whose type decides nearly every branch below; only ConvertToStdTable
     * replaces it, and hashCode follows its id.
     */
    private IOutputItem mOutputItem = null;
    /**
     * The document that owns the item; it supplies the document UI agent, the item count and the
     * export settings, and GetChild hands it on to each child wrapper.
     */
    private IOutputDocument mOutputDoc = null;

    /*
     * This class is constructed from a SpssDoc instance.
     * We need to know the OutputDoc for getting selected items and getting label
     *
     */
    public SpssItem(IOutputDocument outputDocument, IOutputItem item){
        // These checks run only when assertions are enabled with -ea; otherwise a null is stored
        // and later calls fail inside their try blocks and reach the error handler.
        assert(item != null);

        assert(outputDocument != null);
        // Only references are stored, so changes made through this wrapper act on the same item
        // and document that other holders see.
        mOutputItem = item;
        mOutputDoc = outputDocument;
    }

    // Items hash by their id
    public int hashCode(){

        // Two wrappers around the same item give the same hash code, and after ConvertToStdTable
        // the hash follows the converted item's id.
        return mOutputItem.getId();
    }

    public String toString(){
        // Uses the identity hash from the superclass rather than the item id, so two wrappers of
        // one item print different text, for example "@1b6d3586".
        return '@' + Integer.toHexString(super.hashCode());

    }

    public long getHeight() throws COMException{
        try{
            int height = 0;
            // The root item has no drawn size, so 0 is returned before the item height is read.
            if(mOutputItem.getType() == OutputItemType.ROOT)
                    return 0;
            if(mOutputItem.getType() == OutputItemType.CHART || mOutputItem.getType() == OutputItemType.GRAPHBOARD )
                //adding a 2 point vertical gutter
                height+=2;
            // The sum is kept in an int and widened to long; for example a chart with item height
            // 300 returns 302, while a text item of height 40 returns 40.
            height+=mOutputItem.getHeight();
            return height;
        }catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
            // Reached only when the handler returns instead of throwing.
            return 0;
        }
    }

    /**
     * Sets the height of the item; charts go through their UI agent,
     * text, table, header and root items are left unchanged.
     */

    public void setHeight(long height)throws COMException{
        try{
            // A negative height gets a localized COMException; it is thrown inside the try, so it
            // too goes through the generic handler.
            if(height < 0){
                ResourceBundle resBundle =
                    CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int resId = COMErrorCodes.ERR_COM_Invalid_Height_Value.getIntValue();
                String errMsg =
                    CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_Invalid_Height_Value.toString());
                    throw new COMException(resId, errMsg);

            }
            // Charts and graphboards are resized through whichever agent type they have, and an
            // item with another agent or none is left as it was without error; the listed text,
            // table, header and root types return unchanged, and any other type, such as an image,
            // is resized on the item itself. The long is cast to int, so 2147483648 would wrap to
            // -2147483648.
            if(mOutputItem.getType() == OutputItemType.CHART || mOutputItem.getType() == OutputItemType.GRAPHBOARD){
                IOutputItemUIAgent uiAgent = mOutputItem.getUIAgent();
                if(uiAgent instanceof IChartItemUIAgent){
                    ((IChartItemUIAgent)uiAgent).setHeight((int)height);
                    // The refresh follows the new height so the viewer redraws the chart at that
                    // size.
                    uiAgent.refreshContent();
                }
                else if(uiAgent instanceof IGraphBoardItemUIAgent){
                    ((IGraphBoardItemUIAgent)uiAgent).setHeight((int)height);
                    uiAgent.refreshContent();
                }
            }
            else if ((mOutputItem.getType() == OutputItemType.TEXT ) ||
                     (mOutputItem.getType() == OutputItemType.TITLE ) ||
                     (mOutputItem.getType() == OutputItemType.LOG ) ||
                     (mOutputItem.getType() == OutputItemType.PAGETITLE ) ||
                     (mOutputItem.getType() == OutputItemType.PIVOT ) ||
                     (mOutputItem.getType() == OutputItemType.NOTE ) ||
                     (mOutputItem.getType() == OutputItemType.WARNING ) ||
                     (mOutputItem.getType() == OutputItemType.ROOT ) ||
                     (mOutputItem.getType() == OutputItemType.HEAD ))
                return;
            else mOutputItem.setHeight((int)height);
        }catch(Throwable e){
            // Any failure, including the negative height exception above, is handed to the generic
            // handler.
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
    }



    public long getWidth()throws COMException {
        try{
            int width = 0;
            // The root item reports width 0 without reading the item.
            if(mOutputItem.getType() == OutputItemType.ROOT)
                return 0;
            if(mOutputItem.getType() == OutputItemType.CHART || mOutputItem.getType() == OutputItemType.GRAPHBOARD )
                //adding a 2 point horizontal gutter
                width+=2;
            // For example, a chart 500 wide returns 502, while any other item returns its stored
            // width.
            width += mOutputItem.getWidth();
            return width;
        }catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
            return 0;
        }
    }

    public void setWidth(long width)throws COMException{
        try{
            // Negative widths are rejected before any type check, with the same message lookup
            // used by setHeight.
            if(width < 0){
                ResourceBundle resBundle =
                    CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int resId = COMErrorCodes.ERR_COM_Invalid_Height_Value.getIntValue();
                String errMsg =
                    CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_Invalid_Height_Value.toString());
                    throw new COMException(resId, errMsg);

            }
            // Tables, notes, warnings, headers and the root ignore the new width; unlike
            // setHeight, text items do take it here.
            if((mOutputItem.getType() == OutputItemType.PIVOT) ||
                    (mOutputItem.getType() == OutputItemType.ROOT ) ||
                    (mOutputItem.getType() == OutputItemType.HEAD ) ||
                    (mOutputItem.getType() == OutputItemType.NOTE ) ||
                    (mOutputItem.getType() == OutputItemType.WARNING ))
                return;
            // The raw value is stored with no gutter removed, so setting a chart to 300 makes
            // getWidth return 302.
            mOutputItem.setWidth((int)width);
            // The width stays stored even when no agent exists; only the redraw is skipped.
            IOutputItemUIAgent uiAgent = mOutputItem.getUIAgent();
            if(uiAgent != null){
                uiAgent.refreshContent();
            }
            return;
        }catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
    }

    /**
     * This returns the level of this item in the tree.
     *
     * @throws COMException if any error happens while reading the level.
     */

    public long getLevel() throws COMException{
        try{
            // Returns the item's own tree level; 0 is returned if reading fails and the handler
            // returns.
            return mOutputItem.getTreeLevel();
        }catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }

        return 0;
    }

     /**
     * This method sets the level of this item in the tree by promoting
     * or demoting it step by step.
     *
     * @throws COMException if any error happens while setting the level.
     */
    public void setLevel(long value) throws COMException{
        try{
            // Negative levels are rejected before the document is scanned.
            if(value < 0){
                ResourceBundle resBundle =
                    CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int resId = COMErrorCodes.ERR_COM_Invalid_Height_Value.getIntValue();
                String errMsg =
                    CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_Invalid_Height_Value.toString());
                    throw new COMException(resId, errMsg);

            }
            long temp = 0;
            long maxTreeLevel = 0;
            // The item count bounds the scan that finds the deepest level present anywhere in the
            // document.
            long itemCount = mOutputDoc.getItemCount();

            // The loop covers every item in the document. If the document has no item below the
            // root, the maximum stays 0 and no level change is made.
            for(int index=0; index<itemCount; index++){
                // Each item is cast to the concrete OutputItem class to read its tree level.
                temp=((OutputItem)mOutputDoc.getItemAtIndex(index)).getTreeLevel();
                if(maxTreeLevel < temp)
                    maxTreeLevel = temp;
            }
            //this is to promote this object to the desired tree level.
            if(value != 0 && value > 0 && value < maxTreeLevel+1){
                // Only levels from 1 to the deepest existing level get here; for example with a
                // maximum of 4, a value of 0 or 5 changes nothing and raises no error.
                IOutputDocumentUIAgent uiAgent=(IOutputDocumentUIAgent)mOutputDoc.getUIAgent();
                if(uiAgent != null){
                    // Clearing the selection first means each step starts from only this item
                    // (and, for a header, its children) being reselected.
                    uiAgent.deSelectAll();
                    // The starting level is read once and the loops count steps from it instead of
                    // rereading the level after each move.
                    long treeLevel=mOutputItem.getTreeLevel();
                    // For example, an item at level 3 asked for level 1 runs two steps, 3 to 2 and
                    // 2 to 1, each calling Promote once.
                    if(value < treeLevel){
                        for(long index=treeLevel; index != value; index--) {
                            // setSelected(true) also makes the item current, so after the loop it
                            // is both selected and current.
                            setSelected(true);
                            uiAgent.Promote();
                        }

                    }
                    else if(value > treeLevel){
                        // For example, an item at level 1 asked for level 3 runs two steps, each
                        // calling Demote once.
                        for(long i=treeLevel; i != value; i++) {
                            setSelected(true);
                            uiAgent.Demote();
                        }

                    }
                }
                else
                    COMExceptionUtil.handleUIAgentError();
             }
        }catch(Throwable e){
            // A missing document agent, reported above, and any failure from the moves end up
            // here.
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
    }

    //get the visible setting for that item, which is represented by the outline pane
    public boolean getVisible()throws COMException {
        try{
            // Reads the flag stored on the item; false is returned if reading fails and the
            // handler returns.
            return mOutputItem.getVisible();
        }catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
            return false;
        }
    }

    public void setVisible(boolean value)throws COMException {
        try{
             // The agent call takes no state argument, so it is made only when the requested state
             // differs from the current one; with no document agent nothing changes and no error
             // is raised.
             if(getVisible() != value){
                IOutputDocumentUIAgent uiAgent=(IOutputDocumentUIAgent)mOutputDoc.getUIAgent();
                if(uiAgent != null){
                    uiAgent.setVisible(mOutputItem);
                }
            }
        }
        catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }

    }


    public boolean getSelected()throws COMException{
        try{
            // Reads the selection flag from the item itself, not from the document agent.
            return mOutputItem.isSelected();
        }catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
            return false;
        }
    }

    /**
     * This method is used to set the selection state of the item through the document UI agent.
     */

    public void setSelected(boolean value) throws COMException{
        try {
            // The document agent is fetched once for non-root items; a null agent skips the
            // selection change without error.
            IOutputDocumentUIAgent uiAgent=(IOutputDocumentUIAgent)mOutputDoc.getUIAgent();
            // For the root, true selects every item, false clears everything only if the root is
            // currently selected, and false on an unselected root does nothing.
            if(mOutputItem.getType() == OutputItemType.ROOT ) {
                // Root is a special case
                IOutputDocumentUIAgent rootItemAgent=(IOutputDocumentUIAgent)mOutputDoc.getUIAgent();
                if(rootItemAgent != null){
                    if(value){
                        rootItemAgent.selectAll();
                    }
                    else if ((mOutputItem.isSelected()) && (!value)){
                        rootItemAgent.deSelectAll();
                    }

                }
            }
            else if ((uiAgent != null)){
                // A header is changed only when the requested state differs from its current one;
                // its children are set first through headerItemSelection and then the header
                // itself.
                if(mOutputItem.getType() == OutputItemType.HEAD){
                    if( ((!mOutputItem.isSelected()) && (value))||
                            ((mOutputItem.isSelected()) && (!value)) ){
                        headerItemSelection(mOutputItem, value);
                        uiAgent.setSelected(mOutputItem, value);
                    }
                }else{
                    // Any other item is passed to the agent even if it already has the requested
                    // state.
                    uiAgent.setSelected(mOutputItem, value);
                }
            }
            // Selecting also makes the item current; deselecting leaves the current item as it is.
            // With no document agent, setCurrent reports a UI agent error.
            if(value) setCurrent(value);
        } catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
    }

    /**
     * This method returns the label for the Outline representation of
     * the Item, which is the description of the Output Item. For the root
     * item it is the description of the document's root item.
     *
     */

    public String getLabel()throws COMException {
        try {
            // The root wrapper takes its label from the document's root item, while every other
            // item uses its own description.
            if(mOutputItem.getType() == OutputItemType.ROOT)
                return mOutputDoc.getRootItem().getDescription();
            else return mOutputItem.getDescription();
        } catch (Throwable e) {
            COMExceptionUtil.handleGenericSpsswinError(e);
            // An empty label is returned if reading fails and the handler returns.
            return "";
        }
    }


    /**
     * This sets the label for the Outline representation of
     * the Item and updates the tree pane.
     *
     * @throws COMException if any error happens while setting the label.
     */

    public void setLabel(String label) throws COMException {
        try {
            // The label is set through the item agent and the tree pane is then refreshed through
            // the document agent; either agent being absent skips only its own step, and a null
            // label is passed on as given.
            IOutputItemUIAgent uiAgent = mOutputItem.getUIAgent();
            if (uiAgent != null) {
                uiAgent.setLabel(label);
            }

            IOutputDocumentUIAgent docAgent = (IOutputDocumentUIAgent) mOutputDoc.getUIAgent();
            if (docAgent != null) {
                docAgent.updateTreePaneForItem(mOutputItem);
            }
        }
        catch (Throwable e) {
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
    }

    public boolean getCurrent()throws COMException {
        try {
            // Without a document agent there is no current item, so false is returned without
            // error.
            ICoreDocumentUIAgent uiAgent = mOutputDoc.getUIAgent();
            if(uiAgent == null)
                return false;
            // An identity comparison: the agent's current item must be this exact item object, not
            // just an equal one.
            if(((IOutputDocumentUIAgent)uiAgent).getCurrentItem() == mOutputItem)
                return true;
            return false;
        }
        catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
            return false;
        }
    }

    public void setCurrent(boolean current)throws COMException {
        try{

            // The flag is passed to the agent unchanged, so what setting false does is left to the
            // agent; a missing agent is reported as a UI agent error.
            ICoreDocumentUIAgent uiAgent = mOutputDoc.getUIAgent();
            if(uiAgent != null){
                ((IOutputDocumentUIAgent)uiAgent).setCurrentItem(mOutputItem, current);
            }else
                COMExceptionUtil.handleUIAgentError();
        }
        catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }

    }

    public boolean getPageBreak()throws COMException {
        try{
            // Reads the page break from the item; false is returned if reading fails and the
            // handler returns.
            return mOutputItem.getPageBreak();
        }
        catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
            return false;
        }
    }

    public void setPageBreak(boolean on)throws COMException {
        try{
            // The break is written only through the item agent, so without one the item stays
            // unchanged and a UI agent error is reported.
            IOutputItemUIAgent uiAgent = mOutputItem.getUIAgent();
            if(uiAgent != null){
                uiAgent.setPageBreak(on);
            }else
                COMExceptionUtil.handleUIAgentError();
        }
        catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
        return;
    }

    public boolean getExpanded()throws COMException {
        try{
            // Only headers and the root can be expanded; every other type falls through to false.
            if((mOutputItem.getType() == OutputItemType.HEAD) ||
               (mOutputItem.getType() == OutputItemType.ROOT)){
                // The agent identifies outline nodes by preorder position, so the item's preorder
                // index is looked up and narrowed to int.
                long nItemIndex = mOutputDoc.getPreorderItemIndex(mOutputItem);
                IOutputDocumentUIAgent uiAgent=(IOutputDocumentUIAgent)mOutputDoc.getUIAgent();
                if(uiAgent != null){
                    return uiAgent.getExpanded((int)nItemIndex);
                }else
                    COMExceptionUtil.handleUIAgentError();
            }
        }catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
        return false;
    }


    /**
     * This method is used to set the expanded state of the headers.
     *
     * @throws COMException if any error happens while setting the expanded state.
     */

    public void setExpanded(boolean value) throws COMException{
        try{
            // For any item that is neither a header nor the root, the call does nothing.
            if((mOutputItem.getType() == OutputItemType.HEAD) ||
               (mOutputItem.getType() == OutputItemType.ROOT)){
                long nItemIndex = mOutputDoc.getPreorderItemIndex(mOutputItem);
                IOutputDocumentUIAgent uiAgent=(IOutputDocumentUIAgent)mOutputDoc.getUIAgent();
                if(uiAgent != null){
                    uiAgent.setExpanded((int)nItemIndex,value);
                }else
                    COMExceptionUtil.handleUIAgentError();
            }
        }catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }

    }

    public long getSPSSType()throws COMException {
        try{
            // Exact class comparisons are used, so a subclass of ChartItem or ImageItem skips this
            // branch and reports its getType value; these two classes report CHART whatever their
            // own type is.
            if((mOutputItem.getClass() == ChartItem.class ) || (mOutputItem.getClass() == ImageItem.class ) )
                return OutputItemType.CHART.getIntValue();

            // JSON charts and, through instanceof including subclasses, interactive JSON items
            // both report SPSSJsonChart before the generic type is read.
            if(mOutputItem.getClass() == JsonChartItem.class)
                return SPSSTypes.SPSSJsonChart.getIntValue();
            
            if (mOutputItem instanceof JsonInteractiveItem)
            	return SPSSTypes.SPSSJsonChart.getIntValue();

            // Every other item reports the integer value of its own type.
            return mOutputItem.getType().getIntValue();
        }
        catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
            // 0 is returned if the lookup fails and the handler returns.
            return 0;
        }
    }

    public SpssAlign getAlign()throws COMException {
        // INVALID is kept when the item's alignment matches none of the three values or when
        // reading it fails.
        SpssAlign align = SpssAlign.INVALID ;
        try{
            OutputItemAlignment  nAlignement = mOutputItem.getAlignment();
            // A null alignment makes equals throw, so the catch runs and INVALID is returned if
            // the handler returns.
            if( nAlignement.equals(OutputItemAlignment.Center) )
                align = SpssAlign.SpssAlignCenter ;
            else if( nAlignement.equals(OutputItemAlignment.Left) )
                align = SpssAlign.SpssAlignLeft ;
            else if( nAlignement.equals(OutputItemAlignment.Right) )
                align = SpssAlign.SpssAlignRight ;
        }
        catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
        return align;
    }


    /**
     * This sets the alignment of this item.
     * Text, title, log and page title items are aligned through their UI agent.
     *
     */
    public void setAlign(SpssAlign align)throws COMException {
        try{
            // Only integer values 0, 1 and 2 pass, so -1 or 3 is rejected, and an item with an
            // empty description is rejected even with a valid alignment; a null align throws and
            // reaches the handler.
            if ((align.getIntValue() <= -1) || (align.getIntValue() >= 3) || (mOutputItem.getDescription().equals(""))){
                 ResourceBundle resBundle =  CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                 int resId = COMErrorCodes.ERR_COM_InvalidObject.getIntValue();
                 String errMsg = CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_InvalidObject.toString());
                 throw new COMException(resId, errMsg);
            }
            // Text-like items take the alignment through their ITextItemUIAgent; a missing agent
            // skips the change silently and any other agent type fails the cast, which reaches the
            // handler.
            if( (mOutputItem.getType() == OutputItemType.TEXT ) ||
                (mOutputItem.getType() == OutputItemType.TITLE ) ||
                (mOutputItem.getType() == OutputItemType.LOG ) ||
                (mOutputItem.getType() == OutputItemType.PAGETITLE )){
                ITextItemUIAgent uiAgent =   (ITextItemUIAgent)mOutputItem.getUIAgent();
                if( uiAgent != null){
                    if(align.getIntValue() == 0) //align left
                        uiAgent.setAlignment( OutputItemAlignment.Left );
                    if(align.getIntValue() == 1) //align center
                        uiAgent.setAlignment( OutputItemAlignment.Center );
                    if(align.getIntValue() == 2) //align right
                        uiAgent.setAlignment( OutputItemAlignment.Right );
                }
            }else{
                // Every other item stores the alignment directly, with no refresh through an
                // agent.
                if( align.getIntValue() == 0) //align left
                    mOutputItem.setAlignment( OutputItemAlignment.Left );
                if( align.getIntValue() == 1) //align center
                    mOutputItem.setAlignment( OutputItemAlignment.Center );
                if( align.getIntValue() == 2) //align right
                    mOutputItem.setAlignment( OutputItemAlignment.Right );
            }
        }
        catch(Throwable e){
            // The invalid-object exception above and any failure from the agent end up here.
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
    }

    /**
     * This is used for activating the following types valid for
     * table, text, chart.
     *
     * @throws COMException if any error happens during activation.
     */

    public IScriptObject Activate()throws COMException{
        try{
            // The UI is allowed to settle before the document agent is read, and again after
            // clearing the selection, so selection starts from a stable state.
            ScriptingUtil.waitForUI();
            IOutputDocumentUIAgent uiAgent=(IOutputDocumentUIAgent)mOutputDoc.getUIAgent();
            if( uiAgent != null )
                uiAgent.deSelectAll();

            ScriptingUtil.waitForUI();
            // Selecting the item also makes it current, which the activation below relies on as
            // the item being worked on.
            setSelected(true);
            // Notes, warnings and pivot tables are activated through their table agent and
            // returned as an SpssPivotTable once the UI has caught up.
            if((mOutputItem.getType() == OutputItemType.NOTE ) ||
                    (mOutputItem.getType() == OutputItemType.PIVOT ) ||
                    (mOutputItem.getType() == OutputItemType.WARNING ) ){
                // If item is NOTE, WARNING or PIVOTTABLE then activate the table
                ITableItemUIAgent uiAgent1 = (ITableItemUIAgent)mOutputItem.getUIAgent();
                if( uiAgent1 != null){
                    uiAgent1.ActivateTable();
                    ScriptingUtil.waitForUI();
                    return  new SpssPivotTable(mOutputItem);
                    }
                else
                    COMExceptionUtil.handleUIAgentError();
            }
            else if((mOutputItem.getType() == OutputItemType.CHART) ||
                     (mOutputItem.getType() == OutputItemType.GRAPHBOARD ) ){

                // If item is Chart then startEdit()
                IOutputItemUIAgent agent = mOutputItem.getUIAgent();
                // Charts start editing through whichever agent type they have and come back as a
                // VisChartControl, unlike ActivateChart, which returns an SpssChart.
                if(agent instanceof IChartItemUIAgent)
                {
                    IChartItemUIAgent itemAgent = (IChartItemUIAgent)agent;
                    itemAgent.startEdit();
                    ScriptingUtil.waitForUI();
                    return new VisChartControl(mOutputItem);
                }
                else if(agent instanceof IGraphBoardItemUIAgent)
                {
                    IGraphBoardItemUIAgent itemAgent = (IGraphBoardItemUIAgent)agent;
                    itemAgent.startEdit();
                    ScriptingUtil.waitForUI();
                    return new VisChartControl(mOutputItem);
                }
                else
                    COMExceptionUtil.handleUIAgentError();
            } else if(  (mOutputItem.getType() == OutputItemType.TEXT) ||
                        (mOutputItem.getType() == OutputItemType.TITLE) ||
                        (mOutputItem.getType() == OutputItemType.PAGETITLE ) ||
                        (mOutputItem.getType() == OutputItemType.LOG) ){

                // If item is TEXT TITLE LOG then activate the item
                ITextItemUIAgent itemAgent = (ITextItemUIAgent)mOutputItem.getUIAgent();
                // Text, title, page title and log items are activated as rich text and wrapped as
                // Spssrtf after the UI wait.
                if(itemAgent != null){
                    itemAgent.activateText();
                    ScriptingUtil.waitForUI();
                    return new Spssrtf(mOutputItem);
                }else
                    COMExceptionUtil.handleUIAgentError();

            } else if(mOutputItem.getType() == OutputItemType.TREEMODEL){
                // Tree models return null without raising an error.
                return null; //do nothing for TreeModel.
            }

            // Every other type, such as a header, root, model or image, ends here with a
            // not-activatable error; a branch whose agent was missing also falls through to here
            // if handleUIAgentError returns.
            ResourceBundle resBundle =
                CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int resId = COMErrorCodes.ERR_COM_NotActivateObject.getIntValue();
            String errMsg =
                CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_NotActivateObject.toString());
            throw new COMException(resId, errMsg);
        }
        catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
        // Reached only when the handler returns instead of throwing.
        return null;
    }

    public void ConvertToStdTable()throws COMException {
        try{
            //Convert a lighttable to it standard form -> table
            if(mOutputItem.getClass() == LightTableItem.class){
                // Only the exact LightTableItem class is converted; the agent returns a new item
                // that replaces the wrapped one, so later calls, and hashCode, act on the
                // converted table.
                IOutputDocumentUIAgent docAgent=(IOutputDocumentUIAgent)mOutputDoc.getUIAgent();
                mOutputItem = docAgent.convertToStdTable(mOutputItem);
                //We have to wait for the UI to finish the conversion
                ScriptingUtil.waitForUI();
            } else if (mOutputItem.getClass() != TableItem.class){
                // An exact TableItem is left as it is, and any other class is rejected as an
                // invalid object.
                ResourceBundle resBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int resId = COMErrorCodes.ERR_COM_InvalidObject.getIntValue();
                String errMsg = CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_InvalidObject.toString());

                throw new COMException(resId, errMsg);
            }

        }
        catch(Throwable e){
            // Failures here go to the pivot table error handler rather than the generic one used
            // elsewhere.
            COMExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    public void Deactivate()throws COMException {
        try{

            // The type is read once and reused for all three table checks.
            OutputItemType outputItemType = mOutputItem.getType();
            if((outputItemType == OutputItemType.NOTE ) ||
                (outputItemType == OutputItemType.PIVOT ) ||
                (outputItemType == OutputItemType.WARNING ))
            {
                //If item is PIVOT NOTE OR WARNING
                ScriptingUtil.waitForUI();
                // Start time for the agent polling below, which gives up after more than 120000
                // milliseconds.
                long currentTime = System.currentTimeMillis();
                if (mOutputItem instanceof LightTableItem){
                    // The agent is read, elapsed time is checked and then the thread sleeps 50 ms,
                    // so one sleep happens even when the first read finds the agent; at 120050 ms
                    // elapsed the loop breaks with a null agent.
                    ITableItemUIAgent itemAgent = null;
                    while(itemAgent == null){
                        itemAgent = (ITableItemUIAgent)mOutputItem.getUIAgent();
                        long diff = System.currentTimeMillis() - currentTime;
                        //if it takes more than 2 minutes to find out the UI Agent
                        //throw a UI agent error.
                        if (diff > 120000)
                            break;
                        Thread.sleep(50);
                    }
                    // A UI agent still missing after the wait is reported as a UI agent error.
                    if(itemAgent == null)
                        COMExceptionUtil.handleUIAgentError();
                    else{
                        try
                        {
                            // Exceptions from DeactivateTable are dropped so they never reach the
                            // caller; an Error is not an Exception and still reaches the outer
                            // catch.
                            itemAgent.DeactivateTable();
                        }
                        catch(Exception e){

                        }
                    }
                } else {
                    // The table agent is polled the same way for items that are not light tables.
                    ITableItemUIAgent itemAgent = null;
                    while(itemAgent == null){
                        itemAgent = (ITableItemUIAgent)mOutputItem.getUIAgent();
                        long diff = System.currentTimeMillis() - currentTime;
                        //if it takes more than 2 minutes to find out the UI Agent
                        //throw a UI agent error.
                        if (diff > 120000)
                            break;
                        Thread.sleep(50);
                    }
                    if(itemAgent == null)
                        COMExceptionUtil.handleUIAgentError();
                    else{
                        try {
                            itemAgent.DeactivateTable();
                        }
                        catch(Exception e){

                        }
                    }
                }
                // The UI is allowed to settle after the table is deactivated, before control
                // returns to the script.
                ScriptingUtil.waitForUI();
            } else if( (mOutputItem.getType() == OutputItemType.CHART) ||
                       (mOutputItem.getType() == OutputItemType.GRAPHBOARD) ) {
                // If item is CHART then endEdit()
                IOutputItemUIAgent itemAgent = mOutputItem.getUIAgent();
                // A missing agent is reported first; editing then ends through whichever chart
                // agent type is present, and any other agent type is left as is.
                if(itemAgent == null)
                    COMExceptionUtil.handleUIAgentError();
                if (itemAgent instanceof IChartItemUIAgent){
                    ((IChartItemUIAgent)itemAgent).endEdit();
                }
                else if (itemAgent instanceof IGraphBoardItemUIAgent)
                    ((IGraphBoardItemUIAgent)itemAgent).endEdit();

            } else if( (mOutputItem.getType() == OutputItemType.TEXT) ||
                       (mOutputItem.getType() == OutputItemType.LOG ) ||
                       (mOutputItem.getType() == OutputItemType.TITLE ) ||
                       (mOutputItem.getType() == OutputItemType.PAGETITLE )) {
                //If item is TEXT LOG or TITLE then deactivateText()
                ITextItemUIAgent itemAgent = (ITextItemUIAgent)mOutputItem.getUIAgent();
                // Text-like items end rich text editing through their text agent; a missing agent
                // is reported first.
                if(itemAgent == null)
                    COMExceptionUtil.handleUIAgentError();
                itemAgent.deactivateText();
            } else {
                // Every other type, such as a header or root, fails with the unknown-error code
                // and the not-deactivatable message.
                ResourceBundle resBundle =
                    CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int resId = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
                String errMsg =
                    CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_NotDeactivateObject.toString());

                throw new COMException(resId, errMsg);
            }
        }
        catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
    }


    /**
     * This is used for dumping a single item into a file. Nothing is
     * dumped for a null or empty path.
     *
     * @throws COMException if any error happens while dumping the item.
     */

    public  void DumpItem(String filePath, boolean bOverwrite) throws COMException {
        try{
            // A null or empty path dumps nothing and raises no error; the overwrite flag is passed
            // through to the item unchanged.
            if( (filePath != null) && (!filePath.equals("")) ) {
                mOutputItem.DumpItem(filePath, bOverwrite);//passing it to the item layer.
            }
        }
        catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
    }

    public byte[] DumpDocument() throws COMException {
        try{
            // The item supplies the bytes; null is returned if it fails and the handler returns.
            return mOutputItem.dumpDocument();
        }catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
        return null;
    }

    public ISpssrtf ActivateText()throws COMException {
        try{
            // Only text, log, title and page title items can be activated this way; with a missing
            // agent a Spssrtf wrapper is still returned if handleUIAgentError returns.
            if( (mOutputItem.getType() == OutputItemType.TEXT) ||
                (mOutputItem.getType() == OutputItemType.LOG) ||
                (mOutputItem.getType() == OutputItemType.TITLE) ||
                (mOutputItem.getType() == OutputItemType.PAGETITLE)){
                    ScriptingUtil.waitForUI();
                    ITextItemUIAgent itemAgent = (ITextItemUIAgent)mOutputItem.getUIAgent();
                    if(itemAgent == null)
                        COMExceptionUtil.handleUIAgentError();
                    else
                        itemAgent.activateText();
                    //need to wait for activateText to take effect for the
                    //returned SPSSRTF wrapper to have a valid effect.
                    ScriptingUtil.waitForUI();
                    return new Spssrtf(mOutputItem);
            }
            else {
                // Any other type gets the unknown-error code with the text activation message.
                ResourceBundle resBundle =
                    CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int resId = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
                String errMsg =
                    CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_UnableToActivateTextItem.toString());
                throw new COMException(resId, errMsg);
            }
        }catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
        return null;
    }

    /**
     * This is a synchronous call to activate the pivot table.This activates the Light Table version
     * of the Pivot Table.
     * @throws COMException if the item is not a light table or no UI agent is found.
     */
    public ISpssLightPivotTable ActivateLightTable() throws COMException{
        // The type check runs outside any try, so this exception reaches the caller directly
        // rather than through the generic handler; only the exact LightTableItem class passes.
        if (!(mOutputItem.getClass() == LightTableItem.class)){
            ResourceBundle resBundle =  CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int resId = COMErrorCodes.ERR_COM_InvalidObject.getIntValue();
            String errMsg = CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_InvalidObject.toString());
            throw new COMException(resId, errMsg);
        }
        LightTableItem item = (LightTableItem) mOutputItem;
        // The UI wait comes before polling so any pending work that creates the table agent can
        // run first.
        ScriptingUtil.waitForUI();
        long currentTime = System.currentTimeMillis();
        ITableItemUIAgent pivotAgent = null;
        while(pivotAgent == null){
            pivotAgent = (ITableItemUIAgent)item.getUIAgent();
            long diff = System.currentTimeMillis() - currentTime;
            //If 2 minutes has passed while trying to get the UIAgent
            // then break out of it and throw a UIAgent found error
            if(diff > 120000)
                break;

            //put the thread to sleep for waiting for the LightTable cast to
            //activate
            try
            {
                // An interrupt during the 50 ms sleep is printed and polling continues; the thrown
                // InterruptedException clears the thread's interrupt status.
                Thread.sleep(50);
            }
            catch(InterruptedException e)
            {
                e.printStackTrace();
            }
        }
        // With an agent the table is activated, the UI is allowed to settle and a light pivot
        // table wrapper is returned; failures here go to the generic handler.
        if(pivotAgent != null){
            try
            {
                pivotAgent.ActivateTable();
                ScriptingUtil.waitForUI();
                return new SpssLightPivotTable(mOutputItem);
            }
            catch (Throwable e)
            {
                COMExceptionUtil.handleGenericSpsswinError(e);
                return null;
            }
        }
        // Reached only when the agent was still null after the time limit.
        COMExceptionUtil.handleUIAgentError();
        return null;
    }

    /**
     * This is a synchronous call to activate the pivot table.
     * @throws COMException if any error happens during activation.
     */
    public ISpssPivotTable ActivateTable()throws COMException {
        try
        {
            // Notes, warnings and pivot tables are polled for their table agent every 50 ms for up
            // to 120000 ms.
            if((mOutputItem.getType() == OutputItemType.NOTE ) ||
                (mOutputItem.getType() == OutputItemType.PIVOT ) ||
                (mOutputItem.getType() == OutputItemType.WARNING ) )
                {
                ITableItemUIAgent pivotAgent = null;
                ScriptingUtil.waitForUI();

                long currentTime = System.currentTimeMillis();
                while(pivotAgent == null){
                    pivotAgent = (ITableItemUIAgent)mOutputItem.getUIAgent();
                    long diff = System.currentTimeMillis() - currentTime;
                    //If 2 minutes has passed while trying to get the UIAgent
                    // then break out of it and throw a UIAgent found error
                    if(diff > 120000)
                        break;

                    //put the thread to sleep for waiting for the pivot table cast to
                    //activate
                    Thread.sleep(50);
                }
                // A missing agent is reported; if the handler returns, the table is not activated
                // but a wrapper is still built below.
                if(pivotAgent == null)
                    COMExceptionUtil.handleUIAgentError();
                else{
                    pivotAgent.ActivateTable();
                }
                ScriptingUtil.waitForUI();
                // The wrapper is made only after the UI wait, so it sees the table in its
                // activated state.
                return new SpssPivotTable(mOutputItem);
            }
            else{
                // Any other type gets the unknown-error code with the table activation message.
                ResourceBundle resBundle =
                    CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int resId = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
                String errMsg =
                    CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_UnableToActivateTableItem.toString());
                    throw new COMException(resId, errMsg);
            }

        }catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }

        return null;
    }

    public ISpssChart ActivateChart()throws COMException{
        try
        {
            // Only charts and graphboards can be activated this way.
            if((mOutputItem.getType() == OutputItemType.CHART ) ||
               (mOutputItem.getType() == OutputItemType.GRAPHBOARD )){
                //First wait for the item UI Agent to be activated.
                ScriptingUtil.waitForUI();
                // A missing agent is reported; if the handler returns, neither startEdit runs, yet
                // an SpssChart is still returned after the wait.
                IOutputItemUIAgent uiAgent = mOutputItem.getUIAgent();
                if(uiAgent == null)
                    COMExceptionUtil.handleUIAgentError();
                if (uiAgent instanceof IChartItemUIAgent){
                    ((IChartItemUIAgent)uiAgent).startEdit();
                }
                else if (uiAgent instanceof IGraphBoardItemUIAgent){
                    ((IGraphBoardItemUIAgent)uiAgent).startEdit();
                }
                // The wait lets startEdit take effect before the wrapper is built.
                ScriptingUtil.waitForUI();
                //return the visualization wrapped from where the COM calls can be done
                return new SpssChart(mOutputItem);

            }
            else {
                // Any other type gets the unknown-error code with the chart activation message.
                ResourceBundle resBundle =
                    CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int resId = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
                String errMsg =
                    CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_UnableToActivateChartItem.toString());
                throw new COMException(resId, errMsg);
            }
        }
        catch (Throwable e)
        {
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
        return null;
    }

    public IScriptObject GetOleObject() throws COMException{

        try{
            // Picks a wrapper by type without activating anything or waiting on the UI: charts get
            // VisChartControl, images SpssChart, pivot tables SpssPivotTable, text-like items
            // Spssrtf, tree and model items their own wrappers; notes, warnings, headers and the
            // root get null.
            if((mOutputItem.getType() == OutputItemType.CHART ) ||
               (mOutputItem.getType() == OutputItemType.GRAPHBOARD )   )
                return new VisChartControl(mOutputItem);
            else if(mOutputItem.getType() == OutputItemType.IMAGE )
                return new SpssChart(mOutputItem);
            else if(mOutputItem.getType() == OutputItemType.PIVOT )
                return new SpssPivotTable(mOutputItem);
            else if(  (mOutputItem.getType() == OutputItemType.TEXT) ||
                      (mOutputItem.getType() == OutputItemType.LOG) ||
                      (mOutputItem.getType() == OutputItemType.TITLE) ||
                      (mOutputItem.getType() == OutputItemType.PAGETITLE ))
                return new Spssrtf(mOutputItem);
            else if(mOutputItem.getType() == OutputItemType.TREEMODEL)
                return new TreeModel(mOutputItem);
            else if(mOutputItem.getType() == OutputItemType.MODEL)
                return new ModelViewerControl(mOutputItem);
            else return null;
        } catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
        return null;
    }

    /**
     * This returns the text wrapper for text, log and title items, otherwise null.
     *
     * @throws COMException if any error happens while creating the wrapper.
     */

    public ISpssrtf GetTextOleObject()throws COMException{
        try{
            // Builds the text wrapper without activation; other types get null rather than an
            // error.
            if( (mOutputItem.getType() == OutputItemType.TEXT) ||
                (mOutputItem.getType() == OutputItemType.LOG) ||
                (mOutputItem.getType() == OutputItemType.TITLE) ||
                (mOutputItem.getType() == OutputItemType.PAGETITLE) ){
                return new Spssrtf(mOutputItem);
            } else
                return null;
        }
        catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
        return null;
    }

    public ISpssPivotTable GetTableOleObject()throws COMException {
        try{
            // Unlike GetOleObject, notes and warnings are accepted too; the agent is only checked
            // for presence after a UI wait and the table is not activated.
            if((mOutputItem.getType() == OutputItemType.NOTE ) ||
                (mOutputItem.getType() == OutputItemType.PIVOT ) ||
                (mOutputItem.getType() == OutputItemType.WARNING ) ){
                ScriptingUtil.waitForUI();
                //checking the UI Agent, if this is correct then return the
                //pivot table wrapper
                ITableItemUIAgent pivotAgent = (ITableItemUIAgent)mOutputItem.getUIAgent();
                if( pivotAgent != null){
                    return new SpssPivotTable(mOutputItem);
                }else
                    COMExceptionUtil.handleUIAgentError();
            }
            else
            {
                // Any other type is an error here, not a null result.
                ResourceBundle resBundle =
                    CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int resId = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
                String errMsg =
                    CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_UnableToActivateTableItem.toString());
                throw new COMException(resId, errMsg);

            }
        }
        catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
        return null;
    }

    public ISpssLightPivotTable GetLightTableOleObject()throws COMException {
        try{
            // Uses instanceof, so subclasses of LightTableItem pass, unlike the exact class check
            // in ActivateLightTable.
            if(!(mOutputItem instanceof LightTableItem)){
                ResourceBundle resBundle =
                    CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int resId = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
                String errMsg =
                    CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_UnableToActivateTableItem.toString());
                throw new COMException(resId, errMsg);
            }
            else
            {
                // The UI wait lets the table agent appear before its presence is checked.
                ScriptingUtil.waitForUI();
                //checking the UI Agent, if this is correct then return the
                //pivot table wrapper
                ITableItemUIAgent pivotAgent = (ITableItemUIAgent)mOutputItem.getUIAgent();
                if( pivotAgent != null)
                    return new SpssLightPivotTable(mOutputItem);
                else
                    COMExceptionUtil.handleUIAgentError();
            }
        }
        catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
        return null;
    }

    /**
     * getItemState is called twice when it returns non-null, so for tables ActivateTable runs
     * twice and the second wrapper is returned; a null result, as for headers and the root, throws
     * this error directly without the generic handler.
     */
    public IScriptObject GetDispatch()throws COMException{
        //return this dispatch object
        if( getItemState() != null )
            return getItemState();
        else{
            ResourceBundle resBundle =
                CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            int resId = COMErrorCodes.ERR_COM_NotGetObjectsDispatch.getIntValue();
            String errMsg =
                CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_NotGetObjectsDispatch.toString());
            throw new COMException(resId, errMsg);
        }
    }

    /**
     * Only header items have children; any other item reports 0 without error.
     */
    public long GetNumberOfChildren() throws COMException{
        try{
            //if this type is not of HeaderItem returning 0 as the function
            //is valid only for header items.
            if( !(this.mOutputItem instanceof HeaderItem) )
                return 0;
            ScriptingUtil.waitForUI();
            HeaderItem headerItem = (HeaderItem) this.mOutputItem;
            ScriptingUtil.waitForUI();
            // The count comes from the header itself, after the UI waits above.
            return headerItem.getChildCount();
        }
        catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
        return 0;
     }

    /**
     * Non-header items return null rather than an error.
     */
    public ISpssItem GetChild(long parameter) throws COMException{
        try{
            //if this type is not of HeaderItem returning null as the function
            //is valid only for header items.
            if( !(this.mOutputItem instanceof HeaderItem) )
                return null;
            ScriptingUtil.waitForUI();
            HeaderItem headerItem = (HeaderItem) this.mOutputItem;
            ScriptingUtil.waitForUI();
            // The index is narrowed from long to int and passed straight to the header, with no
            // range check here; a failure from the header goes to the handler.
            IOutputItem childItem = headerItem.getChildItem((int)parameter);
            // The child wrapper shares this wrapper's document, so selection and level calls on it
            // use the same document agent.
            ISpssItem returnItem = new SpssItem(this.mOutputDoc, childItem);
            return returnItem;
        }
        catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
        return null;
    }

    public boolean Export(String filePath, String exportForamt)throws COMException {
        try{
            boolean bResult = false ;
            // The format string must equal one of the six image export constants; any other format
            // returns false, and a null format throws and reaches the handler.
            if( exportForamt.equals(Exporter.IDS_EXPORTOUTPUT_EMF_OPTION) ||
                    exportForamt.equals(Exporter.IDS_EXPORTOUTPUT_PNG_OPTION) ||
                    exportForamt.equals(Exporter.IDS_EXPORTOUTPUT_TIFF_OPTION) ||
                    exportForamt.equals(Exporter.IDS_EXPORTOUTPUT_BMP_OPTION) ||
                    exportForamt.equals(Exporter.IDS_EXPORTOUTPUT_EPS_OPTION) ||
                    exportForamt.equals(Exporter.IDS_EXPORTOUTPUT_JPEG_OPTION) )
            {
                //valid format is found for export; charts need a non-null file path,
                //model, image and tree model items are exported regardless,
                //otherwise returning false.
                OutputItemType itemType = mOutputItem.getType() ;
                // A null path blocks only charts and graphboards; model, image and tree model
                // items are passed to the exporter even with a null path.
                if(  ((filePath != null) &&
                      ((itemType == OutputItemType.CHART) ||
                       (itemType == OutputItemType.GRAPHBOARD))) ||
                     (itemType == OutputItemType.MODEL) ||
                     (itemType == OutputItemType.IMAGE) ||
                     (itemType == OutputItemType.TREEMODEL)){
                    Exporter exporter = new Exporter();
                    //exporting the output item to the graphics.
                    exporter.export(filePath, exportForamt,this.mOutputItem);
                    // True is set only after export returns without throwing.
                    bResult = true;
                }
            }
            return bResult;

        }
        catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
        return false;
    }

    //This is used to return the TreeModel object
    public ITreeModel GetTreeOleObject()throws COMException {
        try{
                // Only tree model items get a TreeModel; anything else gets null without error.
                if(mOutputItem.getType() == OutputItemType.TREEMODEL)
                    return new TreeModel(mOutputItem);
                else return null;
        }
        catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
        return null;
    }

    /**
     * return the wrapped object for model viewer control, so as to query
     * for the model viewer control objects
     */
    public IModelViewerControl GetModelOleObject() throws COMException{

        try{
            // Only model items get a ModelViewerControl; anything else gets null without error.
            if(  (mOutputItem.getType() == OutputItemType.MODEL) ){
                return new ModelViewerControl(mOutputItem);
            }
            else return null;
        } catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
        return null;
    }

    /**
     * Return the wrapped object for visualization control, so as to query
     * for the visualization control objects
     */
    public IVisChartControl GetChartOleObject() throws COMException{
        try{
            // Images and JSON charts also get the chart control here, and model items do only when
            // they are JsonInteractiveItem instances.
            if((mOutputItem.getType() == OutputItemType.CHART ) ||
                (mOutputItem.getType() == OutputItemType.GRAPHBOARD )||
                (mOutputItem.getType() == OutputItemType.IMAGE) ||
                (mOutputItem.getType() == OutputItemType.JSONCHART)){
                return new VisChartControl(mOutputItem);
            }
            else if((mOutputItem.getType() == OutputItemType.MODEL) && (mOutputItem instanceof JsonInteractiveItem))
            	return new VisChartControl(mOutputItem);
            else return null;
        } catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
        return null;
    }

    /**
    * This is used for exporting document to the excel document
    */
    public void ExportExcelDocument(String filePath, boolean allLayers) throws COMException{
        // Delegates to ExportDocument with the Excel document type; the other variants below
        // differ only in that type.
        ExportDocument(filePath, allLayers, IExportOptions.ExportDocumentType.Excel);
    }

    public void ExportExcelxDocument(String filePath, boolean allLayers) throws COMException{
        ExportDocument(filePath, allLayers, IExportOptions.ExportDocumentType.Excelx);
    }

    public void ExportExcelmDocument(String filePath, boolean allLayers) throws COMException{
        ExportDocument(filePath, allLayers, IExportOptions.ExportDocumentType.Excelm);
    }

    /**
    * This is used for exporting  document to the power point document
    */
    public void ExportPowerPointDocument(String filePath, boolean allLayers) throws COMException{
        // On Windows point WWD_PROLOG_PATH at the application home.
        String path = System.getProperty("application.home");
        // This runs before the try block, so the system property is set even when the installation
        // check then fails; a home of "C:\app" becomes "C:\app\".
        if (OSCheck.getOSType() == OSInfo.OSType.WIN)
        {
            if (!path.endsWith(File.separator))
                path += File.separator;
            System.setProperty("WWD_PROLOG_PATH", path);
        }

        try{
            // Installation is checked before the path, so a missing installation is an error even
            // for an empty path.
            if(!ExportOutputMgr.isPowerPointInstalled()){
                // PowerPoint is not installed. So print out corresponding information.
                ResourceBundle resBundle =
                   CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int resId = COMErrorCodes.ERR_COM_PowerPointNotInstalled.getIntValue();
                String   errMsg = CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_PowerPointNotInstalled.toString());

                throw new COMException(resId, errMsg);
            }

            // A null or empty path exports nothing and raises no error.
            if ((filePath == null) || (filePath.equals(""))) {
                return;
            }

            PPTDocumentExportOptions exportOptions = null ;
            exportOptions=new PPTDocumentExportOptions();

            // All layers exports every pivot layer; otherwise the print layer setting of each
            // table is used.
            if( allLayers ){
                exportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTExportAllLayers);
            }else{
                exportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
            }
            //use the item's wide table option, wrapping by default
            if(mOutputItem.getWideTableOption() != null )
                exportOptions.setWideTablesOption( mOutputItem.getWideTableOption());
            else
                exportOptions.setWideTablesOption(IExportOptions.WideTablesOptions.WT_Wrap);

            // Always export Footnotes and captions.
            exportOptions.setIncludeFootnotesAndCaptions(true);

            // The document type and model view option are fixed for this export whatever the item
            // type.
            exportOptions.setDocumentType(IExportOptions.ExportDocumentType.PPT);

            exportOptions.setModelViewOption( IExportOptions.ModelViewOptions.MVPrintSetting );

            // The same layer, footnote and document type settings are also written to the shared
            // document, so they stay set on it after this call.
            if(allLayers)
                mOutputDoc.setExportPivotTableOption( IExportOptions.PivotTableOptions.PTExportAllLayers );
            else
                mOutputDoc.setExportPivotTableOption( IExportOptions.PivotTableOptions.PTUsePrintLayerSetting );
            mOutputDoc.setExportIncludeFootnotesAndCaptions( true );
            mOutputDoc.setExportDocumentType( IExportOptions.ExportDocumentType.PPT );
            // Every item in the document is deselected directly on the item, not through the UI
            // agent, so only this item ends up selected for export.
            long itemCount =  mOutputDoc.getItemCount();

            //Turn off the selection of all the output items in the document because only the
            //current item must be exported
            for(int index = 0; index < itemCount; index++){
                IOutputItem tempItem = mOutputDoc.getItemAtIndex(index);
                tempItem.setSelected(false);
            }

            //Set the current selected item as selected.
            mOutputItem.setSelected(true);


            // The options carry the document's unique name so the export can identify which viewer
            // document the item came from.
            exportOptions.setViewerDocName(mOutputDoc.getUniqueDocumentName());
            ExportOutputMgr eOutputMgr = new ExportOutputMgr();
            AutoscriptEvent autoEvent = new AutoscriptEvent(mOutputDoc, mOutputItem);
            // The document is cast to the concrete OutputDocument class, and the autoscript event
            // pairs it with this item.
            eOutputMgr.exportItemToPowerPoint((OutputDocument)mOutputDoc, exportOptions, filePath, autoEvent);

        }catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
    }


    /**
    * This is used for exporting  document to the Word document
    */

    public void ExportWordDocument(String filePath, boolean allLayers) throws COMException{
   		// Word export uses the WordRTF document type through the shared ExportDocument path.
   		ExportDocument(filePath, allLayers, IExportOptions.ExportDocumentType.WordRTF);
    }

    /**
    * This is used to export the document
    */

    private void ExportDocument(String filePath, boolean allLayers, IExportOptions.ExportDocumentType docType) throws COMException{
        try{
            // A null or empty path exports nothing and raises no error.
            if ((filePath == null) || (filePath.equals(""))) {
                return;
            }
            // The check is only on the path ending in "png", with no dot required; only table
            // agents save an image, and for any other item nothing is exported.
            if (filePath.endsWith("png")) {
                IOutputItemUIAgent uiAgent = mOutputItem.getUIAgent();
                if (uiAgent instanceof ITableItemUIAgent)
                    ((ITableItemUIAgent)uiAgent).SaveImage(filePath);
            }
            else if(filePath.charAt(filePath.length()-1) != '*' ){

                // A path not ending in '*' is a plain export that uses the document's own export
                // settings.
                if(allLayers)
                    mOutputDoc.setExportPivotTableOption( IExportOptions.PivotTableOptions.PTExportAllLayers );
                else
                    mOutputDoc.setExportPivotTableOption( IExportOptions.PivotTableOptions.PTUsePrintLayerSetting );

                // These settings are written to the shared document before getExportOption is read
                // below, so the export sees them.
                mOutputDoc.setExportIncludeFootnotesAndCaptions( true );
                mOutputDoc.setExportDocumentType( docType );

                //merge the page options from core and export the item.
                Exporter exporter = new Exporter();
                // Page sizes and margins are defaulted and merged, and the item's wide table
                // option copied onto the document, before the options are read.
                mergePageOptions();
                mergeCurrentWideTableOption();
                // The item is exported with the document's option set, to the path as given.
                exporter.exportOutputItem(null, mOutputDoc.getExportOption(), filePath, mOutputItem);

            } else {
                // A trailing '*' means the export options are encoded in the path itself.
                ExportDocumentEx(filePath, docType);
            }

        }catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }

    }

    /**
    * This is used for exporting parts of the document
    */

    public void ExportDocumentEx(String filePath, IExportOptions.ExportDocumentType docType) throws COMException{
        // The path has the form name*options*; for "out.rtf*1 2 1 0*" the first '*' is at index 7,
        // the name is "out.rtf" and the option text is "1 2 1 0". A path with no '*' makes
        // substring fail, and that failure reaches the handler.
        try{
            //Get the index of the asterisk.
            int astIndex = filePath.indexOf('*');
            //get the filename before the asterisk
            String docName = filePath.substring(0, astIndex);
            // The end index drops the last character of the path, which is the closing '*' when
            // this is reached from ExportDocument.
            String tempString = filePath.substring(astIndex + 1, filePath.length() - 1);
            // Splitting on single spaces means a double space yields an empty token and changes
            // the option count.
            String[] exportOption = tempString.split(" ");

            // expect either 4 or 10 space separated options
            if((exportOption.length != 4) && (exportOption.length != 10)){
                // Any count other than 4 or 10 is rejected with the unknown-error code and the RTF
                // error message.
                ResourceBundle resBundle =
                    CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
                int resId = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
                String errMsg =
                    CoreResUtil.getString(resBundle, COMErrorCodes.ERR_COM_RtfError.toString());

                throw new COMException(resId, errMsg);
            }
            // An empty name, as in "*1 2 1 0*", exports nothing and raises no error.
            if( (docName != null) && (!docName.equals("")) ){

                // A text document options object is built from the tokens: token 0 sets footnotes,
                // token 1 the layers and token 2 the wide table handling.
                IExportOptions exportRTFOptions = new TextDocumentExportOptions();
                // Token 1 of "1" exports all layers, "2" the visible layer, and anything else uses
                // the print layer setting.
                if(exportOption[1].equals("1"))
                        //Export all layers
                        exportRTFOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTExportAllLayers);
                else if(exportOption[1].equals("2"))
                        //Export the visible layers
                        exportRTFOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTExportVisibleLayer);
                else
                        //default option is to use the print layers settings
                        exportRTFOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);

                   // Initialize the WideTableOption

                if(exportOption[2].equals("1"))
                    exportRTFOptions.setWideTablesOption(IExportOptions.WideTablesOptions.WT_Shrink);
                else if(exportOption[2].equals("2"))
                    exportRTFOptions.setWideTablesOption(IExportOptions.WideTablesOptions.WT_Extend);
                else
                    exportRTFOptions.setWideTablesOption(IExportOptions.WideTablesOptions.WT_Wrap);

                // Footnotes and captions are included only when token 0 is exactly "1".
                exportRTFOptions.setIncludeFootnotesAndCaptions(exportOption[0].equals("1"));
                // The caller's document type is kept, with the workbook creation option and the
                // ppt export flag fixed on top of it.
                exportRTFOptions.setDocumentType( docType );
                exportRTFOptions.setExcelOperationOption(IExportOptions.ExcelOperationOptions.CreateWorkbook);
                ((TextDocumentExportOptions)exportRTFOptions).setPptExport(true);

                //ten options carry the page size and margins in ExportOption[3] to [8].
                if(exportOption.length == 10){
                    // With ten tokens the page setup comes from tokens 3 to 8 in the order height,
                    // width, left, right, top and bottom; a token that is not a number fails
                    // parsing and reaches the handler.
                    PageSetupExportOptions pageSetupOption = new PageSetupExportOptions();
                    exportRTFOptions.setPageSetup(pageSetupOption);
                pageSetupOption.setHeight( Double.parseDouble(exportOption[3]));
                pageSetupOption.setWidth(  Double.parseDouble(exportOption[4]));
                pageSetupOption.setLeftMargin(  Double.parseDouble(exportOption[5]));
                pageSetupOption.setRightMargin( Double.parseDouble(exportOption[6]));
                pageSetupOption.setTopMargin(  Double.parseDouble(exportOption[7]));
                pageSetupOption.setBottomMargin(  Double.parseDouble(exportOption[8]));
                }

                Exporter exporter = new Exporter();

                  // The item is exported to the name before the first '*', not to the full path
                  // with its options.
                  exporter.exportOutputItem(null, exportRTFOptions, docName, mOutputItem);
            }
        }
        catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
    }

    /**
    * This returns the IScriptObject based on the Item type
    */

    private IScriptObject getItemState()throws COMException {
        try{
              // Headers and the root have no dispatch object, so null is returned and GetDispatch
              // turns that into an error.
              if( (mOutputItem.getType() == OutputItemType.ROOT) ||
                  (mOutputItem.getType() == OutputItemType.HEAD) )
                return null;
            else if((mOutputItem.getType() == OutputItemType.NOTE ) ||
                     (mOutputItem.getType() == OutputItemType.PIVOT ) ||
                     (mOutputItem.getType() == OutputItemType.WARNING ) ){
                // Table-like items activate their table through the agent before the wrapper is
                // built; without an agent a UI agent error is reported.
                IOutputItemUIAgent itemAgent =mOutputItem.getUIAgent();
                if(itemAgent != null){
                    (( ITableItemUIAgent)itemAgent).ActivateTable();
                    return new SpssPivotTable(mOutputItem);
                } else {
                    COMExceptionUtil.handleUIAgentError();
                    return null;
                }

            } else if( (mOutputItem.getType() == OutputItemType.CHART ) ||
                       (mOutputItem.getType() == OutputItemType.GRAPHBOARD ) ){
                // Charts, text-like items, tree models and models get their own wrappers without
                // activation; any other type, such as an image, returns this item wrapper itself.
                return new VisChartControl(mOutputItem);
            } else if((mOutputItem.getType() == OutputItemType.TEXT) ||
                      (mOutputItem.getType() == OutputItemType.TITLE) ||
                      (mOutputItem.getType() == OutputItemType.PAGETITLE) ||
                      (mOutputItem.getType() == OutputItemType.LOG )){
                return  new Spssrtf(mOutputItem);
            } else if(mOutputItem.getType() == OutputItemType.TREEMODEL)
                return  new TreeModel(mOutputItem);
            else if (mOutputItem.getType() == OutputItemType.MODEL)
                return new ModelViewerControl(mOutputItem);
            else
                return this;
        }
        catch(Throwable e){
            COMExceptionUtil.handleGenericSpsswinError(e);
        }
        return null;
    }

    /*
    * Internal method for header item selection
    */
   private void headerItemSelection(IOutputItem item, boolean value){
       // The item must be a HeaderItem, since the caller checks for the HEAD type; its child count
       // comes from the header itself.
       HeaderItem headerItem = (HeaderItem)item;
       int subOutputItemCount = headerItem.getChildCount();
       IOutputDocumentUIAgent uiAgent=(IOutputDocumentUIAgent)mOutputDoc.getUIAgent();
       //iterate through the header items and set them subsequently as selected

          if( uiAgent != null){
            // The direct children of a header are read from the header itself, one per child,
            // while nested headers are handled by the recursion.
            for(int headerItemIndex = 1; headerItemIndex <= subOutputItemCount; headerItemIndex++){
                // The loop runs from 1 to the count and reads child index minus one, so a header
                // with 3 children reads children 0, 1 and 2.
                OutputItem tempItem = (OutputItem)headerItem.getChildItem(headerItemIndex - 1);
                 // A nested header is set first and then recursed into, so every level below it
                 // gets the same state.
                 if(tempItem.getType() == OutputItemType.HEAD ){
                     uiAgent.setSelected(tempItem, value);
                     //recursively passing the header item to itself.
                     headerItemSelection(tempItem, value);
                 } else{
                     // Non-header children are set directly; a null document agent skips the whole
                     // walk without error.
                     uiAgent.setSelected(tempItem, value);
                 }

            }
        }
    }

   /**
    This method is used to merge the core document & Spss Doc Export options before exporting
    */
   private void mergePageOptions(){

       // Any export height, width or margin that is zero or negative is replaced by 1.0, so a
       // height of 0 becomes 1.0 while a width of 8.5 is kept.
       double headDefaultValue = 1.0;
       // merge Height
       if(mOutputDoc.getExportHeight() <= 0)
               mOutputDoc.setExportHeight(headDefaultValue);
       // merge Width
       if(mOutputDoc.getExportWidth()<= 0)
           mOutputDoc.setExportWidth(headDefaultValue);

       // merge Top Margin
       if(mOutputDoc.getExportTopMargin()<= 0)
           mOutputDoc.setExportTopMargin(headDefaultValue);

       // merge Bottom Margin
       if(mOutputDoc.getExportBottomMargin()<= 0)
           mOutputDoc.setExportBottomMargin(headDefaultValue);

       // merge Right Margin
       if(mOutputDoc.getExportRightMargin()<= 0)
           mOutputDoc.setExportRightMargin(headDefaultValue);

       // merge Left Margin
       if(mOutputDoc.getExportLeftMargin()<= 0)
           mOutputDoc.setExportLeftMargin(headDefaultValue);

       // The merge runs after the defaults, so it sees only positive page values.
       mOutputDoc.mergeExportPageOptions();
   }

   private void mergeCurrentWideTableOption(){
       // The item's own wide table option, as returned, replaces the document's export option for
       // this export.
       mOutputDoc.setExportWideTablesOption(mOutputItem.getWideTableOption());
   }

}
