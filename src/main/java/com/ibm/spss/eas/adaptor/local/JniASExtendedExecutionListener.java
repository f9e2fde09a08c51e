/*
 * Adds the message callback that carries both a code and a text, forwarding it through the
 * inherited pointer to its own native method. All other callbacks go through the base listener.
 */
package com.ibm.spss.eas.adaptor.local;

import com.ibm.spss.eas.adaptor.execution.spi.ASExtendedExecutionListener;

public class JniASExtendedExecutionListener extends JniASExecutionListener implements ASExtendedExecutionListener {

    static {
         System.loadLibrary("embedded_as_native");
    }

    public JniASExtendedExecutionListener(long ptr) {
        super(ptr);
    }

    public void onMessage(String code, String text) {
        onMessage(this.listenerPtr, code, text);
    }

    private native void onMessage(long ptr, String code, String test);
}
