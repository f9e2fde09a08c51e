package com.ibm.nlp.izumo.function.ja.syntactic.maxent;

import java.util.Comparator;

/**
 * Orders beam data best first: higher score first.
 */
class BeamComparator implements Comparator<BeamDatum> {

    @Override
    public int compare(BeamDatum a, BeamDatum b) {
        // Arguments are swapped so higher values sort first; Double.compare counts NaN as highest,
        // so NaN sorts first.
        return Double.compare(b.value, a.value);
    }
}
