package com.qualara.ac.smartreports.computations;

import com.qualara.ac.acbase.IIPair;
import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.acbase.Tuple3;
import com.qualara.ac.acmath.ACCategGrouping;
import com.qualara.ac.acmath.ACCategGrouping4CatTarget;
import com.qualara.ac.acmath.AccumStats4InteractTests;
import com.qualara.ac.acmath.AccumTestStats4CatTarget;
import com.qualara.ac.acmath.AccumTestStats4ContTarget;
import com.qualara.ac.acmath.OnewayAnovaTestForContTarget;
import com.qualara.ac.acmath.OnewayLRTestForCategTarget;
import com.qualara.ac.acmath.TopNKeeper;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.MonotoneCubicInterpolation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Rank tabular report cells to select the top N results.
 */
public class TabularReportRank {
	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	private static final Logger log = Logger.getLogger(TabularReportRank.class);

	private double sigLevel = 0.05;
	boolean isContTarget = true;
	int topN = 50;
	double tMeasure = 0.0;
	double t1EffectSize = 0.0;
	double t2EffectSize = 0.0;
	double proportionValue = 0.0;
	int topNOneWay = 0;
	int topNMixed = 0;
	
	int topPTwoWay = 0;
	int topRTwoWay = 0;
	List<Integer> sigOneWayFactorInds = null;
	int[] numEligibleReports = new int[3];
	TopNKeeper<Tuple2<AccumStats4InteractTests, Integer>> selectedTopOneWay = null;
	TopNKeeper<Tuple2<AccumStats4InteractTests, Integer>> selectedMixed = null;
	
	TopNKeeper<Tuple3<AccumStats4InteractTests, Double, Integer>> topQOneWayReps = null;
	TopNKeeper<Tuple3<AccumStats4InteractTests, Double, Integer>> topPTwoWayReps = null;
	TopNKeeper<Tuple3<AccumStats4InteractTests, Double, Integer>> topRTwoWayReps = null;
    double[] oneWayFit = null;
	
	final static double[] continuousTargetWeights = {
		1.0/3.0, 1.0/3.0, 1.0/3.0    // [fitMeasure, group unusualness, effect size]
	};
	final static double[] categTargetWeights = {
		1.0/3.0, 1.0/3.0, 1.0/3.0    // [accuracy, group unusualness, effect size]
	};

	final static double[] contUnusualnessSt = { 0.0, 2.0, 3.0, Double.POSITIVE_INFINITY };
	final static double[] contUnusualnessInt = { 0.0, 0.33, 0.67, 1.0 };
	final static double epsilon = 1e-12;
	final static double[] contEffectSize1WaySt = { 0.0, 0.04, 0.36, 1.0 };
	final static double[] contEffectSize2WaySt = { 0.0, 0.02, 0.09, 1.0 };
	final static double[] contEffectSizeInt = { 0.0, 0.33, 0.67, 1.0 };
	
	final static double[] catUnusualnessSt = { 0.0, 0.2, 0.6, 1.0 };
	final static double[] catUnusualnessInt = { 0.0, 0.33, 0.67, 1.0 };
	final static double[] catEffectSize1WaySt = { 0.0, 0.1, Double.POSITIVE_INFINITY };
	final static double[] catEffectSize2WaySt = { 0.0, 0.03, Double.POSITIVE_INFINITY };
	final static double[] catEffectSizeInt = { 0.0, 0.5, 1.0 };
	
	ArrayList<Double> unusualSt = null;
	ArrayList<Double> unusualInt = null;
	ArrayList<Double> effect1WaySt = null;
	ArrayList<Double> effect2WaySt = null;
	ArrayList<Double> effectInt = null;

	ArrayList<Double> accuracySt = null;
	ArrayList<Double> accuracyInt = null;
	MonotoneCubicInterpolation unusualInterp = new MonotoneCubicInterpolation(); 
	MonotoneCubicInterpolation effect1WayInterp = new MonotoneCubicInterpolation();
	MonotoneCubicInterpolation effect2WayInterp = new MonotoneCubicInterpolation();
	
	// Descending order by report, then by factor index
	private Comparator<Tuple2<AccumStats4InteractTests, Integer>> comp2 = new Comparator<Tuple2<AccumStats4InteractTests, Integer>>() {
		public int compare(Tuple2<AccumStats4InteractTests, Integer> o1, Tuple2<AccumStats4InteractTests, Integer> o2) {
			// Ties on the report comparison fall back to the factor index, so equal reports still
			// have a fixed order. Negating the result makes larger values rank first.
			int ret = o1.first.compareTo(o2.first);
			if (ret == 0)
				ret = o1.second.compareTo(o2.second);
			return -ret;
		}
	};
	
	// Descending order by accuracy, then by tie-breaker, then ascending by
	// factor index
	private Comparator<Tuple3<AccumStats4InteractTests, Double, Integer>> comp3 
			= new Comparator<Tuple3<AccumStats4InteractTests, Double, Integer>>() {
		public int compare(Tuple3<AccumStats4InteractTests, Double, Integer> o1,
				Tuple3<AccumStats4InteractTests, Double, Integer> o2) {
			// Unboxes via Double.compareTo, so NaN accuracies sort as larger than every other
			// value, and therefore come first after the negation below.
			Double accuracy1 = o1.first.getAccuracy();
			Double accuracy2 = o2.first.getAccuracy();
			int ret = accuracy1.compareTo(accuracy2);
			if (ret == 0)
				// Compare the tie-breaker for a large value having top rank
				ret = o1.second.compareTo(o2.second);
			if (ret == 0)
				// Compare the factor index for having a small index
				ret = -o1.third.compareTo(o2.third);
			
			return -ret;				
		}
	};
	
	/**
	 * Prepares ranking into one-way and mixed reports. A report is eligible when
	 * its p-value is not missing and at most sigLevel, its fit measure exceeds
	 * tMeasure and, for a categorical target, its effect size exceeds t1EffectSize.
	 * 
	 * Note that a user may choose topNOneWay one-way cells and topNMixed mixed cells. If 
	 * this value is modified later, ranking has to be run again. The same applies to
	 * the cut-offs.
	 * 
	 * @param sigLevel
	 * @param isContTarget
	 * @param topN
	 * @param tMeasure
	 * @param t1EffectSize
	 * @param t2EffectSize
	 * @param proportionValue
	 */
	public void init(double sigLevel, boolean isContTarget,
			int topN, double tMeasure, double t1EffectSize,
			double t2EffectSize, double proportionValue) {
		this.sigLevel = sigLevel;
		this.isContTarget = isContTarget;
		this.topN = topN;
		
		this.tMeasure = tMeasure;
		this.t1EffectSize = t1EffectSize;
		this.t2EffectSize = t2EffectSize;
		this.proportionValue = proportionValue;
		
		// Truncates toward zero, e.g. proportionValue 0.3 with topN 50 gives 15 one-way and 35
		// mixed; proportionValue 1.0 gives topNMixed 0, so no mixed keeper is created.
		this.topNOneWay = (int) (proportionValue * topN);
		this.topNMixed = topN - topNOneWay;
		java.util.Arrays.fill(numEligibleReports, 0);
		
		sigOneWayFactorInds = new ArrayList<Integer>();
		
		// Capacity is topN rather than topNOneWay, so one-way reports beyond the one-way quota
		// stay available as mixed candidates in rank().
		selectedTopOneWay = new TopNKeeper<Tuple2<AccumStats4InteractTests, Integer>>(
				this.topN, comp2);
		if (this.topNMixed > 0)
			selectedMixed = new TopNKeeper<Tuple2<AccumStats4InteractTests, Integer>>(
					this.topNMixed, comp2);
	}
	
	/**
	 * Prepares ranking into three groups: one-way, two-way-P and two-way-R.
	 * Reports are ordered by accuracy, then by the tie-breaker (effect size, or
	 * McFadden R square for a categorical target), then by factor index.
	 * 
	 * Eligible two-way reports for the group P have a fit measure above tMeasure
	 * and above the fit measures of both one-way reports of their factors.
	 * Eligible two-way reports for the group R have a p-value not missing and at
	 * most sigLevel, a fit measure above tMeasure and an effect size above t2EffectSize.
	 * 
	 * Note that a user may choose topQ one-way cells and topP+topR two-way cells. If 
	 * this value is modified later, ranking has to be run again. The same applies to
	 * the cut-offs.
	 * 
	 * @param sigLevel
	 * @param isContTarget
	 * @param topQ
	 * @param topP
	 * @param topR
	 * @param tMeasure
	 * @param t1EffectSize
	 * @param t2EffectSize
	 * @param maxPredictor
	 */
	public void init(double sigLevel, boolean isContTarget,
			int topQ, int topP, int topR, double tMeasure, 
			double t1EffectSize, double t2EffectSize, int maxPredictor) {
		this.sigLevel = sigLevel;
		this.isContTarget = isContTarget;
		this.topN = topQ;
		
		this.tMeasure = tMeasure;
		this.t1EffectSize = t1EffectSize;
		this.t2EffectSize = t2EffectSize;
		
		// Indexed by factor index
		oneWayFit = new double[ maxPredictor + 1 ];
		
		this.topNOneWay = topQ;
		this.topPTwoWay = topP;
		this.topRTwoWay = topR;
		
		topNMixed = 0;
		java.util.Arrays.fill(numEligibleReports, 0);
		sigOneWayFactorInds = new ArrayList<Integer>();
		
		topQOneWayReps = new TopNKeeper<Tuple3<AccumStats4InteractTests, Double, Integer>>(
				this.topN, comp3);
		// Keepers for P and R stay null when their count is 0; addTwoWayReport and rank() check
		// the same counts before using them.
		if (topP > 0)
			topPTwoWayReps = new TopNKeeper<Tuple3<AccumStats4InteractTests, Double, Integer>>(
					topP, comp3);
		
		// The R keeper holds topP + topR entries because rank() drops R reports whose factor pair
		// is already in group P; the extra topP slots leave room to still return topR reports
		// after those are skipped.
		if (topR > 0)
			topRTwoWayReps = new TopNKeeper<Tuple3<AccumStats4InteractTests, Double, Integer>>(
					topP + topR, comp3);
	}
	
	/**
	 * Adds a one-way report and retains it if it is eligible.
	 * 
	 * @param report
	 */
	public void addOneWayReport(AccumStats4InteractTests report) {
		double pVal = report.getPValue();
		double fit = report.getFitMeasure();
		double effectSize = report.getEffectSize();
		double tieBreaker = effectSize;
		// For a categorical target, use the McFadden R square statistic as the tie-breaker instead
		if (!isContTarget)
			tieBreaker = ((AccumTestStats4CatTarget) report).getMcFaddenR2();
		// Index 0 of getFactorIndices is the report's own factor for a one-way report; it also
		// serves as the last sort key in comp2 and comp3.
		int factor1 = report.getFactorIndices()[0];
		if ( oneWayFit != null ){
			// The fit is recorded for every one-way report, eligible or not, because
			// addTwoWayReport compares two-way fits against it. All one-way reports must therefore
			// be added before any two-way report, or the group P test compares against 0.0.
			oneWayFit[factor1] = fit;
		    if ((!MissingValue.isMissing(pVal) && pVal <= sigLevel)
					&& (fit > tMeasure && (isContTarget ? true : effectSize > t1EffectSize))) {
				topQOneWayReps.update(new Tuple3<AccumStats4InteractTests, Double, Integer>(
							report, tieBreaker, factor1));
				
				sigOneWayFactorInds.add(factor1);
				numEligibleReports[0]++;
		    }
		}else {
			if ((!MissingValue.isMissing(pVal) && pVal <= sigLevel)
					&& (fit > tMeasure && (isContTarget ? true : effectSize > t1EffectSize))) {
				// Filters on the same conditions as the three-group branch; only the keeper
				// differs. This keeper holds up to topN, not topNOneWay, so rank() can later feed
				// every eligible one-way report into the mixed ranking.
				selectedTopOneWay.update(new Tuple2<AccumStats4InteractTests, Integer>(
							report, factor1));
				
				sigOneWayFactorInds.add(factor1);
				numEligibleReports[0]++;
			}
		}
	}
        
        /**
	 * Adds a two-way (interaction) report and retains it if it is eligible,
	 * either as a mixed report or in the groups P and R.
	 * 
	 * @param report
	 */
	public void addTwoWayReport(AccumStats4InteractTests report) {
		// Which init ran decides the branch: only the first init can make topNMixed positive, and
		// the second always sets it to 0.
		if (topNMixed > 0) {
			double pVal = report.getPValue();
			double fit = report.getFitMeasure();
			double effectSize = report.getEffectSize();
			int factor1 = report.getFactorIndices()[0];
			if ((!MissingValue.isMissing(pVal) && pVal <= sigLevel)
					&& (fit > tMeasure && effectSize > t2EffectSize)) {
				selectedMixed.update(new Tuple2<AccumStats4InteractTests, Integer>(
							report, factor1));
				
				numEligibleReports[1]++;
			}
		} else {
			if ( topPTwoWay > 0 ) {
	            double fit = report.getFitMeasure();
				int factor1 = report.getFactorIndices()[0];
				int factor2 = report.getFactorIndices()[1];
				double tieBreaker = report.getEffectSize();
				// For a categorical target, use the McFadden R square statistic as the tie-breaker instead
				if (!isContTarget)
					tieBreaker = ((AccumTestStats4CatTarget) report).getMcFaddenR2();
	
				// Uses oneWayFit, which is non-null only after the three-group init, and every
				// entry still at 0.0 if its one-way report was never added. There is no p-value
				// test for group P, only the fit comparisons.
				if ( fit > tMeasure && fit > oneWayFit[factor1] && fit > oneWayFit[factor2] ){
					topPTwoWayReps.update(new Tuple3<AccumStats4InteractTests, Double, Integer>(
							report, tieBreaker, factor1));
					numEligibleReports[1]++;
	            }
			}
			
			if ( topRTwoWay > 0 ) {
				double pVal = report.getPValue();
				double fit = report.getFitMeasure();
				double effectSize = report.getEffectSize();
				int factor1 = report.getFactorIndices()[0];
				double tieBreaker = effectSize;
				// For a categorical target, use the McFadden R square statistic as the tie-breaker instead
				if (!isContTarget)
					tieBreaker = ((AccumTestStats4CatTarget) report).getMcFaddenR2();
	
				if ((!MissingValue.isMissing(pVal) && pVal <= sigLevel)
						&& (fit > tMeasure && effectSize > t2EffectSize)) {
					topRTwoWayReps.update(new Tuple3<AccumStats4InteractTests, Double, Integer>(
								report, tieBreaker, factor1));
	
					numEligibleReports[2]++;
				}
	        }
		}
	}
	
	/**
	 * Returns the top one-way reports and the top mixed reports, and computes
	 * their interestingness.
	 * 
	 * Only topNOneWay one-way and topNMixed mixed-way top results will be returned.
	 * 
	 * Call init(...) first before calling this method.
	 * 
	 * @param topOneWayReports
	 * @param topMixedReports
	 * @return	total number of ranked reports = topOneWayReports size + topMixedReports size,
	 * 			or -1 if a list is null
	 */
	public int rank(List<AccumStats4InteractTests> topOneWayReports, List<AccumStats4InteractTests> topMixedReports) {
		if (log.isEnabledFor(Level.DEBUG))
			log.debug("Ranking start");
		
		if (topOneWayReports == null || topMixedReports == null)
			return -1;
		
		topOneWayReports.clear();
		topMixedReports.clear();
		
		List<Tuple2<AccumStats4InteractTests, Integer>> selectedOneWayExt = selectedTopOneWay.getAll();
		// getAll is taken to return the keeper's entries in comp2 order, so the first topNOneWay
		// entries are the best one-way reports.
		for (int i = 0; i < selectedOneWayExt.size() && i < topNOneWay; i++)
			topOneWayReports.add(selectedOneWayExt.get(i).first);
	
		if (topNMixed > 0) {
			HashSet<Integer> factorIndSet = new HashSet<Integer>();
			List<Tuple2<AccumStats4InteractTests, Integer>> twoWayReps = selectedMixed.getAll();
			// Every mixed entry at this point is two-way, so index 1 exists; this must run before
			// one-way entries are added to the same keeper.
			for (Tuple2<AccumStats4InteractTests, Integer> pair : twoWayReps) {
				int[] factors = pair.first.getFactorIndices();
				factorIndSet.add(factors[0]);
				factorIndSet.add(factors[1]);
			}
			
			// Save the top one-way effects if not included in the two-way effects,
			// so that one-way effects have a chance to be selected
			for (Tuple2<AccumStats4InteractTests, Integer> pair : selectedOneWayExt)
				if (!factorIndSet.contains(pair.second))
					selectedMixed.update(new Tuple2<AccumStats4InteractTests, Integer>(
							pair.first, pair.second));
			
			// Count the significant one-way effects whose factors are not in the
			// two-way effects
			for (Integer ind : sigOneWayFactorInds)
				if (!factorIndSet.contains(ind))
					numEligibleReports[1]++;
			
			List<Tuple2<AccumStats4InteractTests, Integer>> mixedReps = selectedMixed.getAll();
			for (Tuple2<AccumStats4InteractTests, Integer> pair : mixedReps) {
				AccumStats4InteractTests rep = pair.first;
				topMixedReports.add(rep);
			}
		}
		
		unusualSt = new ArrayList<Double>( 4 );
		unusualInt = new ArrayList<Double>( 4 );
		effect1WaySt = new ArrayList<Double>( 4 );
		effect2WaySt = new ArrayList<Double>( 4 );		
        effectInt = new ArrayList<Double>( 4 );		
		
		// Populate the arrays and interpolation objects
		if ( isContTarget )	{
			fillArrayList( unusualSt, contUnusualnessSt );	
			fillArrayList( unusualInt, contUnusualnessInt );
			fillArrayList( effect1WaySt, contEffectSize1WaySt );
			fillArrayList( effect2WaySt, contEffectSize2WaySt );
			fillArrayList( effectInt, contEffectSizeInt );

			unusualInterp.setDistinctThresholdValues(unusualSt, unusualInt);
			effect1WayInterp.setDistinctThresholdValues(effect1WaySt, effectInt);
			effect2WayInterp.setDistinctThresholdValues(effect2WaySt, effectInt);
			unusualInterp.setHandleOutside(true);
			effect1WayInterp.setHandleOutside(true);
			effect2WayInterp.setHandleOutside(true);
		}else {
			fillArrayList( unusualSt, catUnusualnessSt );	
			fillArrayList( unusualInt, catUnusualnessInt );
			fillArrayList( effect1WaySt, catEffectSize1WaySt );
			fillArrayList( effect2WaySt, catEffectSize2WaySt );	
			fillArrayList( effectInt, catEffectSizeInt );

			accuracySt = new ArrayList<Double>( 2 );
			accuracyInt = new ArrayList<Double>( 2 );
			accuracySt.add( 0.0 ); accuracySt.add( 1.0 );
			accuracyInt.add( 0.0 ); accuracyInt.add( 1.0 );
			
			unusualInterp.setDistinctThresholdValues(unusualSt, unusualInt);
			effect1WayInterp.setDistinctThresholdValues(effect1WaySt, effectInt);
			effect2WayInterp.setDistinctThresholdValues(effect2WaySt, effectInt);
			unusualInterp.setHandleOutside(true);
			effect1WayInterp.setHandleOutside(true);
			effect2WayInterp.setHandleOutside(true);
		}
		
        // Compute interestingness measure and set them into their respective objects
		if ( isContTarget )	{
			for ( AccumStats4InteractTests test : topOneWayReports ){
				computeInterest(( AccumTestStats4ContTarget )test, sigLevel);
			}
			for ( AccumStats4InteractTests test : topMixedReports ){
				computeInterest(( AccumTestStats4ContTarget )test, sigLevel);
			}
		}else {
			for ( AccumStats4InteractTests test : topOneWayReports ){
				computeInterest(( AccumTestStats4CatTarget )test, sigLevel);
			}
			for ( AccumStats4InteractTests test : topMixedReports ){
				computeInterest(( AccumTestStats4CatTarget )test, sigLevel);
			}
		}
			
		// The keepers are released, so a second rank() call without a new init throws
		// NullPointerException.
		selectedTopOneWay = null;
		selectedMixed = null;
		
		if (log.isEnabledFor(Level.DEBUG))
			log.debug("Ranking end");
		
		return topOneWayReports.size() + topMixedReports.size();
	}
	
	/**
	 * Returns the top one-way reports and the two-way reports of the groups P
	 * and R, and computes their interestingness. Two-way reports whose factor
	 * pair is already in the group P are left out of the group R.
	 * 
	 * Only topNOneWay one-way and topPTwoWay and topRTwoWay two-way top results will be returned.
	 * 
	 * Call init(...) first before calling this method.
	 * 
	 * @param topOneWayReports
	 * @param topPReports
	 * @param topRReports
	 * @return total number of ranked reports, or -1 if a list is null
	 */
	public int rank(List<AccumStats4InteractTests> topOneWayReports,
			List<AccumStats4InteractTests> topPReports,
			List<AccumStats4InteractTests> topRReports) {
		if (log.isEnabledFor(Level.DEBUG))
			log.debug("Ranking start");
		
		if (topOneWayReports == null || topPReports == null || topRReports == null)
			return -1;
	
		topOneWayReports.clear();
		topPReports.clear();
		topRReports.clear();
		
		List<Tuple3<AccumStats4InteractTests, Double, Integer>> selectedOneWay = topQOneWayReps.getAll();
		for (int i = 0; i < selectedOneWay.size() && i < topNOneWay; i++)
			topOneWayReports.add(selectedOneWay.get(i).first);
		
		Set<IIPair> factorsInGroup2 = new HashSet<IIPair>();
		if (topPTwoWay > 0) {
			List<Tuple3<AccumStats4InteractTests, Double, Integer>> twoWayReps = topPTwoWayReps
					.getAll();
			for (Tuple3<AccumStats4InteractTests, Double, Integer> pair : twoWayReps) {
				int[] factors = pair.first.getFactorIndices();
				factorsInGroup2.add(new IIPair(factors[0], factors[1]));
				topPReports.add(pair.first);
			}
			// Overwrites the count made in addTwoWayReport with the number actually returned for
			// group P.
			numEligibleReports[1] = topPReports.size();
		}
				
		if (topRTwoWay > 0 && topRTwoWayReps.size() > 0) {
			List<Tuple3<AccumStats4InteractTests, Double, Integer>> twoWayReps = topRTwoWayReps
					.getAll();
			int count = 0;
			// One IIPair is reused as the lookup key; this relies on IIPair equality and hashing
			// by value, as the HashSet of new pairs above assumes.
			IIPair thePair = new IIPair();
			for (Tuple3<AccumStats4InteractTests, Double, Integer> pair : twoWayReps) {
				int[] factors = pair.first.getFactorIndices();
				thePair.first = factors[0];
				thePair.second = factors[1];
				
				// Skip the 'pair' already found in group2
				if (factorsInGroup2.contains(thePair))
					continue;
				topRReports.add(pair.first);
				
				count++;
				
				// Stops at topRTwoWay reports even though the keeper holds up to topP + topR.
				if (count == topRTwoWay)
					break;
			}
			// As with group P, the eligible count becomes the number of R reports returned.
			numEligibleReports[2] = topRReports.size();
			
		}
		
        unusualSt = new ArrayList<Double>( 4 );
		unusualInt = new ArrayList<Double>( 4 );
		effect1WaySt = new ArrayList<Double>( 4 );
		effect2WaySt = new ArrayList<Double>( 4 );		
        effectInt = new ArrayList<Double>( 4 );		
		
		// Populate the arrays and interpolation objects
		if ( isContTarget )	{
			fillArrayList( unusualSt, contUnusualnessSt );	
			fillArrayList( unusualInt, contUnusualnessInt );
			fillArrayList( effect1WaySt, contEffectSize1WaySt );
			fillArrayList( effect2WaySt, contEffectSize2WaySt );
			fillArrayList( effectInt, contEffectSizeInt );

			unusualInterp.setDistinctThresholdValues(unusualSt, unusualInt);
			effect1WayInterp.setDistinctThresholdValues(effect1WaySt, effectInt);
			effect2WayInterp.setDistinctThresholdValues(effect2WaySt, effectInt);
			unusualInterp.setHandleOutside(true);
			effect1WayInterp.setHandleOutside(true);
			effect2WayInterp.setHandleOutside(true);
		}else {
			fillArrayList( unusualSt, catUnusualnessSt );	
			fillArrayList( unusualInt, catUnusualnessInt );
			fillArrayList( effect1WaySt, catEffectSize1WaySt );
			fillArrayList( effect2WaySt, catEffectSize2WaySt );	
			fillArrayList( effectInt, catEffectSizeInt );

			accuracySt = new ArrayList<Double>( 2 );
			accuracyInt = new ArrayList<Double>( 2 );
			accuracySt.add( 0.0 ); accuracySt.add( 1.0 );
			accuracyInt.add( 0.0 ); accuracyInt.add( 1.0 );
			
			unusualInterp.setDistinctThresholdValues(unusualSt, unusualInt);
			effect1WayInterp.setDistinctThresholdValues(effect1WaySt, effectInt);
			effect2WayInterp.setDistinctThresholdValues(effect2WaySt, effectInt);
			unusualInterp.setHandleOutside(true);
			effect1WayInterp.setHandleOutside(true);
			effect2WayInterp.setHandleOutside(true);
		}
		
        // Compute interestingness measure and set them into their respective objects
		if ( isContTarget )	{
			for ( AccumStats4InteractTests test : topOneWayReports ){
				computeInterest(( AccumTestStats4ContTarget )test, sigLevel);
			}
			for ( AccumStats4InteractTests test : topPReports ){
				computeInterest(( AccumTestStats4ContTarget )test, sigLevel);
			}
			for ( AccumStats4InteractTests test : topRReports ){
				computeInterest(( AccumTestStats4ContTarget )test, sigLevel);
			}
		}else {
			for ( AccumStats4InteractTests test : topOneWayReports ){
				computeInterest(( AccumTestStats4CatTarget )test, sigLevel);
			}
			for ( AccumStats4InteractTests test : topPReports ){
				computeInterest(( AccumTestStats4CatTarget )test, sigLevel);
			}
			for ( AccumStats4InteractTests test : topRReports ){
				computeInterest(( AccumTestStats4CatTarget )test, sigLevel);
			}
		}
        
		// Clean up used memory
		selectedTopOneWay = null;
		selectedMixed = null;

		topQOneWayReps = null;
		topPTwoWayReps = null;
		topRTwoWayReps = null;
		oneWayFit = null;
		
		if (log.isEnabledFor(Level.DEBUG))
			log.debug("Ranking into three groups end");

		return topOneWayReports.size() + topPReports.size() + topRReports.size();
	}
	
	/**
	 * Filters and ranks the given one-way and two-way reports in one call and
	 * computes their interestingness. The top one-way reports and the top mixed
	 * reports are returned in topOneWayReports and topMixedReports, and the
	 * numbers of eligible reports in numEligibleReports, which must have length 2.
	 * 
	 * @param oneWayList, twoWayList, sigLevel, isContTarget, topN, tMeasure, t1EffectSize, t2EffectSize,
	 * 		proportionValue, topOneWayReports, topMixedReports, numEligibleReports
	 * @return total number of ranked reports, or -1 for bad arguments
	 */
	public int rank(List<AccumStats4InteractTests> oneWayList, List<AccumStats4InteractTests> twoWayList,
			double sigLevel, boolean isContTarget, int topN, double tMeasure, double t1EffectSize,
			double t2EffectSize, double proportionValue, 
			List<AccumStats4InteractTests> topOneWayReports, List<AccumStats4InteractTests> topMixedReports, 
			int[] numEligibleReports) {
		if ( log.isEnabledFor( Level.DEBUG ))
			log.debug( "TabularReportRank" );
        topOneWayReports.clear(); topMixedReports.clear();
		// Rejects topN of 0 or less, a proportion outside [0, 1], and a count array that is not
		// length 2. The output lists are already cleared, so they come back empty on -1.
		if (topN <= 0 || (proportionValue < 0.0 || proportionValue > 1.0) || 
                numEligibleReports == null ||
                (numEligibleReports != null && numEligibleReports.length != 2) ) {
			if ( log.isEnabledFor( Level.DEBUG ))
				log.debug( "Bad arguments in rank()" );
			return -1;
		}
		
		topNOneWay = (int) (proportionValue * topN);
		topNMixed = topN - topNOneWay;
		
		numEligibleReports[0] = 0;
		numEligibleReports[1] = 0;
		
		// Local keeper sized to the full list, so every eligible one-way report is kept and still
		// ranked; it hides the field of the same name.
		TopNKeeper<Tuple2<AccumStats4InteractTests, Integer>> selectedTopOneWay = new TopNKeeper<Tuple2<AccumStats4InteractTests, Integer>> (
				oneWayList.size(), comp2);
		for (AccumStats4InteractTests rep : oneWayList) {
			double pVal = rep.getPValue();
			double fit = rep.getFitMeasure();
			int factor1 = rep.getFactorIndices()[0];
			if ((!MissingValue.isMissing(pVal) && pVal <= sigLevel)
					&& (fit > tMeasure && (isContTarget ? true : rep.getEffectSize() > t1EffectSize))) {
				selectedTopOneWay.update(new Tuple2<AccumStats4InteractTests, Integer>(
							rep, factor1));
				
				numEligibleReports[0]++;
			}
		}
		
		List<Tuple2<AccumStats4InteractTests, Integer>> selectedOneWayExt = selectedTopOneWay.getAll();
		for (int i = 0; i < selectedOneWayExt.size() && i < topNOneWay; i++)
			topOneWayReports.add(selectedOneWayExt.get(i).first);

		if (topNMixed > 0) {
			TopNKeeper<Tuple2<AccumStats4InteractTests, Integer>> selectedMixed = new TopNKeeper<Tuple2<AccumStats4InteractTests, Integer>> (
					topNMixed, comp2);
			for (AccumStats4InteractTests rep : twoWayList) {
				double pVal = rep.getPValue();
				double fit = rep.getFitMeasure();
				int factor1 = rep.getFactorIndices()[0];
				if ((!MissingValue.isMissing(pVal) && pVal <= sigLevel)
						&& (fit > tMeasure && rep.getEffectSize() > t2EffectSize)) {
					selectedMixed.update(new Tuple2<AccumStats4InteractTests, Integer>(
								rep, factor1));
					
					numEligibleReports[1]++;
				}
			}
			
			HashSet<Integer> factorIndSet = new HashSet<Integer>();
			List<Tuple2<AccumStats4InteractTests, Integer>> twoWayReps = selectedMixed.getAll();
			for (Tuple2<AccumStats4InteractTests, Integer> pair : twoWayReps) {
				int[] factors = pair.first.getFactorIndices();
				factorIndSet.add(factors[0]);
				factorIndSet.add(factors[1]);
			}
			
			// Save the top one-way effects if not included in the two-way effects,
			// so that one-way effects have a chance to be selected
			for (Tuple2<AccumStats4InteractTests, Integer> pair : selectedOneWayExt)
				if (!factorIndSet.contains(pair.second)) {
					selectedMixed.update(new Tuple2<AccumStats4InteractTests, Integer>(
							pair.first, pair.second));
					
					// Unlike the two-argument rank, this counts only the one-way reports actually
					// offered to the mixed keeper.
					numEligibleReports[1]++;
				}
			
			List<Tuple2<AccumStats4InteractTests, Integer>> mixedReps = selectedMixed.getAll();
			for (Tuple2<AccumStats4InteractTests, Integer> pair : mixedReps) {
				AccumStats4InteractTests rep = pair.first;
				topMixedReports.add(rep);
			}
		}
		
        unusualSt = new ArrayList<Double>( 4 );
		unusualInt = new ArrayList<Double>( 4 );
		effect1WaySt = new ArrayList<Double>( 4 );
		effect2WaySt = new ArrayList<Double>( 4 );		
        effectInt = new ArrayList<Double>( 4 );		
		
		// Populate the arrays and interpolation objects
		if ( isContTarget )	{
			fillArrayList( unusualSt, contUnusualnessSt );	
			fillArrayList( unusualInt, contUnusualnessInt );
			fillArrayList( effect1WaySt, contEffectSize1WaySt );
			fillArrayList( effect2WaySt, contEffectSize2WaySt );
			fillArrayList( effectInt, contEffectSizeInt );

			unusualInterp.setDistinctThresholdValues(unusualSt, unusualInt);
			effect1WayInterp.setDistinctThresholdValues(effect1WaySt, effectInt);
			effect2WayInterp.setDistinctThresholdValues(effect2WaySt, effectInt);
			unusualInterp.setHandleOutside(true);
			effect1WayInterp.setHandleOutside(true);
			effect2WayInterp.setHandleOutside(true);
		}else {
			fillArrayList( unusualSt, catUnusualnessSt );	
			fillArrayList( unusualInt, catUnusualnessInt );
			fillArrayList( effect1WaySt, catEffectSize1WaySt );
			fillArrayList( effect2WaySt, catEffectSize2WaySt );	
			fillArrayList( effectInt, catEffectSizeInt );

			accuracySt = new ArrayList<Double>( 2 );
			accuracyInt = new ArrayList<Double>( 2 );
			accuracySt.add( 0.0 ); accuracySt.add( 1.0 );
			accuracyInt.add( 0.0 ); accuracyInt.add( 1.0 );
			
			unusualInterp.setDistinctThresholdValues(unusualSt, unusualInt);
			effect1WayInterp.setDistinctThresholdValues(effect1WaySt, effectInt);
			effect2WayInterp.setDistinctThresholdValues(effect2WaySt, effectInt);
			unusualInterp.setHandleOutside(true);
			effect1WayInterp.setHandleOutside(true);
			effect2WayInterp.setHandleOutside(true);
		}
		
        // Compute interestingness measure and set them into their respective objects
		if ( isContTarget )	{
			for ( AccumStats4InteractTests test : topOneWayReports ){
				computeInterest(( AccumTestStats4ContTarget )test, sigLevel);
			}
			for ( AccumStats4InteractTests test : topMixedReports ){
				computeInterest(( AccumTestStats4ContTarget )test, sigLevel);
			}
		}else {
			for ( AccumStats4InteractTests test : topOneWayReports ){
				computeInterest(( AccumTestStats4CatTarget )test, sigLevel);
			}
			for ( AccumStats4InteractTests test : topMixedReports ){
				computeInterest(( AccumTestStats4CatTarget )test, sigLevel);
			}
		}
			
		if ( log.isEnabledFor( Level.DEBUG ))
			log.debug( "TabularReportRank end" );

		return topOneWayReports.size() + topMixedReports.size();
	}
	
	
	/**
	 * Populate the given arraylist 'to' with the content of the array 'from'
	 * Note content of 'to' is cleared before filling
	 * @param to
	 * @param from
	 * @return number of items in 'from'
	 */
	private int fillArrayList( ArrayList<Double> to, double[] from )
	{
		// Returns the source length, which no caller in this class uses.
		int len = from.length;

		to.clear();

		for ( int i = 0; i < len; i++ )	
			to.add( from[i] );

		return len;
	}

	
	/**
	 * Return 'interestingness value (result)', and also set it into the given
	 * AccumTestStats4ContTarget 'rep'. The calculation formula is as follows,
	 * result = 0.3333* rep.getFitMeasure() + 0.3333* unusualness_measure
	 * + 0.3333* interpolated_effect_size,
	 * 
	 * where the unusualness_measure is the mean of interpolated 
	 * unusual values from the modified Z-scores of unusual group means; it is
	 * left out when there are none.
	 * 
	 * @param rep
	 * @param sigLevel
	 * @return interestingness value
	 */
	double computeInterest(AccumTestStats4ContTarget rep, double sigLevel) {

		double result = MissingValue.getMissing();

		double accuracy = rep.getFitMeasure();

		double effectSize = rep.getEffectSize();

		double intEffectSize = 0.0;
		// An effect size of 0 or less, including a missing value if that is stored as a
		// non-positive number, contributes 0.
		if ( effectSize > 0.0  ){
			if ( rep instanceof OnewayAnovaTestForContTarget )
				intEffectSize = effect1WayInterp.calcMonotoneCubicInterpolation(effectSize);
			else
				intEffectSize = effect2WayInterp.calcMonotoneCubicInterpolation(effectSize);
        }

		double unusualnessTotal = 0;
		int nUnusual = 0;
		// Compute the unusualness of extreme means on either ends, if any
		// The modified Z-score of the mean:
		//     M_i = (y_i - \tilde{y})/\tilde{s}
		// where \tilde{s} = 1.4826 median_i(|y_i - \tilde{y}|)
		// although 1.253314 ave_i(|y_i - \tilde{y})|) could substitute
		ACCategGrouping grouper = new ACCategGrouping( rep, sigLevel );
		grouper.computeCategGroups();
		ArrayList<Integer> unusHigh = new ArrayList<Integer>();
		ArrayList<Integer> unusLow = new ArrayList<Integer>();
		grouper.getUnusualCategs( unusHigh, unusLow );
		double[] means = rep.getTargetMeans();
		double median = grouper.getMedianOfMeans();
		double mad = grouper.getMedianOfAbsoluteDeviation();
		double meanAD = grouper.getMeanAD();
		for ( int i : unusHigh )	{
			double modZScore = MissingValue.getMissing();
			// MAD is used first; mean absolute deviation replaces it only when MAD is within
			// epsilon of zero. When both are, the group adds nothing and is not counted.
			if ( Math.abs( mad ) > epsilon ){
				// With median 10, mad 2 and a mean of 16, M = 6 / 2.9652, about 2.02, which maps
				// to just above 0.33 on the 0..2..3 to 0..0.33..0.67 scale.
				modZScore = (means[i]-median)/(1.4826*mad);
				unusualnessTotal += unusualInterp.calcMonotoneCubicInterpolation( modZScore );
				++nUnusual;
			}else if ( Math.abs( meanAD ) > epsilon ){
				modZScore = (means[i]-median)/(1.253314*meanAD);
				unusualnessTotal += unusualInterp.calcMonotoneCubicInterpolation( modZScore );
				++nUnusual;
			}	// if both are zero then the modifiedZScore is undefined
		}
		for ( int i : unusLow )	{
			double modZScore = MissingValue.getMissing();
			if ( Math.abs( mad ) > epsilon ){
				// Low groups use median minus mean so the score is positive, like the score for
				// high groups.
				modZScore = (median-means[i])/(1.4826*mad);
				unusualnessTotal += unusualInterp.calcMonotoneCubicInterpolation( modZScore );
				++nUnusual;
			}else if ( Math.abs( meanAD ) > epsilon ){
				modZScore = (median-means[i])/(1.253314*meanAD);
				unusualnessTotal += unusualInterp.calcMonotoneCubicInterpolation( modZScore );
				++nUnusual;
			}	// if both are zero then the modifiedZScore is undefined			
		}

		// With no unusual groups, the middle term is dropped and not replaced, so the maximum is
		// two thirds.
		result = continuousTargetWeights[0] * accuracy + 
			continuousTargetWeights[2] * intEffectSize;	
		if ( nUnusual > 0 )
			result += continuousTargetWeights[1] * unusualnessTotal / nUnusual;

		rep.setInterestingness( result );

		return result;
	}

	
	/**
	 * Return 'interestingness value (result)', and also set it into the given
	 * AccumTestStats4CatTarget 'rep'. The calculation formula is as follows,
	 * result = 0.3333* interpolated_accuracy + 0.3333* unusualness_measure
	 * + 0.3333* interpolated_effect_size,
	 * 
	 * where the unusualness_measure is the mean of the interpolated effect sizes
	 * of the significant cells; it is left out when there are none.
	 * 
	 * @param rep
	 * @param sigLevel
	 * @return interestingness value
	 */
	double computeInterest(AccumTestStats4CatTarget rep, double sigLevel) {

		double result = MissingValue.getMissing();

		double accuracy = rep.getFitMeasure();

		// Compute the safest category prediction
		double[] nRecsTarget = rep.getNRecsTargetCateg();
		double totalNRecs = rep.getValidNRecs();
		// Assumes at least one target category; an empty array throws
		// ArrayIndexOutOfBoundsException.
		double maxNRecsTargetCat = nRecsTarget[0];
		int tc = 1;
		for (; tc < nRecsTarget.length; tc++)
			if (nRecsTarget[tc] > maxNRecsTargetCat)
				maxNRecsTargetCat = nRecsTarget[tc];
		// The share of the largest category is the accuracy from always predicting it, e.g. 60 of
		// 100 records gives 0.6. If totalNRecs is 0, this is NaN or infinite.
		double accuracy0 = maxNRecsTargetCat/totalNRecs;
		// Normalize the accuracy based on the safest accuracy
		accuracySt.set( 0, new Double( accuracy0 ));
		MonotoneCubicInterpolation interp = new MonotoneCubicInterpolation(); 		
		double interpAccuracy = interp.calcMonotoneCubicInterpolation( accuracySt, accuracyInt, accuracy );

		double effectSize = rep.getEffectSize();
		double intEffectSize = MissingValue.getMissing();
		if ( effectSize > 0.0  ){
			if ( rep instanceof OnewayLRTestForCategTarget )
				intEffectSize = effect1WayInterp.calcMonotoneCubicInterpolation(effectSize);
			else
				intEffectSize = effect2WayInterp.calcMonotoneCubicInterpolation(effectSize);
        }else
			intEffectSize = 0.0;
		
		// Unusualness from the effect sizes of the significant cells
		double unusualnessTotal = 0;
		ACCategGrouping4CatTarget grouper = new ACCategGrouping4CatTarget( rep.getNRecs() );
		grouper.setSigLevel( sigLevel );
		int nSigCells = grouper.findSigCells();
		ArrayList<Double> effSizes4SigCells = grouper.getSigCellEffectSizes();
		for ( Double effSize : effSizes4SigCells ){
			// Cell effect sizes go through the unusualness scale, which the rank branch set to 0,
			// 0.2, 0.6, 1.0 for a categorical target.
			unusualnessTotal += unusualInterp.calcMonotoneCubicInterpolation( effSize );
		}

		result = categTargetWeights[0] * interpAccuracy + 
			categTargetWeights[2] * intEffectSize;	
		// Skip the unusualness term when there are no significant cells
		if ( nSigCells > 0 )
			result += categTargetWeights[1] * unusualnessTotal / nSigCells;

		rep.setInterestingness( result );

		return result;
	}
	
	/**
	 * Returns the live array, so callers see later updates. The entries are 0 one-way, 1 mixed or
	 * P, 2 R. The one-call rank uses its own array argument instead.
	 */
	public int[] getNumEligibleReports() {
		return numEligibleReports;
	}
}
