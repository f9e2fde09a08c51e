/*
 * Draws a target-list control on the builder canvas as a white, gray-outlined list box with an
 * item image, an arrow-button image in a strip to its left, and an optional title above. The
 * preferred size comes from the inherited object width and title plus the definition's multi-item
 * flag. render lays the box out inside the border insets, below a 20-pixel title band when a title
 * is set, and renderTitle draws that title over the box's left edge.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas;

import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.uitools.canvas.CommonUtil;
import com.qualara.uitools.ui_builder.definition.TargetListDefinition;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ImageIcon;

// represents a target list in the canvas
public class TargetListObject extends CanvasObject
{
	// ////////////////////////////////////////////////////////////////////
	// Constructors
	// ////////////////////////////////////////////////////////////////////

	public TargetListObject(TargetListDefinition definition)
	{
		super(definition);
		try
		{
			// If either image fails to load, the exception is printed and construction still
			// completes.
			mItemImage = new ImageIcon(BuilderResUtil
				.getImageResource("target_list_image.png"));
			mButtonImage = new ImageIcon(BuilderResUtil
				.getImageResource("arrow_button_image.png"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// ////////////////////////////////////////////////////////////////////
	// Overrides
	// ////////////////////////////////////////////////////////////////////

	public Dimension getPreferredSize()
	{
		String text = getControlTitle();
		// Same non-empty test as render, so the reserved title band matches what is drawn.
		int titleHeight = (text != null && text.length() > 0) ? 20 : 0;

		int height;
		if (isMultiItemList())
			height = titleHeight + 100;
		else
			height = titleHeight + 26;

		// Example: with an object width of 150, an untitled single-item list wants 190 x 26, and a
		// titled multi-item list wants 190 x 120. The extra 40 pixels become the button strip.
		return new Dimension(getObjectWidth() + 40, height);
	}

	// ////////////////////////////////////////////////////////////////////
	// Methods
	// ////////////////////////////////////////////////////////////////////

	public boolean isMultiItemList()
	{
		return getDefinition().isMultiItemList();
	}

	public void setIsMultiItemList(boolean val)
	{
		getDefinition().setIsMultiItemList(val);
	}

	public TargetListDefinition getDefinition()
	{
		// The constructor only takes a TargetListDefinition, so this cast matches it.
		return (TargetListDefinition)getCtrlDef();
	}

	// ////////////////////////////////////////////////////////////////////
	// Package Methods
	// ////////////////////////////////////////////////////////////////////

	void render(Graphics2D g2)
	{
		String text = getControlTitle();
		boolean haveTitle = (text != null && text.length() > 0);
		int titleHeight = haveTitle ? 20 : 0;
		Rectangle bounds = getBounds();
		int buttonH = mButtonImage.getIconHeight();
		// A multi-item list centers the button vertically; a single-item list sits it at the
		// bottom. With height 120 and a 16-pixel button that gives 52 or 104.
		int actualButtonY = (isMultiItemList()) ?
			((bounds.height - buttonH) / 2) :
			(bounds.height - buttonH);
		int listW = getObjectWidth();
		// The list takes the rightmost listW pixels; whatever is left over on the left holds the
		// button.
		int listX = bounds.width - listW;

		Insets insets = getBorder().getBorderInsets(this);
		Rectangle rect = new Rectangle(listX + insets.left,
			insets.top + titleHeight,
			bounds.width - insets.left - insets.right - listX,
			bounds.height - insets.top - insets.bottom - titleHeight);

		g2.setColor(Color.white);
		// One pixel is taken off each size because drawRect covers one pixel more than its width
		// and height, which keeps the outline inside rect.
		g2.fillRect(rect.x, rect.y, rect.width - 1, rect.height - 1);

		g2.setColor(Color.gray);
		g2.drawRect(rect.x, rect.y, rect.width - 1, rect.height - 1);

		mItemImage.paintIcon(this, g2, rect.x + 2, rect.y + 2);

		// Clamped so a button taller than the bounds is drawn from the top, not above it.
		mButtonImage.paintIcon(this, g2, 4, Math.max(actualButtonY, 0));

		if (haveTitle)
			renderTitle(g2, listX + insets.left, insets.top);

	}

	// ////////////////////////////////////////////////////////////////////
	// Members
	// ////////////////////////////////////////////////////////////////////

	private ImageIcon mItemImage;
    private ImageIcon mButtonImage;

	private void renderTitle(Graphics2D g, int xIndent, int yIndent)
	{
		// set font and color
		g.setFont(getFont());
		g.setColor(Color.black);

		String text = getControlTitle();

		Rectangle textR = getBounds();
		// Shifts the bounds to the component's own origin, 2 pixels down. grow then moves the top
		// down by yIndent and shortens the height by twice that. The x shift lines the text up
		// with the list box.
		textR.translate(-textR.x, -textR.y + 2);
		textR.height = 24;
		textR.grow(0, -yIndent);
		textR.x += xIndent;
		textR.width -= xIndent;
		CommonUtil.drawIconAndText(g, this, textR, null, text, 2);
	}

}
