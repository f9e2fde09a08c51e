package com.qualara.ac.tse.statistics.impl.autounivariate;

import com.qualara.ac.tse.statistics.UnivariateStatistics;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.DistributionFunctions;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 *Perform variance analysis to find the change point
 *F test methodology to find out the change point
 */
public class VarianceAnalysis implements UnivariateStatistics {
  private static final long serialVersionUID = 5936515897554829235L;

  public String copyright() {
    return "Copyright IBM Corp. 2011";
  }

  // log4j logger
  private static final Logger log =
      Logger.getLogger(VarianceAnalysis.class);

  private int k = 0;
  private int n = 0;
  private double alpha = 0.05;
  private int startPos = 0;

  private double[] Fi = null;

  private int[] changePoints = null;
  private double[] means = null;
  private double[] variances = null;
  private int[] counts = null;
  private double[] chiSquare = null;
  private double[] pValues = null;

  // whether the largerVarianceDetection() is performed
  private boolean largerVarianceDetectionPerformed = false;
  // the variance overall
  private double grandVariance = Double.NaN;
  // indicates whether there is a variance greater than global variance
  private int[] largerVariance = null;

  /**
   * A windowLength of 0 or less leaves k at 0, so compute() picks it from the sample size. A
   * sigLevel outside (0, 1) keeps alpha at 0.05.
   */
  public VarianceAnalysis(int windowLength, double sigLevel) {
    // the default windowLength is determined from the sample size
    if (windowLength > 0) {
      k = windowLength;
    }

    // set significant level
    if (sigLevel > 0 && sigLevel < 1) {
      alpha = sigLevel;
    }
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.qualara.ac.tse.statistics.UnivariateStatistics#compute(double[])
   */
  @Override
  public void compute(double[] Irregular) {
    boolean startSet = false;
    // find out the subsample after the missing value is removed
    startPos = 0;
    n = 0;
    // n counts the first run of consecutive non-missing values. Later loops read positions startPos
    // to startPos + n - 1 as one block.
    for (int i = 0; i < Irregular.length; i++) {
      if (!MissingValue.isMissing(Irregular[i])) {
        if (!startSet) {
          startPos = i;
          startSet = true;
        }
        n++;
      } else if (startSet) {
        break;
      }
    }

    // try to determine the length of k (window length),
    if (k == 0 || n < 2 * k) {
      // k is recomputed when it is unset or when two windows would not fit. Example: n = 100 gives
      // floor(15.85) = 15.
      k = (int) Math.floor(Math.pow(n, 0.6));
    }

    if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
      log.debug("k:" + k + ",n:" + n + ",alpha:" + alpha);
    }

    // find out the change point intervals
    ArrayList<Integer> changePoint = findOutChangePoint(Irregular);

    // compute the statistics according found change point
    // intervals: mean, variance, counts
    variances = new double[changePoint.size() + 1];
    counts = new int[changePoint.size() + 1];
    means = new double[changePoint.size() + 1];
    computeStatistics(Irregular, changePoint, means, variances, counts);

    // try to merge those interval unqualified
    changePoint = mergeIntervals(Irregular, changePoint);

    // save change points into changePoints and add the boundaries
    changePoints = new int[changePoint.size() + 2];
    // Boundaries are stored in absolute indices. Each interval j is (changePoints[j],
    // changePoints[j+1]], so the leading boundary is one before the first value.
    changePoints[0] = startPos - 1;
    for (int i = 1; i <= changePoint.size(); i++) {
      changePoints[i] = changePoint.get(i - 1) + startPos;
    }
    changePoints[changePoints.length - 1] = startPos + n - 1;

    largerVarianceDetectionPerformed = false;
    if (changePoint.size() > 0) {
      largerVarianceDetectionPerformed = true;
      largerVarianceDetection();

      // One flag per interval after merging. The array stays unset, or stale from an earlier call,
      // when no change point survives.
      largerVariance = new int[pValues.length];
      for (int i = 0; i < pValues.length; i++) {
        if (pValues[i] <= alpha) {
          largerVariance[i] = 1;
        } else {
          largerVariance[i] = 0;
        }
      }
    }

  }

  /**
   * Find out the change point by comparing the window change with f
   * distribution
   *
   * @param It input series
   * @return change points found
   */
  private ArrayList<Integer> findOutChangePoint(double[] It) {
    // f distribution critical value which used to be compared with F[i]
    double upperFstats = DistributionFunctions.idfF(1 - alpha / 2, k - 1, k - 1);
    double lowerFstats = DistributionFunctions.idfF(alpha / 2, k - 1, k - 1);
    if (log.isDebugEnabled()) {
      if (log.isEnabledFor(Level.DEBUG)) {
        log.debug("F(alpha/2,k-1,k-1):" + upperFstats);
      }
      if (log.isEnabledFor(Level.DEBUG)) {
        log.debug("F(1-alpha/2,k-1,k-1):" + lowerFstats);
      }
    }

    // compute the Ii1(i-k,i), Ii2(i+1,i+k) based on given k, the whole length
    // should be 2k
    double sumIi1 = 0.0;
    double sumIi2 = 0.0;
    // Primes the two adjacent windows: positions 0..k-1 and k..2k-1, relative to startPos.
    for (int t = 0; t < 2 * k; t++) {
      if (t < k) {
        sumIi1 += It[t + startPos];
      } else {
        sumIi2 += It[t + startPos];
      }
    }

    // create a array to hold F
    Fi = new double[n];

    // initialize array
    Arrays.fill(Fi, Double.NaN);

    // set up some variables which helps to prevent from declare more and more
    // tmp variables in the loop
    double avgIi1 = 0.0;
    double avgIi2 = 0.0;
    double sumQuadratic1 = 0.0;
    double sumQuadratic2 = 0.0;

    // save change points in this array
    ArrayList<Integer> intervals = new ArrayList<Integer>();

    // use tmpList to hold some temp value when status is 0 or 2
    ArrayList<Integer> tempList = new ArrayList<Integer>();

    // use status to indicate the status
    // 0 stands for F< statisticsValue
    // 2 stands for F > statisticsValue
    // 1 stands for F ~ statisticsValue
    int status = 1;

    // i is the last index of the left window, and the right window is i+1..i+k. The loop stops at
    // n - k - 1 so the right window ends at the last value, n - 1.
    for (int i = k - 1; i < n - k; i++) {
      avgIi1 = sumIi1 / k;
      avgIi2 = sumIi2 / k;

      // reset sum
      sumQuadratic1 = 0;
      sumQuadratic2 = 0;

      // sumQuadratic1: sum(i-k+1,i)^2
      // sumQuadratic2: sum(i+1,i+k)^2
      for (int t = i - k + 1; t <= i; t++) {
        sumQuadratic1 += (It[t + startPos] - avgIi1) * (It[t + startPos] - avgIi1);
        sumQuadratic2 += (It[t + k + startPos] - avgIi2) * (It[t + k + startPos] - avgIi2);
      }

      if (log.isDebugEnabled()) {
        if (log.isEnabledFor(Level.DEBUG)) {
          log.debug("Average Ii1:" + avgIi1 + ",Average Ii2:" + avgIi2);
        }
        if (log.isEnabledFor(Level.DEBUG)) {
          log.debug("Sum(i-k+1,i)^2 :" + sumQuadratic1 + ",Sum(i+1,i+k)^2 :"
              + sumQuadratic2);
        }

      }

      // work out the F for ti
      Fi[i] = sumQuadratic1 / sumQuadratic2;
      if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
        log.debug("F[" + i + "]:" + Fi[i]);
      }

      // slide the windows only when there is a next step
      if (i + 1 < n - k) {
        // minus Ti1(i-k) from sumIi1 and add Ii1(i+1)
        sumIi1 = sumIi1 - It[i - k + 1 + startPos];
        sumIi1 += (It[i + 1 + startPos]);
        // minus Ii2(i+1) from sumIi2 and add Ii2(i+1+k)
        sumIi2 = sumIi2 - (It[i + 1 + startPos]);
        sumIi2 += (It[i + 1 + k + startPos]);
      }

      // check if F[i] failed by f distribution: F[i] < lowerFstats,
      // F[i]> upperFstats?
      if (Fi[i] < lowerFstats) {
        if (status != 0) {

          // begin to compute this change point
          if (tempList.size() != 0) {
            int ind = findCorrectPostion(tempList, Fi, true);
            // A new point is added only if it is more than one step after the last recorded point.
            // Indices here are relative to startPos.
            if (intervals.size() == 0
                || (ind - intervals.get(intervals.size() - 1)) > 1) {
              intervals.add(ind);
            }
          }
          tempList.clear();
          // reset status for next special region(from F[i]< lowerFstats to
          // F[i]>lowerFstats)
          status = 0;
        }
        tempList.add(i);
      } else if (Fi[i] > upperFstats) {
        if (status != 2) {
          // begin to compute this change point
          if (tempList.size() != 0) {
            int ind = findCorrectPostion(tempList, Fi, false);
            if (intervals.size() == 0
                || (ind - intervals.get(intervals.size() - 1)) > 1) {
              intervals.add(ind);
            }
          }
          tempList.clear();
          // reset status for next special region
          status = 2;
        }
        tempList.add(i);
      } else { // F[i] not fail

        // if in this special region, find correct postion for this special
        // region
        if (status == 0 && tempList.size() > 0) {
          // find c such that F[c]-min(F[t]), t belongs to special region
          int ind = findCorrectPostion(tempList, Fi, false);
          // make sure that change point belongs to next interval, and the interval
          // must bigger than 1
          if (intervals.size() == 0
              || (ind - intervals.get(intervals.size() - 1)) > 1) {
            intervals.add(ind);
          }
        } else if (status == 2 && tempList.size() > 0) {
          // find c such that F[c]-max(F[t]), t belongs to special region
          int ind = findCorrectPostion(tempList, Fi, true);
          // make sure that change point belongs to next interval, and the interval
          // must bigger than 1
          if (intervals.size() == 0
              || (ind - intervals.get(intervals.size() - 1)) > 1) {
            intervals.add(ind);
          }
        }

        // reset status and special region
        tempList.clear();
        // indicate it's normal situation, means F[i] passes test
        status = 1;
      }

    }// end for loop

    // handle the last interval
    if (tempList.size() > 0) { // last special interval needs handling
      int ind = findCorrectPostion(tempList, Fi, (status == 2 ? true : false));
      // make sure that change point belongs to next interval, and the interval
      // must bigger than 1
      if (intervals.size() == 0
          || (ind - intervals.get(intervals.size() - 1)) > 1) {
        intervals.add(ind);
      }
    }

    if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
      log.debug("F:" + arrayToString(Fi));
    }

    // return the array with all change points intervals
    return intervals;
  }

  /**
   * This is a assistant method which find out the correct postion in special
   * region whose statistics value not failed
   *
   * @param region
   *          , special region
   * @param F
   * @param selectMax
   *          ,find the max value in the region, otherwise find the min
   * @return the correct position
   */
  private int findCorrectPostion(ArrayList<Integer> region, double[] F,
      boolean selectMax) {
    // Ties keep the earliest index. An empty region would return 0, but every caller passes a
    // non-empty region.
    int ret = 0;
    double FSelect = 0;

    for (int i = 0; i < region.size(); i++) {
      if (i == 0) {// initialize
        FSelect = F[(region.get(i))];
        ret = region.get(i);
      } else if (selectMax) {
        if (F[region.get(i)] > FSelect) {
          ret = region.get(i);
          FSelect = F[region.get(i)];
        }
      } else if (F[region.get(i)] < FSelect) {
        ret = region.get(i);
        FSelect = F[region.get(i)];
      }
    }

    // return position which is selected
    return ret;
  }

  /**
   * 计算每个change point区间的信息, 包括mean, variance, n
   *
   * @param Ir
   *          input irregular
   * @param changePoint
   *          change point found
   * @param means
   *          output means
   * @param variances
   *          output variances
   * @param counts
   *          output counts
   */
  private void computeStatistics(double[] Ir, ArrayList<Integer> changePoint,
      double[] means, double[] variances, int[] counts) {
    // Each change point is the last index of its interval, so the intervals are [0..cp0],
    // [cp0+1..cp1], ... and a final interval up to n - 1.
    int cpSize = changePoint.size();
    int cpPos = 0;
    int cpPre = -1;
    int cpCur = -1;
    if (changePoint.size() > 0) {
      cpCur = changePoint.get(0);
    }
    double sumi = 0.0;
    int ni = 0;
    double meani = 0.0;

    for (int i = 0; i < n; i++) {
      sumi += Ir[startPos + i];
      ni++;

      if (i == cpCur) {
        meani = sumi / ni;
        means[cpPos] = meani;
        counts[cpPos] = ni;

        // re-clear sumi for variance calculation
        sumi = 0;
        for (int k = cpPre + 1; k <= cpCur; k++) {
          sumi += ((Ir[startPos + k] - meani) * (Ir[startPos + k] - meani));
        }
        // Sample variance with divisor ni - 1. A one-value interval gives 0/0 = NaN.
        variances[cpPos] = sumi / (ni - 1);

        // reset temp value
        ni = 0;
        sumi = 0;
        cpPre = cpCur;

        cpPos++;

        // security checking
        if (cpPos < cpSize) {
          cpCur = changePoint.get(cpPos);
        }
      }
    }

    // set up the last interval, where it's never be covered by above loop,

    //the last ponit has the following value
    // n is the current position
    cpCur = n - 1;
    //mean  = sum/n
    meani = sumi / ni;
    means[cpPos] = meani;

    // n
    counts[cpPos] = ni;

    // variance = (sum (x-mean)^2)/(n-1)
    sumi = 0;
    for (int k = cpPre + 1; k <= cpCur; k++) {
      sumi += ((Ir[startPos + k] - meani) * (Ir[startPos + k] - meani));
    }
    variances[cpPos] = sumi / (ni - 1);
  }

  /**
   * Merge intervals whose variance are not qualified
   *
   * @param Ir
   *          input irregular
   * @param changePoint
   *          change points
   */
  private ArrayList<Integer> mergeIntervals(double[] Ir,
      ArrayList<Integer> changePoint) {
    if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
      log.debug("Enter mergeIntervals()");
    }

    // status flag to indicate whether breaks the loop
    boolean stop = false;
    boolean mergeHappened = false;

    // Passes repeat until one pass merges nothing. Each merge changes the variances that the next
    // pass compares.
    while (!stop) {
      int m = changePoint.size();
      // t1..t2 is the current group of consecutive old intervals being merged. The group starts
      // with interval 0.
      int t1 = 0;
      int t2 = 0;

      ArrayList<Integer> currentChangePoints = new ArrayList<Integer>();
      if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
        log.debug("currentChangePoints:" + listToString(changePoint));
      }

      // loop over the current change subcsample and merge the unqualified into
      // new change points list
      for (int i = 1; i < m + 1; i++) {

        // find the intervals which has largest absolute difference with
        // intervals i
        int comparePos = findLargestAbsoluteDifference(t1, t2, variances, i);
        double compareVariance = variances[comparePos];
        int compareCount = counts[comparePos];

        // compute upper and lower bond according to new found intervals
        double upperLevel = DistributionFunctions.idfF(1 - alpha / 2,
            counts[i] - 1, compareCount - 1);
        double lowerLevel = DistributionFunctions.idfF(alpha / 2,
            counts[i] - 1, compareCount - 1);

        // compute the statistics value
        double compareValue = variances[i] / compareVariance;

        if (log.isDebugEnabled()) {
          if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("compareIntervals:"
                + changePoint.get(comparePos));
          }

          if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("compareVariance:" + compareVariance);
          }
          if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("compareCount:" + compareCount);
          }

          if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("baseIntervals:"
                + (i < changePoint.size() ? changePoint.get(i) : n));
          }
          if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("baseVariance:" + variances[i]);
          }
          if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("baseCounts:" + counts[i]);
          }

          if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("upperLevel:" + upperLevel);
          }
          if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("lowerLevel:" + lowerLevel);
          }

          if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("statistics Value(F[i]/F[comparePos]):" + compareValue);
          }
        }

        // An F ratio inside the two-sided acceptance band joins interval i to the group. Otherwise
        // the group is closed at t2, which is the index of the old change point ending it.
        if (compareValue >= lowerLevel && compareValue <= upperLevel) {
          if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
            log.debug("merge happend!");
          }
          t2 = i;
          mergeHappened = true;
        } else {
          currentChangePoints.add(t2);
          t1 = i;
          t2 = i;
        }
      }

      if (!mergeHappened) {
        stop = true;
      } else {
        // reset merge flag
        mergeHappened = false;

        // save old information
        double[] oldVariances = variances;
        double[] oldMeans = means;
        int[] oldCounts = counts;

        variances = new double[currentChangePoints.size() + 1];
        means = new double[currentChangePoints.size() + 1];
        counts = new int[currentChangePoints.size() + 1];

        // new change statics base on changePoints and old change poing
        computeStatisticsBaseOnOld(currentChangePoints, oldMeans, oldVariances,
            oldCounts, means, variances, counts);

        ArrayList<Integer> oldChangePoint = new ArrayList<Integer>();
        // save old change point
        for (int s = 0; s < changePoint.size(); s++) {
          oldChangePoint.add(changePoint.get(s));
        }

        changePoint.clear();

        for (int s = 0; s < currentChangePoints.size(); s++) {
          // currentChangePoints holds indices into the old list, so they are mapped back to
          // positions before being stored.
          changePoint.add(oldChangePoint.get(currentChangePoints.get(s)));
        }
      }

    }// end while

    return changePoint;
  }

  /**
   * compute the new statistics based on old statistics
   *
   * @param newIntervalPoints
   * @param oldMeans
   * @param oldVariances
   * @param oldCounts
   * @param means
   * @param variances
   * @param counts
   */
  private void computeStatisticsBaseOnOld(ArrayList<Integer> newIntervalPoints,
      double[] oldMeans, double[] oldVariances, int[] oldCounts,
      double[] means, double[] variances, int[] counts) {
    // init the position
    int kPre = -1;
    int kCur = 0;

    int ni = 0;
    double meani = 0.0;
    // ci gathers the total sum of squares: (n_j - 1)·var_j + n_j·mean_j² over the merged
    // intervals, minus N·mean². Example: intervals (n = 2, mean 1, var 2) and (n = 2, mean 3, var
    // 2) give N = 4, mean 2, ci = 24 - 16 = 8, and variance 8/3.
    double ci = 0.0;

    int i;
    for (i = 0; i < newIntervalPoints.size(); i++) {

      // get the k variance
      ni = 0;

      // set up tmp variables
      meani = ci = 0.0;

      kCur = newIntervalPoints.get(i);
      for (int k = kPre + 1; k <= kCur; k++) {
        ni += oldCounts[k];
        meani += oldCounts[k] * oldMeans[k];
        ci += (oldCounts[k] - 1) * oldVariances[k];
        ci += oldCounts[k] * oldMeans[k] * oldMeans[k];
      }// end for loop for new intervals

      meani /= ni;
      ci -= ni * meani * meani;

      means[i] = meani;
      counts[i] = ni;
      variances[i] = ci / (ni - 1);

      // reset kPre and kCur
      kPre = kCur;
    }

    // handle all the rest for the last change point
    kCur = oldMeans.length - 1;

    ni = 0;
    meani = ci = 0.0;
    for (int k = kPre + 1; k <= kCur; k++) {
      ni += oldCounts[k];
      meani += oldCounts[k] * oldMeans[k];
      ci += (oldCounts[k] - 1) * oldVariances[k];
      ci += oldCounts[k] * oldMeans[k] * oldMeans[k];
    }// end for loop for new intervals

    meani /= ni;
    ci -= ni * meani * meani;

    means[i] = meani;
    counts[i] = ni;
    variances[i] = ci / (ni - 1);
  }

  /**
   * 找到pos在start到end index中，abs(variance[k])-V[pos])变化最大的那个位置
   *
   * @param startPos
   * @param endPos
   * @param variances
   * @param comparePos
   * @return
   */
  private int findLargestAbsoluteDifference(int startPos, int endPos,
      double[] variances, int comparePos) {
    int ret = -1;

    // security checking
    if (startPos < 0 || startPos > endPos || endPos >= variances.length
        || comparePos >= variances.length ||
        (comparePos > startPos && comparePos < endPos)) {
      ret = -1;
    } else {
      double compareVariance = variances[comparePos];
      double maxDiff = Math.abs(variances[startPos] - compareVariance);
      ret = startPos;

      // loop over start to end to find the absolute difference with compare
      // position
      for (int i = startPos + 1; i <= endPos; i++) {
        double curDiff = Math.abs(variances[i] - compareVariance);

        if (maxDiff < curDiff) {
          maxDiff = curDiff;
          ret = i;
        }
      }
    }

    return ret;
  }

  /**
   * Check whether the any variances larger than grandVariance
   */
  private void largerVarianceDetection() {
    // initialize p values
    pValues = new double[variances.length];
    // initialize chiSquare
    chiSquare = new double[variances.length];

    // find out the global variance
    grandVariance = 0;
    // The grand variance is the plain average of the interval variances. It is not weighted by
    // counts.
    for (int i = 0; i < variances.length; i++) {
      grandVariance += variances[i];
    }
    grandVariance /= variances.length;

    // compute the chi square statistics for each variance
    for (int i = 0; i < variances.length; i++) {
      // (n - 1)·s²/σ² follows a chi-square distribution with n - 1 degrees of freedom when the
      // interval's variance equals the grand one. The upper tail tests whether it is larger.
      chiSquare[i] = (counts[i] - 1) * variances[i] / grandVariance;

      // compute the p-values used the CDF for chi-square statistic
      if (MissingValue.isMissing(chiSquare[i])) {
        // An undefined statistic, such as from a one-value interval, is given p = 1, so it is
        // never flagged.
        pValues[i] = 1.0;
      } else {
        pValues[i] = 1 - DistributionFunctions
            .cdfChi(chiSquare[i], counts[i] - 1);
      }
    }
  }

  private String listToString(ArrayList<Integer> in) {
    String s = "";
    for (int i = 0; i < in.size(); i++) {
      if (i != 0) {
        s = s + "," + in.get(i);
      } else {
        s = s + in.get(i);
      }
    }
    return s;
  }

  private String arrayToString(double[] in) {
    String s = "";
    for (int i = 0; i < in.length; i++) {
      if (i != 0) {
        s = s + "," + in[i];
      } else {
        s = s + in[i];
      }
    }
    return s;
  }

  /*
   * (non-Javadoc)
   *
   * @see com.qualara.ac.tse.statistics.UnivariateStatistics#readObject(java.io.
   * DataInput)
   */
  @Override
  public Object readObject(DataInput dataInput) throws IOException {
    // Nothing is read or written, so none of the state persists through this interface.
    return null;
  }

  public void writeObject(DataOutput dataOutput) throws IOException {
  }

  /**
   * Get the change points found
   *
   */
  public int[] getChangePoints() {
    return changePoints;
  }

  /**
   * Get means for the series
   *
   */
  public double[] getMeans() {
    return means;
  }

  /**
   * Get variances
   *
   */
  public double[] getVariances() {
    return variances;
  }

  /**
   * Get counts array in each interval
   *
   */
  public int[] getCounts() {
    return counts;
  }

  /**
   * Get a array chi square between each variance to global variance
   *
   */
  public double[] getChiSquare() {
    return chiSquare;
  }

  /**
   * Get a array pValues calculated by cdf chi distribution function
   *
   */
  public double[] getpValues() {
    return pValues;
  }

  /**
   * Get the F stats, used to compare with F distribution critical value
   *
   */
  public double[] getFi() {
    return Fi;
  }

  /**
   * Indicates whether the check for the grand variance is performed
   * The check is only performed when there is one or more changes
   * points in change point list.
   * @return boolean indicator.
   */
  public boolean isLargerVarianceDetectionPerformed() {
    return largerVarianceDetectionPerformed;
  }

  /**
   * A indicator arrays which indicates whether there is a variance greater
   * than global variance, 0 stands for no and 1 for yes. Index correspond to:
   * changePoints(0-1) , changePoints(1-2) , ..., changePoints(length-1).
   * If there is no change points found, this array will be null
   * @return an int array indicates whether there is a variance greater
   * than global variance
   */
  public int[] getLargerVariance() {
    return largerVariance;
  }

  /**
   * Get the global variance of time series
   *
   * @return global variance with double format
   */
  public double getGrandVariance() {
    return grandVariance;
  }
}
