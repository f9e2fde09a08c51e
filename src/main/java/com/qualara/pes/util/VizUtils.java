/*
 * Binds bare key presses on a Swing root pane to actions, with helpers that make Escape close the
 * enclosing window or run a given action.
 */
package com.qualara.pes.util;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

public class VizUtils {
	/**
	 * Adds a key binding to the root pane.
	 */
	public static void registerKeyStroke(RootPaneContainer topLevelComponent,
			int keyCode, AbstractAction action) {
		
		// The key code, written as a decimal string, serves as the action-map key, e.g. Escape
		// becomes "27"; registering the same code again replaces the earlier action.
		KeyStroke escape = KeyStroke.getKeyStroke(keyCode, 0);
		topLevelComponent.getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
				.put(escape, String.valueOf(keyCode));
		topLevelComponent.getRootPane().getActionMap()
				.put(String.valueOf(keyCode), action);
	}
	
	/**
	 * Configures the escape key to close the window
	 */
	public static void registerEscapeStorke(final RootPaneContainer rpc)
	{
		registerKeyStroke(rpc, KeyEvent.VK_ESCAPE, new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				// Looks the window up on each key press and skips dispose when the root pane has
				// no window ancestor.
				Window w = SwingUtilities.getWindowAncestor(rpc.getRootPane());
				if (w != null) {
					w.dispose();
				}
			}
		});
	}
	
	/**
	 * Configures the escape key to run an action.
	 */
	public static void registerEscapeStorke(final RootPaneContainer rpc, AbstractAction action)
	{
		registerKeyStroke(rpc, KeyEvent.VK_ESCAPE, action);
	}
}
