package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.uitools.controls.ContextEnabledTextArea;
import com.qualara.uitools.controls.TextCompUndoManager;
import com.qualara.uitools.controls.TextCompUndoManagerHolder;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.font.TextAttribute;
import java.text.Bidi;

import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultCaret;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.undo.CompoundEdit;

/**
 * A Modified ContextEnabledTextArea Class which is used in ExpressionBuilder. This contains 2 majormodifications
 * <br> 1) Right to Left Language Directionality Issues
 * <br> 2) Vertical Line Caret Implementation According to Localization Requirements for Unicode Build
 * <br>
 */
public class ExpressionBuilderTextArea extends ContextEnabledTextArea implements TextCompUndoManagerHolder {

    /**
     * Class to Implement VCaret which Acts as a Vertical Component Caret For Unicode Build. Extends DefaultCaret
     * Implementation, only paint method is major change.
     */
    class VerticalBarCaret extends DefaultCaret
    {
        /**
         * a Flag which is used to check State of Component w.r.t Focus
         */
        private boolean mWasFocussed = false;

        /**
         * Basic Constructor.Here i have implemented Per Character Level Updation and BlinkRate is set to
         * Default most Generic Rate of 500.
         */
        public VerticalBarCaret()
        {
            // Always updating keeps the caret in step with changes made through the document, such
            // as the whole-text replacement in keyReleased.
            setUpdatePolicy(ALWAYS_UPDATE);
            setBlinkRate(500);
        }

        /**
         * Here Its Standard Caret Painting which is used when Editability or Focus is false or non available
         * only in the case when Focus is Available,and Focus has Never been Used regardless Editability we don't
         * paint. Also additional check which are done like Caret Value Updation with Component Damage Check.All
         * standard code from DefaultCaret Implementation is used.Only Line W=1 is the Major part of this Code Function
         */
        @Override
        public void paint(Graphics g)
        {
            JTextComponent comp = getComponent();

            if (comp == null)
            {
                return;
            }

            Rectangle r = null;

            try
            {
                // modelToView can return null before the component has been laid out, so there is
                // nothing to paint yet.
                r = comp.modelToView(getDot());
                if (r == null)
                {
                    return;
                }
            }
            catch (BadLocationException e)
            {

                return;
            }

            // The old caret area is damaged only when the caret has actually moved, which avoids
            // repainting on every blink.
            if ((x != r.x) || (y != r.y))
            {
                x = r.x;
                y = r.y;
                height = r.height;
                damage(r);
            }

            // Once the area has had focus and is no longer active, a 1-pixel bar is drawn here
            // instead of the default caret. Before the first focus, the default painting is used.
            if (!isActive() && mWasFocussed)
            {
                g.setColor(comp.getCaretColor());

                width = 1; // this is the change which i have made

                // The bar is filled only while isVisible() reports false.
                if (!isVisible())
                {
                    g.fillRect(r.x, r.y, width, r.height);
                }
            }
            else
            {
                super.paint(g);
            }

        }

        /**
         * Remembers that the component has received the focus, then behaves as the default implementation.
         */
        @Override
        public void focusGained(FocusEvent e)
        {
            // The flag is never reset, so the inactive-caret painting stays on after the first
            // focus.
            mWasFocussed = true; // Flag is set to true when Component Got Focus for the First Time
            super.focusGained(e);
        }

        /**
         * Selections are only shown while the text area is enabled.
         */
        @Override
        public boolean isSelectionVisible()
        {
            // Selections are highlighted only while the text area is enabled, so a disabled area
            // shows none.
            if (ExpressionBuilderTextArea.this.isEnabled())
            {
                return true;
            }
            return false;
        }

    }// end of VerticalBarCaret

    private KeyListener processKeyEvent = new KeyListener()
    {
        public void keyPressed(KeyEvent e)
        {

            final String currentText = getText();
            final int currentCursorPosition = getCaretPosition();

            // Any key press switches a right-to-left run direction on the document back to
            // left-to-right.
            if (getDocument().getProperty(TextAttribute.RUN_DIRECTION) == TextAttribute.RUN_DIRECTION_RTL)
                getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);

        }

        public void keyTyped(KeyEvent e)
        {
        }

        public void keyReleased(KeyEvent e)
        {

            String currentText = getText();
            int currentCursorPosition = getCaretPosition();

            // Modifier keys and horizontal arrows are skipped so that moving the caret or holding
            // Ctrl/Shift does not rewrite the text.
            if (e.getKeyCode() != KeyEvent.VK_CONTROL && e.getKeyCode() != KeyEvent.VK_SHIFT
                    && e.getKeyCode() != KeyEvent.VK_LEFT && e.getKeyCode() != KeyEvent.VK_RIGHT)
            {
                if (currentText != null && currentText.length() > 0 && ComponentState.containsBidiLetter(currentText))
                {
                    String newText = prepareTextForBidiDisplay(currentText);

                    // The whole text is replaced through the overridden replaceSelection. With a
                    // selection present, this records the change as one undo step, and the already
                    // prepared text is not prepared a second time.
                    selectAll();
                    replaceSelection(newText);

                }
            }

        }

    };

    /**
     * Internal FocusHighlighter, that highlights background selection on focusGained.
     */
    private FocusHighlighter mFocusHighlighter = new FocusHighlighter(this);

    /**
     * Custom undo manager for the text component.
     */
    private TextCompUndoManager mUndoManager = new TextCompUndoManager(this);

    /**
     * Default constructor for the ExpressionBuilderTextArea.
     */
    public ExpressionBuilderTextArea()
    {
        this(null, null, 0, 0);
    }

    /**
     * Constructs a new text area with a default model, no initial text and the given number of rows and
     * columns.
     * 
     * @param rows - the number of rows
     * @param columns - the number of columns
     */
    public ExpressionBuilderTextArea(int rows, int columns)
    {
        this(null, null, rows, columns);
    }

    public ExpressionBuilderTextArea(Document doc, String text, int rows, int columns)
    {
        super(doc, text, rows, columns, ComponentState.getCurrentCharset());
        // Expressions always read left-to-right (base text direction 2 = LTR), whatever the
        // global text direction; the built ContextEnabledTextArea has no per-component BTD
        // setting, so the orientation is fixed here instead.
        setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
        // init calls updateUI, which attaches the focus highlighter before the listeners below are
        // added.
        init();
        getDocument().addUndoableEditListener(mUndoManager);
        // The custom caret replaces the default one, so it is the caret the paint override above
        // applies to.
        setCaret(new VerticalBarCaret()); // we have set here out Custom Caret where we have overridden the paint method and modified the Painting Draw.
        registerKeyListener();

    }

    /**
     * Sets the document and attaches the undo manager to it.
     * 
     * @param doc Document to be set.
     */
    @Override
    public void setDocument(Document doc)
    {
        super.setDocument(doc);
        // Each new document needs the undo manager, because the listener is registered per
        // document.
        getDocument().addUndoableEditListener(mUndoManager);
    }

    /**
     * Replaces the currently selected content in the document with the new string. If there is no selection the
     * new string is inserted.
     * 
     * @param content - the content to replace the selection with
     */
    @Override
    public void replaceSelection(String content)
    {
        String sel = getSelectedText();

        // With no selection, or with empty content, this is a plain insert. Only content longer
        // than one character is prepared for BiDi, so single typed characters go in unchanged.
        if (sel == null || sel.length() <= 0 || content == null || content.length() <= 0)
        {
            if (content != null && content.length() > 1)
            {
                if (ComponentState.containsBidiLetter(content))
                {
                    content = prepareTextForBidiDisplay(content);
                }
            }
            super.replaceSelection(content);
            return;
        }

        // get document
        Document doc = getDocument();
        // detach undo manager
        doc.removeUndoableEditListener(mUndoManager);
        // fold undo history and replace current selection
        final CompoundEdit compEdit = new CompoundEdit();
        // This listener gathers the removal and the insertion into one compound edit.
        doc.addUndoableEditListener(new UndoableEditListener()
        {
            public void undoableEditHappened(UndoableEditEvent e)
            {
                compEdit.addEdit(e.getEdit());
            }
        });
        super.replaceSelection(content);
        // The compound edit must be ended before it is handed to the undo manager.
        compEdit.end();
        // prompt the undo manager of one single atomic change
        mUndoManager.startStopCurrentAddNewEdit(compEdit);
        // reattach undo manager
        doc.addUndoableEditListener(mUndoManager);
    }

    /**
     * Prepare the given text in LTR for display based on its BTD value. For performance issues of word wrapping,
     * we only prepare the portion that contains BiDi characters.
     * 
     * @param inText - the text to be prepared LTR
     * @return prepared text
     */
    public static String prepareTextForBidiDisplay(String inText)
    {
        // Text with no BiDi letter is returned untouched, including null and "".
        String outText = inText;
        if (outText == null || outText.length() == 0 || !ComponentState.containsBidiLetter(outText))
            return outText;

        // Each right-to-left word is wrapped in LRM+RLE…PDF, or in LRM+LRE…PDF when the BTD
        // setting is not 1. Digit runs after position 0 are wrapped in LRM+LRE…PDF, and a segment
        // ending at a backslash goes through preparePathForBidiDisplay. For example, "a1b" becomes
        // a, LRM, LRE, 1, PDF, b.
        outText = new String();

       // Existing direction marks are stripped first so they are not wrapped a second time.
       if (ComponentState.containsBidiDirectionMarks(inText)) 
            inText = ComponentState.removeBidiDirectionMarks(inText);
        // indexPrev is the last input index already copied to outText. While it is -1, each new
        // run copies the text from the beginning.
        int indexPrev = -1; // the previous Index till where the string is already prepared and added to the outText

        int indexSlash = -1;
        indexSlash = inText.indexOf('\\', 0);

        int k = 0;
        while (k < inText.length())
        {
            int indexSlashNext = -1;
            if (indexSlash != -1)
            {
                indexSlashNext = inText.indexOf('\\', k);
            }

            int indexFound = inText.indexOf('\\', k);
            if (indexSlashNext == -1 || indexSlashNext >= indexFound)
            {
                // A character counts as a right-to-left letter if Bidi sees it as RTL and it is a
                // letter or U+05B9.
                if (new Bidi(Character.toString(inText.charAt(k)), Bidi.DIRECTION_RIGHT_TO_LEFT).isRightToLeft()
                        && (Character.isLetter(inText.charAt(k)) || inText.charAt(k) == '\u05B9'))
                {
                    // There is a RTL letter just found, look forward and backward to find the start and end of
                    // word
                    int idxStart = -1, idxEnd = -1;
                    int l;
                    // Scanning backward, a word is letters, digits, U+05B9 and '_'. It starts
                    // right after the first other character, or at 0 if there is none.
                    for (l = k - 1; l >= 0; l--)
                    {
                        if (!Character.isLetterOrDigit(inText.charAt(l)) && inText.charAt(l) != '\u05B9'
                                && inText.charAt(l) != '_')
                        {
                            idxStart = l + 1;
                            break;
                        }
                    }

                    if (l < 0)
                    {
                        idxStart = 0;
                    }

                    // Confirm that prior to adding 1 that we are still in bounds of the String
                    if (k + 1 < inText.length())
                    {
                        for (l = k + 1; l < inText.length(); l++)
                        {
                            if (!Character.isLetterOrDigit(inText.charAt(l)) && inText.charAt(l) != '\u05B9'
                                    && inText.charAt(l) != '_')
                            {
                                idxEnd = l - 1;
                                break;
                            }
                        }

                        if (l >= inText.length())
                        {
                            idxEnd = inText.length() - 1;
                        }
                    }
                    else
                    {
                        idxEnd = k;
                    }

                    String temp;
                    if (indexPrev > 0)
                        temp = outText + inText.substring(indexPrev + 1, idxStart);
                    else
                        temp = inText.substring(0, idxStart);

                    // RLE is used when BTD is 1, or when BTD is 0 and the word starts with a BiDi
                    // letter. Otherwise LRE is used.
                    if (ComponentState.getBTD() == 1
                            || (ComponentState.getBTD() == 0 && (ComponentState
                                    .isBidiLetter(inText.charAt(idxStart)) || inText.charAt(idxStart) == '\u05B9')))
                    {

                        /*
                         * An LRM is added before the embedding so that the text does not wrap incorrectly
                         */
                        outText = temp + new Character('\u200E') + new Character('\u202B')
                                + inText.substring(idxStart, idxEnd + 1) + new Character('\u202C');
                    }
                    else
                    {
                        outText = temp + new Character('\u200E') + new Character('\u202A')
                                + inText.substring(idxStart, idxEnd + 1) + new Character('\u202C');
                    }

                    // Added string to outText, reinitialize for next entry
                    indexPrev = idxEnd;
                    // k is set to the end of the word. The k++ below then continues right after
                    // it.
                    indexFound = k = idxEnd;
                    idxStart = idxEnd = -1;
                }
                // check for digits, if there is a digit at position k inside the string
                else if (Character.isDigit(inText.charAt(k)) && k > 0)
                {
                    // look forward and backward to see where the digits end and begin
                    int idxStart = k, idxEnd = -1;

                    // The scan stops at the first non-digit. idxEnd is exclusive and equals the
                    // length when the digits run to the end.
                    for (idxEnd = k + 1; idxEnd < inText.length(); idxEnd++)
                    {
                        // this check is necessary in case at the end of our text there is not an ending
                        // bracket
                        if (idxEnd < inText.length())
                        {
                            if (!Character.isDigit(inText.charAt(idxEnd)))
                                break;
                        }
                        else
                            break;
                    }

                    // everything is okay so wrap it in LRE to force the same direction
                    String temp;

                    if (indexPrev > 0)
                        temp = outText + inText.substring(indexPrev + 1, idxStart);
                    else
                        temp = inText.substring(0, idxStart);

                    // In "x12y", idxStart=1 and idxEnd=3, so "12" is wrapped. A single digit takes
                    // the else branch.
                    if (idxEnd > k + 1)
                        outText = temp + new Character('\u200E') + new Character('\u202A')
                                + inText.substring(idxStart, idxEnd) + new Character('\u202C');
                    else
                        outText = temp + new Character('\u200E') + new Character('\u202A') + inText.charAt(k)
                                + new Character('\u202C');

                    // Added this entry to outText, reinitialize for the next entry
                    indexPrev = idxEnd - 1;
                    // k is set to the first non-digit, and the k++ below skips past it.
                    indexFound = k = idxEnd;
                    idxEnd = -1;
                }
            }
            else
            {
                // get the full path
                String path = inText.substring(k, indexFound);
                // prepare all the path segments
                outText += ComponentState.preparePathForBidiDisplay(path)+"\n";
                
                k = indexFound + 1;
                indexFound = indexSlashNext;

            }

            k++;
        }

        // Any text after the last wrapped run is appended unchanged.
        if (indexPrev > -1 && indexPrev < inText.length() - 1)
            outText += inText.substring(indexPrev + 1);

        // If nothing was wrapped or copied, the input is returned with its marks removed.
        if (outText.length() == 0)
            outText = inText;

        return outText;
    }

    /**
     * Returns the text displayed in a textarea, with bidi direction marks removed if the BTD is LTR or RTL or
     * the text contains BiDi letters.
     * 
     * @return Text in the textarea.
     * @see javax.swing.text.JTextComponent#getText()
     */
    @Override
    public String getText()
    {
        String strReturn = super.getText();

        // Direction marks are stripped whenever setText could have added them, so callers get the
        // text without them.
        if (ComponentState.isBtdRtlOrLtr()
                || (strReturn != null && strReturn.length() > 0 && ComponentState.containsBidiLetter(strReturn)))
        {
            strReturn = ComponentState.removeBidiDirectionMarks(strReturn);
        }

        return strReturn;
    }

    /**
     * Sets the text in the text area to the String inText.
     * <p>
     * The text is prepared for bidi display if the current BTD is determined to be LTR or RTL, or if a BiDi
     * letter is detected in the String. Otherwise processing is skipped for better performance: no additional
     * marks for bidi directionality will be added.
     * 
     * @param inText - Text to be set in text area.
     * @see javax.swing.text.JTextComponent#setText(java.lang.String)
     */
    @Override
    public void setText(String inText) throws IllegalArgumentException
    {
        // The text is prepared only when the BTD is LTR or RTL, or when BiDi letters are present.
        // Plain text is set as is.
        if (ComponentState.isBtdRtlOrLtr() || (inText != null && inText.length() > 0 && ComponentState.containsBidiLetter(inText)))
            inText = prepareTextForBidiDisplay(inText);

        super.setText(inText);
    }

    /**
     * Create key listener and register it to the text area.
     */
    private void registerKeyListener()
    {
        addKeyListener(processKeyEvent);
    }

    /**
     * Re-registers the FocusHighlighter around the UI update so that it stays attached exactly once.
     * 
     * @see java.awt.Component#updateUI()
     */
    @Override
    public void updateUI()
    {
        // Removing before adding keeps exactly one highlighter registered, however often updateUI
        // runs (from init or on a look-and-feel change).
        removeFocusListener(mFocusHighlighter);
        super.updateUI();
        addFocusListener(mFocusHighlighter);
    }

    /**
     * @return the focus highlighter of the text component.
     */
    public FocusHighlighter getFocusHighlighter()
    {
        return mFocusHighlighter;
    }

    /**
     * @return the undo manager of the text component.
     */
    @Override
    public TextCompUndoManager getUndoManger()
    {
        return mUndoManager;
    }

    /**
     * Initialization of user interface elements, explicit updateUI call.
     */
    private void init()
    {
        updateUI();
    }

}
