/*
 * Gives a float weight per parsing state: a constant one, the queue-head index minus the stack-top
 * index, or a valency count of the stack top or queue head.
 */
package com.ibm.es.nlp.deepparser.feature;

import com.ibm.tparser.ParsingState;

enum ScaleFactorFunction {

  ONE {
    @Override
    float value(ParsingState s) { return 1.0f; }
  },
  D {
    @Override
    float value(ParsingState s) {
      int n0 = ValueFunction.n0(s);
      int s0 = ValueFunction.s0(s);
      
      // The int difference widens to float on return, so n0 = 5 and s0 = 2 give 3.0f.
      return n0 - s0; 
    }
  },
  S0vl {
    @Override
    float value(ParsingState s) {
      int s0 = ValueFunction.s0(s);
      return s.getLeftValency(s0);
    }
  },
  S0vr {
    @Override
    float value(ParsingState s) {
      int s0 = ValueFunction.s0(s);
      return s.getRightValency(s0);
    }
  },
  N0vl {
    @Override
    float value(ParsingState s) {
      int n0 = ValueFunction.n0(s);
      return s.getLeftValency(n0);
    }
  },
  ;
  
  abstract float value(ParsingState s);
}
