// Stand-in for the org.jboss.logging facade: only the members this project calls.
package org.jboss.logging;

/** A logger that writes through the Logger it is given. */
public class DelegatingBasicLogger {

    protected final Logger log;

    public DelegatingBasicLogger(Logger log) {
        this.log = log;
    }
}
