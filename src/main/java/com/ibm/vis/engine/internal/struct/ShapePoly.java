/*
 * Represents a path shape as parallel x and y arrays with optional per-point path type characters.
 * Render geometry comes from an attached PolyPathMaker when there is one, otherwise from walking
 * the points as lines or typed path commands. A non-zero nonTopPointsCount marks a subset of
 * points as the top outline; createOutlineShape copies that subset into a separate open shape, and
 * createSceneNode renders this shape and that outline together as one group. Serialization stores
 * the geometry and the path maker type.
 */
package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.engine.internal.ColorNew;
import com.ibm.vis.engine.internal.ColorUtil;
import com.ibm.vis.engine.internal.Fill;
import com.ibm.vis.engine.internal.Stroke;
import com.ibm.vis.engine.internal.geom.GeomBuilder;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.geom.Geom;
import com.ibm.vis.geom.GeomFactory;
import com.ibm.vis.geom.Poly;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;

/**
 * ShapePoly contains the paths for a path style of shape. These shape paths may
 * have types associated if there are curves. Shape points without types mean
 * there are <i>only</i> lines.
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Northwind\r\n\r\nNorthwind Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Northwind Ltd. 2011, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\r\n\r\n")
public class ShapePoly extends PolyShape
{
	/**
	 * When set, getRenderGeom delegates to it entirely, and outline shapes get a
	 * SmoothPolyPathMaker.
	 */
	private PolyPathMaker pathMaker;
    /**
     * 0 means no top outline, -1 leaves out the first and last points, and n > 0 leaves out the
     * last n points.
     */
    private int nonTopPointsCount;

    public ShapePoly(double[] xs, double[] ys, boolean isLoop, PolyPathMaker makr)
	{
		super(xs, ys, isLoop);
		pathMaker = makr;
        // Goes through the setter, so invalidate is called too.
        setNonTopPointsCount(0);
        // getGeom and serialization use this; rendering rebuilds from x, y and types.
        geom = new Poly(xs, ys, isLoop);
	}

    /**
     * When an outline is drawn, the area and its top outline are rendered
     * together as a group.
     */
    @Override
    public SceneNodeImpl createSceneNode()
	{
        Shape outlineShape = createOutlineShape();
        // Grouping happens only when an outline can be built and a stroke would be drawn.
        if(outlineShape != null && hasRenderStroke())
        {
            return createAreaElementSceneNode(outlineShape);
        }
        return super.createSceneNode();
	}

    private SceneNodeImpl createAreaElementSceneNode(Shape outlineShape)
    {
        // Captured first because later steps copy info onto other shapes and clear this shape's
        // stroke and outline.
        String copyID = getID();
        String copyKey = getKey();
        Stroke thisStroke = getStroke();
        ColorNew thisOutline = getOutline();

        Shape sideShape = this;
        
        // Copies info while this shape still has its stroke and outline; fill, outline and stroke
        // are overridden below.
        outlineShape.copyInfoFrom(this);
        
        Rect bounds = getBounds();
        // The group spans this shape's bounds, with the area listed before the outline.
        Schema group = new Schema(
            bounds.getX(), bounds.getY(),bounds.getWidth(), bounds.getHeight(),
            new Shape[]{
                sideShape,
                outlineShape
            },
            isFilled()
        );
        group.copyInfoFrom(this);
        group.setID(copyID);
        group.setKey(copyKey);

        sideShape.setKey(copyKey);
        outlineShape.setKey(copyKey);
        
        // This shape itself is changed here: it loses stroke and outline so only the outline child
        // draws the line.
        sideShape.setStroke(null);
        sideShape.setOutline(null);
        // Missing values fall back to the default stroke colour and Stroke.DEFAULT_STROKE.
        if(thisOutline==null) thisOutline = ColorUtil.getDefaultStrokeColor();
        if(thisStroke==null) thisStroke = Stroke.DEFAULT_STROKE;

        // The outline child is filled with the outline colour as well as stroked with it.
        outlineShape.setFill(Fill.makeSolid(thisOutline));
        outlineShape.setOutline(thisOutline);
        outlineShape.setStroke(thisStroke);

        return group.createSceneNode();
    }

    /**
     * @return the path geometry
     */
    @Override
    public Geom getGeom()
    {
        return this.geom;
    }

    @Override
    public Geom getRenderGeom(double snRad)
    {
        double[] thisx = x;
        // No points gives no geometry.
        if ((thisx == null) || (thisx.length == 0)) return null;

        final PolyPathMaker makr = getPathMaker();

        // A path maker overrides both the plain and the typed walk below.
        if(makr!=null) return makr.makeGeom(this);

        GeomBuilder bld = new GeomBuilder();
        // without types the points are joined by lines
        if(this.getTypes() == null)
        {
            bld.moveTo(thisx[0], y[0]);
            for(int i = 1; i<thisx.length; i++)
                bld.lineTo(thisx[i], y[i]);
            // Without types the path closes only when filled.
            if(isFilled()) bld.closePath();
        }
        else
        {
            char[] typs = this.getTypes();
            // Types index per point; each command consumes as many points as it needs and skips
            // their type entries, so M, Q, any, L over four points give moveTo(p0), quadTo(p1,
            // p2), lineTo(p3).
            for(int i = 0; i<thisx.length;/* incremented in switch */)
            {
                switch(typs[i])
                {
                    case 'M':
                        bld.moveTo(thisx[i], y[i]);
                        i++;
                        break;
                    case 'L':
                        bld.lineTo(thisx[i], y[i]);
                        i++;
                        break;
                    case 'Q': // a quadratic curve takes 2 points, one control point and the end point
                        bld.quadTo(thisx[i], y[i], thisx[i+1], y[i+1]);
                        i += 2;
                        break;
                    case 'C': // a cubic curve takes 3 points, two control points and the end point
                        bld.curveTo(thisx[i], y[i], thisx[i+1], y[i+1], thisx[i+2], y[i+2]);
                        i += 3;
                        break;
                    // Z still takes one point slot whose coordinates are not used.
                    case 'Z':
                        bld.closePath();
                        i++;
                        break;
                    default:
                        // Any other character ends the walk with an EngineException.
                        throw new EngineException("Bad path control character '"+typs[i]+"'", ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
                }
            }
        }
        return bld.getGeom();
    }

    @Override
    public int getType()
    {
        return 1003;
    }

    @Override
    public Shape getLabelShape(String hAlign, String vAlign, String orientation)
    {
        Shape result;
        // Glyph-like shapes get a circle on the bounds centre with radius the mean of half-width
        // and half-height; 10 by 6 bounds give radius 4.
        if(isGlyphLike())
        {
            Rect bounds = getBounds();
            double radius = (bounds.getWidth() + bounds.getHeight()) / 4.0;
            result = ShapeFactory2.CreateCircle(bounds.getX() + bounds.getWidth() / 2, bounds.getY() + bounds.getHeight() / 2,
                    radius);
        }
        else
        {
            result = super.getLabelShape(hAlign, vAlign, orientation);
        }
        return result;
    }

    @Override
    public Shape makeGeometryClone()
    {
        // The clone holds its own coordinate arrays; the fill flag, the same path maker object and
        // the snap carry over.
        double[] copyX = new double[x.length], copyY = new double[x.length];
        for(int i = 0; i<x.length; i++)
        {
            copyX[i] = x[i];
            copyY[i] = y[i];
        }
        Shape csh = new ShapePoly(copyX, copyY, isFilled(), getPathMaker());
        csh.setSnap(this.getSnap());
        return csh;
    }

    public Shape createOutlineShape()
    {
        int notCount = getNonTopPointsCount();
        // Null when there is no subset or too few points remain: -1 needs at least three points, n
        // > 0 needs more than n.
        if((notCount == 0) || ((notCount == -1) && (x.length <= 2)) || ((notCount > 0) && (x.length <= notCount))) return null;
        double[] okX, okY;
        // With six points, -1 keeps points 1 to 4 and 2 keeps points 0 to 3.
        if(getNonTopPointsCount() == -1)
        {
            okX = new double[x.length - 2];
            okY = new double[y.length - 2];
            for(int i = 0; i<x.length - 2; i++)
            {
                okX[i] = x[i + 1];
                okY[i] = y[i + 1];
            }
        }
        else
        {
            okX = new double[x.length - getNonTopPointsCount()];
            okY = new double[y.length - getNonTopPointsCount()];
            for(int i = 0; i<okX.length; i++)
            {
                okX[i] = x[i];
                okY[i] = y[i];
            }
        }
        // The outline is open (loop flag false) and is smoothed whenever this shape has any path
        // maker.
        SmoothPolyPathMaker polMaker = null;
        if(getPathMaker() != null) polMaker = new SmoothPolyPathMaker();
        ShapePoly areaShape = new ShapePoly(okX, okY, false, polMaker);
        areaShape.setSnap(getSnap());
        return areaShape;
    }
    
    /**
	 * @return the pathMaker
	 */
    public final PolyPathMaker getPathMaker()
	{
        return pathMaker;
	}

    /**
     * Returns how many points are not part of the top outline; -1 means the
     * first and the last point.
     * 
     * @return the non-top points count
     */
    public int getNonTopPointsCount()
    {
        return nonTopPointsCount;
    }

    /**
     * Sets the non-top points count and invalidates the shape.
     * 
     * @param value
     */
    public void setNonTopPointsCount(int value)
    {
        this.nonTopPointsCount = value;
        // Every change invalidates, since the count decides which points the outline uses.
        this.invalidate();
    }

    
    @Override
    public SerializableComposite createSerializableComposite()
    {
        SerializableComposite result = super.createSerializableComposite();
        result.add(new SerializableObject("geom", geom));
        // Written only when a path maker exists; on reading, -1 is the fallback passed to
        // ShapeFactory2.createPolyPathMakerFromType.
        if (pathMaker != null)
            result.addInteger("pathMakerType", pathMaker.getType());
        return result;
    }

    @Override
    public IRaveSerializable populateFromSerialized(SerializableComposite serialized)
    {
        // Base state is restored first, then the path maker and geometry.
        super.populateFromSerialized(serialized);
        pathMaker = ShapeFactory2.createPolyPathMakerFromType(serialized.getNodeById("pathMakerType").asPrimitive().getNumberValue(-1).intValue());
        geom = GeomFactory.createFromSerialized((SerializableComposite) serialized.getNodeById("geom"));
        return this;
    }
	
}
