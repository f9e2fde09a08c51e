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

public class FileTextField extends StringTextField implements IFileTextFieldAccessor
{

    /**
     * The current filename, in case text field needs to be updated.
     */
    private String mFileName = "";

    /**
     * Flag to indicate that text field should display text but still be focusable, eg, for screen readers.
     */

    private boolean mFocusableNonEditInfoField = false;
    private FileTextField fileTextField;

    /**
     * Default constructor for a FileTextField. Creates an empty text enity.
     */
    public FileTextField()
    {
        this(false);
    }

    /**
     * Creates a FileTextField that is editable or not, specified by the indicator nonEditInfoField. If the
     * text field is non-editable, then it may be used to display non-editable information and retain the
     * ability to receive the focus, (eg, for screen readers).
     * 
     * @param nonEditInfoField - a test which determines if the text field should be edittable
     */
    public FileTextField(boolean nonEditInfoField)
    {
        // set a document to enforce the max size of the file path
        setDocument(new FixedLengthDocument(255));
        // make the file text field non-editable but focusable if specified
        if (nonEditInfoField)
        {
            makeFocusableNonEditInfoField();
        }

    }

    /**
     * Sets the editabilty of the field, receive focus, and indicate to super.paintComponent whether it
     * contains opaque content or not.
     * 
     * @param newEdittable - editability setting
     */
    @Override
    public void setEditable(boolean newEdittable)
    {
        // Focusability and opacity follow editability, so a read-only field looks flat and is
        // skipped by focus traversal.
        super.setEditable(newEdittable);
        setFocusable(newEdittable);
        setOpaque(newEdittable);
    }

    /**
     * Enables or disables the component. The text field is opaque only if it is editable.
     * 
     * @param enabled - true if the component is enabled, false otherwise
     */
    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        // Opacity is tied to editability rather than to the enabled state.
        setOpaque(isEditable());
    }

    /**
     * Retrieves the file name stored in the text field, will check to see if it is editable or not. If the
     * text field is not editable, it will retrieve the filename specified in setText (unadulterated by any
     * ellipses insertion for long filenames).
     */
    @Override
    public String getText()
    {
        // A non-editable field may show an abbreviated path, so the full name stored by setText is
        // returned instead.
        if (isEditable())
            return super.getText();
        else
            return mFileName;
    }

    /**
     * Update text field with existing filename.
     */
    public void updateText()
    {
        // This re-runs abbreviation for the stored name, for example after the field has been
        // resized.
        this.setText(getText());
    }

    /**
     * Disables editability of the text field and allows it to receive focus in order to show the non-editable
     * text, for focus-based accessibility tools such as screen readers.
     */
    private void makeFocusableNonEditInfoField()
    {
        mFocusableNonEditInfoField = true;
        setEditable(false);
        setFocusable(true);
    }

    @Override
    public void setText(String aFileName)
    {

        String displayableText = aFileName;

        if (aFileName != null && aFileName.length() > 0)
        {
            // The stored name is the given path whether or not it already holds an LRM, since
            // insertLRM returns such paths unchanged.
            if (aFileName.indexOf(0x200E) > -1)
            {
                mFileName = insertLRM(aFileName);
            }
            else
            {
                mFileName = aFileName;
            }
        }
        else
            mFileName = aFileName;

        // keep focusability in line with editability
        if (!mFocusableNonEditInfoField)
        {
            // An info field stays focusable even when it is not editable. Other fields are
            // focusable only when editable.
            setFocusable(isEditable());
        }

        // abbreviate only for borderless or non-editable fields with an empty border
        if (aFileName != null && (getBorder() == null
                || (!isEditable() && getBorder().getClass().getSimpleName().equals("EmptyBorder"))))
        {
            // abbreviate text if is text wider than box
            FontMetrics metrics = getFontMetrics(getFont());

            int width = metrics.stringWidth(displayableText);

            // A name with no separator is never abbreviated, only clipped by the field.
            int lastSlash = aFileName.lastIndexOf(System.getProperty("file.separator"));
            // text is wider than the text field
            if (lastSlash != -1 && width > this.getWidth())
            {
                
               
               
                // The tail keeps its leading separator. For "/home/user/report.txt" the tail is
                // "/report.txt" and the candidate is ".../report.txt".
                String tail = aFileName.substring(lastSlash);
                String tailPlusEllipsis = "..." + tail;
                int testWidth = metrics.stringWidth(tailPlusEllipsis);
                
                // If even the ellipsis plus the file name is too wide, characters are cut from the
                // end until it fits.
                if (testWidth >= this.getWidth())
                {
                    
                    tailPlusEllipsis = "..." + tail;
                    int indexFromEnd = 1;
                    testWidth = metrics.stringWidth(tailPlusEllipsis);
                    while (testWidth > this.getWidth())
                    {
                        // how many characters do we keep?
                        tailPlusEllipsis = tailPlusEllipsis.substring(0, tail.length() - indexFromEnd);
                        ++indexFromEnd;
                        testWidth = metrics.stringWidth(tailPlusEllipsis);
                    }
                    super.setText(tailPlusEllipsis);
                    // force the beginning of the text to be visible
                    setCaretPosition(0);
                   
                    return; 

                }

                // Otherwise the head is shortened one character at a time, for example
                // "/home/us.../report.txt", until it fits or the head is empty.
                String head = aFileName.substring(0, lastSlash);
                String slashFile = head + "..." + tail;
                testWidth = metrics.stringWidth(slashFile);
                while (testWidth > this.getWidth() && head.length() > 0)
                {
                    head = head.substring(0, head.length() - 1);
                    slashFile = head + "..." + tail;
                    testWidth = metrics.stringWidth(slashFile);
                }
                super.setText(slashFile);
                // force the beginning of the text to be visible
                setCaretPosition(0);
                
                return;
            }
            // text fits in the box, display the entire contents
            super.setText(aFileName);
            setCaretPosition(0);
            
            return;
        }

        // allow component to decide
        super.setText(aFileName);
        setCaretPosition(0);
    }

    @Override
    public void focusGained(FocusEvent evt)
    {
        super.focusGained(evt);
        // move cursor to end
        if (mFocusableNonEditInfoField)
        {
            // For a read-only info field, focus puts the caret at the end with no selection.
            setSelectionStart(getText().length());
            setSelectionEnd(getText().length());
            // The repaint draws or clears the dashed focus rectangle, which paintComponent draws
            // only while focused.
            repaint();
        }
    }

    @Override
    public void focusLost(FocusEvent evt)
    {
        super.focusLost(evt);
        if (mFocusableNonEditInfoField)
            repaint();

    }

    /**
     * Paints the component and, if it has the focus but is not editable, a focus indicator.
     * 
     * @param g - graphics context to paint with
     */
    @Override
    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        if (hasFocus() && !isEditable())
            paintFocus(g);
    }

    /**
     * Draws a focus texture to indicate via GUI that the component has focus.
     * 
     * @param g - graphics context
     */
    public void paintFocus(Graphics g)
    {
        g.setColor(UIManager.getColor("ToggleButton.focus"));
        Rectangle rect = g.getClipBounds();
        // The dashed rectangle sits 3 pixels inside the clip area.
        rect.grow(-3, -3);
        BasicGraphicsUtils.drawDashedRect(g, rect.x, rect.y, rect.width, rect.height);
    }

    /**
     * Determines if a file path contains RTL elements.
     * 
     * @param filePath : file path to process
     * @return true if the file path contains at least 2 consecutive elements with RTL chars, else false.
     */
    public static boolean isPathBidiProcessingNeeded(String filePath)
    {
        // check for null or empty file path, or containing no file separator
        if ((filePath != null) && (filePath.length() > 0)
                && ((filePath.indexOf(System.getProperty("file.separator"))) != -1))
        {
            // The path is split into its elements at the separators. A leading doubled separator
            // is skipped along with it, so the first element starts after it.
            ArrayList<String> elemList;
            int next = -1, prev = -1;

            String path = filePath;
            elemList = new ArrayList<String>();

            // we already checked for a single "/" filePath[0], check if this is the start
            // of "//"
            prev = path.indexOf(System.getProperty("file.separator"));
            while (prev != -1)
            {
                // special case at pos 0
                if (prev == 0 && (path.length() > 1 && Character.toString(path.charAt(1)).equals(System.getProperty("file.separator"))))
                {
                    if (path.length() > 2)
                    {
                        prev = path.indexOf(System.getProperty("file.separator"), 2);
                        if (prev != -1)
                        {
                            elemList.add(path.substring(2, prev));
                            if (prev + 1 < path.length() - 1)
                                prev = path.indexOf(System.getProperty("file.separator"), prev + 1);
                            else
                            {
                                prev = -1;
                                break;
                            }
                        }
                        else
                        {
                            prev = -1;
                            break;
                        }
                    }
                    else
                        break;
                }
                // we already checked prev != -1 in while within bracket
                else if (prev + 1 < path.length())
                {
                    next = path.indexOf(System.getProperty("file.separator"), prev + 1);
                    if (next != -1)
                    {
                        elemList.add(path.substring(prev + 1, next));
                        if (next + 1 < path.length())
                            prev = next;
                        else
                        {
                            elemList.add(path.substring(prev + 1));
                            prev = -1;
                            break;
                        }
                    }
                    else
                    {
                        elemList.add(path.substring(prev + 1));
                        prev = -1;
                        break;
                    }
                }
                // can't advance from this point
                else
                {
                    prev = -1;
                    break;
                }
            }

            // The result is true only when two adjacent non-empty elements both start with a
            // right-to-left character. A single RTL element is not enough.
            if (elemList.size() > 0)
            {
                // check adjacent path elements for B/RTL text
                for (int i = 0; i < elemList.size() && i + 1 <= elemList.size() - 1; i++)
                {
                    // check for adjacent RTL elements
                    if (!elemList.get(i).isEmpty()
                            && ((new Bidi(Character.toString(elemList.get(i).charAt(0)),
                                    Bidi.DIRECTION_RIGHT_TO_LEFT)).isRightToLeft() && !elemList.get(i + 1)
                                    .isEmpty())
                            && ((new Bidi(Character.toString(elemList.get(i + 1).charAt(0)),
                                    Bidi.DIRECTION_RIGHT_TO_LEFT)).isRightToLeft()))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Inserts LRM chars (0x200E) into a filepath before each path separator. This signifies that the filepath
     * should be displayed left-to-right. It does not insert a LRM char where the separator is already preceded
     * by one. Paths already containing an LRM char are returned unchanged.
     * 
     * @param filePath - path of file
     * @return a string with LRM inserted in
     */
    public static String insertLRM(String filePath)
    {
        // output string
        String outString = new String();

        // init markers
        int prev = 0, next = 0;

        // Null or empty input is returned as is.
        if (filePath == null || filePath.length() == 0)
            return filePath;

        // check if there are any LRM chars already
        if (filePath.indexOf(0x200E) != -1)
            return filePath;

        // An LRM is put before each separator. With '/' as the separator, "/a/b" becomes LRM, "/",
        // "a", LRM, "/", "b".
        while (next < filePath.length() && (next = filePath.indexOf(System.getProperty("file.separator"), next)) != -1)
        {
            /*
             * insert preceeding LRM at pos 0 separately, because its activity differs slightly from the other
             * cases
             */
            if (next == 0)
            {
                // For a leading doubled separator, the first one is skipped and handled as part of
                // the next.
                if (filePath.length() > 1 && Character.toString(filePath.charAt(1)).equals(System.getProperty("file.separator")))
                {
                    next++;
                    continue;
                }
                else
                {
                    outString = (new Character('\u200E')).toString()
                            + System.getProperty("file.separator");
                }
            }
            else
            {
                // check bounds
                if ((next + 1) < filePath.length() - 1
                    // consecutive separator
                        && Character.toString(filePath.charAt(next + 1)).equals(System.getProperty("file.separator")))
                {
                    next++;
                    continue;
                }
                else
                {
                    // if there is an LRM preceeding, skip
                    if (filePath.charAt(next - 1) != 0x200E)
                        outString += (filePath.substring(prev, next))
                                + (new Character('\u200E')).toString()
                                + System.getProperty("file.separator");

                }
            }
            next++;
            prev = next;
        }

        if (prev < filePath.length())
        {
            outString += filePath.substring(prev);
        }

        return outString;
    }

    /**
     * Removes LRM chars (0x200E) from a filepath.
     * 
     * @param filePath : path of file
     * @return a string with LRM removed
     */
    public static String removeLRM(String filePath)
    {
        // output string
        String outString = new String();

        // markers
        int prev = 0, next = -1;

        // check if there are any LRM chars
        next = filePath.indexOf(0x200E);
        // filePath must not be null: indexOf on null throws a NullPointerException.
        if (next == -1)
        {
            return filePath;
        }

        while (prev < filePath.length())
        {

            next = filePath.indexOf(0x200E, prev);
            if (next == -1)
            {
                break;
            }
            // stripping LRM at pos 0 was a special case
            if (next == 0)
            {
                outString = System.getProperty("file.separator");
            }
            else
            {
                // found LRM, stick in the path elem, plus following path separator
                outString += (filePath.substring(prev, next))
                        + System.getProperty("file.separator");
            }

            // advance past LRM and the following path separator
            prev = next + 2;

        }

        if (prev < filePath.length())
        {
            outString += filePath.substring(prev);
        }

        return outString;
    }

    /**
     * Replace user-replaceable part of Bidi paths with specified replacement string.
     * 
     * @param toModify - text field control containing path
     * @param replacement - string to replace the user-replaceable part of path with
     */
    public static void doReplaceSelection(JTextField toModify, String replacement)
    {
        // nothing to do without a field or a replacement
        if (toModify == null || replacement == null || replacement.length() == 0)
            return;

        String curText = toModify.getText();

        // a selection exists
        if (toModify.getSelectedText() != null)
        {
            int prev = toModify.getSelectionStart();
            int next = toModify.getSelectionEnd();

            // user selected all
            if (prev == 0 && next == curText.length())
            {
                toModify.replaceSelection(replacement);
            }
            else
            {
                // adjust selected text for concatenation
                if (prev > 0 && next == curText.length())
                {
                    replacement = concatPathElems(curText.substring(0, prev), replacement);
                }
                else if (prev == 0 && next < curText.length())
                {
                    replacement = concatPathElems(replacement, curText.substring(next));
                }
                else if (prev > 0 && next < curText.length())
                {
                    replacement = concatPathElems(
                        concatPathElems(curText.substring(0, prev), replacement),
                        curText.substring(next));
                }
                // The whole field is replaced with the rebuilt path rather than just the selected
                // part.
                toModify.selectAll();
                toModify.replaceSelection(replacement);

            }
        }
        else
        // no selection
        {
            // empty field: just insert
            if (toModify.getText() == null || toModify.getText().length() == 0)
            {
                toModify.replaceSelection(replacement);
                return;
            }

            // default to cursor position
            int prev = toModify.getCaretPosition();

            // With the caret at 0, the replacement goes in front. At the end, it is appended.
            // Otherwise it is spliced in at the caret.
            if (prev == 0)
            {
                replacement = concatPathElems(replacement, curText);
            }
            else if (prev == curText.length())
            {
                replacement = concatPathElems(curText, replacement);
            }
            else
            {
                replacement = concatPathElems(
                    concatPathElems(curText.substring(0, prev), replacement),
                    curText.substring(prev));
            }
            toModify.selectAll();
            toModify.replaceSelection(replacement);

        }
    }

    /**
     * Combines two path elements depending on whether they have a path separator or not.
     * 
     * @param firstElem - directory segment of path
     * @param nextElem - next directory segment of path
     * @return concatenation of the two elements, depending on whether a path separator is appended, prepended,
     *         added, or not
     */
    public static String concatPathElems(String firstElem, String nextElem)
    {
        String lastChar = null;

        // If one side is null the other is returned, and null is returned when both are null.
        if (firstElem == null && nextElem != null)
            return nextElem;
        if (nextElem == null && firstElem != null)
            return firstElem;
        if (firstElem == null && nextElem == null)
            return null;
        // first element is empty
        if (firstElem.length() == 0)
        {
            // Two empty strings give null, not "".
            if (nextElem.length() == 0)
                return null;
            else
            {
                // does add on have a path separator
                if (Character.toString(nextElem.charAt(0)).equals(System.getProperty("file.separator")))
                {
                    firstElem = (new Character('\u200E')).toString();
                }
            }

            return firstElem + nextElem;
        }

        // add on is empty
        if (nextElem.length() == 0)
        {
            if (firstElem.length() == 0)
                return null;
            // does current string have a LRM char
            if (firstElem.charAt(firstElem.length() - 1) == 0x200E)
            {
                return firstElem.substring(0, firstElem.length() - 1);
            }
            else
            {
                return firstElem;
            }
        }

        // does current string have a LRM char
        if (firstElem.charAt(firstElem.length() - 1) == 0x200E)
        {
            firstElem = firstElem.substring(0, firstElem.length() - 1);
        }

        // does add on have a path separator
        if (Character.toString(nextElem.charAt(0)).equals(System.getProperty("file.separator")))
            return firstElem + (new Character('\u200E')).toString() + nextElem;
        else
            return firstElem + nextElem;

    }

}
