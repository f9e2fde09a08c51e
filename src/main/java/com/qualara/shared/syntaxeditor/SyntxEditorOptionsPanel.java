/*
 * Shows the settings of a SyntaxEditorState for editing, writes each change into that state as it
 * happens, then calls optionChanged on the callback. Nine check boxes map to boolean getter/setter
 * pairs, a spinner holds the indent size, and one combo picks which of eight syntax elements the
 * bold, italic, underline and color controls act on. The combo's index selects both the FontState
 * getter in accessors() and the setter in storeFontState, so ELEMENTS, accessors() and that switch
 * must stay in the same order. Controls are recorded in mFocusOrder as they are built, giving the
 * host a keyboard order.
 */
package com.qualara.shared.syntaxeditor;

import com.qualara.shared.syntaxeditor.resources.SyntaxEditorResUtil;
import com.qualara.shared.syntaxeditor.shared_objects.FontState;
import com.qualara.shared.syntaxeditor.shared_objects.SyntaxEditorState;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * The syntax editor's options page: the display settings of a SyntaxEditorState as check boxes,
 * the indent size, and bold/italic/underline/color of each kind of syntax text. Every change is
 * written into the state at once and reported to the callback (optionChanged).
 */
public class SyntxEditorOptionsPanel extends JPanel {

    /** What the hosting options page supplies. */
    public interface SyntaxEditorOptionsCallback {
        /**
         * Called after every edit has already been written into the state, so the host sees the
         * new values.
         */
        void optionChanged();

        /**
         * Builds each display check box around the given action; this panel passes a gap height of
         * 0 and sets the selection itself afterwards.
         */
        JCheckBox makeMultiLineCheckBox(Action action, int gapHeight);
    }

    /**
     * Resource keys of the element names, in combo order; index i here must name the element that
     * accessors()[i] and case i of storeFontState handle, e.g. index 5 is comments.
     */
    private static final String[] ELEMENTS = {"IDS_OPT_COMMANDS", "IDS_OPT_SUBCOMMANDS", "IDS_OPT_KEYWORDS", "IDS_OPT_VALUES",
        "IDS_OPT_QUOTES", "IDS_OPT_COMMENTS", "IDS_OPT_ERR_COMMANDS", "IDS_OPT_ERR_WITHIN"};

    private final SyntaxEditorOptionsCallback mCallback;
    private final SyntaxEditorState mState;
    /**
     * Controls in the order they were added, handed out through getComponentFocusOrder.
     */
    private final Vector<Object> mFocusOrder = new Vector<Object>();
    private final JComboBox<String> mElementCombo = new JComboBox<String>();
    private JCheckBox mBold, mItalic, mUnderline;
    /**
     * True while loadFontState copies a FontState into the check boxes, so their listener writes
     * nothing back.
     */
    private boolean mLoading;

    public SyntxEditorOptionsPanel(SyntaxEditorOptionsCallback callback, SyntaxEditorState state, boolean isMac) {
        mCallback = callback;
        // A null state is replaced by defaults, so mState is never null and getSyntaxEditorState
        // returns the object being edited.
        mState = state != null ? state : new SyntaxEditorState();
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        JPanel display = new JPanel(new GridLayout(0, 1));
        addCheck(display, "IDS_OPT_HIGHLIGHTING", SyntaxEditorState::isDisplayHighlighting, SyntaxEditorState::setDisplayHighlighting);
        addCheck(display, "IDS_OPT_VALIDATION", SyntaxEditorState::isDisplayValidationColoring, SyntaxEditorState::setDisplayValidationColoring);
        addCheck(display, "IDS_OPT_AUTOCOMPLETE", SyntaxEditorState::isAutoCompleteActive, SyntaxEditorState::setAutoCompleteActive);
        addCheck(display, "IDS_OPT_LINE_NUMS", SyntaxEditorState::isDisplayLineNums, SyntaxEditorState::setDisplayLineNums);
        addCheck(display, "IDS_OPT_COMMAND_SPANS", SyntaxEditorState::isDisplayCommandSpans, SyntaxEditorState::setDisplayCommandSpans);
        addCheck(display, "IDS_OPT_NAV_PANE", SyntaxEditorState::isDisplayNavigationPane, SyntaxEditorState::setDisplayNavigationPane);
        addCheck(display, "IDS_OPT_ERROR_PANE", SyntaxEditorState::isAutoDisplayErrorPane, SyntaxEditorState::setAutoDisplayErrorPane);
        addCheck(display, "IDS_OPT_RTL", SyntaxEditorState::isOptimizeRtoL, SyntaxEditorState::setOptimizeRtoL);
        addCheck(display, "IDS_OPT_PASTE_AT_CURSOR", SyntaxEditorState::isPasteAtCursor, SyntaxEditorState::setPasteAtCursor);
        add(display);

        JPanel indent = new JPanel(new FlowLayout(FlowLayout.LEADING));
        // Range 0 to 32, step 1; SpinnerNumberModel throws IllegalArgumentException if the stored
        // indent size lies outside that range.
        JSpinner indentSize = new JSpinner(new SpinnerNumberModel(mState.getIndentSize(), 0, 32, 1));
        indentSize.addChangeListener(e -> {
            mState.setIndentSize((Integer) indentSize.getValue());
            mCallback.optionChanged();
        });
        indent.add(new JLabel(text("IDS_OPT_INDENT")));
        indent.add(indentSize);
        mFocusOrder.add(indentSize);
        add(indent);

        JPanel fonts = new JPanel(new FlowLayout(FlowLayout.LEADING));
        for (String key : ELEMENTS) {
            mElementCombo.addItem(text(key));
        }
        // Registered after the items are added, so only later selection changes reach it; each
        // refreshes the three check boxes from that element's FontState.
        mElementCombo.addActionListener(e -> loadFontState());
        fonts.add(new JLabel(text("IDS_OPT_ELEMENT")));
        fonts.add(mElementCombo);
        mBold = fontCheck(fonts, "IDS_OPT_BOLD", FontState::setBold);
        mItalic = fontCheck(fonts, "IDS_OPT_ITALIC", FontState::setItalic);
        mUnderline = fontCheck(fonts, "IDS_OPT_UNDERLINE", FontState::setUnderline);
        JButton color = new JButton(new AbstractAction(text("IDS_OPT_COLOR")) {
            public void actionPerformed(ActionEvent e) {
                FontState fs = currentFontState();
                Color chosen = JColorChooser.showDialog(SyntxEditorOptionsPanel.this, text("IDS_OPT_COLOR"), fs.getColor());
                // showDialog returns null when the user cancels, leaving the FontState untouched
                // and no change reported.
                if (chosen != null) {
                    fs.setColor(chosen);
                    storeFontState(fs);
                }
            }
        });
        fonts.add(color);
        mFocusOrder.add(mElementCombo);
        mFocusOrder.add(mBold);
        mFocusOrder.add(mItalic);
        mFocusOrder.add(mUnderline);
        mFocusOrder.add(color);
        add(fonts);
        // Shows the first element's settings, since the combo listener has not run for the initial
        // selection.
        loadFontState();
    }

    /** The edited settings. */
    public SyntaxEditorState getSyntaxEditorState() {
        return mState;
    }

    /** The panel's controls in focus order; the options page appends its own buttons. */
    public Vector<Object> getComponentFocusOrder() {
        // A copy, so the host can append its own buttons without changing this list.
        return new Vector<Object>(mFocusOrder);
    }

    private void addCheck(JPanel panel, String key, Predicate<SyntaxEditorState> getter, BiConsumer<SyntaxEditorState, Boolean> setter) {
        // A one-slot array lets the action reach the check box built from it, since the box does
        // not exist yet when the action is created.
        JCheckBox[] box = new JCheckBox[1];
        box[0] = mCallback.makeMultiLineCheckBox(new AbstractAction(text(key)) {
            public void actionPerformed(ActionEvent e) {
                setter.accept(mState, box[0].isSelected());
                mCallback.optionChanged();
            }
        }, 0);
        box[0].setSelected(getter.test(mState));
        panel.add(box[0]);
        mFocusOrder.add(box[0]);
    }

    private JCheckBox fontCheck(JPanel panel, String key, BiConsumer<FontState, Boolean> setter) {
        JCheckBox box = new JCheckBox(text(key));
        box.addActionListener(e -> {
            // Ignores events during loadFontState; otherwise reads the selected element's
            // FontState, changes one flag and stores it back, which also reports the change.
            if (mLoading) return;
            FontState fs = currentFontState();
            setter.accept(fs, box.isSelected());
            storeFontState(fs);
        });
        panel.add(box);
        return box;
    }

    private FontState currentFontState() {
        // The combo has a selection once its first item is added; e.g. index 2 reads
        // getKeywordsFontState.
        return accessors()[mElementCombo.getSelectedIndex()].apply(mState);
    }

    private void storeFontState(FontState fs) {
        // Writes the FontState back through the setter matching the combo index; the default
        // branch covers index 7, errors within commands.
        switch (mElementCombo.getSelectedIndex()) {
            case 0: mState.setCommandsFontState(fs); break;
            case 1: mState.setSubCommandsFontState(fs); break;
            case 2: mState.setKeywordsFontState(fs); break;
            case 3: mState.setValueFontState(fs); break;
            case 4: mState.setQuotesFontState(fs); break;
            case 5: mState.setCommentsFontState(fs); break;
            case 6: mState.setErrorCommandsFontState(fs); break;
            default: mState.setErrorWithinCommandsFontState(fs); break;
        }
        mCallback.optionChanged();
    }

    private void loadFontState() {
        // Skips loading while the check boxes are not built yet.
        if (mBold == null) return;
        FontState fs = currentFontState();
        mLoading = true;
        mBold.setSelected(fs.isBold());
        mItalic.setSelected(fs.isItalic());
        mUnderline.setSelected(fs.isUnderline());
        mLoading = false;
    }

    @SuppressWarnings("unchecked")
    private static Function<SyntaxEditorState, FontState>[] accessors() {
        return new Function[] {(Function<SyntaxEditorState, FontState>) SyntaxEditorState::getCommandsFontState,
            (Function<SyntaxEditorState, FontState>) SyntaxEditorState::getSubCommandsFontState,
            (Function<SyntaxEditorState, FontState>) SyntaxEditorState::getKeywordsFontState,
            (Function<SyntaxEditorState, FontState>) SyntaxEditorState::getValueFontState,
            (Function<SyntaxEditorState, FontState>) SyntaxEditorState::getQuotesFontState,
            (Function<SyntaxEditorState, FontState>) SyntaxEditorState::getCommentsFontState,
            (Function<SyntaxEditorState, FontState>) SyntaxEditorState::getErrorCommandsFontState,
            (Function<SyntaxEditorState, FontState>) SyntaxEditorState::getErrorWithinCommandsFontState};
    }

    private static String text(String key) {
        return SyntaxEditorResUtil.getString(key);
    }
}
