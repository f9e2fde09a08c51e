/*
 * Transparent overlay panel that draws two draggable vertical guide lines over a chart, each with
 * a triangle handle and a value label, and lets the user move them with the mouse. Line positions
 * and values are held in the mediator: getGuideLineInfo(true) is the lower line and
 * getGuideLineInfo(false) the upper one. A press picks a line, drags move it and set its data
 * value by picking the chart at the pointer, and a release hands the positions back to the
 * mediator. The mouse handlers use the mediator and the inner chart rectangle without null checks,
 * so setMediator and setInnerChartRect must be called before any mouse input arrives.
 */
package com.qualara.java_client.ui.interactive;

import com.qualara.vis.ItemInfo;
import com.qualara.vis.component.VisualizationComponent;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.processors.picking.InformationProcessor;
import com.qualara.vis.specification.ExtensionSpecification;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

/**
 * Feedback layer. It handle actions.
 *
 */
public class ScaleTargetFeedbackCanvas extends JPanel implements MouseListener, MouseMotionListener, ActionListener {
    

    
    @SuppressWarnings("unused")
    static String copyright() {
        return "\n\n(C) Copyright Example Vendor 1989, 2013.\n\n";
    }
   
    /**
     * Fully transparent color (alpha 0), used as the fill behind each value label.
     */
    private Color mTransparent = new Color(0, 0, 0, 0);
    private ScaleTargetMediator mMediator;
    private final VisualizationComponent mVisComp;
    /**
     * True when the lower line was grabbed last; it decides which line a drag moves and which line
     * is painted on top.
     */
    private boolean mIsFirstLineSelected = true;
    /**
     * Set by a press that hits a line or handle and cleared on release; drags are ignored while it
     * is false.
     */
    private boolean mAnySelection = false;
    private Rectangle mInnerChartRect;
    /**
     * Horizontal distance from the press point to the grabbed line, kept so the line does not jump
     * to the pointer. Example: line at x=100, press at 102 gives -2, so dragging to 150 puts the
     * line at 148.
     */
    private int mOffset;
    /**
     * Height in pixels of the triangle handle above the top of the line; the label is placed above
     * it.
     */
    private final int TRIANGLE_HEIGHT = 13;
    
    public ScaleTargetFeedbackCanvas(VisualizationComponent visComp) {
        mVisComp = visComp;
        init();
    }
    
    public void setMediator(ScaleTargetMediator m) {
        mMediator = m;
    }
    
    private void init() {
        // Non-opaque so the chart beneath shows through everywhere except the drawn lines and
        // labels.
        setOpaque(false);
        addActions();
    }
    
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D)g;
        
        if (mMediator == null) {
            return;
        }
        // If either line has no info yet, the line values are reloaded and the table refreshed
        // before anything is drawn.
        if ( mMediator.getGuideLineInfo(true).getInfo() == null || mMediator.getGuideLineInfo(false).getInfo() == null) {
            try {
                mMediator.loadLineValues(false);
                mMediator.updateTable();
            } catch (VisualizationException e) {
                e.printStackTrace();
            }
        }
        // Each branch paints the unselected line first and the selected line last, so the line
        // being dragged stays on top where the two overlap.
        if (mIsFirstLineSelected) {
            // A line is skipped when its bound is infinite, its value is invalid, or it has no
            // shapes to take its height from.
            if (mMediator.getGuideLineInfo(false).getInfo() != null && !mMediator.isUpperLineInfinity() && 
                    mMediator.isValidValue(false) && mMediator.getGuideLineInfo(false).getInfo().getShapes() != null)
                drawGuideLine(g2d,  mMediator.getGuideLineInfo(false).getXCoorPos(), mMediator.displayFormatValue(mMediator.getGuideLineInfo(false).getValue()));
            if (mMediator.getGuideLineInfo(true).getInfo() != null && !mMediator.isLowerLineInfinity() && 
                    mMediator.isValidValue(true) && mMediator.getGuideLineInfo(true).getInfo().getShapes() != null)
                drawGuideLine(g2d,  mMediator.getGuideLineInfo(true).getXCoorPos(), mMediator.displayFormatValue(mMediator.getGuideLineInfo(true).getValue()));
            
        } else {
            if (mMediator.getGuideLineInfo(true).getInfo() != null && !mMediator.isLowerLineInfinity() && 
                    mMediator.isValidValue(true) && mMediator.getGuideLineInfo(true).getInfo().getShapes() != null)
                drawGuideLine(g2d,  mMediator.getGuideLineInfo(true).getXCoorPos(), mMediator.displayFormatValue(mMediator.getGuideLineInfo(true).getValue()));
            if (mMediator.getGuideLineInfo(false).getInfo() != null && !mMediator.isUpperLineInfinity() && 
                    mMediator.isValidValue(false) && mMediator.getGuideLineInfo(false).getInfo().getShapes() != null)
                drawGuideLine(g2d,  mMediator.getGuideLineInfo(false).getXCoorPos(), mMediator.displayFormatValue(mMediator.getGuideLineInfo(false).getValue()));
        }
    }
    
    /**
     * The line is drawn over the vertical extent of the upper guide line's first shape (or the lower
     * line's when the upper has none), whichever line is being drawn, so both lines share one height
     * and the label sits above the triangle handle.
     */
    private void drawGuideLine(Graphics2D g2d, int xPos, String value) {
        Rectangle focus = (mMediator.getGuideLineInfo(false).getInfo() != null && mMediator.getGuideLineInfo(false).getInfo().getShapes() != null
                ? mMediator.getGuideLineInfo(false) : mMediator.getGuideLineInfo(true)).getInfo().getShapes()[0].getBounds();
        Color originColor = g2d.getColor();
        Paint originPaint = g2d.getPaint();
        g2d.setColor(Color.darkGray);
        // Vertical line from the top to the bottom of the reference shape's bounds.
        g2d.drawLine(xPos, focus.y, xPos, focus.y + focus.height);
        // Handle whose tip touches the top of the line, as built by getTriangleHandler.
        g2d.fill(getTriangleHandler(xPos, focus.y));
        g2d.setColor(mTransparent);
        Rectangle2D rect2d = g2d.getFont().getStringBounds(value, g2d.getFontRenderContext());
        
        // Box around the label, 2 px wider on each side and 3 px taller than the text, ending just
        // above the handle.
        g2d.fill(new Rectangle(xPos - (int)(rect2d.getWidth() / 2) - 2, focus.y - TRIANGLE_HEIGHT - 3 - (int)rect2d.getHeight(), (int)rect2d.getWidth() + 4, (int)rect2d.getHeight()+ 3));
        g2d.setColor(Color.darkGray);
        // Text is centered on the line: with a 30 px wide label at x=100 it starts at 84, and its
        // baseline at focus.y - 14 sits one pixel above the handle's base.
        g2d.drawString(value, xPos - (int)(rect2d.getWidth() / 2) - 1, focus.y - TRIANGLE_HEIGHT - 1);
        // Restores the caller's color and paint so later painting on the same Graphics is
        // unchanged.
        g2d.setColor(originColor);
        g2d.setPaint(originPaint);
    }

    private void addActions() {
        addMouseListener(this);
        addMouseMotionListener(this);
    }
    
    @Override
    public void mouseClicked(MouseEvent arg0) {
    }

    @Override
    public void mousePressed(MouseEvent event) {
        Point point = event.getPoint();
        // Presses outside the horizontal extent of the inner chart are ignored; vertical position
        // is not checked here.
        if (point.x < mInnerChartRect.x || point.x > mInnerChartRect.getMaxX()) {
            return;
        }
        int firstLinePos = mMediator.getGuideLineInfo(true).getXCoorPos();
        int secondLinePos = mMediator.getGuideLineInfo(false).getXCoorPos();
        Rectangle focus = mMediator.getGuideLineInfo(true).getInfo().getShapes()[0].getBounds();
        // With no upper line info (e.g. upper bound infinite), the lower line's bounds are used.
        Rectangle focus2 = mMediator.getGuideLineInfo(false).getInfo() != null
                ? mMediator.getGuideLineInfo(false).getInfo().getShapes()[0].getBounds() : focus;

        // A hit is a 3-pixel band centered on either line (x within ±1) or a point inside either
        // triangle handle.
        if ( (point.x >= firstLinePos - 1 && point.x <= firstLinePos + 1) || (point.x >= secondLinePos - 1 && point.x <= secondLinePos + 1) 
            || getTriangleHandler( firstLinePos, focus.y).contains(point)               
            || getTriangleHandler( secondLinePos, focus2.y).contains(point)) {
            ( (JPanel) event.getSource()).setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            mAnySelection = true;

            // When both lines are hit, the lower line wins because it is tested first.
            if ( (point.x >= firstLinePos -1 && point.x <= firstLinePos + 1)
                    || getTriangleHandler( firstLinePos, focus.y).contains(point)) {
                mIsFirstLineSelected = true;
                mOffset = firstLinePos - point.x;
            } else {
                mIsFirstLineSelected = false;
                mOffset = secondLinePos - point.x;
            }
        }
    }
    
    @Override
    public void mouseReleased(MouseEvent event) {
            ( (JPanel) event.getSource()).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            mAnySelection = false;
            mMediator.updateVisLinesPos();
    }

    @Override
    public void mouseEntered(MouseEvent arg0) {
    }

    @Override
    public void mouseExited(MouseEvent arg0) {
    }

    @Override
    public void mouseDragged(MouseEvent event) {
        if (mAnySelection) {
            Point point = event.getPoint();
            point.translate(mOffset, 0);

            // The shifted x must lie strictly inside the chart; a drag at or beyond either edge
            // leaves the line where it was.
            if (point.x <= mInnerChartRect.x || point.x >= mInnerChartRect.getMaxX()) {
                return;
            }
            // y is clamped 2 px inside the chart so the picking call below always lands on the
            // plot area.
            if (mInnerChartRect != null && point.y < mInnerChartRect.y) {
                point = new Point(point.x, mInnerChartRect.y + 2);
            }
            if (mInnerChartRect != null && point.y > mInnerChartRect.getMaxY()) {
                point = new Point(point.x, (int)mInnerChartRect.getMaxY() - 2);
            }
            boolean isLowerInf = false;
            boolean isUpperInf = false;
            ExtensionSpecification[] es = mVisComp.getVisualization().getSpecification().getExtensionSpecifications();
            if (es.length > 0) {
                
                // Only the first extension specification is read, and if lowerinfinity is "true"
                // the upperinfinity flag is not looked at.
                String lowerFlag = es[0].get("lowerinfinity");
                String upperFlag = es[0].get("upperinfinity");
                
                if (lowerFlag != null && "true".equals(lowerFlag)) {
                    isLowerInf = true;
                } else if (upperFlag != null && "true".equals(upperFlag)) {
                    isUpperInf = true;
                }
                
            }
            
            if (mIsFirstLineSelected) {
                // The lower line may not reach or pass the upper line unless the upper bound is
                // infinite.
                if (point.x >= mMediator.getGuideLineInfo(false).getXCoorPos() && !isUpperInf) {
                    return;
                }
                mMediator.getGuideLineInfo(true).setXCoorPos(point.x);
                mMediator.getGuideLineInfo(true).setValue(getDataValueAtPoint(point));
            } else {
                
                // Likewise the upper line must stay right of the lower line unless the lower bound
                // is infinite.
                if (point.x <= mMediator.getGuideLineInfo(true).getXCoorPos() && !isLowerInf) {
                    return;
                }
                mMediator.getGuideLineInfo(false).setXCoorPos(point.x);
                mMediator.getGuideLineInfo(false).setValue(getDataValueAtPoint(point));
               
            }
            // The table is refreshed on each accepted drag step, and the overlay repaints to show
            // the moved line.
            mMediator.updateTable();
            repaint();
        }
    }

    @Override
    public void mouseMoved(MouseEvent arg0) {
    }

    @Override
    public void actionPerformed(ActionEvent e) {

    }

    public void setInnerChartRect(Rectangle innerRect) {
        mInnerChartRect = innerRect;    
    }

    private double getDataValueAtPoint(Point p) {
        // Converts a screen point into a data value by running a coordinate-picking processor on
        // the visualization at that point.
        InformationProcessor infoLogic = InformationProcessor.getCoordinatesPickingProcessor(p);
        try {
            mVisComp.getVisualization().runProcessor(infoLogic);
        } catch (VisualizationException e) {
            e.printStackTrace();
        }

        ItemInfo[] items = infoLogic.getItems();
        if (items.length > 0) {
            String[] coords = (String[])(items[0].get(ItemInfo.COORDINATES_KEY));

            if (coords != null && coords.length > 0) {
                // The first coordinate of the first picked item is taken as the value; a
                // non-numeric string would throw NumberFormatException here.
                return Double.parseDouble(coords[0]);
            }
        }

        // 0 is returned when nothing was picked or the item had no coordinates.
        return 0;
    }
    
    /**
     * Downward-pointing triangle 12 px wide with its tip one pixel above y and its base
     * TRIANGLE_HEIGHT above y, used both for drawing and for hit testing.
     */
    private Shape getTriangleHandler(int x, int y) {
        Polygon focusTriangle = new Polygon();
        int x_margin = 6;
        focusTriangle.addPoint(x, y - 1);
        focusTriangle.addPoint(x - x_margin, y - TRIANGLE_HEIGHT);
        focusTriangle.addPoint(x + x_margin, y - TRIANGLE_HEIGHT);
        return focusTriangle;
    }
}
