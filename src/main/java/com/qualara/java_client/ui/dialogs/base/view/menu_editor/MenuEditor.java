/*
 * A dialog lets the user edit the menu bars of three document window types as trees, adding,
 * renaming, cutting, pasting and deleting user menus, items and separators. For each user item,
 * the user picks a file, a launch type and a data or script option. The constructor restores the
 * saved size and location, and init builds the panels and then calls buildDefaultTreeModel. That
 * call loads the opening frame's menus from preferences and sets the Apply To combo, whose
 * actionPerformed builds and installs one MenuTreeModel per target the first time it is picked.
 * Tree selection drives the right-hand controls through valueChanged, and control changes write
 * back into the selected node and its UserTool. OK validates the shown tree, saves the changed and
 * deleted tools, turns every built model into a MenuCache for a frame of that type, refreshes
 * toolbars and removes the hidden frames made only for loading.
 */
package com.qualara.java_client.ui.dialogs.base.view.menu_editor;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.script.engine.IScriptLanguage;
import com.qualara.java_client.core.script.engine.IScriptLanguageMgr;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controlbar.ToolbarsUtil;
import com.qualara.java_client.ui.controlbar.UserTool;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.doc_util.FrameMenuBuildUtil;
import com.qualara.java_client.ui.doc_types.doc_util.MenuCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuItemCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuItemPosComparator;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.font.TextAttribute;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.CellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

public class MenuEditor extends BaseDialog implements MouseListener, TreeSelectionListener, ActionListener, DocumentListener, ItemListener {

    /**
     * Resource keys for the radio, browse and new-menu labels; the radio and browse keys go to
     * ToggleButtonAction, and NEW_MENU goes to getResString when naming a new menu.
     */
    private static final String APPLICATION_RADIO = "IDS_APPLICATION";
    private static final String SYNTAX_RADIO = "IDS_SYNTAX";
    private static final String BROWSE_BUTTON = "IDS_BROWSE_BUTTON";
    private static final String NEW_MENU = "IDS_MENU_EDITOR_NEW_MENU";

    /**
     * Menu item id given to every end-of-menu marker node; loadMenuPreferencesToCache compares it
     * without regard to case and never writes such a node to the cache.
     */
    private static final String END_OF_MENU = "EndOfMenu";

    private JRadioButton mApplicationRadio;
    private JRadioButton mSyntaxRadio;
    private JRadioButton mScriptRadio;
    private JLabel mSendDataTypeLabel;
    private JComboBox mDataTypeCombo;
    private JLabel mFileNameLabel;
    private FileTextField mFileNameTextField;
    private JButton mBrowseButton;
    private JTree mMenuTree;
    private JButton mOkButton;
    private JButton mInsertItemButton;
    private JButton mInsertMenuButton;
    private JButton mInsertSeparatorButton;
    private JButton mDeleteButton;
    /**
     * Scratch cache that each load replaces with a new empty MenuCache before filling it from
     * preferences; buildMenuTree reads whatever it holds at that moment, so a load must come right
     * before each build.
     */
    protected MenuCache mMenuTreeCache = new MenuCache(null);
    /**
     * One model per Apply To target, built lazily on first selection and then reused, so edits to
     * one target survive switching to another; a model left null was never shown and its stored
     * menus are not rewritten on OK.
     */
    private MenuTreeModel mDataFrameModel;
    private MenuTreeModel mSyntaxFrameModel;
    private MenuTreeModel mViewerFrameModel;
    /**
     * Context menu shared by tree mode and text-edit mode; initPopup shows or hides its entries by
     * component index before each display.
     */
    private JPopupMenu mPopupMenu;
    private JComboBox mApplyToCombo;
    private JMenuItem mCutItem;
    private JMenuItem mCopyItem;
    private JMenuItem mPasteItem;
    private JMenuItem mDeleteItem;
    private JMenuItem mRenameItem;
    private JMenuItem mUndoItem;
    private JMenuItem mSelectAllItem;
    /**
     * Groups single-character edits in mEditor into undo steps; the popup's Undo entry calls it,
     * and it is only offered while a cell is being edited.
     */
    private MenuTreeEditorUndoManager mUndoManager;
    /**
     * Single text field used as the tree's cell editor and filled directly by insertItem,
     * insertMenu and Rename; its node field says which tree node a commit renames.
     */
    private TextEditor mEditor;
    /**
     * Tools to write on OK: new tools and any tool whose name, file, launch type, data format or
     * script language changed; a tool edited many times is held once because it is the same
     * object.
     */
    private Set<UserTool> mUpdatedNewUserTools;
    /**
     * Tools that already had an action id when their node was deleted; saveUserTools removes them
     * from preferences and drops them from the updated set first.
     */
    private List<UserTool> mDeletedUserTools;
    private SpssButtonGroup mRadioGroup;
    /**
     * Frames created hidden only to load a target's menus when no document of that type is open;
     * saving uses them as the save target and then removes them.
     */
    private Vector<SpssFrame> mFrames;
    private JComboBox mScriptLanguageCombo;
    private JLabel mScriptLanguageLabel;

    /**
     * Apply To index of the tree now shown; when validation fails on a switch, the combo is put
     * back to this index.
     */
    private int mLastMenu;

    /**
     * Needs a SpssFrame parent because buildDefaultTreeModel casts getParent to read the frame id
     * and document type.
     */
    public MenuEditor(SpssFrame frame) {
        super(frame,
                true,
                ResUtil.getBundle(ViewResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
                ViewResBundle.getImageFolder());
        setTitle(getResString("IDS_MENU_EDITOR_TITLE"));

        // Size and location are read under the key "view_menu_editor" and written back under the
        // same key only when OK succeeds, so Cancel keeps the previous placement.
        Dimension dim = ProcedureDlgMgr.getMgr().getDialogSize("view_menu_editor");
        if (dim != null) {
            this.setSize(dim);
        }
        Point loc = ProcedureDlgMgr.getMgr().getDialogLocation("view_menu_editor");
        if (loc != null) {
            this.setLocation(loc);
        } else {
            this.setLocationRelativeTo(this.getParent());
        }
    }

    /**
     * The dialog cannot close while a tree cell is being edited, so an uncommitted name is never
     * lost.
     */
    protected boolean canDispose() {
        return !mMenuTree.isEditing();
    }

    /**
     * Each handler writes the new setting into the selected node and, when the node has a
     * UserTool, into that tool as well, then records the tool so saveUserTools persists it on OK;
     * a null selection changes nothing but still updates the enabled state of the dependent
     * controls.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == mApplicationRadio) {
            MenuTreeNode node = (MenuTreeNode) mMenuTree.getLastSelectedPathComponent();
            if (node != null) {
                node.setFileType("application");
                UserTool tool = node.getUserTool();
                if (tool != null) {
                    tool.setLaunchType("application");
                    // Added to the updated set even if the value is unchanged, so the tool is
                    // rewritten on OK.
                    mUpdatedNewUserTools.add(tool);
                }
            }
            // The Send Data label and combo follow the application radio, so they grey out as soon
            // as another radio takes the group selection.
            mSendDataTypeLabel.setEnabled(mApplicationRadio.isSelected());
            mDataTypeCombo.setEnabled(mApplicationRadio.isSelected());
        }

        if (e.getSource() == mSyntaxRadio) {
            MenuTreeNode node = (MenuTreeNode) mMenuTree.getLastSelectedPathComponent();
            if (node != null) {
                node.setFileType("syntax");
                UserTool tool = node.getUserTool();
                if (tool != null) {
                    tool.setLaunchType("syntax");
                    mUpdatedNewUserTools.add(tool);
                }
            }
        } else if (mScriptRadio.isSelected()) {
            MenuTreeNode node = (MenuTreeNode) mMenuTree.getLastSelectedPathComponent();
            if (node != null) {
                node.setFileType("script");
                UserTool tool = node.getUserTool();
                if (tool != null) {
                    tool.setLaunchType("script");
                    mUpdatedNewUserTools.add(tool);
                }
            }
            mScriptLanguageCombo.setEnabled(mScriptRadio.isSelected());
            mScriptLanguageLabel.setEnabled(mScriptRadio.isSelected());
        }
        // Fires for both the deselected old index and the selected new one, so the node ends up
        // with the format of whichever event comes last, which is the new selection.
        if (e.getSource() == mDataTypeCombo) {
            MenuTreeNode node = (MenuTreeNode) mMenuTree.getLastSelectedPathComponent();
            if (node != null) {
                // The "application" type is set first, then replaced by the chosen data format, so
                // an application node stores its export format as its file type.
                if (mApplicationRadio.isSelected()) {
                    node.setFileType("application");
                    // Combo indexes 0-6 map to export formats in the same order as the lookup in
                    // valueChanged. Reordering the resource list needs both places changed.
                    switch (mDataTypeCombo.getSelectedIndex()) {
                        case 0:
                            node.setFileType("none");
                            break;
                        case 1:
                            node.setFileType("spss_data_file");
                            break;
                        case 2:
                            node.setFileType("xls_excel");
                            break;
                        case 3:
                            node.setFileType("sylk");
                            break;
                        case 4:
                            node.setFileType("lotus_123_release_3");
                            break;
                        case 5:
                            node.setFileType("tab_delimited");
                            break;
                        case 6:
                            node.setFileType("dbase_iv");
                            break;
                    }
                    // Both fields end up holding the format: picking index 2 stores "xls_excel" as
                    // file type and data type, and valueChanged later finds neither "syntax" nor
                    // "script", selects the application radio and maps "xls_excel" back to index
                    // 2.
                    node.setDataType(node.getFileType());
                }
                // Update the dataExportFormat of the usertool as well
                UserTool tool = node.getUserTool();
                // Items made by insertItem and tools loaded from preferences have a UserTool;
                // nodes built from a parsed id without a matching tool do not, and only the node
                // changes for them.
                if (tool != null) {
                    tool.setDataExportFormat(node.getFileType());
                    mUpdatedNewUserTools.add(tool);
                }
            }
        }
        // Only a script node takes the chosen language name; for other nodes the tool still
        // receives the node's existing language value.
        if (e.getSource() == mScriptLanguageCombo) {
            MenuTreeNode node = (MenuTreeNode) mMenuTree.getLastSelectedPathComponent();
            if (node != null) {
                if (mScriptRadio.isSelected()) {
                    node.setScriptLangType(mScriptLanguageCombo.getSelectedItem().toString());
                }
                // Update the scriptLangType of the usertool as well
                UserTool tool = node.getUserTool();
                if (tool != null) {
                    tool.setScriptLangType(node.getScriptLangType());
                    mUpdatedNewUserTools.add(tool);
                }
            }
        }
    }

    @Override
    public void mouseClicked(MouseEvent me) {

    }

    /**
     * The popup trigger is checked in initPopup, so these two handlers only pass the event on.
     */
    @Override
    public void mousePressed(MouseEvent e) {
        initPopup(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        initPopup(e);
    }

    @Override
    public void mouseExited(MouseEvent me) {

    }

    @Override
    public void mouseEntered(MouseEvent me) {

    }

    /**
     * Syncs every right-hand control to the selected node: the insert and delete buttons, the file
     * name field and the launch-type radios with their dependent combos.
     */
    @Override
    public void valueChanged(TreeSelectionEvent te) {
        // An event with no source is ignored, and a cleared selection returns next without
        // touching the controls, so they keep the last node's state.
        if (te.getSource() == null) {
            return;
        }
        MenuTreeNode node = (MenuTreeNode) mMenuTree.getLastSelectedPathComponent();
        if (node == null) {
            return;
        }
        // User nodes are the only ones that can be deleted or given a file and launch type;
        // built-in entries leave all those controls disabled.
        boolean enableDelete = node.isUserNode();
        boolean treeNodeType = node.isSeparator();
        // A node with children is a menu, so it cannot be given a launch type. The type radios
        // stay off for it.
        boolean isChildCount =  node.getChildCount() > 0;
        String treeNodeDataType = node.getFileType();

        // Items and separators can only be inserted below the top-level menus (level > 1). New
        // menus can be inserted at any level.
        mInsertItemButton.setEnabled(node.getLevel() > 1);
        mInsertMenuButton.setEnabled(true);
        mInsertSeparatorButton.setEnabled(node.getLevel() > 1);
        mDeleteButton.setEnabled(enableDelete);


        mFileNameTextField.setEnabled((enableDelete && !treeNodeType));
        // Setting the text fires this dialog's document listener, which writes the same name back
        // into the node and, if present, its tool; disabled fields keep their old text and so
        // never rewrite another node.
        if (mFileNameTextField.isEnabled()) {
            mFileNameTextField.setText(node.getFileName());
        }
        mFileNameLabel.setEnabled((enableDelete && !treeNodeType));
        mBrowseButton.setEnabled((enableDelete && !treeNodeType));
        mApplicationRadio.setEnabled(enableDelete  && !isChildCount);
        mSyntaxRadio.setEnabled(enableDelete  && !isChildCount);
        Vector<IScriptLanguage> allLanguages = ScriptLanguageMgr.getInstance().getAllLanguages();
        boolean containILs = !allLanguages.isEmpty();
        // Script launching is offered only when at least one script language is registered.
        mScriptRadio.setEnabled(enableDelete  && !isChildCount && containILs);
        

        // A missing or unknown file type, including an application node whose type is an export
        // format, falls to the application branch.
        if (treeNodeDataType != null && (treeNodeDataType.equals("syntax"))) {
            mSyntaxRadio.setSelected(true);
        } else if (treeNodeDataType != null && (treeNodeDataType.equals("script"))) {
            mScriptRadio.setSelected(true);
            String langName = node.getScriptLangType();
            if (langName != null && !langName.equals("")) {
                mScriptLanguageCombo.setSelectedItem(langName);
            }
        } else {
            // The combo index comes from the node's data type; null, empty or an unrecognized
            // value selects index 0, the "none" entry.
            mApplicationRadio.setSelected(true);
            String dataType = node.getDataType();
            int iSelectDataType = 0;
            if (dataType != null && !dataType.equals("")) {
                if (dataType.equals("none")) {
                    iSelectDataType = 0;
                } else if (dataType.equals("spss_data_file")) {
                    iSelectDataType = 1;
                } else if (dataType.equals("xls_excel")) {
                    iSelectDataType = 2;
                } else if (dataType.equals("sylk")) {
                    iSelectDataType = 3;
                } else if (dataType.equals("lotus_123_release_3")) {
                    iSelectDataType = 4;
                } else if (dataType.equals("tab_delimited")) {
                    iSelectDataType = 5;
                } else if (dataType.equals("dbase_iv")) {
                    iSelectDataType = 6;
                }
            }
            // At this point no item listener is attached during init, so the first selection sets
            // the combo quietly; later selections fire itemStateChanged, which writes the same
            // format back.
            mDataTypeCombo.setSelectedIndex(iSelectDataType);
        }
        // A dependent control is usable only when its radio is both enabled and selected, so a
        // built-in or parent node greys out the combos even while a radio shows as selected.
        mScriptLanguageCombo.setEnabled(mScriptRadio.isEnabled() && mScriptRadio.isSelected());
        mScriptLanguageLabel.setEnabled(mScriptRadio.isEnabled() && mScriptRadio.isSelected());
        mSendDataTypeLabel.setEnabled(mApplicationRadio.isEnabled() && mApplicationRadio.isSelected());
        mDataTypeCombo.setEnabled(mApplicationRadio.isEnabled() && mApplicationRadio.isSelected());
    }

    /**
     * Handles the OK button and the Apply To combo; the data type branch at the end depends on an
     * action listener that this code never registers on that combo.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        // Validation runs first: on failure isTreeValid has already selected the offending node
        // and shown a message, and the dialog stays open with nothing saved.
        if (ae.getSource() == mOkButton && isTreeValid()) {
                saveMenuToPreferences();
                ProcedureDlgMgr.getMgr().saveDialogSize("view_menu_editor", this.getSize());
                ProcedureDlgMgr.getMgr().saveDialogLocation("view_menu_editor", this.getLocation());
                this.dispose();
        }
        // Every selection of Apply To lands here, including the call from buildDefaultTreeModel
        // that shows the first tree.
        if (ae.getSource() == mApplyToCombo) {
            SpssFrame frameToSave = null;
            // Switching targets is refused while the current tree fails validation. The combo goes
            // back to the previous index, so invalid edits are never left behind unseen.
            if (!isTreeValid()) {
                mApplyToCombo.setSelectedIndex(mLastMenu);
            } else {
                mLastMenu = mApplyToCombo.getSelectedIndex();
                // Clearing the selection disables all four insert and delete buttons until the
                // user picks a node in the new tree and valueChanged enables them again.
                mMenuTree.clearSelection();
                mInsertMenuButton.setEnabled(false);
                mInsertItemButton.setEnabled(false);
                mInsertSeparatorButton.setEnabled(false);
                mDeleteButton.setEnabled(false);

                // Each target's tree is built once, on first selection, from the last open
                // document of that type. If none is open, a hidden frame is created for loading
                // and kept in mFrames so saving can reach it.
                SpssFrame[] frames = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();

                switch (mApplyToCombo.getSelectedIndex()) {
                    case 0:
                        if (mDataFrameModel == null) {
                            for (int i = 0; i < frames.length; i++) {
                                SpssFrame frame = frames[i];
                                if (frame.docType() == DocType.DE_DOC) {
                                    frameToSave = frame;
                                }
                            }
                            if (frameToSave == null) {
                                frameToSave = SpssFrameMgr.getSpssFrameMgr().createFrame(DocType.DE_DOC,false);
                                if (mFrames == null) {
                                    mFrames = new Vector<SpssFrame>();
                                }
                                mFrames.addElement(frameToSave);
                            }
                            // A failed load is only printed; the tree is then built from whatever
                            // the new cache holds, which may be empty, leaving just the
                            // end-of-menu marker.
                            try {
                                mMenuTreeCache = new MenuCache(null);
                                loadMenuCacheFromPreferences(mMenuTreeCache, frameToSave.getFrameId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mDataFrameModel = buildMenuTree();
                        }
                        // Installing a cached model keeps unsaved edits to that target, because
                        // the model is reused and not rebuilt from preferences.
                        mMenuTree.setModel(mDataFrameModel);
                        break;
                    case 1:
                        if (mViewerFrameModel == null) {
                            for (int i = 0; i < frames.length; i++) {
                                SpssFrame frame = frames[i];
                                if (frame.docType() == DocType.OUTPUT_DOC) {
                                    frameToSave = frame;
                                }
                            }
                            if (frameToSave == null) {
                                frameToSave = SpssFrameMgr.getSpssFrameMgr().createFrame(DocType.OUTPUT_DOC,false);
                                if (mFrames == null) {
                                    mFrames = new Vector<SpssFrame>();
                                }
                                mFrames.addElement(frameToSave);
                            }
                            try {
                                mMenuTreeCache = new MenuCache(null);
                                loadMenuCacheFromPreferences(mMenuTreeCache, frameToSave.getFrameId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mViewerFrameModel = buildMenuTree();
                        }
                        mMenuTree.setModel(mViewerFrameModel);
                        break;
                    case 2:
                        if (mSyntaxFrameModel == null) {
                            for (int i = 0; i < frames.length; i++) {
                                SpssFrame frame = frames[i];
                                if (frame.docType() == DocType.SYNTAX_DOC) {
                                    frameToSave = frame;
                                }
                            }
                            if (frameToSave == null) {
                                frameToSave = SpssFrameMgr.getSpssFrameMgr().createFrame(DocType.SYNTAX_DOC,false);
                                if (mFrames == null) {
                                    mFrames = new Vector<SpssFrame>();
                                }
                                mFrames.addElement(frameToSave);
                            }
                            try {
                                mMenuTreeCache = new MenuCache(null);
                                loadMenuCacheFromPreferences(mMenuTreeCache, frameToSave.getFrameId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mSyntaxFrameModel = buildMenuTree();
                        }
                        mMenuTree.setModel(mSyntaxFrameModel);
                        break;
                }
            }
        }
        if (ae.getSource() == mDataTypeCombo) {
            MenuTreeNode node = (MenuTreeNode) mMenuTree.getLastSelectedPathComponent();
            switch (mDataTypeCombo.getSelectedIndex()) {
                case 0:
                    node.setDataType("none");
                    break;
                case 1:
                    node.setDataType("spss_data_file");
                    break;
                case 2:
                    node.setDataType("xls_excel");
                    break;
                case 3:
                    node.setDataType("sylk");
                    break;
                case 4:
                    node.setDataType("lotus_123_release_3");
                    break;
                case 5:
                    node.setDataType("tab_delimited");
                    break;
                case 6:
                    node.setDataType("dbase_iv");
                    break;
            }
        }

    }

    /**
     * Every insertion into the file name field is copied into the selected node and its tool as
     * typed, quotes included; see removeUpdate for the stripping rule.
     */
    @Override
    public void insertUpdate(DocumentEvent de) {
        // This check is always true. It only guards that there is text to read.
        if (mFileNameTextField.getText().length() >= 0) {
            String newName = mFileNameTextField.getText();
            MenuTreeNode lastSelected = (MenuTreeNode) mMenuTree.getLastSelectedPathComponent();
            // No null check: this relies on the field changing only while a node is selected,
            // which valueChanged enforces by enabling the field only for a selected user item.
            lastSelected.setFileName(newName);
            UserTool tool = lastSelected.getUserTool();
            if (tool != null) {
                tool.setFileName(newName);
                mUpdatedNewUserTools.add(tool);
            }
        }
    }

    /**
     * A removal stores the current text with every double quote removed, so editing a browsed,
     * quoted path drops the quotes from the stored name.
     */
    @Override
    public void removeUpdate(DocumentEvent de) {
        if (mFileNameTextField.getText().length() >= 0) {
            String newName = mFileNameTextField.getText();
            MenuTreeNode lastSelected = (MenuTreeNode) mMenuTree.getLastSelectedPathComponent();
            // Quotes are stripped on removal and change but kept on insert, so a quoted path set
            // in one step is stored as-is until it is edited again.
            lastSelected.setFileName(newName.replace("\"", ""));
            UserTool tool = lastSelected.getUserTool();
            if (tool != null) {
                tool.setFileName(newName.replace("\"", ""));
                mUpdatedNewUserTools.add(tool);
            }
        }
    }

    /**
     * Attribute changes store the quote-stripped text in the same way as removals.
     */
    @Override
    public void changedUpdate(DocumentEvent e) {
        if (mFileNameTextField.getText().length() >= 0) {
            String newName = mFileNameTextField.getText();
            MenuTreeNode lastSelected = (MenuTreeNode) mMenuTree.getLastSelectedPathComponent();
            lastSelected.setFileName(newName.replace("\"", ""));
            UserTool tool = lastSelected.getUserTool();
            if (tool != null) {
                tool.setFileName(newName.replace("\"", ""));
                mUpdatedNewUserTools.add(tool);
            }
        }
    }

    /**
     * Returns the node placed by setClipboard, or null when the clipboard is empty, holds another
     * flavor or throws while reading.
     */
    public static MenuTreeNode getClipboard() {
        Transferable transferable = Toolkit.getDefaultToolkit().
                getSystemClipboard().getContents(null);

        try {
            if (transferable != null && transferable.isDataFlavorSupported(TreeNodeTransfer.treeNodeFlavor)) {
                return (MenuTreeNode) (transferable.getTransferData(TreeNodeTransfer.treeNodeFlavor));
            }
        } catch (Exception e) {
            return null;
        }

        return null;
    }

    /**
     * Puts the node itself on the system clipboard wrapped in TreeNodeTransfer; no copy is made,
     * so a later paste inserts this same object.
     */
    public static void setClipboard(MenuTreeNode node) {
        TreeNodeTransfer ts = new TreeNodeTransfer(node);
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        clipboard.setContents(ts, null);
    }

    @Override
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_menu_editor");
    }

    /**
     * initVars has to run before the setup methods because they place the radios, combos and
     * editor it creates; buildDefaultTreeModel runs last, once every control and listener exists.
     */
    protected void init() {
        super.init();

        UIToolDialogUtil.setLowerCommandButtons(false);
        JPanel oPanel = setupOptionsButtonPanel();
        JPanel mainPanel = (JPanel) mViewPanel.getParent();
        if (oPanel != null) {
            mainPanel.add(oPanel, BorderLayout.EAST);
        }
        UIToolDialogUtil.setLowerCommandButtons(true);

        // The options button panel is built first, so its insert and delete buttons exist before
        // setDefaults and the focus order use them.
        initVars();
        JPanel viewPanel = getViewPanel();

        JPanel leftPanel = setupMenuPanel();
        JPanel applyToPanel = setupApplyToPanel();
        JPanel rightPanel = setupFileTypePanel();
        JPanel fileNamePane = setupFileNamePanel();
        UIToolDialogUtil.normalizeButtonWidths(fileNamePane);
        GridBagConstraints oGBC = new GridBagConstraints();
        oGBC.weightx = 1.0d;
        oGBC.weighty = 1.0d;
        oGBC.fill = GridBagConstraints.BOTH;
        int nAnchor = GridBagConstraints.FIRST_LINE_START;
        int nGap = DialogUtil.getComponentGroupGap() ;
        Insets oInsets = new Insets(0, 0, 0, nGap);
        // Grid: the tree spans rows 0 and 1 in column 0, Apply To sits at column 1 row 0, the file
        // type panel at column 1 row 1, and the file name row spans both columns at row 2.
        DialogUtil.addUsingGBL(viewPanel, leftPanel, oGBC, 0, 0, 1, 2, nAnchor, oInsets);

        oGBC.weighty = 0.0d;
        oGBC.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, applyToPanel, oGBC, 1, 0, 1, 1, nAnchor, oInsets);


        oGBC.weighty = 1.0d;
        Insets options = new Insets(nGap, 0, 0, 0);
        oGBC.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, rightPanel, oGBC, 1, 1, 1, 1, nAnchor, options);

        oGBC.weighty = 0.0d;
        oGBC.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, fileNamePane, oGBC, 0, 2, 2, 1, nAnchor, options);

        // Both sets must exist before any node is selected, because the item and document
        // listeners add tools to them during buildDefaultTreeModel.
        mUpdatedNewUserTools = new HashSet<UserTool>();
        mDeletedUserTools = new ArrayList<UserTool>();

        // pack sizes the dialog before setDefaults greys out controls, so the layout does not
        // depend on which controls start enabled.
        pack();
        setDefaults();
        setFocusTraversalPolicy();

        buildDefaultTreeModel();
        mMenuTree.setCellRenderer(new MenuTreeCellRenderer());
        // Attached only after the first tree is shown, so the index set by valueChanged during
        // setup does not reach itemStateChanged and rewrite the first node.
        mDataTypeCombo.addItemListener(this);
    }

    /**
     * Creates the popup, undo manager, cell editor, radios and combos that the setup methods lay
     * out.
     */
    protected void initVars() {
        mPopupMenu = new JPopupMenu();
        mCutItem = new JMenuItem(getResString("IDS_POPUP_CUT_MENU"));
        mCopyItem = new JMenuItem(getResString("IDS_POPUP_COPY_MENU"));
        mPasteItem = new JMenuItem(getResString("IDS_POPUP_PASTE_MENU"));
        mDeleteItem = new JMenuItem(getResString("IDS_POPUP_DELETE_MENU"));
        mRenameItem = new JMenuItem(getResString("IDS_POPUP_RENAME_MENU"));
        mUndoItem = new JMenuItem(getResString("IDS_POPUP_UNDO_MENU"));
        mSelectAllItem = new JMenuItem(getResString("IDS_POPUP_SELECT_ALL_MENU"));
        // Each item gets its own listener instance, but all of them dispatch on the event source,
        // so they behave alike.
        mCutItem.addActionListener(new PopupMenuListener());
        mCopyItem.addActionListener(new PopupMenuListener());
        mPasteItem.addActionListener(new PopupMenuListener());
        mDeleteItem.addActionListener(new PopupMenuListener());
        mRenameItem.addActionListener(new PopupMenuListener());
        mUndoItem.addActionListener(new PopupMenuListener());
        mSelectAllItem.addActionListener(new PopupMenuListener());

        mPopupMenu.add(mUndoItem);
        mPopupMenu.addSeparator();
        mPopupMenu.add(mCutItem);
        mPopupMenu.add(mCopyItem);
        mPopupMenu.add(mPasteItem);
        mPopupMenu.add(mDeleteItem);
        mPopupMenu.add(mRenameItem);
        mPopupMenu.addSeparator();
        mPopupMenu.add(mSelectAllItem);
        // Popup indexes: 0 Undo, 1 separator, 2-6 Cut/Copy/Paste/Delete/Rename, 7 separator, 8
        // Select All. Undo and Select All show only while editing text, and Rename only in tree
        // mode. initPopup depends on this order.
        mPopupMenu.getComponent(0).setVisible(false);
        mPopupMenu.getComponent(1).setVisible(false);
        mPopupMenu.getComponent(7).setVisible(false);
        mPopupMenu.getComponent(8).setVisible(false);
        // Every edit to the editor's document passes through this manager, which merges typing
        // runs into single undo steps.
        mUndoManager = new MenuTreeEditorUndoManager();
        // Twelve is the column count, which only sets the field's preferred width.
        mEditor = new TextEditor(12);
        // The editor also reports mouse events, so a right-click while renaming opens the popup in
        // its text-edit form.
        mEditor.addMouseListener(this);
        mEditor.getDocument().addUndoableEditListener(mUndoManager);

        ToggleButtonAction application = new ToggleButtonAction(this, APPLICATION_RADIO);
        mApplicationRadio = new JRadioButton(application);
        mApplicationRadio.addItemListener(this);

        ToggleButtonAction syntax = new ToggleButtonAction(this, SYNTAX_RADIO);
        mSyntaxRadio = new JRadioButton(syntax);
        mSyntaxRadio.addItemListener(this);

        ToggleButtonAction script = new ToggleButtonAction(this, "IDS_SCRIPT");
        mScriptRadio = new JRadioButton(script);
        mScriptRadio.addItemListener(this);

        // The combo lists every registered language name and selects the default language; with
        // none registered it stays empty and valueChanged keeps the script radio disabled.
        mScriptLanguageCombo = new JComboBox();
        IScriptLanguageMgr scriptLangMgr = ScriptLanguageMgr.getInstance();
        Vector<IScriptLanguage> languages = scriptLangMgr.getAllLanguages();
        if (!languages.isEmpty()) {
            for (IScriptLanguage language : languages) {
                mScriptLanguageCombo.addItem(language.getLanguageName());
            }
            mScriptLanguageCombo.setSelectedItem(scriptLangMgr.getDefaultLanguage().getLanguageName());
        }
        mScriptLanguageCombo.addItemListener(this);
        mScriptLanguageLabel = DialogUtil.createLabel(this, "IDS_TB_NEW_TOOL_LANGUAGE_LABEL");
        mScriptLanguageLabel.setLabelFor(mScriptLanguageCombo);

        mSendDataTypeLabel = DialogUtil.createLabel(this, "IDS_SEND_DATA_TYPE_LABEL");
        // Items come from a resource array whose order must match the seven-way index mapping in
        // itemStateChanged and valueChanged.
        mDataTypeCombo = new JComboBox(getResStringArray("IDS_DATA_TYPE_COMBO_ITEMS"));
        mSendDataTypeLabel.setLabelFor(mDataTypeCombo);

        // Grouping makes the three launch-type radios mutually exclusive, so selecting one
        // deselects the others and fires an item event for each.
        mRadioGroup = new SpssButtonGroup();
        mRadioGroup.add(mApplicationRadio);
        mRadioGroup.add(mSyntaxRadio);
        mRadioGroup.add(mScriptRadio);
    }

    /**
     * Builds OK, Cancel and Help; OK is handled by actionPerformed, Cancel only disposes and Help
     * opens the help topic.
     */
    protected JPanel setupCmdButtonPanel() {
        final JPanel bp = new JPanel(true);

        Insets oInsets = DialogUtil.getStandardButtonInsets();

        mOkButton = new JButton(getResString("IDS_OK"));
        mOkButton.addActionListener(this);
        JButton cancel = new JButton(new MenuEditor.CancelAction());
        JButton help = new JButton(new MenuEditor.HelpAction());
        DialogUtil.setupMacHelpButton(help);

        bp.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
        int nHorizontalInset = oInsets.left + oInsets.right;

        // On Mac the Help button sits alone at the left and Cancel then OK are pushed to the right
        // edge; elsewhere OK, Cancel and Help are centered in a flow row.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            bp.setLayout(new GridBagLayout());
            GridBagConstraints oGbc = new GridBagConstraints();
            Insets oMacHelpInsets = new Insets(0, nHorizontalInset, 0, 0);
            int nAnchor = GridBagConstraints.FIRST_LINE_START;

            /** help button keeps its preferred width */
            oGbc.weightx = 0.0d;
            oGbc.weighty = 1.0d;
            oGbc.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(bp, help, oGbc, 0, 0, 1, 1, nAnchor, null);

            /** everything else */
            nAnchor = GridBagConstraints.FIRST_LINE_END;
            oGbc.weightx = 1.0d;
            oGbc.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(bp, cancel, oGbc, 1, 0, 1, 1, nAnchor, oMacHelpInsets);
            oGbc.fill = GridBagConstraints.HORIZONTAL;
            oGbc.weightx = 0.0d;
            DialogUtil.addUsingGBL(bp, mOkButton, oGbc, 2, 0, 1, 1, nAnchor, oMacHelpInsets);
        } else {
            bp.setLayout(new FlowLayout(FlowLayout.CENTER, nHorizontalInset, 0));
            bp.add(mOkButton);
            bp.add(cancel);
            bp.add(help);
        }
        // Enter anywhere outside an active cell edit presses OK, which validates and saves.
        getRootPane().setDefaultButton(mOkButton);
        DialogUtil.createCmdButtonGroup(bp);
        return bp;
    }

    /**
     * Setup the client-defined JPanel containing action buttons.
     *
     * @return the filled-out JPanel containing the action buttons.
     *
     */
    protected JPanel setupOptionsButtonPanel() {
        Insets oInsets = DialogUtil.getStandardButtonInsets();

        final JPanel bp = new JPanel(true);
        bp.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
        int nVerticalInset = oInsets.top + oInsets.bottom;

        bp.setLayout(new BoxLayout(bp, BoxLayout.Y_AXIS));
        bp.add(Box.createVerticalStrut(nVerticalInset * 2));

        // Each button's action subclasses ToggleButtonAction only to run the matching insert or
        // delete method; the key supplies the label, and enabling is managed by valueChanged and
        // setDefaults.
        ToggleButtonAction insertItem = new ToggleButtonAction(this, "IDS_INSERT_ITEM") {
            @Override
            public void actionPerformed(ActionEvent e) {
                insertItem();
            }
        };
        mInsertItemButton = new JButton(insertItem);
        bp.add(mInsertItemButton);
        bp.add(Box.createVerticalStrut(nVerticalInset));
        ToggleButtonAction insertMenu = new ToggleButtonAction(this, "IDS_INSERT_MENU") {
            @Override
            public void actionPerformed(ActionEvent e) {
                insertMenu();
            }
        };
        mInsertMenuButton = new JButton(insertMenu);
        bp.add(mInsertMenuButton);
        bp.add(Box.createVerticalStrut(nVerticalInset));
        ToggleButtonAction insertSeparator = new ToggleButtonAction(this, "IDS_INSERT_SEPARATOR") {
            @Override
            public void actionPerformed(ActionEvent e) {
                insertSeparator();
            }
        };

        mInsertSeparatorButton = new JButton(insertSeparator);
        bp.add(mInsertSeparatorButton);
        bp.add(Box.createVerticalStrut(nVerticalInset));
        ToggleButtonAction delete = new ToggleButtonAction(this, "IDS_DELETE") {
            @Override
            public void actionPerformed(ActionEvent e) {
                deleteTreeNode();
            }
        };

        mDeleteButton = new JButton(delete);
        bp.add(mDeleteButton);

        DialogUtil.createCmdButtonGroup(bp);
        UIToolDialogUtil.normalizeButtonWidths(bp);
        return bp;
    }

    /**
     * Tab order runs tree, Apply To, radio group, data type combo, file field, Browse and the four
     * edit buttons, then every JButton of the command panel in panel order.
     */
    private void setFocusTraversalPolicy() {
        Vector oTraversalOrder = new Vector();
        oTraversalOrder.add(mMenuTree);
        oTraversalOrder.add(mApplyToCombo);
        oTraversalOrder.add(mRadioGroup);
        oTraversalOrder.add(mDataTypeCombo);
        oTraversalOrder.add(mFileNameTextField);
        oTraversalOrder.add(mBrowseButton);
        oTraversalOrder.add(mInsertItemButton);
        oTraversalOrder.add(mInsertMenuButton);
        oTraversalOrder.add(mInsertSeparatorButton);
        oTraversalOrder.add(mDeleteButton);

        // Only JButton children count, so struts or other fillers in the command panel are
        // skipped.
        int nComponents = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < nComponents; i++) {
            Component oComponent = mCmdButtonPanel.getComponent(i);

            if (oComponent instanceof JButton) {
                oTraversalOrder.add(oComponent);
            }
        }
        DialogFocusTraversalPolicy oTraversalPolicy = new DialogFocusTraversalPolicy(oTraversalOrder, false);
        setFocusTraversalPolicy(oTraversalPolicy);
    }

    /**
     * Rows 0 to 5 hold the application radio, its label and combo, the syntax radio, the script
     * radio and the script language panel.
     */
    private JPanel setupFileTypePanel() {
        JPanel rightPanel = new JPanel();
        rightPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_FILE_TYPE_PANEL_BORDER")));
        rightPanel.setLayout(new GridBagLayout());
        int nAnchor = GridBagConstraints.FIRST_LINE_START;
        GridBagConstraints oGBC = new GridBagConstraints();
        oGBC.weightx = 1.0d;
        oGBC.weighty = 0.0d;
        oGBC.fill = GridBagConstraints.HORIZONTAL;
        Insets oStdInsets = DialogUtil.getStandardControlInsets();
        int nGap = DialogUtil.getComponentGroupGap() ;
        DialogUtil.addUsingGBL(rightPanel, mApplicationRadio, oGBC, 0, 0, 1, 1, nAnchor, oStdInsets);
        // The data label and combo are indented by four group gaps so they read as belonging to
        // the application radio above them.
        Insets oInsets = new Insets(oStdInsets.top, nGap*4, oStdInsets.bottom, oStdInsets.right);
        DialogUtil.addUsingGBL(rightPanel, mSendDataTypeLabel, oGBC, 0, 1, 1, 1, nAnchor, oInsets);
        oGBC.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(rightPanel, mDataTypeCombo, oGBC, 0, 2, 1, 1, nAnchor, oInsets);
        oGBC.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(rightPanel, mSyntaxRadio, oGBC, 0, 3, 1, 1, nAnchor, oStdInsets);
        DialogUtil.addUsingGBL(rightPanel, mScriptRadio, oGBC, 0, 4, 1, 1, nAnchor, oStdInsets);
        // The last row takes all spare vertical space, which keeps the rows above packed at the
        // top.
        oGBC.weighty = 1.0d;
        DialogUtil.addUsingGBL(rightPanel, setupScriptLanguagePanel(), oGBC, 0, 5, 1, 1, nAnchor, oInsets);
        return rightPanel;
    }

    private JPanel setupScriptLanguagePanel() {
        int nAnchor = GridBagConstraints.FIRST_LINE_START;

        JPanel scriptLangPanel = new JPanel(new GridBagLayout());

        GridBagConstraints oGBC = new GridBagConstraints();
        oGBC.weightx = 1.0d;
        oGBC.weighty = 0.0d;
        oGBC.fill = GridBagConstraints.NONE;

        Insets oStdInsets = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL(scriptLangPanel, mScriptLanguageLabel, oGBC, 0, 0, 1, 1, nAnchor, oStdInsets);
        DialogUtil.addUsingGBL(scriptLangPanel, mScriptLanguageCombo, oGBC, 0, 1, 1, 1, nAnchor, oStdInsets);

        return scriptLangPanel;
    }
    /**
     * Builds the file name label, text field and Browse button; the field's document feeds the
     * three DocumentListener methods of this dialog.
     */
    private JPanel setupFileNamePanel() {
        JPanel filenamePane = new JPanel();
        filenamePane.setLayout(new GridBagLayout());
        mFileNameLabel = DialogUtil.createLabel(this, "IDS_FILE_NAME_LABEL");
        mFileNameTextField = new com.qualara.java_client.ui.controls.FileTextField();
        // Every change to the field, including setText from valueChanged and showOpenDialog,
        // reaches insertUpdate or removeUpdate.
        mFileNameTextField.getDocument().addDocumentListener(this);
        mFileNameLabel.setLabelFor(mFileNameTextField);

        // Browse opens the file chooser; the chosen path arrives in the field through setText.
        ToggleButtonAction browse = new ToggleButtonAction(this, BROWSE_BUTTON) {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                showOpenDialog();
            }
        };
        mBrowseButton = new JButton(browse);

        int nAnchor = GridBagConstraints.FIRST_LINE_START;
        GridBagConstraints oGBC = new GridBagConstraints();
        oGBC.weightx = 1.0d;
        oGBC.weighty = 0.0d;
        oGBC.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(filenamePane, mFileNameLabel, oGBC, 0, 0, 2, 1, nAnchor, null);
        Insets oInsets = new Insets(2, 0, 0, 0);
        DialogUtil.addUsingGBL(filenamePane, mFileNameTextField, oGBC, 0, 1, 1, 1, nAnchor, oInsets);
        oGBC.weightx = 0.0d;
        oGBC.fill = GridBagConstraints.NONE;
        Insets oBrowseInsets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(filenamePane, mBrowseButton, oGBC, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_END, oBrowseInsets);
        return filenamePane;
    }

    /**
     * Reshapes the shared popup for one of two modes, text editing or tree, before showing it;
     * nothing happens for mouse events that are not the popup trigger.
     */
    private void initPopup(MouseEvent mouseevent) {
        int caretPosition = 0;
        // Both press and release call this method because the popup trigger fires on press on some
        // platforms and on release on others.
        if (mouseevent.isPopupTrigger()) {
            // Text-edit mode: the actions work on the editor's text, and Rename is hidden because
            // an edit is already under way.
            if (mMenuTree.isEditing()) {
                caretPosition = mEditor.getCaretPosition();
                try {
                    mPopupMenu.getComponent(0).setVisible(true);
                    mPopupMenu.getComponent(1).setVisible(true);
                    // Index 6 is Rename, the last of the five middle entries.
                    mPopupMenu.getComponent(6).setVisible(false);
                    mPopupMenu.getComponent(7).setVisible(true);
                    mPopupMenu.getComponent(8).setVisible(true);
                    // Paste is offered whenever the clipboard holds any text flavor, even if that
                    // text came from outside the application.
                    mPasteItem.setEnabled(isTextAvailable());
                    mPopupMenu.getComponent(0).setEnabled(mUndoManager.canUndo());
                    String selected = mEditor.getSelectedText();
                    mCutItem.setEnabled(selected != null);
                    mCopyItem.setEnabled(selected != null);
                    mDeleteItem.setEnabled(selected != null);
                    // Cut, Copy and Delete need a text selection, while Select All is offered only
                    // when nothing is selected yet.
                    mSelectAllItem.setEnabled(selected == null);
                    // While editing, the popup opens at the caret in the text field, not at the
                    // mouse point.
                    Rectangle rectangle = mEditor.modelToView(caretPosition);
                    mPopupMenu.show(mEditor, rectangle.x, rectangle.y);
                } catch (BadLocationException e) {
                    e.printStackTrace();
                }
            } else {
                // Tree mode selects the row under the pointer first, so every popup action works
                // on that node; a click below the last row gives -1 and shows no menu.
                int row = mMenuTree.getRowForLocation(mouseevent.getX(), mouseevent.getY());
                if (row != -1) {
                    mMenuTree.setSelectionRow(row);
                    MenuTreeNode treenode = (MenuTreeNode) mMenuTree.getLastSelectedPathComponent();
                    // Cut, copy and delete are offered only for user entries. Paste depends on
                    // whether a tree node is on the clipboard.
                    boolean isUserItem = treenode.getMenuType().equals("User");
                    boolean isPlainSeparator = treenode.isSeparator() && treenode.getUserTool() == null;
                    mCutItem.setEnabled(isUserItem);
                    mCopyItem.setEnabled(isUserItem);
                    mPasteItem.setEnabled(isPasteAvailable());
                    mDeleteItem.setEnabled(isUserItem);
                    mRenameItem.setEnabled(isUserItem && !isPlainSeparator);
                    mPopupMenu.getComponent(0).setVisible(false);
                    mPopupMenu.getComponent(1).setVisible(false);
                    mPopupMenu.getComponent(6).setVisible(true);
                    mPopupMenu.getComponent(7).setVisible(false);
                    mPopupMenu.getComponent(8).setVisible(false);
                    mPopupMenu.show(mMenuTree, mouseevent.getX(), mouseevent.getY());
                }
            }
        }
    }

    /**
     * True only while the clipboard holds a TreeNodeTransfer, meaning a node was cut or copied in
     * this JVM.
     */
    private static boolean isPasteAvailable() {
        Transferable transferdata = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
        return transferdata.isDataFlavorSupported(MenuEditor.TreeNodeTransfer.treeNodeFlavor);
    }

    /**
     * selectBestTextFlavor returns null when none of the offered flavors is text, so the result is
     * true for any kind of text on the clipboard.
     */
    private static boolean isTextAvailable() {
        Object transferdata = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
        DataFlavor aflavor[] = ((Transferable) transferdata).getTransferDataFlavors();
        DataFlavor dataflavor = DataFlavor.selectBestTextFlavor(aflavor);
        return dataflavor != null;
    }

    /**
     * Does nothing without a selection; otherwise it creates a uniquely named item with a new
     * UserTool, inserts it before the selected node and opens it for renaming.
     */
    private void insertItem() {
        MenuTreeNode lastNode = (MenuTreeNode) mMenuTree.getLastSelectedPathComponent();
        if (lastNode == null) {
            return;
        }
        MenuTreeNode parent = (MenuTreeNode) lastNode.getParent();
        // Example: if the parent already has "New Item", the new one is named "New Item_1", with
        // the base name taken from the resource.
        String newName = getUniqueName(getResString("IDS_MENU_EDITOR_NEW_MENU_ITEM"), parent);
        MenuTreeNode menuItem = new MenuTreeNode(newName, "", true, "");
        // The new node goes in at the selected node's index, just before it. Selecting an
        // end-of-menu marker therefore appends to that menu.
        int nIndex = lastNode.getParent().getIndex(lastNode);
        ((DefaultTreeModel) mMenuTree.getModel()).insertNodeInto(menuItem, (MutableTreeNode) lastNode.getParent(), nIndex);
        mMenuTree.requestFocus();
        TreeNode[] treeNodes = ((MenuTreeModel) mMenuTree.getModel()).getPathToRoot(menuItem);
        TreePath treePath = new TreePath(treeNodes);
        mMenuTree.setSelectionPath(treePath);
        // Each new item gets a UserTool straight away, and it is recorded in the updated set so it
        // is saved, and given an action id, on OK.
        UserTool ut = new UserTool();
        ut.setName(menuItem.getMenuName());
        mUpdatedNewUserTools.add(ut);
        menuItem.setUserTool(ut);
        // Editing starts before the editor gets its node and text, because
        // getTreeCellEditorComponent only re-sets whatever text the editor already holds; the
        // setText calls below then replace it with this item's name.
        mMenuTree.startEditingAtPath(treePath);
        mEditor.setMenuTreeNode(menuItem);
        mEditor.setText(menuItem.getDisplayName());
        mEditor.requestFocus();
        mEditor.selectAll();
    }

    /**
     * Same insert-and-rename flow as insertItem, but for a menu: it has no UserTool, so only the
     * tree structure records it, and it is allowed at any level.
     */
    private void insertMenu() {
        MenuTreeNode lastNode = (MenuTreeNode) mMenuTree.getLastSelectedPathComponent();
        // The new menu is named uniquely among the selected node's siblings and already carries
        // its own end-of-menu child.
        MenuTreeNode menu = getNodeForMenu(lastNode);
        int nIndex = lastNode.getParent().getIndex(lastNode);
        ((MenuTreeModel) mMenuTree.getModel()).insertNodeInto(menu, (MutableTreeNode) lastNode.getParent(), nIndex);
        mMenuTree.requestFocus();
        TreePath treePath = new TreePath(menu.getPath());
        mMenuTree.setSelectionPath(treePath);
        mMenuTree.startEditingAtPath(treePath);
        mEditor.setMenuTreeNode(menu);
        mEditor.setText(menu.getDisplayName());
        mEditor.requestFocus();
        mEditor.selectAll();
    }

    /**
     * Used by isTreeValid on every node's display name; for example "Tools>Run" has '>' at index 5
     * and fails with the bad-title message.
     */
    private boolean validateMenuPath(String name) {
        boolean retval = true;
        if (name.indexOf(">") > 0) {
            retval = false;
        }
        return retval;
    }

    /**
     * Returns baseName unchanged when no direct child of parent uses it; parent must be non-null,
     * and for top-level entries it is the hidden root.
     */
    private String getUniqueName(String baseName, MenuTreeNode parent) {
        MenuTreeNode temp = findDuplicateNode(baseName, parent);
        if (temp == null) {
            return baseName;
        }
        String retVal = null;
        int count = 1;
        // Suffixes count up from 1 until the name is free. If "New Item" and "New Item_1" exist,
        // the result is "New Item_2".
        do {
            retVal = baseName + "_" + count;
            count++;
            temp = findDuplicateNode(retVal, parent);
        } while (temp != null);
        return retVal;
    }

    /**
     * Returns the first child with exactly this name; the match is case-sensitive, so "new item"
     * and "New Item" are treated as different names.
     */
    private MenuTreeNode findDuplicateNode(String name, MenuTreeNode parent) {
        MenuTreeNode retVal = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            final MenuTreeNode child = (MenuTreeNode) parent.getChildAt(i);
            // Names are compared with getMenuName, which is the same key used in rename checks, so
            // uniqueness holds among direct siblings only.
            String displayName = child.getMenuName();
            if (name.equals(displayName)) {
                retVal = child;
                break;
            }
        }
        return retVal;
    }

    /**
     * The separator goes in just before the selected node with no rename step; it is not a user
     * tool and is saved only through the tree structure.
     */
    private void insertSeparator() {
        MenuTreeNode lastNode = (MenuTreeNode) mMenuTree.getLastSelectedPathComponent();
        // A plain separator has no UserTool. The renderer and isPathEditable use that to show it
        // as "---" and block renaming.
        MenuTreeNode menuItem = new MenuTreeNode("separator", "", true, "separator;");
        int nIndex = lastNode.getParent().getIndex(lastNode);
        ((DefaultTreeModel) mMenuTree.getModel()).insertNodeInto(menuItem, (MutableTreeNode) lastNode.getParent(), nIndex);
        mMenuTree.setSelectionPath(new TreePath(menuItem.getPath()));
    }

    /**
     * Runs from the Delete button, the Delete key and the popup's Cut and Delete; built-in entries
     * and an empty selection return without change.
     */
    private void deleteTreeNode() {
        DefaultTreeModel oTreeModel = (DefaultTreeModel) mMenuTree.getModel();
        MenuTreeNode node = (MenuTreeNode) mMenuTree.getLastSelectedPathComponent();
        // Only user-created nodes can be deleted. Built-in entries return here without any change.
        if (node == null || !node.getMenuType().equals("User")) {
            return;
        }
        // The next sibling is taken before removal and selected afterwards. It always exists
        // because every level ends with an end-of-menu node, and that node is never a user node.
        MenuTreeNode nextSibling = (MenuTreeNode) node.getNextSibling();
        // Separators are removed without asking; every other user node needs the yes answer from
        // showDeletePopUp.
        if (!node.getMenuName().equals("separator")) {
            if (!showDeletePopUp(node)) {
                return;
            }
            // Removing the node from the model keeps its subtree attached to it, so deleteUserTool
            // can still walk the children afterwards.
            oTreeModel.removeNodeFromParent(node);
            //We need to delete subtree and add user tool
            //to deleted usertool list recursively.
            deleteUserTool(node);
        } else {
            oTreeModel.removeNodeFromParent(node);
        }
        // Selecting the next sibling runs valueChanged, so the buttons and fields follow the new
        // selection at once.
        mMenuTree.setSelectionPath(new TreePath(nextSibling.getPath()));
    }

    /**
     * Walks the removed subtree: tools with an action id go to the deleted list for removal from
     * preferences, and unsaved tools leave the updated set. For example, a deleted menu holding a
     * saved tool "A-3" and a new tool "B" queues "A-3" for deletion and stops "B" from being
     * saved.
     */
    private void deleteUserTool(final MenuTreeNode node) {
        UserTool ut = node.getUserTool();
        // Only tools that already have an action id were persisted, so only those need deleting
        // from preferences. Tools never saved are just dropped.
        if (ut != null && ut.getActionId() != null && ut.getActionId().length() > 0) {
            mDeletedUserTools.add(ut);
        } else if (ut != null) {
            mUpdatedNewUserTools.remove(ut);
        }
        //Recursively go through the tree.
        if (node.getChildCount() > 0) {
            for (int i = 0; i < node.getChildCount(); i++) {
                final MenuTreeNode childNode = (MenuTreeNode) node.getChildAt(i);
                deleteUserTool(childNode);
            }
        }
    }

    /**
     * Constructs the panel holding the menu tree.
     *
     * @return <code>javax.swing.JPanel</code>, the menu tree panel
     */
    private JPanel setupMenuPanel() {
        // Builds the menu tree with its scroll pane and label, wires the custom cell editor, and
        // hooks the mouse, selection and Delete-key handlers.
        JPanel leftPane = new JPanel();
        leftPane.setLayout(new GridBagLayout());
        JLabel menuLabel = DialogUtil.createLabel(this, "IDS_MENU_LABEL");
        mMenuTree = new JTree() {
            @Override
            public boolean isPathEditable(TreePath treePath) {
                MenuTreeNode node = (MenuTreeNode) treePath.getLastPathComponent();
                boolean enableDelete = node.getMenuType().equals("User");
                boolean treeNodeType = node.isSeparator() && node.getUserTool() == null;
                return enableDelete && !treeNodeType;
            }
        };
        mMenuTree.setRootVisible(false);
        mMenuTree.setShowsRootHandles(true);
        // Clicking away from an edit commits it rather than discarding it, so stopCellEditing's
        // duplicate-name checks always run.
        mMenuTree.setInvokesStopCellEditing(true);
        JScrollPane scrollPane = new JScrollPane(mMenuTree);
        // Preferred size of 230 by 200 pixels; the grid cell's weights let it grow with the
        // dialog.
        scrollPane.setPreferredSize(new Dimension(230, 200));
        MenuTreeCellEditor menuTreeCellEditor = new MenuTreeCellEditor(mEditor);
        // The default tree editor wraps the custom one, so JTree's editing start, stop and commit
        // flow runs through MenuTreeCellEditor and the shared TextEditor.
        DefaultTreeCellEditor treeEditor = new DefaultTreeCellEditor(mMenuTree, null, menuTreeCellEditor);
        mMenuTree.setCellEditor(treeEditor);
        mMenuTree.expandRow(0);
        mMenuTree.addMouseListener(this);
        mMenuTree.addTreeSelectionListener(this);
        // Single selection means getLastSelectedPathComponent is always the one node that every
        // handler in this dialog acts on.
        mMenuTree.setEditable(true);
        mMenuTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        // The Delete key removes the selected node through the same checks and confirmation as the
        // Delete button.
        mMenuTree.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent ke) {
                super.keyPressed(ke);
                // Key code 127 is the Delete key.
                if (ke.getKeyCode() == KeyEvent.VK_DELETE) {
                    deleteTreeNode();
                }
            }
        });
        menuLabel.setLabelFor(mMenuTree);
        int nAnchor = GridBagConstraints.FIRST_LINE_START;
        GridBagConstraints oGBC = new GridBagConstraints();
        oGBC.weightx = 1.0d;
        oGBC.weighty = 0.0d;
        oGBC.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(leftPane, menuLabel, oGBC, 0, 0, 1, 1, nAnchor, null);
        oGBC.fill = GridBagConstraints.BOTH;
        oGBC.weighty = 1.0d;
        DialogUtil.addUsingGBL(leftPane, scrollPane, oGBC, 0, 1, 1, 1, nAnchor, null);
        return leftPane;
    }

    /**
     * Apply To combo items come from a resource array whose indexes 0, 1 and 2 must stand for
     * DE_DOC, OUTPUT_DOC and SYNTAX_DOC, as actionPerformed and buildDefaultTreeModel assume.
     */
    private JPanel setupApplyToPanel() {
        JPanel rightPane = new JPanel();
        rightPane.setLayout(new GridBagLayout());

        JLabel applyLabel = DialogUtil.createLabel(this, "IDS_APPLY_TO_LABEL");

        // The action listener means every index change runs the target switch in actionPerformed.
        mApplyToCombo = new javax.swing.JComboBox(getResStringArray("IDS_APPLY_TO_COMBO_ITEMS"));
        mApplyToCombo.addActionListener(this);
        applyLabel.setLabelFor(mApplyToCombo);

        int nAnchor = GridBagConstraints.FIRST_LINE_START;
        GridBagConstraints oGBC = new GridBagConstraints();
        oGBC.weightx = 1.0d;
        oGBC.weighty = 0.0d;
        oGBC.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(rightPane, applyLabel, oGBC, 0, 0, 1, 1, nAnchor, null);
        DialogUtil.addUsingGBL(rightPane, mApplyToCombo, oGBC, 0, 1, 1, 1, nAnchor, null);

        return rightPane;
    }

    /**
     * Initial state with no node selected: only Insert Menu is usable, and the application radio
     * is preselected but disabled.
     */
    private void setDefaults() {
        mApplicationRadio.setEnabled(false);
        mApplicationRadio.setSelected(true);
        mSyntaxRadio.setEnabled(false);
        mScriptRadio.setEnabled(false);
        mScriptLanguageCombo.setEnabled(false);
        mScriptLanguageLabel.setEnabled(false);
        mDataTypeCombo.setEnabled(false);
        mSendDataTypeLabel.setEnabled(false);
        mFileNameLabel.setEnabled(false);
        mFileNameTextField.setEnabled(false);
        mBrowseButton.setEnabled(false);
        mInsertMenuButton.setEnabled(true);
        mInsertItemButton.setEnabled(false);
        mInsertSeparatorButton.setEnabled(false);
        mDeleteButton.setEnabled(false);
    }

    /**
     * Loads the opening frame's menus, then picks the matching Apply To index so that
     * actionPerformed builds and installs that tree; any exception is only printed and leaves the
     * tree as it was.
     */
    private void buildDefaultTreeModel() {
        try {
            mMenuTreeCache = new MenuCache(null);
            // Loads the menus of the frame that opened the dialog. Setting the Apply To index
            // fires actionPerformed, which builds and installs the matching tree model from this
            // cache.
            loadMenuCacheFromPreferences(mMenuTreeCache, ((SpssFrame) getParent()).getFrameId());
            // A parent of any other document type matches no case, so no Apply To index is set
            // here.
            switch (((SpssFrame) getParent()).docType()) {
                case DE_DOC:
                    mApplyToCombo.setSelectedIndex(0);
                    mLastMenu = 0;
                    break;
                case OUTPUT_DOC:
                    mApplyToCombo.setSelectedIndex(1);
                    mLastMenu = 1;
                    break;
                case SYNTAX_DOC:
                    mApplyToCombo.setSelectedIndex(2);
                    mLastMenu = 2;
                    break;
            }
            // Selecting row 0 runs valueChanged, which sets the right-hand controls for the first
            // top-level menu.
            mMenuTree.expandRow(0);
            mMenuTree.setSelectionRow(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts in the remembered "other files" directory and writes the directory back after an
     * approved choice; the default filter follows the selected launch-type radio.
     */
    private void showOpenDialog() {
        RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(), false);
        RefFileFilter filterScript = null;
        RefFileFilter filterApp = new RefFileFilter(getResString("IDS_APPLICATION_FILE"), getResString("IDS_APPLICATION_FILE_EXTENSION"));
        RefFileFilter filterSyntax = new RefFileFilter(getResString("IDS_SYNTAX_FILE"), getResString("IDS_SYNTAX_FILE_EXTENSION"));
        filterScript = getScriptFilter();
        fileChooser.addChoosableFileFilter(filterApp);
        fileChooser.addChoosableFileFilter(filterSyntax);
        // The all-files filter stays available, so any file can be picked whatever the launch
        // type.
        fileChooser.setAcceptAllFileFilterUsed(true);

        if (mApplicationRadio.isSelected()) {
            fileChooser.setFileFilter(filterApp);
        } else if (mSyntaxRadio.isSelected()) {
            fileChooser.setFileFilter(filterSyntax);
        } else if (filterScript != null && mScriptRadio.isSelected()) {
            fileChooser.setFileFilter(filterScript);
        }
        // Only APPROVE_OPTION changes anything; a cancelled chooser leaves the field, the radio
        // and the remembered directory as they were.
        int result = fileChooser.showOpenDialog(this);
        if (result == JFileChooser.APPROVE_OPTION) {
            FileLocationsUtil.setOtherFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
            String filer = fileChooser.getSelectedFilePath();
            // The chosen path is wrapped in quotes so paths with spaces stay one argument. The
            // file name listeners and validation strip the quotes again.
            filer = "\"" + filer + "\"";
            // For example, choosing a b.sps puts "a b.sps" with its quotes into the field, which
            // fires the document listener and stores the quoted name on the node and its tool.
            mFileNameTextField.setText(filer);
            // The radio button follows the filter the user picked, so choosing a syntax file under
            // the syntax filter switches the item to syntax.
            if (fileChooser.getFileFilter() == filterSyntax) {
                mSyntaxRadio.setSelected(true);
            } else if (fileChooser.getFileFilter() == filterApp) {
                mApplicationRadio.setSelected(true);
            } else if (fileChooser.getFileFilter() == filterScript) {
                mScriptRadio.setSelected(true);
            }
        }
    }

    
    /**
     * get a filter that covers all the file extensions for
     * the current language.
     * @return RefFileFilter 
     */
    private RefFileFilter getScriptFilter() {
        RefFileFilter filterScript = null;

        IScriptLanguageMgr scriptLangMgr = ScriptLanguageMgr.getInstance();
        if (scriptLangMgr.getAllLanguages().isEmpty()) {
            return null;
        }
        // The language is looked up by the name shown in the combo, which valueChanged sets from
        // the node's stored language.
        IScriptLanguage language = scriptLangMgr.getLanguageByName((String) mScriptLanguageCombo.getSelectedItem());
        Vector<String> filterForCurrentLanguage = language.getFileExtensions();
        StringBuilder sb = new StringBuilder();
        // The extensions are joined with ';': a language "L" with extensions x and y gives the
        // description "L (x;y)" and the list "x;y".
        if(filterForCurrentLanguage.size() !=0){
            Iterator<String> langFilters = language.getFileExtensions().iterator();
            sb.append(langFilters.next());
            while (langFilters.hasNext()) {
                String extension = langFilters.next();
                assert (extension != null && !extension.equals(""));
                sb.append(";");
                sb.append(extension);
            }
        }
        // A language with no extensions gives no script filter, and the chooser then falls back to
        // the application, syntax or all-files filters.
        if (sb.length() > 0) {//the language may have no extensions
            filterScript = new RefFileFilter(language.getLanguageName()+" ("+sb.toString()+")", sb.toString(), ";");
        }
        return filterScript;
    }

    /**
     * Turns mMenuTreeCache into a tree under a hidden "Root" node: one node per top-level menu
     * apart from Window, each filled recursively by buildSubMenuTree, then a closing end-of-menu
     * node.
     */
    private MenuTreeModel buildMenuTree() {
        MenuTreeNode rootNode = new MenuTreeNode("Root", null);
        MenuTreeModel menuTree = new MenuTreeModel(rootNode);
        // The cache's order becomes the tree's order, which loadMenuCacheFromPreferences already
        // sorted by stored position.
        for (int i = 0; i < mMenuTreeCache.getItemCount(); i++) {
            MenuItemCache item = mMenuTreeCache.getItem(i);
            // The Window menu is not shown in the tree. It is kept on the model so createMenuCache
            // can put it back when saving.
            if (!(item.getItemId().equals("Window"))) {
                String id = item.getItemId();
                MenuEditorUtil util = new MenuEditorUtil();
                util.setMenuId(id);
                MenuTreeNode menu;
                // Top-level ids containing ';' are user menus whose name, file, mnemonic, file
                // type and data type come from parsing the id; other ids are resource keys
                // translated through ResUtil.
                if (id.contains(";")) {
                    menu = new MenuTreeNode(util.getName(), util.getFileName(), true, id);
                    if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                        menu.setMnemonic(util.getMnemonic());
                    }
                    menu.setFileType(util.getFileType());
                    menu.setDataType(util.getDataType());
                } else {
                    // Mnemonics are skipped on Mac here and everywhere else in the tree build, so
                    // they stay at whatever MenuTreeNode sets by default.
                    menu = new MenuTreeNode(ResUtil.getString(util.getName()), id);
                    if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                        Integer accessKey = ResUtil.getAccessKey(util.getName());
                        if(accessKey!=null){
                            menu.setMnemonic(accessKey);
                        }
                    }
                }
                rootNode.add(menu);
                // The returned count is ignored at the top level, so an empty top-level menu is
                // still shown.
                buildSubMenuTree(item, menu);
            } else {
                menuTree.setWindowMenu(item);
            }
        }
        // Every level ends with an END_OF_MENU node. This lets items be inserted before it, which
        // appends them to the menu, and createMenuCache relies on it being the last root child.
        MenuTreeNode endOfMenuNode = new MenuTreeNode(String.format(ComponentState.getSPSSLocale(), getResString("IDS_MENU_EDITOR_END_OF_MENU"), ""), END_OF_MENU);
        rootNode.add(endOfMenuNode);
        return menuTree;
    }

    /**
     * Adds the entries of one cached menu under parent and returns how many non-separator children
     * it added; a plain item that is not a MenuCache returns 0 with no end marker, so it stays a
     * leaf. Example: a menu holding only separators returns 0 and, unless it is a recent-files
     * menu, is dropped by its caller.
     */
    private int buildSubMenuTree(MenuItemCache menuNode, MenuTreeNode parent) {
        boolean addMenu;
        boolean isMenu;
        int returnCount = 0;
        // Only a MenuCache gets an end-of-menu child, which is what later lets insertItem append
        // to it.
        if (menuNode instanceof MenuCache) {
            for (int i = 0; i < ((MenuCache) menuNode).getItemCount(); i++) {
                MenuItemCache item = menuNode.getItem(i);
                String id = item.getItemId();
                MenuEditorUtil util = new MenuEditorUtil();
                util.setMenuId(id);
                // Ids containing ';' belong to user-defined entries (tools, menus or
                // "separator;"). Ids without it are built-in resource keys.
                if (id.contains(";")) {
                    // User separators are kept even when adjacent to other separators; the
                    // skipping rule below applies only to built-in ones.
                    if (item.getItemId().equals("separator;")) {
                        parent.add(new MenuTreeNode("separator", "", true, "separator;"));
                    } else {
                        //is this a menu? .. or a user defined tool?
                        isMenu = false;
                        if (item instanceof MenuCache) {
                            isMenu = true;
                        } else {
                            //look the user tool up by the id without its trailing ';'
                            UserTool ut = ToolbarsUtil.getUserDefinedTool(id.substring(0, id.lastIndexOf(";")));
                            MenuTreeNode menu = null;
                            if (ut != null) {
                                menu = new MenuTreeNode(ut.getName(), ut.getFileName(), true, id);
                                if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                                    menu.setMnemonic(ut.getMnemonicKey());
                                }
                                menu.setFileType(ut.getLaunchType());
                                menu.setDataType(ut.getDataExportFormat());
                                menu.setScriptLangType(ut.getScriptLangType());
                                menu.setUserTool(ut);
                            } else {
                                menu = new MenuTreeNode(util.getName(), util.getFileName(), true, id);
                                if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                                    menu.setMnemonic(util.getMnemonic());
                                }
                                menu.setFileType(util.getFileType());
                                menu.setDataType(util.getDataType());
                            }
                            //now add the tool to the menu and increment the count
                            parent.add(menu);
                            returnCount++;
                        }
                        //now what is this? a menu?
                        if (isMenu) {
                            // User submenus take their label from the parsed id, while their
                            // mnemonic comes from a resource lookup on the whole id, with 0 when
                            // none exists.
                            MenuTreeNode menu = new MenuTreeNode(util.getName(), id);
                            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                                menu.setMnemonic(ResUtil.getAccessKey(id) == null ? 0 : ResUtil.getAccessKey(id).intValue());
                            }
                            int count = buildSubMenuTree(item, menu);
                            // A submenu is kept only if it produced at least one child, except the
                            // recent-files menus (file_MRUD, file_MRUF), which are always kept
                            // because they are filled at run time and start empty here.
                            if (count > 0 || (count == 0 && (id.equals("file_MRUD") || id.equals("file_MRUF")))) {
                                parent.add(menu);
                                returnCount++;
                            }
                        }
                    }
                } else {
                    if (item.getItemId().equals("separator")) {
                        if (parent.getChildCount() > 0) {
                            // A plain separator is skipped at the start of a menu and right after
                            // another separator, so the tree never shows two separators in a row
                            // or a leading one.
                            boolean lastIsSeparator = ((MenuTreeNode) parent.getChildAt(parent.getChildCount() - 1)).isSeparator();
                            if (!lastIsSeparator) {
                                parent.add(new MenuTreeNode(id, id));
                            }
                        }
                    } else {
                        isMenu = false;
                        addMenu = false;
                        if (item instanceof MenuCache) {
                            isMenu = true;
                            addMenu = true;
                        } else {
                            // Built-in leaf items appear only when licensed, present in the action
                            // catalog and marked to show in menus; the rest are left out of the
                            // tree and so are not written back on save.
                            if (FrameMenuBuildUtil.isValidLicense(id)) {
                                SpssAction oAction = ActionCatalog.getActionCatalog().getSpssAction(id);
                                if (oAction != null && oAction.showMenu()) {
                                    isMenu = true;
                                }
                            }
                        }

                        if (isMenu) {
                            MenuTreeNode menu = new MenuTreeNode(ResUtil.getString(id), id);
                            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                                menu.setMnemonic(ResUtil.getAccessKey(id) == null ? 0 : ResUtil.getAccessKey(id).intValue());
                            }
                            int count = buildSubMenuTree(item, menu);
                            // A node that is not a MenuCache reaches here only as a licensed
                            // action with showMenu, so addMenu is false and it is always added. A
                            // MenuCache is added only when it has children or is one of the
                            // recent-files menus.
                            if (!addMenu || (count > 0 || (count == 0 && (id.equals("file_MRUD") || id.equals("file_MRUF"))))) {
                                parent.add(menu);
                                returnCount++;
                            }
                        }
                    }
                }
            }
            // The marker's title embeds the parent's display name, which stopCellEditing updates
            // when the menu is renamed.
            String endOfMenu = String.format(ComponentState.getSPSSLocale(), getResString("IDS_MENU_EDITOR_END_OF_MENU"), parent.getDisplayName());
            MenuTreeNode endOfMenuNode = new MenuTreeNode(endOfMenu, END_OF_MENU);
            parent.add(endOfMenuNode);
        }
        return returnCount;
    }

    /**
     * Walks the whole tree in preorder and stops at the first problem: it selects the node, shows
     * a warning and returns false.
     */
    private boolean isTreeValid() {
        DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) mMenuTree.getModel().getRoot();
        // Before any model is installed, the tree's default model has no MenuTreeNode root, so
        // there is nothing to validate.
        if (!(rootNode instanceof MenuTreeNode)) {
            return true;
        }
        // Preorder means a problem in an earlier menu is reported before one in a later menu.
        Enumeration nodes = rootNode.preorderEnumeration();
        while (nodes.hasMoreElements()) {
            MenuTreeNode node = (MenuTreeNode) nodes.nextElement();
            if (node.isUserNode() && !node.isSeparator()) {
                // Only user leaf items must name a file. Syntax and script files must also exist
                // on disk, and quotes added by the browse dialog are stripped before the check.
                if (node.isLeaf()) {
                    if (node.getFileName() == null || node.getFileName().equals("")) {
                        TreePath treePath = new TreePath(node.getPath());
                        mMenuTree.setSelectionPath(treePath);
                        mMenuTree.scrollPathToVisible(treePath);
                        mFileNameTextField.requestFocus();
                        showMessage(formatInValidFileMessage(node.getMenuName()));
                        return false;
                    } else if (node.isSyntaxType() || node.isScriptType()) {
                        // Only syntax and script files are checked on disk; application entries
                        // need only a non-empty name.
                        File syntaxFile = new File(node.getFileName().replaceAll("\"", ""));
                        if (!syntaxFile.exists()) {
                            mMenuTree.setSelectionPath(new TreePath(node.getPath()));
                            mFileNameTextField.requestFocus();
                            showMessage(getResString("ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE"));
                            return false;
                        }
                    }
                }
            }
            // Menu titles must not contain the '>' character.
            if (!validateMenuPath(node.getDisplayName())) {
                showMessage(getResString("ERR_BAD_MENU_TITLE"));
                mMenuTree.requestFocus();
                TreePath treePath = new TreePath(node.getPath());
                mMenuTree.scrollPathToVisible(treePath);
                mMenuTree.setSelectionPath(treePath);
                return false;
            }
        }
        return true;
    }

    /**
     * This method determines if an accelerator key entered for a user generated
     * menu item is already active for an existing item.
     *
     * @param currentNode
     * @return true if found else false
     */
    private boolean isAcceleratorDuplicate(MenuTreeNode currentNode) {
        boolean retVal = false;
        // A mnemonic of 0 is never checked. A match against any sibling, built-in ones included,
        // shows the warning here, and the caller then clears the mnemonic.
        if (currentNode.getMenuType().equals("User") && currentNode.getMnemonic() != 0) {
            MenuTreeNode parentNode = (MenuTreeNode) currentNode.getParent();
            for (int i = 0; i < parentNode.getChildCount(); i++) {
                MenuTreeNode childNode = (MenuTreeNode) parentNode.getChildAt(i);
                if (!currentNode.equals(childNode) && currentNode.getMnemonic() == childNode.getMnemonic()) {
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE"),
                            getResString("IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE"));
                    retVal = true;
                    break;
                }
            }
        }
        return retVal;
    }

    /**
     * Saves tools first, then rebuilds a MenuCache for each model that was built and hands it to a
     * frame of that type; any exception is only printed, and the caller disposes the dialog either
     * way.
     */
    private void saveMenuToPreferences() {
        MenuCache newCache;
        try {
             // Tools are saved before any menu is converted, so new tools already hold their
             // action ids when their menus are written.
             saveUserTools();
            // frameToSave is shared by the three blocks and reset at the start of each, so every
            // block looks up a frame of its own type.
            SpssFrame frameToSave = null;
            SpssFrame[] frames = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
            if (mDataFrameModel != null) {
                newCache = createMenuCache(mDataFrameModel);
                for (int i = 0; i < frames.length; i++) {
                    SpssFrame frame = frames[i];
                    if (frame.docType() == DocType.DE_DOC) {
                        frameToSave = frame;
                    }
                }
                // Frames created only to load a menu are in mFrames. They are used here when no
                // open document of that type exists, and closed at the end.
                if (frameToSave == null && mFrames != null) {
                    for (SpssFrame frame : mFrames) {
                        if (frame.docType() == DocType.DE_DOC) {
                            frameToSave = frame;
                        }
                    }
                }
                // The frame found for the type receives the rebuilt cache; if neither an open
                // document nor a hidden frame of that type exists, frameToSave is null here and
                // the catch below reports it.
                frameToSave.setMenuTreeCache(newCache);
            }
            if (mSyntaxFrameModel != null) {
                frameToSave = null;
                newCache = createMenuCache(mSyntaxFrameModel);
                for (int i = 0; i < frames.length; i++) {
                    SpssFrame frame = frames[i];
                    if (frame.docType() == DocType.SYNTAX_DOC) {
                        frameToSave = frame;
                    }
                }
                if (frameToSave == null && mFrames != null) {
                    for (SpssFrame frame : mFrames) {
                        if (frame.docType() == DocType.SYNTAX_DOC) {
                            frameToSave = frame;
                        }
                    }
                }
                frameToSave.setMenuTreeCache(newCache);
            }
            if (mViewerFrameModel != null) {
                frameToSave = null;
                newCache = createMenuCache(mViewerFrameModel);
                for (int i = 0; i < frames.length; i++) {
                    SpssFrame frame = frames[i];
                    if (frame.docType() == DocType.OUTPUT_DOC) {
                        frameToSave = frame;
                    }
                }
                if (frameToSave == null && mFrames != null) {
                    for (SpssFrame frame : mFrames) {
                        if (frame.docType() == DocType.OUTPUT_DOC) {
                            frameToSave = frame;
                        }
                    }
                }
                frameToSave.setMenuTreeCache(newCache);
            }
            // Toolbars reload only when some tool was added, changed or deleted.
            if(mDeletedUserTools.size() >0 || mUpdatedNewUserTools.size()>0){
                refreshToolbarPanel();
            }
            //Remove the frames that were created only to load their menus.
            if (mFrames != null) {
                for (SpssFrame frame : mFrames) {
                    SpssFrameMgr.getSpssFrameMgr().removeDocument(frame);
                }
            }
        } catch (Exception e) {
            // A failure leaves later steps undone, including hidden frame removal when the failure
            // comes before it.
            e.printStackTrace();
        }
    }

    /**
     * Loads the toolbar list from preferences once and gives that same list to every open frame
     * before each one refreshes.
     */
    private void refreshToolbarPanel() {
        SpssFrame[] frames = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
        //after everything's flushed simply reload the toolbars from preferences
        List toolbarsFromPrefs = ToolbarsUtil.loadToolBarsFromPrefs();
        for (SpssFrame frame : frames) {
            frame.setToolbarPrefCache(toolbarsFromPrefs);
            frame.refreshToolbar();
        }
    }

    /**
     * Persists tool changes: deletions first, then action ids for new tools, then every updated
     * tool together with the advanced suffix counter.
     */
    private void saveUserTools() {
        //Iterate through the modified tool set and save them
        //Call Toolbars util to persist them.
        //Deleted tools are dropped from the modified set before saving.
        mUpdatedNewUserTools.removeAll(mDeletedUserTools);
        // Deletion runs before saving, so a tool that was edited and then deleted is never written
        // back.
        ToolbarsUtil.deleteUserTools(mDeletedUserTools);
        // New tools get ids of the form name-suffix, with the suffix counting up from the stored
        // maximum. For example, "MyTool" with suffix 7 becomes "MyTool-7", and the next new tool
        // gets 8. The advanced suffix is saved with the tools.
        long maxSuffix = ToolbarsUtil.getUserToolNodeSuffx();
        for (UserTool newTool : mUpdatedNewUserTools) {
            String actionID = newTool.getActionId();
            if (actionID == null || actionID.length() == 0) {
                //This is a new tool, so assign an actionId
                actionID = newTool.getName() + "-" + maxSuffix++;
                newTool.setActionId(actionID);
            }
        }
        //this will save all the tools
        ToolbarsUtil.saveUserDefinedToolsMapMenuEditorToPrefs(this.mUpdatedNewUserTools, maxSuffix);
    }

    //clones the DefaultTreeModel into a MenuCache object tree for preferences storage.
    private MenuCache createMenuCache(MenuTreeModel treeModel) {
        // Walks the root's children in tree order and inserts the saved Window menu as the
        // second-to-last step; a model without a Window menu passes null to insertAfter.
        MenuCache menuCache = new MenuCache(null);
        MenuTreeNode root = (MenuTreeNode) treeModel.getRoot();
        for (int i = 0; i < root.getChildCount(); i++) {
            MenuTreeNode child = (MenuTreeNode) root.getChildAt(i);
            // Each top-level node is converted recursively into menuCache, skipping end-of-menu
            // markers.
            loadMenuPreferencesToCache(menuCache, child);
            // The last root child is always the end-of-menu marker added by buildMenuTree, so at i
            // == count - 2 the last real menu has just been written; the saved Window menu goes in
            // after the item at i - 1. With 5 root children (4 menus plus the marker), i == 3
            // inserts it after cache item 2. This index math assumes every root child added
            // exactly one cache entry.
            if (i == root.getChildCount() - 2) {
                menuCache.insertAfter(treeModel.getWindowMenu(), menuCache.getItem(i - 1).getItemId());
            }
        }
        return menuCache;
    }

    /**
     * Writes one tree node into menuCache: leaves become items or separators, and any node with
     * children, or a recent-files menu, becomes a menu whose children are written recursively. A
     * new user menu holding only its end marker is not a leaf, so it is saved as an empty menu.
     */
    private void loadMenuPreferencesToCache(MenuItemCache menuCache, MenuTreeNode treeNode) {
        String menuItem = treeNode.getMenuItem();
        // The recent-files menus are saved as menus even when empty, so they survive a save with
        // no children. End-of-menu markers are never saved.
        if (treeNode.isLeaf() && !menuItem.equals("file_MRUD") && !menuItem.equals("file_MRUF")) {
            if (treeNode.isSeparator()) {
                // Separators that end up adjacent after editing collapse to one when saved,
                // because only a separator whose previous sibling is not a separator is written.
                if (treeNode.getPreviousSibling() == null || !((MenuTreeNode) treeNode.getPreviousSibling()).isSeparator()) {
                    FrameMenuBuildUtil.loadAPrefToCache(menuCache, treeNode.getMenuItem(), FrameMenuBuildUtil.ItemType.SEPARATOR);
                }
            } else if (!(treeNode.getMenuItem().equalsIgnoreCase(END_OF_MENU))) {
                FrameMenuBuildUtil.loadAPrefToCache(menuCache, treeNode.getMenuItem(), FrameMenuBuildUtil.ItemType.MENUITEM);
            }

        } else {
            // A null result means the menu entry was not created, and its whole subtree is then
            // skipped.
            MenuItemCache tempCache = FrameMenuBuildUtil.loadAPrefToCache(menuCache, menuItem, FrameMenuBuildUtil.ItemType.MENU);
            if (tempCache == null) {
                return;
            }
            // The children are gathered into a list first and then written one by one in tree
            // order.
            ArrayList<MenuTreeNode> childList = new ArrayList<MenuTreeNode>();
            Enumeration children = treeNode.children();
            while (children.hasMoreElements()) {
                MenuTreeNode child = (MenuTreeNode) children.nextElement();
                childList.add(child);
            }

            for (MenuTreeNode child : childList) {
                loadMenuPreferencesToCache(tempCache, child);
            }
        }
    }

    /**
     * A node with children uses the menu wording, and any other node uses the item wording; both
     * formats take the menu name.
     */
    private String formatDeleteDialogMessage(String menuName, boolean hasChildren) {
        String message;
        if (hasChildren) {
            message = String.format(ComponentState.getSPSSLocale(), getResString("ERR_DELETE_MENU_MESSAGE_FORMAT"), menuName);
        } else {
            message = String.format(ComponentState.getSPSSLocale(), getResString("ERR_DELETE_MENUITEM_MESSAGE_FORMAT"), menuName);
        }
        return message;
    }

    /**
     * Formats the missing-file warning with the item's menu name for isTreeValid.
     */
    private String formatInValidFileMessage(String menuName) {
        String message = String.format(ComponentState.getSPSSLocale(), getResString("ERR_NO_FILENAME_SPECIFIED_MESSAGE"), menuName);
        return message;
    }

    /**
     * Asks the user to confirm deleting treeNode, with the wording chosen by whether it has
     * children; a new menu always has its end marker, so it counts as having children.
     */
    private boolean showDeletePopUp(MenuTreeNode treeNode) {
        String message;
        if (treeNode.getChildCount() >= 1) {
            message = formatDeleteDialogMessage(treeNode.getMenuName(), true);
        } else {
            message = formatDeleteDialogMessage(treeNode.getMenuName(), false);
        }
        int result = SpssAlertOptionPane.showConfirmDialog(this, message, VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION);

        // Option index 1 is taken as confirmation. It depends on how SpssAlertOptionPane orders
        // its YES/NO results.
        return result == SpssAlertOptionPane.YES_OPTION;
    }

    /**
     * Every warning uses the application version string as its title.
     */
    private void showMessage(String message) {
        SpssAlertOptionPane.showWarningMessageDialog(this, message, VersionInfo.getAppVersionString());
    }

    /**
     * Builds a new user menu named uniquely among currentNode's siblings, for example "New Menu_1"
     * when "New Menu" is taken, with the base name taken from the resource.
     */
    private MenuTreeNode getNodeForMenu(MenuTreeNode currentNode) {
        MenuTreeNode parent = (MenuTreeNode) currentNode.getParent();
        // Uniqueness is checked against the parent of the selected node, which is where insertMenu
        // places the result.
        String newName = getUniqueName(getResString(NEW_MENU), parent);
        MenuTreeNode menu = new MenuTreeNode(newName, "", true, "");
        // A new menu gets its own end-of-menu child at once, so items can be inserted into it and
        // stopCellEditing can retitle the last child after a rename.
        final MenuTreeNode endNode = new MenuTreeNode(String.format(ComponentState.getSPSSLocale(), getResString("IDS_MENU_EDITOR_END_OF_MENU"), menu.getDisplayName()), END_OF_MENU);
        menu.add(endNode);
        return menu;
    }

    /**
     * Reads the frame id passed in under "doc_types/<id>/menus" in the UI user preferences, for
     * example "doc_types/X/menus" for id X, and fills menuCache in stored position order.
     */
    private void loadMenuCacheFromPreferences(MenuItemCache menuCache, String doc_type) throws BackingStoreException {
        String basePrefKey = "doc_types" + "/" + doc_type;
        String menuNode = basePrefKey + "/" + "menus";
        Preferences itemPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(menuNode);
        String[] names = itemPrefs.childrenNames();
        // Preference child names are sorted by their stored position so menu items load in display
        // order. Loading happens only into an empty cache.
        Arrays.sort(names, 0, names.length, MenuItemPosComparator.ASCENDING);
        // A cache that already holds items is left untouched, so a second load cannot duplicate
        // entries.
        if (menuCache.getItemCount() == 0) {
            for (String item : names) {
                FrameMenuBuildUtil.loadMenuPreferencesToCache(menuCache, itemPrefs, item);
            }
        }
    }

    /**
     * Runs every popup entry: while a cell is edited the action goes to the editor's text, and
     * otherwise it goes to the selected tree node.
     */
    class PopupMenuListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            // A cut in tree mode needs a selection, which initPopup guarantees by selecting the
            // clicked row before showing the menu.
            if (ae.getSource() == mCutItem) {
                if (mMenuTree.isEditing()) {
                    mEditor.cut();
                } else {
                    // A cut puts the node on the clipboard before deleting it. If the user
                    // declines the delete, the node stays in both places.
                    setClipboard((MenuTreeNode) mMenuTree.getLastSelectedPathComponent());
                    deleteTreeNode();
                }
            }
            if (ae.getSource() == mCopyItem) {
                if (mMenuTree.isEditing()) {
                    mEditor.copy();
                } else {
                    setClipboard((MenuTreeNode) mMenuTree.getLastSelectedPathComponent());
                }
            }
            // Rename repeats the start-editing steps of insertItem on the existing node, so
            // stopCellEditing applies the same duplicate-name and accelerator checks.
            if (ae.getSource() == mRenameItem) {
                String selected = mEditor.getSelectedText();
                mCutItem.setEnabled(selected != null);
                mCopyItem.setEnabled(selected != null);
                mDeleteItem.setEnabled(selected != null);
                mSelectAllItem.setEnabled(selected == null);
                mMenuTree.requestFocus();
                TreePath treePath = mMenuTree.getSelectionPath();
                MenuTreeNode lastSelected = (MenuTreeNode) mMenuTree.getLastSelectedPathComponent();
                mMenuTree.setSelectionPath(treePath);
                mMenuTree.startEditingAtPath(treePath);
                mEditor.setMenuTreeNode(lastSelected);
                mEditor.setText(lastSelected.getDisplayName());
                mEditor.requestFocus();
                mEditor.selectAll();
            }
            if (ae.getSource() == mDeleteItem) {
                if (mMenuTree.isEditing()) {
                    // In edit mode Delete clears the whole text, not just the selected part.
                    mEditor.setText("");
                } else {
                    deleteTreeNode();
                }
            }
            // Tree-mode paste inserts the clipboard node just before the selected node, in the
            // same parent.
            if (ae.getSource() == mPasteItem) {
                if (mMenuTree.isEditing()) {
                    mEditor.paste();
                } else {
                    MenuTreeNode currentNode = (MenuTreeNode) mMenuTree.getLastSelectedPathComponent();
                    int nIndex = currentNode.getParent().getIndex(currentNode);
                    // The node comes from the system clipboard as the same object that was put
                    // there, so pasting it twice inserts one instance.
                    MenuTreeNode toPaste = getClipboard();
                    // A pasted item is renamed with a numeric suffix if its name clashes with a
                    // sibling. Separators are exempt because duplicates are allowed for them.
                    if (!(toPaste.isSeparator())) {
                        String newName = getUniqueName(toPaste.getMenuName(), (MenuTreeNode) currentNode.getParent());
                        if (!newName.equals(toPaste.getMenuName())) {
                            // The rename changes the clipboard node itself, so the new name also
                            // applies to any later paste of the same object.
                            toPaste.setMenuName(newName);
                        }
                    }
                    ((DefaultTreeModel) mMenuTree.getModel()).insertNodeInto(toPaste, (MutableTreeNode) currentNode.getParent(), nIndex);
                    mMenuTree.setSelectionPath(new TreePath(toPaste.getPath()));
                }
            }
            if (ae.getSource() == mSelectAllItem) {
                mEditor.selectAll();
            }
            // Undo affects only the editor's text, never tree structure changes.
            if (ae.getSource() == mUndoItem) {
                mUndoManager.undo();
            }
        }
    }

    /**
     * Adapts the shared TextEditor to JTree's editor interface; currentEditor is set in
     * getTreeCellEditorComponent, so the delegating methods expect editing to have started first.
     */
    class MenuTreeCellEditor implements TreeCellEditor {

        TextEditor leafEditor;
        /**
         * Always points at leafEditor once editing has started; it stays null before the first
         * edit.
         */
        CellEditor currentEditor;

        public MenuTreeCellEditor(TextEditor editor) {
            leafEditor = editor;
        }

        @Override
        public java.awt.Component getTreeCellEditorComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row) {
            // The cell's own value is ignored, so the editor shows whatever name insertItem,
            // insertMenu or Rename last put into it.
            currentEditor = leafEditor;
            // The editor keeps the text that the insert and rename actions put in it, not the cell
            // value. Re-setting it applies bidi preparation again.
            leafEditor.setText(leafEditor.getText());
            leafEditor.selectAll();
            return (java.awt.Component) currentEditor;
        }

        @Override
        public Object getCellEditorValue() {
            return currentEditor.getCellEditorValue();
        }

        @Override
        public boolean isCellEditable(java.util.EventObject event) {
            // Always true; whether a path is editable is decided by the tree's isPathEditable
            // override.
            return true;
        }

        @Override
        public boolean shouldSelectCell(java.util.EventObject event) {
            return currentEditor.shouldSelectCell(event);
        }

        @Override
        public boolean stopCellEditing() {
            // Delegates the commit to TextEditor, whose duplicate-name check can return false and
            // keep editing open.
            return currentEditor.stopCellEditing();
        }

        @Override
        public void cancelCellEditing() {
            currentEditor.cancelCellEditing();
        }

        @Override
        public void addCellEditorListener(CellEditorListener cellEditorListener) {
            // Listeners go straight to the text editor, so its fireEditingStopped reaches the
            // DefaultTreeCellEditor that wraps this editor.
            leafEditor.addCellEditorListener(cellEditorListener);
        }

        @Override
        public void removeCellEditorListener(CellEditorListener cellEditorListener) {
            leafEditor.removeCellEditorListener(cellEditorListener);
        }
    }

    /**
     * Text field used as the cell editor; it commits on Enter or focus loss and keeps
     * bidirectional marks out of the names it returns.
     */
    class TextEditor extends JTextField implements CellEditor {

        /**
         * The node being renamed; it must be set before editing ends, because stopCellEditing and
         * cancelCellEditing read it without a null check.
         */
        MenuTreeNode node;
        Vector<CellEditorListener> listeners = new Vector<CellEditorListener>();

        public void setMenuTreeNode(MenuTreeNode node) {
            this.node = node;
        }

        public TextEditor(int columns) {
            this("", columns);
        }

        public TextEditor(String text, int columns) {
            super(text, columns);
            // In right-to-left or left-to-right mode (BTD 1 means RTL), the document run direction
            // is set, and get and set strip or add direction marks, so stored names never carry
            // those marks.
            if (ComponentState.isBtdRtlOrLtr() && getDocument()!=null) {
                if (ComponentState.getBTD() == 1) {
                    getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
                } else {
                    getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
                }
            }

            // Enter commits the edit and notifies listeners only when stopCellEditing accepts the
            // name.
            addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    if (stopCellEditing()) {
                        fireEditingStopped();
                    }
                }
            });
            // Focus loss commits too, so clicking elsewhere in the dialog runs the same name
            // checks.
            addFocusListener(new java.awt.event.FocusAdapter() {
                @Override
                public void focusLost(java.awt.event.FocusEvent evt) {
                    if (stopCellEditing()) {
                        fireEditingStopped();
                    }
                }
            });


        }

        /**
         * Direction marks are added only in bidirectional mode and only for non-empty text.
         */
        public void setText(String string) {
            if (ComponentState.isBtdRtlOrLtr() && string != null && string.length() > 0) {
                String finalString = ComponentState.prepareStringForBidiRendering(string);
                super.setText(finalString);
            } else {
                super.setText(string);
            }
        }

        /**
         * Removing the marks means names read back and compared by findDuplicateNode carry no
         * direction characters.
         */
        public String getText() {
            String text = super.getText();
            if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0) {
                String finalString = ComponentState.removeBidiDirectionMarks(text);
                return finalString;
            } else {
                return text;
            }
        }

        public void setToolTipText(String string) {
            if (ComponentState.isBtdRtlOrLtr() && string != null && string.length() > 0) {
                String finalString = ComponentState.prepareStringForBidiRendering(string);
                super.setToolTipText(finalString);
            } else {
                super.setToolTipText(string);
            }
        }

        /**
         * Example: renaming "A" to "B" while a sibling is already named "B" shows the conflict
         * message and returns false, while keeping the name "A" matches the node itself and is
         * accepted.
         */
        public boolean stopCellEditing() {
            String value = getCellEditorValue().toString();
            // A rename is accepted when no sibling has the name, or when the only match is the
            // node itself. Otherwise editing stays open and the conflict message is shown.
            MenuTreeNode match = findDuplicateNode(value, (MenuTreeNode) node.getParent());
            if (match == null || match == node) {
                // Stores the new display name on the node, and the tree renderer shows it.
                node.setDisplayName(getCellEditorValue().toString());
                // a duplicate accelerator is cleared
                if (isAcceleratorDuplicate(node)) {
                    // Returning true here accepts the new name with the mnemonic cleared.
                    node.setMnemonic(KeyEvent.VK_UNDEFINED);
                    return true;
                } else {
                    // insert item is only enabled below the top-level menus
                    MenuTreeNode currentNode = (MenuTreeNode) mMenuTree.getLastSelectedPathComponent();
                    // Recomputed because the insert buttons can go stale while editing; Insert
                    // Item is usable only below the top level.
                    mInsertItemButton.setEnabled(currentNode.getLevel() > 1);
                }
            } else {
                showMessage(getResString("ERR_NAME_CONFLICT_MESSAGE"));
                return false;
            }
            // The last child of a menu is its end-of-menu marker, so it is retitled to carry the
            // menu's new name.
            if (node.getChildCount() > 0) {
                ((MenuTreeNode) node.getLastChild()).setDisplayName(String.format(ComponentState.getSPSSLocale(), MenuEditor.this.getResString("IDS_MENU_EDITOR_END_OF_MENU"), node.getDisplayName()));
            }
            return true;
        }

        /**
         * Cancelling puts the node's stored name back in the field and leaves the node unchanged.
         */
        public void cancelCellEditing() {
            setText(node.getMenuName());
        }

        /**
         * Returns the field text with direction marks removed.
         */
        public Object getCellEditorValue() {
            return getText();
        }

        public boolean isCellEditable(EventObject event) {
            return true;
        }

        public boolean shouldSelectCell(EventObject event) {
            return true;
        }

        public void addCellEditorListener(CellEditorListener listener) {
            listeners.addElement(listener);
        }

        public void removeCellEditorListener(CellEditorListener listener) {
            listeners.removeElement(listener);
        }

        protected void fireEditingStopped() {
            if (listeners.size() > 0) {
                ChangeEvent evt = new ChangeEvent(this);
                // Listeners are notified in reverse order of registration, as Swing's own event
                // lists do.
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    listeners.elementAt(i).editingStopped(evt);
                }
            }
        }
    }

    /**
     * Merges runs of single-character typing into one undoable step, so Undo removes a whole typed
     * word instead of one letter.
     */
    class MenuTreeEditorUndoManager extends UndoManager {

        private static final int OTHER = 0;
        private static final int SINGLEADD = 1;
        private static final int SINGLEDELETE = 2;
        /**
         * Document of the previous edit; a change of document always starts a new step.
         */
        private Document lastDocument = null;
        private int lastTextOffset = 0;
        /**
         * Type of the previous edit; OTHER never merges with anything.
         */
        private int lastEditType = OTHER;

        public boolean addEdit(UndoableEdit anEdit) {
            // The cast holds because every edit this manager stores is wrapped in an
            // ExpandableEdit below.
            ExpandableEdit lastEdit = (ExpandableEdit) lastEdit();
            if (anEdit instanceof AbstractDocument.DefaultDocumentEvent) {
                AbstractDocument.DefaultDocumentEvent event =
                        (AbstractDocument.DefaultDocumentEvent) anEdit;
                // Typing merges into one undo step only while the same document stays in use and
                // the run continues. An insert must advance the offset by exactly 1. A delete must
                // move by -1 (backspace) or 0 (forward delete). For example, inserts at offsets 3,
                // 4 and 5 undo together.
                boolean changedDocument = (lastDocument != event.getDocument());
                lastDocument = event.getDocument();

                int currentTextOffset = event.getOffset();
                // Example for deletes: backspacing from offset 5 gives offsets 4, 3 and 2, with
                // each delta -1, so all three merge; forward deletes stay at one offset with delta
                // 0.
                int offsetDelta = currentTextOffset - lastTextOffset;
                int currentLength = event.getLength();
                int currentEditType = OTHER;
                // Edits longer than one character, such as a paste or selecting and replacing, are
                // OTHER and always start a new undo step.
                if (currentLength == 1) { // single character
                    if (event.getType() == DocumentEvent.EventType.INSERT) {
                        currentEditType = SINGLEADD;
                    }
                    if (event.getType() == DocumentEvent.EventType.REMOVE) {
                        currentEditType = SINGLEDELETE;
                    }
                }

                boolean expand = false;
                // Merging needs the same document, a single-character type that matches the
                // previous edit, and the expected offset step.
                if (!changedDocument && lastEditType != OTHER &&
                        lastEditType == currentEditType) {
                    if (currentEditType == SINGLEADD && offsetDelta == 1) {
                        expand = true;
                    }
                    if (currentEditType == SINGLEDELETE &&
                            (offsetDelta == -1 || offsetDelta == 0)) {
                        expand = true;
                    }
                }
                lastTextOffset = currentTextOffset;
                lastEditType = currentEditType;
                if (expand) {
                    lastEdit.addEdit(anEdit);
                    return true;
                }
            } else {
                // Edits that are not document events reset the tracked document, so the next
                // typing starts a new step.
                lastDocument = null;
            }

            // Sealing the previous group stops later edits from being added to it, so each break
            // in a run ends an undo step.
            if (lastEdit != null) {
                lastEdit.setFull(true);
            }

            ExpandableEdit newEdit = new ExpandableEdit();
            newEdit.addEdit(anEdit);
            // Each new step is wrapped in its own ExpandableEdit, which is what makes the cast of
            // lastEdit hold.
            return super.addEdit(newEdit);
        }
    }

    /**
     * A CompoundEdit that takes more edits until setFull seals it, letting the undo manager grow
     * the newest step while typing continues.
     */
    class ExpandableEdit extends CompoundEdit {

        /**
         * True once sealed; after that addEdit refuses every edit.
         */
        private boolean done = false;

        public void setFull(boolean done) {
            this.done = done;
        }

        public boolean isFull() {
            return done;
        }

        /**
         * The group reports itself as never in progress, so UndoManager can undo it straight away
         * without calling end().
         */
        public boolean isInProgress() {
            return false;
        }

        /**
         * Refusing after sealing keeps a finished step closed even if the caller tries to add to
         * it.
         */
        public boolean addEdit(UndoableEdit edit) {
            if (isFull()) {
                return false;
            } else {
                return super.addEdit(edit);
            }
        }

        /**
         * Same behavior as CompoundEdit.lastEdit, declared public here.
         */
        public UndoableEdit lastEdit() {
            UndoableEdit lastEdit = super.lastEdit();
            return lastEdit;
        }
    }

    /**
     * Draws each node's name without direction marks, shows plain separators as "---", uses bold
     * for user entries and gives every row the disabled icon.
     */
    class MenuTreeCellRenderer extends DefaultTreeCellRenderer {

        JLabel mLabel;
        String mValue = "";

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {

            // The default renderer handles selection and focus colors; only the text, font and
            // icon are changed afterwards.
            mLabel = (JLabel) super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
            MenuTreeNode node = (MenuTreeNode) value;
            mValue = node.getDisplayName();
            if (ComponentState.isBtdRtlOrLtr() && mValue != null && mValue.length() > 0) {
                mValue = ComponentState.removeBidiDirectionMarks(mValue);
            }
            // The text "separator" with no UserTool marks a plain separator and is drawn as "---".
            // A user tool that happens to be named "separator" is shown by name.
            if (mValue != null && (mValue.equals("separator")) && (node.getUserTool() == null)) {
                mLabel.setText("---");
            } else if (ComponentState.isBtdRtlOrLtr() && mValue != null && mValue.length() > 0) {
                String finalString = ComponentState.prepareStringForBidiRendering(mValue);
                mLabel.setText(finalString);
            } else {
                mLabel.setText(mValue);
            }
            // User-created entries are shown in bold so they stand out from built-in ones.
            if (node.getMenuType().equals("User")) {
                mLabel.setFont(mLabel.getFont().deriveFont(Font.BOLD));
            } else {
                mLabel.setFont(mLabel.getFont().deriveFont(Font.PLAIN));
            }
            // Every row uses the renderer's disabled icon, so folders and leaves look the same.
            mLabel.setIcon(getDisabledIcon());
            return mLabel;
        }
    }

    /**
     * Carries one MenuTreeNode through the system clipboard under a single class-based flavor.
     */
    static class TreeNodeTransfer implements Transferable {

        protected static DataFlavor treeNodeFlavor;
        /**
         * The very node that was cut or copied, handed back unchanged by getTransferData.
         */
        MenuTreeNode node;

        static {
            // The flavor carries the MenuTreeNode object itself, so copy and paste work only
            // inside this JVM.
            treeNodeFlavor = new DataFlavor(MenuTreeNode.class, "Java Tree Node Flavor");
        }

        public TreeNodeTransfer(MenuTreeNode node) {
            this.node = node;
        }

        public DataFlavor[] getTransferDataFlavors() {
            return new DataFlavor[]{
                        treeNodeFlavor
                    };
        }

        /**
         * Only the node flavor is supported, so text-only pastes into the tree find nothing.
         */
        public boolean isDataFlavorSupported(DataFlavor flavor) {
            if (treeNodeFlavor.equals(flavor)) {
                return true;
            }
            return false;
        }

        /**
         * Asking for any other flavor throws UnsupportedFlavorException, which getClipboard turns
         * into null.
         */
        public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
            if (!treeNodeFlavor.equals(flavor)) {
                throw new UnsupportedFlavorException(flavor);
            }
            return node;
        }
    }

    /**
     * A tree model that also keeps the Window menu cache, which the tree does not show;
     * createMenuCache puts it back among the top-level menus when saving.
     */
    class MenuTreeModel extends DefaultTreeModel {

        /**
         * Set by buildMenuTree when it reaches the "Window" item, and null if the cache has none.
         */
        com.qualara.java_client.ui.doc_types.doc_util.MenuItemCache mWindowMenu;

        public MenuTreeModel(MenuTreeNode treenode) {
            super(treenode);
        }

        public void setWindowMenu(MenuItemCache item) {
            mWindowMenu = item;
        }

        public MenuItemCache getWindowMenu() {
            return mWindowMenu;
        }
    }

    /**
     * Help button action: shows the localized Help label, stores an F1 accelerator value and opens
     * the dialog's help topic.
     */
    class HelpAction extends AbstractAction {

        HelpAction() {
            this.putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
            // The stored value is the key code alone, not a KeyStroke.
            this.putValue(AbstractAction.ACCELERATOR_KEY, KeyEvent.VK_F1);
        }

        public void actionPerformed(ActionEvent e) {
            doHelp();
        }
    }

    /**
     * Cancel action: closes the dialog without saving menus, tools, size or location.
     */
    class CancelAction extends AbstractAction {

        CancelAction() {
            this.putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        public void actionPerformed(java.awt.event.ActionEvent e) {
            // Hidden frames in mFrames are removed only by a successful OK, not here.
            dispose();
        }
    }
}
