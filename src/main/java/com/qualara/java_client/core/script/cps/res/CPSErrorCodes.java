/*
 * Lists the CPS error conditions. Each constant is paired with a fixed integer code, and
 * getIntValue hands that code back to callers.
 */
package com.qualara.java_client.core.script.cps.res;

/**
 * CPS related error codes
 */
public enum CPSErrorCodes {
    /**
     * ERR_NoError carries 0. Every other constant uses a consecutive code from 16601 to 16630, in
     * declaration order.
     */
    ERR_NoError ( 0 ),

    ERR_CPS_UIAgentUnpluged ( 16601 ),

    ERR_CPS_IndexOutOfBounds ( 16602 ),

    ERR_CPS_OperationNotSupported ( 16603 ),

    ERR_CPS_InvalidArgument ( 16604) ,

    ERR_CPS_NotAFile ( 16605) ,

    ERR_CPS_FileNotFound ( 16606) ,

    ERR_CPS_FileNotReadable ( 16607) ,

    ERR_CPS_InvalidDirectoryPath ( 16608) ,

    ERR_CPS_InvalidDatasetName ( 16609) ,

    ERR_CPS_NotAConfiguredServer ( 16610) ,

    ERR_CPS_Invalid_Menupath ( 16611) ,

    ERR_CPS_UnableToInvokeDialog ( 16612) ,

    ERR_CPS_UnavailableHeaderItem ( 16613) ,

    ERR_CPS_ConnectionFailed ( 16614) ,

    ERR_CPS_UnableToSetXML ( 16615) ,

    ERR_CPS_InvalidExportFormatException ( 16616 ),

    ERR_CPS_OptionSetFailed ( 16617 ),

    ERR_CPS_OptionGetFailed ( 16618 ),

    ERR_CPS_PivotTableError ( 16619 ),

    ERR_CPS_SpssClientError ( 16620 ),

    ERR_CPS_ViewerError ( 16621 ),

    ERR_CPS_DocumentOpeningFailed ( 16622 ),

    ERR_CPS_TryToReconnectAServer ( 16623 ),

    ERR_CPS_InvalidLevelValue ( 16624 ),

    ERR_CPS_UnableCallRunSyntax ( 16625 ),

    ERR_CPS_PowerPointNotInstalled ( 16626 ),

    ERR_CPS_InvalidPassword ( 16627 ),

    ERR_CPS_NoPassword ( 16628 ),

    ERR_CPS_WrongPassword ( 16629 ),

    ERR_CPS_Python3RequiresUnicodeMode ( 16630 );

    /**
     * Set once by the constructor and never changed, so each constant's code is fixed for the life
     * of the program.
     */
    private final int value;
    CPSErrorCodes(int value) {
        this.value = value;
    }
    /**
     * Returns the code written in the constant's declaration; for example, ERR_CPS_FileNotFound
     * yields 16606.
     */
    public int getIntValue() {
        return value;
    }

}
