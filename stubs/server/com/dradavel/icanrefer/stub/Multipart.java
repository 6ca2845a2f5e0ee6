// Stands in for the backend's multipart/form-data reader (the upload route): splits a request body
// at its boundary into parts with their name, file name, type and bytes.
package com.dradavel.icanrefer.stub;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Multipart {

    public static class Part {
        public String name = "";
        public String fileName;
        public String contentType;
        public byte[] bytes;

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            return name + (fileName != null ? "(" + fileName + ", " + bytes.length + " bytes)" : "=" + text());
        }
    }

    public static List<Part> parse(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        String boundary = null;
        for (String param : contentType.split(";")) {
            param = param.trim();
            if (param.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = param.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return parts;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int from = start + delimiter.length;
            // "--" right after a delimiter closes the body.
            if (from + 1 < body.length && body[from] == '-' && body[from + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, from);
            if (next < 0) {
                break;
            }
            parts.add(readPart(Arrays.copyOfRange(body, skipLineEnd(body, from), next)));
            start = next;
        }
        return parts;
    }

    private static Part readPart(byte[] raw) {
        Part part = new Part();
        int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        String headers = new String(raw, 0, Math.max(headerEnd, 0), StandardCharsets.UTF_8);
        int contentStart = headerEnd < 0 ? 0 : headerEnd + 4;
        int contentEnd = raw.length;
        // The CRLF before the next delimiter belongs to the delimiter.
        if (contentEnd - 2 >= contentStart && raw[contentEnd - 2] == '\r' && raw[contentEnd - 1] == '\n') {
            contentEnd -= 2;
        }
        part.bytes = Arrays.copyOfRange(raw, contentStart, contentEnd);
        for (String line : headers.split("\r\n")) {
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                part.name = param(line, "name");
                part.fileName = param(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                part.contentType = line.substring("content-type:".length()).trim();
            }
        }
        return part;
    }

    /** A parameter of a header line such as name="attachment"; null when absent. */
    private static String param(String line, String name) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase(Locale.ROOT).startsWith(name + "=")) {
                String value = piece.substring(name.length() + 1).trim();
                if (value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    private static int skipLineEnd(byte[] body, int from) {
        if (from + 1 < body.length && body[from] == '\r' && body[from + 1] == '\n') {
            return from + 2;
        }
        return from;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
