/*
 * One Function1 that runs one of several unrelated actions chosen by tag, using five captured
 * values whose meaning depends on that tag. The three typed constructors fix tags 8, 4 and 2 and
 * put their arguments in the slots the matching case reads. The six-argument constructor accepts
 * any tag and stores its fourth argument in field5 and its fifth in field4. invoke casts the
 * argument and the fields to the types its case expects, so a non-null value of another type
 * throws ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import com.dorratix.music.R;
import com.dorratix.music.data.api.FavoriteMusic;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import kotlinx.coroutines.CoroutineScope;

public final class MultiStepAction implements Function1 {
	public final byte tag;
	public final Object field1, field2, field3, field4, field5;

	public MultiStepAction(
			Context context,
			dh2 calendarLockRule,
			hv3 wordResultSlot,
			MutableState nextDay,
			MutableState restTime)
	{
		tag = 8;
		field1 = context;
		field2 = calendarLockRule;
		field3 = wordResultSlot;
		field4 = nextDay;
		field5 = restTime;
	}

	public MultiStepAction(
			ApkInstaller downloadOrigin,
			Context context,
			MutableState requestId,
			MutableState returnValue,
			MutableState codePointOffset)
	{
		// requestId lands in field4, which case 4 reads as the holder of the File to install;
		// returnValue and codePointOffset become the button text and enabled states.
		tag = 4;
		field1 = downloadOrigin;
		field2 = context;
		field4 = requestId;
		field3 = returnValue;
		field5 = codePointOffset;
	}

	public MultiStepAction(
			tt3 attachedView,
			Function0 rect,
			xt3 windowCloseTimer,
			String windowManagerFlags,
			ic2 requestHandler)
	{
		tag = 2;
		field1 = attachedView;
		field2 = rect;
		field5 = windowCloseTimer;
		field3 = windowManagerFlags;
		field4 = requestHandler;
	}

	public MultiStepAction(
			Object first,
			Object second,
			Object third,
			Object fourth,
			Object fifth,
			byte tag)
	{
		this.tag = tag;
		field1 = first;
		field2 = second;
		field3 = third;
		field5 = fourth;
		field4 = fifth;
	}

	@Override
	public final Object invoke(Object obj) {
		// Tags 0 to 6 and 8 have their own cases; any other tag, 7 included, runs the drawing code
		// under default.
		switch (tag) {
			case 0 : {
				e5 jobJobId = (e5) field1;
				ie0 checkIfActivityResultApiIsUsed = (ie0) field2;
				String clearPendingResult = (String) field3;
				d5 onClick = (d5) field5;
				MutableState onResult = (MutableState) field4;
				i5 mutableStateHolder = new i5(onResult, (byte) 0);
				bo4 callbackState = (MutableState) mutableStateHolder.V;
				Bundle savedResults = checkIfActivityResultApiIsUsed.g;
				Map rcToKey = checkIfActivityResultApiIsUsed.a;
				LinkedHashMap pendingResults = checkIfActivityResultApiIsUsed.f;
				LinkedHashMap keyToRc = checkIfActivityResultApiIsUsed.b;
				// A key without a request code gets the first number from the sequence that is not
				// yet a key of rcToKey. It is stored in both maps so either side can be looked up.
				// If the sequence runs out, a64.n is called and invoke returns null.
				if ((Integer) keyToRc.get(clearPendingResult) == null) {
					// 找出第一个尚未使用的编号
					w3 seed = new w3((byte) 2);
					mv0 sequence = new mv0(seed, new vr3(seed, (byte) 22), (byte) 3);
					Iterator iterator = new mi0(sequence).iterator();
					Number number;
					do {
						if (!iterator.hasNext()) {
							a64.n("Sequence contains no element matching the predicate.");
							return null;
						}
						number = (Number) iterator.next();
					} while (rcToKey.containsKey(number.intValue()));
					int requestCode = number.intValue();
					rcToKey.put(requestCode, clearPendingResult);
					keyToRc.put(clearPendingResult, requestCode);
				}
				checkIfActivityResultApiIsUsed.e.put(clearPendingResult, new f5(mutableStateHolder, onClick));
				// A result that arrived before registration is removed before the callback sees
				// it, so it is delivered only once.
				if (pendingResults.containsKey(clearPendingResult)) {
					Object pending = pendingResults.get(clearPendingResult);
					pendingResults.remove(clearPendingResult);
					((Function1) callbackState.getValue()).invoke(pending);
				}
				Object saved;
				// From API 34 the read goes through t2.d; older releases read the Parcelable and
				// keep it only if it is a c5.
				if (Build.VERSION.SDK_INT >= 34) {
					saved = t2.d(clearPendingResult, savedResults);
				} else {
					Class<c5> resultClass = c5.class;
					Parcelable parcelable = savedResults.getParcelable(clearPendingResult);
					saved = resultClass.isInstance(parcelable) ? parcelable : null;
				}
				c5 savedResult = (c5) saved;
				// A saved c5 is removed, turned into a value by onClick.J from its V and U fields,
				// and passed to the same callback.
				if (savedResult != null) {
					savedResults.remove(clearPendingResult);
					int resultCode = savedResult.U;
					Object parsed = onClick.J(savedResult.V, resultCode);
					((Function1) callbackState.getValue()).invoke(parsed);
				}
				jobJobId.a = new g5(checkIfActivityResultApiIsUsed, clearPendingResult, onClick);
				return new j5(jobJobId, (byte) 0);
			}
			case 1 : {
				jg2 sourceModule = (jg2) obj;
				wx4 parentObservable = (wx4) field1;
				za subject = (za) field2;
				nz1 observer = (nz1) field3;
				Function1 consumeDiff = (Function1) field4;
				a3 updateObservable = (a3) field5;
				// Copies four captured values onto the jg2 argument; e, f and g are null when
				// subject.a is absent.
				dg2 stateHolderInfo = subject.a;
				sourceModule.h = parentObservable;
				sourceModule.i = observer;
				sourceModule.c = updateObservable;
				sourceModule.d = consumeDiff;
				sourceModule.e = stateHolderInfo != null ? stateHolderInfo.j0 : null;
				sourceModule.f = stateHolderInfo != null ? stateHolderInfo.k0 : null;
				sourceModule.g = stateHolderInfo != null
						? (sc5) to2.o(stateHolderInfo, ah0.t) : null;
				return Unit.INSTANCE;
			}
			case 2 : {
				tt3 attachedView = (tt3) field1;
				Function0 rect = (Function0) field2;
				xt3 windowCloseTimer = (xt3) field5;
				String windowManagerFlags = (String) field3;
				ic2 requestHandler = (ic2) field4;
				// The view is added to m0 before o receives the other captured values.
				attachedView.m0.addView(attachedView, attachedView.n0);
				attachedView.o(rect, windowCloseTimer, windowManagerFlags, requestHandler);
				return new j5(attachedView, (byte) 2);
			}
			case 3 : {
				CoroutineScope scope = (CoroutineScope) field1;
				x05 repository = (x05) field2;
				tb1 hostState = (tb1) field3;
				Context context = (Context) field5;
				MutableState state = (MutableState) field4;
				FavoriteMusic music = (FavoriteMusic) obj;
				vp2.S(scope, null, null,
						new MusicTask(repository, hostState, music, context, state, null, (byte) 4), 3);
				return Unit.INSTANCE;
			}
			case 4 : {
				ApkInstaller getFullPathFromTreeUri = (ApkInstaller) field1;
				Context buildReposeEndLogon = (Context) field2;
				bo4 contact = (MutableState) field4;
				MutableState installButtonText = (MutableState) field3;
				MutableState installButtonEnabled = (MutableState) field5;
				File interceptWebResourceError = (File) contact.getValue();
				// Without a File nothing changes. Below API 26 no permission check applies; from
				// 26 the PackageManager must allow package installs. A refusal or a false result
				// from install shows the matching string and re-enables the button, while success
				// leaves both states as they were.
				if (interceptWebResourceError != null) {
					boolean isRegionMatches = Build.VERSION.SDK_INT < 26
							|| getFullPathFromTreeUri.context.getPackageManager()
							.canRequestPackageInstalls();
					if (isRegionMatches) {
						boolean isRegionMatches2 = getFullPathFromTreeUri.install(
								(File) contact.getValue(), null);
						if (!isRegionMatches2) {
							String getAssists = buildReposeEndLogon.getString(
									R.string.install_failed);
							installButtonText.setValue(getAssists);
							installButtonEnabled.setValue(true);
						}
					} else {
						String wslUseWor = buildReposeEndLogon.getString(
								R.string.install_permission_denied);
						installButtonText.setValue(wslUseWor);
						installButtonEnabled.setValue(true);
					}
				}
				return Unit.INSTANCE;
			}
			case 5 : {
				float onDrag = (Float) obj;
				ow2 draggableState = (ow2) field1;
				i24 flingLogic = (i24) field2;
				f24 animationState = (f24) field3;
				hb4 isVertical = (hb4) field5;
				e24 maxBounds = (e24) field4;
				// With no kw2 from ow2.n nothing is updated and invoke returns false.
				kw2 p = ow2.n(draggableState.g);
				if (p != null) {
					k22 tracker = (k22) draggableState.e;
					// p.a holds x in its upper 32 bits and y in the lower, as float bits; each
					// goes to its own tracker with the timestamp p.b.
					long time = p.b;
					long position = p.a;
					((cb5) tracker.V).a(
							Float.intBitsToFloat((int) (position >> 32)), time);
					((cb5) tracker.W).a(
							Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)), time);
					// The kw2 folded into flingLogic.U supplies the position that isVertical.f and
					// j turn into animationState.U. maxBounds.U is the negated b61.y of that value
					// minus the drag amount.
					flingLogic.U = ((kw2) flingLogic.U).a(p);
					long newPosition = ((kw2) flingLogic.U).a;
					animationState.U = isVertical.j(isVertical.f(newPosition));
					maxBounds.U = !b61.y(
									animationState.U - onDrag);
				}
				return p != null;
			}
			case 6 : {
				NavBackStackEntry next = (NavBackStackEntry) obj;
				e24 width = (e24) field1;
				ArrayList viewToId = (ArrayList) field2;
				g24 index = (g24) field3;
				m43 onDateSelected = (m43) field5;
				Bundle bundle = (Bundle) field4;
				width.U = true;
				// Takes the entries from index.U through next and moves index.U past it. For
				// example, index.U 2 with next at 4 gives elements 2 to 4 and leaves index.U at 5.
				// subList is a live view of the ArrayList and throws if index.U exceeds
				// afterListIndex + 1. An entry not in the list yields t51.U.
				int afterListIndex = viewToId.indexOf(next);
				List list;
				if (afterListIndex != -1) {
					list = viewToId.subList(index.U, afterListIndex + 1);
					index.U = afterListIndex + 1;
				} else {
					list = t51.U;
				}
				onDateSelected.a(next.V, bundle, next, list);
				return Unit.INSTANCE;
			}
			case 8 : {
				wx0 e = (wx0) obj;
				Context calendar = (Context) field1;
				dh2 textMonth = (dh2) field2;
				hv3 calendarEntity = (hv3) field3;
				MutableState currentMonth = (MutableState) field4;
				MutableState wordResultSlot = (MutableState) field5;
				// A fresh single-thread executor is made on every call and returned inside the j7.
				ExecutorService bindDecode = Executors.newSingleThreadExecutor();
				aw3 serviceLocator = aw3.b;
				be2 locatorEntry = serviceLocator.a;
				qj2 holder;
				// The lock on locatorEntry.a lets only one caller at a time build the gl1 chain.
				// The chain is stored in b before the s90 listener is attached, and while b stays
				// set later calls reuse it.
				synchronized (locatorEntry.a) {
					holder = (gl1) locatorEntry.b;
					if (holder == null) {
						p40 businessException = new p40(calendar, null);
						gl1 localeList = gl1.b((qj2) locatorEntry.c);
						wm1 toEntityList = new wm1(businessException, (byte) 15);
						gl1 observeOn = h9.U(
								localeList, new i5(
										toEntityList, (byte) 17), ww0.a());
						locatorEntry.b = observeOn;
						s90 clearTextValue = new s90(locatorEntry, businessException,
								calendar, (byte) 21);
						ww0 getString = ww0.a();
						observeOn.a(new kl1(observeOn, clearTextValue,
										(byte) 0), getString);
						holder = h9.J(observeOn);
					}
				}
				// Each call derives runRecognition from the shared holder and registers j21 on it
				// with the captured states and this call's executor.
				qf3 minField = new qf3((byte) 24);
				tr2 minLength = new tr2(minField);
				ww0 getCards = ww0.a();
				gl1 runRecognition = h9.U(holder, new i31(
						minLength, (byte) 7), getCards);
				j21 onDestroyView = new j21(runRecognition,
						textMonth, calendarEntity, bindDecode, currentMonth,
						wordResultSlot, (byte) 1);
				runRecognition.a(onDestroyView, di0.N(calendar));
				return new j7(e, bindDecode, runRecognition, (byte) 10);
			}
			default : {
				bd2 drawScope = (bd2) obj;
				an0 item = (an0) field1;
				db3 itemWidth = (db3) field2;
				wx4 itemHeight = (wx4) field3;
				ig2 totalItemCount = (ig2) field5;
				vv gestureActive = (vv) field4;
				drawScope.b();
				e50 info = drawScope.U;
				float drawOverscrollOffsets = item.c.j();
				// A zero from item.c.j() draws nothing; otherwise that value drives the paint
				// alpha below.
				if (drawOverscrollOffsets != 0.0F) {
					// The upper 32 bits of itemHeight.b are taken as an int, not as float bits,
					// before itemWidth.r maps them; without an ny4 the rect is all zeros.
					int styleToLayout = (int) (itemHeight.b >> 32);
					int styleToTextAlign = itemWidth.r(styleToLayout);
					ny4 edgeDistance = totalItemCount.d();
					y14 local = edgeDistance != null
							? edgeDistance.a.c(styleToTextAlign)
							: new y14(0.0F, 0.0F, 0.0F, 0.0F);
					float strokeWidth = (float) Math.floor(drawScope.V(2.0F));
					if (strokeWidth < 1.0F) {
						strokeWidth = 1.0F;
					}
					// 让光标线完整落在绘制区域内，并对齐到像素
					float inverse1 = strokeWidth / 2.0F;
					float max = local.a + inverse1;
					float min = Float.intBitsToFloat((int) (info.a() >> 32)) - inverse1;
					if (max > min) {
						max = min;
					}
					if (!(max < inverse1)) {
						inverse1 = max;
					}
					// Odd strokes sit on a half pixel and even ones on a whole pixel: stroke 3
					// keeps 11.5, and stroke 2 at 11.3 gives 11.
					float round = (int) strokeWidth % 2 == 1
							? (float) Math.floor(inverse1) + 0.5F : (float) Math.rint(inverse1);
					// Both ends share x and take y from local.b and local.d, packed with x in the
					// upper half like the other offsets.
					long floatToKey = ((long) Float.floatToRawIntBits(round)) << 32
							| Float.floatToRawIntBits(local.b) & 0xFFFFFFFFL;
					long selectedString = ((long) Float.floatToRawIntBits(round)) << 32
							| Float.floatToRawIntBits(local.d) & 0xFFFFFFFFL;
					c50 nativeCanvas = info.U.c;
					m73 addListener = info.X;
					// The m73 is built once and cached on info.X. Each setting below is written
					// only when it differs from the Paint, and gestureActive, when present,
					// handles the alpha instead.
					if (addListener == null) {
						addListener = to2.h();
						addListener.q(1);
						info.X = addListener;
					}
					Paint requestAdapter = (Paint) addListener.c;
					if (gestureActive != null) {
						gestureActive.a(drawOverscrollOffsets, info.a(), addListener);
					} else if (requestAdapter.getAlpha() / 255.0F != drawOverscrollOffsets) {
						addListener.h(drawOverscrollOffsets);
					}
					if (!p60.w((wa0) addListener.e, null)) {
						addListener.k(null);
					}
					if (addListener.b != 3) {
						addListener.i(3);
					}
					if (requestAdapter.getStrokeWidth() != strokeWidth) {
						addListener.p(strokeWidth);
					}
					if (requestAdapter.getStrokeMiter() != 4.0F) {
						requestAdapter.setStrokeMiter(4.0F);
					}
					if (addListener.e() != 0) {
						addListener.n(0);
					}
					if (addListener.f() != 0) {
						addListener.o(0);
					}
					if (!requestAdapter.isFilterBitmap()) {
						addListener.l(1);
					}
					nativeCanvas.b(floatToKey, selectedString, addListener);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
