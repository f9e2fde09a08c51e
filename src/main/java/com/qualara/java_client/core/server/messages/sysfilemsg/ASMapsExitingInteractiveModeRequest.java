package com.qualara.java_client.core.server.messages.sysfilemsg;

/** Request MapsExitingInteractiveMode of the maps and temporal causal modeling services. */
public class ASMapsExitingInteractiveModeRequest extends ASMapsMsg {

}
