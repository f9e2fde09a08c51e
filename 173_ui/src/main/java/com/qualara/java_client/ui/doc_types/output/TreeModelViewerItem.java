/*
 * Shows a tree model output item as an image and edits it in a separate TreeEditor window.
 * startEdit builds the editor from the item's compressed XML and its decompressed display data.
 * endEdit runs either when called directly or when that window closes; it stores changed display
 * data back in compressed form, regenerates the image and marks the document modified. setSize and
 * resize turn a target box into a zoom percentage. refreshItem and renderingComplete replace the
 * image and size the core item and this component to the image plus two pixels.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.treemodel.ITreeModelItemUIAgent;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.treemodeleditor.TreeEditor;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

/**
 * A tree model viewer item.  Inherits from ViewerItem.
 */
public class TreeModelViewerItem extends ViewerItem implements ITreeModelItemUIAgent {
		
	/** The core layer tree model item */
	private TreeModelItem mTreeModelItem = null;
	
	/** The tree editor used while editing this item */
	private TreeEditor mEditor = null;

	/** The image associated with this tree */
	private ViewerImage mImage = new ViewerImage();
	
	/**
	 * Constructor 
	 * 
	 * @param anOutputItem The core layer TreeModelItem object
	 * @param aDescription The tree mode description
	 */
	public TreeModelViewerItem(IOutputItem anOutputItem, String aDescription) {
		super(anOutputItem);
		
		// The output item must be a TreeModelItem; any other type fails here with a
		// ClassCastException.
		mTreeModelItem = (TreeModelItem)anOutputItem;
		// The description becomes both this component's name and the core item's description.
		super.setName(aDescription);
		anOutputItem.setDescription(aDescription);
	}
	
	
	@Override
	public IHierarchyViewerDocument.ComponentType getComponentType() {
		return IHierarchyViewerDocument.ComponentType.tree;
	}
	
	
	/**
	 * Method called to start "tree" editing within a tree editor window.
	 */
	public boolean startEdit() {
		
		// A second call while an editor is already open only brings that window to the front and
		// returns false, so no second editor is created.
		if (mEditor != null && isInEditMode()) {
			mEditor.getFrame().toFront();
			return false;
		}
		else {
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Start", "Tree Edit");
			boolean retval = false;
			
			// retval stays false when the superclass refuses to enter edit mode.
			if (super.startEdit()) {
				retval = false;
				
				try {
					mEditor = new TreeEditor(this, VersionInfo.allowSyntax(), VersionInfo.isSmartReader());
					mEditor.setSchemaPath(System.getProperty("application.home"));
					mEditor.setForModeler(CommandLine.isClementineCaller());
					boolean mac_native_filedialogs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general")
							.getBoolean("mac_native_file_dialogs", false);
					mEditor.setShowMacNativeFileDialogs(mac_native_filedialogs);
					
					TreeModelItem tm = this.getTreeModelItem();
					
					ByteBuffer PMMLBuffer = tm.getCompressedXML();
					byte[] CustomXMLBytesArray = tm.getDisplayData();
					// Display data is kept compressed on the item, so it is decompressed before it
					// is handed over; the PMML bytes are passed as the ByteBuffer's backing array.
					CustomXMLBytesArray = ZipUtil.decompressBytes(CustomXMLBytesArray);
					mEditor.renderPMMLToScreen(200, 200, tm.getWidth(), tm.getHeight(), PMMLBuffer.array(), CustomXMLBytesArray);
					retval = true;
				}
				catch (Exception e) {
					// On any exception the method returns false before the close listener is
					// attached.
					e.printStackTrace();
					return false;
				}
				
				// Closing the editor window runs the same endEdit path as an explicit call.
				mEditor.getFrame().addWindowListener(new WindowAdapter() {
					  @Override
					  public void windowClosing(WindowEvent e) {
						  endEdit();
					  }
				});
			}
			
			return retval;
		}
		
	}
	
	
	/**
	 * Method called to end "tree" edit mode.
	 */
	public void endEdit() {
		
		// The guard turns repeated calls into no-ops, because endEdit clears mEditor below.
		if (mEditor != null && isInEditMode()) {
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("End", "Tree Edit");

			try {
				mEditor.deActivate();
				boolean modifiedFlag = false;
				if (mEditor.needsRerendering()) {
					TreeModelItem tm = this.getTreeModelItem();
					
					byte[] CustomXMLBytesArray = mEditor.extractDisplayData();
					// An empty array from the editor leaves the previously stored display data
					// unchanged.
					if (CustomXMLBytesArray.length > 0)
						tm.setDisplayData(ZipUtil.compressBytes(CustomXMLBytesArray));

					this.refreshItem();
					// The document is marked modified only when the editor reported that
					// re-rendering was needed.
					modifiedFlag = true;
				}
				
				// The parent must be a BaseViewerContentPane, otherwise the cast throws and the
				// exception is printed.
				BaseViewerContentPane contentPane = ((BaseViewerContentPane)this.getParent());
				
				contentPane.handleSelectionChange(this, false);
				contentPane.scrollRectToVisible(this.getBounds());
				if (modifiedFlag)
					contentPane.setDocumentModifiedFlag(modifiedFlag);
				mEditor.close();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			
			// These steps run even after an exception, so the item always leaves edit mode.
			mEditor = null;
			super.endEdit();
			
		}
		
	}
	
	
	/**
	 * Get the TreeModel 
	 * 
	 * @return Core layer TreeModelItem object
	 */
	public TreeModelItem getTreeModelItem() {
		return mTreeModelItem;
	}
	
	
	@Override
	public void renderContents(Graphics2D g) {
		
		BufferedImage bo = this.mImage.get();
		// When no image is held, one is generated synchronously before drawing.
		if (null == bo)
			bo = refreshItem();
		
		// Drawing at (1,1) centres the image inside the two extra pixels that refreshItem adds to
		// the width and height.
		g.drawImage(bo, null, 1, 1);

		if (this.isInEditMode())
			renderEditModeHatchPattern(g, this.mCoreItem.getWidth(), this.mCoreItem.getHeight());
		
	}
	
	
	public void applySizeChange(int aWidth, int aHeight) {
		setSize(aWidth, aHeight, 1);
		
		BaseViewerContentPane contentPane = ((BaseViewerContentPane)this.getParent());
		contentPane.setDocumentModifiedFlag(true);
	}

	
	/**
	 * Uses the open editor, or a temporary one, to get the tree's natural size and takes the
	 * smaller of the width and height ratios so the tree fits both. For a 400x300 target and an
	 * 800x400 tree, the ratios are 0.5 and 0.75, giving zoom 50.
	 */
	public void setSize(long x, long y, long zOrder){
		TreeEditor editor;
		if (mEditor != null)
			editor = mEditor;
		else
			editor = new TreeEditor(VersionInfo.allowSyntax(), VersionInfo.isSmartReader());
		
		TreeModelItem tm = this.getTreeModelItem();

		byte[] decompressedBytes = ZipUtil.decompressBytes(tm.getCompressedXML().array());
		byte[] customXMLDecompressedBytes = ZipUtil.decompressBytes(tm.getDisplayData());
		
		long[] sizesArray = editor.calculateSizeArray(decompressedBytes, customXMLDecompressedBytes);
		
		// With fewer than two sizes, the zoom and size stay unchanged.
		if (sizesArray.length > 1) {
			double ratioX = (double)x / (double)sizesArray[0];
			double ratioY = (double)y / (double)sizesArray[1];
			
			double delta = (ratioX > ratioY) ? ratioY : ratioX;
			
			int newZoom = (int)Math.round(delta * 100);
			tm.setZoom(newZoom);
			
			this.refreshItem();
			this.revalidate();
		}
		
	}
	
	
	@Override
	protected void resize(Point point)
	{
		Rectangle r = getDragRect(point);
		
		if(null != r)
		{
			try 
			{
				TreeEditor editor;
				if (mEditor != null)
					editor = mEditor;
				else
					editor = new TreeEditor(VersionInfo.allowSyntax(), VersionInfo.isSmartReader());
				
				TreeModelItem tm = this.getTreeModelItem();

				byte[] decompressedBytes = ZipUtil.decompressBytes(tm.getCompressedXML().array());
				byte[] customXMLDecompressedBytes = ZipUtil.decompressBytes(tm.getDisplayData());
				
				long[] sizesArray = editor.calculateSizeArray(decompressedBytes, customXMLDecompressedBytes);
				
				if (sizesArray.length > 1) {
					double ratioX = (double)r.width / (double)sizesArray[0];
					double ratioY = (double)r.height / (double)sizesArray[1];
					
					double delta = (ratioX > ratioY) ? ratioY : ratioX;
					
					// Unlike setSize, this truncates instead of rounding, so 0.756 gives 75 here
					// where setSize gives 76.
					int newZoom = (int)(delta * 100);
					tm.setZoom(newZoom);
					
					this.refreshItem();
					this.revalidate();

					// set the focus on this
					IHierarchyViewerDocument aDoc = ((ITopWindow)getTopLevelAncestor()).getViewerDocument();
					// The top-level ancestor must be an ITopWindow; this focuses the item and
					// raises the document's modified flag.
					aDoc.setFocusedViewerItem(this);
					aDoc.getCoreDocument().setModifiedFlag(true);
					aDoc.notifyChangedModifiedFlag();
					BaseViewerContentPane parent = (BaseViewerContentPane)getParent();
					parent.handleSelectionChange(this, false);
					parent.resetFeedback();
				}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}		
		}

		// Runs in every case, including when there is no drag rectangle or the zoom update threw.
		super.resize(point);
	}
	
	
	@Override
	public Dimension getPreferredSize() {
		// Falls back to 500x500 until a preferred size has been set, for example by refreshItem,
		// after which the current size is returned.
		Dimension retval = new Dimension(500, 500);
		if (this.isPreferredSizeSet())
			retval = this.getSize();
		
		return retval;
	}
	
    
    @Override
	public Dimension getMinimumSize() {
    	// A minimum equal to the preferred size stops layouts from shrinking the tree image.
    	return this.getPreferredSize();
    }
    
    
    /**
     * Closes the window without endEdit's work, so no display data is written back and edit mode
     * is not ended.
     */
    public void closeEditorWindow() {
    	if (mEditor != null) {
    		mEditor.close();
    		mEditor = null;
    	}
    }
    
	
	/** 
	 * Used when the view needs to regenerate a tree model image with new content.
	 * This function removes the old image from the ImageCache, re-generates the
	 * image and resizes this item to fit it.
	 *  
	 */
	private BufferedImage refreshItem() {
		// The new image is not added to the cache here, unlike in renderingComplete, and it may be
		// incomplete according to isComplete.
		ImageCache.getImageCache().remove(mImage);
		
		final Container displayFrame = getTopLevelAncestor();
		displayFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		TreeModelItem tm = this.getTreeModelItem();
		ImageGenerator2.ImageContainer imageContainer = ImageGenerator2.getImageGenerator().generateImage(this);
		
		BufferedImage bo = imageContainer.get();
		boolean rendered = imageContainer.isComplete();
		mImage = new ViewerImage(this, bo, rendered, false);
		
		// The two extra pixels leave a one-pixel border on each side, so a 300x200 image gives a
		// 302x202 item.
		tm.setWidth(bo.getWidth() + 2);
		tm.setHeight(bo.getHeight() + 2);
		
		Dimension d = new Dimension(tm.getWidth(), tm.getHeight());
		
		this.setSize(d);
		this.setPreferredSize(d);
		
		displayFrame.setCursor(null);
		
		return bo;
	}
	
	
	/**
	 * Called when the tree image has been rendered; caches the image and resizes this item.
	 */
	public void renderingComplete(BufferedImage image) {
		// A null image is still stored, but it is neither cached nor used for sizing.
		ImageCache.getImageCache().remove(mImage);
		this.mImage = new ViewerImage(this, image, true, true);
		
		if (null != image) {
			ImageCache.getImageCache().add(this.mImage);
			
			this.mCoreItem.setWidth(image.getWidth() + 2);
			this.mCoreItem.setHeight(image.getHeight() + 2);
			
			Dimension d = new Dimension(this.mCoreItem.getWidth(), this.mCoreItem.getHeight());
			
			this.setSize(d);
			this.setPreferredSize(d);
			this.revalidate();
		}
	}
	
	
	/**
	 * Resizes this item to the core item's size and repaints it.
	 */
	public void refreshContent() {
		// Only resizes from the core item's stored dimensions; no new image is generated.
		Dimension d = new Dimension(this.mCoreItem.getWidth(), this.mCoreItem.getHeight());
		
		this.setSize(d);
		this.setPreferredSize(d);
		
		this.repaint();
		this.revalidate();
	}
	
	
	/**
	 * Sets whether or not the contained TreeEditor needs to rerender its image.
	 * @param flag True if the image needs rerendering
	 */
	public void setRendering(boolean flag) {
		// Does nothing when no editor window is open.
		if (null != mEditor)
			mEditor.setNeedsRerendering(flag);
	}
}
