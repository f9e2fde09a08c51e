/*
 * Builds, once when the class loads, a fixed table from upper-cased procedure names to ordered
 * lists of ProcedureChartChecker entries. Each entry wraps a chart adapter class, and every entry
 * here is built with the flag true. The static block fills a local HashMap, adding each procedure
 * with its own new list. AddDefaultVizmlCharts registers names that get an empty list. The
 * finished map is then frozen into mMap. getProcedureChartList upper-cases the caller's name and
 * reads that map, so every lookup depends on the block having stored its keys in upper case.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Map of supported charts per procedure
 */
public class ProcedureChartMap
{
	/**
	 * Storage for mapping of procedures to their chart adapters
	 */
	private static final Map<String, List<ProcedureChartChecker>> mMap;

	/**
	 * Static init of mapping info
	 */
	static
	{
    	// Entries go into a local mutable map first, so the final field can be assigned exactly
    	// once at the end of the block, after every procedure has been added.
    	Map<String, List<ProcedureChartChecker>> hm = new HashMap<String, List<ProcedureChartChecker>>();

    	// A new list is made for each procedure because hm.put stores the list reference itself.
    	// If cl were reused instead of reassigned, later adds would also change the entries of
    	// earlier procedures.
    	List<ProcedureChartChecker> cl = new ArrayList<ProcedureChartChecker>();
    	// The second constructor argument is true for every checker in this table. Its meaning is
    	// held by ProcedureChartChecker, not by this map.
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.PaneledLineChartAdapter.class, true));
    	hm.put("BAYESIAN ONE-SAMPLE", cl);
    	
    	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.PaneledLineChartAdapter.class, true));
    	hm.put("Bayesian Related".toUpperCase(),cl);

    	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.PaneledLineChartAdapter.class, true));
    	hm.put("Bayesian Independent".toUpperCase(),cl);
    	
    	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.PaneledLineChartAdapter.class, true));
    	hm.put("Bayesian Correlation".toUpperCase(),cl);
    	
		 // Bayesian Anova
    	cl = new ArrayList<ProcedureChartChecker>();
    	// Bayesian ANOVA reuses the paneled line adapter of the other Bayesian procedures. The
    	// repeated-measures variant below is the exception and uses the plain line adapter.
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.PaneledLineChartAdapter.class, true));
    	hm.put("Bayesian ANOVA".toUpperCase(),cl);
    
	    cl = new ArrayList<ProcedureChartChecker>();
    	// The repeated-measures procedure maps to LineChartAdapter rather than
    	// PaneledLineChartAdapter. Its key is a separate upper-cased string, "BAYESIAN ONE-WAY
    	// REPEATED MEASURES ANOVA", and shares nothing with the BAYESIAN ANOVA entry.
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
    	hm.put("Bayesian One-way Repeated Measures ANOVA".toUpperCase(),cl);

  		 // Survival has a scatter plot and a line chart
    	cl = new ArrayList<ProcedureChartChecker>();
    	// ArrayList keeps insertion order, so callers of getProcedureChartList see the scatter
    	// adapter first and the line adapter second for this procedure.
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
    	hm.put("SURVIVAL ANALYSIS", cl);
    	
	    cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
    	hm.put("KAPLAN-MEIER", cl);

	    cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
    	hm.put("COX REGRESSION", cl);

		cl = new ArrayList<ProcedureChartChecker>();
		cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
		hm.put("FACTOR ANALYSIS", cl);

		cl = new ArrayList<ProcedureChartChecker>();
		cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
		// The order here is line then scatter, the reverse of SURVIVAL ANALYSIS. Lists are not
		// sorted anywhere in this class, so each procedure's order is exactly the order of its add
		// calls.
		cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
    	hm.put("CORRESPONDENCE", cl);

    	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
    	// MULTIPLE CORRESPONDENCE extends the two adapters of CORRESPONDENCE, in the same order,
    	// with a scatterplot matrix as a third entry.
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterplotMatrixAdapter.class, true));    	
    	hm.put("MULTIPLE CORRESPONDENCE", cl);

    	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.PieChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.BarChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.HistogramChartAdapter.class, true));
    	// FREQUENCIES gets three adapters: pie, bar, then histogram.
    	hm.put("FREQUENCIES", cl);

    	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.BarChartAdapter.class, true));
    	hm.put("Crosstabs".toUpperCase(), cl);

    	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.BarChartAdapter.class, true));
    	hm.put("CHISQUARE INDEPENDENCE", cl);
    	
     	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.HistogramChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.BoxPlotChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
    	hm.put("EXPLORE", cl);
    	
    	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ErrorBarChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.BarChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterplotMatrixAdapter.class, true));
   	 	// GLM gets five adapters: error bar, scatter, line, bar and scatterplot matrix, in that
   	 	// order.
   	 	hm.put("GLM", cl);
   	 	
   	 	// ANOVA-M, UNIANOVA, ANOVA-F and ANOVA-C repeat the GLM set in the same order, each in its
   	 	// own new list. Changing one of these five lists does not affect the others.
   	 	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ErrorBarChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.BarChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterplotMatrixAdapter.class, true));
   	 	hm.put("ANOVA-M", cl);
   	 	
   	 	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ErrorBarChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.BarChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterplotMatrixAdapter.class, true));
   	 	hm.put("UNIANOVA", cl);
   	 	
   	 	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ErrorBarChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.BarChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterplotMatrixAdapter.class, true));
   	 	hm.put("ANOVA-F", cl);
   	 	
   	 	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ErrorBarChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.BarChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterplotMatrixAdapter.class, true));
   	 	hm.put("ANOVA-C", cl);

    	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.HistogramChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
    	// REGRESSION gets histogram then scatter. CURVE FIT, stored next, gets only scatter.
    	hm.put("REGRESSION", cl);
    	
    	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
    	hm.put("Curve Fit".toUpperCase(), cl);
    	
    	 cl = new ArrayList<ProcedureChartChecker>();
    	 cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
    	 cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
    	 // The key "QUANTILE REGRESSION" is separate from "REGRESSION". Lookup is an exact match
    	 // on the whole upper-cased string, not a prefix match, so each name reaches only its own
    	 // list.
    	 hm.put("Quantile Regression".toUpperCase(), cl);
    	
    	cl = new ArrayList<ProcedureChartChecker>();
     	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.MultiSeriesChartAdapter.class, true));
     	// CATREG is one of two procedures, with SPCHART, whose single entry uses
     	// MultiSeriesChartAdapter.
     	hm.put("CATREG", cl);
    	
     	cl = new ArrayList<ProcedureChartChecker>();
     	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
     	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterplotMatrixAdapter.class, true));
     	// GENERAL LOGLINEAR, LOGIT LOGLINEAR and HIERARCHICAL LOGLINEAR ANALYSIS all get scatter
     	// then scatterplot matrix, each in a separate list.
     	hm.put("General Loglinear".toUpperCase(), cl);

     	cl = new ArrayList<ProcedureChartChecker>();
     	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
     	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterplotMatrixAdapter.class, true));
    	hm.put("Logit Loglinear".toUpperCase(), cl);

    	cl = new ArrayList<ProcedureChartChecker>();
     	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
     	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterplotMatrixAdapter.class, true));
    	hm.put("HIERARCHICAL LOGLINEAR ANALYSIS", cl);
    	
    	cl = new ArrayList<ProcedureChartChecker>();
     	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
    	hm.put("ONEWAY", cl);
    	
    	// OVERALS is registered with an empty list. A lookup for it returns an empty list, while a
    	// name missing from the table returns null. This lets a caller tell a known procedure with
    	// no adapters apart from an unknown one.
    	AddDefaultVizmlCharts(hm, "OVERALS");
   	 
    	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
    	hm.put("PPLOT", cl);

     	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.BarChartAdapter.class, true));
    	hm.put("CLUSTER", cl);

     	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.HistogramChartAdapter.class, true));
    	hm.put("DISCRIMINANT", cl);
    	
     	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.BarChartAdapter.class, true));
    	// ROC CURVE and ROC ANALYSIS are two separate keys with identical content, line then bar.
    	hm.put("ROC CURVE", cl);
    
    	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.BarChartAdapter.class, true));
    	hm.put("ROC ANALYSIS", cl);

    	// TSMODEL and "TCM MODEL" get the same empty-list treatment as OVERALS. The space inside
    	// "TCM MODEL" is part of the key, so a query must contain it to match.
    	AddDefaultVizmlCharts(hm, "TSMODEL");

    	AddDefaultVizmlCharts(hm, "TCM MODEL");

 		cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.HistogramChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.BarChartAdapter.class, true));
    	// NONPARAMETRIC TESTS gets histogram then bar.
    	hm.put("NONPARAMETRIC TESTS", cl);
    		
     	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.BarChartAdapter.class, true));
     	hm.put("CLASSIFICATION TREE", cl);
    	
     	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.HistogramChartAdapter.class, true));
    	// PREFSCAL gets three adapters, line, scatter and histogram. PROXSCAL drops the histogram,
    	// and ALSCAL keeps only scatter.
    	hm.put("PREFSCAL", cl);

     	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
    	hm.put("PROXSCAL", cl);
    	
      	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.ScatterChartAdapter.class, true));
    	hm.put("ALSCAL", cl);

      	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.MultiSeriesChartAdapter.class, true));
       	 // The line is indented unevenly, but this put belongs to the SPCHART block just above it.
       	 // It stores the list holding only MultiSeriesChartAdapter.
       	 hm.put("SPCHART", cl);

      	cl = new ArrayList<ProcedureChartChecker>();
    	cl.add(new ProcedureChartChecker(com.qualara.java_client.core.documents.output.chart.graphservice.adapter.LineChartAdapter.class, true));
       	 hm.put("SPECTRAL ANALYSIS", cl);

    	// After this assignment, puts or removes through mMap throw UnsupportedOperationException.
    	// Only the map is wrapped. The values are still the ArrayLists built above, and
    	// getProcedureChartList hands out those same list objects.
    	mMap = Collections.unmodifiableMap(hm);
	}
	
	/**
	 * Registers a procedure with an empty chart adapter list
	 * @param map The mapping being built
	 * @param id The name of the procedure indexing its charts
	 */
	private static void AddDefaultVizmlCharts(Map<String, List<ProcedureChartChecker>> map, String id)
	{
    	 // Each call makes a new empty list, so the procedures registered through this helper do
    	 // not share one list object.
    	 List<ProcedureChartChecker> cl = new ArrayList<ProcedureChartChecker>();
    	 map.put(id,cl);
	}
    
	/**
	 * Get the chart adapter list for a procedure name
	 * @param procedureName
	 * @return List of chart adapters for procedures
	 */
	public static final List<ProcedureChartChecker> getProcedureChartList(String procedureName)
	{
		// The name is upper-cased before the lookup, so "kaplan-meier" becomes "KAPLAN-MEIER" and
		// returns the list holding LineChartAdapter. A name not in the table returns null rather
		// than an empty list. A null procedureName throws NullPointerException from toUpperCase
		// before the map is read.
		return mMap.get(procedureName.toUpperCase());
	}
}
