/*
 * Reads JSON from an in-memory String by moving the inherited position index through source,
 * skipping spaces, newlines, carriage returns and tabs before each read. A position of -1 marks a
 * reader with no usable input: canConsumeValue and skipWhitespace return early on it, expectToken
 * fails, and nextToken resets to the end and returns token 10. Each call to failExpectedToken or
 * reportError is followed by throw null, so those paths never return normally.
 */
package unnamed;

public class StringJsonReader extends AbstractJsonReader {
    public final String source;

    public StringJsonReader(String source, JsonReaderSettings settings) {
        super(settings);
        this.source = source;
    }

    @Override
    public boolean canConsumeValue() {
        // Leaves position on the first non-whitespace character without consuming it; at end of
        // input position becomes source.length() and the answer is false.
        int current = this.position;
        if (current == -1) {
            return false;
        }
        while (true) {
            String source = this.source;
            if (current >= source.length()) {
                break;
            }
            char charAt = source.charAt(current);
            if (charAt != ' ' && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                this.position = current;
                return AbstractJsonReader.isValueStart(charAt);
            }
            current++;
        }
        this.position = current;
        return false;
    }

    @Override
    public final String consumeQuotedString() {
        expectToken('"');
        // expectToken has consumed the opening quote, so start is the index just after it.
        int start = this.position;
        String source = this.source;
        int closingQuote = Strings.indexOf(source, '"', start, 4);
        if (closingQuote == -1) {
            // With no closing quote, the error names the character at the position
            // consumeUnterminatedString leaves, or EOF when that position is at the end or
            // negative.
            consumeUnterminatedString();
            int errorPosition = this.position;
            AbstractJsonReader.reportError(this,
                    HashUtils.concat("Expected quotation mark '\"', but had '",
                    errorPosition != source.length() && errorPosition >= 0 ? String.valueOf(source.charAt(errorPosition)) : "EOF", "' instead"), errorPosition, null, 4);
            throw null;
        }
        // Only a string without backslashes is cut out directly; the first backslash hands the
        // rest to readEscapedString.
        for (int i = start; i < closingQuote; i++) {
            if (source.charAt(i) == '\\') {
                return readEscapedString(source, this.position, i);
            }
        }
        // Example: for the four-character source of ab in quotes with position 0, expectToken
        // leaves position 1, closingQuote is 3, the result is ab and position becomes 4.
        this.position = closingQuote + 1;
        return source.substring(start, closingQuote);
    }

    @Override
    public byte nextToken() {
        int current = this.position;
        String source;
        while (true) {
            source = this.source;
            if (current == -1 || current >= source.length()) {
                break;
            }
            int next = current + 1;
            char charAt = source.charAt(current);
            if (charAt != ' ' && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                this.position = next;
                return JsonTokens.tokenOf(charAt);
            }
            current = next;
        }
        // Also reached with position -1, which is reset to source.length().
        this.position = source.length();
        // token returned once the input is exhausted
        return 10;
    }

    @Override
    public void expectToken(char expected) {
        int current = this.position;
        if (current == -1) {
            failExpectedToken(expected);
            throw null;
        }
        while (true) {
            String source = this.source;
            if (current >= source.length()) {
                break;
            }
            int next = current + 1;
            char charAt = source.charAt(current);
            if (charAt != ' ' && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                // position moves past the character before the comparison, so a mismatched
                // character is already consumed when failExpectedToken runs.
                this.position = next;
                if (charAt != expected) {
                    failExpectedToken(expected);
                    throw null;
                }
                return;
            }
            current = next;
        }
        this.position = -1;
        failExpectedToken(expected);
        throw null;
    }

    @Override
    public final CharSequence getSource() {
        return source;
    }

    // Looks ahead for the value that follows the given key, then restores the position.
    @Override
    public final String peekValueForKey(String key, boolean lenient) {
        int saved = this.position;
        try {
            // Matches only the shape token 6 with a string equal to key, then token 5, then a
            // string; any other shape returns null.
            if (nextToken() != 6 || !Equality.areEqual(readStringValue(lenient), key)) {
                return null;
            }
            peekedString = null;
            if (nextToken() != 5) {
                return null;
            }
            return readStringValue(lenient);
        } finally {
            // Restores position and clears peekedString on every exit, including null returns and
            // exceptions, so the look-ahead consumes no input.
            this.position = saved;
            peekedString = null;
        }
    }

    @Override
    public final int positionOrEof(int position) {
        // Example: with a 5-character source, 4 stays 4 and 5 becomes -1.
        if (position < source.length()) {
            return position;
        }
        return -1;
    }

    @Override
    public int skipWhitespace() {
        // Same skip as canConsumeValue, but returns the new position; a position of -1 comes back
        // unchanged.
        int current = this.position;
        if (current == -1) {
            return current;
        }
        while (true) {
            String source = this.source;
            if (current >= source.length()) {
                break;
            }
            char charAt = source.charAt(current);
            if (charAt != ' ' && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                break;
            }
            current++;
        }
        this.position = current;
        return current;
    }
}
