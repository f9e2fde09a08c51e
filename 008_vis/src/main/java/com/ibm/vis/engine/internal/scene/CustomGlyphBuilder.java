package com.ibm.vis.engine.internal.scene;

import com.ibm.vis.actions.internal.ScrollUnitControllerAction;
import com.ibm.vis.engine.internal.Bounds;
import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Insets;
import com.ibm.vis.engine.internal.struct.Path;
import com.ibm.vis.engine.internal.struct.PolyGeom;
import com.ibm.vis.engine.internal.struct.Schema;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.internal.MergeStyleKey;
import com.ibm.vis.spec.internal.BoundsSpec;
import com.ibm.vis.spec.internal.StyleSpec;
import com.ibm.vis.spec.internal.SymbolShapeSpec;
import com.ibm.vis.spec.internal.SymbolSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds custom glyph from spec, based on previously initialized shape specs and styles
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Contoso\r\n\r\nContoso Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Contoso Ltd. 2011,2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Contoso Ltd.\r\n\r\n") //$NON-NLS-1$
public class CustomGlyphBuilder {

  private final static String NONE = "none"; //$NON-NLS-1$
  private final static String X = "x"; //$NON-NLS-1$
  private final static String Y = "y"; //$NON-NLS-1$
  private final static String BOTH = "both"; //$NON-NLS-1$
  private final static String PART = "part"; //$NON-NLS-1$
  private final static String TYPE = "type"; //$NON-NLS-1$
  private final static String BUILDER = "builder"; //$NON-NLS-1$
  private final static String SYMBOL_BUILDER = "SymbolBuilder"; //$NON-NLS-1$

  private final VisContext visContext;

  /**
   * Used to scale the geom of each part.
   */
  private final ScrollUnitControllerAction defenderHack = new ScrollUnitControllerAction();
  /**
   * Spec for the shape
   */
  private final SymbolSpec spec;

  /**
   * Extent to grab relative measurements off of by default
   */
  private final Dim extent;

  /**
   * Bounds, corresponds to the full bounds passed in
   */
  private final Bounds bounds;

  /**
   * Scale dimensions, defaults to none if not specified
   */
  final int scaleDimensions;

  /**
   * Cached of built styles. Key is a combination of glyph style + part style
   */
  private final Map<MergeStyleKey, StyleSpec> cachedStyles = new HashMap<MergeStyleKey, StyleSpec>();

  /**
   * Constructor
   * 
   * @param spec
   * @param extent
   * @param visContext
   */
  public CustomGlyphBuilder(SymbolSpec spec, Dim extent, VisContext visContext) {
    this.visContext = visContext;
    this.spec = spec;
    this.extent = extent;

    this.bounds = new Bounds(this.spec.bounds, null);
    this.scaleDimensions = getScaleDimensionsValueFor(this.spec.scaleDimensions, 0);
  }

  /**
   * Convets scale dimensions string to int
   * 
   * @param value
   * @param defaultValue
   * @return
   */
  private static int getScaleDimensionsValueFor(String value, int defaultValue) {
    if (NONE.equals(value)) {
      return (0);
    } else if (X.equals(value)) {
      return (1);
    } else if (Y.equals(value)) {
      return (2);
    } else if (BOTH.equals(value)) {
      return (3);
    } else {
      return (defaultValue);
    }
  }

  /**
   * Creates a shape for this glyph
   * 
   * @param x
   * @param y
   * @param width
   * @param height
   * @param style
   * @return
   */
  public Shape makeCustomShape(double x, double y, double width, double height, StyleSpec style) {
    // x and y are the glyph centre; they are turned into a top-left rect, e.g. centre (10, 10)
    // with size 4x6 gives (8, 7, 4, 6).
    Rect boundsRect = new Rect(x - width / 2.0, y - height / 2.0, width, height);
    boundsRect = this.bounds.getRectWithinParent(boundsRect);

    // Parts are built against the rect already placed within the parent bounds, not the raw
    // requested rect.
    Shape[] shapes = createGlyphs(Shape.toRect(boundsRect), this.spec.shape, style);
    if (shapes == null) {
      return (null);
    }
    Schema container = new Schema(boundsRect.getX(), boundsRect.getY(), boundsRect.getWidth(), boundsRect.getHeight(), shapes, true);
    container.setBoundsSpec(this.spec.bounds);

    // no shapes, no point in processing further
    if (shapes.length == 0) {
      return (null);
    }

    setGlyphSizes(container);

    // A lone part takes the glyph's scale dimensions itself; with several parts the container
    // carries them instead.
    if (shapes.length == 1) {
      shapes[0].setScaleDimensions(this.scaleDimensions);
    } else {
      container.setScaleDimensions(this.scaleDimensions);
    }

    return (container);
  }

  /**
   * Recursively rescale each part of the glyph
   * 
   * @param shape
   */
  private void setGlyphSizes(Schema shape) {
    // Leaf shapes return null parts, which ends the recursion.
    Shape[] parts = shape.getParts();
    if (parts == null) {
      return;
    }

    // A copy, so scaling the parts cannot shift the glyph rect that all of them are measured
    // against.
    Rect glyphRect = (Rect) shape.getGeom().copy();
    Rect rectWithinParent = glyphRect;
    for (Shape part : parts) {
      Rect originalRect = Shape.toRect(part.getBounds());

      Insets insets = part.getInsets();
      if (null != insets) {
        originalRect = insets.insetRect(originalRect);
      }

      double affineX = 1;
      double affineY = 1;
      int originalScaleDimensions = part.getScaleDimensions();
      // Forced to 3 ("both") while scaling so the controller rescales the part on both axes; the
      // part's own value is restored after.
      part.setScaleDimensions(3);

      // Control point shapes not built by SymbolBuilder are affined here before the scroll unit controller scales them
      String builderValue = part.getMeta(BUILDER);
      if ((1002 == part.getType()) && !SYMBOL_BUILDER.equals(builderValue)) {
        // A part whose bounds are at most 1x1 is treated as a unit-box path and stretched to its
        // poly bounds; larger bounds keep an affine factor of 1 and are only moved to their
        // top-left.
        if ((originalRect.getWidth() <= 1) && (originalRect.getHeight() <= 1)) {
          originalRect = getPolyShapeBounds(rectWithinParent, part);
          affineX = originalRect.getWidth();
          affineY = originalRect.getHeight();
        }
        part.affine(affineX, originalRect.getTopLeft().getX(), affineY, originalRect.getTopLeft().getY(), false);
      } else if ((1002 == part.getType()) && !SYMBOL_BUILDER.equals(builderValue)) {
        originalRect = getPolyShapeBounds(rectWithinParent, part);
        affineX = originalRect.getWidth();
        affineY = originalRect.getHeight();
        part.affine(affineX, originalRect.getCenterX() - (originalRect.getWidth() / 2), affineY, originalRect.getCenterY() - (originalRect.getHeight() / 2), false);
      }

      // Every part, whatever its type, is scaled by the controller relative to the glyph origin
      // and the builder extent.
      this.defenderHack.affine(part, affineX, glyphRect.getX(), affineY, glyphRect.getY(), this.extent);
      part.setScaleDimensions(originalScaleDimensions);

      // The builder marker is cleared so a later pass over the same part does not treat it as
      // built by SymbolBuilder.
      part.setMeta(BUILDER, null);

      if (part instanceof Schema) {
        setGlyphSizes((Schema) part);
      }
    }
  }

  /**
   * Gets the bounds to maximize the space of glyphs inside of polyshapes.
   * 
   * @param rectWithinParent
   * @param part
   * @return
   */
  private static Rect getPolyShapeBounds(Rect rectWithinParent, Shape part) {
    Rect originalRect;
    // Top-level parts and parts inside a group use the glyph rect; parts nested in another shape
    // resolve their own bounds spec against that shape.
    if ((null == part.getContainingShape()) || (part.getContainingShape() instanceof Schema)) {
      originalRect = rectWithinParent;
    } else {
      Bounds polyBounds = new Bounds(part.getBoundsSpec(), null);
      originalRect = polyBounds.getRectWithinParent(part.getContainingShape().getBounds());
    }
    return (originalRect);
  }

  /**
   * Makes a single shape part for a glyph
   * 
   * @param spec
   * @param rect
   * @param parts
   * @param parentScaleDimensions
   * @param parentStyle
   * @return
   */
  private Shape makeSingleGlyphShape(SymbolShapeSpec spec, Rect rect, Shape[] parts, int parentScaleDimensions, StyleSpec parentStyle) {
    Shape newChild;
    StyleSpec style = this.getMergedStyle(parentStyle, spec.style);
    String type = spec.type;
    String path = spec.path;

    if ("group".equals(type)) { //$NON-NLS-1$
      // A group with no children is dropped; createGlyphs then skips this null.
      if (parts == null) {
        return null;
      }
      newChild = new Schema(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight(), parts, true);
    } else if ("path".equals(type)) { //$NON-NLS-1$
      // If type is path, there should be a 'path' parameter
      if (null == path) {
        // A path type without a path string is a spec error, not a silently empty shape.
        throw new SpecException("A shape of type path must have a 'path' parameter", ErrorCode.SPEC_INVALID_PARAMETERS); //$NON-NLS-1$
      }
      newChild = makeGlyphPath(path, style);
    } else {

      // Initial symbols require SymbolBuilder.makeSymbol
      newChild = SymbolBuilder.makeSymbol(type, rect.getCenterX(), rect.getCenterY(), rect.getWidth(), rect.getHeight(), style, this.visContext);
      // Types 1002 and 1003 come back from SymbolBuilder already sized to the box, so they are
      // marked to skip the unit-box affine in setGlyphSizes.
      if (isPreAffinedShape(newChild.getType())) {
        newChild.setMeta(BUILDER, SYMBOL_BUILDER);
      }

      newChild.setActualDim(null);
    }

    newChild.setBoundsSpec(spec.bounds);
    // Without its own setting, a part inherits the parent's value; createGlyphs passes 3 ("both").
    newChild.setScaleDimensions(getScaleDimensionsValueFor(spec.scaleDimensions, parentScaleDimensions));
    newChild.setMeta(PART, spec.part);
    newChild.setMeta(TYPE, spec.type);

    // apply styles
    if (null != style) {
      // The style is applied as a fill or as a stroke depending on whether the built shape is
      // filled.
      if (newChild.isFilled()) {
        StyleBuilder.setFilled(newChild, style);
      } else {
        StyleBuilder.setUnfilled(newChild, style, null);
      }
    }

    return (newChild);
  }

  /**
   * Indicates if this type of shape must be passed as a normalized shape already scaled to (1, 1)
   * 
   * @param type
   *          Shape type to test
   * 
   * @return <code>true</code> if this type of shape must be passed affined in a unit box
   */
  protected static boolean isPreAffinedShape(int type) {
    // 1002 and 1003 are the types marked as pre-affined; keep this in step with the 1002 checks in
    // setGlyphSizes.
    return (1002 == type) || (1003 == type);
  }

  /**
   * Builds / caches but the part style merged into the glyph's style.
   * 
   * @param parentStyle
   * @param partStyle
   * @return
   */
  private StyleSpec getMergedStyle(StyleSpec parentStyle, StyleSpec partStyle) {
    StyleSpec style;

    // Cached per parent/part style pair, so identical combinations share a single merged
    // StyleSpec.
    MergeStyleKey styleKey = new MergeStyleKey(parentStyle, partStyle);
    style = this.cachedStyles.get(styleKey);
    if (style == null) {
      style = StyleBuilder.mergeStylesForSymbols(parentStyle, partStyle);
      this.cachedStyles.put(styleKey, style);
    }

    return style;
  }

  /**
   * Makes the geom for a single part of a glyph shape
   * 
   * @param parentRect
   * @param style
   * @param boundsSpec
   * @param extent
   * @return
   */
  static Rect makeSingleGlyphShapeBounds(Rect parentRect, StyleSpec style, BoundsSpec boundsSpec, Dim extent) {
    Rect rect;

    // An explicit bounds spec takes precedence, and size, width and height in the style are then
    // ignored.
    if (boundsSpec != null) {
      Bounds bounds = new Bounds(boundsSpec, null);
      rect = bounds.getRectWithinParent(parentRect.getBounds());
      assert (rect != null);

      return (rect);

    }

    double x;
    double y;
    double width;
    double height;

    // With no style the part fills the whole parent rect.
    if (null == style) {
      return parentRect;
    }

    x = parentRect.getX();
    y = parentRect.getY();
    width = parentRect.getWidth();
    height = parentRect.getHeight();

    // Set uniform size first
    if (null != style.size) {
      // Relative sizes resolve against the larger side, e.g. a 20x10 parent with size "50%" gives
      // 10x10.
      double extentAvg = Math.max(parentRect.getWidth(), parentRect.getHeight());
      double extentExtentAvg = Math.max(extent.getWidth(), extent.getHeight());
      Double size = UnitConverter.convertLength(style.size, extentAvg, extentExtentAvg);
      if (null == size) {
        throw new SpecException("size could not be parsed.", ErrorCode.SPEC_INVALID_LENGTH, style.size.toString()); //$NON-NLS-1$
      }

      width = size;
      height = size;
    }

    // Then individual values
    if (null != style.width) {
      Double w = UnitConverter.convertLength(style.width, parentRect.getWidth(), extent.getWidth());
      if (null == w) {
        throw new SpecException("width could not be parsed.", ErrorCode.SPEC_INVALID_LENGTH, style.width.toString()); //$NON-NLS-1$
      }

      width = w;
    }

    if (null != style.height) {
      Double h = UnitConverter.convertLength(style.height, parentRect.getHeight(), extent.getHeight());
      if (null == h) {
        throw new SpecException("height could not be parsed.", ErrorCode.SPEC_INVALID_LENGTH, style.height.toString()); //$NON-NLS-1$
      }

      height = h;
    }

    rect = new Rect(x, y, width, height);

    return rect;
  }

  /**
   * Creates a path
   * 
   * @param pathString
   * @param style
   * @return the new shape
   */
  private static Shape makeGlyphPath(String pathString, StyleSpec style) {
    PolyGeom polyGeom = PolyGeom.makePolyGeom(pathString);
    Shape path = new Path(polyGeom.getX(), polyGeom.getY(), polyGeom.isClosed(), polyGeom.getTypes());
    path.setSnap(StyleBuilder.getSnap(style));

    return (path);
  }

  /**
   * Recursively creates a new set of glyphs for a shape
   * 
   * @param parentRect
   *          Parent shape bounds
   * @param specs
   *          Array of sub shape specs to build
   * @param parentStyle
   *          Parent shape style
   * 
   * @return New array of sub shapes generated
   */
  protected final Shape[] createGlyphs(Rect parentRect, SymbolShapeSpec[] specs, StyleSpec parentStyle) {
    // A null spec array yields null, not an empty array; callers must handle both.
    if (specs == null) {
      return null;
    }

    List<Shape> parts = new ArrayList<Shape>();
    for (SymbolShapeSpec spec : specs) {
      // Create part shape
      Rect rect = CustomGlyphBuilder.makeSingleGlyphShapeBounds(parentRect, spec.style, spec.bounds, this.extent);

      // Apply padding
      Insets insets = null;
      if (null != spec.style) {
        insets = Insets.makeForStylePadding(spec.style.padding, rect.getExtent(), this.extent);
        rect = insets.insetRect(rect);
      }

      // Create any child shape
      Shape[] subParts = this.createGlyphs(rect, spec.shape, parentStyle);

      // Create part geom itself, based on type
      Shape newChild = this.makeSingleGlyphShape(spec, rect, subParts, 3, parentStyle);
      if (newChild == null) {
        continue;
      }
      newChild.setInsets(insets);

      parts.add(newChild);

      // Children are also added flat to this list, after their parent, so they get sized as parts
      // of the glyph; type 1010 keeps its children to itself.
      if ((spec.shape != null) && (newChild.getType() != 1010)) {
        for (Shape subPart : subParts) {
          subPart.setContainingShape(newChild);
          parts.add(subPart);
        }
      }
    }

    return parts.toArray(new Shape[parts.size()]);
  }

}
