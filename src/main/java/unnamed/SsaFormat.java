/*
 * Reads an SSA subtitle "Format:" line and records where the start, end, style and text columns
 * sit, plus the total number of comma-separated fields. It returns null when start, end or text is
 * missing; style may stay -1.
 */
package unnamed;

import android.text.TextUtils;

public final class SsaFormat {
    public final int endIndex;
    public final int fieldCount;
    public final int startIndex;
    public final int styleIndex;
    public final int textIndex;

    public SsaFormat(int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    public static SsaFormat parseFormat(String formatLine) {
        Row.require(formatLine.startsWith("Format:"));
        // substring(7) drops the seven characters of "Format:", and the remainder is split at
        // every comma. For example, "Format: Start, End, Text" gives three fields, so fieldCount
        // is 3.
        String[] split = TextUtils.split(formatLine.substring(7), ",");
        int i = -1;
        int i2 = -1;
        int i3 = -1;
        int i4 = -1;
        // Each field is trimmed, passed through v64.L0 and then matched first by hash and then by
        // equals. A field that matches nothing leaves c at 65535 and is ignored, and a repeated
        // name keeps its last position.
        for (int i5 = 0; i5 < split.length; i5++) {
            String lowerCase = v64.L0(split[i5].trim());
            lowerCase.getClass();
            char c = 65535;
            switch (lowerCase.hashCode()) {
                case 109757538:
                    if (lowerCase.equals("start")) {
                        c = 0;
                        break;
                    }
                    break;
                case 109780401:
                    if (lowerCase.equals("style")) {
                        c = 1;
                        break;
                    }
                    break;
                case 3556653:
                    if (lowerCase.equals("text")) {
                        c = 2;
                        break;
                    }
                    break;
                case 100571:
                    if (lowerCase.equals("end")) {
                        c = 3;
                        break;
                    }
                    break;
            }
            if (c == 0) {
                i = i5;
            } else if (c == 1) {
                i3 = i5;
            } else if (c == 2) {
                i4 = i5;
            } else if (c == 3) {
                i2 = i5;
            }
        }
        // For example, fields start, end, style and text at positions 1 to 4 out of five yield
        // SsaFormat(1, 2, 3, 4, 5).
        if (i == -1 || i2 == -1 || i4 == -1) {
            return null;
        }
        return new SsaFormat(i, i2, i3, i4, split.length);
    }
}
