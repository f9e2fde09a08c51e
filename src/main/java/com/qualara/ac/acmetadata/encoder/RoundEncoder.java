package com.qualara.ac.acmetadata.encoder;

import com.qualara.datarecord.DataVal;
import com.qualara.math.MissingValue;

/** Encodes numeric values rounded to the nearest whole number (for example counts held as reals). */
public class RoundEncoder extends ContinuousEncoder {

    private static final long serialVersionUID = 1L;

    @Override
    public EncoderType getEncoderType() {
        return EncoderType.Rounding;
    }

    @Override
    public double encode(DataVal val) {
        double d = super.encode(val);
        // rint rounds halves to even: 2.5 gives 2.0 and 3.5 gives 4.0. The inherited encodeConst
        // calls encode, so it rounds too.
        return MissingValue.isMissing(d) ? d : Math.rint(d);
    }

    @Override
    public String toString() {
        return "RoundEncoder";
    }
}
