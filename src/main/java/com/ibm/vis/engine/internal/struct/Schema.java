/*
 * Represents a composite shape that groups child shapes, called parts, inside a rectangular
 * geometry. Transforms, row and key data, ids, transposition and invalidation all pass from the
 * schema down to its parts. Its bounds are the union of the parts' bounds, or its own rectangle
 * when it has no parts. Its scene node holds one child node per part. Serialization writes the
 * parts as an array, and ShapeFactory2 rebuilds them when the data is read back.
 */
package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.engine.internal.Bounds;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Geom;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableArray;
import com.ibm.vis.internal.serialize.objects.SerializableArtifact;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.scenetree.internal.SceneNodeFactory;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.internal.SchemaSceneNode;
import com.ibm.vis.spec.internal.BoundsSpec;

import java.util.ArrayList;
import java.util.List;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2011,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public class Schema extends Shape
{
    private boolean filled;
	private Shape[] parts;
    
    public static final String META_KEY_PART = "part";

	public Schema(double x, double y, double width, double height,
            Shape[] parts, boolean drawInsets)
	{
		// Type code 1010 identifies a schema; getType returns the same value, and ShapeFactory2
		// maps 1010 back to Schema when deserializing.
		super(1010);
		
		// setParts runs before geom is assigned; it turns null into an empty array and then
		// invalidates, which returns at once because no bounds are cached yet.
		this.setParts(parts);
		this.geom = new Rect(x, y, width, height);
        // The drawInsets argument becomes the filled flag that isFilled reports and that
        // serialization writes out.
        this.filled = drawInsets;
	}
	
	@Override
    public SceneNodeImpl createSceneNode()
    {
	    // The cast expects the node factory to return a SchemaSceneNode for this shape; each
	    // part's own scene node is then added as a child, so the node tree mirrors the part list.
	    SchemaSceneNode n = (SchemaSceneNode)SceneNodeFactory.createShapeNode(this);
	    for (Shape s : getParts())
        {
            n.addChild(s.createSceneNode());
        }
        return n;
    }

    @Override
	public Geom getRenderGeom(double scale)
	{
		// A schema supplies no render geometry of its own; its content comes from the child nodes
		// built in createSceneNode.
		return null;
	}

	@Override
	public int getType()
	{
		return 1010;
	}

	@Override
	public Geom asBasic()
	{
		return this.getBounds();
    }

    @Override
    public Shape makeGeometryClone()
    {
        // The clone gets a new Rect with the same position and size, but it receives the same part
        // array, so both schemas hold the same part objects. Since those parts already have a
        // containing shape, setParts leaves them pointing at the original.
        Schema schema = new Schema(((Rect) this.geom).getX(), ((Rect) this.geom).getY(), ((Rect) this.geom).getWidth(), ((Rect) this.geom).getHeight(), this.getParts(), this.filled);
        return schema;
    }

    @Override
    public boolean isFilled()
    {
        return this.filled;
    }

	@Override
	public void affine(double m00, double m10, double m01, double m11, boolean absolute)
    {
		// Unless absolute, parts are only scaled in the directions allowed by the canScale attributes
		super.affine(m00, m10, m01, m11, absolute);
		
		// Parts receive m00 as their x scale and m01 as their y scale, while m10 and m11 pass
		// through unchanged; for example, m00 = 2 with canScaleX false and absolute false gives
		// the parts an x scale of 1.
		double scaleX = m00;
		double scaleY = m01;

		if(!absolute)
		{
			if(!this.canScaleX())
				scaleX = 1;
			if(!this.canScaleY())
				scaleY = 1;
		}
			
		for(Shape part : this.getParts())
		{
			// Parts always receive absolute as false, whatever value this call was given.
			part.affine(scaleX, m10, scaleY, m11, false);
		}
	}

    @Override
    public void copyInfoFrom(Shape source)
    {
        super.copyInfoFrom(source);
        for(Shape part : this.getParts())
        {
            // Every part copies the same source info as the schema itself.
            part.copyInfoFrom(source);
        }
    }

    @Override
    protected Rect calculateBounds()
    {
        Rect bounds;
        // With no parts, the schema falls back to the bounds of its own rectangle.
        if (this.getParts().length == 0)
        {
            bounds = this.geom.getBounds();
        }
        else
        {
            Rect partBounds = this.getParts()[0].getBounds();
            double x = partBounds.getX();
            double y = partBounds.getY();
            double right = partBounds.getX() + partBounds.getWidth();
            double bottom = partBounds.getY() + partBounds.getHeight();
            for (int i = 1; i < this.getParts().length; i++)
            {
                partBounds = this.getParts()[i].getBounds();
                x = (x > partBounds.getX()) ? partBounds.getX() : x;
                y = (y > partBounds.getY()) ? partBounds.getY() : y;
                double partRight = partBounds.getX() + partBounds.getWidth();
                double partBottom = partBounds.getY() + partBounds.getHeight();
                right = (right < partRight) ? partRight : right;
                bottom = (bottom < partBottom) ? partBottom : bottom;
            }
            // Union of the part bounds: parts at (0,0,10,10) and (5,-2,10,4) give x 0, y -2, right
            // 15 and bottom 10, so the result is Rect(0,-2,15,12).
            bounds = new Rect(x, y, right - x, bottom - y);
        }
        return bounds;
    }

    @Override
    public void setRows(int[] rows)
    {
        super.setRows(rows);
        for (Shape part : this.getParts())
        {
            // Each part shares the same rows array and takes the schema's key, so the parts report
            // the same rows and key as their schema.
            part.setRows(rows);
            part.setKey(this.getKey());
        }
    }

    @Override
    public void setID(String id)
    {
        super.setID(id);
        // Every descendant, nested schemas included, is numbered in depth-first order after the
        // schema's id. A nested schema's setID first numbers its own descendants, but the outer
        // loop then overwrites them: root a with parts [S(c), d] ends with S = a_0, c = a_1 and d
        // = a_2.
        int i = 0;
        List<Shape> allShapes = new ArrayList<Shape>();
        this.getAllChildShapes(allShapes, this.getParts());
        for (Shape s : allShapes)
        {
            if (s instanceof Schema)
            {
                s.setID(id + '_' + i);
            }
            else
            {
                s.setID(id + '_' + i);
            }
            i++;
        }
    }

    /**
     * Appends each shape before its own children (pre-order), recursing only into Schema parts; a
     * null array adds nothing.
     */
    private void getAllChildShapes(List<Shape> target, Shape[] parts)
    {
        if (parts == null)
            return;

        for (int i = 0; i < parts.length; i++)
        {
            target.add(parts[i]);
            if (parts[i] instanceof Schema)
            {
                Schema s = (Schema) parts[i];
                getAllChildShapes(target, s.getParts());
            }
        }
    }

    @Override
    public Shape[] getParts()
    {
        return parts;
    }

    @Override
    public void transpose(Dim dim)
    {
        super.transpose(dim);
        for (Shape part : this.getParts())
            part.transpose(dim);
    }
	
	/**
	 * Searches the direct parts only and returns the first one whose part meta equals partName, or
	 * null when none matches.
	 */
	public Shape fetchPartByName(String partName)
	{
		if(this.getParts() != null)
		{
			for(Shape part : this.getParts())
			{
				assert part != null;
				
				String name = part.getMeta(META_KEY_PART); 
				
				if(name != null && name.equals(partName))
				{
					return part;
				}
			}
		}
		return null;
	}

    /**
     * Null becomes an empty array, so callers can iterate without a null check. A part that
     * already has a containing shape keeps it; only parts without one are attached to this schema.
     */
    public void setParts(Shape[] parts)
    {
        this.parts = parts;
        if (parts == null)
            this.parts = new Shape[0];
        for (Shape part : this.parts)
        {
            if (part.getContainingShape() == null)
            {
                part.setContainingShape(this);
            }
        }
        invalidate();
    }

    /**
     * Sets geom to the union of the bounds of all parts.
     */
    public void recalcuateBounds()
    {
        // Starts from a copy, so extendToRect does not alter the first part's bounds; unlike
        // calculateBounds, which only returns a Rect, this replaces geom with the union.
        Rect unionBounds = this.getParts()[0].getBounds().copy();
        for (int i = 1; i < this.getParts().length; i++)
        {
            Shape part = this.getParts()[i];
            unionBounds.extendToRect(part.getBounds());
        }
        this.geom = unionBounds.copy();
    }

    @Override
    protected Rect getEnclosedShapeBounds(BoundsSpec be)
    {
        Rect newBounds = this.getBounds();
        // The result is computed from a copy of the schema's own rectangle rather than the part
        // union returned by getBounds, so geom itself is not handed to Bounds.
        newBounds = (Rect) this.geom.copy();
        Bounds bounds = new Bounds(be, null);
        return bounds.getRectWithinParent(newBounds);
    }

    @Override
    protected void invalidate()
    {
        // When nothing is cached there is nothing to clear, so the parts are not visited either;
        // once bounds exist, the schema and every part are invalidated.
        if (this.getCachedBounds() == null)
            return;

        super.invalidate();

        if (this.parts != null)
        {
            for (Shape part : this.parts)
            {
                part.invalidate();
            }
        }
    }

    @Override
    public SerializableComposite createSerializableComposite()
    {
        SerializableComposite composite = super.createSerializableComposite();
        // Parts are written as an array next to the filled flag, and populateFromSerialized reads
        // the same ids back.
        composite.add(new SerializableArray("parts", parts));
        composite.addBoolean("filled", filled);
        return composite;
    }

    @Override
    public IRaveSerializable populateFromSerialized(SerializableComposite serialized)
    {
        super.populateFromSerialized(serialized);
        // false is the fallback passed to getBooleanValue when reading the filled flag.
        this.filled = serialized.getNodeById("filled").asPrimitive().getBooleanValue(false);
        SerializableComposite serializedParts = (SerializableComposite)serialized.getNodeById("parts");
        List<Shape> shapeParts = new ArrayList<Shape>();
        for (SerializableArtifact part : serializedParts.getNodes())
        {
            // Each serialized part is rebuilt by ShapeFactory2, which picks the class from its
            // shapeType. The array is then assigned directly rather than through setParts, so no
            // containing shape is set here.
            shapeParts.add(ShapeFactory2.createFromSerialized((SerializableComposite)part));
        }
        this.parts = shapeParts.toArray(new Shape[shapeParts.size()]);
        return this;
    }
}
