package com.qualara.pivottable.dialogs;

import com.qualara.pivottable.dialogs.components.PreviewCanvas;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.vis.specification.VisualizationSpecification;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 *  This class is the base class for all Pivot Table Editor dialogs.  It extends the Framework
 *  BaseDialog class and allows for the measuring of buttons to make them all the same width
 *  based on the largest.  It also has routines to lay out components in a grid bag and to create
 *  a dialog specific previewCanvas container.
 */
public abstract class PTBaseDialog extends BaseDialog {

    /**
     * Gap in pixels, used for button spacing and for grid insets.
     */
    public static final int GAP = 5;

    /**
     * Buttons are never narrower than this, even with short labels.
     */
    private static final int PUSHBUTTON_MIN_WIDTH = 40;

    /**
     *  Constuctor with parent frame, resource bundle and the help topic.
     */
    public PTBaseDialog(JFrame parent, ResourceBundle res, String helpTopic) throws HeadlessException {
        this(parent, null, false, res, helpTopic);
    }

    /**
     *  Constuctor with parent frame, title dialog, resource bundle and help topic.
     */
    public PTBaseDialog(JFrame parent, String title, ResourceBundle res, String helpTopic) throws HeadlessException {
        this(parent, title, false, res, helpTopic);
    }

    /**
     *  Constuctor with parent frame, title, modal flag, resource bundle and help topic.
     */
    public PTBaseDialog(JFrame parent, String title, boolean modal, ResourceBundle res, String helpTopic) throws HeadlessException {
        super(parent, title, modal, res, helpTopic);
    }

    /**
     *  Constuctor with a base dialog as parent, title, modal flag, resource bundle and help topic.
     */
    public PTBaseDialog(BaseDialog parent, String title, boolean modal, ResourceBundle res, String helpTopic) throws HeadlessException {
        super(parent, title, modal, res, helpTopic);
    }

    /**
     *  Adds comp to container (which has a GridBagLayout) at column x, row y, over w columns and
     *  h rows, with the anchor and insets (none when null). Fill and weights are taken as the
     *  caller set them in gbc.
     */
    public static void addUsingGBL(Container container, Component comp, GridBagConstraints gbc,
            int x, int y, int w, int h, int anchor, Insets insets) {
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = w;
        gbc.gridheight = h;
        gbc.anchor = anchor;
        // Each component gets its own Insets, so later changes to the caller's insets do not reach
        // components already added. Null means no insets.
        gbc.insets = insets != null ? (Insets) insets.clone() : new Insets(0, 0, 0, 0);
        // gbc is reused by callers, so fill, weights and padding carry over from the last call
        // unless the caller resets them.
        container.add(comp, gbc);
    }

    /**
     *  As addUsingGBL, with the internal padding (ipadx, ipady) of the component.
     */
    public static void addUsingGBL(Container container, Component comp, GridBagConstraints gbc,
            int x, int y, int w, int h, int anchor, Insets insets, int ipadx, int ipady) {
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        addUsingGBL(container, comp, gbc, x, y, w, h, anchor, insets);
        // Padding is put back to 0 so later calls with the same gbc do not inherit it.
        gbc.ipadx = 0;
        gbc.ipady = 0;
    }

    /**
     *  Based on the buttons inside the parent, resize all buttons to the largest in the panel.
     *
     * @param parent JPanel that contains the buttons to resize.
     */
    protected void normalizeButtonWidths(JPanel parent) {
        // Two passes: first the widest preferred width, floored at PUSHBUTTON_MIN_WIDTH, then
        // every button gets it. For example, buttons of 52, 75 and 38 pixels all become 75 pixels
        // wide.
        final Component[] comps = parent.getComponents();
        int btnWidth = PUSHBUTTON_MIN_WIDTH;
        for (Component comp : comps) {
            if (comp instanceof JButton) {
                btnWidth = Math.max(btnWidth, comp.getPreferredSize().width);
            }
        }
        for (Component comp : comps) {
            if (comp instanceof JButton) {
                // Each button keeps its own preferred height; only the width is changed.
                final Dimension dim = comp.getPreferredSize();
                dim.width = btnWidth;
                // Preferred, maximum and minimum are all set, so layouts that honour min or max
                // sizes can neither shrink nor stretch the buttons.
                comp.setPreferredSize(dim);
                comp.setMaximumSize(dim);
                comp.setMinimumSize(dim);
            }
        }
    }

    /**
     *  This creates a panel holding the preview canvas, tells the canvas its dimensions, and
     *  returns the panel. The canvas is placed in an inner panel whose preferred size is the
     *  given dimension; the returned panel has a border title of the title param.
     *
     * @param title The title of the preview canvas's panel
     * @param previewCanvas The preview canvas to add, may be null
     * @param spec VisualizationSpecification set on the preview canvas when not null
     * @param dimension The preferred dimension of the inner panel that contains the preview canvas
     * @return the new panel to contain the preview canvas
     */
    public static JPanel createSamplePanel(String title, PreviewCanvas previewCanvas, VisualizationSpecification spec, Dimension dimension) {
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.setBorder(BorderFactory.createTitledBorder(title));

        JPanel filler = new JPanel();
        // A 3-pixel empty margin goes round the canvas inside the titled border.
        final int border = 3;
        filler.setBorder(BorderFactory.createEmptyBorder(border, border, border, border));
        filler.setLayout(new BorderLayout());
        filler.setPreferredSize(dimension);
        if (previewCanvas != null) {
            // The canvas asks for the size given to the filler.
            previewCanvas.setPreferredSize(filler.getPreferredSize());
            if (spec != null) {
                previewCanvas.setPreviewSpecification(spec);
            }
            filler.add(previewCanvas);
        }
        panel.add(filler);
        return panel;
    }
}
