/*
 * Builds a floating recognition widget that switches between a collapsed 56dp bubble, a 48dp cover
 * image after a recognized song, and an expanded card with status, title, subtitle, hint and two
 * buttons. Callers set the state fields (viewState, listening, hasError, songTitle and the others)
 * and call updateViews, which maps them to visibility and text and then calls updateLayout.
 * setExpansion feeds the animation progress and the card's unscaled size, and updateLayout scales
 * and cross-fades the card against the collapsed views. Touch handling splits taps on controls
 * from drags: drag steps go to dragHandler, and closeCallbacks runs when a drag ends. applyTheme
 * reads the app settings preferences, and the constructor calls it once after the view tree is
 * built.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorratix.music.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.material3.ColorScheme;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class RecognitionFloatView extends FrameLayout {
    public final RecognitionListener stateListener;

    public final Function0 dragCallbacks;

    public final RecognitionListener actionListener;

    public final Function0 resultCallbacks;

    public final Function0 cancelCallbacks;

    /**
     * Receives incremental raw-coordinate deltas, one call per move event while a drag is in
     * progress.
     */
    public final Function2 dragHandler;

    /**
     * Invoked from onTouchEvent when an up or cancel event ends a drag, not on a plain tap.
     */
    public final Function0 closeCallbacks;

    /**
     * Pixels per dp, used by dp() and by every corner radius.
     */
    public final float density;

    public final LinearLayout cardLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView statusView;

    public final TextView hintView;

    public final TextView primaryButton;

    public final TextView secondaryButton;

    public final ImageButton collapseButton;

    public final ImageButton closeButton;

    /**
     * Collapsed form; it fills the view until updateLayout, once a target size exists, shrinks it
     * to 56dp and centres it.
     */
    public final BubbleView bubbleView;

    /**
     * Sits under coverImage in the card's 54dp image slot and is shown in every state except
     * Result.
     */
    public final BubbleView panelView;

    public final ImageView coverImage;

    /**
     * Replaces the bubble when the widget is collapsed and idle with a non-blank songTitle.
     */
    public final ImageView coverImageLarge;

    /**
     * Starts at a fixed value, and applyTheme replaces it before the constructor returns.
     */
    public int accentColor;

    public boolean darkTheme;

    public boolean listening;

    public boolean hasError;

    public String songTitle;

    public String artistName;

    public String resultArtist;

    public String resultSubtitle;

    /**
     * Read as a fraction; updateViews shows it as a percentage clamped to 0..100.
     */
    public double confidence;

    /**
     * True only when the last down event did not start on a visible control, and only then can
     * movement turn into a drag.
     */
    public boolean tapCandidate;

    public boolean dragging;

    public ViewState viewState;

    /**
     * Clamped to 0..1; any value strictly between the ends makes the view consume every touch.
     */
    public float expandProgress;

    /**
     * Unscaled card size from setExpansion; while this or targetHeight is zero, updateLayout does
     * nothing.
     */
    public int targetWidth;

    public int targetHeight;

    /**
     * Raw position of the previous move, so each onDrag call gets only the change since the last
     * event.
     */
    public float lastTouchX;

    public float lastTouchY;

    /**
     * Raw position of the down event, used for the slop test that starts a drag.
     */
    public float touchDownX;

    public float touchDownY;

    public final int touchSlop;

    public RecognitionFloatView(Context context, RecognitionListener stateListener, Function0 dragCallbacks,
                                RecognitionListener actionListener, Function0 resultCallbacks,
                                Function0 cancelCallbacks,
                                Function2 dragHandler, Function0 closeCallbacks) {
        super(context);
        this.stateListener = stateListener;
        this.dragCallbacks = dragCallbacks;
        this.actionListener = actionListener;
        this.resultCallbacks = resultCallbacks;
        this.cancelCallbacks = cancelCallbacks;
        this.dragHandler = dragHandler;
        this.closeCallbacks = closeCallbacks;
        // Placeholder until applyTheme, called at the end of this constructor, sets the themed
        // accent.
        this.accentColor = 0xFFE63950;
        this.density = getResources().getDisplayMetrics().density;
        this.bubbleView = new BubbleView(context);
        this.cardLayout = new LinearLayout(context);
        this.cardLayout.setOrientation(LinearLayout.VERTICAL);
        this.titleView = createTextView(16f, true);
        this.subtitleView = createTextView(12f, false);
        this.statusView = createTextView(11f, true);
        this.hintView = createTextView(11f, false);
        this.primaryButton = createTextView(13f, true);
        this.secondaryButton = createTextView(13f, true);
        this.collapseButton = new ImageButton(context);
        this.closeButton = new ImageButton(context);
        this.panelView = new BubbleView(context);
        this.coverImage = new ImageView(context);
        this.coverImageLarge = new ImageView(context);
        this.viewState = ViewState.Bubble;
        // The texts start empty so the blank checks in updateViews and updateLayout treat the
        // widget as having no result yet.
        this.songTitle = "";
        this.artistName = "";
        this.resultSubtitle = "";
        this.resultArtist = "";
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Lets children, such as the elevated card, draw beyond their own bounds.
        setClipChildren(false);
        // Children draw in the order they are added, so the large cover draws above the card and
        // the bubble.
        addView(bubbleView, new LayoutParams(-1, -1));
        addView(cardLayout, new LayoutParams(-1, -1));
        LayoutParams coverLargeParams = new LayoutParams(-1, -1);
        int dp = dp(4);
        // These 4dp margins last only until updateLayout first resizes the view and clears them.
        coverLargeParams.setMargins(dp, dp, dp, dp(4));
        addView(coverImageLarge, coverLargeParams);
        coverImageLarge.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The transparent rounded background only defines the outline, so clipToOutline gives the
        // cover rounded corners.
        coverImageLarge.setBackground(createRoundedBackground(28f, 0));
        coverImageLarge.setClipToOutline(true);
        coverImageLarge.setContentDescription(null);
        // The byte picks the action to run: 0 large cover, 1 bubble, 2 collapse, 3 close, 4
        // secondary button, 5 primary button.
        coverImageLarge.setOnClickListener(new FloatViewClickListener(this, (byte) 0));
        bubbleView.setOnClickListener(new FloatViewClickListener(this, (byte) 1));
        bubbleView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        cardLayout.setPadding(dp(14), dp(4), dp(8), dp(10));
        // Header row: the status text takes all width the two 48dp icon buttons leave.
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.addView(statusView, new LinearLayout.LayoutParams(0, -1, 1f));
        collapseButton.setContentDescription(context.getString(R.string.recognition_float_collapse));
        closeButton.setContentDescription(context.getString(R.string.recognition_float_close));
        collapseButton.setOnClickListener(new FloatViewClickListener(this, (byte) 2));
        closeButton.setOnClickListener(new FloatViewClickListener(this, (byte) 3));
        row.addView(collapseButton, new LinearLayout.LayoutParams(dp(48), dp(48)));
        row.addView(closeButton, new LinearLayout.LayoutParams(dp(48), dp(48)));
        cardLayout.addView(row, new LinearLayout.LayoutParams(-1, dp(48)));
        // Main row: a 54dp slot stacks coverImage over panelView, followed by a text column that
        // takes the remaining width.
        LinearLayout mainRow = new LinearLayout(context);
        mainRow.setGravity(Gravity.CENTER_VERTICAL);
        FrameLayout imageContainer = new FrameLayout(context);
        imageContainer.addView(panelView, new LayoutParams(-1, -1));
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverImage.setBackground(createRoundedBackground(14f, 0));
        coverImage.setClipToOutline(true);
        imageContainer.addView(coverImage, new LayoutParams(-1, -1));
        coverImage.setContentDescription(null);
        mainRow.addView(imageContainer, new LinearLayout.LayoutParams(dp(54), dp(54)));
        LinearLayout textColumn = new LinearLayout(context);
        textColumn.setOrientation(LinearLayout.VERTICAL);
        textColumn.setGravity(Gravity.CENTER_VERTICAL);
        textColumn.setPadding(dp(12), 0, dp(6), 0);
        titleView.setMaxLines(1);
        subtitleView.setMaxLines(2);
        textColumn.addView(titleView);
        LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(-1, -2);
        subtitleParams.topMargin = dp(4);
        textColumn.addView(subtitleView, subtitleParams);
        mainRow.addView(textColumn, new LinearLayout.LayoutParams(0, -2, 1f));
        // Height 0 with weight 1 gives this row whatever the two fixed 48dp rows leave of the
        // card's height.
        cardLayout.addView(mainRow, new LinearLayout.LayoutParams(-1, 0, 1f));
        // hintView and secondaryButton share the slack width, and updateViews never shows both, so
        // the visible one takes it while the primary button wraps its text.
        LinearLayout actionRow = new LinearLayout(context);
        actionRow.setGravity(Gravity.CENTER_VERTICAL);
        actionRow.addView(hintView, new LinearLayout.LayoutParams(0, -2, 1f));
        secondaryButton.setGravity(Gravity.CENTER);
        secondaryButton.setText(R.string.recognition_action_again);
        secondaryButton.setFocusable(true);
        secondaryButton.setOnClickListener(new FloatViewClickListener(this, (byte) 4));
        LinearLayout.LayoutParams secondaryLayoutParams = new LinearLayout.LayoutParams(0, dp(48), 1f);
        secondaryLayoutParams.setMarginEnd(dp(8));
        actionRow.addView(secondaryButton, secondaryLayoutParams);
        primaryButton.setGravity(Gravity.CENTER);
        primaryButton.setMinHeight(dp(48));
        primaryButton.setPadding(dp(16), 0, dp(16), 0);
        primaryButton.setOnClickListener(new FloatViewClickListener(this, (byte) 5));
        primaryButton.setFocusable(true);
        primaryButton.setMaxLines(1);
        LinearLayout.LayoutParams primaryParams = new LinearLayout.LayoutParams(-2, dp(48));
        primaryParams.setMarginEnd(dp(2));
        actionRow.addView(primaryButton, primaryParams);
        cardLayout.addView(actionRow, new LinearLayout.LayoutParams(-1, dp(48)));
        applyTheme();
        updateViews();
    }

    /**
     * Truncates toward zero; at density 2.75, dp(4) is 11 and dp(14) is 38, not 38.5.
     */
    public final int dp(int value) {
        return (int) ((float) value * this.density);
    }

    /**
     * Every text view starts as one line with an end ellipsis; the subtitle is raised to two lines
     * later.
     */
    public final TextView createTextView(float sizeSp, boolean bold) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTypeface(Typeface.create("sans-serif", bold ? Typeface.BOLD : Typeface.NORMAL));
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        textView.setIncludeFontPadding(false);
        return textView;
    }

    public final GradientDrawable createRoundedBackground(float radiusDp, int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        // The radius is truncated to whole pixels; 28dp at density 2.75 gives 77.
        background.setCornerRadius((float) ((int) (radiusDp * this.density)));
        return background;
    }

    public final void applyTheme() {
        SharedPreferences prefs = getContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        // A null stored theme becomes an empty string; the choice also depends on the system
        // night-mode bit.
        boolean systemDark = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        String theme = prefs.getString("theme", "auto");
        this.darkTheme = AppTheme.isDark(theme == null ? "" : theme, systemDark);
        Context context = getContext();
        ColorScheme colors = AppTheme.colorScheme(context, this.darkTheme, prefs.getBoolean("dynamic_color", true));
        this.accentColor = Colors.toArgb(SchemeColors.primary(colors));
        int textPrimary = Colors.toArgb(SchemeColors.onSurface(colors));
        int textSecondary = Colors.toArgb(SchemeColors.onSurfaceVariant(colors));
        // With this preference on, the two gradient stops get factors 0.96 and 0.94; with it off,
        // both get 1.0.
        boolean showGlass = prefs.getBoolean("liquid_glass_hardware_effects", true);
        GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.TL_BR;
        float f = showGlass ? 0.96f : 1.0f;
        float f2 = showGlass ? 0.94f : 1.0f;
        int[] colors1 = new int[2];
        colors1[0] = Colors.toArgb(Colors.withAlpha(f, SchemeColors.surfaceContainerHigh(colors)));
        colors1[1] = Colors.toArgb(Colors.withAlpha(f2, SchemeColors.surfaceContainerLow(colors)));
        GradientDrawable gradientDrawable = new GradientDrawable(gradientOrientation, colors1);
        gradientDrawable.setCornerRadius((float) dp(22));
        gradientDrawable.setStroke(dp(1), Colors.toArgb(Colors.withAlpha(0.5f, SchemeColors.outlineVariant(colors))));
        cardLayout.setBackground(gradientDrawable);
        cardLayout.setElevation((float) dp(6));
        cardLayout.setClipToOutline(true);
        titleView.setTextColor(textPrimary);
        subtitleView.setTextColor(textSecondary);
        hintView.setTextColor(textSecondary);
        statusView.setTextColor(textSecondary);
        // Unit 2 is scaled pixels, so the sizes follow the user's font scale, as in
        // createTextView.
        titleView.setTextSize(2, 16f);
        subtitleView.setTextSize(2, 12f);
        statusView.setTextSize(2, 11f);
        hintView.setTextSize(2, 11f);
        primaryButton.setTextSize(2, 13f);
        int foreground = textSecondary;
        collapseButton.setImageDrawable(new ArcIconDrawable(this.density, foreground, false));
        closeButton.setImageDrawable(new ArcIconDrawable(this.density, foreground, true));
        ImageButton[] buttons = new ImageButton[]{collapseButton, closeButton};
        for (ImageButton imageButton : Arrays.asList(buttons)) {
            // The ripple colour depends on the theme. The content layer is null and the mask only
            // bounds the ripple, so the icon buttons have no fill until pressed.
            int rippleColor = this.darkTheme ? 587202559 : 285212672;
            ColorStateList rippleTint = ColorStateList.valueOf(rippleColor);
            GradientDrawable mask = createRoundedBackground(24f, -1);
            imageButton.setBackground(new RippleDrawable(rippleTint, null, mask));
            // 15dp padding inside the 48dp button leaves 18dp for the icon.
            imageButton.setPadding(dp(15), dp(15), dp(15), dp(15));
        }
        primaryButton.setTextColor(Colors.toArgb(SchemeColors.onPrimary(colors)));
        ColorStateList primaryRippleTint = ColorStateList.valueOf(872415231);
        GradientDrawable primaryBackground = createRoundedBackground(24f, this.accentColor);
        // The accent-filled rounded shape is the ripple's content, so it is always drawn and also
        // bounds the ripple.
        primaryButton.setBackground(new RippleDrawable(primaryRippleTint, primaryBackground, null));
        int secondaryText = Colors.toArgb(SchemeColors.onPrimaryContainer(colors));
        secondaryButton.setTextColor(secondaryText);
        ColorStateList secondaryRippleTint = ColorStateList.valueOf(587202559);
        GradientDrawable secondaryMask = createRoundedBackground(24f, Colors.toArgb(SchemeColors.primaryContainer(colors)));
        secondaryButton.setBackground(new RippleDrawable(secondaryRippleTint, secondaryMask, null));
        // The colours are written straight into the fields, so invalidate is needed for both
        // bubbles to redraw with them.
        BubbleView bubbleView = this.panelView;
        bubbleView.fillColor = Colors.toArgb(SchemeColors.primaryContainer(colors));
        bubbleView.accentColor = this.accentColor;
        bubbleView.invalidate();
        BubbleView bubbleView2 = this.bubbleView;
        bubbleView2.fillColor = Colors.toArgb(SchemeColors.primaryContainer(colors));
        bubbleView2.accentColor = this.accentColor;
        bubbleView2.invalidate();
        updateViews();
    }

    public final void updateViews() {
        // The Result state shows the secondary button in place of the hint.
        boolean resultView = this.viewState == ViewState.Result;
        secondaryButton.setVisibility(resultView ? VISIBLE : GONE);
        hintView.setVisibility(!resultView ? VISIBLE : GONE);
        // True when collapsed, not listening and a title exists; the large cover then replaces the
        // bubble.
        boolean successmusic = this.viewState == ViewState.Bubble && !this.listening && !StringsKt.isBlank(this.songTitle);
        int i = this.viewState == ViewState.Bubble && !successmusic ? VISIBLE : GONE;
        this.bubbleView.setVisibility(i);
        this.coverImageLarge.setVisibility(successmusic ? VISIBLE : GONE);
        this.coverImage.setVisibility(resultView ? VISIBLE : GONE);
        this.panelView.setVisibility(!resultView ? VISIBLE : GONE);
        coverImageLarge.setContentDescription(getContext().getString(R.string.recognition_float_result_description, songTitle, artistName));
        // Visibility here comes from the state alone; updateLayout overrides it from
        // expandProgress once a target size is known.
        this.cardLayout.setVisibility(this.viewState != ViewState.Bubble ? VISIBLE : GONE);
        this.bubbleView.active = this.listening;
        this.bubbleView.refreshState();
        this.bubbleView.invalidate();
        // The bubble animates whenever listening, but the panel animates only in the Panel state.
        this.panelView.active = this.listening && this.viewState == ViewState.Panel;
        this.panelView.refreshState();
        this.panelView.invalidate();
        bubbleView.setContentDescription(getContext().getString(this.listening ? R.string.recognition_float_bubble_listening : R.string.recognition_float_bubble_ready));
        ViewState state = viewState;
        int ordinal = state.ordinal();
        // Texts are chosen by ordinal; ordinal 0 leaves every text as it was.
        switch (ordinal) {
            case 0:
                break;
            case 1:
                statusView.setText(R.string.music_recognition);
                titleView.setText(R.string.recognition_float_idle_title);
                subtitleView.setText(R.string.recognition_float_enable_hint);
                primaryButton.setText(R.string.recognition_float_start);
                hintView.setText(R.string.recognition_float_drag_hint);
                break;
            case 2:
                statusView.setText(R.string.recognition_float_listening);
                titleView.setText(R.string.recognition_float_listening);
                subtitleView.setText(R.string.recognition_recording_hint);
                hintView.setText(R.string.recognition_float_drag_hint);
                primaryButton.setText(R.string.recognition_float_stop);
                break;
            case 3:
                statusView.setText(R.string.recognition_success);
                String query = songTitle;
                titleView.setText(StringsKt.isBlank(query) ? getContext().getString(R.string.recognition_success) : query);
                subtitleView.setText(artistName);
                // The fraction becomes a whole percent: 0.873 gives 87, 1.2 gives 120 clamped to
                // 100, and a negative value gives 0.
                hintView.setText(getContext().getString(R.string.recognition_confidence, RangesKt.coerceIn((int) (confidence * 100.0d), 0, 100)));
                primaryButton.setText(R.string.recognition_float_open_app);
                break;
            case 4:
                // hasError changes only the status line; title and subtitle come from
                // resultSubtitle and resultArtist.
                statusView.setText(this.hasError ? R.string.recognition_float_error : R.string.music_recognition);
                titleView.setText(resultSubtitle);
                subtitleView.setText(resultArtist);
                hintView.setText(R.string.recognition_float_drag_hint);
                primaryButton.setText(R.string.recognition_action_retry);
                break;
            default:
                // Returning here skips updateLayout for any ordinal past 4.
                throw new NoWhenBranchMatchedException();
        }
        updateLayout();
    }

    // Each image view gets its own mutable copy of the drawable.
    public final void setCoverArt(Drawable bitmap) {
        Drawable coverDrawable;
        Drawable.ConstantState constantState;
        Drawable.ConstantState state;
        Drawable newDrawable;
        // Without a constant state, both views share the given drawable itself. A null argument
        // loads the music placeholder, which each view fetches on its own.
        if (bitmap == null || (state = bitmap.getConstantState()) == null || (newDrawable = state.newDrawable(this.getResources())) == null || (coverDrawable = newDrawable.mutate()) == null) {
            coverDrawable = bitmap == null
                    ? getContext().getDrawable(R.drawable.music)
                    : bitmap;
        }
        coverImage.setImageDrawable(coverDrawable);
        Drawable coverLargeDrawable;
        if (bitmap == null || (constantState = bitmap.getConstantState()) == null || (newDrawable = constantState.newDrawable(this.getResources())) == null || (coverLargeDrawable = newDrawable.mutate()) == null) {
            coverLargeDrawable = bitmap == null
                    ? getContext().getDrawable(R.drawable.music)
                    : bitmap;
        }
        coverImageLarge.setImageDrawable(coverLargeDrawable);
        // Refreshes visibility and descriptions so the new cover appears in the right view.
        updateViews();
    }

    public final void setExpansion(float progress, Size2 visualState) {
        // Out-of-range progress is pinned, for example 1.3 becomes 1.
        expandProgress = RangesKt.coerceIn(progress, 0f, 1f);
        targetWidth = visualState.width;
        targetHeight = visualState.height;
        ViewGroup.LayoutParams layoutParams = cardLayout.getLayoutParams();
        // Layout params are set only on a real change, because setLayoutParams requests a new
        // layout on each call.
        if (layoutParams.width != targetWidth || layoutParams.height != targetHeight) {
            layoutParams.width = targetWidth;
            layoutParams.height = targetHeight;
            cardLayout.setLayoutParams(layoutParams);
        }
        updateLayout();
    }

    // Scales the card to the current bounds and cross-fades the collapsed bubble or cover.
    public final void updateLayout() {
        // Until setExpansion supplies a positive size, the constructor's layout and updateViews'
        // visibility stay in effect.
        if (this.targetWidth > 0 && this.targetHeight > 0) {
            this.cardLayout.setPivotX(0f);
            this.cardLayout.setPivotY(0f);
            // With the pivot at the top-left corner, a 300px-wide view and a 600px target give
            // scaleX 0.5, so the card shrinks toward that corner.
            this.cardLayout.setScaleX((float) getWidth() / targetWidth);
            this.cardLayout.setScaleY((float) getHeight() / targetHeight);
            LinearLayout linearLayout = this.cardLayout;
            // The card stays invisible for the first 12% of progress, then fades in: progress 0.56
            // gives alpha 0.5.
            linearLayout.setAlpha(RangesKt.coerceIn((expandProgress - 0.12f) / 0.88f,
                    0f, 1f));
            this.cardLayout.setVisibility(this.expandProgress > 0f ? VISIBLE : GONE);
            // Unlike updateViews, this test ignores viewState, so it applies at every point of the
            // transition.
            boolean successmusic = !this.listening && !StringsKt.isBlank(this.songTitle);
            // The collapsed views fade out twice as fast: progress 0.25 gives 0.5, and from 0.5 on
            // they are hidden.
            float alpha = RangesKt.coerceIn(1f - this.expandProgress * 2.0f, 0f, 1f);
            BubbleView bubbleView = this.bubbleView;
            View[] views = new View[]{bubbleView, this.coverImageLarge};
            for (View view : Arrays.asList(views)) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
                // The cover is 48dp and the bubble 56dp, both centred with no margins.
                int preferred = this.dp(view == this.coverImageLarge ? 48 : 56);
                if (layoutParams2.width != preferred || layoutParams2.height != preferred || layoutParams2.gravity != Gravity.CENTER) {
                    layoutParams2.width = preferred;
                    layoutParams2.height = preferred;
                    layoutParams2.setMargins(0, 0, 0, 0);
                    layoutParams2.gravity = Gravity.CENTER;
                    view.setLayoutParams(layoutParams2);
                }
                view.setAlpha(alpha);
                // Exactly one of the two collapsed views can show: the cover when a result is
                // idle, otherwise the bubble.
                boolean shown = alpha > 0f && (view == this.coverImageLarge) == successmusic;
                view.setVisibility(shown ? VISIBLE : GONE);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The view's own size drives the card scale, so each resize must rescale the card.
        updateLayout();
    }

    // A touch that starts on a visible control is not treated as a drag.
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // During an expand or collapse animation, every touch is taken from the children and
        // consumed in onTouchEvent.
        if (this.expandProgress > 0.0f && this.expandProgress < 1.0f) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates give deltas that do not depend on this view's own
                // position.
                this.touchDownX = ev.getRawX();
                this.touchDownY = ev.getRawY();
                this.lastTouchX = this.touchDownX;
                this.lastTouchY = this.touchDownY;
                this.dragging = false;
                // In the bubble state the bubble gets the touch as a click, and only movement past
                // the slop takes it away.
                if (this.viewState == ViewState.Bubble) {
                    this.tapCandidate = true;
                    return false;
                }
                // These coordinates are local, to match the control rectangles, which are mapped
                // into this view's space below.
                float targetX = ev.getX();
                float targetY = ev.getY();
                Iterable<View> hits = Arrays.asList(new View[]{collapseButton,
                        closeButton, primaryButton,
                        secondaryButton});
                Collection destinationHits = new ArrayList();
                for (Object item : hits) {
                    if (((View) item).getVisibility() == View.VISIBLE) {
                        destinationHits.add(item);
                    }
                }
                boolean hitControl = false;
                if (!((List) destinationHits).isEmpty()) {
                    Iterator<View> iterator = ((List<View>) destinationHits).iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            View view = iterator.next();
                            Rect rect = new Rect();
                            // getDrawingRect gives the control's local bounds, and the offset
                            // moves them into this view's coordinates.
                            view.getDrawingRect(rect);
                            offsetDescendantRectToMyCoords(view, rect);
                            if (!rect.contains((int) targetX, (int) targetY)) continue;
                            hitControl = true;
                            break;
                        }
                        break;
                    }
                }
                // A down event on the card background, away from all visible controls, may still
                // become a drag.
                this.tapCandidate = !hitControl;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (this.tapCandidate) {
                    float deltaX = Math.abs(ev.getRawX() - touchDownX);
                    float deltaY = Math.abs(ev.getRawY() - touchDownY);
                    // The slop uses the sum of both axes: moving 5px and 4px gives 9, which starts
                    // a drag when the slop is 8.
                    if (deltaX + deltaY > (float) this.touchSlop) {
                        this.dragging = true;
                        // Returning true sends the child a cancel, and later events go to
                        // onTouchEvent.
                        return true;
                    }
                }
                return false;

            default:
                return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (this.expandProgress > 0.0f && this.expandProgress < 1.0f) {
            return true;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming the down event keeps later events coming when no child took the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // When no child took the down event, interception is not consulted again, so the
                // slop test is repeated here.
                if (tapCandidate && !dragging) {
                    float deltaX = Math.abs(event.getRawX() - touchDownX);
                    float deltaY = Math.abs(event.getRawY() - touchDownY);
                    if (deltaX + deltaY > (float) this.touchSlop) {
                        this.dragging = true;
                    }
                }
                if (this.dragging) {
                    // lastTouch stays at the down point until the first move reaches this method,
                    // so the first delta includes the slop distance and no movement is lost.
                    dragHandler.invoke(event.getRawX() - lastTouchX, event.getRawY() - lastTouchY);
                }
                this.lastTouchX = event.getRawX();
                this.lastTouchY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A drag that ends calls closeCallbacks; a plain tap only resets the flag.
                if (this.dragging) {
                    this.closeCallbacks.invoke();
                }
                this.dragging = false;
                return true;
        }

        // Other actions, such as extra pointers, fall through to the default handling.
        return super.onTouchEvent(event);
    }
}
