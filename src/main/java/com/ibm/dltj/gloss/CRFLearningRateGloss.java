package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossTypes;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The stored learning rate of a CRF model: eta = eta0 * decay^(k / n) at step k, where n is the
 * number of steps of one pass; each step adds eta * c / n to the cumulative L1 penalty u. The step
 * count and u are kept with the model so training can go on where it stopped.
 */
public class CRFLearningRateGloss extends Gloss implements CRFLearningRate {

	private double eta0 = 0.1;
	private double decay = 0.85;
	private double c = 1.0;
	private int n = 1000;
	private double threshold = 1e-8;
	private long k;
	private double u;

	public CRFLearningRateGloss() {
	}

	public CRFLearningRateGloss(double eta0, double decay, double c, int n, double threshold) {
		this.eta0 = eta0;
		this.decay = decay;
		this.c = c;
		// At least 1, so eta never divides by zero.
		this.n = Math.max(1, n);
		this.threshold = threshold;
	}

	@Override
	public double eta() {
		// With the defaults, step 1000 gives 0.1 * 0.85 = 0.085; the rate decays smoothly within a
		// pass rather than in steps.
		return eta0 * Math.pow(decay, (double) k / n);
	}

	@Override
	public double u() {
		return u;
	}

	@Override
	public double threshold() {
		return threshold;
	}

	@Override
	public void next() {
		// u takes the rate of this step before k moves on; at step 0 with the defaults u grows by
		// 0.1 * 1.0 / 1000 = 0.0001.
		u += eta() * c / n;
		k++;
	}

	@Override
	public int getType() {
		return GlossTypes.TYPE_CRF_LEARNING_RATE;
	}

	@Override
	public void read(DataInputStream s, int count) throws IOException, DLTException {
		eta0 = s.readDouble();
		decay = s.readDouble();
		c = s.readDouble();
		n = s.readInt();
		threshold = s.readDouble();
		k = s.readLong();
		u = s.readDouble();
	}

	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		s.writeInt(gm.getGlossIndex(this));
		// 7 is the number of values that follow, not of bytes.
		s.writeInt(7);
		s.writeDouble(eta0);
		s.writeDouble(decay);
		s.writeDouble(c);
		s.writeInt(n);
		s.writeDouble(threshold);
		s.writeLong(k);
		s.writeDouble(u);
	}

	@Override
	public String toString() {
		return String.format("eta=%g (eta0=%g, decay=%g, step %d of %d), u=%g, C=%g", eta(), eta0, decay, k, n, u, c);
	}
}
