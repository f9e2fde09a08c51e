package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Container;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

/**
 * A Focus listener to toggle the focus color of a border
 */
public class FocusHighlighter extends FocusAdapter {
	/**
	 * Constructor: FocusHighlighter
	 * 
	 * @param target
	 *            component in focus. The focus border is drawn around the enclosing scroll pane if there is one,
	 *            otherwise around the target.
	 */
	public FocusHighlighter(JComponent target) {
		this.mComponent = target;
	}

	/**
	 * Invoked when the component gains the keyboard focus.
	 */
	public void focusGained(FocusEvent e) {
		setHighlightBorder(true);
		if (mComponent instanceof VariableList)
			((VariableList) mComponent).updateVariableInfo(((JList) mComponent).getLeadSelectionIndex());
	}

	/**
	 * Invoked when the component loses the keyboard focus.
	 */
	public void focusLost(FocusEvent e) {
		setHighlightBorder(false);

	}

	/**
	 * The border is changed only when the state flips, so repeated focus events do not overwrite
	 * the saved original border.
	 */
	public void setHighlightBorder(boolean bHighlightBorder) {
		if (mHighlightBorder != bHighlightBorder) {
			JComponent jc = mComponent;
			// A list inside a scroll pane has the viewport as its parent, so the grandparent is
			// checked and the border goes on the scroll pane.
			Container c = mComponent.getParent() != null ? mComponent.getParent().getParent() : null;
			if (c instanceof JScrollPane)
				jc = (JScrollPane) c;
			mHighlightBorder = bHighlightBorder;
			// The original border is captured on the first highlight only and restored on every
			// focus loss.
			if (mHighlightBorder && null == mOriginalBorder) {
				mOriginalBorder = jc.getBorder();
			}
			// The highlight border is static and built once, so every instance shares the insets
			// taken from the first component that is highlighted.
			if (null == sTargetBorder) {
				buildHighlightBorder();
			}
			jc.setBorder(mHighlightBorder ? sTargetBorder : mOriginalBorder);
		}
	}

	/**
	 * Build a border with focus color. The original border of the target is used as a model whenever possible. If no
	 * border is defined, insets of 1 on every side are used.
	 */
	protected void buildHighlightBorder() {
		Insets borderInsets = new Insets(1, 1, 1, 1);
		if (null != mOriginalBorder) {
			borderInsets = mOriginalBorder.getBorderInsets(mComponent);
		}
		// Each inset shrinks by one to make room for the 1-pixel line, so the component keeps its
		// size; insets of 2 on every side give a 1-pixel line plus 1-pixel padding.
		Insets combinedBorderInsets = (Insets) borderInsets.clone();
		combinedBorderInsets.top = combinedBorderInsets.top > 0 ? combinedBorderInsets.top - 1 : combinedBorderInsets.top;
		combinedBorderInsets.left = combinedBorderInsets.left > 0 ? combinedBorderInsets.left - 1 : combinedBorderInsets.left;
		combinedBorderInsets.bottom =
				combinedBorderInsets.bottom > 0 ? combinedBorderInsets.bottom - 1 : combinedBorderInsets.bottom;
		combinedBorderInsets.right =
				combinedBorderInsets.right > 0 ? combinedBorderInsets.right - 1 : combinedBorderInsets.right;
		// If every reduced inset is zero, a plain line as thick as the original left inset is used
		// instead of a compound border.
		if (combinedBorderInsets.top == 0 && combinedBorderInsets.left == 0 && combinedBorderInsets.bottom == 0
				&& combinedBorderInsets.right == 0) {
			sTargetBorder = BorderFactory.createLineBorder(DialogUtil.getFocusBorderColor(), borderInsets.left);

		} else {
			sTargetBorder =
					BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(DialogUtil.getFocusBorderColor(), 1),
							BorderFactory.createEmptyBorder(combinedBorderInsets.top, combinedBorderInsets.left,
									combinedBorderInsets.bottom, combinedBorderInsets.right));
		}

	}

	protected JComponent mComponent;
	protected boolean mHighlightBorder;
	protected Border mOriginalBorder;
	protected static Border sTargetBorder;

}
