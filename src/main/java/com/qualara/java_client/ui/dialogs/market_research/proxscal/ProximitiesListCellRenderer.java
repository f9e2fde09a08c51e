package com.qualara.java_client.ui.dialogs.market_research.proxscal;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.PlainList;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * ProximitiesListCellRenderer renders each list entry as its text followed
 * by its format value in parentheses.
 */
public class ProximitiesListCellRenderer extends JLabel
    implements ListCellRenderer, ListDataListener
{
       /**
        * The format vector runs parallel to the list model: entry i of one describes entry i of
        * the other, so both must keep the same size and order.
        */
       private PlainList mPlainList;
       private Vector<String> mFormatterValues;
       /**
        * Format given to entries added through intervalAdded until setIntervalText replaces it.
        */
       private String  mIntervalText = "interval";

    //--------------------------------------------------------------------

    /**
     * Construct a default instance of ProximitiesListCellRenderer
     */
   public ProximitiesListCellRenderer( PlainList plainList , Vector<String> vector ) {
       mPlainList = plainList;
       // The vector passed in is kept and edited in place by the ListDataListener methods, not
       // copied.
       mFormatterValues = vector;
       setBorder(new EmptyBorder(1,1,1,1));
       setOpaque(true);
   }
   public void setFormatVector(Vector<String> vector){
       mFormatterValues = vector;
   }
    /**
     * Create the rendered component for a given list cell
     *
     * @param list the JList being rendered
     * @param value the value object stored in this cell
     * @param index the 0-based index of this cell
     * @param isSelected true if the cell is selected
     * @param cellHasFocus true if the cell has the input focus
     */
    public Component getListCellRendererComponent( JList list,
                                                  Object value,// value to display
                                                  int index,   // cell index
                                                  boolean isSelected, // highlighted?
                                                  boolean cellHasFocus)//has keyboard focus?)
    {

        // The text comes from mPlainList's model at index rather than from value, so the renderer
        // assumes list and mPlainList share a model.
        if ( true ) {
              String str = (String)mPlainList.getModel().getElementAt(index);
              // For example, "height" with format "ordinal" displays as "height(ordinal)"; no
              // space goes before the parenthesis.
              setText(str + "(" + mFormatterValues.get(index) + ")");
        }
        if (isSelected) {
            // The focus test uses mPlainList, not the list passed in, so the two should be the
            // same component.
            if ( mPlainList.hasFocus()) {
                setBackground( list.getSelectionBackground());
                setForeground( list.getSelectionForeground());
            }
            else {
                // A selection in an unfocused list is drawn light gray so it stays visible without
                // looking active.
                setBackground(Color.lightGray);
                setForeground(Color.black);
            }
        } else {
            setBackground( list.getBackground());
            setForeground( list.getForeground());
        }
        setEnabled( list.isEnabled());
        setFont( list.getFont());

        Border border = null;
        if ( cellHasFocus) {
            if ( isSelected ) {
                border = UIManager.getBorder( "List.focusSelectedCellHighlightBorder");
            }
            if ( border == null ) {
                border = UIManager.getBorder( "List.focusCellHighlightBorder");
            }
        } else {
            // A one-pixel empty border matches the size of the focus border, so cells keep their
            // size when focus moves.
            border = new EmptyBorder(1,1,1,1);
        }
        setBorder( border);

        return this;
    }


    /**
     * Text goes through bidi preparation only when non-empty; null and empty strings are passed
     * through unchanged.
     */
    @Override
    public void setText(String text) {
        if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0)
            super.setText(ComponentState.prepareStringForBidiRendering(text));
        else
            super.setText(text);
    }

    @Override
    public void setToolTipText(String text)
    {
        if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0)
            super.setToolTipText(ComponentState.prepareStringForBidiRendering(text));
        else
            super.setToolTipText(text);
    }

    //-------- event handling methods ---------------------------------------

    public Vector<String> getFormatVector(){
        return mFormatterValues;
    }

    /**
     * Handle ListDataChanged events; nothing to do
     */
    public void contentsChanged( ListDataEvent event) {
    }

    /**
     * Handle IntervalAdded events; insert the interval text as the new entry's format
     */
    public void intervalAdded( ListDataEvent event) {
        // One format is inserted for each entry in the added interval.
        for (int i = event.getIndex0(); i <= event.getIndex1(); i++)
            mFormatterValues.add(i,mIntervalText);
    }
    public void setIntervalText(String str){
        mIntervalText = str;
    }
    /**
     * Handle IntervalRemoved events; remove the entry's format
     */
    public void intervalRemoved( ListDataEvent event) {
        // Removes one format at getIndex0 for each entry in the removed interval.
        for (int i = event.getIndex0(); i <= event.getIndex1(); i++)
            mFormatterValues.remove( event.getIndex0());
    }

}
