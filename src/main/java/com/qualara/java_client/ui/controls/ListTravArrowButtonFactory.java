package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class allows one to add up and down arrow buttons that move
 * the selected items of a list up and down.
 */

public class ListTravArrowButtonFactory implements ActionListener, ListSelectionListener
{
    /** Hold the arrow buttons */
    private ArrowButton mUpArrowButton;

    /** Hold the arrow buttons */
    private ArrowButton mDownArrowButton;

    /** The list for which the up/down arrow buttons will be added. */
    private JList mList;

    /** add the buttons in the panel sideways */
    private boolean mSideWays;

    /** Used to add the needed constraints to the GridBagLayout manager for this control type. */
    private GridBagConstraints mConstraints;

    /** The insets to use while adding an item to the panel using the GridBagLayout manager. */
    private Insets mInsets;

    /**
     * Constructor.
     * 
     * @param list
     * @param sideWays
     */
    public ListTravArrowButtonFactory(JList list, boolean sideWays)
    {
        mList = list;
        // Registering here keeps the button enabled state in step with every selection change.
        mList.addListSelectionListener(this);
        mSideWays = sideWays;
        initVars();
    }

    /**
     * Builds a panel holding the up and down arrow buttons for the list.
     */
    public JPanel getArrowButtonPanel()
    {
        // The layout passed here is replaced straight away by the setLayout call below.
        JPanel pan = new JPanel(new GridBagLayout());
        Insets insets;

        pan.setLayout(new GridBagLayout());
        int alignment = GridBagConstraints.FIRST_LINE_START;

        int margin = DialogUtil.getGroupBoxInnerMargin();
        insets = DialogUtil.getStandardControlInsets();

        if(mSideWays)
        {            
            // add padding to top, left and bottom
            mInsets.set(margin, margin, margin, 0);
            DialogUtil.addUsingGBL(pan, mUpArrowButton, mConstraints, 0, 0, 1, 1, alignment,
                    mInsets);

            // Weight is set only after the first button, so the second cell absorbs the extra
            // space and both buttons stay packed at the start.
            mConstraints.weighty = 1.0;

            // The gap between the two side-by-side buttons is the standard control left inset
            // instead of the group margin.
            mInsets.set(margin, insets.left, margin, margin);
            DialogUtil.addUsingGBL(pan, mDownArrowButton, mConstraints, 1, 0, 1, 1, alignment,
                    mInsets);
        }
        else
        {
            // add padding to top, left and right
            mInsets.set(margin, margin, 0, margin);
            DialogUtil.addUsingGBL(pan, mUpArrowButton, mConstraints, 0, 0, 1, 1, alignment,
                    mInsets);

            mConstraints.weighty = 1.0;

            mInsets.set(margin, margin, margin, margin);
            DialogUtil.addUsingGBL(pan, mDownArrowButton, mConstraints, 0, 1, 1, 1, alignment,
                    mInsets);
        }
        
        return pan;
    }

    /**
     * Moves the selected list items up or down depending on which
     * arrow button was pressed.
     */
    public void actionPerformed(ActionEvent event)
    {
        // The source button is recorded before the model changes, so the focus policy can see it
        // while the events from the reorder are handled. The later invokeLater clears it only
        // after those queued events have run.
        ListFocusTraversalPolicy.setSourceButton((JButton)event.getSource());

        ArrowButton activeButton = (ArrowButton)event.getSource();
        // This is never empty here, because valueChanged disables both buttons when nothing is
        // selected.
        int[] indexes = mList.getSelectedIndices();

        if(activeButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.up)
            manipulateUpList(indexes);
        else if (activeButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.down)
            manipulateDownList(indexes);
        
        // clear the source button once the pending events have been handled
        SwingUtilities.invokeLater(new Runnable(){
            public void run()
            {
                ListFocusTraversalPolicy.setSourceButton(null);
            }
        });
    }

    /**
     * Accessor
     * 
     * @return the up arrow
     */
    public ArrowButton getUpArrowButton()
    {
        return mUpArrowButton;
    }
    
    /**
     * Accessor
     * 
     * @return
     *        the down arrow button
     */
    public ArrowButton getDownArrowButton()
    {
        return mDownArrowButton;
    }

    /**
     * Get the list object.
     */
    public JList getList()
    {
        return mList;
    }

    /* (non-Javadoc)
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public void valueChanged(ListSelectionEvent e)
    {
        updateEnableStateOnSelection(mList.getSelectedIndices());
    }

    /**
     * Sets the up/down buttons' enabled state for the given selected indexes of the list (in
     * ascending order): both off for no or a non-contiguous selection, up off at the top and down
     * off at the bottom of the list.
     *
     * @param indexes the selected indexes of the list
     */
    public void updateEnableStateOnSelection(int[] indexes)
    {
        if (indexes.length == 0)
        {
            mUpArrowButton.setEnabled(false);
            mDownArrowButton.setEnabled(false);
            return;
        }
        else
        {
            mUpArrowButton.setEnabled(true);
            mDownArrowButton.setEnabled(true);
        }
        
        // A non-contiguous selection disables both buttons, because the move arithmetic assumes
        // one contiguous block.
        if(indexes[indexes.length - 1] - indexes[0] == indexes.length - 1)
        {
            // disable up if top item is selected
            if(indexes[0] == 0)
                mUpArrowButton.setEnabled(false);
            
            // disable down if bottom item is selected
            int maxIndex = mList.getModel().getSize() - 1;
            // Selected indices come back in ascending order, so the last entry is the bottom of
            // the contiguous block.
            if(indexes[indexes.length-1] == maxIndex)
                mDownArrowButton.setEnabled(false);
        }
        else // selected items are out of sequence so disable both buttons
        {
            mUpArrowButton.setEnabled(false);
            mDownArrowButton.setEnabled(false);
        }               
    }

    /**
     * To be used if you want to manipulate a list downward when using
     * the up and down buttons of a home grown listControl class.
     */
    private void manipulateDownList(int[] indexes)
    {
        // Worked example: selection {2,3} gives swapIndex 2+2+1 = 5. Each pass inserts at 5 and
        // then removes index 2, so the first item lands just below the old next item.
        int swapIndex = indexes[0] + indexes.length+ 1;
        // The remove index stays fixed because every removal shifts the remaining selected items
        // up into this slot.
        int removeIndex = indexes[0];

        ListModel listModel = mList.getModel();
        Object[] objects = mList.getSelectedValues();

        for (Object acq : objects)
        {
            if(listModel instanceof VarListModel)
            {
                // insert in new location
                ((VarListModel)listModel).insertElementAt((ISpssVariable)acq, swapIndex);
                // remove selected name from above list
                ((VarListModel)listModel).removeElementAt(removeIndex);
            }
            else
            {
                // insert in new location
                ((DefaultListModel)listModel).insertElementAt(acq, swapIndex);
                // remove selected name from above list
                ((DefaultListModel)listModel).removeElementAt(removeIndex);
            }
        }

        // The selection is rebuilt counting down from swapIndex, and this relies on the selection
        // having been contiguous, which valueChanged enforces by disabling the buttons otherwise.
        setSelectedIndices(indexes, swapIndex);
        mList.ensureIndexIsVisible(indexes[indexes.length - 1]);
    }

    /**
     * To be used if you want to manipulate a list upward when using
     * the up and down buttons of a home grown listControl class.
     */
    private void manipulateUpList(int[] indexes)
    {
        // Worked example: selection {2,3} gives swapIndex 1. Item 2 is inserted at 1, which shifts
        // the originals down by one, so the copy to remove is now at 3, reached by the
        // pre-increment.
        int swapIndex = indexes[0] - 1;
        int removeIndex = indexes[0];

        ListModel listModel = mList.getModel();
        Object[] objects = mList.getSelectedValues();

        for (Object acq : objects)
        {
            if(listModel instanceof VarListModel)
            {
                // insert in new location
                ((VarListModel)listModel).insertElementAt((ISpssVariable)acq, swapIndex++);
                // remove selected name from below list
                ((VarListModel)listModel).removeElementAt(++removeIndex);
            }
            else
            {
                // insert in new location
                ((DefaultListModel)listModel).insertElementAt(acq, swapIndex++);
                // remove selected name from below list
                ((DefaultListModel)listModel).removeElementAt(++removeIndex);
            }
        }

        // After the loop swapIndex is one past the last inserted slot, so counting down gives
        // {1,2} for the {2,3} example.
        setSelectedIndices(indexes, swapIndex);
        mList.ensureIndexIsVisible(indexes[0]);
    }
    
    /**
     * Set selected indices (after reorder)
     */
    private void setSelectedIndices(int[] indexes, int swapIndex)
    {
        // Fills the caller's array in place from the end, giving consecutive indices that end at
        // swapIndex - 1.
        for(int ndx = indexes.length -1; ndx > -1; ndx--)
            indexes[ndx] = --swapIndex;
        
        mList.setSelectedIndices(indexes);
    }

    /**
     * Initialize the controls needed by this class.
     */
    private void initVars()
    {
        mUpArrowButton = new ArrowButton();
        mUpArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.up);
        mUpArrowButton.addActionListener(this);
        // Both buttons start disabled until a selection event arrives.
        mUpArrowButton.setEnabled(false);

        mDownArrowButton = new ArrowButton();
        mDownArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.down);
        mDownArrowButton.addActionListener(this);
        mDownArrowButton.setEnabled(false);

        // set up accessibility for the up arrows
        mUpArrowButton.getAccessibleContext().setAccessibleDescription(
                ResUtil.getCommonDlgString("TXT_MOVE_UP_MESSAGE"));
        mUpArrowButton.setToolTipText(ResUtil.getCommonDlgString("MOVE_UP_IMAGE_TOOLTIP"));

        mDownArrowButton.setToolTipText(ResUtil.getCommonDlgString("MOVE_DOWN_IMAGE_TOOLTIP"));
                                        
        // set up accessibility for the down arrows
        mDownArrowButton.getAccessibleContext().setAccessibleDescription(
                ResUtil.getCommonDlgString("TXT_MOVE_DOWN_MESSAGE"));

        mConstraints = new GridBagConstraints();
        mConstraints.weightx = 1.0;
        // weighty starts at zero. getArrowButtonPanel sets it to 1.0 and never resets it, so a
        // second panel built from the same factory reuses the changed weight.
        mConstraints.weighty = 0.0;

        mInsets = new Insets(0,0,0,0);
        
        // Grouping the buttons adds a key listener to each of them.
        ListTravArrowButtonGroup btnGrp = new ListTravArrowButtonGroup();
        btnGrp.add(mUpArrowButton);
        btnGrp.add(mDownArrowButton);
    }

    /**
     * Used to determine whether adjacent indexes are in order
     */
    private boolean isSelectedIndexInSequence()
    {
        int[] indexes = mList.getSelectedIndices();
        int nextIndex;
        
        for (int ndx = 0; ndx < indexes.length - 1; ndx++)
        {
            nextIndex = ndx+1;
            if (indexes[ndx] + 1 != indexes[nextIndex])
                return false;
        }
                
        return true;        
    }
}
