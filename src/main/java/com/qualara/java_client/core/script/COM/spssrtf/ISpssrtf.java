/*
 * Declares what a script can do with a rich text item: read and replace its plain text and its RTF
 * text, and dump text. Every operation may throw COMException.
 */
package com.qualara.java_client.core.script.COM.spssrtf;

import com.qualara.java_client.core.script.COM.COMException;

/**
 * A rich text item of the scripting interface.
 */
public interface ISpssrtf {

    public void DumpText(String text, String mode) throws COMException;

    public String getText() throws COMException;

    public void setText(String text) throws COMException;

    public String getRTFText() throws COMException;

    public void setRTFText(String rtfText) throws COMException;
}
