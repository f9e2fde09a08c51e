/*
 * Base class for transfer arrow buttons that register themselves as their own action and focus
 * listener, leaving click behavior to subclasses through actionPerformed(). Each button holds a
 * left or right orientation that the table renderer and editor read and change. The icon set in
 * the constructor follows only the orientation given at creation.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db;

import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.border.LineBorder;

/**
 * This class represents a generic button for transfering elements from one list to another.
 */

public abstract class ExportToDBArrowButton extends JButton  implements ActionListener, FocusListener
{

	public enum ButtonOrientation { left, right };
	
	private ButtonOrientation mArrowOrientation;
	
	private BaseWizardDialog mParent;
	
	public ExportToDBArrowButton(BaseWizardDialog _parent, ButtonOrientation arrowOrientation)
	{
		super();
		
		// The parent must be set before the icon lookups below, which resolve images through it.
		mParent = _parent;
		
		mArrowOrientation = arrowOrientation;
		
		this.addActionListener(this);
		this.addFocusListener(this);
		
		// Sets the default icon and the gray disabled icon; initButtonImages() then replaces the
		// enabled icon according to the orientation.
		this.setIcon(new ImageIcon(mParent.getResImageURL("IDS_EX2DB_ARROW_RIGHT_IMG")));
		this.setDisabledIcon(new ImageIcon(mParent.getResImageURL("IDS_EX2DB_ARROW_RIGHT_GRAY_IMG")));
		initButtonImages();
	}
	
	public abstract void actionPerformed(ActionEvent actionEvent);

	
	
	@Override
	public void focusGained(FocusEvent arg0)
	{
		// A blue line border marks the focused button; losing focus removes the border.
		this.setBorder(new LineBorder(Color.blue));

	}

	@Override
	public void focusLost(FocusEvent arg0) 
	{
		this.setBorder(BorderFactory.createEmptyBorder());
	}


	/**
	 * @return the arrowOrientation
	 */
	public ButtonOrientation getArrowOrientation() {
		return mArrowOrientation;
	}

	/**
	 * @param _arrowOrientation the arrowOrientation to set
	 */
	public void setArrowOrientation(ButtonOrientation _arrowOrientation) {
		// Changes only the stored orientation; the icon is not updated here.
		mArrowOrientation = _arrowOrientation;
	}
	
	private void initButtonImages()
	{
	
		// Maps left to the right-arrow image and right to the left-arrow image.
		if (mArrowOrientation.equals(ButtonOrientation.left))
			this.setIcon(new ImageIcon(mParent.getResImageURL("IDS_EX2DB_ARROW_RIGHT_IMG")));
		else if (mArrowOrientation.equals(ButtonOrientation.right))
			this.setIcon(new ImageIcon(mParent.getResImageURL("IDS_EX2DB_ARROW_LEFT_IMG")));
	
	}

	
}
