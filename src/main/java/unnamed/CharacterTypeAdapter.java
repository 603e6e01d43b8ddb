/*
 * Reads and writes a Character as a one-character JSON string, and maps null in both directions.
 */
package unnamed;

import java.io.IOException;

public class CharacterTypeAdapter extends w66 {
    @Override
    public final Object a(jq2 jsonReader) {
        // When L reports 9, C consumes the token and null is returned.
        if (jsonReader.L() == 9) {
            jsonReader.C();
            return null;
        }
        String value = jsonReader.F();
        // Strings of any other length, including empty, throw mp2 naming the value and the
        // reader's position.
        if (value.length() == 1) {
            return Character.valueOf(value.charAt(0));
        }
        throw new mp2("Expecting character, got: " + value + "; at " + jsonReader.h(true));
    }

    @Override
    public final void b(sq2 jsonWriter, Object obj) throws IOException {
        Character ch = (Character) obj;
        jsonWriter.A(ch == null ? null : String.valueOf(ch));
    }
}
