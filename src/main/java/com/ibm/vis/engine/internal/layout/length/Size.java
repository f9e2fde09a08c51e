/*
 * Pairs a width length with a height length and applies the Lengths operations to both axes at
 * once. toDim resolves each axis against the matching side of a parent Dim and an overall Dim. pad
 * enlarges a size by padding read from a spec, and folds fractional padding into a fixed base so
 * that the padding becomes that fraction of the padded result. Both fields are final, and two
 * sizes are equal when both axis lengths are equal.
 */
package com.ibm.vis.engine.internal.layout.length;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.spec.internal.PaddingSpec;

@Copyright("")
public final class Size {
	
    /**
     * UNLIMITED passes through ceil unchanged, because Lengths.ceil keeps infinite fixed values as
     * they are.
     */
    public static final Size ZERO = Size.makeFixed(0, 0);
    public static final Size UNLIMITED = Size.makeFixed(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
    
    private final Length width;
    private final Length height;
   
    public Size(Length width, Length height) {
        this.width = width;
        this.height = height;
    }

    public static Size makeFixed(double width, double height) {
        return new Size(Lengths.makeFixed(width), Lengths.makeFixed(height));
    }

    public static Size ceil(Size size) {
        return new Size(Lengths.ceil(size.width), Lengths.ceil(size.height));
    }

    /**
     * Each axis goes through Lengths.max, whose asserts require non-negative lengths; axes of the
     * same kind fold, and the others become nodes resolved later.
     */
    public static Size max(Size size, Size other) {
        return new Size(Lengths.max(size.width, other.width), Lengths.max(size.height, other.height));
    }

    public static Size sum(Size size, Size other) {
        return new Size(
            Lengths.sum(size.width, other.width), 
            Lengths.sum(size.height, other.height));
    }

    public Length getWidth() {
        return width;
    }

    public Length getHeight() {
        return height;
    }
    
    /**
     * Width resolves only against the parent and overall widths, and height only against the
     * heights; the asserts require non-negative dimensions.
     */
    public Dim toDim(Dim parent, Dim overall) {
        assert (parent.getWidth() >= 0 && parent.getHeight() >= 0);
        assert (overall.getWidth() >= 0 && overall.getHeight() >= 0);
        double resolvedWidth = width.resolve(parent.getWidth(), overall.getWidth());
        double resolvedHeight = height.resolve(parent.getHeight(), overall.getHeight());
        
        return new Dim(resolvedWidth, resolvedHeight);
    }
    

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Size)) {
            return false;
        }
        final Size size = (Size) o;
        if (!height.equals(size.height)) {
            return false;
        }
        if (!width.equals(size.width)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 31 * width.hashCode() + height.hashCode();
    }

    @Override
    public String toString() {
        return width + " x " + height;
    }
    
    /**
     * Padding is either a PaddingSpec, whose null sides stay zero, or one spec value applied to
     * all four sides, so "10%" pads each side by a parent fraction of 0.1.
     */
    public Size pad(Object padding) {
        
        Length right = Lengths.ZERO;
        Length left = Lengths.ZERO;
        Length top = Lengths.ZERO;
        Length bottom = Lengths.ZERO;
        
        if (padding instanceof PaddingSpec) {
            PaddingSpec spec = (PaddingSpec) padding;            
            if (spec.right != null) {
                right = Lengths.fromSpec(spec.right);                
            }
            if (spec.left != null) {
                left = Lengths.fromSpec(spec.left);                
            }
            if (spec.top != null) {
                top = Lengths.fromSpec(spec.top);                
            }
            if (spec.bottom != null) {
                bottom = Lengths.fromSpec(spec.bottom);                
            }            
        } else {
            Length all = Lengths.fromSpec(padding);
            right = all;
            left = all;
            top = all;
            bottom = all;
        }
    
        // Right and left enlarge the width, while top and bottom enlarge the height.
        return new Size(padLength(width, right, left), padLength(height, top, bottom));
    }
 
    /*
     * get the length of 'base' length and of the two padding lengths (pad1, pad2)
     * 
     * If 'base' is fixed, the result is computed in fixed format: fixed paddings are added to it and
     * fractional paddings (parent or overall percentages, both treated as fractions of the result)
     * enlarge it accordingly. Otherwise the sum of the 3 lengths is returned.
     */
    private static Length padLength(Length base, Length pad1, Length pad2) {
        // Worked case for a fixed base: base 80 with pads of fixed 10 and parent fraction 0.1
        // gives 90 / 0.9 = 100, and 0.1 of 100 plus the fixed 90 makes the full 100. A fraction
        // total of exactly 1 divides by zero and gives infinity for a positive fixed total. A base
        // that is not fixed returns the plain sum of all three lengths.
        if (base instanceof FixedLength) {
            double fractionTotal = 0;
            double fixedTotal = ((FixedLength) base).getValue();
            if (pad1 instanceof FixedLength) {
                fixedTotal += ((FixedLength) pad1).getValue();    
            } else if (pad1 instanceof FractionParentLength) {                
                fractionTotal += ((FractionParentLength) pad1).getValue(); 
            } else if (pad1 instanceof FractionOverallLength) {
                fractionTotal += ((FractionOverallLength) pad1).getValue(); 
            } else {
                // pad passes only ZERO or lengths from fromSpec, and all of these are of the three
                // simple kinds; any other length passed here throws.
                throw new EngineException("Size#padLength was called with an unknown pad type (not fixed value, fraction, or percent)",
                        ErrorCode.ENGINE_UNSUPPORTED_OPERATION);
            }
            if (pad2 instanceof FixedLength) {
                fixedTotal += ((FixedLength) pad2).getValue();
            } else if (pad2 instanceof FractionParentLength) {
                fractionTotal += ((FractionParentLength) pad2).getValue();
            } else if (pad2 instanceof FractionOverallLength) {
                fractionTotal += ((FractionOverallLength) pad2).getValue();
            } else {
                throw new EngineException("Size#padLength was called with an unknown pad type (not fixed value, fraction, or percent)",
                        ErrorCode.ENGINE_UNSUPPORTED_OPERATION);
            }           
            //compute what the real length is (the fixed part + the fraction part of the real length)
            return new FixedLength(fixedTotal /  (1 - fractionTotal));                    
        }
        //'base' length is not fixed, so return the sum of the 3 lengths
        return Lengths.sum(base, Lengths.sum(pad1, pad2));
    }

}
