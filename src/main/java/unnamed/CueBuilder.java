/*
 * Collects WebVTT cue settings, using sentinel values to mean unset; build() resolves every unset
 * value and produces a CueParams. Position and anchor are derived from the text alignment, and the
 * line from line and snapToLines. The size is the room the anchored position leaves, capped by
 * widthFraction.
 */
package unnamed;

import android.text.Layout;

public final class CueBuilder {
    public float line;

    public int textSizeType;
    public int lineType;
    public float textPosition;
    public float widthFraction;
    public CharSequence text;
    public int positionAnchor;
    public boolean snapToLines;
    public long startTime;
    public long endTime;
    public byte textAlignment;

    /**
     * -3.4028235E38f, the most negative float, marks line and textPosition as unset, and
     * Integer.MIN_VALUE marks positionAnchor and textSizeType; build() tests for these exact
     * values.
     */
    public CueBuilder() {
        this.startTime = 0L;
        this.endTime = 0L;
        this.textAlignment = 2;
        this.line = -3.4028235E38f;
        this.snapToLines = true;
        this.lineType = 0;
        this.textPosition = -3.4028235E38f;
        this.positionAnchor = Integer.MIN_VALUE;
        this.widthFraction = 1.0f;
        this.textSizeType = Integer.MIN_VALUE;
    }

    public CueParams build() {
        float position = this.textPosition;
        byte alignmentType = this.textAlignment;
        // Derive the position from the alignment when none was set
        if (position == -3.4028235E38f) {
            if (alignmentType != 4) {
                if (alignmentType != 5) {
                    position = 0.5f;
                } else {
                    position = 1.0f;
                }
            } else {
                position = 0.0f;
            }
        }
        int anchor = this.positionAnchor;
        byte anchorAlignment = this.textAlignment;
        // For an unset anchor, alignments 1 and 4 give 0, alignments 3 and 5 give 2, and all
        // others give 1, so the default alignment 2 yields 1.
        if (anchor == Integer.MIN_VALUE) {
            if (anchorAlignment != 1) {
                if (anchorAlignment != 3) {
                    if (anchorAlignment != 4) {
                        if (anchorAlignment != 5) {
                            anchor = 1;
                        } else {
                            anchor = 2;
                        }
                    } else {
                        anchor = 0;
                    }
                } else {
                    anchor = 2;
                }
            } else {
                anchor = 0;
            }
        }
        CueParams cue = new CueParams();
        byte cueAlignment = this.textAlignment;
        Layout.Alignment alignment = switch (cueAlignment) {
            case 1 -> Layout.Alignment.ALIGN_NORMAL;
            case 2 -> Layout.Alignment.ALIGN_CENTER;
            case 3 -> Layout.Alignment.ALIGN_OPPOSITE;
            case 4 -> Layout.Alignment.ALIGN_NORMAL;
            case 5 -> Layout.Alignment.ALIGN_OPPOSITE;
            default -> {
                // An unknown alignment only produces a warning; the cue gets a null alignment and
                // build continues.
                ErrorCodeFormatter.warnUnknown(cueAlignment, "Unknown textAlignment: ", "WebvttCueParser");
                yield null;
            }
        };
        cue.textAlignment = alignment;
        float lineValue = this.line;
        int lineAnchor = this.lineType;
        boolean snap = this.snapToLines;
        float resolvedLine = -3.4028235E38f;
        if (lineValue == -3.4028235E38f || snap || !(lineValue < 0.0f || lineValue > 1.0f)) {
            if (lineValue != -3.4028235E38f) {
                resolvedLine = lineValue;
            } else if (!snap) {
                resolvedLine = 1.0f;
            }
        } else {
            resolvedLine = 1.0f;
        }
        cue.line = resolvedLine;
        cue.lineType = snap ? 1 : 0;
        // lineAnchor is taken from the lineType field, while cue.lineType comes from snapToLines.
        cue.lineAnchor = lineAnchor;
        cue.position = position;
        cue.positionAnchor = anchor;
        float maxSize = this.widthFraction;
        float size;
        // Largest size that still fits around the anchored position
        if (anchor == 0) {
            size = 1.0f - position;
        } else if (anchor == 1) {
            if (position <= 0.5f) {
                size = position * 2.0f;
            } else {
                size = (1.0f - position) * 2.0f;
            }
        } else if (anchor != 2) {
            // Reachable only when positionAnchor was set to something other than 0, 1 or 2; build
            // then returns null.
            CoroutineIntrinsics.unexpectedValue(String.valueOf(anchor));
            return null;
        } else {
            size = position;
        }
        size = Math.min(maxSize, size);
        cue.size = size;
        cue.textSizeType = this.textSizeType;
        CharSequence text = this.text;
        // A null text leaves the text CueParams starts with.
        if (text != null) {
            cue.text = text;
        }
        return cue;
    }
}
