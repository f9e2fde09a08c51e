package com.qualara.java_client.ui.resources;

import java.util.ListResourceBundle;

/**
 * A list resource bundle that also tells, per instance, the base name of its bundle family and the
 * classpath folder of the images its entries name. Locale bundles (for example the TCM dialogs'
 * TCMResBundle_de) extend it and answer both from their static getDefaultResourceBundleName and
 * getImageFolder, so code holding only a bundle instance can find the family and its images.
 */
public abstract class SPSSResourceBundle extends ListResourceBundle {

    /**
     * @return the classpath-relative folder of this bundle's images, with "/" separators and a
     *         trailing "/", so an image file name from the table can be appended directly
     */
    public abstract String getImagePath();

    /**
     * @return the base name of this bundle family (without the locale suffix), as passed to
     *         ResourceBundle.getBundle
     */
    public abstract String getResourceBundleName();
}
