package com.qualara.ae.managedwork;

import com.qualara.ae.security.User;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.Properties;

/**
 * JobResumeState holds the properties, user and GUID of a resumed job.
 * 
 * This class is serialized/deserialized using java.io.Externalizable.
 */
public class JobResumeState implements Externalizable
{
    private static final long serialVersionUID = 1766364726852044429L;

    private Properties ivInitialState = null;
    private String ivJobGuid;
    private User user;

    /**
     * Constructor is for serialization use and should not be used by apps.
     */
    public JobResumeState () {    
    }

    /**
     * JobResumeState constructor.
     * 
     * @param props Properties to resume job with.
     * @param guid GUID of resuming job.
     */
    public JobResumeState (Properties props, User user, String guid) {
        // props is kept as given, not copied, so later changes by the caller show through
        // getProperties.
        ivInitialState = props;
        ivJobGuid      = guid;
        this.user        = user;
    }
    
    /**
     * Returns the properties of the resumed job.
     * @return Properties
     */
    public Properties getProperties() {
        return ivInitialState;
    }
    
    /**
     * Returns the GUID of this resume state.
     * @return String GUID
     */
    public String getGUID() {
        return ivJobGuid;
    }
    
    /**
     * Returns the user
     * @return User user
     */
    public User getUser() {
        return user;
    }
    
    /**
     * Store this JobResumeState to output stream.
     * 
     * @param out Output stream for resume state.
     */
    public void writeExternal(ObjectOutput out) throws IOException {

        //-- Properties
        ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
        ObjectOutputStream outStream = new ObjectOutputStream(outBytes);
        // Properties are stored into a nested object stream and sent as one byte array;
        // ivInitialState must be non-null here because this constructor does not replace null.
        ivInitialState.store(outStream, null);
        out.writeObject(outBytes.toByteArray());
        
        // writeUTF rejects a null GUID with an exception, and the GUID must come before the user
        // to match readExternal.
        out.writeUTF(ivJobGuid);
        user.write(out);
    }
    
    /**
     * Reads fields in the same order writeExternal writes them: properties bytes, GUID, then user.
     */
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {

        // -- Properties
        byte[] inBytes = (byte[]) in.readObject();
        ByteArrayInputStream inBStr = new ByteArrayInputStream(inBytes);
        ObjectInputStream inStream = new ObjectInputStream(inBStr);
        ivInitialState = new Properties();
        ivInitialState.load(inStream);

        ivJobGuid = in.readUTF();
        user = User.extract(in);
    }
    
   /**
    * Return the string representation of this JobResumeState
    * @return java.lang.String
    */
    @Override
    public String toString() {
        return ivJobGuid + "," + user + ","
                   + ivInitialState;
    }
}
