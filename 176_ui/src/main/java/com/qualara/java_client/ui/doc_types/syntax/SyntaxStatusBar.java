/*
 * Builds the syntax window's status bar by adding four label panes to the inherited GridBag row,
 * starting at column mNextXpos: line/column, overwrite, Num Lock and Caps Lock. Key bindings for
 * Insert, Num Lock and Caps Lock refresh the matching pane whenever the window has focus. The lock
 * panes re-read the toolkit's key state, while the overwrite pane just flips its text on each
 * Insert press. getPane asks the superclass first and falls back to these labels, and
 * updateStatusBarHelpText replaces the superclass message for three buttons recognised by their
 * text.
 */
package com.qualara.java_client.ui.doc_types.syntax;

import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.doc_util.ThinBeveledBorder;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

public class SyntaxStatusBar extends StatusBar {
	
	/**
	 * Package-private, unlike the other three panes; its text starts as Ln 1 Col 1 and nothing in
	 * this class changes it.
	 */
	JLabel mLineColumnPane = null;
	private JLabel mOverWritePane = null;
	private JLabel mNumLockPane = null;
	private JLabel mCapsLockPane = null;

	public SyntaxStatusBar(SpssFrame mParentFrame) {
		super();
		this.mParentFrame = mParentFrame;
		final ResourceBundle resBundle = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());

		// Create the individual panes and add them to the layout.
		mLineColumnPane = new JLabel("Ln 1 Col 1");
		// Space-only placeholders give the panes some width; the lock panes get real text from the
		// check calls at the end of the constructor.
		mOverWritePane = new JLabel("   ");
		mNumLockPane = new JLabel("   ");
		mCapsLockPane = new JLabel("    ");

		// Every look and feel except one whose name contains CarbonLightLookAndFeel gets beveled
		// borders; that one gets a flat light grey background (RGB 244, 244, 244) instead.
		if (!UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
			final UIDefaults defaults = UIManager.getLookAndFeelDefaults();
			// One border instance is shared by all four labels; the bar's own border uses 0 where
			// the panes use 1.
			ThinBeveledBorder border = new ThinBeveledBorder(defaults.getColor("ToolBar.highlight"), defaults.getColor("ToolBar.shadow"), 1);

			mLineColumnPane.setBorder(border);
			mOverWritePane.setBorder(border);
			mNumLockPane.setBorder(border);
			mCapsLockPane.setBorder(border);
			this.setBorder(new ThinBeveledBorder(defaults.getColor("ToolBar.highlight"), defaults.getColor("ToolBar.shadow"), 0));
		} else {
			mLineColumnPane.setBackground(new Color(244, 244, 244));
			mOverWritePane.setBackground(new Color(244, 244, 244));
			mNumLockPane.setBackground(new Color(244, 244, 244));
			mCapsLockPane.setBackground(new Color(244, 244, 244));
			this.setBackground(new Color(244, 244, 244));
		}

		// This constraints object is reused for all four panes, with only gridx changed, so they
		// share the small weightx, the horizontal fill and the 1-pixel top and bottom insets.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = mNextXpos;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 0.01;
		gbc.weighty = 0.99;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.LINE_END;
		gbc.insets = new Insets(1, 0, 1, 0);

		mLineColumnPane.setToolTipText(ResUtil.getString(resBundle, "IDS_SBAR_LINE_COLUMN_PANE_MESSAGE"));
		mLineColumnPane.addMouseListener(this);
		this.add(mLineColumnPane, gbc);

		gbc.gridx = mNextXpos + 1;
		mOverWritePane.setToolTipText(ResUtil.getString(resBundle, "IDS_SBAR_OVERWRITE_PANE_MESSAGE"));
		mOverWritePane.addMouseListener(this);

		AbstractAction showOVRAction = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				// The overwrite state is kept only in the label text. Blank text (after trimming)
				// becomes the localized overwrite text, and anything else becomes spaces, so the
				// first Insert press shows it.
				if (mOverWritePane.getText().trim().equals("")) {
					mOverWritePane.setText(ResUtil.getString(resBundle, "IDS_SBAR_OVERWRITE_PANE_TEXT"));
				} else {
					mOverWritePane.setText("      ");
				}
			}
		};

		// WHEN_IN_FOCUSED_WINDOW fires the binding while any component in the window has focus, so
		// the label itself never needs focus.
		mOverWritePane.getInputMap(JLabel.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0), "showOVR");
		mOverWritePane.getActionMap().put("showOVR", showOVRAction);

		this.add(mOverWritePane, gbc);

		gbc.gridx = mNextXpos + 2;
		mNumLockPane.setToolTipText(ResUtil.getString(resBundle, "IDS_SBAR_NUM_LOCK_PANE_MESSAGE"));
		mNumLockPane.addMouseListener(this);

		AbstractAction showNumLockAction = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				// Re-reads the actual key state instead of toggling, so the pane matches the
				// keyboard even if a key press was missed.
				checkNumLockState();
			}
		};

		mNumLockPane.getInputMap(JLabel.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_NUM_LOCK, 0), "showNUM");
		mNumLockPane.getActionMap().put("showNUM", showNumLockAction);

		this.add(mNumLockPane, gbc);

		gbc.gridx = mNextXpos + 3;
		mCapsLockPane.setToolTipText(ResUtil.getString(resBundle, "IDS_SBAR_CAPS_LOCK_PANE_MESSAGE"));
		mCapsLockPane.addMouseListener(this);

		AbstractAction showCapsLockAction = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				checkCapsLockState();
			}
		};

		mCapsLockPane.getInputMap(JLabel.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_CAPS_LOCK, 0), "showCAP");
		mCapsLockPane.getActionMap().put("showCAP", showCapsLockAction);

		this.add(mCapsLockPane, gbc);

		// Called after all panes are added, so the inherited font setting can reach the new
		// labels.
		setStatusBarFont();

		// Update contents of the panes
		checkCapsLockState();
		// Seeds both lock panes from the current keyboard state before any lock key is pressed.
		checkNumLockState();
	}

	/**
	 * If the platform cannot report the Caps Lock state, lockOn stays false and the pane shows
	 * only spaces.
	 */
	private void checkCapsLockState() {
		final ResourceBundle resBundle = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());
		boolean lockOn = false;
		try {
			lockOn = getToolkit().getLockingKeyState(KeyEvent.VK_CAPS_LOCK);
		} catch (UnsupportedOperationException e) {
			// Some platforms do not support getting the lock key state
		}

		if (lockOn) {
			mCapsLockPane.setText(ResUtil.getString(resBundle, "IDS_SBAR_CAPS_LOCK_PANE_TEXT"));
		} else {
			mCapsLockPane.setText("      ");
		}
	}

	/**
	 * Same as the Caps Lock check: an unsupported query leaves the pane blank.
	 */
	private void checkNumLockState() {
		final ResourceBundle resBundle = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());
		boolean lockOn = false;
		try {
			lockOn = getToolkit().getLockingKeyState(KeyEvent.VK_NUM_LOCK);
		} catch (UnsupportedOperationException e) {
			// Some platforms do not support getting the lock key state
		}

		if (lockOn) {
			mNumLockPane.setText(ResUtil.getString(resBundle, "IDS_SBAR_NUM_LOCK_PANE_TEXT"));
		} else {
			mNumLockPane.setText("      ");
		}
	}

	/**
	 * return a particular pane
	 */
	@Override
	public JLabel getPane(StatusPane pane) {
		// The superclass result wins, and the local panes are used only when it returns null. An
		// unmatched value still gives null, which fails the assert when assertions are enabled and
		// is otherwise returned.
		JLabel result = super.getPane(pane);
		if (null == result) {
			// Return a specific pane.
			if (pane == StatusPane.lineColumnPane) {
				result = mLineColumnPane;
			}
			else if (pane == StatusPane.overWritePane) {
				result = mOverWritePane;
			}
			else if (pane == StatusPane.numLockPane) {
				result = mNumLockPane;
			}
			else if (pane == StatusPane.capLockPane) {
				result = mCapsLockPane;
			}
		}
		assert null != result;
		return result;
	}


	/**
	 * Sets the help text for the button as the superclass does, then for the
	 * Go To Case, Run Current and Designate Window buttons replaces it with
	 * a syntax-window-specific message instead of the tool tip text.
	 */
	@Override
	public void updateStatusBarHelpText(AbstractButton inButton) {
		// The superclass message is set first, so buttons that match none of the three texts keep
		// it.
		super.updateStatusBarHelpText(inButton);
		final ResourceBundle resBundle = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());
		if (null != inButton) {

			// The tool tip is preferred over the button text, and a match needs exact equality
			// with the bundle string for the current locale.
			String message = inButton.getToolTipText() != null ? inButton.getToolTipText() : inButton.getText();
			if ((null != message) && (message.length() != 0)) {
				if (message.equals(ResUtil.getString(resBundle, "GOTO_CASE_TEXT"))) {
					// This calls the String overload of updateStatusBarHelpText, not this method
					// again, so it does not recurse.
					updateStatusBarHelpText(ResUtil.getString(resBundle, "NEW_GOTO_CASE_TEXT"));
				}
				else if (message.equals(ResUtil.getString(resBundle, "RUN_CURRENT_TEXT"))) {
					updateStatusBarHelpText(ResUtil.getString(resBundle, "NEW_RUN_CURRENT_TEXT"));
				}
				else if (message.equals(ResUtil.getString(resBundle, "DESIGNATE_WINDOW_TEXT"))) {
					updateStatusBarHelpText(ResUtil.getString(resBundle, "NEW_DESIGNATE_WINDOW_TEXT"));
				}
			}
		}
	}



}
