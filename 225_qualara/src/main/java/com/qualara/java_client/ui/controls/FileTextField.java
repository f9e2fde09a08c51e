/*
 * Shows a file path in a text field and supplies static helpers for right-to-left paths. While the
 * field is read-only it keeps the full path in mFileName and returns that from getText. It may
 * display a shortened form with "..." that fits the current width, and updateText recomputes that
 * display from the stored path. The info-field mode keeps a read-only field reachable by keyboard
 * and draws a dashed focus rectangle. The static helpers put a left-to-right mark (U+200E) before
 * path separators, take it out again, test neighbouring path elements for right-to-left starts,
 * and splice path pieces into a JTextField with a mark at the seam.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.uitools.controls.IFileTextFieldAccessor;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.text.Bidi;
import java.util.ArrayList;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicGraphicsUtils;

public class FileTextField extends StringTextField implements IFileTextFieldAccessor {

    /**
     * Full text last passed to setText; getText returns it while the field is read-only, because
     * the document may then hold only the shortened display form.
     */
    private String mFileName = "";
    /**
     * Set once by makeFocusableNonEditInfoField; while true, setText no longer ties focusability
     * to editability, and focus changes reset the selection and repaint.
     */
    private boolean mFocusableNonEditInfoField = false;
    private FileTextField fileTextField;

    public FileTextField() {
        this(false);   // editable field  by default
    }
 
     public FileTextField(boolean nonEditInfoField) {   
        setDocument(new FixedLengthDocument(255));
        if (nonEditInfoField) {
            makeFocusableNonEditInfoField();
        }
    }

    @Override
    public void setEditable(boolean b) {
        super.setEditable(b);
        // Focusability and opacity follow editability, so a plain read-only field leaves keyboard
        // traversal and its background is not filled.
        this.setFocusable(b);
        this.setOpaque(b);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Opacity is re-applied from editability, not from the enabled flag, so toggling enabled
        // does not change it.
        this.setOpaque(isEditable());
    }

    public String getText() {
        // Read-only fields report the stored full path rather than the possibly shortened document
        // text.
        return isEditable() ? super.getText() : mFileName;
    }

    public void updateText() {
        // Re-runs the shortening from the stored full path, for example after the width changed;
        // for an editable field it re-sets the current document text.
        setText(getText());
    }

    private void makeFocusableNonEditInfoField() {
        mFocusableNonEditInfoField = true;
        // setEditable(false) also clears focusability, so setFocusable(true) must come after it.
        setEditable(false);
        setFocusable(true);
    }

    public void setText(String text) {
        if (text != null && text.length() > 0) {
            if (text.indexOf('\u200E') > -1) {
                mFileName = insertLRM(text);
            } else {
               mFileName = text;
            }
        } else {
            mFileName = text;
        }

        // Without the flag, every setText re-syncs focusability to editability; the flag keeps an
        // info field focusable.
        if (!mFocusableNonEditInfoField)setFocusable(isEditable());
        // Shortening runs only for non-null text when the field has no border, or is read-only
        // with a border whose class is named EmptyBorder; every other case shows the text
        // unchanged with the caret at the start.
        if (text == null || (getBorder() != null) && (isEditable() ||
                !getBorder().getClass().getSimpleName().equals("EmptyBorder"))) {
            super.setText(text);
            setCaretPosition(0);
            return;
        }

        FontMetrics fm = this.getFontMetrics(this.getFont());
        int textWidth = fm.stringWidth(text);
        String englishName = text;
        int index = englishName.lastIndexOf(System.getProperty("file.separator"));
        // Shortening needs a separator and text wider than the field; fileName starts at the last
        // separator, so it keeps that separator.
        if (index != -1 && textWidth > getWidth()) {
            String fileName = englishName.substring(index);
            String newText = "...";
            newText += fileName;
            textWidth = fm.stringWidth(newText);
            // If even "..." plus the file name does not fit, the path is dropped and characters
            // are cut from the end until it fits; otherwise the path is kept and trimmed instead.
            if (textWidth >= getWidth()) {
                int delta = 1;
                while (textWidth > getWidth()) {
                    newText = newText.substring(0, fileName.length() -
                                                delta);
                    delta++;
                    textWidth = fm.stringWidth(newText);
                }
                super.setText(newText);
                setCaretPosition(0);
                return;
            }
            String path = englishName.substring(0, index);
            newText = path + "..." + fileName;
            textWidth = fm.stringWidth(newText);
            // Path characters are removed from its end until the result fits or the path is empty,
            // so with a backslash separator C:\dir\sub\file.txt may become C:\di...\file.txt.
            while (textWidth > getWidth() && path.length() > 0) {

                path = path.substring(0, path.length() - 1);
                newText = path + "..." + fileName;
                textWidth = fm.stringWidth(newText);
            }
            super.setText(newText);
            setCaretPosition(0);
            return;
        } else {
            super.setText(text);
            setCaretPosition(0);
        }
    }

    public void focusGained(FocusEvent event) {
        super.focusGained(event);

        if (mFocusableNonEditInfoField) {
            // Putting selection start and end both at the text length leaves nothing highlighted;
            // the repaint then draws the focus rectangle.
            setSelectionStart(getText().length());
            setSelectionEnd(getText().length());
            repaint();
        }
    }

    public void focusLost(FocusEvent event) {
        super.focusLost(event);

        if (mFocusableNonEditInfoField) {
            // The repaint removes the dashed rectangle, which paintComponent only draws while the
            // field has focus.
            repaint();
        }
    }

    protected void paintComponent(Graphics graphics) {
        super.paintComponent(graphics);
        // Editable fields never get the dashed rectangle; a read-only field gets it only while
        // focused.
        if (hasFocus() && !isEditable()) {
            paintFocus(graphics);
        }
    }

    public void paintFocus(Graphics g) {
        g.setColor(UIManager.getColor("ToggleButton.focus"));
        // The rectangle is the clip bounds inset by 3 pixels per side, so a 100x20 clip gives a
        // 94x14 rectangle at (x+3, y+3).
        Rectangle size = g.getClipBounds();
        size.grow(-3, -3);
        BasicGraphicsUtils.drawDashedRect(g, size.x, size.y, size.width, size.height);
    }

    /**
     * Returns true only when two neighbouring path elements both begin with a character that stays
     * right-to-left under a forced right-to-left base, such as two Hebrew folder names in a row;
     * only the first character of each element is checked. Null, empty and separator-free paths
     * give false.
     */
    public static boolean isPathBidiProcessingNeeded(String path) {
        if (path == null || path.length() == 0) return false;

        int fileSeparatorPos = -1;
        // The separator is the platform one, so a path written with the other kind of slash counts
        // as having none.
        if (path.indexOf(System.getProperty("file.separator")) == -1) return false;

        ArrayList<String> strArray = new ArrayList<String>();

        int startPos = -1;
        int pos = -1;
        // parse the path: get rid of file separators
        if ((pos = path.indexOf(System.getProperty("file.separator"))) != -1) {
            do {
                if ((pos == 0) && (path.length() > 1) &&
                    Character.toString(path.charAt(1)).equals(System.getProperty("file.separator"))) {
                    // this is UNC-path, it will looks like: \\\\<server>\...
                    if (path.length() <= 2) break;
                    else {
                        fileSeparatorPos = path.indexOf(System.getProperty("file.separator"), 2);
                        if (fileSeparatorPos != -1) {
                            // item between two file separators - horizontal path element
                            strArray.add(path.substring(2, fileSeparatorPos));
                            if ((fileSeparatorPos + 1) < (path.length() - 1)) {
                                pos = path.indexOf(System.getProperty("file.separator"), fileSeparatorPos + 1);
                            } else  pos = -1;
                        } else pos = -1;
                    }
                    continue;
                }
                if ((pos + 1) >= path.length()) break;
                startPos = pos;
                pos = path.indexOf(System.getProperty("file.separator"), pos + 1);
                // Elements are taken from just after a separator, so text before the first
                // separator, such as a drive name, is never collected.
                if (pos != -1)strArray.add(path.substring(startPos + 1, pos));
                else strArray.add(path.substring(startPos + 1));
                if((pos + 1) >= path.length()) {
                    // trailing separator: the rest of the path is added as well
                    strArray.add(path.substring(startPos + 1));
                    break;
                }
            } while (pos != -1);
        } else return false;

       if(strArray.size() > 0) {           
            for(int i = 0; i < strArray.size() ; i++ ){
               // Each element is compared only with its successor, so fewer than two elements
               // always yield false.
               if(((i + 1) > (strArray.size() - 1)) )break; // no next element
               if (!strArray.get(i).isEmpty()){
                // With a forced right-to-left base, isRightToLeft holds only if the single
                // character stays at that level; a Latin letter is raised to a left-to-right level
                // and fails.
                Bidi checkForRTL = new Bidi(Character.toString(strArray.get(i).charAt(0)), Bidi.DIRECTION_RIGHT_TO_LEFT);
                if(checkForRTL.isRightToLeft()){// here we have the possible RTL folder name
                    if(!strArray.get(i + 1).isEmpty()){
                       Bidi nextItemCheckForRTL = new Bidi(Character.toString(strArray.get(i + 1).charAt(0)), Bidi.DIRECTION_RIGHT_TO_LEFT);
                       if(nextItemCheckForRTL.isRightToLeft()) return true;
                    }
                 }
               }
            }
        } else return false;

        return false;
    }

    /**
     * Puts U+200E before separators, returning null, empty or already marked input as is. With a
     * backslash separator, C:\dir\file.txt becomes C:, mark, \dir, mark, \file.txt; a leading
     * single separator becomes mark plus separator, and a leading double separator stays unmarked.
     */
    public static String insertLRM(String path) {

        String lrmPath = new String();
        char separator;
        char lrm = '\u200E'; // Left To Right Marker - 0x200E code
        int currentPosition = 0;
        int fileSeparatorPosition = -1;
        String localPath = "";

        // if path is empty or path already contain lrm - return path.
        if (path == null || path.length() == 0 ||  path.indexOf (lrm) != -1) return path;

        // transform the path: get rid of double file separators at start of the path and in the middle
        separator = System.getProperty("file.separator").charAt(0);
        // Separator runs are collapsed: each found pair contributes the text up to its first
        // separator and resumes at its second, so a\\\b ends as a\b. A UNC prefix is removed first
        // and put back afterwards so it survives the collapse.
        if (path.length() > 2) {
            boolean isUNCPath =  (path.charAt(0) == separator  && path.charAt(1) == separator);
            if(isUNCPath)path = path.substring(2);
            int startDoubleSeparatorElement = 0;
            int doubleFileSeparatorPos = path.indexOf(System.getProperty("file.separator") + System.getProperty("file.separator"), startDoubleSeparatorElement);
            while (doubleFileSeparatorPos != -1) {
                localPath += path.substring(startDoubleSeparatorElement, doubleFileSeparatorPos);
                startDoubleSeparatorElement = doubleFileSeparatorPos + 1;
                doubleFileSeparatorPos = path.indexOf(System.getProperty("file.separator") + System.getProperty("file.separator"), startDoubleSeparatorElement);
            }
            //parse the rest part of the path
            if(startDoubleSeparatorElement < path.length())localPath += path.substring(startDoubleSeparatorElement);
            path = isUNCPath ? System.getProperty("file.separator") + System.getProperty("file.separator") + localPath : localPath;
        }
        // parse the path:
        do {
            fileSeparatorPosition = path.indexOf(System.getProperty("file.separator"), currentPosition);
            if (fileSeparatorPosition == -1) break;
            // A separator gets a mark when it is not at position 0 and either sits at one of the
            // last two positions or is not followed by another separator.
            if ((fileSeparatorPosition != 0) &&
                (((fileSeparatorPosition + 1) >= path.length() - 1) ||
                (!Character.toString(path.charAt(fileSeparatorPosition + 1)).equals(System.getProperty("file.separator"))))) {
                // if the previous char is not lrm - put the lrm before the current file separator
                if (path.charAt(fileSeparatorPosition - 1) == lrm) ; //the lrm has already been placed;
                else {
                    lrmPath += (path.substring(currentPosition, fileSeparatorPosition) + lrm + System.getProperty("file.separator"));
                }
            } else if (fileSeparatorPosition == 0) {
                //special handling of the first element
                if ((path.length() > 1) &&
                    Character.toString(path.charAt(1)).equals(System.getProperty("file.separator"))) {
                    lrmPath = System.getProperty("file.separator") + System.getProperty("file.separator");
                    // Skipping the second leading separator keeps the UNC prefix unmarked and
                    // moves on to the server name.
                    ++fileSeparatorPosition;
                } else lrmPath = lrm +  System.getProperty("file.separator");
            }
            if (fileSeparatorPosition != -1) currentPosition = fileSeparatorPosition + 1;

        } while (true);

        // Text after the last separator, such as the file name, is appended unmarked.
        if (currentPosition < path.length()) lrmPath += path.substring(currentPosition);

        return lrmPath;
    }

    /**
     * Reverses insertLRM: each mark and the character after it, which insertLRM always makes a
     * separator, become one platform separator. A null path is not accepted, and text without a
     * mark comes back as is.
     */
    public static String removeLRM(String path) {

        String localPath = new String();
        char lrm = '\u200E'; // Left To Right Marker - 0x200E code
        int currentPosition = 0;
        int fileSeparatorPosition = -1;

        if (path.indexOf (lrm) == -1) return path;
        do {
            fileSeparatorPosition = path.indexOf(lrm, currentPosition);
            if (fileSeparatorPosition == -1) break;
            if (fileSeparatorPosition == 0) {
                // special handling of the first element
                localPath = System.getProperty("file.separator");
            } else {
                localPath += (path.substring(currentPosition, fileSeparatorPosition) + System.getProperty("file.separator"));
            }
            // Advancing by two skips the mark and its following separator; that separator was
            // already re-added with the appended segment.
            if (fileSeparatorPosition != -1) currentPosition = fileSeparatorPosition + 2; //skip char - lrm

        } while (true);

        if (currentPosition < path.length()) localPath += path.substring(currentPosition);

        return localPath;
    }

    /**
     * Inserts whatToInsert as a path, replacing the selected range or, without a selection,
     * placing it at the caret. Pieces are joined with concatPathElems so a mark lands before a
     * separator at the seam. A null field or a null or empty insert does nothing.
     */
    public static void doReplaceSelection(JTextField whereToInsert, String whatToInsert) {

        String originalPath;
        String newPath;

        if (whereToInsert == null || whatToInsert == null || whatToInsert.length() == 0) return;
        originalPath = whereToInsert.getText(); // original path

        if (whereToInsert.getSelectedText() != null) {
            //replace the selected part of the path with the new text
            int selectionStartPos = whereToInsert.getSelectionStart();
            int selectionEndPos = whereToInsert.getSelectionEnd();

            // A selection is treated as reaching the end of the path when its end is at length.
            if (selectionStartPos == 0 && selectionEndPos == originalPath.length()) {
                // When everything is selected, the new text replaces it directly with no mark
                // added.
                whereToInsert.replaceSelection(whatToInsert);
            } else {
                if ((selectionStartPos > 0) && (selectionEndPos == originalPath.length())) {
                    // the selected part is at the end of the original path
                    newPath = concatPathElems(originalPath.substring(0, selectionStartPos),
                                                whatToInsert);
                } else if ((selectionStartPos == 0) && ((selectionEndPos < originalPath.length()))) {
                    newPath = concatPathElems(whatToInsert, originalPath.substring(selectionEndPos));
                } else if ((selectionStartPos > 0) && ((selectionEndPos < originalPath.length())))
                    // the selected part is in the middle of the original path
                    newPath = concatPathElems(concatPathElems(originalPath.substring(0, selectionStartPos),
                                                                 whatToInsert),
                                                 originalPath.substring(selectionEndPos));
                else // otherwise the new text replaces the whole path
                    newPath = whatToInsert;
                // Selecting all first makes replaceSelection overwrite the whole old path with the
                // joined result.
                whereToInsert.selectAll();  //  select all path
                whereToInsert.replaceSelection(newPath);
            }
        } else { //concatenation at the cursor's position
            if (whereToInsert.getText() != null && whereToInsert.getText().length() != 0) {
                int caretPostion = whereToInsert.getCaretPosition();
                // For example, with the caret at 6 in C:\dir and \x inserted, C:\dir and \x are
                // joined into C:\dir, mark, \x.
                if (caretPostion == 0) newPath = concatPathElems(whatToInsert, originalPath);
                else if (caretPostion == originalPath.length()) newPath = concatPathElems(originalPath, whatToInsert);
                else newPath = concatPathElems(concatPathElems(originalPath.substring(0, caretPostion), whatToInsert),
                                               originalPath.substring(caretPostion));
                whereToInsert.selectAll();  //  select all path
            } else newPath = whatToInsert; // the path is empty - insert there new text
            // With empty text there is no selection, so the new text is inserted at the caret;
            // otherwise it replaces the selected whole path.
            whereToInsert.replaceSelection(newPath);
        }
    }


    /**
     * Joins two path pieces without adding a separator: when path2 starts with the platform
     * separator a mark goes between them, after a trailing mark on path1 is dropped so none is
     * doubled; "ab" and "c" give "abc". If one piece is null the other is returned as is, and both
     * null or both empty give null. An empty path1 gives path2 with a leading mark if it starts
     * with a separator; an empty path2 gives path1 without its trailing mark.
     */
    public static String concatPathElems(String path1, String path2) {

        char lrm = '\u200E'; // Left To Right Marker - 0x200E code
        String lrmPath = null;

        if (!(path1 == null && path2 != null)) {
            if (!(path1 != null && path2 == null)) {
                if (!(path1 == null && path2 == null)) {
                    if (!(path1.length() == 0)) {
                         if (!(path2.length() == 0)) {
                                // support BIDI feature
                                path1 = (((path1.length() > 0) && (path1.charAt(path1.length() - 1) == lrm)) ? path1.substring(0, path1.length() - 1) : path1);
                                if (Character.toString(path2.charAt(0)).equals(System.getProperty("file.separator")))
                                    lrmPath = path1 + (char)lrm + path2;   // add lrm
                                else lrmPath = path1 + path2;
                              } else {
                                 if (path1.length() == 0) return null;
                                 lrmPath = ((path1.charAt(path1.length() - 1) == lrm) ? path1.substring(0, path1.length() - 1) : path1);
                              }
                    } else{
                        if (path2.length() == 0) return null;
                        if (Character.toString(path2.charAt(0)).equals(System.getProperty("file.separator")))
                            lrmPath = (char)lrm + path2;   // add lrm
                        else  lrmPath = path2;
                    }
                }else lrmPath = null;
            } else lrmPath = path1;
         } else lrmPath = path2;

        return lrmPath;
    }
}
