package com.qualara.shared.export.table_look;

import com.qualara.shared.export.table_look.undo.AlternatingColorPropEdit;
import com.qualara.shared.export.table_look.undo.CellFormatsPropertiesAreaEdit;
import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.AbstractVisualSpecification;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.LabelingSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.axis.MajorTicksSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.facet.AlternatingSpecification;
import com.qualara.vis.specification.facet.FacetLayoutSpecification;
import com.qualara.vis.specification.facet.FacetLevelSpecification;
import com.qualara.vis.specification.facet.IntersectSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.specification.facet.UnionSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.style.Fill;
import com.qualara.vis.specification.style.GradientMethodType;
import com.qualara.vis.specification.style.ImageStrategyType;
import com.qualara.vis.specification.style.RelativeLocationType;
import com.qualara.vis.specification.style.SetStyleSpecification;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vis.specification.style.TextAlignmentType;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.undo.UndoManager;

/**
 * Mapping between control-panel objects and tables, and manipulation methods.
 */
public class CellFormatsProperties extends BaseTableProperties {

    public static final int AREA_TITLE = 0;
    public static final int AREA_LAYER = 1;
    public static final int AREA_CORNER_LABEL = 2;
    public static final int AREA_ROW_LABEL = 3;
    public static final int AREA_COL_LABEL = 4;
    public static final int AREA_DATA = 5;
    public static final int AREA_CAPTION = 6;
    public static final int AREA_FOOTNOTE = 7;

    protected CellFormatsPropArea[] mFormatAreas = new CellFormatsPropArea[8];

    public CellFormatsProperties(VisualizationSpecification visSpec, Hashtable<Object, Object> propMap){
        super(visSpec, propMap);
    }

    /**
     * @return the table formating area arrays
     */
    public CellFormatsPropArea[] getFormatAreas() {
        return mFormatAreas;
    }

    /**
     * @param format the table formating area arrays to set
     */
    public void setFormatAreas(CellFormatsPropArea[] format) {
        mFormatAreas = format;
    }

    /**
     * Initial load of all areas. Title, caption, footnote and data areas
     * are loaded only here; the remaining areas are also reloaded by
     * initLoadForReapply().
     */
    @Override
    public void initLoad() {
        // Init load label frame (title, caption, and footnotes) areas
        loadLabelFrameArea(mVisSpec, LabelPurposeType.TITLE, AREA_TITLE);
        loadLabelFrameArea(mVisSpec, LabelPurposeType.SUB_TITLE, AREA_CAPTION);
        loadLabelFrameArea(mVisSpec, LabelPurposeType.FOOTNOTE, AREA_FOOTNOTE);

        // Load layer, dimension label and corner areas
        initLoadForReapply();

        // Init load data area
        loadDataArea(mVisSpec);
    }

    /**
     * Loads the areas that need reloading when the table look is reapplied.
     */
    public void initLoadForReapply() {
        // Init load layer areas
        loadLabelFrameArea(mVisSpec, LabelPurposeType.LAYER, AREA_LAYER);

        // Init load row and column labels
        loadDimensionLabelArea(mVisSpec, true);
        loadDimensionLabelArea(mVisSpec, false);

        // Init load corner label
        loadCornerLabelArea(mVisSpec);
    }

    /**
     * Apply table look for all table areas
     */
    @Override
    public void applyTableLook() {
        applyTableLook(AREA_TITLE, AREA_FOOTNOTE);
    }

    /**
     * Apply table look for the specified table areas
     *
     * @param startArea   Staring index of the area to be applied
     * @param endArea     Ending index of the area to be applied
     */
    public void applyTableLook(int startArea, int endArea) {
        // Table look is being applied
        for (int areaIndex = startArea; areaIndex <= endArea; areaIndex++) {
            // Check the area
            if (mFormatAreas[areaIndex] == null) {
                continue;
            }
            AbstractSpecification[] specs = mFormatAreas[areaIndex].getSourceSpecs();
            if (specs == null || specs.length == 0) {
                continue;
            }

            StyleSpecification frameStyle = mFormatAreas[areaIndex].getFrameStyle();
            StyleSpecification textStyle = mFormatAreas[areaIndex].getTextStyle();
            applyAlternatingColor(areaIndex);
            applyArea(areaIndex, textStyle, frameStyle);
        }
    }

    /**
     * Apply table look into certain area
     *
     * @param areaIndex   Index of the area to be applied
     * @param textStyle   Style to be applied to
     * @param frameStyle  Style to be applied to
     */
    public void applyArea(int areaIndex, StyleSpecification textStyle, StyleSpecification frameStyle) {
        // If vis spec is not set, just return.
        if (mVisSpec == null) {
            return;
        }

        // Apply the table look
        AbstractSpecification[] specs = mFormatAreas[areaIndex].getSourceSpecs();

        // Apply table look to the sdpecification
        if (specs != null && specs.length != 0) {
            for (AbstractSpecification spec : specs) {
                updateTextStyle(spec, areaIndex, textStyle);
                updateFrameStyle(spec, areaIndex, frameStyle);
            }
        }
    }

    /**
     * Apply text style into the text frame
     *
     * @param spec        Source specification of the text
     * @param areaIndex   Index of the area
     * @param textStyle   Text style from table look
     */
    public void updateTextStyle(AbstractSpecification spec, int areaIndex, StyleSpecification textStyle) {
        // Check the stext frame and its source fist
        if (textStyle == null || spec == null) {
            return;
        }

        // Get or create text style
        StyleSpecification style = null;
        boolean isTicks = false;

        // Get style according to node type
        if (spec instanceof LabelFrameSpecification) {
            // Get style from the child label
            LabelSpecification label = ((LabelFrameSpecification) spec).getLabelChild();
            style = label.getStyle("");
            if (style == null) {
                style = new StyleSpecification();
                label.setStyle(style);
            }
        }
        // Case interval, get inner labeling specification
        else if (spec instanceof IntervalSpecification) {
            LabelingSpecification labeling = findFirstDescendantOfType(spec, LabelingSpecification.class);
            if (labeling != null) {
                style = labeling.getStyle();
                if (style == null) {
                    style = new StyleSpecification();
                    labeling.setStyle(style);
                }
            }
        }
        // Specification is LabelSpecification
        else if (spec instanceof LabelSpecification) {
            // Special case: skip row labels whose major ticks are hidden
            LabelSpecification label = (LabelSpecification) spec;
            if (areaIndex == AREA_ROW_LABEL) {
                // A row label is skipped when the major ticks of its parent are explicitly
                // invisible. Boolean.FALSE is compared by identity, so this relies on getVisible
                // returning the cached Boolean constant. It also assumes the parent always has a
                // MajorTicksSpecification, because ticks is dereferenced without a null check.
                MajorTicksSpecification ticks = BaseTableProperties.findFirstDescendantOfType(label.getParent(), MajorTicksSpecification.class);
                StyleSpecification ticksStyle = ticks.getStyle("");
                if (ticksStyle != null && ticksStyle.getVisible() == Boolean.FALSE) {
                    return;
                }
            }

            // Get style of the label
            style = label.getStyle();
            if (style == null) {
                style = new StyleSpecification();
                label.setStyle(style);
            }
        }
        // Specification is MajorTicksSpecification
        else if (spec instanceof MajorTicksSpecification) {
            // Get style of the ticks
            MajorTicksSpecification ticks = (MajorTicksSpecification) spec;
            style = ticks.getStyle();
            if (style == null) {
                style = new StyleSpecification();
                ticks.setStyle(style);
            }

            isTicks = true;
        }
        // Let this update effect on the corner labels
        else if (spec instanceof TableLayoutSpecification) {
            // A table layout stands for the corner area. Its corner label child gets the text
            // style.
            TableLayoutSpecification layout = (TableLayoutSpecification) spec;
            LabelSpecification cornerLabel = layout.getCornerLabelChild();
            if (cornerLabel != null) {
                style = cornerLabel.getStyle("");
                if (style == null) {
                    style = new StyleSpecification();
                    cornerLabel.setStyle("", style);
                }
            }
        }

        if (style != null) {
            // Update the style
            updateTextStyle(style, textStyle, isTicks);
        }
    }

    /**
     * Apply frame style into the text frame
     *
     * @param spec        Source specification of text frame
     * @param areaIndex   Index of the area
     * @param frameStyle  Frame style to be applied
     */
    public void updateFrameStyle(AbstractSpecification spec, int areaIndex, StyleSpecification frameStyle) {
        // Source specification of the text frame
        if (frameStyle == null || spec == null) {
            return;
        }

        // Get or create text style
        StyleSpecification style = null;
        // This is computed from the top of the tree before any type test, so spec must already
        // belong to a tree. It is used only by the LabelSpecification branch.
        boolean isTitleInCorner = BaseTableProperties.isTitleInCorner(spec.getTop());

        // Get style according to node type
        if (spec instanceof MajorTicksSpecification) {
            // Get frame style of the ticks
            MajorTicksSpecification ticks = (MajorTicksSpecification) spec;
            style = ticks.getTickFrameStyle();
            if (style == null) {
                style = new StyleSpecification();
                ticks.setTickFrameStyle(style);
            }
        } else if (spec instanceof LabelSpecification) {
            // Skip corner and row labels when the title is in the corner
            if (!(areaIndex == AREA_CORNER_LABEL || areaIndex == AREA_ROW_LABEL) || !isTitleInCorner) {
                // Get frame style of the labels
                LabelSpecification label = (LabelSpecification) spec;
                style = label.getTextFrameStyle();
                if (style == null) {
                    style = new StyleSpecification();
                    label.setTextFrameStyle(style);
                }
            }
        }
        else if (spec instanceof GraphSpecification) {
            // Set frame style to cells
            GraphSpecification graph = (GraphSpecification) spec;
            style = graph.getCellStyle();
            if (style == null) {
                style = new StyleSpecification();
                graph.setCellStyle(style);
            }
        }
        // Any other visual specification
        else if (spec instanceof AbstractVisualSpecification) {
            // Set style of the label frame
            AbstractVisualSpecification visualSpec = (AbstractVisualSpecification) spec;
            style = visualSpec.getStyle("");
            if (style == null) {
                style = new StyleSpecification();
                visualSpec.setStyle("", style);
            }
        }
        // End of instance check

        if (style != null) {
            // Update the style
            cloneFrameStyle(style, frameStyle);
        }

    }

    /**
     * Update table look in hashtable
     *
     * @param undoManager  Undo manager to store undo action
     * @param areaIndex  index of the areas
     * @param lableName  label name of the undo edit action
     */
    public void updateTableLookHashtable(UndoManager undoManager, int areaIndex, String lableName) {
        // Get figure area and current table look style
        CellFormatsPropArea figureArea = mFormatAreas[areaIndex];
        // The edit objects are constructed here but not kept. Whatever they record has to happen
        // in their constructors. This assumes the area has already been loaded.
        StyleSpecification figureFrameStyle = figureArea.getFrameStyle();
        StyleSpecification figureTextStyle = figureArea.getTextStyle();
        VizXMLTableCellStyle tableLookStyle = getAreaValueInMap(areaIndex);
        CellFormatsPropertiesAreaEdit areaEdit = new CellFormatsPropertiesAreaEdit(undoManager,
                tableLookStyle, figureTextStyle, figureFrameStyle, lableName);
        if(areaIndex == AREA_DATA){
            AlternatingColorPropEdit altColorEdit = new AlternatingColorPropEdit(undoManager, tableLookStyle,
                    figureArea, lableName);
        }
    }

    /**
     * Set up text style by applying setting in VisTable XML
     *
     * @param spec        Specification to be applied
     * @param myProperty  VisTable style setting
     */
    public static void setupTextStyle(StyleSpecification spec, VizXMLTableCellStyle myProperty) {

        // Color
        String colorStr = myProperty.getColor();
        if (colorStr != null && !colorStr.equals("")) {
            Color color;
            // The colour is first tried as a numeric string, for example "#FF0000" or "0xFF0000",
            // which Color.decode accepts. Any other text, such as a colour name, falls back to
            // ColorDecoder.
            try {
                color = Color.decode(colorStr);
            } catch (NumberFormatException e) {
                color = ColorDecoder.getColor(colorStr);
            }
            spec.setColor(color);
        }

        /* Font Properties */
        // Font family
        String fontFamily = myProperty.getFontFamily();
        if (fontFamily != null && (!fontFamily.equals(""))) {
            spec.setFontFamily(fontFamily);
        }

        // Font Weight (bold)
        String fontWeight = myProperty.getFontWeight();
        // Any non-empty weight first resets bold to false. Only the exact lowercase "bold" turns
        // it on, so "Bold" or "700" gives non-bold. An empty or missing weight leaves the current
        // setting untouched.
        if (fontWeight != null && (!fontWeight.equals(""))) {
            spec.setFontBold(false);
            if (fontWeight.equals("bold")) {
                spec.setFontBold(true);
            }
        }

        // Font Style (Italic)
        String fontStyle = myProperty.getFontStyle();
        if (fontStyle != null && (!fontStyle.equals(""))) {
            spec.setFontItalic(false);
            if (fontStyle.equals("italic")) {
                spec.setFontItalic(true);
            }
        }

        // Font decoration (underline)
        String fontUnderline = myProperty.getFontUnderline();
        if (fontUnderline != null && (!fontUnderline.equals(""))) {
            spec.setFontUnderLine(false);
            if (fontUnderline.equals("underline")) {
                spec.setFontUnderLine(true);
            }
        }

        // Font size
        String fontSize = myProperty.getFontSize();
        if (fontSize != null && (!fontSize.equals(""))) {
            spec.setFontSize(new Length(fontSize));
        }

        /* Text Alignment */
        String textAlignment = myProperty.getTextAlignment();
        // Unrecognised alignment values are ignored and leave the existing alignment in place.
        if (textAlignment != null && (!textAlignment.equals(""))) {
            if (textAlignment.equals("center")) {
                spec.setTextAlignment(TextAlignmentType.CENTER);
            } else if (textAlignment.equals("right")) {
                spec.setTextAlignment(TextAlignmentType.RIGHT);
            } else if (textAlignment.equals("left")) {
                spec.setTextAlignment(TextAlignmentType.LEFT);
            } else if (textAlignment.equals("mixed")) {
                spec.setTextAlignment(TextAlignmentType.MIXED);
            } else if (textAlignment.equals("decimal")) {
                spec.setTextAlignment(TextAlignmentType.DECIMAL);

                // Decimal value
                String decValue = myProperty.getDecimalOffset();
                spec.setDecimalOffset(new Length(decValue));
            }
        }

        /* Text margins */
        // Top padding
        String marginTop = myProperty.getMarginTop();
        if (marginTop != null && (!marginTop.equals(""))) {
            spec.setMarginTop(new Length(marginTop));
        }

        // Bottom padding
        String marginBottom = myProperty.getMarginBottom();
        if (marginBottom != null && (!marginBottom.equals(""))) {
            spec.setMarginBottom(new Length(marginBottom));
        }

        // Left Paddding
        String marginLeft = myProperty.getMarginLeft();
        if (marginLeft != null && (!marginLeft.equals(""))) {
            spec.setMarginLeft(new Length(marginLeft));
        }

        // Right Padding
        String marginRight = myProperty.getMarginRight();
        if (marginRight != null && (!marginRight.equals(""))) {
            spec.setMarginRight(new Length(marginRight));
        }

        // Text Y placement
        String rlt = myProperty.getLabelLocationVertical();
        // Only "center", "negative" and "positive" are recognised. Any other value leaves the
        // vertical location unchanged.
        if (rlt != null && (!rlt.equals(""))) {
            if (rlt.equals("center")) {
                spec.setTextLocationVertical(RelativeLocationType.CENTER);
            } else if (rlt.equals("negative")) {
                spec.setTextLocationVertical(RelativeLocationType.NEGATIVE);
            } else if (rlt.equals("positive")) {
                spec.setTextLocationVertical(RelativeLocationType.POSITIVE);
            }
        }
    }

    /**
     * Set up frame style by applying setting in VisTable XML
     *
     * @param spec        Specification to be applied
     * @param myProperty  VisTable style setting
     */
    public static void setupFrameStyle(StyleSpecification spec, VizXMLTableCellStyle myProperty) {
        // Frame color
        String colorStr = myProperty.getColor2();
        if (colorStr != null && (!colorStr.equals(""))) {
            Color color;
            try {
                color = Color.decode(colorStr);
            } catch (NumberFormatException e) {
                color = ColorDecoder.getColor(colorStr);
            }
            spec.setColor(color);
        }

        // Load background image
        String fileName = myProperty.getBackgroundImage();
        if (fileName != null && fileName.length() > 0) {
            spec.setImageLocation(fileName);
        }
        String imgMethod = myProperty.getBackgroundMethod();
        if (imgMethod != null && imgMethod.length() > 0) {
            spec.setImageStrategy(ImageStrategyType.get(imgMethod));
        }

        // load gradient properties
        String strColor = myProperty.getGradientColor();
        String strFocus = myProperty.getGradientFocus();
        String strAngle = myProperty.getGradientAngle();
        String strOpacity = myProperty.getGradientOpacity();
        String strInverted = myProperty.getGradientIsInverted();
        // Any existing fill is always dropped first. A table look with no gradient keys therefore
        // leaves the frame with no gradient at all, not with the previous one.
        spec.setFill(null);

        // A gradient is built if any one key is present, even an empty one. Missing parts default
        // to a null colour, focus 0, angle 0, opacity 0 and not inverted. For example, only
        // opacity "0.5" gives a linear fill with a null colour, focus 0, angle 0 and opacity 0.5.
        if (strColor != null || strFocus != null || strAngle != null || strOpacity != null || strInverted != null) {
            Color color = null;
            double dFocus = 0;
            double dAngle = 0;
            double dOpacity = 0;
            boolean bInverted = false;

            try {
                if (strColor != null && strColor.length() > 0) {
                    color = ColorDecoder.getColor(strColor);
                }
                if (strFocus != null && strFocus.length() > 0) {
                    dFocus = Float.parseFloat(strFocus);
                }
                if (strAngle != null && strAngle.length() > 0) {
                    dAngle = Float.parseFloat(strAngle);
                }
                if (strOpacity != null && strOpacity.length() > 0) {
                    dOpacity = Float.parseFloat(strOpacity);
                }
                if (strInverted != null && strInverted.length() > 0) {
                    bInverted = strInverted.equalsIgnoreCase("true");
                }

                Fill fill = new Fill(GradientMethodType.LINEAR, color, dFocus, dAngle, dOpacity, bInverted);
                spec.setFill(fill);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Update a given text style using setting from a table look style
     *
     * @param frame     Text style to be updated
     * @param myProperty  Table look text style to be applied
     * @param hasTicks  Contains ticks major or not
     */
    public static void updateTextStyle(StyleSpecification frame, StyleSpecification myProperty, boolean hasTicks) {
        // Ticks whose style is hidden are made visible but drawn with a fully transparent colour,
        // a 0pt font and zero margins and padding. They then keep their place in the layout while
        // showing nothing, and the table look's text settings are not copied onto them.
        if (hasTicks && frame.getVisible() != null && !frame.getVisible()) {
            // Check and update the visible
            frame.setVisible(true);

            // Make the text transparent
            frame.setColor(new Color(0, 0, 0, 0));

            // Update font size just in case
            frame.setFontSize(new Length("0pt"));

            // Update margins
            frame.setMarginLeft(new Length("0pt"));
            frame.setMarginRight(new Length("0pt"));
            frame.setMarginTop(new Length("0pt"));
            frame.setMarginBottom(new Length("0pt"));

            // Update paddings
            frame.setPaddingTop(new Length("0pt"));
            frame.setPaddingBottom(new Length("0pt"));
            frame.setPaddingLeft(new Length("0pt"));
            frame.setPaddingRight(new Length("0pt"));
        }
        // If the font size has been set to 0.0, just clear the size
        else if (frame.getFontSize() != null && frame.getFontSize().getValue() == 0.0f) {
            frame.setSize(null);
        }
        // Otherwise, keep going on ...
        else {

            // Update font (Color, Type, Weight, Style, Decoration, Size, and Margins)
            cloneTextStyle(frame, myProperty);

        }
    }

    /**
     * Update a given text style using setting from a specified text frame
     *
     * @param myProperty  Text style to be updated
     * @param frame     Text frame to be applied
     */
    public static void updateTextStyle(VizXMLTableCellStyle myProperty, StyleSpecification frame) {
        // Color
        myProperty.setColor(ColorDecoder.getColorValue(frame.getColor()));

        // Font family
        myProperty.setFontFamily(frame.getFontFamily());

        // Font weight
        String fontWeight = "";
        if (frame.getFontBold() != null && frame.getFontBold()) {
            fontWeight = "bold";
        }
        myProperty.setFontWeight(fontWeight);

        // Font style
        String fontStyle = "";
        if (frame.getFontItalic() != null && frame.getFontItalic()) {
            fontStyle = "italic";
        }
        myProperty.setFontStyle(fontStyle);

        // Font size
        String fontSize = "";
        if (frame.getFontSize() != null) {
            fontSize = frame.getFontSize().toString();
        }
        myProperty.setFontSize(fontSize);

        // Font decoration: underline
        String fontUnderline = "";
        if (frame.getFontUnderline() != null && frame.getFontUnderline()) {
            fontUnderline = "underline";
        }
        myProperty.setFontUnderline(fontUnderline);

        // Text alignment
        String textAlignment = "";
        if (frame.getTextAlignment() != null) {
            // The enum's toString is stored as is. It must match the lowercase words
            // setupTextStyle compares against for a round trip to restore the same alignment.
            textAlignment = frame.getTextAlignment().toString();
        }
        myProperty.setTextAlignment(textAlignment);

        // Decimal value
        String decimalValue = "";
        if (frame.getDecimalOffset() != null) {
            decimalValue = frame.getDecimalOffset().toString();
        }
        myProperty.setDecimalOffset(decimalValue);

        /* Text margins */
        // Top padding
        String marginTop = "";
        if (frame.getMarginTop() != null) {
            marginTop = frame.getMarginTop().toString();
        }
        myProperty.setMarginTop(marginTop);

        // Left padding
        String marginLeft = "";
        if (frame.getMarginLeft() != null) {
            marginLeft = frame.getMarginLeft().toString();
        }
        myProperty.setMarginLeft(marginLeft);

        // Bottom padding
        String marginBottom = "";
        if (frame.getMarginBottom() != null) {
            marginBottom = frame.getMarginBottom().toString();
        }
        myProperty.setMarginBottom(marginBottom);

        // Right paddding
        String marginRight = "";
        if (frame.getMarginRight() != null) {
            marginRight = frame.getMarginRight().toString();
        }
        myProperty.setMarginRight(marginRight);

        // Vertical label location
        String labelLoc = "";
        if (frame.getTextLocationVertical() != null) {
            labelLoc = frame.getTextLocationVertical().toString();
        }
        myProperty.setLabelLocationVertical(labelLoc);
    }

    /**
     * Update a given frame style using setting from a specified text frame
     *
     * @param myProperty  Frame style to be updated
     * @param frame     Text frame to be applied
     */
    public static void updateFrameStyle(VizXMLTableCellStyle myProperty, StyleSpecification frame) {
        // Color
        myProperty.setColor2(ColorDecoder.getColorValue(frame.getColor()));
    }

    /**
     * Updates or constructs alternating row color specs based on the color
     * information in the specified area.  Checks if there are current specs for
     * alternating colors, and updates them instead of recreating.
     *
     * @param areaIndex - AREA_DATA all other areas will be ignored
     */
    public void applyAlternatingColor(int areaIndex) {

        // Bail immediately if the index doesn't represent the data area
        if (areaIndex != AREA_DATA) {
            return;
        }

        // Make reference to the specified data area
        CellFormatsPropArea area = mFormatAreas[areaIndex];

        // Update the alternating row color specs for the area
        updateAlternatingColor(mVisSpec, area);

    }

    /**
     * This assumes the spec contains a GraphSpecification. If alternating specs already exist,
     * only the first one's SetCellProperties is updated. Turning alternation off clears the
     * colours but leaves the structure in place. If none exist and alternation is off, nothing is
     * done.
     */
    public static void updateAlternatingColor(VisualizationSpecification visSpec, CellFormatsPropArea area) {
        GraphSpecification graphSpec = findFirstDescendantOfType(visSpec, GraphSpecification.class);
        AlternatingSpecification[] altSpecs = graphSpec.findDescendantsOfType(AlternatingSpecification.class);
        if (altSpecs.length > 0) {
            // Alternating specs already exist, so just update the existing style color specs
            SetCellPropertiesSpecification setSpec = altSpecs[0].findAncestorOfType(SetCellPropertiesSpecification.class);
            SetStyleSpecification[] styleSpecs = setSpec.findDescendantsOfType(SetStyleSpecification.class);
            for (SetStyleSpecification styleSpec : styleSpecs) {
                StyleSpecification style = styleSpec.getStyle();
                if (style == null) {
                    style = new StyleSpecification();
                    styleSpec.setStyle(style);
                }

                Specification target = styleSpec.getTarget();
                // The graph target is matched by reference identity and receives the background
                // colour. Labeling targets receive the text colour, and any other target is left
                // alone.
                if (target == graphSpec) {
                    if (area.isAlternatingColor()) {
                        style.setColor(area.getRowBkgColor());
                    } else {
                        style.setColor(null);
                    }
                } else if (target instanceof LabelingSpecification) {
                    if (area.isAlternatingColor()) {
                        style.setColor(area.getRowTxtColor());
                    } else {
                        style.setColor(null);
                    }
                }
            }
        } else if (area.isAlternatingColor()) {
            // Alternating specs do not exist, so build them and add to an intersect within a union
            // GRAMMAR:
            // <SetCellProperties>
            //   <Union>
            //     <Intersect>
            //       <Alternating/>
            //     </Intersect>
            //   </Union>
            //   <SetStyle style="color: R G B"><Labeling /></SetStyle>
            //   <SetStyle style="color: R G B"><Graph /></SetStyle>
            // </SetCellProperties>

            // 1a. Construct the union, intersect, and alternating
            UnionSpecification union = new UnionSpecification();
            IntersectSpecification intersect = new IntersectSpecification();
            AlternatingSpecification alternating = new AlternatingSpecification();

            intersect.addWhere(alternating);
            union.addIntersect(intersect);

            // 1b. Set the cell properties to the union
            SetCellPropertiesSpecification setCellProps = new SetCellPropertiesSpecification(union);

            // 2.  Construct the set styles for row text and background
            SetStyleSpecification rowTextStyleSet = new SetStyleSpecification();
            StyleSpecification rowTextStyle = new StyleSpecification();
            rowTextStyle.setColor(area.getRowTxtColor());
            rowTextStyleSet.setStyle(rowTextStyle);

            // 3.  Set the target of the rowTextStyleSet, and add it to the cell props set
            IntervalSpecification[] intervalSpecs = graphSpec.findDescendantsOfType(IntervalSpecification.class);
            // The text style is attached only if the first interval has a labeling. Otherwise only
            // the background style is added.
            if (intervalSpecs.length > 0) {
                LabelingSpecification[] labelingSpecs = intervalSpecs[0].findDescendantsOfType(LabelingSpecification.class);
                if (labelingSpecs.length > 0) {
                    LabelingSpecification labeling = labelingSpecs[0];
                    rowTextStyleSet.setTarget(labeling);
                    setCellProps.addCellProperty(rowTextStyleSet);
                }
            }

            // 4.  Do the same for row background
            SetStyleSpecification rowBkgStyleSet = new SetStyleSpecification();
            StyleSpecification rowBkgStyle = new StyleSpecification();
            rowBkgStyle.setColor(area.getRowBkgColor());
            rowBkgStyleSet.setStyle(rowBkgStyle);
            rowBkgStyleSet.setTarget(graphSpec);
            // Add it to the cell props spec
            setCellProps.addCellProperty(rowBkgStyleSet);

            // 5.  Get a reference to the FacetLayoutSpec from the GraphSpec
            FacetLayoutSpecification layout = graphSpec.getFacetLayoutChild();
            // Without a facet layout the constructed specs are never attached to the tree, so the
            // call has no effect.
            if (layout != null) {
                layout.addSetCellProperties(setCellProps);
            }
        }
    }

    /**
     * Nothing happens if the map or the area's entry is missing. Any exception thrown while
     * parsing is printed and swallowed, so the styles may be left partly set up.
     */
    protected void initByTableLook(int areaIndex, StyleSpecification textStyle, StyleSpecification frameStyle) {
        if (mPropertiesMap == null) {
            return;
        }

        try {
            // Get the properties map
            VizXMLTableCellStyle tableLookStyle = getAreaValueInMap(areaIndex);
            if (tableLookStyle == null) {
                return;
            }

            // Setup frame style
            setupFrameStyle(frameStyle, tableLookStyle);

            // Setup text style
            if (textStyle != null) {
                setupTextStyle(textStyle, tableLookStyle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call replaces the area. When visSpec is null or no frames are found, the sources stay
     * null and applying skips the area.
     */
    protected CellFormatsPropArea loadLabelFrameArea(VisualizationSpecification visSpec, LabelPurposeType labelPurpose, int areaIndex) {
        AbstractSpecification[] sourceSpecs = null;

        // Update style from the table look
        StyleSpecification textStyle = new StyleSpecification();
        StyleSpecification frameStyle = new StyleSpecification();
        initByTableLook(areaIndex, textStyle, frameStyle);

        if (visSpec != null) {
            // Get label frames
            ArrayList<LabelFrameSpecification> labels = findLabelFrames(visSpec, labelPurpose);
            if (labels != null && labels.size() > 0) {
                // Extract out label frames specification
                sourceSpecs = new AbstractSpecification[labels.size()];
                for (int i = 0; i < sourceSpecs.length; i++) {
                    sourceSpecs[i] = labels.get(i);
                }            }
        }

        // Construct a new table look area specification
        mFormatAreas[areaIndex] = new CellFormatsPropArea(sourceSpecs, textStyle, frameStyle);
        return mFormatAreas[areaIndex];
    }

    protected CellFormatsPropArea loadDataArea(VisualizationSpecification visSpec) {
        // Initialize the newly constructed array
        AbstractSpecification[] sourceSpecs = null;
        GraphSpecification graphSpec;

        // Update default style from the table look
        StyleSpecification textStyle = new StyleSpecification();

        if (visSpec != null) {
            graphSpec = findFirstDescendantOfType(visSpec, GraphSpecification.class);
            IntervalSpecification intervalSpec = findFirstDescendantOfType(graphSpec, IntervalSpecification.class);
            if (intervalSpec != null) {
                // The order is the interval first, then the graph. updateTextStyle styles the
                // interval's labeling and updateFrameStyle styles the graph's cells. This assumes
                // a graph exists, because it is dereferenced in the lookup on the line above.
                sourceSpecs = new AbstractSpecification[]{intervalSpec, graphSpec};

                // Get text style
                LabelingSpecification[] labelings = intervalSpec.findDescendantsOfType(LabelingSpecification.class);
                if (labelings.length > 0) {
                    // Get style from the child label
                    StyleSpecification style = labelings[0].getStyle();
                    // The area's text style is the same object as the labeling's style. The table
                    // look values are written straight into the tree, and no copy is made.
                    if (style == null) {
                        labelings[0].setStyle(textStyle);
                    } else {
                        textStyle = style;
                    }
                }
            }
        }

        // Update style from the table look
        StyleSpecification frameStyle = new StyleSpecification();
        initByTableLook(AREA_DATA, textStyle, frameStyle);

        // Construct a new table look area specification
        mFormatAreas[AREA_DATA] = new CellFormatsPropArea(sourceSpecs, textStyle, frameStyle);

        // Get the properties map
        VizXMLTableCellStyle tableLookStyle = getAreaValueInMap(AREA_DATA);

        // Get the alternating color info
        // If the table look enables alternating colors, copy its settings
        if (tableLookStyle != null && tableLookStyle.isAlternatingColor()) {
            mFormatAreas[AREA_DATA].setAlternatingColor(tableLookStyle.isAlternatingColor());
            // get the alternating row information from the table look
            mFormatAreas[AREA_DATA].setRowBkgColor(tableLookStyle.getRowBackColor());
            mFormatAreas[AREA_DATA].setRowTxtColor(tableLookStyle.getRowTextColor());
        }

        return mFormatAreas[AREA_DATA];
    }

    protected CellFormatsPropArea loadDimensionLabelArea(VisualizationSpecification visSpec, boolean isRowLabel) {
        // Update style from the table look
        StyleSpecification textStyle = new StyleSpecification();
        StyleSpecification frameStyle = new StyleSpecification();

        AbstractSpecification[] sourceSpecs = null;
        GraphSpecification graphSpec;

        if (visSpec != null) {
            graphSpec = findFirstDescendantOfType(visSpec, GraphSpecification.class);

            // Find all of the dimension facets
            ArrayList<FacetLevelSpecification> labels = findDimensionAllFacetLevels(graphSpec, isRowLabel, true, true, true);
            if (labels.size() > 0) {
                MajorTicksSpecification majorTicksSpec = getFirstMajorTicksSpec(labels.get(0));
                // Label specs are collected only if the first facet level has major ticks.
                // Otherwise the area has no sources and applyTableLook skips it.
                if (majorTicksSpec != null) {
                    // Find the label facet level
                    sourceSpecs = getDimensionLabelSpecs(graphSpec, isRowLabel);
                }
            }
        }

        // Get properties area index
        int areaIndex = isRowLabel ? AREA_ROW_LABEL : AREA_COL_LABEL;
        initByTableLook(areaIndex, textStyle, frameStyle);

        // Construct a new look area specification
        mFormatAreas[areaIndex] = new CellFormatsPropArea(sourceSpecs, textStyle, frameStyle);
        return mFormatAreas[areaIndex];
    }

    /**
     * Create specification array by collecting the major ticks and the label
     * of each row or column facet level.
     * @param graphSpec The specified graph specification
     * @param isRowLabel Whether it is row label or not
     * @return the collected specifications
     */
    protected AbstractSpecification[] getDimensionLabelSpecs(GraphSpecification graphSpec, boolean isRowLabel) {
        ArrayList<FacetLevelSpecification> labels = findDimensionAllFacetLevels(graphSpec, isRowLabel, true, true, true);

        ArrayList<AbstractSpecification> specList = new ArrayList<AbstractSpecification>();

        for (FacetLevelSpecification facetLevel : labels) {
            // Add major ticks specification - invisible one is added as well
            specList.add(getFirstMajorTicksSpec(facetLevel));

            // Add label specification
            LabelSpecification label = getLabelSpec(facetLevel);

            if (label != null) {
                specList.add(label);
            }
        }

        // Create label specification array
        AbstractSpecification[] sourceSpecs = new AbstractSpecification[specList.size()];
        for (int i = 0; i < specList.size(); i++) {
            sourceSpecs[i] = specList.get(i);
        }
        return sourceSpecs;
    }

    protected CellFormatsPropArea loadCornerLabelArea(VisualizationSpecification visSpec) {
        // Update style from the table look
        StyleSpecification textStyle = new StyleSpecification();
        StyleSpecification frameStyle = new StyleSpecification();
        AbstractSpecification[] sourceSpecs = null;
        GraphSpecification graphSpec;

        if (visSpec != null) {
            graphSpec = findFirstDescendantOfType(visSpec, GraphSpecification.class);
            // This assumes both the graph and its facet layout exist. The corner layout is added
            // after any row labels, so it is always the last source.
            TableLayoutSpecification tableLayoutSpec = graphSpec.getFacetLayoutChild().getCornerChild();

            // Collect source element:
            // corner layout, and the row labels when a title is visible in the corner
            boolean hasTitleCornerLabel = BaseTableProperties.hasVisibleTitleInCorner(graphSpec);

            ArrayList<AbstractSpecification> specList = new ArrayList<AbstractSpecification>();
            if (hasTitleCornerLabel) {
                // Add any row label for corner element editing
                ArrayList<LabelSpecification> labelSpecs = findLabelSpecsForDimensionFacetLevels(visSpec, true);
                for (LabelSpecification labelSpec : labelSpecs) {
                    specList.add(labelSpec);
                }
            }

            specList.add(tableLayoutSpec);

            // Convert ArrayList to AbstractSpecification array
            sourceSpecs = new AbstractSpecification[specList.size()];
            for (int i = 0; i < sourceSpecs.length; i++) {
                sourceSpecs[i] = specList.get(i);
            }
        }

        // Get style by table look
        initByTableLook(AREA_CORNER_LABEL, textStyle, frameStyle);

        // Construct a new look area specification
        mFormatAreas[AREA_CORNER_LABEL] = new CellFormatsPropArea(sourceSpecs, textStyle, frameStyle);
        return mFormatAreas[AREA_CORNER_LABEL];
    }

    /**
     * Only the first axis of each facet level is used, and levels without an axis or a label are
     * skipped.
     */
    protected ArrayList<LabelSpecification> findLabelSpecsForDimensionFacetLevels(VisualizationSpecification visSpec, boolean isRowLabel) {
        ArrayList<LabelSpecification> labels = new ArrayList<LabelSpecification>();

        GraphSpecification graphSpec = findFirstDescendantOfType(visSpec, GraphSpecification.class);
        ArrayList<FacetLevelSpecification> facetLevels = findDimensionAllFacetLevels(graphSpec, isRowLabel, true, true, true);

        for (FacetLevelSpecification facetLevel : facetLevels) {
            AxisSpecification[] axes = facetLevel.getAxis();
            AxisSpecification axis = null;
            if (axes.length > 0)
                axis = axes[0];

            if (axis != null) {
                LabelSpecification labelSpecification = axis.getLabel();

                if (labelSpecification != null) {
                    labels.add(labelSpecification);
                }
            }
        }

        return labels;
    }

    // Get area table look value from hashtable using mapping specified above
    private VizXMLTableCellStyle getAreaValueInMap(int areaIndex) {
        VizXMLTableCellStyle tableLookStyle = null;

        // Get style from visview
        switch (areaIndex) {
            //TITLE, LAYER, CORNER_LABEL, ROW_LABEL, COL_LABEL, DATA, CAPTION, FOOTNOTE
            case AREA_TITLE:
                tableLookStyle = (VizXMLTableCellStyle) mPropertiesMap.get("title");
                break;
            case AREA_LAYER:
                tableLookStyle = (VizXMLTableCellStyle) mPropertiesMap.get("layers");
                break;
            case AREA_CORNER_LABEL:
                tableLookStyle = (VizXMLTableCellStyle) mPropertiesMap.get("cornerLabels");
                break;
            case AREA_ROW_LABEL:
                tableLookStyle = (VizXMLTableCellStyle) mPropertiesMap.get("rowLabels");
                break;
            case AREA_COL_LABEL:
                tableLookStyle = (VizXMLTableCellStyle) mPropertiesMap.get("columnLabels");
                break;
            case AREA_DATA:
                tableLookStyle = (VizXMLTableCellStyle) mPropertiesMap.get("data");
                break;
            case AREA_CAPTION:
                tableLookStyle = (VizXMLTableCellStyle) mPropertiesMap.get("caption");
                break;
            case AREA_FOOTNOTE:
                tableLookStyle = (VizXMLTableCellStyle) mPropertiesMap.get("footnotes");
                break;
        }
        return tableLookStyle;
    }

    /**
     * Formatting properties of one table area.
     */
    public static class CellFormatsPropArea extends TablePropArea {

        StyleSpecification mTextStyle;
        StyleSpecification mFrameStyle;
        // Alternating row color settings
        private boolean mAlternatingColor;
        private Color mRowBkgColor;
        private Color mRowTxtColor;

        /**
         * Constructor
         */
        CellFormatsPropArea(AbstractSpecification[] specs, StyleSpecification textStyle, StyleSpecification frameStyle) {
            super(specs);
            mTextStyle = textStyle;
            mFrameStyle = frameStyle;
        }

        /**
         * @return the textStyle
         */
        public StyleSpecification getTextStyle() {
            return mTextStyle;
        }

        /**
         * @param textStyle the textStyle to set
         */
        public void setTextStyle(StyleSpecification textStyle) {
            mTextStyle = textStyle;
        }

        /**
         * @return the frameStyle
         */
        public StyleSpecification getFrameStyle() {
            return mFrameStyle;
        }

        /**
         * @param frameStyle the frameStyle to set
         */
        public void setFrameStyle(StyleSpecification frameStyle) {
            mFrameStyle = frameStyle;
        }

        public boolean isAlternatingColor() {
            return mAlternatingColor;
        }

        public void setAlternatingColor(boolean altColor) {
            mAlternatingColor = altColor;
        }

        public Color getRowBkgColor() {
            return mRowBkgColor;
        }

        public void setRowBkgColor(Color rowBkgColor) {
            mRowBkgColor = rowBkgColor;
        }

        public Color getRowTxtColor() {
            return mRowTxtColor;
        }

        public void setRowTxtColor(Color rowTxtColor) {
            mRowTxtColor = rowTxtColor;
        }
    }
}
