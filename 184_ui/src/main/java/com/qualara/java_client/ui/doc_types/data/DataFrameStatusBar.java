package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.doc_util.ThinBeveledBorder;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * Represents a status bar for the data editor, which has panes that indicate
 * the state of the case filter, the case weight, and the split file variables
 */
@SuppressWarnings("serial")
public class DataFrameStatusBar extends StatusBar implements MouseListener
{
	/**
	 * The pane that indicates whether or not the data is filtered, and if so, how
	 */
	private JLabel mFilterPane = null;

	/**
	 * The pane that indicates which variable is the case weight variable
	 */
	private JLabel mWeightPane = null;

	/**
	 * The pane that indicates which variables are the split file variables
	 */
	private JLabel mSplitFilePane = null;

	/**
	 * panel showing encoding of the file
	 */
	private JLabel mEncodingPane = null;

	/**
	 * no-arg constructor
	 */
	public DataFrameStatusBar()
	{
		// mNextXpos is read after this call, so the base status bar must have added its own panes
		// first; the data editor panes are placed to their right.
		super();

		// Create the panes for the data editor
		mFilterPane = new JLabel(" ");
		// The panes start with a single space rather than empty text so that each label keeps a
		// text height before any status is set.
		mWeightPane = new JLabel(" ");
		mSplitFilePane = new JLabel(" ");

		// Get the look and feel defaults for the border we'll use
		UIDefaults uiDefs = UIManager.getLookAndFeelDefaults();

		// A beveled border matching that of the main status bar
		ThinBeveledBorder pb = new ThinBeveledBorder(uiDefs.getColor("ToolBar.highlight"),
				uiDefs.getColor("ToolBar.shadow"), 1);

		// Set the border on each of the panes
		mFilterPane.setBorder(pb);
		// One border instance is shared by all three panes, so changing it changes every pane.
		mWeightPane.setBorder(pb);
		mSplitFilePane.setBorder(pb);

		// Set the border on the main status bar
		setBorder(new ThinBeveledBorder(uiDefs.getColor("ToolBar.highlight"),
				uiDefs.getColor("ToolBar.shadow"), 0));

		// Set up the grid bag constraints for the data editor panes
		GridBagConstraints gbc = new GridBagConstraints();

		// All three panes sit on row 0 at consecutive columns starting from mNextXpos, for example
		// 3, 4 and 5 when mNextXpos is 3.
		gbc.gridx = mNextXpos;
		gbc.gridy = 0;

		gbc.gridwidth = 1;
		gbc.gridheight = 1;

		// The low horizontal weight lets the panes take only a small share of any extra width, and
		// LINE_END keeps them at the trailing edge.
		gbc.weightx = 0.01;
		gbc.weighty = 0.99;

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.LINE_END;

		// little bit of space for the borders
		gbc.insets = new Insets(1, 0, 1, 0);

		// Filter pane goes first
		mFilterPane.setToolTipText(ResUtil.getString("IDS_DEFAULT_FILTER_PANE_MESSAGE"));
		// The status bar listens for mouse events on each of its own panes.
		mFilterPane.addMouseListener(this);
		add(mFilterPane, gbc);

		// Weight second
		gbc.gridx = mNextXpos+1;
		mWeightPane.setToolTipText(ResUtil.getString("IDS_DEFAULT_WEIGHT_PANE_MESSAGE"));
		mWeightPane.addMouseListener(this);
		add(mWeightPane, gbc);

		// Split file last
		gbc.gridx = mNextXpos+2;
		mSplitFilePane.setToolTipText(ResUtil.getString("IDS_DEFAULT_SPLIT_FILE_PANE_MESSAGE"));
		mSplitFilePane.addMouseListener(this);
		add(mSplitFilePane, gbc);

		// The font is applied last, after all panes are added, so the new panes get it too.
		setStatusBarFont();
	}

	/**
	 * Returns the pane for the given StatusPane value. The base status bar is asked
	 * first; if it doesn't have the pane, the data editor panes added here are checked.
	 *
	 * @param statusPane -- the StatusPane or enum value which corresponds to the pane for this status bar. If
	 * the pane does not exist this method will assert.
	 *
	 */
	@Override
	public JLabel getPane(StatusPane statusPane)
	{
		// See if the base status bar has this pane...if not check our own panes
		JLabel returnComp;
		// Panes owned by the base status bar take priority; only a miss there falls through to the
		// filter, weight and split file panes.
		if ((returnComp = super.getPane(statusPane)) == null)
		{
			if (statusPane == StatusPane.filterPane)
				returnComp = mFilterPane;
			else if (statusPane == StatusPane.weightPane)
				returnComp = mWeightPane;
			else if (statusPane == StatusPane.splitFilePane)
				returnComp = mSplitFilePane;

		}
		// An unknown pane yields null when assertions are disabled, so callers must not assume a
		// non-null result.
		assert(returnComp != null);
		return returnComp;
	}
}
