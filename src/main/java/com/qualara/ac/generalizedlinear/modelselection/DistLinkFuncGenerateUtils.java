package com.qualara.ac.generalizedlinear.modelselection;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.acmetadata.MeasureLevel;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.generalizedlinear.i18n.Messages;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;

import java.util.ArrayList;

/**
 * Builds the candidate distribution and link function combinations for one target from the
 * settings and the target's measure level, storage range and category count.
 */
public class DistLinkFuncGenerateUtils {
	
	public String copyright() {
		return "Copyright Example Company 2011";
	}
	
	/**
	 * Settings are held by reference and read on every call, so changing them between calls
	 * changes the result.
	 */
	GLESettings settings;
	
	public DistLinkFuncGenerateUtils (GLESettings settings) {
		this.settings = settings;
	}
	
	/**
	 * Returns the candidate distribution and link combinations for one target. The branch depends
	 * on which of distribution and link the settings fix: neither, only the distribution, or only
	 * the link. When both are fixed no branch matches and the list comes back empty. A null
	 * measureLevel, a null storage for a Continuous target, or a null type read from settings is
	 * switched on directly and throws NullPointerException.
	 */
	public ArrayList<DistLinkFuncComb> generateDistLinkFuncList (
			MeasureLevel measureLevel, StorageWithRange storage, int cats) {
		
		ArrayList<DistLinkFuncComb> distLinkFuncList = new ArrayList<DistLinkFuncComb>();
		
		// Every entry below passes its arguments in the same order: distribution, link,
		// distribution parameter, link exponent, scale estimation, 1.0, ancillary estimation. NaN
		// fills a parameter the pair does not use, such as the exponent of an identity or log
		// link. In this branch neither is fixed, so the candidates follow from the measure level,
		// the storage and the category count.
		if (settings.getIsSetDist() == false && settings.getIsSetLinkFunc() == false) {
			switch (measureLevel) {
			case Continuous:
				switch (storage) {
				// A response that can be negative gets only the normal distribution. The other
				// distributions offered in this switch are meant for nonnegative or strictly
				// positive responses.
				case RealOrIntegerWithNegative:			// identity, log, power: pow_0.5
					// this is for distribution: normal
					// Normal, Link function: identity, fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NORMAL, LinkFunctionType.IDENTITY, Double.NaN, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// Normal, Link function: log, fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NORMAL, LinkFunctionType.LOG, Double.NaN, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// Normal, Link function: power(0.5), fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NORMAL, LinkFunctionType.POWER, Double.NaN, 0.5,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					break;
				// Positive reals get all four continuous distributions. Tweedie has its parameter
				// fixed at 1.5 and a power exponent of -0.5, that is 1 - 1.5.
				case PositiveReal:				// identity, log, power
					// this is for distribution: normal
					// Normal, Link function: identity, fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NORMAL, LinkFunctionType.IDENTITY, Double.NaN, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// Normal, Link function: log, fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NORMAL, LinkFunctionType.LOG, Double.NaN, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// Normal, Link function: power(0.5), fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NORMAL, LinkFunctionType.POWER, Double.NaN, 0.5,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					
					// this is for distribution: inversegauss
					// InverseGaussian, Link function: identity, fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.INVERSE_GAUSS, LinkFunctionType.IDENTITY, Double.NaN, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// InverseGaussian, Link function: log, fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.INVERSE_GAUSS, LinkFunctionType.LOG, Double.NaN, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// InverseGaussian, Link function: power(-2), fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.INVERSE_GAUSS, LinkFunctionType.POWER, Double.NaN, -2.0,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					
					// this is for distribution: gamma
					// Gamma, Link function: identity, fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.GAMMA, LinkFunctionType.IDENTITY, Double.NaN, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// Gamma, Link function: log, fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.GAMMA, LinkFunctionType.LOG, Double.NaN, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// Gamma, Link function: power(-1), fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.GAMMA, LinkFunctionType.POWER, Double.NaN, -1.0,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					
					// this is for distribution: tweedie
					// Tweedie, Link function: identity, fixed parameter: 1.5
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.TWEEDIE, LinkFunctionType.IDENTITY, 1.5, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// Tweedie, Link function: log, fixed parameter: 1.5
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.TWEEDIE, LinkFunctionType.LOG, 1.5, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// Tweedie, Link function: power(-0.5), fixed parameter: 1.5
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.TWEEDIE, LinkFunctionType.POWER, 1.5, -0.5,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					break;
				// Zeros rule out gamma and inverse Gaussian, which need strictly positive
				// responses. Tweedie with parameter 1.5 admits zeros, so it stays.
				case PositiveRealWithZeros:			// identity, log, power
					// this is for distribution: normal
					// Normal, Link function: identity, fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NORMAL, LinkFunctionType.IDENTITY, Double.NaN, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// Normal, Link function: log, fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NORMAL, LinkFunctionType.LOG, Double.NaN, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// Normal, Link function: power(0.5), fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NORMAL, LinkFunctionType.POWER, Double.NaN, 0.5,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					
					// this is for distribution: tweedie
					// Tweedie, Link function: identity, fixed parameter: 1.5
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.TWEEDIE, LinkFunctionType.IDENTITY, 1.5, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// Tweedie, Link function: log, fixed parameter: 1.5
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.TWEEDIE, LinkFunctionType.LOG, 1.5, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// Tweedie, Link function: power(-0.5), fixed parameter: 1.5
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.TWEEDIE, LinkFunctionType.POWER, 1.5, -0.5,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					break;
				// Integer storage adds negative binomial and Poisson ahead of the continuous
				// distributions. The count distributions use FIXED scale estimation, while normal,
				// inverse Gaussian and gamma estimate the scale by MLE.
				case PositiveInteger:			// identity, log, neg_binomial, power
					// this is for distribution: neg_binomial
					// Negative Binomial, Link function: identity
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NEG_BINOMIAL, LinkFunctionType.IDENTITY, Double.NaN, Double.NaN,
							ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					// Negative Binomial, Link function: log
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NEG_BINOMIAL, LinkFunctionType.LOG, Double.NaN, Double.NaN,
							ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					// Negative Binomial, Link function: neg_binomial
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NEG_BINOMIAL, LinkFunctionType.NEG_BINOMIAL, Double.NaN, Double.NaN,
							ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					
					// this is for distribution: poisson
					// Poisson, Link function: identity
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.POISSON, LinkFunctionType.IDENTITY, Double.NaN, Double.NaN,
							ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					// Poisson, Link function: log
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.POISSON, LinkFunctionType.LOG, Double.NaN, Double.NaN,
							ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					// Poisson, Link function: power(0.5)
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.POISSON, LinkFunctionType.POWER, Double.NaN, 0.5,
							ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					
					// this is for distribution: normal
					// Normal, Link function: identity, fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NORMAL, LinkFunctionType.IDENTITY, Double.NaN, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// Normal, Link function: log, fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NORMAL, LinkFunctionType.LOG, Double.NaN, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// Normal, Link function: power(0.5), fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NORMAL, LinkFunctionType.POWER, Double.NaN, 0.5,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					
					// this is for distribution: inversegauss
					// InverseGaussian, Link function: identity, fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.INVERSE_GAUSS, LinkFunctionType.IDENTITY, Double.NaN, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// InverseGaussian, Link function: log, fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.INVERSE_GAUSS, LinkFunctionType.LOG, Double.NaN, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// InverseGaussian, Link function: power(-2), fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.INVERSE_GAUSS, LinkFunctionType.POWER, Double.NaN, -2.0,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					
					// this is for distribution: gamma
					// Gamma, Link function: identity, fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.GAMMA, LinkFunctionType.IDENTITY, Double.NaN, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// Gamma, Link function: log, fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.GAMMA, LinkFunctionType.LOG, Double.NaN, Double.NaN,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// Gamma, Link function: power(-1), fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.GAMMA, LinkFunctionType.POWER, Double.NaN, -1.0,
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					break;
				// Same as PositiveInteger, except that zeros drop inverse Gaussian and gamma.
				case PositiveIntegerWithZeros:			// identity, log, neg_binomial, power
					// this is for distribution: neg_binomial
					// Negative Binomial, Link function: identity
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NEG_BINOMIAL, LinkFunctionType.IDENTITY, Double.NaN, Double.NaN, 
							ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					// Negative Binomial, Link function: log
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NEG_BINOMIAL, LinkFunctionType.LOG, Double.NaN, Double.NaN, 
							ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					// Negative Binomial, Link function: neg_binomial
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NEG_BINOMIAL, LinkFunctionType.NEG_BINOMIAL, Double.NaN, Double.NaN, 
							ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					
					// this is for distribution: poisson
					// Poisson, Link function: identity
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.POISSON, LinkFunctionType.IDENTITY, Double.NaN, Double.NaN, 
							ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					// Poisson, Link function: log
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.POISSON, LinkFunctionType.LOG, Double.NaN, Double.NaN, 
							ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					// Poisson, Link function: power(0.5)
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.POISSON, LinkFunctionType.POWER, Double.NaN, 0.5, 
							ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					
					// this is for distribution: normal
					// Normal, Link function: identity, fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NORMAL, LinkFunctionType.IDENTITY, Double.NaN, Double.NaN, 
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// Normal, Link function: log, fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NORMAL, LinkFunctionType.LOG, Double.NaN, Double.NaN, 
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					// Normal, Link function: power(0.5), fixed parameter: NA
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NORMAL, LinkFunctionType.POWER, Double.NaN, 0.5, 
							ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
					break;
				default:
					break;
				}
				break;
				
			case Ordinal:
				// An ordinal target with exactly two categories is modelled as binomial. Any other
				// count falls to default.
				switch (cats) {
				case 2:
					// this is for distribution: binomial
					// Binomial, Link function: logit
					distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.BINOMIAL, LinkFunctionType.LOGIT, Double.NaN, Double.NaN,
						ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					// Binomial, Link function: probit
					distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.BINOMIAL, LinkFunctionType.PROBIT, Double.NaN, Double.NaN,
						ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					// Binomial, Link function: complementaryLogLog
					distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.BINOMIAL, LinkFunctionType.COMPL_LOG_LOG, Double.NaN, Double.NaN,
						ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					break;
					
				default:
					// A category count below two, such as 0 or 1, adds nothing and raises no
					// error.
					if (cats > 2) {
						// this is for distribution: ordinal
						// Ordinal, Link function: cumulative logit
						distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.ORDINAL, LinkFunctionType.CUMUL_LOGIT, Double.NaN, Double.NaN,
							ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
						// Ordinal, Link function: cumulative probit
						distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.ORDINAL, LinkFunctionType.CUMUL_PROBIT, Double.NaN, Double.NaN,
							ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
						// Ordinal, Link function: cumulative complementaryloglog
						distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.ORDINAL, LinkFunctionType.CUMUL_COMPL_LOG_LOG, Double.NaN, Double.NaN,
							ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
						
						// this is for distribution: nominal
						// Nominal, Link function: gen_logit
						distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NOMINAL, LinkFunctionType.GEN_LOGIT, Double.NaN, Double.NaN,
							ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					}
					break;
				}
				break;
				
			// Flag targets always get the three binomial links, without looking at cats.
			case Flag:
				// this is for distribution: binomial
				// Binomial, Link function: logit
				distLinkFuncList.add(new DistLinkFuncComb(
					DistributionType.BINOMIAL, LinkFunctionType.LOGIT, Double.NaN, Double.NaN,
					ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
				// Binomial, Link function: probit
				distLinkFuncList.add(new DistLinkFuncComb(
					DistributionType.BINOMIAL, LinkFunctionType.PROBIT, Double.NaN, Double.NaN,
					ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
				// Binomial, Link function: complementaryLogLog
				distLinkFuncList.add(new DistLinkFuncComb(
					DistributionType.BINOMIAL, LinkFunctionType.COMPL_LOG_LOG, Double.NaN, Double.NaN,
					ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
				break;
				
				
			// A nominal target with two categories becomes binomial. With more than two it is
			// offered only gen_logit, whereas an ordinal target also gets the cumulative links.
			case Nominal:
				switch (cats) {
				case 2:
					// this is for distribution: binomial
					// Binomial, Link function: logit
					distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.BINOMIAL, LinkFunctionType.LOGIT, Double.NaN, Double.NaN,
						ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					// Binomial, Link function: probit
					distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.BINOMIAL, LinkFunctionType.PROBIT, Double.NaN, Double.NaN,
						ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					// Binomial, Link function: complementaryLogLog
					distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.BINOMIAL, LinkFunctionType.COMPL_LOG_LOG, Double.NaN, Double.NaN,
						ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					break;
					
				default:
					if (cats > 2) {
						// this is for distribution: Nominal
						// Nominal, Link function: gen_logit
						distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.NOMINAL, LinkFunctionType.GEN_LOGIT, Double.NaN, Double.NaN,
							ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					}
					break;
				}
				break;

			default:
				break;
			}
		}
		
		
		else if (settings.getIsSetDist() == true && settings.getIsSetLinkFunc() == false) {
			// Only the distribution is fixed. The links listed for it are offered whatever the
			// measure level, storage or cats. Distribution types not listed fall to default and
			// leave the list empty.
			switch (settings.getDistributionType()) {
			case BINOMIAL:			// logit, probit, complementaryloglog
				// this is for distribution: binomial
				// Binomial, Link function: logit
				distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.BINOMIAL, LinkFunctionType.LOGIT, Double.NaN, Double.NaN,
						ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
				// Binomial, Link function: probit
				distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.BINOMIAL, LinkFunctionType.PROBIT, Double.NaN, Double.NaN,
						ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
				// Binomial, Link function: complementaryLogLog
				distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.BINOMIAL, LinkFunctionType.COMPL_LOG_LOG, Double.NaN, Double.NaN,
						ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
				break;
				
			case GAMMA:				// identity, log, power: pow_-1
				// this is for distribution: gamma
				// Gamma, Link function: identity, fixed parameter: NA
				distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.GAMMA, LinkFunctionType.IDENTITY, Double.NaN, Double.NaN,
						ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
				// Gamma, Link function: log, fixed parameter: NA
				distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.GAMMA, LinkFunctionType.LOG, Double.NaN, Double.NaN,
						ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
				// Gamma, Link function: power(-1), fixed parameter: NA
				distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.GAMMA, LinkFunctionType.POWER, Double.NaN, -1.0,
						ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
				break;
				
			case INVERSE_GAUSS:		// identity, log, power: pow_-2
				// this is for distribution: inversegauss
				// InverseGaussian, Link function: identity, fixed parameter: NA
				distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.INVERSE_GAUSS, LinkFunctionType.IDENTITY, Double.NaN, Double.NaN,
						ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
				// InverseGaussian, Link function: log, fixed parameter: NA
				distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.INVERSE_GAUSS, LinkFunctionType.LOG, Double.NaN, Double.NaN,
						ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
				// InverseGaussian, Link function: power(-2), fixed parameter: NA
				distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.INVERSE_GAUSS, LinkFunctionType.POWER, Double.NaN, -2.0,
						ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
				break;

			// The negative binomial parameter comes from settings and goes in as the third
			// argument of all three entries. The neg_binomial link also receives it as its fourth
			// argument. The ancillary estimation method is read from settings here, while the
			// automatic branch always passes NaN and MLE.
			case NEG_BINOMIAL:			// identity, log, neg_binomial
				// this is for distribution: neg_binomial
				// Negative Binomial, Link function: identity, fixed parameter: k, estimated: ancillary
				distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.NEG_BINOMIAL, LinkFunctionType.IDENTITY, settings.getDistParam(), Double.NaN, 
						ScaleParaEstType.FIXED, 1.0, settings.getNegBinomAncParaEst()));
				// Negative Binomial, Link function: log, fixed parameter: k, estimated: ancillary
				distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.NEG_BINOMIAL, LinkFunctionType.LOG, settings.getDistParam(), Double.NaN, 
						ScaleParaEstType.FIXED, 1.0, settings.getNegBinomAncParaEst()));
				// Negative Binomial, Link function: neg_binomial, fixed parameter: k, estimated: ancillary
				distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.NEG_BINOMIAL, LinkFunctionType.NEG_BINOMIAL, settings.getDistParam(), settings.getDistParam(), 
						ScaleParaEstType.FIXED, 1.0, settings.getNegBinomAncParaEst()));
				break;

			case NORMAL:			// identity, log, power: pow_0.5
				// this is for distribution: normal
				// Normal, Link function: identity, fixed parameter: NA
				distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.NORMAL, LinkFunctionType.IDENTITY, Double.NaN, Double.NaN,
						ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
				// Normal, Link function: log, fixed parameter: NA
				distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.NORMAL, LinkFunctionType.LOG, Double.NaN, Double.NaN,
						ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
				// Normal, Link function: power(0.5), fixed parameter: NA
				distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.NORMAL, LinkFunctionType.POWER, Double.NaN, 0.5,
						ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
				break;

			// No category count check here, unlike the automatic branch, which requires more than
			// two categories for ordinal.
			case ORDINAL:
				// this is for distribution: ordinal
				// Ordinal, Link function: cumulative logit
				distLinkFuncList.add(new DistLinkFuncComb(
					DistributionType.ORDINAL, LinkFunctionType.CUMUL_LOGIT, Double.NaN, Double.NaN,
					ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
				// Ordinal, Link function: cumulative probit
				distLinkFuncList.add(new DistLinkFuncComb(
					DistributionType.ORDINAL, LinkFunctionType.CUMUL_PROBIT, Double.NaN, Double.NaN,
					ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
				// Ordinal, Link function: cumulative complementaryloglog
				distLinkFuncList.add(new DistLinkFuncComb(
					DistributionType.ORDINAL, LinkFunctionType.CUMUL_COMPL_LOG_LOG, Double.NaN, Double.NaN,
					ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
				break;

			case POISSON:			// identity, log, power: pow_0.5
				// this is for distribution: poisson
				// Poisson, Link function: identity
				distLinkFuncList.add(new DistLinkFuncComb(
					DistributionType.POISSON, LinkFunctionType.IDENTITY, Double.NaN, Double.NaN,
					ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
				// Poisson, Link function: log
				distLinkFuncList.add(new DistLinkFuncComb(
					DistributionType.POISSON, LinkFunctionType.LOG, Double.NaN, Double.NaN,
					ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
				// Poisson, Link function: power(0.5)
				distLinkFuncList.add(new DistLinkFuncComb(
					DistributionType.POISSON, LinkFunctionType.POWER, Double.NaN, 0.5,
					ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
				break;
				
			// The power exponent is derived as 1 - p from the Tweedie parameter in settings. With
			// p = 1.5 this gives -0.5, the same exponent the automatic branch pairs with its fixed
			// 1.5. With p = 1.2 it gives about -0.2.
			case TWEEDIE:			// identity, log, power: pow_(1 - p)
				// this is for distribution: tweedie
				// Tweedie, Link function: identity, fixed parameter: p
				distLinkFuncList.add(new DistLinkFuncComb(
					DistributionType.TWEEDIE, LinkFunctionType.IDENTITY, settings.getDistParam(), Double.NaN,
					ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
				// Tweedie, Link function: log, fixed parameter: p
				distLinkFuncList.add(new DistLinkFuncComb(
					DistributionType.TWEEDIE, LinkFunctionType.LOG, settings.getDistParam(), Double.NaN,
					ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
				// Tweedie, Link function: power(1 - p), fixed parameter: p
				distLinkFuncList.add(new DistLinkFuncComb(
					DistributionType.TWEEDIE, LinkFunctionType.POWER, settings.getDistParam(), 
					1.0 - settings.getDistParam(), 
					ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
				break;
				
			case NOMINAL:			// gen_logit
				// this is for distribution: nominal
				// Nominal, Link function: gen_logit
				distLinkFuncList.add(new DistLinkFuncComb(
					DistributionType.NOMINAL, LinkFunctionType.GEN_LOGIT, Double.NaN, Double.NaN,
					ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
				break;

			default:
				break;
			}
		}

		
		
		else if (settings.getIsSetDist() == false && settings.getIsSetLinkFunc() == true) {
			// Only the link is fixed. It is tried against each distribution that accepts it for
			// this target. Links outside the listed cases leave the list empty.
			switch (settings.getLinkFunctionType()) {
			// Identity and log follow the same storage rules as the automatic branch, with the
			// chosen link replacing the three default links per distribution.
			case IDENTITY: case LOG:
				switch (measureLevel) {
				case Continuous:
					switch (storage) {
					case RealOrIntegerWithNegative:
						// this is for distribution: normal
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.NORMAL, settings.getLinkFunctionType(), Double.NaN, Double.NaN,
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						break;
					case PositiveReal:
						// this is for distribution: normal
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.NORMAL, settings.getLinkFunctionType(), Double.NaN, Double.NaN,
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						
						// this is for distribution: inversegauss
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.INVERSE_GAUSS, settings.getLinkFunctionType(), Double.NaN, Double.NaN,
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						
						// this is for distribution: gamma
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.GAMMA, settings.getLinkFunctionType(), Double.NaN, Double.NaN,
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						
						// this is for distribution: tweedie, fixed parameter: 1.5
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.TWEEDIE, settings.getLinkFunctionType(), 1.5, Double.NaN,
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						break;
					case PositiveRealWithZeros:
						// this is for distribution: normal
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.NORMAL, settings.getLinkFunctionType(), Double.NaN, Double.NaN,
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						
						// this is for distribution: tweedie, fixed parameter: 1.5
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.TWEEDIE, settings.getLinkFunctionType(), 1.5, Double.NaN,
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						break;
					case PositiveInteger:
						// this is for distribution: neg_binomial
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.NEG_BINOMIAL, settings.getLinkFunctionType(), Double.NaN, Double.NaN, 
								ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
						
						// this is for distribution: poisson
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.POISSON, settings.getLinkFunctionType(), Double.NaN, Double.NaN, 
								ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
						
						// this is for distribution: normal
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.NORMAL, settings.getLinkFunctionType(), Double.NaN, Double.NaN, 
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						
						// this is for distribution: inversegauss
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.INVERSE_GAUSS, settings.getLinkFunctionType(), Double.NaN, Double.NaN, 
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						
						// this is for distribution: gamma
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.GAMMA, settings.getLinkFunctionType(), Double.NaN, Double.NaN, 
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						break;
					case PositiveIntegerWithZeros:
						// this is for distribution: neg_binomial
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.NEG_BINOMIAL, settings.getLinkFunctionType(), Double.NaN, Double.NaN, 
								ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
						
						// this is for distribution: poisson
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.POISSON, settings.getLinkFunctionType(), Double.NaN, Double.NaN, 
								ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
						
						// this is for distribution: normal
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.NORMAL, settings.getLinkFunctionType(), Double.NaN, Double.NaN, 
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						break;
					default:
						break;
					}
					break;
				case Ordinal:
					switch (cats) {
					case 2:
						// this is for distribution: binomial
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.BINOMIAL, settings.getLinkFunctionType(), Double.NaN, Double.NaN, 
								ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
						break;
					default:
						if (cats > 2) {
							// Identity and log links cannot be paired with a categorical target of
							// more than two categories, so this throws instead of returning a
							// list. Counts below two also reach this default, fail the check and
							// leave the list empty.
							throw new ACException(Messages.InvalidLinkFuncForCatTarget, 
									new Object[]{settings.getLinkFunctionType(), "ordinal"});
						}
						break;
					}
					break;
				case Flag:
					// this is for distribution: binomial
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.BINOMIAL, settings.getLinkFunctionType(), Double.NaN, Double.NaN, 
							ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					break;
				case Nominal:
					switch (cats) {
					case 2:
						// this is for distribution: binomial
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.BINOMIAL, settings.getLinkFunctionType(), Double.NaN, Double.NaN, 
								ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
						break;
					default:
						if (cats > 2) {
							throw new ACException(Messages.InvalidLinkFuncForCatTarget, 
									new Object[]{settings.getLinkFunctionType(), "nominal"});
						}
						break;
					}
					break;

				default:
					break;
				}
				break;
			// Power passes the exponent from settings as the fourth argument of every entry.
			// Unlike identity and log, it is never paired with negative binomial, so count targets
			// get Poisson and the continuous distributions only.
			case POWER:
				switch (measureLevel) {
				case Continuous:
					switch (storage) {
					case RealOrIntegerWithNegative:
						// this is for distribution: normal
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.NORMAL, settings.getLinkFunctionType(), Double.NaN, settings.getLinkParam(),
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						break;
					case PositiveReal:
						// this is for distribution: normal
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.NORMAL, settings.getLinkFunctionType(), Double.NaN, settings.getLinkParam(),
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						
						// this is for distribution: inversegauss
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.INVERSE_GAUSS, settings.getLinkFunctionType(), Double.NaN, settings.getLinkParam(),
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						
						// this is for distribution: gamma
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.GAMMA, settings.getLinkFunctionType(), Double.NaN, settings.getLinkParam(),
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						
						
						// this is for distribution: tweedie, fixed parameter: 1.5
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.TWEEDIE, settings.getLinkFunctionType(), 1.5, settings.getLinkParam(),
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						break;
					case PositiveRealWithZeros:
						// this is for distribution: normal
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.NORMAL, settings.getLinkFunctionType(), Double.NaN, settings.getLinkParam(),
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						
						// this is for distribution: tweedie, fixed parameter: 1.5
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.TWEEDIE, settings.getLinkFunctionType(), 1.5, settings.getLinkParam(),
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						break;
					case PositiveInteger:
						// this is for distribution: poisson
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.POISSON, settings.getLinkFunctionType(), Double.NaN, settings.getLinkParam(), 
								ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
						
						// this is for distribution: normal
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.NORMAL, settings.getLinkFunctionType(), Double.NaN, settings.getLinkParam(), 
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						
						// this is for distribution: inversegauss
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.INVERSE_GAUSS, settings.getLinkFunctionType(), Double.NaN, settings.getLinkParam(), 
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						
						// this is for distribution: gamma
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.GAMMA, settings.getLinkFunctionType(), Double.NaN, settings.getLinkParam(), 
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						break;
					case PositiveIntegerWithZeros:
						// this is for distribution: poisson
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.POISSON, settings.getLinkFunctionType(), Double.NaN, settings.getLinkParam(), 
								ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
						
						// this is for distribution: normal
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.NORMAL, settings.getLinkFunctionType(), Double.NaN, settings.getLinkParam(), 
								ScaleParaEstType.MLE, 1.0, ScaleParaEstType.MLE));
						break;
					default:
						break;
					}
					break;
				case Ordinal:
					switch (cats) {
					case 2:
						// this is for distribution: binomial
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.BINOMIAL, settings.getLinkFunctionType(), Double.NaN, settings.getLinkParam(), 
								ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
						break;
					default:
						if (cats > 2) {
							throw new ACException(Messages.InvalidLinkFuncForCatTarget, 
									new Object[]{settings.getLinkFunctionType(), "ordinal"});
						}
						break;
					}
					break;
				case Flag:
					// this is for distribution: binomial
					distLinkFuncList.add(new DistLinkFuncComb(
							DistributionType.BINOMIAL, settings.getLinkFunctionType(), Double.NaN, settings.getLinkParam(), 
							ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
					break;
				case Nominal:
					switch (cats) {
					case 2:
						// this is for distribution: binomial
						distLinkFuncList.add(new DistLinkFuncComb(
								DistributionType.BINOMIAL, settings.getLinkFunctionType(), Double.NaN, settings.getLinkParam(), 
								ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
						break;
					default:
						if (cats > 2) {
							throw new ACException(Messages.InvalidLinkFuncForCatTarget, 
									new Object[]{settings.getLinkFunctionType(), "nominal"});
						}
						break;
					}
					break;
				default:
					break;
				}
				break;
				
			// These links are offered only with binomial, so a single binomial entry is returned.
			// The target's measure level, storage and cats are not consulted.
			case COMPL_LOG_LOG: case LOG_COMPL: case LOGIT: case NEG_LOG_LOG: 
			case ODDS_POWER: case PROBIT:
				// this is for distribution: binomial
				distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.BINOMIAL, settings.getLinkFunctionType(), Double.NaN, Double.NaN, 
						ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
				break;
				
			// The negative binomial parameter is NaN here. Only the distribution-only branch reads
			// it from settings.
			case NEG_BINOMIAL:
				// this is for distribution: neg_binomial
				distLinkFuncList.add(new DistLinkFuncComb(
						DistributionType.NEG_BINOMIAL, settings.getLinkFunctionType(), Double.NaN, Double.NaN, 
						ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
				break;
				
			// Cumulative links imply the ordinal distribution, and cats is not checked, so a
			// two-category target still gets an ordinal entry.
			case CUMUL_CAUCHIT: case CUMUL_COMPL_LOG_LOG: case CUMUL_LOGIT: 
			case CUMUL_NEG_LOG_LOG: case CUMUL_PROBIT: 
				// this is for distribution: ordinal
				distLinkFuncList.add(new DistLinkFuncComb(
					DistributionType.ORDINAL, settings.getLinkFunctionType(), Double.NaN, Double.NaN,
					ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
				break;

			// gen_logit implies the nominal distribution, with no check on the category count.
			case GEN_LOGIT:
				// this is for distribution: nominal
				distLinkFuncList.add(new DistLinkFuncComb(
					DistributionType.NOMINAL, settings.getLinkFunctionType(), Double.NaN, Double.NaN,
					ScaleParaEstType.FIXED, 1.0, ScaleParaEstType.MLE));
				break;

			default:
				break;
			}
		}
		
		
		// A new list is built on every call. It may be empty when no case matches.
		return distLinkFuncList;
	}
}
