package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * <p>Title: PlainList</p>
 * <p>Description:
 * This class extends SerializableList and contains the basic functions of a list:
 * <ul>
 * <li>Its own cell renderer, with a minimum height of list cell items
 * of 18 (MIN_LIST_ITEM_HEIGHT).
 * <li>Property to see if a list is a data source or a variable list (mDataSource).
 * <li>Property to see if duplicates entries should be allowed or not (mAllowDuplicates).
 * <li>Set selection to specified values.
 * <li>Property to see if a list is locked; selection and deselection are
 * disabled while mLockSelections is true.
 * <li>Renders the feedback line when a drop is about to occur into this
 * list (showDropFeedback, getDropFeedbackIndex, renderDropLine, itemInUpperHalf).
 * <li>Remembers which index a feedback had occured at.
 * <li>Variable transfer data set, associated with this list.
 * </ul>
 */
public class PlainList extends SerializableList
{

    //-----------------------------------------------------------------------
    // class members
    //-----------------------------------------------------------------------
    //static ref to no border used by cell render for differenciating foced on/ off.
    protected static Border sNoFocusBorder = new EmptyBorder(1, 1, 1, 1);

    //prevents selection changes when true
    protected boolean mLockSelections = false;
    //index to render drop feedback line
    protected int mDropFeedbackIndex = -1;

    /**
     * Stays null until setListType is called; canMoveVars compares it to single_item, so a null
     * list type counts as a normal list.
     */
    private ListType mListType; // normal, single_item

    /**
     * Type of drag this list supports. These values can be modified
     * using setDragType().
     */
    private DragType mDragType;

    /**
     * Arrow buttons registered with this list. The getter returns this live Vector, so callers can
     * change it.
     */
    private Vector<SpssArrowButton> mRegisteredArrowButtons;
    protected static final int MIN_LIST_ITEM_HEIGHT = 18;
    //-----------------------------------------------------------------------
    //prevents duplicate entries when false
    private boolean mAllowDuplicates;
    //TRUE=data source FALSE=var list
    private boolean mDataSource;
    /**
     * Always true here; no setter in this class changes it.
     */
    private boolean mDragSupported = true;

    public enum ListType
    {
        normal,
        single_item
    }

    public enum DragType
    {
        eNoAutoDrag,
        eAutoDragCopy,
        eAutoDragMove,
        eAutoDragCopyOrMove
    }

    //-----------------------------------------------------------------------
    // constructors
    //-----------------------------------------------------------------------
    public PlainList(String inName)
    {
        // New lists start with an empty DefaultListModel and move semantics for drag.
        this(new DefaultListModel(), inName, DragType.eAutoDragMove);
    }

    public PlainList(String inName, DragType inDragType)
    {
        this(new DefaultListModel(), inName, inDragType);
    }

    public PlainList(DefaultListModel inModel, String inName, DragType inDragType)
    {
        super(inName);
        mRegisteredArrowButtons = new Vector<SpssArrowButton>();

        // setSelection and the arrow button cast getModel() to DefaultListModel, so the model must
        // stay a DefaultListModel.
        setModel(inModel);
        mDragType = inDragType;
        setCellRenderer(new PlainListCellRenderer());
        setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
                                     DialogUtil.getVarListHeight()));
        // Raises the row height to at least 18. A fixed height of -1 (no fixed height) or anything
        // below 18 becomes 18; larger values are kept.
        int listHeight = getFixedCellHeight();
        if (listHeight < MIN_LIST_ITEM_HEIGHT)
        {
            listHeight = MIN_LIST_ITEM_HEIGHT;
        }
        setFixedCellHeight(listHeight);
    }

    //-----------------------------------------------------------------------
    // public api
    //-----------------------------------------------------------------------
    public void setDragType(DragType inDragType)
    {
        mDragType = inDragType;
    }

    public void setListType(ListType inListType)
    {
        mListType = inListType;
        // Single item lists are clamped to one row 20 pixels high. Normal lists clear the
        // preferred and maximum sizes so the layout sizes them again.
        Dimension varListSize = new Dimension(DialogUtil.getVarListWidth(),
                                              20);
        setMinimumSize(varListSize);
        if (mListType == ListType.single_item)
        {
            setPreferredSize(varListSize);
            setMaximumSize(varListSize);
        }
        else
        {
            setPreferredSize(null);
            setMaximumSize(null);
        }
    }
    public DragType getDragType()
    {
        return mDragType;
    }

    public boolean isDragSupported()
    {
        return mDragSupported;
    }
    public ListType getListType()
    {
        return mListType;
    }

    public void setDataSource(boolean inIsSource)
    {
        mDataSource = inIsSource;
    }
    public boolean isDataSource()
    {
        return mDataSource;
    }
    public void setAllowDuplicates(boolean inAllow)
    {
        mAllowDuplicates = inAllow;
    }
    public boolean isAllowDuplicates()
    {
        return mAllowDuplicates;
    }

    /**
     * Replaces the selection with every value found in the model; values not in the model are
     * skipped. An empty array only clears the selection. The list scrolls to the last match in
     * array order, which need not be the lowest index. While selections are locked, the clear and
     * add calls may have no effect.
     */
    public void setSelection(Object[] inValues)
    {

        clearSelection();
        int lastIndex = -1;
        int index = -1;
        //get a hosepipe to check each item in the ds
        DefaultListModel ds = (DefaultListModel) getModel();

        //go looking for these things (in the ds)
        for (Object inValue : inValues)
        {
            // indexOf uses equals, so with duplicates allowed only the first equal entry is
            // selected.
            index = ds.indexOf(inValue);

            if (index > -1)
            {
                addSelectionInterval(index, index);
                lastIndex = index;
            }

        }
        //scroll to the last selected
        if (lastIndex > -1)
        {
            ensureIndexIsVisible(lastIndex);
        }

    }

    /**
     * The three interval overrides make every selection change through these methods a no-op while
     * locked.
     */
    @Override
    public void addSelectionInterval(int inIndex0, int inIndex1)
    {
        //don't select if locked
        if ( mLockSelections )
        {
            return;
        }
        super.addSelectionInterval(inIndex0, inIndex1);
    }

    public boolean getLockSelections()
    {
        return mLockSelections;
    }
    @Override
    public void removeSelectionInterval(int inIndex0, int inIndex1)
    {
        //don't remove if locked
        if ( mLockSelections )
        {
            return;
        }
        super.removeSelectionInterval(inIndex0, inIndex1);
    }
    @Override
    public void setSelectionInterval(int inIndex0, int inIndex1)
    {
        //don't set if locked
        if ( mLockSelections )
        {
            return;
        }
        super.setSelectionInterval(inIndex0, inIndex1);
    }
    /**
     * locks or unlocks item selections.
     * @param inLocked - true to be locked
     */
    public void setLockSelections(boolean inLocked)
    {
        mLockSelections = inLocked;
    }

    /**
     * A null point or an empty model hides any current feedback line. Otherwise the line goes
     * above the item under the point, or below it when the point is in the lower half. A point
     * outside every cell also counts as not in the upper half.
     */
    public void showDropFeedback(Point inDropPoint)
    {
        if ((inDropPoint != null)&&(getModel().getSize() > 0))
        {
            int feedbackIndex = locationToIndex(inDropPoint);
            //has mouse moved to above or below item?
            if ( !itemInUpperHalf(inDropPoint) )
            {
                //change index up one
                feedbackIndex++;
            }

            // locationToIndex gives -1 only when nothing is found, and the increment above can
            // lift that to 0, so the check rarely fails here.
            if (feedbackIndex > -1)
            {
                //clear current line
                if ((feedbackIndex != mDropFeedbackIndex)&&
                        (mDropFeedbackIndex > -1))
                {
                    //clear the old
                    renderDropLine(mDropFeedbackIndex,false);
                }
                //render the new pos
                renderDropLine(feedbackIndex,true);
                //remember the index of feedback
                mDropFeedbackIndex = feedbackIndex;

            }
        }
        else if (mDropFeedbackIndex > -1)
        {
            renderDropLine(mDropFeedbackIndex,false);
            mDropFeedbackIndex = -1;
        }
    }

    /**
     * -1 means no feedback line is currently shown.
     */
    public int getDropFeedbackIndex()
    {
        return mDropFeedbackIndex;
    }

    /**
     * Returns false when no cell holds the point. The midpoint uses double division then
     * truncates: a cell at y=36, height 18 gives 45, so y=44 is upper and y=45 is lower.
     */
    public boolean itemInUpperHalf(Point p)
    {
        int nearestIndex = locationToIndex(p);

        if (nearestIndex > -1)
        {
            // get the bounds
            Rectangle cell = getCellBounds(nearestIndex, nearestIndex);
            if (cell.contains(p))
            {
                // is mouse in the top half of this cell.
                return ((int) (cell.getMinY() + (cell.getHeight() / (double) 2))) > p.y;
            }
        }
        return false;
    }

    /**
     * Takes the values and indices at call time; later selection changes do not affect the
     * returned data.
     */
    public TransferData getTransferData()
    {
        final Object values[] = getSelectedValues();
        final int indices[] = getSelectedIndices();
        return new TransferData(values, indices, PlainList.this);
    }

    public void addRegisteredArrowButton(SpssArrowButton arrowButton)
    {
        mRegisteredArrowButtons.add(arrowButton);
    }

    /**
     * Removes the first equal entry only.
     */
    public void removeRegisteredArrowButton(SpssArrowButton arrowButton)
    {
        if(mRegisteredArrowButtons.contains(arrowButton))
        {
            mRegisteredArrowButtons.remove(arrowButton);
        }
    }

    public Vector<SpssArrowButton> getRegisteredArrowButtons()
    {
        return mRegisteredArrowButtons;
    }

    //-----------------------------------------------------------------------
    // non public api
    //-----------------------------------------------------------------------
    /**
     * render or remove the drop feedback line on the list. a position
     * beyond the last item draws the line below the last item.
     * @param checkPos - the position we are looking to draw a drop line at.
     * @param render true = draw the line, false = remove the line.
     **/
    protected void renderDropLine(int checkPos, boolean render)
    {
        // An index at or past the end draws the line at the bottom edge of the last cell. Any
        // other index draws it at the top edge of that cell.
        boolean beyondSize = false;
        if (checkPos >= getModel().getSize())
        {
            beyondSize = true;
        }

        int drawPos = (beyondSize == true) ? getModel().getSize() - 1 : checkPos;
        Rectangle cell = getCellBounds(drawPos, drawPos);
        int lineHeight = 0;
        // If the cell has no bounds, the line is drawn at y=0.
        if (cell != null)
        {
            lineHeight = (int) (beyondSize == true ? cell.getY() + cell.getHeight()
                                                   : cell.getY());
        }

        // do the rendering
        Graphics g = getGraphics();
        // Erasing repaints the line in the background or selection color of the row at checkPos.
        // This is drawn straight through getGraphics, so a later repaint can also remove it.
        Color setTo = null;
        if (isSelectedIndex(checkPos))
        {
            setTo = getSelectionBackground();
        }
        else
        {
            setTo = getBackground();
        }
        g.setColor(render == true ? Color.red : setTo);
        g.drawLine(0, lineHeight, this.getWidth(), lineHeight);
        // The Graphics comes from getGraphics, so this method must dispose it.
        g.dispose();
    }

    //-----------------------------------------------------------------------
    // inner classes
    //-----------------------------------------------------------------------
    public abstract static class IconItem
    {
        public abstract Icon getIcon();
        /**
         * Subclasses can return list-specific text. Tooltip renderers use toString() instead.
         */
        public String getRenderingString(javax.swing.JList list)
        {
            return this.toString();
        }
    }

    public static class PlainListCellRenderer extends JLabel
        implements ListCellRenderer
    {
        private boolean mForTooltip;
        public PlainListCellRenderer()
        {
            // For unselected items, use no border
            setBorder(sNoFocusBorder);
        }
        /**
         * With inForTooltip true, IconItems show their toString() instead of getRenderingString.
         */
        public PlainListCellRenderer(boolean inForTooltip)
        {
            this();
            mForTooltip = inForTooltip;
        }
        public Component getListCellRendererComponent(JList list, Object value,
                int index, boolean isSelected, boolean cellHasFocus)
        {
            // A null value keeps the text, icon and accessible name from the previous cell,
            // because this one label is reused for every row.
            if (value != null)
            {
                if (value instanceof IconItem)
                {
                    setIcon(((IconItem) value).getIcon());
                    if(ComponentState.isBtdRtlOrLtr())
                    {
                        if(ComponentState.isDirOrFilePath(value.toString()))
                            setText(mForTooltip ? ComponentState.preparePathForBidiDisplay(value.toString()) : ComponentState.preparePathForBidiDisplay(((IconItem) value).getRenderingString(list)));
                        else
                            setText(mForTooltip ? ComponentState.prepareStringForBidiRendering(value.toString()) : ComponentState.preparePathForBidiDisplay(((IconItem) value).getRenderingString(list)));
                    }
                    else
                        setText(mForTooltip ? value.toString() : ((IconItem) value).getRenderingString(list));
                }
                else
                {
                    if(ComponentState.isBtdRtlOrLtr())
                    {
                        if(ComponentState.isDirOrFilePath(value.toString()))
                            setText(ComponentState.preparePathForBidiDisplay(value.toString()));
                        else
                            setText(ExpressionBuilderTextArea.prepareTextForBidiDisplay(value.toString()));
                    }
                    else
                    {
                        if(ComponentState.containsBidiLetter(value.toString()))
                            setText(ExpressionBuilderTextArea.prepareTextForBidiDisplay(value.toString()));
                        else
                            setText(value.toString());
                    }
                }
                getAccessibleContext().setAccessibleName(value.toString());
            }
            if (list.isEnabled())
            {
                setOpaque(true);
                if (isSelected)
                {
                    if (list.hasFocus())
                    {
                        setBackground(list.getSelectionBackground());
                        setForeground(list.getSelectionForeground());
                    }
                    else
                    {
                        // A selection shown without list focus uses fixed light gray on black
                        // rather than the look and feel colors.
                        setBackground(Color.lightGray);
                        setForeground(Color.black);
                    }

                }
                else
                {
                    setBackground(list.getBackground());
                    setForeground(list.getForeground());
                }
            }
            else
            {
                setOpaque(false);
            }

            setEnabled(list.isEnabled());
            setFont(list.getFont());

            Border border = null;

            // If the look and feel gives no selected focus border, the plain focus border is used,
            // which may also be null.
            if (cellHasFocus && list.isEnabled())
            {
                if (isSelected)
                {
                    border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
                }
                if (border == null)
                {
                    border = UIManager.getBorder("List.focusCellHighlightBorder");
                }

            }
            else
            {
                border = sNoFocusBorder;
            }
            setBorder(border);
            return this;
        }
    }

    /**
     * An inner class, so every instance holds a reference to the enclosing list as well as the
     * source passed in.
     */
    public class TransferData implements Cloneable
    {

        public TransferData(Object[] inVars,
                            int[] inSelectedIndices,
                            JComponent inSource)
        {
            mVars = inVars;
            mSelectedIndices = inSelectedIndices;
            mSource = inSource;
        }

        public int[] getSelectedIndices()
        {
            return mSelectedIndices;
        }

        public Object[] getVariables()
        {
            return mVars;
        }

        public JComponent getSource()
        {
            return mSource;
        }


        public void setSource(JComponent inSource )
        {
            mSource = inSource;
        }


        /**
         * Copies both arrays so a clone's arrays can change apart from the original. The elements
         * and the source are shared.
         */
        @Override
        public Object clone() throws CloneNotSupportedException
        {
            TransferData retValue = (TransferData) super.clone();
            retValue.mVars = this.mVars.clone();
            retValue.mSelectedIndices = this.mSelectedIndices.clone();
            return retValue;
        }

        private Object[] mVars;
        private int[] mSelectedIndices;
        private JComponent mSource;

    }

}
