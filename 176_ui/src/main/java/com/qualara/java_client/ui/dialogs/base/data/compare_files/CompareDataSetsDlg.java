package com.qualara.java_client.ui.dialogs.base.data.compare_files;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.util.CharacterUtil;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

@SuppressWarnings("serial")
public class CompareDataSetsDlg extends BaseTabbedDialog {

	/**
	 * Default name for Active Dataset.
	 */
	public final static String DATASETNAME_COMPARE1 = "Compare1"; //$NON-NLS-1$

	/* Dialog tabs */
	private CompareDatasetsCompareTab mCompareTab;
	private CompareDatasetsAttributesTab mAttributesTab;
	private CompareDatasetsOutputTab mOutputTab;

	/**
	 * Constructs a Compare Datasets dialog.
	 * 
	 * @param aParentFrame
	 *            parent of this dialog.
	 */
	public CompareDataSetsDlg(final JFrame aParentFrame) {

		super(aParentFrame, false, DataResBundle.getDefaultResourceBundleName(), DataResBundle.getImageFolder());
		setTitle(getResString("IDS_COMPARE_DATASETS_TITLE")); //$NON-NLS-1$
		setLocationRelativeTo(aParentFrame);
	}

	/**
	 * Selects the text of a field from its start and requests focus for it later on the event thread.
	 * 
	 * @param aCompoench
	 *            a component.
	 */
	public static void setSelectionText(final JComponent aCompoench) {
		CompareDataSetsDlg.setSelectionText(aCompoench, 0);
	}

	/**
	 * Selects the text of a field from the given position and requests focus for it later on the event thread.
	 * 
	 * @param aCompoench
	 *            a component.
	 */
	@SuppressWarnings("synthetic-access")
	public static void setSelectionText(final JComponent aCompoench, final int aStartCursorPosition) {
		// Focus is requested later on the event thread, while the selection is set at once; the
		// selection runs from the given position to the end of the text.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				aCompoench.requestFocusInWindow();
			}
		});
		// Components other than text fields only receive the focus request.
		if (aCompoench instanceof JTextField) {
			/* Make sure cursor at start so user can see the start of text */
			((JTextField) aCompoench).setSelectionStart(aStartCursorPosition);
			((JTextField) aCompoench).setSelectionEnd(((JTextField) aCompoench).getText().length());
		}
	}

	/**
	 * Description copied from class: AbstractCommandDialog
	 * 
	 * @see AbstractCommandDialog#loadDialogState()
	 */
	@Override
	public void loadDialogState() {

		/* Load the dialog state, then reset it */
		super.loadDialogState();
		// Any state loaded by the superclass is discarded at once, so the dialog always opens in
		// its reset state.
		super.reset();
	}

	/**
	 * Description copied from class: AbstractCommandDialog
	 * 
	 * @see AbstractCommandDialog#saveDialogState()
	 */
	@Override
	public void saveDialogState() {
	}

	public ISpssDataSrc getActiveDataSrc() {
		LocallyUniqueId activeId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		ISpssDataSrc activeDataSrc = DataMgr.getDataMgr().getDataSource(activeId);
		return activeDataSrc;
	}

	public String getActiveDatasetName() {
		String datasetName = null;
		ISpssDataSrc activeDataSrc = getActiveDataSrc();
		if (activeDataSrc != null) {
			datasetName = activeDataSrc.getDatasetName();
		}
		return datasetName;
	}

	/**
	 * When the comparison is file based and cases are sorted, the file is opened under the file
	 * based dataset name; without sorting this returns null and the file path is used instead.
	 * Otherwise the stored key already holds a dataset name.
	 */
	public String getCompareDatasetName() {
		String compareDatasetName = null;
		if (isCompareDataFileBased()) {
			// if sort cases is not set, then we are using the file name
			compareDatasetName = mCompareTab.isSortCases() ? CompareDatasetsGating.sFileBasedDataSetName : null;
		} else {
			compareDatasetName = CompareDatasetsGating.sFileNameKey;
		}
		return compareDatasetName;
	}

	/**
	 * Returns null unless the comparison is file based and a key is stored, so callers quoting the
	 * path must check file mode first.
	 */
	public String getCompareFilePath() {
		return (isCompareDataFileBased() && CompareDatasetsGating.sFileNameKey != null) ? CompareDatasetsGating.sFileNameKey
				: null;
	}

	public boolean isCompareDataFileBased() {
		return CompareDatasetsGating.isCompareDataFileBased();
	}

	@Override
	public boolean canPrependActivateSyntax() {
		return false;
	}

	/**
	 * Description copied from class: BaseTabbedDialog
	 * 
	 * @see BaseTabbedDialog#generateSyntax()
	 */
	@Override
	public String generateSyntax() {

		StringBuffer syntax = SyntaxUtil.startSyntax();
		/* Get comparison dataset name */
		String compareDatasetname = getCompareDatasetName();

		// if data file based, get the name
		String filePath = getCompareFilePath();

		/* Get the data model */
		DialogDataModel dataModel = getDialogDataModel();

		/* If Active Dataset has no name, then set a default one */
		String activeDatasetName = getActiveDatasetName();
		// An unnamed active dataset is given the default name first, because the later DATASET
		// ACTIVATE and sort steps refer to it by name.
		if (activeDatasetName == null || activeDatasetName.length() == 0) {
			syntax.append("DATASET NAME " + CompareDataSetsDlg.DATASETNAME_COMPARE1); //$NON-NLS-1$
			syntax.append(SyntaxUtil.terminateSyntax());
		}
		/* If no Active Dataset name, use default name */
		String activeColl = (activeDatasetName != null && activeDatasetName.length() != 0) ? activeDatasetName
				: CompareDataSetsDlg.DATASETNAME_COMPARE1;

		/*
		 * Declare the match/mismatch copy datasets of the Output tab
		 */
		if (isCopyMisMatchesFieldName()) {
			appendCopyMatchesSyntax(syntax, true);
		}
		if (isCopyMatchesFieldName()) {
			appendCopyMatchesSyntax(syntax, false);
		}

		/*
		 * If cases are not sorted, only the active dataset is reactivated.
		 * 
		 * If cases are sorted, both the comparison dataset and the active dataset are sorted; a file based comparison
		 * dataset is opened first and closed afterwards.
		 */
		String sortCasesCmd = mCompareTab.getSortCasesSytnax();
		// The constant starts with a newline, so each DATASET ACTIVATE begins on its own line of
		// the generated syntax.
		final String s_DATASET_ACTIVATE = "\nDATASET ACTIVATE "; //$NON-NLS-1$
		boolean isSortCases = (sortCasesCmd != null);
		// A comparison file is opened with GET only when sorting is requested; without sorting,
		// COMPARE DATASETS reads the file directly by path.
		boolean isFileType = isSortCases && isCompareDataFileBased();
		if (isSortCases) {
			// if file type, generate the get command
			if (isFileType) {
				syntax.append("\nGET FILE= ") //$NON-NLS-1$
						.append(CharacterUtil.smartQuote(filePath));
				// The password is repeated on GET here and on COMPARE DATASETS below, since each
				// command opens the file on its own.
				if (CompareDatasetsGating.sMANGLED_PASSWORD != null) {
					syntax.append(SyntaxUtil.getSubCommand("PASSWORD=")) //$NON-NLS-1$
							.append(CharacterUtil.smartQuote(CompareDatasetsGating.sMANGLED_PASSWORD));
				}
				syntax.append(SyntaxUtil.terminateSyntax());
				// rename the dataset
				syntax.append("\nDATASET NAME " + compareDatasetname); //$NON-NLS-1$
				syntax.append(SyntaxUtil.terminateSyntax());
			}

			// activate the comparison dataset
			syntax.append(s_DATASET_ACTIVATE).append(compareDatasetname);
			syntax.append(SyntaxUtil.terminateSyntax());// Periods
			syntax.append(sortCasesCmd);
			syntax.append(SyntaxUtil.terminateSyntax());// Periods

			// reactivate active dataset
			syntax.append(s_DATASET_ACTIVATE).append(activeColl).append(" WINDOW=ASIS"); //$NON-NLS-1$
			syntax.append(SyntaxUtil.terminateSyntax());// Periods
			syntax.append(sortCasesCmd);
			syntax.append(SyntaxUtil.terminateSyntax());// Periods
		} else {
			// reactivate active dataset
			syntax.append(s_DATASET_ACTIVATE).append(activeColl);
			syntax.append(SyntaxUtil.terminateSyntax());// Periods

		}
		/* Compare Dataset Command */
		syntax.append(SyntaxUtil.getMainCommandParamters("\nCOMPARE DATASETS")); //$NON-NLS-1$

		// If the comparison file was opened as a dataset, its dataset name is used, otherwise the quoted file path
		String subCommand = "\n  /COMPDATASET = "; //$NON-NLS-1$
		// A file based comparison that was not opened with GET (sort cases off) is named by its
		// quoted path; in every other case the comparison dataset name is used.
		String objectName = (isCompareDataFileBased() && !isFileType) ? CharacterUtil.smartQuote(filePath)
				: compareDatasetname;
		syntax.append(SyntaxUtil.getSubCommand(subCommand)).append(objectName);

		/* Handle password */
		if (CompareDatasetsGating.sMANGLED_PASSWORD != null) {
			syntax.append(SyntaxUtil.getSubCommand("PASSWORD=")).append( //$NON-NLS-1$
					CharacterUtil.smartQuote(CompareDatasetsGating.sMANGLED_PASSWORD));
		}
		/* Get Compare Tab syntax */
		syntax.append(mCompareTab.getTabSyntax(dataModel));
		/* Get Output tab part 1 syntax */
		syntax.append(mOutputTab.getTabSyntaxPart1(dataModel));
		/* Get Attribute Tab syntax */
		syntax.append(mAttributesTab.getTabSyntax(dataModel));
		/* Get Output tab part 2 syntax */
		syntax.append(mOutputTab.getTabSyntaxPart2(dataModel));
		syntax.append(SyntaxUtil.terminateSyntax());
		// close the compare file
		if (isFileType) {
			syntax.append("\nDATASET CLOSE ").append(compareDatasetname); //$NON-NLS-1$
			syntax.append(SyntaxUtil.terminateSyntax());

		}
		/* Take note of the most recent syntax generation */
		setDialogMilestone();

		return syntax.toString();
	}

	/**
	 * A true flag selects the mismatch field name, a false flag the match field name; an empty or
	 * null name declares nothing.
	 */
	private void appendCopyMatchesSyntax(final StringBuffer aSyntax, final boolean isMatches) {
		// get match or mismatch field name
		String fieldName = (isMatches) ? getCopyMisMatchesFieldName() : getCopyMatchesFieldName();
		// If there is a field name then we need to declare it.
		if (fieldName != null && fieldName.length() > 0) {
			aSyntax.append("\nDATASET DECLARE "); //$NON-NLS-1$
			aSyntax.append(fieldName);
			aSyntax.append(SyntaxUtil.terminateSyntax());
		}
	}

	private String getCopyMatchesFieldName() {
		return mOutputTab.getCopyMatchesFieldName();
	}

	private String getCopyMisMatchesFieldName() {
		return mOutputTab.getCopyMisMatchesFieldName();
	}

	private boolean isCopyMatchesFieldName() {
		return mOutputTab.isCopyMatchDataset();
	}

	private boolean isCopyMisMatchesFieldName() {
		return mOutputTab.isCopyMismatchDataset();
	}

	/**
	 * Method to enable the Ok/Paste button if all necessary fields contain values. Otherwise this method will disable
	 * the button.
	 */
	public void enabledOkPaste() {

		// Null checks on the tabs are needed because this can run before init has created all
		// three tabs.
		boolean enableIt = (mCompareTab != null) && (mCompareTab.canEnableOkPaste()) && (mAttributesTab != null)
				&& (mAttributesTab.canEnableOkPaste()) && (mOutputTab != null) && (mOutputTab.canEnableOkPaste());

		super.enableOkPaste(enableIt);
	}

	/**
	 * Implementation for AbstractCommandDialog
	 * 
	 * @see AbstractCommandDialog#okPastePressed()
	 */
	@Override
	public boolean okPastePressed() {

		/* Validate the tabs to show the user any problems */
		if (!mCompareTab.validateTab()) {
			return false;
		}
		/* Validate the tabs to show the user any problems */
		if (!mAttributesTab.validateTab()) {
			return false;
		}
		/* Validate the tabs to show the user any problems */
		if (!mOutputTab.validateTab()) {
			return false;
		}

		return super.okPastePressed();
	}

	@Override
	public String getIActionKey() {
		return "data_compare_dataset";
	}

	public CompareDatasetsCompareTab getCompareTab() {
		return mCompareTab;
	}

	public CompareDatasetsAttributesTab getAttributesTab() {
		return mAttributesTab;
	}

	public CompareDatasetsOutputTab getOutputTab() {
		return mOutputTab;
	}

	protected void enableOkPaste(final boolean aEnable) {
		super.enableOkPaste(aEnable);
	}

	/**
	 * Tabs are created and added in the order Compare, Attributes, Output; generateSyntax and
	 * enabledOkPaste dereference these fields, so this has to run first.
	 */
	protected void init() {
		super.init();
		mCompareTab = new CompareDatasetsCompareTab(this);
		addTab(getResString("IDS_COMPARE_TAB_TITLE"), mCompareTab); //$NON-NLS-1$
		mAttributesTab = new CompareDatasetsAttributesTab(this);
		addTab(getResString("IDS_ATTRIBUTES_TAB_TITLE"), mAttributesTab); //$NON-NLS-1$
		mOutputTab = new CompareDatasetsOutputTab(this);
		addTab(getResString("IDS_OUTPUT_TAB_TITLE"), mOutputTab); //$NON-NLS-1$
		pack();
	}

}
