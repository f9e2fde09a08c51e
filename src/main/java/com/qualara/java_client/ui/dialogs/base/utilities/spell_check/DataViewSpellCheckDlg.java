/*
 * Runs a spell check over text cells of a data view, one cell at a time, and lets the user change,
 * ignore or add each word that the spell checker rejects. doSpellCheck chooses the columns, opens
 * a case iterator and a checker, shows the dialog and calls continueSpellCheck, which starts
 * SpellCheckTask on its own thread. That task reads cells until the checker reports a bad word,
 * then hands control back to the Swing event thread with invokeLater. The event thread selects the
 * cell and fills the suggestions, and each button then asks for the next bad word in the same cell
 * or restarts the task. The worker and the event thread share mCaseIterator, mColumnIndex,
 * mBadWord and mIsCancelled, and only one side works on them at a time.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.spell_check;

import com.keyoti.rapidSpell.BadWord;
import com.keyoti.rapidSpell.NoCurrentBadWordException;
import com.keyoti.rapidSpell.RapidSpellChecker;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.dictionary.CaseIterator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.base.analyze.DataViewObserverAdapter;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo.OSType;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import info.clearthought.layout.TableLayout;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The SpellCheck entry point is doSpellCheck; the command buttons are created in
 * setupCmdButtonPanel rather than in the constructor.
 */
public class DataViewSpellCheckDlg extends BaseDialog implements SpellCheck {

	/**
	 * Written by the worker thread and by handleBadWord, and read on the event thread once the
	 * worker has posted SPELLCHECK_BADWORD.
	 */
	private BadWord mBadWord = null;
	/**
	 * Set by doCancel; the worker polls it after each cell that had no bad word.
	 */
	private boolean mIsCancelled = false;

	private RapidSpellChecker mRapidSpellChecker; 
	private DataFrame mFrame;

	private CaseIterator mCaseIterator = null;
	private List<Integer> mTextColumns; 
	/**
	 * Index into mTextColumns of the next cell to read, so after a read mColumnIndex-1 names the
	 * column of the cell just checked.
	 */
	private int mColumnIndex = 0;		// the up to date position in checking
	/**
	 * Set to mTextColumns.size(); with zero columns getNextCell just advances through the cases
	 * and returns null.
	 */
	private int mColumnCount = 0;
	/**
	 * A value of -1 means the source does not know its row count, and the progress bar then runs
	 * indeterminate.
	 */
	private long mRowCount = 0;
	/**
	 * Outcome codes that the worker passes to SpellCheckTaskFinished.
	 */
	final private int SPELLCHECK_FINISHED = 0;
	final private int SPELLCHECK_BADWORD = 1;
	final private int SPELLCHECK_CANCELLED = 2;

	// UI components of the dialog
	private JProgressBar mProgressBar;
	private JTextField mNotInDictionary;
	private JButton mAddToDictionaryButton;
	private JButton mOptionsButton;
	private JButton mChangeButton;
	private JButton mIgnoreButton;
	private JButton mIgnoreAllButton;
	private JButton mCancelButton;
	private JButton mHelpButton;
	private JTextField mChangeToTextField;
	private JList mSuggestionsList;
	private JLabel mSearchingLabel;		// "Searching"
	private JLabel mNotInDictLabel;
	private JLabel mChangeToLabel;

	/**
	 * A new thread is made by each continueSpellCheck call, and doCancel joins the latest one.
	 */
	private Thread mSpellCheckThread;

	/**
	 * Each of its callbacks calls doCancel.
	 */
	MyDataSourceObserver myDataSourceObserver = new MyDataSourceObserver();

	/**
	 * The panel components must exist before initLayout adds them, and mChangeToTextField must
	 * exist before setupEditListener attaches to it.
	 */
	public DataViewSpellCheckDlg(DataFrame frame) {   

		super(frame, "", false, ResUtil.getBundle(UtilitiesResBundle
				.getDefaultResourceBundleName(), ResUtil.getLocale()), CommonDlgResBundle.getImageFolder());

		mFrame = frame;

		this.setTitle(getResString("IDS_SPELLING_TITLE"));
		createMainPanelComponents();
		initLayout();
		setupEditListener();

		// Center the dialog on its parent.
		this.setLocationRelativeTo(frame);

	}

	private void createMainPanelComponents() {
		// Shared width, in columns, of the two text fields.
		int textFieldColumns = 30;

		//Create components of the main panel:
		mProgressBar = new JProgressBar(JProgressBar.HORIZONTAL, 0, 100);

		mNotInDictionary = new JTextField("");
		// Read-only; Add to Dictionary and Ignore All take their word from this field's text.
		mNotInDictionary.setEditable(false);
		mNotInDictionary.setColumns(textFieldColumns);

		mChangeToTextField = new JTextField("");
		mChangeToTextField.setColumns(textFieldColumns);
		// Together with the listener from setupEditListener, this keeps the Change button enabled
		// only while the field holds text.
		mChangeToTextField.getDocument().addDocumentListener(new ChangeToListener());

		mSuggestionsList = new JList();
		mSuggestionsList.setVisibleRowCount(7);

		mSuggestionsList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// A double left click applies the change; the first click has already copied the
				// selected suggestion into the change-to field through processListSelectionChange.
				if ((e.getButton() == MouseEvent.BUTTON1) && (e.getClickCount() == 2)) {
					changeText();
				}
			}
		});

		mSuggestionsList.addListSelectionListener( new ListSelectionListener() {
			public void valueChanged( ListSelectionEvent event ) {
				processListSelectionChange();
			}
		});

		mAddToDictionaryButton = new JButton(new AddToDictionaryAction());
		mOptionsButton = new JButton(new OptionsAction());

	}

	private void initLayout() {

		// Set the view panel manager
		JPanel viewPanel = getViewPanel();

		// Three columns: labels, a middle column that takes spare width, and buttons. The seventh
		// row fills the remaining height so the suggestions list grows with the dialog.
		double[] columns =  { TableLayout.PREFERRED, TableLayout.FILL, TableLayout.PREFERRED }; 
		double[] rows = { TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.FILL };
		TableLayout tableLayout = new TableLayout(columns, rows);
		tableLayout.setHGap(7);
		tableLayout.setVGap(7);

		viewPanel.setLayout(tableLayout);

		// Create and set up components
		mSearchingLabel = new JLabel(getResString("IDS_BADWORD_SEARCH"));
		mNotInDictLabel = new JLabel(getResString("IDS_NOT_IN_DICTIONARY"));

		mChangeToLabel = new JLabel(getResString("IDS_CHANGE_TO"));
		// The accessible name carries a spoken hint for the mnemonic key.
		mChangeToLabel.getAccessibleContext().setAccessibleName(getResString("IDS_CHANGE_TO")+"alt plus h");
		mChangeToLabel.setLabelFor(mChangeToTextField);
		mChangeToLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_CHANGE_TO_KEY").intValue());

		JLabel suggestionListLabel = new JLabel(getResString("IDS_SUGGESTIONS"));
		suggestionListLabel.getAccessibleContext().setAccessibleName(getResString("IDS_SUGGESTIONS")+"alt plus s");
		suggestionListLabel.setLabelFor(mSuggestionsList);
		suggestionListLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_SUGGESTIONS").intValue());

		JScrollPane suggestionScrollPane = new JScrollPane(mSuggestionsList);

		JSeparator jSeparator1 = new JSeparator(SwingConstants.HORIZONTAL);

		// Add components to layout

		viewPanel.add(mSearchingLabel, " 0, 0, 1, 0");

		viewPanel.add(mProgressBar, " 1, 1");

		viewPanel.add(jSeparator1, " 0, 2, 2, 2");

		viewPanel.add(mNotInDictLabel, " 0, 3");
		viewPanel.add(mNotInDictionary, " 1, 3");
		viewPanel.add(mAddToDictionaryButton, " 2, 3");

		viewPanel.add(mChangeToLabel, " 0, 4");
		viewPanel.add(mChangeToTextField, " 1, 4");	
		viewPanel.add(suggestionListLabel, " 1, 5");
		viewPanel.add(suggestionScrollPane, " 1, 6");
		// "f, t" makes the options button fill its cell horizontally and sit at the top of the
		// tall list row.
		viewPanel.add(mOptionsButton, " 2, 6, f, t");

		pack();
	}

	/**
	 * Enables Change only when the change-to text is non-empty, so an empty replacement cannot be
	 * applied through the button.
	 */
	private void onChangeToTextChange() {  
		boolean enableVal = mChangeToTextField.getText().length() != 0;
		mChangeButton.setEnabled(enableVal);
	}

	private void setupEditListener()
	{
		mChangeToTextField.getDocument().addDocumentListener(new DocumentListener() 
		{
			public void insertUpdate(DocumentEvent e) {
				onChangeToTextChange();
			}
			public void removeUpdate(DocumentEvent e) {
				onChangeToTextChange();
			}
			public void changedUpdate(DocumentEvent e) {
				onChangeToTextChange();
			}
		});
	}

	/**
	 * Tab order runs through the fields, the list, Options and then the command buttons. It must
	 * run after createButtonPanelComponents, since the command buttons are null until then.
	 */
	private void setFocusTraversalPolicy() {
		Vector order = new Vector();
		order.add(mNotInDictionary);
		order.add(mAddToDictionaryButton);
		order.add(mChangeToTextField);
		order.add(mSuggestionsList);
		order.add(mOptionsButton);
		order.add(mIgnoreButton);
		order.add(mIgnoreAllButton);
		order.add(mCancelButton);
		order.add(mChangeButton);
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}


	/**
	 * Creates the command buttons first, because both layouts below add them. On a Mac, Help sits
	 * at the left in a grid bag; on other systems all five buttons sit in a centred row with
	 * Change first.
	 */
	protected JPanel setupCmdButtonPanel() {
		JPanel buttonPanel = new JPanel(true);
		int gap = DialogUtil.getMainButtonGap();
		buttonPanel.setBorder( new EmptyBorder( gap, 0, 0, 0 ) );
		createButtonPanelComponents();

		Insets stdButInsets = DialogUtil.getStandardButtonInsets();
		int totalInsetWidth = stdButInsets.left + stdButInsets.right;	

		if (OSCheck.getOSType() == OSType.MAC) {
			buttonPanel.setLayout(new GridBagLayout());

			GridBagConstraints constraints = new GridBagConstraints();
			// A left inset equal to the standard button insets spaces each button from the one
			// before it.
			Insets buttonInsets = new Insets(0, totalInsetWidth, 0, 0);
			int gridy = 0;
			int anchor = GridBagConstraints.FIRST_LINE_START;	

			// Set up the help button
			constraints.weightx = 0;
			constraints.weighty = 1;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(buttonPanel, mHelpButton, constraints, 0, gridy, 1, 1, anchor, null);

			anchor = GridBagConstraints.FIRST_LINE_END;		   

			// Ignore and Cancel take weight 1, so extra width goes into their cells. With the end
			// anchor, this pairs Ignore with Ignore All and Cancel with Change, and Help stays at
			// the left.
			constraints.weightx = 1;
			constraints.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(buttonPanel, mIgnoreButton, constraints, 1, gridy, 1, 1, anchor, buttonInsets);

			constraints.weightx = 0;
			DialogUtil.addUsingGBL(buttonPanel, mIgnoreAllButton, constraints, 2, gridy, 1, 1, anchor, buttonInsets);

			constraints.weightx = 1;
			DialogUtil.addUsingGBL(buttonPanel, mCancelButton, constraints, 3, gridy, 1, 1, anchor, buttonInsets);

			constraints.weightx = 0;
			DialogUtil.addUsingGBL(buttonPanel, mChangeButton, constraints, 4, gridy, 1, 1, anchor, buttonInsets);	
		}
		else
		{
			buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, totalInsetWidth, 0));

			buttonPanel.add(mChangeButton);
			buttonPanel.add(mIgnoreButton);
			buttonPanel.add(mIgnoreAllButton);
			buttonPanel.add(mCancelButton);
			buttonPanel.add(mHelpButton);
		}

		// Make the change button the default.
		getRootPane().setDefaultButton(mChangeButton);
		DialogUtil.createCmdButtonGroup( buttonPanel);

		return buttonPanel;
	}

	private void createButtonPanelComponents() {
		// Initialize the buttons.
		mChangeButton = new JButton(new ChangeAction());
		mChangeButton.setMnemonic(getDlgAccessKey("IDK_CHANGE_KEY").intValue());	

		mIgnoreButton = new JButton(new IgnoreAction());
		mIgnoreButton.setMnemonic(getDlgAccessKey("IDK_IGNORE_KEY").intValue());

		mIgnoreAllButton = new JButton(new IgnoreAllAction());
		mIgnoreAllButton.setMnemonic(getDlgAccessKey("IDK_IGNOREALL_KEY").intValue());

		mCancelButton = new JButton(new CancelAction());

		mHelpButton = new JButton(new HelpAction());
		DialogUtil.setupMacHelpButton( mHelpButton );
	}

	/**
	 * Called on the event thread from the Cancel button, from the finished-task handler and from
	 * the data-source observer. The join waits for the worker to see the flag; the worker only
	 * posts with invokeLater and never blocks on the event thread, so the join can return.
	 */
	private void doCancel() { 
		mIsCancelled = true;
		if (mSpellCheckThread.isAlive()) {
			try { 
				mSpellCheckThread.join(); // wait for spell check thread to complete
			} catch (InterruptedException sp) {	}
		}
		setVisible(false);
	}

	@Override
	public void doHelp() {   
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_spelling");
	}

	/**
	 * While searching, only the searching label stays enabled. Afterwards the Change button
	 * follows the change-to text instead of being enabled outright.
	 */
	private void setComponentsSpellChecking(boolean isSearching) {
		mSearchingLabel.setEnabled(isSearching);
		mNotInDictLabel.setEnabled(!isSearching);
		mNotInDictionary.setEnabled(!isSearching);
		mAddToDictionaryButton.setEnabled(!isSearching);
		mChangeToLabel.setEnabled(!isSearching);
		mChangeToTextField.setEnabled(!isSearching);
		mSuggestionsList.setEnabled(!isSearching);
		mOptionsButton.setEnabled(!isSearching);

		if (isSearching) {
			mChangeButton.setEnabled(false);
		} else {
			onChangeToTextChange();
		}

		mIgnoreButton.setEnabled(!isSearching);
		mIgnoreAllButton.setEnabled(!isSearching);

	}

	/**
	 * Order matters: any active edit in table 0 is ended before the data is read, and the dialog
	 * is not shown at all if the iterator cannot be made. A fresh checker is built on every run.
	 */
	@Override
	public void doSpellCheck() {
		// First stop the active cell.
		((DataViewTable)mFrame.getDataView().getDataTable(0)).stopCellEditing();

		if (!prepDataIterator())  return;

		initRapidSpell();

		setVisible(true); 

		continueSpellCheck();
	}

	/**
	 * Each call starts a new worker that resumes from the current iterator position and
	 * mColumnIndex. After the last bad word of one cell has been handled, checking therefore
	 * carries on with the following cell.
	 */
	private void continueSpellCheck() {

		setComponentsSpellChecking(true);

		mSpellCheckThread = new Thread(new SpellCheckTask());
		mSpellCheckThread.start();
	}

	/**
	 * Returns false only when makeIterator throws IndexOutOfBoundsException; a row count of -1
	 * still proceeds, with an indeterminate bar.
	 */
	private boolean prepDataIterator() { 		
		mTextColumns = getTextColumns(mFrame.getDataView()); 

		mColumnCount = mTextColumns.size();	// max columns for iterator to check
		mRowCount = mFrame.getDataSource().rowCount();  

		if (mRowCount == -1) {
			mProgressBar.setIndeterminate(true);  // row count unknown
		}

		try {
			mCaseIterator = (CaseIterator)mFrame.getDataSource().makeIterator();
		} catch (IndexOutOfBoundsException i) { 	
			i.printStackTrace();	//We're hosed if get this exception
			return false;
		}
		return true;
	}

	/**
	 * Uses the highlighted columns if there are any, and otherwise every column of the source.
	 * Either way it keeps only variables whose type is greater than zero and that are in the
	 * current set. Example: a selection {2, 5} in which variable 5 has type 0 gives [2]. A null
	 * source gives an empty list.
	 */
	public static List<Integer> getTextColumns(DataView view) {
		int columnsToIterate[] = getSelectedColumns(view);
		ISpssDataSrc src = view.getDataSrc();
		List colls = new ArrayList<Integer>();

		if (src != null) { 
			if (columnsToIterate == null || columnsToIterate.length == 0) {	// user has not highlighted anything, iterate them all
				for (int i = 0; i < src.columnCount(); i++) {
					if (src.getVariable(i).getType() > 0  && src.isVariableInCurrentSet(i)) {
						colls.add(Integer.valueOf(i));
					}
				}
			} else {
				for (int i = 0; i < columnsToIterate.length; i++) {
					// getVariable may return null for a selected index, and such columns are
					// skipped.
					ISpssVariable var = src.getVariable(columnsToIterate[i]);
					if (var != null && var.getType() > 0 && src.isVariableInCurrentSet(columnsToIterate[i])) {
						colls.add(Integer.valueOf(columnsToIterate[i]));
					}
				}
			}
		}

		return colls;
	}

	/**
	 * Reads the selection from the table of the active view. It returns an empty array when the
	 * view is null or that table is not a DataViewTable.
	 */
	private static int[] getSelectedColumns(DataView view) {
		if (view != null) {
			JTable mainTable = view.getDataTable(view.getActiveView());
			if (mainTable instanceof DataViewTable)
				return ((DataViewTable)mainTable).getColumnSelections();
		} 
		return new int[0];  
	}

	private void initRapidSpell() {
		mRapidSpellChecker = new RapidSpellChecker();
		initDictionary();
	}

	/**
	 * The main dictionary comes from the preference, falling back to the default path. If both are
	 * null, the checker keeps whatever path it already had. The user dictionary file is created if
	 * missing and attached on every call, and the Options action calls this again after OK.
	 */
	private void initDictionary() {
		String currentDictionaryName = SpellCheckHelper.getSpellingMainDictionaryPref();	
		String dictPath = SpellCheckHelper.getDictionaryPath(currentDictionaryName);
		if (dictPath == null) dictPath = SpellCheckHelper.getDefaultDictionaryPath();
		if (dictPath != null) mRapidSpellChecker.setDictFilePath(dictPath);

		String userDictPath = SpellCheckHelper.getUserDictionaryPath(currentDictionaryName);
		File userDict = new File(userDictPath);
		createFile(userDict);
		mRapidSpellChecker.setUserDictionary(userDict);
	}

	/**
	 * mkdir creates only the last directory of USER_DIR__PATH, and it does nothing if the
	 * directory exists. A failure to create the file is printed, and the caller still passes the
	 * File to the checker.
	 */
	private void createFile(File file) {
		File userDir = new File(SpellCheckHelper.USER_DIR__PATH);
		userDir.mkdir();

		if (!file.exists()){
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * With getNewWord true, asks the checker for the next bad word in the text it is already
	 * holding. With false, reuses the word the worker found. Selecting index 0 also fires
	 * processListSelectionChange, which copies the same word into the change-to field. When no bad
	 * word is left, scanning resumes in a new worker.
	 */
	private void handleBadWord(boolean getNewWord) {
		if (getNewWord) mBadWord = mRapidSpellChecker.nextBadWord();	
		if (mBadWord != null) {
			mNotInDictionary.setText(mBadWord.getWord());

			try {
				Vector options = mRapidSpellChecker.findSuggestions();
				if (options != null && options.size() > 0) {
					mSuggestionsList.setListData(options);	// populate list
					mSuggestionsList.setSelectedIndex(0); // select 1st item
					mChangeToTextField.setText((String)mSuggestionsList.getModel().getElementAt(0)); // put 1st item into change text field

				} else {
					mSuggestionsList.setListData(new Vector());
					mChangeToTextField.setText(""); //clear text field
				}
			} catch (NoCurrentBadWordException e) {
				e.printStackTrace();	
			}
		} else {
			continueSpellCheck();
		}	
	}

	/**
	 * Runs off the event thread and touches Swing only through invokeLater. It stops at the first
	 * cell holding a bad word, leaving the checker and mBadWord loaded for handleBadWord(false).
	 */
	private class SpellCheckTask implements Runnable {

		public void run() {

			String cellText = null;
			while ((cellText = getNextCell()) != null)  {
				mRapidSpellChecker.check(cellText);
				mBadWord = mRapidSpellChecker.nextBadWord();
				if (mBadWord != null) {			
					SwingUtilities.invokeLater(new SpellCheckTaskFinished(SPELLCHECK_BADWORD));
					return;
				}

				// Cancellation and progress are checked only after a cell with no bad word, and
				// one progress update is posted for each such cell.
				Thread.yield();
				if (mIsCancelled) {
					SwingUtilities.invokeLater(new SpellCheckTaskFinished(SPELLCHECK_CANCELLED));
					return;
				}

				SwingUtilities.invokeLater(new SpellCheckReportProgress());
			}	
			SwingUtilities.invokeLater(new SpellCheckTaskFinished(SPELLCHECK_FINISHED));
		} 

		private String getNextCell() {
			// This is a loop, not an if, so zero text columns keeps advancing cases until none
			// remain. Example: with mTextColumns [1, 4] and mColumnIndex 2, the index resets to 0,
			// the next case is taken, column 1 is read and the index becomes 1.
			while (mColumnIndex >= mColumnCount) {  // finished this row, go to the next 
				mColumnIndex = 0;
				if (!mCaseIterator.nextCase()) {
					return null;          // finished iterating cases
				}
			}
			String cellValue = mCaseIterator.getStringValue(mTextColumns.get(mColumnIndex));
			mColumnIndex ++;
			return cellValue;
		}
	}

	private class SpellCheckReportProgress implements Runnable {   

		public void run() {
			// Percentage of rows passed. Example: tell() 250 of 1000 rows gives 25000 / 1000.0 =
			// 25.0, so the bar is set to 25.
			double posd = (mCaseIterator.tell() * 100)/(double)mRowCount;
			int pos = new Double(posd).intValue();
			mProgressBar.setValue(pos);
		}
	}

	private class SpellCheckTaskFinished implements Runnable {   
		private int reason;

		public SpellCheckTaskFinished(int reason) {
			super();
			this.reason = reason;
		}

		/**
		 * Runs on the event thread after the worker has returned or is about to return. A
		 * cancelled run does nothing here, because doCancel has already hidden the dialog.
		 */
		public void run() { 
			if (reason == SPELLCHECK_CANCELLED) {
			}
			if (reason == SPELLCHECK_FINISHED) {
				mProgressBar.setValue(100);  // just in case	
				JOptionPane.showMessageDialog(DataViewSpellCheckDlg.this, ResUtil.getString("IDS_SPELLCHECK_COMPLETE"));
				// The worker has already left its loop, so the join in doCancel returns quickly.
				doCancel();	// that is close
			} 
			if (reason == SPELLCHECK_BADWORD) {
				// The iterator is still on the case that held the bad word. mColumnIndex was
				// advanced past the cell by getNextCell, so index mColumnIndex-1 gives its column;
				// for example, 2 gives mTextColumns[1].
				int row = (int)mCaseIterator.tell();
				Integer col = mTextColumns.get(mColumnIndex-1);
				mFrame.getDataView().scrollCellToVisible(col, row);
				mFrame.getDataView().selectCell(col, row);

				setComponentsSpellChecking(false);
				handleBadWord(false);
			}
		}
	}

	/**
	 * If the replacement is not a dictionary word, the user is asked. Yes adds it and changes, No
	 * changes without adding it, and Cancel leaves the cell alone. The amended text of the whole
	 * cell is written back to the current case at column mColumnIndex-1, and then the next bad
	 * word in that text is sought.
	 */
	private void changeText() {
		String changeTo = mChangeToTextField.getText().trim();

		if (changeTo != null) {
			try {

				boolean doChange = true;
				if (!mRapidSpellChecker.lookUp(changeTo)) {  // not a word, ask user what they want to do
					int reply = JOptionPane.showConfirmDialog(this, MessageFormat.format(getResString("ERR_WORD_NOT_IN_DICTIONARY"), changeTo));
					if (reply == JOptionPane.YES_OPTION) {
						addWordToDictionary(changeTo); 
					}
					if (reply == JOptionPane.CANCEL_OPTION) {
						doChange = false;
					}
				}

				if (doChange) {	
					mRapidSpellChecker.changeBadWord(changeTo);

					// do change now
					String corrected = mRapidSpellChecker.getAmendedText();
					mCaseIterator.setColumnValue(mTextColumns.get(mColumnIndex-1).intValue(), corrected);

					// now continue to find and report the next bad word
					handleBadWord(true);
				}
			} catch (NoCurrentBadWordException e) {
				e.printStackTrace();	
			}	
		}
	}

	/**
	 * An empty suggestion list clears the change-to field; with no selection (index -1), the field
	 * keeps its text.
	 */
	private void processListSelectionChange()
	{
		if (mSuggestionsList != null && mSuggestionsList.getModel().getSize() > 0 ) { 
			int selection = mSuggestionsList.getSelectedIndex();
			if (selection != -1) {
				String selectedWord = (String)mSuggestionsList.getModel().getElementAt(selection);		
				mChangeToTextField.setText(selectedWord);
			}
		}
		else {
			mChangeToTextField.setText("");
		}
	}

	/**
	 * Null or empty words are not passed to the checker.
	 */
	private void addWordToDictionary(String word) {
		if (word != null && word.length() > 0) {
			mRapidSpellChecker.addWord(word);
		}	
	}

	/**
	 * Applies the same enabling rule as onChangeToTextChange.
	 */
	private class ChangeToListener implements DocumentListener {
		public void insertUpdate(DocumentEvent e) {
			updateChangeButton();
		}
		public void removeUpdate(DocumentEvent e) {
			updateChangeButton();
		}
		public void changedUpdate(DocumentEvent e) {
			updateChangeButton();
		}

		private void updateChangeButton() {
			mChangeButton.setEnabled(mChangeToTextField.getText().length() > 0);
		}
	}

	private class CancelAction extends AbstractAction {   
		CancelAction() { 
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}
		public void actionPerformed(ActionEvent e) {
			doCancel();
		}
	}

	private class HelpAction extends AbstractAction {
		HelpAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}
		public void actionPerformed(ActionEvent e) {
			doHelp();
		}
	}

	private class IgnoreAction extends AbstractAction {
		IgnoreAction() {
			putValue(Action.NAME, getResString("IDS_IGNORE"));
			// Mnemonics are set only off the Mac.
			if (OSCheck.getOSType() != OSType.MAC){
				Integer i = getDlgAccessKey("IDK_IGNORE_KEY");
				if (i != null) 
					putValue(Action.MNEMONIC_KEY, i);
			}
		}
		public void actionPerformed(ActionEvent e) {
			handleBadWord(true);			
		}
	}

	private class IgnoreAllAction extends AbstractAction {
		IgnoreAllAction() {
			putValue(Action.NAME, getResString("IDS_IGNOREALL"));
			if (OSCheck.getOSType() != OSType.MAC){
				Integer i = getDlgAccessKey("IDK_IGNOREALL_KEY");
				if (i != null)  putValue(Action.MNEMONIC_KEY, i);		
			}
		}

		public void actionPerformed(ActionEvent e) {
			// Ignores the word shown in the read-only field for the rest of this checker's life,
			// then moves on.
			mRapidSpellChecker.ignoreAll(mNotInDictionary.getText());
			handleBadWord(true);				
		}
	}

	private class ChangeAction extends AbstractAction {

		ChangeAction() {
			putValue(Action.NAME, getResString("IDS_CHANGE"));
			if (OSCheck.getOSType() != OSType.MAC){
				Integer i = getDlgAccessKey("IDK_CHANGE_KEY");
				if (i != null)
					putValue(Action.MNEMONIC_KEY, i);
			}
		}

		public void actionPerformed(ActionEvent e) {   
			changeText();			
		}
	}

	private class AddToDictionaryAction extends AbstractAction {

		AddToDictionaryAction() {
			putValue(Action.NAME, getResString("IDS_ADD_TO_DICTIONARY"));
			if (OSCheck.getOSType() != OSType.MAC) {
				Integer i = getDlgAccessKey("IDK_ADD_TO_DICTIONARY_KEY");
				if (i != null)
					putValue(Action.MNEMONIC_KEY, i);
			}
		}

		public void actionPerformed(ActionEvent e) {   
			// The trimmed word is added, and then the next bad word in the same cell is fetched.
			String word  = mNotInDictionary.getText().trim();
			addWordToDictionary(word);
			handleBadWord(true);
		}
	}

	private class OptionsAction extends AbstractAction {
		OptionsAction() {
			putValue(Action.NAME, getResString("IDS_SPELLING_OPTIONS"));		
			if (OSCheck.getOSType() != OSType.MAC) {
				Integer i = getDlgAccessKey("IDK_SPELLING_OPTIONS_KEY");
				if (i != null)
					putValue(Action.MNEMONIC_KEY, i);		
			}
		}


		/**
		 * Dictionary changes are applied to the existing checker only when the options dialog
		 * closes with OK.
		 */
		public void actionPerformed(ActionEvent e) {
			SpellingOptionsDlg optionsDlg = new SpellingOptionsDlg(DataViewSpellCheckDlg.this);
			optionsDlg.setVisible(true);
			if (optionsDlg.wasOKAction())
				initDictionary();  // read  changes
		}
	}

	/**
	 * Any insertion, deletion or move of variables, or any new rows, stops the check, since
	 * mTextColumns and the iterator position were taken from the earlier layout of the data.
	 */
	protected class MyDataSourceObserver extends DataViewObserverAdapter {

		@Override
		public void notifyVariableInserted(int inserted, ORIGINATOR_ID originator) {
			doCancel();
		}

		@Override
		public void notifyVariablesInserted(Vector<Integer> inserted,
				ORIGINATOR_ID originator) {
			doCancel();
		}

		@Override
		public void notifyVariablesDeleted(int deleted_start, int deleted_end,
				int newVarCount, ORIGINATOR_ID originator) {
			doCancel();
		}

		public void notifyVariablesMoved(int firstVarIndex, int lastVarIndex, int targetIndex,
				ORIGINATOR_ID originator) {
			doCancel();
		}

		@Override
		public void notifyNewRows(long totalNewCount, long oldRowCount)	{	
			doCancel();		
		}
	}

}
