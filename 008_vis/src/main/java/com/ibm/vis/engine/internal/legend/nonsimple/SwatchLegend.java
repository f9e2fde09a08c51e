/*
 * Builds a swatch legend by generating a specification for a separate legend Vis and converting
 * the resulting scene tree into legend content. The constructor fixes orientation, swatch type and
 * the helper objects: the sizer, the data creator and a single entry template. calculateGeometry
 * chooses the grid's rows and columns and shrinks the entry template until the grid fits, then
 * tunes the numeric tick count. makeLegendSpec then turns that grid into a packed point element,
 * with optional size-clipping marks. getContentSizeInfo caches its measurement per requested width
 * and height, and createContent builds the final tree at the content bounds. Both depend on
 * numRows and numColumns, which calculateGeometry leaves behind.
 */
package com.ibm.vis.engine.internal.legend.nonsimple;

import com.ibm.vis.engine.internal.Bounds;
import com.ibm.vis.engine.internal.FormatWrapper;
import com.ibm.vis.engine.internal.LegendPosition;
import com.ibm.vis.engine.internal.SizedContent;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.grammar.aesthetic.Aesthetic;
import com.ibm.vis.engine.internal.grammar.element.Element;
import com.ibm.vis.engine.internal.grammar.label.LabelProducer;
import com.ibm.vis.engine.internal.layout.SizeInfo;
import com.ibm.vis.engine.internal.layout.length.Size;
import com.ibm.vis.engine.internal.legend.SwatchType;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.VisState;
import com.ibm.vis.engine.internal.scene.CustomGlyphBuilder;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.scenetree.internal.GroupSceneNode;
import com.ibm.vis.scenetree.provisional.SceneTree;
import com.ibm.vis.spec.internal.AestheticSpec;
import com.ibm.vis.spec.internal.BoundsSpec;
import com.ibm.vis.spec.internal.CoordinatesSpec;
import com.ibm.vis.spec.internal.DataSpec;
import com.ibm.vis.spec.internal.ElementLabelSpec;
import com.ibm.vis.spec.internal.ElementsSpec;
import com.ibm.vis.spec.internal.FieldSpec;
import com.ibm.vis.spec.internal.FieldValueRefSpec;
import com.ibm.vis.spec.internal.FontSpec;
import com.ibm.vis.spec.internal.GrammarSpec;
import com.ibm.vis.spec.internal.LayoutSpec;
import com.ibm.vis.spec.internal.LegendSpec;
import com.ibm.vis.spec.internal.MappingSpec;
import com.ibm.vis.spec.internal.ModifiesSpec;
import com.ibm.vis.spec.internal.PackParametersSpec;
import com.ibm.vis.spec.internal.SizeSpec;
import com.ibm.vis.spec.internal.StyleSpec;
import com.ibm.vis.spec.internal.SymbolSpec;
import com.ibm.vis.spec.internal.VisJSONSpec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A swatch legend.
 * <p>
 * The contents of the legend are built by a separate legend {@link Vis}, whose scene tree is
 * converted into the legend content.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2013,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
class SwatchLegend extends BaseLegend {

	/**
	 * Id of the data field appended for size clipping; updateField points the chosen size encoding
	 * at it.
	 */
	private static final String SIZE_VALUE = "legendSizeValue";
	/**
	 * Id of the categorical field appended for size clipping; it drives the extra color encoding
	 * with the black and transparent palette.
	 */
	private static final String CLIP_COLOR = "legendClipColor";
	/**
	 * Together with MAXIMUM_NUMERIC_TICKS, bounds the desired tick count in
	 * adjustDesiredTickCountForNumeric; the maximum also caps the grid for numeric legends whose
	 * width and height are both fixed.
	 */
	private static final int MINIMUM_NUMERIC_TICKS = 2;
	private static final int MAXIMUM_NUMERIC_TICKS = 21;
	private static final int EXTRA_PADDING = 2;
	/**
	 * Slack in shouldReduce, so that a grid exceeding the available space by less than 0.001 does
	 * not trigger another shrink pass.
	 */
	private static final double TOLERANCE = 0.001;

	/**
	 * Set once in the constructor; it picks the pack orientation and decides whether width or
	 * height drives the grid when only one of them is known.
	 */
	private final boolean isHorizontal;

	private final Element element;

	private final LabelProducer labelProducer;
	private final SwatchType swatchType;

	/**
	 * Supplies the legend rows, field name, tick values and scale; its row count is the entry
	 * count used in all grid arithmetic, and its desired tick count is changed during geometry.
	 */
	private final LegendDataCreator dataCreator;

	/**
	 * Single entry template whose size, style and reduceSize drive the whole grid; every swatch
	 * uses the same style.
	 */
	private final SwatchLegendEntry legendEntry;

	/**
	 * Passed to SceneToLegendConverter in createContent; true unless setFieldInfo changes it.
	 */
	private boolean addFieldInfo;

	private final SwatchSizer sizer;

	/**
	 * lastWidth, lastHeight and lastSizeInfo cache getContentSizeInfo; a null dimension is a valid
	 * key, compared through doubleEquals.
	 */
	private Double lastWidth;

	private Double lastHeight;

	private SizeInfo lastSizeInfo;

	/**
	 * Grid dimensions written by calculateRowsAndColumns and calculateGeometry, and read by
	 * getVisSize and the pack parameters; they only match a width and height after
	 * calculateGeometry has run for them.
	 */
	private int numRows;
	private int numColumns;

	/**
	 * Subtracted from the available width and height before entries are fitted, and added back to
	 * computed totals.
	 */
	private final double VIS_BORDER = 2.0;

	private final double TEXT_CORRECTION = 5.0;

	/**
	 * Creates a {@link SwatchLegend}.
	 *
	 * @param vis parent {@link Vis}
	 * @param spec JSON legend specification
	 * @param legendIndex index of the legend
	 * @param aesthetics set of aesthetics, must not be empty
	 * @param fallback if true, ignore aesthetics and use the fallback
	 */
	protected SwatchLegend(Vis vis, LegendSpec spec, int legendIndex, List<Aesthetic> aesthetics, boolean fallback) {
		super(vis, spec, legendIndex, aesthetics);
		this.setDefaultTitlePadding(0);
		// Rejects duplicate categories before any helper is built from the spec.
		validateLegendSpec(spec);

		// The sizer sees every aesthetic, because the mixed-source trimming below happens after it
		// is built.
		this.sizer = new SwatchSizer(this.aesthetics, vis.getVisContext(), spec);

		LegendPosition legendPosition = vis.getLegendPosition(spec);
		// Precedence: an explicit orientation wins, and only the exact string "horizontal" gives
		// horizontal. Next comes the sizer's special case. Otherwise TOP and BOTTOM positions are
		// horizontal and every other position is vertical.
		if (spec.orientation != null) {
			this.isHorizontal = "horizontal".equals(spec.orientation);
		} else if (this.sizer.isOrientationSpecialCase()) {
			this.isHorizontal = this.sizer.isSpecialCaseHorizontal();
		} else {
			this.isHorizontal = legendPosition == LegendPosition.TOP || legendPosition == LegendPosition.BOTTOM;
		}

		if (fallback) {
			this.swatchType = SwatchType.makeForFallback();
		} else {
			this.swatchType = SwatchType.makeForAesthetics(this.aesthetics, spec);
		}
		this.addFieldInfo = true;
		// The swatch type is decided on the full list, while the data creator, dashing check and
		// swatch below see only the first aesthetic once sources are mixed.
		if (this.swatchType.hasMixedSources()) {
			// With mixed sources, the legend is built only for the first aesthetic.
			this.aesthetics.clear();
			this.aesthetics.add(this.firstAesthetic);
		}
		// The third argument is true for a vertical legend.
		this.dataCreator = new LegendDataCreator(spec.scale, this.aesthetics, !this.isHorizontal);
		this.element = this.firstAesthetic.element;
		this.labelProducer = this.firstAesthetic.labelProducer;
		ElementSwatch elementSwatch = new ElementSwatch(this.swatchType, this.element, this.labelProducer, false, hasDashing(this.aesthetics), this.sizer);
		SwatchLabel label = new SwatchLabel(spec, this.dataCreator, this.parentVis);
		this.legendEntry = new SwatchLegendEntry(vis.getVisContext(), spec, elementSwatch, label, this.sizer);
		this.numRows = 0;
		this.numColumns = 0;
		this.lastWidth = null;
		this.lastHeight = null;
		this.lastSizeInfo = null;
		// Only a BoundsSpec location fixes the legend's bounds here; any other location is left to
		// the base class.
		if (spec.location != null && spec.location instanceof BoundsSpec) {
			BoundsSpec locationSpec = (BoundsSpec) spec.location;
			this.setSpecifiedBounds(new Bounds(locationSpec, vis.getVisContext().getLogger()));
		}
	}

	void setFieldInfo(boolean addFieldInfo) {
		this.addFieldInfo = addFieldInfo;
	}

	/**
	 * Returns quietly when any level down to spans[0].categories is missing; otherwise throws on
	 * the first repeated value. For example, categories [1, 2, 1] throw, naming 1. Only the first
	 * span is checked.
	 */
	private static void validateLegendSpec(LegendSpec legendSpec) {
		if (legendSpec == null || legendSpec.scale == null || legendSpec.scale.spans == null ||
				legendSpec.scale.spans.length <= 0 ||
				legendSpec.scale.spans[0].categories == null) {
			return;
		}

		Number[] baseCategories = legendSpec.scale.spans[0].categories;
		Set<Number> baseCategorySet = new HashSet<Number>();
		for (Number val : baseCategories) {
			if (baseCategorySet.contains(val)) {
				throw new SpecException("In legend specifications, scale.spans[0].categories may not contain duplicates (" + val
						+ " appears more than once)", ErrorCode.SPEC_INVALID_PARAMETERS);
			}
			baseCategorySet.add(val);
		}
	}

	/**
	 * True as soon as any aesthetic's type is exactly "dashing"; ElementSwatch receives the
	 * result.
	 */
	private static boolean hasDashing(List<Aesthetic> aesthetics) {
		for (Aesthetic aesthetic : aesthetics) {
			if ("dashing".equals(aesthetic.type)) { //$NON-NLS-1$
				return true;
			}
		}
		return false;
	}

	/**
	 * The cache keys are stored before the size is computed, so the next call with the same width
	 * and height returns the result stored below, including the title-size fallback.
	 */
	@Override
	public SizeInfo getContentSizeInfo(Double visWidth, Double visHeight) {
		// Reuse the cached result when the requested size hasn't changed.
		if (this.lastSizeInfo != null && doubleEquals(visWidth, this.lastWidth) && doubleEquals(visHeight, this.lastHeight)) {
			return this.lastSizeInfo;
		}
		this.lastWidth = visWidth;
		this.lastHeight = visHeight;
		if (this.sizer.isSizeChanging()) {
			// With size encodings, build the legend scene tree and use its size, so sizing and drawing share the same logic.
			try {
				// Building the tree installs a new specification on the shared legend Vis through
				// setLegendVisSpec. requiresData is false, so no size-clipping data is computed
				// for this measurement.
				Dim legendSize = this.parentVis.getLegendVis().makeSceneTree(null, setLegendVisSpec(visWidth, visHeight, false)).getSceneTree().getSize();
				Size contentSize = Size.makeFixed(legendSize.getWidth(), legendSize.getHeight());
				this.lastSizeInfo = new SizeInfo(contentSize, Size.ZERO, contentSize);
			} catch (Exception exc) {
				// Fall back to the title size if the scene tree can't be built.
				Dim titleSize = getTitleSize(visWidth, visHeight);
				Size contentSize = Size.makeFixed(titleSize.getWidth(), titleSize.getHeight());
				this.lastSizeInfo = new SizeInfo(contentSize, Size.ZERO, contentSize);
			}
		} else {
			// Without size encodings the size is computed arithmetically from the grid, without
			// building a scene tree.
			Dim sizeToUse = getVisSize(visWidth, visHeight, null);
			Size contentSize = Size.makeFixed(sizeToUse.getWidth(), sizeToUse.getHeight());
			this.lastSizeInfo = new SizeInfo(contentSize, Size.ZERO, contentSize);
		}
		return this.lastSizeInfo;
	}

	/**
	 * Returns only the title size when there are no entries. Otherwise each cell is enlarged to
	 * cover the glyph drawn with the entry style. Example: title 60x15, entry 40x20, glyph 42x18,
	 * 3 columns and 2 rows give a width of max(60, 126) + 2 = 128 and a height of 15 + 40 + 2 =
	 * 57. Any non-null requested dimension then replaces the computed one.
	 */
	private Dim getVisSize(Double width, Double height, Dim group) {
		Dim titleSize = getTitleSize(width, height);
		if (!this.dataCreator.hasLegendEntries()) {
			return titleSize;
		}
		calculateGeometry(width, height, titleSize);
		StyleSpec style = this.legendEntry.makeStyleSpec();
		double entryWidth = ((Number) style.width).doubleValue();
		double entryHeight = ((Number) style.height).doubleValue();
		Rect glyphBounds = new CustomGlyphBuilder((SymbolSpec) style.symbol, new Dim(entryWidth, entryHeight), this.parentVis.getVisContext())
				.makeCustomShape(0, 0, entryWidth, entryHeight, style).getBounds();
		double glyphWidth = glyphBounds.getWidth();
		double glyphHeight = glyphBounds.getHeight();
		if (this.swatchType.getType() == 11) {
			// Extra height for this swatch type.
			glyphHeight += this.TEXT_CORRECTION;
		}
		double inflatedWidth = Math.max(entryWidth, glyphWidth);
		double inflatedHeight = Math.max(entryHeight, glyphHeight);
		double cumulativeSwatchWidth = Math.max(titleSize.getWidth(), inflatedWidth * this.numColumns) + VIS_BORDER;
		double cumulativeSwatchHeight = titleSize.getHeight() + inflatedHeight * this.numRows + VIS_BORDER;
		if (width != null) {
			cumulativeSwatchWidth = width.doubleValue();
		}
		if (height != null) {
			cumulativeSwatchHeight = height.doubleValue();
		}
		return new Dim(cumulativeSwatchWidth, cumulativeSwatchHeight);
	}

	/**
	 * Null-aware equality for the cache keys: two nulls are equal. The primitive comparison means
	 * a NaN request never matches the cache.
	 */
	private static boolean doubleEquals(Double x, Double y) {
		if (x == null && y == null) {
			return true;
		} else if (x == null || y == null) {
			return false;
		} else {
			return x.doubleValue() == y.doubleValue();
		}
	}

	/**
	 * Resets the entry template before laying out again, then builds the legend tree at the
	 * content bounds. The height is at least the title height, so the title is never squeezed in
	 * the requested layout.
	 */
	@Override
	protected SizedContent createContent() {
		if (this.legendEntry != null) {
			this.legendEntry.reset();
		}
		Dim contentBounds = getContentBounds().getExtent();
		List<GroupSceneNode> contents = new ArrayList<GroupSceneNode>();
		try {
			Dim titleSize = getTitleSize(contentBounds.getWidth(), contentBounds.getHeight());
			Dim useSize = new Dim(contentBounds.getWidth(), Math.max(titleSize.getHeight(), contentBounds.getHeight()));
			// Sizes are recalculated before the spec is generated, so size clipping in
			// makeLegendSpec works on current values.
			this.sizer.recalculateSizes();
			// requiresData is true here, so makeLegendSpec may add the size-clipping fields and
			// encodings.
			SceneTree legendTree = this.parentVis.getLegendVis().makeSceneTree(useSize,
					setLegendVisSpec(useSize.getWidth(), useSize.getHeight(), true))
					.getSceneTree();
			String fieldName = this.dataCreator.getFieldName();
			SceneToLegendConverter sceneConverter = new SceneToLegendConverter((GroupSceneNode) legendTree.getRoot(), this.legendIndex,
					fieldName, "swatch");
			sceneConverter.setFieldInfo(this.addFieldInfo);
			GroupSceneNode contentNode = sceneConverter.getLegend();
			// Clips the converted content to the content bounds, so any overflow from the legend
			// tree is cut off.
			contentNode.setClipBounds(new Rect(0, 0, contentBounds.getWidth(), contentBounds.getHeight()));
			// The node is added as the last step, so any failure above leaves the list empty and
			// the content consists of the bounds alone.
			contents.add(contentNode);
		} catch (Exception exc) {
			// On failure, return the content built so far.
		}
		return new SizedContent(contents, contentBounds);
	}

	/**
	 * Registers the field name under "legendField" with the legend Vis's number formatter, when
	 * one exists. It then installs the generated spec on the legend Vis and returns the resulting
	 * state.
	 */
	private VisState setLegendVisSpec(Double visWidth, Double visHeight, boolean requiresData) {
		Vis legendVis = this.parentVis.getLegendVis();
		FormatWrapper numberFormatter = (FormatWrapper) legendVis.getVisContext().formatContext.integratorNumberFormatter;
		String fieldName = this.dataCreator.getFieldName();
		if (numberFormatter != null) {
			numberFormatter.addMapping("legendField", fieldName);
		}
		return legendVis.setTypedSpecification(makeLegendSpec(visWidth, visHeight, requiresData));
	}

	/**
	 * No entries gives a 1x1 grid. A positive rows or columns value in the spec wins, with
	 * negative values treated as 0, and the missing dimension is derived by rounding up: 10
	 * entries with rows = 3 give 4 columns. Otherwise rows and columns are fitted to the available
	 * space.
	 */
	private void calculateRowsAndColumns(Double width, Double height, Dim titleSize) {
		int entryCount = this.dataCreator.getRowCount();
		if (entryCount == 0) {
			this.numRows = 1;
			this.numColumns = 1;
			return;
		}
		this.numRows = 0;
		this.numColumns = 0;
		if (this.legendSpec.rows != null) {
			this.numRows = this.legendSpec.rows.intValue();
			if (this.numRows < 0) {
				this.numRows = 0;
			}
		}
		if (this.legendSpec.columns != null) {
			this.numColumns = this.legendSpec.columns.intValue();
			if (this.numColumns < 0) {
				this.numColumns = 0;
			}
		}
		if (this.numRows > 0 || this.numColumns > 0) {
			if (this.numColumns == 0) {
				this.numColumns = (int) Math.ceil((double) entryCount / this.numRows);
			}
			if (this.numRows == 0) {
				this.numRows = (int) Math.ceil((double) entryCount / this.numColumns);
			}
			return;
		}
		Dim entrySize = this.legendEntry.getSize();
		// Numeric legends with a fixed size are limited to the maximum number of ticks.
		double maxColumns = entryCount;
		// The cap maxColumns bounds both the fitted column count and the fitted row count.
		if ((width != null) && (height != null) && this.dataCreator.isNumeric()) {
			maxColumns = MAXIMUM_NUMERIC_TICKS;
		}
		// Width sets the columns when height is also known or the legend is horizontal; height
		// sets the rows in the mirrored case. Example: width 130 and entry width 40 give floor(128
		// / 40) = 3 columns, capped at the entry count.
		if (width != null && (height != null || this.isHorizontal)) {
			this.numColumns = (int) Math.min(maxColumns, Math.max(1, Math.floor((width - VIS_BORDER) / entrySize.getWidth())));
		}
		if (height != null && (width != null || !this.isHorizontal)) {
			this.numRows = (int) Math.min(maxColumns, Math.max(1, Math.floor((height - VIS_BORDER - titleSize.getHeight()) / entrySize.getHeight())));
		}
		// With neither dimension fitted, all entries go in one row (horizontal) or one column
		// (vertical).
		if (this.numRows <= 0 && this.numColumns <= 0) {
			if (this.isHorizontal) {
				this.numRows = 1;
				this.numColumns = entryCount;
			} else {
				this.numRows = entryCount;
				this.numColumns = 1;
			}
			return;
		}
		// When both dimensions were fitted, neither is derived here, so their product can fall
		// short of the entry count; shouldReduce reacts to that.
		if (this.numColumns == 0) {
			this.numColumns = (int) Math.ceil((double) entryCount / this.numRows);
		}
		if (this.numRows == 0) {
			this.numRows = (int) Math.ceil((double) entryCount / this.numColumns);
		}
	}

	/**
	 * Makes the specification of the vis used to generate a legend.
	 *
	 * @param width requested width, or null
	 * @param height requested height, or null
	 * @param requiresData whether actual size data is computed for size clipping
	 * @return the vis specification.
	 */
	private VisJSONSpec makeLegendSpec(Double width, Double height, boolean requiresData) {
		// Geometry runs first, so the grid, the entry style and the numeric tick count all match
		// this width and height before the data spec is read.
		calculateGeometry(width, height, null);
		VisJSONSpec visSpec = new VisJSONSpec();
		visSpec.style = new StyleSpec();
		visSpec.style.fill = "transparent";
		addVersion(visSpec);
		// A size is written only when a dimension is given; a null dimension stays unset in the
		// legend spec.
		if (width != null || height != null) {
			visSpec.size = new SizeSpec();
			visSpec.size.width = width;
			visSpec.size.height = height;
		}
		// With no aesthetics the spec holds only the transparent style, the version and the
		// optional size.
		if (this.aesthetics.size() == 0) {
			return visSpec;
		}
		visSpec.titles = makeTitles();
		// In update-data-only mode the data creator is reset before its entries are read below.
		if (this.parentVis.getVisContext().isUpdateDataOnly()) {
			this.dataCreator.reset();
		}
		// Without legend entries only the titles are shown.
		if (!this.dataCreator.hasLegendEntries()) {
			return visSpec;
		}
		// The legend data is a single point element, packed as a grid of exactly numRows by
		// numColumns cells and filled in reading order for the legend's orientation.
		visSpec.data = this.dataCreator.getDataSpec();
		GrammarSpec legendGrammar = new GrammarSpec();
		visSpec.grammar = new GrammarSpec[] { legendGrammar };
		legendGrammar.style = new StyleSpec();
		legendGrammar.style.fill = "transparent";
		legendGrammar.labelCollisionMethod = "none";
		legendGrammar.coordinates = new CoordinatesSpec();
		ElementsSpec legendElement = new ElementsSpec();
		legendGrammar.elements = new ElementsSpec[] { legendElement };
		legendElement.type = "point";
		legendElement.positioning = new LayoutSpec();
		legendElement.positioning.method = "pack";
		if (this.isHorizontal) {
			legendElement.positioning.orientation = "left-to-right";
		} else {
			legendElement.positioning.orientation = "top-to-bottom";
		}
		legendElement.positioning.packParameters = new PackParametersSpec();
		legendElement.positioning.packParameters.method = "grid";
		legendElement.positioning.packParameters.rows = this.numRows;
		legendElement.positioning.packParameters.columns = this.numColumns;
		// This is the same entry style that getVisSize measured, so the drawn and the measured
		// cells agree.
		legendElement.style = this.legendEntry.makeStyleSpec();
		legendElement.label = makeElementLabelSpec();
		// Copy the encodings that apply.
		SwatchAestheticCreator aestheticCreator = new SwatchAestheticCreator(this.swatchType, this.element, this.dataCreator,
				this.aesthetics, this.sizer);
		aestheticCreator.copyApplicableAesthetics(legendElement);
		// A "meta" aesthetic with the key 'value' marks each swatch with its original value.
		legendElement.meta = makeMetaValueAesthetic();
		// Size clipping: swatches whose sizes are clipped get marked.
		if (this.sizer != null && this.sizer.isSizeChanging() && (this.dataCreator.getTickValues() != null)) {
			double[] tickValues = this.dataCreator.getTickValues();
			if (requiresData) {
				// Actual sizes are only computed when the data is required.
				Double[][] columns = this.sizer.getDataColumns(tickValues, legendElement);
				if (isSizeClipped(columns)) {
					updateVisSpecForSizeClipping(visSpec.data, legendElement, columns);
				}
			}
		}
		return visSpec;
	}

	/**
	 * Adds the fields, rows and color encoding that mark swatches with clipped sizes. Relies on the
	 * encodings created by {@link SwatchAestheticCreator}.
	 *
	 * @param dataSpec legend data
	 * @param element legend element
	 * @param columns size data columns
	 */
	private void updateVisSpecForSizeClipping(DataSpec[] dataSpec, ElementsSpec element, Double[][] columns) {
		// The size may be encoded by size, font or styleBy specs.
		AestheticSpec[] sizeEncodings = element.size;
		AestheticSpec[] fontEncodings = element.font;
		AestheticSpec[] styleEncodings = element.styleBy;
		if (sizeEncodings == null && fontEncodings == null && styleEncodings == null) {
			return;
		}
		boolean sizeIsCategorical;
		if (sizeEncodings != null) {
			// Use the last size encoding.
			AestheticSpec sizeSpec = sizeEncodings[sizeEncodings.length - 1];
			sizeIsCategorical = updateField(sizeSpec);
		} else if (fontEncodings != null) {
			AestheticSpec sizeSpec = fontEncodings[fontEncodings.length - 1];
			sizeIsCategorical = updateField(sizeSpec);
		} else {
			// Append a copy of the last styleBy encoding that carries only the size part of its styles.
			AestheticSpec[] newStyleEncodings = new AestheticSpec[styleEncodings.length + 1];
			for (int i = 0; i < styleEncodings.length; ++i) {
				newStyleEncodings[i] = styleEncodings[i];
			}
			AestheticSpec sizeSpec = (AestheticSpec) styleEncodings[styleEncodings.length - 1].copy();
			// The categorical result is ignored here, because the copied encoding is always
			// treated as categorical.
			updateField(sizeSpec);
			// The migrate helpers remove size, width, height and font size from the original
			// mapping and palette styles in place, so only the appended copy still sets them.
			sizeSpec.mapping = migrateSizeFromStyleMapping(styleEncodings[styleEncodings.length - 1].mapping);
			sizeSpec.palette = migrateSizeFromStylePalette(styleEncodings[styleEncodings.length - 1].palette);
			newStyleEncodings[styleEncodings.length] = sizeSpec;
			element.styleBy = newStyleEncodings;
			// Size is now categorical (a tick value).
			sizeIsCategorical = true;
		}
		// Field order and row order must match: the SIZE_VALUE value first, then the CLIP_COLOR
		// value.
		appendFieldsForSizeClipping(dataSpec, sizeIsCategorical);
		appendRowForSizeClipping(dataSpec, columns);
		AestheticSpec[] colorEncodings = element.color;
		// A missing color array becomes a single slot; otherwise one slot is appended at the end,
		// and the clip encoding fills that last slot.
		if (colorEncodings == null) {
			colorEncodings = new AestheticSpec[1];
		} else {
			AestheticSpec[] newColorEncodings = new AestheticSpec[colorEncodings.length + 1];
			for (int i = 0; i < colorEncodings.length; ++i) {
				newColorEncodings[i] = colorEncodings[i];
			}
			colorEncodings = newColorEncodings;
		}
		element.color = colorEncodings;
		AestheticSpec clipSpec = new AestheticSpec();
		colorEncodings[colorEncodings.length - 1] = clipSpec;
		clipSpec.field = new FieldValueRefSpec();
		clipSpec.field.$ref = CLIP_COLOR;
		ModifiesSpec modifies = new ModifiesSpec();
		modifies.part = "legendentry_tooLargesymbol9238749274";
		modifies.type = "both";
		modifies.descendants = true;
		// The clip encoding colors the named part and its descendants with one of the two palette
		// entries, chosen by the CLIP_COLOR category of each row.
		clipSpec.palette = new Object[] { "black", "transparent" };
		clipSpec.modifies = modifies;
		this.legendEntry.modifyStyleForSizeClipping(element.style);
	}

	/**
	 * Updates a size {@link AestheticSpec}, replacing the field with the size value field.
	 *
	 * @param sizeSpec
	 * @return true if the spec has a palette, i.e. the size is categorical
	 */
	protected boolean updateField(AestheticSpec sizeSpec) {
		boolean isCategorical = sizeSpec.palette != null;
		sizeSpec.field = new FieldValueRefSpec();
		sizeSpec.field.$ref = SIZE_VALUE;
		return isCategorical;
	}

	/**
	 * Each palette entry must be a StyleSpec. The result runs parallel to the input, a null
	 * palette gives null, and the original entries lose their size properties.
	 */
	private Object[] migrateSizeFromStylePalette(Object[] awtStyles) {
		if (awtStyles == null) {
			return null;
		}
		Object[] result = new Object[awtStyles.length];
		for (int i = 0; i < awtStyles.length; ++i) {
			result[i] = migrateSizeFromStyle((StyleSpec) awtStyles[i]);
		}
		return result;
	}

	/**
	 * Copies each mapping's at value and splits its style, leaving the original mapping styles
	 * without size properties.
	 */
	private MappingSpec[] migrateSizeFromStyleMapping(MappingSpec[] awtMappings) {
		if (awtMappings == null) {
			return null;
		}
		MappingSpec[] result = new MappingSpec[awtMappings.length];
		for (int i = 0; i < awtMappings.length; ++i) {
			result[i] = new MappingSpec();
			result[i].at = awtMappings[i].at;
			result[i].style = migrateSizeFromStyle(awtMappings[i].style);
		}
		return result;
	}

	/**
	 * Moves size, height, width and font size from the given style into a new style and clears
	 * them from the source. After removing the font size, it also clears the font's cached object.
	 * The new style's font, when present, carries only the size.
	 */
	private StyleSpec migrateSizeFromStyle(StyleSpec awtStyle) {
		if (awtStyle == null) {
			return null;
		}
		StyleSpec result = new StyleSpec();
		result.size = awtStyle.size;
		result.height = awtStyle.height;
		result.width = awtStyle.width;
		awtStyle.size = null;
		awtStyle.height = null;
		awtStyle.width = null;
		if (awtStyle.font != null && awtStyle.font.size != null) {
			result.font = new FontSpec();
			result.font.size = awtStyle.font.size;
			awtStyle.font.size = null;
			awtStyle.font.setCachedObject(null);
		}
		return result;
	}

	/**
	 * Only the first DataSpec is widened, and both columns must hold at least as many values as it
	 * has rows.
	 */
	private void appendRowForSizeClipping(DataSpec[] dataSpec, Number[][] columns) {
		double[][] rows = dataSpec[0].rows;
		for (int i = 0; i < rows.length; ++i) {
			rows[i] = augmentRow(rows[i], columns[0][i], columns[1][i]);
		}
	}

	/**
	 * Appends two values to a copy of the row, with nulls written as NaN. Example: [3.0, 7.0] with
	 * 12 and null gives [3.0, 7.0, 12.0, NaN].
	 */
	private double[] augmentRow(double[] row, Number x, Number y) {
		double[] result = new double[row.length + 2];
		for (int i = 0; i < row.length; ++i) {
			result[i] = row[i];
		}
		result[row.length] = x != null ? x.doubleValue() : Double.NaN;
		result[row.length + 1] = y != null ? y.doubleValue() : Double.NaN;
		return result;
	}

	/**
	 * Appends SIZE_VALUE, then CLIP_COLOR, to the first DataSpec's fields, in the same order that
	 * augmentRow uses. The size field is categorical only when flagged, while the clip field
	 * always is.
	 */
	protected void appendFieldsForSizeClipping(DataSpec[] dataSpec, boolean categorical) {
		FieldSpec[] fields = dataSpec[0].fields;
		FieldSpec[] newFields = new FieldSpec[fields.length + 2];
		for (int i = 0; i < fields.length; ++i) {
			newFields[i] = fields[i];
		}
		FieldSpec sizeSpec = new FieldSpec();
		sizeSpec.id = SIZE_VALUE;
		if (categorical) {
			sizeSpec.unit = "categorical";
		}
		newFields[fields.length] = sizeSpec;
		FieldSpec colorSpec = new FieldSpec();
		colorSpec.id = CLIP_COLOR;
		colorSpec.unit = "categorical";
		newFields[fields.length + 1] = colorSpec;
		dataSpec[0].fields = newFields;
	}

	/**
	 * True when any value in the second column is below 1; null columns give false.
	 */
	private boolean isSizeClipped(Double[][] columns) {
		if (columns == null) {
			return false;
		}
		Double[] sizes = columns[1];
		for (int i = 0; i < sizes.length; ++i) {
			if (sizes[i] < 1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Lays out the entry template, picks the grid, and treats entrySize as the whole grid's
	 * footprint. Up to 25 passes then shrink the template while shouldReduce holds; each pass aims
	 * at the per-cell share of the space. Example: width 100, horizontal, 5 entries and no spec
	 * rows or columns give an unconstrained 1x5 grid and a target width of floor(98 / 5) = 19.
	 */
	private void calculateGeometry(Double width, Double height, Dim titleSizeIn) {
		this.legendEntry.layout();
		this.legendEntry.makeStyleSpec();
		Dim titleSize = (titleSizeIn == null) ? getTitleSize(width, height) : titleSizeIn;
		calculateRowsAndColumns(width, height, titleSize);
		Dim entrySize = this.legendEntry.getSize();
		entrySize.setWidth(entrySize.getWidth() * this.numColumns);
		entrySize.setHeight(entrySize.getHeight() * this.numRows);
		boolean done = false;
		int count = 0;
		while (!done && count < 25 && shouldReduce(width, height, titleSize, entrySize)) {
			++count;
			int oldRows = this.numRows;
			int oldColumns = this.numColumns;
			// The grid computed without any size gives the cell count that the target size is
			// divided by.
			calculateRowsAndColumns(null, null, titleSize);
			// A dimension that is not given stays at Double.MAX_VALUE, so the shrink in that
			// direction is unbounded.
			Dim targetSize = new Dim(Double.MAX_VALUE, Double.MAX_VALUE);
			if (width != null) {
				targetSize.setWidth(Math.floor((width.doubleValue() - VIS_BORDER) / this.numColumns));
			}
			if (height != null) {
				targetSize.setHeight(Math.floor((height.doubleValue() - titleSize.getHeight() - VIS_BORDER) / this.numRows));
			}
			if (this.legendEntry.reduceSize(targetSize)) {
				calculateRowsAndColumns(width, height, titleSize);
				entrySize = this.legendEntry.getSize();
				entrySize.setWidth(entrySize.getWidth() * this.numColumns);
				entrySize.setHeight(entrySize.getHeight() * this.numRows);
			} else {
				this.numRows = oldRows;
				this.numColumns = oldColumns;
				done = true;
			}
		}
		// Runs after the grid is final, because the tick count is matched to its cell count.
		adjustDesiredTickCountForNumeric(width, height);
	}

	/**
	 * When the grid has fewer cells than entries and the spec does not fix both rows and columns,
	 * reduction is wanted whenever the entry can shrink in either direction. Otherwise reduction
	 * is wanted only when the footprint exceeds the usable width or height by more than TOLERANCE,
	 * in a direction that can shrink. Example: usable width 98 and footprint 98.0005 give false.
	 */
	private boolean shouldReduce(Double width, Double height, Dim titleSize, Dim entrySize) {
		int entryCount = this.dataCreator.getRowCount();
		boolean rowAndColumnSpecified = (this.legendSpec.rows != null) && (this.legendSpec.columns != null);
		boolean canReduceHorizontal = this.legendEntry.canReduceHorizontal();
		boolean canReduceVertical = this.legendEntry.canReduceVertical();
		if (this.numRows * this.numColumns < entryCount && !rowAndColumnSpecified) {
			// Not all entries fit into the grid.
			return canReduceHorizontal || canReduceVertical;
		}
		if (width != null && entrySize.getWidth() > width - VIS_BORDER + TOLERANCE && canReduceHorizontal) {
			return true;
		} else if (height != null && entrySize.getHeight() > (height - titleSize.getHeight() - VIS_BORDER) + TOLERANCE && canReduceVertical) {
			return true;
		}
		return false;
	}

	/**
	 * Acts only on numeric legends with entries when both dimensions are fixed. The desired tick
	 * count starts at the grid's cell count and is capped at MAXIMUM_NUMERIC_TICKS + 1. It is then
	 * lowered one step at a time, but not below 2, while the ticks outnumber the cells or the
	 * labels are too wide. Tick count and label sizes are read again after every change because
	 * they depend on it.
	 */
	private void adjustDesiredTickCountForNumeric(Double width, Double height) {
		if ((width != null) && (height != null) && this.dataCreator.hasLegendEntries()) {
			if (this.dataCreator.isNumeric()) {
				int preferredTicks = this.numRows * this.numColumns;
				int desiredTicks = preferredTicks;
				this.dataCreator.setDesiredTickCount(desiredTicks);
				double labelWidth = this.legendEntry.measureLabelSize().getWidth();
				double availableLabelWidth = this.legendEntry.getLabelSize().getWidth();
				int tickCount = this.dataCreator.getRowCount();
				if (tickCount > preferredTicks || desiredTicks > MAXIMUM_NUMERIC_TICKS) {
					if (desiredTicks > MAXIMUM_NUMERIC_TICKS) {
						desiredTicks = MAXIMUM_NUMERIC_TICKS + 1;
						this.dataCreator.setDesiredTickCount(desiredTicks);
					}
					while (desiredTicks > MINIMUM_NUMERIC_TICKS && (tickCount > preferredTicks || labelWidth > availableLabelWidth)) {
						--desiredTicks;
						this.dataCreator.setDesiredTickCount(desiredTicks);
						tickCount = this.dataCreator.getRowCount();
						labelWidth = this.legendEntry.measureLabelSize().getWidth();
						availableLabelWidth = this.legendEntry.getLabelSize().getWidth();
					}
				}
			}
		}
	}

	/**
	 * Labels show the "legendString" field inside the entry's label part. The spec's labelStyle is
	 * copied, so the legend spec itself is left unchanged. Padding is dropped, align defaults to
	 * "start", and a missing or "middleOfFirstLine" valign becomes "start".
	 */
	private ElementLabelSpec[] makeElementLabelSpec() {
		ElementLabelSpec elementLabel = new ElementLabelSpec();
		FieldValueRefSpec fieldRef = new FieldValueRefSpec();
		fieldRef.$ref = "legendString";
		elementLabel.content = new Object[] { fieldRef };
		elementLabel.modifies = new ModifiesSpec();
		elementLabel.modifies.part = "legendentry_label9238749274";
		if (this.legendSpec.labelStyle != null) {
			elementLabel.style = (StyleSpec) this.legendSpec.labelStyle.copy();
			elementLabel.style.padding = null;
			if (elementLabel.style.align == null) {
				elementLabel.style.align = "start";
			}
			if (elementLabel.style.valign == null || elementLabel.style.valign.equals("middleOfFirstLine")) {
				elementLabel.style.valign = "start";
			}
			elementLabel.style.location = "inside";
		} else {
			elementLabel.style = new StyleSpec();
			elementLabel.style.align = "start";
			elementLabel.style.valign = "start";
			elementLabel.style.location = "inside";
		}
		return new ElementLabelSpec[] { elementLabel };
	}

	public static final String LEGEND_META_VALUE = "value"; //$NON-NLS-1$

	/**
	 * Uses the data creator's scale, so the meta values are scaled the same way as the legend data
	 * the data creator supplies.
	 */
	private AestheticSpec[] makeMetaValueAesthetic() {
		AestheticSpec metaSpec = new AestheticSpec();
		metaSpec.key = LEGEND_META_VALUE;
		metaSpec.field = new FieldValueRefSpec();
		metaSpec.field.$ref = "legendValue";
		metaSpec.scale = this.dataCreator.getScaleSpec();
		return new AestheticSpec[] { metaSpec };
	}

}
