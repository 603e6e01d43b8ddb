package unnamed

/** Where a QR login scan stands: the scan was taken and waits for the user's confirmation, or it failed. */
enum class QrState {
    Confirming,
    Error,
}
