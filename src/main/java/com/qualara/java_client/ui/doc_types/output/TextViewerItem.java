package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.text.DefaultTextFontInfo;
import com.qualara.java_client.core.documents.output.text.ITextItemUIAgent;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Viewer item that shows a text output item (text, title, page title, log) in an SpssTextPane.
 * The pane is a child of this item; it is read-only until the item enters edit mode, and while
 * it is read-only the mouse events it receives are passed on to the item so that selection and
 * resizing work as for any other viewer item. Leaving edit mode writes the pane contents back to
 * the core TextItem.
 */
public class TextViewerItem extends ViewerItem implements ITextItemUIAgent
{
    // Width the text is wrapped to when the core item carries no width yet.
    private static final int DEFAULT_TEXT_WIDTH = 468;

    // Leading tags of an HTML document.
    private static final Pattern sHtmlStart = Pattern.compile("^\\s*<(html|head|body)[\\s>]", Pattern.CASE_INSENSITIVE);
    // Opening "<body ...>" and first "<p ...>" tags.
    private static final Pattern sBodyOpen = Pattern.compile("<body[^>]*>\\s*", Pattern.CASE_INSENSITIVE);
    /**
     * Anchored at the start, so only a paragraph tag directly after the body tag removed before it
     * is stripped.
     */
    private static final Pattern sParaOpen = Pattern.compile("^\\s*<p[^>]*>", Pattern.CASE_INSENSITIVE);
    // Closing "</p>", "</body>" and "</html>" tags at the end of a document.
    private static final Pattern sDocClose = Pattern.compile("(\\s*</p>)?\\s*(</body>)?\\s*</html>\\s*$", Pattern.CASE_INSENSITIVE);
    // Any tag, and line breaks / paragraph ends that become new lines in plain text.
    private static final Pattern sTag = Pattern.compile("<[^>]*>");
    /**
     * These become new lines before all other tags are removed; otherwise the line structure of
     * the HTML would be lost.
     */
    private static final Pattern sLineBreak = Pattern.compile("<br[^>]*>|</p>|</div>|</tr>|</li>", Pattern.CASE_INSENSITIVE);
    /**
     * Reluctant and DOTALL: removes up to the first closing head tag across lines, so title and
     * style text do not survive tag stripping.
     */
    private static final Pattern sHead = Pattern.compile("<head>.*?</head>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    // The text control showing (and editing) the contents.
    protected SpssTextPane mTextCtrl;

    // Text editor frame that supplies the editing actions, menus and find dialog for mTextCtrl.
    // Created on the first edit.
    private TextEditorFrame mTextFrame = null;

    // Contents when the current edit started; used to tell whether the edit changed anything.
    private String mContentsAtEditStart = null;

    // Size set for the item (text control size plus the frame around it); null while unset.
    private Dimension mItemSize = null;

    /**
     * @param item the core text item
     * @param description the label of the item (outline title)
     * @param contents the contents, either an HTML document or plain text
     */
    public TextViewerItem(IOutputItem item, String description, String contents)
    {
        super(item);

        if (description != null)
            setName(description);

        // With no layout manager, positionTextControl places the control at (1,1) at its preferred
        // size.
        setLayout(null);
        mTextCtrl = new SpssTextPane();
        mTextCtrl.setEditable(false);
        mTextCtrl.setOpaque(false);
        add(mTextCtrl);

        // While not editing, the item handles the mouse (selection, drag, resize).
        MouseAdapter forwarder = new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)  { forward(e); }
            public void mouseReleased(MouseEvent e) { forward(e); }
            public void mouseClicked(MouseEvent e)  { forward(e); }
            public void mouseDragged(MouseEvent e)  { forward(e); }
            public void mouseMoved(MouseEvent e)    { forward(e); }
        };
        // The same adapter serves both registrations; drag and move events arrive through the
        // motion listener.
        mTextCtrl.addMouseListener(forwarder);
        mTextCtrl.addMouseMotionListener(forwarder);

        // Contents are loaded last because they need the text control; until it exists
        // getPreferredSize returns a fixed default.
        setContents(contents);
    }

    // Pass a mouse event of the read-only text control on to this item.
    private void forward(MouseEvent e)
    {
        // In edit mode the pane keeps its events for caret and selection.
        if (isInEditMode())
            return;
        // The item's mouse handler works in item coordinates, so the event is converted from the
        // control's.
        MouseEvent converted = SwingUtilities.convertMouseEvent(mTextCtrl, e, this);
        if (e.getID() == MouseEvent.MOUSE_MOVED)
            mMouseHandler.mouseMoved(converted);
        else if (e.getID() == MouseEvent.MOUSE_DRAGGED)
            mMouseHandler.mouseDragged(converted);
        else if (e.getID() == MouseEvent.MOUSE_PRESSED)
            mMouseHandler.mousePressed(converted);
        else if (e.getID() == MouseEvent.MOUSE_RELEASED)
            mMouseHandler.mouseReleased(converted);
        else if (e.getID() == MouseEvent.MOUSE_CLICKED)
            mMouseHandler.mouseClicked(converted);
    }

    // Load contents into the control: HTML documents as HTML, anything else as plain text.
    private void setContents(String contents)
    {
        if (contents == null)
            contents = "";

        // Only a leading html, head or body tag counts as HTML; text starting with any other
        // markup is loaded as plain text.
        boolean isHtml = sHtmlStart.matcher(contents).find();
        mTextCtrl.useHTMLDocument(isHtml);
        if (isHtml)
        {
            mTextCtrl.setText(contents);
        }
        else
        {
            // Spaces are stored as non-breaking spaces so runs of them keep their width.
            mTextCtrl.setText(handleSpaceChar(contents));
            // Plain text takes the option font of its type; a plain document has one font for all
            // of it, so the font is the control's (setDefaultFont styles HTML documents only).
            DefaultTextFontInfo font = getOptionViewerFont();
            mTextCtrl.setFont(new java.awt.Font(font.getFontName(),
                    (font.isBold() ? java.awt.Font.BOLD : 0) | (font.isItalic() ? java.awt.Font.ITALIC : 0), font.getFontSize()));
            mTextCtrl.setForeground(TextItem.getColor(font.getFontColor()));
        }
    }

    /**
     * The option font this kind of text is shown in when its contents carry no font of their own.
     */
    protected DefaultTextFontInfo getOptionViewerFont()
    {
        return new DefaultTextFontInfo(DefaultTextFontInfo.TextType.TextOutput);
    }

    @Override
    public IHierarchyViewerDocument.ComponentType getComponentType()
    {
        return IHierarchyViewerDocument.ComponentType.text;
    }

    public SpssTextPane getTextPane()
    {
        return mTextCtrl;
    }

    /**
     * The text editor frame that supplies actions and the find dialog while this item is
     * edited; null until the item has been edited.
     */
    public TextEditorFrame getTextFrame()
    {
        return mTextFrame;
    }

    /**
     * Turn a plain-text document into an HTML document (keeping the text) so that paragraph
     * attributes such as alignment can be applied.
     */
    public void setUseHtmlDocument()
    {
        if (mTextCtrl.isHTMLDocument())
            return;

        String html = ((TextItem)mCoreItem).makeHTMLFromPlainText(getPlainText());
        int selStart = mTextCtrl.getSelectionStart();
        int selEnd = mTextCtrl.getSelectionEnd();
        mTextCtrl.useHTMLDocument(true);
        mTextCtrl.setText(html);
        // An HTML document has an extra leading position.
        int len = mTextCtrl.getDocument().getLength();
        // The selection moves one position to match the extra leading position, clamped to the new
        // length; for example 3–7 becomes 4–8.
        mTextCtrl.select(Math.min(selStart + 1, len), Math.min(selEnd + 1, len));
    }

    /**
     * The text of the item without any markup.
     */
    public String getPlainText()
    {
        Document doc = mTextCtrl.getDocument();
        try
        {
            String text = doc.getText(0, doc.getLength());
            // HTML documents start with a line break for the implied first paragraph.
            if (mTextCtrl.isHTMLDocument() && text.startsWith("\n"))
                text = text.substring(1);
            // Non-breaking spaces from handleSpaceChar come back as ordinary spaces.
            return text.replace("\u00A0", " ");
        }
        catch (BadLocationException e)
        {
            // If the document cannot be read, the markup is stripped from the control's text
            // instead.
            return extractPlainText(mTextCtrl.getText());
        }
    }

    /**
     * Select the given range of the text control (used to show search matches).
     */
    public void selectContent(int offset, int length)
    {
        int len = mTextCtrl.getDocument().getLength();
        // Offset and end are clamped to the document; with length 10, offset 8 and length 5 select
        // 8–10, and a negative offset starts at 0.
        int start = Math.max(0, Math.min(offset, len));
        int end = Math.max(start, Math.min(offset + length, len));
        mTextCtrl.requestFocusInWindow();
        mTextCtrl.select(start, end);
        mTextCtrl.getCaret().setSelectionVisible(true);
    }

    /**
     * Size the text control and this item once the item is in the viewer, storing the size in
     * the core item, and put the caret at the start.
     */
    public void setInitialPosition()
    {
        int width = mCoreItem.getWidth();
        int height = mCoreItem.getHeight();

        Dimension d;
        // A stored size is used only when both width and height are positive; otherwise it is
        // measured and written back to the core item.
        if (width > 0 && height > 0)
        {
            d = new Dimension(width, height);
        }
        else
        {
            d = computeTextSize(width > 0 ? width : DEFAULT_TEXT_WIDTH);
            mCoreItem.setWidth(d.width);
            mCoreItem.setHeight(d.height);
        }

        mTextCtrl.setPreferredSize(d);
        // The item is 3 pixels larger than the control in each direction, which sits at (1,1); a
        // 468×100 control gives a 471×103 item.
        setPreferredSize(new Dimension(d.width + 3, d.height + 3));
        positionTextControl();
        mTextCtrl.select(0, 0);
        invalidate();
    }

    /**
     * Fits the item's height to its text, keeping the width of r (the item's bounds, border
     * included); the new size is stored in the core item, as setInitialPosition does.
     */
    public void adjustHeight(java.awt.Rectangle r)
    {
        // A missing rectangle, or one no wider than the 3-pixel frame, falls back to the default
        // text width.
        int itemWidth = (r != null && r.width > 3) ? r.width : DEFAULT_TEXT_WIDTH + 3;
        Dimension d = computeTextSize(itemWidth - 3);
        mCoreItem.setWidth(d.width);
        mCoreItem.setHeight(d.height);
        applySizeChange(d.width + 3, d.height + 3);
    }

    // The size the text needs when wrapped at the given width.
    private Dimension computeTextSize(int width)
    {
        // The preferred size is cleared so the pane measures its text; a fixed width and very
        // large height make it wrap at that width.
        mTextCtrl.setPreferredSize(null);
        mTextCtrl.setSize(width, Short.MAX_VALUE);
        Dimension pref = mTextCtrl.getPreferredSize();
        // The result is at least 20 wide and 10 high, even for empty text.
        return new Dimension(Math.max(width, 20), Math.max(pref.height, 10));
    }

    /**
     * Place the text control inside this item at its preferred size.
     */
    public void positionTextControl()
    {
        Dimension d = mTextCtrl.getPreferredSize();
        mTextCtrl.setBounds(1, 1, d.width, d.height);
        mTextCtrl.revalidate();
    }

    @Override
    public void setPreferredSize(Dimension d)
    {
        super.setPreferredSize(d);
        // A copy is kept so later changes to the caller's Dimension do not alter the stored size.
        mItemSize = (d == null) ? null : new Dimension(d);
    }

    @Override
    public Dimension getPreferredSize()
    {
        // A text control whose preferred size was reset (its text changed) is measured again.
        if (mItemSize != null && (mTextCtrl == null || mTextCtrl.isPreferredSizeSet()))
            return new Dimension(mItemSize);
        // Asked before the text control exists (while the item is being constructed).
        if (mTextCtrl == null)
            return new Dimension(DEFAULT_TEXT_WIDTH + 3, 13);

        Dimension d = mTextCtrl.getPreferredSize();
        return new Dimension(d.width + 3, d.height + 3);
    }

    @Override
    public Dimension getMinimumSize()
    {
        // The minimum equals the preferred size, so layouts never shrink the item below its text.
        return getPreferredSize();
    }

    @Override
    public void renderContents(Graphics2D g)
    {
        // The text control paints the contents.
    }

    @Override
    public void applySizeChange(int width, int height)
    {
        // Width and height are those of the item; the text control fills it.
        Dimension d = new Dimension(Math.max(width - 3, 1), Math.max(height - 3, 1));
        mTextCtrl.setPreferredSize(d);
        setPreferredSize(new Dimension(width, height));
        positionTextControl();
        revalidate();
    }

    @Override
    public void refreshContent()
    {
        if (mCoreItem instanceof TextItem)
            setContents(((TextItem)mCoreItem).getContents());
        super.refreshContent();
    }

    @Override
    protected void refreshSize()
    {
        Dimension d = getSize();
        mTextCtrl.setPreferredSize(new Dimension(Math.max(d.width - 3, 1), Math.max(d.height - 3, 1)));
        positionTextControl();
    }

    @Override
    public boolean startEdit()
    {
        // The base class enters edit mode first; the text control is then made editable.
        super.startEdit();

        // The frame supplies the actions, menus and find dialog of the text editor; it takes
        // the text control into its own scroll pane, so the control is put back into the item.
        if (mTextFrame == null)
        {
            // The frame is built only on the first edit; later edits reuse it and only refresh its
            // format bar.
            mTextFrame = new TextEditorFrame(mTextCtrl);
            mTextFrame.setItemName(getName());
            add(mTextCtrl);
            positionTextControl();
        }
        mTextFrame.updateFormatBar(this);

        // Snapshot compared in endEdit to decide whether the core item and size need updating.
        mContentsAtEditStart = mTextCtrl.getText();
        mTextCtrl.setEditable(true);
        mTextCtrl.getCaret().setVisible(true);
        mTextCtrl.requestFocusInWindow();

        updateViewerFrameMenus(true);
        updateViewerFrameToolBars(true);
        return true;
    }

    @Override
    public void endEdit()
    {
        // The control is made read-only again first, so its mouse events go back to the item.
        mTextCtrl.setEditable(false);
        mTextCtrl.getCaret().setVisible(false);
        mTextCtrl.endCompoundEdit();

        // Keep the core item in step with what was edited.
        String text = mTextCtrl.getText();
        // Unchanged text, or an end without a matching start, leaves the core item, the size and
        // the modified flag untouched.
        if (mContentsAtEditStart != null && !mContentsAtEditStart.equals(text))
        {
            ((TextItem)mCoreItem).setContents(text);
            // A width stored in the core item is kept; only the height follows the edited text.
            Dimension d = computeTextSize(mCoreItem.getWidth() > 0 ? mCoreItem.getWidth() : DEFAULT_TEXT_WIDTH);
            mCoreItem.setWidth(d.width);
            mCoreItem.setHeight(d.height);
            mTextCtrl.setPreferredSize(d);
            setPreferredSize(new Dimension(d.width + 3, d.height + 3));
            positionTextControl();
            revalidate();

            Container parent = getParent();
            if (parent instanceof BaseViewerContentPane)
                ((BaseViewerContentPane)parent).setDocumentModifiedFlag(true);
        }
        // Cleared so a second endEdit without a new start changes nothing.
        mContentsAtEditStart = null;

        updateViewerFrameMenus(false);
        updateViewerFrameToolBars(false);
        setInplaceMode(false);

        // The base class ends the edit last, after menus, toolbars and in-place mode are reset.
        super.endEdit();
    }

    @Override
    public void closeEditorWindow()
    {
        if (mTextFrame != null && mTextFrame.isVisible())
            mTextFrame.setVisible(false);
    }

    /** Apply the given alignment to every paragraph and record it in the core item. */
    public void setAlignment(OutputItemAlignment alignment)
    {
        // A null or INVALID alignment changes nothing, and the document is not converted.
        if (alignment == null || alignment == OutputItemAlignment.INVALID)
            return;

        // A plain document is converted to HTML first so paragraph alignment can be applied.
        if (!mTextCtrl.isHTMLDocument())
            setUseHtmlDocument();

        int align;
        switch (alignment)
        {
            case Center: align = StyleConstants.ALIGN_CENTER; break;
            case Right:  align = StyleConstants.ALIGN_RIGHT;  break;
            // Every value other than Center and Right aligns left.
            default:     align = StyleConstants.ALIGN_LEFT;   break;
        }
        SimpleAttributeSet attrs = new SimpleAttributeSet();
        StyleConstants.setAlignment(attrs, align);
        StyledDocument doc = (StyledDocument)mTextCtrl.getDocument();
        // With replace false the alignment is merged into each paragraph's existing attributes.
        doc.setParagraphAttributes(0, doc.getLength(), attrs, false);

        if (mCoreItem.getAlignment() != alignment)
            mCoreItem.setAlignment(alignment);
    }

    // ITextItemUIAgent

    public boolean activateText()
    {
        if (!isInEditMode())
            initiateEditing();
        // Reports whether edit mode was actually reached; initiateEditing may not enter it.
        return isInEditMode();
    }

    public void deactivateText()
    {
        if (!isInEditMode())
            return;
        Container parent = getParent();
        // Inside a content pane all its edits are ended together; otherwise only this item's.
        if (parent instanceof BaseViewerContentPane)
            ((BaseViewerContentPane)parent).endEdits();
        else
            endEdit();
    }

    /** Replace the contents (an HTML document or plain text) and store them in the core item. */
    public void setText(String text)
    {
        setContents(text);
        if (mCoreItem instanceof TextItem)
            ((TextItem)mCoreItem).setContents(mTextCtrl.getText());
        relayoutText();
    }

    /** Replace the contents with plain text. */
    public void setPlainText(String text)
    {
        // The core item turns the plain text into HTML before it is loaded.
        setText(((TextItem)mCoreItem).makeHTMLFromPlainText(text));
    }

    public String getText()
    {
        return mTextCtrl.getText();
    }

    /** Add plain text at the end of the contents. */
    public void AppendText(String text)
    {
        if (text == null || text.length() == 0)
            return;
        try
        {
            Document doc = mTextCtrl.getDocument();
            // Appended text loses any markup, has its spaces made non-breaking and is inserted
            // with no attributes.
            doc.insertString(doc.getLength(), handleSpaceChar(extractPlainText(text)), null);
            if (mCoreItem instanceof TextItem)
                ((TextItem)mCoreItem).setContents(mTextCtrl.getText());
            relayoutText();
        }
        catch (BadLocationException e)
        {
            // A failed insert leaves the core item and the size as they were.
            e.printStackTrace();
        }
    }

    /**
     * Store the contents of the text control in the core item after they were changed outside an
     * edit (a search and replace, or its undo), resizing the item to the new text.
     */
    public void commitText()
    {
        if (mCoreItem instanceof TextItem)
            ((TextItem)mCoreItem).setContents(mTextCtrl.getText());
        relayoutText();

        Container parent = getParent();
        if (parent instanceof BaseViewerContentPane)
            ((BaseViewerContentPane)parent).setDocumentModifiedFlag(true);
    }

    // Resize after the contents changed, keeping a width stored in the core item.
    private void relayoutText()
    {
        int width = mCoreItem.getWidth();
        // A width stored in the core item is kept; only the height is measured again.
        Dimension d = computeTextSize(width > 0 ? width : DEFAULT_TEXT_WIDTH);
        mCoreItem.setWidth(d.width);
        mCoreItem.setHeight(d.height);
        mTextCtrl.setPreferredSize(d);
        setPreferredSize(new Dimension(d.width + 3, d.height + 3));
        positionTextControl();
        invalidate();
        repaint();
    }

    // Text helpers

    /**
     * The text of an HTML string without its markup (line breaks and paragraph ends become new
     * lines, entities are decoded). Text that is not HTML comes back unchanged.
     */
    protected String extractPlainText(String text)
    {
        if (text == null)
            return "";
        if (!sHtmlStart.matcher(text).find())
            return text;

        // Order matters: the head goes first, breaks become new lines before the tags are
        // stripped, and entities are decoded only after the tags are removed.
        String s = sHead.matcher(text).replaceAll("");
        s = sLineBreak.matcher(s).replaceAll("\n");
        s = sTag.matcher(s).replaceAll("");
        // The ampersand entity is decoded last, so "&amp;lt;" becomes "&lt;" and not "<".
        s = s.replace("&nbsp;", "\u00A0").replace("&lt;", "<").replace("&gt;", ">")
             .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
        // Drop the indentation and blank lines the HTML writer puts around tags.
        StringBuilder sb = new StringBuilder();
        // Every line is trimmed and blank lines are dropped, so "<html><body>a<br>
        // b</body></html>" gives "a\nb"; blank lines in the text itself are lost too.
        for (String line : s.split("\n", -1))
        {
            String t = line.trim();
            if (t.length() == 0)
                continue;
            if (sb.length() > 0)
                sb.append('\n');
            sb.append(t);
        }
        return sb.toString();
    }

    /**
     * Spaces become non-breaking spaces so that runs of spaces (column layouts in logs) keep their
     * width when shown.
     */
    protected String handleSpaceChar(String text)
    {
        // Null gives an empty string.
        return text == null ? "" : text.replace(' ', '\u00A0');
    }

    /**
     * The body of an HTML fragment without the enclosing body and first paragraph tags and without
     * the closing paragraph/body/html tags, ready to be put inside an open paragraph.
     */
    protected String cleanText(StringBuffer html)
    {
        String s = html.toString();
        Matcher m = sBodyOpen.matcher(s);
        // With no body tag the fragment is kept from its start.
        if (m.find())
            s = s.substring(m.end());
        m = sParaOpen.matcher(s);
        if (m.find())
            s = s.substring(m.end());
        // Only closing tags at the very end of the fragment are removed.
        s = sDocClose.matcher(s).replaceAll("");
        return s;
    }
}
