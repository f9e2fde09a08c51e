package com.qualara.uitools.controls;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.event.PopupMenuListener;
import javax.swing.text.JTextComponent;

/**
 * Shows the text context menu on the popup trigger of the text component it listens to. A
 * component that is itself a PopupMenuListener is told when the menu opens, so it can adjust it.
 */
public class TextCompContextMenuEventListener extends MouseAdapter {

	/**
	 * Both press and release are checked because platforms differ in which one is the popup
	 * trigger.
	 */
	public void mousePressed(MouseEvent e) {
		maybeShow(e);
	}

	public void mouseReleased(MouseEvent e) {
		maybeShow(e);
	}

	private void maybeShow(MouseEvent e) {
		if (!e.isPopupTrigger() || !(e.getSource() instanceof JTextComponent)) {
			return;
		}
		JTextComponent comp = (JTextComponent) e.getSource();
		if (!comp.isShowing()) {
			return;
		}
		if (!comp.hasFocus()) {
			// Focus is asked for before the menu opens, so its actions work on this component.
			comp.requestFocusInWindow();
		}
		// A new menu each time, so its enabled items match the current state.
		TextCompContextMenu menu = new TextCompContextMenu(comp);
		if (comp instanceof PopupMenuListener) {
			menu.addPopupMenuListener((PopupMenuListener) comp);
		}
		menu.show(comp, e.getX(), e.getY());
		e.consume();
	}
}
