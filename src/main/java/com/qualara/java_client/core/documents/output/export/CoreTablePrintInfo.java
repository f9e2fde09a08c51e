package com.qualara.java_client.core.documents.output.export;

import com.qualara.shared.export.table_export.LightTableOutputManager;
import com.qualara.vis.CustomOutputManager;
import com.qualara.vis.Visualization;

import java.awt.Dimension;
import java.awt.print.PageFormat;

/**
 * Class for printing information for table diagrams 
 *
 */
public class CoreTablePrintInfo
{
    /// The currently printing layer in a pivot table
    private String [] mCurrentLayer;
    
    ///The page format to be used for printing skinny tables
    private PageFormat mPageFormat;
    
    ///The page format to be used for printing the first page of fat tables
    private PageFormat mFirstPageFormat;
    
    ///The dimension of the page 
    private Dimension mPageDimension;
    
    ///Indicates if the fit width mode is being used
    private boolean mFitWidth;
    
    ///Indicates if the fit height mode is being used
    private boolean mFitHeight;
    
    ///The continuation text 
    private String mContinueText;
    
    ///Indicates if the continuation text should be printed at the top
    private boolean mContAtTop;
    
    ///Indicates if the continuation text should be printed at the bottom
    private boolean mContAtBottom;
    
    ///The CustomOutputManager for getting information regarding row height, and column width
    //for table paging.
    private CustomOutputManager mManager;
    
    ///Indicates that the current part being paged is last part
    private boolean mIsLastPart;
    
    ///The widow orphan limit
    private int mWidowOrphanLimit;
    
    ///The page about to be printed out
    private int mPageIndex;
    
    ///Reference to the table that is being printed
    private CoreViewerItem mTableViewerItem;

    ///The Visualization to be printed
    private Visualization mVizObj;
    
    ///The Light table printing manager.
    private LightTableOutputManager mLightPrintManager;
    
    /// The index describing which layer the currently printing page is on.
    private int mLayerIndex;
    
    /**
     * constructor
     */
    public CoreTablePrintInfo()
    {
        // Do nothing
    }

    /**
     * @return the currentLayer
     */
    public String[] getCurrentLayer() {
        return mCurrentLayer;
    }

    /**
     * @param currentLayer the currentLayer to set
     */
    public void setCurrentLayer(String[] currentLayer) {
        this.mCurrentLayer = currentLayer;
    }

    /**
     * @return the pageFormat
     */
    public PageFormat getPageFormat() {
        return mPageFormat;
    }

    /**
     * @param pageFormat the pageFormat to set
     */
    public void setPageFormat(PageFormat pageFormat) {
        this.mPageFormat = pageFormat;
    }

    /**
     * @return the firstPageFormat
     */
    public PageFormat getFirstPageFormat() {
        return mFirstPageFormat;
    }

    /**
     * @param firstPageFormat the firstPageFormat to set
     */
    public void setFirstPageFormat(PageFormat firstPageFormat) {
        this.mFirstPageFormat = firstPageFormat;
    }

    /**
     * @return the pageDimension
     */
    public Dimension getPageDimension() {
        return mPageDimension;
    }

    /**
     * @param pageDimension the pageDimension to set
     */
    public void setPageDimension(Dimension pageDimension) {
        this.mPageDimension = pageDimension;
    }

    /**
     * @return the fitWidth
     */
    public boolean isFitWidth() {
        return mFitWidth;
    }

    /**
     * @param fitWidth the fitWidth to set
     */
    public void setFitWidth(boolean fitWidth) {
        this.mFitWidth = fitWidth;
    }

    /**
     * @return the fitHeight
     */
    public boolean isFitHeight() {
        return mFitHeight;
    }

    /**
     * @param fitHeight the fitHeight to set
     */
    public void setFitHeight(boolean fitHeight) {
        this.mFitHeight = fitHeight;
    }

    /**
     * @return the continueText
     */
    public String getContinueText() {
        return mContinueText;
    }

    /**
     * @param continueText the continueText to set
     */
    public void setContinueText(String continueText) {
        this.mContinueText = continueText;
    }

    /**
     * @return the contAtTop
     */
    public boolean isContAtTop() {
        return mContAtTop;
    }

    /**
     * @param contAtTop the contAtTop to set
     */
    public void setContAtTop(boolean contAtTop) {
        this.mContAtTop = contAtTop;
    }

    /**
     * @return the contAtBottom
     */
    public boolean isContAtBottom() {
        return mContAtBottom;
    }

    /**
     * @param contAtBottom the contAtBottom to set
     */
    public void setContAtBottom(boolean contAtBottom) {
        this.mContAtBottom = contAtBottom;
    }

    /**
     * @return the manager
     */
    public CustomOutputManager getCustomManager() {
        return mManager;
    }

    /**
     * @param customManager the manager to set
     */
    public void setCustomOutputManager(CustomOutputManager customManager) {
        this.mManager = customManager;
    }

    /**
     * @return the isLastPart
     */
    public boolean isLastPart() {
        return mIsLastPart;
    }

    /**
     * @param isLastPart the isLastPart to set
     */
    public void setLastPart(boolean isLastPart) {
        this.mIsLastPart = isLastPart;
    }

    /**
     * @return the widowOrphanLimit
     */
    public int getWidowOrphanLimit() {
        return mWidowOrphanLimit;
    }

    /**
     * @param widowOrphanLimit the widowOrphanLimit to set
     */
    public void setWidowOrphanLimit(int widowOrphanLimit) {
        this.mWidowOrphanLimit = widowOrphanLimit;
    }

    /**
     * @return the pageIndex
     */
    public int getPageIndex() {
        return mPageIndex;
    }

    /**
     * @param pageIndex the pageIndex to set
     */
    public void setPageIndex(int pageIndex) {
        this.mPageIndex = pageIndex;
    }

    /**
     * @return the tableViewerItem
     */
    public CoreViewerItem getTableViewerItem() {
        return mTableViewerItem;
    }

    /**
     * @param coreViewerItem the tableViewerItem to set
     */
    public void setTableViewerItem(CoreViewerItem coreViewerItem) {
        this.mTableViewerItem = coreViewerItem;
    }

    /**
     * @return the vizObj
     */
    public Visualization getVizObj() {
        return mVizObj;
    }

    /**
     * @param vizObj the vizObj to set
     */
    public void setVizObj(Visualization vizObj) {
        this.mVizObj = vizObj;
    }

    /**
     * @return the lightPrintManager
     */
    public LightTableOutputManager getLightPrintManager() {
        return mLightPrintManager;
    }

    /**
     * @param lightPrintManager the lightPrintManager to set
     */
    public void setLightPrintManager(LightTableOutputManager lightPrintManager) {
        this.mLightPrintManager = lightPrintManager;
    }

    /**
     * @param layerIndex the layerIndex to set
     */
    public void setLayerIndex(int layerIndex) {
        this.mLayerIndex = layerIndex;
    }

    /**
     * @return the layerIndex
     */
    public int getLayerIndex() {
        return mLayerIndex;
    }
}
