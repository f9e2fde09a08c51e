package com.qualara.java_client.core.documents.data.data_access;

///
/// This class is used to pass data access information from the front end
/// dialog, through the UI to the back end data access component.
///
/// The members of this class may be populated by the data access
/// component (allowing the UI to change by manipulating its controls),
/// or may be populated by the UI (allowing the DAC to change by changing
/// what it does with the data in its members). The exact method depends
/// on the particular needs of each instance.
///
public class DataAccessContainer
{
	protected String mDataSpec = null;

	protected String mPassword = null;

	/**
	 * Starts true, so a password is treated as scrambled unless a caller clears this.
	 */
	protected boolean mScrambledPassword = true;

	protected String mTextFileEncoding = null;

	protected boolean mLockPesFile = false;

	/// Indicates whether the caller is PASTE or FILE-OPEN.
	protected boolean mIsPaste = false;

	protected boolean mPasteExecuteSyntax = true;

	/**
	 * Starts as DAC_UNKNOWN; SyntaxDac.generateSyntax returns empty syntax unless this is
	 * DAC_SYNTAX.
	 */
	protected DacType mDacType = DacType.DAC_UNKNOWN;

	/// The type the user chose (or a .csv name implied) before detection; DAC_UNKNOWN when none.
	protected DacType mUserSpecifiedDacType = DacType.DAC_UNKNOWN;

	/**
	 * The concrete type depends on the component, such as ExcelDacData or SpssSyntaxDacDescriptor;
	 * components cast it without further checks.
	 */
	protected Object mDacData = null;

	protected boolean mGenerateDatasetName = true;

	protected IDataAccessComponent mImportComponent = null;

	protected IDataAccessCallback mUICallback = null;

	protected String mDataSetNameToClose = null;

	/// Should we minimize string widths when we open the file?
	protected boolean mMinimizeStringWidths = false;

	/// Is the Text Wizard about to open?
	private boolean mReadTextDialog;

	public String getDataSpec()
	{
		return mDataSpec;
	}

	public void setDataSpec(String dataSpec)
	{
		mDataSpec = dataSpec;
	}

	public String getPassword()
	{
		return mPassword;
	}

	public void setPassword(String password)
	{
		mPassword = password;
	}

	public boolean isScrambledPassword()
	{
		return mScrambledPassword;
	}

	public void setScrambledPassword(boolean scrambledPassword)
	{
		mScrambledPassword = scrambledPassword;
	}

	public boolean lockFileOnRetrieve()
	{
		return mLockPesFile;
	}

	public void setLockFileOnRetrieve(boolean mLockPesFile)
	{
		this.mLockPesFile = mLockPesFile;
	}

	public boolean getIsPaste()
	{
		return mIsPaste;
	}

	public void setIsPaste(boolean mIsPaste)
	{
		this.mIsPaste = mIsPaste;
	}

	public boolean getIsPasteOrRun()
	{
		return mPasteExecuteSyntax;
	}

	public void setIsPasteOrRun(boolean mPasteExecuteSyntax)
	{
		this.mPasteExecuteSyntax = mPasteExecuteSyntax;
	}

	public String getGeneratedSyntax()
	{
		// Needs an import component to be set first, otherwise this throws NullPointerException;
		// the component reads this container's own fields.
		return getImportComponent().generateSyntax(this);
	}

	public DacType getDacType()
	{
		return mDacType;
	}

	public DacType getUserSpecifiedDacType()
	{
		return mUserSpecifiedDacType;
	}

	public void setUserSpecifiedDacType(DacType dacType)
	{
		mUserSpecifiedDacType = (dacType == null) ? DacType.DAC_UNKNOWN : dacType;
	}

	public void setDacType(DacType mDacType)
	{
		this.mDacType = mDacType;
	}

	public Object getDacData()
	{
		return mDacData;
	}

	public void setDacData(Object mDacData)
	{
		this.mDacData = mDacData;
	}

	public boolean getGenerateDatasetName()
	{
		return mGenerateDatasetName;
	}

	public void setGenerateDatasetName(boolean mGenerateDatasetName)
	{
		this.mGenerateDatasetName = mGenerateDatasetName;
	}

	IDataAccessComponent getImportComponent()
	{
		return mImportComponent;
	}

	/**
	 * Package-private, so components in this package such as SyntaxDac can attach themselves.
	 */
	void setImportComponent(IDataAccessComponent dac)
	{
		mImportComponent = dac;
	}

	IDataAccessCallback getUICallback()
	{
		return mUICallback;
	}

	public void setUICallback(IDataAccessCallback cb)
	{
		mUICallback = cb;
	}

	public String getDataSetNameToClose()
	{
		return mDataSetNameToClose;
	}

	public void setDataSetNameToClose(String mDataSetNameToClose)
	{
		this.mDataSetNameToClose = mDataSetNameToClose;
	}

	public void setMinimizeStringWidths(boolean minimize)
	{
		mMinimizeStringWidths = minimize;
	}

	public boolean getIsMinimizeStringWidths()
	{
		return mMinimizeStringWidths;
	}

	public boolean isOpenTextWizardAction()
	{
		return mReadTextDialog;
	}

	public void setIsTextWizardAboutToOpen(boolean isAboutToOpen)
	{
		mReadTextDialog = isAboutToOpen;
	}

	public String getTextFileEncoding()
	{
		return mTextFileEncoding;
	}

	public void setTextFileEncoding(String mTextFileEncoding)
	{
		this.mTextFileEncoding = mTextFileEncoding;
	}

	public String getFileEncodingUTF8OrLocale()
	{
		// Throws NullPointerException when no encoding has been set. Both spellings of UTF-8 map
		// to "UTF8", the three UTF-16 forms pass through unchanged, and anything else, such as
		// "windows-1252", yields "Locale". The comparison is case-sensitive, so "utf-8" also
		// yields "Locale".
		if (mTextFileEncoding.equals("UTF-8") || mTextFileEncoding.equals("UTF8")) //$NON-NLS-1$
			return "UTF8"; //$NON-NLS-1$

		else if (mTextFileEncoding.equals("UTF-16") || mTextFileEncoding.equals("UTF-16LE") || mTextFileEncoding.equals("UTF-16BE")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return mTextFileEncoding;

		return "Locale"; //$NON-NLS-1$
	}

}
