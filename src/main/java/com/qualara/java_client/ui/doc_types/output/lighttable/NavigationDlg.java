package com.qualara.java_client.ui.doc_types.output.lighttable;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Small tool window of the light table editor showing a miniature of the whole table (a
 * NavigationPanel) with the part visible in the editor marked; dragging the mark scrolls the
 * editor. The panel registers itself with the editor info, which keeps the mark in step with
 * scrolling and asks this dialog to rebuild after the table changed.
 */
@SuppressWarnings("serial")
public class NavigationDlg extends JDialog {

	// Default size of the navigator window.
	private static final Dimension DEFAULT_SIZE = new Dimension(220, 180);

	private final LtEditorInfo mInfo;
	private NavigationPanel mPanel;

	/**
	 * @param owner the editor's frame
	 * @param info the editor info of the table shown
	 */
	public NavigationDlg(JFrame owner, LtEditorInfo info) {
		// Not modal, so the editor stays usable while the navigator is open.
		super(owner, LtResUtil.getString("Navigation"), false);
		mInfo = info;
		// Closing only hides the dialog, so the same dialog and panel can be shown again.
		setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		getContentPane().setLayout(new BorderLayout());
		mPanel = new NavigationPanel(mInfo);
		getContentPane().add(mPanel, BorderLayout.CENTER);
		// Keys pressed while the dialog has focus go to the panel's key handler.
		addKeyListener(mPanel.getKeyHandler());
		setSize(DEFAULT_SIZE);
		setLocationRelativeTo(owner);
	}

	/**
	 * The table changed: the miniature is drawn again, and the visible part marked anew.
	 */
	public void reset() {
		// The panel is reset and its miniature redrawn before the visible part is marked, so the
		// mark is placed on the new image.
		mPanel.reset();
		mPanel.redrawImage();
		mPanel.showVisibleView();
		mPanel.repaint();
	}

	/**
	 * The navigator panel in this dialog.
	 */
	public NavigationPanel getNavigationPanel() {
		return mPanel;
	}
}
