/*
 * Turns private keys stored in two external formats into JSAFE private key objects. For PEM text,
 * it collects the Base64 body and decrypts it when a DEK-Info header is present. The decryption
 * key is DES or triple DES, derived from the password and IV by chained MD5. It then wraps the raw
 * RSA key in a PKCS#8 structure assembled by hand with DER lengths. For a binary file with a KBRK
 * header, it reads little-endian length fields, BER-decodes the payload and RC4-decrypts it with
 * the MD5 of the password.
 */
package com.dranetor.thirdparty.com.ooc.FSSL.rsa;

import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.OIDContainer;
import com.rsa.asn1.OctetStringContainer;
import com.rsa.asn1.SequenceContainer;
import com.rsa.jsafe.JSAFE_Exception;
import com.rsa.jsafe.JSAFE_InputException;
import com.rsa.jsafe.JSAFE_MessageDigest;
import com.rsa.jsafe.JSAFE_PrivateKey;
import com.rsa.jsafe.JSAFE_Recode;
import com.rsa.jsafe.JSAFE_SecretKey;
import com.rsa.jsafe.JSAFE_SymmetricCipher;

import java.io.FileInputStream;
import java.util.StringTokenizer;

public final class KeyConverter
{
    public static final int	SSLC_NO_ENCRYPTION	= 0;
    public static final int	SSLC_DES_ENCRYPTION	= 1;
    public static final int	SSLC_3DES_ENCRYPTION	= 2;

    /**
     * Converts a PEM encoded RSA private key to a PKCS8 private key.
     * Once converted, the PKCS8 key is used with the RSA API JSAFE_PrivateKey.getInstance
     * method. If the key carries a DEK-Info header, it is decrypted with the given password
     * (DES-EDE3-CBC or DES-CBC).
     * @param pkcs10key a PEM encoded private RSA key
     * @param password the password bytes
     * @param passOff the offset
     * @param passLen the password length
     * @return a private RSA key
     */
    public static JSAFE_PrivateKey convertPKCS10ToPKCS8(String pkcs10key, byte[] password, int passOff, int passLen) throws Exception
    {
        JSAFE_PrivateKey privateKey = null;
        String dataToDecode = "";
        String algorithm = null;
        String iv = null;
        byte[] data = null;
        int keyLen = 0;

        // PKCS8 header preceding the key octet string:
        // 02 01 00  version 0
        // 30 0d     sequence
        // 06 09     oid
        // 2a864886f70d010101  rsaEncryption
        // 05 00     null
        // 04        octet string tag
        byte[] headerInfo = {
            (byte)0x02, (byte)0x01, (byte)0x00, (byte)0x30,
            (byte)0x0d, (byte)0x06, (byte)0x09, (byte)0x2a, 
            (byte)0x86,	(byte)0x48, (byte)0x86, (byte)0xf7, 
            (byte)0x0d, (byte)0x01, (byte)0x01,	(byte)0x01, 
            (byte)0x05, (byte)0x00, (byte)0x04 };

        // Splitting on CR and LF leaves each PEM line as one token, whichever line ending the text
        // uses.
        StringTokenizer strTok = new StringTokenizer(pkcs10key, "\r\n");
		
        while(strTok.hasMoreTokens()) {
            String line = strTok.nextToken();
            // Skip lines that start with ----- or Proc-Type
            if(line.startsWith("-----") || line.startsWith("Proc-Type")) {
                continue;
            }
			
            // A header such as "DEK-Info: DES-EDE3-CBC,<hex IV>" splits on spaces and commas into
            // label, algorithm name and hex IV. A header with fewer fields makes nextToken throw
            // NoSuchElementException.
            if(line.startsWith("DEK-Info")) {
                StringTokenizer strTok1 = new StringTokenizer(line, " ,");
				
                // Skip past "DEK-Info"
                strTok1.nextToken();
                algorithm = strTok1.nextToken();
                iv = strTok1.nextToken();
                continue;
            }
			
            if(line.equals("")) {
                continue;
            }
			
            // Gather the data into a line
            dataToDecode = dataToDecode + line;
        }
        
        // Now get it to a byte[]
        byte[] encData = decodeData(dataToDecode.getBytes(), dataToDecode.length());
        // keyLen starts as the decoded length and becomes the plaintext length if decryption runs.
        keyLen = encData.length;
        // Both the algorithm and the IV must have been read for the body to be treated as
        // encrypted.
        if(algorithm != null && (iv != null)) {
			 
            // Data is encrypted
            data = decryptData(encData, encData.length, algorithm, iv, password, passOff, passLen);
            keyLen = data.length;
        } else {
            // Data is not encrypted
            data = encData;
        }
		
        // DER encoded length of the key
        byte[] keyLenBytes = KeyConverter.encodeLength(keyLen);

        // Header, key length bytes and key data
        int blobLen = keyLenBytes.length + headerInfo.length + keyLen;
        // Worked example for a 600-byte key: keyLenBytes is 82 02 58, so blobLen is 3 + 19 + 600 =
        // 622. allLenBytes is then 82 02 6E, and the buffer is 1 + 3 + 622 = 626 bytes.
        byte[] allLenBytes = KeyConverter.encodeLength(blobLen);
        byte[] pkcs8key = new byte[1 + blobLen + allLenBytes.length]; // total of lengths
        // The layout is the outer SEQUENCE tag, its length, the fixed header ending in the OCTET
        // STRING tag, the key length, then the key bytes. Each arraycopy advances offset by
        // exactly what it wrote.
        pkcs8key[0] = (byte)0x30; // sequence
        int offset = 1;
        System.arraycopy(allLenBytes, 0, pkcs8key, offset, allLenBytes.length);
        offset += allLenBytes.length;
        System.arraycopy(headerInfo, 0, pkcs8key, offset, headerInfo.length);
        offset += headerInfo.length;
        System.arraycopy(keyLenBytes, 0, pkcs8key, offset, keyLenBytes.length);
        offset += keyLenBytes.length;
        System.arraycopy(data, 0, pkcs8key, offset, keyLen);

        // Now create the key instance  
        privateKey = JSAFE_PrivateKey.getInstance(pkcs8key, 0, "Java");
		
        // Cleanup
        KeyConverter.destroyByteArray(pkcs8key);
        pkcs8key = null;
        // In the unencrypted case, data and encData are the same array, so it is zeroed only once,
        // below.
        if(data != encData) {
            KeyConverter.destroyByteArray(data);
        }
        data = null;
        KeyConverter.destroyByteArray(encData);
        encData = null;
		
        return(privateKey);
    }
	
    private static byte[] decryptData(byte[] data, int length, String algorithm, String ivData, byte[] password,
				int passOff, int passLen) throws Exception
    {
        JSAFE_SymmetricCipher cipher = null;
        JSAFE_SecretKey decryptKey = null;
        // The PEM IV serves both as the salt for key derivation and as the CBC IV.
        byte[] iv = convertHexToBytes(ivData);
        byte[] returnValue = null;

        byte[] outputData = null;

        try {
            // Only the exact name DES-EDE3-CBC selects triple DES; every other DEK-Info algorithm
            // falls through to single DES.
            if(algorithm.equals("DES-EDE3-CBC")) {
                decryptKey = generatePBEKey(password, passOff, passLen, iv, 0, iv.length, 1, "3DES_EDE", "Java");
                cipher = JSAFE_SymmetricCipher.getInstance("3DES_EDE/CBC/PKCS5Padding", "Java");
				
            } else { 
                decryptKey = generatePBEKey(password, passOff, passLen, iv, 0, iv.length, 1, "DES", "Java");
                cipher = JSAFE_SymmetricCipher.getInstance("DES/CBC/PKCS5Padding", "Java");
            }
			
            cipher.setIV(iv, 0, iv.length);
            cipher.decryptInit(decryptKey);

            // The buffer is sized for the worst case. decryptUpdate and decryptFinal report the
            // bytes they actually wrote, and the check below trims to that count.
            outputData = new byte[cipher.getOutputBufferSize(length)];
            int outputUpdate = cipher.decryptUpdate(data, 0, length, outputData, 0);
            int outputFinal = cipher.decryptFinal(outputData, outputUpdate);
			
            if(outputData.length != (outputUpdate + outputFinal)) {
                returnValue = new byte[outputUpdate + outputFinal];
                System.arraycopy(outputData, 0, returnValue, 0, returnValue.length);
                KeyConverter.destroyByteArray(outputData);
                data = null;
            } else {
                returnValue = outputData;
            }
        } catch(JSAFE_Exception exception) {
            // Any JSAFE failure in key setup or decryption surfaces as this single generic input
            // error.
            throw new JSAFE_InputException("Invalid input data.");
        } finally {
            // Cleanup
            KeyConverter.destroyByteArray(iv);
            // This zeroes the caller's own password array, so those bytes are gone once the call
            // returns.
            KeyConverter.destroyByteArray(password);
        }
		
        return(returnValue);
    }
	
    private static void destroyByteArray(byte[] array)
    {
        if(array != null)
            for(int i = 0; i < array.length; i++)
                array[i] = 0x00;
    }
	
    private static byte[] decodeData(byte[] data, int length) throws JSAFE_InputException
    {
        JSAFE_Recode recoder = null;
        byte[] returnValue = null;
		
        try {
            // The decoded output is trimmed to the count reported by decodeUpdate plus
            // decodeFinal, in the same way as decryptData.
            recoder = JSAFE_Recode.getInstance("Base64-0", "Java");
            recoder.decodeInit();
			
            byte[] outputData = new byte[recoder.getOutputBufferSize(length)];
            int outputUpdate = recoder.decodeUpdate(data, 0, length, outputData, 0);
            int outputFinal = recoder.decodeFinal(outputData, outputUpdate);
			
            if(outputData.length != (outputUpdate + outputFinal)) {
                returnValue = new byte[outputUpdate + outputFinal];
                System.arraycopy(outputData, 0, returnValue, 0, returnValue.length);
                KeyConverter.destroyByteArray(outputData);
                outputData = null;
            } else {
                returnValue = outputData;
            }
			
        } catch(JSAFE_Exception recodeException) {
            throw new JSAFE_InputException("Invalid input data.");
        }
		
        return(returnValue);
    }
	
    private static byte[] encodeLength(int length)
    {
        byte[] encodedLength = null;
		
        // DER length rules: up to 127 fits in one byte, 128 to 255 use 0x81 plus one byte, and 256
        // to 65535 use 0x82 plus two big-endian bytes. For example, 300 becomes 82 01 2C. Larger
        // lengths match no branch and leave the result null.
        if(length <= 127) {
            encodedLength = new byte[1];
            encodedLength[0] = (byte)length;
        } else if(length <= 255) {
            encodedLength = new byte[2];
            encodedLength[0] = (byte)0x81;
            encodedLength[1] = (byte)length;
        } else if(length <= 65535) {
            encodedLength = new byte[3];
            encodedLength[0] = (byte)0x82;
            encodedLength[1] = (byte)(length >>> 8);
            encodedLength[2] = (byte)length;
        }
		
        return(encodedLength);
    }
	
    /**
     * Builds key bytes from a chain of MD5 digests. From the second digest on, each digest covers
     * the previous digest, then the password, then the salt. Each is rehashed rounds minus one
     * more times and contributes up to 16 bytes. Triple DES needs 24 bytes, so the first digest
     * gives 16 and a second gives the last 8. Single DES takes 8 bytes from the first digest.
     */
    private static JSAFE_SecretKey generatePBEKey(byte[] passwordBytes, int passOffset, int passLen, byte[] saltBytes,
						  int saltOffset, int saltLen, int rounds, String keyType, String device) throws Exception
    {
        JSAFE_SecretKey pbeKey = null;
        JSAFE_MessageDigest digester = null;
        int addPreviousDigest = 0;
        int bytesToGenerate = 0;
        int keyOffset = 0;
        int i = 0;
        int DES_LEN  = 8;
        int TDES_LEN = 24;
		
        if(keyType.equals("3DES_EDE")) {
            bytesToGenerate = TDES_LEN;
        } else if(keyType.equals("DES")) {
            bytesToGenerate = DES_LEN;
        }
		
        byte[] digest = new byte[16];
        byte[] keyData = new byte[bytesToGenerate];
        try {
            digester = JSAFE_MessageDigest.getInstance("MD5", "Java");
            do {
                digester.digestInit();
                // The post-increment makes the first pass skip the previous digest and every later
                // pass include it.
                if(addPreviousDigest++ > 0) {
                    digester.digestUpdate(digest, 0, digest.length);
                }
                digester.digestUpdate(passwordBytes, passOffset, passLen);
                if(saltBytes != null) {
                    digester.digestUpdate(saltBytes, saltOffset, saltLen);
                }
                digester.digestFinal(digest, 0);


                for(i = 1; i < rounds; i++) {
                    digester.digestInit();
                    digester.digestUpdate(digest, 0, 16);
                    digester.digestFinal(digest, 0);
                }

                i = 0;
                if(bytesToGenerate > 0) {
                    while(bytesToGenerate != 0) {
                        // One digest yields at most 16 bytes; when more are needed, the outer loop
                        // computes the next digest.
                        if(i == 16) {
                            break;
                        }
                        keyData[keyOffset++] = digest[i++];
                        bytesToGenerate--;
                    }
                }

            } while(bytesToGenerate != 0);

            pbeKey = JSAFE_SecretKey.getInstance(keyType, device);
            pbeKey.setSecretKeyData(keyData, 0, keyData.length);
        } finally {
            if(digester != null) {
                digester.clearSensitiveData();
            }
            KeyConverter.destroyByteArray(keyData);
            keyData = null;
            KeyConverter.destroyByteArray(digest);
            digest = null;
        }
		
        return(pbeKey);
    }
	
    private static byte[] convertHexToBytes(String hex)
    {
        // Two hex characters make one byte, so "0A1B" gives {0x0A, 0x1B}. An odd trailing
        // character is ignored, and non-hex characters make parseInt throw NumberFormatException.
        byte[] returnValue = new byte[hex.length() / 2];
		
        for(int i = 0; i < returnValue.length; i++) {
            String ss = hex.substring(i * 2, i * 2 + 2);
            returnValue[i] = (byte)Integer.parseInt(ss, 16);
        }
		
        return(returnValue);
    }

    /**
     * Unlike the PEM converter, this is an instance method. The file must start with the four
     * ASCII bytes KBRK; any other header prints a message and returns null. After the header come
     * a little-endian name length, the name, a little-endian key data length and the key data.
     */
    public JSAFE_PrivateKey convertMicrosoftIISKey(String inputFile, byte[] password,
                                                   int passOff, int passLen) throws Exception
    {
        FileInputStream fis = new FileInputStream(inputFile);
        byte[] headerBytes = new byte[4];
        fis.read(headerBytes, 0, 4);
        if (!(new String(headerBytes, 0, 4).equals("KBRK")))
        {
            System.out.println("Not a key format that is recognizable.\n");
            return null;
        }
        long nameLength = readLELong(fis);
        // Name lengths outside 1 to 127 are rejected. The name read is one byte longer than the
        // stored length.
        if (nameLength < 1 || nameLength > 127)
        {
            System.out.println("Key file format error.");
            throw new JSAFE_InputException("Key file format error.");
        }
        byte[] keyName = new byte[(int)nameLength + 1];
        fis.read(keyName, 0, keyName.length);
        System.out.println("Key name:  " + new String(keyName));
        long keyDataLen = readLELong(fis);
        System.out.println ("Key Data Length:  " + keyDataLen);
        byte[] keyData = new byte[(int)keyDataLen];
        fis.read(keyData, 0, keyData.length);

        SequenceContainer microsoftKey = new SequenceContainer(0, true, 0);
        OctetStringContainer privateKey = new OctetStringContainer(0, true, 0, null, 0, 0);
        SequenceContainer encryptedPKeyInfo = new SequenceContainer(0, true, 0);
        SequenceContainer encAlgOIDContainer = new SequenceContainer(0, true, 0);
        OIDContainer encAlgOID = new OIDContainer(0, true, 0, null, -1, -1);
        OctetStringContainer encDataContainer = new OctetStringContainer(0, true, 0, null, 0, 0);
        EndContainer end = new EndContainer();

        // The list describes a SEQUENCE holding an OCTET STRING and a nested SEQUENCE. That nested
        // SEQUENCE holds an algorithm SEQUENCE with one OID, then the encrypted OCTET STRING. The
        // three EndContainer entries close the three SEQUENCEs.
        ASN1Container asn1def[] = new ASN1Container[]
        {
            microsoftKey, privateKey, encryptedPKeyInfo, encAlgOIDContainer,
            encAlgOID, end, encDataContainer, end, end 
        };

        ASN1.berDecode(keyData, 0, asn1def);

        // After berDecode, the encrypted bytes are located inside keyData by dataOffset and
        // dataLen and copied out.
        byte[] encryptedData = new byte[encDataContainer.dataLen];
        System.arraycopy(encDataContainer.data, encDataContainer.dataOffset, encryptedData, 0,
                              encryptedData.length);

        // perform an MD5 digest on the password
        JSAFE_MessageDigest md5 = JSAFE_MessageDigest.getInstance("MD5", "Java");
        md5.digestInit();
        md5.digestUpdate(password, passOff, passLen);
        byte[] digest = new byte[md5.getDigestSize()];
        md5.digestFinal(digest, 0);

        // the digest is used as the RC4 key
        JSAFE_SymmetricCipher cipherObj = JSAFE_SymmetricCipher.getInstance("RC4", "Java");
        JSAFE_SecretKey cipherKey = cipherObj.getBlankKey();
        cipherKey.setSecretKeyData(digest, 0, digest.length);
        cipherObj.decryptInit(cipherKey);

        // decrypt the data
        byte[] decryptedData = new byte[cipherObj.getOutputBufferSize(encryptedData.length)];
        int outputUpdate = cipherObj.decryptUpdate(encryptedData, 0, encryptedData.length, 
                                                            decryptedData, 0);
        cipherObj.decryptFinal(decryptedData, outputUpdate);

        cipherObj.clearSensitiveData();
        cipherKey.clearSensitiveData();

        JSAFE_PrivateKey pKey = JSAFE_PrivateKey.getInstance(decryptedData, 0, "Java");
        return pKey;
    }

    private static long readLELong(FileInputStream fis) throws Exception
    {
        long value = 0;
        byte[] buffer = new byte[4];
        fis.read(buffer, 0, 4);
        // Little-endian order puts buffer[0] in the low byte, so bytes 2C 01 00 00 give 300. The
        // masks keep sign extension out of the lower bytes.
        value |=  buffer[0] & 0xff;
        value |= (buffer[1] << 8)  & 0xffff;
        value |= (buffer[2] << 16) & 0xffffff;
        value |= (buffer[3] << 24);
        return value;
    }
}
