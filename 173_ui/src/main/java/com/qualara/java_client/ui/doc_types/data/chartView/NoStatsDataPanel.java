/*
 * Shows a placeholder for a chart view that has no statistics: an image on top and a label with
 * its definition below, stacked in a GridBagLayout. The image is wrapped in a
 * ProcessFeedbackManagerPanel, so showProcessingFeedbackUI can swap it for a processing indicator
 * and reshowNoStatsDataUI can bring it back with new content. notifyPanelClose nulls both child
 * panels, so no other method may be called after it.
 */
package com.qualara.java_client.ui.doc_types.data.chartView;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

class NoStatsDataPanel extends BaseChartViewPanel {
	protected static final Insets BASE_INSETS = new Insets(0, 40, 0, 40);
	
	ProcessFeedbackManagerPanel mImageToFeedbackSwirlPanel;
	LabelDefinitionPanel mLabelDefinitionPanel;
	ImageIcon mImageIcon;
	
	public NoStatsDataPanel(ImageIcon imageIcon, String aLabel, String aDefintion){
		// Dark mode gets a fixed near-black background instead of the inherited mBackgroundColor.
		if	(LookAndFeelManager.isDarkMode())
			setBackground(new Color(7,7,7));
		else
			setBackground(mBackgroundColor);
		
		setupMainPanel(imageIcon, aLabel, aDefintion);
	}
	
	public void setupMainPanel(ImageIcon anImageIcon,
						String aLabel,
						String aDefinition){
		this.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		
		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		
		// A null icon falls back to the IDI_OVERVIEW_EMPTY_MAGNIFYING resource image, so
		// mImageIcon is set after setup.
		mImageIcon = (anImageIcon != null) ? anImageIcon : new ImageIcon(ResUtil.getImageURL("IDI_OVERVIEW_EMPTY_MAGNIFYING"));
		
		JPanel imagePanel = new BaseChartViewPanel();
		imagePanel.add(new JLabel(mImageIcon));
		// The wrapper lets this row switch between the image and the processing indicator without
		// rebuilding the layout.
		mImageToFeedbackSwirlPanel = new ProcessFeedbackManagerPanel(imagePanel);
		DialogUtil.addUsingGBL(this, mImageToFeedbackSwirlPanel, constraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		mLabelDefinitionPanel = createLabelDefinitionPanel(aLabel, aDefinition);
		
		DialogUtil.addUsingGBL(this, mLabelDefinitionPanel, constraints, 0, 1, 1, 1, GridBagConstraints.LAST_LINE_START, BASE_INSETS);
		
	}
	
	public void setLabelDefinitionText(String aLabel, String aDefinition){
		mLabelDefinitionPanel.setLabelDefinitionText(aLabel, aDefinition);
	}
	
	public void setImageIcon(ImageIcon anImageIcon){
		// Replaces the image inside the icon object that the JLabel from setupMainPanel still
		// holds, so that label shows the new picture; a null argument throws.
		mImageIcon.setImage(anImageIcon.getImage());
	}
	
	public void showProcessingFeedbackUI(){
		mImageToFeedbackSwirlPanel.showProcessingFeedbackUI();
	}
	
	public void reshowNoStatsDataUI(ImageIcon imageIcon, String aLabel, String aDefintion){
		// A null icon keeps the current image, while the text is always replaced and the main card
		// is shown again.
		if (imageIcon != null)
			setImageIcon(imageIcon);
		setLabelDefinitionText(aLabel, aDefintion);
		mImageToFeedbackSwirlPanel.showMainUI();
	}
	
	public void notifyPanelClose(){
		mImageToFeedbackSwirlPanel.notifyPanelClose();
		mImageToFeedbackSwirlPanel.removeAll();
		mImageToFeedbackSwirlPanel = null;
		
		mLabelDefinitionPanel.removeAll();
		mLabelDefinitionPanel.notifyPanelClose();
		mLabelDefinitionPanel = null;
		
		this.removeAll();
		// Child panels are closed and released before the superclass is notified.
		super.notifyPanelClose();
	}
}
