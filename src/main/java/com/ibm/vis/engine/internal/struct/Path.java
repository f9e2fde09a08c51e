/*
 * Holds a path as parallel x/y point arrays with an optional control character for each point, and
 * turns them into render geometry by walking those characters. When there are no control
 * characters, the points are drawn as a polyline. Paths marked relative to their parent take their
 * points from normalized original coordinates scaled into the containing shape's bounds; other
 * paths use the inherited affine. Serialization writes and reads the types array alongside the
 * superclass state, under the key "types".
 */
package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.engine.internal.geom.GeomBuilder;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.scene.StyleBuilder;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.geom.Geom;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableCharArray;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.spec.internal.StyleSpec;

/**
 * Path (d) element
 */


@Copyright("\r\n\r\nLicensed Materials - Property of Example\r\n\r\nExample Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2011,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class Path extends PolyShape implements IRaveSerializable {
    /**
     * One control character per point, index-aligned with x and y; null means the points form a
     * plain polyline.
     */
    private char[] types;


    public Path(double[] x, double[] y, boolean fill, char[] types) {
        super(x, y, fill);
        this.types = types;
        // This length check only runs when assertions are enabled.
        assert(types == null || types.length == this.x.length);
    }


    /**
     * Create geometry from path types array.
     */
    @Override
    public Geom getRenderGeom(double renderError) {
        // A path with no points produces no geometry rather than an empty one.
        if (x == null || x.length == 0)
            return null;

        char[] controlCharacters = getTypes();
        if (controlCharacters == null) {
            // Without control characters the points form a polyline: a moveTo, then lineTos.
            controlCharacters = new char[x.length];
            for (int k = 0; k < x.length; k++) {
                controlCharacters[k] = (k == 0) ? 'M' : 'L';
            }
        }
        GeomBuilder gb = new GeomBuilder();

        int i = 0;
        while (i < x.length) {
            if (controlCharacters[i] == 'M') {
                gb.moveTo(x[i], y[i]);
                i += 1;
            } else if (controlCharacters[i] == 'L') {
                gb.lineTo(x[i], y[i]);
                i += 1;
            } else if (controlCharacters[i] == 'Q') {
                // A quadratic uses point i as the control point and i+1 as the end point, then
                // skips both. For example, types {'M','Q','x','L'} moves to point 0, curves
                // through points 1 and 2, ignores the character at index 2, and draws a line to
                // point 3.
                gb.quadTo(x[i],y[i], x[i + 1], y[i + 1]);
                i += 2;
            } else if (controlCharacters[i] == 'C') {
                // A cubic takes points i, i+1 and i+2 and advances by three, so the characters at
                // the two following indices are never read.
                gb.curveTo(x[i], y[i], x[i + 1], y[i + 1], x[i + 2], y[i + 2]);
                i += 3;
            } else if (controlCharacters[i] == 'Z') {
                gb.closePath();
                i += 1;
            } else {
                // Any character other than M, L, Q, C or Z stops rendering with an
                // illegal-argument engine error.
                throw new EngineException("Bad path control character '" + controlCharacters[i] + "'", ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
            }
        }

        // Filled paths are closed again here, even when they already end with Z.
        if (isFilled()) {
            gb.closePath();
        }
        Geom geom = gb.getGeom();
        return geom;
    }



    @Override
    public int getType() {
        return 1002;
    }


    @Override
    public char[] getTypes() {
        return types;
    }


    //For animation only: clone only geometry related stuff.
    @Override
    public Shape makeGeometryClone() {
        //copy the coords
        double[] xVal = new double[x.length];
        double[] yVal = new double[x.length];
        // The copy loop reads getTypes() for every point, so cloning needs a non-null types array
        // at least as long as x.
        char[] typesVal = new char[x.length];
        for (int i=0; i<typesVal.length; i++) {
            xVal[i] = x[i];
            yVal[i] = y[i];
            typesVal[i] = getTypes()[i];
        }

        Shape shape = new Path(xVal, yVal, this.isFilled(), typesVal);
        shape.setSnap(this.getSnap());
        shape.setStartArrowByName(this.getStartArrowName());
        shape.setEndArrowByName(this.getEndArrowName());
        return shape;
    }


    @Override
    public boolean contains(double ax, double ay) {
        // Hit testing uses the raw points as a polygon and ignores the control characters, so
        // curves are tested by their control points. Unfilled paths never contain a point.
        ShapePoly shapePoly = new ShapePoly(x, y, true, null);
        return isFilled() && shapePoly.contains(ax, ay);
    }


    @Override
    public void setDefaultStyle(StyleSpec dataInfo) {
        super.setDefaultStyle(dataInfo);
        // With no style spec, the default fill style is applied; otherwise the filled flag comes
        // from the spec.
        if (dataInfo == null) {
            StyleBuilder.setDefaultFillStyle(this);
        } else {
            StyleBuilder.setFilled(this, dataInfo);
        }
    }


    //Paths that have isRelativeToParent set are mapped into the bounds of their containing shape.
    @Override
    public void affine(double dx, double dy, double sf, double rot,boolean isFontSizeAdjusted) {
    	// In relative mode, dx, dy, sf and rot are ignored. Each original coordinate is a fraction
    	// of the enclosing bounds: with left 10, width 200 and original x 0.25, the new x is 10 +
    	// 0.25 × 200 = 60.
    	if (getContainingShape()!=null && isRelativeToParent()) {
            Rect shapeBounds = getContainingShape().getEnclosedShapeBounds(this.getBoundsSpec());
            double shapeWidth = shapeBounds.getWidth();
            double shapeHeight = shapeBounds.getHeight();
            double shapeX = shapeBounds.getTopLeft().getX();
            double shapeY = shapeBounds.getTopLeft().getY();

            for (int p=0; p<x.length; p++) {
                x[p] = shapeX+getOriginalX()[p]*shapeWidth;
                y[p] = shapeY+getOriginalY()[p]*shapeHeight;
            }
        }
    	else
    		super.affine(dx, dy, sf, rot, isFontSizeAdjusted);
        // Both branches change the coordinates, so cached state is invalidated afterwards.
        invalidate();
    }


    /**
     * Returns true if this shape is a Path that uses its bounds for the label.
     */
    public static boolean isBarLike(Shape elt) {
        // Non-Path shapes are never bar-like.
        if (elt instanceof Path) {
            return ((Path)elt).isUseBoundsForLabel();
        }
        return false;
    }


	//Serialization implementation here
    @Override
	public SerializableComposite createSerializableComposite() {
		SerializableComposite composite = super.createSerializableComposite();
		//add geometry.
		composite.add(new SerializableCharArray("types",types));

		return composite;
	}

	@Override
	public IRaveSerializable populateFromSerialized(SerializableComposite composite) {
		super.populateFromSerialized(composite);

		// The stored char array replaces the types array directly; its length is not checked
		// against the restored points.
		types=composite.getNodeById("types").asPrimitiveArray().getValuesAsChar();

		return this;
	}
}
