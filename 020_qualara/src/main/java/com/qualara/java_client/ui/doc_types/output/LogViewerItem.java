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
 * Viewer item that shows log output in a straight text font.
 */
public class LogViewerItem extends TextViewerItem {

	/**
	 * Matches the closing paragraph and html tags, with an optional newline between them, so
	 * appended log text can be inserted before them.
	 */
	static final Pattern HTML_END_PATTERN =
			Pattern.compile("</p>\n?</html>", Pattern.CASE_INSENSITIVE);
	/**
	 * Used to drop everything up to and including the head section of freshly generated HTML, so
	 * only its body content is spliced into the existing document.
	 */
	static final Pattern HEAD_END_PATTERN =
			Pattern.compile("</head>", Pattern.CASE_INSENSITIVE);
	/**
	 * Fallback end marker for documents that close with a body tag instead of a paragraph,
	 * tolerating leading spaces and optional newlines.
	 */
	static final Pattern BODY_END_PATTERN =
			Pattern.compile("\n? *</body>\n?</html>", Pattern.CASE_INSENSITIVE);

	public LogViewerItem(IOutputItem cItem, String inValue) {
		this(cItem, inValue, "");
	}

	/**
	 * The item starts with the visibility recorded on the core output item.
	 */
	public LogViewerItem(IOutputItem cItem, String inValue, String inStyleName) {
		super(cItem, inValue, inStyleName);
		setVisible(cItem.getVisible());
	}

	/**
	 * Appends log text to the control. Plain documents get the text inserted at the end after bidi
	 * preparation; HTML documents are rebuilt around their closing tags. Any exception is printed
	 * and the append is abandoned.
	 */
	public void append(String log) {
		try {
			// Clearing the preferred size lets the control compute a fresh size for the grown
			// content before it is measured below.
			mTextCtrl.setPreferredSize(null);
			if (!mTextCtrl.isHTMLDocument()) {
				String strippedLogStr = extractPlainText(log);
				strippedLogStr = handleSpaceChar(strippedLogStr);

				String newText;
				// Text that contains a file specification is given path handling before the
				// general bidi rules.
				if(strippedLogStr.indexOf("FILE=")!=-1){
				    newText = handleBidiPath(strippedLogStr);
				}				
				else if (!ComponentState.isBtdRtlOrLtr()){
				    // Bidi marks are added only when the text has bidi letters; otherwise only the
				    // backslash paths are prepared.
				    if (strippedLogStr != null && strippedLogStr.length()>0 && ComponentState.containsBidiLetter(strippedLogStr)){
                         newText = prepareLogTextForBidiDisplay(strippedLogStr);					    
                    }
                    else{
                         newText = preparePathsInLogForBidiDisplay(strippedLogStr); 
                    }

				}
				else{
					newText = prepareLogTextForBidiDisplay(strippedLogStr);
				}

				// Inserting at the document length always appends after the existing text.
				int pos = mTextCtrl.getDocument().getLength();
				mTextCtrl.getDocument().insertString(pos, newText, null);
			}
			else  {
				// The parent is cast without a check, so this branch assumes the item sits inside
				// a ViewerOutputPane.
				ViewerOutputPane vwOut = (ViewerOutputPane)getParent();
				// check to see if this is being edited, and if so end edit
				if (vwOut != null && vwOut.getEditingItem() == this) vwOut.endEdits();
				// The whole HTML text is read back and rebuilt, because inserting directly would
				// land after the closing tags.
				String oldText = mTextCtrl.getText();
				StringBuffer text = new StringBuffer(oldText);
				Matcher endMatchHtml  = HTML_END_PATTERN.matcher(text);
				Matcher endMatchBody = BODY_END_PATTERN.matcher(text);

				boolean foundHtml  = endMatchHtml.find();
				boolean foundBody = endMatchBody.find();

				// just in case the html end isn't there for some reason
				if (!foundHtml  && !foundBody) {
					setText(log);
				}
				else {
					// The paragraph-and-html form wins when both patterns match, and the cut drops
					// the old closing tags, which are written again after the new content.
					int cutPoint = foundHtml ? endMatchHtml.start() : endMatchBody.start();
					endMatchHtml.reset();
					endMatchBody.reset();
					text.setLength(cutPoint);
					text.append('\n');


					StringBuffer newText = null;
					// The new log is converted to HTML by the core item, then its head is stripped
					// so only body markup is appended.
					newText = new StringBuffer(((TextItem)mCoreItem).makeHTMLFromPlainText(log));

					Matcher endMatchHead = HEAD_END_PATTERN.matcher(newText);
					if (endMatchHead.find()) {
						newText = new StringBuffer(newText.subSequence(endMatchHead.end(), newText.length()));
					}
					text.append(cleanText(newText));
					// The closing tags written back follow the form that was found, so the next
					// append finds the same end pattern.
					if (foundHtml)
						text.append("</p>\n</html>");
					else
						text.append("</p>\n  </body>\n</html>");

					String newTextStr = text.toString();

					// should have the newTextStr match the cleaned up body
					mTextCtrl.setText(newTextStr);
					((TextItem)mCoreItem).setContents(newTextStr);

					mTextCtrl.setPreferredSize(null);
					mTextCtrl.invalidate();
				}
			}
			Dimension dim = getPreferredSize();
			// An item that has no parent yet gets a 500 pixel width, except a text item that is
			// already wider.
			if (getParent() == null) {
				if (!getComponentType().equals(ViewerDocument.ComponentType.text) || dim.width < 500)
					dim.width = 500;
			}
			// A width already stored on the core item overrides the computed one; otherwise the
			// computed width is stored, so the width stays fixed after the first append.
			int curWidth = mCoreItem.getWidth();
			if (curWidth > 0)
				dim.width = curWidth;
			else
				mCoreItem.setWidth(dim.width);

			mCoreItem.setHeight(dim.height);

			mTextCtrl.setPreferredSize(new Dimension(dim.width, dim.height));
			// The outer item is 3 pixels larger than the text control in each direction, leaving a
			// small border around it.
			setPreferredSize(new Dimension(dim.width+3, dim.height+3));
			positionTextControl();
			invalidate();
			// Moves the caret to the start so the view is not scrolled to the inserted text.
			mTextCtrl.select(0,0);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public ViewerDocument.ComponentType getComponentType() {return ViewerDocument.ComponentType.log;}

	@Override
	protected DefaultTextFontInfo getOptionViewerFont() {
		return new DefaultTextFontInfo(DefaultTextFontInfo.TextType.TextOutput);
	}
	
	 /**
     * Wraps the right-to-left words and the digit runs of log text in bidi embedding marks.
     * @param path - the log text to prepare
     * @return - returns a string prepared for display, or the given text when it
     * contains no bidi letters.
     */
    public static String prepareLogTextForBidiDisplay(String path) {
    	// Null, empty, or text with no bidi letters is returned unchanged.
    	if (path == null || path.length() == 0 || !ComponentState.containsBidiLetter(path))
    		return path;
    	String retVal = new String();
    	// index of the last character already copied into retVal
    	int endIndex = -1;

    	
    	String processedText = null;
    	// Existing direction marks are removed first so repeated preparation does not stack marks.
    	if (ComponentState.containsBidiDirectionMarks(path))
    		processedText = ComponentState.removeBidiDirectionMarks(path);
    	else
    		processedText = path;
    		
    	int nextBackslack = -1;
 
    	// locate the first backslash
    	nextBackslack = processedText.indexOf('\\', 0);

    	// retVal is rebuilt on every segment as the earlier output plus the untouched gap plus the
    	// wrapped segment, and i jumps to the segment end.
    	for (int i = 0; i < processedText.length(); i++){
    		int backSlashIndex = -1;
    		if (nextBackslack != -1)
    		    backSlashIndex = processedText.indexOf('\\', i);
    		// This index is the same as backSlashIndex, so the comparison in the next line never
    		// holds and the path branch is not taken.
    		int unicodeDigitLocation = processedText.indexOf('\\', i);
    		if (backSlashIndex !=-1 && (backSlashIndex < unicodeDigitLocation) ){
 
    			String textStr = processedText.substring(i, unicodeDigitLocation);
    			String preparedTextStr = ComponentState.preparePathForBidiDisplay(textStr);
    			
    			// add trailing line break to the sting.
    			retVal += preparedTextStr + '\n';

    			i = unicodeDigitLocation + 1;
    		}
    		else {
    			// check if the letter is a RTL letter or one of the RTL symbols
    			Bidi  bidi = new Bidi(Character.toString(processedText.charAt(i)), Bidi.DIRECTION_RIGHT_TO_LEFT);
    			// The mark 0x5B9 is counted as part of a right-to-left word even though it is not
    			// a letter.
    			if (bidi.isRightToLeft() && (Character.isLetter(processedText.charAt(i)) || processedText.charAt(i) == 0x5B9)) {
    				int startIndex = -1;
    				int segmentEnd = -1;
    				int nextCharIndex = i - 1;
    			
    				// Walks back over letters, digits, 0x5B9 and underscores to find where the
    				// word starts.
    				while (nextCharIndex >= 0) {
    					if (!Character.isLetterOrDigit(processedText.charAt(nextCharIndex)) && 
    							processedText.charAt(nextCharIndex) != 0x5B9 && processedText.charAt(nextCharIndex) !='_') {
    						startIndex = nextCharIndex +1;
    						break;
    					}
    					nextCharIndex--;
    				}
    			
    				// check if the loop exited because of nextCharIndex being == -1
    				if (nextCharIndex < 0) // means that the conditions above didnt locate a non-letter
    					startIndex = 0;
    				if (startIndex <= endIndex)
    					startIndex = endIndex + 1;

    				// resolve the end index 
    				if (i + 1 < processedText.length()) {
    					nextCharIndex = i + 1;
    					// Walks forward over the same characters to find the last index of the
    					// word.
    					while (nextCharIndex <  processedText.length()){
    						if (!Character.isLetterOrDigit(processedText.charAt(nextCharIndex)) 
    								&& processedText.charAt(nextCharIndex) != 0x5B9 && 
    								processedText.charAt(nextCharIndex) !='_'){
    							segmentEnd = nextCharIndex - 1;
    							break;
    						}
    						nextCharIndex++;
    					}
    					// check if the loop exited because of nextCharIndex being >= path.length()
    					if (nextCharIndex >= processedText.length())
    						segmentEnd = processedText.length() - 1;
    				}
    				// the RTL letter is the last character of the string
    				else
    					segmentEnd = i ; 

    				String temp = new String();
    				// An endIndex of 0 is treated like nothing being copied yet, so the prefix is
    				// taken from the start of the text.
    				if (endIndex > 0)
    					temp += retVal + processedText.substring(endIndex+1, startIndex);
    				else
    					temp += processedText.substring(0, startIndex);
    				// With BTD equal to 1 every word containing a right-to-left letter is
    				// embedded. With 0 only words that begin with a bidi letter are embedded, and
    				// other values leave the word unmarked.
    				if (ComponentState.getBTD() == 1){
    					// A left-to-right mark, then a right-to-left embedding, the word, and a
    					// pop formatting mark.
    					retVal= temp + '\u200E'+ '\u202B' + processedText.substring(startIndex, segmentEnd + 1) + '\u202C';
    				}
    				else {
    					if (ComponentState.getBTD() == 0 && (ComponentState.isBidiLetter(processedText.charAt(startIndex)) || processedText.charAt(startIndex) == 0x5B9)){
    						retVal= temp + '\u200E'+ '\u202B' + processedText.substring(startIndex, segmentEnd + 1) + '\u202C';
    					}
    					else
    						retVal= temp + processedText.substring(startIndex, segmentEnd + 1);
    				}
    				endIndex = segmentEnd;
    				i = segmentEnd;
    			}
    			else if (Character.isDigit(processedText.charAt(i)) && i > 0) {
    				// A digit run not at index 0 is wrapped in a left-to-right embedding. For
    				// example, "abc 12" becomes "abc " followed by LRM, LRE, "12", PDF.
    				int digitStart = i;
    				int digitsTerminator = i + 1;
    				while (digitsTerminator < processedText.length() && Character.isDigit(processedText.charAt(digitsTerminator)))
    					digitsTerminator++;
    				String temp = new String();
    				if (endIndex > 0)
    					temp += retVal + processedText.substring(endIndex+1, digitStart);
    				else
    					temp += processedText.substring(0, digitStart);
    				if (digitsTerminator > i + 1)
    					retVal = temp + '\u200E'+ '\u202A' + processedText.substring(digitStart, digitsTerminator) + '\u202C';
    				else
    					retVal = temp + '\u200E'+ '\u202A' + processedText.charAt(i) + '\u202C';
    				endIndex = digitsTerminator - 1;
    				// i is set one past the run, and the loop increment then skips one more
    				// character, which is never examined.
    				i = digitsTerminator;
    			}
    		}
    		
    	} 	
    	// Copies the tail after the last wrapped segment.
    	if (endIndex >-1 && endIndex < (processedText.length() - 1))
    		retVal += processedText.substring(endIndex+1);
    	
    	// When nothing was wrapped, the mark-free text is returned.
    	if (retVal.length() == 0)
    		retVal = processedText;
    	
    	return retVal;
    	
    }

    /**
     * Used to prepare paths in log text for bidi support.
     * @param path
     * @return - returns a string prepared for display. 
     * Lines that contain a backslash are prepared as paths when they need bidi processing,
     * the other lines are kept as they are.
     */
    private String preparePathsInLogForBidiDisplay(String path) {
    	String retVal = new String();
    	// Only right-to-left marks are removed, and only when a left-to-right or right-to-left
    	// mark is present.
    	if (path.indexOf('\u200E') != -1 || path.indexOf('\u200F')!= -1)
    		path = removeBidiDirMarks(path);
    	
    	// if path doesnt contain \ keep it as is
    	if (path.indexOf('\\', 0) == -1) {
    		retVal = path;
    	}
    	else {
    		int backSlashIndex = 0;
    		int nextNewLine = 0;
    		// The loop moves line by line: i jumps to the found newline and then one past it.
    		for (int i = 0; i < path.length() && i >= 0; i = nextNewLine, i++) {

    			// locate the next \ and next newline
    			nextNewLine = path.indexOf('\n', i);
    			backSlashIndex = path.indexOf('\\', i);

    			// A line is treated as a path only when its first backslash comes before the
    			// line's newline.
    			if (backSlashIndex != -1 && (backSlashIndex < nextNewLine || nextNewLine == -1)) {
    				String textStr;
    				if (nextNewLine == -1)
    					nextNewLine = path.length();
    				textStr = path.substring(i, nextNewLine);

    				// prepare the line as a path only when it needs bidi processing
    				if (ComponentState.isPathBidiProcessingNeeded(textStr)){
    					textStr = ComponentState.preparePathForBidiDisplay(textStr);
    					retVal += textStr + '\n';
    				}
    				else
    					retVal += textStr + '\n';
    			}
    			else {
    				if (backSlashIndex == -1){
    					if (i < path.length())
    						retVal +=path.substring(i);
    					break;
    				}
    				else if (nextNewLine == -1) {
    					// The last line holds no backslash before its end, so it is cut just
    					// before the next backslash.
    					nextNewLine = backSlashIndex - 1;
    					retVal += path.substring(i, nextNewLine);
    				}
    				else
    					retVal += path.substring(i, nextNewLine)+ '\n';

    			}
    		}
    	}
    	return retVal;
    }
    
    /**
     * Inverts a text sequence if it is an Hebrew text, so that it appears correctly using Arial Unicode   
     * @param path
     * @return
     */
    public static String invertBidiSequence(String path) {
    	
    	String retVal = new String();
    	if (path == null || path.length() < 2)
    		return path;		// Nothing to convert
    	
    	boolean rtlSeq = false;
    	int sequenceEnd = path.length() - 1 ; 
    	
    	// Check if the sequence end is with hebrew char
    	Bidi  bidi = new Bidi(Character.toString(path.charAt(path.length() -1)), Bidi.DIRECTION_RIGHT_TO_LEFT);
    	if (bidi.isRightToLeft() && (Character.isLetter(path.charAt(path.length() -1 )) || path.charAt(path.length() -1 ) == 0x5B9))
    			rtlSeq = true;
    		
    	// sequenceEnd marks the last index not yet copied into retVal; each direction change
    	// appends from leader + 1 to sequenceEnd.
    	for(int leader = path.length() - 1; leader >= 0; leader--){

    		// Format start is RTL 
    		if (rtlSeq == true) {
    			bidi = new Bidi(Character.toString(path.charAt(leader)), Bidi.DIRECTION_RIGHT_TO_LEFT);
    			if (!bidi.isRightToLeft() || (!Character.isLetter(path.charAt(leader)) && path.charAt(leader) != 0x5B9)){
    				if (sequenceEnd ==  path.length() - 1)
    					retVal = path.substring(leader + 1, sequenceEnd + 1);
    				else
    					retVal = retVal + path.substring(leader + 1, sequenceEnd + 1);
    				sequenceEnd = leader;
    				rtlSeq = !rtlSeq;
    				if (path.charAt(leader) == '_'){
    					int backlink = leader;
    					leader--;
    					while (leader >= 0 && path.charAt(leader) == '_')
    						leader--;
    					// disregard following underscores all together
    					if (sequenceEnd ==  path.length() - 1)
    						retVal = path.substring(leader + 1, backlink + 1);
    					else
    						retVal = retVal + path.substring(leader + 1, backlink + 1); 
    					sequenceEnd = leader ; 
    				}
    			}
    		}
    		// Format start is LTR
    		else {
    			bidi = new Bidi(Character.toString(path.charAt(leader)), Bidi.DIRECTION_RIGHT_TO_LEFT);
    			// A space is also treated as a run boundary in left-to-right mode.
    			if (bidi.isRightToLeft() && (Character.isLetter(path.charAt(leader)) || path.charAt(leader) == 0x5B9) || path.charAt(leader) == ' ') {
    				if (path.charAt(leader) == ' ') {
    					//Check for following underlines in the sequence
    					int backlink = leader;
    					leader--;
    					while (leader >= 0 && path.charAt(leader) == '_') {
    						leader--;
    					}
    					if (retVal.length() == 0) {
    						retVal = path.substring(leader + 1, backlink + 1);
    					}
    					else {
    						retVal =  retVal + path.substring(leader + 1, backlink + 1);
    					}
    					retVal =  path.substring(backlink + 1, sequenceEnd + 1) + retVal;
    				}
    				else if (path.charAt(leader + 1) == '_') {
    					// skip the underlines leading the segment
    					int index = leader + 1;
    					while (index < sequenceEnd && path.charAt(index) == '_')
    						index += 1;
    					if (index == path.length() - 1)
    						retVal = path.substring(leader + 1,index);
    					else
    						retVal = retVal + path.substring(leader + 1,index);
    					retVal =  path.substring(index, sequenceEnd + 1) + retVal;
    				}
    				else {
    					if (sequenceEnd ==  path.length() - 1)
    						retVal = path.substring(leader + 1, sequenceEnd + 1);
    					else
    						retVal = retVal + path.substring(leader + 1, sequenceEnd + 1);
    				}
    				sequenceEnd = leader;
    				rtlSeq = ! rtlSeq;
    			}

    		}

    	}
    	// copy the remaining start of the path
    	if (sequenceEnd >= 0)
    		if (sequenceEnd == path.length() - 1)
    			retVal = path.substring(0,sequenceEnd+1);
    		else
    			retVal = retVal + path.substring(0,sequenceEnd+1);
    	return retVal;
    }
    
    private String removeBidiDirMarks(String path) {
    	
    	String retVal = new String();
    	int tableStart = 0;
    	int nextRTLMark =  0;
    	
    	// locate the next right-to-left mark
    	while ((nextRTLMark = path.indexOf('\u200F', nextRTLMark)) != -1) {
    		if (nextRTLMark > tableStart)
    			retVal += path.substring(tableStart, nextRTLMark);
    		tableStart = nextRTLMark+1;
    		nextRTLMark++; // increment for next search
    	}
    	
    	if (tableStart != 0 && tableStart < path.length())
    		retVal += path.substring(tableStart);
    	
    	if (retVal.length() == 0)
    		retVal = path;
    	
    	return retVal;
    	
    }
    
    /**
     * Reverses the order of the whitespace separated words within each quoted sequence
     * that contains whitespace and at least one right-to-left letter; the quotes of such a
     * sequence are dropped. Other quoted sequences are copied as they are.
     * @param textStr - the text to be analyzed
     * @return the transformed text
     */
    private String handleQuatedSeqWithWs(String textStr) {
    	// Null, empty, or text with no quote is returned unchanged.
    	if (textStr == null || textStr.length() == 0 || textStr.indexOf('\"') == -1)
    		return textStr;
    	String retVal = new String();
    	// index of the first character not yet copied into retVal
    	int startIndex = 0;
    	int quoteIndex;
    	int endIndex = 0;
    	
    	// - this loop finds the next quotation mark and looks for its mate. 
    	// The segments are treated uniquely to handle the space character and the involved sequences.
    	for (int leader = 0; (quoteIndex = textStr.indexOf('\"', leader)) != -1 && quoteIndex < textStr.length(); 
    			leader = endIndex + 1) {
    		
    		// An unmatched opening quote gives an endIndex of -1.
    		endIndex = textStr.indexOf('\"', quoteIndex + 1);	

    		// check if a space exists in this text:
    		if ((textStr.indexOf(' ', quoteIndex) != -1 && textStr.indexOf(' ', quoteIndex) < endIndex ) ||
    				(textStr.indexOf((char)0xA0, quoteIndex) != -1 && textStr.indexOf((char)0xA0, quoteIndex) < endIndex) ) {
    			boolean foundDirection = false;
    			int pathIndex;
    			for (pathIndex = quoteIndex+1; pathIndex < endIndex; pathIndex++) {
    				if (Character.isLetter(textStr.charAt(pathIndex))) {
    					Bidi bidi = new Bidi(Character.toString(textStr.charAt(pathIndex)), Bidi.DIRECTION_RIGHT_TO_LEFT);
    					// check if a certain segment is a RTL
    					if(bidi.isRightToLeft()) {
    						foundDirection = true;
    						break;
    					}
    				}
    			}

    			if (foundDirection == true) {
    				// copy the text preceding the quoted sequence
    				if (quoteIndex < textStr.length())
    					retVal = retVal + textStr.substring(startIndex, quoteIndex);
    				else
    					retVal = retVal + textStr.substring(startIndex);
    				String tempStr = new String();
    				
    				int startStr = quoteIndex + 1; // shifting to the char after the " char.
    				// The next separator is a space when one lies inside the quotes, otherwise a
    				// no-break space.
    				int segmentEnd = (textStr.indexOf(' ', startStr) != -1 && textStr.indexOf(' ', startStr) < endIndex)
    						? textStr.indexOf(' ', startStr) : textStr.indexOf((char)0xA0, startStr);
    				while (startStr < segmentEnd && segmentEnd < endIndex)  {
    					// Each word is put before the collected text, so the words end up
    					// reversed. For example, "a b c" inside quotes becomes "c b a".
    					tempStr = textStr.substring(startStr, segmentEnd) + tempStr;  // now tempStr contains the inverted segments
    					// move to the end of the space sequence to overcome a sequence of 2 spaces
    					int spaceEnd = segmentEnd + 1;
    					// A run of several spaces is moved as one piece, so the spacing is kept.
    					while (spaceEnd < endIndex && (textStr.charAt(spaceEnd) == ' ' || textStr.charAt(spaceEnd) == ((char)0xA0)))
    						spaceEnd++;
    					tempStr = textStr.substring(segmentEnd, spaceEnd) + tempStr;
    					startStr = spaceEnd;
    					segmentEnd = (textStr.indexOf(' ', startStr) != -1 && textStr.indexOf(' ', startStr) < endIndex)
    							? textStr.indexOf(' ', startStr) : textStr.indexOf((char)0xA0, startStr);
    				}
    				if (startStr < endIndex) {
    					tempStr = textStr.substring(startStr, endIndex) + tempStr;
    				}
    				retVal = retVal + tempStr;
    				startIndex = endIndex + 1;
    				leader = endIndex + 1;
    			}
    			// paste the intermediate sequence without editing:
    			else {
    				// no RTL strings found in the quoted text so taking this entire string as is
    				if (endIndex + 1 < textStr.length()) {
    					retVal = retVal + textStr.substring(startIndex, endIndex + 1);
    					
    				}
    				else
    					retVal = retVal + textStr.substring(startIndex);
    				startIndex = endIndex + 1;
    				leader = endIndex + 1;

    			}
    		}
    		else {
    			if (endIndex + 1 < textStr.length()) {
    				retVal = retVal + textStr.substring(startIndex, endIndex + 1);
    				
    			}
    			else
    				retVal = retVal + textStr.substring(startIndex);
    			startIndex = endIndex + 1;
    			leader = endIndex + 1;
    		}

    	}

    	// Copies whatever follows the last quoted sequence that was handled.
    	if (startIndex > 0 && startIndex < textStr.length())
    		// copy the remaining segment after the last quoted sequence
    		retVal = retVal + textStr.substring(startIndex);
    	
    	return retVal;
    }

}
