/*
 * Wraps one ResourceBundle chosen at construction from a bundle base name, an optional locale and
 * an optional class loader. Each getInstance overload forwards these values to the private
 * constructor, which picks the matching ResourceBundle.getBundle variant. Strings are returned
 * either as stored or after MessageFormat fills in arguments.
 */
package com.qualara.ac.output.i18n;

import com.qualara.ac.output.copyright.Copyright;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

@Copyright
public class I18NResource {

    private final ResourceBundle bundle;

    private I18NResource(String bundlePackage, Locale locale, ClassLoader cl) {
        // A null locale means the default locale; when a class loader is given, the default must
        // be passed explicitly because that getBundle variant requires a locale.
        if (null == locale) {
            if (cl == null)
                bundle = ResourceBundle.getBundle(bundlePackage);
            else
                bundle = ResourceBundle.getBundle(bundlePackage, Locale.getDefault(), cl);
        } else {
            if (cl == null)
                bundle = ResourceBundle.getBundle(bundlePackage, locale);
            else
                bundle = ResourceBundle.getBundle(bundlePackage, locale, cl);
        }
    }

    private I18NResource(String bundlePackage, Locale locale) {
        this(bundlePackage, locale, null);
    }

    public static I18NResource getInstance(String bundlePackage) {
        return new I18NResource(bundlePackage, null);
    }

    public static I18NResource getInstance(String bundlePackage, Locale locale) {
        return new I18NResource(bundlePackage, locale);
    }

    public static I18NResource getInstance(String bundlePackage, ClassLoader cl) {
        return new I18NResource(bundlePackage, null, cl);
    }

    public static I18NResource getInstance(String bundlePackage, Locale locale, ClassLoader cl) {
        return new I18NResource(bundlePackage, locale, cl);
    }

    /**
     * A missing key causes ResourceBundle to throw MissingResourceException.
     */
    public String getString(String key) {
        return this.bundle.getString(key);
    }

    // a single quote is a special character in MessageFormat, so each one is doubled to keep it literal
    public String getString(String key, Object[] arguments) {
        String string = this.bundle.getString(key);
        // For example, "it's {0}" becomes "it''s {0}" and formats with "x" as "it's x"; as a
        // result, quotes in bundle text cannot escape braces.
        string = string.replace("'", "''");
        return new MessageFormat(string).format(arguments);
    }
}
