/*
 * Builds the shared body of a find and replace tab. It lays out a grid with an optional upper
 * panel, an options button, a lower panel supplied by the subclass and a stretching filler. Its
 * combo boxes give their text fields a cut, copy, paste and delete popup. The constructor lays out
 * the controls and then shows the collapsed state. Each click of the options button flips
 * mInFullDisplay, relabels the button, lets the subclass show or hide its lower controls and asks
 * the parent dialog to repack. History stacks are loaded into the combos top first, and getters
 * read back the typed text.
 */
package com.qualara.java_client.ui.dialogs.base.edit.find;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.complex_samples.DefineTableModel;
import com.qualara.java_client.ui.doc_types.data.DataEditContextMenu;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.controls.MouseActionRepeater;
import com.qualara.uitools.controls.TypeAheadCombo;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.Stack;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

public abstract class FindBasePanel extends JPanel implements ActionListener
{
  /**
   * Starts false, so the constructor shows the collapsed layout; toggleDialogSize is the only code
   * here that changes it.
   */
  protected boolean mInFullDisplay = false;
  protected ISearchProxy mProxy;
  protected OptionsAction mOptionsAction;
  protected JLabel mFindWhatLabel;
  protected JLabel mReplaceWithLabel;
  protected DisablingCombo mFindCombo;
  protected DisablingCombo mReplaceCombo;
  protected JButton mOptionsButton;
  protected static final int MAX_STACK_SIZE = 10;
  protected ComponentAdapter mResizeListener = null;
  MouseActionRepeater mButtonRepeater;
  protected ResourceBundle mResBundle = null;
  protected BaseFindDlg mParentDlg;
  /**
   * Its selected index picks the form built by getFindRangeString: 0 for both bounds, 1 for the
   * lower bound only, 2 for the upper bound only.
   */
  protected JComboBox mFindValuesCombo;
  protected DisablingCombo mValueOneCombo;
  protected DisablingCombo mValueTwoCombo;

  public FindBasePanel(Window parent, BaseFindDlg dlg, ISearchProxy proxy, ResourceBundle resBundle)
  {
    mResBundle = resBundle;
    mParentDlg = dlg;
    // mResBundle must already be set here, because building the options action reads strings from
    // it. initialize must also come before setExpanded, which relabels the button that initialize
    // creates. Because initialize calls getLowerControlPanel, a subclass override runs before that
    // subclass's own field initializers.
    initialize();
    setExpanded(mInFullDisplay);
  }
  
  /**
   * setExpanded calls this with true when the panel is expanded and false when it is collapsed.
   */
  protected abstract void showLowerControls(boolean bExpand);
  /**
   * Called once by initialize during construction; the panel it returns goes in the row below the
   * options button.
   */
  protected abstract JPanel getLowerControlPanel();
  /** Puts the saved search options of this tab into its controls. */
  protected abstract void loadOptions();
  /** Saves the search options shown in the controls of this tab. */
  protected abstract void saveOptions();
  
  /**
   * Action for the options button. setExpanded replaces its label right after construction, and
   * each press toggles the expanded state and repacks the parent dialog.
   */
  class OptionsAction extends AbstractAction
  {
    OptionsAction()
    {
      putValue(NAME, getResString("IDS_SHOW_OPTIONS") + " >>");
    }
    
    public void actionPerformed(ActionEvent ae)
    {
      toggleDialogSize(true);
    }
  }
  
  /**
   * Editable type-ahead combo whose editor shows a clipboard popup and changes colour when
   * disabled. As an inner class it reads the outer mResBundle for the menu labels, so it must be
   * created after that field is set.
   */
  class DisablingCombo extends TypeAheadCombo
  {
    private final String [] EDITBAR_CONTEXT_MENU_IDS = 
      {
        "context_data_cut",
        "context_data_copy",
        "context_data_paste",
        "context_data_clear", 
      };
 
            
    private DataEditContextMenu mEditBarContextMenu = new DataEditContextMenu(EDITBAR_CONTEXT_MENU_IDS);
    
    private JPopupMenu mContextMenu;
    private JMenuItem mCopyMenu;
    private JMenuItem mCutMenu;
    
    private JMenuItem mPasteMenu;
    private JMenuItem mDeleteMenu;

    public static final String IDS_CUT = "IDS_CUT";
    public static final String IDS_COPY = "IDS_COPY";
    public static final String IDS_PASTE = "IDS_PASTE";
    public static final String IDS_DELETE = "IDS_DELETE";
    
    
    DisablingCombo()
    {
      initMouseListener();
      // Initialize the clipboard popup here
      initClipboardPopup();
    }
    
    private void initMouseListener() {
      JTextComponent comp = (JTextComponent) getEditor().getEditorComponent();
      if (comp != null) {
        // add the listener to capture popup
        comp.addMouseListener( new MouseAdapter() {
          // The listener checks both press and release, because isPopupTrigger is true on press on
          // some platforms and on release on others.
          public void mouseReleased(MouseEvent e) {
            super.mouseReleased(e);
            if (e.isPopupTrigger()) {
              showPopup(e);
            }
          }

          public void mousePressed(MouseEvent e) {
            super.mousePressed(e);
            if (e.isPopupTrigger()) {
              showPopup(e);
            }
          }
        });
      }
    }
    
    /**
     * Labels come from mResBundle, and mnemonics come from the edit resource bundle under the key
     * plus "_KEY". The accelerators use the platform menu shortcut modifier, so Cut is Ctrl+X or
     * Command+X. Delete uses the bare Delete key.
     */
    private void initClipboardPopup() {
      // Cut option
      mCutMenu = new JMenuItem (mResBundle.getString(IDS_CUT));
      Integer cutMenu = getMenuNemonic(IDS_CUT);
      mCutMenu.setMnemonic(cutMenu.intValue());
      mCutMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));
      mCutMenu.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent evt) {
          processMenuOption(IDS_CUT);
        }
      });
      
      // Copy option
      mCopyMenu = new JMenuItem (mResBundle.getString(IDS_COPY));
      Integer copyMenu = getMenuNemonic(IDS_COPY);
      mCopyMenu.setMnemonic(copyMenu.intValue());
      mCopyMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));
      mCopyMenu.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent evt) {
          processMenuOption(IDS_COPY);
        }
      });
      
      // Paste option
      mPasteMenu = new JMenuItem (mResBundle.getString(IDS_PASTE));
      Integer pasteMenu = getMenuNemonic(IDS_PASTE);
      mPasteMenu.setMnemonic(pasteMenu.intValue());
      mPasteMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));
      mPasteMenu.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent evt) {
          processMenuOption(IDS_PASTE);
        }
      });
      
      // Delete option
      mDeleteMenu = new JMenuItem (mResBundle.getString(IDS_DELETE));
      Integer deleteMenu = getMenuNemonic(IDS_DELETE);
      mDeleteMenu.setMnemonic(deleteMenu.intValue());
      mDeleteMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
      mDeleteMenu.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent evt) {
          processMenuOption(IDS_DELETE);
        }
      });
      
      // Make the context menu
      mContextMenu = new JPopupMenu();
      mContextMenu.add(mCutMenu);
      mContextMenu.add(mCopyMenu);
      mContextMenu.add(mPasteMenu);
      mContextMenu.add(mDeleteMenu);
    }
    
    /**
     * Cut and Copy put the selection on the system clipboard, or an empty string when nothing is
     * selected, and Cut then removes the selection. Paste replaces the selection with clipboard
     * text only when that text is non-empty. Delete removes the selection.
     */
    private void processMenuOption (String option) {
      JTextField field = (JTextField) getEditor().getEditorComponent();
      String selected = field.getSelectedText();
      if (field != null) {
        if (option.equalsIgnoreCase(IDS_CUT) ||
            option.equalsIgnoreCase(IDS_COPY)) {
          setClipboardContents((selected == null) ? "" : selected);
          if (option.equalsIgnoreCase(IDS_CUT)) {
            // For cut we also have to clear the text
            field.replaceSelection("");
          }
        }
        else if (option.equalsIgnoreCase(IDS_PASTE)) {
          String contents = DefineTableModel.getClipboardContents(field);
          // Paste what is in the clipboard
          if ((contents != null) && (contents.length() > 0)) {
            field.replaceSelection(contents);
          }
        }
        else if (option.equalsIgnoreCase(IDS_DELETE)) {
          field.replaceSelection("");
        }
      }
    }
    
    /**
     * The menu states are refreshed on every opening. Cut, Copy and Delete are enabled only for a
     * non-empty selection, and Paste is enabled only when the application clipboard offers a
     * string flavor.
     */
    private void showPopup(MouseEvent e) {
      JTextComponent comp = (JTextComponent) getEditor().getEditorComponent();
      if (comp != null) {
        AppClipboard clipboard = AppClipboard.getAppClipboard();
        String selected = comp.getSelectedText();
        boolean doEnable = (selected != null) && (selected.length() > 0);
        
        mCutMenu.setEnabled(doEnable);
        mCopyMenu.setEnabled(doEnable);
        mDeleteMenu.setEnabled(doEnable);
        // Enable if something is on the clipboard
        mPasteMenu.setEnabled(clipboard.isFlavorAvailable(AppClipboard.STRING_FLAVOR));
        mContextMenu.show(comp, e.getX(), e.getY());
      }
    }

    private void setClipboardContents(String theString) {
      // Put the given text into the clipboard
      StringSelection data = new StringSelection (theString);
      // The same selection object also serves as the clipboard owner.
      Toolkit.getDefaultToolkit().getSystemClipboard().setContents(data, data);
    }

    
    /**
     * When enabled, the editor gets a white background with the look-and-feel text and selection
     * colours. When disabled, the background, the inactive text colour and a selection colour
     * equal to that background are used, so a selection does not show.
     */
    public void setEnabled(boolean enabled)
    {
      super.setEnabled((enabled));
      Color background = enabled ? Color.white : SystemColor.control;
      getEditor().getEditorComponent().setBackground(background);
      Color fgColor = 
      (enabled) ? UIManager.getColor("TextField.foreground") : 
        UIManager.getColor("TextField.inactiveForeground");
      getEditor().getEditorComponent().setForeground(fgColor);
      Color selectionBGColor = (enabled) ? UIManager.getColor("TextField.selectionBackground") : SystemColor.control;
      ((JTextComponent)getEditor().getEditorComponent()).setSelectionColor(selectionBGColor);
    }
    
    // fetch the menu mnemonic for the given key
    private Integer getMenuNemonic(String key) {
      // Load the mnemonic bundle
      ResourceBundle mnemonicBundle = ResUtil.getBundle(
          EditResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
      
      // Now fetch the relevant mnemonic
      return (Integer) ResUtil.getObject(key + "_KEY", mnemonicBundle);      
    }
  }
  
  /**
   * Returns the typed editor text, which need not match any list item, or an empty string when
   * this tab has no find combo.
   */
  public String getFindString()
  {
    if (mFindCombo != null)
    {
      return mFindCombo.getEditor().getItem().toString();
    }
    return "";
  }
  
  public String getReplaceString()
  {
    if (mReplaceCombo != null)
    {
      return mReplaceCombo.getEditor().getItem().toString();
    }
    return "";
  }
  
  /**
   * With 5 and 9 typed in the value combos, index 0 gives "5<>9" and index 1 gives ">=5" from the
   * first value only. Index 2 gives "<=9" from the second value only. Any other index, including
   * -1 for no selection, gives an empty string.
   */
  public String getFindRangeString()
  { 
    String findRange = "";
    // Unlike the find and replace combos, both value combos and the form combo are used without a
    // null check, so they must exist.
    String valueOne = mValueOneCombo.getEditor().getItem().toString();
    String valueTwo = mValueTwoCombo.getEditor().getItem().toString();

    switch (mFindValuesCombo.getSelectedIndex()) {
      case 0: // Between
        findRange = valueOne + "<>" + valueTwo;
        break;
      case 1: // Greater Than
        findRange = ">=" + valueOne;
        break;
      case 2: // Less Than
        findRange = "<=" + valueTwo;
      default:
        break;
    }
    return findRange;
  }
  
  public DisablingCombo getFindCombo()
  {
    return mFindCombo;
  }
  
  /**
   * Always enables the label and the combo; nothing on this path disables them. Either control may
   * be absent.
   */
  public void enableReplaceControls()
  {
    boolean bEnableReplace = true;
    if (mReplaceWithLabel != null)
    {
      mReplaceWithLabel.setEnabled(bEnableReplace);
    }
    if (mReplaceCombo != null)
    {
      mReplaceCombo.setEnabled(bEnableReplace);
    }
  }
  
  public void setComboPopupVisible(boolean show)
  {
    if (mFindCombo != null)
    {
      mFindCombo.setPopupVisible(show);
    }
    if (mReplaceCombo != null)
    {
      mReplaceCombo.setPopupVisible(show);
    }
  }
  
  /**
   * loadComboBoxSelections sets and clears the same in-list-load flag itself, so the flag is
   * already false when the clear here runs.
   */
  public void loadFindSelections(Stack<String> findSelections, boolean bLowerCase)
  {
    mParentDlg.setInListLoad(true);
    loadComboBoxSelections(mFindCombo, findSelections, bLowerCase);
    mParentDlg.setInListLoad(false);
  }
  
  public void loadReplaceSelections(Stack<String> replaceSelections, boolean bLowerCase)
  {
    mParentDlg.setInListLoad(true);
    loadComboBoxSelections(mReplaceCombo, replaceSelections, bLowerCase);
    mParentDlg.setInListLoad(false);
  }
 
  /**
   * Between the two loads the flag is cleared by the first load and set again by the second load.
   */
  public void loadRangeSelections(Stack<String> valueOneSelections, 
      Stack<String> valueTwoSelections, boolean bLowerCase)
  {
    mParentDlg.setInListLoad(true);
    loadComboBoxSelections(mValueOneCombo, valueOneSelections, bLowerCase);
    loadComboBoxSelections(mValueTwoCombo, valueTwoSelections, bLowerCase);
    mParentDlg.setInListLoad(false);
  }
  
  public void requestFindComboFocus()
  {
    if (mFindCombo != null)
    {
      mFindCombo.requestFocusInWindow();
    }
  }
  
  /**
   * Clears only the typed text; the history items in each list stay.
   */
  public void resetComboText()
  {
    if (mFindCombo != null)
    {
      Component editor = mFindCombo.getEditor().getEditorComponent();
      if (editor instanceof JTextComponent)
      {
        ((JTextComponent)editor).setText("");
      }
    }
    if (mReplaceCombo != null)
    {
      Component editor = mReplaceCombo.getEditor().getEditorComponent();
      if (editor instanceof JTextComponent)
      {
        ((JTextComponent)editor).setText("");
      }
    }
  }
  
  protected String getResString(String key)
  {
    return UIToolResUtil.getString(mResBundle, key);
  }
  
  protected String[] getResStringArray(String key)
  {
    return mResBundle.getStringArray(key);
  }
    
  /**
   * Returns null when no bundle is set.
   */
  protected Integer getDlgAccessKey(String idk)
  {
    Integer iK = null;
    if (mResBundle != null)
    {
      iK = (Integer) UIToolResUtil.getObject(idk, mResBundle);
    }
    return iK;
  }
  
  /**
   * By default there is no upper row; a subclass that returns a panel gets row 0 and moves every
   * later row down by one.
   */
  protected JPanel getUpperControlPanel()
  {
    return null;
  }
  
  // initialize the panel and its components 
  protected void initialize()
  {
    setLayout(new GridBagLayout());
    // A single constraints object is reused for every add, so fill is set again before each
    // placement.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    
    int padding = DialogUtil.getGroupBoxInnerMargin();
    Insets controlsMargin = DialogUtil.getStandardControlInsets();
    int nCurrentRow = 0;
    
    // With an upper panel, that panel takes row 0 and nCurrentRow becomes 1, so the button, lower
    // panel and filler go to rows 4, 5 and 6. Without one they go to rows 3, 4 and 5.
    JPanel uControlPanel = getUpperControlPanel();
    if (uControlPanel != null)
    {
      gbc.fill = GridBagConstraints.BOTH;
      DialogUtil.addUsingGBL(this, uControlPanel, gbc, 
          0, nCurrentRow++, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,0,padding/2,0));
    }
    mOptionsAction = new OptionsAction();
    mOptionsButton = new JButton(mOptionsAction);
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;
    Insets buttonInsets = new Insets( 4, controlsMargin.left, 0, controlsMargin.right);
    // the options button starts three rows below the upper panel's rows
    DialogUtil.addUsingGBL(this, mOptionsButton, gbc, 0, nCurrentRow + 3, 2, 1, 
        GridBagConstraints.FIRST_LINE_START, buttonInsets);
    
    // lower controls
    //
    JPanel lControlPanel = getLowerControlPanel();
    gbc.fill = GridBagConstraints.BOTH;
    DialogUtil.addUsingGBL(this, lControlPanel, gbc, 
        0, nCurrentRow + 4, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(padding,0,0,0));

    JPanel dummyPanel = new JPanel();
    DialogUtil.applyTopBorder(dummyPanel);
    
    // add dummy panel to stretch going down
    Insets dummyPanelMargin = new Insets(10, padding, 0, padding);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // The filler is the only cell with non-zero weights, so it takes all extra space and keeps the
    // other rows packed at the top.
    gbc.weighty = 1.0;
    gbc.weightx = 1.0;
    DialogUtil.addUsingGBL(this, dummyPanel, gbc, 0, nCurrentRow + 5, 2, 1, 
        GridBagConstraints.PAGE_END, dummyPanelMargin);
  }
  
  // set the dialog state to full view or hidden collapsed
  private void setExpanded(boolean isExpanded)
  {
    String title;
    int mnemonic;
    if (isExpanded)
    {
      title = "<< " + getResString("IDS_HIDE_OPTIONS");
      mnemonic = getDlgAccessKey("IDK_HIDE_OPTIONS_KEY");
    }
    else
    {
      title = getResString("IDS_SHOW_OPTIONS") + " >>";
      mnemonic = getDlgAccessKey("IDK_SHOW_OPTIONS_KEY");
    }
    mOptionsButton.setText(title);
    // On Mac no mnemonic is set, but the label still changes.
    if (OSCheck.getOSType() != OSInfo.OSType.MAC)
    {
      mOptionsButton.setMnemonic(mnemonic);  
    }
    showLowerControls(isExpanded);
  }
  
  /**
   * The stored state is flipped first so that setExpanded and packEx both receive the new state.
   * OptionsAction always passes true.
   */
  private void toggleDialogSize(boolean bPack)
  {
    mInFullDisplay = !mInFullDisplay;
    setExpanded(mInFullDisplay);
    if (bPack)
    {
      mParentDlg.packEx(mInFullDisplay);
    }
  }

  /**
   * Iteration runs from the bottom of the stack to the top, and each item is inserted at index 0,
   * so the top ends up first. For example, a stack built by pushing a, b and c lists c, b, a and
   * puts c in the editor, which is selected when bLower is set. An empty stack leaves an empty
   * list and the editor text unchanged. A null combo is skipped.
   */
  private void loadComboBoxSelections(DisablingCombo cboList, Stack<String> quickList, boolean bLower)
  {
    mParentDlg.setInListLoad(true);
    
    if (cboList != null)
    {
      cboList.removeAllItems();
      for (String item : quickList)
      {
        cboList.insertItemAt(item, 0);
      }
      Component editor = cboList.getEditor().getEditorComponent();
      int nCount = quickList.size();
      if (editor instanceof JTextComponent && nCount > 0)
      {
        JTextComponent field = (JTextComponent)editor;
        field.setText(quickList.get(nCount - 1));
        if (bLower)
        {
          field.selectAll();
        }
      }
    }
    mParentDlg.setInListLoad(false);
  }
  
}
