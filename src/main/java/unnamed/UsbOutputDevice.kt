/*
 * A USB audio output as the player lists it: the device id and the name shown for it.
 */
package unnamed

data class UsbOutputDevice(val id: Int, val name: String)
