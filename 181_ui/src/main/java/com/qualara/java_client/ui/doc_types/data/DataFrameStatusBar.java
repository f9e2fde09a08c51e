package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.doc_util.ThinBeveledBorder;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * Status bar for the data frame that adds filter, weight and split-file indicators after the base
 * panes; clicking an active indicator offers to turn that setting off.
 */
public class DataFrameStatusBar extends StatusBar implements MouseListener {

	private JLabel mFilterPane = null;
	private JLabel mWeightPane = null;
	private JLabel mSplitFilePane = null;
	private JLabel mEncodingPane = null;

	/**
	 * 
	 * public constructor for DataFrameStatusBar
	 * 
	 * @param parent
	 *            the frame owning this status bar
	 */

	public DataFrameStatusBar(SpssFrame parent) {

		mParentFrame = parent;

		// Filter, Weight, Split File

		mFilterPane = new JLabel(" ");
		// Labels start as a single space, not empty, which is also the text that marks the filter
		// pane as inactive.
		mWeightPane = new JLabel(" ");
		mSplitFilePane = new JLabel(" ");

		// The Carbon light look and feel gets a flat light-grey background instead of beveled
		// borders built from toolbar colours.
		if (!UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
			UIDefaults statusBarLafDefaults = UIManager.getLookAndFeelDefaults();
			Color statusBarHighlight = statusBarLafDefaults.getColor("ToolBar.highlight");
			Color statusBarShadow = statusBarLafDefaults.getColor("ToolBar.shadow");
			ThinBeveledBorder paneBorder = new ThinBeveledBorder(statusBarHighlight, statusBarShadow, 1);
			mFilterPane.setBorder(paneBorder);
			mWeightPane.setBorder(paneBorder);
			mSplitFilePane.setBorder(paneBorder);
			this.setBorder(new ThinBeveledBorder(statusBarHighlight, statusBarShadow, 0));
		} else {
			mFilterPane.setBackground(new Color(244, 244, 244));
			mWeightPane.setBackground(new Color(244, 244, 244));
			mSplitFilePane.setBackground(new Color(244, 244, 244));
			this.setBackground(new Color(244, 244, 244));
		}

		GridBagConstraints c = new GridBagConstraints();
		// The three panes take the grid columns right after the base status bar's mNextXpos, in
		// the order filter, weight, split file.
		c.gridx = mNextXpos;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		// Low horizontal weight keeps the indicators narrow so earlier panes take most of the
		// spare width.
		c.weightx = 0.01;
		c.weighty = 0.99;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.LINE_END;
		c.insets = new Insets(1, 0, 1, 0);

		// add the other panes
		mFilterPane.setToolTipText(ResUtil.getString("IDS_DEFAULT_FILTER_PANE_MESSAGE"));
		mFilterPane.addMouseListener(this);
		this.add(mFilterPane, c);
		c.gridx = mNextXpos + 1;
		mWeightPane.setToolTipText(ResUtil.getString("IDS_DEFAULT_WEIGHT_PANE_MESSAGE"));
		mWeightPane.addMouseListener(this);
		this.add(mWeightPane, c);
		c.gridx = mNextXpos + 2;
		mSplitFilePane.setToolTipText(ResUtil.getString("IDS_DEFAULT_SPLIT_FILE_PANE_MESSAGE"));
		mSplitFilePane.addMouseListener(this);
		this.add(mSplitFilePane, c);

		setStatusBarFont();
	}

	public void mouseClicked(MouseEvent e) {

		// handle single-click events
		if (e.getSource() == mFilterPane) {
			// check to see whether the filter indicator pane is
			// blank. If not, we need to clear the filter this
			// way
			boolean activeFilter = mFilterPane.getText().trim().equals(ResUtil.getString("IDS_FILTERTEXT"));

			String syntaxCmd = "FILTER OFF.";

			if (activeFilter) {
				String promptForFilterTurnOff = ResUtil.getString("ACTIVE_FILTER_TURNOFF");
				int selectedOption = SpssAlertOptionPane.showConfirmDialog(mFilterPane.getRootPane(),
						promptForFilterTurnOff, VersionInfo.getAppVersionString(),
						SpssAlertOptionPane.OptionType.YES_NO_OPTION);

				// The off command runs only when the dialog returns 1.
				if (selectedOption == 1) {
					SyntaxMgr.getSyntaxMgr().executeSyntax(syntaxCmd);

					// TODO: add code for updating both active and selected case
					// counts - need to be sure these values are set correctly
					// before this block executes.
					showCaseFilterCount(false);

					// Only the filter pane is cleared here; the weight and split-file labels keep
					// their text after their off commands.
					mFilterPane.setText(" "); // clear the label
				}
			}
		}

		else if (e.getSource() == mWeightPane) {
			// check to see whether the weight indicator pane is
			// blank. If not, we need to clear the weighting this
			// way
			boolean activeWeight = mWeightPane.getText().trim().equals(ResUtil.getString("IDS_WEIGHTTEXT"));

			String syntaxCmd = "WEIGHT OFF.";

			if (activeWeight) {
				String promptForWeightFilterTurnOff = ResUtil.getString("ACTIVE_WEIGHT_FILTER_TURNOFF");
				int selectedOption = SpssAlertOptionPane.showConfirmDialog(mWeightPane.getRootPane(),
						promptForWeightFilterTurnOff, VersionInfo.getAppVersionString(),
						SpssAlertOptionPane.OptionType.YES_NO_OPTION);

				if (selectedOption == 1) {

					SyntaxMgr.getSyntaxMgr().executeSyntax(syntaxCmd);

					// TODO: add code for updating both active and selected case
					// counts - need to be sure these values are set correctly
					// before this block executes.
				}
			}
		}

		else if (e.getSource() == mSplitFilePane) {
			// check to see whether the split file indicator pane is
			// blank. If not, we need to turn off the split file this
			// way
			boolean activeSplitFile = mSplitFilePane.getText().trim().contains(ResUtil.getString("IDS_SPLITTEXT"));

			String syntaxCmd = "SPLIT FILE OFF.";

			if (activeSplitFile) {
				String promptForSplitFileTurnOff = ResUtil.getString("ACTIVE_SPLITFILE_FILTER_TURNOFF");
				int selectedOption = SpssAlertOptionPane.showConfirmDialog(mSplitFilePane.getRootPane(),
						promptForSplitFileTurnOff, VersionInfo.getAppVersionString(),
						SpssAlertOptionPane.OptionType.YES_NO_OPTION);

				if (selectedOption == 1) {

					SyntaxMgr.getSyntaxMgr().executeSyntax(syntaxCmd);

					// TODO: add code for updating both active and selected case
					// counts - need to be sure these values are set correctly
					// before this block executes.
				}
			}
		} else {
			// Clicks on panes this class does not own go to the base status bar.
			super.mouseClicked(e);
		}
	}

	public JLabel getPane(StatusPane whichPane) {
		// Base panes win; this class's panes are checked only when the base returns null.
		JLabel pane = super.getPane(whichPane);

		if (pane == null) {
			// now check our own panes
			if (whichPane == StatusPane.filterPane)
				pane = mFilterPane;
			else if (whichPane == StatusPane.weightPane)
				pane = mWeightPane;
			else if (whichPane == StatusPane.splitFilePane)
				pane = mSplitFilePane;
		}

		// An unknown pane returns null when assertions are disabled.
		assert (pane != null);
		return pane;
	}
}
