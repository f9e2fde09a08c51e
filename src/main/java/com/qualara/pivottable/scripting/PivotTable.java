/*
 * Exposes one pivot table to scripts as commands that read and change the visualization
 * specification held by the table's PTInfo. Most setters follow one order: add an undo step, edit
 * the specification (creating missing styles, labels or formats), then call changed(). That call
 * marks the XML dirty and redraws through the table editor unless screen updates are off. Commands
 * on selected cells walk a copy of the editor's selection, while others look up label frames, tick
 * specs or the first graph spec, and some delegate to menu actions found by id. CreateChart builds
 * a chart visualization as XML from the data cells and hands it to the editor's table-to-chart
 * listener.
 */
package com.qualara.pivottable.scripting;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.TableEditor;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.gui.actions.menu_actions.AutofitAction;
import com.qualara.pivottable.gui.actions.menu_actions.HideFootnotesAction;
import com.qualara.pivottable.gui.actions.menu_actions.InsertFootnoteAction;
import com.qualara.pivottable.gui.actions.menu_actions.InsertTitleAction;
import com.qualara.pivottable.gui.actions.menu_actions.SelectTableAction;
import com.qualara.pivottable.gui.actions.menu_actions.SelectTableBodyAction;
import com.qualara.pivottable.gui.actions.menu_actions.ShowAllAction;
import com.qualara.pivottable.gui.actions.menu_actions.ShowAllFootnotesAction;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.shared.export.table_look.BaseTableProperties;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.FormatAestheticSpecification;
import com.qualara.vis.specification.aesthetic.FormatMappingSpecification;
import com.qualara.vis.specification.axis.MajorTicksSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.facet.FacetLevelSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vis.specification.style.TextAlignmentType;
import com.qualara.vizimager.DataFilterInfo;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

/**
 * A pivot table of the editor for scripting: its pivot manager, data cells and label arrays,
 * the commands that act on the editor's current selection (select, hide and show parts, text and
 * cell properties of the selected cells), the title, caption and corner texts, the table's size,
 * its footnote marker settings, and the display of its rows in pages.
 *
 * Scripting codes: colors are r + 256 g + 65536 b, sizes and margins points, horizontal alignment
 * LEFT 0, RIGHT 1, CENTER 2, MIXED 3, DECIMAL 4, vertical alignment TOP 0, BOTTOM 1, CENTER 2,
 * text style 0 normal, 1 italic, 2 bold, 3 bold italic, footnote markers 0 alphabetic, 1
 * numeric, marker position 0 superscript, 1 subscript.
 */
public class PivotTable {

    /** The action hiding (or showing) the footnote markers of the selection. */
    private static final String HIDE_FOOTNOTES_ACTION = "ContextHideFootnotes"; //$NON-NLS-1$

    /**
     * Shared editor state that every command goes through: the table editor, visualization
     * specification, selection, undo manager, action manager, displayed table properties and data
     * filter.
     */
    private final PTInfo mInfo;

    /** Whether changes are shown at once; off, the table is redrawn when it is switched on again. */
    private boolean mUpdateScreen = true;

    /**
     * Commands act on whatever the info holds at the time of each call; apart from the screen
     * update flag, nothing is cached here.
     */
    public PivotTable(PTInfo info) {
        mInfo = info;
    }

    // ================================================================== arrays

    public PivotManager PivotManager() {
        // Each call makes a new wrapper over the current table editor, so two calls give two
        // distinct objects over the same table.
        return new PivotManager(mInfo.getTableEditor());
    }

    public DataCells DataCellArray() {
        return new DataCells(mInfo.getTableEditor());
    }

    public Labels RowLabelArray() {
        // The boolean picks the axis: false gives the row labels here, true the column labels
        // below.
        return new Labels(mInfo.getTableEditor(), false);
    }

    public Labels ColumnLabelArray() {
        return new Labels(mInfo.getTableEditor(), true);
    }

    public LayerLabels LayerLabelArray() {
        return new LayerLabels(mInfo.getTableEditor());
    }

    public Footnotes FootnotesArray() {
        return new Footnotes(mInfo.getTableEditor());
    }

    // ================================================================== helpers

    private VisualizationSpecification getVisSpec() {
        return mInfo.getVisualizationSpecification();
    }

    /** The specification changed: redraw now unless updates are off. */
    private void changed() {
        // The dirty flag is set even while updates are off, so the change is still recorded as
        // unsaved; only the redraw is held back until setUpdateScreen(true).
        mInfo.setXmlDirty(true);
        TableEditor editor = mInfo.getTableEditor();
        if (mUpdateScreen && editor != null) {
            editor.fireSpecificationChange();
        }
    }

    private void runAction(String id) {
        // An unknown id gives no action and the call then does nothing, so commands built on this
        // skip actions the editor does not register.
        PTBaseAction action = mInfo.getActionManager().getAction(id);
        if (action != null) {
            // The event's source is this scripting object and its command string is the action id.
            action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, id));
        }
    }

    /** A change of a style of each selected item (made when missing), with one undo step. */
    private interface StyleChange {
        void apply(StyleSpecification style);
    }

    private void changeSelectedTextStyles(StyleChange change) {
        SelectionMgr selection = mInfo.getSelectionMgr();
        // On an empty selection no undo step is added and nothing is redrawn.
        if (selection.isEmpty()) {
            return;
        }
        // One undo step taken before the loop covers the changes to every selected item, so a
        // single undo reverts them all.
        mInfo.getUndoManager().addSpecUndo();
        // Iterates over a copy of the selection, so the loop does not depend on the selection
        // staying unchanged while styles are fetched.
        for (IPvtSelectItem item : new ArrayList<IPvtSelectItem>(selection)) {
            StyleSpecification style = ItemInfoUtils.getTextStyle(item, mInfo, true);
            // Items for which no text style is available are skipped; the other items still
            // change.
            if (style != null) {
                change.apply(style);
            }
        }
        changed();
    }

    private LabelFrameSpecification getFrame(LabelPurposeType purpose) {
        ArrayList<LabelFrameSpecification> frames = BaseTableProperties.findLabelFrames(getVisSpec(), purpose);
        // Only the first frame of the purpose is used; null when the specification has none, which
        // every caller treats as nothing to do.
        return frames.isEmpty() ? null : frames.get(0);
    }

    /** The text of a label without its footnote markers. */
    private static String getLabelText(LabelSpecification label) {
        // A missing label reads as the empty string, so callers need no null check.
        if (label == null) {
            return ""; //$NON-NLS-1$
        }
        StringBuilder b = new StringBuilder();
        // Texts defining a reference are the footnote markers, and they and null texts are left
        // out. Example: a text "Sales" followed by marker "a" gives "Sales".
        for (TextSpecification t : label.getTextSpecifications()) {
            if (t.getDefinesReference() == null && t.getText() != null) {
                b.append(t.getText());
            }
        }
        return b.toString();
    }

    /** Gives the label the text (in its first text that is no footnote marker). */
    private static void setLabelText(LabelSpecification label, String text) {
        // Only the first non-marker text gets the new text; later texts keep theirs and markers
        // are left untouched.
        for (TextSpecification t : label.getTextSpecifications()) {
            if (t.getDefinesReference() == null) {
                t.setText(text);
                return;
            }
        }
        // A label with only markers, or with no texts, gets a new text added.
        label.addText(text);
    }

    private void setFrameVisible(LabelPurposeType purpose, boolean visible) {
        LabelFrameSpecification frame = getFrame(purpose);
        if (frame == null) {
            return;
        }
        // The undo step is added only after a frame is found, so a table without that frame gets
        // no empty undo entry.
        mInfo.getUndoManager().addSpecUndo();
        // Visibility is kept on the frame's style under the empty key, which is created here when
        // absent.
        StyleSpecification style = frame.getStyle("");
        if (style == null) {
            style = new StyleSpecification();
            frame.setStyle("", style);
        }
        style.setVisible(visible);
        changed();
    }

    // ================================================================== selection

    public void ClearSelection() {
        // Selection changes add no undo step and do not mark the table dirty; only a redraw is
        // needed to show the cleared highlight.
        mInfo.getSelectionMgr().clear();
        mInfo.redrawTable();
    }

    public void SelectTable() {
        SelectTableAction.selectTable(mInfo);
    }

    public void SelectTableBody() {
        SelectTableBodyAction.selectTableBody(mInfo);
    }

    /** Selects the label frame of the purpose (title, caption). */
    private void selectFrame(LabelPurposeType purpose) {
        LabelFrameSpecification frame = getFrame(purpose);
        if (frame == null) {
            return;
        }
        // The old selection is cleared first, so the frame ends up the only selected item; if no
        // select item can be made for it, the selection is left empty.
        mInfo.getSelectionMgr().clear();
        IPvtSelectItem item = ItemInfoUtils.makePvtSelectItem(ItemInfo.makeItemInfo(frame.getId()), mInfo);
        if (item != null) {
            mInfo.getSelectionMgr().add(item);
        }
        mInfo.redrawTable();
    }

    public void SelectTitle() {
        selectFrame(LabelPurposeType.TITLE);
    }

    public void SelectCaption() {
        selectFrame(LabelPurposeType.SUB_TITLE);
    }

    /** Selects every footnote of the table. */
    public void SelectAllFootnotes() {
        ArrayList<LabelFrameSpecification> frames = BaseTableProperties.findLabelFrames(getVisSpec(), LabelPurposeType.FOOTNOTE);
        // The selection is cleared even when the table has no footnote frames, which leaves
        // nothing selected.
        mInfo.getSelectionMgr().clear();
        for (LabelFrameSpecification frame : frames) {
            IPvtSelectItem item = ItemInfoUtils.makePvtSelectItem(ItemInfo.makeItemInfo(frame.getId()), mInfo);
            if (item != null) {
                mInfo.getSelectionMgr().add(item);
            }
        }
        mInfo.redrawTable();
    }

    /** Selects the corner label of the table. */
    public void SelectCorner() {
        GraphSpecification graph = EditorUtil.getFirstGraphSpec(getVisSpec());
        // The corner layout is reached through the first graph's facet layout; any missing link
        // along the way gives null.
        TableLayoutSpecification corner = graph != null && graph.getFacetLayoutChild() != null ? graph.getFacetLayoutChild().getCornerChild() : null;
        // The corner label is preferred, and without one the corner layout itself is selected.
        Specification label = corner != null && corner.getCornerLabelChild() != null ? corner.getCornerLabelChild() : corner;
        if (label == null) {
            return;
        }
        mInfo.getSelectionMgr().clear();
        IPvtSelectItem item = ItemInfoUtils.makePvtSelectItem(ItemInfo.makeItemInfo(label.getId()), mInfo);
        if (item != null) {
            mInfo.getSelectionMgr().add(item);
        }
        mInfo.redrawTable();
    }

    // ================================================================== parts shown

    public void HideTitle() {
        setFrameVisible(LabelPurposeType.TITLE, false);
    }

    public void ShowTitle() {
        setFrameVisible(LabelPurposeType.TITLE, true);
    }

    public void HideCaption() {
        setFrameVisible(LabelPurposeType.SUB_TITLE, false);
    }

    public void ShowCaption() {
        setFrameVisible(LabelPurposeType.SUB_TITLE, true);
    }

    /** Shows every hidden row, column and label. */
    public void ShowAll() {
        ShowAllAction.showAll(mInfo);
        // After the action, changed() marks the table dirty and redraws unless screen updates are
        // off.
        changed();
    }

    public void ShowAllFootnotes() {
        ShowAllFootnotesAction.showAllFootnotes(mInfo);
        changed();
    }

    /**
     * Hides the footnote markers of the selected items (those already hidden stay hidden).
     */
    public void HideFootnote() {
        runFootnoteAction(false);
    }

    /**
     * Shows the hidden footnote markers of the selected items.
     */
    public void ShowFootnote() {
        runFootnoteAction(true);
    }

    /**
     * The hide footnotes action toggles: it shows when the selection has hidden markers, else it
     * hides. It is run only when that is what is asked.
     */
    private void runFootnoteAction(boolean show) {
        // Without a selection the action is not even looked up.
        if (mInfo.getSelectionMgr().size() == 0) {
            return;
        }
        PTBaseAction action = mInfo.getActionManager().getAction(HIDE_FOOTNOTES_ACTION);
        // Example: HideFootnote passes show false, so the action runs only when the selection has
        // no hidden marker, which is where its toggle hides. When hidden markers are present the
        // toggle would show them instead, so it is skipped. The instanceof test also skips when
        // the id maps to no action or to another type.
        if (action instanceof HideFootnotesAction && ((HideFootnotesAction) action).hasHiddenMarker() == show) {
            action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, HIDE_FOOTNOTES_ACTION));
        }
    }

    /** Adds a footnote with the text to the selected item. */
    public void InsertFootnote(String text) {
        // A footnote needs a selected item to attach to; without one nothing is added and nothing
        // redraws.
        if (mInfo.getSelectionMgr().size() == 0) {
            return;
        }
        InsertFootnoteAction.insertFootnote(mInfo, text);
        changed();
    }

    /** Fits the widths of the columns to their contents. */
    public void Autofit() {
        AutofitAction.autofit(mInfo);
    }

    /** Groups the selected categories of a dimension. */
    public void Group() {
        // Runs the editor's registered action on the current selection; a missing action makes
        // this a no-op, as with Ungroup below.
        runAction("Group"); //$NON-NLS-1$
    }

    /** Ungroups the selected group of categories. */
    public void Ungroup() {
        runAction("Ungroup"); //$NON-NLS-1$
    }

    // ================================================================== texts

    public String getTitleText() {
        // The title text kept by the insert title action wins. Only when it has none is the title
        // frame's label read, and a table with neither gives the empty string.
        TextSpecification title = InsertTitleAction.getTitle(mInfo);
        if (title != null && title.getText() != null) {
            return title.getText();
        }
        LabelFrameSpecification frame = getFrame(LabelPurposeType.TITLE);
        return frame != null ? getLabelText(frame.getLabelChild()) : ""; //$NON-NLS-1$
    }

    public void setTitleText(String text) {
        // Creating or updating the title is left wholly to the insert title action; this method
        // only marks the change afterwards.
        InsertTitleAction.insertTitle(mInfo, text);
        changed();
    }

    public String getCaptionText() {
        LabelFrameSpecification frame = getFrame(LabelPurposeType.SUB_TITLE);
        return frame != null ? getLabelText(frame.getLabelChild()) : ""; //$NON-NLS-1$
    }

    public void setCaptionText(String text) {
        LabelFrameSpecification frame = getFrame(LabelPurposeType.SUB_TITLE);
        // A missing caption frame or label leaves the table unchanged with no undo step; unlike
        // the corner text, no caption is created here.
        if (frame == null || frame.getLabelChild() == null) {
            return;
        }
        mInfo.getUndoManager().addSpecUndo();
        setLabelText(frame.getLabelChild(), text);
        changed();
    }

    public void setCornerText(String text) {
        GraphSpecification graph = EditorUtil.getFirstGraphSpec(getVisSpec());
        TableLayoutSpecification corner = graph != null && graph.getFacetLayoutChild() != null ? graph.getFacetLayoutChild().getCornerChild() : null;
        if (corner == null) {
            return;
        }
        mInfo.getUndoManager().addSpecUndo();
        LabelSpecification label = corner.getCornerLabelChild();
        // A table without a corner label gets a new one with the corner purpose, so setting the
        // text works on a table that never had one.
        if (label == null) {
            label = new LabelSpecification();
            label.setLabelPurpose(LabelPurposeType.CORNER);
            corner.addChild(label);
        }
        setLabelText(label, text);
        changed();
    }

    // ================================================================== size

    /** The drawn width of the table in points. */
    public int getWidth() {
        // Converts the visualization's drawn width from pixels to points and rounds to the nearest
        // whole point; the height getter below does the same.
        return Math.round(new Length(mInfo.getVisWidth(), UnitType.PX).getValueIn(UnitType.PT));
    }

    public int getHeight() {
        return Math.round(new Length(mInfo.getVisHeight(), UnitType.PX).getValueIn(UnitType.PT));
    }

    /** Sets the width of the table (its visualization) in points. */
    public void setWidth(long width) {
        mInfo.getUndoManager().addSpecUndo();
        // Stored as a point length in the visualization specification's width attribute.
        getVisSpec().setAttribute("width", new Length(width, UnitType.PT)); //$NON-NLS-1$
        changed();
    }

    public void setHeight(long height) {
        mInfo.getUndoManager().addSpecUndo();
        getVisSpec().setAttribute("height", new Length(height, UnitType.PT)); //$NON-NLS-1$
        changed();
    }

    /** Gives every data cell the width in points. */
    public void setDataCellWidths(long width) {
        // Without a graph spec no undo step is taken and nothing changes.
        GraphSpecification graph = EditorUtil.getFirstGraphSpec(getVisSpec());
        if (graph == null) {
            return;
        }
        mInfo.getUndoManager().addSpecUndo();
        Length length = new Length(width, UnitType.PT);
        // The width is set in two places: the graph's cell style, if it has one, and the style of
        // the global cell properties spec.
        StyleSpecification cellStyle = graph.getCellStyle();
        if (cellStyle != null) {
            cellStyle.setWidth(length);
        }
        SetCellPropertiesSpecification global = BaseTableProperties.findGlobalSetCellPropertiesSpec(graph);
        // The last argument is true only when a global cell properties spec was found, so its
        // presence is passed on to getSetStyle.
        StyleSpecification style = ItemInfoUtils.getSetStyle(global, graph, global != null);
        if (style != null) {
            style.setWidth(length);
        }
        changed();
    }

    // ================================================================== selected cells

    public void setTextColor(long color) {
        // The long script color is cast to int before conversion. With the code r + 256 g + 65536
        // b, pure red is 255 and pure blue is 16711680.
        final Color c = ItemInfoUtils.convertToColor((int) color);
        changeSelectedTextStyles(new StyleChange() {
            public void apply(StyleSpecification style) {
                style.setColor(c);
            }
        });
    }

    /** The foreground of a cell is its text. */
    public void setForegroundColor(long color) {
        setTextColor(color);
    }

    /**
     * The background of the selected cells: data cells by their cell properties, category labels
     * through their cell properties, titles, captions and footnotes through their frame.
     */
    public void setBackgroundColor(long color) {
        SelectionMgr selection = mInfo.getSelectionMgr();
        if (selection.isEmpty()) {
            return;
        }
        // The color is converted once, and one undo step covers every selected item.
        Color c = ItemInfoUtils.convertToColor((int) color);
        mInfo.getUndoManager().addSpecUndo();
        VisualizationSpecification visSpec = getVisSpec();
        for (IPvtSelectItem item : new ArrayList<IPvtSelectItem>(selection)) {
            // For data cells, the cell properties spec is looked up, or else created from the
            // nearest parent cell with a format. The color then goes into its style for the first
            // interval element under the first graph.
            if (EditorUtil.isDataCell(item)) {
                SetCellPropertiesSpecification scp = selection.getSetCellPropertySpec(item, mInfo);
                if (scp == null) {
                    scp = EditorUtil.createSetCellPropertiesSpec(item, mInfo, EditorUtil.findParentCellWithFormat(item, mInfo));
                }
                IntervalSpecification interval = EditorUtil.findFirstDescendantOfType(EditorUtil.getFirstGraphSpec(visSpec), IntervalSpecification.class);
                StyleSpecification style = ItemInfoUtils.getSetStyle(scp, interval, true);
                if (style != null) {
                    style.setColor(c);
                }
            } else if (EditorUtil.isDimensionTitle(item)) {
                String[] ticks = (String[]) item.getItemInfo().get(ItemInfo.TICKS_KEY);
                EditorUtil.applyLabelCellBackgrdColor(item, ItemInfoUtils.getSetCellProperties(item, mInfo, ticks, false, true), c, mInfo);
            } else {
                // Other items, such as titles, captions and footnotes, are resolved by name. The
                // frame is the spec itself or its nearest frame ancestor, and its empty-key style
                // takes the color.
                Specification spec = visSpec.getSpecification(item.getName());
                LabelFrameSpecification frame = spec instanceof LabelFrameSpecification ? (LabelFrameSpecification) spec
                        : spec != null ? spec.findAncestorOfType(LabelFrameSpecification.class) : null;
                if (frame != null) {
                    StyleSpecification style = frame.getStyle("");
                    if (style == null) {
                        style = new StyleSpecification();
                        frame.setStyle("", style);
                    }
                    style.setColor(c);
                } else if (spec instanceof LabelSpecification) {
                    LabelSpecification label = (LabelSpecification) spec;
                    StyleSpecification style = label.getTextFrameStyle();
                    if (style == null) {
                        style = new StyleSpecification();
                        label.setTextFrameStyle(style);
                    }
                    style.setColor(c);
                }
            }
        }
        changed();
    }

    public void setTextFont(final String font) {
        changeSelectedTextStyles(new StyleChange() {
            public void apply(StyleSpecification style) {
                style.setFontFamily(font);
            }
        });
    }

    public void setTextSize(long size) {
        final Length length = new Length(size, UnitType.PT);
        changeSelectedTextStyles(new StyleChange() {
            public void apply(StyleSpecification style) {
                style.setFontSize(length);
            }
        });
    }

    public void setTextHidden(final boolean hidden) {
        changeSelectedTextStyles(new StyleChange() {
            public void apply(StyleSpecification style) {
                // Hidden is stored as the inverse of the style's visible flag.
                style.setVisible(!hidden);
            }
        });
    }

    public void setTextUnderlined(final boolean underlined) {
        changeSelectedTextStyles(new StyleChange() {
            public void apply(StyleSpecification style) {
                style.setFontUnderline(underlined);
            }
        });
    }

    /** 0 normal, 1 italic, 2 bold, 3 bold italic. */
    public void setTextStyle(final long textStyle) {
        changeSelectedTextStyles(new StyleChange() {
            public void apply(StyleSpecification style) {
                // Bit 1 sets italic and bit 2 sets bold, so 3 gives bold italic and 2 bold only.
                // Higher bits are ignored, so 6 acts like 2.
                style.setFontItalic((textStyle & 1) != 0);
                style.setFontBold((textStyle & 2) != 0);
            }
        });
    }

    public void setHAlign(long align) {
        // The code is converted once before any style is touched, and the same type is then
        // applied to each selected style.
        final TextAlignmentType type = new ItemInfoUtils(mInfo).convertTextAlignment((int) align);
        changeSelectedTextStyles(new StyleChange() {
            public void apply(StyleSpecification style) {
                style.setTextAlignment(type);
            }
        });
    }

    public void setVAlign(long align) {
        final com.qualara.vis.specification.style.RelativeLocationType type = new ItemInfoUtils(mInfo).convertTextLocation((int) align);
        changeSelectedTextStyles(new StyleChange() {
            public void apply(StyleSpecification style) {
                style.setTextLocationVertical(type);
            }
        });
    }

    public void setTopMargin(long margin) {
        // Margins are in points; the Length is made once and shared by every selected style, as in
        // the other three margin setters.
        final Length length = new Length(margin, UnitType.PT);
        changeSelectedTextStyles(new StyleChange() {
            public void apply(StyleSpecification style) {
                style.setMarginTop(length);
            }
        });
    }

    public void setBottomMargin(long margin) {
        final Length length = new Length(margin, UnitType.PT);
        changeSelectedTextStyles(new StyleChange() {
            public void apply(StyleSpecification style) {
                style.setMarginBottom(length);
            }
        });
    }

    public void setLeftMargin(long margin) {
        final Length length = new Length(margin, UnitType.PT);
        changeSelectedTextStyles(new StyleChange() {
            public void apply(StyleSpecification style) {
                style.setMarginLeft(length);
            }
        });
    }

    public void setRightMargin(long margin) {
        final Length length = new Length(margin, UnitType.PT);
        changeSelectedTextStyles(new StyleChange() {
            public void apply(StyleSpecification style) {
                style.setMarginRight(length);
            }
        });
    }

    /** The format mappings of the selected data cells (made when missing). */
    private ArrayList<FormatMappingSpecification> getSelectedFormatMappings() {
        ArrayList<FormatMappingSpecification> mappings = new ArrayList<FormatMappingSpecification>();
        // Non-data cells are skipped, and a mapping shared by several cells is collected once, so
        // each is edited only once.
        for (IPvtSelectItem item : new ArrayList<IPvtSelectItem>(mInfo.getSelectionMgr())) {
            if (!EditorUtil.isDataCell(item)) {
                continue;
            }
            FormatAestheticSpecification fas = EditorUtil.getFormatAesSpecForItem(item);
            // Cells without a format aesthetic give no mapping and add nothing.
            FormatMappingSpecification mapping = fas != null ? EditorUtil.getFormatMappingForItem(item, mInfo, fas, true) : null;
            if (mapping != null && !mappings.contains(mapping)) {
                mappings.add(mapping);
            }
        }
        return mappings;
    }

    /** Shows the selected data cells with the number of decimals. */
    public void setHDecDigits(long digits) {
        ArrayList<FormatMappingSpecification> mappings = getSelectedFormatMappings();
        // When no selected data cell has a mapping, no undo step is taken.
        if (mappings.isEmpty()) {
            return;
        }
        mInfo.getUndoManager().addSpecUndo();
        // Negative counts become 0. Both the minimum and maximum fraction digits are set, so the
        // count is fixed: with 2, every value shows exactly two decimals.
        Integer n = Integer.valueOf((int) Math.max(0, digits));
        for (FormatMappingSpecification mapping : mappings) {
            FormatSpecification format = mapping.getFormatChild();
            // A mapping without a format child gets a new one.
            if (format == null) {
                format = new FormatSpecification();
                mapping.setFormatChild(format);
            }
            format.setMinimumFractionDigits(n);
            format.setMaximumFractionDigits(n);
        }
        changed();
    }

    /** Gives the selected data cells a number format ("#.#", "#,###.##" ...) and decimals. */
    public void NumericFormat(String format, long decimals) {
        ArrayList<FormatMappingSpecification> mappings = getSelectedFormatMappings();
        // A null format changes nothing; decimals are passed on cast to int.
        if (mappings.isEmpty() || format == null) {
            return;
        }
        mInfo.getUndoManager().addSpecUndo();
        for (FormatMappingSpecification mapping : mappings) {
            ItemInfoUtils.setNumberFormat(mapping, mInfo, format, (int) decimals);
        }
        changed();
    }

    // ================================================================== labels

    private ArrayList<MajorTicksSpecification> getTicks(boolean rows) {
        ArrayList<MajorTicksSpecification> ticks = new ArrayList<MajorTicksSpecification>();
        GraphSpecification graph = EditorUtil.getFirstGraphSpec(getVisSpec());
        // Collects the first major ticks of each facet level of the row (true) or column (false)
        // dimension; levels without ticks add nothing.
        for (FacetLevelSpecification level : BaseTableProperties.findDimensionAllFacetLevels(graph, rows, true, true, false)) {
            MajorTicksSpecification t = BaseTableProperties.getFirstMajorTicksSpec(level);
            if (t != null) {
                ticks.add(t);
            }
        }
        return ticks;
    }

    private boolean getRotated(boolean rows) {
        for (MajorTicksSpecification t : getTicks(rows)) {
            StyleSpecification style = t.getStyle("");
            // Any tick with a non-zero angle makes the labels count as rotated, so a mix of angles
            // reports true.
            if (style != null && style.getTextAngle() != null && style.getTextAngle().doubleValue() != 0) {
                return true;
            }
        }
        return false;
    }

    /** Turns the category labels of the rows (or columns) to read upwards, or back. */
    private void setRotated(boolean rows, boolean rotated) {
        mInfo.getUndoManager().addSpecUndo();
        for (MajorTicksSpecification t : getTicks(rows)) {
            StyleSpecification style = t.getStyle("");
            if (style == null) {
                style = new StyleSpecification();
                t.setStyle("", style);
            }
            // -90 degrees rotates and 0 restores; the angle is written on every tick's style,
            // which is created when missing.
            style.setTextAngle(rotated ? -90.0 : 0.0);
        }
        changed();
    }

    public boolean getRotateColumnLabels() {
        return getRotated(false);
    }

    public void setRotateColumnLabels(boolean rotate) {
        setRotated(false, rotate);
    }

    public boolean getRotateRowLabels() {
        return getRotated(true);
    }

    public void setRotateRowLabels(boolean rotate) {
        setRotated(true, rotate);
    }

    // ================================================================== table look

    private TableProperties getTableProperties() {
        return mInfo.getDisplayedTableProperties();
    }

    /** 0 superscript, 1 subscript. */
    public int getFootnoteMarkersPosition() {
        // Any setting other than superscript reports 1.
        return getTableProperties().isSuperscriptFootnote() ? 0 : 1;
    }

    /** 0 alphabetic, 1 numeric. */
    public int getFootnoteMarkersStyle() {
        return getTableProperties().isAlphabeticFootnote() ? 0 : 1;
    }

    /** Footnotes are marked alphabetically (0) or numerically (1); the markers are renumbered. */
    public void setFootnoteMarkers(long markers) {
        // Any value other than 0 selects numeric. The markers are then renumbered by the editor's
        // action so that existing markers follow the new style.
        getTableProperties().getFootnoteProperties().put("numberFormat", markers == 0 ? "alphabetic" : "numeric"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        runAction("RenumberFootnotes"); //$NON-NLS-1$
        changed();
    }

    public int getWidowOrphanLines() {
        return getTableProperties().getOrphanLines();
    }

    public void setWidowOrphanLines(long lines) {
        // Negative counts are stored as 0, as a string in the print properties.
        getTableProperties().getPrintProperties().put("windowOrphanLines", String.valueOf(Math.max(0, lines))); //$NON-NLS-1$
    }

    /** Applies the table look in the file to the table. */
    public void setTableLook(String path) {
        // A path that yields no table look throws before any undo step or change is made.
        TableProperties look = TableProperties.createTableProp(path);
        if (look == null) {
            throw new IllegalArgumentException("no table look in " + path); //$NON-NLS-1$
        }
        mInfo.getUndoManager().addSpecUndo();
        // The look is applied to the specification, then recorded as the displayed properties and
        // file path, so later reads such as the footnote marker getters see it.
        look.applyTableLook(getVisSpec());
        mInfo.setDisplayedTableProperties(look);
        mInfo.setDisplayedTableLookFilePath(path);
        changed();
    }

    public boolean getUpdateScreen() {
        return mUpdateScreen;
    }

    /** Off, changes are not drawn; switched on again, the table is redrawn. */
    public void setUpdateScreen(boolean update) {
        // Only a switch from off to on redraws, catching up on the changes made while off; turning
        // it on twice, or turning it off, draws nothing.
        boolean wasOff = !mUpdateScreen;
        mUpdateScreen = update;
        if (update && wasOff && mInfo.getTableEditor() != null) {
            mInfo.getTableEditor().fireSpecificationChange();
        }
    }

    /**
     * Inserting categories from other dimensions is not offered by the pivot table editor: as
     * with the table's COM scripting object (SpssPivotTable), nothing is changed and false is
     * returned.
     */
    public boolean InsertCategories(Dimension srcDimPos, Dimension showCats, Dimension srcPivotTable) {
        // The arguments are not read.
        return false;
    }

    // ================================================================== charts

    private static final String[] CHART_ELEMENTS = { "interval", "point", "line", "area" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    /**
     * Makes a chart of the table's data cells (on the current layers) and adds it to the
     * document of the table: a category per row of cells, a series per column of cells.
     *
     * @param chartType 0 bar, 1 dot, 2 line, 3 area
     * @param chartBackground 0 white, else transparent
     * @param hasLegend whether the series are told apart by color, with a legend
     */
    public void CreateChart(int chartType, int chartBackground, boolean hasLegend) {
        TableEditor editor = mInfo.getTableEditor();
        // Charts go to the editor's table-to-chart listener; without an editor, a listener or a
        // built visualization, no chart is made.
        com.qualara.pivottable.util.ITableToChartListener listener = editor != null ? editor.getTableToChartListener() : null;
        if (listener == null || mInfo.getVisualization() == null) {
            return;
        }
        com.qualara.vis.implementation.FacetStructure structure = new com.qualara.vis.implementation.FacetStructure(mInfo.getVisualization());
        // The assignment maps facet indexes of the first graph's faceting to row or column types;
        // joinLabels uses it to name each cell.
        com.qualara.vis.action.facet.FacetDimensionAssignment assignment = new com.qualara.vis.action.facet.FacetDimensionAssignment(
                EditorUtil.getFirstGraphSpec(getVisSpec()) != null ? EditorUtil.getFirstGraphSpec(getVisSpec()).getFacetingChild() : null);
        StringBuilder rows = new StringBuilder();
        java.util.LinkedHashSet<String> series = new java.util.LinkedHashSet<String>();
        // Walks every cell row by row, and each cell with a numeric value becomes one data row of
        // category, series and value.
        for (int r = 0; r < structure.rowCount(); r++) {
            for (int c = 0; c < structure.columnCount(); c++) {
                Object value = structure.getDataValue(r, c);
                Double number = null;
                try {
                    // Values are parsed from their trimmed text. Null, non-numeric text and NaN
                    // are skipped, so a cell holding "n/a" adds nothing.
                    number = value == null ? null : Double.valueOf(value.toString().trim());
                } catch (NumberFormatException e) {
                    number = null;
                }
                if (number == null || number.isNaN()) {
                    continue;
                }
                String category = joinLabels(structure, assignment, com.qualara.vis.action.facet.FacetType.ROW, r, c);
                String serie = joinLabels(structure, assignment, com.qualara.vis.action.facet.FacetType.COLUMN, r, c);
                series.add(serie);
                // Category and series pass through xml() so their text cannot split the row's
                // fields or break the markup.
                rows.append("<row>").append(xml(category)).append(';').append(xml(serie)).append(';').append(number).append("</row>"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        // When no cell is numeric, no chart is made.
        if (rows.length() == 0) {
            return;
        }
        // The chart type is clamped to 0 to 3, so 7 draws areas and -1 draws bars.
        String element = CHART_ELEMENTS[Math.max(0, Math.min(CHART_ELEMENTS.length - 1, chartType))];
        // A legend and color mapping appear only when asked for and there are at least two series;
        // with one series the flag is ignored.
        boolean legend = hasLegend && series.size() > 1;
        // The title is read once and used both for the chart's title label and as the description
        // fallback.
        String title = getTitleText();
        StringBuilder b = new StringBuilder();
        b.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"); //$NON-NLS-1$
        b.append("<visualization id=\"tableChart\" version=\"2.5\" xmlns=\"http://xml.qualara.com/visualization\" style=\"chartStyle\">"); //$NON-NLS-1$
        b.append("<embeddedSource id=\"tableData\"><names>category;series;value</names><types>string;string;double</types>"); //$NON-NLS-1$
        b.append(rows).append("</embeddedSource>"); //$NON-NLS-1$
        b.append("<sourceVariable categorical=\"true\" id=\"category\" label=\"\" source=\"tableData\" sourceName=\"category\"/>"); //$NON-NLS-1$
        b.append("<sourceVariable categorical=\"true\" id=\"series\" label=\"\" source=\"tableData\" sourceName=\"series\"/>"); //$NON-NLS-1$
        b.append("<sourceVariable categorical=\"false\" id=\"value\" label=\"\" source=\"tableData\" sourceName=\"value\"/>"); //$NON-NLS-1$
        b.append("<graph id=\"graph\"><coordinates><dimension><axis><majorTicks/></axis></dimension><dimension><axis><majorTicks/></axis></dimension></coordinates>"); //$NON-NLS-1$
        // The element maps category to x and value to y; series drives color only when there is a
        // legend.
        b.append('<').append(element).append(" id=\"element\"><x variable=\"category\"/><y variable=\"value\"/>"); //$NON-NLS-1$
        if (legend) {
            b.append("<color variable=\"series\"/>"); //$NON-NLS-1$
        }
        b.append("</").append(element).append('>'); //$NON-NLS-1$
        if (legend) {
            b.append("<legend><legendTarget target=\"element\"/></legend>"); //$NON-NLS-1$
        }
        b.append("</graph>"); //$NON-NLS-1$
        b.append("<labelFrame purpose=\"title\"><label purpose=\"title\"><text>").append(xml(title)).append("</text></label></labelFrame>"); //$NON-NLS-1$ //$NON-NLS-2$
        // Background code 0 gives white, and any other code gives transparent.
        b.append("<style id=\"chartStyle\" color=\"").append(chartBackground == 0 ? "white" : "transparent").append("\"/>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        b.append("</visualization>"); //$NON-NLS-1$
        String description = title;
        try {
            // The description comes from a resource keyed by the same clamped chart type; any
            // exception falls back to the table's title.
            String key = new String[] { "TableToChartDescriptionBar", "TableToChartDescriptionDot", "TableToChartDescriptionLine", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    "TableToChartDescriptionArea" }[Math.max(0, Math.min(3, chartType))]; //$NON-NLS-1$
            description = com.qualara.pivottable.resources.PTResUtil.getString(key);
        } catch (Exception e) {
            description = title;
        }
        // Passes the description, the UTF-8 bytes of the chart XML and an empty byte array.
        listener.addChart(description, b.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), new byte[0]);
    }

    /** The labels of the row (or column) categories of a cell, outer first, joined. */
    private static String joinLabels(com.qualara.vis.implementation.FacetStructure structure,
            com.qualara.vis.action.facet.FacetDimensionAssignment assignment, com.qualara.vis.action.facet.FacetType type, int row, int col) {
        StringBuilder b = new StringBuilder();
        // Facet indexes run from 1 to the facet count, and only those of the requested type
        // contribute.
        for (int k = 1; k <= assignment.getFacetCount(); k++) {
            if (assignment.facetIndexToFacetType(k) != type) {
                continue;
            }
            // Row labels are read at the cell's row with column 0, and column labels at its column
            // with row 0, so each depends on one axis only. Example: row facets "Male" and "18-25"
            // give "Male 18-25".
            String label = structure.getFacetAxisLabel(type == com.qualara.vis.action.facet.FacetType.ROW ? row : 0,
                    type == com.qualara.vis.action.facet.FacetType.COLUMN ? col : 0, Integer.valueOf(k));
            // Null labels are skipped without adding a space.
            if (label != null) {
                if (b.length() > 0) {
                    b.append(' ');
                }
                b.append(label);
            }
        }
        return b.toString();
    }

    private static String xml(String s) {
        // Semicolons become commas because the data rows use ';' between fields. '&' is escaped
        // before '<' and '>' so their new entities are not escaped twice. Example: "a;b<c" gives
        // "a,b&lt;c", and null gives "".
        return s == null ? "" : s.replace(";", ",").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); //$NON-NLS-1$
    }

    // ================================================================== rows in pages

    /** Shows the rows of the table in pages (or all at once). */
    public void DisplayTableByRows(boolean byRows) {
        // Without a data filter nothing happens; otherwise display filtering is switched and the
        // table redrawn.
        DataFilterInfo filter = mInfo.getDataFilterInfo();
        if (filter != null) {
            filter.setDisplayFiltering(byRows);
            mInfo.redrawTable();
        }
    }

    public boolean IsDisplayTableByRows() {
        DataFilterInfo filter = mInfo.getDataFilterInfo();
        return filter != null && filter.isDisplayFiltering();
    }

    public void SetRowsToDisplayRowCount(int rows) {
        DataFilterInfo filter = mInfo.getDataFilterInfo();
        // Counts of 0 or less are ignored. The redraw happens only while paging is on, since
        // otherwise the count has no visible effect.
        if (filter != null && rows > 0) {
            filter.setRowBreakNumber(rows);
            if (filter.isDisplayFiltering()) {
                mInfo.redrawTable();
            }
        }
    }

    public void SetRowsToDisplayTolerance(int tolerance) {
        DataFilterInfo filter = mInfo.getDataFilterInfo();
        // Negative tolerances are ignored, while zero is accepted; as with the row count, the
        // redraw happens only while paging is on.
        if (filter != null && tolerance >= 0) {
            filter.setOrphanTolerance(tolerance);
            if (filter.isDisplayFiltering()) {
                mInfo.redrawTable();
            }
        }
    }

    public void NavigateToFirstRow() {
        // Paging moves through the editor's actions; if an id is not registered, the call does
        // nothing.
        runAction("GoFirstRow"); //$NON-NLS-1$
    }

    public void NavigateToPreviousRows() {
        runAction("GoPrevRows"); //$NON-NLS-1$
    }

    public void NavigateToNextRows() {
        runAction("GoNextRows"); //$NON-NLS-1$
    }

    public void NavigateToLastRow() {
        runAction("GoLastRows"); //$NON-NLS-1$
    }
}
