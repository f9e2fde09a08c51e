/*
 * Callback told when a replace-all run finishes, with two replacement counts.
 */
package com.qualara.java_client.ui.dialogs.base.edit.find;

public interface IReplaceAllCallback
{
  public void notifyReplaceAllComplete(int nReplacements, int nTotalReplacements);
}
