/*
 * Holds a single progress value that starts at 0 and is returned by SRReduceComponent.getProgress;
 * setProgress stores any float without checking it.
 */
package com.qualara.ac.smartreports.base;

public class ProgressListener {
    public String copyright(){
    	return "Copyright Example Vendor 2011";
    }
    
	private float progress = 0.0f;
	
	public ProgressListener(){
		
	}

	public float getProgress() {
		return progress;
	}

	public void setProgress(float progress) {
		this.progress = progress;
	}
	
}
