/*
 * Converts Castor-bound schema objects (server clusters, managed servers with their property
 * values, and config files) into their JAXB counterparts, using one static method per type and no
 * shared state. Each method returns null when given null; otherwise it builds a new JAXB object
 * and copies fields across. Enumerated values cross over through their string form, so a Castor
 * name is matched to the JAXB enum by that text.
 */
package com.qualara.cop.util;

import com.qualara.cop.schema.PropertyValue;
import com.qualara.cop.schema.jaxb.ConfigFile;
import com.qualara.cop.schema.jaxb.ManagedServer;
import com.qualara.cop.schema.jaxb.PropertyNames;
import com.qualara.cop.schema.jaxb.ServerCluster;
import com.qualara.cop.schema.jaxb.State;
import com.qualara.cop.schema.jaxb.TypeCode;
import com.qualara.cop.schema.jaxb.Value;

/**
 * This class converts castor objects to jaxb objects.
 * 
 */
public class CastorToJaxbHelper {
    /**
     * Copies the four scalar fields, then each service identifier in order; a null cluster yields
     * null, not an empty cluster.
     */
    public static ServerCluster convertServerCluster(com.qualara.cop.schema.ServerCluster castorServerCluster) {
        ServerCluster serverCluster = null;

        if (castorServerCluster != null) {
            serverCluster = new ServerCluster();
            serverCluster.setAlgorithm(castorServerCluster.getAlgorithm());
            serverCluster.setDescription(castorServerCluster.getDescription());
            serverCluster.setIdentifier(castorServerCluster.getIdentifier());
            serverCluster.setName(castorServerCluster.getName());

            // Identifiers are appended to the list returned by the JAXB getter, one at a time,
            // rather than set as a whole.
            for (String identifier : castorServerCluster.getServiceIdentifiers()) {
                serverCluster.getServiceIdentifiers().add(identifier);
            }
        }

        return serverCluster;
    }

    public static ManagedServer convertManagedServer(com.qualara.cop.schema.ManagedServer castorManagedServer) {
        ManagedServer server = null;

        if (castorManagedServer != null) {
            server = new ManagedServer();
            server.setDescription(castorManagedServer.getDescription());
            server.setIdentifier(castorManagedServer.getIdentifier());
            server.setName(castorManagedServer.getName());
            server.setServiceType(castorManagedServer.getServiceType());
            server.setServiceTypeName(castorManagedServer.getServiceTypeName());
            // The Castor State's toString returns its stored name, for example "running", which
            // the JAXB State then looks up by value.
            server.setState(State.fromValue(castorManagedServer.getState().toString()));

            // Each Castor property becomes a new JAXB PropertyValue, and its name and type code
            // are mapped by string as the state is. The content is wrapped in a fresh Value
            // instead of reusing the Castor value object.
            for (PropertyValue castorPropertyValue : castorManagedServer.getPropertyValue()) {
                com.qualara.cop.schema.jaxb.PropertyValue pValue = new com.qualara.cop.schema.jaxb.PropertyValue();
                pValue.setDescription(castorPropertyValue.getDescription());
                pValue.setIdentifier(castorPropertyValue.getIdentifier());
                pValue.setName(PropertyNames.fromValue(castorPropertyValue.getName().toString()));
                pValue.setTypeCode(TypeCode.fromValue(castorPropertyValue.getTypeCode().toString()));

                Value value = new Value();
                value.setContent(castorPropertyValue.getValue().getContent());
                pValue.setValue(value);
                server.getPropertyValue().add(pValue);
            }
        }
        return server;
    }

    /**
     * A plain field-by-field copy of five fields; null input gives null.
     */
    public static ConfigFile convertConfigFile(com.qualara.cop.schema.ConfigFile castorConfigFile) {
        ConfigFile configFile = null;

        if (castorConfigFile != null) {
            configFile = new ConfigFile();
            configFile.setContent(castorConfigFile.getContent());
            configFile.setDescription(castorConfigFile.getDescription());
            configFile.setFileName(castorConfigFile.getFileName());
            configFile.setIdentifier(castorConfigFile.getIdentifier());
            configFile.setTimestamp(castorConfigFile.getTimestamp());
        }

        return configFile;
    }
}
