/*
 * Keeps two name-keyed registries, one of parser classes and one of writer classes, and builds a
 * new instance from a registered class on each create call. The maps are ConcurrentHashMaps, so
 * lookups and updates from several threads need no extra locking. A name must be registered before
 * createParser or createWriter is called for it, or a localized exception naming it is thrown.
 * Reflection failures are logged rather than thrown, and the create methods then return null.
 */
package com.qualara.ae.iodata.impl;

import com.qualara.ae.iodata.IODataService;
import com.qualara.ae.iodatadef.parser.DataParserDefMessages;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.ae.iodatadef.writer.DataWriterDefMessages;
import com.qualara.ae.iodatadef.writer.WriteException;
import com.qualara.ae.iodatadef.writer.Writer;
import com.qualara.utilities.i18n.LocMsg;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class IODataServiceImpl implements IODataService {
    /*
     * Map of registered parsers. The map key is the name of the parser.
     * The map value is the parser class, an extension of
     * com.qualara.ae.iodatadef.parser.Parser.
     */
    private Map<String, Class<? extends Parser>> parsers = new ConcurrentHashMap<String, Class<? extends Parser>>();
    /*
     * Map of registered writers. The map key is the name of the writer.
     * The map value is the writer class, an extension of
     * com.qualara.ae.iodatadef.writer.Writer.
     */
    private Map<String, Class<? extends Writer>> writers = new ConcurrentHashMap<String, Class<? extends Writer>>();

    /**
     * The logger is keyed by the service interface rather than this class, so its level is
     * configured under the interface name.
     */
    private static final Logger log = Logger.getLogger(IODataService.class);

    public IODataServiceImpl() {
        super();
    }

    @Override
    public void registerParser(String parserName,
            Class<? extends Parser> parserClass) {
        // A later registration under the same name replaces the earlier class, and
        // ConcurrentHashMap rejects a null name or class with NullPointerException.
        parsers.put(parserName, parserClass);
    }

    @Override
    public Parser createParser(String parserName) {
        Parser parser = null;
        Class<? extends Parser> parserClass = parsers.get(parserName);
        // A null name fails earlier, with NullPointerException from the map lookup, so this check
        // only catches unregistered names.
        if (parserClass == null) {
            throw new ParserException(new LocMsg(
                    DataParserDefMessages.PARSER_EXCEPTION, new Object[] { parserName }));
        }
        try {
            // This needs an accessible no-argument constructor, and any exception that constructor
            // throws propagates to the caller.
            parser = parserClass.newInstance();
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Created data parser " + parser);
            }
        } catch (IllegalAccessException e) {
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("Cannot access parser", e);
            }
        } catch (InstantiationException e) {
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("Cannot instantiate parser", e);
            }
        }
        // Null here means the name was registered but its class could not be instantiated, so
        // callers must check for it.
        return parser;
    }

    @Override
    public Class<? extends Parser> unregisterParser(String parserName) {
        return parsers.remove(parserName);
    }

    @Override
    public boolean hasRegisteredParser(String parserName) {
        // Checking get against null matches containsKey here because ConcurrentHashMap cannot hold
        // null values.
        return parsers.get(parserName) != null;
    }

    @Override
    public void registerWriter(String writerName,
            Class<? extends Writer> dataWriterClass) {
        writers.put(writerName, dataWriterClass);
    }

    @Override
    public Class<? extends Writer> unregisterWriter(String writerName) {
        // Returns the removed class, or null if the name was not registered.
        return writers.remove(writerName);
    }

    @Override
    public Writer createWriter(String dataWriterName) {
        Writer writer = null;
        Class<? extends Writer> writerClass = writers.get(dataWriterName);
        if (writerClass == null) {
            throw new WriteException(new LocMsg(
                    DataWriterDefMessages.DATA_WRITE_EXCEPTION, new Object[]{ dataWriterName }));
        }
        try {
            // Construction works as in createParser, with the same null return when instantiation
            // fails.
            writer = writerClass.newInstance();
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Created data writer " + writer);
            }
        } catch (IllegalAccessException e) {
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("Cannot access data writer", e);
            }
        } catch (InstantiationException e) {
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("Cannot instantiate data writer", e);
            }
        }
        return writer;
    }

    @Override
    public boolean hasRegisteredWriter(String writerName) {
        return writers.get(writerName) != null;
    }

}
