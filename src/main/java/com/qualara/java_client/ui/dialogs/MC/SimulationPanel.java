/*
 * Card-layout container with no gaps that holds panels under string IDs and shows exactly one at a
 * time; setActivePanel brings the panel added under that ID to the front.
 */
package com.qualara.java_client.ui.dialogs.MC;

import java.awt.CardLayout;

import javax.swing.JPanel;

public class SimulationPanel extends JPanel {

  private CardLayout mLayoutMgr = new CardLayout(0, 0);

  public SimulationPanel() {
    super(false);

    this.setLayout(mLayoutMgr);
  }

  public void setActivePanel(String i_panelID) {
    mLayoutMgr.show(this, i_panelID);
  }

  public void addPanel(JPanel i_panel, String i_panelID) {
    this.add(i_panel, i_panelID);
  }

  public void removePanel(JPanel i_panel) {
    this.remove(i_panel);
  }

  public void clearPanels() {
    this.removeAll();
  }

}
