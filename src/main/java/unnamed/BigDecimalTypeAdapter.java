/*
 * Converts between JSON and BigDecimal. Reading consumes a JSON null and returns null; otherwise
 * it parses the token text. Writing passes the value to writeDecimal.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends JsonTypeAdapter
{
    @Override
    public final Object read(final JsonInput reader) {
        // Token kind 9 is a JSON null
        if (reader.peekKind() == 9) {
            reader.consumeNull();
            return null;
        }
        final String text = reader.readString();
        try {
            return NumberParsers.parseBigDecimal(text);
        }
        catch (NumberFormatException ex) {
            // On a parse failure, throws with the bad text and the reader's path, keeping the
            // NumberFormatException as the cause.
            throw new JsonParseFailure(ErrorCodeFormatter.builderOf("Failed parsing '", text, "' as BigDecimal; at path ").append(reader.getPath(true)).toString(), ex);
        }
    }
    
    @Override
    public final void write(final JsonOutput writer, final Object o) throws IOException {
        writer.writeDecimal((BigDecimal)o);
    }
}
