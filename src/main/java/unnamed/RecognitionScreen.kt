/*
 * The song recognition route (MusicListRouteContent kind 0), written from the callers of its
 * pieces: the page keeps the recognition's states (status, result, message, the pending job, the
 * start time the listening seconds count from) and has RecognitionResultReceiver fill them from the
 * background service's broadcasts. Its button starts MusicRecognitionPlaybackService (asking for the
 * microphone first) or stops it; RecognitionStatus shows the status and hint; a match shows as a
 * card that opens the player (PlayerUrlAction). This file also holds what the page calls that no
 * file held: its top bar, action button and match card.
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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.dorratix.music.R
import com.dorratix.music.service.MusicRecognitionPlaybackService
import kotlinx.coroutines.delay

/** The song recognition page. */
@Suppress("UNCHECKED_CAST")
@Composable
fun RecognitionPage(navigator: NavHostController) {
    val context = LocalContext.current
    val scheme = MaterialTheme.colorScheme
    val history = remember(context) { RecognitionHistory.getInstance(context) }
    val recorder = remember { AudioRecorder() }
    val status = remember { mutableStateOf<Any?>(RecordingState.Ready) }
    val result = remember { mutableStateOf<Any?>(null) }
    val message = remember { mutableStateOf<Any?>(null) }
    val pendingJob = remember { mutableStateOf<Any?>(null) }
    val startedAt = remember { mutableLongStateOf(0L) }
    val seconds = remember { mutableIntStateOf(0) }
    DisposableEffect(context) {
        val receiver = RecognitionResultReceiver(recorder, history, pendingJob, result, message, startedAt, status)
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(MusicRecognitionPlaybackService.ACTION_RESULT), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        onDispose { context.unregisterReceiver(receiver) }
    }
    // The listening seconds, from the service's start, up to its 20 s.
    LaunchedEffect(status.value) {
        while (status.value == RecordingState.Recording) {
            seconds.intValue = ((SystemClock.elapsedRealtime() - startedAt.longValue) / 1000L).toInt()
                .coerceIn(0, MusicRecognitionPlaybackService.MAX_SECONDS)
            delay(250L)
        }
    }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startRecognition(context)
    }
    val onAction: () -> Unit = {
        if (status.value == RecordingState.Recording) {
            context.stopService(Intent(context, MusicRecognitionPlaybackService::class.java))
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permission.launch(Manifest.permission.RECORD_AUDIO)
        } else {
            startRecognition(context)
        }
    }
    val failed = stringResource(R.string.recognition_float_error)
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        RecognitionTopBar(scheme.onSurface) { navigator.popBackStack() }
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(10.dp))
            Text(
                stringResource(R.string.recognition_hero_title), color = scheme.onSurface, fontSize = 32.sp,
                fontWeight = FontWeight.Bold, lineHeight = 37.sp,
            )
            Spacer(Modifier.height(9.dp))
            Text(stringResource(R.string.recognition_hero_subtitle), color = scheme.onSurfaceVariant, fontSize = 14.sp, lineHeight = 20.sp)
            Spacer(Modifier.height(24.dp))
            RecognitionActionButton(status.value == RecordingState.Recording, onAction)
            Spacer(Modifier.height(16.dp))
            RecognitionStatus(
                seconds.intValue, message.value as String?, failed, scheme, scheme.onSurface.bits(), scheme.onSurfaceVariant.bits(),
            ).invoke(null, status.value, currentComposer, 0)
            val match = result.value as RecognitionMatch?
            if (status.value == RecordingState.Matched && match != null) {
                Spacer(Modifier.height(22.dp))
                RecognitionMatchCard(match) { PlayerUrlAction(navigator, 0.toByte()).invoke(match.track); Unit }
            }
            Spacer(Modifier.height(28.dp))
        }
    }
}

private fun startRecognition(context: Context) {
    AndroidCompat.startForegroundServiceCompat(context, Intent(context, MusicRecognitionPlaybackService::class.java))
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
private fun RecognitionActionButton(listening: Boolean, onClick: () -> Unit) {
    val scheme = MaterialTheme.colorScheme
    Button(
        onClick = onClick, modifier = Modifier.size(148.dp), shape = CircleShape,
        colors = ButtonDefaults.buttonColors(containerColor = if (listening) scheme.error else scheme.primary),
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
