package com.ibm.vis.ui.awt.internal;

import com.ibm.vis.interaction.Popup;
import com.ibm.vis.ui.awt.VisControl;

import java.awt.Point;

import javax.swing.JToolTip;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;

/** A popup (such as a tooltip) shown over a VisControl, at a point of the control. */
public class VisPopup implements Popup {
    private final VisControl control;
    private javax.swing.Popup shown;

    public VisPopup(VisControl control) {
        this.control = control;
    }

    /** Shows the text (plain or HTML) at the point of the control, replacing any popup shown. */
    public void show(final String text, final int x, final int y) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                hideNow();
                if (text == null || !control.isShowing())
                    return;
                JToolTip tip = control.createToolTip();
                tip.setTipText(text);
                Point p = new Point(x, y);
                SwingUtilities.convertPointToScreen(p, control);
                shown = PopupFactory.getSharedInstance().getPopup(control, tip, p.x, p.y);
                shown.show();
            }
        });
    }

    public void hide() {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                hideNow();
            }
        });
    }

    private void hideNow() {
        if (shown != null) {
            shown.hide();
            shown = null;
        }
    }
}
