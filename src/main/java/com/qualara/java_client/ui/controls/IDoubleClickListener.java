/*
 * Callback that an implementer fills with its own double-click action.
 */
package com.qualara.java_client.ui.controls;

public interface IDoubleClickListener
{
  public void doDoubleClickAction();
}
