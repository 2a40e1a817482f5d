/*
 * STAND-IN for the JCE provider com.sap.commoncryptolib.provider.SAPJCE that FSSL imports, which no
 * package registry serves. Only the members FSSL's JSSE back end calls. It hands on to the JDK's
 * own providers: its "PSE" key store is a PKCS#12 file read and written by the JDK's PKCS12 key
 * store; a PSE without PIN (null pass phrase) is a PKCS#12 file under the empty password.
 */
package com.sap.commoncryptolib.provider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Date;
import java.util.Enumeration;

public final class SAPJCE extends Provider
{
    private static SAPJCE instance_;
    private static boolean fips_;

    private SAPJCE(boolean fips)
    {
        super("SAPJCE", "1.0", "stand-in: PSE key stores as the JDK's PKCS#12" + (fips ? " (FIPS mode)" : ""));
        put("KeyStore.PSE", PseKeyStore.class.getName());
    }

    /** The provider once initialised, else null. */
    public static synchronized Provider getInstance()
    {
        return instance_;
    }

    public static synchronized void initProviderWithFIPS(boolean fips)
    {
        fips_ = fips;
        instance_ = new SAPJCE(fips);
    }

    public static synchronized boolean isFIPSMode()
    {
        return fips_;
    }

    /** "PSE" key store: every call is handed on to a JDK PKCS12 key store. */
    public static final class PseKeyStore extends KeyStoreSpi
    {
        private final KeyStore ks_;

        public PseKeyStore() throws KeyStoreException
        {
            ks_ = KeyStore.getInstance("PKCS12");
        }

        private static char[] pin(char[] password)
        {
            return password == null ? new char[0] : password;
        }

        public Key engineGetKey(String alias, char[] password)
            throws NoSuchAlgorithmException, UnrecoverableKeyException
        {
            try { return ks_.getKey(alias, pin(password)); }
            catch(KeyStoreException e) { throw new IllegalStateException(e); }
        }

        public Certificate[] engineGetCertificateChain(String alias) { return call(() -> ks_.getCertificateChain(alias)); }
        public Certificate engineGetCertificate(String alias) { return call(() -> ks_.getCertificate(alias)); }
        public Date engineGetCreationDate(String alias) { return call(() -> ks_.getCreationDate(alias)); }
        public Enumeration<String> engineAliases() { return call(ks_::aliases); }
        public boolean engineContainsAlias(String alias) { return call(() -> ks_.containsAlias(alias)); }
        public int engineSize() { return call(ks_::size); }
        public boolean engineIsKeyEntry(String alias) { return call(() -> ks_.isKeyEntry(alias)); }
        public boolean engineIsCertificateEntry(String alias) { return call(() -> ks_.isCertificateEntry(alias)); }
        public String engineGetCertificateAlias(Certificate cert) { return call(() -> ks_.getCertificateAlias(cert)); }

        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException
        {
            ks_.setKeyEntry(alias, key, pin(password), chain);
        }

        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException
        {
            ks_.setKeyEntry(alias, key, chain);
        }

        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException
        {
            ks_.setCertificateEntry(alias, cert);
        }

        public void engineDeleteEntry(String alias) throws KeyStoreException
        {
            ks_.deleteEntry(alias);
        }

        public void engineStore(OutputStream stream, char[] password)
            throws IOException, NoSuchAlgorithmException, CertificateException
        {
            try { ks_.store(stream, pin(password)); }
            catch(KeyStoreException e) { throw new IOException(e); }
        }

        public void engineLoad(InputStream stream, char[] password)
            throws IOException, NoSuchAlgorithmException, CertificateException
        {
            ks_.load(stream, pin(password));
        }

        private interface Call<T> { T run() throws KeyStoreException; }

        private static <T> T call(Call<T> c)
        {
            try { return c.run(); }
            catch(KeyStoreException e) { throw new IllegalStateException(e); }
        }
    }
}
