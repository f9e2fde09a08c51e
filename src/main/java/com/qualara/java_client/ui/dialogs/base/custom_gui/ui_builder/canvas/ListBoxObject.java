package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas;

import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.uitools.canvas.CommonUtil;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

/**
 * This class represents a list box canvas object.
 */
public class ListBoxObject extends CanvasObject {

	/** The list item image. */
	private static ImageIcon sItemImage = null;

	/**
	 * Creates a new object instance.
	 * 
	 * @param ctrlDef
	 *            The list control definition.
	 */
	public ListBoxObject(ListBoxDefinition ctrlDef) {
		super(ctrlDef);

		try {
			// The image is static and loaded once for all list boxes; if loading fails, later
			// constructors try again.
			if (null == sItemImage) {
				sItemImage = new ImageIcon(BuilderResUtil
						.getImageResource("check_box_image.png")); //$NON-NLS-1$
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * @return The list control definition.
	 */
	public ListBoxDefinition getListDef() {
		return (ListBoxDefinition) getCtrlDef();
	}

	/**
	 * @see com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.CanvasObject#getPreferredSize()
	 */
	@Override
	public Dimension getPreferredSize() {
		String title = getControlTitle();
		int titleHeight = (title != null) && (title.length() > 0) ? 20 : 0;
		// The list is 100 tall, with 20 added for a title.
		return new Dimension(getObjectWidth(), titleHeight + 100);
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
		Rectangle listRect = new Rectangle(borderInsets.left, borderInsets.top
				+ titleHeight, b.width - borderInsets.left
				- borderInsets.right, b.height - borderInsets.top
				- borderInsets.bottom - titleHeight);
		graphics.setColor(Color.white);
		graphics.fillRect(listRect.x, listRect.y, listRect.width - 1,
				listRect.height - 1);
		graphics.setColor(Color.gray);
		graphics.drawRect(listRect.x, listRect.y, listRect.width - 1,
				listRect.height - 1);

		// If we need to have check items, then draw one near the top-left.
		// Right now, we have only one check image.
		if ((null != sItemImage)
				&& (getListDef().getSelectionType() == ListBoxDefinition.SelectionType.checkbox_select)) {
			sItemImage.paintIcon(this, graphics, listRect.x + 4, listRect.y + 4);
		}

		// The list title.
		if (hasTitle) {
			renderTitle(graphics, borderInsets.left, borderInsets.top);
		}
	}

	/**
	 * Renders the title.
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
		r.translate(-r.x, -r.y + 2);
		r.height = 24;
		// Unlike the other controls, only the top and bottom shrink by the border, and the left
		// edge moves in by the border.
		r.grow(0, -borderTop);
		r.x += borderLeft;
		// The right edge stays at the full width, so the text area reaches the component's right
		// side.
		r.width -= borderLeft;

		CommonUtil.drawIconAndText(graphics, this, r, null, title,
				SwingConstants.LEFT);
	}
}
