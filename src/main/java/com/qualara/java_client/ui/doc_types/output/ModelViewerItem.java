package com.qualara.java_client.ui.doc_types.output;

import com.obvezo.framework.common.container.Container;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.modelviewer.IModelItemUIAgent;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.model_editor.ModelViewerFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pivottable.util.PvtLogger;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.component.ModelViewerUIComponent;
import com.qualara.vis.modelviewer.component.ModelViewerUIComponentImpl;
import com.qualara.vis.modelviewer.view.ViewInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.UUID;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Implementation of a model viewer item in the viewer document 
 * 
 *
 */
public class ModelViewerItem extends ViewerItem implements IModelItemUIAgent
{
    /**
     * Map data attached to a chart created from the model viewer 
     * 
     *
     */
    public static class ModelMapInfo
    {
        public final long dataMapId;
        public final String dataMapUri;
        public final ByteBuffer dataMapData;
        public final long refMapId;
        public final String refMapUri;
        public final ByteBuffer refMapData;
        public ModelMapInfo(long dataMapId, String dataMapUri, ByteBuffer dataMapData, long refMapId,
                            String refMapUri, ByteBuffer refMapData)
        {
            this.dataMapId  = dataMapId;
            this.dataMapUri = dataMapUri;
            this.dataMapData = dataMapData;
            this.refMapId = refMapId;
            this.refMapUri = refMapUri;
            this.refMapData = refMapData;
        }
    }
	/** Pointer to output item model container used to get data for viewer */
	private ModelItem mOutputItem = null;
	/** Model image */
	private ViewerImage mImage = new ViewerImage();
	/** Pointer to the modeleditor frame */
	private ModelViewerFrame mFrame = null;
	/** Preferred size */
	private Dimension mPrefSize = null;
	/** Font render context */
	private FontRenderContext mFrc = new FontRenderContext(null, true, false);
	/** Image selection color */
	private static Color mSelectionColor = UIManager.getColor( "Menu.selectionBackground" );
    /** gap between icons */
	private static int sIconGap = 5;
	
	/**
	 * Constructor
	 * @param outputItem Core output item
	 */
	public ModelViewerItem( IOutputItem outputItem )
	{
	    // The description becomes the item's name; only a ModelItem is kept as mOutputItem, so any
	    // other item type leaves it null and the model-specific methods below cannot be used.
	    super(outputItem);
		setName(outputItem.getDescription());
		if (outputItem instanceof ModelItem)
		{
			mOutputItem = (ModelItem)outputItem;
			// A model item starts unrendered, which also clears its tool tip through the override
			// of setRendered.
			setRendered(false);
		}
	}
	
	/**
	 * get type of item for identification by framework
	 * @return The type for identification by framework
	 */
	public ViewerDocument.ComponentType getComponentType()
	{
		return ViewerDocument.ComponentType.model;
	}
	
	
	/**
	 * paint the contents of the item by creating the image if necessary 
	 * 
	 */
	public void renderContents( Graphics2D g )
	{
	    BufferedImage i = mImage.get();
	    // if we don't have a valid image, create one
		if ( i == null )
		{
		    // The stale entry is evicted before a new image is generated so the cache never holds
		    // two images for this item.
		    ImageCache.getImageCache().remove(mImage);
		    ImageGenerator2.ImageContainer imgContainer = ImageGenerator2.getImageGenerator().generateImage(this);
		    i = imgContainer.get();
		    mImage = new ViewerImage(this, i, imgContainer.isComplete(), false);
		    // Five pixels of slack around the generated image; the thumbnail branch below replaces
		    // this size with a wider one.
		    setPreferredSize( new Dimension(i.getWidth()+5, i.getHeight()+5) );
		}

		int iconWidth = 120;
		int iconHeight = 120;
			
		 //Call to getImageIcons here to generate the series thumbnails
        ArrayList imageIcons = mOutputItem.getImageIcons();
		if ( imageIcons != null && imageIcons.size() > 0 )
		{
		    
			// Actually draw out the images on a clipped graphics window.
			int imageViewIndex = mOutputItem.getViewIndex();
			int startY = 2;
			
            // calculate the first icon to display.
			int startIconIndex = 0;
			// If the icons from the current view onward need more height than the model image, the
			// strip starts at the current view; otherwise it starts early enough to fill the
			// height. Example: 10 icons, image 400 high, 125 per slot: 400/125 = 3, so the strip
			// starts at icon 7.
			if ( (imageIcons.size()-imageViewIndex)*(iconHeight+sIconGap) > i.getHeight() )
				startIconIndex = imageViewIndex;
			else
			{
				startIconIndex = imageIcons.size()-(i.getHeight()/(iconHeight+sIconGap));
				
				if ( startIconIndex < 0 )
					startIconIndex = 0;
			}
				
			// get a copy of the original clip so we can restore it later
			Shape oldClip = g.getClip();
			
			// Move the graphics origin
			g.translate(2, 2);
				
			// Draw out the entire model
			g.drawImage(i, iconWidth+5, 1, null);
			// The frame encloses both the thumbnail column and the model image, which is drawn
			// iconWidth+5 to the right.
			g.drawRect(1, 1, i.getWidth()+iconWidth+3, i.getHeight()+2);
			
			// Each slot is 120 high plus a 5 pixel gap; drawing stops once the next slot would
			// begin below the model image.
			for ( int count = startIconIndex; count < imageIcons.size() && startY <= i.getHeight(); count++, startY=startY+iconHeight+sIconGap )
			{
				// Draw out the icons
				if ( startY+iconHeight > i.getHeight() )
					g.setClip( new Rectangle(1, startY, iconWidth+2, i.getHeight()-startY) );

				// The current view's thumbnail is tinted with the menu selection color at alpha
				// 120 so the image still shows through.
				if ( imageViewIndex == count )
				{
					Color oldColor = g.getColor();
					// draw out the image first and fill in the rectangle.
					g.drawImage( (Image)imageIcons.get(count), 2, startY, 2+iconWidth, startY+iconHeight, 0, 0, 120, 120, null );
					
					g.setColor( new Color(mSelectionColor.getRed(), mSelectionColor.getGreen(), 
							mSelectionColor.getBlue(), 120) );
					g.fillRect( 1, startY, iconWidth, iconHeight );
					g.setColor( oldColor );
				}
				else
					g.drawImage( (Image)imageIcons.get(count), 2, startY, 2+iconWidth, startY+iconHeight, 0, 0, 120, 120, null );
				
				// Draw out the boundary box
				g.draw(new Rectangle( 1, startY, iconWidth, iconHeight ));
				
				// The clip is narrowed only for a slot cut off by the image bottom, so it is
				// restored under the same condition.
				if ( startY+iconHeight > i.getHeight() )
					g.setClip(oldClip);
			}
			
			// Width covers thumbnails, gap and image, so the layout reserves room for the column.
			setPreferredSize( new Dimension(i.getWidth()+iconWidth+10, i.getHeight()+9) );
		}
		else
		    g.drawImage(i, 1, 1, null);
        
		if ( isInEditMode() )
		{
			
			// The hatch pattern spans the thumbnail column too when one is shown.
			if ( imageIcons != null && imageIcons.size() > 0 )
				renderEditModeHatchPattern( g, mOutputItem.getWidth()+iconWidth+6, mOutputItem.getHeight() );
			else
				renderEditModeHatchPattern( g, mOutputItem.getWidth(), mOutputItem.getHeight() );
		}
	}
	
	/**
	 * Render the model viewer out without creating a thumbnail view of the model. 
	 * 
	 * @param g Graphics
	 */
	public void renderModelNoThumbnail( Graphics2D g )
	{
	    BufferedImage i = mImage.get();
		// if we don't have a valid image, create one
		if ( i == null )
		{
		    ImageCache.getImageCache().remove(mImage);
		    ImageGenerator2.ImageContainer imgContainer = ImageGenerator2.getImageGenerator().generateImage(this);
		    i = imgContainer.get();
		    mImage = new ViewerImage(this, i, imgContainer.isComplete(), false);
		    // Same regeneration as renderContents, but without adding room for a thumbnail column.
		    setPreferredSize( new Dimension(i.getWidth()+5, i.getHeight()+5) );
		}
		
        g.drawImage(i, 1, 1, null);
	}
	
    /**
     * print the actual current image to the Graphics2D (used for printing)
     * @param g The graphics object to paint our image on to
     */
	public void print(Graphics2D g)
	{
	    BufferedImage viewerImg = mImage.get();
	    if (viewerImg != null)
	        g.drawImage(viewerImg, 1, 1, null);
	}
	
	
	/**
	 * Get the preferred size of the model viewer, taken from the current image 
	 * or, if there is none yet, from the default image size.
	 */
	public Dimension getPreferredSize()
	{
	    // The size is computed once and cached; setPreferredSize replaces or clears it.
	    if ( mPrefSize == null )
	    {
    	    BufferedImage viewerImg = mImage.get();
	    	if (viewerImg == null)
	    		mPrefSize = ImageGenerator2.getImageGenerator().getDefaultImageSize();
	    	else
	    		mPrefSize = new Dimension(viewerImg.getWidth()+2, viewerImg.getHeight()+2);
	    }
	    
	    return mPrefSize;
	}
	
	
	public void setPreferredSize( Dimension size )
	{
		super.setPreferredSize( size );
		if ( size != null )
			mPrefSize = (Dimension)size.clone();
		else
			mPrefSize = null;
	}
	
	
    /**
     * get the minimum size for a model viewer item  
     * @return the preferred size
     */
	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}
	
	
	/**
	 * Convert the the model viewer to "edit" mode.
	 */
	public boolean startEdit()
	{	
		// A second edit request only brings the open editor forward and reports that no new edit
		// started.
		if ( isInEditMode() )
		{
			if ( mFrame != null )
			{
				mFrame.toFront();
			}
			return false;
		}
		
		super.startEdit();
		

        // setCompDoc creates mFrame, so it must run before the frame is packed or shown.
        setCompDoc();
        
        mFrame.pack();
        Dimension frameSize = mFrame.getSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        
        // The editor is capped at four fifths of the screen in each direction. Example: on a
        // 1920x1080 screen the limit is 1536x864.
        if ( frameSize.width > (screenSize.width*4)/5 ||
        	 frameSize.height > (screenSize.height*4)/5 )
        {
        	int newWidth = frameSize.width;
        	int newHeight = frameSize.height;
        	if ( frameSize.width > (screenSize.width*4)/5 )
        		newWidth = (screenSize.width*4)/5;
        	if ( frameSize.height > (screenSize.height*4)/5 )
        		newHeight = (screenSize.height*4)/5;
        	
	        mFrame.setSize( newWidth, newHeight );
        }
        mFrame.setVisible(true);
        
        // Move frame in front of viewer on open. Note that setCompDoc creates ModelViewerFrame.
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                mFrame.toFront();
            }
        });

		return true;
	}
	
	/**
	 * end "edit" mode by setting the output with the newly-edited view. 
	 */
	public void endEdit()
	{
	    
        // Without a frame there is no edit in progress to end.
        if (mFrame == null)
            return;
        
		if ( !isInEditMode() )
			return;

		mFrame.setVisible( false );	   
		mFrame.reset();
		// The frame is dropped before the edit state is read; the model viewer and its graphboards
		// are reached through mOutputItem.
		mFrame.dispose();
		mFrame = null;
		String mainViewName = null, auxViewName = null;
		byte[] newDoc = null;
		boolean serializeFailed = false;
		
        final ModelViewerUIComponent final_compDoc = mOutputItem.getModelViewer().getComponent();
        
        // The model was edited if either graphboard has something to undo
		boolean currentUndoVal = final_compDoc.getGraphboard(true).getModel().canUndo();
		
		// Either graphboard having undo history counts as an edit.
		currentUndoVal = currentUndoVal || final_compDoc.getGraphboard(false).getModel().canUndo();
		
		final boolean alreadyChanged = currentUndoVal;
		try
		{
		    if (alreadyChanged){
		        ViewInfo activeViewInfo[] = mOutputItem.getModelViewer().getViewInformation();
		        
		        mainViewName = ModelItem.getFirstMainViewName(activeViewInfo);
		        auxViewName = ModelItem.getFirstAuxiliaryViewName(activeViewInfo);
		        
    			ByteArrayOutputStream baos = new ByteArrayOutputStream();
    			ObjectOutputStream oos = new ObjectOutputStream( baos );
    			mOutputItem.getModelViewer().serialize( oos );
    			newDoc = baos.toByteArray();
				oos.close();
				baos.close();
		    }
		} catch (IOException e)
		{
		    // Print stack trace and return.
		    e.printStackTrace();
		    serializeFailed = true;
		    // The finally block still runs after this return, so the deferred refresh and
		    // super.endEdit are queued even when serialization fails.
		    return;
		} finally
		{
	        // Update the output item.
		    final boolean final_failed = serializeFailed;
		    if (alreadyChanged && !final_failed){
		        // Edited data is stored only if both view names were found and serialization
		        // produced bytes.
		        if (mainViewName != null && auxViewName != null && newDoc != null){
    		        mOutputItem.setMainViewName(mainViewName);
    		        mOutputItem.setAuxiliaryName(auxViewName);
    		        mOutputItem.setEditedViewData(newDoc);
		        }

		        //Clear cached main viz (to free up memory)
		        mOutputItem.setMainViewVisualization(null);
		    }
		    
            SwingUtilities.invokeLater(new Runnable() {
                public void run()
                {
                    // Runs on the event thread after endEdit returns; the parent is assumed to be
                    // a ViewerOutputPane.
                    ViewerOutputPane parent = (ViewerOutputPane)getParent();

                	parent.handleSelectionChange( ModelViewerItem.this, false );
                	parent.scrollRectToVisible( getBounds() );
                	
                    if (!final_failed)
                        parent.setDocumentModifiedFlag(true);
                    
                    Graphboard eContainer = final_compDoc.getGraphboard(true);
        			try
        			{
        				// New output size is the visualization's size plus five pixels of border.
        				mOutputItem.setHeight( eContainer.getVisualizationComponent().getVisualization().getOutputHeight(mFrc)+5 );
        				mOutputItem.setWidth( eContainer.getVisualizationComponent().getVisualization().getOutputWidth(mFrc)+5 );
        			} catch (VisualizationException ex)
        			{
                        ex.printStackTrace();
        			}
        			// drop the old image so it gets regenerated
        			ImageCache.getImageCache().remove(mImage);
        			mImage = new ViewerImage();
        			// Both the image cache and the visualization cache drop this item so the next
        			// paint regenerates from the edited model.
        			VizCache.getCache().clearItem( mOutputItem.getId() );
                    ModelViewerItem.this.repaint();
                    
                    ModelViewerItem.super.endEdit();
                }
            });   		        
		}
	}
	
	public void closeEditorWindow(){
		if ( mFrame != null )
			mFrame.close();	
	}

	/**
	 * set up the model viewer and the editor frame for the edit process
	 */
	private void setCompDoc()
	{
	    ModelViewer compDoc = mOutputItem.getModelViewer();
		
	    ModelViewerUIComponent uiComp = compDoc.getComponent();
        
        ((ModelViewerUIComponentImpl)uiComp).updateUILocale();
        
        // Set up the editor frame
        mFrame = new ModelViewerFrame(this, compDoc, ResUtil.getString("IDS_MODELVIEWER_EDITOR_TITLE"));
        
        // Initialize the frame for editing the document
		uiComp.getGraphboard(true).setEditEnabled(false);
		
        //Clear the base doc undo stack
        uiComp.getGraphboard(true).getModel().clearUndo();
	}
	
    /**
     * size updates are ignored for the model viewer item
     */
    public void setSize( long w, long h, long area )
    {
        
    }
        
	public void setRendering( boolean v )
	{
		if ( v )
		{
			// Repainting goes through mFrame, so this assumes an editor frame is open.
			mFrame.repaint();
		}
	}
		
	public ModelViewer getModelViewer()
	{
		return mOutputItem.getModelViewer();
	}
	
	/**
	 * reset the model viewer data used
	 */
	public void reset()
	{
		mOutputItem.removeModelViewer();
	}
	
	
	/**
	 * Update the rendered flag and the tool tip. 
	 */
	public void setRendered(boolean v)
	{
		super.setRendered(v);
		setToolTipText(v ? TIP_TEXT : null);
	}
	
    public Container getPMMLContainer()
    {
        return mOutputItem.getPMMLContainer();
    }
    
    public Container getStatXMLContainer()
    {
        return mOutputItem.getStatXMLContainer();
    }
    
    public ArrayList<ModelViewer> getChildrenModelViewers(){
        return mOutputItem.getChildrenModelViewers();
    }

    /**
     * The model output item shown; null when the core item is not a model item.
     */
    public ModelItem getModelItem(){
        return mOutputItem;
    }

    /**
     * select a view for the model item given the position of the mouse in the 
     * ModelItem
     * @param p The mouse position click
     */
    public void showView( Point p )
    {
        // Update the model by looking for the right icon location
        ArrayList imageIcons = mOutputItem.getImageIcons();
		int iconWidth = 120;
		int iconHeight = 120;
		
        // we can just return if there are no icons (this is a single view)
        if ( imageIcons == null || imageIcons.size() <= 0 )
            return;
        
        // Only clicks inside the thumbnail column select a view.
        if ( p.x > 0 && p.x < iconWidth )
        {
            // calculate the first icon to display.
            BufferedImage i = mImage.get();
			int startY = 0;
			int imageViewIndex = mOutputItem.getViewIndex();
			int startIconIndex = 0;
			
			// Must match the start index computed in renderContents, or a click maps to the wrong
			// thumbnail.
			if ( (imageIcons.size()-imageViewIndex)*(iconHeight+sIconGap) > i.getHeight() )
				startIconIndex = imageViewIndex;
			else
			{
				startIconIndex = imageIcons.size()-(i.getHeight()/(iconHeight+sIconGap));
				if ( startIconIndex < 0 )
					startIconIndex = 0;
			}

            // we just clicked on an image icon
            int selectedImageIndex = startIconIndex+((p.y-2)/(iconHeight+sIconGap));

            //Update the model view based on the image selected
            mOutputItem.setViewByIndex( selectedImageIndex );


        }
    }
    protected boolean canResize(int border) {
        return false;
    }
    
    public boolean addChart(String title, byte[] imageData, byte[] renderData, ModelMapInfo modelMapInfo)
    {
        boolean listAdded = false;
        try
        {
            ChartItem newItem = new ChartItem();
            newItem.setChartType(false);
            newItem.setDescription(title);
            newItem.setVisible(true);
            
            
            newItem.setCompressedXML(ByteBuffer.wrap(imageData));
            newItem.setVDPData(ByteBuffer.wrap(renderData));
            // The high 64 bits of a random UUID give the chart's VDP id.
            long vdpId = UUID.randomUUID().getMostSignificantBits();
            newItem.setVDPid(vdpId);
            
            if(modelMapInfo != null)
            {
                newItem.setDataMapId(modelMapInfo.dataMapId);
                newItem.setDataMapURI(modelMapInfo.dataMapUri);
                newItem.setMainMapData(modelMapInfo.dataMapData);
                newItem.setRefMapId(modelMapInfo.refMapId);
                newItem.setRefMapURI(modelMapInfo.refMapUri);
                newItem.setRefMapData(modelMapInfo.refMapData);
            }
            else
            {
                newItem.setMainMapData(null);
                newItem.setRefMapData(null);
            }
                
            com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument viewerDocument = ((ITopWindow)this.getTopLevelAncestor()).getViewerDocument();
            IOutputDocument coreDocument = (IOutputDocument)viewerDocument.getCoreDocument();
            
            // Focus and selection are moved only when the insert succeeded and the document is
            // shown in a ViewerFrame; otherwise false is returned.
            if (coreDocument.insertItem(newItem, this.getCoreItem()) &&
                coreDocument.getUIAgent() instanceof ViewerFrame)
            {
                 Vector items = viewerDocument.getViewerItems();
                 ViewerItem item = null;
                 for (ViewerItem curItem : (Vector<ViewerItem>)items)
                 {
                     if (newItem.equals(curItem.getCoreItem()) )
                     {
                         item = curItem;
                         break;
                     }
                 }
                 if (item != null)
                 {
                     viewerDocument.setFocusedViewerItem(item);
                     viewerDocument.selectionChanged(item, true, false);
                 }
                 listAdded = true;
            }    
        } catch (Exception e)
        {
            // Any failure is logged and reported as false rather than thrown.
            PvtLogger.printStackTrace(e);
        }
        return listAdded;
    }

    public void renderingComplete(BufferedImage i)
    {
        // Rendering has completed so the view gets repainted.
        // Replace the old cached image with the newly rendered one.
        ImageCache.getImageCache().remove(mImage);
        // The new image is built even when i is null, so a null result leaves the item without a
        // valid image until the next paint regenerates one.
        mImage = new ViewerImage(this, i, true, true);
        if (i != null)
        {
            ImageCache.getImageCache().add(mImage);
        	Dimension d = new Dimension(i.getWidth()+2, i.getHeight()+2 );
        	
            // Calculate the preferred size of the container based on the rendering image.
        	setSize(d);
            setPreferredSize( d );
            
            // Mark the item as rendered
            setRendered(true);

            // revalidate the scrollpane
            revalidate();

            // repaint the editor
            repaint();
        }
    }

}
