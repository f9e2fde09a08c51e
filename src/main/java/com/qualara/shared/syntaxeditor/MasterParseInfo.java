/*
 * Gathers what one parse of the editor text produces, keyed by line number: errors in a
 * SyntaxErrorMap, command parse results, the set of lines already parsed, and each line's nesting
 * level with a start flag. It also holds auto-complete state and a list of command name parts,
 * which it stores and returns as given. Parsing code fills it through the package-private add and
 * set methods. The results are read back through getters and through lookups such as createTooltip
 * and doesBlockHaveError.
 */
package com.qualara.shared.syntaxeditor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class MasterParseInfo {
  SyntaxErrorMap mErrorMap = new SyntaxErrorMap();
  HashMap<Integer, CommandParseInfo> mCommandNameMap = new HashMap<Integer, CommandParseInfo>();
  HashSet<Integer> parsedLinesSet = new HashSet<Integer>();
  HashMap<Integer, LevelInfo> lineLevelMap = new HashMap<Integer, LevelInfo>();
  AutoCompleteInfo autoCmpleteInfo = new AutoCompleteInfo();
  
  void addCommandBlock(int lineNum, CommandParseInfo cmdParseInfo) {
    mCommandNameMap.put(lineNum, cmdParseInfo);
  }
  
  /**
   * Joins the command's master parts with single spaces, so {"SET", "VAR"} gives "SET VAR".
   * Returns null when the line has no command entry, has no parts, or the joined text is empty.
   */
  String getCommandDisplayNameAtLine(int lineNum) {
    StringBuffer buf = new StringBuffer();
    String[] parts = null;
    CommandParseInfo cmdParseInfo = mCommandNameMap.get(lineNum);
    if (cmdParseInfo != null) parts = cmdParseInfo.getMasterCmdParts();
    
    if (parts != null) {
      for (int i = 0; i < parts.length; i++) {
        if (i > 0) buf.append(" ");
        buf.append(parts[i]);
      }
    }
    
    return (buf.length() > 0 ? buf.toString() : null);
  }
  
  void addError(int lineNumber, int startOffset, int endOffset, String errorMsg) {
    mErrorMap.addNormalError(lineNumber, startOffset, endOffset, errorMsg);
  }
  
  void addLoopError(int lineNumber, int startOffset, int endOffset, String errorMsg) {
    mErrorMap.addLoopLogicError(lineNumber, startOffset, endOffset, errorMsg);
  }
	
	boolean hasErrors() { return mErrorMap.hasErrors(); }
	
	String createTooltip(int lineNumber, int offset) {
    String errMsg = null;
    LineErrorInfo lineErrorInfo = mErrorMap.get(lineNumber);
    if (lineErrorInfo != null) {
      for (LineErrorInfo.ErrorDetail detail : lineErrorInfo.getErrorDetails()) {
        // Both ends of the span are inclusive, and the loop does not stop at a match, so when
        // spans overlap the last matching detail's message wins.
        if (offset >= detail.getStartOffset() && offset <= detail.getEndOffset()) {
          errMsg = detail.getErrorMsg();
        }
      }
    }
    return errMsg;
  }
  
	boolean doesBlockHaveError(SyntaxBlock block) {
	  return doesBlockHaveError(block.getStartLine(), block.getEndLine());
	}
	
  /**
   * The line range is inclusive; any line in it that has an entry in the error map counts,
   * whatever the error type.
   */
  boolean doesBlockHaveError(int startLineNum, int endLineNum) {
    boolean hasError = false;
    for (int i = startLineNum; i <= endLineNum; i++) {
      LineErrorInfo lineErrorInfo = mErrorMap.get(i);
      if (lineErrorInfo != null) {
        hasError = true;
        break;
      }
    }
    return hasError;
  }
      
  public Set<Integer> getErrorKeySet() { return mErrorMap.keySet();  }
    
  public LineErrorInfo getErrorLineInfo(int lineNum) { return mErrorMap.get(lineNum); }
    
	public HashMap<Integer, CommandParseInfo> getCommandNameMap() { return mCommandNameMap; }
	
	//Sets the line number as having been parsed
	void addParsedLine(int lineNum) {
	  parsedLinesSet.add(lineNum);
	}
	
	//Return an iterator to the set of keys showing which lines have been parsed
	public Iterator getParsedLinesIterator() {
	  return parsedLinesSet.iterator();
	}

	public Set<Integer> getLevelKeySet() {
	  return lineLevelMap.keySet();
	}
	
	void setLevel(int line, int level, boolean isStart) {
	  lineLevelMap.put(line, new LevelInfo(level, isStart));
	}
	
	public int getLevel(int lineNum) {
	  // Requires setLevel to have been called for this line, because a missing entry makes get
	  // return null and this call throw NullPointerException; negative levels are reported as 0.
	  int levelNum = lineLevelMap.get(lineNum).getLevel();
	  if (levelNum <= 0) levelNum = 0;
	  return levelNum;
	}
	
	public boolean isStartLevel(int lineNum) {
	  // Same precondition as getLevel: the line must already have a LevelInfo entry.
	  return lineLevelMap.get(lineNum).isStartLevel();
	}
	
	void setAutoCompleteCommandName() {
	  autoCmpleteInfo.setAutoCompleteLevel(AUTO_COMPLETE_LEVEL.command);
	}
	
	public AutoCompleteInfo getAutoCompleteInfo() {
	  return this.autoCmpleteInfo;
	}
	
	private ArrayList<String[]> mIgnoreTillClosingCommandNameParts;
	void setIgnoreTillClosingCmdNameParts(ArrayList<String[]> cmdParts) { 
	  mIgnoreTillClosingCommandNameParts = cmdParts;
	}
	
	ArrayList<String[]> getIgnoreTillClosingCmdNameParts() { 
	  return mIgnoreTillClosingCommandNameParts; 
	}
	
	private static class LevelInfo {
	  int level;
	  boolean isStartLevel;
	  
	  LevelInfo(int level, boolean isStartLevel) {
	    this.level = level;
	    this.isStartLevel = isStartLevel;
	  }
	  
	  int getLevel() { return level; }
	  boolean isStartLevel() { return isStartLevel; }	  
	}
}
