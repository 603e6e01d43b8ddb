/*
 * Validates a playlist identifier held in Compose state and, when it passes, starts an import
 * coroutine on the given scope. The single invoke method branches on the variant byte: each branch
 * has its own parser and validity rule, then all branches share the same tail. That tail resolves
 * the destination and optional title, reads an access token, and either launches a SearchCoroutine
 * or shows a toast. Only the identifier, destination and title states are read here; the other
 * states, APIs, context and scope are passed to the coroutine unchanged.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.dorratix.music.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Zero-argument callback that re-reads the current state values on every call, so repeated
 * invocations see the latest input.
 */
public final class PlaylistImportAction implements Function0 {
    /**
     * Queried for a token at invoke time; both the token string and this provider itself are
     * handed to the coroutine.
     */
    public final TokenProvider source;
    /**
     * Used to launch the coroutine and also passed into it as an argument.
     */
    public final CoroutineScope2 scope;
    /**
     * Forwarded to the coroutine unchanged, like importer and settings; invoke never calls any of
     * them.
     */
    public final ImportRepository repository;
    public final PlaylistApi importer;
    public final FavoriteApi settings;
    public final Context context;
    /**
     * Shown verbatim as a short toast when getToken returns null.
     */
    public final String text;
    public final MutableState titleState;
    public final MutableState trackListState;
    /**
     * stateA through stateI are never read here; they are forwarded in this order to each
     * SearchCoroutine.
     */
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableState stateH;
    public final MutableState stateI;

    /**
     * Holds the raw user input as a String, which each branch parses or trims to obtain the
     * identifier.
     */
    public final MutableState playlistIdState;
    /**
     * Holds a DestinationValue: a PlaylistDestination contributes its numeric id, a
     * NamedDestination makes the title relevant, and null blocks the import.
     */
    public final MutableState destinationState;
    /**
     * Passed to the coroutine together with trackListState; neither is read here.
     */
    public final MutableState progressState;

    /**
     * Selects the branch in invoke: 0, 1, 2, or any other value for the last branch.
     */
    public final byte variant;

    /**
     * Only stores references; no validation happens until invoke runs.
     */
    public PlaylistImportAction(Context context, TokenProvider token, String str, CoroutineScope2 scope, MutableState playlistIdState, MutableState destinationState, MutableState titleState, ImportRepository importRepository, MutableState trackListState, MutableState progressState, PlaylistApi playlistApi, FavoriteApi importAction, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, MutableState stateF, MutableState stateG, MutableState stateH, MutableState stateI, byte b) {
        this.variant = b;
        this.context = context;
        this.source = token;
        this.text = str;
        this.scope = scope;
        this.playlistIdState = playlistIdState;
        this.destinationState = destinationState;
        this.titleState = titleState;
        this.repository = importRepository;
        this.trackListState = trackListState;
        this.progressState = progressState;
        this.importer = playlistApi;
        this.settings = importAction;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        // Read once and used for the no-token toast in every branch.
        String str = this.text;
        switch (i) {
            case 0:
                boolean z = false;
                // The QqIdParser result takes precedence; if it returns null, the trimmed raw
                // input becomes the candidate id instead.
                String parsedId = QqIdParser.parse((String) this.playlistIdState.getValue());
                String str2 = parsedId != null ? parsedId : StringHelpers.trim((String) this.playlistIdState.getValue()).toString();

                // z stays false for an empty id and becomes true only when the loop reaches the
                // end without finding a non-digit. For example, "12a3" stops at index 2 and is
                // rejected. Character.isDigit also accepts non-ASCII Unicode digits.
                if (!(str2.length() == 0)) {
                    int i2 = 0;
                    while (true) {
                        if (i2 < str2.length()) {
                            if (!Character.isDigit(str2.charAt(i2))) {
                                break;
                            }
                            i2++;
                        } else {
                            z = true;
                            break;
                        }
                    }
                }

                if (z) {
                    DestinationValue destinationValue = (DestinationValue) this.destinationState.getValue();
                    PlaylistDestination playlistDestination = destinationValue instanceof PlaylistDestination ? (PlaylistDestination) destinationValue : null;
                    // Only a PlaylistDestination yields an id; any other destination type leaves
                    // num as null.
                    Integer num = playlistDestination != null ? Integer.valueOf(playlistDestination.id) : null;
                    NamedDestination namedDestination2 = destinationValue instanceof NamedDestination ? (NamedDestination) destinationValue : null;
                    // The title is read only for a NamedDestination. Whitespace-only input trims
                    // to empty and is turned into null just below, so the coroutine receives
                    // either a non-empty title or null.
                    String str3 = namedDestination2 != null ? StringHelpers.trim((String) this.titleState.getValue()).toString() : null;
                    if (str3 != null && str3.length() <= 0) {
                        str3 = null;
                    }

                    TokenProvider token = this.source;
                    // The token is checked before the destination, so when no token exists the
                    // text toast appears even if no destination is chosen.
                    String token2 = token.getToken();
                    if (token2 != null) {
                        if (destinationValue != null) {
                            // This branch passes tag 1 to SearchCoroutine. Across the branches,
                            // variant 0 maps to tag 1, variant 1 to tag 3, variant 2 to tag 0 and
                            // the last branch to tag 2, so the coroutine's tag differs from this
                            // class's variant.
                            BuilderUtils.launch(this.scope, null, null, new SearchCoroutine(this.repository, str2, num, str3, token2, this.trackListState, this.progressState, this.context, this.scope, token, this.importer, this.settings, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.playlistIdState, this.destinationState, this.titleState, null, (byte) 1), 3);
                        } else {
                            Context context = this.context;
                            // Reached when a token exists but destinationState holds null.
                            ToastUtils.showToast(context, R.string.import_destination_label, context, 0);
                        }
                    } else {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(this.context, str, 0).show();
                    }
                } else {
                    Context context2 = this.context;
                    // Shown for an empty id or one containing a non-digit.
                    ToastUtils.showToast(context2, R.string.import_qq_playlist_id_invalid, context2, 0);
                }
                return unit;
            case 1:
                // This branch uses no parser: the trimmed input itself is the id.
                String str4 = StringHelpers.trim((String) this.playlistIdState.getValue()).toString();
                // Accepts 1 to 2048 characters of any kind with no digit check. For example, input
                // of 2049 characters, or input that is only whitespace, falls through to the
                // invalid-id toast.
                if (!(str4.length() == 0) && str4.length() <= 2048) {
                    DestinationValue destinationValue2 = (DestinationValue) this.destinationState.getValue();
                    Integer num2 = null;
                    if ((destinationValue2 instanceof PlaylistDestination ? (PlaylistDestination) destinationValue2 : null) != null) {
                        num2 = Integer.valueOf(((PlaylistDestination) destinationValue2).id);
                    }
                    NamedDestination namedDestination3 = destinationValue2 instanceof NamedDestination ? (NamedDestination) destinationValue2 : null;
                    String str5 = namedDestination3 != null ? StringHelpers.trim((String) this.titleState.getValue()).toString() : null;
                    if (str5 != null && str5.length() <= 0) {
                        str5 = null;
                    }

                    TokenProvider token3 = this.source;
                    String token4 = token3.getToken();
                    if (token4 != null) {
                        if (destinationValue2 != null) {
                            // Tag 3 marks this branch for the coroutine.
                            BuilderUtils.launch(this.scope, null, null, new SearchCoroutine(this.repository, str4, num2, str5, token4, this.trackListState, this.progressState, this.context, this.scope, token3, this.importer, this.settings, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.playlistIdState, this.destinationState, this.titleState, null, (byte) 3), 3);
                        } else {
                            Context context3 = this.context;
                            ToastUtils.showToast(context3, R.string.import_destination_label, context3, 0);
                        }
                    } else {
                        Toast.makeText(this.context, str, 0).show();
                    }
                } else {
                    Context context4 = this.context;
                    ToastUtils.showToast(context4, R.string.import_qishui_playlist_id_invalid, context4, 0);
                }
                return unit;
            case 2:
                // The NeteaseIdParser result takes precedence; a null result falls back to the
                // trimmed raw input.
                String parsedId2 = NeteaseIdParser.parse((String) this.playlistIdState.getValue());
                if (parsedId2 == null) {
                    parsedId2 = StringHelpers.trim((String) this.playlistIdState.getValue()).toString();
                }
                String str6 = parsedId2;

                // Same all-digits rule as the first branch with inverted bookkeeping: z3 starts
                // true and is cleared on empty input or at the first non-digit.
                boolean z3 = true;
                if (!(str6.length() == 0)) {
                    int i3 = 0;
                    while (true) {
                        if (i3 < str6.length()) {
                            if (!Character.isDigit(str6.charAt(i3))) {
                                z3 = false;
                                break;
                            }
                            i3++;
                        } else {
                            break;
                        }
                    }
                } else {
                    z3 = false;
                }

                if (z3) {
                    DestinationValue destinationValue3 = (DestinationValue) this.destinationState.getValue();
                    PlaylistDestination playlistDestination3 = destinationValue3 instanceof PlaylistDestination ? (PlaylistDestination) destinationValue3 : null;
                    Integer num3 = playlistDestination3 != null ? Integer.valueOf(playlistDestination3.id) : null;
                    NamedDestination namedDestination4 = destinationValue3 instanceof NamedDestination ? (NamedDestination) destinationValue3 : null;
                    String str7 = namedDestination4 != null ? StringHelpers.trim((String) this.titleState.getValue()).toString() : null;
                    if (str7 != null && str7.length() <= 0) {
                        str7 = null;
                    }

                    TokenProvider token5 = this.source;
                    String token6 = token5.getToken();
                    if (token6 != null) {
                        if (destinationValue3 != null) {
                            // Tag 0 marks this branch for the coroutine.
                            BuilderUtils.launch(this.scope, null, null, new SearchCoroutine(this.repository, str6, num3, str7, token6, this.trackListState, this.progressState, this.context, this.scope, token5, this.importer, this.settings, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.playlistIdState, this.destinationState, this.titleState, null, (byte) 0), 3);
                        } else {
                            Context context5 = this.context;
                            ToastUtils.showToast(context5, R.string.import_destination_label, context5, 0);
                        }
                    } else {
                        Toast.makeText(this.context, str, 0).show();
                    }
                } else {
                    Context context6 = this.context;
                    // Shown for an empty id or one containing a non-digit.
                    ToastUtils.showToast(context6, R.string.import_netease_playlist_id_invalid, context6, 0);
                }
                return unit;
            default:
                // Any variant other than 0, 1 or 2 lands here. The KugouIdParser result takes
                // precedence, otherwise the trimmed raw input is used.
                String parsedId3 = KugouIdParser.parse((String) this.playlistIdState.getValue());
                if (parsedId3 == null) {
                    parsedId3 = StringHelpers.trim((String) this.playlistIdState.getValue()).toString();
                }
                String str8 = parsedId3;

                // Only a length rule of 1 to 255 characters applies, with no digit check, so an id
                // such as "abc" passes.
                if (!(str8.length() == 0) && str8.length() <= 255) {
                    DestinationValue destinationValue4 = (DestinationValue) this.destinationState.getValue();
                    Integer num4 = null;
                    if ((destinationValue4 instanceof PlaylistDestination ? (PlaylistDestination) destinationValue4 : null) != null) {
                        num4 = Integer.valueOf(((PlaylistDestination) destinationValue4).id);
                    }
                    NamedDestination namedDestination5 = destinationValue4 instanceof NamedDestination ? (NamedDestination) destinationValue4 : null;
                    String str9 = namedDestination5 != null ? StringHelpers.trim((String) this.titleState.getValue()).toString() : null;
                    if (str9 != null && str9.length() <= 0) {
                        str9 = null;
                    }

                    TokenProvider token7 = this.source;
                    String token8 = token7.getToken();
                    if (token8 != null) {
                        if (destinationValue4 != null) {
                            // Tag 2 marks this branch for the coroutine.
                            BuilderUtils.launch(this.scope, null, null, new SearchCoroutine(this.repository, str8, num4, str9, token8, this.trackListState, this.progressState, this.context, this.scope, token7, this.importer, this.settings, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.playlistIdState, this.destinationState, this.titleState, null, (byte) 2), 3);
                        } else {
                            Context context7 = this.context;
                            ToastUtils.showToast(context7, R.string.import_destination_label, context7, 0);
                        }
                    } else {
                        Toast.makeText(this.context, str, 0).show();
                    }
                } else {
                    Context context8 = this.context;
                    // Shown for an empty id or one longer than 255 characters.
                    ToastUtils.showToast(context8, R.string.import_kugou_playlist_id_invalid, context8, 0);
                }
                return unit;
        }
    }
}
