package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs;

import com.qualara.pivottable.dialogs.components.PreviewCanvas;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.vis.specification.VisualizationSpecification;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 *  This class is the base class for all Pivot Table Editor (Light Table) dialogs.  It extends the
 *  Framework BaseDialog class and allows for the measuring of buttons to make them all the same width
 *  based on the largest.  It also has a routine to create a dialog specific previewCanvas container.
 */
public abstract class LtBaseDialog extends BaseDialog {

    public static final int GAP = 5;
    
    private static final int PUSHBUTTON_MIN_WIDTH = 40;

    /**
     * @return Copyright
     */
    static String copyright() {
        return "\n\n" +

        "(C) Copyright IBM Corp. 1989, 2011.\n\n";

    }

    
    /**
     *  Constuctor without parent frame, with resource bundle and the help topic.
     */
    public LtBaseDialog(ResourceBundle res, String helpTopic) throws HeadlessException {
        this((JFrame)null, false, res, helpTopic);
    }

    /**
     *  Constuctor with parent frame, resource bundle and the help topic.
     */
    public LtBaseDialog(JFrame parent, ResourceBundle res, String helpTopic) throws HeadlessException {
        this(parent, false, res, helpTopic);
    }

    /**
     *  Constuctor with parent frame, modal flag, resource bundle and help topic.
     */
    public LtBaseDialog(JFrame parent, boolean modal, ResourceBundle res, String helpTopic) throws HeadlessException {
        this(parent, null, modal, res, helpTopic);
    }
    
    /**
     *  Constuctor with parent frame, title dialog, resource bundle and help topic.
     */
    public LtBaseDialog(JFrame parent, String title, ResourceBundle res, String helpTopic) throws HeadlessException {
        this(parent, title, false, res, helpTopic);
    }

    /**
     *  Constuctor with base dialog as parent frame, title dialog, resource bundle and help topic.
     */
    public LtBaseDialog(BaseDialog parent, String title, ResourceBundle res, String helpTopic) throws HeadlessException {
        this(parent, title, false, res, helpTopic);
    }

    /**
     *  Constuctor with base dialog as parent frame, title, modal flag, resource bundle and help topic.
     */
    public LtBaseDialog(BaseDialog parent, String title, boolean modal, ResourceBundle res, String helpTopic) throws HeadlessException {
        super(parent, title, modal, res, helpTopic);
    }
    

    /**
     *  Constuctor with parent frame, title, modal flag, resource bundle and help topic.
     */
    public LtBaseDialog(JFrame parent, String title, boolean modal, ResourceBundle res, String helpTopic) throws HeadlessException {
        super(parent, title, modal, res, helpTopic);
    }
    
    
    /**
     *  Based on the buttons inside the parent, resize all buttons to the largest in the panel.

     * @param parent JPanel that contains the buttons to resize.
     */
    protected void normalizeButtonWidths(JPanel parent){
        final Component[] comps = parent.getComponents();
        // Buttons never get narrower than this minimum, even if every preferred width is smaller.
        int btnWidth = PUSHBUTTON_MIN_WIDTH;
        // Only direct JButton children are measured; buttons inside nested panels are left
        // unchanged.
        for (Component comp : comps) {
            if (comp instanceof JButton) {
                final JButton b = (JButton) comp;
                final int thisBtnWidth = b.getPreferredSize().width;
                // The first pass finds the widest preferred width; the second applies it to every
                // button.
                btnWidth = btnWidth > thisBtnWidth ? btnWidth : thisBtnWidth;
            }
        }
        for ( Component comp : comps) {
            if (comp instanceof JButton) {
                final JButton pb = (JButton) comp;
                final Dimension dim = pb.getPreferredSize();
                dim.width = btnWidth;
                // Preferred, maximum and minimum sizes are all set so that layouts such as
                // BoxLayout cannot stretch or shrink a button away from the common width.
                pb.setPreferredSize(dim);
                pb.setMaximumSize(dim);
                pb.setMinimumSize(dim);
            }
        }
    }


    /**
     *  This creates a panel holding the charting preview canvas, tells the canvas
     *  its dimensions, and returns the panel. <p>
     * 
     *  The canvas is placed in an inner panel whose preferred size is the given dimension.
     *  The returned panel has a border title of the title param.
     *  
     * @param title The title of the preview canvas's panel
     * @param previewCanvas The charting preview canvas to add, may be null
     * @param spec VisualizationSpecification set on the preview canvas when not null
     * @param dimension The preferred dimension of the inner panel that contains the preview canvas
     * @return the new panel to contain the charting preview canvas
     */
    public static JPanel createSamplePanel(String title, PreviewCanvas previewCanvas, VisualizationSpecification spec, Dimension dimension) {
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.setBorder(BorderFactory.createTitledBorder(title));

        JPanel filler = new JPanel();
        final int border = 3;
        filler.setBorder(BorderFactory.createEmptyBorder(border, border, border, border));
        filler.setLayout(new BorderLayout());

        // The filler's preferred size is set first so the canvas can copy it. The empty border is
        // inside this size, so the canvas preference is 6 pixels larger than the room it actually
        // gets in each direction.
        filler.setPreferredSize(dimension);
        // When the canvas is null the panel is returned holding only the empty filler of the
        // requested size.
        if (previewCanvas != null) {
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
