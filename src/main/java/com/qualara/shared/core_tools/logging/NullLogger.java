/*
 * Implements LicenseLogger with empty methods, so every logged message is simply discarded.
 */
package com.qualara.shared.core_tools.logging;

public class NullLogger implements LicenseLogger {

  @Override
  public void logTrace(String msg) {
  }

  @Override
  public void logError(String msg) {
  }

  @Override
  public void logWarning(String msg) {
  }

}
