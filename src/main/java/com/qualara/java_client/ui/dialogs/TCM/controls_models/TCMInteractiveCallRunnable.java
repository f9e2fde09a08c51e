package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import com.qualara.java_client.ui.controls.SpssProgressDlg;

/** 
 * This class implements a runnable method that 
 * calls a back-end operation and calls a dispose
 * on the progress dialog, when finished.
 * Use TCMInteractiveCallRunnable to call a back-end 
 * operation interactively when this operation takes
 * a long time. */
public class TCMInteractiveCallRunnable implements Runnable {

	public enum InteractiveCallReturn {NO_ERROR, BACKEND_ERROR, PARSING_XML_ERROR};
	private InteractiveCallbackMethod mInteractiveCallbackMethod; 
	private SpssProgressDlg mSpssProgressDlg;
	/**
	 * Starts as NO_ERROR until run has called the back end.
	 */
	private InteractiveCallReturn mBackEndRequestSuccess = InteractiveCallReturn.NO_ERROR;
	
	/**
	 * A constructor that takes the progress dialog and
	 * the callback whose backend call should be
	 * processed interactively.
	 * @param spssProgressDlg
	 * @param interactiveCallbackMethod
	 */
	public TCMInteractiveCallRunnable(SpssProgressDlg spssProgressDlg, InteractiveCallbackMethod interactiveCallbackMethod) {
		super();
		mSpssProgressDlg = spssProgressDlg;
		mInteractiveCallbackMethod = interactiveCallbackMethod;
	}
    
    /**
     * Use this method to call an operation in the back-end 
     * that may take long to finish.
     */
	public void run() {
			// The result is stored before the interrupt check, so it is available even when the
			// dialog is left open.
			mBackEndRequestSuccess = mInteractiveCallbackMethod.callBackend();
			// If the thread was interrupted, the progress dialog is neither marked done nor
			// disposed here.
			if (Thread.currentThread().isInterrupted()) {
				return;
			}
			mSpssProgressDlg.setWorkDone(true);
			mSpssProgressDlg.dispose();
	}
	
	public InteractiveCallReturn getConnectErrorType() { 
		return (mBackEndRequestSuccess); 
	}
	
	public interface InteractiveCallbackMethod {
		public InteractiveCallReturn callBackend();
	}

}
