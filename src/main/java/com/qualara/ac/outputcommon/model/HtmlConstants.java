/*
 * String pieces that HtmlElement and HtmlSimpleElement join into tags.
 */
package com.qualara.ac.outputcommon.model;

final class HtmlConstants {
    /**
     * The leading newline puts every open tag on its own line in the output.
     */
    final static String TAG_OPEN = "\n<";                             //$NON-NLS-1$
    final static String TAG_OPENCLOSING = "</";                       //$NON-NLS-1$
    final static String TAG_CLOSE = ">";                              //$NON-NLS-1$
    public static final String TAGNAME_BR = "BR";                     //$NON-NLS-1$
    public static final String ATTRIBUTE_WIDTH = "width"; //$NON-NLS-1$
    final static String EMPTY_STRING = "";                          //$NON-NLS-1$
    final static String SPACE= "&nbsp";                          //$NON-NLS-1$
}
