/*
 * Shows an editable text pane on top of the selected cell of a light pivot table canvas, then
 * turns the typed text into an edit object for that part of the table. The constructor registers
 * the instance with its LtEditorInfo and calls handleEdit, which builds the pane and its border
 * scroller, fills it through getCellValue, aligns it and places it on the canvas. While the user
 * types, the key listener widens the editor and the viewport listener grows its height. Enter
 * commits, Shift+Enter or Ctrl+Enter insert a newline, and Escape cancels. commitEdit reads the
 * text, removes the editor through cancelEdit, then builds the edit object that matches the
 * selection area type and can reload the table. The pane, the scroller and the editing flag are
 * static, so every instance shares them.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.output.lighttable.Footnote;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LtFormatSettings;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtCanvasComponent;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.AddNewStringCellEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.ChangeFootnoteEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.CornerTextEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.DataCellTextEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.LayerLabelTextEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.RowColHeaderTextEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetCaptionEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetTableTitleEdit;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.KeyEventDispatcher;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Keymap;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.TextAction;

/**
 * Both constructing an instance and calling handleEdit start an edit at once. cancelEdit or
 * commitEdit ends it.
 */
public class InPlaceEditor implements KeyEventDispatcher, FocusListener {
    /**
     * Pixels added to the editor width in handleEdit. The Y value is added to the height there and
     * again in adjustWidthForAxisText.
     */
    private static final int X_SCROLLER_EXTRA = 4;
    private static final int Y_SCROLLER_EXTRA = 2;
    /**
     * Handled like right alignment when adjustWidthForAxisText shifts the editor left.
     */
    private static final int UNKNOWN_ALIGN = 400;

    /**
     * Static, so a new edit replaces the pane of any earlier instance. cancelEdit sets it to null,
     * which is why later readers check for null.
     */
    private static JTextPane mEditingComponent = null;

    private static JScrollPane mEditScroller = null;

    /**
     * Set in initializeTextControl and cleared in cancelEdit. Because it is static, isEditing
     * answers for whichever instance ran last.
     */
    private static boolean mIsEditing = false;
    /**
     * Starts as the selected rectangle's size. After padding it is the width that the text must
     * reach before adjustWidthForAxisText widens the editor.
     */
    private Dimension mOriginalSize = null;

    private LtEditorInfo mInfo = null;

    /**
     * Kept so commitEdit can still hit-test the edited cell after cancelEdit has removed the
     * editor.
     */
    private Rectangle mSelectedRect;

    /**
     * Set by Escape so that getText returns null.
     */
    private boolean mCancelEdit = false;

    /**
     * First selected cell, or null when nothing is selected. In the data area, null makes
     * commitEdit add a new string cell instead of changing an existing one.
     */
    private CellData mSelectedCellData = null;

    /**
     * Created lazily in updateKeyMap and then reused, so each focus change binds and unbinds the
     * same action objects.
     */
    private Action mEnterAction = null;
    private Action mShiftEnterAction = null;
    private Action mCtrlEnterAction = null;

    public InPlaceEditor(LtEditorInfo nInfo) {
        mInfo = nInfo;

        // Registered before the editor is built. cancelEdit sets it back to null.
        mInfo.setTextEditor(this);
        handleEdit();
    }

    /**
     * Builds a new pane and scroller for each edit. Both scroll bars are turned off because the
     * editor resizes itself to fit the text instead. The canvas stops drawing its selection until
     * cancelEdit turns it back on.
     */
    private void initializeTextControl() {
        mEditingComponent = new JTextPane();

        mEditingComponent.setVisible(false);

        mEditingComponent.addKeyListener(new aKeyListener());
        mEditingComponent.addMouseListener(new EditMouseListener());
        mEditingComponent.addFocusListener(this);

        mEditScroller = new JScrollPane(mEditingComponent);
        mEditScroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mEditScroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mEditScroller.setBorder(BorderFactory.createLineBorder(UIManager.getColor("Menu.selectionBackground")));
        mEditScroller.getViewport().addChangeListener(new EditViewPortChangeHandler());


        mCancelEdit = false;
        mIsEditing = true;

        mInfo.getCanvas().setDrawSelection(false);
     }

    public static boolean isEditing() {
        return mIsEditing;
    }

    /**
     * Sizes the editor from the first selected rectangle. When a cell is selected, it pads and
     * offsets that rectangle using the cell font and applies the cell's text and alignment. It
     * then adds the scroller to the canvas, moves it into canvas coordinates, widens it for long
     * text, and hands focus to the pane later.
     */
    public void handleEdit() {
        Rectangle r;
        r = mInfo.getSelectionMgr().getFirstSelectedRect();
        mOriginalSize = new Dimension(r.width, r.height);
        Point loc = new Point(r.x, r.y);
        mSelectedRect = r;
        if (mOriginalSize == null)
            return;
        initializeTextControl();

        String text = null;
        mSelectedCellData = null;
        ArrayList selectedCells = mInfo.getSelectionMgr().getSelectedCells();
        // With an empty selection the cell stays null, so the pane opens empty with its default
        // alignment.
        if (selectedCells.size() > 0) {
            mSelectedCellData = (CellData) selectedCells.get(0);
            text = getCellValue(mSelectedCellData, mInfo.getLightPivotTable());

        }
        if (text == null) {
            text = "";
        }

        if (mSelectedCellData != null ) {
            int cellFontSize = mSelectedCellData.getFontSize();
            // Example: a font size of 12 gives a descent of 2 and an ascent of 3. The location
            // moves 3 up and 2 left.
            int fontDescent = (int) ((double) cellFontSize / 6.0);
            int fontAscent = (int) ((double) cellFontSize / 4.0);

            // Width grows by 4. Height grows by 2*2+2, which is 6.
            mOriginalSize.width += X_SCROLLER_EXTRA;
            mOriginalSize.height += 2 * Y_SCROLLER_EXTRA + 2;

            loc.y -= fontAscent;
            loc.x -= fontDescent;

            mEditingComponent.setMargin(new Insets(0, 0, 0, 0));

            SimpleAttributeSet paraAttrs = new SimpleAttributeSet();
            // The cell's own alignment wins. Otherwise the format default of the selected area is
            // used.
            int halign = mSelectedCellData.isAlignmentSet() ? mSelectedCellData.getHorizontalAlignment() : getAreaAlignment();
            StyleConstants.setAlignment(paraAttrs, getHAlign(halign,
                    mSelectedCellData.isNumeric()));
            mEditingComponent.setParagraphAttributes(paraAttrs, false);
            mEditingComponent.setText(text);
        }

        mEditingComponent.setSelectedTextColor(SystemColor.textHighlightText);
        mEditingComponent.setBackground(Color.white);
        mEditingComponent.setSelectionColor(SystemColor.textHighlight);
        mEditingComponent.setCaretColor(Color.RED);

        mEditingComponent.setCaretPosition(0);

        Dimension nSize = new Dimension(mOriginalSize.width,
                mOriginalSize.height);

        mEditScroller.setSize(nSize);

        loc.translate(6,6);

        // The scroller must have a parent before adjustWidthForAxisText runs, because that method
        // reads the parent's size.
        mInfo.getCanvas().addComponent(mEditScroller, loc);

        Point tx = adjustedLocation(loc);

        // Combined with the earlier translate(6,6), the net shift from the padded cell location is
        // (0, +2) before the conversion to canvas coordinates.
        tx.translate(-6,-4);
        Point pt = SwingUtilities.convertPoint(mInfo.getCanvas().getParentComponent(loc), tx.x,
                tx.y, mInfo.getCanvas());

        mEditScroller.setLocation(pt.x, pt.y);

        adjustWidthForAxisText();
        mEditScroller.setVisible(true);
        mEditingComponent.setVisible(true);
        // select the text and take the focus once the editor is in place
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (mEditingComponent != null) {
                    mEditingComponent.selectAll();
                    mEditingComponent.requestFocus();
                }
            }
        });
    }

    /**
     * Only grows the editor and never shrinks it. It acts once the text's preferred width plus 14
     * reaches the padded cell width. Example: a scroller width of 80 and a preferred width of 90
     * give 104, so xadj is 24. Centred text moves left 12, right or UNKNOWN_ALIGN text moves left
     * 24, and left text stays put. Height becomes the preferred height plus 6.
     */
    private void adjustWidthForAxisText() {

        Dimension sz = mEditingComponent.getPreferredSize();
        sz.width += 14; // 7 pixels of padding on each side of the text
        sz.height += Y_SCROLLER_EXTRA + 4;
        if (sz.width >= mOriginalSize.width) {
            Point loc = mEditScroller.getLocation();
            Dimension r1 = mEditScroller.getSize();
            if (mSelectedCellData == null)
                return;

            int halign = getHAlign(mSelectedCellData.isAlignmentSet() ? mSelectedCellData.getHorizontalAlignment() : getAreaAlignment(),
                    mSelectedCellData.isNumeric());

            Component par = mEditScroller.getParent();

            Dimension sz1 = new Dimension(sz.width, sz.height);

            int xadj = sz1.width - r1.width;
            switch (halign) {
                case StyleConstants.ALIGN_CENTER:
                    loc.x -= xadj / 2;
                    break;
                case StyleConstants.ALIGN_RIGHT:
                case UNKNOWN_ALIGN:
                    loc.x -= xadj;
                    break;
                case StyleConstants.ALIGN_LEFT:
                default:
                    break;
            }

            Dimension d = par.getSize();
            // The clamps are applied in the order min then max. So when the parent is narrower
            // than the editor, x ends at 0 and the width is cut to the parent width.
            loc.x = Math.min(d.width - sz.width, loc.x);
            loc.x = Math.max(0, loc.x);
            sz1.width = Math.min(d.width - loc.x, sz1.width);

            mEditScroller.setLocation(loc);
            mEditScroller.setSize(sz1);
        }
    }

    /**
     * Sets the height to the preferred text height plus 6, or to getFrameHeight if that is larger.
     * The height is clamped to the space below the editor's top edge in the parent. Example: with
     * a parent height of 300, y at 280 and a preferred height of 40, newHeight is 46 but the
     * editor gets 20. The width is left unchanged.
     */
    private void adjustEditHeight() {
        Dimension sz = mEditingComponent.getPreferredSize();
        sz.height += 6;
        int newHeight = Math.max(sz.height, getFrameHeight());
        Point loc = mEditScroller.getLocation();

        Component par = mEditScroller.getParent();
        Dimension r1 = mEditScroller.getSize();
        Dimension d = par.getSize();
        r1.height = Math.min(d.height - loc.y, newHeight);
        mEditScroller.setLocation(loc);
        mEditScroller.setSize(r1);
        updateLocation(newHeight, d.height);
    }

    private int getFrameHeight() {
        return 0;
    }

    private void updateLocation(int newHeight, int maxf) {

    }

    public Component getComponent() {
        return mEditingComponent;
    }

    /**
     * Returns null when there is no pane or after Escape. commitEdit calls this before cancelEdit,
     * because cancelEdit drops the pane.
     */
    public String getText() {
        String rc = null;
        if ((mEditingComponent != null) && (!mCancelEdit)) {
            rc = mEditingComponent.getText();
        }
        return rc;
    }

    /**
     * Maps the caret offset to a view rectangle and stretches it to the full visible height before
     * asking the scroller to show it. When the offset cannot be mapped, the look and feel gives
     * its error feedback instead.
     */
    private void scrollCaretIntoView() {
        int pos = mEditingComponent.getCaretPosition();

        try {
            Rectangle location = mEditingComponent.modelToView(pos);

            location.height = mEditingComponent.getVisibleRect().height;
            mEditScroller.scrollRectToVisible(location);
        } catch (BadLocationException ex) {
            UIManager.getLookAndFeel().provideErrorFeedback(mEditingComponent);
        }
    }

    /**
     * Can be called when no pane exists, because each piece is checked for null. It unregisters
     * the editor, drops the Enter bindings that updateKeyMap added, detaches the scroller from its
     * parent, clears the shared static state, and turns selection drawing back on.
     */
    public void cancelEdit() {
        mInfo.setTextEditor(null);

        if (mEditingComponent != null) {
            mEditingComponent.setVisible(false);
            Keymap keyMap = mEditingComponent.getKeymap();
            KeyStroke shiftEnterStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.SHIFT_DOWN_MASK);
            KeyStroke ctrlEnterStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK);
            KeyStroke btnStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);

            keyMap.removeKeyStrokeBinding(shiftEnterStroke);
            keyMap.removeKeyStrokeBinding(ctrlEnterStroke);
            keyMap.removeKeyStrokeBinding(btnStroke);
        }

        if (mEditScroller != null) {
            mEditScroller.removeAll();
            mEditScroller.setVisible(false);
            Container p = mEditScroller.getParent();
            if (p != null)
                p.remove(mEditScroller);
        }
        mEditingComponent = null;
        mEditScroller = null;

        mIsEditing = false;
        mIsEditing = false;
        mInfo.getCanvas().setDrawSelection(true);
    }

    /**
     * Commit edit changes
     */
    public void commitEdit() {
        commitEdit(true);
    }

    /**
     * The text is read before cancelEdit, which nulls the pane. The cell indexes come from
     * hit-testing 2 pixels inside the saved rectangle's top-left corner, so the point lands inside
     * the cell. Passing rebuild as false skips the table reload.
     */
    public void commitEdit(boolean rebuild) {
        String text = getText();

        cancelEdit();

        Point indexes = mInfo.getLightPivotTable().getHitTester()
                .getCellLocation(new Point((int) mSelectedRect.getX() + 2, (int) mSelectedRect.getY() + 2));

        switch (mInfo.getSelectionMgr().getSelectionAreaType()) {
            case 1: // title
                new SetTableTitleEdit(mInfo, text);
                break;
            case 2: // caption
                new SetCaptionEdit(mInfo, text);
                break;
            case 3: { // footnote
                // With no selected cell, the method returns before any reload.
                ArrayList selCells = mInfo.getSelectionMgr().getSelectedCells();
                if (selCells == null ||
                        selCells.size() == 0) return;
                CellData footnoteCell = (CellData) selCells.get(0);
                int[] footnotesIndexArray = footnoteCell.getFootnotesIndexArray();

                // Uses only the first footnote index of the first selected cell.
                Footnote footnote = mInfo.getLightPivotTable().getFootnoteHandler()
                        .getFootnote(footnotesIndexArray[0]);

                // For a standard marker both markers are passed as null. Otherwise the current
                // marker is passed as both the old and the new marker, so only the text changes.
                if (footnote.isStandardMarker()) {
                    new ChangeFootnoteEdit(mInfo, footnotesIndexArray[0],
                            footnote.getText(), text, null, null);
                } else
                    new ChangeFootnoteEdit(mInfo, footnotesIndexArray[0],
                            footnote.getText(), text,
                            footnote.getMarker(), footnote.getMarker());
                break;
            }
            case 4: // corner
                new CornerTextEdit(mInfo, text, mSelectedCellData, indexes.y, indexes.x);
                break;
            case 5: // column header
                new RowColHeaderTextEdit(mInfo, text, mSelectedCellData, indexes.y, indexes.x, false);
                break;
            case 6: // row header
                new RowColHeaderTextEdit(mInfo, text, mSelectedCellData, indexes.y, indexes.x, true);
                break;
            case 7: // data
                if (mSelectedCellData != null) {
                    new DataCellTextEdit(mInfo, text, mSelectedCellData, indexes.y, indexes.x);
                } else {
                    new AddNewStringCellEdit(mInfo, text, indexes.y, indexes.x);
                }
                break;
            case 8: // layer
                new LayerLabelTextEdit(mInfo, text, mSelectedCellData, indexes.y);
                break;

            // An unknown area type creates no edit, but the table still reloads when rebuild is
            // true.
            default:

                break;
        } //switch
        if (rebuild) {
            mInfo.reloadAndRedrawTable();
        }
    }

    /**
     * The Enter bindings exist only while the pane has focus. On focus loss only Enter and
     * Shift+Enter are unbound, so Ctrl+Enter stays bound until cancelEdit.
     */
    public void focusGained(FocusEvent e) {
        updateKeyMap(true);
    }

    public void focusLost(FocusEvent e) {
        updateKeyMap(false);
    }

    /**
     * Returns the horizontal alignment from the format of the selected area, using the same area
     * numbers as commitEdit. Any other area returns 0, which getHAlign maps to centre.
     */
    public int getAreaAlignment() {
        //get the default format for the area
        LightPivotTable lightTable = mInfo.getLightPivotTable();
        int align = 0;

        switch (mInfo.getSelectionMgr().getSelectionAreaType()) {
            case 1:
                align = lightTable.getTitleFormat().getHorizontalAlignment();
                break;
            case 2:
                align = lightTable.getCaptionFormat().getHorizontalAlignment();
                break;
            case 3:
                align = lightTable.getFootnoteFormat().getHorizontalAlignment();
                break;
            case 4:
                align = lightTable.getCornerFormat().getHorizontalAlignment();
                break;
            case 5:
                align = lightTable.getColumnHeaderFormat().getHorizontalAlignment();
                break;
            case 6:
                align = lightTable.getRowHeaderFormat().getHorizontalAlignment();
                break;
            case 7:
                align = lightTable.getDataFormat().getHorizontalAlignment();
                break;
            case 8:
                align = lightTable.getLayerFormat().getHorizontalAlignment();
                break;

            default:
                break;
        } //switch

        return align;
    }

    /**
     * Maps the cell format codes 2, 4 and 0 to left, right and centre. Any other code stays left.
     * Example: the code checked first becomes 4 for a numeric cell and so maps to ALIGN_RIGHT.
     */
    protected int getHAlign(int haCType, boolean isNumber) {
        int align = StyleConstants.ALIGN_LEFT;
        // default alignment: numbers right, everything else left
        if (haCType == 64173)
            haCType = (isNumber ? 4 : 2);
        switch (haCType) {
            case 2:
                align = StyleConstants.ALIGN_LEFT;
                break;
            case 4:
                align = StyleConstants.ALIGN_RIGHT;
                break;
            case 0:
                align = StyleConstants.ALIGN_CENTER;
                break;
        }
        return align;
    }


    /**
     * Does nothing without a pane. attach binds the three Enter strokes; otherwise it unbinds
     * Enter and Shift+Enter.
     */
    private void updateKeyMap(boolean attach) {
        if (mEditingComponent == null)
            return;

        Keymap keyMap = mEditingComponent.getKeymap();
        KeyStroke enterStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        KeyStroke shiftStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.SHIFT_DOWN_MASK);
        KeyStroke ctrlEnterStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK);

        if (mEnterAction == null)
            mEnterAction = new EnterAction("Enter Key");
        if (mShiftEnterAction == null)
            mShiftEnterAction = new ShiftEnterAction("Shift Enter");
        if (mCtrlEnterAction == null)
            mCtrlEnterAction = new CtrlEnterAction("Control Enter");

        if (attach) {
            keyMap.addActionForKeyStroke(enterStroke, mEnterAction);
            keyMap.addActionForKeyStroke(shiftStroke, mShiftEnterAction);
            keyMap.addActionForKeyStroke(ctrlEnterStroke, mCtrlEnterAction);
        } else {
            keyMap.removeKeyStrokeBinding(enterStroke);
            keyMap.removeKeyStrokeBinding(shiftStroke);
        }
    }

    /**
     * A new point is returned only when the header is locked and a canvas component exists at loc.
     * It subtracts that component's canvas offset. Otherwise the same point object comes back.
     */
    private Point adjustedLocation(Point loc) {
        if (mInfo.isLockedHeader()) {
            LtCanvasComponent canvComp = mInfo.getCanvas().getComponent(loc);
            if (canvComp != null) {                
                Point of = canvComp.getCanvasOffset();
                Point nloc = new Point(loc.x - of.x, loc.y - of.y);
                return nloc;
            }
        }
        return loc;
    }


    /**
     * Returns true for every event. Under the KeyEventDispatcher contract, that marks the event as
     * handled if this object is registered with a KeyboardFocusManager.
     */
    public boolean dispatchKeyEvent(KeyEvent e) {
        return true;
    }

    /**
     * Returns null for a null cell. table must not be null when the cell is not null. The cell
     * text is returned as is for non-numeric cells, for the number -Double.MAX_VALUE, for text
     * equal to the system-missing character, for cells with no format, and for date or time
     * formats. Other numbers are reformatted as shown below.
     */
    public static String getCellValue(CellData cell, LightPivotTable table) {
        String value = "";
        if (cell == null) return null;
        LtFormatSettings lfs = table.getFormatSettings();
        Locale locale = lfs.getLocale();
        String sysMis = Character.toString(lfs.getSystemMissing());
        value = cell.getCellText(); // if non-numeric just use the string value directly
        if (cell.isNumeric() && cell.getNumber() != -Double.MAX_VALUE && !value.equals(sysMis)) { // if numeric
            SPSS_Format format = cell.getSPSSFormat();
            if (format != null) {
                if (format.getFormatType().isDateOrTimeFormat()) {
                    value = cell.getCellText(); // use the string value for date time format
                } else {
                    double num = cell.getNumber();
                    // Example: 0.00000123 becomes "1.23E-6" and zero becomes "0E0", written with
                    // the table locale's symbols when there is one.
                    if (num > -0.000001 && num < 0.000001) {    // values this small would print as zero with %f
                        DecimalFormatSymbols mDecimalFormatSymbols = new DecimalFormatSymbols();
                        if (locale != null)
                            mDecimalFormatSymbols = new DecimalFormatSymbols(locale);
                        DecimalFormat df = new DecimalFormat("0.###E0", mDecimalFormatSymbols);
                        value = df.format(cell.getNumber());
                    } else if (locale != null) { // format the number with the table locale
                        // Example: 1234.5 becomes "1234.500000" in a locale that uses a dot, while
                        // without a locale String.valueOf gives "1234.5".
                        value = String.format(locale, "%f", cell.getNumber());
                    } else {
                        value = String.valueOf(cell.getNumber());
                    }
                }
            } else {
                value = cell.getCellText();
            }
        }
        return value;
    }

    /**
     * Bound to Ctrl+Enter. It replaces the selection with a newline instead of committing.
     */
    public class CtrlEnterAction extends TextAction {
        public CtrlEnterAction(String key) {
            super(key);
        }

        public void actionPerformed(ActionEvent e) {
            mEditingComponent.replaceSelection("\n");
        }
    }

    /**
     * Bound to Shift+Enter. It behaves the same as CtrlEnterAction.
     */
    public class ShiftEnterAction extends TextAction {
        public ShiftEnterAction(String key) {
            super(key);
        }

        public void actionPerformed(ActionEvent e) {
            mEditingComponent.replaceSelection("\n");
        }
    }


    /**
     * Bound to plain Enter, so that key runs this empty action instead of the pane's own newline
     * insertion.
     */
    class EnterAction extends TextAction {
        public EnterAction(String key) {
            super(key);
        }

        // plain Enter is handled by the key listener
        public void actionPerformed(ActionEvent e) {
        }
    }

    class EditMouseListener extends MouseAdapter {

        @Override
        public void mouseReleased(MouseEvent e) {
            if (e.isPopupTrigger()) {
                         }
        }
    }

    // resizes the editor height whenever the height of the viewed text changes
    class EditViewPortChangeHandler implements ChangeListener {

         /**
          * Starts at 0 by 0, so the first notification with a non-zero height triggers a resize.
          */
         Dimension prevDim = new Dimension(0,0);

        public void stateChanged(ChangeEvent ce) {
            Object o = ce.getSource();
            if (o instanceof JViewport){
                Dimension cur = ((JViewport)o).getViewSize();
                // Only height changes matter. Width changes are handled as keys are typed.
                if (cur.height != prevDim.height){
                    adjustEditHeight();
                }
                prevDim = cur;
            }
        }
    }

    class aKeyListener extends KeyAdapter {

        public aKeyListener() {
        }

        @Override
        public void keyTyped(KeyEvent e) {
            // Each typed key widens the editor first and then scrolls the caret into view within
            // the new size.
            adjustWidthForAxisText();

            scrollCaretIntoView();
        }

        @Override
        public void keyReleased(KeyEvent e) {

            // Escape Pressed
            char c = e.getKeyChar();
            if (c == 0x1b) {
                // The flag is set before cancelEdit so any later getText returns null.
                mCancelEdit = true;
                cancelEdit();
            }
        }

        @Override
        public void keyPressed(KeyEvent e) {
            char c = e.getKeyChar();

            if (c == '\n') {
                // determine whether we should commit or insert a newline character
                int mod = e.getModifiers();
                // Compares the modifier mask exactly. Enter alone, or Enter with Shift and Ctrl
                // together, commits. Exactly Shift or exactly Ctrl leaves the key to the newline
                // actions.
                if((mod != InputEvent.SHIFT_MASK) && (mod != InputEvent.CTRL_MASK))
                    commitEdit();
            }
        }

    } // class
} //class
