package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.shared.export.table_export.BaseImageRenderer;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.Visualization;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.specification.VisualizationInterruptedException;
import com.qualara.vizimager.DataFilterInfo;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Stack;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The actual work for each instance of a viz tile is done here.
 */
public class VizTiler {
	
	/** The Constant MAX_STACK_SIZE. */
	private static final int MAX_STACK_SIZE = 5;
	
	/** The Constant MAX_TILE_SIZE. */
	private static final int MAX_TILE_SIZE = 600; // pixels
	
	/** The Constant IMAGE_MARGIN. */
	private static final int IMAGE_MARGIN = 3;
	
	/** The m tile width. */
	private int mTileWidth;
	
	/** The m tile height. */
	private int mTileHeight;
	
	/** The m total width. */
	private int mTotalWidth;
	
	/** The m total height. */
	private int mTotalHeight;
	
	/** The m tiles. */
	private ViewerImage[][] mTiles;
	
	/** The m visualization. */
	private Visualization mVisualization = null;
	
	/** The m graphics configuration. */
	private GraphicsConfiguration mGraphicsConfiguration = null;
	
	/** The m table item. */
	private TableViewerItem mTableItem;
	
	/** The m timer. */
	private Timer mTimer;
	
	/** The m needs size. */
	private boolean mNeedsSize;
	
	/** The m stack. */
	private final Stack<Point> mStack = new Stack<Point>();
	
	/** The m data filter info. */
	private DataFilterInfo mDataFilterInfo;
	
	/** The m frc. */
	private FontRenderContext mFrc = new FontRenderContext(null, true, false);
	
    /**
     * Default constructor.
     *
     * @param item the item
     * @param dataFilterInfo the data filter info for this output item
     */
    public VizTiler(TableViewerItem item, DataFilterInfo dataFilterInfo){
        mTableItem = item;
        mDataFilterInfo = dataFilterInfo;
        clear();
    }
    
    /**
     * Clear.
     */
    public synchronized void clear() {
    	synchronized(mStack) {
    		mStack.clear();
    	}
    	clearTiles();
    	mTotalWidth = 0;
    	mTotalHeight = 0;
        mVisualization = null;
        mNeedsSize = true;
    }
    
    /**
     * Paint component.
     *
     * @param graphics the graphics
     */
    protected void paintComponent(Graphics graphics) {
    	Container parent = mTableItem.getParent();
    	Rectangle bounds = graphics.getClipBounds();
    	
    	boolean blitted = (parent instanceof ViewerOutputPane) && (((ViewerOutputPane)parent).canRender() == false);    	
    	
    	boolean isComplete = mTableItem.getCoreItem().isComplete();
        if (isComplete && (mTiles != null)) {
        	if (mGraphicsConfiguration == null) {
        		mGraphicsConfiguration = mTableItem.getGraphicsConfiguration();
        	}
        	
        	// Clipping to the total image size keeps the tile indices from running past the grid;
        	// the min() calls below also catch a clip edge that falls exactly on a tile boundary.
        	Rectangle intersection =  bounds.intersection(new Rectangle(mTotalWidth, mTotalHeight));        	
        	// With 1000 pixel wide tiles and a clip from x=0 to 1000, left is 0 and right is 1,
        	// and maxX then limits right to the last column.
        	int left = (int)Math.floor(intersection.getMinX()/mTileWidth);
        	int right = (int)Math.floor(intersection.getMaxX()/mTileWidth);
        	int top = (int)Math.floor(intersection.getMinY()/mTileHeight);
        	int bottom = (int)Math.floor(intersection.getMaxY()/mTileHeight);        	
        	int maxX = Math.min(right, mTiles.length-1);
        	int maxY = Math.min(bottom, mTiles[0].length-1);

        	graphics.translate(IMAGE_MARGIN - 2, IMAGE_MARGIN - 2);
        	// Tiles are visited from the bottom right to the top left, so the top left tile is
        	// requested last and ends up on top of the LIFO stack.
        	for (int j = maxY; j >= top; j--) {
        		for (int i = maxX; i >= left; i--) {
        			BufferedImage image = null;
        			if ((mTiles != null) && (mTiles[i] != null) && (mTiles[i][j] != null)) {
        				image = mTiles[i][j].get();
        			}
        			if (image == null) {
        				// clear the image and draw a wait image
        				graphics.drawImage(
        						ImageGenerator2.getImageGenerator().getWaitImage(),
        						IMAGE_MARGIN - 2, IMAGE_MARGIN - 2,
        						null);
        				
        				// While the pane is only blitting, no tiles are built; a repaint is
        				// requested in 500 ms so the tile is checked again.
        				if (blitted) {
                            mTableItem.repaint(
                            		500L, 
                            		intersection.x,
                            		intersection.y,
                            		intersection.width,
                            		intersection.height);
        				} else {
	        				// and make a new one
	        				Rectangle tileRect = new Rectangle(i * mTileWidth, j * mTileHeight, mTileWidth, mTileHeight);
	        				new TileBuilder(mTableItem, tileRect).build(i, j);
        				}
        			} else {
        				// draw the tile
        				graphics.drawImage(image, i * mTileWidth, j * mTileHeight, mTableItem);
        			}
        		}
        	}
        	graphics.translate(-IMAGE_MARGIN + 2, -IMAGE_MARGIN + 2);
        } else {
        	BufferedImage waitImage = ImageGenerator2.getImageGenerator().getWaitImage();
        	if (blitted == false) {
        		// The wait image sets the item size only once until the real image size is known.
        		// mNeedsSize is set back to true once the tile layout is computed.
        		if (mNeedsSize) {
        			mNeedsSize = false;
        			// IMAGE_MARGIN is subtracted here because setItemSizeHelper adds it back.
        			setItemSize(
        					waitImage.getWidth() - IMAGE_MARGIN,
        					waitImage.getHeight() - IMAGE_MARGIN);
        		}
        	}
        	
			graphics.drawImage(waitImage, IMAGE_MARGIN - 2, IMAGE_MARGIN - 2, null);

        	if (blitted == false && isComplete) {        		
        		doVisualizationActualize();
        	} else if (blitted) {
        		// re-check later
                mTableItem.repaint(
                		500L, 
                		bounds.x,
                		bounds.y,
                		bounds.width,
                		bounds.height);
        	}
        }
    }
    
    /**
     * Sets the item size.
     *
     * @param newWidth the new width
     * @param newHeight the new height
     */
    private void setItemSize(final int newWidth, final int newHeight) {
    	// Swing components must be resized on the event thread, so calls from render threads are
    	// queued there.
    	if (SwingUtilities.isEventDispatchThread()) {
    		setItemSizeHelper(newWidth, newHeight);
    	}else {
    		SwingUtilities.invokeLater( 
    				new Runnable(){ 
    					public void run(){ 
    						setItemSizeHelper(newWidth, newHeight);
    					} 
    				} 
    		); 
    	}   	
    }

    /**
     * Sets the item size.
     * This internal helper routine expects to be invoked on the event thread.
     *
     * @param newWidth the new width
     * @param newHeight the new height
     */
    private void setItemSizeHelper(final int newWidth, final int newHeight) {
    	int extraHeight = 0;
    	// The pager feedback rows show only when more than one page is filtered; each row adds
    	// FEEDBACK_HEIGHT, one for a previous page and one for a next page.
    	boolean isFilteringPresent = mDataFilterInfo != null && mDataFilterInfo.isDisplayFiltering() && mDataFilterInfo.getTotalPageCount() > 1;
        if (isFilteringPresent) {

            if ((mDataFilterInfo.getActivePageId() - 1) >= 0) {
                extraHeight += TableViewerItem.FEEDBACK_HEIGHT;
            }

            if ((mDataFilterInfo.getActivePageId() + 1) < mDataFilterInfo.getTotalPageCount()) {
                extraHeight += TableViewerItem.FEEDBACK_HEIGHT;
            }
        }
        Dimension preferredSize = new Dimension(
        		newWidth + IMAGE_MARGIN,
        		newHeight + IMAGE_MARGIN + extraHeight);
		Dimension size = mTableItem.getSize();
		if (((size.width != preferredSize.width) || (size.height != preferredSize.height))
        		&& (mTableItem.getParent() instanceof ViewerOutputPane)) {
			ViewerOutputPane panel = (ViewerOutputPane)mTableItem.getParent();
			Rectangle visibleRect = panel.getVisibleRect();
			ViewerItem focusedItem = panel.getFocusedViewerItem();
			Rectangle focusedItemBounds = null;
			if (focusedItem != null) {
				focusedItemBounds = focusedItem.getBounds();
			}
			// Auto scroll applies when the view top is within 2 pixels of the focused item or the
			// view already reaches the bottom of the pane.
			boolean autoScroll = (focusedItemBounds != null) && (visibleRect.y >= (focusedItemBounds.y - 2)) && (visibleRect.y <= (focusedItemBounds.y + 2));
			autoScroll |= (((int)visibleRect.getMaxY()) >= panel.getHeight());

			boolean isInView = false;

			if (panel.getTopLevelAncestor() instanceof ViewerFrame){
				isInView = ((ViewerFrame)panel.getTopLevelAncestor()).getDocument().getCoreDocument().isInDocumentOpen();
			}

			// do not scroll while the document is being opened
			autoScroll = !isInView && autoScroll;
			TableItem coreTableItem = (TableItem)mTableItem.getCoreItem();
			coreTableItem.setWidth(preferredSize.width);
			coreTableItem.setHeight(preferredSize.height);
			mTableItem.setPreferredSize(preferredSize);
			mTableItem.setSize(preferredSize);
			mTableItem.setRendered(true);
			mTableItem.revalidate();
			if (autoScroll) {
	        	ViewerItem gotoItem = focusedItem;
	        	if (gotoItem == null) {
	        		gotoItem = panel.getLastItem();
	        	}
	        	if (gotoItem != null) {
	        		Rectangle r = gotoItem.getBounds();
	        		// This scrolls to a 10 pixel strip at the bottom of a view-height window that
	        		// starts at the item top, so the view top lines up with the item.
	        		r.y = r.y + visibleRect.height - 10;
	        		r.height = 10;
	        		panel.scrollRectToVisible(r);
	        	}
			}
		}
    }
    
    /**
     * Clear tiles.
     */
    private void clearTiles() {
    	if (mTiles == null) {
    		return;
    	}
    	for (ViewerImage[] tiles : mTiles) {
    		for (ViewerImage image : tiles) {
    			if (image != null) {
    				ImageCache.getImageCache().remove(image);
    			}
    		}
    	}
    	mTiles = null;
    }
    
    /**
     * Do visualization actualize.
     */
    private void doVisualizationActualize() {
    	// A viz that is already loaded is reused, so no build task is queued.
    	if (mVisualization != null) {
    		return;
    	}
    	ImageGenerator2.getImageGenerator().addRenderTask(
    			new VizBuilder(mTableItem, new Rectangle(-1, -1, 0, 0)));
    }

    /**
     * Actualize visualization.
     * This is done on the RenderTask thread
     */
    private synchronized void actualizeVisualization() {
    	// make sure the visualization is in cache ...
    	if (mVisualization != null) {
    		return;
    	}
    	try {

    		boolean fTrace = TraceSettings.getTrace(TraceSettings.TRACE_TIMING)
    				|| TraceSettings.getFileTrace(TraceSettings.TRACE_TIMING);

    		if (fTrace) {
    			TraceSettings.tracePerformance("VizTiler.actualizeVisualization( START ) - " +
    					mTableItem.getCoreItem().getDescription());
    		}
    		
    		// A null result or a stopped generator leaves mVisualization null and adds no
    		// tiles, so the wait image stays until the next paint queues the work again.
    		mVisualization = VizCache.getCache().getVisualization(
					(TableItem)mTableItem.getCoreItem());
			if ((mVisualization == null)
					|| (ImageGenerator2.getImageGenerator().isStopped())) {
				mVisualization = null;
				return;
    		}

    		if (fTrace) {
    			TraceSettings.tracePerformance("VizTiler.actualizeVisualization( GOT VIZ ) - " +
    					mTableItem.getCoreItem().getDescription());
    		}
    		
    		int preferredWidth;
    		int preferredHeight;
    		
    		// Only one thread should be processing a visualization 
    		// (ie invoking one of its run() methods) at any given time. 
    		synchronized(mVisualization){
    			// process the visualization to get its size
    			mVisualization.setRenderingHints(BaseImageRenderer.getRendingHints());
    			// Two pixels are added to each output size, matching the one pixel padding on each
    			// side of the tile view rect.
    			preferredWidth = 2 + mVisualization.getOutputWidth(mFrc);
    			preferredHeight = 2 + mVisualization.getOutputHeight(mFrc);

        		if (fTrace) {
        			TraceSettings.tracePerformance("VizTiler.actualizeVisualization( VIZ SIZE ) - " +
        					mTableItem.getCoreItem().getDescription());
        		}
    		}
    		
    		if (mVisualization == null || ImageGenerator2.getImageGenerator().isStopped()) {
    			mVisualization = null;
                return;
            }
    		

    		if (mGraphicsConfiguration == null) {
                mGraphicsConfiguration = mTableItem.getGraphicsConfiguration();
            }
        	Dimension imageDimension = new Dimension(preferredWidth, preferredHeight);
        	// Example: a width of 1300 gives ceil(1300/600)=3 columns, each ceil(1300/3)=434
        	// pixels wide.
        	int widthGuage = (int)Math.ceil(imageDimension.getWidth() / MAX_TILE_SIZE);
            int heightGuage = (int)Math.ceil(imageDimension.getHeight() / MAX_TILE_SIZE);
            mTileWidth = (int)Math.ceil(imageDimension.getWidth() / widthGuage);
            mTileHeight = (int)Math.ceil(imageDimension.getHeight() / heightGuage);
            clearTiles();
            mTiles = new ViewerImage[widthGuage][heightGuage];
            mTotalWidth = preferredWidth;
            mTotalHeight = preferredHeight;
            mNeedsSize = true;
            
            // Two minutes later the visualization is dropped so it can be collected. The timer is
            // only built here; start() is not called on it.
            mTimer = new Timer(120000, new ActionListener(){
                public synchronized void actionPerformed(ActionEvent e) {
                    mTimer.stop();
                    mTimer = null;
                    mVisualization = null;
                }
            });
            
    		if (fTrace) {
    			TraceSettings.tracePerformance("VizTiler.actualizeVisualization( END ) - " +
    					mTableItem.getCoreItem().getDescription());
    		}

    	}
        catch (Throwable t) {
        	
        	if ( !((t instanceof VisualizationInterruptedException) ||
    				(t.getCause() instanceof VisualizationInterruptedException) ||
    				(t instanceof OutOfMemoryError) ||
    				(t.getCause() instanceof OutOfMemoryError)) ) {
    			// Viz threw an unexpected exception, so just log it for debuggability
    			t.printStackTrace();
    		}
    		else if(t instanceof VisualizationInterruptedException ||
    				(t.getCause() instanceof VisualizationInterruptedException)) {
        		TraceSettings.trace1("Visualization actualization interrupted", TraceSettings.TRACE_GENERAL);        
				// After an interruption all state is reset, so the next paint builds everything
				// again.
				clear(); // rendering was stopped, so the vizualisation is in an unknown state.  Throw it away.  
    		}
			else if ((t instanceof OutOfMemoryError || t.getCause() instanceof OutOfMemoryError)) {
				AppMgr.getAppMgr().handleOutOfMemoryCondition();
			}
    	}
    }

    /**
     * Check tiles.
     */
    private void checkTiles() {
       	if (mTiles == null) {
    		return;
    	}
		for (ViewerImage[] tiles : mTiles) {
    		// One unbuilt tile is enough to keep the visualization.
    		for (int j = 0; j < mTiles[0].length; j++) {
    			if (tiles[j] == null) {
    				return;
    			}
    		}
    	}
		// if we are here, tiles are all rendered, so release visualization, so that it can be GC'd
		mVisualization = null; 
    }
    
    /**
     * Gets the task priority.
     *
     * @return the task priority
     */
    private RenderTask.TaskPriority getTaskPriority() {
    	RenderTask.TaskPriority priority = RenderTask.TaskPriority.medium;
    	if (itemHasFocus()) {
    		priority = RenderTask.TaskPriority.high;
    	}
    	return priority;    	
    }

    /**
     * Item has focus.
     *
     * @return true, if successful
     */
    private boolean itemHasFocus() {
        // This assumes the parent is a ViewerOutputPane; any other parent throws
        // ClassCastException.
        return (mTableItem == ((ViewerOutputPane)mTableItem.getParent()).getFocusedViewerItem());
    }
    
    /**
     * The Class TileBuilder, used to create a tile of the visualization.
     */
    private final class TileBuilder extends RenderTask {
    	
		/**
		 * Instantiates a new tile builder.
		 *
		 * @param item the item
		 * @param estimatedBounds the estimated bounds
		 */
		public TileBuilder(ViewerItem item, Rectangle estimatedBounds) {
    		super(item, estimatedBounds, getTaskPriority());
    	}

		/**
		 * Builds the.
		 *
		 * @param x the x
		 * @param y the y
		 */
		void build(int x, int y) {
    		Point tile = new Point(x, y);
    		synchronized(mStack) {
    			// make sure we only put to limit on the stack
    			while (mStack.size() > MAX_STACK_SIZE) {
    				mStack.remove(0);
    			}
    			// A tile that is requested again moves to the top of the stack, not into a second
    			// entry.
    			mStack.remove(tile);
    			mStack.push(tile);
    		}
    		ImageGenerator2.getImageGenerator().addRenderTask(this);
    	}
    	
		/* (non-Javadoc)
		 * @see com.qualara.java_client.ui.doc_types.output.RenderTask#run()
		 */
		@Override
		public void run() {
    		// Locking the tiler keeps tile building apart from actualizeVisualization and clear().
    		synchronized(VizTiler.this) {
    			while (mStack.isEmpty() == false) {
    				Point tile;
    				synchronized(mStack) {
    					if (mStack.isEmpty()) {
    						continue;
    					}
    					tile = mStack.pop();
    				}
    				if (mTiles == null) {
    					return;
    				}
    				// Tiles whose cached image is still held are skipped; an image the cache has
    				// dropped gets built again.
    				if (mTiles[tile.x][tile.y] != null && mTiles[tile.x][tile.y].get() != null) {
    					continue; // get the next tile
    				}
    				createTile(tile);
					Rectangle repaintRect = new Rectangle(mTileWidth, mTileHeight);
					repaintRect.translate(tile.x * mTileWidth, tile.y * mTileHeight);
					// expand repaint a bit
					repaintRect.grow(IMAGE_MARGIN - 2, IMAGE_MARGIN - 2);
    				mTableItem.repaint(repaintRect);
    			}
    			checkTiles();
    		}
    	}
    	
    	/**
	 * Creates the tile.
	 *
	 * @param tile the tile position
	 */
	private void createTile(Point tile) {
    		Graphics2D g2 = null;
    		
    		boolean fTrace = TraceSettings.getTrace(TraceSettings.TRACE_TIMING)
    				|| TraceSettings.getFileTrace(TraceSettings.TRACE_TIMING);

    		try {
	    		// A visualization dropped by the timer or by checkTiles() forces a full rebuild.
	    		if (mVisualization == null || mTiles == null) {
	    			// apparently we were marked as dead but we actually got on the render stack
	    			// simply actualize so they are valid again.
	    			clear();
	    			doVisualizationActualize();
	    			return;
	    		}
	    		
	    		if (fTrace) {
	    			TraceSettings.tracePerformance("TileBuilder.createTile( START ) - " +
	    					mTableItem.getCoreItem().getDescription());
	    		}

	    		BufferedImage image = 
	    				mGraphicsConfiguration.createCompatibleImage(mTileWidth, mTileHeight);
	            g2 = image.createGraphics();
	            g2.setColor(Color.white);
				g2.fillRect(0, 0, mTileWidth, mTileHeight);
				// Moving the origin makes the processor draw this tile's area of the whole image
				// at 0,0.
				g2.translate(-tile.x * mTileWidth, -tile.y * mTileHeight);
	            
	            Graphics2DProcessor processor = new Graphics2DProcessor(g2) {				
	    			public FontRenderContext getFontRenderContext() {
	    				return mFrc;
	    			}
	    		};
	    		
	    		// pad bounds in case we are seeing a line on the edge
	    		processor.setViewRect(new Rectangle(tile.x * mTileWidth - 1, tile.y * mTileHeight - 1, mTileWidth + 2, mTileHeight + 2));				
	    		mVisualization.runProcessor( processor );   
	            
	    		// The previous cache entry is removed so the cache does not keep stale images.
	    		if (mTiles[tile.x][tile.y] != null) {
	    			ImageCache.getImageCache().remove(mTiles[tile.x][tile.y]);
	    		}
				mTiles[tile.x][tile.y] = new ViewerImage(mTableItem, image, true, true);
				ImageCache.getImageCache().add(mTiles[tile.x][tile.y]);

	    		if (fTrace) {
	    			TraceSettings.tracePerformance("TileBuilder.createTile( MADE TILE ) - " +
	    					mTableItem.getCoreItem().getDescription());
	    		}
	    		// The first tile that finishes sets the item to the real image size.
	    		if (mNeedsSize) {
	    			mNeedsSize = false;
        			setItemSize(mTotalWidth, mTotalHeight);	            		    			
		    		if (fTrace) {
		    			TraceSettings.tracePerformance("TileBuilder.createTile( SET ITEM SIZE ) - " + 
		    					mTableItem.getCoreItem().getDescription());
		    		}
	    		}
    		}
	    	catch (Throwable t) {
	    	
	        	if ( !((t instanceof VisualizationInterruptedException) ||
        				(t.getCause() instanceof VisualizationInterruptedException) ||
        				(t instanceof OutOfMemoryError) ||
        				(t.getCause() instanceof OutOfMemoryError)) ) {
        			// Viz threw an unexpected exception, so just log it for debuggability
        			t.printStackTrace();
	    		}
	    		else if (t instanceof VisualizationInterruptedException || 
	    				t.getCause() instanceof VisualizationInterruptedException) {
	    			// Rendering was interrupted
	        		TraceSettings.trace1("Visualization rendering interrupted", TraceSettings.TRACE_GENERAL);        

	    		}
				else if ((t instanceof OutOfMemoryError || t.getCause() instanceof OutOfMemoryError)) {
					AppMgr.getAppMgr().handleOutOfMemoryCondition();
				}
	    	} finally {
	    		if (g2 != null) {
	    			g2.dispose();
	    		}
	    		// trace the end of tile creation
	    		if (fTrace) {
	    			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	    			String timestamp = df.format(GregorianCalendar.getInstance().getTime());
	    			TraceSettings.tracePerformance("TileBuilder.createTile( END )" + " @ " + timestamp + " - Procedure: " +
	    					mTableItem.getCoreItem().getProcedureName() + "; Description: " + mTableItem.getCoreItem().getDescription());
	    		}
	    	}
    	}
    }
    
    /**
     * The Class VizBuilder used to actualize a visualization.
     */
    private final class VizBuilder extends RenderTask {
    	
    	/**
		 * Instantiates a new viz builder.
		 *
		 * @param item the item
		 * @param estimatedBounds the estimated bounds
		 */
		public VizBuilder(ViewerItem item, Rectangle estimatedBounds) {
    		super(item, estimatedBounds, getTaskPriority());
    	}

    	/* (non-Javadoc)
		 * @see com.qualara.java_client.ui.doc_types.output.RenderTask#run()
		 */
		@Override
		public void run() {
    		actualizeVisualization();
       		// The repaint runs even if actualizing failed, so paintComponent can queue the work
       		// again.
       		mTableItem.repaint();
    	}
    }

}
