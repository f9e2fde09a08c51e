package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;
import java.text.MessageFormat;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The plus/minus sign button used to perform add/delete.
 *  
 * This button control manages focus and enabling against the registered list it is 
 * a listener of.  
 */
abstract public class SpssAddDeleteButtons extends JButton 
									implements FocusListener, ListSelectionListener, ActionListener 
{
	// Static variables to represent a cache of existing icons for the "+" and "-" button elements
	protected static ImageIcon[] sEnabledImages = new ImageIcon[2];
	/**
	 * Each icon array is indexed by ButtonType.ordinal(): 0 for add, 1 for delete.
	 */
	protected static ImageIcon[] sDisabledImages = new ImageIcon[2];
	protected static ImageIcon[] sRolloverImages = new ImageIcon[2];
	protected static ImageIcon[] sPressedImages = new ImageIcon[2];
	protected final static String sActionCmd = "addDeletePressed";
	
	protected ButtonType mButtonType = ButtonType.add;

	// An array of registered selectable components supported 
	protected SrcDestHolder[] mRegisteredContainers = new SrcDestHolder[1];

	public enum ButtonType {
		add,
		delete
	}

	/**
	 * Holds a registered component together with its button type
	 */
	abstract protected class SrcDestHolder
	{
		public ButtonType mButtonType;
	    protected SrcDestHolder(ButtonType buttonType) {
	    	 mButtonType = buttonType;
	    }
	    protected abstract Component getComponent();
	}

	public SpssAddDeleteButtons()
	{
		// mButtonType is already add here, so the no-argument constructor builds an add button.
		init(mButtonType);
	}

	public SpssAddDeleteButtons(ButtonType buttonType)
	{
		init(buttonType);
	}

	protected void init(ButtonType buttonType)
	{        
		// Icons are loaded before setButtonType because it reads the static arrays by ordinal.
		loadButtonImages();
		setActionCommand(sActionCmd);
		setPreferredSize(DialogUtil.getArrowButtonSize());
		addActionListener(this);

		setButtonType(buttonType);
		// Lets the Enter key activate the button when it is the default button.
		setDefaultCapable(true);  // To allow enter key to activate button
	}

	public ButtonType getButtonType()
	{
		return mButtonType;
	}

	public void setButtonType(ButtonType buttonType)
	{
		mButtonType = buttonType;

		setIcon(sEnabledImages[mButtonType.ordinal()]);
		setDisabledIcon(sDisabledImages[mButtonType.ordinal()]);
		setRolloverIcon(sRolloverImages[mButtonType.ordinal()]);
		setRolloverSelectedIcon(sRolloverImages[mButtonType.ordinal()]);
		setPressedIcon(sPressedImages[mButtonType.ordinal()]);
		setSelectedIcon(sPressedImages[mButtonType.ordinal()]);
		// During construction nothing is registered yet, so updateEnable receives null and
		// subclasses must accept it.
		updateEnable(getSourceVarHolder());

		setAccessibleContextName();
	}
	
	/** 
	 * Updates the enable state of this button based on the state of the given source list
	 * @param sourceHolder SrcDestHolder to determine enable state from
	 */
	abstract protected void updateEnable(SrcDestHolder sourceHolder);
 
	/**
	 * Given the component, returns the matching holder.  Returns null if the 
	 * component has not been registered yet.
	 * @param component the component to look up
	 * @return the matching holder or null
	 */
	protected SrcDestHolder getHolder(Component component)
	{
		SrcDestHolder matchedHolder = null;
		for (SrcDestHolder holder : mRegisteredContainers) {
			// Components are matched by identity, not equals.
			if (holder != null && (holder.getComponent() == component))
			{
				matchedHolder = holder;
			    break;
			}
		}
		return matchedHolder;
	}
	/**
	 * Implement the FocusListener
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent fe) 
	{ 
		if (!fe.isTemporary() && getHolder(fe.getComponent()) != null) {
		}
	}

	/**
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent fe) 
	{ 
	}

	/**
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		final Object sourceObject = e.getSource();
		// Events from any other source are ignored, so only list or list-selection-model changes
		// update the button.
		if (!(sourceObject instanceof JList || 
			  sourceObject instanceof DefaultListSelectionModel))
			return;

		SrcDestHolder destHolder = getSourceVarHolder();
		if (destHolder != null){
			updateEnable(destHolder);
			// The accessible name is refreshed on a later event-queue pass, after the current
			// selection event has been handled.
			SwingUtilities.invokeLater(new Runnable()
			{
				@Override
				public void run()
				{
					setAccessibleContextName();
				}
			});
		}
	}

	public void setAccessibleContextName(String name)
	{
		accessibleContext.setAccessibleName(name);
	}
	
	protected void setAccessibleContextName()
	{
		// getAccessibleContext is called so the accessibleContext field is set before it is used.
		accessibleContext = this.getAccessibleContext();

		// Set AccessibleName based on which "Add" button this is
		SrcDestHolder mContainerPresent = getSourceVarHolder();
		// With no registered component, or no JLabel under the "labeledBy" client property, the
		// accessible name is left unchanged.
		if (mContainerPresent != null)
		{
			if (mButtonType == ButtonType.add)
			{
				// The registered component must be a JComponent or this cast throws
				// ClassCastException.
				Object object = ((JComponent) mContainerPresent.getComponent()).getClientProperty("labeledBy");
				if(object instanceof JLabel)
				{
					String colContent = (ResUtil.getCommonDlgString("TXT_ADD_TO_MESSAGE")).toString();  // "Add selected variables to {0}"
					MessageFormat option = new MessageFormat(colContent);
					Object[] args = new Object[1];
					args[0] = (((JLabel) object).getText());  // Accesible Name from the JLabel
					colContent = (option.format(args));  
					accessibleContext.setAccessibleName(colContent);
				}
			}
			else  // Else its the delete button
			{
				Object object = ((JComponent) mContainerPresent.getComponent()).getClientProperty("labeledBy");
				if(object instanceof JLabel)
				{
					String colContent = (ResUtil.getCommonDlgString("TXT_REMOVE_FROM_MESSAGE")).toString();  // "Remove selected variables from {0}"
					MessageFormat option = new MessageFormat(colContent);
					Object[] args = new Object[1];
					args[0] = (((JLabel) object).getText());  // Accesible Name from the JLabel
					colContent = (option.format(args));  
					accessibleContext.setAccessibleName(colContent);
				}
				
			}
		}	
	}

	/**
	 * Get the source variable holder
	 * @return the source holder
	 */
	protected SrcDestHolder getSourceVarHolder()
	{
		// Returns the first non-null registered holder, or null when none is registered.
		SrcDestHolder sourceVarHolder = null;
		for (SrcDestHolder holder : mRegisteredContainers)
		{
			if (holder != null)
			{
				sourceVarHolder = holder;
				break;
			}
		}
		return sourceVarHolder;
	}
	
	protected void loadButtonImages()
	{
		// Build the static icon cache only once

		if (sEnabledImages[0] == null){
			// Image for the "+" button
			URL url = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SMALL_PLUS_IMAGE"));
			sEnabledImages[0] = new ImageIcon(url);

			// Image for the "-" button
			url = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SMALL_DELETE_IMAGE"));
			sEnabledImages[1] = new ImageIcon(url);
		}

		if (sDisabledImages[0] == null){
			// Disabled "+" button image
			URL url = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SMALL_PLUS_DISABLED_IMAGE"));
			sDisabledImages[0] = new ImageIcon(url);

			// Disabled "-" button image
			url = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SMALL_DELETE_DISABLED_IMAGE"));
			sDisabledImages[1] = new ImageIcon(url);
		}
		if (sRolloverImages[0] == null){
			// Create larger versions of the imageIcon for rollover 
			for (int i=0; i < 2; i++){
				ImageIcon imgIcon = sEnabledImages[i];
				// Height is used for both dimensions, so the icons are assumed square; a 16-pixel
				// icon gives a 17x17 rollover image.
				Image image = imgIcon.getImage().getScaledInstance(imgIcon.getIconHeight() + 1, 
						imgIcon.getIconHeight() + 1, Image.SCALE_SMOOTH);
				sRolloverImages[i] = new ImageIcon(image);
			}
		}
		if (sPressedImages[0] == null){
			// Create smaller versions of the imageIcon for pressed 
			for (int i=0; i < 2; i++){
				ImageIcon imgIcon = sEnabledImages[i];
				// One pixel smaller than the enabled icon, e.g. 15x15 from 16, so the button looks
				// pushed in.
				Image image = imgIcon.getImage().getScaledInstance(imgIcon.getIconHeight() - 1, 
						imgIcon.getIconHeight() - 1, Image.SCALE_SMOOTH);
				sPressedImages[i] = new ImageIcon(image);
			}
		}
	}

	protected void updateTipText()
	{
		String tipText = "";

		if (isEnabled() == false){  // If disabled
			// A null tip text removes the tool tip entirely while the button is disabled.
			tipText = null;
		}
		else if (mButtonType == ButtonType.add){
			// Update tool tip on active "+" button image
			tipText = ResUtil.getCommonDlgString("IDS_ARROW_LEFT_DESC");
		}
		else if (mButtonType == ButtonType.delete){
			// Update tool tip on active "-" button image
			tipText = ResUtil.getCommonDlgString("IDS_ARROW_UP_DESC");
		}

		// Tool tip is displayed to "this" component.
		setToolTipText(tipText);
	}
}
