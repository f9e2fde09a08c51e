package com.qualara.uitools.util;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * Where the UI registers the handler that shows core alerts. Until one is registered (and after it
 * is unregistered with null) alerts go to plain option panes, or to the trace when there is no
 * screen; an unanswered question counts as No.
 */
public class UIAlertRegistrar {

	private static final UIAlertRegistrar sInstance = new UIAlertRegistrar();
	private ISpssAlertHandler mHandler;

	private final ISpssAlertHandler mDefault = new ISpssAlertHandler() {
		public boolean showAlert(JComponent parent, String message, CoreAlertIconType iconType, boolean bConfirm,
				CoreAlertOptionType optionType) {
			return show(parent, message, iconType, bConfirm, optionType);
		}

		public boolean showAlert(Window parent, String message, CoreAlertIconType iconType, boolean bConfirm,
				CoreAlertOptionType optionType) {
			return show(parent, message, iconType, bConfirm, optionType);
		}
	};

	public static UIAlertRegistrar getUIAlertRegistrar() {
		return sInstance;
	}

	public synchronized void registerAlertHandler(ISpssAlertHandler handler) {
		mHandler = handler;
	}

	public synchronized ISpssAlertHandler getAlertHandler() {
		return mHandler != null ? mHandler : mDefault;
	}

	private static boolean show(Component parent, String message, ISpssAlertHandler.CoreAlertIconType icon, boolean confirm,
			ISpssAlertHandler.CoreAlertOptionType options) {
		if (GraphicsEnvironment.isHeadless()) {
			TraceSettings.trace1("Alert: " + message, TraceSettings.TRACE_GENERAL);
			return !confirm;
		}
		if (confirm) {
			int opt = options == ISpssAlertHandler.CoreAlertOptionType.OK_CANCEL_OPTION ? JOptionPane.OK_CANCEL_OPTION
					: options == ISpssAlertHandler.CoreAlertOptionType.YES_NO_CANCEL_OPTION ? JOptionPane.YES_NO_CANCEL_OPTION
					: JOptionPane.YES_NO_OPTION;
			int r = JOptionPane.showConfirmDialog(parent, message, null, opt, JOptionPane.WARNING_MESSAGE);
			return r == JOptionPane.YES_OPTION || r == JOptionPane.OK_OPTION;
		}
		int type;
		switch (icon) {
		case eError: type = JOptionPane.ERROR_MESSAGE; break;
		case eWarning: type = JOptionPane.WARNING_MESSAGE; break;
		case eInformation: type = JOptionPane.INFORMATION_MESSAGE; break;
		case eQuestion: type = JOptionPane.QUESTION_MESSAGE; break;
		default: type = JOptionPane.PLAIN_MESSAGE;
		}
		JOptionPane.showMessageDialog(parent, message, null, type);
		return true;
	}

	private UIAlertRegistrar() {
	}
}
