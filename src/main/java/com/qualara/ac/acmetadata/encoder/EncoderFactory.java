/*
 * Builds encoders through static methods. newEncoder maps an EncoderType to an empty encoder of
 * that kind; ListEncoder.readObject uses it to recreate an element encoder before reading that
 * encoder's fields.
 */
package com.qualara.ac.acmetadata.encoder;

import java.util.List;

import com.qualara.datarecord.DataVal;

/** Makes encoders. */
public final class EncoderFactory {

    /**
     * Only static methods, so no instances are made.
     */
    private EncoderFactory() {
    }

    public static Encoder newContEncoder() {
        return new ContinuousEncoder();
    }

    public static Encoder newCatEncoder() {
        return new CategoricalEncoder();
    }

    public static Encoder newCatEncoder(List<DataVal> categories) {
        return new CategoricalEncoder(categories);
    }

    public static Encoder newRoundEncoder() {
        return new RoundEncoder();
    }

    public static Encoder newUnknownEncoder() {
        return new UnknownEncoder();
    }

    /** A list encoder whose elements (elementCount of them, nested depth levels) use the given encoder. */
    public static ListEncoder newListEncoders(Encoder elementEncoder, int elementCount, int depth) {
        return new ListEncoder(elementEncoder, elementCount, depth);
    }

    /** An empty encoder of the given type. */
    public static Encoder newEncoder(EncoderType type) {
        switch (type) {
            case Continuous: return new ContinuousEncoder();
            case Binning: return new BinningEncoder();
            case Categorical: return new CategoricalEncoder();
            case Rounding: return new RoundEncoder();
            case List: return new ListEncoder();
            // Unknown, and any constant without its own case, gets an UnknownEncoder.
            default: return new UnknownEncoder();
        }
    }
}
