package com.qualara.pivottable.scripting;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.TableEditor;
import com.qualara.pivottable.gui.actions.menu_actions.RenumberFootnotesAction;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.Identifier;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.model.graphics.Graphic;
import com.qualara.vis.processors.DrawableText;
import com.qualara.vis.processors.picking.InformationProcessor;
import com.qualara.vis.processors.picking.InformationProcessorFilter;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.aesthetic.FootnoteMappingSpecification;
import com.qualara.vis.specification.aesthetic.FormatAestheticSpecification;
import com.qualara.vis.specification.aesthetic.FormatMappingSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.format.AffixSpecification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.label.TextPositionType;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vis.specification.style.CellPropertySpecification;
import com.qualara.vis.specification.style.FrameStyle;
import com.qualara.vis.specification.style.RelativeLocationType;
import com.qualara.vis.specification.style.SetFormatSpecification;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vis.specification.style.TextAlignmentType;
import com.qualara.vis.util.TextAlignment;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Footnotes {
	
	private final TableEditor mEditor;
	private Map<String, LabelSpecification> mUsesReference;
	private Map<String, List<Specification>> mDefinesReference;
	private List<LabelSpecification> mFootnotes;
	private List<LabelSpecification> mAllFootnotes;
	private final List<String> mReferencesToUse;
	
	public Footnotes() {
		mEditor = null;
		mReferencesToUse = null;
	}

	public Footnotes(TableEditor edtr) {
		mEditor = edtr;
		mReferencesToUse = null;
	}

	public Footnotes(List<String> usesReference, TableEditor edtr) {
		mEditor = edtr;
		mReferencesToUse = usesReference;
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @throws Exception if footnote not of correct type
	 *   or not found
	 */
	public void changeMarkerToRegular(int index) {
		// Chooses the plain marker this footnote would get from its position, then applies it
		// through the special-marker path. Index 0 gets "1" for numeric markers or "a" for
		// alphabetic ones.
		String marker = getRegularFootnoteMarkers()[index];
		changeMarkerToSpecial(index, marker);
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @param marker -- marker to use for reference/mappins
	 * @throws Exception if marker not of correct type
	 *   or not found
	 */
	public void changeMarkerToSpecial(int index, Object marker) {
		// getFootnote returns null for an index at or past the count, so an out-of-range index
		// does nothing here. A negative index throws from List.get.
		LabelSpecification footnote = getFootnote(index);
		if (footnote == null) return;
		if (marker == null) return;
		String newMarker = marker.toString();
		// Markers are limited to two characters. "10" is accepted, "100" throws.
		if (newMarker.length() > 2) throw new IllegalArgumentException();
		// populate in case have not yet been set
		if (mDefinesReference.isEmpty()) {
			populateDefinesReferenceMap();
		}

		TextSpecification[] textSpecs = footnote.getTextSpecifications();
		RefTranslator translator = null;
		for (TextSpecification textSpec : textSpecs) {
			String ref = textSpec.getUsesReference();
			if (ref != null) {
				// The translator is built once, from the first footnote text that carries a
				// reference. Every defining spec for that reference is rewritten in this same
				// pass, so later text specs only need their uses reference translated.
				if (translator == null) {
					List<Specification> specs = mDefinesReference.get(ref);
					// A reference with no defining spec leaves the footnote unchanged and fires no
					// change event.
					if (specs == null) return;

					// create translator on first pass
					Specification first = specs.get(0);
					translator = new RefTranslator(first, ref, newMarker);
					// set all references as well as their old markers to the new ref and marker
					// Note: there are 4 distinct ways markers are associated with references
					for (Specification spec : specs) {
						if (spec instanceof AffixSpecification) {
							AffixSpecification affix = (AffixSpecification) spec;
							// Defining references are stored with an "s_" prefix. "3" becomes
							// "s_3", and a reference already starting with "s_" is kept as it is.
							if (!ref.startsWith("s_")) {
								affix.setDefinesReference("s_" + ref); // a reference must begin with s_
							}
							String value = affix.getValue();
							// A leading comma separates this marker from an earlier one in the
							// same cell. It is kept so that ",a" becomes ",b" and not "b".
							if (value.startsWith(",")) {
								affix.setValue("," + newMarker);
							} else {
								affix.setValue(newMarker);
							}
						} else if (spec instanceof FormatSpecification) {
							FormatSpecification fs = (FormatSpecification) spec;
							String suffix = fs.getSuffix();
							if (suffix.startsWith(",")) {
								fs.setSuffix("," + newMarker);
							} else {
								fs.setSuffix(newMarker);
							}
						} else if (spec instanceof TextSpecification) {
							TextSpecification ts = (TextSpecification) spec;
							String text = ts.getText();
							if (text.startsWith(",")) {
								ts.setText("," + newMarker);
							} else {
								ts.setText(newMarker);
							}
						}
						// This is a separate if, not part of the else-if chain above, because a
						// footnote mapping is handled apart from the affix, format and text cases.
						if (spec instanceof FootnoteMappingSpecification) {
							FootnoteMappingSpecification mapping = (FootnoteMappingSpecification) spec;
							if (!ref.startsWith("s_")) {
								mapping.setDefinesReference("s_" + ref); // a reference must begin with s_
							}
							String toAesthetic = mapping.getToAesthetic();
							if (toAesthetic.startsWith(",")) {
								mapping.setToAesthetic("," + newMarker);
							} else {
								mapping.setToAesthetic(newMarker);
							}							
						}
					}
				}
				// Each text spec is translated only when its uses reference equals the
				// translator's old key. Other references in the same label stay as they are.
				tranlateReference(textSpec, translator);
			}
		}
		mEditor.fireSpecificationChange();
	}

	/*
	 * Adds a reference to an existing footnote to the format of the given cell properties
	 */
	void insertSharedFootnote(int index, SetCellPropertiesSpecification spec) {
		makeCurrent();
		String ref = this.getUsesReference(index);
		
		if (mDefinesReference.isEmpty()) {
			populateDefinesReferenceMap();
		}
		List<Specification> specs = mDefinesReference.get(ref);
		// Reuses the marker already shown by the first defining spec, so the new cell reference
		// displays the same marker as the footnote.
		Specification specInFootnote = specs.get(0);
		String marker = getMarker(specInFootnote);
		FormatSpecification formatChild = getFormatForAddingFootnote(spec);
		// The position follows the table's superscript setting, and subscript is used otherwise.
		TextPositionType position = mEditor.getPivotTableInfo().isSuperscriptFootnoteForDisplayed() ? TextPositionType.SUPERSCRIPT : TextPositionType.SUBSCRIPT;
		AffixSpecification affixSpec = new AffixSpecification(marker, true, position);
		
		// The new affix defines the same reference as the existing footnote, so both point at one
		// footnote text.
		affixSpec.setDefinesReference(ref);
		formatChild.addAffix(affixSpec);
		mEditor.fireSpecificationChange();
	}
	
	private FormatSpecification getFormatForAddingFootnote(SetCellPropertiesSpecification spec) {
		// get the format specification
		Object[] objs = (FormatSpecification[])spec.findDescendantsOfType(FormatSpecification.class);
		FormatSpecification formatChild = null;
		if (objs.length < 1) {
			formatChild = new FormatSpecification();
	        SetFormatSpecification setFormatChild = new SetFormatSpecification();
	        setFormatChild.setReset(true);
	        setFormatChild.setFormatChild(formatChild);
		} else {
			formatChild = (FormatSpecification) objs[0];
		}
		return formatChild;
	}

	private String getMarker(Specification spec) {
		String marker = null;
		if (spec instanceof TextSpecification) {
			TextSpecification textSpec = (TextSpecification) spec;
			marker = textSpec.getText();
		} else if (spec instanceof AffixSpecification) {
			AffixSpecification affixSpec = (AffixSpecification) spec;
			marker = affixSpec.getValue();
		} else if (spec instanceof FormatSpecification) {
			FormatSpecification fs = (FormatSpecification) spec;
			marker = fs.getSuffix();
		}
		// Trimmed, and a trailing separator comma is dropped. " a," becomes "a".
		marker = marker.trim();
		if (marker.endsWith(",")) marker = marker.substring(0, marker.length()-1);
		return marker;
	}

	public void renumberFootnotes() {
		// A Footnotes built without an editor cannot renumber, so this call does nothing in that
		// case.
		if (mEditor == null) return;
		RenumberFootnotesAction rf = new RenumberFootnotesAction(mEditor.getPivotTableInfo());
		rf.renumberFootnotes(true);
		mEditor.fireSpecificationChange();
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @throws Exception if marker not found
	 */
	public void SelectCellAt(int index) {
		LabelSpecification footnote = getFootnote(index);
		TextSpecification[] specs = footnote.getTextSpecifications();
		// The marker text is expected first in the footnote label, so its uses reference is read
		// from element 0.
		String ref = specs[0].getUsesReference(); // markers must be first
		List<Specification> defines = getSortedDefinesReference();
		// A title label that defines this reference is selected on its own, and the method returns
		// without searching cells or labels.
		for (Specification spec : defines) {
			if (spec instanceof LabelSpecification) {
				LabelSpecification ltp = (LabelSpecification) spec;
				if (ltp.getLabelPurpose() == LabelPurposeType.TITLE) {
					// Title labels hold the footnote marker as their second text spec.
					String defRef = ltp.getTextSpecifications()[1].getDefinesReference(); // marker must be second
					if (ref.equals(defRef)) {
						IPvtSelectItem pvtSelItem = ItemInfoUtils.makePvtSelectItem(getItemInfo(ltp), mEditor.getPivotTableInfo());
						mEditor.getPivotTableInfo().getSelectionMgr().add(pvtSelItem);
						return;
					}
				}
			}
		}
		// Every data cell whose first referred footnote matches is selected, not only the first
		// match. Row and column labels are searched after the cells.
		int rows, cols;
		DataCells dc = new DataCells(mEditor);
		rows = dc.getNumRows();
		cols = dc.getNumColumns();
		for (int i=0;i < rows;i++) {
			for (int j=0;j < cols;j++) {
				Footnotes referredFootnotes = dc.GetReferredFootnotesAt(i, j);
				if (referredFootnotes != null) {
					if (referredFootnotes.getCount() > 0) {
						if (referredFootnotes.getUsesReference(0).equals(ref)) {
							dc.selectCellAt(i, j);
						}						
					}
				}
			}			
		}
		Labels rl = new Labels(mEditor, false);
		selectLabels(ref, rl);
		Labels cl = new Labels(mEditor, true);
		selectLabels(ref, cl);
	}

	private void selectLabels(String ref, Labels l) {
		int rows = l.getNumRows();
		int cols = l.getNumColumns();
		for (int i=0;i < rows;i++) {
			for (int j=0;j < cols;j++) {
				Footnotes referredFootnotes = l.GetReferredFootnotesAt(i, j);
				if (referredFootnotes != null) {
					if (referredFootnotes.getUsesReference(0).equals(ref)) {
						l.SelectLabelAt(i, j);
					}						
				}
			}
		}		
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public void setBackgroundColorAt(int index, int color) {
		LabelSpecification footnote = getFootnote(index);
		
		// The background colour lives on the enclosing frame's style, not on the label's own
		// style. A missing frame style is created before it is set.
		LabelFrameSpecification frame = (LabelFrameSpecification) footnote.getParent();
		FrameStyle style = frame.getStyle();
		if (style == null) {
			style = new StyleSpecification();
			frame.setStyle(style);
		}
		style.setColor(ItemInfoUtils.convertToColor(color));
		mEditor.fireSpecificationChange();
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @return color as specified by SPSS enumeration
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public int getBackgroundColorAt(int index) {
		LabelSpecification footnote = getFootnote(index);
		LabelFrameSpecification frame = (LabelFrameSpecification) footnote.getParent();
		FrameStyle style = frame.getStyle();
		// With no frame style the colour reported is white, matching the fallback used for a style
		// without a colour.
		if(null != style) {
			Color color = style.getColor();
			return ItemInfoUtils.convertColor(color, Color.WHITE) ;
		}
		else {
			return ItemInfoUtils.translateColor(Color.WHITE) ;
		}
	}

	public void setBottomMarginAt(int index, int value) {
		StyleSpecification style = getStyleForSetting(index);
		Length length = new Length(value, UnitType.PT);
		style.setMarginBottom(length);
		mEditor.fireSpecificationChange();
	}

	public int getBottomMarginAt(int index) {
		StyleSpecification style = getStyleForSetting(index);
		return ItemInfoUtils.getMarginFromStyle(style, ItemInfoUtils.MarginType.Bottom);
	}
	
	public int getCount() {
		// Returns zero without an editor and does not touch the cache.
		if (null == mEditor) return 0;
		makeCurrent();
		return mFootnotes.size();
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public void setForegroundColorAt(int index, int color) {
		StyleSpecification style = getStyleForSetting(index);
		style.setColor(ItemInfoUtils.convertToColor(color));
		mEditor.fireSpecificationChange();
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @return color as specified by SPSS enumeration
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public int getForegroundColorAt(int index) {
		ItemInfo info = getItemInfo(index);
		return ItemInfoUtils.getForegroundColor(info);
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @param align: text alignment (left, right, center, mixed, decimal)
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public void setHAlignAt(int index, int align) {
		// Values outside 0 to 4 leave alignment at LEFT. The mapping is 0 left, 1 right, 2 center,
		// 3 mixed, 4 decimal.
		TextAlignmentType textAlignment = TextAlignmentType.LEFT;		
		switch (align) {
		case ItemInfoUtils.ALIGN_LEFT:
			textAlignment = TextAlignmentType.LEFT;
			break;
		case ItemInfoUtils.ALIGN_RIGHT:
			textAlignment = TextAlignmentType.RIGHT;
			break;
		case ItemInfoUtils.ALIGN_CENTER:
			textAlignment = TextAlignmentType.CENTER;
			break;
		case ItemInfoUtils.ALIGN_MIXED:
			textAlignment = TextAlignmentType.MIXED;
			break;
		case ItemInfoUtils.ALIGN_DECIMAL:
			textAlignment = TextAlignmentType.DECIMAL;
			break;
		}
		StyleSpecification style = getStyleForSetting(index);
		style.setTextAlignment(textAlignment);
		mEditor.fireSpecificationChange();
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @return alignment value as specified by SPSS enumeration
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public int getHAlignAt(int index) {
		StyleSpecification style = getStyleForSetting(index);
		TextAlignmentType textAlignment = style.getTextAlignment();
		// No alignment on the style is reported as 2, center.
		if (textAlignment == null) {
			return ItemInfoUtils.ALIGN_CENTER; // CENTER is default VIS setting;
		} else if (textAlignment.toString() == TextAlignment.LEFT.toString()) {
			return ItemInfoUtils.ALIGN_LEFT; // LEFT
		} else if (textAlignment.toString() == TextAlignment.RIGHT.toString()) {
			return ItemInfoUtils.ALIGN_RIGHT; // RIGHT
		} else if (textAlignment.toString() == TextAlignment.CENTER.toString()) {
			return ItemInfoUtils.ALIGN_CENTER; // CENTER
		} else if (textAlignment.toString() == TextAlignment.MIXED.toString()) {
			return ItemInfoUtils.ALIGN_MIXED; // MIXED
		} else if (textAlignment.toString() == TextAlignment.DECIMAL.toString()) {
			return ItemInfoUtils.ALIGN_DECIMAL; // DECIMAL
		}
		return ItemInfoUtils.ALIGN_CENTER;		// default to TextAlignment.CENTER
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public void setLeftMarginAt(int index, int value) {
		StyleSpecification style = getStyleForSetting(index);
		Length length = new Length(value, UnitType.PT);
		style.setMarginLeft(length);
		mEditor.fireSpecificationChange();
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @return value as specified by SPSS enumeration
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public int getLeftMarginAt(int index) {
		StyleSpecification style = getStyleForSetting(index);
		return ItemInfoUtils.getMarginFromStyle(style, ItemInfoUtils.MarginType.Left);
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public void setRightMarginAt(int index, int value) {
		StyleSpecification style = getStyleForSetting(index);
		Length length = new Length(value, UnitType.PT);
		style.setMarginRight(length);
		mEditor.fireSpecificationChange();
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @return value as specified by SPSS enumeration
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public int getRightMarginAt(int index) {
		StyleSpecification style = getStyleForSetting(index);
		return ItemInfoUtils.getMarginFromStyle(style, ItemInfoUtils.MarginType.Right);
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public void setTextColorAt(int index, int value) {
		StyleSpecification style = getStyleForSetting(index);
		style.setColor(ItemInfoUtils.convertToColor(value));
		mEditor.fireSpecificationChange();
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @return color as specified by SPSS enumeration
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public int getTextColorAt(int index) {
		ItemInfo info = getItemInfo(index);
		return ItemInfoUtils.getTextColor(info);
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @throws Exception if font not found
	 */
	public void setTextFontAt(int index, String value) {
		StyleSpecification textStyle = getStyleForSetting(index);
		if (textStyle == null) return;
		textStyle.setFontFamily(value);
		mEditor.fireSpecificationChange();
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @return font
	 */
	public String getTextFontAt(int index) {
		ItemInfo info = getItemInfo(index);
		if (info == null) return "";
		return ItemInfoUtils.getFontFamily(info);
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public void setTextSizeAt(int index, int value) {
		StyleSpecification style = getStyleForSetting(index);
		if (style == null) return;
		Length length = new Length(value, UnitType.PT);
		style.setFontSize(length);
		mEditor.fireSpecificationChange();
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @return text size
	 */
	public int getTextSizeAt(int index) {
		ItemInfo info = getItemInfo(index);
		if (info == null) return 0;
		return ItemInfoUtils.getTextSize(info);
	}

	public void setTextHiddenAt(int index, boolean value) {
		StyleSpecification footnoteStyle = getStyleForSetting(index);
		// The style stores visibility, so hidden=true is written as visible=false.
		footnoteStyle.setVisible(!value);
		mEditor.fireSpecificationChange();
	}

	public boolean getTextHiddenAt(int index) {
		StyleSpecification style = getStyleForSetting(index);
		Boolean visibility = style.getVisible();
		// A style with no visibility value counts as shown.
		if (visibility == null) {
			return false;
		} else {
			return !visibility;
		}
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public void setTextUnderlinedAt(int index, boolean value) {
		StyleSpecification textStyle = getStyleForSetting(index);
		if (textStyle == null) return;
		textStyle.setFontUnderLine(value);
		mEditor.fireSpecificationChange();
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @return true if the text is underlined
	 */
	public boolean getTextUnderlinedAt(int index) {
		StyleSpecification textStyle = getStyleForSetting(index);
		if (textStyle == null) return false;
		// A null underline value counts as not underlined.
		return textStyle.getFontUnderline() == Boolean.TRUE;
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @param style: text style (bold, italic, bold italic, normal)
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public void setTextStyleAt(int index, int style) {
		StyleSpecification textStyle = getStyleForSetting(index);
		if (textStyle == null) return;
		// Values outside 0 to 3 change neither bold nor italic, but a change is still fired.
		switch (style) {
		case 0: // normal
			textStyle.setFontItalic(Boolean.FALSE);
			textStyle.setFontBold(Boolean.FALSE);
			break;
		case 1: // italic
			textStyle.setFontItalic(Boolean.TRUE);
			textStyle.setFontBold(Boolean.FALSE);
			break;
		case 2: // bold
			textStyle.setFontItalic(Boolean.FALSE);
			textStyle.setFontBold(Boolean.TRUE);
			break;
		case 3: // bold italic
			textStyle.setFontItalic(Boolean.TRUE);
			textStyle.setFontBold(Boolean.TRUE);
			break;
		}
		mEditor.fireSpecificationChange();
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @return style value: 0 normal, 1 italic, 2 bold, 3 bold and italic
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public int getTextStyleAt(int index) {
		StyleSpecification textStyle = getStyleForSetting(index);
		return ItemInfoUtils.getTextStyle(textStyle);
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public void setTopMarginAt(int index, int value) {		
		StyleSpecification style = getStyleForSetting(index);
		Length length = new Length(value, UnitType.PT);
		style.setMarginTop(length);
		mEditor.fireSpecificationChange();
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @return value as specified by SPSS enumeration
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public int getTopMarginAt(int index) {
		StyleSpecification style = getStyleForSetting(index);
		return ItemInfoUtils.getMarginFromStyle(style, ItemInfoUtils.MarginType.Top);
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @param align (top, bottom, center)
	 * @throws Exception if value not of correct type
	 *   or not vertical alignment  
	 */
	public void setVAlignAt(int index, int align) {
		// Values outside 0 to 2 fall back to CENTER. 0 maps to POSITIVE, which is top, and 1 maps
		// to NEGATIVE, which is bottom.
		RelativeLocationType textLocationVertical = RelativeLocationType.CENTER;
		switch (align) {
		case 0:
			textLocationVertical = RelativeLocationType.POSITIVE;
			break;
		case 1:
			textLocationVertical = RelativeLocationType.NEGATIVE;
			break;
		case 2:
			textLocationVertical = RelativeLocationType.CENTER;
			break;
		}

		StyleSpecification style = getStyleForSetting(index);
		style.setTextLocationVertical(textLocationVertical);
		mEditor.fireSpecificationChange();
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @return alignment value as specified by SPSS enumeration
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public int getVAlignAt(int index) {
		StyleSpecification style = getStyleForSetting(index);
		RelativeLocationType textLocationVertical = style.getTextLocationVertical();
		// No vertical location on the style is reported as 2, center.
		if (textLocationVertical == null) {
			return 2; // CENTER is default VIS setting;
		} else if (textLocationVertical.toString() == RelativeLocationType.POSITIVE.toString()) {
			return 0; // TOP
		} else if (textLocationVertical.toString() == RelativeLocationType.NEGATIVE.toString()) {
			return 1; // BOTTOM
		} else {
			return 2; // MIDDLE
		}
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @param value 
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public void setValueAt(int index, String value) {
		String marker = getMarker(index);
		// A footnote with no reference-bearing text is treated as having no marker and is left
		// unchanged.
		if (marker == null) return;
		LabelSpecification footnote = getFootnote(index);
		TextSpecification[] textSpecs = footnote.getTextSpecifications();
		// The footnote body text is the second text spec, after the marker.
		TextSpecification textSpec = textSpecs[1]; // marker must be second
		textSpec.setText(value);
		// The table is redrawn before the change event because the new text can change the
		// footnote's size.
		mEditor.getPivotTableInfo().redrawTable();
		mEditor.fireSpecificationChange();
	}

	/**
	 * @param index -- index of footnote (0 based)
	 * @return value text
	 * @throws Exception if value not of correct type
	 *   or not general format  
	 */
	public String getValueAt(int index) {
		String marker = getMarker(index);
		if (marker == null) return "";
		return getFootnote(index).getTextSpecifications()[1].getText(); // marker must be second
	}

	protected ItemInfo getItemInfo(int index) {
		LabelSpecification footnote = getFootnote(index);
		return getItemInfo(footnote);
	}

	private ItemInfo getItemInfo(LabelSpecification spec) {
		if (spec == null) return null;
		ItemInfo itemInfo = ItemInfo.makeItemInfo(spec.getId());
		// Only the first entry of the full information array is used.
		return ItemInfoUtils.getFullInformation(itemInfo, mEditor.getPivotTableInfo())[0];
	}

	private List<Specification> populateDefinesReferenceMap() {
		List<Specification> defines = getSortedDefinesReference();
		// When no displayed item carries a footnote reference, the footnote mappings in the
		// specification are used as the defining specs. With neither, the method returns null and
		// leaves the map as it was.
		if (defines == null || defines.isEmpty()) {
			FootnoteMappingSpecification[] mappings = mEditor.getPivotTableInfo().getVisualizationSpecification().findDescendantsOfType(FootnoteMappingSpecification.class);
			if (mappings.length <= 0) {
				return null;
			}
			if (defines == null) {
				defines = new ArrayList<Specification>();
			}
			for (FootnoteMappingSpecification mapping : mappings) {
				defines.add(mapping);
			}
		}
		// The map is rebuilt from scratch on each call, so entries for references that no longer
		// exist are dropped.
		mDefinesReference = new HashMap<String, List<Specification>>();
		List<Specification> definingRefs = new ArrayList<Specification>();

		for (Specification spec : defines) {
			if (spec instanceof SetCellPropertiesSpecification) {
				SetCellPropertiesSpecification scps = (SetCellPropertiesSpecification) spec;
				addDefiningRef(scps, definingRefs);
			} else if (spec instanceof LabelSpecification) {
				LabelSpecification ls = (LabelSpecification) spec;
				addDefiningRef(ls.getTextSpecifications(), definingRefs);
			} else if (spec instanceof FormatMappingSpecification) {
				FormatMappingSpecification fms = (FormatMappingSpecification) spec;
				addDefiningRef(fms, definingRefs);
			} else if (spec instanceof FootnoteMappingSpecification) {
				FootnoteMappingSpecification fms = (FootnoteMappingSpecification) spec;
				addDefiningRef(fms, definingRefs);				
			}
		}
		return definingRefs;
	}

	private void tranlateReference(TextSpecification textSpec, RefTranslator refTranslator) {
		String ref = textSpec.getUsesReference();
		// Only text using the translator's old key is changed. The new key is stored with the "s_"
		// prefix either way.
		if (refTranslator.getOldKey().equals(ref)) { // we found the one
			String newKey = refTranslator.getNewKey();
			if (newKey.startsWith("s_")) { // we need one starting with s_
				textSpec.setUsesReference(newKey);	
			} else {
				textSpec.setUsesReference("s_" + newKey);						
			}
			String text = textSpec.getText().trim();
			// look at all options in case of "old text" for old text
			String oldLabel = refTranslator.getOldLabel();
			// Accepts the old marker exactly, or with a trailing comma or period. With old label
			// "a" and new "b", "a," becomes "b," and "a." becomes "b.".
			if (oldLabel.equals(text)) {
				textSpec.setText(refTranslator.getNewLabel());				
			} else if ((oldLabel + ",").equals(text)) {
				textSpec.setText(refTranslator.getNewLabel() + ",");	
			} else if ((oldLabel + ".").equals(text)) {
				textSpec.setText(refTranslator.getNewLabel() + ".");					
			} else if ((oldLabel + ".").equals("," + text)) {
				String newLabel = refTranslator.getNewLabel();
				if (newLabel.startsWith(",")) {
					newLabel = newLabel.substring(newLabel.indexOf(",") + 1);
				}
				textSpec.setText(newLabel + ".");					
			}
		}
	}

	private void addDefiningRef(TextSpecification[] textSpecs, List<Specification> definingRefs) {
		for (TextSpecification textSpec : textSpecs) {
			String ref = textSpec.getDefinesReference();
			if (ref != null) {
				definingRefs.add(textSpec);
				// One reference can have several defining specs, and the list keeps them in the
				// order they were found.
				addToDefinesRef(textSpec.getDefinesReference(), textSpec);
			}
		}
	}

	private void addDefiningRef(FootnoteMappingSpecification mapping, List<Specification> definingRefs) {
		String ref = mapping.getDefinesReference();
		if (ref != null) {
			definingRefs.add(mapping);
			addToDefinesRef(mapping.getDefinesReference(), mapping);
		}
	}

	private void addDefiningRef(FormatMappingSpecification fms, List<Specification> definingRefs) {
		FormatSpecification fs = fms.getFormatChild();
		if (fs != null) {
			AffixSpecification[] affixes = fs.getAffixes();
			for (AffixSpecification as : affixes) {
				String ref = as.getDefinesReference();
				if (ref != null) {
					definingRefs.add(as);
					addToDefinesRef(ref, as);
				}
			}					
		}
	}

	/**
	 * The first spec added for a reference is the one later used to read its old marker.
	 */
	private void addToDefinesRef(String ref, Specification spec) {
		List<Specification> specs = mDefinesReference.get(ref);
		if (specs == null) {
			specs = new ArrayList<Specification>();
			mDefinesReference.put(ref, specs);
		}
		specs.add(spec);
	}

	private void addDefiningRef(SetCellPropertiesSpecification scps, List<Specification> definingRefs) {
		CellPropertySpecification[] cellProperties = scps.getCellProperties();
		for (CellPropertySpecification cps : cellProperties) {
			// A set-format can define a reference itself and also through its format's affixes, so
			// both are recorded.
			if (cps instanceof SetFormatSpecification) {
				SetFormatSpecification sfs = (SetFormatSpecification) cps;
				String definesRef = sfs.getDefinesReference();
				if (definesRef != null) {
					definingRefs.add(sfs);
					addToDefinesRef(definesRef, sfs);
				}
				FormatSpecification fs = sfs.getFormatChild();
				if (fs != null) {
					AffixSpecification[] affixes = fs.getAffixes();
					for (AffixSpecification as : affixes) {
						String ref = as.getDefinesReference();
						if (ref != null) {
							definingRefs.add(as);
							addToDefinesRef(ref, as);
						}
					}					
				}
			}
		}
	}

	private void makeCurrent() {
		// The cache is rebuilt on first use and whenever the table XML is dirty. Rebuilding also
		// resets both reference maps.
		if (mEditor.getPivotTableInfo().isXmlDirty() || mFootnotes == null) {
			mAllFootnotes = getFootnoteSpecs();

			if (mReferencesToUse == null) {
				mFootnotes = mAllFootnotes;
			} else { // removes dependency on XML order
				mFootnotes = new LinkedList<LabelSpecification>();
				for (String ref : mReferencesToUse) {
					mFootnotes.add(mUsesReference.get(ref));
				}	
			}
		}
	}

	/**
	 * A missing style is created and attached to the footnote, so even the getters that use this
	 * can add a style to the specification.
	 */
	private StyleSpecification getStyleForSetting(int index) {
		LabelSpecification footnote = getFootnote(index);
		if (footnote == null) return null;
		StyleSpecification style = footnote.getStyle();
		if (style == null) {
			style = new StyleSpecification();
			footnote.setStyle(style);
		}
		return style;
	}

	protected LabelSpecification getFootnote(int index) {
		makeCurrent();
		if (index >= mFootnotes.size()) {
			return null;
		} else {
			return mFootnotes.get(index);
		}
	}

	private List<LabelSpecification> getFootnoteSpecs() {
		mDefinesReference = new HashMap<String, List<Specification>>();
		mUsesReference = new HashMap<String, LabelSpecification>();

		// A label counts as a footnote when any of its text specs uses a reference. Only the first
		// such reference is recorded, and a later label with the same reference replaces the
		// earlier entry.
		LabelSpecification[] labels = mEditor.getPivotTableInfo().getVisualizationSpecification().findDescendantsOfType(LabelSpecification.class);
		List<LabelSpecification> footnotes = new LinkedList<LabelSpecification>();
		
		for (LabelSpecification label : labels) {	
			boolean hasRef = false;
			TextSpecification[] specs = label.getTextSpecifications();

			for (TextSpecification spec : specs) {
				String ref = spec.getUsesReference();
				if (ref == null) {
					continue;
				} else {
					hasRef = true;
					mUsesReference.put(ref, label);
					break;
				}
			}
			if (hasRef) footnotes.add(label);
		}
		return footnotes;
	}

	/**
	 * Markers are counted over all footnotes, not only those selected by the reference list, so
	 * positions match the whole table.
	 */
	private String[] getRegularFootnoteMarkers() {
		makeCurrent();
		return isNumericMarkers() ? getNumericMarkers() : getAlphabeticMarkers(mAllFootnotes.size());
	}

	protected static String[] getAlphabeticMarkers(int size) {
        int i = 0;
		String[] markers = new String[size];
		char[] alphaChars = new char[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};
        // Under 26 footnotes, each gets one letter in order: 0 to "a", 2 to "c".
        if (markers.length < alphaChars.length) {        
            for (i=0; i < markers.length;++i) {
            	markers[i] = String.valueOf(alphaChars[i]);
            }
        } else {
            // Past "z" the letters run on like spreadsheet columns: "aa" to "az", then "ba".
            for (i=0; i < markers.length; ++i) {
                StringBuffer sb = new StringBuffer();
                for (int n = i + 1; n > 0; n = (n - 1) / alphaChars.length) {
                    sb.insert(0, alphaChars[(n - 1) % alphaChars.length]);
                }
                markers[i] = sb.toString();
            }
        }        
        return markers;
	}


	private String[] getNumericMarkers() {
		// Numeric markers are one-based. Three footnotes give "1", "2", "3".
		String[] markers = new String[mAllFootnotes.size()];
		for (int i=0; i < markers.length; ++i) {
			markers[i] = Integer.toString(i + 1);
		}
		return markers;
	}

	private boolean isNumericMarkers() {
		return !mEditor.getPivotTableInfo().isAlphabeticFootnoteForDisplayed();
	}

	/**
	 * Returns null if collecting or sorting the items throws. populateDefinesReferenceMap treats
	 * that the same as finding none.
	 */
	private List<Specification> getSortedDefinesReference() {
	    List<Specification> specs = new ArrayList<Specification>();
	    DefinesReferenceFilter drf = new DefinesReferenceFilter();
		InformationProcessor ip = new InformationProcessor(drf, null);
		
	    // Collect the items carrying footnote references and sort them into display order
	    try {
			PTInfo ptinfo = mEditor.getPivotTableInfo();
			ptinfo.getVisualization().runProcessor(ip);
			ItemInfo[] items = ip.getItems();
			// Sorting puts the referencing items into display order: top to bottom, then left to
			// right.
			Arrays.sort(items, new ItemInfoSorter());

			for (ItemInfo itemInfo : items) {
				Identifier id = itemInfo.getIdentifier();
				// A data cell contributes its format mapping when it has a format aesthetic, and
				// its set cell properties otherwise.
				if (id instanceof IntervalSpecification) {
					FormatAestheticSpecification format = EditorUtil.getFormatAesSpecForItem(itemInfo);
					if (format != null) {
						specs.add(EditorUtil.getFormatMappingForItem(itemInfo, ptinfo, format, true));
					} else {
						specs.add(ItemInfoUtils.getSetCellProperties(itemInfo, ptinfo, false));
					}
				} else if (id instanceof AxisSpecification) {
					AxisSpecification axis = (AxisSpecification) id;
					SetCellPropertiesSpecification[] setProperties = ptinfo.getVisualizationSpecification().findDescendantsOfType(SetCellPropertiesSpecification.class);
					for (SetCellPropertiesSpecification prop : setProperties) {
						CellPropertySpecification[] props = prop.getCellProperties();
						for (CellPropertySpecification p : props) {
							if (!(p instanceof SetFormatSpecification)) {
								continue;
							} else {
								Specification target = ((SetFormatSpecification)p).getTarget();
								AffixSpecification[] affixes = ((SetFormatSpecification)p).getFormatChild().getAffixes();
								if(affixes.length > 0 && affixes[0].getAttribute("definesReference") != null){
									if(axis.getMajorTickChild().equivalent(target)) {
										specs.add(prop);
									}					
								}
								break;
							}
						}
					}
				} else {
					specs.add((Specification) id);
				}
			}
		} catch (Exception e) {
			return null;
		}
		
		return specs;
	}

	// expect only footnotes to have uses reference attribute
	public String getUsesReference(int index) {
		// Returns the first uses reference in the footnote label, or null when none is set.
		LabelSpecification footnote = getFootnote(index);
		TextSpecification[] textSpecs = footnote.getTextSpecifications();
		for (TextSpecification spec : textSpecs) {
			if (spec.getUsesReference() != null) return spec.getUsesReference();
			
		}
		return null;
	}

	// this will be first character or it is not a valid footnote marker
	// found in traditional location
	public String getMarker(int index) {
		LabelSpecification footnote = getFootnote(index);
		TextSpecification[] textSpecs = footnote.getTextSpecifications();
		for (TextSpecification spec : textSpecs) {
			// Only the first character of the trimmed marker text is returned. "12" gives "1".
			if (spec.getUsesReference() != null) return spec.getText().trim().substring(0, 1);			
		}
		return null;
	}

	/**
	 * Orders items by the centre of their first shape.
	 */
	private class ItemInfoSorter implements Comparator<ItemInfo> {

		public int compare(ItemInfo o1, ItemInfo o2) {
			Rectangle2D r1 = getBounds(o1);
			Rectangle2D r2 = getBounds(o2);
			
			double yVal = r1.getCenterY() - r2.getCenterY();
			// Centres less than 5 units apart vertically count as the same line, and then x
			// decides. Differences are truncated to int, so 7.6 compares as 7.
			if(Math.abs(yVal) < 5.0) { // same line (or close to it)
				double xval = r1.getCenterX() - r2.getCenterX();
				if(Math.abs(xval) < 5.0) { // same point (close anyway)
					return 0;
				} else {
					return (int)xval;
				}
			} else {
				return (int)yVal;
			}
		}
		
		private Rectangle2D getBounds(ItemInfo o1) {
			Shape[] shapes = (Shape[]) o1.get(ItemInfo.SHAPE_KEY);
		    return shapes[0].getBounds2D();
		}
	}

	private static class DefinesReferenceFilter implements InformationProcessorFilter {

		/**
		 * One shared sub-part value of -1, -1 is returned for every item.
		 */
		private final static SubPartInfo SUB_PART_INFO = new SubPartInfo(-1, -1);

		public boolean matches(ItemInfo itemInfo, Shape pickPath) {
			// Keeps only items that refer to at least one footnote.
			return (itemInfo != null && ItemInfoUtils.getReferencedFootnotes(itemInfo) != null);
		}

		public SubPartInfo getSubPartInfo(ItemInfo itemInfo, DrawableText text, AffineTransform xform) {
			return SUB_PART_INFO;
		}

		public boolean isInterested(Graphic g, List items, Rectangle2D bounds) {
			return true;
		}	
	}
	
	/**
	 * Holds an old reference and marker together with their replacements, so every text using the
	 * reference can be rewritten to match.
	 */
	private class RefTranslator {
		String oldKey;
		String newKey;
		String oldLabel;
		String newLabel;

		public RefTranslator(Specification spec, String ref, String newLabel) {
			// When only the marker changes, the reference key stays the same, and the old marker
			// is read from the first defining spec.
			this.newLabel = newLabel;
			oldKey = ref;
			newKey = ref;
			setOldLabel(spec);
		}
		
		RefTranslator(AffixSpecification as, int i, String[] markers, boolean alpha, boolean hasSpecialMarker) {
			oldKey = as.getDefinesReference();
			oldLabel = as.getValue();
			// Renumbering uses the one-based position as the new key. Index 0 gives "1".
			newKey = Integer.toString(i + 1);
			newLabel = setNewLabel(markers, i, hasSpecialMarker, alpha);
			// A leading comma on the old marker is carried over to the new one before the spec is
			// updated.
			if (oldLabel.startsWith(",")) {
				newLabel = "," + newLabel;
			}
			as.setValue(newLabel);
		}
		
		RefTranslator(TextSpecification ts, int i, String[] markers, boolean alpha, boolean hasSpecialMarker) {
			oldKey = ts.getDefinesReference();
			oldLabel = ts.getText();
			newKey = Integer.toString(i + 1);
			newLabel = setNewLabel(markers, i, hasSpecialMarker, alpha);
			if (oldLabel.startsWith(",")) {
				newLabel = "," + newLabel;
			}
			ts.setText(newLabel);
		}
		
		RefTranslator(SetFormatSpecification sfs, int i, String[] markers, boolean alpha, boolean hasSpecialMarker) {
			oldKey = sfs.getDefinesReference();
			oldLabel = sfs.getFormatChild().getSuffix();
			newKey = Integer.toString(i + 1);
			newLabel = setNewLabel(markers, i, hasSpecialMarker, alpha);
			if (oldLabel.startsWith(",")) {
				newLabel = "," + newLabel;
			}
			sfs.getFormatChild().setSuffix(newLabel);
		}

		private void setOldLabel(Specification spec) {
			if (spec instanceof AffixSpecification) {
				AffixSpecification as = (AffixSpecification) spec;
				// The leading comma is stripped so the old label is the bare marker that
				// translation compares against.
				if (as.getValue().startsWith(",")) {
					oldLabel = as.getValue().substring(1);
				} else {
					oldLabel = as.getValue();
				}
			} else if (spec instanceof TextSpecification) {
				TextSpecification ts = (TextSpecification) spec;
				if (ts.getText().startsWith(",")) {
					oldLabel = ts.getText().substring(1);
				} else {
					oldLabel = ts.getText();
				}
			} else if (spec instanceof FormatSpecification) {
				FormatSpecification fs = (FormatSpecification) spec;
				if (fs.getSuffix().startsWith(",")) {
					oldLabel = fs.getSuffix().substring(1);
				} else {
					oldLabel = fs.getSuffix();
				}
			} else if (spec instanceof FootnoteMappingSpecification) {
				FootnoteMappingSpecification fms = (FootnoteMappingSpecification) spec;
				if (fms.getToAesthetic().startsWith(",")) { // we expect it, may be unnecessary check
					oldLabel = fms.getToAesthetic().substring(1);
				} else {
					oldLabel = fms.getToAesthetic();
				}
			}		
		}

		public String getOldKey() {
			return oldKey;
		}

		public String getNewKey() {
			return newKey;
		}

		public String getOldLabel() {
			return oldLabel;
		}

		public String getNewLabel() {
			return newLabel;
		}

		private String setNewLabel(String[] markers, int i, boolean hasSpecialMarker, boolean alpha) {
			String result = markers[i];
			// A special old marker is kept instead of the positional one unless hasSpecialMarker
			// is set.
			if (!hasSpecialMarker && isSpecial(oldLabel.trim(), alpha)) {
				result = oldLabel;
			}
			return result;
		}

		private boolean isSpecial(String label, boolean alpha) {
			int len = label.length();

			if (alpha) {
				// In alphabetic mode a marker counts as special when it is longer than four
				// characters or contains anything but lowercase letters. "ab" is not special, "A"
				// and "*" are.
				if (len > 4) return true; // assume it is special for now

				for (int i=0;i < len;i++) {
					char c = label.charAt(i);
					if (!Character.isLetter(c) || !Character.isLowerCase(c)) {
						return true; // assume it is special for now
					}
				}
			} else {
				// In numeric mode any text that does not parse as an int is special. "12" is not
				// special, "1a" is.
				try {
					Integer.valueOf(label); 
				} catch (NumberFormatException e) {
					return true; // assume it is special for now
				}
			}
			return false; // assume it is not special for now
		}
		
	}
}
