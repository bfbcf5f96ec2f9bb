package org.jboss.remoting3;

import java.io.IOException;

/** Thrown when a channel is used that is not open. */
public class NotOpenException extends IOException {

    private static final long serialVersionUID = 1L;

    public NotOpenException(String msg) {
        super(msg);
    }
}
