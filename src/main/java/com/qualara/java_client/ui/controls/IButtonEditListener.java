/*
 * Callback that receives a long lower limit and a control index.
 */
package com.qualara.java_client.ui.controls;

public interface IButtonEditListener
{
  void buttonPressed(long lowerLimit, int controlIndex);
}
