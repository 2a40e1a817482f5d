package com.dranetor.thirdparty.com.ooc.IMR;

//
// IDL:ooc.com/IMR/ActiveStateFactory:1.0
//
/**
 * Operations of the IMR's ActiveStateFactory: hands out the ActiveState object of a server.
 */
public interface ActiveStateFactoryOperations
{
    /**
     * NoSuchServer is the only user exception it raises.
     */
    ActiveState get_active_state(String id)
        throws NoSuchServer;
}
