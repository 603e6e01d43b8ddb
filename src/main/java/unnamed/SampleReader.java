/*
 * Declares one read from an ExtractorInput at an offset for a length.
 */
package unnamed;

public interface SampleReader {

  int readAt(ExtractorInput input, long offset, int length);
}
