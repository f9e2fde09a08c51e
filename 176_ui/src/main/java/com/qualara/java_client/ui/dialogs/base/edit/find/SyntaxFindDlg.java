package com.qualara.java_client.ui.dialogs.base.edit.find;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxView;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.Stack;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 *         
 * The main brains of the Syntax Edit ->Find and Replace functionality.
 * This class implements support for finding and replacing text in syntax. 
 */
@SuppressWarnings("unused")
public class SyntaxFindDlg extends BaseFindDlg implements WindowFocusListener {

  // ---------------------------------------------------------------------
  // Internal session-persistent data storage
  // ---------------------------------------------------------------------

  /** 
   * List of items previously used as search values.
   * This is static and will persist for the session.
   */
  protected static Stack<String> sLookForStack = new Stack<String> ();

  /** 
   * List of items previously used as replace values.
   * This is static and will persist for the session.
   */
  protected static Stack<String> sReplaceWithStack = new Stack<String> ();

  /** 
   * Previously used options for the search and replace. 
   * This is static and will persist for the session.
   */
  protected static SyntaxSearchOptions sSearchOptions = new SyntaxSearchOptions ();

  /**
   * Overall session state variable, used for initialization purposes.
   * Will be false after the first invocation.
   */
  private static boolean sSessionFirstTime = true;

  /** Find panel for syntax. */
  private SyntaxFindPanel mSyntaxFindPanel;

  /** Replace panel for syntax. */
  private SyntaxReplacePanel mSyntaxReplacePanel;

  /** 
   * Constructor.
   */  
  public SyntaxFindDlg (JFrame parent, ISearchProxy proxy) {
    super(parent, proxy);

    initDialog();
    initReplaceButtonMouseActionRepeater ();
    mButtonRepeater.addMneumonicRepeater (mReplaceButton.getMnemonic (), 8);

    // The three history fields are static, so they are cleared only when the first dialog of the
    // session is built; later dialogs reuse the same stacks and options.
    if (sSessionFirstTime) {
      clearPersistence ();
    }

    addWindowFocusListener (this);

    pack();

    setLocationRelativeTo (parent);

  } // ctor

  /** For help. */
  public void doHelp() {
    StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_search_syntax_view");
  }

  /**
   * Get document's name into the title.
   */
  public void updateTitle() {
    String str = getResString ("IDS_FIND_AND_REPLACE");
    // The document name comes from the proxy, so the title follows whichever document the proxy is
    // bound to.
    setTitle (str + " - " + mProxy.getDocumentName ());

  } // updateTitle
  
  /**
   * Performs the 'find next' task
   * @return  True if found (highlighted), else false
   * 
   */
  public boolean findNext ()  {
    boolean success = false;
    Stack stack = getSearchStack ();
    String findString = getLastFindValue ();

    // Check the find stack. If we have anything to do, make sure it is up to date and then use it.

    if (findString.length() > 0 && !stack.contains (findString)) {
      stack.push (findString);
    } // if

    // Size is read after the possible push, so a non-empty find string always gives a size of at
    // least one.
    int stackSize = stack.size();  // or if no search value available

    if (stackSize == 0)  {
      // Nothing to do.
      Toolkit.getDefaultToolkit().beep ();
    } else { 
      // Use find string or last serach string, whichever we have.
      if (findString.length() <= 0)  {
        findString = (String) stack.get (stackSize - 1);
      } // if

      if (!mProxy.findNext (findString, sSearchOptions)) {
        setCursor (null);
        showNotFoundMsg (findString);
        // A failed search marks the next call as a first search, so the proxy restarts its scan
        // rather than continuing from the last match.
        sSearchOptions.setFirstSearch (true);
      } else {
        sSearchOptions.setFirstSearch (false);
        success = true;
        // Do a normal cursor.
        setCursor (null);
      } // else
    } // else

    return success;

  } // findNext

  /** Set first search. */
  public void setFirstSearch () {
    getSearchOptions ().setFirstSearch (true);
  } // setFirstSearch

  /**
   * Shows or hides dialog.
   * @param visible - true to show the dialog, and false to hide.
   */
  public void setVisible (boolean visible) {
    super.setVisible (visible);

    // Runs once per session: the combo reset is deferred until after the dialog is shown, and
    // mInListLoad is held true meanwhile so updateCmdButtons ignores the change events it fires,
    // then is called once at the end.
    if (visible && sSessionFirstTime) {
      sSessionFirstTime = false;
      SwingUtilities.invokeLater (new Runnable() {
        public void run() {
          mInListLoad = true;
          FindBasePanel childPanel = (FindBasePanel) mTabbedPane.getSelectedComponent();
          childPanel.resetComboText ();
          mInListLoad = false;
          updateCmdButtons ();
        } // run
      });
    } // if      

  } // setVisible

  /**
   * Helper method to enable/disable the buttons, showing the appropriate ones.
   */
  protected void updateCmdButtons () {
    if (mInListLoad) {
      return;
    } // if

    boolean isEnabled = false;

    FindBasePanel childPanel = (FindBasePanel) mTabbedPane.getSelectedComponent();

    String findString = childPanel.getFindString ();

    // Find Next stays disabled for a null or empty find string; on the Replace tab both replace
    // buttons follow the same rule, so an empty replace value is still allowed.
    isEnabled = (findString != null && findString.length() > 0);
    mFindNextAction.setEnabled (isEnabled);

    Object panel = mTabbedPane.getSelectedComponent();

    // Replace buttons are forced off on the Find tab even when there is find text.
    if (panel instanceof SyntaxFindPanel) {
      mReplaceButton.setEnabled (false);
      mRepAllButton.setEnabled (false);
    } else if (panel instanceof SyntaxReplacePanel) {
      String replaceString = childPanel.getReplaceString();
      mReplaceButton.setEnabled (isEnabled);
      mRepAllButton.setEnabled (isEnabled);
    } // else if

  } // updateCmdButtons

  /** 
   * On window gained focus, enable or disable the Selected radio
   * according to whether text is selected in the syntax.
   * @param e WindowEvent.
   */
  public void windowGainedFocus (WindowEvent e) {
    if (getParent() instanceof SyntaxFrame) {
      SyntaxFindBasePanel groupPanel = (SyntaxFindBasePanel) mTabbedPane.getSelectedComponent ();
      // The previous mInListLoad value is restored rather than cleared, so a focus change during a
      // list load leaves that load's guard in place.
      boolean oldListLoad = mInListLoad;
      mInListLoad = true;
      SyntaxView syntaxView = ((SyntaxFrame)getParent ()).getSyntaxView ();
      // The Selected radio is enabled only when the syntax text has a non-empty selection (end
      // minus start greater than zero).
      boolean enable = syntaxView.getSyntaxMasterPanel ().getSyntaxTextPane ().getSelectionEnd () -
                       syntaxView.getSyntaxMasterPanel ().getSyntaxTextPane ().getSelectionStart () > 0;
      // If the Selected radio is checked but nothing is selected, the area switches to All before
      // the radio is disabled, so the options never point at an empty selection.
      if (!enable && groupPanel.getSelectedRadio ().isSelected ()) {
        groupPanel.setAllRadioSelected (true);
      } // if

      groupPanel.getSelectedRadio ().setEnabled (enable);
      mInListLoad = oldListLoad;
    } // if
  } // windowGainedFocus

  /** 
   * Nothing done. Here to satisfy the interface requirement.
   * @param e WindowEvent.
   */
  public void windowLostFocus (WindowEvent e) {
    // will be forced to do nothing at all
  } // windowLostFocus

  // ---------------------------------------------------------------------
  // OVERRIDDEN BaseFindDlg METHODS
  // ---------------------------------------------------------------------

  /**
   *  Performs the search.
   */
  @Override
  protected void doFindNext () {
    setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
    FindBasePanel childPanel = (FindBasePanel) mTabbedPane.getSelectedComponent();
    String findStr = childPanel.getFindString ();
    saveFindValue (findStr);
    // The replace panel's find list is reloaded after saving the value, so both tabs show the same
    // history.
    mSyntaxReplacePanel.loadFindSelections (getSearchStack(), false);
    saveOptions ();    

    // Conduct Search.
    if (!mProxy.findNext (findStr, sSearchOptions)) {
      setCursor (null);
      showNotFoundMsg (findStr);
      // Reset search direction.
      sSearchOptions.setFirstSearch (true);
    } else {
      sSearchOptions.setFirstSearch (false);
      setCursor (null);
    } // else

    // Focus goes back to the find combo with its text selected, so the next search can be typed
    // over it directly.
    Component comp = childPanel.getFindCombo ().getEditor ().getEditorComponent ();
    if (comp instanceof JTextComponent) {
      comp.requestFocus ();
      ((JTextComponent) comp).selectAll ();
    } // if

  } // doFindNext

  /**
   *  Performs the replace action.
   */
  protected void doReplace () {
    setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));

    FindBasePanel childPanel = (FindBasePanel) mTabbedPane.getSelectedComponent();

    String findStr = childPanel.getFindString ();
    String replaceStr = childPanel.getReplaceString ();

    saveFindValue (findStr);
    saveReplaceValue (replaceStr);
    saveOptions ();

    // Conduct Search.
    if (!mProxy.replaceNext (findStr, replaceStr, sSearchOptions)) {
      setCursor (null);
      showNotFoundMsg (findStr);
      // Reset search direction.
      sSearchOptions.setFirstSearch (true);
    } else {
      sSearchOptions.setFirstSearch (false);
      setCursor (null);
    } // else

  } // doReplace

  /**
   *  Performs the Replace All action.
   */
  protected void doReplaceAll () {
    setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
    SyntaxFindBasePanel childPanel = (SyntaxFindBasePanel) mTabbedPane.getSelectedComponent ();
    String findString = childPanel.getFindString ();
    String replaceString = childPanel.getReplaceString ();
    saveFindValue (findString);
    saveReplaceValue (replaceString);
    saveOptions ();

    // Stays zero if replaceAll throws; the exception is only printed and the result message below
    // reports nothing replaced.
    int numReplaced = 0;
    // Conduct Search.
    try {
      numReplaced = mProxy.replaceAll (findString, replaceString, sSearchOptions);
    } catch (Exception ex) {
      ex.printStackTrace ();
    } // try
    String msg;
    // Zero items searched takes precedence over the replace count and gives the not-searchable
    // message.
    if (sSearchOptions.getItemsSearched () == 0) {
      msg = getResString ("ERR_NOT_SEARCHABLE_MSG");
    } else if (numReplaced == 0) {
      msg = getResString ("ERR_NOTHING_REPLACED");
    } else {
      msg = String.format (getResString ("ERR_NUM_REPLACED"), numReplaced);
    } // else

    if (sSearchOptions.getSearchArea () == SearchOptions.SearchArea.selected) {
      String promptStr = getResString ("ERR_EXPAND_SEARCH");
      // A return of 1 is taken as the answer that widens the search: the area switches to All and
      // the direction controls are updated.
      if (SpssAlertOptionPane.showConfirmDialog (this, msg + "\n\n" + promptStr, VersionInfo.getAppVersionString (),
          SpssAlertOptionPane.OptionType.YES_NO_OPTION) == 1) {
        childPanel.setAllRadioSelected (true);
        childPanel.updateUpDownCtrls (true);
      } // if
    } else {
      SpssAlertOptionPane.showInformationMessageDialog (this, msg, VersionInfo.getAppVersionString ());
    } // else

    // Reset search direction.
    sSearchOptions.setFirstSearch (true);

    setCursor (null);
  } // doReplaceAll

  /** 
   * Get the search stack for the find dialog.
   * @return The search stack.
   */
  protected Stack<String> getSearchStack () {
    return sLookForStack;
  } // getSearchStack

  /** 
   * Get replacement stack for the find dialog.
   * @return The replacement stack.
   */
  protected Stack<String> getReplaceStack () {
    return sReplaceWithStack;
  } // getReplaceStack

  /** 
   * Get the search options for the find dialog.
   * @return The search options.
   */
  protected SearchOptions getSearchOptions () {
    return sSearchOptions;
  } // getSearchOptions

  /** 
   * Show message not found.
   * @param findValue Value which was being sought.
   */
  public void showNotFoundMsg (String findValue) {
    // Any repeating button action is stopped first, so a held button does not keep firing behind
    // the message.
    super.stopCurrentRepeatAction ();
    String message;

    if (sSearchOptions.getItemsSearched () == 0) {
      message = getResString ("ERR_NOT_SEARCHABLE_MSG");
    } else {
      message = String.format (getResString ("ERR_NOT_FOUND_MSG"), findValue);
    } // else

    Toolkit.getDefaultToolkit().beep ();

    if (sSearchOptions.getSearchArea () == SearchOptions.SearchArea.selected) {
      String promptStr = getResString ("ERR_EXPAND_SEARCH");
      // As in doReplaceAll, a return of 1 widens the search area to All; here the options are also
      // saved so the next search uses it.
      if (SpssAlertOptionPane.showConfirmDialog (this, message + "\n\n" + promptStr, VersionInfo.getAppVersionString (),
          SpssAlertOptionPane.OptionType.YES_NO_OPTION) == 1) {
        SyntaxFindBasePanel childPanel = (SyntaxFindBasePanel) mTabbedPane.getSelectedComponent ();
        childPanel.setAllRadioSelected (true);
        childPanel.updateUpDownCtrls (true);
        saveOptions ();
      
      } // if
    } else {
      JOptionPane.showMessageDialog (this, message, VersionInfo.getAppVersionString (), JOptionPane.INFORMATION_MESSAGE);
    } // else


  } // showNotFoundMsg

  /** 
   * Initialize particular to this dialog.
   */
  protected void initDialog () {
    mSyntaxFindPanel = new SyntaxFindPanel ((JFrame) getParent (), this, mProxy, getResourceBundle ());
    mSyntaxReplacePanel = new SyntaxReplacePanel ((JFrame) getParent (), this, mProxy, getResourceBundle ());
    mTabbedPane.addTab (getResString ("IDS_EDIT_FIND"), mSyntaxFindPanel);
    mTabbedPane.addTab (getResString ("IDS_EDIT_REPLACE"), mSyntaxReplacePanel);
  } // initDialog

  /** 
   * Load previously saved options. 
   * @see BaseFindDlg.loadOptions
   */
  @SuppressWarnings("unchecked")
  protected void loadOptions () {
    SyntaxFindBasePanel childPanel = (SyntaxFindBasePanel) mTabbedPane.getSelectedComponent ();
    childPanel.loadOptions ();
  } // loadOptions

  /** 
   * Save options for use next time the dialog is opened.
   * @see BaseFindDlg.saveOptions
   */
  protected void saveOptions () {
    SyntaxFindBasePanel childPanel = (SyntaxFindBasePanel) mTabbedPane.getSelectedComponent ();
    childPanel.saveOptions ();
  } // saveOptions


  /**
   * Get the document type
   * @return The document type
   */
  protected DocType getDocType () {
    // Returns the output document type and output preference keys, not syntax ones, so these
    // options share the output dialog's stored settings.
    return DocType.OUTPUT_DOC;
  } // getDocType

  /** 
  * Name of key used in preferences file for dialog options.
  * @return The key string.
  */
  protected String getFindKey () {
    return "find_output";
  } // getFindKey

  /** 
  * Name of key used in preferences file for dialog options.
  * @return The key string.
  */
  protected String getReplaceKey () {
    return "replace_output";
  } // getReplaceKey


} // SyntaxFindDlg
