/*
 * Exposes a pivot table's layer dimensions to scripts as a two-column grid and edits the single
 * layer label that draws them. Every public method re-reads the editor's pivot info, the layer
 * list and the layer label on each call, so nothing is cached between calls. Row indices are
 * checked against the current layer list before the label is touched. Each setter edits the
 * visualization specification in place and then calls changed(), which marks the XML dirty and
 * fires a specification change. The footnote and selection methods build a selection item for the
 * label, or for its enclosing frame, and pass it to the footnote actions and the selection
 * manager.
 */
package com.qualara.pivottable.scripting;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.TableEditor;
import com.qualara.pivottable.documents.DataProcessor;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.gui.actions.menu_actions.InsertFootnoteAction;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.domain.SimpleSortSpecification;
import com.qualara.vis.specification.facet.LayerSpecification;
import com.qualara.vis.specification.format.RelabelSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vis.specification.style.TextAlignmentType;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The layer labels of a pivot table for scripting: one row per layer dimension (0 outermost);
 * column 0 is the dimension's name, column 1 the category the layer shows. The layer labels are
 * drawn by the table's layer label, whose text properties, background and footnotes the
 * index-based methods read and change (the index must be a layer dimension).
 */
public class LayerLabels {

    /**
     * The editor whose pivot info is fetched afresh by every helper, so later edits to the
     * specification are always seen.
     */
    private final TableEditor mEditor;

    public LayerLabels(TableEditor editor) {
        mEditor = editor;
    }

    /**
     * The categories of the layer variable: in its category order when it has one (categories
     * missing from the data included), else the distinct values of its data in order of first
     * appearance.
     */
    public static String[] getLayerValues(VariableSpecification var, PTInfo info) {
        // Follows the getDependsOn chain until it reaches a SourceVariableSpecification, because
        // only the source variable can be read by DataProcessor; v ends null if the chain has
        // none.
        VariableSpecification v = var;
        while (v != null && !(v instanceof SourceVariableSpecification)) {
            v = v.getDependsOn();
        }
        // A LinkedHashSet keeps each value at its first position and drops repeats. For example, a
        // category order of B, A with data values A, C, B gives B, A, C.
        LinkedHashSet<String> values = new LinkedHashSet<String>();
        if (var != null) {
            // The category order is taken from the variable passed in, not from the source
            // variable found above, and only the first SimpleSortSpecification is used.
            SimpleSortSpecification[] sorts = var.findDescendantsOfType(SimpleSortSpecification.class);
            if (sorts.length > 0 && sorts[0].getCategoryOrder() != null) {
                for (String c : sorts[0].getCategoryOrder()) {
                    values.add(c);
                }
            }
        }
        if (v != null && info != null) {
            for (String value : DataProcessor.getColumnValues(info, (SourceVariableSpecification) v)) {
                // Null data values are skipped, so missing cells never become a category.
                if (value != null) {
                    values.add(value);
                }
            }
        }
        return new ArrayList<String>(values).toArray(new String[values.size()]);
    }

    // ------------------------------------------------------------------ helpers

    private PTInfo getInfo() {
        return mEditor.getPivotTableInfo();
    }

    /**
     * Yields an empty array when the table has no visualization specification, which makes
     * getNumDimensions return 0 and every index-based method throw.
     */
    private LayerSpecification[] getLayers() {
        VisualizationSpecification spec = getInfo().getVisualizationSpecification();
        return spec == null ? new LayerSpecification[0] : EditorUtil.getLayerSpecs(spec);
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for any index outside the current layers, and does so
     * before any change is made.
     */
    private LayerSpecification getLayer(int index) {
        LayerSpecification[] layers = getLayers();
        if (index < 0 || index >= layers.length) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return layers[index];
    }

    private LabelSpecification getLabel(int index) {
        // The layer is fetched only for its bounds check. Every valid index then gets the same
        // single layer label of the specification.
        getLayer(index);
        return EditorUtil.getLayerLabel(getInfo().getVisualizationSpecification());
    }

    /** The text style of the layer label (made when missing). */
    private StyleSpecification getStyle(int index) {
        LabelSpecification label = getLabel(index);
        if (label == null) {
            return null;
        }
        // The style is stored under the empty key. When none exists, a new empty style is
        // attached, so even the getters that call this can add a style to the specification
        // without calling changed().
        StyleSpecification style = label.getStyle("");
        if (style == null) {
            style = new StyleSpecification();
            label.setStyle("", style);
        }
        return style;
    }

    /**
     * Each setter calls this after its edit so the document is saved as modified and views redraw.
     */
    private void changed() {
        getInfo().setXmlDirty(true);
        mEditor.fireSpecificationChange();
    }

    private IPvtSelectItem makeItem(int index) {
        LabelSpecification label = getLabel(index);
        if (label == null) {
            return null;
        }
        // Prefers the id of the enclosing label frame when the frame has one, and otherwise uses
        // the label's own id. The selected item therefore stands for the whole frame when
        // possible.
        LabelFrameSpecification frame = label.findAncestorOfType(LabelFrameSpecification.class);
        String id = frame != null && frame.getId() != null ? frame.getId() : label.getId();
        return ItemInfoUtils.makePvtSelectItem(ItemInfo.makeItemInfo(id), getInfo());
    }

    private static String relabel(VariableSpecification var, String value) {
        if (var != null && value != null) {
            // The first RelabelSpecification whose from equals the value and whose to is non-null
            // wins. For example, from "1" to "Male" maps "1" to "Male"; a value with no match, or
            // null, is returned unchanged.
            for (RelabelSpecification r : var.findDescendantsOfType(RelabelSpecification.class)) {
                if (value.equals(r.getFrom()) && r.getTo() != null) {
                    return r.getTo();
                }
            }
        }
        return value;
    }

    // ------------------------------------------------------------------ array

    public int getNumDimensions() {
        // Counts the layer specifications on each call, so it follows layers added or removed
        // since the last call.
        return getLayers().length;
    }

    /** Two columns: the dimension name and the category shown. */
    public int getNumLabelsWide() {
        return 2;
    }

    public Object getValueAt(int row, int col) {
        LayerSpecification layer = getLayer(row);
        VariableSpecification var = layer.getVariable();
        if (col == 0) {
            // Uses the variable's label when set and otherwise its id. A layer without a variable
            // yields an empty string.
            return var == null ? "" : (var.getLabel() != null ? var.getLabel() : var.getId()); //$NON-NLS-1$
        }
        if (col != 1) {
            throw new ArrayIndexOutOfBoundsException(col);
        }
        // When the layer has no stored value, the first category from getLayerValues is shown, and
        // the result is passed through relabel for display.
        String value = layer.getValue();
        if (value == null) {
            String[] values = getLayerValues(var, getInfo());
            value = values.length > 0 ? values[0] : null;
        }
        return value == null ? "" : relabel(var, value); //$NON-NLS-1$
    }

    /**
     * Column 0 renames the dimension; column 1 shows the category with that value or label.
     */
    public void setValueAt(int row, int col, String value) {
        LayerSpecification layer = getLayer(row);
        VariableSpecification var = layer.getVariable();
        // The undo entry is recorded before any branch runs, so each call adds one entry ahead of
        // its change.
        getInfo().getUndoManager().addSpecUndo();
        if (col == 0) {
            if (var != null) {
                var.setLabel(value);
            }
        } else if (col == 1) {
            String chosen = null;
            for (String category : getLayerValues(var, getInfo())) {
                // Accepts either the raw category or its relabeled text, and the first match in
                // category order wins. For example, "Male" matches category "1" through a relabel
                // from "1" to "Male", and "1" is what gets stored.
                if (category.equals(value) || (value != null && value.equals(relabel(var, category)))) {
                    chosen = category;
                    break;
                }
            }
            if (chosen == null) {
                throw new IllegalArgumentException("no category " + value); //$NON-NLS-1$
            }
            layer.setValue(chosen);
        } else {
            throw new ArrayIndexOutOfBoundsException(col);
        }
        changed();
    }

    // ------------------------------------------------------------------ selection, footnotes

    public void SelectLabelAt(int index) {
        // Adds to the current selection without clearing it. It does nothing when the table has no
        // layer label.
        IPvtSelectItem item = makeItem(index);
        if (item != null) {
            getInfo().getSelectionMgr().add(item);
        }
    }

    /** Runs the hide footnotes action on the layer label alone, then restores the selection. */
    private void runFootnoteAction(int index, boolean show) {
        SelectionMgr selection = getInfo().getSelectionMgr();
        // The current selection is copied before clearing so it can be put back after the action
        // has run on the layer label alone.
        ArrayList<IPvtSelectItem> saved = new ArrayList<IPvtSelectItem>(selection);
        selection.clear();
        SelectLabelAt(index);
        PTBaseAction action = getInfo().getActionManager().getAction("ContextHideFootnotes"); //$NON-NLS-1$
        // The action runs only when hasHiddenMarker() equals show. So HideFootnotesAt runs it only
        // when that returns false, and ShowFootnotesAt only when it returns true.
        if (action instanceof com.qualara.pivottable.gui.actions.menu_actions.HideFootnotesAction
                && ((com.qualara.pivottable.gui.actions.menu_actions.HideFootnotesAction) action).hasHiddenMarker() == show) {
            action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, action.getActionId()));
            mEditor.fireSpecificationChange();
        }
        // The selection is restored whether or not the action ran.
        selection.clear();
        selection.addAll(saved);
    }

    public void HideFootnotesAt(int index) {
        runFootnoteAction(index, false);
    }

    public void ShowFootnotesAt(int index) {
        runFootnoteAction(index, true);
    }

    /** Adds a new footnote with the text to the layer label; its index among the footnotes. */
    public int InsertNewFootnoteAt(int index, String text) {
        IPvtSelectItem item = makeItem(index);
        if (item == null) {
            return -1;
        }
        // Returns -1 with no change when there is no layer label. Otherwise the result is the
        // footnote count minus one, taken after the insert.
        InsertFootnoteAction.insertFootnoteForItem(getInfo(), text, item);
        mEditor.fireSpecificationChange();
        return new Footnotes(mEditor).getCount() - 1;
    }

    /** Makes the layer label refer to the existing footnote n too. */
    public boolean InsertSharedFootnoteAt(int index, int n) {
        IPvtSelectItem item = makeItem(index);
        Footnotes notes = new Footnotes(mEditor);
        // n must index an existing footnote, counted after the label is resolved. Any failure
        // returns false and leaves the specification unchanged.
        if (item == null || n < 0 || n >= notes.getCount()) {
            return false;
        }
        VisualizationSpecification vis = getInfo().getVisualizationSpecification();
        // Attaches the marker of footnote n to the label, within the first graph of the
        // visualization.
        InsertFootnoteAction.addMarkerToSelectedCell(getInfo(), item, vis, EditorUtil.getFirstGraphSpec(vis), notes.getMarker(n));
        mEditor.fireSpecificationChange();
        return true;
    }

    /** Adds the footnotes the layer label refers to to the selection. */
    public void SelectReferredFootnotesAt(int index) {
        IPvtSelectItem item = makeItem(index);
        // Returns without changing the selection when there is no label or no list of referenced
        // footnotes.
        java.util.List<String> refs = item != null ? ItemInfoUtils.getReferencedFootnotes(item.getItemInfo()) : null;
        if (refs == null) {
            return;
        }
        // Builds a Footnotes view from the referenced list. Each one that yields a selection item
        // is added, and the existing selection is kept.
        Footnotes notes = new Footnotes(refs, mEditor);
        for (int i = 0; i < notes.getCount(); i++) {
            IPvtSelectItem note = ItemInfoUtils.makePvtSelectItem(notes.getItemInfo(i), getInfo());
            if (note != null) {
                getInfo().getSelectionMgr().add(note);
            }
        }
    }

    // ------------------------------------------------------------------ text properties

    public int getBackgroundColorAt(int index) {
        LabelSpecification label = getLabel(index);
        // Background is read from the enclosing frame's style, while text color is read from the
        // label's own style. The color is white when there is no frame or no color is set.
        LabelFrameSpecification frame = label != null ? label.findAncestorOfType(LabelFrameSpecification.class) : null;
        StyleSpecification style = frame != null ? frame.getStyle("") : null;
        return ItemInfoUtils.convertColor(style != null ? style.getColor() : null, Color.WHITE);
    }

    public void setBackgroundColorAt(int index, int color) {
        LabelSpecification label = getLabel(index);
        LabelFrameSpecification frame = label != null ? label.findAncestorOfType(LabelFrameSpecification.class) : null;
        // A label without a frame leaves the background unchanged and does not call changed().
        if (frame == null) {
            return;
        }
        StyleSpecification style = frame.getStyle("");
        if (style == null) {
            style = new StyleSpecification();
            frame.setStyle("", style);
        }
        style.setColor(ItemInfoUtils.convertToColor(color));
        changed();
    }

    public int getForegroundColorAt(int index) {
        StyleSpecification style = getStyle(index);
        // Defaults to black when no text color is set.
        return ItemInfoUtils.convertColor(style != null ? style.getColor() : null, Color.BLACK);
    }

    public void setForegroundColorAt(int index, int color) {
        // Foreground and text color are the same property, the label style's color.
        setTextColorAt(index, color);
    }

    public int getTextColorAt(int index) {
        return getForegroundColorAt(index);
    }

    public void setTextColorAt(int index, int color) {
        StyleSpecification style = getStyle(index);
        if (style != null) {
            style.setColor(ItemInfoUtils.convertToColor(color));
            changed();
        }
    }

    public int getHAlignAt(int index) {
        StyleSpecification style = getStyle(index);
        TextAlignmentType type = style != null ? style.getTextAlignment() : null;
        // Alignments not listed, including none set, read as centered.
        if (type == TextAlignmentType.LEFT) return ItemInfoUtils.ALIGN_LEFT;
        if (type == TextAlignmentType.RIGHT) return ItemInfoUtils.ALIGN_RIGHT;
        if (type == TextAlignmentType.MIXED) return ItemInfoUtils.ALIGN_MIXED;
        if (type == TextAlignmentType.DECIMAL) return ItemInfoUtils.ALIGN_DECIMAL;
        return ItemInfoUtils.ALIGN_CENTER;
    }

    public void setHAlignAt(int index, int align) {
        StyleSpecification style = getStyle(index);
        if (style != null) {
            style.setTextAlignment(new ItemInfoUtils(getInfo()).convertTextAlignment(align));
            changed();
        }
    }

    /** TOP 0, BOTTOM 1, CENTER 2. */
    public int getVAlignAt(int index) {
        StyleSpecification style = getStyle(index);
        com.qualara.vis.specification.style.RelativeLocationType type = style != null ? style.getTextLocationVertical() : null;
        // POSITIVE vertical location maps to top (0) and NEGATIVE to bottom (1). Any other value,
        // or none, reads as center (2).
        if (type == com.qualara.vis.specification.style.RelativeLocationType.POSITIVE) return 0;
        if (type == com.qualara.vis.specification.style.RelativeLocationType.NEGATIVE) return 1;
        return 2;
    }

    public void setVAlignAt(int index, int align) {
        StyleSpecification style = getStyle(index);
        if (style != null) {
            style.setTextLocationVertical(new ItemInfoUtils(getInfo()).convertTextLocation(align));
            changed();
        }
    }

    public int getTopMarginAt(int index) {
        return ItemInfoUtils.getMarginFromStyle(getStyle(index), ItemInfoUtils.MarginType.Top);
    }

    public int getBottomMarginAt(int index) {
        return ItemInfoUtils.getMarginFromStyle(getStyle(index), ItemInfoUtils.MarginType.Bottom);
    }

    public int getLeftMarginAt(int index) {
        return ItemInfoUtils.getMarginFromStyle(getStyle(index), ItemInfoUtils.MarginType.Left);
    }

    public int getRightMarginAt(int index) {
        return ItemInfoUtils.getMarginFromStyle(getStyle(index), ItemInfoUtils.MarginType.Right);
    }

    public void setTopMarginAt(int index, int margin) {
        StyleSpecification style = getStyle(index);
        if (style != null) {
            // Margins are stored as lengths in points.
            style.setMarginTop(new Length(margin, UnitType.PT));
            changed();
        }
    }

    public void setBottomMarginAt(int index, int margin) {
        StyleSpecification style = getStyle(index);
        if (style != null) {
            style.setMarginBottom(new Length(margin, UnitType.PT));
            changed();
        }
    }

    public void setLeftMarginAt(int index, int margin) {
        StyleSpecification style = getStyle(index);
        if (style != null) {
            style.setMarginLeft(new Length(margin, UnitType.PT));
            changed();
        }
    }

    public void setRightMarginAt(int index, int margin) {
        StyleSpecification style = getStyle(index);
        if (style != null) {
            style.setMarginRight(new Length(margin, UnitType.PT));
            changed();
        }
    }

    public String getTextFontAt(int index) {
        StyleSpecification style = getStyle(index);
        return style != null && style.getFontFamily() != null ? style.getFontFamily() : ""; //$NON-NLS-1$
    }

    public void setTextFontAt(int index, String font) {
        StyleSpecification style = getStyle(index);
        if (style != null) {
            style.setFontFamily(font);
            changed();
        }
    }

    /** The font size in points, 0 when not set. */
    public int getTextSizeAt(int index) {
        StyleSpecification style = getStyle(index);
        // The stored length is converted to points and rounded to the nearest whole point. For
        // example, 10.6 pt reads as 11.
        return style != null && style.getFontSize() != null ? Math.round(style.getFontSize().getValueIn(UnitType.PT)) : 0;
    }

    public void setTextSizeAt(int index, int size) {
        StyleSpecification style = getStyle(index);
        if (style != null) {
            style.setFontSize(new Length(size, UnitType.PT));
            changed();
        }
    }

    public boolean getTextHiddenAt(int index) {
        StyleSpecification style = getStyle(index);
        // Only an explicit visible of false counts as hidden. An unset value reads as shown.
        return style != null && Boolean.FALSE.equals(style.getVisible());
    }

    public void setTextHiddenAt(int index, boolean hidden) {
        StyleSpecification style = getStyle(index);
        if (style != null) {
            style.setVisible(!hidden);
            changed();
        }
    }

    public boolean getTextUnderlinedAt(int index) {
        StyleSpecification style = getStyle(index);
        // Only an explicit true counts as underlined. An unset value reads as false.
        return style != null && Boolean.TRUE.equals(style.getFontUnderline());
    }

    public void setTextUnderlinedAt(int index, boolean underlined) {
        StyleSpecification style = getStyle(index);
        if (style != null) {
            style.setFontUnderline(underlined);
            changed();
        }
    }

    /** 0 normal, 1 italic, 2 bold, 3 bold italic. */
    public int getTextStyleAt(int index) {
        return ItemInfoUtils.getTextStyle(getStyle(index));
    }

    public void setTextStyleAt(int index, int textStyle) {
        StyleSpecification style = getStyle(index);
        if (style != null) {
            // Bit 1 sets italic and bit 2 sets bold. For example, 3 sets both and 2 sets bold
            // only; higher bits are ignored.
            style.setFontItalic((textStyle & 1) != 0);
            style.setFontBold((textStyle & 2) != 0);
            changed();
        }
    }
}
