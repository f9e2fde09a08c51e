package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.Serializable;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;

/**
 * A self contained panel which impliments a read only text feild and a button of the
 * same height. This control should ONLY be used to create a button edit with a readonly
 * field. This control doesn't scale well to smaller sizes, and the button and edit are 
 * all ways the same size
 */
@SuppressWarnings("serial")
public class ButtonEditCtrl extends JComponent implements TableCellEditor, Serializable
{
	/**
	 * The feild for displaying and editing the cell string
	 */
	protected StringTextField mTextField;
	/**
	 * OPTIONAL: Instead of an edit field a label can be created instead
	 */
	protected JLabel mLabelField;
	/**
	 * The launch button
	 */
	protected JButton mButton = new JButton(new ButtonEditAction());
	/**
	 * List of cell editor listeners registered against this control
	 */
	protected EventListenerList mListenerList = new EventListenerList();

	/**
	 * The column held by this control
	 */
	protected int mColumn = -1;
	/**
	 * The current row held by this control
	 */
	protected long mCurrentRow = -1;
	
	/**
	 * Note: Only one ChangeEvent is needed per ButtonEditCtrl instance since the
	 * event's only (read-only) state is the source property. The source of events
	 * generated is always "this"
	 */
    protected transient ChangeEvent mChangeEvent = null;

    /**
     * List of the individual button listeners
     */
    private Vector<IButtonEditListener> mButtonListeners = new Vector<IButtonEditListener>();

	/**
	 * Default constructor to setup control
	 */
	public ButtonEditCtrl(int aColumn)
	{
		this(null, aColumn, false);
	}

	/**
	 * Constructor to setup control
	 * @param aColumn
	 * 				Column which this button edit corresponds to.
	 * @param aReadOnly
	 * 				Flag to indicate if this control should be created as readonly
	 */
	public ButtonEditCtrl(int aColumn, boolean aReadOnly)
	{
		this(null, aColumn, aReadOnly);
	}

	/**
	 * Constructor to setup control
	 * @param aButton
	 * 				OPTIONAL: Button to be used instead of default
	 * @param aColumn
	 * 				Column which this button edit corresponds to.
	 * @param aReadOnly
	 * 				Flag to indicate if this control should be created with a label instead of a text feild
	 */
	public ButtonEditCtrl(JButton aButton, int aColumn, boolean aReadOnly)
	{
		Insets lInsets = new Insets(0, 0, 0, 0);
		// Both gaps are 0, so the field and the button sit flush against each other.
		setLayout(new FlowLayout(FlowLayout.LEADING, lInsets.left, lInsets.right));
		
		mColumn = aColumn;
		
		if (aButton != null)
		{
			// A supplied button replaces the default one and its ButtonEditAction. It fires the
			// button listeners only if it is given that behaviour itself.
			mButton = aButton;
		}
		mButton.setVerticalAlignment(SwingConstants.BOTTOM);
		mButton.setFocusPainted(false);
        
		if (aReadOnly)
		{
			mLabelField = new JLabel();
			add(mLabelField);
		}
		else
		{
			mTextField = new StringTextField();
			add(mTextField);
		}
		
		// The control always starts read-only. The text field is neither editable nor focusable
		// until setReadOnlyEdit(false) is called.
		setReadOnlyEdit(true);
		
		add(mButton);
		
		// The key listener is on this component, so Space presses it only while the component
		// itself has focus.
		addKeyListener(new ButtonEditKeyAdapter());
	}
	
	/**
	 * @return the mColumn
	 */
	public int getColumn()
	{
		return mColumn;
	}


	/**
	 * Utility method that is used to set all the pieces of the control to
	 * be readonly or to be editable based on the passed paramter. This method cannot alter
	 * the control if it was originally set up for a non editable control. That is, when the
	 * control was created as a "static formattable" control, the edit field will NEVER become
	 * allowed to edit and setting aReadOnly to false will simply warn
	 * 
	 * @param aReadOnly
	 * 				True indicates that the control should be set to readonly,
	 * 				False indicates that the control should allow editing.
	 * 
	 */
	public void setReadOnlyEdit(boolean aReadOnly)
	{
		if (mTextField != null)
		{
			mTextField.setEditable(!aReadOnly);
			// Set the focus at the same time that we set the editable state,
			// so that writable fields are tab-able but read-only fields are not.
			mTextField.setFocusable(!aReadOnly);
		}
		else if (mLabelField != null)
		{
			mLabelField.setFocusable(!aReadOnly);
		}
		// A label-based control has no field that can be made editable. The request only prints a
		// message and changes nothing.
		if (mTextField == null && !aReadOnly)
		{
			// A non-readonly control requires a text field, which is only created
			// when the control is not set up with a label.
			System.out.println("Control was setup as staticFormatable, therefore it cannot be editable");
		}
	}

	/**
	 * Overriden method to set the font on the contained components of the panel
	 * 
	 * @param aFont
	 */
	public void setFont(Font aFont)
	{
		super.setFont(aFont);
		
		if (mTextField != null)
		{
			mTextField.setFont(aFont);
		}
		else if (mLabelField != null)
		{
			mLabelField.setFont(aFont);
		}
		mButton.setFont(aFont);
	}

	/**
	 * This method is overridden here so that we can ensure the arrangement and sizes of the 
	 * curret button and edit feild durring a resize.
	 */
	public void setBounds(int aX, int aY, int aWidth, int aHeight)
	{
		super.setBounds(aX, aY, aWidth, aHeight);
		// The button gets the height as its width, so by default it is square. Bounds of 200x20
		// give a 180x20 field and a 20x20 button.
		int lButtonWidth = getPrefferedButtonWidth(aWidth, aHeight);
		if (mTextField != null)
		{
			// Only preferred sizes change here; FlowLayout applies them at the next layout pass.
			mTextField.setPreferredSize(new Dimension(aWidth - lButtonWidth, aHeight));
		}
		else if (mLabelField != null)
		{
			mLabelField.setPreferredSize(new Dimension(aWidth - lButtonWidth, aHeight));
		}
		mButton.setPreferredSize(new Dimension(lButtonWidth, aHeight));
	}

	/**
	 * Sub classes can override this method to set the preffered width
	 * of the button if required
	 * 
     * @param aBoundsWidth
     *            the width of the control
     * @param aBoundsHeight
     *            the height of the control
	 * @return the preffered width of the actual button
	 */
	protected int getPrefferedButtonWidth(int aBoundsWidth, int aBoundsHeight)
	{
		// NOTE: override to handle special cases
		return aBoundsHeight;
	}

    /**
     * Gets the text field for the control
     * 
     * @return the actual text field for the control (may be null)
     */
	public StringTextField getTextField()
	{
		return mTextField;
	}
    

    /**
     * Gets the labelfield for the control
     * 
     * @return the actual label for the control (may be null)
     */
	public JLabel getLabelField()
	{
		return mLabelField;
	}
    

    /**
     * Called by the GUI when this control is requested for a
     * control of the given (aColumn/aRow) from the
     * specified object
     * 
     * @param aTable
     *            The table that requested this control
     * @param aValue
     *            The value from the table that requested this control
     * @param aIsSelected -
     *              Flag indicating if the cell is selected
     * @param aRow
     *            The row of the control being duplicated
     * @param aColumn
     *            The column of the control being duplicated
     * @return A control which looks like the control specified by
     *         (aColumn/aRow)
     */
	public Component getTableCellEditorComponent (JTable aTable, Object aValue, boolean aIsSelected, int aRow, int aColumn)
	{
		if (mTextField != null)
		{
			// The row is kept so that fireButtonPressed can report which row the button belongs
			// to.
			mCurrentRow = aRow;
			if (aIsSelected)
			{
				mTextField.setForeground (aTable.getSelectionForeground());
				mTextField.setBackground (aTable.getSelectionBackground());
			}
			else
			{
				mTextField.setForeground (aTable.getForeground());
				mTextField.setBackground (aTable.getBackground());
			}
			
			String lStringValue = getTextForValue(aValue);
			
			mTextField.setText(lStringValue);
		}
		else
		{
			// This branch assumes mLabelField exists. The constructors always create either the
			// field or the label.
			mCurrentRow = aRow;
			String lStringValue = getTextForValue(aValue);
			
			mLabelField.setText(lStringValue);
		}
		return this;
	}

	/**
	 * method to translae the passed value object to some user presentable string
	 * 
     * @param aValue
     *            the value to be translated
	 * @return A text string interpritaion of the passed value (or "")
	 */
	protected String getTextForValue(Object aValue)
	{
		// NOTE: override in subclass to handle non-string values
		return aValue == null ? "" : aValue.toString();
	}

	
    /**
     * Returns the text currently shown in the text field, or in the label
     * if the control has no text field.
     * 
     * @return the text currently store in the control
     */
	public Object getCellEditorValue()
	{
		// The value is always a String, taken from whichever component the control was built with.
		return (mTextField != null ? mTextField.getText() : mLabelField.getText());
	}

    /**
     * This TableManager implimentation will, in all cases allow this cell to be seen
     * as editable
     * 
     * @param aEvent
     *            the event to be acted upon
     * @return True
     */
    public boolean isCellEditable(EventObject aEvent)
    {
    	return true;
    }


    /**
     * This TableManager implimentation will, in all cases allow the cell
     * to be selected
     * 
     * @param aEvent
     *            the event to be acted upon
     * @return True
     */
    public boolean shouldSelectCell(EventObject aEvent)
    {
    	return true;
    }

    /**
     * If this method returns true, cell editing has been stopped and the
     * editor object can be discarded.  Returns false, if editing should
     * continue. Applications should call <code>isCellEditable</code>
     * and <code>shouldSelectCell</code> as needed.
     *
     * @return True
     */
    public boolean stopCellEditing()
    {
    	// Listeners are notified before returning, and editing is never refused.
    	fireEditingStopped();
    	return true;
    }

	/**
	 * Notifies the cell editor listeners that editing was canceled.
	 */
    public void cancelCellEditing()
    {
    	fireEditingCanceled();
    }

    /**
     * Adds a listener to the list that's notified when the editor
     * stops, or cancels editing.
     *
     * @param aListener The CellEditorListener
     */
    public void addCellEditorListener(CellEditorListener aListener)
    {
        mListenerList.add(CellEditorListener.class, aListener);
    }

    /**
     * Removes a listener from the list that's notified
     *
     * @param aListener The CellEditorListener
     */
    public void removeCellEditorListener(CellEditorListener aListener)
    {
    	mListenerList.remove(CellEditorListener.class, aListener);
    }

   /**
	 * Adds a button listener to the list
	 *
	 * @param aListener The ButtonEditListener
	 */
	public void addButtonListener (IButtonEditListener aListener)
	{
		// Unlike the cell editor listeners, a button listener is registered at most once.
		if (!mButtonListeners.contains (aListener))
		{
			mButtonListeners.add (aListener);
		}
	}

    /**
     * Removes a button listener from the list that's notified
     *
     * @param aListener The ButtonEditListener
     */
	public void removeButtonListener (IButtonEditListener aListener)
	{
		mButtonListeners.remove (aListener);
	}

	/**
     * Returns an array of all the CellEditorListeners added
     * to this CellEditor with addCellEditorListener().
     *
     * @return all of the CellEditorListeners added or an empty
     *		array if no listeners have been added
     */
    public CellEditorListener[] getCellEditorListeners()
    {
    	// EventListenerList returns an array typed to the requested class, so the cast holds.
    	return mListenerList.getListeners(CellEditorListener.class);
    }

    public void doLayout()
    {
    	super.doLayout();
    }

    /**
     * Notify all listeners that have registered interest for
     * notification on this event type.  The event instance
     * is lazily created using the <code>mChangeEvent</code>.
     *
     * @see EventListenerList
     */
    protected void fireEditingStopped()
    {
    	// Guaranteed to return a non-null array
    	Object[] lListeners = mListenerList.getListenerList();
    	// Process the listeners last to first, notifying those
    	// that are interested in this event
    	for (int i = lListeners.length-2; i >= 0; i-=2)
		{
    		if (lListeners[i] == CellEditorListener.class)
            {
            	// Lazily create the event:
            	if (mChangeEvent == null)
                {
                	// One ChangeEvent is created on first use and reused for every later
                	// notification.
                	mChangeEvent = new ChangeEvent(this);
                }
            	((CellEditorListener)lListeners[i+1]).editingStopped(mChangeEvent);
            }
    	}
    }

    /**
     * Notify all listeners that have registered interest for
     * notification on this event type.  The event instance
     * is lazily created using the <code>mChangeEvent</code>.
     *
     * @see EventListenerList
     */
    protected void fireEditingCanceled()
    {
    	// Guaranteed to return a non-null array
    	Object[] lListeners = mListenerList.getListenerList();
    	// Process the listeners last to first, notifying those
    	// that are interested in this event
    	for (int i = lListeners.length-2; i >= 0; i-=2)
		{
            if (lListeners[i] == CellEditorListener.class)
            {
            	// Lazily create the event:
            	if (mChangeEvent == null)
                {
                	mChangeEvent = new ChangeEvent(this);
                }
                ((CellEditorListener)lListeners[i+1]).editingCanceled(mChangeEvent);
            }
	    }
	}

    /**
     * Notifies the button listeners with the current row and column.
     */
    private void fireButtonPressed()
    {
        for (IButtonEditListener lListener : mButtonListeners)
        {
            // The row stays -1 until getTableCellEditorComponent has been called at least once.
            lListener.buttonPressed(mCurrentRow, mColumn);
        }
    }

	/**
	 * internal key adapter used to only investigate keypressed events
	 */
	class ButtonEditKeyAdapter extends KeyAdapter
	{
		/**
         * Checks all key strokes for impact on button click or this widget.
         * 
         * @param aEvent
         *            the event to be acted upon
		 *
		 */
		public void keyPressed(KeyEvent aEvent)
		{
			// Only Space is acted on; every other key is ignored.
			if (aEvent.getKeyCode() == KeyEvent.VK_SPACE)
			{
				fireButtonPressed();
			}
		}
	}
	
	/**
	 * Class which is the action performed when the launch button is pressed
	 */
	class ButtonEditAction extends AbstractAction
	{
		ButtonEditAction()
		{
			// Any failure while loading the resources is printed, and the action is left without a
			// name or mnemonic.
			try
            {                
				String defName = "IDS_BUTTON_EDIT_ACTION";
				String name = ResUtil.getCommonDlgString(defName);
				if (name != null)
				{
					putValue(Action.NAME, name);
				}
				
                if (OSInfo.getOSType() != OSInfo.OSType.MAC)
                {
                    // The mnemonic resource key is derived from the name key by replacing the
                    // prefix: "IDS_BUTTON_EDIT_ACTION" becomes "IDK_BUTTON_EDIT_ACTION".
                    Integer mnemonicKey = ResUtil.getCommonDlgAccessKey(defName.replaceFirst("IDS_", "IDK_"));
                    if (mnemonicKey != null)
                    {
                        putValue(Action.MNEMONIC_KEY, mnemonicKey);
                    }
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
		}
		/* (non-Javadoc)
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent aEvent)
		{
			// Tell the listeners that the button has been pressed.
			fireButtonPressed();
		}
	}
}
