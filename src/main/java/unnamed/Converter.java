/*
 * Single-method interface turning a ConversionInput into a ConversionResult, which may fail with
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface Converter {
    ConversionResult convert(ConversionInput input) throws IOException;
}
