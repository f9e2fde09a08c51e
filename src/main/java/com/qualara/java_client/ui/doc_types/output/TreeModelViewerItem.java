package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

/**
 * Viewer item for a tree model. While editing, a TreeEditor frame is open; otherwise the tree is
 * drawn from a cached image that is rebuilt on demand.
 */
public class TreeModelViewerItem extends ViewerItem implements ITreeModelItemUIAgent
{
	private TreeModelItem mTreeModelItem = null;
	private TreeEditor mEditor = null;
	private ViewerImage mImage = new ViewerImage();

	public TreeModelViewerItem(IOutputItem item, String itemname)
	{
		super(item);
		mTreeModelItem = (TreeModelItem)item;
		setName(itemname);
		item.setDescription(itemname);
	}

	public ViewerDocument.ComponentType getComponentType()
	{
		return ViewerDocument.ComponentType.tree;
	}

	public boolean startEdit()
	{
		if (mEditor != null && isInEditMode())
		{
			// A second startEdit while the editor is open only raises its frame and returns false,
			// so editing is not restarted.
			mEditor.getFrame().toFront(); //if we are already in edit mode bring up the editor and dont restart editing
			return false;
		}
		// super.startEdit runs before the editor is built, and if it refuses, no editor is
		// created.
		if ( !super.startEdit() ) return false;
		boolean editorStarted = false;
		try{
			mEditor = new TreeEditor(this, VersionInfo.allowSyntax(), VersionInfo.isSmartReader());
			mEditor.setSchemaPath( System.getProperty("application.home")  );

			mEditor.setForModeler(CommandLine.isClementineCaller());
			TreeModelItem tml = getTreeModelItem();
			ByteBuffer pmml = tml.getCompressedXML();
			// Display data is stored compressed and must be decompressed before the editor gets
			// it. The PMML buffer is passed as it is stored.
			byte[] displayData = ZipUtil.decompressBytes(tml.getDisplayData());
			mEditor.renderPMMLToScreen(200,200,tml.getWidth(), tml.getHeight(), pmml.array(),displayData);
			editorStarted = true;
		}
		catch(Exception x){x.printStackTrace();return false;}
		// The close listener routes the window close icon through endEdit, so the item leaves edit
		// mode as it does on a normal end.
		mEditor.getFrame().addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e)
			{
				// end editing if the editor is closed by
				// e.g. the window close icon
		   		endEdit();
			}
		});
		return editorStarted;
	}

	public void endEdit()
	{
		// The guard makes repeated calls harmless, for example from the close listener after an
		// explicit endEdit.
		if (mEditor != null && isInEditMode()) //only do something if the editor was running!
		{
			try
			{
				// The editor is deactivated before its state is read, and closed only after it has
				// been read.
				mEditor.deActivate();
				boolean hasActuallyChanged =	false;
				if (mEditor.needsRerendering())
				{
					TreeModelItem tml = getTreeModelItem();
					byte displayData[] = mEditor.extractDisplayData();
					// Empty display data is not written back, so the stored data keeps its
					// previous value.
					if (displayData.length>0) tml.setDisplayData(ZipUtil.compressBytes(displayData));
					refreshItem(); //re-render it (e.g. incorporate the new selection state)
					hasActuallyChanged = true;
				}
				ViewerOutputPane vop = ((ViewerOutputPane)getParent());
				vop.handleSelectionChange(this , false); //unselect
				vop.scrollRectToVisible (getBounds());  //scroll to it
				// The document is marked modified only when the editor reported that rerendering
				// was needed.
				if (hasActuallyChanged) vop.setDocumentModifiedFlag(hasActuallyChanged);
				mEditor.close();
			}
			catch(Exception x){x.printStackTrace();}
			// mEditor is cleared and super.endEdit runs even when an exception was caught above.
			mEditor = null;
			super.endEdit();
        }
	}

  public TreeModelItem getTreeModelItem()
  {
	  return mTreeModelItem;
  }

  public void renderContents(Graphics2D canvas)
  {
	  BufferedImage image = mImage.get();
      // When the cached image has been dropped, this rebuilds it synchronously.
      if (image == null) image = refreshItem();
	  canvas.drawImage(image,null,1,1);
      // The hatch pattern marks an item that is in edit mode.
      if (isInEditMode()) renderEditModeHatchPattern( canvas,mCoreItem.getWidth(), mCoreItem.getHeight() );  //so the user can see that it is in edit mode!
  }

	/**
	 * Apply given size changes to this item.
	 * The Size is set (as of now) through setting
	 * the zoom factor.
	 */
	public void applySizeChange(int width, int height)
	{
		// dpi is passed as 1, and setSize ignores it.
		setSize(width, height,1l);
		ViewerOutputPane vop = ((ViewerOutputPane)getParent());
		vop.setDocumentModifiedFlag(true);
	}
	/**
	 * The size of the element is set by setting the zoom factor so that both dimensions fit
	 * into the given width, height.
	 * @param width
	 * @param height
	 * @param dpi
	 */
	public void setSize(long width, long height,long dpi) {
		// When no editor is open, a temporary TreeEditor is built only to measure the tree.
		TreeEditor checkEditor = (mEditor == null) ? new TreeEditor(VersionInfo.allowSyntax(), VersionInfo.isSmartReader()) : mEditor;

	  	// sizes[0] is taken as width and sizes[1] as height. With fewer than two entries nothing
	  	// changes.
	  	long sizes[] =checkEditor.calculateSizeArray(ZipUtil.decompressBytes(mTreeModelItem.getCompressedXML().array()), ZipUtil.decompressBytes(mTreeModelItem.getDisplayData()));
	  	if (sizes.length>1){
	  		double ratio1 = (double)width/(double)sizes[0];
	  		double ratio2 = (double)height/(double)sizes[1];
	  		// The smaller ratio is used so that both dimensions fit. Example: a 1000x500 tree in a
	  		// 500x500 box gives ratios 0.5 and 1.0, so the zoom is 50.
	  		double zoom = (ratio1>ratio2? ratio2: ratio1);
	  		mTreeModelItem.setZoom((int)Math.round(zoom*100.0));
	  		refreshItem();
		    revalidate(); //tell the parent to layout the whole document again!
	  	}
	}


  protected void resize(Point newSize)
  {
      Rectangle aRect = getDragRect(newSize);
      if (aRect!=null){
      	try {
      		TreeEditor checkEditor = (mEditor == null) ? new TreeEditor(VersionInfo.allowSyntax(), VersionInfo.isSmartReader()) : mEditor;

      		TreeModelItem treeModel =	getTreeModelItem();
      	  	long sizes[] =checkEditor.calculateSizeArray(ZipUtil.decompressBytes(treeModel.getCompressedXML().array()), ZipUtil.decompressBytes(treeModel.getDisplayData()));

      	  	if (sizes.length>1){
	      		double ratio1 = (double)aRect.width/(double)sizes[0];
	      		double ratio2 = (double)aRect.height/(double)sizes[1];
	      		double zoom = (ratio1>ratio2? ratio2: ratio1);
      	  		// This truncates, where setSize rounds. A zoom of 0.499 gives 49 here but 50
      	  		// there.
      	  		treeModel.setZoom((int)(zoom*100.0));
      	  		refreshItem();
      		    revalidate(); //tell the parent to layout the whole document again!
      		    // The top-level ancestor is assumed to be an ITopWindow, and the parent a
      		    // ViewerOutputPane.
      		    ITopWindow topWindow = (ITopWindow)getTopLevelAncestor();
      		    com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument vd =	topWindow.getViewerDocument();
      		    vd.setFocusedViewerItem(this);
      		    vd.getCoreDocument().setModifiedFlag (true);
      	  		vd.notifyChangedModifiedFlag();
      	  		((ViewerOutputPane)getParent()).handleSelectionChange(this , false); //unselect
      	  		((ViewerOutputPane)getParent()).resetFeedback();
      	  	}
      	}
      	catch (Exception x){x.printStackTrace();}
      }
      // The base resize always runs, even when the zoom could not be computed.
      super.resize(newSize);
  }


  public Dimension getPreferredSize()
  {
  	// Default size is 500x500 until an explicit preferred size has been set, which refreshItem
  	// does.
  	if (!isPreferredSizeSet())
  		return new Dimension(500,500);
	return getSize();
  }

  public Dimension getMinimumSize()
  {
    // Minimum size equals preferred size, so the layout never shrinks this item.
    return getPreferredSize();
  }

  /**
   * @see com.qualara.java_client.core.documents.output.treemodel.ITreeModelItemUIAgent
   */
  public void closeEditorWindow()
  {
	if (mEditor != null){
		mEditor.close();
		mEditor = null;
	}
  }


  /**
   * Builds the image synchronously and sizes the item to fit it, showing a wait cursor meanwhile.
   * Needs a top-level ancestor.
   */
  private BufferedImage refreshItem()
  {
  	//remove any previous image!
  	ImageCache.getImageCache().remove(mImage);

	  Container topLevel = getTopLevelAncestor();
	  topLevel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	  TreeModelItem tml = getTreeModelItem();
	  ImageGenerator2.ImageContainer ic = ImageGenerator2.getImageGenerator().generateImage(this);
	  BufferedImage image =	ic.get();
	  // An incomplete image is kept as a temporary reference, not encoded; see ViewerImage.
	  boolean complete = ic.isComplete();

      mImage = new ViewerImage(this,image,complete, false);

	  //make the window the same size as the image
	  tml.setWidth(image.getWidth()+2);  //one pixel white border top/left + bottom
	  tml.setHeight(image.getHeight()+2); //right
	  Dimension len = new Dimension(tml.getWidth(), tml.getHeight());
	  setSize(len);
	  setPreferredSize(len);

	  // The cursor is not reset if image generation throws.
	  topLevel.setCursor(null);

	  return image;
  }

  /**
   * Called when asynchronous rendering finishes. The image is stored as finished, so ViewerImage
   * encodes it to PNG.
   */
  public void renderingComplete(BufferedImage image)
  {
      //remove any previous image!
	  ImageCache.getImageCache().remove(mImage);

      //store the new image
      mImage = new ViewerImage(this,image,true, true);
      //notify the cache
      if (image != null)
      {
          ImageCache.getImageCache().add(mImage); //so it gets cached!
    	  mCoreItem.setWidth(image.getWidth() + 2);  //one pixel white border top/left + bottom
    	  mCoreItem.setHeight(image.getHeight() + 2); //right
    	  Dimension len = new Dimension(mCoreItem.getWidth(), mCoreItem.getHeight());
    	  setSize(len);
    	  setPreferredSize(len);
          revalidate(); //tell the parent to layout the whole document again!
      }
  }

  /**
   * Overridden so we can handle the notification from the CoreItem
    directly.
   */
  public void refreshContent()
  {
	  // The size comes straight from the core item, which is set from outside via this
	  // notification.
	  Dimension len = new Dimension(mCoreItem.getWidth(), mCoreItem.getHeight());
	  setSize(len);
	  setPreferredSize(len);
	  repaint();  //notify the parent (ScrollPane for instance) that something has changed!
	  revalidate(); //tell the parent to layout the whole document again!
  }


public void setRendering(boolean val)
{
	if (mEditor != null)
		mEditor.setNeedsRerendering(val);
}


}
