/*
 * Extends the base status bar with filter, weight and split-file text panes placed in one GridBag
 * row after the base class's panes, starting at column mNextXpos. Each pane gets a tooltip and
 * this bar as its mouse listener, and its border or background depends on the current look and
 * feel. getPane answers first from the base class and falls back to these three panes.
 */
package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.doc_util.ThinBeveledBorder;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * Status bar of the DataFrame, adding the "Filter, Weight, SplitFile" panes to the
 * abstract "StatusBar" class.
 */
public class DataFrameStatusBar extends StatusBar implements MouseListener
{

	private JLabel mFilterPane = null;
	private JLabel mWeightPane = null;
	private JLabel mSplitFilePane = null;
	private JLabel mEncodingPane = null;

	public DataFrameStatusBar(SpssFrame parentFrame)
	{
		super();
		mParentFrame = parentFrame;
		mFilterPane = new JLabel(" ");
		mWeightPane = new JLabel(" ");
		mSplitFilePane = new JLabel(" ");

		// We don't use the beveled border in Carbon.
		if (!(UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")))
		{
			UIDefaults ui = UIManager.getLookAndFeelDefaults();
			// One border instance is shared by all three panes.
			ThinBeveledBorder emptySpaceBorder = 
				new ThinBeveledBorder(ui.getColor("ToolBar.highlight"),
									  ui.getColor("ToolBar.shadow"), 
									  1);
			mFilterPane.setBorder(emptySpaceBorder);
			mWeightPane.setBorder(emptySpaceBorder);
			mSplitFilePane.setBorder(emptySpaceBorder);

			// Outer border around the text panes
			setBorder(new ThinBeveledBorder(ui.getColor("ToolBar.highlight"),
											ui.getColor("ToolBar.shadow"), 
											0));
		}
		else
		{
			mFilterPane.setBackground(new Color(244, 244, 244));
			mWeightPane.setBackground(new Color(244, 244, 244));
			mSplitFilePane.setBackground(new Color(244, 244, 244));
			setBackground(new Color(244, 244, 244));
		}

		// One constraints object serves all three panes, with only gridx changed between adds;
		// GridBagLayout copies the constraints on each add, so earlier panes keep their own
		// column.
		GridBagConstraints labelConstraints = new GridBagConstraints();

		labelConstraints.gridx = mNextXpos;
		labelConstraints.gridy = 0;
		labelConstraints.gridwidth = 1;
		labelConstraints.gridheight = 1;
		labelConstraints.weightx = 0.01d;
		labelConstraints.weighty = 0.99d;
		labelConstraints.fill = GridBagConstraints.HORIZONTAL;
		labelConstraints.anchor = GridBagConstraints.LINE_END;
		labelConstraints.insets = new Insets(1, 0, 1, 0);

		mFilterPane.setToolTipText(ResUtil.getString("IDS_DEFAULT_FILTER_PANE_MESSAGE"));
		// This bar receives mouse events from each of the three panes.
		mFilterPane.addMouseListener(this);
		add(mFilterPane, labelConstraints);

		labelConstraints.gridx = mNextXpos + 1;
		mWeightPane.setToolTipText(ResUtil.getString("IDS_DEFAULT_WEIGHT_PANE_MESSAGE"));
		mWeightPane.addMouseListener(this);
		add(mWeightPane, labelConstraints);

		labelConstraints.gridx = mNextXpos + 2;
		mSplitFilePane.setToolTipText(ResUtil.getString("IDS_DEFAULT_SPLIT_FILE_PANE_MESSAGE"));
		mSplitFilePane.addMouseListener(this);
		add(mSplitFilePane, labelConstraints);

		setStatusBarFont();
	}

	/**
	 * Get the pane based on the pane enum passed in
	 * 
	 * @param pane
	 *            enum representing the pane requested
	 * @return JLabel which is pane requested
	 */
	public JLabel getPane(StatusPane pane)
	{
		// The base class is asked first; only when it returns null are the filter, weight and
		// split-file panes checked.
		JLabel panePtr = super.getPane(pane);

		if (panePtr == null)
		{
			if (pane == StatusPane.filterPane)
				panePtr = mFilterPane;
			else if (pane == StatusPane.weightPane)
				panePtr = mWeightPane;
			else if (pane == StatusPane.splitFilePane)
				panePtr = mSplitFilePane;
		}

		// Holds only for a pane known to the base class or one of these three; with assertions
		// disabled, an unknown pane yields null.
		assert (panePtr != null && panePtr instanceof JLabel);

		return panePtr;
	}

}
