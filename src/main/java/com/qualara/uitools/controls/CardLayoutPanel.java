package com.qualara.uitools.controls;

import java.awt.CardLayout;
import java.awt.Component;

import javax.swing.JPanel;

/**
 * A panel showing one of its panels at a time, each added under a name.
 */
public class CardLayoutPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private final CardLayout mCards = new CardLayout();

	public CardLayoutPanel() {
		// setActivePanel depends on the layout staying mCards.
		setLayout(mCards);
	}

	public void addPanel(Component panel, String name) {
		add(panel, name);
	}

	public void removePanel(Component panel) {
		remove(panel);
	}

	/** Shows the panel added under the name. */
	public void setActivePanel(String name) {
		// With a name no panel was added under, CardLayout shows nothing new and keeps the current
		// panel.
		mCards.show(this, name);
	}
}
