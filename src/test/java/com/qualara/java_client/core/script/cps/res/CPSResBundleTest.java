/*
 * Checks that SpssDataDocImpl.SaveAsWithPassword refuses an empty password with a CPSException
 * whose code is ERR_CPS_InvalidPassword and whose message is the base bundle's English text. The
 * default locale is forced to US for the call and restored in finally, so later tests run under
 * the locale they started with.
 */
package com.qualara.java_client.core.script.cps.res;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;
import java.util.Locale;

import org.junit.jupiter.api.Test;

import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.spssclient.SpssDataDocImpl;

/** The script error messages of the base bundle, the one every locale without its own bundle reads. */
class CPSResBundleTest {

    @Test
    void anEmptyPasswordIsRefusedWithTheEnglishMessage() {
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            // Every method of this proxy throws, so the save has to reject the password before it
            // calls anything on the document.
            IDataDocument doc = (IDataDocument) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] { IDataDocument.class }, (p, m, a) -> {
                        throw new AssertionError("the document is not touched: " + m.getName());
                    });
            CPSException e = assertThrows(CPSException.class,
                    () -> new SpssDataDocImpl(doc).SaveAsWithPassword("out.sav", ""));
            assertEquals(CPSErrorCodes.ERR_CPS_InvalidPassword.getIntValue(), e.getExceptionCode());
            assertEquals("The password must have at least one character.", e.getMessage());
        } finally {
            Locale.setDefault(saved);
        }
    }
}
