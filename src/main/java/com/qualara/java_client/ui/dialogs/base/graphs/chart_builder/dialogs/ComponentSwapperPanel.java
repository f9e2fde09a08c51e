package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import java.awt.CardLayout;

import javax.swing.JPanel;

/**
 * <code>ComponentSwapperPanel</code> is used to swap Sources,
 * and Chart Element property panels.
 */
@SuppressWarnings("serial")
public class ComponentSwapperPanel extends JPanel {
	
    private CardLayout mLayoutMgr;

	/**
	 * Constructor.
	 */
    public ComponentSwapperPanel() {
        // Don't double buffer.
        super(false);
        // Each added panel becomes a card, keyed by its label string.
        mLayoutMgr = new CardLayout();
        setLayout(mLayoutMgr);
    }
	
    /**
     * Changes the card layout to display the panel
     * identified by panelId.
     * 
     * @param panelId The id of the panel to display.
     */
    public void setActivePanel(String panelId) {
        // The id must match a label passed to addPanel; an unknown id is ignored by CardLayout and
        // the current card stays.
        mLayoutMgr.show(this, panelId);
    }
    
    public void addPanel (PropertiesPanel panel, String label) {
    	add(panel, label);
    }

	public void clearPanels() {
		removeAll();
	}
}
