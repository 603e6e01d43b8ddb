package unnamed;

/**
 * Where the song recognition stands, as the recognition screen shows it. The order is the one the
 * status text picks its strings by (RecognitionStatus).
 */
public enum RecordingState {
    Ready,
    Recording,
    Matched,
    NoMatch,
    Error
}
