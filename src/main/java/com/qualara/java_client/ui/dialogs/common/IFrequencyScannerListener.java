package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.comp_util.CoreFrequencies;

/**
 * Callback for FrequenciesScanner; it may run on the timer thread or on the event thread.
 */
public interface IFrequencyScannerListener
{
    /**
     * This notification method is called when the FrequenciesScanner completes scanning
     * with a CoreFrequencies instance.  Allows the implementing class
     * to process that data as desired.
     * 
     * @param coreFreq  The CoreFrequencies instance that holds frequency data.
     */
    public void finishedScanning(CoreFrequencies coreFreq);
}
