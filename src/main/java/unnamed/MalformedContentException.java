/*
 * An IOException that records whether the content was malformed, plus a data-type flag, and
 * reports both in getMessage.
 */
package unnamed;

import java.io.IOException;

public class MalformedContentException extends IOException
{
    public final boolean containsRelevantDataWhichShouldBeFixed;
    public final boolean gestalt;

    public MalformedContentException(String message, Exception cause, boolean malformed, int dataType)
    {
        super(message, cause);
        this.containsRelevantDataWhichShouldBeFixed = malformed;
        // Any nonzero dataType sets gestalt to true, so the exact number is not kept.
        this.gestalt = dataType != 0;
    }

    public static MalformedContentException createMalformed(Exception cause, String message)
    {
        // Marks the content as malformed and keeps the cause; createPlain has neither.
        return new MalformedContentException(message, cause, true, 1);
    }

    public static MalformedContentException createPlain(String message)
    {
        return new MalformedContentException(message, null, false, 1);
    }

    @Override
    public final String getMessage()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(super.getMessage());
        builder.append("{contentIsMalformed=");
        builder.append(containsRelevantDataWhichShouldBeFixed);
        builder.append(", dataType=");

        // gestalt is turned back into 1 or 0 for the dataType field, so any nonzero dataType
        // passed in prints as 1.
        return SharedOps.appendTail(builder, gestalt ? 1 : 0, "}");
    }
}
