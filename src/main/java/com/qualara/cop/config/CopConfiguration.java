package com.qualara.cop.config;

/**
 * A global location for configuration and finals.
 */
public class CopConfiguration
{
   /**
    * The service GUID for the unique ID of COP service.
    */
   public static final String SERVICE_GUID = "9D9FACDF-9274-4be0-8E00-D5139FA80C0D";

   /**
    * The version ID of the COP to compare with COPClient Version ID.
    */
   public static final String VERSION_ID = "7.0.0";

   /**
    * The string returned from the sanity check.
    */
   public static final String SANITY_CHECK_RESPONSE = "success";

   /**
    * The bean name for RoutingService Impl.
    */
   public static final String ROUTING_SERVICE_BEAN_NAME = "routingServices";

   /**
    * The bean name for Cluster Service Impl
    */
   public static final String CLUSTER_SERVICE_BEAN_NAME = "clusterServers";

   /**
    * The bean name for Configuration Service Impl
    */
   public static final String CONFIGURATION_SERVICE_BEAN_NAME = "configurationServices";

   /**
    * The bean name for Status Service Impl
    */
   public static final String STATUS_SERVICE_BEAN_NAME = "statusServices";
   
   /**
    * Constants only; this class is never instantiated.
    */
   private CopConfiguration() {}
}
