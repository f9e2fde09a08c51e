/*
 * Stand-in for the application server's collective repository SPI (the collective controller's
 * repository, a host these machines lack). The member it hands out reads repository nodes from a
 * local folder named by the system property "collective.repository.dir" (node "/a/b" is the file
 * a/b.properties there); without that folder there is no controller to reach.
 */
package com.ibm.wsspi.collective.repository;

public class RepositoryConnectionFactory {

    /** The repository member of this server. */
    public static RepositoryMember getRepositoryMember() {
        return new RepositoryMember(System.getProperty("collective.repository.dir"));
    }
}
