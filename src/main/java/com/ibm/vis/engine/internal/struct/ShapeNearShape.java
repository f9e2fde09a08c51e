/*
 * Places labels relative to shapes. getLabelShape decides which shape a label goes into: a chosen
 * part of a compound, the shape's own label shape, its container's, or the shape itself, with
 * type-1000 results shrunk to a rectangle. For polygons, an interior rectangle is found by
 * scanline-filling the outline onto a grid of about PREFERRED_GRID_POINTS cells and then searching
 * the filled cells for the largest block. A point just outside a polygon in an alignment direction
 * is found by bisection from an interior base point. All members are static and share no state.
 */
package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.engine.internal.Alignment;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Rect;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressWarnings({"nls","boxing"})
@Copyright("\r\n\r\nLicensed Materials - Property of Northwind\r\n\r\nNorthwind Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Northwind Ltd. 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\r\n\r\n")
public final class ShapeNearShape
{
	// Target cell count for the grid in makeShapeInsidePoly; columns and rows are chosen so their
	// product is near this and cells are near square.
	public static final int PREFERRED_GRID_POINTS = 256;

	/**
	 * 
	 * @param targetShape
	 *                the shape we are making a label for
	 * @param hAlign
	 *                horizontal alignment
	 * @param vAlign
	 *                vertical alignment
	 * @param position
	 *                "inside" or "outside"
	 * @param fit
	 *                "fit" if the label must fit into the inside of a circle
	 */
	public static Shape getLabelShape(Shape targetShape, String hAlign, String vAlign, String position, String fit)
	{
		Shape labelShape;
		// Compound shapes are narrowed to one part first; glyph-like shapes keep their whole form.
		if(targetShape.getParts()!=null && !targetShape.isGlyphLike())
			targetShape = getBestPartForLabel(targetShape, hAlign, vAlign);
		labelShape = targetShape.getLabelShape(hAlign, vAlign, position);
		// The first non-null result wins: the shape's own label shape, then its container's, then
		// the shape itself.
		if((labelShape==null) && (targetShape.getContainingShape()!=null))
			labelShape = targetShape.getContainingShape().getLabelShape(hAlign, vAlign, position);
		if(labelShape==null)
			labelShape = targetShape;
		// Type-1000 results become a rectangle from their bounds; the inner rectangle is forced
		// only for position "inside" with fit "fit".
		if(1000 == labelShape.getType())
			labelShape = getReducedBoundsWhenNeededForCircle(labelShape.getBounds(), hAlign, vAlign, "inside".equals(position) && "fit".equals(fit));
		return labelShape;
	}

    /**
	 * For the circle, reduce the bounds to the inside of a square, since we can
	 * guarantee that any corner will be inside the circle, but these likely
	 * won't. However, unless the label must fit inside, if we are aligned in
	 * the middle on either axis we need the full bounds to get the full label
	 * length.
	 * 
	 */
	public static Shape getReducedBoundsWhenNeededForCircle(Rect bounds, String hAlign, String vAlign, boolean neededInside)
	{
		// A null alignment counts as "middle" on that axis.
		boolean alignedOnDist = (hAlign==null) || hAlign.equals("middle");
		boolean alignedOnAns = (vAlign==null) || vAlign.equals("middle");
		// E.g. "left" with "top" reduces, but "left" with "middle" keeps the full bounds unless
		// neededInside.
		if(neededInside || ((!alignedOnDist) && (!alignedOnAns)))
		{
			// 2.82842712 is twice the square root of 2, so the rectangle's corners lie on the
			// ellipse that touches the bounds; a 100 by 100 box gives w of about 35.36 and a
			// centred 70.71 square.
			double w = bounds.getWidth()/2.82842712;
			double h = bounds.getHeight()/2.82842712;
			return ShapeFactory2.CreateRect(
			    bounds.getX() + bounds.getWidth()/2 - w,
			    bounds.getY() + bounds.getHeight()/2 - h,
			    2*w,
			    2*h
			);
		}
		else
		{
			return ShapeFactory2.CreateRect(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
		}
	}

	public static Shape makeShapeOutsidePoly(PolyShape poly, String hAlign, String vAlign)
	{
		Point newCenter = getPointOutsidePolyShape(poly, hAlign, vAlign);
		if(newCenter==null) return null;

        // a tiny circle stands in for the point
        return ShapeFactory2.CreateCircle(newCenter.getX(), newCenter.getY(), 0.01);
	}

	private static Point getPointOutsidePolyShape(PolyShape poly, String hAlign, String vAlign)
	{
		// For a concave polygon the centroid may lie outside, so the centre of the interior
		// rectangle from makeShapeInsidePoly is used instead.
		Point basePoint = poly.centroid();
		if(!poly.contains(basePoint.getX(), basePoint.getY()))
		{
            Shape anyShape = makeShapeInsidePoly(poly);
			if(anyShape==null) return null;
			basePoint = anyShape.getCenter();
		}
		Point offset = new Point(Alignment.getOffset(hAlign), Alignment.getOffset(vAlign));
		// Both offsets zero means centred on both axes, and the interior point itself is returned.
		if((offset.getX() == 0) && (offset.getY() == 0))
		{
			return basePoint;
		}
		else
		{
			return searchForOutside(poly, basePoint, offset);
		}
	}

	private static Point searchForOutside(PolyShape poly, Point basePoint, Point offset)
	{
		// A fraction t moves offset.x * t * width in x and offset.y * t * height in y.
		double radius = poly.getBounds().getWidth();
		double ysRadius = poly.getBounds().getHeight();
		final double RESOLUTION = 2;
		// startIn brackets a fraction taken as inside and startOut one taken as outside, starting
		// 5 percent past the full bounds.
		double startIn = 0;
		double startOut = 1.05;
		// Stops once the bracket spans at most 2 units on the larger dimension; 100 by 40 bounds
		// go 105, 52.5, 26.25, 13.1, 6.56, 3.28, 1.64, six probes.
		while((startOut - startIn) * Math.max(radius, ysRadius) > RESOLUTION)
		{
			double currentDist = (startIn + startOut) / 2;
			boolean in = poly.contains(basePoint.getX() + offset.getX() * currentDist * radius, basePoint.getY() + offset.getY() * currentDist * ysRadius);
			if(in)
			{
				startIn = currentDist;
			}
			else
			{
				startOut = currentDist;
			}
		}
		// The outer end of the bracket: the nearest probe that tested outside, or 1.05 if none
		// did.
		return new Point(basePoint.getX() + offset.getX() * startOut * radius, basePoint.getY() + offset.getY() * startOut * ysRadius);
	}


	public static Shape makeShapeInsidePoly(PolyShape poly)
	{
		PolyGeom polyGeom = PolyGeom.makeSegmented(poly.getXArray(), poly.getYArray(), poly.getTypes(), false);
		// Inset by 1 per side; under 1 unit left in either direction gives null.
		Rect bounds = polyGeom.getBounds().inset(1);
		if((bounds.getWidth()<1) || (bounds.getHeight()<1)) return null;
		// A 200 by 50 box gives sqrt(256*4) = 32 columns and round(256/32) = 8 rows, cells 6.25
		// square; clamping keeps extreme ratios within 1 to 256.
		int bestXCount = (int)Math.round(Math.sqrt(PREFERRED_GRID_POINTS*bounds.getWidth()/bounds.getHeight()));
		if(bestXCount<1) bestXCount = 1; else if(bestXCount>PREFERRED_GRID_POINTS) bestXCount = PREFERRED_GRID_POINTS;
		int bestYCount = (int)Math.round((double)PREFERRED_GRID_POINTS/bestXCount);
		boolean[][] mask = rasterize(bestXCount, bestYCount, bounds, polyGeom.getX(), polyGeom.getY());
		if(mask==null) return null;
		return maximalRectInRaster(bestXCount, bestYCount, bounds, mask);
	}

	// Scanline-fills the closed polygon xs/ys on a countY by countX grid over bounds, in cell
	// units, sampling each row at its integer height; returns flags[row][column], or null when no
	// cell is set.
	private static boolean[][] rasterize(int countX, int countY, Rect bounds, double[] xs, double[] ys)
	{
		int sides = xs.length-1;
		boolean[][] flags = new boolean[ countY][];
		int totalInsideCount = 0;

		ArrayList anEdges = new ArrayList();
		double pixelWidth = bounds.getWidth()/countX;
		double pixelHeight = bounds.getHeight()/countY;

		// Seeded with the last vertex so the first edge closes the loop to vertex 0.
		double lastXs = (xs[xs.length-1] - bounds.getX())/pixelWidth;
		double lastYs = (ys[ys.length-1] - bounds.getY())/pixelHeight;

		for(int i = 0; i<=sides; i++)
		{
			RasterEdgeData ed = new RasterEdgeData();
			double xc = (xs[i] - bounds.getX())/pixelWidth;
			double yc = (ys[i] - bounds.getY())/pixelHeight;
			double saveXc = xc;
			double saveYc = yc;
			// small offset so that vertices do not land on exactly the same height
			yc += (i+1)*1.23e-06;

			double xEnd, yEnd, xStart, yStart;
			// Orients each edge so yStart is its smaller y, ties broken by x.
			if((yc < lastYs ) || ((yc == lastYs) && (xc < lastXs )))
			{
				yEnd = lastYs; yStart = yc;
				xEnd = lastXs; xStart = xc;
			}
			else
			{
				yStart = lastYs; yEnd = yc;
				xStart = lastXs; xEnd = xc;
			}

			// i0 is the first integer row at or after yStart and i1 the last before yEnd; yStart
			// 2.3 and yEnd 5.0 give rows 3 to 4, so a shared vertex row is counted once.
			if(yStart==Math.floor(yStart))
				ed.i0 = (int)(Math.floor(yStart));
			else
				ed.i0 = (int)(Math.floor(yStart))+1;

			if(yEnd==Math.floor(yEnd))
				ed.i1 = (int)(Math.floor(yEnd)-1);
			else
				ed.i1 = (int)(Math.floor(yEnd));

			// A horizontal edge gets a non-finite dx, but always has i1 < i0 and is dropped next
			// line.
			ed.dx = (xEnd-xStart) / (yEnd-yStart);
			ed.x = xStart + ed.dx * (ed.i0-yStart);
			if(ed.i1>=ed.i0) anEdges.add(ed);
			// The unjittered values start the next edge.
			lastXs = saveXc;
			lastYs = saveYc;
		}

		// The row loop takes edges in list order only while i0 equals the row, so this order is by
		// i0.
		BasicFactory.sortList(anEdges, new RasterEdgeDataYComparator());

		int ednx = 0;
		ArrayList anActive = new ArrayList();

		for(int i = 0; i<flags.length; i++)
			flags[i] = new boolean[countX];

		for(int j = 0; j<countY; j++)
		{
			ArrayList anNewActive = new ArrayList();
			// Edges past their last row drop out; the rest advance one row.
			for(Iterator rasterEdgeData = anActive.iterator(); rasterEdgeData.hasNext();)
			{
				RasterEdgeData ed1 = (RasterEdgeData)rasterEdgeData.next();
				if(ed1.i1>=j)
				{
					ed1.x += ed1.dx;
					anNewActive.add(ed1);
				}
			}
			anActive = anNewActive;
			// Edges joining now are added after the advance, so x stays at their row-i0 crossing.
			if(ednx<anEdges.size())
			{
				RasterEdgeData ed2 = (RasterEdgeData)anEdges.get(ednx);
				while(ed2.i0==j)
				{
					anActive.add(ed2);
					ednx++;
					if(ednx>=anEdges.size()) break;
					ed2 = (RasterEdgeData)anEdges.get(ednx);
				}
			}

			// Sorted crossings pair up into inside spans under the even-odd rule.
			BasicFactory.sortList(anActive, new RasterEdgeDataXComparator());

			for(int i2 = 0; i2+1<anActive.size(); i2 += 2)
			{
				RasterEdgeData d0 = (RasterEdgeData)anActive.get(i2);
				RasterEdgeData d1 = (RasterEdgeData)anActive.get(i2+1);
				int rasXStart = (int)Math.floor(d0.x);
				// The +1 includes the cell holding the right crossing.
				int rasXEnd = (int)Math.floor(d1.x) + 1;
				rasXStart = Math.max(0, rasXStart);
				rasXEnd = Math.min(countX, rasXEnd);

				for(int k = rasXStart; k<rasXEnd; k++)
				{
					flags[j][k] = true;
					totalInsideCount++;
				}
			}
		}

		if(totalInsideCount==0) return null;

		return flags;
	}

	// Finds the largest-area block of filled cells by dynamic programming from the bottom-right
	// and maps it into bounds. dpRow holds one PotentialRect per row for the current column;
	// dpRow[countY] stays NONE as the cell below the last row.
	@SuppressWarnings("null")
    private static Shape maximalRectInRaster(int countX, int countY, Rect bounds, boolean[][] flags)
	{
		PotentialRect dpRow[] = new PotentialRect[ countY+1];
		for(int i = 0; i<dpRow.length; i++)
			dpRow[i] = PotentialRect.NONE;

		// find the PotentialRect with max area
		int bestRow = -1, bestCol = -1, bestWidth = 0, bestHeight = 0;

		// walk the columns from right to left
		for(int x = countX-1; x>=0; x--)
		{
			for(int y = countY-1; y>=0; y--)
			{
				if(flags[y][x])
				{
					// dpRow[y] still holds the column to the right
					PotentialRect righty = dpRow[y]; // dpRow[y,x+1]
					PotentialRect downy = dpRow[y+1]; // dpRow[y+1,x]
					PotentialRect newbie = new PotentialRect(righty, downy); // dpRow[y,x]
					// With >= an equal area takes over, so ties go further left, then further up.
					if((newbie.getBestWidth() * newbie.getBestHeight()) >= (bestWidth * bestHeight))
					{
						bestCol = x;
						bestRow = y;
						bestWidth = newbie.getBestWidth();
						bestHeight = newbie.getBestHeight();
					}
					dpRow[y] = newbie;
				}
				else
				{
					dpRow[y] = PotentialRect.NONE;
				}
			}
		}
		// Bounds x 10, width 200, countX 32 and bestCol 4 give a left edge of 10 + 800/32 = 35.
		Shape maxRect = ShapeFactory2.CreateRect(bounds.getX()+(bounds.getWidth()*bestCol)/countX, bounds.getY()+(bounds.getHeight()*bestRow)/countY,
		    (bounds.getWidth()*bestWidth)/countX, (bounds.getHeight()*bestHeight)/countY);
		return maxRect;
	}

	// Chooses the part to label: the spot is the bounds centre moved by each axis offset times
	// half the size, and parts are scanned in order keeping a running best. Null when there are no
	// parts.
	private static Shape getBestPartForLabel(final Shape compound, String hAlign, String vAlign)
	{
		Shape bestablePart = null;
		Rect bounds = compound.getBounds();
		Point alignSpot = new Point(bounds.getCenterX()+Alignment.getOffset(hAlign)*bounds.getWidth()/2,
		    bounds.getCenterY()+Alignment.getOffset(vAlign)*bounds.getHeight()/2);

		for(Shape part : compound.getParts())
		{
			if(betterForLabel(part, bestablePart, alignSpot))
			{
				bestablePart = part;
			}
		}

		return bestablePart;
	}

	// Any part beats none; more than twice the area wins, under half loses, otherwise the centre
	// nearer alignSpot wins, with the incumbent keeping exact ties. Best area 10: candidate 25
	// wins on area, 15 goes to distance.
	private static boolean betterForLabel(Shape partProb, Shape bestablePart, Point alignSpot)
	{
		if(bestablePart==null) return true;
		double areaProb = partProb.area();
		double areaTmp = bestablePart.area();
		if(areaProb>2*areaTmp) return true; // check largest area first
		if(areaTmp>2*areaProb) return false;
		return (alignSpot.distance(partProb.getCenter()) < alignSpot.distance(bestablePart.getCenter()));
	}
}
