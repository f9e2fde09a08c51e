/*
 * Serialization error that carries an ErrorCode and passes null as the third VisException
 * constructor argument.
 */
package com.ibm.vis.internal.serialize;

import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.VisException;

public class RaveSerializationException extends VisException
{

    public RaveSerializationException(String _msg, ErrorCode _errorCode)
    {
        super(_msg, _errorCode, null);
    }

}
