package com.qualara.java_client.ui.texteditor;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.dialogs.base.edit.find.ISearchProxy;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.texteditor.actions.BaseTextAction;
import com.qualara.java_client.ui.texteditor.actions.TextActionMgr;
import com.qualara.java_client.ui.texteditor.bars.EditStatusBar;
import com.qualara.java_client.ui.texteditor.bars.TextFormatBar;
import com.qualara.java_client.ui.texteditor.bars.TextMainBar;
import com.qualara.java_client.ui.texteditor.menus.EditMenu;
import com.qualara.java_client.ui.texteditor.menus.FileMenu;
import com.qualara.java_client.ui.texteditor.menus.FormatMenu;
import com.qualara.java_client.ui.texteditor.menus.HelpMenu;
import com.qualara.java_client.ui.texteditor.menus.InsertMenu;
import com.qualara.java_client.ui.texteditor.menus.ViewMenu;
import com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.toolbar.MultiDockToolBarUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.prefs.Preferences;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuDragMouseEvent;
import javax.swing.event.MenuDragMouseListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.text.BadLocationException;
import javax.swing.undo.CompoundEdit;

/*
 * TextEditorFrame.java
 *
 * SpssTextEditor
 * Class used for main frame of the text editor project.
 */


@SuppressWarnings("serial")
public class TextEditorFrame extends JFrame
                             implements MenuListener, MenuDragMouseListener, ChangeListener, ISearchProxy {
  // Constants for toolbars.
  public static final int MAIN_TOOLBAR = 0;
  public static final int FORMAT_TOOLBAR = 1;

  // Defines an array with the preference prefixes of every toolbar
  // used for the hiding/showing operation.
  public static final String kToolBarPrefix[] = { "mainbar_", "formatbar_" };
  
  public static final String kToolBarFloating = "floating";
  public static final String kDockIndex = "index";
  public static final String kXLocation = "xlocation";
  public static final String kYLocation = "ylocation";
  public static final String kVisible = "visible";
  
  // The main text component of the editor.
  private SpssTextPane mTextPane;
  // Main toolbar for the application
  private TextMainBar mMainToolbar;
  // Format toolbar for the application
  private TextFormatBar mFormatToolbar;
  // Action Manager.
  private TextActionMgr mActionMgr;
  // Reference to the North panel (this is where all toolbars are docked).
  private JPanel mTBPanelNorth = null;
  // Status bar at the bottom of the frame.
  private EditStatusBar mStatusBar = null;
  protected ViewerFindDlg mFindReplaceDlg = null;
  // Name reported as the document name to the find dialog.
  private String mItemName = "";

  // Remembers, if "Find Text" window should be reopened.
  private boolean mWasSearchWindowOpen = false;
  
  /** Creates a new instance of TextEditorFrame */
  public TextEditorFrame() {
    super(UIToolResUtil.getString(
                  UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(), UIToolResUtil.getLocale()),
                  "text_editor_title"));
    mTextPane = new SpssTextPane();
    // The text pane must exist before init, because the action manager, the menus and the toolbars
    // are all built around it.
    init(getContentPane());    
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
          exit();
      }
    });
    setFocusTraversalPolicy(new TextEditorFocusTraversalPolicy(new Component[] {mTextPane}));

    mTextPane.requestFocus();
    setVisible(false);
  }
  
  public TextEditorFrame(SpssTextPane tp) {
      super(UIToolResUtil.getString(UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(), UIToolResUtil.getLocale()),
                                    "text_editor_title"));
      mTextPane = tp;
      init(getContentPane());
      addWindowListener(new WindowAdapter() {
          public void windowClosing(WindowEvent e) {
              exit();
          }
      });
      setFocusTraversalPolicy(new TextEditorFocusTraversalPolicy(new Component[] { mTextPane }));

      mTextPane.requestFocus();
      setVisible(false);
  }
  
  public boolean isFocusCycleRoot(Container con) {
    return true;
  }

  public void setItemName(String name) {
    mItemName = name;
  }

  public String getItemName() {
    return mItemName;
  }

  private void init(Container container) {
    mActionMgr = new TextActionMgr(mTextPane);
    container.add(new JScrollPane(mTextPane));
    JMenuBar menuBar = new JMenuBar();
    setJMenuBar(menuBar);
    menuBar.add(new FileMenu(mActionMgr));
    menuBar.add(new EditMenu(mActionMgr));
    menuBar.add(new ViewMenu(mActionMgr));
    menuBar.add(new InsertMenu(mActionMgr));
    menuBar.add(new FormatMenu(mActionMgr));
    menuBar.add(new HelpMenu(mActionMgr));    

    // Create the north panel, which will contain all toolbars.
    mTBPanelNorth = new JPanel();
    MyFlowLayout tbPanelLayout = new MyFlowLayout(FlowLayout.LEFT, 0, 0, true);
    tbPanelLayout.setVgap(0);
    mTBPanelNorth.setLayout(tbPanelLayout);
    mMainToolbar = new TextMainBar(mActionMgr, true);
    mTBPanelNorth.add(mMainToolbar);
    mFormatToolbar = new TextFormatBar(mActionMgr);
    mTBPanelNorth.add(mFormatToolbar);

    // Add north panel containing all toolbars.
    container.add(mTBPanelNorth, BorderLayout.NORTH);
    
    // Add the status line to the frame
    mStatusBar = new EditStatusBar();
    container.add(mStatusBar, BorderLayout.SOUTH);
    // Just to make sure that this property is always initialized correctly.
    mTextPane.setFormatToolBar(mFormatToolbar);
    mTextPane.setMainToolBar(mMainToolbar);

    // Register listeners needed to update help
    // text on the status bar when accessing menu
    // and toolbar items.
    addMenuBarListeners(menuBar);
    addToolBarListeners(mMainToolbar);
    addToolBarListeners(mFormatToolbar);

    // Apply preferences. If any exist these will modify the
    // settings just done above.

    // Read editor specific preferences.
    Preferences editorPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("texteditor");
    // Preferences are applied last, after the toolbars have been created and attached to the text
    // pane.
    applyPreferences(editorPrefs);
    
  }

  /**
   * This method updates the FormatToolBar.
   */
  public void updateFormatBar(TextViewerItem item) {
    mFormatToolbar.updateBar(this, item);
  }
  
  public SpssTextPane getTextPane() {
    return mTextPane;
  }

  public TextActionMgr getActionMgr() {
    return mActionMgr;
  }

  /**
   * Add listeners recursively to <code>JMenuItem</code>s.
   */
  public void addMenuBarListeners(JMenuBar menuBar) {
    if(menuBar == null) return;
    for(int iMenu = 0; iMenu < menuBar.getMenuCount(); iMenu++) {
      addMenuListeners(menuBar.getMenu(iMenu));
    }
  }

  /**
   * Add listeners to all <code>JMenuItem</code>s.
   */
  public void addMenuListeners(JMenu menu) {
    if(menu==null) return;

    // Add listeners to all menu items to update help text
    // on the status line.
    for(int iItemRef = 0; iItemRef < menu.getMenuComponentCount(); iItemRef++) {
      // Get item
      Component item = menu.getMenuComponent(iItemRef);
      if (item instanceof JMenu) {
        // Recurse into submenus.
        addMenuListeners((JMenu)item);
      } else if (item instanceof JMenuItem) {
        // Add mouse listener to menu items.
        ((JMenuItem)item).addMenuDragMouseListener(this);
        // A JMenuItem can fire state change events as a result of being rolled over
        // so we need to add a change listener to it as well.
        ((JMenuItem)item).addChangeListener(this);
      }                    
    } // end: loop all items.

    // Add menu listener to opening menu to update menu
    // states every time it opens.
    menu.addMenuListener(this);
  }

  /**
   * Register change listeners to all buttons of the <code>
   * JToolBar</code> so that when one of its buttons is
   * rolled over this frame's method <code>
   * updateStatusBarHelpText</code> is called to display the help text
   * in the status line.
   */
  protected void addToolBarListeners(JToolBar toolbar) {
    for(int iCompRef = 0; iCompRef < toolbar.getComponentCount(); iCompRef++) {
      Component comp = toolbar.getComponent(iCompRef);
      if (comp instanceof AbstractButton) {
        ((AbstractButton)comp).addChangeListener(this);
      }
    }
  }

  /**
   * Update the string displayed on the status line.
   */
  public void updateStatusBarHelpText(String statusText) {
    mStatusBar.updateStatusBarHelpText(statusText);
  }

  /**
   * Update the string displayed on the status line. The
   * <code>Component</code> argument is used to determine
   * the new string representing the component.
   */
  public void updateStatusBarHelpText(AbstractButton button) {
    mStatusBar.updateStatusBarHelpText(button);
  }

  ////////////////////////////////////////////////////////////////////
  // Implementation of the required methods to allow this
  // class to handle <code>MenuEvent</code> received from menus.
  //
  public void menuSelected(MenuEvent e) {
    // Get the toplevel menu
    JMenu menuTopLevel = (JMenu)e.getSource();
    updateStatusBarHelpText(menuTopLevel);
    
    // Only top-level menus whose action is a BaseTextAction with id "View" or "Format" have their
    // check states refreshed. Enable states are refreshed for every menu.
    if(menuTopLevel.getAction() instanceof BaseTextAction) {
      BaseTextAction action = (BaseTextAction)menuTopLevel.getAction();
      String actionCommand = action.getActionId();
      // The "View" menu and the "Format" menu should update their
      // particular item check/radiobutton properties each time the
      // menu is opened.
      if ("View".equals(actionCommand) ||
          "Format".equals(actionCommand)) {
        refreshMenuCheckStatus(menuTopLevel);
      }    
    }

    updateMenuEnableStatus(menuTopLevel);
  } // end: menuSelected

  /**
   * This method is needed to just reset the statusbar
   * when the menu is no longer open.
   */
  public void menuDeselected(MenuEvent e) {
    updateStatusBarHelpText((String)null);
  } // end: menuDeselected

  /**
   * This method is needed to just reset the statusbar
   * when the menu is no longer open.
   */
  public void menuCanceled(MenuEvent e) {
    updateStatusBarHelpText((String)null);
  } // end: menuCanceled

  public void menuDragMouseEntered(MenuDragMouseEvent e) {
    // ensure this is a JMenuItem and broadcast the event
    updateStatusBarHelpText((JMenuItem)e.getSource());
  }
    
  public void menuDragMouseExited(MenuDragMouseEvent e) {
    // reset help text to orginal
    updateStatusBarHelpText((String)null);        
  }
    
  public void menuDragMouseDragged(MenuDragMouseEvent e) {
  }
    
  public void menuDragMouseReleased(MenuDragMouseEvent e) {
    // Reset help text to orginal
    updateStatusBarHelpText((String)null);
  }    

  public void stateChanged(ChangeEvent e) {
    // Update the status line text based on whether the item is armed or rolled over
    Component component = (Component)e.getSource();
    // Handle menu selections here...
    if(component instanceof JMenuItem) {
      // Request display of a string on the status line.
      updateStatusBarHelpText(((JMenuItem) component).isArmed() ? (JMenuItem)component : null);
    }
    // We should only reach here when a mouse moves over a button in
    // any of the toolbars on the application.
    else if (component instanceof AbstractButton){
      // Request display of a string on the status line.
      updateStatusBarHelpText(((AbstractButton)component).getModel().isRollover() ? (AbstractButton)component : null);
    }
    // Any other source resets the help text.
    else {
      // Reset help text to orginal
      updateStatusBarHelpText((String)null);
    }
  }  // end: stateChanged

  /** 
   * Apply user preferences.
   * 
   * @param prefs current user and base preferences
   */
  public void applyPreferences(Preferences prefs) {
    // Apply mainframe size and current location.
    int x = 0;
    int y = 0;
    int width = 600;
    int height = 500;

    // If no location in preferences, center the frame on the display
    // it is parented by determining the size of the screen of that
    // device.
    Toolkit toolkit = getToolkit();
    Dimension dimension = toolkit.getScreenSize();
    x = (dimension.width - width) / 2;
    y = (dimension.height - height) / 2;
    
    // The centred position is only the fallback when no location has been saved. The size is
    // always reset to 600x500 afterwards, and the size is never saved.
    setLocation(prefs.getInt("text_mainframe_xlocation", x),
                prefs.getInt("text_mainframe_ylocation", y));

    // Restore toolbar layout.
    applyToolBars(prefs);
    
    // Apply the mainframe size.
    int normalWidth = 600;
    int normalHeight = 500;

    setSize(normalWidth, normalHeight);    
  }
  
  /** 
   * Save preferences.
   * 
   * @param prefs current user and base preferences
   */  
  public void savePreferences(Preferences prefs) {
    // Retrieve current frame location.
    Point location = getLocation();
    // Save main-frame coordinates.
    prefs.putInt("text_mainframe_xlocation", location.x);
    prefs.putInt("text_mainframe_ylocation", location.y);

    // Retrieve the docking order and save its current state.
    // Retrieve main toolbar state...
    int order = getDockingIndex(MAIN_TOOLBAR);
    // Save its current state.
    saveToolBarPreference(prefs, getToolBarById(MAIN_TOOLBAR), MAIN_TOOLBAR, order);
    // Retrieve format toolbar state...
    order = getDockingIndex(FORMAT_TOOLBAR);
    // Save its current state.
    saveToolBarPreference(prefs, getToolBarById(FORMAT_TOOLBAR), FORMAT_TOOLBAR, order);

  }
  
  /**
   * Given a toolbar, this method will retrieve its docking
   * order.
   *
   * @param toolBarID toolbar constant identifier
   * 
   * @return The index (position) of the specified toolbar on the
   *         north panel so we can restore it to its previous
   *         location. If the toolbar does not exist on the panel,
   *         return error value -1.
   */
  private int getDockingIndex(int toolBarID) {
    
    int index = -1;
    // Compared by identity against the toolbar currently set on the text pane. If another toolbar
    // has been attached there, the result is -1.
    Component comp[] = mTBPanelNorth.getComponents();
    for(int i = 0; i < mTBPanelNorth.getComponentCount(); i++) {
      if((JComponent)comp[i] == getToolBarById(toolBarID)) {
        index = i;
        break;
      }
    }
    return index;
  }
  
  /**
   * Just make the editor window invisible. Call this
   * method instead of <code>setVisible()</code> if you
   * want editor preferences to be saved.
   */
  public void exit() {
    // Closing only hides the frame. When it is visible, the find dialog's state is remembered and
    // the dialog is hidden, then the preferences are saved, and only then is the frame hidden.
    if(isVisible()) {

      // If open close the "Seach and Replace" dialog.
      mWasSearchWindowOpen = getFindDlg().isVisible();
      if(mWasSearchWindowOpen) {
        getFindDlg().setVisible(false);
      }
      // Retrieve user editor preferences.
      Preferences editorPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("texteditor");

      // Save user preferences
      savePreferences(editorPrefs);
      
      setVisible(false);
    }
  }
    
  // Code used to restore the preferences when the editor starts.
  public void applyToolBars(Preferences prefs) {
    //
    // Get current status of toolbars from the preferences and
    // update based on what is found there.
    //
    
    // First retrieve all preferences for all toolbars.
    for(int i = 0; i < 2; i++) {
      applyToolBarPreference(prefs, getToolBarById(i), i);
    }
  }

  /**
   * Used to restore the state of a toolbar. Each toolbar can be
   * docked, floating or hidden.
   * 
   * @param toolBarID toolbar constant identifier
   * 
   * @return The stored docking index of the toolbar, -1 if it is
   *         floating, or -2 if it is hidden.
   */
  public int applyToolBarPreference(Preferences prefs, JToolBar toolBar, int toolBarID) {
    // Returns the stored docking index, -1 when the toolbar is floating, and -2 when it is hidden.
    // The caller in this class ignores the result.
    int dockedOrder = -1;
    MultiDockToolBarUI gripUI = null;

    if(toolBar.getUI() instanceof MultiDockToolBarUI) {
      // Only this UI supports the floating state.
      gripUI = (MultiDockToolBarUI)toolBar.getUI();

    }

    // Retrieve the "visible" state for this toolbar and restore...
    boolean bVisible = prefs.getBoolean(kToolBarPrefix[toolBarID] + kVisible, true);

    // Retrieve the "floating" property for this toolbar and restore...
    boolean bFloating = prefs.getBoolean(kToolBarPrefix[toolBarID] + kToolBarFloating, false);

    // Retrieve the "xlocation" property for this toolbar and restore...
    int x = prefs.getInt(kToolBarPrefix[toolBarID] + kXLocation, 0);

    // Retrieve the "ylocation" property for this toolbar and restore...
    int y = prefs.getInt(kToolBarPrefix[toolBarID] + kYLocation, 0);

    // Set visibility.
    if(bVisible == true) {
      // If visible, set floating state.
      if(bFloating == true && gripUI != null) {
        // Set its X, Y location <b>before</b> setting its floating
        // state so that the toolbar will appear where it last was.
        gripUI.setFloatingLocation(x, y);
        // Instantly set this toolbar to floating.
        gripUI.setFloating(bFloating, (Point)null);
      }
      else {
        // Get last index position of this toolbar.
        dockedOrder = prefs.getInt(kToolBarPrefix[toolBarID] + kDockIndex, toolBarID);
      }
    }
    else {
      // If the toolbar should not be visible, just do it.
      toolBar.setVisible(false);
      dockedOrder = -2;
    }

    return dockedOrder;
  }

  public boolean wasSearchWindowOpen() {
    return mWasSearchWindowOpen;
  }
  
  /**
   * Saves all properties of a toolbar into the preferences.
   * 
   * @param toolBarID identifies the toolbar for which we
   *                  want to save properties for.
   * @param dockIndex the index or position on the north panel of
   *                  this JToolBar (so we can restore it to its
   *                  previous location in case it is dragged out
   *                  and becomes a floating toolbar).
   */
  private void saveToolBarPreference(Preferences prefs, JToolBar toolBar, int toolBarID, int dockIndex) {
    // Do the following if this toolbar supports floating state.
    if(toolBar.getUI() instanceof MultiDockToolBarUI) {
      MultiDockToolBarUI gripUI = (MultiDockToolBarUI)toolBar.getUI();
      // Get current state of this toolbar and save...

      // Get the "visible" state for this toolbar.
      boolean bVisible = toolBar.isVisible();
      // Get the "floating" property for this toolbar.
      boolean bFloating = gripUI.isFloating();

      // Save the visible state for this toolbar.
      prefs.putBoolean(kToolBarPrefix[toolBarID] + kVisible, bVisible);
      // Save the floating state for this toolbar.
      prefs.putBoolean(kToolBarPrefix[toolBarID] + kToolBarFloating, bFloating);

      // Depending on its state save its current information.
      // If toolbar is currently docked, just save its docked index.
      if(bFloating == false) {
        // Save this for later.
        prefs.putInt(kToolBarPrefix[toolBarID] + kDockIndex, dockIndex);
      }
      else {  // Not docked? then it is floating.
        // If this toolbar is floating, store its current (X,Y) location.
        Point point = gripUI.getFloatingWinLocation();
        prefs.putInt(kToolBarPrefix[toolBarID] + kXLocation, point.x);
        prefs.putInt(kToolBarPrefix[toolBarID] + kYLocation, point.y);
      }
    }
    // If the toolbar does not support floating property
    // we have nothing to do.
  }
    
  /**
   * Reference to a toolbar currently attached to the text pane.
   *
   * @param uniqueID an integer uniquely used to identify the
   *                 toolbar requested.
   *
   * @return A reference to the toolbar, or null for an unknown id.
   */
  private JToolBar getToolBarById(int uniqueID) {
    JToolBar returnToolBar = null;
    
    switch(uniqueID) {
        case MAIN_TOOLBAR:
            returnToolBar = mTextPane.getMainToolBar();
          break;

        case FORMAT_TOOLBAR:
            returnToolBar = mTextPane.getFormatToolBar();
          break;
      }
    return returnToolBar;    
  }

  /**
   * Refresh the checkstatus of items in the menu given. This will update
   * the check/radio status for menuitems that support the "checkstatus"
   * property.
   */
  protected void refreshMenuCheckStatus(JMenu menu) {
    // Forace an update of the "checkstatus" for this menu.
    JMenuItem menuitem = null;
    int iCount = menu.getItemCount();
    for(int i = 0; i < iCount; i++) {
      // Get this menu item, but just update checkstatus
      // on "JCheckBoxMenuItem" or "JRadioButtonMenuItem" objects.
      menuitem = menu.getItem(i);
      if(menuitem instanceof JCheckBoxMenuItem) {
        ((JCheckBoxMenuItem)menuitem).setState(((BaseTextAction)menuitem.getAction()).getMenuItemCheckStatus(this));
      }
      else if(menuitem instanceof JRadioButtonMenuItem) {
        ((JRadioButtonMenuItem)menuitem).setSelected(((BaseTextAction)menuitem.getAction()).getMenuItemCheckStatus(this));
      }
    }
  }
  
  /**
   * Parse all JMenuItems of the menu and update the text property of each
   * JMenuItem.
   *
   * @param menu the menu whose items are refreshed
   */
  protected void refreshMenuText(JMenu menu) {
    JMenuItem menuItem;
    for(int i = 0, iCount = menu.getItemCount(); i < iCount; i++) {
      if( (menuItem = menu.getItem(i)) == null ) {
        // a menu item may be a JSeparator (not a JMenuItem)
        continue;
      }

      // This cast assumes every menu item in the menu is backed by a BaseTextAction.
      BaseTextAction action = (BaseTextAction)menuItem.getAction();

      action.updateMenuText(menuItem);
      String shortDesc = (String)action.getValue(Action.SHORT_DESCRIPTION);
      if (shortDesc != null) menuItem.setToolTipText(shortDesc);
    }

  } // end: refreshMenuText

  public void updateMenuEnableStatus(JMenu menubar) {
    JMenuItem menuItem;
    for(int iMenuItemRef = 0, iCount = menubar.getItemCount();
        iMenuItemRef < iCount; iMenuItemRef++) {
      // getItem returns null for separators, so separators are skipped.
      if( (menuItem = menubar.getItem(iMenuItemRef)) == null ) {
        // a menu item may be a JSeparator (not a JMenuItem)
        continue;
      }

      Action action = menuItem.getAction();
      if(action instanceof BaseTextAction) { ((BaseTextAction)action).setEnabled(((BaseTextAction)action).getMenuItemEnableStatus(this)); }
    }
  } // end: updateMenuEnableStatus
  
  public void toggleToolBarViewState(int toolBarID) {
    // Get the toolbar that was requested...
    JToolBar toolBarToUpdate = null;
    switch(toolBarID) {
      case MAIN_TOOLBAR:
        toolBarToUpdate = mTextPane.getMainToolBar();
        break;
      case FORMAT_TOOLBAR:
        toolBarToUpdate = mTextPane.getFormatToolBar();
        break;
      default:
        return;
     }
    // Get current value for "isVisible"
    boolean bVisibleState = toolBarToUpdate.isVisible();
    // If toolbar is floating make the appropiate adjustments...
    // Get reference to the top level window (should be JDialog)
    Window winFloater = SwingUtilities.getWindowAncestor(toolBarToUpdate);
    // If the toolbar is floating, also show or hide the floater
    // which is the JDialog parent.
    if(winFloater != null && winFloater instanceof JDialog) {
      winFloater.setVisible(!bVisibleState);
    }
    // Change "visible" state.
    toolBarToUpdate.setVisible(!bVisibleState);      
  }

  /*
   * Returns extern main toolbar.
   */
  public TextMainBar getExternMainToolbar() {
    return mMainToolbar;
  }  
  
  /*
   * Returns extern formating toolbar.
   */
  public TextFormatBar getExternFormatingToolbar() {
    return mFormatToolbar;
  }

  /*
   * Returns the current main toolbar.
   */
  public TextMainBar getCurrentMainToolbar() {
    return mTextPane.getMainToolBar();
  }
  /*
   * Returns the current formating toolbar.
   */
  public TextFormatBar getCurrentFormatingToolbar() {
    return mTextPane.getFormatToolBar();
  }
  
  public EditStatusBar getStatusBar() {
    return mStatusBar;
  }
  
  /**
   * Replaces the panel holding all toolbars; the old panel is removed
   * from the frame.
   */
  public void setToolBarPanel(JPanel tb) {
    // Remove the old toolbar panel
    remove(mTBPanelNorth);

    mTBPanelNorth = tb;
  }
  
  /**
   * Returns the tool bar Panel.
   */
  public JPanel getToolBarPanel() {
    return this.mTBPanelNorth;
  }

  public ViewerFindDlg getFindReplaceDlg() {
    // Returns null when the document is empty, so no find dialog is opened for it. The private
    // getFindDlg() still creates the dialog unconditionally.
    if(mTextPane.getText() != null && mTextPane.getText().length() == 0) return null;
    return getFindDlg();
  }

  private ViewerFindDlg getFindDlg() {
    if(mFindReplaceDlg == null) {
      // The dialog is created lazily on first use and then reused. This frame passes itself both
      // as owner and as search proxy.
      mFindReplaceDlg = new ViewerFindDlg(this, this, false);
    }
    return mFindReplaceDlg;
  }  

    public boolean findNext(String searchString, SearchOptions sOpts) {

        ViewerSearchOptions vOpts = (ViewerSearchOptions)(sOpts);
        vOpts.setItemsSearched(1);
        boolean foundIt = false;
        int searchOffset;
        boolean searchingBackwards;

        boolean isSelectedSearch = (vOpts.getSearchArea() == SearchOptions.SearchArea.selected);

        int origSelectionStart = mTextPane.getSelectionStart();
        int origSelectionEnd = mTextPane.getSelectionEnd();

        // For a whole-document search the text is read by selecting everything and then taking the
        // selected text, so match indexes are document offsets. For a selection search they are
        // offsets within the selection and are shifted by the selection start when the match is
        // selected.
        if(!isSelectedSearch)
            mTextPane.selectAll();  // Now the whole document is selected, ie. the start and end are now those of the document
        else {
            // The selection bounds are stored only on the first search. Later calls reselect them,
            // because each found match replaces the current selection.
            if(vOpts.isFirstSearch()) {
                // These will not change during the search, but getSelectionStart and getSelectionEnd will.
                vOpts.setStartSelection(origSelectionStart);
                vOpts.setEndSelection(origSelectionEnd);
            }
            else
                mTextPane.select(vOpts.getStartSelection(), vOpts.getEndSelection());
        }

        String docText = mTextPane.getSelectedText();  // For non-selected searches, this will be the whole document
        if(docText == null)
            docText = "";

        // The user's selection is restored right after the text is read, so a search that finds
        // nothing leaves the selection where it was.
        mTextPane.select(origSelectionStart, origSelectionEnd); // reselect the original selection, so that it will be unaffected if the search is not successful

        searchingBackwards = (vOpts.getSearchDirection() == SearchOptions.SearchDirection.up);

        // The first search starts at the selection start when going up and at the selection end
        // when going down. That offset is also kept as the start offset, which marks the point
        // where a wrapped search stops.
        if(vOpts.isFirstSearch())
            searchOffset = searchingBackwards ? origSelectionStart : origSelectionEnd;
        else
            searchOffset = vOpts.getOffset();

        if(vOpts.isFirstSearch()) {
            vOpts.setOffset(searchOffset);
            vOpts.setStartOffset(searchOffset);
        }

        int searchLength = searchString.length();

        // Backslashes must be doubled first. Otherwise the backslashes added by the hex escapes
        // below would themselves be doubled and the pattern would break.
        String queryString = searchString.replace("\\", "\\\\"); // escape all backslashes

        // These characters have special meaning in Java reg expressions,
        // so to search for a plain version we encode them as hex escapes:
        queryString = queryString.replace(".", "\\x2E");
        queryString = queryString.replace("*", "\\x2A");
        queryString = queryString.replace("$", "\\x24");
        queryString = queryString.replace("^", "\\x5E");
        queryString = queryString.replace("(", "\\x28");
        queryString = queryString.replace(")", "\\x29");
        queryString = queryString.replace("+", "\\x2B");
        queryString = queryString.replace("?", "\\x3F");
        queryString = queryString.replace("[", "\\x5B");
        queryString = queryString.replace("]", "\\x5D");
        queryString = queryString.replace("{", "\\x7B");
        queryString = queryString.replace("}", "\\x7D");
        queryString = queryString.replace("|", "\\x7C");

        if(!vOpts.getMatchCase()) // matching case is the normal default behaviour of Java.
            queryString = "(?i)(?u)" + queryString; // ignore case and unicode (so uppercase/lowercase diacritics match, too)

        Matcher m = Pattern.compile(queryString).matcher(docText);

        if(searchingBackwards)
            foundIt = reverseFind(m, vOpts, searchLength);
        else {
            boolean searchWrapped = vOpts.getIsWrapped();

            searchOffset = vOpts.getOffset();

            // m.find(int) throws IndexOutOfBoundsException for an offset greater than the text
            // length, so the offset is checked first. An offset equal to the length simply finds
            // nothing here.
            if( (searchOffset < docText.length()) && m.find(searchOffset) ) {
                int index = m.start();

                // Before wrapping, only matches at or after the start offset count;
                // after wrapping, only matches before it.
                if( (searchWrapped && (index < vOpts.getStartOffset())) ||
                    (!searchWrapped && (index >= vOpts.getStartOffset())) ) {
                    foundIt = true;

                    int startSelect = index;

                    if(isSelectedSearch)
                        startSelect += vOpts.getStartSelection();  // adjust for selection offset

                    // The selection length is the length of the search string, not of the regex
                    // match. The two agree because the pattern only matches literal text.
                    int endSelect = startSelect + searchLength;

                    // Selecting the match also scrolls the view to keep it visible
                    mTextPane.select(startSelect, endSelect);

                    vOpts.setOffset(index + searchLength);
                }
            }

            // If nothing is found forward and the search has not yet wrapped, it restarts from
            // offset 0 once. Only matches before the original start offset count in that second
            // pass.
            if(!foundIt && !searchWrapped) {
                vOpts.setIsWrapped(true);

                searchOffset = 0;

                if(m.find(searchOffset)) {
                    int index = m.start();

                    if(index < vOpts.getStartOffset()) {
                        foundIt = true;

                        int startSelect = index;

                        if(isSelectedSearch)
                            startSelect += vOpts.getStartSelection();  // adjust for selection offset

                        int endSelect = startSelect + searchLength;
                        mTextPane.select(startSelect, endSelect);

                        vOpts.setOffset(index + searchLength);
                    }
                }
            } // if(!foundIt && !searchWrapped)

            // The item is marked done only when the forward search finds nothing, both before and
            // after wrapping.
            if(!foundIt)
                vOpts.setItemDone(true);
        } // else now searching forwards

        // After a failed selection search, the stored selection bounds are selected again.
        if(!foundIt && isSelectedSearch)
            mTextPane.select(vOpts.getStartSelection(), vOpts.getEndSelection());

        // Is find dialog open? if so adjust the position.
        ViewerFindDlg viewerFindDlg = getFindDlg();
        if(foundIt && viewerFindDlg != null && viewerFindDlg.isVisible()) {
            try {
                // The union of the caret rectangles at the start and end of the selection is
                // converted to screen coordinates. The find dialog uses it to move out of the way
                // of the found text.
                Rectangle rectangle = mTextPane.modelToView(mTextPane.getSelectionStart()).union(mTextPane.modelToView(mTextPane.getSelectionEnd()));
                Point p = new Point(rectangle.x, rectangle.y);
                SwingUtilities.convertPointToScreen(p, mTextPane);
                // The position of the text selection will not always be the same so adjust if possible.
                viewerFindDlg.adjustPosition(new Rectangle(p.x, p.y, rectangle.width, rectangle.height));
            } catch (BadLocationException ex) {
                ex.printStackTrace();
            }
        }
        
        // The first-search flag is cleared only after everything else is done, because the code
        // above reads it to decide where to start and what to store.
        if(vOpts.isFirstSearch())
            vOpts.setFirstSearch(false);
            
        return foundIt;
    } // end: findNext

    /**
     * Scans all matches from the start of the text and keeps the last one that qualifies, since a
     * Matcher can only search forward. A negative stored offset means there is nothing to search,
     * and the item is marked done.
     */
    private boolean reverseFind(Matcher m, ViewerSearchOptions vOpts, int searchLength) {
        boolean foundIt = false;

        int searchOffset = 0;
        int selectStartOffset = vOpts.getOffset();  // used when going in reverse; select up to this offset (or end of selection, for selection searches)

        if(selectStartOffset > -1) {
            boolean searchWrapped = vOpts.getIsWrapped();

            while(m.find(searchOffset)) {
                int index = m.start();
                // The next scan resumes after the whole match, so overlapping matches are not
                // found. For example, "aa" in "aaa" matches only at index 0.
                searchOffset = index + searchLength;

                // Before wrapping, the last match prior to the current offset wins.
                // After wrapping, matches after the start offset count, but never
                // the one at the current offset again.
                if( (!searchWrapped && (index < selectStartOffset)) ||
                    (searchWrapped && (index != selectStartOffset) && (index > vOpts.getStartOffset())) ) {
                    foundIt = true;
                    vOpts.setOffset(index);
                }
                else if(searchWrapped && (index == selectStartOffset))
                    break;  // Back at the current match; stop here.
                    
                // If no match lies before the current offset, the first match at or after the
                // start offset is taken and the search counts as wrapped. From then on, only
                // matches after the start offset qualify.
                if(!foundIt && !searchWrapped && (index >= vOpts.getStartOffset())) {
                    foundIt = true;
                    searchWrapped = true;
                    vOpts.setIsWrapped(true);
                    vOpts.setOffset(index);
                }
            }
        }  // end: valid offset

        if(foundIt) {
            int startSelect = vOpts.getOffset();
            int endSelect = startSelect + searchLength;
            mTextPane.select(startSelect, endSelect);
            // The new offset is the start of the selected match. The next backward search
            // therefore looks for matches before it.
            vOpts.setOffset(startSelect);
        }
        else
            vOpts.setItemDone(true);
            
        return foundIt;
    }  

    public boolean replaceNext(String searchString, String replacementString, SearchOptions sOpts) {

        // The text is replaced only when the current selection already equals the search string.
        // Otherwise this call just moves on to the next match.
        if(selectionEquals(searchString, sOpts.getMatchCase())) {
            mTextPane.replaceRange(replacementString, mTextPane.getSelectionStart(),
                                         mTextPane.getSelectionEnd());
            ViewerSearchOptions vOpts = (ViewerSearchOptions)(sOpts);
            // Move the stored offset past the replacement text, which may differ in length.
            if(!vOpts.isFirstSearch() && vOpts.getSearchDirection() == SearchOptions.SearchDirection.down)
                vOpts.setOffset(vOpts.getOffset() + replacementString.length() - searchString.length());
        }

        boolean foundIt = findNext(searchString, sOpts);  // in either case, find the next one

        return foundIt;
    }  // end: replaceNext

    public int replaceAll(String searchString, String replacementString, SearchOptions sOpts) {

        //
        // Notes:
        //     o The replacements are done one at a time and combined
        //         into a single undoable edit.
        //
        
        ViewerSearchOptions vOpts = (ViewerSearchOptions)(sOpts);
        
        // The compound edit is registered with the undo manager before any replacement. This way
        // every replacement goes into it and can be undone as a single step.
        CompoundEdit compEdit = new CompoundEdit();
        mTextPane.getUndoManager().addEdit(compEdit);  // for unique (combined) undo/redo

        int numReplaced = 0;

        boolean replaced = replaceNext(searchString, replacementString, sOpts);

        while(replaced) {
            numReplaced++;

            replaced = replaceNext(searchString, replacementString, vOpts);
            // Every call after the first is forced to continue the ongoing search rather than
            // start a new one.
            vOpts.setFirstSearch(false);
        } 

        // The edit is ended in both cases. An edit that received no replacements is not
        // significant, so undo passes over it.
        if(numReplaced > 0)
            compEdit.end();  // prevents further edits from being added
        else  // number replaced <= 0
            compEdit.end();  // prevents further edits from being added

        return numReplaced;
    }  // end: replaceAll

    /*
     * Remaining ISearchProxy methods.
     */
    
    public String getDocumentName() {
        String docName = getItemName();
        return docName;
    }

    public void stopSearch() {
        // Nothing to do.
    }

    public void doSelectAll() {
        mTextPane.selectAll();
    }

    public boolean selectionEquals(String searchString, boolean matchCase) {
        String selectedText = getSelectedText();
        
        boolean equals;

        if(matchCase)
            equals = (selectedText != null) && selectedText.equals(searchString);
        else
            equals = (selectedText != null) && selectedText.equalsIgnoreCase(searchString);

        return equals;
    }

    public String getSelectedText() {

        String selectedText = null;
        
        int selStart; 
        int selEnd;
        
        if( mTextPane.getSelectedText() != null ) {
            selStart = mTextPane.getSelectionStart();
            selEnd = mTextPane.getSelectionEnd();
        }
        else {
            // With no selection, the range is empty at the caret, so the text returned is an empty
            // string rather than null.
            selStart = selEnd = mTextPane.getCaretPosition();
        }
        
        try {
            selectedText = mTextPane.getText(selStart, selEnd - selStart);
        }
        catch (BadLocationException ex) {
            // have to catch this one...
            ex.printStackTrace();
        }
        
        return selectedText;
    }
    
  /**
   * Attaches this frame's own toolbars to the text pane again.
   */
  public void reattachToolbar()
  {
    mTextPane.setFormatToolBar(mFormatToolbar);

    mTextPane.setMainToolBar(mMainToolbar);
  }
    
    public void close() {
        this.setVisible(false);
    }

  public static void main(String[] args) {
    try {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // The SPSS locale that the client's start sets (the system locale here)
    com.qualara.java_client.core.common.ComponentState.setSPSSLocale(null);
    TextEditorFrame editF = new TextEditorFrame();
    SpssTextPane textPane = editF.getTextPane();
    // Stand-alone start: system look and feel, default font, and the pane registered as its own
    // caret listener before the frame is shown.
    textPane.setDefaultFont(null);
    textPane.addCaretListener(textPane);
    editF.setVisible(true);
  }  

  // Flow layout whose preferred size wraps the toolbars to the frame width.
  class MyFlowLayout extends FlowLayout {
    boolean mIsHorizontal = true;

    public MyFlowLayout(int align, int hgap, int vgap, boolean horizontal) {
      super(align, hgap, vgap);
      mIsHorizontal = horizontal;
    }

    public Dimension preferredLayoutSize(Container target) {
      Dimension dim = new Dimension(0, 0);
      synchronized (target.getTreeLock()) {
        int nmembers = target.getComponentCount();

        boolean firstVisibleComponent = true;
        boolean unwrap = false;
        // getSize() here is the frame's size, since this is an inner class of the frame and the
        // layout has no size of its own. Before the frame is laid out the width is 0, so a 500x500
        // fallback keeps every toolbar from wrapping onto its own line.
        Dimension viewableSize = getSize();
        Dimension lineSize = new Dimension(0, 0);

        if (viewableSize.width == 0) {
            viewableSize.setSize(500, 500);
        }

        for (int i = 0 ; i < nmembers ; i++) {
          Component m = target.getComponent(i);
          if (m.isVisible()) {
            Dimension d = m.getPreferredSize();

            if (mIsHorizontal) {
              // A toolbar that would reach the last pixel of the available width starts a new
              // line; its height is added to the running height instead of being maxed with the
              // current line. For example, with an 800 px frame, toolbars 500 and 320 wide give
              // 820 >= 799, so the second one wraps.
              if (i > 0 && (lineSize.width + d.width >= viewableSize.width - 1)) {
                lineSize.height += d.height;
                unwrap = true;
              }
              else {
                lineSize.height = Math.max(lineSize.height, d.height);
                unwrap = false;
              }
            }

            // The horizontal gap is only counted between toolbars on the same line, never before
            // the first visible toolbar or before one that starts a new line.
            if (!firstVisibleComponent && !unwrap) {
              dim.width += getHgap();
            }

            firstVisibleComponent = false;
            if (unwrap) {
              lineSize.width = d.width;
            }
            else {
              lineSize.width += d.width;
            }

            dim.height = Math.max(lineSize.height, dim.height);
            dim.width = Math.max(lineSize.width, dim.width);
          }
        }
        Insets insets = target.getInsets();
        // Both sides get a gap, so the gap is added twice on top of the container insets. This
        // panel is built with gaps of 0, so only the insets count there.
        dim.width += insets.left + insets.right + getHgap() * 2;
        dim.height += insets.top + insets.bottom + getVgap() * 2;
      }
      return dim;
    }
  } // end: class MyFlowLayout
} // end: class TextEditorFrame
