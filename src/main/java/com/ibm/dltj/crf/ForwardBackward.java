/*
 * Runs one CRF training step over a sequence. Callers first register state features per position,
 * deduplicated through _store, and transition features. process then computes log-space forward
 * and backward scores in parallel, rejects the sequence when the two totals disagree, and computes
 * label and label-pair marginals per position in parallel. update adds observed-minus-expected
 * gradients for the gold labels, commit applies them as truncated steps, and clear readies the
 * object for the next sequence. close stops the pool and writes every stored weight back to the
 * feature mapping.
 */
package com.ibm.dltj.crf;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Messages;
import com.ibm.dltj.gloss.CRFLabelSet;
import com.ibm.dltj.gloss.CRFLearningRate;
import com.ibm.dltj.gloss.CRFStateFeatureGloss;
import com.ibm.dltj.gloss.CRFTransitionFeatureGloss;
import com.ibm.dltj.ml.feature.FeatureValueMapping;
import com.ibm.dltj.netgeneric.NetGeneric;
import com.ibm.dltj.util.ArrayUtils;
import com.ibm.dltj.util.ExpUtils;
import com.ibm.dltj.util.IntArray;
import com.ibm.dltj.util.MathUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

class ForwardBackward {
	/**
	 * Log forward scores indexed [position][label]. Row 0 is allocated but never filled, because
	 * the sequence starts at position 1 from the start label.
	 */
	private double[][] _alpha = ArrayUtils.EMPTY_DOUBLE_DARRAY;

	private double[][] _beta = ArrayUtils.EMPTY_DOUBLE_DARRAY;

	/**
	 * The larger of the forward and backward totals; every marginal subtracts it before
	 * exponentiating.
	 */
	private double _Z;

	/**
	 * State features per position. Entries are null for positions that got none, and a list may
	 * hold the same gloss more than once.
	 */
	private final ArrayList<ArrayList<CRFStateFeatureGloss>> _theta = new ArrayList<ArrayList<CRFStateFeatureGloss>>();

	private final ArrayList<CRFTransitionFeatureGloss> _psi = new ArrayList<>();

	private final CRFLearningRate _learningRate;

	private final CRFLabelSet _labelSet;

	private final FeatureValueMapping _mapping;

	/**
	 * Keyed by feature index array, so every occurrence of the same features in any sequence
	 * updates one shared gloss. It survives clear and is flushed by close.
	 */
	private final Map<IntArray, CRFStateFeatureGloss> _store = new HashMap<IntArray, CRFStateFeatureGloss>();

	/**
	 * Label marginals [position][label]. Tasks add into these, so clear must zero them before the
	 * next sequence.
	 */
	private double[][] _pTheta = ArrayUtils.EMPTY_DOUBLE_DARRAY;

	private double[][][] _pPsi = ArrayUtils.EMPTY_DOUBLE_TARRAY;

	/**
	 * Forward and backward run as two simultaneous tasks, and the marginals run as one task per
	 * position.
	 */
	private final ExecutorService _executor = Executors
			.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1);

	private static final Logger _logger = Logger.getLogger(ForwardBackward.class.getName());

	public ForwardBackward(CRFDictionary dic) throws DLTException {
		if (dic == null) {
			throw new IllegalArgumentException();
		}

		_learningRate = dic.getLearningRate();
		_labelSet = dic.getLabelSet();
		_mapping = dic.getFeatureMapping();
	}

	public void clear() {
		for (int t = 0, length = Math.min(_alpha.length, length()); t < length; t++) {
			if (_alpha[t] != null) {
				Arrays.fill(_alpha[t], 0F);
			}
		}

		for (int t = 0, length = Math.min(_beta.length, length()); t < length; t++) {
			if (_beta[t] != null) {
				Arrays.fill(_beta[t], 0F);
			}
		}

		_Z = 0F;

		for (int t = 0, length = Math.min(_pTheta.length, length()); t < length; t++) {
			if (_pTheta[t] != null) {
				Arrays.fill(_pTheta[t], 0F);
			}
		}

		for (int t = 0, length = Math.min(_pPsi.length, length()); t < length; t++) {
			double[][] plane = _pPsi[t];
			if (plane != null) {
				for (double[] row : plane) {
					if (row != null) {
						Arrays.fill(row, 0F);
					}
				}
			}
		}

		_psi.clear();

		for (int t = 0, length = Math.min(_theta.size(), length()); t < length; t++) {
			ArrayList<CRFStateFeatureGloss> theta = _theta.get(t);
			if (theta != null) {
				theta.clear();
			}
		}
		// _theta is emptied last because every loop bound above uses length(), which is
		// _theta.size().
		_theta.clear();
	}

	public void close(long timeout) throws InterruptedException, DLTException {
		if (_executor != null) {
			_executor.shutdown();
			_executor.awaitTermination(timeout, TimeUnit.MILLISECONDS);
		}

		// One scratch row is refilled from each stored gloss and written to the mapping under that
		// gloss's feature index array.
		final double[] theta = new double[_labelSet.size()];
		for (Map.Entry<IntArray, CRFStateFeatureGloss> e : _store.entrySet()) {
			IntArray array = e.getKey();
			CRFStateFeatureGloss c = e.getValue();

			for (int y = 0; y < theta.length; y++) {
				theta[y] = c.w(y);
			}

			NetGeneric.IndexIterator itr = new NetGeneric.IndexIterator.Array(array.toArray());
			_mapping.addValue(itr, theta);

			Arrays.fill(theta, 0F);
		}
	}

	public void addStateFeature(int t, NetGeneric.IndexIterator itr) throws DLTException {
		if (t < 0 || itr == null) {
			throw new IllegalArgumentException();
		}

		// Pads with nulls so positions can arrive in any order; length() becomes the highest
		// position plus one.
		while (t >= _theta.size()) {
			_theta.add(null);
		}

		ArrayList<CRFStateFeatureGloss> theta = _theta.get(t);
		if (theta == null) {
			theta = new ArrayList<CRFStateFeatureGloss>();
			_theta.set(t, theta);
		}

		IntArray array = _mapping.toArray(itr);
		CRFStateFeatureGloss c = _store.get(array);
		// On first sight of this feature set, its initial per-label weights are read from the
		// mapping.
		if (c == null) {
			float[] values = new float[_labelSet.size()];
			_mapping.getValue(itr, values);

			c = new CRFStateFeatureGloss(values);
			_store.put(array, c);
		}

		// Added even if already present at t, so a repeated feature counts twice in theta.
		theta.add(c);
	}

	public void addTransitionFeature(int t, CRFTransitionFeatureGloss c) {
		if (t < 0) {
			throw new IllegalArgumentException();
		}

		// A null transition is ignored, and a later call for the same position replaces the
		// earlier one.
		if (c == null) {
			return;
		}

		while (t >= _psi.size()) {
			_psi.add(null);
		}

		_psi.set(t, c);
	}

	public boolean process() throws DLTException {
		if (weight()) {
			return probability();
		}

		return false;
	}

	private int length() {
		return _theta.size();
	}

	/**
	 * Total state weight of label y1 at t, summed over every gloss at that position. Returns 0 for
	 * positions out of range or without features.
	 */
	private double theta(int t, int y1) {
		if (t < 0 || t >= _theta.size()) {
			return 0F;
		}

		ArrayList<CRFStateFeatureGloss> theta = _theta.get(t);
		if (theta == null || theta.isEmpty()) {
			return 0F;
		}

		double sum = 0F;
		for (CRFStateFeatureGloss c : theta) {
			sum += c.w(y1);
		}
		return sum;
	}

	private double psi(int t, int y0, int y1) {
		if (t < 0 || t >= _psi.size()) {
			return 0F;
		}

		CRFTransitionFeatureGloss psi = _psi.get(t);
		if (psi == null) {
			return 0F;
		}

		return psi.w(y0, y1);
	}

	private boolean weight() throws DLTException {
		Future<Double> f = null, b = null;
		try {
			/* forward process */
			f = _executor.submit(new Callable<Double>() {
				@Override
				public Double call() throws Exception {
					return forward();
				}
			});

			/* backward process */
			b = _executor.submit(new Callable<Double>() {
				@Override
				public Double call() throws Exception {
					return backward();
				}
			});

			double Zf = f.get().doubleValue();
			double Zb = b.get().doubleValue();

			_Z = Math.max(Zf, Zb);
			// Rejects the sequence if the total is negative or the smaller total falls more than
			// 10% below the larger. For example, Zf 10 and Zb 8.5 differ by 15% and are rejected.
			if (_Z < 0F || 1 - Math.min(Zf, Zb) / Math.max(Zf, Zb) > 0.1) {
				if (_logger.isLoggable(Level.INFO)) {
					_logger.log(Level.INFO,
							Messages.format("info.fb.Z: ", Double.toString(Zf), Double.toString(Zb)));
				}
				return false;
			}

			return true;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return true;
		} catch (ExecutionException e) {
			throw new DLTException(e.getCause());
		} finally {
			// Cancelling both futures lets a failure in one task stop the other; after successful
			// gets it has no effect.
			if (f != null) {
				f.cancel(true);
			}
			if (b != null) {
				b.cancel(true);
			}
		}
	}

	/**
	 * Position 1 scores each label from the start label. Each later label combines, over every
	 * previous label, alpha plus transition and state weight in log space. The total is the final
	 * label's score at the last position, floored at the threshold. Needs length() of at least 2.
	 */
	double forward() {
		_alpha = ArrayUtils.ensureCapacity(_alpha, length());
		for (int t = 0; t < length(); t++) {
			if (_alpha[t] == null || _alpha[t].length < _labelSet.size()) {
				_alpha[t] = new double[_labelSet.size()];
			}
		}

		int start = _labelSet.getStartId();
		for (int y = 0; y < _labelSet.size(); y++) {
			_alpha[1][y] = psi(1, start, y) + theta(1, y);
		}

		final double[] w = new double[_labelSet.size()];
		for (int t = 2; t < length(); t++) {
			double[] alpha0 = _alpha[t - 1];
			double[] alpha1 = _alpha[t];

			for (int y1 = 0; y1 < _labelSet.size(); y1++) {
				final double theta = theta(t, y1);
				for (int y0 = 0; y0 < _labelSet.size(); y0++) {
					double psi = psi(t, y0, y1);
					w[y0] = alpha0[y0] + psi + theta;
				}

				alpha1[y1] = MathUtils.logsumexp(w, _learningRate.threshold());
			}
		}

		double Z = Math.max(_alpha[length() - 1][_labelSet.getFinalId()], _learningRate.threshold());
		return Z;
	}

	/**
	 * Mirror of forward: beta[t][y0] scores everything after t given label y0 at t. Row length()-2
	 * scores the step into the final label, and the total is row 0 at the start label, which
	 * weight compares with forward's total.
	 */
	double backward() {
		_beta = ArrayUtils.ensureCapacity(_beta, length());
		for (int t = 0; t < length(); t++) {
			if (_beta[t] == null || _beta[t].length < _labelSet.size()) {
				_beta[t] = new double[_labelSet.size()];
			}
		}

		int fin = _labelSet.getFinalId();
		for (int y = 0; y < _labelSet.size(); y++) {
			_beta[length() - 2][y] = psi(length() - 1, y, fin) + theta(length() - 1, fin);
		}

		final double[] w = new double[_labelSet.size()];
		final double[] theta = new double[_labelSet.size()];
		for (int t = length() - 3; t >= 0; t--) {
			double[] beta0 = _beta[t];
			double[] beta1 = _beta[t + 1];

			for (int y1 = 0; y1 < _labelSet.size(); y1++) {
				theta[y1] = theta(t + 1, y1);
			}

			for (int y0 = 0; y0 < _labelSet.size(); y0++) {
				for (int y1 = 0; y1 < _labelSet.size(); y1++) {
					double psi = psi(t + 1, y0, y1);
					w[y1] = psi + theta[y1] + beta1[y1];
				}

				beta0[y0] = MathUtils.logsumexp(w, _learningRate.threshold());
			}
		}

		double Z = Math.max(_beta[0][_labelSet.getStartId()], _learningRate.threshold());
		return Z;
	}

	private boolean probability() throws DLTException {
		if (_pTheta.length < length()) {
			_pTheta = ArrayUtils.ensureCapacity(_pTheta, length());
		}

		if (_pPsi.length < length()) {
			_pPsi = ArrayUtils.ensureCapacity(_pPsi, length());
		}

		// Position 0 is a boundary with no marginals, so allocation starts at row 1.
		for (int t = 1; t < length(); t++) {
			if (_pTheta[t] == null || _pTheta[t].length < _labelSet.size()) {
				_pTheta[t] = new double[_labelSet.size()];
			}

			if (_pPsi[t] == null || _pPsi[t].length < _labelSet.size()) {
				_pPsi[t] = new double[_labelSet.size()][_labelSet.size()];
			}
		}

		boolean verification = true;
		List<Future<Boolean>> tickets = new ArrayList<Future<Boolean>>(length());
		try {
			Future<Boolean> ticket1 = _executor.submit(new Callable<Boolean>() {
				@Override
				public Boolean call() throws Exception {
					return probability1();
				}
			});
			tickets.add(ticket1);

			Future<Boolean> ticketN = _executor.submit(new Callable<Boolean>() {
				@Override
				public Boolean call() throws Exception {
					return probabilityN();
				}
			});
			tickets.add(ticketN);

			// Middle positions get one task each; the first and last positions were submitted
			// above because they use the start and final labels.
			for (int t = 2; t < length() - 1; t++) {
				final int tt = t;
				Future<Boolean> ticket = _executor.submit(new Callable<Boolean>() {
					@Override
					public Boolean call() throws Exception {
						return probability(tt);
					}
				});
				tickets.add(ticket);
			}

			for (Future<Boolean> ticket : tickets) {
				verification &= ticket.get().booleanValue();
			}

			return verification;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return verification;
		} catch (ExecutionException e) {
			throw new DLTException(e.getCause());
		} finally {
			if (!tickets.isEmpty()) {
				for (Future<Boolean> ticket : tickets) {
					ticket.cancel(true);
				}
			}
		}
	}

	/**
	 * Position 1 is entered only from the start label, so y1's marginal is exp(psi + theta +
	 * beta[1][y1] - Z) with no alpha term.
	 */
	boolean probability1() {
		int t = 1;

		double[] pTheta = _pTheta[t];
		double[][] pPsi = _pPsi[t];

		ExpUtils exp = new ExpUtils();
		int y0 = _labelSet.getStartId();
		for (int y1 = 0; y1 < _labelSet.size(); y1++) {
			double psi = psi(t, y0, y1);
			double theta = theta(t, y1);
			double w = psi + theta + _beta[t][y1];
			double p = exp.exp(w - _Z);

			pTheta[y1] += p;
			pPsi[y0][y1] = p;
		}

		return verify(pTheta);
	}

	/**
	 * The last position takes only the final label, so only pTheta[final] and that column of pPsi
	 * are filled, summed over the previous label.
	 */
	boolean probabilityN() {
		int t = length() - 1;

		double[] pTheta = _pTheta[t];
		double[][] pPsi = _pPsi[t];

		ExpUtils exp = new ExpUtils();
		int y1 = _labelSet.getFinalId();
		double theta = theta(t, y1);
		for (int y0 = 0; y0 < _labelSet.size(); y0++) {
			double psi = psi(t, y0, y1);
			double w = _alpha[t - 1][y0] + psi + theta;
			double p = exp.exp(w - _Z);

			pTheta[y1] += p;
			pPsi[y0][y1] = p;
		}

		return verify(pTheta);
	}

	/**
	 * The pair (y0, y1) at t gets exp(alpha[t-1][y0] + psi + theta + beta[t][y1] - Z), and summing
	 * it over y0 gives the label marginal.
	 */
	boolean probability(int t) {
		if (t <= 0 || t >= length()) {
			throw new IllegalArgumentException();
		}

		double[] pTheta = _pTheta[t];
		double[][] pPsi = _pPsi[t];

		ExpUtils exp = new ExpUtils();
		for (int y1 = 0; y1 < _labelSet.size(); y1++) {
			double theta = theta(t, y1);
			for (int y0 = 0; y0 < _labelSet.size(); y0++) {
				double psi = psi(t, y0, y1);
				double w = _alpha[t - 1][y0] + psi + theta + _beta[t][y1];
				double p = exp.exp(w - _Z);

				pTheta[y1] += p;
				pPsi[y0][y1] = p;
			}
		}

		return verify(pTheta);
	}

	/**
	 * Marginals at a position must sum to 1 within 1e-4; otherwise the sum is printed and the
	 * position fails.
	 */
	private static boolean verify(double[] p) {
		double sum = ArrayUtils.sum(p);
		if (Math.abs(1F - sum) > 1E-4) {
			System.out.println(sum);
			return false;
		}

		return true;
	}

	/**
	 * For each feature at t, adds the gold indicator minus the marginal to its accumulator. For
	 * example, a gold pair with marginal 0.3 adds 0.7, and a non-gold pair with 0.2 subtracts 0.2.
	 * Needs process to have filled the marginals for this sequence.
	 */
	public void update(int t, int y0, int y1) {
		if (t < 1 || t >= length()) {
			throw new IllegalArgumentException();
		}

		if (y0 < 0 || y0 >= _labelSet.size()) {
			throw new IllegalArgumentException();
		}

		if (y1 < 0 || y1 >= _labelSet.size()) {
			throw new IllegalArgumentException();
		}

		updatePsi(t, y0, y1);
		updateTheta(t, y1);
	}

	private void updatePsi(int t, int y0, int y1) {
		if (_psi.size() <= t) {
			return;
		}

		CRFTransitionFeatureGloss c = _psi.get(t);
		if (c == null) {
			return;
		}

		double[][] p = _pPsi[t];
		if (p == null || p.length == 0) {
			return;
		}

		c.ensureCapacity(p.length);
		for (int yy0 = 0; yy0 < p.length; yy0++) {
			for (int yy1 = 0; yy1 < p.length; yy1++) {
				if (yy0 == y0 && yy1 == y1) {
					c.g(yy0, yy1, c.g(yy0, yy1) + (1 - p[yy0][yy1]), _learningRate.threshold());
				} else {
					c.g(yy0, yy1, c.g(yy0, yy1) + (0 - p[yy0][yy1]), _learningRate.threshold());
				}
			}
		}
	}

	private void updateTheta(int t, int y1) {
		if (_theta.size() <= t) {
			return;
		}

		ArrayList<CRFStateFeatureGloss> theta = _theta.get(t);
		if (theta == null || theta.isEmpty()) {
			return;
		}

		double[] p = _pTheta[t];
		if (p == null || p.length == 0) {
			return;
		}

		// A gloss shared through _store gathers gradient from every position where it occurs.
		for (CRFStateFeatureGloss c : theta) {
			c.ensureCapacity(p.length);
			for (int yy1 = 0; yy1 < p.length; yy1++) {
				if (yy1 == y1) {
					c.g(yy1, c.g(yy1) + (1 - p[yy1]), _learningRate.threshold());
				} else {
					c.g(yy1, c.g(yy1) + (0 - p[yy1]), _learningRate.threshold());
				}
			}
		}
	}

	public void commit() {
		commitPsi();
		commitTheta();
	}

	/**
	 * Steps each weight by eta times its gradient, skipping steps below threshold. A non-zero
	 * result is pulled toward zero by u adjusted by q without crossing it, and q records what that
	 * pull moved. For example, w 0.5, u 0.2 and q -0.1 give max(0, 0.5 - 0.1) = 0.4, and q becomes
	 * -0.2.
	 */
	private void commitPsi() {
		for (int t = 0; t < _psi.size(); t++) {
			CRFTransitionFeatureGloss c = _psi.get(t);
			if (c == null) {
				continue;
			}

			for (int y0 = 0; y0 < _labelSet.size(); y0++) {
				for (int y1 = 0; y1 < _labelSet.size(); y1++) {
					// calculate improvement
					double improvement = _learningRate.eta() * c.g(y0, y1);
					if (Math.abs(improvement) < _learningRate.threshold()) {
						continue;
					}

					double w = c.w(y0, y1) + improvement;
					if (w > 0F) {
						// update with truncation
						c.w(y0, y1,
								(float) Math.max(0F, w - (_learningRate.u() + c.q(y0, y1))),
								_learningRate.threshold());
					} else if (w < 0F) {
						// update with truncation
						c.w(y0, y1,
								(float) Math.min(0F, w + (_learningRate.u() - c.q(y0, y1))),
								_learningRate.threshold());
					}

					// update q
					c.q(y0, y1,
							(float) (c.q(y0, y1) + (c.w(y0, y1) - w)),
							_learningRate.threshold());
				}
			}

			// remove
			c.clear();
		}
	}

	/**
	 * Same truncated step as commitPsi, applied per label to each state gloss at each position.
	 */
	private void commitTheta() {
		for (int t = 0; t < _theta.size(); t++) {
			ArrayList<CRFStateFeatureGloss> theta = _theta.get(t);
			if (theta == null || theta.isEmpty()) {
				continue;
			}

			for (CRFStateFeatureGloss c : theta) {
				for (int y1 = 0; y1 < _labelSet.size(); y1++) {
					// calculate improvement
					double improvement = _learningRate.eta() * c.g(y1);
					if (Math.abs(improvement) < _learningRate.threshold()) {
						continue;
					}

					double w = c.w(y1) + improvement;
					if (w > 0F) {
						// update with truncation
						c.w(y1,
								Math.max(0F, w - (_learningRate.u() + c.q(y1))),
								_learningRate.threshold());
					} else if (w < 0F) {
						// update with truncation
						c.w(y1,
								Math.min(0F, w + (_learningRate.u() - c.q(y1))),
								_learningRate.threshold());
					}

					// update q
					c.q(y1,
							c.q(y1) + (c.w(y1) - w),
							_learningRate.threshold());
				}

				// remove
				c.clear();
			}
		}
	}
}
