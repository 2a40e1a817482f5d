/*
 * Writes a ParamSeqHolder and then a TaggedComponentSeqHolder into one ORB output stream, reads
 * both back in that order into empty holders, and checks each field and each holder's type code.
 */
package com.dranetor.thirdparty.com.ooc.OCI;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranetor.thirdparty.org.omg.CORBA.Any;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.IOP.TaggedComponent;
import com.dranetor.thirdparty.org.omg.IOP.TaggedComponentSeqHelper;
import com.dranetor.thirdparty.org.omg.IOP.TaggedComponentSeqHolder;
import org.junit.jupiter.api.Test;

/** The holders carry values through the ORB's streams. */
class HoldersTest {

    @Test
    void holdersWriteAndReadBackThroughOrbStreams() {
        // The ORB is made with null properties and destroyed in finally, so a failed assertion
        // still releases it.
        ORB orb = ORB.init(new String[0], null);
        try {
            Any port = orb.create_any();
            port.insert_long(4433);
            ParamSeqHolder params = new ParamSeqHolder(new Param[] {new Param("port", port)});
            TaggedComponentSeqHolder components = new TaggedComponentSeqHolder(
                new TaggedComponent[] {new TaggedComponent(20, new byte[] {1, 2, 3})});

            OutputStream out = orb.create_output_stream();
            // Params are written before components, so they must be read back in the same order or
            // the bytes are misread.
            params._write(out);
            components._write(out);

            ParamSeqHolder paramsIn = new ParamSeqHolder();
            TaggedComponentSeqHolder componentsIn = new TaggedComponentSeqHolder();
            com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream in = out.create_input_stream();
            paramsIn._read(in);
            componentsIn._read(in);

            assertEquals("port", paramsIn.value[0].name);
            assertEquals(4433, paramsIn.value[0].value.extract_long());
            assertEquals(20, componentsIn.value[0].tag);
            assertArrayEquals(new byte[] {1, 2, 3}, componentsIn.value[0].component_data);
            // Each holder's _type must equal its helper's type code, so a holder reports the same
            // sequence type that was written.
            assertTrue(paramsIn._type().equal(ParamSeqHelper.type()));
            assertTrue(componentsIn._type().equal(TaggedComponentSeqHelper.type()));
        } finally {
            orb.destroy();
        }
    }
}
