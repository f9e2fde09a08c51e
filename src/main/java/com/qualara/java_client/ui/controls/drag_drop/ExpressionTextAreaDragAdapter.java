package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.drag_drop.ComponentDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.Caret;
import javax.swing.text.JTextComponent;

/**
 * ExpressionTextAreaDragAdapter is a subclass of ComponentDragAdapter that adds drag functionality
 * to text components (in particular, ExpressionBuilderTextArea).
 *
 */
public class ExpressionTextAreaDragAdapter extends ComponentDragAdapter
{

    private JTextComponent mTextComponent;

    /**
     * Construct a new ExpressionTextAreaDragAdapter.
     *
     * @param component the component that is adding drag functionality
     * @param dragPane the drag pane
     * @param flavorID the data flavor ID
     */
    public ExpressionTextAreaDragAdapter(ExpressionBuilderTextArea component, DragPane dragPane, String flavorID)
    {
        super(dragPane, flavorID);
        mTextComponent = component;
    }

    /**
     * Construct a new ExpressionTextAreaDragAdapter.
     *
     * @param component the component that is adding drag functionality
     * @param dragPane the drag pane
     * @param flavorID the data flavor ID
     */
    public ExpressionTextAreaDragAdapter(ContextEnabledTextField component, DragPane dragPane, String flavorID)
    {
        super(dragPane, flavorID);
        mTextComponent = component;
    }

    /**
     * Starts the drag only if the press is over selected text of an enabled component.
     */
    public void mousePressed(MouseEvent event)
    {
        if (isDragPossible(event))
        {
            super.mousePressed(event);
        }
    }

    /**
     * Ends the drag: hides the drag pane and fires a DropEvent at the screen location of the release.
     */
    public void mouseReleased(MouseEvent event)
    {
        Component component = event.getComponent();
        Point startPoint = (Point) event.getPoint().clone();

        //Get the screen location of the end point and cache it
        javax.swing.SwingUtilities.convertPointToScreen(startPoint, component);
        // The screen copy goes into the DropEvent, while startPoint is converted afterwards into
        // drag-pane coordinates.
        Point preDropPoint = (Point) startPoint.clone();

        //Get the drop location in the dragPane's coordinate system and store in the DragPane
        javax.swing.SwingUtilities.convertPointFromScreen(startPoint, mDragPane);
        // The pane must be hidden before the event is fired, so that locating the component under
        // the drop point does not hit the pane itself.
        mDragPane.setVisible(false);        //done before the DropEvent is created
        mDragPane.setDragImage(null, false);
        mDragPane.setDragPoint(startPoint);

        //Let the dragPane decide where the event should go from here
        mDragPane.fireDropEvent(new DropEvent(component, preDropPoint, this));

        //Clean up and go home
        mTransferData = null;
    }

    /**
     * Gets the part of the text which is selected (if selection exists). Grabs the starting position of the selection,
     * and wraps the data in a TransferData object.
     *
     */
    protected void acquireTransferData()
    {
        String data = mTextComponent.getSelectedText();
        // Without a selection mTransferData stays as it was. mousePressed only starts a drag when
        // a selection is under the pointer.
        if (data != null && data.length() > 0)
        {
            mTransferData = new TransferData(data, mTextComponent.getSelectionStart(), mTextComponent);
        }
    }

    /**
     * Overrides method in super class to add some specific functionality. Creates a label containing the first few
     * characters of text in the text component, and passes it to the super method.
     *
     * @param component the component that is being dragged
     * @return a bufferedImage of the component
     */
    protected BufferedImage getDragImage(Component component)
    {
        String data = mTextComponent.getSelectedText();
        if (data == null || data.length() == 0) return null;
        JLabel spoofLabel = new JLabel();
        FontMetrics fontMetrics = spoofLabel.getFontMetrics(spoofLabel.getFont());
        //For now, limit drag image to first X characters
        final int MAX_LENGTH = 20;
        // Text longer than 20 characters shows as its first 20 followed by "...", so a
        // 25-character selection shows 20 plus the ellipsis.
        if (data.length() > MAX_LENGTH)
        {
            spoofLabel.setText(data.substring(0, MAX_LENGTH) + "..."); // TODO: localize this
        }
        else
        {
            spoofLabel.setText(data);
        }
        // The label is never shown, so it is sized from its own text bounds before being rendered
        // into the image.
        Rectangle2D rectangle = fontMetrics.getStringBounds(spoofLabel.getText(), spoofLabel.getGraphics());
        int width = (int) rectangle.getWidth();
        int height = (int) rectangle.getHeight();
        spoofLabel.setSize(width, height);
        return super.getDragImage(spoofLabel);
    }

    /**
     * Determines whether dragging should be started on a mousePressed event. Dragging is only possible if the component is
     * enabled, and if the start of the drag action occurs on top of selected text.
     *
     * @param event the triggering MouseEvent object
     * @return boolean true if dragging should start (generally because it's directly over selected text)
     */
    private boolean isDragPossible(MouseEvent event)
    {
        JTextComponent textComponent = (JTextComponent) event.getSource();
        if (textComponent.isEnabled())
        {
            Caret caret = textComponent.getCaret();
            int dot = caret.getDot(); // "the caret position" get dot position
            int mark = caret.getMark(); // "the selection position (other end of the selection from dot position)" get mark position
            // no selection
            if (dot == mark)
            {
                return false;
            }

            // A selection exists. Are we over it?
            Point p = new Point(event.getX(), event.getY());
            // viewToModel maps the press point to a character offset. The selection covers [min,
            // max), so pressing at its end offset does not start a drag.
            int i = textComponent.viewToModel(p);
            int startSelect = Math.min(dot, mark);
            int startEnd = Math.max(dot, mark);
            if (i >= startSelect && i < startEnd)
            {
                return true;
            }
        }

        return false;
    }

    /**
     *
     * TransferData is a class that is a container for the data that is being dragged. It retains the text and selection start
     * information. It is specific to TextFields.

     */
    public class TransferData implements java.lang.Cloneable
    {
        private String mData;
        private int mSelectionStart;
        private javax.swing.JComponent mSource;

        public TransferData(String data, int selectionStart, JTextComponent source)
        {
            mData = data;
            mSelectionStart = selectionStart;
            mSource = source;
        }

        public String getData()
        {
            return mData;
        }

        public int getSelectionStart()
        {
            return mSelectionStart;
        }

        public JComponent getSource()
        {
            return mSource;
        }

        /**
         * Field copies are shallow. mSource is shared with the original through super.clone().
         */
        public Object clone() throws CloneNotSupportedException
        {
            TransferData obj = (TransferData) super.clone();
            obj.mData = this.mData;
            obj.mSelectionStart = this.mSelectionStart;
            return obj;
        }
    }
}
