/*
 * Runs the Dickey-Fuller unit root test on simulated series. The helpers compute a StdDevStat over
 * the series and pass it to UnitRootTest along with the 0.05 level, the model type and the
 * statistic. One test checks the p-value with no trend, the other checks that the trend model's
 * statistic ignores a linear trend.
 */
package com.qualara.ac.tse;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ac.tse.settings.URTModelType;
import com.qualara.ac.tse.settings.URTTestStatistic;
import com.qualara.ac.tse.statistics.impl.StdDevStat;
import com.qualara.ac.tse.statistics.impl.UnitRootTest;
import java.util.Random;
import org.junit.jupiter.api.Test;

/** The time-series exploration's Dickey-Fuller test tells a random walk from a stationary series. */
class UnitRootTestTest {

    @Test
    void tellsRandomWalkFromStationarySeries() {
        // Both series draw from the same seeded generator, so the results are repeatable.
        Random random = new Random(7);
        double[] walk = new double[200];
        double[] ar = new double[200];
        for (int i = 1; i < walk.length; i++) {
            walk[i] = walk[i - 1] + random.nextGaussian();
            ar[i] = 0.5 * ar[i - 1] + random.nextGaussian();
        }
        assertTrue(pValue(walk) > 0.05, "a random walk has a unit root");
        assertTrue(pValue(ar) <= 0.01, "an AR(0.5) series is stationary");
    }

    @Test
    void trendModelStatisticDoesNotDependOnTheTrend() {
        // Running both an even and an odd length catches a statistic that depends on the parity of
        // n.
        for (int n : new int[] { 100, 101 }) {
            Random random = new Random(3);
            double[] noise = new double[n];
            double[] trended = new double[n];
            for (int i = 1; i < n; i++) {
                noise[i] = 0.5 * noise[i - 1] + random.nextGaussian();
                trended[i] = noise[i] + 0.8 * i;
            }
            // trended adds 0.8 times i to the same noise, so a model that regresses on the trend
            // must give the same statistic within 1e-6.
            assertEquals(trendStatistic(noise), trendStatistic(trended), 1e-6, "the trend is a regressor of the model, n = " + n);
        }
    }

    private static double trendStatistic(double[] series) {
        StdDevStat stat = new StdDevStat();
        stat.compute(series);
        // The standard deviation statistic is computed over the same series before the test, which
        // takes it in as an argument.
        UnitRootTest test = new UnitRootTest(0.05, URTModelType.WIWT, URTTestStatistic.DFT, stat);
        test.compute(series);
        return test.getStatistics();
    }

    private static double pValue(double[] series) {
        StdDevStat stat = new StdDevStat();
        stat.compute(series);
        UnitRootTest test = new UnitRootTest(0.05, URTModelType.WINT, URTTestStatistic.DFT, stat);
        test.compute(series);
        return test.getPValue();
    }
}
