package com.qualara.ac.acmetadata.encoder;

import com.qualara.datarecord.DataVal;
import com.qualara.math.MissingValue;

/** The encoder of a variable whose kind is not known: every value encodes to the missing value. */
public class UnknownEncoder extends AbstractEncoder {

    private static final long serialVersionUID = 1L;

    @Override
    public EncoderType getEncoderType() {
        return EncoderType.Unknown;
    }

    @Override
    public double encode(DataVal val) {
        // Even a valid value encodes as missing, so analyses see the variable as entirely missing.
        // Nothing is learned, and decode has nothing to return.
        return MissingValue.getMissing();
    }

    @Override
    public double encodeConst(DataVal val) {
        return MissingValue.getMissing();
    }

    @Override
    public DataVal decode(int index) {
        return null;
    }

    @Override
    public int getNumOfCategories() {
        return 0;
    }
}
