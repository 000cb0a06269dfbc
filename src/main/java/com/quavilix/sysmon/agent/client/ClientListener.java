/*
 * A daemon thread that accepts connections on a ServerSocket and starts one ClientProcessor per
 * connection. createServerSocket must succeed before start, because run calls accept on that
 * socket. To stop it, set keepGoing to false and call closeSocket; the blocked accept then throws
 * and the loop ends.
 */
package com.quavilix.sysmon.agent.client;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import org.apache.log4j.Logger;

/**
 * Listens on the agent's client port and hands each connection to its own ClientProcessor.
 */
public class ClientListener extends Thread {

    static Logger logger = Logger.getLogger(ClientListener.class);

    public boolean keepGoing = true;
    private ServerSocket serverSocket = null;
    /**
     * Read and written only by the run thread; the first client gets id 1.
     */
    private long clientId = 0;

    public ClientListener() {
        super("Quavilix client listener");
        setDaemon(true);
    }

    public boolean createServerSocket(int port) {
        try {
            serverSocket = new ServerSocket(port);
            return true;
        } catch (IOException e) {
            logger.error("Can't create server socket, port=" + port + " : " + e.getMessage());
            return false;
        }
    }

    public void closeSocket() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException e) {
        }
    }

    @Override
    public void run() {
        while (keepGoing) {
            try {
                Socket socket = serverSocket.accept();
                new ClientProcessor(socket, ++clientId).start();
            } catch (IOException e) {
                // Once keepGoing is false, the exception is the expected result of closeSocket, so
                // it is not logged.
                if (keepGoing) {
                    logger.warn(e.getMessage());
                }
            }
        }
        closeSocket();
    }
}
