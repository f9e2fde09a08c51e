package com.qualara.java_client.ui.dialogs.common;

import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.DefaultFocusTraversalPolicy;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This is a base class that supports and contains Tabs which are derives of
 * BaseProcedureTab
 *
 * <code>
 *  |--------------------------|
 *  |                          |
 *  |            [Tab][Tab]    |
 *  |--------------------------|
 *  | Parent Panel             |
 *  |--------------------------|
 * </code>
 */
public abstract class BaseTabbedDialog extends BaseProcedureDialog implements ChangeListener {

  // components
  protected JTabbedPane mTabbedPane;

  private StatsHelp.Book mHelpMode;

  // methods

  /**
   * Constructor defaults the help mode to base
   *
   * @param owner the owner frame
   * @param modal true if dialog need to be modal
   * @param bundle a string for the resouces bundle name
   * @param imgPath the path for images used in this dialog
   */
  public BaseTabbedDialog(JFrame owner, boolean modal, String bundle, String imgPath) {
    this(owner, modal, bundle, imgPath, StatsHelp.Book.BASE);
  }

  /**
   * Constructs the dialog
   *
   * @param owner the owner frame
   * @param modal true if dialog need to be modal
   * @param bundle a string for the resouces bundle name
   * @param imgPath the path for images used in this dialog
   * @param helpMode the base or Graph help book used by this dialog
   */
  public BaseTabbedDialog(JFrame owner, boolean modal, String bundle, String imgPath, StatsHelp.Book helpMode) {
    super(owner, "", modal, bundle, imgPath);
    mHelpMode = helpMode;
  }

  /**
   * Return the JTabbedPane
   */
  public JTabbedPane getTabbedPane() {
    return mTabbedPane;
  }

  /**
   * Returns the helpFile specific to the dialog
   *
   * @return the helpFile
   */
  @Override
  public String getDialogHelpID() {
    // This assumes a tab is selected. An empty pane would cause a null pointer here.
    BaseProcedureTab tab = (BaseProcedureTab)mTabbedPane.getSelectedComponent();
    return tab.getDialogHelpID();
  }

  /**
   * Handles tab loading when tab selection changes.
   *
   * @param e - change event
   */
  @Override
  public void stateChanged(ChangeEvent e) {
    updateTabOrderForSelectedTab();
  }

  public void updateTabOrderForSelectedTab()
  {
    // The selected tab must be a BaseSpssTab, and this fails when no tab is selected.
    BaseSpssTab tab = (BaseSpssTab)mTabbedPane.getSelectedComponent();
    boolean incTableCells =  tab.includeTableCells();
    tab.setEnabled(true);

    // get a new tab order for the select tab
    Vector tabOrder = new Vector();
    Vector aboveCompList = getAboveTabControls();
    if( aboveCompList != null && aboveCompList.size() > 0 ) {
      tabOrder.addAll(aboveCompList);
      // When there are controls above the tabs, the tabbed pane comes right after them in the
      // focus order, ahead of the tab's own controls.
      if(!tabOrder.contains(this.mTabbedPane)) {
        tabOrder.add(this.mTabbedPane);
      }
    }
    tabOrder.addAll(tab.getComponentOrder());

    FocusTraversalPolicy ftp = null;
    // This test is always true when a tab is selected, because the order list is never null. The
    // default policy is used only if everything added is empty.
    if(tabOrder != null && !tabOrder.isEmpty()){

      // add the button controls if the list doesn't contain them
      Component[] components = mCmdButtonPanel.getComponents();
      for (Component component : components) {
        if (!tabOrder.contains(component)) {
          tabOrder.add(component);
        }
      }

      // the tabbed pane is only appended here when there are no components above it
      if(!tabOrder.contains(this.mTabbedPane) && aboveCompList.size() == 0) {
        tabOrder.add(this.mTabbedPane);
      }

      // setup the tab order by creating a new FTP
      ftp = new DialogFocusTraversalPolicy(tabOrder, false, incTableCells);
    } else {
      // initialize the focus traversal policy using the default
      ftp = new DefaultFocusTraversalPolicy();
    }

    // initialize the focus traversal policy
    tab.setFocusable(true);
    setFocusCycleRoot(true);
    setFocusTraversalPolicy(ftp);
  }

  protected Vector<Object> getAboveTabControls() {
    return new Vector<Object>();
  }

  /**
   * This calls reset on all the tabs.
   */
  @Override
  public void reset() {
    super.reset();

    // reset all the tabs
    Component[] tabs = mTabbedPane.getComponents();
    for (Component tab : tabs) {
      ((BaseProcedureTab)tab).reset();
    }
  }

  /**
   * This method is called when the Paste button is pressed.
   *
   * @return true if the command was successfully completed
   */
  public boolean okPastePressed() {
    // Paste goes ahead only if the current tab validates and saves. The super call is skipped on
    // failure.
    return this.canSwitchTab() && super.okPastePressed();
  }

  /**
   * Displays the SPSS help window depending on the help mode
   */
  public void doHelp() {
    BaseProcedureTab tab = (BaseProcedureTab)mTabbedPane.getSelectedComponent();
    // Only the BASE and IGRAPH books are handled. Any other help mode shows nothing.
    if(mHelpMode == StatsHelp.Book.BASE) {
      StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, tab.getDialogHelpID());
    }

    else if(mHelpMode == StatsHelp.Book.IGRAPH) {
      StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.IGRAPH, tab.getDialogHelpID());
    }
  }

  /**
   * This determines if you can switch tabs by first validating the current tab
   * then saving the data in the dialog model.
   *
   * @return true if you can switch tabs and false if not
   */
  protected boolean canSwitchTab() {
    // get the current tab
    boolean canSwitch = true;
    BaseProcedureTab tab = (BaseProcedureTab)mTabbedPane.getSelectedComponent();
    // With no tab selected, switching is always allowed.
    if (tab != null) {
      // call the validate method for the current tab
      canSwitch = tab.validateTab();
      if (canSwitch) {
        // only want to try and save the tab if we're allowed to
        tab.saveTabState(getDialogDataModel());
      }
    }
    return canSwitch;
  }

  /**
   * Calls the validate comboboxes method on the selected tab
   */
  @Override
  protected void validateComboBoxes() {
    ((BaseProcedureTab)mTabbedPane.getSelectedComponent()).validateComboBoxes();
  }

  /**
   * Calls validateTableData method on the selected tab
   */
  @Override
  protected void validateTableData() {
    ((BaseProcedureTab)mTabbedPane.getSelectedComponent()).validateTableData();
  }

  /**
   * Calls validateSerializableLists method on the selected tab
   */
  @Override
  protected void validateSerializableLists() {
    ((BaseProcedureTab)mTabbedPane.getSelectedComponent()).validateSerializableLists();
  }

  @Override
  protected void init() {
    super.init();

    // Initialize the tabbed pane.
    setupTabbedPane(getViewPanel());
  }

  /**
   * Selects the stored tab that was last selected
   * (defaults to the first tab if there is no past value)
   */
  @Override
  protected void setLastTabSelected(){
    Integer key = getDialogDataModel().getInteger("LAST_SELECTED_TAB");
    // A missing stored index defaults to tab 0. An index past the last tab is ignored, which
    // leaves the pane's current selection.
    int tab = key != null ? key.intValue() : 0;

    if(mTabbedPane.getComponentCount() > tab){
      mTabbedPane.setSelectedIndex(tab);
    }
  }

  /**
   * Saves the dialog state, including the selected tab
   */
  @Override
  protected void saveDialogState(){
    super.saveDialogState();

    // save the tab
    getDialogDataModel().putInteger("LAST_SELECTED_TAB", mTabbedPane.getSelectedIndex());
  }

  /**
   * Replaces addTab(tabText, tab) from the JTabbedPane
   *
   * @param tabText the text displayed in the tab
   * @param tab the tab to add
   */
  protected void addTab(String tabText, BaseProcedureTab tab) {
    mTabbedPane.add(tabText, tab);
  }

  /**
   * Adds a tab with a tooltip shown over its title.
   *
   * @param tabText the text displayed in the tab
   * @param tab the tab to add
   * @param toolTip the tooltip of the tab title
   */
  protected void addTab(String tabText, BaseProcedureTab tab, String toolTip) {
    mTabbedPane.addTab(tabText, null, tab, toolTip);
  }

  /**
   * Sets up the tabbed pane that will contain any extra tabs
   *
   * @param mainPanel the main panel for the dialog
   */
  protected void setupTabbedPane(JPanel mainPanel) {
    // create the tabbed pane
    mTabbedPane = new JTabbedPane() {
      @Override
      public void setSelectedIndex(int newIndex) {
        if (canSwitchTab()) {
          // Negative indexes are not guarded, so -1 makes getComponentAt throw.
          BaseProcedureTab tab = (BaseProcedureTab)mTabbedPane.getComponentAt(newIndex);
          // The panel is initialized once. Its state is loaded only on the first display, and
          // later visits keep the live controls.
          if (!tab.isInitialized()) {
            tab.initPanel();
            tab.setInitialized(true);
            // load the tab state when the tab is first displayed
            tab.loadTabState(getDialogDataModel(), mNameLabelOverride);
          }
          tab.aboutToShowTab();
          super.setSelectedIndex(newIndex);
        }
      }
    };

    mTabbedPane.setFocusable(true);
    mTabbedPane.addChangeListener(this);

    // this is to remove the highlighting from the tabs when focus is lost
    FocusAdapter focusAdapter = new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
        // Repainting clears the focus highlight on the tabs.
        mTabbedPane.repaint();
      }
    };
    mTabbedPane.addFocusListener(focusAdapter);

    MouseAdapter mouseAdapter = new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent event) {
        // A click on a tab moves keyboard focus to the tab strip.
        mTabbedPane.requestFocusInWindow();
      }
    };
    mTabbedPane.addMouseListener(mouseAdapter);

    addMainViewComponents(mainPanel);
  }

  /**
   * This method adds the tabbed pane to the main panel, overide in sub classses
   * to get extra layout for components above the tabbed pane
   */
  protected void addMainViewComponents(JPanel mainPanel) {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.BOTH;
    Insets loi = new Insets(0, 0, 0, 0);
    DialogUtil.addUsingGBL(mainPanel, mTabbedPane, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, loi);
  }
}
