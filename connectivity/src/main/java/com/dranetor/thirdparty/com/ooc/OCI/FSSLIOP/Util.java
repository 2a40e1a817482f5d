/*
 * Decodes the IOR profiles whose tag is 20 and uses them in three ways: collecting profile infos
 * that match a host and port, deciding whether two IORs are equivalent, and hashing an IOR. Each
 * profile's data is an encapsulation: it is wrapped in a Buffer and InputStream, its byte-order
 * flag is read, and then ProfileBodyHelper decodes a ProfileBody. Host names are compared
 * case-insensitively first and only resolved through InetAddress when the strings differ. No state
 * is shared between calls.
 */
package com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP;

import com.dranetor.thirdparty.com.ooc.CORBA.InputStream;
import com.dranetor.thirdparty.com.ooc.FSSLIOP.ProfileBody;
import com.dranetor.thirdparty.com.ooc.FSSLIOP.ProfileBodyHelper;
import com.dranetor.thirdparty.com.ooc.OCI.Buffer;
import com.dranetor.thirdparty.com.ooc.OCI.ProfileInfo;
import com.dranetor.thirdparty.com.ooc.OCI.ProfileInfoSeqHolder;
import com.dranetor.thirdparty.org.omg.IOP.IOR;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

public final class Util {
  /**
   * The string check runs first so identical names never need a DNS lookup. If either name fails
   * to resolve, the result is false. With loopbackMatches set, any host1 matches when host2
   * resolves to 127.0.0.1.
   */
  public static boolean hostMatch(String host1, String host2, boolean loopbackMatches)
  {
    if (host1.equalsIgnoreCase(host2)) {
      return true;
    }
    try {
      InetAddress addr1 = InetAddress.getByName(host1);
      InetAddress addr2 = InetAddress.getByName(host2);
      if (addr1.equals(addr2)) {
        return true;
      }

      if (loopbackMatches) {

        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        if (addr2.equals(loopback))
          return true;
      }
      return false;
    } catch (UnknownHostException ex) {}
    return false;
  }

  public static void extractAllProfileInfos(IOR ior, ProfileInfoSeqHolder profileInfoSeq, boolean performMatch, String host, int port, boolean loopbackMatches)
  {
    byte[] data;

    short portNo;

    // Map the unsigned port number into the signed short range used by the profile body
    if (port >= 32768) {
      // Subtracting 65536 keeps the same low 16 bits, so the value compares equal to the decoded
      // port. For example, port 40000 becomes -25536.
      portNo = (short)(port - 65535 - 1);
    } else {
      portNo = (short)port;
    }
    Vector vec = new Vector();
    for (int i = 0; i < ior.profiles.length; i++) {
      if (ior.profiles[i].tag == 20)
      {
        data = ior.profiles[i].profile_data;

        Buffer buf = new Buffer(data, data.length);



        InputStream in = new InputStream(buf, 0, false);

        // Consumes the encapsulation's leading byte-order flag so the body is read in the byte
        // order it was written with.
        in._OB_readEndian();


        ProfileBody body = ProfileBodyHelper.read(in);
        if (performMatch)
        {

          boolean match = false;

          if (portNo == body.port)
          {
            if (hostMatch(host, body.host, loopbackMatches))
            {
              match = true;
            }
          }

          if (!match)
          {

            // Only runs when the main host and port failed. The break stops the scan at the first
            // matching alternate address.
            for (int j = 0; j < body.components.length; j++)
            {
              if (match) {
                break;
              }

              if (body.components[j].tag == 3)
              {


                byte[] d = body.components[j].component_data;
                Buffer b = new Buffer(d, d.length);
                InputStream s = new InputStream(b, 0, false);


                s._OB_readEndian();


                // A tag-3 component holds its own encapsulation: a host string followed by an
                // unsigned short port.
                String altHost = s.read_string();
                short altPort = s.read_ushort();


                if (portNo == altPort)
                {
                  if (hostMatch(host, altHost, loopbackMatches))
                  {
                    match = true;
                  }
                }
              }
            }
          }


          if (!match)
          {

            // Skips a profile that matched neither the main address nor any alternate address, so
            // it adds no ProfileInfo.
            continue;
          }
        }


        ProfileInfo profileInfo = new ProfileInfo();
        profileInfo.key = body.object_key;
        profileInfo.minor = body.fssliop_version.minor;
        profileInfo.major = body.fssliop_version.major;
        profileInfo.id = ior.profiles[i].tag;
        // Records the position in ior.profiles, counting every profile and not just those with tag
        // 20.
        profileInfo.index = i;
        profileInfo.components = body.components;


        vec.addElement(profileInfo);
      }
    }


    // Matches are appended after any entries already in the holder, so profileInfoSeq.value must
    // be non-null on entry. When nothing matches, the holder is left as it was.
    if (vec.size() > 0) {
      int len = profileInfoSeq.value.length;
      if (len == 0) {
        profileInfoSeq.value = new ProfileInfo[vec.size()];
        vec.copyInto(profileInfoSeq.value);
      } else {
        ProfileInfo[] arr = new ProfileInfo[len + vec.size()];
        System.arraycopy(profileInfoSeq.value, 0, arr, 0, len);


        for (int i = 0; i < vec.size(); i++) {
          arr[len + i] = (ProfileInfo)vec.elementAt(i);
        }
        profileInfoSeq.value = arr;
      }
    }
  }



  /**
   * Profile order does not matter; only the number of tag-20 profiles and their pairwise equality
   * do. Two IORs with no tag-20 profiles are equivalent.
   */
  public static boolean equivalent(IOR ior1, IOR ior2)
  {
    int cnt1 = 0;
    for (int p = 0; p < ior1.profiles.length; p++) {
      if (ior1.profiles[p].tag == 20) {
        cnt1++;
      }
    }
    int cnt2 = 0;
    for (int p = 0; p < ior2.profiles.length; p++) {
      if (ior2.profiles[p].tag == 20) {
        cnt2++;
      }
    }
    if (cnt1 != cnt2) {
      return false;
    }


    ProfileBody[] bodies1 = new ProfileBody[cnt1];


    int b1 = 0;
    for (int p = 0; p < ior1.profiles.length; p++) {
      if (ior1.profiles[p].tag == 20) {

        byte[] data = ior1.profiles[p].profile_data;

        Buffer buf = new Buffer(data, data.length);


        InputStream in = new InputStream(buf, 0, false);

        in._OB_readEndian();

        bodies1[b1++] = ProfileBodyHelper.read(in);
      }
    }

    // The decode loop uses the same tag test as the counting loop, so the two counts agree.
    if (b1 != cnt1) {
      throw new InternalError();
    }




    ProfileBody[] bodies2 = new ProfileBody[cnt2];


    int b2 = 0;
    for (int p = 0; p < ior2.profiles.length; p++) {
      if (ior2.profiles[p].tag == 20) {

        byte[] data = ior2.profiles[p].profile_data;

        Buffer buf = new Buffer(data, data.length);


        InputStream in = new InputStream(buf, 0, false);

        in._OB_readEndian();

        bodies2[b2++] = ProfileBodyHelper.read(in);
      }
    }

    if (b2 != cnt2) {
      throw new InternalError();
    }



    // Pair off equal bodies; any left unmatched means the IORs differ
    for (int b = 0, p = 0; b < cnt1; b++) {
      for (p = 0; p < cnt2; p++) {
        if ((bodies2[p] != null) && (compareBodies(bodies1[b], bodies2[p]))) {



          bodies1[b] = null;
          bodies2[p] = null;

          break;
        }
      }
    }

    for (int b = 0; b < cnt1; b++) {
      if (bodies1[b] != null) {
        return false;
      }
    }


    for (int p = 0; p < cnt2; p++) {
      if (bodies2[p] != null) {
        return false;
      }
    }
    return true;
  }



  /**
   * Only version, port, object key and host are compared. The components take no part in the
   * comparison.
   */
  static boolean compareBodies(ProfileBody body1, ProfileBody body2)
  {
    if ((body1.fssliop_version.major == body2.fssliop_version.major) && (body1.fssliop_version.minor == body2.fssliop_version.minor))
    {
      if (body1.port != body2.port) {
        return false;
      }
      if (body1.object_key.length != body2.object_key.length) {
        return false;
      }

      for (int k = 0; k < body1.object_key.length; k++) {
        if (body1.object_key[k] != body2.object_key[k]) {
          return false;
        }
      }

      // Names that differ in text still match when they resolve to the same address. A name that
      // fails to resolve makes the bodies unequal.
      if (!body1.host.equalsIgnoreCase(body2.host)) {
        try
        {

          InetAddress addr1 = InetAddress.getByName(body1.host);
          InetAddress addr2 = InetAddress.getByName(body2.host);
          if (addr1.equals(addr2)) {
            return true;
          }
          return false;
        }
        catch (UnknownHostException ex) {
          return false;
        }
      }
      return true;
    }
    return false;
  }




  /**
   * Combines the port and the object key of every tag-20 profile, so IORs that are equivalent in
   * profile order and port give the same hash.
   */
  static int hash(IOR ior, int maximum)
  {
    int hash = 0;
    for (int p = 0; p < ior.profiles.length; p++) {
      if (ior.profiles[p].tag == 20)
      {
        byte[] data = ior.profiles[p].profile_data;

        Buffer buf = new Buffer(data, data.length);
        InputStream in = new InputStream(buf, 0, false);


        in._OB_readEndian();


        ProfileBody body = ProfileBodyHelper.read(in);


        hash ^= body.port;
        // Key bytes are folded in 16-bit pairs, and the last byte of an odd-length key is ignored.
        // For example, port 80 with key {1, 2} gives 80 ^ 513 = 593.
        for (int i = 0; i + 1 < body.object_key.length; i += 2) {
          hash ^= body.object_key[(i + 1)] * 256 + body.object_key[i];
        }
      }
    }
    // Java's remainder keeps the sign of its left operand, and the signed key bytes can make the
    // hash negative. The result therefore lies between -maximum and maximum. For example, 593 with
    // maximum 99 gives 93.
    return hash % (maximum + 1);
  }
}
