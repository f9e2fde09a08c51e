package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * The SerializableEditableList class implements a list with modified fuctionality.
 */

public class SerializableEditableList extends EditableList {
	/** 
	 * The action to be fired upon item addition 
	 */
	private String mActionKey;
	
	/**
	 * Flag, determining if the list is capable of firing actions.
	 * Useful for disabling firing while the items are being dropped.
	 */
	private boolean mIsSerializable;
	
	/** 
	 * Utility class that implements focus indicator 
	 */
	protected FocusHighlighter mFocusHighlighter = new FocusHighlighter( this );
	
	/**
	 * Set to -1 by default; this class never reads the value, it only stores it.
	 */
	private int mMaxLimitOfList = -1;
	
	/** listener on specific key . */
	private ListKeyListener mListKeyListener;
	
	private JTextField mCellTextField = new JTextField();
	
	/**
	 * Built during field initialization, before the constructor runs, so it is ready when
	 * setListCellEditor is called.
	 */
	private DefaultListCellEditor mCellEditor = new DefaultListCellEditor(mCellTextField);

    public SerializableEditableList( String actionKey ) {
    	super(new DefaultEditableListModel());
    	this.setListCellEditor(mCellEditor);
        if( ComponentState.isBtdRtlOrLtr() ) {
        	// The bidi renderer is installed only when ComponentState.isBtdRtlOrLtr holds.
        	this.setCellRenderer(new SerializableEdutableListCellRenderer());
        }
        // This updateUI call is the first point where the listeners are attached, since the
        // superclass constructor ran before mListKeyListener existed.
        this.updateUI();
        mActionKey = actionKey;
        mIsSerializable = true;
        mListKeyListener = new ListKeyListener(this);
        addKeyListener(mListKeyListener);
    }

	/**
	 * Enables/disables the list.
	 *
	 * @param enabled specifies whether the list is to be enabled
	 */
	public void setEnabled( boolean enabled ) {
		super.setEnabled( enabled );

		// Note that non-opaque list usually appears transparent,
		// since all parents are transparent too.
		setOpaque( enabled );
		// Enable / disable scrollpane
		Container parent = getParent();
		if( parent instanceof JViewport ) {
			Container superParent = ((JViewport)parent).getParent();
			// Enable/disable scrollbar
			if( superParent instanceof JScrollPane ) {
				( (JScrollPane)superParent ).getVerticalScrollBar().setEnabled( enabled );
				( (JScrollPane)superParent ).getHorizontalScrollBar().setEnabled( enabled );
				( (JScrollPane)superParent ).setWheelScrollingEnabled( enabled );
			}
		}
	}
	
	/** 
     * Sets the specified item in the model of the list as current:
     * if index is -1, selection is cleared.
     * 
     * @param index the index to be activated in the model
     * @see #getSelectedIndex()
     */
	public void setSelectedIndex(int index) {
        super.setSelectedIndex(index);
        // With -1, the selection is cleared and ensureIndexIsVisible does nothing.
        ensureIndexIsVisible( index );
	}
	
	/* 
     * (non-Javadoc)
     * @see javax.swing.JList#updateUI()
     */
    public void updateUI() {
        // Preventing duplicate instance
        // of listeners upon update
        // UI refresh
        removeFocusListener( mFocusHighlighter );
        // Removing before re-adding keeps each listener attached only once, however often the look
        // and feel changes.
        removeKeyListener( mListKeyListener );
        
        super.updateUI();
        
        addKeyListener( mListKeyListener );
        
        // Clear static fields
        FocusHighlighter.sTargetBorder = null;
        // Adding focus listener
        addFocusListener(mFocusHighlighter);
    }
    
    /**
     * Returns the action key.
     * 
     * @return the mActionKey
     */
	public String getActionKey() {
		// While not serializable, the action key reads as empty, so callers fire no action.
		return mIsSerializable ? mActionKey : "";
	}

	/**
	 * Sets the action key.
	 * 
	 * @param actionKey the action key to set
	 */
	public void setActionKey(String actionKey) {
		mActionKey = actionKey;
	}
	
	public FocusHighlighter getFocusHighlighter() {
		return mFocusHighlighter;
	}
	
	public boolean isSerializable() {
		return mIsSerializable;
	}
	
	/**
	 * Sets the serializable parameter, which defines whether
	 * an action event can be fired on the list.
	 * The list is serializable by default
	 * @param isSerializable the new value of the serializable parameter
	 */
	public void setSerializable(boolean isSerializable) {
		mIsSerializable = isSerializable;
	}
	
	public int getMaxLimitOfList() {
		return mMaxLimitOfList;
	}
	
	public void setMaxLimitOfList( int maxLimitOfList) {
		 mMaxLimitOfList = maxLimitOfList;
	}
	
	/**
     * Implementation of DefaultListCellRenderer
     * for bidirectional text rendering.
     */
    class SerializableEdutableListCellRenderer extends JLabel implements ListCellRenderer {  
    	public Component getListCellRendererComponent( JList list, Object value, int index,
                boolean isSelected, boolean cellHasFocus ) {
    		if( value != null) {
    	        	if( ComponentState.isBtdRtlOrLtr() ) {
    	    			if (ComponentState.isDirOrFilePath (value.toString())){
    	    				setText( ComponentState.preparePathForBidiDisplay (value.toString()));    	       			
    	    			} else {
    	    				setText( ComponentState.prepareStringForBidiRendering (value.toString()));	
    	    			}	
    	    		} else {
    	    			setText( value.toString() );	
    	    		}
    	        	
    	        	getAccessibleContext().setAccessibleName(value.toString());
    	        }
    	        if( list.isEnabled() ) {
    	            setOpaque( true );
    	            if( isSelected ) {
    	                if ( list.hasFocus() ) {
    	                    setBackground( list.getSelectionBackground() );
    	                    setForeground( list.getSelectionForeground() );
    	                }
    	                else {
    	                    // A selected row without focus is shown in fixed light gray and black
    	                    // rather than the look-and-feel colours.
    	                    setBackground( Color.lightGray );
    	                    setForeground( Color.black );
    	                }
    	            }
    	            else {
    	                setBackground( list.getBackground() );
    	                setForeground( list.getForeground() );
    	            }
    	        }
    	        else {

    	            // When disabled, the row is transparent and the list's background shows
    	            // through.
    	            setOpaque( false );
    	        }

    	        setEnabled( list.isEnabled() );
    	        setFont( list.getFont() );

    	        Border border = null;
    	        if( cellHasFocus && list.isEnabled() ) {
    	            if( isSelected )
    	                border = UIManager.getBorder( "List.focusSelectedCellHighlightBorder" );
    	            // Falls back to the plain focus border if the look and feel has no
    	            // selected-focus variant.
    	            if( border == null )
    	                border = UIManager.getBorder( "List.focusCellHighlightBorder" );
    	        }
    	        setBorder( border );

    	        return this;
    	   }
    }
}
