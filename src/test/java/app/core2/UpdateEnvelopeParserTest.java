/*
 * Checks that UpdateEnvelopeParser.parseEnvelope rejects three bad envelopes with
 * IllegalArgumentException, each with its own message: an unsupported version, an oversized
 * payload and a signature that does not verify.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Base64;

import org.junit.Test;

public class UpdateEnvelopeParserTest {
    /**
     * Payloads are base64url without padding, the same encoding the signature below uses.
     */
    private static String encode(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes());
    }

    private static String rejection(String body) {
        return assertThrows(IllegalArgumentException.class, () -> UpdateEnvelopeParser.parseEnvelope(body)).getMessage();
    }

    @Test
    public void rejectsEachBadEnvelopeWithItsOwnMessage() {
        String payload = encode("{\"version\":1,\"channel\":\"stable\"}");
        assertEquals("Unsupported update envelope", rejection("{\"version\":2,\"payload\":\"" + payload + "\",\"signature\":\"AA\"}"));
        StringBuilder large = new StringBuilder();
        // 32769 characters is one past 32768, and the version is 1, so only the size check is left
        // to reject this body.
        for (int i = 0; i < 32769; i++) {
            large.append('A');
        }
        assertEquals("Update envelope is too large", rejection("{\"version\":1,\"payload\":\"" + large + "\",\"signature\":\"AA\"}"));
        // A well-formed DER signature (r = s = 1) that the embedded key does not accept.
        String signature = Base64.getUrlEncoder().withoutPadding().encodeToString(new byte[] {0x30, 0x06, 0x02, 0x01, 0x01, 0x02, 0x01, 0x01});
        assertEquals("Update signature is invalid", rejection("{\"version\":1,\"payload\":\"" + payload + "\",\"signature\":\"" + signature + "\"}"));
    }
}
