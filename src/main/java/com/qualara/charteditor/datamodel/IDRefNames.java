/*
 * Holds fixed ID reference names as string constants: some are whole default IDs, and others are
 * prefixes, infixes or suffixes that only form an ID once joined with other text. The class has no
 * methods and no mutable state, and every member is a public static final String, so readers share
 * the same values. A few constants are built from other constants by concatenation.
 */
package com.qualara.charteditor.datamodel;

/************************************************************************************
 * Holds default ID reference names.
 ************************************************************************************/
public class IDRefNames
{
	/**
	 * Both suffixes begin with an underscore, so appending one to an ID "x" gives "x_annotations"
	 * or "x_exceptions".
	 */
	public static final String kAnnotationSuffix = "_annotations";
	public static final String kExceptionSuffix = "_exceptions";

	public static final String kLabelingStyleId = "labeling_s";

	public static final String kCutVariableId = "cutVariable";
	public static final String kStyleCycleDefaultId = "styleCycleDefault";


	/**
	 * Each legend prefix ends in "legend_", and the bin IDs below equal these prefixes plus
	 * "bin_1", e.g. kLegendIdPrefix + "bin_1" gives "legend_legend_bin_1".
	 */
	public static final String kLegendFrameIdPrefix = "frame_legend_";
	public static final String kLegendIdPrefix = "legend_legend_";
	public static final String kLegendLabelIdPrefix = "label_legend_";
	public static final String kLegendTargetIdPrefix = "legendTarget_legend_";

	/**
	 * These are written as literals rather than built from the prefixes above, so editing a legend
	 * prefix does not change them.
	 */
	public static final String kLegendForBinId = "legend_legend_bin_1";
	public static final String kLegendLabelForBinId = "label_legend_bin_1";
	public static final String kLegendTargetForBinId = "legendTarget_legend_bin_1";


	public static final String kExternalVarPrefix = "external_";
	public static final String kInternalVarPrefix = "internal_";
	public static final String kStyleByVarSuffix = "_attributes";

	public static final String kReferenceLinePrefix = "guide_referenceLine_";
	public static final String kFitLineFacetStyleId = "fitline_facet_s";
	public static final String kAnnotationGuideId = "annotation_guide";


	public static final String kCompositeCyclePrefix = "composite_cycle_";
	public static final String kCompositeStylePrefix = "composite_style_";
	public static final String kDummyStyleID = "dummyStyle";

	public static final String kCompositeStyleByCyclePrefix = "composite_styleBy_cycle_";
	public static final String kStyleByDomainID = "styleByDomain";

	/**
	 * Unlike most prefixes here, these end without an underscore, so any appended text follows
	 * "axis_axis" or "label_axis" directly.
	 */
	public static final String kAxisBasePrefix = "axis_axis";
	public static final String kAxisLabelPrefix = "label_axis";

	public static final String kToggleSourceID = "toggleSource";

	public static final String kFrameTitlePrefix = "frame_title_";
	public static final String kFrameSubtitlePrefix = "frame_subtitle_";
	public static final String kLabelTitlePrefix = "label_title_";
	public static final String kFrameAnnotationPrefix = "frame_annotation_";
	public static final String kLabelAnnotationPrefix = "label_annotation_";
	public static final String kFrameFootnotePrefix = "frame_footnote_";
	public static final String kLabelFootnotePrefix =  "label_footnote_";
	public static final String kLabelVariablePrefix = "label_";

	public static final String kPercentDomain = "percentDomain";

	public static final String kFrameDataPrefix = "frame_data_";
	public static final String kElementLinePrefix = "element_line_";

	/**
	 * The pie prefix is "element_element_" rather than a name of its own, so it shares its leading
	 * text with every other "element_" prefix.
	 */
	public static final String kBarIdPrefixPart = "element_bar_";
	public static final String kClusterBarIdPrefixPart = "element_clusteredbar_";
	public static final String kLineIdPrefixPart = "element_simpleline_";
	public static final String kPieIdPrefixPart = "element_element_";
	public static final String kAreaIdPrefixPart = "element_simplearea_";

	/**
	 * These parts end with an underscore but carry no "element_" start, so they are meant to sit
	 * inside a longer ID.
	 */
	public static final String kBoxplotBoxIdPart = "tukeyHinges_";
	public static final String kBoxplotExtremeIdPart = "tukeyExtremes_";
	public static final String kBoxplotOutlierIdPart = "tukeyOutliers_";
	public static final String kBoxplotMedianIdPart = "median_";
	public static final String kElementRangeBarPrefix =  "element_dropdownline_";

	public static final String kElementExceptionsID = "element_exceptions";
	/**
	 * Evaluates to "element_exceptions_cycle1" and follows any change to kElementExceptionsID.
	 */
	public static final String kElementExceptionsCycleID = kElementExceptionsID + "_cycle1";

	public static final String kErrorBarIdPrefix = "element_errorbar";

	public static final String kSplomDimensionIdPrefix = "splom_";
	public static final String kSplomChartElementIdPrefix =	"element_chart_";

	public static final String kOffsetDomainId = "offsetDomain";

	/**
	 * These frame prefixes are bare words with no underscore, and differ from kFrameTitlePrefix
	 * and the other "frame_" prefixes above.
	 */
	public static final String kTextBoxFramePrefix = "textbox";
	public static final String kTitleFramePrefix = "title";
	public static final String kSubtitleFramePrefix = "subtitle";
	public static final String kFootnoteFramePrefix = "footnote";
	public static final String kLegendFramePrefix = "legend";
	/**
	 * Holds the same text as kStyleCycleDefaultId, so the two compare equal with equals.
	 */
	public static final String kStyleCycleDefault = "styleCycleDefault";
	public static final String kStyleCycleRepository = "styleCycleRepository";

	public static final String kOriginLineX = "originLineX";
	public static final String kOriginLineY = "originLineY";
	public static final String kOriginLineZ = "originLineZ";

	public static final String kBoxplotLinkWidth = "boxplotLinkWidth";
	public static final String kLegendFrameForBin = "frameLegendBin";

	/**
	 * Evaluates to "internal_aggregate"; the two constants after it spell out "internal_" as
	 * literal text instead of using kInternalVarPrefix.
	 */
	public static final String kInternalAggregate = kInternalVarPrefix + "aggregate";
	public static final String kInternalVariable = "internal_variable";
	public static final String kInternalCutVariable = "internal_cutVariable";
	public static final String kExternalSystem = "external_system";
	public static final String kExternalDatasource = "external_datasource";

}
