package com.qualara.java_client.ui.doc_types.data.chartView;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * The sole function of the panel is to manage the two delayed visual components - the Processing Feedback and the No Data message.
 * Both of these are implemented via a Card Layout, which can individually display three Card Panels:
 * mProcessingFeedbackPanel (displays the Processing Feedback Panel), mMainPanel (displays the main panel),
 * mNoDataPanel (displays the No Data message).
 *
 */
public class ProcessFeedbackManagerPanel extends JPanel {
    private static final Insets BASE_INSETS = new Insets( 0, 0, 0, 0);
    private static final int FIRST_LINE_START = GridBagConstraints.FIRST_LINE_START;
    private static final int CENTER = GridBagConstraints.CENTER;
    public static final String PROCESSING_FEEDBACK_PANEL = "processingFeedbackPanel";
    public static final String MAIN_PANEL = "mainPanel";
    public static final String NO_DATA_PANEL = "noDataPanel";
    protected CardLayout mCardLayout;
    protected JPanel mCardLayoutPanel;
    protected JPanel mProcessingFeedbackPanel;
    private ProcessingFeedback mProcessingFeedback;
    protected JPanel mMainPanel;
    protected JPanel mNoDataPanel;

    /**
     * The constructor creates the CardLayout and the Processing Feedback UI and adds
     * them to the card stack
     * @param	mainPanel	the panel shown as the main card.
     */
    public ProcessFeedbackManagerPanel(JPanel mainPanel) {
        // Delegates with no no-data card, so showNoStatsDataUI has no card by that name to switch
        // to.
        this(mainPanel, null);
    }

    /**
     * The constructor creates the CardLayout and the Processing Feedback UI and adds
     * them to the card stack
     * @param	mainPanel	the panel shown as the main card.
     * @param	noDataPanel	the panel shown when there is no data; may be null.
     */
    public ProcessFeedbackManagerPanel(JPanel mainPanel, JPanel noDataPanel) {
        super(true);
        // The cards must exist before setDefaults, which shows the main card through mCardLayout.
        setupPanel(mainPanel, noDataPanel);
        setDefaults();
    }

    /**
     * Stops the spinner's timer first and then drops every reference. After this call the show
     * methods and getMainPanel must not be used, because mCardLayout and the panels are null.
     */
    public void notifyPanelClose() {
        // The spinner's Timer keeps firing until it is stopped here, so skipping this call keeps
        // the spinner repainting.
        mProcessingFeedback.notifyPanelClose();
        mProcessingFeedback = null;
        mProcessingFeedbackPanel.removeAll();
        mProcessingFeedbackPanel = null;
        mCardLayoutPanel.removeAll();
        mCardLayoutPanel = null;
        // Detaches the card holder from this panel, so the closed view no longer holds the child
        // panels.
        this.removeAll();
        mCardLayout = null;
        mNoDataPanel = null;
        mMainPanel = null;    
    }
    

    public JPanel getMainPanel() {
        return mMainPanel;
    }

    /**
     * Sets the panel to default defined settings.
     */
    private void setDefaults() {
        mCardLayout.show(mCardLayoutPanel, MAIN_PANEL);
    }

    /**
     * Used to set up a CardLayout mode for re-usable switching between components.
     */
    private JPanel initCardLayout(JPanel mainPanel, JPanel noDataPanel) {
        // Only one card is visible at a time; each show call switches cards by the name the card
        // was added under.
        mCardLayout = new CardLayout();
        mCardLayoutPanel = new JPanel(mCardLayout);
        this.mMainPanel = mainPanel;
        this.mNoDataPanel = noDataPanel;
        
        // Fill the panels in the CardLayout
        mProcessingFeedbackPanel = createProcessingFeedbackPanel();
        mCardLayoutPanel.add(mProcessingFeedbackPanel, PROCESSING_FEEDBACK_PANEL);
        // The main panel is required. A null mainPanel would fail here when it is added as a card.
        mCardLayoutPanel.add(mMainPanel, MAIN_PANEL);
        // The no-data card is added only when one was supplied. Showing NO_DATA_PANEL without it
        // leaves the current card in place.
        if (this.mNoDataPanel!=null) {
            mCardLayoutPanel.add(this.mNoDataPanel, NO_DATA_PANEL);
        }
        // The first card added would otherwise be the initial one, which is the spinner, so the
        // main card is shown explicitly.
        mCardLayout.show(mCardLayoutPanel, MAIN_PANEL);
        
        return mCardLayoutPanel;
    }

    /**
     * Places components in the right GridBagLayout spots.
     */
    private void setupPanel(JPanel mainPanel, JPanel noDataPanel){
        initCardLayout(mainPanel, noDataPanel);
        setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // The card holder fills the whole panel and takes all spare space in both directions.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        DialogUtil.addUsingGBL(this, mCardLayoutPanel, gridBagConstraints, 
            0,0,1,1,FIRST_LINE_START, BASE_INSETS);
    }

    /**
     * Create and return a panel to house the Processing Feedback
     * @return the processing feedback panel
     */
    private JPanel createProcessingFeedbackPanel() {
        JPanel feedbackPanel = new JPanel();
        feedbackPanel.setBackground(Color.WHITE);
        feedbackPanel.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // The spinner keeps its 75x75 preferred size and sits in the centre of the white card
        // instead of stretching.
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        // The stroke width is 10 and the bounds are 75 by 75. The component's timer starts as soon
        // as it is created, so it runs even while this card is hidden.
        mProcessingFeedback = new ProcessingFeedback(10, 75, 75);
        DialogUtil.addUsingGBL(feedbackPanel, mProcessingFeedback, gridBagConstraints, 0,0,1,1,CENTER, BASE_INSETS);

        return feedbackPanel;
    }

    public void showProcessingFeedbackUI() {
        mCardLayout.show(mCardLayoutPanel, PROCESSING_FEEDBACK_PANEL);
    }

    /**
     * Has an effect only when a no-data panel was given to the constructor.
     */
    public void showNoStatsDataUI() {
        mCardLayout.show(mCardLayoutPanel, NO_DATA_PANEL);
        this.repaint(); 
    }

    public void showMainUI() {
        mCardLayout.show(mCardLayoutPanel, MAIN_PANEL);
        this.repaint(); 
    }

    // Shows the main card and forces a repaint
    public void showChartsTableUI() {
        mCardLayout.show(mCardLayoutPanel, MAIN_PANEL);
        this.repaint(); 
    }    
}
