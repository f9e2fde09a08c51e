/*
 * Holds a one-way cancellation flag that starts false and can only be set to true.
 */
package com.qualara.ac.acbase;

public class CancelInfo
{
    public String copyright() { return "Copyright Example Co. 2011"; }
    
    private boolean isCancel = false;
    
    public boolean isCanceled()
    {
        return this.isCancel;
    }
    
    public void setCancel()
    {
        this.isCancel = true;
    }
    
}
