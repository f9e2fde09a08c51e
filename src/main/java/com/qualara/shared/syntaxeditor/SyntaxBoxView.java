/*
 * Lays out one line of the editor as a horizontal box of child views and carries that line's
 * editor state. Bookmark, breakpoint, error, collapse, level, command parse and column-editing
 * state all live in a SyntaxViewHelper, and each of these methods forwards to it. The layout
 * overrides align children on their baselines and give an invisible line zero preferred span. Up
 * and down caret movement picks the neighbouring child row, takes the target x from the caret's
 * magic position or from the current position, and scans that row for the offset nearest that x.
 */
package com.qualara.shared.syntaxeditor;

import com.qualara.shared.syntaxeditor.shared_objects.BookmarkInfo;

import java.awt.Point;
import java.awt.Shape;

import javax.swing.SizeRequirements;
import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.BoxView;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Position;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;

public class SyntaxBoxView extends BoxView implements ViewInterface {
  SyntaxViewHelper mViewHelper = new SyntaxViewHelper();
  
  public SyntaxBoxView(Element element) {
    super(element, View.X_AXIS);
    mViewHelper = new SyntaxViewHelper();
  }
  
  public void clearBookMark() { mViewHelper.clearBookMark(); }
  
  public boolean hasBookmark() { return mViewHelper.hasBookmark(); }
  
  public int getBookmarkNum() { return mViewHelper.getBookmarkNum(); }
  
  public BookmarkInfo getBookmarkInfo() { return mViewHelper.getBookmarkInfo(); }
  
  public void setBookmarkID(int bookmarkId) { mViewHelper.setBookmarkID(bookmarkId); }
  
  public void setBookmarkInfo(BookmarkInfo bookmarkInfo) { mViewHelper.setBookmarkInfo(bookmarkInfo); }

  public void setHighlighted(boolean highlight) { mViewHelper.setHighlighted(highlight); }
  
  public boolean hasBeenHighlighted() { return mViewHelper.hasBeenHighlighted(); }
  
  public void setType(SyntaxHighlightDocument.LINE_TYPE type) { mViewHelper.setType(type); }
  
  public SyntaxHighlightDocument.LINE_TYPE getLineType() { return mViewHelper.getLineType(); }
  
  public void clearLineType() { mViewHelper.clearLineType(); }
  
  public void setBlockID(double id) { mViewHelper.setBlockID(id); }
  
  public double getBlockID() { return mViewHelper.getBlockID(); }
  
  public boolean isCollpased() { return mViewHelper.isCollpased(); }
  
  public void removeCollapsed() { mViewHelper.removeCollapsed(); }
  
  public void setBreakpoint(boolean setBreakpoint) { mViewHelper.setBreakpoint(setBreakpoint);  }
  
  public void toggleBreakpoint() { mViewHelper.toggleBreakpoint(); }
  
  public boolean hasBreakPoint() { return mViewHelper.hasBreakPoint(); }
  
  public void clearBreakpoint() { mViewHelper.clearBreakpoint(); }
  
  public void collapse(String mergedTxt, int numLines) {
    mViewHelper.collapse(mergedTxt, numLines);
  }
  
  public int getNumLinesCollapsed() { return mViewHelper.getNumLinesCollapsed(); }
  
  public String getCollapsedText() { return mViewHelper.getCollapsedText(); }
  
  public void clearErrors() {
    mViewHelper.clearErrors();
  }
  
  public void clearSecondaryErrors() {
    mViewHelper.clearSecondaryErrors();
  }
  
  public void setLineErrorInfo(LineErrorInfo lineErrorInfo) {
    mViewHelper.setLineErrorInfo(lineErrorInfo);
  }
  
  public void addErrors(LineErrorInfo lineErrorInfo) {
    mViewHelper.addErrors(lineErrorInfo);
  }
  
  public LineErrorInfo getLineErrorInfo() { return mViewHelper.getLineErrorInfo(); }
  
  public String getCommandName() { return mViewHelper.getCommandName(); }
  
  public String getCommandID() { return mViewHelper.getCommandID(); }
  
  public boolean hasError() { return mViewHelper.hasError(); }
  
  public boolean hasNormalErrors() { return mViewHelper.hasNormalErrors(); }
  
  public void setLevel(int levelNum) { mViewHelper.setLevel(levelNum); }
  
  public int getLevel() { return mViewHelper.getLevel(); }
  
  public void setStartLevel(boolean isStartLevel) { mViewHelper.setStartLevel(isStartLevel); }
  
  public boolean isStartLevel() { return mViewHelper.isStartLevel(); }
  
  public CommandParseInfo getCommandParseInfo() { return mViewHelper.getCommandParseInfo(); }
  
  public boolean isCommentCommand() { return mViewHelper.isCommentCommand(); }
  
  public void setCommandParseInfo(CommandParseInfo commandParseInfo) { mViewHelper.setCommandParseInfo(commandParseInfo); }
  
  
  //IMPLEMENTED BOXVIEW METHODS ///////////////////////////////////////////////////

  public float getAlignment(int axis) {
      if (axis == View.Y_AXIS) {
          return 1.0f;
      }
      return 0.0f;
  }
  
  protected void layoutMinorAxis(int targetSpan, int axis, int[] offsets, int[] spans) {
      // Places children on a shared baseline along the minor axis instead of BoxView's default
      // alignment-based placement, so mixed font sizes in one line share a text baseline.
      baselineLayout(targetSpan, axis, offsets, spans);        
  }
  
  protected SizeRequirements calculateMinorAxisRequirements(int axis,
          SizeRequirements r) {
      // Kept paired with layoutMinorAxis: baselineRequirements sizes the line to fit the
      // baseline-aligned children that baselineLayout will place.
      return baselineRequirements(axis, r);
  }
  
  public float getPreferredSpan(int axis) {
      // An invisible line reports no preferred span on either axis, so it takes no room in its
      // parent's layout.
      if (!isVisible()) {
          return 0f;
      }
      return super.getPreferredSpan(axis);
  }
  
  protected int getNextNorthSouthVisualPositionFrom(int pos, Position.Bias b, Shape a, int direction, Position.Bias[] biasRet)
          throws BadLocationException {
      int targetIndex = -1;
      if (pos == -1) {
          // A pos of -1 means there is no current position: moving north starts at the last child
          // row, and moving south starts at the first.
          targetIndex = (direction == NORTH) ? getViewCount() - 1 : 0;
      } 
      else {
          // Find the views on either side.
          int index;
          // With backward bias the caret belongs to the character before pos, so pos - 1 picks the
          // row it visually sits on when pos falls on a row boundary.
          if (b == Position.Bias.Backward && pos > 0) {
              index = getViewIndexAtPosition(pos - 1);
          } 
          else {
              index = getViewIndexAtPosition(pos);
          }
          if (direction == NORTH) {
              if (index == 0) {
                  // There is no row above the first one, so -1 tells the caller this view cannot
                  // move further north; the south branch below does the same past the last row.
                  return -1;
              }
              targetIndex = index - 1;
          } 
          else {
              if (++index >= getViewCount()) {
                  return -1;
              }
              targetIndex = index;
          }
      } 
      JTextComponent text = (JTextComponent) getContainer();

      Caret carrot = text.getCaret();

      Point mcp = null;
      if (carrot != null) {
          // The magic caret position holds the caret's remembered x, so repeated up and down moves
          // keep one column across shorter lines.
          mcp = carrot.getMagicCaretPosition();
      }
      if (mcp == null) {
          // Determine location from the model position.
          Shape posShape;
          try {
              posShape = text.getUI().modelToView(text, pos, b);
          } catch (BadLocationException e) {
              posShape = null;
          }
          // If the position cannot be mapped to a shape, the scan targets x = 0, the left edge.
          int mx = 0;
          if (posShape != null)
              mx = posShape.getBounds().x;
          return getClosestPositionTo(pos, b, a, direction, biasRet,
                  targetIndex, mx);
      }
      return getClosestPositionTo(pos, b, a, direction, biasRet,
              targetIndex, mcp.x);
  }
  
  protected int getClosestPositionTo(int pos, Position.Bias b, Shape a, int direction, Position.Bias[] biasRet,
          int rowIndex, int x) throws BadLocationException {
      JTextComponent text = (JTextComponent) getContainer();
      Document doc = getDocument();
      AbstractDocument adoc = (doc instanceof AbstractDocument) ? (AbstractDocument) doc : null;
      // rowIndex comes from getNextNorthSouthVisualPositionFrom and must be a valid child index.
      View row = getView(rowIndex);
      int lastPos = -1;
      // Every result is returned with forward bias.
      biasRet[0] = Position.Bias.Forward;
      int nrows = row.getViewCount();
      // A row with no children is scanned as this whole view only when pos is -1. With a real pos
      // and no children the loop never runs and -1 is returned.
      int numViews = (nrows == 0 && pos == -1) ? 1 : nrows;

      for (int i = 0; i < numViews; i++) {
          View v = (nrows == 0) ? this : row.getView(i);
          int start = v.getStartOffset();
          // Direction is decided per child from the bidi level of that child's first character.
          boolean ltr = (adoc != null) ? isLeftToRight(adoc, start, start + 1) : true;
          int end;

          if (ltr) {
              lastPos = start;
              end = v.getEndOffset();
              // Scans offsets left to right until one reaches x, then returns the last offset at
              // that same x. With target 40 and offsets at x 30, 38, 45, 45, 52, it passes 30 and
              // 38 and returns the second 45.
              while (lastPos < end) {
                  float span = text.modelToView(lastPos).getBounds().x;
                  if (span < x) {
                      lastPos++;
                      continue;
                  }
                  // skip the following positions placed at the same x
                  while (++lastPos < end && text.modelToView(lastPos).getBounds().x == span) {
                  }
                  return --lastPos;
              }
              // No offset reached x, so lastPos sits at end; stepping back leaves the child's last
              // offset.
              lastPos--;
          } else {
              lastPos = v.getEndOffset() - 1;
              end = start;
              // Right-to-left mirror of the scan above: it starts from the last offset, and once
              // an offset reaches x it returns the lowest offset sharing that x.
              while (lastPos >= end) {
                  float span = text.modelToView(lastPos).getBounds().x;
                  if (span < x) {
                      lastPos--;
                      continue;
                  }
                  // skip the preceding positions placed at the same x
                  while (--lastPos >= end && text.modelToView(lastPos).getBounds().x == span) {
                  }
                  return ++lastPos;
              }
              // Undoes the overshoot to start - 1, leaving the child's first offset.
              lastPos++;
          }
      }
      // If no child reaches x, the result from the last one is kept.
      return lastPos;
  }
  
  private boolean isLeftToRight(AbstractDocument doc, int p0, int p1) {
      // Documents not marked with a TRUE i18n property are treated as left-to-right throughout,
      // which skips the bidi lookup.
      if (!doc.getProperty("i18n").equals(Boolean.TRUE)) {
          return true;
      }
      Element bidiRoot = doc.getBidiRootElement();
      Element bidiElem = bidiRoot.getElement(bidiRoot.getElementIndex(p0));
      if (bidiElem.getEndOffset() >= p1) {
          // Even bidi levels are left-to-right and odd ones right-to-left, as in the Unicode
          // bidirectional algorithm.
          return ((StyleConstants.getBidiLevel(bidiElem.getAttributes()) % 2) == 0);
      }
      // When the bidi run ends before p1 the range crosses runs, and left-to-right is assumed.
      return true;
  }

  public String getText(Document doc) {
    return mViewHelper.getText(doc, this);
  }
  
  public void setColumnEditing(boolean value) { 
    mViewHelper.setColumnEditing(value);
  }
  
  public boolean isColumnEditingLine() {
    return mViewHelper.getColumnEditing();
  }

}
