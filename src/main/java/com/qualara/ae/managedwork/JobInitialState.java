/*
 * Holds a job's starting properties, user and execution details, and writes them out by hand
 * through Externalizable. writeExternal writes the properties as a byte array, then the user, then
 * six execution fields in a fixed order. readExternal reads them back in that same order and
 * rebuilds the execution details as the private ExecInfo. The write and read sequences must change
 * together, since reordering or adding a field leaves existing streams unreadable.
 */
package com.qualara.ae.managedwork;

import com.qualara.ae.client.meta.ExecutionInfo;
import com.qualara.ae.security.User;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.Locale;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class JobInitialState implements Externalizable
{
    private static final long serialVersionUID = 3720973175883293189L;

    private Properties ivInitialState = null;
    private User user;
    private ExecutionInfo executionInfo;
    private final Logger log = Logger.getLogger(JobInitialState.class);
	
    /**
     * Externalizable deserialization needs this public no-argument constructor; all fields stay
     * null until readExternal fills them.
     */
    public JobInitialState() { }

    /**
     * JobInitialState constructor.
     * @param props Initial properties.
     */
    public JobInitialState (Properties props, User user, ExecutionInfo ef) {
    	// A null properties argument becomes an empty Properties, so toString and writeExternal
    	// always have a properties object to use.
    	if (props == null) {
    		ivInitialState = new Properties();
    	} else {
        	ivInitialState = props;
    	}
    	this.user = user;
    	this.executionInfo = ef;
    }

    /**
     * Returns the initial properties of the job.
     * @return Properties
     */
    public Properties getProperties() {
        // Returns the held Properties itself rather than a copy, so changes a caller makes are
        // included in a later writeExternal.
        return ivInitialState;
    }

	public User getUser() {
		return user;
	}

	/**
	 * @return the executionInfo
	 */
	public ExecutionInfo getExecutionInfo() {
		return executionInfo;
	}

	/**
     * Convert JobInitialState to a String representation.
     * @return java.lang.String
     */
    @Override
	public String toString() {
        return ivInitialState.toString();
    }

    /**
     * Store the JobInitialState to the output stream.
     */
    public void writeExternal(ObjectOutput out) throws IOException {

        if(log.isEnabledFor(Level.DEBUG)) 
        	log.debug("writing locale="+executionInfo.getLocale()+" to stream");

        //  Properties
        ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
        // The properties are stored in text form into an object stream over an in-memory buffer,
        // and the buffer's bytes go out as one object; readExternal must unwrap the same two
        // layers in reverse.
        ObjectOutputStream outStream = new ObjectOutputStream(outBytes);
        ivInitialState.store(outStream, null);
        out.writeObject(outBytes.toByteArray());
        user.write(out);
        
        // Order here is coreDump, description, locale, program, project, asynchronous; this
        // matches the ExecInfo constructor's parameter order used on the read side.
        out.writeBoolean(executionInfo.coreDump());
        out.writeObject(executionInfo.getDescription());
        out.writeObject(executionInfo.getLocale());
        out.writeObject(executionInfo.getProgram());
        out.writeObject(executionInfo.getProject());
        out.writeBoolean(executionInfo.isAsynchronous());
    }

    /**
     * Restore the JobInitialState from the input stream.
     */
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {

        // Properties
        byte[] inBytes = (byte[]) in.readObject();
        ByteArrayInputStream inBStr = new ByteArrayInputStream(inBytes);
        ObjectInputStream inStream = new ObjectInputStream(inBStr);
        // A new Properties is created so a read replaces any earlier properties instead of merging
        // into them.
        ivInitialState = new Properties();
        ivInitialState.load(inStream);
        
        // The user is read at the same point in the stream where writeExternal wrote it, between
        // the properties bytes and the execution fields.
        user = User.extract(in);
        
        // Reads map one to one onto the constructor parameters; for example, the fourth value
        // written, getProgram's result, arrives as the name parameter and is returned again by
        // getProgram.
        executionInfo = new ExecInfo(in.readBoolean(), 
        		(String)in.readObject(), 
        		(Locale)in.readObject(), 
        		(String)in.readObject(), 
        		(String)in.readObject(),
        		in.readBoolean());
    }
    
 
    // ExecutionInfo rebuilt from the deserialized fields
    private class ExecInfo extends ExecutionInfo
    {
    	/**
    	 * These fields hold the values read from the stream, and each override below returns one
    	 * of them unchanged; as a non-static inner class, each instance also keeps a reference to
    	 * its enclosing JobInitialState.
    	 */
    	String name;
    	String project;
    	String desc;
    	Locale loc;
    	boolean coreDump;
    	boolean async;
    	private final Logger log = Logger.getLogger(ExecInfo.class);

		public ExecInfo(boolean coreDump, String desc, Locale loc, String name, 
    			String proj, boolean async)
    	{
			this.name = name;
	    	this.project = proj;
	    	this.desc = desc;
	    	this.loc = loc;
	    	this.coreDump = coreDump;
	    	this.async = async;
	        if(log.isEnabledFor(Level.DEBUG)) 
	        	log.debug("<init>: project=" + proj + ", locale=" + loc + ", coreDump=" + coreDump + ", description=" + desc);
    	}
    	
		/* (non-Javadoc)
		 * @see com.qualara.ae.client.meta.ExecutionInfo#getProgram()
		 */
		@Override
		public String getProgram() {
			return name;
		}
		/* (non-Javadoc)
		 * @see com.qualara.ae.client.meta.ExecutionInfo#getProject()
		 */
		@Override
		public String getProject() {
			return project;
		}
		/* (non-Javadoc)
		 * @see com.qualara.ae.client.meta.ExecutionInfo#getDescription()
		 */
		@Override
		public String getDescription() {
			return desc;
		}
		/* (non-Javadoc)
		 * @see com.qualara.ae.client.meta.ExecutionInfo#getLocale()
		 */
		@Override
		public Locale getLocale() {
			return loc;
		}
		/* (non-Javadoc)
		 * @see com.qualara.ae.client.meta.ExecutionInfo#coreDump()
		 */
		@Override
		public boolean coreDump() {
			return coreDump;
		}
		/* (non-Javadoc)
		 * @see com.qualara.ae.client.meta.ExecutionInfo#isAsynchronous()
		 */
		@Override
		public boolean isAsynchronous() {
			return async;
		}
    }
}
