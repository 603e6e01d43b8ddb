/*
 * The song recognition route (MusicListRouteContent kind 0), written from the callers of its
 * pieces: the page keeps the recognition's states (status, result, message, the listening seconds
 * and their start) and has RecognitionReceiver fill them from the background service's broadcasts.
 * Its body is RecognitionHeroContent: the top bar, title, the action button (PermissionGate: it
 * starts MusicRecognitionPlaybackService, asking for the microphone first, or stops it) with
 * RecognitionStatus under it, the match card that opens the song in the player, and the privacy
 * hint. This file also holds what those pieces call that no file held.
 */
@file:JvmName("RecognitionScreen")

package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.SystemClock
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.dorratix.music.R
import com.dorratix.music.service.MusicRecognitionPlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/** The song recognition page. */
@Suppress("UNCHECKED_CAST")
@Composable
fun RecognitionPage(navigator: NavHostController) {
    val context = LocalContext.current
    val scheme = MaterialTheme.colorScheme
    val history = remember(context) { RecognitionHistory.getInstance(context) }
    val player = remember(context) { MusicPlayerManager.getInstance(context) }
    val scope = rememberCoroutineScope()
    val recorder = remember { AudioRecorder() }
    val status = remember { mutableStateOf<Any?>(RecordingState.Ready) }
    val result = remember { mutableStateOf<Any?>(null) }
    val message = remember { mutableStateOf<Any?>(null) }
    val pendingJob = remember { mutableStateOf<Any?>(null) }
    val recordings = remember { mutableStateOf<Any?>(null) }
    val startedAt = remember { mutableLongStateOf(0L) }
    val seconds = remember { mutableIntStateOf(0) }
    val accent = animateColorAsState(if (status.value == RecordingState.Recording) scheme.error else scheme.primary)
    DisposableEffect(context) {
        val receiver = RecognitionReceiver(recorder, pendingJob, result, message, seconds, status)
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(MusicRecognitionPlaybackService.ACTION_RESULT), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        onDispose { context.unregisterReceiver(receiver) }
    }
    // The listening seconds, from the start, up to the service's 20 s.
    LaunchedEffect(status.value) {
        while (status.value == RecordingState.Recording) {
            seconds.intValue = ((SystemClock.elapsedRealtime() - startedAt.longValue) / 1000L).toInt()
                .coerceIn(0, MusicRecognitionPlaybackService.MAX_SECONDS)
            delay(250L)
        }
    }
    val failed = stringResource(R.string.recognition_float_error)
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            startRecognitionService(player, recorder, scope, failed, pendingJob, result, message, startedAt, status, context, recordings, history, failed)
        }
    }
    val hero = RecognitionHeroContent(
        scheme.onSurface.bits(), scheme.onSurfaceVariant.bits(), isSystemInDarkTheme(), { navigator.popBackStack() }, failed, recorder,
        context, permission, player, scope, history, failed, status, seconds, message, accent as State<Any?>, pendingJob, recordings,
        result, startedAt, PlayerUrlAction(navigator, 0.toByte()),
    )
    hero.invoke(currentComposer, 0)
}

/**
 * The action button's start: the page shows the listening from now and the background service
 * records and recognises. The recorder, the recordings' holder, the history, the player and the
 * messages serve the page's own capture of another version (AudioCaptureJob into
 * RecognitionCoroutine.recognize), which this page does not run: the service alone uses the
 * microphone.
 */
@Suppress("UNUSED_PARAMETER")
fun startRecognitionService(
    player: MusicPlayerManager, recorder: AudioRecorder, scope: CoroutineScope, failedMessage: String, pendingJob: MutableState<Any?>,
    result: MutableState<Any?>, message: MutableState<Any?>, startedAt: MutableLongState, status: MutableState<Any?>, context: Context,
    recordings: MutableState<Any?>, history: RecognitionHistory, defaultMessage: String,
) {
    result.value = null
    message.value = null
    startedAt.longValue = SystemClock.elapsedRealtime()
    status.value = RecordingState.Recording
    AndroidCompat.startForegroundServiceCompat(context, Intent(context, MusicRecognitionPlaybackService::class.java))
}

/** The action button's stop: the listening ends and the page is ready again. */
@Suppress("UNUSED_PARAMETER")
fun stopRecognitionCapture(
    recorder: AudioRecorder, history: RecognitionHistory, pendingJob: MutableState<Any?>, context: Context, result: MutableState<Any?>,
    status: MutableState<Any?>,
) {
    (pendingJob.value as Job?)?.cancel()
    pendingJob.value = null
    recorder.stop()
    context.stopService(Intent(context, MusicRecognitionPlaybackService::class.java))
    status.value = RecordingState.Ready
}

/** The hero's top bar: back and the page's name. */
@Composable
fun renderTopBar(titleColor: Long, subtitleColor: Long, darkTheme: Boolean, onBack: () -> Unit) {
    RecognitionTopBar(color(titleColor), onBack)
}

/** The hero's action: the round start/stop button, with the status and its hint under it. */
@Composable
fun renderActionButton(
    status: RecordingState, seconds: Int, message: String?, failedMessage: String, darkTheme: Boolean, accent: Long, titleColor: Long,
    subtitleColor: Long, onClick: () -> Unit,
) {
    RecognitionActionButton(status == RecordingState.Recording, color(accent), onClick)
    Spacer(Modifier.height(16.dp))
    RecognitionStatus(seconds, message, failedMessage, MaterialTheme.colorScheme, titleColor, subtitleColor)
        .invoke(null, status, currentComposer, 0)
}

/** The line under the hero telling what happens to the recording. */
@Composable
fun renderPrivacyHint(color: Long) {
    Text(
        stringResource(R.string.recognition_privacy_hint), color = color(color), fontSize = 12.sp, lineHeight = 17.sp,
        textAlign = TextAlign.Center,
    )
}

/** The hero's match card, shown while a match is there; a tap hands its song to [onClick]. */
class MatchCardContent(
    private val result: MutableState<Any?>, private val subtitleColor: Long, private val darkTheme: Boolean,
    private val onClick: (Any?) -> Any?, private val accent: State<Any?>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = emit(composer) {
        val match = result.value as RecognitionMatch?
        if (match != null) RecognitionMatchCard(match) { onClick(match.track) }
    }
}

@Composable
private fun RecognitionTopBar(color: Color, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back), tint = color)
        }
        Text(stringResource(R.string.music_recognition), color = color, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** The round button that starts listening, or stops it while listening. */
@Composable
private fun RecognitionActionButton(listening: Boolean, accent: Color, onClick: () -> Unit) {
    Button(
        onClick = onClick, modifier = Modifier.size(148.dp), shape = CircleShape,
        colors = ButtonDefaults.buttonColors(containerColor = accent),
    ) {
        Text(
            stringResource(if (listening) R.string.recognition_float_stop else R.string.recognition_float_start),
            fontSize = 18.sp, fontWeight = FontWeight.SemiBold,
        )
    }
}

/** The song found: cover, title, artist and how sure the match is; a tap opens it in the player. */
@Composable
private fun RecognitionMatchCard(match: RecognitionMatch, onClick: () -> Unit) {
    val scheme = MaterialTheme.colorScheme
    val track = match.track
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(18.dp)).background(scheme.surfaceContainerLow).clickable(onClick = onClick)
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            track.coverFilePath?.let { ApiConfig.absoluteUrl(it) }, null,
            Modifier.size(64.dp).clip(RoundedCornerShape(12.dp)), contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(14.dp))
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(track.title, color = scheme.onSurface, fontSize = 17.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(track.artist, color = scheme.onSurfaceVariant, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(
                stringResource(R.string.recognition_confidence, (match.confidence * 100).toInt()),
                color = scheme.primary, fontSize = 12.sp,
            )
        }
    }
}
