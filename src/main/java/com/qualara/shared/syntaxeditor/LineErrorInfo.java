/*
 * Collects the error spans found on one editor line, each an ErrorDetail with start and end
 * offsets, a message and an int type compared with normalError and loopError. Callers add errors
 * one at a time or merge in another line's list. They can then ask whether normal or loop errors
 * are present, or strip out the loop ones.
 */
package com.qualara.shared.syntaxeditor;

import java.util.ArrayList;

public class LineErrorInfo {
  final static int normalError = 0;
  final static int loopError = 1;
  ArrayList<ErrorDetail> errorDetails = new ArrayList<ErrorDetail>();
  
  LineErrorInfo() {}
  
  void addErrors(LineErrorInfo errInfo) {
    // Appends the other instance's ErrorDetail objects themselves, so both lists then share them
    // and a later setStartOffset or setEndOffset shows in both.
    for (ErrorDetail ed : errInfo.getErrorDetails()) {
      addError(ed);
    }
  }
  
  private void addError(ErrorDetail ed) {
    errorDetails.add(ed);
  }
  
  void addError(int startOffset, int endOffset, String errMsg, int errType) {
    errorDetails.add(new ErrorDetail(startOffset, endOffset, errMsg, errType));
  }
  
  public ArrayList<ErrorDetail> getErrorDetails() {
    return errorDetails;
  }
  
  boolean hasLoopError() {
    boolean hasError = false;
    for (ErrorDetail ed : errorDetails) {
      if (ed.isLoopError()) { hasError = true; break; }
    }
    return hasError;
  }
  
  void clearSecondaryErrors() {
    // Walks from the end so that removing an entry does not shift the indexes still to be visited;
    // only loopError entries are dropped.
    for (int i = errorDetails.size() - 1; i >= 0; i--) {
      ErrorDetail ed = errorDetails.get(i);
      if (ed.isLoopError()) { 
        errorDetails.remove(ed);
      }
    }
  }
  
  boolean hasNormalError() {
    boolean hasError = false;
    for (ErrorDetail ed : errorDetails) {
      if (ed.isNormalError()) { hasError = true; break; }
    }
    return hasError;
  }
  
  boolean hasErrors() {
    return (errorDetails != null && errorDetails.size() > 0);
  }
  	
	public static class ErrorDetail {
	  private int startOffset = -1;
	  private int endOffset = -1;
	  private String errorMsg = "";
	  /**
	   * Compared against normalError (0) and loopError (1); any other value makes both
	   * isNormalError and isLoopError false.
	   */
	  int errorType = -1;
	  
	  ErrorDetail(int startOffset, int endOffset, String errorMsg, int errorType) {
	    this.startOffset = startOffset;
	    this.endOffset = endOffset;
	    this.errorMsg = errorMsg;
	    this.errorType = errorType;
	  }
	  
	  public String getErrorMsg() { return errorMsg; }
	  
	  public int getStartOffset() { return startOffset; }
	  void setStartOffset(int startOffset) {
      this.startOffset = startOffset;
    }
	  
	  public int getEndOffset() { return endOffset; }
	  void setEndOffset(int endOffset) {
      this.endOffset = endOffset;
    }

	  boolean isNormalError() {
	    return errorType == normalError;
	  }
	  
	  boolean isLoopError() {
	    return errorType == loopError;
	  }
	}
}
