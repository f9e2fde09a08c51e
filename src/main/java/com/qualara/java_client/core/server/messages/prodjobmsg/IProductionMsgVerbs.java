/*
 * Declares the short verb codes for production-mode job messages. The six job verbs run from 1001
 * to 1006, and a run-job request takes 1007.
 */
package com.qualara.java_client.core.server.messages.prodjobmsg;

//
//  Interface IProductionMsgVerbs -- Constants for production mode job

public interface IProductionMsgVerbs
{
  	//-----------------------------------------------------
	//production job verb constants:

  static final short PRODUCTIONJOB_CREATE            = 1001; // PMessage verbs
  static final short PRODUCTIONJOB_CANCEL            = 1002;
  static final short PRODUCTIONJOB_DELETE            = 1003;
  final static short PRODUCTIONJOB_GETOUTPUT         = 1004;
  /**
   * The status request and its response use adjacent codes, 1005 and 1006.
   */
  final static short PRODUCTIONJOB_GETSTATUS_REQ     = 1005;
  final static short PRODUCTIONJOB_GETSTATUS_RESP    = 1006;
    
  static final short STATSB_RUN_JOB_REQ              = 1007;
}
