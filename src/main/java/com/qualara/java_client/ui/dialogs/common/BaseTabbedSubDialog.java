package com.qualara.java_client.ui.dialogs.common;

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

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Subdialog with tabs. Tab state lives in the parent procedure dialog's model, and the selected
 * tab index is stored under its own key, separate from the parent's.
 */
abstract public class BaseTabbedSubDialog extends BaseSubDialog implements ChangeListener {

  protected JTabbedPane mTabbedPane;  // componemts

  //---------------------- methods -----------------------------------------

  /**
   * Constructor
   *
   * @param owner
   * @param title
   * @param modal
   */
  public BaseTabbedSubDialog(BaseProcedureDialog owner, String title, boolean modal) {
    super(owner, title, modal);
  }

  /**
   * Handles changes in the state of the tabs
   *
   * @param e the change event
   */
  @Override
  public void stateChanged(ChangeEvent e) {
    BaseSpssTab tab = (BaseSpssTab)mTabbedPane.getSelectedComponent();
    tab.setEnabled(true);

    // get a new tab order for the select tab
    FocusTraversalPolicy ftp = null;
    // The tab's own vector is changed in place, so buttons and the pane build up in it across
    // calls. The contains checks stop duplicates from appearing.
    Vector componentOrder = tab.getComponentOrder();
    if(componentOrder != null && !componentOrder.isEmpty()){
      // add the button controls if the list doesn't contain them
      Component[] components = mCmdButtonPanel.getComponents();
      for (Component component : components) {
        if (!componentOrder.contains(component)) {
          componentOrder.add(component);
        }
      }

      if(!componentOrder.contains(mTabbedPane)) {
        componentOrder.add(mTabbedPane);
      }
      // setup the tab order by creating a new FTP
      ftp = new DialogFocusTraversalPolicy(componentOrder, false);
    } else {
      // initialize the focus traversal policy using the default
      ftp = new DefaultFocusTraversalPolicy();
    }

    // initialize the focus traversal policy
    tab.setFocusable(true);
    setFocusCycleRoot(true);
    setFocusTraversalPolicy(ftp);
  }

  /**
   * Returns the main command button panel class
   *
   * @return the JPanel command
   */
  public JPanel getCmdButtonPanel() {
    return super.mCmdButtonPanel;
  }

  /**
   * Returns the helpFile specific to the dialog
   *
   * @return the helpFile
   */
  @Override
  public String getDialogHelpID() {
    // An empty pane gives an empty string rather than the base class's "none".
    String helpFile = "";

    // get the current tab
    BaseProcedureTab tab = (BaseProcedureTab)mTabbedPane.getSelectedComponent();
    if(tab != null) {
      helpFile = tab.getDialogHelpID();
    }

    return helpFile;
  }

  /**
   * Determines if the continuePressed can occur
   *
   * @return a flag indicating if the call was successufl
   */
  public boolean continuePressed() {
    // The current tab is validated and saved before the subclass hook runs.
    return this.canSwitchTab() && super.continuePressed();
  }

  /**
   * Loads all specified component values from the given Dialog model.
   *
   * @param model - the DialogDataModel to load the component values from
   */
  @Override
  protected void loadState(DialogDataModel model) {
    // A null model skips everything, including size and location restore.
    if(null == model){
      return;
    }

    super.loadState(model);

    Integer key = model.getInteger("LAST_SELECTED_SUBDIALOG_TAB");
    int tab = key != null ? key.intValue() : 0;

    if(mTabbedPane.getComponentCount() > tab){
      mTabbedPane.setSelectedIndex(tab);
    }
  }

  /**
   * Saves the current state in the dialog
   *
   * @param model the dialog data model
   * @return a flag indicating if the save was successful
   */
  @Override
  protected boolean saveState(DialogDataModel model) {
    // The argument is ignored here, and the parent's model is always used for the base save and
    // the tab save.
    boolean success = super.saveState(mParentDlg.getDialogDataModel());
    if(success){
      // A sub dialog can end up with no tabs (tree options), so there may be no selected tab.
      BaseProcedureTab tab = (BaseProcedureTab)mTabbedPane.getSelectedComponent();
      if (tab != null) {
        tab.saveTabState(mParentDlg.getDialogDataModel());
        // The index goes into the passed model, which can differ from the parent's model used above.
        model.putInteger("LAST_SELECTED_SUBDIALOG_TAB", mTabbedPane.getSelectedIndex());
      }
    }

    return success;
  }

  /**
   * Sets up ui related resources
   */
  @Override
  protected void init() {
    super.init();

    setupTabbedPane(getViewPanel());
  }

  private void setupTabbedPane(JPanel mainPanel){
    // create the tabbed pane
    mTabbedPane = new JTabbedPane() {
      @Override
      public void setSelectedIndex(int newIndex) {
        if (canSwitchTab()) {
          // This takes the same lazy-initialization path as the tabbed dialog, but loads from the
          // parent's model with the parent's name/label override.
          BaseProcedureTab tab = (BaseProcedureTab)mTabbedPane.getComponentAt(newIndex);
          if (!tab.isInitialized()) {
            tab.initPanel();
            tab.setInitialized(true);
            tab.loadTabState(mParentDlg.getDialogDataModel(), mParentDlg.getNameLabelOverride());
          }
          tab.aboutToShowTab();
          super.setSelectedIndex(newIndex);
        }
      }
    };

    mTabbedPane.setFocusable(true);
    mTabbedPane.addChangeListener(BaseTabbedSubDialog.this);

    // this is to remove the highlighting from the tabs when focus is lost
    FocusAdapter focusAdapter = new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
        mTabbedPane.repaint();
      }
    };

    mTabbedPane.addFocusListener(focusAdapter);

    MouseAdapter mouseAdapter = new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent event) {
        mTabbedPane.requestFocusInWindow();
      }
    };

    mTabbedPane.addMouseListener(mouseAdapter);

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.BOTH;
    int dgap = DialogUtil.getComponentGroupGap();
    // The right inset separates the tabs from the command button column.
    Insets loi = new Insets(0, 0, 0, dgap);
    DialogUtil.addUsingGBL(mainPanel, mTabbedPane, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, loi);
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
   * This determines if you can switch tabs by first validating the current tab
   * then saving the data in the dialog model
   *
   * @return true if you can switch tabs and false if not
   */
  protected boolean canSwitchTab() {
    boolean canSwitch = true;

    // get the current tab
    BaseProcedureTab tab = (BaseProcedureTab)mTabbedPane.getSelectedComponent();
    if (tab != null) {
      // call the validate method for the current tab
      canSwitch = tab.validateTab();
      if (canSwitch) {
        // only want to try and save the tab if we're allowed to
        tab.saveTabState(mParentDlg.getDialogDataModel());
      }
    }

    return canSwitch;
  }
}
