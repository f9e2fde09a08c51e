/*
 * Records a span of the document as character offsets plus an inclusive range of line numbers.
 */
package com.qualara.shared.syntaxeditor;

public class SyntaxBlock {
  private int mCharStartPos = -1;
  private int mCharEndPos = -1;
  private int mLineStart = -1;
  private int mLineEnd = -1;
  
  public SyntaxBlock(int charStart, int charEnd, int lineStart, int lineEnd) {
    mCharStartPos = charStart;
    mCharEndPos = charEnd;
    mLineStart = lineStart;
    mLineEnd = lineEnd;
  }
  
  public int getStartDocOffset() { return mCharStartPos; }
  
  public int getEndDocOffset() { return mCharEndPos; }
  
  public int getStartLine() { return mLineStart; }
  
  public int getEndLine() { return mLineEnd; }
  
  /**
   * Only the character offsets change; the line range stays as constructed.
   */
  void updateStartEndPos(int charStart, int charEnd) {
    mCharStartPos = charStart;
    mCharEndPos = charEnd;
  }
  
  public boolean equals(Object other) {
    if (other instanceof SyntaxBlock) {
      SyntaxBlock otherBlock = (SyntaxBlock) other;
      return (this.getStartDocOffset() == otherBlock.getStartDocOffset() &&
              this.getStartLine() == otherBlock.getStartLine() &&
              this.getEndDocOffset() == otherBlock.getEndDocOffset() &&
              this.getEndLine() == otherBlock.getEndLine());
    }
    else {
      return false;
    }
  }

  public int getNumLines() {
    return (mLineEnd - mLineStart + 1);
  }

  /**
   * Inclusive on both ends, matching getNumLines.
   */
  boolean containsLineNumber(int lineNum) {
    return (lineNum >= mLineStart) && (lineNum <= mLineEnd);
  }
}
