/*
 * Message that adds no fields and only reports verb code 2.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class ShutdownMsg extends BaseDataMsg
{

	@Override
	public short getVerb()
	{
		return 2;
	}

}
