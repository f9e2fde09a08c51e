/*
 * Shows tooltip text in an undecorated, modeless, non-focusable dialog owned by the panel's
 * window. The dialog is created on the first showTooltipText call and reused afterwards. Text is
 * converted to HTML, the dialog is packed to fit it, and it is placed above the given point. The
 * dialog is shaped as a box with a downward pointer whose tip lines up with that point, and null
 * text hides it.
 */
package com.qualara.output.vis.charting.nativeImpl;

import com.qualara.output.vis.charting.nativeImpl.copyright.Copyright;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Shape;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

@Copyright
public class TooltipPanel extends JPanel {
    private JDialog window;
    private final JLabel label;
    private Shape borderShape;
    private OutputVisPanel component;

    // for defining tooltip shape
    public static int CUT_SIZE = 12;
    
    public TooltipPanel(OutputVisPanel outputChartingPanel) {
        super(new BorderLayout());
        component = outputChartingPanel;

        setOpaque(true);
        setBackground(Color.white);
        label = new JLabel();
        add(label, BorderLayout.CENTER);
        // The extra CUT_SIZE of bottom padding leaves room for the pointer below the text.
        label.setBorder(BorderFactory.createEmptyBorder(8, 8, 8 + CUT_SIZE, 8));
    }
    
    @Override
    protected void paintBorder(Graphics graphics){
    	super.paintBorder(graphics);
    	Graphics2D g = (Graphics2D) graphics;
        g.setColor(Color.black);
        g.setStroke(new BasicStroke(2f));
        g.draw(borderShape);
    }
    
    private String modify(String s) {
        // Text that already starts with "<html" is used unchanged; otherwise newlines become <br>
        // inside an html wrapper.
        if (s.startsWith("<html")) {
            return s;
        }
        return "<html>" + s.replaceAll("\n", "<br>") + "</html>";
    }
    
    private Shape makeShape() {
        int w, h;
        w = window.getWidth();
        h = window.getHeight();
        
        // Traces the box edge down to the pointer. With CUT_SIZE 12 and a 100x50 window, the box's
        // bottom edge sits at y=38. The pointer runs from x=24 down to its tip at (18, 50) and
        // back up to x=12.
        int[] xps = {0, w, w, 2 * CUT_SIZE, 3 * CUT_SIZE / 2, CUT_SIZE, 0};
        int[] yps = {0, 0, h - CUT_SIZE, h - CUT_SIZE, h, h - CUT_SIZE, h - CUT_SIZE};
        return new Polygon(xps, yps, xps.length);
    }
    
    public void showTooltipText(String text, double x, double y) {
        if (window == null) {
            window = new JDialog(SwingUtilities.windowForComponent(component), Dialog.ModalityType.MODELESS);
            window.setUndecorated(true);
            window.setContentPane(this);
            window.setFocusableWindowState(false);
            window.setFocusable(false);
        }

        if (text == null) {
            window.setVisible(false);
            return;
        }

        label.setText(modify(text));
        window.pack();
        
        Point top = new Point((int) x, (int) y);
        SwingUtilities.convertPointToScreen(top, component);
        // Shifting left by 3*CUT_SIZE/2 (18 pixels) puts the pointer tip at the point's x. Raising
        // the window by 1.1 times its height keeps the tip just above the point.
        window.setLocation(top.x - 3 * CUT_SIZE / 2, (int) (top.y - 1.1 * window.getHeight()));
        // The shape must be recomputed after pack, because it depends on the dialog's new width
        // and height.
        borderShape = makeShape();
        window.setShape(borderShape);
        window.setOpacity(1f);
        window.setVisible(true);
    }

}
