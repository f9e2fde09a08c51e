/*
 * Runs an interactive spell-check dialog on top of a RapidSpellChecker. checkText hands the text
 * to the checker, and processNextBadWord takes each flagged word in turn and shows it with its
 * suggestions. The Change, Ignore, Ignore All and Add to Dictionary actions each settle the
 * current word and then move on to the next. When no flagged words remain, the controls are
 * disabled and the doNextRow hook runs. startSpellCheckSession resets the word count and the
 * callback before a run, and endSpellCheckSession hides the dialog and reports the outcome unless
 * the run was cancelled.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.spell_check;

import com.keyoti.rapidSpell.BadWord;
import com.keyoti.rapidSpell.NoCurrentBadWordException;
import com.keyoti.rapidSpell.RapidSpellChecker;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Subclasses supply doSpellCheck and may override doNextRow to feed further text once the current
 * text has no flagged words left.
 */
public abstract class SpellingDlg extends BaseDialog implements SpellCheck {

  protected ResourceBundle mResBundle = null;

  protected String mImageFilePath = null;

  DataFrame mDataFrameParent = null;

  private JTextField mNotInDictionary;
  private JButton mAddToDictionaryButton;
  private JButton mOptionsButton;
  private JButton mChangeButton;
  private JButton mIgnoreButton;
  private JButton mIgnoreAllButton;
  private JButton mCancelButton;
  private JTextField mChangeToTextField;

  /**
   * Refilled by processNextBadWord with the checker's suggestions for the current word; its
   * selection is copied into the Change To field.
   */
  protected JList	mSuggestionsList;

  private RapidSpellChecker mRapidSpellChecker;

  /**
   * Set only by the Cancel action; endSpellCheckSession reads it to suppress the summary message
   * and then clears it.
   */
  protected boolean mCancelAction = false;
  /**
   * Receives the full amended text after each accepted change; it is set in checkText and cleared
   * in startSpellCheckSession.
   */
  private CheckTextCallback mCheckTextCallback;

  /**
   * Counts every flagged word shown, including ignored ones; zero selects the no-errors message at
   * the end of a session.
   */
  protected int mBadWordCount = 0;

  public static final String SPELL_CHECK_PREFS = "dialog_settings/spell_checker";

  abstract public void doSpellCheck();

  /**
   * Unlike the SpssFrame constructor, this one also calls setupEditListener, so the Change To
   * field gets a second listener that applies the same enable rule to the Change button.
   */
  public SpellingDlg(BaseDialog owner) throws HeadlessException {

    // The false flag makes the dialog modeless, so the owner stays usable while words are
    // reviewed.
    super(owner, "", false,
        ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(),ResUtil.getLocale()),
        CommonDlgResBundle.getImageFolder());

    myInit();
    setupEditListener();
    this.setLocationRelativeTo(owner);
  }

  public SpellingDlg(SpssFrame owner) throws HeadlessException
  {
    super(owner, "", false,
             ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(),ResUtil.getLocale()),
               CommonDlgResBundle.getImageFolder());
    myInit();
    this.setLocationRelativeTo(owner);
  }

  /**
   * Passing true drops every word added through Ignore All in earlier sessions; passing false
   * keeps those words ignored.
   */
  protected void startSpellCheckSession(boolean resetIgnore) {

    // to reset the ignore the words list
    if (resetIgnore) {
      mRapidSpellChecker.ignoreList = new Vector();
    }

    // reset the bad words count
    mBadWordCount = 0;

    // Clearing the callback means a receiver from an earlier run is not told about changes until
    // checkText sets a new one.
    mCheckTextCallback = null;

  }

  /**
   * Reached both from the Cancel action and from closing the window. The dialog is hidden before
   * any message is shown.
   */
  protected void endSpellCheckSession() {

    setVisible(false);
    if (!mCancelAction) {
      // For example, a count of 0 shows IDS_SPELLCHECK_NOERRORS and a count of 3 shows
      // IDS_SPELLCHECK_COMPLETE.
      JOptionPane.showMessageDialog(
          this, ResUtil.getString(mBadWordCount == 0 ?
                                  "IDS_SPELLCHECK_NOERRORS" :
                                  "IDS_SPELLCHECK_COMPLETE"));
    }
    // Resetting the flag here means the next session starts as not cancelled.
    mCancelAction = false;
  }

  /**
   * @return the owning DataFrame for this dialog
   */
  public DataFrame getDataFrame() {
    // Valid only when the owner is a DataFrame; with any other owner the cast throws
    // ClassCastException.
    return (DataFrame)getOwner();
  }

  private void myInit() {
    // The checker must exist before initDictFilePath, which configures its dictionaries.
    mRapidSpellChecker = new RapidSpellChecker();
    initDictFilePath();

    addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent evt) {
        endSpellCheckSession();
      }
    });

    setTitle(getResString("IDS_SPELLING_TITLE"));
    this.setupViewPanel(getViewPanel());
    this.pack();

    // Button sizes are zero until the first pack lays the dialog out, so makeSameSize has to come
    // after it; the second pack applies the widened sizes.
    this.makeSameSize(mOptionsButton, mAddToDictionaryButton);
    this.pack();
    Dimension d = this.getSizeConstraints();
    // The height limit is the packed size less 100 pixels, for example 500 becomes 400, while the
    // width is kept.
    final Dimension newSize =
        new Dimension((int)d.getWidth(), (int)d.getHeight() - 100);
    this.setSizeConstraints(newSize);
  }

  /**
   * Builds a grid with four rows: the flagged word and Add button in row 0, the Change To field in
   * row 1, the suggestions label in row 2, and the growing list with the Options button in row 3.
   * The single constraints object is reused, so weights and fill are reset before each add.
   */
  private void setupViewPanel(JPanel viewPanel){

    GridBagConstraints gbc = new GridBagConstraints();

    final Insets ctrlInsets = DialogUtil.getStandardControlInsets();
    final int anchor = GridBagConstraints.NORTHWEST;

    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;

    JLabel notInDictionaryLabel = new JLabel(getResString("IDS_NOT_IN_DICTIONARY"));
    DialogUtil.addUsingGBL(viewPanel, notInDictionaryLabel, gbc, 0, 0, 1, 1, anchor, ctrlInsets);

    mNotInDictionary = new JTextField("");
    mNotInDictionary.setEditable(false);
    mNotInDictionary.setPreferredSize(new Dimension(100, 25));
    notInDictionaryLabel.setLabelFor(mNotInDictionary);

    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(viewPanel, mNotInDictionary, gbc, 1, 0, 1, 1, anchor, ctrlInsets);

    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;
    mAddToDictionaryButton = new JButton(new AddToDictionaryAction());
    DialogUtil.addUsingGBL(viewPanel, mAddToDictionaryButton, gbc, 2, 0, 1, 1, anchor, ctrlInsets);

    // The 20-pixel top inset puts extra space above the Change To row.
    Insets liftTopCtrlInsets = new Insets(20, 2, 1, 2);
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;

    JLabel changeToLabel = new JLabel(getResString("IDS_CHANGE_TO"));
    DialogUtil.addUsingGBL(viewPanel, changeToLabel, gbc, 0, 1, 1, 1, anchor, liftTopCtrlInsets);

    mChangeToTextField = new JTextField("");
    mChangeToTextField.setPreferredSize(new Dimension(100, 25));
    changeToLabel.setLabelFor(mChangeToTextField);

    // Keeps the Change button enabled only while the field has text.
    mChangeToTextField.getDocument().addDocumentListener(new ChangeToListener());
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(viewPanel,
        mChangeToTextField,
        gbc,
        1,
        1,
        1,
        1,
        anchor,
        liftTopCtrlInsets);

    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;

    JLabel suggestLabel = new JLabel(getResString("IDS_SUGGESTIONS"));
    DialogUtil.addUsingGBL(viewPanel, suggestLabel, gbc, 1, 2, 1, 1, anchor, ctrlInsets);
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.BOTH;

    mSuggestionsList = new JList();
    mSuggestionsList.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent evt) {
        // A left double-click applies the selected suggestion; the selection listener has already
        // copied it into the Change To field, which changeText reads.
        if (evt.getButton() == MouseEvent.BUTTON1 && evt.getClickCount() == 2) {
          changeText();
        }
      }
    });

    mSuggestionsList.addListSelectionListener(new ListSelectionListener() {
      @Override
      public void valueChanged(ListSelectionEvent e) {
        processListSelectionChange();
      }
    });

    suggestLabel.setLabelFor(mSuggestionsList);

    JScrollPane	jsListScrlPane = new JScrollPane(mSuggestionsList);

    DialogUtil.addUsingGBL(viewPanel, jsListScrlPane, gbc, 1, 3, 1, 1, anchor, ctrlInsets);

    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;

    mOptionsButton = new JButton(new OptionsAction());
    DialogUtil.addUsingGBL(viewPanel, mOptionsButton, gbc, 2, 3, 1, 1, anchor, ctrlInsets);

  }

  /**
   * Any non-empty text enables Change, even whitespace, although changeText trims the text before
   * using it.
   */
  private void onChangeToTextChange() {
    boolean enable = mChangeToTextField.getText().length() != 0;
    this.mChangeButton.setEnabled(enable);
  }

  private void setupEditListener() {
    mChangeToTextField.getDocument().addDocumentListener(new DocumentListener() {
      @Override
      public void insertUpdate(DocumentEvent e) {
        onChangeToTextChange();
      }

      @Override
      public void removeUpdate(DocumentEvent e) {
        onChangeToTextChange();
      }

      @Override
      public void changedUpdate(DocumentEvent e) {
        onChangeToTextChange();
      }
    });
  }

  /**
   * Widens the narrower button to match the wider one and keeps each button's own height. For
   * example, widths of 80 and 120 both become 120. Preferred, minimum and current size are all set
   * so the layout keeps the new width.
   */
  private void makeSameSize(JButton button1, JButton button2) {

    int maxWidth = Math.max(
        (int)button1.getSize().getWidth(),
        (int)button2.getSize().getWidth()
    );

    button1.setPreferredSize(new Dimension(maxWidth, (int)button1.getSize().getHeight()));
    button2.setPreferredSize(new Dimension(maxWidth, (int)button2.getSize().getHeight()));

    button1.setMinimumSize(new Dimension(maxWidth, (int)button1.getSize().getHeight()));
    button2.setMinimumSize(new Dimension(maxWidth, (int)button2.getSize().getHeight()));

    button1.setSize(new Dimension(maxWidth, (int)button1.getSize().getHeight()));
    button2.setSize(new Dimension(maxWidth, (int)button2.getSize().getHeight()));

  }

  private void processListSelectionChange() {

    // An empty or missing list clears the field. A non-empty list with no selection leaves the
    // field unchanged.
    if (mSuggestionsList != null && mSuggestionsList.getModel().getSize() > 0) {
      int	indx = mSuggestionsList.getSelectedIndex();
      if (indx!= -1) {
        String selectedStr = (String)mSuggestionsList.getModel().getElementAt(indx);
        mChangeToTextField.setText (selectedStr);
      }
    } else {
      mChangeToTextField.setText("");
    }

  }

  /**
   * Creates the Change, Ignore, Ignore All and Cancel buttons that enableControls and the
   * listeners later use. On Mac, Help sits at the left and Change at the far right of a grid;
   * elsewhere, a centered flow starts with Change.
   */
  protected JPanel setupCmdButtonPanel() {
    JPanel cmdBtnPanel = new JPanel(true);
    cmdBtnPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

    mChangeButton = new JButton(new ChangeAction());
    mIgnoreButton = new JButton(new IgnoreAction());
    mIgnoreAllButton = new JButton(new IgnoreAllAction());
    mCancelButton = new JButton(new CancelAction());
    JButton helpButton = new JButton(new HelpAction());
    helpButton.putClientProperty("JButton.buttonType", "help");

    // On Mac OS X Leopard or later the text is cleared and the button relies on the help
    // button-type client property set above.
    if (OSCheck.getOSType() == OSInfo.OSType.MAC && OSCheck.isMacOSXLeopardOrLater()) {
      helpButton.setText("");
    }

    final Insets btnInsets = DialogUtil.getStandardButtonInsets();
    // The gap is the sum of the left and right button insets, for example 5 + 5 = 10 pixels.
    final int gap = btnInsets.left + btnInsets.right;

    if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
      cmdBtnPanel.setLayout(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();

      Insets ctrlInsets1 = new Insets(0, gap, 0, 0);
      int anchor = GridBagConstraints.FIRST_LINE_START;

      gbc.weightx = 0;
      gbc.weighty = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(cmdBtnPanel, helpButton, gbc, 0, 0, 1, 1, anchor, null);

      anchor = GridBagConstraints.FIRST_LINE_END;

      gbc.weightx = 1;
      gbc.fill = GridBagConstraints.NONE;
      // The horizontal weight of 1 on Ignore and Cancel takes up the spare width, which pushes the
      // other buttons into their groups.
      DialogUtil.addUsingGBL(cmdBtnPanel, mIgnoreButton, gbc, 1, 0, 1, 1, anchor, ctrlInsets1);

      gbc.weightx = 0;
      DialogUtil.addUsingGBL(cmdBtnPanel, mIgnoreAllButton, gbc, 2, 0, 1, 1, anchor, ctrlInsets1);

      gbc.weightx = 1;
      DialogUtil.addUsingGBL(cmdBtnPanel, mCancelButton, gbc, 3, 0, 1, 1, anchor, ctrlInsets1);

      gbc.weightx = 0;
      DialogUtil.addUsingGBL(cmdBtnPanel, mChangeButton, gbc, 4, 0, 1, 1, anchor, ctrlInsets1);
    } else {
      cmdBtnPanel.setLayout(new FlowLayout(FlowLayout.CENTER, gap, 0));
      cmdBtnPanel.add(mChangeButton);
      cmdBtnPanel.add(mIgnoreButton);
      cmdBtnPanel.add(mIgnoreAllButton);
      cmdBtnPanel.add(mCancelButton);
      cmdBtnPanel.add(helpButton);
    }

    // Being the default button, Change runs when Enter is pressed.
    this.getRootPane().setDefaultButton(mChangeButton);
    DialogUtil.createCmdButtonGroup(cmdBtnPanel);

    return cmdBtnPanel;
  }

  @Override
  public void doHelp() {
    StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_spelling");
  }

  public String getCorrectedText() {
    // The result includes every change accepted so far in the current check.
    return mRapidSpellChecker.getAmendedText();
  }

  /**
   * The dialog becomes visible only when processNextBadWord finds a flagged word. If there is
   * none, the controls are disabled and doNextRow runs at once.
   */
  public void checkText(String textToCheck, CheckTextCallback callback) {
    this.enableControls(true);
    mCheckTextCallback = callback;
    mRapidSpellChecker.check(textToCheck);
    processNextBadWord();
  }

  /**
   * When enabling, the Change button follows the field's content instead of being switched on
   * regardless.
   */
  private void enableControls(boolean state) {
    mNotInDictionary.setEnabled(state);
    mAddToDictionaryButton.setEnabled(state);
    mOptionsButton.setEnabled(state);
    if (!state) {
      mChangeButton.setEnabled(false);
    } else {
      this.onChangeToTextChange();
    }
    mIgnoreButton.setEnabled(state);
    mIgnoreAllButton.setEnabled(state);
    mCancelButton.setEnabled(state);
    mChangeToTextField.setEnabled(state);
    mSuggestionsList.setEnabled(state);
  }

  private void addWordToDictionary(String  word) {
    // Null or empty words are skipped, so nothing blank goes into the user dictionary.
    if (word != null && word.length() > 0) {
      mRapidSpellChecker.addWord(word);
    }
  }

  /**
   * A replacement that the dictionary does not know triggers a prompt. Yes adds the word and
   * applies the change, No applies it without adding, and Cancel abandons the change and leaves
   * the current word shown.
   */
  private void changeText() {

    String textToChange = mChangeToTextField.getText().trim();
    int choice;
    if (textToChange != null) {
      try {
        boolean textOK = true;
        // check if the user replacement text is in the dictionary
        if (! mRapidSpellChecker.lookUp(textToChange))
        {
          String msg = "ERR_WORD_NOT_IN_DICTIONARY";
          String completeMsg = MessageFormat.format(getResString(msg), textToChange);
          choice = JOptionPane.showConfirmDialog(this, completeMsg);
          if (choice == JOptionPane.YES_OPTION)
          {
            this.addWordToDictionary(textToChange);
          }
          if (choice == JOptionPane.CANCEL_OPTION)
            textOK = false;
        }

        if (textOK) {
          mRapidSpellChecker.changeBadWord(textToChange);
          // The callback receives the whole amended text, not just the replaced word.
          if (mCheckTextCallback != null) {
            String corrText = mRapidSpellChecker.getAmendedText();
            mCheckTextCallback.spellingChangeByUser(corrText);
          }
          // process next bad word
          processNextBadWord();
        }
      } catch (NoCurrentBadWordException e) {
        // NoCurrentBadWordException is caught and its stack trace is printed, so the dialog does
        // not advance.
        e.printStackTrace();
      }

    }
  }

  private void processNextBadWord() {
    // Each call moves the checker past the current word. The count goes up before the word is
    // shown, so a word that is ignored later is still counted.
    BadWord currentBadWord = mRapidSpellChecker.nextBadWord();
    if (currentBadWord != null) {
      mBadWordCount++;
      setVisible(true);
      mNotInDictionary.setText(currentBadWord.getWord());

      // generate suggestion list for this word
      try {
        Vector	suggestions = mRapidSpellChecker.findSuggestions();
        if (suggestions != null) {
          mSuggestionsList.setListData(suggestions);
          // Selecting the first suggestion pre-fills the Change To field through
          // processListSelectionChange.
          mSuggestionsList.setSelectedIndex(0);
          processListSelectionChange();
        }
      } catch (NoCurrentBadWordException e) {
        e.printStackTrace();
      }
    } else {

      // With no flagged words left, the controls are disabled so no action applies to a stale
      // word.
      enableControls(false);
      doNextRow();
    }

  }

  /**
   * The default does nothing, so the dialog stays open with its controls disabled until it is
   * cancelled or closed.
   */
  protected void doNextRow() {}

  /**
   * The main dictionary comes from the preferences and falls back to the default path; if both are
   * null, the checker keeps its own setting. The user dictionary file is created when absent. The
   * method runs again after the Options dialog is confirmed.
   */
  private void initDictFilePath() {
    final String spellingMainDicitonaryPref = SpellCheckHelper.getSpellingMainDictionaryPref();
    String sDictName = SpellCheckHelper.getDictionaryPath(spellingMainDicitonaryPref);
    if (sDictName == null) {
      sDictName = SpellCheckHelper.getDefaultDictionaryPath();
    }

    if (sDictName != null) {
      mRapidSpellChecker.setDictFilePath(sDictName);
    }

    String userDict =SpellCheckHelper.getUserDictionaryPath(spellingMainDicitonaryPref);
    File file = new File(userDict);
    createFile(file);
    mRapidSpellChecker.setUserDictionary(file);

  }

  /**
   * mkdir creates only a single folder level. An existing file is left as it is. If creation
   * fails, the trace is printed and setUserDictionary still receives the file.
   */
  private void createFile(File file) {
    File folder = new File(SpellCheckHelper.USER_DIR__PATH);
    folder.mkdir();
    if (!file.exists()) {
      try {
        file.createNewFile();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * endSpellCheckSession clears the flag, so this returns true only between Cancel setting it and
   * the end of that call.
   */
  public boolean isCancelAction() {
    return mCancelAction;
  }

  private class HelpAction extends AbstractAction
  {
    HelpAction() {
      putValue ( javax.swing.Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
    }

    @Override
    public void actionPerformed ( ActionEvent e )
    {
      doHelp();
    }
  }

  /**
   * After the options dialog returns and wasOKAction is true, the dictionaries are reloaded so
   * that new choices take effect.
   */
  private class OptionsAction extends AbstractAction
  {
    OptionsAction ( )
    {
      putValue ( NAME, getResString("IDS_SPELLING_OPTIONS") );
      // Mnemonic keys are set only on systems other than Mac, and only when the resource defines
      // one.
      if ( !(OSCheck.getOSType() == OSInfo.OSType.MAC) )
      {
        // we do not have acceleators for OS X
        Integer mnem_key = getDlgAccessKey( "IDK_SPELLING_OPTIONS_KEY" );
        if ( mnem_key != null )  putValue ( MNEMONIC_KEY, mnem_key );
      }
    }

    @Override
    public void actionPerformed ( ActionEvent e )
    {
      SpellingOptionsDlg dlg = new SpellingOptionsDlg(SpellingDlg.this);
      dlg.setVisible(true);
      if (dlg.wasOKAction()) {
        initDictFilePath();
      }
    }
  }

  /**
   * Adds the word shown as not in the dictionary and then moves on, leaving that word unchanged in
   * the text.
   */
  private class AddToDictionaryAction extends AbstractAction {

    AddToDictionaryAction() {

      putValue (
          NAME, getResString("IDS_ADD_TO_DICTIONARY"));

      if ( !(OSCheck.getOSType() == OSInfo.OSType.MAC) ) {

        // we do not have acceleators for OS X
        Integer		 	mnem_key = getDlgAccessKey( "IDK_ADD_TO_DICTIONARY_KEY" );
        if ( mnem_key != null ) {
          putValue ( MNEMONIC_KEY, mnem_key );
        }
      }
    }

    @Override
    public void actionPerformed (ActionEvent evt) {
      // add the current word to dictionary here
      String currentWord = mNotInDictionary.getText().trim();
      addWordToDictionary(currentWord);

      // process the next bad word
      processNextBadWord();
    }
  }

  private class ChangeAction extends AbstractAction {
    ChangeAction() {
      putValue (
          NAME, getResString("IDS_CHANGE"));

      if ( !(OSCheck.getOSType() == OSInfo.OSType.MAC) ) {

        // we do not have acceleators for OS X
        Integer mnem_key = getDlgAccessKey( "IDK_CHANGE_KEY" );
        if ( mnem_key != null ) {
          putValue ( MNEMONIC_KEY, mnem_key );
        }

      }
    }

    @Override
    public void actionPerformed ( ActionEvent e ) {
        // change
      changeText();

    }
  }

  /**
   * The flag is set before endSpellCheckSession so that the summary message is skipped.
   */
  private class CancelAction  extends AbstractAction {
    CancelAction() {
      this.putValue(javax.swing.Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      mCancelAction = true;
      endSpellCheckSession();

    }
  }

  /**
   * Skips only this occurrence, so later occurrences of the same word are still flagged.
   */
  private class IgnoreAction  extends AbstractAction {
    IgnoreAction() {
      putValue (
          NAME, getResString("IDS_IGNORE"));

      if ( !(OSCheck.getOSType() == OSInfo.OSType.MAC) ) {

        // we do not have acceleators for OS X
        Integer		 	mnem_key = getDlgAccessKey( "IDK_IGNORE_KEY" );
        if ( mnem_key != null ) {
          putValue ( MNEMONIC_KEY, mnem_key );
        }
      }
    }

    @Override
    public void actionPerformed ( ActionEvent e ) {

      // process the next bad word
      processNextBadWord();
    }
  }

  /**
   * The word joins the checker's ignore list, where it stays until startSpellCheckSession(true)
   * replaces that list.
   */
  private class IgnoreAllAction extends AbstractAction {
    IgnoreAllAction() {
      putValue (
          NAME, getResString("IDS_IGNOREALL"));

      if ( !(OSCheck.getOSType() == OSInfo.OSType.MAC) ) {

        // we do not have acceleators for OS X
        Integer		 	mnem_key = getDlgAccessKey( "IDK_IGNOREALL_KEY" );
        if ( mnem_key != null ) {
          putValue ( MNEMONIC_KEY, mnem_key );
        }

      }
    }

    @Override
    public void actionPerformed ( ActionEvent e ) {

      // ignore all on this one ...
      mRapidSpellChecker.ignoreAll(mNotInDictionary.getText());

      // process the next bad word
      processNextBadWord();
    }
  }

  /**
   * Installed by both constructors, with the same rule as onChangeToTextChange: the Change button
   * is enabled only while the field is not empty.
   */
  private class ChangeToListener implements DocumentListener {

    private void updateChangeButton() {

      final boolean gotText = mChangeToTextField.getText().length() > 0;
      mChangeButton.setEnabled(gotText);

    }

    @Override
    public void insertUpdate(DocumentEvent documentEvent) {
        updateChangeButton();
    }

    @Override
    public void removeUpdate(DocumentEvent documentEvent) {
        updateChangeButton();
    }

    @Override
    public void changedUpdate(DocumentEvent documentEvent) {
        updateChangeButton();
    }
  }

  /**
   * Implemented by callers of checkText that want to mirror each accepted correction as it
   * happens.
   */
  public interface CheckTextCallback {
    public void spellingChangeByUser(String correctedText);
  }
}
