package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas;

import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.uitools.canvas.CommonUtil;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

/**
 * This class represents a file browser canvas object.
 */
public class FileSystemBrowserObject extends CanvasObject {

	/** The button image. */
	private ImageIcon mItemImage;

	/**
	 * Creates a new object instance.
	 * 
	 * @param ctrlDef
	 *            The definition for the browser control.
	 */
	public FileSystemBrowserObject(FileSystemBrowserDefinition ctrlDef) {
		super(ctrlDef);

		// A failed image load leaves mItemImage null; render checks for that, but getPreferredSize
		// would throw.
		try {
			mItemImage = new ImageIcon(BuilderResUtil
					.getImageResource("dlg_button_image.png")); //$NON-NLS-1$
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * @see com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.CanvasObject#getPreferredSize()
	 */
	@Override
	public Dimension getPreferredSize() {
		String controlTitle = getControlTitle();
		int titleHeight = (controlTitle != null) && (controlTitle.length() > 0) ? 20
				: 0;
		// Height is the title strip, the button image, and 34 more for the path box and gaps: with
		// a 20-pixel image and a title, 20 + 20 + 34 = 74.
		return new Dimension(getObjectWidth(), titleHeight
				+ mItemImage.getIconHeight() + 30 + 4);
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
		// The path box has a fixed outer height of 26, unlike the edit box, which follows the
		// bounds.
		Rectangle r = new Rectangle(borderInsets.left, borderInsets.top
				+ titleHeight, b.width - borderInsets.left
				- borderInsets.right, 26 - borderInsets.top
				- borderInsets.bottom);
		graphics.setColor(Color.white);
		graphics.fillRect(r.x, r.y, r.width - 1, r.height - 1);
		graphics.setColor(Color.gray);
		graphics.drawRect(r.x, r.y, r.width - 1, r.height - 1);

		// The title.
		if (hasTitle) {
			renderTitle(graphics, borderInsets.left, borderInsets.top);
		}

		// Now render the button and its title.
		if (null != mItemImage) {
			// The button sits 30 pixels below the title strip, just under the 26-pixel path box.
			mItemImage.paintIcon(this, graphics, borderInsets.left, 24 + 6
					+ titleHeight);
			renderButtonTitle(graphics, borderInsets.left, 24 + 6 + titleHeight);
		}

	}

	/**
	 * Renders the browser title.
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
		r.grow(-borderLeft, -borderTop);

		CommonUtil.drawIconAndText(graphics, this, r, null, title,
				SwingConstants.LEFT);
	}

	/**
	 * Renders the button title.
	 * 
	 * @param graphics
	 *            The Graphics2D instance to use.
	 * @param borderLeft
	 *            The left border.
	 * @param buttonTop
	 *            The button's top.
	 */
	private void renderButtonTitle(Graphics2D graphics, int borderLeft,
			int buttonTop) {
		// get the dialog's button title
		String buttonTitle = BuilderResUtil.getString("IDS_DEF_BROWSE_TITLE"); //$NON-NLS-1$
		if ((null == buttonTitle) || (0 == buttonTitle.length())) {
			// If no button title was specified, then there is nothing to draw.
			return;
		}

		graphics.setFont(getFont());
		graphics.setColor(Color.black);
		Rectangle r = new Rectangle(0, 0, mItemImage.getIconWidth(), mItemImage
				.getIconHeight());
		r.translate(0, buttonTop);
		// Shrinks the text area by the left border on both sides but keeps the image's full
		// height, so the label centres over the button image.
		r.grow(-borderLeft, 0);

		CommonUtil.drawIconAndText(graphics, this, r, null, buttonTitle,
				SwingConstants.CENTER);
	}

}
