/*
 * Reads and writes java.sql.Date values as text in the pattern "MMM d, yyyy", using one
 * SimpleDateFormat per adapter. FACTORY hands out an adapter only for that exact raw type. A read
 * maps JSON null to null and otherwise parses the string into milliseconds; a write emits JSON
 * null or the formatted text.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class SqlDateTypeAdapter extends JsonTypeAdapter {
    public static final JsonAdapterFactory FACTORY;

    static {
        FACTORY = new JsonAdapterFactory() {
            @Override
            public final JsonTypeAdapter create(JsonMapper gson, TypeToken type) {
                // The raw type is compared by identity, so a subclass of java.sql.Date gets null
                // here just like any unrelated type.
                if (type.getRawType() == java.sql.Date.class) {
                    return new SqlDateTypeAdapter(0);
                }
                return null;
            }
        };
    }

    public final java.text.SimpleDateFormat dateFormat;

    private SqlDateTypeAdapter() {
        // No locale is passed, so month names are parsed and printed in the default locale.
        this.dateFormat = new java.text.SimpleDateFormat("MMM d, yyyy");
    }

    @Override
    public final Object readDate(JsonReader reader) {
        // Token 9 is a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String input = reader.nextString();
        // SimpleDateFormat keeps mutable state, so parsing and formatting share this lock. The
        // zone saved here is put back in finally, even when parsing throws.
        synchronized (this) {
            java.util.TimeZone original = this.dateFormat.getTimeZone();
            try {
                try {
                    java.util.Date date = this.dateFormat.parse(input);
                    return new java.sql.Date(date.getTime());
                } catch (java.text.ParseException e) {
                    throw new JsonSyntaxError("Failed parsing '" + input + "' as SQL Date; at path " + reader.getPath(true), e);
                }
            } finally {
                this.dateFormat.setTimeZone(original);
            }
        }
    }

    @Override
    public final void writeDate(JsonWriter writer, Object value) throws IOException {
        java.sql.Date date = (java.sql.Date) value;
        if (date == null) {
            writer.nullValue();
            return;
        }
        String formatted;
        synchronized (this) {
            formatted = this.dateFormat.format(date);
        }
        writer.value(formatted);
    }

    public SqlDateTypeAdapter(int ignored) {
        this();
    }
}
