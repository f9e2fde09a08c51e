/*
 * Represents an authenticated principal tied to a consumer, carrying its groups, the permission
 * set it inherits, an optional Subject and authentication token, and routing details such as
 * cluster node, execution id and server address. None of the with* methods changes the receiver:
 * each one builds a copy through the copy constructor and then sets a single field, so callers can
 * refine a User step by step. write and read form a matched binary format, and extract uses read
 * to rebuild a User, so both methods must handle fields in the same order. Static helpers add or
 * strip a Kerberos realm on user ids, depending on configuration.
 */
package com.qualara.ae.security;

import com.qualara.ae.encryption.provider.EncryptKeystorePassword;
import com.qualara.ae.security.exceptions.UnauthorizedException;
import com.qualara.ae.security.tokens.AuthenticationToken;
import com.qualara.ae.security.tokens.KerberosAuthenticationToken;
import com.qualara.ae.security.tokens.PasswordToken;
import com.qualara.utilities.collections.SetUtils;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.strings.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.kerberos.KerberosTicket;

import org.apache.commons.codec.binary.Base64;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class User extends PermissionsHolder implements FormatWriter<DataOutput>, FormatReader<DataInput> {
	private static final Logger	log	= LogManager.getLogger(User.class);
	protected Consumer consumer;
	protected Set<Group> ivGroups;
	protected Map<String, String> attributes;
	protected transient Path rootPath;
	protected Subject subject;
	/**
	 * Although marked transient, this token is still included by write() in its own binary format,
	 * stored encrypted.
	 */
	protected transient AuthenticationToken authenticationToken;
	protected String clusterNode;
	protected String workerId;
	protected String executionId;
	protected String displayName;
	protected String serverUrl;
	protected Integer serverPort;
	
	

	/**
	 * @return the serverUrl
	 */
	public String getServerUrl() {
		return serverUrl;
	}

	/**
	 * @return the serverPort
	 */
	public Integer getServerPort() {
		return serverPort;
	}

	// VERSIONING
	protected static long V1 = 1;
	public static final long CURRENT = V1;
	/**
	 * Every public constructor sets this to CURRENT, and read overwrites it with the stored value;
	 * read does not branch on it.
	 */
	protected long ivVersion;

	/**
	 * Used only by extract; ivGroups stays null here until read assigns it.
	 */
	private User() {
	}

	public User(String name) {
		super(name);
		ivGroups = new HashSet<>();
		ivVersion = CURRENT;
	}

	public User(Consumer consumer, String name) {
		super(name);
		this.consumer = consumer;
		ivGroups = new HashSet<>();
		ivVersion = CURRENT;
	}

	/**
	 * A null groups set becomes a new empty set; otherwise the caller's set is stored as is, so
	 * later changes the caller makes to it show up in this User.
	 */
	public User(Consumer consumer, String name, Set<Group> groups) {
		super(name);
		ivVersion = CURRENT;
		this.consumer = consumer;
		if(groups == null) {
			ivGroups=new HashSet<Group>();
		} else {
			ivGroups = groups;
		}
	}

	/**
	 * @param consumer
	 * @param name
	 * @param ivGroups
	 * @param subject
	 */
	public User(Consumer consumer, String name, Set<Group> ivGroups, Subject subject) {
		super(name);
		if(log.isEnabled(Level.DEBUG)) {
			log.debug("User.<init>: null Subject for name="+name);
		}
		ivVersion = CURRENT;
		this.consumer = consumer;
		if(ivGroups == null) {
			this.ivGroups=new HashSet<Group>();
		} else {
			this.ivGroups = ivGroups;
		}
		this.subject = subject;
	}

	public User(Consumer consumer, String name, Set<Group> groups, Map<String, String> attributes) {
		super(name);
		ivVersion = CURRENT;
		this.consumer = consumer;
		if(groups == null) {
			ivGroups=new HashSet<Group>();
		} else {
			ivGroups = groups;
		}
		this.attributes = attributes;
	}
	
	/**
	 * Shares the groups set, attributes map, subject and token with the source, and rebuilds only
	 * perms through Permissions.of. Every with* method relies on this copying each field, so a
	 * field added to the class must be copied here too or it is dropped on every with* call.
	 */
	public User(User user) {
		super(user.name);		
		ivVersion = CURRENT;
		consumer = user.consumer;
		perms = Permissions.of(user.perms);
		subject = user.subject;
		ivGroups = user.getGroups();
		attributes = user.attributes;
		authenticationToken = user.authenticationToken;
		rootPath=user.rootPath;
		displayName=user.displayName;
		executionId=user.executionId;
		workerId=user.workerId;
		clusterNode=user.clusterNode;
		serverUrl =user.serverUrl;
		serverPort = user.serverPort;
	}

	/**
	 * Builds an empty instance and fills it from the stream; the stream must have been produced by
	 * write.
	 */
	public static User extract(DataInput in) {
		final User c = new User();
		c.read(in);
		return c;
	}

	/**
	 * Returns a copy with the given permissions, while the original keeps its own.
	 */
	public User withPermissions(final Permissions perms) {
		final User usr = new User(this);
		usr.perms = perms;
		return usr;
	}
	
	public User withServerUrl(String serverUrl) {
		final User usr = new User(this);
		usr.serverUrl = serverUrl;
		return usr;
	}
	
	public User withServerPort(int serverPort) {
		final User usr = new User(this);
		usr.serverPort = serverPort;
		return usr;
	}
	
	public User withExecutionId(String executionId) {
		final User usr = new User(this);
		usr.executionId = executionId;
		return usr;
	}
	
	public User withAuthenticationToken(final AuthenticationToken authenticationToken) {
		final User usr = new User(this);
		usr.authenticationToken = authenticationToken;
		return usr;
	}
	
	/**
	 * Stores the absolute form of the path, so getRootPath and write never see a relative root.
	 */
	public User withRootPath(final Path rootPath) {
		final User usr = new User(this);
		usr.rootPath = rootPath.asAbsolute();
		return usr;
	}
	
	public User withSubject(final Subject subject) {
		final User usr = new User(this);
		usr.subject = subject;
		return usr;
	}
	
	public User withConsumer(final Consumer consumer) {
		final User usr = new User(this);
		usr.consumer = consumer;
		return usr;
	}
	
	public User withClusterNode(final String clusterNode) {
		final User usr = new User(this);
		usr.clusterNode = clusterNode;
		return usr;
	}
	
	public User withWorkerId(final String workerId) {
		final User usr = new User(this);
		usr.workerId = workerId;
		return usr;
	}
	
	public User withDisplayName(final String displayName) {
		final User usr = new User(this);
		usr.displayName = displayName;
		return usr;
	}
	
	/**
	 * @return the subject
	 */
	public Subject getSubject() {
		return subject;
	}
	/**
	 * Lazily caches an absolute "/" root; once this has been called, rootPath is non-null, so
	 * write will emit it.
	 */
	public Path getRootPath() {
		if(rootPath == null) {
			rootPath = new Path("/").asAbsolute();
		}
		return rootPath;
	}
	
	/**
	 * Reads the field directly rather than calling getRootPath, so with no root set the result is
	 * just the consumer name; a null consumer throws here.
	 */
	public Path getContextPath() {		
		return rootPath!=null?rootPath.concat(new Path(consumer.getName())):new Path(consumer.getName());
		
	}

	/**
	 * @return the name
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * @return the consumer
	 */
	public Consumer getConsumer() {
		return consumer;
	}

	/**
	 * @return the groups
	 */
	public Set<Group> getGroups() {
		return ivGroups;
	}

	/**
	 * @return the attributes
	 */
	public Map<String, String> getAttributes() {
		return attributes;
	}

	/**
	 * @return the authenticationToken
	 */
	public AuthenticationToken getAuthenticationToken() {
		return authenticationToken;
	}
	/**
	 * @return the clusterNode
	 */
	public String getClusterNode() {
		return clusterNode;
	}
	
	/**
	 * @return the executionId
	 */
	public String getExecutionId() {
		return executionId;
	}
	
	/**
	 * @return the workerId
	 */
	public String getWorkerId() {
		return workerId;
	}
	
	/**
	 * @return the displayName
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Returns normally only when the held perms imply every requested permission; a null argument
	 * is rejected rather than treated as nothing required.
	 */
	public  void implies(final Permissions permissions) {
		if (permissions != null) {
			if (!perms.implies(permissions)) {
				throw new UnauthorizedException(
						"The user " + this.toString() + " is expected to have permissions " + permissions);
			}
		} else {
			throw new UnauthorizedException("permissions cannot be null");
		}
	}
	
	/**
	 * Like implies, but one matching permission is enough to pass.
	 */
	public void impliesAnyOf(final Permissions permissions) {
		if (permissions != null) {
			if (!perms.impliesAny(permissions)) {
				throw new UnauthorizedException(
						"The user " + this.toString() + " is expected to have ANY of the permissions " + permissions);
			}
		} else {
			throw new UnauthorizedException("permissions cannot be null");
		}
	}

	@Override
	public int hashCode() {
		// Folds the parent hash in with name and consumer, the same two fields that equals
		// compares.
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((consumer == null) ? 0 : consumer.hashCode());
		return result;
	}

	/**
	 * Two Users are equal when name and consumer match, even if their groups, token, subject or
	 * routing fields differ.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof User)) {
			return false;
		}
		final User other = (User) obj;
		if (name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!name.equals(other.name)) {
			return false;
		}
		if (consumer == null) {
			if (other.consumer != null) {
				return false;
			}
		} else if (!consumer.equals(other.consumer)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "User [name=" + name + " consumer=" + consumer + ", groups=" + ivGroups + ", attributes=" + attributes
				+ "]";
	}

	/**
	 * Mirrors write exactly: parent fields, version, then a presence flag before each optional
	 * value, with the groups as a length-prefixed block of Java-serialized bytes.
	 */
	@Override
	public void read(final DataInput in) {
		try {
			super.read(in);
			ivVersion = in.readLong();
			boolean has = in.readBoolean();
						if ( has ) {
				consumer = Consumer.extract(in);
			}
			boolean hasToken = in.readBoolean();
			if(hasToken) {
				// The stored string is decrypted and then split on the Kerberos marker. For
				// example, "kerberos.token=abc" splits into "" and "abc", which gives two parts
				// and so a Kerberos token; a string without the marker gives one part and becomes
				// a PasswordToken.
				String strToken = EncryptKeystorePassword.decryptKeystorePassword(in.readUTF());
		        // kerberos.token stored in this special string
		        String[] strSplit = strToken.split("kerberos.token=");
		        // if it is a kerberos token, we will have a 2-length array
		        if (strSplit.length == 2) {
		            // This can be null if the ticket bytes fail to decode, and the null is still
		            // wrapped in a token.
		            KerberosTicket kt = this.convertStrTokenToKerberosTicket(strSplit[1]);
		            // create the kerberos authentication token
		            authenticationToken= new KerberosAuthenticationToken(kt);
		        } else {
		            // create the user authentication token
		        	authenticationToken= new PasswordToken(strToken);
		        }
			}
			
			// A length of 0 stands for a null or empty set on the writing side, and both come back
			// as a new empty set.
			int bytesLength = in.readInt();
			if(bytesLength > 0) {
				byte[] bytes = new byte[bytesLength];
				in.readFully(bytes);
				final ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
				final ObjectInputStream ois = new ObjectInputStream(bais);
				ivGroups = SetUtils.readSetFromStream(ois, new HashSet<Group>());		
			} else {
				ivGroups = new HashSet<Group>();
			}
			boolean hasRootPath = in.readBoolean();
			if(hasRootPath) {
				// Made absolute again so the rule kept by withRootPath still holds after a round
				// trip.
				rootPath=new Path(in.readUTF()).asAbsolute();
			}
			boolean hasClusterNode = in.readBoolean();
			if(hasClusterNode) {
				clusterNode=in.readUTF();
			}
			boolean hasExecutionId = in.readBoolean();
			if(hasExecutionId) {
				executionId=in.readUTF();
			}
			boolean hasServerUrl = in.readBoolean();
			if(hasServerUrl) {
				serverUrl=in.readUTF();
			}
			boolean hasServerPort = in.readBoolean();
			if(hasServerPort) {
				// The port was written as text, so it is parsed back here; a malformed value
				// raises NumberFormatException and is handled by the general catch below.
				serverPort=Integer.valueOf(in.readUTF());
			}
		} catch (IOException ioe) {
			// Stream failures are rethrown as SecurityException, so extract does not return a User
			// built from truncated input.
			if(log.isEnabled(Level.ERROR)) {
				log.error("ERROR",ioe);
			}
			throw new SecurityException(ioe);
		} catch (Exception cnfex) { // ClassNotFoundException from reading the groups
			// Any other exception is only logged, so read returns normally with whatever fields it
			// had already filled in.
			if(log.isEnabled(Level.ERROR)) {
				log.error("ERROR",cnfex);
			}
		}


	}

	/**
	 * Writes the fields in the order read expects. displayName, workerId, attributes and subject
	 * are not part of the stream, so a User rebuilt by extract has them null.
	 */
	@Override
	public void write(final DataOutput out) {
		try {
			super.write(out);
			out.writeLong(ivVersion);
			boolean hasConsumer = consumer != null;
			out.writeBoolean(hasConsumer);
			if(hasConsumer) {
				consumer.write(out);
			}
			boolean hasToken =  authenticationToken != null;
			out.writeBoolean(hasToken);
			if(hasToken) {
				// Kerberos tokens are prefixed with the marker that read splits on, which lets
				// read tell the two token kinds apart.
				if(authenticationToken instanceof KerberosAuthenticationToken) {
					final KerberosAuthenticationToken token = (KerberosAuthenticationToken) authenticationToken;	
					out.writeUTF(EncryptKeystorePassword
							.encryptKeystorePassword("kerberos.token=" + token.getSerializedKerberosAuthenticationToken()));
				} else {
					// Every token that is not Kerberos is cast to PasswordToken; any other type
					// fails the cast and ends in the general catch as a SecurityException.
					final PasswordToken token = (PasswordToken) authenticationToken;
					out.writeUTF(
							EncryptKeystorePassword.encryptKeystorePassword(token.getPassword()));
				}
				
				
			}

			// Null and empty sets share the zero length, which avoids writing an object-stream
			// header for no groups.
			if(ivGroups==null||ivGroups.size()==0) {
				out.writeInt(0);
			} else {
				final ByteArrayOutputStream bStream = new ByteArrayOutputStream();
				final ObjectOutputStream oos = new ObjectOutputStream(bStream);
				SetUtils.writeSetToStream(oos, ivGroups);
				byte[] bytes = bStream.toByteArray();
				out.writeInt(bytes.length);
				if(bytes.length>0) {
					out.write(bStream.toByteArray());
				}
			}
			boolean hasRootPath = rootPath!=null;
			out.writeBoolean(hasRootPath);
			if(hasRootPath) {
				out.writeUTF(rootPath.asString());
			}	
			boolean hasClusterNode = clusterNode!=null;
			out.writeBoolean(hasClusterNode);
			if(hasClusterNode) {
				out.writeUTF(clusterNode);
			}
			boolean hasExecutionId = executionId!=null;
			out.writeBoolean(hasExecutionId);
			if(hasExecutionId) {
				out.writeUTF(executionId);
			}
			boolean hasServerUrl = serverUrl!=null;
			out.writeBoolean(hasServerUrl);
			if(hasServerUrl) {
				out.writeUTF(serverUrl);
			}
			boolean hasServerPort = serverPort!=null;
			out.writeBoolean(hasServerPort);
			if(hasServerPort) {
				// The port is written as text to match the Integer.valueOf parse in read.
				out.writeUTF(serverPort.toString());
			}
		} catch (IOException e) {
			throw new SecurityException(e);
		} catch(Exception ex) {
			ex.printStackTrace();
			throw new SecurityException(ex);
		}
	}
	
	/**
	 * Converts a string (that was originally created by first serializing the KerberosTicket object
	 * then Base64 encoding it) back to a KerberosTicket object
	 * 
	 * @param strToken token as encrypted and stored
	 * @return KerberosTicket object, if conversion failed for any reason a null ticket will be returned.
	 */
	private KerberosTicket convertStrTokenToKerberosTicket(String strToken) {
	    // Decodes Base64 twice, first into a string and then that string into bytes, and then
	    // Java-deserializes those bytes into a ticket. Every failure along the way is logged and
	    // gives null rather than an exception.
	    KerberosTicket kt = null;
	    byte[] bytes = null;

	    try {
	        // get the string we encoded the object with originally
	        String base64EncodedString = new String(Base64.decodeBase64(strToken.getBytes("UTF-8")));
	        // pull the serialized ticket out of the Base64 encoded string
	        bytes = Base64.decodeBase64(base64EncodedString);
	    } catch (UnsupportedEncodingException uee) {
	        if(log.isEnabled(Level.ERROR)) {
	        	log.error("Unable to convert serialized token. " + uee);
	        }
	        return kt;
	    }
	    // if the bytes are not null continue, else return the null KerberosTicket
	    if (bytes != null && bytes.length > 0) {
	        try {
	            // create a kerberos ticket from the serialized ticket bytes
	            kt = (KerberosTicket) new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
	        } catch (IOException ioe) {
	        	if(log.isEnabled(Level.ERROR)) {
		        	log.error("Unable to convert serialized token. " + ioe);
		        }
	        } catch (ClassNotFoundException cnfe) {
	        	if(log.isEnabled(Level.ERROR)) {
		        	log.error("Unable to convert serialized token. " + cnfe);
		        }
	        } catch (ClassCastException clce) {
	        	if(log.isEnabled(Level.ERROR)) {
		        	log.error("Unable to convert serialized token. " + clce);
		        }
	        }
	    }
	    return kt;
	}
	/**
     * Trim realm
     * 
     * @param userId		
     * 					user name
     * @return String   
     * 					user id without realm
     */
	public static String trimUserRealm(String userId) {
		// This only takes effect when kerberos.user.realm.trim is true; it cuts the id at the last
		// '@', so "user@REALM" becomes "user" and "a@b@R" becomes "a@b", while ids with no '@'
		// come back unchanged.
		if(StringUtils.isEmpty(userId) || Config.getBoolean("kerberos.user.realm.trim", false) == false) {
			return userId;
		}
		String newUserId = userId;

		int idx = userId.lastIndexOf('@');
		if(idx >= 0) {
			newUserId = userId.substring(0, idx);
		}

		return newUserId;
	}
	
    /**
     * Realm code
     * @param userId user name
     * @param selectedRealm realm selected by the user
     * @return String user name with realm if there is one
     *
     */

    public static String addRealmToUserId(String userId, String selectedRealm) {
    	// do nothing if we are configured to do realm stripping
    	if(userId == null || userId.length() == 0 || Config.getBoolean("kerberos.user.realm.trim", false)) {
    		// When trimming is enabled, realms are left off entirely, so this method and
    		// trimUserRealm never both change an id.
    		return userId;
    	}
    	
        // An id that already contains '@' is kept as is; otherwise the selected realm takes
        // priority over the configured default, so "user" with realm "R" becomes "user@R".
        String newUserId = userId;
        if (selectedRealm != null && selectedRealm.length() > 0) {
            // see if userId already has the realm
            int idx = userId.indexOf('@');
            if (idx < 0) {
                // add the selected realm
                newUserId = userId + "@" + selectedRealm;
                if(log.isEnabled(Level.DEBUG)) {
                	log.debug("User.addRealmToUserId: adding selected realm="+selectedRealm);
                }
            }
        } else {
            // we didn't get a realm, get the default realm
            String realm = Config.getString("java.security.krb5.realm", null);
            // see if userId already has the realm
            int idx = userId.indexOf('@');
            // If there is no selected realm and no default realm is configured, the id is returned
            // without a realm.
            if (idx < 0 && realm != null && realm.length() > 0) {
                // add the default realm
                newUserId = userId + "@" + realm;
                if(log.isEnabled(Level.DEBUG)) {
                	log.debug("User.addRealmToUserId: adding default realm="+realm);
                }
            }
        }
        if(log.isEnabled(Level.DEBUG)) {
        	log.debug("User.addRealmToUserId: returning user="+newUserId);
        }

        return newUserId;
    }
    
    
}
