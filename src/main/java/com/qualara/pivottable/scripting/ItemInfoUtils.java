package com.qualara.pivottable.scripting;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.ItemWrapper;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.CellPropInfo;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.shared.export.table_look.BaseTableProperties;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.aesthetic.LabelingSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.AbstractVisualSpecification;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.FormatMappingSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.axis.MajorTicksSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.domain.SimpleSortSpecification;
import com.qualara.vis.specification.facet.FacetLevelSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.facet.WhereSpecification;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vis.specification.format.AffixSpecification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.format.ScientificType;
import com.qualara.vis.specification.style.SetStyleSpecification;
import com.qualara.vis.specification.style.RelativeLocationType;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vis.specification.style.TextAlignmentType;

import java.awt.Color;
import java.awt.Font;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Helpers of the pivot table scripting objects (Labels, DataCells, Footnotes, Dimension): the
 * conversion between the scripting values (colors as RGB numbers r + 256 g + 65536 b, sizes and
 * margins in points, alignment and style codes) and the table's drawn items (ItemInfo) and
 * specification.
 *
 * An instance works on one editor's table and finds the labels of its row or column label
 * arrays: in the column labels the row is the nesting depth and the column the position; in the
 * row labels the row is the position and the column the nesting depth.
 */
public class ItemInfoUtils {

    /** The side of a margin. */
    public enum MarginType { Top, Bottom, Left, Right }

    // Scripting codes of the horizontal alignment.
    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_RIGHT = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_MIXED = 3;
    public static final int ALIGN_DECIMAL = 4;

    /**
     * Text is measured with no transform, antialiasing on and fractional metrics on. The context
     * is shared because it never changes.
     */
    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    private final PTInfo mPTInfo;

    public ItemInfoUtils(PTInfo ptInfo) {
        mPTInfo = ptInfo;
    }

    // ================================================================== colors

    /**
     * @return the scripting color number (r + 256 g + 65536 b) of the color
     */
    public static int translateColor(Color color) {
        if (color == null) {
            return 0;
        }
        // Each channel is 0..255, so the shifts never overlap. For example, (255, 128, 0) gives
        // 255 + 128 * 256 = 33023. A null color gives 0, the same number as black.
        return color.getRed() | (color.getGreen() << 8) | (color.getBlue() << 16);
    }

    /**
     * @return the scripting color number of the color, or of the default when there is none
     */
    public static int convertColor(Color color, Color defaultColor) {
        // The default is used only when the color is null. A null default then gives 0.
        return translateColor(color != null ? color : defaultColor);
    }

    /**
     * @return the color of a scripting color number (r + 256 g + 65536 b)
     */
    public static Color convertToColor(int color) {
        // This reverses translateColor. 33023 gives back (255, 128, 0), and any bits above the
        // blue byte are masked away.
        return new Color(color & 0xFF, (color >> 8) & 0xFF, (color >> 16) & 0xFF);
    }

    /**
     * The RGB() number of the color as scripts give it (r + 256 g + 65536 b).
     */
    public static int color2RGB(Color color) {
        return translateColor(color);
    }

    // ================================================================== drawn items

    /**
     * @return the scripting color number of the item's text, black when it has none
     */
    public static int getForegroundColor(ItemInfo info) {
        return convertColor(info != null ? info.getColor() : null, Color.BLACK);
    }

    /**
     * @return the scripting color number of the item's text, black when it has none
     */
    public static int getTextColor(ItemInfo info) {
        return getForegroundColor(info);
    }

    /**
     * @return the font family the item is drawn with, "" when it has no text
     */
    public static String getFontFamily(ItemInfo info) {
        Font font = info != null ? info.getFont() : null;
        return font != null ? font.getFamily() : "";
    }

    /**
     * @return the size in points of the font the item is drawn with, 0 when it has no text
     */
    public static int getTextSize(ItemInfo info) {
        Font font = info != null ? info.getFont() : null;
        // Fractional sizes are rounded to whole points, so 10.5 gives 11.
        return font != null ? Math.round(font.getSize2D()) : 0;
    }

    /**
     * @return 0 normal, 1 italic, 2 bold, 3 bold and italic
     */
    public static int getTextStyle(StyleSpecification style) {
        if (style == null) {
            return 0;
        }
        int type = 0;
        // A null font flag counts as not set.
        if (Boolean.TRUE.equals(style.getFontItalic())) {
            type += 1;
        }
        if (Boolean.TRUE.equals(style.getFontBold())) {
            type += 2;
        }
        return type;
    }

    /**
     * The scripting code of a horizontal alignment given as a javax.swing.SwingConstants value
     * (LEFT 2, CENTER 0, RIGHT 4, LEADING 10, TRAILING 11) or as the ordinal of a
     * TextAlignmentType (left, right, center, mixed, decimal): LEFT 0, RIGHT 1, CENTER 2,
     * MIXED 3, DECIMAL 4. Mixed when unknown.
     */
    public static int convertTextAlignment(Integer alignment) {
        if (alignment == null) {
            return ALIGN_MIXED;
        }
        // LEADING and TRAILING are taken as left and right, whatever the text direction. Every
        // other value gives mixed.
        switch (alignment.intValue()) {
            case javax.swing.SwingConstants.LEFT:
            case javax.swing.SwingConstants.LEADING:
                return ALIGN_LEFT;
            case javax.swing.SwingConstants.CENTER:
                return ALIGN_CENTER;
            case javax.swing.SwingConstants.RIGHT:
            case javax.swing.SwingConstants.TRAILING:
                return ALIGN_RIGHT;
            default:
                return ALIGN_MIXED;
        }
    }

    /**
     * The alignment of a scripting horizontal alignment code (LEFT 0, RIGHT 1, CENTER 2,
     * MIXED 3, DECIMAL 4); mixed for other codes.
     */
    public TextAlignmentType convertTextAlignment(int code) {
        switch (code) {
            case ALIGN_LEFT: return TextAlignmentType.LEFT;
            case ALIGN_RIGHT: return TextAlignmentType.RIGHT;
            case ALIGN_CENTER: return TextAlignmentType.CENTER;
            case ALIGN_DECIMAL: return TextAlignmentType.DECIMAL;
            default: return TextAlignmentType.MIXED;
        }
    }

    /**
     * The vertical text location of a scripting vertical alignment code (TOP 0, BOTTOM 1,
     * CENTER 2): top is the positive side, bottom the negative one; center for other codes.
     */
    public RelativeLocationType convertTextLocation(int code) {
        switch (code) {
            // Code 0 (top) maps to the positive side and code 1 (bottom) to the negative side.
            case 0: return RelativeLocationType.POSITIVE;
            case 1: return RelativeLocationType.NEGATIVE;
            default: return RelativeLocationType.CENTER;
        }
    }

    /**
     * @return the margin of the style in whole points, 0 when not set
     */
    public static int getMarginFromStyle(StyleSpecification style, MarginType type) {
        if (style == null || type == null) {
            return 0;
        }
        Length length;
        switch (type) {
            case Top: length = style.getMarginTop(); break;
            case Bottom: length = style.getMarginBottom(); break;
            case Left: length = style.getMarginLeft(); break;
            default: length = style.getMarginRight(); break;
        }
        // A side with no margin of its own falls back to the style's general margin.
        if (length == null) {
            length = style.getMargin();
        }
        // The result is rounded to whole points.
        return length != null ? Math.round(length.getValueIn(UnitType.PT)) : 0;
    }

    public static int getTopMargin(ItemInfo info) {
        return getDrawnMargin(info, MarginType.Top);
    }

    public static int getBottomMargin(ItemInfo info) {
        return getDrawnMargin(info, MarginType.Bottom);
    }

    public static int getLeftMargin(ItemInfo info) {
        return getDrawnMargin(info, MarginType.Left);
    }

    public static int getRightMargin(ItemInfo info) {
        return getDrawnMargin(info, MarginType.Right);
    }

    /**
     * The margin as drawn, in points: the room between the item's cell (its shape) and its text
     * (at its position, measured with its font). 0 when the item has no text or no cell.
     */
    private static int getDrawnMargin(ItemInfo info, MarginType type) {
        Rectangle2D cell = getShapeBounds(info);
        Rectangle2D text = getTextBounds(info);
        if (cell == null || text == null) {
            return 0;
        }
        double px;
        switch (type) {
            case Top: px = text.getMinY() - cell.getMinY(); break;
            case Bottom: px = cell.getMaxY() - text.getMaxY(); break;
            case Left: px = text.getMinX() - cell.getMinX(); break;
            default: px = cell.getMaxX() - text.getMaxX(); break;
        }
        // A negative room, where the text runs past its cell, counts as 0. For example, cell minY
        // 10 and text minY 18 give 8 px of top room, which is then converted to points.
        return Math.max(0, Math.round(new Length((float) px, UnitType.PX).getValueIn(UnitType.PT)));
    }

    /**
     * @return the bounds of the item's cell (first shape), or null
     */
    static Rectangle2D getShapeBounds(ItemInfo info) {
        Object shape = info != null ? info.get(ItemInfo.SHAPE_KEY) : null;
        // The shape entry may be a single shape or an array. Only the first shape counts, and an
        // empty array gives null.
        if (shape instanceof Shape[]) {
            Shape[] shapes = (Shape[]) shape;
            shape = shapes.length > 0 ? shapes[0] : null;
        }
        return shape instanceof Shape ? ((Shape) shape).getBounds2D() : null;
    }

    /**
     * @return the bounds of the item's text as drawn (its position is the baseline origin), or
     *         null
     */
    static Rectangle2D getTextBounds(ItemInfo info) {
        String text = info != null ? info.getText() : null;
        Font font = info != null ? info.getFont() : null;
        Object pos = info != null ? info.get(ItemInfo.POSITION_KEY) : null;
        if (text == null || font == null || !(pos instanceof Point2D)) {
            return null;
        }
        // The string bounds are relative to the baseline origin, with a negative y for the part
        // above the baseline. For example, position (40, 30) and bounds y -12, height 15 give a
        // text box from y 18 to y 33.
        Rectangle2D r = font.getStringBounds(text, FRC);
        Point2D p = (Point2D) pos;
        return new Rectangle2D.Double(p.getX() + r.getX(), p.getY() + r.getY(), r.getWidth(), r.getHeight());
    }

    // ================================================================== selection items

    /**
     * @return the drawn items the info names (all layers' hidden parts left out); the info itself
     *         when the table gives none
     */
    public static ItemInfo[] getFullInformation(ItemInfo info, PTInfo ptInfo) {
        // A null info gives an empty array. This is the only case where no item is returned.
        if (info == null) {
            return new ItemInfo[0];
        }
        try {
            // Any failure, like an empty answer, falls back to the info itself. The result is
            // therefore never empty for a non-null info.
            ItemInfo[] items = SelectionMgr.getInfo(info, ptInfo, false);
            if (items != null && items.length > 0) {
                return items;
            }
        } catch (Exception e) {
            // the table cannot tell; the info stands for itself
        }
        return new ItemInfo[] { info };
    }

    /**
     * @return a selection item for the drawn item, with the cell properties selecting exactly its
     *         cell (if any)
     */
    public static IPvtSelectItem makePvtSelectItem(ItemInfo info, PTInfo ptInfo) {
        if (info == null) {
            return null;
        }
        ItemInfo[] full = getFullInformation(info, ptInfo);
        ItemInfo drawn = full.length > 0 ? full[0] : info;
        SetCellPropertiesSpecification scp = EditorUtil.getSetCellPropertySpec(drawn, ptInfo, false);
        Specification spec = EditorUtil.getSpecFromItemInfo(drawn, ptInfo);
        // The specification's id is preferred as the name, and the drawn item's id is used when
        // there is none.
        String name = spec != null && spec.getId() != null ? spec.getId() : drawn.getId();
        ItemWrapper item = new ItemWrapper(name, name, scp, drawn, null);
        item.setItemInfos(full);
        // The info the caller passed is kept as the meta item, even when the drawn items differ.
        item.setMetaItemInfo(info);
        return item;
    }

    /**
     * The cell properties selecting exactly the cell of the drawn item.
     *
     * @param global properties shared by all layers (else those of the current layers)
     * @param create make them when there are none
     */
    public static SetCellPropertiesSpecification findSetCellProperties(ItemInfo info, PTInfo ptInfo, boolean global, boolean create) {
        if (info == null || ptInfo == null) {
            return null;
        }
        SetCellPropertiesSpecification scp = EditorUtil.getSetCellPropertySpec(info, ptInfo, global);
        // Properties are made only when the lookup finds none and create is set.
        if (scp == null && create) {
            IPvtSelectItem item = makePvtSelectItem(info, ptInfo);
            if (item != null) {
                scp = EditorUtil.createSetCellPropertiesSpec(item, ptInfo);
            }
        }
        return scp;
    }

    /**
     * The cell properties selecting exactly the cell of the drawn item (none are made).
     */
    public static SetCellPropertiesSpecification getSetCellProperties(ItemInfo info, PTInfo ptInfo, boolean global) {
        return findSetCellProperties(info, ptInfo, global, false);
    }

    /**
     * The cell properties of the selected item: those it carries, else those selecting exactly
     * its cell.
     */
    public static SetCellPropertiesSpecification getSetCellProperties(IPvtSelectItem item, PTInfo ptInfo, boolean global) {
        return getSetCellProperties(item, ptInfo, global, false);
    }

    /**
     * The cell properties of the selected item: those it carries, else those selecting exactly
     * its cell, made when asked and there are none.
     */
    public static SetCellPropertiesSpecification getSetCellProperties(IPvtSelectItem item, PTInfo ptInfo, boolean global, boolean create) {
        if (item == null) {
            return null;
        }
        // Properties carried by the item win, whatever global and create say.
        if (item.getCellProperty() != null) {
            return item.getCellProperty();
        }
        return findSetCellProperties(item.getItemInfo(), ptInfo, global, create);
    }

    /**
     * The cell properties of one category (tick) of the selected label: those selecting just that
     * category of the label's variable (on the current layers unless global), made when asked
     * and there are none.
     */
    public static SetCellPropertiesSpecification getSetCellProperties(IPvtSelectItem item, PTInfo ptInfo, String[] ticks,
            boolean global, boolean create) {
        // Without ticks the result is null, even when create is set.
        if (item == null || ticks == null || ticks.length == 0) {
            return null;
        }
        ArrayList<WhereSpecification> wheres = EditorUtil.getLabelWhereArray(ptInfo);
        // Only the first tick, the label's own category, selects the properties.
        SetCellPropertiesSpecification scp = EditorUtil.findSetCellPropertiesSpecification(item, ticks[0], wheres, ptInfo);
        if (scp == null && create) {
            scp = EditorUtil.createSetCellPropertiesForLabel(item, ticks[0], ptInfo, global);
        }
        return scp;
    }

    /**
     * The references (the footnotes' uses references) of the footnotes the drawn item refers to:
     * the references its specification's texts and format affixes define, and, for a data cell,
     * those of the format affixes of the cell properties selecting its cell. Null when it refers
     * to none.
     */
    public static List<String> getReferencedFootnotes(ItemInfo info) {
        Object id = info != null ? info.getIdentifier() : null;
        if (!(id instanceof Specification)) {
            return null;
        }
        Specification spec = (Specification) id;
        List<String> refs = new ArrayList<String>();
        addDefinedReferences(spec, refs);
        String[] facets = (String[]) info.get(ItemInfo.FACET_KEY);
        VisualizationSpecification top = spec.getTop();
        if (facets != null && top != null) {
            ArrayList<VariableSpecification> vars = BaseTableProperties.getReferenceVariables(top);
            for (SetCellPropertiesSpecification scp : top.findDescendantsOfType(SetCellPropertiesSpecification.class)) {
                if (selectsCell(scp, vars, facets)) {
                    addDefinedReferences(scp, refs);
                }
            }
        }
        // The result is null rather than an empty list when no references are found.
        return refs.isEmpty() ? null : refs;
    }

    private static void addDefinedReferences(Specification spec, List<String> refs) {
        List<Specification> all = new ArrayList<Specification>();
        all.add(spec);
        // The specification itself and all its descendants are searched.
        all.addAll(Arrays.asList(spec.findDescendantsOfType(Specification.class)));
        for (Specification s : all) {
            String ref = null;
            if (s instanceof TextSpecification) {
                ref = ((TextSpecification) s).getDefinesReference();
            } else if (s instanceof AffixSpecification) {
                ref = ((AffixSpecification) s).getDefinesReference();
            }
            // Empty references and repeats are skipped. The rest keep the order they are first
            // found in.
            if (ref != null && ref.length() > 0 && !refs.contains(ref)) {
                refs.add(ref);
            }
        }
    }

    /**
     * True when every where clause of the cell properties on a facet variable includes the cell's
     * category of it (clauses on other variables, the layers, are not checked) and there is one.
     */
    private static boolean selectsCell(SetCellPropertiesSpecification scp, ArrayList<VariableSpecification> vars, String[] facets) {
        WhereSpecification[] wheres = scp.findDescendantsOfType(WhereSpecification.class);
        boolean any = false;
        for (WhereSpecification where : wheres) {
            // A clause's variable is matched to the facet categories by its position among the
            // reference variables. Clauses whose position has no category are skipped.
            int idx = vars.indexOf(where.getVariableSpecification());
            if (idx < 0 || idx >= facets.length) {
                continue;
            }
            String[] include = where.getIncludeCategories();
            if (include == null || !Arrays.asList(include).contains(facets[idx])) {
                return false;
            }
            any = true;
        }
        // Properties with no clause on a facet variable select no single cell. This keeps them
        // from adding their references to every data cell.
        return any;
    }

    /**
     * @return the label of the category as the table shows it (its relabeling or value label),
     *         else the category itself
     */
    public static String getPossiblyRelabeledValue(PTInfo ptInfo, String code, VariableSpecification var) {
        if (code == null) {
            return null;
        }
        VariableSpecification v = var;
        // This follows the dependsOn chain down to the source variable, whose relabels apply. When
        // no source variable is found, the code itself is returned.
        while (v != null && !(v instanceof SourceVariableSpecification)) {
            v = v.getDependsOn();
        }
        if (v != null) {
            Map<String, String> relabels = EditorUtil.getRelabelsMap(ptInfo, (SourceVariableSpecification) v);
            String label = relabels.get(code);
            if (label != null) {
                return label;
            }
        }
        return code;
    }

    /**
     * The style of the selected item's text: for a data cell the labeling style of its cell
     * properties, for a category label the major ticks style of its category's cell properties,
     * for a corner label, title, caption or footnote the style of its label. With create, missing
     * cell properties and styles are made.
     */
    public static StyleSpecification getTextStyle(IPvtSelectItem item, PTInfo mEditorInfo, boolean create)
    {
        VisualizationSpecification visSpec = mEditorInfo.getVisualizationSpecification();
        if (visSpec == null || item == null) {
            return null;
        }
        // Data cells are checked first and category labels second. Anything else falls through to
        // the style of its own specification.
        if (EditorUtil.isDataCell(item)) {
            SetCellPropertiesSpecification scps = mEditorInfo.getSelectionMgr().getSetCellPropertySpec(item, mEditorInfo);
            if (scps == null && create) {
                // New cell properties take their format from the nearest parent cell that has one.
                scps = EditorUtil.createSetCellPropertiesSpec(item, mEditorInfo, EditorUtil.findParentCellWithFormat(item, mEditorInfo));
            }
            GraphSpecification graph = EditorUtil.getFirstGraphSpec(visSpec);
            IntervalSpecification interval = EditorUtil.findFirstDescendantOfType(graph, IntervalSpecification.class);
            LabelingSpecification labeling = EditorUtil.findFirstDescendantOfType(interval, LabelingSpecification.class);
            return getSetStyle(scps, labeling, create);
        }
        if (EditorUtil.isDimensionTitle(item)) {
            // With no ticks, no cell properties are found or made, so the result is null even with
            // create.
            String[] ticks = (String[]) item.getItemInfo().get(ItemInfo.TICKS_KEY);
            SetCellPropertiesSpecification scps = ItemInfoUtils.getSetCellProperties(item, mEditorInfo, ticks, false, create);
            Specification spec = visSpec.getSpecification(item.getName());
            // An axis is replaced by its major ticks, which carry the category labels' text.
            MajorTicksSpecification majorTicks = spec instanceof AxisSpecification ? ((AxisSpecification) spec).getMajorTickChild()
                    : spec instanceof MajorTicksSpecification ? (MajorTicksSpecification) spec : null;
            return getSetStyle(scps, majorTicks, create);
        }
        Specification spec = visSpec.getSpecification(item.getName());
        if (spec instanceof LabelFrameSpecification) {
            spec = ((LabelFrameSpecification) spec).getLabelChild();
        }
        if (spec instanceof LabelSpecification || spec instanceof AbstractVisualSpecification) {
            AbstractVisualSpecification visual = (AbstractVisualSpecification) spec;
            // The "" key is the specification's default style.
            StyleSpecification style = visual.getStyle("");
            if (style == null && create) {
                style = new StyleSpecification();
                visual.setStyle("", style);
            }
            return style;
        }
        return null;
    }

    public static StyleSpecification getSetStyle(SetCellPropertiesSpecification scps, Specification target, boolean create)
    {
        if (scps == null || target == null) {
            return null;
        }
        for (SetStyleSpecification s : scps.findDescendantsOfType(SetStyleSpecification.class)) {
            // The target is matched by identity, not equality, so it must be the same
            // specification object the properties refer to.
            if (s.getTarget() == target) {
                if (s.getStyle() == null && create) {
                    s.setStyle(new StyleSpecification());
                }
                return s.getStyle();
            }
        }
        if (!create) {
            return null;
        }
        SetStyleSpecification s = new SetStyleSpecification();
        s.setTarget(target);
        s.setStyle(new StyleSpecification());
        // A new set-style is added to the properties only when create is set. Otherwise the
        // properties are left unchanged.
        scps.addCellProperty(s);
        return s.getStyle();
    }

    // ================================================================== number formats

    /** "#.#": no grouping, the given decimals. */
    public static void setNumFormat0(FormatSpecification format, Integer decimal) {
        format.setUseScientific(ScientificType.FALSE);
        format.setUseGrouping(Boolean.FALSE);
        setDecimals(format, decimal);
    }

    /** "#.# ; #.##E-#": no grouping, scientific notation when the number needs it. */
    public static void setNumFormat1(FormatSpecification format, Integer decimal) {
        format.setUseScientific(ScientificType.WHEN_NEEDED);
        format.setUseGrouping(Boolean.FALSE);
        setDecimals(format, decimal);
    }

    /** "#,###.##": comma grouping, point decimals. */
    public static void setNumFormat2(FormatSpecification format, Integer decimal) {
        format.setUseScientific(ScientificType.FALSE);
        format.setUseGrouping(Boolean.TRUE);
        // The first two characters are the decimal point and the grouping mark, swapped relative
        // to setNumFormat3. Keep the two strings in step.
        format.setSeparaterCharacters(".,-:");
        setDecimals(format, decimal);
    }

    /** "#.###,##": point grouping, comma decimals. */
    public static void setNumFormat3(FormatSpecification format, Integer decimal) {
        format.setUseScientific(ScientificType.FALSE);
        format.setUseGrouping(Boolean.TRUE);
        format.setSeparaterCharacters(",.-:");
        setDecimals(format, decimal);
    }

    /** "#.##E+##": always scientific notation. */
    public static void setNumFormat4(FormatSpecification format) {
        // The decimals are left as they are, because this format takes no decimal count.
        format.setUseScientific(ScientificType.TRUE);
        format.setUseGrouping(Boolean.FALSE);
    }

    /** "##.#%": a percent sign after the number. */
    public static void setNumFormat5(FormatSpecification format, Integer decimal) {
        format.setUseScientific(ScientificType.FALSE);
        format.setUseGrouping(Boolean.FALSE);
        format.setSuffix("%");
        setDecimals(format, decimal);
    }

    private static void setDecimals(FormatSpecification format, Integer decimal) {
        if (decimal != null) {
            // Setting the minimum and maximum to the same value fixes the number of decimals
            // exactly. A null value leaves the decimals the format already has.
            format.setMinimumFractionDigits(decimal);
            format.setMaximumFractionDigits(decimal);
        }
    }

    /**
     * Gives the format mapping one of the number formats, named as in the cell format dialog
     * ("#.#", "#,###.##" ...), with the decimals. An unknown format name changes nothing.
     */
    public static void setNumberFormat(FormatMappingSpecification mapping, PTInfo ptInfo, String format, int decimals) {
        if (mapping == null || format == null) {
            return;
        }
        int index = -1;
        // The resource names CellFormatNumber0..5 must stay in the same order as the switch below.
        // The first name that matches after trimming wins, and a missing resource is treated as no
        // name.
        for (int i = 0; i <= 5 && index < 0; i++) {
            String name = null;
            try {
                name = PTResUtil.getString("CellFormatNumber" + i);
            } catch (Exception e) {
                name = null;
            }
            if (name != null && name.trim().equals(format.trim())) {
                index = i;
            }
        }
        if (index < 0) {
            return;
        }
        FormatSpecification spec = mapping.getFormatChild();
        if (spec == null) {
            spec = new FormatSpecification();
            mapping.setFormatChild(spec);
        }
        // Negative decimals are clamped to 0.
        Integer dec = Integer.valueOf(Math.max(0, decimals));
        switch (index) {
            case 0: setNumFormat0(spec, dec); break;
            case 1: setNumFormat1(spec, dec); break;
            case 2: setNumFormat2(spec, dec); break;
            case 3: setNumFormat3(spec, dec); break;
            case 4: setNumFormat4(spec); break;
            // Only index 5 reaches this case, since a match is always in 0..5.
            default: setNumFormat5(spec, dec); break;
        }
        if (ptInfo != null) {
            // The table is marked changed only after a recognized format has been applied. An
            // unknown name returns earlier and leaves it untouched.
            ptInfo.setXmlDirty(true);
        }
    }

    // ================================================================== label arrays

    private VisualizationSpecification getVisSpec() {
        return mPTInfo.getVisualizationSpecification();
    }

    /**
     * The facet levels of the column (or row) labels, outermost first.
     */
    private ArrayList<FacetLevelSpecification> getLevels(boolean columns) {
        GraphSpecification graph = EditorUtil.getFirstGraphSpec(getVisSpec());
        // The second argument takes the opposite sense of columns. Keep it negated when changing
        // callers.
        return BaseTableProperties.findDimensionAllFacetLevels(graph, !columns, false, true, true);
    }

    /**
     * The facet level of a label of the label array: the depth is the row for column labels and
     * the column for row labels.
     */
    public FacetLevelSpecification findFacetLevelSpecByIndex(int row, int col, boolean columns) {
        ArrayList<FacetLevelSpecification> levels = getLevels(columns);
        // For column labels the nesting depth is the row, and for row labels it is the column.
        int depth = columns ? row : col;
        return depth >= 0 && depth < levels.size() ? levels.get(depth) : null;
    }

    /**
     * The labels of the facet level as drawn, in reading order (left to right for column labels,
     * top to bottom for row labels).
     */
    private ItemInfo[] getDrawnLabels(FacetLevelSpecification level, boolean columns) {
        if (level == null || level.getAxis() == null || level.getAxis().length == 0) {
            return new ItemInfo[0];
        }
        // Only the level's first axis is used.
        AxisSpecification axis = level.getAxis()[0];
        MajorTicksSpecification ticks = axis.getMajorTickChild();
        // The major ticks are preferred when present, because they are drawn as the labels.
        // Otherwise the axis itself is used.
        Specification drawn = ticks != null ? ticks : axis;
        ItemInfo[] items = getFullInformation(ItemInfo.makeItemInfo(drawn.getId()), mPTInfo);
        ArrayList<ItemInfo> list = new ArrayList<ItemInfo>();
        for (ItemInfo item : items) {
            // Items without a shape are dropped before sorting. Label indices therefore count only
            // drawn cells, and the comparator never sees null bounds.
            if (getShapeBounds(item) != null) {
                list.add(item);
            }
        }
        // This is a final copy so the anonymous comparator can read it.
        final boolean byX = columns;
        Collections.sort(list, new Comparator<ItemInfo>() {
            public int compare(ItemInfo a, ItemInfo b) {
                Rectangle2D ra = getShapeBounds(a);
                Rectangle2D rb = getShapeBounds(b);
                // Column labels are ordered by x and row labels by y, with the other axis breaking
                // ties. Labels at the same x, such as stacked parts of one column, come out top to
                // bottom.
                int c = byX ? Double.compare(ra.getMinX(), rb.getMinX()) : Double.compare(ra.getMinY(), rb.getMinY());
                if (c == 0) {
                    c = byX ? Double.compare(ra.getMinY(), rb.getMinY()) : Double.compare(ra.getMinX(), rb.getMinX());
                }
                return c;
            }
        });
        return list.toArray(new ItemInfo[list.size()]);
    }

    /**
     * The drawn item of a label of the label array, or null outside it.
     */
    public ItemInfo makeItemInfoForLabel(int row, int col, boolean columns) {
        ItemInfo[] labels = getDrawnLabels(findFacetLevelSpecByIndex(row, col, columns), columns);
        // The position is the column for column labels and the row for row labels.
        int pos = columns ? col : row;
        return pos >= 0 && pos < labels.length ? labels[pos] : null;
    }

    /**
     * A selection item for a label of the label array, or null outside it.
     */
    public IPvtSelectItem makePvtSelectItemForLabel(int row, int col, boolean columns) {
        ItemInfo info = makeItemInfoForLabel(row, col, columns);
        if (info == null) {
            return null;
        }
        FacetLevelSpecification level = findFacetLevelSpecByIndex(row, col, columns);
        // The level is not null here, because a drawn label was found for it.
        AxisSpecification axis = level.getAxis()[0];
        SetCellPropertiesSpecification scp = null;
        String[] ticks = (String[]) info.get(ItemInfo.TICKS_KEY);
        // The item is first built without properties so the category's properties can be looked
        // up. It is rebuilt with them only when some are found.
        ItemWrapper item = new ItemWrapper(axis.getId(), axis.getId(), null, info, null);
        if (ticks != null && ticks.length > 0) {
            scp = getSetCellProperties(item, mPTInfo, ticks, false, false);
        }
        if (scp != null) {
            item = new ItemWrapper(axis.getId(), axis.getId(), scp, info, null);
        }
        item.setItemInfos(new ItemInfo[] { info });
        // This records whether the label belongs to the column labels or the row labels.
        item.setColumnSelect(columns);
        return item;
    }

    /**
     * The text style of a label of the label array in its category's cell properties (made when
     * there are none, on the current layers).
     */
    public StyleSpecification getCellPropStyleForFacetLabel(int row, int col, boolean columns) {
        IPvtSelectItem item = makePvtSelectItemForLabel(row, col, columns);
        if (item == null) {
            return null;
        }
        FacetLevelSpecification level = findFacetLevelSpecByIndex(row, col, columns);
        MajorTicksSpecification ticks = BaseTableProperties.getFirstMajorTicksSpec(level);
        String[] categories = (String[]) item.getItemInfo().get(ItemInfo.TICKS_KEY);
        // These properties are looked up and made on the current layers only.
        SetCellPropertiesSpecification scp = getSetCellProperties(item, mPTInfo, categories, false, true);
        return getOrAddStyle(scp, ticks);
    }

    /**
     * The cell style of the data column under a column label (its category's cell properties,
     * made when there are none, with a style for the graph's cells).
     */
    public StyleSpecification getCellPropStyleForFacetDataColumn(int row, int col, boolean columns) {
        IPvtSelectItem item = makePvtSelectItemForLabel(row, col, columns);
        if (item == null) {
            return null;
        }
        String[] categories = (String[]) item.getItemInfo().get(ItemInfo.TICKS_KEY);
        // These properties are shared by all layers, unlike those of a label's text style.
        SetCellPropertiesSpecification scp = getSetCellProperties(item, mPTInfo, categories, true, true);
        return getOrAddStyle(scp, EditorUtil.getFirstGraphSpec(getVisSpec()));
    }

    private static StyleSpecification getOrAddStyle(SetCellPropertiesSpecification scp, Specification target) {
        if (scp == null || target == null) {
            return null;
        }
        SetStyleSpecification setStyle = BaseTableProperties.findSetStyleWithTarget(scp, target);
        if (setStyle == null) {
            setStyle = new SetStyleSpecification();
            setStyle.setTarget(target);
            setStyle.setStyle(new StyleSpecification());
            scp.addCellProperty(setStyle);
        } else if (setStyle.getStyle() == null) {
            setStyle.setStyle(new StyleSpecification());
        }
        return setStyle.getStyle();
    }

    /**
     * The number of rows of the row label array: the labels of the innermost row facet level.
     */
    public int getNumRows() {
        ArrayList<FacetLevelSpecification> levels = getLevels(false);
        // The innermost level is last in the list and has one label per row, while each outer
        // label spans several. With two outer labels over categories A and B, this is 4.
        return levels.isEmpty() ? 0 : getDrawnLabels(levels.get(levels.size() - 1), false).length;
    }

    /**
     * The number of columns of the column label array: the labels of the innermost column facet
     * level.
     */
    public int getNumColumns() {
        ArrayList<FacetLevelSpecification> levels = getLevels(true);
        return levels.isEmpty() ? 0 : getDrawnLabels(levels.get(levels.size() - 1), true).length;
    }

    /**
     * The category order of the variable the selected label shows, made when it has none (the
     * categories as drawn).
     */
    public SimpleSortSpecification getSortSpecification(IPvtSelectItem item) {
        VariableSpecification var = EditorUtil.getAssociatedVariableSpec(getVisSpec(), item);
        if (var == null) {
            return null;
        }
        SimpleSortSpecification sort = BaseTableProperties.findFirstDescendantOfType(var, SimpleSortSpecification.class);
        if (sort == null) {
            sort = new SimpleSortSpecification();
            FacetLevelSpecification level = EditorUtil.findFacetLevelSpecForVariable(var);
            ArrayList<String> order = new ArrayList<String>();
            // A level on the row header is read top to bottom and any other level left to right.
            // Only a label's first tick is used. Nested levels repeat their categories, so A, B,
            // A, B becomes A, B.
            for (ItemInfo label : getDrawnLabels(level, !BaseTableProperties.isFacetLevelOnRowHeader(level))) {
                String[] ticks = (String[]) label.get(ItemInfo.TICKS_KEY);
                if (ticks != null && ticks.length > 0 && !order.contains(ticks[0])) {
                    order.add(ticks[0]);
                }
            }
            sort.setCategoryOrder(order.toArray(new String[order.size()]));
            // The new order is attached to the source variable's domain when it has one, else to
            // the variable itself.
            Specification domainParent = var instanceof SourceVariableSpecification && ((SourceVariableSpecification) var).getDomain() != null
                    ? ((SourceVariableSpecification) var).getDomain() : var;
            domainParent.addChild(sort);
        }
        return sort;
    }

    /**
     * The width in points of the selected item's text as drawn.
     */
    public int getWidthOfTextContents(IPvtSelectItem item) {
        Rectangle2D text = item != null ? getTextBounds(item.getItemInfo()) : null;
        if (text == null) {
            String content = item != null && item.getItemInfo() != null ? item.getItemInfo().getText() : null;
            Font font = item != null && item.getItemInfo() != null ? item.getItemInfo().getFont() : null;
            if (content == null || font == null) {
                return 0;
            }
            text = font.getStringBounds(content, FRC);
        }
        // Rounding up keeps the width from being reported narrower than the text. Without a
        // position, the text is measured from its string bounds alone.
        return (int) Math.ceil(new Length((float) text.getWidth(), UnitType.PX).getValueIn(UnitType.PT));
    }

    /**
     * The text properties of the selected item as drawn: its color and font, and whether its
     * style underlines it. Null when the item is not drawn.
     */
    public CellPropInfo getFullCellProperties(IPvtSelectItem item) {
        ItemInfo info = item != null ? item.getItemInfo() : null;
        if (info == null) {
            return null;
        }
        CellPropInfo props = new CellPropInfo();
        props.mForgroundColor = info.getColor();
        Font font = info.getFont();
        if (font != null) {
            props.mFontFamily = font.getFamily();
            // The font size is kept in pixels, converted from the font's points.
            props.mFontSize = new Length(font.getSize2D(), UnitType.PT).getValueIn(UnitType.PX);
            Object underline = font.getAttributes().get(java.awt.font.TextAttribute.UNDERLINE);
            // Any UNDERLINE value other than -1 counts as underlined. -1 is what a font reports
            // when it has no underline.
            props.mIsUnderline = underline != null && !Integer.valueOf(-1).equals(underline);
        }
        Specification spec = mPTInfo.getVisualizationSpecification() != null
                ? mPTInfo.getVisualizationSpecification().getSpecification(item.getName()) : null;
        StyleSpecification style = spec instanceof AbstractVisualSpecification ? ((AbstractVisualSpecification) spec).getStyle("") : null;
        // For an axis, the style of its major ticks replaces the axis's own style.
        if (spec instanceof AxisSpecification && ((AxisSpecification) spec).getMajorTickChild() != null) {
            style = ((AxisSpecification) spec).getMajorTickChild().getStyle("");
        }
        if (style != null) {
            // An explicit underline in the style overrides the font. The style's color is used
            // only when the drawn item has none.
            if (style.getFontUnderline() != null) {
                props.mIsUnderline = style.getFontUnderline().booleanValue();
            }
            if (props.mForgroundColor == null) {
                props.mForgroundColor = style.getColor();
            }
        }
        return props;
    }

    /**
     * One property of the selected item's drawn item; a shape is given as an array of shapes.
     */
    public Object getKey(IPvtSelectItem item, String key) {
        ItemInfo info = item != null ? item.getItemInfo() : null;
        Object value = info != null ? info.get(key) : null;
        // A single shape is wrapped so callers always receive an array.
        if (ItemInfo.SHAPE_KEY.equals(key) && value instanceof Shape) {
            value = new Shape[] { (Shape) value };
        }
        return value;
    }

    /**
     * The categories of the facet level in the order the table shows them (each once).
     */
    public String[] getValuesForLevel(FacetLevelSpecification level, boolean columns) {
        ArrayList<String> values = new ArrayList<String>();
        for (ItemInfo label : getDrawnLabels(level, columns)) {
            String[] ticks = (String[]) label.get(ItemInfo.TICKS_KEY);
            // Each category is kept once, in the order it is first drawn.
            if (ticks != null && ticks.length > 0 && !values.contains(ticks[0])) {
                values.add(ticks[0]);
            }
        }
        return values.toArray(new String[values.size()]);
    }

    /**
     * Shows or hides a part of the table through its own style.
     */
    public void setVisibilityViaStyle(AbstractVisualSpecification spec, boolean visible) {
        if (spec == null) {
            return;
        }
        StyleSpecification style = spec.getStyle("");
        // A missing default style is created, so the visibility is always stored on the
        // specification.
        if (style == null) {
            style = new StyleSpecification();
            spec.setStyle("", style);
        }
        style.setVisible(visible);
        mPTInfo.setXmlDirty(true);
    }
}
