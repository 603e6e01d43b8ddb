/*
 * Encodes the JSON array delimiters "[", "]" and "," once in the given charset and keeps the
 * resulting bytes.
 */
package unnamed;

import java.nio.charset.Charset;

public final class JsonDelimiters {
    public final byte[] openBracket;
    public final byte[] closeBracket;
    public final byte[] comma;

    public JsonDelimiters(Charset charset) {
        this.openBracket = Bytes.encode("[", charset);
        this.closeBracket = Bytes.encode("]", charset);
        this.comma = Bytes.encode(",", charset);
    }
}
