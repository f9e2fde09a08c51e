package com.qualara.ac.output.util.jsonalization;

import com.qualara.ac.output.copyright.Copyright;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.ArrayList;
import java.util.List;

/**
 * A Utility to get subset of properties of java class for persistence.
 */
@Copyright
public class PersistenceUtility
{
    /**
     * Return a full or sub set of properties in a class basing on the persistence profile. 
     * Example:
     * <code>getPersistenceProperties(Employee.class, summary) = ID,NAME;</code>:
     * 
     *        @Persistence(props={"ID","address.address",
                                   "address.companyId",
                                   "NAME","in.zipcode"},
                         storage = ".",
                         summary = {"ID","NAME"} )
     *        class Employee
     *        {
     *            ...
     *        }
     *                   
     * @param baseClazz The class that annotated with @Persistence to get the persistence properties.
     * @param viewType the type of view
     * @return If annotation not found, an empty list will be returned.
     */
    public static List<String> getPersistenceProperties(Class<?> baseClazz,
                                                        Persistence.PersistenceProfile viewType)
    {
        List<String> props = new ArrayList<String>();

        Class<?> clazz = baseClazz;
        // An interface has no superclass; getSuperclass returns null and the next equals call
        // throws.
        while (!clazz.equals(Object.class))
        {
            Persistence annot = clazz.getAnnotation(Persistence.class);
            clazz = clazz.getSuperclass();
 
            if (null == annot)
            {
                continue;
            }

            List<String> withinClass = new ArrayList<String>();
            String[] viewProps = null;
            if (viewType == Persistence.PersistenceProfile.storage)
            {
                viewProps = annot.storage();
            }
            else if (viewType == Persistence.PersistenceProfile.summary)
            {
                viewProps = annot.summary();
            }
            else if (viewType == Persistence.PersistenceProfile.detail)
            {
                viewProps = annot.detail();
            }

            // Falls back to the storage props when the profile list is the "." default. This
            // applies to the storage profile as well.
            if (null == viewProps
                || ( viewProps.length == 1 && viewProps[0].equals(".")))
            {
                viewProps = annot.props();
            }
            for (String prop : viewProps)
            {
                withinClass.add(prop);
            }
            props.addAll(0, withinClass);
        }

        return props;
    }
}
