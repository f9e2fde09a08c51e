/*
 * Holds the settings and state for printing one part of a table: page formats, fit-to-width and
 * fit-to-height flags, where continuation text goes, the widow/orphan limit, the page and layer
 * indices, and references to the viewer item, visualization and output managers. It has no logic
 * of its own: each setter stores its argument as given and each getter returns that same value or
 * reference, with no checks, so ints start at 0, booleans at false and references at null until
 * set.
 */
package com.qualara.java_client.ui.print;

import com.qualara.java_client.ui.doc_types.output.TableViewerItem;
import com.qualara.shared.export.table_export.LightTableOutputManager;
import com.qualara.vis.CustomOutputManager;
import com.qualara.vis.Visualization;

import java.awt.Dimension;
import java.awt.print.PageFormat;

public class TablePrintInfo {
	/**
	 * The array is kept and returned by reference, so changes a caller makes to its elements are
	 * seen by every other holder of this object.
	 */
	private String[] mCurrentLayer;
	private PageFormat mPageFormat;
	/**
	 * Kept apart from mPageFormat; nothing here falls back from one to the other, so an unset
	 * first-page format reads as null.
	 */
	private PageFormat mFirstPageFormat;
	private Dimension mPageDimension;
	private boolean mFitWidth;
	private boolean mFitHeight;
	private String mContinueText;
	private boolean mContAtTop;
	private boolean mContAtBottom;
	/**
	 * Read through getCustomManager and written through setCustomOutputManager.
	 */
	private CustomOutputManager mManager;
	/**
	 * Exposed as isLastPart and setLastPart.
	 */
	private boolean mIsLastPart;
	private int mWidowOrphanLimit;
	/**
	 * Plain value with no range check; a negative index is stored as given.
	 */
	private int mPageIndex;
	private TableViewerItem mTableViewerItem;
	private String mModelViewInfoId;
	private int mVizIndex;
	private Visualization mVizObj;
	/**
	 * Independent of mManager; setting one never clears the other, so both can be present at once.
	 */
	private LightTableOutputManager mLightPrintManager;
	private int mLayerIndex;
	private boolean mNoScale;
	
	public String[] getCurrentLayer() {
		return mCurrentLayer;
	}
	public void setCurrentLayer(String[] mCurrentLayer) {
		this.mCurrentLayer = mCurrentLayer;
	}
	public PageFormat getPageFormat() {
		return mPageFormat;
	}
	public void setPageFormat(PageFormat format) {
		this.mPageFormat = format;
	}
	public PageFormat getFirstPageFormat() {
		return mFirstPageFormat;
	}
	public void setFirstPageFormat(PageFormat firstPageFormat) {
		this.mFirstPageFormat = firstPageFormat;
	}
	public Dimension getPageDimension() {
		return mPageDimension;
	}
	public void setPageDimension(Dimension mPageDimension) {
		this.mPageDimension = mPageDimension;
	}
	public boolean isFitWidth() {
		return mFitWidth;
	}
	public void setFitWidth(boolean mFitWidth) {
		this.mFitWidth = mFitWidth;
	}
	public boolean isFitHeight() {
		return mFitHeight;
	}
	public void setFitHeight(boolean mFitHeight) {
		this.mFitHeight = mFitHeight;
	}
	public String getContinueText() {
		return mContinueText;
	}
	public void setContinueText(String mContinueText) {
		this.mContinueText = mContinueText;
	}
	public boolean isContAtTop() {
		return mContAtTop;
	}
	public void setContAtTop(boolean mContAtTop) {
		this.mContAtTop = mContAtTop;
	}
	public boolean isContAtBottom() {
		return mContAtBottom;
	}
	public void setContAtBottom(boolean mContAtBottom) {
		this.mContAtBottom = mContAtBottom;
	}
	public CustomOutputManager getCustomManager() {
		return mManager;
	}
	public void setCustomOutputManager(CustomOutputManager manager) {
		this.mManager = manager;
	}
	public boolean isLastPart() {
		return mIsLastPart;
	}
	public void setLastPart(boolean mIsLastPart) {
		this.mIsLastPart = mIsLastPart;
	}
	public int getWidowOrphanLimit() {
		return mWidowOrphanLimit;
	}
	public void setWidowOrphanLimit(int mWidowOrphanLimit) {
		this.mWidowOrphanLimit = mWidowOrphanLimit;
	}
	public int getPageIndex() {
		return mPageIndex;
	}
	public void setPageIndex(int mPageIndex) {
		this.mPageIndex = mPageIndex;
	}
	public TableViewerItem getTableViewerItem() {
		return mTableViewerItem;
	}
	public void setTableViewerItem(TableViewerItem mTableViewerItem) {
		this.mTableViewerItem = mTableViewerItem;
	}
	public String getModelViewInfoId() {
		return mModelViewInfoId;
	}
	public void setModelViewInfoId(String mModelViewInfoId) {
		this.mModelViewInfoId = mModelViewInfoId;
	}
	public int getVizIndex() {
		return mVizIndex;
	}
	public void setVizIndex(int mVizIndex) {
		this.mVizIndex = mVizIndex;
	}
	public Visualization getVizObj() {
		return mVizObj;
	}
	public void setVizObj(Visualization mVizObj) {
		this.mVizObj = mVizObj;
	}
	public LightTableOutputManager getLightPrintManager() {
		return mLightPrintManager;
	}
	public void setLightPrintManager(LightTableOutputManager mLightPrintManager) {
		this.mLightPrintManager = mLightPrintManager;
	}
	public int getLayerIndex() {
		return mLayerIndex;
	}
	public void setLayerIndex(int mLayerIndex) {
		this.mLayerIndex = mLayerIndex;
	}
	public boolean isNoScale() {
		return mNoScale;
	}
	public void setNoScale(boolean mNoScale) {
		this.mNoScale = mNoScale;
	}
}
