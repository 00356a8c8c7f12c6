/*
 * Adds nothing to LaunchErrorHandler; the kind goes unchanged to its constructor.
 */
package app.server;

import viewmodel.LaunchErrorHandler;

/**
 * LaunchErrorHandler under the name ServerViewModel uses.
 */
public class ServerExceptionHandler extends LaunchErrorHandler {
    public ServerExceptionHandler(int kind) {
        super(kind);
    }
}
