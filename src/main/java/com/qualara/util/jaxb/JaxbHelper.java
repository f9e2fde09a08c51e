package com.qualara.util.jaxb;

import java.io.Reader;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;

/**
 * JAXB contexts are costly to build and safe to share, so one is kept per bound class; marshallers
 * and unmarshallers are made from them per use (they are not thread safe).
 */
public final class JaxbHelper {

    private static final ConcurrentHashMap<Class<?>, JAXBContext> CONTEXTS = new ConcurrentHashMap<>();

    private JaxbHelper() {
    }

    /** The (shared) JAXB context for the class and the classes it refers to. */
    public static JAXBContext getJaxbContext(Class<?> boundClass) throws JAXBException {
        JAXBContext context = CONTEXTS.get(boundClass);
        if (context == null) {
            context = JAXBContext.newInstance(boundClass);
            // Two threads may both build a context; putIfAbsent makes both use the one stored
            // first, and the other is dropped.
            JAXBContext earlier = CONTEXTS.putIfAbsent(boundClass, context);
            if (earlier != null) {
                context = earlier;
            }
        }
        return context;
    }

    /**
     * Reads an XML document of the class from the reader (which stays open). A document whose root
     * element the class does not declare is read as the class all the same.
     */
    public static Object unmarshal(Class<?> boundClass, Reader reader) throws JAXBException {
        // Passing the class makes JAXB read the root as that class whatever the root element is
        // named, which is why a JAXBElement comes back.
        JAXBElement<?> element = getJaxbContext(boundClass).createUnmarshaller()
                .unmarshal(new StreamSource(reader), boundClass);
        return element.getValue();
    }
}
