package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas;

import com.qualara.uitools.canvas.CommonUtil;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * This class represents a text box canvas object.
 */
public class EditCtrlObject extends CanvasObject {
	/**
	 * Creates a new object instance.
	 * 
	 * @param ctrlDef
	 *            The text box control definition.
	 */
	public EditCtrlObject(EditCtrlDefinition ctrlDef) {
		super(ctrlDef);
	}

	/**
	 * @see com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.CanvasObject#getPreferredSize()
	 */
	@Override
	public Dimension getPreferredSize() {
		String title = getControlTitle();
		int titleHeight = (title != null) && (title.length() > 0) ? 20 : 0;
		// A titled box is 20 taller: 46 with a title, 26 without; width comes from the definition.
		return new Dimension(getObjectWidth(), titleHeight + 26);
	}

	/**
	 * @see com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.CanvasObject#render(java.awt.Graphics2D)
	 */
	@Override
	void render(Graphics2D graphics) {
		Insets borderInsets = getBorder().getBorderInsets(this);
		Rectangle b = getBounds();
		String title = getControlTitle();
		boolean hasTitle = (title != null) && (title.length() > 0);
		int titleHeight = hasTitle ? 20 : 0;
		// The edit area starts below the title strip and fills what the border leaves, so it
		// shrinks by 20 when a title is shown.
		Rectangle editRect = new Rectangle(borderInsets.left, borderInsets.top
				+ titleHeight, b.width - borderInsets.left
				- borderInsets.right, b.height - borderInsets.top
				- borderInsets.bottom - titleHeight);
		graphics.setColor(Color.white);
		// Width and height are cut by one so the gray outline's right and bottom edges fall inside
		// the area.
		graphics.fillRect(editRect.x, editRect.y, editRect.width - 1,
				editRect.height - 1);
		graphics.setColor(Color.gray);
		graphics.drawRect(editRect.x, editRect.y, editRect.width - 1,
				editRect.height - 1);

		// The control label.
		if (hasTitle) {
			renderTitle(graphics, borderInsets.left, borderInsets.top);
		}
	}

	/**
	 * @see java.awt.Component#setBounds(int, int, int, int)
	 */
	@Override
	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
	}

	/**
	 * Renders the text box title.
	 * 
	 * @param graphics
	 *            The Graphics2D instance to use.
	 * @param borderLeft
	 *            The left border.
	 * @param borderTop
	 *            The top border.
	 */
	private void renderTitle(Graphics2D graphics, int borderLeft, int borderTop) {
		graphics.setFont(getFont());
		graphics.setColor(Color.black);
		String title = getControlTitle();
		Rectangle r = getBounds();
		// Moves the bounds to local coordinates and drops the title 2 pixels from the top.
		r.translate(-r.x, -r.y + 2);
		r.height = 24;
		// Shrinks by the border on every side, so the 24-pixel strip becomes 24 minus twice the
		// top inset.
		r.grow(-borderLeft, -borderTop);

		CommonUtil.drawIconAndText(graphics, this, r, null, title,
				SwingConstants.LEFT);

	}
}
