/*
 * Creates a feature handler from a configured class name. A name that starts with the fully
 * qualified name of the prefix or suffix handler carries the affix length as a decimal tail. Any
 * other name is loaded by reflection and needs a public constructor that takes a CRFDictionary.
 */
package com.ibm.dltj.crf.feature.handler;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.crf.CRFDictionary;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class FeatureHandlerFactory {

    public static FeatureHandler createHandler(String cname, CRFDictionary dic)
            throws DLTException {
        // A null or empty name yields no handler rather than an error.
        if (cname == null) {
            return null;
        } else if (cname.length() == 0) {
            return null;
        } else if (cname.startsWith(PrefixTextHandler.class.getName())) {
            String arg = cname.substring(PrefixTextHandler.class.getName()
                    .length());
            // For example, the prefix class name followed by "3" gives length 3. A tail that is
            // not a number throws NumberFormatException rather than DLTException.
            int length = Integer.parseInt(arg);
            return new PrefixTextHandler(dic, length);
        } else if (cname.startsWith(SuffixTextHandler.class.getName())) {
            String arg = cname.substring(SuffixTextHandler.class.getName()
                    .length());
            int length = Integer.parseInt(arg);
            return new SuffixTextHandler(dic, length);
        } else {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends FeatureHandler> clazz = (Class<? extends FeatureHandler>) Class
                        .forName(cname);
                Constructor<? extends FeatureHandler> constructor = clazz
                        .getConstructor(CRFDictionary.class);
                // Each reflection failure is wrapped in DLTException. For
                // InvocationTargetException, the wrapped exception holds the constructor's own
                // exception as its cause.
                return constructor.newInstance(dic);
            } catch (SecurityException e) {
                throw new DLTException(e);
            } catch (IllegalArgumentException e) {
                throw new DLTException(e);
            } catch (ClassNotFoundException e) {
                throw new DLTException(e);
            } catch (NoSuchMethodException e) {
                throw new DLTException(e);
            } catch (InstantiationException e) {
                throw new DLTException(e);
            } catch (IllegalAccessException e) {
                throw new DLTException(e);
            } catch (InvocationTargetException e) {
                throw new DLTException(e);
            }
        }
    }
}
