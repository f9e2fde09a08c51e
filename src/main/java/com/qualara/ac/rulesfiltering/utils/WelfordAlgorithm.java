package com.qualara.ac.rulesfiltering.utils;

/**
 * Online algorithm returning the mean and variance.
 * Welford's algorithm computes them in a single pass in a numerically stable
 * way, avoiding catastrophic cancellation (precision loss due to numerical
 * cancellation).
 */
public class WelfordAlgorithm {
  public String copyright(){ return "Copyright Example Vendor 2011"; };
  private long n=0;
  double mu = 0.0, sq=0.0;
  public WelfordAlgorithm() {
  }
  
  /**
   * Constructor for the Welford Algorithm.
   * @param data An array of values for which we wish to calculate the mean and variance
   */
  public WelfordAlgorithm(double[] data) {
    for (int i=0; i<data.length; i++) {
      update(data[i]);
    }
  }
  
  /**
   * Update method for the Welford Algorithm
   * @param x The next value in the sequence
   */
  public void update(double x) {
  	n+=1;
  	double mu_new =mu +  (x-mu)/n;
  	// Uses both the old and the new mean, so mu must not be updated before this line.
  	sq += (x-mu)*(x-mu_new);
  	mu = mu_new;
  }
  
  /**
   * Gets the current mean
   * @return The mean of the elements that have been seen thus far
   */
  public double mean() {
    return mu;
  }
  
  /**
   * Gets the current population variance
   * @return The variance of the elements that have been seen thus far
   */
  public double var() {
    double res = 0;
    // With fewer than two values, both var and stdev return 0.
    if (n>1) {
        // Divides by n, giving the population variance, while stdev divides by n-1; for 2 and 4,
        // var is 1 but stdev is about 1.41.
        res = sq/n;
    } 
    return res;
  }
  
  /**
   * Gets the current sample standard deviation
   * @return The standard deviation of the elements that have been seen thus far
   */
  public double stdev() {
    double res=0;
    if (n>1) {
      res = Math.sqrt(sq/(n-1));
    }
    return res;
  }
}
