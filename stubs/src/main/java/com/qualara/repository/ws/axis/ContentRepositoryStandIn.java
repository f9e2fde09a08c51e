/*
 * Stand-in for the content repository server (a host that this build does not have): an Axis stub
 * that answers the repository calls itself, from a repository definition file, instead of sending
 * them to a server. The definition is a properties file:
 *   user.NAME=PASSWORD            a user who may log on (the user name token the stub carries)
 *   resource.ID.path=/a/b         a resource: its path, MIME type, content file (relative to the
 *   resource.ID.mime=TYPE         definition) and, optionally, its version labels (comma separated)
 *   resource.ID.file=FILE
 *   resource.ID.labels=L1,L2
 * A resource asked for with an encryption key (a credential) has its "password" property
 * encrypted with that key (RSA/ECB/PKCS1Padding, Base64), as the server does.
 */
package com.qualara.repository.ws.axis;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeSet;

import javax.activation.DataHandler;
import javax.crypto.Cipher;
import javax.mail.util.ByteArrayDataSource;
import javax.xml.soap.SOAPElement;

import org.apache.axis.AxisFault;
import org.apache.axis.attachments.AttachmentPart;
import org.apache.axis.client.Stub;
import org.apache.axis.message.SOAPHeaderElement;

import com.qualara.repository.ContentRepository;
import com.qualara.repository.schema.Attachment;
import com.qualara.repository.schema.BinaryContent;
import com.qualara.repository.schema.IdentificationSpecifier;
import com.qualara.repository.schema.Identifier;
import com.qualara.repository.schema.MimeType;
import com.qualara.repository.schema.ResourceID;
import com.qualara.repository.schema.ResourcePath;
import com.qualara.repository.schema.ResourceSpecifier;
import com.qualara.repository.schema.types.DeliveryType;

/**
 * Each call rereads the definition file and checks the user name token among the headers set on
 * this stub itself, and getFile leaves the content as the stub's single attachment, whereas a
 * generated Axis stub sends each call to its service URL and takes attachments from the server's
 * reply.
 */
public class ContentRepositoryStandIn extends Stub implements ContentRepository
{
    private static final String WSSE_NS =
        "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";

    private final URL m_serviceURL;
    private final File m_definitionFile;

    ContentRepositoryStandIn(URL serviceURL, File definitionFile)
    {
        m_serviceURL = serviceURL;
        m_definitionFile = definitionFile;
    }

    @Override
    public ResourceSpecifier getResource(IdentificationSpecifier identification) throws RemoteException
    {
        Properties definition = logOn();
        String id = find(definition, identification);
        ResourceSpecifier answer = new ResourceSpecifier();
        answer.setResource(describe(definition, id));
        return answer;
    }

    @Override
    public ResourceSpecifier getFile(IdentificationSpecifier identification, DeliveryType delivery, String[] fields)
        throws RemoteException
    {
        Properties definition = logOn();
        String id = find(definition, identification);
        byte[] content;
        try
        {
            content = Files.readAllBytes(new File(m_definitionFile.getParentFile(),
                definition.getProperty("resource." + id + ".file", "")).toPath());
            if (identification.getEncryptionKey() != null)
            {
                content = encryptPassword(content, identification.getEncryptionKey().getKey());
            }
        }
        catch (Exception ex)
        {
            throw new AxisFault("The content of resource " + id + " cannot be read: " + ex.getMessage(), ex);
        }
        com.qualara.repository.schema.File file = describe(definition, id);
        String contentId = "content-" + id;
        Attachment attachment = new Attachment();
        attachment.setHref(contentId);
        BinaryContent binaryContent = new BinaryContent();
        binaryContent.addAttachment(attachment);
        file.setBinaryContent(binaryContent);
        clearAttachments();
        AttachmentPart part = new AttachmentPart(new DataHandler(
            new ByteArrayDataSource(content, definition.getProperty("resource." + id + ".mime"))));
        part.setContentId(contentId);
        addAttachment(part);
        ResourceSpecifier answer = new ResourceSpecifier();
        answer.setResource(file);
        return answer;
    }

    @Override
    public String[] findAllLabels() throws RemoteException
    {
        Properties definition = logOn();
        TreeSet<String> labels = new TreeSet<String>();
        for (String key : definition.stringPropertyNames())
        {
            if (key.startsWith("resource.") && key.endsWith(".labels"))
            {
                for (String label : definition.getProperty(key).split(","))
                {
                    if (!label.trim().isEmpty())
                    {
                        labels.add(label.trim());
                    }
                }
            }
        }
        return labels.toArray(new String[labels.size()]);
    }

    /** Reads the definition and checks the user name token the stub carries against its users. */
    private Properties logOn() throws AxisFault
    {
        Properties definition = new Properties();
        try (InputStream in = new FileInputStream(m_definitionFile))
        {
            definition.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        catch (IOException ex)
        {
            throw new AxisFault("No content repository server is available at " + m_serviceURL + ": " + ex.getMessage(), ex);
        }
        String userName = null;
        String password = null;
        SOAPHeaderElement security = getHeader(WSSE_NS, "Security");
        if (security != null)
        {
            SOAPElement token = child(security, "UsernameToken");
            if (token != null)
            {
                userName = text(child(token, "Username"));
                password = text(child(token, "Password"));
            }
        }
        if (userName == null)
        {
            throw new AxisFault("Authentication failed: this repository accepts user name and password logons only");
        }
        // "provider/domain/user" or a plain user name
        String user = userName.substring(userName.lastIndexOf('/') + 1);
        String expected = definition.getProperty("user." + user);
        if (expected == null || !expected.equals(password))
        {
            throw new AxisFault("Authentication failed for user " + user);
        }
        return definition;
    }

    /** The id of the resource the specifier names (by id or by path), in the version asked for. */
    private static String find(Properties definition, IdentificationSpecifier identification) throws AxisFault
    {
        Identifier identifier = identification.getIdentifier();
        String found = null;
        if (identifier instanceof ResourceID)
        {
            if (definition.getProperty("resource." + identifier.getValue() + ".mime") != null)
            {
                found = identifier.getValue();
            }
        }
        else if (identifier instanceof ResourcePath)
        {
            for (String key : definition.stringPropertyNames())
            {
                if (key.startsWith("resource.") && key.endsWith(".path")
                    && definition.getProperty(key).equals(identifier.getValue()))
                {
                    found = key.substring("resource.".length(), key.length() - ".path".length());
                }
            }
        }
        if (found == null)
        {
            throw new AxisFault("Resource not found: " + identifier);
        }
        if (identification.getVersion() != null && identification.getVersion().getLabel().length > 0)
        {
            String labels = "," + definition.getProperty("resource." + found + ".labels", "").replace(" ", "") + ",";
            for (String label : identification.getVersion().getLabel())
            {
                if (!labels.contains("," + label + ","))
                {
                    throw new AxisFault("Resource " + identifier + " has no version labelled " + label);
                }
            }
        }
        return found;
    }

    private static com.qualara.repository.schema.File describe(Properties definition, String id)
    {
        com.qualara.repository.schema.File file = new com.qualara.repository.schema.File();
        ResourceID resourceID = new ResourceID();
        resourceID.setValue(id);
        file.setResourceID(resourceID);
        ResourcePath resourcePath = new ResourcePath();
        resourcePath.setValue(definition.getProperty("resource." + id + ".path", ""));
        file.setResourcePath(resourcePath);
        MimeType mimeType = new MimeType();
        mimeType.setValue(definition.getProperty("resource." + id + ".mime"));
        file.setMimeType(mimeType);
        return file;
    }

    /** The properties document with its "password" encrypted with the client's public key. */
    private static byte[] encryptPassword(byte[] content, String publicKey) throws Exception
    {
        Properties document = new Properties();
        document.load(new StringReader(new String(content, StandardCharsets.UTF_8)));
        String password = document.getProperty("password");
        if (password != null)
        {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            document.setProperty("password", Base64.getEncoder().encodeToString(
                cipher.doFinal(password.getBytes(StandardCharsets.UTF_8))));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        document.store(new java.io.OutputStreamWriter(out, StandardCharsets.UTF_8), null);
        return out.toByteArray();
    }

    private static SOAPElement child(SOAPElement parent, String localName)
    {
        if (parent == null)
        {
            return null;
        }
        for (Iterator<?> it = parent.getChildElements(); it.hasNext();)
        {
            Object node = it.next();
            if (node instanceof SOAPElement && localName.equals(((SOAPElement) node).getElementName().getLocalName()))
            {
                return (SOAPElement) node;
            }
        }
        return null;
    }

    private static String text(SOAPElement element)
    {
        return element == null ? null : element.getValue();
    }
}
