package com.qualara.ac.acregres;

/**
 * Constants shared by the regression components.
 */
public final class RegConstants {

	/**
	 * Heteroscedasticity-consistent (robust) covariance estimators of the parameters: HC0 uses the
	 * squared residuals as they are, HC1 scales them by n/(n-p), HC2 divides them by (1-h) and HC3
	 * by (1-h)^2, where h is the leverage of the case.
	 */
	public enum RobustType {
		/**
		 * HC1 example: with n = 100 cases and p = 4 parameters, each squared residual is scaled by
		 * 100/96.
		 */
		RobustHC0, RobustHC1, RobustHC2, RobustHC3
	}

	private RegConstants() {
	}
}
