package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.text.DefaultTextFontInfo;
import com.qualara.java_client.core.documents.output.text.TextItem;

import java.awt.Dimension;
import java.text.Bidi;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text viewer item whose content grows by appending. The size stored on the core item is kept in
 * step with what is displayed.
 */
public class LogViewerItem extends TextViewerItem {
	/**
	 * @deprecated Use LogViewerItem(IOutputItem, String, String) instead.
	 */
	@Deprecated()
	public LogViewerItem(IOutputItem outputItem, String itemId) {
		this(outputItem, itemId, "");
	}
	
	public LogViewerItem(IOutputItem outputItem, String itemId, String itemPath) {
		super(outputItem, itemId, itemPath);
		
		// Visibility comes from the core output item, so a hidden log stays hidden when it is
		// rebuilt in the viewer.
		setVisible(outputItem.getVisible());
	}
	
	/**
	 * Append text to the existing log contents.
	 */
	public void append(String text) {
		try {
			// Bidi marks are added before the plain and HTML branches split, so both paths insert
			// the marked text.
			text = prepareLogTextForBidiDisplay(text);

			String parseText;

			// Reset preferred size so the textCtrl's word wrapping doesn't stop
			// our math in its tracks.
			mTextCtrl.setPreferredSize(null);

			// Plain documents take the new text as is at the end of the document. HTML documents
			// are rebuilt as a whole string instead.
			if (!mTextCtrl.isHTMLDocument()) {
				text = handleSpaceChar(extractPlainText(text));

				// If this is not an HTML document just insert the new plain
				// text at the end
				int offset = mTextCtrl.getDocument().getLength();
				mTextCtrl.getDocument().insertString(offset, text, null);
			} else {
				// If we are editing this log terminate the editing.
				ViewerOutputPane vop = (ViewerOutputPane)getParent();
				// Any open edit is ended first, because the whole document is replaced below and
				// would otherwise overwrite the edit or be overwritten by it.
				if (vop != null && vop.getEditingItem() == this) {
					vop.endEdits();
				}
				
				parseText = mTextCtrl.getText();
				StringBuffer docBuf = new StringBuffer(parseText);

				Matcher endP = sPat00.matcher(docBuf);
				Matcher endBody = sPat02.matcher(docBuf);

				boolean bMatchP = endP.find();
				boolean bMatchBody = endBody.find();

				if (!bMatchP && !bMatchBody) {
					// If the document does not have either a "</p></html>" or
					// "</body></html>" then this document is not what we're
					// looking for. Don't alter it, just replace the contents
					// with the new text.
					setText(text);
				} else {

					// When both closing forms are present, the "</p></html>" match decides the cut
					// point and which closing tags are written back.
					int kIndex = bMatchP ? endP.start() : endBody.start();

					endP.reset();
					endBody.reset();

					// Everything from the closing tags onward is dropped, so the new text goes
					// inside the still-open paragraph or body. The same closing form is appended
					// again afterward.
					docBuf.setLength(kIndex);
					docBuf.append('\n');

					StringBuffer bufTemp = new StringBuffer(
							((TextItem) mCoreItem).makeHTMLFromPlainText(text));
					Matcher matcher = sPat01.matcher(bufTemp);

					// Only the part after "</head>" is kept, so the converted text's own head is
					// not nested inside the existing document.
					if (matcher.find()) {
						CharSequence buf = bufTemp.subSequence(matcher.end(),
								bufTemp.length());
						bufTemp = new StringBuffer(buf);
					}

					docBuf.append(cleanText(bufTemp));

					if (bMatchP)
						docBuf.append("</p>\n</html>");
					else
						docBuf.append("</p>\n  </body>\n</html>");

					String keyTemp = docBuf.toString();

					// The control and the core item receive the same string, so saved contents
					// match what is displayed.
					mTextCtrl.setText(keyTemp);
					((TextItem) mCoreItem).setContents(keyTemp);

					// Reset the preferred size so the textCtrl's word wrapping
					// doesn't stop our math in its tracks.
					mTextCtrl.setPreferredSize(null);
					mTextCtrl.invalidate();
				}
			}

			Dimension d = getPreferredSize();

			// Only an item with no parent gets a minimum width of 500. Non-text types get exactly
			// 500, and text types are raised to 500 when narrower.
			if (getParent() == null
					&& (!(getComponentType().equals(ViewerDocument.ComponentType.text)) || d.width < 500)) {
				d.width = 500;
			}

			int width = mCoreItem.getWidth();

			// A positive width already stored on the core item wins over the computed width.
			// Otherwise the computed width is stored, so later appends keep it.
			if (width > 0)
				d.width = width;
			else
				mCoreItem.setWidth(d.width);

			mCoreItem.setHeight(d.height);
			mTextCtrl.setPreferredSize(new Dimension(d.width, d.height));
			// The outer component is 3 pixels larger than the text control in each direction.
			setPreferredSize(new Dimension(d.width + 3, d.height + 3));

			// Reposition the text control if there was a resize.
			positionTextControl();
			invalidate();

			// Collapsing the selection to the start leaves no selected text after the append.
			mTextCtrl.select(0, 0);

		} catch (Exception exc) {
			// Failures are only printed. append returns normally, and the display may be left
			// partly updated.
			exc.printStackTrace();
		}
	}

	/**
	 * Returns ViewerDocument.ComponentType.log
	 */
	@Override
	public ViewerDocument.ComponentType getComponentType() {
		return ViewerDocument.ComponentType.log;
	}

	/*
	 * Overrides 'getOptionViewerFont' in 'TextViewerItem' to return the option 
	 * font for 'Text Output' type
	 */
	@Override
	protected DefaultTextFontInfo getOptionViewerFont() 
	{
		return new DefaultTextFontInfo(DefaultTextFontInfo.TextType.TextOutput);
	}
	
    static final Pattern sPat00 = Pattern.compile("</p>\n?</html>", Pattern.CASE_INSENSITIVE);
    static final Pattern sPat01 = Pattern.compile("</head>", Pattern.CASE_INSENSITIVE);
    static final Pattern sPat02 = Pattern.compile("\n? *</body>\n?</html>", Pattern.CASE_INSENSITIVE);

	/**
	 * Used to prepare Log text for displaying Bidi languages.
	 * The modification of the text is done using the Unicode direction marks and
	 * embeddings: LRM, RLM, LRE, RLE and PDF.
	 */
	
	public static String prepareLogTextForBidiDisplay(String logText)
	{
		//hold the current position of the logText
		int logTextPosition=0;
		//hold the position of the last handled character
		int lastSpecialCharacter =-1;
		
		// Null, empty, or text without bidi letters comes back as passed in.
		if(logText==null || logText.length()==0 || !ComponentState.containsBidiLetter(logText))
			return logText;
		
		//The returned text.
		String retStr = "";
		
		// Existing direction marks are removed first so they are not doubled when new marks are
		// added.
		if(ComponentState.containsBidiDirectionMarks(logText))
			logText=ComponentState.removeBidiDirectionMarks(logText);

		int nextFilePathPosition=logText.indexOf('\\', 0);
		while(logTextPosition < logText.length()){
			int filePathPosition = -1;
			if(nextFilePathPosition != -1)
				filePathPosition = logText.indexOf('\\', logTextPosition);
			int currLogTextPosition = logText.indexOf('\\', logTextPosition);
			//When reaching a file path, the path have to be adjusted separately.
			if(filePathPosition != -1 && filePathPosition < currLogTextPosition) {
				String filePath = logText.substring(logTextPosition, currLogTextPosition);					
				retStr+=ComponentState.preparePathForBidiDisplay(filePath)+"\n";
				logTextPosition = currLogTextPosition+1;
			}
			else{//Handling each character in the logText
				// Each character is classified on its own, with a right-to-left base direction.
				Bidi bidi = new Bidi(Character.toString(logText.charAt(logTextPosition)), Bidi.DIRECTION_RIGHT_TO_LEFT);

				//if it's a Bidi letter
				if(bidi.isRightToLeft() && (Character.isLetter(logText.charAt(logTextPosition)) || logText.charAt(logTextPosition) == 1465))
				{
					int begin=-1,end=-1;
					int i=0;
					//find the beginning of the word
					for(i=logTextPosition-1;i>=0;i--)
					{
						// Word boundaries treat letters, digits, underscore and char 1465 as word
						// characters.
						if (!Character.isLetterOrDigit(logText.charAt(i)) && logText.charAt(i)!=1465 && logText.charAt(i)!='_')
						{
							begin=i+1;
							break;
						}
					}
					if(i<0)
						begin=0;
					if(begin<=lastSpecialCharacter)
						begin=lastSpecialCharacter+1;

					//searching for the end of the word
					if((logTextPosition+1)<logText.length())
					{
						for (i=logTextPosition+1;i<logText.length();i++)
						{
							
							if (!Character.isLetterOrDigit(logText.charAt(i)) && logText.charAt(i)!=1465 && logText.charAt(i)!='_')
							{
								end=i-1;
								break;
							}
						}
						if(i>=logText.length())
							end=logText.length()-1;
					}
					else
						end=logTextPosition;
					
					//put a RLE and PDF marks around a word (Bidi and Latin), so the bidi and latin will be separated in different level.
					if(lastSpecialCharacter>0)
						retStr+=logText.substring(lastSpecialCharacter+1, begin);
					else
						retStr=logText.substring(0, begin);
					
					//depending on the base text direction, or if the word starts with a Bidi letter
					if(ComponentState.getBTD()==1 || (ComponentState.getBTD()==0 && (ComponentState.isBidiLetter(logText.charAt(begin)) || logText.charAt(begin)==1465))){ 
						// RLM plus RLE before the word and PDF after it put it in its own
						// right-to-left embedding. This applies when base direction 1 is in
						// effect, or with base direction 0 when the word starts with a bidi
						// letter.
						retStr+="\u200f\u202b"+logText.substring(begin,end+1)+'\u202c';
					}
					else
						retStr+=logText.substring(begin, end+1);
					
					lastSpecialCharacter=end;
					// The position is set to the word's last index. The increment at the end of
					// the loop then moves past the word.
					logTextPosition=end;
				}
				//put a number after an LRM mark inside an LTR embedding (LRE and PDF).
				else if(Character.isDigit(logText.charAt(logTextPosition)) && (logTextPosition>0))
				{
					int begin = logTextPosition;
					int end = logTextPosition+1;
					while (end < logText.length() && Character.isDigit(logText.charAt(end)))
						end++;
					if(lastSpecialCharacter>0)
						retStr+=logText.substring(lastSpecialCharacter+1, begin);
					else
						retStr=logText.substring(0, begin);
					// A digit run is wrapped as LRM, LRE, digits, then PDF. For example, "12"
					// becomes LRM LRE "12" PDF. A digit at index 0 is left unwrapped.
					if(end > logTextPosition+1)//There are numbers after the digit
						retStr+="\u200e\u202a"+logText.substring(begin, end)+'\u202c';
					else//There is only one digit
						retStr+="\u200e\u202a"+logText.charAt(logTextPosition)+'\u202c';
					lastSpecialCharacter = end-1;
					logTextPosition= end;
				}
			}
			logTextPosition++;
		}
		
		//Handle the last remaining word,after the last special character.
		if(lastSpecialCharacter>-1 && lastSpecialCharacter < logText.length()-1)
			retStr+=logText.substring(lastSpecialCharacter+1);
		
		//If there is no Bidi Language
		if(retStr.length()==0)
			retStr=logText;
		
		return retStr;
	}
}
