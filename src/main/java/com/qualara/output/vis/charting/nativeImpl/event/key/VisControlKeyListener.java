package com.qualara.output.vis.charting.nativeImpl.event.key;

/**
 * Specifies the methods that must be implemented to listen for key events.
 */
public interface VisControlKeyListener {

    /**
	 * Enables or disables this listener.  When it is enabled, the 
	 * listener will receive key events and can respond to them; when 
	 * it is disabled, it is useless.  This allows a listener to be 
	 * temporarily deactivated.
	 *  
	 * @param enabled <code>true</code> to enable the listener and <code>false</code> to disable the listener.
	 */
    public void setEnabled(boolean enabled);
    
    /**
     * Called when the user pressed a key associated to the VisControl.
     * 
     * @param esc true indicates that the ESC flag is set
     * @param del true indicates that the DELETE flag is set
     * @param tab true indicates that the TAB flag is set
     */
    public void receiveKeyPressed(boolean esc, boolean del, boolean tab);
    
    /**
     * Called when the user released a key associated to the VisControl.
     * 
     * @param esc true indicates that the ESC flag is set
     * @param del true indicates that the DELETE flag is set
     * @param tab true indicates that the TAB flag is set
     */
    public void receiveKeyReleased(boolean esc, boolean del, boolean tab);
}
