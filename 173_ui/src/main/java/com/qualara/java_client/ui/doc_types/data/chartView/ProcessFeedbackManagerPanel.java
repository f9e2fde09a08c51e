/*
 * Switches between a processing indicator, a caller-supplied main panel and an optional no-data
 * panel, using a CardLayout panel that fills the whole component. The constructor builds every
 * card through setupPanel and initCardLayout and starts on the main card. The show methods then
 * pick a card by its name constant. notifyPanelClose closes the ProcessingFeedback and nulls every
 * reference, so no show method may be called after it.
 */
package com.qualara.java_client.ui.doc_types.data.chartView;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * @description This panel will display either the feedback image or the main UI,
 * 		 based on what is turned on and off.
 *
 */

public class ProcessFeedbackManagerPanel extends JPanel{
	private static final Insets BASE_INSETS = new Insets(0, 00, 0, 00);
	
	private static final int FIRST_LINE_START = GridBagConstraints.FIRST_LINE_START;
	private static final int CENTER = GridBagConstraints.CENTER;
	
	/**
	 * Card names given to CardLayout.show must match the names the cards were added under in
	 * initCardLayout.
	 */
	public static final String PROCESSING_FEEDBACK_PANEL = "processingFeedbackPanel";
	public static final String MAIN_PANEL = "mainPanel";
	public static final String NO_DATA_PANEL = "noDataPanel";
	
	protected CardLayout mCardLayout;
	protected JPanel mCardLayoutPanel;
	protected JPanel mProcessingFeedbackPanel;
	
	private ProcessingFeedback mProcessingFeedback;
	
	protected JPanel mMainPanel;
	protected JPanel mNoDataPanel;
	
	public ProcessFeedbackManagerPanel (JPanel mainPanel){
		this(mainPanel, null);
	}
	
	public ProcessFeedbackManagerPanel (JPanel mainPanel, JPanel noDataPanel){
		// Passing true turns on double buffering for this JPanel.
		super(true);
		
		setupPanel(mainPanel, noDataPanel);
		// Relies on setupPanel having already created mCardLayout and mCardLayoutPanel.
		setDefaults();
	}
	
	public void notifyPanelClose(){
		// The feedback component is closed while its reference is still held, before the fields
		// are cleared.
		mProcessingFeedback.notifyPanelClose();
		mProcessingFeedback = null;
		
		this.mProcessingFeedbackPanel.removeAll();
		mProcessingFeedbackPanel = null;
		
		this.mCardLayoutPanel.removeAll();
		mCardLayoutPanel = null;
		
		this.removeAll();
		
		//the card panels still exist in memory;
		//make sure they get null
		mCardLayout = null;
		mNoDataPanel = null;
		mMainPanel = null;
	}
	
	//Getters for Panels-------------------------------------------------------
	
	public JPanel getMainPanel(){
		return mMainPanel;
	}

	//Initializations of Variables---------------------------------------------
	
	private void setDefaults(){
		mCardLayout.show(mCardLayoutPanel, MAIN_PANEL);
	}
	
	private JPanel initCardLayout(JPanel mainPanel, JPanel noDataPanel){
		mCardLayout = new CardLayout();
		mCardLayoutPanel = new JPanel(mCardLayout);
		
		mMainPanel = mainPanel;
		mNoDataPanel = noDataPanel;
		mProcessingFeedbackPanel = createProcessingFeedbackPanel();
		
		mCardLayoutPanel.add(mProcessingFeedbackPanel, PROCESSING_FEEDBACK_PANEL);
		mCardLayoutPanel.add(mMainPanel, MAIN_PANEL);
		// The no-data card is added only when one was supplied, so after the one-argument
		// constructor there is no card named NO_DATA_PANEL.
		if	(mNoDataPanel != null){
			mCardLayoutPanel.add(mNoDataPanel, NO_DATA_PANEL);
			}
		
		mCardLayout.show(mCardLayoutPanel, MAIN_PANEL);
		
		return mCardLayoutPanel;
		
	}

	//creating panels, setup and creation---------------------------------------
	
	private void setupPanel(JPanel mainPanel, JPanel noDataPanel){
		
		initCardLayout(mainPanel, noDataPanel);
		
		this.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1;
		constraints.weighty = 1;
		
		// BOTH fill with weights of 1 lets the card panel take all the space this panel is given.
		DialogUtil.addUsingGBL(this, mCardLayoutPanel, constraints, 0, 0, 1, 1, FIRST_LINE_START, BASE_INSETS);
		
	}
	
	private JPanel createProcessingFeedbackPanel(){
		JPanel processingFeedbackPanel = new JPanel();
		processingFeedbackPanel.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		
		// NONE fill and zero weights keep the indicator at its own size, centered within its card.
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 0;
		constraints.weighty = 0;
		
		mProcessingFeedback = new ProcessingFeedback(10, 75, 75);
		
		DialogUtil.addUsingGBL(processingFeedbackPanel, mProcessingFeedback, constraints, 0, 0, 1, 1, CENTER, BASE_INSETS);
		
		return processingFeedbackPanel;
	}
	
	//Panels display actions----------------------------------------------------
	
	public void showProcessingFeedbackUI(){
		mCardLayout.show(mCardLayoutPanel, PROCESSING_FEEDBACK_PANEL);
	}
	
	public void showNoStatsDataUI(){
		// Without a no-data panel, CardLayout finds no card by this name and the current card
		// stays visible.
		mCardLayout.show(mCardLayoutPanel, NO_DATA_PANEL);
		this.repaint();
	}
		
	public void showMainUI(){
		mCardLayout.show(mCardLayoutPanel, MAIN_PANEL);
		this.repaint();
	}
	
	public void showChartsTableUI(){
		// Shows the same card as showMainUI.
		mCardLayout.show(mCardLayoutPanel, MAIN_PANEL);
		this.repaint();
	}

	
}
