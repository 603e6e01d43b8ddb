/*
 * invokeBeacon gathers multicast-capable IPv4 interfaces from the ConnectivityManager networks. It
 * opens a MulticastSocket, joins the group on each of them, or on the default interface if none
 * join, and starts callback.receiveLoop alongside. It then sends until the scope stops or the
 * socket closes, and its finally block cancels the receiver, leaves the groups and closes the
 * socket in that order. invokeComments first resets the shared counters, then fills them from the
 * repositories. It finally moves the player's quality to whichever of the selected and track
 * qualities ranks lower.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.DatagramPacket
import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

private const val MULTICAST_GROUP = "239.255.77.77"
/**
 * The socket binds this port and also sends to it, so the receive loop listens where beacons are
 * addressed.
 */
private const val MULTICAST_PORT = 39393

/**
 * Coroutine bodies of the player screen: a multicast beacon that announces a [BeaconPayload]
 * on the local network every five seconds, and a one-shot load of the track details and
 * comment count followed by a sync of the playback quality.
 */
class MusicPlayerScreenOverlay {

    /**
     * phase is passed to fetchMetadata on every tick.
     */
    suspend fun invokeBeacon(scope: CoroutineScope, phase: Int, callback: BeaconHost) {
        val multicastAddress = InetAddress.getByName(MULTICAST_GROUP)
        // If the service is unavailable the interface list stays empty, and only the
        // default-interface join is tried.
        val connectivityManager = callback.context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Wi-Fi interfaces come first so the primary interface prefers Wi-Fi.
        val multicastInterfaces: List<NetworkInterface> = if (connectivityManager == null) {
            emptyList()
        } else {
            val wifiInterfaces = ArrayList<NetworkInterface>()
            val otherInterfaces = ArrayList<NetworkInterface>()
            val seen = HashSet<String>()
            for (network in connectivityManager.allNetworks) {
                // Skips networks that report no capabilities or no link properties.
                val capabilities = connectivityManager.getNetworkCapabilities(network) ?: continue
                val linkProperties = connectivityManager.getLinkProperties(network) ?: continue
                for (linkAddress in linkProperties.linkAddresses) {
                    val ipv4 = linkAddress.address as? Inet4Address ?: continue
                    if (ipv4.isLoopbackAddress) continue
                    // A lookup failure is treated the same as finding no interface.
                    val candidate = try {
                        NetworkInterface.getByInetAddress(ipv4)
                    } catch (_: Exception) {
                        null
                    } ?: continue
                    if (!candidate.supportsMulticast()) continue
                    // Deduplicates by name, so an interface listed under several addresses or
                    // networks is joined once. The first network's transport decides its group.
                    if (!seen.add(candidate.name)) continue
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        wifiInterfaces.add(candidate)
                    } else {
                        otherInterfaces.add(candidate)
                    }
                }
            }
            wifiInterfaces + otherInterfaces
        }
        val primaryInterface = multicastInterfaces.firstOrNull()
        // The primary interface sets where outgoing packets go. With no interfaces found, the
        // system default is used.
        val multicastSocket = java.net.MulticastSocket(MULTICAST_PORT).apply {
            reuseAddress = true
            primaryInterface?.let { networkInterface = it }
        }
        // A failed join on one interface is ignored as long as some other interface succeeds.
        var joined = false
        for (networkInterface in multicastInterfaces) {
            try {
                multicastSocket.joinGroup(InetSocketAddress(multicastAddress, MULTICAST_PORT), networkInterface)
                joined = true
            } catch (_: Exception) {
                networkInterface.displayName
            }
        }
        // The fallback join uses the default interface. If it fails, the socket is closed and the
        // exception rethrown before any loop starts.
        if (!joined) {
            try {
                multicastSocket.joinGroup(multicastAddress)
            } catch (e: Exception) {
                BeaconHost.closeSocket(multicastSocket)
                throw e
            }
        }
        multicastInterfaces.joinToString(transform = NetworkInterfaceLabel(11))
        // Closing this socket elsewhere ends the send loop at its next isClosed check.
        callback.activeSocket.set(multicastSocket)
        val job = scope.launch {
            callback.receiveLoop(multicastSocket)
        }
        try {
            while (scope.isActive && !multicastSocket.isClosed) {
                // Metadata is fetched and encoded again on every tick, so changes show up in the
                // next beacon.
                val data = callback.fetchMetadata(phase)
                val json = callback.json.encodeToString(BeaconPayload.serializer(), data)
                val payload = json.toByteArray(StandardCharsets.UTF_8)
                val packet = DatagramPacket(payload, payload.size, multicastAddress, MULTICAST_PORT)
                multicastSocket.send(packet)
                // The delay can be cancelled, and cancellation goes straight to the finally block.
                delay(5_000)
            }
        } finally {
            // The receiver is stopped before the groups are left and the socket is closed.
            job.cancelAndJoin()
            for (networkInterface in multicastInterfaces) {
                try {
                    multicastSocket.leaveGroup(InetSocketAddress(multicastAddress, MULTICAST_PORT), networkInterface)
                } catch (_: Exception) {
                }
            }
            // Mirrors the fallback join, which only happens when no interface was found.
            if (multicastInterfaces.isEmpty()) {
                try {
                    multicastSocket.leaveGroup(multicastAddress)
                } catch (_: Exception) {
                }
            }
            BeaconHost.closeSocket(multicastSocket)
        }
    }

    suspend fun invokeComments(
        musicId: Int,
        musicRepository: MusicRepository,
        commentRepository: CommentRepository,
        qualityProvider: QualityProvider,
        playerState: MusicPlayerManager,
        favoriteCountState: MutableState<Int?>,
        commentCountState: MutableState<Int>,
        currentQualityState: MutableState<String?>,
    ) {
        // Clears values from any earlier track before the loads finish.
        favoriteCountState.value = null
        commentCountState.value = 0
        // Non-positive ids skip all network calls.
        if (musicId <= 0) {
            currentQualityState.value = "standard"
        } else {
            val detail = musicRepository.fetchMusic(musicId).getOrNull()
            // A failed fetch or a missing maxQuality gives hq.
            val resolvedQuality = detail?.maxQuality?.lowercase(Locale.ROOT) ?: "hq"
            currentQualityState.value = resolvedQuality
            favoriteCountState.value = detail?.favoriteCount
            // A page size of 1 is enough because only totalComments is read.
            val commentResponse = commentRepository.getComments(
                musicId = musicId,
                page = 1,
                pageSize = 1,
                qualityParam = qualityProvider.token()
            )
            // On failure the count stays at 0.
            if (commentResponse.success) {
                commentCountState.value = commentResponse.data?.totalComments ?: 0
            }
        }
        // Returns early when the quality is null or blank, or when parseQuality gives null.
        val desiredQuality = currentQualityState.value
            ?.takeIf { it.isNotBlank() }
            ?.let { AudioQuality.parseQuality(it) } ?: return
        // Never go above the quality the user selected.
        val selectedQuality = playerState.selectedQualityState.value
        // Keeps the quality with the lower or equal rank, and ties keep the selected one. For
        // example, selected rank 2 against desired rank 3 gives the selected quality.
        val fallbackQuality = if (MusicPlayerManager.qualityRank(selectedQuality) <= MusicPlayerManager.qualityRank(desiredQuality)) {
            selectedQuality
        } else {
            desiredQuality
        }
        // switchQuality runs only when the quality actually changes and preferredQualityState
        // holds a positive value. It receives that value, the new quality and the old one.
        if (playerState.qualityState.value != fallbackQuality) {
            val previous = playerState.qualityState.value
            playerState.qualityState.value = fallbackQuality
            val desired = playerState.preferredQualityState.value
            if (desired != null && desired > 0) {
                playerState.switchQuality(desired, fallbackQuality, previous)
            }
        }
    }
}
