// Stand-in for the org.jboss.logging facade: only the members this project calls.
package org.jboss.logging;

/** The interface a logger implements; no member of it is called. */
public interface BasicLogger {
}
