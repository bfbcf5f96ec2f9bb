package org.jboss.remoting3;

import java.io.IOException;

/** Thrown when a message can't be sent because the channel is busy. */
public class ChannelBusyException extends IOException {

    private static final long serialVersionUID = 1L;

    public ChannelBusyException(String msg) {
        super(msg);
    }
}
