package com.qualara.shared.syntaxeditor;

/**
 * This is the absolute low level Helper class for text.
 */

public class TextHelper {
	
	public static String indentBasedOnLevel(String text, int level, int spaceCount) {
		return indentBasedOnLevel(text, level, null, spaceCount);
	}
	
	
	/**
	 * Example: level 2, spaceCount 4 gives 8 spaces, plus 4 more for a block middle or end line;
	 * the text itself is trimmed.
	 */
	public static String indentBasedOnLevel(String text, int level, SyntaxHighlightDocument.LINE_TYPE lineType, int spaceCount) {
		StringBuffer newText = new StringBuffer();
		for (int i=0; i < level; i++) {
			newText.append(getTabString(spaceCount));
		}

		if (lineType != null && (SyntaxHighlightDocument.isBlockMid(lineType) ||	lineType == SyntaxHighlightDocument.LINE_TYPE.BLOCK_END)) {
			newText.append(getTabString(spaceCount));
		}
		
		newText.append(text.trim());
		return newText.toString();
	} /* indent */
	
	public static String getTabString(int spaceCount) {
		StringBuffer newText = new StringBuffer();
		for (int i=0; i < spaceCount; i++) {
			newText.append(" ");
		}		
		return newText.toString();		
	}
	
	/**
	 * This just makes a string indented by the given number of characters.
	 * The characters are typically blanks, but it can also remove characters.
	 * If the characters are being added, then they are put in front of the string.
	 *
	 * @return IndentInfo containing the changed text and the number of characters added.
	 */
	public static TextHelper.IndentInfo doIndent(String text, boolean removeSpaces, int numIndentSpaces)
	{
		TextHelper.IndentInfo info = new TextHelper.IndentInfo();
		StringBuffer indentedText = new StringBuffer();
		
		if (removeSpaces)
		{
			int actualSpacesRemoved = 0;
			// Stops after numIndentSpaces characters, at the end of the text, or at the first
			// character that is not a space.
			for(actualSpacesRemoved=0; actualSpacesRemoved < numIndentSpaces && actualSpacesRemoved < text.length(); actualSpacesRemoved++)
			{
				if (text.charAt(actualSpacesRemoved) == '\t') 
				{
					// A tab is expanded into numIndentSpaces spaces before the check below, so it
					// is removed as spaces.
					text = text.replaceFirst("\t", getTabString(numIndentSpaces));
					info.spacesAdded += 2; // Added 2 spaces	
				}

				if (text.charAt(actualSpacesRemoved) != ' ')
				{
					break;
				}
				
			}
			info.text = text.substring(actualSpacesRemoved);
			// Overwrites any count made in the loop; the result is minus the number of characters
			// cut.
			info.spacesAdded = -1*actualSpacesRemoved;
			
			return info;
		}
		else
		{
			String tab = TextHelper.getTabString(numIndentSpaces);
			info.spacesAdded = tab.length();
			indentedText.append(tab);
			indentedText.append(text);
		}
		info.text = indentedText.toString();
		return info;
	}
	
	/**
	 * Return the given text with the last period removed,
	 * if it is the last char in the text (ignoring blanks).
	 * 
	 * @param cmd command text
	 * @return new String
	 */
	public static String trimTrailingDot(String cmd)
	{
		String tempCmd = cmd.trim();
		// Trim trailing period, if last char
		if (tempCmd.length() >= 1 
				&& tempCmd.charAt(tempCmd.length() - 1) == '.')
		{
			// Find last period
			int ixDot = cmd.lastIndexOf(".");
		
			if (ixDot != -1)
				cmd = cmd.substring(0, ixDot);
		}
		return cmd;	
	}
	
	public static boolean isBlankSpaceChar(char ch) {
		// Also counts Unicode space separators that Character.isWhitespace rejects, such as
		// no-break space.
		boolean retVal = Character.isSpaceChar(ch) || Character.isWhitespace(ch)
				||    (ch == ' ') || (ch == '\t') || (ch == '\n');
		return retVal;
	}
		
	/**
	 * Returns the text length when the text is all blanks.
	 */
	public static int getNumEmptyCharsAtStart(String text) {
		int numEmptyCharsAtStart = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (isBlankSpaceChar(c)) {
				numEmptyCharsAtStart++;
			} else {
				// Found the first non-empty character.
				break;
			}
		}
		return numEmptyCharsAtStart;
	}

	public static int getNumEmptyCharsAtEnd(String text) {
		int numEmptyCharsAtEnd = 0;
		for (int i = text.length() - 1; i >= 0; i--) {
			char c = text.charAt(i);
			if (isBlankSpaceChar(c)) {
				numEmptyCharsAtEnd++;
			} else {
				// Found the last non-empty character.
				break;
			}
		}
		return numEmptyCharsAtEnd;
	}
	
	
	/**
	 * This provides info about the indent operation
	 */
	public static class IndentInfo {
		/**
		 * The text string passed in, but with the characters indented.
		 */
		public String text = "";
		/**
		 * The number of characters added to the text. This value is negative
		 * if characters were removed.
		 */
		public int spacesAdded = 0;
	}
	
}
