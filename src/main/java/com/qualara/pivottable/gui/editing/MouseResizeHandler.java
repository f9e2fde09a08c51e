package com.qualara.pivottable.gui.editing;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.PTCanvas;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.scripting.ItemInfoUtils;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.ItemPicker;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.shared.export.table_look.BaseTableProperties;
import com.qualara.uitools.util.DrawUtil;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.component.hit.HitInfo;
import com.qualara.vis.specification.BoundedLength;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.axis.MajorTicksSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.facet.FacetLayoutSpecification;
import com.qualara.vis.specification.facet.IntersectSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.specification.facet.UnionSpecification;
import com.qualara.vis.specification.facet.WhereSpecification;
import com.qualara.vis.specification.style.SetMetaDataSpecification;
import com.qualara.vis.specification.style.SetStyleSpecification;
import com.qualara.vis.specification.style.StyleSpecification;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MouseResizeHandler {
    private static final int TOLERANCE = 3;
    private static final int MIN_PX_TO_HIDE = 21;

    /**
     * The pivot table whose hit infos, specifications, canvas and undo manager every step reads or
     * changes.
     */
    private PTInfo mPvtInfo;

    private Graphics mGraphics;

    //Tracks the top and bottom of a column or row in the graph
    private double mGraphTop;
    private double mGraphBottom;

    //last rectangle drawn
    private Rectangle mLastDragRect;
    //info for the rectangle we are resizing
    private HitInfo mTargetHitInfo;
    private Rectangle mTargetRect;
    private IPvtSelectItem mTargetItem;
    //last tooltip text displayed
    private String mLastTooltipText;
    //the number format to display width
    private NumberFormat mNumberFormat;

    private Collection mHitItems;

    //parameters for tracking width resize in pixels
    private double mColumnMinY;
    private double mColumnMaxY;

    //set to true if the row border is being dragged
    private boolean mIsRowHeader = false;

    public MouseResizeHandler(PTInfo pvtInfo) {
        mPvtInfo = pvtInfo;
        mNumberFormat = NumberFormat.getInstance();
        mNumberFormat.setMaximumFractionDigits(2);
    }

    /**
     * Initializes cached variables at the beginning of a resize operation.
     * @param startPoint point where drag began
     */
    public void startResize(Point startPoint) {
        // A Graphics left over from an earlier drag is disposed before a new one is taken, so only
        // one is held at a time.
        if (mGraphics != null) {
            mGraphics.dispose();
            mGraphics = null;
        }

        //setup graphics for paintFeedback
        PTCanvas canvas = mPvtInfo.getImageComponent();
        mGraphics = canvas.getGraphics();

        // A null result here makes mTargetRect null and the next line throw, so startResize should
        // only follow a true onColumnBorder at the same point.
        mTargetHitInfo = getTargetHitInfo(startPoint);
        mTargetRect = getRectForHitInfo(mTargetHitInfo);
        // Offset by TOLERANCE into the target rectangle so the pick lands inside the cell rather
        // than on its border.
        Point centerPt = new Point(mTargetRect.x+TOLERANCE, mTargetRect.y+TOLERANCE);
        mTargetItem = ItemPicker.pick(centerPt , mPvtInfo);
        // Must run after mTargetRect is set; if no rectangle matches, the column range keeps the
        // values from the previous drag.
        setColumnTopBottomY();

        //display on next line
        canvas.setToolTipLocation(new Point(startPoint.x, startPoint.y+4));
    }

    /**
     * Paints feedback rectangle and tooltip text as user drags. Should be called
     * within a mouseDragged event.
     * @param currentPoint pixel coordinates of current mouse drag point
     */
    public void onResizing(Point currentPoint) {
        // Painting comes first so the old XOR line is erased before the tooltip text changes.
        paintFeedback(currentPoint);
        doTooltipFeedback(currentPoint);
    }

    /**
     * Resizes the column or row via the CellStyle or MajorTicks/TickLabels XPath,
     * based on where the mouse ended the drag.
     * @param endPoint pixel coordinates where the drag ended
     */
    public void endResize(Point endPoint) {
        //clean up rectangle drawing
        mLastDragRect = null;
        //determine pixel width
        float currentWidth = endPoint.x - mTargetRect.x;
        //no resizing occurred
        if (mTargetRect.width == currentWidth)
            return;

        // mIsRowHeader was fixed by getTargetHitInfo in startResize; row borders change the tick
        // label size, column borders change a cell style width.
        if (!mIsRowHeader) {
            VisualizationSpecification rootSpec = mPvtInfo.getVisualizationSpecification();

            //1. find the GraphSpecification
            GraphSpecification graphSpec = BaseTableProperties.findFirstDescendantOfType(rootSpec, GraphSpecification.class);

            //2. get the minimum facet level of the graph
            int minLen = BaseTableProperties.getMinimumFacetLevel(graphSpec, false);

            //3. Try to see if there is a cellStyle set on the Specified intersection
            SetCellPropertiesSpecification setCellProps = ItemInfoUtils.findSetCellProperties(mTargetItem.getMetaItemInfo(), mPvtInfo, true, false);

            //undo point to revert back to when canceling
            mPvtInfo.getUndoManager().addSpecUndo();

            // With no cell properties yet for this intersection, a new scope is built from the
            // picked categories and attached to the graph's facet layout.
            if (setCellProps == null) {

                //List of VariableSpecifications for the GraphSpecification
                ArrayList varSpecs = BaseTableProperties.getReferenceVariables(rootSpec);
                //String[] matching the categories of the intersection user was editing
                String[] catVals = (String[])mTargetItem.getItemInfo().get(ItemInfo.FACET_KEY);
                int varIndex;

                //Compose a UnionSpecification to match catVals
                //Iterate through the ItemInfo var labels: [country, geog, income]
                UnionSpecification unionSpec = new UnionSpecification();
                IntersectSpecification intersectSpec = new IntersectSpecification();
                unionSpec.addIntersect(intersectSpec);

                // catVals and varSpecs are walked by the same index, so varSpecs must hold at
                // least as many entries as catVals.
                for (int i = 0; i < catVals.length; i++) {
                    //Get index of attribute in varLabels i.e 2 in [country, geog, income]
                    varIndex = varSpecs.indexOf(varSpecs.get(i));

                    //Make sure we don't span cols and rows. At most the CSProp scope will be for a row (or col)
                    if (varIndex < minLen-1 && ((VariableSpecification)varSpecs.get(i)).getDependsOn() == null) {
                        WhereSpecification whereSpec = new WhereSpecification();
                        whereSpec.setVariable((VariableSpecification)varSpecs.get(i));
                        whereSpec.setIncludeCategories(new String[]{catVals[i]});
                        intersectSpec.addWhere(whereSpec);
                    }
                }

                setCellProps = new SetCellPropertiesSpecification(unionSpec);

                //Add a SetStyle Spec
                SetStyleSpecification setStyleSpec = new SetStyleSpecification();
                setStyleSpec.setTarget(graphSpec);
                setStyleSpec.setStyle(new StyleSpecification());

                //Add setCellProps to the graph's FacetLayoutSpecification
                FacetLayoutSpecification flSpec = BaseTableProperties.findFirstDescendantOfType(graphSpec, FacetLayoutSpecification.class);
                flSpec.addSetCellProperties(setCellProps);

                //add a SetMetaData Spec
                SetMetaDataSpecification setMetaDataSpec = new SetMetaDataSpecification();
                // The new scope's id is stored as metadata on the graph so the scope can be
                // matched to it later.
                setMetaDataSpec.setMetaData("cellPropId", setCellProps.getId());
                setMetaDataSpec.setTarget(graphSpec);

                 // Add cellProps to CellProps spec
                setCellProps.addCellProperty(setMetaDataSpec);
                setCellProps.addCellProperty(setStyleSpec);
            }

            //if we find set style, good. Otherwise we need to set it for this SetCellProperties scope
            SetStyleSpecification setStyleSpec = BaseTableProperties.findSetStyleWithTarget(setCellProps, graphSpec);
            // An existing scope found above may lack a style for the graph, so one is added here
            // before the width is set.
            if (setStyleSpec == null) {
                setStyleSpec = new SetStyleSpecification();
                setStyleSpec.setTarget(graphSpec);
                setStyleSpec.setStyle(new StyleSpecification());
                setCellProps.addCellProperty(setStyleSpec);
            }

            // Widths of MIN_PX_TO_HIDE (21 px) or less hide the column instead of sizing it; for
            // example a drag ending 15 px right of the left edge hides it.
            if (currentWidth > MIN_PX_TO_HIDE) {
                setStyleSpec.getStyle().setWidth(new Length(currentWidth, UnitType.PX));
                //If the graph's cellStyle.width is bounded, widen its bounds
                //so that they include the new width
                StyleSpecification cellStyle = graphSpec.getCellStyle();
                Length len = cellStyle.getWidth();
                // A bounded cell width would otherwise clamp the new width; bounds of 40 to 120 px
                // with a 150 px drag become 40 to 150 px.
                if (len instanceof BoundedLength) {
                    cellStyle.setWidth(getAdjustedLengthUponResizing((BoundedLength)len, currentWidth));
                }
            } else {
                setStyleSpec.getStyle().setVisible(false);
            }
        } else { //handle the row tick labels
            // Only a major ticks target is changed; any other target leaves the table as it was
            // and adds no undo point.
            Specification target = mTargetHitInfo.getSpecification();
            if (target instanceof MajorTicksSpecification) {
                mPvtInfo.getUndoManager().addSpecUndo();

                MajorTicksSpecification majorTickSpec = (MajorTicksSpecification)target;
                StyleSpecification majorTickStyle = majorTickSpec.getStyle();
                if (majorTickStyle == null) {
                    majorTickStyle = new StyleSpecification();
                    // A tick spec with no style gets an empty-labelled one so the size or
                    // visibility can be stored.
                    majorTickSpec.setStyle(/*label=*/"", majorTickStyle);
                }
                if(currentWidth > MIN_PX_TO_HIDE) {
                    majorTickStyle.setSize(new Length(currentWidth, UnitType.PX));
                } else {
                    majorTickStyle.setVisible(false);
                }
            }
        }
        //don't let the tooltip stick around to annoy the user
        mPvtInfo.getImageComponent().setToolTipText(null);
        //lastly, repaint the graph with changes
        PTCanvas.refreshCanvas(mPvtInfo);
    }

    /**
     * Returns true if the user is floating the mouse over the inter-cell border
     * so that they can draw a handle to stretch the column width. Requires that
     * we perform hit detection on mouse moves.
     *
     * TOLERANCE constant is used to determine pixel height on either side of border
     * @param point position mouse is passing over
     * @return true if column/row resize is possible
     */
    public boolean onColumnBorder(Point point) {
        // Stays false; the loop returns true as soon as a border matches.
        boolean onHandle = false;
        Collection hitCollection = mPvtInfo.getHitInfos();
        Iterator itr = hitCollection.iterator();
        HitInfo hit;
        String subType;
        Specification target;
        Shape[] shapes;
        Rectangle rect;
        double currX;

        // Counting by size while stepping the iterator assumes the collection is not changed
        // during the loop.
        for (int i = 0; i < hitCollection.size(); i++ ) {
            hit = (HitInfo)itr.next();
            subType = hit.getSubType();
            target = hit.getSpecification();
            shapes = hit.getShapes();

            if (target == null)
                continue;

            if (target instanceof GraphSpecification || target instanceof MajorTicksSpecification) {
                for (Shape s : shapes) {
                    rect = s.getBounds();

                    // A shape with no subtype is the whole graph, so its top and bottom are kept
                    // as the fallback column range.
                    if (subType == null) { //record the graph bounds for calcs later on
                        mGraphTop = rect.getY();
                        mGraphBottom = rect.getMaxY();
                    } else if (subType.equals("cell") || subType.equals("tickLabel")) {
                        currX = rect.getMaxX();

                        //On a column border
                        if (currX >= point.x-TOLERANCE && currX <= point.x+TOLERANCE) {

                            //need to calc the column (or row) that we are resizing
                            Rectangle firstRect = rect;
                            ArrayList resizeCol = getAllRectsForColumn(hitCollection, firstRect);
                            double colTop = mGraphTop;
                            double colBottom = mGraphBottom;
                            if (resizeCol.size() > 0) {
                                colTop = getMinMaxY(resizeCol, true);
                                colBottom = getMinMaxY(resizeCol, false);
                            }

                            //Need to know column range to determine if should draw resize handle
                            if (point.y >= colTop && point.y <= colBottom) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return onHandle;
    }

    //Cycle through the 2d shapes hit and find one matching the point:
    //TOLERANCE pixels on either side. A matching cell is returned at once.
    private HitInfo getTargetHitInfo(Point point) {
        HitInfo hit;
        Shape[] shapes = null;
        Rectangle rect;
        String subType;

        HitInfo matchingHIT = null;
        mHitItems = mPvtInfo.getHitInfos();
        Iterator itr = mHitItems.iterator();
        String hitType;
        double currX;

        //Hack to get rowHeader greatest X value
        double maxRowHeaderX = -90.0;

        for (int i = 0; i < mHitItems.size(); i++) {
            hit = (HitInfo)itr.next();
            subType = hit.getSubType();
            hitType = hit.getType();
            shapes = hit.getShapes();

            if (hitType == null)
                continue;

            if (hitType.equals("graph") || hitType.equals("majorTicks")) {
                for (Shape s : shapes) {
                    rect = s.getBounds();
                    if (subType == null) { //record the graph bounds for calcs
                        mGraphTop = rect.getY();
                        mGraphBottom = rect.getMaxY();
                    } else if (subType.equals("cell") || subType.equals("tickLabel")) {
                        currX = rect.getMaxX();

                        //On a column border
                        if (currX >= point.x-TOLERANCE && currX <= point.x+TOLERANCE) {
                            //On a border within the graph bounds
                            if (point.y >= mGraphTop && point.y <= mGraphBottom) {
                                //Hack to set mouse on row header border
                                //Row headers have subType == "tickLabel"
                                mIsRowHeader = subType.equals("tickLabel");
                                if (mIsRowHeader) {
                                    //Obviously some flawed logic here
                                    //but it works for the majority of cases.
                                    //Select the rectangle that has the greatest minX
                                    double minX = rect.getMinX();
                                    if (minX > maxRowHeaderX) {
                                        matchingHIT = hit;
                                        maxRowHeaderX = minX;
                                    }
                                } else {
                                    return hit;
                                }
                            }
                        }
                    }
                }
            }
        }
        return matchingHIT;
    }

    //Paint feedback rectangle for drag
    private void paintFeedback(Point endPoint) {
        //well, we don't want to mess up anything
        mGraphics.setColor(Color.white);
        mGraphics.setXORMode(Color.black);

        //Range the resize feedback rect will draw
        double length = mColumnMaxY-mColumnMinY;
        //Variable x offset will be endPoint.x
        Rectangle currDrawRect = new Rectangle(endPoint.x, Math.round(((float)(mColumnMinY))), 0, Math.round(((float)(length))));

        //XOR mode draws, XOR mode erases.
        if (mLastDragRect != null)
            mGraphics.drawRect(mLastDragRect.x, mLastDragRect.y, mLastDragRect.width, mLastDragRect.height);
        mGraphics.drawRect(currDrawRect.x, currDrawRect.y, currDrawRect.width, currDrawRect.height);

        //Always make the last current rect for middle paints
        mLastDragRect = currDrawRect;
    }

    //draw a tooltip to help user with resize dragging
    private void doTooltipFeedback(Point currentPoint) {
        PTCanvas canvas = mPvtInfo.getImageComponent();

        //clear the previous tooltip
        if (mLastTooltipText != null) {
            canvas.setToolTipText(null);
        }
        // Same width rule as endResize, so the tooltip shows "Hide" exactly where the drop would
        // hide the column.
        float currentWidth = currentPoint.x - mTargetRect.x;
        // Converts the pixel width to the user's measurement unit; the format shows at most two
        // decimals.
        float baseValue = DrawUtil.convertToUserValue(currentWidth, 3, DrawUtil.getMeasurementUnitType(EditorUtil.getMeasurementStr(mPvtInfo)));
        String toolTipText;
        if (currentWidth <= MIN_PX_TO_HIDE) {
            toolTipText = PTResUtil.getString("Hide");
        } else {
            toolTipText = mNumberFormat.format(baseValue) + " " + EditorUtil.getMeasurementUnit(mPvtInfo) + ".";
        }

        canvas.setToolTipText(toolTipText);
        mLastTooltipText = toolTipText;
    }

    //get min and max Y vals
    private void setColumnTopBottomY() {
        ArrayList resizeCol = getAllRectsForColumn(mHitItems, mTargetRect);
        if (resizeCol.size() > 0) {
            mColumnMinY = getMinMaxY(resizeCol, true);
            mColumnMaxY = getMinMaxY(resizeCol, false);
        }
    }

    /**
     * Collects every cell, tick label or table layout rectangle whose right edge equals that of
     * rect; a shape whose edge is off by a fraction is left out.
     */
    private ArrayList<Rectangle> getAllRectsForColumn(Collection collection, Rectangle rect) {
        Iterator itr = collection.iterator();
        ArrayList<Rectangle> list = new ArrayList<Rectangle>();
        HitInfo hit;
        String subType;
        Specification target;
        Shape[] shapes;
        double maxX=0;

        //Cycle through collection and find all rectangles whose
        //right edge matches the right edge of the column.
        maxX = rect.getMaxX();
        for (int i = 0; i < collection.size(); i++) {
            hit = (HitInfo)itr.next();
            subType = hit.getSubType();
            target = hit.getSpecification();
            shapes = hit.getShapes();

            if (target == null)
                continue;

            //add Rectangle to list only for cells, tick labels and the table layout
            if (subType != null || target instanceof TableLayoutSpecification) {
                // A table layout target may have a null subtype, so it is tested together with the
                // subtype checks.
                if ((target instanceof GraphSpecification && subType.equals("cell")) ||
                    (target instanceof MajorTicksSpecification && subType.equals("tickLabel")) ||
                     target instanceof TableLayoutSpecification) {
                    for (Shape shape : shapes) {
                        rect = shape.getBounds();
                        if (rect.getMaxX() == maxX) {
                            list.add(rect);
                        }
                    }
                }
            }
        }
        return list;
    }

    //getting min or max Y for column
    private double getMinMaxY(ArrayList<Rectangle> list, boolean getMinY) {
        // An empty list gives 0 for both minimum and maximum.
        double max = 0;
        double min = 0;
        if (list.size() > 0) {
            Rectangle currRect = list.get(0);
            max = currRect.getMaxY();
            min = currRect.getY();

            for (Rectangle rect : list) {
                if (rect.getMaxY() > max)
                    max = rect.getMaxY();
                if (rect.getY() < min)
                    min = rect.getY();
            }
        }
        return getMinY ? min : max;
    }

    /**
     * Returns the first tick label HitInfo adjacent to the given rectangle.
     * @param baseRect The rectangle to use for hit search bounding box
     * @param before If true, a tick label whose maxX is within 1 pixel of rectangle.x matches.
     * If false, a tick label whose x is within 1 pixel of rectangle.getMaxX() matches.
     * @return the matching HitInfo, or null if none is found
     */
    private HitInfo findHitInfoRelativeTo(Rectangle baseRect, boolean before) {
        Iterator itr = mHitItems.iterator();

        HitInfo hit;
        String subType;
        String hitType;
        Shape[] shapes;
        HitInfo returnHit = null;
        double minX = 0;
        double maxX = 0;

        minX = baseRect.x;
        maxX = baseRect.getMaxX();
        for (int i = 0; i < mHitItems.size(); i++) {
            hit = (HitInfo)itr.next();
            subType = hit.getSubType();
            hitType = hit.getType();
            shapes = hit.getShapes();

            if (hitType == null || subType == null)
                continue;

            if (hitType.equals("majorTicks") && subType.equals("tickLabel")) {
                for (Shape shape : shapes) {
                    Rectangle currRect = shape.getBounds();

                    if (before) { //check currRect.MaxX to rect.x
                        if (Math.abs(currRect.getMaxX() - minX) <= 1) {
                            return hit;
                        }
                    } else { //check currRect.x to rect.MaxX
                        if (Math.abs(currRect.x - maxX) <= 1) {
                            return hit;
                        }
                    }
                }
            }
        }

        return returnHit;
    }

    /**
     * Uses only the first shape; returns null for a null hit or one with no shapes.
     */
    private Rectangle getRectForHitInfo(HitInfo hitInfo) {
        Rectangle targetRect = null;

        if (hitInfo != null) {
            Shape[] shapes = hitInfo.getShapes();
            if (shapes.length > 0) {
                Shape shape = shapes[0];
                targetRect = shape.getBounds();
            }
        }

        return targetRect;
    }

    //We may have to adjust the size of the current BoundedLength specification
    private BoundedLength getAdjustedLengthUponResizing(BoundedLength currBoundedLength, float currentWidth) {
        Length minLength = currBoundedLength.getMin();
        // Both bounds are compared in pixels whatever unit they were given in.
        float minValInPix = minLength.getValueInPixels(minLength.getValue());
        Length maxLength = currBoundedLength.getMax();
        float maxValInPix = maxLength.getValueInPixels(maxLength.getValue());

        //Widen min and max so that they include the new value
        float adjMin = Math.min(currentWidth, minValInPix);
        float adjMax = Math.max(currentWidth, maxValInPix);
        //Keep the base value as a percentage, otherwise convert it to pixels
        Length baseLength;
        // A non-percent base is rewritten in pixels; a percentage base keeps its value.
        if (!currBoundedLength.isPercentage()) {
            Length length = currBoundedLength;
            float adjBase = length.getValueInUnits(UnitType.PX, length.getValue());
            baseLength = new Length(adjBase, UnitType.PX);
        } else {
            baseLength = new Length(currBoundedLength.getValue(), UnitType.PERCENT);
        }

        Length padMin = new Length(adjMin, UnitType.PX);
        Length padMax = new Length(adjMax, UnitType.PX);
        return new BoundedLength(baseLength, padMin, padMax);
    }
}
