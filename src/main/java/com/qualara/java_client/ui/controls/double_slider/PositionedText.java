package com.qualara.java_client.ui.controls.double_slider;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.font.TextAttribute;
import java.awt.geom.AffineTransform;
import java.awt.geom.Dimension2D;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.CharacterIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * A vector graphic text block.
 * The text can be composed of one or more text runs, each of which may be shown
 * in a different font and/or color.
 * The PositionedText can be drawn on a Graphics2D using draw() and can be centered
 * at a point using centerAt().
 * The PositionedText has several rectangular boundaries: one for the non-transformed text,
 * one for the text expanded to its border and one for the text expanded to its margins.
 * These boundaries are used when positioning the text on the canvas.
 */
public class PositionedText {
    private final AttributedCharacterIterator text;  //text attributed with font, style, etc.  May be null for a completely blank set of text
    private TextContext context;    //The text context used when laying out the text
    private final Shape[] boundaries; //Boundary box for the un-transformed text (no reorientation), and for the logical bounds of the text including margins

    private TextRun[] runs;   //The runs of text to plot
    private int visibleCharacters;  //The number of characters in this that
    //got plotted.  This is *always* re-calculated when the text is refigured. *
    private Shape shape;   //The shape, if any around which this text wraps


    enum BoundaryOption {
        UNTRANSFORMED,
        LOGICAL,
        LOGICAL_WITH_MARGINS
    }

    private PositionedText(AttributedCharacterIterator text, TextContext context) {
        // The first character must carry a FONT attribute unless the iterator is empty; an empty
        // iterator is allowed and only passes because first() returns DONE.
        assert text.first() == CharacterIterator.DONE || text.getAttribute(TextAttribute.FONT) != null : "Iter passed to PositionedText did not have a defined font ";

        this.text = text;
        this.context = context;

        boundaries = new Shape[BoundaryOption.values().length];
    }

    /**
     * @return The text context used when drawing this
     */
    public TextContext getContext() {
        return context;
    }


    /**
     * Returns the number of characters of text positioned inside a container (see makeAroundShape)
     */
    public int getVisibleCharacterCount() {
        return visibleCharacters;
    }

    /**
     * @return The shape, if any, around which this text is positioned.
     */
    public Shape getShape() {
        return shape;
    }

    /**
     * Draw the text on g
     */
    public void draw(Graphics2D g, Paint fillAndStrokePaint) {
        BoxDecoration decoration = context.getDecoration();
        if (decoration != null) {
            drawDecoration(g, decoration);
        }
        drawText(g, fillAndStrokePaint);
    }


    /**
     * Draw the box behind the text, if any
     */
    private void drawDecoration(Graphics2D g, BoxDecoration decoration) {
        Shape boundary = getBoundary(BoundaryOption.LOGICAL.ordinal());
        if (boundary == null) {
            return;
        }
        g.setPaint(decoration.getFillPaint());
        g.fill(boundary);
        g.setPaint(decoration.getBorderColor());
        g.setStroke(decoration.getBorderStroke());
        g.draw(boundary);
        // Resets to a default stroke so the decoration's border stroke does not carry over into
        // the text drawing that follows.
        g.setStroke(new BasicStroke());
    }

    private void drawText(Graphics2D g, Paint fillAndStrokePaint) {
        g.setPaint(fillAndStrokePaint);
        g.setFont(context.getFont());
        for (TextRun run : runs) {
            //If the color is specified as an attribute, use it.
            if (run.iter.getAllAttributeKeys().contains(TextAttribute.FOREGROUND)) {
                // The iterator is reset to its first character so that the foreground is read from
                // the start of the run. The color is assumed to be a Color, and paint is restored
                // after each run so the next run defaults to the given paint.
                run.iter.first();
                Color color = (Color) run.iter.getAttribute(TextAttribute.FOREGROUND);
                g.setPaint(color);
            } else {
                g.setPaint(fillAndStrokePaint);
            }

            g.drawString(run.iter, run.x, run.y);
            g.setPaint(fillAndStrokePaint);
        }
    }

    /**
     * Center the text at the specified point;
     */
    public void centerAt(Point2D p) {
        Rectangle2D bounds = getBoundary(BoundaryOption.LOGICAL.ordinal()).getBounds2D();
        // A zero-angle rotation leaves the points unchanged. The centers are compared in the same
        // frame the runs are moved in.
        AffineTransform rotator = AffineTransform.getRotateInstance(0);
        Point2D logicalCenter = rotator.transform(new Point2D.Double(bounds.getCenterX(), bounds.getCenterY()), null);
        Point2D destinationPoint = rotator.transform(p, null);

        double deltaX = destinationPoint.getX() - logicalCenter.getX();
        double deltaY = destinationPoint.getY() - logicalCenter.getY();
        //Change the locations of ever text run to shift it
        for (TextRun run : runs) {
            run.setLocation(run.getX() + deltaX, run.getY() + deltaY);
        }

        //Reset the cached boundaries.
        boundaries[BoundaryOption.UNTRANSFORMED.ordinal()] = null;
        boundaries[BoundaryOption.LOGICAL.ordinal()] = null;
        boundaries[BoundaryOption.LOGICAL_WITH_MARGINS.ordinal()] = null;
    }

    public Shape getBoundary(int boundary) {
        // The untransformed rectangle is computed first because the logical boundaries are derived
        // from it. centerAt clears all three entries, so the next call rebuilds them from the
        // shifted runs.
        if (boundaries[BoundaryOption.UNTRANSFORMED.ordinal()] == null) {
            boundaries[BoundaryOption.UNTRANSFORMED.ordinal()] = makeUntransformedBoundary(0, Integer.MAX_VALUE, true);
        }

        if (boundaries[boundary] == null) {
            Rectangle2D rect = (Rectangle2D) boundaries[BoundaryOption.UNTRANSFORMED.ordinal()];
            BoxDecoration decoration = context.getDecoration();
            if (boundary == BoundaryOption.LOGICAL.ordinal()) {

                // This needs a non-null decoration whenever a LOGICAL or LOGICAL_WITH_MARGINS
                // boundary is requested for the first time, and drawDecoration and makeAroundShape
                // both request one.
                rect = decoration.expandToBorder(rect);
            } else if (boundary == BoundaryOption.LOGICAL_WITH_MARGINS.ordinal()) {
                rect = decoration.expandToMargin(rect);
            }
            boundaries[boundary] = rect;
        }

        return boundaries[boundary];
    }

    private TextContext getContextWithFontUsed() {
        if (text == null) {
            return context;
        }

        text.setIndex(0);
        Font maxFont = getMaximumFont(text);
        if (maxFont == null) {
            return context;
        }

        // Clones the context so that setting the largest font does not change the shared context
        // used for drawing.
        TextContext contextWithFont = (TextContext) context.clone();
        contextWithFont.setFont(maxFont);

        return contextWithFont;
    }


    /**
     * Return a box representing the current logical bounds of this text, expressed in the coordinate system of the original text
     *
     * @param firstPosition - the position of the first character of the string to include, 0 is the first character, 1 is the second, etc.
     * @param lastPosition  - the position of the last character to include
     * @param entireWords   - if false, a run must overlap the range by at least one character to be included
     */
    public Rectangle2D makeUntransformedBoundary(int firstPosition, int lastPosition, boolean entireWords) {
        double xMin = Double.POSITIVE_INFINITY;
        double xMax = Double.NEGATIVE_INFINITY;

        Rectangle2D bounds = getContextWithFontUsed().getMaxCharBounds(text);

        int position = 0;

        int firstRun = -1;
        int lastRun = -1;
        for (int i = 0; i < runs.length; i++) {
            TextRun run = runs[i];

            int textLength = run.length();

            int slop = 0;
            if (!entireWords) {
                slop = 1;
            }
            // With entireWords false, slop is 1, so a run counts only if the range covers at least
            // one of its characters rather than just touching its ends. Example: a run at
            // positions 10..15 with the range 15..20 is included with slop 0 but skipped with slop
            // 1.
            if (firstPosition <= position + textLength - slop && lastPosition >= position + slop) {
                if (firstRun < 0) {
                    firstRun = i;
                }
                lastRun = i;
                xMin = Math.min(xMin, run.getX());
                double xMaxRun = run.getX() + context.measureWidth(run.getIterator());
                xMax = Math.max(xMax, xMaxRun);
            }
            position += textLength;
        }

        // If no run matched the range, firstRun and lastRun are still -1 and this index throws;
        // callers must pass a range that overlaps at least one run.
        double firstOuterY = runs[firstRun].getY();
        double lastOuterY = runs[lastRun].getY();
        // The vertical extent goes from the highest baseline plus the font's ascent offset (getY
        // is negative above the baseline) to the lowest baseline plus the descent. Example:
        // baselines at 20 and 40 with char bounds y=-12, maxY=4 give a top of 8 and a bottom of
        // 44.
        double yMinChar = Math.min(firstOuterY, lastOuterY) + bounds.getY();
        double yMaxChar = Math.max(firstOuterY, lastOuterY) + bounds.getMaxY();

        Rectangle2D boundary = new Rectangle2D.Double(xMin, yMinChar, xMax - xMin, yMaxChar - yMinChar);

        return boundary;
    }

    /**
     * Position the text inside the rectangle defined by bounds: update runs to contain all of the runs needed to display it
     */
    private Rectangle2D positionInside(Shape bounds) {
        Rectangle2D max = getMaximalRectangleInside(bounds);

        //Now, shrink it to the margin the text should go in:
        Rectangle2D box = context.getDecoration().shrinkByMargin(max);

        final float MARGIN = 0;

        float lineHeight = (float) -context.getMaxCharBounds().getY();

        float fontSize = context.getFont().getSize2D();

        float boxWidth = (float) (box.getWidth() - MARGIN);
        double boxHeight = box.getHeight();

        //Recalculate the number of visible characters
        visibleCharacters = 0;

        LinkedList<TextRun> lRuns = makeUnindentedRuns(boxWidth, boxHeight, fontSize, lineHeight);

        runs = lRuns.toArray(new TextRun[lRuns.size()]);

        for (TextRun run : runs) {
            visibleCharacters += run.length();
        }
        return box;
    }

    private LinkedList<TextRun> makeUnindentedRuns(float boxWidth, double boxHeight, float fontSize, float lineHeight) {
        LinkedList<TextRun> lRuns = new LinkedList<>();
        List<AttributedCharacterIterator> subIters = Collections.singletonList(text);

        LinkedList<AttributedCharacterIterator> runs = new LinkedList<>();
        for (AttributedCharacterIterator subIter : subIters) {
            // There is only one element here, so this limit never triggers and every iterator is
            // laid out as one line.
            if (runs.size() > 1) {
                break;
            }
            runs.add(subIter);

        }

        makeRuns(runs.toArray(new AttributedCharacterIterator[runs.size()]),
                lRuns,
                boxWidth,
                boxHeight,
                fontSize,
                lineHeight,
                0,
                0);
        return lRuns;
    }

    /**
     * Make runs for the iterators in the array, one line per iterator
     *
     * @param subIters    The sub iterators to make runs for
     * @param destination The LinkedList of TextRuns to append the runs to
     * @param boxWidth    The width of the box the runs are centered in
     * @param boxHeight   The height in pixels of the box to fit this in
     * @param fontSize    The height advanced per line
     * @param lineHeight  The distance from the top of a line to its baseline
     * @param originX     The x-position of the left edge of the box
     * @param originY     The y-position of the top of the first line
     * @return The y-position below the last line
     */
    private float makeRuns(AttributedCharacterIterator[] subIters,
                          LinkedList<TextRun> destination,
                          float boxWidth,
                          double boxHeight,
                          float fontSize,
                          float lineHeight,
                          float originX,
                          float originY) {
        float verticalSpace = 0;

        for (AttributedCharacterIterator item : subIters) {
            // The 0.05 allowance keeps a line whose bottom lands exactly on the box bottom from
            // being dropped by float rounding.
            if (originY + fontSize < (boxHeight + .05)) {
                makeHorizontalRunInside(item, originY + lineHeight, boxWidth, destination, originX);
            } else if (originY == 0) {
                //The first line is always laid out, but it does not count as visible
                makeHorizontalRunInside(item, originY + lineHeight, boxWidth, destination, originX);
                // A first line that overflows the box is still laid out so that there is always
                // something to draw, but its characters are subtracted so they don't count as
                // visible. positionInside adds every run's length afterwards, which brings the net
                // back to zero.
                visibleCharacters -= (item.getEndIndex() - item.getBeginIndex());
            } else {
                //The line is laid out although it does not fit in the box
                makeHorizontalRunInside(item, originY + lineHeight, boxWidth, destination, originX);
            }

            originY += fontSize + verticalSpace;
        }
        return originY - verticalSpace;
    }

    /**
     * Create and add to the destination a run for the specified iterator, centered horizontally in the box
     *
     * @param item        The text to lay out
     * @param baselineY   The y-position of the baseline
     * @param boxWidth    The width of the box to center the text in
     * @param destination The list the run is added to
     * @param originX     The x-position of the left edge of the box
     */
    private void makeHorizontalRunInside(AttributedCharacterIterator item, float baselineY, float boxWidth, LinkedList<TextRun> destination, float originX) {

        int itemEndIndex = item.getEndIndex();
        item.first();
        List<Float> itemWidths = new ArrayList<>();
        List<Integer> breakPoints = new ArrayList<>();
        int lastBreak = item.getIndex();
        int runLimit = item.getRunLimit();
        boolean oldMeasureWhitespace = context.getMeasureWhitespace();
        // With more than one attribute run, whitespace is measured so that the run widths add up
        // to the full line. The last run is measured with the caller's earlier setting, which is
        // restored afterwards.
        if (runLimit < itemEndIndex) {
            context.setMeasureWhitespace(true);
        }
        float itemWidth = context.measureWidth(item, lastBreak, runLimit);
        float totalWidthNeeded = itemWidth;
        itemWidths.add(itemWidth);
        while (runLimit < itemEndIndex) {
            if (item.getRunLimit() == itemEndIndex) {
                context.setMeasureWhitespace(false);
            }
            breakPoints.add(lastBreak);
            lastBreak = runLimit;
            item.setIndex(runLimit);
            runLimit = item.getRunLimit();
            float width = context.measureWidth(item, lastBreak, runLimit);
            totalWidthNeeded += width;
            itemWidths.add(width);
        }
        context.setMeasureWhitespace(oldMeasureWhitespace);

        breakPoints.add(lastBreak);
        // Centers the line in the box. Example: a box width of 200 and a text width of 120 put the
        // run at originX + 40.
        float xCurrentRun = originX + (boxWidth - totalWidthNeeded) / 2;
        // One run is emitted per attribute run, placed side by side using the measured widths.
        // A single attribute run uses the item itself.
        for (int i = 0; i < breakPoints.size(); i++) {
            int runEnd = (i + 1 < breakPoints.size()) ? breakPoints.get(i + 1) : itemEndIndex;
            AttributedCharacterIterator part = (itemWidths.size() == 1) ? item
                    : new AttributedString(item, breakPoints.get(i), runEnd).getIterator();
            TextRun textRun = new TextRun(part, xCurrentRun, baselineY);
            destination.add(textRun);
            xCurrentRun += itemWidths.get(i);
        }
    }


    /**
     * Create a PositionedText placed outside of containerShape
     */
    public static PositionedText makeAroundShape(AttributedCharacterIterator text, TextContext context, Dimension2D size, Shape containerShape) {
        if (size == null) {
            // Without a size, the layout box is 10000 by 10000, large enough that the text is
            // effectively never cut off.
            size = new Dimension(10000, 10000);
        }
        Rectangle2D.Double rect = new Rectangle2D.Double(0,0,size.getWidth(),size.getHeight());
        AffineTransform rotator = AffineTransform.getRotateInstance(0);
        Shape bounds = rotator.createTransformedShape(rect);

        PositionedText positioned = new PositionedText(text, context);

        positioned.positionInside(bounds);

        //Find an equally sized rectangle outside of the thing
        Point2D centerOut = placeRotatedRectangleOutsideShape(positioned.getBoundary(BoundaryOption.LOGICAL_WITH_MARGINS.ordinal()).getBounds2D(), -Math.PI / 2, containerShape);
        positioned.centerAt(centerOut);
        positioned.shape = containerShape;
        return positioned;
    }

    /**
     * Returns the points in shape in order of occurrence.  A CLOSE path iterator element adds the origin
     * of the subpath if needed.  The returned list is closed.
     */
    private static List getPoints(Shape shape) {
        float[] coords = new float[6];
        LinkedList<Point2D> points = new LinkedList<>();
        // The flatness of 1 turns curves into line segments within one unit, so only MOVETO,
        // LINETO and CLOSE need handling.
        PathIterator iter = shape.getPathIterator(null, 1);
        float xOrigin = Float.NaN;
        float yOrigin = Float.NaN;
        synchronized (coords) {
            while (!iter.isDone()) {
                int type = iter.currentSegment(coords);

                if (type == PathIterator.SEG_MOVETO) {
                    xOrigin = coords[0];
                    yOrigin = coords[1];
                    Point2D.Float toAdd = new Point2D.Float(xOrigin, yOrigin);
                    points.add(toAdd);
                } else if (type == PathIterator.SEG_LINETO) {
                    Point2D.Float toAdd = new Point2D.Float(coords[0], coords[1]);
                    points.add(toAdd);
                } else if (type == PathIterator.SEG_CLOSE) {
                    //Reset to the origin if necessary
                    Point2D atEnd = points.getLast();

                    // Adds the subpath origin only when both x and y differ from the last point; a
                    // last point sharing either coordinate with the origin gets no closing point
                    // here.
                    if ((atEnd.getX() != xOrigin) && (atEnd.getY() != yOrigin)) {
                        Point2D.Float toAdd = new Point2D.Float(xOrigin, yOrigin);
                        points.add(toAdd);
                    }
                }

                iter.next();
            }
        }

        // An empty path still yields one point, the center of its bounds, so callers can always
        // take the first element.
        if (points.size() == 0) {
            Rectangle2D bounds = shape.getBounds2D();
            points.add(new Point2D.Double(bounds.getCenterX(), bounds.getCenterY()));
        } else if (!points.getLast().equals(points.getFirst())) {
            //Reset to the beginning
            points.add(points.getFirst());
        }
        return points;
    }


    /**
     * Place a rectangle of defined size (width, height) outside of shape around the shape.  The rectangle should align
     * to angle (for rotated text)
     *
     * @param textBounds
     * @param angle
     * @param shape
     * @return A center point that should translate to the center of the rectangle
     */
    private static Point2D placeRotatedRectangleOutsideShape(Rectangle2D textBounds, double angle, Shape shape) {

        double width = textBounds.getWidth();
        double height = textBounds.getHeight();

        double cosAngle = Math.cos(angle);
        double sinAngle = Math.sin(angle);

        Rectangle2D boundingBox = shape.getBounds2D();

        //X,Y is the unscaled orientation at which the upper left point of the rectangle starts
        double x = boundingBox.getCenterX() - width / 2;
        double y = boundingBox.getCenterY() - height / 2;


        //Now, determine the magnitude of the outsideness at which the rotated rectangle has no
        //overlap but the next overlaps.
        double outsideTRule = Double.POSITIVE_INFINITY;
        double outsideTBound = Double.POSITIVE_INFINITY;


        // Below 0.001 the cosine is treated as zero, so the horizontal direction puts no limit on
        // the distance and only the sine term applies. With the -PI/2 angle used by
        // makeAroundShape, that means only the height matters.
        if (Math.abs(cosAngle) > .001) {
            //Distance at which the center of the rectangle reaches the center line of the shape
            outsideTRule = width / 2 / Math.abs(cosAngle);
            //Distance at which the rectangle is tangent to the edge of the bounds.
            outsideTBound = (width + boundingBox.getWidth()) / 2 / Math.abs(cosAngle);
        }

        if (Math.abs(sinAngle) > .001) {
            //Distance at which the center of the rectangle reaches the center line of the shape
            double hrulet = height / 2 / Math.abs(sinAngle);
            //Distance at which the rectangle is tangent to the edge of the bounds.
            double hboundt = (height + boundingBox.getHeight()) / 2 / Math.abs(sinAngle);
            outsideTRule = Math.min(outsideTRule, hrulet);
            outsideTBound = Math.min(outsideTBound, hboundt);

        }

        //Now, check: if the entire rectangle is off the shape, bisect towards the shape

        //The allowance is to accommodate numerical errors that otherwise result
        //in overlap by one pixel, due to conservative checking.
        final double ALLOWANCE = 0.25;
        // Tests a point slightly inside the tangent distance. If even that does not hit the shape,
        // the shape leaves room nearer its center, so the bisection pulls the rectangle inward.
        Rectangle2D test = new Rectangle2D.Double(x + (outsideTBound - ALLOWANCE) * cosAngle,
                y + (outsideTBound - ALLOWANCE) * sinAngle,
                width,
                height);
        if (!shape.intersects(test)) {
            int count = 0;
            // The bisection stops after at most 20 halvings or once the interval is under half a
            // pixel. The bound side is always a non-intersecting distance, so the returned center
            // sits clear of the shape.
            while ((count < 20) && ((outsideTBound - outsideTRule) > .5)) {
                double outsideT = (outsideTBound + outsideTRule) / 2;
                test.setRect(x + outsideT * cosAngle,
                        y + outsideT * sinAngle,
                        width,
                        height);

                if (shape.intersects(test)) {
                    outsideTRule = outsideT;
                } else {
                    outsideTBound = outsideT;
                }
                count++;
            }
        }
        //Return the center point for maxt
        Point2D returnVal = new Point2D.Double(x + outsideTBound * cosAngle + width / 2, y + outsideTBound * sinAngle + height / 2);
        return returnVal;
    }

    /**
     * Return the largest font used on the iterator.
     */
    private static Font getMaximumFont(AttributedCharacterIterator iter) {
        if (iter == null) {
            return null;
        }

        iter.first();
        Font maxFont = (Font) iter.getAttribute(TextAttribute.FONT);

        iter.next();
        // Steps one attribute run at a time after the first character. Any run without a FONT
        // makes the whole result null, and the caller then keeps the context's own font.
        while (iter.getIndex() < iter.getEndIndex()) {
            Font font = (Font) iter.getAttribute(TextAttribute.FONT);
            if (font == null) {
                return null;
            }
            // Compares integer point sizes, so fonts that differ only in fractional size count as
            // equal and the earlier one wins.
            if (font.getSize() > maxFont.getSize()) {
                maxFont = font;
            }
            iter.setIndex(iter.getRunLimit());
        }

        return maxFont;
    }

    private static Rectangle2D getMaximalRectangleInside(Shape area) {
        if (area instanceof Rectangle2D) {
            return (Rectangle2D) area;
        }

        Rectangle2D origBounds = area.getBounds2D();
        if ((origBounds.getWidth() < .1) || (origBounds.getHeight() < .1)) {
            return origBounds;
        }

        // If the bounds shrunk by 0.1 on each side fit in the area, the shape is treated as
        // filling its bounding box, and the costlier search is skipped.
        if (area.contains(expand(origBounds, -.1, -.1))) {
            return origBounds;
        }
        List boundPoints = getPoints(area);

        Point2D centroid = getCentroid(boundPoints);
        // A centroid can lie outside a concave shape, so the square is grown from a grid point
        // inside the area instead.
        if (!area.contains(centroid)) {
            centroid = getInsidePoint(centroid, area, origBounds);
        }

        double minRadius2 = Double.POSITIVE_INFINITY;
        double maxRadius2 = 0;
        //Find the minimum distance from the center to any of the boundary segments
        Iterator<Point2D> iter = boundPoints.iterator();
        Point2D lastPoint = iter.next();

        double centerX = centroid.getX();
        double centerY = centroid.getY();
        while (iter.hasNext()) {
            Point2D point = iter.next();
            double segRadius2 = Line2D.ptSegDistSq(point.getX(), point.getY(), lastPoint.getX(), lastPoint.getY(), centerX, centerY);
            minRadius2 = Math.min(minRadius2, segRadius2);

            // The running maximum is replaced each step by the larger of this point's squared
            // distance and this segment's squared distance; earlier segments are not kept, so the
            // value reflects the last segment.
            maxRadius2 = Math.max(centroid.distanceSq(point), segRadius2);
            lastPoint = point;
        }


        double minRadius = Math.sqrt(minRadius2);
        //Set an initial radius value 1/sqrt(2) times the minimum distance to
        //a point:
        double radius = Math.sqrt(minRadius2 / 2);

        /*
         * Keep increasing the square around the center with progressively smaller steps
         * as long as it stays inside the area.
         * */

        double maxRadiusActual = Math.sqrt(maxRadius2);

        // Areas too narrow for this start get a fixed 2x2 square at the center.
        if (radius < 2) {
            return new Rectangle2D.Double(centerX - 1, centerY - 1, 2, 2);
        }

        Rectangle2D adjusted = new Rectangle2D.Double(centroid.getX() - radius, centroid.getY() - radius, radius * 2, radius * 2);
        Rectangle2D test = new Rectangle2D.Double();

        double testDelta = (minRadius - radius) / 2;
        // Growth steps halve from half the remaining gap to the nearest edge, and the loop stops
        // once a step is one pixel or less.
        while (testDelta > 1) {
            //Inc delta by test rectangle to see if the rectangle is still contained
            test.setRect(adjusted.getX() - testDelta,
                    adjusted.getY() - testDelta,
                    adjusted.getWidth() + testDelta * 2,
                    adjusted.getWidth() + testDelta * 2);

            if (area.contains(test)) {
                adjusted.setRect(test);
                radius += testDelta;
            }

            testDelta /= 2;
        }


        Rectangle2D biggest = new Rectangle2D.Double();
        biggest.setRect(adjusted);

        adjustToFit(biggest, test, area);

        //See if a smaller square may fit the area better by slightly favoring the center:

        double radiusBiased = (adjusted.getWidth() / 2);
        // The second candidate is half the side of the grown square, centered on the centroid. It
        // is then grown unevenly by adjustToFit, and it wins only if it ends up larger in area.
        adjusted.setRect(centroid.getX() - radiusBiased / 2,
                centroid.getY() - radiusBiased / 2,
                radiusBiased,
                radiusBiased);

        adjustToFit(adjusted, test, area);

        double area1 = adjusted.getWidth() * adjusted.getHeight();
        double area2 = biggest.getWidth() * biggest.getHeight();

        if (area1 > area2) {
            return adjusted;
        } else {
            return biggest;
        }
    }

    private static Rectangle2D expand(Rectangle2D origBounds, double xExpand, double yExpand) {
        if (origBounds == null) {
            return null;
        }
        return new Rectangle2D.Double(origBounds.getMinX() - xExpand,
                origBounds.getMinY() - yExpand,
                origBounds.getWidth() + xExpand * 2,
                origBounds.getHeight() + yExpand * 2);
    }


    private static Point2D.Double getCentroid(List boundPointList) {
        double signedArea = 0;
        double xSum = 0;
        double ySum = 0;
        Iterator<Point2D> iter;
        Point2D p0;
        double x0;
        double y0;

        // For all vertices in a loop
        iter = boundPointList.iterator();

        p0 = iter.next();
        x0 = p0.getX();
        y0 = p0.getY();

        while (iter.hasNext()) {
            Point2D p1 = iter.next();
            double x1 = p1.getX();
            double y1 = p1.getY();
            double a = x0 * y1 - x1 * y0;
            signedArea += a;
            xSum += (x0 + x1) * a;
            ySum += (y0 + y1) * a;

            x0 = x1;
            y0 = y1;
        }

        /* Nearly zero signed area: the shape is probably open or degenerate.
           Just return the center of the range of the points.  */
        if (Math.abs(signedArea) < 1) {
            return getInterRangeCenter(boundPointList);
        }

        signedArea /= 2;

        // This is the standard polygon centroid formula. Dividing by the signed area makes the
        // result the same for clockwise and counter-clockwise vertex order.
        return new Point2D.Double(xSum / (6 * signedArea), ySum / (6 * signedArea));
    }


    /**
     * Return the center of the range of x and y covered by the points.
     */
    private static Point2D.Double getInterRangeCenter(List boundPointList) {

        double xMin = Double.POSITIVE_INFINITY;
        double yMin = Double.POSITIVE_INFINITY;
        double xMax = Double.NEGATIVE_INFINITY;
        double yMax = Double.NEGATIVE_INFINITY;

        Iterator<Point2D> iter = boundPointList.iterator();
        Point2D current;
        while (iter.hasNext()) {
            current = iter.next();
            xMin = Math.min(xMin, current.getX());
            yMin = Math.min(yMin, current.getY());

            xMax = Math.max(xMax, current.getX());
            yMax = Math.max(yMax, current.getY());
        }

        double xAvg = (xMin + xMax) / 2;
        double yAvg = (yMin + yMax) / 2;
        return new Point2D.Double(xAvg, yAvg);
    }


    /**
     * Search for the point inside area closest to costPt by testing grids of increasing
     * density over areaBounds.  If no point is found, then costPt is returned.
     *
     * @param costPt     The preferred point
     * @param area       the area in which the point should lie
     * @param areaBounds the bounds of area
     */
    private static Point2D getInsidePoint(Point2D costPt, Shape area, Rectangle2D areaBounds) {
        if ((areaBounds.getWidth() < .1) || (areaBounds.getHeight() < .1)) {
            return costPt;
        }

        int[] testCounts = new int[]{5, 19, 91};
        for (int testMax : testCounts) {
            Point2D.Double bestPoint = null;
            for (int countX = -testMax + 1; countX < testMax; countX++) {
                // Grid points step by width/(2*testMax) from minX for counts between -testMax+1
                // and testMax-1, so they reach from about half a width left of the bounds to about
                // half a width into them. Grids of 5, 19 and 91 are tried in turn, and the first
                // grid with any inside point returns its nearest point.
                double x = areaBounds.getMinX() + areaBounds.getWidth() * countX / testMax / 2;
                for (int countY = -testMax + 1; countY < testMax; countY++) {
                    double y = areaBounds.getMinY() + (areaBounds.getHeight() * countY) / testMax / 2;

                    if (area.contains(x, y)) {
                        if ((bestPoint == null) || (costPt.distanceSq(bestPoint) > costPt.distanceSq(x, y))) {
                            bestPoint = new Point2D.Double(x, y);
                        }
                    }
                }
            }
            if (bestPoint != null) {
                return bestPoint;
            }
        }
        //Couldn't find an in point
        return costPt;
    }


    private static void adjustToFit(Rectangle2D rect, Rectangle2D test, Shape area) {
        boolean moved = true;
        int shift = 8;

        // Each side is tried with the current step; the step halves only after a pass with no
        // growth. The loop ends when the step reaches 0 (8, 4, 2, 1, 0) and nothing moved, so
        // growth is whole-pixel only.
        while ((moved) || (shift > 0)) {
            moved = false;

            //Try to grow the rectangle to the left, right, top and bottom with progressively smaller steps
            test.setRect(rect.getX() - shift, rect.getY(), rect.getWidth() + shift, rect.getHeight());
            if (area.contains(test)) {
                rect.setRect(test);
                moved = true;
            }
            test.setRect(rect.getX(), rect.getY(), rect.getWidth() + shift, rect.getHeight());
            if (area.contains(test)) {
                rect.setRect(test);
                moved = true;
            }

            test.setRect(rect.getX(), rect.getY() - shift, rect.getWidth(), rect.getHeight() + shift);
            if (area.contains(test)) {
                rect.setRect(test);
                moved = true;
            }
            test.setRect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight() + shift);
            if (area.contains(test)) {
                rect.setRect(test);
                moved = true;
            }

            if (!moved) {
                shift /= 2;
            }
        }


    }


    /**
     * A run of text
     */
    class TextRun {
        private float x;
        private float y;
        private AttributedCharacterIterator iter;

        public TextRun(AttributedCharacterIterator iter, float x, float y) {
            this.iter = iter;
            this.iter.first();
            this.x = x;
            this.y = y;
        }

        public String getText() {
            StringBuilder buff = new StringBuilder();
            char c;
            for (c = iter.first(); c != CharacterIterator.DONE; c = iter.next()) {
                buff.append(c);
            }

            return buff.toString();
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        private void setLocation(double xLoc, double yLoc) {
            this.x = (float) xLoc;
            this.y = (float) yLoc;
        }

        public int length() {
            return iter.getEndIndex() - iter.getBeginIndex();
        }

        public AttributedCharacterIterator getIterator() {
            return iter;
        }
    }
}
