/*
 * Parses command-line options for a COP web-service client and hands each one to a static handler
 * that gets a client from COPClientFactory. Server-side actions (register, update, start, stop,
 * status, config files) use ICOPClientForServer, and lookups (one service, service list, clusters)
 * use ICOPClientForRequester. Each handler gets the whole args array, with the option itself still
 * at index 0, and reads its own arguments from index 1. Bad input leads to one of the help
 * printers, found services are printed through dumpServiceInfo, and several handlers catch
 * exceptions and print the stack trace.
 */
package com.qualara.cop.client;

import com.qualara.cop.schema.ClusterCriteria;
import com.qualara.cop.schema.ClusterId;
import com.qualara.cop.schema.ManagedServer;
import com.qualara.cop.schema.PropertyValue;
import com.qualara.cop.schema.ServerCluster;
import com.qualara.cop.schema.types.PropertyNames;
import com.qualara.cop.schema.types.TypeCode;
import com.qualara.cop.util.ManagedServerHelper;

import java.io.File;
import java.util.Properties;
import java.util.Vector;

/**
 * Command line client utility for the COP Web-service.
 * 
 * Variety of options are provided to get a list SPSS Servers, Get Server information,
 * start the COP client in standalone mode with system load monitoring etc.
 */
public class COPServiceClient {

	/**
	 * Dispatches on the first argument only, matched exactly and case-sensitively. An empty array
	 * or "-h" prints usage, and any first argument not listed falls through to the error message
	 * followed by the argument count.
	 */
	public static void main(String[] args) {
		
		if(args.length == 0) {
			printHelp();
			return;
		}
		
		if(args[0].equals("-h")) {
			printHelp();
			return;
		}
		
		if(args[0].equals("-status")) {
			status(args);
			return;
		}

		if(args[0].equals("-l")) {
			getServiceList(args);
			return;
		}
		
		if(args[0].equals("-cl")) {
			getClusterList(args);
			return;
		}
		
	    if(args[0].equals("-g")) {
			getService(args);
			return;
		}

	    if(args[0].equals("-c")) {
			getConfigFiles(args);
			return;
		}
	    
	    if(args[0].equals("-s")) {
	    	setConfigFiles(args);
			return;
		}
	    
		if(args[0].equals("-r")) {
			register(args);
			return;
		}

		if(args[0].equals("-u")) {
			update(args);
			return;
		}
		
		if(args[0].equals("-start")) {
			start(args);
			return;
		}

		if(args[0].equals("-stop")) {
			stop();
			return;
		}

		System.err.println("Wrong number of arguments supplied.");
		System.out.println("Number of Arguments:" + args.length);
		
	}

	/**
	 * Update the client information
	 * @param args
	 */
	public static void update(String[] args) {
		// A bare "-u" with no key=value pairs shows update usage instead of parsing anything.
		if(args.length <= 1) {
			printUpdateHelp();
		}
		else {
			Properties params = new Properties();
			
			// The loop starts at index 0 and skips the option by name. Any other token without '='
			// stops parsing and shows help; for example "a=b=c" splits at the first '=' into key
			// "a" and value "b=c".
			for (int i = 0; i < args.length; i++) {
				if( args[i].equals("-u") ) {
					continue;
				}
				else {
					if(args[i].indexOf("=") < 0) {
						System.err.println("Unknown arguments");
						printUpdateHelp();
						return;
					}
					
					String key = args[i].substring(0, args[i].indexOf("="));
					String value = args[i].substring(args[i].indexOf("=") + 1);
					// A repeated key replaces the earlier value, since Properties keeps one entry
					// per key.
					params.setProperty(key, value);
				}
			}
				
			ICOPClientForServer client = COPClientFactory.getCOPClientForServer();
		}
		
	}

	/**
	 * Registers the client with COP server
	 * @param args
	 */
	public static void register(String[] args) {
		// A bare "-r" shows register usage and sends nothing.
		if(args.length <= 1) {
			printRegisterHelp();
		}
		else {
			// These four values are passed to registerService as separate arguments and stay null
			// when not given. Every other recognised key becomes a PropertyValue.
			String type = null;
			String name = null;
			String state = null;
			String desc = null;

			Vector<PropertyValue> propertyValues = new Vector<PropertyValue>();
			
			// Each token after "-r" must be key=value. Keys are compared exactly against fixed
			// words and PropertyNames strings, and a key that matches none of them is silently
			// ignored.
			for (int i = 0; i < args.length; i++) {
				if( args[i].equals("-r") ) {
					continue;
				}
				else {
					if(args[i].indexOf("=") < 0) {
						System.err.println("Unknown arguments");
						printRegisterHelp();
						return;
					}

					PropertyValue propValue = null;
					
					String key = args[i].substring(0, args[i].indexOf("="));
					String value = args[i].substring(args[i].indexOf("=") + 1);
					
					// The chain is tested top to bottom and the first matching branch wins, so
					// each token adds at most one PropertyValue.
					if(key.equals("type"))
						type = value;
					
					else if(key.equals("name"))
						name = value;
					
					else if(key.equals("state"))
						state = value;
					
					else if(key.equals("desc"))
						desc = value;

					else if(key.equals(PropertyNames.HOSTNAME.toString())) {
						propValue = ManagedServerHelper.getHostNamePropertyValue(value);
						propertyValues.add(propValue);
					}
					
					else if(key.equals(PropertyNames.PORTNUMBER.toString())) {
						// Integer.parseInt throws NumberFormatException for a non-numeric port.
						// Nothing here catches it, so it propagates out of main.
						propValue = ManagedServerHelper.getPortNumberPropertyValue(Integer.parseInt(value));
						propertyValues.add(propValue);
					}
					
					else if(key.equals(PropertyNames.DOMAIN.toString())) {
						propValue = ManagedServerHelper.getDomainPropertyValue(value);
						propertyValues.add(propValue);
					}
					
					else if(key.equals(PropertyNames.LOCATION.toString())) {
						propValue = ManagedServerHelper.getLocationPropertyValue(value);
						propertyValues.add(propValue);
					}
					
					else if(key.equals(PropertyNames.NOCONNS.toString())) {
						// The remaining properties go through the generic helper with a TypeCode
						// naming the value's data type. The raw string is passed along without
						// being parsed here.
						propValue = ManagedServerHelper.getPropertyValue(PropertyNames.NOCONNS, value, TypeCode.DOUBLE);
						propertyValues.add(propValue);
					}
				
					else if(key.equals(PropertyNames.VERSION.toString())) {
						propValue = ManagedServerHelper.getPropertyValue(PropertyNames.VERSION, value, TypeCode.STRING);
						propertyValues.add(propValue);
					}

					else if(key.equals(PropertyNames.REGTIMEOUT.toString())) {
						propValue = ManagedServerHelper.getPropertyValue(PropertyNames.REGTIMEOUT, value, TypeCode.LONG);
						propertyValues.add(propValue);
					}

					else if(key.equals(PropertyNames.REGTIMESTAMP.toString())) {
						propValue = ManagedServerHelper.getPropertyValue(PropertyNames.REGTIMESTAMP, value, TypeCode.LONG);
						propertyValues.add(propValue);
					}

					else if(key.equals(PropertyNames.UPSINCE.toString())) {
						propValue = ManagedServerHelper.getPropertyValue(PropertyNames.UPSINCE, value, TypeCode.LONG);
						propertyValues.add(propValue);
					}

					else if(key.equals(PropertyNames.USERAUTH.toString())) {
						propValue = ManagedServerHelper.getPropertyValue(PropertyNames.USERAUTH, value, TypeCode.STRING);
						propertyValues.add(propValue);
					}

					else if(key.equals(PropertyNames.SSL.toString())) {
						propValue = ManagedServerHelper.getPropertyValue(PropertyNames.SSL, value, TypeCode.BOOLEAN);
						propertyValues.add(propValue);
					}

					else if(key.equals(PropertyNames.OS.toString())) {
						propValue = ManagedServerHelper.getPropertyValue(PropertyNames.OS, value, TypeCode.STRING);
						propertyValues.add(propValue);
					}

					else if(key.equals(PropertyNames.NOCPUCORES.toString())) {
						propValue = ManagedServerHelper.getPropertyValue(PropertyNames.NOCPUCORES, value, TypeCode.LONG);
						propertyValues.add(propValue);
					}

					else if(key.equals(PropertyNames.WEIGHT.toString())) {
						propValue = ManagedServerHelper.getPropertyValue(PropertyNames.WEIGHT, value, TypeCode.DOUBLE);
						propertyValues.add(propValue);
					}

					else if(key.equals(PropertyNames.LOCATION.toString())) {
						propValue = ManagedServerHelper.getPropertyValue(PropertyNames.LOCATION, value, TypeCode.STRING);
						propertyValues.add(propValue);
					}

					else if(key.equals(PropertyNames.OUTPUTLOCATION.toString())) {
						propValue = ManagedServerHelper.getPropertyValue(PropertyNames.OUTPUTLOCATION, value, TypeCode.STRING);
						propertyValues.add(propValue);
					}

					else if(key.equals(PropertyNames.SYSTEMLOADAVERAGE.toString())) {
						propValue = ManagedServerHelper.getPropertyValue(PropertyNames.SYSTEMLOADAVERAGE, value, TypeCode.DOUBLE);
						propertyValues.add(propValue);
					}
					
				}
			}
				
			ICOPClientForServer client = COPClientFactory.getCOPClientForServer();
			// Properties reach registerService in command-line order because Vector keeps
			// insertion order. A key given twice adds two entries.
			client.registerService(type, name, state, desc, propertyValues);
		}
		
	}
	
	/**
	 * The interval defaults to 5. "-sl" alone turns on load reporting, and "-sl N" also sets the
	 * interval to N. A non-numeric N prints a stack trace and keeps 5, while any other argument
	 * shape starts the client without load reporting.
	 */
	public static void start(String args[]) {
		boolean reportSystemLoad = false;
		int reportInterval = 5;
		
		if(args.length == 2 && args[1].equals("-sl")) {
			reportSystemLoad = true;
		}
		else if(args.length == 3 && args[1].equals("-sl")) {
			reportSystemLoad = true;
			try {
				reportInterval = Integer.parseInt(args[2]);
			}
			catch(NumberFormatException ne){
				ne.printStackTrace();
			}
		}

		try {
			ICOPClientForServer client = COPClientFactory.getCOPClientForServer();
			// Load reporting is configured on the client before startCOPClient is called.
			if(reportSystemLoad) {
				client.enableSystemLoadAverage(reportInterval);
			}
		    // A successful start returns without output, and only a false result prints the
		    // failure line.
		    boolean status = client.startCOPClient();
		    if(status) {
		    	return;
		    }
		    else {
		    	System.out.println("COP Client Start failed");
		    }
			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void stop() {
		// A fresh client is obtained from the factory, and a message is printed only when
		// stopCOPClient reports false.
		ICOPClientForServer client = COPClientFactory.getCOPClientForServer();
		boolean stopStatus = client.stopCOPClient();
		if( !stopStatus ) {
			System.out.println("COP Client Stop failed");
		}
	}
	
	public static void status(String[] args) {
		// Exactly six tokens are required: option, host, port, ssl, user name and password. Any
		// other count prints status usage and returns.
		if(args.length != 6) {
			printStatusSettingHelp();
			return;
		}
		else {
			try {
				String host = args[1];
				int port = Integer.parseInt(args[2]);
				// SSL is on for "true" (case-insensitive) or for the "1" shown in the help example.
				boolean sslFlag = Boolean.parseBoolean(args[3]) || args[3].equals("1");
	            String userName = args[4];
	            String password = args[5];
	            
				// Show Message
			    System.out.println("Connecting COP Server "+ host + ":" + port );
			    
				// Host, port, SSL and credentials are set before sendCOPSanityRequest, and
				// getCOPWSStatus is read only after the request has been sent.
				ICOPClientForServer client = COPClientFactory.getCOPClientForServer();
				client.setCOPHostAndPort(host, port, sslFlag);
				client.setSecurityTokens(userName, password);
				client.sendCOPSanityRequest();

				if(client.getCOPWSStatus()) {
					System.out.println("COP Server Available");
				}
				else {
					System.out.println("COP Server not Available");
				}

			}
			catch(NumberFormatException e) {
				printStatusSettingHelp();
				e.printStackTrace();
			}
		}
	}
	
	public static void getService(String[] args) {
		
		try {
			ICOPClientForRequester client = COPClientFactory.getCOPClientForRequester();
			ManagedServer resp = null;
	
			// The requester client is created before this argument check. Exactly one service type
			// must follow "-g".
			if(args.length != 2) {
				System.err.println("Usage :  copclient -g <SERVICE_TYPE>  \n\t\t SERVICE_TYPE - SPSSServer, ClementineServer or PESServer");
				return;
			}
			
			/* Get Service by Service type */
			resp = client.getService(args[1]);

			if(resp != null) {
				dumpServiceInfo(resp);
			}
			else {
				System.err.println(" Currently None of the servers are in the state RUNNING ");
			}
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static void getServiceList(String[] args) {
		try {
			ICOPClientForRequester client = COPClientFactory.getCOPClientForRequester();
			ManagedServer resp[] = null;
			
			// Exactly one extra argument filters by service type. Any other count, including
			// several extra tokens, lists all services.
			if (args.length == 2) {
				resp = client.getServicesByType(args[1]);
			} else {
				resp = client.getServices();
			}
			
			// A null array prints general usage. Otherwise every service is dumped, followed by
			// the count.
			if(resp != null) {
				for (int i=0; i < resp.length; i++) {
			   		dumpServiceInfo(resp[i]);
				}
				
				System.out.println("Number of SPSS Services detected : " + resp.length);
			}
			else {
				printHelp();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void getClusterList( String[] args ) {
		try {
			ICOPClientForRequester client = COPClientFactory.getCOPClientForRequester();
			
			// With no extra arguments, every cluster is printed with its identifier, description
			// and indexed service identifiers, then the number of clusters.
			if(args.length == 1) {
				ServerCluster clusters[] = client.getServerClusters();
				System.out.println("\n Cluster List ");
				for ( int i=0; i < clusters.length; i++) {
					System.out.println("\n ID: " + clusters[i].getIdentifier());
					System.out.println(" Desc: " + clusters[i].getDescription());
					
					for(int j=0; j < clusters[i].getServiceIdentifiersCount(); j++) {
						System.out.println(" ServiceIdentifier[ " + j + "] : " + clusters[i].getServiceIdentifiers(j) );
					}
				}
				
				System.out.println("\nNumber of Clusters Detected: " + clusters.length );
			}
			else if(args.length == 2 && args[1].indexOf("-g=") >= 0 ) {
				String id = args[1].substring(3);
				ClusterId clusterId = new ClusterId();
				clusterId.setId(id);
				ClusterCriteria clusterCriteria = new ClusterCriteria();
				clusterCriteria.setClusterId(clusterId);
				// The id is wrapped in ClusterId and ClusterCriteria to ask for a single service
				// from that cluster. A null result prints the not-found message.
				ManagedServer managedServer = client.getServiceFromCluster(clusterCriteria);
				if(managedServer != null) {
					dumpServiceInfo(managedServer);
				}
				else {
					System.out.println("COP Client couldn't able to find any Service in this Cluster");
				}
			}
			else if ( args.length > 1 ) {
				String clusterId = args[1];
				  
				ManagedServer[] services = client.getServicesFromCluster(clusterId);
				if(services != null) {
					for ( int i=0; i < services.length; i++) {
						dumpServiceInfo(services[i]);
					}
					System.out.println("Number of services detected:"+ services.length);
				}
				else {
					System.out.println("COP Client couldn't able to find any Service in this Cluster");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void getConfigFiles(String[] args) {
		/* if args length is == 2 then location should be specified ex: "-location=c:\"
		 * else target location would be current directory of the invoker
		 */
		if((args.length == 2 && args[1].indexOf("-location=") < 0 ) || args.length > 3 ) {
			printHelp();
			return;
		}
		else {
			String location = null;
			
			if( args.length == 2 ) {
				// substring(10) removes the ten-character "-location=" prefix; for example
				// "-location=/tmp" gives "/tmp".
				location = args[1].substring(10);
			}
			else {
				location = ".";
			}

			/* Check whether location is directory or not */
			File dir = new File(location);
			// The directory is checked before any client is created, so a missing or non-directory
			// path stops here with an error line.
			if(!dir.exists() || !dir.isDirectory() ) {
				System.err.println("Supplied location directory doesn't exist");
				return;
			}

			ICOPClientForServer client;
			try {
				client = COPClientFactory.getCOPClientForServer();
				client.getSPSSServiceConfigFiles(location);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void setConfigFiles(String[] args) {
		ICOPClientForServer client;
		try {
			client = COPClientFactory.getCOPClientForServer();
			// The whole args array, including "-s" at index 0, is handed to
			// storeSPSSServiceConfigFiles unchanged.
			client.storeSPSSServiceConfigFiles(args);
		} catch (Exception e) {
			e.printStackTrace();		
		}
	}

	
	
	public static void printUpdateHelp() {
		System.out.println("Update Service command Usage:");
		System.out.println("\tcopclient -u <key-1>=<value-1> .... <key-n>=<value-n>");
		System.out.println("\n\t\tkeys are state, noconns, regtimeout");
		System.out.println("\n\t\tregtimeout : Registration Timeout in sec ( -1 for unlimited>");
		System.out.println("\t\tnoconns : Number of client connections");
		System.out.println("\t\tstate : Present state of the server. running/stopped/paused/unknown ");
		System.out.println("\n\tExample: copclient -u regtimeout=10 noconns=0 state=running");
	}

	public static void printStatusSettingHelp() {
		System.out.println("\tcopclient -status <host> <port> <ssl> <provider\\username> <password>");
		System.out.println("\n\tExample: copclient -status localhost 8080 1 testuser testpassword");
	}
	
	public static void printRegisterHelp() {
		System.out.println("Register Service Usage:");
		System.out.println("\tcopclient -r <key-1>=<value-1> .... <key-n>=<value-n>");
		System.out.print("\n\t\tkeys are");
		// Every PropertyNames value is listed in the order its enumeration returns them, so the
		// printed key list follows the enum rather than the descriptions below.
		PropertyNames[]  propertyNames = (PropertyNames[]) java.util.Collections.list(PropertyNames.enumerate()).toArray(new PropertyNames[0]);
		for (PropertyNames propertyname : propertyNames) {
			System.out.print(" "+propertyname.toString());
			}

		System.out.println("\n\t\ttype: ServiceType ex: ModelManagement.SPSSServer, Clementine.ClementineServer, ModelManagement.RemoteProcessServer etc.");
		System.out.println("\t\t" + PropertyNames.HOSTNAME + " : Host Name or IPAddress");
		System.out.println("\t\t" + PropertyNames.PORTNUMBER + " : Port Number");
		System.out.println("\t\t" + PropertyNames.DOMAIN + " : Domain");
		System.out.println("\t\t" + PropertyNames.SSL + " : SSL  - true/false");
		System.out.println("\t\t" + PropertyNames.USERAUTH + " : User Authentication Scheme win32,unix,pem etc.");
		System.out.println("\t\t" + PropertyNames.NOCPUCORES + " : Number of CPU cores");
		System.out.println("\t\t" + PropertyNames.OS + " : Operating System");		
		System.out.println("\t\t" + PropertyNames.NOCONNS + " : Number of client connections");
		System.out.println("\t\t" + PropertyNames.REGTIMEOUT + " : Registration Timeout in sec ( -1 for unlimited>");
		System.out.println("\t\t" + PropertyNames.VERSION + " : Version information");
		System.out.println("\t\tstate : Present state of the server. running/stopped/paused/unknown ");
		System.out.println("\t\tdesc : Server description");
		System.out.println("\t\tname : Server name");
		// The example line is built from PropertyNames constants, so its key spellings match the
		// strings that register compares against.
		System.out.println("\n\tExample: copclient -r type=ModelManagement.SPSSServer" 
							+ " " + PropertyNames.HOSTNAME +"=devhost1.example"
							+ " " + PropertyNames.PORTNUMBER + "=3021"
							+ " " + PropertyNames.DOMAIN + "=spss"
							+ " " + PropertyNames.SSL + "=false"
							+ " " + PropertyNames.USERAUTH + "=wind32"
							+ " " + PropertyNames.NOCPUCORES + "=2"
							+ " " + PropertyNames.OS + "=windows"
							+ " " + PropertyNames.NOCONNS + "=0"
							+ " " + PropertyNames.REGTIMEOUT + "=10"
							+ " " + PropertyNames.VERSION + "=21.0"
							+ " " + "state" + "=running"
							+ " " + "desc" + "=production"
							+ " " + "name" + "=StatisticsServer1" );
	}
	

	public static void printHelp() {
		System.out.println("Usage:");
		System.out.println("\n\tGet COP Server Status:");
		// Status usage is reused from printStatusSettingHelp, so both help screens show the same
		// syntax and example.
		printStatusSettingHelp();
		System.out.println("\n\tGet Service List:");
		System.out.println("\tcopclient -l [<SERVICE-TYPE>] [-f=<filename>]");
		System.out.println("\n\tGet a Service:");
		System.out.println("\tcopclient -g <SERVICE-TYPE>");
		System.out.println("\t\tSERVICE-TYPE : ModelManagement.SPSSServer (or) Clementine.ClementineServer (or) ModelManagement.RemoteProcessServer");
		System.out.println("\n\tRegister:");
		System.out.println("\tcopclient -r ");
		System.out.println("\n\tUpdate:");
		System.out.println("\tcopclient -u ");
		System.out.println("\n\tStart COP client:");
		System.out.println("\tcopclient -start");
		System.out.println("\n\tStart COP client with system load monitoring:");
		System.out.println("\tcopclient -start -sl");
	}
	
	public static void dumpServiceInfo(ManagedServer managedServer) {
		// Prints the service type and identifier, then one "name : value" line per property in
		// index order, using each value's string content.
		System.out.println("\n\nServiceType:" + managedServer.getServiceType());
		System.out.println("    Id:" + managedServer.getIdentifier());
		for(int i = 0; i< managedServer.getPropertyValueCount(); i++) {
			String name = managedServer.getPropertyValue(i).getName().toString();
			String value = managedServer.getPropertyValue(i).getValue().getContent();
			
			System.out.println(name + " : " + value);
		}
	}
	
}
