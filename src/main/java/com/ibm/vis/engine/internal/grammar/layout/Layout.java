/*
 * Base class for layouts. The final buildLayout method drives the steps: it picks a preferred size
 * when no extent is given, asks the subclass for element and non-element shapes, orients them,
 * gathers them into a ShapeList and moves them to the bounds origin. Subclasses must supply
 * element shapes and can override the other hooks, whose defaults do nothing or return simple
 * values.
 */
package com.ibm.vis.engine.internal.grammar.layout;

import com.ibm.vis.engine.internal.grammar.ShapeList;
import com.ibm.vis.engine.internal.struct.Insets;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Rect;

import java.util.ArrayList;
import java.util.List;

public abstract class Layout 
{
    protected final LayoutAdapter adapter;

    protected Layout(LayoutAdapter adapter)
    {
        this.adapter = adapter;
    }
    
    /**
     * Element shapes are requested first, so a subclass that records the row count there has it
     * when non-element shapes are made.
     */
    public final ShapeList buildLayout(int rows, Dim chartExtent, Rect bounds)
    {

            if( chartExtent == null )
                chartExtent = getPreferredSize(rows);
            
            List<Shape> elements = orientShapes(chartExtent, makeElementShapes(rows, chartExtent));
            List<Shape> nonElements = orientShapes(chartExtent, makeNonElementShapes(chartExtent));
            ShapeList shapes = new ShapeList();
            // Non-element shapes go into the list before element shapes.
            for( Shape ns : nonElements )
                shapes.addNonElementShape(ns);
            for( Shape es : elements )
                shapes.addElementShape(es);
            translateShapes(shapes, bounds);
            return shapes;
        
    }
    
    public void prepareForNewRows(int rows) {}


    protected void translateShapes(ShapeList shapes, Rect bounds)
    {
        for( Shape s : shapes.getAllShapes() )
        {
            // A scale of 1 on both axes makes this a pure shift by the bounds' x and y.
            s.affine(1, bounds.getX(), 1, bounds.getY(), true);
        }
    }
    
    public Dim getPreferredSize(int rows)
    {
      // Fallback size when a caller passes no chart extent and the subclass does not override
      // this.
      return new Dim(400, 400);  
    }
    
    public abstract List<Shape> makeElementShapes(int rows, Dim dimensions);
    
    public List<Shape> makeNonElementShapes(Dim dimensions)
    {
        return new ArrayList<Shape>();
    }
    
    public final LayoutAdapter getAdapter()
    {
        return this.adapter;
    }
    
    public boolean respectsTransforms()
    {
        return true;
    }
    
    public final List<Shape> orientShapes(Dim dimensions, List<Shape> shapes)
    {
    	// Shapes change in place and only when the adapter is oriented and the layout accepts
    	// transforms; the Y reflection happens before the X/Y swap.
    	if (adapter.isOriented() && respectsTransforms()) { 
    		for( Shape s : shapes )
    		{
    			if (adapter.isReflectY()) 
    				s.reflect(dimensions, true);

    			if (adapter.isSwapXY()) 
    				s.transpose(dimensions);
    		}
    	}

    	return shapes;
    }
    
    public String getDefaultOrientation()
    {
      return null;
    }

    public boolean applyStyles(Shape shape)
    {
  
      return false;
    }

    public boolean applyLabels(Shape shape, ShapeList shapes, boolean preference)
    {
      return false;
    }

    public Dim getDefaultShapeSize(Dim extent, int rows)
    {
      // The side length is sqrt(area / rows / 5), rounded and held between 10 and 60; a 400 by 400
      // extent with 10 rows gives sqrt(3200), about 56.6, rounded to 57, and zero rows gives 60.
      final double s = Math.round(Math.sqrt(extent.getWidth() * extent.getHeight() / rows / 5d));
      return new Dim(
          s < 10 ? 10 : s > 60 ? 60 : s,
          s < 10 ? 10 : s > 60 ? 60 : s
          );
    }

    public boolean needsAestheticsPreApplied()
    {
      return false;
    }

    public boolean isGraph()
    {
      return false;
    }

    protected Rect getPaddedBounds(Dim extent)
    {
      // Without spec padding the full extent is used from the origin; otherwise the padding is
      // turned into insets relative to the extent.
      if (getAdapter().getSpec().padding == null) {
        return new Rect(0, 0, extent.getWidth(), extent.getHeight());
      } else {
        final Insets ins = Insets.makeForStylePadding(getAdapter().getSpec().padding, extent, extent);
        return ins.insetRectFromDimension(extent);
      }
    }
    public Shape getLabelShape(Shape originalShape) {
      return originalShape;
    }
}
