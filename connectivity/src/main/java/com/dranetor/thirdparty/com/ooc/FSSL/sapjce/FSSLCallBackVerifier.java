/*
 * Adapts a peer certificate check to a TrustDecider. verifyCertificate accepts a peer with no
 * certificates, returning 0, only when anonymous ciphers are enabled; otherwise it wraps each
 * certificate as a Certificate_impl in the same order and returns 1 if the decider trusts the
 * chain, -1 if not. No trusted principals are advertised.
 */
package com.dranetor.thirdparty.com.ooc.FSSL.sapjce;

import com.dranetor.thirdparty.com.ooc.FSSL.Certificate;
import com.dranetor.thirdparty.com.ooc.FSSL.Logger;
import com.dranetor.thirdparty.com.ooc.FSSL.TrustDecider;

import java.security.Principal;
import java.util.Calendar;
import java.util.Date;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLParameters;
import java.security.cert.X509Certificate;

public class FSSLCallBackVerifier {

	// Decides whether a peer certificate chain is trusted.
	TrustDecider decider_;

	Logger logger_;

	private boolean m_useAnon;

	private static final Calendar CALENDAR = Calendar.getInstance();

	// Constructor
	public FSSLCallBackVerifier(TrustDecider decider, boolean useAnonCiphers,
			Logger logger) {
		decider_ = decider;
		logger_ = logger;
		m_useAnon = useAnonCiphers;
	}

	public int verifyCertificate(SSLParameters params,
			X509Certificate[] x509Certificates, String cipherSuite)
			throws SSLException {
		if (x509Certificates == null) {
			// only allow anon connections on this side if we are allowing anon
			// ciphers on our context
			return m_useAnon ? 0 : -1;
		}

		// An empty array is not treated as anonymous: it yields an empty chain that still goes to
		// the decider.
		Certificate[] chain = new Certificate_impl[x509Certificates.length];
		for (int i = 0; i < x509Certificates.length; i++) {
			X509Certificate x509cert = x509Certificates[i];
			// A certificate that cannot be re-encoded throws DATA_CONVERSION out of this method
			// instead of returning -1.
			chain[i] = new Certificate_impl(x509cert, logger_);
		}

		if (decider_.is_trusted(chain)) {

			return 1;
		}
		

		return -1;
	}

	public Principal[] getTrustedPrincipalsArray() {
		// Always an empty array, so no certificate authorities are named to the peer.
		return new Principal[] {};
	}

	private boolean dateCheck(X509Certificate cert) {
		Date nbf = cert.getNotBefore();
		Date naf = cert.getNotAfter();
		Date now = CALENDAR.getTime();

		if (now.before(nbf) || now.after(naf)) {
			return false;
		} else
			return true;
	}

}
