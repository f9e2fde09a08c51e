package com.ibm.vis.engine.internal.grammar.scale;

import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.grammar.units.Unit;

/** Something that shows data on a scale (an element) and can tell the range of its values. */
public interface RangeProvider {

    /** The range of the values shown in the dimension, in the given unit. */
    Range getDataRange(Integer dimension, Unit unit);
}
