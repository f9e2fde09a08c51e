/*
 * Lets the user edit a single toolbar. The left lists show tool categories and the tools in the
 * chosen one. Tools reach the preview panel by double-click, context menu or drag, and the panel
 * supports image changes, reset or clear, and a properties dialog. All edits go to the preview
 * panel's item list and a copy of the toolbar object, so nothing reaches the caller until Continue
 * copies name, items and document types back and hands user-tool, deletion and image bookkeeping
 * to the parent ShowToolBarsDlg. Cancel deletes image files copied in during the session, restores
 * item image settings and the dialog data model, then disposes.
 */
package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controlbar.ToolbarDefaults;
import com.qualara.java_client.ui.controlbar.ToolbarItem;
import com.qualara.java_client.ui.controlbar.ToolbarObject;
import com.qualara.java_client.ui.controlbar.UserTool;
import com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog registers itself as selection, mouse, focus and key listener on its own lists, as
 * action listener for the properties, reset/clear and change-image buttons, and as owner of its
 * private clipboard.
 */
public class EditToolBarDlg extends BaseDialog
    implements ListSelectionListener, MouseListener, ActionListener, ClipboardOwner, FocusListener, KeyListener
    {

    /**
     * Undoes the session. Continue is the only place that writes to the caller's toolbar object,
     * so Cancel only has to reverse side effects that happened immediately: copied image files,
     * item image settings and the dialog data model.
     */
    private class CancelAction extends AbstractAction {
        CancelAction() {
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            //delete any new user images added to list:
            if (mNewUserImages.size() > 0) {
                // Image files were copied into the toolbar_images folder under this directory by
                // showChangeImageDialog. Only names recorded in mNewUserImages are deleted, so
                // images that existed before the dialog opened are kept.
                String homeSPSSDirPath = System.getProperty("user.home.spss");
                File imageFile;
                for (String imageFileName : mNewUserImages) {
                    imageFile = new File(homeSPSSDirPath + File.separatorChar + "toolbar_images" + File.separatorChar
                        + imageFileName);
                    if (imageFile.exists()) {
                        if (!imageFile.delete()) {
                            ComponentState.trace1("failed to delete file: " + imageFile.getPath(), ComponentState.TRACE_GENERAL);
                        }
                    }
                }
            }
            // Puts back the snapshot taken in the constructor, dropping state such as the last
            // image folder stored during this session.
            getDialogDataModel().copyFrom(mOriginalDataModel);
            // Items whose image was changed are shared with the original toolbar, so their image
            // settings are put back.
            for (ToolbarItem tbItem : mOriginalImageKeys.keySet()) {
                tbItem.setImageKey(mOriginalImageKeys.get(tbItem));
                tbItem.setUserDefinedImage(mOriginalUserDefinedImages.get(tbItem));
            }
            EditToolBarDlg.this.dispose();
        }
    }

    private class ContinueAction extends AbstractAction {
        ContinueAction() {
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Writes the edited copy back into the caller's object. Items come from the preview
            // panel's list, which is where all add, remove and reset operations took place.
            mToolbarObject.setName(mEditableToolbarObject.getName());
            mToolbarObject.setToolbarItems(mToolbarPanel.getToolbarItems());
            mToolbarObject.setDocTypes(mEditableToolbarObject.getDocTypes());
            // The cast relies on the constructor having received a ShowToolBarsDlg as owner. The
            // parent collects the suffix counter, user tool map, tools to delete and image sets so
            // it can apply them when its own changes are saved.
            ShowToolBarsDlg showDlg = (ShowToolBarsDlg) getParent();
            showDlg.setUserNodeSuffix(mUserNodeSuffix);
            showDlg.setUserTbItemsList(mCurrentUserDefinedToolsMap);
            showDlg.addToolsToDelete(mDeleteTools);
            showDlg.addNewUserImages(mNewUserImages);
            showDlg.addDeletedUserImages(mDeletedUserImages);
            ToolbarsTableModel model = showDlg.getToolbarTableModel();
            // An existing toolbar is already a row in the table, so it only needs refresh; a new
            // one has to be added first.
            if (mDefiningNewToolbar) {
                model.add(mToolbarObject);
            }
            model.refresh();
            // Stores this dialog's state into the shared data model; the constructor's invokeLater
            // loads from the same model.
            BaseProcedureDialog.saveState(getDialogDataModel(), EditToolBarDlg.this);
            EditToolBarDlg.this.dispose();
        }
    }

    private class HelpAction extends AbstractAction {
        HelpAction() {
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
            putValue(Action.ACCELERATOR_KEY, KeyEvent.VK_F1);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            EditToolBarDlg.this.doHelp();
        }
    }

    private class NewToolButtonAction extends AbstractAction {
        NewToolButtonAction() {
            super();
            putValue(Action.NAME, getResString("IDS_TB_NEW_TOOL"));
            // Mnemonics are set only off macOS.
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_TB_NEW_TOOL_KEY"));
            }
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Opens the tool-creation dialog with this dialog as owner.
            CreateNewToolDialog ntDlg = new CreateNewToolDialog(EditToolBarDlg.this);
            ntDlg.setVisible(true);
        }
    }

    private class RemoveToolAction extends AbstractAction {
        RemoveToolAction() {
            super();
            putValue(Action.NAME, getResString("IDS_TB_REMOVE_TOOL_BUTTON"));
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_TB_REMOVE_TOOL_BUTTON_KEY"));
            }
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            doRemoveTool();
        }
    }

    private class ToolsListAddToToolbarAction extends AbstractAction {
        public ToolsListAddToToolbarAction() {
            putValue(Action.NAME, getResString("IDS_TB_ADD_TO_TOOLBAR"));
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_TB_ADD_TO_TOOLBAR_KEY"));
            }
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Same behaviour as a double-click in mouseClicked. The new ToolbarItem takes its
            // action id, user-defined flag and image key from the selected MenuItem.
            Object obj = mToolsList.getSelectedValue();
            if (obj instanceof MenuItem) {
                MenuItem item = (MenuItem) obj;
                ToolbarItem tbItem = new ToolbarItem(item.getActionId(), item.isUserDefined(), item.getImageKey(), false);
                // Separators may appear any number of times; any other tool is refused with a
                // warning if an equal item is already on the toolbar.
                if (!item.getActionId().equals("separator") && mToolbarPanel.getToolbarItems().contains(tbItem)) {
                    SpssAlertOptionPane.showWarningMessageDialog(EditToolBarDlg.this, getResString("ERR_TB_ITEM_ALREADY_EXISTS"),
                        VersionInfo.getAppVersionString());
                } else {
                    mToolbarPanel.addToolbarItem(tbItem);
                }
            }
        }
    }

    private class ToolsListCopyAction extends AbstractAction {
        public ToolsListCopyAction() {
            putValue(Action.NAME, getResString("IDS_TB_COPY_TOOL"));
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_TB_COPY_TOOL_KEY"));
            }
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            Object obj = mToolsList.getSelectedValue();
            // Puts the item on mClipboard, the dialog's own clipboard rather than the system one,
            // so only code that reads getClipboard() can paste it.
            if (obj != null && obj instanceof MenuItem) {
                MenuItem item = (MenuItem) obj;
                ToolbarItem tbItem = new ToolbarItem(item.getActionId(), item.isUserDefined(), item.getImageKey(), false);
                ToolbarItemTransferable itemTrans = new ToolbarItemTransferable(tbItem);
                mClipboard.setContents(itemTrans, EditToolBarDlg.this);
            }
        }
    }

    /**
     * Orders menu items by display name, then by action id.
     */
    private class UserTbItemComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            // Any pair that is not two MenuItems compares as equal (0). Example: display names
            // "Alpha" and "Beta" order by name alone; two items both named "Run" fall back to
            // their action ids.
            if (o1 != null && o2 != null && o1 instanceof MenuItem && o2 instanceof MenuItem) {
                MenuItem item1 = (MenuItem) o1;
                MenuItem item2 = (MenuItem) o2;
                int rv = item1.getDisplayName().compareTo(item2.getDisplayName());
                if (rv != 0) {
                    return rv;
                }
                return item1.getActionId().compareTo(item2.getActionId());
            }
            return 0;
        }
    }

    /**
     * Key under which the folder of the last chosen image is kept in the dialog data model.
     */
    private static final String OPEN_IMAGE_KEY = "LAST_OPEN_IMGAE_DIR_KEY";
    // used to create menu items for the Tools category to display in toolbar edit list
    private LinkedHashMap<String, List<MenuItem>> mActionCatToMenuItemMap;
    // contains list of Tool Categories
    private JList mCategoriesList;
    // change image button for the ToolbarPreviewPanel
    private JButton mChangeImageButton;
    // available ToolbarItems, Includes all possible (but maybe not currently defined) user defined tools
    private LinkedHashMap<String, UserTool> mCurrentUserDefinedToolsMap;
    // wether or not the edit dialog is being called to define a new toolbar
    private boolean mDefiningNewToolbar;
    // contains a copy of the toolbar object given to the dialog.
    private ToolbarObject mEditableToolbarObject;
    // new user defined tool button
    private JButton mNewToolButton;
    // toolbar properties button
    private JButton mPropertiesButton;
    // Remove Tool button
    private JButton mRemoveToolButton;
    // button that reads 'Reset Toolbar' for built-in toolbars and 'Clear Toolbar' for user defined ones
    private JButton mResetClearToolbarButton;
    // continue command button
    private JButton mContinueButton;
    // contains list of Tools
    private MenuItemList mToolsList;
    // Dislpay name of selected editable toolbar
    private JLabel mToolbarNameLabel;
    // the toolbar object given to the dialog, updated on continue
    private ToolbarObject mToolbarObject;
    // 'Customizing Toolbar: Name' preview panel
    private ToolbarPreviewPanel mToolbarPanel;
    // suffix counter taken from and handed back to the parent dialog
    private long mUserNodeSuffix;
    // drag adapter for the toolbar panel.
    private ToolbarPreviewPanelDragAdapter mTbPreviewPanelAdapter;
    // appended to contain a list of tools that were defined/installed by the user, but have been removed
    private Set<String> mDeleteTools = new HashSet<String>();
    // current user defined tool category string
    private String mUserDefinedToolCat;
    // used to get user defined dialog data model for use with loadstate
    private WeakReference<DialogDataModel> mDialogDataModel;
    // original dialog data model, restored when the dialog is cancelled.
    private DialogDataModel mOriginalDataModel;
    private Clipboard mClipboard;
    /** command button panel for this dialog */
    private JPanel mCmdPanel;
    // images copied into or removed from the user.home.spss toolbar image folder while in the dlg. New ones are
    // deleted if changes are cancelled.
    private Set<String> mNewUserImages = new HashSet<String>();
    private Set<String> mDeletedUserImages = new HashSet<String>();
    // original image settings of items whose image was changed in the dlg, restored if changes are cancelled.
    private IdentityHashMap<ToolbarItem, String> mOriginalImageKeys = new IdentityHashMap<ToolbarItem, String>();
    /**
     * Identity maps key each ToolbarItem instance separately, so two items that compare equal
     * still keep their own original settings.
     */
    private IdentityHashMap<ToolbarItem, Boolean> mOriginalUserDefinedImages = new IdentityHashMap<ToolbarItem, Boolean>();

    /**
     * Builds the dialog for the given toolbar; definingNewToolbar decides whether Continue adds
     * the object to the parent's table.
     */
    public EditToolBarDlg(ShowToolBarsDlg showToolbarsDlg, ToolbarObject tbObject, boolean definingNewToolbar) {
        super(showToolbarsDlg, "", true, ResUtil.getBundle(ViewResBundle.getDefaultResourceBundleName(),
            ResUtil.getLocale()), ViewResBundle.getImageFolder());
        setTitle(getResString("IDS_EDIT_TOOLBAR_TITLE"));
        mDefiningNewToolbar = definingNewToolbar;
        // retrieve the global user data from showtoolbarsdlg
        ShowToolBarsDlg showDlg = (ShowToolBarsDlg) getParent();
        mUserNodeSuffix = showDlg.getUserNodeSuffix();
        // Relies on init(), and therefore initVars, having already run: this map, the category map
        // and the preview panel are only created there. The map is declared without an initializer
        // so the instance initVars creates is the one filled here.
        mCurrentUserDefinedToolsMap.putAll(showDlg.getUserTbItemList());
        prepareEditableObject(tbObject);
        setLocationRelativeTo(getParent());
        // The data model itself belongs to the parent dialog. A separate copy is kept as the
        // snapshot Cancel restores.
        mDialogDataModel = new WeakReference<DialogDataModel>(showToolbarsDlg.getDialogDataModel());
        mOriginalDataModel = new DialogDataModel();
        mOriginalDataModel.copyFrom(mDialogDataModel.get());
        // Deferred to the event queue so state is loaded after construction completes. The
        // Continue button is then re-evaluated against whatever the preview panel holds.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                BaseProcedureDialog.loadState(showToolbarsDlg.getDialogDataModel(), EditToolBarDlg.this,
                    BaseProcedureDialog.NameLabelOption.no_override);
                updateContinueButton();
            }
        });
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Dispatches the three buttons created with this dialog as their listener.
        if (e.getSource() == mPropertiesButton) {
            EditToolbarPropertiesDlg etpDlg = new EditToolbarPropertiesDlg(EditToolBarDlg.this, mEditableToolbarObject);
            etpDlg.setVisible(true);
            // The name is refreshed from the editable copy once the properties dialog's setVisible
            // call returns.
            mToolbarNameLabel.setText(mEditableToolbarObject.getName());
        } else if (e.getSource() == mResetClearToolbarButton) {
            // Before clearing, every user-defined image on the current items is recorded as
            // deleted, so the parent can remove those files when changes are applied.
            List<ToolbarItem> tbItemList = mToolbarPanel.getToolbarItems();
            for (ToolbarItem tbItem : tbItemList) {
                if (tbItem.isUserDefinedImage()) {
                    mDeletedUserImages.add(tbItem.getImageKey());
                }
            }
            // The list returned by the panel is cleared and refilled in place. A built-in toolbar
            // gets the defaults for its preferences node back; a user-defined toolbar is left
            // empty, which disables Continue.
            tbItemList.clear();
            if (!mEditableToolbarObject.isUserDefinedToolbar()) {
                tbItemList.addAll(new ToolbarDefaults().getDefaultToolbar(mEditableToolbarObject.getPreferencesNode()).getToolbarItems());
            }
            // The panel has to rebuild its components from the changed item list before a
            // selection index is meaningful.
            mToolbarPanel.freshLayout(); // required.
            mToolbarPanel.setSelectedComponentIndex(0);
            updateContinueButton();
        } else if (e.getSource() == mChangeImageButton) {
            showChangeImageDialog();
        }
    }

    /**
     * Registers a new user tool and shows it in the user-defined category. The MenuItem is
     * appended to the category's backing list first, so switching to that category rebuilds the
     * tools list with it already included.
     */
    public void addUserDefinedTool(UserTool userDefInfo) {
        mCurrentUserDefinedToolsMap.put(userDefInfo.getActionId(), userDefInfo);
        mActionCatToMenuItemMap.get(mUserDefinedToolCat).add(
            new MenuItem(userDefInfo.getActionId(), userDefInfo.getName(), userDefInfo.getImageKey(), true));
        // If another category is showing, selecting the user category fires valueChanged, which
        // reloads the list. If it is already selected, no selection event fires, so the item is
        // appended to the list model directly.
        if (!mCategoriesList.getSelectedValue().equals(mUserDefinedToolCat)) {
            mCategoriesList.setSelectedValue(mUserDefinedToolCat, true);
        } else {
            ((DefaultListModel) mToolsList.getModel()).addElement(new MenuItem(userDefInfo.getActionId(),
                userDefInfo.getName(), userDefInfo.getImageKey(), true));
        }
    }

    @Override
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_customize_toolbar");
    }

    public Clipboard getClipboard() {
        return mClipboard;
    }

    public ToolbarPreviewPanelDragAdapter getPanelAdapter() {
        return mTbPreviewPanelAdapter;
    }

    /**
     * Post-increment hands out the current value and advances the counter. Example: at 5 this
     * returns 5 and leaves 6, and Continue passes 6 back to the parent.
     */
    public long getUserNodeSuffix() {
        return mUserNodeSuffix++;
    }

    @Override
    public void lostOwnership(Clipboard clipboard, Transferable contents) {
        // not used
    }

    /** not used */
    @Override
    public void keyTyped(KeyEvent event) {
    }

    /** not used */
    @Override
    public void keyPressed(KeyEvent event) {
    }

    /**
     * Opens the tools-list context menu from the keyboard, either with the context-menu key or
     * with Shift+F10, anchored to the selected cell.
     */
    @Override
    public void keyReleased(KeyEvent event) {
        if (event.isConsumed()) {
            return;
        }

        if (event.getKeyCode() == KeyEvent.VK_CONTEXT_MENU
            || (event.isShiftDown() && event.getKeyCode() == KeyEvent.VK_F10)) {
            int lastSelectedIndex = mToolsList.getSelectedIndex();
            Rectangle cBounds = mToolsList.getCellBounds(lastSelectedIndex, lastSelectedIndex);
            // x is 18 pixels right of the cell's left edge and y is its top edge, both in the
            // list's coordinates.
            doToolsListContextMenu(cBounds.x + 18, cBounds.y); // show the menu slightly right of the cell's start
            event.consume();
        }
    }

    @Override
    public void mouseClicked(MouseEvent event) {
        // A double-click adds the selected tool with the same duplicate rule as the context-menu
        // Add action.
        if (event.getSource() == mToolsList && event.getClickCount() == 2) {
            Object selObj = mToolsList.getSelectedValue();
            if (selObj instanceof MenuItem) {
                MenuItem selItem = (MenuItem) selObj;
                ToolbarItem selTbItem = new ToolbarItem(selItem.getActionId(), selItem.isUserDefined(),
                    selItem.getImageKey(), false);
                if (!selItem.getActionId().equals("separator") && mToolbarPanel.getToolbarItems().contains(selTbItem)) {
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TB_ITEM_ALREADY_EXISTS"),
                        VersionInfo.getAppVersionString());
                } else {
                    mToolbarPanel.addToolbarItem(selTbItem);
                }
            }
        }
    }

    @Override
    public void mouseEntered(MouseEvent event) {
    }

    @Override
    public void mouseExited(MouseEvent event) {
    }

    /**
     * Both press and release are passed on because Swing reports the popup trigger on press on
     * some platforms and on release on others.
     */
    @Override
    public void mousePressed(MouseEvent event) {
        showPopup(event);
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        showPopup(event);
    }

    /**
     * Called when the preview selection changes. The button is enabled only when a non-separator
     * item is selected; with no selection (-1) it is disabled.
     */
    public void updateChangeImageButton() {
        int index = mToolbarPanel.getSelectedComponentIndex();
        if (index > -1) {
            ToolbarItem tbItem = getToolbarPreviewPanel().getToolbarItems().get(index);
            mChangeImageButton.setEnabled(!tbItem.getActionId().equals("separator"));
        } else {
            mChangeImageButton.setEnabled(false);
        }
    }

    /**
     * A toolbar with no items cannot be accepted.
     */
    public void updateContinueButton() {
        mContinueButton.setEnabled(mToolbarPanel.getToolbarItems().size() > 0);
    }

    @Override
    public void focusGained(FocusEvent event) {
        // When the tools list gains focus with nothing selected, row 0 is selected so keyboard
        // actions have a target.
        if (event.getSource() == mToolsList) {
            if (mToolsList.getSelectedIndex() < 0) {
                mToolsList.getSelectionModel().setSelectionInterval(0, 0);
            }
        }
    }

    /** not used */
    @Override
    public void focusLost(FocusEvent event) {
    }

    // ListSelection listener interface implementation
    // Handle changes in selection of either list
    @Override
    public void valueChanged(ListSelectionEvent lse) {
        // A category change rebuilds the tools list model from that category's MenuItem list in
        // mActionCatToMenuItemMap.
        if (lse.getSource() == mCategoriesList.getSelectionModel()) {
            Object selValue = mCategoriesList.getSelectedValue();
            List<MenuItem> itemList = mActionCatToMenuItemMap.get(selValue.toString());
            DefaultListModel model = (DefaultListModel) mToolsList.getModel();
            model.removeAllElements();
            for (Object menuItem : itemList) {
                model.addElement(menuItem);
            }
            // Selecting row 0 fires the tools-list branch below, which updates the Remove button.
            mToolsList.setSelectedIndex(0);
        } else if (lse.getSource() == mToolsList.getSelectionModel()) {
            // Remove is enabled only for user-defined tools. Row 0 of that category is the
            // separator inserted by prepareEditableObject, so it can never be removed.
            mRemoveToolButton.setEnabled(mCategoriesList.getSelectedValue().equals(mUserDefinedToolCat)
                && mToolsList.getSelectedIndex() > 0);
        }
    }

    /**
     * @return The DialogDataModel for this Dialog
     */
    public DialogDataModel getDialogDataModel() {
        // Normally returns the parent's model set in the constructor. Before that it wraps a new,
        // empty model.
        if (mDialogDataModel == null) {
            mDialogDataModel = new WeakReference<DialogDataModel>(new DialogDataModel());
        }
        return mDialogDataModel.get();
    }

    public ToolbarPreviewPanel getToolbarPreviewPanel() {
        return mToolbarPanel;
    }

    public Set<String> getDeletedUserImagesSet() {
        return mDeletedUserImages;
    }

    /** BaseDialog override */
    @Override
    protected void init() {
        // initVars runs first so the lists, buttons and preview panel exist before super.init()
        // and the layout steps here use them.
        initVars();
        super.init();
        // Selecting category 0 fires valueChanged, which fills the tools list before the first
        // layout.
        setDefaults();
        setupViewPanel(getViewPanel());
        // One DragPane serves as glass pane for both drag adapters, so items dragged from the
        // tools list are painted over the dialog and dropped on the preview panel.
        DragPane dlgUiDragPane = new DragPane();
        MenuItemListDragAdapter mListDragAdapter = new MenuItemListDragAdapter(mToolsList, dlgUiDragPane, "List Adapter");
        mTbPreviewPanelAdapter = new ToolbarPreviewPanelDragAdapter(mToolbarPanel, dlgUiDragPane, "panelAdapter", this);
        // Ensure proper MouseListener order.
        DialogUtil.modifyMouseInputListeners(mToolsList, mListDragAdapter);
        dlgUiDragPane.addDropListener(mToolbarPanel);
        setGlassPane(dlgUiDragPane);
        bindKeys();
        // compiling tab list which all need to be focusable in dlg
        Vector eligibleForFocusAndTabs = new Vector();
        eligibleForFocusAndTabs.add(mCategoriesList);
        eligibleForFocusAndTabs.add(mToolsList);
        eligibleForFocusAndTabs.add(mNewToolButton);
        eligibleForFocusAndTabs.add(mRemoveToolButton);
        eligibleForFocusAndTabs.add(mToolbarPanel);
        eligibleForFocusAndTabs.add(mChangeImageButton);
        eligibleForFocusAndTabs.add(mResetClearToolbarButton);
        eligibleForFocusAndTabs.add(mPropertiesButton);
        for (Component c : mCmdPanel.getComponents()) {
            if (c instanceof JButton) { // the panel also contains strut spacers.
                eligibleForFocusAndTabs.add(c);
            }
        }
        // dynamic traversal policy
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(eligibleForFocusAndTabs, false));
        // Sizes the dialog to the preferred sizes of the panels built above.
        pack();
    }

    /**
     * Builds Continue, Cancel and Help in one of three arrangements, depending on the platform and
     * on whether command buttons go below or to the right.
     */
    protected JPanel setupCmdButtonPanel() {
        mCmdPanel = new JPanel(true);
        Action act;
        act = new ContinueAction();
        Insets tmpIns = DialogUtil.getStandardButtonInsets();
        mContinueButton = new JButton(act);
        JButton canButt = new JButton(new CancelAction());
        JButton helpButt = new JButton(new HelpAction());
        DialogUtil.setupMacHelpButton(helpButt);
        if (DialogUtil.areCommandButtonsBelow()) {
            mCmdPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            // buttons along bottom.
            int w = tmpIns.left + tmpIns.right;
            // On macOS Help sits at the left; Cancel's column takes all extra width, which pushes
            // Cancel and Continue to the right edge.
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                mCmdPanel.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();
                Insets tempIns = new Insets(0, w, 0, 0); // siblings
                int anchor = GridBagConstraints.FIRST_LINE_START;
                gbc.weightx = 0.0;
                gbc.weighty = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(mCmdPanel, helpButt, gbc, 0, 0, 1, 1, anchor, null);
                anchor = GridBagConstraints.FIRST_LINE_END;
                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(mCmdPanel, canButt, gbc, 1, 0, 1, 1, anchor, tempIns);
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0.0;
                DialogUtil.addUsingGBL(mCmdPanel, mContinueButton, gbc, 2, 0, 1, 1, anchor, tempIns);
            } else {
                // Elsewhere the buttons are centered in one row, separated by the horizontal
                // padding of a standard button.
                FlowLayout fl = new FlowLayout(FlowLayout.CENTER, w, 0);
                mCmdPanel.setLayout(fl);
                mCmdPanel.add(mContinueButton);
                mCmdPanel.add(canButt);
                mCmdPanel.add(helpButt);
            }
        } else {
            mCmdPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int h = tmpIns.top + tmpIns.bottom;
            // Buttons along right-hand side
            BoxLayout layout = new BoxLayout(mCmdPanel, BoxLayout.Y_AXIS);
            // The right-hand column has twice the usual gap above Continue and one standard gap
            // between buttons and below Help.
            mCmdPanel.setLayout(layout);
            // vertical space above first.
            mCmdPanel.add(Box.createVerticalStrut(h * 2));
            mCmdPanel.add(mContinueButton);
            mCmdPanel.add(Box.createVerticalStrut(h));
            mCmdPanel.add(canButt);
            mCmdPanel.add(Box.createVerticalStrut(h));
            mCmdPanel.add(helpButt);
            mCmdPanel.add(Box.createVerticalStrut(h));
        }
        // Enter triggers Continue, subject to its enabled state.
        getRootPane().setDefaultButton(mContinueButton);
        DialogUtil.createCmdButtonGroup(mCmdPanel);
        return mCmdPanel;
    }

    /**
     * The menu offers Copy and Add to Toolbar. Both act on whatever the tools list has selected
     * when they are chosen.
     */
    private void doToolsListContextMenu(int xPos, int yPos) {
        JPopupMenu toolsListPopup = new JPopupMenu();
        toolsListPopup.add(new JMenuItem(new ToolsListCopyAction()));
        toolsListPopup.add(new JMenuItem(new ToolsListAddToToolbarAction()));
        toolsListPopup.show(mToolsList, xPos, yPos);
    }

    // when remove tool from user tool category list, remove it from data structure records and mark it for deletion.
    private void doRemoveTool() {
        // The selected value is cast to MenuItem. The Remove button is only enabled in the
        // user-defined category, whose list holds MenuItems.
        Object value = mToolsList.getSelectedValue();
        if (value != null) {
            MenuItem selectedItem = (MenuItem) value;
            mActionCatToMenuItemMap.get(mUserDefinedToolCat).remove(selectedItem);
            mCurrentUserDefinedToolsMap.remove(selectedItem.getActionId());
            DefaultListModel model = (DefaultListModel) mToolsList.getModel();
            model.removeElement(selectedItem);
            // The action id is recorded so the parent can delete the stored tool once changes are
            // applied. Cancel discards this set.
            mDeleteTools.add(selectedItem.getActionId());
        }
    }

    /**
     * Stacks New Tool over Remove Tool, separated by one standard gap. normalizeButtonWidths gives
     * both buttons the same width.
     */
    private JPanel setupToolButtonPanel() {
        JPanel butPan = new JPanel();
        Insets tempIns = DialogUtil.getStandardButtonInsets();
        int h = tempIns.top + tempIns.bottom;
        BoxLayout layout = new BoxLayout(butPan, BoxLayout.Y_AXIS);
        butPan.setLayout(layout);
        butPan.add(mNewToolButton);
        butPan.add(Box.createVerticalStrut(h));
        butPan.add(mRemoveToolButton);
        DialogUtil.normalizeButtonWidths(butPan);
        return butPan;
    }

    private void initVars() {
        // A private, named clipboard, so copying tools never touches the system clipboard.
        mClipboard = new Clipboard(this.getClass().getName());
        mUserDefinedToolCat = getResString("IDS_TB_USER_DEFINED_TOOL_CAT");
        // The user-defined category is put into the insertion-ordered map last, so it appears last
        // in the categories list unless MenuUtil already returned that key.
        mActionCatToMenuItemMap = MenuUtil.loadActionCategoryToMenuItemListMap(this);
        // add empty List for user defines tool category.
        mActionCatToMenuItemMap.put(mUserDefinedToolCat, new ArrayList<MenuItem>());
        // The category names are copied into a Vector in map order to back the JList.
        Vector<String> catList = new Vector<String>();
        // only needed for creating list
        for (Iterator<String> iter = mActionCatToMenuItemMap.keySet().iterator(); iter.hasNext();) {
            catList.add(iter.next());
        }
        // map of user defined tools, filled from the parent dialog
        mCurrentUserDefinedToolsMap = new LinkedHashMap<String, UserTool>();
        // Both lists use single selection and report changes to valueChanged, which tells them
        // apart by selection model.
        mCategoriesList = new JList(catList);
        mCategoriesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mCategoriesList.getSelectionModel().addListSelectionListener(this);
        mToolsList = new MenuItemList(new DefaultListModel());
        mToolsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mToolsList.setCellRenderer(new ToolsListCellRenderer());
        mToolsList.getSelectionModel().addListSelectionListener(this);
        mToolsList.addFocusListener(this);
        mToolsList.addMouseListener(this);
        mToolsList.addKeyListener(this);
        mNewToolButton = new JButton(new NewToolButtonAction());
        mRemoveToolButton = new JButton(new RemoveToolAction());
        mToolbarNameLabel = new JLabel("", JLabel.LEADING);
        // The preview panel gets this dialog as its owner. Its item list is the working copy that
        // every edit changes.
        mToolbarPanel = new ToolbarPreviewPanel(this);
        mToolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        mPropertiesButton = DialogUtil.createButton(this, "IDS_TB_PROPERTIES_BUTTON", this);
        mResetClearToolbarButton = DialogUtil.createButton(this, "IDS_TB_RESET_TOOLBAR_BUTTON", this);
        mChangeImageButton = DialogUtil.createButton(this, "IDS_TB_CHANGE_IMAGE_BUTTON", this);
    }

    /**
     * Creates a local copy of the object, and adds the toolbar-only user defined tools to the user defined tool category.
     * 
     * @param tbObject the original toolbar object to work with.
     */
    private void prepareEditableObject(ToolbarObject tbObject) {
        // Runs from the constructor after initVars.
        mToolbarObject = tbObject;

        List<MenuItem> userDefinedList = mActionCatToMenuItemMap.get(mUserDefinedToolCat);
        // create an entry in the user defined tools list for each ToolbarOnly type tool in the CurrentUserDefinedTools map
        for (UserTool userTool : mCurrentUserDefinedToolsMap.values()) {
            if (userTool.isToolbarOnly()) {
                userDefinedList.add(new MenuItem(userTool.getActionId(), userTool.getName(), userTool.getImageKey(), true));
            }
        }
        // Sorting happens before the separator is inserted, so the separator always stays at row
        // 0.
        Collections.sort(userDefinedList, new UserTbItemComparator()); // sort items in user defined tools
        userDefinedList.add(0, new MenuItem("separator", ResUtil.getString("separator"), false));
        // setup a copy we can use in the editor without affecting the default toolbarbutton panel
        mEditableToolbarObject = new ToolbarObject();
        // The editable copy gets document types, name, preferences node, user-defined flag and
        // visibility. Its own item list is not used; items live in the preview panel.
        mEditableToolbarObject.getDocTypes().addAll(mToolbarObject.getDocTypes());
        mEditableToolbarObject.setName(mToolbarObject.getName());
        mEditableToolbarObject.setPreferencesNode(mToolbarObject.getPreferencesNode());
        // add the toolbar items of the passed in toolbar object to the preview panel
        List<ToolbarItem> toolbarPanelItemList = mToolbarPanel.getToolbarItems();
        // The caller's ToolbarItem instances themselves are added, so image changes made in the
        // dialog alter the caller's items at once; Cancel reverses those changes.
        toolbarPanelItemList.addAll(mToolbarObject.getToolbarItems());
        mEditableToolbarObject.setUserDefinedToolbar(mToolbarObject.isUserDefinedToolbar());
        mEditableToolbarObject.setVisible(mToolbarObject.isVisible());
        // update
        mToolbarNameLabel.setText(mEditableToolbarObject.getName());
        mToolbarPanel.freshLayout();
        // A user-defined toolbar has no defaults to reset to, so the button is relabelled as
        // Clear; actionPerformed then leaves the toolbar empty.
        if (mToolbarObject.isUserDefinedToolbar()) {
            mResetClearToolbarButton.setAction(new ToggleButtonAction(this, "IDS_TB_CLEAR_TOOLBAR_BUTTON"));
        }
    }

    private void setDefaults() {
        // Nothing is selected in the preview yet, so Change Image and Remove start disabled.
        mCategoriesList.setSelectedIndex(0);
        mChangeImageButton.setEnabled(false);
        mRemoveToolButton.setEnabled(false);
    }

    /**
     * The toolbar name label sits in the second column with all spare width, so long names grow to
     * the right.
     */
    private JPanel setupCustomizingToolbarPanel() {
        JPanel tbNamePanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        Insets sideIns = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(tbNamePanel, DialogUtil.createLabel(this, "IDS_TB_CUSTOMIZE_TOOLBAR"), gbc, 0, 0, 1, 1, anchor,
            sideIns);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(tbNamePanel, mToolbarNameLabel, gbc, 1, 0, 1, 1, anchor, sideIns);
        return tbNamePanel;
    }

    /**
     * Change Image is anchored to the end of a wide column and Properties to the start of another,
     * so the three buttons cluster in the middle of the row.
     */
    private JPanel setupPropertiesClearToolbarPanel() {
        JPanel privateButPan = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_END;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        Insets sideIns = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(privateButPan, mChangeImageButton, gbc, 0, 0, 1, 1, anchor, sideIns);
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(privateButPan, mResetClearToolbarButton, gbc, 1, 0, 1, 1, anchor, sideIns);
        anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(privateButPan, mPropertiesButton, gbc, 2, 0, 1, 1, anchor, sideIns);
        DialogUtil.createCmdButtonGroup(privateButPan);
        return privateButPan;
    }

    /**
     * Grid: row 0 holds the list labels, row 1 the two lists and the tool buttons, row 2 the
     * toolbar name, row 3 the preview and row 4 its buttons. The lists take spare height, and rows
     * 2 to 4 span the two list columns.
     */
    private void setupViewPanel(JPanel viewPanel) {
        JLabel catLabel = DialogUtil.createLabel(this, "IDS_TB_CATEGORIES_LABEL");
        catLabel.setLabelFor(mCategoriesList);
        JLabel toolsLabel = DialogUtil.createLabel(this, "IDS_TB_TOOLS_LABEL");
        toolsLabel.setLabelFor(mToolsList);
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        Insets insets = DialogUtil.getStandardControlInsets();
        JScrollPane catScrollPane = new JScrollPane(mCategoriesList);
        catScrollPane.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight()));
        DialogUtil.addUsingGBL(viewPanel, catLabel, gbc, 0, 0, 1, 1, anchor, insets);
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, catScrollPane, gbc, 0, 1, 1, 1, anchor, insets);
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(viewPanel, toolsLabel, gbc, 1, 0, 1, 1, anchor, insets);
        JScrollPane childScroll = new JScrollPane(mToolsList);
        childScroll.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight()));
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(viewPanel, childScroll, gbc, 1, 1, 1, 1, anchor, insets);
        gbc.weighty = 0.0;
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(viewPanel, setupToolButtonPanel(), gbc, 2, 1, 1, 1, anchor, insets);
        Insets groupInsets = new Insets(DialogUtil.getComponentGroupGap(), insets.left, insets.bottom, insets.right);
        DialogUtil.addUsingGBL(viewPanel, setupCustomizingToolbarPanel(), gbc, 0, 2, 2, 1, anchor, groupInsets);
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        JScrollPane sp = new JScrollPane(mToolbarPanel);
        // The preview scrolls only sideways because its FlowLayout lays items out in one row.
        sp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        sp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        sp.setAutoscrolls(true);
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(viewPanel, sp, gbc, 0, 3, 2, 1, anchor, insets);
        DialogUtil.addUsingGBL(viewPanel, setupPropertiesClearToolbarPanel(), gbc, 0, 4, 2, 1, anchor, groupInsets);
    }

    // Does the work for the change image button
    // We're basically copying the image to the user.home.spss\toolbar_images folder

    private void showChangeImageDialog() {
        // The chooser starts at application.home and is told whether the session is connected to a
        // remote server.
        RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
            RemoteFileChooser.ChooserOption.Generic, System.getProperty("application.home"), DataServerProxy.getDataProxy()
                .isRemoteConnection());
        fileChooser.setDialogTitle(getResString("IDS_TB_OPEN_IMAGE_FILE"));
        // create 4 file filters, 1 each for image types
        RefFileFilter bmpFileFilter = new RefFileFilter(getResString("IDS_TB_BMP_FILE"),
            getResString("IDS_TB_BMP_FILE_EXTENSION"));
        fileChooser.addChoosableFileFilter(bmpFileFilter);
        RefFileFilter pngFileFilter = new RefFileFilter(getResString("IDS_TB_PNG_FILE"),
            getResString("IDS_TB_PNG_FILE_EXTENSION"));
        fileChooser.addChoosableFileFilter(pngFileFilter);
        RefFileFilter gifFileFilter = new RefFileFilter(getResString("IDS_TB_GIF_FILE"),
            getResString("IDS_TB_GIF_FILE_EXTENSION"));
        fileChooser.addChoosableFileFilter(gifFileFilter);
        RefFileFilter jpegFileFilter = new RefFileFilter(getResString("IDS_TB_JPEG_FILE"),
            getResString("IDS_TB_JPEG_FILE_EXTENSION"), ",");
        fileChooser.addChoosableFileFilter(jpegFileFilter);
        // We'll also allow the accept-all filter
        fileChooser.setAcceptAllFileFilterUsed(true);
        // BMP is the filter selected first; the other three and the accept-all filter can be
        // chosen.
        fileChooser.setFileFilter(bmpFileFilter);
        // set startup directory to lastOpenSaveDir if not null.
        String lastOpenDir = getDialogDataModel().getString(OPEN_IMAGE_KEY);
        // Opens in the last used image folder, but only if it is still an existing directory.
        if (lastOpenDir != null && lastOpenDir.length() > 0) {
            File openDir = new File(lastOpenDir);
            if (openDir.exists() && openDir.isDirectory()) {
                fileChooser.setCurrentDirectory(openDir);
            }
        }
        int ret = fileChooser.showOpenDialog(this);
        if (ret == JFileChooser.APPROVE_OPTION) {
            File custDirFile = fileChooser.getSelectedFile();
            if (custDirFile.exists()) {
                // The parent folder is remembered in the data model for the next time the chooser
                // opens.
                getDialogDataModel().putString(OPEN_IMAGE_KEY, custDirFile.getParent());
                // check for home.spss\toolbar_images dir
                String homeSPSSDirPath = System.getProperty("user.home.spss");
                // If the folder cannot be created, the failure is traced and the copy below then
                // fails, which is reported as a read error.
                File tbImageDir = new File(homeSPSSDirPath + File.separatorChar + "toolbar_images");
                if (!tbImageDir.exists()) {
                    if (!tbImageDir.mkdir()) {
                        ComponentState.trace1("failed to create folder: " + tbImageDir.getPath(), ComponentState.TRACE_GENERAL);
                    }
                }
                File imageFile;

                // if the file name is already taken, append a counter until it is unique
                String origFileName = custDirFile.getName();
                String ext = "";
                // Splits at the last dot unless it is the first character. Example: "chart.v2.png"
                // gives "chart.v2" plus ".png", while ".icon" keeps the whole name and no
                // extension.
                int pos = origFileName.lastIndexOf(".");
                if (pos > 0) {
                    ext = origFileName.substring(pos);
                    origFileName = origFileName.substring(0, pos);
                }

                imageFile = new File(tbImageDir.getAbsolutePath() + File.separatorChar + origFileName + ext);
                int counter = 1;
                // If "logo.png" exists, "logo1.png" is tried, then "logo2.png", until a free name
                // is found; the counter goes between the base name and the extension.
                while (imageFile.exists()) {
                    imageFile = new File(tbImageDir.getAbsolutePath() + File.separatorChar + origFileName + counter++ + ext);
                }

                try {
                    // copy selected file to the image file
                    InputStream in = new FileInputStream(custDirFile);
                    OutputStream out = new FileOutputStream(imageFile);

                    // Copies the whole file in 1024-byte chunks until read returns -1.
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                    in.close();
                    out.close();

                    // The selected item receives the copy. The button is only enabled with a
                    // non-separator item selected.
                    ToolbarItem activeToolbarItem = mToolbarPanel.getToolbarItems().get(mToolbarPanel.getSelectedComponentIndex());
                    // Only the first change to an item is recorded, so Cancel returns to the
                    // settings from before the dialog opened rather than to an intermediate image.
                    if (!mOriginalImageKeys.containsKey(activeToolbarItem)) {
                        mOriginalImageKeys.put(activeToolbarItem, activeToolbarItem.getImageKey());
                        mOriginalUserDefinedImages.put(activeToolbarItem, activeToolbarItem.isUserDefinedImage());
                    }
                    activeToolbarItem.setUserDefinedImage(true);
                    activeToolbarItem.setImageKey(imageFile.getName());
                    // Only the file name is stored as the image key. The same name goes into
                    // mNewUserImages so Cancel can delete the copied file.
                    mNewUserImages.add(imageFile.getName()); // will delete when dlg is canceled.
                    // freshLayout rebuilds the panel's components, so the selection index is saved
                    // first and applied again afterwards.
                    int selIndex = mToolbarPanel.getSelectedComponentIndex();
                    mToolbarPanel.freshLayout();
                    mToolbarPanel.setSelectedComponentIndex(selIndex);
                } catch (FileNotFoundException e) {
                    ComponentState.trace1(e.getMessage(), ComponentState.TRACE_GENERAL);
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TB_FILE_DOES_NOT_EXIST_WARNING"),
                        VersionInfo.getAppVersionString());
                } catch (IOException ioEx) {
                    ComponentState.trace1(ioEx.getMessage(), ComponentState.TRACE_GENERAL);
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TB_FILE_ERROR_READING_FILE"),
                        VersionInfo.getAppVersionString());
                }
            } else {
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TB_FILE_DOES_NOT_EXIST_WARNING"),
                    VersionInfo.getAppVersionString());
            }
        }
    }

    // on a popup trigger over the tools list, select the cell under the mouse and show the context menu.
    private void showPopup(MouseEvent event) {
        // Events already consumed, for example by the drag adapter, are skipped.
        if (event.isConsumed()) { // don't bother if consumed.
            return;
        }
        // The row under the pointer is selected first so the menu acts on it. A click on empty
        // space keeps the old selection but still shows the menu.
        if (event.getSource() == mToolsList && event.isPopupTrigger()) {
            // get location of event and attempt to match it with a list item; it may also be empty space.
            int selIndex = mToolsList.locationToIndex(event.getPoint());
            if (selIndex > -1) {
                mToolsList.setSelectedIndex(selIndex);
            }
            doToolsListContextMenu(event.getX(), event.getY());
            event.consume();
        }
    }

    /**
     * Binds Ctrl+C on the tools list to Copy. It also makes Tab and Shift+Tab leave the preview
     * panel, which is a focus cycle root, by moving focus to the controls on either side.
     */
    private void bindKeys() {
        // binding ctrl+c to the 'copy tool' action on the toolslist
        KeyStroke copyKeyStk = KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK);
        InputMap destInpMap = mToolsList.getInputMap(JComponent.WHEN_FOCUSED);
        ActionMap destActMap = mToolsList.getActionMap();
        destInpMap.put(copyKeyStk, "copyAction");
        destActMap.put("copyAction", new ToolsListCopyAction());
        // Allow tab and shift+tab keys to navigate out of the toolbar panel.
        // Check if the toolbarpanel has focus. If so, tab key should take us here:
        mToolbarPanel.setFocusCycleRoot(true);
        // The panel is a focus cycle root so focus stays among its item components. All four of
        // its traversal-key sets are emptied below so the focus manager does not consume Tab,
        // leaving the key bindings to handle it.
        mToolbarPanel.setFocusTraversalPolicyProvider(true);
        AbstractAction action = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // Focus moves up out of the panel's cycle. The panel stops being a cycle root just
                // long enough for requestFocus to leave it, and becomes one again afterwards.
                KeyboardFocusManager.getCurrentKeyboardFocusManager().upFocusCycle(mToolbarPanel);
                mToolbarPanel.setFocusCycleRoot(false);// let focus leave the panel.
                // Tab goes to Change Image when it is enabled, otherwise to Reset/Clear, the next
                // controls in the tab order.
                if (mChangeImageButton.isEnabled()) {
                    mChangeImageButton.requestFocus();
                } else {
                    mResetClearToolbarButton.requestFocus();
                }
                mToolbarPanel.setFocusCycleRoot(true);
            }
        };
        // remove traversal keys from toolbarPanel
        // Focus up cycle traverse set to empty
        mToolbarPanel.setFocusTraversalKeys(KeyboardFocusManager.UP_CYCLE_TRAVERSAL_KEYS, Collections.EMPTY_SET);
        // Bound with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT so Tab reaches this action while any item
        // inside the panel has focus.
        KeyStroke tabKey = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0);
        InputMap inputMap = mToolbarPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        ActionMap actionMap = mToolbarPanel.getActionMap();
        inputMap.put(tabKey, "myTabAction");
        actionMap.put("myTabAction", action);
        AbstractAction shiftTabAction = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().upFocusCycle(mToolbarPanel);
                mToolbarPanel.setFocusCycleRoot(false);// let focus leave the panel.
                // Shift+Tab goes back to Remove Tool when it is enabled, otherwise to New Tool.
                if (mRemoveToolButton.isEnabled()) {
                    mRemoveToolButton.requestFocus();
                } else {
                    mNewToolButton.requestFocus();
                }
                mToolbarPanel.setFocusCycleRoot(true);
            }
        };
        // remove traversal keys from toolbarPanel
        // Focus down cycle traverse set to empty
        mToolbarPanel.setFocusTraversalKeys(KeyboardFocusManager.DOWN_CYCLE_TRAVERSAL_KEYS, Collections.EMPTY_SET);
        // Registered the same way as Tab: plain Tab and Shift+Tab are separate keystrokes, each
        // with its own action.
        KeyStroke shiftTabKey = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, ActionEvent.SHIFT_MASK);
        InputMap shiftInputMap = mToolbarPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        ActionMap shiftActionMap = mToolbarPanel.getActionMap();
        shiftInputMap.put(shiftTabKey, "shiftTabAction");
        shiftActionMap.put("shiftTabAction", shiftTabAction);
        // Focus forward traverse set to empty
        mToolbarPanel.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
        // Focus backward traverse set to empty
        mToolbarPanel.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
    }

} //end of class EditToolBarDlg
