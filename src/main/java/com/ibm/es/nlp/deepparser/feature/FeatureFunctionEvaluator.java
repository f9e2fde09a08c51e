/*
 * Builds scoring units from the dictionary's configured feature vectors, then sums their scaled
 * outputs into the caller's vector for each parsing state. Vectors that report compilable are
 * grouped by scale function, and each group is compiled into one shared-prefix graph; the rest
 * stay as standalone units placed after the graphs. Each unit writes into a private scratch
 * vector, which is then multiplied by that unit's scale, added to the result and cleared. The
 * memoization caches and the reserved-value helper are created once and passed to every unit.
 */
package com.ibm.es.nlp.deepparser.feature;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.ml.feature.FeatureValueMapping;
import com.ibm.es.nlp.deepparser.DeepParserDictionary;
import com.ibm.tparser.ParsingState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeatureFunctionEvaluator {
	private final Evaluatable[] _e;
	private final float[] _w;
	private final FeatureValueMapping _m;
	private final ReservedValue _reserved;
	private final int[][] _memoized; // Memoization matrixes.

    public FeatureFunctionEvaluator(DeepParserDictionary dictionary) throws DLTException {
        _m = dictionary.getFeatureValueMapping();
        Map<ScaleFactorFunction, List<FeatureFunctionVector>> compilable = new HashMap<ScaleFactorFunction, List<FeatureFunctionVector>>();
        List<FeatureFunctionVector> notCompilable = new ArrayList<FeatureFunctionVector>();
        for (FeatureFunctionVector v : dictionary.getConfig().getFeatureFunctionVectorList()) {
            if (v.compilable()) {
                final ScaleFactorFunction scale = v.scale();
                List<FeatureFunctionVector> list = compilable.get(scale);
                if (list == null)
                    compilable.put(scale, list = new ArrayList<FeatureFunctionVector>());
                list.add(v);
            } else {
                notCompilable.add(v);
            }
        }

        List<Evaluatable> e = new ArrayList<Evaluatable>();
        for (Map.Entry<ScaleFactorFunction, List<FeatureFunctionVector>> entry : compilable.entrySet()) {
            final ScaleFactorFunction scale = entry.getKey();
            final List<FeatureFunctionVector> list = entry.getValue();
            if (list != null && !list.isEmpty()) {
                final FeatureFunctionGraph g = FeatureFunctionGraph.compile(list, scale);
                e.add(g);
            }
        }
        e.addAll(notCompilable);
        _e = e.toArray(new Evaluatable[e.size()]);

        _w = new float[_m.getValueVectorSize()];
        _reserved = new ReservedValue(dictionary);
        // One cache per function family, sized to that family's count; -1 marks a slot not yet
        // filled.
        _memoized = new int[][] { new int[ValueFunction.size()], new int[SignatureFunction.size()] };
        for (int[] mm : _memoized)
            Arrays.fill(mm, -1);
    }

    public void evaluate(ParsingState s, float[] w) {
        Arrays.fill(w, 0.0f);
        // Only the first cache is cleared for each state; the second keeps the values stored by
        // earlier calls.
        Arrays.fill(_memoized[0], -1);
        for (Evaluatable evaluatable : _e) {
            final float scale = evaluatable.scale(s);
            // A zero scale skips the unit, so none of its lookups run.
            if (scale == 0.0)
                continue;
            evaluatable.evaluate(s, _m, _reserved, _memoized, _w);
            // w must be no longer than _w. Clearing _w here leaves it zero for the next unit.
            // Example: a scale of 0.5 with _w[j] = 4 adds 2 to w[j].
            for (int j = 0; j < w.length; j++) {
                w[j] += _w[j] * scale;
                _w[j] = 0.0f;
            }
        }
    }
}
