package com.qualara.java_client.core.documents.syntax;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.shared.syntaxeditor.SyntaxHighlightDocument;
import com.qualara.uitools.util.CharacterUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.util.BitSet;

import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;

/** Utilities for creating the encoding marker at the top of a UNICODE syntax file.
 * 
 *  This class associates the only leading Encoding Marker tag (enclosed with '* Encoding:' field)
 *  from a syntax document.  Associated indicies are, therefore, in relation to the document syntax 
 *  starting at offset 0.
 *
 */
public class SyntaxEncodingMarkerUtils
{
	public final static int BIT_TEST_MARKER_PRESENT = 0;
	public final static int BIT_TEST_MARKER_AT_TOP_OF_FILE = 1;
	public final static int BIT_TEST_MARKER_CORRECT_FORMAT = 2; 
	public final static int BIT_TEST_MARKER_VALID_VALUE = 3;
	public final static int BIT_TEST_MARKER_VALID_ENCODING = 4;
	private static final String SPSS_ENCODING_MARKER = "* Encoding:";

	private String mSPSSEncoding = null;					// Stores the ENCODING from the Encoding marker
	private int mSPSSEncodingStartIdx = -1;					// Stores the start index of the encoding value within the encoding marker
	private int mSPSSEncodingEndIdx = -1;					// Stores the end index of the encoding value within the encoding marker

	/**
	 * This method will make a decision as to whether to add a new or update an encoding
	 * marker based on certain conditions.
	 * 
	 * @param syntaxDoc
	 * @param encoding
	 * @throws BadLocationException
	 * @deprecated
	 */
	@Deprecated
	private void updateOrInsertEncodingMarker(SyntaxHighlightDocument syntaxDoc, Charset encoding) throws BadLocationException
	{
		updateOrInsertEncodingMarker(syntaxDoc, encoding, false);
	}

	/**
	 * This method will make a decision as to whether to add a new or update an encoding
	 * marker based on certain conditions.
	 * 
	 * 	a) If there is a valid encoding marker, then it is replaced with the given encoding.
	 * 	b) If there NOT is a valid encoding marker, then one is inserted at the head of the
	 * 		document syntax.
	 * 
	 * @param syntaxDoc
	 * @param encoding
	 * @param saveAs
	 * @throws BadLocationException
	 */
	public void updateOrInsertEncodingMarker(SyntaxHighlightDocument syntaxDoc, Charset encoding, boolean saveAs) throws BadLocationException
	{
		BitSet markerValidation;
		if(saveAs)
		{
			// Save As validates against "UTF-8" for any UTF charset and against "Locale" for
			// everything else.
			markerValidation = this.getDocumentEncodingMarkerValidation(syntaxDoc, encoding.name().startsWith("UTF") ? "UTF-8": "Locale", saveAs);
		}
		else
		{
			markerValidation = this.getDocumentEncodingMarkerValidation(syntaxDoc);
		}

		
		// Replacement needs only presence, position and format, so a marker with an unknown
		// charset name is still overwritten in place.
		if (markerValidation.get(BIT_TEST_MARKER_PRESENT) && markerValidation.get(BIT_TEST_MARKER_AT_TOP_OF_FILE) && markerValidation.get(BIT_TEST_MARKER_CORRECT_FORMAT))
		{
			// Replace current encoding with client encoding
			if (!saveAs) {
				// A normal save rewrites the value with the client charset, ignoring the encoding
				// argument.
				syntaxDoc.replace(mSPSSEncodingStartIdx, mSPSSEncodingEndIdx - mSPSSEncodingStartIdx, ComponentState.getCurrentCharset().name(), SimpleAttributeSet.EMPTY);
			}
			// when saveAs, we only update the marker if the current marker is different from the encoding option set by the end user
			else if (!encoding.name().equals(this.getDocumentEncodingMarkerValue(syntaxDoc))) {
				syntaxDoc.replace(mSPSSEncodingStartIdx, mSPSSEncodingEndIdx - mSPSSEncodingStartIdx, encoding.name(), SimpleAttributeSet.EMPTY);
			}
		}
		else // Either the existing encoding marker is invalid, or does not exist
		{
			// With no usable leading marker, a new marker line is inserted at offset 0 and any
			// existing text is kept after it.
			syntaxDoc.insertString(0, this.generateDocumentEncodingMarkerValue(encoding), SimpleAttributeSet.EMPTY);
		}		
	}
	
	/**
	 * Determine whether the current document contents have a valid encoding marker within
	 * 	the document.
	 * 
	 * @param syntaxDoc
	 * @return
	 */
	public boolean isDocumentEncodingMarkerValid(SyntaxHighlightDocument syntaxDoc)
	{
		return this.isDocumentEncodingMarkerValid(new StringBuffer(this.getSyntax(syntaxDoc)));
	}
	
	/**
	 * Determine whether the file contents have a valid encoding marker within
	 * 	the document.
	 * 
	 * @param file
	 * @return
	 */
	public boolean isDocumentEncodingMarkerValid(File file)
	{
		BitSet markerValidation = this.getDocumentEncodingMarkerValidation(file, null);
		return markerValidation.get(BIT_TEST_MARKER_PRESENT) 
				&& markerValidation.get(BIT_TEST_MARKER_AT_TOP_OF_FILE) 
				&& markerValidation.get(BIT_TEST_MARKER_CORRECT_FORMAT)
				&& markerValidation.get(BIT_TEST_MARKER_VALID_VALUE);
	}
	
	/**
	 * Determine whether the current syntax contents have a valid encoding marker within
	 * 	the document.
	 * 
	 * @param syntax
	 * @return
	 */
	public boolean isDocumentEncodingMarkerValid(StringBuffer syntax)
	{
		BitSet markerValidation = this.getDocumentEncodingMarkerValidation(syntax);
		return markerValidation.get(BIT_TEST_MARKER_PRESENT) 
				&& markerValidation.get(BIT_TEST_MARKER_AT_TOP_OF_FILE) 
				&& markerValidation.get(BIT_TEST_MARKER_CORRECT_FORMAT)
				&& markerValidation.get(BIT_TEST_MARKER_VALID_VALUE);
	}

	
	/**
	 * Determine the validation of the encoding marker used by the provided document.  Validation will
	 * 	include whether the encoding marker:<br>
	 * 		- is present within the document
	 * 		- starts in desired location of the document starting with the first character 
	 * 		- is syntactically correct
	 * 		- is valid (based on recognised character sets by the JVM)
	 * 	The document is represented as a set of bits, in which the index represents the test
	 * 	(see bit test enumeration).
	 * 
	 * @param syntaxDoc The document containing a SPSS source document encoding marker
	 * @return A set of bits, in which its index represents the test and its value, the result.
	 */
	public BitSet getDocumentEncodingMarkerValidation(SyntaxHighlightDocument syntaxDoc)
	{
		return this.getDocumentEncodingMarkerValidation(new StringBuffer(this.getSyntax(syntaxDoc)), null, false);
	}

	
	/**
	 * Determine the validation of the encoding marker used by the provided document.  Validation will
	 * 	include whether the encoding marker:<br>
	 * 		- is present within the document
	 * 		- starts in desired location of the document starting with the first character 
	 * 		- is syntactically correct
	 * 		- is valid (based on recognised character sets by the JVM)
	 * 	The document is represented as a set of bits, in which the index represents the test 
	 * 	(see bit test enumeration).
	 * 
	 * @param syntaxDoc The document containing a SPSS source document encoding marker
	 * @return A set of bits, in which its index represents the test 
	 * 			(see bit test enumeration) and its value, the result.
	 */
	public BitSet getDocumentEncodingMarkerValidation(SyntaxHighlightDocument syntaxDoc, String encoding, boolean saveAs)
	{
		return this.getDocumentEncodingMarkerValidation(new StringBuffer(this.getSyntax(syntaxDoc)), encoding, saveAs);
	}

	
	public BitSet getDocumentEncodingMarkerValidation(File file)
	{
		return this.getDocumentEncodingMarkerValidation(file, null, false);
	}

	
	/**
	 * Determine the encoding marker validation of a file's contents.
	 * 
	 * @param file
	 * @param encoding The encoding that will be used to convert the file when loading.
	 * 					Can be <code>null</code>.
	 * @return
	 */
	public BitSet getDocumentEncodingMarkerValidation(File file, String encoding)
	{
		return this.getDocumentEncodingMarkerValidation(file, encoding, false);
	}

	
	/**
	 * Determine the encoding marker validation of a file's contents.
	 * 
	 * @param file
	 * @param encoding The encoding that will be used to convert the file when loading.
	 * 					Can be <code>null</code>, in which case the current client encoding is used.
	 * @param saveAs Indicates that the given encoding is used for the encoding test.
	 * @return
	 */
	public BitSet getDocumentEncodingMarkerValidation(File file, String encoding, boolean saveAs)
	{
		BitSet markerValidation = null;
		FileInputStream fileInputStream = null;
		try
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			fileInputStream = new FileInputStream(file);
			
			String ambientEncoding = ComponentState.getCurrentCharset().name();

			// If no encoding was detected, reread the file from the start
			if (CharacterUtil.getEncoding(fileInputStream) == null)
			{
				fileInputStream.close();
				fileInputStream = new FileInputStream(file);
			}
			byte buffer[] = new byte[1024];
			
			int count = 0;
			while ((count = fileInputStream.read(buffer)) != -1)
				baos.write(buffer, 0, count);
			
			fileInputStream.close();

			StringBuffer contentBuffer;
			// The bytes are first decoded with the client charset, then decoded again according to
			// the chosen option.
			contentBuffer =  new StringBuffer(baos.toString(ambientEncoding));
			if(encoding!=null)
			{
				if(encoding.equals("As Declared"))
				{
					
					// "As Declared" reads the marker from the file itself. When no value is found,
					// the client-charset decoding is kept.
					String markerEncoding = getDocumentEncodingMarkerValue(file);
					if(markerEncoding!=null)
					{
						contentBuffer =  new StringBuffer(baos.toString(markerEncoding));
					}
				}
				else
				{
					if(encoding.equals("UTF-8"))
					{
						contentBuffer =  new StringBuffer(baos.toString("UTF-8"));
					}
					else if (encoding.equals("Locale"))
					{
						contentBuffer =  new StringBuffer(baos.toString(ComponentState.getCodepageCharsetName()));
					}
					else
					{
						contentBuffer =  new StringBuffer(baos.toString(encoding));
					}
				}
			}

			markerValidation = this.getDocumentEncodingMarkerValidation(contentBuffer,encoding,saveAs);
		}
		catch (Exception e)
		{
			ComponentState.trace1(e.getMessage(), ComponentState.TRACE_GENERAL);
			// Any read or decode error yields an empty BitSet, so every test reads false.
			markerValidation = new BitSet();	// Return 0 for all tests
		}
		finally
		{
			if (fileInputStream != null)
			{
				try
				{
					fileInputStream.close();
				}
				catch (IOException e) {}
			}
		}

		return markerValidation;
	}

	
	/**
	 * Test the StringBuffer for encoding marker validation.  Validation will include determining if the encoding marker:<br>
	 * 		- is present within the document
	 * 		- starts in desired location of the document starting with the first character 
	 * 		- is syntactically correct
	 * 		- is valid (based on recognised character sets by the JVM)
	 * 	The document is represented as a set of bits, in which the index represents the test
	 * 	 (see bit test enumeration).
	 * 
	 * @param contentBuffer
	 * @return A set of bits, in which its index represents the test 
	 * 			(see bit test enumeration) and its value, the result.
	 */
	public BitSet getDocumentEncodingMarkerValidation(StringBuffer contentBuffer)
	{
		return this.getDocumentEncodingMarkerValidation(contentBuffer,null,false);
	}

	/**
	 * Test the StringBuffer for encoding marker validation.  Validation will include determining if the encoding marker:<br>
	 * 		- is present within the document
	 * 		- starts in desired location of the document starting with the first character 
	 * 		- is syntactically correct
	 * 		- is valid (based on recognised character sets by the JVM)
	 * 	The document is represented as a set of bits, in which the index represents the test
	 * 	 (see bit test enumeration).
	 * 
	 * @param contentBuffer
	 * @param encoding	The encoding used for the encoding test when saveAs is set
	 * @param saveAs Indicates that the given encoding is used for the encoding test; otherwise
	 * 					the server encoding is used.
	 * @return A set of bits, in which its index represents the test 
	 * 			(see bit test enumeration) and its value, the result.
	 */
	public BitSet getDocumentEncodingMarkerValidation(StringBuffer contentBuffer, String encoding,boolean saveAs)
	{
		BitSet markerValidation = new BitSet(5);

		boolean markerPresent = false;
		boolean markerTopOfFile = false;
		boolean markerCorrectFormat = false;
		boolean markerValidValue = false;
		boolean markerValidEncoding = false;

		// Is there an ENCODING Marker in the file
		int markerIdx = contentBuffer.indexOf(SPSS_ENCODING_MARKER);
		if (markerIdx > -1)
			markerPresent = true;

		// Is the ENCODING Marker the leading element in the file
		if (markerPresent && markerIdx > -1)
		{
			if (markerIdx == 0)
				markerTopOfFile = true;
			else
			{
				int whiteSpaceIdx = 0;

				// The loop runs through markerIdx inclusive. The '*' at markerIdx always breaks
				// it, so whiteSpaceIdx equals markerIdx only when every earlier character is
				// whitespace. Example: "\n\n* Encoding" has markerIdx 2 and breaks at 2, giving
				// true.
				for (whiteSpaceIdx = 0; whiteSpaceIdx <= markerIdx; ++whiteSpaceIdx)
					if (!Character.isWhitespace(contentBuffer.charAt(whiteSpaceIdx)))
					{
						markerTopOfFile = false;
						break;	// non-whitespace identified before the marker
					}
				if (whiteSpaceIdx == markerIdx)
					markerTopOfFile = true;	// whitespace found up to the Marker, so ok
			}
		}

		// Is the ENCODING Marker correctly formatted?
		// Valid Marker should be (assuming file begins at 0...):
		//		"* Encoding: myEncoding.[whitespace][multiple_instances]"
		if (markerPresent && markerTopOfFile)
		{
			// Find start and end indexes of Marker value
			int startIdx = markerIdx + SPSS_ENCODING_MARKER.length() + 1;
			// startIdx skips the marker text plus the one space after it. Example: "* Encoding:
			// UTF-8." has markerIdx 0, startIdx 12, endIdx 18 at the first whitespace or the end,
			// and the value substring(12,17) is "UTF-8".
			int endIdx = 0;
			for (endIdx = startIdx; endIdx < contentBuffer.length() && !Character.isWhitespace(contentBuffer.charAt(endIdx)); ++endIdx);

			// Now, grab the value (not including its ending '.')
			if (endIdx > startIdx && endIdx - startIdx > 3 && contentBuffer.charAt(endIdx - 1) == '.')
			{
				// The fields are assigned only when this format check passes. Otherwise they keep
				// whatever an earlier call on this instance stored.
				mSPSSEncoding = contentBuffer.substring(startIdx, endIdx - 1);
				if(!mSPSSEncoding.isEmpty())
				{
					// Store the adjusted start and end indexes w.r.t. file content
					mSPSSEncodingStartIdx = startIdx;
					mSPSSEncodingEndIdx = endIdx - 1;
					markerCorrectFormat = true;
				}
			}
		}

		// If we have found an ENCODING Marker that is correctly formatted, is that encoding
		// valid?
		if (markerPresent && markerTopOfFile && markerCorrectFormat)
			try
			{
				// An unknown or illegal name throws here, which leaves markerValidValue false.
				Charset.forName(mSPSSEncoding);			// NOTE:  Will throw an exception if the encoding is an invalid name
				markerValidValue = true;
			}
			catch (Exception e) {}

		if (markerPresent && markerTopOfFile && markerCorrectFormat && markerValidValue)
		{
			Charset characterSet;
			// In Save As, the option chosen by the user selects the test charset: null or "As
			// Declared" uses the marker's own value, and "Locale" uses the codepage charset. A
			// normal save tests against UTF-8 on a Unicode server, otherwise against the codepage
			// charset.
			if(saveAs)
			{

				if(encoding==null)
				{
					characterSet = Charset.forName(mSPSSEncoding);
				}
				else if(encoding.equals("UTF-8"))
				{
					characterSet = Charset.forName("UTF-8");
				}
				else if(encoding.equals("Locale"))
				{
					characterSet = Charset.forName(ComponentState.getCodepageCharsetName());
				}else if(encoding.equals("As Declared"))
				{
					//grab the marker's declared encoding
					characterSet = Charset.forName(mSPSSEncoding);
				}
				else
				{
					characterSet = Charset.forName(encoding);
				}
			}
			else
			{
				if(ComponentState.isUnicodeServer()) {
					characterSet = Charset.forName("UTF-8");
				} else {
					characterSet = Charset.forName(ComponentState.getCodepageCharsetName());
				}
			}

			try
			{

				// Ensure that the syntax content is able to be encoded and decoded with the character set
				characterSet.newDecoder().decode(characterSet.newEncoder().encode(CharBuffer.wrap(contentBuffer))).length();
				markerValidEncoding = true; 	// Encode was valid
			}
			catch (CharacterCodingException e) {markerValidEncoding =  false; }	// Encoding forced an exception (probably invalid character)
		}
				
		// Set results on identified tests
		markerValidation.set(BIT_TEST_MARKER_PRESENT, markerPresent);
		markerValidation.set(BIT_TEST_MARKER_AT_TOP_OF_FILE, markerTopOfFile);
		markerValidation.set(BIT_TEST_MARKER_CORRECT_FORMAT, markerCorrectFormat);
		markerValidation.set(BIT_TEST_MARKER_VALID_VALUE, markerValidValue);
		markerValidation.set(BIT_TEST_MARKER_VALID_ENCODING, markerValidEncoding);
				
		return markerValidation;
	}

	public String getDocumentEncodingMarkerValue(File file)
	{
		// The file is re-read on each call, and the value is set as a side effect of the
		// validity check.
		if (!isDocumentEncodingMarkerValid(file))
		{
			mSPSSEncoding = null;
		}
		return mSPSSEncoding;
	}

	/**
	 * Gets the document encoding marker value
	 * @param syntaxDoc
	 * @return
	 */
	@Deprecated
	private String getDocumentEncodingMarkerValue(StringBuffer syntaxDoc)
	{
		if (mSPSSEncoding == null)
			isDocumentEncodingMarkerValid(syntaxDoc);
		return mSPSSEncoding;
	}

	/**
	 * Gets the document encoding marker value
	 * @param syntaxDoc
	 * @return
	 */
	public String getDocumentEncodingMarkerValue(SyntaxHighlightDocument syntaxDoc)
	{
		if (mSPSSEncoding == null)
			isDocumentEncodingMarkerValid(syntaxDoc);
		return mSPSSEncoding;
	}


	/**
	 * Generates the encoding marker line for the given encoding
	 * @param encoding
	 * @return
	 */
	public static String generateDocumentEncodingMarkerValue(Charset encoding)
	{
		// Example: UTF-8 gives "* Encoding: UTF-8." followed by a newline. This matches the format
		// parsed above: one space, then a trailing dot.
		return new StringBuilder().append(SPSS_ENCODING_MARKER).append(' ').append(encoding.name()).append('.').append('\n').toString();
	}

	/**
	 * Getting the raw syntax without postfix comment
	 * 
	 */
	private String getSyntax(SyntaxHighlightDocument syntaxDoc)
	{
		String syntax;
		// Unlike SyntaxDocument.getSyntax, only the bidi mode chooses the stripped text here; the
		// r-to-l preference is not consulted.
		syntaxDoc.readLock();
		if (ComponentState.isBtdRtlOrLtr())
			syntax = syntaxDoc.getTextWoBidiDisplayFormatting(0, syntaxDoc.getLength());
		else
			syntax = syntaxDoc.getText(0, syntaxDoc.getLength());
		syntaxDoc.readUnlock();

		return syntax;
	}
}
