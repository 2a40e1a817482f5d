package com.dranetor.thirdparty.com.ooc.FSSL;

import java.net.Socket;

/**
 * One SSL context of the Manager, as the back end builds it: it wraps the sockets of the
 * transport on the client (connect) and the server (accept) side.
 */
public interface ContextData
{
    int id();

    Socket connect(Socket socket);

    Socket accept(Socket socket);

    Logger logger();

    /**
     * Manager_impl calls this after removing the context from its map.
     */
    void destroy();

    boolean destroyed();

    FSSLImpl getFSSLImpl();
}
