package com.qualara.java_client.core.documents.syntax;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.SyntaxCrypt;
import com.qualara.java_client.core.documents.CoreDocument;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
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

/** Syntax document
 * 
 */
public class SyntaxDocument extends CoreDocument implements ISyntaxDocument
{	
	private SyntaxHighlightDocument mSyntaxDoc = new SyntaxHighlightDocument();
	private String mEncoding = null;
	private ISyntaxDocListener mListener = null;
	private boolean mInvokedBySaveAs;

	private static int OK = 0;
	private static int ERROR = -1;
	public static int RETRY_AFTER_ERROR_ENCODING_CONTENTS = -2;

	public SyntaxHighlightDocument getCoreSyntaxDocument()
	{
		return mSyntaxDoc;
	}
	
	/**
	 * Open a disk based document for editing.
	 */
	@Override
	public boolean openDocument(File fileSpec)
	{
		return openDocument(fileSpec, fileSpec, ComponentState.getCurrentCharset());
	}
	
	/** Open a disk based document for editing.
	 * 
	 * @param ambientFileSpec	PES'd or extracted document
	 * @param sourceFileSpec	Source document that may be encrypted
	 * 
	 * @return true if successfully opened
	 */
	@Override
	public boolean openDocument(File ambientFileSpec, File sourceFileSpec)
	{
		return openDocument(ambientFileSpec, sourceFileSpec, ComponentState.getCurrentCharset());
	}

	@Override
	/** Open a disk based document for editing.
	 * 
	 * @param ambientFileSpec	PES'd or extracted document
	 * @param sourceFileSpec	Source document that may be encrypted
	 * @param encoding			Encoding to use
	 * 
	 * @return true if successfully opened
	 */
	public boolean openDocument(File ambientFileSpec, File sourceFileSpec, Charset encoding)
	{
		// Readability is checked only on the ambient file, yet the first read below opens
		// sourceFileSpec.
		if (ambientFileSpec != null && ambientFileSpec.canRead())
		{
			try
			{
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				FileInputStream fileInputStream = new FileInputStream(sourceFileSpec);
				String encString = encoding.name();
				// For UTF charsets the source is checked for a BOM. When none is detected, the
				// ambient file is read instead of the source.
				if (encString.startsWith("UTF"))
				{
					if (CharacterUtil.getEncoding(fileInputStream) == null)	// UTF BOM was not detected
					{
						fileInputStream = new FileInputStream(ambientFileSpec);	// Read from the ambient file instead
					}
				}
				byte buffer[] = new byte[1024];

				int count = 0;
				while ((count = fileInputStream.read(buffer)) != -1)
				baos.write(buffer, 0, count);

				fileInputStream.close();

				// The document is attached to the ambient file, not the source, so later saves
				// target the ambient path.
				mFileSpec = ambientFileSpec;
				setDocName(mFileSpec.getName());
				setModifiedFlag(false);
				if (mListener != null)
				{
					// Load file into document
					mListener.notifyOpenDocument(SyntaxMgr.doOpenNewLineConversion(new String(baos.toByteArray(), encString)));
				}
				// The text has already been decoded as UTF-16. The document encoding is then
				// recorded as UTF-8, so a later save does not reuse UTF-16.
				if (encString.startsWith("UTF-16"))
				{
					encString = "UTF-8";
				}
				setDocumentEncoding(encString);
				return true;
			}
			catch (Exception e)
			{
				// Any read or decode failure leaves the document detached and returns false.
				e.printStackTrace();
			}
		}
		return false;	// error
	}

	/**
	 * Save a disk based document.
	 */
	@Override
	public boolean saveDocument(File fileSpec, boolean appendTail)
	{
		boolean result = false;
		result = saveDocument(fileSpec, ComponentState.getCurrentCharset(), false) == OK;
		return result;
	}

	public int saveDocument(File file, Charset encoding, boolean mInvokedBySaveAs)
	{
		this.mInvokedBySaveAs = mInvokedBySaveAs;
		return saveDocument(file, encoding);
	}
	
	/**
	 * Returns OK, ERROR or RETRY_AFTER_ERROR_ENCODING_CONTENTS. RETRY means the user chose not to
	 * save after an encoding warning, and nothing has been written yet.
	 */
	public int saveDocument(File fileSpec, Charset encoding)
	{
		if (fileSpec == null)
			return ERROR;

		// A non-null pesFile means this path belongs to a PES resource. The bytes are written to a
		// local file first and then stored to PES.
		PesFile pesFile = PES_Repository.getPesFile(fileSpec.getAbsolutePath());
		boolean tempFileSpec = false;
		
		if (pesFile == null)
		{
			// A plain file that exists but cannot be written fails before the listener is synced
			// or the marker is touched.
			if (fileSpec.exists() && !fileSpec.canWrite())
				return ERROR;
		}
		else
		{
			// In case we are writing different PES resource
			if (mFileSpec == null || fileSpec.compareTo(mFileSpec) != 0)
			{
				File origFileSpec = fileSpec;
				// Use temp name since fileSpec name may be taken care of by other PES resource
				File pesTempPath = new File(PrefsMgr.getPrefsMgr().getTempPath());
				try
				{
					if (mFileSpec == null)
					{
						// Try creating temporary fileSpec with same name
						fileSpec = new File(pesTempPath, fileSpec.getName());
						// createNewFile returns false when the name is already taken in the temp
						// directory. A uniquely named "pes" temp file is used instead.
						if (fileSpec.createNewFile() == false)
							fileSpec = PASWFileUtil.createTempFile("pes", "", pesTempPath);						
					}
					else	// Current PES resource is "dirty" and we are writing different PES resource
					{
						// Use temp name since current PES resource is attached to mFileSpec
						fileSpec = PASWFileUtil.createTempFile("pes", "", pesTempPath);
						
						// Temp file is removed once stored to PES
						tempFileSpec = true;
					}
				}
				catch (java.io.IOException excp)
				{
					// If temp files can't be created, write to original filespec
					fileSpec = origFileSpec;
					// With pesFile cleared, the save falls through to a plain filesystem write at
					// the original path.
					pesFile = null;
				}
			}
		}

		try
		{

			// The editor must be synced into mSyntaxDoc first. Otherwise the marker check and the
			// written bytes would reflect stale text.
			if (mListener != null)
			{
				// Save document from editor to model
				mListener.syncContent();
			}
			
			// Prior to updating the encoding marker at the top of the file, give the user a
			// chance to fix any errors and return without saving.
			SyntaxEncodingMarkerUtils encodingMarkerUtils = new SyntaxEncodingMarkerUtils();
			// Only a marker that is present but cannot round-trip the content in this encoding
			// triggers the prompt. A missing marker is inserted further down without asking.
			BitSet markerValidation = encodingMarkerUtils.getDocumentEncodingMarkerValidation(mSyntaxDoc, encoding.name(), true);
			if(markerValidation.get(SyntaxEncodingMarkerUtils.BIT_TEST_MARKER_PRESENT) && !markerValidation.get(SyntaxEncodingMarkerUtils.BIT_TEST_MARKER_VALID_ENCODING))
			{
				String errorMessage = CoreResUtil.getString("IDS_SYNTAX_ENCODING_ERROR");
				boolean response = SyntaxMgr.getSyntaxMgr().processUserAlert(errorMessage, false);
				// Declining returns before the marker is updated or the file is opened, so both
				// the document and the disk stay unchanged.
				if (response == false)
					return RETRY_AFTER_ERROR_ENCODING_CONTENTS;
			}
			
			// Update the UNICODE encoding marker at the top of the file, if required.
			encodingMarkerUtils.updateOrInsertEncodingMarker(mSyntaxDoc, encoding, mInvokedBySaveAs);
			
			// The marker update above has already changed the document text, so the written
			// content includes the new or updated marker.
			FileOutputStream fileOutputStream = new FileOutputStream(fileSpec);
			
			// Write the UTF-8 BOM
			if(encoding.name().equals("UTF-8")){
				byte[] UTF8_BOM = { (byte) 0xEF, (byte) 0xBB, (byte) 0xBF };
				fileOutputStream.write(UTF8_BOM);
			}
			
			// getSaveSyntax applies the newline conversion and appends the postfix save text. The
			// result is encoded with the same charset the marker was validated against.
			fileOutputStream.write(new StringBuffer(getSaveSyntax()).toString().getBytes(encoding.name()));
			fileOutputStream.close();

			// If we're saving back to PES, first save to filesystem, then when finished, copy to PES
			if (pesFile != null)
			{
				String msgError = null;
				// A resource with no attributes yet is stored with the .sps MIME type and the
				// encoding name. Otherwise the existing attributes are kept.
				if (pesFile.getResourceAtrributes() == null)
					msgError = PES_Repository.StoreToPES(fileSpec, pesFile, PES_Repository.MapFilterToMimeType("(*.sps)"),encoding.name());
				else
					msgError = PES_Repository.StoreToPES(fileSpec, pesFile);

				// Remove the temp file, otherwise attach the document to the saved file
				if (tempFileSpec)
				{
					fileSpec.delete();
					PES_Repository.removeFromPesCache(fileSpec);
				}
				else
				{
					mFileSpec = fileSpec;
					setDocName(mFileSpec.getName());
				}
					
				// The store error is reported only after the local file has been handled. In that
				// case the modified flag stays set and the listener is not notified.
				if (msgError != null)
				{
					SyntaxMgr.getSyntaxMgr().processUserAlert(msgError, false);
					return ERROR;
				}
			}
			else
			{
				mFileSpec = fileSpec;
				setDocName(mFileSpec.getName());
			}

			setModifiedFlag(false);

			if (mListener != null)
			{
				mListener.notifySaveDocument();
			}
			
			// Record the saved document in the MRU list
			String dirSpec = null;
			// PES saves are recorded in the MRU list by URI, and local saves by canonical path.
			if (pesFile != null)
				dirSpec = pesFile.getUri();
			else
				dirSpec = fileSpec.getCanonicalPath();

			// Production runs and password-protected documents are never added to the MRU list.
			if (!CommandLine.isProduction() && !isPasswordProtected())
				MRUMgr.getMRUMgr().addOtherDocumentPath(dirSpec);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return ERROR;
		}

		return OK;
	}
	
	public void syncContent()
	{
		if (mListener != null)
		{
			mListener.syncContent();
		}
	}
	@Override
	public boolean encryptDocument(File encryptedDocumentFileSpec, File fileSpec){
		boolean result=false;
		String password = getPassword();
		// Nothing happens, and false is returned, unless the document has a password and both
		// files are given.
		if (isPasswordProtected() && encryptedDocumentFileSpec!=null&&fileSpec!=null) {
			mFileSpec = encryptedDocumentFileSpec;
			setDocName(mFileSpec.getName());
			if (mListener != null)
			{
				mListener.syncContent();
			}

			try
			{

				// A mangled password is stored in printable encrypted form. It is decrypted and
				// decoded as UTF-8 before use.
				if (getPasswordMangled())
				{
					PassEncrypt passwordEncrypt = new PassEncrypt();
					byte[] dePassword = passwordEncrypt.decryptPrintableString(password.getBytes());
					password = new String(dePassword, "UTF-8");
				}
				result = SyntaxCrypt.encrypt(password, fileSpec.getCanonicalPath(), encryptedDocumentFileSpec.getCanonicalPath());
				// The encrypted file is added to the MRU list even when SyntaxCrypt.encrypt
				// returned false.
				MRUMgr.getMRUMgr().addOtherDocumentPath(encryptedDocumentFileSpec.getCanonicalPath());
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
		return result;

	}
	
	@Override
	public void overrideFileSpec(File fileSpec)	
	{
		mFileSpec = fileSpec;
	}
	
	/**
	 * Close the document.
	 */
	@Override
	public void closeDocument()
	{
		if (mListener != null)
		{
			// The listener is notified and dropped before initialize(), so later listener checks
			// see null.
			mListener.notifyCloseDocument();
			mListener = null;
		}

		PES_Repository.removeFromPesCache(mFileSpec);
		initialize();
	}
	
	/**
	 * isDocumentEmpty
	 * 
	 * @return true if the document is empty or false otherwise
	 */
	@Override
	public boolean isDocumentEmpty()
	{
		int length = 0;
		mSyntaxDoc.readLock();
		try
		{
			length = mSyntaxDoc.getLength();
		}
		finally
		{
			mSyntaxDoc.readUnlock();
		}
		return (length == 0);
	}
	
	/** Get syntax text lines for saving
	 * @return Syntax text lines for saving
	 */
	public String getSaveSyntax()
	{
		StringBuffer contentLines = new StringBuffer(SyntaxMgr.doSaveNewLineConversion(getSyntax()));

		// Append the document's postfix save text
		contentLines.append(mSyntaxDoc.getPostfixSaveText());

		return contentLines.toString();
	}
	
	/** Get syntax text lines.
	 * @return Syntax text lines
	 */	
	@Override
	public String getSyntax()
	{
		mSyntaxDoc.readLock();
		String result=null;
		// The bidi-stripped text is used when the r-to-l optimisation preference is on or the
		// client runs in a bidi mode. Otherwise the raw document text is used.
		boolean altTextCalc = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("syntax_editor").getBoolean("syntax_optimize_r_to_l", false);			
		if (altTextCalc || ComponentState.isBtdRtlOrLtr()) {
			result = mSyntaxDoc.getTextWoBidiDisplayFormatting(0, mSyntaxDoc.getLength()); 
		} else {
			result = mSyntaxDoc.getText(0, mSyntaxDoc.getLength());
		}
		mSyntaxDoc.readUnlock();
		return result;
	}

	/** Append syntax lines to existing end of syntax text.
	 * @param lines Syntax lines to be appended
	 */	
	public void appendSyntax(String lines)
	{
		try
		{
			mSyntaxDoc.insertString(mSyntaxDoc.getLength(),lines, SimpleAttributeSet.EMPTY);
		}
		catch (BadLocationException e)
		{
			e.printStackTrace();
		}
	}

	/** Replace syntax text with given lines.
	 * @param lines Syntax text to replace the current text
	 */
	@Override
	public void setSyntax(String lines)
	{
		try
		{
			mSyntaxDoc.replace(0, mSyntaxDoc.getLength(), lines, null);
		}
		catch (BadLocationException e)
		{
			e.printStackTrace();
		}
	}

	/** Appends the given syntax, wrapped for pasting, to the end of the document.
	 *
	 * @param lines Syntax text to be pasted
	 */
	@Override
	public void pasteSyntax(String lines)
	{
		// The text is wrapped by SyntaxMgr and then always inserted at the end of the document,
		// never at the caret.
		lines = SyntaxMgr.getSyntaxMgr().wrapSyntaxForPaste(lines);

		// Paste at end of document
		appendSyntax(lines);
	}
	
	/** Set document listener
	 * @param listener Listener
	 */
	@Override
	public void setDocumentListener(ISyntaxDocListener listener)
	{
		mListener = listener;
	}
	
	@Override
	public void removeDocumentListener(ISyntaxDocListener listener)
	{
		if(mListener == listener)
		{
			mListener=null;
		}
	}

	/** Get the document encoding.
	 * If no encoding is explicitly set then we will get the current session encoding of the client
	 * @return Document encoding name
	 */
	@Override
	public String getDocumentEncoding()
	{
		// The session charset is cached on first read. Later changes to the session charset do not
		// affect this document.
		if (mEncoding == null)
			mEncoding = ComponentState.getCurrentCharsetName();
		return mEncoding;
	}

	/** Set the document encoding.
	 */
	@Override
	public void setDocumentEncoding(String encoding)
	{
		mEncoding = encoding;
	}
	
	/** Set the last encoding setting.
	 */
	@Override
	public void setLastEncodingSetting(String lastEncodingSetting){
		mSyntaxDoc.setlastEncodingSetting(lastEncodingSetting);
	}
	
	/** Get the last encoding setting.
	 */
	@Override
	public String getlastEncodingSetting(){
		return mSyntaxDoc.getLastEncodingSetting();
	}

	@Override
	protected void initialize()
	{
		super.initialize();
		mListener = null;		// Must reset test for null
	}
}
