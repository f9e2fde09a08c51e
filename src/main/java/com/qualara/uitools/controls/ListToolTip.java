package com.qualara.uitools.controls;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JList;
import javax.swing.JToolTip;
import javax.swing.ListCellRenderer;

/**
 * The tooltip of a list: it shows the whole row under the mouse, drawn by the list's cell renderer
 * (or by the renderer a callback supplies), so rows cut off by a narrow list can be read.
 */
public class ListToolTip extends JToolTip {

	private static final long serialVersionUID = 1L;

	/** Supplies the renderer used for the tooltip instead of the list's own. */
	public interface CustomTooltipCallback {
		ListCellRenderer getCustomizeTooltipRenderer();
	}

	private final JList mList;
	private int mListIndex = -1;
	private CustomTooltipCallback mCallback;
	private Component mRendered;

	public ListToolTip(JList list) {
		mList = list;
		setComponent(list);
	}

	public void setCustomTooltipCallback(CustomTooltipCallback callback) {
		mCallback = callback;
	}

	/** The row shown, -1 for none. */
	public int getListIndex() {
		return mListIndex;
	}

	/** Prepares the tooltip for the row (-1: nothing to show). */
	public void initTooltip(int index) {
		// An index outside the model counts as no row.
		mListIndex = index >= 0 && index < mList.getModel().getSize() ? index : -1;
		mRendered = null;
		if (mListIndex >= 0) {
			// A callback renderer is used only when it returns one; otherwise the list's own
			// renderer is used.
			ListCellRenderer r = mCallback != null && mCallback.getCustomizeTooltipRenderer() != null
					? mCallback.getCustomizeTooltipRenderer() : mList.getCellRenderer();
			if (r != null) {
				// The row is rendered unselected and without focus, so the tooltip shows no
				// selection colors.
				mRendered = r.getListCellRendererComponent(mList, mList.getModel().getElementAt(mListIndex), mListIndex,
						false, false);
			}
		}
		// The tip text is a blank, not the row text: the content is painted from the rendered
		// component. null means nothing to show.
		setTipText(mRendered == null ? null : " ");
		revalidate();
		repaint();
	}

	public Dimension getPreferredSize() {
		if (mRendered == null) {
			// Without a row the tooltip has zero size.
			return new Dimension(0, 0);
		}
		Dimension d = mRendered.getPreferredSize();
		Insets in = getInsets();
		// The renderer's preferred size plus the insets, so the whole row fits uncut.
		return new Dimension(d.width + in.left + in.right, d.height + in.top + in.bottom);
	}

	public void paintComponent(Graphics g) {
		if (mRendered == null) {
			return;
		}
		Insets in = getInsets();
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		Dimension d = mRendered.getPreferredSize();
		// The rendered component sits in no container; it needs bounds before painting or it
		// paints at zero size.
		mRendered.setBounds(0, 0, d.width, d.height);
		// Drawing starts inside the insets and is clipped to the row's size; the copy is disposed
		// after use.
		Graphics g2 = g.create(in.left, in.top, d.width, d.height);
		mRendered.paint(g2);
		g2.dispose();
	}
}
