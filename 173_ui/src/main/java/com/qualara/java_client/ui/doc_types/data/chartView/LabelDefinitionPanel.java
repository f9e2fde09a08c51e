/*
 * Panel that shows a centred title above a read-only, word-wrapped description in a borderless
 * scroll pane. The scroll pane's width comes from measured text widths and a multiplier that
 * depends on the UI language preference. setLabelDefinitionText replaces both texts and recomputes
 * the preferred width. updateUI reapplies the description background whenever the look and feel
 * changes.
 */
package com.qualara.java_client.ui.doc_types.data.chartView;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.laf.LookAndFeelManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.geom.Rectangle2D;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class LabelDefinitionPanel extends BaseChartViewPanel {
	private JLabel mLabel;
	private JTextArea mDefinitionTextArea;
	JScrollPane mScrollPane;

	public LabelDefinitionPanel(String labelText, String definitionText) {
		GridBagConstraints gbc = new GridBagConstraints();
		Font mainFont = getFont().deriveFont(CHART_AREA_INFO_LABEL_FONT_SIZE);
		JPanel labelPanel = new BaseChartViewPanel(new FlowLayout(FlowLayout.CENTER));

		mLabel = new JLabel(labelText);
		mLabel.setFont(mainFont);
		labelPanel.add(mLabel);

		mDefinitionTextArea = new JTextArea(definitionText);
		Font textFont = mDefinitionTextArea.getFont().deriveFont(CHART_AREA_DESCRIPTION_FONT_SIZE);
		mDefinitionTextArea.setFont(textFont);
		mDefinitionTextArea.setLineWrap(true);
		mDefinitionTextArea.setWrapStyleWord(true);
		mDefinitionTextArea.setEditable(false);
		// getWidth() is 0 during construction, so this minimum is 0 wide and 50 tall.
		mDefinitionTextArea.setMinimumSize(new Dimension(getWidth()/2, 50));
		if (LookAndFeelManager.isDarkMode()) {
			mDefinitionTextArea.setBackground(Color.BLACK);
		} else {
			mDefinitionTextArea.setBackground(mOriginalBackgroundColor);
		}
		// Must run after the text area exists, because the width calculation reads its font.
		double textWidth = calculateTextAreaWidth(labelText, definitionText);

		mScrollPane = new JScrollPane();
		mScrollPane.setBorder(null);
		mScrollPane.setViewportView(mDefinitionTextArea);
		// Adds 10 pixels of padding to both preferred and minimum width.
		mScrollPane.setPreferredSize(new Dimension((int)textWidth + 10, 50));
		mScrollPane.setMinimumSize(new Dimension((int)textWidth + 10, 50));

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(this, labelPanel, gbc,0,0,1,1, LAST_LINE_START, BASE_INSETS);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(this, mScrollPane, gbc,0,1,1,1, CENTER, new Insets(0,0,0,0));

	}

	/**
	 * Measures the title at size 14 and the description at its current font. A description of 50
	 * characters or fewer gets 20 pixels added. Otherwise, if twice its width exceeds the title
	 * width, the result becomes the title width times 1.65, or 2.25 for Korean. Example: title 100
	 * and description 900 wide give 165.
	 */
	private double calculateTextAreaWidth(String labelText, String definitionText) {
		Font mainFont = getFont().deriveFont(CHART_AREA_INFO_LABEL_FONT_SIZE);
		Rectangle2D titleLabelRect = mainFont.getStringBounds(labelText, getFontMetrics(mainFont).getFontRenderContext());
		double labelTextWidth = titleLabelRect.getWidth();

		Font textFont = mDefinitionTextArea.getFont().deriveFont(CHART_AREA_DESCRIPTION_FONT_SIZE);
		Rectangle2D definitionLabelRect = mDefinitionTextArea.getFont().getStringBounds(definitionText, getFontMetrics(textFont).getFontRenderContext());
		double textWidth = definitionLabelRect.getWidth();

		// Reads options/general/ui_language from the user preferences, defaulting to English.
		String language = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").get("ui_language", "English");
		double multiplier = 1.65;
		if (language.equalsIgnoreCase("Korean")) {
			multiplier = 2.25;
		}

		if (definitionText.length() <= 50) {
			textWidth += 20;
		} else if ((textWidth * 2) > labelTextWidth) {
			 textWidth = labelTextWidth * multiplier;
		}

		return textWidth;
	}

	/**
	 * Only the preferred size is updated here; the minimum set in the constructor stays.
	 */
	public void setLabelDefinitionText(String labelText, String definitionText) {
		mLabel.setText(labelText);
		mDefinitionTextArea.setText(definitionText);
		double textWidth = calculateTextAreaWidth(labelText, definitionText);
	 	mScrollPane.setPreferredSize(new Dimension((int)textWidth, 50));
	}

	/**
	 * The JPanel constructor calls updateUI before the fields are set, so the null check is
	 * needed.
	 */
	@Override
	public void updateUI() {
		super.updateUI();
		if (mDefinitionTextArea != null) {
			if (LookAndFeelManager.isDarkMode()) {
				mDefinitionTextArea.setBackground(Color.BLACK);
			} else {
				mDefinitionTextArea.setBackground(mOriginalBackgroundColor);
			}
		}
	}
}
