/*
 * Shows a tree model output item in the viewer as an image and lets the user open it in a separate
 * TreeEditor window. startEdit feeds the editor the core item's model XML and display data, and
 * closing that window calls endEdit. If the editor changed anything, endEdit writes the display
 * data back, regenerates the image and marks the document modified. Size changes, by command or by
 * dragging, turn the requested size into a zoom percentage against the model's natural size and
 * regenerate the image. refreshItem and renderingComplete both resize the component to the image
 * plus a two-pixel border.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.treemodel.ITreeModelItemUIAgent;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.treemodeleditor.TreeEditor;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

public class TreeModelViewerItem extends ViewerItem implements ITreeModelItemUIAgent
{
	/**
	 * Set by casting the core item in the constructor, which throws ClassCastException for any
	 * other item type.
	 */
	private TreeModelItem mTreeModelItem = null;

	/**
	 * The open tree editor, or null; setSize and resize reuse it for size calculations when
	 * present.
	 */
	private TreeEditor mEditor = null;
    private ViewerImage mImage = new ViewerImage();

	public TreeModelViewerItem (IOutputItem iCoreItem, String iName)
	{
		super(iCoreItem);

		mTreeModelItem = (TreeModelItem) iCoreItem;

 		TreeModelViewerItem.this.setName(iName);

 		// The name also becomes the core item's description, which RenderTask prints in its trace
 		// lines.
 		iCoreItem.setDescription(iName);
 	}

 	@Override
	public ViewerDocument.ComponentType getComponentType()
	{
		return (ViewerDocument.ComponentType.tree);
	}

	/**
	 * An editor already open in edit mode is brought to the front and false returned, so a second
	 * editor never opens. Any exception while building the editor prints a trace and returns
	 * false.
	 */
	public boolean startEdit()
	{
       	if (mEditor != null && this.isInEditMode())
       	{
			mEditor.getFrame().toFront();
			return (false);
		}
		if (!super.startEdit())
			return (false);

		try
		{
			mEditor = new TreeEditor (this
									  ,com.qualara.java_client.core.common.VersionInfo.allowSyntax()
									  ,com.qualara.java_client.core.common.VersionInfo.isSmartReader());
			mEditor.setSchemaPath(System.getProperty("application.home"));
			mEditor.setForModeler(com.qualara.java_client.core.common.CommandLine.isClementineCaller());
         	boolean showFileDialogs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general")
										.getBoolean("mac_native_file_dialogs",com.qualara.java_client.core.common.prefs.PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS);
         	mEditor.setShowMacNativeFileDialogs(showFileDialogs);
			TreeModelItem coreItem = getTreeModelItem();

			ByteBuffer cxmlBuff = coreItem.getCompressedXML();
			byte[] displayByteArray = ZipUtil.decompressBytes(coreItem.getDisplayData());
			// Opens at 200,200 with the item's stored size; the model XML is passed still
			// compressed, the display data decompressed.
			mEditor.renderPMMLToScreen (200
										,200
										,coreItem.getWidth()
										,coreItem.getHeight()
										,cxmlBuff.array()
										,displayByteArray);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return (false);
		}

		mEditor.getFrame().addWindowListener(new java.awt.event.WindowAdapter()
		{
			@Override
			public void windowClosing(java.awt.event.WindowEvent pWe)
			{
				endEdit();
			}
		});
		return (true);
	}

	/**
	 * Does nothing unless an editor exists and the item is in edit mode. Exceptions are printed,
	 * and afterwards mEditor is cleared and the superclass endEdit still runs.
	 */
	public void endEdit()
	{
       	if (mEditor == null || !this.isInEditMode())
			return;

		try
		{
			mEditor.deActivate();
			boolean notify = false;
			if (mEditor.needsRerendering()) {
				TreeModelItem coreItem = getTreeModelItem();
				byte displayByteArray[] = mEditor.extractDisplayData();
				// Empty display data leaves the stored data unchanged, but the image is still
				// regenerated and the document flagged.
				if (displayByteArray.length > 0) {
					coreItem.setDisplayData(ZipUtil.compressBytes(displayByteArray));
				}
					refreshItem();
					notify = true;
			}

			// The parent is cast to ViewerOutputPane; any other parent throws, and the catch below
			// handles it.
			ViewerOutputPane vop = (ViewerOutputPane)this.getParent();
			vop.handleSelectionChange(this, false);
			vop.scrollRectToVisible(this.getBounds());
			if (notify)
				vop.setDocumentModifiedFlag(notify);

			mEditor.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		mEditor = null;
		super.endEdit(); // remove edit frame and associated paint constructs
	}

	public TreeModelItem getTreeModelItem()
	{
		return (mTreeModelItem);
	}

	@Override
	public void renderContents(Graphics2D graphics2D)
	{
        BufferedImage theImage = mImage.get();
        if (theImage == null)
            theImage = refreshItem();

		// Drawn at 1,1 so the image sits inside the two pixels that refreshItem and
		// renderingComplete add to width and height.
		graphics2D.drawImage(theImage, null, 1, 1);

		if (this.isInEditMode())
			renderEditModeHatchPattern(graphics2D, mCoreItem.getWidth(), mCoreItem.getHeight());
	}

    public void applySizeChange (int iWidth, int iHeight)
    {
    	setSize (iWidth, iHeight, 1L);

        ((ViewerOutputPane)getParent()).setDocumentModifiedFlag(true);
    }

    // Resizes the item to best fit the given width and height.
	public void setSize (long iWidth, long iHeight, long iAction)
	{
        // With no editor open, a temporary TreeEditor is built only to call calculateSizeArray;
        // iAction plays no part in the result.
        TreeEditor te = (mEditor != null) ? mEditor : new TreeEditor(
        		com.qualara.java_client.core.common.VersionInfo.allowSyntax(),
        		com.qualara.java_client.core.common.VersionInfo.isSmartReader());

        byte[] modelStageXML = ZipUtil.decompressBytes(mTreeModelItem.getCompressedXML().array());
        byte[] displayData = ZipUtil.decompressBytes(mTreeModelItem.getDisplayData());
        long[] modelSize = te.calculateSizeArray(modelStageXML, displayData);        
        if (modelSize.length > 1)
        {
            double vScale = (double)iWidth / (double)modelSize[0];
            double hScale = (double)iHeight / (double)modelSize[1];
            // Zoom is the smaller ratio, rounded: a 600x300 request for a 400x300 model gives 1.5
            // and 1.0, so zoom 100.
            int fPercent = (int) Math.round((vScale > hScale ? hScale : vScale) * 100);
            mTreeModelItem.setZoom(fPercent);
            refreshItem(); // redraw and initiate rendering to set image.
            revalidate();
    	}
	}

	@Override
	protected void resize(Point pt)
	{
		Rectangle rect = getDragRect(pt);
		if (rect != null)
		{
			try
			{
		        TreeEditor te = (mEditor != null) ? mEditor : new TreeEditor(
		        		com.qualara.java_client.core.common.VersionInfo.allowSyntax(),
		        		com.qualara.java_client.core.common.VersionInfo.isSmartReader());
				TreeModelItem treeModelItem = this.getTreeModelItem();
		        long[] modelSize = te.calculateSizeArray(ZipUtil.decompressBytes(treeModelItem.getCompressedXML().array())
		        								,ZipUtil.decompressBytes(treeModelItem.getDisplayData()));
		        if (modelSize.length > 1)
		        {
		            double vScale = (double)rect.width / (double)modelSize[0];
		            double hScale = (double)rect.height / (double)modelSize[1];
		            // Truncated here, unlike setSize: a ratio of 0.756 gives zoom 75, not 76.
		            int fPercent = (int) ((vScale > hScale ? hScale : vScale) * 100);
		            treeModelItem.setZoom(fPercent);
		            refreshItem(); // redraw and initiate rendering to set image.
		            revalidate();

		            // Assumes the top-level ancestor is an ITopWindow; a failure is caught and
		            // printed below.
		            ViewerDocument vdc = ((ITopWindow)this.getTopLevelAncestor()).getViewerDocument();
		            vdc.setFocusedViewerItem(this);
					vdc.getCoreDocument().setModifiedFlag(true);
					vdc.notifyChangedModifiedFlag();
					((ViewerOutputPane)getParent()).handleSelectionChange(this, false);
					((ViewerOutputPane)getParent()).resetFeedback();
		        }
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

 		// The superclass resize runs whether or not a drag rectangle was found.
 		super.resize(pt);
	}

	@Override
	public Dimension getPreferredSize()
	{
		// Reports 500x500 until refreshItem or renderingComplete sets a preferred size.
		if (!this.isPreferredSizeSet())
			return new Dimension (500, 500);

		return (this.getSize());
	}

	@Override
	public Dimension getMinimumSize()
	{
		// Minimum equals preferred, so layout never shrinks the item below its image.
		return (this.getPreferredSize());
	}

    /**
     * Closes the editor without saving its display data or leaving edit mode, unlike endEdit.
     */
    public void closeEditorWindow()
	{
        if (mEditor != null)
        {
            mEditor.close();
            mEditor = null;
        }
	}

    // Regenerates the item image and updates the item size.
    private BufferedImage refreshItem()
    {
	    // remove initial image from cache.
	    ImageCache.getImageCache().remove (mImage);

	    Container topWindow = this.getTopLevelAncestor();
	    // Image generation runs synchronously under a wait cursor; the item must already be inside
	    // a window.
	    topWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	    TreeModelItem coreItem = getTreeModelItem();
	    ImageGenerator2.ImageContainer cg = ImageGenerator2.getImageGenerator().generateImage(this);
	    BufferedImage theImage = cg.get();
	    boolean isComplete = cg.isComplete();
	    mImage = new ViewerImage (this, theImage, isComplete, false);

	    // Adds two pixels, so a 398x298 image gives a 400x300 item.
	    coreItem.setWidth (theImage.getWidth() + 2);
	    coreItem.setHeight (theImage.getHeight() + 2);

	    Dimension newSize = new Dimension (coreItem.getWidth(), coreItem.getHeight());
	    setSize (newSize);
	    setPreferredSize (newSize);

	    topWindow.setCursor(null);
	    return (theImage);
    }

	@Override
	protected void renderingComplete(BufferedImage iImg)
	{
	    // remove the original image, then place the new image in cache.
	    ImageCache.getImageCache().remove (mImage);
	    // RenderTask passes null when the item is not visible; mImage is still replaced, but the
	    // cache and size stay unchanged.
	    mImage = new ViewerImage(this, iImg, true, true);
	    if (iImg != null)
	    {
		    ImageCache.getImageCache().add (mImage);
		    mCoreItem.setWidth (iImg.getWidth() + 2);
		    mCoreItem.setHeight (iImg.getHeight() + 2);
		    Dimension newSize = new Dimension (mCoreItem.getWidth(), mCoreItem.getHeight());
		    setSize (newSize);
		    setPreferredSize (newSize);
		    revalidate();
	    }
	}

    public void refreshContent()
    {
    	// Resize to the core item's dimensions and repaint.
    	Dimension newSize = new Dimension (mCoreItem.getWidth(), mCoreItem.getHeight());
	    setSize (newSize);
	    setPreferredSize (newSize);
    	this.repaint();
    	this.revalidate();
    }

    /**
     * Sets whether the tree editor needs to rerender the item.
     * @param iRender
     */
    public void setRendering(boolean iRender)
    {
    	// Has no effect when no editor is open.
    	if (mEditor != null)
    		mEditor.setNeedsRerendering(iRender);
    }

}
