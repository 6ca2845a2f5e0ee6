// Stands in for the backend's side of the app's request cipher (see the shared cipher spec):
// AES-256/CBC/PKCS5 with a random IV sent in front of the cipher text, Base64 text, and gzip for
// response payloads (compressed, then encrypted).
package com.dradavel.icanrefer.stub;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Cipher {
    /** The fixed key used before login ("BeforeToken"); the app holds its own copy. */
    public static final String BEFORE_TOKEN_KEY = "4f1c9a7e2b6d08e35a7c1f9d0b2e6a48";

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Base64 of IV || AES/CBC(plain), keyed by the UTF-8 bytes of the 32-character key. */
    public static String encrypt(String key, byte[] plain) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        RANDOM.nextBytes(iv);
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(TRANSFORMATION);
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, keySpec(key), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain);
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.getEncoder().encodeToString(out);
    }

    public static byte[] decrypt(String key, String text) throws GeneralSecurityException {
        byte[] all = Base64.getMimeDecoder().decode(text);
        if (all.length <= IV_LENGTH) {
            throw new GeneralSecurityException("cipher text too short");
        }
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(TRANSFORMATION);
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, keySpec(key),
                new IvParameterSpec(Arrays.copyOfRange(all, 0, IV_LENGTH)));
        return cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH);
    }

    /** A response payload: gzip of the JSON text, then encrypted. */
    public static String compressEncrypt(String key, JSONObject data) throws GeneralSecurityException, IOException {
        return encrypt(key, gzip(data.toString().getBytes(StandardCharsets.UTF_8)));
    }

    /** Reverse of compressEncrypt (what the app's decryptDecompress does). */
    public static JSONObject decryptDecompress(String key, String text)
            throws GeneralSecurityException, IOException, JSONException {
        return new JSONObject(new String(gunzip(decrypt(key, text)), StandardCharsets.UTF_8));
    }

    /** A request body as the app sends it: {"data": encrypt(json text)}, not compressed. */
    public static JSONObject encryptedBody(String key, JSONObject json) throws GeneralSecurityException, JSONException {
        JSONObject body = new JSONObject();
        body.put("data", encrypt(key, json.toString().getBytes(StandardCharsets.UTF_8)));
        return body;
    }

    /** Reads a request body's "data" field back into the JSON the app encrypted. */
    public static JSONObject decryptBody(String key, String data) throws GeneralSecurityException, JSONException {
        return new JSONObject(new String(decrypt(key, data), StandardCharsets.UTF_8));
    }

    public static byte[] gzip(byte[] plain) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(plain);
        }
        return bytes.toByteArray();
    }

    public static byte[] gunzip(byte[] packed) throws IOException {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(packed))) {
            return in.readAllBytes();
        }
    }

    private static SecretKeySpec keySpec(String key) {
        return new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }
}
