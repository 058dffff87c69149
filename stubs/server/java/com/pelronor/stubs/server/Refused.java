package com.pelronor.stubs.server;

/**
 * A call the backend turns down: answered with code "0" and this message.
 */
public class Refused extends Exception {
    public Refused(String message) {
        super(message);
    }
}
