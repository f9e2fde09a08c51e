/*
 * Shows a JSON-backed interactive output item in the viewer as a cached picture and opens it in an
 * editor window when editing starts. When no image is held, renderContents has ImageGenerator2
 * build one, and renderingComplete later swaps in the finished image. startEdit builds a
 * JsonInteractiveFrame subclass chosen by the item's type, sizes it from the item's stored width
 * and height, and shows it. endEdit writes the frame's size (and, for table editors, its table
 * state) back to the item, disposes the frame and drops the cached images so the next paint
 * rebuilds the picture. resizeItem and resize change the stored size and drop the image in the
 * same way.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.ibm.vis.raveeditor.IEditorListener;
import com.qualara.charteditor.MyEditor;
import com.qualara.charteditor.util.ResUtil;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.ASLExecutor;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.chart.IChartItemUIAgent;
import com.qualara.java_client.core.documents.output.interactive.ClusterFeatureImportanceInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.ClusterOutliersInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.DecisionRulesTableInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.InteractiveTableProvider;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.PredictorImportanceInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.RulesMapInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.RulesWordCloudInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.STPClustersMapInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.STPCorrelationsHeatMapInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.STPCorrelationsMapInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMImpactDiagramInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMModelQualityInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMModelSystemInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMOutlierDistributionInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMOutlierRootCauseAnalysisInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMScenarioAnalysisInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMSequenceDiagramPopupInteractiveItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.interactive.ClusterFeatureImportanceInteractiveFrame;
import com.qualara.java_client.ui.interactive.ClusterOutliersInteractiveFrame;
import com.qualara.java_client.ui.interactive.DecisionRulesTableInteractiveFrame;
import com.qualara.java_client.ui.interactive.InteractiveTableEditor;
import com.qualara.java_client.ui.interactive.JsonInteractiveFrame;
import com.qualara.java_client.ui.interactive.PredictorImportanceInteractiveFrame;
import com.qualara.java_client.ui.interactive.RulesMapInteractiveFrame;
import com.qualara.java_client.ui.interactive.RulesWordCloudInteractiveFrame;
import com.qualara.java_client.ui.interactive.STPClustersMapInteractiveFrame;
import com.qualara.java_client.ui.interactive.STPCorrelationsHeatMapInteractiveFrame;
import com.qualara.java_client.ui.interactive.STPCorrelationsMapInteractiveFrame;
import com.qualara.java_client.ui.interactive.TCMImpactDiagramInteractiveFrame;
import com.qualara.java_client.ui.interactive.TCMModelQualityInteractiveFrame;
import com.qualara.java_client.ui.interactive.TCMModelSystemInteractiveFrame;
import com.qualara.java_client.ui.interactive.TCMOutlierDistributionInteractiveFrame;
import com.qualara.java_client.ui.interactive.TCMOutlierRootCauseAnalysisInteractiveFrame;
import com.qualara.java_client.ui.interactive.TCMScenarioAnalysisInteractiveFrame;
import com.qualara.java_client.ui.interactive.TCMSequenceDiagramPopupInteractiveFrame;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

public class JsonInteractiveViewerItem extends ViewerItem implements IChartItemUIAgent, IEditorListener {
    /**
     * Cached preferred size; null means getPreferredSize must work it out again from the current
     * image or the generator's default size.
     */
    private Dimension mPrefSize = null;
    private JsonInteractiveItem mOutputItem;
    /**
     * Wrapper around the rendered picture; it is swapped for an empty ViewerImage whenever the
     * picture must be rebuilt, which renderContents detects through get() returning null.
     */
    private ViewerImage mImage = new ViewerImage();
    /**
     * Editor window for the current edit session, created on demand by getJsonInteractiveFrame and
     * set back to null by endEdit so each session gets a new frame.
     */
    private JsonInteractiveFrame mJsonInteractiveFrame;
    /**
     * Toolbar allowance added in startEdit and taken off again in endEdit, so the item's stored
     * height covers only the content.
     */
    private static final int TOOLBAR_HEIGHT = 32;

    /**
     * The typed item reference is kept only when the item is a JsonInteractiveItem; for any other
     * item it stays null.
     */
    public JsonInteractiveViewerItem(IOutputItem item) {
    	super(item);
    	this.setName(item.getDescription());
    	if(item instanceof JsonInteractiveItem) {
    		mOutputItem = (JsonInteractiveItem)item;
    	}
    }

    /**
     * {@inheritDoc}
     */
    public ViewerDocument.ComponentType getComponentType() {
        return ViewerDocument.ComponentType.model;
    }

    /**
     * {@inheritDoc}
     */
    public void renderContents(Graphics2D g) {

        // A null image means a cache miss: a picture is generated now and wrapped with the
        // generator's completeness flag, and the item grows by a 2 pixel border on each side, so a
        // 300x200 image gives a preferred size of 304x204.
        BufferedImage image = mImage.get();

        if (image == null) {
            // Cache miss.  Remove from (unpinned) cache so size is updated properly
            ImageCache.getImageCache().remove(mImage);
            ImageGenerator2.ImageContainer container = ImageGenerator2.getImageGenerator().generateImage(this);
            image = container.get();
            mImage = new ViewerImage(this, image, container.isComplete(), false);
            setPreferredSize(new Dimension(image.getWidth() + 4, image.getHeight() + 4));
        }

        // The image is drawn at offset (2,2) to leave the border, and the saved transform is
        // restored so later painting with g is not shifted.
        AffineTransform xform = g.getTransform();
        g.translate(2, 2);
        g.drawImage(image, 0, 0, null);
        g.setTransform(xform);
    }

    /**
     * Worked out lazily: with no image it falls back to the generator's default size, otherwise
     * image plus 2 in each direction, e.g. 302x202 for a 300x200 image.
     */
    public Dimension getPreferredSize() {

        if (mPrefSize == null) {

            BufferedImage image = mImage.get();

            if (image == null) {
                mPrefSize = ImageGenerator2.getImageGenerator().getDefaultImageSize();
            } else {
                mPrefSize = new Dimension(image.getWidth() + 2, image.getHeight() + 2);
            }
        }

        return mPrefSize;
    }

    /**
     * The default implementation of this method creates a local copy of the
     * caller's <code>Dimension<code> object and saves a reference to this
     * copy.<p>
     * 
     * Derived implementations of this method should call it to ensure this
     * method's logic is performed.
     * 
     */
    public void setPreferredSize(Dimension size) {
    	
        super.setPreferredSize(size);
        
        if (size != null) {
            // A copy is stored so later changes to the caller's Dimension do not change this
            // item's size; passing null clears the cache so the next getPreferredSize recomputes
            // it.
            mPrefSize = (Dimension) size.clone();
        } else {
            mPrefSize = null;
        }
    }

    /**
     * The item never shrinks below its preferred size.
     */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    public void setHeight(int height) {
    }

    public void setWidth(int width) {
    }

    public MyEditor getChartEditorFromUI() {
        return null;
    }

    public boolean isInEditingMode() {
        return false;
    }
    public void applyTemplate(String userSystemRootXml) {
	}
    
    /**
     * Refuses to start when already editing or when the core item is not editable, in the latter
     * case after a warning dialog. Otherwise it opens the type-specific frame and returns true
     * once the frame is shown; if no frame matches the item type it returns false.
     */
    public boolean startEdit() {
        if (isInEditMode()) {
            return false;
        }
        
        // Verify that this item is editable.
 		if (!getCoreItem().isEditable()) {
 			final String msg = ResUtil.getString("IDS_NOT_EDITABLE_MSG"); //$NON-NLS-1$
			SpssAlertOptionPane.showWarningMessageDialog(
					(Window) getTopLevelAncestor(), msg, VersionInfo.getAppVersionString());
 			return false;
 		}
 		
        // The base class starts edit mode first; its result is what the method returns if anything
        // below throws before bStarted is set to true.
        boolean bStarted = super.startEdit();
        
        try {
        	final JsonInteractiveFrame frame = getJsonInteractiveFrame();
            if (frame == null)
                return false;
            
            // The frame runs commands through the top-level window, which must therefore be an
            // ASLExecutor; a failed cast lands in the catch below.
            frame.setASLExecutor((ASLExecutor) getTopLevelAncestor());
            // Window content height is item height plus toolbar, e.g. 400 becomes 432, or 472 when
            // a predictor importance frame shows its slider and the extra 40 is added.
            int prefHeight = mOutputItem.getHeight() + TOOLBAR_HEIGHT;
            boolean addForSlider = (frame instanceof PredictorImportanceInteractiveFrame) && 
            		((PredictorImportanceInteractiveFrame)frame).showSlider();
            if(addForSlider){
                // Predictor importance image height does not include 
                // the area for the slider, so add a bit for that
                prefHeight += 32 + 8;
            } 
            frame.getContentPane().setPreferredSize(new Dimension(mOutputItem.getWidth(), prefHeight));

            frame.pack();
        	frame.setVisible(true);
        	// toFront is queued so it runs after the pending show events, bringing the new window
        	// above the main window.
        	SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					frame.toFront();
				}
        	});
        	
        	// Work that needs a packed, visible frame runs only after setVisible.
        	frame.doPostDisplayProccessing();
                	
        	bStarted = true;
        } catch (Exception e) {
        	// Any failure while building or showing the frame is only printed; the edit then
        	// counts as started only if super.startEdit said so.
        	e.printStackTrace();
        }
        
        return bStarted;
    }
    
    /**
     * Does nothing outside edit mode. Otherwise it saves the frame's size and state into the item,
     * closes the frame, invalidates both image caches, updates the output pane and ends edit mode
     * in the base class last.
     */
    public void endEdit() {
        if (!isInEditMode()) {
            return;
        }

        // Capture vis size info before cleaning up
        if(mJsonInteractiveFrame != null) {
        	JsonInteractiveFrame ff = getJsonInteractiveFrame();
            mOutputItem.setWidth(ff.getContentPane().getWidth());
            // The toolbar and slider heights are removed again so the stored height matches the one
            // startEdit started from.
            int sliderHeight = ((ff instanceof PredictorImportanceInteractiveFrame) &&
            		((PredictorImportanceInteractiveFrame)ff).showSlider()) ? 32 + 8 : 0;
            // Reverses the startEdit arithmetic: a 472 pixel content pane with a slider stores 472
            // - 32 - 40 = 400 as the item height.
            mOutputItem.setHeight(ff.getContentPane().getHeight() - TOOLBAR_HEIGHT - sliderHeight);
            
            updateTreeNode();
            
            // Table editors hand their active table back to the provider's cached table item; the
            // decision rules frame also passes its highlighted row so it survives the next
            // refresh.
            if(mJsonInteractiveFrame instanceof InteractiveTableEditor) {
            	LightPivotTable table = ((InteractiveTableEditor)mJsonInteractiveFrame).getActiveLightTable();
            	if(getCoreItem() instanceof InteractiveTableProvider) {
            		InteractiveTableProvider provider = (InteractiveTableProvider) getCoreItem();
            		LightTableItem cachedTableItem = provider.getTableItem();
            		cachedTableItem.setLightTable(table);
            		if(mJsonInteractiveFrame instanceof DecisionRulesTableInteractiveFrame) {
            			cachedTableItem.setHighlightedRow(((DecisionRulesTableInteractiveFrame)mJsonInteractiveFrame).getHighlightedRow());
            		}
            	}
            	
            }


            ff.setVisible(false);
            ff.dispose();
            // Clearing the reference makes the next startEdit build a fresh frame instead of
            // reusing the disposed one.
            mJsonInteractiveFrame = null;
        }

        // Both the viewer image and the VizCache entry for this item id are dropped so the next
        // paint renders the edited state rather than a stale picture.
        ImageCache.getImageCache().remove(mImage);
        mImage = new ViewerImage();
        VizCache.getCache().clearItem(mOutputItem.getId());

        // Update the selection state of this item in the output pane.
        ViewerOutputPane ancestor = (ViewerOutputPane) getParent();
        // The parent must be a ViewerOutputPane; the item is deselected, scrolled into view and
        // the document is flagged as modified.
        ancestor.handleSelectionChange(this, false);

        ancestor.scrollRectToVisible(getBounds());

        ancestor.setDocumentModifiedFlag(true);
        
        // Force a redraw.  The size of the item may have changed due to 
        // changes in the editor.
        repaint();
        
        // The base class leaves edit mode only after all cleanup, so the isInEditMode checks above
        // still see the session as active.
        super.endEdit();
    }
    
    public void applySizeChange(int width, int height) {
        resizeItem(width, height);
    }

    public void closeEditorWindow() {
        // The call endEdit closes the editor window.
        endEdit();
    }
    
    public void close() {
        // See endEdit() for details.
        endEdit();
    }
    
    /**
     * Replaces any held image with the finished one; only a non-null image is added to the cache
     * and triggers the resize. The core item's size becomes the image plus 4, while the component
     * is sized from mOutputItem's stored width and height.
     */
    public void renderingComplete(BufferedImage image) {
        ImageCache.getImageCache().remove(mImage);
        mImage = new ViewerImage(this, image, true, true);
        if (image != null) {
            ImageCache.getImageCache().add(mImage);
            mCoreItem.setWidth(image.getWidth() + 4);
            mCoreItem.setHeight(image.getHeight() + 4);

            Dimension size = new Dimension(mOutputItem.getWidth(), mOutputItem.getHeight());
            setSize(size);
            setPreferredSize(size);
            revalidate();
            repaint();
        }
    }

    /**
     * {@inheritDoc}
     */
    protected void resize(Point location) {
        // The drag point is turned into a drag rectangle; no rectangle means no resize.
        Rectangle dragRect = getDragRect(new Point(location.x, location.y));

        if (dragRect != null) {
            resizeItem(dragRect.width, dragRect.height);
        }
    }

    /**
     * The new size is stored on the item only outside edit mode, since during editing endEdit
     * takes the size from the frame instead. The picture is always dropped so the next
     * renderContents regenerates it at the new size.
     */
    public void resizeItem(int width, int height) {

        if (!isInEditMode()) {
            mOutputItem.setWidth(width);
            mOutputItem.setHeight(height);
        }
        
        ImageCache.getImageCache().remove(mImage);
        mImage = new ViewerImage();
        
        // Force redraw so size outline gets updated correctly.
        repaint();
    }
    

    
    /**
     * Builds the frame on first use by testing the item against each interactive item type in
     * turn; the first instanceof match wins, and an item of no listed type leaves the result null.
     * Later calls return the same frame until endEdit clears it.
     */
    private JsonInteractiveFrame getJsonInteractiveFrame(){
    	if (mJsonInteractiveFrame == null) {
    		if(getItem() instanceof RulesMapInteractiveItem){
    			mJsonInteractiveFrame = new RulesMapInteractiveFrame(this);
    			
    		} else if(getItem() instanceof RulesWordCloudInteractiveItem){
    			mJsonInteractiveFrame = new RulesWordCloudInteractiveFrame(this);
    			
    		} else if(getItem() instanceof TCMModelSystemInteractiveItem){
    			mJsonInteractiveFrame = new TCMModelSystemInteractiveFrame(this);
    			
    		} else if(getItem() instanceof TCMModelQualityInteractiveItem){
    			mJsonInteractiveFrame = new TCMModelQualityInteractiveFrame(this);
    			
    		} else if(getItem() instanceof TCMOutlierDistributionInteractiveItem){
    			mJsonInteractiveFrame = new TCMOutlierDistributionInteractiveFrame(this);
    			
    		} else if(getItem() instanceof TCMOutlierRootCauseAnalysisInteractiveItem){
    			mJsonInteractiveFrame = new TCMOutlierRootCauseAnalysisInteractiveFrame(this);
    			
    		} else if(getItem() instanceof TCMImpactDiagramInteractiveItem){
    			mJsonInteractiveFrame = new TCMImpactDiagramInteractiveFrame(this);
    			
    		} else if(getItem() instanceof TCMScenarioAnalysisInteractiveItem){
    			mJsonInteractiveFrame = new TCMScenarioAnalysisInteractiveFrame(this);
    			
    		} else if(getItem() instanceof TCMSequenceDiagramPopupInteractiveItem){
    			mJsonInteractiveFrame = new TCMSequenceDiagramPopupInteractiveFrame(this);
    		} else if(getItem() instanceof ClusterOutliersInteractiveItem){
    			mJsonInteractiveFrame = new ClusterOutliersInteractiveFrame(this);
    			
    		} else if(getItem() instanceof ClusterFeatureImportanceInteractiveItem){
    			mJsonInteractiveFrame = new ClusterFeatureImportanceInteractiveFrame(this);
    		} else if(getItem() instanceof STPClustersMapInteractiveItem){
    			mJsonInteractiveFrame = new STPClustersMapInteractiveFrame(this);

    		} else if(getItem() instanceof STPCorrelationsHeatMapInteractiveItem){
    			mJsonInteractiveFrame = new STPCorrelationsHeatMapInteractiveFrame(this);

    		} else if(getItem() instanceof STPCorrelationsMapInteractiveItem){
    			mJsonInteractiveFrame = new STPCorrelationsMapInteractiveFrame(this);

    		} else if(getItem() instanceof DecisionRulesTableInteractiveItem){
    			mJsonInteractiveFrame = new DecisionRulesTableInteractiveFrame(this);

    		} else if(getItem() instanceof PredictorImportanceInteractiveItem){
    			mJsonInteractiveFrame = new PredictorImportanceInteractiveFrame(this);

    		}
    	}
    	
    	return mJsonInteractiveFrame;
    }

    /**
     * Returns the typed item set in the constructor, which is null when the wrapped item was not a
     * JsonInteractiveItem.
     */
    public JsonInteractiveItem getItem() {
    	return mOutputItem;
    }
    
    /**
     * Refreshes this item's displayed content; endEdit calls it right after storing the new size.
     */
    private void updateTreeNode() {
    	refreshContent();
    }
}
