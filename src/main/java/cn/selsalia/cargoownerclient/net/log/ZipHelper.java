/*
 * Decompresses a response body held in memory, gzip or zlib, into a string in the given charset.
 * Both methods print the stack trace and return null on failure, so callers must handle a null.
 */
package cn.selsalia.cargoownerclient.net.log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;

/**
 * 解压 gzip / zlib 响应体
 */
public class ZipHelper {

    private ZipHelper() {
    }

    public static String decompressForGzip(byte[] compressed, String charsetName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the gzip stream on both exit paths; reading goes in 1024-byte
        // chunks until read returns -1.
        try (GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(compressed))) {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = gis.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString(charsetName);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decompressToStringForZlib(byte[] compressed, String charsetName) {
        Inflater inflater = new Inflater();
        inflater.setInput(compressed);
        // The output starts at the compressed size and grows as needed.
        ByteArrayOutputStream out = new ByteArrayOutputStream(compressed.length);
        byte[] buffer = new byte[1024];
        try {
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                // If nothing was produced and the input is used up, or a preset dictionary is
                // needed, the loop stops and returns whatever was inflated so far, instead of
                // looping forever.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, count);
            }
            return out.toString(charsetName);
        } catch (DataFormatException | IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // end() frees the Inflater's native memory on every path, including failure.
            inflater.end();
        }
    }
}
