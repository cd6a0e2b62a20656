/*
 * Builds a machine fingerprint by joining environment variables, system properties and the
 * processor count, then hashing the string with SHA-256.
 */
package tech.renrenix.grabber.utility;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HWIDUtil {
    public static String getHashedHWID() {
        // Join identifiers of this machine; they don't change while it runs
        String hwid = System.getenv("PROCESSOR_IDENTIFIER") + System.getenv("COMPUTERNAME")
                + System.getProperty("os.name") + System.getProperty("os.arch")
                + System.getProperty("user.name") + Runtime.getRuntime().availableProcessors();
        try {
            // SHA-256 as 64 lowercase hex characters
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(hwid.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the number non-negative, and %064x zero-pads so a digest with leading
            // zero bytes still gives 64 characters.
            return String.format("%064x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
