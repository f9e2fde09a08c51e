package com.qualara.java_client.ui.texteditor;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.output.export.OutputExporter;
import com.qualara.java_client.core.documents.output.text.DefaultTextFontInfo;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.ui.dialogs.common.SPSSFontChooser;
import com.qualara.java_client.ui.texteditor.bars.TextFormatBar;
import com.qualara.java_client.ui.texteditor.bars.TextMainBar;
import com.qualara.java_client.ui.texteditor.menus.TextContextMenu;
import com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.shared.export.table_export.rtf.SpssRtfExporter.ExportCopyParams;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.ISpssExportable;
import com.qualara.shared.export.table_export.rtf.SpssRtfExporter;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.awt.im.InputContext;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.nio.ByteBuffer;
import java.text.BreakIterator;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SizeRequirements;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.UIManager;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.plaf.UIResource;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.BoxView;
import javax.swing.text.Caret;
import javax.swing.text.CompositeView;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.Element;
import javax.swing.text.GlyphView;
import javax.swing.text.JTextComponent;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.ParagraphView;
import javax.swing.text.PlainDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.Utilities;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.WrappedPlainView;
import javax.swing.text.html.CSS;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;
import javax.swing.text.rtf.RTFEditorKit;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;


/**
 * Text pane that edits either HTML or plain text, groups typing into compound undo edits and uses its own paste handling for RTF and
 * plain text content.
 */
@SuppressWarnings("serial")
public class SpssTextPane extends JEditorPane implements FocusListener, CaretListener {
    private static PasteTransferHandler sPasteTransferHandler = new PasteTransferHandler();
    private static StyledEditorKit sHTMLEditorKit = new WrappingHTMLEditorKit();
    private static ImageIcon sPageBreakIcon = null;

    private static ViewFactory sViewFactory = new HTMLFactoryEx();

    private Hashtable<String, Action> mActionHash = new Hashtable<String, Action>();

    private TextFormatBar mFormatToolbar;
    private TextMainBar mEditToolbar;
    private PageFormat mPageFormat;
    private UndoManager mUndoMgr = new EditorUndoManager();
    private CompoundEdit mCompoundEdit;

    private boolean mIsInsertRemove; // true after an insert or remove, false after an attribute change

    boolean mHTMLDocument;

    private boolean mSoftWrap;
    private int mXSpan = -1;

    private boolean mAlignmentEnabled;

    /**
     * Default constructor.
     */
    public SpssTextPane() {
        super();
        mSoftWrap = true;
        mAlignmentEnabled = true;
        Insets mar = (Insets) getMargin().clone();
        mar.left = 4;
        setMargin(mar);

        setEditorKit(sHTMLEditorKit); // create text tab html editor kit rather than the default text/plain one.
        mHTMLDocument = true;

        setHighlighter(new TextHighlighter());

        // initialise all our font/paragraph actions.
        Action[] actions = sHTMLEditorKit.getActions();

        // set the initial width of the text pane to get following initial paragraphs to wrap properly.
        Dimension d = new Dimension(468, getPreferredSize().height);
        setPreferredSize(d);

        for (Action action : actions) {
            String name = (String) action.getValue("Name");
            mActionHash.put(name, action);
        }

        // the selection color is left to the Aqua look and feel.
        if (!UIManager.getLookAndFeel().getDescription().contains("Aqua")) {
            setSelectionColor(Color.black);
        }

        addMouseListener(new MouseHandler());
        addFocusListener(this);
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                int key = e.getKeyCode();
                if (key == KeyEvent.VK_LEFT || key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_UP || key == KeyEvent.VK_DOWN || key == KeyEvent.VK_BACK_SPACE) {
                    // caret movement or deletion ends the current compound edit.
                    endCompoundEdit();
                } else if (key == KeyEvent.VK_HOME) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            if (getCaretPosition() < 1) { // caret is at first position.
                                select(1, 1);
                            }
                        }
                    });
                }
            }
        });

        addUndoableEditListener();
        addDocumentListener();
    }

    public static float[] getLogicalFontSizes() {
        final float[] allFontSizes = {8, 9, 10, 11, 12, 14, 16, 18, 20, 24, 28, 36};
        float[] logicalFontSizes = new float[allFontSizes.length];
        int numFonts = allFontSizes.length;
        for (int i = 0; i < numFonts; i++) {
            logicalFontSizes[i] = FontUtil.physicalToLogicalSize(allFontSizes[i]);
        }
        return logicalFontSizes;
    }

    public static String formatLogicalFontSize(float logicalFontSize) {
        String s = String.format(ComponentState.getSPSSLocale(), "%.1f", logicalFontSize);
        return trimZeros(s);
    }

    public void useHTMLDocument(boolean flag) {
        if (mHTMLDocument != flag) {
            mHTMLDocument = flag;
            if (flag) {
                setEditorKit(sHTMLEditorKit);
            } else {
                setEditorKit(new WrappingPlainEditorKit());
            }
        }
    }

    public boolean isHTMLDocument() {
        return mHTMLDocument;
    }

    public boolean getSoftWrap() {
        return mSoftWrap;
    }

    public void setSoftWrap(boolean soft) {
        mSoftWrap = soft;
    }

    public void addUndoableEditListener() {
        getDocument().addUndoableEditListener(mUndoMgr);
    }

    public void removeUndoableEditListener() {
        getDocument().removeUndoableEditListener(mUndoMgr);
        mUndoMgr.discardAllEdits();
    }

    @Override
    public boolean getScrollableTracksViewportWidth() {
        return false;
    }

    public void replaceRange(String str, int start, int end) {
        // Replaces the given range, using the input attributes for the inserted text.
        if (end < start) {
            throw new IllegalArgumentException("end before start");
        }
        Document doc = getDocument();
        if (doc != null) {
            try {
                if (doc instanceof AbstractDocument) {
                    ((AbstractDocument) doc).replace(start, end - start, str, getInputAttributes());
                } else {
                    doc.remove(start, end - start);
                    doc.insertString(start, str, null);
                }
            } catch (BadLocationException e) {
                throw new IllegalArgumentException(e.getMessage());
            }
        }
    }

    public void setParagraphAlignment(int align) {
        endCompoundEdit();
        if (mHTMLDocument) {
            MutableAttributeSet attr = new SimpleAttributeSet();
            StyleConstants.setAlignment(attr, align);
            setParagraphAttributes(attr, false);
        }
    }

    public void setBold(ActionEvent e) {
        endCompoundEdit();
        if (mHTMLDocument) {
            Action boldAction = mActionHash.get("font-bold");
            boldAction.actionPerformed(e);
        } else {
            Map<TextAttribute, ?> map = getFont().getAttributes();
            Map<TextAttribute, Object> newMap = new HashMap<TextAttribute, Object>(map);
            Object bold = map.get(TextAttribute.WEIGHT);
            boolean isBold = (bold != null && bold.equals(TextAttribute.WEIGHT_BOLD));
            newMap.put(TextAttribute.WEIGHT, (isBold ? TextAttribute.WEIGHT_REGULAR : TextAttribute.WEIGHT_BOLD));
            setFont(new Font(newMap));
        }
    }

    public void setItalic(ActionEvent e) {
        endCompoundEdit();
        if (mHTMLDocument) {
            Action italicAction = mActionHash.get("font-italic");
            italicAction.actionPerformed(e);
        } else {
            Map<TextAttribute, ?> map = getFont().getAttributes();
            Map<TextAttribute, Object> newMap = new HashMap<TextAttribute, Object>(map);
            Object italic = map.get(TextAttribute.POSTURE);
            boolean isItalic = (italic != null && italic.equals(TextAttribute.POSTURE_OBLIQUE));
            newMap.put(TextAttribute.POSTURE, (isItalic ? TextAttribute.POSTURE_REGULAR : TextAttribute.POSTURE_OBLIQUE));
            setFont(new Font(newMap));
        }
    }

    public void setUnderline(ActionEvent e) {
        endCompoundEdit();
        if (mHTMLDocument) {
            Action underlineAction = mActionHash.get("font-underline");
            underlineAction.actionPerformed(e);
        } else {
            Map<TextAttribute, ?> map = getFont().getAttributes();
            Map<TextAttribute, Object> newMap = new HashMap<TextAttribute, Object>(map);
            Object underline = map.get(TextAttribute.UNDERLINE);
            boolean isUnderlined = (underline != null && underline.equals(TextAttribute.UNDERLINE_ON));
            if (isUnderlined) {
                newMap.remove(TextAttribute.UNDERLINE);
            } else {
                newMap.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
            }
            setFont(new Font(newMap));
        }
    }

    /**
     * Change the paragraph attributes of the selection. Only applies in HTML mode.
     */
    public void setParagraphAttributes(AttributeSet attr, boolean replace) {
        if (mHTMLDocument) {
            int p0 = getSelectionStart();
            int p1 = getSelectionEnd();
            StyledDocument doc = (StyledDocument) getDocument();
            doc.setParagraphAttributes(p0, p1 - p0, attr, replace);
        }
    }

    /**
     * Change the character attributes of the selection, or of the input attributes when nothing is selected. In plain text mode only
     * font family, foreground color and size are applied, to the pane's font.
     */
    public void setCharacterAttributes(AttributeSet attr, boolean replace) {
        if (mHTMLDocument) {
            int p0 = getSelectionStart();
            int p1 = getSelectionEnd();
            if (p0 != p1) {
                StyledDocument doc = (StyledDocument) getDocument();
                doc.setCharacterAttributes(p0, p1 - p0, attr, replace);
            } else {
                // Just save off the attribute settings for later use.. there is no
                // current selection.
                MutableAttributeSet inputAttributes = getInputAttributes();
                if (replace) {
                    inputAttributes.removeAttributes(inputAttributes);
                }
                inputAttributes.addAttributes(attr);
            }
        } else {
            // check for character attributes in the attribute set.
            Object fontFamily = attr.getAttribute(StyleConstants.FontFamily);
            if (fontFamily != null) {
                Map<TextAttribute, ?> map = getFont().getAttributes();
                Map<TextAttribute, Object> newMap = new HashMap<TextAttribute, Object>(map);
                newMap.put(TextAttribute.FAMILY, fontFamily.toString());
                setFont(new Font(newMap));
            }
            Object foreground = attr.getAttribute(StyleConstants.Foreground);
            if (foreground instanceof Color) {
                setForeground((Color) foreground);
            }
            Object size = attr.getAttribute(StyleConstants.Size);
            if (size instanceof Integer) {
                Map<TextAttribute, ?> map = getFont().getAttributes();
                Map<TextAttribute, Object> newMap = new HashMap<TextAttribute, Object>(map);
                newMap.put(TextAttribute.SIZE, (float) ((Integer) size));
                setFont(new Font(newMap));
            }
        }
    }

    public MutableAttributeSet getInputAttributes() {
        if (mHTMLDocument) {
            return sHTMLEditorKit.getInputAttributes();
        }
        return null; // can't use input attributes if the pane's not set to html document mode.
    }

    public void doFontChange() {
        String fc = "SansSerif";
        int style = Font.PLAIN, size = 12;
        Color color = Color.BLACK;
        boolean underline = false, strike = false;
        if (mHTMLDocument) {// HTML attributes
            int p0 = getSelectionStart();
            if (p0 < 0) {
                p0 = getCaretPosition();
            }
            StyledDocument doc = (StyledDocument) getDocument();
            Element elem = doc.getCharacterElement(p0);
            if (elem != null) {
                AttributeSet attr = elem.getAttributes();
                fc = StyleConstants.getFontFamily(attr);
                size = StyleConstants.getFontSize(attr);
                if (StyleConstants.isBold(attr) && StyleConstants.isItalic(attr)) {
                    style = Font.BOLD + Font.ITALIC;
                } else {
                    if (StyleConstants.isBold(attr)) {
                        style = Font.BOLD;
                    } else {
                        if (StyleConstants.isItalic(attr)) {
                            style = Font.ITALIC;
                        } else {
                            style = Font.PLAIN;
                        }
                    }
                }
                color = StyleConstants.getForeground(attr);
                underline = StyleConstants.isUnderline(attr);
                strike = StyleConstants.isStrikeThrough(attr);
            }
        } else {// Java attributes
            Font font = getFont();
            fc = font.getFamily();
            style = font.getStyle();
            size = font.getSize();
            Map<TextAttribute, ?> map = font.getAttributes();
            color = getForeground();
            Object u = map.get(TextAttribute.UNDERLINE);
            underline = (u != null && u.equals(TextAttribute.UNDERLINE_ON));
            Object s = map.get(TextAttribute.STRIKETHROUGH);
            strike = (s != null && s.equals(TextAttribute.STRIKETHROUGH_ON));
        }

        // FONT CHOOSER
        LinkedHashMap<String, Object> linkedOptions = new LinkedHashMap<String, Object>();
        linkedOptions.put("IDS_COLOR_VALUE", color);
        linkedOptions.put("IDS_UNDERLINE_VALUE", underline);
        linkedOptions.put("IDS_STRIKE_VALUE", strike);

        SPSSFontChooser fontChooser = new SPSSFontChooser((JFrame) getTopLevelAncestor(), true, fc, style, size, true, mHTMLDocument, linkedOptions, false);
        Font selFont = fontChooser.getSelectedFont();

        if (selFont != null && (fontChooser.getReturnValue() == 0)) {
            if (mHTMLDocument) {
                // get the new color from the chooser's color index
                color = FontUtil.convertIndexToColor(fontChooser.getSelectedColorIndex());
            }
            if (mHTMLDocument) {
                updateFont(selFont, color, fontChooser.isUnderLine(), fontChooser.isStrikeThrough());
            } else {
                Map<TextAttribute, Object> map = new HashMap<TextAttribute, Object>();
                map.put(TextAttribute.FAMILY, selFont.getFamily());
                map.put(TextAttribute.SIZE, selFont.getSize2D());
                map.put(TextAttribute.POSTURE, (selFont.isItalic() ? TextAttribute.POSTURE_OBLIQUE : TextAttribute.POSTURE_REGULAR));
                map.put(TextAttribute.WEIGHT, (selFont.isBold() ? TextAttribute.WEIGHT_BOLD : TextAttribute.WEIGHT_REGULAR));
                setFont(new Font(map));
                setForeground(color);
            }
        }
    }

    public void doPageUp(ActionEvent e) {
        endCompoundEdit();
        Action pageUpAction = mActionHash.get("page-up");
        pageUpAction.actionPerformed(e);
    }

    public void doPageDown(ActionEvent e) {
        endCompoundEdit();
        Action pageDownAction = mActionHash.get("page-down");
        pageDownAction.actionPerformed(e);
    }

    public boolean isAlignmentEnabled() {
        return mAlignmentEnabled;
    }

    public void setAlignmentEnabled(boolean alignmentEnabled) {
        mAlignmentEnabled = alignmentEnabled;
    }

    public void doInsertPageBreak() {
        try {
            int rowStart = Utilities.getRowStart(this, getCaretPosition());
            setCaretPosition(rowStart);
            if (mHTMLDocument) {
                URL url = UIToolResUtil.getImageResourceFullPath(TextEditorResBundle.getImageResourceFullPath() + "pageBreak.png");
                StyleConstants.setIcon(getInputAttributes(), getPageBreakIcon());
                String pageBreakHtml = "<img alignment=\"left\" src=\"" + url + "\">";
                ((HTMLEditorKit) sHTMLEditorKit).insertHTML((HTMLDocument) getDocument(), rowStart, pageBreakHtml, 0, 0, HTML.Tag.IMG);
                int nextLineStart = getCaretPosition();
                ((HTMLEditorKit) sHTMLEditorKit).insertHTML((HTMLDocument) getDocument(), nextLineStart, "<br>", 0, 0, HTML.Tag.BR);
            } else {
                // plain text marks a page break with a control character followed by a newline.
                getDocument().insertString(rowStart, "\u000f\n", null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Line number is 1 relative.
     */
    public int getLineAtCaret() {
        int caretPosition = getCaretPosition();
        int lineOffset = 1;
        try {
            Rectangle caretLoc = modelToView(caretPosition);
            if (caretLoc == null) {
                return -1;
            }
            int lastYLocation = caretLoc.y;
            while (caretLoc != null && lastYLocation > 0) { // walk back through the offsets, counting each change in y location.
                caretPosition--;
                // there was a change in y of the rectangle, so increment the line.
                if (lastYLocation != caretLoc.y) {
                    lastYLocation = caretLoc.y;
                    lineOffset++;
                }
                caretLoc = caretPosition >= 0 ? modelToView(caretPosition) : null;
            }
        } catch (BadLocationException e) {
            lineOffset = -1;
        }
        return lineOffset;
    }

    /**
     * Column number is 1 relative.
     */
    public int getCaretColumnPosition() {
        int caretPosition = getCaretPosition();
        int column = -1;
        try {
            column = caretPosition - Utilities.getRowStart(this, caretPosition) + 1;
        } catch (BadLocationException e) {
            // Ignore the exception and return the invalid column value of -1.
        }
        return column;
    }

    public void insertIcon(Icon g) {
        if (mHTMLDocument) {
            StyleConstants.setIcon(getInputAttributes(), g);
            replaceSelection(" ", false);
        }
    }

    public void setFormatToolBar(TextFormatBar formatBar) {
        mFormatToolbar = formatBar;
    }

    public TextFormatBar getFormatToolBar() {
        return mFormatToolbar;
    }

    public void setMainToolBar(TextMainBar editBar) {
        mEditToolbar = editBar;
    }

    public TextMainBar getMainToolBar() {
        return mEditToolbar;
    }

    // CaretListener Methods
    @Override
    public void caretUpdate(CaretEvent e) {
        if (mFormatToolbar != null) {
            mFormatToolbar.refreshControls();
        }
    }

    ///////////////////////// Start Focus Methods ////////////////////////
    @Override
    public void focusGained(FocusEvent e) {
        endCompoundEdit();
    }

    @Override
    public void focusLost(FocusEvent e) {
        endCompoundEdit();
        Caret caret = getCaret();
        if (caret != null) {
            caret.setSelectionVisible(true);
        }
    }

    ///////////////////////// End Focus Methods ////////////////////////

    public void setPageFormat(PageFormat pf) {
        mPageFormat = pf;
        if (mPageFormat != null) {
            double aw = mPageFormat.getImageableWidth();
            if (aw > 1) {
                Dimension d = new Dimension((int) aw, getPreferredSize().height);
                setPreferredSize(d);
                revalidate();
            }
        }
    }

    public PageFormat getPageFormat() {
        if (mPageFormat == null) {
            PrinterJob pj = PrinterJob.getPrinterJob();
            mPageFormat = pj.defaultPage();
        }
        return mPageFormat;
    }

    public UndoManager getUndoManager() {
        return mUndoMgr;
    }

    public void doUndo() {
        endCompoundEdit();

        if (mUndoMgr.canUndo()) {
            mUndoMgr.undo();
            updateToolbar();
        }
    }

    public void doRedo() {
        endCompoundEdit();

        if (mUndoMgr.canRedo()) {
            mUndoMgr.redo();
            updateToolbar();
        }
    }

    public void updateToolbar() {
        if (mEditToolbar != null) {
            mEditToolbar.refreshControls();
        }
    }

    public void endCompoundEdit() {
        if (mCompoundEdit != null) {
            mCompoundEdit.end();
        }
        mCompoundEdit = null;
    }

    public void copy() {
        endCompoundEdit();

        int startOffset = getSelectionStart();
        int endOffset = getSelectionEnd();
        int length = endOffset - startOffset;
        if (length <= 0) {
            return; // nothing selected.
        }

        StringWriter htmlWriter = new StringWriter(length);
        ByteArrayOutputStream rtfStream = new ByteArrayOutputStream(length); // rtf data stream.
        try {
            getEditorKit().write(htmlWriter, getDocument(), startOffset, length); // html data for rich text.
            // Remove the html <p> tags inserted by the html writer.
            String htmlContent = htmlWriter.toString().replace("<p style=\"margin-top: 0\">", "");
            htmlContent = htmlContent.replace("</p>", "");

            AppClipboard appClipboard = AppClipboard.getAppClipboard();

            // convert rtf
            String massageText = massageText(htmlContent);
            ISpssExportable.TextStyle style = OutputExporter.getPrefTextStyle();
            Paper paper = PrinterJob.getPrinterJob().defaultPage().getPaper();
            IExportOptions.WideTablesOptions option = PrefsMgr.getPrefsMgr().getUserWideTableOptions();
            ExportCopyParams params = new ExportCopyParams(paper, option, style);
            SpssRtfExporter exporter = new SpssRtfExporter(rtfStream, params);
            boolean success = exporter.htmlToRtf(massageText);
            if (success) {
                DataFlavor flavor = new DataFlavor("text/rtf; class=java.nio.ByteBuffer", "rtf data");
                appClipboard.addClipboardData(flavor, ByteBuffer.wrap(rtfStream.toByteArray()), false);
            }

            // convert html (not on Windows)
            if (OSCheck.getOSType() != OSInfo.OSType.WIN) {
                StringReader in = new StringReader(massageText);
                HTMLDocument htmlDoc = new HTMLDocument();
                EditorKit toHTMLKit = getEditorKit();
                toHTMLKit.read(in, htmlDoc, 0);
                appClipboard.addClipboardData(new DataFlavor("text/html; class=java.lang.String", "html data"), massageText.replace("&#8199;", " "), false);
            }

            // convert text.
            StringReader in = new StringReader(htmlWriter.toString());
            HTMLDocument htmlDoc = new HTMLDocument();
            EditorKit toHTMLKit = getEditorKit();
            toHTMLKit.read(in, htmlDoc, 0);

            String selText = getSelectedText(htmlDoc, getSelectedText());
            selText = selText.replace("\u00A0", " ");
            appClipboard.addClipboardData(AppClipboard.STRING_FLAVOR, selText, true);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (BadLocationException e) {
            e.printStackTrace();
        }
    }

    // Inside the body, newlines become html break tags and spaces become non-breaking spaces.
    private String massageText(String s) {
        StringBuffer str = new StringBuffer(s);
        int bodyPos = str.indexOf("<body>");
        if (bodyPos == -1) {
            return s;
        }

        int fontPos = bodyPos > -1 ? str.indexOf("<font", bodyPos) : -1;
        int bodyEndPos = str.indexOf("</body>", fontPos);
        int firstcharPos = fontPos == -1 ? (bodyPos + 6) : str.indexOf(">", fontPos);
        if (firstcharPos > -1) {
            // replace each new line character with an html break tag so the html content preserves the new lines.
            if (firstcharPos < bodyEndPos) {
                int nlPos = str.indexOf("\n", firstcharPos);
                while (nlPos > -1 && nlPos < bodyEndPos) {
                    str.replace(nlPos, nlPos + 1, "<br>");
                    bodyEndPos += 3;
                    nlPos = str.indexOf("\n", firstcharPos);
                }
            }

            // convert the html content to use non-breaking spaces instead of spaces.
            int spacePos = str.indexOf(" ", firstcharPos);
            while (spacePos > -1 && spacePos < bodyEndPos) {
                str.replace(spacePos, spacePos + 1, "\u00a0");
                spacePos = str.indexOf(" ", firstcharPos);
            }
            s = str.toString();
        }
        return s;
    }

    public void copyAll(AppClipboard appClipboard, boolean doRTF) {
        // save all text.
        String text = getText();
        // save selection info.
        int savedSelectionStartPos = getSelectionStart();
        int savedSelectionEndPos = getSelectionEnd();

        setSelectionStart(0);
        setSelectionEnd(text.length()); // select all text.

        int startOffset = getSelectionStart();
        int endOffset = getSelectionEnd();
        int length = endOffset - startOffset;
        if (length <= 0) {
            return; // nothing to copy.
        }

        StringWriter htmlWriter = new StringWriter(length);
        try {
            getEditorKit().write(htmlWriter, getDocument(), startOffset, length); // html data

            StringReader in = new StringReader(htmlWriter.toString().replace("&#8199;", " "));
            HTMLDocument htmlDoc = new HTMLDocument();
            EditorKit toHTMLKit = getEditorKit();
            toHTMLKit.read(in, htmlDoc, 0);

            if (doRTF) {
                ByteArrayOutputStream rtfStream = new ByteArrayOutputStream(length); // rtf data stream.
                RTFEditorKit kit = new RTFEditorKit();
                kit.write(rtfStream, htmlDoc, startOffset, length); // rtf data.
                DataFlavor flavor = new DataFlavor("text/rtf; class=java.nio.ByteBuffer", "rtf data");
                appClipboard.addClipboardData(flavor, ByteBuffer.wrap(rtfStream.toByteArray()), false);
            }
            appClipboard.addClipboardData(new DataFlavor("text/html; class=java.lang.String", "html data"), htmlWriter.toString(), false);

            String selText = getSelectedText(htmlDoc, getSelectedText());
            selText = selText.replace("\u00A0", " ");
            appClipboard.addClipboardData(AppClipboard.STRING_FLAVOR, selText, true);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (BadLocationException e) {
            e.printStackTrace();
        }

        // restore prior saved selection.
        select(savedSelectionStartPos, savedSelectionEndPos);
    }

    /** Returns the selected text with newlines restored at the break tags of the given html document. */
    public String getSelectedText(HTMLDocument htmlDoc, String selText) throws BadLocationException {
        String mySelection = selText;
        if (isHTMLDocument()) {
            mySelection = selText.replace("\n", "");

            Vector<Integer> newLineOffsets = getNewLineOffsets(selText);
            StringBuffer stringBuffer = new StringBuffer(mySelection);

            // look for break tags of the html document to properly set newlines.
            Element root = htmlDoc.getDefaultRootElement();
            for (int i = root.getElementCount() - 1; i >= 0; i--) {
                Element paragraphElement = root.getElement(i);
                for (int j = paragraphElement.getElementCount() - 1; j >= 0; j--) {
                    Element currentElement = paragraphElement.getElement(j);
                    if (currentElement.getAttributes() instanceof AbstractDocument.BranchElement) {
                        AbstractDocument.BranchElement be = (AbstractDocument.BranchElement) currentElement.getAttributes();

                        for (int k = be.getChildCount() - 1; k >= 0; k--) {
                            Element child = (Element) be.getChildAt(k);
                            AttributeSet attrs = child.getAttributes();
                            Object attribute = attrs.getAttribute(StyleConstants.NameAttribute);
                            if (HTML.Tag.BR.equals(attribute)) {
                                int end = child.getStartOffset();
                                int insertAt = Math.min(end, stringBuffer.length());
                                stringBuffer.insert(insertAt, "\n");
                                // update newlineoffsets so we may insert future newline characters at the same offsets.
                                incrementNewlineOffsets(newLineOffsets, insertAt);
                            }
                        }
                    }
                }
            }

            // make sure the returned text selection contains newlines.
            for (Integer offsets : newLineOffsets) {
                stringBuffer.insert(offsets, "\n");
            }
            mySelection = stringBuffer.toString();
        }

        // strip leading or trailing newline characters if at least one exists at the beginning or end.
        if (mySelection.startsWith("\n")) {
            mySelection = mySelection.substring(1);
        }
        if (mySelection.endsWith("\n")) {
            mySelection = mySelection.substring(0, mySelection.length() - 1);
        }
        mySelection = mySelection.replace("\u00A0", " ");
        return mySelection;
    }

    public void cut() {
        endCompoundEdit();
        super.cut();
    }

    public void paste() {
        endCompoundEdit();

        if (!isEditable() || !isEnabled()) {
            return; // can't paste.
        }
        Action a = new TextTransferAction("paste");
        invokeAction(a);
    }

    public void setDefaultFont(DefaultTextFontInfo fontInfo) {
        // without font info only the default font size is applied.
        if (fontInfo == null) {
            SimpleAttributeSet attrSet = new SimpleAttributeSet();
            StyleConstants.setFontSize(attrSet,(int)FontUtil.logicalToPhysicalSize(10.0F));
            StyledDocument doc = (StyledDocument) getDocument();
            doc.setParagraphAttributes(0, getText().length(), attrSet, false);
        } else {
            SimpleAttributeSet attrSet = new SimpleAttributeSet();
            StyleConstants.setFontFamily(attrSet, fontInfo.getFontName());
            StyleConstants.setItalic(attrSet, fontInfo.isItalic());
            StyleConstants.setBold(attrSet, fontInfo.isBold());
            StyleConstants.setUnderline(attrSet, fontInfo.isUnderline());
            StyleConstants.setForeground(attrSet, TextItem.getColor(fontInfo.getFontColor()));
            StyleConstants.setFontSize(attrSet, fontInfo.getFontSize());
            StyledDocument doc = (StyledDocument) getDocument();
            doc.setParagraphAttributes(0, getText().length(), attrSet, false);
        }
    }

    ///////////////////////////// Start Helper Methods ///////////////////////////
    /**
     * Strips trailing zeros, and then a trailing decimal separator, so that font sizes only contain enough digits for font size info.
     * Examples: Input "12.000" output "12" Input "12.340" output "12.34"
     */
    private static String trimZeros(String number) {
        int trim = number.length();

        while (trim > 0 && number.charAt(trim - 1) == '0') {
            trim--;
        }

        DecimalFormatSymbols symbols = new DecimalFormatSymbols(ComponentState.getSPSSLocale());
        if (trim > 0 && number.charAt(trim - 1) == symbols.getDecimalSeparator()) {
            trim--;
        }

        return number.substring(0, trim);
    }

    private void addDocumentListener() {
        // track whether the last document change was an insertion or removal.
        DocumentListener listener = new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                mIsInsertRemove = true;
            }

            public void removeUpdate(DocumentEvent e) {
                mIsInsertRemove = true;
            }

            public void changedUpdate(DocumentEvent e) {
                mIsInsertRemove = false;
            }
        };
        getDocument().addDocumentListener(listener);
    }

    public void updateFont(Font font, Color color, boolean underline, boolean strikethrough) {
        //Change the font style of the selected text, if any
        if (getSelectedText() != null) {
            SimpleAttributeSet attrSet = new SimpleAttributeSet();
            StyleConstants.setFontSize(attrSet, font.getSize());
            StyleConstants.setFontFamily(attrSet, font.getFamily());

            int style = font.getStyle();
            if (style == Font.BOLD) {
                StyleConstants.setBold(attrSet, true);
                StyleConstants.setItalic(attrSet, false);
            } else if (style == Font.ITALIC) {
                StyleConstants.setBold(attrSet, false);
                StyleConstants.setItalic(attrSet, true);
            } else if (style == Font.PLAIN) {
                StyleConstants.setBold(attrSet, false);
                StyleConstants.setItalic(attrSet, false);
            } else // bold italic
            {
                StyleConstants.setBold(attrSet, true);
                StyleConstants.setItalic(attrSet, true);
            }
            StyleConstants.setForeground(attrSet, color);
            StyleConstants.setStrikeThrough(attrSet, strikethrough);
            StyleConstants.setUnderline(attrSet, underline);
            setCharacterAttributes(attrSet, false);
        }
    }

    /**
     * Replaces the currently selected content in the editor pane with the given text, using a copy of the input attributes. If
     * requireEditable is true and the pane isn't editable, only error feedback is given.
     */
    private void replaceSelection(String content, boolean requireEditable) {
        if (requireEditable && !isEditable()) {
            UIManager.getLookAndFeel().provideErrorFeedback(this);
            return;
        }
        Document doc = getDocument();
        if (doc != null) {
            try {
                Caret caret = getCaret();
                int p0 = Math.min(caret.getDot(), caret.getMark()); // set the caret's location of insertion.
                int p1 = Math.max(caret.getDot(), caret.getMark()); // bound the selection.
                AttributeSet attr = getInputAttributes().copyAttributes();
                if (doc instanceof AbstractDocument) {
                    ((AbstractDocument) doc).replace(p0, p1 - p0, content, attr);
                } else {
                    if (p0 != p1) {
                        doc.remove(p0, p1 - p0);
                    }
                    if (content != null && content.length() > 0) {
                        doc.insertString(p0, content, attr);
                    }
                }
            } catch (BadLocationException e) {
                UIManager.getLookAndFeel().provideErrorFeedback(this);
            }
        }
    }

    private void invokeAction(Action a) {
        a.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, (String) a.getValue(Action.NAME), EventQueue.getMostRecentEventTime(), getCurrentEventModifiers()));
    }

    private int getCurrentEventModifiers() {
        int modifiers = 0;
        AWTEvent currentEvent = EventQueue.getCurrentEvent();
        if (currentEvent instanceof InputEvent) {
            modifiers = ((InputEvent) currentEvent).getModifiers();
        } else if (currentEvent instanceof ActionEvent) {
            modifiers = ((ActionEvent) currentEvent).getModifiers();
        }
        return modifiers;
    }

    protected int getXSpan() {
        return mXSpan;
    }

    protected void setXSpan(int xSpan) {
        mXSpan = xSpan;
    }

    private Vector<Integer> getNewLineOffsets(String selText) {
        Vector<Integer> newLineOffsets = new Vector<Integer>();
        int offset = selText.indexOf('\n', 0);
        while (offset > -1) {
            newLineOffsets.add(offset);
            offset = selText.indexOf('\n', offset + 1);
        }
        return newLineOffsets;
    }

    private void incrementNewlineOffsets(Vector<Integer> newLineHtmlOffsets, int offset) {
        for (int i = 0; i < newLineHtmlOffsets.size(); i++) {
            int ofs = newLineHtmlOffsets.get(i);
            if (ofs >= offset) {
                newLineHtmlOffsets.set(i, ofs + 1);
            }
        }
    }

    private ImageIcon getPageBreakIcon() {
        if (sPageBreakIcon == null) {
            URL url = UIToolResUtil.getImageResourceFullPath(TextEditorResBundle.getImageResourceFullPath() + "pageBreak.png");
            sPageBreakIcon = new ImageIcon(url);
        }
        return sPageBreakIcon;
    }

    ///////////////////////////// End Helper Methods ///////////////////////////

    ////////////////////////// Start inner classes ///////////////////////////
    class TextHighlighter extends DefaultHighlighter {
        @Override
        public void paintLayeredHighlights(Graphics g, int p0, int p1, Shape viewBounds, JTextComponent editor, View view) {
            int selStart = editor.getSelectionStart();
            int selEnd = editor.getSelectionEnd();
            if (selStart != selEnd && (p0 < selStart && p1 > selStart || p0 >= selStart && p0 < selEnd)) {
                Color selColor = null;

                if (getDocument() instanceof StyledDocument) {
                    StyledDocument doc = (StyledDocument) getDocument();
                    Element elem = doc.getCharacterElement(p0);
                    selColor = StyleConstants.getForeground((MutableAttributeSet) elem.getAttributes());
                    if (selColor == null) {
                        selColor = Color.black;
                    }
                    // invert it.
                    selColor = new Color(selColor.getRed() ^ 0xff, selColor.getGreen() ^ 0xff, selColor.getBlue() ^ 0xff);
                } else {
                    selColor = Color.WHITE;
                }
                setSelectedTextColor(selColor);
            }

            // the selection color is left to the Aqua look and feel.
            if (!UIManager.getLookAndFeel().getDescription().contains("Aqua")) {
                if (UIManager.getLookAndFeel().getName().contains("Cobalt")) {
                    setSelectionColor(Color.lightGray);
                } else {
                    setSelectionColor(Color.black);
                }
            }
            super.paintLayeredHighlights(g, p0, p1, viewBounds, editor, view);
        }
    }

    /**
     * Plain text editor kit that creates wrapped views, which paint the page break icon.
     */
    class WrappingPlainEditorKit extends DefaultEditorKit implements ViewFactory {
        @Override
        public ViewFactory getViewFactory() {
            return this;
        }

        @Override
        public View create(Element elem) {
            Object o = elem.getDocument().getProperty("i18n");
            if (o != null && o.equals(Boolean.TRUE)) {
                return createI18N(elem);
            } else {
                return new WrappedPlainViewEx(elem, true);
            }
        }

        View createI18N(Element elem) {
            String kind = elem.getName();
            if (kind != null) {
                if (kind.equals(AbstractDocument.ContentElementName)) {
                    return new PlainParagraph(elem);
                } else if (kind.equals(AbstractDocument.ParagraphElementName)) {
                    return new BoxView(elem, View.Y_AXIS);
                }
            }
            return null;
        }

        class PlainParagraph extends ParagraphView {
            PlainParagraph(Element elem) {
                super(elem);
                layoutPool = new LogicalView(elem);
                layoutPool.setParent(this);
            }

            protected void setPropertiesFromAttributes() {
                Component c = getContainer();
                if (c != null && !c.getComponentOrientation().isLeftToRight()) {
                    setJustification(StyleConstants.ALIGN_RIGHT);
                } else {
                    setJustification(StyleConstants.ALIGN_LEFT);
                }
            }

            public int getFlowSpan(int index) {
                return super.getFlowSpan(index);
            }

            protected SizeRequirements calculateMinorAxisRequirements(int axis, SizeRequirements r) {
                r = super.calculateMinorAxisRequirements(axis, r);
                Container c = getContainer();
                if (c instanceof JTextArea) {
                    JTextArea area = (JTextArea) c;
                    if (!area.getLineWrap()) {
                        // prevent wrapping when line wrap is off
                        r.minimum = r.preferred;
                    }
                }
                return r;
            }

            class LogicalView extends CompositeView {
                LogicalView(Element elem) {
                    super(elem);
                }

                protected int getViewIndexAtPosition(int pos) {
                    Element elem = getElement();
                    if (elem.getElementCount() > 0) {
                        return elem.getElementIndex(pos);
                    }
                    return 0;
                }

                protected boolean updateChildren(DocumentEvent.ElementChange ec, DocumentEvent e, ViewFactory f) {
                    return false;
                }

                protected void loadChildren(ViewFactory f) {
                    Element elem = getElement();
                    if (elem.getElementCount() > 0) {
                        super.loadChildren(f);
                    } else {
                        View v = new GlyphView(elem);
                        append(v);
                    }
                }

                public float getPreferredSpan(int axis) {
                    if (getViewCount() != 1) {
                        throw new Error("One child view is assumed.");
                    }

                    View v = getView(0);
                    return v.getPreferredSpan(axis);
                }

                protected void forwardUpdateToView(View v, DocumentEvent e, Shape a, ViewFactory f) {
                    // make this view the child's parent before forwarding
                    v.setParent(this);
                    super.forwardUpdateToView(v, e, a, f);
                }

                protected boolean isBefore(int x, int y, Rectangle alloc) {
                    return false;
                }

                protected boolean isAfter(int x, int y, Rectangle alloc) {
                    return false;
                }

                protected View getViewAtPoint(int x, int y, Rectangle alloc) {
                    return null;
                }

                protected void childAllocation(int index, Rectangle a) {
                }

                public void paint(Graphics g, Shape allocation) {
                }
            }
        }
    }

    /**
     * HTML paragraph view that always uses a line spacing of -0.1.
     */
    static class ParagraphViewEx extends javax.swing.text.html.ParagraphView {
        public ParagraphViewEx(Element e) {
            super(e);
        }

        protected void setLineSpacing(float ls) {
            super.setLineSpacing(-0.1f);
        }
    }

    /**
     * HTML view factory that creates ParagraphViewEx views for implied paragraphs (unless white space is "pre") and for the p, h1 to h6
     * and dt tags.
     */
    public static class HTMLFactoryEx extends HTMLEditorKit.HTMLFactory {
        /**
         * Creates the view needed for the given <code>Element</code>.
         *
         * @param elem the element to create a view for
         * @return the view for the given element
         */
        public View create(Element elem) {
            View view = null;
            Object o = elem.getAttributes().getAttribute(StyleConstants.NameAttribute);
            if (o instanceof HTML.Tag) {
                HTML.Tag kind = (HTML.Tag) o;
                if (kind == HTML.Tag.IMPLIED) {
                    // Check for p-implied, which is used instead of p
                    String ws = (String) elem.getAttributes().getAttribute(CSS.Attribute.WHITE_SPACE);
                    if ((ws == null) || !ws.equals("pre")) {
                        view = new ParagraphViewEx(elem);
                    }
                } else if ((kind == HTML.Tag.P) || // SPSS extensions - BEGIN
                        (kind == HTML.Tag.H1) || (kind == HTML.Tag.H2) || (kind == HTML.Tag.H3) || (kind == HTML.Tag.H4) || (kind == HTML.Tag.H5) || (kind == HTML.Tag.H6) ||
                        // SPSS extensions - END
                        (kind == HTML.Tag.DT)) {
                    view = new ParagraphViewEx(elem);
                }
            }

            if (view != null) {
                return view;
            }
            return super.create(elem);
        }
    }

    /**
     * HTML editor kit whose documents split content at word or character breaks so that text wraps, and whose views come from
     * HTMLFactoryEx.
     */
    static public class WrappingHTMLEditorKit extends HTMLEditorKit {
        private SimpleAttributeSet contentAttributeSet = new SimpleAttributeSet();

        public WrappingHTMLEditorKit() {
            super();
        }

        /**
         * Create a document whose reader splits the content into word or character segments.
         *
         * @see HTMLEditorKit
         */
        public Document createDefaultDocument() {
            StyleSheet styles = getStyleSheet();
            StyleSheet ss = new StyleSheet();

            ss.addStyleSheet(styles);

            HTMLDocument doc = new HTMLDocument(ss) {
                public HTMLEditorKit.ParserCallback getReader(int pos) {
                    contentAttributeSet.removeAttribute(StyleConstants.NameAttribute);
                    contentAttributeSet.addAttribute(StyleConstants.NameAttribute, HTML.Tag.CONTENT);
                    Object desc = getProperty(Document.StreamDescriptionProperty);
                    if (desc instanceof URL) {
                        setBase((URL) desc);
                    }

                    return new HTMLDocument.HTMLReader(pos) {
                        protected void addContent(char[] data, int pos, int len, boolean generateImpliedPIfNecessary) {
                            // if any word is longer than 50 chars, break at
                            // characters instead of words
                            boolean breakAtChar = false;
                            BreakIterator words = BreakIterator.getWordInstance(ComponentState.getOLangLocale());
                            // use locale info
                            words.setText(new String(data, pos, len));
                            int start = words.first();
                            for (int end = words.next(); end != BreakIterator.DONE; start = end, end = words.next()) {
                                if ((end - start) > 50) {
                                    breakAtChar = true;
                                    break;
                                }
                            }

                            // if we need to do char break
                            BreakIterator breaks = null;
                            if (breakAtChar) {
                                breaks = BreakIterator.getCharacterInstance(ComponentState.getOLangLocale());
                                // use locale info
                            } else {
                                breaks = BreakIterator.getWordInstance(ComponentState.getOLangLocale());
                                // use locale info
                            }
                            // construct break iterator
                            String sData = new String(data, pos, len);
                            breaks.setText(sData);
                            // set content
                            start = breaks.first();
                            for (int end = breaks.next(); end != BreakIterator.DONE; start = end, end = breaks.next()) {
                                String v = sData.substring(start, end);
                                char[] segment = new char[v.length()];
                                v.getChars(0, v.length(), segment, 0);
                                super.addContent(segment, 0, segment.length, generateImpliedPIfNecessary);
                            }
                        }
                    };
                }
            };
            doc.setParser(getParser());
            doc.setAsynchronousLoadPriority(4);
            doc.setTokenThreshold(100);
            return doc;
        }

        /**
         * Builds the element specs for an insert that follows a newline and returns the direction for the next spec.
         */
        short createSpecsForInsertAfterNewline(Element paragraph, Element prototype, AttributeSet attrs, Vector<DefaultStyledDocument.ElementSpec> parseBuffer, int offset, int newlineOffset) {
            if (paragraph.getParentElement() == prototype.getParentElement()) {
                // paragraph and prototype are in the same parent element
                parseBuffer.addElement(new DefaultStyledDocument.ElementSpec(attrs, DefaultStyledDocument.ElementSpec.EndTagType));
                parseBuffer.addElement(new DefaultStyledDocument.ElementSpec(attrs, DefaultStyledDocument.ElementSpec.StartTagType));
                if (prototype.getEndOffset() != newlineOffset) {
                    // paragraph is an element broken up by the newline
                    return DefaultStyledDocument.ElementSpec.JoinFractureDirection;
                }

                // prototype may occupy more than the current row
                Element parent = prototype.getParentElement();
                if (parent.getElementIndex(offset) + 1 < parent.getElementCount()) {
                    return DefaultStyledDocument.ElementSpec.JoinNextDirection;
                }
            } else {
                // paragraph and prototype are not in the same parent element
                Vector<Element> leftParents = new Vector<Element>();
                Vector<Element> rightParents = new Vector<Element>();

                // Determine the paths to the roots
                for (Element e = prototype; e != null; e = e.getParentElement()) {
                    leftParents.addElement(e);
                }
                Element e = paragraph;
                int leftIndex = -1;
                while ((e != null) && ((leftIndex = leftParents.indexOf(e)) == -1)) {
                    rightParents.addElement(e);
                    e = e.getParentElement();
                }
                if (e != null) {
                    // Found a common parent: end the prototype's branches, then start the paragraph's branches
                    for (int counter = 0; counter < leftIndex; counter++) {
                        parseBuffer.addElement(new DefaultStyledDocument.ElementSpec(null, DefaultStyledDocument.ElementSpec.EndTagType));
                    }
                    for (int counter = rightParents.size() - 1; counter >= 0; counter--) {
                        DefaultStyledDocument.ElementSpec spec = new DefaultStyledDocument.ElementSpec(rightParents.elementAt(counter).getAttributes(),
                                DefaultStyledDocument.ElementSpec.StartTagType);
                        if (counter > 0) {
                            spec.setDirection(DefaultStyledDocument.ElementSpec.JoinNextDirection);
                        }
                        parseBuffer.addElement(spec);
                    }
                    if (rightParents.size() > 0) {
                        return DefaultStyledDocument.ElementSpec.JoinNextDirection;
                    }
                    return DefaultStyledDocument.ElementSpec.JoinFractureDirection;
                }
            }
            return DefaultStyledDocument.ElementSpec.OriginateDirection;
        }

        /**
         * Fetch the factory to be used for building the various view types.
         */
        public ViewFactory getViewFactory() {
            return sViewFactory;
        }
    }

    class EditorUndoManager extends UndoManager {
        public void undoableEditHappened(UndoableEditEvent e) {
            if (mIsInsertRemove && mCompoundEdit == null) {
                mCompoundEdit = new CompoundEdit();
                addEdit(mCompoundEdit);
            }
            addEdit(e.getEdit());
            updateToolbar();
        }

        public synchronized boolean canUndo() {
            return mCompoundEdit != null || super.canUndo();
        }
    }

    public class MouseHandler extends MouseAdapter {
        public void mouseReleased(MouseEvent e) {
            if (e.isPopupTrigger()) {
                TextContextMenu pop = new TextContextMenu(SpssTextPane.this);
                pop.show(e.getComponent(), e.getX(), e.getY());
            }
        }

        public void mousePressed(MouseEvent e) {
            if (e.isPopupTrigger()) {
                TextContextMenu pop = new TextContextMenu(SpssTextPane.this);
                pop.show(e.getComponent(), e.getX(), e.getY());
            }
        }
    }

    static class TextTransferAction extends AbstractAction implements UIResource
    {
        private static Object SandboxClipboardKey = new Object();
        // The application's own store for the sandbox clipboard (the JDK's per-application context
        // is not accessible); a desktop client has a single application context.
        private static final java.util.Map<Object, Object> sAppContextStore = new java.util.HashMap<Object, Object>();

        TextTransferAction(String name) {
            super(name);
        }

        public void actionPerformed(ActionEvent e) {
            Object o = e.getSource();
            if (o instanceof JComponent) {
                JComponent c = (JComponent) o;
                PasteTransferHandler t = sPasteTransferHandler;
                Clipboard clipboard = getClipboard(c);
                String name = (String) getValue(Action.NAME);
                Transferable trans = null;
                try {
                    if (clipboard != null && t != null && name != null) {
                        if ("cut".equals(name)) {
                            t.exportToClipboard(c, clipboard, TransferHandler.MOVE);
                        } else if ("copy".equals(name)) {
                            t.exportToClipboard(c, clipboard, TransferHandler.COPY);
                        } else if ("paste".equals(name)) {
                            trans = clipboard.getContents(null);
                        }
                    }
                } catch (IllegalStateException ise) {
                    // clipboard was unavailable
                    UIManager.getLookAndFeel().provideErrorFeedback(c);
                    return;
                }

                if (trans != null) {
                    t.importData(c, trans);
                }
            }
        }

        private Clipboard getClipboard(JComponent c) {
            if (AppClipboard.canAccessSystemClipboard()) {
                return c.getToolkit().getSystemClipboard();
            }
            Clipboard clipboard = (Clipboard) sAppContextStore.get(SandboxClipboardKey);
            if (clipboard == null) {
                clipboard = new Clipboard("Sandboxed Component Clipboard");
                sAppContextStore.put(SandboxClipboardKey, clipboard);
            }
            return clipboard;
        }
    }

    static class PasteTransferHandler extends TransferHandler implements UIResource {
        public boolean importData(JComponent comp, Transferable t) {
            SpssTextPane jtc = (SpssTextPane) comp;
            boolean result = false;
            DataFlavor[] flavors = t.getTransferDataFlavors();

            if (flavors == null) {
                return result;
            }

            try {
                // RTF content (e.g. from MS Word) is handled specially
                if (isFromRTF(flavors, t) && buildFromRtf(t, jtc, flavors)) {
                    result = true;
                } else {
                    // Look for a compatible flavor
                    DataFlavor importFlavor = getImportFlavor(flavors, jtc);
                    if (importFlavor != null) {
                        boolean useRead = false;
                        if (comp instanceof JEditorPane) {
                            JEditorPane ep = (JEditorPane) comp;
                            if (!ep.getContentType().startsWith("text/plain") && importFlavor.getMimeType().startsWith(ep.getContentType())) {
                                useRead = true;
                            }
                        }
                        InputContext ic = jtc.getInputContext();
                        if (ic != null) {
                            ic.endComposition();
                        }
                        Reader r = importFlavor.getReaderForText(t);
                        handleReaderImport(r, jtc, useRead);
                        result = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        private boolean buildFromRtf(Transferable t, SpssTextPane jtc, DataFlavor[] flavors) throws UnsupportedFlavorException, IOException, BadLocationException {
            DataFlavor rtf = getSpecifiedFlavor(flavors, "text/rtf");
            Document doc = jtc.getDocument();

            if (!(doc instanceof StyledDocument)) {
                return false;

            }
            StyledDocument eDoc = (StyledDocument) doc;

            DefaultStyledDocument ms = new DefaultStyledDocument();
            Reader r = rtf.getReaderForText(t);
            RTFEditorKit rt = new RTFEditorKit();
            rt.read(r, ms, 0);
            if (ms.getLength() == 0) {
                return false;
            }

            // insert each run of the rtf document at the selection start, last run first
            Element root = ms.getDefaultRootElement();
            int offset = jtc.getSelectionStart();

            for (int i = root.getElementCount() - 1; i >= 0; i--) {
                Element clement = root.getElement(i);
                for (int j = clement.getElementCount() - 1; j >= 0; j--) {
                    Element celement = clement.getElement(j);

                    int start = celement.getStartOffset();
                    int end = celement.getEndOffset();
                    AttributeSet attr = celement.getAttributes();

                    String text = ms.getText(start, end - start);
                    if (text.equals("\n") && i == root.getElementCount() - 1) {
                        // do nothing for the last line
                    } else {
                        if (text.endsWith("\n") && i == 0) {
                            //remove the last "\n" for first line
                            int k = text.lastIndexOf("\n");
                            if (k > 0) {
                                text = text.substring(0, k);
                            }
                        }

                        eDoc.insertString(offset, text, null);
                        eDoc.setCharacterAttributes(offset, text.length(), attr, false);
                    }
                }
            }
            return true;
        }

        protected boolean isFromRTF(DataFlavor[] flavors, Transferable t) {
            boolean isFromRTF = false;
            DataFlavor rtf = getSpecifiedFlavor(flavors, "text/rtf");
            if (rtf != null) {
                DataFlavor html = getSpecifiedFlavor(flavors, "text/html");
                isFromRTF = html == null || isMSWord(html, t);
            }
            return isFromRTF;
        }

        protected boolean isMSWord(DataFlavor flavor, Transferable t) {
            boolean isMSWord = false;
            try {
                if (flavor == null) {
                    return isMSWord;

                }
                Reader r = flavor.getReaderForText(t);
                char[] buf = new char[500];
                //should read less
                r.read(buf);
                String s = String.valueOf(buf);
                String mswordName = "urn:schemas-microsoft-com:office:word";
                isMSWord = s.indexOf(mswordName) != -1;
                r.close();
            } catch (UnsupportedFlavorException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return isMSWord;
        }

        protected void handleReaderImport(Reader in, JTextComponent c, boolean useRead) throws BadLocationException, IOException {
            if (useRead) {
                int startPosition = c.getSelectionStart();
                int endPosition = c.getSelectionEnd();
                int length = endPosition - startPosition;
                EditorKit kit = c.getUI().getEditorKit(c);
                Document doc = c.getDocument();
                if (length > 0) {
                    doc.remove(startPosition, length);
                }
                kit.read(in, doc, startPosition);
            } else {
                char[] buff = new char[1024];
                int nch;
                boolean lastWasCR = false;
                int last;
                StringBuffer sbuff = null;
                while ((nch = in.read(buff, 0, buff.length)) != -1) {
                    if (sbuff == null) {
                        sbuff = new StringBuffer(nch);
                    }
                    last = 0;
                    for (int counter = 0; counter < nch; counter++) {
                        switch (buff[counter]) {
                            case '\r':
                                if (lastWasCR) {
                                    if (counter == 0) {
                                        sbuff.append('\n');
                                    } else {
                                        buff[counter - 1] = '\n';
                                    }
                                } else {
                                    lastWasCR = true;
                                }
                                break;
                            case '\n':
                                if (lastWasCR) {
                                    if (counter > (last + 1)) {
                                        sbuff.append(buff, last, counter - last - 1);
                                    }
                                    lastWasCR = false;
                                    last = counter;
                                }
                                break;
                            default:
                                if (lastWasCR) {
                                    if (counter == 0) {
                                        sbuff.append('\n');
                                    } else {
                                        buff[counter - 1] = '\n';
                                    }
                                    lastWasCR = false;
                                }
                        }
                    }
                    if (last < nch) {
                        if (lastWasCR) {
                            if (last < (nch - 1)) {
                                sbuff.append(buff, last, nch - last - 1);
                            }
                        } else {
                            sbuff.append(buff, last, nch - last);
                        }
                    }
                }
                if (lastWasCR) {
                    sbuff.append('\n');
                }
                // pasted text containing a path is prepared for bidi display.
                if (sbuff != null && sbuff.toString().indexOf(System.getProperty("file.separator")) != -1) {
                    String bidiLines = sbuff.toString();
                    int loc = bidiLines.indexOf(':'); // look for a drive letter followed by a colon.
                    if (loc != -1 && loc > 0 && Character.isLetter(bidiLines.charAt(loc - 1)) && ((loc - 1) == 0 || Character.isWhitespace(bidiLines.charAt(loc - 2))
                            || ComponentState.isNonBreakingSpace(bidiLines.charAt(loc - 2)))) {
                        loc--; // the path starts at the drive letter
                    } else { // otherwise look for a doubled path separator at the start of a word.
                        loc = bidiLines.indexOf(File.pathSeparatorChar);
                        if (!(loc != -1 && (loc + 1) < bidiLines.length() && (bidiLines.charAt(loc + 1) == File.pathSeparatorChar) && (loc == 0 || Character.isWhitespace(bidiLines.charAt(
                                loc - 1)) || ComponentState.isNonBreakingSpace(bidiLines.charAt(loc - 1)))))
                        {
                            loc = -1; // no path found
                        }
                    }

                    if (loc != -1) {
                        String pathLine = ComponentState.preparePathForBidiDisplay(bidiLines.substring(loc));
                        c.replaceSelection(bidiLines.substring(0, loc) + pathLine);
                    } else {
                        c.replaceSelection(sbuff.toString());
                    }
                } else {
                    c.replaceSelection(sbuff != null ? sbuff.toString() : "");
                }
            }
        }

        protected DataFlavor getSpecifiedFlavor(DataFlavor[] flavors, String mime) {
            for (DataFlavor flavor : flavors) {
                String mimeType = flavor.getMimeType();
                if (mimeType.startsWith(mime)) {
                    return flavor;
                }
            }
            return null;
        }

        protected DataFlavor getImportFlavor(DataFlavor[] flavors, JTextComponent c) {
            DataFlavor plainFlavor = null;
            DataFlavor refFlavor = null;
            DataFlavor stringFlavor = null;
            if (c instanceof JEditorPane) {
                for (DataFlavor flavor : flavors) {
                    String mime = flavor.getMimeType();
                    if (mime.startsWith(((JEditorPane) c).getEditorKit().getContentType())) {
                        return flavor;
                    } else if (plainFlavor == null && mime.startsWith("text/plain")) {
                        plainFlavor = flavor;
                    } else if (refFlavor == null && mime.startsWith("application/x-java-jvm-local-objectref") && flavor.getRepresentationClass() == java.lang.String.class) {
                        refFlavor = flavor;
                    } else if (stringFlavor == null && flavor.equals(DataFlavor.stringFlavor)) {
                        stringFlavor = flavor;
                    } else {// accept a flavor presented as "Rich Text".
                        if (flavor.getHumanPresentableName().equals("Rich Text")) {
                            return flavor;
                        }
                    }
                }

                if (plainFlavor != null) {
                    return plainFlavor;
                }
                if (refFlavor != null) {
                    return refFlavor;
                }
                if (stringFlavor != null) {
                    return stringFlavor;
                }
                return null;
            }

            for (DataFlavor flavor : flavors) {
                String mime = flavor.getMimeType();
                if (mime.startsWith("text/plain")) {
                    return flavor;
                } else if (refFlavor == null && mime.startsWith("application/x-java-jvm-local-objectref") && flavor.getRepresentationClass() == java.lang.String.class) {
                    refFlavor = flavor;
                } else if (stringFlavor == null && flavor.equals(DataFlavor.stringFlavor)) {
                    stringFlavor = flavor;
                }
            }
            if (refFlavor != null) {
                return refFlavor;
            }
            if (stringFlavor != null) {
                return stringFlavor;
            }

            return null;
        }

        public boolean canImport(JComponent c, DataFlavor[] flavors) {
            JTextComponent tc = (JTextComponent) c;
            if (!(tc.isEditable() && tc.isEnabled())) {
                return false;
            }
            return (getFlavor(flavors) != null);
        }

        public int getSourceActions(JComponent c) {
            return NONE;
        }

        private DataFlavor getFlavor(DataFlavor[] flavors) {
            if (flavors != null) {
                for (DataFlavor flavor : flavors) {
                    if (flavor.equals(DataFlavor.stringFlavor)) {
                        return flavor;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Wrapped plain text view that supports the unwrapped state of the pane and paints the page break icon.
     */
    class WrappedPlainViewEx extends WrappedPlainView {
        public WrappedPlainViewEx(Element elem, boolean wordWrap) {
            super(elem, wordWrap);
        }

        /**
         * Calculate the line break position.
         *
         * @param p0 the starting position in the model >= 0
         * @param p1 the ending position in the model >= p0
         * @return the position to break the line at
         */
        protected int calculateBreakPosition(int p0, int p1) {
            return super.calculateBreakPosition(p0, p1);
        }

        /**
         * Determine the preferred span for this view along an axis.
         *
         * @param axis may be either View.X_AXIS or View.Y_AXIS
         * @return the span the view would like to be rendered into
         */
        public float getPreferredSpan(int axis) {
            Container c = getContainer();
            boolean wwState = true; // assume wrapped state
            if (c instanceof SpssTextPane) {
                SpssTextPane textPane = (SpssTextPane) c;
                wwState = textPane.getSoftWrap();
            }
            if ((View.X_AXIS == axis) && wwState == false) {
                // return max of all Xspans and cache it
                SpssTextPane textPane = (SpssTextPane) c;
                int mXSpan = textPane.getXSpan();
                if (mXSpan == -1) {
                    // The view not wrapped, display a horizontal scrollbar if one or more lines exceed pane width.
                    mXSpan = calculateXSpan();
                    textPane.setXSpan(mXSpan);
                }
                return mXSpan;
            } else {
                // wrapped state
                return super.getPreferredSpan(axis);
            }
        }

        private int calculateXSpan() {
            int x_span = 0;
            try {
                Component c = getContainer();
                FontMetrics fm = c.getFontMetrics(c.getFont());
                Document doc = ((SpssTextPane) c).getDocument();
                String text = doc.getText(0, doc.getLength());
                StringTokenizer st = new StringTokenizer(text, "\n", false);
                while (st.hasMoreTokens()) {
                    // return max of all Xspans
                    int len = SwingUtilities.computeStringWidth(fm, st.nextToken());
                    x_span = Math.max(len, x_span);
                }
            } catch (BadLocationException exception) {
                exception.printStackTrace();
            }
            return x_span;
        }

        /**
         * Paint the Page Break icon.
         *
         * @param g the graphics context
         * @param x the starting X position for the text
         * @param y the starting Y position for the text
         * @param p0 the beginning position in the model
         * @param p1 the ending position in the model
         * @returns the X location of the end of the range
         * @throws BadLocationException if one of the offsets is invalid
         */
        protected int drawUnselectedText(Graphics g, int x, int y, int p0, int p1) throws BadLocationException {
            Document doc = getDocument();
            if (doc instanceof PlainDocument && doc.getLength() > 10000) {
                String range = getText(p0, p1 - p0);
                if (range.contains("\u000f\n")) {
                    g.drawImage(getPageBreakIcon().getImage(), x, y, null);
                }
            }
            return super.drawUnselectedText(g, x, y, p0, p1);
        }

    }
/////////////////////////// End inner classes ///////////////////////////

}
