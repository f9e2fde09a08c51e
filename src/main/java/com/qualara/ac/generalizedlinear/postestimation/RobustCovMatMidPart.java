/*
 * Accumulates the middle matrix of a robust (sandwich) covariance for generalized linear model
 * parameter estimates, one record at a time, and adds together partial results from separate
 * passes. The constructor fixes the dispersion phi and decides whether the last estimate is a
 * dispersion parameter left out of the matrix. updateForRecord expands each record into its
 * nonzero design entries and adds a weighted cross-product term: from a score vector for nominal
 * and ordinal responses, otherwise from a squared score factor. writeObject and readObject carry
 * only the matrix, the phi flag and the estimates, so a restored instance supports merge but not
 * updateForRecord.
 */
package com.qualara.ac.generalizedlinear.postestimation;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmapreduce.Mergeable;
import com.qualara.ac.acmapreduce.RecordUpdatable;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.PCovMatrixType;
import com.qualara.ac.acregres.linkfunctions.LinkFunction;
import com.qualara.ac.acregres.linkfunctions.LinkFunctionFactory;
import com.qualara.ac.generalizedlinear.loglikefunctions.LogLikeFactory;
import com.qualara.ac.generalizedlinear.loglikefunctions.LogLikeFunc;
import com.qualara.ac.generalizedlinear.model.YAdapter;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.ac.generalizedlinear.variancefunction.VarianceFunc;
import com.qualara.ac.generalizedlinear.variancefunction.VarianceFunctionFactory;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * 
 * To compute the midpart of robust covariance of parameter estimations 
 *
 */
public class RobustCovMatMidPart implements RecordUpdatable, Mergeable<RobustCovMatMidPart>, ACSerializable {
  
  private static final long serialVersionUID = 1797471616792982846L;
  
  private GLESettings settings = null;
  private int nEstParams = 0;
  private YAdapter yAdapter = null;
  private VarianceFunc varFunc = null;
  private LinkFunction linkFunc = null;
  private double phi = 1.0;
  /**
   * True when the last entry of estParams is an estimated dispersion or negative binomial
   * ancillary parameter; the matrix then has one row fewer than there are estimates.
   */
  private boolean havePhi = false;
  private CCBitSet redun = null;
  private DesignMatrix designMatrix = null;
  private LogLikeFunc logLikeFunc = null;
  private DistributionType distType = null;
  private LinkFunctionType linkType = null;
  private double param = 0.;
  /**
   * Category count of the first dependent variable, or -1 when there is none; it sizes the nominal
   * and ordinal arrays.
   */
  private int dependNumCats = 0;
  /**
   * Reflects only the most recent record handled by the non-categorical branch, not all records
   * seen.
   */
  private boolean varValid = true;
  
  transient int numOfMerged = 0;
  transient double[] estParams = null;
  /**
   * Per-record score vector for nominal and ordinal responses, zeroed again for each such record.
   */
  transient double[] gradient = null;
  transient double deriv1Tau = 0.0;
  private DenseSymMatrix midPartRobCovMatrix = null;
  /**
   * Filled by expandRowX with the column indices of the record's nonzero design entries, matched
   * by position with nonZeroVals.
   */
  transient int[] nonZeroInds = null;
  transient double[] nonZeroVals = null;
  
  /**
   * Default constructor.
   */
  public RobustCovMatMidPart() {
  }
  
  /**
   * New instance.
   * 
   * @param settings the GLESettings of the object
   * @param estParams the estimation of parameters
   * @param phi the valued of type I estimated dispersion
   */
  public RobustCovMatMidPart(final CCBitSet redun, final GLESettings settings, final DesignMatrix designMatrix, final double[] estParams, 
      int jLower, int jUpper, double phi) {
    this.redun = redun;
    this.settings = settings;
    this.designMatrix = designMatrix;
    this.estParams = estParams;
    this.nEstParams = this.estParams.length;
    this.distType = this.settings.getDistributionType();
    this.linkType = this.settings.getLinkFunctionType();
    this.param = settings.getDistParam();
    int[] depCats = designMatrix.getDepVarsCategories();
    // Only the first dependent variable's category count is used.
    if ( depCats != null && depCats.length > 0 ) {
      this.dependNumCats = depCats[0];
    } else {
      this.dependNumCats = -1;
    }
    
    this.gradient = new double[ this.nEstParams ];
    this.yAdapter = new YAdapter(settings, designMatrix, estParams);
    logLikeFunc = LogLikeFactory.createLogLikeFunc(distType, param, linkType, jLower, jUpper);
    
    // A negative binomial model with an MLE ancillary parameter, or an MLE scale for the four
    // listed continuous families, places that parameter last in estParams.
    if(distType == DistributionType.NEG_BINOMIAL && settings.getNegBinomAncParaEst() == ScaleParaEstType.MLE ) {
      this.havePhi = true;
    }
    else if(settings.getScaleParaEstType() == ScaleParaEstType.MLE 
            && (distType == DistributionType.NORMAL || distType == DistributionType.INVERSE_GAUSS ||
                distType == DistributionType.GAMMA  ||  distType == DistributionType.TWEEDIE)
            ) {
      // for mNLogit, don't enter this, and when dispersion (phi) is not fixed
      this.havePhi = true;
    }
    
    if(settings.getScaleParaEstType() == ScaleParaEstType.FIXED) {
      this.phi = settings.getScaleParaFixedValue();
    }
    
    // With havePhi, phi is read from the last estimate, which overrides a fixed scale value set
    // just above.
    int rowOfCov = nEstParams;
    if( havePhi ) {
      this.phi = estParams[nEstParams - 1];
      --rowOfCov;
    }
    
    // Nominal and ordinal models take phi from the argument and ignore the fixed or estimated
    // values set above.
    if(distType == DistributionType.ORDINAL || distType == DistributionType.NOMINAL) {
      this.phi = phi;
    }
    
    this.midPartRobCovMatrix = new DenseSymMatrix( rowOfCov );
    logLikeFunc.initialize(phi);
    
    nonZeroInds = new int[designMatrix.getNFixedEffects()];
    nonZeroVals = new double[designMatrix.getNFixedEffects()];
  }
  
  
  public DenseSymMatrix getCovMatMidPart() {
    return this.midPartRobCovMatrix;
  }
  
  public void updateForRecord(double[] record) {
    boolean bResult = true;
    double dependent;
    double mu;
    // A false result is not thrown at once; it skips the accumulation and is thrown at the end of
    // this method.
    bResult = this.designMatrix.expandRowX(record, nonZeroInds, nonZeroVals, this.settings.isTransformEffects());

    if ( bResult ) {
      int dependent_mul = -1;
      double[] gammaArr = null;
      double[] der1LinkArr = null;
      double[] diffDer1Arr = null;
      if ( distType == DistributionType.ORDINAL) {
        gammaArr = new double[dependNumCats-1];
        der1LinkArr = new double[dependNumCats-1];
        diffDer1Arr = new double[dependNumCats];
      }
      double trials = 0;
      double variance = 0.0;
      double weightVal = 1.0;
      double omega = 1.0;
      double link1st = 0;
      double[] prob = new double[dependNumCats];
      dependent = this.yAdapter.getY(record);
      // Truncating y to an int gives the category index for the nominal and ordinal branches,
      // which use it to index prob.
      dependent_mul = (int) this.yAdapter.getY(record);
      trials = this.yAdapter.getTrial(record);
      if ( distType == DistributionType.NOMINAL || distType == DistributionType.ORDINAL ) {
        trials = 1;
      }
      weightVal = this.yAdapter.getFrequencyWeight(record);
      // Nominal and ordinal records count as one trial, so omega is then just the regression
      // weight.
      omega = this.yAdapter.getRegressionWeight(record) * trials;
      if ( bResult ) {
        if ( distType ==  DistributionType.NOMINAL ) {
          yAdapter.computeProbArrForNominal(nonZeroInds, nonZeroVals, record, this.estParams, prob);
          double coef = omega / phi;
          double param = 0;
          int nParam = designMatrix.getNFixedParameters();
          for ( int i = 0; i < gradient.length; i++ ) {
            gradient[i] = 0;
          }
          // The last category is the reference and gets no parameters, so only dependNumCats-1
          // blocks are filled. Each entry is omega/phi times (1 if the observed category, else 0,
          // minus its probability).
          for ( int i = 0; i < dependNumCats-1; i++ ) {
            if ( dependent_mul == i ) {
              param = coef * ( 1-prob[i] );
            } else {
              param = -coef * prob[i];
            }
            for ( int j = 0; j < nonZeroInds.length; j++ ) {
              // Parameter blocks are laid out by category: with nParam=3, category 1 and design
              // column 2 give index 5. Indices not in redun are left at zero.
              int index = nonZeroInds[j] + nParam * i;
              if ( this.redun.isIn(index) ) {
                gradient[ index ] += param * nonZeroVals[j];
              }
            }
          }
        } else if ( distType ==  DistributionType.ORDINAL ) {
          this.linkFunc = LinkFunctionFactory.createLinkFunction(settings.getLinkFunctionType());
          logLikeFunc = LogLikeFactory.createLogLikeFunc(distType, MissingValue.getMissing(), null, -1, -1);
          yAdapter.computeGammaArrForOrdinal(nonZeroInds, nonZeroVals, record, this.estParams, gammaArr);
          yAdapter.computeProbArrForOrdinal(gammaArr, prob);
          // The log likelihood kernel is fed here but not read back in this class.
          logLikeFunc.incrKernel(dependent_mul, prob[dependent_mul], weightVal, omega);
          for ( int i = 0; i < gammaArr.length; i++ ) {
            der1LinkArr[i] = linkFunc.get1stDerivativeValue(gammaArr[i]);
          }
          if ( der1LinkArr.length != diffDer1Arr.length-1 ) {
            throw new ACException(ACMessages.INTERNAL_ERROR);
          }
          // With three categories and link derivatives d0, d1 this gives d0, d1-d0 and -d1: the
          // derivative of each category probability's two cumulative bounds.
          for ( int i = 0; i < diffDer1Arr.length; i++ ){
            if ( i == 0 ) {
              diffDer1Arr[i] = der1LinkArr[i]; 
            } else if ( i == diffDer1Arr.length - 1 ) {
              diffDer1Arr[i] = -der1LinkArr[i-1];              
            } else {
              diffDer1Arr[i] = der1LinkArr[i] - der1LinkArr[i-1];
            }
          }
          for ( int i = 0; i < gradient.length; i++ ) {
            gradient[i] = 0;
          }
          double tmp = omega / phi;
          // The first dependNumCats-1 gradient entries are cutpoints. An observed category k
          // touches cutpoint k-1 (negatively) and cutpoint k (positively), with the first and last
          // categories each having only one bound.
          if ( dependent_mul > 0 ) {
            gradient[dependent_mul-1] -= tmp * der1LinkArr[dependent_mul-1] / prob[dependent_mul];  
          }
          if ( dependent_mul < dependNumCats -1 ) {
            gradient[dependent_mul] += tmp * der1LinkArr[dependent_mul] / prob[dependent_mul];  
          }
          double tmp2 = tmp * diffDer1Arr[dependent_mul]/prob[dependent_mul];
          // Slope parameters follow the cutpoints, so design column c maps to gradient entry
          // dependNumCats-1+c.
          for ( int i = 0; i < designMatrix.getNFixedEffects(); i++ ) {
            int t = dependNumCats-1 + nonZeroInds[i];
            gradient[t] -= tmp2 * nonZeroVals[i];
          }                
        } else {
          // The variance and link functions are rebuilt from the same settings for every record.
          this.varFunc = VarianceFunctionFactory.createVarianceFunction(this.distType, this.param);
          // the link parameter must not overwrite the distribution parameter used for later records
          double linkParam = this.param;
          if ( this.linkType == LinkFunctionType.POWER || this.linkType == LinkFunctionType.ODDS_POWER ) {
            linkParam = this.settings.getLinkParam();
          }
          this.linkFunc = LinkFunctionFactory.createLinkFunction(this.linkType, linkParam);
          mu = yAdapter.computeMu(nonZeroInds, nonZeroVals, record);
          variance = this.varFunc.compute(mu);
          link1st = this.linkFunc.get1stDerivativeValue(mu);
          // The flag records an invalid variance or link derivative but does not stop the
          // accumulation below.
          if ( MissingValue.isMissing(variance) || MissingValue.isMissing(link1st)
                  || variance <= 0.0 || link1st == 0.0 ) {
            varValid = false;
          } else {
            varValid = true;
          }

          if ( bResult ) {
            // The score factor omega*(y-mu)/(V(mu)*g'(mu)*phi) is squared and then multiplied by
            // the frequency weight, so the weight enters once.
            double gradPart = omega * ( dependent - mu ) / (variance * link1st * this.phi);
            gradPart *= gradPart;
            gradPart *= weightVal;
          
            // calculate the midpart result
            double[] rowValue = new double[this.midPartRobCovMatrix.getNRows()];
            for ( int i = 0; i < nonZeroInds.length; i++ ) {
              rowValue[nonZeroInds[i]] = nonZeroVals[i];
            }
            // Adds this record's cross-product of the design row, scaled by the squared score
            // factor times the frequency weight.
            this.midPartRobCovMatrix.updateXXPosNegW(rowValue, gradPart);
          }
        }
      }
    }    
    
    // Reached only when expandRowX failed.
    if ( !bResult ) {
      throw new ACException(ACMessages.INTERNAL_ERROR);
    }
    
    // consider the residual sample hessian matrix
    if ( ( distType ==  DistributionType.ORDINAL || distType == DistributionType.NOMINAL)
            && this.settings.getCovbType() == PCovMatrixType.ROBUST ) { 
      double[] gradient_tmp = null;
      // When havePhi is set, the trailing dispersion entry is dropped so the vector length matches
      // the matrix.
      if ( this.havePhi ){
        gradient_tmp = new double[this.gradient.length - 1];
      } else {
        gradient_tmp = new double[this.gradient.length];
      }
      for ( int i = 0; i < gradient_tmp.length; i++ ){
        gradient_tmp[i] = this.gradient[i];
      }
      // The score holds no frequency weight, so the weight enters once here.
      this.midPartRobCovMatrix.updateXXPosNegW(gradient_tmp, this.yAdapter.getFrequencyWeight(record));
    }
  }
  
  public int getNMerged() {
    return this.numOfMerged;
  }
  
  @Override
  public void merge(RobustCovMatMidPart result) {
    // Requires estParams, so the instance must have been built by the full constructor or by
    // readObject. The size excludes the dispersion row as the constructor does.
    int numRows = this.estParams.length;
    if ( this.havePhi ){
      numRows -= 1;
    }
    // Only the lower triangle is summed, which suffices for a symmetric matrix; both matrices must
    // have at least numRows rows.
    for ( int i = 0; i < numRows; i++ ) {
      for ( int j = 0; j <= i; j++ ) {
        this.midPartRobCovMatrix.setElem(i, j, result.getCovMatMidPart().getElem(i, j)+ this.midPartRobCovMatrix.getElem(i, j));
      }
    }
    // Counts merges into this instance, not the records accumulated.
    this.numOfMerged++;
  }

  @Override
  public Object readObject(DataInput dataInput) throws IOException {
    // Fields are read in the same order writeObject writes them: matrix, havePhi, then estimates.
    // Settings, design matrix and functions stay unset.
    this.midPartRobCovMatrix = new DenseSymMatrix();
    this.midPartRobCovMatrix.readObject(dataInput);
    this.havePhi = dataInput.readBoolean();
    // Restoring the estimates is what lets merge compute its row count afterwards.
    this.estParams = ACSerializationUtils.readDoubleArray(dataInput);
    return this;
  }
  
  @Override
  public void writeObject(DataOutput dataOutput) throws IOException {
    this.midPartRobCovMatrix.writeObject(dataOutput);
    dataOutput.writeBoolean(this.havePhi);
    ACSerializationUtils.writeDoubleArray(this.estParams, dataOutput);
  }
  
  /**
   * Determine whether the most recent value for V(mu) and the value for link function m(mu)
   * are valid.
   * 
   * @return Whether V(mu)'s value and m(mu)'s value are each valid by themselves. 
   */
  public boolean getVarValid() {
    return this.varValid;
  }
}
