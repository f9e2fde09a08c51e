/*
 * Runs one write job that reports progress and can be cancelled and released.
 */
package com.qualara.ac.dbwriter;

import com.qualara.utilities.control.Cancelable;
import com.qualara.utilities.control.Progressable;

public interface Writer extends Progressable, Cancelable {

  public void compute();
  
  public void release();
}
