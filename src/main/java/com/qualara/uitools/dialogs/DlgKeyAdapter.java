package com.qualara.uitools.dialogs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Key handling of a dialog. It listens to every component of the dialog (also those added later):
 * Escape cancels (BaseDialog.processCancel, or closes another window), F1 asks for help (from a
 * BaseDialog or a DlgHelpProvider), and every key press goes to the registered listeners.
 */
public class DlgKeyAdapter extends KeyAdapter implements ContainerListener {

	/** A window that shows help for F1. */
	public interface DlgHelpProvider {
		void doHelp();
	}

	/**
	 * The window whose keys are handled. Escape and F1 act on this window even when pressed in a
	 * nested component.
	 */
	protected final Window mDialog;
	private final List<IDlgKeyPressListener> mListeners = new ArrayList<IDlgKeyPressListener>();
	private javax.swing.JButton mDefaultButton;

	public DlgKeyAdapter(Window dialog) {
		mDialog = dialog;
		attach(dialog);
		// This is a snapshot of the default button. A later change on the root pane is seen only
		// after another resetDefaultButton call.
		resetDefaultButton();
	}

	/** Takes the dialog's current default button (after the dialog changed it). */
	public void resetDefaultButton() {
		// Only windows with a root pane have a default button; any other window gets null.
		javax.swing.JRootPane root = mDialog instanceof javax.swing.RootPaneContainer
				? ((javax.swing.RootPaneContainer) mDialog).getRootPane() : null;
		mDefaultButton = root != null ? root.getDefaultButton() : null;
	}

	/** The default button Enter clicks. */
	public javax.swing.JButton getDefaultButton() {
		return mDefaultButton;
	}

	public void addDlgKeyPressListener(IDlgKeyPressListener l) {
		// Null and duplicate listeners are ignored, so a listener never runs twice for one key
		// press.
		if (l != null && !mListeners.contains(l)) {
			mListeners.add(l);
		}
	}

	public void removeDlgKeyPressListener(IDlgKeyPressListener l) {
		mListeners.remove(l);
	}

	/**
	 * Removing before adding keeps this from being registered twice when a component is attached
	 * again. The container listener picks up children added later.
	 */
	private void attach(Component c) {
		c.removeKeyListener(this);
		c.addKeyListener(this);
		if (c instanceof Container) {
			Container ct = (Container) c;
			ct.removeContainerListener(this);
			ct.addContainerListener(this);
			for (Component child : ct.getComponents()) {
				attach(child);
			}
		}
	}

	private void detach(Component c) {
		c.removeKeyListener(this);
		if (c instanceof Container) {
			((Container) c).removeContainerListener(this);
			for (Component child : ((Container) c).getComponents()) {
				detach(child);
			}
		}
	}

	/** Stops listening to the dialog. */
	public void detach() {
		detach(mDialog);
	}

	public void componentAdded(ContainerEvent e) {
		attach(e.getChild());
	}

	public void componentRemoved(ContainerEvent e) {
		detach(e.getChild());
	}

	/**
	 * This listener is on every component, so the source is the focused component.
	 */
	public void keyPressed(KeyEvent e) {
		switch (e.getKeyCode()) {
		case KeyEvent.VK_ESCAPE:
			if (mDialog instanceof BaseDialog) {
				((BaseDialog) mDialog).processCancel();
			} else {
				mDialog.dispose();
			}
			// Consuming the event keeps other listeners from acting on it as well.
			e.consume();
			return;
		// Like Escape, F1 is handled here and never reaches the registered listeners.
		case KeyEvent.VK_F1:
			if (mDialog instanceof BaseDialog) {
				((BaseDialog) mDialog).doHelp();
			} else if (mDialog instanceof DlgHelpProvider) {
				((DlgHelpProvider) mDialog).doHelp();
			}
			e.consume();
			return;
		default:
			// The loop runs on a copy, so a listener may add or remove listeners during dispatch.
			for (IDlgKeyPressListener l : new ArrayList<IDlgKeyPressListener>(mListeners)) {
				l.dialogKeyEvent(e);
			}
		}
	}
}
