/*
 * Lists model-building modes; fromString matches text against MapReduceJob constant names and
 * returns the exact, case-sensitive match or null.
 */
package com.qualara.ac.generalizedlinear;

import com.qualara.ac.generalizedlinear.base.MapReduceJob;

/**
 * Generalized Linear Engine model type.
 */

public enum GLEModelType {
  MODEL_BUILD, VARIABLE_SELECTION,
  TWOWAY_VARIABLESELECT,
  DISTLINKFUNC_SELECTION,
  AUTO_DISTLINKFUNC_SELECTION;

  public static MapReduceJob fromString(String value) {
    for (MapReduceJob p: MapReduceJob.values()) {
      if (p.name().equals(value)) return p;
    }
    return null;
  }
}
