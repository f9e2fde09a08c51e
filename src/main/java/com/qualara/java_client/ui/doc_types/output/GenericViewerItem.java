package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Viewer item used to display generic pasted objects
 **/
public class GenericViewerItem extends ViewerItem {

    /**
     * Declared for subclasses and the package but not referenced in this class; sizing comes from
     * the model width and height.
     */
    protected static final Dimension DEFAULT_SIZE = new Dimension(200,200);

    private GenericItem mOutputItem;
    /**
     * Starts as an empty ViewerImage so renderContents and applySizeChange have a non-null holder
     * even when render produced no image.
     */
    private ViewerImage mImage = new ViewerImage();

    /**
     * Class constructor without an output item
     **/
    public GenericViewerItem() {
        // Passes null to the main constructor, whose first use of outputItem dereferences it, so
        // this constructor always throws NullPointerException.
        this(null);
    }

    /**
     * Class constructor
     **/
    public GenericViewerItem(IOutputItem outputItem) {
        // outputItem must be a non-null GenericItem; the cast after the description is set throws
        // ClassCastException for any other type.
        super(outputItem);

        // fill in handle title with description if present, else the default pasted-object label
        if (outputItem.getDescription().length()>0) {
            setName(outputItem.getDescription());
        } else {
            String defaultDescription = ResUtil.getString("IDS_PASTED_OBJECT");
            setName(defaultDescription);
            // The default label is written back to the model so the item and the model show the
            // same name.
            outputItem.setDescription(defaultDescription);
        }

        // assign the embedded output item
        mOutputItem = (GenericItem)outputItem;

        // get the content image
        BufferedImage image = mOutputItem.render();
        // With no rendered image, the component and the model keep their existing sizes.
        if (image!=null) {
            // create component image and add to cache
            mImage = new ViewerImage(this, image, true, true);
            ImageCache.getImageCache().add(mImage);

            // set component size
            setSize(image.getWidth(null), image.getHeight(null));

            // update model with size info
            mOutputItem.setWidth(image.getWidth(null));
            // The model size follows the image's pixel size, for example 320 by 240, which
            // getPreferredSize then reports.
            mOutputItem.setHeight(image.getHeight(null));
        }
    }

    /**
     * Returns the ComponentType of this component
     *
     * @return ComponentType always generic
     **/
    @Override
    public ViewerDocument.ComponentType getComponentType() {
        return ViewerDocument.ComponentType.generic;
    }

    /**
     * Generic items have no editor; ends any edit in progress and reports success<br>
     *
     * @return boolean always true
     **/
    @Override
    public boolean startEdit() {
        // Nothing is actually edited; any edit in progress on the base class is ended and success
        // is reported.
        super.endEdit();
        return true;
    }

    /**
     * Nothing to save for generic items<br>
     **/
    @Override
    public void endEdit() {
    }

    /**
     * Paints the contents of this component on the graphics context<br>
     *
     * @param g2d Graphics2D for paint operation
     **/
    @Override
    public void renderContents(Graphics2D g2d) {

        // fallback if ImageCache cleared the ViewerImage
        g2d.translate(1,1);
        // The cache may have dropped the pixels, in which case get returns null and the image is
        // rendered again.
        BufferedImage image = mImage.get();

        if (image==null) {
            // regenerate the image
            Container topLevel = getTopLevelAncestor();
            // getTopLevelAncestor assumes the item is inside a window; while detached it returns
            // null and this throws.
            topLevel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            image = mOutputItem.render();
            mImage = new ViewerImage(this, image, true, true);
            ImageCache.getImageCache().add(mImage);
            // The wait cursor is not restored if render throws.
            topLevel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        }

        // Background with alpha 0, so transparent pixels in the image leave what lies beneath
        // unchanged.
        Color transparent = new Color(255,255,255,0);
        // The one-pixel translate plus the 2-pixel shrink leave a one-pixel border, for example a
        // 200 by 200 item draws its image in 198 by 198.
        g2d.drawImage(image, 0, 0, getWidth()-2, getHeight()-2, transparent, null);

        // Undoes the earlier translate so later painting on the shared context is not offset.
        g2d.translate(-1,-1);
    }

    /**
     * Returns the minimum size for the component<br>
     *
     * @return Dimension minimum size which is same as preferred size
     **/
    @Override
    public Dimension getMinimumSize() {
        // Minimum equals preferred, so layouts cannot shrink the item below its model size.
        return getPreferredSize();
    }

    /**
     * Returns the preferred size for the component - the size stored in the model<br>
     *
     * @return Dimension defining preferred pixel size
     **/
    @Override
    public Dimension getPreferredSize() {
        int width = mOutputItem.getWidth();
        int height = mOutputItem.getHeight();
        return new Dimension(width, height);
    }

    /**
     * Applies a new component size and discards the cached image
     **/
    @Override
    public void applySizeChange(int width, int height) {
        // update model
        mOutputItem.setWidth(width);
        mOutputItem.setHeight(height);

        // remove the image from the global cache and create a new instance
        ImageCache.getImageCache().remove(mImage);
        // The empty holder forces renderContents to re-render at the new size on the next paint.
        mImage = new ViewerImage();

        // invalidate layout and repaint this
        invalidate();
        // The parent must be a ViewerOutputPane; any other parent throws ClassCastException when
        // marking the document modified.
        repaint();
        ((ViewerOutputPane)getParent()).setDocumentModifiedFlag(true);
    }

    /**
     * Resizes the component when a resize handle is dragged
     *
     * @param coord Point
     **/
    @Override
    protected void resize(Point coord) {
        // for pasted objects, must adjust content of model to reflect resize op
        Rectangle newBounds = getDragRect(coord);
        // getDragRect can return null, in which case the model keeps its old size but the base
        // resize still runs.
        if (newBounds!=null) {
            mOutputItem.setWidth((int)newBounds.getWidth());
            mOutputItem.setHeight((int)newBounds.getHeight());
            repaint();
        }
        super.resize(coord);
    }

    /**
     * Returns true if handle represents a resizable edge<br>
     *
     * @param handle int code for mouse location relative to component
     *
     * @return boolean true if resize is valid at this edge
     **/
    @Override
    protected boolean canResize(int handle) {
        // every edge is resizable
        return true;
    }

    /**
     * Returns whether the item can be edited
     *
     * @return boolean always false
     **/
    @Override
    public boolean canEdit() {
        // Editing is never offered, which matches the no-op startEdit and endEdit.
        return false;
    }

    /**
     *
     * @return String text to be displayed as tooltip for component
     **/
    @Override
    public String getToolTipText() {
        // Null turns the tooltip off for this component.
        return null;
    }


}
