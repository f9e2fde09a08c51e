/*
 * Turns an image spec into an image fill and places it on a shape, tracking whether the image can
 * be drawn yet. The constructor loads the resource and picks a layout method: texture, fill, fit
 * or stretch, with icon when none of these matches. It then builds a matching ImageFill at the
 * resource's current size. setImagePosition resizes the fill to the loaded image and lets the
 * method fit it to the shape. If the image is not loaded yet, it registers for a callback, and
 * repositionImage later reruns the positioning against the remembered shape and invalidates its
 * scene node. createFill hands the fill to rendering, and the serialization methods save and
 * restore the fill, method and renderable flag.
 */
package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.image.FillMethod;
import com.ibm.vis.engine.internal.image.FitMethod;
import com.ibm.vis.engine.internal.image.IconMethod;
import com.ibm.vis.engine.internal.image.ImageFill;
import com.ibm.vis.engine.internal.image.ImageLoadState;
import com.ibm.vis.engine.internal.image.ImageMethod;
import com.ibm.vis.engine.internal.image.ImageMethodFactory;
import com.ibm.vis.engine.internal.image.ImageResource;
import com.ibm.vis.engine.internal.image.StretchMethod;
import com.ibm.vis.engine.internal.image.TextureMethod;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Schema;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneTree;
import com.ibm.vis.scenetree.provisional.ShapeProperty;
import com.ibm.vis.spec.internal.ImageSpec;
import com.ibm.vis.spec.internal.ResourceSpec;

import java.util.List;

/**
 * This class supports background images.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp 2013,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public final class ImageStyle implements ShapeProperty, IRaveSerializable {

    /**
     * Becomes true only once the resource is loaded and the fill has been resized (and, through
     * setImagePosition, fitted to a shape); createFill returns nothing while it is false.
     */
    private boolean isRenderableImage = false;

    /**
     * Replaced, not mutated, each time it is resized or adapted to a shape; stays null for a style
     * built from a null spec until populateFromSerialized sets it.
     */
    private ImageFill imageFill;

    private ImageMethod method;

    /**
     * Last non-null shape passed to setImagePosition, kept so a later repositioning can run
     * without being given the shape again.
     */
    private Shape imageShape = null;

    public ImageStyle(ImageSpec imageSpec) {
        // A null spec leaves every field unset; createFromSerialized relies on this to build an
        // empty instance and then fill it from saved data.
        if (imageSpec != null) {
            // automatically triggers the creation of the ImageResource
            ImageResource resource = ImageResource.create((ResourceSpec) imageSpec.source);
            // Initial bounds use the resource size at this moment, which setImagePosition and
            // createFill later replace with the loaded size.
            Rect bounds = new Rect(0, 0, resource.getWidth(), resource.getHeight());

            String hAlign = "middle";
            if (imageSpec.align != null)
                hAlign = imageSpec.align;

            String vAlign = "middle";
            if (imageSpec.valign != null)
                vAlign = imageSpec.valign;

            // Alpha is capped at 1.0 but not floored, so 1.5 becomes 1.0 while 0 or a negative
            // value is kept and later makes the image non-renderable.
            double alpha = 1.0;
            if (imageSpec.alpha != null) {
                alpha = imageSpec.alpha.doubleValue();
                if (alpha > 1.0)
                    alpha = 1.0;
            }

            // Method names are matched exactly and case-sensitively; a null, misspelled or
            // capitalised method such as "Fit" falls to the icon branch below.
            if ("texture".equals(imageSpec.method)) {
                this.method = new TextureMethod(hAlign, vAlign);
                this.imageFill = ImageFill.createTexture(resource, bounds, alpha, true, 1, 1);
            } else if ("fill".equals(imageSpec.method)) {
                this.method = new FillMethod(hAlign, vAlign);
                this.imageFill = ImageFill.createFill(resource, bounds, alpha, true);
            } else if ("fit".equals(imageSpec.method)) {
                this.method = new FitMethod(hAlign, vAlign);
                this.imageFill = ImageFill.createFit(resource, bounds, alpha, true);
            } else if ("stretch".equals(imageSpec.method)) {
                this.method = new StretchMethod(hAlign, vAlign);
                this.imageFill = ImageFill.createStretch(resource, bounds, alpha, true);
            } else {
                // If method is not specified in the spec, default to icon
                this.method = new IconMethod(hAlign, vAlign);
                this.imageFill = ImageFill.createIcon(resource, bounds, alpha, true, null);
            }
        }
    }

    public double getWidth() {
        return imageFill.getWidth();
    }

    public double getHeight() {
        return imageFill.getHeight();
    }

    /**
     * Positions only the shape's own image and adds no scene node; returns false when the shape
     * has no image or the image cannot be rendered yet.
     */
    public static boolean addIconToBackground(Shape shape) {
        if (shape.getImage() != null)
            return shape.getImage().setImagePosition(shape);
        return false;
    }

    /**
     * Positions images of schema parts first, then the shape's own image; a scene node is added
     * whenever the shape has an image, even one not loaded yet, and the return value reports only
     * whether an image exists.
     */
    public static boolean addImageShape(Shape shape, List<? super SceneNodeImpl> sceneNodes) {
        setSchemaImages(shape);
        if (shape.getImage() != null) {
            shape.getImage().setImagePosition(shape);
            sceneNodes.add(shape.createSceneNode());
            return true;
        }
        return false;
    }

    public void setImageInText() {
        imageFill.getImageResource().getNativeResource().setImageInText();
    }

    /**
     * Walks a schema depth-first so images on nested parts are positioned as well; shapes of any
     * other type are left alone.
     */
    private static void setSchemaImages(Shape shape) {
        // positions the image for shapes within a schema (shape type 1010)
        if (1010 == shape.getType()) {
            Schema groupShape = (Schema) shape;
            if (groupShape.getParts() != null) {
                for (Shape childShape : groupShape.getParts()) {
                    if (childShape.getImage() != null) {
                        childShape.getImage().setImagePosition(childShape);
                    }
                    setSchemaImages(childShape);
                }
            }
        }
    }

    public boolean setImagePosition(Shape shape) {
        if (shape != null) // keep the previously set shape when none is given
            this.imageShape = shape;

        // The flag is cleared first so a failed or zero-alpha attempt never leaves a stale true;
        // with alpha 0 or below nothing else changes and false is returned.
        this.isRenderableImage = false;
        if (imageFill.getAlpha() > 0) {
            ImageResource imageResource = imageFill.getImageResource();
            if (imageResource.isLoaded() == true) {
                // Resizing must come before positioning, because the method then adapts the fill
                // from the real image size rather than the provisional bounds made in the
                // constructor.
                imageFill = imageFill.createResizedFill(imageResource.getWidth(), imageResource.getHeight());
                setPositionByShape(this.imageShape);
                this.isRenderableImage = true;
            } else {
                // Only native resources that support callbacks get this style registered, so only
                // they can lead to repositionImage later; others stay unrendered until createFill
                // or another positioning call finds them loaded.
                if (imageResource.getNativeResource().handlesCallback() == true) {
                    // Add the imageStyle to be repositioned on callback.
                    imageResource.getNativeResource().addImageStyle(this);
                }
                ImageLoadState.fail();
                this.isRenderableImage = false;
            }
        }
        return this.isRenderableImage;
    }

    /**
     * Requires an earlier setImagePosition call with a non-null shape and a scene node whose id
     * matches that shape; passing null reuses the stored shape, and invalidating the node's render
     * info makes it pick up the new fill.
     */
    SceneNodeImpl repositionImage(SceneTree sceneTree) {
        setImagePosition(null);
        // look up the node of the image by the id of its shape
        SceneNodeImpl imageNode = (SceneNodeImpl) sceneTree.findNode(this.imageShape.getID());
        imageNode.invalidateRenderInfo();
        return imageNode;
    }

    /**
     * A schema does not adapt this style's fill; each part with an image positions itself instead,
     * and the early return keeps the schema's own fill at its resized state.
     */
    private void setPositionByShape(Shape shape) {
        if (1010 == shape.getType()) {
            Shape[] parts = ((Schema) shape).getParts();
            if (parts != null) {
                for (int index = 0, length = parts.length; index < length; index++) {
                    if (parts[index].getImage() != null)
                        parts[index].getImage().setImagePosition(parts[index]);
                }
            }
            return;
        }
        this.imageFill = this.method.modifyFillForShape(this.imageFill, shape);
    }

    public ImageFill createFill() {
        // Late check for images that finished loading without a callback: the fill is resized to
        // the resource size but not re-fitted to a shape.
        if (this.isRenderableImage == false) {
            ImageResource imageResource = this.imageFill.getImageResource();
            this.isRenderableImage = imageResource.isLoaded();
            this.imageFill = this.imageFill.createResizedFill(imageResource.getWidth(), imageResource.getHeight());
        }
        // Returns null for an image that is still unloaded, has no fill, or has alpha of 0 or
        // less, so callers draw nothing in those cases.
        if (this.isRenderableImage == false || this.imageFill == null || this.imageFill.getAlpha() <= 0) {
            return null;
        } else {
            return this.imageFill;
        }
    }

    /**
     * Serialization Support
     */
    public SerializableComposite createSerializableComposite() {
        // Stores the fill, the method and the renderable flag under fixed keys that
        // populateFromSerialized reads back; the shape is not saved.
        SerializableComposite composite = new SerializableComposite(null);
        composite.add(new SerializableObject("imageFill", this.imageFill));
        composite.add(new SerializableObject("method", this.method));

        composite.addBoolean("isRenderableImage", this.isRenderableImage);

        return composite;
    }

    public IRaveSerializable populateFromSerialized(SerializableComposite composite) {
        // Method and fill are rebuilt through their own factories, and the flag uses true as its
        // fallback for getBooleanValue.
        this.method = ImageMethodFactory.createFromSerialized((SerializableComposite) composite.getNodeById("method"));
        this.imageFill = ImageFill.createFromSerialized((SerializableComposite) composite.getNodeById("imageFill"));
        this.isRenderableImage = composite.getNodeById("isRenderableImage").asPrimitive().getBooleanValue(true);
        return this;
    }

    public static ImageStyle createFromSerialized(SerializableComposite composite) {
        // A null node yields no style, and so does a composite whose fill cannot be restored,
        // since the other methods here dereference imageFill.
        if (composite.isNull()) {
            return null;
        }
        ImageStyle imageStyle = new ImageStyle(null);
        imageStyle.populateFromSerialized(composite);
        if (imageStyle.imageFill == null)
            return null;
        return imageStyle;
    }

    public ImageFill getImageFill() {
        return this.imageFill;
    }

}
