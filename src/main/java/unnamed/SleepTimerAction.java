package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.dorratix.music.R;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStatus;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The sleep timer's choice, in minutes: a positive value starts the countdown (it needs the
 * notification permission where the system asks for it; without it the permission dialog opens),
 * 0 cancels the timer. A toast tells the result. (Moved from the merged class MultiStepAction,
 * case 7.)
 */
public final class SleepTimerAction implements Function1 {
	public final Object field1, field2, field3, field4, field5;

	/**
	 * The fourth argument goes into field5 and the fifth into field4, as the body reads them.
	 */
	public SleepTimerAction(Object permission, Object player, Object cancelledText, Object context, Object permissionDialog) {
		field1 = permission;
		field2 = player;
		field3 = cancelledText;
		field5 = context;
		field4 = permissionDialog;
	}

	@Override
	public final Object invoke(Object obj) {
			Integer minutes = (Integer) obj;
			PermissionState permissionState = (PermissionState) field1;
			MusicPlayerManager player = (MusicPlayerManager) field2;
			String message = (String) field3;
			Context context = (Context) field5;
			MutableState needCloseToast = (MutableState) field4;
			int i1 = minutes;
			// A positive timer requested while the permission is not granted only sets
			// needCloseToast. The timer is left untouched.
			if (i1 > 0 && permissionState != null) {
				PermissionStatus status = permissionState.getStatus();
				boolean forceShow = !status.equals(PermissionStatus.Granted.INSTANCE);
				if (forceShow) {
					needCloseToast.setValue(true);
					return Unit.INSTANCE;
				}
			}
			// Any running sleep job is cancelled before a new one starts, so two timers never
			// overlap.
			Job jobCancel = player.sleepTimerJob;
			if (jobCancel != null) {
				jobCancel.cancel(null);
			}
			player.sleepTimerFired = false;
			MutableStateFlow roundToInt = player.sleepTimerMinutes;
			roundToInt.setValue(minutes);
			if (i1 > 0) {
				// For example, 90 minutes gives an end time 5,400,000 ms from now.
				player.sleepTimerEndTime = i1 * 60 * 1000L + System.currentTimeMillis();
				player.sleepTimerJob = BuildersKt.launch(
						player.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SleepTimerTask(
								player));
			} else {
				// Zero or negative minutes cancel the timer and reset the remaining time to 0.
				player.sleepTimerEndTime = 0L;
				MutableStateFlow clearDiff = player.sleepTimerRemaining;
				Integer diff = Integer.valueOf(0);
				clearDiff.setValue(diff);
			}
			// Examples: 90 uses hours_minutes (1, 30), 120 uses hours (2), and 45 uses
			// minutes. Zero keeps the message passed in. A negative value falls through to the
			// minutes text.
			if (i1 != 0) {
				int sanitizeRcpt = i1 / 60;
				int getDefaultConfig = i1 % 60;
				if (sanitizeRcpt > 0 && getDefaultConfig > 0) {
					message = context.getString(
							R.string.sleep_timer_hours_minutes,
							Integer.valueOf(sanitizeRcpt),
							Integer.valueOf(getDefaultConfig)
					);
				} else {
					if (sanitizeRcpt > 0) {
						message = context.getString(
								R.string.sleep_timer_hours,
								Integer.valueOf(sanitizeRcpt)
						);
					} else {
						message = context.getString(
								R.string.sleep_timer_minutes,
								minutes
						);
					}
				}
			}
			// 0 is Toast.LENGTH_SHORT.
			Toast.makeText(context, message, 0).show();
			return Unit.INSTANCE;
	}
}
