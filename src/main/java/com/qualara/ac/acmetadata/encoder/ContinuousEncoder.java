package com.qualara.ac.acmetadata.encoder;

import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.RealVal;
import com.qualara.math.MissingValue;

/** Encodes a continuous variable's values as themselves (dates and times as their numbers). It has no categories. */
public class ContinuousEncoder extends AbstractEncoder {

    private static final long serialVersionUID = 1L;

    @Override
    public EncoderType getEncoderType() {
        return EncoderType.Continuous;
    }

    @Override
    public double encode(DataVal val) {
        return isMissing(val) ? MissingValue.getMissing() : number(val);
    }

    @Override
    public double encodeConst(DataVal val) {
        // Same as encode, since this encoder learns nothing.
        return encode(val);
    }

    /** The real value of a code. */
    @Override
    public DataVal decode(int code) {
        // Only whole-number values come back: decode(3) is 3.0.
        return new RealVal((double) code);
    }

    @Override
    public int getNumOfCategories() {
        // 0 whatever values have been encoded.
        return 0;
    }

    @Override
    public String toString() {
        return "ContinuousEncoder";
    }
}
