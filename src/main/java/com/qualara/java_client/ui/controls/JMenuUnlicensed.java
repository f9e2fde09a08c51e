/*
 * A menu item that wraps an action in UnlicensedAction and shows a lock icon, using the white
 * variant when the system is in dark mode. On Windows the icon is chosen again on every
 * look-and-feel change.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Objects;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.UIManager;

public class JMenuUnlicensed extends JMenuItem{
	
	public JMenuUnlicensed(SpssAction action) {
		super(new UnlicensedAction(action));
		setMenuIcon();
		registerListeners();
	}
	
	private void registerListeners() {
		if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
			updateMenuItemOnThemeChangeEvent();
		}
	}

	private void updateMenuItemOnThemeChangeEvent() {
		UIManager.addPropertyChangeListener(evt -> {
			if (evt.getPropertyName().equalsIgnoreCase("lookAndFeel"))
				setMenuIcon();
		});
	}

	private void setMenuIcon() {
		String lockedIconPath = "/com/qualara/java_client/ui/resources/images/locked.png";
		boolean isMac = OSInfo.getOSType() == OSInfo.OSType.MAC;
		boolean isWin = OSInfo.getOSType() == OSInfo.OSType.WIN;

		// On macOS the system setting is read; on Windows the application's look-and-feel manager
		// decides.
		if ((isMac && isMacInDarkMode()) || (isWin && LookAndFeelManager.isDarkMode())) {
			lockedIconPath = "/com/qualara/java_client/ui/resources/images/locked_white.png";
		}
		// Throws if the icon resource cannot be found.
		setIcon(new ImageIcon(Objects.requireNonNull(getClass().getResource(lockedIconPath))));
	}
	
	private boolean isMacInDarkMode() {
		try {
			// Dark mode is detected when the first output line of this command equals Dark. Any
			// failure, including no output, counts as light.
			Process p = Runtime.getRuntime().exec("defaults read -g AppleInterfaceStyle");
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(p.getInputStream()));
			return bufferedReader.readLine().equalsIgnoreCase("Dark");
		} catch (Exception e) {
			return false;
		}
	}
}
