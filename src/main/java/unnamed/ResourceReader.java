/*
 * Reads a jar resource as text through one static stream, so callers must go open, readString,
 * close, one resource at a time.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads one resource of the jar at a time.
 */
final class ResourceReader {
    private static InputStream in;

    static void open(String name) {
        in = ResourceReader.class.getResourceAsStream(name);
    }

    static String readString(String encoding) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                out.write(b);
            }
            return new String(out.toByteArray(), encoding);
        } catch (IOException e) {
            ErrorLogger.report(e.toString());
            // Read errors and unknown encoding names (UnsupportedEncodingException is an
            // IOException) are reported and give null.
            return null;
        }
    }

    static void close() {
        try {
            // Close errors are ignored.
            in.close();
        } catch (IOException e) {
        }
        in = null;
    }
}
