/*
 * Turns the constants of the nested enums into display strings. With bEnglish set, most getters
 * return a fixed literal; otherwise they return a label fetched through getStaticResString from a
 * resource bundle. That bundle lives in a static field written by the constructor, so an instance
 * must exist before any localized lookup, and each new instance swaps the bundle for every caller,
 * CriteriaType.toString included. getEnumTypeStringRepresentation is the generic entry point and
 * picks a getter by the runtime class of the constant. Several getters map distinct constants to
 * one string, so results cannot always be mapped back to a single constant.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;

import com.qualara.uitools.res.UIToolResUtil;

import java.util.ResourceBundle;

public class ModifyOutputEnumManager {

  /**
   * Static, so one bundle serves every caller at once. Within this class the constructor is its
   * only writer and every localized lookup reads it, so it stays null until an instance has been
   * created.
   */
  static ResourceBundle mMyResBundle;

  /**
   * Stores the bundle in the shared static field rather than per instance. The last instance
   * constructed therefore decides the language of every localized string the static getters
   * return, including for code holding instances created earlier.
   */
  public ModifyOutputEnumManager(ResourceBundle theResBundle) {
		mMyResBundle = theResBundle;
  }
	
	/**
	 * Package-private, so although public getters accept it, only code in this package can name
	 * its constants.
	 */
	enum UserViewerSelectionType {
		Mixed, 
		Charts, 
		Graphs, 
		JCharts, 
		Headings, 
		Logs, 
		Models, 
		Models_IJson, 
		Notes, 
		Other, 
		LegacyTable, 
		OutlineHeaders, 
		PageTitle, 
		Tables, 
		Texts, 
		Trees, 
		Unknown, 
		Warnings,
	}

	/**
	 * Package-private like UserViewerSelectionType. Each of its twenty constants has its own case
	 * in getPropertyTypeStringRepresentation.
	 */
	enum PropertyType {
      Command,
			Type,
			SubType,
			OutlineLabel,
			Size,
			TableTitle,
			TableLook,
			Transpose,
			TopLayer,
			Sort,
			SortDirection,
			ConditionalStyling,
			ChartTemplate,
			GraphboardStylesheet,
      Contents,
		  Font,
			FontSize,
			TextColor,
			Indexing,
			TableComment
	}

  /**
   * Returns a literal for the property when bEnglish is true, else the localized row label. The
   * literals are not derived from constant names: TopLayer yields SELECTEDLAYERS and
   * ConditionalStyling yields TABLECELLS, so editing a literal changes what every caller receives
   * for that property.
   */
  public static String getPropertyTypeStringRepresentation (PropertyType theType, boolean bEnglish) {
      String value = null;
      // Switching on a null constant throws NullPointerException before any case runs, so callers
      // must pass a non-null value; the same holds for every getter here except the visibility
      // one.
      switch (theType) {
          // Command, Type and SubType keep mixed case in English, while the later properties are
          // all uppercase; for example, OutlineLabel gives OUTLINELABEL.
          case Command:
              value = bEnglish ? "Command" : getStaticResString("IDS_ROW_COMMAND");
              break;
          case Type:
              value = bEnglish ? "Type" : getStaticResString("IDS_ROW_TYPE");
              break;
          case SubType:
              value = bEnglish ? "SubType" : getStaticResString("IDS_ROW_SUBTYPE");
              break;
          case OutlineLabel:
              value = bEnglish ? "OUTLINELABEL" : getStaticResString("IDS_ROW_OUTLINE_LABLEL");
              break;
          case Size:
              value = bEnglish ? "SIZE" : getStaticResString("IDS_ROW_SIZE");
              break;
          case TableTitle:
              value = bEnglish ? "TABLETITLE" : getStaticResString("IDS_ROW_TABLE_TITLE");
              break;
          // Placed out of enum order, which is harmless because every case breaks. Its English
          // literal differs from the constant name: TableComment gives TABLESUMMARY.
          case TableComment:
              value = bEnglish ? "TABLESUMMARY" : getStaticResString("IDS_ROW_TABLE_COMMENT");
              break;
          case TableLook:
              value = bEnglish ? "TLOOK" : getStaticResString("IDS_ROW_TABLE_LOOK");
              break;
          case Transpose:
              value = bEnglish ? "TRANSPOSE" : getStaticResString("IDS_ROW_TRANSPOSE");
              break;
          case TopLayer:
              value = bEnglish ? "SELECTEDLAYERS" : getStaticResString("IDS_ROW_TOP_LAYER");
              break;
          case Sort:
              value = bEnglish ? "SORT" : getStaticResString("IDS_ROW_SORT");
              break;
          case SortDirection:
              value = bEnglish ? "SORTDIRECTION" : getStaticResString("IDS_ROW_SORT_DIRECTION");
              break;
          case ConditionalStyling:
              value = bEnglish ? "TABLECELLS" : getStaticResString("IDS_ROW_CONDITIONAL_STYLING");
              break;
          case ChartTemplate:
              value = bEnglish ? "CTEMPLATE" : getStaticResString("IDS_ROW_CHART_TEMPLATE");
              break;
          case GraphboardStylesheet:
              value = bEnglish ? "VIZSTYLESHEET" : getStaticResString("IDS_ROW_GRPAHBOARD_STYLESHEET");
              break;
          case Font:
              value = bEnglish ? "FONT" : getStaticResString("IDS_ROW_FONT");
              break;
          case FontSize:
              value = bEnglish ? "FONTSIZE" : getStaticResString("IDS_ROW_FONT_SIZE");
              break;
          case TextColor:
              value = bEnglish ? "TEXTCOLOR" : getStaticResString("IDS_ROW_TEXT_COLOR");
              break;
          case Contents:
              value = bEnglish ? "CONTENTS" : getStaticResString("IDS_ROW_CONTENTS");
              break;
          case Indexing:
              value = bEnglish ? "INDEXING" : getStaticResString("IDS_ROW_INDEXING");
              break;
          // Every current constant has a case, so only a constant added to the enum without a
          // matching case lands here. The text is a fixed English string even when bEnglish is
          // false.
          default:
              value = "Unknown Property";
              break;
      }
      return value;
    }

    /**
     * Gives the label for one kind of item. Three groups of constants share a result: Charts,
     * Graphs and JCharts all return CHARTS; Models and Models_IJson return MODELS; Tables and
     * LegacyTable return TABLES. Localized mode works the same way through the shared keys.
     */
    public static String getTreeSelectionTypeStringRepresentation (UserViewerSelectionType theType, boolean bEnglish) {
      String value = null;
      switch (theType) {
          case Charts:
          case Graphs:
          case JCharts:
              value = bEnglish ? "CHARTS" :getStaticResString("IDS_MODIFY_CHART_TYPE");
              break;
          case Headings:
              value = bEnglish? "HEADINGS" : getStaticResString("IDS_MODIFY_HEADING_TYPE");
              break;
          case Logs:
              value = bEnglish? "LOGS" : getStaticResString("IDS_MODIFY_LOG_TYPE");
              break;
          case Mixed:
              value = bEnglish? "MIXED" : getStaticResString("IDS_MODIFY_MIXED_TYPE");
              break;
          case Models:
          case Models_IJson:
              value = bEnglish? "MODELS" : getStaticResString("IDS_MODIFY_MODEL_TYPE");
              break;
          case Notes:
              value = bEnglish? "NOTES" : getStaticResString("IDS_MODIFY_NOTE_TYPE");
              break;
          case Other:
              value = bEnglish? "OTHER" : getStaticResString("IDS_MODIFY_OTHER_TYPE");
              break;
          case OutlineHeaders:
              value = bEnglish? "OUTLINEHEADERS" : getStaticResString("IDS_MODIFY_OUTLINEHEADER_TYPE");
              break;
          case PageTitle:
              value = bEnglish? "PAGETITLES" : getStaticResString("IDS_MODIFY_PAGETITLE_TYPE");
              break;
          case Tables:
          case LegacyTable:
              value = bEnglish? "TABLES" : getStaticResString("IDS_MODIFY_TABLE_TYPE");
              break;
          case Texts:
              value = bEnglish? "TEXTS" : getStaticResString("IDS_MODIFY_TEXT_TYPE");
              break;
          case Trees:
              value = bEnglish? "TREES" : getStaticResString("IDS_MODIFY_TREE_TYPE");
              break;
          case Unknown:
              value = bEnglish? "UNKNOWN" : getStaticResString("IDS_MODIFY_UNKNOWN_TYPE");
              break;
          case Warnings:
              value = bEnglish? "WARNINGS" : getStaticResString("IDS_MODIFY_WARNINGS_TYPE");
              break;
          // Like the property getter's fallback, this is reached only by an uncovered constant and
          // is never localized.
          default:
              value = "Unknown Type";
              break;
      }
      return value;
    }

    /**
     * Parallel to the previous getter but returns the ALL_ prefixed literal or the matching
     * all-items label. getEnumTypeStringRepresentation never reaches it, so callers wanting this
     * form must call it directly.
     */
    public static String getTreeSelectionTypeAllStringRepresentation (UserViewerSelectionType theType, boolean bEnglish) {
      String value = null;
      switch (theType) {
          case Charts:
          case Graphs:
          case JCharts:
              value = bEnglish ? "ALL_CHART" :getStaticResString("IDS_MODIFY_ALL_CHART_TYPE");
              break;
          case Headings:
              value = bEnglish? "ALL_HEADING" : getStaticResString("IDS_MODIFY_ALL_HEADING_TYPE");
              break;
          case Logs:
              value = bEnglish? "ALL_LOG" : getStaticResString("IDS_MODIFY_ALL_LOG_TYPE");
              break;
          case Mixed:
              value = bEnglish? "ALL_MIXED" : getStaticResString("IDS_MODIFY_ALL_MIXED_TYPE");
              break;
          case Models:
          case Models_IJson:
              value = bEnglish? "ALL_MODEL" : getStaticResString("IDS_MODIFY_ALL_MODEL_TYPE");
              break;
          case Notes:
              value = bEnglish? "ALL_NOTE" : getStaticResString("IDS_MODIFY_ALL_NOTE_TYPE");
              break;
          // LegacyTable is grouped with Other here, so it yields ALL_OTHER, not ALL_TABLE as
          // Tables does. The plain getter above groups it with Tables instead, so regrouping
          // constants means checking both getters.
          case Other:
          case LegacyTable:
              value = bEnglish ? "ALL_OTHER" : getStaticResString("IDS_MODIFY_ALL_OTHER_TYPE");
              break;
          case OutlineHeaders:
              value = bEnglish? "ALL_OUTLINEHEADER" : getStaticResString("IDS_MODIFY_ALL_OUTLINEHEADER_TYPE");
              break;
          case PageTitle:
              value = bEnglish? "ALL_PAGETITLE" : getStaticResString("IDS_MODIFY_ALL_PAGETITLE_TYPE");
              break;
          case Tables:
              value = bEnglish? "ALL_TABLE" : getStaticResString("IDS_MODIFY_ALL_TABLE_TYPE");
              break;
          case Texts:
              value = bEnglish? "ALL_TEXT" : getStaticResString("IDS_MODIFY_ALL_TEXT_TYPE");
              break;
          case Trees:
              value = bEnglish? "ALL_TREE" : getStaticResString("IDS_MODIFY_ALL_TREE_TYPE");
              break;
          case Unknown:
              value = bEnglish? "ALL_UNKNOWN" : getStaticResString("IDS_MODIFY_ALL_UNKNOWN_TYPE");
              break;
          case Warnings:
              value = bEnglish? "ALL_WARNING" : getStaticResString("IDS_MODIFY_ALL_WARNINGS_TYPE");
              break;
          default:
              value = "Unknown Type";
              break;
      }
      return value;
    }

    /**
     * Maps a dimension choice to COLUMNS, ROWS or BOTH, or to a localized label. The generic
     * dispatcher always calls it with bEnglish false.
     */
    public static String getDimensionsTypeStringRepresentation(DimensionsType theType, boolean bEnglish) {
      String name = null;
      switch (theType) {
          case Column:
              name = bEnglish ? "COLUMNS" : getStaticResString("IDS_DIMENSION_COLUMN");
              break;
          case Row:
              name = bEnglish ? "ROWS" : getStaticResString("IDS_DIMENSION_ROW");
              break;
          case Both:
              name = bEnglish ? "BOTH" : getStaticResString("IDS_DIMENSION_BOTH");
              break;
          // Unlike the property and selection getters, this fallback leaves name null, so a
          // constant without a case yields null rather than a placeholder text.
          default:
              break;
      }
      return name;
    }


    /**
     * Every localized lookup in the class passes through here. It reads the static bundle at call
     * time, so a label reflects whichever bundle is current when the getter runs.
     */
    private static String getStaticResString(String theStringId){
		return UIToolResUtil.getString(mMyResBundle, theStringId);
    }

	/**
	 * Each constant, All included, has its own case in getTableTypeStringRepresentation, which is
	 * the only getter that reads it.
	 */
	public enum TableType {
		All,
		Correlations,
		DescriptiveStatistics,
		CaseProcessingSummary,
		ChiSquareTests,
		Crosstabulation,
		DirectionalMeasures,
		Bootstrap,
		MantelHaenszelCommonOddsRatioEstimate,
		OutputFileSummary,
		RiskEstimate,
		SymmetricMeasures,
		TestsConditionalIndependence,
		TestsHomogeneityOddsRatio,
		ZeroOrderPartialGammas,
		ComparisonsMeans,
		ComparisonsProportions,
		CustomTable,
		PearsonChiSquareTests,
		Frequencies,
		Statistics,
		CasewiseList,
		CategoricalVariablesCodings,
		ClassificationTable,
		ContingencyTable,
		CorrelationMatrix,
		DependentVariableEncoding,
		HosmerLemeshowTest,
		IterationHistory,
		ModelTermRemoved,
		ModelSummary,
		OmnibusTestsModelCoefficients,
		StepSummary,
		VariablesInTheEquation,
		VariablesNotInTheEquation,
		ANOVA,
		CasewiseDiagnostics,
		CoefficientCorrelations,
		Coefficients,
		CollinearityDiagnostics,
		ExcludedVariables,
		OutlierStatistics,
		ResidualsStatistics,
		SweptCorrelationMatrix,
		VariablesEnteredRemoved,
		MeasuresAssociation,
		Report
	}
	
	public enum DimensionsType {
		Column,
		Row,
		Both
	}

	/**
	 * No getter in this class handles this enum, so getEnumTypeStringRepresentation returns null
	 * for its constants.
	 */
	public enum TransposeType {
		Yes,
		No
	}
	
	/**
	 * Likewise unhandled by any getter here; the generic dispatcher returns null for these
	 * constants.
	 */
	public enum SortDirectionType {
		Ascending,
		Descending
	}

	/**
	 * Its labels come only from the bundle; no English literal exists for any of its twelve
	 * constants.
	 */
	public enum ConditionType {
		Exactly,
		LessThan,
		LessThanOrEqualTo,
		GreaterThanOrEqualTo,
		GreaterThan,
		Between,
		BetweenInclusive,
		BetweenHigherInclusive,
		BetweenLowerInclusive,
		Top,
		Bottom,
		Sysmis,
	}

	/**
	 * Takes no English flag, so every result is a bundle lookup in the language of the current
	 * bundle. There is no default branch, so a constant lacking a case would leave name null.
	 */
	public static String getCondtionsTypeStringRepresentation(ConditionType theType) {
		String name = null;
		switch (theType) {
			case Exactly:
				name = getStaticResString("IDS_CONDITION_EXACTLY");
				break;
			case LessThan:
				name = getStaticResString("IDS_CONDITION_LESS_THAN");
				break;
			case LessThanOrEqualTo:
				name = getStaticResString("IDS_CONDITION_LESS_THAN_OR_EQUALTO");
				break;
			case GreaterThanOrEqualTo:
				name = getStaticResString("IDS_CONDITION_GREATER_THAN_OR_EQUALTO");
				break;
			case GreaterThan:
				name = getStaticResString("IDS_CONDITION_GREATER_THAN");
				break;
			case Between:
				name = getStaticResString("IDS_CONDITION_BETWEEN");
				break;
			case BetweenInclusive:
				name = getStaticResString("IDS_CONDITION_BETWEEN_INCLUSIVE");
				break;
			case BetweenHigherInclusive:
				name = getStaticResString("IDS_CONDITION_BETWEEN_HIGHER_INCLUSIVE");
				break;
			case BetweenLowerInclusive:
				name = getStaticResString("IDS_CONDITION_BETWEEN_LOWER_INCLUSIVE");
				break;
			case Top:
				name = getStaticResString("IDS_CONDITION_TOP");
				break;
			case Bottom:
				name = getStaticResString("IDS_CONDITION_BOTTOM");
				break;
			case Sysmis:
				name = getStaticResString("IDS_CONDITION_SYSMIS");
				break;
		}
		
		return name;
	}

	
	/**
	 * English results here are spaced, mixed-case titles rather than uppercase tokens, apart from
	 * ALL; for example, ModelTermRemoved gives Model if Term Removed. There is no default, so an
	 * unmatched constant returns null.
	 */
	public static String getTableTypeStringRepresentation(TableType theType, boolean bEnglish) {
		String name = null;
		switch (theType) {
			case All:
				name = bEnglish ? "ALL":getStaticResString("IDS_TABLE_ALL_TABLES");
				break;
			case DescriptiveStatistics:
				name = bEnglish ? "Descriptive Statistics":getStaticResString("IDS_TABLE_DESCRIPTIVE_STATS");
				break;
			case Correlations:
				name = bEnglish ? "Correlations":getStaticResString("IDS_TABLE_CORRELATIONS");
				break;
			case CaseProcessingSummary:
				name = bEnglish ? "Case Processing Summary ":getStaticResString("IDS_TABLE_CASE_PROCESSING_SUMMARY");
				break;
			case ChiSquareTests:
				name = bEnglish ? "Chi Square Tests":getStaticResString("IDS_TABLE_CHI_SQUARE");
				break;
			case Crosstabulation:
				name = bEnglish ? "Crosstabulation":getStaticResString("IDS_TABLE_CROSS_TABS");
				break;
			case DirectionalMeasures:
				name = bEnglish ? "Directional Measures":getStaticResString("IDS_TABLE_DIRECTIONAL_MEASURE");
				break;
			case Bootstrap:
				name = bEnglish ? "Bootstrap":getStaticResString("IDS_TABLE_BOOTSTRAP");
				break;
			case MantelHaenszelCommonOddsRatioEstimate:
				name = bEnglish ? "Mantel-Haenszel Common Odds Ratio Estimate":getStaticResString("IDS_TABLE_MANTEL_HAENZEL");
				break;
			case OutputFileSummary:
				name = bEnglish ? "Output File Summary":getStaticResString("IDS_TABLE_OUTPUT_FILE_SUMMARY");
				break;
			case RiskEstimate:
				name = bEnglish ? "Risk Estimate":getStaticResString("IDS_TABLE_RISK_ESTIMATE");
				break;
			case SymmetricMeasures:
				name = bEnglish ? "Symmetric Measures":getStaticResString("IDS_TABLE_SYMMETRIC");
				break;
			case TestsConditionalIndependence:
				name = bEnglish ? "Tests of Conditional Independence":getStaticResString("IDS_TABLE_TESTS_CONDITIONAL_INDEPENDENCE");
				break;
			case TestsHomogeneityOddsRatio:
				name = bEnglish ? "Tests of Homogeneity of the Odds Ratio":getStaticResString("IDS_TABLE_TETS_HOMOGENEITY");
				break;
			case ZeroOrderPartialGammas:
				name = bEnglish ? "Zero Order and Partial Gammas":getStaticResString("IDS_TABLE_ZERO_ORDER");
				break;
			case ComparisonsMeans:
				name = bEnglish ? "Comparisons of Means":getStaticResString("IDS_TABLE_COMPARISON_MEANS");
				break;
			case ComparisonsProportions:
				name = bEnglish ? "Comparisons of Proportions":getStaticResString("IDS_TABLE_COMPARISON_PROPORTIONS");
				break;
			case CustomTable:
				name = bEnglish ? "Custom Table":getStaticResString("IDS_TABLE_CUSTOM_TABLE");
				break;
			case PearsonChiSquareTests:
				name = bEnglish ? "Pearson Chi Square Tests":getStaticResString("IDS_TABLE_PEARSON_CHI_SQUARE");
				break;
			case Frequencies:
				name = bEnglish ? "Frequencies":getStaticResString("IDS_TABLE_FREQUENCIES");
				break;
			case Statistics:
				name = bEnglish ? "Statistics":getStaticResString("IDS_TABLE_STATISTICS");
				break;
			case CasewiseList:
				name = bEnglish ? "Casewise List":getStaticResString("IDS_TABLE_CASEWISE");
				break;
			case CategoricalVariablesCodings:
				name = bEnglish ? "Categorical Variables Codings":getStaticResString("IDS_TABLE_CAT_VAR_CODINGS");
				break;
			case ClassificationTable:
				name = bEnglish ? "Classification Table":getStaticResString("IDS_TABLE_CLASSIFICATION_TABLES");
				break;
			case ContingencyTable:
				name = bEnglish ? "Contingency Table":getStaticResString("IDS_TABLE_CONTINGENCY_TABLE");
				break;
			case CorrelationMatrix:
				name = bEnglish ? "Correlation Matrix":getStaticResString("IDS_TABLE_CORRELATION_MATRIX");
				break;
			case IterationHistory:
				name = bEnglish ? "Iteration History":getStaticResString("IDS_TABLE_ITERATION_HISTORY");
				break;
			case DependentVariableEncoding:
				name = bEnglish ? "Dependent Variable Encoding":getStaticResString("IDS_TABLE_DEPENDENT_VAR_ENCODING");
				break;
			case HosmerLemeshowTest:
				name = bEnglish ? "Hosmer and Lemeshow Test":getStaticResString("IDS_TABLE_HOMMER_LELESHOW_TEST");
				break;
			case ModelTermRemoved:
				name = bEnglish ? "Model if Term Removed":getStaticResString("IDS_TABLE_MODEL_TERM_REMOVED");
				break;
			case ModelSummary:
				name = bEnglish ? "Model Summary":getStaticResString("IDS_TABLE_MODEL_SUMMARY");
				break;
			case OmnibusTestsModelCoefficients:
				name = bEnglish ? "Omnibus Tests of Model Coefficients":getStaticResString("IDS_TABLE_OMNIBUS_TESTS_MODEL_COEF");
				break;
			case StepSummary:
				name = bEnglish ? "Step Summary":getStaticResString("IDS_TABLE_STEP_SUMMARY");
				break;
			case VariablesInTheEquation:
				name = bEnglish ? "Variables in the Equation":getStaticResString("IDS_TABLE_VAR_IN_EQUATION");
				break;
			case VariablesNotInTheEquation:
				name = bEnglish ? "Variables not in the Equation":getStaticResString("IDS_TABLE_VAR_NOT_IN_EQUATION");
				break;
			case ANOVA:
				name = bEnglish ? "ANOVA":getStaticResString("IDS_TABLE_ANOVE");
				break;
			case CasewiseDiagnostics:
				name = bEnglish ? "Casewise Diagnostics":getStaticResString("IDS_TABLE_CASEWISE_DIAGNOSTICS");
				break;
			case CoefficientCorrelations:
				name = bEnglish ? "Coefficient Correlations":getStaticResString("IDS_TABLE_COEFFICIENT_CORRELATIOSN");
				break;
			case Coefficients:
				name = bEnglish ? "Coefficients":getStaticResString("IDS_TABLE_COEFFICIENTS");
				break;
			case CollinearityDiagnostics:
				name = bEnglish ? "Collinearity Diagnostics":getStaticResString("IDS_TABLE_COLLINEARITY_DIAGNOSTICS");
				break;
			case ExcludedVariables:
				name = bEnglish ? "Excluded Variables":getStaticResString("IDS_TABLE_EXCLUDED_VARIABLES");
				break;
			case OutlierStatistics:
				name = bEnglish ? "Outlier Statistics":getStaticResString("IDS_TABLE_OUTLIER_STATISTICS");
				break;
			case ResidualsStatistics:
				name = bEnglish ? "Residuals Statistics":getStaticResString("IDS_TABLE_RESIDUAL_STATISTICS");
				break;
			case SweptCorrelationMatrix:
				name = bEnglish ? "Swept Correlation Matrix":getStaticResString("IDS_TABLE_SWPET_CORRELATION_MATRIX");
				break;
			case VariablesEnteredRemoved:
				name = bEnglish ? "Variables Entered Removed":getStaticResString("IDS_TABLE_VARIABLES_ENTERED_REMOVED");
				break;
			case MeasuresAssociation:
				name = bEnglish ? "Measures of Association":getStaticResString("IDS_TABLE_MEASURES_OF_ASSOCIATION");
				break;
			case Report:
				name = bEnglish ? "Report":getStaticResString("IDS_TABLE_REPORT");
				break;
		}
		
		return name;
	}
	
	/**
	 * Generic entry point for callers holding only an Enum. It tests the runtime class in turn and
	 * forwards to the matching getter. A null argument fails every instanceof test and returns
	 * null, as do constants of TransposeType, SortDirectionType or any enum without a branch.
	 * Because the tested enums are unrelated classes, branch order never changes the result.
	 */
	public static String getEnumTypeStringRepresentation(Enum theType, boolean bEnglish) {
		String name = null;
		if (theType instanceof PropertyType) {
			name = getPropertyTypeStringRepresentation((PropertyType) theType, bEnglish);
		}
		else if (theType instanceof UserViewerSelectionType) {
			// Selection types always go to the plain getter, never to the ALL_ form.
			name = getTreeSelectionTypeStringRepresentation((UserViewerSelectionType) theType, bEnglish);
		} 
		else if (theType instanceof CriteriaType) {
			// CriteriaType and ConditionType both have an Exactly constant. The instanceof tests
			// keep them apart, giving EXACT or the criteria label here, versus the condition label
			// further down.
			name = getCriteriaTypeStringRepresentation((CriteriaType) theType, bEnglish);
		} 
		else if (theType instanceof AddPlacementType) {
			name = getAddPlacementTypeStringRepresentation((AddPlacementType) theType, bEnglish);
		} 
		else if (theType instanceof IndexPlacementType) {
			name = getIndextPlacementTypeStringRepresentation((IndexPlacementType) theType, bEnglish);
		} 
		else if (theType instanceof IndexType) {
			name = getIndexTypeStringRepresentation((IndexType) theType, bEnglish);
		} 
		else if (theType instanceof VisibleType) {
			name = getVisibleTypeStringRepresentation((VisibleType) theType, bEnglish);
		} 
		else if (theType instanceof DimensionsType) {
			// Passes false regardless of bEnglish. Dimension, table and measurement constants
			// therefore always come back as localized labels from this entry point, even when the
			// caller asked for English.
			name = getDimensionsTypeStringRepresentation((DimensionsType) theType, false);
		} 
		else if (theType instanceof TableType) {
			name = getTableTypeStringRepresentation((TableType) theType, false);
		} 
		else if (theType instanceof ConditionType) {
			// Condition labels are localized whatever bEnglish is, since that getter takes no
			// flag.
			name = getCondtionsTypeStringRepresentation((ConditionType) theType);
		}
		else if (theType instanceof MeasurementType) {
			name = getMeasurementTypeStringRepresentation((MeasurementType) theType, false);
		}
		
		// Still null when no branch matched or the argument was null; callers must handle that.
		return name;
	}

	public enum AddPlacementType {
		PLACEMENT_REPLACE,
		PLACEMENT_ADD_BEFORE,
		PLACEMENT_ADD_AFTER
	}

	/**
	 * Returns REPLACE, ADD_BEFORE or ADD_AFTER, which are the constant names without the
	 * PLACEMENT_ prefix, or the localized label. With no default, an unlisted constant yields
	 * null.
	 */
	public static String getAddPlacementTypeStringRepresentation(AddPlacementType theType, boolean bEnglish){
		String value = null;
		switch (theType) {
			case PLACEMENT_REPLACE :
				value = bEnglish ? "REPLACE" : getStaticResString("IDS_MODIFY_LABELS_TEXT_PLACEMENT_REPLACE");
				break;
			case PLACEMENT_ADD_BEFORE:
				value = bEnglish ? "ADD_BEFORE" : getStaticResString("IDS_MODIFY_LABELS_TEXT_PLACEMENT_ADD_BEFORE");
				break;
			case PLACEMENT_ADD_AFTER:
				value = bEnglish ? "ADD_AFTER" : getStaticResString("IDS_MODIFY_LABELS_TEXT_PLACEMENT_ADD_AFTER");
				break;
		}
		return value;
	}

	public enum IndexPlacementType {
		PLACEMENT_BEFORE,
		PLACEMENT_AFTER
	}

	/**
	 * With bEnglish true this returns the resource key itself, the same text passed to
	 * getStaticResString in the other branch, rather than a short token. For example,
	 * PLACEMENT_AFTER yields IDS_MODIFY_LABELS_TEXT_PLACEMENT_AFTER.
	 */
	public static String getIndextPlacementTypeStringRepresentation(IndexPlacementType theType, boolean bEnglish){
		String value = null;
		switch (theType) {
			case PLACEMENT_BEFORE :
				value = bEnglish ? "IDS_MODIFY_LABELS_TEXT_PLACEMENT_BEFORE" : getStaticResString("IDS_MODIFY_LABELS_TEXT_PLACEMENT_BEFORE");
				break;
			case PLACEMENT_AFTER :
				value = bEnglish ? "IDS_MODIFY_LABELS_TEXT_PLACEMENT_AFTER" : getStaticResString("IDS_MODIFY_LABELS_TEXT_PLACEMENT_AFTER");
				break;
		}
		return value;
	}

	public enum IndexType {
		TYPE_NUMBER,
		TYPE_LOWERCASE_ALPHA,
		TYPE_UPPERCASE_ALPHA,
		TYPE_LOWERCASE_ROMAN,
		TYPE_UPPERCASE_ROMAN
	}

	/**
	 * Maps each indexing style to a compact literal or its localized label. For example,
	 * TYPE_LOWERCASE_ROMAN gives ROMANLOW and TYPE_UPPERCASE_ALPHA gives LETTERCAP; TYPE_NUMBER
	 * gives NUMBER.
	 */
	public static String getIndexTypeStringRepresentation(IndexType theType, boolean bEnglish){
		String value = null;
		switch (theType) {
			case TYPE_NUMBER:
				value = bEnglish ? "NUMBER" : getStaticResString("IDS_MODIFY_INDEXING_NUMBERS");
				break;
			case TYPE_LOWERCASE_ALPHA:
				value = bEnglish ? "LETTERLOW" : getStaticResString("IDS_MODIFY_INDEXING_LOWERCASE_LETTERS");
				break;
			case TYPE_UPPERCASE_ALPHA:
				value = bEnglish ? "LETTERCAP" : getStaticResString("IDS_MODIFY_INDEXING_UPPERCASE_LETTERS");
				break;
			case TYPE_LOWERCASE_ROMAN:
				value = bEnglish ? "ROMANLOW" : getStaticResString("IDS_MODIFY_INDEXING_LOWERCASE_ROMAN");
				break;
			case TYPE_UPPERCASE_ROMAN:
				value = bEnglish ? "ROMANCAP" : getStaticResString("IDS_MODIFY_INDEXING_UPPERCASE_ROMAN");
				break;
		}
		return value;
	}

	public enum VisibleType {
		Yes,
		No,
		AsIs
	}

	/**
	 * The only getter that accepts null. Both null and AsIs produce the as-is result: AsIs has no
	 * case in the switch, so it keeps the initial value.
	 */
	public static String getVisibleTypeStringRepresentation(VisibleType theType, boolean bEnglish){
		// Computed first as the fallback. In localized mode this performs a bundle lookup even
		// when the switch then replaces it, so the Yes and No paths read the bundle twice.
		String value = bEnglish ? "ASIS" : getStaticResString("IDS_MODIFY_OUTPUT_ASIS");
		// Returning here avoids the NullPointerException that a switch on null would throw.
		if (theType == null)
			return value;
		switch (theType) {
			case Yes:
				value = bEnglish ? "YES" : getStaticResString("IDS_MODIFY_OUTPUT_YES");
				break;
			case No :
				value = bEnglish ? "NO" : getStaticResString("IDS_MODIFY_OUTPUT_NO");
				break;
		}
		return value;
	}

	/**
	 * Its toString is overridden, so string concatenation, String.valueOf and anything that
	 * renders constants through toString show the localized label. name() and valueOf still work
	 * with the constant names.
	 */
	public enum CriteriaType {
		Contains,
		Exactly,
		BeginsWith,
		EndsWith;
		
		/**
		 * A nested enum may call the enclosing class's private static helper, so this reads the
		 * shared bundle directly. The result equals getCriteriaTypeStringRepresentation with
		 * bEnglish false, and it changes whenever a new instance of the outer class replaces the
		 * bundle.
		 */
		@Override
		public String toString() {
			
			String name = null;
			
			switch (this) {
				case Contains:
					name = getStaticResString("IDS_MODIFY_OUTPUT_CRITERIA_CONTAINS");
					break;
				case Exactly:
					name = getStaticResString("IDS_MODIFY_OUTPUT_CRITERIA_EXACTLY");
					break;
				case BeginsWith:
					name = getStaticResString("IDS_MODIFY_OUTPUT_CRITERIA_BEGINS_WITH");
					break;
				case EndsWith:
					name = getStaticResString("IDS_MODIFY_OUTPUT_CRITERIA_ENDS_WITH");
					break;
			}
			
			return name;
		}
	}

	/**
	 * English literals are shortened forms, not constant names: Exactly gives EXACT, BeginsWith
	 * gives BEGINS and EndsWith gives ENDS, while Contains keeps CONTAINS. With no default, an
	 * unlisted constant yields null.
	 */
	public static String getCriteriaTypeStringRepresentation(CriteriaType theType, boolean bEnglish){
		String value = null;
		switch (theType) {
			case Contains:
				value = bEnglish ? "CONTAINS" : getStaticResString("IDS_MODIFY_OUTPUT_CRITERIA_CONTAINS");
				break;
			case Exactly:
				value = bEnglish ? "EXACT" : getStaticResString("IDS_MODIFY_OUTPUT_CRITERIA_EXACTLY");
				break;
			case BeginsWith:
				value = bEnglish ? "BEGINS" : getStaticResString("IDS_MODIFY_OUTPUT_CRITERIA_BEGINS_WITH");
				break;
			case EndsWith:
				value = bEnglish ? "ENDS" : getStaticResString("IDS_MODIFY_OUTPUT_CRITERIA_ENDS_WITH");
				break;
		}
		return value;
	}

	public enum MeasurementType {
		Percent,
		Centimeters,
		Inches,
		Points
	}

  /**
   * Returns the unit name in uppercase or its localized size label. The generic dispatcher only
   * ever asks for the localized form.
   */
  public static String getMeasurementTypeStringRepresentation(MeasurementType theType, boolean bEnglish) {
    String value = null;
    switch (theType) {
        case Percent :
            value = bEnglish? "PERCENT" : getStaticResString("IDS_MODIFY_SIZE_PERCENT");
            break;
        case Centimeters:
            value = bEnglish? "CENTIMETERS" : getStaticResString("IDS_MODIFY_SIZE_CENTIMETERS");
            break;
        case Inches:
            value = bEnglish? "INCHES" : getStaticResString("IDS_MODIFY_SIZE_INCHES");
            break;
        case Points:
            value = bEnglish? "POINTS" : getStaticResString("IDS_MODIFY_SIZE_POINTS");
            break;
    }
    return value;
  }
}
