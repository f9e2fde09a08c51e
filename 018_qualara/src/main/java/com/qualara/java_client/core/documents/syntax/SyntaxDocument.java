/*
 * Holds a syntax file's text in a highlighting Swing document and moves it between a local file or
 * a PES repository entry and that document. Opening reads the raw bytes, decodes them with a
 * charset and passes the text to the registered listener. Saving first asks the listener to sync,
 * checks the content against the target charset, writes the encoding marker and bytes, and, for
 * repository files, stores the written file through PES_Repository. The listener, the current file
 * spec and the encoding are shared by these paths. closeDocument notifies and drops the listener,
 * then resets through initialize.
 */
package com.qualara.java_client.core.documents.syntax;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.SyntaxCrypt;
import com.qualara.java_client.core.documents.CoreDocument;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.shared.core_tools.utils.PassEncrypt;
import com.qualara.shared.syntaxeditor.SyntaxHighlightDocument;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.PASWFileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.BitSet;

import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;

public class SyntaxDocument extends CoreDocument implements ISyntaxDocument
{
	// Core Syntax Document
	private SyntaxHighlightDocument mSyntaxDoc = new SyntaxHighlightDocument();
	/**
	 * Null means not yet set; getDocumentEncoding then falls back to the current charset name and
	 * caches it here.
	 */
	private String mEncoding = null;
	// listener
	private ISyntaxDocListener mListener = null;
	/**
	 * Set only by the three-argument saveDocument and passed to updateOrInsertEncodingMarker, so
	 * the two-argument save reuses whatever a previous call left.
	 */
	private boolean mInvokedBySaveAs = false;

	private static int OK = 0;
	private static int ERROR = -1;
	/**
	 * Returned when the user rejects the encoding alert, before any file is written, so the caller
	 * can pick another charset and save again.
	 */
	public static int RETRY_AFTER_ERROR_ENCODING_CONTENTS = -2;

	// Constructor
	public SyntaxDocument()
	{
		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("New", "Syntax");
	}

	// returns the core syntax document
	public SyntaxHighlightDocument getCoreSyntaxDocument()
	{
		return mSyntaxDoc;
	}

	// opens the document using the current charset
	public boolean openDocument(File filespec)
	{
		return openDocument(filespec, filespec, ComponentState.getCurrentCharset());
	}

	// opens the document using the current charset
	public boolean openDocument(File filespec, File openThisFile)
	{
		return openDocument(filespec, openThisFile, ComponentState.getCurrentCharset());
	}

	// opens the document using the given charset
	public boolean openDocument(File filespec, File openThisFile, Charset charset)
	{
		boolean result = false;
		// Readability is checked on filespec, but bytes come from openThisFile. Any exception is
		// logged and the method returns false.
		if (filespec != null && filespec.canRead())
			try
			{
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				FileInputStream in = new FileInputStream(openThisFile);

				String encoding = charset.name();
				// For UTF charsets, if CharacterUtil.getEncoding reports no encoding for
				// openThisFile, the bytes are read from filespec instead.
				if (encoding.startsWith("UTF"))
					if (CharacterUtil.getEncoding(in) == null)
						// just to make sure, try to read with original filespec
						in = new FileInputStream(filespec);
				byte[] data = new byte[1024];
				int nread = 0;
				while ((nread = in.read(data)) != -1)
				{
					out.write(data, 0, nread);
				}
				in.close();

				mFileSpec = filespec;
				setDocName(mFileSpec.getName());
				setModifiedFlag(false);

				// Without a listener the bytes are read but never decoded or delivered, yet the
				// document is still marked opened and unmodified.
				if (mListener != null)
				{
					String contents = out.toString(encoding);
					contents = SyntaxMgr.doOpenNewLineConversion(contents);
					mListener.notifyOpenDocument(contents);
				}
				// A file decoded as UTF-16 is recorded as UTF-8, so getDocumentEncoding reports
				// UTF-8 afterwards.
				if (encoding.startsWith("UTF-16"))
					encoding = "UTF-8";
				setDocumentEncoding(encoding);
				result = true;
			}
			catch (Exception e)
			{
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}
		return result;
	}

	// saves out the syntax document
	public boolean saveDocument(File filespec, boolean askFileSpec)
	{
		// askFileSpec is ignored and saveAs is false; only OK (0) yields true, so ERROR and
		// RETRY_AFTER_ERROR_ENCODING_CONTENTS both become false.
		return saveDocument(filespec, ComponentState.getCurrentCharset(), false) == OK;
	}

	public int saveDocument(File filespec, Charset encoding, boolean saveAs)
	{
		mInvokedBySaveAs = saveAs;
		return saveDocument(filespec, encoding);
	}

	// saves out the syntax document with the given charset
	public int saveDocument(File filespec, Charset charset)
	{
		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Save", "Syntax");
		if (filespec == null)
			return ERROR;
		// A non-repository target that exists but is read-only is refused. A repository file saved
		// on first save or to a path other than mFileSpec is written to a temp file instead. On
		// first save the temp is named after the target if createNewFile succeeds, else generated.
		// Otherwise a generated temp is used and copyToPES is set. If temp creation fails, the
		// target is written directly as a plain file.
		PesFile pesFile = PES_Repository.getPesFile(filespec.getAbsolutePath());
		boolean copyToPES = false;
		if (pesFile == null)
		{
			if (filespec.exists() && !filespec.canWrite())
				return ERROR;
		}
		else if (mFileSpec == null || filespec.compareTo(mFileSpec) != 0)
		{
			File savedFilespec = filespec;
			File tempPath = new File(PrefsMgr.getPrefsMgr().getTempPath());
			try
			{
				if (mFileSpec == null)
				{
					File tmp = new File(tempPath, filespec.getName());
					if (tmp.createNewFile())
						filespec = tmp;
					else
						filespec = PASWFileUtil.createTempFile("pes", "", tempPath);
				}
				else
				{
					filespec = PASWFileUtil.createTempFile("pes", "", tempPath);
					copyToPES = true;
				}
			}
			catch (IOException e)
			{
				filespec = savedFilespec;
				pesFile = null;
			}

		}

		try
		{
			// sync the content through the listener
			if (mListener != null)
				mListener.syncContent();

			// Determine if the document contents are valid for the encoding selected before actually saving.
			SyntaxEncodingMarkerUtils endcodingMarkerUtils = new SyntaxEncodingMarkerUtils();
			// Runs after syncContent so the check sees the listener's latest text; the alert below
			// fires when bit 0 is set and bit 4 is clear.
			BitSet isValidatedAndValiueChanged = endcodingMarkerUtils.getDocumentEncodingMarkerValidation(mSyntaxDoc, charset.name(), true);

			// alert the user; if the alert is not accepted the caller may retry
			if (isValidatedAndValiueChanged.get(0) && !isValidatedAndValiueChanged.get(4))
			{
				String errorMsg = CoreResUtil.getString("IDS_SYNTAX_ENCODING_ERROR");
				if (!SyntaxMgr.getSyntaxMgr().processUserAlert(errorMsg, false))
				{
					return RETRY_AFTER_ERROR_ENCODING_CONTENTS;
				}
			}

			// write the "encoding marker" for the selected charset into the document content
			endcodingMarkerUtils.updateOrInsertEncodingMarker(mSyntaxDoc, charset, mInvokedBySaveAs);

			// The marker was inserted above so that getSaveSyntax, read below, already includes it
			// in the written bytes.
			FileOutputStream fo = new FileOutputStream(filespec);
			// UTF-8 output starts with the byte order mark (0xEFBBBF)
			if (charset.name().equals("UTF-8"))
			{
				byte[] a = { (byte) 0xEF, (byte) 0xBB, (byte) 0xBF };
				fo.write(a);
			}

			// The BOM is written only when the charset name is exactly "UTF-8"; the text itself is
			// encoded by charset name.
			StringBuffer sb = new StringBuffer(getSaveSyntax());
			byte[] bytesOut = sb.toString().getBytes(charset.name());

			fo.write(bytesOut);
			fo.close();

			// With copyToPES the temp file is scheduled for deletion and mFileSpec keeps the old
			// path. Otherwise mFileSpec becomes the written file, which may be the temp file on
			// first save. A store error is shown and returns ERROR after that update, leaving the
			// modified flag set.
			if (pesFile != null)
			{
				String err;
				if (pesFile.getResourceAtrributes() == null)
					err = PES_Repository.StoreToPES(filespec, pesFile, PES_Repository.MapFilterToMimeType("(*.sps)"), charset.name());
				else
					err = PES_Repository.StoreToPES(filespec, pesFile);
				if (copyToPES)
				{
					filespec.deleteOnExit();
					PES_Repository.removeFromPesCache(filespec);
				}
				else
				{
					mFileSpec = filespec;
					setDocName(mFileSpec.getName());
				}
				if (err != null)
				{
					SyntaxMgr.getSyntaxMgr().processUserAlert(err, false);
					return ERROR;
				}
			}
			else
			{
				mFileSpec = filespec;
				setDocName(mFileSpec.getName());
			}
			setModifiedFlag(false);
			if (mListener != null)
				mListener.notifySaveDocument();

			// The MRU entry is the repository URI or the canonical local path. It is skipped in
			// production mode and for password-protected documents.
			String path;
			if (pesFile != null)
				path = pesFile.getUri();
			else
				path = filespec.getCanonicalPath();
			if (!CommandLine.isProduction() && !isPasswordProtected())
				MRUMgr.getMRUMgr().addOtherDocumentPath(path);
			return OK;
		}
		catch (Exception ex)
		{
			// Encoding and I/O failures end here with ERROR; the modified flag and listener
			// notification are skipped.
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
			return ERROR;
		}
	}

	public void syncContent()
	{
		// sync the content through the listener
		if (mListener != null)
			mListener.syncContent();
	}

	// encrypts this document's content with its password
	public boolean encryptDocument(File srcFileSpec, File destFileSpec)
	{
		// Returns false unless the document is password protected and both files are given. In
		// that case it adopts srcFileSpec as the current file, syncs the listener and encrypts
		// from src into dest.
		boolean result = false;
		String pass = getPassword();
		if (isPasswordProtected() && srcFileSpec != null && destFileSpec != null)
		{
			this.mFileSpec = srcFileSpec;
			setDocName(mFileSpec.getName());
			if (mListener != null)
			{
				mListener.syncContent();
			}
			try
			{
				// if password was mangled, we need to translate it first
				if (getPasswordMangled())
				{
					PassEncrypt urlEncrypt = new PassEncrypt();
					// A mangled password is decoded with PassEncrypt and read as UTF-8 before
					// encryption.
					byte[] pwdBytes = urlEncrypt.decryptPrintableString(pass.getBytes());
					pass = new String(pwdBytes, "UTF-8");
				}
				result = SyntaxCrypt.encrypt(pass, destFileSpec.getCanonicalPath(), srcFileSpec.getCanonicalPath());
				MRUMgr.getMRUMgr().addOtherDocumentPath(srcFileSpec.getCanonicalPath());
			}
			catch (IOException ioex)
			{
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ioex, true);
			}
		}
		return result;
	}

	// used to update the document's filspec when the file is renamed/moved by another
	// application
	public void overrideFileSpec(File filespec)
	{
		this.mFileSpec = filespec;
	}

	// Closes this document, subclasses may override to provide custom behavior
	public void closeDocument()
	{
		// The listener is notified before it is cleared. The PES cache entry for the current file
		// spec is then removed, and initialize resets the rest.
		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Close", "Syntax");
		if (mListener != null)
		{
			mListener.notifyCloseDocument();
			mListener = null; // clear the listener
		}
		PES_Repository.removeFromPesCache(mFileSpec);
		initialize();
	}

	// determines if this document is empty or not
	public boolean isDocumentEmpty()
	{
		boolean result = false;
		// The read lock is released in finally so an exception cannot leave the document locked.
		mSyntaxDoc.readLock();
		try
		{
			result = (mSyntaxDoc.getLength() == 0);
		}
		finally
		{
			mSyntaxDoc.readUnlock();
		}
		return result;
	}

	// returns the syntax content plus postfixed text
	public String getSaveSyntax()
	{
		// Newline conversion applies only to the document text; the postfix save text is appended
		// unchanged.
		StringBuffer buff = new StringBuffer(SyntaxMgr.doSaveNewLineConversion(getSyntax()));
		buff.append(mSyntaxDoc.getPostfixSaveText());
		return buff.toString();
	}

	// returns the syntax
	public String getSyntax()
	{
		String syntax = "";
		mSyntaxDoc.readLock();
		// Bidi display formatting is stripped when the syntax_optimize_r_to_l preference is on
		// (default off) or ComponentState.isBtdRtlOrLtr is true.
		if ((PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("syntax_editor").getBoolean("syntax_optimize_r_to_l", false))
			|| ComponentState.isBtdRtlOrLtr())
		{
			syntax = ((SyntaxHighlightDocument) mSyntaxDoc).getTextWoBidiDisplayFormatting(0, mSyntaxDoc.getLength());
		}
		else
		{
			syntax = mSyntaxDoc.getText(0, mSyntaxDoc.getLength());
		}

		mSyntaxDoc.readUnlock();
		return syntax;
	}

	// appends the syntax onto the end of document
	public void appendSyntax(String syntax)
	{
		try
		{
			// Text is appended with empty attributes; a BadLocationException is logged and the
			// text is dropped.
			mSyntaxDoc.insertString(mSyntaxDoc.getLength(), syntax, SimpleAttributeSet.EMPTY);
		}
		catch (BadLocationException ex)
		{
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
		}
	}

	// replaces the syntax within the document
	public void setSyntax(String syntax)
	{
		try
		{
			// Replaces the whole content in one edit; a failure is logged and the old content
			// stays.
			mSyntaxDoc.replace(0, mSyntaxDoc.getLength(), syntax, null);
		}
		catch (BadLocationException ex)
		{
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
		}
	}

	public void pasteSyntax(String syntax)
	{
		// Pasted text is wrapped by SyntaxMgr and always appended at the end of the document.
		appendSyntax(SyntaxMgr.getSyntaxMgr().wrapSyntaxForPaste(syntax));
	}

	// sets the listener
	public void setDocumentListener(ISyntaxDocListener listener)
	{
		this.mListener = listener;
	}

	public void removeDocumentListener(ISyntaxDocListener listener)
	{
		// Removal compares by identity, so a different listener instance leaves the current one in
		// place.
		if (mListener == listener)
			mListener = null;
	}

	public String getDocumentEncoding()
	{
		if (mEncoding == null)
			mEncoding = ComponentState.getCurrentCharsetName();
		return mEncoding;
	}

	public void setDocumentEncoding(String enc)
	{
		mEncoding = enc;
	}

	/**
	 * The last encoding setting lives in the underlying highlight document, not in this object.
	 */
	public void setLastEncodingSetting(String lastEncodingSetting)
	{
		mSyntaxDoc.setlastEncodingSetting(lastEncodingSetting);
	}

	public String getlastEncodingSetting()
	{
		return mSyntaxDoc.getLastEncodingSetting();
	}

	// overriden from super class to handle initializing variables
	protected void initialize()
	{
		// The superclass resets first, then the listener is cleared, so a reset document never
		// calls back into an old view.
		super.initialize(); // call super first

		mListener = null;
	}

}
