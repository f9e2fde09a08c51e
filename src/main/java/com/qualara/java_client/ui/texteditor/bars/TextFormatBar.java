/*
 * Provides the format toolbar: font face and size combos, bold, italic and underline toggles, a
 * text color drop button, and three alignment toggles in a group that can be cleared. The
 * constructor builds the controls, then fills the color palette. refreshControls reads the
 * formatting at the caret from the text pane and pushes it into the controls. HTML documents
 * supply character attributes and plain documents the pane's font. Listeners are detached around
 * that refresh. User changes come back through ComboItemListener and ColorHandler, which write
 * character attributes or the pane foreground. The toggles act through named actions from the
 * manager, and updateBar binds the alignment actions to an item and frame.
 */
package com.qualara.java_client.ui.texteditor.bars;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;
import com.qualara.java_client.ui.texteditor.actions.BaseTextAction;
import com.qualara.java_client.ui.texteditor.actions.TextActionMgr;
import com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.uitools.drop_menu_button.DropApplyEvent;
import com.qualara.uitools.drop_menu_button.DropButton;
import com.qualara.uitools.drop_menu_button.TextButtonDrawer;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.toolbar.MultiDockToolBarUI;
import com.qualara.uitools.toolbar.RaisedToolBarBorder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * The class TextFormatBar generates the FormatToolBar for the TextEidtor. It is
 * the generate all the ToolBarButtons and set all the need-to-know status for
 * each controls contained in the bar.
 * 
 * 
 */
public class TextFormatBar extends BaseTextBar {

    /**
     * Sample character drawn on the color drop button. Instance fields initialize in textual
     * order, so this must stay above mTextColorDrawer, which reads it.
     */
    private final String TEXT_CHAR = UIToolResUtil.getString(UIToolResUtil
            .getBundle(TextEditorResBundle.getDefaultResourceBundleName(), UIToolResUtil.getLocale()),
            "ToolbarTextColorSampleChar");

    private JComboBox mFontFaceCombo;
    private JComboBox mFontSizeCombo;
    private JToggleButton mBoldButton;
    private JToggleButton mItalicButton;
    private JToggleButton mUnderlineButton;

    /**
     * Passed to createDropButton in setupToolbar; it is built at field initialization, before the
     * constructor body runs.
     */
    private TextButtonDrawer mTextColorDrawer = new TextButtonDrawer(TEXT_CHAR, 3);

    private DropButton mTextColorButton;
    private JToggleButton mLeftAlignButton;
    private JToggleButton mCenterAlignButton;
    private JToggleButton mRightAlignButton;

    /**
     * Single listener instances, so removeListeners detaches exactly the objects addListeners
     * attached.
     */
    private ComboItemListener comboItemListener = new ComboItemListener();
    private ColorHandler mColorHandler = new ColorHandler();

   
    /**
     * setupToolbar must run before setTextColors, which fills the palette of the drop button that
     * setupToolbar creates.
     */
    public TextFormatBar(TextActionMgr actionMgr) {
        super(actionMgr, UIToolResUtil.getString(UIToolResUtil.getBundle(TextEditorResBundle
                .getDefaultResourceBundleName(), UIToolResUtil.getLocale()), "FormatToolBarTitle"),
                SwingConstants.HORIZONTAL);
        UIDefaults lookAndFeel = UIManager.getLookAndFeelDefaults();
        setBorder(new RaisedToolBarBorder(lookAndFeel.getColor("ToolBar.shadow"), lookAndFeel
                .getColor("ToolBar.highlight")));
        setFloatable(true);
        setupToolbar();
        setTextColors();
    }

    /**
     * Left empty: the drop button also reports here, but color changes are handled by
     * ColorHandler.
     */
    public void actionPerformed(ActionEvent ev) {
    }

    /**
     * Only the three alignment actions are updated. Each gets the item and is enabled per its own
     * check against the frame. The alignment toggles, built from these actions, follow the
     * actions' enabled state.
     */
    public void updateBar(TextEditorFrame frame, TextViewerItem item) {
        BaseTextAction action;

        action = mActionMgr.getAction("AlignLeft");
        action.setItem(item);
        action.setEnabled(action.getMenuItemEnableStatus(frame));

        action = mActionMgr.getAction("AlignCenter");
        action.setItem(item);
        action.setEnabled(action.getMenuItemEnableStatus(frame));

        action = mActionMgr.getAction("AlignRight");
        action.setItem(item);
        action.setEnabled(action.getMenuItemEnableStatus(frame));
    }

    /**
     * MultiDockToolBarUI is installed unless the current look and feel's name contains the given
     * string.
     */
    private void setupToolbar() {
        setRollover(true);
        setMargin(new Insets(0, 4, 0, 4));
        if (!UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel")) {
            setUI(new MultiDockToolBarUI());
        }
        // Font Face combo
        String[] fontFaces = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(
                UIToolResUtil.getLocale());
        // Editing is switched off again after createComboBox, so only listed families can be
        // picked.
        mFontFaceCombo = createComboBox(fontFaces, new Dimension(120, 18));
        mFontFaceCombo.setEditable(false);
        add(mFontFaceCombo);
        addSeparator();

        // Font Size combo
        float[] sizes = SpssTextPane.getLogicalFontSizes();
        // Entries are formatted logical sizes; sizeComboChanged parses them back with
        // NumberFormat, and refreshControls formats in the same way so equals-based selection
        // matches.
        String[] sizeStrs = new String[sizes.length];
        for (int i = 0; i < sizes.length; ++i) {
            sizeStrs[i] = SpssTextPane.formatLogicalFontSize(sizes[i]);
        }
        mFontSizeCombo = createComboBox(sizeStrs, new Dimension(50, 18));
        mFontSizeCombo.setEditable(false);
        add(mFontSizeCombo);
        addSeparator();

        mBoldButton = createToggleButton("ToolBarBold", "Bold");
        add(mBoldButton);

        mItalicButton = createToggleButton("ToolBarItalic", "Italic");
        add(mItalicButton);

        mUnderlineButton = createToggleButton("ToolBarUnderline", "Underline");
        add(mUnderlineButton);

        mTextColorButton = createDropButton(mTextColorDrawer, "ToolBarTextColor");
        add(mTextColorButton);
        addSeparator();

        // Only the alignment toggles are grouped, so at most one of them is on; bold, italic and
        // underline stay independent.
        ButtonGroup alignmentGroup = new ButtonGroupEx();

        mLeftAlignButton = createToggleButton("ToolBarAlignLeft", "AlignLeft");
        add(mLeftAlignButton);
        alignmentGroup.add(mLeftAlignButton);

        mCenterAlignButton = createToggleButton("ToolBarAlignCenter", "AlignCenter");
        add(mCenterAlignButton);
        alignmentGroup.add(mCenterAlignButton);

        mRightAlignButton = createToggleButton("ToolBarAlignRight", "AlignRight");
        add(mRightAlignButton);
        alignmentGroup.add(mRightAlignButton);

        addSeparator();

        setFocusTraversalPolicy(null);

        // Listeners go on last, after every control they touch exists.
        addListeners();
    }

    /**
     * The palette is a fixed list; it needs mTextColorButton, so it only works after setupToolbar.
     */
    private void setTextColors() {
        // Hard-coded colors for the text color drop button.
        Color[] colors = new Color[] { new Color(0xe1, 0xbc, 0x1d), new Color(0x5c, 0xca, 0x88),
                new Color(0x00, 0xb4, 0xa0), new Color(0xe3, 0xd7, 0x10), new Color(0xec, 0xe6, 0xd0),
                new Color(0xfe, 0x82, 0xb4), new Color(0xcc, 0x86, 0x3f), new Color(0x3f, 0xeb, 0x7c),
                new Color(0x1c, 0xcd, 0xcd), new Color(0xcf, 0xac, 0xe3), new Color(0xd0, 0xca, 0x8c),
                new Color(0xed, 0x4b, 0x4b), new Color(0xe1, 0x8b, 0x0e), new Color(0x5f, 0xc3, 0x38),
                new Color(0x55, 0x96, 0xe6), new Color(0xcc, 0x7f, 0xe4), new Color(0x96, 0x91, 0x91),
                new Color(0xd7, 0x00, 0x33), new Color(0xd0, 0x53, 0x34), new Color(0x29, 0x86, 0x26),
                new Color(0x3f, 0x5a, 0xa8), new Color(0xab, 0x49, 0xf3), new Color(0x5a, 0x64, 0x5e),
                new Color(0x9b, 0x00, 0x00), new Color(0xf3, 0x67, 0x2a), new Color(0x5c, 0x71, 0x48),
                new Color(0x09, 0x26, 0x72), new Color(0x77, 0x37, 0x8f), new Color(0x45, 0x46, 0x47) };

        mTextColorButton.setColors(colors);
    }

    /**
     * Refresh the controls of the FormatToolbar according to the status
     * reported in Textpane.
     */
    /** The combo box of font faces (so a focus change to it is not taken as leaving the editor). */
    public JComboBox getFontFaceCombo() {
        return mFontFaceCombo;
    }

    /** The combo box of font sizes. */
    public JComboBox getFontSizeCombo() {
        return mFontSizeCombo;
    }

    /**
     * Listeners are removed first because setSelectedItem fires item events. Those would call
     * faceComboChanged or sizeComboChanged, write attributes back to the text and pull focus. They
     * are re-added at the end.
     */
    public void refreshControls() {
        // disable listeners during control refresh
        removeListeners();
        SpssTextPane tp = mActionMgr.getTextPane();
        int pos = tp.getSelectionStart();
        // With no selection the attributes come from one character back: caret at 10 reads
        // character 9. At 0 or 1 the position stays as is.
        if (pos == tp.getSelectionEnd() && pos > 1)
            pos--;

        String face;
        Color foregroundColor;
        int size;
        boolean bold;
        boolean italic;
        boolean underline;
        int align;

        // HTML documents carry per-character attributes. The alignment toggles are not touched
        // here; their enabled state follows their actions as set in updateBar.
        if (tp.isHTMLDocument()) {
            StyledDocument sDoc = (StyledDocument) tp.getDocument();
            MutableAttributeSet attrs = (MutableAttributeSet) sDoc.getCharacterElement(pos).getAttributes();
            face = StyleConstants.getFontFamily(attrs);
            foregroundColor = StyleConstants.getForeground(attrs);
            size = StyleConstants.getFontSize(attrs);
            align = StyleConstants.getAlignment(attrs);
            bold = StyleConstants.isBold(attrs);
            italic = StyleConstants.isItalic(attrs);
            underline = StyleConstants.isUnderline(attrs);
            mUnderlineButton.setEnabled(true);
        } else {
            // Plain text has one font for the whole pane, so face, size, bold and italic come from
            // it and alignment is taken as left.
            face = tp.getFont().getFamily();
            foregroundColor = tp.getForeground();
            size = tp.getFont().getSize();
            align = StyleConstants.ALIGN_LEFT;
            bold = tp.getFont().isBold();
            italic = tp.getFont().isItalic();
            underline = false;
            // Plain text cannot carry underline or alignment, so these controls are disabled here;
            // the underline button is re-enabled above for HTML documents.
            mUnderlineButton.setEnabled(false);
            mLeftAlignButton.setEnabled(false);
            mCenterAlignButton.setEnabled(false);
            mRightAlignButton.setEnabled(false);
        }

        // On a non-editable combo, a face absent from the list is rejected, leaving the previous
        // selection shown.
        mFontFaceCombo.setSelectedItem(face);
        scrollComboToStart(mFontFaceCombo);

        // The pane's physical point size is converted to a logical size and formatted like the
        // list entries, so it can match one.
        mFontSizeCombo.setSelectedItem(SpssTextPane.formatLogicalFontSize(FontUtil
                .physicalToLogicalSize(size)));
        mBoldButton.setSelected(bold);
        mItalicButton.setSelected(italic);
        // Disabled toggles keep their last selected state rather than being updated.
        if (mUnderlineButton.isEnabled())
            mUnderlineButton.setSelected(underline);
        if (mLeftAlignButton.isEnabled())
            mLeftAlignButton.setSelected(align == StyleConstants.ALIGN_LEFT);
        if (mCenterAlignButton.isEnabled())
            mCenterAlignButton.setSelected(align == StyleConstants.ALIGN_CENTER);
        if (mRightAlignButton.isEnabled())
            mRightAlignButton.setSelected(align == StyleConstants.ALIGN_RIGHT);

        mTextColorButton.setSelectColor(foregroundColor);
        addListeners();
    }

    /**
     * Moves the caret of the combo box editor to the start of its text.
     */
    protected void scrollComboToStart(JComboBox combo) {
        // force cursor to start of combo
        Component c = combo.getEditor().getEditorComponent();
        if (c instanceof JTextField)
            ((JTextField) c).setCaretPosition(0);
    }

    /**
     * Setting character attributes with replace false merges the family into the existing
     * attributes of the selection. A null or empty choice gives the look and feel's error feedback
     * instead, and focus goes back to the pane only on success.
     */
    protected void faceComboChanged() {
        String face = (String) mFontFaceCombo.getSelectedItem();
        scrollComboToStart(mFontFaceCombo);
        SpssTextPane tp = mActionMgr.getTextPane();
        if (face != null && face.length() > 0) {
            MutableAttributeSet attr = new SimpleAttributeSet();
            StyleConstants.setFontFamily(attr, face);
            tp.setCharacterAttributes(attr, false);
            tp.requestFocus();
        } else {
            UIManager.getLookAndFeel().provideErrorFeedback(tp);
        }
    }

    /**
     * The text is parsed with the locale from ComponentState; "12" gives 12.0, which is turned
     * into a physical size and truncated to int. A parse failure leaves size at 0 and gives error
     * feedback. A null or empty string does nothing at all.
     */
    protected void sizeComboChanged() {
        String sizeString = (String) mFontSizeCombo.getSelectedItem();
        scrollComboToStart(mFontSizeCombo);
        if (sizeString != null && sizeString.length() > 0) {
            NumberFormat nf = NumberFormat.getNumberInstance(ComponentState
                    .getSPSSLocale());

            float size = 0;
            try {
                Number n = nf.parse(sizeString);
                size = n.floatValue();
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
            SpssTextPane tp = mActionMgr.getTextPane();
            if (size != 0) {
                MutableAttributeSet attr = new SimpleAttributeSet();
                StyleConstants.setFontSize(attr, (int) FontUtil.logicalToPhysicalSize(size));
                tp.setCharacterAttributes(attr, false);
                tp.requestFocus();
            } else {
                UIManager.getLookAndFeel().provideErrorFeedback(tp);
            }
        }
    }

    /**
     * Must stay symmetric with removeListeners, or refreshControls would stack duplicate
     * listeners.
     */
    private void addListeners() {
        mFontSizeCombo.addItemListener(comboItemListener);
        mFontFaceCombo.addItemListener(comboItemListener);
        mTextColorButton.addActionListener(mColorHandler);
    }

    private void removeListeners() {
        mFontSizeCombo.removeItemListener(comboItemListener);
        mFontFaceCombo.removeItemListener(comboItemListener);
        mTextColorButton.removeActionListener(mColorHandler);
    }

    /**
     * Ignores any event that is not a DropApplyEvent. HTML documents get the color as a character
     * attribute on the selection, while plain text recolors the whole pane through its foreground.
     */
    class ColorHandler implements ActionListener {
        public void actionPerformed(ActionEvent ev) {
            if (ev instanceof DropApplyEvent) {
                DropApplyEvent applyEvent = (DropApplyEvent) ev;
                MutableAttributeSet attributes = null;
                Color fgColor = applyEvent.getColor();
                SpssTextPane pane = mActionMgr.getTextPane();

                if (pane.isHTMLDocument()) {
                    attributes = new SimpleAttributeSet();

                    StyleConstants.setForeground(attributes, fgColor);

                    // keep the font family and size of the text at the selection start
                    int pos = pane.getSelectionStart();
                    StyledDocument sDoc = (StyledDocument) pane.getDocument();
                    MutableAttributeSet currentAttributes = (MutableAttributeSet) sDoc.getCharacterElement(pos)
                            .getAttributes();
                    // Family and size are copied from the selection start only when nothing is
                    // selected, so a selection keeps its own families and sizes.
                    if (pos == pane.getSelectionEnd()) {
                        StyleConstants.setFontFamily(attributes, StyleConstants.getFontFamily(currentAttributes));
                        StyleConstants.setFontSize(attributes, StyleConstants.getFontSize(currentAttributes));
                    }
                    pane.setCharacterAttributes(attributes, false);
                } else {
                    pane.setForeground(fgColor);
                }
            }
        }
    }

    class ComboItemListener implements ItemListener {
        /**
         * Only SELECTED events act, so the DESELECTED event for the previous item does not apply a
         * change a second time.
         */
        public void itemStateChanged(ItemEvent ie) {
            if (ie.getStateChange() == ItemEvent.SELECTED) {
                Object src = ie.getSource();
                if (src == mFontFaceCombo) {
                    faceComboChanged();
                } else if (src == mFontSizeCombo) {
                    sizeComboChanged();
                }
            }
        }
    }

    /**
     * Button group that allows the selected button to be de-selected.
     */
    class ButtonGroupEx extends ButtonGroup {
        /**
         * A model in a group cannot turn itself off, since the group keeps it selected. So when
         * called with null and false, the current model is detached, deselected and reattached.
         * Every other call behaves as in ButtonGroup.
         */
        public void setSelected(ButtonModel m, boolean b) {
            if (m == null && !b) {
                ButtonModel model = getSelection();
                if (model != null) {
                    model.setGroup(null);
                    model.setSelected(false);
                    model.setGroup(this);
                }
            } else {
                super.setSelected(m, b);
            }
        }
    }

}
