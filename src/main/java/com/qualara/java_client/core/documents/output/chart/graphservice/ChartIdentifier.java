/*
 * Chooses the adapter that renders a chart from a visualization specification and its data buffer,
 * keyed by the procedure's command name. getChartAdapterFromConfig looks up the candidate checkers
 * for the command in ProcedureChartMap and rejects shapes listed as unsupported. When there are
 * several candidates, it derives an adapter class name from the kinds of elements in the spec.
 * initAdapter builds the chosen class by reflection. The spec and buffer live in fields set during
 * lookup that every helper reads, and any miss, rejection or failure yields a plain
 * ViZmlChartAdapter.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice;

import com.qualara.java_client.core.documents.output.chart.graphservice.adapter.IChartAdapter;
import com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ViZmlChartAdapter;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.coordinate.PolarTransformSpecification;
import com.qualara.vis.specification.data.ExpressionVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.AreaSpecification;
import com.qualara.vis.specification.element.EdgeSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.element.LineSpecification;
import com.qualara.vis.specification.element.PathSpecification;
import com.qualara.vis.specification.element.PointSpecification;
import com.qualara.vis.specification.element.SchemaSpecification;
import com.qualara.vis.specification.facet.FacetLayoutSpecification;
import com.qualara.vis.specification.facet.FacetLevelSpecification;
import com.qualara.vis.specification.facet.FacetingSpecification;
import com.qualara.vis.specification.guide.PlaneGuideSpecification;
import com.qualara.vis.specification.statistic.BinStatisticSpecification;

import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.List;

public class ChartIdentifier {
	
	/**
	 * Stored during lookup and handed to the adapter constructor together with mVisSpec.
	 */
	private ByteBuffer mVDPData;
	/**
	 * Read by all shape helpers; null until getChartAdapterFromConfig stores it.
	 */
	private VisualizationSpecification mVisSpec;
	/**
	 * Ends with a dot so that appending a simple adapter name gives a fully qualified name
	 * comparable with Class.getName().
	 */
	private static String sCLASS_PACKAGE_NAME = "com.qualara.java_client.core.documents.output.chart.graphservice.adapter.";
	
	public ChartIdentifier() {
		
	}	
	
	/**
	 * A missing spec or empty command name skips the lookup; the buffer is not checked here.
	 */
	public IChartAdapter createChartAdapter(VisualizationSpecification viszmlSpec, ByteBuffer pbVDPData, String mCommandname) {
		IChartAdapter mChartAdapter = null;
		if (viszmlSpec == null || mCommandname == null || mCommandname.length() <= 0) {
			return new ViZmlChartAdapter();
		}
		mChartAdapter = getChartAdapterFromConfig(viszmlSpec, pbVDPData, mCommandname);		
		return mChartAdapter;
	}	
	
	private IChartAdapter getChartAdapterFromConfig(VisualizationSpecification visSpec, ByteBuffer data, String cmdName) {
		List<ProcedureChartChecker> procedureChartList = ProcedureChartMap.getProcedureChartList(cmdName);
		if (procedureChartList == null || procedureChartList.size() == 0) {
			return new ViZmlChartAdapter();
		}
		// These fields must be set before isChartNotSuported and the class-name helpers run, since
		// all of them read mVisSpec.
		mVisSpec = visSpec;
		mVDPData = data;

		if (isChartNotSuported(cmdName)) {
			return new ViZmlChartAdapter();
		}
		// A single candidate is used without inspecting the spec's shape; with several, the
		// derived class name must exactly match one candidate's class.
		if (procedureChartList.size() == 1) {
			return initAdapter(procedureChartList.get(0), cmdName);
		} else {
			String className = getChartClassName(cmdName);
			// A null name, which the PROXSCAL and nonparametric helpers can return, falls through
			// to the default adapter.
			if (className != null) {
				for(ProcedureChartChecker procedureChartChecker : procedureChartList) {
					if (className.equals(procedureChartChecker.getChartAdapterClass().getName())) {
						return initAdapter(procedureChartChecker, cmdName);
					}
				}
			}
		}
		return new ViZmlChartAdapter();
	}	
	
	/**
	 * The adapter class needs a public constructor taking (VisualizationSpecification,
	 * ByteBuffer). Candidates not flagged as graph-service charts, adapters whose verifyViZmlChart
	 * returns false, and any reflection or constructor failure all give the default adapter; only
	 * an accepted adapter gets the command name.
	 */
	private IChartAdapter initAdapter(ProcedureChartChecker procedureChartChecker, String cmdName) {
		Constructor<?> constructor;
		IChartAdapter mAdapter = null;
		if (procedureChartChecker.IsGraphServiceChart()) {
			try {
				Class<?> ghallAdapterClass = procedureChartChecker.getChartAdapterClass();
				constructor = ghallAdapterClass.getConstructor(new Class<?>[] { VisualizationSpecification.class,
						ByteBuffer.class });
				mAdapter = (IChartAdapter) constructor.newInstance(mVisSpec, mVDPData);
				if (mAdapter.verifyViZmlChart()) {
					mAdapter.setCommandName(cmdName);
					return mAdapter;
				}
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}catch (Exception cnfe) {
				cnfe.printStackTrace();
			}
		}
		return new ViZmlChartAdapter();
	}
	
	/**
	 * The first match wins, in this order: faceted loglinear or ANOVA matrices, then the PROXSCAL,
	 * GLM-family and nonparametric rules. After that a generic cascade on element kinds applies:
	 * schema gives box plot, polar transform gives pie, bin statistic gives histogram, points
	 * without lines give scatter, lines give line or scatter, and anything else gives bar.
	 */
	private String getChartClassName(String cmdName) {
		String className = null;
		// Because this check comes first, a faceted GLM or ANOVA chart gets the matrix adapter
		// instead of the GLM rules.
		if(isLoglinearAnalysisMatrix(cmdName)) {
			className = sCLASS_PACKAGE_NAME + "ScatterplotMatrixAdapter";
		} else if (cmdName.equals("PROXSCAL")) {
			/**
			 * For 'PROXSCAL' a path spec gives a LineChartAdapter, point specs
			 * without a path spec give a ScatterChartAdapter.
			 */
			className = getClassNameForPROXSCAL();
		} else if (cmdName.equals("GLM") || cmdName.equals("UNIANOVA")
				|| cmdName.equals("ANOVA-F") || cmdName.equals("ANOVA-C")
				|| cmdName.equals("ANOVA-M")) {
			className = getClassNameForGLM();
		} else if (cmdName.equals("NONPARAMETRIC TESTS")) {
			className = getClassNameForNPTESTS();
		} else {
			SchemaSpecification[] schemaSpecs = mVisSpec
					.findDescendantsOfType(SchemaSpecification.class);
			if (schemaSpecs != null && schemaSpecs.length > 0) {
				className = sCLASS_PACKAGE_NAME + "BoxPlotChartAdapter";
			} else {
				PolarTransformSpecification[] polarSpecs = mVisSpec
						.findDescendantsOfType(PolarTransformSpecification.class);
				if (polarSpecs != null && polarSpecs.length > 0) {
					className = sCLASS_PACKAGE_NAME + "PieChartAdapter";
				} else {
					BinStatisticSpecification[] binSpecs = mVisSpec
							.findDescendantsOfType(BinStatisticSpecification.class);
					if (binSpecs != null && binSpecs.length > 0) {
						className = sCLASS_PACKAGE_NAME + "HistogramChartAdapter";
					} else {
						PointSpecification[] pointSpecs = mVisSpec
								.findDescendantsOfType(PointSpecification.class);
						LineSpecification[] lineSpecs = mVisSpec
								.findDescendantsOfType(LineSpecification.class);
						if (pointSpecs != null && pointSpecs.length > 0
								&& (lineSpecs == null || lineSpecs.length == 0)) {
							if(cmdName.equals("PREFSCAL")) {
								// PREFSCAL point charts with a path spec are line charts
								PathSpecification[] pathSpecs = mVisSpec
										.findDescendantsOfType(PathSpecification.class);
								if (pathSpecs != null && pathSpecs.length > 0) {
									className = sCLASS_PACKAGE_NAME + "LineChartAdapter";
									return className;
								}
							}
							// Also reached by PREFSCAL point charts that have no path spec.
							className = sCLASS_PACKAGE_NAME + "ScatterChartAdapter";
						} else if (lineSpecs != null && lineSpecs.length > 0) {
							/***
							 * Regression, Explore and Loglinear Analysis procedures
							 * can use PointSpec and LineSpec, but they actually are Scatter chart.
							 */
							if (cmdName.equals("REGRESSION") || cmdName.equals("EXPLORE") 
									|| cmdName.equals("GENERAL LOGLINEAR") || cmdName.equals("HIERARCHICAL LOGLINEAR ANALYSIS")) {
								className = sCLASS_PACKAGE_NAME + "ScatterChartAdapter";
							} else {
								className = sCLASS_PACKAGE_NAME + "LineChartAdapter";
							}
						} else {
							// Only ROC CURVE gets the path check here; every other chart without
							// points or lines becomes a bar chart.
							if (cmdName.equals("ROC CURVE")) {
								PathSpecification[] pathSpecs = mVisSpec
										.findDescendantsOfType(PathSpecification.class);
								if (pathSpecs != null && pathSpecs.length > 0) {
									className = sCLASS_PACKAGE_NAME + "LineChartAdapter";
									return className;
								}
							}
							className = sCLASS_PACKAGE_NAME + "BarChartAdapter";
						}
					}
				}
			}
		}
		return className;
	}
	
	/**
	 * Returns null when there is neither a path spec nor a point spec, or when points come with an
	 * expression variable.
	 */
	private String getClassNameForPROXSCAL() {
		String className = null;
		// PROXSCAL may use ScatterChartAdapter or LineChartAdapter
		PathSpecification[] pathSpecs = mVisSpec
				.findDescendantsOfType(PathSpecification.class);
		if (pathSpecs != null && pathSpecs.length > 0) {
			className = sCLASS_PACKAGE_NAME + "LineChartAdapter";
		} else {
			PointSpecification[] pointSpecs = mVisSpec
					.findDescendantsOfType(PointSpecification.class);
			// an expression variable rules out the scatter chart
			if (pointSpecs != null && pointSpecs.length > 0 && !hasExpressionVarSpec()) {
				className = sCLASS_PACKAGE_NAME + "ScatterChartAdapter";
			}
		}
		return className;
	}
	
	/**
	 * Points alone give a scatter chart; interval specs outside the error-bar case give bars, e.g.
	 * one or three interval specs without lines; everything else, including points with lines or
	 * no elements at all, gives a line chart.
	 */
	private String getClassNameForGLM() {
		String className = null;
		LineSpecification[] lineSpecs = mVisSpec
				.findDescendantsOfType(LineSpecification.class);
		PointSpecification[] pointSpecs = mVisSpec
				.findDescendantsOfType(PointSpecification.class);
		IntervalSpecification[] intervalSpecs = mVisSpec
				.findDescendantsOfType(IntervalSpecification.class);
		boolean isLineSpec = false;
		boolean isPointSpec = false;
		boolean isIntervalSpec = false;
		// Stays -1 without intervals and is only read inside the interval branch.
		int rangeNum = -1;
		if (lineSpecs != null && lineSpecs.length > 0) {
			isLineSpec = true;
		}
		if (pointSpecs != null && pointSpecs.length > 0) {
			isPointSpec = true;
		}
		if (intervalSpecs != null && intervalSpecs.length > 0) {
			isIntervalSpec = true;
			rangeNum = intervalSpecs.length;
		}
		if (isPointSpec && !isIntervalSpec && !isLineSpec) {
			className = sCLASS_PACKAGE_NAME + "ScatterChartAdapter";
		} else {
			if (isIntervalSpec) {
				// interval specs together with lines, or exactly two of them, are error bars
				if (isLineSpec || rangeNum == 2) {
					className = sCLASS_PACKAGE_NAME + "ErrorBarChartAdapter";
				} else {
					className = sCLASS_PACKAGE_NAME + "BarChartAdapter";
				}
			} else {
				className = sCLASS_PACKAGE_NAME + "LineChartAdapter";
			}
		}
		return className;	
	}
	
	/**
	 * Returns null when there is neither an unfaceted bin statistic nor an interval spec.
	 */
	private String getClassNameForNPTESTS() {
		String className = null;
		BinStatisticSpecification[] binSpecs = mVisSpec
				.findDescendantsOfType(BinStatisticSpecification.class);
		FacetLayoutSpecification[] facetSpecs = mVisSpec
				.findDescendantsOfType(FacetLayoutSpecification.class);
		IntervalSpecification[] intervalSpecs = mVisSpec
				.findDescendantsOfType(IntervalSpecification.class);
		boolean isIntervalSpec = false;
		if (intervalSpecs != null && intervalSpecs.length > 0) {
			isIntervalSpec = true;
		}
		/** A histogram chart is used only when the chart has no facet layout. */
		if (binSpecs != null && binSpecs.length > 0 && (facetSpecs == null || facetSpecs.length == 0)) {
			className = sCLASS_PACKAGE_NAME + "HistogramChartAdapter";
		} else if (isIntervalSpec) {
			className = sCLASS_PACKAGE_NAME + "BarChartAdapter";
		}
		return className;
	}
	
	/**
	 * Decide some procedure won't be supported by VIZ ML parse engine.
	 * 
	 * @param cmdName current procedure name
	 * @return boolean returns true when one of the unsupported procedures is
	 *         found.
	 */
	private boolean isChartNotSuported(String cmdName) {
		// Commands not named below are treated as supported whatever their shape.
		boolean isNotSupported = false;
		if (cmdName.equals("CLUSTER")) {
			EdgeSpecification[] edgeSpecs = mVisSpec
					.findDescendantsOfType(EdgeSpecification.class);
			if (edgeSpecs != null && edgeSpecs.length > 0) {
				isNotSupported = true;
			}
		} else if (cmdName.equals("FACTOR ANALYSIS")) {
			// "Factor Analysis" is special which use Use PlaneSpecification for
			// path
			PlaneGuideSpecification[] planeGuides = mVisSpec
					.findDescendantsOfType(PlaneGuideSpecification.class);
			if (planeGuides != null && planeGuides.length > 0) {
				isNotSupported = true;
			} else {
				PointSpecification[] pointSpecs = mVisSpec
						.findDescendantsOfType(PointSpecification.class);
				LineSpecification[] lineSpecs = mVisSpec
						.findDescendantsOfType(LineSpecification.class);
				if (pointSpecs != null && pointSpecs.length > 0
						&& (lineSpecs == null || lineSpecs.length == 0)) {
					// For FACTOR ANALYSIS, points without lines are rejected as well; points with
					// lines pass.
					isNotSupported = true;
				}
			}
		} else if (cmdName.equals("SPCHART")) {
			// SPCHART histograms are not supported
			BinStatisticSpecification[] binSpecs = mVisSpec
					.findDescendantsOfType(BinStatisticSpecification.class);
			if (binSpecs != null && binSpecs.length > 0) {
				isNotSupported = true;
			}
		} else if (cmdName.equals("QUANTILE REGRESSION")) {
			AreaSpecification[] areaSpecs = mVisSpec
					.findDescendantsOfType(AreaSpecification.class);
			if (areaSpecs != null && areaSpecs.length > 0) {
				isNotSupported = true;
			}
		} else if (cmdName.equals("PREFSCAL")) {
			PointSpecification[] pointSpecs = mVisSpec
					.findDescendantsOfType(PointSpecification.class);
			LineSpecification[] lineSpecs = mVisSpec
					.findDescendantsOfType(LineSpecification.class);
			// Rejecting points with lines means getChartClassName only sees PREFSCAL charts with
			// points and no lines, or with no points.
			if (pointSpecs != null && pointSpecs.length > 0 && lineSpecs != null && lineSpecs.length > 0) {
				isNotSupported = true;
			}
		} else if (cmdName.equals("CLASSIFICATION TREE")) {
			FacetingSpecification[] facetSpecs = mVisSpec
					.findDescendantsOfType(FacetingSpecification.class);
			if (facetSpecs != null && facetSpecs.length > 0) {
				isNotSupported = true;
			}
		} else if (cmdName.equals("NONPARAMETRIC TESTS")) {
			// faceted nonparametric test charts are not supported
			FacetLayoutSpecification[] facetSpecs = mVisSpec
					.findDescendantsOfType(FacetLayoutSpecification.class);
			if (facetSpecs != null && facetSpecs.length > 0) {
				isNotSupported = true;
			}
		}
		return isNotSupported;
	}
	
	private boolean isLoglinearAnalysisMatrix(String cmdName) {
		// True only for the listed commands and only when a facet level spec is present.
		boolean isNeedMatrix = false;
		if (cmdName.equals("GENERAL LOGLINEAR")
				|| cmdName.equals("LOGIT LOGLINEAR")
				|| cmdName.equals("HIERARCHICAL LOGLINEAR ANALYSIS")
				|| cmdName.equals("UNIANOVA") || cmdName.equals("ANOVA-C")
				|| cmdName.equals("ANOVA-M") || cmdName.equals("ANOVA-F")
				|| cmdName.equals("GLM")
				|| cmdName.equals("MULTIPLE CORRESPONDENCE")) {
			// faceted charts of these procedures are scatterplot matrices
			FacetLevelSpecification[] facetVar = mVisSpec
					.findDescendantsOfType(FacetLevelSpecification.class);
			if (facetVar != null && facetVar.length > 0) {
				isNeedMatrix = true;
			}
		}
		return isNeedMatrix;
	}
	
	/**
	 * Check whether the chart has an expression variable.
	 * 
	 * @return true when one of the variable specifications is an expression variable
	 */
	private boolean hasExpressionVarSpec() {
		boolean hasExpVar = false;
		// Looks only at the specs returned by getVariableSpecifications and stops at the first
		// expression variable.
		VariableSpecification[] varSpecs = mVisSpec.getVariableSpecifications();
		if (varSpecs != null && varSpecs.length > 0) {
			for (VariableSpecification varSpec : varSpecs) {
				if (varSpec instanceof ExpressionVariableSpecification) {
					hasExpVar = true;
					break;
				}
			}
		}
		return hasExpVar;
	}
}
